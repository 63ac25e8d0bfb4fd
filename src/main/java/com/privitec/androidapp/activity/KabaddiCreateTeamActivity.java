/*
 * Builds a seven-player kabaddi fantasy team for one match. onCreate reads the match id and starts
 * an asynchronous player fetch, and populateFromPlayers fills the header, starts the deadline
 * countdown and splits the players into defender, all-rounder and raider lists behind a three-tab
 * pager. Card events arrive through the Communication callbacks: onPlayercardSelected applies the
 * role, per-side, total and 100-credit limits to counters held in fields, then updateui marks
 * which unselected cards to disable. The player objects carry the selection state, so previewTeam
 * reads it back from the lists, and the countdown reaching zero shows a deadline dialog.
 */
package com.privitec.androidapp.activity;

import com.google.android.material.snackbar.Snackbar;
import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.KabaddiFragmentPlayerPager;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.Matchdetail;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;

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
 * Implements Communication, whose two callbacks below take player-card events; every counter those
 * callbacks read or change is a field of this activity, so both the callbacks and updateui work on
 * the same state.
 */
public class KabaddiCreateTeamActivity extends AppCompatActivity implements Communication {
    /**
     * Created only when the close time is at most 24 hours away; onDestroy cancels it, so no tick
     * writes to the header and no deadline dialog opens after the screen is destroyed.
     */
    private CountDownTimer countDownTimer;

    /**
     * Made visible when the player request starts and hidden again on both a response and a
     * network failure.
     */
    ProgressBar progressBar;


    /**
     * Header views: the countdown text, each side's short name and how many of its players are
     * picked; select_player_text holds the hint for the current tab.
     */
    private TextView matchstarttime,teamonecount,teamonename,teamtwoname,teamtwocount,select_player_text;

    /**
     * contestcode stays null when the launching intent has no contestcode extra, and is passed to
     * the pager either way.
     */
    private String matchid, contestcode;

    /**
     * A flag view whose URL is missing is made invisible, which keeps its space in the layout.
     */
    private ImageView team1flag, team2flag;

    /**
     * totalteamcount shows picks as N/7 and remainingcredittv shows 100 minus the credits already
     * spent.
     */
    private TextView totalteamcount, matchnameview, remainingcredittv;

    /**
     * generalarray keeps every loaded player; the three role lists hold references to the same
     * player objects, so select and disabled flags set on a card are seen through every list.
     */
    private ArrayList<Fantasyteamplayer> defsmanarray, raiderarray, allrounderarray, generalarray;
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    /**
     * Rebuilt on each preview from the players currently marked selected.
     */
    private ArrayList<Fantasyteamplayer> selectedplayers1 = null;

    /**
     * Anchor view for every snackbar shown on this screen.
     */
    private RelativeLayout rl;

    /**
     * Seven slot indicators; switchButton keeps slot N on the selected drawable while at least N
     * players are picked.
     */
    private ImageView button1, button2, button3, button4, button5, button6,button7;

    /**
     * A blank placeholder until the response arrives, then replaced by the match detail from that
     * response.
     */
    private Matchdetail matchdetailarray;

    /**
     * Picks per role and in total; the caps are 4 defenders, 3 raiders, 2 all-rounders and 7
     * overall, enforced in onPlayercardSelected.
     */
    private int defcount = 0, raidcount = 0, allrcount = 0, teamcount = 0;;
    /**
     * Running total of credits of the picked players; an add that would take it above 100 is
     * backed out.
     */
    private double mincredit = 0;

    /**
     * Empty until the players load; compared case-insensitively with each player's team id to
     * decide which side a pick counts against.
     */
    private String team1id = "", team2id = "";

    /**
     * Picks per side; an add is refused once a side holds 5.
     */
    private int team1count = 0, team2count = 0;

    private UserSharedPreferences userSharedPreferences;

    /**
     * Tab order is defenders 0, all-rounders 1, raiders 2, the same indexes used by
     * updateDefCount, updateAlrCount, updateRaidCount and updateSelectPlayerText.
     */
    private TabLayout tabLayout;

    private ViewPager viewPager;

    String sortedtype="",sortedparameter="",sortedplayertype="";


    /**
     * Closure flags recomputed by updateui; updateui only sets the two team flags to true, so
     * onPlayercardSelected clears all five before each update.
     */
    Boolean defselected = false, raidselected = false, allrselected = false,team1selected = false,team2selected = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the layout is inflated with it.
        KabaddiCreateTeamActivity.this.setTheme(R.style.BlackThemeNoAction);

