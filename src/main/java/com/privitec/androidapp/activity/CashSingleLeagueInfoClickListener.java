/*
 * Forwards a click to one of five static league-info handlers on CashSingleLeagueActivity. It
 * passes along the owning activity and the LeagueInfoModal captured when the listener was built.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.LeagueInfoModal;

public final class CashSingleLeagueInfoClickListener
        implements android.view.View.OnClickListener {

    /**
     * Values 0 to 3 pick onLeagueInfoClick0 to onLeagueInfoClick3; every other value, such as 4, 9
     * or -1, runs onLeagueInfoClick4.
     */
    public final int actionId;
    public final CashSingleLeagueActivity owner;
    public final LeagueInfoModal leagueInfo;

    public CashSingleLeagueInfoClickListener(
            CashSingleLeagueActivity owner, LeagueInfoModal leagueInfo, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.leagueInfo = leagueInfo;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                CashSingleLeagueActivity.onLeagueInfoClick0(owner, leagueInfo, v);
                break;
            case 1:
                CashSingleLeagueActivity.onLeagueInfoClick1(owner, leagueInfo, v);
                break;
            case 2:
                CashSingleLeagueActivity.onLeagueInfoClick2(owner, leagueInfo, v);
                break;
            case 3:
                CashSingleLeagueActivity.onLeagueInfoClick3(owner, leagueInfo, v);
                break;
            default:
                CashSingleLeagueActivity.onLeagueInfoClick4(owner, leagueInfo, v);
                break;
        }
    }
}
