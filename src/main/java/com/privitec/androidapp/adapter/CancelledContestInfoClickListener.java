/*
 * Sends a click on a cancelled-contest row with league info to one of two static handlers on
 * CancelledContestAdapter. It passes the stored adapter, league info and view holder, plus the
 * clicked view. Kind 0 picks the first-image handler, and every other kind picks the second-image
 * one.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import com.privitec.androidapp.modal.LeagueInfoModal;

/**
 * Click listener for {@link CancelledContestAdapter} rows with league info; {@code kind} selects the handler.
 */
public final class CancelledContestInfoClickListener implements View.OnClickListener {
    public final int kind;

    public final CancelledContestAdapter adapter;
    public final LeagueInfoModal info;
    public final CancelledContestAdapter.MyViewHolder holder;

    public CancelledContestInfoClickListener(CancelledContestAdapter adapter, LeagueInfoModal info, CancelledContestAdapter.MyViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.info = info;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        CancelledContestAdapter adapter = this.adapter;
        CancelledContestAdapter.MyViewHolder holder = this.holder;
        LeagueInfoModal info = this.info;
        switch (i) {
            case 0:
                CancelledContestAdapter.showImg1BalloonClick(adapter, info, holder, v);
                return;
            // Any kind other than 0 lands here, so kinds 1 and 5 both show the second image's
            // balloon.
            default:
                CancelledContestAdapter.showImg2BalloonClick(adapter, info, holder, v);
                return;
        }
    }
}
