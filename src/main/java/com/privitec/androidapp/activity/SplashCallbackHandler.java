/*
 * One callback object implements three interfaces, and each callback forwards to a static
 * SplashNew method along with the activity given at construction.
 */
package com.privitec.androidapp.activity;

public final class SplashCallbackHandler implements a8.f_2, a8.e_2, g.b_2 {
    public final int action;
    public final SplashNew activity;

    public SplashCallbackHandler(SplashNew activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object activityResult) {
        SplashNew.onActivityResultReceived(activity, (g.a_2) activityResult);
    }

    @Override
    public final void onFailure(Exception exception) {
        SplashNew.onTaskFailure(activity, exception);
    }

    @Override
    public final void onSuccess(Object result) {
        // Only this callback reads the action code: 0 casts the result to t7.h_2 and any other
        // value casts it to db.b_2. A result of another type throws ClassCastException.
        switch (action) {
            case 0: SplashNew.onPrimaryTaskSuccess(activity, (t7.h_2) result); break;
            default: SplashNew.onSecondaryTaskSuccess(activity, (db.b_2) result); break;
        }
    }
}
