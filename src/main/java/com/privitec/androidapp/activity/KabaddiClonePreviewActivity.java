/*
 * Shows a kabaddi fantasy team passed in through the launching Intent, split into defender,
 * all-rounder and raider lists. It lets the user move the captain and vice-captain marks, then
 * submits the team to a web service. onCreate reads the players and match details, splits the
 * shared selectedplayerlist into three role lists, and gives each list its own
 * CricketSelectedPlayerAdapter with this activity as the PlayerClickListener. Taps arrive in
 * onItemClick, which edits the flags on selectedplayerlist, tracks the flagged indexes in
 * captainid and voicecaptainid, rebuilds the role lists and refreshes all three adapters. The save
 * button joins player ids into comma-separated strings and calls savefantasyteam. That method gets
 * its request from the overridable saveCall and passes a successful reply to bindData2, which
 * either opens the team list or shows an error snackbar.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CricketSelectedPlayerAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.PlayerClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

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
 * Subclasses change only the request by overriding saveCall; list building, mark handling,
 * progress display and the success navigation are shared.
 */
public class KabaddiClonePreviewActivity extends AppCompatActivity implements PlayerClickListener {

    private RecyclerView defrecycler;
    private RecyclerView alrrecycler;
    private RecyclerView raidrecycler;
    private Button saveteam;
    /**
     * Full team in Intent order and the one place the captain and vice-captain flags are edited;
     * the three role lists only hold references to its elements and are rebuilt from it.
     */
    private ArrayList<Fantasyteamplayer> selectedplayerlist;
    private String captain="";
    private String vicecaptain="";
    private CricketSelectedPlayerAdapter alradapter;
    private CricketSelectedPlayerAdapter raidadapter;
    private CricketSelectedPlayerAdapter defadapter;
    private KabaddiApiClient savefantteam;
    private String matchid;
    private String teamid;
    private String defcount;
    private String raidcount;
    private String alrcount;
    private RelativeLayout rl;
    private String matchname;
    private TextView matchnametxt;
    private TextView matchstarttime;
    private LinearLayout act_back;
    private ArrayList<Fantasyteamplayer> deflist;
    private ArrayList<Fantasyteamplayer> raidlist;
    private ArrayList<Fantasyteamplayer> alrlist;

    private String matchstart="";

    String uniqueid;
    /**
     * Index in selectedplayerlist of the current captain, or the value 300 meaning no captain is
     * marked; onItemClick tests for 300 to pick its branch.
     */
    private int captainid=300;
    /**
     * Index in selectedplayerlist of the current vice-captain, or the value 800 meaning none is
     * marked; onItemClick tests for 800 to pick its branch.
     */
    private int voicecaptainid=800;
    private UserSharedPreferences userSharedPreferences;

