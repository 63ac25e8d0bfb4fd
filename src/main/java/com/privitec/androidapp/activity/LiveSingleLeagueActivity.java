/*
 * Shows one live contest for a match: onCreate reads the match and contest ids from the launching
 * intent, wires the views and starts a league-detail request through the Retrofit client that
 * matches the stored favourite sport. When a successful response arrives, bindData2 fills the
 * header, sizes and sets up the cash icons and their tooltips, attaches a three-page ViewPager
 * kept in step with the tab bar, and styles an optional note banner from a compact JSON style
 * string. Fields such as downloadstatus, pdfurl, matchname and leaguename are written by bindData2
 * and read later by the PDF button, the permission result handler and download. The compare toggle
 * is pushed to whatever FragmentCommunicator was last handed in through passVal, and banner taps
 * are routed by onclickHorizontal to other screens.
 */
package com.privitec.androidapp.activity;

import android.Manifest;
import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FootballLiveViewTeamDialog;
import com.privitec.androidapp.fragment.KabaddiLiveViewTeamDialog;
import com.privitec.androidapp.fragment.LivePlyersStatsFragment;
import com.privitec.androidapp.fragment.LiveTeamList;
import com.privitec.androidapp.fragment.LiveViewTeamDialog;
import com.privitec.androidapp.fragment.LiveWinningBreakUpFragment;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.LiveSIngleLeagueModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.CricketApiClient;
import com.privitec.androidapp.utils.Downloader;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.FragmentCommunicator;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as ItemClickListener, so a tapped team row opens a sport-specific team dialog through
 * onClick(int), and as Downloader.Listener, so a finished download is opened by fileDownloaded
 * while getContext supplies the context the downloader asks for.
 */
public class LiveSingleLeagueActivity extends AppCompatActivity implements ItemClickListener, Downloader.Listener {

    /**
     * downloadstatus is copied from the league response; the PDF button opens the viewer screen
     * only when it reads "available" ignoring case. pdfurl starts as an empty string and is
     * replaced only by a non-empty value from the response, so an earlier value survives a
     * response that carries none.
     */
    private String leagueid, matchname, pdfurl = "", downloadstatus;
    private final boolean sentToSettings = false;
    /**
     * Flipped by each tap on the compare button and forced back to false by the adapter's default
     * branch; every change is sent on to fragmentCommunicator.
     */
    boolean compareenabled = false;

    private TextView winnings, teams, matchnameview, joiningamount, totalwinnings, temasjoinedcount, dynamicbreakuptext;

    /**
     * Created empty in onCreate; onClick(int) reads the tapped team from it by position to get the
     * team id for the dialog.
     */
    private List<LiveSIngleLeagueModal> matchlist;

    /**
     * Page count reported by WinningList.getCount; it matches the three cases 0, 1 and 2 in
     * getItem.
     */
    private final int int_items=3;

    private ViewPager viewPager;

    /**
     * One client per sport. getleagueinfo builds all three against the same "getleaguedetail" base
     * URL, but only the one for the stored favourite sport sends a request.
     */
    private CricketApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    private  LinearLayout act_back,completed_lay,live_lay,prewinningskeleton,total_winningslay;
    private Button downloadpdf;

    ImageView compareteam;
    private TabLayout winningstab;
    private RelativeLayout rl;

    private UserSharedPreferences userSharedPreferences;
    private Downloader downloader;

    TextView winnings2,plustext,matchnotetext;
    private String leaguename="";
    ImageView pointsystem,winningcashimg1,winningcashimg2;
    private String matchid;

    /**
     * Checked in order by checkPermissions, which stops at the first permission not yet granted
     * and then asks for all three at once with request code 1.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET};

    /**
     * Set only through passVal. The compare button and the adapter's default branch call passData
     * on it with the current compare flag.
     */
    FragmentCommunicator fragmentCommunicator;



    androidx.activity.result.ActivityResultLauncher<String[]> activityResultLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

            // The theme is applied before setContentView so the inflated layout resolves its
            // attributes against it.
            setTheme(R.style.BlackThemeNoAction);

        // Must exist before getleagueinfo runs, because the request reads the base URL, login
        // token, favourite sport and unique id from it.
        userSharedPreferences = new UserSharedPreferences(this);

        setContentView(R.layout.activity_live_single_league);


        Intent intent=getIntent();

        // Both ids come from the launching intent and are passed unchanged into the request and
        // the PDF intent; a missing extra is null.
        matchid =intent.getStringExtra("matchid");

        leagueid=intent.getStringExtra("leagueid");

        viewPager=findViewById(R.id.winning_viewpager);
        winningstab=findViewById(R.id.winningstab);
        rl=findViewById(R.id.rl);
        winnings =findViewById(R.id.winnings);
        teams =findViewById(R.id.totalteams);
        matchnameview=findViewById(R.id.matchname);

        joiningamount=findViewById(R.id.joiningamount);
        temasjoinedcount=findViewById(R.id.temasjoinedcount);
        dynamicbreakuptext=findViewById(R.id.dynamicbreakuptext);
        downloadpdf = findViewById(R.id.downloadpdf);
        pointsystem=findViewById(R.id.pointsystem);

        totalwinnings=findViewById(R.id.totalwinnings);
        total_winningslay= findViewById(R.id.total_winningslay);
        completed_lay=findViewById(R.id.completed_lay);
        live_lay=findViewById(R.id.live_lay);

        matchnotetext=findViewById(R.id.matchnotetext);

        // Placeholder shown while the request is in flight; both response callbacks hide it.
        prewinningskeleton = findViewById(R.id.prewinningskeleton);

