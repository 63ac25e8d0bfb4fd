/*
 * Sends a click on the username screen to EnterUsername's submit or skip handler, chosen by the
 * action code set when the listener is built.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class EnterUsernameClickListener implements View.OnClickListener {
    public final int action;
    public final EnterUsername activity;

    public EnterUsernameClickListener(EnterUsername activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 submits; any other value skips.
        switch (action) {
            case 0:
                EnterUsername.onSubmitClick(activity, view);
                return;
            default:
                EnterUsername.onSkipClick(activity, view);
                return;
        }
    }
}
