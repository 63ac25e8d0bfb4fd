/*
 * Lets a user set up their own contest for one match. A participant count and an entry fee are
 * typed in, and the prize pool after a 5% cut is shown live. Two switches add multiple-entry and
 * dynamic-breakup options, each of which needs a minimum size. When location checks are on in
 * preferences, pressing create first checks the stored state and country, KYC status and any
 * active break; it then validates the numbers and opens either the template picker or the add-cash
 * screen for the shortfall. A missing or disallowed stored location starts a chain of permission,
 * location-settings, fused-location and geocoder steps that saves an allowed state and clicks
 * create again; the latitude, longitude and retry counter fields carry state between those
 * callbacks.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Holds the form views, the match details taken from the launching intent, and location state that
 * lasts across the asynchronous permission, settings and location callbacks for as long as the
 * activity lives.
 */
public class CreateContestActivity extends AppCompatActivity {

    /**
     * The two numeric inputs are kept as raw text. Each edit refreshes the winnings preview, and
     * the text is parsed again every time it is used.
     */
    private EditText contestsize,entryfeee;
    private Button createcontest;
    private Switch multiplecontestswitch,dynamicwinningswitch,showtoreferralswitch;
    private TextView totalwinnings;
    private TextView errortext;
    TextView matchnotetext;
    private TextView matchnameview;
    private TextView matchstarttimeview;
    private RelativeLayout rl;
    private LinearLayout act_back;
    private ImageView walletdetail;
    /**
     * These are filled from the launching intent in onCreate and passed on unchanged to the
     * template screen. A backbutton value of "set" (any case) makes back and the toolbar open the
     * main screen's fantasy tab in a fresh task.
     */
    private String matchid,matchstarttime,matchname,backbutton;
    private UserSharedPreferences userSharedPreferences;
    LinearLayout partnerlay;
    /**
     * Mirrors the referral switch as "yes" or "no" and is sent as the showpartnercontest extra. It
     * stays "no" while the switch's row is hidden, because the switch cannot be toggled then.
     */
    String showpartnercontest="no";

    /**
     * Opens the app's system settings page; whatever the user does there, the result callback runs
     * checkpermissions again.
     */
    private ActivityResultLauncher<Intent> activityResultLauncherone;
    /**
     * Shows the system prompt that turns on location services; its result goes to
     * handleLocationSettingsResult.
     */
    private ActivityResultLauncher<IntentSenderRequest> enablelocationlauncher;
    /**
     * Requests coarse and fine location together. The callback then chooses between the rationale
     * dialog, locating the user, another request, or the go-to-settings dialog.
     */
    private ActivityResultLauncher<String[]> permissionlauncher;
    /**
     * Holds the last position from the live location callback. Once both values are set,
     * getuserlocation geocodes them directly instead of starting a new request, for the rest of
     * this activity's life.
     */
    private Double latitude;
    private Double longitude;
    /**
     * These three are reset to null at several entry points and reassigned when needed. Of the
     * three, only mFusedLocationClient is read outside the method that assigns it, to stop live
     * updates in getlocationdetail.
     */
    private LocationManager locationManager;
    private LocationRequest locationRequestone;
    private FusedLocationProviderClient mFusedLocationClient;
    /**
     * Counts automatic permission re-requests after a denial. Below 3 the callback adds one and
     * asks again; at 3 it shows the settings dialog. Starting from 0 this allows three
     * re-requests, and the dialogs set it back to 2, which allows exactly one more request before
     * the settings dialog returns.
     */
    private int locationaskcount=0;

