/*
 * Lets the user rework a saved football fantasy team within credit and position limits. onCreate
 * binds the views and calls getplayers, whose Retrofit callback hands the response to bindData1.
 * bindData1 sorts players into goalkeeper, defender, midfielder and forward lists, rebuilds the
 * counters from players already flagged selected, and installs a four-tab pager. Card taps arrive
 * through onClickedcardView, which only posts snackbar explanations, and onPlayercardSelected,
 * which commits or reverts a pick. Position counts, teamcount, the side counts and mincredit must
 * move in step with each select flag, since updateui reads them to disable cards.
 */
package com.privitec.androidapp.activity;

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
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FootballFragmentPlayerPager;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.Matchdetail;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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

// showing the selection of players from this activity
public class FootballEditTeamActivity extends AppCompatActivity implements Communication {
    /**
     * Countdown built by settimer toward the fantasy close time. It is held in a field so
     * onDestroy can cancel it; a running timer would otherwise keep writing to matchstarttime and
     * could open the deadline dialog for a screen that is already gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Retrofit service built in getplayers from the base URL stored under
     * "getplayerstocreateteam"; nothing else in this class calls it.
     */
    private FootballApiClient playersapi;
    private ViewPager viewPager;

    private TabLayout tabLayout;
    private TextView remainingcredittv, matchstarttime, teamonecount, teamonename, teamtwoname, teamtwocount, totalteamcount;
    /**
     * Eleven header slot icons, one per team place. switch_button turns slot n to the selected
     * drawable when teamcount rises to n, and turns slot n+1 back to unselected when teamcount
     * falls to n, so the lit slots follow the team size.
     */
    private ImageView button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11;

     // defensive man array, mid fielder array, forward array, goal keeper
    private ArrayList<Fantasyteamplayer> defsmanarray, midarray, forwardarray, gkarray, generalarray;
    public ArrayList<Fantasyteamplayer> selectedplayers = null; // selected teams
    /**
     * Rebuilt from the four position lists each time the preview button is tapped, then handed to
     * the preview dialog as a serializable argument. The list holds references to the same player
     * objects the position lists hold.
     */
    private ArrayList<Fantasyteamplayer> selectedplayers1 = null;
    /**
     * Starts as an empty Matchdetail from onCreate and is replaced by the response's match detail
     * in bindData1. The team ids, short names, flags, sport and close time are all read from it
     * there.
     */
    private Matchdetail matchdetailarray;
    private ImageView team1flag, team2flag;

    private TextView select_player_text;
    private Button previewteam;
    private RelativeLayout rl;

    private LinearLayout act_back; // back button
    private TextView matchnameview; // displayind match name
    TextView matchnotetext;

    /**
     * Per-position counts of selected players. bindData1 seeds them from the server's select
     * flags, and onPlayercardSelected moves them by one for each accepted pick or drop. The
     * tab-label helpers copy them into the labels, and onClickedcardView and updateui compare
     * their sums with the limits below.
     */
    private int defcount = 0;
    private int midcount = 0;
    private int gktcount = 0;
    private int forwardcount = 0;
    /**
     * Number of selected players overall. Every change to a position count is paired with the same
     * change here, so it stays their sum. It drives switch_button and the totalteamcount label,
     * and it decides in onPlayercardSelected whether the team is full.
     */
    private int teamcount = 0;

    /**
     * Sum of the credits of the selected players. The remaining budget shown to the user is 100
     * minus this value. A pick is accepted only while the sum stays at or below 100: 93.5 spent
     * plus an 8.0 player gives 101.5, so the pick is undone.
     */
    private Double mincredit = 0.0;
    /**
     * Written only when a pick is undone for lack of credit, so the leftover budget can go into
     * the snackbar text.
     */
    private Double remainingcredit = 0.0;

    /**
     * matchid and teamid come from the launching intent and are sent to the server. matchname is
     * filled from the match detail once the response arrives.
     */
    private String matchid, matchname,teamid; // saved match id
    /**
     * Stays the empty string when the intent has no "leagueid" extra, while contestcode stays null
     * in the same case. Both go unchanged to the pager.
     */
    private String leagueid = "";
    private String contestcode;
    /**
     * Team ids taken from the match detail. A player's side is matched against them
     * case-insensitively. A player matching neither id still counts toward teamcount but toward no
     * side count, and onPlayercardSelected refuses any pick or drop for such a player.
     */
    private String team1id = "", team2id ="";

    private int team1count = 0; // for Selected team1 players count
    private int team2count = 0; // for selected team2 players count

    private UserSharedPreferences userSharedPreferences;

    /**
     * Close time string from the match detail. settimer parses it with the pattern yyyy-MM-dd
     * HH:mm:ss, and it is also passed to the pager.
     */
    private String matchtime;

    /**
     * Per-position and per-side "closed" flags. updateui recomputes them from the counts and uses
     * them to disable unselected cards. onPlayercardSelected clears all six first; updateui only
     * ever sets team1selected and team2selected and never clears them.
     */
    Boolean gkselected = false,defselected = false,fwdselected = false,midselected = false,team1selected = false,team2selected = false;


    /**
     * Position and side bounds. Until bindData1 overwrites them from the response, they allow zero
     * to eleven of each position and of each side. After that, the server's values drive setTab,
     * both tap handlers, updateui and the pager.
     */
    private int mindefcount = 0;
    private int maxdefcount = 11;

    private int minmidcount = 0;
    private int maxmidcount = 11;

    private int mingktcount = 0;
    private int maxgktcount = 11;

    private int minforwardcount = 0;
    private int maxforwardcount = 11;
    /**
     * Required team size; the team counts as full once teamcount reaches it. The "/11" in the
     * totalteamcount label is written as a fixed string and does not read this value.
     */
    private int totalplayerscount = 11;

    /**
     * Per-side bounds: a pick for a side is refused once that side's count reaches its maximum,
     * and updateui closes the side at the same point.
     */
    private int minteam1count = 0;
    private int maxteam1count = 11;

    private int minteam2count = 0;
    private int maxteam2count = 11;

    /**
     * Image base URL read from preferences in onCreate. bindData1 appends a sport folder and the
     * flag file name to it.
     */
    String imgurl = "";

