/*
 * Lets the user edit a copy of an existing seven-player kabaddi fantasy team, with defenders,
 * all-rounders and raiders. onCreate reads the match, team and contest ids from the launching
 * intent, then getplayers fetches the player list and match details. bindData1 sorts the players
 * into three role lists, tallies the players already marked as selected, starts the deadline
 * countdown and hands the role lists to a tabbed pager. Each later card tap reaches
 * onPlayercardSelected or onClickedcardView through the Communication interface. These apply the
 * caps of 7 players, 5 per side and 100 credits, and role limits of 4 defenders, 2 all-rounders
 * and 3 raiders, keeping the counters, header labels, seven slot indicators and the per-player
 * disabled flags (set by updateui) in step.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.app.FragmentManager;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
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
import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;

import androidx.core.content.ContextCompat;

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
 * The Communication callbacks are how the pager's player cards report taps back to this activity,
 * which owns all the selection counters.
 */
public class KabaddiCloneTeamActivity extends AppCompatActivity implements Communication {

    /**
     * Header and hint labels, found in onCreate and rewritten as the selection changes.
     */
    private TextView totalteamcount,remainingcredittv,matchstarttime,matchnameview,teamonename,
            teamtwoname,teamonecount,teamtwocount,select_player_text;
    private UserSharedPreferences userSharedPreferences;
    private RelativeLayout rl;
    private ImageView team1flag,team2flag,button1,button2,button3,button4,button5,button6,button7;
    /**
     * generalarray holds every player returned by the server; the three role lists hold the same
     * objects split by player type. The role lists are also passed to the pager adapter, so any
     * change to a player's select or disabled flag is visible to both.
     */
    private ArrayList<Fantasyteamplayer> defsmanarray,allrounderarray,generalarray,raiderarray;
    /**
     * selectedplayers1 is rebuilt from scratch by the preview button on each tap and then passed
     * to the preview dialog.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers=null;private ArrayList<Fantasyteamplayer> selectedplayers1=null;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Running counts of currently selected players per role and in total. They start from the
     * server's preselected players and change by exactly one on each accepted add or remove.
     */
    private int defcount=0,raidcount=0,allrcount=0,teamcount=0;
    /**
     * mincredit is the sum of credits of the selected players and must stay at or below 100.
     * remainingcredit is written only when an add is turned away for lack of credit.
     */
    private double mincredit=0,remainingcredit = 0;
    /**
     * Side ids from the match details. A player's team id is matched against them
     * case-insensitively to decide which side count changes.
     */
    private String team1id="",team2id="";
    /**
     * Number of selected players from each side; updateui locks a side's unselected players once
     * its count passes 4.
     */
    private int team1count=0,team2count=0;
    private Button previewteam;
    private Matchdetail matchdetailarray;
    private KabaddiApiClient playersapi;
    /**
     * matchid, teamid, leagueid and contestcode come from the intent; leagueid keeps "" and
     * contestcode stays null when the extra is absent. matchname and matchtime are filled from the
     * server response.
     */
    private String matchid,matchname,matchtime,leagueid="",teamid="",contestcode;
    private LinearLayout act_back;
    /**
     * Held so onDestroy can cancel the countdown started by settimer.
     */
    private CountDownTimer countDownTimer;

    /**
     * Lock flags recomputed by updateui. When true, unselected players of that role or side get
     * disabled. onPlayercardSelected resets all five before each tap.
     */
    Boolean allrselected = false, defselected = false, raidselected = false,
            team1selected = false,team2selected = false;


