/*
 * Maps a click to one of eleven static option handlers on CashSingleLeagueActivity. The handler is
 * chosen by the actionId given at construction and receives the activity and the clicked view.
 */
package com.privitec.androidapp.activity;

public final class CashSingleLeagueOptionsClickListener
        implements android.view.View.OnClickListener {

    /**
     * Each value from 0 to 9 calls onOptionClickN with the same N. Any value outside that range,
     * such as 10 or -1, runs onOptionClick10, so adding a handler needs a new case placed before
     * default.
     */
    public final int actionId;
    public final CashSingleLeagueActivity owner;

    public CashSingleLeagueOptionsClickListener(
            CashSingleLeagueActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                CashSingleLeagueActivity.onOptionClick0(owner, v);
                break;
            case 1:
                CashSingleLeagueActivity.onOptionClick1(owner, v);
                break;
            case 2:
                CashSingleLeagueActivity.onOptionClick2(owner, v);
                break;
            case 3:
                CashSingleLeagueActivity.onOptionClick3(owner, v);
                break;
            case 4:
                CashSingleLeagueActivity.onOptionClick4(owner, v);
                break;
            case 5:
                CashSingleLeagueActivity.onOptionClick5(owner, v);
                break;
            case 6:
                CashSingleLeagueActivity.onOptionClick6(owner, v);
                break;
            case 7:
                CashSingleLeagueActivity.onOptionClick7(owner, v);
                break;
            case 8:
                CashSingleLeagueActivity.onOptionClick8(owner, v);
                break;
            case 9:
                CashSingleLeagueActivity.onOptionClick9(owner, v);
                break;
            default:
                CashSingleLeagueActivity.onOptionClick10(owner, v);
                break;
        }
    }
}
