/*
 * Loads a saved fantasy football team from the server and lets the user change its picks, checking
 * them against selection limits sent with the response, while a countdown runs to the selection
 * deadline. onCreate wires the views and starts getplayers. Its response goes to bindData1, which
 * sorts players into GK, DEF, MID and FWD lists, counts the picks already marked selected, builds
 * the tab pager and styles an optional note banner. Card taps arrive through the Communication
 * callbacks, which read counters shared across this class (per position, per side, total, credit
 * used). updateui turns those counters into a disabled flag on every player.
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.core.content.ContextCompat;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout.Tab;
import com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener;
import com.google.android.material.tabs.TabLayout.OnTabSelectedListener;

/**
 * Of the two Communication callbacks, only onPlayercardSelected changes the selection counters
 * after bindData1 has seeded them; onClickedcardView only reads them to choose a warning.
 */
public class FootballCloneTeamActivity extends AppCompatActivity implements Communication{
    /**
     * Created by settimer and kept here so onDestroy can cancel it. Without that, ticks would keep
     * writing to matchstarttime and onFinish could open the deadline dialog after this screen is
     * gone.
     */
    private CountDownTimer timer;

    private Button previewteam;
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    /**
     * Rebuilt from the four position lists on every preview tap, so the preview shows the current
     * select flags rather than the server's original picks.
     */
    private ArrayList<Fantasyteamplayer> selectedplayers1 = null;

    /**
     * The header labels; teamonecount and teamtwocount show how many picks come from each side,
     * and remainingcredittv shows 100 minus the credit used.
     */
    private TextView totalteamcount, teamonecount, teamonename, teamtwocount, teamtwoname, remainingcredittv, matchnameview, matchstarttime,select_player_text;
    /**
     * button1 to button11 are the eleven slot icons that switch_button fills and clears by
     * position count; the two flag images are filled by bindData1 through Glide.
     */
    private ImageView button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11,team1flag,team2flag;
    /**
     * Filled once by bindData1. Each player object sits both in generalarray and in one position
     * list (ArrayList.add stores the reference), so a select or disabled flag set through one list
     * is visible through the other.
     */
    private ArrayList<Fantasyteamplayer> defsmanarray, midarray, forwardarray, gkarray, generalarray;
    /**
     * Replaced by the server's match detail in bindData1; until then it is an empty object.
     */
    private Matchdetail matchdetailarray;

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private String matchid;
    private LinearLayout act_back;

    private RelativeLayout rl;
    private UserSharedPreferences userSharedPreferences;

    private FootballApiClient playersapi;
    /**
     * Running totals of selected players. bindData1 seeds them from the players the server marks
     * selected, and each accepted add or remove moves them by one. teamcount is also the number of
     * the last filled slot icon, which switch_button relies on.
     */
    private int defcount = 0,midcount = 0,gktcount = 0,forwardcount = 0,teamcount = 0;
    /**
     * Despite its name, mincredit is the sum of credits of all selected players, held against a
     * fixed budget of 100; remainingcredit is only used to build the over-budget message.
     */
    private Double mincredit = 0.0,remainingcredit = 0.0;
    TextView matchnotetext;
    private String matchname;
    private String matchtime;
    private String contestcode;
    /**
     * Compared case-insensitively with each player's team id to decide which side's counter a pick
     * moves; both start empty and are filled from the match detail.
     */
    private String team1id = "";
    private String team2id = "";
    /**
     * Picks per side, checked against maxteam1count and maxteam2count before an add is accepted.
     */
    private int team1count = 0;
    private int team2count = 0;
    private String leagueid = "";
    private String teamid = "";

    /**
     * Position and side locks written by updateui and read by its disabling loops;
     * onPlayercardSelected clears them all before updateui sets them again.
     */
    Boolean gkselected = false, defselected = false, fwdselected = false, midselected = false,team1selected = false,team2selected = false;

    /**
     * Permissive defaults (minimum 0, maximum 11, total 11) that bindData1 overwrites with the
     * server's limits; until the response arrives, these are what setTab and the card handlers
     * would use.
     */
    private int mindefcount = 0,maxdefcount = 11, minmidcount = 0,maxmidcount = 11,mingktcount = 0,maxgktcount = 11,minforwardcount = 0,maxforwardcount = 11,totalplayerscount = 11,minteam1count = 0,maxteam1count = 11,minteam2count = 0,maxteam2count = 11;

    /**
     * Image base URL read from preferences; bindData1 builds each flag URL as this prefix, then a
     * sport folder, then the flag file name.
     */
    String imgurl = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated views pick up its attributes;
        // applying it after inflation would leave them styled by the previous theme.
        setTheme(R.style.BlackThemeNoAction);

        userSharedPreferences = new UserSharedPreferences(FootballCloneTeamActivity.this);

        setContentView(R.layout.activity_football_create_team);
        // The lists must exist before getplayers can complete, since bindData1 appends to them
        // without null checks.
        defsmanarray = new ArrayList<>();
        midarray = new ArrayList<>();
        forwardarray = new ArrayList<>();
        gkarray = new ArrayList<>();
        generalarray = new ArrayList<>();
        matchdetailarray = new Matchdetail();

        act_back = findViewById(R.id.act_back);

        // Read once here; changing the stored image URL later does not affect flags already loaded
        // on this screen.
        imgurl = userSharedPreferences.getUrl("imageurl");

