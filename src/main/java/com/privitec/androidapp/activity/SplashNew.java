/*
 * Decides where the app opens after launch. onCreate records device details into Constants, starts
 * install-referrer, dynamic-link and app-link reporting, subscribes to messaging topics, and then
 * does one of two things: it checks a stored session with checkuserlogin, or it asks for a fresh
 * token with getlogintoken. A checked session may then pass a location gate: runtime permission,
 * system location settings, a fused location fix, reverse geocoding, and a match of the state
 * against a banned list held in preferences. Each path that lets the user in ends in
 * sendtomainactivity, which uses any notification JSON from the launch intent to pick the target
 * screen.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.SplashNewModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.AppSignatureHelper;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.SetAPIvaluesINIT;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Everything runs on the main thread except the bodies of the three AsyncTasks, which only read
 * fields and enqueue Retrofit calls. The location, Task and Retrofit callbacks registered here are
 * delivered back on the main thread, so the plain fields below are shared without locks. binddata1
 * and binddata2 start activities themselves, while sendtomainactivity uses senttomain so that only
 * its first call routes.
 */
public class SplashNew extends AppCompatActivity {

    /**
     * Polling timer created in requestNewLocationData when no last known location exists; its
     * runnable asks again every 2000 ms. Each path that gets a fix clears it with
     * removeCallbacksAndMessages(null), so no later retry runs.
     */
    private Handler mHandler;
    /**
     * Counts automatic retries of checkuserlogin after a response whose status is neither success
     * nor wrongtoken. binddata1 retries while the count is 2 or less, so it goes 0→1→2→3 over
     * three retries (four requests in all). After that it shows a toast.
     */
    private int counttry = 0;
    /**
     * Raw notification JSON from the json extra. It stays the empty string when that extra is
     * absent, which makes sendtomainactivity skip payload routing entirely.
     */
    String json="";
    /**
     * Value of the from extra, forwarded as the from extra of MainActivity. Every route replaces
     * an empty or absent value with splash.
     */
    String fromstring;
    /**
     * Value of the name extra, passed on only when the user is sent to EnterUsername.
     */
    String namestring;

    /**
     * Set from getN of the session response in binddata1. sendtomainactivity opens EnterUsername
     * only when this is non-null and empty; a null value, as on paths that never ran binddata1,
     * skips that check.
     */
    String  getName;

    /**
     * ANDROID_ID of the device. It is sent with the token and session requests and copied into
     * Constants.deviceid for the other calls.
     */
    private String deviceId;

    private UserSharedPreferences userSharedPreferences;
    /**
     * Saved by sendtolocationcheckactivity from the session response. When geocoding yields no
     * state, getlocationdetail lets the user in only if this equals no (ignoring case); null or
     * any other value blocks both games.
     */
    private String utt;

    private GeneralApiClient api;
    RelativeLayout rl;

    /**
     * Link of the most recent dynamic link seen by handleDynamicLinkSuccess; it stays null when
     * the link had no URI.
     */
    Uri deeplinktosend;
    /**
     * Request code shared by the runtime location permission request and the app settings screen.
     * onRequestPermissionsResult and onActivityResult both match on it and go back into
     * checkpermissions.
     */
    int PERMISSION_ID = 44;
    /**
     * Spinner shown while a location fix is fetched. getlocationdetail, the last-location
     * listeners, requestNewLocationData and the info dialogs each dismiss it, and each checks
     * isFinishing first.
     */
    private ProgressDialog dialog1;
    /**
     * Request code of the immediate in-app update flow. onActivityResult restarts the flow for any
     * result other than RESULT_OK, so the update prompt keeps returning until it succeeds.
     */
    private static final int MY_REQUEST_CODE = 201;
    /**
     * Holds the high-accuracy request built by enableLocationSettings. requestNewLocationData
     * resets it to null and uses a local request of its own instead.
     */
    private LocationRequest locationRequestone;
    /**
     * Client that requested updates on mLocationCallback. getlocationdetail and onDestroy use it
     * to unsubscribe, and it is null until the first successful requestNewLocationData.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Number of polling rounds that ended without a fix. Once the runnable in
     * requestNewLocationData raises it to 10, polling stops, both games are allowed and the user
     * is sent on.
     */
    private int trycount = 0;
    /**
     * Number of re-asks after a denied permission that gives no rationale. Re-asks happen while it
     * is below 3, so from 0 the fourth such denial shows the settings dialog. Every dialog button
     * resets it to 2, which allows exactly one more re-ask.
     */
    private int locationaskcount = 0;
    /**
     * Refreshed from the system service on every isLocationEnabled call, so the stored value is
     * never relied on between calls.
     */
    private LocationManager locationManager;
    /**
     * Set once any path reaches getlocationdetail. The polling runnable stops when it sees true.
     */
    boolean locationdetailcaptured = false;
    /**
     * Number of geocoding attempts that found no address. The first miss only counts; the second
     * lets the user in with both games allowed.
     */
    int locationfailedcount = 0;

    /**
     * Last path segment of an ACTION_VIEW launch URI. Like the two fields below it, it is read
     * whenever a senddeeplinkdetails task runs, so each report carries the values known at that
     * moment.
     */
    String appLinkDatatosend = "";

    /**
     * Dynamic link extensions as strings, replaced by handleDynamicLinkSuccess. It starts as an
     * empty map so reports sent earlier carry no extensions.
     */
    Map<String, String> pendingDynamicLinkDataToSend = new HashMap<>();
    /**
     * Comma-joined path segments of the dynamic link, for example promo,summer for /promo/summer;
     * it stays empty until a link arrives.
     */
    private String deeplinkpathsegment = "";

    /**
     * Permission launcher whose callback only re-enters checkpermissions. Both launchers are
     * registered in onCreate because AndroidX accepts registerForActivityResult only before the
     * activity reaches STARTED; registering later throws.
     */
    private ActivityResultLauncher activityResultLauncher;
    /**
     * Launches the resolution of a failed location settings check. Its result is handled by
     * handleEnableLocationResult, whatever the result code.
     */
    private ActivityResultLauncher<IntentSenderRequest> enablelocationforresult;

    /**
     * Location fields built by getlocationdetail and read by submituserlocationdetails on its
     * background thread. The task adds uniqueid to this same map before sending.
     */
    private Map<String, String> outputdata;

    /**
     * isblocked records a blocked account from the session response. senttomain marks that
     * sendtomainactivity has already run.
     */
    Boolean isblocked,senttomain;
    /**
     * Install referrer string, null until the referrer connection answers. Every
     * senddeeplinkdetails report includes whatever value is current.
     */
    private String referrerUrl;
    /**
     * Set to rummytab by handleDeepLink when the launch URI carries a t_id query parameter. It is
     * used only on the route without a notification payload.
     */
    private String openrummy = "";

    {
        // Both Boolean fields are unboxed by ! in sendtomainactivity, so they must start as FALSE
        // rather than null or the first call would throw.
        senttomain = isblocked = Boolean.FALSE;
    }