        userSharedPreferences = new UserSharedPreferences(KabaddiCreateTeamActivity.this);
        setContentView(R.layout.activity_kabaddi_create_team);
        LinearLayout backbn = findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);
        backbn.setOnClickListener(new KabaddiCreateTeamClickListener(this, 0));
        defsmanarray = new ArrayList<>();
        raiderarray = new ArrayList<>();
        allrounderarray = new ArrayList<>();
        generalarray = new ArrayList<>();

        matchdetailarray = new Matchdetail();

        Intent i = getIntent();

        matchid = i.getStringExtra("matchid");
        // The extra is read only when present, leaving contestcode null otherwise.
        if (i.getStringExtra("contestcode") != null)
            contestcode = i.getStringExtra("contestcode");

        team1flag = findViewById(R.id.team1flag);
        team2flag = findViewById(R.id.team2flag);
        totalteamcount = findViewById(R.id.totalteamcount);
        matchnameview = findViewById(R.id.matchname);


        remainingcredittv = findViewById(R.id.remaininigcredittv);
        Button previewteam = findViewById(R.id.previewteam);
        matchstarttime = findViewById(R.id.matchstarttime);
        teamonecount = findViewById(R.id.teamonecount);
        teamonename = findViewById(R.id.teamonename);
        teamtwoname=  findViewById(R.id.teamtwoname);
        teamtwocount = findViewById(R.id.teamtwocount);


        rl = findViewById(R.id.rl);

        button1 = findViewById(R.id.btt1);
        button2 = findViewById(R.id.btt2);
        button3 = findViewById(R.id.btt3);
        button4 = findViewById(R.id.btt4);
        button5 = findViewById(R.id.btt5);
        button6 = findViewById(R.id.btt6);
        button7 = findViewById(R.id.btt7);


        tabLayout = findViewById(R.id.tab);
        viewPager =  findViewById(R.id.viewPager);

        select_player_text = (TextView)findViewById(R.id.player_text);


        // The request is asynchronous, so the role lists stay empty and the pager has no adapter
        // until its response is handled.
        getplayers(matchid);

        previewteam.setOnClickListener(new KabaddiCreateTeamClickListener(this,1));
        // With teamcount still 0 this resets the first slot indicator to the unselected drawable.
        switchButton(false,teamcount);

    }


    /**
     * Fetches the match's players from the URL stored under getplayerstocreateteam, sending the
     * saved login token as a bearer header and the app version; a successful response body goes to
     * populateFromPlayers, while an unsuccessful response or a network failure only hides the
     * progress bar and leaves the screen empty.
     */
    private void getplayers(String matchid) {
        progressBar.setVisibility(View.VISIBLE);
        KabaddiApiClient apiService =
                ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("getplayerstocreateteam"));
        Call<GetPlayers> call = apiService.kabaddigetfantasyteamplayers("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, Constants.appversion);
        // Retrofit runs the call off the main thread and delivers both callbacks on the main
        // thread, so they can touch views directly.
        call.enqueue(new Callback<GetPlayers>() {
            @Override
            public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {

                if (response.isSuccessful()) {
                    GetPlayers getPlayers = response.body();
                    populateFromPlayers(getPlayers);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<GetPlayers> call, Throwable t) {
                progressBar.setVisibility(View.GONE);

            }
        });


    }

    /**
     * Populate UI from the loaded players response.
     */
    private void populateFromPlayers(GetPlayers getPlayers) {
        // Shared loop index for the split of players by type below.
        int i;
        // Players are appended to the lists already held, not swapped in, and fantasyplayercount
        // bounds the loop below.
        generalarray.addAll(getPlayers.getFantasyteamplayers());
        int fantasyplayercount = generalarray.size();
        // The team ids taken here are what onPlayercardSelected, onClickedcardView and updateui
        // compare each player's team id against.
        matchdetailarray = getPlayers.getMatchdetail();
        team1id = matchdetailarray.getTeam1id();
        team2id = matchdetailarray.getTeam2id();
        String matchname = matchdetailarray.getMatchname();
        matchnameview.setText(matchname);
        if (matchdetailarray.getTeam1shortname() != null)
            teamonename.setText(matchdetailarray.getTeam1shortname()+" ");
        if (matchdetailarray.getTeam2shortname() != null)
            teamtwoname.setText(" "+matchdetailarray.getTeam2shortname());
        if (matchdetailarray.getTeam1flagurl() != null){
            // Glide is not started for an activity that is already finishing.
            if(!KabaddiCreateTeamActivity.this.isFinishing())
            com.bumptech.glide.Glide.with(KabaddiCreateTeamActivity.this).load(matchdetailarray.getTeam1flagurl()).into(team1flag);
        }else{
            team1flag.setVisibility(View.INVISIBLE);
        }
        if(matchdetailarray.getTeam2flagurl() != null){
            if(!KabaddiCreateTeamActivity.this.isFinishing())
            com.bumptech.glide.Glide.with(KabaddiCreateTeamActivity.this).load(matchdetailarray.getTeam2flagurl()).into(team2flag);
        }else{
            team2flag.setVisibility(View.INVISIBLE);
        }
        // A null or empty close time makes setTimer return at once, leaving matchstarttime with
        // its layout text and no countdown.
        String time = matchdetailarray.getFantasyclosetime();
        setTimer(time);
        // Role matching is case-insensitive; a player whose type is none of DEF, RAID or ALR stays
        // only in generalarray and shows in no tab.
        for (i = 0; i < fantasyplayercount; i++) {
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                defsmanarray.add(generalarray.get(i));
                sortedtype = "ASC";
                sortedparameter = "credits";
                sortedplayertype = "DEF";
            }
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("RAID"))
                raiderarray.add(generalarray.get(i));
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("ALR"))
                allrounderarray.add(generalarray.get(i));

            // The pager receives the three role lists in defender, all-rounder, raider order, plus
            // the match and team ids, match name, contest code, close time and the mode string
            // create.
            KabaddiFragmentPlayerPager kabaddiFragmentPlayerPager = new KabaddiFragmentPlayerPager(defsmanarray,allrounderarray,raiderarray,getSupportFragmentManager(),tabLayout.getTabCount(),matchid,"",team1id,team2id,matchname,contestcode,time,"create");
            viewPager.setAdapter(kabaddiFragmentPlayerPager);
            // An offscreen limit of 4 is more than the three tabs need, so all their pages stay
            // alive while switching tabs.
            viewPager.setOffscreenPageLimit(4);
            // Keeps the tab indicator in step with swipes, while the tab listener added next moves
            // the pager on a tab tap and updates the hint text.
            viewPager.addOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout));


            tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                    viewPager.setCurrentItem(tab.getPosition());
                    applyTabSelection(KabaddiCreateTeamActivity.this, tab.getPosition());
                }

                @Override
                public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

                }
            });

            ProgressDialogHandler.hideBusyScreen();
        }
    }

    /**
     * Handle selection toggle for a player card.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer fantasyteamplayer, int position) {
        // On entry the card's isSelect() already holds the requested new state: true means the
        // user is adding this player and false means removing; the branches below commit that
        // state by updating counters, or revert it with setSelect(false) and a snackbar.
        try {

            // canbeselected stays false for a player whose team id matches neither side, so such a
            // card is turned off with the per-team message whether it was being added or removed.
            boolean canbeselected = false;
            // All five flags are cleared here because updateui only ever sets team1selected and
            // team2selected to true.
            defselected = false;
            raidselected = false;
            allrselected = false;
            team1selected = false;
            team2selected = false;
            // Deselecting is always allowed; selecting needs fewer than 5 players from that team

            if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                if (fantasyteamplayer.isSelect()) {
                    if (team1count < 5) {
                        canbeselected = true;
                    }
                } else
                    canbeselected = true;

            } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                if (fantasyteamplayer.isSelect()) {
                    if (team2count < 5) {
                        canbeselected = true;
                    }
                } else
                    canbeselected = true;
            }

            // With 7 picks any add is refused at once; a removal still goes through the same role
            // logic as the branch for fewer picks.
            if (teamcount >= 7) {
                if (fantasyteamplayer.isSelect()) {
                    fantasyteamplayer.setSelect(false);
                    setSnackBar(rl, "Max 7 players are allowed");
                } else {
                    if (canbeselected) {
                        if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")) {
                            // Below the defender cap of 4 an add is tried and a removal is
                            // committed; at the cap only removals go through.
                            if (defcount < 4) {
                                if (fantasyteamplayer.isSelect()) {

                                    // The credit is added first and backed out if the total passes
                                    // 100; with 92 spent, a 9.5-credit player gives 101.5, which
                                    // is refused and the snackbar shows Remaining Credit 8.0.
                                    mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                                    if (mincredit <= 100) {
                                        defcount++;
                                        teamcount++;
                                        updateDefCount();
                                        // Called after teamcount is incremented, so the slot
                                        // matching the new count lights up.
                                        switchButton(true, teamcount);

                                        // The text comes from a double, so 100 minus 87.5 reads
                                        // 12.5 and a whole result reads like 13.0.
                                        remainingcredittv.setText("" + (100 - mincredit));
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText(team1count + "");
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }
                                        fantasyteamplayer.setSelect(true);
                                    } else {
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit " + (100 - mincredit));
                                        //remaining credit
                                    }
                                } else {
                                    // The defcount != 0 guard keeps the counters from going below
                                    // zero when a removal arrives with no defenders counted.
                                    if (defcount != 0) {

                                        defcount--;
                                        teamcount--;
                                        updateDefCount();
                                        switchButton(false, teamcount);
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        remainingcredittv.setText("" + (100 - mincredit));
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count--;
                                            teamonecount.setText(team1count + "");
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count--;
                                            teamtwocount.setText(team2count + "");
                                        }
                                        fantasyteamplayer.setSelect(false);
                                    }
                                }
                            } else {

                                // Here defcount is already 4, so a removal can decrement without
                                // the zero guard.
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum 4 Defenders are allowed ");
                                } else {
                                    defcount--;
                                    teamcount--;
                                    updateDefCount();
                                    switchButton(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID")) {
                            // Same add, remove and credit steps as for defenders, with a raider
                            // cap of 3.
                            if (raidcount < 3) {
                                if (fantasyteamplayer.isSelect()) {

                                    mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                                    if (mincredit <= 100) {
                                        raidcount++;
                                        teamcount++;
                                        updateRaidCount();
                                        switchButton(true, teamcount);

                                        remainingcredittv.setText("" + (100 - mincredit));
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText(team1count + "");
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }
                                        fantasyteamplayer.setSelect(true);
                                    } else {
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);

                                        setSnackBar(rl, "Remaining Credit" + (100 - mincredit));
                                        //remaining credit
                                    }
                                } else {
                                    if (raidcount != 0) {
                                        raidcount--;
                                        teamcount--;
                                        updateRaidCount();
                                        switchButton(false, teamcount);
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        remainingcredittv.setText("" + (100 - mincredit));
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count--;
                                            teamonecount.setText(team1count + "");
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count--;
                                            teamtwocount.setText(team2count + "");
                                        }
                                    }
                                }
                            } else {
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum 3 raiders are allowed ");
                                } else {
                                    raidcount--;
                                    teamcount--;
                                    updateRaidCount();
                                    switchButton(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")) {
                            // Same steps again with an all-rounder cap of 2; on a successful add
                            // the card keeps the true state it arrived with.
                            if (allrcount < 2) {
                                if (fantasyteamplayer.isSelect()) {
                                    mincredit = mincredit + fantasyteamplayer.getPlayercredit();

                                    if (mincredit <= 100) {
                                        allrcount++;

                                        teamcount++;
                                        updateAlrCount();
                                        switchButton(true, teamcount);

                                        remainingcredittv.setText("" + (100 - mincredit));
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText(team1count + "");
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText(team2count + "");
                                        }
                                    } else {
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        fantasyteamplayer.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + (100 - mincredit));

                                    }
                                } else {
                                    if (allrcount != 0) {
                                        allrcount--;
                                        teamcount--;
                                        updateAlrCount();
                                        switchButton(false, teamcount);
                                        mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                        remainingcredittv.setText("" + (100 - mincredit));
                                        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count--;
                                            teamonecount.setText(team1count + "");
                                        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count--;
                                            teamtwocount.setText(team2count + "");
                                        }
                                    }
                                }
                            } else {
                                if (fantasyteamplayer.isSelect()) {
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Maximum 2 allrounders are allowed ");
                                } else {
                                    allrcount--;
                                    teamcount--;
                                    updateAlrCount();
                                    switchButton(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        }
                    } else {
                        // Reached when the player's side already has 5 picks or the player's team
                        // id matches neither side.
                        fantasyteamplayer.setSelect(false);
                        setSnackBar(rl, "Maximum 5 players are allowed from one team");
                    }
                }
            } else {
                // Under 7 picks an add goes through only if the role cap, the side cap and the
                // credit limit all allow it.
                if (canbeselected) {
                    if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")) {
                        if (defcount < 4) {
                            if (fantasyteamplayer.isSelect()) {

                                mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                                if (mincredit <= 100) {
                                    defcount++;
                                    teamcount++;
                                    updateDefCount();
                                    switchButton(true, teamcount);

                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(true);
                                } else {
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + (100 - mincredit));
                                    //remaining credit
                                }
                            } else {
                                if (defcount != 0) {

                                    defcount--;
                                    teamcount--;
                                    updateDefCount();
                                    switchButton(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(false);
                                }
                            }
                        } else {

                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum 4 Defenders are allowed ");
                            } else {
                                defcount--;
                                teamcount--;
                                updateDefCount();
                                switchButton(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID")) {
                        if (raidcount < 3) {
                            if (fantasyteamplayer.isSelect()) {

                                mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                                if (mincredit <= 100) {
                                    raidcount++;
                                    teamcount++;
                                    updateRaidCount();
                                    switchButton(true, teamcount);

                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(true);
                                } else {
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);

                                    setSnackBar(rl, "Remaining Credit" + (100 - mincredit));
                                    //remaining credit
                                }
                            } else {
                                if (raidcount != 0) {
                                    raidcount--;
                                    teamcount--;
                                    updateRaidCount();
                                    switchButton(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else {
                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum 3 raiders are allowed ");
                            } else {
                                raidcount--;
                                teamcount--;
                                updateRaidCount();
                                switchButton(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")) {
                        if (allrcount < 2) {
                            // position must be an index into allrounderarray here; a larger value
                            // throws, which the catch below swallows, skipping updateui.
                            allrounderarray.set(position, fantasyteamplayer);
                            if (fantasyteamplayer.isSelect()) {
                                mincredit = mincredit + fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100) {
                                    allrcount++;

                                    teamcount++;
                                    updateAlrCount();
                                    switchButton(true, teamcount);

                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                } else {
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    fantasyteamplayer.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + (100 - mincredit));

                                }
                            } else {
                                if (allrcount != 0) {
                                    allrcount--;
                                    teamcount--;
                                    updateAlrCount();
                                    switchButton(false, teamcount);
                                    mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count + "");
                                    }
                                }
                            }
                        } else {
                            if (fantasyteamplayer.isSelect()) {
                                fantasyteamplayer.setSelect(false);
                                setSnackBar(rl, "Maximum 2 allrounders are allowed ");
                            } else {
                                allrcount--;
                                teamcount--;
                                updateAlrCount();
                                switchButton(false, teamcount);
                                mincredit = mincredit - fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));
                                if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    }
                } else {
                    fantasyteamplayer.setSelect(false);
                    setSnackBar(rl, "Maximum 5 players are allowed from one team");
                }
            }

            // Recomputes the disabled flag of every card from the updated counters; it is skipped
            // when an earlier step threw.
            updateui();
        } catch (Exception e) {

        }
        // Runs even after a swallowed exception, so the N/7 label follows teamcount; the method
        // returns true in every case.
        totalteamcount.setText(teamcount + "" + "/" + 7);

        return true;
    }

    /**
     * Tells the user why the tapped player card cannot be selected.
     */
    @Override
    public void onClickedcardView(Fantasyteamplayer fantasyteamplayer, int position) {
        // Only the counters decide which message follows; these flags are not read again in this
        // method.
        defselected = defcount > 3;
        allrselected = allrcount > 1;
        raidselected = raidcount > 2;
        // Checks run in order and at most one message is shown: total cap, the player's side cap,
        // credit, then the role combinations that updateui uses to close roles.
        if (teamcount > 6) {
            setSnackBar(rl, "Max 7 Players can be selected");
        } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id) && team1count > 4 || fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id) && team2count > 4) {
            setSnackBar(rl, "Max 5 Players can be selected per team");
        } else if ((mincredit + fantasyteamplayer.getPlayercredit()) > 100) {
            setSnackBar(rl, "No enough credit to select this player");
        } else if ((defcount + allrcount) == 6) {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF") && defcount > 3) {
                setSnackBar(rl, "You have already selected 4 Defenders");
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount > 1) {
                setSnackBar(rl, "You have already selected 2 All Rounders");
            } else if (raidcount < 1) {
                setSnackBar(rl, "Minimum 1 Raider should be selected");
            }
        } else if ((defcount + raidcount) == 6) {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF") && defcount > 3) {
                setSnackBar(rl, "You have already selected 4 Defenders");
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID") && raidcount > 2) {
                setSnackBar(rl, "You have already selected 3 Raiders");
            } else if (allrcount < 1) {
                setSnackBar(rl, "Minimum 1 All Rounder should be selected");
            }
        } else if ((allrcount + raidcount) == 5) {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount > 1) {
                setSnackBar(rl, "You have already selected 2 All Rounders");
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID") && raidcount > 2) {
                setSnackBar(rl, "You have already selected 3 Raiders");
            } else if (defcount < 2) {
                setSnackBar(rl, "Minimum 3 Defenders should be selected");
            }
        } else {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF") && defcount > 3) {
                setSnackBar(rl, "You have already selected 4 Defenders");
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount > 1) {
                setSnackBar(rl, "You have already selected 2 All Rounders");
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID") && raidcount > 2) {
                setSnackBar(rl, "You have already selected 3 Raiders");
            }
        }
    }

    /**
     * The framework creates activities through this no-argument constructor; setup happens in
     * onCreate.
     */
    public KabaddiCreateTeamActivity() {
    }


    /** Click entry point for the back button. */
    public static void handleBackClick(KabaddiCreateTeamActivity activity, View v) {
        activity.goBack(v);
    }

    /** Shows the deadline-passed dialog. */
    public static void showDeadlinePassedDialog(KabaddiCreateTeamActivity activity) {
        activity.buildDeadlineDialog();
    }

    /** Binds the loaded players to the screen. */
    public static void bindPlayerData(KabaddiCreateTeamActivity activity, GetPlayers getPlayers) {
        activity.populateFromPlayers(getPlayers);
    }

    /** Updates the selection prompt text based on tab index. */
    public static void applyTabSelection(KabaddiCreateTeamActivity activity, int position) {
        activity.updateSelectPlayerText(position);
    }

    /** Returns the ViewPager of the given activity. */
    public static ViewPager getViewPager(KabaddiCreateTeamActivity activity) {
        return activity.viewPager;
    }

    /** Returns the match start time view of the given activity. */
    public static TextView getMatchStartTimeView(KabaddiCreateTeamActivity activity) {
        return activity.matchstarttime;
    }

    /**
     * Dismisses the given snackbar; the view argument is passed along but dismissSnackBar does not
     * use it.
     */
    public static void handleSnackBarClick(Snackbar s, View v) {
        dismissSnackBar(s, v);
    }

    /** Click entry point for the button of the deadline-passed dialog. */
    public static void handleInfoDialogGotIt(KabaddiCreateTeamActivity activity, Dialog dialog, View v) {
        activity.openFantasyTab(dialog, v);
    }

    /** Click entry point for the preview team button. */
    public static void handlePreviewTeamClick(KabaddiCreateTeamActivity activity, View v) {
        activity.previewTeam(v);
    }

    /**
     * Uses the infodialogue layout with the deadline text; the got-it button's listener gets this
     * activity, the code 4 and the dialog itself.
     */
    private void buildDeadlineDialog() {
        Dialog dialog1 = new Dialog(this);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(true);
        // Applied after setCanceledOnTouchOutside(true), so the dialog ends up non-cancelable and
        // the back key does not close it.
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.infodialogue);
        ((TextView) dialog1.findViewById(R.id.info)).setText("OOPS!! Deadline has passed. Join contest for next match and win big");
        ((Button) dialog1.findViewById(R.id.gotit)).setOnClickListener(new DialogClickDispatcher(this, 4, dialog1));
        // Not shown for a finishing activity, since adding a dialog window to one can throw.
        if (!this.isFinishing()) dialog1.show();
    }

    /**
     * Opens MainActivity on its fantasy tab in a new task, clearing this screen and everything
     * beneath it, then finishes this activity.
     */
    private void openFantasyTab(Dialog dialog, View view) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("maintabindex", "fantasy");
        // NEW_TASK together with CLEAR_TASK empties the existing task before MainActivity starts,
        // so back from it does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.startActivity(intent);
        this.finish();
        if (!this.isFinishing()) dialog.dismiss();
    }

    /**
     * Same path as the system back key.
     */
    private void goBack(View view) {
        this.onBackPressed();
    }

    /**
     * Collects the picked players from the three role lists, defenders first, then all-rounders,
     * then raiders, and shows them in KabaddiPreviewViewTeamDialog with both team ids; an empty
     * list is passed when nothing is picked.
     */
    private void previewTeam(View view) {
        int j;
        // A new list each time, so players deselected since the last preview are not carried over.
        this.selectedplayers1 = new ArrayList<Fantasyteamplayer>();
        for (j = 0; j < this.defsmanarray.size(); ++j) {
            if (!this.defsmanarray.get(j).isSelect()) continue;
            this.selectedplayers1.add(this.defsmanarray.get(j));
        }
        for (j = 0; j < this.allrounderarray.size(); ++j) {
            if (!this.allrounderarray.get(j).isSelect()) continue;
            this.selectedplayers1.add(this.allrounderarray.get(j));
        }
        for (j = 0; j < this.raiderarray.size(); ++j) {
            if (!this.raiderarray.get(j).isSelect()) continue;
            this.selectedplayers1.add(this.raiderarray.get(j));
        }
        try {
            // Uses the framework FragmentManager from android.app, not the support manager that
            // backs the pager.
            FragmentTransaction ft = this.getFragmentManager().beginTransaction();
            KabaddiPreviewViewTeamDialog dialogFragment = new KabaddiPreviewViewTeamDialog();
            Bundle bundle = new Bundle();
            bundle.putString("team1id", this.team1id);
            bundle.putString("team2id", this.team2id);
            bundle.putSerializable("selectedplayer", this.selectedplayers1);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(ft, "txn_tag");
        } catch (Exception e) {
        }
    }

    /** Shows a short, top-aligned snackbar with the given message. */

    private void setSnackBar(View view, String message) {
        // The snackbar is shown first and then restyled: moved to the top, recoloured and centred;
        // the cast needs its layout params to be FrameLayout.LayoutParams.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Attaches a tap listener to the whole snackbar view, built from the snackbar and the code
        // 0.
        snackbarView.setOnClickListener(new NavigationClickListener(snackbar, 0));
    }

    /**
     * Updates the selection hint for the given tab.
     */
    private void updateSelectPlayerText(int position) {
        // The ranges in these hints match the role caps in onPlayercardSelected and the slots
        // updateui holds back; any position beyond the three tabs falls back to the defender hint.
        switch (position) {
            case 0: {
                this.select_player_text.setText("Select 2 - 4 Defenders");
                break;
            }
            case 1: {
                this.select_player_text.setText("Select 1 - 2 All-Rounders");
                break;
            }
            case 2: {
                this.select_player_text.setText("Select 1 - 3 Raiders");
                break;
            }
            default: {
                this.select_player_text.setText("Select 2 - 4 Defenders");
                break;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // The timer is null when no countdown was started, so the check avoids cancelling one that
        // does not exist.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void setTimer(final String fantasyclosetime) {


        // Nothing is scheduled for a missing close time.
        if (fantasyclosetime == null || (fantasyclosetime.isEmpty()))
            return;

        Date currentdate = new Date();
        String cdate;
        // The format uses the device's default time zone, so the close time string is read as
        // local time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        cdate = sdf.format(currentdate);

        Date currentdateparsed = null;
        try {
            // Formatting now and parsing it back drops the milliseconds, so both dates are
            // compared at whole-second precision.
            currentdateparsed = sdf.parse(cdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date startDate = null;
        try {
            startDate = sdf.parse(fantasyclosetime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // For example a close time of 18:30:00 with the clock at 17:00:00 gives 5,400,000 ms.
        long difference = startDate.getTime() - currentdateparsed.getTime();

        if (fantasyclosetime.isEmpty())
            matchstarttime.setText("");
        else {
            // 86,400,000 ms is 24 hours; for a close time further away no timer starts and
            // matchstarttime keeps its layout text.
            long d24Hours = 86400000;
            if (difference <= d24Hours) {

                // A close time already passed gives zero or a negative difference, and
                // CountDownTimer then calls onFinish straight away, so the deadline dialog opens
                // as soon as the players load.
                countDownTimer = new CountDownTimer(difference, 1000) {
                    public void onTick(long millisUntilFinished) {

                        // Each part is the remainder within the next larger unit, so 5,400,000 ms
                        // shows as 01h 30m 00s and 3,723,000 ms as 01h 02m 03s.
                        String hms = String.format("%02dh %02dm %02ds",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        );
                        getMatchStartTimeView(KabaddiCreateTeamActivity.this).setText(hms);
                    }

                    public void onFinish() {

                        // Any exception while updating the text or opening the dialog is
                        // swallowed, leaving the screen as it was.
                        try {
                            getMatchStartTimeView(KabaddiCreateTeamActivity.this).setText("00:00:00");

                            showDeadlinePassedDialog(KabaddiCreateTeamActivity.this);
                        } catch (Exception e) {
                        }
                    }

                }.start();

            }
        }


    }


    /**
     * An add passes the count after incrementing and lights slot teamcount; a removal passes the
     * count after decrementing and clears slot teamcount + 1, so going from 3 picks to 2 clears
     * the third indicator. Counts outside 1 to 7 for an add or 0 to 6 for a removal change
     * nothing.
     */
    private void switchButton(boolean add, int teamcount){
        if (add){
            switch (teamcount){
                case 1:
                    button1.setImageResource(R.drawable.selected);
                    break;
                case 2:
                    button2.setImageResource(R.drawable.selected);
                    break;
                case 3:
                    button3.setImageResource(R.drawable.selected);
                    break;
                case 4:
                    button4.setImageResource(R.drawable.selected);
                    break;
                case 5:
                    button5.setImageResource(R.drawable.selected);
                    break;
                case 6:
                    button6.setImageResource(R.drawable.selected);
                    break;
                case 7:
                    button7.setImageResource(R.drawable.selected);
                    break;
            }
        }else{
            switch (teamcount){
                case 0:
                    button1.setImageResource(R.drawable.unselected);
                    break;
                case 1:
                    button2.setImageResource(R.drawable.unselected);
                    break;
                case 2:
                    button3.setImageResource(R.drawable.unselected);
                    break;
                case 3:
                    button4.setImageResource(R.drawable.unselected);
                    break;
                case 4:
                    button5.setImageResource(R.drawable.unselected);
                    break;
                case 5:
                    button6.setImageResource(R.drawable.unselected);
                    break;
                case 6:
                    button7.setImageResource(R.drawable.unselected);
                    break;
            }
        }

    }



    /**
     * Any menu item, the toolbar home button included, triggers back navigation before the default
     * handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Relabels tab 0 through TextHelper from the DEF( prefix, the current defender count and a
     * closing parenthesis.
     */
    private void updateDefCount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(0);
        TextHelper.setTabCountText(new StringBuilder("DEF("), defcount, ")", tab);
    }

    /**
     * Relabels tab 2 the same way with the raider count.
     */
    private void updateRaidCount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(2);
        TextHelper.setTabCountText(new StringBuilder("RAID("), raidcount, ")", tab);
    }

    /**
     * Relabels tab 1 the same way with the all-rounder count.
     */
    private void updateAlrCount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(1);
        TextHelper.setTabCountText(new StringBuilder("ALR("), allrcount, ")", tab);
    }

    /**
     * Derives which unselected cards to disable: a role is closed when full or when the other two
     * roles use up the slots its minimum needs, a side is closed at 5 picks, and a player costing
     * more than the credit left is closed. Selected cards are never disabled.
     */
    public void updateui() {

        defselected = defcount>3;
        allrselected = allrcount>1;
        raidselected = raidcount>2;

        // 4 defenders and 2 all-rounders leave one slot, which only a raider may fill.
        if((defcount+allrcount)==6)
            defselected = allrselected = true;

        // Defenders and raiders at 6 together leave the seventh slot for an all-rounder.
        if((defcount+raidcount)==6)
            defselected = raidselected = true;

        // All-rounders and raiders at 5 together, as 2 plus 3, leave two slots for defenders,
        // which keeps the team at 2 or more defenders.
        if((allrcount+raidcount)==5)
            allrselected = raidselected = true;

        // A full team closes every role.
        if((defcount+allrcount+raidcount)==7)
            defselected = allrselected=raidselected = true;

        // At 5 picks the side's unselected players are closed in every role.
        if(team1count>4)
            team1selected = true;
        if(team2count>4)
            team2selected = true;

        // Each card is re-enabled first, so limits that no longer hold after a removal release
        // their cards.
        for (int j = 0; j<defsmanarray.size(); j++) {
            defsmanarray.get(j).setDisabled(false);

            if(defselected && !defsmanarray.get(j).isSelect())
                defsmanarray.get(j).setDisabled(true);

            if(team1selected && defsmanarray.get(j).getTeamid().equalsIgnoreCase(team1id)  && !defsmanarray.get(j).isSelect())
                defsmanarray.get(j).setDisabled(true);

            if(team2selected && defsmanarray.get(j).getTeamid().equalsIgnoreCase(team2id) && !defsmanarray.get(j).isSelect())
                defsmanarray.get(j).setDisabled(true);

            // For example with 93.5 credits spent the limit is 6.5, so an unselected 7-credit
            // defender is disabled.
            if(defsmanarray.get(j).getPlayercredit() > (100-mincredit)  && !defsmanarray.get(j).isSelect())
                defsmanarray.get(j).setDisabled(true);
        }

        // Same four checks as for defenders, against the all-rounder flag.
        for (int j = 0; j<allrounderarray.size(); j++) {

            allrounderarray.get(j).setDisabled(false);
            if(allrselected && !allrounderarray.get(j).isSelect())
                allrounderarray.get(j).setDisabled(true);
            if(team1selected && allrounderarray.get(j).getTeamid().equalsIgnoreCase(team1id)&& !allrounderarray.get(j).isSelect())
                allrounderarray.get(j).setDisabled(true);
            if(team2selected && allrounderarray.get(j).getTeamid().equalsIgnoreCase(team2id)&& !allrounderarray.get(j).isSelect())
                allrounderarray.get(j).setDisabled(true);

            if(allrounderarray.get(j).getPlayercredit() > (100-mincredit)&& !allrounderarray.get(j).isSelect())
                allrounderarray.get(j).setDisabled(true);
        }
        // Same four checks again, against the raider flag.
        for (int j = 0; j<raiderarray.size(); j++) {
            raiderarray.get(j).setDisabled(false);
            if(raidselected && !raiderarray.get(j).isSelect())
                raiderarray.get(j).setDisabled(true);
            if(team1selected && raiderarray.get(j).getTeamid().equalsIgnoreCase(team1id)&& !raiderarray.get(j).isSelect())
                raiderarray.get(j).setDisabled(true);
            if(team2selected && raiderarray.get(j).getTeamid().equalsIgnoreCase(team2id)&& !raiderarray.get(j).isSelect())
                raiderarray.get(j).setDisabled(true);
            if(raiderarray.get(j).getPlayercredit() > (100-mincredit)&& !raiderarray.get(j).isSelect())
                raiderarray.get(j).setDisabled(true);
        }
    }
    /**
     * Dismisses the snackbar before its short display time ends.
     */
    private static void dismissSnackBar(Snackbar snackbar, View view) {
        snackbar.dismiss();
    }

    /** KabaddiCreateTeamClickListener's entries (0 back, 1 preview) and NavigationClickListener's (snackbar tap). */
    public static void onBackClick(KabaddiCreateTeamActivity activity, View v) {
        activity.onBackPressed();
    }

    /**
     * Same effect as handlePreviewTeamClick, opening the preview of the current picks.
     */
    public static void onPreviewClick(KabaddiCreateTeamActivity activity, View v) {
        activity.previewTeam(v);
    }

    /**
     * Forwards to handleSnackBarClick, which dismisses the snackbar.
     */
    public static void onMessageActionClick(Snackbar snackbar, View v) {
        handleSnackBarClick(snackbar, v);
    }
}