    /**
     * Does nothing at all when uniqueid is null or empty: no busy screen and no request. Otherwise
     * it builds the client against the URL stored under the preference key kabaddicreateteam and
     * asks saveCall for the request. savefantteam must be assigned before saveCall runs, because
     * saveCall reads it.
     */
    private void savefantasyteam(String uniqueid, String substitute, String captain, String vicecaptain, String attackers, String defenders, String all_rounders, String matchid, String teamid, String defcount, String raidcount, String alrcount) {
        if(uniqueid!=null&&uniqueid.length()>0) {

            ProgressDialogHandler.showBusyScreen(KabaddiClonePreviewActivity.this);
            savefantteam= ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("kabaddicreateteam"));

            // The login token is prefixed with Bearer and a space; for example, token abc becomes
            // Bearer abc.
            String au="Bearer "+userSharedPreferences.getLogintoken();

            Call<SuccessResponse> upcomingmatches=saveCall(au,uniqueid,substitute,captain,vicecaptain,matchid,teamid);

            // A null request from saveCall means nothing is sent. Instead, Kabaddi is stored as
            // the favourite sport and the user goes straight to MainActivity on its fantasy tab.
            if(upcomingmatches!=null) {
                upcomingmatches.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        // Only 2xx replies are parsed. Any other HTTP status, or a failure
                        // reported to onFailure, just hides the busy screen and leaves the user on
                        // this page with no message.
                        if(response.isSuccessful()){
                            bindData2(response.body());
                        }
                        ProgressDialogHandler.hideBusyScreen();

                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {

                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            }
            else{
                userSharedPreferences.setFavsport("Kabaddi");
                Intent intent = new Intent(KabaddiClonePreviewActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // pressing back cannot return to team creation; bindData2 uses the same pair.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }


    }

    /**
     * Branches on the reply status, ignoring case. Success opens UpcomingLeagueActivity on its
     * myteams tab for this match and finishes this screen. Error shows the server's own text only
     * when type is responsererror, and a generic message otherwise. Any other status does nothing.
     */
    private void bindData2(SuccessResponse body) {
        if(body.getStatus().equalsIgnoreCase("success")) {
            Intent intent = new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid",matchid);
            intent.putExtra("matchname",matchname);
            intent.putExtra("pagename","selctedplayeractivity");
            intent.putExtra("tabindex","myteams");
            intent.putExtra("backbutton", "set");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        else if(body.getStatus().equalsIgnoreCase("error")) {
            if(body.getType().equalsIgnoreCase("responsererror")){
                setSnackBar(rl,body.getResponse());
            }
            else {
                setSnackBar(rl,"Something Went Wrong Try Again");
            }
        }
    }


    /**
     * Shows a short snackbar moved to the top of the screen, with centred text on pending_color,
     * which the user can tap to dismiss early. The cast to FrameLayout.LayoutParams depends on the
     * parent that Snackbar.make picks by walking up from v.
     */
    private void setSnackBar(View v,String text){
        final Snackbar snackbar = Snackbar.make(v, text, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View layout = snackbar.getView();
        TextView snackbarTextId = layout.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams parentParams =
                (FrameLayout.LayoutParams) layout.getLayoutParams();
        parentParams.gravity = Gravity.TOP;

        layout.setLayoutParams(parentParams);
        layout.setBackgroundColor(ContextCompat.getColor(KabaddiClonePreviewActivity.this, R.color.pending_color));
        snackbarTextId.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               snackbar.dismiss();
            }
        });
    }

    /**
     * Starts a countdown in matchstarttime to match_starts, parsed as yyyy-MM-dd HH:mm:ss in the
     * device's default time zone. A null or empty argument leaves the label untouched, and each
     * call starts its own CountDownTimer.
     */
    private void settimer(String match_starts) {

        if(match_starts!=null&&!match_starts.isEmpty()) {

            // The current time is formatted and parsed back through the same pattern, which drops
            // milliseconds and reads it in the same zone as the match time.
            Date date = new Date();
            final DateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String newstartdate = dateformat.format(date);
            Date startdate = null;
            try {
                startdate = dateformat.parse(newstartdate);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date endDate = null;
            try {
                endDate = dateformat.parse(match_starts);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Milliseconds until the match; for example, a start 1 hour 2 minutes 5 seconds away
            // gives 3725000.
            long millis = endDate.getTime() - startdate.getTime();

            if(!match_starts.isEmpty()) {
                // More than one day (86400000 ms) left shows a days field; one day or less shows
                // only hours, minutes and seconds.
                if (millis > 86400000) {
                    new CountDownTimer(millis, 1000) {
                        public void onTick(long millisUntilFinished) {

                            // Each field is the total in that unit minus what the next larger unit
                            // already covers. For example, 90061000 ms gives 1 day, 25-24=1 hour,
                            // 1501-1500=1 minute and 90061-90060=1 second, shown as 01d 01h 01m
                            // 01s.
                            String hms = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));


                            matchstarttime.setText(hms);
                        }

                        public void onFinish() {
                            try {
                                // When the countdown ends, the label is set to 00:00:00, a
                                // different layout from the tick text.
                                matchstarttime.setText("00:00:00");
                            }
                            catch (Exception ignored){

                            }
                        }
                    }.start();
                } else {
                    // Same arithmetic without the day field; 3725000 ms shows as 01h 02m 05s.
                    // Subtracting whole days here normally removes nothing, since less than a day
                    // is left.
                    new CountDownTimer(millis, 1000) {
                        public void onTick(long millisUntilFinished) {
                            String hms = String.format("%02dh %02dm %02ds",

                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                            TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            matchstarttime.setText(hms);
                        }
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                            }
                            catch (Exception ignored){

                            }
                        }
                    }.start();
                }
            }
            else{
                matchstarttime.setText("");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences=new UserSharedPreferences(this);
        // setTheme is called before setContentView so the inflated layout picks up
        // BlackThemeNoAction.
        this.setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.kabaddi_selected_player);

        saveteam = findViewById(R.id.saveteam);

        act_back = findViewById(R.id.act_back);

        // The custom back row behaves the same as the system back button.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        matchstarttime=findViewById(R.id.matchstarttime);
        matchnametxt = findViewById(R.id.matchname);
        rl = findViewById(R.id.activity_selected_player);

        Intent intent = getIntent();
        // Match and team details all come from the launching Intent extras.
        matchstart= intent.getStringExtra("matchtime");
        matchid= intent.getStringExtra("matchid");
        matchname=intent.getStringExtra("matchname");
        teamid=intent.getStringExtra("teamid");
        defcount=intent.getStringExtra("defcount");
        raidcount=intent.getStringExtra("raidcount");
        alrcount=intent.getStringExtra("alrcount");

        captain=intent.getStringExtra("captain");
        vicecaptain=intent.getStringExtra("vicecaptain");

        matchstarttime=findViewById(R.id.matchstarttime);

        matchnametxt.setText(matchname);

        // View ids and fields do not match by name: battingrecycler shows defenders, bowlrecycler
        // all-rounders and alrrecycler raiders.
        defrecycler = findViewById(R.id.battingrecycler);
        alrrecycler = findViewById(R.id.bowlrecycler);
        raidrecycler = findViewById(R.id.alrrecycler);

        // The selectedplayer extra must be present, because the loop below calls size() on it
        // without a null check.
        selectedplayerlist=intent.getParcelableArrayListExtra("selectedplayer");

        deflist=new ArrayList<>();
        alrlist=new ArrayList<>();
        raidlist=new ArrayList<>();



        // Sorts players into role lists, ignoring case; a player whose type is not ALR, RAID or
        // DEF stays only in selectedplayerlist but is still sent on save. It also records the
        // flagged captain and vice-captain indexes, with a later flagged player overriding an
        // earlier one. Each player is stamped with its index via setPos.
        int i=0;
        for(;i<selectedplayerlist.size();i++){
            if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                alrlist.add(selectedplayerlist.get(i));
            }
            else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("RAID")){
                raidlist.add(selectedplayerlist.get(i));
            }
            else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                deflist.add(selectedplayerlist.get(i));
            }
            if(selectedplayerlist.get(i).isCaptain()){
                captainid=i;
            }
            if(selectedplayerlist.get(i).isVicecaptain()){
                voicecaptainid=i;
            }

            selectedplayerlist.get(i).setPos(i);

        }

