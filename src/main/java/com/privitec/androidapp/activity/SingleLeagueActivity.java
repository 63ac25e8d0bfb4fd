/*
 * Shows one contest of a game and takes the user from viewing it to joining and starting play.
 * onCreate reads the contest and game IDs from the launching Intent, wires the views and asks the
 * server for details. bindLeagueDetaildata then fills the screen, records the currency, contest
 * type and game status in fields, and starts the closing countdown. A join tap passes a device
 * check and, unless preferences or a stored region let it skip, a location chain: permission
 * requests, the location settings prompt, a fused-provider fix and a Geocoder lookup. Only after
 * that do getcashDetail or getTokenDetail open a confirm dialog, whose join call reports through
 * onComplete. Play now asks the server for a playing ID and hands off to GameOverIntermediate,
 * reading fields that only the loaded details fill.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.GameTeamList;
import com.privitec.androidapp.fragment.GameWinningBreakUpFragment;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.CheckContestJoinedModal;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.LeagueDetailModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.TokenDetailToJoinModal;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.RootUtil;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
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
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SingleLeagueActivity extends AppCompatActivity {


    private final String gamename ="";
    /**
     * Number of pages in the winnings pager. WinningList.getCount returns it, so getItem is only
     * asked for positions 0 and 1.
     */
    private final int int_items = 2;
    private TabLayout winningstab;
    private ViewPager viewPager;

    private LinearLayout join_lay_btn,top_play_btn;
    private TextView join_lay_btn_tv,contest_close_time,stop_time,join_btn_joining_amount,start_time,useable_bonus_amount,
            players_count,joining_prize,winning_prize,game_title,game_sub_title,winnerstxt,bonus_text;
    private ImageView game_icon, walletdetail,curr_token_imgView,join_lay_btn_currency_iv;

    private UserSharedPreferences userSharedPreferences;
    /**
     * contest_id and game_id start empty. onCreate replaces them with the Intent extras, which are
     * null when missing, and bindLeagueDetaildata then replaces them with the server's values.
     * Every API call in this class sends them.
     */
    private String contest_id ="";
    private String game_id ="";
    private LinearLayout Play_now,how_to_play,act_back,contestclosed_lay_btn,rewards_lay,bonus_lay,winningslay;
    private GameApiClient gameApiClient;
    /**
     * Holds only the debugging-warning dialog from ShowusbbdebugDialogue, so onResume can dismiss
     * it once the device check passes. The other dialogs use locals of the same name and are not
     * reachable from here.
     */
    private Dialog dialog;
    /**
     * Countdown to contest close built by setTimer and cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Filled from the league details. currency_type picks the cash or token flow on every join
     * path, and contesttype and timingtype are passed on to the game by startgame.
     */
    private String currency_type ="",contesttype="", timingtype ="";
    private Intent intent;
    /**
     * Game payload from the details, handed to startgame as the gamename extra. An empty value
     * makes startgame refuse to launch.
     */
    private String gamedata = "";
    private RelativeLayout rl;
    /**
     * Stays empty until the details load. The join rows show the unavailable snackbar while it is
     * empty, and Play now also requires it to equal show.
     */
    private String gamestatus = "";
    /**
     * Device time when onCreate ran, cut to whole seconds by a format-then-parse round trip.
     * setTimer measures the countdown from this moment, not from when the details arrive.
     */
    private Date currentDate;
    /**
     * Pattern shared by onCreate and setTimer, so server end times must use the same yyyy-MM-dd
     * HH:mm:ss layout to parse.
     */
    private SimpleDateFormat format;
    /**
     * Set from outside through setFragmentRefreshListener. onComplete calls it after a successful
     * join while the first tab is selected.
     */
    private FragmentRefreshListener fragmentRefreshListener;
    /**
     * Index of the selected tab, kept up to date by the tab listener. Only index 0 triggers the
     * refresh in onComplete.
     */
    private int currentfragment = 0;
    /**
     * Server URL for the game, taken from the joined-contest check when it is non-empty. Otherwise
     * it keeps its earlier value, empty at first, and it is passed to the game as serverapiurl.
     */
    private String gameurl="";

    /**
     * isLocationEnabled, getuserlocation and enableLocationSettings reset these to null before
     * use. getlocationdetail stops updates through mFusedLocationClient only when it is set.
     */
    private FusedLocationProviderClient mFusedLocationClient;
    private LocationRequest locationRequestone;
    private LocationManager locationManager;
    /**
     * Last fix from mLocationCallback. Once it is set, getuserlocation skips the provider and
     * geocodes these coordinates again.
     */
    private Double latitude;
    private Double longitude;
    ProgressBar teamprogress;
    /**
     * All four are registered in onCreate, as the activity result API requires registration before
     * the activity starts. permissionlauncher asks for location permissions, and
     * activityResultLauncherone handles the return from the app details settings page.
     * activityResultLauncherdisable handles the return from system settings, and
     * enablelocationlauncher handles the return from the location settings prompt.
     */
    private ActivityResultLauncher activityResultLauncherone,activityResultLauncherdisable,permissionlauncher,enablelocationlauncher;
    /**
     * Counts automatic repeat permission requests after a denial that comes with no rationale. At
     * 3 the settings dialog shows instead, and the dialogs reset it to 2, so one more repeat
     * happens before the dialog can come back.
     */
    private int locationaskcount = 0;
    /**
     * Intent extra. The value set, in any case, makes back navigation restart
     * GamesUpcomingLeagueActivity in a cleared task instead of popping this screen.
     */
    private String backbutton;

    /**
     * Callback used to reload the team list after a join succeeds; see onComplete.
     */
    public interface FragmentRefreshListener{
        void onRefresh();
    }

    /**
     * Shows a blocking notice that cannot be dismissed by back or by an outside tap. Its only
     * button opens MainActivity and finishes this screen. The show is skipped while the activity
     * is finishing, so no window is opened for a screen that is going away.
     */
    private void ShowrootedDialogue(){
        Dialog dialog = new Dialog(this,R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.device_rooted_dialog);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mainintent = new Intent(SingleLeagueActivity.this, MainActivity.class);
                startActivity(mainintent);
                finish();
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Copies the server's contest details into the fields and views and picks which action button
     * shows. A null model changes nothing, which leaves gamestatus empty, so join and play taps
     * keep showing the unavailable message. entryallowed no shows Play now in place of join, and
     * yes shows join with the fee while seats remain or the closed row when the contest is full. A
     * null or empty value only hides the rewards row.
     */
    private void bindLeagueDetaildata(LeagueDetailModal leagueDetailModal){

        if(leagueDetailModal !=null){
            // These overwrite the IDs taken from the Intent, so every later API call uses the
            // server's values.
            contest_id = leagueDetailModal.getContestid();
            game_id = leagueDetailModal.getGameid();
            currency_type = leagueDetailModal.getCurrencytype();
            game_title.setText(leagueDetailModal.getGamedetail().getGamename());
            gamedata = leagueDetailModal.getGamedetail().getGamedata();
            gamestatus = leagueDetailModal.getGamedetail().getGamestatus();
            // Loads the icon only for a non-empty URL and only while the activity is not
            // finishing, since Glide ties the load to this activity. With no URL the icon is
            // hidden.
            if(leagueDetailModal.getGamedetail().getGameimage() !=null && leagueDetailModal.getGamedetail().getGameimage().length()>0 && !leagueDetailModal.getGamedetail().getGameimage().equalsIgnoreCase("")) {
                if(!isFinishing()) {
                    Glide.with(SingleLeagueActivity.this)
                            .load(leagueDetailModal.getGamedetail().getGameimage())
                            .into(game_icon);
                }
            }
            else{
                game_icon.setVisibility(View.GONE);
            }

            // Start and end show only the clock part. For example, a time part of 18:30:00 becomes
            // 06:30 PM in an English locale; see getFormatedTime.
            if(leagueDetailModal.getStarttime() !=null && leagueDetailModal.getStarttime().length()>0){
                String time = getFormatedTime(leagueDetailModal.getStarttime());
                start_time.setText(time);
            }
            if(leagueDetailModal.getEndtime() !=null && leagueDetailModal.getEndtime().length()>0){
                String time = getFormatedTime(leagueDetailModal.getEndtime());
                stop_time.setText(time);
                // The end time also drives the close countdown shown in contest_close_time.
                setTimer(leagueDetailModal.getEndtime());
            }
            if(leagueDetailModal.getTypeofcontest() !=null && leagueDetailModal.getTypeofcontest().length()>0){
                contesttype = leagueDetailModal.getTypeofcontest();
                game_sub_title.setText(leagueDetailModal.getTypeofcontest());
            }
            if(leagueDetailModal.getTimingtype() !=null && leagueDetailModal.getTimingtype().length()>0){
                timingtype = leagueDetailModal.getTimingtype();
            }

            // The progress maximum is the contest capacity and the current count fills it. For
            // example, 40 of 50 fills four fifths of the bar and the label reads 40/50.
            teamprogress.setMax(leagueDetailModal.getParticipants());
            if(leagueDetailModal.getCurrentparticipants() !=null){
                teamprogress.setProgress(leagueDetailModal.getCurrentparticipants());
            }

            if(leagueDetailModal.getCurrentparticipants() !=null){
                players_count.setText(leagueDetailModal.getCurrentparticipants()+"/"+leagueDetailModal.getParticipants());
            }

            if(leagueDetailModal.getEntryfee() !=null){
                joining_prize.setText(""+leagueDetailModal.getEntryfee());
            }
            if(leagueDetailModal.getTotalwinners() !=null && leagueDetailModal.getTotalwinners().length()>0){
                winnerstxt.setText(leagueDetailModal.getTotalwinners()+" Winners");
            }
            // The bonus row shows only when the server sends text for it.
            if(leagueDetailModal.getBonusamounttext() !=null && leagueDetailModal.getBonusamounttext().length() >0){
                bonus_lay.setVisibility(View.VISIBLE);
                bonus_text.setText(leagueDetailModal.getBonusamounttext());
            }
            else{
                bonus_lay.setVisibility(View.GONE);
            }

            // Each tap fetches the breakup again for the IDs in this response and shows it in a
            // dialog.
            winningslay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getwinningbreakup(leagueDetailModal.getGameid(),leagueDetailModal.getContestid());
                }
            });

            // Icons follow the currency: token shows the chip icon and cash the rupee icon. Any
            // other value leaves the layout's icons in place.
            if(leagueDetailModal.getCurrencytype() != null && leagueDetailModal.getCurrencytype().length() > 0 && leagueDetailModal.getCurrencytype().equalsIgnoreCase("token")){
                curr_token_imgView.setImageResource(R.drawable.ic_chip);
                join_lay_btn_currency_iv.setImageResource(R.drawable.ic_chip);
            }
            else if(leagueDetailModal.getCurrencytype() != null && leagueDetailModal.getCurrencytype().length() > 0 && leagueDetailModal.getCurrencytype().equalsIgnoreCase("cash")){
                curr_token_imgView.setImageResource(R.drawable.ic_rupee);
                join_lay_btn_currency_iv.setImageResource(R.drawable.ic_rupee);
            }

            if(leagueDetailModal.getEntryallowed() !=null && leagueDetailModal.getEntryallowed().length()>0 && !leagueDetailModal.getEntryallowed().equalsIgnoreCase("")){
                // no hides the join row and shows Play now, and the top play area stops
                // responding.
                if(leagueDetailModal.getEntryallowed().equalsIgnoreCase("no")){
                    join_lay_btn.setVisibility(View.GONE);
                    Play_now.setVisibility(View.VISIBLE);
                    rewards_lay.setVisibility(View.GONE);
                    top_play_btn.setClickable(false);
                }
                else if(leagueDetailModal.getEntryallowed().equalsIgnoreCase("yes")){
                    // Joining is shown only while seats remain. A null current count is treated
                    // as no seats taken.
                    if(leagueDetailModal.getCurrentparticipants() == null || leagueDetailModal.getCurrentparticipants() < leagueDetailModal.getParticipants()){
                        join_lay_btn_tv.setText("Join with ");
                        // The top play area becomes tappable only when a fee is known; it shares
                        // the join handler.
                        if(leagueDetailModal.getEntryfee() !=null) {
                            join_btn_joining_amount.setText(""+leagueDetailModal.getEntryfee());
                            top_play_btn.setClickable(true);
                        }
                        // The rewards row shows only for cash contests with a positive bonus. For
                        // example, a bonus of 25.0 reads ₹ 25.0. Token contests hide the row.
                        if(leagueDetailModal.getCurrencytype() != null && leagueDetailModal.getCurrencytype().equalsIgnoreCase("cash") && leagueDetailModal.getBonusamount() != null && leagueDetailModal.getBonusamount() > 0.0) {
                            if(leagueDetailModal.getBonusamount() !=null && leagueDetailModal.getBonusamount() > 0.0){
                                useable_bonus_amount.setText("₹ "+ leagueDetailModal.getBonusamount());
                                rewards_lay.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            rewards_lay.setVisibility(View.GONE);

                        }
                    }
                    else{
                        // A full contest, for example 50 of 50, shows the closed row, hides both
                        // action rows and makes the top play area inert.
                        contestclosed_lay_btn.setVisibility(View.VISIBLE);
                        join_lay_btn.setVisibility(View.GONE);
                        Play_now.setVisibility(View.GONE);
                        rewards_lay.setVisibility(View.GONE);
                        top_play_btn.setClickable(false);
                    }
                }
                // The contest name fills winning_prize, and only when entryallowed is non-empty.
                if(leagueDetailModal.getContestname() != null && leagueDetailModal.getContestname().length() >0) {
                    winning_prize.setText(leagueDetailModal.getContestname());
                }
            }
            else{
                rewards_lay.setVisibility(View.GONE);
            }
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the inflated views pick up this theme.
        setTheme(R.style.BlackThemeNoAction);

        setContentView(R.layout.league_detail);

        userSharedPreferences = new UserSharedPreferences(this);

        // Formats and re-parses the current time so currentDate has the same whole-second
        // precision as end times parsed with format. A parse failure leaves currentDate null.
        Date myDate = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateStr = format.format(myDate);
        try {
            currentDate = format.parse(dateStr);
        }catch (ParseException e) {
            e.printStackTrace();
        }

        // Missing extras become null here and stay null until the server details replace them.
        // getLeagueDetails sends them as they are.
        intent =getIntent();
        if(intent !=null){
            contest_id = intent.getStringExtra("contestid");
            game_id = intent.getStringExtra("gameid");
            backbutton = intent.getStringExtra("backbutton");
        }

        rl = (RelativeLayout) findViewById(R.id.rl);
        viewPager = (ViewPager) findViewById(R.id.winning_viewpager);
        winningstab = (TabLayout) findViewById(R.id.winningstab);
        contestclosed_lay_btn = findViewById(R.id.contestclosed_lay_btn);
        winning_prize = findViewById(R.id.winning_prize);
        joining_prize = findViewById(R.id.joining_prize);
        players_count = findViewById(R.id.players_count);
        top_play_btn = (LinearLayout) findViewById(R.id.play);
        rewards_lay = (LinearLayout) findViewById(R.id.rewards_lay);
        join_lay_btn = (LinearLayout) findViewById(R.id.join_lay_btn);
        join_btn_joining_amount = findViewById(R.id.join_btn_joining_amount);
        walletdetail = (ImageView) findViewById(R.id.walletdetail);
        useable_bonus_amount = findViewById(R.id.useable_bonus_amount);
        contest_close_time = findViewById(R.id.contest_close_time);
        stop_time = findViewById(R.id.stop_time);
        start_time = findViewById(R.id.start_time);
        Play_now = (LinearLayout) findViewById(R.id.joined_lay_btn);
        game_icon = findViewById(R.id.game_icon);
        game_title = findViewById(R.id.game_title);
        how_to_play = findViewById(R.id.how_to_play);
        game_sub_title = findViewById(R.id.game_sub_title);
        curr_token_imgView = findViewById(R.id.curr_token_imgView);
        join_lay_btn_currency_iv = findViewById(R.id.join_lay_btn_currency_iv);
        join_lay_btn_tv = findViewById(R.id.join_lay_btn_tv);
        winnerstxt = findViewById(R.id.winnerstxt);
        bonus_lay = findViewById(R.id.bonus_lay);
        bonus_text = findViewById(R.id.bonus_text);
        winningslay = findViewById(R.id.winningslay);
        teamprogress = findViewById(R.id.teamprogress);

        // Stays inert until bindLeagueDetaildata sees an entry fee on a joinable contest.
        top_play_btn.setClickable(false);
        // Runs only after rl is found, because a failed check may show a snackbar anchored on rl.
        if(!checkdevicestatus()) {
            ShowusbbdebugDialogue();
        }

        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Any exception while opening the wallet dialog is swallowed, so the tap then
                    // does nothing.
                    WalletDialog walletDialog = new WalletDialog();
                    walletDialog.show(getSupportFragmentManager(), "Wallet_DialogueFragment");
                }
                catch (Exception e){

                }
            }
        });

        how_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(SingleLeagueActivity.this,HowtoplayActivity.class);
                // The page key is howtoplay followed by the game ID; for example, game 7 gives
                // howtoplay7.
                intent1.putExtra("weburl","howtoplay"+game_id);
                startActivity(intent1);
            }
        });



        // Pager and tabs are linked both ways. Swiping a page moves the tab, and tapping a tab
        // moves the page and records currentfragment.
        WinningList adapter = new WinningList(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(winningstab));
        winningstab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                currentfragment = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The request is asynchronous, so its response arrives after onCreate returns, by which
        // time the click handlers below are in place.
        getLeagueDetails();
        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed: with backbutton set, a cleared task restarts the
                // upcoming-league list for this game; otherwise normal back runs.
                if(backbutton != null && backbutton.equalsIgnoreCase("set")){
                    Intent intent = new Intent(SingleLeagueActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.putExtra("backbutton","set");
                    intent.putExtra("gameid",game_id);
                    intent.putExtra("game_name","");
                    startActivity(intent);
                }
                else{
                    onBackPressed();
                }
            }
        });


        // Join flow. The game status must be present and the device check must pass. With a
        // currency known, the location policy from preferences decides whether to fetch the join
        // details directly or to verify the location first through checkpermissions. An empty
        // currency, or a currency other than cash or token, does nothing.
        join_lay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gamestatus!=null && gamestatus.length()>0) {
                    if (checkdevicestatus()) {
                        if (currency_type != null && currency_type.length() > 0 && !currency_type.equalsIgnoreCase("")) {

                            // A location check of no skips every location step.
                            if (userSharedPreferences.getLocationcheck() != null && userSharedPreferences.getLocationcheck().equalsIgnoreCase("no")) {
                                if (currency_type.equalsIgnoreCase("cash")) {
                                    getcashDetail();
                                } else if (currency_type.equalsIgnoreCase("token")) {
                                    getTokenDetail();
                                }
                                return;
                            } else {
                                // With location requests on, a stored region can let the join skip
                                // a fresh lookup.
                                if(userSharedPreferences.getislocationrequestenabled()){
                                    // Passes only when the stored admin area is non-empty, the
                                    // stored country is IN and the area is not in the banned list.
                                    // The list is split on commas with any surrounding spaces, so
                                    // A , B gives A and B. The match here is exact and
                                    // case-sensitive, unlike the one in getlocationdetail.
                                    if(userSharedPreferences.getAdminarea() != null && userSharedPreferences.getAdminarea().length() > 0 && userSharedPreferences.getAdmincountry() !=null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN") && !Arrays.asList(userSharedPreferences.getGamesbannedstatescheck().split("\\s*,\\s*")).contains(userSharedPreferences.getAdminarea()) && userSharedPreferences.getAdmincountry() !=null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN")){
                                        if (currency_type.equalsIgnoreCase("cash")) {
                                            getcashDetail();
                                        } else if (currency_type.equalsIgnoreCase("token")) {
                                            getTokenDetail();
                                        }
                                        return;
                                    }
                                    else{
                                        // Otherwise the permission, settings and location chain
                                        // runs. It ends in getlocationdetail, which decides
                                        // whether to fetch the join details.
                                        checkpermissions();
                                        return;
                                    }
                                }
                                else {
                                    // With location requests off, the join goes straight to the
                                    // detail fetch.
                                    if (currency_type.equalsIgnoreCase("cash")) {
                                        getcashDetail();
                                    } else if (currency_type.equalsIgnoreCase("token")) {
                                        getTokenDetail();
                                    }
                                    return;
                                }
                            }
                        }

                    }
                    else{
                        // A failed device check reopens the debugging dialog. checkdevicestatus
                        // has already shown its snackbar if debugging is on.
                        ShowusbbdebugDialogue();
                    }
                }
                else{
                    // An empty status means the details have not loaded or the server sent none.
                    setSnackBar(rl,"Currently this game is not available. Please come back after some time");
                }
            }
        });

        // Same decision chain as the join row, so both entry points behave alike; a change to one
        // belongs in both.
        top_play_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(gamestatus!=null && gamestatus.length()>0) {
                    if (checkdevicestatus()) {
                        if (currency_type != null && currency_type.length() > 0 && !currency_type.equalsIgnoreCase("")) {

                            if (userSharedPreferences.getLocationcheck() != null && userSharedPreferences.getLocationcheck().equalsIgnoreCase("no")) {
                                if (currency_type.equalsIgnoreCase("cash")) {
                                    getcashDetail();
                                } else if (currency_type.equalsIgnoreCase("token")) {
                                    getTokenDetail();
                                }
                                return;
                            } else {
                                if(userSharedPreferences.getislocationrequestenabled()){
                                    if(userSharedPreferences.getAdminarea() != null && userSharedPreferences.getAdminarea().length() > 0 && userSharedPreferences.getAdmincountry() !=null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN") && !Arrays.asList(userSharedPreferences.getGamesbannedstatescheck().split("\\s*,\\s*")).contains(userSharedPreferences.getAdminarea()) && userSharedPreferences.getAdmincountry() !=null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN")){
                                        if (currency_type.equalsIgnoreCase("cash")) {
                                            getcashDetail();
                                        } else if (currency_type.equalsIgnoreCase("token")) {
                                            getTokenDetail();
                                        }
                                        return;
                                    }
                                    else{
                                        checkpermissions();
                                        return;
                                    }
                                }
                                else {
                                    if (currency_type.equalsIgnoreCase("cash")) {
                                        getcashDetail();
                                    } else if (currency_type.equalsIgnoreCase("token")) {
                                        getTokenDetail();
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    else{
                        ShowusbbdebugDialogue();
                    }
                }
                else{
                    setSnackBar(rl,"Currently this game is not available. Please come back after some time");
                }
            }
        });

        Play_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playing requires the status to equal show, a stricter test than the non-empty
                // check on the join rows.
                if(gamestatus!=null && gamestatus.length()>0 && gamestatus.equalsIgnoreCase("show")) {
                    checkcontestjoined();
                }
                else{
                    setSnackBar(rl,"Currently this game is not available. Please come back after some time");
                }
            }
        });



        // The granted map passed in result is not read. The callback asks the system again for the
        // coarse permission state and the rationale flag.
        permissionlauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback() {
            @Override
            public void onActivityResult(Object result) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String status = "denied";
                    // A rationale flag means the user denied once and can still be asked, so the
                    // explanation dialog shows.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(SingleLeagueActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        //denied
                        status = "denied";
                        deniedpermissiondialogue();
                    } else {
                        if (ContextCompat.checkSelfPermission(SingleLeagueActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            //allowed
                            status = "allowed";
                            // Granted: move on to the location-services check.
                            checklocation();
                        } else {
                            //set to never ask again
                            status = "set to never ask again";
                            // Not granted and no rationale: the request repeats up to three times.
                            // Starting from 0, the count runs 1, 2, 3 through the first three
                            // denials, and the fourth denial shows the settings dialog.
                            if (locationaskcount < 3) {
                                locationaskcount++;
                                checkpermissions();
                                // The return skips the log line below for this pass.
                                return;
                            } else {
                                final AlertDialog.Builder builder = new AlertDialog.Builder(SingleLeagueActivity.this);
                                builder.setTitle("Location Permission");
                                builder.setCancelable(false);
                                builder.setMessage("This app needs Location permission to verify your current location. Please go to setting and Allow Location permission at [Settings] --> [Permissions] --> [Location] --> [Allow only while using the app]");
                                builder.setPositiveButton("Grant", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Resetting to 2 allows one automatic repeat after the
                                        // user comes back before this dialog can show again.
                                        locationaskcount = 2;
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        // When the app settings page closes,
                                        // activityResultLauncherone runs checkpermissions again.
                                        activityResultLauncherone.launch(intent);
                                        Toast.makeText(SingleLeagueActivity.this, "Go to Permissions to Grant Location Permission", Toast.LENGTH_LONG).show();
                                    }
                                });
                                builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        // Cancel also asks again at once, with one repeat left
                                        // before the dialog returns.
                                        locationaskcount = 2;
                                        checkpermissions();
                                    }
                                });
                                builder.create().show();

                            }
                        }
                    }
                    // The status string serves as the log tag.
                    Log.e(status, Manifest.permission.ACCESS_COARSE_LOCATION);
                }
            }
        });

        // The result code is ignored; the permission state is simply checked again once the
        // settings page closes.
        activityResultLauncherone = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        checkpermissions();
                    }
                });

        // After the system settings screen closes, the device check repeats, and the dialog shows
        // again if it still fails.
        activityResultLauncherdisable = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if(!checkdevicestatus()) {
                            ShowusbbdebugDialogue();
                        }
                    }
                });
        // Only whether a provider is now on matters, not the result code, so turning location on
        // by any route continues the chain.
        enablelocationlauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        if (isLocationEnabled()) {
                            getuserlocation();
                        } else {
                            showlocationpermission();
                        }
                    }
                });
    }

    /**
     * Checks that the user has joined this contest and starts the game with the returned playing
     * ID. The busy screen is hidden when the call ends.
     */
    private void checkcontestjoined() {
        ProgressDialogHandler.showBusyScreen(SingleLeagueActivity.this);
        // A fresh service is built from the stored master URL for this call, as in every request
        // in this class.
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class,userSharedPreferences.getUrl("master"));
        Call<CheckContestJoinedModal> checkContestJoinedModalCall = gameApiClient.checkcontestjoined("application/json", "Bearer "+userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), game_id, contest_id, Constants.appversion);
        if (checkContestJoinedModalCall != null) {
            checkContestJoinedModalCall.enqueue(new Callback<CheckContestJoinedModal>() {
                @Override
                public void onResponse(Call<CheckContestJoinedModal> call, Response<CheckContestJoinedModal> response) {
                    // A non-2xx reply only hides the busy screen, with no message shown.
                    if (response.isSuccessful()) {
                        bindplayingdetaildata(response.body());
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<CheckContestJoinedModal> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Two-page adapter with the team list at position 0 and the winnings breakup at position 1.
     */
    public class WinningList extends FragmentStatePagerAdapter {
        public WinningList(FragmentManager fm) {
            super(fm);

            // clear the fragments the manager already holds
            if(fm.getFragments() != null) fm.getFragments().clear();

        }


        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 and 1 return null; getCount keeps them from being requested.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = new GameTeamList();
                    break;
                case 1:
                    fragment = new GameWinningBreakUpFragment();
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return int_items;
        }

    }

    /**
     * Explains the need for location after a first denial. Grant asks again with one automatic
     * repeat left. The close button only resets the count, which ends this join attempt.
     */
    private void deniedpermissiondialogue(){

        final Dialog dialog = new Dialog(SingleLeagueActivity.this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.accept_permission_popup);
        final TextView enable_location = dialog.findViewById(R.id.enable_location);
        ImageView closebtn = dialog.findViewById(R.id.close);
        Button grant_permission = dialog.findViewById(R.id.grant_permission);
        // The message is built from the display list of banned states stored in preferences.
        enable_location.setText("Cash Contests are not allowed to play in " + userSharedPreferences.getGamesbannedstatesdisplay() + " states");

        grant_permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                locationaskcount = 2;
                checkpermissions();
            }
        });

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                locationaskcount = 2;
            }
        });

        dialog.show();
    }


    /**
     * Entry to the location chain from the join rows. On API 23 and above, a missing coarse
     * permission launches a request for coarse and fine together, and the result continues in
     * permissionlauncher. If it is already granted, checklocation runs at once.
     */
    public void checkpermissions(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(SingleLeagueActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // Both branches launch the same request; the rationale case is handled later in
                // the launcher callback.
                if (ActivityCompat.shouldShowRequestPermissionRationale(SingleLeagueActivity.this,Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    permissionlauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
                } else{
                    permissionlauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
                }
            } else{
                checklocation();
            }
        }
    }

    /**
     * Returns true when either the GPS or the network provider is on. It also clears all three
     * location fields, so callers must not rely on them afterwards.
     */
    private boolean isLocationEnabled() {
        locationManager = null;
        mFusedLocationClient = null;
        locationRequestone = null;
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
        );
    }


    /**
     * Receives fixes from requestLocationUpdates. The latest fix in each batch is cached in
     * latitude and longitude and geocoded. getlocationdetail then stops the updates, so one fix
     * normally leads to one lookup.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();
            latitude = location.getLatitude();
            longitude = location.getLongitude();

            if (latitude != null && longitude != null) {
                getlocationdetail(latitude, longitude);
            }
        }
    };


    /**
     * Gets coordinates and passes them to getlocationdetail. It requests permissions if neither
     * coarse nor fine is held, and reuses cached coordinates if there are any. Otherwise it starts
     * high-accuracy updates and also reads the last known fix.
     */
    private void getuserlocation(){
        locationRequestone = null;
        mFusedLocationClient = null;
        locationManager = null;
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ContextCompat.checkSelfPermission(SingleLeagueActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(SingleLeagueActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            permissionlauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
        }
        else{
            if(latitude !=null && longitude != null){
                getlocationdetail(latitude,longitude);
            }
            else {
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

                // Updates arrive on this thread's looper, which is the main thread for every
                // caller here, so mLocationCallback can touch views.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
                // The last-known read runs alongside the live request; the listener below says
                // which result acts.
                mFusedLocationClient.getLastLocation()
                        .addOnSuccessListener(new OnSuccessListener<Location>() {
                            @Override
                            public void onSuccess(Location location) {
                                // The success listener acts only on a null last location. It falls
                                // back to coordinates stored in preferences, or leaves the join to
                                // mLocationCallback if none are stored, as it does for a non-null
                                // location.
                                if (location == null) {
                                    if(userSharedPreferences.getLatitude()!=null && userSharedPreferences.getLongitude()!=null && userSharedPreferences.getLatitude().length()>0 && userSharedPreferences.getLongitude().length()>0){
                                        // Stored coordinates are strings and are parsed to doubles
                                        // before the lookup.
                                        getlocationdetail(Double.parseDouble(userSharedPreferences.getLatitude()),Double.parseDouble(userSharedPreferences.getLongitude()));
                                    }
                                    else{
                                        setSnackBar(rl,"Fetching your location, please wait");
                                    }
                                }
                            }
                        });
            }

        }
    }

    /**
     * Second step of the chain. With coarse permission it checks that a provider is on and then
     * gets the location, or prompts the user to turn location on. Without the permission it goes
     * back to checkpermissions.
     */
    public void checklocation(){
        if (ContextCompat.checkSelfPermission(SingleLeagueActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if(isLocationEnabled()){
                getuserlocation();
            }
            else{
                showlocationpermission();
            }
        }
        else{
            checkpermissions();
        }
    }



    /**
     * Prompt shown when permission is held but location is off. Enable opens the system prompt
     * through enableLocationSettings, and close ends the attempt.
     */
    private void showlocationpermission(){
        final Dialog dialog = new Dialog(SingleLeagueActivity.this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.location_permission);
        TextView enable_location = dialog.findViewById(R.id.enable_location);
        TextView allow_location = dialog.findViewById(R.id.allow_location);
        ImageView closebtn = dialog.findViewById(R.id.close);

        allow_location.setText("Players from "+ userSharedPreferences.getGamesbannedstatesdisplay() + " are not allowed to play, so it is important to read user location,without enabling the permission we are not allowed to play, please enable location permission");

        enable_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
                enableLocationSettings();
            }
        });

        closebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Asks the settings client whether the current settings satisfy one high-accuracy request.
     * When they do not and the error can be resolved, the system prompt is launched, and
     * enablelocationlauncher handles its result.
     */
    public void enableLocationSettings() {
        locationManager = null;
        locationRequestone = null;
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequestone = mLocationRequest;

        ArrayList<LocationRequest> locationRequests = new ArrayList<>();
        if (locationRequestone != null) {
            locationRequests.add(locationRequestone);
        }

        LocationSettingsRequest locReq = new
                LocationSettingsRequest
                .Builder()
                .addAllLocationRequests(locationRequests).setAlwaysShow(false)
                .build();
        Task<LocationSettingsResponse> task =
                LocationServices.getSettingsClient(this).
                        checkLocationSettings(locReq);

        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
            }
        });
        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                try {
                    // Errors that are not ResolvableApiException fail this cast. The catch then
                    // logs them, and no prompt appears.
                    PendingIntent pendingIntent = ((ResolvableApiException) e).getResolution();
                    IntentSenderRequest intentSenderRequest = new IntentSenderRequest.Builder(pendingIntent.getIntentSender()).build();
                    enablelocationlauncher.launch(intentSenderRequest);
                }
                catch (Exception d) {
                    d.printStackTrace();
                    Constants.logfirebaseerror(d);
                }
            }
        });
    }
    

    /**
     * Shows the prize breakup dialog. For a dynamic breakup, a switch toggles between the maximum
     * list, bound from the static breakup, and the current list, bound from the dynamic breakup.
     * When there are no dynamic rows, a no-teams note shows instead. Any other breakup type shows
     * only the static list, without the switch.
     */
    private void binddata5(FantasyBreakup fantasyBreakup) {
        Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.winningbreakupdialogue);

        Button okbutton = dialog.findViewById(R.id.ok);
        Switch breakuptype = (Switch) dialog.findViewById(R.id.wintypeswitch);
        LinearLayout maxbreakup = dialog.findViewById(R.id.maxprizeslay);
        LinearLayout currbreakup = dialog.findViewById(R.id.currentprizeslay);
        LinearLayout switchlay = dialog.findViewById(R.id.switchlay);
        TextView winningtypetext = dialog.findViewById(R.id.windisttypetext);
        TextView noteamtext = dialog.findViewById(R.id.noteamsjoinedtext);
        TextView taxpagelink = dialog.findViewById(R.id.taxpagelink);
        TextView dynamicbreakupnote = dialog.findViewById(R.id.dynamicbreakupnote);
        ImageView closedialog = dialog.findViewById(R.id.closedialog);


        if(fantasyBreakup.getBreakuptype() != null && fantasyBreakup.getBreakuptype().equalsIgnoreCase("dynamic")){
            switchlay.setVisibility(View.VISIBLE);
            dynamicbreakupnote.setVisibility(View.VISIBLE);
            // The static list is bound in both branches and serves as the maximum view.
            bindstaticwinningbreakup(maxbreakup, fantasyBreakup.getStaticbreakup());
            if(fantasyBreakup.getDynamicbreakup() != null && fantasyBreakup.getDynamicbreakup().size() > 0) {
                binddynamicwinningbreakup(currbreakup, fantasyBreakup.getDynamicbreakup());
            }
            else{
                noteamtext.setVisibility(View.VISIBLE);
            }
        }
        else{
            switchlay.setVisibility(View.GONE);
            bindstaticwinningbreakup(maxbreakup, fantasyBreakup.getStaticbreakup());
            dynamicbreakupnote.setVisibility(View.GONE);
        }


        // Opens the terms page inside FaqActivity.
        taxpagelink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent tcpage = new Intent(SingleLeagueActivity.this,FaqActivity.class);
                tcpage.putExtra("pagename","Terms and Conditions");
                tcpage.putExtra("weburl","termsconditions");
                startActivity(tcpage);
            }
        });

        // Checked shows the current list and unchecked the maximum list, and the caption changes
        // to match.
        breakuptype.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked) {
                    maxbreakup.setVisibility(View.GONE);
                    currbreakup.setVisibility(View.VISIBLE);
                    winningtypetext.setText("CURRENT");
                }
                else{
                    maxbreakup.setVisibility(View.VISIBLE);
                    currbreakup.setVisibility(View.GONE);
                    winningtypetext.setText("MAXIMUM");
                }
            }
        });

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses only while the activity is alive, so no window call reaches a
                // finishing activity.
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        okbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }


    /**
     * Fills the container with one row per prize band, as a rank range and a whole-number prize.
     * Rows alternate by index: 0, 2 and 4 get color_20, and 1, 3 and 5 get white. A null or empty
     * list hides the container. Any exception stops binding silently and leaves the rows already
     * added.
     */
    private void binddynamicwinningbreakup(LinearLayout fantasy_winning_breakup, List<WinningBreakupModal> fantasywinningbreakupdetails) {
        try {
            if (fantasywinningbreakupdetails != null && fantasywinningbreakupdetails.size() > 0) {
                fantasy_winning_breakup.removeAllViews();
                for (int i = 0; i < fantasywinningbreakupdetails.size(); i++) {
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    // Inflated without a parent, so the row's root layout attributes from XML are
                    // not applied; addView gives it default parameters.
                    View view = layoutInflater.inflate(R.layout.fantasywinningbreakuprow, null);
                    TextView rank = view.findViewById(R.id.rank);
                    TextView winningamt = view.findViewById(R.id.winning_amount);

                    // Always shown as a range; for example, start 4 and end 10 give 4 - 10. A
                    // fractional prize is cut to an int, so 99.9 shows ₹99.
                    rank.setText(fantasywinningbreakupdetails.get(i).getRankstart() + " - " + fantasywinningbreakupdetails.get(i).getRankend().intValue());
                    winningamt.setText("₹" + fantasywinningbreakupdetails.get(i).getPrizeint().intValue());
                    int modulo = i % 2;
                    if (modulo == 0) {
                        view.setBackgroundColor(getResources().getColor(R.color.color_20));
                    } else {
                        view.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    fantasy_winning_breakup.addView(view);
                }
            }
            else{
                fantasy_winning_breakup.setVisibility(View.GONE);
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Acts on the joined-contest check. success records any non-empty game URL and starts the
     * game. failure with a message shows that message in the green bar. Every other case,
     * including a null body, shows the generic start problem.
     */
    private void bindplayingdetaildata(CheckContestJoinedModal checkContestJoinedModal){
        if(checkContestJoinedModal != null) {
            if (checkContestJoinedModal.getStatus() != null && checkContestJoinedModal.getStatus().equalsIgnoreCase("success")) {
                if(checkContestJoinedModal.getGameurl() != null && checkContestJoinedModal.getGameurl().length() > 0){
                    gameurl = checkContestJoinedModal.getGameurl();
                }
                // currency_type, contesttype and timingtype come from the league details loaded
                // earlier.
                startgame(gamedata, checkContestJoinedModal.getPlayingid(), checkContestJoinedModal.getContestendtime(),checkContestJoinedModal.getTeamname(),currency_type,contesttype,timingtype);
                return;
            }
            else if(checkContestJoinedModal.getStatus() != null && checkContestJoinedModal.getStatus().equalsIgnoreCase("failure")){
                if(checkContestJoinedModal.getResponse() != null && checkContestJoinedModal.getResponse().length() > 0){
                    setSuccessSnackBar(rl,checkContestJoinedModal.getResponse());
                    return;
                }
            }
        }
        setSnackBar(rl,"Problem in starting the contest please try again");
    }

    /**
     * Same as binddynamicwinningbreakup except for the rank label. An end rank of 0 shows only the
     * start, so start 1 with end 0 gives 1, while start 2 with end 5 gives 2 - 5.
     */
    private void bindstaticwinningbreakup(LinearLayout fantasy_winning_breakup, List<WinningBreakupModal> fantasywinningbreakupdetails) {
        try {
            if (fantasywinningbreakupdetails != null && fantasywinningbreakupdetails.size() > 0) {
                fantasy_winning_breakup.removeAllViews();
                for (int i = 0; i < fantasywinningbreakupdetails.size(); i++) {
                    LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
                    View view = layoutInflater.inflate(R.layout.fantasywinningbreakuprow, null);
                    TextView rank = view.findViewById(R.id.rank);
                    TextView winningamt = view.findViewById(R.id.winning_amount);
                    if (fantasywinningbreakupdetails.get(i).getRankend().intValue() != 0) {
                        rank.setText(fantasywinningbreakupdetails.get(i).getRankstart() + " - " + fantasywinningbreakupdetails.get(i).getRankend());
                    } else {
                        rank.setText(fantasywinningbreakupdetails.get(i).getRankstart() + "");
                    }
                    winningamt.setText("₹" + fantasywinningbreakupdetails.get(i).getPrizeint().intValue());
                    int modulo = i % 2;
                    if (modulo == 0) {
                        view.setBackgroundColor(getResources().getColor(R.color.color_20));
                    } else {
                        view.setBackgroundColor(getResources().getColor(R.color.white));
                    }
                    fantasy_winning_breakup.addView(view);
                }
            }
            else{
                fantasy_winning_breakup.setVisibility(View.GONE);
            }
        }
        catch (Exception e){

        }
    }

    /**
     * Confirm dialog for a token contest, built on the shared join layout with its cash section
     * hidden. Join shows only when the available tokens cover the fee; otherwise a disabled grey
     * button says no tokens are available. A join tap dismisses the dialog whatever the outcome.
     */
    private void bindtokenViews(TokenDetailToJoinModal tokenDetailToJoinModal) {
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.game_join_cash_league);

        TextView entryfee_tokens = dialog.findViewById(R.id.entryfee_tokens);
        TextView availabletokens = dialog.findViewById(R.id.availabletokens);
        TextView allow_states = dialog.findViewById(R.id.allow_states);
        Button joinleague = dialog.findViewById(R.id.joinleague);
        Button addamount = dialog.findViewById(R.id.addamount);
        LinearLayout token_details = dialog.findViewById(R.id.token_details);
        LinearLayout cash_detail = dialog.findViewById(R.id.cash_detail);
        LinearLayout loading_skeleton = dialog.findViewById(R.id.loading_skeleton);
        ImageView close = dialog.findViewById(R.id.close);

        allow_states.setText("By joining this contest, You accept Playfield T&C and confirm that you are not a resident of "+userSharedPreferences.getGamesbannedstatesdisplay()+". I also agree to contacted by Playfield and their partners");

        // getTokenDetail passes only success responses, so this branch always runs for it.
        if(tokenDetailToJoinModal != null && tokenDetailToJoinModal.getStatus().equalsIgnoreCase("success")){
            availabletokens.setText(""+tokenDetailToJoinModal.getAvailabletoken());
            entryfee_tokens.setText(""+tokenDetailToJoinModal.getEntryfee());
            // Both sides are cut to int before comparing. A fractional balance such as 10.9
            // against a fee of 11 compares 10 with 11 and counts as short.
            if(tokenDetailToJoinModal.getAvailabletoken().intValue() >= tokenDetailToJoinModal.getEntryfee().intValue()){
                joinleague.setVisibility(View.VISIBLE);
                addamount.setVisibility(View.GONE);
            }
            else{
                joinleague.setVisibility(View.GONE);
                addamount.setVisibility(View.VISIBLE);
                addamount.setText("No Tokens Available");
                addamount.setTextColor(Color.LTGRAY);
                addamount.setBackground(getResources().getDrawable(R.drawable.more_info_drawable));
                addamount.setEnabled(false);
            }
            // Swaps the loading skeleton for the token section.
            loading_skeleton.setVisibility(View.GONE);
            cash_detail.setVisibility(View.GONE);
            token_details.setVisibility(View.VISIBLE);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        joinleague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The join call follows currency_type, not the kind of dialog.
                if (currency_type != null && currency_type.length() > 0 && !currency_type.equalsIgnoreCase("")) {
                    if (currency_type.equalsIgnoreCase("cash")) {
                        joingamebyCash();
                    } else if (currency_type.equalsIgnoreCase("token")) {
                        joingamebyToken();
                    }
                }
                // The dialog closes as soon as the join request starts; the outcome arrives later
                // through onComplete.
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Requests the contest details and binds them. A non-2xx reply or a transport failure leaves
     * the screen in its initial state, with gamestatus empty and the top play area inert.
     */
    private void getLeagueDetails() {
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class,userSharedPreferences.getUrl("master"));
        Call<LeagueDetailModal> leagueDetailModalCall = gameApiClient.getleaguedetails("application/json", "Bearer "+userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), game_id, contest_id, Constants.appversion);
        if(leagueDetailModalCall !=null){
            leagueDetailModalCall.enqueue(new Callback<LeagueDetailModal>() {
                @Override
                public void onResponse(Call<LeagueDetailModal> call, Response<LeagueDetailModal> response) {
                    if(response.isSuccessful()){
                        bindLeagueDetaildata(response.body());
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<LeagueDetailModal> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Fetches the prize breakup for the given IDs and shows it through binddata5. The busy screen
     * covers the call and is hidden on both outcomes, but a non-2xx reply shows nothing.
     */
    private void getwinningbreakup(String gameid, String contestid) {
        ProgressDialogHandler.showBusyScreen(SingleLeagueActivity.this);
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        Call<FantasyBreakup> fantasyBreakupCall = gameApiClient.getgamewinningdistribution("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),gameid,contestid,Constants.appversion);
        if(fantasyBreakupCall !=null){
            fantasyBreakupCall.enqueue(new Callback<FantasyBreakup>() {
                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    if(response.isSuccessful()){
                        binddata5(response.body());
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Token step of a join. It loads the token balance against this contest's fee and opens
     * bindtokenViews only when the status is success. Any other reply, or a failure, just hides
     * the busy screen.
     */
    private void getTokenDetail() {
        ProgressDialogHandler.showBusyScreen(SingleLeagueActivity.this);
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        Call<TokenDetailToJoinModal> tokenDetailToJoinModalCall = gameApiClient.getgametokendetailtojoin("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),game_id,contest_id,Constants.appversion);
        if(tokenDetailToJoinModalCall !=null){
            tokenDetailToJoinModalCall.enqueue(new Callback<TokenDetailToJoinModal>() {
                @Override
                public void onResponse(Call<TokenDetailToJoinModal> call, Response<TokenDetailToJoinModal> response) {
                    if(response.isSuccessful()) {
                        if(response.body()!=null) {
                            if (response.body().getStatus() != null && response.body().getStatus().length() > 0 && response.body().getStatus().equalsIgnoreCase("success")) {
                                bindtokenViews(response.body());
                            }
                        }
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<TokenDetailToJoinModal> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Cash step of a join. It loads the payment split and opens join_contes_dialog on success. A
     * missing body and a non-2xx reply are only logged, and the busy screen is hidden in every
     * outcome.
     */
    private void getcashDetail() {
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        ProgressDialogHandler.showBusyScreen(SingleLeagueActivity.this);
        Call<CashDetailToJoinModal> checkDetailToJoinModalCall = gameApiClient.getgamecashdetailtojoin("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), game_id, contest_id,Constants.appversion);
        if(checkDetailToJoinModalCall !=null){
            checkDetailToJoinModalCall.enqueue(new Callback<CashDetailToJoinModal>() {
                @Override
                public void onResponse(Call<CashDetailToJoinModal> call, Response<CashDetailToJoinModal> response) {
                    if(response.isSuccessful()) {
                        if(response.body()!=null) {
                            if (response.body().getStatus() != null && response.body().getStatus().length() > 0 && response.body().getStatus().equalsIgnoreCase("success")) {
                                join_contes_dialog(response.body());
                            }
                        }
                        else{
                            Log.e("Debug","Available Token failure1: ");
                        }
                    }
                    else{
                        Log.e("Debug","Available Token failure2: ");
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<CashDetailToJoinModal> call, Throwable t) {
                    Log.e("Debug","Available Token fffff : "+t);
                    t.printStackTrace();
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }


    /**
     * Confirm dialog for a cash contest. It shows the fee and how it would be paid, then offers
     * either join, when the server marks the amount sufficient, or a button that opens the
     * add-cash screen for the shortfall.
     */
    private void join_contes_dialog(CashDetailToJoinModal cashDetailToJoinModal){
        final Dialog dialog=new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.activity_join_cash_league);

        TextView usable_cash = dialog.findViewById(R.id.usablecash);
        TextView entryfee = dialog.findViewById(R.id.entryfee);
        ImageView close = dialog.findViewById(R.id.close);
        TextView successtext = dialog.findViewById(R.id.successtext);
        TextView errortext = dialog.findViewById(R.id.errortext);
        TextView fromcurrentbalance = dialog.findViewById(R.id.fromcurrentbalance);
        TextView fromwinningcash = dialog.findViewById(R.id.frombonus);
        TextView totalcash = dialog.findViewById(R.id.availabletopay);
        TextView cashtoadd = dialog.findViewById(R.id.remainingamounttoadd);
        TextView usable_bonus_t = dialog.findViewById(R.id.privatebonus);
        TextView allow_states = dialog.findViewById(R.id.allow_states);
        Button joinleague = dialog.findViewById(R.id.joinleague);
        Button addamount = dialog.findViewById(R.id.addamount);
        LinearLayout cash_detail = dialog.findViewById(R.id.cash_detail);
        LinearLayout loading_skeleton = dialog.findViewById(R.id.loading_skeleton);
        LinearLayout discountlay = dialog.findViewById(R.id.discountlay);
        TextView discountamount = dialog.findViewById(R.id.discountamount);
        TextView entryfeetitle = dialog.findViewById(R.id.entryfeetitle);
        TextView discnttext = dialog.findViewById(R.id.discounttitle);


        allow_states.setText("By joining this contest, You accept Playfield T&C and confirm that you are not a resident of "+userSharedPreferences.getGamesbannedstatesdisplay()+". I also agree to contacted by Playfield and their partners");

        // This default is used only if the model is null or not a success. getcashDetail passes
        // only successes, so it is replaced below.
        Double amounttoadddfromdialog = 0.0;

        if(cashDetailToJoinModal !=null && cashDetailToJoinModal.getStatus().equalsIgnoreCase("success")){
            // Amounts use two decimals in the default locale; for example, 12.5 shows ₹12.50.
            entryfee.setText("₹"+String.format("%.2f",cashDetailToJoinModal.getJoiningamount()));
            usable_cash.setText("Deposit + Instant + Winnings = ₹"+String.format("%.2f",cashDetailToJoinModal.getAvailableamount()));
            fromcurrentbalance.setText("₹"+String.format("%.2f",cashDetailToJoinModal.getFromcurrentbalance()));
            fromwinningcash.setText("₹"+String.format("%.2f",cashDetailToJoinModal.getUsablebonus()));
            totalcash.setText("₹"+String.format("%.2f",cashDetailToJoinModal.getAvailabletopay()));
            cashtoadd.setText("₹"+String.format("%.2f",cashDetailToJoinModal.getAmounttoadd()));

            // Only sufficient, in any case, enables joining; any other status shows the add
            // button.
            if(cashDetailToJoinModal.getAmountstatus().equalsIgnoreCase("sufficient")){
                joinleague.setVisibility(View.VISIBLE);
                addamount.setVisibility(View.GONE);
            }
            else {
                joinleague.setVisibility(View.GONE);
                addamount.setVisibility(View.VISIBLE);
                // This label uses the raw Double without the two-decimal format, so 12.5 reads Add
                // ₹12.5.
                addamount.setText("Add ₹"+cashDetailToJoinModal.getAmounttoadd());
            }

            // A non-empty discount string shows the discount row and strikes through the original
            // fee in grey. Otherwise the fee shows in green and the row is hidden.
            if (cashDetailToJoinModal.getDiscountamount() != null && cashDetailToJoinModal.getDiscountamount().length() > 0) {
                discountamount.setText(cashDetailToJoinModal.getDiscountamount());
                entryfeetitle.setText("Actual Entry Fee");
                entryfeetitle.setTextColor(getResources().getColor(R.color.bar_gray));
                entryfee.setTextColor(getResources().getColor(R.color.bar_gray));
                entryfee.setPaintFlags(entryfee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                discountlay.setVisibility(View.VISIBLE);
            } else {
                entryfeetitle.setText("Entry Fee");
                entryfeetitle.setTextColor(getResources().getColor(R.color.green));
                entryfee.setTextColor(getResources().getColor(R.color.green));
                discountamount.setText("");
                discountlay.setVisibility(View.GONE);
            }

            amounttoadddfromdialog = cashDetailToJoinModal.getAmounttoadd();

            loading_skeleton.setVisibility(View.GONE);
            cash_detail.setVisibility(View.VISIBLE);
        }

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });


        // Copied to a final local so the click listener can capture it.
        final Double finalRemainingamounttoadd = amounttoadddfromdialog;
        addamount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SingleLeagueActivity.this, AddCashWalletActivity.class);
                // The extras carry the shortfall, the caller tag gamesingle and this contest's
                // IDs.
                intent.putExtra("amounttoaddd",finalRemainingamounttoadd);
                intent.putExtra("from","gamesingle");
                intent.putExtra("game_id",game_id);
                intent.putExtra("contest_id",contest_id);
                startActivity(intent);
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        joinleague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (currency_type != null && currency_type.length() > 0 && !currency_type.equalsIgnoreCase("")) {
                    if (currency_type.equalsIgnoreCase("cash")) {
                        joingamebyCash();
                    } else if (currency_type.equalsIgnoreCase("token")) {
                        joingamebyToken();
                    }
                }
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Joins with cash. On success it updates the buttons through onComplete, logs the join event,
     * stores the balances the server returns and makes the top play area inert. On failure it
     * passes the server's type to onComplete. Other statuses and transport failures only hide the
     * busy screen.
     */
    private void joingamebyCash() {
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        ProgressDialogHandler.showBusyScreen(SingleLeagueActivity.this);
        Call<SuccessResponse> successResponseCall = gameApiClient.joingamebycash("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),game_id,contest_id,Constants.appversion);
        if (successResponseCall != null) {
            successResponseCall.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if(response.isSuccessful() && response.body() !=null){
                        if(response.body().getStatus() !=null && response.body().getStatus().length()>0 && response.body().getStatus().equalsIgnoreCase("success")) {
                            onComplete("success");
                            // The event log and the balance update are wrapped separately, so an
                            // exception in one does not stop the rest of the success path.
                            try{
                                Constants.logEvents(SingleLeagueActivity.this, Constants.joincontestid,contest_id,"joined_contest");
                            }
                            catch(Exception e) {
                                FirebaseCrashlytics.getInstance().log("singleleagueactivity firebase log event : " + e);
                            }
                            try {
                                // Balances are stored only when the server sends non-empty values.
                                if (response.body().getAvailableamount() != null && response.body().getAvailableamount().length() > 0) {
                                    userSharedPreferences.setAvailablecash(response.body().getAvailableamount());
                                }
                                if (response.body().getAvailabletoken() != null && response.body().getAvailabletoken().length() > 0) {
                                    userSharedPreferences.setAvailabletokens(response.body().getAvailabletoken());
                                }
                            }
                            catch (Exception e){
                                e.printStackTrace();
                                Constants.logfirebaseerror(e);
                            }
                            top_play_btn.setClickable(false);
                        }
                        else if(response.body().getStatus() !=null && response.body().getStatus().length()>0 && response.body().getStatus().equalsIgnoreCase("failure")) {
                            onComplete(response.body().getType());
                        }
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Token version of joingamebyCash, without the busy screen or the event log. Balances are
     * stored before onComplete runs. An unknown status reports failure, while a non-2xx reply or a
     * transport failure shows nothing.
     */
    private void joingamebyToken() {
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        Call<SuccessResponse> successResponseCall = gameApiClient.joingamebytoken("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),game_id,contest_id,Constants.appversion);
        if(successResponseCall !=null) {
            successResponseCall.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if(response.isSuccessful() && response.body() !=null){
                        if(response.body().getStatus() !=null && response.body().getStatus().length()>0 && response.body().getStatus().equalsIgnoreCase("success")) {
                            if(response.body().getAvailableamount() !=null && response.body().getAvailableamount().length()>0){
                                userSharedPreferences.setAvailablecash(response.body().getAvailableamount());
                            }
                            if(response.body().getAvailabletoken() !=null && response.body().getAvailabletoken().length()>0){
                                userSharedPreferences.setAvailabletokens(response.body().getAvailabletoken());
                            }
                            onComplete("success");
                            top_play_btn.setClickable(false);
                        }
                        else if(response.body().getStatus()!=null && response.body().getStatus().length()>0 && response.body().getStatus().equalsIgnoreCase("failure")){
                            onComplete(response.body().getType());
                        }
                        else{
                            // failure is not one of the types onComplete knows, so this shows the
                            // generic joining problem.
                            onComplete("failure");
                        }
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {

                }
            });
        }
    }

    /**
     * Turns a date-time string into a 12-hour clock string. It takes the second
     * whitespace-separated token as the time, so the input needs at least two tokens or nextToken
     * throws NoSuchElementException. For example, a time token of 18:30:00 gives 06:30 PM, with
     * the AM/PM marker from the default locale. An unparsable time gives an empty string.
     */
    private String getFormatedTime(String datetime){
        StringTokenizer tk = new StringTokenizer(datetime);
        // The date token is read only to reach the time token.
        String date = tk.nextToken();
        String time = tk.nextToken();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        SimpleDateFormat sdfs = new SimpleDateFormat("hh:mm a");
        Date dt = null;
        String formated="";
        try {
            dt = sdf.parse(time);
            formated = sdfs.format(dt);
        }
        catch (ParseException e){
            e.printStackTrace();
        }

        return formated;

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
        if(checkdevicestatus()) {
        if(dialog !=null) {
            dialog.dismiss();
        }
        }
        }
        catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
        super.onDestroy();
    }

    /**
     * Shows the time left until endtime in contest_close_time, ticking every second. The gap is
     * measured from currentDate, taken in onCreate. Above 30 minutes the text shows hours and
     * minutes, or days or hours once a day or more remains. At 30 minutes or less it shows hours,
     * minutes and seconds, with leading zero parts trimmed.
     */
    private void setTimer(String endtime){
        Date endDate = null;
        try {
            endDate = format.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Milliseconds until close; an end two hours away gives 7200000.
        long difference = endDate.getTime() - currentDate.getTime();
        if(!endtime.isEmpty()) {
            // 86400000 ms is one day. The two branches build identical text and differ only in
            // that the first timer's onFinish also cancels the timer.
            if (difference > 86400000) {
                if (timer != null) { //throws NullPointerException if timer is not initialised. Hence, handled.
                    timer.onFinish();
                }
                timer = new CountDownTimer(difference, 1000) {
                    String hms = "";
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // 1800000 ms is 30 minutes; above it, seconds are left out.
                        if (millisUntilFinished > 1800000) {
                            // Hours within the day and minutes within the hour, so 1 day 5 h 10
                            // min gives 05h 10m. The third argument has no slot in this pattern.
                            hms = String.format("%02dh %02dm",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                            TimeUnit.DAYS.toHours((int)
                                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                                    ,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.
                                                    toHours(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes(millisUntilFinished)));

                            // Despite its name, secs holds whole days, and hrs is those days in
                            // hours.
                            int secs = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            int hrs = (int) TimeUnit.DAYS.toHours(secs);

                            // Three or more days show as days, so 4 days 2 hours reads 4 days.
                            // With exactly one whole day, 24 is added to the hour part, so 1 day 5
                            // hours reads 29 hours.
                            if (secs >= 3) {
                                hms = secs + " days";
                            } else if (secs < 3 && hrs > 24) {
                                hms = hrs + " hours";
                            } else if (hrs == 24) {
                                hms = 24 + Integer.parseInt(hms.substring(0, 2)) + " hours";
                            }

                            // Trims leading zeros. 05h 10m becomes 5h 10m, and 00h 45m drops the
                            // hour part to give 45m. Text starting with a non-zero digit, such as
                            // 29 hours or 4 days, is left as it is.
                            if (!hms.substring(0, 2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    String nameString = hms.substring(1);
                                    hms = nameString.trim();
                                }
                            } else {
                                String nameString = hms.substring(3);
                                hms = nameString.trim();
                            }

                        } else if (millisUntilFinished <= 1800000) {
                            // Within 30 minutes seconds are added, so 25 min 7 s gives 00h 25m
                            // 07s, which the trim below turns into 25m 07s.
                            hms = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                            TimeUnit.DAYS.toHours((int)
                                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                                    ,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.
                                                    toHours(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes(millisUntilFinished)));

                            if (!hms.substring(0, 2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    String nameString = hms.substring(1);
                                    hms = nameString.trim();
                                }
                            } else {
                                String nameString = hms.substring(3);
                                hms = nameString.trim();
                            }
                        }
                        // Shown as, for example, 5h 10m left.
                        contest_close_time.setText(hms + " left");
                    }

                    @Override
                    public void onFinish() {
                        contest_close_time.setText("0s left");
                        timer.cancel();
                    }
                };
            } else {
                if (timer != null) { //throws NullPointerException if timer is not initialised. Hence, handled.
                    timer.onFinish();
                }
                // Same text rules for a close within one day; 3 hours 20 minutes reads 3h 20m
                // left.
                timer = new CountDownTimer(difference, 1000) {
                    String hms="";
                    @Override
                    public void onTick(long millisUntilFinished) {

                        if (millisUntilFinished > 1800000) {
                            hms = String.format("%02dh %02dm",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                            TimeUnit.DAYS.toHours((int)
                                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                                    ,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.
                                                    toHours(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes(millisUntilFinished)));

                            int secs = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            int hrs = (int) TimeUnit.DAYS.toHours(secs);

                            if (secs >= 3) {
                                hms = secs + " days";
                            } else if (secs < 3 && hrs > 24) {
                                hms = hrs + " hours";
                            } else if (hrs == 24) {
                                hms = 24 + Integer.parseInt(hms.substring(0, 2)) + " hours";
                            }

                            if (!hms.substring(0, 2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    String nameString = hms.substring(1);
                                    hms = nameString.trim();
                                }
                            } else {
                                String nameString = hms.substring(3);
                                hms = nameString.trim();
                            }

                        } else if (millisUntilFinished <= 1800000) {
                            hms = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                            TimeUnit.DAYS.toHours((int)
                                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                                    ,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.
                                                    toHours(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.
                                                    toMinutes(millisUntilFinished)));

                            if (!hms.substring(0, 2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    String nameString = hms.substring(1);
                                    hms = nameString.trim();
                                }
                            } else {
                                String nameString = hms.substring(3);
                                hms = nameString.trim();
                            }
                        }
                        contest_close_time.setText(hms + " left");
                    }

                    @Override
                    public void onFinish() {
                        contest_close_time.setText("0s left");
                    }
                };
            }
             // A gap of zero or less, meaning an end time already past, makes CountDownTimer
             // finish at once and show 0s left.
             timer.start();
        }
        else{
            contest_close_time.setText("");
        }

    }

    /**
     * Launches the game screen with the details it needs to start play. Unless gamedata,
     * playing_id and contestendtime are all non-empty, it shows a snackbar and launches nothing.
     */
    private void startgame(String gamedata,String playing_id,String contestendtime,String teamname,String currencytype,String contesttype,String timingtype)
    {
        final Intent gameintent = new Intent(SingleLeagueActivity.this, GameOverIntermediate.class);
        if(gamedata!=null && !gamedata.equalsIgnoreCase("") && playing_id!=null && !playing_id.equalsIgnoreCase("") && contestendtime!=null && !contestendtime.equalsIgnoreCase(""))
        {
            gameintent.putExtra("callingtype","gamestart");
            gameintent.putExtra("gamename",gamedata);
            gameintent.putExtra("gameid",game_id);
            gameintent.putExtra("contestid",contest_id);
            gameintent.putExtra("playingid",playing_id);
            gameintent.putExtra("uniqueid",userSharedPreferences.getUniqueId());
            gameintent.putExtra("completeendtime",contestendtime);
            gameintent.putExtra("teamname",teamname);
            gameintent.putExtra("arguments",0);
            gameintent.putExtra("currencytype",currencytype);
            gameintent.putExtra("contesttype",contesttype);
            gameintent.putExtra("timingtype",timingtype);
            gameintent.putExtra("playtime",3);
            // gameurl stays empty unless the joined-contest check returned one.
            gameintent.putExtra("serverapiurl",gameurl);
            // Passes the stored URL held under the internetcheck key.
            gameintent.putExtra("pingfromandroid",userSharedPreferences.getUrl("internetcheck"));
            startActivity(gameintent);
        }
        else
        {
            setSnackBar(rl,"Something went wrong. Please try again");
        }
    }



    /**
     * Turns a join result type into screen changes. success swaps the join row for Play now and,
     * if the first tab is selected, asks the registered listener to refresh. Known failure types
     * map to specific red messages. Null, empty or unknown types show the generic joining problem.
     */
    public void onComplete(String type){
        if(type!=null && type.length()>0 && !type.equalsIgnoreCase("")) {

            String error = "";
            if (type.equalsIgnoreCase("success")) {
                join_lay_btn.setVisibility(View.GONE);
                Play_now.setVisibility(View.VISIBLE);
                // A listener must be set through setFragmentRefreshListener before a successful
                // join while tab 0 is selected, since it is called here without a null check.
                if (currentfragment == 0) {
                    getFragmentRefreshListener().onRefresh();
                }
                return;
            } else if (type.equalsIgnoreCase("contestclosed")) {
                error = "OOPS!! This Contest Is completed please join other contests and win big";
            } else if (type.equalsIgnoreCase("notenoughcash")) {
                error = "You dont have enough amount to join the contest";
            } else if (type.equalsIgnoreCase("allredyjoined")) {
                error = "You have already joined this contest";
            } else if (type.equalsIgnoreCase("contestisfull")) {
                error = "This contest is full. Please join othe contest and win big";
            } else if (type.equalsIgnoreCase("notenoughtoken")) {
                error = "You dont have enough tokens to join the contest";
            }
            else {
                error = "Problem in joining the contest please try again";
            }
            setFailureSnackBar(rl, error);
            return;
        }
        else{
            setFailureSnackBar(rl,"Problem in joining the contest please try again");
            return;
        }
    }

    @Override
    public void onBackPressed() {
        if(backbutton != null && backbutton.equalsIgnoreCase("set")){
            Intent intent = new Intent(SingleLeagueActivity.this, GamesUpcomingLeagueActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
            intent.putExtra("gameid",game_id);
            intent.putExtra("game_name","");
            startActivity(intent);
        }
        else{
            super.onBackPressed();
        }
    }

    /**
     * Device gate for joining and playing. It returns false on a rooted device, when ADB debugging
     * is on (also showing a snackbar), or when the setting cannot be read; otherwise it returns
     * true. It reads rl, so it must not run before rl is found.
     */
    public boolean checkdevicestatus()
    {
        if(RootUtil.isDeviceRooted()) {
            return false;
        }
        else{
            try {
                if (Settings.Secure.getInt(this.getContentResolver(),Settings.Global.ADB_ENABLED) == 1) {
                    setSnackBar(rl,"Please Disable Developer Mode");
                    return false;
                }
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            return true;
        }


    }

    /**
     * Blocking dialog asking the user to turn off debugging. It is kept in the dialog field so
     * onResume can close it. The button opens system settings, and the close icon dismisses the
     * dialog and goes back.
     */
    private void ShowusbbdebugDialogue() {
        dialog=new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.usb_debugging_dialogue);
        Button ok=dialog.findViewById(R.id.gotit);
        ImageView closedialog = dialog.findViewById(R.id.closedialog);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                activityResultLauncherdisable.launch(intent);
            }
        });
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Going back either leaves this screen or, with backbutton set, restarts the list
                // screen.
                onBackPressed();
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Long snackbar on rl for notices, moved to the top, centred, coloured with pending_color and
     * dismissed on tap. The styling is applied right after show and casts the layout params to
     * FrameLayout.LayoutParams.
     */
    private void setSnackBar(View rl, String msg){
        final Snackbar snackbar = Snackbar.make(rl, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View layout = snackbar.getView();
        TextView textView = (TextView) layout.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)layout.getLayoutParams();
        params.gravity = Gravity.TOP;
        layout.setLayoutParams(params);
        layout.setBackgroundColor(ContextCompat.getColor(this,R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Same as setSnackBar but red; used for join failures.
     */
    private void setFailureSnackBar(View rl, String msg){
        final Snackbar snackbar = Snackbar.make(rl, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View layout = snackbar.getView();
        TextView textView = (TextView) layout.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)layout.getLayoutParams();
        params.gravity = Gravity.TOP;
        layout.setLayoutParams(params);
        layout.setBackgroundColor(ContextCompat.getColor(this,R.color.red));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Same as setSnackBar but green.
     */
    private void setSuccessSnackBar(View rl, String msg){
        final Snackbar snackbar = Snackbar.make(rl, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View layout = snackbar.getView();
        TextView textView = (TextView) layout.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)layout.getLayoutParams();
        params.gravity = Gravity.TOP;
        layout.setLayoutParams(params);
        layout.setBackgroundColor(ContextCompat.getColor(this,R.color.green));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    public FragmentRefreshListener getFragmentRefreshListener(){
        return this.fragmentRefreshListener;
    }

    /**
     * Only one listener is held, and a later call replaces it.
     */
    public void setFragmentRefreshListener(FragmentRefreshListener fragmentRefreshListener) {
        this.fragmentRefreshListener = fragmentRefreshListener;
    }

    /**
     * Final step of the location chain. It stops live updates, reverse-geocodes the coordinates to
     * one address and, if a state name comes back, either shows the blocked-state dialog or
     * continues to the cash or token join details. No address, or an empty state, ends the attempt
     * with nothing shown.
     */
    public void getlocationdetail(Double latitude, Double longitude){
        if(mFusedLocationClient !=null) {
            // Stops updates first so further fixes do not repeat the lookup.
            mFusedLocationClient.removeLocationUpdates(mLocationCallback);
        }
        List<Address> addresses = null;
        // Geocoder lookups run synchronously on the calling thread, which is the main thread for
        // the shown callers.
        Geocoder geocoder = new Geocoder(this,Locale.getDefault());
        try {
            // Asks for at most one address. An IOException leaves the list null, and then nothing
            // below runs.
            addresses = geocoder.getFromLocation(latitude,longitude,1);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if(addresses !=null && addresses.size() > 0){
            String address = addresses.get(0).getAddressLine(0);
            String address2 = addresses.get(0).getAddressLine(1);
            String locality = "";
            String state = "";
            String postalcode = "";
            String countryCode = "";
            String countryname = "";
            String phone = "";
            String featurename = "";
            String premises = "";
            String sublocation = "";
            String subthorough = "";
            String thorofare = "";
            String describecontent = "";
            String locale = "";

            // Each part defaults to an empty string when missing, so every value added below is
            // non-null.
            if(addresses.get(0).getLocality() !=null && addresses.get(0).getLocality().length() >0 ){
                locality = addresses.get(0).getLocality();
            }
            if(addresses.get(0).getAdminArea() !=null && addresses.get(0).getAdminArea().length() >0){
                state = addresses.get(0).getAdminArea();
            }
            if(addresses.get(0).getCountryCode() !=null && addresses.get(0).getCountryCode().length() > 0){
                countryCode = addresses.get(0).getCountryCode();
            }
            if(addresses.get(0).getCountryName() !=null && addresses.get(0).getCountryName().length() > 0){
                countryname = addresses.get(0).getCountryName();
            }
            if(addresses.get(0).getPhone() !=null && addresses.get(0).getPhone().length() > 0){
                phone = addresses.get(0).getPhone();
            }

            if(addresses.get(0).getFeatureName() !=null && addresses.get(0).getFeatureName().length() > 0){
                featurename = addresses.get(0).getFeatureName();
            }

            if(addresses.get(0).getPostalCode() !=null && addresses.get(0).getPostalCode().length() > 0){
                postalcode = addresses.get(0).getPostalCode();
            }

            if(addresses.get(0).getPremises() !=null && addresses.get(0).getPremises().length() > 0){
                premises = addresses.get(0).getPremises();
            }
            if(addresses.get(0).getSubLocality() !=null && addresses.get(0).getSubLocality().length() > 0){
                sublocation = addresses.get(0).getSubLocality();
            }
            if(addresses.get(0).getSubThoroughfare() !=null && addresses.get(0).getSubThoroughfare().length() > 0){
                subthorough = addresses.get(0).getSubThoroughfare();
            }
            if(addresses.get(0).getThoroughfare() !=null && addresses.get(0).getThoroughfare().length() > 0){
                thorofare = addresses.get(0).getThoroughfare();
            }
            describecontent = String.valueOf(addresses.get(0).describeContents());
            if(addresses.get(0).getLocale() !=null){
                locale = String.valueOf(addresses.get(0).getLocale());
            }

            if(address ==null || address.length() ==0){
                address =  "";
            }
            if(address2 == null || address2.length() ==0){
                address2 =  "";
            }

            // Collects the address parts and both coordinates under fixed keys.
            org.json.JSONObject jsonNode = new org.json.JSONObject();

            try {
                jsonNode.put("locality", locality);
                jsonNode.put("state", state);
                jsonNode.put("countrycode", countryCode);
                jsonNode.put("countryname", countryname);
                jsonNode.put("phone", phone);
                jsonNode.put("pincode", postalcode);
                jsonNode.put("featurename", featurename);
                jsonNode.put("address", premises);
                jsonNode.put("sublocation", sublocation);
                jsonNode.put("SubThoroughfare", subthorough);
                jsonNode.put("Thoroughfare", thorofare);
                jsonNode.put("describeContents", describecontent);
                jsonNode.put("Locale", locale);
                jsonNode.put("langtitude", longitude);
                jsonNode.put("latitude", latitude);
                jsonNode.put("locality", locality);
                jsonNode.put("locality", locality);
                jsonNode.put("locality", locality);
                jsonNode.put("addressline", address);
                jsonNode.put("addressline2", address2);

            } catch (org.json.JSONException e) {
                e.printStackTrace();
            }

            HashMap<String,String> locationdata = new HashMap<>();
            locationdata.put("latitude",String.valueOf(latitude));
            locationdata.put("latitude",String.valueOf(latitude));
            locationdata.put("pincode",postalcode);
            locationdata.put("state",state);

            if(state !=null && state.length() >0) {
                // Blocked when the state appears in the banned list as given, in lower case or in
                // upper case, or when the country code is not IN. For example, a list of A, B
                // blocks a state named A or a. Otherwise the join continues with the detail fetch
                // for currency_type.
                if (Arrays.asList(userSharedPreferences.getGamesbannedstatescheck().split("\\s*,\\s*")).contains(state) || Arrays.asList(userSharedPreferences.getGamesbannedstatescheck().split("\\s*,\\s*")).contains(state.toLowerCase()) || Arrays.asList(userSharedPreferences.getGamesbannedstatescheck().split("\\s*,\\s*")).contains(state.toUpperCase()) || (countryCode==null || !countryCode.equalsIgnoreCase("IN"))) {
                    // The dialog text is the state followed by the country name in brackets, such
                    // as A(CountryName).
                    showbannedstates(state+"(" + countryname + ")");
                }
                else {
                    if (currency_type.equalsIgnoreCase("cash")) {
                        getcashDetail();
                    } else if (currency_type.equalsIgnoreCase("token")) {
                        getTokenDetail();
                    }
                }
            }

            // Removes updates again, as at the start of this method.
            if(mFusedLocationClient !=null && mLocationCallback !=null) {
                mFusedLocationClient.removeLocationUpdates(mLocationCallback);
            }
        }
    }

    /**
     * Shows which region is blocked. The view with the id close is relabelled Close and dismisses
     * the dialog, and close2 is hidden.
     */
    private void showbannedstates(String statename){
        final Dialog dialog =new Dialog(SingleLeagueActivity.this,R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);
        TextView enable_location = dialog.findViewById(R.id.enable_location);
        TextView chnage_location = dialog.findViewById(R.id.close);
        TextView close2 = dialog.findViewById(R.id.close2);

        close2.setVisibility(View.GONE);
        chnage_location.setText("Close");
        enable_location.setText(statename);
        chnage_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }
}
