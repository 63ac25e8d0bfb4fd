// Stand-in for the Cashfree PG SDK's CFUPIApp (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. One installed UPI app.
package com.cashfree.pg.core.api.utils;

public class CFUPIApp {
    private final String appId;
    private final String displayName;

    public CFUPIApp(String appId, String displayName) {
        this.appId = appId;
        this.displayName = displayName;
    }

    public String getAppId() {
        return appId;
    }

    @Override
    public String toString() {
        return displayName + " (" + appId + ")";
    }

    public String getDisplayName() {
        return displayName;
    }

    /** No icon is known for an app of this stand-in. */
    public String getBase64Icon() {
        return "";
    }
}
