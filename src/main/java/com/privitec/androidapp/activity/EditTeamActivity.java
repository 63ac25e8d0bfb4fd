/*
 * Loads a saved fantasy team for one match from the server and lets the user change its players
 * across four role tabs (WK, BAT, ALR, BOWL). onCreate binds the views and calls getplayers, whose
 * Retrofit callback passes the response to bindData1. bindData1 splits the players into four role
 * lists, rebuilds the selection counters and credit total from each player's selected flag, builds
 * the tab pager, starts the deadline countdown and styles the match note. After that, the pager's
 * fragments call back into onPlayercardSelected and onClickedcardView, which update or explain the
 * shared counters, and updateui turns those counters into disabled flags on every card. The
 * counters, credit sum and min/max limits are plain fields shared by all these methods, so
 * bindData1 must fill them before any card callback can rely on them.
 */
package com.privitec.androidapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.FragmentTransaction;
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
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FragmentPlayerPager;
import com.privitec.androidapp.fragment.PlayerFragmentView;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.Matchdetail;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.CricketApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.SortInterface;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.core.content.ContextCompat;

import java.text.DateFormat;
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
 * Receives card events from the player fragments through the overridden Communication and
 * SortInterface callbacks; the selection counters those callbacks read and change are fields of
 * this activity.
 */
public class EditTeamActivity extends AppCompatActivity implements Communication, SortInterface {

    /**
     * matchid and teamid come from the launching intent and identify what getplayers requests;
     * matchname is overwritten with the server's value in bindData1; contestcode is set only when
     * the intent carries it and is forwarded to the pager.
     */
    String matchid, teamid, matchname, contestcode;
    /**
     * Each of these is assigned only when the matching intent extra is non-null, so otherwise it
     * keeps its default of null; leagueid is passed on to FragmentPlayerPager.
     */
    public String leagueid, leaguetype, typeofcontestcode;
    /**
     * Set to this activity in onCreate, giving a typed reference to the running screen.
     */
    public EditTeamActivity CustomListView;
    TextView totalteamcount;
    LinearLayout act_back;
    private CountDownTimer countDownTimer;
    /**
     * The four tabs run WK, BAT, ALR, BOWL, and the update*count methods, setTab and the tab
     * listener in bindData1 all address them by these indexes 0 to 3.
     */
    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * Retrofit service for the players request, created in getplayers against the base URL stored
     * under the getplayerstocreateteam key.
     */
    CricketApiClient playersapi;
    UserSharedPreferences userSharedPreferences;
    /**
     * Set from the match detail in bindData1 and expected in the yyyy-MM-dd HH:mm:ss form that
     * settimer parses; it is also forwarded to the pager.
     */
    String matchtime; // For Timer.
    TextView matchnameview, remainingcredittv, matchstarttime,
            teamonecount,teamonename,teamtwoname,teamtwocount,
            matchnotetext,
            playersorttext, creditssorttext, teamssorttext;

    // LinearLayout and imageviews related
    LinearLayout playerssortlay, creditssortlay, teamssortlay;
    ImageView playerdownarrow, playeruparrow, creditsuparrow, creditsdownarrow, teamsdownarrow, teamsuparrow;
    // Team flags
    ImageView team1flag, team2flag;
    // Buttons
    Button nextbtn;
    /**
     * Opens the team preview dialog; its listener is set in onCreate.
     */
    Button previewteam;
    //Initially select
    ImageView button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11;
    // Main arrays for players
    public ArrayList<Fantasyteamplayer> batsmanarray;
    public ArrayList<Fantasyteamplayer> bowlerarray;
    public ArrayList<Fantasyteamplayer> allrounderarray;
    public ArrayList<Fantasyteamplayer> wkarray;
    /**
     * A placeholder instance is created in onCreate and then replaced by the response's match
     * detail in bindData1.
     */
    public Matchdetail matchdetailarray;
    /**
     * Every player from the response in server order, before being split into the four role lists.
     */
    public ArrayList<Fantasyteamplayer> generalarray;

    /**
     * Rebuilt from scratch on every preview tap with the selected players of all four role lists,
     * then placed in the preview dialog's arguments.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers1 = null;
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    // Counts Variables
    // Counts are useful for other areas as well
    // like checking whether a player can be selected or not.
    int batcount = 0;
    int bowlcount = 0;
    int wktcount = 0;
    int allrcount = 0;
    int teamcount = 0;
    /**
     * Sum of the credits of all selected players. The budget is 100, so the remaining credit shown
     * is 100 - mincredit; for example, eleven players worth 94.5 in total leave 5.5.
     */
    Double mincredit = 0.0;
    /**
     * Player ids of the captain and vice-captain as reported by the server. When several players
     * carry a flag, the last one in the list wins; both stay empty until bindData1 runs.
     */
    String captain = "";
    String vicecaptain = "";
    // select_player_text contains the message regarding min and max players to be selected.
    TextView select_player_text;
    /**
     * Written only when an addition is refused for lack of credit, to build the snackbar text; the
     * on-screen figure is computed from mincredit directly.
     */
    Double remainingcredit = 0.0;
    /**
     * Team ids from the match detail. Each player's team id is compared case-insensitively with
     * these to update team1count or team2count, and a player matching neither changes neither
     * count.
     */
    String team1id = "";
    String team2id = "";
    /**
     * Number of selected players from each side, checked against maxteam1count and maxteam2count
     * in the selection code and in updateui.
     */
    int team1count = 0;
    int team2count = 0;
    /**
     * Layout used as the anchor view for every snackbar this screen shows.
     */
    RelativeLayout rl;
    /**
     * Value from the players response that is only passed on to FragmentPlayerPager.
     */
    String sap11;
    boolean finalteamcountbool = false;
    // SORT variables
    boolean sorted = true;
    /**
     * Sort state: bindData1 sets it to credits ascending for BAT whenever it meets a batsman, and
     * onSort does not change it.
     */
    String sortedtype = "";
    String sortedparameter = "";
    String sortedplayertype = "";

