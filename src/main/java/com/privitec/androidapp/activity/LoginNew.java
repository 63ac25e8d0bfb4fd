/*
 * Runs a phone-number login screen in which the user types a 10-digit number, ticks the terms box,
 * and receives an OTP that a bottom dialog sends back for checking through Retrofit calls. As
 * another route, a Truecaller SDK profile logs the user in directly, and the Google hint picker
 * can fill in the number and name. Launch-intent extras decide whether Truecaller is offered,
 * whether the terms box starts ticked, which URLs replace the stored verify and OTP endpoints, and
 * whether the age popup is skipped. A successful server response stores the login token and unique
 * id in UserSharedPreferences, logs analytics events and moves on to SplashNew with the collected
 * name. onCreate must run first, because it binds the views, preferences and deviceId that every
 * click handler and request reads.
 */
package com.privitec.androidapp.activity;

import static android.content.ContentValues.TAG;

import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.SplashNewModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.SetAPIvaluesINIT;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.CredentialPickerConfig;
import com.google.android.gms.auth.api.credentials.Credentials;
import com.google.android.gms.auth.api.credentials.HintRequest;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.truecaller.android.sdk.ITrueCallback;
import com.truecaller.android.sdk.TrueError;
import com.truecaller.android.sdk.TrueProfile;
import com.truecaller.android.sdk.TruecallerSDK;
import com.truecaller.android.sdk.TruecallerSdkScope;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginNew extends AppCompatActivity {

    RelativeLayout rl;
    EditText phoneno;
    TextView tearmsandcondition;
    TextView privaypolicy;
    ImageView clearnumber;
    LinearLayout logincontinue;
    LinearLayout truecallerlogin;
    TextView invalidnumber;
    TextView textViewOr;
    TextView errortext;
    CheckBox termscheck;

    UserSharedPreferences userSharedPreferences;
    /**
     * Last number for which an OTP was requested; it starts empty, so the first valid tap always
     * requests one.
     */
    public String previousphonenostring = "";
    public String phonenostring;
    /**
     * Read from ANDROID_ID in onCreate and sent with every OTP, verify and login request.
     */
    public String deviceId;

    /**
     * Request code for the hint picker; onActivityResult acts on it only together with RESULT_OK.
     */
    private final int CREDENTIAL_PICKER_REQUEST = 420;
    /**
     * Name taken from a Truecaller profile or a hint credential, or empty when neither supplied
     * one; it is passed to SplashNew as the "name" extra.
     */
    private String username = "";
    /**
     * All three are overwritten in onCreate from the "vou", "gou" and "av" extras and are null
     * when an extra is absent; a non-empty override URL replaces the stored one, and only "av"
     * equal to "no" skips the age popup.
     */
    String verifyUrlOverride, otpUrlOverride, ageVerification = "";

    /**
     * Does nothing when the SDK is not usable; the profile or the error arrives later through
     * sdkCallback.
     */
    public void setTruecallerlogin(View view) {
        if (TruecallerSDK.getInstance().isUsable())
            TruecallerSDK.getInstance().getUserProfile(LoginNew.this);
    }

    public void setClearnumber(View view) {
        phoneno.setText("");
    }

    /**
     * Opens FaqActivity with a title and a "weburl" key, in the same way as setPrivaypolicy.
     */
    public void setTearmsandcondition(View view) {
        Intent intent = new Intent(this, FaqActivity.class);
        intent.putExtra("pagename", "Terms and Conditions");
        intent.putExtra("weburl", "termsconditions");
        startActivity(intent);
    }

    public void setPrivaypolicy(View view) {
        Intent intent = new Intent(this, FaqActivity.class);
        intent.putExtra("pagename", "Privacy Policy");
        intent.putExtra("weburl", "privacypolicy");
        startActivity(intent);
    }

    /**
     * Checks the length first (exactly 10 characters) and then the terms box, so an invalid number
     * reports before the terms message. Example: the first tap with 9876543210 opens the dialog
     * with "yes" and requests an OTP; a second tap with the same number only reopens the dialog,
     * and a new code then comes from the dialog's resend button.
     */
    public void viewClick(View view) {
        // Clears errors left by an earlier attempt before validating again.
        errortext.setVisibility(View.GONE);
        invalidnumber.setVisibility(View.GONE);
        if (phoneno.getText().length() == 10) {

            if (termscheck.isChecked()) {

                phonenostring = phoneno.getText().toString();

                if (!previousphonenostring.equalsIgnoreCase(phonenostring)) {
                    EnableotpDialogue(phonenostring, "yes");
                    // Set before the request is sent and whatever its outcome, so a later tap with
                    // this number goes to the else branch.
                    previousphonenostring = phonenostring;
                    getotp(deviceId, previousphonenostring);
                } else
                    EnableotpDialogue(phonenostring, "no");
            } else {
                errortext.setText("Please confirm that you are 18+ and agree to Terms & Conditions");
                errortext.setVisibility(View.VISIBLE);
                Toast.makeText(this, "Please confirm that you are 18+ and agree to Terms & Conditions", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "Invalid Number", Toast.LENGTH_SHORT).show();
            errortext.setText("Invalid Number");
            errortext.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Builds a new dialog on each call, anchored to the bottom, which the back key and outside
     * taps cannot cancel; only the close and edit views hide it. The 30-second countdown starts at
     * once, verify needs exactly 4 characters, and resend restarts the countdown and requests a
     * new OTP for the number shown.
     */
    public void EnableotpDialogue(String phonenostringone, String firstime) {

        Dialog dialog = new Dialog(this, R.style.MY_DIALOGONE);
        // The window attributes are changed in place, so the animation and bottom gravity apply
        // when the dialog is shown.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.windowAnimations = R.style.DialogAnimation;
        wmlp.gravity = Gravity.BOTTOM;
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.otp_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        ImageView closedialog = (ImageView) dialog.findViewById(R.id.closedialog);
        TextView phonenumdialog = (TextView) dialog.findViewById(R.id.phonenum);
        TextView otpcountdown = (TextView) dialog.findViewById(R.id.otpcountdown);
        TextView otpresend = (TextView) dialog.findViewById(R.id.otpresend);
        EditText otpinput = (EditText) dialog.findViewById(R.id.otpinput);
        ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        LinearLayout otpverifybutton = (LinearLayout) dialog.findViewById(R.id.otpverifybutton);
        TextView otpresendtext = (TextView) dialog.findViewById(R.id.otpresendtext);
        TextView editnum = (TextView) dialog.findViewById(R.id.editnum);
        closedialog.setOnClickListener((v) -> {
            dialog.hide();
        });
        phonenumdialog.setText(phonenostringone);
        editnum.setOnClickListener((v) -> {
            dialog.hide();
        });
        // Starting the countdown here keeps resend hidden for the first 30 seconds.
        OTPcountdown(otpcountdown, otpresend, otpresendtext);
        if (firstime.equalsIgnoreCase("yes")) {

        }
        otpverifybutton.setOnClickListener((v) -> {
            if (otpinput.getText().toString().length() == 4)
                Verifyotp(phonenostringone, otpinput.getText().toString());
            else
                Toast.makeText(LoginNew.this, "Enter 4 digit OTP", Toast.LENGTH_SHORT).show();
        });
        // Puts the views back into the counting state that onFinish reversed, then restarts the
        // timer and requests a new code.
        otpresend.setOnClickListener((v) -> {
            otpcountdown.setVisibility(View.VISIBLE);
            otpresend.setVisibility(View.GONE);
            otpresendtext.setVisibility(View.VISIBLE);
            OTPcountdown(otpcountdown, otpresend, otpresendtext);
            getotp(deviceId, phonenostringone);
        });
        // Prevents showing a window on an activity that is already finishing.
        if (!isFinishing()) dialog.show();

    }

    /**
     * Counts 30,000 ms in 1,000 ms ticks, and integer division shows whole seconds, e.g. 29,500 ms
     * remaining shows "29 sec". Each call starts its own timer.
     */
    private void OTPcountdown(TextView otpcountdown, TextView otpresend, TextView otpresendtext) {

        new CountDownTimer(30000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                otpcountdown.setText(millisUntilFinished / 1000 + " sec");

            }

            @Override
            public void onFinish() {
                // When the time runs out, the countdown and its label give way to the resend
                // button.
                otpcountdown.setVisibility(View.GONE);
                otpresend.setVisibility(View.VISIBLE);
                otpresendtext.setVisibility(View.GONE);

            }
        }.start();
    }

    /**
     * Clears the task so that Back cannot return to the login screen after login.
     */
    public void sendtomainactivity() {
        userSharedPreferences.setLoggedin(true);
        Intent intent = new Intent(LoginNew.this, MainActivity.class);
        intent.putExtra("from", "splash");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same as sendtomainactivity but targets SplashNew, again clearing the task.
     */
    public void sendtolocationcheckactivity() {
        userSharedPreferences.setLoggedin(true);
        Intent intent = new Intent(LoginNew.this, SplashNew.class);
        intent.putExtra("from", "splash");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Uses the stored "verifyotp" URL unless an override was passed in. The busy screen shown
     * before enqueue is hidden in both callbacks. A 2xx response goes to binddata3 with medium
     * "otp", any other status shows "Incorrect OTP", and a network failure only hides the busy
     * screen.
     */
    private void Verifyotp(String phonenostring, String otp) {
        String urlToBuild = userSharedPreferences.getUrl("verifyotp");
        if (verifyUrlOverride != null && verifyUrlOverride.length() > 0)
            urlToBuild = verifyUrlOverride;

        ProgressDialogHandler.showBusyScreen(LoginNew.this);
        // Authorises with the initial login token, and the literal "verifyotp" is passed as the
        // request mode.
        Call<SplashNewModal> call = ServiceGeneratorNew.createService(ApiClient.class, urlToBuild).verifyotp("application/json",
                "Bearer " + userSharedPreferences.getInitLogintoken(), deviceId, phonenostring,
                otp, "verifyotp", Constants.appsource, Constants.appversion);

        call.enqueue(new Callback<SplashNewModal>() {
            @Override
            public void onResponse(Call<SplashNewModal> call, Response<SplashNewModal> response) {

                if (response.isSuccessful()) {
                    binddata3(response.body(), "otp");

                } else {
                    Toast.makeText(LoginNew.this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
                }
                // Runs after binddata3, which may already have started SplashNew and finished this
                // activity.
                ProgressDialogHandler.hideBusyScreen();

            }

            @Override
            public void onFailure(Call<SplashNewModal> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * On an "s" of success, writes server values into preferences and then chooses the next
     * screen: the maintenance page, the update screen when the installed versionCode is below the
     * stored minimum, the age popup (or SplashNew when "av" is "no") for registrations or empty
     * names, or SplashNew for everyone else. Example: minimum "42" with installed 40 goes to
     * UpdateAppActivity, while installed 42 continues.
     */
    private void bindData5(SplashNewModal body) {
        if (body != null && body.getS() != null && body.getS().equalsIgnoreCase("success")) {

            // Built only for its effect of filling preferences, which must happen before the
            // maintenance and version values are read below.
            new SetAPIvaluesINIT(userSharedPreferences, body);
            userSharedPreferences.setLoggedin(true);
            if (userSharedPreferences.getMaintainance() != null && userSharedPreferences.getMaintainance().equalsIgnoreCase("yes")) {
                Intent intent = new Intent(LoginNew.this, FaqActivity.class);
                intent.putExtra("weburl", "maintainance");
                intent.putExtra("pagename", "Maintainance");
                startActivity(intent);
                finish();

            } else if (userSharedPreferences.getMinappversion() != null && userSharedPreferences.getMinappversion().length() > 0) {
                // The stored minimum must be a decimal integer string, or parseInt throws
                // NumberFormatException.
                int minversion = userSharedPreferences.getMinappversion() != null ? Integer.parseInt(userSharedPreferences.getMinappversion()) : getVersionInfo();

                // getVersionInfo returns -1 when the package lookup fails, which is below any
                // non-negative minimum, so that case leads to the update screen.
                if (getVersionInfo() < minversion) {
                    Intent intent = new Intent(LoginNew.this, UpdateAppActivity.class);
                    startActivity(intent);
                    finish();
                } else {

                    // A registration or an empty name goes through the age check, everyone else straight on
                    if ((body.getN() != null && body.getN().length() == 0) || body.getT().equalsIgnoreCase("register")) {
                        if (ageVerification != null && ageVerification.equalsIgnoreCase("no")) {
                            Intent intent = new Intent(LoginNew.this, SplashNew.class);
                            intent.putExtra("name", username);
                            startActivity(intent);
                            finish();
                        } else {
                            AgeVerificationPopup();
                        }

                    } else {
                        sendtolocationcheckactivity();
                    }
                }
            } else {
                // The same routing as above, applied when no minimum app version is stored.
                if ((body.getN() != null && body.getN().length() == 0) || body.getT().equalsIgnoreCase("register")) {
                    if (ageVerification != null && ageVerification.equalsIgnoreCase("no")) {
                        Intent intent = new Intent(LoginNew.this, SplashNew.class);
                        intent.putExtra("name", username);
                        startActivity(intent);
                        finish();
                    } else {
                        AgeVerificationPopup();

                    }

                } else {
                    sendtolocationcheckactivity();
                }
            }
        } else {
            Toast.makeText(LoginNew.this, "Something went wrong. Try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a centred age dialog. Continue dismisses it and forwards to SplashNew with username,
     * finishing this screen, while close only dismisses it and leaves the user on the login
     * screen.
     */
    public void AgeVerificationPopup() {
        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        WindowManager.LayoutParams wmlp = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false);
        wmlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.age_verify_popup);
        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        Button continueto = (Button) dialog.findViewById(R.id.continueto);
        continueto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the activity is alive; navigation below happens in either
                // case.
                if (!LoginNew.this.isFinishing()) {
                    if (dialog != null) {
                        dialog.dismiss();

                    }
                }
                Intent intent = new Intent(LoginNew.this, SplashNew.class);
                intent.putExtra("name", username);
                startActivity(intent);
                finish();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!LoginNew.this.isFinishing()) {
                    if (dialog != null) {
                        dialog.dismiss();

                    }
                }
            }
        });
        if (!LoginNew.this.isFinishing()) dialog.show();
    }


    /**
     * An "s" of success saves "nt" as the login token and "uid" as the unique id, then starts
     * SplashNew with "from" set to "register" or "login" according to "t". Each branch logs one
     * event for the medium ("truecaller" or otherwise) and one aggregate event. Anything else
     * shows "Incorrect OTP", on the Truecaller path too.
     */
    private void binddata3(SplashNewModal body, String loginmedium) {

        if (body != null && body.getS() != null && body.getS().equalsIgnoreCase("success")) {
            userSharedPreferences.setLogintoken(body.getNt());
            userSharedPreferences.setLoggedin(true);

            userSharedPreferences.setUniqueid(body.getUid());

            Intent intent = new Intent(LoginNew.this, SplashNew.class);

            intent.putExtra("name", username);
            if (body.getT().equalsIgnoreCase("register")) {
                intent.putExtra("from", "register");
                // Analytics errors are caught and logged to Crashlytics so that they cannot stop
                // the navigation below.
                try {
                    if (loginmedium.equalsIgnoreCase("truecaller"))
                        Constants.logEvents(this, Constants.truecallerregisterid, "truecaller_register", "truecaller_register");
                    else Constants.logEvents(this, Constants.registerid, "user_register", "user_register");
                    Constants.logEvents(this, Constants.allregisterid, "register", "register");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("addcashgame firebase log event : " + e);
                }
            } else {
                intent.putExtra("from", "login");
                try {
                    if (loginmedium.equalsIgnoreCase("truecaller"))
                        Constants.logEvents(this, Constants.truecallerloginid, "trucaller_login", "trucaller_login");
                    else  Constants.logEvents(this, Constants.loginid, "user_login", "user_login");
                    Constants.logEvents(this, Constants.allloginid, "login", "login");
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().log("addcashgame firebase log event : " + e);
                }
            }

            // Finishing here means Back from SplashNew does not return to login.
            startActivity(intent);
            finish();
        } else {
            Toast.makeText(LoginNew.this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the installed versionCode, or -1 when the package lookup fails.
     */
    private int getVersionInfo() {
        int versionCode = -1;
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features are requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_login_new);
        rl = (RelativeLayout) findViewById(R.id.rl);
        phoneno = (EditText) findViewById(R.id.phoneno);
        userSharedPreferences = new UserSharedPreferences(this);
        clearnumber = (ImageView) findViewById(R.id.clearnumber);
        logincontinue = (LinearLayout) findViewById(R.id.logincontinue);
        truecallerlogin = (LinearLayout) findViewById(R.id.truecallerlogin);
        tearmsandcondition = (TextView) findViewById(R.id.tearmsandcondition);
        privaypolicy = (TextView) findViewById(R.id.privaypolicy);
        invalidnumber = (TextView) findViewById(R.id.invalidnumber);
        textViewOr = (TextView) findViewById(R.id.textViewOr);
        errortext = (TextView) findViewById(R.id.errortext);
        termscheck = (CheckBox) findViewById(R.id.termscheck);
        // Read before any handler is attached, so every request has a device id.
        deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        Intent intent = getIntent();
        // "tc" and "ac" are compared case-insensitively with "yes"; a missing extra counts as no.
        String isTruecallerEnabled = intent.getStringExtra("tc");
        String acceptterms = intent.getStringExtra("ac");
        verifyUrlOverride = intent.getStringExtra("vou");
        otpUrlOverride = intent.getStringExtra("gou");
        ageVerification = intent.getStringExtra("av");
        if (acceptterms != null && acceptterms.equalsIgnoreCase("yes"))
            termscheck.setChecked(true);
        if (isTruecallerEnabled != null && isTruecallerEnabled.equalsIgnoreCase("yes")) {

            // The scope ties the SDK to sdkCallback; its numeric options are passed through as
            // given.
            TruecallerSdkScope trueScope = new TruecallerSdkScope.Builder(this, sdkCallback)
                    .consentMode(128)
                    .buttonColor(Color.parseColor("#D9BB92"))
                    .buttonTextColor(Color.parseColor("#0F0231"))
                    .loginTextPrefix(0)
                    .loginTextSuffix(3)
                    .ctaTextPrefix(0)
                    .buttonShapeOptions(1024)
                    .footerType(2)
                    .sdkOptions(16)
                    .termsOfServiceUrl("https://contestapp.example/termsandconditions.html")
                    .privacyPolicyUrl("https://contestapp.example/privacypolicy.html")
                    .build();
            TruecallerSDK.init(trueScope);
            // Offers the Truecaller profile at once when it is usable, and otherwise falls back to
            // the phone-number hint picker.
            if (TruecallerSDK.getInstance().isUsable())
                TruecallerSDK.getInstance().getUserProfile(LoginNew.this);
            else
                requestHint(3);
            textViewOr.setVisibility(View.VISIBLE);
            truecallerlogin.setVisibility(View.VISIBLE);
        } else {
            textViewOr.setVisibility(View.GONE);
            truecallerlogin.setVisibility(View.GONE);
        }

        truecallerlogin.setOnClickListener(this::setTruecallerlogin);
        clearnumber.setOnClickListener(this::setClearnumber);
        tearmsandcondition.setOnClickListener(this::setTearmsandcondition);
        privaypolicy.setOnClickListener(this::setPrivaypolicy);
        logincontinue.setOnClickListener(this::viewClick);

        // Fixes the font scale at 1.0 so the login layout ignores the system text size.
        adjustFontScale(getResources().getConfiguration(), 1.0f);
    }

    /**
     * Sets fontScale and derives scaledDensity as fontScale times density, so sp and dp match at
     * 1.0. densityDpi becomes the rounded mean of xdpi and ydpi, e.g. 400.5 and 399.5 give 400.
     * Any exception leaves the configuration as it was.
     */
    public void adjustFontScale(Configuration configuration, float value) {
        try {
            configuration.fontScale = value;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2.0F);
            getBaseContext().getResources().updateConfiguration(configuration, metrics);
        } catch (Exception e) {
        }
    }

    /**
     * Asks for phone-number hints only, with a cancel button; the chosen credential comes back in
     * onActivityResult under CREDENTIAL_PICKER_REQUEST.
     */
    private void requestHint(int calledfrom) {
        try {
            HintRequest hintRequest = new HintRequest.Builder().setHintPickerConfig(
                    new CredentialPickerConfig.Builder().setShowCancelButton(true)
                            .setPrompt(CredentialPickerConfig.Prompt.CONTINUE)
                            .build()).setEmailAddressIdentifierSupported(false).setAccountTypes().setPhoneNumberIdentifierSupported(true).build();

            PendingIntent intent = Credentials.getClient(this).getHintPickerIntent(hintRequest);
            startIntentSenderForResult(intent.getIntentSender(), CREDENTIAL_PICKER_REQUEST, null, 0, 0, 0, new Bundle());
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the number field from the profile, builds a display name, and logs in straight away
     * through userlogintruecaller with mode "truelogin" and the profile payload, with no OTP step.
     */
    public void TruecallerSuccess(TrueProfile profilenew) {
        Log.i(TAG, "True caller profile : " + profilenew.firstName + " " + profilenew.lastName + " " + profilenew.phoneNumber);
        Map<String, String> map = new HashMap<>();
        map.put("firstanme", profilenew.firstName);
        map.put("lastName", profilenew.lastName);
        map.put("payload", profilenew.payload);
        map.put("phoneNumber", profilenew.phoneNumber);
        String rawPhoneNo = profilenew.phoneNumber;
        String cleanPhoneNo = rawPhoneNo.replace(" ", "").trim();
        // Keeps the last 10 characters after spaces are removed, e.g. "+91 98765 43210" becomes
        // "+919876543210" and then "9876543210"; fewer than 10 characters makes substring throw.
        String cleanedPhoneNo = cleanPhoneNo.substring(cleanPhoneNo.length() - 10);
        phoneno.setText(cleanedPhoneNo);
        String usernamenew = "";
        if (profilenew.firstName != null && profilenew.firstName.length() > 0)
            usernamenew = profilenew.firstName;
        // Without braces, the else belongs to the inner if, so the last name stands alone only
        // when no first name was set.
        if (profilenew.lastName != null && profilenew.lastName.length() > 0)
            if (usernamenew != null && usernamenew.length() > 0)
                usernamenew = usernamenew + " " + profilenew.lastName;
            else
                usernamenew = profilenew.lastName;
        username = usernamenew;
        userlogintruecaller("truelogin", cleanedPhoneNo, username, profilenew.payload);
    }

    /**
     * Both failure and verification-required fall back to the hint picker, so the user can still
     * enter a number for OTP login.
     */
    private final ITrueCallback sdkCallback = new ITrueCallback() {

        @Override
        public void onFailureProfileShared(@NonNull TrueError trueError) {
            Log.e(TAG, trueError.toString());
            Log.e(TAG, "Error type" + trueError.getErrorType());
            requestHint(1);
        }

        @Override
        public void onSuccessProfileShared(@NonNull final TrueProfile profilenew) {
            TruecallerSuccess(profilenew);
        }

        @Override
        public void onVerificationRequired(@Nullable TrueError trueError) {
            Log.i(TAG, "onVerificationRequired");
            if (trueError != null)
                Log.e(TAG, "Error type" + trueError.getErrorType());
            requestHint(2);
        }
    };

    /**
     * Posts the Truecaller login to the verify URL or its override, sending the stored unique id,
     * device id, number, name, payload and mode. A 2xx response with a body goes to binddata3 as
     * "truecaller"; any other status, a null body or a network failure shows the top snackbar.
     */
    public void userlogintruecaller(String loginmode, String phoneNumber, String username, String payload) {
        ProgressDialogHandler.showBusyScreen(LoginNew.this);
        String urlToBuild = userSharedPreferences.getUrl("verifyotp");
        if (verifyUrlOverride != null && verifyUrlOverride.length() > 0)
            urlToBuild = verifyUrlOverride;
        Call<SplashNewModal> call = ServiceGeneratorNew.createService(ApiClient.class, urlToBuild).loginuser("application/json",
                "Bearer " + userSharedPreferences.getInitLogintoken(), userSharedPreferences.getUniqueId(), deviceId, phoneNumber,
                username, payload, loginmode, Constants.appsource, Constants.appversion);

        call.enqueue(new Callback<SplashNewModal>() {
            @Override
            public void onResponse(Call<SplashNewModal> call, Response<SplashNewModal> response) {

                if (response.isSuccessful() && response.body() != null) {
                    binddata3(response.body(), "truecaller");
                } else {
                    setSnackBar(rl, "Something went wrong try again");
                }
                ProgressDialogHandler.hideBusyScreen();

            }

            @Override
            public void onFailure(Call<SplashNewModal> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                t.printStackTrace();
                setSnackBar(rl, "Something went wrong try again");


            }
        });
    }

    /**
     * Raises the stored request count before sending and sends the new value, e.g. stored 2 goes
     * out as "3"; the increment happens whatever the outcome of the call. The URL is the stored
     * "getotp" one unless overridden, and of the error statuses only 401 shows a message.
     */
    private void getotp(String deviceId, String phonenostring) {
        Integer count = userSharedPreferences.getOTPrequestcount();
        userSharedPreferences.setOTPrequestcount(count + 1);
        String urlToBuild = userSharedPreferences.getUrl("getotp");
        if (otpUrlOverride != null && otpUrlOverride.length() > 0)
            urlToBuild = otpUrlOverride;
        Call<SplashNewModal> call = ServiceGeneratorNew.createService(ApiClient.class, urlToBuild).getotp("application/json",
                "Bearer " + userSharedPreferences.getInitLogintoken(), deviceId, phonenostring, userSharedPreferences.getOTPrequestcount().toString(), Constants.appsource, Constants.appversion);

        call.enqueue(new Callback<SplashNewModal>() {
            @Override
            public void onResponse(Call<SplashNewModal> call, Response<SplashNewModal> response) {

                if (response.isSuccessful()) {

                    binddata2(response.body());
                } else {
                    try {
                        if (response.code() == 401)
                            setSnackBar(rl, "Something went wrong try again");
                    } catch (Exception e) {
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                }
            }

            @Override
            public void onFailure(Call<SplashNewModal> call, Throwable t) {
            }

        });
    }

    private void binddata2(SplashNewModal body) {
        if (body != null && body.getS() != null && body.getS().equalsIgnoreCase("success")) {


        } else {

        }
    }

    /**
     * Moves the snackbar to the top by casting its layout params to FrameLayout.LayoutParams, so
     * the snackbar view's parent must use that type or the cast throws. A tap on the snackbar
     * dismisses it early.
     */
    public void setSnackBar(View v, String message) {
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View layout = snackbar.getView();
        TextView textView = (TextView) layout.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.gravity = Gravity.TOP;
        layout.setLayoutParams(params);
        layout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener((e) -> {

            dismissSnackBar(snackbar, e);
        });

    }

    /**
     * The view argument is not read; it exists to fit the click-listener shape.
     */
    private static void dismissSnackBar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /**
     * Results for request code 100 go to the Truecaller SDK, which reports through sdkCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            TruecallerSDK.getInstance().onActivityResultObtained(LoginNew.this, requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the field unchanged; on success the credential id supplies the
        // number, and this code treats it as at least 10 characters.
        if (requestCode == CREDENTIAL_PICKER_REQUEST && resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            String cleanedPhoneNo = credential.getId();
            cleanedPhoneNo = cleanedPhoneNo.substring(cleanedPhoneNo.length() - 10);
            phoneno.setText(cleanedPhoneNo);
            // The local variable shadows the field. It prefers the full name over the given name,
            // appends the family name, and is copied to the field at the end; no request is made,
            // so the user still taps continue.
            String username = "";
            if (credential.getName() != null && credential.getName().length() > 0)
                username = credential.getName();
            else if (credential.getGivenName() != null && credential.getGivenName().length() > 0)
                username = credential.getGivenName();
            if (credential.getFamilyName() != null && credential.getFamilyName().length() > 0) {
                if (username != null && username.length() > 0)
                    username = username + " " + credential.getFamilyName();
                else username = credential.getFamilyName();
            }
            this.username = username;
        }
    }

    // Bridges for MultiActionClickListener (OTP verify tap) and NavigationClickListener (snackbar tap).
    static void onInputActionClick(LoginNew activity, EditText otpinput, String phonenostring, View view) {
        // Applies the same exactly-4-character rule as the dialog's verify button before calling
        // Verifyotp.
        if (otpinput.getText().toString().length() == 4)
            activity.Verifyotp(phonenostring, otpinput.getText().toString());
        else
            Toast.makeText(activity, "Enter 4 digit OTP", Toast.LENGTH_SHORT).show();
    }

    /**
     * The view is passed along but dismissSnackBar ignores it.
     */
    static void onMessageActionClick(Snackbar snackbar, View view) {
        dismissSnackBar(snackbar, view);
    }
}
