// Stand-in for the Truecaller SDK's ITrueCallback (the SDK is not served by any registry).
// Written from the app's callers (LoginNew implements it); not the vendor's code.
package com.truecaller.android.sdk;

public interface ITrueCallback {

    void onSuccessProfileShared(TrueProfile trueProfile);

    void onFailureProfileShared(TrueError trueError);

    void onVerificationRequired(TrueError trueError);
}
