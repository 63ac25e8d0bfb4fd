/*
 * Builds a new fantasy team on top of an earlier one. It fetches the match's players, with the
 * earlier picks already marked as selected, and splits them into wicket keeper, batsman, all
 * rounder and bowler lists that a four-tab pager shows. The Communication callbacks
 * onClickedcardView and onPlayercardSelected share a set of counters with updateui: picks per
 * role, picks per side, total picks and credits spent. updateui then marks which unpicked players
 * can no longer be chosen. The role and side limits come with the server response and replace the
 * field defaults before the pager is built. A countdown to the fantasy close time ends in a
 * deadline dialog, and a styled note banner can open other screens through onclickHorizontal.
 */
package com.privitec.androidapp.activity;

import com.google.android.material.snackbar.Snackbar;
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

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FragmentPlayerPager;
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
 * Serves as the selection callback target for the player lists (Communication) and as the sort
 * callback target (SortInterface). It also passes itself to the static sort and note helpers,
 * which call back into its private compare and navigation methods.
 */
public class CloneTeamActivity extends AppCompatActivity implements Communication , SortInterface {

    LinearLayout act_back;
    /**
     * Kept in a field so onDestroy can cancel the ticking countdown. settimer assigns it once per
     * bound response.
     */
    private CountDownTimer countDownTimer;
    Button nextbtn;
    TabLayout tabLayout;
    ViewPager viewPager;
    Button previewteam;
    /**
     * The four role lists hold the same player objects as generalarray. Flipping a player's select
     * or disabled flag through one list is therefore seen by the others and by the pager built
     * from them.
     */
    public ArrayList<Fantasyteamplayer> batsmanarray;
    public ArrayList<Fantasyteamplayer> bowlerarray;
    public ArrayList<Fantasyteamplayer> wkarray;
    public ArrayList<Fantasyteamplayer> allrounderarray;
    /**
     * Every player from the response, in server order. bindData1 appends to it and splits it by
     * role; it is not read anywhere else.
     */
    public ArrayList<Fantasyteamplayer> generalarray;
    /**
     * Rebuilt from scratch on each preview tap, so it never carries picks from an earlier preview.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers1=null;
    public ArrayList<Fantasyteamplayer> selectedplayers=null;
    /**
     * Starts as an empty placeholder created in onCreate. bindData1 replaces it with the
     * response's match detail, whose team ids drive every side comparison.
     */
    public Matchdetail matchdetailarray;
    TextView remainingcredittv,matchstarttime,teamonecount,matchnameview,teamtwocount,matchnotetext;
    private String leagueid,leaguetype,typeofcontestcode;
    String matchid,teamid,matchname,matchtime,uniqueid,uniqueidprevious,sap11,contestcode;
    /**
     * Running pick totals per role and overall. bindData1 seeds them from the response's
     * preselected players, and onPlayercardSelected moves them by one on each accepted add or
     * remove. Every limit check and updateui read them.
     */
    int batcount=0,bowlcount=0,wktcount=0,allrcount=0,teamcount=0;
    /**
     * mincredit is the credit total of the picked players, measured against a fixed budget of 100.
     * Picks worth 91.5 leave 8.5 on screen. remainingcredit only holds the figure shown when an
     * add is refused for going over budget.
     */
    Double mincredit=0.0,remainingcredit=0.0;
    /**
     * Filled from the response flags. When more than one player carries a flag, the last one in
     * list order wins. team1id and team2id are the ids that every per-side count and check
     * compares against.
     */
    String captain="",vicecaptain="",team1id="",team2id="";

    /**
     * Picks per side, compared case-insensitively by team id. A picked player whose team id
     * matches neither side adds to neither count.
     */
    int team1count=0,team2count=0;
    /**
     * Eleven pick indicators. switch_button fills slot n when the pick count rises to n and clears
     * slot n+1 when it falls to n.
     */
    ImageView button1,button2,button3,button4,button5,button6,button7,button8,button9,button10,button11;
    TextView totalteamcount ;
    ImageView team1flag,team2flag;
    RelativeLayout rl;
    TextView teamonename,teamtwoname;
    CricketApiClient playersapi;
    TextView select_player_text;
    /**
     * Points at this activity itself; onCreate assigns it.
     */
    public CloneTeamActivity CustomListView = null;
    ImageView playerdownarrow,playeruparrow,creditsdownarrow,creditsuparrow,teamsdownarrow,teamsuparrow;
    TextView playersorttext,creditssorttext,teamssorttext;
    LinearLayout playerssortlay,creditssortlay,teamssortlay;
    Typeface boldTypeface,normalTypeface;
    /**
     * sorted, sortedtype, sortedparameter and sortedplayertype form the remembered sort state.
     * Each compare method writes it and bindData1 seeds it. teamssortmethod reads it to choose the
     * next direction and the role list.
     */
    boolean finalteamcountbool=false;
    boolean sorted=true;
    String sortedtype="";
    String sortedparameter="";
    String sortedplayertype="";
    UserSharedPreferences userSharedPreferences;

    /**
     * Lock flags computed by updateui. A true role flag disables every unpicked player of that
     * role, and a true side flag disables every unpicked player of that side.
     */
    Boolean batselected=false,wkselected=false,bowlselected=false,alrselected=false,team1selected=false,team2selected=false;
    /**
     * Default limits for an eleven-player team with at least one per role. They stay in force only
     * until bindData1 copies the server's limits over them.
     */
    int maxnowk=8,minnowk=1,maxbat=8,minbat=1,maxalr=8,minalr=1,maxbowl=8,minbowl=1,maxteam1count=10,minteam1count=1,maxteam2count=10,minteam2count=1,totalplayerscount=11;
    /**
     * Base address for the team flag images. onCreate reads it from preferences, and bindData1
     * appends a sport folder and the flag file name to it.
     */
    String imgurl="";



