/*
 * Shows a screen where the user enters bank account details and an image for verification, or sees
 * the state of an earlier submission. On create it fetches the saved bank status from the server,
 * and bindBankDetailData then picks which of the verified, submitted or unverified layouts to
 * show. The same method styles an optional server-driven note and, when the reply carries usable
 * keys, builds the Amazon S3 TransferUtility. Tapping upload opens an image picker, the picked
 * file is sent to S3, and isSelect turns true once that transfer completes. The submit button
 * counts five checks on the form and calls submitBankDetails only when all of them pass; back, up
 * and note taps open other screens.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.Dialog;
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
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
import com.privitec.androidapp.modal.BankDetailResponse;
import com.privitec.androidapp.modal.NoteModal;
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
import okhttp3.MediaType;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * State is held in fields shared between the async callbacks and the click handlers: bankstaring,
 * extension and isSelect feed the submit check, while transferUtility and filePermission gate the
 * upload.
 */
public class VerifyBankDetailActivity extends AppCompatActivity {

    private EditText bankname;

    private TextInputLayout bankname_lay;
    private TextInputLayout nameonbankrecord;

    private TextInputLayout accountnumber;
    private TextInputLayout confirmaccountnumber;

    private TextInputLayout ifsccode;
    private Button submitbankdetail;

    private TextView errortext;

    private GeneralApiClient api;

    private TextView verifiedname;
    private TextView accountnumberverified;
    private TextView verifiedbankname;

    private LinearLayout verifiedlay;
    private LinearLayout submittedlay;
    private LinearLayout unverifiedlay;

    private TextView notetext;
    /**
     * Intent extra read in onCreate. When it equals "set" in any case, back and up restart
     * VerificationActivity in a cleared new task instead of popping this screen.
     */
    private String backbutton;

    private UserSharedPreferences userSharedPreferences;

    /**
     * Counts failed status replies in bindBankDetailData. While it is below 2 a failure only
     * increments it, and the unverified layout appears only after it has reached 2.
     */
    private int getbankdetailcount =0;

    /**
     * Bank names from the india_banks string array, offered as rows in openBankSelector.
     */
    private String[] bankarray;
    /**
     * Anchor view that the success PopupWindow in showpopup is centred on.
     */
    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;

    private Button uploadimage;
    private TextView successsubmit;
    /**
     * Shows the server-driven note, whose text, colours, padding, margins, alignment and tap
     * target all come from the NoteModal in bindBankDetailData.
     */
    TextView matchnotetext;

    /**
     * Built in bindBankDetailData only when the reply carries a non-empty key and secret, neither
     * of them "notset". It stays null otherwise, and onActivityResult then skips the upload.
     */
    TransferUtility transferUtility;
    AmazonS3Client s3;
    /**
     * Handle of the latest upload started in onActivityResult; the transfer listener reads the
     * state through this field rather than from its own argument.
     */
    TransferObserver observer;
    BasicAWSCredentials credentials;
    /**
     * Filled from the status reply only with non-empty values, so an empty or missing value keeps
     * whatever was stored before.
     */
    String key = "";
    String secret = "";
    /**
     * S3 endpoint, set in bindBankDetailData as the imageuploadurl preference followed by the
     * bankimageuploads/ path.
     */
    String Uploadurl = "";
    private CannedAccessControlList filePermission;  // access permission for uploading file

    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 456;
    private final int denaiedCount = 0;

    private final String[] permissions = {"Manifest.permission.WRITE_EXTERNAL_STORAGE", "Manifest.permission.CAMERA", "Manifest.permission.READ_EXTERNAL_STORAGE"};

    /**
     * Request code sent with the camera permission request in requestCameraPermission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA_ONE = 14 ;

    /**
     * Receives the result of the all-files-access settings screen opened from
     * openStoragePermissionPopup.
     */
    ActivityResultLauncher<Intent> activityResultLauncher;

    /**
     * Bank chosen in openBankSelector. It is empty until a row is picked, and the submit check
     * also rejects the text Select Bank.
     */
    private String bankstaring ="";
    /**
     * Turns true when the S3 upload of the picked image reaches COMPLETED, and also on any
     * non-null submit reply. The submit check counts the image only while this is true.
     */
    boolean isSelect=false;
    /**
     * File extension of the picked image, for example jpg. It is sent with the submit call and
     * forms part of the S3 object name, and it stays empty until an image is picked.
     */
    String extension="";

