/*
 * Forwards a click on an all-missions row to one of two static handlers on AllMissionsAdapter,
 * passing the adapter, the row position and the clicked view. The kind and position are fixed when
 * the listener is made, so each row needs its own listener.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/**
 * Click listener for {@link AllMissionsAdapter} rows; {@code kind} selects the handler.
 */
public final class AllMissionsClickListener implements View.OnClickListener {
    public final int kind;

    public final AllMissionsAdapter adapter;
    public final int position;

    public AllMissionsClickListener(AllMissionsAdapter adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        int position = this.position;
        AllMissionsAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                AllMissionsAdapter.onOfferCardClick(adapter, position, v);
                return;
            // Any kind other than 0, including negative values, reaches the play handler.
            default:
                AllMissionsAdapter.onPlayClick(adapter, position, v);
                return;
        }
    }
}
