/*
 * Inflates and themes the EMI entry of the payment mode list. Unlike the card and net banking
 * views it has no body to open: isExpanded always reports false, expand does nothing, and a tap on
 * the header is handed to a CloseDialogListener with code 4. The session holder, order details and
 * options are kept in public fields.
 */
package app.checkout.paymentmodes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.ui.R;

import java.util.List;

import checkoutwidget.ExpandArrow;
import com.privitec.androidapp.utils.CloseDialogListener;
import androidx.core.widget.ImageViewCompat;
import checkoutview.PaymentModeItem;

public final class EmiPaymentModeView extends PaymentModeItem {
    public final CheckoutSessionHolder callback;
    public final OrderDetails orderDetails;
    public final List paymentOptions;


    public EmiPaymentModeView(LinearLayoutCompat base, OrderDetails orderDetails, List paymentOptions, CFTheme theme, CheckoutSessionHolder emiSessionHolder) {
        // Inflating with base as the root attaches the layout to base, and the lookups below
        // search base.
        View view = LayoutInflater.from(base.getContext()).inflate(R.layout.cf_item_payment_mode_emi, base);
        this.callback = emiSessionHolder;
        this.orderDetails = orderDetails;
        this.paymentOptions = paymentOptions;

        TextView text = view.findViewById(R.id.tv_emi);
        LinearLayoutCompat lay = view.findViewById(R.id.view_emi_ic);
        AppCompatImageView ic = view.findViewById(R.id.iv_emi_ic);
        // The arrow is themed by constructing ExpandArrow; no reference is kept, so this class
        // never expands or collapses it.
        new ExpandArrow((AppCompatImageView) view.findViewById(R.id.iv_emi_arrow), theme);
        RelativeLayout header = view.findViewById(R.id.rl_emi_payment_mode);

        // Both colours come from the theme through Color.parseColor, which throws on strings it
        // cannot parse.
        int accentColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        ViewCompat.setBackgroundTintList(lay, ColorStateList.valueOf(accentColor));
        ImageViewCompat.setImageTintList(ic, ColorStateList.valueOf(accentColor));
        text.setTextColor(primaryTextColor);

        header.setOnClickListener(new CloseDialogListener(this, 4));
    }

    @Override
    public boolean isExpanded() {
        return false;
    }

    @Override
    public void expand() {
    }
}
