/*
 * Serves two unrelated clicks with one listener: a list button on Rummy_Tourney_detail, and
 * choosing a bank in a net-banking list. For a bank choice it records the chosen option's nick on
 * the adapter, leaves the clicked radio as the only checked one among the adapter's holders, and
 * hands a BankAppInfo for that option to the dialog's pay button as its tag while enabling it.
 */
package com.privitec.androidapp.activity;

import android.view.View;
import android.widget.Button;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import app.checkout.paymentmodes.BankAppInfo;
import checkout.dialogs.BankOptionHolder;
import checkout.dialogs.NetBankingAdapter;
import checkout.dialogs.NetBankingDialog;
import checkout.dialogs.NetBankingViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class PaymentOptionClickListener implements View.OnClickListener {
    // 0: tourney list button, otherwise: net banking option selection
    public final int action;
    public final Object owner;
    public final int index;
    public final Object group;
    public final Object value;

    /**
     * Stores the list and button as Object so both constructors share the same fields; code 0
     * casts them back.
     */
    public PaymentOptionClickListener(Rummy_Tourney_detail owner, List group, int index, Button value) {
        this.action = 0;
        this.owner = owner;
        this.group = group;
        this.index = index;
        this.value = value;
    }

    public PaymentOptionClickListener(NetBankingAdapter owner, int index, NetBankingViewHolder group, String value) {
        this.action = 1;
        this.owner = owner;
        this.index = index;
        this.group = group;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Rummy_Tourney_detail.onListButtonClick((Rummy_Tourney_detail) owner, (List) group, index, (Button) value, view);
                return;
            default:
                NetBankingAdapter netBankingAdapter = (NetBankingAdapter) owner;
                NetBankingViewHolder netBankingViewHolder = (NetBankingViewHolder) group;
                ArrayList arrayList = netBankingAdapter.items;
                // Selection state lives on the adapter, so every row's listener updates the same
                // selectedNick.
                netBankingAdapter.selectedNick = ((PaymentOption) arrayList.get(index)).getNick();
                netBankingViewHolder.radio.setChecked(true);
                // The clicked radio was checked just before; this loop unchecks every other
                // tracked holder, so among them only the clicked one stays checked.
                for (BankOptionHolder holder : (HashSet<BankOptionHolder>) netBankingAdapter.holders) {
                    if (holder != netBankingViewHolder) {
                        ((NetBankingViewHolder) holder).radio.setChecked(false);
                    }
                }
                // The tag carries the option's code, the string given to the constructor and the
                // display name; setting it before enabling keeps the enabled button paired with
                // the latest choice.
                BankAppInfo bankAppInfo = new BankAppInfo(((PaymentOption) arrayList.get(index)).getCode(), (String) value, ((PaymentOption) arrayList.get(index)).getDisplay());
                NetBankingDialog netBankingDialog = (NetBankingDialog) netBankingAdapter.listener.owner;
                netBankingDialog.payButton.setTag(bankAppInfo);
                netBankingDialog.payButton.setEnabled(true);
                return;
        }
    }
}
