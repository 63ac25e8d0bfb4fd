/*
 * Shows the account's verification state in five cards (mobile, email, PAN, bank, KYC) and starts
 * whatever step each card needs next. onCreate binds the views and calls getverificationdetail,
 * whose successful response goes to bindData2. bindData2 sets each card's labels and clickability
 * and stores one status string per card. Card taps and the redirection methods read those strings
 * to choose between a "verify first" popup, a snackbar, a permission request or a detail screen.
 * Successful mobile or email OTP entry hides the main layout and fetches the details again, and a
 * permission result can resume the redirection named in clickfunction.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.ProfileModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Status fields start as null and only hold values after a successful detail response. Until then,
 * every check that compares them to "verified" treats the card as not verified.
 */
public class VerificationActivity extends AppCompatActivity {
    private TextView mobilenumber;
    private LinearLayout mob_vf_txt;
    private TextView mob_unvf_txt;
    private TextView emailid;
    private TextView email_unverifiered_txt;
    private LinearLayout email_verifiered_txt;
    private TextView added_bank_pf,pan_added,added_kyc_pf;
    private TextView kyc_unvf_txt;
    private TextView pan_unvf_txt;
    private TextView bank_unvf_txt;
    private GeneralApiClient api;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Holds "verified" or "notverified", set by bindData2 from the phone field. It gates the PAN
     * and KYC taps and the kycredirection and panredirection methods.
     */
    private String mobilestatus;
    private String emailstatus;
    /**
     * Holds "verified", "submitted", "uploadimage" or "notverified", depending on which bindData2
     * branch ran. A null value means no successful bind has happened yet. It gates panredirection
     * and both bank entry points.
     */
    private String panstatus;
    /**
     * Uses the same four values as panstatus and is read only by bankredirection.
     */
    private String bankstatus;
    /**
     * Both showpopup and enterotpmethod overwrite this field. Close handlers read the field at
     * click time, so they act on the popup created most recently.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    /**
     * Holds the mobile OTP countdown that countDownTimer starts. The close button of the mobile
     * OTP popup cancels it.
     */
    private CountDownTimer timer;
    /**
     * This field and resendotp below point into the mobile OTP popup. enterotpmethod must assign
     * them before countDownTimer runs, because the timer callbacks write to them.
     */
    private TextView timertext;
    private TextView resendotp;
    CardView mob_layout, email_lay,bank_lay,pan_lay,kyc_lay;
    /**
     * Counts resend taps for the activity's lifetime, not per popup. Reopening the OTP popup does
     * not restore attempts.
     */
    private int resendotp_click_count;
    /**
     * Error label of the mobile OTP popup, written by bindData7. The email OTP dialog uses its own
     * local view of the same name instead.
     */
    private TextView otpverifyerror;
    private String kycstatus;
    private LinearLayout kyc_vf_txt,pan_vf_txt,bank_vf_txt;
    private TextView kyc_submitted_txt,pan_submitted_txt,bank_submitted_txt;
    private ScrollView main_lay;
    ProgressBar progressBar;
    TextView matchnotetext;
    RelativeLayout rl;
    /**
     * Request code for camera-only requests made by getcamerapermission.
     * onRequestPermissionsResult handles it in its own case.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA_ONE = 14;
    /**
     * Request code for the combined storage and camera request in checkPermission. It lands in the
     * default case of onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 456;
    /**
     * Number of denied entries in the latest permission result. The camera-only case resets it to
     * zero before counting.
     */
    private int denaiedCount = 0;
    /**
     * Checked one permission at a time by checkPermission on versions M through Q to find which
     * ones are still missing.
     */
    private final String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Registered in onCreate because result launchers must be registered before the activity
     * starts. Showstoragepermission launches the settings screens through it.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Names the redirection ("kyc", "pan" or "bank") to resume once all three permissions are
     * granted. onRequestPermissionsResult clears it before calling that redirection, so the
     * redirection runs once per grant.
     */
    String clickfunction = "";
    /**
     * Intent extra read in onCreate. The value "set" makes back and up open MainActivity in a
     * fresh task instead of returning to the previous screen.
     */
    private String backbutton;
    /**
     * Asks the server to send a new mobile OTP. Any HTTP response, including an error code,
     * restarts the 60-second countdown. A network failure only hides the busy screen, so the
     * resend link stays visible.
     */
    private void resendotpmethod() {
        ProgressDialogHandler.showBusyScreen(this);
        // Each call builds a new client against the "master" base URL read from preferences. Every
        // request method here repeats this pattern.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        // Sends the content type, a bearer token from the stored login token, the stored unique id
        // and the app version.
        api.resendotp("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                ProgressDialogHandler.hideBusyScreen();
                countDownTimer();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        userSharedPreferences = new UserSharedPreferences(this);


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verification);


        ActionBar actionBar = getSupportActionBar();

        // Assumes the theme provides an action bar; without one, getSupportActionBar returns null
        // and these calls throw.
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Account Verification");
        actionBar.setElevation(0);

        mobilenumber = findViewById(R.id.mobilenumber);
        mob_vf_txt = findViewById(R.id.mob_vf_txt);
        mob_unvf_txt = findViewById(R.id.mob_unvf_txt);

        emailid = findViewById(R.id.useremail);
        email_unverifiered_txt = findViewById(R.id.email_unverifiered_txt);
        email_verifiered_txt = findViewById(R.id.email_verifiered_txt);

        pan_added = findViewById(R.id.pan_added);
        pan_unvf_txt = findViewById(R.id.pan_unvf_txt);
        pan_vf_txt = findViewById(R.id.pan_vf_txt);

        added_bank_pf = findViewById(R.id.added_bank_pf);
        bank_unvf_txt = findViewById(R.id.bank_unvf_txt);
        bank_vf_txt = findViewById(R.id.bank_vf_txt);

        kyc_unvf_txt = findViewById(R.id.kyc_unvf_txt);
        kyc_vf_txt = findViewById(R.id.kyc_vf_txt);
        added_kyc_pf=findViewById(R.id.added_kyc_pf);
        userSharedPreferences = new UserSharedPreferences(this);
        // mRelativeLayout and rl both point to R.id.rl. Popups anchor to the first and snackbars
        // to the second.
        mRelativeLayout = findViewById(R.id.rl);

        mob_layout = findViewById(R.id.mob_layout);
        email_lay = findViewById(R.id.email_lay);
        kyc_lay=findViewById(R.id.kyc_lay);
        pan_lay=findViewById(R.id.pan_lay);
        bank_lay=findViewById(R.id.bank_lay);

        kyc_submitted_txt=findViewById(R.id.kyc_submitted_txt);
        pan_submitted_txt=findViewById(R.id.pan_submitted_txt);
        bank_submitted_txt=findViewById(R.id.bank_submitted_txt);

        main_lay=findViewById(R.id.main_lay);
        matchnotetext=findViewById(R.id.matchnotetext);


        rl=findViewById(R.id.rl);

         progressBar=findViewById(R.id.progressBar);
        // Tints the indeterminate spinner by multiplying its drawable with the parsed color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);

        backbutton=getIntent().getStringExtra("backbutton");

        // Opens the all-files-access settings screen; callers of checkPermission check access again.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> { });

        // The fetch starts before the listeners are attached, but the cards can be tapped while it
        // is in flight. During that time the status fields are null, so PAN, KYC and bank taps
        // show their "verify first" popups.
        getverificationdetail();

        // setOnClickListener makes each card clickable. bindData2 runs later on the response and
        // turns that off for finished cards. Attaching listeners after binding would make every
        // card tappable again.
        mob_layout.setOnClickListener(this::onVerifyMobileClick);
        email_lay.setOnClickListener(this::onVerifyEmailClick);
        kyc_lay.setOnClickListener(this::onVerifyKycClick);
        pan_lay.setOnClickListener(this::onVerifyPanClick);
        bank_lay.setOnClickListener(this::onVerifyBankClick);
    }

