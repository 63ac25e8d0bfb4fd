/*
 * Dispatches a click inside a ResultCashSingleLeagueAdapter.CouponHolder to one of sixteen static
 * show methods on that holder class, chosen by kind. Each call passes the stored holder and the
 * clicked view. The kind numbers do not follow slot order: slot 1 winnings is 0, but slot 1
 * instant, bonus and free are 7, 8 and 9. Renumbering a case therefore changes which method that
 * kind reaches.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/**
 * Click listener for {@link ResultCashSingleLeagueAdapter.CouponHolder}; {@code kind} selects the handler.
 */
public final class CouponHolderClickListener implements View.OnClickListener {
    public final int kind;

    public final ResultCashSingleLeagueAdapter.CouponHolder holder;

    public CouponHolderClickListener(ResultCashSingleLeagueAdapter.CouponHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // Slot 1 uses kinds 0 and 7 to 9, and slot 2 uses 10 to 13. Slot 3 uses 14, the default, 1
        // and 2, in winnings, instant, bonus, free order. Slot 4 uses 3 to 6.
        switch (kind) {
            case 0:
                ResultCashSingleLeagueAdapter.CouponHolder.showWinningsCashSlot1(this.holder, v);
                return;
            case 1:
                ResultCashSingleLeagueAdapter.CouponHolder.showBonusCashSlot3(this.holder, v);
                return;
            case 2:
                ResultCashSingleLeagueAdapter.CouponHolder.showFreeCashSlot3(this.holder, v);
                return;
            case 3:
                ResultCashSingleLeagueAdapter.CouponHolder.showWinningsCashSlot4(this.holder, v);
                return;
            case 4:
                ResultCashSingleLeagueAdapter.CouponHolder.showInstantCashSlot4(this.holder, v);
                return;
            case 5:
                ResultCashSingleLeagueAdapter.CouponHolder.showBonusCashSlot4(this.holder, v);
                return;
            case 6:
                ResultCashSingleLeagueAdapter.CouponHolder.showFreeCashSlot4(this.holder, v);
                return;
            case 7:
                ResultCashSingleLeagueAdapter.CouponHolder.showInstantCashSlot1(this.holder, v);
                return;
            case 8:
                ResultCashSingleLeagueAdapter.CouponHolder.showBonusCashSlot1(this.holder, v);
                return;
            case 9:
                ResultCashSingleLeagueAdapter.CouponHolder.showFreeCashSlot1(this.holder, v);
                return;
            case 10:
                ResultCashSingleLeagueAdapter.CouponHolder.showWinningsCashSlot2(this.holder, v);
                return;
            case 11:
                ResultCashSingleLeagueAdapter.CouponHolder.showInstantCashSlot2(this.holder, v);
                return;
            case 12:
                ResultCashSingleLeagueAdapter.CouponHolder.showBonusCashSlot2(this.holder, v);
                return;
            case 13:
                ResultCashSingleLeagueAdapter.CouponHolder.showFreeCashSlot2(this.holder, v);
                return;
            case 14:
                ResultCashSingleLeagueAdapter.CouponHolder.showWinningsCashSlot3(this.holder, v);
                return;
            // Kind 15 and any unlisted value, such as -1 or 20, show slot 3 instant cash.
            default:
                ResultCashSingleLeagueAdapter.CouponHolder.showInstantCashSlot3(this.holder, v);
                return;
        }
    }
}
