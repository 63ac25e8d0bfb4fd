/*
 * Dispatches clicks for two dialog option lists and two payment choice lists, selected by an
 * action code. Codes 0 and 1 hand the option index and dialog to SplashNew or LocationCheck. Code
 * 2 checks the clicked quick-checkout row, unchecks the others, copies the chosen option into a
 * PaymentInitiationData, then tags and enables the checkout dialog's button. Any other code does
 * the same for a UPI app and also stores the chosen app id on the adapter.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.privitec.androidapp.utils.LocationCheck;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.core.api.utils.CFUPIApp;

import java.util.HashSet;
import java.util.Iterator;

public final class PaymentRadioClickListener implements View.OnClickListener {
    // 0: splash dialog, 1: location dialog, 2: quick checkout option, otherwise: UPI app selection
    public final int action;
    public final Object target;
    public final Object view;
    public final int index;

    /**
     * Constructor for rows of the payment lists: view is the clicked row's holder for code 2 or
     * its radio button otherwise, and index is its position in the adapter's data.
     */
    public PaymentRadioClickListener(androidx.recyclerview.widget.i0_2 target, Object view, int index, int action) {
        this.action = action;
        this.target = target;
        this.view = view;
        this.index = index;
    }

    /**
     * Constructor for dialog options: index is the chosen option and view the Dialog that codes 0
     * and 1 pass on.
     */
    public PaymentRadioClickListener(Object target, int index, Dialog view, int action) {
        this.action = action;
        this.target = target;
        this.index = index;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        int position = this.index;
        Object item = this.view;
        Object source = this.target;
        switch (i) {
            case 0:
                SplashNew.onDialogOptionClick((SplashNew) source, position, (Dialog) item, view);
                return;
            case 1:
                LocationCheck.onDialogOptionClick((LocationCheck) source, position, (Dialog) item, view);
                return;
            case 2:
                a4.q_2 optionsAdapter = (a4.q_2) source;
                a4.t_2 selectedHolder = (a4.t_2) item;
                // Checks the clicked row first, then unchecks every other tracked row, so among
                // them only this one stays checked.
                selectedHolder.f.setChecked(true);
                Iterator<a4.s_2> it = ((HashSet<a4.s_2>) optionsAdapter.b).iterator();
                while (it.hasNext()) {
                    a4.s_2 next = it.next();
                    if (next != selectedHolder) {
                        ((a4.t_2) next).f.setChecked(false);
                    }
                }
                // The position captured when the listener was made indexes the adapter's list; if
                // the list changed since, it may name another option or be out of range.
                x3.m_2 quickCheckoutOption = (x3.m_2) optionsAdapter.a.get(position);
                PaymentInitiationData paymentInitiationData = new PaymentInitiationData(quickCheckoutOption.f);
                paymentInitiationData.setName(quickCheckoutOption.b);
                paymentInitiationData.setCode(quickCheckoutOption.d);
                paymentInitiationData.setPhoneNo(quickCheckoutOption.e);
                paymentInitiationData.setId(quickCheckoutOption.c);
                // The tag is set before the button is enabled, so this path never enables it
                // without the new choice attached.
                a4.u_2 checkoutDialog = (a4.u_2) optionsAdapter.d.b;
                checkoutDialog.f.setTag(paymentInitiationData);
                checkoutDialog.f.setEnabled(true);
                return;
            default:
                a4.x_2 upiAppsAdapter = (a4.x_2) source;
                AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) item;
                appCompatRadioButton.setChecked(true);
                CFUPIApp upiApp = (CFUPIApp) upiAppsAdapter.b.get(position);
                // Stores the chosen id on the adapter, then notifyDataSetChanged asks the list to
                // rebind every row after that change.
                upiAppsAdapter.d = upiApp.getAppId();
                upiAppsAdapter.notifyDataSetChanged();
                // Reads the same position again; the entry is unchanged, so this is the app whose
                // id was just stored.
                CFUPIApp selectedApp = (CFUPIApp) upiAppsAdapter.b.get(position);
                String appId = selectedApp.getAppId();
                String base64Icon = selectedApp.getBase64Icon();
                String displayName = selectedApp.getDisplayName();
                a4.z_2 upiDialog = (a4.z_2) upiAppsAdapter.a.b;
                // The tag pairs UPI intent mode with the app's id, icon and display name for the
                // dialog's button.
                upiDialog.e.setTag(new c4.x_2(PaymentMode.UPI_INTENT, appId, base64Icon, displayName));
                upiDialog.e.setEnabled(true);
                return;
        }
    }
}
