// Stand-in for the Truecaller SDK's TrueError (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. Why no profile was shared.
package com.truecaller.android.sdk;

public class TrueError {
    /** The stand-in's only error: no Truecaller profile can be had on this device. */
    public static final int ERROR_TYPE_PROFILE_NOT_AVAILABLE = 1;

    private final int errorType;

    public TrueError(int errorType) {
        this.errorType = errorType;
    }

    public int getErrorType() {
        return errorType;
    }

    @Override
    public String toString() {
        return "TrueError{errorType=" + errorType + "}";
    }
}
