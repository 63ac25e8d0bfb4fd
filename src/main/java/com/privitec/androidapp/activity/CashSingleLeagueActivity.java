/*
 * Shows one cash contest of a match and lets the user join it. onCreate reads the match, league
 * and back-navigation extras, wires the buttons and calls getleagueinfo, which picks a cricket,
 * football or kabaddi endpoint from the stored favourite sport and passes a successful response to
 * bindData2. bindData2 fills the header card and starts the deadline countdown. On the first load
 * it also builds the tab pager. It lays out server notes as ribbons, parameter cards, a match note
 * and info texts, and stores the team counts and join condition that the join button and join()
 * read later. Notes and info texts share one compact JSON style format and become clickable
 * through onclickHorizontal, which maps an action type to a screen; tooltips appear as balloons
 * anchored above the tapped view.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.BonusLadderFragment;
import com.privitec.androidapp.fragment.CashbackLadderFragment;
import com.privitec.androidapp.fragment.DiscountLadderFragment;
import com.privitec.androidapp.fragment.TeamList;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.fragment.WinningBreakUpFragment;
import com.privitec.androidapp.modal.DiscountModal;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ContestCommuication;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.OnBalloonClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the ItemClickListener and ContestCommuication callbacks through join, reloadcontest
 * and onClick(int); join and reloadcontest reuse the routing and loading that the screen's own
 * buttons use. Most view fields are looked up once in onCreate. Many of them are written again on
 * every bindData2 pass, so a reload overwrites the earlier state instead of adding to it.
 */
public class CashSingleLeagueActivity extends AppCompatActivity implements ItemClickListener, ContestCommuication {
    private final int int_items = 2;
    private TabLayout threetab;
    /** declare xml widgets */
    private TextView winnings,spot_filled,teams,matchnametxt,matchstarttime,spotsleft,temasjoinedcount;
    TextView teamstojoin;
    /** variables for received extras from intent */
    private String matchid,matchname;
    /**
     * Deadline countdown, created by bindData2 whenever a close time is known; onDestroy cancels
     * it so its onFinish cannot open a dialog for a screen that is gone.
     */
    private CountDownTimer countDownTimer;
    /**
     * Share code of the contest, copied from the league info response. Until the first response
     * arrives it is null, and the share buttons pass that null on to ShareContestActivity.
     */
    private String contestcode;
    /**
     * Intent extra. When it equals "set" in any case, both back paths start an explicit screen and
     * finish this one instead of popping the back stack.
     */
    private String backbutton = "";
    /**
     * Intent extra naming the action that led here: "swapteam" and "joincontest" each show a
     * success snackbar in onCreate, and "joincontest" also reloads the stored wallet balances.
     */
    private String backtype = "";
    /**
     * Fantasy close time as a "yyyy-MM-dd HH:mm:ss" string, taken from the response only when a
     * favourite sport is stored. It drives the countdown, and the action-bar back path forwards it
     * as matchstarttime, so that path sends an empty string until data arrive.
     */
    private String dateStart = "";
    /** declare shared preferences */
    private UserSharedPreferences userSharedPreferences;
    private RelativeLayout rl;
    /** declare retrofit clients */
    private GeneralApiClient generalapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /** declare Button */
    private Button invite;
    private ImageView walletdetail;
    /** ViewPager Object */
    private ViewPager viewPager;
    TabLayout.Tab tab1,tab2,tab3,tab4,tab5;
    /**
     * Team counts copied from every successful response. The join paths open the team picker when
     * totalnoofteams is positive and larger than noofteamsjoined, and team creation otherwise.
     * Both stay 0 before the first response, so an early tap goes to team creation.
     */
    private int noofteamsjoined = 0,totalnoofteams = 0;
    private ProgressBar teamsprogress;
    private TextView confirmcontestlay;
    TextView firsttxt;
    TextView withdrawtxt,infinitytxt,maxteamstxt;
    TextView plustext;
    TextView winnings2;
    LinearLayout infinityoutlay,maxoutlay;
    LinearLayout rewardslay;
    ImageView winningcashimg1,winningcashimg2;
    private TextView infotext1,infotext2,infotext3;
    private LinearLayout infolay1,infolay2,infolay3;
    /* Declare ribbon widgets */
    TextView ribbontoplefttext,ribbontopleftend,ribbontoprighttext,ribbontoprightend;
    TextView ribbonmidlefttext,ribbonmidleftend;
    TextView ribbonbottomlefttext,ribbonbottomleftend,ribbonbottomrighttext,ribbonbottomrightend;
    TextView dynamicbrekup;
    /** declare linear layouts */
    LinearLayout ribbontopleft,ribbontopright,ribbonmidleft,ribbonbottomleft,ribbonbottomright;
    private LinearLayout rewardlay;
    LinearLayout cardoutlay,windistlay;
    LinearLayout bonusladderlay, discountlay,cardbottomlay,maxteamslay;
    View shine,discountedline;
    private ImageView bonus_img;
    /** declare action bar layout */
    private LinearLayout act_back;
    private TextView bonusstatus,actualentry_fee,enrtyfee_txt;
    TextView entry_fee;
    /** declare relative layout */
    private RelativeLayout discountrellay;
    /** declare progress dialogue skeleton */
    private LinearLayout prewinningskeleton;
    /** Join contest button */
    private LinearLayout joincontest;
    LinearLayout sharecontestlay;
    private String leagueid;
    /**
     * Contest type from the response. Only join() forwards it, on its path with no teams, where
     * the join button sends the fixed value "cash" instead.
     */
    private String leaguetype = "";
    /**
     * Holds "no" when the response's cm flag is "no" and "yes" otherwise. It is null before the
     * first response, so an early join tap skips the condition balloon and goes straight to team
     * routing.
     */
    String conditionsmet;
    /**
     * joinConditionType keeps its earlier value when a response has none; "addcash" makes the
     * condition balloon open the add-cash screen. conditions holds the balloon text and is set
     * only when the condition is unmet.
     */
    String joinConditionType = "", conditions="";
    /**
     * Amount from the response, sent as the amounttoaddd extra when the add-cash condition balloon
     * is tapped.
     */
    double minAmount = 0;
    private final boolean refresh = false;

    TextView paramtext1,paramtext2,paramtext3,paramtext4,paramtext5,paramtext6;
    CardView paramtext1card,paramtext2card,paramtext3card;
    TextView matchnotetext;
    LinearLayout sharecontestcode;

    /**
     * Which ladder tabs the contest has. They are raised only on the first load (show true) and
     * never reset, so they describe the tabs built at that time.
     */
    Boolean bonusladder = false,discountladder = false,cashbackladder = false;

    LinearLayout flexioutlay,guaranteeoutlay;
    LinearLayout firstoutlay,withdrawoutlay;
    private TextView winnerstxt;
    /**
     * Number of pager tabs. It starts at five and drops by one for each missing ladder. The tabs
     * are removed only once, so only the first load builds the pager; reloadcontest passes show
     * false, so neither the tabs nor this count change a second time.
     */
    int tabcount = 5;

    /** xml declaration for entry point */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is set before setContentView so that the inflated layout picks it up.
        setTheme(R.style.BlackThemeNoAction);

        userSharedPreferences = new UserSharedPreferences(CashSingleLeagueActivity.this);

        Configuration configuration = getResources().getConfiguration();
        // Pins the font scale to 1 before inflation, so the layout is measured with the same text
        // size whatever the system font setting is.
        adjustFontScale(configuration, 1);

        setContentView(R.layout.activity_cash_single_league);

        walletdetail = (ImageView) findViewById(R.id.walletdetail);
        // Any of these extras can be absent and come back null. backbutton and backtype are
        // null-checked where they are used, while matchid and leagueid go straight into the
        // request and the outgoing intents.
        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        leagueid = intent.getStringExtra("leagueid");
        backbutton = intent.getStringExtra("backbutton");
        backtype = intent.getStringExtra("backtype");

        viewPager = findViewById(R.id.winning_viewpager);
        threetab = findViewById(R.id.threetab);
        joincontest = findViewById(R.id.join);
        entry_fee = findViewById(R.id.entry_fee);
        invite = findViewById(R.id.joined);
        winnerstxt = findViewById(R.id.winnerstxt);
        sharecontestcode = findViewById(R.id.sharecontestcode);
        sharecontestlay = findViewById(R.id.sharecontestlay);
        winnings = findViewById(R.id.winnings);
        spot_filled = findViewById(R.id.spot_filled);
        teams = findViewById(R.id.teams);
        teamsprogress =  findViewById(R.id.teamprogress);
        matchnametxt = findViewById(R.id.matchname);
        matchstarttime = findViewById(R.id.matchstarttime);
        spotsleft = findViewById(R.id.spotsleft);
        confirmcontestlay = findViewById(R.id.C);
        teamstojoin = findViewById(R.id.T);
        dynamicbrekup = findViewById(R.id.D);
        temasjoinedcount = findViewById(R.id.temasjoinedcount);
        bonusstatus = findViewById(R.id.reward);
        rewardlay = findViewById(R.id.rewardlay);
        rl = findViewById(R.id.rl);
        act_back = findViewById(R.id.act_back);
        bonus_img = findViewById(R.id.bonus_img);
        actualentry_fee = findViewById(R.id.actualentry_fee);
        enrtyfee_txt = findViewById(R.id.enrtyfee_txt);
        discountrellay = findViewById(R.id.discountrellay);
        discountedline = findViewById(R.id.discountedline);
        prewinningskeleton = findViewById(R.id.prewinningskeleton);

        windistlay = findViewById(R.id.windistlay);
        withdrawtxt = findViewById(R.id.withdrawtxt);
        infinitytxt = findViewById(R.id.infinitytxt);
        maxteamstxt = findViewById(R.id.maxteamstxt);
        firsttxt = findViewById(R.id.firsttxt);
        withdrawoutlay = findViewById(R.id.withdrawoutlay);
        infinityoutlay = findViewById(R.id.infinityoutlay);
        maxoutlay = findViewById(R.id.maxoutlay);
        firstoutlay = findViewById(R.id.firstoutlay);
        rewardslay = findViewById(R.id.rewardslay);
        flexioutlay = findViewById(R.id.flexioutlay);
        guaranteeoutlay = findViewById(R.id.guaranteeoutlay);

        winnings2 = findViewById(R.id.winnings2);
        plustext = findViewById(R.id.plustext);

        winningcashimg1 = findViewById(R.id.winningcashimg1);
        winningcashimg2 = findViewById(R.id.winningcashimg2);

        /* Ribbon widgets */
        ribbontoplefttext = findViewById(R.id.ribbontoplefttext);
        ribbontopleftend = findViewById(R.id.ribbontopleftend);
        ribbontoprighttext = findViewById(R.id.ribbontoprighttext);
        ribbontoprightend = findViewById(R.id.ribbontoprightend);
        ribbonmidlefttext = findViewById(R.id.ribbonmidlefttext);
        ribbonmidleftend = findViewById(R.id.ribbonmidleftend);
        ribbonbottomlefttext = findViewById(R.id.ribbonbottomlefttext);
        ribbonbottomleftend = findViewById(R.id.ribbonbottomleftend);
        ribbonbottomrighttext = findViewById(R.id.ribbonbottomrighttext);
        ribbonbottomrightend = findViewById(R.id.ribbonbottomrightend);
        ribbontopleft = findViewById(R.id.ribbontopleft);
        ribbontopright = findViewById(R.id.ribbontopright);
        ribbonmidleft = findViewById(R.id.ribbonmidleft);
        ribbonbottomleft = findViewById(R.id.ribbonbottomleft);
        ribbonbottomright = findViewById(R.id.ribbonbottomright);

        paramtext1 = findViewById(R.id.paramtext1);
        paramtext2 = findViewById(R.id.paramtext2);
        paramtext3 = findViewById(R.id.paramtext3);
        paramtext4 = findViewById(R.id.paramtext4);
        paramtext5 = findViewById(R.id.paramtext5);
        paramtext6 = findViewById(R.id.paramtext6);
        paramtext1card = findViewById(R.id.paramtext1card);
        paramtext2card = findViewById(R.id.paramtext2card);
        paramtext3card = findViewById(R.id.paramtext3card);
        matchnotetext = findViewById(R.id.matchnotetext);

        cardoutlay = findViewById(R.id.cardoutlay);
        discountlay = findViewById(R.id.discountlay);
        bonusladderlay = findViewById(R.id.bonusladderlay);
        cardbottomlay = findViewById(R.id.cardbottomlay);
        shine = findViewById(R.id.shine);
        maxteamslay = findViewById(R.id.maxteamslay);

        infolay1 = findViewById(R.id.infolay1);
        infolay2 = findViewById(R.id.infolay2);
        infolay3 = findViewById(R.id.infolay3);
        infotext1 = findViewById(R.id.infotext1);
        infotext2 = findViewById(R.id.infotext2);
        infotext3 = findViewById(R.id.infotext3);

