/*
 * Forwards an outside touch to one of four static handlers, handing each the stored a_2 instance
 * with the view and event unchanged. Both fields are final, so one listener always targets the
 * same handler.
 */
package com.privitec.androidapp.fragment;

import android.view.MotionEvent;
import android.view.View;

import com.skydoves.balloon.a_2;

// kind selects which screen's outside-touch handler receives the event.
public final class BalloonTouchListener implements touch.OutsideTouchListener {

    public final int kind;
    public final a_2 balloon;

    public BalloonTouchListener(a_2 balloon2, int kind) {
        this.kind = kind;
        this.balloon = balloon2;
    }

    @Override
    public final void onOutsideTouch(View view, MotionEvent motionEvent) {
        int kind = this.kind;
        a_2 balloon2 = this.balloon;
        switch (kind) {
            case 0:
                ReferralDetailTab$2.handleOutsideTouch(balloon2, view, motionEvent);
                return;
            case 1:
                WalletFragment$11.handleOutsideTouch(balloon2, view, motionEvent);
                return;
            case 2:
                WalletFragment$6.handleOutsideTouch(balloon2, view, motionEvent);
                return;
            // Any kind other than 0, 1 or 2, negative values included, reaches this
            // WalletFragment$7 handler.
            default:
                WalletFragment$7.handleOutsideTouch(balloon2, view, motionEvent);
                return;
        }
    }
}