    /**
     * Runs once the players request has succeeded and turns the response into screen state. It
     * needs onCreate to have created the four role lists and bound the views first. The lists are
     * appended to and the counters incremented, never reset, so a second call on the same activity
     * would add to the first call's data. It ends by hiding the busy screen and calling updateui,
     * so the card disabled flags match the rebuilt counters.
     */
    private void bindData1(GetPlayers getPlayers) {

            generalarray.addAll(getPlayers.getFantasyteamplayers());
            // The size is taken after addAll, so the classification loop below covers every player
            // in the response.
            int size = generalarray.size();
            matchdetailarray = getPlayers.getMatchdetail();
            // The team ids are captured before the loop, because the loop compares each selected
            // player's team id against them.
            team1id = matchdetailarray.getTeam1id();
            team2id = matchdetailarray.getTeam2id();
            matchname = matchdetailarray.getMatchname();
            matchnameview.setText(matchname);

            if(matchdetailarray.getTeam1shortname() != null)
                teamonename.setText(matchdetailarray.getTeam1shortname()+" ");
            if(matchdetailarray.getTeam2shortname() != null)
                teamtwoname.setText(" "+matchdetailarray.getTeam2shortname());

            // The server's limits replace the defaults declared beside settimer. They drive the
            // tab hints, the selection messages and updateui, and are also handed to the pager.
            maxnowk = getPlayers.getMxw();
            minnowk = getPlayers.getMnw();

            maxbat = getPlayers.getMxb();
            minbat = getPlayers.getMnb();

            maxalr = getPlayers.getMxa();
            minalr = getPlayers.getMna();

            maxbowl = getPlayers.getMxbw();
            minbowl = getPlayers.getMnbw();

            maxteam1count = getPlayers.getMxt1c();
            minteam1count = getPlayers.getMnt1c();

            maxteam2count = getPlayers.getMxt2c();
            minteam2count = getPlayers.getMnt2c();

            totalplayerscount = getPlayers.getTpc();

            sap11 = getPlayers.getSap11();

            // Tab 0 is the wicket-keeper tab, so the hint starts with the wicket-keeper range;
            // setTab rewrites it when the user switches tabs.
            select_player_text.setText("Select " + minnowk + " - " + maxnowk + " Wicket Keepers");
            matchtime = matchdetailarray.getFantasyclosetime();
            // Starts the countdown to the fantasy close time; the timer is kept in countDownTimer
            // so onDestroy can cancel it.
            settimer(matchtime);

        // A flag URL is the image base URL, then a sport folder, then the flag file name; for
        // example, sport football with file a.png gives imgurl + footballteamflags/a.png. A sport
        // other than cricket or football leaves the URL empty, so the flag is hidden rather than
        // loaded.
        if (matchdetailarray.getTeam1flagurl() != null
                && matchdetailarray.getTeam1flagurl().length() > 0) {
            String team1flagurl = "";

            if (matchdetailarray.getSport() != null
                    && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                team1flagurl = imgurl
                        + "cricketteamflags/"
                        + matchdetailarray.getTeam1flagurl();
            } else if (matchdetailarray.getSport() != null
                    && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                team1flagurl = imgurl
                        + "footballteamflags/"
                        + matchdetailarray.getTeam1flagurl();
            }

            // The response can arrive after the user has left the screen; skipping Glide when the
            // activity is finishing avoids starting a load for an activity that is going away.
            if (!isFinishing() && team1flagurl != null && team1flagurl.length() > 0) {
                com.bumptech.glide.Glide.with(this).load(team1flagurl).into(team1flag);
                team1flag.setVisibility(View.VISIBLE);
            } else
                team1flag.setVisibility(View.INVISIBLE);
        } else {
            team1flag.setVisibility(View.INVISIBLE);
        }

        // The second team's flag follows the same URL and visibility rules as the first.
        if (matchdetailarray.getTeam2flagurl() != null
                && matchdetailarray.getTeam2flagurl().length() > 0) {
            String team2flagurl = "";

            if (matchdetailarray.getSport() != null
                    && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                team2flagurl = imgurl
                        + "cricketteamflags/"
                        + matchdetailarray.getTeam2flagurl();
            } else if (matchdetailarray.getSport() != null
                    && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                team2flagurl = imgurl
                        + "footballteamflags/"
                        + matchdetailarray.getTeam2flagurl();
            }
            if (!isFinishing() && team2flagurl != null && team2flagurl.length() > 0) {
                com.bumptech.glide.Glide.with(this).load(team2flagurl).into(team2flag);
                team2flag.setVisibility(View.VISIBLE);
            } else
                team2flag.setVisibility(View.INVISIBLE);
        } else {
            team2flag.setVisibility(View.INVISIBLE);
        }

        // Puts each player into the list for its role, compared case-insensitively, and rebuilds
        // the counters from the players the server already marks as selected. A player whose type
        // matches none of the four roles stays only in generalarray and is counted nowhere.
        for(int i =0;i<size;i++)
        {

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("BAT"))
            {
                batsmanarray.add(generalarray.get(i));
                // The same three sort values are set each time a batsman is met, so the result is
                // credits ascending for BAT whenever at least one batsman exists.
                sortedtype="ASC";
                sortedparameter="credits";
                sortedplayertype="BAT";
                // A selected player adds one to its role count and to teamcount, adds its credit
                // to mincredit, and adds one to the count of whichever side its team id matches.
                if(generalarray.get(i).isSelect())
                {
                    batcount++;
                    teamcount++;
                    mincredit  = mincredit + generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }
                    else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }
                // Captain and vice-captain are read whether or not the player is selected.
                if(generalarray.get(i).isCaptain())
                    captain = generalarray.get(i).getPlayerid();
                if(generalarray.get(i).isVicecaptain())
                    vicecaptain = generalarray.get(i).getPlayerid();
            }

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("BOWL"))
            {
                bowlerarray.add(generalarray.get(i));

                if(generalarray.get(i).isSelect())
                {
                    bowlcount++;
                    teamcount++;
                    mincredit  = mincredit + generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }
                    else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }

                if(generalarray.get(i).isCaptain())
                    captain = generalarray.get(i).getPlayerid();
                if(generalarray.get(i).isVicecaptain())
                    vicecaptain = generalarray.get(i).getPlayerid();
            }

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("ALR")) {
                allrounderarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect())
                {
                    allrcount++;
                    teamcount++;
                    mincredit  = mincredit + generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }
                    else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }
                if(generalarray.get(i).isCaptain())
                    captain = generalarray.get(i).getPlayerid();
                if(generalarray.get(i).isVicecaptain())
                    vicecaptain = generalarray.get(i).getPlayerid();
            }

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("WK")) {
                wkarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect())
                {
                    wktcount++;
                    teamcount++;
                    mincredit  = mincredit + generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }
                    else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }
                if(generalarray.get(i).isCaptain())
                    captain = generalarray.get(i).getPlayerid();
                if(generalarray.get(i).isVicecaptain())
                    vicecaptain = generalarray.get(i).getPlayerid();
            }
        }

        // The counters are shown as plain numbers. Remaining credit is 100 - mincredit printed as
        // a double, so it reads like 5.5 or 12.0.
        teamonecount.setText(""+team1count);
        teamtwocount.setText(""+team2count);
        remainingcredittv.setText("" + (100 - mincredit));
        // The denominator is fixed at 11 here, independent of totalplayerscount.
        totalteamcount.setText(teamcount+"/"+11);
        // Refreshes all four tab titles with the counts just rebuilt.
        updatealrcount();
        updatebatcount();
        updatebowlcount();
        updatewkcount();

        // Builds the four role pages from the role lists, the match ids and every min/max limit;
        // the edit argument tells the pager that this screen changes an existing team.
        FragmentPlayerPager fragmentPlayerPager = new FragmentPlayerPager(batsmanarray,
                bowlerarray, allrounderarray, wkarray,
                getSupportFragmentManager(), tabLayout.getTabCount(), matchid, leagueid,
                team1id, team2id, matchname, contestcode, matchtime,
                "edit", maxnowk, minnowk, maxbat, minbat, maxalr, minalr, maxbowl, minbowl, maxteam1count, minteam1count,
                maxteam2count, minteam2count, totalplayerscount, sap11);
        viewPager.setAdapter(fragmentPlayerPager);
        // A limit of 4 keeps all four role pages alive while the user moves between tabs.
        viewPager.setOffscreenPageLimit(4);
        // Swipes on the pager move the tab indicator, and the listener below moves the pager on
        // tab taps, so the two stay in step.
        viewPager.addOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // On a tab tap the pager page and the hint text follow, and the matching adapter in
        // PlayerFragmentView is told to redraw. That way, disabled flags that updateui changed
        // while another tab was visible show up. Positions map 0 WK, 1 BAT, 2 ALR, 3 BOWL, the
        // same order the update*count methods use.
        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tabItem) {
                viewPager.setCurrentItem(tabItem.getPosition());
                setTab(tabItem.getPosition());
                if (tabItem.getPosition() == 0)
                    PlayerFragmentView.wicketKeeperAdapter.notifyDataSetChanged();
                if (tabItem.getPosition() == 1)
                    PlayerFragmentView.batadapter.notifyDataSetChanged();
                if (tabItem.getPosition() == 2)
                    PlayerFragmentView.allRounderAdapter.notifyDataSetChanged();
                if (tabItem.getPosition() == 3)
                    PlayerFragmentView.bowlerAdapter.notifyDataSetChanged();
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tabItem) {
            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tabItem) {
            }
        });

        // Match Note
        try {
            // The note is shown only when it has non-empty text; a missing note or empty text
            // clears and hides the view. The try covers only the note, so a malformed colour,
            // number or style value stops note styling where it fails, while the busy screen is
            // still hidden and updateui still runs.
            if (getPlayers.getNote() != null) {
                NoteModal noteModal = getPlayers.getNote();

                if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                    // Colours are applied only when start, end and text colour are all present,
                    // making the background a left-to-right gradient from the start to the end
                    // colour. Color.parseColor throws on a string it cannot read, which lands in
                    // the catch below.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0
                            && noteModal.getEc() != null && noteModal.getEc().length() > 0
                            && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        int[] colors = {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};

                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        gd.setCornerRadius(0.0f);

                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }
                    // Only left, center and right change the gravity; any other alignment value
                    // keeps the gravity the view already has.
                    if (noteModal.getA() != null) {
                        if (noteModal.getA().equalsIgnoreCase("left"))
                            matchnotetext.setGravity(Gravity.LEFT);
                        else if (noteModal.getA().equalsIgnoreCase("center"))
                            matchnotetext.setGravity(Gravity.CENTER);
                        else if (noteModal.getA().equalsIgnoreCase("right"))
                            matchnotetext.setGravity(Gravity.RIGHT);
                    }

                    // The style string is a JSON object. The keys read are p (padding), m
                    // (margins), sl (single line), ts (text size), mq (marquee), b (bold) and anim
                    // (pulse). Every key except anim falls back to a fixed default when missing,
                    // so a style object resets those properties each time.
                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                            String p = jsonObject.get("p").getAsString();

                            int leftpadding = 15;
                            int toppadding = 5;
                            int rightpadding = 15;
                            int bottompadding = 5;

                            // The -1 limit keeps trailing empty fields, so 20,,20, yields four
                            // entries: padding 20 left, 20 right, and the defaults of 5 top and 5
                            // bottom. A value with fewer than four fields makes a values index run
                            // past the array, which throws into the catch below.
                            String values[] = p.split(",", -1);

                            if (values[0] != null && values[0].length() > 0)
                                leftpadding = Integer.parseInt(values[0]);
                            if (values[1] != null && values[1].length() > 0)
                                toppadding = Integer.parseInt(values[1]);
                            if (values[2] != null && values[2].length() > 0)
                                rightpadding = Integer.parseInt(values[2]);
                            if (values[3] != null && values[3].length() > 0)
                                bottompadding = Integer.parseInt(values[3]);

                            // setPadding takes raw pixels, so these numbers are not scaled for
                            // screen density.
                            matchnotetext.setPadding(leftpadding, toppadding, rightpadding, bottompadding);

                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                            String p = jsonObject.get("m").getAsString();

                            int leftmargin = 0;
                            int topmargin = 0;
                            int rightmargin = 0;
                            int bottommargin = 0;

                            // Margins use the same comma format as padding, with 0 for each empty
                            // field; for example, 0,8,0,8 gives 8 above and 8 below.
                            String values[] = p.split(",", -1);
                            if (values[0] != null && values[0].length() > 0)
                                leftmargin = Integer.parseInt(values[0]);
                            if (values[1] != null && values[1].length() > 0)
                                topmargin = Integer.parseInt(values[1]);
                            if (values[2] != null && values[2].length() > 0)
                                rightmargin = Integer.parseInt(values[2]);
                            if (values[3] != null && values[3].length() > 0)
                                bottommargin = Integer.parseInt(values[3]);

                            // Fresh LinearLayout parameters, full width and wrapping height,
                            // replace whatever the view had, and the margins are set on them.
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            marginLayoutParams.setMargins(leftmargin, topmargin, rightmargin, bottommargin);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        } else {
                            // Without an m key the note still gets fresh full-width parameters,
                            // with zero margins.
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams
                                    (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

                            marginLayoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        }

                        // The mq block below always calls setSingleLine as well, so its result
                        // overrides this one: sl set to y with no mq set to y ends up multi-line.
                        if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"))
                            matchnotetext.setSingleLine(true);
                        else
                            matchnotetext.setSingleLine(false);

                        // TextView.setTextSize with a single float argument takes scaled pixels
                        // (sp); 12 is the default.
                        if (jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0)
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        else
                            matchnotetext.setTextSize(12.0f);

                        // A marquee scrolls only while the TextView is single-line and selected,
                        // so both are switched on together and switched off otherwise.
                        if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // Passing null keeps the current typeface family and changes only the
                        // style.
                        if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y"))
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        else
                            matchnotetext.setTypeface(null, Typeface.NORMAL);

                        // Any non-empty anim value starts the same pulse: opacity from 0.3 to 1
                        // over 3 seconds, reversing and repeating with no end.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            Animation animation = new AlphaAnimation(0.3f, 1.0f);
                            animation.setDuration(3000);
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);

                            matchnotetext.startAnimation(animation);
                        }
                    } else {
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12.0f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty image type makes the note tappable. The tap routes through
                    // onclickHorizontal with the note's own match id and contest id, each empty
                    // when absent. This local matchid shadows the field of the same name.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchid = "";

                        String contestid = "";
                        if (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0)
                            matchid = noteModal.getMatch_id();
                        if (noteModal.getContestid() != null && noteModal.getContestid().length() > 0)
                            contestid = noteModal.getContestid();

                        // Copies into effectively final locals, which the lambda needs in order to
                        // capture them.
                        String finalMatchid = matchid;
                        String finalContestid = contestid;

                        matchnotetext.setOnClickListener(v -> onNoteImageClick(noteModal, finalMatchid, finalContestid, v));

                    } else
                        matchnotetext.setClickable(false);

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
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        // Hides the busy screen shown by getplayers, then sets the disabled flags for the counters
        // just rebuilt.
        ProgressDialogHandler.hideBusyScreen();
        EditTeamActivity.this.updateui();
    }

    /**
     * Requests the saved team's players and match data. The service is built per call from the URL
     * stored under getplayerstocreateteam. The request carries a Bearer token from the stored
     * login, the device's unique id, the team id and the app version. The busy screen shown first
     * is hidden in both callback paths.
     */
    private void getplayers(String matchid, String uniqueid, String teamid)
    {
        ProgressDialogHandler.showBusyScreen(this);
        playersapi = ServiceGeneratorNew.createService(CricketApiClient.class,userSharedPreferences.getUrl("getplayerstocreateteam"));
        String authtoken = "Bearer " + userSharedPreferences.getLogintoken();
        String applicationtype = "application/json";

        Call<GetPlayers> call = playersapi.getplayerstoedit(applicationtype,authtoken,matchid,uniqueid,teamid,Constants.appversion);

        if(call!=null)
        {
            call.enqueue(new Callback<GetPlayers>() {
                @Override
                public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {
                    // isSuccessful is tested first because Retrofit gives a null body for error
                    // responses. Only a success status with a non-null player list is bound, so
                    // any other reply just clears the busy screen and leaves the lists empty.
                    if(response.isSuccessful() && response.body().getStatus().equalsIgnoreCase("success") && response.body().getFantasyteamplayers() != null)
                        bindData1(response.body());
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<GetPlayers> call, Throwable t) {
                    // On a network or parsing failure nothing is bound and no message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Sort requests arrive here and are ignored; this activity does not reorder any list.
     */
    @Override
    public void onSort(String column, String order) {
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onFinish from firing after the activity is gone, where it would
        // otherwise try to show the deadline dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // Starts the countdown to the fantasy close time.
    public void settimer(String matchtime) {
        // Nothing happens for a null or empty close time. The current time and the close time both
        // go through the same yyyy-MM-dd HH:mm:ss format in the device's default time zone and
        // locale, so the close time is read as local time.
        if(matchtime!=null && !matchtime.isEmpty()) {
            Date date = new Date();
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            // Formatting and reparsing the current time drops its milliseconds, so diff is a whole
            // number of seconds.
            String mtime = dateFormat.format(date);
            Date cdate = null;
            try {
                cdate = dateFormat.parse(mtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date eventdate = null;
            try {
                // A close time in any other format leaves eventdate null, and the subtraction
                // below then throws.
                eventdate = dateFormat.parse(matchtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // A close time already past gives a diff of zero or less; CountDownTimer then calls
            // onFinish at once, so the deadline dialog appears immediately.
            long diff = eventdate.getTime() - cdate.getTime();

            if(!matchtime.isEmpty())
            {
                // More than 86,400,000 ms (24 hours) left uses a format that includes days;
                // otherwise days are left out.
                if (diff > 86400000)
                {
                    countDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millis) {
                            // Each field is the total in that unit minus what the larger unit
                            // already covers. For example, 108,000,000 ms gives 1 day, 30 - 24 = 6
                            // hours, 0 minutes and 0 seconds, shown as 01d 06h 00m 00s.
                            @SuppressLint("DefaultLocale") String c = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millis),
                                    TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis)),
                                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                            );
                            matchstarttime.setText(c);
                        }
                        @Override
                        public void onFinish() {
                            try {
                                // At the deadline the clock shows zeros and a dialog sends the
                                // user back to the main screen; any exception raised here, such as
                                // from showing the dialog, is ignored.
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }
                            catch (Exception ignored){}
                        }
                    };
                    countDownTimer.start();
                }
                else
                {
                    // start() returns the timer itself, so countDownTimer still holds it for
                    // onDestroy to cancel.
                    countDownTimer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millis) {
                            // With under a day left the day term is zero, so hours read directly;
                            // for example, 18,200,000 ms shows as 05h 03m 20s.
                            @SuppressLint("DefaultLocale") String c = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millis) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millis)),
                                    TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)),
                                    TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
                            );
                            matchstarttime.setText(c);
                        }
                        @Override
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }
                            catch (Exception ignored){}
                        }
                    }.start();
                }
            }
            else
            {
                matchstarttime.setText("");
            }
        }
    }

    // Some variables used for Min and max select purposes.
    int maxnowk = 8;
    int minnowk = 1;
    int maxbat = 8;
    int minbat = 1;
    int maxalr = 8;
    int minalr = 1;
    int maxbowl = 8;
    int minbowl = 1;
    /**
     * Per-side caps and minimums; like the role limits above, they are defaults until bindData1
     * overwrites them with the server's values.
     */
    int maxteam1count = 10;
    int minteam1count = 1;
    int maxteam2count = 10;
    int minteam2count = 1;
    /**
     * Full side size. The selection and updateui checks compare against it, although some labels
     * and one check use a fixed 11.
     */
    int totalplayerscount = 11;
    /**
     * Base URL for team flag images, read from preferences in onCreate before the request is sent.
     */
    String imgurl = "";

    // Tells the user why a player card cannot be selected.
    @Override
    public void onClickedcardView(Fantasyteamplayer fantasyteamplayer, int cardpos) {
        // Sums of role counts used below. Each sum is compared with the slots left after reserving
        // the minimum of the roles not in the sum. When they are equal, those roles have used
        // their share and the remaining slots belong to the others. For example, with 11 players
        // and a minimum of one bowler, wk + bat + alr = 10 means the last slot must go to a
        // bowler.
        int minwktadded = wktcount + batcount;
        int maxwktadded = wktcount + allrcount;
        int minbowladded = wktcount + bowlcount;
        int minwkbatadded = wktcount + batcount + allrcount;
        int minwkbowladded = wktcount + bowlcount + batcount;
        int minwkalrbowladded = wktcount + allrcount + bowlcount;
        int maxbatalradded = batcount + allrcount + bowlcount;
        int maxbatbowladded = batcount + bowlcount;
        int maxbatalradded1 = batcount + allrcount;
        int maxalrbowladded = allrcount + bowlcount;

        // The hard limits come first and each returns at once after its message: a full side, then
        // a full first team, then the second team, then the credit budget.
        if (teamcount == totalplayerscount) {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Max "),totalplayerscount," Players can be selected",
                    this,rl);
            return;
        }
        if(fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id) && team1count == maxteam1count) {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Max "),maxteam1count," Players can be selected per team",
                    this,rl);
            return;
        }

        if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id) && team2count > maxteam2count ) {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Max "),maxteam1count," Players can be selected per team",
                    this,rl);
            return;
        }
        // The credit check uses the would-be total; for example, 92.0 already used plus a 9.0
        // player gives 101.0, which is over the 100 budget.
        double checkIfSelectable = mincredit + fantasyteamplayer.getPlayercredit();
        if(checkIfSelectable > 100.0) {
            setSnackBar(rl, "No enough credit to select this player");
            return;
        }

        // Only the first matching sum in this chain is examined. Inside it, the role caps are
        // tested before the reserved-role minimum, so at most one message comes from the chain.
        if(minwkbatadded == totalplayerscount - minbowl) {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                        this,rl);
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                        this,rl);
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                        this,rl);
            else if (bowlcount < minbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbowl," Bowlers should be selected",
                        this,rl);
        } else if(minwkbowladded == totalplayerscount - minalr) {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                        this,rl);
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                        this,rl);
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                        this,rl);
            else if (allrcount < minbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minalr," All Rounder should be selected",
                        this,rl);
        } else if(minwkalrbowladded == totalplayerscount - minbat) {
            if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                        this,rl);
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                        this,rl);
            else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                        this,rl);
            else if (batcount < minbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbat," Batsmen should be selected",
                        this,rl);
        } else if(maxbatalradded == totalplayerscount - minnowk) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                        this,rl);
            else if(wktcount < minnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minnowk," Wicket Keeper should be selected",
                        this,rl);
        } else if(minwktadded == totalplayerscount - (minalr + minbowl)) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                        this,rl);
            else if(allrcount < minalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minalr," All Rounder should be selected",
                        this,rl);
            else if(bowlcount < minbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbowl," Bowlers should be selected",
                        this,rl);
        } else if(maxwktadded == totalplayerscount - (minbat + minbowl)) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                        this,rl);
            else if(batcount < minbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbat," Batsmen should be selected",
                        this,rl);
            else if(bowlcount < minbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbowl," Bowlers should be selected",
                        this,rl);
        } else if(minbowladded == totalplayerscount - (minalr + minbat)) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                        this,rl);
            else if(batcount < minbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbat," Batsmen should be selected",
                        this,rl);
            else if(allrcount < minalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minalr," All Rounder should be selected",
                        this,rl);
        } else if(maxbatbowladded == totalplayerscount - (minalr + minnowk)) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                        this,rl);
            else if(wktcount < minnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minnowk," Wicket Keeper should be selected",
                        this,rl);
            else if(allrcount < minalr)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minalr," All Rounder should be selected",
                        this,rl);
        } else if(maxbatalradded1 == totalplayerscount - (minnowk + minbowl)) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && bowlcount > 3)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                        this,rl);
            else if(wktcount < minnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minnowk," Wicket Keeper should be selected",
                        this,rl);
            else if(bowlcount < minbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbowl," Bowlers should be selected",
                        this,rl);
        } else if(maxalrbowladded == totalplayerscount - (minbat + minnowk)) {
            if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && batcount > 3)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                        this,rl);
            else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                        this,rl);
            else if(wktcount < minnowk)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minnowk," Wicket Keeper should be selected",
                        this,rl);
            else if(batcount < minbat)
                TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("Minimum "),minbat," Batsmen should be selected",
                        this,rl);
        }


        // These per-role cap checks run whether or not the chain above showed a message, and each
        // ends the method after its own message.
        if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk)
        {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxnowk," Wicket Keepers",
                    this,rl);
            return;
        }
        else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat)
        {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbat," Batsmen",
                    this,rl);
            return;
        }
        else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr)
        {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxalr," All Rounders",
                    this,rl);
            return;
        }
        else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl)
        {
            TeamViewHelpers.showEditTeamSnackBar(new StringBuilder("You have already selected "),maxbowl," Bowlers",
                    this,rl);
            return;
        }
    }

    // Boolean statements for card selectability.
    Boolean batselected = false, wkselected = false, bowlselected = false, alrselected = false,
    team1selected = false,team2selected = false;
    /**
     * Applies one tap on a player card. The card's select flag arrives already holding the
     * requested state: true asks to add the player, false asks to remove them. An addition that
     * breaks the side size, a team cap, a role cap or the budget is undone by setting the flag
     * back to false and showing a snackbar. An accepted change moves the role count, teamcount,
     * the side count, mincredit, the labels and the indicator images together. The method always
     * returns true.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer fantasyteamplayer, int position) {
        try {

            // updateui sets the team flags only to true, so this reset is what releases a team
            // once it falls below its cap.
            alrselected = false;
            batselected = false;
            bowlselected = false;
            wkselected = false;
            team1selected = false;
            team2selected = false;

            // A player of neither team is never allowed; a full team side only allows deselecting.
            boolean allowfurtherprocess;
            // For example, with maxteam1count 7 and team1count already 7, adding a first-team
            // player makes this false, while removing one is still allowed.
            if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                allowfurtherprocess = !fantasyteamplayer.isSelect() || team1count < maxteam1count;
            } else {
                allowfurtherprocess = fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)
                        && (!fantasyteamplayer.isSelect() || team2count < maxteam2count);
            }

            // A side already at 11 rejects any addition; the flag is turned back to false so the
            // card stays unselected, and removals fall through to the role branches.
            if (teamcount >= 11 && fantasyteamplayer.isSelect()) {
                fantasyteamplayer.setSelect(false);
                setSnackBar(rl, "Max " + totalplayerscount + " players are allowed");
            } else if (!allowfurtherprocess) {
                fantasyteamplayer.setSelect(false);
                setSnackBar(rl, "Maximum " + maxteam1count + " players are allowed from one team");
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BAT")) {
                // Each role branch has the same shape. Below the role cap it adds a player (with
                // the budget check) or removes one; at the cap it refuses an addition and lets a
                // removal through.
                if (batcount < maxbat) {
                    if (fantasyteamplayer.isSelect()) {
                        // The credit is added first and taken back if the total passes 100. For
                        // example, 95.0 used plus 8.5 gives 103.5, so mincredit returns to 95.0
                        // and the snackbar reads Remaining Credit5.0.
                        mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                        if (mincredit <= 100) {
                            fantasyteamplayer.setSelect(true);
                            batcount++;
                            teamcount++;
                            updatebatcount();
                            // Called after the increment, so the indicator lit is the one numbered
                            // by the new side size.
                            switch_button(true, teamcount);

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
                            remainingcredit = 100 - mincredit;
                            fantasyteamplayer.setSelect(false);
                            setSnackBar(rl, "Remaining Credit" + remainingcredit);
                        }
                    } else if (batcount != 0) {
                        batcount--;
                        teamcount--;
                        updatebatcount();
                        // Called after the decrement; switch_button(false, n) clears indicator n +
                        // 1, which is the slot just freed.
                        switch_button(false, teamcount);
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
                } else if (fantasyteamplayer.isSelect()) {
                    fantasyteamplayer.setSelect(false);
                    setSnackBar(rl, "Maximum " + maxbat + " batsmans are allowed ");
                } else {
                    // At the cap the count is at least maxbat, so a removal here cannot make it
                    // negative.
                    batcount--;
                    teamcount--;
                    updatebatcount();
                    switch_button(false, teamcount);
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
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("WK")) {
                // Wicket keepers follow the batsman pattern, with maxnowk as the cap and
                // updatewkcount refreshing tab 0.
                if (wktcount < maxnowk) {
                    if (fantasyteamplayer.isSelect()) {
                        mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                        if (mincredit <= 100) {
                            wktcount++;
                            teamcount++;
                            updatewkcount();
                            switch_button(true, teamcount);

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
                            remainingcredit = 100 - mincredit;
                            fantasyteamplayer.setSelect(false);
                            setSnackBar(rl, "Remaining Credit" + remainingcredit);
                        }
                    } else if (wktcount != 0) {
                        wktcount--;
                        teamcount--;
                        updatewkcount();
                        switch_button(false, teamcount);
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
                } else if (fantasyteamplayer.isSelect()) {
                    fantasyteamplayer.setSelect(false);
                    setSnackBar(rl, "Maximum " + maxnowk + " wicket keepers are allowed ");
                } else {
                    wktcount--;
                    teamcount--;
                    updatewkcount();
                    switch_button(false, teamcount);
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
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")) {
                // All-rounders follow the same pattern, with maxalr as the cap and updatealrcount
                // refreshing tab 2.
                if (allrcount < maxalr) {
                    if (fantasyteamplayer.isSelect()) {
                        mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                        if (mincredit <= 100) {
                            allrcount++;
                            teamcount++;
                            updatealrcount();
                            switch_button(true, teamcount);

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
                            remainingcredit = 100 - mincredit;
                            fantasyteamplayer.setSelect(false);
                            setSnackBar(rl, "Remaining Credit" + remainingcredit);
                        }
                    } else if (allrcount != 0) {
                        allrcount--;
                        teamcount--;
                        updatealrcount();
                        switch_button(false, teamcount);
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
                } else if (fantasyteamplayer.isSelect()) {
                    fantasyteamplayer.setSelect(false);
                    setSnackBar(rl, "Maximum " + maxalr + " All Rounders are allowed ");
                } else {
                    allrcount--;
                    teamcount--;
                    updatealrcount();
                    switch_button(false, teamcount);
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
            } else if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("BOWL")) {
                // Bowlers follow the same pattern, with maxbowl as the cap and updatebowlcount
                // refreshing tab 3.
                if (bowlcount < maxbowl) {
                    if (fantasyteamplayer.isSelect()) {
                        mincredit = mincredit + fantasyteamplayer.getPlayercredit();
                        if (mincredit <= 100) {
                            fantasyteamplayer.setSelect(true);
                            bowlcount++;
                            teamcount++;
                            updatebowlcount();
                            switch_button(true, teamcount);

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
                            remainingcredit = 100 - mincredit;
                            fantasyteamplayer.setSelect(false);
                            setSnackBar(rl, "Remaining Credit" + remainingcredit);
                        }
                    } else if (bowlcount != 0) {
                        bowlcount--;
                        teamcount--;
                        updatebowlcount();
                        switch_button(false, teamcount);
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
                } else if (fantasyteamplayer.isSelect()) {
                    fantasyteamplayer.setSelect(false);
                    setSnackBar(rl, "Maximum " + maxbowl + " bowlers are allowed ");
                } else {
                    bowlcount--;
                    teamcount--;
                    updatebowlcount();
                    switch_button(false, teamcount);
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
            // Recomputes every card's disabled flag from the new counts. Any exception in this
            // block is dropped without a message, and the side count label below is still
            // refreshed.
            updateui();
        } catch (Exception e) {

        }
        // Shows the side size over a fixed 11.
        TeamViewHelpers.appendAndSetText(new StringBuilder(), teamcount, "/11", totalteamcount);
        return true;
    }



    public EditTeamActivity() {
    }

    /**
     * Tab 2 is the all-rounder tab; its title is rebuilt from the prefix ALR(, the current count
     * and a closing bracket through TeamViewHelpers.
     */
    public void updatealrcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(2);

        TeamViewHelpers.appendAndDeliver(new StringBuilder("ALR("), allrcount, ")", tabItem);
    }

    /**
     * Tab 1 is the batsman tab, rebuilt the same way with the BAT( prefix.
     */
    public void updatebatcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(1);

        TeamViewHelpers.appendAndDeliver(new StringBuilder("BAT("), batcount, ")", tabItem);
    }

    /**
     * Tab 3 is the bowler tab, rebuilt with the BOWL( prefix.
     */
    public void updatebowlcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(3);

        TeamViewHelpers.appendAndDeliver(new StringBuilder("BOWL("), bowlcount, ")", tabItem);
    }

    /**
     * Tab 0 is the wicket-keeper tab, rebuilt with the WK( prefix.
     */
    public void updatewkcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(0);

        TeamViewHelpers.appendAndDeliver(new StringBuilder("WK("), wktcount, ")", tabItem);
    }

    // Initial Selectors Images
    // THEY INDICATE HOW MANY PLAYER CARDS SELECTED.
    public void switch_button(boolean select,int no)
    {
        // Indicators are numbered 1 to 11. Selecting with n lights indicator n. Deselecting with n
        // clears indicator n + 1, because callers pass the side size after the change; for
        // example, dropping from 5 to 4 players clears button5. Values outside these ranges change
        // nothing.
        if(select)
        {
            if(no == 1)
                button1.setImageResource(R.drawable.selected);
            else if(no == 2)
                button2.setImageResource(R.drawable.selected);
            else if(no == 3)
                button3.setImageResource(R.drawable.selected);
            else if(no == 4)
                button4.setImageResource(R.drawable.selected);
            else if(no == 5)
                button5.setImageResource(R.drawable.selected);
            else if(no == 6)
                button6.setImageResource(R.drawable.selected);
            else if(no == 7)
                button7.setImageResource(R.drawable.selected);
            else if(no == 8)
                button8.setImageResource(R.drawable.selected);
            else if(no == 9)
                button9.setImageResource(R.drawable.selected);
            else if(no == 10)
                button10.setImageResource(R.drawable.selected);
            else if(no == 11)
                button11.setImageResource(R.drawable.selected);
        }
        else
        {
            if(no == 0)
                button1.setImageResource(R.drawable.unselected);
            else if(no == 1)
                button2.setImageResource(R.drawable.unselected);
            else if(no == 2)
                button3.setImageResource(R.drawable.unselected);
            else if(no == 3)
                button4.setImageResource(R.drawable.unselected);
            else if(no == 4)
                button5.setImageResource(R.drawable.unselected);
            else if(no == 5)
                button6.setImageResource(R.drawable.unselected);
            else if(no == 6)
                button7.setImageResource(R.drawable.unselected);
            else if(no == 7)
                button8.setImageResource(R.drawable.unselected);
            else if(no == 8)
                button9.setImageResource(R.drawable.unselected);
            else if(no == 9)
                button10.setImageResource(R.drawable.unselected);
            else if(no == 10)
                button11.setImageResource(R.drawable.unselected);
        }
    }

    // UPDATEUI to manage the selectability conditions according to counts and min max players.
    public void updateui()
    {
        // First, each role is closed once its count reaches its cap. The sum checks that follow
        // can only close more roles, never reopen one.
        if(wktcount>=maxnowk)
            wkselected = true;
        else
            wkselected = false;

        if(batcount>=maxbat)
            batselected = true;
        else
            batselected = false;

        if(allrcount>=maxalr)
            alrselected = true;
        else
            alrselected = false;

        if(bowlcount>=maxbowl)
            bowlselected = true;
        else
            bowlselected = false;

        // These are the same role sums as in onClickedcardView, plus finalteamcount for the whole
        // side. For example, with 11 players and every minimum at 1, wk + bat = 9 closes batsmen
        // and keepers, since the last two slots are reserved for an all-rounder and a bowler.
        int minwktadded = wktcount + batcount, maxwktadded = wktcount + allrcount, minbowladded = wktcount + bowlcount, minwkbatadded = wktcount + batcount + allrcount,
                minwkbowladded = wktcount + bowlcount + batcount, minwkalrbowladded = wktcount + allrcount + bowlcount,
                maxbatalradded = batcount + allrcount + bowlcount, maxbatbowladded = batcount + bowlcount,
                maxbatalradded1 = batcount + allrcount, maxalrbowladded = allrcount + bowlcount,
                finalteamcount = batcount + bowlcount + allrcount + wktcount;

        // Each rule below closes exactly the roles in its sum, because their share of the side is
        // used up.
        if(minwktadded == totalplayerscount - (minbowl + minalr))
        {
            batselected = true;
            wkselected = true;
        }
        if(maxwktadded == totalplayerscount - (minbowl + minbat))
        {
            alrselected = true;
            wkselected = true;
        }
        if(minbowladded == totalplayerscount - (minalr + minbat))
        {
            bowlselected = true;
            wkselected = true;
        }
        if(minwkbatadded == totalplayerscount - minbowl)
        {
            wkselected = true;
            batselected = true;
            alrselected = true;
        }
        if(minwkbowladded == totalplayerscount - minalr)
        {
            wkselected = true;
            batselected = true;
            bowlselected = true;
        }
        if(minwkalrbowladded == totalplayerscount - minbat)
        {
            wkselected = true;
            alrselected = true;
            bowlselected = true;
        }
        // A complete side closes every role, so only selected cards stay enabled.
        if(finalteamcount == totalplayerscount)
        {
            wkselected = true;
            batselected = true;
            alrselected = true;
            bowlselected = true;
        }
        // Batsmen, all-rounders and bowlers filling everything except the keeper minimum close
        // those three roles, so the remaining slots go to keepers.
        if(maxbatalradded == totalplayerscount - minnowk)
        {
            batselected = true;
            alrselected = true;
            bowlselected = true;
        }
        if(maxbatbowladded == totalplayerscount - (minalr + minnowk))
        {
            batselected = true;
            bowlselected = true;
        }
        if(maxbatalradded1 == totalplayerscount - (minnowk + minbowl))
        {
            batselected = true;
            alrselected = true;
        }
        if(maxalrbowladded == totalplayerscount - (minbat + minnowk))
        {
            alrselected = true;
            bowlselected = true;
        }

        // The team flags are only ever set here; they are reset to false at the start of
        // onPlayercardSelected.
        if(team1count>=maxteam1count)
        {
            team1selected = true;
        }
        if(team2count>=maxteam2count)
        {
            team2selected = true;
        }

        // Each card starts enabled and any rule that applies disables it. Selected cards are never
        // disabled, so they can always be removed. The credit rule blocks players who no longer
        // fit; for example, with mincredit 92.5 the remaining 7.5 disables an unselected 8.0
        // player.
        for (int i = 0; i < wkarray.size(); i++) {
            wkarray.get(i).setDisabled(false);
            if (wkselected) {
                if (!wkarray.get(i).isSelect()) {
                    wkarray.get(i).setDisabled(true);
                }
            }

            if(team1selected){
                if (wkarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!wkarray.get(i).isSelect()) {
                        wkarray.get(i).setDisabled(true);
                    }
                }
            }
            if(team2selected){
                if (wkarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!wkarray.get(i).isSelect()) {
                        wkarray.get(i).setDisabled(true);
                    }
                }
            }
            if(wkarray.get(i).getPlayercredit() > 100.0 - mincredit)
            {
                if (!wkarray.get(i).isSelect()) {
                    wkarray.get(i).setDisabled(true);
                }
            }
        }

        // Batsmen get the same four rules, using batselected for the role.
        for (int i = 0; i < batsmanarray.size(); i++) {
            batsmanarray.get(i).setDisabled(false);
            if (batselected) {
                if (!batsmanarray.get(i).isSelect()) {
                    batsmanarray.get(i).setDisabled(true);
                }
            }
            if(team1selected){
                if (batsmanarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!batsmanarray.get(i).isSelect()) {
                        batsmanarray.get(i).setDisabled(true);
                    }
                }
            }
            if(team2selected){
                if (batsmanarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!batsmanarray.get(i).isSelect()) {
                        batsmanarray.get(i).setDisabled(true);
                    }
                }
            }
            if(batsmanarray.get(i).getPlayercredit() > 100.0 - mincredit)
            {
                if (!batsmanarray.get(i).isSelect()) {
                    batsmanarray.get(i).setDisabled(true);
                }
            }
        }

        // All-rounders get the same four rules, using alrselected for the role.
        for (int i = 0; i < allrounderarray.size(); i++) {
            allrounderarray.get(i).setDisabled(false);
            if (alrselected) {
                if (!allrounderarray.get(i).isSelect()) {
                    allrounderarray.get(i).setDisabled(true);
                }
            }
            if(team1selected){
                if (allrounderarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!allrounderarray.get(i).isSelect()) {
                        allrounderarray.get(i).setDisabled(true);
                    }
                }
            }
            if(team2selected){
                if (allrounderarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!allrounderarray.get(i).isSelect()) {
                        allrounderarray.get(i).setDisabled(true);
                    }
                }
            }
            if(allrounderarray.get(i).getPlayercredit() > 100.0 - mincredit)
            {
                if (!allrounderarray.get(i).isSelect()) {
                    allrounderarray.get(i).setDisabled(true);
                }
            }
        }

        // Bowlers get the same four rules, using bowlselected for the role.
        for(int i = 0;i< bowlerarray.size();i++)
        {
            bowlerarray.get(i).setDisabled(false);
            if(bowlselected) {
                if (!bowlerarray.get(i).isSelect()) {
                    bowlerarray.get(i).setDisabled(true);
                }
            }

            if(team1selected){
                if (bowlerarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!bowlerarray.get(i).isSelect()) {
                        bowlerarray.get(i).setDisabled(true);
                    }
                }
            }

            if(team2selected){
                if (bowlerarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!bowlerarray.get(i).isSelect()) {
                        bowlerarray.get(i).setDisabled(true);
                    }
                }
            }

            if(bowlerarray.get(i).getPlayercredit() > 100.0 - mincredit)
            {
                if (!bowlerarray.get(i).isSelect()) {
                    bowlerarray.get(i).setDisabled(true);
                }
            }
        }
    }

    /**
     * Deadline dialog with a single button. setCancelable(false) is called last, so neither back
     * nor a touch outside closes it, and the button is the only way out.
     */
    private void infodialog1(String info) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView textView = dialog.findViewById(R.id.info);
        textView.setText(info);
        Button button = dialog.findViewById(R.id.gotit);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes to the main screen on its fantasy tab and finishes this activity, so back
                // does not return here.
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                startActivity(intent);
                finish();
                if(!EditTeamActivity.this.isFinishing())
                    dialog.dismiss();
            }
        });
        // The timer can finish after the user has left, so the dialog is shown only while the
        // activity is not finishing.
        if(!this.isFinishing())
            dialog.show();
    }

    /**
     * Entry point for the match note's click listener; only the image type and the two ids are
     * passed on.
     */
    private void onNoteImageClick(NoteModal noteModal, String matchid, String contestid, View view) {
        onclickHorizontal(noteModal.getImg_type(), matchid, contestid);
    }

    /**
     * Routes a note tap by its image type, compared case-insensitively. Each check is an
     * independent if, and the values all differ, so at most one matches and an unknown type does
     * nothing. Depending on the type, matchId serves as a match id, a game id, a web address or a
     * deposit amount. An id that is empty or the text notset counts as absent, and types that need
     * that id then do nothing.
     */
    private void onclickHorizontal(String img_type, String matchId, String contestId) {
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("partner"))
                startActivity(new Intent(EditTeamActivity.this, PartnerWithUs.class));

            if (img_type.equalsIgnoreCase("freeentry"))
                startActivity(new Intent(EditTeamActivity.this, FreeEntryActivity.class));

            if (img_type.equalsIgnoreCase("buypass"))
                startActivity(new Intent(EditTeamActivity.this, BuyPassActivity.class));


            // The sport-specific types store the sport name in preferences before navigating.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Main-screen destinations pass the tab name under maintabindex and set backbutton.
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Contest types need a usable match id and open the upcoming-league screen for that
            // match.
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(EditTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(EditTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(EditTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Single-contest types need both a match id and a contest id; the contest id is sent
            // under the leagueid key.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("CRICKET");
                        Intent intent = new Intent(EditTeamActivity.this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", matchId);
                        intent.putExtra("leagueid", contestId);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("FOOTBALL");
                        Intent intent = new Intent(EditTeamActivity.this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", matchId);
                        intent.putExtra("leagueid", contestId);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("KABADDI");
                        Intent intent = new Intent(EditTeamActivity.this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", matchId);
                        intent.putExtra("leagueid", contestId);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            // For game types the match id is sent as gameid, and for a single game contest the
            // contest id is sent as contestid.
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(EditTeamActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        Intent intent = new Intent(EditTeamActivity.this, SingleLeagueActivity.class);
                        intent.putExtra("gameid", matchId);
                        intent.putExtra("contestid", contestId);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(EditTeamActivity.this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The match id is read as an amount, so 250 becomes 250.0 under amounttoaddd; a value
            // that is not a number opens the screen with no amount.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(EditTeamActivity.this, AddCashWalletActivity.class);
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset"))
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(EditTeamActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(EditTeamActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // InApp uses matchId as the web address and contestId as the page name; NEW_TASK with
            // CLEAR_TASK replaces the whole back stack with the main screen.
            if (img_type.equalsIgnoreCase("InApp")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                        intent.putExtra("weburl", matchId);
                        intent.putExtra("pagename", contestId);
                        intent.putExtra("maintabindex", "InApp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }

            // Web needs only the address in matchId and also clears the back stack.
            if (img_type.equalsIgnoreCase("Web")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(EditTeamActivity.this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Marks all eleven indicators as selected. onCreate calls this right after enqueuing the
     * players request, and Retrofit delivers the response on a later main-thread turn, so this
     * runs before bindData1.
     */
    public void cloneinitselectview()
    {
        button1.setImageResource(R.drawable.selected);
        button2.setImageResource(R.drawable.selected);
        button3.setImageResource(R.drawable.selected);
        button4.setImageResource(R.drawable.selected);
        button5.setImageResource(R.drawable.selected);
        button6.setImageResource(R.drawable.selected);
        button7.setImageResource(R.drawable.selected);
        button8.setImageResource(R.drawable.selected);
        button9.setImageResource(R.drawable.selected);
        button10.setImageResource(R.drawable.selected);
        button11.setImageResource(R.drawable.selected);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_creat_team);

        batsmanarray = new ArrayList<>();
        bowlerarray = new ArrayList<>();
        allrounderarray = new ArrayList<>();
        wkarray = new ArrayList<>();
        generalarray = new ArrayList<>();
        matchdetailarray = new Matchdetail();
        Intent intent = getIntent();

        act_back = findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EditTeamActivity.this.onBackPressed();
            }
        });

        // The image base URL is read here, before the response arrives, because bindData1 builds
        // the flag URLs from it.
        imgurl = userSharedPreferences.getUrl("imageurl");
        matchid = intent.getStringExtra("matchid");
        teamid = intent.getStringExtra("teamid");
        if(intent.getStringExtra("leagueid")!=null)
            leagueid = intent.getStringExtra("leagueid");
        if(intent.getStringExtra("leaguetype")!=null)
            leaguetype = intent.getStringExtra("leaguetype");
        if(intent.getStringExtra("type")!=null)
            typeofcontestcode = intent.getStringExtra("type");
        if(intent.getStringExtra("contestcode")!=null)
            contestcode = intent.getStringExtra("contestcode");
        totalteamcount = findViewById(R.id.totalteamcount);
        matchnameview = findViewById(R.id.matchname);
        remainingcredittv = findViewById(R.id.remaininigcredittv);
        nextbtn = findViewById(R.id.nextbtn);
        matchstarttime = findViewById(R.id.matchstarttime);
        matchnotetext = findViewById(R.id.matchnotetext);
        teamonecount = findViewById(R.id.teamonecount);
        teamonename = findViewById(R.id.teamonename);
        teamtwoname = findViewById(R.id.teamtwoname);
        teamtwocount = findViewById(R.id.teamtwocount);

        button1 = findViewById(R.id.btt1);
        button2 = findViewById(R.id.btt2);
        button3 = findViewById(R.id.btt3);
        button4 = findViewById(R.id.btt4);
        button5 = findViewById(R.id.btt5);
        button6 = findViewById(R.id.btt6);
        button7 = findViewById(R.id.btt7);
        button8 = findViewById(R.id.btt8);
        button9 = findViewById(R.id.btt9);
        button10 = findViewById(R.id.btt10);
        button11 = findViewById(R.id.btt11);

        tabLayout = findViewById(R.id.tab);
        nextbtn = findViewById(R.id.nextbtn);
        previewteam = findViewById(R.id.previewteam);
        viewPager = findViewById(R.id.viewPager);
        select_player_text = findViewById(R.id.player_text);
        team1flag = findViewById(R.id.team1flag);
        team2flag = findViewById(R.id.team2flag);
        rl = findViewById(R.id.rl);

        // Sent only after every view that bindData1 touches has been bound; the unique id comes
        // from preferences.
        getplayers(matchid,userSharedPreferences.getUniqueId(),teamid);

        CustomListView = this;

        // Preview gathers the selected players in the order batsmen, keepers, all-rounders,
        // bowlers, and hands them to the preview dialog with both team ids. The list travels in
        // the Bundle as a Serializable, and any exception while building or showing the dialog is
        // dropped.
        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedplayers1 = new ArrayList<>();

                for(int i = 0;i<batsmanarray.size();i++) {
                    if (batsmanarray.get(i).isSelect())
                        selectedplayers1.add(batsmanarray.get(i));
                }

                for(int i = 0;i<wkarray.size();i++) {
                    if (wkarray.get(i).isSelect())
                        selectedplayers1.add(wkarray.get(i));
                }

                for(int i = 0;i<allrounderarray.size();i++) {
                    if (allrounderarray.get(i).isSelect())
                        selectedplayers1.add(allrounderarray.get(i));
                }

                for(int i = 0;i<bowlerarray.size();i++) {
                    if (bowlerarray.get(i).isSelect())
                        selectedplayers1.add(bowlerarray.get(i));
                }

                try {
                    // Uses the platform fragment manager from android.app, not the support manager
                    // that drives the pager.
                    final FragmentTransaction ft = getFragmentManager().beginTransaction();
                    //Create and show the dialog.
                    PreviewViewTeamDialog dialog = new PreviewViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("team1id", team1id);
                    args.putString("team2id", team2id);
                    args.putSerializable("selectedplayer", selectedplayers1);
                    dialog.setArguments(args);
                    dialog.show(ft, "txn_tag");
                }
                catch (Exception e){}
            }
        });
        cloneinitselectview();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item acts as back: back navigation runs first, then the default handling.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    // Updates the selection hint for the chosen tab.
    @SuppressLint("ResourceType")
    private void setTab(int tabno) {
        // Indexes 0 to 3 follow the tab order WK, BAT, ALR, BOWL; any other index falls back to
        // the wicket-keeper hint.
        if (tabno == 0)
            select_player_text.setText("Select " + minnowk + " - " + maxnowk + " Wicket Keepers");
        else if (tabno == 1)
            select_player_text.setText("Select " + " " + minbat + " - " + maxbat + " " + " Batsmans");
        else if (tabno == 2)
            select_player_text.setText("Select " + " " + minalr + " - " + maxalr + " " + " All Rounders");
        else if (tabno == 3)
            select_player_text.setText("Select " + " " + minbowl + " - " + maxbowl + " " + " Bowlers");
        else
            select_player_text.setText("Select " + " " + minnowk + " - " + maxnowk + " " + " Wicket Keepers");
    }

    //SET SNACKBAR
    // snackbar is shown to show what actually is happening. in other words inform user what is happening.
    // Particularly used at the | team selection stage |
    public void setSnackBar(View view, String value) {

        // The snackbar is shown first and then restyled: moved to the top, recoloured and centred.
        // The cast needs the parent Snackbar chose to use FrameLayout parameters, and a tap on the
        // bar dismisses it early.
        final Snackbar snackbar = Snackbar.make(view, value, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        TextView snackbarTextView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(ContextCompat.getColor(this,R.color.pending_color)); // change Snackbar's background color;
        snackbarTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(EditTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Static form of onNoteImageClick for callers holding an activity reference; it goes
        // through the same router with the given ids.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
