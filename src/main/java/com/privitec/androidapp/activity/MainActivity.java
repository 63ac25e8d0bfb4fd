package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.BuyPassFragmentBottom;
import com.privitec.androidapp.fragment.FragmentTwo;
import com.privitec.androidapp.fragment.MissionsFragment;
import com.privitec.androidapp.fragment.ReferEarnFragment;
import com.privitec.androidapp.fragment.RummyFragment;
import com.privitec.androidapp.fragment.RummyTournamentFragment;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.Bn;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.CommunicationInterface;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends SlidingBarActivity implements CommunicationInterface {

    /**
     * Public and static, so other code can reach the menu without a reference to this activity;
     * each onCreate points it at the view of the newest instance.
     */
    public static BottomNavigationView bottomNavigationView;
    public static String createbtnbg;
    ImageView missions;
    /**
     * Request code for the location permission prompt; onRequestPermissionsResult matches on it to
     * choose between the rationale dialog, continuing to the location request, or a silent retry.
     */
    int PERMISSION_ID = 44;
    private static final int PERMISSION_REQUEST_CODE = 100;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * The fragment most recently put into the container; onBackPressed reads its class, not its
     * tag, to decide whether back returns to the rummy tab or asks to quit.
     */
    private Fragment fragment;
    /**
     * Counts silent re-requests after a denial without rationale; below 3
     * onRequestPermissionsResult asks again, at 3 it shows the settings dialog. The dialogs reset
     * it to 2, so after a reset one more denial is retried silently (2 becomes 3) and the next one
     * shows the dialog.
     */
    private int locationaskcount = 0;
    /**
     * Rebuilt by each background task just before its request, pointing at the base URL that task
     * reads from preferences, so tasks running close together overwrite one another's client here.
     */
    private GeneralApiClient api;
    private TextView walletcash;
    private TextView wallettoken;
    LinearLayout walletbuttonmain;
    String weburl;
    /**
     * Set from the launch extra; only the value "yes" (any case) makes onCreate fetch the wallet
     * at start.
     */
    String updatewallet ="no";
    String pagename;
    LinearLayout walletlay;
    /**
     * Launch source from the intent, empty when the extra is missing or empty; only "splash"
     * enables the promotion popup, the flexible update offer and the push token upload.
     */
    String from ="";
    /**
     * True while a popup should keep the convert popup back; set by the minimum-version path and
     * when the promotion is shown, cleared by dialog dismissals and the update dialog's Cancel.
     */
    boolean showingpromotiondialogue = false;
    /**
     * Filled by getpromitionimage from the stored promotion JSON; stays null on launches that are
     * not from splash, which skips the promotion check in onCreate.
     */
    private Bn promotiondata;
    private String promotionpriority;
    private UserSharedPreferences userSharedPreferences;
    private LocationManager locationManager;
    private LocationRequest locationRequestone;
    /**
     * Last fix from mLocationCallback. Once both are set, the request methods reuse them and
     * geocode again instead of asking for a new fix, so the values persist for the life of this
     * activity.
     */
    private Double latitude;
    private Double longtitude;
    /**
     * Multiple-permission launcher whose callback only reruns checkpermissions, so the chain
     * restarts from the top after any answer.
     */
    private ActivityResultLauncher<String[]> activityResultLauncher;
    /**
     * Runs the system resolution dialog for location settings; the result goes to
     * onLocationPermissionResult.
     */
    private ActivityResultLauncher<IntentSenderRequest> enablelocationforresult;

    AppUpdateManager appUpdateManager;
    /**
     * onActivityResult re-runs the flexible update check when a result for this code is not
     * RESULT_OK.
     */
    private static final int MY_REQUEST_CODE = 201;
    /**
     * onActivityResult re-runs the immediate update check when a result for this code is not
     * RESULT_OK.
     */
    private static final int MY_REQUEST_CODE1 = 202;
    /**
     * Holds the install listener so onInstallStateUpdated can unregister the same instance after
     * the install.
     */
    InstallStateUpdatedListener listener;

    /**
     * The listener that calls this is registered only in onFlexibleUpdateState.
     */
    private void onInstallStateUpdated(InstallState state) {
        // Only DOWNLOADED opens the install prompt. Any other status shows nothing here.
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
            alert.setTitle("Update App");
            alert.setMessage("An update has been downloaded and ready to install");
            alert.setPositiveButton("Install", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    // completeUpdate hands the downloaded package to the update manager for
                    // installation.
                    appUpdateManager.completeUpdate();
                }
            });

            alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    // Declining keeps the download and clears the popup flag, which lets bindData2
                    // open the convert popup on a later wallet fetch.
                    showingpromotiondialogue = false;
                }
            });

            alert.show();
        }

        // INSTALLED unregisters the listener that was saved in onFlexibleUpdateState, under
        // the same lock used to register it.
        if (state.installStatus() == InstallStatus.INSTALLED) {
            appUpdateManager.unregisterListener(this.listener);
        }
    }

    /**
     * Receives the result of getAppUpdateInfo from UpdateAndroidAppFlexible; statuses other than
     * UPDATE_AVAILABLE do nothing.
     */
    private void onFlexibleUpdateState(AppUpdateInfo info) {
        int availability = info.updateAvailability();
        if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE);
                } else {
                    // Only UPDATE_AVAILABLE reaches this block, so the freshness check above
                    // always decides whether the update flow starts.
                    long currenttime = System.currentTimeMillis();
                    int updatefreq = userSharedPreferences.getUpdateappfreq();
                    // The interval is stored in hours and the long literal widens the product:
                    // with updatefreq 24 the flow starts only when more than 24 × 3,600,000 =
                    // 86,400,000 ms have passed since the stored check.
                    if (currenttime - userSharedPreferences.getlastappupdatecheck() > updatefreq * 3600000L) {
                        long checktime = System.currentTimeMillis();
                        // The check time is saved before the flow starts, so when a declined
                        // prompt comes back through onActivityResult, this test stops a second
                        // prompt until the interval passes.
                        userSharedPreferences.setlastappupdatecheck(checktime);
                        appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, this, MY_REQUEST_CODE);
                    }
                }
                // Create a listener to track request state updates.
                InstallStateUpdatedListener stateListener = state -> onInstallStateUpdated(state);
                this.listener = stateListener;
                appUpdateManager.registerListener(stateListener);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both branches start the same flow with IMMEDIATE and MY_REQUEST_CODE1. Only
     * UPDATE_AVAILABLE starts it.
     */
    private void onImmediateUpdateState(AppUpdateInfo info) {
        int availability = info.updateAvailability();
        // The immediate flow has no throttle: onActivityResult calls UpdateAndroidAppImmediate
        // again on each non-OK result, so the blocking prompt returns after every cancel while the
        // update is still available.
        if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
            try {
                if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE1);
                } else {
                    appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, MY_REQUEST_CODE1);
                }
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Bottom navigation listener. For the tapped item it builds a new fragment, removes one
     * existing tagged fragment through check_for_fragment, then replaces the container content
     * under a fixed tag for that item. It returns true in every case, so the item shows as
     * selected even when the activity is finishing and nothing was replaced.
     */
    private boolean onNavigationItemSelected2(MenuItem item) {
        int itemId = item.getItemId();
        if (!isFinishing()) {
            if (itemId == R.id.navigation_leaderboard) {
                // "t" (any case) in the stored fourth-tab setting shows tournaments instead of the
                // pass screen; either way the tag is LeaderboardFragment, which onBackPressed and
                // check_for_fragment look up.
                if (userSharedPreferences.getFourthTab() != null && userSharedPreferences.getFourthTab().equalsIgnoreCase("t")){
                    fragment = new  RummyTournamentFragment("mainactivity");
                }else{
                    fragment = new BuyPassFragmentBottom();
                }
                check_for_fragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,  fragment,"LeaderboardFragment");
                ft.commit();
            } else if (itemId == R.id.navigation_rummy) {
                // The tag follows the menu item, not the class: when the preferred game is not
                // rummy, a FragmentTwo sits under the RummyFragment tag, which is why
                // onBackPressed checks the class of the field fragment.
                if (userSharedPreferences.getPreferredgame() != null && userSharedPreferences.getPreferredgame().equalsIgnoreCase("rummy")){
                    fragment = new RummyFragment();
                }else{
                    fragment = new FragmentTwo();
                }
                check_for_fragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,  fragment,"RummyFragment");
                ft.commit();
            } else if (itemId == R.id.navigation_fantasy) {
                // The mirror of the rummy item: with rummy preferred this shows FragmentTwo,
                // otherwise RummyFragment, both under the FragmentTwo tag.
                if (userSharedPreferences.getPreferredgame() != null && userSharedPreferences.getPreferredgame().equalsIgnoreCase("rummy")){
                    fragment = new FragmentTwo();
                }else{
                    fragment = new RummyFragment();
                }
                check_for_fragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,  fragment,"FragmentTwo");
                ft.commit();
            } else if (itemId == R.id.navigation_missions) {
                fragment = new MissionsFragment();
                check_for_fragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container,  fragment,"MissionsFragment");
                ft.commit();
            } else if (itemId == R.id.navigation_referaearn) {
                fragment = new ReferEarnFragment();
                check_for_fragment();
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.replace(R.id.fragment_container, fragment,"FragmentFive");
                ft.commit();
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is inflated and inserted as child 0 of the parent's drawer; each findViewById
        // below depends on that insert having happened first.
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.activity_main, null, false);
        mDrawer.addView(contentView, 0);
        userSharedPreferences  = new UserSharedPreferences(this);
        showingpromotiondialogue = false;
        missions = findViewById(R.id.missions);
        bottomNavigationView = findViewById(R.id.buttom_navigation);
        walletcash = findViewById(R.id.walletcash);
        wallettoken = findViewById(R.id.wallettoken);
        walletlay= findViewById(R.id.walletlay);
        FrameLayout profilelay = findViewById(R.id.profile_lay);
        walletbuttonmain = findViewById(R.id.walletbuttonmain);
        Intent in = getIntent();
        // These extras choose the starting tab, web page or rummy table further down; any of them
        // may be null.
        String tabfrombutton = in.getStringExtra("maintabindex");
        if (in.getStringExtra("from")!=null && in.getStringExtra("from").length()>0){
            from = in.getStringExtra("from");
        }
        if (in.getStringExtra("updatewallet")!=null){
            updatewallet = in.getStringExtra("updatewallet");
        }

        // A missing or empty preference defaults to rummy, so later code such as onBackPressed can
        // call equalsIgnoreCase on it without a null check.
        if (userSharedPreferences.getPreferredgame() == null || userSharedPreferences.getPreferredgame().length()==0){
            userSharedPreferences.setPreferredgame("rummy");
        }

        // With fantasy preferred, menu item 0 gets the fantasy icon and title and item 1 the rummy
        // ones, and FragmentTwo starts under its tag; any other value reverses the titles and
        // starts RummyFragment.
        if (userSharedPreferences.getPreferredgame() != null && userSharedPreferences.getPreferredgame().equalsIgnoreCase("fantasy")){
            fragment = new FragmentTwo();
            bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.fantasynewbb);
            bottomNavigationView.getMenu().getItem(0).setTitle("FANTASY");
            bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.rummynewbb);
            bottomNavigationView.getMenu().getItem(1).setTitle("RUMMY");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container,  fragment,"FragmentTwo");
            ft.commit();
        }else{
            fragment = new RummyFragment();
            bottomNavigationView.getMenu().getItem(1).setIcon(R.drawable.fantasynewbb);
            bottomNavigationView.getMenu().getItem(1).setTitle("FANTASY");
            bottomNavigationView.getMenu().getItem(0).setIcon(R.drawable.rummynewbb);
            bottomNavigationView.getMenu().getItem(0).setTitle("RUMMY");
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.fragment_container,  fragment,"RummyFragment");
            ft.commit();
        }


        // Menu item 3 matches the fragment onNavigationItemSelected2 builds for the leaderboard
        // item: trophy and TOURNAMENT for "t", pass icon and Buy Pass otherwise.
        if (userSharedPreferences.getFourthTab() != null && userSharedPreferences.getFourthTab().equalsIgnoreCase("t")){
            bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.trophy);
            bottomNavigationView.getMenu().getItem(3).setTitle("TOURNAMENT");
        }else{
            bottomNavigationView.getMenu().getItem(3).setIcon(R.drawable.passicon);
            bottomNavigationView.getMenu().getItem(3).setTitle("Buy Pass");
        }

        System.out.println("Main Activity beginTransaction1 : LeaderboardFragment");

        bottomNavigationView.setOnItemSelectedListener(item -> onNavigationItemSelected2(item));
        // Only the launch extra triggers this fetch; onResume shows the stored values without a
        // network call.
        if (updatewallet!=null && updatewallet.equalsIgnoreCase("yes")){
            new getwalletinfo().execute();
        }
        walletbuttonmain.setOnClickListener(v -> onWalletClicked(v));
        profilelay.setOnClickListener(v -> onProfileClicked(v));
        // The stored cash string is parsed as a double and cut toward zero by the int cast, then
        // shown after the currency prefix: "150.75" shows as 150. The "undefined" value is skipped
        // here.
        if (userSharedPreferences.getAvailablecash()!=null && !userSharedPreferences.getAvailablecash().isEmpty() && !userSharedPreferences.getAvailablecash().equalsIgnoreCase("undefined")){
            walletcash.setText("\u20B9"+(""+(int)(Double.parseDouble(userSharedPreferences.getAvailablecash()))));
        }

        // Tokens are shown the same way without a prefix: "12.9" shows as 12.
        if (userSharedPreferences.getAvailabletokens()!=null && !userSharedPreferences.getAvailabletokens().isEmpty()){
            wallettoken.setText((""+(int)(Double.parseDouble(userSharedPreferences.getAvailabletokens()))));
        }
        missions.setOnClickListener(v -> onMissionsClicked(v));


        // The maintabindex extra picks the tab; its select method replaces the default fragment
        // committed above. With launchrummy "yes", the table screen opens on top with the
        // mainpanelid and tableid extras.
        if (tabfrombutton!=null && tabfrombutton.equalsIgnoreCase("rummytab")){
            selectrummytab();
            if (in.getStringExtra("launchrummy")!=null && in.getStringExtra("launchrummy").equalsIgnoreCase("yes")){
                launchrummytable(in.getStringExtra("mainpanelid"), in.getStringExtra("tableid"));
            }
        }else if (tabfrombutton!=null && tabfrombutton.equalsIgnoreCase("missions")){
            selectMissionsTab();
        }else if (tabfrombutton!=null && tabfrombutton.equalsIgnoreCase("fantasy")){
            selectTab();
        }else if (tabfrombutton!=null && tabfrombutton.equalsIgnoreCase("refer")){
            selectrefertab();
        }else if (tabfrombutton!=null && (tabfrombutton.equalsIgnoreCase("InApp") || tabfrombutton.equalsIgnoreCase("TestInApp"))){
            weburl = in.getStringExtra("weburl");
            pagename = in.getStringExtra("pagename");
            if (pagename==null){
                pagename ="";
            }
            if (weburl !=null && weburl.length()>0){
                Intent i = new Intent(this, FaqWeburlActivity.class);
                i.putExtra("weburl", weburl);
                i.putExtra("pagename",pagename);
                i.putExtra("backbutton","set");
                startActivity(i);
            }
        }else if (tabfrombutton!=null && (tabfrombutton.equalsIgnoreCase("Web") || tabfrombutton.equalsIgnoreCase("TestWeb") )){
            weburl = in.getStringExtra("weburl");
            pagename = in.getStringExtra("pagename");
            if (pagename==null){
                pagename ="";
            }
            if (weburl !=null && weburl.length()>0){
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(weburl));
                startActivity(i);
            }
        }

        // getpromitionimage fills promotiondata, which the promotion check below reads, so the
        // order of these steps matters.
        if (from.equalsIgnoreCase("splash")){
            getpromitionimage();
        }
        // -1 when the package lookup fails, which is lower than any positive stored minimum.
        int versionnumber = getVersionInfo();

        try{
            // Below the minimum version the popup flag is set and the blocking update starts;
            // example: version 40 with minimum "42" gives an immediate update. A stored value that
            // does not parse throws, and the catch below then skips the promotion and location
            // steps as well.
            if (userSharedPreferences.getMinappversion()!=null && userSharedPreferences.getMinappversion().length()>0 && versionnumber < Integer.parseInt(userSharedPreferences.getMinappversion())){
                showingpromotiondialogue = true;
                UpdateAndroidAppImmediate();
            }else{
                // Otherwise, only on a splash launch below the maximum version, the throttled
                // flexible update is offered, with the flag left false.
                if (from!=null && from.equalsIgnoreCase("splash") && userSharedPreferences.getMaxappversion()!=null && userSharedPreferences.getMaxappversion().length()>0 && versionnumber < Integer.parseInt(userSharedPreferences.getMaxappversion())){
                    showingpromotiondialogue = false;
                    UpdateAndroidAppFlexible();
                }
            }


            // The popup appears when the stored display interval has passed or the promotion
            // version differs from the stored one; example: 6 hours gives 21,600,000 ms, so a
            // promotion last shown 7 hours ago is shown. showpromotiondialogue stores the new time
            // and version, so the next launch waits again.
            if (from!=null && from.equalsIgnoreCase("splash") &&  promotiondata!=null && promotiondata.getImageurl() != null &&  promotiondata.getImageurl().length()>0   ) {
                long currenttime=System.currentTimeMillis();
                int promotionshowfreq = userSharedPreferences.getPromotiondisplayhours();
                long lastshownpromotion = userSharedPreferences.getLastpromotionshowntime();
                long showtime = promotionshowfreq * 3600000L;
                if ((currenttime-lastshownpromotion>showtime) || (userSharedPreferences.getPromotionversion() != promotiondata.getVersion().intValue())){
                    showpromotiondialogue(promotiondata);
                    showingpromotiondialogue = true;
                }
            }


            // Location is checked unless the stored setting is "no" (any case); a null setting
            // means check.
            if (userSharedPreferences.getLocationcheck()==null || !userSharedPreferences.getLocationcheck().equalsIgnoreCase("no")) {
                checkpermissions();
            }
        }catch (Exception e){
            e.printStackTrace();
        }


        // registerForActivityResult has to run while the activity is being created, before it is
        // started, so both launchers are registered here even though later callbacks use them.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        checkpermissions();
                    }
                }
        );


        // The resolution result goes to onLocationPermissionResult, which ignores the result code
        // and tests the providers directly.
        enablelocationforresult = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                result -> onLocationPermissionResult(result));


        // Token refresh runs when the stored new token is empty or differs from the last one the
        // server accepted; a null stored new token skips it.
        if (userSharedPreferences.getNewfirebasetoken()!=null && (userSharedPreferences.getNewfirebasetoken().length() ==0 || !userSharedPreferences.getNewfirebasetoken().equalsIgnoreCase( userSharedPreferences.getOldfirbasetoken()) )){
            try {
                new MainActivity.checkfirebasetaken().execute();
            }catch (Exception e){

            }
        }
        // On Android 13 and newer, notifications need a runtime grant; request code 1 has no
        // branch in onRequestPermissionsResult, so the answer is not acted on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(MainActivity.this , new String [] {Manifest.permission.POST_NOTIFICATIONS} , 1);
            }
        }
        try {
            // Notes are fetched on each create, whatever the launch source.
            new MainActivity.getnotes("note").execute();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shared by both request methods. It stores the fix in the fields and in preferences as
     * strings, then geocodes it; getlocationdetail later unsubscribes this callback through
     * mFusedLocationClient when that field is set.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            try{
                Location mLastLocation = locationResult.getLastLocation();
                // If the result holds no location the call below throws, and the catch logs it and
                // passes it to Constants.logfirebaseerror, so no fix is stored.
                latitude = mLastLocation.getLatitude();
                longtitude = mLastLocation.getLongitude();
                // Stored through string concatenation, for example 12.97 becomes "12.97";
                // requestNewLocationDataOne parses these strings back when no fresh fix is
                // available.
                userSharedPreferences.setLatitude(""+latitude);
                userSharedPreferences.setLongitude(""+longtitude);
                if (latitude != null && longtitude != null){
                    getlocationdetail(latitude,longtitude);
                }
            } catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);

            }
        }

        @Override
        public void onLocationAvailability(LocationAvailability locationAvailability) {
            super.onLocationAvailability(locationAvailability);
        }
    };

    /**
     * Forces the given font scale on this activity's resources: scaledDensity becomes scale ×
     * density, and densityDpi becomes the rounded mean of xdpi and ydpi. onResume passes 1, which
     * removes any system font enlargement from these resources; exceptions are ignored.
     */
    public void adjustFontScale(Configuration configuration, float scale){
        try{
            configuration.fontScale = scale;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // Example: xdpi 400.6 and ydpi 399.9 give (800.5) / 2 = 400.25, rounded to 400.
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi)/2);
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        }catch (Exception e){

        }
    }

    /**
     * Back does not pop a back stack here. If a non-home tab is shown, a new RummyFragment goes
     * into the container and the rummy item is selected; otherwise a quit dialog appears. Any
     * exception falls back to the framework's own back handling.
     */
    @Override
    public void onBackPressed() {

        System.out.println("Onbackpressed called");
        try {
            if (!isFinishing()) {

                FragmentManager fm = getSupportFragmentManager();
                Fragment removableFragment;

                System.out.println("Main Activity Manager  mission: " + fm.findFragmentByTag("MissionsFragment"));
                System.out.println("Main Activity Manager  leaderboard: " + fm.findFragmentByTag("LeaderboardFragment"));
                System.out.println("Main Activity Manager  refer: " + fm.findFragmentByTag("FragmentFive"));
                System.out.println("Main Activity Manager  rummy: " + fm.findFragmentByTag("RummyFragment"));
                System.out.println("Main Activity Manager  fantasy: " + fm.findFragmentByTag("FragmentTwo"));

                // The non-game tabs are checked first; finding any one of them means back returns
                // to the rummy tab.
                if (fm.findFragmentByTag("MissionsFragment") != null) {
                    System.out.println("Main Activity ONBACKPRESSED  MissionsFragment");
                    Fragment missionfragment = fm.findFragmentByTag("MissionsFragment");
                    removableFragment = missionfragment;
                } else if (fm.findFragmentByTag("FragmentFive") != null) {
                    System.out.println("Main Activity ONBACKPRESSED  ReferFragment");
                    Fragment referfragment = fm.findFragmentByTag("FragmentFive");
                    removableFragment = referfragment;
                } else if (fm.findFragmentByTag("LeaderboardFragment") != null) {
                    System.out.println("Main Activity ONBACKPRESSED  LeaderboardFragment");
                    Fragment leadershipfragment = fm.findFragmentByTag("LeaderboardFragment");
                    removableFragment = leadershipfragment;
                }  else if (fm.findFragmentByTag("FragmentTwo") != null) {
                    Class MyfragmentClass = fragment.getClass();
                    System.out.println("Main Activity ONBACKPRESSED FRAGMENT_TWO RummyFragment : " + MyfragmentClass);
                    if (  (userSharedPreferences.getPreferredgame().equalsIgnoreCase("fantasy") &&    RummyFragment.class.isAssignableFrom(MyfragmentClass)) ||  (userSharedPreferences.getPreferredgame().equalsIgnoreCase("rummy") &&   FragmentTwo.class.isAssignableFrom(MyfragmentClass))){
                        Fragment fantasyfrgament = fm.findFragmentByTag("FragmentTwo");
                        removableFragment = fantasyfrgament;
                    }else{
                        removableFragment= null;
                    }
                    System.out.println("Main Activity ONBACKPRESSED  FantasyFragment");
                }else if (fm.findFragmentByTag("RummyFragment") != null) {
                    Class MyfragmentClass = fragment.getClass();
                    System.out.println("Main Activity ONBACKPRESSED RummyFragment : " + MyfragmentClass);
                    if ((userSharedPreferences.getPreferredgame().equalsIgnoreCase("rummy") &&   FragmentTwo.class.isAssignableFrom(MyfragmentClass))){
                        Fragment rummyfrgament = fm.findFragmentByTag("RummyFragment");
                        removableFragment = rummyfrgament;
                    }else{
                        removableFragment= null;
                    }

                }else{
                    removableFragment = null;
                }

                if (removableFragment != null) {
                    System.out.println("Main Activity ONBACKPRESSED removable  RummyFragment");
                    fragment = new RummyFragment();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.fragment_container,  fragment,"RummyFragment");
                    ft.commit();
                    // setSelectedItemId behaves like a tap, so onNavigationItemSelected2 also runs
                    // for the rummy item and builds its fragment from the preferred game,
                    // replacing the one just committed.
                    bottomNavigationView.setSelectedItemId(R.id.navigation_rummy);
                } else {
                    ShowQuitDailogue();
                }
            } else {
                // While finishing, the quit dialog itself skips showing and calls finish.
                ShowQuitDailogue();
            }
        } catch (Exception ex) {
            super.onBackPressed();
            ex.printStackTrace();
        }
    }

    /**
     * Only whether a provider is now on is checked. If none is, the enable-location dialog opens
     * again; it has no visible close button, so it returns after each resolution that leaves
     * location off.
     */
    private void onLocationPermissionResult(ActivityResult result) {
        if (isLocationEnabled()) {
            getuserlocation();
        } else {
            showlocationpermission();
        }
    }

    /**
     * Opens FragmentTwo under its tag, then checks navigation_fantasy if its title is fantasy and
     * navigation_rummy otherwise, so the highlight follows the titles onCreate set.
     */
    public void selectTab() {
        fragment = new FragmentTwo();
        check_for_fragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container,  fragment,"FragmentTwo");
        ft.commit();

        if (bottomNavigationView.getMenu().findItem(R.id.navigation_fantasy).getTitle().toString().equalsIgnoreCase("fantasy")){
            bottomNavigationView.getMenu().findItem(R.id.navigation_fantasy).setChecked(true);
        }else{
            bottomNavigationView.getMenu().findItem(R.id.navigation_rummy).setChecked(true);
        }
    }

    /**
     * Used by the missions button, the missions promotion target and the launch extra.
     */
    public void selectMissionsTab() {
        fragment = new MissionsFragment();
        check_for_fragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container,  fragment,"MissionsFragment");
        ft.commit();
        bottomNavigationView.getMenu().findItem(R.id.navigation_missions).setChecked(true);
    }

    /**
     * Opens RummyFragment and checks whichever game item carries the rummy title, the same rule
     * selectTab uses for fantasy.
     */
    public void selectrummytab() {
        fragment = new RummyFragment();
        check_for_fragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container,  fragment,"RummyFragment");
        ft.commit();

        if (bottomNavigationView.getMenu().findItem(R.id.navigation_rummy).getTitle().toString().equalsIgnoreCase("rummy")){
            bottomNavigationView.getMenu().findItem(R.id.navigation_rummy).setChecked(true);
        }else{
            bottomNavigationView.getMenu().findItem(R.id.navigation_fantasy).setChecked(true);
        }
    }

    /**
     * The refer tab uses the FragmentFive tag, which onBackPressed and check_for_fragment look up.
     */
    public void selectrefertab() {
        fragment = new ReferEarnFragment();
        check_for_fragment();
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fragment_container,  fragment,"FragmentFive");
        ft.commit();
        bottomNavigationView.getMenu().findItem(R.id.navigation_referaearn).setChecked(true);
    }

    /**
     * Removes the first tagged fragment found, checking FragmentTwo, MissionsFragment,
     * RummyFragment, FragmentFive and LeaderboardFragment in that order, before the caller commits
     * its replace. Only one fragment is removed per call, and any exception is ignored by the
     * empty catch.
     */
    private void check_for_fragment() {
        try{
            Fragment removableFragment = null;
            FragmentManager fm = getSupportFragmentManager();
            if (fm.findFragmentByTag("FragmentTwo") != null){
                Fragment fantasyfrgament = fm.findFragmentByTag("FragmentTwo");
                removableFragment = fantasyfrgament;
            }else if (fm.findFragmentByTag("MissionsFragment") != null) {
                Fragment missionsfragment = fm.findFragmentByTag("MissionsFragment");
                removableFragment = missionsfragment;
            }else if (fm.findFragmentByTag("RummyFragment") != null) {
                Fragment rummyfrgament = fm.findFragmentByTag("RummyFragment");
                removableFragment = rummyfrgament;
            }else if (fm.findFragmentByTag("FragmentFive") != null) {
                Fragment refragament = fm.findFragmentByTag("FragmentFive");
                removableFragment = refragament;
            }else if (fm.findFragmentByTag("LeaderboardFragment") != null) {
                Fragment LeaderboardFragment = fm.findFragmentByTag("LeaderboardFragment");
                removableFragment = LeaderboardFragment;
            }

            FragmentTransaction transaction = fm.beginTransaction();
            transaction.remove(removableFragment);
            transaction.commit();
        }catch (Exception e){

        }

    }

    /**
     * Quit confirmation: the confirm button closes this activity and those below it in the task
     * that share its affinity, while cancel only closes the dialog.
     */
    private void ShowQuitDailogue(){
        Dialog dialog = new Dialog(MainActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.app_quit_dialogue);
        Button gotitbutton = (Button) dialog.findViewById(R.id.gotit);
        Button cancelbutton = (Button) dialog.findViewById(R.id.cancelexit);
        gotitbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) dialog.dismiss();
                finishAffinity();
            }
        });
        cancelbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) dialog.dismiss();
            }
        });
        if (!isFinishing()) dialog.show();
        else finish();
    }

    /**
     * The view's params must be RelativeLayout.LayoutParams or the cast throws; setting the params
     * again makes the view lay out with the changed rule. Both popups call this to centre the
     * image card after replacing its params.
     */
    private void addOrRemoveProperty(View view, int property, boolean add) {
        // to be sure we are using the correct parent get it from the view
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        if (add) {
            params.addRule(property);
        } else {
            params.removeRule(property);
        }
        view.setLayoutParams(params);
    }

    private void ShowUpdateDailogue() {

        long currenttime = System.currentTimeMillis();
        userSharedPreferences.setlastappupdatecheck(currenttime);
        Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, true, false);
        dialog.setContentView(R.layout.uppdate_app_dialogue);
        Button gotitbutton = (Button) dialog.findViewById(R.id.gotit);
        Button cancelbutton = (Button) dialog.findViewById(R.id.cancelexit);
        gotitbutton.setOnClickListener(v -> onUpdateNowClicked(dialog, v));
        cancelbutton.setOnClickListener(v -> onUpdateDialogueDismissed(dialog, v));
        dialog.show();
    }

    /**
     * doInBackground only starts the token fetch and returns null at once; the completion listener
     * runs later, after the task has finished.
     */
    public class checkfirebasetaken extends AsyncTask<String, Integer, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            try {
                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(new OnCompleteListener<String>() {
                            @Override
                            public void onComplete(Task<String> task) {
                                if (!task.isSuccessful()) {
                                    Log.w("new token", "Fetching FCM registration token failed", task.getException());
                                    return;
                                }

                                // Get new FCM registration token
                                String token = task.getResult();

                                // The test uses the stored old and new tokens, not the token just
                                // fetched, and runs only on a splash launch. The fetched token is
                                // saved as new before the call and as old only after a successful
                                // response, so a failed upload leaves them different and the next
                                // launch tries again.
                                if (!userSharedPreferences.getOldfirbasetoken().equalsIgnoreCase( userSharedPreferences.getNewfirebasetoken()) && from.equalsIgnoreCase("splash") )
                                {
                                    api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                                    userSharedPreferences.setNewfirebasetoken(token);
                                    api.updatefirebasetoken("application/json", "Bearer " + userSharedPreferences.getLogintoken(), token, userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<SuccessResponse>() {
                                        @Override
                                        public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                                            if (response.isSuccessful()) {
                                                userSharedPreferences.setOldfirbasetoken(token);
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<SuccessResponse> call, Throwable t) {

                                        }
                                    });
                                }
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
            return null;
        }
    }

    /**
     * Shown when the system still allows a rationale after a denial. Grant asks again through
     * checkpermissions; both buttons set locationaskcount to 2, leaving one silent retry before
     * the settings dialog.
     */
    private void deniedpermissiondialogue() {
        final Dialog dialog = new Dialog(MainActivity.this, R.style.MY_DIALOGTWOPADDING);
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false,false).gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.accept_permission_popup);
        TextView enablelocationbutton = (TextView) dialog.findViewById(R.id.enable_location);
        ImageView closebutton = (ImageView) dialog.findViewById(R.id.close);
        Button grantbutton = (Button) dialog.findViewById(R.id.grant_permission);
        enablelocationbutton.setText("Cash Contests are not allowed to play in " + userSharedPreferences.getBannedstatedisplay() + " states");
        grantbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                locationaskcount = 2;
                checkpermissions();
            }
        });
        closebutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                locationaskcount = 2;

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Start of the location chain. Without coarse permission it requests coarse and fine together
     * under PERMISSION_ID, the same request whichever rationale result comes back; with it, it
     * continues to getuserlocation. Below API 23 it does nothing.
     */
    public void checkpermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

                boolean showRationale = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION);
                String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
                if (showRationale == true) {
                    ActivityCompat.requestPermissions(this, permissions, PERMISSION_ID);
                }else{
                    ActivityCompat.requestPermissions(this, permissions,  PERMISSION_ID);
                }
            } else{
                getuserlocation();

            }
        }
    }

    /**
     * True when either the GPS or the network provider is on; the manager is cached in
     * locationManager, which requestNewLocationData clears.
     */
    private boolean isLocationEnabled() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Needs fine or coarse permission, otherwise it goes back to checkpermissions, which tests
     * only coarse. With permission but both providers off, it shows the enable-location dialog;
     * otherwise it asks for a fix.
     */
    private void getuserlocation(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (isLocationEnabled()) {

                requestNewLocationData();


            } else {
                showlocationpermission();
            }
        } else {
          checkpermissions();
        }
    }

    /**
     * Clears the cached request, client and manager, then, with permission, either reuses the
     * stored fix or subscribes mLocationCallback at high accuracy on the calling thread's looper.
     * It also asks for the last known location, and a null result starts the balanced-accuracy
     * request, so two subscriptions may feed the same callback.
     */
    private void requestNewLocationData() {
        locationRequestone = null;
        mFusedLocationClient = null;
        locationManager = null;
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setFastestInterval(0);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Reached only when neither permission is held; the launcher's callback reruns
        // checkpermissions.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            activityResultLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION});
        } else {
            // A stored fix short-cuts the request: geocoding runs again with the old coordinates
            // and no new fix is requested.
            if (latitude != null && longtitude != null) {
                getlocationdetail(latitude, longtitude);
                return;
            }
            FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
            mFusedLocationClient = locationClient;
            // mFusedLocationClient is set just above, so getlocationdetail can unsubscribe the
            // callback from this client.
            locationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
            Task<Location> lastLocationTask = mFusedLocationClient.getLastLocation();
            lastLocationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location location) {
                    if (location == null) {
                        requestNewLocationDataOne();
                    }
                }
            });
            lastLocationTask.addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

    /**
     * Called only from the null last-location branch of requestNewLocationData. Its client is
     * local, so mFusedLocationClient still refers to the client that requestNewLocationData
     * created.
     */
    private void requestNewLocationDataOne() {
        try {
            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setFastestInterval(0);
            // This is the same flow as requestNewLocationData, but with a different priority value
            // passed to setPriority.
            locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                activityResultLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION});
            } else {
                if (latitude != null && longtitude != null) {
                    getlocationdetail(latitude, longtitude);
                    return;
                }
                FusedLocationProviderClient locationClient = LocationServices.getFusedLocationProviderClient(this);
                locationClient.requestLocationUpdates(locationRequest, mLocationCallback, Looper.myLooper());
                Task<Location> lastLocationTask = locationClient.getLastLocation();
                lastLocationTask.addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {
                        // With no last location either, coordinates saved by an earlier fix are
                        // geocoded instead, but only when latitude is non-empty and a login token
                        // is stored; the longitude is checked only for null.
                        if (location == null && userSharedPreferences.getLatitude() != null
                                && userSharedPreferences.getLongitude() != null
                                && userSharedPreferences.getLatitude().length() > 0
                                && userSharedPreferences.getLogintoken().length() > 0) {
                            getlocationdetail(Double.parseDouble(userSharedPreferences.getLatitude()),
                                    Double.parseDouble(userSharedPreferences.getLongitude()));
                        }
                    }
                });
                lastLocationTask.addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        e.printStackTrace();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * The close button is hidden, so the enable button is the only way out; it runs the settings
     * check and dismisses. The message names the banned states from preferences.
     */
    private void showlocationpermission() {
        final Dialog dialog = new Dialog(MainActivity.this, R.style.MY_DIALOGTWOPADDING);
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false,false).gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.location_permission);
        TextView enablelocationbutton = (TextView) dialog.findViewById(R.id.enable_location);
        TextView allowlocation = (TextView) dialog.findViewById(R.id.allow_location);
        ImageView closebutton = (ImageView) dialog.findViewById(R.id.close);

        closebutton.setVisibility(View.GONE);
        allowlocation.setText("Players from " + userSharedPreferences.getBannedstatedisplay() + " are not allowed to play, allow us to verify your GPS location");
        enablelocationbutton.setOnClickListener(v -> onEnableLocationClicked(dialog, v));
        closebutton.setOnClickListener(v -> onLocationDialogCloseClicked(dialog, v));

        dialog.show();
    }

    /**
     * Asks the settings client whether the high-accuracy request can be met. Success needs no
     * action; a resolvable failure launches the system dialog through enablelocationforresult, and
     * any other failure is ignored.
     */
    public void enableLocationSettings() {
        final LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setFastestInterval(0);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        locationRequestone = locationRequest;

        ArrayList<LocationRequest> locationRequests = new ArrayList<>();

        if (locationRequestone != null) {
            locationRequests.add(locationRequestone);
        }

        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();

        Task<LocationSettingsResponse> settingsTask = LocationServices.getSettingsClient(this).checkLocationSettings(locationSettingsRequest);

        settingsTask.addOnSuccessListener(this, result -> ignoreLocationSettingsResult(result));

        settingsTask.addOnFailureListener(this, exception -> onLocationSettingsFailed(exception));
    }

    private static void ignoreLocationSettingsResult(LocationSettingsResponse locationSettingsResult) {
        // Location settings are in the desired state.
    }

    // Starts the resolution flow when the user can fix the location settings.
    private void onLocationSettingsFailed(Exception exception) {

        // Only resolvable failures carry a resolution intent; errors while launching it are
        // ignored.
        if (exception instanceof ResolvableApiException) {

            try {
                PendingIntent pendingIntent = ((ResolvableApiException) exception).getResolution();

                enablelocationforresult.launch(new IntentSenderRequest.Builder(pendingIntent).build());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Reverse-geocodes one address in the device locale. It stores the admin area, country code,
     * country name and postal code, records the check time, hands a subset to
     * submituserlocationdetails, sets the fantasy and rummy allowed flags, and stops location
     * updates. With no address (none found or an I/O error), none of this happens, including
     * removal of the updates.
     */
    public void getlocationdetail(Double latitude,Double longitude){
        List<Address> addresses = null;
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());

        try {
            addresses = geocoder.getFromLocation(
                    latitude,
                    longitude,
                    // Only a single address is needed.
                    1);
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            ioException.printStackTrace();
        }

        if (addresses != null && addresses.size() > 0) {

            String addressline = addresses.get(0).getAddressLine(0);
            String addressline2 = addresses.get(0).getAddressLine(1);
            String locality;
            String state;

            String countrycode;
            String countryname;
            String phone;

            String featurename;

            String pincode;
            String premises;

            String sublocality;
            String subthoroofare;

            String thoroofare;

            String describecontents;

            String locale;
            if(addresses.get(0).getLocality()!=null && addresses.get(0).getLocality().length()>0){
                locality = addresses.get(0).getLocality();
            }else{
                locality = "";
            }
            // Each part falls back to an empty string when missing or empty; only state, country
            // code, country name and pincode are also persisted, and only when present, so missing
            // parts leave older stored values in place.
            if(addresses.get(0).getAdminArea()!=null && addresses.get(0).getAdminArea().length()>0  ){
                state =  addresses.get(0).getAdminArea();
                userSharedPreferences.setAdminarea(state);
            }else{
                state="";
            }

            if(addresses.get(0).getCountryCode()!=null && addresses.get(0).getCountryCode().length()>0){
                countrycode = addresses.get(0).getCountryCode();
                userSharedPreferences.setAdmincountry(countrycode);
            }else{
                countrycode ="";
            }

            if(addresses.get(0).getCountryName()!=null && addresses.get(0).getCountryName().length()>0){
                countryname = addresses.get(0).getCountryName();
                userSharedPreferences.setAdmincountryname(countryname);
            }else{
                countryname ="";
            }

            if(addresses.get(0).getPhone()!=null && addresses.get(0).getPhone().length()>0  ){
                phone = addresses.get(0).getPhone();

            }else{
                phone ="";
            }
            if(addresses.get(0).getFeatureName()!=null && addresses.get(0).getFeatureName().length()>0  ){
                featurename =addresses.get(0).getFeatureName();

            }else{
                featurename = "";
            }

            if(addresses.get(0).getPostalCode()!=null && addresses.get(0).getPostalCode().length()>0 ){
                pincode = addresses.get(0).getPostalCode();
                userSharedPreferences.setPincode(pincode);
            }else{
                pincode = "";
            }

            if(addresses.get(0).getPremises()!=null && addresses.get(0).getPremises().length()>0 ){
                premises = addresses.get(0).getPremises();
            }else{
                premises = "";
            }
            if(addresses.get(0).getSubLocality() !=null && addresses.get(0).getSubLocality().length()>0 ){
                sublocality =addresses.get(0).getSubLocality();
            }else{
                sublocality = "";
            }

            if(addresses.get(0).getSubThoroughfare() !=null && addresses.get(0).getSubThoroughfare().length()>0 ){
                subthoroofare =addresses.get(0).getSubThoroughfare();
            }else{
                subthoroofare = "";
            }

            if(addresses.get(0).getThoroughfare() !=null && addresses.get(0).getThoroughfare().length()>0 ){
                thoroofare =addresses.get(0).getThoroughfare();
            }else{
                thoroofare = "";
            }

            describecontents = String.valueOf(addresses.get(0).describeContents());

            if(addresses.get(0).getLocale() !=null ){
                locale =String.valueOf(addresses.get(0).getLocale());
            }else{
                locale = "";
            }


            long currenttime = System.currentTimeMillis();
            // Saved on every resolved address, whether or not the details are sent below.
            userSharedPreferences.setLastlocationcheckedtime(currenttime);
            // A JSONException thrown by a put is caught and logged, and the remaining keys are
            // then skipped.
            JSONObject jsondata  = new JSONObject();
            try {
                jsondata.put("locality",locality);
                jsondata.put("state",state);
                jsondata.put("countrycode",countrycode);
                jsondata.put("countryname",countryname);
                jsondata.put("phone",phone);
                jsondata.put("pincode",pincode);
                jsondata.put("featurename",featurename);
                jsondata.put("address",premises);
                jsondata.put("sublocation",sublocality);
                jsondata.put("SubThoroughfare",subthoroofare);
                jsondata.put("Thoroughfare",thoroofare);
                jsondata.put("describeContents",describecontents);
                jsondata.put("Locale",locale);
                jsondata.put("langtitude",longitude);
                jsondata.put("latitude",latitude);
                jsondata.put("locality",locality);
                jsondata.put("locality",locality);
                jsondata.put("locality",locality);
                jsondata.put("addressline","");
                jsondata.put("addressline2","");
            }catch (JSONException e){
                e.printStackTrace();
            }

            // Only these four values go to the server; submituserlocationdetails adds the unique
            // id and applies its own send interval.
            Map<String, String> data1 = new HashMap<String, String>();
            data1.put("latitude", String.valueOf(latitude));
            data1.put("longitude", String.valueOf(longitude));
            data1.put("pincode", pincode);
            data1.put("state", state);

            new submituserlocationdetails(data1).execute();


            // With an empty state neither flag changes, so the result of an earlier check stays in
            // force.
            if (state !=null && state.length()>0){
                String bannedstatescheck = userSharedPreferences.getBannedstatecheck();
                String rummbannedstatescheck = userSharedPreferences.getRummybannedstatescheck();
                // Lists are split on commas with any surrounding whitespace and matched against
                // the state as is, lower-cased and upper-cased; other mixed cases do not match.
                // Example: "Assam , Odisha" gives [Assam, Odisha], so state "Odisha" disallows
                // fantasy.
                List<String> result = Arrays.asList(bannedstatescheck.split("\\s*,\\s*"));
                List<String> rummyresult = Arrays.asList(rummbannedstatescheck.split("\\s*,\\s*"));
                // Any country code other than IN also disallows; the stored display text is then
                // the state with the country name in parentheses, for example "Odisha(India)".
                if(result.contains(state) || result.contains(state.toLowerCase()) || result.contains(state.toUpperCase())  || countrycode==null || !countrycode.equalsIgnoreCase("IN")){

                    userSharedPreferences.setFantasyallowed(false);
                    userSharedPreferences.setStatetoshow(state + "(" + countryname +")");
                }else{
                    userSharedPreferences.setFantasyallowed(true);

                }
                // The rummy list is checked the same way; when both lists match, the second
                // setStatetoshow writes the same text again.
                if(rummyresult.contains(state) || rummyresult.contains(state.toLowerCase()) || rummyresult.contains(state.toUpperCase())  || countrycode==null || !countrycode.equalsIgnoreCase("IN")){

                    userSharedPreferences.setRummyallowed(false);
                    userSharedPreferences.setStatetoshow(state + "(" + countryname +")");
                }else{
                    userSharedPreferences.setRummyallowed(true);

                }

            }

            // Unsubscribes mLocationCallback from the client saved by requestNewLocationData; when
            // that field is null nothing is removed.
            if (mFusedLocationClient != null && mLocationCallback != null){
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        }
    }

    /**
     * Parses the stored promotion JSON with Gson into promotiondata, skipping a missing, empty or
     * "notset" value. A parse error is printed and leaves promotiondata unchanged.
     */
    public void getpromitionimage() {
        try {
            String banner = userSharedPreferences.getPromotionimage();
            if (banner != null && banner.length() > 0 && !banner.equalsIgnoreCase("notset")) {

                Gson gson = new Gson();
                promotiondata = gson.fromJson(banner, Bn.class);
                if (promotiondata != null) {
                    if (promotiondata.getPriority()!=null && promotiondata.getPriority().length()>0 && !promotiondata.getPriority().equalsIgnoreCase("notset")) {

                        if (promotiondata.getVersion() == userSharedPreferences.getPromotionversion()){
                            if (userSharedPreferences.getLastpromotionshowntime()==0){
                                if ( promotiondata.getPriority()!=null && promotiondata.getPriority().length()>0 && !promotiondata.getPriority().equalsIgnoreCase("notset")){
                                    promotionpriority = promotiondata.getPriority();
                                }else{
                                    return;
                                }
                            }else{
                                int promotionshowfreq = promotiondata.getShowfreq();
                                long lastshownpromotion = userSharedPreferences.getLastpromotionshowntime();
                                long showtime = promotionshowfreq * 3600000L;
                                long currenttime = System.currentTimeMillis();
                                if ((currenttime-lastshownpromotion)>showtime){
                                    promotionpriority = promotiondata.getPriority();
                                }else{
                                    promotionpriority= "";
                                }
                            }
                        }else{
                            promotionpriority= promotiondata.getPriority();
                        }

                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the image popup and records its version and shown time before the image loads, so
     * onCreate treats it as shown even when the load fails and nothing appears. The card height is
     * a share of the screen height, and a tap on the image sends the promotion's target through
     * onclickHorizontal.
     */
    private void showpromotiondialogue(Bn promotiondata) {
        try {
            final String height = promotiondata.getHeight();
            final String matchid = promotiondata.getMatchid();
            final Dialog dialog = new Dialog(MainActivity.this, R.style.MY_DIALOGTWOPADDING);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            long currenttime =System.currentTimeMillis();
            userSharedPreferences.setPromotionversion(promotiondata.getVersion());
            userSharedPreferences.setLastpromotionshowntime(currenttime);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            dialog.setContentView(R.layout.image_popup_medium);
            ImageView imageview = (ImageView) dialog.findViewById(R.id.viewimage);
            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            RelativeLayout cardView = (RelativeLayout) dialog.findViewById(R.id.imageview);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height2 = displayMetrics.heightPixels;
            RelativeLayout.LayoutParams cardViewParams;
            // Integer math multiplies first: heightPixels 2001 gives 2001 × 80 / 100 = 1600 px for
            // large, 800 for small and 1200 for any other value.
            if (height.equalsIgnoreCase("large")) {
                cardViewParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height2 * 80 / 100);
            } else if (height.equalsIgnoreCase("small")) {
                cardViewParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height2 * 40 / 100);
            } else {
                cardViewParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height2 * 60 / 100);
            }
            cardView.setLayoutParams(cardViewParams);
            addOrRemoveProperty(cardView, RelativeLayout.CENTER_IN_PARENT, true);
            // The image URL is the stored base under the "imageurl" key, then the folder
            // "extraimages/", then the promotion's file name.
            final String imageurl = userSharedPreferences.getUrl("imageurl") + "extraimages/" + promotiondata.getImageurl();
            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // matchid goes in as the id and contestid as the game argument, so a
                    // rummytable target opens the table with these as mainpanelid and tableid.
                    onclickHorizontal(promotiondata.getImagetype(), matchid, promotiondata.getSport(), promotiondata.getContestid());
                    dialog.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });



            if (!isFinishing()) {
                com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(MainActivity.this).asBitmap().load(imageurl);
                // The popup opens only after the bitmap arrives; a failed load leaves it unshown.
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageview.setImageBitmap(resource);
                        dialog.show();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }

            // Closing by either button or outside tap clears the flag unless the activity is
            // finishing.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isFinishing()){
                        showingpromotiondialogue = false;
                    }
                }
            });
        }catch (Exception e){

        }

    }

    private void ShowDailyRewrdDailogue() {

        Constants.dailyrewarddialogueshown = true;
        DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
        Date dateobj = new Date();
        userSharedPreferences.setTODAYSSPINNERDATE(df.format(dateobj));
    }

    /**
     * Convert-amount popup, sized like the promotion popup from a nullable height string, where
     * null counts as any other size (60%). Its shown time is saved first. Tapping the image opens
     * the convert screen; close, dismiss and a failed image load all clear
     * showingpromotiondialogue.
     */
    private void showconvertdialog(final String convertimage, String apimaxheight) {
        try{
            final Dialog dialog = new Dialog(MainActivity.this, R.style.MY_DIALOGTWOPADDING);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            long currenttime =System.currentTimeMillis();
            userSharedPreferences.setLastconvertshowntime(currenttime);
            Window window = dialog.getWindow();
            window.getAttributes().gravity = Gravity.CENTER;
            dialog.setContentView(R.layout.image_popup_medium);
            ImageView imageview = (ImageView) dialog.findViewById(R.id.viewimage);
            ImageView close = (ImageView) dialog.findViewById(R.id.close);
            RelativeLayout cardView = (RelativeLayout) dialog.findViewById(R.id.imageview);

            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            if (apimaxheight!=null && apimaxheight.equalsIgnoreCase("large")) {
                cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height * 80 / 100));
            } else if (apimaxheight!=null && apimaxheight.equalsIgnoreCase("small")) {
                cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height * 40 / 100));
            } else {
                cardView.setLayoutParams(new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        height * 60 / 100));
            }
            addOrRemoveProperty(cardView, RelativeLayout.CENTER_IN_PARENT, true);

            String imageurl = userSharedPreferences.getUrl("imageurl") + "extraimages/"  + convertimage;

            imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onclickHorizontal("convertamount","","","");
                    showingpromotiondialogue= false;
                    dialog.dismiss();
                }
            });
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    showingpromotiondialogue= false;
                }
            });

            if (!isFinishing()) {
                com.bumptech.glide.RequestBuilder<Bitmap> request = com.bumptech.glide.Glide.with(MainActivity.this).asBitmap().load(imageurl);
                request.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageview.setImageBitmap(resource);
                        dialog.show();
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        showingpromotiondialogue= false;
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
            }

            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (!isFinishing()){
                        showingpromotiondialogue= false;
                    }
                }
            });
        }catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    /**
     * Same as choosing the missions tab, including the checked menu item.
     */
    private void onMissionsClicked(View v) {
        selectMissionsTab();
    }

    /**
     * Opens the parent's drawer from the start side.
     */
    private void onProfileClicked(View v) {
        mDrawer.openDrawer(GravityCompat.START);
    }

    /**
     * The wallet button is disabled for 3000 ms after the dialog opens, so quick repeat taps do
     * not open more copies; the Handler uses the current thread's looper.
     */
    private void onWalletClicked(View v) {
        try {
            walletbuttonmain.setEnabled(false);
            WalletDialog walletDialogueFragment = new WalletDialog();
            // Show DialogFragment
            walletDialogueFragment.show(getSupportFragmentManager(), "Wallet_DialogueFragment");

            try {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        walletbuttonmain.setEnabled(true);
                    }
                }, 3000);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void logoutmethod() {

        // Clearing UserSharedPreferences data
        userSharedPreferences.clearAllData();
        Toast.makeText(MainActivity.this, "Successfully Logged Out", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, SplashNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();

    }

    private void redirecttorumy() {
        if (userSharedPreferences.getKYC().equalsIgnoreCase("no")
                || userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                || userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                || userSharedPreferences.getKYC().equalsIgnoreCase("submitted")
                && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")
                || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))) {
            boolean canlaunch;
            if (userSharedPreferences.getIsbraketaken()) {
                long currenttime = System.currentTimeMillis();
                if (userSharedPreferences.getBreakendtime() > 0L
                        && userSharedPreferences.getBreakendtime() > currenttime) {
                    new BreakDialogue().show(getSupportFragmentManager(), "break_DialogueFragment");
                    canlaunch = false;
                } else {
                    canlaunch = true;
                }
            } else {
                canlaunch = true;
            }
            if (canlaunch && (userSharedPreferences.getKycverified() == null
                    || !userSharedPreferences.getKycverified().equalsIgnoreCase("rejected"))) {
                Intent i = new Intent(this, UnityPlayerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                i.putExtra("gameid", "22");
                i.putExtra("uniqueid", userSharedPreferences.getUniqueId());
                i.putExtra("appid", Constants.APP_ID);
                i.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
                i.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
                i.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
                i.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
                startActivity(i);
            }
        }
    }


    /**
     * Refreshes the wallet labels from preferences each time the activity comes back, after
     * forcing font scale 1. A value that fails to parse, such as "undefined", stops the update in
     * the catch and leaves the labels as they were.
     */
    @Override
    public void onResume() {
        try {
            adjustFontScale(getResources().getConfiguration(),1);
            if (userSharedPreferences.getAvailablecash()!=null && !userSharedPreferences.getAvailablecash().isEmpty()){
                walletcash.setText("\u20B9"+(""+(int)(Double.parseDouble(userSharedPreferences.getAvailablecash()))));
            }

            if (userSharedPreferences.getAvailabletokens()!=null && !userSharedPreferences.getAvailabletokens().isEmpty()){
                wallettoken.setText(""+(int)(Double.parseDouble(userSharedPreferences.getAvailabletokens())));
            }
        }catch (Exception e){

        }
        super.onResume();
    }

    /**
     * Sends the location map only when more than the configured number of hours has passed since
     * the last send. Example: geosendfreq 6 gives 21,600,000 ms, so a fix 2 hours after a send is
     * skipped.
     */
    public class submituserlocationdetails extends AsyncTask<String, Integer, Boolean> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        Map<String, String> outputdata = new HashMap<>();

        /**
         * Holds the caller's map; doInBackground adds the unique id to it.
         */
        public submituserlocationdetails(Map<String, String> data1) {
            this.outputdata = data1;
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                long currenttime = System.currentTimeMillis();
                int freqcheck = userSharedPreferences.getGeosendfreq();
                long freqchecktime = freqcheck * 3600000L;
                long caltimeone = currenttime - userSharedPreferences.getlastlocationsenttime();


                    if (caltimeone > freqchecktime) {
                        if  (outputdata!=null ) {
                            // The send time is stored before the request, so a failed request
                            // still waits out the full interval.
                            userSharedPreferences.setlastlocationsenttime(currenttime);
                            outputdata.put("uniqueid", userSharedPreferences.getUniqueId());
                            api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                            // The call is enqueued, so doInBackground returns true before any
                            // reply arrives; the reply is not used.
                            api.submituserlocationdetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), outputdata, Constants.deviceid,Constants.appsource, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
                                @Override
                                public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                                    response.isSuccessful();
                                }

                                @Override
                                public void onFailure(Call<SuccessResponse> call, Throwable t) {

                                }
                            });
                        }
                    }

            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }


    private void onUpdateNowClicked(Dialog dialog, View v) {
        if (!isFinishing()) {
            dialog.dismiss();
            Intent i = new Intent(this, UpdateAppActivity.class);
            startActivity(i);
        }

    }

    private void onUpdateDialogueDismissed(Dialog dialog, View v) {
        if (!isFinishing()) {
            dialog.dismiss();

            if (userSharedPreferences.getDailyrewardclaimed()!=null && userSharedPreferences.getDailyrewardclaimed().equalsIgnoreCase("no") && !Constants.dailyrewarddialogueshown){
                DateFormat df = new SimpleDateFormat("yyyy/MM/dd");
                Date dateobj = new Date();
                String cuurentdate = df.format(dateobj);
                if(!userSharedPreferences.getTODAYSSPINNERDATE().equalsIgnoreCase(cuurentdate)){
                    ShowDailyRewrdDailogue();
                }
            }
        }
    }

    /**
     * The settings check runs before the dismiss; its outcome comes back later through
     * enablelocationforresult.
     */
    private void onEnableLocationClicked(Dialog dialog, View v) {
        enableLocationSettings();
        dialog.dismiss();
    }

    private static void onLocationDialogCloseClicked(Dialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * Each target is checked separately, with no else chain.
     */
    private void onclickHorizontal(String target, String id,String sport,String game) {
        // Callers in this class are the promotion and convert popups; matching ignores case, so
        // "BuyPass" also matches.
        if (target != null && target.equalsIgnoreCase("buypass")){
            Intent i = new Intent(this, BuyPassActivity.class);
            i.putExtra("matchid", id);
            // The game argument carries the league id here.
            i.putExtra("leagueid", game);
            i.putExtra("backbutton","set");
            startActivity(i);
        }

        if (target != null && target.equalsIgnoreCase("convertamount")){
            Intent i = new Intent(this, ConvertActivity.class);
            i.putExtra("backbutton","set");
            startActivity(i);
        }

        // The fantasy sport targets store the sport in preferences before switching to the fantasy
        // tab.
        if (target != null && target.equalsIgnoreCase("cricketfantasy")) {
            userSharedPreferences.setFavsport("CRICKET");
            selectTab();
        }
        if (target != null && target.equalsIgnoreCase("footballfantasy")) {
            userSharedPreferences.setFavsport("FOOTBALL");
            selectTab();
        }
        if (target != null && target.equalsIgnoreCase("kabaddifantasy")) {
            userSharedPreferences.setFavsport("KABADDI");
            selectTab();
        }
        if (target != null && target.equalsIgnoreCase("rummy")) {
            selectrummytab();
        }
        // Passes id as mainpanelid and game as tableid; neither is checked for null or "notset"
        // here.
        if (target != null && target.equalsIgnoreCase("rummytable")) {
                  launchrummytable(id,game);
        }
        if (target != null && target.equalsIgnoreCase("refer")) {
            selectrefertab();
        }
        // Contest targets need a real id: a null, empty or "notset" id does nothing.
        if (target != null && target.equalsIgnoreCase("cricketcontest") && id != null && id.length()>0 && !id.equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("CRICKET");
            Intent i = new Intent(this, UpcomingLeagueActivity.class);
            i.putExtra("matchid", id);
            i.putExtra("backbutton","set");
            startActivity(i);

        }

        if (target != null && target.equalsIgnoreCase("footballcontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent i = new Intent(this, UpcomingLeagueActivity.class);
            i.putExtra("matchid", id);
            i.putExtra("backbutton","set");
            startActivity(i);

        }
        if (target != null && target.equalsIgnoreCase("kabaddicontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("KABADDI");
            Intent i = new Intent(this, UpcomingLeagueActivity.class);
            i.putExtra("matchid", id);
            i.putExtra("backbutton","set");
            startActivity(i);

        }
        // Single-contest targets also need a real game value, which becomes the league id.
        if (target !=null && target.equalsIgnoreCase("cricketsinglecontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && game !=null && game.length()>0 && !game.equalsIgnoreCase("notset") ) {
            userSharedPreferences.setFavsport("CRICKET");
            Intent i = new Intent(this, CashSingleLeagueActivity.class);
            i.putExtra("matchid", id);
            i.putExtra("leagueid", game);
            i.putExtra("backbutton","set");
            startActivity(i);

        }
        if (target !=null && target.equalsIgnoreCase("footballsinglecontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && game !=null && game.length()>0 && !game.equalsIgnoreCase("notset") ) {
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent i = new Intent(this, CashSingleLeagueActivity.class);
            i.putExtra("matchid", id);
            i.putExtra("leagueid", game);
            i.putExtra("backbutton","set");
            startActivity(i);

        }
        if (target !=null && target.equalsIgnoreCase("kabaddisinglecontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && game !=null && game.length()>0 && !game.equalsIgnoreCase("notset") ) {
            userSharedPreferences.setFavsport("KABADDI");
            Intent i = new Intent(this, CashSingleLeagueActivity.class);
            i.putExtra("matchid", id);
            i.putExtra("leagueid", game);
            i.putExtra("backbutton","set");
            startActivity(i);

        }

        // Here id carries the game id; the single-contest variant below also needs game, sent as
        // the contest id.
        if (target!=null && target.equalsIgnoreCase("gamecontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
            Intent i = new Intent(this, GamesUpcomingLeagueActivity.class);
            i.putExtra("gameid", id);
            i.putExtra("backbutton","set");
            startActivity(i);
        }

        if (target!=null && target.equalsIgnoreCase("gamesinglecontest") && id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && game !=null && game.length()>0 && !game.equalsIgnoreCase("notset"))  {
            Intent i = new Intent(this, SingleLeagueActivity.class);
            i.putExtra("gameid",  id);
            i.putExtra("contestid",game);
            i.putExtra("backbutton","set");
            startActivity(i);
        }

        if (target != null && target.equalsIgnoreCase("wallet")) {
            Intent walletacivity = new Intent(this, WalletActivity.class);
            walletacivity.putExtra("backbutton","set");
            startActivity(walletacivity);
        }

        // The id is the amount to add; example: id "250" gives the extra 250.0, while a
        // non-numeric id opens the screen without the extra.
        if (target != null && target.equalsIgnoreCase("deposit") && id != null && id.length()>0 && !id.equalsIgnoreCase("notset")) {
            Intent addwalletcash = new Intent(this, AddCashWalletActivity.class);
            addwalletcash.putExtra("backbutton","set");
            try {
                addwalletcash.putExtra("amounttoaddd" , Double.parseDouble(id));
            } catch (NumberFormatException ignored) {
            }
            startActivity(addwalletcash);
        }

        if (target != null && target.equalsIgnoreCase("verifyaccount")) {
            Intent verifyaccountactivity = new Intent(this, VerificationActivity.class);
            verifyaccountactivity.putExtra("backbutton","set");
            startActivity(verifyaccountactivity);
        }
        if (target != null && target.equalsIgnoreCase("offers")) {
            Intent couponacivity = new Intent(this, CouponsActivity.class);
            couponacivity.putExtra("backbutton","set");
            startActivity(couponacivity);
        }


        if (target != null && target.equalsIgnoreCase("missions")) {
            selectMissionsTab();
        }

        // InApp and Web relaunch this activity in a cleared task with the URL in the extras, and
        // onCreate turns them into FaqWeburlActivity or an external ACTION_VIEW intent. InApp also
        // needs a page name in game.
        if (target!=null && target.equalsIgnoreCase("InApp") && id != null && id.length()>0 && !id.equalsIgnoreCase("notset") && game !=null && game.length()>0 && !game.equalsIgnoreCase("notset")){
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("weburl" ,id);
            i.putExtra("pagename" ,game);
            i.putExtra("maintabindex" , "InApp");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
        if (target!=null && target.equalsIgnoreCase("Web") && id != null && id.length()>0 && !id.equalsIgnoreCase("notset") ){
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra("weburl" ,id);
            i.putExtra("maintabindex" , "Web");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
        }
    }

    /**
     * The url argument is only printed; the wallet is fetched again, and the labels update when
     * the reply arrives.
     */
    @Override
    public void onclickbutton(String url) {
        System.out.println("Withdraw wallet called in Mainactivity : " + url);
        new getwalletinfo().execute();
    }

    /**
     * Enqueues the wallet request and returns true at once; a successful response body goes to
     * bindData2, and failures are ignored.
     */
    public class getwalletinfo extends AsyncTask<String, Integer, Boolean> {

        @Override

        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                RequestBody body = RequestBody.create(MediaType.parse("text/plain"), userSharedPreferences.getUniqueId());
                api.getwalletinfomain("application/json", "Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),"MainActivity",Constants.appversion).enqueue(new Callback<WalletInfoModal>() {
                    @Override
                    public void onResponse(Call<WalletInfoModal> call, final retrofit2.Response<WalletInfoModal> response) {
                        if (response.isSuccessful()) {
                            bindData2(response.body());
                        }
                    }
                    @Override
                    public void onFailure(Call<WalletInfoModal> call, Throwable t) {

                    }
                });

            }catch (Exception e){
                e.printStackTrace();
            }

            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Stores the returned cash and token amounts as strings and redraws both labels from the
     * stored values, cut to whole numbers (99.9 shows as 99). When show_c_amount is "yes" and no
     * popup is flagged, it opens the convert popup. A null body or a non-success status changes
     * nothing, and errors are swallowed.
     */
    private void bindData2(WalletInfoModal walletInfoModal) {
        try{
            if(walletInfoModal !=null && walletInfoModal.getStatus()!=null && walletInfoModal.getStatus().equalsIgnoreCase("success")) {
                if (walletInfoModal.getAvailableamonut() != null){
                    userSharedPreferences.setAvailablecash(walletInfoModal.getAvailableamonut()+"");
                }
                if (walletInfoModal.getAvailabletoken() != null){
                    userSharedPreferences.setAvailabletokens(walletInfoModal.getAvailabletoken()+"");
                }
                if (userSharedPreferences.getAvailablecash()!=null && !userSharedPreferences.getAvailablecash().isEmpty()){
                    walletcash.setText("\u20B9"+((int)(Double.parseDouble(userSharedPreferences.getAvailablecash()))));
                }
                if (userSharedPreferences.getAvailabletokens()!=null && !userSharedPreferences.getAvailabletokens().isEmpty()){
                    wallettoken.setText(((int)(Double.parseDouble(userSharedPreferences.getAvailabletokens()))+""));
                }
                if (walletInfoModal.getShow_c_amount() !=null && walletInfoModal.getShow_c_amount().equalsIgnoreCase("yes")){
                    if (!showingpromotiondialogue){
                        showconvertdialog(walletInfoModal.getConvertImage(),walletInfoModal.getHeight());
                    }
                }


            }
        }catch (Exception e){

        }

    }

    /**
     * Reads versionCode for this package; on a failed lookup it returns -1.
     */
    private int getVersionInfo() {

        // get package manager with the help of context object
        PackageManager packageManager = getPackageManager();
        int versionCode = -1;
        try {
            // using package manager get package info with the help of
            // package name
            PackageInfo packageInfo = packageManager
                    .getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Each call creates a new manager and replaces the field; a successful info request goes to
     * onImmediateUpdateState.
     */
    public void UpdateAndroidAppImmediate() {
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> onImmediateUpdateState(info));
    }

    /**
     * Same as the immediate version, but the info goes to onFlexibleUpdateState, which applies the
     * stored check interval.
     */
    public void UpdateAndroidAppFlexible() {
        appUpdateManager = AppUpdateManagerFactory.create(this);

        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(info -> onFlexibleUpdateState(info));
    }

    /**
     * Opens the game activity for one table with the session token as a Bearer string and the
     * tournament lists from preferences; null ids from the launch intent are passed through as
     * they are.
     */
    public void launchrummytable(String mainpanelid, String tableid) {
        Intent i = new Intent(this, UnityPlayerActivity.class);
        i.putExtra("mainpanelid", mainpanelid);
        i.putExtra("tableid", tableid);
        i.putExtra("appid", Constants.APP_ID);
        i.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
        i.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
        i.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
        i.putExtra("rummytype", "game");
        i.putExtra("launchrummy", "yes");
        i.putExtra("token","Bearer "+userSharedPreferences.getLogintoken());
        i.putExtra("gameid","22");
        startActivity(i);
    }


    public class getnotes extends AsyncTask<String, Integer, Boolean> {
        String type;
        public getnotes(String type) {
            this.type = type;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // Notes use the base URL stored under the "lambdmasteraurl" key, not the "master"
                // one the other tasks use.
                api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
                api.getnotes("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appsource, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, retrofit2.Response<SuccessResponse> response) {
                        // Only a success status with note data stores anything; the note and its
                        // version are saved together.
                        if (response.isSuccessful() && response.body()!=null && response.body().getStatus()!=null && response.body().getStatus().equalsIgnoreCase("success")) {
                            System.out.println("notes from Mainactivity fatch : "+response.body().getNotedata());
                            if (response.body().getNotedata()!=null){
                                userSharedPreferences.setNote(response.body().getNotedata());
                                userSharedPreferences.setCurrentnoteversion(response.body().getNv());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean success) {
            super.onPostExecute(success);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }
    }

    /**
     * Handles results of the update flows started for MY_REQUEST_CODE and MY_REQUEST_CODE1. Any
     * non-OK result re-runs the matching check: the immediate prompt returns at once, while the
     * flexible one is held back by the check time stored in onFlexibleUpdateState.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Checks that it is the request code specified in the startIntentSenderForResult call.
        if (requestCode == MY_REQUEST_CODE) {
            if (resultCode != RESULT_OK) {
                UpdateAndroidAppFlexible();
            }
        }
        if (requestCode == MY_REQUEST_CODE1) {
            if (resultCode != RESULT_OK) {
                UpdateAndroidAppImmediate();
            }
        }

    }

    /**
     * For PERMISSION_ID it reads the live permission state, not grantResults. A denial that allows
     * a rationale opens deniedpermissiondialogue and a coarse grant continues to getuserlocation.
     * Otherwise the request is repeated silently until locationaskcount reaches 3: from 0, three
     * denials are retried and the fourth opens the settings dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        System.out.println("Check Carlender Permission 10");
        if (requestCode == PERMISSION_ID) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String status;
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    deniedpermissiondialogue();
                    status = "denied";
                } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    getuserlocation();
                    status = "allowed";
                } else {
                    if (locationaskcount < 3) {
                        locationaskcount++;
                        checkpermissions();
                        return;
                    }
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("Location Permission");
                    builder.setCancelable(false);
                    builder.setMessage("This app needs Location permission to verify your current location. Please go to setting and Allow Location permission at [Settings] --> [Permissions] --> [Location] --> [Allow only while using the app]");
                    builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Setting 2 before opening settings leaves one more silent retry for
                            // the next denial.
                            locationaskcount = 2;
                            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            Toast.makeText(getBaseContext(), "Go to Permissions to Grant Location Permission", Toast.LENGTH_LONG).show();
                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            // Cancel resets the counter and asks again, so the settings dialog
                            // returns after two more denials.
                            locationaskcount = 2;
                            checkpermissions();
                        }
                    });
                    builder.create().show();
                    status = "set to never ask again";
                }
                // The outcome string is used as the log tag, with the permission name as the
                // message.
                Log.e(status, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        } else if (requestCode == PERMISSION_REQUEST_CODE) {
            for (int i = 0; i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED; i++) {
            }
        }
    }

}
