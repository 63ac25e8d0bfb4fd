/*
 * Routes a click on a cancelled-contest row to one of eight static balloon handlers on
 * CancelledContestAdapter, chosen by kind. Kinds 0 to 3 reach the first image's winnings, instant,
 * free and bonus handlers, and kinds 4 to 7 reach the same four for the second image. The adapter
 * and view holder stored at construction are passed on with the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/**
 * Click listener for {@link CancelledContestAdapter} rows; {@code kind} selects the handler.
 */
public final class CancelledContestClickListener implements View.OnClickListener {
    public final int kind;

    public final CancelledContestAdapter adapter;
    public final CancelledContestAdapter.MyViewHolder holder;

    public CancelledContestClickListener(CancelledContestAdapter adapter, CancelledContestAdapter.MyViewHolder holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        CancelledContestAdapter.MyViewHolder holder = this.holder;
        CancelledContestAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                CancelledContestAdapter.setImg1WinningsBalloonClick(adapter, holder, v);
                return;
            case 1:
                CancelledContestAdapter.setImg1InstantBalloonClick(adapter, holder, v);
                return;
            case 2:
                CancelledContestAdapter.setImg1FreeBalloonClick(adapter, holder, v);
                return;
            case 3:
                CancelledContestAdapter.setImg1BonusBalloonClick(adapter, holder, v);
                return;
            case 4:
                CancelledContestAdapter.setImg2WinningsBalloonClick(adapter, holder, v);
                return;
            case 5:
                CancelledContestAdapter.setImg2InstantBalloonClick(adapter, holder, v);
                return;
            case 6:
                CancelledContestAdapter.setImg2FreeBalloonClick(adapter, holder, v);
                return;
            // Kind 7 and any value outside 0 to 6 reach the second image's bonus handler. For
            // example, kind 12 behaves like kind 7.
            default:
                CancelledContestAdapter.setImg2BonusBalloonClick(adapter, holder, v);
                return;
        }
    }
}