    /**
     * Binds the views, reads the match extras, and wires the switches, watchers and create button.
     * It also registers the three result launchers and styles the note banner. The launchers are
     * registered here because the activity result API only accepts registration before the
     * activity is started.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated layout picks up its
        // attributes.
        setTheme(R.style.BlackThemeNoAction);
        // The preferences object is created before any listener is set, so every handler below
        // reads the same instance.
        userSharedPreferences=new UserSharedPreferences(CreateContestActivity.this);
        setContentView(R.layout.activity_create_contest);
        contestsize=(EditText) findViewById(R.id.contestsize);
        walletdetail=(ImageView) findViewById(R.id.walletdetail);
        totalwinnings=(TextView) findViewById(R.id.totalwinnings);
        entryfeee=(EditText)findViewById(R.id.entryfee);
        createcontest=(Button)findViewById(R.id.createcontest);
        multiplecontestswitch=(Switch)findViewById(R.id.multiplecontestswitch);
        dynamicwinningswitch=(Switch)findViewById(R.id.dynamicwinningswitch);
        showtoreferralswitch=(Switch) findViewById(R.id.showtoreferralswitch);
        errortext=(TextView)findViewById(R.id.errortext);
        matchnameview=(TextView) findViewById(R.id.matchname);
        matchstarttimeview=(TextView)findViewById(R.id.matchstarttime);
        matchnotetext=(TextView)findViewById(R.id.matchnotetext);
        rl=(RelativeLayout)findViewById(R.id.rl);
        // Any of these extras may be missing and come back null. The name and start time are
        // checked before use below, and matchid is forwarded as it is.
        Intent intent=getIntent();
        matchid=intent.getStringExtra("matchid");
        matchstarttime=intent.getStringExtra("matchstarttime");
        matchname=intent.getStringExtra("matchname");
        backbutton =intent.getStringExtra("backbutton");
        act_back=(LinearLayout)findViewById(R.id.act_back);
        partnerlay=(LinearLayout)findViewById(R.id.partnerlay);
        // The on-screen back arrow goes through onBackPressed, so it follows the same backbutton
        // rule as the hardware key.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Turning on multiple entry is refused unless a size of at least 12 is already typed. The
        // switch is flipped back off, which fires this listener again with false and does nothing
        // more.
        multiplecontestswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked==true){
                    String contestsizee=contestsize.getText().toString();
                    if (!contestsizee.trim().isEmpty()) {
                        // The typed size is read only at the moment the switch is toggled. Later
                        // edits to the size are not checked here, so createcontests checks the
                        // rule again.
                        int conteststring=Integer.parseInt(contestsizee);
                        // For example, a size of 11 turns the switch back off and shows the
                        // snackbar, while 12 leaves it on.
                        if(conteststring<12){
                            multiplecontestswitch.setChecked(false);
                            setSnackBar(rl,"Contest size should be more than 11 for multiple Entry" );
                        }
                    }else{
                        setSnackBar(rl,"Please enter contest size " );
                        multiplecontestswitch.setChecked(false);
                    }
                }
            }
        });

        // Keeps showpartnercontest in step with the switch, for the extra sent to the template
        // screen.
        showtoreferralswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked==true){
                    showpartnercontest="yes";
                }else {
                    showpartnercontest="no";
                }
            }
        });
        //  showpartnercontest
        if(userSharedPreferences.getIspartner() && userSharedPreferences.getIspartnershowcontest()) {
            // The referral row appears only when both stored partner flags are true; otherwise it
            // is hidden and the value sent stays "no".
            partnerlay.setVisibility(View.VISIBLE);
        }else{
            partnerlay.setVisibility(View.GONE);
        }



        // Opens the wallet dialog fragment over this screen. Any exception while showing it is
        // caught and dropped, so a failure leaves the screen as it was.
        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WalletDialog walletdialog= new WalletDialog();
                    walletdialog.show(getSupportFragmentManager(),"Wallet_DialogueFragment");
                }catch (Exception e){

                }

            }
        });
        // The layout's default match name is replaced only by a non-empty name.
        if(matchname!=null && matchname.length()>0){
            matchnameview.setText(matchname);
        }
        // The countdown starts only when a start time came with the intent; otherwise the timer
        // view keeps its layout text.
        if(matchstarttime!=null && matchstarttime.length()>0){
            settimer(matchstarttime);
        }

        // Every keystroke in either field recomputes the winnings preview. The preview changes
        // only while both fields hold text, so clearing one leaves the last total showing.
        contestsize.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                calculateentryfee();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The fee field gets the same refresh, so the preview follows whichever field changed
        // last.
        entryfeee.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                calculateentryfee();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // When location checks are enabled, the contest is created only if the stored region is in
        // country IN, is not in the banned list, and the KYC and break rules below pass. Any
        // missing or disallowed stored location goes back through the permission-and-locate flow,
        // which stores an allowed state and runs these checks again.
        createcontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the stored location-check flag is false, the whole gate is skipped and
                // createcontests runs directly; it still applies the amount, size and balance
                // rules.
                if(userSharedPreferences.getislocationrequestenabled()) {
                    // A stored state is required together with a stored country of IN (any case).
                    // If either is missing, control goes to checkpermissions, which locates the
                    // user again.
                    if (userSharedPreferences.getAdminarea() != null && userSharedPreferences.getAdminarea().length() > 0 && userSharedPreferences.getAdmincountry() != null &&
                        userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN")) {

                        // check whether states is banned for rummy
                        List<String> listt = Arrays.asList(userSharedPreferences.getRummybannedstatescheck().split("\\s*,\\s*"));

                        // The banned list is one stored string split on commas, with any spaces
                        // around them removed; for example "A , B,C" becomes A, B and C. The
                        // stored state counts as banned only if it matches an entry exactly,
                        // including case.
                        if (!listt.contains(userSharedPreferences.getAdminarea()) && userSharedPreferences.getAdmincountry() != null &&
                            userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN")) {

                            // KYC passes in any of these cases: KYC is not required ("no"), PAN or
                            // KYC is verified, or KYC is "submitted" and PAN or KYC is also
                            // "submitted". All comparisons ignore case, and any other mix goes to
                            // the else branch below.
                            if (userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") ||
                                userSharedPreferences.getKycverified().equalsIgnoreCase("verified") || (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") &&
                                (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {
                                // Starts true and is set to false by whichever rule fails first.
                                // Later rules are then skipped, and createcontests runs only if
                                // none failed.
                                boolean canProceedWithJoinLeague = true;

                                // check whether break is taken or not
                                if (userSharedPreferences.getIsbraketaken()) {
                                    // A break blocks creation only while its stored end time is
                                    // positive and still in the future. For example, an end time
                                    // one minute from now shows the break dialog, while zero or a
                                    // past time lets the flow continue.
                                    long currenttime = System.currentTimeMillis();
                                    long breaktillltime = userSharedPreferences.getBreakendtime();
                                    if (breaktillltime > 0 && breaktillltime > currenttime) {
                                        canProceedWithJoinLeague = false;
                                        BreakDialogue dialoguefragment = new BreakDialogue();
                                        dialoguefragment.show(getSupportFragmentManager(), "break_DialogueFragment");
                                    }
                                }

                                // A rejected KYC blocks creation even when the KYC condition above
                                // passed, for example PAN verified with KYC rejected. The dialog
                                // names the banned states taken from preferences.
                                if (canProceedWithJoinLeague) {
                                    // check whether KYC is rejected or not
                                    if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                                        canProceedWithJoinLeague = false;

                                        infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in " + userSharedPreferences.getBannedstatedisplay() + ". We will notify you once the law of your state changes. " +
                                            "If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@fantasyapp.example to complete your kyc verification");
                                    }
                                }
                                if (canProceedWithJoinLeague) {
                                    // redirect to create contest if success
                                    createcontests();
                                }

                            } else {
                                // The KYC condition failed. A rejected KYC shows the same
                                // rejection message, and any other status opens KYC verification.
                                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in " + userSharedPreferences.getBannedstatedisplay() + ". We will notify you once the law of your state changes. " +
                                        "If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@fantasyapp.example to complete your kyc verification");
                                } else {
                                    // GoToKYC clears the task, so this screen and its back stack
                                    // are gone once verification opens.
                                    GoToKYC();
                                }
                            }
                        } else {
                            // A banned stored state goes back into the permission flow. If the
                            // fresh location is still banned, getlocationdetail shows the blocking
                            // dialog and does not click create again.
                            checkpermissions();
                        }
                    } else {
                        checkpermissions();
                    }
                }else{
                    createcontests();
                }
            }
        });

        // set butoon click on Switch
        dynamicwinningswitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Follows the multiple-entry switch with a lower minimum: a typed size of at least 6
            // is needed. For example, a size of 5 flips the switch back off and shows a snackbar.
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked==true){
                    String contestsizee=contestsize.getText().toString();
                    if (!contestsizee.trim().isEmpty()) {
                        int conteststring=Integer.parseInt(contestsizee);
                        if(conteststring<6){
                            dynamicwinningswitch.setChecked(false);
                            setSnackBar(rl,"Contest size should be more than 5 for Dynamic winning breakup"  );
                        }
                    }else{
                        setSnackBar(rl,"Please enter contest size " );
                        dynamicwinningswitch.setChecked(false);
                    }
                }
            }
        });


        //LOCATION
        permissionlauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {                    @Override                    public void onActivityResult(Map<String, Boolean> result) {                        String deniedorallowed="";
            // The result map is not read; the outcome comes from the current permission state
            // instead. Only API 23 and up is handled here, and deniedorallowed is used only as the
            // log tag at the end.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A pending rationale means the user denied without choosing not to be asked
                // again, so the explanatory dialog is shown instead of asking again at once.
                if(ActivityCompat.shouldShowRequestPermissionRationale(CreateContestActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION   )){
                    deniedorallowed="denied";
                    deniedpermissiondialogue();
                }else{
                    // Coarse location alone is enough to move on; checklocation then tests
                    // location services and locates the user.
                    if(ContextCompat.checkSelfPermission(CreateContestActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        deniedorallowed="allowed";
                        checklocation();
                    }else{
                        // No grant and no rationale, which also covers a permanent denial. The
                        // request is repeated while the counter is below 3, and the return skips
                        // the log line for these retries.
                        if(locationaskcount<3) {
                            locationaskcount = locationaskcount + 1;
                            checkpermissions();
                            return;
                        }else{
                            // After three retries this dialog points to the system settings page.
                            // Because it is not cancelable, the user has to choose one of its
                            // buttons.
                            AlertDialog.Builder builder = new AlertDialog.Builder(CreateContestActivity.this);
                            builder.setTitle("Location Permission");
                            builder.setCancelable(false);
                            builder.setMessage("This app needs Location permission to verify your current location. Please go to setting and Allow Location permission at [Settings] --> [Permissions] --> [Location] --> [Allow only while using the app]");
                            builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Setting the counter to 2 means a further denial after
                                    // returning from settings brings one more automatic request
                                    // before this dialog comes back.
                                    locationaskcount=2;
                                    //go to settings
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    // The settings page opens through activityResultLauncherone,
                                    // whose callback runs checkpermissions when the user returns.
                                    activityResultLauncherone.launch(intent);
                                    Toast.makeText(CreateContestActivity.this, "Go to Permissions to Grant Location Permission", Toast.LENGTH_LONG).show();
                                }
                            });
                            builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Cancel asks again at once. With the counter at 2, a denial
                                    // gives one retry and then this dialog again.
                                    locationaskcount=2;
                                    checkpermissions();
                                }
                            });
                            android.app.AlertDialog alertDialog = builder.create();
                            alertDialog.show();
                            deniedorallowed="set to never ask again";
                        }
                    }
                }
                // Logs the outcome word as the tag and the permission name as the message.
                Log.e(deniedorallowed, android.Manifest.permission.ACCESS_COARSE_LOCATION );                            }                    }                });
        // Coming back from the app settings page, whatever the result, checks the permission again
        // from the start.
        activityResultLauncherone = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {                    @Override                    public void onActivityResult(ActivityResult result) {                        checkpermissions();                    }                });
        // The result of the turn-on-location prompt is handled by testing the providers again
        // rather than by reading the result code.
        enablelocationlauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), this::handleLocationSettingsResult);

        // Fills and styles the optional note banner from the note stored under "cca". Any
        // exception while parsing colours, JSON or numbers is printed and passed to
        // Constants.logfirebaseerror, and the banner keeps whatever styling was applied before the
        // exception.
        try {
            // The stored note is read twice, once to test for null and once to use it. A note
            // whose text is null or empty hides the banner.
            if(userSharedPreferences.getnoteModal("cca")!=null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("cca");
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                    // The gradient and text colours are applied only when all three colour strings
                    // are non-empty. Color.parseColor throws on a malformed string, which stops
                    // the styling and goes to the catch below.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground( gd );
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }
                    // Alignment accepts left, center or right in any case; any other value keeps
                    // the layout's gravity.
                    if (noteModal.getA() != null ) {
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else   if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else   if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // The style string is parsed as a JSON object, and each missing or empty key
                    // falls back to a fixed default. A string that is not a JSON object throws and
                    // goes to the catch at the end.
                    if(noteModal.getStyle()!=null && noteModal.getStyle().length()>0){
                        JsonObject jobb= JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        // Padding "p" is four comma-separated pixel values (left, top, right,
                        // bottom), and each empty slot keeps its default of 15, 5, 15, 5. For
                        // example, ",10,,20" gives 15, 10, 15, 20. The -1 limit keeps empty slots,
                        // but fewer than four parts throw on indexing and go to the catch.
                        if(jobb.get("p")!=null && jobb.get("p").getAsString().length()>0){
                            String[] paddingValue=jobb.get("p").getAsString().split(",", -1);
                            int _left,_top,_right,_bottom;
                            _left=15;_top=5;_right=15;_bottom=5;
                            if(paddingValue[0]!=null && paddingValue[0].length()>0){
                                _left=Integer.parseInt(paddingValue[0]);
                            }
                            if(paddingValue[1]!=null && paddingValue[1].length()>0){
                                _top=Integer.parseInt(paddingValue[1]);
                            }
                            if(paddingValue[2]!=null && paddingValue[2].length()>0){
                                _right=Integer.parseInt(paddingValue[2]);
                            }
                            if(paddingValue[3]!=null && paddingValue[3].length()>0){
                                _bottom=Integer.parseInt(paddingValue[3]);
                            }
                            matchnotetext.setPadding(_left,_top,_right,_bottom);
                        }else{
                            matchnotetext.setPadding(15,5,15,5);
                        }
                        // Margin "m" uses the same four-slot format with defaults of 0. The
                        // banner's layout params are replaced with new LinearLayout params of full
                        // width and wrapped height.
                        if(jobb.get("m")!=null && jobb.get("m").getAsString().length()>0){
                            String[] marginValue=jobb.get("m").getAsString().split(",", -1);
                            int _left,_top,_right,_bottom;
                            _left=0;_top=0;_right=0;_bottom=0;
                            if(marginValue[0]!=null && marginValue[0].length()>0){
                                _left=Integer.parseInt(marginValue[0]);
                            }
                            if(marginValue[1]!=null && marginValue[1].length()>0){
                                _top=Integer.parseInt(marginValue[1]);
                            }
                            if(marginValue[2]!=null && marginValue[2].length()>0){
                                _right=Integer.parseInt(marginValue[2]);
                            }
                            if(marginValue[3]!=null && marginValue[3].length()>0){
                                _bottom=Integer.parseInt(marginValue[3]);
                            }

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(_left, _top, _right, _bottom);
                            matchnotetext.setLayoutParams( layoutParams );
                        }else{
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams( layoutParams );
                        }

                        // Single line is turned on only for "y" (any case); the marquee key below
                        // sets it again and can override this.
                        if(jobb.get("sl")!=null && jobb.get("sl").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                        }
                        // Text size "ts" is parsed as a float in scaled pixels, with 12 as the
                        // default.
                        if(jobb.get("ts")!=null && jobb.get("ts").getAsString().length()>0){
                            matchnotetext.setTextSize(Float.parseFloat(jobb.get("ts").getAsString()));
                        }else{
                            matchnotetext.setTextSize(12);
                        }
                        // A marquee value of "y" sets single line and selects the view, because a
                        // TextView marquee scrolls only while the view is selected. Any other
                        // value turns both off, which overrides the "sl" choice.
                        if(jobb.get("mq")!=null && jobb.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        // Bold for "b" equal to "y", normal otherwise; passing a null typeface
                        // keeps the current font family.
                        if(jobb.get("b")!=null && jobb.get("b").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        }else{
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // Any non-empty "anim" value starts an endless fade between 30% and full
                        // opacity, taking 3 seconds each way and reversing each cycle. The value
                        // itself is not read.
                        if(jobb.get("anim")!=null && jobb.get("anim").getAsString().length()>0){
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    }else{
                        // Without a style string, the text properties return to the same defaults
                        // used above; margins and colours are left as they are.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty action type makes the banner tappable. Missing match and contest
                    // ids become empty strings, and the dispatcher branches that need them then do
                    // nothing.
                    if(noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0) {
                        matchnotetext.setClickable(true);
                        String matchid;
                        if(noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0){
                            matchid=noteModal.getMatch_id();
                        }else{
                            matchid="";
                        }
                        String contestid;
                        if(noteModal.getContestid()!=null && noteModal.getContestid().length()>0){
                            contestid=noteModal.getContestid();
                        }else{
                            contestid="";
                        }
                        // The lambda captures the note and the two ids, and a tap passes them to
                        // onclickHorizontal.
                        matchnotetext.setOnClickListener(v -> onclickHorizontal(noteModal.getImg_type(), matchid, contestid));
                    }else{
                        matchnotetext.setClickable(false);
                    }
                    // Text is set and the banner shown only after every styling step above
                    // succeeds. An exception leaves the visibility as the layout set it.
                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }else{
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);

        }
    }

    /**
     * Previews the prize pool as size × fee minus a 5% cut, rounded up to a whole rupee. For
     * example, 10 players at 50 give 500 − 25 = 475, and 7 players at 33 give 231 − 11.55 =
     * 219.45, shown as ₹ 220. If either field is empty, the previous text stays.
     */
    @SuppressLint("CutPasteId")
    private void calculateentryfee(){
        String contestsizee=contestsize.getText().toString();
        String entryfee=entryfeee.getText().toString();
        if(!contestsizee.isEmpty() && !entryfee.isEmpty()){
            double contestsizeee= Double.parseDouble(contestsizee);
            double entryfeee= Double.parseDouble(entryfee);
            double winningamount= contestsizeee*entryfeee;
            winningamount=winningamount-(winningamount*(double)5)/100;
            Double winning= Math.ceil(winningamount);
            totalwinnings.setText("₹ "+winning.intValue());
        }
    }

