// Stand-in for the Cashfree PG SDK's CFUPIUtil (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. Lists the apps on this device that
// handle "upi://pay" links and hands them to the callback on the main thread.
package com.cashfree.pg.core.api.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class CFUPIUtil {

    public interface UPIAppsCallback {
        void onUPIAppsFetched(ArrayList<CFUPIApp> upiApps);
    }

    private CFUPIUtil() {
    }

    public static void getInstalledUPIApps(Context context, UPIAppsCallback callback) {
        PackageManager pm = context.getPackageManager();
        Intent upiIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("upi://pay"));
        List<ResolveInfo> handlers = pm.queryIntentActivities(upiIntent, 0);
        ArrayList<CFUPIApp> apps = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (ResolveInfo info : handlers) {
            if (info.activityInfo == null || seen.contains(info.activityInfo.packageName))
                continue;
            seen.add(info.activityInfo.packageName);
            CharSequence label = info.loadLabel(pm);
            apps.add(new CFUPIApp(info.activityInfo.packageName,
                    label != null ? label.toString() : info.activityInfo.packageName));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onUPIAppsFetched(apps));
    }
}