    /**
     * Binds views, sets up the action bar, starts the status fetch and wires the click handlers.
     * Both result launchers are registered here, before the activity starts, because
     * registerForActivityResult must be called at that point.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_bank_detail);

        bankname=findViewById(R.id.bankname);
        bankname_lay=findViewById(R.id.bankname_lay);
        nameonbankrecord=findViewById(R.id.nameonbankrecord);

        accountnumber=findViewById(R.id.accountnumber);
        confirmaccountnumber=findViewById(R.id.confirmaccountnumber);
        ifsccode=findViewById(R.id.ifsccode);
        submitbankdetail=findViewById(R.id.submitbankdetail);
        errortext=findViewById(R.id.errortext);
        verifiedname=findViewById(R.id.verifiedname);
        accountnumberverified=findViewById(R.id.accountnumberverified);
        verifiedbankname=findViewById(R.id.verifiedbankname);
        verifiedlay=findViewById(R.id.verifiedlay);
        submittedlay=findViewById(R.id.submittedlay);
        unverifiedlay=findViewById(R.id.unverifiedlay);
        notetext=findViewById(R.id.notetext);

        ActionBar actionBar = getSupportActionBar() ;
        // The up arrow enabled here is delivered as a menu item to onOptionsItemSelected.
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Bank Detail");



        backbutton = getIntent().getStringExtra("backbutton");

        userSharedPreferences = new UserSharedPreferences(VerifyBankDetailActivity.this);

        bankarray = getResources().getStringArray(R.array.india_banks);

        mRelativeLayout = findViewById(R.id.rl);

        uploadimage=findViewById(R.id.uploadimage);
        successsubmit=findViewById(R.id.successsubmit);
        matchnotetext=findViewById(R.id.matchnotetext);

        // The status fetch is asynchronous, and its reply is what may build the S3 client. An
        // image picked before that reply arrives therefore finds transferUtility null, and no
        // upload starts.
        getbankdetail();
        // Uploaded objects get the Private canned ACL. onActivityResult also needs this to be
        // non-null before it uploads.
        filePermission = CannedAccessControlList.Private;

        uploadimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchImagePicker();
            }
        });

        // Both the text field and its surrounding layout open the selector, so a tap anywhere on
        // the control works.
        bankname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBankSelector();
            }
        });

        bankname_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBankSelector();
            }
        });

        submitbankdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears errors left from an earlier tap so that only the current failures show.
                nameonbankrecord.setError(null);
                accountnumber.setError(null);
                confirmaccountnumber.setError(null);
                ifsccode.setError(null);
                bankname.setError(null);
                String nameonrecord = nameonbankrecord.getEditText().getText().toString();
                String accountnumber1 = accountnumber.getEditText().getText().toString();
                String confirmaccountnumber1 = confirmaccountnumber.getEditText().getText().toString();
                String ifsccode1 = ifsccode.getEditText().getText().toString();

                errortext.setVisibility(View.GONE);
                // conditiontodo counts the checks that pass. Five checks can each add one, so
                // submission needs all five. errormsg holds the text for errortext, while
                // per-field failures use setError instead.
                int conditiontodo = 0;
                String errormsg = "";

                // If either account field has text, both must match ignoring case; for example
                // 12345 with an empty confirm field fails with the mismatch message. When both are
                // empty, the error is set on the account field only.
                if(accountnumber1.length() >0 || confirmaccountnumber1.length()>0)
                {
                    if(accountnumber1.equalsIgnoreCase(confirmaccountnumber1))
                    {
                        conditiontodo+=1;
                    }else
                    {
                        errormsg ="Both Account Number should be same";
                    }
                }else
                {
                    accountnumber.setError("Please provide Bank Account Number");
                }

                // The image counts only when an extension exists and the upload has completed.
                // With no extension the upload message is used, unless the mismatch message is
                // already set. With an extension but isSelect still false, one check is missed and
                // no message is added.
                if (extension != null && extension.length() > 0) {
                    if (isSelect) conditiontodo += 1;
                } else {
                    if (errormsg == "") errormsg = "Please Upload valid image";
                }

                if(nameonrecord.length() >0)
                {
                    conditiontodo+=1;
                }else
                {
                    nameonbankrecord.setError("Please Provide Name as per Bank Details");
                }

                if(ifsccode1.length()>0)
                {
                    conditiontodo+=1;
                }else
                {
                    ifsccode.setError("Please provide IFSC code");
                }

                // Rejects a null or empty choice and the placeholder Select Bank in any case.
                if(bankstaring !=null && !bankstaring.equalsIgnoreCase("Select Bank") && bankstaring.length()>0)
                {
                    conditiontodo+=1;
                }else
                {
                    bankname.setError("Please Select Bank Name");
                }


                // For example, all fields filled and matching but the upload still running gives
                // 4. errortext then shows whatever errormsg holds, which may be empty.
                if(conditiontodo >=5)
                {
                    submitBankDetails(nameonrecord,accountnumber1,ifsccode1,bankstaring,extension);
                }else
                {
                    errortext.setText(errormsg);
                    errortext.setVisibility(View.VISIBLE);
                }
            }
        });

        // Runs only when the settings screen returns RESULT_OK and only on API 30 and up. If
        // all-files access is now granted, camera permission is requested when missing; otherwise
        // the storage popup is shown again. Below API 30 nothing happens.
        activityResultLauncher =
                registerForActivityResult(
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(@NonNull ActivityResult result) {

                                if (result.getResultCode()==RESULT_OK){

                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        if (Environment.isExternalStorageManager()) {
                                            if(!(ContextCompat.checkSelfPermission(VerifyBankDetailActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED))
                                            {
                                                //request camera permission
                                                requestCameraPermission();
                                            }
                                        } else {
                                            openStoragePermissionPopup();
                                        }
                                    }

                                }

                            }
                        });

        // Picker results launched through launcher are delivered to the static onPickResult.
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                VerifyBankDetailActivity::onPickResult
        );

    }

    ActivityResultLauncher<Intent> launcher;

    /**
     * Configures the picker for free-style cropping with both camera and gallery as sources.
     * createIntent passes the built intent to the callback, which starts it with launcher, so
     * launcher must already be registered; onCreate does that.
     */
    private void launchImagePicker() {
        ImagePicker.Builder imagePicker = new ImagePicker.Builder(this);
        imagePicker.crop();
        imagePicker.cropFreeStyle();
        imagePicker.provider(ImageProvider.BOTH);
        imagePicker.createIntent(new Function1<Intent, Unit>() {
            @Override
            public Unit invoke(Intent intent) {
                launcher.launch(intent);
                return Unit.INSTANCE;
            }
        });

    }