        // The tabs are fetched before any has been removed. bindData2 later removes the first
        // three by reference, so each removal hits the right tab even after an earlier removal has
        // shifted positions. The page order in FiveTab is cashback ladder, discount ladder, bonus
        // ladder, prize, teams.
        tab1 = threetab.getTabAt(0);
        tab2 = threetab.getTabAt(1);
        tab3 = threetab.getTabAt(2);
        tab4 = threetab.getTabAt(3);
        tab5 = threetab.getTabAt(3);

        // The action-bar back arrow goes through onBackPressed, so it follows the same backbutton
        // rule as the hardware back key.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens the share screen with the code and ids held in fields; the invite button below
        // does the same.
        sharecontestcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashSingleLeagueActivity.this, ShareContestActivity.class);
                intent.putExtra("contestcode", contestcode);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("matchname", matchname);
                startActivity(intent);
            }
        });

        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Any error while showing the wallet dialog is swallowed, so the tap then does
                // nothing.
                try {
                    WalletDialog fragment = new WalletDialog();
                    fragment.show(getSupportFragmentManager(), "Wallet_DialogueFragment");
                } catch (Exception ignored){

                }
            }
        });

        // Interim handler that shows the generic reward dialog; bindData2 replaces it with
        // infodialogOne bound to the loaded contest.
        rewardlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infodialog2();
            }
        });

        // After a join, getwalletdetail reloads the balances kept in shared preferences.
        if(backtype != null && backtype.equalsIgnoreCase("swapteam")) {
            setSuccessSnackBar(rl,"Teams Successfully swapped");
        } else if(backtype != null && backtype.equalsIgnoreCase("joincontest")){
            setSuccessSnackBar(rl,"Contest successfully joined");
            getwalletdetail();
        }

        // The first load passes show true, which builds the tab pager; later loads through
        // reloadcontest pass false.
        getleagueinfo(userSharedPreferences.getUniqueId(),matchid,leagueid,true);

        // Visible only when the response's entryallowed is "no"; it opens the share screen with
        // the same extras as the share row.
        invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CashSingleLeagueActivity.this, ShareContestActivity.class);
                intent.putExtra("contestcode", contestcode);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("matchname", matchname);
                startActivity(intent);

            }
        });

        /** Join contest onclick Listener */
        joincontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stays null on the unknown-sport path, where the screen restarts MainActivity
                // instead.
                Intent teamactivity = null;
                // KYC gate. It passes when KYC is not required ("no"), when PAN or KYC is
                // verified, or when KYC is "submitted" and PAN or KYC is also "submitted". A user
                // who fails it with rejected KYC gets the rejection dialog; any other user who
                // fails it is sent to KYC verification.
                if(userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified") || ((userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))))) {

                    boolean proceed = true;

                    // A break blocks joining only while the break flag is set and a positive end
                    // time still lies ahead. For example, an end time 30 minutes from now shows
                    // the break dialog and sets proceed to false; an end time that has passed lets
                    // the tap continue.
                    if(userSharedPreferences.getIsbraketaken()) {
                        long currenttime = System.currentTimeMillis();

                        if(userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currenttime) {
                            proceed = false;
                            BreakDialogue fragment = new BreakDialogue();
                            fragment.show(getSupportFragmentManager(), "break_DialogueFragment");
                        }

                    }

                    // Continues when a break is running, the KYC status is null, or the status is
                    // not "rejected". Otherwise the rejection dialog is shown, for example to a
                    // user who passed the gate with a verified PAN while KYC is rejected.
                    if((proceed == false) || (userSharedPreferences.getKycverified() == null) || !(userSharedPreferences.getKycverified().equalsIgnoreCase("rejected"))) {

                        // Nothing more is done during a break; the dialog was already shown above.
                        if(!proceed) {
                            // break is running, the break dialog is already shown
                        } else if(conditionsmet != null && conditionsmet.equalsIgnoreCase("no")) {

                            // While the join condition is unmet, the tap only explains it in a
                            // balloon on the join button; errors while building the balloon are
                            // ignored.
                            try {
                                showballonCondition(conditions,joincontest,minAmount,joinConditionType);
                            } catch (Exception ignored){

                            }

                        } else {

                            // Routing: when the user has teams and more teams than entries, the
                            // picker opens; otherwise the create-team screen for the stored sport
                            // opens. For example, 3 teams with 1 entry opens
                            // LeagueJoinTeamsActivity, while 2 with 2, or 0 teams, opens team
                            // creation.
                            if(totalnoofteams > 0) {

                                if(totalnoofteams > noofteamsjoined) {
                                    teamactivity = new Intent(CashSingleLeagueActivity.this, LeagueJoinTeamsActivity.class);
                                    teamactivity.putExtra("matchid", matchid);
                                    teamactivity.putExtra("matchname", matchname);
                                    teamactivity.putExtra("leagueid", leagueid);
                                }  else {

                                    // Picks the create-team screen for the favourite sport. An
                                    // unknown or missing sport is reset to CRICKET, MainActivity
                                    // restarts in a new task, and this screen finishes.
                                    if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
                                        teamactivity = new Intent(CashSingleLeagueActivity.this, CreateTeamActivity.class);
                                    else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
                                        teamactivity = new Intent(CashSingleLeagueActivity.this, FootballCreateTeamActivity.class);
                                    else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
                                        teamactivity = new Intent(CashSingleLeagueActivity.this, KabaddiCreateTeamActivity.class);
                                    else {
                                        userSharedPreferences.setFavsport("CRICKET");
                                        Intent mainactivity = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                                        mainactivity.putExtra("maintabindex", "fantasy");
                                        mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(mainactivity);
                                        finish();
                                    }

                                    // Stops on the unknown-sport path so that startActivity is
                                    // never given a null intent or run while the screen is
                                    // finishing.
                                    if(teamactivity == null || isFinishing()) {
                                        return;
                                    }

                                    // These extras identify this contest and mark the request as a
                                    // cash contest for the create-team screen.
                                    teamactivity.putExtra("matchid", matchid);
                                    teamactivity.putExtra("leagueid", leagueid);
                                    teamactivity.putExtra("leaguetype", "cash");
                                    teamactivity.putExtra("createteamtype", "cashcontest");

                                }

                            } else {

                                // Same sport dispatch as above, for a user who has no teams at
                                // all.
                                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
                                    teamactivity = new Intent(CashSingleLeagueActivity.this, CreateTeamActivity.class);
                                else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
                                    teamactivity = new Intent(CashSingleLeagueActivity.this, FootballCreateTeamActivity.class);
                                else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
                                    teamactivity = new Intent(CashSingleLeagueActivity.this, KabaddiCreateTeamActivity.class);
                                else {
                                    userSharedPreferences.setFavsport("CRICKET");
                                    Intent mainactivity = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                                    mainactivity.putExtra("maintabindex", "fantasy");
                                    mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(mainactivity);
                                    finish();
                                }

                                if(teamactivity == null || isFinishing()) {
                                    return;
                                }

                                teamactivity.putExtra("matchid", matchid);
                                teamactivity.putExtra("leagueid", leagueid);
                                teamactivity.putExtra("leaguetype", "cash");
                                teamactivity.putExtra("createteamtype", "cashcontest");

                            }

                            // Reached only with a non-null intent; both team-creation branches
                            // return above when none was built.
                            startActivity(teamactivity);

                        }

                    } else {
                        // KYC rejection message, built with the banned-states text stored in
                        // preferences.
                        infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification");
                    }

                } else if(userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    // Reached when the gate fails and KYC is rejected.
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification");

                } else {
                    // The gate failed without a rejection, so the user is sent to complete KYC.
                    GoToKYC();
                }


            }

        });

    }

    /**
     * Opens KYC verification with backbutton set and clears the task, so this screen is not left
     * underneath.
     */
    public void GoToKYC(){
        /** Code execution for going to the KYC activity */
        Intent activityverify = new Intent(this, VerifyKycDetails.class);
        activityverify.putExtra("backbutton", "set");
        activityverify.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); //clearing history
        startActivity(activityverify);
    }

    /**
     * Handling Action bar back arrow functionality
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // With backbutton set, the action-bar item opens the cash contest list for this match,
        // passing the close time held in dateStart, and finishes this screen. This path leads to
        // CashContestActivity, whereas onBackPressed leads to UpcomingLeagueActivity.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent activity = new Intent(CashSingleLeagueActivity.this, CashContestActivity.class);
            activity.putExtra("matchid", matchid);
            activity.putExtra("leagueid", leagueid);
            activity.putExtra("matchname", matchname);
            activity.putExtra("matchstarttime", dateStart);
            activity.putExtra("backbutton", "set");
            startActivity(activity);
            finish();
        } else {
            super.onBackPressed();
        }

        // Still returns the superclass result after the navigation above has been started.
        return super.onOptionsItemSelected(item);

    }

    /**
     * Same team routing as the join button, but without the KYC, break and join-condition checks.
     * Here the picker intent also carries leaguetype "cash", and the no-team path forwards the
     * leaguetype field with no createteamtype extra.
     */
    @Override
    public void join() {

        if(totalnoofteams > 0) {

            if(totalnoofteams > noofteamsjoined) {
                Intent teamactivity = new Intent(CashSingleLeagueActivity.this, LeagueJoinTeamsActivity.class);
                teamactivity.putExtra("matchid", matchid);
                teamactivity.putExtra("matchname", matchname);
                teamactivity.putExtra("leagueid", leagueid);
                teamactivity.putExtra("leaguetype", "cash");
                startActivity(teamactivity);
            } else {

                Intent teamactivity = null;
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
                    teamactivity = new Intent(CashSingleLeagueActivity.this, CreateTeamActivity.class);
                else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
                    teamactivity = new Intent(CashSingleLeagueActivity.this, FootballCreateTeamActivity.class);
                else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
                    teamactivity = new Intent(CashSingleLeagueActivity.this, KabaddiCreateTeamActivity.class);
                else {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent mainactivity = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                    mainactivity.putExtra("maintabindex", "fantasy");
                    mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mainactivity);
                    finish();
                }

                if(teamactivity == null || isFinishing()) {
                    return;
                }

                teamactivity.putExtra("matchid", matchid);
                teamactivity.putExtra("leagueid", leagueid);
                teamactivity.putExtra("leaguetype", "cash");
                teamactivity.putExtra("createteamtype", "cashcontest");
                startActivity(teamactivity);

            }

        } else {

            Intent teamactivity = null;
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
                teamactivity = new Intent(CashSingleLeagueActivity.this, CreateTeamActivity.class);
            else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
                teamactivity = new Intent(CashSingleLeagueActivity.this, FootballCreateTeamActivity.class);
            else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
                teamactivity = new Intent(CashSingleLeagueActivity.this, KabaddiCreateTeamActivity.class);
            else {
                userSharedPreferences.setFavsport("CRICKET");
                Intent mainactivity = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex", "fantasy");
                mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainactivity);
                finish();
            }

            if(teamactivity == null || isFinishing()) {
                return;
            }

            teamactivity.putExtra("matchid", matchid);
            teamactivity.putExtra("leagueid", leagueid);
            teamactivity.putExtra("leaguetype", leaguetype);
            startActivity(teamactivity);

        }

    }

    @Override
    public void reloadcontest() {

        // Reloads with show false, so the header, notes and join state are refreshed while the
        // tabs and pager stay as built; any error is ignored.
        try {
            getleagueinfo(userSharedPreferences.getUniqueId(), matchid, leagueid, false);
        } catch (Exception ignored){

        }
    }

    /**
     * Binds one league info response. The header, counts, countdown and tabs are filled only when
     * status is "success". The reward dialog handler, info texts, notes and join condition below
     * run for any status. The method expects fields such as entryallowed and windisttype to be
     * present, and the participant and winner counts to be numeric strings.
     */
    private void bindData2(LeagueInfoModal body, Boolean show) {

        if(body.getStatus().equalsIgnoreCase("success")) {

            // Current participants and total winners arrive as strings and must parse as integers;
            // otherwise parseInt throws out of the response callback.
            teamsprogress.setMax(body.getTotalparticipants());
            teamsprogress.setProgress(Integer.parseInt(body.getCurrentparticipants()));
            // Winner label: more than one winner gives the plural, exactly one the singular, and
            // zero hides the label. The block below writes the text again and makes windistlay
            // visible in every case, so only the hiding of winnerstxt for zero lasts from here.
            if(Integer.parseInt(body.getTotalwinners()) > 1) {
                winnerstxt.setText(body.getTotalwinners() + " Winners");
                windistlay.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(body.getTotalwinners()) == 0) {
                winnerstxt.setVisibility(View.GONE);
                windistlay.setVisibility(View.GONE);
            } else {
                winnerstxt.setText(body.getTotalwinners() + " Winner");
                windistlay.setVisibility(View.VISIBLE);
            }

            // A dynamic contest with a positive winner percentage shows that percentage truncated,
            // so 45.8 becomes "45% Winners". Other contests keep the count, so 3 gives "3 Winners"
            // and 1 gives "1 Winner".
            if((body.getWinnerspercentage() != null) && body.getWinnerspercentage() > 0 && (body.getWindisttype() != null) && body.getWindisttype().equalsIgnoreCase("dynamic")) {
                winnerstxt.setText(body.getWinnerspercentage().intValue() + "% Winners");
            } else if(Integer.parseInt(body.getTotalwinners()) > 1) {
                winnerstxt.setText(body.getTotalwinners() + " Winners");
            } else {
                winnerstxt.setText(body.getTotalwinners() + " Winner");
            }

            windistlay.setVisibility(View.VISIBLE);

            // A dynamic distribution shows the flexi badge; otherwise the guarantee badge appears
            // only for a confirmed league. Each badge gets its tooltip handler here.
            if((body.getWindisttype() != null) && (body.getWindisttype().equalsIgnoreCase("dynamic"))) {
                flexioutlay.setOnClickListener(this::onFlexiTooltipClick);
                flexioutlay.setVisibility(View.VISIBLE);
                guaranteeoutlay.setVisibility(View.GONE);
            } else {
                flexioutlay.setVisibility(View.GONE);
                if(body.getConfirmedlegue() != null && !body.getConfirmedlegue().isEmpty() && body.getConfirmedlegue().equalsIgnoreCase("yes")) {
                    guaranteeoutlay.setOnClickListener(this::onGuaranteeTooltipClick);
                    guaranteeoutlay.setVisibility(View.VISIBLE);
                } else {
                    guaranteeoutlay.setVisibility(View.GONE);
                }
            }

            // The prize is shown as one or two names; the plus sign appears only when both are
            // non-empty.
            winnings.setText(body.getLeaguename());

            if(body.getLeaguename1() == null || body.getLeaguename1().isEmpty()) {
                plustext.setVisibility(View.GONE);
                winnings2.setVisibility(View.GONE);
            } else {
                if(body.getLeaguename() == null || body.getLeaguename().isEmpty()) {
                    plustext.setVisibility(View.GONE);
                } else {
                    plustext.setVisibility(View.VISIBLE);
                }

                winnings2.setText(body.getLeaguename1());
                winnings2.setVisibility(View.VISIBLE);
            }

            // First prize icon, hidden when it has no kind. Its size is img_s in dp converted to
            // pixels, so img_s 18 at density 3.0 gives 54 px, with 22 dp as the default. The
            // margins are raw pixels.
            if(body.getImg1() == null || body.getImg1().isEmpty()) {
                winningcashimg1.setVisibility(View.GONE);
            } else {

                winningcashimg1.setVisibility(View.VISIBLE);

                if(body.getImg_s() != null && body.getImg_s() > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (body.getImg_s()*getResources().getDisplayMetrics().density), (int) (body.getImg_s()*getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10, 5, 2, 0);
                    winningcashimg1.setLayoutParams(layoutParams);

                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (22*getResources().getDisplayMetrics().density), (int) (22*getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10, 5, 2, 0);
                    winningcashimg1.setLayoutParams(layoutParams);
                }

                // The kind picks the drawable and the short label balloon; an unrecognised kind
                // hides the icon.
                if(body.getImg1().equalsIgnoreCase("winning")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_winnings));
                    winningcashimg1.setOnClickListener(this::_onWinningCash1Click);
                } else if(body.getImg1().equalsIgnoreCase("instant")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_instant));
                    winningcashimg1.setOnClickListener(this::_onInstantCash1Click);
                } else if(body.getImg1().equalsIgnoreCase("freecash")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_free));
                    winningcashimg1.setOnClickListener(this::_onFreeCash1Click);
                } else if (body.getImg1().equalsIgnoreCase("bonus")) {
                    winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_bonus));
                    winningcashimg1.setOnClickListener(this::_onBonusCash1Click);
                } else {
                    winningcashimg1.setVisibility(View.GONE);
                }

                // A tooltip text replaces the label balloon listener set above with a balloon
                // showing that text; without one, the icon is set not clickable.
                if(body.getImg1_t() == null || body.getImg1_t().isEmpty()) {
                    winningcashimg1.setClickable(false);
                } else {
                    winningcashimg1.setClickable(true);
                    winningcashimg1.setOnClickListener(view -> onWinningCash1TooltipClick(body, view));
                }

            }

            // The second icon needs both a kind and a second prize name; its sizing and kinds
            // follow the first icon.
            if(body.getImg2() == null || body.getImg2().isEmpty() || (body.getLeaguename1() == null ) || body.getLeaguename1().length() <= 0) {
                winningcashimg2.setVisibility(View.GONE);
            } else {

                if(body.getImg_s() != null && body.getImg_s() > 0) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (body.getImg_s()*getResources().getDisplayMetrics().density), (int) (body.getImg_s()*getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10, 5, 2, 0);
                    winningcashimg2.setLayoutParams(layoutParams);
                } else {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) (22*getResources().getDisplayMetrics().density), (int) (22*getResources().getDisplayMetrics().density));
                    layoutParams.setMargins(10, 5, 2, 0);
                    winningcashimg2.setLayoutParams(layoutParams);
                }

                winningcashimg2.setVisibility(View.VISIBLE);

                if(body.getImg2().equalsIgnoreCase("winning")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_winnings));
                    winningcashimg2.setOnClickListener(this::_onWinningCash2Click);
                } else if(body.getImg2().equalsIgnoreCase("instant")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_instant));
                    winningcashimg2.setOnClickListener(this::_onInstantCash2Click);
                } else if(body.getImg2().equalsIgnoreCase("freecash")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_free));
                    winningcashimg2.setOnClickListener(this::_onFreeCash2Click);
                } else if (body.getImg2().equalsIgnoreCase("bonus")) {
                    winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(CashSingleLeagueActivity.this, R.drawable.icon_cash_bonus));
                    winningcashimg2.setOnClickListener(this::onBonusCash2Click);
                } else {
                    winningcashimg2.setVisibility(View.GONE);
                }

                // Same tooltip rule as the first icon, using img2_t.
                if(body.getImg2_t() == null || body.getImg2_t().isEmpty()) {
                    winningcashimg2.setClickable(false);
                } else {
                    winningcashimg2.setClickable(true);
                    winningcashimg2.setOnClickListener(view -> onWinningCash2TooltipClick(body, view));
                }

            }

            // Prize name size comes from t_s in sp, with 20 when t_s is missing or not positive.
            if(body.getT_s() != null && body.getT_s() > 0) {
                winnings.setTextSize(body.getT_s());
                winnings2.setTextSize(body.getT_s());
            } else {
                winnings.setTextSize(20);
                winnings2.setTextSize(20);
            }

            // spot_filled shows the current entries and spotsleft the total; further down,
            // spotsleft is replaced by "Unlimited" for infinite contests.
            teams.setText(body.getTotalparticipants()+" Teams");
            spot_filled.setText(""+body.getCurrentparticipants());
            spotsleft.setText(""+body.getTotalparticipants());
            entry_fee.setText("₹"+ body.getJoiningamount());

            // The state that the join paths and share buttons read later is taken from this
            // response.
            leaguetype = body.getTypeofleague();
            noofteamsjoined = body.getNoofteamsjoined();
            totalnoofteams = body.getNoofteams();
            contestcode = body.getContestcode();
            matchname = body.getMatchname();

            // The share row appears once the user has an entry; a full contest hides it again just
            // below.
            if(body.getNoofteamsjoined() != null && body.getNoofteamsjoined() > 0) {
                sharecontestlay.setVisibility(View.VISIBLE);
            } else {
                sharecontestlay.setVisibility(View.GONE);
            }

            // entryallowed "no" swaps the join button for invite. "full" hides both buttons and
            // the share row. Any other value shows the join button, greyed when the join condition
            // is unmet but still tappable, so a tap explains the condition.
            if(body.getEntryallowed().equalsIgnoreCase("no")) {
                joincontest.setVisibility(View.GONE);
                invite.setVisibility(View.VISIBLE);
            } else if(body.getEntryallowed().equalsIgnoreCase("full")) {
                joincontest.setVisibility(View.GONE);
                invite.setVisibility(View.GONE);
                sharecontestlay.setVisibility(View.GONE);
            } else {

                if(body.getCm() != null && body.getCm().equalsIgnoreCase("no")) {
                    joincontest.setBackground(getDrawable(R.drawable.green_btn_gray));
                } else {
                    joincontest.setBackground(getDrawable(R.drawable.green_btn));
                }

                joincontest.setVisibility(View.VISIBLE);
                invite.setVisibility(View.GONE);

            }

            // Entry summary: 1 gives "... 1 Team", 2 gives "... 2 Teams", and 0 gives the
            // not-joined text.
            if(body.getNoofteamsjoined().intValue() > 0){
                if(body.getNoofteamsjoined().intValue() == 1){
                    temasjoinedcount.setText("You have joined with "+body.getNoofteamsjoined()+" Team");
                } else{
                    temasjoinedcount.setText("You have joined with "+body.getNoofteamsjoined()+" Teams");
                }
            } else{
                temasjoinedcount.setText("You have not joined this contest");
            }

            body.getConfirmedlegue().equalsIgnoreCase("yes");

            if(body.getMatchname() != null && body.getMatchname().length() > 0) {
                matchname = body.getMatchname();
                matchnametxt.setText(body.getMatchname());
            }

            // The bonus row is shown unless the status is empty, "none" or "notset", and any
            // underline is cleared from the text.
            if(body.getJoiningbonusstatus() != null && body.getJoiningbonusstatus().length() > 0 && !body.getJoiningbonusstatus().equalsIgnoreCase("none") && !body.getJoiningbonusstatus().equalsIgnoreCase("notset")) {
                rewardlay.setVisibility(View.VISIBLE);
                rewardslay.setVisibility(View.VISIBLE);
                bonusstatus.setText(body.getJoiningbonusstatus());
                bonusstatus.setVisibility(View.VISIBLE);
                bonus_img.setVisibility(View.VISIBLE);
                bonusstatus.setTextColor(getResources().getColor(R.color.black));
                bonusstatus.setPaintFlags(bonusstatus.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            } else {
                bonusstatus.setClickable(false);
                bonusstatus.setText("");
                rewardslay.setVisibility(View.GONE);
                bonusstatus.setVisibility(View.GONE);
                bonus_img.setVisibility(View.INVISIBLE);
            }

            // Team limit: 1 reads "Single Team" and 4 reads "Upto 4 Teams"; a missing or zero
            // limit hides the row.
            if(body.getTeamstojoin() != null && body.getTeamstojoin() > 0) {
                maxoutlay.setVisibility(View.VISIBLE);

                if(body.getTeamstojoin() == 1) {
                    maxteamstxt.setText("Single Team");
                } else {
                    maxteamstxt.setText("Upto "+body.getTeamstojoin()+" Teams");
                }

                maxoutlay.setOnClickListener(view -> onMaxTeamsTooltipClick(body, view));

            } else {
                teamstojoin.setVisibility(View.GONE);
                maxoutlay.setVisibility(View.GONE);
            }

            // Infinite contests show "Unlimited" spots and the growth tooltip.
            if(body.getInf() != null && body.getInf().equalsIgnoreCase("yes")) {
                spotsleft.setText("Unlimited");
                infinityoutlay.setOnClickListener(this::onInfinityTooltipClick);
                infinityoutlay.setVisibility(View.VISIBLE);
            } else {
                infinityoutlay.setVisibility(View.GONE);
            }

            // Hides the dynamic breakup marker for contests that are not dynamic; nothing in this
            // method makes it visible again.
            if(!(body.getWindisttype().equalsIgnoreCase("dynamic"))) {
                dynamicbrekup.setVisibility(View.GONE);
            }

            // The withdraw tooltip is attached whenever info exists, apart from the visibility set
            // just below.
            if(body.getWithdrawinfo() != null && body.getWithdrawinfo().length() > 0) {
                withdrawoutlay.setOnClickListener(view -> onWithdrawTooltipClick(body, view));
            }

            if(body.getWithdraw() != null && body.getWithdraw().length() > 0) {
                withdrawtxt.setText(body.getWithdraw());
                withdrawoutlay.setVisibility(View.VISIBLE);
            } else {
                withdrawtxt.setText("");
                withdrawoutlay.setVisibility(View.GONE);
            }

            if(body.getFirstprize() != null && !body.getFirstprize().isEmpty()) {
                firsttxt.setText(body.getFirstprize());
                firstoutlay.setOnClickListener(view -> onFirstPrizeTooltipClick(body, view));
                firstoutlay.setVisibility(View.VISIBLE);
            } else {
                firsttxt.setText("");
                firstoutlay.setVisibility(View.GONE);
            }

            // With a discount and entry allowed, actualentry_fee shows the full fee,
            // discountedline is sized to its width, and entry_fee shows the discounted fee. Both
            // fees are cut to whole rupees, so 49.5 shows "₹49". An error leaves whatever part was
            // already set.
            if(body.getDiscountavailable()!= null && body.getDiscountavailable().equalsIgnoreCase("yes")) {

                if(body.getEntryallowed() != null && body.getEntryallowed().equalsIgnoreCase("yes")) {

                    try {
                        actualentry_fee.setText("₹" + body.getJoiningamount().intValue());
                        actualentry_fee.setVisibility(View.VISIBLE);
                        enrtyfee_txt.setText("Entry Fee");
                        discountrellay.setVisibility(View.VISIBLE);

                        entry_fee.setText("₹" + body.getDiscountedentryfee().intValue());

                        // measure(0, 0) asks for an unspecified size, which gives the text's
                        // natural width before layout; the line is made 5 px wider, so an 84 px
                        // text gets an 89 px line.
                        actualentry_fee.measure(0, 0);       //must call measure!
                        int width = actualentry_fee.getMeasuredWidth();    //get width
                        discountedline.getLayoutParams().width =width+5;
                    } catch (Exception ignored){

                    }

                } else {
                    // When entry is not allowed, the fee is appended to the label text and the
                    // discount row is hidden.
                    actualentry_fee.setVisibility(View.GONE);
                    enrtyfee_txt.setText("Entry Fee : ₹"+ body.getJoiningamount());
                    discountrellay.setVisibility(View.GONE);
                }

            } else {

                discountrellay.setVisibility(View.GONE);

                if(body.getEntryallowed() != null && body.getEntryallowed().equalsIgnoreCase("yes")) {
                    actualentry_fee.setVisibility(View.GONE);
                    enrtyfee_txt.setText("Entry Fee");
                } else {
                    actualentry_fee.setVisibility(View.GONE);
                    enrtyfee_txt.setText("Entry Fee : ₹"+ body.getJoiningamount());
                }

            }

            // dateStart is refreshed only when a favourite sport is stored; otherwise the earlier
            // value, initially empty, is kept.
            if (!(userSharedPreferences.getFavsport() == null || userSharedPreferences.getFavsport().length() <= 0)) {
                dateStart = body.getFantasyclosetime();
            }

            // Now and the close time are parsed with the same pattern and the default locale, so
            // their difference is in milliseconds of local time, with now cut to whole seconds.
            if(dateStart != null && dateStart.length() > 0){
                Date date = new Date();
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                String dateString = format.format(date);

                Date d1 = null;
                try {
                    d1 = format.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                Date d2 = null;
                try {
                    d2 = format.parse(dateStart);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // Time remaining: a close time 2 days and 3 hours ahead gives 183600000 ms.
                long diff = d2.getTime() - d1.getTime();

                if (!dateStart.isEmpty()) {
                    // More than one day (86400000 ms) left shows days; otherwise only hours are
                    // shown. A difference of zero or less falls to the hours timer, which finishes
                    // at once and shows the deadline dialog.
                    if (diff > 86400000) {

                        // Ticks every second. Each field is the remainder after the larger unit,
                        // so 93784000 ms shows "01d 02h 03m 04s".
                        countDownTimer = new CountDownTimer(diff, 1000) {

                            public void onTick(long millisUntilFinished) {

                                // show remaining time with days

                                String hms = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished),TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -  TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes( TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -  TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                matchstarttime.setText(hms);

                            }

                            // When the deadline is reached, the dialog's button leaves for
                            // MainActivity; if setting the text fails, the catch still shows the
                            // dialog.
                            public void onFinish() {
                                // The dialog is reached on both paths, so a text error cannot stop
                                // it from showing.
                                try {
                                    matchstarttime.setText("00:00:00");
                                    infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                                } catch (Exception unused){
                                    infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                                }

                            }
                        }.start();
                    } else {

                        // Under a day the day part is zero, so the hours are the whole hours left:
                        // 3723000 ms shows "01h 02m 03s".
                        countDownTimer = new CountDownTimer(diff, 1000) {

                            public void onTick(long millisUntilFinished) {

                                // show remaining time without days
                                String hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -  TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                matchstarttime.setText(hms);


                            }

                            public void onFinish() {
                                try {
                                    matchstarttime.setText("00:00:00");
                                    infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                                } catch (Exception unused){
                                    infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                                }
                            }
                        }.start();
                    }
                } else {
                    matchstarttime.setText("");

                }
            }

            // The ladder flags and tabs are set up only on the first load.
            if(show){

                // Each ladder flag is raised by its own response field; a usable bonus type of
                // ladderpercent or ladderamount counts as a bonus ladder.
                if(body.getDb() != null && body.getDb().equalsIgnoreCase("yes")) {
                    discountladder = true;
                }
                if(body.getCb() != null && body.getCb().equalsIgnoreCase("yes")) {
                    cashbackladder = true;
                }
                if(body.getUsablebonustype() != null && (body.getUsablebonustype().equalsIgnoreCase("ladderpercent") || body.getUsablebonustype().equalsIgnoreCase("ladderamount"))) {
                    bonusladder = true;
                }

                // Each tab note defaults to an empty NoteModal, so every page gets a non-null
                // object even when the response omits it.
                NoteModal vt1 = new NoteModal();
                NoteModal vt2 = new NoteModal();
                NoteModal vt3 = new NoteModal();
                NoteModal vt4 = new NoteModal();
                NoteModal vt5 = new NoteModal();
                if(body.getT1() != null) {
                    vt1 = body.getT1();
                }
                if(body.getT2() != null) {
                    vt2 = body.getT2();
                }
                if(body.getT3() != null) {
                    vt3 = body.getT3();
                }
                if(body.getT4() != null) {
                    vt4 = body.getT4();
                }
                if(body.getT5() != null) {
                    vt5 = body.getT5();
                }

                // Removes the tab of each missing ladder. With only a bonus ladder, the bonus,
                // prize and teams tabs remain and tabcount is 3.
                if(!cashbackladder) {
                    threetab.removeTab(tab1);
                    tabcount--;
                }
                if(!discountladder) {
                    threetab.removeTab(tab2);
                    tabcount--;
                }
                if(!bonusladder) {
                    threetab.removeTab(tab3);
                    tabcount--;
                }
                threetab.setVisibility(View.VISIBLE);

                // Four or five tabs scroll instead of being squeezed into the width.
                if(tabcount > 3) {
                    threetab.setTabMode(TabLayout.MODE_SCROLLABLE);
                }

                // The adapter must match the remaining tabs. Notes are handed out by position, not
                // by tab kind: with only cashback and bonus, FourTabCashbackBonus gives t1 to the
                // cashback page, t2 to the bonus page, t3 to prize and t4 to teams.
                if (tabcount == 5) {
                    FiveTab adapter = new FiveTab(getSupportFragmentManager(), vt1, vt2, vt3, vt4, vt5);
                    viewPager.setAdapter(adapter);
                } else if (tabcount == 4 && cashbackladder && discountladder) {
                    FourTabCashbackDiscount adapter = new FourTabCashbackDiscount(getSupportFragmentManager(), vt1, vt2, vt3, vt4);
                    viewPager.setAdapter(adapter);
                } else if (tabcount == 4 && cashbackladder && bonusladder) {
                    FourTabCashbackBonus adapter = new FourTabCashbackBonus(getSupportFragmentManager(), vt1, vt2, vt3, vt4);
                    viewPager.setAdapter(adapter);
                } else if (tabcount == 4 && discountladder && bonusladder) {
                    FourTabDiscountBonus adapter = new FourTabDiscountBonus(getSupportFragmentManager(), vt1, vt2, vt3, vt4);
                    viewPager.setAdapter(adapter);
                } else if (tabcount == 3 && cashbackladder) {
                    ThreeTabCashback adapter = new ThreeTabCashback(getSupportFragmentManager(), vt1, vt2, vt3);
                    viewPager.setAdapter(adapter);
                } else if (tabcount == 3 && discountladder) {
                    ThreeTabDiscount adapter = new ThreeTabDiscount(getSupportFragmentManager(), vt1, vt2, vt3);
                    viewPager.setAdapter(adapter);
                } else if (tabcount == 3 && bonusladder) {
                    ThreeTabBonus adapter = new ThreeTabBonus(getSupportFragmentManager(), vt1, vt2, vt3);
                    viewPager.setAdapter(adapter);
                } else {
                    // With no ladders, only the prize and teams pages remain.
                    TwoTab adapter = new TwoTab(getSupportFragmentManager(), vt1, vt2);
                    viewPager.setAdapter(adapter);
                }

                // Keeps the pager and the tab strip in step both ways: a swipe selects the tab,
                // and a tab tap moves the pager.
                viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(threetab));
                threetab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        viewPager.setCurrentItem(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });

            }
        }

        // Replaces the interim handler from onCreate with the reward details of this response; it
        // runs for any status.
        rewardlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infodialogOne(body);
            }
        });

        // Each info text is shown only when it has non-empty text; otherwise it is cleared and its
        // row is hidden.
        if(body.getInfotext1() != null && body.getInfotext1().getN() != null && body.getInfotext1().getN().length() > 0) {
            infotextstyle(infotext1,infolay1,body.getInfotext1());
        } else  {
            infotext1.setText("");
            infolay1.setVisibility(View.GONE);
        }

        if(body.getInfotext2() != null && body.getInfotext2().getN() != null && body.getInfotext2().getN().length() > 0) {
            infotextstyle(infotext2,infolay2,body.getInfotext2());
        } else  {
            infotext2.setText("");
            infolay2.setVisibility(View.GONE);
        }

        if(body.getInfotext3() != null && body.getInfotext3().getN() != null && body.getInfotext3().getN().length() > 0) {
            infotextstyle(infotext3,infolay3,body.getInfotext3());
        } else  {
            infotext3.setText("");
            infolay3.setVisibility(View.GONE);
        }

        // All ribbons, cards and the match note are reset first, so a reload shows only the notes
        // in the current response.
        DisableAllRibbons();

        try {

            // One try block covers the whole loop. A bad colour, style or number in any note logs
            // the error and skips every note after it.
            if(  body.getNote() != null  ) {

                for (NoteModal note: body.getNote()) {

                    // A note needs text and a slot type. The first chain colours the slot when the
                    // start, end and text colours are all present; the second chain places the
                    // text and style.
                    if(note.getN() != null && note.getN().length() > 0 && note.getT() != null) {

                        // Slots 1 to 5 are ribbons and slots 6 to 8 are cards with texts 1 to 3.
                        // Slots 9 to 11 reuse those same cards with texts 4 to 6, so a later note
                        // for a shared card overwrites the earlier card colours.
                        if ((note.getSc() != null && note.getSc().length() > 0) && (note.getEc() != null && note.getEc().length() > 0) && (note.getTc() != null && note.getTc().length() > 0)) {
                            if (note.getT().equalsIgnoreCase("1")) {
                                changexmlcolor(ribbontoplefttext,ribbontopleftend, note.getSc(), note.getEc(),"left", note.getTc());
                            } else if (note.getT().equalsIgnoreCase("2")) {
                                changexmlcolor(ribbontoprighttext,ribbontoprightend, note.getSc(), note.getEc(),"right", note.getTc());
                            } else if (note.getT().equalsIgnoreCase("3")) {
                                changexmlcolor(ribbonmidlefttext,ribbonmidleftend, note.getSc(), note.getEc(),"left", note.getTc());
                            } else if (note.getT().equalsIgnoreCase("4")) {
                                changexmlcolor(ribbonbottomlefttext,ribbonbottomleftend, note.getSc(), note.getEc(),"left", note.getTc());
                            } else if (note.getT().equalsIgnoreCase("5")) {
                                changexmlcolor(ribbonbottomrighttext,ribbonbottomrightend, note.getSc(), note.getEc(),"right", note.getTc());
                            } else if (note.getT().equalsIgnoreCase("6")) {
                                changexmlcolorcard(paramtext1card, note.getSc(), note.getEc(),paramtext1,note.getTc(), note.getA());
                            } else if (note.getT().equalsIgnoreCase("7")) {
                                changexmlcolorcard(paramtext2card, note.getSc(), note.getEc(),paramtext2,note.getTc(), note.getA());
                            } else if (note.getT().equalsIgnoreCase("8")) {
                                changexmlcolorcard(paramtext3card, note.getSc(), note.getEc(),paramtext3,note.getTc(), note.getA());
                            } else if (note.getT().equalsIgnoreCase("9")) {
                                changexmlcolorcard(paramtext1card, note.getSc(), note.getEc(),paramtext4,note.getTc(), note.getA());
                            } else if (note.getT().equalsIgnoreCase("10")) {
                                changexmlcolorcard(paramtext2card, note.getSc(), note.getEc(),paramtext5,note.getTc(), note.getA());
                            } else if (note.getT().equalsIgnoreCase("11")) {
                                changexmlcolorcard(paramtext3card, note.getSc(), note.getEc(),paramtext6,note.getTc(), note.getA());
                            } else if (note.getT().equalsIgnoreCase("13")) {

                                // Slot 13 recolours the whole card with a square-cornered
                                // gradient, clears the backgrounds of the bottom and max-teams
                                // rows, and starts the shine sweep; it carries no text of its own.
                                int colors[] = {Color.parseColor(note.getSc()), Color.parseColor(note.getEc())};

                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                gd.setCornerRadius(0);

                                cardoutlay.setBackground(gd);
                                cardbottomlay.setBackground(null);
                                maxteamslay.setBackground(null);

                                ChangeAnimation(shine,cardoutlay);
                                shine.setVisibility(View.VISIBLE);

                            }
                        }

                        // Missing style, action and ids become empty strings before they are
                        // passed on.
                        String style = "";
                        if(note.getStyle() != null && note.getStyle().length() > 0) {
                            style = note.getStyle();
                        }
                        String img_type = "";
                        if(note.getImg_type() != null && note.getImg_type().length() > 0) {
                            img_type = note.getImg_type();
                        }
                        String match_id = "";
                        if(note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                            match_id = note.getMatch_id();
                        }
                        String contestid = "";
                        if(note.getContestid() != null && note.getContestid().length() > 0) {
                            contestid = note.getContestid();
                        }

                        // Ribbons use type "r" and cards use "c", which select ChangeTextStyle's
                        // default padding.
                        if (note.getT().equalsIgnoreCase("1")) {
                            ChangeTextStyle(ribbontoplefttext,style,"r", img_type, match_id, contestid);
                            ribbontoplefttext.setText(note.getN());
                            ribbontopleft.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("2")) {
                            ChangeTextStyle(ribbontoprighttext,style,"r", img_type, match_id, contestid);
                            ribbontoprighttext.setText(note.getN());
                            ribbontopright.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("3")) {
                            ChangeTextStyle(ribbonmidlefttext,style,"r", img_type, match_id, contestid);
                            ribbonmidlefttext.setText(note.getN());
                            ribbonmidleft.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("4")) {
                            ChangeTextStyle(ribbonbottomlefttext,style,"r", img_type, match_id, contestid);
                            ribbonbottomlefttext.setText(note.getN());
                            ribbonbottomleft.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("5")) {
                            ChangeTextStyle(ribbonbottomrighttext,style,"r", img_type, match_id, contestid);
                            ribbonbottomrighttext.setText(note.getN());
                            ribbonbottomright.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("6")) {
                            ChangeTextStyle(paramtext1,style,"c", img_type, match_id, contestid);
                            paramtext1.setText(note.getN());
                            paramtext1.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("7")) {
                            ChangeTextStyle(paramtext2,style,"c", img_type, match_id, contestid);
                            paramtext2.setText(note.getN());
                            paramtext2.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("8")) {
                            ChangeTextStyle(paramtext3,style,"c", img_type, match_id, contestid);
                            paramtext3.setText(note.getN());
                            paramtext3.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("9")) {
                            ChangeTextStyle(paramtext4,style,"c", img_type, match_id, contestid);
                            paramtext4.setText(note.getN());
                            paramtext4.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("10")) {
                            ChangeTextStyle(paramtext5,style,"c", img_type, match_id, contestid);
                            paramtext5.setText(note.getN());
                            paramtext5.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("11")) {
                            ChangeTextStyle(paramtext6,style,"c", img_type, match_id, contestid);
                            paramtext6.setText(note.getN());
                            paramtext6.setVisibility(View.VISIBLE);
                        } else if (note.getT().equalsIgnoreCase("-1")) {

                            // Slot -1 is the match note. Its colours, alignment and style are
                            // applied to matchnotetext directly, using the same style format as
                            // ChangeTextStyle with padding defaults 15,5,15,5.
                            if(note.getN() != null && note.getN().length() > 0) {

                                if ((note.getSc() != null && note.getSc().length() > 0) && (note.getEc() != null && note.getEc().length() > 0) && (note.getTc() != null && note.getTc().length() > 0)) {

                                    int colors[] = {Color.parseColor(note.getSc()), Color.parseColor(note.getEc())};

                                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                    gd.setCornerRadius(0);

                                    matchnotetext.setBackground(gd);
                                    matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                                }

                                // Alignment accepts left, center or right; any other value keeps
                                // the current gravity.
                                if(note.getA() != null) {

                                    if(note.getA().equalsIgnoreCase("left")) {
                                        matchnotetext.setGravity(Gravity.LEFT);
                                    } else if (note.getA().equalsIgnoreCase("center")) {
                                        matchnotetext.setGravity(Gravity.CENTER);
                                    } else if (note.getA().equalsIgnoreCase("right")) {
                                        matchnotetext.setGravity(Gravity.RIGHT);
                                    }

                                }

                                // Style JSON keys: p (padding) and m (margins) as
                                // "left,top,right,bottom" in pixels, sl for single line, ts for
                                // text size in sp, mq for marquee, b for bold, anim for a pulse.
                                // split with -1 keeps empty fields, so p "10,,10," gives
                                // 10,5,10,5; fewer than four fields throw and end the note loop.
                                if(note.getStyle() != null && note.getStyle().length() > 0) {
                                    JsonObject jsonObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                                    if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                                        String[] p = jsonObject.get("p").getAsString().split(",", -1);
                                        int paddingleft = 15;
                                        if(p[0] != null && p[0].length() > 0) {
                                            paddingleft = Integer.parseInt(p[0]);
                                        }
                                        int paddingtop = 5;
                                        if(p[1] != null && p[1].length() > 0) {
                                            paddingtop = Integer.parseInt(p[1]);
                                        }
                                        int paddingright = 15;
                                        if(p[2] != null && p[2].length() > 0) {
                                            paddingright = Integer.parseInt(p[2]);
                                        }
                                        int paddingbottom = 5;
                                        if(p[3] != null && p[3].length() > 0) {
                                            paddingbottom = Integer.parseInt(p[3]);
                                        }

                                        matchnotetext.setPadding(paddingleft, paddingtop, paddingright, paddingbottom);
                                    } else {
                                        matchnotetext.setPadding(15, 5, 15, 5);
                                    }

                                    if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                                        String[] m = jsonObject.get("m").getAsString().split(",", -1);
                                        int marginleft = 0;
                                        if(m[0] != null && m[0].length() > 0) {
                                            marginleft = Integer.parseInt(m[0]);
                                        }
                                        int margintop = 0;
                                        if(m[1] != null && m[1].length() > 0) {
                                            margintop = Integer.parseInt(m[1]);
                                        }
                                        int marginright = 0;
                                        if(m[2] != null && m[2].length() > 0) {
                                            marginright = Integer.parseInt(m[2]);
                                        }
                                        int marginbottom = 0;
                                        if(m[3] != null && m[3].length() > 0) {
                                            marginbottom = Integer.parseInt(m[3]);
                                        }
                                        // Margins replace the layout params with match-parent
                                        // width and wrapped height, so m "0,8,0,0" adds 8 px above
                                        // the note.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams.setMargins(marginleft, margintop, marginright, marginbottom);
                                        matchnotetext.setLayoutParams(layoutParams);
                                    } else {
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                        layoutParams.setMargins(0, 0, 0, 0);
                                        matchnotetext.setLayoutParams(layoutParams);
                                    }

                                    // mq is applied after sl and sets single-line itself, so the
                                    // final single-line state follows mq. setSelected(true) is
                                    // what lets a marquee TextView start scrolling.
                                    matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
                                    if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                                        matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                                    } else {
                                        matchnotetext.setTextSize(12);
                                    }

                                    if(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                                        matchnotetext.setSingleLine(true);
                                        matchnotetext.setSelected(true);
                                    } else {
                                        matchnotetext.setSingleLine(false);
                                        matchnotetext.setSelected(false);
                                    }

                                    if(jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                                        matchnotetext.setTypeface(null, Typeface.BOLD);
                                    } else {
                                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                                    }

                                    // Any non-empty anim value starts an endless pulse from 0.3 to
                                    // full opacity over 3 s, reversing on each cycle.
                                    if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                                        Animation animation    = new AlphaAnimation(0.3f, 1);
                                        animation.setDuration(3000);
                                        animation.setStartOffset(20);
                                        animation.setRepeatMode(Animation.REVERSE);
                                        animation.setRepeatCount(Animation.INFINITE);
                                        matchnotetext.startAnimation(animation);
                                    }

                                } else {
                                    // Without a style string the note goes back to the defaults:
                                    // padding 15,5,15,5, multi-line, 12 sp and normal weight.
                                    matchnotetext.setPadding(15, 5, 15, 5);
                                    matchnotetext.setSingleLine(false);
                                    matchnotetext.setTextSize(12);
                                    matchnotetext.setSelected(false);
                                    matchnotetext.setTypeface(null, Typeface.NORMAL);
                                }

                                // With an action type, tapping the note opens its target through
                                // onclickHorizontal using the note's ids, which are empty when
                                // missing.
                                if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                                    matchnotetext.setClickable(true);
                                    String noteMatchId = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                                    String noteContestId = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";
                                    matchnotetext.setOnClickListener(view -> onNoteClick(note, noteMatchId, noteContestId, view));
                                } else {
                                    matchnotetext.setClickable(false);
                                }

                                matchnotetext.setText(note.getN());
                                matchnotetext.setVisibility(View.VISIBLE);

                            } else {
                                matchnotetext.setText("");
                                matchnotetext.setVisibility(View.GONE);
                            }

                        }

                    }

                }

            }

        } catch (Exception e){
            e.printStackTrace();

            Constants.logfirebaseerror(e);
        }

        // The condition type is overwritten only by a non-empty value, so it can carry over from
        // an earlier response.
        if(body.getJoinConditionType() != null && body.getJoinConditionType().length() > 0) {
            joinConditionType = body.getJoinConditionType();
        }

        // Stored on every pass, even when the condition is met, and read only when the add-cash
        // balloon is tapped.
        minAmount =  body.getMinAmount();

        // An unmet condition uses a built-in message unless the response supplies its own text in
        // cds.
        if(body.getCm() != null && body.getCm().equalsIgnoreCase("no")) {
            conditionsmet = "no";
            conditions = "You have to add ₹99 today to join this contest";

            if(body.getCds() != null && body.getCds().length() > 0) {
                conditions = body.getCds();
            }
        } else {
            conditionsmet = "yes";
        }


    }

    /**
     * Creates services for the three sports on the same league-detail URL and sends the request
     * for the stored sport. An unknown sport is reset to CRICKET and MainActivity restarts in a
     * new task. Only a successful response with a body is bound; a failure shows the error
     * snackbar.
     */
    private void getleagueinfo(String uniqueid, String matchid, String leagueid, Boolean show){

        ApiClient service = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("getleaguedetail"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));

        Call<LeagueInfoModal> leagueInfoModalCall = null;

        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
            leagueInfoModalCall = service.getleagueinfo("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid, matchid, leagueid, Constants.appversion);
        else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
            leagueInfoModalCall = footballapi.footballgetleagueinfo("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid, matchid, leagueid, Constants.appversion);
        else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
            leagueInfoModalCall = kabaddiapi.kabaddigetleagueinfo("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid, matchid, leagueid, Constants.appversion);

        if(leagueInfoModalCall != null) {
            leagueInfoModalCall.enqueue(new Callback<LeagueInfoModal>() {
                @Override
                public void onResponse(Call<LeagueInfoModal> call, Response<LeagueInfoModal> response) {

                    // A non-2xx response or an empty body is not bound and shows no message.
                    if(response.isSuccessful() && response.body() != null) {
                        bindData2(response.body(),show);
                    }

                    // The skeleton is hidden after binding, so it covers the card until the data
                    // or an error arrive.
                    prewinningskeleton.setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<LeagueInfoModal> call, Throwable t) {
                    // On a network failure nothing is bound, and the join state keeps its earlier
                    // values.
                    setSnackBar(rl, "Something went wrong. Please try again later");
                    prewinningskeleton.setVisibility(View.GONE);
                }
            });

        } else {
            userSharedPreferences.setFavsport("CRICKET");
            Intent flight = new Intent(this,MainActivity.class);
            flight.putExtra("maintabindex", "fantasy");
            flight.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(flight);
            finish();
        }

    }

    /**
     * Pager for contests without ladders. Like the other adapters, getItem returns null for
     * positions beyond getCount.
     */
    public class TwoTab extends FragmentStatePagerAdapter {

        NoteModal t1,t2;

        public TwoTab(FragmentManager fm, NoteModal t1, NoteModal t2) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    // The prize breakup gets the first note and the team list the second.
                    return new WinningBreakUpFragment(t1);
                case 1:
                    return new TeamList(t2);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }

    /**
     * Cashback ladder first, then prize and teams, with titles in the same order.
     */
    public class ThreeTabCashback extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3;

        public ThreeTabCashback(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new CashbackLadderFragment(t1);
                case 1:
                    return new WinningBreakUpFragment(t2);
                case 2:
                    return new TeamList(t3);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        /**
         * The titles follow getItem's positions one for one.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Cashback Ladder";
                case 1:
                    return "Prize";
                case 2:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * Discount ladder first, then prize and teams.
     */
    public class ThreeTabDiscount extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3;

        public ThreeTabDiscount(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new DiscountLadderFragment(t1);
                case 1:
                    return new WinningBreakUpFragment(t2);
                case 2:
                    return new TeamList(t3);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Discount Ladder";
                case 1:
                    return "Prize";
                case 2:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * Bonus ladder first, then prize and teams.
     */
    public class ThreeTabBonus extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3;

        public ThreeTabBonus(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new BonusLadderFragment(t1);
                case 1:
                    return new WinningBreakUpFragment(t2);
                case 2:
                    return new TeamList(t3);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Bonus Ladder";
                case 1:
                    return "Prize";
                case 2:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * Cashback and discount ladders, then prize and teams.
     */
    public class FourTabCashbackDiscount extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3,t4;

        public FourTabCashbackDiscount(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3, NoteModal t4) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new CashbackLadderFragment(t1);
                case 1:
                    return new DiscountLadderFragment(t2);
                case 2:
                    return new WinningBreakUpFragment(t3);
                case 3:
                    return new TeamList(t4);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Cashback Ladder";
                case 1:
                    return "Discount Ladder";
                case 2:
                    return "Prize";
                case 3:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * Cashback and bonus ladders, then prize and teams.
     */
    public class FourTabCashbackBonus extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3,t4;

        public FourTabCashbackBonus(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3, NoteModal t4) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new CashbackLadderFragment(t1);
                case 1:
                    return new BonusLadderFragment(t2);
                case 2:
                    return new WinningBreakUpFragment(t3);
                case 3:
                    return new TeamList(t4);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Cashback Ladder";
                case 1:
                    return "Bonus Ladder";
                case 2:
                    return "Prize";
                case 3:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * Discount and bonus ladders, then prize and teams.
     */
    public class FourTabDiscountBonus extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3,t4;

        public FourTabDiscountBonus(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3, NoteModal t4) {
            super(fm);
            if(fm.getFragments() != null){
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new DiscountLadderFragment(t1);
                case 1:
                    return new BonusLadderFragment(t2);
                case 2:
                    return new WinningBreakUpFragment(t3);
                case 3:
                    return new TeamList(t4);

            }
            return null;
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Discount Ladder";
                case 1:
                    return "Bonus Ladder";
                case 2:
                    return "Prize";
                case 3:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * All three ladders. The page order matches the tab order, so tab positions map straight to
     * pages.
     */
    public class FiveTab extends FragmentStatePagerAdapter {

        NoteModal t1,t2,t3,t4,t5;

        public FiveTab(FragmentManager fm, NoteModal t1, NoteModal t2, NoteModal t3, NoteModal t4, NoteModal t5) {
            super(fm);
            if (fm.getFragments() != null) {
                fm.getFragments().clear();
            }
            this.t1 = t1;
            this.t2 = t2;
            this.t3 = t3;
            this.t4 = t4;
            this.t5 = t5;
        }

        @Override
        public Fragment getItem(int posLay) {
            switch (posLay) {
                case 0:
                    return new CashbackLadderFragment(t1);
                case 1:
                    return new DiscountLadderFragment(t2);
                case 2:
                    return new BonusLadderFragment(t3);
                case 3:
                    return new WinningBreakUpFragment(t4);
                case 4:
                    return new TeamList(t5);
            }
            return null;
        }

        @Override
        public int getCount() {
            return 5;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position){
                case 0:
                    return "Cashback Ladder";
                case 1:
                    return "Discount Ladder";
                case 2:
                    return "Bonus Ladder";
                case 3:
                    return "Prize";
                case 4:
                    return "Teams";
            }
            return null;
        }

    }

    /**
     * Runs once after the card's next layout pass, when its measured height is known. The listener
     * removes itself first, so each call sets the sweep up once. The shine is stretched to the
     * card's height and the left_right animation starts.
     */
    private void ChangeAnimation(View shine,LinearLayout cardoutlay1){

        try{
            cardoutlay1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cardoutlay1.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = cardoutlay1.getMeasuredWidth();
                    int height = cardoutlay1.getMeasuredHeight();
                    shine.setMinimumHeight(height);
                    ViewGroup.LayoutParams params = shine.getLayoutParams();
                    params.height = height;
                    shine.setLayoutParams(params);
                    final Animation anim = AnimationUtils.loadAnimation(CashSingleLeagueActivity.this, R.anim.left_right);
                    shine.startAnimation(anim);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Restarting on each end makes the sweep repeat without limit.
                            shine.startAnimation(anim);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
        } catch (Exception e){
            e.printStackTrace();

            Constants.logfirebaseerror(e);
        }

    }

    /**
     * Applies a note style string to a ribbon ("r") or card ("c") text. The defaults are padding
     * 5,0,5,0 for ribbons and 3,3,3,3 for cards, text size 12 and normal weight. An action type
     * makes the text open its target. Any error stops the method and leaves the rest unstyled.
     */
    private void ChangeTextStyle(TextView paramtext, String style, String type, String img_type, String match_id,String contestid) {

        try{
        if(style != null && style.length() > 0) {
            JsonObject jsonObject = JsonParser.parseString(style).getAsJsonObject();
            if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                String[] p = jsonObject.get("p").getAsString().split(",", -1);
                // Each missing padding field keeps the type's default, so p ",2,," on a ribbon
                // gives 5,2,5,0.
                int paddingleft = (type.equalsIgnoreCase("r")) ? 5 : 3;
                if(p[0] != null && p[0].length() > 0) {
                    paddingleft = Integer.parseInt(p[0]);
                }
                int paddingtop = (type.equalsIgnoreCase("r")) ? 0 : 3;
                if(p[1] != null && p[1].length() > 0) {
                    paddingtop = Integer.parseInt(p[1]);
                }
                int paddingright = (type.equalsIgnoreCase("r")) ? 5 : 3;
                if(p[2] != null && p[2].length() > 0) {
                    paddingright = Integer.parseInt(p[2]);
                }
                int paddingbottom = (type.equalsIgnoreCase("r")) ? 0 : 3;
                if(p[3] != null && p[3].length() > 0) {
                    paddingbottom = Integer.parseInt(p[3]);
                }

                paramtext.setPadding(paddingleft, paddingtop, paddingright, paddingbottom);

            } else {
                if(type.equalsIgnoreCase("r")) {
                    paramtext.setPadding(5, 0, 5, 0);
                } else {
                    paramtext.setPadding(3, 3, 3, 3);
                }
            }

            if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                String[] m = jsonObject.get("m").getAsString().split(",", -1);
                int marginleft = 0;
                if(m[0] != null && m[0].length() > 0) {
                    marginleft = Integer.parseInt(m[0]);
                }
                int margintop = 0;
                if(m[1] != null && m[1].length() > 0) {
                    margintop = Integer.parseInt(m[1]);
                }
                int marginright = 0;
                if(m[2] != null && m[2].length() > 0) {
                    marginright = Integer.parseInt(m[2]);
                }
                int marginbottom = 0;
                if(m[3] != null && m[3].length() > 0) {
                    marginbottom = Integer.parseInt(m[3]);
                }
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(marginleft, margintop, marginright, marginbottom);
                matchnotetext.setLayoutParams(layoutParams);
            } else {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, 0, 0, 0);
                matchnotetext.setLayoutParams(layoutParams);
            }

            // The same order as for the match note: mq, applied last, decides the final
            // single-line state.
            paramtext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
            if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                paramtext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
            } else {
                paramtext.setTextSize(12);
            }

            if(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                paramtext.setSingleLine(true);
                paramtext.setSelected(true);
            } else {
                paramtext.setSingleLine(false);
                paramtext.setSelected(false);
            }

            if(jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                paramtext.setTypeface(null, Typeface.BOLD);
            } else {
                paramtext.setTypeface(null, Typeface.NORMAL);
            }

            if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                Animation animation    = new AlphaAnimation(0.3f, 1);
                animation.setDuration(3000);
                animation.setStartOffset(20);
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(Animation.INFINITE);
                paramtext.startAnimation(animation);
            }

        } else {
            if(type.equalsIgnoreCase("r")) {
                paramtext.setPadding(5, 0, 5, 0);
            } else {
                paramtext.setPadding(3, 3, 3, 3);
            }
            paramtext.setSingleLine(false);
            paramtext.setTextSize(12);
            paramtext.setSelected(false);
            paramtext.setTypeface(null, Typeface.NORMAL);
        }

        // The click action is bound last, after styling, so an exception during styling skips it.
        if(img_type != null && img_type.length() > 0) {
            paramtext.setClickable(true);
            paramtext.setOnClickListener(view -> onHorizontalClick(img_type, match_id, contestid, view));
        } else {
            paramtext.setClickable(false);
        }

        } catch (Exception ignored){

        }
    }

    /**
     * Clears the text of every note slot and hides it, hides the shine, and restores the default
     * backgrounds of the bottom and max-teams rows that slot 13 clears; errors are logged.
     */
    private void DisableAllRibbons(){

        try {
            matchnotetext.setText("");
            matchnotetext.setVisibility(View.GONE);
            ribbontoplefttext.setText("");
            ribbontopleft.setVisibility(View.GONE);
            ribbontoprighttext.setText("");
            ribbontopright.setVisibility(View.GONE);
            ribbonmidlefttext.setText("");
            ribbonmidleft.setVisibility(View.GONE);
            ribbonbottomlefttext.setText("");
            ribbonbottomleft.setVisibility(View.GONE);
            ribbonbottomrighttext.setText("");
            ribbonbottomright.setVisibility(View.GONE);
            paramtext1.setText("");
            paramtext1.setVisibility(View.GONE);
            paramtext2.setText("");
            paramtext2.setVisibility(View.GONE);
            paramtext3.setText("");
            paramtext3.setVisibility(View.GONE);
            paramtext4.setText("");
            paramtext4.setVisibility(View.GONE);
            paramtext5.setText("");
            paramtext5.setVisibility(View.GONE);
            paramtext6.setText("");
            paramtext6.setVisibility(View.GONE);

            shine.setVisibility(View.GONE);
            int colors1[] = {Color.parseColor("#F8F6F6"), Color.parseColor("#F8F6F6")};
            GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors1);

            cardbottomlay.setBackground(gd1);
            maxteamslay.setBackground(getResources().getDrawable(R.drawable.radiusborderone));

        } catch (Exception e){
            e.printStackTrace();

            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Paints a left-to-right gradient behind a ribbon text and tints its end piece: with "left" it
     * uses the end colour, otherwise the start colour, so the piece matches one edge of the
     * gradient. A bad colour string makes parseColor throw, and the rest is skipped.
     */
    private void changexmlcolor(TextView paramtext, TextView paramtextend,  String startcolor,  String endcolor, String type, String textcolor){

        try{
            int colors[] = {Color.parseColor(startcolor), Color.parseColor(endcolor)};

            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setCornerRadius(0);

            paramtext.setBackground(gd);
            if(type.equalsIgnoreCase("left")) {
                // SRC_ATOP keeps the shape of the end drawable and replaces its colour.
                paramtextend.getBackground().setColorFilter(Color.parseColor(endcolor),PorterDuff.Mode.SRC_ATOP);
            } else {
                paramtextend.getBackground().setColorFilter(Color.parseColor(startcolor),PorterDuff.Mode.SRC_ATOP);
            }

            paramtext.setTextColor(Color.parseColor(textcolor));
        } catch (Exception ignored){

        }
    }

    /**
     * Same gradient on a card, with 10 px corners, plus text colour and alignment. An unknown
     * alignment returns before gravity is set, and null leaves the gravity unchanged.
     */
    private void changexmlcolorcard(CardView paramtext,  String startcolor,  String endcolor ,TextView paramtext1, String textcolor, String align){

        try{
            int colors[] = {Color.parseColor(startcolor), Color.parseColor(endcolor)};

            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gd.setCornerRadius(10);

            paramtext.setBackground(gd);
            paramtext1.setTextColor(Color.parseColor(textcolor));

            if(align != null) {
                int gravity = Gravity.LEFT;
                if(align.equalsIgnoreCase("left")) {
                    gravity = Gravity.LEFT;
                } else if(align.equalsIgnoreCase("center")) {
                    gravity = Gravity.CENTER;
                } else if(align.equalsIgnoreCase("right")) {
                    gravity = Gravity.RIGHT;
                } else {
                    return;
                }
                paramtext1.setGravity(gravity);
            }

        } catch (Exception ignored){

        }
    }

    /**
     * Fetches the wallet balances and stores them; the busy screen is hidden on success, on an
     * error response and on failure.
     */
    private void getwalletdetail(){
        try{
            ProgressDialogHandler.showBusyScreen(CashSingleLeagueActivity.this);
            generalapi = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));

            Call<WalletInfoModal> rummywalletinfo = generalapi.getrummywalletinfo("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);

            rummywalletinfo.enqueue(new Callback<WalletInfoModal>() {
                @Override
                public void onResponse(Call<WalletInfoModal> call, Response<WalletInfoModal> response) {

                    if (response.isSuccessful()) {
                        // This is the wallet overload of bindData2; a null body fails inside it
                        // and is ignored.
                        bindData2(response.body());
                        ProgressDialogHandler.hideBusyScreen();
                    } else {
                        ProgressDialogHandler.hideBusyScreen();

                    }
                }

                @Override
                public void onFailure(Call<WalletInfoModal> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();

                }
            });
        } catch (Exception ignored){

        }
    }

    /**
     * Saves the available amount, the tokens and the winning amount combined with the added amount
     * as strings in shared preferences, where other screens read them.
     */
    private void bindData2(WalletInfoModal body) {

        try {
            userSharedPreferences.setAvailablecash(body.getAvailableamonut() + "");
            userSharedPreferences.setAvailabletokens(body.getAvailabletoken() + "");
            userSharedPreferences.setActualcash((body.getWinningamount() + body.getAmountadded()) + "");
        } catch (Exception unused){

        }
    }

    /**
     * Deadline dialog, which cannot be cancelled with back. Its button restarts MainActivity on
     * the fantasy tab in a new task and finishes this screen.
     */
    private void infodialog1(String info) {

        final Dialog dialog = new Dialog(CashSingleLeagueActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView infotext = dialog.findViewById(R.id.info);

        infotext.setText(info);

        Button done = dialog.findViewById(R.id.gotit);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed only while the screen is alive; the navigation runs
                // either way.
                if (!isFinishing()) {
                    dialog.dismiss();
                }

                Intent teamactivity = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                teamactivity.putExtra("maintabindex", "fantasy");
                teamactivity.putExtra("backbutton", "set");
                teamactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(teamactivity);
                finish();

            }
        });

        // Shown only while the screen is not finishing, for example when the timer ends just as
        // the user leaves.
        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Generic reward details dialog with no contest data, closed only through OK.
     */
    private void infodialog2() {

        final Dialog dialog = new Dialog(CashSingleLeagueActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.reward_detail);

        Button ok = dialog.findViewById(R.id.ok);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isFinishing()) {
                    dialog.dismiss();
                }

            }
        });

        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Plain message dialog for the KYC rejection text, closed through its button.
     */
    private void infodialog3(String info) {

        final Dialog dialog = new Dialog(CashSingleLeagueActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView infotext = dialog.findViewById(R.id.info);

        infotext.setText(info);

        Button done = dialog.findViewById(R.id.gotit);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isFinishing()) {
                    dialog.dismiss();
                }

            }
        });

        dialog.show();

    }

    /**
     * Shows the reward details from this league. getConfirmedlegue is used here without a null
     * check; a null getTeamstojoin hides the teams line, as the header's own check does.
     */
    private void infodialogOne(LeagueInfoModal body) {

        final Dialog dialog = new Dialog(CashSingleLeagueActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.reward_detail);

        Button ok = dialog.findViewById(R.id.ok);
        LinearLayout teamslay =  dialog.findViewById(R.id.teamslay);
        LinearLayout confirmedlay =  dialog.findViewById(R.id.confirmedlay);
        LinearLayout bonuslay =  dialog.findViewById(R.id.bonuslay);
        LinearLayout multipleentrylay =  dialog.findViewById(R.id.multipleentrylay);
        LinearLayout dynamiclay =  dialog.findViewById(R.id.dynamiclay);

        TextView bonustext = dialog.findViewById(R.id.bonustext);
        TextView teamstext = dialog.findViewById(R.id.teamstext);
        TextView multipleentrytext = dialog.findViewById(R.id.multipleentrytext);
        TextView confirmedtext = dialog.findViewById(R.id.confirmedtext);
        TextView dybbtext = dialog.findViewById(R.id.dynamicbreakuptext);

        if(body.getTeamstojoin() != null && body.getTeamstojoin() > 0) {
            teamslay.setVisibility(View.VISIBLE);
            if(body.getTeamstojoin() > 1) {
                teamstext.setText("Join with " +body.getTeamstojoin() + " Teams" );
            } else {
                teamstext.setText("Join with " +body.getTeamstojoin() + " Team");
            }
        } else {
            teamslay.setVisibility(View.GONE);
        }

        if(body.getConfirmedlegue().equalsIgnoreCase("yes")) {
            confirmedlay.setVisibility(View.VISIBLE);
        } else {
            confirmedlay.setVisibility(View.GONE);
        }

        // Unlike the header, any non-empty bonus status is listed here, including "none" and
        // "notset".
        if(body.getJoiningbonusstatus() != null && body.getJoiningbonusstatus().length() > 0 ) {
            bonuslay.setVisibility(View.VISIBLE);
            bonustext.setText(body.getJoiningbonusstatus());
        } else {
            bonuslay.setVisibility(View.GONE);
        }

        if((body.getWindisttype() != null) && (body.getWindisttype().equalsIgnoreCase("dynamic"))) {
            dynamiclay.setVisibility(View.VISIBLE);
        } else {
            dynamiclay.setVisibility(View.GONE);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!isFinishing()) {
                    dialog.dismiss();
                }

            }
        });

        if (!isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Each tooltip handler anchors a balloon on its own badge or icon.
     */
    private void onFlexiTooltipClick(View view){
        showballon("Takes place when atleast 2 teams have joined and the prize pool will depend on number of teams joined",flexioutlay);
    }

    private void onGuaranteeTooltipClick(View view){
        showballon("Guaranteed to take place regardless of number of teams joined",guaranteeoutlay);
    }

    private void onBonusCash2Click(View view){
        setballon(winningcashimg2,"Bonus Cash");
    }

    private void onWinningCash2TooltipClick(LeagueInfoModal body, View view){
        showballon(body.getImg2_t(),winningcashimg2);
    }

    /**
     * A limit of 3 reads "Max 3 Teams per user in this contest".
     */
    private void onMaxTeamsTooltipClick(LeagueInfoModal body, View view){
        showballon("Max "+body.getTeamstojoin()+" Teams per user in this contest",maxoutlay);
    }

    private void onInfinityTooltipClick(View view){
        showballon("Contest size and total winning amount will keep increasing as more teams join",infinityoutlay);
    }

    private void onWithdrawTooltipClick(LeagueInfoModal body, View view){
        showballon(body.getWithdrawinfo(),withdrawoutlay);
    }

    private void onFirstPrizeTooltipClick(LeagueInfoModal body, View view){
        showballon("First Prize = "+body.getFirstprize(),firstoutlay);
    }

    /**
     * Note clicks reuse the action router with the ids captured when the note was bound.
     */
    private void onNoteClick(NoteModal note,String match_id,String contestid,View view){
        onclickHorizontal(note.getImg_type(),match_id,contestid);
    }

    /**
     * Short label balloons for the prize icon kinds, one handler per icon and kind.
     */
    private void _onWinningCash1Click(View view){
        setballon(winningcashimg1,"Winnings Cash");
    }

    private void _onInstantCash1Click(View view){
        setballon(winningcashimg1,"Instant Cash");
    }

    private void _onFreeCash1Click(View view){
        setballon(winningcashimg1,"Free Cash");
    }

    private void _onBonusCash1Click(View view){
        setballon(winningcashimg1,"Bonus Cash");
    }

    private void onWinningCash1TooltipClick(LeagueInfoModal body,View view){
        showballon(body.getImg1_t(),winningcashimg1);
    }

    private void _onWinningCash2Click(View view){
        setballon(winningcashimg2,"Winnings Cash");
    }

    private void _onInstantCash2Click(View view){
        setballon(winningcashimg2,"Instant Cash");
    }

    private void _onFreeCash2Click(View view){
        setballon(winningcashimg2,"Free Cash");
    }

    private void onInfoTextClick(NoteModal note,String match_id,String contestid,View view){
        onclickHorizontal(note.getImg_type(), match_id,contestid);
    }

    // entry points of BalloonTouchListener's ids 0-2
    static void onBalloonOutsideTouch0(Balloon balloon, View view, MotionEvent event) {
        onBalloonTouchDismissOld(balloon, view, event);
    }

    static void onBalloonOutsideTouch1(Balloon balloon, View view, MotionEvent event) {
        onConditionBalloonTouchDismiss(balloon, view, event);
    }

    static void onBalloonOutsideTouch2(Balloon balloon, View view, MotionEvent event) {
        onBalloonTouchDismiss(balloon, view, event);
    }

    /**
     * The three dismiss helpers behave the same; each balloon builder refers to one of them.
     */
    private static void onBalloonTouchDismiss(Balloon balloon, View view, MotionEvent event) {
        balloon.dismiss();
    }
    private static void onBalloonTouchDismissOld(Balloon balloon, View view, MotionEvent event) {
        balloon.dismiss();
    }
    private static void onConditionBalloonTouchDismiss(Balloon balloon, View view, MotionEvent event) {
        balloon.dismiss();
    }

    /**
     * Builds a white-on-dark balloon above the anchor that closes itself after 10 s or on a touch
     * outside; failures are ignored.
     */
    private void showballon(String text, View view) {

        try{
            Balloon balloon = new Balloon.Builder(CashSingleLeagueActivity.this)
                    .setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                    .setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                    .setText(text)
                    .setTextColorResource(R.color.white)
                    .setTextSize(14f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPaddingLeft(8)
                    .setPaddingTop(8)
                    .setPaddingRight(8)
                    .setPaddingBottom(8)
                    .setCornerRadius(8f)
                    .setBackgroundColorResource(R.color.colorPrimaryDark)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(CashSingleLeagueActivity.this)
                    .build();
            balloon.showAlignTop(view);
            // Ten seconds is the auto-dismiss time for all three balloon builders.
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((touchedView, event) -> onBalloonTouchDismissOld(balloon, touchedView, event));

        }catch (Exception ignored){

        }
    }

    /**
     * Condition balloon on the join button. Only an "addcash" condition makes it tappable, and a
     * tap opens AddCashWalletActivity with the amount as a double extra.
     */
    private void showballonCondition(String text, View view,double amount,String jointype) {

        try{
            Balloon balloon = new Balloon.Builder(this)
                    .setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                    .setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                    .setText(text)
                    .setTextColorResource(R.color.white)
                    .setTextSize(14f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPaddingLeft(8)
                    .setPaddingTop(8)
                    .setPaddingRight(8)
                    .setPaddingBottom(8)
                    .setCornerRadius(8f)
                    .setBackgroundColorResource(R.color.colorPrimaryDark)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(this)
                    .build();

            System.out.println("inside joinconditionaaa 0 : "+jointype);

            if(jointype != null && jointype.equalsIgnoreCase("addcash")) {
                System.out.println("inside joinconditionaaa 1");
                balloon.setOnBalloonClickListener(new OnBalloonClickListener() {
                    @Override
                    public void onBalloonClick(View view) {
                        System.out.println("inside joinconditionaaa 2");
                        Intent intent = new Intent(CashSingleLeagueActivity.this, AddCashWalletActivity.class);
                        // Uses the same extra key as the deposit action in onclickHorizontal.
                        intent.putExtra("amounttoaddd",amount);
                        startActivity(intent);

                    }
                });
            }

            balloon.showAlignTop(view);
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((touchedView, event) -> onConditionBalloonTouchDismiss(balloon, touchedView, event));

        }catch (Exception ignored){

        }
    }

    /**
     * Label balloon for the prize icons; unlike the other builders, its failures are logged.
     */
    public void setballon(View view, String title) {

        try{
            Balloon balloon = new Balloon.Builder(CashSingleLeagueActivity.this)
                    .setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                    .setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP)
                    .setText(title)
                    .setTextColorResource(R.color.white)
                    .setTextSize(14f)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowSize(10)
                    .setArrowPosition(0.5f)
                    .setPaddingLeft(8)
                    .setPaddingTop(8)
                    .setPaddingRight(8)
                    .setPaddingBottom(8)
                    .setCornerRadius(8f)
                    .setBackgroundColorResource(R.color.colorPrimaryDark)
                    .setBalloonAnimation(BalloonAnimation.ELASTIC)
                    .setLifecycleOwner(CashSingleLeagueActivity.this)
                    .build();
            balloon.showAlignTop(view);
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((touchedView, event) -> onBalloonTouchDismiss(balloon, touchedView, event));

        } catch (Exception e){
            e.printStackTrace();

            Constants.logfirebaseerror(e);
        }

    }

    /**
     * Styles an info text from its note the way the match note is styled (colours, alignment,
     * style string, action) and shows its row. A null or empty note, or any error, clears the text
     * and hides the row.
     */
    private void infotextstyle(TextView paramtext, LinearLayout lay,NoteModal note){
        try {

            if (note != null && note.getN() != null && note.getN().length() > 0) {
                if ((note.getSc() != null && note.getSc().length() > 0) && (note.getEc() != null && note.getEc().length() > 0) && (note.getTc() != null && note.getTc().length() > 0)) {
                    int colors[] = {Color.parseColor(note.getSc()), Color.parseColor(note.getEc())};

                    GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                    gd.setCornerRadius(0);

                    paramtext.setBackground(gd);
                    paramtext.setTextColor(Color.parseColor(note.getTc()));
                }

                if(note.getA() != null) {

                    if(note.getA().equalsIgnoreCase("left")) {
                        paramtext.setGravity(Gravity.LEFT);
                    } else if (note.getA().equalsIgnoreCase("center")) {
                        paramtext.setGravity(Gravity.CENTER);
                    } else if (note.getA().equalsIgnoreCase("right")) {
                        paramtext.setGravity(Gravity.RIGHT);
                    }

                }

                if(note.getStyle() != null && note.getStyle().length() > 0) {
                    JsonObject jsonObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                    if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                        String[] p = jsonObject.get("p").getAsString().split(",", -1);
                        int paddingleft = 15;
                        if(p[0] != null && p[0].length() > 0) {
                            paddingleft = Integer.parseInt(p[0]);
                        }
                        int paddingtop = 5;
                        if(p[1] != null && p[1].length() > 0) {
                            paddingtop = Integer.parseInt(p[1]);
                        }
                        int paddingright = 15;
                        if(p[2] != null && p[2].length() > 0) {
                            paddingright = Integer.parseInt(p[2]);
                        }
                        int paddingbottom = 5;
                        if(p[3] != null && p[3].length() > 0) {
                            paddingbottom = Integer.parseInt(p[3]);
                        }

                        paramtext.setPadding(paddingleft, paddingtop, paddingright, paddingbottom);
                    } else {
                        paramtext.setPadding(15, 5, 15, 5);
                    }

                    if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                        String[] m = jsonObject.get("m").getAsString().split(",", -1);
                        int marginleft = 0;
                        if(m[0] != null && m[0].length() > 0) {
                            marginleft = Integer.parseInt(m[0]);
                        }
                        int margintop = 0;
                        if(m[1] != null && m[1].length() > 0) {
                            margintop = Integer.parseInt(m[1]);
                        }
                        int marginright = 0;
                        if(m[2] != null && m[2].length() > 0) {
                            marginright = Integer.parseInt(m[2]);
                        }
                        int marginbottom = 0;
                        if(m[3] != null && m[3].length() > 0) {
                            marginbottom = Integer.parseInt(m[3]);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(marginleft, margintop, marginright, marginbottom);
                        paramtext.setLayoutParams(layoutParams);
                    } else {
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0, 0, 0, 0);
                        paramtext.setLayoutParams(layoutParams);
                    }

                    paramtext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
                    if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                        paramtext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                    } else {
                        paramtext.setTextSize(12);
                    }

                    if(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                        paramtext.setSingleLine(true);
                        paramtext.setSelected(true);
                    } else {
                        paramtext.setSingleLine(false);
                        paramtext.setSelected(false);
                    }

                    if(jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                        paramtext.setTypeface(null, Typeface.BOLD);
                    } else {
                        paramtext.setTypeface(null, Typeface.NORMAL);
                    }

                    if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                        Animation animation    = new AlphaAnimation(0.3f, 1);
                        animation.setDuration(3000);
                        animation.setStartOffset(20);
                        animation.setRepeatMode(Animation.REVERSE);
                        animation.setRepeatCount(Animation.INFINITE);
                        paramtext.startAnimation(animation);
                    }

                } else {
                    paramtext.setPadding(15, 5, 15, 5);
                    paramtext.setSingleLine(false);
                    paramtext.setTextSize(12);
                    paramtext.setSelected(false);
                    paramtext.setTypeface(null, Typeface.NORMAL);
                }

                if(note.getImg_type() != null && note.getImg_type().length() > 0) {
                    paramtext.setClickable(true);
                    // Missing ids become empty strings before the click action captures them.
                    String match_id = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                    String contestid = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";
                    paramtext.setOnClickListener(view -> onInfoTextClick(note, match_id, contestid, view));
                } else {
                    paramtext.setClickable(false);
                }

                paramtext.setText(note.getN());
                lay.setVisibility(View.VISIBLE);

            } else {
                paramtext.setText("");
                lay.setVisibility(View.GONE);
            }
        } catch (Exception e){
            paramtext.setText("");
            lay.setVisibility(View.GONE);

            e.printStackTrace();

            Constants.logfirebaseerror(e);
        }
    }

    /**
     * View-listener adapter for the clicks bound in ChangeTextStyle.
     */
    private void onHorizontalClick(String imgtype, String matchid,String contestid,View view){
        onclickHorizontal(imgtype,matchid,contestid);
    }

    /**
     * Maps an action type, compared without regard to case, to a screen. The checks are separate
     * ifs, but the names differ, so at most one runs, and an unknown type does nothing. Depending
     * on the type, matchid also carries a game id, a deposit amount or a URL, and "notset" counts
     * as missing.
     */
    private void onclickHorizontal(String imgtype, String matchid,String contestid) {

        if(imgtype != null) {

            if(imgtype.equalsIgnoreCase("buypass")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, BuyPassActivity.class);
                schedule.putExtra("matchid", matchid);
                schedule.putExtra("leagueid", contestid);
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("convertamount")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, ConvertActivity.class);
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("partner")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, PartnerWithUs.class);
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("freeentry")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, FreeEntryActivity.class);
                startActivity(schedule);
            }

            // The sport-switching types store the new favourite sport before launching, so the
            // target screen loads that sport.
            if(imgtype.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                schedule.putExtra("maintabindex", "fantasy");
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                schedule.putExtra("maintabindex", "fantasy");
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                schedule.putExtra("maintabindex", "fantasy");
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("rummy")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);

                schedule.putExtra("maintabindex", "rummytab");
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("refer")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);

                schedule.putExtra("maintabindex", "refer");
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("missions")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);

                schedule.putExtra("maintabindex", "missions");
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            // Contest links need a real match id. The single-contest ones also need a contest id
            // and open another copy of this screen.
            if(imgtype.equalsIgnoreCase("cricketcontest")) {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent stop4 = new Intent(CashSingleLeagueActivity.this, UpcomingLeagueActivity.class);
                    stop4.putExtra("matchid",matchid);
                    stop4.putExtra("backbutton", "set");
                    startActivity(stop4);
                }
            }

            if(imgtype.equalsIgnoreCase("footballcontest")) {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent stop4 = new Intent(CashSingleLeagueActivity.this, UpcomingLeagueActivity.class);
                    stop4.putExtra("matchid",matchid);
                    stop4.putExtra("backbutton", "set");
                    startActivity(stop4);
                }
            }

            if(imgtype.equalsIgnoreCase("kabaddicontest")) {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent stop4 = new Intent(CashSingleLeagueActivity.this, UpcomingLeagueActivity.class);
                    stop4.putExtra("matchid",matchid);
                    stop4.putExtra("backbutton", "set");
                    startActivity(stop4);
                }
            }

            if(imgtype.equalsIgnoreCase("cricketsinglecontest")) {
                if((matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent stop3 = new Intent(CashSingleLeagueActivity.this, CashSingleLeagueActivity.class);
                    stop3.putExtra("matchid",matchid);
                    stop3.putExtra("leagueid",contestid);
                    stop3.putExtra("backbutton", "set");
                    startActivity(stop3);
                }
            }

            if(imgtype.equalsIgnoreCase("footballsinglecontest")) {
                if((matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent stop3 = new Intent(CashSingleLeagueActivity.this, CashSingleLeagueActivity.class);
                    stop3.putExtra("matchid",matchid);
                    stop3.putExtra("leagueid",contestid);
                    stop3.putExtra("backbutton", "set");
                    startActivity(stop3);
                }
            }

            if(imgtype.equalsIgnoreCase("kabaddisinglecontest")) {
                if((matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent stop3 = new Intent(CashSingleLeagueActivity.this, CashSingleLeagueActivity.class);
                    stop3.putExtra("matchid",matchid);
                    stop3.putExtra("leagueid",contestid);
                    stop3.putExtra("backbutton", "set");
                    startActivity(stop3);
                }
            }

            if(imgtype.equalsIgnoreCase("gamecontest")) {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {

                    Intent stop4 = new Intent(CashSingleLeagueActivity.this, GamesUpcomingLeagueActivity.class);
                    stop4.putExtra("gameid",matchid);
                    stop4.putExtra("backbutton", "set");
                    startActivity(stop4);
                }
            }

            if(imgtype.equalsIgnoreCase("gamesinglecontest")) {
                if((matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {

                        Intent stop3 = new Intent(CashSingleLeagueActivity.this, SingleLeagueActivity.class);
                        stop3.putExtra("gameid",matchid);
                        stop3.putExtra("contestid",contestid);
                        stop3.putExtra("backbutton", "set");
                        startActivity(stop3);

                }
            }

            if(imgtype.equalsIgnoreCase("mainactivity")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("wallet")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, WalletActivity.class);
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            // Deposit parses matchid as the amount, so "250" gives 250.0; an unparsable value
            // opens the screen without an amount.
            if(imgtype.equalsIgnoreCase("deposit")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, AddCashWalletActivity.class);
                if((matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))) {
                    try {
                        schedule.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("verifyaccount")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, VerificationActivity.class);
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            if(imgtype.equalsIgnoreCase("offers")) {
                Intent schedule = new Intent(CashSingleLeagueActivity.this, CouponsActivity.class);
                schedule.putExtra("backbutton", "set");
                startActivity(schedule);
            }

            // InApp and Web pass the URL to MainActivity in a new task; InApp also passes the page
            // name from contestid.
            if(imgtype.equalsIgnoreCase("InApp")) {
                if((matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) && (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset"))) {
                    Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                    schedule.putExtra("weburl",matchid);
                    schedule.putExtra("pagename",contestid);
                    schedule.putExtra("maintabindex", "InApp");
                    schedule.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(schedule);
                }
            }

            if(imgtype.equalsIgnoreCase("Web")) {
                if(matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent schedule = new Intent(CashSingleLeagueActivity.this, MainActivity.class);
                    schedule.putExtra("weburl",matchid);
                    schedule.putExtra("maintabindex", "Web");
                    schedule.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(schedule);
                }
            }

        }

    }

    /* Snack bar to show error */
    private void setSnackBar(View view, String message) {

        // Error snackbar moved to the top. The cast expects the snackbar view's layout params to
        // be FrameLayout.LayoutParams. A tap on the snackbar dismisses it.
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();

        /* Getting the view of snack bar */
        View snackbarView = snackbar.getView();

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);

        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);

        snackbarView.setBackgroundColor(ContextCompat.getColor(CashSingleLeagueActivity.this,R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

    }

    /* Snack bar to show success */
    private void setSuccessSnackBar(View view, String message) {

        // Same top snackbar in the success colour.
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();

        /* Getting the view of snack bar */
        View snackbarView = snackbar.getView();

        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);

        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);

        snackbarView.setBackgroundColor(ContextCompat.getColor(CashSingleLeagueActivity.this,R.color.green));

        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

    }

    /**
     * Handling activity on clicking phone back button
     */
    @Override
    public void onBackPressed() {
        /** code for back to the contest list of the match */
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            // With backbutton set, back opens this match's upcoming contest list and finishes this
            // screen; otherwise it pops normally.
            Intent activity = new Intent(CashSingleLeagueActivity.this, UpcomingLeagueActivity.class);
            activity.putExtra("matchid", matchid);
            activity.putExtra("leagueid", leagueid);
            activity.putExtra("matchname", matchname);
            activity.putExtra("backbutton", "set");
            startActivity(activity);
            finish();
        }  else {
            /** code for back to base activity */
            super.onBackPressed();
        }

    }

    private void showdiscountlist(List<DiscountModal> discountList) {

        try{

            if (discountList != null && discountList.size() > 0) {

                final Dialog dialog = new Dialog(CashSingleLeagueActivity.this, R.style.MY_DIALOGTWOPADDING);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.discount_dialog);

                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                LinearLayout ladderlay = dialog.findViewById(R.id.ladderlay);

                ImageView close = dialog.findViewById(R.id.close);

                ladderlay.removeAllViews();

                for (int i = 0; i < discountList.size(); i++) {

                    LayoutInflater inflater = (LayoutInflater) CashSingleLeagueActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View discountadapter = inflater.inflate(R.layout.discount_adapter, null);

                    TextView entries = discountadapter.findViewById(R.id.entries);
                    TextView actualamount = discountadapter.findViewById(R.id.actualamount);
                    TextView entryamount = discountadapter.findViewById(R.id.entryamount);

                    if (discountList.get(i).getEntries() != null && !discountList.get(i).getEntries().isEmpty()) {
                        entries.setText(discountList.get(i).getEntries());
                    } else {
                        entries.setText("");
                    }
                    if (discountList.get(i).getActualamount() != null && !discountList.get(i).getActualamount().isEmpty()) {
                        actualamount.setText(discountList.get(i).getActualamount());
                        actualamount.setPaintFlags(actualamount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        actualamount.setText("");
                    }
                    if (discountList.get(i).getEntryamount() != null && !discountList.get(i).getEntryamount().isEmpty()) {
                        entryamount.setText(discountList.get(i).getEntryamount());
                    } else {
                        entryamount.setText("");
                    }

                    ladderlay.addView(discountadapter);

                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }

        } catch (Exception ignored){

        }

    }

    @Override
    public void onClick(int position) {

    }

    /**
     * Forces the given font scale: scaledDensity becomes scale times density, so 1 × 2.75 gives
     * 2.75. densityDpi becomes the rounded mean of the physical x and y dpi, so 400 and 403 give
     * 402. Errors are ignored.
     */
    public void adjustFontScale(Configuration configuration, float scale) {

        try{

            configuration.fontScale = scale;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;

            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi)/2);
            getBaseContext().getResources().updateConfiguration(configuration, metrics);

        } catch (Exception ignored){

        }

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops the ticks and keeps onFinish from opening the deadline dialog after the
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    // entry point of the note dispatcher
    static void onNoteActionClick(CashSingleLeagueActivity owner, String imgtype, String matchid, String contestid, View view) {
        // Forwards to the same action router used for ribbon and card clicks.
        owner.onHorizontalClick(imgtype, matchid, contestid, view);
    }
}