    /**
     * Receives fused location updates requested in requestNewLocationData. A non-null fix is saved
     * and geocoded; a null fix or any exception reports an issue code and lets the user in, so
     * location trouble never leaves the splash stuck here.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }

        @Override
        public void onLocationResult(LocationResult locationResult) {
            try {
                Location mLastLocation = locationResult.getLastLocation();
                if (mLastLocation != null) {
                    double lati = mLastLocation.getLatitude();
                    double longi = mLastLocation.getLongitude();
                    // Coordinates are stored as strings built by concatenation, so 12.5 becomes
                    // "12.5".
                    userSharedPreferences.setLatitude("" + mLastLocation.getLatitude());
                    userSharedPreferences.setLongitude("" + mLastLocation.getLongitude());
                    getlocationdetail(lati, longi);
                } else {
                    // No last location in the result: report code 3 and move on to routing.
                    new sendlocationissues(3).execute();
                    sendtomainactivity();
                }
            } catch (Exception e) {
                // Any failure while reading or geocoding the fix is reported as code 4, distinct
                // from codes 2 and 3 used elsewhere.
                new sendlocationissues(4).execute();
                sendtomainactivity();
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }
    };

    /**
     * Reports the geocoded addresses of a banned position. This is fire-and-forget: neither
     * outcome changes the screen or any state.
     */
    private void SendBannedLoaction(List<Address> alladdress) {
        GeneralApiClient newapi = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        // The address list is sent as its List.toString text, one Address.toString per entry.
        Call<SuccessResponse> call = newapi.submitbannedlocations("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), "" + alladdress, Constants.deviceid, Constants.appsource, Constants.appversion);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
            }

            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (!response.isSuccessful()) {
                } else {
                }
            }
        });
    }

    /**
     * Asks the server for the stored session's details and hands a successful body to binddata1.
     * Failures show the retry snackbar, whose action calls this method again.
     */
    private void checkuserlogin() {
        // Twelve cached version values from preferences, joined with commas in a fixed order and
        // sent as a debug string with the request.
        String debuglog = userSharedPreferences.getUrlversion() + "," + userSharedPreferences.getMinappversion() + ","
                + userSharedPreferences.getMaxappversion() + "," + userSharedPreferences.getFantasyslidingvesrsion() + "," + userSharedPreferences.getRummyslidingversion()
                + "," + userSharedPreferences.getBannedstateversion() + "," +
                userSharedPreferences.getPromotionimageversion() + "," + userSharedPreferences.getHomepageversion() +
                "," + userSharedPreferences.getHomeslidingversion() + "," + userSharedPreferences.getRummybannedversion()
                + "," + userSharedPreferences.getRummyversion() + "," + userSharedPreferences.getNoteversion();
        ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("verifyotp"));
        Call<SplashNewModal> call = apiService.getuserdetails("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), deviceId, "splash", debuglog, Constants.appsource, Constants.appversion);
        call.enqueue(new Callback<SplashNewModal>() {
            @Override
            public void onFailure(Call<SplashNewModal> call, Throwable t) {
                t.printStackTrace();
                setSnackBar(rl, "Something went wrong try again");
            }

            @Override
            public void onResponse(Call<SplashNewModal> call, Response<SplashNewModal> response) {
                if (response.isSuccessful()) {
                    SplashNewModal data = response.body();
                    // A successful response with an empty body passes null, which binddata1 meets
                    // inside its try block, where the exception is only printed.
                    binddata1(data);
                } else {
                    try {
                        setSnackBar(rl, "Something went wrong try again");
                    }catch (Exception e){
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                }
            }
        });
    }

    /**
     * Dialog shown when the user denied location but the system still allows a rationale. Grant
     * re-runs checkpermissions; close only dismisses it, leaving the splash without a route until
     * another path continues the flow.
     */
    private void deniedpermissiondialogue() {
        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        WindowManager.LayoutParams wlp = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false);
        wlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.accept_permission_popup);
        TextView enablelocation = dialog.findViewById(R.id.enable_location);
        ImageView close = dialog.findViewById(R.id.close);
        Button grandpermission = dialog.findViewById(R.id.grant_permission);
        // The banned-state text comes from preferences filled by an earlier session response.
        enablelocation.setText("Cash Contests are not allowed to play in " + userSharedPreferences.getBannedstatedisplay() + " states");

        grandpermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!SplashNew.this.isFinishing()){
                if(dialog != null){
                    dialog.dismiss();
                }
                }
                // Reset to 2 so that the next denial without rationale re-asks once more before
                // the settings dialog appears.
                locationaskcount = 2;
                checkpermissions();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                locationaskcount = 2;
                if (!SplashNew.this.isFinishing()) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            }
        });
        if (!SplashNew.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Requests a fresh login token for a device without a usable session. A non-null successful
     * body goes to binddata2; transport failures pick their message from the current connectivity
     * state.
     */
    private void getlogintoken(final String deviceId,final int version) {
        ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("logintoken"));
        Call<SplashNewModal> call = apiService.createlogintoken(deviceId, TeamViewHelpers.concatIntString(version,""), Constants.appsource, Constants.appversion);
        call.enqueue(new Callback<SplashNewModal>() {
            @Override
            public void onFailure(Call<SplashNewModal> call, Throwable t) {
                if (Connectivity.isConnected(SplashNew.this)) {
                    setSnackBar(rl, "Something went wrong try again");
                } else {
                    setSnackBar(rl, "Please Check your internet connection");
                }
            }

            @Override
            public void onResponse(Call<SplashNewModal> call, Response<SplashNewModal> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        SplashNewModal data = response.body();
                        // binddata2 itself ignores bodies whose status is not success, so the
                        // splash stays as it is in that case.
                        binddata2(data);
                    } else {
                        setSnackBar(rl, "Something went wrong try again");
                    }
                } else {
                    try {
                        int statuscode = response.code();
                        setSnackBar(rl, "Something went wrong try again");
                    }catch (Exception e){
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                }
            }
        });
    }

    /**
     * Starts the immediate update flow only when Play reports an update as available. The result
     * comes back to onActivityResult under MY_REQUEST_CODE.
     */
    private void handleAppUpdateInfo(AppUpdateManager appUpdateManager, AppUpdateInfo info) {
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                // A SendIntentException is only printed, so the user stays on the splash with no
                // update prompt.
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The settings check passed, but providers are checked again before requesting a fix: enabled
     * leads to getuserlocation, disabled shows the location prompt again.
     */
    private void handleLocationSettingsResult(LocationSettingsResponse locationSettingsResult) {
        if (isLocationEnabled()) {
            getuserlocation(3);
        } else {
            showlocationpermission(3);
        }
    }

    /**
     * Only ResolvableApiException failures lead anywhere. Any other failure, or an exception while
     * launching the resolution, leaves the flow waiting for user action.
     */
    private void handleLocationSettingsFailure(Exception exception) {
        // the location settings can be fixed by the user: show the system dialog
        if (exception instanceof ResolvableApiException) {
            IntentSenderRequest intentSenderRequest;
            try {
                PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();
                IntentSender intentSender = pendingIntent.getIntentSender();
                intentSenderRequest = new IntentSenderRequest.Builder(intentSender).build();
                enablelocationforresult.launch(intentSenderRequest);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Records a dynamic link that opened the app and reports it with type deeplink. A link without
     * a URI is stored as null and is not reported.
     */
    private void handleDynamicLinkSuccess(PendingDynamicLinkData pendingDynamicLinkData) {
        if (pendingDynamicLinkData != null) {
            Uri deepLink = pendingDynamicLinkData.getLink();
            deeplinktosend = deepLink;
            if (deepLink != null) {
                // Path segments are joined with commas, so a link path /promo/summer gives
                // promo,summer.
                deeplinkpathsegment = String.join(",", deepLink.getPathSegments());
                Bundle linkData = pendingDynamicLinkData.getExtensions();
                // Extensions are copied into a new Bundle before conversion, and null extensions
                // become an empty map.
                pendingDynamicLinkDataToSend = bundleToMap(linkData == null ? new Bundle() : new Bundle(linkData));
                new senddeeplinkdetails("deeplink").execute();
            }
            Log.e("Splashsucce", "getDynamicLink:Onsuccess" + deepLink);
            Log.e("Splashsucce", "getDynamicLink:Onsuccess" + pendingDynamicLinkData);
        }
    }

    /**
     * Runs after the user answers the system location resolution dialog. It shows a spinner for
     * 2000 ms and then re-checks the providers in callCancelDialogAndLocate, whatever the user
     * chose.
     */
    private void handleEnableLocationResult(ActivityResult result) {
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setMessage("Enabling Location");
        dialog.setIndeterminate(true);
        dialog.setCanceledOnTouchOutside(false);
        if (!isFinishing() && !dialog.isShowing()) {
            dialog.show();
        }
        // check the location state again after two seconds
        new Handler().postDelayed(() -> callCancelDialogAndLocate(dialog), 2000);
    }

    /**
     * Records device details, starts the reporting hooks, then branches on the stored session. A
     * usable token, unique id and logged-in flag together lead to checkuserlogin; anything else
     * leads to getlogintoken. Both calls return asynchronously, so the launchers registered at the
     * end are ready before any response handler uses them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // ANDROID_ID is read once per launch and shared through Constants with every network call
        // below.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Constants.deviceid = deviceId;
        Constants.devicemodel = Build.BRAND + " " + Build.MODEL;
        Constants.devicedata = Build.BOARD + "---" + Build.SUPPORTED_ABIS + "---" + Build.DISPLAY + "---" + Build.HARDWARE + "---" + Build.SERIAL + "---" + Build.ID;
        // getVersionInfo returns -1 when the package lookup fails, so the app version string can
        // be "-1".
        Constants.appversion = getVersionInfo() + "";
        rl = findViewById(R.id.rl);
    /***********
     * Install referer link
     * *****************/
        getinstallreferrer();

        // Notification extras are captured before any routing, because sendtomainactivity reads
        // json, from and name later.
        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.getStringExtra("json") != null) {
                json = mIntent.getStringExtra("json");
            }
            if (mIntent.getStringExtra("from") != null) {
                fromstring  = mIntent.getStringExtra("from");
            }
            if (mIntent.getStringExtra("name") != null) {
                namestring  = mIntent.getStringExtra("name");
            }
        }

        // log the app open event
        try {
            // Logging failures are swallowed at both levels so that analytics can never block the
            // launch.
            AppEventsLogger logger = AppEventsLogger.newLogger(this);
            try {
                logger.logEvent("app_open");
            } catch (Throwable e) {
                Log.w("SplashNew", "app_open not logged", e);
            }
        } catch (Exception e) {

        }

    /************************
     * STart Deep link from out app
     * *****************/
        try {
            AppSignatureHelper appSignatureHelper = new AppSignatureHelper(this);
            appSignatureHelper.getAppSignatures();
            // Firebase is initialised before its instances are requested for dynamic links.
            FirebaseApp.initializeApp(this);
            FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
            FirebaseDynamicLinks attributionDynamicLink;
            synchronized (FirebaseDynamicLinks.class) {
                attributionDynamicLink = FirebaseDynamicLinks.getInstance();
            }
            Task<PendingDynamicLinkData> attributedlinkTask = attributionDynamicLink.getDynamicLink(getIntent());
            // Listeners bound to the activity are removed by the Task API in onStop, so a link
            // resolved after the splash stops is not processed.
            attributedlinkTask.addOnSuccessListener(this, data -> handleDynamicLinkSuccess(data));
            attributedlinkTask.addOnFailureListener(this, e -> logDynamicLinkFailure(e));
        }catch (Exception e){
            e.printStackTrace();
        }
    /************************
     * END Deep link from out app
     * *****************/

        try {
            // Clears this app's notifications that are still shown when the splash opens.
            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        subscribetotopics();
        // Preferences are created only here, after getinstallreferrer has started. The referrer,
        // dynamic-link and app-link reports all read them, which works because their callbacks and
        // tasks run after onCreate has returned.
        userSharedPreferences = new UserSharedPreferences(SplashNew.this);
        Constants.dailyrewarddialogueshown = false;

        userSharedPreferences.setDeviceid(deviceId);
        // The session counts as usable only when the token and unique id are both non-empty and
        // the logged-in flag is set; otherwise a new token is requested.
        if(userSharedPreferences.getLogintoken() != null && !userSharedPreferences.getLogintoken().isEmpty() && userSharedPreferences.getUniqueId() != null && !userSharedPreferences.getUniqueId().isEmpty() && (userSharedPreferences.isLoggedin())) {
            if (Connectivity.isConnected(SplashNew.this)) {
                try {
                    // Only the logged-in, connected path inspects the launch URI for a tournament
                    // id.
                    handleDeepLink(getIntent().getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
                checkuserlogin();
            } else {
                // With no connection nothing is requested; the snackbar's RETRY action repeats
                // this same branch.
                setSnackBar(rl, "Please Check your internet connection");
            }
        }else{
            getlogintoken(deviceId,getVersionInfo());
        }
        // Reports the launch's app link with type applink, even when no ACTION_VIEW data was
        // present.
        handleIntent(getIntent());
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback() {
                    @Override
                    public void onActivityResult(Object result) {
                        checkpermissions();
                    }
                });
        enablelocationforresult = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                result -> handleEnableLocationResult(result));
        // Forces a font scale of 1.0 for this activity's resources.
        adjustFontScale(getResources().getConfiguration(), 1.0f);
    }
    /**
     * Applies the session response. Blocked accounts get an exit dialog. Status success goes
     * through maintenance, then the minimum version check, then the location gate; wrongtoken
     * sends the user to LoginNew; any other status retries up to three times.
     */
    private void binddata1(SplashNewModal data){
        try {
            // A blocked account still continues through the checks below, but sendtomainactivity
            // will not navigate while isblocked is TRUE.
            if(data.getBlocked() != null && data.getBlocked().equalsIgnoreCase("yes")){
                isblocked = Boolean.TRUE;
                infodialog4("Your account has been blocked. Kindly contact support@help.example");
            }else{
                isblocked = Boolean.FALSE;
            }
            if(data.getS() != null && data.getS().equalsIgnoreCase("success")) {
                // SetAPIvaluesINIT is constructed with the preferences and the response before the
                // preference reads that follow.
                new SetAPIvaluesINIT(userSharedPreferences, data);
                if (data.getRetention() != null && !data.getRetention().isEmpty()) {
                    try {
                        // Event id falls back to Constants.retentionid when the response gives no
                        // non-empty retention id.
                        String etvalue = Constants.retentionid;
                        if (data.getRetentionid() != null && !data.getRetentionid().isEmpty()) {
                            etvalue = data.getRetentionid();
                        }
                        Constants.logEvents(this, etvalue, data.getRetention(), data.getRetention());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                }
                if (data.getLevelup() != null && !data.getLevelup().isEmpty()) {
                    try {
                        Constants.logEvents(this, Constants.levelupid, data.getLevelup(), data.getLevelup());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                }
                // Maintenance mode opens FaqActivity with fixed extras and ends the splash before
                // any version or location check.
                if (userSharedPreferences.getMaintainance() != null && userSharedPreferences.getMaintainance().equalsIgnoreCase("yes")) {
                        Intent mIntent = new Intent(SplashNew.this,FaqActivity.class);
                        mIntent.putExtra("weburl","maintainance");
                        mIntent.putExtra("pagename","Maintainance");
                        startActivity(mIntent);
                        finish();
                } else {
                    if(userSharedPreferences.getMinappversion() != null && userSharedPreferences.getMinappversion().length() > 0){
                        int version = getVersionInfo();
                        // Example: with minappversion "45" and versionCode 44, 44 < 45 starts the
                        // update flow and no route follows. A value that is not an integer throws
                        // here and is only printed by the outer catch.
                        if(version < Integer.parseInt(userSharedPreferences.getMinappversion())){
                            UpdateAndroidApp();
                        }else {
                            getName = data.getN();
                            // cil equal to no skips the location gate; any other value, including
                            // null, goes through it.
                            if (data.getCil() != null && data.getCil().equalsIgnoreCase("no")) {
                                sendtomainactivity();
                            } else {
                                String utt = data.getUtt();
                                sendtolocationcheckactivity(utt);
                            }
                        }
                    }
                    else {
                        getName = data.getN();
                        if (data.getCil() != null && data.getCil().equalsIgnoreCase("no")) {
                            sendtomainactivity();
                        } else {
                            String utt = data.getUtt();
                            sendtolocationcheckactivity(utt);
                        }
                    }
                }
            }
            else if(data.getS() != null && data.getS().equalsIgnoreCase("wrongtoken")){
                // A wrongtoken status starts a fresh login without clearing the stored
                // preferences.
                startActivity(new Intent(SplashNew.this, LoginNew.class));
                finish();
            }
            else {
                // With counttry already at 3 the user only sees a toast and the splash stays open.
                if(counttry > 2){
                    Toast.makeText(SplashNew.this,"There is some problem close the app and open again",Toast.LENGTH_SHORT).show();
                }else {
                    counttry++;
                    checkuserlogin();
                }
            }
        }catch (Exception e){
            // Exceptions here, such as a null body or a failed parseInt, are only printed and
            // leave the splash on screen.
            e.printStackTrace();
        }
    }

    /**
     * Stores the new token and opens LoginNew with five values from the response. An exception in
     * the version check still opens LoginNew. A response that fails the status or token test does
     * nothing, so the splash stays as it is.
     */
    private void binddata2(SplashNewModal data){
        if (data != null && data.getS() != null && data.getS().equalsIgnoreCase("success") && data.getNt() != null && data.getNt().length() > 0) {
            userSharedPreferences.setInitLogintoken(data.getNt());
            try {
                int version = getVersionInfo();
                // Example: MIN_V "45" with versionCode 44 starts the update flow; an empty MIN_V
                // skips the check; a non-numeric MIN_V throws and lands in the catch below.
                if (data.getMIN_V() != null && data.getMIN_V().length() > 0 && version < Integer.parseInt(data.getMIN_V())) {
                    UpdateAndroidApp();
                } else {
                    Intent intent = new Intent(SplashNew.this, LoginNew.class);
                    intent.putExtra("tc", data.getTc());
                    intent.putExtra("av", data.getAv());
                    intent.putExtra("ac", data.getAc());
                    intent.putExtra("gou", data.getGou());
                    intent.putExtra("vou", data.getVou());
                    startActivity(intent);
                    finish();
                }
            } catch (Exception exceptione) {
                // The fallback launch repeats the normal LoginNew extras so that a bad MIN_V never
                // blocks login.
                Intent intent = new Intent(SplashNew.this, LoginNew.class);
                intent.putExtra("tc", data.getTc());
                intent.putExtra("av", data.getAv());
                intent.putExtra("ac", data.getAc());
                intent.putExtra("gou", data.getGou());
                intent.putExtra("vou", data.getVou());
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Returns the installed versionCode, or -1 when the package lookup fails.
     */
    private int getVersionInfo() {
        int versionCode = -1;
        try {
            versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Entry point once permission may be granted. It proceeds when either fine or coarse location
     * is granted; otherwise it goes back to checkpermissions. Disabled providers show the enable
     * prompt instead of requesting a fix.
     */
    private void getuserlocation(final int count) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            checkpermissions();
        } else {
            if (isLocationEnabled()) {
                dialog1 = new ProgressDialog(this);
                dialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                dialog1.setMessage("Fetching Location Details");
                dialog1.setIndeterminate(true);
                dialog1.setCanceledOnTouchOutside(false);
                if(!SplashNew.this.isFinishing()) {
                    if (dialog1 != null && !dialog1.isShowing() ) {
                        dialog1.show();
                    }
                }
                // The spinner stays up until a fix, a last-location answer or a permission
                // relaunch dismisses it.
                requestNewLocationData();
            } else {
                showlocationpermission(2);
            }
        }
    }

    /**
     * Marks the rummy tab for opening when the launch URI is hierarchical and has a t_id query
     * value. Any other URI leaves openrummy empty.
     */
    private void handleDeepLink(Uri data) {
        try {
            // getQueryParameter throws on opaque URIs, so the hierarchical check guards it.
            if (data != null && data.isHierarchical()) {
                String tid = data.getQueryParameter("t_id");
                if (tid != null) {
                    openrummy = "rummytab";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * A launch arriving at an existing instance is reported as an app link in the same way as the
     * first intent.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Extracts the last path segment of an ACTION_VIEW URI and reports the current link state with
     * type applink. Intents with another action keep the previously stored segment.
     */
    private void handleIntent(Intent intent) {
        try {
            String appLinkAction = intent.getAction();
            Log.e("recipeId", "aNdroid App link recipeId appLinkAction : " + appLinkAction);
            Uri appLinkData = intent.getData();
            Log.e("recipeId", "aNdroid App link recipeId appLinkData : " + appLinkData);
            if (Intent.ACTION_VIEW.equals(appLinkAction) && appLinkData != null) {
                appLinkDatatosend = appLinkData.getLastPathSegment();
            }
            new senddeeplinkdetails("applink").execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry dialog shown after location polling gives up. Retry re-runs checkpermissions, although
     * sendtomainactivity has usually already started the next screen by then.
     */
    private void infodialog3(String info) {
        try {
            if (!SplashNew.this.isFinishing()) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
            final Dialog dialog = new Dialog(SplashNew.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            // The dialog cannot be dismissed with back; setCancelable(false) applies.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.infodialogue);
            TextView inf = dialog.findViewById(R.id.info);
            inf.setText(info);
            Button s = dialog.findViewById(R.id.gotit);
            s.setText("Retry");
            s.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!SplashNew.this.isFinishing()) {
                        if (!SplashNew.this.isFinishing() && dialog != null) {
                            dialog.dismiss();
                        }
                        // Restarts the permission and location sequence from the start.
                        checkpermissions();
                    }
                }
            });
            if (!SplashNew.this.isFinishing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Blocking dialog for a blocked account; its only button closes every activity in the task.
     */
    private void infodialog4(String info) {
        if (!SplashNew.this.isFinishing()) {
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
        final Dialog dialog = new Dialog(SplashNew.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView inf = dialog.findViewById(R.id.info);
        inf.setText(info);
        Button s = dialog.findViewById(R.id.gotit);
        s.setText("Exit");
        s.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SplashNew.this.isFinishing()) {
                    if (!SplashNew.this.isFinishing() && dialog != null) {
                        dialog.dismiss();
                    }
                    // finishAffinity ends this task's activities below and including the splash.
                    finishAffinity();
                }
            }
        });
        if (!SplashNew.this.isFinishing()) {
            dialog.show();
        }
    }


    /**
     * True when either GPS or network location is switched on, so a network-only device counts as
     * enabled.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    /**
     * Sends outputdata with the unique id to the location endpoint. The body only enqueues the
     * call, and outputdata being null skips sending altogether.
     */
    public class submituserlocationdetails extends AsyncTask<String, Integer, Boolean> {

        @Override
        public Boolean doInBackground(String... strings) {
            try {
                long synctime = System.currentTimeMillis();
                int freq = userSharedPreferences.getGeosendfreq();
                long lastsendtime = userSharedPreferences.getlastlocationsenttime();
                if (outputdata != null) {
                    // The send time is recorded before the request, so a failed request still
                    // counts as sent.
                    userSharedPreferences.setlastlocationsenttime(synctime);
                    // Adds to the same map that getlocationdetail built, so a later
                    // getlocationdetail replaces it wholesale.
                    outputdata.put("uniqueid", userSharedPreferences.getUniqueId());
                    GeneralApiClient locationapi = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
                    Call<SuccessResponse> call = locationapi.submituserlocationdetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), outputdata, Constants.deviceid, Constants.appsource, Constants.appversion);
                    call.enqueue(new Callback<SuccessResponse>() {
                        @Override
                        public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                            if (!response.isSuccessful()) {
                            } else {
                            }
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            aBoolean.booleanValue();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();


        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Reports a location failure with the device details. count carries the caller's code: 2 for a
     * failing last-location fix, 3 for an empty update, 4 for an exception in the update callback.
     */
    public class sendlocationissues extends AsyncTask<String, Integer, Boolean> {
        int count;

        @Override
        public Boolean doInBackground(String... strings) {
            try {
                // Overwrites the shared api field, which senddeeplinkdetails also writes; each
                // task builds its call right after assigning it.
                api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
                Call<SuccessResponse> call = api.submitlocationissues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.deviceid, Constants.devicemodel, Constants.devicedata, count, Constants.appsource, Constants.appversion);
                call.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                        if (!response.isSuccessful()) {
                        } else {
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        public sendlocationissues(int count) {
            this.count = count;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Reports the current dynamic link map, path segments, app-link segment and referrer together,
     * tagged with type. It is started from three places, so the server can receive up to three
     * reports per launch.
     */
    public class senddeeplinkdetails extends AsyncTask<String, Integer, Boolean> {
        String type;

        @Override
        public Boolean doInBackground(String... strings) {
            try {
                api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
                // All link fields are read when doInBackground runs, not when the task was
                // created.
                Call<SuccessResponse> call = api.submitdeeplinkdata("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                        userSharedPreferences.getUniqueId(), pendingDynamicLinkDataToSend,
                        deeplinkpathsegment, appLinkDatatosend, Constants.deviceid, type, referrerUrl, Constants.appsource, Constants.appversion);
                call.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                        if (!response.isSuccessful()) {
                        } else {
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        public void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        public senddeeplinkdetails(String type) {
            this.type = type;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Reverse-geocodes one fix, stores the address parts in preferences, posts them to the server
     * and applies the banned-state gate. It can be reached from both the update callback and the
     * last-location listener; sendtomainactivity keeps the second arrival from routing twice.
     */
    public void getlocationdetail(Double lati, Double longi) {
        // Marks the fix as captured and stops polling before the slow geocoding call below.
        locationdetailcaptured = true;
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if (!SplashNew.this.isFinishing()) {
            if (dialog1 != null) {
                dialog1.dismiss();
            }
        }
        String addressline = "";
        String addressline2 = "";
        String phone, postalCode;
        Geocoder mGeocoderone = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // getFromLocation runs synchronously on this thread. An IOException leaves addresses
            // null, which is handled like an empty result.
            addresses = mGeocoderone.getFromLocation(lati, longi, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (addresses != null && addresses.size() > 0) {
            addresses.get(0).getAddressLine(0);
            addresses.get(0).getAddressLine(1);
            String countryname;
            String countrycode;
            String stateone = "";
            // The locality goes under the locality key and is also shown in the banned dialog when
            // no admin area is known.
            if (addresses.get(0).getLocality() != null && addresses.get(0).getLocality().length() > 0) {
                stateone = addresses.get(0).getLocality();
            }
            String state = "";
            // The admin area is what the ban check compares; the country code and postal code
            // below are saved to preferences in the same way.
            if (addresses.get(0).getAdminArea() != null && addresses.get(0).getAdminArea().length() > 0) {
                state = addresses.get(0).getAdminArea();
                userSharedPreferences.setAdminarea(state);
            }
            countrycode = "";
            if (addresses.get(0).getCountryCode() != null && addresses.get(0).getCountryCode().length() > 0) {
                countrycode = addresses.get(0).getCountryCode();
                userSharedPreferences.setAdmincountry(countrycode);
            }
            countryname = "";
            if (addresses.get(0).getCountryName() != null && addresses.get(0).getCountryName().length() > 0) {
                countryname = addresses.get(0).getCountryName();
                userSharedPreferences.setAdmincountryname(countryname);
            }
            phone = "";
            if (addresses.get(0).getPhone() != null && addresses.get(0).getPhone().length() > 0) {
                phone = addresses.get(0).getPhone();
            }
            String featurename = "";
            if (addresses.get(0).getFeatureName() != null && addresses.get(0).getFeatureName().length() > 0) {
                featurename = addresses.get(0).getFeatureName();
            }
            postalCode = "";
            if (addresses.get(0).getPostalCode() != null && addresses.get(0).getPostalCode().length() > 0) {
                postalCode = addresses.get(0).getPostalCode();
                userSharedPreferences.setPincode(postalCode);
            }
            String premises = "";
            if (addresses.get(0).getPremises() != null && addresses.get(0).getPremises().length() > 0) {
                premises = addresses.get(0).getPremises();
            }
            String sublocation = "";
            if (addresses.get(0).getSubLocality() != null && addresses.get(0).getSubLocality().length() > 0) {
                sublocation = addresses.get(0).getSubLocality();
            }
            String SubThoroughfare = "";
            if (addresses.get(0).getSubThoroughfare() != null && addresses.get(0).getSubThoroughfare().length() > 0) {
                SubThoroughfare = addresses.get(0).getSubThoroughfare();
            }
            String Thoroughfare = "";
            if (addresses.get(0).getThoroughfare() != null && addresses.get(0).getThoroughfare().length() > 0) {
                Thoroughfare = addresses.get(0).getThoroughfare();
            }

            String describeContents = String.valueOf(addresses.get(0).describeContents());
            String locale = "";
            if (addresses.get(0).getLocale() != null) {
                locale = String.valueOf(addresses.get(0).getLocale());
            }

            // The check time is stored only when an address was found.
            long lastlocationcheckedtime = System.currentTimeMillis();
            userSharedPreferences.setLastlocationcheckedtime(lastlocationcheckedtime);

            JSONObject jsondata = new JSONObject();
            try {
                jsondata.put("locality", stateone);
                jsondata.put("state", state);
                jsondata.put("countrycode", countrycode);
                jsondata.put("countryname", countryname);
                jsondata.put("phone", phone);
                jsondata.put("pincode", postalCode);
                jsondata.put("featurename", featurename);
                jsondata.put("address", premises);
                jsondata.put("sublocation", sublocation);
                jsondata.put("SubThoroughfare", SubThoroughfare);
                jsondata.put("Thoroughfare", Thoroughfare);
                jsondata.put("describeContents", describeContents);
                jsondata.put("Locale", locale);
                jsondata.put("langtitude", longi);
                jsondata.put("latitude", lati);
                jsondata.put("locality", stateone);
                jsondata.put("locality", stateone);
                jsondata.put("locality", stateone);
                jsondata.put("addressline", addressline);
                jsondata.put("addressline2", addressline2);
                // outputdata carries flat latitude, longitude, pincode and state entries plus the
                // full JSON text under jsondata.
                Map<String, String> hm = new HashMap<String, String>();
                hm.put("latitude", String.valueOf(lati));
                hm.put("longitude", String.valueOf(longi));
                hm.put("pincode", postalCode);
                hm.put("state", state);
                hm.put("jsondata", jsondata.toString());

                outputdata = hm;

                // Sent before the ban decision, so banned positions are posted as well.
                new submituserlocationdetails().execute();

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty admin area skips the list match and uses utt instead.
            if (state != null && state.length() > 0) {
                String stategamecheck = userSharedPreferences.getBannedstatecheck();
                // The list is split on commas with surrounding spaces removed: "Alpha , beta"
                // gives ["Alpha","beta"]. Both lists come from the same preference string, so the
                // two flags below always end up equal.
                List<String> fantasystatestopass = Arrays.asList(stategamecheck.split("\\s*,\\s*"));
                List<String> rummystatestopass = Arrays.asList(stategamecheck.split("\\s*,\\s*"));
                // Example: with the list ["Alpha","beta"], state "Beta" matches through
                // toLowerCase and is banned, while "BETA" matches none of the three forms. A
                // country code other than IN (ignoring case) is banned whatever the state is.
                if (fantasystatestopass.contains(state) || fantasystatestopass.contains(state.toLowerCase()) || fantasystatestopass.contains(state.toUpperCase()) || countrycode == null || !countrycode.equalsIgnoreCase("IN")) {
                    userSharedPreferences.setFantasyallowed(Boolean.FALSE);
                    userSharedPreferences.setStatetoshow(state + "(" + countryname + ")");
                } else {
                    userSharedPreferences.setFantasyallowed(Boolean.TRUE);
                }
                if (rummystatestopass.contains(state) || rummystatestopass.contains(state.toLowerCase()) || rummystatestopass.contains(state.toUpperCase()) || countrycode == null || !countrycode.equalsIgnoreCase("IN")) {
                    userSharedPreferences.setRummyallowed(Boolean.FALSE);
                    userSharedPreferences.setStatetoshow(state + "(" + countryname + ")");
                } else {
                    userSharedPreferences.setRummyallowed(Boolean.TRUE);
                }

                // Allowing either game is enough to continue; only when both are banned does the
                // blocking dialog appear.
                if (userSharedPreferences.getFantasyallowed() || userSharedPreferences.getRummyallowed()) {
                    sendtomainactivity();
                } else {
                    showbannedstates(state + "(" + countryname + ")", addresses);
                }

            } else {
                // No state was found: utt equal to no lets the user in, and anything else blocks
                // with the locality as the text.
                if (utt == null || !utt.equalsIgnoreCase("no")) {
                    userSharedPreferences.setFantasyallowed(Boolean.FALSE);
                    userSharedPreferences.setRummyallowed(Boolean.FALSE);
                    showbannedstates(stateone, addresses);
                } else {
                    userSharedPreferences.setFantasyallowed(Boolean.TRUE);
                    userSharedPreferences.setRummyallowed(Boolean.TRUE);
                    sendtomainactivity();
                }

            }

            // Updates stop only after an address was found. After a miss the callback keeps
            // receiving fixes, which is how a second attempt reaches the else branch below.
            if (mFusedLocationClient != null && mLocationCallback != null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        } else {
            // The first miss is only counted; the second miss allows both games and routes.
            if (locationfailedcount == 0) {
                locationfailedcount = locationfailedcount + 1;
            } else {
                userSharedPreferences.setFantasyallowed(Boolean.TRUE);
                userSharedPreferences.setRummyallowed(Boolean.TRUE);
                sendtomainactivity();
            }
        }
    }

    /**
     * Non-dismissable prompt explaining the location check. Its only visible button starts the
     * settings check in enableLocationSettings.
     */
    private void showlocationpermission(final int version) {
        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        WindowManager.LayoutParams wlp = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false);
        wlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.location_permission);
        TextView locationaccept = dialog.findViewById(R.id.enable_location);
        TextView locationallow = dialog.findViewById(R.id.allow_location);
        ImageView close = dialog.findViewById(R.id.close);
        // The close button is hidden, so its listener below never fires from this layout.
        close.setVisibility(View.GONE);
        locationallow.setText("Players from " + userSharedPreferences.getBannedstatedisplay() + " and outside of India are not allowed to play, allow us to verify your GPS location");
        locationaccept.setOnClickListener(view -> {
            enableLocationSettings(version);
            if (!SplashNew.this.isFinishing() && dialog != null) {
                dialog.dismiss();
            }
        });

        close.setOnClickListener(view -> dismissDialog(dialog, view));
        if (!SplashNew.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Asks Play services whether the current settings satisfy one high-accuracy request. Success
     * re-checks the providers; a resolvable failure opens the system dialog. Both listeners are
     * tied to the activity and dropped in onStop.
     */
    public void enableLocationSettings(int version) {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequestone = locationRequest;
        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        if (locationRequestone != null) {
            locationRequests.add(locationRequestone);
        }
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);
        result.addOnSuccessListener(SplashNew.this, response -> handleLocationSettingsResult(response));
        result.addOnFailureListener(SplashNew.this, e -> handleLocationSettingsFailure(e));

    }

    /**
     * Requests coarse and fine location when coarse is not yet granted, otherwise moves on to
     * getuserlocation. Both branches make the same request. Below API 23 the method does nothing.
     */
    public void checkpermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SplashNew.this, Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(SplashNew.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    String[] permissionRequestAccessFineLocation = new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    };
                    ActivityCompat.requestPermissions(SplashNew.this, permissionRequestAccessFineLocation,PERMISSION_ID);
                } else {
                    String[] permissionRequestAccessFineLocation = new String[]{
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                    };
                    ActivityCompat.requestPermissions(SplashNew.this, permissionRequestAccessFineLocation,PERMISSION_ID);
                }
            } else {
                // The count passed into getuserlocation is not read there.
                getuserlocation(2);
            }
        }
    }

    /**
     * Subscribes to high-accuracy updates and also asks for the last known location. A null last
     * location starts a 2000 ms polling runnable that calls this method again up to ten rounds,
     * then gives up and lets the user in.
     */
    private void requestNewLocationData() {
        // Fields are cleared so that each call builds a new client and request.
        locationRequestone = null;
        mFusedLocationClient = null;
        locationManager = null;
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Without either permission the multiple-permission launcher asks again, and its callback
        // re-enters checkpermissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            String[] permissionRequestAccessFineLocation = new String[]{
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
            };
            activityResultLauncher.launch(permissionRequestAccessFineLocation);
            if(!SplashNew.this.isFinishing()) {
                if (dialog1 != null) {
                    dialog1.dismiss();
                }
            }
        } else {
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient = locationClient;
            // Callbacks arrive on the calling looper, the main one here, so mLocationCallback can
            // touch views and preferences directly.
            locationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
            Task<Location> lastlocation = mFusedLocationClient.getLastLocation();
            lastlocation.addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (!SplashNew.this.isFinishing()) {
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                    }
                    // A cached fix is used at once and stops any polling. An exception during
                    // geocoding reports code 2 and routes.
                    if (location != null) {
                        if(mHandler != null){
                            mHandler.removeCallbacksAndMessages(null);
                        }
                        locationdetailcaptured = true;
                        try {
                            getlocationdetail(location.getLatitude(),location.getLongitude());
                        }catch (Exception e){
                            new sendlocationissues(2).execute();
                            sendtomainactivity();
                        }
                    } else {
                        if (mHandler != null) {
                            mHandler.removeCallbacksAndMessages(null);
                        }
                        // The previous timer is cleared and replaced, so only one polling chain
                        // stays pending.
                        mHandler = new Handler();
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Polling ends as soon as any path has captured a fix.
                                if(locationdetailcaptured){
                                    if(mHandler == null){
                                        return;
                                    }
                                    mHandler.removeCallbacksAndMessages(null);
                                }else{
                                    // The runnable reposts itself before asking again.
                                    // requestNewLocationData clears and replaces mHandler if its
                                    // own lookup is also empty.
                                    mHandler.postDelayed(this, 2000);
                                    trycount = trycount+1;
                                    // Example: the tenth round raises trycount from 9 to 10 and
                                    // falls through to give up.
                                    if(trycount < 10){
                                        requestNewLocationData();
                                    }else {
                                        // On giving up, both games are allowed and routing goes
                                        // ahead while the retry dialog is shown.
                                        infodialog3("something went wrong while fetching your location try again");
                                        userSharedPreferences.setRummyallowed(Boolean.TRUE);
                                        userSharedPreferences.setFantasyallowed(Boolean.TRUE);
                                        sendtomainactivity();
                                        if(mHandler == null){
                                            return;
                                        }
                                        mHandler.removeCallbacksAndMessages(null);
                                    }
                                }

                            }
                        }, 2000);

                    }
                }
            });

            // Failure of the last-location task only hides the spinner; updates from
            // mLocationCallback can still arrive.
            lastlocation.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    if (!SplashNew.this.isFinishing()) {
                        if (dialog1 != null) {
                            dialog1.dismiss();
                        }
                    }
                    e.printStackTrace();
                }
            });
        }
    }

    private static void logDynamicLinkFailure(Exception e) {
        Log.e("Splashrrror", "getDynamicLink:onFailure", e);
    }

    /**
     * Used by the hidden close button of the location prompt.
     */
    private static void dismissDialog( Dialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Shows an indefinite top-aligned snackbar with a RETRY action that repeats the session or
     * token request. Tapping the snackbar body only dismisses it.
     */
    private  void setSnackBar(final View someData, String message){
        final Snackbar linkSnackbar = Snackbar.make(someData, message, Snackbar.LENGTH_INDEFINITE);
        final View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSnackBarRetry(linkSnackbar, view);
            }
        };
        final ViewGroup layout = (ViewGroup) linkSnackbar.getView();
        // "RETRY" action button of the snackbar
        Button actionView = ((SnackbarContentLayout) layout.getChildAt(0)).getActionView();
        // The action is made visible with the RETRY label; tapping it calls onSnackBarRetry
        // through the listener and then dismisses.
        if (!TextUtils.isEmpty("RETRY")) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText("RETRY");
            actionView.setOnClickListener(view -> {
                listener.onClick(view);
                linkSnackbar.dismiss();
            });
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
        }
        linkSnackbar.show();

        TextView tv = (TextView) layout.findViewById(com.google.android.material.R.id.snackbar_text);

        // Snackbar.make attaches to the nearest CoordinatorLayout or to the window content
        // FrameLayout. The cast holds only while no CoordinatorLayout encloses rl.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.gravity = Gravity.TOP;

        layout.setLayoutParams(params);


        layout.setBackgroundColor(ContextCompat.getColor(SplashNew.this,R.color.pending_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        // Clicks on the snackbar body dismiss it without retrying.
        layout.setOnClickListener(view -> onSnackBarDismiss(linkSnackbar, view));

    }

    /**
     * Repeats the same session test as onCreate: a usable session re-runs checkuserlogin, and
     * anything else requests a new token.
     */
    private void onSnackBarRetry(Snackbar snackbar, View event) {
        snackbar.dismiss();
        if (userSharedPreferences.getLogintoken() != null && !userSharedPreferences.getLogintoken().isEmpty() && userSharedPreferences.getUniqueId() != null && !userSharedPreferences.getUniqueId().isEmpty() && (userSharedPreferences.isLoggedin())) {
            checkuserlogin();
        } else {
            getlogintoken(deviceId, getVersionInfo());
        }
    }

    static void onMessageActionClick(Snackbar snackbar, View view) {
        onSnackBarDismiss(snackbar, view);
    }

    private static void onSnackBarDismiss(Snackbar snackbar, View event) {
        snackbar.dismiss();
   }

    /**
     * Runs 2000 ms after the resolution dialog closes. Enabled providers go on to a location fix;
     * otherwise the enable prompt appears again.
     */
    private void callCancelDialogAndLocate(ProgressDialog dialog) {
        dialog.cancel();
        if (isLocationEnabled()) {
            getuserlocation(1);
        } else {
            showlocationpermission(1);
        }
    }

    /**
     * Logs the banned location, stores the display time, shows a dialog with logout and exit
     * buttons, and posts the addresses. The dialog has no path onward to the main screen.
     */
    private void showbannedstates(String state,List<Address> alladdress) {
        try{
            Constants.logEvents(this, Constants.bannedlocation,state,"banned_location");
        }catch (Exception e){ }
        long currenttime = System.currentTimeMillis();
        userSharedPreferences.setLastbanneddisplaytime(currenttime);

        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        WindowManager.LayoutParams wlp = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false);
        wlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);
        TextView enablelocation = dialog.findViewById(R.id.enable_location);
        TextView close = dialog.findViewById(R.id.close);
        TextView grandpermission = dialog.findViewById(R.id.close2);
        enablelocation.setText(state);
        // The button with id close logs out and restarts the splash; the one with id close2 ends
        // the process.
        close.setOnClickListener(view -> callShowBannedStatesLogout(dialog, view));

        grandpermission.setOnClickListener(view -> callShowBannedStatesExit(dialog, view));

        if (!SplashNew.this.isFinishing()) {
            dialog.show();
        }
        // Runs right after the dialog is shown, independent of which button the user presses.
        SendBannedLoaction(alladdress);
    }

    private void callShowBannedStatesExit(Dialog dialog, View view) {
        if (!SplashNew.this.isFinishing()) {
            if (!SplashNew.this.isFinishing() && dialog != null) {
                dialog.dismiss();
            }
        }
        // Ends the whole process with status 1 rather than finishing activities.
        System.exit(1);
    }

    /**
     * Clears all preferences through logoutmethod after dismissing the dialog.
     */
    private void callShowBannedStatesLogout(Dialog dialog, View view) {
        if (!SplashNew.this.isFinishing()) {
            if (!SplashNew.this.isFinishing() && dialog != null) {
                dialog.dismiss();
            }
        }
        logoutmethod();
    }

    /**
     * Handles results for PERMISSION_ID only. A denial with a rationale shows the custom dialog; a
     * grant proceeds to a fix; a denial without a rationale re-asks up to three times, then sends
     * the user to the app settings screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The rationale check comes first, so a partial grant where the system still wants
                // a rationale also shows the dialog.
                if (ActivityCompat.shouldShowRequestPermissionRationale(SplashNew.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    deniedpermissiondialogue();
                    Log.e("denied", Manifest.permission.ACCESS_COARSE_LOCATION);
                } else {
                    // Only coarse permission is checked here, matching checkpermissions.
                    if (ContextCompat.checkSelfPermission(SplashNew.this, Manifest.permission.ACCESS_COARSE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {
                        getuserlocation(4);
                        Log.e("allowed", Manifest.permission.ACCESS_COARSE_LOCATION);
                    } else {

                        if (locationaskcount < 3) {
                            locationaskcount = locationaskcount + 1;
                            checkpermissions();
                        } else {
                            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
                            dialog.setTitle("Location Permission").setCancelable(false).setMessage("This app needs Location permission to verify your current location. Please go to setting and Allow Location permission at [Settings] --> [Permissions] --> [Location] --> [Allow only while using the app]");
                            dialog.setPositiveButton("Grant", new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(final DialogInterface dialog, final int id) {
                                    dialog.cancel();

                                    locationaskcount = 2;
                                    Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    settings.setData(Uri.fromParts("package", getPackageName(), null));
                                    // Returning from settings arrives in onActivityResult under
                                    // PERMISSION_ID, which calls checkpermissions again.
                                    startActivityForResult(settings, PERMISSION_ID);
                                    Toast.makeText(getBaseContext(), "Go to Permissions to Grant Location Permission", Toast.LENGTH_LONG).show();
                                }
                            });
                            dialog.setNegativeButton("Cancel", new  DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel re-asks through checkpermissions. With the count at 2
                                    // the next denial re-asks once before this dialog returns.
                                    locationaskcount = 2;
                                    checkpermissions();
                                }
                            });
                            AlertDialog alertDialog = dialog.create();
                            if (!SplashNew.this.isFinishing()) {
                                if (alertDialog != null) {
                                    alertDialog.show();
                                }
                            }
                            Log.e("set to never ask again", Manifest.permission.ACCESS_COARSE_LOCATION);
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores utt for getlocationdetail, then routes directly when the cached locationcheck
     * preference is no, or starts the permission flow otherwise.
     */
    public void sendtolocationcheckactivity(String utt) {
        this.utt = utt;
        if (userSharedPreferences.getLocationcheck() != null && userSharedPreferences.getLocationcheck().equalsIgnoreCase("no")) {
            sendtomainactivity();
        } else {
            checkpermissions();
        }
    }

    /**
     * Wipes every stored preference and starts a fresh splash in a new task. That splash finds no
     * session and requests a new token.
     */
    private void logoutmethod() {
        userSharedPreferences.clearAllData();
        Toast.makeText(SplashNew.this, "Successfully Logged Out", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(SplashNew.this, SplashNew.class);
        // NEW_TASK with CLEAR_TASK removes the current task's activities before the new splash
        // starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Single exit to the next screen. Only the first call routes. It marks the user logged in,
     * then picks EnterUsername, a notification target from the json payload, or MainActivity. A
     * blocked account gets no screen and is unsubscribed from the topics instead.
     */
    public void sendtomainactivity() {
        // The flag is set before any branch runs, so repeated calls from location callbacks or
        // timers do nothing.
        if(!senttomain) {
            senttomain = Boolean.TRUE;
            // The logged-in flag is stored even for a blocked account, before isblocked is
            // checked.
            userSharedPreferences.setLoggedin(Boolean.TRUE);
            if (!isblocked) {
                Intent mintent;
                // Only a non-null empty name leads to EnterUsername; a null name goes on to
                // payload routing.
                if (getName != null && getName.length() <= 0) {
                    mintent = new Intent(this, EnterUsername.class);
                    mintent.putExtra("name", namestring);
                } else {
                    // Payload routing: any JSONException, missing required key or failed number
                    // parse in this block lands in the catch, which still opens MainActivity.
                    if (json != null && json.length() > 0) {
                        try {
                            JSONObject bundle = new JSONObject(json);
                            System.out.println(" Recieved Notification -- 0 : " + bundle.toString());
                            // The topic defaults to General when the payload has no topic key,
                            // which routes straight to MainActivity.
                            String topic = "General";
                            if (bundle.has("topic")) {
                                topic = bundle.getString("topic");
                            }
                            System.out.println(" Recieved Notification -- 1 topic : " + topic);
                            try{
                                Constants.logEvents(this, Constants.notificationclick,topic,"notification_open");
                            }catch (Exception e){
                                FirebaseCrashlytics.getInstance().log("cashfree activity firebase log event : " + e.getMessage());
                            }
                            // Each optional key stays empty when absent, so the branches below can
                            // test length instead of presence.
                            String sportkey = "";
                            String gamekey = "";
                            String amount = "";
                            if (bundle.has("gameid")) {
                                gamekey = bundle.getString("gameid");
                            }
                            if (bundle.has("addamount")) {
                                amount = bundle.getString("addamount");
                            }
                            String contestid = "";
                            String weburl = "";
                            String pagename = "";
                            String tableid = "";
                            String matchid = "";
                            String maintenanceurl = "";
                            String tournamentId = "";

                            if (bundle.has("maintanenceurl")) {
                                maintenanceurl = bundle.getString("maintanenceurl");
                            }
                            if (bundle.has("sport")) {
                                sportkey = bundle.getString("sport");
                            }
                            if (bundle.has("matchid")) {
                                matchid = bundle.getString("matchid");
                            }
                            if (bundle.has("t_id")) {
                                tournamentId = bundle.getString("t_id");
                            }
                            if (bundle.has("tableid")) {
                                tableid = bundle.getString("tableid");
                            }
                            if (bundle.has("contestid")) {
                                contestid = bundle.getString("contestid");
                            }
                            if (bundle.has("weburl")) {
                                weburl = bundle.getString("weburl");
                            }
                            if (bundle.has("pagename")) {
                                pagename = bundle.getString("pagename");
                            }
                            // An empty unique id shows a snackbar and returns without starting any
                            // activity.
                            if (!userSharedPreferences.getUniqueId().isEmpty()) {
                                System.out.println(" Recieved Notification -- 2 topic : " + topic);
                                // Topic names match ignoring case, and each has a Test-prefixed
                                // twin that routes the same way.
                                if (topic.equalsIgnoreCase("General") || topic.equalsIgnoreCase("TestGeneral")) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("nottopic", topic);
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                    finish();
                                    return;
                                } else if (matchid != null && matchid.length() > 0) {
                                    if (topic.equalsIgnoreCase("SingleLeague") || topic.equalsIgnoreCase("TestSingleLeague")) {
                                        // A SingleLeague topic without a contest id falls past
                                        // this block into the final else below and opens the
                                        // fantasy tab.
                                        if (contestid != null && contestid.length() > 0) {
                                            if (sportkey.equalsIgnoreCase("cricket")) {
                                                userSharedPreferences.setFavsport("CRICKET");
                                                Intent intent = new Intent(SplashNew.this, CashSingleLeagueActivity.class);
                                                intent.putExtra("matchid", matchid);
                                                intent.putExtra("leagueid", contestid);
                                                intent.putExtra("backbutton", "set");
                                                startActivity(intent);
                                                finish();
                                                Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                                return;
                                            } else if (sportkey.equalsIgnoreCase("football")) {
                                                userSharedPreferences.setFavsport("FOOTBALL");
                                                Intent intent = new Intent(SplashNew.this, CashSingleLeagueActivity.class);
                                                intent.putExtra("matchid", matchid);
                                                intent.putExtra("leagueid", contestid);
                                                intent.putExtra("backbutton", "set");
                                                startActivity(intent);
                                                finish();
                                                Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                                return;
                                            } else if (sportkey.equalsIgnoreCase("kabaddi")) {
                                                userSharedPreferences.setFavsport("KABADDI");
                                                Intent intent = new Intent(SplashNew.this, CashSingleLeagueActivity.class);
                                                intent.putExtra("matchid", matchid);
                                                intent.putExtra("leagueid", contestid);
                                                intent.putExtra("backbutton", "set");
                                                startActivity(intent);
                                                finish();
                                                Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                                return;
                                            } else {
                                                // An unknown sport opens the fantasy tab. There is
                                                // no return here, so control continues through the
                                                // chain below and its final else starts MainActivity
                                                // as well.
                                                mintent = new Intent(SplashNew.this, MainActivity.class);
                                                mintent.putExtra("maintabindex", "fantasy");
                                                if (fromstring != null && fromstring.length() > 0) {
                                                    mintent.putExtra("from", fromstring);
                                                } else {
                                                    mintent.putExtra("from", "splash");
                                                }
                                                mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                                startActivity(mintent);
                                                finish();
                                            }
                                        }
                                    }

                                    // The cricket, football and kabaddi branches also store the
                                    // favourite sport in upper case before opening the match
                                    // screen.
                                    if (topic.equalsIgnoreCase("UpcomingLeagues") || topic.equalsIgnoreCase("TestUpcomingLeagues")) {
                                        if (sportkey.equalsIgnoreCase("cricket")) {
                                            userSharedPreferences.setFavsport("CRICKET");
                                            Intent intent = new Intent(SplashNew.this, UpcomingLeagueActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", matchid);
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else if (sportkey.equalsIgnoreCase("football")) {
                                            userSharedPreferences.setFavsport("FOOTBALL");
                                            Intent intent = new Intent(SplashNew.this, UpcomingLeagueActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", bundle.getString("matchid"));
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else if (sportkey.equalsIgnoreCase("kabaddi")) {
                                            userSharedPreferences.setFavsport("KABADDI");
                                            Intent intent = new Intent(SplashNew.this, UpcomingLeagueActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", bundle.getString("matchid"));
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else {
                                            // A sport outside the three known ones falls back to
                                            // the fantasy tab of MainActivity.
                                            mintent = new Intent(SplashNew.this, MainActivity.class);
                                            mintent.putExtra("maintabindex", "fantasy");
                                            if (fromstring != null && fromstring.length() > 0) {
                                                mintent.putExtra("from", fromstring);
                                            } else {
                                                mintent.putExtra("from", "splash");
                                            }
                                            mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mintent);
                                            finish();
                                            return;
                                        }
                                    } else if (topic.equalsIgnoreCase("LiveLeagues") || topic.equalsIgnoreCase("TestLiveLeagues")) {
                                        if (sportkey.equalsIgnoreCase("cricket")) {
                                            userSharedPreferences.setFavsport("CRICKET");
                                            Intent intent = new Intent(SplashNew.this, LiveJoinedLeaguesActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", matchid);
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else if (sportkey.equalsIgnoreCase("football")) {
                                            userSharedPreferences.setFavsport("FOOTBALL");
                                            Intent intent = new Intent(SplashNew.this, LiveJoinedLeaguesActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", bundle.getString("matchid"));
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else if (sportkey.equalsIgnoreCase("kabaddi")) {
                                            userSharedPreferences.setFavsport("KABADDI");
                                            Intent intent = new Intent(SplashNew.this, LiveJoinedLeaguesActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", bundle.getString("matchid"));
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else {
                                            mintent = new Intent(SplashNew.this, MainActivity.class);
                                            mintent.putExtra("maintabindex", "fantasy");
                                            if (fromstring != null && fromstring.length() > 0) {
                                                mintent.putExtra("from", fromstring);
                                            } else {
                                                mintent.putExtra("from", "splash");
                                            }
                                            mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mintent);
                                            finish();
                                            return;
                                        }
                                    } else if (topic.equalsIgnoreCase("CompletedLeagues") || topic.equalsIgnoreCase("TestCompletedLeagues")) {
                                        if (sportkey.equalsIgnoreCase("cricket")) {
                                            userSharedPreferences.setFavsport("CRICKET");
                                            Intent intent = new Intent(SplashNew.this, CompletedLeagueActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", matchid);
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else if (sportkey.equalsIgnoreCase("football")) {
                                            userSharedPreferences.setFavsport("FOOTBALL");
                                            Intent intent = new Intent(SplashNew.this, CompletedLeagueActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", bundle.getString("matchid"));
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else if (sportkey.equalsIgnoreCase("kabaddi")) {
                                            userSharedPreferences.setFavsport("KABADDI");
                                            Intent intent = new Intent(SplashNew.this, CompletedLeagueActivity.class);
                                            intent.putExtra("maintabindex", "fantasy");
                                            intent.putExtra("matchid", bundle.getString("matchid"));
                                            intent.putExtra("backbutton", "set");
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(intent);
                                            finish();
                                            Log.e("TAGSPLASH", "matchid: " + bundle.getString("matchid") + "sport " + sportkey);
                                            return;
                                        } else {
                                            mintent = new Intent(SplashNew.this, MainActivity.class);
                                            mintent.putExtra("maintabindex", "fantasy");
                                            if (fromstring != null && fromstring.length() > 0) {
                                                mintent.putExtra("from", fromstring);
                                            } else {
                                                mintent.putExtra("from", "splash");
                                            }
                                            mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mintent);
                                            finish();
                                            return;
                                        }
                                    } else {
                                        mintent = new Intent(SplashNew.this, MainActivity.class);
                                        mintent.putExtra("maintabindex", "fantasy");
                                        if (fromstring != null && fromstring.length() > 0) {
                                            mintent.putExtra("from", fromstring);
                                        } else {
                                            mintent.putExtra("from", "splash");
                                        }
                                        mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(mintent);
                                        finish();
                                        return;
                                    }
                                } else if ((topic.equalsIgnoreCase("Games") || topic.equalsIgnoreCase("TestGames"))) {
                                    // An empty game id opens MainActivity with no tab chosen.
                                    if (gamekey != null && !gamekey.isEmpty()) {
                                        // Game id 2001 is routed to the rummy tab of MainActivity
                                        // instead of the games screen.
                                        if (gamekey.equalsIgnoreCase("2001")) {
                                            mintent = new Intent(SplashNew.this, MainActivity.class);
                                            mintent.putExtra("maintabindex", "rummytab");
                                            if (fromstring != null && fromstring.length() > 0) {
                                                mintent.putExtra("from", fromstring);
                                            } else {
                                                mintent.putExtra("from", "splash");
                                            }
                                            mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mintent);
                                        } else {
                                            mintent = new Intent(SplashNew.this, GamesUpcomingLeagueActivity.class);
                                            mintent.putExtra("gameid", gamekey);
                                            mintent.putExtra("backbutton", "set");
                                            mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                            startActivity(mintent);
                                        }
                                    } else {
                                        mintent = new Intent(SplashNew.this, MainActivity.class);
                                        if (fromstring != null && fromstring.length() > 0) {
                                            mintent.putExtra("from", fromstring);
                                        } else {
                                            mintent.putExtra("from", "splash");
                                        }
                                        mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(mintent);
                                    }
                                    finish();
                                    Log.e("TAGSPLASH", "From: Recieved Notification 16 : gameid: " + bundle.getString("gameid") + "gameid " + gamekey);
                                    return;
                                } else if ((topic.equalsIgnoreCase("Rummy") || topic.equalsIgnoreCase("TestRummy"))) {
                                    // The Rummy and RummyGame topics both open the rummy tab in
                                    // the same way.
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("maintabindex", "rummytab");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("RummyGame") || topic.equalsIgnoreCase("TestRummyGame"))) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("maintabindex", "rummytab");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("RummyTable") || topic.equalsIgnoreCase("TestRummyTable"))) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.putExtra("maintabindex", "rummytab");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    startActivity(mintent);
                                } else if (topic.equalsIgnoreCase("RummyTournament") || topic.equalsIgnoreCase("TestRummyTournament")) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.putExtra("maintabindex", "rummytab");
                                    mintent.putExtra("subindex", "tournament");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    startActivity(mintent);
                                } else if (topic.equalsIgnoreCase("RummyTournamentSingle") || topic.equalsIgnoreCase("TestRummyTournamentSingle")) {
                                    // A tournament id opens the tournament detail screen; without
                                    // one, the rummy tab's tournament section opens.
                                    System.out.println("RummyTournamentSingle data : " + tournamentId);
                                    if (tournamentId != null && !tournamentId.isEmpty()) {
                                        System.out.println("RummyTournamentSingle data 1 : " + tournamentId);
                                        mintent = new Intent(SplashNew.this, Rummy_Tourney_detail.class);
                                        mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        mintent.putExtra("backbutton", "set");
                                        mintent.putExtra("t_id", tournamentId);
                                        startActivity(mintent);
                                    } else {
                                        mintent = new Intent(SplashNew.this, MainActivity.class);
                                        mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        mintent.putExtra("backbutton", "set");
                                        mintent.putExtra("maintabindex", "rummytab");
                                        mintent.putExtra("subindex", "tournament");
                                        if (fromstring != null && fromstring.length() > 0) {
                                            mintent.putExtra("from", fromstring);
                                        } else {
                                            mintent.putExtra("from", "splash");
                                        }
                                        startActivity(mintent);
                                    }
                                } else if (topic.equalsIgnoreCase("RummyLaunch") || topic.equalsIgnoreCase("TestRummyLaunch")) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("maintabindex", "rummytab");
                                    // getString throws when a key is missing, so a launch payload
                                    // without rummytype, tableid or mainpanelid goes to the catch
                                    // and opens plain MainActivity.
                                    mintent.putExtra("rummytype", bundle.getString("rummytype"));
                                    mintent.putExtra("tableid", bundle.getString("tableid"));
                                    mintent.putExtra("mainpanelid", bundle.getString("mainpanelid"));
                                    mintent.putExtra("launchrummy", "yes");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);

                                } else if ((topic.equalsIgnoreCase("Wallet") || topic.equalsIgnoreCase("TestWallet"))) {
                                    mintent = new Intent(SplashNew.this, WalletActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("Verification") || topic.equalsIgnoreCase("TestVerification"))) {
                                    mintent = new Intent(SplashNew.this, VerificationActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("Missions") || topic.equalsIgnoreCase("TestMissions"))) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("maintabindex", "missions");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("Referal") || topic.equalsIgnoreCase("TestReferal"))) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("maintabindex", "refer");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("FantasySports") || topic.equalsIgnoreCase("TestFantasySports"))) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("maintabindex", "fantasy");
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("Web") || topic.equalsIgnoreCase("TestWeb"))) {
                                    // The topic name itself is passed as maintabindex, together
                                    // with the web URL from the payload.
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("weburl", weburl);
                                    mintent.putExtra("maintabindex", topic);
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("InApp") || topic.equalsIgnoreCase("TestInApp"))) {
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    mintent.putExtra("weburl", weburl);
                                    mintent.putExtra("pagename", pagename);
                                    mintent.putExtra("maintabindex", topic);
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("SupportChat") || topic.equalsIgnoreCase("TestSupportChat"))) {
                                    mintent = new Intent(SplashNew.this, ConversationActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("AddCash") || topic.equalsIgnoreCase("TestAddCash"))) {
                                    mintent = new Intent(SplashNew.this, AddCashWalletActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    if (amount != null && amount.length() > 0) {
                                        // The amount is parsed to a double. Example: "250" becomes
                                        // 250.0, while "abc" throws and falls through to the
                                        // catch.
                                        mintent.putExtra("amounttoaddd", Double.parseDouble(amount));
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("Partner") || topic.equalsIgnoreCase("TestPartner"))) {
                                    mintent = new Intent(SplashNew.this, PartnerWithUs.class);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("Maintenance") || topic.equalsIgnoreCase("TestMaintenance"))) {
                                    mintent = new Intent(SplashNew.this, MaintainanceActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    if (maintenanceurl != null && maintenanceurl.length() > 0) {
                                        mintent.putExtra("maintainanceurl", maintenanceurl);
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("BuyPassNew") || topic.equalsIgnoreCase("TestBuyPassNew"))) {
                                    mintent = new Intent(SplashNew.this, BuyPassActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("FreeEntry") || topic.equalsIgnoreCase("TestFreeEntry"))) {
                                    mintent = new Intent(SplashNew.this, BuyPassActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else if ((topic.equalsIgnoreCase("LeaderBoard") || topic.equalsIgnoreCase("TestLeaderBoard"))) {
                                    mintent = new Intent(SplashNew.this, LeaderBoardActivity.class);
                                    mintent.putExtra("backbutton", "set");
                                    // Unlike the AddCash branch, the amount is passed as the raw
                                    // string.
                                    if (!amount.isEmpty()) {
                                        mintent.putExtra("amounttoaddd", amount);
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                } else {
                                    // Unknown topics open MainActivity with only the from extra.
                                    mintent = new Intent(SplashNew.this, MainActivity.class);
                                    if (fromstring != null && fromstring.length() > 0) {
                                        mintent.putExtra("from", fromstring);
                                    } else {
                                        mintent.putExtra("from", "splash");
                                    }
                                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mintent);
                                }
                                // Shared exit for every topic branch after the league block that
                                // did not return earlier.
                                finish();
                                return;
                            } else {
                                setSnackBar(rl, "Something went wrong try again1");
                                return;
                            }

                        } catch (Exception e) {
                            // Falls through to the shared launch after the try block with a plain
                            // MainActivity intent.
                            e.printStackTrace();
                            mintent = new Intent(SplashNew.this, MainActivity.class);
                            if (fromstring != null && fromstring.length() > 0) {
                                mintent.putExtra("from", fromstring);
                            } else {
                                mintent.putExtra("from", "splash");
                            }
                        }
                    } else {
                        // Without a payload, MainActivity receives openrummy as its tab, which is
                        // empty unless handleDeepLink found a t_id.
                        mintent = new Intent(SplashNew.this, MainActivity.class);
                        if (fromstring != null && fromstring.length() > 0) {
                            mintent.putExtra("from", fromstring);
                        } else {
                            mintent.putExtra("from", "splash");
                        }
                        mintent.putExtra("maintabindex", openrummy);
                    }
                    // Every non-username route that reaches this point launches as a new task that
                    // clears the current one.
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(mintent);
                finish();
            } else {
                // A blocked account is unsubscribed from the plain topic names listed in
                // unsubscribetotopics.
                unsubscribetotopics();
            }
        }

    }

    /**
     * Subscribes to every plain topic name and, in the second block, its Test-prefixed
     * counterpart. The calls are asynchronous and their results are not observed.
     */
    private void subscribetotopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("General");
        FirebaseMessaging.getInstance().subscribeToTopic("UpcomingLeagues");
        FirebaseMessaging.getInstance().subscribeToTopic("Games");
        FirebaseMessaging.getInstance().subscribeToTopic("Wallet");
        FirebaseMessaging.getInstance().subscribeToTopic("Verification");
        FirebaseMessaging.getInstance().subscribeToTopic("Missions");
        FirebaseMessaging.getInstance().subscribeToTopic("Referal");
        FirebaseMessaging.getInstance().subscribeToTopic("RummyTable");
        FirebaseMessaging.getInstance().subscribeToTopic("RummyTournament");
        FirebaseMessaging.getInstance().subscribeToTopic("RummyTournamentSingle");
        FirebaseMessaging.getInstance().subscribeToTopic("RummyLaunch");
        FirebaseMessaging.getInstance().subscribeToTopic("FantasySports");
        FirebaseMessaging.getInstance().subscribeToTopic("InApp");
        FirebaseMessaging.getInstance().subscribeToTopic("Web");
        FirebaseMessaging.getInstance().subscribeToTopic("SupportChat");
        FirebaseMessaging.getInstance().subscribeToTopic("ScratchCards");
        FirebaseMessaging.getInstance().subscribeToTopic("AddCash");
        FirebaseMessaging.getInstance().subscribeToTopic("LeaderBoard");
        FirebaseMessaging.getInstance().subscribeToTopic("Partner");
        FirebaseMessaging.getInstance().subscribeToTopic("LiveLeagues");
        FirebaseMessaging.getInstance().subscribeToTopic("CompletedLeagues");
        FirebaseMessaging.getInstance().subscribeToTopic("Maintenance");
        FirebaseMessaging.getInstance().subscribeToTopic("BuyPassNew");
        FirebaseMessaging.getInstance().subscribeToTopic("FreeEntry");
        FirebaseMessaging.getInstance().subscribeToTopic("SingleLeague");


        FirebaseMessaging.getInstance().subscribeToTopic("TestGeneral");
        FirebaseMessaging.getInstance().subscribeToTopic("TestUpcomingLeagues");
        FirebaseMessaging.getInstance().subscribeToTopic("TestGames");
        FirebaseMessaging.getInstance().subscribeToTopic("TestWallet");
        FirebaseMessaging.getInstance().subscribeToTopic("TestVerification");
        FirebaseMessaging.getInstance().subscribeToTopic("TestMissions");
        FirebaseMessaging.getInstance().subscribeToTopic("TestReferal");
        FirebaseMessaging.getInstance().subscribeToTopic("TestRummy");
        FirebaseMessaging.getInstance().subscribeToTopic("TestRummyGame");
        FirebaseMessaging.getInstance().subscribeToTopic("TestRummyTable");
        FirebaseMessaging.getInstance().subscribeToTopic("TestRummyTournament");
        FirebaseMessaging.getInstance().subscribeToTopic("TestRummyTournamentSingle");
        FirebaseMessaging.getInstance().subscribeToTopic("TestRummyLaunch");
        FirebaseMessaging.getInstance().subscribeToTopic("TestFantasySports");
        FirebaseMessaging.getInstance().subscribeToTopic("TestInApp");
        FirebaseMessaging.getInstance().subscribeToTopic("TestWeb");
        FirebaseMessaging.getInstance().subscribeToTopic("TestSupportChat");
        FirebaseMessaging.getInstance().subscribeToTopic("TestScratchCards");
        FirebaseMessaging.getInstance().subscribeToTopic("TestLeaderBoard");
        FirebaseMessaging.getInstance().subscribeToTopic("TestAddCash");
        FirebaseMessaging.getInstance().subscribeToTopic("TestPartner");
        FirebaseMessaging.getInstance().subscribeToTopic("TestLiveLeagues");
        FirebaseMessaging.getInstance().subscribeToTopic("TestCompletedLeagues");
        FirebaseMessaging.getInstance().subscribeToTopic("TestMaintenance");
        FirebaseMessaging.getInstance().subscribeToTopic("TestBuyPass");
        FirebaseMessaging.getInstance().subscribeToTopic("TestFreeEntry");
        FirebaseMessaging.getInstance().subscribeToTopic("TestSingleLeague");

    }

    /**
     * Removes the plain topic names, including Rummy and RummyGame. The Test-prefixed
     * subscriptions made in subscribetotopics are not touched here.
     */
    private void unsubscribetotopics() {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("General");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("UpcomingLeagues");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Games");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Wallet");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Verification");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Missions");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Referal");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Rummy");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("RummyGame");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("RummyTable");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("RummyTournament");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("RummyTournamentSingle");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("RummyLaunch");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("FantasySports");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("InApp");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Web");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("SupportChat");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("ScratchCards");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("AddCash");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("LeaderBoard");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Partner");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("LiveLeagues");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("CompletedLeagues");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("Maintenance");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("BuyPassNew");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("FreeEntry");
        FirebaseMessaging.getInstance().unsubscribeFromTopic("SingleLeague");

    }

    /**
     * Queries Play for update info each time and hands a successful answer to handleAppUpdateInfo.
     * A failed query leaves the splash where it is.
     */
    public void UpdateAndroidApp() {
        AppUpdateManager appMan = AppUpdateManagerFactory.create(this);
        appMan.getAppUpdateInfo().addOnSuccessListener(info -> handleAppUpdateInfo(appMan, info));

    }

    /**
     * Two request codes come back here: the update flow and the return from the app settings
     * screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == MY_REQUEST_CODE) {

            // Any result other than RESULT_OK, such as the user cancelling, asks for the update
            // again.
            if (resultCode != RESULT_OK) {
                UpdateAndroidApp();
            }

        } else if (requestCode == PERMISSION_ID) {
            // Returning from app settings re-checks the permission, whatever result the settings
            // screen gave.
            checkpermissions();
        }
    }

    /**
     * Stops fused updates so that mLocationCallback does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        if (mFusedLocationClient != null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        super.onDestroy();
    }

    /**
     * Forces a fixed font scale for this activity's resources. scaledDensity is recomputed as
     * scale times density, and densityDpi is set from the average of the horizontal and vertical
     * physical dpi.
     */
    public void adjustFontScale(Configuration configuration, float scale) {
        try {
            configuration.fontScale = scale;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // Example: xdpi 400.5 and ydpi 401.5 give (400.5 + 401.5) / 2 = 401.0, which rounds to
            // 401.
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2f);
            // Updates the base context's resources in place, so later lookups through it see the
            // new scale.
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Converts a Bundle to a map of strings by key. Bundle.getString returns null for values that
     * are not strings, so such keys map to null, and an empty bundle gives an empty map.
     */
    public Map<String, String> bundleToMap(Bundle extras) {
        Map<String, String> map = new HashMap<String, String>();
        Set<String> ks = extras.keySet();
        Iterator<String> iterator = ks.iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            map.put(key, extras.getString(key));
        }
        return map;
    }

    /**
     * Connects asynchronously to the install referrer service. Only an OK response stores the
     * referrer and sends another applink report, while other response codes and a disconnect do
     * nothing.
     */
    public void getinstallreferrer() {
        try {
            InstallReferrerClient referrerClientImpl = InstallReferrerClient.newBuilder(SplashNew.this).build();
            referrerClientImpl.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {

                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            ReferrerDetails response = referrerClientImpl.getInstallReferrer();
                            // Stored before the report is started, so this task and any later
                            // senddeeplinkdetails task include the referrer.
                            referrerUrl = response.getInstallReferrer();
                            new senddeeplinkdetails("applink").execute();
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

}
