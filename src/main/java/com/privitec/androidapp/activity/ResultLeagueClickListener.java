/*
 * Shows one of two balloons for a league row in ResultCashSingleLeagueActivity, passing along the
 * stored LeagueInfoModal so the handler gets that row's data.
 */
package com.privitec.androidapp.activity;

import android.view.View;

import com.privitec.androidapp.modal.LeagueInfoModal;

public final class ResultLeagueClickListener implements View.OnClickListener {
    public final int action;
    public final ResultCashSingleLeagueActivity activity;
    public final LeagueInfoModal modal;

    public ResultLeagueClickListener(ResultCashSingleLeagueActivity activity, LeagueInfoModal modal, int action) {
        this.action = action;
        this.activity = activity;
        this.modal = modal;
    }

    @Override
    public final void onClick(View view) {
        // 0 shows the first image's balloon; any other value shows the second.
        switch (this.action) {
            case 0:
                ResultCashSingleLeagueActivity.showImg1Balloon(activity, modal, view);
                return;
            default:
                ResultCashSingleLeagueActivity.showImg2Balloon(activity, modal, view);
                return;
        }
    }
}
