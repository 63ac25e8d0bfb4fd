/*
 * Bottom sheet for picking a net-banking bank. onCreate inflates the layout, styles the pay button
 * and bank-name field from the theme, fills a NetBankingAdapter with the bank list, and wires the
 * pay button, a text watcher on the name field and a focus listener that expands the sheet.
 */
package checkout.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.paymentmodes.NetBankingListener;

import checkoutwidget.EmiButtonBinder;

import com.privitec.androidapp.adapter.BalloonDismissListener;
import com.privitec.androidapp.utils.CloseDialogListener;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import watchers.BankNameWatcher;

public final class NetBankingDialog extends BottomSheetDialog {

    public final NetBankingListener listener;
    public final List banks;
    public NetBankingAdapter adapter;
    public TextInputEditText bankNameInput;
    public TextInputLayout bankNameLayout;
    public RecyclerView bankList;
    public MaterialButton payButton;
    public final OrderDetails orderDetails;
    public final CFTheme theme;
    public static final int initialValue = 0;

    /**
     * context and listener are both typed as the activity class; the activity serves as the
     * dialog's context and as its NetBankingListener.
     */
    public NetBankingDialog(CashfreeNativeCheckoutActivity context, ArrayList banks, OrderDetails orderDetails, CFTheme theme, CashfreeNativeCheckoutActivity listener) {
        super(context, R.style.CFBottomSheetDialog);
        this.banks = banks;
        this.listener = listener;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.cf_dialog_nb);
        this.bankNameLayout = findViewById(R.id.til_nb_bank_name);
        this.bankNameInput = findViewById(R.id.tie_nb_bank_name);
        this.bankList = findViewById(R.id.nb_rv);
        this.payButton = findViewById(R.id.btn_pay);

        EmiButtonBinder.bind(this.payButton, this.orderDetails, this.theme);

        int accentColor = Color.parseColor(this.theme.getNavigationBarBackgroundColor());
        int disabledColor = Color.GRAY;

        int[][] states = new int[][] {
                new int[]{ android.R.attr.state_enabled },
                new int[]{ -android.R.attr.state_enabled }
        };

        int[] colors = new int[]{ accentColor, disabledColor };
        ColorStateList colorState = new ColorStateList(states, colors);
        // setBoxStrokeColor sets the outline colour used while the field is focused; the hint uses
        // the accent when enabled and grey when disabled.
        this.bankNameLayout.setBoxStrokeColor(accentColor);
        this.bankNameLayout.setHintTextColor(colorState);

        this.setCancelable(true);
        this.setCanceledOnTouchOutside(true);
        // The pay button is disabled before any listener is attached, so the dialog opens with it
        // off.
        this.payButton.setEnabled(false);
        this.adapter = new NetBankingAdapter(this.theme, new BalloonDismissListener(this, 7));
        NetBankingAdapter netBankingAdapter = this.adapter;

        // Items are replaced with the constructor's bank list and the adapter is notified before
        // being attached to the RecyclerView.
        netBankingAdapter.items.clear();
        netBankingAdapter.items.addAll(this.banks);
        netBankingAdapter.notifyDataSetChanged();
        this.bankList.setAdapter(netBankingAdapter);
        this.payButton.setOnClickListener(new CloseDialogListener(this, 1));
        // The watcher and the focus listener both receive this dialog; focus action 0 expands the
        // sheet whenever the name field gains focus.
        this.bankNameInput.addTextChangedListener(new BankNameWatcher(this, 1));
        this.bankNameInput.setOnFocusChangeListener(new FocusChangeListener(this, 0));
        this.setOnShowListener(new com.cashfree.pg.core.api.ui.d_2(1));
    }
}