        // The live section is forced visible here, whatever the layout declares.
        live_lay.setVisibility(View.VISIBLE);

        compareteam = findViewById(R.id.compareteam);

        winnings2=findViewById(R.id.winnings2);
        plustext=findViewById(R.id.plustext);
        winningcashimg1=findViewById(R.id.winningcashimg1);
        winningcashimg2=findViewById(R.id.winningcashimg2);

        // Registers this activity as the download listener; onDestroy unregisters it.
        downloader = Downloader.newInstance(this);

        matchlist=new ArrayList<>();

        // The request is queued here, and Retrofit delivers its callback later on the main thread,
        // after onCreate returns, so every view that bindData2 touches has already been looked up.
        // If no sport matches, the fallback inside getleagueinfo finishes this activity
        // synchronously and onCreate still runs to its end.
        getleagueinfo(userSharedPreferences.getUniqueId(),matchid,leagueid);

        act_back=findViewById(R.id.act_back);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The in-layout back control behaves like the system back key.
                onBackPressed();
            }
        });

        downloadpdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any status other than "available" ignoring case, including null before the
                // response arrives, shows the snackbar instead of opening the viewer.
                if(downloadstatus !=null && downloadstatus.length()>0 && downloadstatus.equalsIgnoreCase("available")){
                    // The viewer gets the ids from the intent and the match name stored by
                    // bindData2, which is still null if the response has not arrived.
                    Intent intent1 = new Intent(LiveSingleLeagueActivity.this, PDFactivity.class);
                    intent1.putExtra("matchid", matchid);
                    intent1.putExtra("leagueid", leagueid);
                    intent1.putExtra("matchname", matchname);
                    startActivity(intent1);
                }else {
                    setSnackBar(rl,"PDF download will be available soon.");
                }

            }
        });

        // The try covers only attaching the listener; the click body runs later, outside it.
        try {
            compareteam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap inverts the flag and sends the new value: the first tap sends true,
                    // the second false, and so on.
                    compareenabled = !compareenabled;
                    fragmentCommunicator.passData(compareenabled);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        pointsystem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the FAQ screen with a page title and the "pointsystem" key as its web
                // target.
                Intent pointsintent = new Intent(LiveSingleLeagueActivity.this, FaqActivity.class);
                pointsintent.putExtra("pagename","Point System");
                pointsintent.putExtra("weburl","pointsystem");
                startActivity(pointsintent);
            }
        });




    }

    /**
     * Picks the call by the stored favourite sport, compared ignoring case against CRICKET,
     * FOOTBALL and KABADDI, and sends a JSON content type, a bearer token, the user, match and
     * contest ids, the "live" flag and the app version. A null or unrecognised sport leaves the
     * call null, which triggers the reset branch below.
     */
    private void getleagueinfo(String id,String mid,String lid){
        api = ServiceGeneratorNew.createService(CricketApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));

        Call<LeagueInfoModal> leagueinfocall = null;

        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            leagueinfocall = api.getleagueinfolive("application/json","Bearer " + userSharedPreferences.getLogintoken(), id,mid,lid,"live", Constants.appversion);
        }
        else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            leagueinfocall = footballapi.footballgetleagueinfolive("application/json", "Bearer " + userSharedPreferences.getLogintoken(), id, mid, lid,"live", Constants.appversion);

        }
        else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            leagueinfocall = kabaddiapi.kabaddigetleagueinfolive("application/json", "Bearer " + userSharedPreferences.getLogintoken(), id, mid, lid,"live", Constants.appversion);

        }


        if(leagueinfocall!=null) {


            leagueinfocall.enqueue(new Callback<LeagueInfoModal>() {
                @Override
                public void onResponse(Call<LeagueInfoModal> call, Response<LeagueInfoModal> response) {
                    // bindData2 runs only for a successful HTTP status with a body; the skeleton
                    // is hidden in every completed path so it never stays on screen after either
                    // callback.
                    if (response.isSuccessful() && response.body()!=null) {
                        bindData2(response.body());
                    }
                    prewinningskeleton.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<LeagueInfoModal> call, Throwable t) {
                    // On a network failure nothing is shown to the user; only the skeleton is
                    // hidden and the header keeps its layout defaults.
                    prewinningskeleton.setVisibility(View.GONE);
                }

            });
        }else {
            // With no usable sport the stored sport is reset to CRICKET and the app restarts at
            // MainActivity's fantasy tab.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            // NEW_TASK together with CLEAR_TASK empties the back stack, so back from MainActivity
            // does not return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }


    }

    /**
     * Every UI change here happens only when the response status reads "success" ignoring case;
     * any other status leaves the screen exactly as laid out.
     */
    private void bindData2(LeagueInfoModal modal){
        if (modal.getStatus().equalsIgnoreCase("success")) {

            downloadstatus = modal.getDownloadstatus();
            downloadstatus = modal.getDownloadstatus();

            // The PDF button is shown only for ispdf "yes"; the compare button below follows the
            // same rule with iscompare.
            if(modal.getIspdf() !=null && modal.getIspdf().equalsIgnoreCase("yes"))
                downloadpdf.setVisibility(View.VISIBLE);
            else
                downloadpdf.setVisibility(View.GONE);

            if(modal.getIscompare() !=null && modal.getIscompare().equalsIgnoreCase("yes"))
                compareteam.setVisibility(View.VISIBLE);
            else
                compareteam.setVisibility(View.GONE);

            // Keeps the previous pdfurl when the response has no URL, so download() never receives
            // a null string from here.
            if(modal.getPdfurl()!=null && modal.getPdfurl().length() >0){
                pdfurl = modal.getPdfurl();
            }

            // A non-empty participant count shows the "Total N Teams" strip, for example "Total 40
            // Teams"; an empty or null count hides it.
            if(modal.getCurrentparticipants() !=null && modal.getCurrentparticipants().length() > 0){
                total_winningslay.setVisibility(View.VISIBLE);
                totalwinnings.setText("Total "+modal.getCurrentparticipants()+" Teams");
            }else {
                total_winningslay.setVisibility(View.GONE);
            }

            // For a dynamic distribution the adjustment notice appears only while fewer teams
            // joined than the contest allows. Example: current "40", total 50 gives 40 < 50, so
            // the notice shows; with finalbreakup "yes" and finaldynamicwinnings 1200 it ends with
            // ₹1200. With current "50" nothing is shown, and an unparsable or null count falls
            // into the catch, which shows the generic notice.
            if(modal.getWindisttype() !=null && modal.getWindisttype().equalsIgnoreCase("dynamic")){
                try {
                    if(Integer.parseInt(modal.getCurrentparticipants()) < modal.getTotalparticipants()){
                        if(modal.getFinalbreakup() !=null && modal.getFinalbreakup().equalsIgnoreCase("yes")){
                            if(modal.getFinaldynamicwinnings() !=null && modal.getFinaldynamicwinnings() >0){
                                dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined. Revised winning amount Distribution is \u20b9"+modal.getFinaldynamicwinnings());
                            }else {
                                dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                            }
                        }else {
                            dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                        }
                        dynamicbreakuptext.setVisibility(View.VISIBLE);
                    }
                }catch (Exception e){
                    dynamicbreakuptext.setText("Prize breakup has been adjusted in accordance with number of teams joined");
                    dynamicbreakuptext.setVisibility(View.VISIBLE);
                }

            }

            // The primary league name always goes into the first text view; the second name and
            // the plus sign between them depend on the checks below.
            winnings.setText(modal.getLeaguename());

            // The second name is shown whenever leaguename1 is non-empty; the plus sign appears
            // only when the primary name is also present, so a lone second name shows without a
            // joiner.
            if(modal.getLeaguename1() !=null && !modal.getLeaguename1().isEmpty()){
                if(modal.getLeaguename() !=null && !modal.getLeaguename().isEmpty()){
                    plustext.setVisibility(View.VISIBLE);
                }else {
                    plustext.setVisibility(View.GONE);
                }

                winnings2.setText(modal.getLeaguename1());
                winnings2.setVisibility(View.VISIBLE);
            }else {
                plustext.setVisibility(View.GONE);
                winnings2.setVisibility(View.GONE);
            }

            // The first icon is shown only when img1 names a type. Its square size is img_s in dp
            // converted with the screen density, else 22 dp: img_s 18 on a 2.0 density screen
            // gives 36 by 36 pixels. The margins 10, 5, 2, 0 are raw pixels and are not scaled.
            if(modal.getImg1() !=null && !modal.getImg1().isEmpty()){
                winningcashimg1.setVisibility(View.VISIBLE);


                if(modal.getImg_s() !=null && modal.getImg_s() > 0){
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(modal.getImg_s() * getResources().getDisplayMetrics().density), (int)(modal.getImg_s() * getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10,5,2,0);
                    winningcashimg1.setLayoutParams(layoutParams);
                }
                else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(22 * getResources().getDisplayMetrics().density), (int)(22 * getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10,5,2,0);
                    winningcashimg1.setLayoutParams(layoutParams);
                }
                // The type keyword picks both the drawable and the tooltip label; a keyword
                // outside winning, instant, freecash and bonus hides the icon even though it was
                // just made visible.
                if(modal.getImg1().equalsIgnoreCase("winning")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_winnings));
                    winningcashimg1.setOnClickListener(v -> onWinningsCashImg1Click(v));
                }
                else if(modal.getImg1().equalsIgnoreCase("instant")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_instant));
                    winningcashimg1.setOnClickListener(v -> onInstantCashImg1Click(v));
                }
                else if(modal.getImg1().equalsIgnoreCase("freecash")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_free));
                    winningcashimg1.setOnClickListener(v -> onFreeCashImg1Click(v));
                }
                else if(modal.getImg1().equalsIgnoreCase("bonus")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_bonus));
                    winningcashimg1.setOnClickListener(v -> onBonusCashImg1Click(v));
                }
                else {
                    winningcashimg1.setVisibility(View.GONE);
                }

                // setOnClickListener replaces the type listener set just above, so when img1_t has
                // text a tap shows that text in the tooltip instead of the type label. With no
                // text the icon is marked not clickable.
                if(modal.getImg1_t() !=null && !modal.getImg1_t().isEmpty()) {
                    winningcashimg1.setClickable(true);
                    winningcashimg1.setOnClickListener(v -> onImg1TextClick(modal, v));
                }else {
                    winningcashimg1.setClickable(false);
                }
            }else {
                winningcashimg1.setVisibility(View.GONE);
            }

            // The second icon follows the same sizing, type and tooltip rules as the first, except
            // that it is made visible only after its size is set.
            if(modal.getImg2() !=null && !modal.getImg2().isEmpty()){

                if(modal.getImg_s() !=null && modal.getImg_s() > 0){
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(modal.getImg_s() * getResources().getDisplayMetrics().density), (int)(modal.getImg_s() * getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10,5,2,0);
                    winningcashimg2.setLayoutParams(layoutParams);
                }else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int)(22 * getResources().getDisplayMetrics().density), (int)(22 * getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10,5,2,0);
                    layoutParams.setMargins(10,5,2,0);
                    winningcashimg2.setLayoutParams(layoutParams);

                }

                winningcashimg2.setVisibility(View.VISIBLE);
                if(modal.getImg2().equalsIgnoreCase("winning")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_winnings));
                    winningcashimg2.setOnClickListener(v -> onWinningsCashImg2Click(v));
                }
                else if(modal.getImg2().equalsIgnoreCase("instant")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_instant));
                    winningcashimg2.setOnClickListener(v -> onInstantCashImg2Click(v));
                }
                else if(modal.getImg2().equalsIgnoreCase("freecash")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_free));
                    winningcashimg2.setOnClickListener(v -> onFreeCashImg2Click(v));
                }
                else if(modal.getImg2().equalsIgnoreCase("bonus")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.icon_cash_bonus));
                    winningcashimg2.setOnClickListener(v -> onBonusCashImg2Click(v));
                }
                else {
                    winningcashimg2.setVisibility(View.GONE);
                }

                if(modal.getImg2_t() !=null && !modal.getImg2_t().isEmpty()) {
                    winningcashimg2.setClickable(true);
                    winningcashimg2.setOnClickListener(v -> onImg2TextClick(modal, v));
                }else {
                    winningcashimg2.setClickable(false);
                }
            }else {
                winningcashimg2.setVisibility(View.GONE);
            }

            // t_s is taken as a size in sp for both league name views; a missing or non-positive
            // value falls back to 20 sp.
            if(modal.getT_s() !=null && modal.getT_s() > 0){
                winnings.setTextSize(modal.getT_s()); // Sets text size in SP (scale-independent pixels)
                winnings2.setTextSize(modal.getT_s()); // Sets text size in SP (scale-independent pixels)
            }else {
                winnings.setTextSize(20); // Sets text size in SP (scale-independent pixels)
                winnings2.setTextSize(20); // Sets text size in SP (scale-independent pixels)
            }

            // The entry fee is shown with a rupee sign, and exactly one joined team reads "Team"
            // while any other count, including zero, reads "Teams".
            joiningamount.setText("\u20B9"+modal.getJoiningamount());
            teams.setText("Total "+modal.getCurrentparticipants()+" Teams");
            if(modal.getNoofteamsjoined()==1)
                temasjoinedcount.setText("Joined with "+ modal.getNoofteamsjoined()+" Team");
            else
                temasjoinedcount.setText("Joined with "+ modal.getNoofteamsjoined()+" Teams");
            matchnameview.setText(modal.getMatchname());

            // Kept for later: matchname goes into the PDF viewer intent and leaguename is the file
            // name given to the downloader.
            matchname=modal.getMatchname();
            leaguename=modal.getLeaguename();
            // The pager and tabs are set up only while the activity is not finishing, so no pages
            // are created for a screen that is closing.
            if(!isFinishing()) {
                // Each successful response builds a new adapter holding the team list, the winning
                // breakup and the player stats pages.
                WinningList winnings = new WinningList(getSupportFragmentManager());
                viewPager.setAdapter(winnings);

                // Swiping the pager moves the tab indicator through this listener, and the tab
                // listener below moves the pager on a tap; together they keep both in step.
                // setOnPageChangeListener replaces any listener set earlier.
                viewPager.setOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(winningstab));

                winningstab.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {

                    }
                });
            }

            // All note setup sits in one try: a bad colour string, malformed style JSON or a
            // number that will not parse is logged, and the rest of the note setup, including its
            // text and visibility, is skipped.
            try {
                if(modal.getNote1() !=null){
                    NoteModal note=modal.getNote1();
                    // A note with empty or missing text hides the banner and clears it.
                    if(note.getN()!=null&&note.getN().length()>0) {
                        // The gradient is applied only when start, end and text colours are all
                        // present. Color.parseColor takes forms such as "#FF0000"; start "#FF0000"
                        // and end "#0000FF" give red on the left fading to blue on the right.
                        if(note.getSc()!=null && note.getSc().length()>0 && note.getEc()!=null && note.getEc().length()>0 && note.getTc()!=null && note.getTc().length()>0) {
                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor(note.getSc()),Color.parseColor(note.getEc())});
                            gd.setCornerRadius(0f);
                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                        }

                        // Alignment accepts left, center or right ignoring case; any other value
                        // keeps the current gravity.
                        if (note.getA() != null){
                            if(note.getA().equalsIgnoreCase("left"))
                                matchnotetext.setGravity(Gravity.LEFT);
                            else if(note.getA().equalsIgnoreCase("center"))
                                matchnotetext.setGravity(Gravity.CENTER);
                            else if(note.getA().equalsIgnoreCase("right"))
                                matchnotetext.setGravity(Gravity.RIGHT);
                        }

                        // The style string is a JSON object with short keys: p for padding, m for
                        // margins, sl for single line, ts for text size, mq for marquee, b for
                        // bold and anim for pulsing, for example
                        // {"p":"10,4,10,4","ts":"13","b":"y"}.
                        if(note.getStyle() !=null && note.getStyle().length() > 0){

                            JsonObject styleObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                            if(styleObject.get("p") !=null && styleObject.get("p").getAsString().length() >0) {

                                // p is a comma list of left, top, right and bottom in pixels, for
                                // example "10,4,10,4". A value with fewer than four positions indexes
                                // past the array. The outer catch then skips the rest of the note
                                // setup, including setText and visibility.
                                String[] splitpadding = styleObject.get("p").getAsString().split(",", -1);

                                // The starting value 5 is overwritten in every branch below: an
                                // empty left or right position becomes 15 and an empty top or
                                // bottom becomes 5. Because split is called with limit -1,
                                // trailing empties are kept, so "8,,8," yields 8, 5, 8, 5.
                                int l = 5, t = 5, r = 5, b = 5;

                                if(splitpadding[0] !=null && splitpadding[0].length() >0)
                                    l = Integer.parseInt(splitpadding[0]);
                                else
                                    l = 15;

                                if(splitpadding[1] !=null && splitpadding[1].length() >0)
                                    t = Integer.parseInt(splitpadding[1]);
                                else
                                    t = 5;

                                if(splitpadding[2] !=null && splitpadding[2].length() >0)
                                    r = Integer.parseInt(splitpadding[2]);
                                else
                                    r = 15;

                                if(splitpadding[3] !=null && splitpadding[3].length() >0)
                                    b = Integer.parseInt(splitpadding[3]);
                                else
                                    b = 5;

                                // Padding values are raw pixels, not dp.
                                matchnotetext.setPadding(l,t,r,b);
                            }
                            else
                                matchnotetext.setPadding(15,5,15,5);

                            // Margins use the same comma layout as p, with every empty position
                            // meaning 0; "0,6,0,0" puts a 6 pixel gap above the banner.
                            if(styleObject.get("m") !=null && styleObject.get("m").getAsString().length() >0) {
                                String[] splitpadding = styleObject.get("m").getAsString().split(",", -1);

                                int l = 0, t = 0, r = 0, b = 0;

                                if(splitpadding[0] !=null && splitpadding[0].length() >0)
                                    l = Integer.parseInt(splitpadding[0]);
                                else
                                    l = 0;

                                if(splitpadding[1] !=null && splitpadding[1].length() >0)
                                    t = Integer.parseInt(splitpadding[1]);
                                else
                                    t = 0;

                                if(splitpadding[2] !=null && splitpadding[2].length() >0)
                                    r = Integer.parseInt(splitpadding[2]);
                                else
                                    r = 0;

                                if(splitpadding[3] !=null && splitpadding[3].length() >0)
                                    b = Integer.parseInt(splitpadding[3]);
                                else
                                    b = 0;

                                // Fresh layout params replace the existing ones, with full width
                                // and wrapped height, so any margins from the layout file are
                                // lost.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(l, t, r, b);
                                matchnotetext.setLayoutParams(layoutParams);
                            }else {
                                LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutparams.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(layoutparams);
                            }

                            // Because mq is applied after sl, mq decides the final single-line
                            // state: sl "y" without mq ends up multi-line.
                            if(styleObject.get("sl") !=null && styleObject.get("sl").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                            }else
                                matchnotetext.setSingleLine(false);


                            // ts is parsed as a float size in sp; without it the note uses 12 sp.
                            if(styleObject.get("ts") !=null && styleObject.get("ts").getAsString().length() > 0) {
                                matchnotetext.setTextSize(Float.parseFloat(styleObject.get("ts").getAsString()));
                            }else {
                                matchnotetext.setTextSize(12);
                            }


                            // A TextView marquee scrolls only while the view is selected, so
                            // marquee mode sets both single line and selected.
                            if(styleObject.get("mq") !=null && styleObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }

                            // Bold is applied only for b "y" ignoring case; anything else resets
                            // to the normal typeface.
                            if(styleObject.get("b") !=null && styleObject.get("b").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else
                                matchnotetext.setTypeface(null, Typeface.NORMAL);

                            // Any non-empty anim value starts the same pulse: opacity runs from
                            // 0.3 to 1.0 over 3000 ms and back again without end, so one full
                            // cycle takes 6 seconds.
                            if(styleObject.get("anim") !=null && styleObject.get("anim").getAsString().length() >0) {

                                Animation mAnimation = new AlphaAnimation(0.3f, 1.0f);
                                mAnimation.setDuration(3000);
                                mAnimation.setStartOffset(20);
                                mAnimation.setRepeatMode(Animation.REVERSE);
                                mAnimation.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(mAnimation);
                            }

                        }
                        else {
                            // Without a style string the banner returns to defaults: 15, 5, 15, 5
                            // pixel padding, 12 sp, multi-line, not selected, normal weight.
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // A non-empty img_type makes the banner a link. A missing match or contest
                        // id becomes an empty string, which onclickHorizontal treats as absent.
                        if(note.getImg_type()!=null&&note.getImg_type().length()>0) {
                            matchnotetext.setClickable(true);

                            // This local matchid holds the note's id and hides the activity's
                            // field of the same name inside this block.
                            String matchid = "";
                            if(note.getMatch_id()!=null&&note.getMatch_id().length()>0)
                                matchid = note.getMatch_id();

                            String contestid = "";
                            if(note.getContestid()!=null&&note.getContestid().length()>0)
                                contestid = note.getContestid();

                            // The ids are copied into final locals so the click lambda can capture
                            // them.
                            String finalMatchid = matchid;
                            String finalContestid = contestid;
                            matchnotetext.setOnClickListener(v -> onNoteActionClick(note, finalMatchid, finalContestid, v));
                        }else {
                            matchnotetext.setClickable(false);
                        }

                        // Text and visibility are set last, so they are reached only when every
                        // styling step above succeeded.
                        matchnotetext.setText(note.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }else {
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

        }
    }

    /**
     * Each cash-type handler shows a Balloon tooltip with a fixed label above the icon it belongs
     * to.
     */
    private void onWinningsCashImg1Click(View v){
        setballon(winningcashimg1, "Winnings Cash");
    }

    private void onInstantCashImg1Click(View v){
        setballon(winningcashimg1, "Instant Cash");
    }

    /**
     * Passes the note's img_type with the captured ids to onclickHorizontal; the view argument is
     * ignored.
     */
    private void onNoteActionClick(NoteModal m, String finalMatchid, String finalContestid, View v){
        onclickHorizontal(m.getImg_type(),finalMatchid,finalContestid);
    }

    private void onFreeCashImg1Click(@SuppressWarnings("unused") View v){
        setballon(winningcashimg1, "Free Cash");
    }

    private void onBonusCashImg1Click(@SuppressWarnings("unused") View v){
        setballon(winningcashimg1, "Bonus Cash");
    }

    /**
     * Shows the server-supplied text for the first icon, read from the response at tap time.
     */
    private void onImg1TextClick(final LeagueInfoModal modal, View v){
        showballon(modal.getImg1_t(), winningcashimg1);
    }

    private void onWinningsCashImg2Click(@SuppressWarnings("unused") View v){
        setballon(winningcashimg2, "Winnings Cash");
    }

    private void onInstantCashImg2Click(@SuppressWarnings("unused") View v){
        setballon(winningcashimg2, "Instant Cash");
    }

    private void onFreeCashImg2Click(@SuppressWarnings("unused") View v){
        setballon(winningcashimg2, "Free Cash");
    }

    private void onBonusCashImg2Click(@SuppressWarnings("unused") View v){
        setballon(winningcashimg2, "Bonus Cash");
    }




    /**
     * Same as onImg1TextClick, but with img2_t anchored to the second icon.
     */
    private void onImg2TextClick(final LeagueInfoModal modal, View v){
        showballon(modal.getImg2_t(), winningcashimg2);
    }

    /**
     * State-keeping pager adapter with three fixed pages: position 0 the live team list, 1 the
     * winning breakup and 2 the player stats. Each page is a new fragment created on demand.
     */
    public class WinningList extends androidx.fragment.app.FragmentStatePagerAdapter {
        public WinningList(FragmentManager fragmentManager) {
            super(fragmentManager);
                if (fragmentManager.getFragments() != null) {
                    fragmentManager.getFragments().clear();
                }
        }

        @Override
        public Fragment getItem(int position) {
            switch (position){
                case 0:
                    return  new LiveTeamList();
                case 1:
                    return new LiveWinningBreakUpFragment();
                case 2:
                    return new LivePlyersStatsFragment();
                // Any position outside 0 to 2 resets the compare flag, tells the communicator and
                // returns no fragment; an exception there is logged.
                default:
                    try {
                        compareenabled = false;
                        fragmentCommunicator.passData(compareenabled);
                    }catch (Exception e){
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }
                    return null;
            }
        }

        @Override
        public int getCount() {
            // Returns int_items, so the pager asks getItem only for positions 0, 1 and 2.
            return int_items;
        }

    }



    /**
     * Opens the team preview dialog for the tapped row. The dialog class depends on the favourite
     * sport and receives the screen's match id and the row's team id; with no matching sport
     * nothing opens. Any exception, including a position outside matchlist, is caught and ignored
     * with no log.
     */
    @Override
    public void onClick(int pos) {
        try {
            LiveSIngleLeagueModal model = matchlist.get(pos);

            // Uses the platform FragmentManager and DialogFragment types, not the support ones,
            // and shows the dialog with the tag "txn_tag".
            FragmentTransaction ft = getFragmentManager().beginTransaction();
            DialogFragment dialogFragment = null;
            Bundle bundle=null;

            if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                dialogFragment = new LiveViewTeamDialog();
                bundle = new Bundle();
                bundle.putString("matchid", matchid);
                bundle.putString("teamid", model.getTeamid());
            } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                dialogFragment = new FootballLiveViewTeamDialog();
                bundle = new Bundle();
                bundle.putString("matchid", matchid);
                bundle.putString("teamid", model.getTeamid());
            }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                dialogFragment = new KabaddiLiveViewTeamDialog();
                bundle = new Bundle();
                bundle.putString("matchid", matchid);
                bundle.putString("teamid", model.getTeamid());
            }

            if(dialogFragment!=null) {
                dialogFragment.setArguments(bundle);
                dialogFragment.show(ft, "txn_tag");
            }


        } catch (Exception e) {
        }
    }



    private static final int EXTERNAL_STORAGE_PERMISSION_CONSTANT = 100;
    private static final int REQUEST_PERMISSION_SETTING = 101;

    /**
     * Requests all of PERMISSIONS with request code 1 as soon as one is missing; when all are
     * granted it does nothing.
     */
    private void checkPermissions() {
        boolean allGranted = true;
        for ( String permission : PERMISSIONS) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted=false;
                break;
            }
        }
        if(!allGranted){
            androidx.core.app.ActivityCompat.requestPermissions(this, PERMISSIONS,1);
        }
    }

    /**
     * Handles the result of any permission request, whatever its request code. Denied permissions
     * are collected into a map and counted in j, then each gets a dialog. Finally, whatever
     * happened in those dialogs, if both storage permissions are now granted the PDF is downloaded
     * when downloadstatus reads "created", and otherwise the snackbar is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Map<String, Integer> perms = new HashMap<>();

        boolean allPermissionsGranted = false;
        // Collect the denied permissions
        int j=0;
        // Only denied entries are stored, keyed by permission name, so a name reported twice
        // appears once.
        for (int i1 = 0; i1 < grantResults.length; i1++) {
            if (grantResults[i1] == PackageManager.PERMISSION_DENIED) {
                perms.put(permissions[i1], grantResults[i1]);
                j++;
            }
        }

        if (j!=0) {
            for (Map.Entry<String, Integer> entry : perms.entrySet()) {
                String permName = entry.getKey();
                int permResult = entry.getValue();

                // This returns true when the user has refused before but may still be asked, and
                // false after a permanent refusal; the true case gets a simple prompt, the false
                // case the settings route.
                if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(this, permName)) {
                    // The positive button only closes the prompt; the negative one also finishes
                    // this screen.
                    showDialogone(
                            "",
                            permName + " permissions is needed",
                            "Yes, Grant permissions",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(!LiveSingleLeagueActivity.this.isFinishing()) {
                                        dialog.dismiss();
                                    }
                                }
                            },
                            "No, Exit App",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(!LiveSingleLeagueActivity.this.isFinishing()) {
                                        dialog.dismiss();
                                    }
                                    finish();
                                }
                            }, false);
                } else  {
                    // otherwise point the user to the app settings
                    checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    // Both storage checks here discard their results; they do not change what the
                    // dialog below does.
                    checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
                    showDialogone(
                            "",
                            permName + " permissions is needed. You have denied some permission. Allow all permission at [Settings] --> [Permissions] ",
                            "Go to Settings",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(!LiveSingleLeagueActivity.this.isFinishing()) {
                                        dialog.dismiss();
                                    }
                                    // Opens the system details page for this package on a new task
                                    // and finishes this screen, so the user comes back to a fresh
                                    // instance.
                                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                                            Uri.fromParts("package",
                                                    LiveSingleLeagueActivity.this.getPackageName(), null));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    finish();
                                }
                            },
                            "Cancel",
                            new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if(!LiveSingleLeagueActivity.this.isFinishing()) {
                                        dialog.dismiss();
                                    }
                                    finish();
                                }
                            }, false);
                    // Leaves the loop after the first settings dialog, so at most one is shown;
                    // any rationale prompts for entries visited earlier, in the map's unspecified
                    // order, stay open too.
                    break;
                }

            }
        }

        // Read again here because the dialogs above are asynchronous; these values reflect the
        // grants as they stand when the callback runs.
        boolean externalWritePermission = (checkCallingOrSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        boolean readExternalPermission = (checkCallingOrSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        // The single & evaluates both sides; the result is true only when both storage permissions
        // are granted.
        allPermissionsGranted = externalWritePermission & readExternalPermission;

        if(allPermissionsGranted){
            if(downloadstatus !=null && downloadstatus.length()>0 && downloadstatus.equalsIgnoreCase("created")){
                download();
            }else {
                setSnackBar(rl,"PDF download will be available soon.");
            }
        }
    }

    /**
     * Builds an AppCompat alert with a title, message and two buttons and shows it only while the
     * activity is not finishing; the dialog is returned either way.
     */
    @SuppressWarnings("UnusedReturnValue")
    private androidx.appcompat.app.AlertDialog showDialogone(String title, String msg, String posBtn, DialogInterface.OnClickListener correct, String negBtn, DialogInterface.OnClickListener wrong, boolean cancelable) {
        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);


        builder.setCancelable(cancelable);

        builder.setTitle(title);
        builder.setPositiveButton(posBtn, correct);
        builder.setNegativeButton(negBtn, wrong);
        builder.setMessage(msg);
        androidx.appcompat.app.AlertDialog infodialog = builder.create();


        if(!isFinishing()){
            infodialog.show();
        }

        return infodialog;
    }


    /**
     * Parses the stored pdfurl and asks the downloader to fetch it under the league name;
     * completion arrives through fileDownloaded.
     */
    private void download(){
        Uri tempuri = Uri.parse(pdfurl);
        downloader.download(tempuri, leaguename);
    }

    /**
     * Opens the downloaded file in an external viewer with the given MIME type; a null URI does
     * nothing.
     */
    @Override
    public void fileDownloaded(Uri uri, String filetype) {
        if (uri != null) {

            Uri newuri = uri;
            if ("file".equalsIgnoreCase(newuri.getScheme())) {
                File file = new File(newuri.getPath());
                newuri = FileProvider.getUriForFile(LiveSingleLeagueActivity.this, "com.privitec.androidapp.provider", file);
            }
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(newuri, filetype);
            // The read grant lets the receiving viewer open the content URI.
            intent.addFlags( Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // The downloader is unregistered before the activity is torn down so it stops calling back
        // into this activity.
        downloader.unregister();
        super.onDestroy();
    }

    /**
     * Every menu item, whatever it is, triggers back navigation before default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows a Balloon tooltip above the anchor: wrapped size, white 14-size text, arrow
     * centred on the anchor, rounded 8-radius corners and an elastic entrance. It closes by itself
     * after 10000 ms or on a touch outside, and is tied to this activity's lifecycle. Any
     * exception is swallowed without a log.
     */
    private void showballon(String text, View imageView) {
        try {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(this);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(text);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner(this);
            com.skydoves.balloon.Balloon mTooltipBalloon = builder.build();

            mTooltipBalloon.showAlignTop(imageView);
            mTooltipBalloon.dismissWithDelay(10000L);
            mTooltipBalloon.setOnBalloonOutsideTouchListener((view, motionEvent) -> dismissTooltipOnTouch(mTooltipBalloon, view, motionEvent));
        }
        catch (Exception e){
        }
    }

    /**
     * Any touch dismisses the tooltip.
     */
    // entry points of BalloonTouchListener's ids 3-4
    static void onBalloonOutsideTouch0(com.skydoves.balloon.Balloon balloon, View view, MotionEvent motionEvent) {
        // Dismisses the balloon; the view and event are ignored.
        dismissTooltipOnTouch(balloon, view, motionEvent);
    }

    /**
     * Routes to dismissBalloonOnTouch, which, like dismissTooltipOnTouch, only dismisses, so both
     * entries behave alike.
     */
    static void onBalloonOutsideTouch1(com.skydoves.balloon.Balloon balloon, View view, MotionEvent motionEvent) {
        dismissBalloonOnTouch(balloon, view, motionEvent);
    }

    /**
     * Ignores the view and event and simply closes the balloon.
     */
    private static void dismissTooltipOnTouch(com.skydoves.balloon.Balloon balloon, View view, MotionEvent motionEvent) {
        balloon.dismiss();
    }

    /**
     * Builds the same tooltip as showballon with identical settings; the difference is that any
     * failure here is printed and logged.
     */
    public void setballon(View imageView,String text) {
        try {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(this);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(text);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner(this);
            com.skydoves.balloon.Balloon mTooltipBalloon = builder.build();

            mTooltipBalloon.showAlignTop(imageView);
            mTooltipBalloon.dismissWithDelay(10000L);
            mTooltipBalloon.setOnBalloonOutsideTouchListener((view, motionEvent) -> dismissBalloonOnTouch(mTooltipBalloon, view, motionEvent));
        }
        catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Closes the balloon whatever was touched.
     */
    private static void dismissBalloonOnTouch(com.skydoves.balloon.Balloon balloon, View view, MotionEvent motionEvent) {
        balloon.dismiss();

    }


    /**
     * Stores the receiver for compare updates; a later call replaces an earlier one, so only the
     * last receiver gets them.
     */
    public void passVal(FragmentCommunicator fragmentCommunicator) {
        this.fragmentCommunicator = fragmentCommunicator;
    }

    /**
     * Routes a banner tap by img_type, compared ignoring case. Each keyword is tested in a
     * separate if, but because the keywords differ at most one block runs. Ids that are null,
     * empty or "notset" count as absent, and keywords that need an id do nothing without one.
     * Keywords that name a sport store it as the favourite before switching screens.
     */
    private void onclickHorizontal(String imgtype,String matchid,String contestid) {
        if(imgtype !=null) {

            if (imgtype.equalsIgnoreCase("partner")){
                startActivity( new Intent(this, PartnerWithUs.class));
            }

            if(imgtype.equalsIgnoreCase("freeentry")){
                startActivity( new Intent(this, FreeEntryActivity.class));
            }

            if(imgtype.equalsIgnoreCase("buypass")){
                startActivity( new Intent(this, BuyPassActivity.class));
            }

            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("cricketfantasy")){
                // The favourite sport is saved before MainActivity starts, so it opens the fantasy
                // tab for the chosen sport.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(imgtype.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(imgtype.equalsIgnoreCase("refer")){

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }

            if(imgtype.equalsIgnoreCase("missions")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("cricketcontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("footballcontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("kabaddicontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("cricketsinglecontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")
                    && contestid !=null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("footballsinglecontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")
                    && contestid !=null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("kabaddisinglecontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")
                    && contestid !=null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // For games the match id field carries the game id.
            if(imgtype.equalsIgnoreCase("gamecontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid",matchid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(imgtype.equalsIgnoreCase("gamesinglecontest") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")
                    && contestid !=null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid",matchid);
                intent.putExtra("contestid",contestid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                //noinspection SpellCheckingInspection
                if(matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")) {

                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(this, VerificationActivity.class);
                //noinspection SpellCheckingInspection
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            //noinspection SpellCheckingInspection
            if(imgtype.equalsIgnoreCase("offers")){
                Intent intent = new Intent(this, CouponsActivity.class);
                //noinspection SpellCheckingInspection
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // For InApp the match id holds the URL and the contest id the page name; the task is
            // cleared, so back does not return here.
            if(imgtype.equalsIgnoreCase("InApp") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")
                    && contestid !=null && contestid.length() >0 && !contestid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl",matchid);
                intent.putExtra("pagename",contestid);
                intent.putExtra("maintabindex","InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // Web needs only the URL in the match id field and also clears the task.
            if(imgtype.equalsIgnoreCase("Web") && matchid !=null && matchid.length() >0 && !matchid.equalsIgnoreCase("notset")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl",matchid);
                intent.putExtra("maintabindex","Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }

    }

    /**
     * Shows a short snackbar and then restyles it: moved to the top of its parent, given the
     * pending colour with centred text, and closed by a tap.
     */
    private void setSnackBar(View view,String message){
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(view, message, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
        snackbar.show();
        View snackBarView = snackbar.getView();
        TextView txtv = snackBarView.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackBarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackBarView.setLayoutParams(params);
        snackBarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this, R.color.pending_color));
        txtv.setGravity(Gravity.CENTER_HORIZONTAL);

        snackBarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    @Override
    public Context getContext() {
        return getApplicationContext();
    }

    // entry point of the note dispatcher
    static void onNoteActionClick(LiveSingleLeagueActivity owner, NoteModal note, String matchid, String contestid, View view) {
        // Delegates to the private instance overload, which passes the note's img_type and the two
        // ids on to onclickHorizontal.
        owner.onNoteActionClick(note, matchid, contestid, view);
    }
}
