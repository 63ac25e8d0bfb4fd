/*
 * Shows a fantasy cricket team already picked for a match, lets the user move the captain and
 * vice-captain flags, and sends the updated team to the server. onCreate reads the players from
 * the launching intent, splits them by type into four lists, one per RecyclerView, and records
 * which indexes hold the captain and vice-captain. onItemClick, the PlayerClickListener callback,
 * moves those flags and refills the four lists. The save button gathers ids and calls
 * savefantasyteam, whose response goes to bindData2. A note banner styled from stored preferences
 * is also shown, and tapping it goes through onclickHorizontal to another screen.
 */
package com.privitec.androidapp.activity;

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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CricketSelectedPlayerAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.PlayerClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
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

public class UpdateTeamActivity extends AppCompatActivity implements PlayerClickListener {

    /**
     * Match name label. It gets the "matchname" intent extra once in onCreate.
     */
    private TextView matchnametxt;
    /**
     * Role lists in the layout, one per player type: BAT, BOWL, ALR and WK.
     */
    private RecyclerView battingrecycler,bowlrecycler,alrrecycler,wkrecycler;
    private Button saveteam;
    private RelativeLayout rl;
    private LinearLayout act_back;
    /**
     * All of these are read from the intent in onCreate. getStringExtra returns null for a missing
     * extra, so the "" defaults of captain and vicecaptain are replaced by null when those extras
     * are absent. The four counts are only passed on to savefantasyteam.
     */
    private String matchid,teamid,matchname,batcount,bowlcount,wkcount,alrcount,captain="",vicecaptain="";
    /**
     * Each adapter is built once in onCreate over the matching role list. The list is refreshed in
     * place and then notified.
     */
    private CricketSelectedPlayerAdapter battingadapter,bowladapter,alradapter,wkadapter;
    /**
     * selectedplayerlist holds every player and is the only source of captain and vice-captain
     * flags. The four role lists are views of it, rebuilt by type, and they hold the same player
     * objects.
     */
    private ArrayList<Fantasyteamplayer> selectedplayerlist,battinglist,wklist,alrlist,bowllist;
    private UserSharedPreferences userSharedPreferences;
    private ApiClient savefantteam;
    private String matchstart = "";
    private TextView matchstarttime;
    private String leagueid;
    /**
     * Indexes into selectedplayerlist. onItemClick treats 300 as "no captain held" and 800 as "no
     * vice-captain held". onCreate replaces them with the index of the flagged player, if there is
     * one.
     */
    private int captainid = 300,voicecaptainid = 800;
    TextView matchnotetext;
    String uniqueid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The preferences helper is created before anything else because the note banner code
        // later in onCreate reads from it.
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(UpdateTeamActivity.this);
        // The theme is set before setContentView so the inflated layout uses it.
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_selected_player);


        act_back = findViewById(R.id.act_back);
        // The custom back area acts like the system back button.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        saveteam = findViewById(R.id.saveteam);
        matchnametxt = findViewById(R.id.matchname);
        rl = findViewById(R.id.activity_selected_player);

        final Intent intent = getIntent();

        matchstart = intent.getStringExtra("matchtime");
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        teamid = intent.getStringExtra("teamid");
        batcount = intent.getStringExtra("batcount");
        bowlcount = intent.getStringExtra("bowlcount");
        wkcount = intent.getStringExtra("wkcount");
        alrcount = intent.getStringExtra("alrcount");
        captain = intent.getStringExtra("captain");
        vicecaptain = intent.getStringExtra("vicecaptain");

        matchnametxt.setText(matchname);

        battingrecycler = findViewById(R.id.battingrecycler);
        bowlrecycler = findViewById(R.id.bowlrecycler);
        alrrecycler = findViewById(R.id.alrrecycler);
        wkrecycler = findViewById(R.id.wkrecycler);

        matchnotetext = findViewById(R.id.matchnotetext);

        // The list arrives as a parcelable ArrayList under "selectedplayer". The loop below calls
        // size() on it, so a missing extra ends onCreate with an exception.
        selectedplayerlist = intent.getParcelableArrayListExtra("selectedplayer");

        battinglist = new ArrayList<>();
        wklist = new ArrayList<>();
        alrlist = new ArrayList<>();
        bowllist = new ArrayList<>();

        // One pass files each player into its role list, records the flag indexes and stamps each
        // player with its index. A player whose type matches none of the four goes into no list
        // but stays in selectedplayerlist, so it is still sent on save. If several players carry a
        // flag, the last one wins. For example, captains at 1 and 4 give captainid 4.
        for(int j=0;j<selectedplayerlist.size();j++){
            if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("WK")){
                wklist.add(selectedplayerlist.get(j));
            }
            else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("ALR")){
                alrlist.add(selectedplayerlist.get(j));
            }
            else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BOWL")){
                bowllist.add(selectedplayerlist.get(j));
            }
            else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BAT")){
                battinglist.add(selectedplayerlist.get(j));
            }

            if(selectedplayerlist.get(j).isCaptain()){
                captainid = j;
            }

            if(selectedplayerlist.get(j).isVicecaptain()){
                voicecaptainid = j;
            }

            // The stored index equals the player's position in selectedplayerlist, which is the
            // pos that onItemClick uses to index that list.
            selectedplayerlist.get(j).setPos(j);
        }

        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UpdateTeamActivity.this, LinearLayoutManager.VERTICAL, false);
        battingrecycler.setLayoutManager(linearLayoutManager);
        // The last argument tells the adapter which role list it shows. The two empty strings are
        // passed as they are.
        battingadapter = new CricketSelectedPlayerAdapter(UpdateTeamActivity.this, battinglist,"","","BAT");
        battingrecycler.setAdapter(battingadapter);
        battingrecycler.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(UpdateTeamActivity.this, LinearLayoutManager.VERTICAL, false);
        wkrecycler.setLayoutManager(linearLayoutManager1);
        wkadapter = new CricketSelectedPlayerAdapter(UpdateTeamActivity.this, wklist,"","","WK");
        wkrecycler.setAdapter(wkadapter);
        wkrecycler.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(UpdateTeamActivity.this, LinearLayoutManager.VERTICAL, false);
        alrrecycler.setLayoutManager(linearLayoutManager2);
        alradapter = new CricketSelectedPlayerAdapter(UpdateTeamActivity.this, alrlist,"","","ALR");
        alrrecycler.setAdapter(alradapter);
        alrrecycler.setHasFixedSize(true);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(UpdateTeamActivity.this, LinearLayoutManager.VERTICAL, false);
        bowlrecycler.setLayoutManager(linearLayoutManager3);
        bowladapter = new CricketSelectedPlayerAdapter(UpdateTeamActivity.this, bowllist,"","","BOWL");
        bowlrecycler.setAdapter(bowladapter);
        bowlrecycler.setHasFixedSize(true);

        // Builds the save request from the current flags in selectedplayerlist, not from the role
        // lists.
        saveteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // These locals shadow the captainid field. Inside this listener, captainid is the
                // captain's player id string, not an index.
                String playerid="",captainid="",viceid="",wkid="",batid="",bowlid="",alrid="";

                for(int j=0;j<selectedplayerlist.size();j++){
                    // Builds a comma-separated id list without a leading comma. For example, ids
                    // a, b and c give "a,b,c". batid, bowlid and alrid are joined the same way.
                    if(playerid.equals("")){
                        playerid = selectedplayerlist.get(j).getPlayerid();
                    }
                    else {
                        playerid = playerid+","+selectedplayerlist.get(j).getPlayerid();
                    }

                    if(selectedplayerlist.get(j).isCaptain()){
                        captainid = selectedplayerlist.get(j).getPlayerid();
                    }

                    if(selectedplayerlist.get(j).isVicecaptain()){
                        viceid = selectedplayerlist.get(j).getPlayerid();
                    }

                    // wkid is overwritten, not joined, so it ends up holding the id of the last WK
                    // player in list order.
                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("WK")){
                        wkid = selectedplayerlist.get(j).getPlayerid();
                    }

                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BAT")){
                        if (batid.equals("")){
                            batid = selectedplayerlist.get(j).getPlayerid();
                        }
                        else {
                            batid = batid+","+selectedplayerlist.get(j).getPlayerid();
                        }
                    }

                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BOWL")){
                        if (bowlid.equals("")){
                            bowlid = selectedplayerlist.get(j).getPlayerid();
                        }
                        else {
                            bowlid = bowlid+","+selectedplayerlist.get(j).getPlayerid();
                        }
                    }

                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("ALR")){
                        if (alrid.equals("")){
                            alrid = selectedplayerlist.get(j).getPlayerid();
                        }
                        else {
                            alrid = alrid+","+selectedplayerlist.get(j).getPlayerid();
                        }
                    }
                }

                // Saving needs both flags. With no captain, or no vice-captain, the snackbar shows
                // and nothing is sent.
                if(captainid.equals("")||viceid.equals("")){

                    setSnackBar(rl,"Select Captain And ViceCaptain");

                }

                else{

                    savefantasyteam(userSharedPreferences.getUniqueId(),playerid,captainid,viceid,wkid,batid,bowlid,alrid,matchid,teamid, batcount,bowlcount,wkcount,alrcount);

                }
            }
        });

        //Match Notification Code

        try {
            // Reads the note stored under the key "uta". It is shown only when its text N is
            // non-empty; otherwise the banner is emptied and hidden. Any exception in this block,
            // such as a bad colour string, a non-numeric padding value or style text that is not a
            // JSON object, stops the rest of it. It is then logged. Text and visibility are set
            // last, so a failure leaves the banner without the new text.
            if (userSharedPreferences.getnoteModal("uta") != null) {
                NoteModal proversNoteModal = userSharedPreferences.getnoteModal("uta");
                if (proversNoteModal.getN() != null && proversNoteModal.getN().length() > 0) {

                    // The gradient and text colour are applied only when the start colour, end
                    // colour and text colour are all non-empty. They are left to right, parsed by
                    // Color.parseColor, and drawn with square corners.
                    if (proversNoteModal.getSc() != null && proversNoteModal.getSc().length() > 0 && proversNoteModal.getEc() != null && proversNoteModal.getEc().length() > 0 && proversNoteModal.getTc() != null && proversNoteModal.getTc().length() > 0) {
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(proversNoteModal.getSc()), Color.parseColor(proversNoteModal.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(proversNoteModal.getTc()));
                    }

                    // Alignment words are matched ignoring case. Any other value leaves the
                    // layout's gravity as it is.
                    if (proversNoteModal.getA() != null) {
                        if (proversNoteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (proversNoteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (proversNoteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // Style is a JSON object string with optional keys. The padding and margin
                    // keys "p" and "m" are comma lists. "sl", "mq" and "b" count as on only for
                    // "y". "ts" is a text size. Any non-empty "anim" starts a pulse. With no style
                    // string at all, the fixed defaults in the else branch apply instead.
                    if (proversNoteModal.getStyle() != null && proversNoteModal.getStyle().length() > 0) {
                        JsonObject object = JsonParser.parseString(proversNoteModal.getStyle()).getAsJsonObject();

                        if (object.get("p") != null && object.get("p").getAsString().length() > 0) {

                            int left, top, right, bottom;
                            // "p" is expected as "left,top,right,bottom" in raw pixels. An empty
                            // slot falls back to 15,5,15,5. For example, ",10,," gives padding
                            // 15,10,15,5. Fewer than four entries throws on the index, and the
                            // exception is caught below. Trailing empty entries are kept, so
                            // "1,2,," has length 4.
                            String[] values = object.get("p").getAsString().split(",", -1);

                            if (values[0] != null && values[0].length() > 0) {
                                left = Integer.parseInt(values[0]);
                            } else {
                                left = 15;
                            }

                            if (values[1] != null && values[1].length() > 0) {
                                top = Integer.parseInt(values[1]);
                            } else {
                                top = 5;
                            }

                            if (values[2] != null && values[2].length() > 0) {
                                right = Integer.parseInt(values[2]);
                            } else {
                                right = 15;
                            }

                            if (values[3] != null && values[3].length() > 0) {
                                bottom = Integer.parseInt(values[3]);
                            } else {
                                bottom = 5;
                            }

                            matchnotetext.setPadding(left, top, right, bottom);
                        } else {
                            // Without "p", the padding is 15, 5, 15, 5, the same fallbacks used
                            // for empty slots.
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // Margins work like padding, but every empty slot falls back to 0. For
                        // example, "8,,8," gives margins of 8, 0, 8, 0. Fewer than four entries
                        // throws and lands in the catch.
                        if (object.get("m") != null && object.get("m").getAsString().length() > 0) {
                            int left, top, right, bottom;
                            String[] values = object.get("m").getAsString().split(",", -1);

                            if (values[0] != null && values[0].length() > 0) {
                                left = Integer.parseInt(values[0]);
                            } else {
                                left = 0;
                            }

                            if (values[1] != null && values[1].length() > 0) {
                                top = Integer.parseInt(values[1]);
                            } else {
                                top = 0;
                            }

                            if (values[2] != null && values[2].length() > 0) {
                                right = Integer.parseInt(values[2]);
                            } else {
                                right = 0;
                            }

                            if (values[3] != null && values[3].length() > 0) {
                                bottom = Integer.parseInt(values[3]);
                            } else {
                                bottom = 0;
                            }

                            // A new layout params object replaces the view's current one, with
                            // full width, content height and the parsed margins.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }

                        // This is not final. The "mq" branch below always calls setSingleLine too,
                        // so it decides the line mode. With "sl" set to "y" and no "mq", the
                        // banner ends up multi-line.
                        if (object.get("sl") != null && object.get("sl").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                        }
                        if (object.get("ts") != null && object.get("ts").getAsString().length() > 0) {
                            // The value is parsed as a float and passed to setTextSize(float),
                            // which reads it in sp. For example, "14.5" gives 14.5sp. Without
                            // "ts", the size is 12.
                            matchnotetext.setTextSize(Float.parseFloat(object.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12);
                        }

                        // Marquee mode means a single line plus the selected state, and selection
                        // is what lets a marquee-ellipsized TextView scroll.
                        if (object.get("mq") != null && object.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        if (object.get("b") != null && object.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        if (object.get("anim") != null && object.get("anim").getAsString().length() > 0) {
                            // The banner fades between 30% and full opacity. Each half-cycle lasts
                            // 3000 ms after a 20 ms start delay, and it reverses forever.
                            Animation anim = new AlphaAnimation(0.3f, 1f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(AlphaAnimation.REVERSE);
                            anim.setRepeatCount(AlphaAnimation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        // Without a style string, these match the defaults each style key uses.
                        // Margins, alignment and animation are left as they were.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty image type makes the banner a link. The note's match id and
                    // contest id become the second and third arguments of onclickHorizontal, and
                    // "" stands in for either one when it is missing.
                    if (proversNoteModal.getImg_type() != null && proversNoteModal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchid = proversNoteModal.getMatch_id() != null && proversNoteModal.getMatch_id().length() > 0
                                ? proversNoteModal.getMatch_id() : "";

                        String gameid = proversNoteModal.getContestid() != null && proversNoteModal.getContestid().length() > 0
                                ? proversNoteModal.getContestid() : "";

                        matchnotetext.setOnClickListener(view -> onNoteClick(proversNoteModal, matchid, gameid, view));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    matchnotetext.setText(proversNoteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }
        catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    @Override
    public void onItemClick(int pos,String type) {
        if(type.equalsIgnoreCase("captain")){
            if (captainid==300){
                if (pos==voicecaptainid){
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid = 800;
                }
                // No captain was held, so only the new flag is set.
                selectedplayerlist.get(pos).setCaptain(true);
                captainid = pos;

                // The lists are cleared and refilled in place, not replaced, so each list object
                // passed to an adapter constructor in onCreate is the one updated before
                // notifyDataSetChanged.
                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int j=0;j<selectedplayerlist.size();j++){
                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("WK")){
                        wklist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BOWL")){
                        bowllist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BAT")){
                        battinglist.add(selectedplayerlist.get(j));
                    }
                }

            }
            else{
                if (pos==voicecaptainid){
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid = 800;
                }
                // The old flag is cleared before the new one is set. Choosing the current captain
                // again clears and then resets the same player, so the captain stays.
                selectedplayerlist.get(captainid).setCaptain(false);
                captainid = pos;

                selectedplayerlist.get(pos).setCaptain(true);

                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int j=0;j<selectedplayerlist.size();j++){
                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("WK")){
                        wklist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BOWL")){
                        bowllist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BAT")){
                        battinglist.add(selectedplayerlist.get(j));
                    }
                }

            }

        }
        else if(type.equalsIgnoreCase("vicecaptain")){
            // This mirrors the captain branch: the captain flag is dropped when the same player
            // becomes vice-captain, and captainid goes back to 300.
            if (voicecaptainid==800){
                if (pos==captainid){
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid = 300;
                }
                selectedplayerlist.get(pos).setVicecaptain(true);
                voicecaptainid = pos;

                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int j=0;j<selectedplayerlist.size();j++){
                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("WK")){
                        wklist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BOWL")){
                        bowllist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BAT")){
                        battinglist.add(selectedplayerlist.get(j));
                    }
                }

            }
            else{
                if(pos==captainid){
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid = 300;
                }

                // The old vice-captain is cleared before the new one is set, so picking the same
                // player again leaves them as vice-captain.
                selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                voicecaptainid = pos;
                selectedplayerlist.get(pos).setVicecaptain(true);

                wklist.clear();
                alrlist.clear();
                bowllist.clear();
                battinglist.clear();

                for(int j=0;j<selectedplayerlist.size();j++){
                    if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("WK")){
                        wklist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("ALR")){
                        alrlist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BOWL")){
                        bowllist.add(selectedplayerlist.get(j));
                    }
                    else if(selectedplayerlist.get(j).getPlayertype().equalsIgnoreCase("BAT")){
                        battinglist.add(selectedplayerlist.get(j));
                    }
                }
            }
        }

        // All four adapters are notified because a flag change can affect players in two different
        // role lists.
        battingadapter.notifyDataSetChanged();
        bowladapter.notifyDataSetChanged();
        alradapter.notifyDataSetChanged();
        wkadapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar Up button goes straight to the superclass back handling.
            case android.R.id.home:
                super.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);

        }
    }


    /**
     * Sends the update only when the unique id is non-empty; otherwise it does nothing and shows
     * no dialog. Only the player ids, captain and vice-captain ids, match id, team id and app
     * version go into the request. The per-role ids and counts are accepted but not used in the
     * call.
     */
    private void savefantasyteam(String uniqueid,String playerids,String captainid,String viceid,String wkid,String batid,String bowlid,String alrid,String matchid,String teamid, String batcount,String bowlcount,String wkcount,String alrcount) {

        if(uniqueid !=null && uniqueid.length() > 0){

            ProgressDialogHandler.showBusyScreen(UpdateTeamActivity.this);

            // The service base URL is read from preferences under "cricketupdateteam" on every
            // save, not cached.
            savefantteam = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("cricketupdateteam"));

            // The auth header is "Bearer " followed by the stored login token.
            Call<SuccessResponse> call = savefantteam.updatefantasyplayers("application/json","Bearer "+userSharedPreferences.getLogintoken(),uniqueid,playerids,captainid,viceid,matchid,teamid, Constants.appversion);

            if (call != null) {
                call.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        // Only a successful HTTP response is handed to bindData2. A non-success
                        // code or a transport failure just hides the busy screen, with no message.
                        if (response.isSuccessful()) {

                            bindData2(response.body());
                        }
                        // The busy screen is hidden after bindData2, and on the failure path as
                        // well, so it never stays up once a response or failure arrives.
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            }else{
                // Without a call object, the app opens MainActivity on the fantasy tab for cricket
                // in a new, cleared task and closes this screen.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(UpdateTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }

        }

    }

    /**
     * Handles the server's status string, matched ignoring case. "success" leaves for the match's
     * league screen. "error" shows a message. Any other status does nothing.
     */
    private void bindData2(SuccessResponse body) {

        if(body.getStatus().equalsIgnoreCase("success")){

            // A failure while logging the analytics event is caught so that navigation still
            // happens.
            try {
                Constants.logEvents(this, Constants.editteamid, "edit_team", "edit_team");
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            // Opens the league screen for this match on its "myteams" tab. The new, cleared task
            // removes the team-editing screens from the back stack.
            Intent i = new Intent(UpdateTeamActivity.this,UpcomingLeagueActivity.class);
            i.putExtra("matchid", matchid);
            i.putExtra("matchname", matchname);
            i.putExtra("pagename", "selctedplayeractivity");
            i.putExtra("tabindex", "myteams");
            i.putExtra("backbutton", "set");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        }
        else if(body.getStatus().equalsIgnoreCase("error")){
            // Only the "responsererror" type shows the server's own text. Other error types show a
            // generic message.
            if (body.getType().equalsIgnoreCase("responsererror")){
                setSnackBar(rl,body.getResponse());
            }
            else {
                setSnackBar(rl,"Something Went Wrong Try Again");
            }
        }

    }


    //Match Notification Code

    // entry point of ActivityClickListener's case 7
    static void onNoteClick(UpdateTeamActivity activity, NoteModal model, String matchid, String gameid, View view) {
        // Forwards to the instance method, so a static caller needs the activity object.
        activity.onNoteClick(model, matchid, gameid, view);
    }

    private void onNoteClick(NoteModal model, String matchid, String gameid, View view) {
        // The image type picks the destination, while the match and contest ids from the note go
        // along as arguments.
        onclickHorizontal(model.getImg_type(), matchid, gameid);
    }

    /**
     * Routes a tapped banner to a screen by content type, matched ignoring case. The branches are
     * separate ifs, but their literals all differ, so at most one runs. matchId and tabName carry
     * whatever the note supplied: a match or game id, a URL or an amount, and a contest or league
     * id or a page name. Branches that need them skip the launch when they are null, empty or
     * "notset". A type that matches nothing, or a null type, does nothing.
     */
    private void onclickHorizontal(String contentType, String matchId, String tabName) {
        if (contentType != null) {
            if (contentType.equalsIgnoreCase("partner")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, PartnerWithUs.class);
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("freeentry")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, FreeEntryActivity.class);
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("buypass")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, BuyPassActivity.class);
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("cricketfantasy")) {
                // The sport preference is stored before MainActivity opens on its fantasy tab. The
                // football and kabaddi branches below do the same with their own sport.
                userSharedPreferences.setFavsport("CRICKET");
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("maintabindex", "fantasy");
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("maintabindex", "fantasy");
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("maintabindex", "fantasy");
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("rummy")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("maintabindex", "rummytab");
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("refer")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("maintabindex", "refer");
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("missions")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("maintabindex", "missions");
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("cricketcontest")) {
                // Contest links need a usable match id and open that match's upcoming league
                // screen after storing the sport.
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, UpcomingLeagueActivity.class);
                    partnerWithUs.putExtra("matchid", matchId);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("footballcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, UpcomingLeagueActivity.class);
                    partnerWithUs.putExtra("matchid", matchId);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("kabaddicontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, UpcomingLeagueActivity.class);
                    partnerWithUs.putExtra("matchid", matchId);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("cricketsinglecontest")) {
                // Single-contest links need both ids. The third argument is passed on as
                // "leagueid".
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && tabName != null && tabName.length() > 0 && !tabName.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, CashSingleLeagueActivity.class);
                    partnerWithUs.putExtra("matchid", matchId);
                    partnerWithUs.putExtra("leagueid", tabName);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("footballsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && tabName != null && tabName.length() > 0 && !tabName.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, CashSingleLeagueActivity.class);
                    partnerWithUs.putExtra("matchid", matchId);
                    partnerWithUs.putExtra("leagueid", tabName);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && tabName != null && tabName.length() > 0 && !tabName.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, CashSingleLeagueActivity.class);
                    partnerWithUs.putExtra("matchid", matchId);
                    partnerWithUs.putExtra("leagueid", tabName);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            // For game links, the second argument is sent as "gameid" and, for a single contest,
            // the third as "contestid".
            if (contentType.equalsIgnoreCase("gamecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, GamesUpcomingLeagueActivity.class);
                    partnerWithUs.putExtra("gameid", matchId);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("gamesinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && tabName != null && tabName.length() > 0 && !tabName.equalsIgnoreCase("notset")) {
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, SingleLeagueActivity.class);
                    partnerWithUs.putExtra("gameid", matchId);
                    partnerWithUs.putExtra("contestid", tabName);
                    partnerWithUs.putExtra("backbutton", "set");
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("mainactivity")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("wallet")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, WalletActivity.class);
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("deposit")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, AddCashWalletActivity.class);
                // For deposits, the second argument is read as an amount. For example, "250" sends
                // 250.0 as "amounttoaddd". Text that is not a number is ignored and the wallet
                // screen opens without an amount.
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    try {
                        partnerWithUs.putExtra("amounttoaddd", Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("verifyaccount")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, VerificationActivity.class);
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            if (contentType.equalsIgnoreCase("offers")) {
                Intent partnerWithUs = new Intent(UpdateTeamActivity.this, CouponsActivity.class);
                partnerWithUs.putExtra("backbutton", "set");
                startActivity(partnerWithUs);
            }

            // In-app pages need both a URL and a page name. Like "Web", this branch restarts
            // MainActivity in a new, cleared task.
            if (contentType.equalsIgnoreCase("InApp")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && tabName != null && tabName.length() > 0 && !tabName.equalsIgnoreCase("notset")) {
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                    partnerWithUs.putExtra("weburl", matchId);
                    partnerWithUs.putExtra("pagename", tabName);
                    partnerWithUs.putExtra("maintabindex", "InApp");
                    partnerWithUs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(partnerWithUs);
                }
            }

            if (contentType.equalsIgnoreCase("Web")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent partnerWithUs = new Intent(UpdateTeamActivity.this, MainActivity.class);
                    partnerWithUs.putExtra("weburl", matchId);
                    partnerWithUs.putExtra("maintabindex", "Web");
                    partnerWithUs.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(partnerWithUs);
                }
            }
        }
    }

    /**
     * Shows a short snackbar on the given view and restyles it after show(): it moves to the top,
     * gets the pending colour as background and centred text, and is dismissed on tap. The cast
     * assumes the snackbar's layout params are FrameLayout.LayoutParams.
     */
    private void setSnackBar(View v,String message){
        final Snackbar snackbar = Snackbar.make(v,message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(ContextCompat.getColor(UpdateTeamActivity.this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Counts down to a start time given as "yyyy-MM-dd HH:mm:ss" in the device's default locale.
     * The difference from now picks the display format. The timer ticks once per second and shows
     * "00:00:00" when it finishes.
     */
    private void settimer(String match_start_date) {

        if (match_start_date != null && !match_start_date.isEmpty()){
            Date date1 = new Date();
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // The current time is formatted and parsed back with the same pattern, which drops its
            // milliseconds, so both dates are compared at whole-second precision.
            String currentDateandTime = simpleDateFormat.format(date1);
            //Converting String to date
            Date date2 = null;
            try {
                date2 = simpleDateFormat.parse(currentDateandTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date date3 = null;
            try {
                date3 = simpleDateFormat.parse(match_start_date);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            long difference = date3.getTime() - date2.getTime();

            if (!match_start_date.isEmpty()) {
                CountDownTimer countDownTimer;
                // 86400000 ms is one day. Above it, days are shown too. For example, 90,000,000 ms
                // is 25 hours, which shows as "01d 01h 00m 00s".
                if (difference > 86400000) {
                    countDownTimer = new CountDownTimer(difference, 1000) {
                        @Override
                        public void onTick(long seconds) {
                            // Used for formatting digit to be in 2 digits only
                            String hms = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(seconds),
                                    TimeUnit.MILLISECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(seconds)),
                                    TimeUnit.MILLISECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(seconds)),
                                    TimeUnit.MILLISECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds)));
                            matchstarttime.setText(hms);
                        }

                        @Override
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                            } catch (Exception e) {
                            }
                        }
                    }.start();
                } else {
                    countDownTimer = new CountDownTimer(difference, 1000) {
                        @Override
                        public void onTick(long seconds) {
                            // Used for formatting digit to be in 2 digits only
                            String hms = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(seconds) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(seconds)),
                                    TimeUnit.MILLISECONDS.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(seconds)),
                                    TimeUnit.MILLISECONDS.toSeconds(seconds) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(seconds)));
                            matchstarttime.setText(hms);
                        }


                        @Override
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                            } catch (Exception e) {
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

}