    // asks for all-files access, needed from Android 11 on
    private void openStoragePermissionPopup(){
        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        // setupDialogWindow is given the no-title feature and two false flags. The value it
        // returns has its gravity set to CENTER so the dialog sits mid-screen.
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false).gravity = Gravity.CENTER ;
        dialog.setContentView(R.layout.storage_permission_popup);
        Button gotIt = dialog.findViewById(R.id.gotit);
        ImageView closedialog = dialog.findViewById(R.id.closedialog);
        TextView tv = dialog.findViewById(R.id.info);
        tv.setText("To Upload Bank Details");

        gotIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // First opens the all-files-access settings page for this package. If that launch
                // throws, it falls back to the general all-files-access screen. Either result
                // comes back to activityResultLauncher.
                try {
                    Intent i = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    i.addCategory(Intent.CATEGORY_DEFAULT);
                    i.setData(Uri.parse(String.format("package:%s", VerifyBankDetailActivity.this.getApplicationContext().getPackageName())));
                    activityResultLauncher.launch(i);
                } catch (Exception e) {
                    Intent i = new Intent();
                    i.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activityResultLauncher.launch(i);
                }
            }
        });

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Skips showing the dialog while the activity is finishing, since its window may already
        // be going away.
        if (!this.isFinishing()) dialog.show();
    }



    /**
     * Fetches the user's bank status from the lambdmasteraurl service, using a bearer token, the
     * unique id and the app version. The busy screen is hidden on every outcome. Only a successful
     * HTTP reply reaches bindBankDetailData, so an HTTP error or a network failure changes no
     * layout and leaves getbankdetailcount alone.
     */
    private void getbankdetail() {
        ProgressDialogHandler.showBusyScreen(VerifyBankDetailActivity.this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<BankDetailResponse> callBack = api.getbankdetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        callBack.enqueue(new Callback<BankDetailResponse>() {
            @Override
            public void onResponse(@NonNull Call<BankDetailResponse> call, @NonNull Response<BankDetailResponse> response)
            {
                if(response.isSuccessful())
                {
                    BankDetailResponse bankDetailResponse = response.body();
                    bindBankDetailData(bankDetailResponse);
                }

                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(@NonNull Call<BankDetailResponse> call, @NonNull Throwable t)
            {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Posts the form fields and the image extension to the master service; the image itself goes
     * to S3 separately. The bankstaring and extension parameters shadow the fields of the same
     * names. An HTTP error or failure only hides the busy screen and shows no message.
     */
    private void submitBankDetails(String nameonrecord, String accountnumber1, String ifsccode1, String bankstaring, String extension) {
        ProgressDialogHandler.showBusyScreen(VerifyBankDetailActivity.this);
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        Call<SuccessResponse> callBack = api.submitbankdataaws("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), nameonrecord, accountnumber1, ifsccode1, bankstaring, extension, Constants.appversion);
        callBack.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(@NonNull Call<SuccessResponse> call, @NonNull Response<SuccessResponse> response) {
                if (response.isSuccessful()) {
                    // A failure to log the analytics event is recorded to Crashlytics instead, so
                    // it cannot stop the reply from being bound.
                    try {
                        Constants.logEvents(VerifyBankDetailActivity.this, Constants.submitbankid, "bank_submit", "bank_submit");
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().log("verifybank firebase log event : " + e);
                    }
                    bindSubmitResponse(response.body());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(@NonNull Call<SuccessResponse> call, @NonNull Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });

    }



    /**
     * Handles a picked image that reaches this override after super has run. It marks the upload
     * button, derives the extension and starts the S3 upload. Every path that does not start an
     * upload ends at the toast below, while a started upload returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with a non-OK code or no data is ignored without any message.
        if (resultCode == RESULT_OK && data != null) {
            File mFile = ImagePicker.getFile(data);
            if (mFile != null)
            {
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), mFile);
                Toast.makeText(VerifyBankDetailActivity.this, "Image  captured", Toast.LENGTH_SHORT).show();
                uploadimage.setBackgroundResource(R.drawable.green_btn);
                uploadimage.setText("Image UPLOADED");
                successsubmit.setVisibility(View.VISIBLE);
                String imagePath = mFile.getPath();
                // Takes the text after the last dot of the path, so /cache/crop_1.jpg gives jpg. A
                // path with no dot has lastIndexOf -1, so the whole path becomes the extension.
                extension = imagePath.substring(imagePath.lastIndexOf(".") + 1);

                // uploads file to s3 bucket
                if (transferUtility != null && filePermission != null) {
                    // The object name is the user's unique id plus the extension, for example
                    // u42.jpg, so a new pick with the same extension replaces that user's earlier
                    // object.
                    observer = transferUtility.upload(
                            "",
                            userSharedPreferences.getUniqueId()+"."+extension,     // file name with extension
                            mFile,
                            filePermission    //access permission of this file may be public or private
                    );
                    if (observer != null) {

                        observer.setTransferListener(new TransferListener() {
                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                // isSelect flips only on COMPLETED. Other states leave it false,
                                // so the submit check keeps failing until a transfer completes.
                                if (TransferState.COMPLETED.equals(observer.getState())) {
                                    isSelect=true;
                                }
                            }

                            @Override
                            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {

                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                // An upload error only shows a toast, so extension stays set and
                                // isSelect stays false.
                                Toast.makeText(VerifyBankDetailActivity.this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
                        // Skips the fallback error toast once an upload has started.
                        return;
                    }
                }

            }
            Toast.makeText(VerifyBankDetailActivity.this, "Problem in Uploading image please try again. If problem persists, contact support@company.example", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A success status in any case shows the popup and returns before errortext is touched. A
     * failure status shows the server's response text if it is non-empty, otherwise a generic
     * message. Any other status or a null body also gets a generic message, and every non-success
     * path ends by making errortext visible.
     */
    private void bindSubmitResponse(SuccessResponse successResponse){

        if(successResponse !=null)
        {
            // Any non-null reply sets isSelect whatever its status, so a later retry counts the
            // image without a new upload.
            isSelect=true;
            if(successResponse.getStatus() !=null && successResponse.getStatus().equalsIgnoreCase("success"))
            {
                showpopup("Successfully Submitted Bank Details");
                return;
            }else if(successResponse.getStatus() !=null && successResponse.getStatus().equalsIgnoreCase("failure"))
            {
                if(successResponse.getResponse() !=null && successResponse.getResponse().length() >0)
                {
                    errortext.setText(successResponse.getResponse());
                }else
                {
                    errortext.setText("Problem in submitting details. Try again or contact support team");
                }
            }
            else
            {
                errortext.setText("Problem in submitting bank details. Try again or contact support team");
            }
        }else
        {
            errortext.setText("Problem in submitting bank details. Try again or contact support team");
        }
        errortext.setVisibility(View.VISIBLE);
    }


    /**
     * Applies the status reply in three steps. It stores the storage url and keys and builds the
     * upload client, then styles and shows the note, and finally picks the layout from status and
     * verificationstatus. A null reply or a non-success status goes to the getbankdetailcount
     * branch instead of choosing a layout.
     */
    private void bindBankDetailData(BankDetailResponse response) {
        if (response != null) {

            // Overwrites the shared Constants.storageurl, but only with a non-empty value.
            if (response.getStorageurl() != null && response.getStorageurl().length() > 0)
                Constants.storageurl=response.getStorageurl();

            if (response.getKey() != null && response.getKey().length() > 0)
                key=response.getKey();

            if (response.getSecret() != null && response.getSecret().length() > 0)
                secret=response.getSecret();

            Uploadurl=userSharedPreferences.getUrl("imageuploadurl")+"bankimageuploads/";

            // The client is built only when both key and secret are non-empty and neither is
            // notset in any case. Otherwise transferUtility keeps its earlier value, which is null
            // on the first reply.
            if(response.getKey() != null && response.getKey().length() > 0 && !response.getKey().equalsIgnoreCase("notset") && response.getSecret() != null && response.getSecret().length() > 0 && !response.getSecret().equalsIgnoreCase("notset")) {
                credentials = new BasicAWSCredentials(key, secret);
                s3 = new AmazonS3Client(credentials);
                transferUtility = TransferUtility.builder().s3Client(s3).context(VerifyBankDetailActivity.this).build();
                s3.setEndpoint(Uploadurl);
            }

            // The red note shows only when deletedstatus is yes and statustext is non-empty; in
            // every other case it is hidden.
            if(response.getDeletedstatus() !=null && response.getDeletedstatus().equalsIgnoreCase("yes") && response.getStatustext() !=null && response.getStatustext().length() >0)
            {
                notetext.setText("Note : "+response.getStatustext());
                notetext.setTextColor(getResources().getColor(R.color.red));
                notetext.setVisibility(View.VISIBLE);
            }else
            {
                notetext.setVisibility(View.GONE);
            }

            // Any exception while styling the note lands in the catch below and hides the note
            // entirely. Causes include a bad colour string, malformed style JSON, a padding list
            // with fewer than four parts, or a non-numeric entry.
            try{
                if(response.getNote() !=null)
                {
                    NoteModal note = response.getNote();
                    if(note.getN() !=null && note.getN().length() >0)
                    {
                        // The gradient and text colour apply only when sc, ec and tc are all set.
                        // parseColor throws on a malformed value, which the catch turns into a
                        // hidden note.
                        if(note.getSc() !=null && note.getSc().length()>0 && note.getEc() !=null && note.getEc().length() >0 && note.getTc() !=null && note.getTc().length() >0) {
                            // The gradient runs left to right from sc to ec, with square corners.
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                            gd.setCornerRadius(0f);
                            matchnotetext.setBackground(gd);

                            matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                        }

                        // Alignment accepts left, center or right in any case; any other value
                        // leaves the current gravity unchanged.
                        if(note.getA() !=null)
                        {

                            if(note.getA().equalsIgnoreCase("left"))
                            {
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if(note.getA().equalsIgnoreCase("center"))
                            {
                                matchnotetext.setGravity(Gravity.CENTER);
                            }else if(note.getA().equalsIgnoreCase("right"))
                            {
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }

                        if(note.getStyle() !=null && note.getStyle().length() >0)
                        {
                            // style is a JSON object in string form. Keys p, m, sl, ts, mq, b and
                            // anim are read from it, and each falls back to a default when absent.
                            JsonObject stylejsonobj = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                            if(stylejsonobj.get("p") !=null && stylejsonobj.get("p").getAsString().length()>0)
                            {
                                // p lists left, top, right and bottom padding in pixels. The -1
                                // limit keeps empty slots, so an empty slot keeps its default:
                                // 10,,20,5 gives padding 10,5,20,5. Fewer than four parts makes
                                // split[n] throw, which hides the note.
                                String[] split = stylejsonobj.get("p").getAsString().split(",", -1);

                                int paddingleft = 15;
                                int paddingtop = 5;
                                int paddingright = 15;
                                int paddingbottom = 5;

                                if(split[0] !=null && split[0].length()>0)
                                {
                                    paddingleft = Integer.parseInt(split[0]);
                                }

                                if(split[1] !=null && split[1].length()>0)
                                {
                                    paddingtop = Integer.parseInt(split[1]);
                                }

                                if(split[2] !=null && split[2].length()>0)
                                {
                                    paddingright = Integer.parseInt(split[2]);
                                }

                                if(split[3] !=null && split[3].length()>0)
                                {
                                    paddingbottom = Integer.parseInt(split[3]);
                                }

                                matchnotetext.setPadding(paddingleft,paddingtop,paddingright,paddingbottom);
                            }else
                            {
                                // Without p, padding falls back to 15,5,15,5.
                                matchnotetext.setPadding(15,5,15,5);
                            }

                            if(stylejsonobj.get("m") !=null && stylejsonobj.get("m").getAsString().length()>0)
                            {
                                // m works like p but sets margins, which default to 0. They go on
                                // new LinearLayout params with full width and wrapped height,
                                // replacing the note's current params.
                                String[] split = stylejsonobj.get("m").getAsString().split(",", -1);
                                int paddingleft = 0;
                                int paddingtop = 0;
                                int paddingright = 0;
                                int paddingbottom = 0;

                                if(split[0] !=null && split[0].length()>0)
                                {
                                    paddingleft = Integer.parseInt(split[0]);
                                }

                                if(split[1] !=null && split[1].length()>0)
                                {
                                    paddingtop = Integer.parseInt(split[1]);
                                }

                                if(split[2] !=null && split[2].length()>0)
                                {
                                    paddingright = Integer.parseInt(split[2]);
                                }

                                if(split[3] !=null && split[3].length()>0)
                                {
                                    paddingbottom = Integer.parseInt(split[3]);
                                }
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                param.setMargins(paddingleft,paddingtop,paddingright,paddingbottom);
                                matchnotetext.setLayoutParams(param);
                            }else{
                                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                param.setMargins(0,0,0,0);
                                matchnotetext.setLayoutParams(param);
                            }

                            // sl set to y in any case turns single-line on. The mq step below
                            // calls setSingleLine again, so its value is the one that remains.
                            if(stylejsonobj.get("sl") !=null && stylejsonobj.get("sl").getAsString().equalsIgnoreCase("y"))
                            {
                                matchnotetext.setSingleLine(true);
                            }else
                            {
                                matchnotetext.setSingleLine(false);
                            }


                            if(stylejsonobj.get("ts") !=null && stylejsonobj.get("ts").getAsString().length() >0)
                            {
                                // ts is parsed as a float size in scaled pixels, for example 14 or
                                // 13.5, and defaults to 12. A non-numeric value throws into the
                                // catch.
                                matchnotetext.setTextSize(Float.parseFloat(stylejsonobj.get("ts").getAsString()));
                            }else
                            {
                                matchnotetext.setTextSize(12);
                            }

                            // mq set to y makes the note single-line and selects it. Selecting the
                            // view is what starts a marquee when the TextView uses marquee
                            // ellipsizing.
                            if(stylejsonobj.get("mq") !=null && stylejsonobj.get("mq").getAsString().equalsIgnoreCase("y"))
                            {
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else
                            {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }

                            if(stylejsonobj.get("b") !=null && stylejsonobj.get("b").getAsString().equalsIgnoreCase("y"))
                            {
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else
                            {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            // Any non-empty anim value starts an endless fade from 30% to full
                            // opacity over 3000 ms. The fade reverses each time and begins after a
                            // 20 ms offset.
                            if(stylejsonobj.get("anim") !=null && stylejsonobj.get("anim").getAsString().length() >0)
                            {
                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000);
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }
                        }else{
                            // With no style, the note gets the same defaults as the style
                            // branches, except that its margins keep their current values.
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // The note is tappable only when img_type is non-empty. Missing match or
                        // contest ids become empty strings, which onclickHorizontal treats as
                        // absent.
                        if(note.getImg_type() !=null && note.getImg_type().length() >0) {
                            matchnotetext.setClickable(true);
                            final String matchid1 = note.getMatch_id() !=null && note.getMatch_id().length() >0 ? note.getMatch_id() : "";
                            final String contestid1 = note.getContestid() !=null && note.getContestid().length() >0 ? note.getContestid() : "";

                            matchnotetext.setOnClickListener(v -> handleNoteClick(note,matchid1,contestid1,v));
                        }
                        else matchnotetext.setClickable(false);

                        // The text is set after all styling, and the view is made visible only on
                        // this path.
                        matchnotetext.setText(note.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }else
                    {
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }else
                {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }

            }catch(Exception e)
            {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }





            // Submitted or pending with imagestatus success shows submittedlay, and submitted or
            // pending without it shows unverifiedlay. Verified shows the masked details. Anything
            // else shows unverifiedlay, plus the rejection reason when rejectedstatus is rejected
            // and the reason is non-empty.
            if(response.getStatus() !=null && response.getStatus().equalsIgnoreCase("success"))
            {
                if(response.getVerificationstatus() !=null && (response.getVerificationstatus().equalsIgnoreCase("submitted") || response.getVerificationstatus().equalsIgnoreCase("pending")))
                {
                    // Comparing from the constant side makes a null imagestatus count as not
                    // success instead of throwing.
                    if("success".equalsIgnoreCase(response.getImagestatus()))
                    {
                        submittedlay.setVisibility(View.VISIBLE);
                    }else
                    {
                        unverifiedlay.setVisibility(View.VISIBLE);
                    }
                }else if(response.getVerificationstatus() !=null && response.getVerificationstatus().equalsIgnoreCase("verified"))
                {
                    verifiedlay.setVisibility(View.VISIBLE);
                    unverifiedlay.setVisibility(View.GONE);

                    verifiedname.setText(response.getName());
                    verifiedbankname.setText(response.getBankname());
                    // Shows ten asterisks followed by the account number exactly as the server
                    // sent it.
                    accountnumberverified.setText("**********"+response.getAccountnumber());
                }else
                {
                    unverifiedlay.setVisibility(View.VISIBLE);
                    if(response.getRejectedstatus() !=null && response.getRejectedstatus().length() >0 && response.getRejectedstatus().equalsIgnoreCase("rejected") && response.getRejectedreason() !=null && response.getRejectedreason().length()>0)
                    {
                        errortext.setVisibility(View.VISIBLE);
                        errortext.setText(response.getRejectedreason());
                    }
                }
            }else
            {
                // The first two failures only increment the counter, from 0 to 1 and then 1 to 2;
                // from the third failure on, unverifiedlay is shown. Each getbankdetail call
                // reaches this method at most once, and onCreate makes that call once.
                if(getbankdetailcount <2)
                {
                    getbankdetailcount+=1;
                }else
                {
                    unverifiedlay.setVisibility(View.VISIBLE);
                }
            }

        }
        else
        {
            // A null reply body follows the same counter rule.
            if(getbankdetailcount <2)
            {
                getbankdetailcount+=1;
            }else
            {
                unverifiedlay.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Asks only for CAMERA, under the request code MY_PERMISSIONS_REQUEST_CAMERA_ONE.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(VerifyBankDetailActivity.this,
                new String[] {Manifest.permission.CAMERA},
                MY_PERMISSIONS_REQUEST_CAMERA_ONE);
    }


    /**
     * Passes the note's img_type and the prepared ids on to onclickHorizontal.
     */
    private void handleNoteClick(NoteModal note, String matchid1, String contestid1, View view) {
        onclickHorizontal(note.getImg_type(),matchid1,contestid1 );
    }

    // result of the image picker launched through launcher
    static void onPickResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK) {
            Intent data = result.getData();
            Uri fileUri = data.getData();
        }
    }

    /**
     * Opens the screen named by contesttype, compared ignoring case. The checks are separate ifs,
     * but every name differs, so at most one matches and an unknown or null type does nothing.
     * Types that need an id require it to be non-empty and not notset, and open nothing otherwise.
     */
    private void onclickHorizontal(String contesttype, String matchidcon, String contestid){
        if(contesttype !=null){
            if( contesttype.equalsIgnoreCase("partner")){
                startActivity(new Intent(VerifyBankDetailActivity.this, PartnerWithUs.class));
            }
            if( contesttype.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(VerifyBankDetailActivity.this, FreeEntryActivity.class));
            }
            if( contesttype.equalsIgnoreCase("buypass")){
                startActivity(new Intent(VerifyBankDetailActivity.this, BuyPassActivity.class));
            }
            // Each fantasy type stores its sport in preferences before opening MainActivity on the
            // fantasy tab.
            if( contesttype.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent getMVP = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                getMVP.putExtra("maintabindex", "fantasy");
                getMVP.putExtra("backbutton", "set");
                startActivity(getMVP);
            }
            if( contesttype.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent getMVP = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                getMVP.putExtra("maintabindex", "fantasy");
                getMVP.putExtra("backbutton", "set");
                startActivity(getMVP);
            }
            if( contesttype.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent getMVP = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                getMVP.putExtra("maintabindex", "fantasy");
                getMVP.putExtra("backbutton", "set");
                startActivity(getMVP);
            }
            if( contesttype.equalsIgnoreCase("rummy")){
                Intent getMVP = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                getMVP.putExtra("maintabindex", "rummytab");
                getMVP.putExtra("backbutton", "set");
                startActivity(getMVP);
            }
            if( contesttype.equalsIgnoreCase("refer")){
                Intent getMVP = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                getMVP.putExtra("maintabindex", "refer");
                getMVP.putExtra("backbutton", "set");
                startActivity(getMVP);
            }
            if( contesttype.equalsIgnoreCase("missions")){
                Intent getMVP = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                getMVP.putExtra("maintabindex", "missions");
                getMVP.putExtra("backbutton", "set");
                startActivity(getMVP);
            }

            // Contest types need a match id, and the sport is stored before UpcomingLeagueActivity
            // opens with it.
            if( contesttype.equalsIgnoreCase("cricketcontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent getMVP = new Intent(VerifyBankDetailActivity.this, UpcomingLeagueActivity.class);
                    getMVP.putExtra("matchid", matchidcon);
                    getMVP.putExtra("backbutton", "set");
                    startActivity(getMVP);
                }
            }
            if( contesttype.equalsIgnoreCase("footballcontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent getMVP = new Intent(VerifyBankDetailActivity.this, UpcomingLeagueActivity.class);
                    getMVP.putExtra("matchid", matchidcon);
                    getMVP.putExtra("backbutton", "set");
                    startActivity(getMVP);

                }
            }
            if( contesttype.equalsIgnoreCase("kabaddicontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent getMVP = new Intent(VerifyBankDetailActivity.this, UpcomingLeagueActivity.class);
                    getMVP.putExtra("matchid", matchidcon);
                    getMVP.putExtra("backbutton", "set");
                    startActivity(getMVP);
                }
            }
            // Single-contest types also need a contest id, which is sent under the leagueid extra.
            if( contesttype.equalsIgnoreCase("cricketsinglecontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent getMVP = new Intent(VerifyBankDetailActivity.this, CashSingleLeagueActivity.class);
                    getMVP.putExtra("matchid", matchidcon);
                    getMVP.putExtra("leagueid", contestid);
                    getMVP.putExtra("backbutton", "set");
                    startActivity(getMVP);
                }
            }

            if( contesttype.equalsIgnoreCase("footballsinglecontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent getMVP = new Intent(VerifyBankDetailActivity.this, CashSingleLeagueActivity.class);
                    getMVP.putExtra("matchid", matchidcon);
                    getMVP.putExtra("leagueid", contestid);
                    getMVP.putExtra("backbutton", "set");
                    startActivity(getMVP);
                }
            }

            if( contesttype.equalsIgnoreCase("kabaddisinglecontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent getMVP = new Intent(VerifyBankDetailActivity.this, CashSingleLeagueActivity.class);
                    getMVP.putExtra("matchid", matchidcon);
                    getMVP.putExtra("leagueid", contestid);
                    getMVP.putExtra("backbutton", "set");
                    startActivity(getMVP);
                }
            }

            // For game types, matchidcon carries the game id, and the contest id is sent as
            // contestid.
            if( contesttype.equalsIgnoreCase("gamecontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset")) {
                    Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, GamesUpcomingLeagueActivity.class);
                    opencontestdetail.putExtra("gameid",matchidcon);
                    opencontestdetail.putExtra("backbutton", "set");
                    startActivity(opencontestdetail);
                }
            }

            if( contesttype.equalsIgnoreCase("gamesinglecontest")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, SingleLeagueActivity.class);
                    opencontestdetail.putExtra("gameid",matchidcon);
                    opencontestdetail.putExtra("contestid", contestid);
                    opencontestdetail.putExtra("backbutton", "set");
                    startActivity(opencontestdetail);
                }
            }

            if( contesttype.equalsIgnoreCase("mainactivity")){
                Intent mainactivity = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                mainactivity.putExtra("backbutton", "set");
                startActivity(mainactivity);
            }
            if( contesttype.equalsIgnoreCase("wallet")){
                Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, WalletActivity.class);
                opencontestdetail.putExtra("backbutton", "set");
                startActivity(opencontestdetail);
            }
            // matchidcon is parsed as the amount to add. A non-numeric value is ignored and the
            // wallet screen opens with no amount.
            if( contesttype.equalsIgnoreCase("deposit")){
                Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, AddCashWalletActivity.class);
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset")) try {
                    opencontestdetail.putExtra("amounttoaddd",Double.parseDouble(matchidcon));
                } catch (NumberFormatException ignored) {
                }
                startActivity(opencontestdetail);
            }
            if( contesttype.equalsIgnoreCase("verifyaccount")){
                Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, VerificationActivity.class);
                opencontestdetail.putExtra("backbutton", "set");
                startActivity(opencontestdetail);
            }
            if( contesttype.equalsIgnoreCase("offers")){
                Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, CouponsActivity.class);
                opencontestdetail.putExtra("backbutton", "set");
                startActivity(opencontestdetail);
            }

            // InApp passes matchidcon as the web url and contestid as the page name. InApp and Web
            // both clear the task, so this screen leaves the back stack.
            if( contesttype.equalsIgnoreCase("InApp")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                    intent.putExtra("weburl",matchidcon);
                    intent.putExtra("pagename",contestid);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            if( contesttype.equalsIgnoreCase("Web")){
                if(matchidcon !=null && matchidcon.length() >0 && !matchidcon.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(VerifyBankDetailActivity.this, MainActivity.class);
                    intent.putExtra("weburl",matchidcon);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Builds a two-button alert from the given texts and listeners. It is shown only when the
     * activity is not finishing, but the dialog is returned either way.
     */
    private AlertDialog showDialogone(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener, String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(cancelable);
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.setMessage(message);
        AlertDialog alertDialog = builder.create();
        if (!isFinishing()) alertDialog.show();
        return alertDialog;
    }

    /**
     * Lists bankarray as single-choice rows. Tapping a row stores it in bankstaring, writes it
     * into the field and closes the dialog. Cancel dismisses the dialog only while the activity is
     * not finishing.
     */
    private void openBankSelector() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(VerifyBankDetailActivity.this);
        dialog.setTitle("Select Bank");
        final ArrayAdapter<String> adpater = new ArrayAdapter<String>(VerifyBankDetailActivity.this,android.R.layout.select_dialog_singlechoice);
        adpater.addAll(bankarray);

        dialog.setNegativeButton("cancel", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (!VerifyBankDetailActivity.this.isFinishing())
                    arg0.dismiss();
            }
        });


        dialog.setAdapter(adpater, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes the adapter, which holds bankarray in the same order.
                        bankstaring = adpater.getItem(which);
                        bankname.setText(bankstaring);
                    }
                });
        dialog.show();
    }

    /**
     * Shows a full-screen popup with the message, centred on mRelativeLayout. Unless the activity
     * is finishing, its close button dismisses it and opens VerificationActivity in a new task,
     * clearing this one.
     */
    private void showpopup(String message){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);

        final View customView = inflater.inflate(R.layout.emailverificationpopup, null);

        mPopupWindow = new PopupWindow(customView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);

        // Outside touch, focus and elevation are set only on API 21 and up.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setElevation(5.0f);

        }

        TextView statusmsg = customView.findViewById(R.id.statusmsgtxt);

        statusmsg.setText(message);
        Button emailverifyclose = customView.findViewById(R.id.emailverifyclose);

        emailverifyclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!VerifyBankDetailActivity.this.isFinishing()) {
                    mPopupWindow.dismiss();
                    Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, VerificationActivity.class);
                    opencontestdetail.putExtra("backbutton", "set");
                    opencontestdetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(opencontestdetail);
                }
            }
        });

        //It will show a popup on the center of screen.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }


    /**
     * With backbutton set, back opens VerificationActivity in a cleared new task and finishes this
     * screen, so the user lands there instead of on the caller. Otherwise the default back
     * behaviour runs.
     */
    @Override
    public void onBackPressed() {
        if(backbutton !=null && backbutton.equalsIgnoreCase("set"))
        {
            Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, VerificationActivity.class);
            opencontestdetail.putExtra("backbutton", "set");
            opencontestdetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(opencontestdetail);
            finish();
        }else
        {
            super.onBackPressed();
        }
    }

    /**
     * Any selected item, including the up arrow enabled in onCreate, runs the same back logic as
     * onBackPressed. The superclass result is still returned.
     */
    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        if(backbutton !=null && backbutton.equalsIgnoreCase("set"))
        {
            Intent opencontestdetail = new Intent(VerifyBankDetailActivity.this, VerificationActivity.class);
            opencontestdetail.putExtra("backbutton", "set");
            opencontestdetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(opencontestdetail);
            finish();
        }else {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    // Bridge for ActivityClickListener (note tap).
    static void handleNoteClick(VerifyBankDetailActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Static entry point that forwards to the instance method on the given activity; a null
        // activity throws a NullPointerException.
        activity.handleNoteClick(note, matchid, contestid, view);
    }
}