    /**
     * Called once the server reply arrives. It fills the role lists, restores the counters from
     * players already marked as selected, updates the header, starts the countdown and only then
     * builds the pager, so the fragments receive fully populated lists.
     */
    private void bindData1(GetPlayers getPlayers) {

        // Appends rather than replaces, like the role lists below, so a second call would
        // duplicate every player.
        generalarray.addAll(getPlayers.getFantasyteamplayers());
        int playerCount= generalarray.size();
        // Team ids must be set before the loop below, because the side counts compare each
        // player's team id against them.
        matchdetailarray=getPlayers.getMatchdetail();
        team1id=matchdetailarray.getTeam1id();
        team2id=matchdetailarray.getTeam2id();

        matchname=matchdetailarray.getMatchname();

        matchnameview.setText(matchname);
        // Null short names or flag URLs leave the default label text, or hide the flag image,
        // instead of showing "null".
        if(matchdetailarray.getTeam1shortname()!=null) {
            teamonename.setText(matchdetailarray.getTeam1shortname()+" ");
        }
        if(matchdetailarray.getTeam2shortname()!=null) {
            teamtwoname.setText(" "+matchdetailarray.getTeam2shortname());
        }
        if(matchdetailarray.getTeam1flagurl()!=null) {
            // Glide is skipped while the activity is finishing, since loading into a closing
            // activity's context can fail.
            if(!isFinishing())
                com.bumptech.glide.Glide.with(this).load(matchdetailarray.getTeam1flagurl()).into(team1flag);
        }else{
            team1flag.setVisibility(View.INVISIBLE);
        }
        if(matchdetailarray.getTeam2flagurl()!=null){

            if(!isFinishing())
                com.bumptech.glide.Glide.with(this).load(matchdetailarray.getTeam2flagurl()).into(team2flag);

        }else{
            team2flag.setVisibility(View.INVISIBLE);
        }

        // The close time must be in the "yyyy-MM-dd HH:mm:ss" pattern that settimer parses.
        matchtime=matchdetailarray.getFantasyclosetime();
        settimer(matchtime);

        // Each player is sorted into its role list. Those already selected add one to their role
        // count, to teamcount and to their side count, and add their credit to mincredit. For
        // example, 4 selected defenders, 1 all-rounder and 2 raiders give teamcount 7.
        for(int i=0;i<playerCount;i++) {

            // Player types are compared case-insensitively. A player whose type is none of DEF,
            // RAID or ALR stays only in generalarray and is never shown or counted.
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                defsmanarray.add(generalarray.get(i));

                if(generalarray.get(i).isSelect()){
                    defcount++;
                    teamcount++;
                    mincredit+=generalarray.get(i).getPlayercredit();

                    // A selected player whose team id matches neither side still counts toward
                    // teamcount and mincredit but toward neither side count.
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    }else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }

                }

            }

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("RAID")) {
                raiderarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect()){
                    raidcount++;
                    teamcount++;
                    mincredit+=generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    }else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }


            }

            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                allrounderarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect()){
                    allrcount++;
                    teamcount++;
                    mincredit+=generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    }else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }

            }
        }


        teamonecount.setText(team1count+"");
        teamtwocount.setText(team2count+"");

        // At load time the credit label shows the credits used out of 100, for example "88.5/100".
        remainingcredittv.setText(mincredit+"/100");

        totalteamcount.setText(teamcount+"/7");


        // Tab titles show the restored role counts, such as "DEF(4)".
        updatealrcount();
        updatedefcount();
        updateraidcount();

        // The adapter gets the three role lists plus match and contest context, and the "clone"
        // mode string tells it which flow the pages belong to. The tab count sets the number of
        // pages, so the layout's tabs must already exist.
        KabaddiFragmentPlayerPager tabpageradapter = new KabaddiFragmentPlayerPager (defsmanarray,allrounderarray,
                raiderarray,getSupportFragmentManager(),
                tabLayout.getTabCount(),matchid,leagueid,team1id,team2id,matchname,contestcode,matchtime,"clone");
        viewPager.setAdapter(tabpageradapter);
        // A limit of 4 is above the three role pages, so every page stays alive and keeps its
        // state while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        // Swiping the pager moves the tab indicator; the listener below does the reverse for tab
        // taps.
        viewPager.setOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // setTab updates the hint text for the chosen role.
                setTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

            }
        });
        // Closes the busy screen shown by getplayers before the lock flags are applied.
        ProgressDialogHandler.hideBusyScreen();

        // Disables players that the restored selection already rules out, for example every
        // unselected defender when 4 are already picked.
        updateui();

    }

    /**
     * Asynchronous load of the team being edited. The busy screen opens here and is hidden on
     * success, on an unusable reply and on failure. On an empty reply or failure the lists stay
     * empty and nothing else is shown.
     */
    private void getplayers(String match_id,String unique_id,String teamid) {

        ProgressDialogHandler.showBusyScreen(this);
        // The endpoint base URL is looked up in user preferences under a named key, not
        // hard-coded.
        playersapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("getplayerstocreateteam"));
        // Sends the login token as a Bearer header, along with the match id, the user's unique id,
        // the id of the team to copy and the app version.
        Call<GetPlayers> call = playersapi.kabaddigetteamtoedit("application/json", "Bearer " + userSharedPreferences.getLogintoken(), match_id, unique_id,teamid, Constants.appversion);

        if (call != null) {
            call.enqueue(new Callback<GetPlayers>() {
                @Override
                public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {

                    // Only a non-null body with a non-empty status is bound. Anything else just
                    // closes the busy screen.
                    if (response.body() != null && response.body().getStatus().length()>0) {

                        bindData1(response.body());

                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<GetPlayers> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }


    }

    /**
     * Starts a one-second countdown to the fantasy close time. When it ends, it shows the deadline
     * dialog that sends the user back to the main screen. A null or empty close time starts no
     * timer and leaves the label unchanged.
     */
    private void settimer(String endtime) {

        if (endtime != null && !endtime.isEmpty()) {

            Date d = new Date();
            // The default locale and time zone are used both to format now and to parse the server
            // time, so the close time is read as device-local time.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting now and parsing it back drops the milliseconds, so both times are whole
            // seconds and their difference is a multiple of 1000 ms.
            String currentDateTime = df.format(d);
            Date cu = null;
            try {
                cu = df.parse(currentDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            Date end = null;
            try {
                end = df.parse(endtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Milliseconds until close. If this is zero or negative, CountDownTimer calls onFinish
            // right after start, so the deadline dialog appears at once.
            long timeleft = end.getTime() - cu.getTime();

            if (!endtime.isEmpty()) {

                // 86400000 ms is 24 × 60 × 60 × 1000, one day. Longer waits show a day field;
                // shorter ones show only hours, minutes and seconds.
                if (timeleft > 86400000L) {

                    countDownTimer = new CountDownTimer(timeleft, 1000) { // adjust the milli seconds here

                        public void onTick(long millisUntilFinished) {

                            // Each field is the whole unit minus what the larger unit already
                            // covers. For 90061000 ms: 1 day, 25 h − 24 = 1, 1501 min − 1500 = 1,
                            // 90061 s − 90060 = 1, giving "01d 01h 01m 01s".
                            String text = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.MILLISECONDS.toDays(millisUntilFinished) * 24,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60);


                            matchstarttime.setText(text);
                        }

                        // At the deadline the label is zeroed and the blocking dialog is shown.
                        // Any exception, for example from a window that has already gone, is
                        // swallowed so the timer callback cannot crash the app.
                        public void onFinish() {

                            try {

                                matchstarttime.setText("00:00:00");

                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");

                            } catch (Exception e) {

                            }

                        }
                    }.start();

                } else {

                    countDownTimer = new CountDownTimer(timeleft, 1000) { // adjust the milli seconds here

                        public void onTick(long millisUntilFinished) {

                            // Same subtraction scheme without days. For 3723000 ms: 1 h, 62 − 60 =
                            // 2 min, 3723 − 3720 = 3 s, giving "01h 02m 03s".
                            String text = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.MILLISECONDS.toDays(millisUntilFinished) * 24,
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60,
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60);

                            matchstarttime.setText(text);
                        }

                        public void onFinish() {
                            try{

                                matchstarttime.setText("00:00:00");

                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");


                            }
                            catch (Exception e){

                            }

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

    /**
     * Shows a titleless info dialog whose only action sends the user to the main screen's fantasy
     * tab and closes this activity.
     */
    private void infodialog1(String infotrxt) {
        final Dialog infodialog=new Dialog(this);
        infodialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infodialog.setCanceledOnTouchOutside(true);
        // With cancelable false, the back key does not dismiss the dialog, so the button is the
        // way out.
        infodialog.setCancelable(false);
        infodialog.setContentView(R.layout.infodialogue);
        TextView info=infodialog.findViewById(R.id.info);
        info.setText(infotrxt);


        Button gotit =infodialog.findViewById(R.id.gotit);


        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(KabaddiCloneTeamActivity.this,MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                // NEW_TASK with CLEAR_TASK empties the back stack, so back from the main screen
                // cannot return to this expired team editor.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if (!isFinishing())
                    infodialog.dismiss();
            }
        });

        // Showing a dialog for an activity that is already finishing can throw a bad window token
        // error, so it is skipped then.
        if (!isFinishing())
            infodialog.show();
    }

    /**
     * Shows a short message pinned to the top of the screen instead of the bottom, tinted with the
     * pending colour and closed by a tap.
     */
    private void setSnackBar(View v, String text){
        // A duration of -1 is Snackbar.LENGTH_SHORT.
        Snackbar sbr = Snackbar.make(v,text,-1);
        sbr.show();

        View sbrView = sbr.getView();
        TextView sbrtext = sbrView.findViewById(com.google.android.material.R.id.snackbar_text);
        // The cast assumes the snackbar view sits in a FrameLayout-style parent. Changing its
        // gravity to TOP is what moves it to the top.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)sbrView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbrView.setLayoutParams(params);
        sbrView.setBackgroundColor(ContextCompat.getColor(this,R.color.pending_color));
        sbrtext.setGravity(Gravity.CENTER_HORIZONTAL);
        sbrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sbr.dismiss();
            }
        });

    }


    /**
     * Static accessors that return the activity's own list references, not copies, so callers that
     * change them change this activity's state.
     */
    public static ArrayList getDefsmanarray(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.defsmanarray;
    }
    public static ArrayList getAllrounderarray(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.allrounderarray;
    }

    public static ArrayList getRaiderarray(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.raiderarray;
    }

    /**
     * Holds the picks collected by the preview button; it is null until that button is first
     * pressed.
     */
    public static ArrayList getSelectedplayers1(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.selectedplayers1;
    }
    public static void setSelectedplayers1(KabaddiCloneTeamActivity createKabaddiTeamActivity, ArrayList<Fantasyteamplayer> selectedplayers2){

        createKabaddiTeamActivity.selectedplayers1 = selectedplayers2;
    }
    /**
     * Returns the first side's id given to the preview dialog.
     */
    public static String getTeam1id5(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.team1id;
    }

    public static String getTeam2id(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.team2id;
    }

    /**
     * Exposes the countdown label so other classes can read or update the remaining-time text.
     */
    public static TextView getMatchstarttime(KabaddiCloneTeamActivity createKabaddiTeamActivity){

        return createKabaddiTeamActivity.matchstarttime;
    }

    public static ViewPager getViewPager(KabaddiCloneTeamActivity clonekabaddicreateteamactivity){

        return clonekabaddicreateteamactivity.viewPager;
    }


    /**
     * Explains why a card tap cannot be accepted. It shows at most one snackbar and changes no
     * counters; it only rewrites the role lock flags, which updateui recomputes later.
     */
    @Override
    public void onClickedcardView(Fantasyteamplayer fantasyteamplayer,int position) {

        // Role caps as used everywhere: 4 defenders, 2 all-rounders, 3 raiders.
        defselected = defcount > 3;
        allrselected = allrcount > 1;
        raidselected = raidcount > 2;

        // Pair totals used to spot when the last open slot must go to the third role. For example,
        // 4 defenders and 2 all-rounders make 6, leaving the seventh slot for a raider.
        int defAllrCount = defcount + allrcount;
        int defRaidCount = defcount + raidcount;
        int allrRaidCount = allrcount + raidcount;

        // Checks run in a fixed order, so only the first that applies is reported: team full, then
        // side cap, then credit, then role combinations, then single-role caps.
        if(teamcount>6) {

            setSnackBar(rl,"Max 7 Players can be selected");

        }
        else if((fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)&&team1count>4)||
                (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id) && team2count > 4)){
            setSnackBar(rl,"Max 5 Players can be selected per team");
        }
        else if((fantasyteamplayer.getPlayercredit() + mincredit>100.0)){

            setSnackBar(rl,"No enough credit to select this player");
        }
        else if((defAllrCount == 6)) {

            if((fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")&&defcount>3)){
                setSnackBar(rl,"You have already selected 4 Defenders");

            }else if((fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")&&allrcount>1)){
                setSnackBar(rl,"You have already selected 2 All Rounders");
            }
            else if(raidcount<1){
                setSnackBar(rl,"Minimum 1 Raider should be selected");
            }

        }

        else if((defRaidCount == 6)){

            if((fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")&&defcount>3)){
                setSnackBar(rl,"You have already selected 4 Defenders");

            }else if((fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID")&&raidcount>2)){
                setSnackBar(rl,"You have already selected 3 Raiders");
            }
            else if(allrcount<1){
                setSnackBar(rl,"Minimum 1 All Rounder should be selected");
            }

        }

        else if((allrRaidCount == 5)){

            if((fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")&&allrcount>1)){
                setSnackBar(rl,"You have already selected 2 All Rounders");

            }else if((fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID")&&raidcount>2)){
                setSnackBar(rl,"You have already selected 3 Raiders");
            }
            else if(defcount<2){
                setSnackBar(rl,"Minimum 3 Defenders should be selected");
            }

        }

        else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")){


            if(defcount>3)
            {
                setSnackBar(rl,"You have already selected 4 Defenders");
            }


        }
        else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("ALR")){

            if(allrcount>1)
            {
                setSnackBar(rl,"You have already selected 2 All Rounders");
            }


        }

        else if(fantasyteamplayer.getPlayertype().equalsIgnoreCase("RAID")){

            if(raidcount>2)
            {
                setSnackBar(rl,"You have already selected 3 Raiders");
            }
        }
    }

    /**
     * Applies one card toggle. On entry, the player's isSelect() is the state the user asked for:
     * true means add, false means remove. Each accepted add or remove updates the role count,
     * teamcount, mincredit, side count, tab title, slot indicator and labels together. A rejected
     * add sets the player back to unselected and shows the reason. It always returns true.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer fantasyteamplayer,int position) {

        try {
            boolean teampossible = false;
            String message ="";

            // The lock flags are cleared so that updateui, at the end, rebuilds them from the new
            // counts only.
            allrselected = false;
            defselected = false;
            raidselected = false;
            team1selected = false;
            team2selected = false;

            // a player's team may take one more pick only while it has fewer than 5; deselecting is always allowed
            if(fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {

                // An add is allowed only while the side has fewer than 5; a removal always passes.
                // A player whose team id matches neither side leaves this false, so the tap is
                // refused with the per-team message.
                if (!fantasyteamplayer.isSelect() || team1count<5) {
                    teampossible = true;
                }
            }

            else if(fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {

                if (!fantasyteamplayer.isSelect() || team2count<5) {
                    teampossible = true;
                }
            }
            // Below 7 players both adds and removes are handled here; at 7 the else branch further
            // down refuses adds.
            if(teamcount<7) {
                if (teampossible) {
                    // The DEF, RAID and ALR branches follow the same pattern with caps of 4, 3 and
                    // 2.
                    if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")) {

                        // Under the cap, both adding and removing are possible; at the cap only
                        // removal can succeed.
                        if (defcount < 4) {

                            // Writes the tapped object back at the given index, so the position
                            // must be the player's index within the defender list.
                            defsmanarray.set(position, fantasyteamplayer);

                            if (fantasyteamplayer.isSelect()) {

                                // Credit is added first and checked after. If the total goes over
                                // 100 it is subtracted again, so mincredit ends unchanged on a
                                // rejected add.
                                mincredit += fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100.0) {
                                    defcount++;
                                    teamcount++;
                                    updatedefcount();
                                    // Called after the increment, so switch_button lights the slot
                                    // for the new total; going from 2 to 3 players lights the
                                    // third indicator.
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText("" + (100.0 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }

                                    // Confirms the selection on the model object that the pager's
                                    // card reads.
                                    fantasyteamplayer.setSelect(true);

                                } else {
                                    // Rejected add, for example with 92.5 used and a 9-credit
                                    // player: 101.5 is over 100, so mincredit returns to 92.5 and
                                    // the message reads "Remaining Credit7.5".
                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredit = 100.0 - mincredit;
                                    message = "Remaining Credit";
                                    message += remainingcredit;
                                    fantasyteamplayer.setSelect(false);
                                }
                            } else {

                                // The count guard keeps a stray deselect from driving the role
                                // count below zero.
                                if (defcount != 0) {
                                    defcount--;
                                    teamcount--;
                                    updatedefcount();
                                    // Called after the decrement, so switch_button clears the slot
                                    // just vacated; going from 3 to 2 clears the third indicator.
                                    switch_button(false, teamcount);

                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100.0 - mincredit));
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
                            // At the role cap an add is refused with the role's limit message and
                            // the card is set back to unselected.
                            if (fantasyteamplayer.isSelect()) {
                                message = "Maximum 4 Defenders are allowed ";
                                fantasyteamplayer.setSelect(false);
                            } else {
                                // A removal at the cap needs no zero guard, since the count is at
                                // its maximum here.
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                switch_button(false, teamcount);

                                mincredit -= fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100.0 - mincredit));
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

                        // Raiders: cap of 3, same add and remove steps as defenders.
                        if (raidcount < 3) {
                            if (fantasyteamplayer.isSelect()) {

                                mincredit += fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100.0) {
                                    raidcount++;
                                    teamcount++;
                                    updateraidcount();
                                    switch_button(true, teamcount);

                                    remainingcredittv.setText("" + (100.0 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(true);

                                } else {
                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredit = 100.0 - mincredit;
                                    message = "Remaining Credit";
                                    message += remainingcredit;
                                    fantasyteamplayer.setSelect(false);
                                }
                            } else {

                                if (raidcount != 0) {
                                    raidcount--;
                                    teamcount--;
                                    updateraidcount();
                                    switch_button(false, teamcount);

                                    mincredit -= fantasyteamplayer.getPlayercredit();

                                    remainingcredittv.setText("" + (100.0 - mincredit));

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
                                message = "Maximum 3 raiders are allowed ";
                                fantasyteamplayer.setSelect(false);
                            } else {
                                raidcount--;
                                teamcount--;
                                updateraidcount();
                                switch_button(false, teamcount);

                                mincredit -= fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100.0 - mincredit));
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

                        // All-rounders: cap of 2, same add and remove steps as defenders.
                        if (allrcount < 2) {

                            // As with defenders, the position must index the all-rounder list.
                            allrounderarray.set(position, fantasyteamplayer);


                            if (fantasyteamplayer.isSelect()) {

                                mincredit += fantasyteamplayer.getPlayercredit();


                                if (mincredit <= 100.0) {
                                    allrcount++;
                                    teamcount++;
                                    updatealrcount();
                                    switch_button(true, teamcount);

                                    remainingcredittv.setText("" + (100.0 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }

                                } else {
                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredit = 100.0 - mincredit;
                                    message = "Remaining Credit";
                                    message += remainingcredit;
                                    fantasyteamplayer.setSelect(false);
                                }

                            } else {

                                if (allrcount != 0) {
                                    allrcount--;
                                    teamcount--;
                                    updatealrcount();
                                    switch_button(false, teamcount);

                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100.0 - mincredit));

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
                                message = "Maximum 2 allrounders are allowed ";
                                fantasyteamplayer.setSelect(false);
                            } else {
                                allrcount--;
                                teamcount--;
                                updatealrcount();
                                switch_button(false, teamcount);

                                mincredit -= fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100.0 - mincredit));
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
                    // Reached when the player's side already has 5 picks, or the player matches
                    // neither side id.
                    message = "Maximum 5 players are allowed from one team";
                    fantasyteamplayer.setSelect(false);
                }
            } else {
                // With 7 players any add is refused outright, before role or credit checks.
                if(fantasyteamplayer.isSelect()){
                    message = "Max 7 players are allowed";
                    fantasyteamplayer.setSelect(false);
                }
                else if (teampossible) {
                    if (fantasyteamplayer.getPlayertype().equalsIgnoreCase("DEF")) {

                        if (defcount < 4) {

                            defsmanarray.set(position, fantasyteamplayer);

                            if (fantasyteamplayer.isSelect()) {

                                mincredit += fantasyteamplayer.getPlayercredit();

                                if (mincredit <= 100.0) {
                                    defcount++;
                                    teamcount++;
                                    updatedefcount();
                                    switch_button(true, teamcount);

                                    remainingcredittv.setText("" + (100.0 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(true);

                                } else {
                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredit = 100.0 - mincredit;
                                    message = "Remaining Credit ";
                                    message += remainingcredit;
                                    fantasyteamplayer.setSelect(false);
                                }
                            } else {

                                if (defcount != 0) {
                                    defcount--;
                                    teamcount--;
                                    updatedefcount();
                                    switch_button(false, teamcount);

                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText("" + (100.0 - mincredit));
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
                                message = "Maximum 4 Defenders are allowed ";
                                fantasyteamplayer.setSelect(false);
                            } else {
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                switch_button(false, teamcount);

                                mincredit -= fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100.0 - mincredit));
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

                                mincredit += fantasyteamplayer.getPlayercredit();


                                if (mincredit <= 100.0) {
                                    raidcount++;
                                    teamcount++;
                                    updateraidcount();
                                    switch_button(true, teamcount);

                                    remainingcredittv.setText(mincredit + "/100");
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }
                                    fantasyteamplayer.setSelect(true);

                                } else {
                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredit = 100.0 - mincredit;
                                    message = "Remaining Credit";
                                    message += remainingcredit;
                                    fantasyteamplayer.setSelect(false);
                                }
                            } else {

                                if (raidcount != 0) {
                                    raidcount--;
                                    teamcount--;
                                    updateraidcount();
                                    switch_button(false, teamcount);

                                    mincredit -= fantasyteamplayer.getPlayercredit();

                                    remainingcredittv.setText("" + (100.0 - mincredit));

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
                                message = "Maximum 3 raiders are allowed ";
                                fantasyteamplayer.setSelect(false);
                            } else {
                                raidcount--;
                                teamcount--;
                                updateraidcount();
                                switch_button(false, teamcount);

                                mincredit -= fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100.0 - mincredit));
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

                            if (fantasyteamplayer.isSelect()) {

                                mincredit += fantasyteamplayer.getPlayercredit();


                                if (mincredit <= 100.0) {
                                    allrcount++;
                                    teamcount++;
                                    updatealrcount();
                                    switch_button(true, teamcount);

                                    remainingcredittv.setText("" + (100.0 - mincredit));
                                    if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (fantasyteamplayer.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }

                                } else {
                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredit = 100.0 - mincredit;
                                    message = "Remaining Credit";
                                    message += remainingcredit;
                                    fantasyteamplayer.setSelect(false);
                                }

                            } else {

                                if (allrcount != 0) {
                                    allrcount--;
                                    teamcount--;
                                    updatealrcount();
                                    switch_button(false, teamcount);

                                    mincredit -= fantasyteamplayer.getPlayercredit();
                                    remainingcredittv.setText(mincredit + "/100");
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
                                message = "Maximum 2 allrounders are allowed ";
                                fantasyteamplayer.setSelect(false);
                            } else {
                                allrcount--;
                                teamcount--;
                                updatealrcount();
                                switch_button(false, teamcount);

                                mincredit -= fantasyteamplayer.getPlayercredit();
                                remainingcredittv.setText("" + (100.0 - mincredit));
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

                }
                else{
                    message = "Maximum 5 players are allowed from one team";
                    fantasyteamplayer.setSelect(false);
                }
            }

            // At most one message is shown per tap; an empty message means the change was
            // accepted.
            if(!message.isEmpty()) {
                setSnackBar(rl, message);
            }

            // Recomputes every player's disabled flag from the new counts and credit, so the cards
            // reflect the new limits.
            updateui();
        } catch (Exception e) {

        }



        // Runs even if the block above threw, so the total label always shows the current
        // teamcount.
        totalteamcount.setText(teamcount+"/7");

        // The result is always true, whether the tap was accepted or refused; refusal shows up
        // only in the player's select flag and the snackbar.
        return true;
    }

    /**
     * Tab positions 0, 1 and 2 are assumed to be DEF, ALR and RAID, matching the order of the
     * pager pages and the hint text in setTab.
     */
    private void updatedefcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(0);
        tabItem.setText("DEF("+defcount+")");
    }
    private void updatealrcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(1);
        tabItem.setText("ALR("+allrcount+")");
    }
    private void updateraidcount() {
        com.google.android.material.tabs.TabLayout.Tab tabItem = tabLayout.getTabAt(2);
        tabItem.setText("RAID("+raidcount+")");
    }

    /**
     * Draws the seven slot indicators. On add, i is the new total (1–7) and that slot is lit. On
     * remove, i is the new total (0–6) and slot i + 1 is cleared. Any other value changes nothing.
     */
    private void switch_button(boolean type,int i){

        if(type){
            if(i==1) {
                button1.setImageResource(R.drawable.selected);
            }else if(i==2){
                button2.setImageResource(R.drawable.selected);

            }else if(i==3){
                button3.setImageResource(R.drawable.selected);

            }else if(i==4){
                button4.setImageResource(R.drawable.selected);

            }else if(i==5){
                button5.setImageResource(R.drawable.selected);

            }else if(i==6){
                button6.setImageResource(R.drawable.selected);

            }else if(i==7){
                button7.setImageResource(R.drawable.selected);

            }
        }else{
            if(i==0) {
                button1.setImageResource(R.drawable.unselected);
            }else if(i==1){
                button2.setImageResource(R.drawable.unselected);

            }else if(i==2){
                button3.setImageResource(R.drawable.unselected);

            }else if(i==3){
                button4.setImageResource(R.drawable.unselected);

            }else if(i==4){
                button5.setImageResource(R.drawable.unselected);

            }else if(i==5){
                button6.setImageResource(R.drawable.unselected);

            }else if(i==6){
                button7.setImageResource(R.drawable.unselected);

            }

        }

    }

    /**
     * Shows the pick range for the tab's role. Any position other than 1 or 2 falls through to the
     * defender text.
     */
    private void setTab(int position) {

            switch (position) {

                case 0 :
                default :
                    select_player_text.setText("Select 1 - 4 Defenders");
                    break;

                case 1 :
                    select_player_text.setText("Select 1 - 2 All-Rounders");
                    break;

                case 2 :
                    select_player_text.setText("Select 1 - 3 Raiders");
                    break;

            }

    }

    /**
     * Marks all seven slot indicators filled at start-up, before the server reply. bindData1 does
     * not redraw them, so they change only when switch_button runs on a later toggle.
     */
    private void cloneinitselectview(){
        button1.setImageResource(R.drawable.selected);
        button2.setImageResource(R.drawable.selected);
        button3.setImageResource(R.drawable.selected);
        button4.setImageResource(R.drawable.selected);
        button5.setImageResource(R.drawable.selected);
        button6.setImageResource(R.drawable.selected);
        button7.setImageResource(R.drawable.selected);

    }

    /**
     * Every menu item, not just the home arrow, is treated as back navigation before the default
     * handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        //On BACK press
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets up the screen, reads the intent, starts the player request and wires the preview
     * button. All data-driven work waits for bindData1 when the reply arrives.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView, so the inflated views use it.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_kabaddi_create_team);

        // The lists must exist before getplayers starts, because bindData1 appends to them.
        defsmanarray=new ArrayList<>();
        raiderarray=new ArrayList<>();
        allrounderarray=new ArrayList<>();
        generalarray=new ArrayList<>();
        matchdetailarray=new Matchdetail();

        act_back = findViewById(R.id.act_back);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // The intent must carry "matchid" and "teamid"; leagueid and contestcode are optional.
        Intent intent=getIntent();

        teamid =  intent.getStringExtra("teamid");

        if(intent.getStringExtra("leagueid")!=null){
            leagueid = intent.getStringExtra("leagueid");
        }
        if(intent.getStringExtra("contestcode")!=null){
            contestcode = intent.getStringExtra("contestcode");
        }


        team1flag = findViewById(R.id.team1flag);
        team2flag = findViewById(R.id.team2flag);


        matchid = intent.getStringExtra("matchid");
        teamid = intent.getStringExtra("teamid");

        totalteamcount = findViewById(R.id.totalteamcount);
        matchnameview = findViewById(R.id.matchname);
        previewteam = findViewById(R.id.previewteam);
        remainingcredittv = findViewById(R.id.remaininigcredittv);
        matchstarttime = findViewById(R.id.matchstarttime);
        teamonecount = findViewById(R.id.teamonecount);
        teamonename = findViewById(R.id.teamonename);
        teamtwoname = findViewById(R.id.teamtwoname);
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
        viewPager = findViewById(R.id.viewPager);
        select_player_text = findViewById(R.id.player_text);


        // The request runs asynchronously, so the views found above are ready by the time
        // bindData1 writes to them.
        getplayers(matchid,userSharedPreferences.getUniqueId(),teamid);
        // The preview gathers the currently selected players in role order (defenders,
        // all-rounders, raiders) and shows them in a dialog fragment with both side ids.
        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh list on each tap keeps earlier previews from leaving duplicate entries.
                setSelectedplayers1(KabaddiCloneTeamActivity.this, new ArrayList<Fantasyteamplayer>());

                for(int i=0;i<defsmanarray.size();i++){
                    if(defsmanarray.get(i).isSelect()) {
                        getSelectedplayers1(KabaddiCloneTeamActivity.this).add(defsmanarray.get(i));

                    }

                }

                for(int i=0;i<allrounderarray.size();i++){
                    if(allrounderarray.get(i).isSelect()) {
                        getSelectedplayers1(KabaddiCloneTeamActivity.this).add(allrounderarray.get(i));
                    }

                }

                for(int i=0;i<raiderarray.size();i++){
                    if(raiderarray.get(i).isSelect()) {
                        getSelectedplayers1(KabaddiCloneTeamActivity.this).add(raiderarray.get(i));
                    }

                }

                // Any failure while building or showing the preview dialog is swallowed, so the
                // tap does nothing instead of crashing.
                try {
                    FragmentManager fragmentManager = getFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    KabaddiPreviewViewTeamDialog editDialogFragment = new KabaddiPreviewViewTeamDialog();
                    Bundle bundle=new Bundle();
                    bundle.putString("team1id",getTeam1id5(KabaddiCloneTeamActivity.this));
                    bundle.putString("team2id",getTeam2id(KabaddiCloneTeamActivity.this));
                    bundle.putSerializable("selectedplayer",getSelectedplayers1(KabaddiCloneTeamActivity.this));
                    editDialogFragment.setArguments(bundle);
                    editDialogFragment.show(transaction,"txn_tag");
                }
                catch (Exception e){

                }

            }
        });
        cloneinitselectview();
    }

    /**
     * Cancelling stops further ticks and keeps onFinish from showing the deadline dialog for a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Recomputes which unselected players may not be picked and stores the result in each player's
     * disabled flag. Selected players are never disabled, so they can always be removed.
     */
    public void updateui(){

        // Start from the single-role caps: 4 defenders, 2 all-rounders, 3 raiders.
        defselected = defcount > 3;
        allrselected = allrcount > 1;
        raidselected = raidcount > 2;

        int defAllrCount = defcount + allrcount;
        int defRaidCount = defcount + raidcount;
        int allrRaidCount = allrcount + raidcount;
        int Teams7Count = defcount + allrcount + raidcount;

        // A pair total of 6 (or 5 for all-rounders plus raiders, their largest possible sum) means
        // the remaining slot belongs to the third role, so both roles in the pair are locked. For
        // example, 3 defenders and 3 raiders lock both, leaving only all-rounders pickable.
        if((defAllrCount == 6)){
            defselected = true;
            allrselected = true;
        }
        if((defRaidCount == 6)){
            defselected = true;
            raidselected = true;
        }
        if((allrRaidCount == 5)){
            allrselected = true;
            raidselected = true;
        }
        // A full team locks every role.
        if((Teams7Count == 7)){
            defselected = true;
            allrselected = true;
            raidselected = true;
        }
        // These only ever turn the side locks on; onPlayercardSelected is what resets them before
        // each tap.
        if(team1count>4){
            team1selected = true;
        }
        if(team2count>4){
            team2selected = true;
        }

        // Each loop first clears a player's flag and then applies the role, side and credit locks,
        // so flags from an earlier state never stick.
        for(int x=0; x<defsmanarray.size(); x++){

            defsmanarray.get(x).setDisabled(false);
            if(defselected && !defsmanarray.get(x).isSelect()){

                defsmanarray.get(x).setDisabled(true);
            }
            if(team1selected && defsmanarray.get(x).getTeamid().equalsIgnoreCase(team1id) &&
                    !defsmanarray.get(x).isSelect()){
                defsmanarray.get(x).setDisabled(true);
            }
            if(team2selected && defsmanarray.get(x).getTeamid().equalsIgnoreCase(team2id) &&
                    !defsmanarray.get(x).isSelect()){
                defsmanarray.get(x).setDisabled(true);
            }
            // Credit lock: with 91 used, 9 remain, so an unselected 9.5-credit player is disabled
            // and a 9-credit player is not.
            if(defsmanarray.get(x).getPlayercredit() > (100.0 - mincredit) &&
                    !defsmanarray.get(x).isSelect()){

                defsmanarray.get(x).setDisabled(true);
            }
        }

        //allrounders section
        for(int x=0; x<allrounderarray.size(); x++){

            // Same locks for all-rounders, using the all-rounder role flag.
            allrounderarray.get(x).setDisabled(false);
            if(allrselected && !allrounderarray.get(x).isSelect()){

                allrounderarray.get(x).setDisabled(true);
            }
            if(team1selected && allrounderarray.get(x).getTeamid().equalsIgnoreCase(team1id) &&
                    !allrounderarray.get(x).isSelect()){
                allrounderarray.get(x).setDisabled(true);
            }
            if(team2selected && allrounderarray.get(x).getTeamid().equalsIgnoreCase(team2id) &&
                    !allrounderarray.get(x).isSelect()){
                allrounderarray.get(x).setDisabled(true);
            }
            if(allrounderarray.get(x).getPlayercredit() > (100.0 - mincredit) &&
                    !allrounderarray.get(x).isSelect()){

                allrounderarray.get(x).setDisabled(true);
            }
        }

        //raiders section
        for(int x=0; x<raiderarray.size(); x++){

            // Same locks for raiders, using the raider role flag.
            raiderarray.get(x).setDisabled(false);
            if(raidselected && !raiderarray.get(x).isSelect()){

                raiderarray.get(x).setDisabled(true);
            }
            if(team1selected && raiderarray.get(x).getTeamid().equalsIgnoreCase(team1id) &&
                    !raiderarray.get(x).isSelect()){
                raiderarray.get(x).setDisabled(true);
            }
            if(team2selected && raiderarray.get(x).getTeamid().equalsIgnoreCase(team2id) &&
                    !raiderarray.get(x).isSelect()){
                raiderarray.get(x).setDisabled(true);
            }
            if(raiderarray.get(x).getPlayercredit() > (100.0 - mincredit) &&
                    !raiderarray.get(x).isSelect()){

                raiderarray.get(x).setDisabled(true);
            }
        }
    }
}
