/*
 * Runs the identity (KYC) verification form: name, ID type and number, date of birth, state,
 * postal code, email, address and ID images. On creation it fetches the user's KYC record. That
 * record picks the unverified, submitted or verified layout, supplies S3 credentials for image
 * uploads and may style a tappable note bar. Each picked image is uploaded to S3 under the user's
 * unique id plus "front." or "back." and its extension, and only a completed upload sets the flag
 * that validation requires. Submission validates every field and posts the data, and the reply
 * leads to a success popup, an Aadhar OTP popup flow or an error line.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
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
import android.os.CountDownTimer;
import android.os.Environment;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import com.github.dhaval2404.imagepicker.ImagePicker;
import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import kotlin.Unit;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import androidx.core.app.ActivityCompat;
import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;

import androidx.appcompat.app.AlertDialog;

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
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Keeps form input, upload flags and the current popup in fields, so network callbacks, upload
 * listeners and click handlers all read and write the same shared state rather than per-request
 * values.
 */
public class VerifyKycDetails extends AppCompatActivity {

    /**
     * Back-image slot. The back button calls startpick(200), and both result handlers treat 200 as
     * the Aadhar back image, uploading under the "back." key and setting backextension.
     */
    public static final int AADHAR_REQUEST_CODE = 200;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 456;
    /**
     * Request code sent with the CAMERA permission request in getcamerapermission.
     */
    private static final int MY_PERMISSIONS_REQUEST_CAMERA_ONE = 14;
    /**
     * Front-image slot. The front button always calls startpick(100) for Aadhar and PAN alike, so
     * a PAN image travels the front-image path and sets extension and isSelect.
     */
    public static final int PAN_REQUEST_CODE = 100;

    /**
     * Anchor view for every PopupWindow.showAtLocation call; each popup is centred over it.
     */
    private RelativeLayout mRelativeLayout;

    /**
     * Holds the most recently built popup. Each popup method assigns a new window here, and click
     * handlers call dismiss through this field, so they close whichever popup was assigned last.
     */
    private PopupWindow mPopupWindow;

    private EditText pancardname, dob, pancardnumber, kycproofnumber, state, pincode, address, kycemail;
    private Button submitpandetail;
    private TextView errortext,successsubmit,pannumberverified,verifiedname,notetext,whyverfiy;
    /**
     * Counts KYC detail responses that were null or not "success". The first two only increment
     * it, and from the third such response on, binddata1 shows the unverified layout.
     */
    private int getpandetail = 0;
    private LinearLayout unverifiedlay,verifiedlay,submittedlay;
    /**
     * dateofbirth stays empty until the date picker sets it as year-month-day without zero
     * padding, and statestring stays empty until a state is chosen; either empty value fails
     * submitValidation.
     */
    private String dateofbirth = "",name,statestring="";
    /**
     * Value of the "backbutton" intent extra. When it equals "set" in any case, back and toolbar
     * navigation restart MainActivity in a cleared task instead of just leaving this screen.
     */
    private String backbutton;
    /**
     * Loaded from the india_states array resource in onCreate and listed by selectstatemethod.
     */
    private String[] stateArray;
    private String kycnumber,addresstext,pincodetext,emailidtext;
    private Spinner kyctype;
    private ArrayList<String> kyctypearray;
    /**
     * Slot chosen by the last startpick call, 100 for front and 200 for back, and -1 until then.
     * onActivityResult branches on this value rather than on its requestCode parameter.
     */
    private int selectedrequestcode = -1;

    private UserSharedPreferences userSharedPreferences;

    /**
     * kyctypestring mirrors the spinner label and decides which upload buttons show and which
     * validation rules apply. errortextstring keeps the message of the last failed check in
     * submitValidation.
     */
    private String kyctypestring="Aadhar Card",errortextstring="";

    // aws stuff
    String key = "";
    /**
     * key (above) and secret are overwritten only by non-empty values from the KYC details
     * response. binddata1 builds S3 credentials from them unless either value is "notset".
     */
    String secret = "";
    /**
     * Endpoint for the S3 client. binddata1 builds it as the "imageuploadurl" preference value
     * with "kycuploads" appended.
     */
    String Uploadurl="";

    /**
     * Retrofit service, recreated from the "lambdmasteraurl" base URL before every request rather
     * than built once.
     */
    private GeneralApiClient api;
    BasicAWSCredentials credentials;
    AmazonS3Client s3;
    /**
     * Stays null until binddata1 receives a key and secret that are non-empty and not "notset".
     */
    TransferUtility transferUtility;
    /**
     * Latest started transfer. Front and back uploads both store their observer here, and their
     * listeners read the transfer state from this field whenever a state change arrives.
     */
    TransferObserver observer;
    private Button uploadimagefront,uploadimageback;
    /**
     * Set true only when the front-image transfer reports COMPLETED. submitValidation counts the
     * front image only while this is true and extension is non-empty.
     */
    boolean isSelect = false;
    /**
     * Extension taken after the last dot of the picked front file's path, so ".../img.jpg" gives
     * "jpg". It is used in the upload key and sent to the server on submit; backextension does the
     * same for the back image.
     */
    String extension = "";
    String backextension = "";
    /**
     * Back-image counterpart of isSelect, set only when the back transfer completes. Only Aadhar
     * submissions require it.
     */
    private boolean isBackSelect = false;

    /**
     * Access control applied to every upload. onCreate sets it to CannedAccessControlList.Private,
     * so each uploaded object gets S3's private canned ACL.
     */
    private CannedAccessControlList filePermission;

    /**
     * Note bar that binddata1 styles and fills from the response's note object; it is hidden when
     * there is no note text.
     */
    TextView matchnotetext;

