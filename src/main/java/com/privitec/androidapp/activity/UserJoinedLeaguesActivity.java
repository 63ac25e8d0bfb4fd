/*
 * Shows one match's header for the user's joined leagues: match name and a live countdown to the
 * match start time, both taken from the launching intent. The favourite sport in
 * UserSharedPreferences picks the divider visibility and contest panel background. It then calls
 * getUserJoinedLeagues, which builds three API clients, resets the favourite sport to cricket,
 * reopens MainActivity on the fantasy tab and finishes this screen. The "backbutton" extra decides
 * whether back navigation returns to UpcomingLeagueActivity. Static accessors hand the private
 * list, adapter and views to other classes in the package.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.UserLeaguesJoinedAdapter;
import com.privitec.androidapp.modal.UpcomingLeagueModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class UserJoinedLeaguesActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * backbutton holds the launcher's "backbutton" extra; the value "set", in any letter case,
     * makes back navigation reopen UpcomingLeagueActivity instead of popping.
     */
    private String matchid, backbutton, matchtime, matchname;
    /**
     * Backing list shared with the adapter; it is filled from outside through getMyTeams, so the
     * adapter must be notified after each change.
     */
    private ArrayList<UpcomingLeagueModal> myteams;
    private RecyclerView myteamslistrecycleview;
    private UserLeaguesJoinedAdapter adapter;
    private UserSharedPreferences userSharedPreferences;
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private LinearLayout joincontest_lay, act_back, contest_linear_lay;
    private TextView matchnameview,matchstarttime;
    private Button join_contest_btn;
    private View view;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme has to be set before setContentView so that the inflated layout uses it.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.userjoinedcontests);
        act_back = findViewById(R.id.act_back);
        join_contest_btn = findViewById(R.id.contestcashjoin);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The join-contest button goes through the same back logic as the back arrow, so it
        // honours the "set" redirect too.
        join_contest_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        matchtime = intent.getStringExtra("matchtime");
        matchname = intent.getStringExtra("matchname");
        backbutton = intent.getStringExtra("backbutton");
        view = findViewById(R.id.view);
        contest_linear_lay = findViewById(R.id.contest_linear_lay);
        myteamslistrecycleview = findViewById(R.id.myteamsrecycler);
        joincontest_lay = findViewById(R.id.joincontest);
        matchnameview = findViewById(R.id.matchname);
        matchstarttime = findViewById(R.id.matchstarttime);
        myteams = new ArrayList<>();
        LinearLayoutManager linearlayoutmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        myteamslistrecycleview.setLayoutManager(linearlayoutmanager);
        // The activity is passed to the adapter and is also registered as its click listener, so
        // taps on a row arrive in onClick(int).
        adapter = new UserLeaguesJoinedAdapter(this, myteams, matchid, getSupportFragmentManager(), matchname, this);
        adapter.setClickListener(this);
        myteamslistrecycleview.setAdapter(adapter);
        if(matchname!=null && matchname.length()>0) {
            matchnameview.setText(matchname);
        }
        if(matchtime!=null && matchtime.length()>0) {
            settimer(matchtime);
        }
        // Cricket shows the divider view and the normal contest background; any other or unset
        // sport hides the divider and uses the plain background, and the contest panel stays
        // visible in both cases.
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            view.setVisibility(View.VISIBLE);
            contest_linear_lay.setVisibility(View.VISIBLE);
            contest_linear_lay.setBackground(getResources().getDrawable(R.drawable.normal_contest_background));
        }else{
            view.setVisibility(View.GONE);
            contest_linear_lay.setVisibility(View.VISIBLE);
            contest_linear_lay.setBackground(getResources().getDrawable(R.drawable.contest_no_background));
        }
        // This call runs last in onCreate, after the header and timer are set up, and it ends by
        // finishing the activity.
        getUserJoinedLeagues(userSharedPreferences.getUniqueId(), matchid);
    }

    /**
     * The emailid and matchid parameters are not read here. The method shows the busy screen,
     * builds the three sport clients against the "master" URL, and then stores "CRICKET" as the
     * favourite sport. It then starts MainActivity on its fantasy tab in a cleared task and
     * finishes this activity.
     */
    private void getUserJoinedLeagues(String emailid, String matchid) {
        ProgressDialogHandler.showBusyScreen(this);
        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        userSharedPreferences.setFavsport("CRICKET");
        Intent intent = new Intent(UserJoinedLeaguesActivity.this, MainActivity.class);
        intent.putExtra("maintabindex", "fantasy");
        // NEW_TASK together with CLEAR_TASK drops every activity in the current task, so back from
        // MainActivity does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Builds a title-less dialog with the given message. Its only button clears the task, opens
     * MainActivity on the fantasy tab and finishes this screen.
     */
    private void infodialog1(String info) {
        final Dialog myDialog = new Dialog(this);
        myDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        myDialog.setCanceledOnTouchOutside(true);
        myDialog.setCancelable(false);
        myDialog.setContentView(R.layout.infodialogue);
        TextView myInfo = myDialog.findViewById(R.id.info);
        myInfo.setText(info);
        Button gotit = myDialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserJoinedLeaguesActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                // After finish() has been called, isFinishing() is true, so the dialog is
                // dismissed only if the activity did not enter its finishing state.
                if (!isFinishing())
                    myDialog.dismiss();
            }
        });
        // Showing a dialog over an activity that is already finishing would attach a window to a
        // dying activity, so the show step is skipped then.
        if (!isFinishing()) {
            myDialog.show();
        }
    }

    /**
     * Parses matchtime as "yyyy-MM-dd HH:mm:ss" in the default locale and starts a one-second
     * CountDownTimer that writes the remaining time into matchstarttime. When the timer ends, it
     * shows the deadline dialog.
     */
    private void settimer(String matchtime) {
        if (matchtime == null || matchtime.isEmpty()) return;
        String matchdateandtime = matchtime;
        Date currentdate = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // The current time is formatted and parsed back so that its milliseconds are dropped and
        // it has whole-second precision, the same as the parsed match time.
        String currentdate1 = format.format(currentdate);
        Date currentdate2 = null;
        try {
            currentdate2 = format.parse(currentdate1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date matchdateandtime1 = null;
        try {
            matchdateandtime1 = format.parse(matchdateandtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: a match starting 1 day, 1 hour, 1 minute and 1 second from now gives 90061000
        // ms.
        long millis = matchdateandtime1.getTime() - currentdate2.getTime();
        if(!matchdateandtime.isEmpty()){
            // Anything over 86400000 ms, which is one day, also shows a day field; a start time
            // already reached gives zero or negative millis and takes the shorter branch.
            if(millis > 86400000) {
                new CountDownTimer(millis, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Each unit subtracts the larger units already counted, so 90061000 ms
                        // formats as "01d 01h 01m 01s".
                        String hms = String.format("%02dd %02dh %02dm %02ds",
                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        getMatchStartTimeView(UserJoinedLeaguesActivity.this).setText(hms);
                    }

                    // The countdown text is reset and the deadline dialog opens, which leads the
                    // user back to MainActivity; exceptions thrown here are caught and dropped.
                    public void onFinish() {
                        try {
                            getMatchStartTimeView(UserJoinedLeaguesActivity.this).setText("00:00:00");
                            showDeadlinePassed(UserJoinedLeaguesActivity.this);
                        }catch (Exception e){

                        }
                    }
                }.start();
            }
            else {
                new CountDownTimer(millis,1000) {
                    public void onTick(long millisUntilFinished) {

                        // Hours still subtract whole days, though below one day that part is 0;
                        // 3723000 ms formats as "01h 02m 03s".
                        String hms = String.format("%02dh %02dm %02ds",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                        getMatchStartTimeView(UserJoinedLeaguesActivity.this).setText(hms);
                    }

                    public void onFinish() {
                        try {
                            getMatchStartTimeView(UserJoinedLeaguesActivity.this).setText("00:00:00");
                            showDeadlinePassed(UserJoinedLeaguesActivity.this);
                        }catch (Exception e){

                        }
                    }
                }.start();
            }
        }
        else
            matchstarttime.setText("");
    }

    @Override
    public void onBackPressed() {
        // Without the "set" marker, or with no extra at all, the default back behaviour pops this
        // activity.
        if (backbutton != null) {
            if (backbutton.equalsIgnoreCase("set")) {
                Intent intent = new Intent(UserJoinedLeaguesActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("matchname", matchname);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
                finish();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(int pos) {
        UpcomingLeagueModal modalItem = myteams.get(pos);
        final String feetype = modalItem.getTypeofleague();
        Intent intent = new Intent(UserJoinedLeaguesActivity.this, CashSingleLeagueActivity.class);
        intent.putExtra("matchid", matchid);
        intent.putExtra("leaguetype", feetype);
        intent.putExtra("leagueid", modalItem.getLeagueid());
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onOptionsMenuClosed(Menu menu) {
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(UserJoinedLeaguesActivity.this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", matchid);
            intent.putExtra("matchname", matchname);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        super.onOptionsMenuClosed(menu);
    }

    /**
     * Shows the deadline-passed message through the private infodialog1 so that the anonymous
     * timer can reach it.
     */
    public static void showDeadlinePassed(UserJoinedLeaguesActivity context) {
        context.infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
    }

    /**
     * These static getters let other classes in the package, such as the Retrofit callback, reach
     * the private views, list and adapter of a given instance.
     */
    public static TextView getMatchStartTimeView(UserJoinedLeaguesActivity context){
        return context.matchstarttime;
    }

    /**
     * Returns the raw ArrayList type, so callers can add elements without a compile-time element
     * type check.
     */
    public static ArrayList getMyTeams(UserJoinedLeaguesActivity context) {
        return context.myteams;
    }

    public static UserLeaguesJoinedAdapter getAdapter(UserJoinedLeaguesActivity context) {
        return context.adapter;
    }

    public static LinearLayout getJoinContestLayout(UserJoinedLeaguesActivity context) {
        return context.joincontest_lay;
    }

    public static LinearLayout getContestLinearLayout(UserJoinedLeaguesActivity context){
        return context.contest_linear_lay;
    }

    public static RecyclerView getMyTeamsRecyclerView(UserJoinedLeaguesActivity context){
        return context.myteamslistrecycleview;
    }
}
