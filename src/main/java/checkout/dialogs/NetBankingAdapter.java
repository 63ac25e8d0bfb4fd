/*
 * Lists net-banking PaymentOption rows with a logo, display name and radio button, checking only
 * the row whose nick equals selectedNick. Each bind attaches a PaymentOptionClickListener holding
 * the position, holder and logo URL, and records the holder in a set.
 */
package checkout.dialogs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.activity.PaymentOptionClickListener;
import com.privitec.androidapp.adapter.BalloonDismissListener;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.R;

import images.ImageUrlProvider;

import java.util.ArrayList;
import java.util.HashSet;

public final class NetBankingAdapter extends RecyclerView.Adapter {
    public final CFTheme theme;
    public final BalloonDismissListener listener;
    public String selectedNick;
    public final HashSet holders = new HashSet();
    /**
     * Raw list expected to hold PaymentOption objects; NetBankingDialog fills it and calls
     * notifyDataSetChanged.
     */
    public final ArrayList items = new ArrayList();

    public NetBankingAdapter(CFTheme theme, BalloonDismissListener listener) {
        this.theme = theme;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NetBankingViewHolder h = ((NetBankingViewHolder)holder);

        // The logo URL is built from the option's nick and the fixed "128/" argument; the same URL
        // is later handed to the click listener.
        String key = ImageUrlProvider.getUrlFromKey(
                ((PaymentOption) this.items.get(position)).getNick(),
                "128/"
        );

        PaymentOption paymentOption = (PaymentOption) this.items.get(position);
        h.name.setText(paymentOption.getDisplay());
        h.logo.loadUrl(key, R.drawable.cf_ic_bank_placeholder);

        String nick = this.selectedNick;
        CompoundButton radio = h.radio;

        // Checked state is set in both branches because holders are recycled, and a recycled row
        // that was checked would otherwise keep its check. A null selectedNick leaves every row
        // unchecked.
        if (nick != null && nick.equals(((PaymentOption)this.items.get(position)).getNick())) {
            radio.setChecked(true);
        } else {
            radio.setChecked(false);
        }

        PaymentOptionClickListener clickListener = new PaymentOptionClickListener(this, position,
                h, key);
        h.container.setOnClickListener(clickListener);
        this.holders.add(holder);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context parentContext = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(parentContext);

        // With a null parent the row's XML root layout params are ignored, so the row falls back
        // to the layout manager's default params.
        View v = inflater.inflate(R.layout.cf_dialog_item_nb_app, null);

        return new NetBankingViewHolder(v, this.theme);
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

        super.onViewDetachedFromWindow(holder);

    }

}
