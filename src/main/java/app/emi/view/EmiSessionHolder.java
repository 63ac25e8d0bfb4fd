/*
 * Serves as a mutable bag of five untyped slots from which several unrelated results are built: a
 * frame report, an execution report, an exception report, a trace event, a client config and an
 * instance-ID token request. Callers fill the public slots, then call the one method whose casts
 * match what they stored; a slot of the wrong type fails at its cast. The report builders gather
 * the names of every missing required slot and throw IllegalStateException listing them.
 * requestToken sends a registration request and returns its pending task.
 */
package app.emi.view;

import app.services.ServiceHub;

import android.accounts.Account;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import common.Preconditions;

import internal.ChannelRef;
import internal.TraceEvent;
import internal.TraceSeverity;

import java.util.List;
import java.util.concurrent.ExecutionException;

import report.ExceptionInfo;
import report.ExceptionReport;
import report.ExecutionReport;
import report.ExitInfo;
import report.FrameReport;
import report.SignalInfo;

import tasks.PendingTask;

/**
 * Holds up to five values; each build method reads them in its own roles.
 */
public final class EmiSessionHolder {
    public Object first;

    public Object second;

    public Object third;

    public Object fourth;

    public Object fifth;

    public EmiSessionHolder() {
    }

    /**
     * The first, second, fourth and fifth slots are required, and the third passes through even
     * when null. With first and fifth null the message reads "Missing required properties: pc
     * importance".
     */
    public final FrameReport buildFrame() {
        String missing = (Long) this.first == null ? " pc" : "";
        if (((String) this.second) == null) {
            missing = missing.concat(" symbol");
        }
        if (((Long) this.fourth) == null) {
            missing = missing + " offset";
        }
        if (((Integer) this.fifth) == null) {
            missing = missing + " importance";
        }
        if (missing.isEmpty()) {
            return new FrameReport((Long) this.first, (String) this.second, (String) this.third, (Long) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final TraceEvent buildTraceEvent() {
        // The first three slots go through checkNotNull. The channel pair goes through
        // checkArgument with the condition that at least one of them is null, and all of this
        // happens before construction.
        Preconditions.checkNotNull((String) this.first, "description");
        Preconditions.checkNotNull((TraceSeverity) this.second, "severity");
        Preconditions.checkNotNull((Long) this.third, "timestampNanos");
        Preconditions.checkArgument("at least one of channelRef and subchannelRef must be null", ((ChannelRef) this.fourth) == null || ((ChannelRef) this.fifth) == null);
        return new TraceEvent((String) this.first, (TraceSeverity) this.second, (Long) this.third, (ChannelRef) this.fourth, (ChannelRef) this.fifth);
    }

    public final client.ClientConfig buildClientConfig() {
        // No checks: every slot, null or not, goes straight to the constructor; variant 4 preloads
        // the fifth with SignInConfig.DEFAULT.
        return new client.ClientConfig((Account) this.first, (collection.ScopeSet) this.second, (String) this.third, (String) this.fourth, (signin.SignInConfig) this.fifth);
    }

    public final ExecutionReport buildExecution() {
        // Only signal (fourth) and binaries (fifth) are required.
        String missing = (SignalInfo) this.fourth == null ? " signal" : "";
        if (((List) this.fifth) == null) {
            missing = missing.concat(" binaries");
        }
        if (missing.isEmpty()) {
            // The constructor takes the third slot first, then the first and second; the first
            // three pass through unchecked.
            return new ExecutionReport((List) this.third, (ExceptionInfo) this.first, (ExitInfo) this.second, (SignalInfo) this.fourth, (List) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final ExceptionReport buildException() {
        // type (first), frames (third) and overflowCount (fifth) are required; the second and
        // fourth slots pass through as given, possibly null.
        String missing = (String) this.first == null ? " type" : "";
        if (((List) this.third) == null) {
            missing = missing.concat(" frames");
        }
        if (((Integer) this.fifth) == null) {
            missing = missing + " overflowCount";
        }
        if (missing.isEmpty()) {
            return new ExceptionReport((String) this.first, (String) this.second, (List) this.third, (ExceptionInfo) this.fourth, (Integer) this.fifth);
        }
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    public final PendingTask requestToken() {
        // Slot roles here are the instance, app ID, sender ID, scope, and the token request that
        // is notified on completion.
        FirebaseInstanceId firebaseInstanceId = (FirebaseInstanceId) this.first;
        String appId = (String) this.second;
        String senderId = (String) this.third;
        String scope = (String) this.fourth;
        instanceid.TokenRequest tokenRequest = (instanceid.TokenRequest) this.fifth;
        rpc.InstanceIdRpc instanceIdRpc = firebaseInstanceId.d;
        Bundle bundle = new Bundle();
        bundle.putString("scope", scope);
        bundle.putString("sender", senderId);
        // The subtype entry carries the sender ID as well.
        bundle.putString("subtype", senderId);
        bundle.putString("appid", appId);
        platform.AppInstance appInstance = (platform.AppInstance) instanceIdRpc.app;
        appInstance.checkActive();
        bundle.putString("gmp_app_id", appInstance.options.appId);
        bundle.putString("gmsv", Integer.toString(((instanceid.AppMetadata) instanceIdRpc.metadata).getGmsVersion()));
        bundle.putString("osv", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("app_ver", ((instanceid.AppMetadata) instanceIdRpc.metadata).getVersionCode());
        bundle.putString("app_ver_name", ((instanceid.AppMetadata) instanceIdRpc.metadata).getVersionName());
        bundle.putString("firebase-app-name-hash", instanceIdRpc.getHashedAppName());
        try {
            // The installations auth token is awaited at this point. If it is empty, a warning is
            // logged and the request is sent without that entry. If the wait is interrupted or
            // fails, an error is logged and the request is also sent without it.
            String authToken = ((installations.AuthToken) platform.TaskAwaiter.await(((installations.InstallationsClient) ((installations.InstallationsApi) instanceIdRpc.installations)).getAuthToken())).token;
            if (!TextUtils.isEmpty(authToken)) {
                bundle.putString("Goog-Firebase-Installations-Auth", authToken);
            } else {
                Log.w("FirebaseInstanceId", "FIS auth token is empty");
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FirebaseInstanceId", "Failed to get FIS auth token", e);
        }
        bundle.putString("cliv", "fiid-21.1.0");
        heartbeat.HeartbeatInfo heartbeatInfo = (heartbeat.HeartbeatInfo) ((inject.LazyProvider) instanceIdRpc.heartbeatProvider).get();
        agent.UserAgentSource userAgentSource = (agent.UserAgentSource) ((inject.LazyProvider) instanceIdRpc.userAgentProvider).get();
        // The heartbeat entries are added only when both providers give a value and the heartbeat
        // type is not NONE.
        if (!(heartbeatInfo == null || userAgentSource == null)) {
            heartbeat.HeartbeatType heartbeatType = ((heartbeat.HeartbeatInfoImpl) heartbeatInfo).getHeartbeatType();
            if (heartbeatType != heartbeat.HeartbeatType.NONE) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(heartbeatType.getCode()));
                bundle.putString("Firebase-Client", userAgentSource.getUserAgent());
            }
        }
        // The transport's reply goes through extractResponse and then continueWithTask, with
        // firebaseInstanceId.a and a ServiceHub built from the instance, sender, scope and app ID.
        PendingTask task = instanceIdRpc.extractResponse(((transport.RpcTransport) instanceIdRpc.transport).send(bundle)).continueWithTask(firebaseInstanceId.a, new ServiceHub(firebaseInstanceId, senderId, scope, appId));
        // The TokenListener runs on the direct executor, and the same chained task is returned so
        // callers can attach listeners of their own.
        task.addOnCompleteListener(instanceid.DirectExecutor.INSTANCE, new instanceid.TokenListener(firebaseInstanceId, tokenRequest));
        return task;
    }

    public EmiSessionHolder(int variant) {
        // Variants 2, 3, 7, 8, 9 and 12 leave every slot null, and 6 nulls all five explicitly.
        // Variant 4 sets only the fifth. Any other value, including 0 and negatives, puts an empty
        // String in each slot.
        switch (variant) {
            case 2:
            case 3:
            case 7:
            case 8:
            case 9:
            case 12:
                return;
            case 4:
                this.fifth = signin.SignInConfig.DEFAULT;
                return;
            case 6:
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = null;
                this.fifth = null;
                return;
            default:
                this.first = "";
                this.second = "";
                this.third = "";
                this.fourth = "";
                this.fifth = "";
                return;
        }
    }
}
