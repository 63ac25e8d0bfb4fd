// Stand-in for the Cashfree PG SDK's analytics entry point (the SDK is not served by any registry).
// Written from the checkout pieces that call it; not the vendor's code. No analytics service is
// rebuilt: an event is written to the log with its parameters.
package com.cashfree.pg.core.api.utils;

import android.util.Log;

import com.cashfree.pg.core.hidden.analytics.UserEvents;

public final class AnalyticsUtil {
    private AnalyticsUtil() {
    }

    public static void addEvent(UserEvents event, Object params) {
        Log.i("CFAnalytics", event.name() + " " + params);
    }
}
