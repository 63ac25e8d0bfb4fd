/*
 * Gathers what crash reporting needs and sends reports off the caller's thread. The constructor
 * reads two boolean flags from the application's manifest meta-data once, and they stay fixed for
 * the object's life. dispatchReport checks only the reporting flag. It wraps a report in a
 * BackgroundTask and hands it to the executor held by the service holder, not to this class's own
 * executor. The crash handler reads the static instance field, so that field must be set before
 * any crash is reported.
 */
package analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.android.gms.internal.measurement.w4_2;

import com.privitec.androidapp.adapter.BalloonDismissListener;

import tasks.BackgroundTask;

import crashreport.CrashReport;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AnalyticsManager {
    public static AnalyticsManager instance;

    public final w4_2 settingsHolder;
    public final w4_2 serviceHolder;
    public final Context appContext;
    public final ExecutorService executor;
    public final BalloonDismissListener eventAdapter;
    public final NetworkConnectivityCheck networkCheck;
    public final boolean customSubscriberEnabled;
    public final boolean reportingEnabled;

    public AnalyticsManager(
            Context context, w4_2 serviceHolder, w4_2 settingsHolder) {
        this.settingsHolder = settingsHolder;
        this.serviceHolder = serviceHolder;
        this.appContext = context;
        this.executor = Executors.newSingleThreadExecutor();
        this.eventAdapter = new BalloonDismissListener(serviceHolder, 3);
        this.networkCheck = new NetworkConnectivityCheck(context, 0);

        // Both flags default to false. A missing package entry, a missing bundle or an absent key
        // therefore leaves reporting and the custom subscriber off.
        boolean reportingEnabled = false;
        boolean customSubscriberEnabled = false;

        try {
            Bundle metaData =
                    context.getPackageManager()
                            .getApplicationInfo(
                                    context.getPackageName(),
                                    PackageManager.GET_META_DATA)
                            .metaData;
            // The bundle is null if the application declares no meta-data at all; the flags then
            // keep their defaults.
            if (metaData != null) {
                reportingEnabled = metaData.getBoolean("cashfree_pg_core_reporting_enabled", false);
                customSubscriberEnabled =
                        metaData.getBoolean("cashfree_custom_analytics_subscriber_enabled", false);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        this.reportingEnabled = reportingEnabled;
        this.customSubscriberEnabled = customSubscriberEnabled;
    }

    public final void dispatchReport(CrashReport report, Runnable onComplete) {
        // When reporting is disabled nothing is queued, so onComplete is never run.
        if (reportingEnabled) {
            w4_2 serviceHolder = this.serviceHolder;
            ((ExecutorService) serviceHolder.c).execute(
                    new BackgroundTask(serviceHolder, report, onComplete, 4));
        }
    }
}
