/*
 * When a task finishes, builds a call report for the connection that the TopicKey maps to in the
 * manager and posts it as message 18 to the manager's handler. onComplete is gated by the
 * manager's b() check, by the global ServiceConfig and, when the remote client has connection info
 * and is not pending, by findMatchingRule, which can veto the report. The report carries the task
 * outcome as status and error codes plus, when timing is on, start and end wall-clock times and
 * the elapsed realtime duration.
 */
package app.messaging;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import app.api.StatusException;
import app.client.ConfigProvider;
import app.client.ConnectionInfo;
import app.client.MethodConfig;
import app.client.ParcelRequest;
import app.client.RemoteClient;
import app.client.ServiceConfig;
import app.status.ResolutionHolder;
import app.tasks.CompletionListener;
import app.tasks.TaskImpl;

public final class RetryCompletionListener implements CompletionListener {
    public final w6.f_2 client;
    /**
     * Wall-clock start time; a value of zero or below turns timing off for the report.
     */
    public final long wallClockMillis;
    public final TopicKey key;
    /**
     * Baseline from SystemClock.elapsedRealtime(), subtracted from the current reading to get the
     * duration.
     */
    public final long elapsedMillis;
    /**
     * Serves as the feature id matched by findMatchingRule and as the first ParcelRequest
     * argument.
     */
    public final int timeoutMillis;

    public RetryCompletionListener(
            w6.f_2 clientManager,
            int timeoutMillis,
            TopicKey key,
            long wallClockMillis,
            long elapsedMillis) {
        this.client = clientManager;
        this.timeoutMillis = timeoutMillis;
        this.key = key;
        this.wallClockMillis = wallClockMillis;
        this.elapsedMillis = elapsedMillis;
    }

    /**
     * Returns the client's MethodConfig only if it exists, is enabled, admits featureId and the
     * connection's callCount is below maxCalls; otherwise null. A present includedMethods list
     * decides alone and excludedMethods is then ignored, e.g. included {3, 7} with featureId 5
     * gives null.
     */
    public static MethodConfig findMatchingRule(ClientConnection connection, RemoteClient remoteClient,
                                                int featureId) {
        ConnectionInfo retryPolicy = remoteClient.connectionInfo;
        MethodConfig retryInfo = (retryPolicy == null) ? null : retryPolicy.methodConfig;

        if (retryInfo == null || !retryInfo.enabled) {
            return null;
        }

        // validate whitelisted features
        int[] whitelist = retryInfo.includedMethods;
        if (whitelist != null) {
            boolean found = false;
            for (int feature : whitelist) {
                if (feature == featureId) {
                    found = true;
                    break;
                }
            }
            if (!found) return null; // feature not whitelisted
        } else {
            // validate blacklisted features
            int[] blacklist = retryInfo.excludedMethods;
            if (blacklist != null) {
                for (int feature : blacklist) {
                    if (feature == featureId) return null; // feature is blacklisted
                }
            }
        }

        if (connection.callCount >= retryInfo.maxCalls) return null;

        return retryInfo;
    }

    @Override
    public final void onComplete(Task task) {
        // No report is built unless the manager's b() returns true.
        if (this.client.b()) {
            ServiceConfig config = ConfigProvider.getInstance().config;
            // A missing config still allows reporting with the defaults set below; an existing one
            // must be enabled.
            if (config == null || config.enabled) {
                w6.f_2 clientManager = this.client;
                TopicKey topicKey = this.key;
                ClientConnection connection = (ClientConnection) clientManager.j.get(topicKey);
                if (connection != null) {
                    RemoteClient remoteClient = connection.client;
                    if (remoteClient instanceof RemoteClient) {
                        boolean timingEnabled = this.wallClockMillis > 0L;
                        int statusCode = 0;
                        int clientCode = remoteClient.clientCode;
                        int version;
                        int periodMillis;
                        int limit;
                        if (config != null) {
                            timingEnabled &= config.timingEnabled;
                            periodMillis = config.periodMillis;
                            limit = config.limit;
                            version = config.version;
                            // A per-method rule overrides the config's timing flag and limit, and
                            // a null rule suppresses the report entirely.
                            if (remoteClient.connectionInfo != null && !remoteClient.isPending()) {
                                MethodConfig retryInfo = findMatchingRule(connection, remoteClient, this.timeoutMillis);
                                if (retryInfo == null) {
                                    return;
                                }
                                // This replaces the config-level result, so a rule with timing on
                                // re-enables timing even when config.timingEnabled was false.
                                if (!retryInfo.timingEnabled || this.wallClockMillis <= 0L) {
                                    timingEnabled = false;
                                }
                                else {
                                    timingEnabled = true;
                                }
                                limit = retryInfo.maxCalls;
                            }
                        }
                        else {
                            version = 0;
                            periodMillis = 5000;
                            limit = 100;
                        }
                        w6.f_2 reportManager = this.client;
                        int errorCode;
                        // When task.m() is true both codes are 0; a canceled TaskImpl gives status
                        // 100 and error -1; a StatusException gives its status code and the
                        // resolution's error code, or -1 without a resolution; any other failure
                        // gives 101 and -1.
                        if (task.m()) {
                            errorCode = 0;
                        }
                        else if (((TaskImpl) task).canceled) {
                            statusCode = 100;
                            errorCode = -1;
                        }
                        else {
                            Exception exception = task.i();
                            if (exception instanceof StatusException) {
                                Status status = ((StatusException) exception).status;
                                statusCode = status.a;
                                ResolutionHolder resolutionHolder = status.d;
                                if (resolutionHolder != null) {
                                    errorCode = resolutionHolder.errorCode;
                                }
                                else {
                                    errorCode = -1;
                                }
                            }
                            else {
                                statusCode = 101;
                                errorCode = -1;
                            }
                        }
                        int elapsed;
                        long now;
                        long startMillis;
                        // Without timing both timestamps are 0 and elapsed is -1; with timing, a
                        // baseline of 1000 and a current realtime of 4500 give elapsed 3500.
                        if (timingEnabled) {
                            startMillis = this.wallClockMillis;
                            long elapsedStart = this.elapsedMillis;
                            now = System.currentTimeMillis();
                            elapsed = (int) (SystemClock.elapsedRealtime() - elapsedStart);
                        }
                        else {
                            startMillis = 0L;
                            now = 0L;
                            elapsed = -1;
                        }
                        int timeoutMillis = this.timeoutMillis;
                        ParcelRequest request = new ParcelRequest(timeoutMillis, statusCode, errorCode, startMillis, now, null, null, clientCode, elapsed);
                        // The report pairs the request with the version, period and limit chosen
                        // above and is handed to the manager's handler as message 18.
                        CallReport report = new CallReport(request, version, periodMillis, limit);
                        Handler handler = reportManager.n;
                        handler.sendMessage(handler.obtainMessage(18, report));
                    }
                }
            }
        }
    }
}
