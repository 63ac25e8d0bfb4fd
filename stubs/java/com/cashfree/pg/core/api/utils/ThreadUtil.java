// Stand-in for the Cashfree PG SDK's thread helper (the SDK is not served by any registry). Written
// from its callers: runs a task on the main thread.
package com.cashfree.pg.core.api.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtil {
    private ThreadUtil() {
    }

    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