        // Each role gets its own vertical list and adapter, built with two empty strings, the role
        // tag and this activity as click listener. Nested scrolling is turned off on each list.
        LinearLayoutManager defencerlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        defrecycler.setLayoutManager(defencerlayoutManager);
        defadapter = new CricketSelectedPlayerAdapter(this,deflist,"","","DEF");

        defrecycler.setAdapter(defadapter);

        defrecycler.setHasFixedSize(true);
        defrecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager batsmanlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        alrrecycler.setLayoutManager(batsmanlayoutManager);
        alradapter = new CricketSelectedPlayerAdapter(this,alrlist,"","","ALR");

        alrrecycler.setAdapter(alradapter);

        alrrecycler.setHasFixedSize(true);
        alrrecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager alrlayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        raidrecycler.setLayoutManager(alrlayoutManager);
        raidadapter = new CricketSelectedPlayerAdapter(this,raidlist,"","","RAID");


        raidrecycler.setAdapter(raidadapter);

        raidrecycler.setHasFixedSize(true);
        raidrecycler.setNestedScrollingEnabled(false);



        // Walks selectedplayerlist once, building a comma-joined id string for the whole team and
        // one for each role. For example, ids 7, 12 and 15, with 12 a raider, give 7,12,15 for the
        // team and 12 for raiders. The captain and vice-captain ids come from the players' flags,
        // not from captainid and voicecaptainid.
        saveteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String buildings="";
                String scaptin="";
                String svicecaptin="";
                String defencer="";
                String batsmen="";
                String all_rounder="";


