// Stand-in for the Truecaller SDK's TruecallerSDK (the SDK is not served by any registry).
// Written from the app's callers (LoginNew); not the vendor's code. A sign-in service is not
// rebuilt: once initialised it is usable, but a profile request always answers, on the main
// Looper, through the app's onFailureProfileShared with "profile not available", so the app
// falls back to its phone-number hint and OTP path. No verified profile is ever shared.
package com.truecaller.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public class TruecallerSDK {

    private static final TruecallerSDK INSTANCE = new TruecallerSDK();

    private volatile TruecallerSdkScope scope;

    private TruecallerSDK() {
    }

    public static void init(TruecallerSdkScope scope) {
        INSTANCE.scope = scope;
    }

    public static TruecallerSDK getInstance() {
        return INSTANCE;
    }

    /** True once init was given a scope with a callback to answer. */
    public boolean isUsable() {
        TruecallerSdkScope s = scope;
        return s != null && s.callback != null;
    }

    public void getUserProfile(Activity activity) {
        TruecallerSdkScope s = scope;
        if (s == null || s.callback == null)
            return;
        final ITrueCallback callback = s.callback;
        new Handler(Looper.getMainLooper()).post(() ->
                callback.onFailureProfileShared(new TrueError(TrueError.ERROR_TYPE_PROFILE_NOT_AVAILABLE)));
    }

    /** No Truecaller screen is ever opened, so no result belongs to it. */
    public boolean onActivityResultObtained(Activity activity, int requestCode, int resultCode, Intent data) {
        return false;
    }
}
