/*
 * Forwards a claim click to AllMissionsAdapter for kind 0, DailyMissionsAdapter for kind 1, or
 * WeeklyMissionsAdapter for any other value. The adapter and holder are stored as RecyclerView
 * base types and cast back in onClick. They are passed together with the position fixed at
 * construction.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Claim click listener shared by the mission adapters; {@code kind} selects the adapter type.
 */
public final class MissionHolderClickListener implements View.OnClickListener {
    public final int kind;

    public final RecyclerView.Adapter parent;
    public final RecyclerView.ViewHolder holder;
    public final int position;

    public MissionHolderClickListener(RecyclerView.Adapter parent, RecyclerView.ViewHolder holder, int position, int kind) {
        this.kind = kind;
        this.parent = parent;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        int position = this.position;
        RecyclerView.ViewHolder holder = this.holder;
        RecyclerView.Adapter parent = this.parent;
        // The parent and holder must belong to the adapter that kind names. For example, a
        // DailyMissionsAdapter paired with kind 0 fails its cast when clicked.
        switch (i) {
            case 0:
                AllMissionsAdapter.onClaimClick((AllMissionsAdapter) parent, (AllMissionsAdapter.ViewHolder) holder, position, v);
                return;
            case 1:
                DailyMissionsAdapter.onClaimClicked((DailyMissionsAdapter) parent, (DailyMissionsAdapter.ViewHolder) holder, position, v);
                return;
            default:
                WeeklyMissionsAdapter.onClaimClicked((WeeklyMissionsAdapter) parent, (WeeklyMissionsAdapter.ViewHolder) holder, position, v);
                return;
        }
    }
}