    /**
     * Shows the spinner and loads the verification details. Only a successful HTTP response binds
     * data and reveals main_lay. Callers that hide main_lay before refetching leave it hidden if
     * the response is an error.
     */
    private void getverificationdetail() {
        api= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        progressBar.setVisibility(View.VISIBLE);
        api.getverificationdetail("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<ProfileModal>() {
            @Override
            public void onResponse(Call<ProfileModal> call, final Response<ProfileModal> response) {
                if (response.isSuccessful()) {
                    bindData2(response.body());
                    progressBar.setVisibility(View.GONE);
                    main_lay.setVisibility(View.VISIBLE);
                }
                // Hides the spinner for every HTTP response, including non-2xx ones that skip
                // binding.
                progressBar.setVisibility(View.GONE);
            }
            @Override
            public void onFailure(Call<ProfileModal> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Does nothing unless the status is "success", compared case-insensitively. Each card follows
     * the same pattern: the server value picks which label views show, whether the card is
     * clickable, and the status string that later taps read.
     */
    private void bindData2(ProfileModal response) {
        if ((response.getStatus() != null && response.getStatus().equalsIgnoreCase("success")) ) {

            // Updates the number only when it is non-empty; otherwise the view keeps its layout
            // defaults.
            if(response.getPhoneno()!=null && response.getPhoneno().length()>0){
                mobilenumber.setVisibility(View.VISIBLE);
                mobilenumber.setText(response.getPhoneno());
            }

            if(response.getEmail()!=null && response.getEmail().length()>0){
                emailid.setVisibility(View.VISIBLE);
                emailid.setText(response.getEmail());
            }

            //Phone
            if ((response.getPhoneverifed() != null && response.getPhoneverifed().equalsIgnoreCase("verified")) ) {
                mob_layout.setClickable(false);
                mob_vf_txt.setVisibility(View.VISIBLE);
                mob_unvf_txt.setVisibility(View.GONE);
                mobilestatus="verified";
            } else {
                mob_layout.setClickable(true);
                mob_vf_txt.setVisibility(View.GONE);
                mob_unvf_txt.setVisibility(View.VISIBLE);
                mobilestatus="notverified";
            }
            //Email


            if ((response.getEmailverified() != null && response.getEmailverified().equalsIgnoreCase("verified")) ) {
                email_lay.setClickable(false);
                email_unverifiered_txt.setVisibility(View.GONE);
                email_verifiered_txt.setVisibility(View.VISIBLE);
                emailstatus="verified";

            } else {
                email_lay.setClickable(true);
                email_unverifiered_txt.setVisibility(View.VISIBLE);
                email_verifiered_txt.setVisibility(View.GONE);
                emailstatus="notverified";
            }


            // The PAN value is compared without a null check, so the response must carry this
            // field. The branches cover verified, submitted (split by image status), rejected,
            // deleted, and everything else.
            if (response.getPancardverification().equalsIgnoreCase("verified")) {
                pan_unvf_txt.setVisibility(View.GONE);
                pan_submitted_txt.setVisibility(View.GONE);
                pan_added.setVisibility(View.GONE);
                pan_vf_txt.setVisibility(View.VISIBLE);
                panstatus = "verified";
                pan_lay.setClickable(false);

            } else {

                // Hides all four PAN labels first, so labels left from an earlier bind in this
                // activity do not linger. The image-status checks below then show only what
                // applies.
                if(response.getPancardverification().equalsIgnoreCase("submitted")){
                    pan_unvf_txt.setVisibility(View.GONE);
                    pan_vf_txt.setVisibility(View.GONE);
                    pan_submitted_txt.setVisibility(View.GONE);
                    pan_added.setVisibility(View.GONE);
                    // "notset" shows an ATTENTION label with a fixed upload message and marks the
                    // card "uploadimage". Clickability is not touched, so the card keeps whatever
                    // state it had.
                    if(response.getImagestatus().equalsIgnoreCase("notset")){
                        pan_unvf_txt.setVisibility(View.VISIBLE);
                        pan_added.setVisibility(View.VISIBLE);
                        pan_unvf_txt.setText("ATTENTION");
                        pan_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));
                        panstatus = "uploadimage";
                        pan_added.setText("Please upload pancard image");
                        pan_added.setTextColor(getResources().getColor(R.color.red));
                    }else if(response.getImagestatus().equalsIgnoreCase("attention")){
                        pan_unvf_txt.setVisibility(View.VISIBLE);
                        pan_unvf_txt.setText("ATTENTION");
                        pan_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));

                        if(response.getStatustext()!=null && response.getStatustext().length()>0){
                            panstatus = "uploadimage";
                            pan_added.setText(response.getStatustext());
                            pan_added.setTextColor(getResources().getColor(R.color.red));
                            pan_added.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        // Any other image status counts as submitted and awaiting review. The card
                        // locks so the user cannot resubmit.
                        pan_added.setVisibility(View.GONE);
                        pan_unvf_txt.setVisibility(View.GONE);
                        pan_submitted_txt.setVisibility(View.VISIBLE);
                        panstatus = "submitted";
                        pan_lay.setClickable(false);
                    }
                }
                else if (response.getPancardverification().equalsIgnoreCase("rejected")) {
                    pan_unvf_txt.setVisibility(View.VISIBLE);
                    pan_vf_txt.setVisibility(View.GONE);
                    pan_submitted_txt.setVisibility(View.GONE);
                    pan_added.setVisibility(View.GONE);
                    pan_unvf_txt.setText("REJECTED");
                    panstatus = "notverified";
                    if(response.getStatustext()!=null && response.getStatus().length()>0) {
                        pan_added.setVisibility(View.VISIBLE);
                        pan_added.setText(response.getStatustext());
                        pan_added.setTextColor(getResources().getColor(R.color.red));
                    }
                    pan_lay.setClickable(true);
                }else if (response.getPancardverification().equalsIgnoreCase("deleted")) {
                    pan_unvf_txt.setVisibility(View.VISIBLE);
                    pan_vf_txt.setVisibility(View.GONE);
                    pan_added.setVisibility(View.GONE);
                    pan_submitted_txt.setVisibility(View.GONE);
                    pan_unvf_txt.setText("ATTENTION");
                    pan_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));

                    panstatus = "notverified";
                    if(response.getStatustext()!=null && response.getStatustext().length()>0){
                        pan_added.setVisibility(View.VISIBLE);
                        pan_added.setText(response.getStatustext());
                    }else{
                        pan_added.setVisibility(View.VISIBLE);
                        pan_added.setText("Incorrect details found please upload Pancard details again");
                    }
                    pan_added.setTextColor(getResources().getColor(R.color.red));
                    pan_lay.setClickable(true);

                }else {
                    // Any other value, such as an empty string, is treated as not yet started:
                    // only the unverified label shows.
                    panstatus = "notverified";
                    pan_lay.setClickable(true);
                    pan_unvf_txt.setVisibility(View.VISIBLE);
                    pan_vf_txt.setVisibility(View.GONE);
                    pan_submitted_txt.setVisibility(View.GONE);
                    pan_added.setVisibility(View.GONE);

                }
            }

            // Bank uses the same branch shape as PAN. Because the comparisons ignore case,
            // "Verified" here matches "verified" from the server as well.
            if (response.getBankaccount().equalsIgnoreCase("Verified") ) {
                bank_unvf_txt.setVisibility(View.GONE);
                bank_submitted_txt.setVisibility(View.GONE);
                added_bank_pf.setVisibility(View.GONE);
                bank_vf_txt.setVisibility(View.VISIBLE);
                bankstatus = "verified";
                bank_lay.setClickable(false);
            }

