/*
 * Shows a profile-editing screen. On creation it wires the form's listeners, then fetches the
 * stored profile over Retrofit and fills the fields through bindData2. The date and state fields
 * are filled by picker dialogs that write dobstring and statestring directly, and radio changes
 * write genderstring. validatedata checks those three values plus the text read at submit time.
 * Only when all nine checks pass does updateprofile send the form, and a "success" status in the
 * reply leaves the screen through bindData3. Each network call shows the busy screen first and
 * hides it on every callback path.
 */
package com.privitec.androidapp.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.EditProfileModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileActivity extends AppCompatActivity {

    private static final Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+");

    private GeneralApiClient api;
    /**
     * Form values shared by the listeners, the fetch callback and validatedata. dobstring starts
     * empty, so the date check fails until a date is picked or loaded. genderstring and
     * statestring stay null until a radio button, the state dialog or the server sets them. error
     * is overwritten by each failing check, so it ends up holding the last failure's message.
     */
    private String genderstring, dobstring = "", phonenostring, emailidstring, citystring, addressstring, zipcodestring, namestring, statestring, paytmstring, error;

    private Button editprofile;
    private RelativeLayout mRelativeLayout;
    private EditText name, paytmnumber, cityname, address, dob, phonenno, zipcode, emailid, state;

    private RadioGroup gender;

    private UserSharedPreferences userSharedPreferences;

    /**
     * State names loaded from resources in onCreate; showStateDialog lists them in this order.
     */
    private String[] stateArray;

    private List<String> genderarray;
    private final MultipartBody.Part body = null;


    CircleImageView profile_img;
    ImageView edit_profile_img;
    private RadioButton male, female, other;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayShowHomeEnabled(true);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle("Update Profile");
        userSharedPreferences = new UserSharedPreferences(this);
        stateArray = getResources().getStringArray(R.array.india_states);
        name = findViewById(R.id.name);
        paytmnumber = findViewById(R.id.paytmnumber);
        cityname = findViewById(R.id.cityname);
        address = findViewById(R.id.address);
        zipcode = findViewById(R.id.zipcode);
        gender = findViewById(R.id.gender);
        male = findViewById(R.id.male);
        female = findViewById(R.id.female);
        edit_profile_img = findViewById(R.id.edit_profile_img);
        profile_img = findViewById(R.id.profile_img);
        other = findViewById(R.id.other);
        mRelativeLayout = findViewById(R.id.rl);
        state = findViewById(R.id.state);
        dob = findViewById(R.id.dob);
        phonenno = findViewById(R.id.phoneno);
        emailid = findViewById(R.id.emailid);

        editprofile = findViewById(R.id.editprofile);


        genderarray = new ArrayList<>();
        genderarray.add("Select Gender");
        genderarray.add("Male");
        genderarray.add("Female");

        // Loads the saved image only when the stored value is non-null, non-empty and not
        // "notset", and the activity is not finishing. The placeholder shows while loading or on
        // failure.
        if (userSharedPreferences.getProfileimage() != null && userSharedPreferences.getProfileimage().length() > 0 && !userSharedPreferences.getProfileimage().equalsIgnoreCase("notset") && !isFinishing()) {
            Glide.with(this).load(userSharedPreferences.getProfileimage()).placeholder(R.drawable.userprofile).into(profile_img);
        }
        getIntent();

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, genderarray);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showStateDialog(v);
            }
        });

        edit_profile_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChooserDialog(view);
            }
        });


        dob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker opens on today's date minus 18 years, and that same instant is also
                // the maximum date. For example, if today is 10 Jun 2024, nothing after 10 Jun
                // 2006 can be chosen.
                Calendar calendarA = Calendar.getInstance();
                calendarA.add(Calendar.YEAR, -18);
                int year = calendarA.get(Calendar.YEAR);
                int month = calendarA.get(Calendar.MONTH);
                int day = calendarA.get(Calendar.DAY_OF_MONTH);
                final DatePickerDialog datePickerDialog = new DatePickerDialog(EditProfileActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                        // The month index is zero-based, so picking 5 March 2000 gives month 2 and
                        // displays "5 Mar 2000". The text is set before dobstring is overwritten,
                        // because the next line turns it into the value that is sent.
                        dobstring = dayOfMonth + " " + months[month] + " " + year;
                        dob.setText(dobstring);
                        // Sent form has no zero padding: 5 March 2000 becomes "2000-3-5".
                        dobstring = "" + year + "-" + (month + 1) + "-" + dayOfMonth;
                    }
                }, year, month, day);
                datePickerDialog.setTitle("Select date");
                datePickerDialog.getDatePicker().setMaxDate(calendarA.getTimeInMillis());
                datePickerDialog.show();
            }
        });

        // Maps the checked button to the value sent on submit. Any id other than male or female
        // yields "Other".
        gender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.male) {
                    genderstring = "Male";
                } else if (checkedId == R.id.female) {
                    genderstring = "Female";
                } else {
                    genderstring = "Other";
                }
            }
        });

        editprofile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears earlier errors so only the failures of this attempt are flagged.
                name.setError(null);
                phonenno.setError(null);
                dob.setError(null);
                state.setError(null);
                address.setError(null);
                zipcode.setError(null);
                emailid.setError(null);

                namestring = name.getText().toString();
                emailidstring = emailid.getText().toString();
                phonenostring = phonenno.getText().toString();
                paytmstring = paytmnumber.getText().toString();

                citystring = cityname.getText().toString();
                addressstring = address.getText().toString();
                zipcodestring = zipcode.getText().toString();

                // dobstring, genderstring and statestring are passed from fields kept by the
                // pickers, radios and profile fetch, not read from the views here.
                validatedata(namestring, emailidstring, genderstring, dobstring, phonenostring, paytmstring, citystring, addressstring, zipcodestring, statestring);
            }
        });


        // Runs after every listener is attached. Radio checks made while binding the fetched
        // profile therefore go through the gender listener.
        getprofiledata(userSharedPreferences.getUniqueId());
    }

    private void getprofiledata(String uniqueId) {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        // Sends the bearer login token, the stored unique id and Constants.appversion to the
        // address stored under "master".
        api.getprofile("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueId, Constants.appversion).enqueue(new Callback<EditProfileModal>() {
            @Override
            public void onResponse(Call<EditProfileModal> call, Response<EditProfileModal> response) {
                // Retrofit leaves the body null for non-2xx replies, so only a parsed reply
                // reaches bindData2. The busy screen is hidden either way.
                if (response.body() != null) {
                    bindData2(response.body());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<EditProfileModal> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    private void updateprofile(String user_id, String username, String genderstring, String dob, String contact_number, String paytmCashNumber, String state, String city, String address, String zipcodestring, String emailid) {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        // Arguments are positional: state comes before city and emailid comes last, matching the
        // order validatedata passes them in.
        api.updateprofile("application/json", "Bearer " + userSharedPreferences.getLogintoken(), user_id, username, genderstring, dob, contact_number, paytmCashNumber, state, city, address, zipcodestring, emailid, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // A 2xx reply goes to bindData3, which leaves the screen only when the status is
                // "success"; any other status keeps the user here with no message. A non-2xx reply
                // shows a toast instead.
                if (response.isSuccessful()) {
                    bindData3(response.body());
                    ProgressDialogHandler.hideBusyScreen();
                } else {
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(EditProfileActivity.this, "Problem in updating profile try again", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // A network failure only hides the busy screen and shows no message.
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    private void bindData2(EditProfileModal profileModal) {

        // Fields are filled only when the status is "success"; otherwise the form stays as laid
        // out.
        if (profileModal.getStatus().equalsIgnoreCase("success")) {

            int selectedId = gender.getCheckedRadioButtonId();
            if (selectedId == R.id.male) {
                male.setChecked(true);
            } else if (selectedId == R.id.female) {
                female.setChecked(true);
            } else if (selectedId == R.id.other) {
                other.setChecked(true);
            }

            // Any non-empty value other than Male or Female checks the other button. When the
            // check actually changes, the group listener rewrites genderstring, so a server value
            // of "male" becomes "Male".
            genderstring = profileModal.getGender();
            if (genderstring != null && genderstring.length() > 0) {
                if (genderstring.equalsIgnoreCase("Male")) {
                    male.setChecked(true);
                } else if (genderstring.equalsIgnoreCase("Female")) {
                    female.setChecked(true);
                } else {
                    other.setChecked(true);
                }
            }

            // Keeps the server values, so submitting without reopening the pickers resends the
            // loaded date and state.
            dobstring = profileModal.getDateofbirth();
            statestring = profileModal.getState();

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                    android.R.layout.simple_spinner_item, genderarray);
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


            if (profileModal.getDateofbirth() != null && profileModal.getDateofbirth().length() > 0) {
                String date = profileModal.getDateofbirth();
                if (date.length() > 0) {
                    // stored as year-month-day, shown as "day Mon year"
                    String[] parts = date.split("-");
                    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
                    dob.setText(parts[2] + " " + months[Integer.parseInt(parts[1]) - 1] + " " + parts[0]);
                }
            }

            name.setText(profileModal.getName());
            paytmnumber.setText(profileModal.getPaytmnumber());
            // The state text is replaced only for a non-empty value, so an empty state keeps the
            // field's layout text.
            if (!profileModal.getState().isEmpty()) {
                state.setText(profileModal.getState());
            }

            cityname.setText(profileModal.getCity());

            // A city already on the server is locked, so the user cannot change it here.
            if (profileModal.getCity() != null && !profileModal.getCity().equalsIgnoreCase("") && profileModal.getCity().length() > 0) {
                cityname.setEnabled(false);
            }

            address.setText(profileModal.getAddress());
            // A pincode of "0" shows as blank, so validatedata asks for one on submit.
            zipcode.setText(profileModal.getPincode().equalsIgnoreCase("0") ? "" : profileModal.getPincode());
            // A verified, non-empty phone number is made read-only: no focus, no key listener, no
            // input type, plus the verify icon. The number itself is set further down.
            if (profileModal.getPhoneverifed().equalsIgnoreCase("verified") && profileModal.getPhoneno().length() > 0) {
                phonenno.setFocusable(false);
                phonenno.setFocusableInTouchMode(false);
                phonenno.setClickable(false);
                phonenno.setKeyListener(null);
                phonenno.setInputType(InputType.TYPE_NULL);
                phonenno.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verify, 0);
            }
            // The paytmnumber field is locked the same way once its verification status is
            // "verified".
            if (profileModal.getPaytmverificationstatus().equalsIgnoreCase("verified")) {
                paytmnumber.setFocusable(false);
                paytmnumber.setFocusableInTouchMode(false);
                paytmnumber.setClickable(false);
                paytmnumber.setKeyListener(null);
                paytmnumber.setInputType(InputType.TYPE_NULL);
                paytmnumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verify, 0);
            }
            phonenno.setText(profileModal.getPhoneno());

            emailid.setText(profileModal.getEmailid());

            // The email stays editable; verification only adds the icon.
            if (profileModal.getEmailverified() != null && profileModal.getEmailverified().equalsIgnoreCase("verified")) {
                emailid.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.verify, 0);
            }
        }
    }

    private void bindData3(SuccessResponse successResponse) {
        // Goes back only for a non-null "success" status.
        if (successResponse.getStatus() != null && successResponse.getStatus().equalsIgnoreCase("success")) {
            onBackPressed();
        }
    }

    /**
     * Whole-string match against EMAIL_ADDRESS_PATTERN; a partial match returns false.
     */
    private boolean checkEmail(String email) {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }

    private void showStateDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select State");
        // The single-choice layout lists every name in stateArray. Tapping one closes the dialog
        // through the builder's item handling.
        final ArrayAdapter<String> stateadapter = new ArrayAdapter<>(EditProfileActivity.this, android.R.layout.select_dialog_singlechoice);
        stateadapter.addAll(stateArray);

        builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Dismissing or showing a dialog on a finishing activity can raise a window error,
                // hence the isFinishing guards here and in the chooser methods.
                if (!isFinishing()) {
                    dialogInterface.dismiss();
                }
            }
        });

        builder.setAdapter(stateadapter, (dialog, which) -> {
            // Updates both the value that validatedata checks and the visible text.
            statestring = stateadapter.getItem(which);
            state.setText(statestring);
        });
        builder.show();

    }

    private void openChooserDialog(View view) {
        showchooserdialog();
    }

    private void dismissChooserDialog(Dialog dialog, View view) {
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Tapping the bar dismisses it before its long timeout.
     */
    private void setSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar
                .make(view, message, Snackbar.LENGTH_LONG);

        snackbar.show();

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        // Moves the bar to the top after it is shown. This relies on the bar's layout params being
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

    }

    private void showchooserdialog() {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Because the dialog is not cancelable, neither the back key nor an outside touch closes
        // it, even with the touch setting above. The gotit button closes it through
        // dismissChooserDialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.select_chooser_dialogue);

        Button camera = dialog.findViewById(R.id.camera);
        Button gallery = dialog.findViewById(R.id.gallery);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(v -> dismissChooserDialog(dialog, v));
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Each check that passes adds one to i. Each failure flags its field, except gender, which has
     * no field to flag, and overwrites error. Nine values are checked; paytmstring is passed
     * through unchecked.
     */
    private void validatedata(String namestring, String emailidstring, String genderstring, String dobstring, String phonenostring, String paytmstring, String citystring, String addressstring, String zipcodestring, String statestring) {
        int i = 0;
        if (namestring != null && !namestring.isEmpty()) {
            i++;
        } else {
            name.setError("Please enter your name");
            error = "Please enter your name";
        }

        if (emailidstring != null && !emailidstring.isEmpty()) {
            if (checkEmail(emailidstring)) {
                i++;
            } else {
                emailid.setError("Please enter valid Email ID");
                error = "Please enter valid Email ID";
            }
        } else {
            emailid.setError("Please enter your Email ID");
            error = "Please enter your Email ID";
        }

        // Rejects null, empty, or the "Select Gender" label used as the first genderarray entry.
        if (genderstring != null && !genderstring.equalsIgnoreCase("Select Gender") && !genderstring.isEmpty()) {
            i++;
        } else {
            error = "Please select Gender";
        }
        if (dobstring != null && !dobstring.isEmpty()) {
            i++;
        } else {
            dob.setError("Please enter your Date of Birth");
            error = "Please enter your Date of Birth";
        }
        if (phonenostring != null && !phonenostring.isEmpty()) {
            i++;
        } else {
            phonenno.setError("Please enter your Phone Number");
            error = "Please enter your Phone Number";
        }
        if (statestring != null && !statestring.isEmpty()) {
            i++;
        } else {
            state.setError("Please select State");
            error = "Please select State";
        }
        if (citystring != null && !citystring.isEmpty()) {
            i++;
        } else {
            cityname.setError("Please provide your City name");
            error = "Please provide your City name";
        }
        if (addressstring != null && !addressstring.isEmpty()) {
            i++;
        } else {
            error = "Please provide address";
            address.setError("Please provide address");
        }


        if (zipcodestring != null && !zipcodestring.isEmpty()) {
            i++;
        } else {
            zipcode.setError("Please provide Pinccode");
            error = ("Please provide Pinccode");
        }

        // i can reach 9 only when all nine checks pass. For example, a blank address leaves i at
        // 8, so the top snackbar is shown instead of a request being sent.
        if (i >= 9) {
            updateprofile(userSharedPreferences.getUniqueId(), namestring, genderstring, dobstring, phonenostring, paytmstring, statestring, citystring, addressstring, zipcodestring, emailidstring);
        } else {
            setSnackBar(mRelativeLayout, "Please fill all the required fields");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the action bar's up arrow enabled in onCreate, acts as back.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    public class DownloadNewVersion extends AsyncTask<String, Integer, Boolean> {

        @Override
        public Boolean doInBackground(String... arg0) {
            try {
                api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                RequestBody uniqueId = RequestBody.create(MediaType.parse("text/plain"), userSharedPreferences.getUniqueId());

            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            return Boolean.TRUE;
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);

        }

        @Override
        public void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }
    }
}
