// Stand-in for the Cashfree PG UI's search watcher of a bank list (the SDK is not served by any
// registry). Written from its caller, NetBankingDialog (mode 1): the list shows the banks whose name
// holds the typed text, and a new search drops the choice, so pay waits for a bank to be picked.
package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.Locale;

import checkout.dialogs.NetBankingAdapter;
import checkout.dialogs.NetBankingDialog;

public final class BankNameWatcher implements TextWatcher {
    private final NetBankingDialog dialog;

    /** mode: 1, the net-banking list, is the one kind its caller has. */
    public BankNameWatcher(NetBankingDialog dialog, int mode) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String query = s.toString().trim().toLowerCase(Locale.ROOT);
        NetBankingAdapter adapter = dialog.adapter;
        adapter.items.clear();
        for (Object o : dialog.banks) {
            if (((PaymentOption) o).getDisplay().toLowerCase(Locale.ROOT).contains(query))
                adapter.items.add(o);
        }
        adapter.selectedNick = null;
        adapter.notifyDataSetChanged();
        dialog.payButton.setTag(null);
        dialog.payButton.setEnabled(false);
    }
}