    /**
     * Checks the form in a fixed order and shows the first failing rule in errortext. Success
     * opens the template picker, and a low balance opens the add-cash screen; both paths return
     * early, so the error text stays hidden.
     */
    private void createcontests() {
        // Hidden at the start so that a message from an earlier attempt disappears when this
        // attempt succeeds.
        errortext.setVisibility(View.GONE);
        /*
            get contest size
            get entry fee
            check for multiple entry and dynamic breadkup
        */
        String contestsizee=contestsize.getText().toString();
        String entryfee=entryfeee.getText().toString();
        // TextUtils.isDigitsOnly is true for an empty string, so blank fields get past these two
        // checks and are caught by the emptiness check. A minus sign, decimal point or space fails
        // here.
        if(TextUtils.isDigitsOnly(contestsizee)){
            if(TextUtils.isDigitsOnly(entryfee)){
                if(!contestsizee.isEmpty() && !entryfee.isEmpty()){
                    // Repeats the 5% cut and round-up from calculateentryfee, so the shown total
                    // matches the amount sent on.
                    double contestsizeee= Double.parseDouble(contestsizee);
                    double entryfeee= Double.parseDouble(entryfee);
                    double winningamount= contestsizeee*entryfeee;
                    winningamount=winningamount-(winningamount*(double)5)/100;
                    Double winning= Math.ceil(winningamount);
                    int winningintvalue=winning.intValue();
                    totalwinnings.setText("₹ "+winningintvalue);

                    // to set minimum winning amount and maximum as 1 lakh
                    if(winningintvalue>=100) {
                        if(winningintvalue<=100000) {
                            // to check contest size is greater than or equals to 2
                            if(Integer.parseInt(contestsizee)>=2){

                                //  checking the switch multiple or not state
                                String multipleentry = "no";
                                if (multiplecontestswitch.isChecked()) {
                                    multipleentry = "yes";
                                }
                                // checking the switch dynamic breakup or not
                                String contestype = "static";
                                if (dynamicwinningswitch.isChecked()) {
                                    contestype = "dynamic";
                                }
                                // The fee must be at least 50. Because of the digits-only check,
                                // fees here are always whole rupees.
                                if (Double.parseDouble(entryfee) >= 50) {
                                    // The stored cash balance is kept as a string and parsed here;
                                    // it must cover one entry fee.
                                    if (Double.parseDouble(userSharedPreferences.getActualcash()) >=Double.parseDouble(entryfee)) {
                                        // The switch minimums are checked again because the size
                                        // may have been edited after a switch was turned on:
                                        // multiple entry needs more than 11 players and dynamic
                                        // breakup more than 5. The same pair of checks also guards
                                        // the add-cash branch below.
                                        if (!multipleentry.equalsIgnoreCase("yes") || multipleentry.equalsIgnoreCase("yes") && Integer.parseInt(contestsizee) > 11) {
                                            if (!contestype.equalsIgnoreCase("dynamic") || contestype.equalsIgnoreCase("dynamic") && Integer.parseInt(contestsizee) > 5) {
                                                // Passes the match details and the checked values on
                                                // as strings. winningamount is the rounded-up int,
                                                // and showpartnercontest reflects the referral
                                                // switch.
                                                Intent intent = new Intent(this, SelectTeamplateActivity.class);
                                                intent.putExtra("matchid", matchid);
                                                intent.putExtra("matchname", matchname);
                                                intent.putExtra("matchstarttime", matchstarttime);
                                                intent.putExtra("winningamount", "" + winningintvalue);
                                                intent.putExtra("entryfees", entryfee.concat(""));
                                                intent.putExtra("participants", contestsizee.concat(""));
                                                intent.putExtra("contestype", contestype.concat(""));
                                                intent.putExtra("multipleentry", multipleentry.concat(""));
                                                intent.putExtra("showpartnercontest", "" + showpartnercontest);
                                                startActivity(intent);
                                                return;
                                            } else {
                                                errortext.setText("Contest size should be more than 5 for Dynamic breakup");
                                            }
                                        } else {
                                            errortext.setText("Contest size should be more than 11 for multiple entry");
                                        }
                                    } else {
                                        // The shortfall is sent as a double; for example, a fee of
                                        // 100 with a balance of 30 sends 70.0. The favourite sport
                                        // from preferences goes along with it.
                                        Double amountt = Double.parseDouble(entryfee) - Double.parseDouble(userSharedPreferences.getActualcash());
                                        if (!multipleentry.equalsIgnoreCase("yes") || multipleentry.equalsIgnoreCase("yes") && Integer.parseInt(contestsizee) > 11) {
                                            if (!contestype.equalsIgnoreCase("dynamic") || contestype.equalsIgnoreCase("dynamic") && Integer.parseInt(contestsizee) > 5) {
                                                Intent intent = new Intent(this, AddCashWalletActivity.class);
                                                intent.putExtra("amounttoaddd", amountt);
                                                intent.putExtra("matchid", matchid);
                                                intent.putExtra("from", "createcontest");
                                                intent.putExtra("sport", userSharedPreferences.getFavsport());
                                                startActivity(intent);
                                                return;
                                            } else {
                                                errortext.setText("Contest size should be more than 5 for Dynamic breakup");
                                            }
                                        } else {
                                            errortext.setText("Contest size should be more than 11 for multiple entry");
                                        }
                                    }

                                    // to check entry fee should be greater than 50
                                } else {
                                    errortext.setText("Minimum entry fee should be ₹50");
                                }
                                // TO check Contest Size should be grater than or equals to 2
                            }else {
                                errortext.setText("Minimum Contest Size should be 2");
                            }
                            // to check maximum winning can be 1 lakh
                        }else{
                            errortext.setText("Maximum winning amount can be ₹1 Lakh");
                        }
                        // to check winning amount should be greater than 100
                    }else{
                        errortext.setText("Minimum winning amount should be ₹100");
                    }
                    // to check all the values are non empty
                }else{
                    errortext.setText("*Fields cannot be left blank");
                }
                // to check contest size and entry fee are not negative
            }else{
                errortext.setText("*Please enter valid entry fee");
            }
            // to check contest size contains only digits
        }else{
            errortext.setText("*Please Enter valid participants");
        }
        // to set the error text visible
        errortext.setVisibility(View.VISIBLE);
    }