    // fills the player lists, the header and the note from the server response
    private void bindData1(GetPlayers getPlayers) {
        // Appends to the lists and adds to the counters without clearing either, so this expects
        // to run once, on the single response requested from onCreate.
        generalarray.addAll(getPlayers.getFantasyteamplayers());

        int generallength = generalarray.size();

        // The match detail's team ids must be read before the loop below, because every selected
        // player is assigned to a side by comparing against them.
        matchdetailarray = getPlayers.getMatchdetail();

        team1id = matchdetailarray.getTeam1id();
        team2id = matchdetailarray.getTeam2id();
        matchname = matchdetailarray.getMatchname();

        matchnameview.setText(matchname);

        // A null short name leaves the view with whatever text the layout gives it. Otherwise team
        // one gets a trailing space and team two a leading one.
        if(matchdetailarray.getTeam1shortname() != null) {
            teamonename.setText(matchdetailarray.getTeam1shortname()+" ");
        }

        if(matchdetailarray.getTeam2shortname() != null) {
            teamtwoname.setText(" "+matchdetailarray.getTeam2shortname());
        }

        // The flag URL is imgurl, plus "cricketteamflags/" or "footballteamflags/" chosen
        // case-insensitively by the match's sport, plus the file name. For example, sport
        // "Football" and file "x.png" give imgurl + "footballteamflags/x.png". Any other sport
        // leaves the URL empty, which hides the flag.
        if(matchdetailarray.getTeam1flagurl() != null && matchdetailarray.getTeam1flagurl().length() > 0 ){
            String tem1flag = "";
            if(matchdetailarray != null && matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")){
                tem1flag = imgurl + "cricketteamflags/" + matchdetailarray.getTeam1flagurl();
            }else if(matchdetailarray != null && matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")){
                tem1flag = imgurl + "footballteamflags/" + matchdetailarray.getTeam1flagurl();
            }

            // Skips the Glide load while the activity is finishing, since the response can arrive
            // after the user has left the screen. An empty URL also hides the flag instead of
            // loading nothing.
            if(!isFinishing()  && tem1flag != null && tem1flag.length() > 0){
                Glide.with(FootballEditTeamActivity.this)
                        .load(tem1flag)
                        .into(team1flag);
                team1flag.setVisibility(View.VISIBLE);
            }else{
                team1flag.setVisibility(View.INVISIBLE);
            }
        }else{
            team1flag.setVisibility(View.INVISIBLE);
        }

        // Same URL construction and visibility rules as team one's flag, applied to the second
        // team.
        if(matchdetailarray.getTeam2flagurl() != null && matchdetailarray.getTeam2flagurl().length() > 0 ){
            String tem2flag = "";
            if(matchdetailarray != null && matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")){
                tem2flag = imgurl + "cricketteamflags/" + matchdetailarray.getTeam2flagurl();
            }else if(matchdetailarray != null && matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")){
                tem2flag = imgurl + "footballteamflags/" + matchdetailarray.getTeam2flagurl();
            }
            if(!isFinishing()  && tem2flag != null && tem2flag.length() > 0){
                Glide.with(FootballEditTeamActivity.this)
                        .load(tem2flag)
                        .into(team2flag);
                team2flag.setVisibility(View.VISIBLE);
            }else{
                team2flag.setVisibility(View.INVISIBLE);
            }
        }else{
            team2flag.setVisibility(View.INVISIBLE);
        }

        // The bounds are copied before the pager is built and before updateui runs at the end of
        // this method, because both read them. For example, getMnd and getMxd of 3 and 5 make the
        // defender tab's helper text read "Select 3 - 5 Defenders".
        mindefcount = getPlayers.getMnd();
        maxdefcount = getPlayers.getMxd();

        minmidcount = getPlayers.getMnm();
        maxmidcount = getPlayers.getMxm();

        mingktcount = getPlayers.getMng();
        maxgktcount = getPlayers.getMxg();

        minforwardcount = getPlayers.getMnf();
        maxforwardcount = getPlayers.getMxf();

        // The full-team test in both tap handlers and the sums in updateui compare against this
        // value.
        totalplayerscount = getPlayers.getTpc();

        minteam1count = getPlayers.getMnt1c();
        maxteam1count = getPlayers.getMxt1c();

        minteam2count = getPlayers.getMnt2c();
        maxteam2count = getPlayers.getMxt2c();

        // The countdown starts here because the close time only arrives with the response.
        matchtime = matchdetailarray.getFantasyclosetime();
        settimer(matchtime);

        // Sorts each player into the list for its type, compared case-insensitively with "DEF",
        // "MID", "FWD" and "GK". A player of any other type stays in generalarray but lands in no
        // tab. Selected players also raise their position count, teamcount, mincredit and their
        // side count. For example, a selected team-one defender with credit 8.5 moves defcount,
        // teamcount and team1count to 1 and mincredit to 8.5.
        for (int i = 0; i < generallength; i++) {

            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                defsmanarray.add(generalarray.get(i));

                if (generalarray.get(i).isSelect()) {
                    defcount++;
                    teamcount++;
                    mincredit += generalarray.get(i).getPlayercredit();
                    // Side matching is case-insensitive and tries team one first. A player whose
                    // id matches neither side leaves both side counts unchanged.
                    if (generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
            }

            // The four type tests are separate ifs rather than an else chain. Because the four
            // strings differ, at most one of them matches a given player.
            if ( generalarray.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                midarray.add(generalarray.get(i));

                if (generalarray.get(i).isSelect()) {
                    midcount++;
                    teamcount++;
                    mincredit += generalarray.get(i).getPlayercredit();
                    if (generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
            }

            if ( generalarray.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                forwardarray.add(generalarray.get(i));

                if (generalarray.get(i).isSelect()) {
                    forwardcount++;
                    teamcount++;
                    mincredit += generalarray.get(i).getPlayercredit();
                    if (generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
            }

            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                gkarray.add(generalarray.get(i));

                if (generalarray.get(i).isSelect()) {
                    gktcount++;
                    teamcount++;
                    mincredit += generalarray.get(i).getPlayercredit();
                    if (generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
            }
        }

         // showing count of selected team1 and team 2 player count in teams
        teamonecount.setText(team1count + "");
        // The header values come from the counters just rebuilt. Remaining credit is 100 minus
        // mincredit as a double, so selected credits of 9, 8.5 and 10 show "72.5", and 92.0 spent
        // shows "8.0".
        teamtwocount.setText(team2count + "");


        // setting the count of credit deacrese
        remainingcredittv.setText(100 - mincredit + "");
        // The denominator is the literal 11, so a teamcount of 9 shows "9/11".
        totalteamcount.setText(teamcount + "/11");

        // Refreshes the tab labels from the seeded counts. These helpers fetch tabs 0 to 3 with
        // getTabAt, which returns null for a missing index, so the layout's TabLayout must already
        // hold four tabs.
        updatedefcount();
        updatemidcount();
        updatefwdcount();
        updategkcount();


        // setting up the tab
        FootballFragmentPlayerPager defsman = new FootballFragmentPlayerPager(defsmanarray, midarray, forwardarray, gkarray, (getSupportFragmentManager()), tabLayout.getTabCount(),  matchid, leagueid, team1id, team2id, matchname, contestcode, matchtime,"edit", mindefcount, maxdefcount, minmidcount, maxmidcount, mingktcount, maxgktcount, minforwardcount, maxforwardcount, totalplayerscount, minteam1count, maxteam1count, minteam2count, maxteam2count);
        // The pager receives the four position lists, the bounds copied above, the ids and "edit"
        // as a mode string. The tab count passed to it was read from the TabLayout before any
        // listener was attached.
        viewPager.setAdapter(defsman);
        // A limit of 4 keeps up to four pages alive on each side of the current one. That covers
        // all four position pages, so none is torn down when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        // Pager swipes move the tab indicator, and the tab listener below does the reverse. Tab
        // index and page index must therefore refer to the same position.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) { // fn called when tab is selected
                // Selecting a tab shows its page and rewrites the helper text with that position's
                // bounds.
                viewPager.setCurrentItem(tab.getPosition());
                // setting the count of player in bottom stats
                setTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // The note block sits in one try. A bad color string in Color.parseColor, a non-numeric
        // padding, margin or size, style JSON that is not an object, or fewer than four comma
        // parts all jump to the catch. That leaves the rest of the note unstyled, but the busy
        // screen is still hidden and updateui still runs afterwards.
        try {
            if (getPlayers.getNote() != null) {
                NoteModal note = getPlayers.getNote();
                // A missing note, or one with empty getN text, is hidden with GONE so it takes no
                // space in the layout.
                if (note.getN() != null && note.getN().length() > 0) {

                    // Colors apply only when getSc, getEc and getTc are all non-empty. A
                    // left-to-right gradient from getSc to getEc with square corners fills the
                    // background, and getTc becomes the text color. Color.parseColor accepts forms
                    // such as "#RRGGBB" and "#AARRGGBB".
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gd.setCornerRadius(0f);

                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // getA selects left, center or right gravity; any other value leaves the
                    // current gravity in place.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // getStyle carries a JSON object whose keys each tune one property. Without a
                    // style string, the defaults in the else branch further down apply instead.
                    if (note.getStyle() != null && note.getStyle().length() > 0) {
                        JsonObject obj = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if (obj.get("p") != null && obj.get("p").getAsString().length() > 0) {
                            // "p" holds four comma-separated pixel paddings in left, top, right,
                            // bottom order. The -1 limit keeps empty fields, so "20,,,8" yields
                            // four parts and the blanks keep their defaults: left 20, top 5, right
                            // 15, bottom 8. Fewer than four parts throws and ends the styling.
                            String[] ARR = obj.get("p").getAsString().split(",", -1);
                            int left = 15, top = 5, right = 15, bottom = 5;
                            if (ARR[0] != null && ARR[0].length() > 0) {
                                left = Integer.parseInt(ARR[0]);
                            }
                            if (ARR[1] != null && ARR[1].length() > 0) {
                                top = Integer.parseInt(ARR[1]);
                            }
                            if (ARR[2] != null && ARR[2].length() > 0) {
                                right = Integer.parseInt(ARR[2]);
                            }
                            if (ARR[3] != null && ARR[3].length() > 0) {
                                bottom = Integer.parseInt(ARR[3]);
                            }
                            matchnotetext.setPadding(left, top, right, bottom);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // "m" is read the same way for margins, which default to zero. Fresh
                        // LinearLayout params of full width and wrapped height replace the view's
                        // own, so layout params set in XML are replaced whether or not "m" is
                        // present.
                        if (obj.get("m") != null && obj.get("m").getAsString().length() > 0) {
                            String[] ARR = obj.get("m").getAsString().split(",", -1);
                            int left = 0, top = 0, right = 0, bottom = 0;
                            if (ARR[0] != null && ARR[0].length() > 0) {
                                left = Integer.parseInt(ARR[0]);
                            }
                            if (ARR[1] != null && ARR[1].length() > 0) {
                                top = Integer.parseInt(ARR[1]);
                            }
                            if (ARR[2] != null && ARR[2].length() > 0) {
                                right = Integer.parseInt(ARR[2]);
                            }
                            if (ARR[3] != null && ARR[3].length() > 0) {
                                bottom = Integer.parseInt(ARR[3]);
                            }
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(lp);
                        } else {
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(lp);
                        }

                        // An "sl" value of "y" (case-insensitive) turns on single-line mode.
                        if (obj.get("sl") != null && obj.get("sl").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                        }

                        // "ts" is parsed as a float for setTextSize, which treats the number as
                        // scaled pixels; 12 is used when the key is absent.
                        if (obj.get("ts") != null && obj.get("ts").getAsString().length() > 0) {
                            matchnotetext.setTextSize(Float.parseFloat(obj.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12);
                        }

                        // "mq" runs after "sl", so its setSingleLine call is the one that stays.
                        // setSelected(true) is what lets a TextView's marquee scroll when its
                        // ellipsize is set to marquee.
                        if (obj.get("mq") != null && obj.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // A "b" value of "y" makes the text bold; anything else sets normal
                        // weight. Both pass null as the family, so the default family is used in
                        // the chosen style.
                        if (obj.get("b") != null && obj.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty "anim" value makes the note pulse: alpha goes from 0.3 to
                        // 1.0 over 3000 ms after a 20 ms offset, then reverses and repeats without
                        // end.
                        if (obj.get("anim") != null && obj.get("anim").getAsString().length() > 0) {
                            Animation animation1 =  new AlphaAnimation(0.3f, 1.0f);
                            animation1.setDuration(3000); //You can manage the blinking time with this parameter
                            animation1.setStartOffset(20);
                            animation1.setRepeatMode(Animation.REVERSE);
                            animation1.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation1);
                        }

                    } else {
                        // With no style string, the note falls back to the same defaults the style
                        // branches use: padding 15,5,15,5, text size 12, multi-line, unselected
                        // and normal weight. Margins and alignment are left as they are.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty getImg_type makes the note tappable and routes taps to
                    // onclickHorizontal with the note's match id and contest id. Empty ids become
                    // "", which fails the length checks there, so targets that need an id do
                    // nothing.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);

                        String mid = "";
                        if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                            mid = note.getMatch_id();
                        }

                        String cid = "";
                        if (note.getContestid() != null && note.getContestid().length() > 0) {
                            cid = note.getContestid();
                        }

                        // Copies the values into locals that are never reassigned, because the
                        // anonymous listener may only capture effectively final variables.
                        NoteModal finalNote = note;
                        String finalMid = mid;
                        String finalCid = cid;
                        matchnotetext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onclickHorizontal(finalNote.getImg_type(), finalMid, finalCid);
                            }
                        });

                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // The text is set last, after all styling, and the view is made visible only
                    // now.
                    matchnotetext.setText(note.getN());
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
        }
        // On the success path the busy screen is hidden here. getplayers hides it itself for an
        // error status or a failed call.
        ProgressDialogHandler.hideBusyScreen();
        // Card disabling runs last, once the counts, bounds and lists are all in place.
        updateui();
    }

    /**
     * Fetches the saved team for editing. The base URL comes from preferences under
     * "getplayerstocreateteam", and the bearer token is the stored login token.
     */
    private void getplayers(String matchid, String uniqueid, String teamid) {
        // The busy screen stays up until bindData1 or one of the error callbacks below hides it.
        ProgressDialogHandler.showBusyScreen(this);
        playersapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("getplayerstocreateteam"));
        // The request carries the JSON content type, the bearer token, the match id, the unique id
        // from preferences, the id of the team being edited and the app version constant.
        Call<GetPlayers> call = playersapi.footballgetteamtoedit("application/json","Bearer "+ userSharedPreferences.getLogintoken(), matchid, uniqueid, teamid, Constants.appversion);

        if(call != null) {
            call.enqueue(new Callback<GetPlayers>() {
                @Override
                public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {
                    // Retrofit delivers these callbacks on the main thread on Android, so
                    // bindData1 can touch views directly. A non-success status only clears the
                    // busy screen, and the screen stays without players.
                    if (response.isSuccessful()) {
                        GetPlayers getPlayers = response.body();
                        bindData1(getPlayers);
                    } else {
                        ProgressDialogHandler.hideBusyScreen();
                    }
                }
                @Override
                public void onFailure(Call<GetPlayers> call, Throwable t) {
                    // A network or conversion failure likewise only clears the busy screen; no
                    // message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    private void setTab(int tabindex) { // setting the count of player in bottom stats
        // Tab indices match the label helpers: 0 goalkeepers, 1 defenders, 2 midfielders, 3
        // forwards. Any other index falls back to the goalkeeper text. With goalkeeper bounds of 1
        // and 1, tab 0 reads "Select 1 - 1 Goal-Keepers".
        if (tabindex == 0) {
            select_player_text.setText("Select "+mingktcount +" - "+ maxgktcount + " Goal-Keepers");
        } else if (tabindex == 1) {
            select_player_text.setText("Select "+mindefcount +" - "+ maxdefcount + " Defenders");
        } else if (tabindex == 2) {
            select_player_text.setText("Select "+ minmidcount +" - "+ maxmidcount + " Mid-Fielders");
        } else if (tabindex == 3) {
            select_player_text.setText("Select "+ minforwardcount +" - "+ maxforwardcount + " Forwards");
        } else {
            select_player_text.setText("Select "+mingktcount +" - "+ maxgktcount + " Goal-Keepers");
        }
    }

    /**
     * Rewrites tab 1's label as "DEF(" plus defcount plus ")", e.g. "DEF(4)". It is called after
     * every change to defcount so the label keeps matching the count.
     */
    private void updatedefcount(){
        // setting the text in defender count in tab
        TabLayout.Tab tabItem = tabLayout.getTabAt(1);
        StringBuilder sb = new StringBuilder();
        sb.append("DEF(");
        sb.append(defcount);
        sb.append(")");
        tabItem.setText(sb.toString());
    }

    /**
     * Tab 3 holds the forwards, labelled "ST(" with forwardcount, e.g. "ST(2)".
     */
    private void updatefwdcount(){
        // setting the text in forward count in tab
        TabLayout.Tab tabItem = tabLayout.getTabAt(3);
        StringBuilder sb = new StringBuilder();
        sb.append("ST(");
        sb.append(forwardcount);
        sb.append(")");

        tabItem.setText(sb.toString());
    }

    /**
     * Tab 0 holds the goalkeepers, labelled "GK(n)" with gktcount.
     */
    private void updategkcount(){
        // setting the text in goalkeeper count in tab
        TabLayout.Tab tabItem = tabLayout.getTabAt(0);

        StringBuilder sb = new StringBuilder();
        sb.append("GK(");
        sb.append(gktcount);
        sb.append(")");

        tabItem.setText(sb.toString());
    }

    /**
     * Tab 2 holds the midfielders, labelled "MID(n)" with midcount.
     */
    private void updatemidcount(){
        // setting the text in mid Fielder count in tab
        TabLayout.Tab tabItem = tabLayout.getTabAt(2);

        StringBuilder sb = new StringBuilder();
        sb.append("MID(");
        sb.append(midcount);
        sb.append(")");

        tabItem.setText(sb.toString());
    }
    /**
     * Explains why a tapped card cannot be taken, without changing any count or flag. It checks in
     * turn whether the team is full, whether the player's side is at its cap, whether the credit
     * fits, and then whether the current counts leave room for the position minima. Two separate
     * comparison chains follow the credit test, so one tap can post two snackbars.
     */
    @Override
    public void onClickedcardView(Fantasyteamplayer player, int position) {
        // sums of the selected counts of the player types
        int gkdefcount = gktcount + defcount;
        int gkfwdcount = gktcount + forwardcount;
        int gkmidcount = gktcount + midcount;
        int gkdeffwdcount = gktcount + defcount + forwardcount;
        int gkmiddefcount = gktcount + midcount + defcount;
        int gkfwdmidcount = gktcount + forwardcount + midcount;
        int deffwdmidcount = defcount + forwardcount + midcount;
        int defmidcount = defcount + midcount;
        int deffwdcount = defcount + forwardcount;
        int fwdmidcount = forwardcount + midcount;

        // Team size is checked first: once teamcount reaches totalplayerscount, only the "Max ...
        // Players" message can appear.
        if(teamcount < totalplayerscount){ // currently selected team count is less than total team count
            if (player.getTeamid().equalsIgnoreCase(team1id) && team1count >= maxteam1count) { // if currently select team's id is same as team1id and team1 selected count is max
                setSnackBar(rl, "Max " + maxteam1count + " Players can be selected per team");
            }else if (player.getTeamid().equalsIgnoreCase(team2id) && team2count >= maxteam2count) { // if currently select team's id is same as team2id and team2 selected count is max
                setSnackBar(rl, "Max " + maxteam2count + " Players can be selected per team");

            }else{
                // The credit test adds the tapped player's credit to mincredit. With 93.5 spent, a
                // 7.0 player makes 100.5, which is over 100, so the shortage message shows instead
                // of the composition checks.
                if(mincredit + player.getPlayercredit() <= 100){ // if total credits are not more than 100
                    // The three-position sums test whether every remaining place is owed to the
                    // fourth position's minimum. With 11 players and minmidcount 3, goalkeepers,
                    // defenders and forwards totalling 8 leave 3 places, all owed to midfielders.
                    // A tap on a position already at its maximum reports that maximum; otherwise
                    // the midfielder minimum is shown. The next three branches apply the same idea
                    // to forwards, defenders and goalkeepers.
                    if (gkdeffwdcount == (totalplayerscount-minmidcount)) {
                        if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (midcount < minmidcount) {
                            setSnackBar(rl, "Minimum "+minmidcount+" Mid-Fielders should be selected");
                        }
                    } else if (gkmiddefcount == (totalplayerscount-minforwardcount)) {
                        if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (forwardcount < minforwardcount) {
                            setSnackBar(rl, "Minimum "+minforwardcount+" Forward should be selected");
                        }
                    } else if (gkfwdmidcount == (totalplayerscount-mindefcount)) {
                        if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (defcount < mindefcount) {
                            setSnackBar(rl, "Minimum "+mindefcount+" Defenders should be selected");
                        }
                    } else if (deffwdmidcount == (totalplayerscount-mingktcount)) {
                        if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (gktcount < mingktcount) {
                            setSnackBar(rl, "Minimum "+ mingktcount+" Goal Keeper should be selected");
                        }
                    }

                    // A second, separate chain looks at pairs. With 11 players, minforwardcount 1
                    // and minmidcount 3, goalkeepers plus defenders at 7 leave 4 places owed to
                    // forwards and midfielders. The first unmet minimum is then reported, unless
                    // the tapped position is already at its maximum.
                    if (gkdefcount == (totalplayerscount-(minforwardcount+minmidcount))) {
                        if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (forwardcount < minforwardcount) {
                            setSnackBar(rl, "Minimum "+minforwardcount+" Forward should be selected");
                        } else if (midcount < minmidcount) {
                            setSnackBar(rl, "Minimum "+minmidcount+" Mid-Fielders should be selected");
                        }
                    } else if (gkfwdcount == (totalplayerscount-(mindefcount+minmidcount))) {
                        if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (defcount < mindefcount) {
                            setSnackBar(rl, "Minimum "+mindefcount+" Defenders should be selected");
                        } else if (midcount < minmidcount) {
                            setSnackBar(rl, "Minimum "+minmidcount+" Mid-Fielders should be selected");
                        }
                    } else if (gkmidcount == (totalplayerscount-(minforwardcount+mindefcount))) {
                        if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (defcount < mindefcount) {
                            setSnackBar(rl, "Minimum "+mindefcount+" Defenders should be selected");
                        } else if (forwardcount < minforwardcount) {
                            setSnackBar(rl, "Minimum "+minforwardcount+" Forward should be selected");
                        }
                    } else if (defmidcount == (totalplayerscount-(minforwardcount+mingktcount))) {
                        if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (gktcount < mingktcount) {
                            setSnackBar(rl, "Minimum "+mingktcount+" Goal Keeper should be selected");
                        } else if (forwardcount < minforwardcount) {
                            setSnackBar(rl, "Minimum "+minforwardcount+" Forward should be selected");
                        }
                    } else if (deffwdcount == (totalplayerscount-(mingktcount+minmidcount))) {
                        if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (gktcount < mingktcount) {
                            setSnackBar(rl, "Minimum "+mingktcount+" Goal Keeper should be selected");
                        } else if (midcount < minmidcount) {
                            setSnackBar(rl, "Minimum "+minmidcount+" Mid-Fielders should be selected");
                        }
                    } else if (fwdmidcount == (totalplayerscount-(mingktcount+mindefcount))) {
                        if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        } else if (gktcount < mingktcount) {
                            setSnackBar(rl, "Minimum "+mingktcount+" Goal Keeper should be selected");
                        } else if (defcount < mindefcount) {
                            setSnackBar(rl, "Minimum "+mindefcount+" Defenders should be selected");
                        }
                    } else {
                        // When no pair sum is at its bound, only the tapped position's own maximum
                        // is checked.
                        if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                            setSnackBar(rl, "You have already selected "+maxgktcount+" Goal Keeper");
                        } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                            setSnackBar(rl, "You have already selected "+maxdefcount+" Defenders");
                        } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                            setSnackBar(rl, "You have already selected "+maxforwardcount+" Forwards");
                        } else if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                            setSnackBar(rl, "You have already selected "+maxmidcount+" Mid Fielders");
                        }
                    }
                }else{
                    setSnackBar(rl, "No enough credit to select this player");

                }
            }
        }else{
            // Reached when teamcount is not below totalplayerscount; the message reads the
            // configured size, not a fixed number.
            setSnackBar(rl, "Max " + totalplayerscount + " Players can be selected");
        }
    }




    /**
     * player.isSelect() already holds the state the card is asking for: true means picking and
     * false means dropping. The method commits the change to counts, labels and credit, or reverts
     * the flag. It always returns true.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer player, int position) {
        try {
            // All six closed flags are cleared up front. updateui recomputes them from the new
            // counts at the end of this method.
            gkselected = false;defselected = false; fwdselected = false; midselected = false; team1selected = false;  team2selected = false;
            boolean canbeselected;
            // a player can be picked only while his team is below its limit
            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                // For a player of either side, a drop is always allowed, while a pick needs that
                // side to be below its cap. With maxteam1count 7 and team1count 7, tapping an
                // unpicked team-one player arrives with isSelect true and gives false here, so the
                // flag is reverted with a message. A player matching neither side id gets false
                // for a pick or a drop.
                canbeselected = !player.isSelect() || team1count < maxteam1count;
            }else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                canbeselected = !player.isSelect() || team2count < maxteam2count;
            }else{
                canbeselected = false;
            }

            // Below the team size, a pick or drop is handled by position. Once the team is full,
            // only drops can get through, in the branch further down.
            if(teamcount < totalplayerscount ) { // team count is below the total
                // The message wording is fixed text and does not read maxteam1count or
                // maxteam2count.
                if (canbeselected == false) {
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum 7 players are allowed from one team");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF")) {

                    if(defcount < maxdefcount) { // def selected is less than maxdef
                        // Pick path: the credit is added before the test, so the comparison sees
                        // the new total. If it passes, the count, teamcount, tab label, slot icon,
                        // credit text and side count all move. If it fails, the credit is taken
                        // back off and the flag is reverted. Example: 95.0 spent plus a 6.0
                        // defender gives 101.0, so mincredit returns to 95.0 and the snackbar
                        // reads "Remaining Credit5.0".
                        if(player.isSelect()){
                            mincredit += player.getPlayercredit();
                            if(mincredit<=100){
                                defcount++;
                                teamcount++;
                                updatedefcount();
                                // teamcount was raised first, so the slot lit is the new team
                                // size; the fifth pick lights button5.
                                switch_button(true,teamcount);
                                remainingcredittv.setText((100-mincredit)+"");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count + "");
                                }
                                player.setSelect(true);
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100-mincredit;
                                player.setSelect(false);
                                setSnackBar(rl,"Remaining Credit"+ remainingcredit);
                            }
                        } else if(defcount != 0){
                            // Drop path, taken only while defcount is above zero, so the count
                            // cannot go negative. The counts and side count fall and the credit is
                            // returned. switch_button receives the lowered teamcount, so going
                            // from 5 to 4 clears button5.
                            defcount--;
                            teamcount--;
                            updatedefcount();
                            switch_button(false,teamcount);
                            player.setSelect(false);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100-mincredit)+"");

                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count + "");
                            }
                        }
                    }else { // max defenders are selected
                        // At the position maximum, a pick is reverted. A drop still goes through,
                        // since the position already holds maxdefcount players. The message names
                        // 5 as fixed text and does not read maxdefcount.
                        if(player.isSelect()){
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 5 Defenders are allowed ");

                        }else {                // decount
                            defcount--;
                            teamcount--;
                            updatedefcount();
                            switch_button(false, teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100 - mincredit) + "");

                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count + "");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("MID")) {
                    // Midfielders follow the defender rules, using midcount, maxmidcount and the
                    // MID tab label.
                    if(midcount < maxmidcount) {
                        if(player.isSelect()){
                            mincredit += player.getPlayercredit();
                            if(mincredit<=100) {
                                midcount++;
                                teamcount++;
                                updatemidcount();
                                switch_button(true,teamcount);
                                remainingcredittv.setText((100-mincredit)+"");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count + "");
                                }
                                player.setSelect(true);
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100-mincredit;

                                player.setSelect(false);
                                setSnackBar(rl,"Remaining Credit"+ remainingcredit);
                            }
                        } else if(midcount != 0){
                            midcount--;
                            teamcount--;
                            updatemidcount();
                            switch_button(false,teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100-mincredit)+"");

                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count + "");
                            }

                        }
                    }else{
                        // At the midfielder maximum, picks are reverted with fixed message text
                        // and drops go through, lowering the counts and returning the credit.
                        if(player.isSelect()){
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 5 Mid-Fielders are allowed ");
                        }else{
                            midcount--;
                            teamcount--;
                            updatemidcount();
                            switch_button(false,teamcount );
                            mincredit= mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100-mincredit) + "");
                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count+"");
                            }

                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("FWD")) {
                    // Forwards follow the same rules. An accepted pick here leaves the select flag
                    // as the card already set it, instead of setting it again.
                    if(forwardcount < maxforwardcount) {
                        if(player.isSelect()){
                            mincredit += player.getPlayercredit();
                            if(mincredit<=100) {
                                forwardcount++;
                                teamcount++;
                                updatefwdcount();
                                switch_button(true,teamcount);
                                remainingcredittv.setText((100-mincredit)+"");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count + "");
                                }
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100-mincredit;

                                player.setSelect(false);
                                setSnackBar(rl,"Remaining Credit"+ remainingcredit);
                            }
                        } else if(forwardcount != 0){
                            forwardcount--;
                            teamcount--;
                            updatefwdcount();
                            switch_button(false,teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100-mincredit)+"");

                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count + "");
                            }
                        }
                    }else{
                        if(player.isSelect()){
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 3 Forwards are allowed ");
                        }else {
                            forwardcount--;
                            teamcount--;
                            updatefwdcount();
                            switch_button(false,teamcount );
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100 - mincredit) + "");

                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count + "");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("GK")) {
                    // Goalkeepers follow the same rules, using gktcount, maxgktcount and the GK
                    // tab label.
                    if(gktcount < maxgktcount) {

                        if(player.isSelect()){
                            mincredit += player.getPlayercredit();
                            if(mincredit<=100) {
                                gktcount++;
                                teamcount++;
                                updategkcount();
                                switch_button(true,teamcount);
                                remainingcredittv.setText((100-mincredit)+"");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count + "");
                                }
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100-mincredit;

                                player.setSelect(false);
                                setSnackBar(rl,"Remaining Credit"+ remainingcredit);
                            }
                        } else if(gktcount != 0){
                            gktcount--;
                            teamcount--;
                            updategkcount();
                            switch_button(false,teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText((100-mincredit)+"");

                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count + "");
                            }
                        }

                    }else{
                        if(player.isSelect()){
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 1 Goal-Keeper is allowed ");
                        } else {
                            gktcount--;
                            teamcount--;
                            updategkcount();
                            switch_button(false,teamcount);
                            mincredit = mincredit- player.getPlayercredit();
                            remainingcredittv.setText((100-mincredit) + "");
                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count + "");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count+"");
                            }
                        }

                    }
                }
            }else{ // team is already full


                // With the team full, any pick is reverted with the fixed "Max 11" text, and a
                // drop for a player of neither side is refused.
                if(player.isSelect()){
                    player.setSelect(false);
                    setSnackBar(rl, "Max 11 players are allowed");
                }else if(canbeselected == false){
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum 7 players are allowed from one team");
                }else{
                    // The case left is a drop of a player from either side. With isSelect false,
                    // each position below follows its drop path, lowering its count, teamcount,
                    // the credit total and the side count.
                    if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                        if( defcount < maxdefcount){
                            if(player.isSelect()){
                                mincredit += player.getPlayercredit();
                                if(mincredit<=100){
                                    defcount++;
                                    teamcount++;
                                    updatedefcount();
                                    switch_button(true,teamcount);
                                    remainingcredittv.setText((100-mincredit)+"");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    player.setSelect(true);
                                } else {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = 100-mincredit;

                                    player.setSelect(false);
                                    setSnackBar(rl,"Remaining Credit "+ remainingcredit);
                                }
                            } else if(defcount != 0){
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                switch_button(false,teamcount);
                                player.setSelect(false);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100-mincredit)+"");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }else{ // max count is reached
                            if(player.isSelect()){
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 5 Defenders are allowed ");

                            }else {                // decount
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    }else if (player.getPlayertype().equalsIgnoreCase("MID")) {
                        if (midcount < maxmidcount) {
                            if(player.isSelect()) {
                                mincredit += player.getPlayercredit();
                                if (mincredit <= 100) {
                                    midcount++;
                                    teamcount++;
                                    updatemidcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    player.setSelect(true);
                                } else {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;

                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            } else if(midcount != 0){
                                midcount--;
                                teamcount--;
                                updatemidcount();
                                switch_button(false,teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100-mincredit)+"");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }else {

                            if(player.isSelect()){
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 5 Mid-Fielders are allowed ");
                            }else {           // decount
                                midcount--;
                                teamcount--;
                                updatemidcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    }else if (player.getPlayertype().equalsIgnoreCase("FWD")) {
                        if (forwardcount < maxforwardcount) {
                            if(player.isSelect()){
                                mincredit += player.getPlayercredit();
                                if (mincredit <= 100) {
                                    forwardcount++;
                                    teamcount++;
                                    updatefwdcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                } else {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;

                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);

                                }
                            } else if(forwardcount != 0){
                                forwardcount--;
                                teamcount--;
                                updatefwdcount();
                                switch_button(false,teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100-mincredit)+"");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }else {

                            if(player.isSelect()){
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 3 Forwards are allowed ");

                            }else {            // decount
                                forwardcount--;
                                teamcount--;
                                updatefwdcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }

                        }
                    }else if (player.getPlayertype().equalsIgnoreCase("GK")) {
                        if (gktcount < maxgktcount) {

                            if(player.isSelect()) {
                                mincredit += player.getPlayercredit();
                                if (mincredit <= 100) {
                                    gktcount++;
                                    teamcount++;
                                    updategkcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                } else {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;

                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            }else if(gktcount != 0){
                                gktcount--;
                                teamcount--;
                                updategkcount();
                                switch_button(false,teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100-mincredit)+"");

                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }else {
                            if(player.isSelect()){
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 1 Goal-Keeper is allowed ");
                            }else{
                                gktcount--;
                                teamcount--;
                                updategkcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count + "");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count + "");
                                }
                            }
                        }
                    }
                }
            } // select button end
            // Card disabling is refreshed after every handled tap. An exception inside the try
            // skips this refresh, and the catch discards the exception.
            updateui();
        } catch (Exception e) {

        }

        // Runs outside the try, so the count label is refreshed even when an exception cut the
        // update short.
        totalteamcount.setText(teamcount+"/11"); // showing the number of players in team
        return true;
    }



    /**
     * Puts the selected drawable on all eleven slot icons. onCreate calls it before the response
     * has set teamcount.
     */
    private void cloneinitselectview() {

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
    /**
     * Deadline dialog shown when the countdown ends. setCancelable(false) is applied after
     * setCanceledOnTouchOutside(true), and a Dialog cancels on an outside touch only while it is
     * cancelable, so the button is the way out.
     */
    private void infodialog1(String message) {
        final Dialog dialog = new Dialog(FootballEditTeamActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView tt1 = dialog.findViewById(R.id.info);
        tt1.setText(message);

        Button gotit = dialog.findViewById(com.privitec.androidapp.R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MainActivity on its "fantasy" tab with NEW_TASK and CLEAR_TASK, so the
                // back stack holding this screen is discarded, and then finishes this activity.
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if (!FootballEditTeamActivity.this.isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        // The timer can finish while the activity is already finishing. Showing a dialog then can
        // fail, so it is skipped.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Routes a note tap to a screen according to img_type, compared case-insensitively. The tests
     * are separate ifs, but because the keys differ, at most one matches. The value "notset" in
     * either id is treated like a missing id.
     */
    private void onclickHorizontal(String img_type, String id, String id1) {
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(FootballEditTeamActivity.this, PartnerWithUs.class);
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(FootballEditTeamActivity.this, FreeEntryActivity.class);
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(FootballEditTeamActivity.this, BuyPassActivity.class);
                startActivity(intent);
            }

            // The fantasy entries store the chosen sport as the favourite sport in preferences,
            // then open MainActivity on its fantasy tab with a "backbutton" extra.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Rummy, refer and missions open MainActivity on the tab of that name without touching
            // the favourite sport.
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("refer")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("missions")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The contest entries need a usable match id; without one, nothing opens. With one,
            // the sport is stored and the league list for that match is opened.
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Single-contest entries need both ids: the match id, and the second id passed as
            // "leagueid", which for a note is its contest id.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", id);
                    intent.putExtra("leagueid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Game entries pass the first id as "gameid"; the single-contest form below adds the
            // second id as "contestid".
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", id);
                    intent.putExtra("contestid", id1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("wallet")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Deposit opens the add-cash screen in either case. A usable id is parsed as the
            // amount, and a value that is not a number is dropped instead of aborting the tap.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, AddCashWalletActivity.class);
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (img_type.equalsIgnoreCase("offers")) {
                Intent intent;
                intent = new Intent(FootballEditTeamActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // InApp passes the first id as a web URL and the second as a page name to
            // MainActivity, then clears the task, so this screen leaves the back stack. Web below
            // does the same with the URL only.
            if (img_type.equalsIgnoreCase("InApp")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset") && id1 != null && id1.length() > 0 && !id1.equalsIgnoreCase("notset")) {
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                    intent.putExtra("weburl", id);
                    intent.putExtra("pagename", id1);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            if (img_type.equalsIgnoreCase("Web")) {
                if (id != null && id.length() > 0 && !id.equalsIgnoreCase("notset")) {
                    Intent intent;
                    intent = new Intent(FootballEditTeamActivity.this, MainActivity.class);
                    intent.putExtra("weburl", id);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }
    /**
     * Shows a short message placed at the top of the screen, anchored on the given view; tapping
     * the message dismisses it early.
     */
    private void setSnackBar(View snackBarView, final String msg) {
        // 1. Instantiate and show the Snackbar
        final Snackbar snackbar = Snackbar.make(snackBarView, msg, Snackbar.LENGTH_SHORT);
        snackbar.show();

        // 2. Get the Snackbar's layout view
        View layout = snackbar.getView();

        // 3. Get snackbar's text view
        TextView textView = (TextView) layout.findViewById(com.google.android.material.R.id.snackbar_text);
        // The cast expects the snackbar's view to carry FrameLayout layout params, which depends
        // on the parent the snackbar attaches to.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.gravity = Gravity.TOP;

        // 4. Change layout gravity (top, bottom or center)
        layout.setLayoutParams(params);

        // 5. Set the snackbar background color
        layout.setBackgroundColor(ContextCompat.getColor(FootballEditTeamActivity.this, R.color.pending_color));

        // 6. Change text alignment (start, center, end) in snackbar if multi lines
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling before super.onDestroy stops further ticks, and the onFinish dialog, once the
        // screen is torn down.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down from now to the given close time and shows the remainder in matchstarttime once
     * a second. A null or empty time starts nothing.
     */
    private void settimer(String time) {
        if (time == null || time.isEmpty()) {return;}
        Date currentDate = new Date();
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

        Date currenttime = null, matchst = null;
        // The current time is formatted and parsed back with the same pattern, which drops its
        // milliseconds so both times have whole-second precision. Both use the device's default
        // time zone, so the server time is read as local time.
        String currenttime1 = dateFormat.format(currentDate);

        long timeleft;
        try {
            currenttime = dateFormat.parse(currenttime1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            matchst = dateFormat.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // A close time already in the past gives a negative difference. CountDownTimer calls
        // onFinish straight away when started with a non-positive duration, so the deadline dialog
        // appears at once.
        timeleft = matchst.getTime() - currenttime.getTime();

        if (!time.isEmpty()) {

            // Over a day, the display includes days: 90,061,000 ms left reads "01d 01h 01m 01s".
            // Exactly 24 hours or less uses the hours-only form below.
            if (timeleft > 86400000) { // greater than 24hr
                countDownTimer = new CountDownTimer(timeleft, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Each field is the total in that unit minus what the larger unit already
                        // covers; for example, hours are total hours minus days times 24.
                        String timing = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished), TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        matchstarttime.setText(timing);
                    }
                    // On finish, the text is reset and the deadline dialog is shown; any exception
                    // from this is discarded.
                    public void onFinish() {
                        try {
                            matchstarttime.setText("00:00:00");
                            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                        } catch (Exception e) {

                        }
                    }
                }.start();
            }else {
                countDownTimer = new CountDownTimer(timeleft, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Subtracting whole days keeps hours below 24; with 3,725,000 ms left, the
                        // text reads "01h 02m 05s".
                        String timing = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        matchstarttime.setText(timing); //show the remaining time in real time
                    }
                    public void onFinish() {
                        try {
                            matchstarttime.setText("00:00:00");
                            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                        } catch (Exception e) {

                        }
                    }
                }.start();
            }
        }else {
            matchstarttime.setText("" );
        }
    }

    /**
     * Lights or clears one header slot for the given team size. With type true and count n, slot n
     * is lit for n from 1 to 11; with type false and count n, slot n+1 is cleared for n from 0 to
     * 10. Callers pass teamcount after changing it, so a pick to 3 lights button3 and a drop to 3
     * clears button4. Counts outside those ranges change nothing.
     */
    private void switch_button(boolean type ,int count){
        if(type == true){

            if(count==1) {
                button1.setImageResource(R.drawable.selected);
            } else if(count==2) {
                button2.setImageResource(R.drawable.selected);
            } else if(count==3) {
                button3.setImageResource(R.drawable.selected);
            } else if(count==4) {
                button4.setImageResource(R.drawable.selected);
            } else if(count==5) {
                button5.setImageResource(R.drawable.selected);
            } else if(count==6) {
                button6.setImageResource(R.drawable.selected);
            } else if(count==7) {
                button7.setImageResource(R.drawable.selected);
            } else if(count==8) {
                button8.setImageResource(R.drawable.selected);
            } else if(count==9) {
                button9.setImageResource(R.drawable.selected);
            } else if(count==10) {
                button10.setImageResource(R.drawable.selected);
            } else if(count==11) {
                button11.setImageResource(R.drawable.selected);
            }
        }else{
            if(count==0) {
                button1.setImageResource(R.drawable.unselected);
            }else if(count==1) {
                button2.setImageResource(R.drawable.unselected);
            } else if(count==2) {
                button3.setImageResource(R.drawable.unselected);
            } else if(count==3) {
                button4.setImageResource(R.drawable.unselected);
            } else if(count==4) {
                button5.setImageResource(R.drawable.unselected);
            } else if(count==5) {
                button6.setImageResource(R.drawable.unselected);
            } else if(count==6) {
                button7.setImageResource(R.drawable.unselected);
            } else if(count==7) {
                button8.setImageResource(R.drawable.unselected);
            } else if(count==8) {
                button9.setImageResource(R.drawable.unselected);
            } else if(count==9) {
                button10.setImageResource(R.drawable.unselected);
            } else if(count==10) {
                button11.setImageResource(R.drawable.unselected);
            }
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setTheme runs before setContentView, so the layout is inflated with this theme.
        setTheme(R.style.BlackThemeNoAction);
        // Preferences are created first because the image URL, API URL, token and unique id are
        // all read from them below.
        userSharedPreferences = new UserSharedPreferences(this);

        setContentView(R.layout.activity_football_create_team); // layout file

        // arrays
        defsmanarray = new ArrayList<>();
        midarray = new ArrayList<>();
        forwardarray = new ArrayList<>();
        gkarray = new ArrayList<>();
        generalarray = new ArrayList<>();
        // Empty placeholders, so the position lists and match detail exist before any callback or
        // click reads them.
        matchdetailarray = new Matchdetail();

        act_back = findViewById(com.privitec.androidapp.R.id.act_back);
        // Base for the flag image URLs built in bindData1.
        imgurl = userSharedPreferences.getUrl("imageurl"); // flag image url

        act_back.setOnClickListener(new View.OnClickListener() { // back press btn
           @Override
           public void onClick(View view) {
               FootballEditTeamActivity.this.onBackPressed();
           }
        });

        Intent intent = getIntent(); // getting the intents passed when this activity was called

        teamid = intent.getStringExtra("teamid");

        // Optional extras: without them, leagueid keeps "" and contestcode stays null.
        if(intent.getStringExtra("leagueid") != null){ // not null
            leagueid = intent.getStringExtra("leagueid");
        }
        if(intent.getStringExtra("contestcode") != null){ // not null
            contestcode = intent.getStringExtra("contestcode");
        }

        team1flag = findViewById(com.privitec.androidapp.R.id.team1flag);
        team2flag = findViewById(com.privitec.androidapp.R.id.team2flag);
        // matchid has no fallback and is sent to the server as given.
        matchid = intent.getStringExtra("matchid");
        teamid = intent.getStringExtra("teamid");

        totalteamcount = findViewById(com.privitec.androidapp.R.id.totalteamcount);
        matchnameview = findViewById(com.privitec.androidapp.R.id.matchname);
        previewteam = findViewById(com.privitec.androidapp.R.id.previewteam);
        remainingcredittv = findViewById(com.privitec.androidapp.R.id.remaininigcredittv);
        matchstarttime = findViewById(com.privitec.androidapp.R.id.matchstarttime);

        teamonecount = findViewById(com.privitec.androidapp.R.id.teamonecount);
        teamonename = findViewById(com.privitec.androidapp.R.id.teamonename);
        teamtwoname = findViewById(com.privitec.androidapp.R.id.teamtwoname);
        teamtwocount = findViewById(com.privitec.androidapp.R.id.teamtwocount);
        rl = findViewById(com.privitec.androidapp.R.id.rl);

        button1 = (ImageView) findViewById(com.privitec.androidapp.R.id.btt1);
        button2 = (ImageView) findViewById(com.privitec.androidapp.R.id.btt2);
        button3 = (ImageView) findViewById(com.privitec.androidapp.R.id.btt3);
        button4 = (ImageView) findViewById(com.privitec.androidapp.R.id.btt4);
        button5 = (ImageView) findViewById(R.id.btt5);
        button6 = (ImageView) findViewById(R.id.btt6);
        button7 = (ImageView) findViewById(R.id.btt7);
        button8 = (ImageView) findViewById(R.id.btt8);
        button9 = (ImageView) findViewById(R.id.btt9);
        button10 = (ImageView) findViewById(R.id.btt10);
        button11 = (ImageView) findViewById(R.id.btt11);

        tabLayout = (TabLayout) findViewById(com.privitec.androidapp.R.id.tab); // tabLayout

        viewPager = (ViewPager) findViewById(com.privitec.androidapp.R.id.viewPager); // view
        select_player_text = findViewById(com.privitec.androidapp.R.id.player_text);

        // Every view that bindData1 writes to is looked up before the request below goes out,
        // since the callback runs later and expects them bound.
        matchnotetext = findViewById(com.privitec.androidapp.R.id.matchnotetext);
        // loading the players of the team to edit
        getplayers(matchid,userSharedPreferences.getUniqueId(), teamid);

         // preview team view
        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A fresh list is built on each tap, filled in defender, goalkeeper, forward,
                // midfielder order from players whose select flag is set, so the preview shows the
                // picks as they stand at that moment.
                selectedplayers1 = new ArrayList<>();

                for (int i = 0; i < defsmanarray.size(); i++) {
                    if (defsmanarray.get(i).isSelect()) {
                        selectedplayers1.add(defsmanarray.get(i));
                    }
                }
                for (int i = 0; i < gkarray.size(); i++) {
                    if (gkarray.get(i).isSelect()) {
                        selectedplayers1.add(gkarray.get(i));
                    }
                }
                for (int i = 0; i < forwardarray.size(); i++) {

                    if (forwardarray.get(i).isSelect()) {
                        selectedplayers1.add(forwardarray.get(i));
                    }
                }
                for (int i = 0; i < midarray.size(); i++) {
                    if (midarray.get(i).isSelect()) {
                        selectedplayers1.add(midarray.get(i));
                    }
                }



                // The dialog is shown through the framework fragment manager with both team ids
                // and the list; any exception while showing it is discarded.
                try{
                    FragmentTransaction ft = getFragmentManager().beginTransaction(); // fragment transactipon
                    FootballPreviewViewTeamDialog dFragment = new FootballPreviewViewTeamDialog(); // creating fragment obj
                    Bundle bundle = new Bundle();
                    bundle.putString("team1id", team1id);
                    bundle.putString("team2id", team2id);
                    bundle.putSerializable("selectedplayer", selectedplayers1);
                    dFragment.setArguments(bundle); // setting bundle as arguemnt to fragment
                    dFragment.show(ft, "txn_tag");
                }catch (Exception e){}

            }
        });

        cloneinitselectview(); // setting up the inital view of selection circle
        // teamcount is still 0 here because the response has not been bound yet, and switch_button
        // lights no slot for 0.
        switch_button(true, teamcount);

    }

    /**
     * Any menu item goes back first, then the default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Recomputes which positions and sides are closed, then sets each card's disabled flag. A
     * position closes when its count exceeds its maximum, or when a sum of counts it belongs to
     * reaches the team size minus the minima of the positions outside that sum. Selected players
     * are never disabled, so they can still be dropped.
     */
    public void updateui() {
        // The test is strictly greater, so a position sitting exactly at its maximum is not closed
        // by this test alone; onPlayercardSelected turns such a pick away instead.
        if (gktcount > maxgktcount) {
            gkselected = true;
        } else {
            gkselected = false;
        }
        if (defcount > maxdefcount) {
            defselected = true;
        } else {
            defselected = false;
        }
        if (forwardcount > maxforwardcount) {
            fwdselected = true;
        } else {
            fwdselected = false;
        }
        if (midcount > maxmidcount) {
            midselected = true;
        } else {
            midselected = false;
        }

        // Example: with 11 players, minforwardcount 1 and minmidcount 3, goalkeepers and defenders
        // close when they total 7, because the four places left belong to forwards and
        // midfielders.
        if((gktcount+defcount) == (totalplayerscount-(minforwardcount+minmidcount))){
            gkselected = true;
            defselected = true;
        }
        if((gktcount+forwardcount) == (totalplayerscount-(mindefcount+minmidcount))){
            gkselected = true;
            fwdselected = true;

        }
        if((gktcount+midcount) == (totalplayerscount-(mindefcount+minforwardcount))){
            gkselected = true;
            midselected = true;

        }

        if((gktcount+defcount+forwardcount) == (totalplayerscount-minmidcount)){
            gkselected = true;
            defselected = true;
            fwdselected = true;
        }

        if((gktcount+defcount+midcount) == (totalplayerscount-minforwardcount)){
            gkselected = true;
            defselected = true;
            midselected = true;


        }

        if((gktcount+forwardcount+midcount) == (totalplayerscount-(mindefcount))){
            gkselected = true;
            fwdselected = true;
            midselected = true;
        }

        // A full team closes every position.
        if((gktcount+defcount+forwardcount+midcount) == totalplayerscount){
            gkselected = true;
            defselected = true;
            fwdselected = true;
            midselected = true;


        }

        // Outfield sums mirror the goalkeeper ones; with mingktcount 1, defenders, forwards and
        // midfielders totalling 10 close all three.
        if((defcount+forwardcount+midcount) == (totalplayerscount-mingktcount)){
            defselected = true;
            fwdselected = true;
            midselected = true;

        }


        if((defcount+midcount) == (totalplayerscount-(minforwardcount+mingktcount))){
            defselected = true;
            midselected = true;
        }
        if((defcount+forwardcount) == (totalplayerscount-(minmidcount+mingktcount))){
            defselected = true;
            fwdselected = true;
        }
        if((forwardcount+midcount) == (totalplayerscount-(mindefcount+mingktcount))){
            fwdselected = true;
            midselected = true;
        }

        // The side flags are only set here, and are cleared at the start of onPlayercardSelected.
        // On the first call, from bindData1, they start false.
        if((team1count) >= maxteam1count){
            team1selected = true;
        }
        if((team2count) >= maxteam2count){
            team2selected = true;
        }


        // Each goalkeeper card is first enabled, then disabled if it is unselected and its
        // position is closed, its side is full, or its credit exceeds the remaining 100 minus
        // mincredit. With 92.0 spent, an unselected 8.5 goalkeeper is disabled.
        for (int i = 0; i < gkarray.size(); i++) {
            gkarray.get(i).setDisabled(false);
            if(gkselected == true && gkarray.get(i).isSelect() != true){
                gkarray.get(i).setDisabled(true);
            }
            if(team1selected == true && gkarray.get(i).getTeamid().equalsIgnoreCase(team1id) && gkarray.get(i).isSelect() != true){
                gkarray.get(i).setDisabled(true);
            }
            if(team2selected == true && gkarray.get(i).getTeamid().equalsIgnoreCase(team2id) && gkarray.get(i).isSelect() != true){
                gkarray.get(i).setDisabled(true);
            }
            if((gkarray.get(i).getPlayercredit() >  (100-mincredit))  && gkarray.get(i).isSelect() != true){
                gkarray.get(i).setDisabled(true);
            }

        }




        // Defenders use the same four tests, with defselected as the position flag.
        for (int i = 0; i < defsmanarray.size(); i++) {
            defsmanarray.get(i).setDisabled(false);
            if(defselected == true && defsmanarray.get(i).isSelect() != true){
                defsmanarray.get(i).setDisabled(true);
            }
            if(team1selected == true && defsmanarray.get(i).getTeamid().equalsIgnoreCase(team1id) && defsmanarray.get(i).isSelect() != true){
                defsmanarray.get(i).setDisabled(true);
            }
            if(team2selected == true && defsmanarray.get(i).getTeamid().equalsIgnoreCase(team2id) && defsmanarray.get(i).isSelect() != true ){
                defsmanarray.get(i).setDisabled(true);
            }
            if((defsmanarray.get(i).getPlayercredit() >  (100-mincredit))  && defsmanarray.get(i).isSelect() != true){
                defsmanarray.get(i).setDisabled(true);
            }
        }

        // Forwards use the same four tests, with fwdselected as the position flag.
        for (int i = 0; i < forwardarray.size(); i++) {
            forwardarray.get(i).setDisabled(false);
            if(fwdselected == true && forwardarray.get(i).isSelect() != true){
                forwardarray.get(i).setDisabled(true);
            }
            if(team1selected == true && forwardarray.get(i).getTeamid().equalsIgnoreCase(team1id) && forwardarray.get(i).isSelect() != true){
                forwardarray.get(i).setDisabled(true);
            }
            if(team2selected == true && forwardarray.get(i).getTeamid().equalsIgnoreCase(team2id) && forwardarray.get(i).isSelect() != true){
                forwardarray.get(i).setDisabled(true);
            }
            if((forwardarray.get(i).getPlayercredit() >  (100-mincredit))  && forwardarray.get(i).isSelect() != true){
                forwardarray.get(i).setDisabled(true);

            }
        }

        // Midfielders use the same four tests, with midselected as the position flag.
        for (int i = 0; i < midarray.size(); i++) {
            midarray.get(i).setDisabled(false);
            if(midselected == true && midarray.get(i).isSelect() != true){
                midarray.get(i).setDisabled(true);
            }
            if(team1selected == true && midarray.get(i).getTeamid().equalsIgnoreCase(team1id) && midarray.get(i).isSelect() != true){
                midarray.get(i).setDisabled(true);
            }
            if(team2selected == true && midarray.get(i).getTeamid().equalsIgnoreCase(team2id) && midarray.get(i).isSelect() != true){
                midarray.get(i).setDisabled(true);
            }
            if((midarray.get(i).getPlayercredit() >  (100-mincredit))  && midarray.get(i).isSelect() != true){
                midarray.get(i).setDisabled(true);

            }
        }
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(FootballEditTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Static entry that passes the note's link type, with the given match id and contest id,
        // to this activity's router.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
