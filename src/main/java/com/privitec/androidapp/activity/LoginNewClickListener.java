/*
 * Routes a click on a login screen view to one of five static handlers on LoginNew. The handler is
 * picked by the action code given at construction, and the clicked view is passed along unchanged.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class LoginNewClickListener implements View.OnClickListener {
    public final int action;
    public final LoginNew activity;

    public LoginNewClickListener(LoginNew activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int i = action;
        LoginNew target = activity;
        switch (i) {
            case 0:
                LoginNew.onActionZeroClick(target, v);
                return;
            case 1:
                LoginNew.onActionOneClick(target, v);
                return;
            case 2:
                LoginNew.onActionTwoClick(target, v);
                return;
            case 3:
                LoginNew.onActionThreeClick(target, v);
                return;
            // Any action code outside 0 to 3 reaches this handler, so an unexpected code still
            // does something rather than nothing.
            default:
                LoginNew.onDefaultActionClick(target, v);
                return;
        }
    }
}