                for(int i=0;i<selectedplayerlist.size();i++){
                    // The empty-string test decides whether a separator is needed, so the result
                    // never starts with a comma.
                    if(buildings.equals("")){
                        buildings=selectedplayerlist.get(i).getPlayerid();
                    }
                    else{
                        buildings=buildings+",";
                        buildings=buildings+selectedplayerlist.get(i).getPlayerid();
                    }

                    if(selectedplayerlist.get(i).isCaptain()){
                        scaptin=selectedplayerlist.get(i).getPlayerid();
                    }

                    if(selectedplayerlist.get(i).isVicecaptain()){
                        svicecaptin=selectedplayerlist.get(i).getPlayerid();
                    }

                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        if(defencer.equals("")){
                            defencer=selectedplayerlist.get(i).getPlayerid();
                        }
                        else{
                            defencer=defencer+",";
                            defencer=defencer+selectedplayerlist.get(i).getPlayerid();
                        }
                    }
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("RAID")){
                        if(batsmen.equals("")){
                            batsmen=selectedplayerlist.get(i).getPlayerid();
                        }
                        else{
                            batsmen=batsmen+",";
                            batsmen=batsmen+selectedplayerlist.get(i).getPlayerid();
                        }
                    }

                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                        if(all_rounder.equals("")){
                            all_rounder=selectedplayerlist.get(i).getPlayerid();
                        }
                        else{
                            all_rounder=all_rounder+",";
                            all_rounder=all_rounder+selectedplayerlist.get(i).getPlayerid();
                        }
                    }
                }
                // Saving needs both marks; if either is missing, only a snackbar is shown and
                // nothing is sent.
                if(scaptin.equals("")||svicecaptin.equals("")) {
                    setSnackBar(rl,"Select Captain And ViceCaptain");
                }
                else{
                    // uniqueid is read from preferences, so savefantasyteam quietly does nothing
                    // when it is missing or empty.
                    savefantasyteam(userSharedPreferences.getUniqueId(),buildings,scaptin,svicecaptin,defencer,batsmen,all_rounder,matchid,teamid,defcount,raidcount,alrcount);
                }
            }
        });
    }

    /**
     * Handles the captain and vicecaptain tap types, ignoring case; any other type changes no
     * flags but still refreshes the adapters. position is used as an index into
     * selectedplayerlist, so it must be the full-list index set by setPos, not a row within one
     * role list.
     */
    @Override
    public void onItemClick(int position, String type) {
        if(type.equalsIgnoreCase("captain")){
            // With no captain yet, a tap on the current vice-captain first removes that mark, so
            // one player never holds both. For example, with voicecaptainid 3, a captain tap on
            // index 3 leaves captainid 3 and voicecaptainid 800.
            if(captainid==300){
                if(position==voicecaptainid){
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid=800;
                }
                selectedplayerlist.get(position).setCaptain(true);
                captainid=position;
                int i=0;
                // The role lists are cleared and refilled in place from selectedplayerlist in its
                // order, so they stay the same list objects handed to the adapters in onCreate.
                deflist.clear();
                alrlist.clear();
                raidlist.clear();
                for(;i<selectedplayerlist.size();i++){
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("RAID")){
                        raidlist.add(selectedplayerlist.get(i));
                    }

                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }


                }
            }
            else{
                if(position==voicecaptainid){
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid=800;
                }
                // The old captain's flag is cleared before the new one is set, so tapping the
                // current captain again keeps the mark on that same player.
                selectedplayerlist.get(captainid).setCaptain(false);
                captainid=position;

                selectedplayerlist.get(position).setCaptain(true);
                int i=0;
                deflist.clear();
                alrlist.clear();
                raidlist.clear();
                for(;i<selectedplayerlist.size();i++){
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("RAID")){
                        raidlist.add(selectedplayerlist.get(i));
                    }

                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }


                }
            }
        }
        else if(type.equalsIgnoreCase("vicecaptain")){
            // Mirrors the captain branch: a vice-captain tap on the current captain removes the
            // captaincy and resets captainid to 300.
            if(voicecaptainid==800){
                if(position==captainid){
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid=300;
                }
                selectedplayerlist.get(position).setVicecaptain(true);
                voicecaptainid=position;
                int i=0;
                deflist.clear();
                alrlist.clear();
                raidlist.clear();
                for(;i<selectedplayerlist.size();i++){
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("RAID")){
                        raidlist.add(selectedplayerlist.get(i));
                    }

                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }


                }
            }
            else{
                if(position==captainid){
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid=300;
                }
                // The previous vice-captain's flag is cleared before the new one is set, so a
                // repeat tap on the same player keeps the mark there.
                selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                voicecaptainid=position;
                selectedplayerlist.get(position).setVicecaptain(true);
                int i=0;
                deflist.clear();
                alrlist.clear();
                raidlist.clear();
                for(;i<selectedplayerlist.size();i++){
                    if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(i));
                    }
                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("RAID")){
                        raidlist.add(selectedplayerlist.get(i));
                    }

                    else if(selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")){
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            }
        }
        // All three adapters are refreshed because a mark can move between roles, for example from
        // a defender to a raider.
        defadapter.notifyDataSetChanged();
        alradapter.notifyDataSetChanged();
        raidadapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow goes back the same way as the system back button.
        if (item.getItemId() == android.R.id.home) {

            super.onBackPressed();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /** The save request: a new team here; KabaddiUpdateTeamActivity sends the edited team instead. */
    protected Call<SuccessResponse> saveCall(String au, String uniqueid, String playerids, String captain, String vicecaptain, String matchid, String teamid) {
        // Sends, in order: a JSON content type, the bearer value, the user's unique id, the
        // comma-joined player ids, the captain and vice-captain ids, the match id, an empty string
        // and the app version constant. The teamid argument is accepted but not forwarded.
        return savefantteam.kabaddicreatefanatsyteam("application/json",au,uniqueid,playerids,captain,vicecaptain,matchid,"",Constants.appversion);
    }
}
