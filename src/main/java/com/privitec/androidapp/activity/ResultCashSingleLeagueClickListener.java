/*
 * Routes clicks on the league result screen to static methods on ResultCashSingleLeagueActivity.
 * These go back, open the point system, or show one of two sets of hints for the winnings,
 * instant, free and bonus cash amounts.
 */
package com.privitec.androidapp.activity;

public final class ResultCashSingleLeagueClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 goes back and 1 opens the point system. 2 to 5 show the first hint set in the order
     * winnings, instant, free, bonus, and 6 to 8 show the second set for winnings, instant and
     * free. Any other value shows the second bonus hint.
     */
    public final int actionId;
    public final ResultCashSingleLeagueActivity owner;

    public ResultCashSingleLeagueClickListener(
            ResultCashSingleLeagueActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                ResultCashSingleLeagueActivity.onBackButtonClick(owner, v);
                break;
            case 1:
                ResultCashSingleLeagueActivity.openPointSystem(owner, v);
                break;
            case 2:
                ResultCashSingleLeagueActivity.showWinningsCashHint1(owner, v);
                break;
            case 3:
                ResultCashSingleLeagueActivity.showInstantCashHint1(owner, v);
                break;
            case 4:
                ResultCashSingleLeagueActivity.showFreeCashHint1(owner, v);
                break;
            case 5:
                ResultCashSingleLeagueActivity.showBonusCashHint1(owner, v);
                break;
            case 6:
                ResultCashSingleLeagueActivity.showWinningsCashHint2(owner, v);
                break;
            case 7:
                ResultCashSingleLeagueActivity.showInstantCashHint2(owner, v);
                break;
            case 8:
                ResultCashSingleLeagueActivity.showFreeCashHint2(owner, v);
                break;
            default:
                ResultCashSingleLeagueActivity.showBonusCashHint2(owner, v);
                break;
        }
    }
}
