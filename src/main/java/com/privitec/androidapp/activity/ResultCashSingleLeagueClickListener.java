package com.privitec.androidapp.activity;

/**
 * Dispatches to ten ResultCashSingleLeagueActivity handlers; ids 0 to 8 map directly.
 */
public final class ResultCashSingleLeagueClickListener
        implements android.view.View.OnClickListener {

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
                ResultCashSingleLeagueActivity.onOptionClick0(owner, v);
                break;
            case 1:
                ResultCashSingleLeagueActivity.onOptionClick1(owner, v);
                break;
            case 2:
                ResultCashSingleLeagueActivity.onOptionClick2(owner, v);
                break;
            case 3:
                ResultCashSingleLeagueActivity.onOptionClick3(owner, v);
                break;
            case 4:
                ResultCashSingleLeagueActivity.onOptionClick4(owner, v);
                break;
            case 5:
                ResultCashSingleLeagueActivity.onOptionClick5(owner, v);
                break;
            case 6:
                ResultCashSingleLeagueActivity.onOptionClick6(owner, v);
                break;
            case 7:
                ResultCashSingleLeagueActivity.onOptionClick7(owner, v);
                break;
            case 8:
                ResultCashSingleLeagueActivity.onOptionClick8(owner, v);
                break;
            // Id 9 and any unmatched value, negatives included, run handler 9.
            default:
                ResultCashSingleLeagueActivity.onOptionClick9(owner, v);
                break;
        }
    }
}