    /**
     * Receives image picker results. It is registered in onCreate because activity result
     * launchers must be registered before the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> launcher;


    /**
     * Binds views and starts the KYC details fetch. It then wires the ID-type spinner, upload
     * buttons, date and state pickers and submit button, and registers both result launchers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_verify_kyc_details);
        pancardname = findViewById(R.id.pancardname);
        pancardnumber = findViewById(R.id.pancardnumber);
        dob = findViewById(R.id.dob);
        whyverfiy = findViewById(R.id.whyverfiy);
        notetext = findViewById(R.id.notetext);
        state = findViewById(R.id.state);
        pincode = findViewById(R.id.pincode);
        address = findViewById(R.id.address);
        kycemail = findViewById(R.id.kycemail);
        submitpandetail = findViewById(R.id.submitpandetail);
        errortext = findViewById(R.id.errortext);
        kycproofnumber = findViewById(R.id.kycproofnumber);
        unverifiedlay = findViewById(R.id.unverifiedlay);
        verifiedlay = findViewById(R.id.verifiedlay);
        submittedlay = findViewById(R.id.submittedlay);
        verifiedname = findViewById(R.id.verifiedname);
        mRelativeLayout = findViewById(R.id.rl);
        pannumberverified = findViewById(R.id.pannumberverified);
        uploadimagefront = findViewById(R.id.uploadimagefront);
        uploadimageback =  findViewById(R.id.uploadimageback);
        successsubmit =  findViewById(R.id.successsubmit);
        kyctype = findViewById(R.id.kyctype);
        matchnotetext = findViewById(R.id.matchnotetext);

        ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        // Up navigation is handled by onOptionsItemSelected, which treats every menu item as back.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Verify your detail");

        // Created before getpandetail because that call reads the base URL, login token and unique
        // id from these preferences.
        userSharedPreferences = new UserSharedPreferences(this);

        // Asynchronous: the reply arrives later through binddata1, which shows the right layout
        // and builds the S3 uploader. Until then transferUtility is null.
        getpandetail();

        // Underlines the whole link text by spanning 0 to its length.
        SpannableString content = new SpannableString("Why should i submit my KYC details?");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        whyverfiy.setText(content);

        Intent intent = getIntent();
        // Read once here and compared with "set" by onBackPressed and onOptionsItemSelected.
        backbutton = intent.getStringExtra("backbutton");

        filePermission = CannedAccessControlList.Private;

        // Explains why KYC is needed. The excluded-state text is read from preferences when the
        // link is tapped, not when the screen opens.
        whyverfiy.setOnClickListener(i->{
            infodialog1("Since ArenaPlay involves money related transactions, It is mandatory for us to verify your KYC details to confirm you are above 18 years and not a resident of " + userSharedPreferences.getBannedstatedisplay());
        });

        stateArray = getResources().getStringArray(R.array.india_states);

        kyctypearray = new ArrayList<>();

        // The order gives spinner positions 0 placeholder, 1 Aadhar and 2 PAN. Handlers compare
        // labels, not positions, so renaming an entry also means changing the string checks here,
        // in submitValidation and in the upload listeners.
        kyctypearray.add("Select ID Type");
        kyctypearray.add("Aadhar Card");
        kyctypearray.add("Pan Card");

        // Application of the Array to the Spinner
        ArrayAdapter items = new ArrayAdapter(this, android.R.layout.simple_spinner_item, kyctypearray);
        items.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        kyctype.setAdapter(items);

        kyctype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int item, long id) {

                // The stored label drives both the button setup below and the later validation
                // branch.
                kyctypestring       = parent.getItemAtPosition(item).toString();

                // Aadhar needs two images, so both upload buttons are relabelled and shown.
                if(kyctypestring.equalsIgnoreCase("Aadhar Card")){
                    uploadimagefront.setText("Upload aadhar front image");
                    uploadimageback.setText("Upload aadhar Back image");

                    uploadimagefront.setVisibility(View.VISIBLE);
                    uploadimageback.setVisibility(View.VISIBLE);
                }
                else if(kyctypestring.equalsIgnoreCase("Pan Card")){
                    uploadimagefront.setText("Upload Pancard Image");

                    uploadimagefront.setVisibility(View.VISIBLE);
                    uploadimageback.setVisibility(View.GONE);
                }
                else{
                    uploadimagefront.setVisibility(View.GONE);
                    uploadimageback.setVisibility(View.GONE);
                }



            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // The front and back buttons differ only in the slot code they hand to startpick.
        uploadimagefront.setOnClickListener(view -> {
            startpick(100);
        });

        uploadimageback.setOnClickListener(view -> {
            startpick(200);
        });

        // All field checks and the submission call go through submitValidation.
        submitpandetail.setOnClickListener(v->{
            submitValidation(v);
        });

        // Opens a date picker whose initial and latest selectable date is today minus 18 years, so
        // a younger date of birth cannot be picked.
        dob.setOnClickListener(i->{

            final Calendar calendar = Calendar.getInstance();
            // The calendar shifted back 18 years here is reused below as the picker's maximum
            // date.
            calendar.add(Calendar.YEAR,-18);
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int date = calendar.get(Calendar.DATE);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int yr, int month, int date_day) {
                    // month arrives zero-based from DatePicker, so it indexes this array directly:
                    // month 2 gives "Mar".
                    String months[] = {"Jan","Feb","Mar","Apr","May","Jun","Jul","Aug","Sep","Oct","Nov","Dec"};

                    // Display form. For example, year Y, month 2 and day 5 show "5 Mar Y".
                    String mdate = ""+date_day+" "+months[month]+" "+yr;

                    dob.setText(mdate);

                    // The server form adds 1 to the zero-based month and does not pad, so the same
                    // pick becomes "Y-3-5".
                    dateofbirth = ""+yr+"-"+(month+1)+"-"+date_day;

                }
            },year,month,date);

            datePickerDialog.setTitle("Select date");
            // Caps selection at the 18-years-ago moment computed above.
            datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
            datePickerDialog.show();

        });


        // The chosen state is stored by the dialog in selectstatemethod, not read back from this
        // field.
        state.setOnClickListener(i->{
            selectstatemethod();
        });

        // Handles the return from the all-files-access settings screen opened by
        // Showstoragepermission, acting only on RESULT_OK and Android 11 or newer. If storage
        // access is now granted, camera permission is requested when missing; if not, the storage
        // dialog is shown again.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            if (Environment.isExternalStorageManager()) {
                                if (checkCallingOrSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                    getcamerapermission();
                                }
                            } else {
                                //request for the permission
                                Showstoragepermission();
                            }
                        }

                    }
                }
            });

        // Every picker result goes to handleUploadResult.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> handleUploadResult(result));

    }

    /**
     * Runs every check, even after earlier ones fail, and counts the passes. Each failure
     * overwrites errortext, so the message left showing is that of the last failed check. The pass
     * count is then compared with the number of checks that apply to the chosen ID type.
     */
    private void submitValidation(View view) {
        // Clears field error icons from a previous attempt before rechecking.
        pancardname.setError(null);
        kycproofnumber.setError(null);
        dob.setError(null);
        pancardnumber.setError(null);
        pincode.setError(null);
        address.setError(null);
        kycemail.setError(null);

        // Reset so that only failures from this attempt set the message shown below.
        errortextstring = "";

        name = pancardname.getText().toString();

        kycnumber = kycproofnumber.getText().toString();

        pincodetext = pincode.getText().toString();

        addresstext = address.getText().toString();

        emailidtext = kycemail.getText().toString();

        // Number of passed checks. Aadhar needs all 11 checks that apply to it and PAN all 10.
        int validationcount = 0;

        if(name.length() > 0){
            validationcount++;
        }
        else{
            errortextstring = "Please Provide name as on Id Proof";
            errortext.setText("Please Provide name as on Id Proof");
            pancardname.setError("Please Provide name as on Id Proof");
            errortext.setVisibility(View.VISIBLE);
        }

        if(kycnumber.length() > 0){
            validationcount++;
        }
        else{
            errortextstring = "Please Provide Aadhar card number as on Id Proof";
            errortext.setText("Please Provide Aadhar card number as on Id Proof");
            kycproofnumber.setError("Please Provide Aadhar card number as on Id Proof");
            errortext.setVisibility(View.VISIBLE);
        }

        // The front image counts only after its upload completed (isSelect) and an extension was
        // recorded, so an image that is picked but still uploading fails here.
        if(extension != null && extension.length() > 0 && isSelect){
            validationcount++;
        }
        else{
            errortextstring = "Please Upload AADHAR front image";
            errortext.setText("Please Upload AADHAR back image");
            errortext.setVisibility(View.VISIBLE);
        }

        // The back image is required only for Aadhar, adding one check that PAN lacks.
        if(kyctypestring.equalsIgnoreCase("Aadhar Card")){
            if(backextension != null && backextension.length() > 0 && isBackSelect){
                validationcount++;
            }
            else{
                errortextstring = "Please Upload AADHAR back image";
                errortext.setText("Please Upload AADHAR back image");
                errortext.setVisibility(View.VISIBLE);
            }

        }

        if(kyctypestring.equalsIgnoreCase("Aadhar Card")){

            // The Aadhar number must be exactly 12 characters, all digits: an 11-digit entry fails
            // on length, and 11 digits plus a letter fails the digit check.
            if(kycnumber.length() == 12){
                if(TextUtils.isDigitsOnly(kycnumber)){
                    validationcount++;
                }
                else{
                    errortextstring = "Aadhar number should contain only digits";
                    errortext.setText("Aadhar number should contain only digits");
                    errortext.setVisibility(View.VISIBLE);
                }
            }
            else{
                errortextstring = "Aadhar card number should be 12 digits ";
                errortext.setText("Aadhar card number should be 12 digits");
                errortext.setVisibility(View.VISIBLE);
            }
        }
        else if(kyctypestring.equalsIgnoreCase("Pan Card")){

            // The PAN number is checked for length only, so any 10 characters pass.
            if(kycnumber.length() == 10){
                validationcount++;
            }
            else{
                errortextstring = "Pan card number should be 10 characters";
                errortext.setText("Pan card number should be 10 characters");
                errortext.setVisibility(View.VISIBLE);
            }
        }


        // Fails both when no state was picked and when the picked entry is a "select state"
        // placeholder.
        if(statestring.length() > 0 && !statestring.equalsIgnoreCase("select state")){
            validationcount++;
        }
        else{
            state.setError("Please Select State");
            errortextstring = "Please Select State";
            errortext.setText("Please Select State");
            errortext.setVisibility(View.VISIBLE);
        }

        // Checks the value stored by the date picker, not the text of the dob field.
        if(dateofbirth.length() > 0){
            validationcount++;
        }
        else{
            dob.setError("Please provide date of birth");
            errortextstring = "Please provide date of birth";
            errortext.setText("Please provide date of birth");
            errortext.setVisibility(View.VISIBLE);
        }

        if(pincodetext != null && pincodetext.length() > 0){
            validationcount++;
        }
        else{
            pincode.setError("Please provide postal code");
            errortextstring = "Please provide postal code";
            errortext.setText("Please provide postal code");
            errortext.setVisibility(View.VISIBLE);
        }

        // The email must be non-empty and must match Android's EMAIL_ADDRESS pattern through
        // isValidEmail; the two failures give different messages.
        if(emailidtext != null && emailidtext.length() > 0){

            if(isValidEmail(emailidtext)){
                validationcount++;
            }else{
                String emailerror = "Please provide valid Email ID";
                kycemail.setError(emailerror);
                errortextstring = emailerror;
                errortext.setText(errortextstring);
                errortext.setVisibility(View.VISIBLE);
            }

        }
        else{
            String emailerror = "Please provide Email ID";
            kycemail.setError(emailerror);
            errortextstring = emailerror;
            errortext.setText(errortextstring);
            errortext.setVisibility(View.VISIBLE);
        }


        if(addresstext != null && addresstext.length() > 0){
            validationcount++;
        }
        else{
            address.setError("Please provide address");
            errortextstring = "Please provide address";
            errortext.setText("Please provide address");
            errortext.setVisibility(View.VISIBLE);
        }

        // Rejects the spinner placeholder and also a "KYC Type" label.
        if(kyctypestring.length() > 0 && !kyctypestring.equalsIgnoreCase("Select ID Type") && !kyctypestring.equalsIgnoreCase("KYC Type")){
            validationcount++;
        }
        else{
            errortextstring = "Please select ID Type";
            errortext.setText("Please select ID Type");
            errortext.setVisibility(View.VISIBLE);
        }

        // The Aadhar checks counted are name, number, front image, back image, 12-digit number,
        // state, date of birth, postal code, email, address and ID type, 11 in all. Any miss
        // returns with the last failure message, or a generic one if none was recorded.
        if (kyctypestring.equalsIgnoreCase("Aadhar Card")) {
            if (validationcount < 11) {
                if(errortextstring != null && errortextstring.length() > 0){
                    errortext.setText(errortextstring);
                    errortext.setVisibility(View.VISIBLE);
                }else {
                    errortext.setText("Please Fill all the data");
                    errortext.setVisibility(View.VISIBLE);
                }
                return;
            }


        } else if (kyctypestring.equalsIgnoreCase("Pan Card")) {

            // PAN counts the same checks without the back image, and with the 10-character rule in
            // place of the 12-digit one, so 10 in total.
            if (validationcount < 10) {
                if(errortextstring != null && errortextstring.length() > 0){
                    errortext.setText(errortextstring);
                    errortext.setVisibility(View.VISIBLE);
                }else {
                    errortext.setText("Please Fill all the data");
                    errortext.setVisibility(View.VISIBLE);
                }
                return;
            }
            // Clears the error line before a PAN submission goes out.
            errortextstring = "";
            errortext.setText(errortextstring);
            errortext.setVisibility(View.GONE);

        } else {
            // Placeholder ID type: nothing is submitted, whatever else passed.
            errortext.setText("Please Fill all the data");
            errortext.setVisibility(View.VISIBLE);
            return;
        }

        // Reached only when every applicable check passed. It sends the field values and the
        // recorded image extensions; the images themselves were uploaded earlier.
        submitkyctoaws(name,statestring,dateofbirth,kyctypestring,kycnumber,extension,backextension,addresstext,pincodetext,emailidtext);
    }

