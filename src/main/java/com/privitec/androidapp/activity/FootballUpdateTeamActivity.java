/*
 * Screen for reviewing an already picked football fantasy team, choosing its captain and
 * vice-captain, and sending the updated team to the server. onCreate reads the match, team and
 * player data from the launching intent, splits the players into four role lists shown in
 * RecyclerViews, starts a countdown to kick-off, wires the save button and styles an optional
 * promo note read from shared preferences. onItemClick changes captain flags on the player objects
 * and refills the role lists. The save click joins player ids and calls savefantasyteam, whose
 * response bindData2 turns into navigation or a snackbar. Note taps are routed by
 * onclickHorizontal, and onDestroy cancels the countdown.
 */
package com.privitec.androidapp.activity;

import com.google.android.material.snackbar.Snackbar;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CricketSelectedPlayerAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.PlayerClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PlayerClickListener through onItemClick, which reacts only to the "captain" and
 * "vicecaptain" event types; the four role adapters are built with this activity as their first
 * argument.
 */
public class FootballUpdateTeamActivity extends AppCompatActivity implements PlayerClickListener {
    /**
     * Match, team and role-count values arrive as strings from the launching intent and are
     * forwarded unchanged to savefantasyteam; captain and vicecaptain hold the intent extras,
     * while the save click builds its own local captain ids from the player flags.
     */
    private String defcount,midcount,forwardcount,gkcount,captain="",vicecaptain="",matchid,matchname,matchstart="",teamid;
    private TextView matchstarttime,matchnametxt;
    /**
     * selectedplayerlist is the master list in intent order; the four role lists hold the same
     * player objects, grouped by player type, so a flag set on one object shows in both.
     */
    private ArrayList<Fantasyteamplayer> deflist,gklist,midlist,fwdlist,selectedplayerlist;
    private RecyclerView defrecycler,gkrecycler,midrecycler,fwdrecycler;
    private Button saveteam;
    private CricketSelectedPlayerAdapter defadapter,midadapter,fwdadapter,gkadapter;
    private RelativeLayout rl;
    /**
     * Index of the current captain and vice-captain in selectedplayerlist; 300 and 800 act as the
     * "none chosen" markers that onItemClick tests and resets to.
     */
    private int captainid=300,voicecaptainid=800;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Recreated on every save so it uses the URL that shared preferences currently hold for
     * "footballupdateteam".
     */
    private FootballApiClient savefantteam;
    TextView matchnotetext;
    String uniqueid;
    private LinearLayout act_back;
    /**
     * Kept in a field only so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Sends the team update only when the unique id is non-empty; otherwise the method returns
     * without showing the busy screen or any message. Of its arguments, the request carries the
     * unique id, the joined player ids, captain and vice-captain ids, match id, team id and app
     * version, with a bearer token from shared preferences.
     */
    private void savefantasyteam(String uniqueid, String allplayer, String captainplayer, String vicecaptainplayer, String gkids, String defs, String mids, String fwds, String matchid, String teamid, String defc, String midc, String gkc, String fwdc) {
        if (uniqueid!=null && uniqueid.length()>0) {
            // The busy screen is hidden again in both Retrofit callbacks, whether the call fails
            // or returns.
            ProgressDialogHandler.showBusyScreen(this);
            savefantteam = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("footballupdateteam"));
            Call<SuccessResponse> saveteam = savefantteam.footballupdateteam("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid, allplayer, captainplayer, vicecaptainplayer, matchid, teamid,Constants.appversion);
            // A null Call takes the else branch, which sets football as the favourite sport and
            // restarts MainActivity on its fantasy tab in a fresh task.
            if(saveteam!=null) {
                saveteam.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        ProgressDialogHandler.hideBusyScreen();
                    }


                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        // An unsuccessful HTTP status only hides the busy screen; no message is
                        // shown, so only a successful body reaches bindData2.
                        if (response.isSuccessful()) {
                            bindData2(response.body());
                        }
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            }else
            {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                // NEW_TASK with CLEAR_TASK drops every activity in the current task, so Back from
                // MainActivity cannot return to this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Reads the status field case-insensitively: "success" logs an event and opens the match's
     * contest list, "error" shows a snackbar, and any other status does nothing.
     */
    private void bindData2(SuccessResponse body)
    {
        if (body.getStatus().equalsIgnoreCase("success"))
        {
            // A failure in event logging is swallowed so that it can never stop the navigation
            // that follows.
            try {
                Constants.logEvents(this,Constants.footballeditteamid,"edit_team_football","edit_team_football");
            }catch (Exception e)
            {
                
            }
            // Opens UpcomingLeagueActivity on its "myteams" tab for the same match and clears the
            // task, so the edit screen and the screens that led to it are gone after a successful
            // save.
            Intent intent=new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid",matchid);
            intent.putExtra("matchname",matchname);
            intent.putExtra("pagename","selctedplayeractivity");
            intent.putExtra("tabindex","myteams");
            intent.putExtra("backbutton","set");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }else if (body.getStatus().equalsIgnoreCase("error"))
        {
            // Only the "responsererror" type shows the server's own message; every other error
            // type gets the fixed generic text.
            if (body.getType().equalsIgnoreCase("responsererror"))
            {
                setSnackBar(rl,body.getResponse());
            }else
            {
                setSnackBar(rl,"Something Went Wrong Try Again");
            }
        }
    }

    /**
     * Sends a tap on the match note to the navigation handler.
     */
    private void handleNoteClick(NoteModal note, String matchId, String contestId, View view) {

        // The view argument is not used; routing depends only on the note's image type and the two
        // ids, which onCreate has already turned into "" when absent.
        onclickHorizontal(note.getImg_type(), matchId, contestId);
    }


    /**
     * Maps a note's image type, compared case-insensitively, to a screen to open. The checks are
     * separate ifs, but every branch tests a different string, so a call starts at most one
     * activity, and an unknown or null type starts none. match_id and contestid are generic
     * payload slots: they hold a match id, a game id, a deposit amount, a URL or a page name
     * depending on the type, and "notset" or an empty string is treated as absent.
     */
    private void onclickHorizontal(String img_type, String match_id, String contestid) {
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("partner")) {

                startActivity(new Intent(this, PartnerWithUs.class));
            }
            if (img_type.equalsIgnoreCase("freeentry")) {

                startActivity(new Intent(this, FreeEntryActivity.class));
            }
            if (img_type.equalsIgnoreCase("buypass")) {

                startActivity(new Intent(this, BuyPassActivity.class));
            }
            // The three fantasy branches differ only in the favourite sport they store before
            // opening MainActivity on its fantasy tab; storing the sport first matters because
            // MainActivity is opened with no sport extra.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                final Intent[] intent = new Intent[1];
                intent[0] = new Intent(this, MainActivity.class);
                intent[0].putExtra("maintabindex", "fantasy");
                intent[0].putExtra("backbutton", "set");
                startActivity(intent[0]);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                final Intent[] intent = new Intent[1];
                intent[0] = new Intent(this, MainActivity.class);
                intent[0].putExtra("maintabindex", "fantasy");
                intent[0].putExtra("backbutton", "set");
                startActivity(intent[0]);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                final Intent[] intent = new Intent[1];
                intent[0] = new Intent(this, MainActivity.class);
                intent[0].putExtra("maintabindex", "fantasy");
                intent[0].putExtra("backbutton", "set");
                startActivity(intent[0]);
            }
            if (img_type.equalsIgnoreCase("rummy")) {
                final Intent[] intent = new Intent[1];
                intent[0] = new Intent(this, MainActivity.class);
                intent[0].putExtra("maintabindex", "rummytab");
                intent[0].putExtra("backbutton", "set");
                startActivity(intent[0]);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                final Intent[] intent = new Intent[1];
                intent[0] = new Intent(this, MainActivity.class);
                intent[0].putExtra("maintabindex", "refer");
                intent[0].putExtra("backbutton", "set");
                startActivity(intent[0]);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                final Intent[] intent = new Intent[1];
                intent[0] = new Intent(this, MainActivity.class);
                intent[0].putExtra("maintabindex", "missions");
                intent[0].putExtra("backbutton", "set");
                startActivity(intent[0]);
            }
            // Contest branches need a usable match id and silently do nothing without one; the
            // sport is saved before the league screen opens.
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // Single-contest branches need both a match id and a contest id; either one missing or
            // "notset" makes the tap do nothing.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // For game types the match_id slot is passed on as "gameid" rather than "matchid".
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("contestid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // The deposit screen always opens; match_id is used as a preset amount only when it
            // parses as a double, for example "250" becomes 250.0 in "amounttoaddd", while "abc"
            // is ignored and the screen opens without an amount.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // For "InApp" the match_id slot carries the URL and contestid carries the page name;
            // both are required, and MainActivity is restarted in a cleared task.
            if (img_type.equalsIgnoreCase("InApp")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("pagename", contestid);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // "Web" needs only the URL in match_id, and like "InApp" it clears the task before
            // opening MainActivity.
            if (img_type.equalsIgnoreCase("Web")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Shows a short snackbar anchored to the given view, then restyles it: moved to the top,
     * recoloured, text centred, and dismissed on tap.
     */
    private void setSnackBar(View rl, String res) {
        final Snackbar snackbar= Snackbar.make(rl,res, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        // The cast assumes the snackbar's own view is laid out inside a FrameLayout; changing
        // gravity to TOP is what lifts it from the bottom of the screen.
        FrameLayout.LayoutParams params=(FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

    }

    /**
     * Starts a countdown from now to the match start time, which must be in "yyyy-MM-dd HH:mm:ss"
     * in the default locale. A null or empty start time starts no timer and leaves the label
     * untouched.
     */
    private void settimer(String matchstart) {

        //Getting the current time
        if (matchstart != null && !matchstart.isEmpty()) {

            Date currentTime = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The current time is formatted and re-parsed so that both dates are truncated to
            // whole seconds in the same format before the difference is taken.
            String curtTime = simpleDateFormat.format(currentTime);
            Date date2 = null;
            Date date3 = null;
            try {
                date2 = simpleDateFormat.parse(curtTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            try {
                date3 = simpleDateFormat.parse(matchstart);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long difference = date3.getTime() - date2.getTime();


            if (!matchstart.isEmpty()) {
                // More than one day (86,400,000 ms) left uses the format with days; a day or less,
                // including a start time already passed where the difference is zero or negative,
                // uses the hours-only format.
                if (difference > 86400000) {
                    countDownTimer = new CountDownTimer(difference, 1000) {
                        public void onTick(long millisUntilFinished) {

                            // Each field is the total converted to that unit minus the larger
                            // units already shown. Example: 90,061,000 ms is 1 day, 1 h, 1 m, 1 s
                            // and displays "01d 01h 01m 01s".
                            String hms = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                                    , TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(hms);
                        }

                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                            }catch (Exception ignored)
                            {

                            }
                        }
                    }.start();
                } else {
                    countDownTimer = new CountDownTimer(difference, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Hours subtract whole days, so this format cannot show a full day.
                            // Example: 3,725,000 ms displays "01h 02m 05s"; exactly 86,400,000 ms
                            // would show "00h 00m 00s" on the first tick.
                            String hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                                    , TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(hms);
                        }

                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                            }catch (Exception ignored)
                            {

                            }
                        }
                    }.start();
                }
            }else
            {
                matchstarttime.setText("");
            }

        }
    }

    /**
     * Setup order matters: the theme is set before setContentView so the inflated views use it,
     * and the views must be found before the intent data and lists are bound to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(this);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.football_selected_player);
        saveteam = (Button) findViewById(R.id.saveteam);
        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FootballUpdateTeamActivity.this.onBackPressed();
            }
        });
        matchstarttime = findViewById(R.id.matchstarttime);
        matchnametxt = findViewById(R.id.matchname);
        rl = findViewById(R.id.activity_selected_player);
        Intent intent = getIntent();
        // All of these extras come from the screen that launched this one; "selectedplayer" must
        // be present, because the loop below reads its size right away.
        matchstart = intent.getStringExtra("matchtime");
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        teamid = intent.getStringExtra("teamid");
        defcount = intent.getStringExtra("defcount");
        midcount = intent.getStringExtra("midcount");
        gkcount = intent.getStringExtra("gkcount");
        forwardcount = intent.getStringExtra("forwardcount");
        captain = intent.getStringExtra("captain");
        vicecaptain = intent.getStringExtra("vicecaptain");
        matchnametxt.setText(matchname);
        // The layout's recycler ids are mapped to football roles here (wkrecycler to GK,
        // battingrecycler to DEF, bowlrecycler to FWD, alrrecycler to MID); keep this mapping if
        // the layout changes.
        gkrecycler = findViewById(R.id.wkrecycler);
        defrecycler = findViewById(R.id.battingrecycler);
        fwdrecycler = findViewById(R.id.bowlrecycler);
        midrecycler = findViewById(R.id.alrrecycler);
        matchnotetext = findViewById(R.id.matchnotetext);
        selectedplayerlist = intent.getParcelableArrayListExtra("selectedplayer");
        deflist = new ArrayList<>();
        gklist = new ArrayList<>();
        fwdlist = new ArrayList<>();
        midlist = new ArrayList<>();
        // One pass groups players by type, records where the incoming captain and vice-captain
        // sit, and stores each player's index with setPos. onItemClick treats pos as an index into
        // selectedplayerlist, so this numbering must match the list order. A player whose type is
        // none of the four appears in no role list but is still sent on save.
        for (int i=0;i<selectedplayerlist.size();i++) {
            if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                gklist.add(selectedplayerlist.get(i));

            } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                fwdlist.add(selectedplayerlist.get(i));
            }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                midlist.add(selectedplayerlist.get(i));
            }
            else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                deflist.add(selectedplayerlist.get(i));
            }
            if (selectedplayerlist.get(i).isCaptain())
            {
                captainid=i;
            }
            if (selectedplayerlist.get(i).isVicecaptain())
            {
                voicecaptainid=i;
            }
            selectedplayerlist.get(i).setPos(i);
        }
        // The four adapters share the Cricket adapter and differ only by the role tag.
        LinearLayoutManager llm3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        defrecycler.setLayoutManager(llm3);
        defadapter = new CricketSelectedPlayerAdapter(this, deflist, "", "", "DEF");
        defrecycler.setAdapter(defadapter);
        defrecycler.setHasFixedSize(true);
        LinearLayoutManager llm4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gkrecycler.setLayoutManager(llm4);
        gkadapter = new CricketSelectedPlayerAdapter(this, gklist, "", "", "GK");
        gkrecycler.setAdapter(gkadapter);
        gkrecycler.setHasFixedSize(true);
        LinearLayoutManager llm5 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fwdrecycler.setLayoutManager(llm5);
        fwdadapter = new CricketSelectedPlayerAdapter(this, fwdlist, "", "", "FWD");
        fwdrecycler.setAdapter(fwdadapter);
        fwdrecycler.setHasFixedSize(true);
        LinearLayoutManager llm6 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        midrecycler.setLayoutManager(llm6);
        midadapter = new CricketSelectedPlayerAdapter(this, midlist, "", "", "MID");
        midrecycler.setAdapter(midadapter);
        midrecycler.setHasFixedSize(true);
        settimer(matchstart);
        // Builds comma-separated id strings in list order, for example ids 11, 12 and 13 become
        // "11,12,13". The same is done per role for DEF, MID and FWD, while gk keeps only the last
        // goalkeeper's id.
        saveteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String allplayer = "", captain = "",vicecaptain = "",gk = "",def = "",mid ="",fwd="";

                for (int i=0;i<selectedplayerlist.size();i++)
                {
                    if (allplayer.equals(""))
                    {
                        allplayer = selectedplayerlist.get(i).getPlayerid();
                    }else {
                        StringBuilder stringBuilder=new StringBuilder();
                        stringBuilder.append(allplayer).append(",");
                        allplayer = stringBuilder.append(selectedplayerlist.get(i).getPlayerid()).toString();
                    }
                    if (selectedplayerlist.get(i).isCaptain())
                    {
                        captain = selectedplayerlist.get(i).getPlayerid();
                    }
                    if (selectedplayerlist.get(i).isVicecaptain())
                    {
                        vicecaptain = selectedplayerlist.get(i).getPlayerid();
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK"))
                    {
                        gk = selectedplayerlist.get(i).getPlayerid();
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                        if (def.equals("")) {
                            def = selectedplayerlist.get(i).getPlayerid();
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(def).append(",");
                            def = stringBuilder.append(selectedplayerlist.get(i).getPlayerid()).toString();
                        }
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                        if (mid.equals("")) {
                            mid = selectedplayerlist.get(i).getPlayerid();
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(mid).append(",");
                            mid = stringBuilder.append(selectedplayerlist.get(i).getPlayerid()).toString();
                        }
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                        if (fwd.equals("")) {
                            fwd = selectedplayerlist.get(i).getPlayerid();
                        } else {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append(fwd).append(",");
                            fwd = stringBuilder.append(selectedplayerlist.get(i).getPlayerid()).toString();
                        }
                    }
                }
                // Both a captain and a vice-captain must be flagged somewhere in the list before
                // anything is sent; otherwise the user only sees a snackbar.
                if (!captain.equals("") && !vicecaptain.equals("")) {
                    savefantasyteam(userSharedPreferences.getUniqueId(), allplayer, captain, vicecaptain, gk, def, mid, fwd, matchid, teamid, defcount, midcount, gkcount, forwardcount);
                }
                else
                    setSnackBar(rl, "Select Captain And ViceCaptain");
            }
        });
        // Styles the optional note stored under "futa". Any exception inside this block, such as a
        // bad colour string, style JSON that is not an object, or a padding or margin list with
        // fewer than four parts, jumps to the catch, which skips every later step, including
        // setting the text and visibility.
        try {
            if (userSharedPreferences.getnoteModal("futa") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("futa");

                if (noteModal.getN() != null && noteModal.getN().length()>0) {

                    //Set background color
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {

                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gd.setCornerRadius(0f);

                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));

                    }

                    //Gravity
                    if (noteModal.getA() != null) {
                        // An alignment value other than left, center or right leaves the gravity
                        // from the layout unchanged.
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    //Note Style

                    String noteStyle = noteModal.getStyle();

                    // "style" holds a JSON object whose short keys drive the steps below: p
                    // padding, m margins, sl single line, ts text size, mq marquee, b bold, anim
                    // pulsing.
                    if (noteStyle != null && noteModal.getStyle().length()>0) {

                        // Parse the style JSON
                        JsonElement je = JsonParser.parseString(noteModal.getStyle());

                        JsonObject jsonObject = je.getAsJsonObject();

                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {

                            // The -1 limit keeps empty trailing fields, so "10,,20," still splits
                            // into four parts; an empty part keeps its default. Example: "10,,20,"
                            // gives padding 10, 5, 20, 5.
                            String[] padding = jsonObject.get("p").getAsString().split(",", -1);
                            int paddingLeft = 15;
                            int paddingTop = 5;
                            int paddingRight = 15;
                            int paddingBottom = 5;

                            if (padding != null) {

                                if (padding[0] != null && padding[0].length() > 0) {

                                    paddingLeft = Integer.parseInt(padding[0]);
                                }

                                if (padding[1] != null && padding[1].length() > 0) {

                                    paddingTop = Integer.parseInt(padding[1]);
                                }

                                if (padding[2] != null && padding[2].length() > 0) {

                                    paddingRight = Integer.parseInt(padding[2]);
                                }

                                if (padding[3] != null && padding[3].length() > 0) {

                                    paddingBottom = Integer.parseInt(padding[3]);
                                }
                                matchnotetext.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
                            }
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        //Margins

                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {

                            // Same four-part rule as padding, with defaults of 0; the margins are
                            // applied through new LinearLayout params of match-parent width and
                            // wrap-content height.
                            String[] margin = jsonObject.get("m").getAsString().split(",", -1);

                            int marginLeft = 0;
                            int marginTop = 0;
                            int marginRight = 0;
                            int marginBottom = 0;

                            if (margin != null) {

                                if (margin[0] != null && margin[0].length() > 0) {

                                    marginLeft = Integer.parseInt(margin[0]);
                                }

                                if (margin[1] != null && margin[1].length() > 0) {

                                    marginTop = Integer.parseInt(margin[1]);
                                }

                                if (margin[2] != null && margin[2].length() > 0) {

                                    marginRight = Integer.parseInt(margin[2]);
                                }

                                if (margin[3] != null && margin[3].length() > 0) {

                                    marginBottom = Integer.parseInt(margin[3]);
                                }

                                ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                marginLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
                                matchnotetext.setLayoutParams(marginLayoutParams);
                            }
                        } else {
                            // Without "m" the margins are reset to zero with the same width and
                            // height rules.
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginLayoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        }

                        //sl
                        matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));

                        //ts
                        if (jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                            // The value is read as a float and setTextSize(float) treats it as
                            // scaled pixels; a missing or empty ts falls back to 12.
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12);
                        }

                        //mq
                        if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            // Single line plus the selected state is what lets a TextView with
                            // marquee ellipsizing scroll; the else branch turns both off.
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        //b

                        matchnotetext.setTypeface(null, (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL));

                        //Animation

                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            // Any non-empty anim value gives the same effect: alpha goes from 0.3
                            // to 1.0 over three seconds and then reverses, repeating forever.
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }

                    } else {

                        // With no style string the note goes back to fixed defaults so that it
                        // does not keep values from the layout.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The note is tappable only when it names an image type; absent ids become ""
                    // before the listener captures them, and onclickHorizontal treats "" as
                    // missing.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchId = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";
                        String contestId = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";
                        matchnotetext.setOnClickListener(view -> handleNoteClick(noteModal, matchId, contestId, view));
                    } else {
                        matchnotetext.setClickable(false);
                    }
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
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(int pos, String type) {

        if (type.equalsIgnoreCase("captain"))
        {
            // No captain yet, so there is no old flag to clear; only a clash with the current
            // vice-captain is resolved.
            if (captainid==300)
            {
                if (pos==voicecaptainid)
                {
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid=800;
                }
                selectedplayerlist.get(pos).setCaptain(true);
                captainid=pos;

                // Each loop empties its list, since the first clear makes the size zero; the lists
                // are emptied and refilled in place rather than replaced.
                for (int k=0;k<gklist.size();k++)
                {
                    gklist.clear();
                }
                for (int k=0;k<fwdlist.size();k++)
                {
                    fwdlist.clear();
                }
                for (int k=0;k<midlist.size();k++)
                {
                    midlist.clear();
                }
                for (int k=0;k<deflist.size();k++)
                {
                    deflist.clear();
                }

                // Refilling from the master list keeps the original player order within each role
                // after the flags change.
                for (int i=0;i<selectedplayerlist.size();i++)
                {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK"))
                    {
                        gklist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD"))
                    {
                        fwdlist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID"))
                    {
                        midlist.add(selectedplayerlist.get(i));
                    }
                    else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF"))
                    {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            }else
            {
                if (pos==voicecaptainid)
                {
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid=800;
                }
                // Clears the previous captain before moving the role so that only one player
                // carries the captain flag.
                selectedplayerlist.get(captainid).setCaptain(false);
                captainid=pos;
                selectedplayerlist.get(pos).setCaptain(true);
                for (int k=0;k<gklist.size();k++)
                {
                    gklist.clear();
                }
                for (int k=0;k<fwdlist.size();k++)
                {
                    fwdlist.clear();
                }
                for (int k=0;k<midlist.size();k++)
                {
                    midlist.clear();
                }
                for (int k=0;k<deflist.size();k++)
                {
                    deflist.clear();
                }
                for (int i=0;i<selectedplayerlist.size();i++)
                {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK"))
                    {
                        gklist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD"))
                    {
                        fwdlist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID"))
                    {
                        midlist.add(selectedplayerlist.get(i));
                    }
                    else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF"))
                    {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            }
        }else if (type.equalsIgnoreCase("vicecaptain"))
        {
            // Mirror of the captain branch: a vice-captain tap on the current captain removes the
            // captain, and the role moves from any previous vice-captain.
            if (voicecaptainid==800)
            {
                if (pos==captainid)
                {
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid=300;
                }
                selectedplayerlist.get(pos).setVicecaptain(true);
                voicecaptainid=pos;
                for (int k=0;k<gklist.size();k++)
                {
                    gklist.clear();
                }
                for (int k=0;k<fwdlist.size();k++)
                {
                    fwdlist.clear();
                }
                for (int k=0;k<midlist.size();k++)
                {
                    midlist.clear();
                }
                for (int k=0;k<deflist.size();k++)
                {
                    deflist.clear();
                }
                for (int i=0;i<selectedplayerlist.size();i++)
                {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK"))
                    {
                        gklist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD"))
                    {
                        fwdlist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID"))
                    {
                        midlist.add(selectedplayerlist.get(i));
                    }
                    else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF"))
                    {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            }else
            {
                if (pos==captainid)
                {
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid=300;
                }
                selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                voicecaptainid=pos;
                selectedplayerlist.get(pos).setVicecaptain(true);
                for (int i=0;i<gklist.size();i++)
                {
                    gklist.clear();
                }
                for (int i=0;i<fwdlist.size();i++)
                {
                    fwdlist.clear();
                }
                for (int i=0;i<midlist.size();i++)
                {
                    midlist.clear();
                }
                for (int i=0;i<deflist.size();i++)
                {
                    deflist.clear();
                }
                for (int i=0;i<selectedplayerlist.size();i++)
                {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK"))
                    {
                        gklist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD"))
                    {
                        fwdlist.add(selectedplayerlist.get(i));
                    }else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID"))
                    {
                        midlist.add(selectedplayerlist.get(i));
                    }
                    else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF"))
                    {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            }
        }else
        {
            // Unknown event types return before the adapters are notified, so nothing is redrawn.
            return;
        }
        // All four lists are refreshed because a role change can move flags between players of
        // different types.
        defadapter.notifyDataSetChanged();
        midadapter.notifyDataSetChanged();
        fwdadapter.notifyDataSetChanged();
        gkadapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to the label after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The toolbar home button behaves the same as Back.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(FootballUpdateTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Uses the same routing as the note listener set in onCreate, but passes the ids through
        // as given, without the conversion of absent values to "".
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