    /**
     * Turns one players response into screen state. It fills the header, copies the limits, starts
     * the countdown and loads the flags. It then splits players by role while counting the
     * preselected ones, shows the counters and builds the pager. Finally it styles the note banner
     * and runs updateui. It appends to the lists, so it expects to run once per activity with
     * empty lists.
     */
    private void bindData1(GetPlayers result){
        // Appends rather than replaces, so a second call would duplicate every player in all
        // lists.
        generalarray.addAll(result.getFantasyteamplayers());
        // The size is taken once. The loop below only reads generalarray, so the count cannot
        // change while it runs.
        int tem=generalarray.size();
        //data that needs to show at top
        matchdetailarray = result.getMatchdetail();
        // Both ids are read before the split loop, because the per-side counts in that loop
        // compare each player's team id against them.
        team1id = matchdetailarray.getTeam1id();
        team2id = matchdetailarray.getTeam2id();
        matchname=matchdetailarray.getMatchname();

        matchnameview.setText(matchname);

        // A missing short name leaves the layout's text in place. The added spaces keep the two
        // names apart around whatever sits between them.
        if(matchdetailarray.getTeam1shortname()!=null)
            teamonename.setText(matchdetailarray.getTeam1shortname() + " ");
        if(matchdetailarray.getTeam2shortname()!=null)
            teamtwoname.setText(" " + matchdetailarray.getTeam2shortname());

        // The limits are copied before the hint text and the pager are built, so both use the
        // server values rather than the field defaults.
        maxnowk = result.getMxw();
        minnowk = result.getMnw();
        maxbat = result.getMxb();
        minbat = result.getMnb();
        maxalr = result.getMxa();
        minalr = result.getMna();
        maxbowl = result.getMxbw();
        minbowl = result.getMnbw();
        maxteam1count = result.getMxt1c();
        minteam1count = result.getMnt1c();
        maxteam2count = result.getMxt2c();
        minteam2count = result.getMnt2c();
        totalplayerscount = result.getTpc();

        // The first hint names wicket keepers because tab 0 is the wicket keeper tab, the same
        // mapping that setTab and updatewkcount use.
        select_player_text.setText("Select " + minnowk + " - " + maxnowk + " Wicket Keepers");

        // This value is passed only to the pager below.
        sap11 = result.getSap11();

        matchtime=matchdetailarray.getFantasyclosetime();
        // The countdown starts from the fantasy close time, so the deadline dialog appears when
        // editing is no longer allowed.
        settimer(matchtime);

        //printing team flags
        if(matchdetailarray.getTeam1flagurl()!=null && matchdetailarray.getTeam1flagurl().length() > 0) {
            // The flag URL is the image base, plus a sport folder, plus the file name. Any sport
            // other than cricket or football leaves it empty, and the flag is hidden rather than
            // loaded from a wrong folder.
            String team1url="";
            if(matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")){
                team1url=imgurl+"cricketteamflags/"+matchdetailarray.getTeam1flagurl();
            }else if(matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")){
                team1url=imgurl+"footballteamflags/"+matchdetailarray.getTeam1flagurl();
            }

            // Glide refuses loads tied to a destroyed activity, so the isFinishing check hides the
            // flag instead of starting a load while the screen closes.
            if(!isFinishing() && team1url != null && team1url.length() > 0)
            {
                com.bumptech.glide.Glide
                        .with(CloneTeamActivity.this).load(team1url)
                        .into(team1flag);
                team1flag.setVisibility(View.VISIBLE);
            }else{
                team1flag.setVisibility(View.INVISIBLE);
            }
        }else{
            team1flag.setVisibility(View.INVISIBLE);
        }
        // Team 2's flag follows the same URL and visibility rules as team 1's.
        if(matchdetailarray.getTeam2flagurl()!=null && matchdetailarray.getTeam2flagurl().length() > 0) {
            String team2url="";
            if(matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")){
                team2url=imgurl+"cricketteamflags/"+matchdetailarray.getTeam2flagurl();
            }else if(matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")){
                team2url=imgurl+"footballteamflags/"+matchdetailarray.getTeam2flagurl();
            }
            if(!isFinishing() && team2url != null && team2url.length() > 0)
            {
                com.bumptech.glide.Glide
                        .with(CloneTeamActivity.this).load(team2url)
                        .into(team2flag);
                team2flag.setVisibility(View.VISIBLE);
            }else{
                team2flag.setVisibility(View.INVISIBLE);
            }
        }else{
            team2flag.setVisibility(View.INVISIBLE);
        }

        // Each player goes into the list whose type matches case-insensitively. A player of any
        // other type lands in no list and is never counted. A selected player adds one to its role
        // count and one to the total, adds its credit to mincredit, and adds one to its side's
        // count.
        for(int index=0;index<tem;index++) {

            if (generalarray.get(index).getPlayertype().equalsIgnoreCase("BAT")) {
                batsmanarray.add(generalarray.get(index));
                // Whenever a batsman exists, the sort state starts as batsmen by credits
                // ascending. The first teams-sort tap therefore sorts batsmen by team, descending.
                sortedtype = "ASC";
                sortedparameter = "credits";
                sortedplayertype = "BAT";
                if (generalarray.get(index).isSelect()) {
                    batcount++;
                    teamcount++;
                    mincredit = mincredit + generalarray.get(index).getPlayercredit();
                    if (generalarray.get(index).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(index).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }

                // Captain and vice-captain are read whether or not the player is marked selected,
                // in every role branch.
                if (generalarray.get(index).isCaptain()) {
                    captain = generalarray.get(index).getPlayerid();
                }
                if (generalarray.get(index).isVicecaptain()) {
                    vicecaptain = generalarray.get(index).getPlayerid();
                }
            }
            if (generalarray.get(index).getPlayertype().equalsIgnoreCase("BOWL")) {
                bowlerarray.add(generalarray.get(index));
                if (generalarray.get(index).isSelect()) {
                    bowlcount++;
                    teamcount++;
                    mincredit = mincredit + generalarray.get(index).getPlayercredit();
                    if (generalarray.get(index).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(index).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
                if (generalarray.get(index).isCaptain()) {
                    captain = generalarray.get(index).getPlayerid();
                }
                if (generalarray.get(index).isVicecaptain()) {
                    vicecaptain = generalarray.get(index).getPlayerid();
                }
            }
            if (generalarray.get(index).getPlayertype().equalsIgnoreCase("ALR")) {
                allrounderarray.add(generalarray.get(index));
                if (generalarray.get(index).isSelect()) {
                    allrcount++;
                    teamcount++;
                    mincredit = mincredit + generalarray.get(index).getPlayercredit();
                    if (generalarray.get(index).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(index).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
                if (generalarray.get(index).isCaptain()) {
                    captain = generalarray.get(index).getPlayerid();
                }
                if (generalarray.get(index).isVicecaptain()) {
                    vicecaptain = generalarray.get(index).getPlayerid();
                }
            }
            if (generalarray.get(index).getPlayertype().equalsIgnoreCase("WK")) {
                wkarray.add(generalarray.get(index));

                if (generalarray.get(index).isSelect()) {
                    wktcount++;
                    teamcount++;
                    mincredit = mincredit + generalarray.get(index).getPlayercredit();
                    if (generalarray.get(index).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(index).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
                if (generalarray.get(index).isCaptain()) {
                    captain = generalarray.get(index).getPlayerid();
                }
                if (generalarray.get(index).isVicecaptain()) {
                    vicecaptain = generalarray.get(index).getPlayerid();
                }
            }
        }

        // The counters show the seeded totals. Six preselected players from team 1 and five from
        // team 2 show 6 and 5.
        teamonecount.setText("" + team1count);
        teamtwocount.setText("" + team2count);
        // Remaining credit is 100 minus the preselected credit total. Picks worth 97.5 show 2.5.
        remainingcredittv.setText("" + (100 - mincredit));
        // The denominator is fixed at 11 here and in onPlayercardSelected, whatever
        // totalplayerscount the server sent.
        totalteamcount.setText( teamcount + "/11");
        // These write the counts into the tab titles, so the tabs from the layout must already
        // exist.
        updatealrcount();
        updatebatcount();
        updatebowlcount();
        updatewkcount();

        // The pager gets the same four list objects and every limit, so changes to player flags
        // here show up in its pages. The tab count comes from the layout.
        FragmentPlayerPager fragmentPlayerPager=new FragmentPlayerPager(batsmanarray,bowlerarray,allrounderarray, wkarray,getSupportFragmentManager(),tabLayout.getTabCount(),matchid,leagueid,team1id,team2id,matchname,contestcode,matchtime,"clone",maxnowk,minnowk,maxbat,minbat,maxalr,minalr,maxbowl,minbowl,maxteam1count,minteam1count,maxteam2count,minteam2count,totalplayerscount,sap11);
        viewPager.setAdapter(fragmentPlayerPager);
        // With four tabs, keeping four pages on either side keeps every page alive. Pages are not
        // rebuilt while swiping between roles.
        viewPager.setOffscreenPageLimit(4);
        // Pager swipes move the tab indicator, and tab taps move the pager and rewrite the hint
        // text through setTab. The two listeners keep them in step both ways.
        viewPager.setOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                setTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }
        });

        // Any failure while styling the note hides it: a bad color string, malformed style JSON, a
        // short padding or margin list, or a non-numeric value.
        try{
            if(result.getNote()!=null){

                NoteModal note=result.getNote();
                // A note with no text is hidden, even when it has styling.
                if(note.getN()!=null && note.getN().length() > 0){
                    // The gradient and text color are applied only when all three colors are
                    // present. Otherwise the banner keeps the colors from the layout.
                    if(note.getSc()!=null && note.getSc().length() > 0 && note.getEc()!=null && note.getEc().length() > 0 && note.getTc()!=null && note.getTc().length() > 0){
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[] {Color.parseColor(note.getSc()),Color.parseColor(note.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }
                    // Only "left", "center" or "right", in any case, change the alignment. Any
                    // other value keeps the layout's gravity.
                    if(note.getA()!=null){
                        if(note.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(note.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(note.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if(note.getStyle()!=null && note.getStyle().length() > 0){
                       // The style string must be a JSON object. A plain string or an array throws
                       // and hides the note.
                       JsonObject json = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                       // "p" holds four comma-separated padding values in left,top,right,bottom
                       // order, for example "10,4,10,4". An empty entry such as "10,,10,4" falls
                       // back to the default for that side (here top becomes 5). A list with fewer
                       // than four entries throws, and the note is hidden. A trailing empty entry,
                       // as in "10,4,10,", is kept and takes its default.
                       if(json.get("p")!=null && json.get("p").getAsString().length() > 0){
                          String[] padarr= json.get("p").getAsString().split(",", -1);
                          int l= padarr[0]!=null && padarr[0].length() > 0 ? Integer.parseInt(padarr[0]):15;
                          int t= padarr[1]!=null && padarr[1].length() > 0 ? Integer.parseInt(padarr[1]):5;
                          int r= padarr[2]!=null && padarr[2].length() > 0 ? Integer.parseInt(padarr[2]):15;
                          int b= padarr[3]!=null && padarr[3].length() > 0 ? Integer.parseInt(padarr[3]):5;
                          matchnotetext.setPadding(l, t, r, b);
                       }else {
                           matchnotetext.setPadding(15,5,15,5);
                       }

                       // "m" follows the same four-entry left,top,right,bottom format as "p", but
                       // each empty entry falls back to 0. "5,,5,0" gives margins 5,0,5,0, and
                       // fewer than four entries throws and hides the note.
                       if(json.get("m")!=null && json.get("m").getAsString().length() > 0){
                            String[] padarr= json.get("m").getAsString().split(",", -1);
                            int left=padarr[0]!=null && padarr[0].length() > 0 ? Integer.parseInt(padarr[0]):0;
                            int top=padarr[1]!=null && padarr[1].length() > 0 ? Integer.parseInt(padarr[1]):0;
                            int right=padarr[2]!=null && padarr[2].length() > 0 ? Integer.parseInt(padarr[2]):0;
                            int bottom=padarr[3]!=null && padarr[3].length() > 0 ? Integer.parseInt(padarr[3]):0;
                            LinearLayout.LayoutParams layoutparam=new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutparam.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(layoutparam);
                       }else {
                           // Without "m" the banner spans the full width with no margins.
                           LinearLayout.LayoutParams layoutparam=new LinearLayout.LayoutParams(
                                   LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                           layoutparam.setMargins(0, 0, 0, 0);
                           matchnotetext.setLayoutParams(layoutparam);
                       }

                       matchnotetext.setSingleLine(json.get("sl")!=null && json.get("sl").getAsString().equalsIgnoreCase("y"));

                       // "ts" is a text size in scaled pixels, so "14.5" gives 14.5sp. A missing
                       // or empty value gives 12, and a non-number throws and hides the note.
                       matchnotetext.setTextSize(json.get("ts")!=null && json.get("ts").getAsString().length() > 0 ?
                                                 Float.parseFloat(json.get("ts").getAsString()):12);

                       boolean setmarquee = json.get("mq")!=null && json.get("mq").getAsString().equalsIgnoreCase("y");
                       matchnotetext.setSingleLine(setmarquee); // single line only while the marquee runs

                       // A TextView scrolls its marquee only while it is selected, so selection
                       // follows the "mq" setting.
                       matchnotetext.setSelected(setmarquee);

                       // Only "y", in any case, gives bold; every other value or no value gives
                       // normal weight.
                       matchnotetext.setTypeface(null, json.get("b")!=null && json.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD:Typeface.NORMAL);

                       // Any non-empty "anim" value makes the banner fade between 30% and full
                       // opacity. It repeats forever, reversing each time.
                       if(json.get("anim") != null && json.get("anim").getAsString().length() > 0){
                           Animation animation = new AlphaAnimation(0.3f, 1.0f);
                           animation.setDuration(3000); //You can manage the blinking time with this parameter
                           animation.setStartOffset(20);
                           animation.setRepeatMode(Animation.REVERSE);
                           animation.setRepeatCount(Animation.INFINITE);
                           matchnotetext.startAnimation(animation);
                       }
                    }else{
                        // Without a style string the banner gets the same values the style path
                        // uses as defaults: padding 15,5,15,5, several lines, 12sp, no marquee and
                        // normal weight.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The banner becomes tappable only when the note has an action type. Missing
                    // ids become "", which the length checks in onclickHorizontal treat the same
                    // as absent.
                    if(note.getImg_type() != null && note.getImg_type().length() > 0){
                        matchnotetext.setClickable(true);

                        String notematchid = note.getMatch_id()!=null && note.getMatch_id().length() > 0 ? note.getMatch_id():"";
                        String contestid = note.getContestid()!=null && note.getContestid().length() > 0 ? note.getContestid():"";

                        matchnotetext.setOnClickListener(new NoteActionClickListener(this, note, notematchid, contestid, 9));

                    }else{
                        matchnotetext.setClickable(false);
                    }
                    // The text is set after all styling, so the banner appears with its final
                    // look.
                    matchnotetext.setText(note.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }else{
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Any failure above leaves the banner empty and removed from the layout rather than
            // half styled.
            matchnotetext.setText("");
            matchnotetext.setVisibility(View.GONE);
        }
        
        // The busy screen is closed here and again in onResponse. updateui then computes the
        // disabled flags from the counts just seeded.
        ProgressDialogHandler.hideBusyScreen();
        updateui();
    }

    /**
     * Shows the busy screen and asks the players endpoint for this match, together with the
     * earlier team to copy. The response is bound through bindData1 on success, and the busy
     * screen closes on every outcome.
     */
    private void getplayers(String matchId, String previousUniqueId, String teamId){
        ProgressDialogHandler.showBusyScreen(CloneTeamActivity.this);
        // The endpoint base URL is stored in preferences under a key, so the service is built per
        // call from that stored value.
        playersapi = ServiceGeneratorNew.createService(CricketApiClient.class, userSharedPreferences.getUrl("getplayerstocreateteam"));

        // The login token goes in a Bearer header, and the app version travels with the match and
        // team ids.
        Call<GetPlayers> call = playersapi.getplayerstoedit("application/json","Bearer " + userSharedPreferences.getLogintoken(), matchId, previousUniqueId, teamId, Constants.appversion);

        if(call!=null){
            call.enqueue(new Callback<GetPlayers>() {
                @Override
                public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {

                    // An HTTP error, a status other than "success" or a missing player list binds
                    // nothing. The screen then keeps its empty lists and default limits.
                    if(response.isSuccessful()){
                        if(response.body().getStatus().equalsIgnoreCase("success")){
                            if(response.body().getFantasyteamplayers()!=null)
                                bindData1(response.body());
                        }
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<GetPlayers> call, Throwable t) {
                    // A network failure only closes the busy screen; nothing is bound and no
                    // message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Shows a one-button message. The button restarts the main screen on its fantasy tab in a
     * fresh task and closes this screen, so the user cannot return to an expired team.
     */
    private void infodialog1(String text){
        final Dialog dialog=new Dialog(CloneTeamActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) is called last, so neither back nor an outside touch cancels the
        // dialog, and the button is the way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotv=dialog.findViewById(R.id.info);
        infotv.setText(text);
        ((Button)dialog.findViewById(R.id.gotit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    // Clearing the task removes this screen and everything under it, and finish()
                    // closes this activity right away.
                    Intent intent = new Intent(CloneTeamActivity.this, MainActivity.class);
                    intent.putExtra("maintabindex","fantasy");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();

                if(!isFinishing())
                    dialog.dismiss();
            }
        });
        // No dialog is shown for a screen that is already closing, for example when the timer ends
        // just as the user leaves.
        if(!isFinishing())
            dialog.show();
    }


    /**
     * Forwards a note tap to the shared action router. The tapped view plays no part.
     */
    private void onNoteClicked(NoteModal note, String matchId, String contestId, View v){
        onclickHorizontal(note.getImg_type(), matchId, contestId);
    }

    /**
     * Static so the timer's anonymous classes can reach the dialog through the activity they
     * capture.
     */
    public static void showDeadlineDialog(CloneTeamActivity context) {
        context.infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
    }

    /**
     * Each compare method records its sort field, direction and role in the sort state and
     * refreshes the sort header before comparing. A sort therefore leaves behind the state that
     * teamssortmethod reads next. Credits compare as numbers, so 8.5 sorts before 9.0.
     */
    private int compareAlrCreditsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="ASC";
        this.sortedplayertype="ALR";
        setsortlay("CREDITS","ASC");

        //ascending order
        return p1.getPlayercredit().compareTo(p2.getPlayercredit());

    }

    /**
     * Swapping the operands reverses the order, so 9.0 comes before 8.5.
     */
    private int compareAlrCreditsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="DSC";
        this.sortedplayertype="ALR";
        setsortlay("CREDITS","DSC");

        //descending order
        return p2.getPlayercredit().compareTo(p1.getPlayercredit());
    }



    /**
     * Names compare by character code, case-sensitively, so "Zed" sorts before "adam" because
     * upper-case letters have lower codes.
     */
    private int compareAlrPlayersAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="ASC";
        this.sortedplayertype="ALR";
        setsortlay("PLAYERS","ASC");

        //ascending order
        return p1.getPlayername().compareTo(p2.getPlayername());

    }

    /**
     * Reverse name order for all rounders; "adam" comes before "Zed".
     */
    private int compareAlrPlayersDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="DSC";
        this.sortedplayertype="ALR";
        setsortlay("PLAYERS","DSC");

        //descending order
        return p2.getPlayername().compareTo(p1.getPlayername());
    }




    /**
     * Team names compare with the same case-sensitive string order as player names, so players of
     * one side stay together.
     */
    private int compareAlrTeamsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="ASC";
        this.sortedplayertype="ALR";
        setsortlay("TEAMS","ASC");

        //ascending order
        return p1.getPlayerteam().compareTo(p2.getPlayerteam());

    }

    /**
     * Reverse team order for all rounders, and the recorded DSC lets the next teams-sort tap flip
     * back to ascending.
     */
    private int compareAlrTeamsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="DSC";
        this.sortedplayertype="ALR";
        setsortlay("TEAMS","DSC");

        //descending order
        return p2.getPlayerteam().compareTo(p1.getPlayerteam());
    }



    /**
     * The same credit ordering, with the sort state recorded under the batsman role.
     */
    private int compareBatCreditsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="ASC";
        this.sortedplayertype="BAT";
        setsortlay("CREDITS","ASC");

        //ascending order
        return p1.getPlayercredit().compareTo(p2.getPlayercredit());

    }
    /**
     * Batsmen by credits, highest first; 10.0 comes before 8.5.
     */
    private int compareBatCreditsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="DSC";
        this.sortedplayertype="BAT";
        setsortlay("CREDITS","DSC");

        //descending order
        return p2.getPlayercredit().compareTo(p1.getPlayercredit());
    }



    /**
     * Batsmen by name, case-sensitive ascending.
     */
    private int compareBatPlayersAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="ASC";
        this.sortedplayertype="BAT";
        setsortlay("PLAYERS","ASC");

        //ascending order
        return p1.getPlayername().compareTo(p2.getPlayername());

    }

    /**
     * Batsmen by name, reversed.
     */
    private int compareBatPlayersDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="DSC";
        this.sortedplayertype="BAT";
        setsortlay("PLAYERS","DSC");

        //descending order
        return p2.getPlayername().compareTo(p1.getPlayername());
    }




    /**
     * Batsmen grouped by team name, ascending; teamssortmethod picks this one when the last teams
     * sort of batsmen was descending.
     */
    private int compareBatTeamsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="ASC";
        this.sortedplayertype="BAT";
        setsortlay("TEAMS","ASC");

        //ascending order
        return p1.getPlayerteam().compareTo(p2.getPlayerteam());

    }

    /**
     * Batsmen grouped by team name, descending, which is the first direction teamssortmethod picks
     * for batsmen.
     */
    private int compareBatTeamsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="DSC";
        this.sortedplayertype="BAT";
        setsortlay("TEAMS","DSC");

        //descending order
        return p2.getPlayerteam().compareTo(p1.getPlayerteam());
    }



    /**
     * Bowlers by credits, lowest first, recorded under the bowler role.
     */
    private int compareBowlCreditsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="ASC";
        this.sortedplayertype="BOWL";
        setsortlay("CREDITS","ASC");

        //ascending order
        return p1.getPlayercredit().compareTo(p2.getPlayercredit());

    }

    /**
     * Bowlers by credits, highest first.
     */
    private int compareBowlCreditsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="DSC";
        this.sortedplayertype="BOWL";
        setsortlay("CREDITS","DSC");

        //descending order
        return p2.getPlayercredit().compareTo(p1.getPlayercredit());
    }



    /**
     * Bowlers by name, case-sensitive ascending.
     */
    private int compareBowlPlayersAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="ASC";
        this.sortedplayertype="BOWL";
        setsortlay("PLAYERS","ASC");

        //ascending order
        return p1.getPlayername().compareTo(p2.getPlayername());

    }

    /**
     * Bowlers by name, reversed.
     */
    private int compareBowlPlayersDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="DSC";
        this.sortedplayertype="BOWL";
        setsortlay("PLAYERS","DSC");

        //descending order
        return p2.getPlayername().compareTo(p1.getPlayername());
    }




    /**
     * Bowlers grouped by team name, ascending.
     */
    private int compareBowlTeamsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="ASC";
        this.sortedplayertype="BOWL";
        setsortlay("TEAMS","ASC");

        //ascending order
        return p1.getPlayerteam().compareTo(p2.getPlayerteam());

    }

    /**
     * Bowlers grouped by team name, descending.
     */
    private int compareBowlTeamsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="DSC";
        this.sortedplayertype="BOWL";
        setsortlay("TEAMS","DSC");

        //descending order
        return p2.getPlayerteam().compareTo(p1.getPlayerteam());
    }



    /**
     * Wicket keepers by credits, lowest first, recorded under the WK role.
     */
    private int compareWkCreditsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="ASC";
        this.sortedplayertype="WK";
        setsortlay("CREDITS","ASC");

        //ascending order
        return p1.getPlayercredit().compareTo(p2.getPlayercredit());

    }

    /**
     * Wicket keepers by credits, highest first.
     */
    private int compareWkCreditsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="CREDITS";
        this.sortedtype="DSC";
        this.sortedplayertype="WK";
        setsortlay("CREDITS","DSC");

        //descending order
        return p2.getPlayercredit().compareTo(p1.getPlayercredit());
    }



