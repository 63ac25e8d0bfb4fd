/*
 * Drives the screen where a user submits identity-card details and a card image for verification,
 * or sees the result of an earlier submission. On create it fetches the saved status, and
 * binddata1 uses the reply to build an S3 transfer client, style an optional tappable note, and
 * show the unverified, submitted or verified layout. In the unverified layout the user picks a
 * birth date and a state, then picks and crops an image, which is uploaded under the user's unique
 * id, and then submits. Submit is allowed only when every field is filled and the upload has
 * reached COMPLETED. The shared fields extension and isSelect carry the upload outcome to the
 * submit handler. The key, secret and transferUtility fields are set only after a usable status
 * reply, so picking an image before then shows an error toast instead of uploading.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PanDetailResponse;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.appcompat.app.AlertDialog;

import java.io.File;
import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps its screen state in instance fields that the network callbacks, click handlers, result
 * launchers and upload listener all read and write.
 */
public class VerifyPanDetailActivity extends AppCompatActivity {

    private TextInputLayout pancardname, pancardnumber;
    private EditText dob, state, pincode, address;
    private Button submitpandetail;
    private UserSharedPreferences userSharedPreferences;
    /**
     * errortext is the single message line used by validation, submit replies and the rejection
     * reason, so whichever writes last is what the user sees.
     */
    private TextView errortext, verifiedname, pannumberverified, successsubmit, whyverfiy;
    private LinearLayout unverifiedlay, verifiedlay, submittedlay;
    private GeneralApiClient api;
    /**
     * Counts failed status replies; binddata1 raises it to at most 2, and from the third failure
     * on it shows the unverified layout.
     */
    private int getpandetail = 0;
    /**
     * Birth date as year-month-day without zero padding, set by the date picker; empty means no
     * date was chosen, which fails the submit check.
     */
    private String dateofbirth = "";
    /**
     * State chosen in the state dialog; empty, or the "Select State" label, fails validation.
     */
    private String statestring = "";
    private Button uploadimage;
    /**
     * Access setting given to the uploaded object; it is set to Private in onCreate and checked
     * for null before any upload.
     */
    private CannedAccessControlList filePermission;
    /**
     * Intent extra; when it equals "set", ignoring case, both back and the action-bar item restart
     * the verification screen in a fresh task instead of popping back.
     */
    private String backbutton;
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    private TextView notetext;
    TextView matchnotetext;
    private String pincodetext, addresstext;
    /**
     * Loaded from the india_states array resource in onCreate and listed by selectstatemethod.
     */
    private String[] stateArray;

    /**
     * Filled from the status reply in binddata1, and only when the server sends non-empty values.
     */
    String key = "", secret = "";
    /**
     * Endpoint for the S3 client: the stored imageuploadurl with "pancarduploads/" appended.
     */
    String Uploadurl = "";

    /**
     * Becomes true only after an upload transfer reports COMPLETED; submit needs it together with
     * a non-empty extension.
     */
    boolean isSelect = false;
    /**
     * Extension of the picked image file, taken from its path and sent to the server along with
     * the details.
     */
    String extension = "";

    /**
     * Request code passed to requestPermissions for the camera permission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA_ONE = 14;

    /**
     * Both are registered in onCreate. The first receives the return from the file-access settings
     * screen, and the second receives the image picker result.
     */
    ActivityResultLauncher<Intent> activityResultLauncher, launcher;

