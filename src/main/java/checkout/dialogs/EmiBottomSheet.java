/*
 * Shows EMI-supported banks in a bottom sheet fragment. The dialog is created with a show listener
 * that stretches the sheet to full height, then onViewCreated wraps each EmiOption in an
 * EmiPaymentOption with a false flag and hands that list, with theme, order details, the session
 * holder and this sheet as CheckoutCallback, to an EmiBankAdapter. onDismiss clears the adapter
 * and option list, nulls the callbacks and drops the host activity's reference to the sheet.
 */
package checkout.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.paymentmodes.CheckoutSessionHolder;
import app.checkout.paymentmodes.CheckoutCallback;
import app.emi.view.EmiBankAdapter;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmiBottomSheet extends BottomSheetDialogFragment implements CheckoutCallback {

    /**
     * Raw list of EmiOption objects; onViewCreated casts each element, so any other type fails
     * there with ClassCastException.
     */
    public final List options;

    /**
     * Typed as CheckoutSessionHolder but set from the activity given to the constructor; onDismiss
     * casts it back to CashfreeNativeCheckoutActivity before nulling it.
     */
    public CheckoutSessionHolder callback;
    public ArrayList selectedOptions = new ArrayList();
    public final OrderDetails orderDetails;
    public RecyclerView bankList;
    public final CFTheme theme;
    public EmiBankAdapter adapter;
    public RelativeLayout toolbar;

    public EmiBottomSheet(List options, OrderDetails orderDetails, CFTheme theme, CashfreeNativeCheckoutActivity callback) {
        this.callback = callback;
        this.options = options;
        this.orderDetails = orderDetails;
        this.theme = theme;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setOnShowListener(new DialogShowListener(this, 0));
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.cf_dialog_emi, group, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ((CashfreeNativeCheckoutActivity)callback).q = null;

        // Emptying the adapter's lists and nulling its two callback fields breaks the adapter's
        // links back to the activity and this sheet.
        EmiBankAdapter emiAdapter = this.adapter;
        if (emiAdapter != null) {
            emiAdapter.items.clear();
            emiAdapter.emiDetails.clear();
            emiAdapter.checkoutSessionHolder = null;
            emiAdapter.checkoutCallback = null;
            this.adapter = null;
        }

        // Nulled only after the activity's field has been reset at the top of this method;
        // reversing the order would throw NullPointerException on the cast.
        this.callback = null;

        ArrayList selected = this.selectedOptions;
        if (selected != null) {
            selected.clear();
            this.selectedOptions = null;
        }

        super.onDismiss(dialog);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.setCancelable(true);
        this.bankList = view.findViewById(R.id.emi_supported_bank_rv);
        this.toolbar = view.findViewById(R.id.rl_toolbar);

        // parseColor throws IllegalArgumentException if the theme's colour string is not a
        // recognised format such as #RRGGBB.
        int color = Color.parseColor(theme.getNavigationBarBackgroundColor());
        this.toolbar.setBackgroundColor(color);

        ArrayList paymentOptions = new ArrayList();

        Iterator iterator = this.options.iterator();

        while(iterator.hasNext()) {
            EmiOption option = (EmiOption) iterator.next();
            paymentOptions.add(new EmiPaymentOption(option, false));
        }

        // The same list object is passed to the adapter below, and onDismiss clears it through
        // this field.
        this.selectedOptions = paymentOptions;

        this.adapter = new EmiBankAdapter(theme, orderDetails, paymentOptions, callback, this);
        this.bankList.setAdapter(this.adapter);
    }
}