    /**
     * Wicket keepers by name, case-sensitive ascending.
     */
    private int compareWkPlayersAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="ASC";
        this.sortedplayertype="WK";
        setsortlay("PLAYERS","ASC");

        //ascending order
        return p1.getPlayername().compareTo(p2.getPlayername());

    }

    /**
     * Wicket keepers by name, reversed.
     */
    private int compareWkPlayersDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="PLAYERS";
        this.sortedtype="DSC";
        this.sortedplayertype="WK";
        setsortlay("PLAYERS","DSC");

        //descending order
        return p2.getPlayername().compareTo(p1.getPlayername());
    }




    /**
     * Wicket keepers grouped by team name, ascending.
     */
    private int compareWkTeamsAsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {

        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="ASC";
        this.sortedplayertype="WK";
        setsortlay("TEAMS","ASC");

        //ascending order
        return p1.getPlayerteam().compareTo(p2.getPlayerteam());

    }

    /**
     * Wicket keepers grouped by team name, descending.
     */
    private int compareWkTeamsDsc(Fantasyteamplayer p1, Fantasyteamplayer p2) {
        this.sorted=true;
        this.sortedparameter="TEAMS";
        this.sortedtype="DSC";
        this.sortedplayertype="WK";
        setsortlay("TEAMS","DSC");

        //descending order
        return p2.getPlayerteam().compareTo(p1.getPlayerteam());
    }




    /**
     * Explains why a tap on a card could not pick the player. It changes no counter or flag and
     * only shows messages. Checks run from broadest to narrowest: full team, team 1 cap, team 2,
     * credit, then the role combinations that leave just enough slots for the other roles'
     * minimums.
     */
    @Override
    public void onClickedcardView(Fantasyteamplayer player, int position) {

        // Sums of role counts for every pair and triple of roles. Each is compared below with the
        // slots left after reserving the minimums of the roles outside the sum.
        int a = wktcount + batcount;
        int b = wktcount + allrcount;
        int c = wktcount + bowlcount;
        int q = wktcount + batcount + allrcount;
        int d = wktcount + bowlcount + batcount;
        int e = wktcount + allrcount + bowlcount;
        int r = batcount + allrcount + bowlcount;
        int s = batcount + bowlcount;
        int t = batcount + allrcount;
        int u = allrcount + bowlcount;

        // A full team is reported first, and the later checks are skipped.
        if (teamcount == totalplayerscount) {
            TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Max "), totalplayerscount, " Players can be selected", CloneTeamActivity.this, rl);

        } else if (player.getTeamid().equalsIgnoreCase(team1id) && team1count == maxteam1count) {

            // A team 1 player cannot be picked once team 1 already has its maximum.
            TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Max "), maxteam1count, " Players can be selected per team", CloneTeamActivity.this, rl);

        } else if (player.getTeamid().equalsIgnoreCase(team2id) && team2count > maxteam2count) {
            
            TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Max "), maxteam1count, " Players can be selected per team", CloneTeamActivity.this, rl);

        } else if (mincredit + player.getPlayercredit() > 100) //checking first credits are enough or not
        {
            // The credit check adds the player's credit to the amount spent. With 95 spent, a
            // 6-credit player makes 101, which is over 100.
            setSnackBar(rl, "No enough credit to select this player");
        }
        else
        {
            // With 11 players and a bowler minimum of 1, wk + bat + alr = 10 means the last slot
            // is held for a bowler. Any role at its maximum is named, or else the bowler minimum
            // is.
            if (q == totalplayerscount - minbowl)
            {
                if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);

                } else {
                    // Reached when the tapped role is not at its maximum. The unmet bowler minimum
                    // is given as the reason instead.
                    if (bowlcount < minbowl)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbowl, " Bowlers should be selected", CloneTeamActivity.this, rl);
                }
            }
            else if (d == totalplayerscount - minalr) {
                // wk + bat + bowl fill every slot except those held for the all rounder minimum.
                // With 11 and a minimum of 1 that is 10.
                if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);

                } else {
                    if (allrcount < minbowl)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minalr, " All Rounder should be selected", CloneTeamActivity.this, rl);
                }
            }

            else if (e == totalplayerscount - minbat) {
                // wk + alr + bowl fill all slots except those held for the batsman minimum, so the
                // remaining slots belong to batsmen.
                if (player.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);

                } else {
                    if (batcount < minbat)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbat, " Batsmen should be selected", CloneTeamActivity.this, rl);
                }
            }
            else if (r == totalplayerscount - minnowk) {
                // bat + alr + bowl fill all slots except those held for the wicket keeper minimum,
                // so only a keeper can still be added.
                if (player.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);

                } else {
                    if (wktcount < minnowk)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minnowk, " Wicket Keeper should be selected", CloneTeamActivity.this, rl);
                }

            }
            else if (a == totalplayerscount - (minalr + minbowl)) {
                // Wicket keepers and batsmen reach 11 - (minalr + minbowl), 9 with minimums of 1.
                // The other slots are held for one all rounder and one bowler, and the first unmet
                // of those two minimums is reported.
                if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);

                } else {
                    if (allrcount < minalr)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minalr, " All Rounder should be selected", CloneTeamActivity.this, rl);
                    else if (bowlcount < minbowl)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbowl, " Bowlers should be selected", CloneTeamActivity.this, rl);

                }
            }
            else if (b == totalplayerscount - (minbat + minbowl)) {
                // Wicket keepers and all rounders fill all but the slots held for the batsman and
                // bowler minimums. The batsman minimum is reported before the bowler minimum.
                if (player.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);

                } else {
                    if (batcount < minbat)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbat, " Batsmen should be selected", CloneTeamActivity.this, rl);
                    else if (bowlcount < minbowl)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbowl, " Bowlers should be selected", CloneTeamActivity.this, rl);

                }
            }

            else if (c == totalplayerscount - (minalr + minbat)) {
                // Wicket keepers and bowlers fill all but the slots held for the batsman and all
                // rounder minimums.
                if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);

                } else {
                    if (batcount < minbat)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbat, " Batsmen should be selected", CloneTeamActivity.this, rl);
                    else if (allrcount < minalr)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minalr, " All Rounder should be selected", CloneTeamActivity.this, rl);

                }
            }

            else if (s == totalplayerscount - (minalr + minnowk)) {

                // Batsmen and bowlers fill all but the slots held for the all rounder and wicket
                // keeper minimums. The keeper minimum is reported first.
                if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);

                } else {
                    if (wktcount < minnowk)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minnowk, " Wicket Keeper should be selected", CloneTeamActivity.this, rl);
                    else if (allrcount < minalr)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minalr, " All Rounder should be selected", CloneTeamActivity.this, rl);

                }
            }

            else if (t == totalplayerscount - (minnowk + minbowl)) {
                // Batsmen and all rounders fill all but the slots held for the wicket keeper and
                // bowler minimums.
                if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("ALR") && bowlcount > 3) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);

                } else {
                    if (wktcount < minnowk)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minnowk, " Wicket Keeper should be selected", CloneTeamActivity.this, rl);
                    else if (bowlcount < minbowl)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbowl, " Bowlers should be selected", CloneTeamActivity.this, rl);

                }
            }

            else if (u == totalplayerscount - (minbat + minnowk)) {

                // All rounders and bowlers fill all but the slots held for the wicket keeper and
                // batsman minimums.
                if (player.getPlayertype().equalsIgnoreCase("ALR") && batcount > 3) {

                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);

                } else if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                    TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);

                } else {
                    if (wktcount < minnowk)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minnowk, " Wicket Keeper should be selected", CloneTeamActivity.this, rl);
                    else if (batcount < minbat)
                        TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("Minimum "), minbat, " Batsmen should be selected", CloneTeamActivity.this, rl);

                }
            }

            // the per-role maximum is reported again after the combination checks
            if (player.getPlayertype().equalsIgnoreCase("WK") && wktcount == maxnowk) {
                TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxnowk, " Wicket Keepers", CloneTeamActivity.this, rl);
                return;
            }
            if (player.getPlayertype().equalsIgnoreCase("BAT") && batcount == maxbat) {
                TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbat, " Batsmen", CloneTeamActivity.this, rl);
                return;
            }
            if (player.getPlayertype().equalsIgnoreCase("ALR") && allrcount == maxalr) {
                TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxalr, " All Rounders", CloneTeamActivity.this, rl);
                return;
            }
            if (player.getPlayertype().equalsIgnoreCase("BOWL") && bowlcount == maxbowl) {
                TeamViewHelpers.showCloneTeamSnackBar(new StringBuilder("You have already selected "), maxbowl, " Bowlers", CloneTeamActivity.this, rl);
            }
        }

    }



    /**
     * Applies one add or remove. player.isSelect() is read as the requested state: true asks to
     * add, false asks to remove. Accepted changes move the role, total and side counts, spend or
     * refund credit, update the tab title and indicator, and end in updateui. Refused adds reset
     * the flag and show why. The method returns true on every path, and any exception skips the
     * remaining updates but not the total label.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer player, int position) {

        try{

            // All lock flags are cleared before updateui runs, because updateui can raise
            // team1selected and team2selected but never lowers them.
            alrselected=false;
            batselected=false;
            bowlselected=false;
            wkselected=false;
            team1selected=false;
            team2selected=false;

            //whether the player's team still has room for this player
            boolean playeronselectionofteam=false;

            //checking team of selected player
            if(player.getTeamid().equalsIgnoreCase(team1id)){
                // Room on the player's side is missing only for an add when that side is already
                // at its maximum. With team1count 7 and maxteam1count 7, adding a team 1 player is
                // refused. A removal always has room. A player of neither side leaves the flag
                // false.
                if(player.isSelect() && team1count >= maxteam1count)
                    playeronselectionofteam=false;
                else
                    playeronselectionofteam=true;
            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                if(player.isSelect() && team2count >= maxteam2count)
                    playeronselectionofteam=false;
                else
                    playeronselectionofteam=true;
            }

            // This branch applies once 11 or more players are picked, so any add request here is
            // refused.
            if (teamcount >= 11) {

                //check if a player is already selected and a user tries to press it again
                if (player.isSelect()) {
                    // The add request is undone by resetting the flag, and no counter moves.
                    player.setSelect(false);
                    setSnackBar(rl, "Max " +  totalplayerscount + " players are allowed");

                } else if(!playeronselectionofteam){
                    // Adds were stopped just above, so this is a removal of a player whose team id
                    // matched neither side. It is not counted, and the side message is shown.
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum " + maxteam1count + " players are allowed from one team");

                }else if (player.getPlayertype().equalsIgnoreCase("BAT")) {
                    // Below the batsman maximum, a request either refunds or spends, depending on
                    // the requested state.
                    if (batcount < maxbat) {
                        if (!player.isSelect()) {
                            // The zero guard keeps the count from going negative when a removal
                            // arrives with no batsman counted.
                            if (batcount != 0) {
                                batcount = batcount - 1;
                                teamcount = teamcount - 1;

                                updatebatcount();
                                // After a removal the new total n clears indicator n+1. Going from
                                // 11 to 10 clears the eleventh slot.
                                switch_button(false, teamcount);

                                // The player's credit is refunded, and the label shows 100 minus
                                // the new total.
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                // Only a player matching one of the two sides moves a side count.
                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count +"");
                                }

                                player.setSelect(false);
                            }
                        } else {
                            // The credit is spent first and then checked. 90 spent plus a 9-credit
                            // player gives 99, which is within 100 and accepted.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                batcount = batcount + 1;
                                teamcount = teamcount + 1;
                                updatebatcount();
                                // After an add the new total n fills indicator n. Going from 4 to
                                // 5 fills the fifth slot.
                                switch_button(true, teamcount);
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count +"");
                                }

                                player.setSelect(true);
                            } else {
                                // Over budget, the credit is taken back out. 95 plus 6 returns to
                                // 95 and reports 5.0 remaining, and the player is left unpicked.
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit " + remainingcredit);
                            }
                        }
                    } else {
                        // At the batsman maximum, an add is refused and the flag reset.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxbat + " batsmans are allowed ");
                        } else {
                            // A removal at the maximum needs no zero guard, since the count equals
                            // the maximum here.
                            batcount = batcount - 1;
                            teamcount = teamcount - 1;
                            updatebatcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count +"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count +"");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("BOWL")) {
                    // Bowlers follow the batsman rules: refund on a removal, a tentative spend on
                    // an add, and a refusal at the maximum.
                    if (bowlcount < maxbowl) {

                        if (!player.isSelect()) {
                            // The zero guard keeps the bowler count from going negative.
                            if (bowlcount != 0) {
                                bowlcount = bowlcount - 1;
                                teamcount = teamcount - 1;

                                updatebowlcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count +"");
                                }
                            }

                        } else {
                            // Tentative spend for a bowler; it is kept only if the total stays at
                            // or below 100.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                bowlcount = bowlcount + 1;
                                teamcount = teamcount + 1;
                                updatebowlcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count + "");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count+ "");
                                }


                                player.setSelect(true);
                            } else {
                                // Over budget for a bowler; the spend is undone and the pick
                                // refused.
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the bowler maximum, an add is refused.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxbowl + " bowlers are allowed ");
                        } else {
                            bowlcount = bowlcount - 1;
                            teamcount = teamcount - 1;
                            updatebowlcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count +"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count +"");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("ALR")) {

                    // All rounders follow the same refund, spend and refusal rules as the other
                    // roles.
                    if (allrcount < maxalr) {

                        if (!player.isSelect()) {
                            if (allrcount != 0) {
                                allrcount = allrcount - 1;
                                teamcount = teamcount - 1;
                                updatealrcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            // A tentative spend for an all rounder. On success the requested flag
                            // stays as it arrived.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                allrcount = allrcount + 1;
                                teamcount = teamcount + 1;
                                updatealrcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count+"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count+"");
                                }
                            } else {
                                // Over budget for an all rounder; the spend is undone and the flag
                                // reset.
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the all rounder maximum, an add is refused.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxalr + " All Rounders are allowed ");
                        } else {
                            allrcount = allrcount - 1;
                            teamcount = teamcount - 1;
                            updatealrcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count +"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count+"");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("WK")) {

                    // Wicket keepers follow the same refund, spend and refusal rules.
                    if (wktcount < maxnowk) {


                        if (!player.isSelect()) {
                            if (wktcount != 0) {
                                wktcount = wktcount - 1;
                                teamcount = teamcount - 1;
                                updatewkcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count +"");
                                }
                            }
                        } else {
                            // A tentative spend for a wicket keeper, kept at 100 or below.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                wktcount = wktcount + 1;
                                teamcount = teamcount + 1;
                                updatewkcount();
                                switch_button(true, teamcount);

                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count +"");
                                }
                            } else {
                                // Over budget for a wicket keeper; the spend is undone.
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the wicket keeper maximum, an add is refused.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxnowk + " wicket keepers are allowed ");
                        } else {
                            wktcount = wktcount - 1;
                            teamcount = teamcount - 1;
                            updatewkcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count +"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count +"");
                            }
                        }
                    }
                }


            } else {

                // Below 11 picks, the side check comes first. An add to a full side, or any
                // request for a player of neither side, is refused without counting.
                if(!playeronselectionofteam){
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum " + maxteam1count + " players are allowed from one team");

                }else if (player.getPlayertype().equalsIgnoreCase("BAT")) {
                    // With room in the team, batsman requests follow the same add and remove rules
                    // as the full-team branch.
                    if (batcount < maxbat) {
                        if (!player.isSelect()) {
                            if (batcount != 0) {
                                batcount = batcount - 1;
                                teamcount = teamcount - 1;

                                updatebatcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count +"");
                                }

                                player.setSelect(false);
                            }
                        } else {
                            // The credit is spent first and checked against 100, as in the branch
                            // for a full team.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                batcount = batcount + 1;
                                teamcount = teamcount + 1;
                                updatebatcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count +"");
                                }

                                player.setSelect(true);
                            } else {
                                // Over budget, the credit is refunded and the player left
                                // unpicked. The message shows the amount still available.
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the batsman maximum, an add is refused even though the team has room.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxbat + " batsmans are allowed ");
                        } else {
                            batcount = batcount - 1;
                            teamcount = teamcount - 1;
                            updatebatcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count +"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count +"");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("BOWL")) {
                    // Bowler requests below 11 picks.
                    if (bowlcount < maxbowl) {

                        if (!player.isSelect()) {
                            if (bowlcount != 0) {
                                bowlcount = bowlcount - 1;
                                teamcount = teamcount - 1;

                                updatebowlcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count +"");
                                }
                            }

                        } else {
                            // A tentative spend for a bowler when the team has room.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                bowlcount = bowlcount + 1;
                                teamcount = teamcount + 1;
                                updatebowlcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count +"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count +"");
                                }

                                player.setSelect(true);
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the bowler maximum, an add is refused.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxbowl + " bowlers are allowed ");
                        } else {
                            bowlcount = bowlcount - 1;
                            teamcount = teamcount - 1;
                            updatebowlcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count +"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count +"");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("ALR")) {

                    // All rounder requests below 11 picks.
                    if (allrcount < maxalr) {

                        if (!player.isSelect()) {
                            if (allrcount != 0) {
                                allrcount = allrcount - 1;
                                teamcount = teamcount - 1;
                                updatealrcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count+"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            // A tentative spend for an all rounder when the team has room.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                allrcount = allrcount + 1;
                                teamcount = teamcount + 1;
                                updatealrcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count+"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count+"");
                                }
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the all rounder maximum, an add is refused.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxalr + " All Rounders are allowed ");
                        } else {
                            allrcount = allrcount - 1;
                            teamcount = teamcount - 1;
                            updatealrcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count+"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count+"");
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("WK")) {

                    // Wicket keeper requests below 11 picks.
                    if (wktcount < maxnowk) {


                        if (!player.isSelect()) {
                            if (wktcount != 0) {
                                wktcount = wktcount - 1;
                                teamcount = teamcount - 1;
                                updatewkcount();
                                switch_button(false, teamcount);

                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count - 1;
                                    teamonecount.setText(team1count+"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count - 1;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            // A tentative spend for a wicket keeper when the team has room.
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit <= 100) {
                                wktcount = wktcount + 1;
                                teamcount = teamcount + 1;
                                updatewkcount();
                                switch_button(true, teamcount);

                                remainingcredittv.setText("" + (100 - mincredit));

                                if(player.getTeamid().equalsIgnoreCase(team1id)){
                                    team1count= team1count + 1;
                                    teamonecount.setText(team1count+"");
                                }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                    team2count= team2count + 1;
                                    teamtwocount.setText(team2count+"");
                                }
                            } else {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = 100 - mincredit;
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            }
                        }
                    } else {
                        // At the wicket keeper maximum, an add is refused.
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum " + maxnowk + " wicket keepers are allowed ");
                        } else {
                            wktcount = wktcount - 1;
                            teamcount = teamcount - 1;
                            updatewkcount();
                            switch_button(false, teamcount);

                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText("" + (100 - mincredit));

                            if(player.getTeamid().equalsIgnoreCase(team1id)){
                                team1count= team1count - 1;
                                teamonecount.setText(team1count+"");
                            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                                team2count= team2count - 1;
                                teamtwocount.setText(team2count+"");
                            }
                        }
                    }
                }


            }

            // updateui runs after every request, accepted or not, so the disabled flags match the
            // new counts.
            updateui();
        }catch (Exception ignored){}


        // Placed outside the try, so the total label is updated even when an exception cut the
        // request short.
        totalteamcount.setText( teamcount + "/11");
        return true;
    }

    @Override
    public void onSort(String playertype, String value) {
    }

    private void sortbatcreditsasc(){
        // Passes mode 9, which comparePlayersBySortMode9 below maps to compareBatCreditsAsc:
        // batsmen by credits, lowest first.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,9,batsmanarray);
    }

    private void sortbatcreditsdsc(){
        // Mode 20 maps to compareBatCreditsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,20,batsmanarray);
    }

    private void sortbatteamsasc(){
        // Mode 17 maps to compareBatTeamsAsc; teamssortmethod uses it for batsmen after a
        // descending teams sort.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,17,batsmanarray);
    }

    private void sortbatteamsdsc(){
        // Mode 6 maps to compareBatTeamsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,6,batsmanarray);
    }

    private void sortbatplayersasc(){
        // Mode 0 maps to compareBatPlayersAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,0,batsmanarray);
    }

    private void sortbatplayersdsc(){
        // Mode 18 maps to compareBatPlayersDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,18,batsmanarray);
    }

    private void sortbowlcreditsasc(){
        // Mode 10 maps to compareBowlCreditsAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,10,bowlerarray);
    }

    private void sortbowlcreditsdsc(){
        // Mode 11 maps to compareBowlCreditsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,11,bowlerarray);
    }

    private void sortbowlteamsasc(){
        // Mode 3 maps to compareBowlTeamsAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,3,bowlerarray);

    }

    private void sortbowlteamsdsc(){
        // Mode 5 maps to compareBowlTeamsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,5,bowlerarray);

    }

    private void sortbowlplayersasc(){
        // Mode 19 maps to compareBowlPlayersAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,19,bowlerarray);
    }

    private void sortbowlplayersdsc(){
        // Mode 23 maps to compareBowlPlayersDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,23,bowlerarray);
    }


    private void sortwkcreditsasc(){
        // Mode 2 maps to compareWkCreditsAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,2,wkarray);
    }

    private void sortwkcreditsdsc(){
        // Mode 14 maps to compareWkCreditsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,14,wkarray);
    }

    private void sortwkplayersasc(){
        // Mode 15 maps to compareWkPlayersAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,15,wkarray);
    }

    private void sortwkplayersdsc(){
        // Mode 16 maps to compareWkPlayersDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,16,wkarray);
    }


    private void sortwkteamsasc(){
        // Mode 8 maps to compareWkTeamsAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,8,wkarray);
    }

    private void sortwkteamsdsc(){
        // Mode 1 maps to compareWkTeamsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,1,wkarray);

    }



    private void sortalrcreditsasc(){
        // Mode 4 maps to compareAlrCreditsAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,4,allrounderarray);
    }

    private void sortalrcreditsdsc(){
        // Mode 13 maps to compareAlrCreditsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,13,allrounderarray);
    }

    private void sortalrplayersasc(){
        // Mode 21 maps to compareAlrPlayersAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,21,allrounderarray);
    }

    private void sortalrplayersdsc(){
        // Mode 7 maps to compareAlrPlayersDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,7,allrounderarray);
    }


    private void sortalrteamsasc(){
        // Mode 22 maps to compareAlrTeamsAsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,22,allrounderarray);
    }

    private void sortalrteamsdsc(){
        // Mode 12 maps to compareAlrTeamsDsc.
        TeamViewHelpers.sortCloneTeamPlayers(CloneTeamActivity.this,12,allrounderarray);
    }

    /**
     * Each action type is matched on its own, case-insensitively, so exactly one branch runs for a
     * known type and none for an unknown one. "notset" or an empty value in matchId or contestId
     * stops the actions that need that id.
     */
    private void onclickHorizontal(String img_type, String matchId, String contestId){
        // A null action does nothing.
        if(img_type!=null){
            // Partner and free-entry screens open with no extras and need no ids.
            if(img_type.equalsIgnoreCase("partner"))
                startActivity(new Intent(this,PartnerWithUs.class));

            if(img_type.equalsIgnoreCase("freeentry"))
                startActivity(new Intent(this, FreeEntryActivity.class));

            if(img_type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(this, BuyPassActivity.class);
                intent.putExtra("to", "passtype");
                startActivity(intent);
            }

            // The sport preference is written before the main screen opens on its fantasy tab. The
            // "backbutton" extra goes with it, as it does for most destinations here.
            if(img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }


            if(img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Rummy, refer and missions all reopen the main screen, each on its own tab name,
            // without changing the sport preference.
            if(img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Contest lists need a real match id. A missing id, an empty id or "notset" opens
            // nothing and leaves the sport preference unchanged.
            if(img_type.equalsIgnoreCase("cricketcontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if(img_type.equalsIgnoreCase("footballcontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if(img_type.equalsIgnoreCase("kabaddicontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // A single contest needs both ids, and contestId travels under the "leagueid" key.
            if(img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if(img_type.equalsIgnoreCase("footballsinglecontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if(img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // For games, matchId carries the game id, under the "gameid" key.
            if(img_type.equalsIgnoreCase("gamecontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid",matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // A single game contest sends the contest id under "contestid" rather than "leagueid".
            if(img_type.equalsIgnoreCase("gamesinglecontest")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("contestid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // These destinations need no ids: the main screen, the wallet, verification and
            // offers.
            if(img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // A deposit opens even without an amount. The amount is passed on only when matchId is a
            // real value.
            if(img_type.equalsIgnoreCase("deposit")) {
                Intent intent =new Intent(this, AddCashWalletActivity.class);
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if(img_type.equalsIgnoreCase("offers")) {
                Intent intent =new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // matchId carries the web address and contestId the page name. Both must be real, and
            // the main screen restarts in a fresh task.
            if(img_type.equalsIgnoreCase("InApp")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("pagename", contestId);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            // A web action needs only the address in matchId, and it also restarts the main screen
            // in a fresh task.
            if(img_type.equalsIgnoreCase("Web")) {
                if(matchId!=null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * imgurl starts empty; onCreate replaces it with the stored image base before any flag URL is
     * built.
     */
    public CloneTeamActivity() {
        imgurl="";
    }

    /**
     * Every menu item, the toolbar home button included, leads back, and the item still reaches
     * the default handling afterwards.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows all eleven indicators as filled. It runs at the end of onCreate, before the players
     * response arrives, because Retrofit delivers callbacks later on the main thread.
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

    /**
     * Reads the intent, finds the views and starts the players request. Views and lists must be
     * ready before getplayers, because bindData1 writes to them when the response arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the layout is inflated with it.
        setTheme(R.style.BlackThemeNoAction);

        userSharedPreferences = new UserSharedPreferences(this);

        setContentView(R.layout.activity_creat_team);

        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Read before the request starts, so the flag URLs in bindData1 have their base.
        imgurl=userSharedPreferences.getUrl("imageurl");

        // The lists exist before the request, so bindData1 appends to empty lists. The placeholder
        // match detail keeps the field non-null until then.
        batsmanarray=new ArrayList<>();
        bowlerarray=new ArrayList<>();
        allrounderarray=new ArrayList<>();
        wkarray=new ArrayList<>();
        generalarray=new ArrayList<>();
        matchdetailarray=new Matchdetail();

        Intent intent1;
        intent1 = getIntent();

        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        matchid = intent1.getStringExtra("matchid");
        teamid = intent1.getStringExtra("teamid");
        // The earlier team id comes from the intent when it is non-empty, otherwise from the id
        // stored in preferences.
        uniqueidprevious = (intent1.getStringExtra("uniqueidprevious")!=null && intent1.getStringExtra("uniqueidprevious").length() > 0) ? intent1.getStringExtra("uniqueidprevious") : userSharedPreferences.getUniqueId();

        // Optional extras overwrite their fields only when present, so absent ones stay null;
        // contestcode and leagueid go on to the pager.
        if(intent1.getStringExtra("leagueid")!=null){
            leagueid = intent1.getStringExtra("leagueid");
        }

        if(intent1.getStringExtra("leaguetype")!=null){
            leaguetype= intent1.getStringExtra("leaguetype");
        }

        if(intent1.getStringExtra("type")!=null){
            typeofcontestcode = intent1.getStringExtra("type");
        }

        if(intent1.getStringExtra("contestcode")!=null){
            contestcode = intent1.getStringExtra("contestcode");
        }


        rl = (RelativeLayout) findViewById(R.id.rl);
        totalteamcount = (TextView) findViewById(R.id.totalteamcount);
        team2flag = (ImageView) findViewById(R.id.team2flag);
        team1flag = (ImageView) findViewById(R.id.team1flag);
        matchnameview = (TextView) findViewById(R.id.matchname);
        remainingcredittv = (TextView) findViewById(R.id.remaininigcredittv);
        nextbtn = (Button) findViewById(R.id.nextbtn);
        matchstarttime = (TextView) findViewById(R.id.matchstarttime);
        teamonecount = (TextView) findViewById(R.id.teamonecount);
        teamonename = (TextView) findViewById(R.id.teamonename);
        teamtwoname = (TextView) findViewById(R.id.teamtwoname);
        teamtwocount = (TextView) findViewById(R.id.teamtwocount);
        button1 = (ImageView) findViewById(R.id.btt1);
        button2 = (ImageView) findViewById(R.id.btt2);
        button3 = (ImageView) findViewById(R.id.btt3);
        button4 = (ImageView) findViewById(R.id.btt4);
        button5 = (ImageView) findViewById(R.id.btt5);
        button6 = (ImageView) findViewById(R.id.btt6);
        button7 = (ImageView) findViewById(R.id.btt7);
        button8 = (ImageView) findViewById(R.id.btt8);
        button9 = (ImageView) findViewById(R.id.btt9);
        button10 = (ImageView) findViewById(R.id.btt10);
        button11 = (ImageView) findViewById(R.id.btt11);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        nextbtn = (Button) findViewById(R.id.nextbtn);
        previewteam = (Button) findViewById(R.id.previewteam);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        select_player_text = (TextView) findViewById(R.id.player_text);
        team1flag = (ImageView) findViewById(R.id.team1flag);
        team2flag = (ImageView) findViewById(R.id.team2flag);
        matchnotetext=(TextView)findViewById(R.id.matchnotetext);
        // The request is asynchronous; its result is bound later through bindData1.
        getplayers(matchid,uniqueidprevious,teamid);

        // Gives the static helpers and listeners a handle to this activity.
        CustomListView = this;

        // Collects the picked players in role order, batsmen, keepers, all rounders, bowlers, and
        // opens the preview dialog with them and both team ids. A failure to show the dialog is
        // ignored.
        previewteam.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                selectedplayers1=new ArrayList<>();
                for(int index=0;index<batsmanarray.size();index++){							//adding only selected players in one arraylist

                    if (batsmanarray.get(index).isSelect()){
                        selectedplayers1.add(batsmanarray.get(index));

                    }

                }

                for(int index=0;index<wkarray.size();index++){

                    if (wkarray.get(index).isSelect()){
                        selectedplayers1.add(wkarray.get(index));

                    }

                }

                for(int index=0;index<allrounderarray.size();index++){


                    if (allrounderarray.get(index).isSelect()){
                        selectedplayers1.add(allrounderarray.get(index));

                    }

                }

                for(int index=0;index<bowlerarray.size();index++){


                    if (bowlerarray.get(index).isSelect()){
                        selectedplayers1.add(bowlerarray.get(index));

                    }

                }

                try
                {
                    // The preview dialog runs on the framework fragment manager, separate from the
                    // support manager that the player pager uses.
                    FragmentTransaction ft=getFragmentManager().beginTransaction();
                    PreviewViewTeamDialog dialogfragment=new PreviewViewTeamDialog();
                    Bundle args=new Bundle();
                    args.putString("team1id",team1id);
                    args.putString("team2id",team2id);
                    args.putSerializable("selectedplayer",selectedplayers1);
                    dialogfragment.setArguments(args);
                    dialogfragment.show(ft, "txn_tag");

                }
                catch(Exception ignored)
                {

                }

            }
        });


        // Runs after the request is queued but before its response, so the indicators start full
        // until picks change them.
        cloneinitselectview();

    }


    /**
     * Shows a short message at the top of the given view, colored with the app's pending color. A
     * tap closes it early.
     */
    public void setSnackBar(View coordinatelayout, String text) {

        final Snackbar snackbar = Snackbar.make(coordinatelayout, text, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View view = snackbar.getView();

        //snackbar message view, centred below
        TextView textview = (TextView) view.findViewById(com.google.android.material.R.id.snackbar_text);

        // for changing Layout position
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();

        // The cast assumes the snackbar view sits in a parent that uses FrameLayout.LayoutParams;
        // top gravity then moves it from its default bottom position.
        params.gravity = Gravity.TOP;
        view.setLayoutParams(params);
        view.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this,R.color.pending_color));

        textview.setGravity(Gravity.CENTER_HORIZONTAL);
        // A tap anywhere on the bar closes it before its short display time ends.
        view.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

    }

    /**
     * Marks one of the three sort headers, "TEAMS", "PLAYERS" or "CREDITS", as active, in bold
     * with the pending color, and resets the other two. "DSC" shows the down arrow; any other
     * direction shows the up arrow. An unknown header name resets all three.
     */
    public void setsortlay(String from, String type){

        if(from.equalsIgnoreCase("TEAMS")){
            teamssorttext.setTextColor(getResources().getColor(R.color.pending_color));
            teamssorttext.setTypeface(boldTypeface);

            if(type.equalsIgnoreCase("DSC")){
                teamsdownarrow.setVisibility(View.VISIBLE);
                teamsuparrow.setVisibility(View.GONE);
            }else{
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.VISIBLE);
            }

        }else{
            teamssorttext.setTextColor(getResources().getColor(R.color.unsortedcolor));
            teamssorttext.setTypeface(normalTypeface);

            teamsdownarrow.setVisibility(View.GONE);
            teamsuparrow.setVisibility(View.GONE);
        }

        if(from.equalsIgnoreCase("PLAYERS")){
            playersorttext.setTextColor(getResources().getColor(R.color.pending_color));
            playersorttext.setTypeface(boldTypeface);

            if(type.equalsIgnoreCase("DSC")){
                playerdownarrow.setVisibility(View.VISIBLE);
                playeruparrow.setVisibility(View.GONE);
            }else{
                playerdownarrow.setVisibility(View.GONE);
                playeruparrow.setVisibility(View.VISIBLE);
            }
        }else{
            playersorttext.setTextColor(getResources().getColor(R.color.unsortedcolor));
            playersorttext.setTypeface(normalTypeface);

            playerdownarrow.setVisibility(View.GONE);
            playeruparrow.setVisibility(View.GONE);
        }

        if(from.equalsIgnoreCase("CREDITS")){
            creditssorttext.setTextColor(getResources().getColor(R.color.pending_color));
            creditssorttext.setTypeface(boldTypeface);

            if(type.equalsIgnoreCase("DSC")){
                creditsdownarrow.setVisibility(View.VISIBLE);
                creditsuparrow.setVisibility(View.GONE);
            }else{
                creditsdownarrow.setVisibility(View.GONE);
                creditsuparrow.setVisibility(View.VISIBLE);
            }
        }else{
            creditssorttext.setTextColor(getResources().getColor(R.color.unsortedcolor));
            creditssorttext.setTypeface(normalTypeface);

            creditsdownarrow.setVisibility(View.GONE);
            creditsuparrow.setVisibility(View.GONE);
        }

    }

    /**
     * Sets the hint to the selected tab's role range, using the same tab order as the count
     * labels: 0 wicket keeper, 1 batsman, 2 all rounder, 3 bowler. Any other index shows the
     * wicket keeper range.
     */
    private void setTab(int i){
        if(i==0){
            TeamViewHelpers.appendAndSetText(new StringBuilder("Select ").append(minnowk).append(" - "), maxnowk, " Wicket Keepers", select_player_text);
        }else if(i==1){
            TeamViewHelpers.appendAndSetText(new StringBuilder("Select  ").append(minbat).append(" - "), maxbat, "  Batsmans", select_player_text);
        }else if(i==2){
            TeamViewHelpers.appendAndSetText(new StringBuilder("Select  ").append(minalr).append(" - "), maxalr, "  All Rounders", select_player_text);
        }else if(i==3){
            TeamViewHelpers.appendAndSetText(new StringBuilder("Select  ").append(minbowl).append(" - "), maxbowl, "  Bowlers", select_player_text);
        }else{
            TeamViewHelpers.appendAndSetText(new StringBuilder("Select  ").append(minnowk).append(" - "), maxnowk, "  Wicket Keepers", select_player_text);
        }

    }

    /**
     * Recomputes which players are disabled from the current counts, limits and credit. A role is
     * locked once it reaches its maximum, or once the picked roles leave only the slots held for
     * other roles' minimums. The side and credit limits lock players individually.
     */
    public void updateui() {

        // A role at its maximum is locked outright.
        wkselected = wktcount >= maxnowk;
        batselected = batcount >= maxbat;
        alrselected = allrcount >= maxalr;
        bowlselected = bowlcount >= maxbowl;

        // The same role sums as in onClickedcardView, plus x for all four roles together.
        int a = wktcount + batcount;
        int b = wktcount + allrcount;
        int c = wktcount + bowlcount;
        int q = wktcount + batcount + allrcount;
        int d = wktcount + bowlcount + batcount;
        int e = wktcount + allrcount + bowlcount;
        int x = wktcount + batcount + allrcount + bowlcount;
        int r = batcount + allrcount + bowlcount;
        int s = batcount + bowlcount;
        int t = batcount + allrcount;
        int u = allrcount + bowlcount;

        // With 11 players and minimums of 1, keepers plus batsmen reaching 9 lock both roles,
        // because the last two slots are held for an all rounder and a bowler.
        if(a == totalplayerscount - (minbowl + minalr))
        {
            batselected = true;
            wkselected = true;
        }
        if(b == totalplayerscount - (minbat + minbowl))
        {
            alrselected = true;
            wkselected = true;
        }
        if(c == totalplayerscount - (minalr + minbat))
        {
            bowlselected = true;
            wkselected = true;
        }
        // Three roles filling all but the fourth role's minimum lock those three, leaving only the
        // fourth pickable.
        if(q == totalplayerscount - minbowl)
        {
            wkselected = true;
            batselected = true;
            alrselected = true;
        }
        if(d == totalplayerscount - minalr)
        {
            wkselected = true;
            batselected = true;
            bowlselected = true;
        }
        if(e == totalplayerscount - minbat)
        {
            wkselected = true;
            alrselected = true;
            bowlselected = true;
        }
        // A full team locks every role, so only picked players stay enabled.
        if(x == totalplayerscount)
        {
            wkselected = true;
            batselected = true;
            alrselected = true;
            bowlselected = true;
        }
        if(r == totalplayerscount - minnowk)
        {
            batselected = true;
            alrselected = true;
            bowlselected = true;
        }
        if(s == totalplayerscount - (minalr + minnowk))
        {
            batselected = true;
            bowlselected = true;
        }
        if(t == totalplayerscount - (minnowk + minbowl))
        {
            batselected = true;
            alrselected = true;
        }
        if(u == totalplayerscount - (minbat + minnowk))
        {
            alrselected = true;
            bowlselected = true;
        }
        // Side flags are raised here but never lowered, so onPlayercardSelected clears them before
        // each call.
        if (team1count >= maxteam1count)
        {
            team1selected = true;
        }
        if (team2count >= maxteam2count)
        {
            team2selected = true;
        }
        // Each player is first re-enabled and then disabled for any reason that applies. Picked
        // players always stay enabled, so they can be removed.
        for(int index = 0; index < wkarray.size(); index++)
        {

            wkarray.get(index).setDisabled(false);
            if(wkselected && !wkarray.get(index).isSelect())
            {
                wkarray.get(index).setDisabled(true);
            }

            if(team1selected && wkarray.get(index).getTeamid().equalsIgnoreCase(team1id) && !wkarray.get(index).isSelect())
            {
                wkarray.get(index).setDisabled(true);
            }
            if(team2selected && wkarray.get(index).getTeamid().equalsIgnoreCase(team2id) && !wkarray.get(index).isSelect())
            {
                wkarray.get(index).setDisabled(true);
            }
            // A player costing more than what remains is disabled. With 92 spent, 8 remains, so an
            // 8.5 player is disabled and an 8.0 player is not.
            if(wkarray.get(index).getPlayercredit() > 100 - mincredit && !wkarray.get(index).isSelect())
            {
                wkarray.get(index).setDisabled(true);
            }

        }

        // Batsmen get the same four checks: role lock, either side's cap, and credit.
        for(int index = 0; index < batsmanarray.size(); index++)
        {
            batsmanarray.get(index).setDisabled(false);

            if(batselected && !batsmanarray.get(index).isSelect())
            {
                batsmanarray.get(index).setDisabled(true);
            }

            if(team1selected && batsmanarray.get(index).getTeamid().equalsIgnoreCase(team1id) && !batsmanarray.get(index).isSelect())
            {
                batsmanarray.get(index).setDisabled(true);
            }
            if(team2selected && batsmanarray.get(index).getTeamid().equalsIgnoreCase(team2id) && !batsmanarray.get(index).isSelect())
            {
                batsmanarray.get(index).setDisabled(true);
            }
            if(batsmanarray.get(index).getPlayercredit() > 100 - mincredit && !batsmanarray.get(index).isSelect())
            {
                batsmanarray.get(index).setDisabled(true);
            }
        }

        // All rounders get the same four checks.
        for(int index = 0; index < allrounderarray.size(); index++)
        {

            allrounderarray.get(index).setDisabled(false);
            if(alrselected && !allrounderarray.get(index).isSelect())
            {
                allrounderarray.get(index).setDisabled(true);
            }

            if(team1selected && allrounderarray.get(index).getTeamid().equalsIgnoreCase(team1id) && !allrounderarray.get(index).isSelect())
            {
                allrounderarray.get(index).setDisabled(true);
            }
            if(team2selected && allrounderarray.get(index).getTeamid().equalsIgnoreCase(team2id) && !allrounderarray.get(index).isSelect())
            {
                allrounderarray.get(index).setDisabled(true);
            }
            if(allrounderarray.get(index).getPlayercredit() > 100 - mincredit && !allrounderarray.get(index).isSelect())
            {
                allrounderarray.get(index).setDisabled(true);
            }
        }

        // Bowlers get the same four checks.
        for(int index = 0; index < bowlerarray.size(); index++)
        {

            bowlerarray.get(index).setDisabled(false);

            if(bowlselected && !bowlerarray.get(index).isSelect())
            {
                bowlerarray.get(index).setDisabled(true);
            }

            if(team1selected && bowlerarray.get(index).getTeamid().equalsIgnoreCase(team1id) && !bowlerarray.get(index).isSelect())
            {
                bowlerarray.get(index).setDisabled(true);
            }
            if(team2selected && bowlerarray.get(index).getTeamid().equalsIgnoreCase(team2id) && !bowlerarray.get(index).isSelect())
            {
                bowlerarray.get(index).setDisabled(true);
            }
            if(bowlerarray.get(index).getPlayercredit() > 100 - mincredit && !bowlerarray.get(index).isSelect())
            {
                bowlerarray.get(index).setDisabled(true);
            }
        }
    }

    /**
     * Tab 1 is the batsman tab, so its title becomes "BAT(n)", for example "BAT(3)".
     */
    public void updatebatcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(1);
        TeamViewHelpers.appendAndDeliver(new StringBuilder("BAT("), batcount, ")", tab);
    }
    /**
     * Tab 3 is the bowler tab.
     */
    public void updatebowlcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(3);
        TeamViewHelpers.appendAndDeliver(new StringBuilder("BOWL("), bowlcount, ")", tab);
    }
    /**
     * Tab 2 is the all rounder tab.
     */
    public void updatealrcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(2);
        TeamViewHelpers.appendAndDeliver(new StringBuilder("ALR("), allrcount, ")", tab);
    }

    /**
     * Tab 0 is the wicket keeper tab, matching the first hint set in bindData1.
     */
    public void updatewkcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(0);
        TeamViewHelpers.appendAndDeliver(new StringBuilder("WK("), wktcount, ")", tab);
    }



    /**
     * The timer is cancelled so its ticks and its deadline dialog do not run after the screen is
     * gone.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    //timer set
    public void settimer(String matchtime){

        // Starts a countdown to the given "yyyy-MM-dd HH:mm:ss" time. An empty or null time starts
        // nothing.
        if(matchtime!=null && matchtime.length() > 0) {
            Date date = new Date();

            // Both times are read in the device's default time zone, so the close time is taken as
            // local time.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting the current time and parsing it back drops the milliseconds, so the
            // difference is in whole seconds.
            String now = dateFormat.format(date);
            Date nowDate = null, matchstartdate = null;
            try {

                nowDate = dateFormat.parse(now);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                matchstartdate = dateFormat.parse(matchtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A close time already passed gives zero or less, and Android's CountDownTimer then
            // finishes at once, showing the deadline dialog.
            long millis = matchstartdate.getTime() - nowDate.getTime();

            if (!matchtime.isEmpty()) {

                // more than one day left: show days as well
                if(millis>86400000L) {

                    // Ticks once a second until the close time.
                    countDownTimer = new CountDownTimer(millis, 1000) {

                        public void onTick(long millisUntilFinished) {

                            // Each unit is shown after subtracting the larger units. 2 days, 3
                            // hours, 4 minutes and 5 seconds shows "02d 03h 04m 05s".
                            matchstarttime.setText(String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                                    ),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                    ),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    )));

                        }

                        // At zero the label resets, and the dialog sends the user back to the main
                        // screen.
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                showDeadlineDialog(CloneTeamActivity.this);
                            } catch (Exception ignored) {
                            }
                        }
                    }.start();
                }else{
                    // Under a day, the days part is zero and is not shown.
                    countDownTimer = new CountDownTimer(millis, 1000) {

                        public void onTick(long millisUntilFinished) {

                            // 3,723,000 ms, which is 1 hour, 2 minutes and 3 seconds, shows "01h
                            // 02m 03s".
                            matchstarttime.setText(String.format("%02dh %02dm %02ds",

                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
                                    ),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                                    ),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                    )));

                        }

                        // Same deadline handling as the longer countdown.
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                showDeadlineDialog(CloneTeamActivity.this);
                            } catch (Exception ignored) {
                            }
                        }
                    }.start();
                }
            } else {
                matchstarttime.setText("");
            }
        }

    }


    /**
     * Updates one indicator from the new pick total. An add fills slot n, and a removal to n
     * clears slot n+1, so a count of 10 after a removal clears slot 11. Values outside 1 to 11, or
     * 0 to 10 for removals, change nothing.
     */
    public void switch_button(boolean state, int player)
    {
        int sel = R.drawable.selected;
        int un = R.drawable.unselected;
        if(state)
        {
            if (player == 1)
            {
                button1.setImageResource(sel);
            }
            else if (player == 2)
            {
                button2.setImageResource(sel);
            }
            else if (player == 3)
            {
                button3.setImageResource(sel);
            }
            else if (player == 4)
            {
                button4.setImageResource(sel);
            }
            else if (player == 5)
            {
                button5.setImageResource(sel);
            }
            else if (player == 6)
            {
                button6.setImageResource(sel);
            }
            else if (player == 7)
            {
                button7.setImageResource(sel);
            }
            else if (player == 8)
            {
                button8.setImageResource(sel);
            }
            else if (player == 9)
            {
                button9.setImageResource(sel);
            }
            else if (player == 10)
            {
                button10.setImageResource(sel);
            }
            else if (player == 11)
            {
                button11.setImageResource(sel);
            }
        }
        else
        {
            if (player == 0)
            {
                button1.setImageResource(un);
            }
            else if (player == 1)
            {
                button2.setImageResource(un);
            }
            else if (player == 2)
            {
                button3.setImageResource(un);
            }
            else if (player == 3)
            {
                button4.setImageResource(un);
            }
            else if (player == 4)
            {
                button5.setImageResource(un);
            }
            else if (player == 5)
            {
                button6.setImageResource(un);
            }
            else if (player == 6)
            {
                button7.setImageResource(un);
            }
            else if (player == 7)
            {
                button8.setImageResource(un);
            }
            else if (player == 8)
            {
                button9.setImageResource(un);
            }
            else if (player == 9)
            {
                button10.setImageResource(un);
            }
            else if (player == 10)
            {
                button11.setImageResource(un);
            }
        }

    }

    /**
     * Sorts the role list last sorted by team, flipping the direction each time: descending first,
     * then ascending after a descending teams sort. The compare methods record the new state as
     * they run.
     */
    public void teamssortmethod(){
        ProgressDialogHandler.showBusyScreen(CloneTeamActivity.this);

        // toggle to ascending only when the list is currently sorted by teams descending
        if(sorted && sortedparameter.equalsIgnoreCase("TEAMS") && sortedtype.equalsIgnoreCase("DSC")){
            if(sortedplayertype.equalsIgnoreCase("BAT")){
                sortbatteamsasc();
            }else if(sortedplayertype.equalsIgnoreCase("WK")){
                sortwkteamsasc();
            }else if(sortedplayertype.equalsIgnoreCase("ALR")){
                sortalrteamsasc();
            }else if(sortedplayertype.equalsIgnoreCase("BOWL")){
                sortbowlteamsasc();
            }
        }else{
            if(sortedplayertype.equalsIgnoreCase("BAT")){
                sortbatteamsdsc();
            }else if(sortedplayertype.equalsIgnoreCase("WK")){
                sortwkteamsdsc();
            }else if(sortedplayertype.equalsIgnoreCase("ALR")){
                sortalrteamsdsc();
            }else if(sortedplayertype.equalsIgnoreCase("BOWL")){
                sortbowlteamsdsc();
            }
        }

        // The busy screen closes right after the sort call returns.
        ProgressDialogHandler.hideBusyScreen();
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(CloneTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }

    // Sort modes of CloneTeamPlayerComparator (TeamViewHelpers), as the sort buttons of this screen pick them.
    public static int comparePlayersBySortMode0(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBatPlayersAsc(a, b); }
    public static int comparePlayersBySortMode1(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareWkTeamsDsc(a, b); }
    public static int comparePlayersBySortMode2(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareWkCreditsAsc(a, b); }
    public static int comparePlayersBySortMode3(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBowlTeamsAsc(a, b); }
    public static int comparePlayersBySortMode4(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareAlrCreditsAsc(a, b); }
    public static int comparePlayersBySortMode5(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBowlTeamsDsc(a, b); }
    public static int comparePlayersBySortMode6(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBatTeamsDsc(a, b); }
    public static int comparePlayersBySortMode7(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareAlrPlayersDsc(a, b); }
    public static int comparePlayersBySortMode8(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareWkTeamsAsc(a, b); }
    /**
     * Mode 9 is the batsman credit sort that sortbatcreditsasc asks for.
     */
    public static int comparePlayersBySortMode9(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBatCreditsAsc(a, b); }
    public static int comparePlayersBySortMode10(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBowlCreditsAsc(a, b); }
    public static int comparePlayersBySortMode11(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBowlCreditsDsc(a, b); }
    public static int comparePlayersBySortMode12(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareAlrTeamsDsc(a, b); }
    public static int comparePlayersBySortMode13(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareAlrCreditsDsc(a, b); }
    public static int comparePlayersBySortMode14(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareWkCreditsDsc(a, b); }
    public static int comparePlayersBySortMode15(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareWkPlayersAsc(a, b); }
    public static int comparePlayersBySortMode16(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareWkPlayersDsc(a, b); }
    public static int comparePlayersBySortMode17(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBatTeamsAsc(a, b); }
    public static int comparePlayersBySortMode18(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBatPlayersDsc(a, b); }
    public static int comparePlayersBySortMode19(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBowlPlayersAsc(a, b); }
    public static int comparePlayersBySortMode20(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBatCreditsDsc(a, b); }
    public static int comparePlayersBySortMode21(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareAlrPlayersAsc(a, b); }
    public static int comparePlayersBySortMode22(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareAlrTeamsAsc(a, b); }
    /**
     * Mode 23, the highest number used here, is the bowler name sort in reverse.
     */
    public static int comparePlayersBySortMode23(CloneTeamActivity owner, Fantasyteamplayer a, Fantasyteamplayer b) { return owner.compareBowlPlayersDsc(a, b); }
}