    /**
     * Restarts VerificationActivity as the only activity in a new task and passes
     * "backbutton"="set". Clearing the task also removes this activity.
     */
    private void ReloadActivity(){
        Intent intent = new Intent(VerifyKycDetails.this,VerificationActivity.class);
        intent.putExtra("backbutton","set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(intent);
    }

    /**
     * Handles picker results. It checks the result, reads the file through ImagePicker and records
     * its extension. It then starts an S3 upload whose listener updates the button, message and
     * flag once the upload completes.
     */
    private void handleUploadResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            try {

                // Dereferences the returned intent, so a null intent throws here and ends in the
                // catch below.
                result.getData().getData();

                File file;

                if(result.getResultCode() == PAN_REQUEST_CODE){
                    file = ImagePicker.getFile(result.getData());

                    if(file == null){
                        Toast.makeText(this, "Problem in Uploading image please try again. If problem persists, contact support@arenaplay.example", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Toast.makeText(this, "Image  captured", Toast.LENGTH_SHORT).show();

                    String path = file.getPath();
                    // Takes the text after the last dot of the path, so ".../IMG_1.jpg" gives
                    // "jpg". A path with no dot yields the whole path, because lastIndexOf returns
                    // -1 and substring starts at 0.
                    extension = path.substring(path.lastIndexOf(".") + 1);

                    // The uploader stays null until binddata1 has accepted credentials; without it
                    // the image cannot be uploaded, so the user is told to retry.
                    if(transferUtility == null || filePermission == null){
                        Toast.makeText(this, "Problem in Uploading image please try again. If problem persists, contact support@arenaplay.example", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    else {
                        // The object key is the user's unique id plus "front." and the extension,
                        // so a new front upload for the same user and extension replaces the
                        // earlier object.
                        observer = transferUtility.upload(
                                "", userSharedPreferences.getUniqueId() + "front." + extension,
                                file, filePermission
                        );

                        if (observer == null) {
                            Toast.makeText(this, "Problem in Uploading image please try again. If problem persists, contact support@arenaplay.example", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        observer.setTransferListener(new TransferListener() {

                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                // The listener fires on every state change. Only COMPLETED marks
                                // the image usable for submission, so failed or cancelled
                                // transfers leave isSelect false.
                                if (TransferState.COMPLETED.equals(observer.getState())) {
                                    // Handle a completed upload.

                                    isSelect = true;
                                    // Button and message wording follow the ID type selected when
                                    // the upload finishes, not when it started.
                                    if(kyctypestring.equalsIgnoreCase("Aadhar Card")){
                                        uploadimagefront.setBackgroundResource(R.drawable.green_btn);
                                        uploadimagefront.setText("Front Image uploaded");
                                        successsubmit.setText("Aadhar front image successfully uploaded");
                                    }
                                    else if(kyctypestring.equalsIgnoreCase("Pan Card")){
                                        uploadimagefront.setBackgroundResource(R.drawable.green_btn);
                                        uploadimagefront.setText("Pancard Image uploaded");

                                        uploadimagefront.setVisibility(View.VISIBLE);
                                        uploadimageback.setVisibility(View.GONE);

                                    }
                                    successsubmit.setVisibility(View.VISIBLE);


                                }
                            }

                            @Override
                            public void onProgressChanged(int id, long current, long total) {
                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                Toast.makeText(VerifyKycDetails.this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                            }

                        });
                    }
                }

                if(result.getResultCode() == AADHAR_REQUEST_CODE){

                    file = ImagePicker.getFile(result.getData());
                    if(file == null){
                        Toast.makeText(this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    Toast.makeText(this, "Image  captured", Toast.LENGTH_SHORT).show();
                    successsubmit.setVisibility(View.VISIBLE);

                    String path = file.getPath();
                    // The back extension is recorded before the upload finishes, but isBackSelect
                    // stays false until completion, so submission still waits for it.
                    backextension = path.substring(path.lastIndexOf(".") + 1);

                    // The "back." key keeps this object apart from the same user's front image.
                    observer = transferUtility.upload(
                            "", userSharedPreferences.getUniqueId() + "back." + backextension,
                            file, filePermission
                    );



                    observer.setTransferListener(new TransferListener(){

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            // Completion sets isBackSelect and reports both Aadhar images as
                            // uploaded.
                            if (TransferState.COMPLETED.equals(observer.getState())) {
                                // Handle a completed upload.

                                isBackSelect = true;
                                uploadimageback.setBackgroundResource(R.drawable.green_btn);
                                System.out.println("back image upload 1");
                                uploadimageback.setText("Back Image uploaded");
                                successsubmit.setText("Aadhar front and back image successfully uploaded");
                                successsubmit.setVisibility(View.VISIBLE);

                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long current, long total) {
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            Toast.makeText(VerifyKycDetails.this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                        }

                    });



                }

            } catch (Exception e) {
                // Any exception in this handler, including a null result intent, is only printed;
                // the user sees no message.
                e.printStackTrace();
            }
        }
    }

    /**
     * Shown when submission replies "enterotp". It displays the entered ID number and offers three
     * choices: request an OTP, edit the details through resubmitkyc, or close after a
     * confirmation.
     */
    private void showpopup1() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.kyc_choice,null);

        // Full-screen popup, made focusable so its buttons receive input.
        mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //Here we call setElevation and pass a dp value
            mPopupWindow.setElevation(5.0f);
        }

        TextView aadhaarnumbertext = (TextView)customView.findViewById(R.id.aadhaarnumbertext);
        TextView aadhaarnumberedit = (TextView)customView.findViewById(R.id.aadhaarnumberedit);

        Button verifywithaadhaar = (Button) customView.findViewById(R.id.verifywithaadhaar);
        Button verifywithpan = (Button) customView.findViewById(R.id.verifywithpan);
        ImageView closebutton = (ImageView) customView.findViewById(R.id.close);

        // Shows the number captured by the last submitValidation call.
        aadhaarnumbertext.setText(kycnumber);

        // Requests an OTP; a success reply opens showpopupkycotp.
        verifywithaadhaar.setOnClickListener(v->{
            onverifywithaadhaarclick();
        });

        closebutton.setOnClickListener(i->{
            onclosebuttonclick();
        });

        // Asks the server to reset the submission; on success the verification screen is
        // restarted.
        aadhaarnumberedit.setOnClickListener(v -> {
            resubmitkyc();
        });

        // Shown on top of the current content without dismissing any earlier popup.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    /**
     * Confirmation before leaving the OTP flow. Yes restarts VerificationActivity in a cleared
     * task, and cancel closes only this confirmation.
     */
    private void onclosebuttonclick() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.kycchoiseclosebutton,null);

        mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        mPopupWindow.setElevation(5.0f);

        Button kyccloseyes = (Button) customView.findViewById(R.id.kyccloseyes);
        Button kycclosecancel = (Button) customView.findViewById(R.id.kycclosecancel);

        kyccloseyes.setOnClickListener(v->{
            // mPopupWindow now refers to this confirmation, so dismiss closes it and not the popup
            // underneath; the cleared task then removes this screen.
            mPopupWindow.dismiss();
            Intent intent = new Intent(VerifyKycDetails.this,VerificationActivity.class);
            intent.putExtra("backbutton","set");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });

        kycclosecancel.setOnClickListener(v->{
            mPopupWindow.dismiss();
        });

        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    /**
     * OTP entry popup. It starts a 60-second countdown, verifies the entered code, and lets the
     * user resend, edit the details or close.
     */
    private void showpopupkycotp() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.kyc_otp_popup,null);

        mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //Here we call setElevation and pass a dp value
            mPopupWindow.setElevation(5.0f);
        }

        TextView aadhaarnumbertext = (TextView)customView.findViewById(R.id.aadhaarnumbertext);
        TextView aadhaarnumberedit = (TextView)customView.findViewById(R.id.aadhaarnumberedit);
        ImageView closebutton = (ImageView) customView.findViewById(R.id.close);
        EditText kycotpenter = (EditText) customView.findViewById(R.id.kycotpenter);
        Button verifyaadhaarotp = (Button) customView.findViewById(R.id.verifyaadhaarotp);
        TextView otpcountdown = (TextView) customView.findViewById(R.id.otpcountdown);
        TextView otpresend = (TextView) customView.findViewById(R.id.otpresend);

        // The countdown hides itself and reveals the resend link after 60 seconds.
        OTPcountdown(otpcountdown,otpresend);

        aadhaarnumbertext.setText(kycnumber);

        verifyaadhaarotp.setOnClickListener(v->{

            // At least 4 characters are required before the server is called; shorter input only
            // shows a toast.
            if(kycotpenter.getText().length() > 3){
                onkycotpverifyclick(kycotpenter.getText().toString());
            }
            else{
                Toast.makeText(this, "Enter valid OTP", Toast.LENGTH_SHORT).show();
            }

        });

        aadhaarnumberedit.setOnClickListener(v -> {
            resubmitkyc();
        });

        otpresend.setOnClickListener(v -> {
            // Resend repeats the OTP request, and a success opens a fresh OTP popup with a new
            // countdown on top of this one.
            onverifywithaadhaarclick();
        });

        closebutton.setOnClickListener(i->{
            onclosebuttonclick();
        });

        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    /**
     * Counts down 60 seconds in 1-second ticks and writes the whole seconds left; integer division
     * turns 59400 ms into "  59 sec". At the end it hides the counter and shows the resend link.
     */
    private void OTPcountdown(TextView otpcountdown, TextView otpresend) {
        CountDownTimer mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            public void onTick(long millisUntilFinished) {
                otpcountdown.setText("  " + millisUntilFinished / 1000 + " sec");
            }

            public void onFinish() {
                otpcountdown.setVisibility(View.GONE);
                otpresend.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    /**
     * Requests an Aadhar OTP for the number from the last submission, sending a bearer token and
     * the user's unique id.
     */
    private void onverifywithaadhaarclick() {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        String token = "Bearer " + userSharedPreferences.getLogintoken();
        api.getkycotp("application/json",token, userSharedPreferences.getUniqueId(),kycnumber,Constants.appversion)
            .enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    // Non-2xx replies only hide the busy screen; a body reaches bind3 only on a
                    // successful response.
                    if (response.isSuccessful()) {
                        bind3(response.body());
                    }

                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    // On network failure it hides the busy screen and shows a generic toast.
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(VerifyKycDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

    }

    /**
     * Opens the OTP popup only for a "success" status. Other statuses get a toast, and a null body
     * does nothing.
     */
    private void bind3(SuccessResponse body) {

        if(body != null){
            if(body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")){
                showpopupkycotp();
            }else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Asks the server to reset the KYC submission; bind5 restarts the verification screen on
     * success.
     */
    private void resubmitkyc() {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        String token = "Bearer " + userSharedPreferences.getLogintoken();
        api.resubmitkyc("application/json",token,userSharedPreferences.getUniqueId(),Constants.appversion)
            .enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if (response.isSuccessful()) {
                        bind5(response.body());
                    }

                    ProgressDialogHandler.hideBusyScreen();

                }
                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(VerifyKycDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

    }

    /**
     * On "success" it restarts VerificationActivity through ReloadActivity. Other statuses get a
     * toast, and a null body does nothing.
     */
    private void bind5(SuccessResponse body) {

        if(body != null){
            if(body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")){
                ReloadActivity();
            }else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Sends the entered OTP with the user's unique id; bind4 interprets the reply.
     */
    private void onkycotpverifyclick(String otp) {


        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        String token = "Bearer " + userSharedPreferences.getLogintoken();
        api.submitkycotp("application/json",token, userSharedPreferences.getUniqueId(),otp,Constants.appversion)
            .enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if (response.isSuccessful()) {
                        bind4(response.body());
                    }

                    ProgressDialogHandler.hideBusyScreen();

                }
                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(VerifyKycDetails.this, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            });

    }

    /**
     * Handles three outcomes. "success" restarts VerificationActivity in a cleared task,
     * "wrongotp" shows a toast and leaves the OTP popup open for another try, and anything else
     * shows a generic error.
     */
    private void bind4(SuccessResponse body) {

        if(body != null){
            if(body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")){
                Intent intent = new Intent(VerifyKycDetails.this,VerificationActivity.class);
                intent.putExtra("backbutton","set");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                startActivity(intent);
            }else if(body.getStatus() != null && body.getStatus().equalsIgnoreCase("wrongotp")){
                Toast.makeText(this, "Incorrect OTP", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this, "Something went wrong", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Message popup shown after a successful submission; its close button restarts
     * VerificationActivity in a cleared task.
     */
    private void showpopupold(String message) {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.emailverificationpopup,null);

        mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //Here we call setElevation and pass a dp value
            mPopupWindow.setElevation(5.0f);
        }

        TextView statusmsgtxt = (TextView)customView.findViewById(R.id.statusmsgtxt);

        statusmsgtxt.setText(message);

        Button emailverifyclose = (Button)customView.findViewById(R.id.emailverifyclose);

        emailverifyclose.setOnClickListener(i->{
            // Skips dismissing and navigating when the activity is already finishing.
            if(!isFinishing()){
                mPopupWindow.dismiss();
                Intent intent = new Intent(this,VerificationActivity.class);
                intent.putExtra("backbutton","set");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        });

        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    /**
     * Shown when submission replies "verified"; closing it restarts MainActivity in a cleared
     * task.
     */
    private void showpopupverified() {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.kycverifiedpopup,null);

        mPopupWindow = new PopupWindow(customView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            //Here we call setElevation and pass a dp value
            mPopupWindow.setElevation(5.0f);
        }

        Button Close = (Button)customView.findViewById(R.id.close);

        Close.setOnClickListener(i->{

            if(!isFinishing()){
                mPopupWindow.dismiss();
                Intent intent = new Intent(this,MainActivity.class);
                intent.putExtra("backbutton","set");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        });

        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    /**
     * Fetches the user's KYC record and upload configuration, which binddata1 applies. Non-2xx
     * replies and failures only hide the busy screen and leave the layouts as inflated.
     */
    private void getpandetail() {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        String token = "Bearer " + userSharedPreferences.getLogintoken();
        api.getkycdetails("application/json",token, userSharedPreferences.getUniqueId(),Constants.appversion)
            .enqueue(new Callback<PanDetailResponse>() {
                @Override
                public void onResponse(Call<PanDetailResponse> call, Response<PanDetailResponse> response) {
                    if (response.isSuccessful()) {
                        // Only successful responses reach binddata1, whose null-body branch
                        // handles an empty body.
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
     * Stores the slot in selectedrequestcode, then builds an ImagePicker request and launches it
     * through launcher.
     */
    private void startpick(int requestCode) {

        try {

            // Set before launching so the result handlers know which image is coming back.
            selectedrequestcode     = requestCode;


            ImagePicker.Builder config = new ImagePicker.Builder(this);

            // crop() turns on cropping, and cropFreeStyle() lets the user choose any aspect ratio.
            config.crop();

            config.cropFreeStyle();

            // BOTH lets the user pick either the camera or the gallery.
            config.provider(ImageProvider.BOTH);

            // createIntent builds the picker intent and hands it to this callback, which starts it
            // through launcher.
            config.createIntent(intent->{

                launcher.launch(intent);

                // The library's callback is a Kotlin function type, so it must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });

        }catch (Exception e){

            // Builder or launch failures are logged to Firebase and reported with a toast; the
            // slot already stored stays set.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            Toast.makeText(this,"Something went wrong. Try again",Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Sends the validated form fields and image extensions to the server; bind2 interprets the
     * status.
     */
    private void submitkyctoaws(
        String name,String state,String dateofbirth,String kyctype,String kycnumber,String extension,String backextension,
        String addresstext,String pincodetext,String emailidtext
    ) {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        String token = "Bearer " + userSharedPreferences.getLogintoken();
        api.submitkycdataaws(
            "application/json",token,userSharedPreferences.getUniqueId(),name,state,dateofbirth,kyctype,kycnumber,extension,
            backextension,addresstext,pincodetext,emailidtext,Constants.appversion
        ).enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if (response.isSuccessful()) {

                        try{
                            // Analytics logging is wrapped so that its failure is only logged to
                            // Crashlytics and never stops bind2 from running.
                            Constants.logEvents(VerifyKycDetails.this, Constants.submitkycid,"kyc_submit","kyc_submit");
                        }catch (Exception e){
                            FirebaseCrashlytics.getInstance().log("verifykyc firebase log event : "+e);
                        }

                        bind2(response.body());
                    }

                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    // A network failure only hides the busy screen, and the form stays filled for
                    // another attempt.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });

    }

    /**
     * Maps the submission status. "success" shows the submitted popup and stores "submitted",
     * "enterotp" starts the OTP popup, and "verified" shows the verified popup and stores
     * "verified"; these three return early. "failure" shows the server's response text or a
     * generic message, and any other status or a null body shows the generic message. Every
     * non-returning branch ends with the error line made visible.
     */
    private void bind2(SuccessResponse pandetailchecked) {
        if(pandetailchecked != null) {
            if (pandetailchecked.getStatus() != null && pandetailchecked.getStatus().equalsIgnoreCase("success")) {
                showpopupold("Kyc Details submitted successfully. It will be verified within 24 hours");
                userSharedPreferences.setKycverified("submitted");
                return;
            }
            else if (pandetailchecked.getStatus() != null && pandetailchecked.getStatus().equalsIgnoreCase("enterotp")) {
                showpopup1();
                return;
            }
            else if (pandetailchecked.getStatus() != null && pandetailchecked.getStatus().equalsIgnoreCase("verified")) {
                showpopupverified();
                userSharedPreferences.setKycverified("verified");
                return;
            }
            else if (pandetailchecked.getStatus() != null && pandetailchecked.getStatus().equalsIgnoreCase("failure")) {
                if(pandetailchecked.getResponse() != null && pandetailchecked.getResponse().length() > 0){
                    errortext.setText(pandetailchecked.getResponse());
                }
                else{
                    errortext.setText("Problem in submitting details. Try again or contact support team");
                }
            }
            else {
                errortext.setText("Problem in submitting details. Try again or contact support team");
            }
        }
        else{
            errortext.setText("Problem in submitting details. Try again or contact support team");
        }
        errortext.setVisibility(View.VISIBLE);

    }

    /**
     * Applies the KYC details response in this order: storage URL and upload credentials, the S3
     * uploader, the deleted-account note, note bar styling, the number field, and finally which of
     * the unverified, submitted and verified layouts is shown.
     */
    private void binddata1(PanDetailResponse panDetailResponse) {

        if(panDetailResponse != null){
            if(panDetailResponse.getStorageurl() != null && panDetailResponse.getStorageurl().length() > 0){
                // Stored in a static field of Constants, so other screens see the last value
                // received here.
                Constants.storageurl    = panDetailResponse.getStorageurl();
            }

            if(panDetailResponse.getKey() != null && panDetailResponse.getKey().length() > 0){
                key     = panDetailResponse.getKey();
            }

            if(panDetailResponse.getSecret() != null && panDetailResponse.getSecret().length() > 0){
                secret     = panDetailResponse.getSecret();
            }

            Uploadurl       = userSharedPreferences.getUrl("imageuploadurl")+"kycuploads";

            // The uploader is built only when key and secret are both non-empty and neither is
            // "notset"; otherwise transferUtility keeps its previous value, which is null on first
            // load.
            if (panDetailResponse.getKey() != null && panDetailResponse.getKey().length() > 0 && !panDetailResponse.getKey().equalsIgnoreCase("notset") &&
                panDetailResponse.getSecret() != null && panDetailResponse.getSecret().length() > 0 && !panDetailResponse.getSecret().equalsIgnoreCase("notset")){

                credentials     = new BasicAWSCredentials(key, secret);
                s3              = new AmazonS3Client(credentials);

                transferUtility = TransferUtility.builder()
                    .s3Client(s3)
                    .context(this)
                    .build();

                // The endpoint is set on the same client that the TransferUtility wraps, so
                // uploads go to Uploadurl.
                s3.setEndpoint(Uploadurl);

            }


            // The red note appears only when the deleted status is "yes" and a status text exists;
            // otherwise the note is hidden.
            if(panDetailResponse.getDeletedstatus() != null && panDetailResponse.getDeletedstatus().equalsIgnoreCase("yes")
                && panDetailResponse.getStatustext() != null && panDetailResponse.getStatustext().length() > 0){
                String finalnotetext =  "Note : "+panDetailResponse.getStatustext();

                notetext.setText(finalnotetext);
                notetext.setTextColor(getResources().getColor(R.color.red));
                notetext.setVisibility(View.VISIBLE);
            }else{
                notetext.setVisibility(View.GONE);
            }

            // All note handling sits in one try. A bad color, malformed style JSON or non-numeric
            // padding stops the rest of the note styling and is logged to Firebase. The number and
            // layout steps below still run.
            try {

                if(panDetailResponse.getNote() != null){
                    NoteModal note = panDetailResponse.getNote();

                    if(note.getN() != null && note.getN().length() > 0){

                        // The gradient and text color are applied only when all three color
                        // strings are present. Color.parseColor throws on a malformed value such
                        // as "red1", and the surrounding catch handles it.
                        if(note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0
                            && note.getTc() != null && note.getTc().length() > 0) {
                            GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                            gd.setCornerRadius(0f);

                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                        }

                        // Alignment accepts left, center or right in any case; other values keep
                        // the current gravity.
                        if(note.getA() != null){
                            if(note.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            }
                            else if(note.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            }
                            else if(note.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }

                        }

                        // The style is a JSON object string, and each key below falls back to a
                        // default when absent. With no style at all, the else branch resets
                        // padding, single line, size, selection and typeface.
                        if(note.getStyle() != null && note.getStyle().length() > 0){
                            JsonObject styleobject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                            if(styleobject.get("p") != null && styleobject.get("p").getAsString().length() > 0){
                                // The split limit of -1 keeps empty fields, so "10,,10," gives
                                // four parts and the empty ones keep their defaults, producing
                                // padding 10,5,10,5. Fewer than four parts throw
                                // ArrayIndexOutOfBoundsException, which the catch below handles.
                                String paddingarray[] = styleobject.get("p").getAsString().split(",", -1);

                                int pleft = 15,ptop = 5,pright = 15,pbottom = 5;

                                if(paddingarray[0] != null && paddingarray[0].length() > 0){
                                    pleft = Integer.parseInt(paddingarray[0]);
                                }
                                if(paddingarray[1] != null && paddingarray[1].length() > 0){
                                    ptop = Integer.parseInt(paddingarray[1]);
                                }
                                if(paddingarray[2] != null && paddingarray[2].length() > 0){
                                    pright = Integer.parseInt(paddingarray[2]);
                                }
                                if(paddingarray[3] != null && paddingarray[3].length() > 0){
                                    pbottom = Integer.parseInt(paddingarray[3]);
                                }

                                matchnotetext.setPadding(pleft,ptop,pright,pbottom);
                            }else{
                                matchnotetext.setPadding(15,5,15,5);
                            }


                            if(styleobject.get("m") != null && styleobject.get("m").getAsString().length() > 0) {
                                // Margins use the same four-part comma format with defaults of 0,
                                // and "0,8" throws because it has too few parts. Either branch
                                // gives the view new match-width, wrap-height LinearLayout params.
                                String marginarray[] = styleobject.get("m").getAsString().split(",", -1);

                                int mleft = 0, mtop = 0, mright = 0, mbottom = 0;

                                if (marginarray[0] != null && marginarray[0].length() > 0) {
                                    mleft = Integer.parseInt(marginarray[0]);
                                }
                                if (marginarray[1] != null && marginarray[1].length() > 0) {
                                    mtop = Integer.parseInt(marginarray[1]);
                                }
                                if (marginarray[2] != null && marginarray[2].length() > 0) {
                                    mright = Integer.parseInt(marginarray[2]);
                                }
                                if (marginarray[3] != null && marginarray[3].length() > 0) {
                                    mbottom = Integer.parseInt(marginarray[3]);
                                }

                                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                textViewParams.setMargins(mleft, mtop, mright, mbottom);

                                matchnotetext.setLayoutParams(textViewParams);
                            }
                            else{
                                LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                textViewParams.setMargins(0, 0, 0, 0);

                                matchnotetext.setLayoutParams(textViewParams);
                            }

                            // The "mq" step below runs later and its else branch turns single line
                            // off again, so "sl" only takes effect when "mq" is also "y".
                            if(styleobject.get("sl") != null && styleobject.get("sl").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                            }

                            // The size is parsed as a float in sp and defaults to 12.
                            if(styleobject.get("ts") != null && styleobject.get("ts").getAsString().length() > 0){

                                matchnotetext.setTextSize(Float.parseFloat(styleobject.get("ts").getAsString()));
                            }else{
                                matchnotetext.setTextSize(12);
                            }

                            // Single line together with setSelected(true) lets a
                            // marquee-ellipsized TextView scroll, so both are set when "mq" is
                            // "y".
                            if(styleobject.get("mq") != null && styleobject.get("mq").getAsString().equalsIgnoreCase("y")){

                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }


                            if(styleobject.get("b") != null && styleobject.get("b").getAsString().equalsIgnoreCase("y")){

                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            // Any non-empty "anim" value starts an endless fade between 30% and
                            // full opacity, 3000 ms each way, after a 20 ms offset.
                            if(styleobject.get("anim") != null && styleobject.get("anim").getAsString().length() > 0){


                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000); //You can manage the time of the blink with this parameter
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);

                            }

                        }
                        else{
                            // With no style string, padding, size and typeface return to their
                            // defaults so values from an earlier response do not linger.
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // A non-empty target type makes the bar tappable. Match and contest ids
                        // default to empty strings, which onclickHorizontal treats as absent.
                        if(note.getImg_type() != null && note.getImg_type().length() > 0){
                            matchnotetext.setClickable(true);
                            String matchid          = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                            String contestid        = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";

                            matchnotetext.setOnClickListener(v -> onclickHorizontal(note.getImg_type(), matchid, contestid));
                        }else{
                            matchnotetext.setClickable(false);
                        }

                        matchnotetext.setText(note.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }
                    else{
                        // Empty note text hides the bar.
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }
                else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                // Only the note bar is affected; the rest of the response is still applied.
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            // Pre-fills the number field, and adds the verified icons when its status is
            // "verified".
            if(panDetailResponse.getPaytmnumber() != null && panDetailResponse.getPaytmnumber().length() > 0){
                pancardnumber.setText(panDetailResponse.getPaytmnumber());

                if(panDetailResponse.getPaytmverificationstatus() != null && panDetailResponse.getPaytmverificationstatus().equalsIgnoreCase("verified")){
                    pancardnumber.setCompoundDrawablesWithIntrinsicBounds(R.drawable.paytmicon,0, R.drawable.verify, 0);
                }
            }
            if(panDetailResponse.getStatus() != null && panDetailResponse.getStatus().equalsIgnoreCase("success")) {
                // Submitted or pending with image status "success" shows only the submitted
                // layout. If the images are not yet successful, the unverified layout is shown so
                // the user can upload again, and the other layouts are left as they are.
                if (panDetailResponse.getVerificationstatus() != null && (panDetailResponse.getVerificationstatus().equalsIgnoreCase("submitted") || panDetailResponse.getVerificationstatus().equalsIgnoreCase("pending"))) {
                    if("success".equalsIgnoreCase(panDetailResponse.getImagestatus())){
                        submittedlay.setVisibility(View.VISIBLE);
                        unverifiedlay.setVisibility(View.GONE);
                        verifiedlay.setVisibility(View.GONE);
                    }else{
                        unverifiedlay.setVisibility(View.VISIBLE);
                    }

                } else if (panDetailResponse.getVerificationstatus() != null && panDetailResponse.getVerificationstatus().equalsIgnoreCase("verified")) {
                    // For verified, the flag is stored in preferences and only the verified layout
                    // is shown, with the name and number.
                    userSharedPreferences.setKycverified("verified");
                    verifiedlay.setVisibility(View.VISIBLE);
                    submittedlay.setVisibility(View.GONE);
                    unverifiedlay.setVisibility(View.GONE);
                    verifiedname.setText(panDetailResponse.getName());
                    pannumberverified.setText(panDetailResponse.getPaytmnumber());
                } else {

                    // Any other status shows the form. If the record is marked "rejected" and has
                    // a reason, the reason appears in the error line.
                    unverifiedlay.setVisibility(View.VISIBLE);
                    if(panDetailResponse.getRejectedstatus() != null && panDetailResponse.getRejectedstatus().length() >0
                        && panDetailResponse.getRejectedstatus().equalsIgnoreCase("rejected")
                        && panDetailResponse.getRejectedreason() != null && panDetailResponse.getRejectedreason().length() > 0){
                        errortext.setVisibility(View.VISIBLE);
                        errortext.setText(panDetailResponse.getRejectedreason());

                    }

                }
            }
            else{
                // The first two non-success replies only increment the counter; the third shows
                // the form.
                if(getpandetail < 2){
                    getpandetail++;
                }
                else{
                    unverifiedlay.setVisibility(View.VISIBLE);
                }

            }
        }else{
            // A null body is counted the same way as a non-success status.
            if(getpandetail < 2){
                getpandetail++;
            }
            else{
                unverifiedlay.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Dialog explaining all-files access. Its button opens the app's all-files-access settings
     * page through activityResultLauncher, whose callback checks the outcome.
     */
    private void Showstoragepermission() {
        Dialog dialog                   = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        final WindowManager.LayoutParams windowParams = TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false,false);
        windowParams.gravity            = Gravity.CENTER;
        dialog.setContentView(R.layout.storage_permission_popup);

        Button gotit                    = dialog.findViewById(R.id.gotit);
        ImageView closedialog           = dialog.findViewById(R.id.closedialog);



        gotit.setOnClickListener(v->{

            dialog.dismiss();

            // If the app-specific settings intent cannot be launched, the general all-files-access
            // list opens instead.
            try {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                activityResultLauncher.launch(intent);
            } catch (Exception e) {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                activityResultLauncher.launch(intent);
            }

        });

        closedialog.setOnClickListener(v -> {

            dialog.dismiss();

        });


        // The dialog is not shown while the activity is finishing.
        if (!isFinishing()){
            dialog.show();
        }
    }

    // To be used when permission is needed, requests the needed permissions
    ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Asks for CAMERA only; it is called after all-files access is granted.
     */
    private void getcamerapermission() {

        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA_ONE);
    }

    /**
     * Plain information dialog with a single Got it button.
     */
    private void infodialog1(String message) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Because setCancelable(false) comes after setCanceledOnTouchOutside(true), neither back
        // nor an outside tap closes the dialog; only the button does.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = (TextView) dialog.findViewById(R.id.info);
        info.setText(message);

        Button gotit = (Button) dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(v->{
            if(!isFinishing()){
                dialog.dismiss();
            }
        });

        if (!isFinishing()){
            dialog.show();
        }
    }

    private AlertDialog showDialogone(String title, String message, String positiveText, DialogInterface.OnClickListener positiveListener,
                              String negativeText, DialogInterface.OnClickListener negativeListener, boolean cancelable) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(cancelable);
        builder.setTitle(title);
        builder.setPositiveButton(positiveText, positiveListener);
        builder.setNegativeButton(negativeText, negativeListener);
        builder.setMessage(message);

        AlertDialog alertDialog = builder.create();

        if(!isFinishing()){
            alertDialog.show();
        }

        return alertDialog;
    }

    /**
     * Single-choice list of stateArray. Picking an entry stores it in statestring and shows it in
     * the state field; cancel just closes the dialog.
     */
    private void selectstatemethod() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle("Select State");

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);

        arrayAdapter.addAll(stateArray);

        builder.setNegativeButton("cancel", (dialog, which) -> {
            if(!isFinishing()){
                dialog.dismiss();
            }
        });

        builder.setAdapter(arrayAdapter, (dialog, which) -> {
            String strName = arrayAdapter.getItem(which);

            statestring = strName;

            state.setText(statestring);


        });

        builder.show();
    }

    private void setSnackBar(View v1,String message){

        final Snackbar snackbar = Snackbar.make(v1, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        View snackbarView = snackbar.getView();

        int snackbar_text_id = com.google.android.material.R.id.snackbar_text;
        TextView textView = snackbarView.findViewById(snackbar_text_id);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;

        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(ContextCompat.getColor(this,R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);



        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Routes a note tap by type, ignoring case. The checks are separate ifs, but no two type names
     * match each other, so at most one screen opens. matchid serves as match id, game id, deposit
     * amount or web URL, and contestid as contest id or page name; empty and "notset" both mean
     * absent.
     */
    private void onclickHorizontal(String imgtype, String matchid, String contestid) {

        if(imgtype != null){
            if(imgtype.equalsIgnoreCase("partner")){
                startActivity(new Intent(this, PartnerWithUs.class));
            }
            if(imgtype.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(this, FreeEntryActivity.class));
            }
            if(imgtype.equalsIgnoreCase("buypass")){
                startActivity(new Intent(this, BuyPassActivity.class));
            }
            if(imgtype.equalsIgnoreCase("cricketfantasy")){
                // Fantasy types store the favourite sport before opening MainActivity on its
                // fantasy tab.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("refer")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("missions")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Contest types need a real match id; without one the tap does nothing.
            if(imgtype.equalsIgnoreCase("cricketcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("footballcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("kabaddicontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Single-contest types need both a match id and a contest id.
            if(imgtype.equalsIgnoreCase("cricketsinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("footballsinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("kabaddisinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Game types pass matchid as the game id.
            if(imgtype.equalsIgnoreCase("gamecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("gamesinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid",matchid);
                intent.putExtra("contestid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                // The amount is parsed from matchid. A non-numeric value is ignored, and the
                // add-cash screen opens without a preset amount.
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")){
                    try {
                        intent.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("offers")){
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // In-app and web targets restart MainActivity in a cleared task with the URL in
            // "weburl".
            if(imgtype.equalsIgnoreCase("InApp") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl",matchid);
                intent.putExtra("pagename",contestid);
                intent.putExtra("maintabindex","InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("Web") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl",matchid);
                intent.putExtra("maintabindex","Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }

    }

    /**
     * Second image-result path, which uploads according to selectedrequestcode instead of the
     * result. Slot 100 uploads the front image; any other slot must be 200 with non-null data to
     * upload the back image. A successful start returns early.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (selectedrequestcode == PAN_REQUEST_CODE) {
                if (data == null) {
                    return;
                }

                File file = ImagePicker.getFile(data);

                if (file != null) {
                    Toast.makeText(this, "Image  captured", Toast.LENGTH_SHORT).show();

                    String path = file.getPath();
                    extension = path.substring(path.lastIndexOf(".") + 1);

                    String filename = userSharedPreferences.getUniqueId() + "front." + extension;
                    System.out.println("VerifyKyc ---- filename front  : " + filename);
                    System.out.println("VerifyKyc ---- filePath front  : " + path);

                    if (transferUtility != null) {
                        // Uses the same key scheme as handleUploadResult, so either path writes to
                        // the same object for a user.
                        observer = transferUtility.upload("", filename, file, filePermission);

                        observer.setTransferListener(new TransferListener() {

                            @Override
                            public void onStateChanged(int id, TransferState state) {
                                if (TransferState.COMPLETED.equals(observer.getState())) {
                                    // Handle a completed upload.

                                    isSelect = true;
                                    uploadimagefront.setBackgroundResource(R.drawable.green_btn);
                                    uploadimagefront.setText("Front Image uploaded");
                                    successsubmit.setText("Aadhar front image successfully uploaded");
                                    successsubmit.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onProgressChanged(int id, long current, long total) {
                            }

                            @Override
                            public void onError(int id, Exception ex) {
                                Toast.makeText(VerifyKycDetails.this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                            }

                        });
                        // Returning here skips the failure toast below.
                        return;
                    }
                }
            } else {
                // An unknown slot or empty result returns silently, without the toast.
                if (selectedrequestcode != AADHAR_REQUEST_CODE || data == null) {
                    return;
                }

                File file = ImagePicker.getFile(data);

                if (file != null) {
                    Toast.makeText(this, "Image  captured", Toast.LENGTH_SHORT).show();
                    successsubmit.setVisibility(View.VISIBLE);

                    String path = file.getPath();
                    backextension = path.substring(path.lastIndexOf(".") + 1);

                    String filename = userSharedPreferences.getUniqueId() + "back." + backextension;
                    System.out.println("VerifyKyc ---- filename back  : " + filename);
                    System.out.println("VerifyKyc ---- filePath back  : " + path);

                    observer = transferUtility.upload("", filename, file, filePermission);

                    observer.setTransferListener(new TransferListener() {

                        @Override
                        public void onStateChanged(int id, TransferState state) {
                            if (TransferState.COMPLETED.equals(observer.getState())) {
                                // Handle a completed upload.

                                isBackSelect = true;
                                uploadimageback.setBackgroundResource(R.drawable.green_btn);
                                System.out.println("back image upload 2");
                                uploadimageback.setText("Back Image uploaded");
                                successsubmit.setText("Aadhar front and back image successfully uploaded");
                                successsubmit.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onProgressChanged(int id, long current, long total) {
                        }

                        @Override
                        public void onError(int id, Exception ex) {
                            Toast.makeText(VerifyKycDetails.this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
                        }

                    });
                    return;
                }
            }

            // Reached when the picker gave no file, or when the front upload could not start
            // because transferUtility is null.
            Toast.makeText(this, "Problem in Uploading image please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * With "backbutton"="set", back restarts MainActivity as a fresh task and finishes this
     * screen; otherwise normal back handling applies.
     */
    @Override
    public void onBackPressed() {
        if(backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // No item id is checked, so any menu item, including Up, behaves like back.
        if(backbutton != null && backbutton.equalsIgnoreCase("set")) {

            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else {
            super.onBackPressed();
        }

        // The superclass result is returned even though navigation already happened above.
        return super.onOptionsItemSelected(item);
    }

    // Bridge for ActivityClickListener (note tap).
    static void invokeNoteClick(VerifyKycDetails activity, NoteModal note, String matchid, String contestid, View view) {
        // Package-level static entry point that lets other classes route a note tap through
        // onclickHorizontal. Only the note's image type is read; the ids come from the caller.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