        // The on-screen back arrow follows the same path as the system back key.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FootballCloneTeamActivity.this.onBackPressed();
            }
        });

        // leagueid keeps its empty default and contestcode stays null when the extras are missing;
        // both are only forwarded to the pager adapter in bindData1.
        Intent intent = getIntent();
        if (intent.getStringExtra("leagueid") != null) {
            leagueid = intent.getStringExtra("leagueid");
        }

        if (intent.getStringExtra("contestcode") != null) {
            contestcode = intent.getStringExtra("contestcode");
        }


        team1flag = (ImageView) findViewById(R.id.team1flag);
        team2flag = (ImageView) findViewById(R.id.team2flag);
        // matchid and teamid are read without null checks and go straight into the player request
        // as parameters.
        matchid = intent.getStringExtra("matchid");
        teamid = intent.getStringExtra("teamid");

        totalteamcount = findViewById(R.id.totalteamcount);
        matchnameview = (TextView) findViewById(R.id.matchname);

        previewteam = findViewById(R.id.previewteam);
        remainingcredittv = findViewById(R.id.remaininigcredittv);
        matchstarttime = findViewById(R.id.matchstarttime);
        teamonecount = (TextView) findViewById(R.id.teamonecount);
        teamonename = (TextView) findViewById(R.id.teamonename);
        teamtwoname = (TextView) findViewById(R.id.teamtwoname);
        teamtwocount = (TextView) findViewById(R.id.teamtwocount);
        rl = findViewById(R.id.rl);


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
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        select_player_text = (TextView) findViewById(R.id.player_text);
        matchnotetext = (TextView) findViewById(R.id.matchnotetext);


        // Starts the network load; Retrofit delivers the response on the main thread later, after
        // onCreate has returned, so the counters below are still zero when this method ends.
        getplayers(matchid,userSharedPreferences.getUniqueId(),teamid);

        // Collects the currently selected players and opens the preview dialog with both side ids,
        // so the dialog can group players by side.
        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedplayers1 = new ArrayList<>();
                // The four loops add players in DEF, GK, FWD, MID order; a player whose type
                // matched none of the four positions in bindData1 is not in any list and never
                // appears in the preview.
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

                // Any exception while building or showing the dialog is swallowed, so a failed
                // preview leaves the screen unchanged and shows no message.
                try{
                    // This is the platform fragment manager (android.app.FragmentTransaction), so
                    // the preview dialog must be a platform DialogFragment rather than a support
                    // one.
                    FragmentTransaction txn = getFragmentManager().beginTransaction();
                    FootballPreviewViewTeamDialog previewfragment = new FootballPreviewViewTeamDialog();

                    Bundle bundle = new Bundle();
                    bundle.putString("team1id",team1id);
                    bundle.putString("team2id",team2id);
                    // ArrayList is Serializable; Fantasyteamplayer must be Serializable too for
                    // the bundle to be written out if the dialog's state is saved.
                    bundle.putSerializable("selectedplayer", selectedplayers1);
                    previewfragment.setArguments(bundle);
                    previewfragment.show(txn, "txn_tag");
                }catch (Exception e){

                }

            }
        });

        // All eleven slot icons start filled. bindData1 does not redraw them, so later changes
        // come only from switch_button calls made in onPlayercardSelected.
        cloneinitselectview();
        // teamcount is still 0 here because the player response has not arrived, and
        // switch_button's enable branch starts at 1, so the icons stay as cloneinitselectview set
        // them.
        switch_button(true, teamcount);
    }

    /**
     * Marks every slot as taken; switch_button later clears or fills single slots by index as the
     * count moves.
     */
    private void cloneinitselectview(){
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
     * Shows a blocking message whose only button restarts the app's main screen on its fantasy
     * tab; settimer's onFinish uses it to announce that the deadline has passed.
     */
    private void infodialog1(String dialogmessage){
        final Dialog dialog = new Dialog(FootballCloneTeamActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) stops the back key from closing the dialog, so the got-it button is
        // the way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infomessage = dialog.findViewById(R.id.info);
        infomessage.setText(dialogmessage);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                // NEW_TASK together with CLEAR_TASK makes MainActivity the root of a fresh task
                // and removes every other activity of the old task, this one included.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        // Showing a dialog from an activity that is finishing can fail with a bad window token, so
        // the dialog is only shown while the activity is alive.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The note's img_type alone chooses the action; bindData1 has already replaced missing ids
     * with empty strings, which the checks in onclickHorizontal treat as absent.
     */
    private void handleNoteAction(NoteModal noteModal, String match_id, String contestid, View view){
        onclickHorizontal(noteModal.getImg_type(),match_id,contestid);
    }

    /**
     * Maps an action type, compared case-insensitively, to a screen to open. The type names differ
     * even ignoring case, so at most one branch fires. An unknown type does nothing, and so does a
     * null one.
     */
    private void onclickHorizontal(String type,String match_id,String contestid){
        if(type != null){

            // partner, freeentry and buypass open their screens with no extras and no id checks.
            if(type.equalsIgnoreCase("partner")){
                startActivity(new Intent(FootballCloneTeamActivity.this,PartnerWithUs.class));
            }

            if(type.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(FootballCloneTeamActivity.this,FreeEntryActivity.class));
            }

            if(type.equalsIgnoreCase("buypass")){
                startActivity(new Intent(FootballCloneTeamActivity.this,BuyPassActivity.class));
            }


            // The three fantasy types first store the sport with setFavsport, then open
            // MainActivity on its fantasy tab with the backbutton extra set.
            if(type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent= new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }


            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent= new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent= new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // rummy, refer and missions open MainActivity on the named tab without touching the
            // stored favourite sport.
            if(type.equalsIgnoreCase("rummy")){
                Intent intent= new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("refer")){
                Intent intent= new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("missions")){
                Intent intent= new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }


            // Contest types need a usable match id: null, empty or "notset" (any case) makes the
            // tap do nothing, silently.
            if(type.equalsIgnoreCase("cricketcontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(FootballCloneTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // Same shape as the cricket contest branch; only the favourite sport stored before
            // opening the league list differs.
            if(type.equalsIgnoreCase("footballcontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(FootballCloneTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if(type.equalsIgnoreCase("kabaddicontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(FootballCloneTeamActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // Single-contest types need both ids; contestid is forwarded under the extra name
            // leagueid.
            if(type.equalsIgnoreCase("cricketsinglecontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(FootballCloneTeamActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // Football single contest; fails silently if either id is null, empty or "notset".
            if(type.equalsIgnoreCase("footballsinglecontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(FootballCloneTeamActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if(type.equalsIgnoreCase("kabaddisinglecontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(FootballCloneTeamActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // For game contests, the match_id argument is sent as gameid.
            if(type.equalsIgnoreCase("gamecontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(FootballCloneTeamActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // For a single game contest, the ids are sent as gameid and contestid, and both must
            // be usable or nothing opens.
            if(type.equalsIgnoreCase("gamesinglecontest")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(FootballCloneTeamActivity.this, SingleLeagueActivity.class);
                    intent.putExtra("gameid",match_id);
                    intent.putExtra("contestid",contestid);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if(type.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // wallet, verifyaccount and offers open their screens with only the backbutton extra.
            if(type.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(FootballCloneTeamActivity.this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // The match_id argument doubles as an amount here. Unlike the other branches, the
            // deposit screen opens even when no id is given, and without the backbutton extra.
            if(type.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(FootballCloneTeamActivity.this, AddCashWalletActivity.class);
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset")) {
                    // A value such as "250" is sent as 250.0 under amounttoaddd; a non-numeric
                    // value is dropped and the deposit screen opens with no amount.
                    try {
                        intent.putExtra("amounttoaddd",Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(FootballCloneTeamActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("offers")){
                Intent intent = new Intent(FootballCloneTeamActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // For InApp, match_id carries the URL and contestid the page name. The current task is
            // cleared, as in the Web branch below.
            if(type.equalsIgnoreCase("InApp")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("pagename", contestid);
                    intent.putExtra("maintabindex","InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            // For Web, only the URL in match_id is needed; the page name is not sent.
            if(type.equalsIgnoreCase("Web")){
                if(match_id != null && match_id.length() >0 && !match_id.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(FootballCloneTeamActivity.this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("maintabindex","Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Shows a short message at the top of the screen instead of the default bottom position; a tap
     * on it dismisses it early.
     */
    private void setSnackBar(View view, String message){
        final Snackbar snackbar = Snackbar.make(view,message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = snackbar.getView();
        // The message TextView is found through the Material library's own id, so it can be
        // centred below.
        int textId = com.google.android.material.R.id.snackbar_text ;
        TextView textView = (TextView) sbView.findViewById(textId);
        // The cast only works when the snackbar view's layout params are FrameLayout params, which
        // depends on the parent the snackbar attaches to under rl.
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)sbView.getLayoutParams();
        // Setting gravity after show() still works because sbView is the same view that is on
        // screen; setLayoutParams asks it to re-lay itself out.
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * The mobile parameter receives the user's unique id from onCreate. The busy screen shown here
     * stays up until a callback below, or bindData1, hides it.
     */
    private void getplayers(final String matchid, final String mobile,String teamid) {
        ProgressDialogHandler.showBusyScreen(FootballCloneTeamActivity.this);
        // The base URL is read from preferences under the key "getplayerstocreateteam", so this
        // request follows whatever server address was stored there.
        playersapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("getplayerstocreateteam"));
        String token = "Bearer " + userSharedPreferences.getLogintoken();
        // Sends a JSON content type, a Bearer token from the stored login, the match, the unique
        // id, the team to load and the app version.
        Call<GetPlayers> call = playersapi.footballgetteamtoedit("application/json", token, matchid, mobile,teamid, Constants.appversion);
        if (call != null)
            call.enqueue(new Callback<GetPlayers>() {
                @Override
                public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {
                    // bindData1 hides the busy screen itself once the data is bound. A non-2xx
                    // reply only hides it, leaving empty lists and no message.
                    if (response.isSuccessful()) {
                        GetPlayers getPlayers = response.body();
                        bindData1(getPlayers);
                    } else {
                        ProgressDialogHandler.hideBusyScreen();
                    }
                }

                @Override
                public void onFailure(Call<GetPlayers> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }

            });
    }

    /**
     * Applies the server response in a fixed order. The header comes first, then the limits and
     * the deadline timer, then the player buckets and counters. The pager and the note banner
     * follow, and updateui runs last so the disabled flags reflect the preselected team.
     */
    private void bindData1(GetPlayers getPlayers) {
        List<Fantasyteamplayer> list = getPlayers.getFantasyteamplayers();
        // addAll appends rather than replaces, so this relies on being called once per activity
        // with generalarray still empty.
        generalarray.addAll(list);
        // The size is taken once; the loop below reads only generalarray and never changes it.
        int m = generalarray.size();
        matchdetailarray = getPlayers.getMatchdetail();
        // The side ids must be known before the counting loop, which sorts each selected pick into
        // team1count or team2count by them.
        team1id = matchdetailarray.getTeam1id();
        team2id = matchdetailarray.getTeam2id();
        matchname = matchdetailarray.getMatchname();
        matchnameview.setText(matchname);
        // The trailing space on side one's name and the leading space on side two's name keep each
        // name apart from the count label next to it.
        if (matchdetailarray.getTeam1shortname() != null) {
            String team1shortnamemin = matchdetailarray.getTeam1shortname() + " ";
            teamonename.setText(team1shortnamemin);
        }
        if (matchdetailarray.getTeam2shortname() != null) {
            String team2shortnamemin = " " + matchdetailarray.getTeam2shortname();
            teamtwoname.setText(team2shortnamemin);
        }

        // The flag URL depends on the sport. For sport "football" and flag "x.png" the URL is
        // imgurl + "footballteamflags/x.png". A sport that is neither cricket nor football leaves
        // url empty, and the flag is hidden.
        if (matchdetailarray.getTeam1flagurl() != null && matchdetailarray.getTeam1flagurl().length() > 0) {

            String url = "";
            if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                url = imgurl + "cricketteamflags/" + matchdetailarray.getTeam1flagurl();
            } else if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                url = imgurl + "footballteamflags/" + matchdetailarray.getTeam1flagurl();
            }

            // Glide refuses to start a load for a destroyed activity, so the load is skipped, and
            // the flag hidden, when the screen is already finishing.
            if (!isFinishing() && url != null && url.length() > 0) {
                com.bumptech.glide.Glide.with(FootballCloneTeamActivity.this).load(url).into(team1flag);
                team1flag.setVisibility(View.VISIBLE);
            } else {
                team1flag.setVisibility(View.INVISIBLE);
            }

        } else {
            team1flag.setVisibility(View.INVISIBLE);
        }

        // Same rule as side one: an empty flag name, an unknown sport or a finishing activity
        // leaves the image invisible.
        if (matchdetailarray.getTeam2flagurl() != null && matchdetailarray.getTeam2flagurl().length() > 0) {

            String url = "";
            if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                url = imgurl + "cricketteamflags/" + matchdetailarray.getTeam2flagurl();
            } else if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                url = imgurl + "footballteamflags/" + matchdetailarray.getTeam2flagurl();
            }

            if (!isFinishing() && url != null && url.length() > 0) {
                com.bumptech.glide.Glide.with(FootballCloneTeamActivity.this).load(url).into(team2flag);
                team2flag.setVisibility(View.VISIBLE);
            } else {
                team2flag.setVisibility(View.INVISIBLE);
            }

        } else {
            team2flag.setVisibility(View.INVISIBLE);
        }

        // Each limit field is overwritten by the matching getter of the response. The card
        // handlers, setTab, updateui and the pager adapter all read these fields, so they must be
        // set before the pager is built.
        mindefcount = getPlayers.getMnd();
        maxdefcount = getPlayers.getMxd();
        minmidcount = getPlayers.getMnm();
        maxmidcount = getPlayers.getMxm();
        mingktcount = getPlayers.getMng();
        maxgktcount = getPlayers.getMxg();
        minforwardcount = getPlayers.getMnf();
        maxforwardcount = getPlayers.getMxf();
        totalplayerscount = getPlayers.getTpc();
        minteam1count = getPlayers.getMnt1c();
        maxteam1count = getPlayers.getMxt1c();
        minteam2count = getPlayers.getMnt2c();
        maxteam2count = getPlayers.getMxt2c();

        // The same close time drives the countdown here and is forwarded to the pager adapter.
        matchtime = matchdetailarray.getFantasyclosetime();

        settimer(matchtime);

        // Sorts each player by its type string, ignoring case, into one of the four lists. A type
        // other than DEF, MID, FWD or GK joins no list.
        for (int i = 0; i < m; i++) {
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                defsmanarray.add(generalarray.get(i));
                // Each player the server marks selected adds to its position count, the total and
                // the credit. A selected DEF worth 8.5 from side one gives defcount 1, teamcount
                // 1, mincredit 8.5 and team1count 1.
                if (generalarray.get(i).isSelect()) {
                    defcount++;
                    teamcount++;
                    mincredit += generalarray.get(i).getPlayercredit();
                    // A selected player whose team id matches neither side still counts toward the
                    // total and the credit, but toward no side count.
                    if (generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                        team1count++;
                    } else if (generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                        team2count++;
                    }
                }
            }
            // Same counting rule for midfielders.
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("MID")) {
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
            // Same counting rule for forwards; these feed the "ST" tab label.
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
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
            // Same counting rule for goalkeepers.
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

        // Side counts are shown as plain numbers; onPlayercardSelected rewrites these labels on
        // each accepted add or remove.
        teamonecount.setText(team1count+"");
        teamtwocount.setText(team2count+"");

        // The budget is fixed at 100 in this class: eleven preselected players worth 96.5 in total
        // show "3.5".
        remainingcredittv.setText(String.valueOf(100.0 - mincredit ));
        // The label's denominator is the literal 11, not totalplayerscount.
        String team_count = teamcount + "/11";
        totalteamcount.setText(team_count);
        // The tab helpers call getTabAt(0) to getTabAt(3), so the layout's tab strip must already
        // hold at least four tabs or they throw on a null tab.
        updatedefcount();
        updatemidcount();
        updatefwdcount();
        updategkcount();
        // The four position lists, every limit and the literal mode "clone" are passed to the
        // adapter, together with the match, league, side and contest details.
        FootballFragmentPlayerPager myFragmentPagerAdapter = new FootballFragmentPlayerPager(
                defsmanarray, midarray, forwardarray, gkarray, getSupportFragmentManager(),
                tabLayout.getTabCount(), matchid, leagueid, team1id, team2id, matchname, contestcode,matchtime,"clone",
                mindefcount,maxdefcount,minmidcount,maxmidcount,mingktcount,maxgktcount,minforwardcount,maxforwardcount,totalplayerscount,minteam1count,maxteam1count,minteam2count,maxteam2count);
        viewPager.setAdapter(myFragmentPagerAdapter);


        // A limit of 4 keeps every page of a four-tab pager alive once created, so switching tabs
        // does not rebuild the player lists.
        viewPager.setOffscreenPageLimit(4);
        // Swipes move the selected tab through this listener, and tab taps move the page through
        // the listener below, so the two stay in step.
        viewPager.setOnPageChangeListener
                (new TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                // The hint text above the list changes only when a tab is selected after this
                // listener is attached; until then it keeps the layout's initial text.
                setTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(Tab tab) {

            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

        // Any failure while styling the note is caught below. A bad colour, a malformed style
        // JSON, fewer than four padding numbers or a non-numeric size all leave the banner partly
        // styled. The busy screen is still hidden afterwards.
        try{
            if(getPlayers.getNote() != null) {

                NoteModal note = getPlayers.getNote();

                // A note with empty text hides the banner entirely, whatever styling it carries.
                if(note.getN() != null && note.getN().length() > 0) {

                    // The gradient and text colour are applied only when all three colours are
                    // present; otherwise the layout's own background and text colour stay.
                    if(note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() >0 && note.getTc() != null && note.getTc().length() > 0){
                        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
                        // throws IllegalArgumentException on anything it cannot parse, which ends
                        // the styling through the outer catch.
                        int colors[] = {Color.parseColor(note.getSc()), Color.parseColor(note.getEc())};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                colors);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // Only "left", "center" and "right" change the text gravity; any other value
                    // keeps the current one.
                    if(note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // The style field is itself a JSON object string. JsonParser throws on
                    // malformed text, and getAsJsonObject throws when the text is not an object,
                    // so either jumps to the outer catch.
                    if(note.getStyle() != null && note.getStyle().length() > 0){

                        JsonObject jsonObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                        // "p" gives padding as four comma-separated numbers, left, top, right and
                        // bottom, in pixels; without it the padding is 15, 5, 15, 5.
                        if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0){
                            String padd = jsonObject.get("p").getAsString();

                            // A limit of -1 keeps empty and trailing parts, so "20,,20,8" yields
                            // four parts and the empty top falls back to its default: padding
                            // becomes 20, 5, 20, 8.
                            String[] paddarray = padd.split(",", -1);

                            int left = 15, top = 5, right = 15, bottom = 5;

                            // The parts are indexed without a length check, so a list with fewer
                            // than four parts throws and ends the styling through the outer catch.
                            if(paddarray[0] != null && paddarray[0].length()>0){
                                left = Integer.parseInt(paddarray[0]);
                            }

                            if(paddarray[1] != null && paddarray[1].length()>0){
                                top = Integer.parseInt(paddarray[1]);
                            }

                            if(paddarray[2] != null && paddarray[2].length()>0){
                                right = Integer.parseInt(paddarray[2]);
                            }

                            if(paddarray[3] != null && paddarray[3].length()>0){
                                bottom = Integer.parseInt(paddarray[3]);
                            }

                            // setPadding takes raw pixels, so the same numbers look smaller on
                            // denser screens.
                            matchnotetext.setPadding(left,top,right,bottom);
                        }else{
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        // "m" gives margins in the same four-number format as "p", with every
                        // missing part defaulting to 0.
                        if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() >0){
                            String padd = jsonObject.get("m").getAsString();

                            String[] paddarray = padd.split(",", -1);

                            int left = 0, top = 0, right = 0, bottom = 0;

                            if(paddarray[0] != null && paddarray[0].length()>0){
                                left = Integer.parseInt(paddarray[0]);
                            }

                            if(paddarray[1] != null && paddarray[1].length()>0){
                                top = Integer.parseInt(paddarray[1]);
                            }

                            if(paddarray[2] != null && paddarray[2].length()>0){
                                right = Integer.parseInt(paddarray[2]);
                            }

                            if(paddarray[3] != null && paddarray[3].length()>0){
                                bottom = Integer.parseInt(paddarray[3]);
                            }

                            // Replaces the note's layout params with new ones of match-parent
                            // width and wrap-content height, dropping any other layout settings
                            // the view had from its XML.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(left,top,right,bottom);
                            matchnotetext.setLayoutParams(params);
                        }else{
                            // With no margin entry the params are still replaced, with zero
                            // margins, so both paths leave the view with the same kind of params.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(params);
                        }

                        matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));

                        // setTextSize(float) uses scaled pixels, so the default of 12 follows the
                        // user's font-size setting; "ts" must parse as a float, such as "13.5".
                        float textsize = 12.0f;

                        if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() >0){
                            textsize = Float.parseFloat(jsonObject.get("ts").getAsString());
                        }

                        matchnotetext.setTextSize(textsize);

                        // For "mq" equal to "y", the view is made single-line and marked selected;
                        // a TextView needs both to scroll its text as a marquee when its ellipsize
                        // mode is marquee.
                        matchnotetext.setSingleLine(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y"));

                        matchnotetext.setSelected(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y"));

                        // "b" set to "y" gives bold text; any other value, or no entry, resets the
                        // view to normal weight.
                        matchnotetext.setTypeface(null, jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty "anim" value starts the same pulse, fading between 30% and
                        // full opacity back and forth for as long as the view lives.
                        if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0){
                            Animation animation = new AlphaAnimation(0.3f, 1.0f);
                            animation.setDuration(3000); //You can manage the time of the blink with this parameter
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation);
                        }

                    }else{
                        // Without a style string the view returns to the same defaults the style
                        // path uses when its entries are missing.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12.0f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The banner is tappable only when the note names an action type; otherwise
                    // clicks are turned off.
                    if(note.getImg_type()!= null && note.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);

                        // Missing ids become empty strings, which onclickHorizontal's length
                        // checks treat as not given.
                        final String match_id = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                        final String contestid = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";

                        // The lambda captures note and the two final ids, so a tap later uses the
                        // values from this response.
                        matchnotetext.setOnClickListener(view -> handleNoteAction(note, match_id, contestid, view));
                    }else{
                        matchnotetext.setClickable(false);
                    }

                    // The text and visibility are set last, so a styling failure above leaves the
                    // note text as the layout had it.
                    matchnotetext.setText(note.getN());

                    matchnotetext.setVisibility(View.VISIBLE);
                }else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }else{
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }

        }catch (Exception e) {
            // The error is printed and also passed to Constants.logfirebaseerror; nothing is shown
            // to the user.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        // Hidden here rather than in getplayers' callback, so the busy screen stays up until
        // binding and note styling are done.
        ProgressDialogHandler.hideBusyScreen();
        // Runs after the counters are seeded, so preselected picks already lock positions, sides
        // or expensive players.
        updateui();
    }

    /**
     * Writes the hint for the tab at the given position: 0 goalkeepers, 1 defenders, 2
     * midfielders, 3 forwards; any other position falls back to the goalkeeper text. With limits 3
     * and 5 on tab 1 it reads "Select 3 - 5 Defenders".
     */
    private void setTab(int currentPosition) {
        if (currentPosition == 0) {
            select_player_text.setText("Select " + mingktcount + " - " + maxgktcount + " Goal-Keepers");
        } else if (currentPosition == 1) {
            select_player_text.setText("Select " + mindefcount + " - " + maxdefcount + " Defenders");
        } else if (currentPosition == 2) {
            select_player_text.setText("Select " + minmidcount + " - " + maxmidcount + " Mid-Fielders");
        } else if (currentPosition == 3) {
            select_player_text.setText("Select " + minforwardcount + " - " + maxforwardcount + " Forwards");
        } else {
            select_player_text.setText("Select " + mingktcount + " - " + maxgktcount + " Goal-Keepers");
        }
    }


    // Update Selected player count
    private void updategkcount() {
        // Tab 0 is taken to be goalkeepers; getTabAt returns null for a missing tab, and the next
        // line then throws.
        Tab tabgk = tabLayout.getTabAt(0);
        tabgk.setText("GK(" + gktcount + ")");
    }

    private void updatedefcount() {
        // Tab 1 is taken to be defenders, matching setTab's order.
        Tab tabdef = tabLayout.getTabAt(1);
        tabdef.setText("DEF(" + defcount + ")");
    }

    private void updatemidcount() {
        // Tab 2 is taken to be midfielders.
        Tab tabmid = tabLayout.getTabAt(2);
        tabmid.setText("MID(" + midcount + ")");
    }

    private void updatefwdcount() {
        // Tab 3 is taken to be forwards, labelled "ST".
        Tab tabfwd = tabLayout.getTabAt(3);
        tabfwd.setText("ST(" + forwardcount + ")");
    }

    /**
     * Chooses a warning for a tapped card and changes no counter or flag; the checks run in a
     * fixed order: team full, side limit, budget, then the reserved-slot rules.
     */
    @Override
    public void onClickedcardView(Fantasyteamplayer player, int position) {

        // Sums of selected players over two or three positions. Each is compared with the total
        // minus the other positions' minimums, to see whether the remaining slots are already
        // spoken for.
        int gkdef = gktcount + defcount;
        int gkfwd = gktcount + forwardcount;
        int gkmid = gktcount + midcount;
        int gkdeffwd = gktcount + defcount + forwardcount;
        int gkmiddef = gktcount + midcount + defcount;
        int gkmidfwd = gktcount + forwardcount + midcount;
        int defmidfwd = forwardcount + defcount + midcount;
        int defmid = defcount + midcount;
        int defforward = forwardcount + defcount;
        int midforward = midcount + forwardcount;

        // With a full team, only the total is reported and no other check runs.
        if (teamcount >= totalplayerscount) {
            setSnackBar(rl, "Max " + totalplayerscount + " Players can be selected");
        } else {

            // A side at its limit ends the method; a player matching neither side skips this
            // check.
            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                if (team1count >= maxteam1count) {
                    setSnackBar(rl, "Max " + maxteam2count + " Players can be selected per team");
                    return;
                }
            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                if (team2count >= maxteam2count) {
                    setSnackBar(rl, "Max " + maxteam2count + " Players can be selected per team");
                    return;
                }
            }

            // The budget check allows an exact 100: with 95.0 used, a 5.0 player passes and a 6.0
            // player (total 101.0) shows the message and ends the method.
            if ((mincredit + player.getPlayercredit()) > 100) {
                setSnackBar(rl, "No enough credit to select this player");
                return;
            }

            // Remaining slots are reserved for the one position still below its minimum
            if (gkdeffwd == (totalplayerscount - minmidcount)) {
                // Example for this case: total 11 and minmidcount 3 give gk+def+fwd == 8, so the
                // last three slots are needed for midfielders. A forward, keeper or defender at
                // its own maximum gets that message, and otherwise the midfield minimum is named.
                if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (midcount < minmidcount) {
                    setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                }
            } else if (gkmiddef == (totalplayerscount - minforwardcount)) {
                if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (forwardcount < minforwardcount) {
                    setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                }
            } else if (gkmidfwd == totalplayerscount - mindefcount) {
                if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (defcount < mindefcount) {
                    setSnackBar(rl, "Minimum " + mindefcount + " Defenders should be selected");
                }
            } else if (defmidfwd == totalplayerscount - mingktcount) {
                if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (gktcount < mingktcount) {
                    setSnackBar(rl, "Minimum " + mingktcount + " Goal Keeper should be selected");
                }
            }

            // Remaining slots are reserved for the two positions still below their minimum
            if (gkdef == (totalplayerscount - (minforwardcount + minmidcount))) {
                // This chain is separate from the one above, so one tap can post a message from
                // each. For example, total 11 with minforwardcount 1 and minmidcount 3 matches
                // gk+def == 7.
                if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (forwardcount < minforwardcount) {
                    setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                } else if (midcount < minmidcount) {
                    setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                }
            } else if (gkfwd == totalplayerscount - (mindefcount + minmidcount)) {
                if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (defcount < mindefcount) {
                    setSnackBar(rl, "Minimum " + mindefcount + " Defenders should be selected");
                } else if (midcount < minmidcount) {
                    setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                }
            } else if (gkmid == totalplayerscount - (minforwardcount + mindefcount)) {
                if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (defcount < mindefcount) {
                    setSnackBar(rl, "Minimum " + mindefcount + " Defenders should be selected");
                } else if (forwardcount < minforwardcount) {
                    setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                }
            } else if (defmid == (totalplayerscount - (minforwardcount + mingktcount))) {
                if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (gktcount < mingktcount) {
                    setSnackBar(rl, "Minimum " + mingktcount + " Goal Keeper should be selected");
                } else if (forwardcount < minforwardcount) {
                    setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                }
            } else if (defforward == (totalplayerscount - (mingktcount + minmidcount))) {
                if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (gktcount < mingktcount) {
                    setSnackBar(rl, "Minimum " + mingktcount + " Goal Keeper should be selected");
                } else if (midcount < minmidcount) {
                    setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                }
            } else if (midforward == (totalplayerscount - (mingktcount + mindefcount))) {
                if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                } else if (gktcount < mingktcount) {
                    setSnackBar(rl, "Minimum " + mingktcount + " Goal Keeper should be selected");
                } else if (defcount < mindefcount) {
                    setSnackBar(rl, "Minimum " + mindefcount + " Defenders should be selected");
                }
            } else {
                if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                    setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                    setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                    setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                } else if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                    setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                }
            }
        }
    }

    /**
     * Cancelling the countdown stops further ticks and onFinish, which would otherwise write to
     * views and open a dialog after this screen is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down from now to the given close time, written "yyyy-MM-dd HH:mm:ss", and shows the
     * remaining time in matchstarttime once a second. A null or empty time starts no timer.
     */
    private void settimer(String timetoset) {
        if (timetoset != null && !timetoset.isEmpty()) {
            Date date = new Date();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting now and parsing it back trims the current time to whole seconds in the
            // same pattern and time zone as the close time.
            String curr_time = format.format(date);

            Date date1 = null;
            try {
                date1 = format.parse(curr_time);

            } catch (ParseException e) {
                e.printStackTrace();
            }
            Date date2 = null;
            try {
                // The close time is read in the device's default time zone, so the countdown is
                // right only if the server's time is in that zone too.
                date2 = format.parse(timetoset);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Milliseconds left until the close time; a close time already past gives a negative
            // difference.
            final long difference = date2.getTime() - date1.getTime();
            if (!timetoset.isEmpty()) {

                // More than one day (86,400,000 ms) shows days as well; a shorter span shows
                // hours, minutes and seconds only.
                if(difference > 86400000){

                    timer = new CountDownTimer(difference, 1000) {

                        public void onTick(long millisUntilFinished) {
                            // Each unit is its total minus what the larger unit already covers:
                            // 90,061,000 ms is 1 day, 25 hours, 1,501 minutes and 90,061 seconds,
                            // so it shows "01d 01h 01m 01s".
                            String v = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(v);
                        }

                        // Shows zero time and the deadline dialog, which sends the user back to
                        // the main screen; exceptions here are swallowed so a failing dialog
                        // cannot crash the timer callback.
                        public void onFinish() {
                            try{
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }catch (Exception e){}
                        }
                    };

                }else{

                    timer = new CountDownTimer(difference, 1000) {

                        public void onTick(long millisUntilFinished) {
                            // Under a day the day count is zero, so hours show in full: 3,723,000
                            // ms shows "01h 02m 03s".
                            String v = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(v);
                        }

                        public void onFinish() {
                            try{
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }catch (Exception e){}
                        }
                    };

                }
                // CountDownTimer calls onFinish at once when the span is zero or negative, so a
                // deadline already past opens the dialog right after the data loads.
                timer.start();
            } else {
                matchstarttime.setText("");
            }
        }
    }

    /**
     * Applies a card tap and treats the player's current select flag as the requested state: true
     * asks to add the player, false asks to remove them. An accepted change moves the position
     * count, the total, the credit, the side count, the tab label and one slot icon. updateui then
     * refreshes the disabled flags, and the method returns true on every path.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer player, int position) {
        try{

            // The locks are cleared before any counter changes, so updateui can rebuild them from
            // the new counts.
            gkselected = false;
            defselected = false;
            fwdselected = false;
            midselected = false;
            team1selected = false;
            team2selected = false;

            // Becomes true when an add would pass the chosen side's limit; a removal never sets it
            // for a player of either side.
            boolean maxselected = false;
            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                if (player.isSelect()) {
                    if (team1count >= maxteam1count) {
                        maxselected = true;
                    }
                }
            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                if (player.isSelect()) {
                    if (team2count >= maxteam2count) {
                        maxselected = true;
                    }
                }
            } else {
                // A player matching neither side id sets maxselected whatever the flag, so every
                // tap on such a player ends with the side-limit message and the flag cleared.
                maxselected = true;
            }

            // With the team full, an add is refused at once; only removals get past this point.
            if (teamcount >= totalplayerscount) {
                if (player.isSelect()) {
                    // Clearing the flag undoes the caller's tick, so the card returns to
                    // unselected.
                    player.setSelect(false);
                    setSnackBar(rl, "Max 11 players are allowed");
                } else {
                    // Reached only for a removal with the team full, so each position below runs
                    // its removal path for the tapped player.
                    if (maxselected) {
                        player.setSelect(false);
                        setSnackBar(rl, "Maximum 7 players are allowed from one team");
                    } else if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                        // At the position maximum, a removal decrements without the zero guard the
                        // under-maximum path has.
                        if (defcount >= maxdefcount) {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 5 Defenders are allowed ");
                            } else {
                                // Every removal undoes the same four quantities an add moved:
                                // position count, total, credit and side count.
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                // Called after the decrement, so going from 11 to 10 clears
                                // button11, the slot that 11 had filled.
                                switch_button(false, teamcount);
                                mincredit -= player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
                                if (mincredit > 100) {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = (100.0 - mincredit);
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit " + remainingcredit);
                                } else {
                                    player.setSelect(true);
                                    defcount++;
                                    teamcount++;
                                    updatedefcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }
                            } else {
                                // The zero guard keeps the defender count from going negative if a
                                // removal arrives for a position with no picks.
                                if (defcount != 0) {
                                    defcount--;
                                    teamcount--;
                                    updatedefcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count+"");
                                    }
                                    player.setSelect(false);
                                }
                            }
                        }
                    } else if (player.getPlayertype().equalsIgnoreCase("MID")) {
                        // Midfield removal with the team full; same steps as the defender branch,
                        // with the midfield tab label refreshed.
                        if (midcount >= maxmidcount) {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 5 Mid-Fielders are allowed ");
                            } else {
                                midcount--;
                                teamcount--;
                                updatemidcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
                                if (mincredit > 100) {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = (100.0 - mincredit);
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                } else {
                                    player.setSelect(true);
                                    midcount++;
                                    teamcount++;
                                    updatemidcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }

                            } else {
                                if (midcount != 0) {
                                    midcount--;
                                    teamcount--;
                                    updatemidcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }
                            }
                        }
                    } else if (player.getPlayertype().equalsIgnoreCase("FWD")) {
                        // Forward removal with the team full; the "ST" tab label is refreshed.
                        if (forwardcount >= maxforwardcount) {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 3 Forwards are allowed ");
                            } else {
                                forwardcount--;
                                teamcount--;
                                updatefwdcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }

                        } else {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
                                if (mincredit > 100) {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = (100.0 - mincredit);
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                } else {
                                    forwardcount++;
                                    teamcount++;
                                    updatefwdcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }
                            } else {
                                if (forwardcount != 0) {
                                    forwardcount--;
                                    teamcount--;
                                    updatefwdcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }
                            }
                        }
                    } else if (player.getPlayertype().equalsIgnoreCase("GK")) {
                        // Goalkeeper removal with the team full; the GK tab label is refreshed.
                        if (gktcount >= maxgktcount) {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 1 Goal-Keeper is allowed ");
                            } else {
                                gktcount--;
                                teamcount--;
                                updategkcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }

                        } else {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
                                if (mincredit > 100) {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = (100.0 - mincredit);
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                } else {
                                    gktcount++;
                                    teamcount++;
                                    updategkcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }
                            } else {
                                if (gktcount != 0) {
                                    gktcount--;
                                    teamcount--;
                                    updategkcount();
                                    switch_button(false, teamcount);
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText(team1count+"");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText(team2count+"");
                                    }
                                }
                            }
                        }
                    }
                }

            } else {

                // With slots left, the side limit is checked first, then the tapped player's
                // position decides which counters move.
                if (maxselected) {
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum 7 players are allowed from one team");
                } else if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                    // A defender at maximum refuses an add and clears the flag; a removal still
                    // decrements.
                    if (defcount >= maxdefcount) {
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 5 Defenders are allowed ");
                        } else {
                            defcount--;
                            teamcount--;
                            updatedefcount();
                            switch_button(false, teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count+"");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count+"");
                            }
                        }
                    } else {
                        // The credit is added first and rolled back if it passes 100. With 92.0
                        // used, a 9.0 defender makes 101.0, so the credit returns to 92.0 and the
                        // message shows "Remaining Credit 8.0".
                        if (player.isSelect()) {
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit > 100) {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = (100.0 - mincredit);
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            } else {
                                // The flag is set again here, so the player's state and the
                                // counters agree even if the caller changes the flag later.
                                player.setSelect(true);
                                defcount++;
                                teamcount++;
                                updatedefcount();
                                // Called after the increment, so the new count names the slot to
                                // fill: going from 6 to 7 fills button7.
                                switch_button(true, teamcount);
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            // A removal only proceeds while at least one defender is counted; the
                            // flag is cleared after the counters move.
                            if (defcount != 0) {
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                                player.setSelect(false);
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("MID")) {
                    // A midfielder at maximum refuses an add; a removal still decrements without
                    // the zero guard.
                    if (midcount >= maxmidcount) {
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 5 Mid-Fielders are allowed ");
                        } else {
                            midcount--;
                            teamcount--;
                            updatemidcount();
                            switch_button(false, teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count+"");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count+"");
                            }
                        }
                    } else {
                        // Same tentative credit add and rollback as for defenders: with 97.5 used,
                        // a 3.0 midfielder is refused and 2.5 is reported.
                        if (player.isSelect()) {
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit > 100) {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = (100.0 - mincredit);
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            } else {
                                player.setSelect(true);
                                midcount++;
                                teamcount++;
                                updatemidcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count+"");
                                }
                            }

                        } else {
                            // Midfield removal under the maximum; the zero guard keeps the count
                            // from going negative.
                            if (midcount != 0) {
                                midcount--;
                                teamcount--;
                                updatemidcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("FWD")) {
                    // A forward at maximum refuses an add; a removal still decrements.
                    if (forwardcount >= maxforwardcount) {
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 3 Forwards are allowed ");
                        } else {
                            forwardcount--;
                            teamcount--;
                            updatefwdcount();
                            switch_button(false, teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count+"");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count+"");
                            }
                        }

                    } else {
                        // An accepted forward add leaves the select flag as the caller set it.
                        if (player.isSelect()) {
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit > 100) {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = (100.0 - mincredit);
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            } else {
                                forwardcount++;
                                teamcount++;
                                updatefwdcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            // Forward removal under the maximum, guarded against a zero count.
                            if (forwardcount != 0) {
                                forwardcount--;
                                teamcount--;
                                updatefwdcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        }
                    }
                } else if (player.getPlayertype().equalsIgnoreCase("GK")) {
                    // A keeper at maximum refuses an add; a removal still decrements.
                    if (gktcount >= maxgktcount) {
                        if (player.isSelect()) {
                            player.setSelect(false);
                            setSnackBar(rl, "Maximum 1 Goal-Keeper is allowed ");
                        } else {
                            gktcount--;
                            teamcount--;
                            updategkcount();
                            switch_button(false, teamcount);
                            mincredit = mincredit - player.getPlayercredit();
                            remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                team1count--;
                                teamonecount.setText(team1count+"");
                            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                team2count--;
                                teamtwocount.setText(team2count+"");
                            }
                        }

                    } else {
                        // Keeper add with the same rollback on overspend; with 90.0 used, a 10.0
                        // keeper is accepted because exactly 100 is allowed.
                        if (player.isSelect()) {
                            mincredit = mincredit + player.getPlayercredit();
                            if (mincredit > 100) {
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredit = (100.0 - mincredit);
                                player.setSelect(false);
                                setSnackBar(rl, "Remaining Credit" + remainingcredit);
                            } else {
                                gktcount++;
                                teamcount++;
                                updategkcount();
                                switch_button(true, teamcount);
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count++;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count++;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        } else {
                            // Keeper removal under the maximum, guarded against a zero count.
                            if (gktcount != 0) {
                                gktcount--;
                                teamcount--;
                                updategkcount();
                                switch_button(false, teamcount);
                                mincredit = mincredit - player.getPlayercredit();
                                remainingcredittv.setText(String.valueOf((100.0 - mincredit)));
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText(team1count+"");
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText(team2count+"");
                                }
                            }
                        }
                    }
                }
            }
            // Runs inside the try, so an exception anywhere above skips the lock refresh for this
            // tap and is swallowed silently.
            updateui();
        }catch (Exception e){

        }

        // Outside the try, so the total label is refreshed even when the tap's handling failed
        // part way.
        String team_count = teamcount + "/11";
        totalteamcount.setText(team_count);
        return true;
    }

    /**
     * Fills or clears a single slot icon chosen by the count. On add, the new count names the slot
     * to fill (7 fills button7). On remove, the count after the decrement names the slot one lower
     * than the one to clear (6 clears button7). Counts outside these ranges change nothing.
     */
    private void switch_button(boolean enable, int teamcount) {
        if (enable) {
            if (teamcount == 1) {
                button1.setImageResource(R.drawable.selected);
            } else if (teamcount == 2) {
                button2.setImageResource(R.drawable.selected);
            } else if (teamcount == 3) {
                button3.setImageResource(R.drawable.selected);
            } else if (teamcount == 4) {
                button4.setImageResource(R.drawable.selected);
            } else if (teamcount == 5) {
                button5.setImageResource(R.drawable.selected);
            } else if (teamcount == 6) {
                button6.setImageResource(R.drawable.selected);
            } else if (teamcount == 7) {
                button7.setImageResource(R.drawable.selected);
            } else if (teamcount == 8) {
                button8.setImageResource(R.drawable.selected);
            } else if (teamcount == 9) {
                button9.setImageResource(R.drawable.selected);
            } else if (teamcount == 10) {
                button10.setImageResource(R.drawable.selected);
            } else if (teamcount == 11) {
                button11.setImageResource(R.drawable.selected);
            }
        } else {
            if (teamcount == 0) {
                button1.setImageResource(R.drawable.unselected);
            } else if (teamcount == 1) {
                button2.setImageResource(R.drawable.unselected);
            } else if (teamcount == 2) {
                button3.setImageResource(R.drawable.unselected);
            } else if (teamcount == 3) {
                button4.setImageResource(R.drawable.unselected);
            } else if (teamcount == 4) {
                button5.setImageResource(R.drawable.unselected);
            } else if (teamcount == 5) {
                button6.setImageResource(R.drawable.unselected);
            } else if (teamcount == 6) {
                button7.setImageResource(R.drawable.unselected);
            } else if (teamcount == 7) {
                button8.setImageResource(R.drawable.unselected);
            } else if (teamcount == 8) {
                button9.setImageResource(R.drawable.unselected);
            } else if (teamcount == 9) {
                button10.setImageResource(R.drawable.unselected);
            } else if (teamcount == 10) {
                button11.setImageResource(R.drawable.unselected);
            }
        }
    }

    /**
     * Rebuilds the locks from the current counters, then walks every player and sets disabled on
     * those who may not be picked now. A selected player is never disabled.
     */
    public void updateui() {
        // Each position lock starts true only when its count is over its maximum; the rules below
        // can only turn locks on, never off.
        gkselected = gktcount > maxgktcount;

        defselected = defcount > maxdefcount;

        fwdselected = forwardcount > maxforwardcount;

        midselected = midcount > maxmidcount;

        int gkdef = gktcount + defcount;
        int gkfwd = gktcount + forwardcount;
        int gkmid = gktcount + midcount;
        int gkdeffwd = gktcount + defcount + forwardcount;
        int gkmiddef = gktcount + midcount + defcount;
        int gkmidfwd = gktcount + forwardcount + midcount;
        int alldiffrent = gktcount + defcount + forwardcount + midcount;
        int defmidfwd = defcount + forwardcount + midcount;
        int defmid = defcount + midcount;
        int defforward = defcount + forwardcount;
        int midforward = forwardcount + midcount;

        // A group of positions whose sum equals the total minus the other positions' minimums has
        // used up its share. Its locks go on so the open slots stay for the positions still short:
        // with total 11, minfwd 1 and minmid 3, reaching gk+def == 7 locks keepers and defenders.
        if (gkdef == (totalplayerscount - (minforwardcount + minmidcount))) {
            gkselected = true;
            defselected = true;
        }

        if (gkfwd == totalplayerscount - (mindefcount + minmidcount)) {
            gkselected = true;
            fwdselected = true;
        }

        // Keepers plus midfielders: with total 11, mindef 3 and minfwd 1, reaching gk+mid == 7
        // locks both.
        if (gkmid == totalplayerscount - (mindefcount + minforwardcount)) {
            gkselected = true;
            midselected = true;
        }

        // Three-position sums reserve slots for the one missing position: with total 11 and minfwd
        // 1, gk+mid+def == 10 locks all but forwards.
        if (gkmiddef == totalplayerscount - minforwardcount) {
            gkselected = true;
            defselected = true;
            midselected = true;
        }

        if (gkmidfwd == totalplayerscount - mindefcount) {
            gkselected = true;
            fwdselected = true;
            midselected = true;
        }

        if (gkdeffwd == (totalplayerscount - minmidcount)) {
            gkselected = true;
            defselected = true;
            fwdselected = true;
        }

        // A full team locks every position, leaving only already-selected players enabled.
        if (alldiffrent == totalplayerscount) {
            gkselected = true;
            defselected = true;
            fwdselected = true;
            midselected = true;
        }

        // Outfield positions reserving the keeper's slots: with total 11 and mingk 1, def+mid+fwd
        // == 10 locks all three.
        if (defmidfwd == totalplayerscount - mingktcount) {
            defselected = true;
            fwdselected = true;
            midselected = true;
        }

        if (defmid == (totalplayerscount - (minforwardcount + mingktcount))) {
            midselected = true;
            defselected = true;
        }

        if (defforward == (totalplayerscount - (minmidcount + mingktcount))) {
            fwdselected = true;
            defselected = true;
        }

        if (midforward == (totalplayerscount - (mingktcount + mindefcount))) {
            fwdselected = true;
            midselected = true;
        }

        // Side locks are only ever set here, never cleared; onPlayercardSelected clears them
        // before each call, and bindData1 reaches this with them still at their initial false.
        if(team1count >= maxteam1count){
            team1selected = true;
        }

        if(team2count >= maxteam2count){
            team2selected = true;
        }


        // Each player is first re-enabled, so the checks below start fresh on every call rather
        // than building on the previous disabled state.
        for (int i = 0; i < gkarray.size(); i++) {

            gkarray.get(i).setDisabled(false);

            if (gkselected) {
                if(!gkarray.get(i).isSelect()){
                    gkarray.get(i).setDisabled(true);
                }
            }

            // A side at its limit disables that side's unselected players in every position list.
            if (team1selected) {
                if (gkarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if(!gkarray.get(i).isSelect()){
                        gkarray.get(i).setDisabled(true);
                    }
                }
            }

            if (team2selected) {
                if (gkarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if(!gkarray.get(i).isSelect()) {
                        gkarray.get(i).setDisabled(true);
                    }
                }
            }

            // Unselected players costing more than the credit left are disabled: with 91.5 used,
            // the remaining 8.5 disables a 9.0 player but leaves an 8.5 one enabled.
            if (gkarray.get(i).getPlayercredit() > (100.00 - mincredit)) {
                if(!gkarray.get(i).isSelect()) {
                    gkarray.get(i).setDisabled(true);
                }
            }
        }

        // Same four checks for defenders, driven by defselected.
        for (int i = 0; i < defsmanarray.size(); i++) {

            defsmanarray.get(i).setDisabled(false);

            if (defselected) {
                if(!defsmanarray.get(i).isSelect()){
                    defsmanarray.get(i).setDisabled(true);
                }
            }

            if (team1selected) {
                if (defsmanarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if(!defsmanarray.get(i).isSelect()){
                        defsmanarray.get(i).setDisabled(true);
                    }
                }
            }

            if (team2selected) {
                if (defsmanarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if(!defsmanarray.get(i).isSelect()){
                        defsmanarray.get(i).setDisabled(true);
                    }
                }
            }

            if (defsmanarray.get(i).getPlayercredit() > (100.00 - mincredit)) {
                if(!defsmanarray.get(i).isSelect()) {
                    defsmanarray.get(i).setDisabled(true);
                }
            }
        }

        // Same four checks for forwards, driven by fwdselected.
        for (int i = 0; i < forwardarray.size(); i++) {

            forwardarray.get(i).setDisabled(false);

            if (fwdselected) {
                if(!forwardarray.get(i).isSelect()){
                    forwardarray.get(i).setDisabled(true);
                }
            }

            if (team1selected) {
                if (forwardarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if(!forwardarray.get(i).isSelect()){
                        forwardarray.get(i).setDisabled(true);
                    }
                }
            }

            if (team2selected) {
                if (forwardarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if(!forwardarray.get(i).isSelect()){
                        forwardarray.get(i).setDisabled(true);
                    }
                }
            }

            if (forwardarray.get(i).getPlayercredit() > (100.00 - mincredit)) {
                if(!forwardarray.get(i).isSelect()) {
                    forwardarray.get(i).setDisabled(true);
                }
            }
        }

        // Same four checks for midfielders, driven by midselected.
        for (int i = 0; i < midarray.size(); i++) {

            midarray.get(i).setDisabled(false);

            if (midselected) {
                if(!midarray.get(i).isSelect()){
                    midarray.get(i).setDisabled(true);
                }
            }

            if (team1selected) {
                if (midarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if(!midarray.get(i).isSelect()){
                        midarray.get(i).setDisabled(true);
                    }
                }
            }

            if (team2selected) {
                if (midarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if(!midarray.get(i).isSelect()){
                        midarray.get(i).setDisabled(true);
                    }
                }
            }

            if (midarray.get(i).getPlayercredit() > (100.00 - mincredit)) {
                if(!midarray.get(i).isSelect()) {
                    midarray.get(i).setDisabled(true);
                }
            }
        }
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(FootballCloneTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Reads only the note's action type; the two ids come from the caller, so a caller must
        // already have replaced missing ids with empty strings, as bindData1 does.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