    /**
     * Shows a centered dialog asking for all-files access. "Got it" opens the settings screen
     * through activityResultLauncher, whose callback shows this dialog again if access is still
     * not granted.
     */
    private void Showstoragepermission() {
        final Dialog dialog = new Dialog(VerifyPanDetailActivity.this, R.style.MY_DIALOGTWOPADDING);

        android.view.WindowManager.LayoutParams wmlp = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false);
        wmlp.gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.storage_permission_popup);


        Button gotit = (Button) dialog.findViewById(R.id.gotit);
        ImageView closedailog = (ImageView) dialog.findViewById(R.id.closedialog);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();


                // Tries the per-app all-files access screen for this package first. If launching
                // it throws, for example because no activity handles that action, it falls back to
                // the general all-files access list.
                try {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory("android.intent.category.DEFAULT");
                    Uri uri = Uri.parse(String.format("package:%s", getApplicationContext().getPackageName()));
                    intent.setData(uri);

                    activityResultLauncher.launch(intent);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activityResultLauncher.launch(intent);
                }


            }
        });

        closedailog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Closing without granting leaves the screen through onBackPressed, so the
                // backbutton rule decides where the user lands.
                onBackPressed();
            }
        });

        // Showing a dialog on a finishing activity can fail for lack of a valid window, so the
        // dialog is skipped in that case.
        if (!this.isFinishing()) {
            //show dialog
            dialog.show();
        }


    }

    /**
     * Binds the views, starts the status fetch, wires the click handlers, and registers both
     * result launchers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_pan_detail);

        pancardname = findViewById(R.id.pancardname);
        pancardnumber = findViewById(R.id.pancardnumber);
        dob = findViewById(R.id.dob);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        address = findViewById(R.id.address);
        submitpandetail = findViewById(R.id.submitpandetail);
        errortext = findViewById(R.id.errortext);
        unverifiedlay = findViewById(R.id.unverifiedlay);
        verifiedlay = findViewById(R.id.verifiedlay);
        submittedlay = findViewById(R.id.submittedlay);
        verifiedname = findViewById(R.id.verifiedname);
        pannumberverified = findViewById(R.id.pannumberverified);
        successsubmit = findViewById(R.id.successsubmit);
        whyverfiy = findViewById(R.id.whyverfiy);
        uploadimage = findViewById(R.id.uploadimage);
        mRelativeLayout = findViewById(R.id.rl);
        notetext = findViewById(R.id.notetext);
        matchnotetext = findViewById(R.id.matchnotetext);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, so these calls rely
        // on a theme that provides one.
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Verify Pan Detail");

        backbutton = getIntent().getStringExtra("backbutton");

        String html = "Why should i submit my PAN card?";
        SpannableString mSpannableString = new SpannableString(html);
        // Underlines every character, from 0 to the length, so the label reads as a tappable link.
        mSpannableString.setSpan(new UnderlineSpan(), 0, mSpannableString.length(), 0);
        whyverfiy.setText(mSpannableString);
        userSharedPreferences = new UserSharedPreferences(VerifyPanDetailActivity.this);

        // Starts the asynchronous status fetch. userSharedPreferences must be created first
        // because the call reads the URL, token and unique id from it.
        getpandetail();

        filePermission = CannedAccessControlList.Private;
        stateArray = getResources().getStringArray(R.array.india_states);

        whyverfiy.setOnClickListener(this::onPanInfoClick);
        uploadimage.setOnClickListener(this::onPickImageClick);


        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Default to the date 18 years ago, which is also the latest selectable date
                final Calendar c = Calendar.getInstance();
                // Subtracting 18 years sets the date the picker opens at and, through setMaxDate
                // below, the latest date that can be chosen.
                c.add(Calendar.YEAR, -18);
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);


                DatePickerDialog datePickerDialog = new DatePickerDialog(VerifyPanDetailActivity.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                String[] monthnm = {
                                        "Jan", "Feb", "Mar",
                                        "Apr", "May", "Jun",
                                        "Jul", "Aug", "Sep",
                                        "Oct", "Nov", "Dec"
                                };
                                // monthOfYear is zero-based. Month 2, day 5, year Y is shown as "5
                                // Mar Y" and stored as "Y-3-5", with +1 and no zero padding.
                                String bdateholder = dayOfMonth + " " + monthnm[(monthOfYear)] + " " + year;
                                dob.setText(bdateholder);
                                dateofbirth = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                            }
                        }, mYear, mMonth, mDay);
                datePickerDialog.setTitle("Select date");
                // Uses c after the 18-year shift, so the maximum is that same moment.
                datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
                datePickerDialog.show();
            }
        });


        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectstatemethod();
            }
        });

        // Runs seven checks in order: name, number, state, birth date, postal code, address and
        // upload. Each passing check adds one. Each failing check overwrites errortext, so the
        // message left showing belongs to the last check that failed.
        submitpandetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String pancardtext = pancardname.getEditText().getText().toString();
                String pannumbertext = pancardnumber.getEditText().getText().toString();
                pincodetext = pincode.getText().toString();
                addresstext = address.getText().toString();
                int validFieldCount = 0;
                errortext.setVisibility(View.GONE);
                if (pancardtext != null && pancardtext.length() > 0) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    errortext.setText("Please provide name as on pancard");
                    errortext.setVisibility(View.VISIBLE);

                }
                if (pannumbertext.length() > 0) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    errortext.setText("Please provide Pancard Number");
                    errortext.setVisibility(View.VISIBLE);

                }
                // The "Select State" comparison also rejects the placeholder label if it is ever
                // stored as the state.
                if (statestring != null && statestring.length() > 0 && !statestring.equalsIgnoreCase("Select State")) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    errortext.setText("Please Select State");
                    errortext.setVisibility(View.VISIBLE);
                }
                if (dateofbirth.length() > 0) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    errortext.setText("Please provide date of birth");
                    errortext.setVisibility(View.VISIBLE);
                }

                if (pincodetext != null && pincodetext.length() > 0) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    pincode.setError("Please provide postal code");
                    errortext.setText("Please provide postal code");
                    errortext.setVisibility(View.VISIBLE);
                }

                if (addresstext != null && addresstext.length() > 0) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    address.setError("Please provide address");
                    errortext.setText("Please provide address");
                    errortext.setVisibility(View.VISIBLE);
                }

                // extension is set as soon as an image is picked, but isSelect is set only when
                // that upload completes, so an upload still running or failed does not pass.
                if (extension != null && extension.length() > 0 && isSelect) {
                    validFieldCount = validFieldCount + 1;
                } else {
                    errortext.setText("Please Upload Pan card image");
                    errortext.setVisibility(View.VISIBLE);
                }


                // All seven checks must pass. For example, if every field is filled but the image
                // upload has not completed, the count is six, the upload message stays visible and
                // nothing is sent.
                if (validFieldCount >= 7) {
                    errortext.setVisibility(View.GONE);
                    // Passes the current statestring and dateofbirth, which the state dialog and
                    // the date picker set.
                    submitpancardtoaws(pancardtext, pannumbertext, statestring, dateofbirth, extension, addresstext, pincodetext);
                } else {
                    errortext.setVisibility(View.VISIBLE);
                }
            }
        });


        // registerForActivityResult must be called before the activity reaches STARTED, which is
        // why both launchers are registered here in onCreate and not when first used.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    // All-files access exists only from API 30 (R), so older versions skip this
                    // check entirely.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (Environment.isExternalStorageManager()) {
                            // perform action when allow permission success

                            int permission = ContextCompat.checkSelfPermission(VerifyPanDetailActivity.this,
                                    Manifest.permission.CAMERA);
                            // Once storage access is granted, asks for the camera next if it is
                            // not held yet.
                            if (permission != PackageManager.PERMISSION_GRANTED) {
                                getcamerapermission();
                            }


                        } else {
                            // Access is still missing, so the request dialog is shown again; this
                            // can repeat until the user grants access or closes the dialog.
                            Showstoragepermission();
                        }
                    }

                }

            }
        });

        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Forwards the picker result to the static handler.
                        handleCaptureResult(result);
                    }
                });

    }

    /**
     * Loads the user's verification status from the "lambdmasteraurl" service using a bearer
     * token, the unique id and the app version. The busy screen covers the call and is hidden on
     * both a reply and a failure.
     */
    private void getpandetail() {

        ProgressDialogHandler.showBusyScreen(VerifyPanDetailActivity.this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        Call<PanDetailResponse> call = api.getpandetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        call.enqueue(new Callback<PanDetailResponse>() {
            @Override
            public void onResponse(Call<PanDetailResponse> call, Response<PanDetailResponse> response) {
                // Non-2xx replies only hide the busy screen; no layout is switched and the retry
                // counter is not touched.
                if (response.isSuccessful()) {
                    binddata1(response.body());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<PanDetailResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }


    /**
     * Sends the validated details and the uploaded image's extension to the "master" service. The
     * api field is replaced, so it points at the service used by the most recent call.
     */
    private void submitpancardtoaws(String pancardtext, String pannumbertext, String statestring, String dateofbirth, String extension, String addresstext, String pincodetext) {
        ProgressDialogHandler.showBusyScreen(VerifyPanDetailActivity.this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));

        Call<SuccessResponse> call = api.submitpandetailaws("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), pancardtext, pannumbertext, statestring, dateofbirth, extension, addresstext, pincodetext, Constants.appversion);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                if (response.isSuccessful()) {
                    // The analytics event is wrapped so that a logging failure is only recorded in
                    // Crashlytics and never stops bind3 from showing the result.
                    try {
                        Constants.logEvents(VerifyPanDetailActivity.this, Constants.submitpanid, "pan_submit", "pan_submit");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("verifypan firebase log event : " + e);
                    }
                    bind3(response.body());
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
     * Turns the submit reply into UI, comparing statuses without regard to case. "success" shows
     * the confirmation popup, "failure" shows the server's response text or a default message, and
     * any other or missing status shows a generic error.
     */
    private void bind3(SuccessResponse body) {
        Log.e("arenaplay", "arenaplayerrorrrrrrrrrrr : " + body.getStatus());
        if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {
            String text = "Pancard Details have been successfully submitted. It will be verified within 24 hours";
            showpopup(text);
        } else if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("failure")) {
            if (body.getResponse() != null && body.getResponse().length() > 0) {
                errortext.setText(body.getResponse());
            } else {
                errortext.setText("Problem in submitting details. Try again or contact support team");
            }

            errortext.setVisibility(View.VISIBLE);
        } else {
            errortext.setText("Problem in updating pancard details. Try again or contact support team");
            errortext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies the status reply in three stages: upload setup, note display, then the layout choice
     * by verification status. A null body or a non-success status only raises the retry counter,
     * and from the third such reply it shows the unverified layout.
     */
    private void binddata1(PanDetailResponse panDetailResponse) {
        if (panDetailResponse != null) {
            if (panDetailResponse.getStatus() != null && panDetailResponse.getStatus().equalsIgnoreCase("success")) {

                if (panDetailResponse.getStorageurl() != null && panDetailResponse.getStorageurl().length() > 0) {
                    // Constants.storageurl is static, so this value is visible to every other user
                    // of Constants.
                    Constants.storageurl = panDetailResponse.getStorageurl();
                }

                if (panDetailResponse.getKey() != null && panDetailResponse.getKey().length() > 0) {
                    key = panDetailResponse.getKey();
                }

                if (panDetailResponse.getSecret() != null && panDetailResponse.getSecret().length() > 0) {
                    secret = panDetailResponse.getSecret();
                }

                // Built on every success reply, even when no S3 client is created.
                Uploadurl = userSharedPreferences.getUrl("imageuploadurl") + "pancarduploads/";

                // The client is built only when both key and secret are non-empty and not the
                // "notset" marker. Otherwise transferUtility stays null, and a later image pick
                // shows an error toast instead of uploading.
                if (panDetailResponse.getKey() != null && panDetailResponse.getKey().length() > 0 && !panDetailResponse.getKey().equalsIgnoreCase("notset") && panDetailResponse.getSecret() != null && panDetailResponse.getSecret().length() > 0 && !panDetailResponse.getSecret().equalsIgnoreCase("notset")) {

                    credentials = new BasicAWSCredentials(key, secret);
                    s3 = new AmazonS3Client(credentials);
                    transferUtility = TransferUtility.builder()
                            .s3Client(s3)
                            .context(VerifyPanDetailActivity.this)
                            .build();
                    // Points the S3 client at Uploadurl instead of its default endpoint.
                    s3.setEndpoint(Uploadurl);

                }


                // The red note appears only when deletedstatus is "yes" and a status text is
                // present; otherwise it is hidden.
                if (panDetailResponse.getDeletedstatus() != null && panDetailResponse.getDeletedstatus().equalsIgnoreCase("yes") && panDetailResponse.getStatustext() != null && panDetailResponse.getStatustext().length() > 0) {
                    notetext.setText("Note : " + panDetailResponse.getStatustext());
                    notetext.setTextColor(getResources().getColor(R.color.red));
                    notetext.setVisibility(View.VISIBLE);
                } else {
                    notetext.setVisibility(View.GONE);
                }

                // All styling of matchnotetext sits in one try block. A bad colour string,
                // malformed style JSON or non-numeric size stops the styling at that point and is
                // logged, and the note keeps whatever was applied before the failure.
                try {
                    if (panDetailResponse.getNote() != null) {
                        NoteModal notemodal = panDetailResponse.getNote();
                        if (notemodal.getN() != null && notemodal.getN().length() > 0) {
                            // The gradient and text colour are applied only when the start, end
                            // and text colours are all present. Color.parseColor accepts forms
                            // such as "#RRGGBB" and throws on strings it cannot parse.
                            if (notemodal.getSc() != null && notemodal.getSc().length() > 0 && notemodal.getEc() != null && notemodal.getEc().length() > 0 && notemodal.getTc() != null && notemodal.getTc().length() > 0) {
                                int[] colors = {Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())};
                                GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                gradientDrawable.setCornerRadius(0f);
                                matchnotetext.setBackground(gradientDrawable);

                                matchnotetext.setTextColor(Color.parseColor(notemodal.getTc()));
                            }


                            if (notemodal.getA() != null) {
                                if (notemodal.getA().equalsIgnoreCase("left")) {
                                    matchnotetext.setGravity(Gravity.LEFT);
                                } else if (notemodal.getA().equalsIgnoreCase("center")) {
                                    matchnotetext.setGravity(Gravity.CENTER);
                                } else if (notemodal.getA().equalsIgnoreCase("right")) {
                                    matchnotetext.setGravity(Gravity.RIGHT);
                                }
                            }

                            if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                                // style is a JSON object string with short keys: p for padding, m
                                // for margin, sl for single line, ts for text size, mq for
                                // marquee, b for bold and anim for blinking.
                                JsonObject obj2 = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                                if (obj2.get("p") != null && obj2.get("p").getAsString().length() > 0) {
                                    String piadding = obj2.get("p").getAsString();
                                    // split with limit -1 keeps empty parts, so ",8,," gives four
                                    // parts and padding of 15, 8, 15, 5 from the defaults. A value
                                    // with fewer than four parts throws
                                    // ArrayIndexOutOfBoundsException, which the catch below logs.
                                    // Values are pixels, the unit setPadding takes.
                                    String[] edgeinsets = piadding.split(",", -1);
                                    int leftpadding = edgeinsets[0] != null && edgeinsets[0].length() > 0 ? Integer.parseInt(edgeinsets[0]) : 15;
                                    int toppadding = edgeinsets[1] != null && edgeinsets[1].length() > 0 ? Integer.parseInt(edgeinsets[1]) : 5;
                                    int rightpadding = edgeinsets[2] != null && edgeinsets[2].length() > 0 ? Integer.parseInt(edgeinsets[2]) : 15;
                                    int bottompadding = edgeinsets[3] != null && edgeinsets[3].length() > 0 ? Integer.parseInt(edgeinsets[3]) : 5;
                                    matchnotetext.setPadding(leftpadding, toppadding, rightpadding, bottompadding);
                                } else {
                                    matchnotetext.setPadding(15, 5, 15, 5);
                                }

                                if (obj2.get("m") != null && obj2.get("m").getAsString().length() > 0) {
                                    String margin = obj2.get("m").getAsString();
                                    String[] edgeinsets = margin.split(",", -1);
                                    int leftmargin = edgeinsets[0] != null && edgeinsets[0].length() > 0 ? Integer.parseInt(edgeinsets[0]) : 0;
                                    int topmargin = edgeinsets[1] != null && edgeinsets[1].length() > 0 ? Integer.parseInt(edgeinsets[1]) : 0;
                                    int rightmargin = edgeinsets[2] != null && edgeinsets[2].length() > 0 ? Integer.parseInt(edgeinsets[2]) : 0;
                                    int bottommargin = edgeinsets[3] != null && edgeinsets[3].length() > 0 ? Integer.parseInt(edgeinsets[3]) : 0;

                                    // Margins are in pixels. The new params also reset the width
                                    // to MATCH_PARENT and the height to WRAP_CONTENT.
                                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                                    matchnotetext.setLayoutParams(params);
                                } else {
                                    ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(0, 0, 0, 0);
                                    matchnotetext.setLayoutParams(params);
                                }

                                // The mq step below always calls setSingleLine again, so the final
                                // line mode follows mq: only mq "y" leaves the note on a single
                                // line.
                                boolean singlelinecheck = obj2.get("sl") != null && obj2.get("sl").getAsString().equalsIgnoreCase("y");
                                matchnotetext.setSingleLine(singlelinecheck);

                                if (obj2.get("ts") != null && obj2.get("ts").getAsString().length() > 0) {
                                    // The size is in sp, the unit setTextSize(float) uses; the
                                    // default is 12.
                                    float textsize = Float.parseFloat(obj2.get("ts").getAsString());
                                    matchnotetext.setTextSize(textsize);
                                } else {
                                    matchnotetext.setTextSize(12);
                                }


                                if (obj2.get("mq") != null && obj2.get("mq").getAsString().equalsIgnoreCase("y")) {
                                    matchnotetext.setSingleLine(true);
                                    matchnotetext.setSelected(true);
                                } else {
                                    matchnotetext.setSingleLine(false);
                                    matchnotetext.setSelected(false);
                                }
                                //bold text
                                if (obj2.get("b") != null && obj2.get("b").getAsString().equalsIgnoreCase("y")) {
                                    matchnotetext.setTypeface(null, Typeface.BOLD);
                                } else {
                                    matchnotetext.setTypeface(null, Typeface.NORMAL);
                                }
                                //blinking animation
                                if (obj2.get("anim") != null && obj2.get("anim").getAsString().length() > 0) {
                                    Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                    anim.setDuration(3000); //You can manage the time of the blink with this parameter
                                    anim.setStartOffset(20);
                                    anim.setRepeatMode(Animation.REVERSE);
                                    anim.setRepeatCount(Animation.INFINITE);
                                    matchnotetext.startAnimation(anim);
                                }
                            } else {
                                // Without a style string, padding, line mode, size, selection and
                                // typeface get fixed defaults, while margins and colours keep
                                // their current values.
                                matchnotetext.setPadding(15, 5, 15, 5);
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setTextSize(12);
                                matchnotetext.setSelected(false);
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }


                            // Only notes with an img_type can be tapped. Missing match or contest
                            // ids become empty strings, which onclickHorizontal treats as absent,
                            // so it skips the targets that need ids.
                            if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                                matchnotetext.setClickable(true);
                                String matchid = notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0
                                        ? notemodal.getMatch_id() : "";
                                String conteid = notemodal.getContestid() != null && notemodal.getContestid().length() > 0
                                        ? notemodal.getContestid() : "";

                                matchnotetext.setOnClickListener(view -> handleNoteClick(notemodal, matchid, conteid, view));

                            } else {
                                matchnotetext.setClickable(false);
                            }
                            matchnotetext.setText(notemodal.getN());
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


                //check verification status
                if (panDetailResponse.getVerificationstatus() != null && (panDetailResponse.getVerificationstatus().equalsIgnoreCase("submitted") || panDetailResponse.getVerificationstatus().equalsIgnoreCase("pending"))) {
                    // Submitted or pending, but the image status is not "success": the entry form
                    // is shown and the method returns before the final hide.
                    if (!"success".equalsIgnoreCase(panDetailResponse.getImagestatus())) {
                        unverifiedlay.setVisibility(View.VISIBLE);
                        return;
                    }
                    submittedlay.setVisibility(View.VISIBLE);
                } else if (panDetailResponse.getVerificationstatus() != null && panDetailResponse.getVerificationstatus().equalsIgnoreCase("verified")) {
                    // Saves "verified" to the shared preferences.
                    userSharedPreferences.setPanverified("verified");
                    verifiedlay.setVisibility(View.VISIBLE);
                    verifiedname.setText(panDetailResponse.getName());
                    // Six asterisks are prefixed to whatever number the server returns.
                    pannumberverified.setText("******" + panDetailResponse.getPannumber());
                } else {
                    // Any other status, including null, shows the form. The rejection reason goes
                    // into errortext when the rejected status is "rejected" and a reason is given.
                    unverifiedlay.setVisibility(View.VISIBLE);
                    if (panDetailResponse.getRejectedstatus() != null && panDetailResponse.getRejectedstatus().length() > 0 && panDetailResponse.getRejectedstatus().equalsIgnoreCase("rejected") && panDetailResponse.getRejectedreason() != null && panDetailResponse.getRejectedreason().length() > 0) {
                        errortext.setVisibility(View.VISIBLE);
                        errortext.setText(panDetailResponse.getRejectedreason());
                    }

                    return;
                }

                // Reached only from the submitted and verified branches, so the form is hidden
                // only in those cases.
                unverifiedlay.setVisibility(View.GONE);
            } else {
                // The first and second failed replies raise the counter to 1 and 2 without
                // changing the UI, and the third shows the form. This method does not start
                // another fetch itself.
                if (getpandetail < 2) {
                    getpandetail = getpandetail + 1;
                } else {
                    unverifiedlay.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (getpandetail < 2) {
                getpandetail = getpandetail + 1;
            } else {
                unverifiedlay.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Asks only for CAMERA; the answer is delivered to onRequestPermissionsResult with request
     * code 14.
     */
    private void getcamerapermission() {
        ActivityCompat.requestPermissions(VerifyPanDetailActivity.this,
                new String[]{Manifest.permission.CAMERA},
                MY_PERMISSIONS_REQUEST_CAMERA_ONE);

    }


    /**
     * Shows a message dialog. Because setCancelable(false) runs last, neither back nor a touch
     * outside closes it; only its button does.
     */
    private void infodialog1(String message) {
        final Dialog dialog = new Dialog(VerifyPanDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = (TextView) dialog.findViewById(R.id.info);
        info.setText(message);
        Button gotit = (Button) dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!VerifyPanDetailActivity.this.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if (!this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Reached from the note's click listener and from invokeBinddata1Click below.
     */
    private void handleNoteClick(NoteModal notemodal, String matchid, String contestid, View view) {
        onclickHorizontal(notemodal.getImg_type(), matchid, contestid);
    }

    private void onPanInfoClick(View view) {
        // The banned-state text is read from the preferences each time the label is tapped.
        infodialog1("Since ArenaPlay involves money related transactions, It is mandatory for us to verify your PAN card to confirm you are above 18 years and not a resident of " + userSharedPreferences.getBannedstatedisplay());
    }

    private void onPickImageClick(View view) {
        startpick();
    }

    /**
     * Maps an image type, compared without regard to case, to a destination screen. id carries a
     * match id, game id, URL or amount, and id1 a league id, contest id or page name. Each branch
     * is a separate if, but the type strings all differ, so at most one matches, and an unknown
     * type does nothing.
     */
    private void onclickHorizontal(String imgtype, String id, String id1) {

        if (imgtype != null) {
            if (imgtype.equalsIgnoreCase("partner")) {
                Intent i = new Intent(VerifyPanDetailActivity.this, PartnerWithUs.class);
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("freeentry")) {
                Intent i = new Intent(VerifyPanDetailActivity.this, FreeEntryActivity.class);
                startActivity(i);
            }

            if (imgtype.equalsIgnoreCase("buypass")) {
                Intent i = new Intent(VerifyPanDetailActivity.this, BuyPassActivity.class);
                startActivity(i);
            }
            if (imgtype.equalsIgnoreCase("cricketfantasy")) {
                // Stores the favourite sport before the main screen opens on its fantasy tab.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("cricketcontest")) {
                // Targets that need ids require each id to be non-empty and not "notset";
                // otherwise the tap does nothing.
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(VerifyPanDetailActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("footballcontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(VerifyPanDetailActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddicontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(VerifyPanDetailActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (imgtype.equalsIgnoreCase("cricketsinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(VerifyPanDetailActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (imgtype.equalsIgnoreCase("footballsinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(VerifyPanDetailActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);

                }
            }
            if (imgtype.equalsIgnoreCase("kabaddisinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(VerifyPanDetailActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("gamecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(VerifyPanDetailActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("gamesinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(VerifyPanDetailActivity.this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", id);
                    intent.putExtra("contestid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, AddCashWalletActivity.class);
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    // A non-numeric amount is ignored and the deposit screen still opens without
                    // the extra. The key "amounttoaddd" is used exactly as spelled.
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(id));
                    } catch (NumberFormatException ignored) {
                    }
                }

                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(VerifyPanDetailActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("InApp")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                    intent.putExtra("weburl", id);
                    intent.putExtra("pagename", id1);
                    intent.putExtra("maintabindex", "InApp");
                    // The InApp and Web branches clear the task, so the main screen starts fresh
                    // and this screen leaves the back stack.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            if (imgtype.equalsIgnoreCase("Web")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(VerifyPanDetailActivity.this, MainActivity.class);
                    intent.putExtra("weburl", id);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Lists the states in a choice dialog. Tapping an item stores it in statestring and shows it
     * in the field, and the list dialog closes on that tap. Cancel keeps the earlier choice.
     */
    private void selectstatemethod() {
        //get only one list view and place in the alert dialog
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(VerifyPanDetailActivity.this);
        alertDialogBuilderUserInput.setTitle("Select State");
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                VerifyPanDetailActivity.this, android.R.layout.select_dialog_singlechoice);

        arrayAdapter.addAll(stateArray);
        alertDialogBuilderUserInput.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                if (!VerifyPanDetailActivity.this.isFinishing()) {
                    dialogInterface.dismiss();
                }
            }
        });
        alertDialogBuilderUserInput.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                statestring = arrayAdapter.getItem(which);
                state.setText(statestring);
            }
        });
        alertDialogBuilderUserInput.show();
    }


    /**
     * Shows a full-screen popup with the message. Its close button opens the verification screen
     * in a cleared task, so after a successful submit this screen is no longer on the back stack.
     */
    private void showpopup(String message) {

        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.emailverificationpopup, null);


        // create the popup window
        mPopupWindow = new PopupWindow(
                popupView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );
        // Outside touches are not accepted and the popup is focusable, so input stays inside the
        // popup until it is closed.
        mPopupWindow.setOutsideTouchable(false);

        mPopupWindow.setFocusable(true);

        mPopupWindow.setElevation(5.0f);

        TextView statusmsgtxt = popupView.findViewById(R.id.statusmsgtxt);
        statusmsgtxt.setText(message);

        Button emailverifyclose = (Button) popupView.findViewById(R.id.emailverifyclose);

        emailverifyclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing()) {
                    mPopupWindow.dismiss();
                    Intent intent = new Intent(VerifyPanDetailActivity.this, VerificationActivity.class);
                    intent.putExtra("backbutton", "set");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });

        // show the popup window
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }


    /**
     * Looks up the Uri's MIME type through the content resolver and maps it to an extension, for
     * example image/jpeg to jpg.
     */
    public String GetFileExtension(Uri uri) {

        ContentResolver contentResolver = getContentResolver();
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();

        // Returning the file Extension.
        return mimeTypeMap.getExtensionFromMimeType(contentResolver.getType(uri));

    }

    /**
     * Builds a two-button dialog. It is returned even when it was not shown because the activity
     * is finishing, so callers cannot assume it is visible.
     */
    private AlertDialog showDialogone(String title, String message, String positiveText, DialogInterface.OnClickListener positiveClickListener, String negativeText, DialogInterface.OnClickListener negativeClickListener, boolean iscancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(VerifyPanDetailActivity.this);
        builder.setCancelable(iscancelable);
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, positiveClickListener);
        builder.setNegativeButton(negativeText, negativeClickListener);
        builder.setMessage(message);
        AlertDialog dialog = builder.create();
        if (!VerifyPanDetailActivity.this.isFinishing()) {
            //show dialog
            dialog.show();
        }
        return dialog;
    }

    /**
     * Sets up the picker for free-style cropping from either the camera or the gallery. The built
     * intent goes to launcher instead of being started directly, so the result arrives in
     * handleCaptureResult.
     */
    private void startpick() {
        ImagePicker.Builder builder = new ImagePicker.Builder(this);
        builder.crop();
        builder.cropFreeStyle();
        builder.provider(ImageProvider.BOTH);
        builder.createIntent(new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent intent) {
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Static, so the bridge below can call it without an instance; the returned Uri is read only
     * on RESULT_OK.
     */
    private static void handleCaptureResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            Uri selectedImage = data.getData();

        }
    }

    /**
     * Handles a picked image delivered through the activity-result path. It marks the button as
     * uploaded, takes the extension from the file path and starts the S3 upload, keyed by the
     * user's unique id.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // ImagePicker.getFile gives the picked or captured file; a null file shows an
                // error toast.
                File file = ImagePicker.getFile(data);
                if (file != null) {
                    Toast.makeText(VerifyPanDetailActivity.this, "Image  captured", Toast.LENGTH_SHORT).show();
                    // The button turns green and reads uploaded before the transfer runs; actual
                    // completion is tracked by isSelect.
                    uploadimage.setBackgroundResource(R.drawable.green_btn);
                    uploadimage.setText("Image UPLOADED");
                    successsubmit.setVisibility(View.VISIBLE);
                    String path = file.getPath();
                    // Takes the text after the last dot: "/cache/img_1.jpg" gives "jpg". A path
                    // with no dot gives the whole path, because lastIndexOf returns -1.
                    extension = path.substring(path.lastIndexOf(".") + 1);
                    if (transferUtility != null && filePermission != null) {
                        // The object key is uniqueId.extension, so repeat uploads by the same user
                        // with the same extension reuse one key.
                        observer = transferUtility.upload("", userSharedPreferences.getUniqueId() + "." + extension, file, filePermission);
                        if (observer != null) {
                            observer.setTransferListener(new TransferListener() {
                                @Override
                                public void onStateChanged(int i, TransferState transferState) {
                                    // isSelect becomes true only when the observer reaches
                                    // COMPLETED; other states leave it unchanged.
                                    if (TransferState.COMPLETED.equals(observer.getState())) {
                                        isSelect = true;
                                    }
                                }

                                @Override
                                public void onProgressChanged(int i, long bytesCurrent, long bytesTotal) {

                                }

                                @Override
                                public void onError(int i, Exception e) {
                                    // Upload errors only show a toast; isSelect is not changed
                                    // here.
                                    Toast.makeText(VerifyPanDetailActivity.this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                                }
                            });
                        } else {
                            Toast.makeText(VerifyPanDetailActivity.this, "Problem in Uploading image please try again. If problem persists, contact support@arenaplay.example", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(VerifyPanDetailActivity.this, "Problem in Uploading image please try again. If problem persists, contact support@arenaplay.example", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(VerifyPanDetailActivity.this, "Problem in Uploading image please try again. If problem persists, contact support@arenaplay.example", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Set in binddata1, and null until a success reply carries a usable key and secret; observer
     * is reassigned on each upload.
     */
    BasicAWSCredentials credentials;
    AmazonS3Client s3;
    TransferUtility transferUtility;
    TransferObserver observer;

    /**
     * With "set", the verification screen is restarted in a cleared task and this screen finishes;
     * otherwise the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(VerifyPanDetailActivity.this, VerificationActivity.class);
            intent.putExtra("backbutton", "set");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Every menu item, including the up arrow, acts like back; the superclass result is returned
     * afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(VerifyPanDetailActivity.this, VerificationActivity.class);
            intent.putExtra("backbutton", "set");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Bridges for ActivityClickListener (note tap) and MultiTypeCallback (picker result).
    static void invokeBinddata1Click(VerifyPanDetailActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // These package-private static forwarders let other classes in this package reach the
        // private handlers.
        activity.handleNoteClick(note, matchid, contestid, view);
    }

    static void invokeOnActivityResult(ActivityResult result) {
        handleCaptureResult(result);
    }
}