    /**
     * Counts down to the given start time, read as yyyy-MM-dd HH:mm:ss in the device's default
     * time zone, and calls infodialog1 when it reaches zero. The current time is formatted and
     * parsed back so that both dates drop milliseconds and use the same format.
     */
    public void settimer(String matchstarttime) {
        long timeinnmilis = 0;
        if(matchstarttime!=null && matchstarttime.length()>0) {
            Date now = new Date();
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentdata = formatter.format(now);
            Date date = null;
            try {
                date = formatter.parse(currentdata);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date1 = null;
            try {
                date1 = formatter.parse(matchstarttime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // For example, a start one day, one hour, one minute and one second away gives
            // 90061000 ms.
            long mills = date1.getTime() - date.getTime();
            timeinnmilis = mills;

            if (!matchstarttime.isEmpty()) {
                // More than one day (86400000 ms) also shows days; one day or less shows hours
                // only. The format is fixed when the timer starts, so a long countdown keeps its
                // day field and shows 00d during the final day.
                if(timeinnmilis>86400000) {
                    // Ticks every second until the start. If the start has already passed, the
                    // duration is zero or less and CountDownTimer calls onFinish straight away.
                    new CountDownTimer(mills, 1000) {
                        @SuppressLint("DefaultLocale")
                        public void onTick(long millisUntilFinished) {
                            // Each unit is the remainder left after the larger units; for example,
                            // 90061000 ms prints 01d 01h 01m 01s.
                            String hms = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttimeview.setText(hms);//set text
                        }

                        // When the countdown ends, the time view shows zeros and a dialog says the
                        // deadline has passed. Any exception while doing this is swallowed.
                        public void onFinish() {
                            try {
                                matchstarttimeview.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {

                            }
                        }
                    }.start();
                }else{
                    new CountDownTimer(mills, 1000) {
                        @SuppressLint("DefaultLocale")
                        public void onTick(long millisUntilFinished) {
                            // Uses the same remainder arithmetic without the day field; for
                            // example, 3723000 ms prints 01h 02m 03s.
                            String hms = String.format("%02dh %02dm %02ds",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttimeview.setText(hms);//set text
                        }

                        public void onFinish() {
                            try {
                                matchstarttimeview.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {

                            }
                        }
                    }.start();
                }
            }else{
                matchstarttimeview.setText("");
            }
        }
    }

    /**
     * Deadline dialog whose button restarts the main screen on the fantasy tab in a cleared task
     * and finishes this activity, so this screen is no longer in the back stack. It is shown only
     * while the activity is not finishing.
     */
    private void infodialog1(String message) {
        Dialog dialog = new Dialog(CreateContestActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext=(TextView)dialog.findViewById(R.id.info);
        infotext.setText(message);
        Button gotit=(Button)dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreateContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            //show dialog
            dialog.show();
        }
    }

    /**
     * Message dialog whose button only dismisses it; the KYC rejection text is shown through it.
     */
    private void infodialog3(String message){
        Dialog dialog = new Dialog(CreateContestActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext=(TextView)dialog.findViewById(R.id.info);
        infotext.setText(message);
        Button gotit=(Button)dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Works the same way as infodialog3: it shows the message and its button dismisses it.
     */
    private void infodialog4(String message){
        Dialog dialog = new Dialog(CreateContestActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext=(TextView)dialog.findViewById(R.id.info);
        infotext.setText(message);
        Button gotit=(Button)dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * Calls clearAllData on the stored preferences, shows a toast, then restarts at the splash
     * screen in a fresh task and finishes this activity.
     */
    private void logoutmethod() {
        userSharedPreferences.clearAllData();
        Toast.makeText(CreateContestActivity.this,"Successfully Logged Out",Toast.LENGTH_SHORT).show();
        //go to welcome page
        Intent a = new Intent(CreateContestActivity.this, SplashNew.class);
        a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(a);
        finish();
    }




    /**
     * Maps a note action name, compared ignoring case, to a screen. Fantasy and sport contest
     * actions first store the favourite sport; contest actions need their id parameters to be
     * non-empty and not "notset"; InApp and Web clear the task. All names differ even ignoring
     * case, so at most one branch runs, and an unknown name does nothing.
     */
    private void onclickHorizontal(String actionName,String actionparam,String actionparam2){
        if(actionName != null) {
            if(actionName.equalsIgnoreCase("partner")){
                startActivity(new Intent(this, PartnerWithUs.class));
            }
            if(actionName.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(this, FreeEntryActivity.class));
            }
            if(actionName.equalsIgnoreCase("buypass")){
                startActivity(new Intent(this, BuyPassActivity.class));
            }
            if(actionName.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("refer")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("missions")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("cricketcontest")){
                // The match id comes from the note; an empty or "notset" value skips the action
                // without any message.
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", actionparam);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(actionName.equalsIgnoreCase("footballcontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", actionparam);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(actionName.equalsIgnoreCase("kabaddicontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", actionparam);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            // Single-contest actions need both the match id and the contest id, which are passed
            // as matchid and leagueid.
            if(actionName.equalsIgnoreCase("cricketsinglecontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")) {
                    if (actionparam2 != null && actionparam2 != null && actionparam2.length() > 0 && !actionparam2.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("CRICKET");
                        Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", actionparam);
                        intent.putExtra("leagueid", actionparam2);
                        intent.putExtra("backbutton","set");
                        startActivity(intent);
                    }
                }
            }
            if(actionName.equalsIgnoreCase("footballsinglecontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")) {
                    if (actionparam2 != null && actionparam2 != null && actionparam2.length() > 0 && !actionparam2.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("FOOTBALL");
                        Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", actionparam);
                        intent.putExtra("leagueid", actionparam2);
                        intent.putExtra("backbutton","set");
                        startActivity(intent);
                    }
                }
            }
            if(actionName.equalsIgnoreCase("kabaddisinglecontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")) {
                    if (actionparam2 != null && actionparam2 != null && actionparam2.length() > 0 && !actionparam2.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("KABADDI");
                        Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", actionparam);
                        intent.putExtra("leagueid", actionparam2);
                        intent.putExtra("backbutton","set");
                        startActivity(intent);
                    }
                }
            }
            // Game actions pass the first parameter as gameid rather than matchid and leave the
            // stored sport unchanged.
            if(actionName.equalsIgnoreCase("gamecontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", actionparam);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(actionName.equalsIgnoreCase("gamesinglecontest")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")) {
                    if (actionparam2 != null && actionparam2 != null && actionparam2.length() > 0 && !actionparam2.equalsIgnoreCase("notset")) {
                        Intent intent = new Intent(this, SingleLeagueActivity.class);
                        intent.putExtra("gameid", actionparam);
                        intent.putExtra("contestid", actionparam2);
                        intent.putExtra("backbutton","set");
                        startActivity(intent);
                    }
                }
            }

            if(actionName.equalsIgnoreCase("mainactivity")){
                //main
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(actionName.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Deposit opens the add-cash screen even without an amount. A parameter that is not a
            // number is ignored, and the screen opens with no preset amount.
            if(actionName.equalsIgnoreCase("deposit")){
                Intent intentamd = new Intent(this, AddCashWalletActivity.class);
                if(actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")){
                    try {
                        intentamd.putExtra("amounttoaddd",Double.parseDouble(actionparam));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intentamd);
            }

            if(actionName.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(actionName.equalsIgnoreCase("offers")){
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // InApp passes a URL and a page name to the main screen in a fresh task, which removes
            // this screen from the back stack.
            if(actionName.equalsIgnoreCase("InApp")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")) {
                    if (actionparam2 != null && actionparam2 != null && actionparam2.length() > 0 && !actionparam2.equalsIgnoreCase("notset")) {
                        Intent intent = new Intent(this, MainActivity.class);
                        intent.putExtra("weburl", actionparam);
                        intent.putExtra("pagename", actionparam2);
                        intent.putExtra("maintabindex", "InApp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }
            // Web needs only the URL parameter and also opens the main screen in a fresh task.
            if(actionName.equalsIgnoreCase("Web")){
                if(actionparam!=null && actionparam!=null && actionparam.length()>0 && !actionparam.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", actionparam);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Shows a short snackbar moved to the top of the screen, with the pending colour and centred
     * text; tapping it dismisses it before its timeout.
     */
    private void setSnackBar(View mRlLayout, String message){
        final Snackbar snackbar = Snackbar.make(mRlLayout,message,Snackbar.LENGTH_SHORT);
        snackbar.show();
        View layout= snackbar.getView();
        TextView  mTvMessage = (TextView) layout.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams paramsAlert=(FrameLayout.LayoutParams)layout.getLayoutParams();
        paramsAlert.gravity=Gravity.TOP;
        layout.setLayoutParams(paramsAlert);
        layout.setBackgroundColor(ContextCompat.getColor(CreateContestActivity.this, R.color.pending_color));
        mTvMessage.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Opens KYC verification in a cleared task. This activity is not finished explicitly, but
     * clearing the task removes it from the stack.
     */
    public void GoToKYC(){
        Intent intent = new Intent(CreateContestActivity.this, VerifyKycDetails.class);
        intent.putExtra("backbutton","set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
            Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    //ALL LOCATION METHOD
    private void deniedpermissiondialogue() {
        // Shown when the permission request ends with a pending rationale; its text names the
        // banned states from preferences. Both buttons set the retry counter to 2, but only grant
        // asks for the permission again, and close ends the flow without a location.
        final Dialog dialog = new Dialog(CreateContestActivity.this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.accept_permission_popup);
        TextView enable_location = (TextView) dialog.findViewById(R.id.enable_location);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        Button grantpermission = (Button) dialog.findViewById(R.id.grant_permission);
        enable_location.setText("Cash Contests are not allowed to play in "+userSharedPreferences.getBannedstatedisplay()+" states");
        grantpermission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                locationaskcount=2;
                checkpermissions();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                locationaskcount=2;
            }
        });
        dialog.show();
    }
    /**
     * Moves from permission to location services. With coarse location granted and GPS or network
     * on, it locates the user; with services off, it explains why location is needed; without the
     * permission, it starts over at checkpermissions.
     */
    public void checklocation(){
        if(ContextCompat.checkSelfPermission(CreateContestActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED){

            if (isLocationEnabled()) {
                getuserlocation();
            } else {
                showlocationpermission();
            }
        }else {
            checkpermissions();
        }
    }
    /**
     * Starts the location flow on API 23 and up. Without coarse location it requests coarse and
     * fine through permissionlauncher; otherwise it continues to checklocation. Below API 23 it
     * returns without doing anything.
     */
    public void checkpermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(ContextCompat.checkSelfPermission(CreateContestActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
                if(ActivityCompat.shouldShowRequestPermissionRationale(CreateContestActivity.this, android.Manifest.permission.ACCESS_COARSE_LOCATION)){
                    permissionlauncher.launch(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION});
                }else{
                    permissionlauncher.launch(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION});
                }
            }else{
                checklocation();
            }
        }
    }
    /**
     * Returns true when either the GPS or the network provider is on. It also resets the three
     * location fields before getting a fresh LocationManager.
     */
    private boolean isLocationEnabled(){
        locationManager = null;
        locationRequestone=null;
        mFusedLocationClient=null;
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    /**
     * Gets a position. Without either location permission it asks again; with a cached latitude
     * and longitude it geocodes them at once; otherwise it starts high-accuracy live updates and
     * also asks for the last known location.
     */
    private void getuserlocation(){
        mFusedLocationClient=null;
        locationManager=null;
        LocationRequest pp = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequestone=null;
        // The request is made only when both fine and coarse are missing; either one on its own is
        // enough to go on.
        if ((ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            permissionlauncher.launch(new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION});
        }else{
            if (latitude != null && longitude != null) {
                getlocationdetail(latitude, longitude);
            }else{
                mFusedLocationClient= LocationServices.getFusedLocationProviderClient(this);
                // Updates arrive on the current thread's looper, which is the main thread when
                // this is reached from the UI. They continue until getlocationdetail or onDestroy
                // removes the callback.
                mFusedLocationClient.requestLocationUpdates(pp,            mLocationCallback,            Looper.myLooper());
                mFusedLocationClient.getLastLocation().addOnSuccessListener(this::handleLastLocationResult);
            }
        }
    }
    /**
     * Each update stores the newest fix in latitude and longitude and geocodes it.
     * getlocationdetail removes this callback first thing, so the first update usually ends the
     * stream.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {        @Override        public void onLocationResult(LocationResult locationResult) {            Location mLastLocation = locationResult.getLastLocation();            latitude= mLastLocation.getLatitude();            longitude= mLastLocation.getLongitude();            if(latitude!=null && longitude!=null){                getlocationdetail(latitude,longitude);            }
        }    };
    /**
     * Blocking message for a disallowed location, showing the state and country name. Only its
     * close button dismisses it, and the second close view is hidden.
     */
    private void showbannedstates(String statename) {
        final Dialog dialog = new Dialog(CreateContestActivity.this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);
        TextView enable_location = (TextView) dialog.findViewById(R.id.enable_location);
        TextView close = (TextView) dialog.findViewById(R.id.close);
        TextView close2 = (TextView) dialog.findViewById(R.id.close2);
        close2.setVisibility(View.GONE);
        close.setText("Close");
        enable_location.setText(statename);
        close.setOnClickListener(view -> {
            if (!isFinishing() && !isFinishing() && dialog != null) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * Explains why location is needed when services are off. The enable button opens the system
     * prompt to turn location on, while close only dismisses the dialog and stops the flow.
     */
    private void showlocationpermission() {
        final Dialog dialog = new Dialog(CreateContestActivity.this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.location_permission);
        TextView enable_location = (TextView) dialog.findViewById(R.id.enable_location);
        TextView allow_location = (TextView) dialog.findViewById(R.id.allow_location);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        allow_location.setText("Players from "+userSharedPreferences.getRummybannedstatesdisplay()+" are not allowed to play, so it is important to read user location,without enabling the permission we are not allowed to play, please enable location permission");
        enable_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                enableLocationSettings();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }
    /**
     * Asks the settings API whether the device settings allow a high-accuracy request. If they do
     * not and the failure carries a resolution, the system enable-location dialog is launched
     * through enablelocationlauncher.
     */
    public void enableLocationSettings() {
        locationManager = null;
        locationRequestone=null;
        LocationRequest locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequestone=locationRequest;
        ArrayList<LocationRequest> requests = new ArrayList<>();
        if(locationRequestone!=null) {
            requests.add(locationRequestone);
        }
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addAllLocationRequests(requests);
        Task<LocationSettingsResponse> result = LocationServices.getSettingsClient(CreateContestActivity.this).checkLocationSettings(builder.build());
        result.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {            @Override            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {            }        });
        result.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                try {
                    // The cast fails for an error that cannot be resolved. That exception is
                    // caught, and the original error is printed and passed to logfirebaseerror,
                    // which ends the flow.
                    PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                    IntentSender intentSender = pendingIntent.getIntentSender();
                    IntentSenderRequest request = new IntentSenderRequest.Builder(intentSender).build();
                    enablelocationlauncher.launch(request);
                }
                catch (Exception sendEx) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
            }
        });
    }
    /**
     * The result code is ignored and the providers are tested again. Turning location on by any
     * means continues to getuserlocation, and refusing shows the explanation dialog again.
     */
    private void handleLocationSettingsResult(ActivityResult result) {
        if(isLocationEnabled()){
            getuserlocation();
        }else{
            showlocationpermission();
        }
    }
    /**
     * Only a null last location is handled here; a non-null one is left to the live-update
     * callback. Without a usable stored fallback, the live-update callback decides.
     */
    private void handleLastLocationResult(Location location) {
        // Stored coordinates are geocoded only if both are non-empty strings; otherwise a snackbar
        // asks the user to wait.
        if(location==null){
            if(userSharedPreferences.getLatitude()!=null  && userSharedPreferences.getLongitude()!=null && userSharedPreferences.getLatitude().length()>0 && userSharedPreferences.getLongitude().length()>0) {
                getlocationdetail(Double.parseDouble(userSharedPreferences.getLatitude()), Double.parseDouble(userSharedPreferences.getLongitude()));
            }else{
                setSnackBar(rl,"Fetching your location, please wait");
            }
        }
    }
    /**
     * Reverse-geocodes one address and gates creation on its state and country. Live updates are
     * removed first; if no address comes back, nothing else happens.
     */
    public void getlocationdetail(Double lat, Double lng){
        // Updates are stopped before geocoding so that no further fixes call this method again
        // while it runs.
        if(mFusedLocationClient!=null) {
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        // Geocoder.getFromLocation blocks the calling thread. An IOException, for example with no
        // network, is printed and leaves addresses null.
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(lat, lng, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if(addresses!=null && addresses.size()>0) {
            String address = addresses.get(0).getAddressLine(0);
            String address2 = addresses.get(0).getAddressLine(1);
            // Each address field falls back to an empty string when it is null or empty.
            String city    = addresses.get(0).getLocality()!=null &&addresses.get(0).getLocality().length()>0  ? addresses.get(0).getLocality() : "";
            String adminarea    = addresses.get(0).getAdminArea() !=null &&addresses.get(0).getAdminArea().length()>0 ? addresses.get(0).getAdminArea() : "";
            String countryCode    = addresses.get(0).getCountryCode() !=null &&addresses.get(0).getCountryCode().length()>0 ? addresses.get(0).getCountryCode(): "";
            String countryname    = addresses.get(0).getCountryName() !=null &&addresses.get(0).getCountryName().length()>0 ? addresses.get(0).getCountryName() : "";
            String phone    = addresses.get(0).getPhone() !=null &&addresses.get(0).getPhone().length()>0 ? addresses.get(0).getPhone() : "";
            String featurename    = addresses.get(0).getFeatureName() !=null &&addresses.get(0).getFeatureName().length()>0 ? addresses.get(0).getFeatureName() : "";
            String pincode    = addresses.get(0).getPostalCode()!=null && addresses.get(0).getPostalCode().length()>0  ? addresses.get(0).getPostalCode() : "";
            String Premises    = addresses.get(0).getPremises() !=null &&addresses.get(0).getPremises().length()>0 ? addresses.get(0).getPremises(): "";
            String sublocation    = addresses.get(0).getSubLocality() !=null &&addresses.get(0).getSubLocality().length()>0 ? addresses.get(0).getSubLocality(): "";
            String SubThoroughfare    = addresses.get(0).getSubThoroughfare() !=null &&addresses.get(0).getSubThoroughfare().length()>0 ? addresses.get(0).getSubThoroughfare(): "";
            String Thoroughfare    = addresses.get(0).getThoroughfare() !=null &&addresses.get(0).getThoroughfare().length()>0 ? addresses.get(0).getThoroughfare(): "";
            String describeContents   = String.valueOf(addresses.get(0).describeContents());
            String Locale    = addresses.get(0).getLocale() !=null ? String.valueOf(addresses.get(0).getLocale()): "";
            if(address!=null && address.length()>0){
            }else{
                address="";
            }
            if(address2!=null && address2.length()>0){
            }else{
                address2="";
            }

            //CREATE JSON OBJECT
            org.json.JSONObject locationdata = new org.json.JSONObject();
            try{
                locationdata.put("locality", city);
                locationdata.put("state", adminarea);
                locationdata.put("countrycode", countryCode);
                locationdata.put("countryname", countryname);
                locationdata.put("phone", phone);
                locationdata.put("pincode", pincode);
                locationdata.put("featurename", featurename);
                locationdata.put("address", Premises);
                locationdata.put("sublocation", sublocation);
                locationdata.put("SubThoroughfare", SubThoroughfare);
                locationdata.put("Thoroughfare", Thoroughfare);
                locationdata.put("describeContents", describeContents);
                locationdata.put("Locale", Locale);
                locationdata.put("langtitude", lng);
                locationdata.put("latitude", lat);
                locationdata.put("locality", city);
                locationdata.put("locality", city);
                locationdata.put("locality", city);
                locationdata.put("addressline", address);
                locationdata.put("addressline2", address2);
            }catch (org.json.JSONException e){
                e.printStackTrace();
            }
            Map<String, String> map = new HashMap<String, String>();
            map.put("latitude", String.valueOf(lat));map.put("latitude", String.valueOf(lat));
            map.put("pincode", pincode);
            map.put("state", adminarea);
            // The allow-or-ban check runs only when the geocoder returned a state.
            if(adminarea !=null && adminarea.length()>0) {
                // This check also tries the state in all lower case and all upper case, and the
                // country code must be IN in any case.
                List<String> listt = Arrays.asList(userSharedPreferences.getRummybannedstatescheck().split("\\s*,\\s*"));
                if (!listt.contains(adminarea ) && !listt.contains(adminarea.toLowerCase()) && !listt.contains(adminarea.toUpperCase()) && countryCode!=null && countryCode.equalsIgnoreCase("IN")) {
                    // Saving the allowed state and country lets the click handler's location check
                    // pass. callOnClick then runs that handler synchronously, which goes on to the
                    // KYC, break and form checks.
                    userSharedPreferences.setAdminarea(adminarea);
                    userSharedPreferences.setAdmincountry(countryCode);
                    createcontest.callOnClick();
                }else{
                    // A banned state or another country shows the blocking dialog and saves
                    // nothing, so the next create tap runs the location flow again.
                    showbannedstates(adminarea +"(" + countryname+ ")");
                }
            }
            if(mFusedLocationClient!=null) {
                if (mLocationCallback != null) {
                    mFusedLocationClient.removeLocationUpdates(mLocationCallback);
                }
            }
        }
    }
    //ALL LOCATION METHOD

    @Override
    protected void onDestroy() {
        // Stops any live updates still tied to mLocationCallback before the activity is destroyed.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
        super.onDestroy();
    }

    /**
     * With backbutton set to "set", back opens the main screen's fantasy tab in a fresh task and
     * finishes this activity; otherwise back works as usual.
     */
    @Override
    public void onBackPressed() {
        if(backbutton !=null && backbutton.equalsIgnoreCase("set")){
            Intent mainintent=new Intent(this, MainActivity.class);
            mainintent.putExtra("maintabindex","fantasy");
            mainintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainintent);
            finish();
        }else{
            super.onBackPressed();
        }
    }
    /**
     * Any menu item follows the same backbutton rule as onBackPressed, and the method then still
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if(backbutton !=null && backbutton.equalsIgnoreCase("set")){
            Intent mainintent=new Intent(this, MainActivity.class);
            mainintent.putExtra("maintabindex","fantasy");
            mainintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainintent);
            finish();
        }else{
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // entry point of the note dispatcher
    static void onNoteActionClick(CreateContestActivity owner, NoteModal note, String matchid, String contestid, View view) {
        // Static entry for callers outside the instance: it passes the note's action type and the
        // given ids to the private dispatcher on the given activity.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