            else {

                if(response.getBankaccount().equalsIgnoreCase("submitted")){
                    bank_unvf_txt.setVisibility(View.GONE);
                    bank_vf_txt.setVisibility(View.GONE);
                    bank_submitted_txt.setVisibility(View.GONE);
                    added_bank_pf.setVisibility(View.GONE);
                    // Starts with all bank labels hidden, then chooses between the upload message,
                    // the server's attention text, and the submitted state.
                    if(response.getBankstatus().equalsIgnoreCase("notset")){

                        bank_unvf_txt.setVisibility(View.VISIBLE);
                        added_bank_pf.setVisibility(View.VISIBLE);

                        bank_unvf_txt.setText("ATTENTION");
                        bank_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));
                        bankstatus = "uploadimage";
                        added_bank_pf.setText("Please upload pancard image");
                        added_bank_pf.setTextColor(getResources().getColor(R.color.red));
                    }else if(response.getBankimagestatus().equalsIgnoreCase("attention")){
                        bank_unvf_txt.setVisibility(View.VISIBLE);
                        bank_unvf_txt.setText("ATTENTION");
                        bank_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));

                        if(response.getBankstatustext()!=null && response.getBankstatustext().length()>0){
                            bankstatus = "uploadimage";
                            added_bank_pf.setText(response.getBankstatustext());
                            added_bank_pf.setTextColor(getResources().getColor(R.color.red));
                            added_bank_pf.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        bank_submitted_txt.setVisibility(View.VISIBLE);
                        bankstatus = "submitted";
                        bank_lay.setClickable(false);
                    }
                }

                else if (response.getBankaccount().equalsIgnoreCase("Rejected") ) {
                    bank_unvf_txt.setVisibility(View.VISIBLE);
                    bank_vf_txt.setVisibility(View.GONE);
                    bank_submitted_txt.setVisibility(View.GONE);
                    added_bank_pf.setVisibility(View.GONE);
                    bank_unvf_txt.setText("REJECTED");
                    bankstatus = "notverified";
                    if(response.getBankstatustext()!=null && response.getBankstatustext().length()>0) {
                        added_bank_pf.setVisibility(View.VISIBLE);
                        added_bank_pf.setText(response.getBankstatustext());
                        added_bank_pf.setTextColor(getResources().getColor(R.color.red));
                    }
                    bank_lay.setClickable(true);
                } else if (response.getBankaccount().equalsIgnoreCase("deleted") ) {
                    bank_unvf_txt.setVisibility(View.VISIBLE);
                    bank_vf_txt.setVisibility(View.GONE);
                    added_bank_pf.setVisibility(View.GONE);
                    bank_submitted_txt.setVisibility(View.GONE);
                    bank_unvf_txt.setText("ATTENTION");
                    bank_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));

                    bankstatus = "notverified";
                    if(response.getBankstatustext()!=null && response.getBankstatustext().length()>0){
                        added_bank_pf.setVisibility(View.VISIBLE);
                        added_bank_pf.setText(response.getBankstatustext());
                    }else{
                        added_bank_pf.setVisibility(View.VISIBLE);
                        added_bank_pf.setText("Incorrect details found please upload Pancard details again");
                    }
                    added_bank_pf.setTextColor(getResources().getColor(R.color.red));
                    bank_lay.setClickable(true);

                }else {
                    // Any other bank value leaves the card tappable with only the unverified label
                    // showing.
                    bankstatus = "notverified";
                    bank_lay.setClickable(true);
                    bank_unvf_txt.setVisibility(View.VISIBLE);
                    bank_vf_txt.setVisibility(View.GONE);
                    bank_submitted_txt.setVisibility(View.GONE);
                    added_bank_pf.setVisibility(View.GONE);

                }
            }

            // KYC repeats the PAN and bank layout. The resulting kycstatus is read only by
            // kycredirection.
            if(response.getKycverification().equalsIgnoreCase("Verified") ){
                kyc_unvf_txt.setVisibility(View.GONE);
                kyc_submitted_txt.setVisibility(View.GONE);
                added_kyc_pf.setVisibility(View.GONE);
                kyc_vf_txt.setVisibility(View.VISIBLE);
                kycstatus="verified";
                kyc_lay.setClickable(false);
            }else{
                // Submitted KYC hides all labels first. It then shows the upload prompt, the
                // attention text, or the locked submitted state.
                if(response.getKycverification().equalsIgnoreCase("submitted")){
                    kyc_unvf_txt.setVisibility(View.GONE);
                    kyc_vf_txt.setVisibility(View.GONE);
                    kyc_submitted_txt.setVisibility(View.GONE);
                    added_kyc_pf.setVisibility(View.GONE);
                    if(response.getKycstatus().equalsIgnoreCase("notset")){
                        kyc_unvf_txt.setVisibility(View.VISIBLE);
                        added_kyc_pf.setVisibility(View.VISIBLE);
                        kyc_unvf_txt.setText("ATTENTION");
                        kyc_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));

                        kycstatus = "uploadimage";
                        added_kyc_pf.setText("Please upload pancard image");
                        added_kyc_pf.setTextColor(getResources().getColor(R.color.red));
                    }else if(response.getKycimagestatus().equalsIgnoreCase("attention")){
                        kyc_unvf_txt.setVisibility(View.VISIBLE);
                        kyc_unvf_txt.setText("ATTENTION");
                        kyc_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));
                        if (response.getKycstatustext()!= null && response.getKycstatustext().length() > 0) {
                            kycstatus = "uploadimage";
                            added_kyc_pf.setText(response.getKycstatustext());
                            added_kyc_pf.setTextColor(getResources().getColor(R.color.red));
                            added_kyc_pf.setVisibility(View.VISIBLE);
                        }
                    }
                    else{
                        kyc_submitted_txt.setVisibility(View.VISIBLE);
                        kycstatus="submitted";
                        kyc_lay.setClickable(false);
                    }

                }
                else if(response.getKycverification().equalsIgnoreCase("Rejected") ){
                    kyc_unvf_txt.setVisibility(View.VISIBLE);
                    kyc_vf_txt.setVisibility(View.GONE);
                    kyc_submitted_txt.setVisibility(View.GONE);
                    added_kyc_pf.setVisibility(View.GONE);
                    kyc_unvf_txt.setText("REJECTED");
                    kycstatus="notverified";
                    if(response.getKycstatustext()!=null && response.getKycstatustext().length()>0) {
                        added_kyc_pf.setVisibility(View.VISIBLE);
                        added_kyc_pf.setText(response.getKycstatustext());
                        added_kyc_pf.setTextColor(getResources().getColor(R.color.red));
                    }
                    kyc_lay.setClickable(true);
                }else if(response.getKycverification().equalsIgnoreCase("deleted") ){
                    kyc_unvf_txt.setVisibility(View.VISIBLE);
                    kyc_vf_txt.setVisibility(View.GONE);
                    added_kyc_pf.setVisibility(View.GONE);
                    kyc_submitted_txt.setVisibility(View.GONE);
                    kyc_unvf_txt.setText("ATTENTION");
                    kyc_unvf_txt.setBackgroundColor(getResources().getColor(R.color.md_red_200));
                    kycstatus="notverified";
                    if(response.getKycstatustext()!=null && response.getKycstatustext().length()>0){
                        added_kyc_pf.setVisibility(View.VISIBLE);
                        added_kyc_pf.setText(response.getKycstatustext());
                    }else{
                        added_kyc_pf.setVisibility(View.VISIBLE);
                        added_kyc_pf.setText("Incorrect details found please upload Pancard details again");
                    }
                    added_kyc_pf.setTextColor(getResources().getColor(R.color.red));
                    kyc_lay.setClickable(true);

                }
                else {
                    // Any other KYC value shows only the unverified label and leaves the card
                    // tappable.
                    kycstatus="notverified";
                    kyc_lay.setClickable(true);
                    kyc_unvf_txt.setVisibility(View.VISIBLE);
                    kyc_vf_txt.setVisibility(View.GONE);
                    kyc_submitted_txt.setVisibility(View.GONE);
                    added_kyc_pf.setVisibility(View.GONE);

                }
            }

            // Styles the server-sent note. Bad colors make Color.parseColor throw
            // IllegalArgumentException, and bad JSON, numbers or short lists also throw. Any such
            // exception lands in the catch, which logs it and leaves the note half styled for this
            // bind.
            try {
                if (response.getNote() != null) {
                    NoteModal noteModal = response.getNote();
                    // A missing or empty note text hides the note and clears its text. Style
                    // fields are ignored in that case.
                    if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                        // The gradient runs left to right from sc to ec and is applied only when
                        // sc, ec and tc are all non-empty. Otherwise the layout's background and
                        // text color remain.
                        if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                            android.graphics.drawable.GradientDrawable gd = new android.graphics.drawable.GradientDrawable(
                                    android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                            gd.setCornerRadius(0f);
                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                        }


                        // Only "left", "center" and "right" change alignment. Any other value
                        // keeps the current gravity.
                        if (noteModal.getA() != null) {
                            if (noteModal.getA().equalsIgnoreCase("left")) {
                                matchnotetext.setGravity(Gravity.LEFT);
                            } else if (noteModal.getA().equalsIgnoreCase("center")) {
                                matchnotetext.setGravity(Gravity.CENTER);
                            } else if (noteModal.getA().equalsIgnoreCase("right")) {
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }


                        // Style is a JSON object string whose keys are read below: p, m, sl, ts,
                        // mq, b and anim.
                        if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                            JsonObject jasn = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                            if (jasn.get("p") != null && jasn.get("p").getAsString().length() > 0) {
                                // Splitting with limit -1 keeps trailing empty entries, so empty
                                // slots fall back to the defaults 15, 5, 15, 5. Example: "10,,20,"
                                // gives left 10, top 5, right 20, bottom 5. A list with fewer than
                                // four entries, such as "8,4", throws on index 2 and the outer
                                // catch skips the rest of the styling.
                                String[] padding = jasn.get("p").getAsString().split(",", -1);
                                int paddingLeft = padding[0] != null && padding[0].length() > 0 ? Integer.parseInt(padding[0]) : 15;
                                int paddingTop = padding[1] != null && padding[1].length() > 0 ? Integer.parseInt(padding[1]) : 5;
                                int paddingRight = padding[2] != null && padding[2].length() > 0 ? Integer.parseInt(padding[2]) : 15;
                                int paddingBottom = padding[3] != null && padding[3].length() > 0 ? Integer.parseInt(padding[3]) : 5;

                                // setPadding takes raw pixels, so the server values are not scaled
                                // for screen density.
                                matchnotetext.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            } else {
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }
                            if (jasn.get("m") != null && jasn.get("m").getAsString().length() > 0) {
                                // Margins follow the same four-slot format as padding, but empty
                                // slots fall back to 0. For example, "0,8,,8" gives left 0, top 8,
                                // right 0, bottom 8.
                                String[] margin = jasn.get("m").getAsString().split(",", -1);
                                int paddingLeft = margin[0] != null && margin[0].length() > 0 ? Integer.parseInt(margin[0]) : 0;
                                int paddingTop = margin[1] != null && margin[1].length() > 0 ? Integer.parseInt(margin[1]) : 0;
                                int paddingRight = margin[2] != null && margin[2].length() > 0 ? Integer.parseInt(margin[2]) : 0;
                                int paddingBottom = margin[3] != null && margin[3].length() > 0 ? Integer.parseInt(margin[3]) : 0;


                                // Replaces the note's layout params with new LinearLayout params,
                                // full width and wrap height. This needs the note's parent to be a
                                // LinearLayout.
                                LinearLayout.LayoutParams myMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                myMargins.setMargins(paddingLeft, paddingTop, paddingRight, paddingBottom);
                                matchnotetext.setLayoutParams(myMargins);
                            } else {
                                LinearLayout.LayoutParams myMargins = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                myMargins.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(myMargins);

                            }

                            matchnotetext.setSingleLine((jasn.get("sl") != null && jasn.get("sl").getAsString().equalsIgnoreCase("y")) ? true : false);
                            if (jasn.get("ts") != null && jasn.get("ts").getAsString().length() > 0) {
                                // ts is parsed as a float and passed to setTextSize(float), which
                                // uses scaled pixels. Without ts the size is 12.
                                matchnotetext.setTextSize(Float.parseFloat(jasn.get("ts").getAsString()));
                            } else {
                                matchnotetext.setTextSize(12);
                            }

                            // With "mq" set to "y", the note becomes single line and selected. A
                            // TextView only runs marquee scrolling while selected, provided
                            // marquee ellipsizing is set on it.
                            matchnotetext.setSingleLine((jasn.get("mq") != null && jasn.get("mq").getAsString().equalsIgnoreCase("y")) ? true : false);

                            matchnotetext.setSelected((jasn.get("mq") != null && jasn.get("mq").getAsString().equalsIgnoreCase("y")) ? true : false);

                            // "b" set to "y" gives bold text; any other value, or no value, resets
                            // the typeface to normal.
                            if (jasn.get("b") != null && jasn.get("b").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            } else {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }
                            // Any non-empty "anim" value starts an endless fade. Opacity goes from
                            // 0.3 to 1.0 over 3 seconds and then reverses.
                            if (jasn.get("anim") != null && jasn.get("anim").getAsString().length() > 0) {
                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000); //You can manage the blinking time with this parameter
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }
                        } else {
                            // Without a style, padding, line mode, size, selection and typeface
                            // are reset. Margins, gravity and any running animation are left as
                            // they were.
                            matchnotetext.setPadding(15, 5, 15, 5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Only a note with a non-empty img_type becomes tappable and gets a
                        // listener. That value is the action name onclickHorizontal dispatches on.
                        if (noteModal.getImg_type() == null || noteModal.getImg_type().length() <= 0) {
                            matchnotetext.setClickable(false);
                        } else {
                            matchnotetext.setClickable(true);

                            // Missing ids become "". onclickHorizontal treats an empty string the
                            // same as the "notset" sentinel.
                            String matchid = (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0) ? noteModal.getMatch_id() : "";

                            String contestid = (noteModal.getContestid() != null && noteModal.getContestid().length() > 0) ? noteModal.getContestid() : "";

                            matchnotetext.setOnClickListener(view -> onNoteClick(noteModal, matchid, contestid, view));
                        }

                        // Text is set last, after styling, and then the note is shown.
                        matchnotetext.setText(noteModal.getN());
                        matchnotetext.setVisibility(View.VISIBLE);

                    } else {
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }
    }

    /**
     * Passes the note's action name and the two ids on to onclickHorizontal.
     */
    private void onNoteClick(NoteModal noteModal, String matchid, String contestid, View view) {
        onclickHorizontal(noteModal.getImg_type(), matchid, contestid);
    }

    /**
     * Behavior depends on the platform version. From R on, it shows the all-files-access dialog
     * and returns true without waiting. From M through Q, it requests all three permissions under
     * MY_PERMISSIONS_REQUEST_CAMERA when any is missing and returns false. Below M it returns
     * true, because permissions are granted at install.
     */
    private boolean checkPermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Showstoragepermission();
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ArrayList<String> permissionToRequest = new ArrayList<String>();
                for (String p : permissions) {
                    int result = ContextCompat.checkSelfPermission(context, p);
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        permissionToRequest.add(p);
                    }
                }
                if (!permissionToRequest.isEmpty()) {
                    // The request always lists all three permissions, even if only one was
                    // missing. Permissions already granted come back granted in the result.
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_CAMERA);
                    return false;
                }
            }
        }


        return true;
    }

    /**
     * Dismisses the dialog only while the activity is alive, then opens this app's details page in
     * system settings. The NEW_TASK flag starts it in a separate task.
     */
    private void openSettingsFromDialog(DialogInterface dialog1, int id) {
        if (!isFinishing()) {
            dialog1.dismiss();
        }
        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", getPackageName(), null));
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * Handles both request codes. Camera-only denials offer to ask again or to go to settings. The
     * combined request does the same per denied permission and then resumes any pending
     * redirection once all three permissions are granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CAMERA_ONE:
                // Resets the counter so that only denials from this result are counted.
                denaiedCount=0;
                Map<String, Integer> permssionsResultList = new HashMap<String, Integer>();
                for(int i=0; i<grantResults.length; i++) {
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        permssionsResultList.put(permissions[i], grantResults[i]);
                        denaiedCount++;
                    }
                }

                if(denaiedCount > 0){

                    // The rationale flag is true when the user has denied camera access but can
                    // still be asked. In that case the dialog offers another request; otherwise
                    // only the settings page can grant it.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        showDialogone("", "To Upload image Camera permissions are needed",
                                "Yes, Grant permissions",
                                (dialog, which) -> {
                                    if (!isFinishing()) {
                                        dialog.dismiss();
                                    }
                                    // Asking again reuses MY_PERMISSIONS_REQUEST_CAMERA_ONE, so
                                    // the answer comes back to this case.
                                    getcamerapermission();
                                },
                                "No",
                                (dialog, which) -> {
                                    if (!isFinishing()) {
                                        dialog.dismiss();
                                    }
                                },
                                false);

                    } else {
                        showDialogone("",
                                "Camera permissions are needed for account verification. You have denied some permission. Allow Camera permission at [Settings] --> [Permissions] ",
                                "Go to Settings",
                                (dialog, which) -> openSettingsFromDialog(dialog, which),
                                "Cancel",
                                (dialog, which) -> {
                                    if (!isFinishing()) {
                                        dialog.dismiss();
                                    }
                                },
                                false);
                    }
                }

                break;
            // Handles the combined storage and camera request, along with any other request code.
            default:
                Map<String, Integer> perms = new HashMap<String, Integer>();

                for(int i=0; i<grantResults.length; i++) {
                    if(grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        perms.put(permissions[i], grantResults[i]);
                        denaiedCount++;
                    }
                }
                if(denaiedCount != 0){
                    // Each denied permission that can still be asked shows its own dialog. The
                    // first one that cannot be asked stops the loop with the settings dialog.
                    // HashMap order decides which comes first.
                    for(Map.Entry<String, Integer> entry : perms.entrySet()) {
                        String permission = entry.getKey();
                        if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                            showDialogone("", "To Upload image Storage and Camera permissions are needed",
                                    "Yes, Grant permissions",
                                    (dialog, which) -> {
                                        if (!isFinishing()) {
                                            dialog.dismiss();
                                        }
                                        // Retrying goes through checkPermission, which re-requests
                                        // all three permissions when any is still missing.
                                        checkPermission(VerificationActivity.this);
                                    },
                                    "No",
                                    (dialog, which) -> {
                                        if (!isFinishing()) {
                                            dialog.dismiss();
                                        }
                                    },
                                    false);
                        } else {
                            // "Don't ask again" was chosen, so only the settings screen can grant it now
                            showDialogone("",
                                    "Storage and Camera permissions are needed for account verification. You have denied some permission. Allow all permission at [Settings] --> [Permissions] ",
                                    "Go to Settings",
                                    (dialog, which) -> openSettingsFromDialog(dialog, which),
                                    "Cancel",
                                    (dialog, which) -> {
                                        if (!isFinishing()) {
                                            dialog.dismiss();
                                        }
                                    },
                                    false);
                            break;
                        }
                    }
                }

                // Reads the current grant state of all three permissions, not just the ones in
                // this result.
                int isreadstorage = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean read = isreadstorage == PackageManager.PERMISSION_GRANTED;
                int iswritestorage = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean write = iswritestorage == PackageManager.PERMISSION_GRANTED;

                int iscamerapermission=checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                boolean camerapermission=iscamerapermission==PackageManager.PERMISSION_GRANTED;

                // Only when all three permissions are granted does the pending redirection run. A
                // partial grant keeps clickfunction for a later result.
                if(read && write && camerapermission){
                    if(clickfunction.equalsIgnoreCase("kyc")){
                        clickfunction="";
                        kycredirection();
                    }else if(clickfunction.equalsIgnoreCase("pan")){
                        clickfunction="";
                        panredirection();
                    }else if(clickfunction.equalsIgnoreCase("bank")){
                        clickfunction="";
                        bankredirection();
                    }
                }
                break;
        }
    }

    /**
     * Opens KYC entry only when the phone is verified and kycstatus is "notverified". The
     * "uploadimage" status shows a snackbar instead. Verified, submitted or null statuses do
     * nothing.
     */
    public void kycredirection() {
        if(mobilestatus!=null &&  mobilestatus.equalsIgnoreCase("verified")){
            if(kycstatus!=null && kycstatus.equalsIgnoreCase("uploadimage")){
                setSnackBar(rl,"Kyc image you have provided is not clear. Please send clear image to support@gameapp.example");
            }
            else{
                if(kycstatus!=null && kycstatus.equalsIgnoreCase("notverified")){
                    int iswritestorage = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean write = iswritestorage == PackageManager.PERMISSION_GRANTED;

                    int isreadstorage = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean read = isreadstorage == PackageManager.PERMISSION_GRANTED;

                    int iscamerapermission = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                    boolean camerapermission = iscamerapermission == PackageManager.PERMISSION_GRANTED;

                    // From R on, all-files access stands in for the read and write checks. Camera
                    // is requested separately when storage is already allowed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if(Environment.isExternalStorageManager()){
                            if(camerapermission){
                                Intent intent = new Intent(VerificationActivity.this, VerifyKycDetails.class);
                                startActivity(intent);
                            }else{
                                getcamerapermission();
                            }
                        }else{
                            checkPermission(this);
                        }

                    }else{
                        // Below R, all three runtime permissions must be granted; otherwise
                        // checkPermission requests them.
                        if(write && read && camerapermission){
                            Intent intent = new Intent(VerificationActivity.this, VerifyKycDetails.class);
                            startActivity(intent);
                        }else{
                            checkPermission(this);
                        }
                    }


                }
            }
        }else{
            showpopup("Please Verify mobile number and email id Before verifying KYC Details");
        }
    }

    /**
     * Builds a two-button dialog and shows it only while the activity is alive. The dialog is
     * returned even when it was not shown. Every caller here passes false, so back and outside
     * taps cannot dismiss it.
     */
    private AlertDialog showDialogone(String title, String message, String Yes_btn, DialogInterface.OnClickListener yes, String negativetext, DialogInterface.OnClickListener onnegative, boolean iscancel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VerificationActivity.this);
        builder.setCancelable(iscancel);
        builder.setTitle(title);
        builder.setPositiveButton(Yes_btn, yes);
        builder.setNegativeButton(negativetext,onnegative);
        builder.setMessage(message);
        AlertDialog dialog = builder.create();
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Same gating as kycredirection, but driven by panstatus and leading to the PAN detail screen.
     */
    public void panredirection() {
        if(mobilestatus!=null &&  mobilestatus.equalsIgnoreCase("verified")){
            if(panstatus!=null && panstatus.equalsIgnoreCase("uploadimage")){
                setSnackBar(rl,"Pan image you have provided is not clear. Please send clear image to support@gameapp.example");
            }
            else{
                if(panstatus!=null && panstatus.equalsIgnoreCase("notverified")){
                    int iswritestorage = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean write = iswritestorage == PackageManager.PERMISSION_GRANTED;

                    int isreadstorage = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean read = isreadstorage == PackageManager.PERMISSION_GRANTED;

                    int iscamerapermission = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                    boolean camerapermission = iscamerapermission == PackageManager.PERMISSION_GRANTED;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if(Environment.isExternalStorageManager()){
                            if(camerapermission){
                                Intent intent = new Intent(VerificationActivity.this, VerifyPanDetailActivity.class);
                                startActivity(intent);
                            }else{
                                getcamerapermission();
                            }
                        }else{
                            checkPermission(this);
                        }

                    }else{
                        if(write && read && camerapermission){
                            Intent intent = new Intent(VerificationActivity.this, VerifyPanDetailActivity.class);
                            startActivity(intent);
                        }else{
                            checkPermission(this);
                        }
                    }


                }}
        }else{
            showpopup("Please Verify mobile number and email id before verifying Pancard Details");
        }
    }

    /**
     * Bank entry is gated on a verified PAN rather than on the phone. It otherwise follows the
     * same status and permission steps as the other redirections.
     */
    public void bankredirection() {

        if(panstatus!=null && panstatus.equalsIgnoreCase("verified")){
            if(bankstatus!=null && bankstatus.equalsIgnoreCase("uploadimage")){
                setSnackBar(rl,"Bank proof image you have provided is not clear. Please send clear image to support@gameapp.example");
            }
            else{
                if(bankstatus!=null && bankstatus.equalsIgnoreCase("notverified")){
                    int iswritestorage = checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    boolean write = iswritestorage == PackageManager.PERMISSION_GRANTED;

                    int isreadstorage = checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    boolean read = isreadstorage == PackageManager.PERMISSION_GRANTED;

                    int iscamerapermission = checkCallingOrSelfPermission(Manifest.permission.CAMERA);
                    boolean camerapermission = iscamerapermission == PackageManager.PERMISSION_GRANTED;

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if(Environment.isExternalStorageManager()){
                            if(camerapermission){
                                Intent intent = new Intent(VerificationActivity.this, VerifyBankDetailActivity.class);
                                startActivity(intent);
                            }else{
                                getcamerapermission();
                            }
                        }else{
                            checkPermission(this);
                        }

                    }else{
                        if(write && read && camerapermission) {
                            Intent intent = new Intent(VerificationActivity.this, VerifyBankDetailActivity.class);
                            startActivity(intent);
                        }else{
                            checkPermission(this);
                        }
                    }

                }
            }
        }else{
            showpopup("Please Verify Pancard Details Before Verifying bank details");
        }
    }


    /**
     * Treats any menu item, including home, as back. With backbutton set to "set", MainActivity
     * starts in a fresh cleared task and this activity finishes. After navigating, it still
     * returns the superclass result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(backbutton!=null && backbutton.equalsIgnoreCase("set")){
            Intent intent = new Intent(VerificationActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Hardware back follows the same rule as the up button.
        if(backbutton!=null && backbutton.equalsIgnoreCase("set")){
            Intent intent = new Intent(VerificationActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }

    /**
     * Shows the snackbar first and then restyles its view. The restyling pins it to the top,
     * colors its background and centers its text. A tap anywhere on it dismisses it early.
     */
    public void setSnackBar(View view, String message) {
        final Snackbar snack = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snack.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View snackbarLayout = snack.getView();
        TextView textView = (TextView) snackbarLayout.findViewById(snackbarTextId);
        // The cast needs the snackbar's parent to give it FrameLayout layout params.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarLayout.setLayoutParams(params);
        snackbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snack.dismiss();
            }
        });
    }

    /**
     * Mobile taps are not gated. They only reach this method while bindData2 leaves the card
     * clickable.
     */
    private void onVerifyMobileClick(View view) {
        verifymobilenumber();
    }

    /**
     * Email taps are not gated either; a verified email has its card made unclickable.
     */
    private void onVerifyEmailClick(View view) {
        verifyemailmethod();
    }

    /**
     * Fills the screen with a message popup anchored to mRelativeLayout. It is focusable, so it
     * takes input and back presses. Its close button dismisses whatever mPopupWindow holds at tap
     * time.
     */
    private void showpopup(String message) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.emailverificationpopup, null);
        // create the popup window
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);

        TextView statusmsg = (TextView) customView.findViewById(R.id.statusmsgtxt);

        statusmsg.setText(message);
        Button btnbuynow = customView.findViewById(R.id.emailverifyclose);
        btnbuynow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window tolken
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the email OTP dialog. It starts the busy screen, and verifyemailmethod hides it after
     * this method returns. The dialog's views are locals, so this flow does not touch the mobile
     * OTP fields.
     */
    private void showverifyemail(){

        ProgressDialogHandler.showBusyScreen(VerificationActivity.this);
        final Dialog dialog1 = new Dialog(VerificationActivity.this, R.style.MY_DIALOGTWOPADDING);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCancelable(false);
        // Sets the window animation on the window's attribute object before the content view is
        // set.
        WindowManager.LayoutParams wlp = dialog1.getWindow().getAttributes();
        wlp.windowAnimations = R.style.DialogAnimation;
        dialog1.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog1.setContentView(R.layout.otppopup);
        EditText otp = dialog1.findViewById(R.id.otp);
        TextView otpverifyerror = dialog1.findViewById(R.id.errortext);

        TextView resendotp = dialog1.findViewById(R.id.resendotp);

        TextView verifysenttext=dialog1.findViewById(R.id.verifysenttext);
        ImageView close = dialog1.findViewById(R.id.close);
        Button verifyotp = dialog1.findViewById(R.id.verifyotp);
        TextView timertext = dialog1.findViewById(R.id.timercountdown);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });

        // The timer sits in a one-element array so that resendEmailOtp can swap in a new timer
        // where the dialog's listeners see it. A final local variable could not be reassigned.
        final CountDownTimer[] timer1 = {new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Formats minutes and seconds within the hour. For example, 59000 ms gives 0
                // minutes and 59 seconds, shown as "00m 59s"; 60000 ms gives "01m 00s".
                String hms = String.format("%02dm %02ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timertext.setText("Resend OTP in " + hms);
                resendotp.setVisibility(View.GONE);
                timertext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                timertext.setVisibility(View.GONE);
                resendotp.setVisibility(View.VISIBLE);
            }
        }.start()};

        verifysenttext.setText("OTP successfully sent to registered email id");
        verifysenttext.setVisibility(View.VISIBLE);


        verifyotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only checks that something was entered. The server decides whether the code is
                // valid.
                if (otp.getText().toString().length() > 0) {
                    verifyotp.setText("Please Wait..");
                    otpverifyerror.setVisibility(View.GONE);
                    String otptext = otp.getText().toString();

                    ProgressDialogHandler.showBusyScreen(getApplication());
                    api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
                    api.verifyemailotp("application/json",
                            "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), otptext, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
                        @Override
                        public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                            if (response.isSuccessful() && response.body() != null) {

                                // On a successful code the dialog closes and the layout hides. The
                                // details are then fetched again, so the email card shows the new
                                // state.
                                if ((response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success"))) {
                                    dialog1.dismiss();
                                    ProgressDialogHandler.hideBusyScreen();
                                    main_lay.setVisibility(View.GONE);
                                    getverificationdetail();
                                } else {
                                    // Shows the server's message when one is given, or a generic
                                    // retry message otherwise. The dialog stays open for another
                                    // try.
                                    if(response.body().getResponse()!=null && response.body().getResponse().length()>0){
                                        otpverifyerror.setText(response.body().getResponse());
                                    }else {
                                        otpverifyerror.setText("Something went wrong try again");
                                    }
                                    otpverifyerror.setVisibility(View.VISIBLE);
                                }
                            } else {
                                otpverifyerror.setText("Something went wrong try again");
                                otpverifyerror.setVisibility(View.VISIBLE);
                            }
                            // Restores the button label after any HTTP response, successful or
                            // not.
                            verifyotp.setText("Submit");
                            ProgressDialogHandler.hideBusyScreen();
                        }

                        @Override
                        public void onFailure(Call<SuccessResponse> call, Throwable t) {
                            ProgressDialogHandler.hideBusyScreen();
                        }
                    });
                } else {
                    otpverifyerror.setText("Please enter valid otp");
                    otpverifyerror.setVisibility(View.VISIBLE);
                }

            }
        });

        // Passes the shared timer slot and the dialog's own views, so the resend restarts this
        // dialog's countdown.
        resendotp.setOnClickListener(view -> resendEmailOtp(timer1, timertext, resendotp, view));
        if (!isFinishing()) {
            dialog1.show();
        }
    }

    /**
     * Cancels the running countdown and stores a fresh 60-second one in the same slot. It then
     * calls the same verifyemail endpoint that sent the first code. The response is ignored either
     * way.
     */
    private void resendEmailOtp(CountDownTimer[] timer1, TextView timertext, TextView resend, View view) {
        timer1[0].cancel();
        timer1[0] = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = String.format("%02dm %02ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timertext.setText("Resend OTP in " + hms);
                resend.setVisibility(View.GONE);
                timertext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                timertext.setVisibility(View.GONE);
                resend.setVisibility(View.VISIBLE);
            }
        }.start();

        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
                    api.verifyemail("application/json",
                            "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<SuccessResponse>() {
                        @Override
                        public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {

                        }
                        @Override
                        public void onFailure(Call<SuccessResponse> call, Throwable t) {

                        }
                    });
    }

    /**
     * Dispatches a note action name, case-insensitively, to a screen. The names are all distinct,
     * so at most one branch starts an activity. matchid also carries a game id, an amount or a web
     * URL, and contestid carries a league id or a page name.
     */
    private void onclickHorizontal(String activity_name, String matchid, String contestid) {

        if (activity_name != null) {
            if (activity_name.equalsIgnoreCase("partner")) {

                startActivity(new Intent(this, PartnerWithUs.class));

            }
            if (activity_name.equalsIgnoreCase("freeentry")) {

                startActivity(new Intent(this, FreeEntryActivity.class));
            }

            if (activity_name.equalsIgnoreCase("buypass")) {

                startActivity(new Intent(this, BuyPassActivity.class));
            }

            if (activity_name.equalsIgnoreCase("cricketfantasy")) {
                // Stores the preferred sport before opening the fantasy tab, so the receiving
                // screen opens on that sport.
                userSharedPreferences.setFavsport("CRICKET");
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("rummy")) {
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("maintabindex", "rummytab");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("refer")) {
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("maintabindex", "refer");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("missions")) {
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("maintabindex", "missions");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("cricketcontest")) {
                // Contest targets need a match id that is non-empty and not the "notset" sentinel;
                // otherwise the tap does nothing.
                if ((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent in = new Intent(this, UpcomingLeagueActivity.class);
                    in.putExtra("matchid", matchid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("footballcontest")) {
                if ((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent in = new Intent(this, UpcomingLeagueActivity.class);
                    in.putExtra("matchid", matchid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("kabaddicontest")) {
                if ((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent in = new Intent(this, UpcomingLeagueActivity.class);
                    in.putExtra("matchid", matchid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("cricketsinglecontest")) {
                // Single-contest targets need both ids to pass the same empty and "notset" test.
                if (((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) && ((contestid != null && contestid.length() > 0) && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent in = new Intent(this, CashSingleLeagueActivity.class);
                    in.putExtra("matchid", matchid);
                    in.putExtra("leagueid", contestid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("footballsinglecontest")) {
                if (((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) && ((contestid != null && contestid.length() > 0) && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent in = new Intent(this, CashSingleLeagueActivity.class);
                    in.putExtra("matchid", matchid);
                    in.putExtra("leagueid", contestid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }
            if (activity_name.equalsIgnoreCase("kabaddisinglecontest")) {
                if (((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) && ((contestid != null && contestid.length() > 0) && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent in = new Intent(this, CashSingleLeagueActivity.class);
                    in.putExtra("matchid", matchid);
                    in.putExtra("leagueid", contestid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("gamecontest")) {
                if ((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) {
                    Intent in = new Intent(VerificationActivity.this, GamesUpcomingLeagueActivity.class);
                    in.putExtra("gameid", matchid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }
            if (activity_name.equalsIgnoreCase("gamesinglecontest")) {
                if (((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) && ((contestid != null && contestid.length() > 0) && !contestid.equalsIgnoreCase("notset"))) {
                    Intent in = new Intent(VerificationActivity.this, SingleLeagueActivity.class);
                    in.putExtra("gameid", matchid);
                    in.putExtra("contestid", contestid);
                    in.putExtra("backbutton", "set");
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("mainactivity")) {
                Intent in = new Intent(this, MainActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (activity_name.equalsIgnoreCase("wallet")) {
                Intent in = new Intent(this, WalletActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (activity_name.equalsIgnoreCase("deposit")) {
                Intent in = new Intent(this, AddCashWalletActivity.class);
                // For deposit, matchid holds an optional prefill amount. For example, "250"
                // becomes 250.0 under "amounttoaddd". Non-numeric text is ignored and the screen
                // opens without a prefill.
                if ((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        in.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(in);
            }

            // Opens a new instance of this same activity, with back set to return to MainActivity.
            if (activity_name.equalsIgnoreCase("verifyaccount")) {
                Intent in = new Intent(this, VerificationActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("offers")) {
                Intent in = new Intent(this, CouponsActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }

            if (activity_name.equalsIgnoreCase("InApp")) {
                if (((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) && ((contestid != null && contestid.length() > 0) && !contestid.equalsIgnoreCase("notset"))) {
                    Intent in = new Intent(this, MainActivity.class);
                    in.putExtra("weburl", matchid);
                    in.putExtra("pagename", contestid);
                    in.putExtra("maintabindex", "InApp");
                    // In-app and web targets restart MainActivity in a cleared task. matchid
                    // carries the URL, and for InApp, contestid carries the page name.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
            }

            if (activity_name.equalsIgnoreCase("Web")) {
                if ((matchid != null && matchid.length() > 0) && !matchid.equalsIgnoreCase("notset")) {
                    Intent in = new Intent(this, MainActivity.class);
                    in.putExtra("weburl", matchid);
                    in.putExtra("maintabindex", "Web");
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
            }
        }
    }

    /**
     * Starts a 60-second countdown that ticks every second and stores it in the timer field. The
     * text shows only the time, while the resend link stays hidden until onFinish. Runs once from
     * enterotpmethod and again after each resend response.
     */
    private void countDownTimer() {
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String hms = String.format("%02dm %02ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                timertext.setText(hms);
                resendotp.setVisibility(View.GONE);
                timertext.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                timertext.setVisibility(View.GONE);
                resendotp.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Builds the full-screen mobile OTP popup. It assigns the shared otpverifyerror, resendotp and
     * timertext fields before starting the countdown, because countDownTimer and bindData7 write
     * to those fields.
     */
    private void enterotpmethod() {
// inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.otppopup, null);
        // create the popup window
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);

        EditText otp = customView.findViewById(R.id.otp);
        otpverifyerror = customView.findViewById(R.id.errortext);

        resendotp = customView.findViewById(R.id.resendotp);

        ImageView close = customView.findViewById(R.id.close);
        Button verifyotp = customView.findViewById(R.id.verifyotp);

        timertext = customView.findViewById(R.id.timercountdown);

        countDownTimer();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancels the countdown before closing, so no ticks fire against a popup that has
                // been dismissed.
                timer.cancel();
                if (!isFinishing()) {
                    mPopupWindow.dismiss();
                }
            }
        });

        verifyotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (otp.getText().toString().length() > 0) {
                    // Passes the popup along so that a successful verification can dismiss it.
                    verifyotpmehod(otp.getText().toString(), mPopupWindow);
                } else {
                    otpverifyerror.setText("Please enter valid otp");
                    otpverifyerror.setVisibility(View.VISIBLE);
                }
            }
        });

        resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count goes up before the limit check, so taps 1 to 3 request a new code and
                // tap 4 closes the popup. The final info dialog then sends the user to
                // MainActivity.
                resendotp_click_count++;

                if (resendotp_click_count < 4) {
                    resendotpmethod();
                } else {
                    if (!isFinishing()) {
                        mPopupWindow.dismiss();
                    }
                    infodialog1("Maximum Resend OTP attempts has been reached. Please contact application support team");
                }
            }
        });
        // show the popup window
        // which view you pass in doesn't matter, it is only used for the window tolken
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * A "success" status opens the OTP popup; any other status explains that sending failed.
     */
    private void binddata8(SuccessResponse status) {
        if ((status.getStatus() != null && status.getStatus().equalsIgnoreCase("success"))) {
            enterotpmethod();
        } else {
            showpopup("Problem in sending otp. please check mobile number is valid and try again");
        }
    }


    /**
     * Requests a mobile OTP. Only a successful HTTP response is passed to binddata8, and the busy
     * screen is hidden either way.
     */
    private void verifymobilenumber() {
        ProgressDialogHandler.showBusyScreen(this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        api.sendotp("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                if (response.isSuccessful()) {
                    binddata8(response.body());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Requests the email OTP. Any successful HTTP response opens the OTP dialog whatever the
     * body's status, while an error response shows a toast.
     */
    private void verifyemailmethod() {
        ProgressDialogHandler.showBusyScreen(VerificationActivity.this);
        api= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        api.verifyemail("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                if (response.isSuccessful()) {
                    showverifyemail();
                    progressBar.setVisibility(View.GONE);

                } else {
                    Toast.makeText(VerificationActivity.this, "Something went wrong try again", Toast.LENGTH_SHORT).show();
                }

                progressBar.setVisibility(View.GONE);
                ProgressDialogHandler.hideBusyScreen();
            }
            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Maps an email-request status to feedback. "allreadyverified" hides the layout and reloads
     * the details. Every other status, "success" included, shows the mail-sent popup.
     */
    private void bind2(SuccessResponse body) {
        if ((body.getStatus() != null && body.getStatus().equalsIgnoreCase("success"))) {
            showpopup("Verification Mail has been sent successfully. Please check your spam folder if you couldn't find in Inbox");
        } else {
            if ((body.getStatus() != null && body.getStatus().equalsIgnoreCase("allreadyverified"))) {
                main_lay.setVisibility(View.GONE);
                getverificationdetail();

            } else {
                showpopup("Verification Mail has been sent successfully. Please check your spam folder if you couldn't find in Inbox");
            }
        }
    }

    /**
     * A "success" status dismisses the given popup and reloads the details. A "responseerror" type
     * shows the server's message or a fallback under the OTP field. Any other failure leaves the
     * popup unchanged.
     */
    private void bindData7(SuccessResponse body, PopupWindow mPopupWindow) {
        if ((body.getStatus() != null && body.getStatus().equalsIgnoreCase("success"))) {
            if (!isFinishing()) {
                mPopupWindow.dismiss();
            }
            main_lay.setVisibility(View.GONE);
            getverificationdetail();
        }else{
            if ((body.getType() != null && body.getType().equalsIgnoreCase("responseerror"))) {
                if(body.getResponse()!=null && body.getResponse().length()>0){
                    otpverifyerror.setText(body.getResponse());
                }else{
                    otpverifyerror.setText("problem in verifying otp try again.");
                }
                otpverifyerror.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sends the entered mobile OTP. Only successful HTTP responses reach bindData7, and the busy
     * screen is hidden in every case.
     */
    private void verifyotpmehod(String otptext, PopupWindow mPopupWindow) {
        ProgressDialogHandler.showBusyScreen(this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        api.verifyotp("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), otptext, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                if (response.isSuccessful()) {
                    bindData7(response.body(),mPopupWindow);
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Opens PAN entry directly when the phone is verified, without the permission checks done by
     * panredirection. Otherwise it shows the prompt and records "pan" so that a later full
     * permission grant runs panredirection.
     */
    private void onVerifyPanClick(View view) {
        if(mobilestatus!=null && mobilestatus.equalsIgnoreCase("verified")){
            Intent intent = new Intent(VerificationActivity.this, VerifyPanDetailActivity.class);
            startActivity(intent);
        }else{
            showpopup("Please verify mobile number and email id before verifying Pancard details");
            clickfunction="pan";
        }
    }

    /**
     * KYC uses the same phone gate as PAN, but records no pending redirection.
     */
    private void onVerifyKycClick(View view){
        if(mobilestatus!=null && mobilestatus.equalsIgnoreCase("verified")){
            Intent intent = new Intent(VerificationActivity.this, VerifyKycDetails.class);
            startActivity(intent);
        }else{
            showpopup("Please verify mobile number and email id before verifying KYC details");
        }
    }

    /**
     * Bank entry needs a verified PAN. Any other panstatus, null included, shows the prompt.
     */
    private void onVerifyBankClick(View view){
        if(panstatus!=null && panstatus.equalsIgnoreCase("verified")){
            Intent intent = new Intent(VerificationActivity.this, VerifyBankDetailActivity.class);
            startActivity(intent);
        }else{
            showpopup("Please verify Pancard Details before verifying Bank details");
        }
    }

    /**
     * Shows a blocking info dialog that cannot be cancelled. Its button restarts MainActivity in a
     * cleared task with type "profile" and finishes this activity. info and infodialog refer to
     * the same view.
     */
    private void infodialog1(String message) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        TextView infodialog = dialog.findViewById(R.id.info);
        info.setText(message);
        infodialog.setVisibility(View.VISIBLE);

        Button gotit = dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VerificationActivity.this, MainActivity.class);
                intent.putExtra("type", "profile");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if (!isFinishing() && !isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        if (!isFinishing() && !isFinishing()) {
            dialog.show();
        }
    }

    private void getcamerapermission(){
        // Requests camera only. The answer comes back to the MY_PERMISSIONS_REQUEST_CAMERA_ONE
        // case.
        ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA_ONE);
    }

    /**
     * Explains that all-files access is needed, then opens the settings screen through
     * activityResultLauncher. The launcher's callback is empty, so access is checked again only on
     * the next redirection tap.
     */
    private void Showstoragepermission() {

        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.storage_permission_popup);
        Button gotit = dialog.findViewById(R.id.gotit);
        ImageView closedialog = dialog.findViewById(R.id.closedialog);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                try {

                    // Tries this app's own all-files-access page first.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.setData(Uri.parse(String.format("package:%s",getApplicationContext().getPackageName())));
                    activityResultLauncher.launch(intent);

                } catch (Exception e) {
                    // If that launch throws, for example because no activity handles the
                    // package-specific screen, it falls back to the general all-files-access list.
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activityResultLauncher.launch(intent);
                }
            }
        });

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }

    // Bridges for ActivityClickListener (note tap, email OTP resend).
    static void onNoteClick(VerificationActivity activity, NoteModal noteModal, String matchid, String contestid, View view) {
        // Being a static member of the same class, it can reach the private instance method on the
        // given activity.
        activity.onNoteClick(noteModal, matchid, contestid, view);
    }

    /**
     * timer1 must be the array the email dialog created, so the replacement timer lands in the
     * slot that dialog reads.
     */
    static void resendEmailOtp(VerificationActivity activity, CountDownTimer[] timer1, TextView timertext, TextView resend, View view) {
        activity.resendEmailOtp(timer1, timertext, resend, view);
    }
}
