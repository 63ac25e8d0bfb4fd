/*
 * Lets the user pause for a chosen period. A spinner offers periods from 12 hours to 15 days, and
 * submit turns the choice into an end time in epoch milliseconds. A confirmation dialog shows that
 * time, and on confirm a Retrofit call sends the end time and option index to the server. On a
 * "success" status, breaklay swaps the layouts and starts a one-second CountDownTimer, and the end
 * time and a taken flag are saved in UserSharedPreferences. onCreate reads those preferences, so
 * reopening the screen resumes the countdown while the saved end time is still ahead. The timer's
 * finish clears both preferences.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TakeBreakActivity extends AppCompatActivity {

    Spinner breaktype;
    TextView breaktime,breaktakenend;
    /**
     * Spinner position: 0 is the "Select Break Time" prompt and 1 to 5 are the periods checked in
     * the submit handler; the int default of 0 matches the prompt.
     */
    int selectedindex;
    Button submit;
    UserSharedPreferences userSharedPreferences;
    /**
     * The one running countdown, kept so a new break or onDestroy can stop the previous one.
     */
    CountDownTimer timer = null;
    /**
     * The selection form and the countdown panel; every branch shows exactly one of them.
     */
    LinearLayout takebreaklay,breaktakenlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_break);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Take Break");
        }

        breaktype = findViewById(R.id.breaktype);
        breaktime = findViewById(R.id.breaktime);
        submit = findViewById(R.id.submit);
        takebreaklay = findViewById(R.id.takebreaklay);
        breaktakenlay = findViewById(R.id.breaktakenlay);
        breaktakenend = findViewById(R.id.breaktakenend);
        userSharedPreferences = new UserSharedPreferences(this);

        // The countdown resumes only when the flag is set and a positive end time lies later than
        // now; every other combination shows the selection form.
        if(userSharedPreferences.getIsbraketaken()){
            long currenttime = System.currentTimeMillis();

            if (userSharedPreferences.getBreakendtime() > 0) {
                if (userSharedPreferences.getBreakendtime() > currenttime) {
                    breaklay(userSharedPreferences.getBreakendtime());
                }
                else{
                    breaktakenlay.setVisibility(View.GONE);
                    takebreaklay.setVisibility(View.VISIBLE);
                }
            }
            else{
                breaktakenlay.setVisibility(View.GONE);
                takebreaklay.setVisibility(View.VISIBLE);
            }

        }
        else{
            breaktakenlay.setVisibility(View.GONE);
            takebreaklay.setVisibility(View.VISIBLE);
        }



        // The list order must match the index checks in the submit handler, and position 0 is a
        // prompt that submit rejects.
        List<String> categories = new ArrayList<>();
        categories.add("Select Break Time");
        categories.add("12 Hours");
        categories.add("1 Day");
        categories.add("3 Days");
        categories.add("7 Days");
        categories.add("15 Days");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        breaktype.setAdapter(dataAdapter);

        breaktype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectedindex = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submit.setOnClickListener(v -> {

            // The initial 0 for endtime is never used, because any index outside 1 to 5 returns
            // before the dialog.
            long currenttime = System.currentTimeMillis(), endtime=0;

            // Break end time: now plus the selected period in milliseconds
            if (selectedindex == 1 )
                endtime = currenttime + (43200000);
            else if (selectedindex == 2 )
                endtime = currenttime + (86400000);
            else if (selectedindex == 3 )
                endtime = currenttime + (259200000);
            else if (selectedindex == 4 )
                endtime = currenttime + (604800000);
            else if (selectedindex == 5 )
                endtime = currenttime + (1296000000);
            else {
                Toast.makeText(TakeBreakActivity.this,"Please Select Break Period",Toast.LENGTH_SHORT).show();
                return;
            }

            // The server is contacted only after the dialog is confirmed; for example, "3 Days"
            // passes now + 259,200,000 ms (3 × 86,400,000) and index 3.
            confirmdialogue(endtime,selectedindex);

        });

    }

    /**
     * Sends the end time as a decimal string, the option index, the bearer token, the unique id
     * and the app version to a base URL read from preferences; the busy screen stays up until a
     * callback runs.
     */
    private void takeabreak(long endtime,int index) {

        ProgressDialogHandler.showBusyScreen(this);
        GeneralApiClient service = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));

        service.submittimebreak("application/json","Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), String.valueOf(endtime),index, Constants.appversion).enqueue(new Callback<SuccessResponse>() {

            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                // Checking body and status for null before equalsIgnoreCase avoids a crash; a
                // non-2xx reply, a missing body and a non-success status all get the same toast.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null) {
                    if (response.body().getStatus().equalsIgnoreCase("success")) {

                        // breaklay must run before the preferences are written, because it can
                        // call the previous timer's onFinish, which clears them.
                        breaklay(endtime);
                        userSharedPreferences.setBreakendtime(endtime);
                        userSharedPreferences.setIsbraketaken(true);
                        ProgressDialogHandler.hideBusyScreen();


                    }
                    else {
                        ProgressDialogHandler.hideBusyScreen();
                        Toast.makeText(TakeBreakActivity.this, "Something went wrong try again!", Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(TakeBreakActivity.this, "Something went wrong try again!", Toast.LENGTH_LONG).show();
                }

                ProgressDialogHandler.hideBusyScreen();

            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {

                // Network or conversion errors land here; nothing is saved, so the form stays
                // usable.
                ProgressDialogHandler.hideBusyScreen();
                t.printStackTrace();
                Toast.makeText(TakeBreakActivity.this, "Something went wrong try again!", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Formats the end time in the device locale with a 12-hour clock and AM/PM marker, then passes
     * time and flag unchanged to takeabreak when gotit is pressed.
     */
    private void confirmdialogue(long time,int flag) {

        Date date = new Date(time);
        SimpleDateFormat df2 = new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault());
        String dateText = df2.format(date);

        final Dialog dialog = new Dialog(TakeBreakActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.break_time_popup);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView info = dialog.findViewById(R.id.info);
        Button gotit = dialog.findViewById(R.id.gotit);
        ImageView close = dialog.findViewById(R.id.close);
        Button cancel = dialog.findViewById(R.id.cancel);

        info.setText((dateText));

        // The isFinishing guards keep dismissals and the request from running on an activity that
        // is closing.
        gotit.setOnClickListener(v -> {
            if (!TakeBreakActivity.this.isFinishing()) {
                dialog.dismiss();

                takeabreak(time,flag);

            }
        });

        close.setOnClickListener(v -> {
            if (!TakeBreakActivity.this.isFinishing()) {
                dialog.dismiss();

            }
        });

        cancel.setOnClickListener(v -> {
            if (!TakeBreakActivity.this.isFinishing()) {
                dialog.dismiss();

            }
        });

        // Showing a dialog on a finishing activity can fail with a window error, hence the guard.
        if (!TakeBreakActivity.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shows the countdown panel and end date, then starts a timer for the time remaining until
     * endtime.
     */
    public void breaklay(long endtime){

        takebreaklay.setVisibility(View.GONE);
        breaktakenlay.setVisibility(View.VISIBLE);

        try {

            Date date = new Date(endtime);
            SimpleDateFormat df2 = new SimpleDateFormat("dd MMM yyyy hh:mm aa", Locale.getDefault());
            String dateText = df2.format(date);
            breaktakenend.setText(dateText);

            // Both the end time and now are formatted to whole seconds and parsed back, so the
            // difference drops milliseconds; for example, end 10:00:00.900 and now 09:59:59.100
            // give 1000 ms.
            Date date2 = new Date(endtime);
            SimpleDateFormat df3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String dateText2 = df3.format(date2);

            Date currentDateTime = new Date();
            DateFormat df4 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String nowDateTime = df4.format(currentDateTime);
            Date currentDateTimeFormat = df4.parse(nowDateTime);
            Date contestDateTimeFormat = df4.parse(dateText2);
            long difference = contestDateTimeFormat.getTime() - currentDateTimeFormat.getTime();

            if (!dateText2.isEmpty()) {

                // Calling onFinish directly runs synchronously: it zeroes the display, clears both
                // preferences and cancels the field's current, older timer before the field is
                // reassigned.
                if (timer != null) {
                    timer.onFinish();
                }

                // If difference is zero or negative, CountDownTimer.start calls onFinish at once,
                // so an expired end time clears the saved break.
                timer = new CountDownTimer(difference, 1000) {
                    String hms = "";

                    // Example: 90,061,000 ms gives 1 day, 25−24 = 1 hour, 1501−1500 = 1 minute and
                    // 90061−90060 = 1 second, shown as "01d : 01h : 01m : 01s".
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Remaining time split into days, hours, minutes and seconds
                        hms = String.format("%02dd : %02dh : %02dm : %02ds",
                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                        - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                        - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                        - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        breaktime.setText("" + hms);
                    }

                    @Override
                    public void onFinish() {
                        // Clearing the saved end time and flag makes the next onCreate show the
                        // selection form instead of a countdown.
                        breaktime.setText("00d : 00h : 00m : 00s");
                        userSharedPreferences.setBreakendtime(0);
                        userSharedPreferences.setIsbraketaken(false);

                        if (timer != null) {
                            timer.cancel();

                        }
                    }
                };
                timer.start();
            }
            else {
                breaktime.setText("00d : 00h : 00m : 00s");
                userSharedPreferences.setBreakendtime(0);
                userSharedPreferences.setIsbraketaken(false);
            }
        }
        catch (Exception e){
            // Parse errors are logged and passed to the Constants reporting helper; the layouts
            // have already been swapped, so the countdown text keeps its previous value.
            Log.e("takebreak",e.getMessage());
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow enabled in onCreate, behaves as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // cancel stops ticks from touching views after destruction; unlike onFinish it leaves the
        // preferences alone, so reopening the screen resumes the break.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
