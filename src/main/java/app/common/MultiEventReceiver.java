/*
 * Routes broadcasts to one of several targets, chosen by an integer mode fixed at construction.
 * Mode 0 calls onEvent on a ReceiverRegistration, 1 runs a SchedulerTask on the Scheduler
 * executor, 2 turns install-status extras into an InstallState for a ListenerRegistry, 3 and 4 act
 * on connectivity changes for a SyncTask, 5 handles SMS Retriever results, and any other mode
 * forwards airplane-mode and connectivity changes to a dispatcher's Handler. The target field
 * holds the object for the mode and is cast on each use, so its type must match the mode. For
 * modes 3 and 4, registerConnectivityReceiver registers the receiver, and onReceive unregisters it
 * and clears target once the SyncTask reports a connection.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

import install.ListenerRegistry;
import model.InstallState;
import scheduling.Scheduler;
import scheduling.SchedulerTask;
import storage.InstanceIdStore;
import sync.SyncTask;

import java.util.Iterator;

public final class MultiEventReceiver extends BroadcastReceiver {
    // Selects which kind of broadcast this receiver handles and how target is interpreted
    public final int mode;
    /**
     * Not final because modes 3 and 4 set it to null after acting once, so a later broadcast sees
     * null and does nothing.
     */
    public Object target;

    /**
     * Always uses mode 2, so broadcasts are parsed as install-status updates for the given
     * registry.
     */
    public MultiEventReceiver(ListenerRegistry registry) {
        this.mode = 2;
        this.target = registry;
    }

    public MultiEventReceiver(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * The third argument is not stored; the result is the same as the two-argument constructor.
     */
    public MultiEventReceiver(Object target, int mode, int ignored) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Both branches cast target to SyncTask and register on its context for connectivity changes;
     * they differ only in the log tag, FirebaseInstanceId for mode 3 and FirebaseMessaging for
     * every other mode.
     */
    public final void registerConnectivityReceiver() {
        switch (mode) {
            case 3: {
                // Reading the static makes sure the class is initialized
                InstanceIdStore store = FirebaseInstanceId.j;
                // Level 3 is Log.DEBUG, so the message is written only when debug logging is
                // enabled for the tag.
                if (Log.isLoggable("FirebaseInstanceId", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseInstanceId", 3))) {
                    Log.d("FirebaseInstanceId", "Connectivity change received registered");
                }
                // Broadcasts matching this filter reach onReceive, where modes 3 and 4 check
                // whether the SyncTask is connected.
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                ((SyncTask) this.target).getContext().registerReceiver(this, filter);
                return;
            }
            default: {
                if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                    Log.d("FirebaseMessaging", "Connectivity change received registered");
                }
                IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                ((SyncTask) this.target).getContext().registerReceiver(this, filter);
                return;
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (mode) {
            // Mode 0 is the receiver that ReceiverRegistration.registerReceiver creates with
            // itself as target.
            case 0:
                ((ReceiverRegistration) this.target).onEvent();
                return;
            case 1:
                Scheduler target = (Scheduler) this.target;
                // getClass throws NullPointerException here if target is null, before any task is
                // built.
                target.getClass();
                SchedulerTask task = new SchedulerTask(target, 2);
                Scheduler.executor.execute(task);
                return;
            case 2:
                ListenerRegistry registry = (ListenerRegistry) this.target;
                registry.getClass();
                // Broadcasts whose package.name extra differs from this app's package are logged
                // and dropped; a missing extra also fails the equals check.
                if (!context.getPackageName().equals(intent.getStringExtra("package.name"))) {
                    registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"));
                    return;
                }
                registry.logger.log("List of extras in received intent:");
                // This loop and the logs after it only record the extras; they do not change the
                // state built below.
                Iterator<String> it = intent.getExtras().keySet().iterator();
                while (it.hasNext()) {
                    String next = it.next();
                    registry.logger.log("Key: %s; value: %s", next, intent.getExtras().get(next));
                }
                registry.logger.log("List of extras in received intent needed by fromUpdateIntent:");
                registry.logger.log("Key: %s; value: %s", "install.status", Integer.valueOf(intent.getIntExtra("install.status", 0)));
                registry.logger.log("Key: %s; value: %s", "error.code", Integer.valueOf(intent.getIntExtra("error.code", 0)));
                // Missing extras default to 0, so an intent without install.status yields status 0
                // with 0 of 0 bytes downloaded and error code 0.
                InstallState state = new InstallState(intent.getIntExtra("install.status", 0), intent.getLongExtra("bytes.downloaded", 0), intent.getLongExtra("total.bytes.to.download", 0), intent.getIntExtra("error.code", 0), intent.getStringExtra("package.name"));
                registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state);
                registry.notifyListeners(state);
                return;
            case 3:
                // Target is null once this receiver has acted, so repeated connectivity broadcasts
                // are ignored; while the SyncTask is not connected the receiver stays registered
                // and waits for the next change.
                SyncTask target2 = (SyncTask) this.target;
                if (target2 != null && target2.isConnected()) {
                    // Reading the static makes sure the class is initialized
                    InstanceIdStore store = FirebaseInstanceId.j;
                    if (Log.isLoggable("FirebaseInstanceId", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseInstanceId", 3))) {
                        Log.d("FirebaseInstanceId", "Connectivity changed. Starting background sync.");
                    }
                    FirebaseInstanceId.d((SyncTask) this.target, 0);
                    ((SyncTask) this.target).getContext().unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            case 4:
                SyncTask target3 = (SyncTask) this.target;
                // Same single-use flow as mode 3, using the FirebaseMessaging tag and call.
                if (target3 != null && target3.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    FirebaseMessaging.b((SyncTask) this.target, 0);
                    ((SyncTask) this.target).getContext().unregisterReceiver(this);
                    this.target = null;
                    return;
                }
                return;
            case 5:
                // Mode 5 ignores every action other than SMS_RETRIEVED.
                if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
                    BaseBundle extras = intent.getExtras();
                    Status status = (Status) extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
                    com.razorpay.q_2.A(com.razorpay.a_2.AUTO_READ_OTP_SMS_RETRIEVER_API_RECEIVED_SMS);
                    int statusCode = status.a;
                    // In Play services common status codes 0 is SUCCESS and 15 is TIMEOUT; any
                    // other status is ignored without further action.
                    if (statusCode == 0) {
                        Intent consentIntent = (Intent) extras.get("com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT");
                        // Without a consent intent the SMS text is copied into a new result Intent
                        // and passed to the target with request code 1001 and result code -1,
                        // which equals Activity.RESULT_OK.
                        if (consentIntent == null) {
                            String smsMessage = (String) extras.get("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                            Intent result = new Intent();
                            result.putExtra("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE", smsMessage);
                            ((com.razorpay.c1_2) this.target).a(1001, -1, result);
                            return;
                        }
                        ComponentName callingActivity = ((com.razorpay.c1_2) this.target).a.getCallingActivity();
                        // The consent screen is started only when the activity was launched for
                        // result by an activity of this same package and its local class name
                        // contains CheckoutActivity; otherwise the consent intent is dropped.
                        if (callingActivity != null && callingActivity.getPackageName().equals(((com.razorpay.c1_2) this.target).a.getPackageName()) && ((com.razorpay.c1_2) this.target).a.getLocalClassName().contains("CheckoutActivity")) {
                            try {
                                ((com.razorpay.c1_2) this.target).a.startActivityForResult(consentIntent, 1001);
                                com.razorpay.q_2.A(com.razorpay.a_2.AUTO_READ_OTP_SMS_RETRIEVER_API_SHOWED_ONE_TIME_CONSENT);
                                return;
                            } catch (ActivityNotFoundException e) {
                                com.razorpay.q_2.w("AutoReadOtpHelper", "S0", e.getLocalizedMessage());
                                return;
                            }
                        } else {
                            return;
                        }
                    } else if (statusCode == 15) {
                        com.razorpay.q_2.A(com.razorpay.a_2.AUTO_READ_OTP_SMS_RETRIEVER_API_TIMEOUT);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Any mode other than 0 to 5 treats target as a dispatcher and posts messages to
                // its Handler rather than acting on the broadcast thread.
                if (intent != null) {
                    String action = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action)) {
                        // Airplane-mode broadcasts without a state extra are ignored; otherwise
                        // message 10 carries arg1 1 for on and 0 for off.
                        if (intent.hasExtra("state")) {
                            com.squareup.picasso.j_2 dispatcher = (com.squareup.picasso.j_2) this.target;
                            boolean airplaneMode = intent.getBooleanExtra("state", false);
                            Handler handler = dispatcher.h;
                            handler.sendMessage(handler.obtainMessage(10, airplaneMode ? 1 : 0, 0));
                        }
                    } else if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
                        // Reading the static makes sure the class is initialized
                        StringBuilder keyBuilder = com.squareup.picasso.l0_2.a;
                        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                        com.squareup.picasso.j_2 dispatcher = (com.squareup.picasso.j_2) this.target;
                        // getActiveNetworkInfo returns null when no network is active, so message
                        // 9 may carry a null object.
                        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                        Handler handler = dispatcher.h;
                        handler.sendMessage(handler.obtainMessage(9, activeNetworkInfo));
                    } else {
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
