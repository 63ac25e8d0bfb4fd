/*
 * Shows the cash contests for one match and lets the user sort, filter, refresh and open them.
 * onCreate reads the match and filter extras, builds one adapter over the shared leaguelistarray
 * for the sport stored in preferences, and calls load. load sends a Retrofit request to the
 * cricket, football or kabaddi service and, on success, refills that list, the note banner, the
 * contest-title list and the deadline countdown. The four sort headers and the load callback
 * reorder the same list in place and then notify the adapter. The filter sheet keeps chip choices
 * in the tv_*selected fields and turns them into bound strings and a comma-joined title id list
 * for the next load, while the note banner and its tap actions reach other screens through
 * onclickHorizontal.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.MatchContestAdapter;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.Contest;
import com.privitec.androidapp.modal.ContestTitles;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.UpcomingCashLeaguesModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ItemClickListener so the adapter built in onCreate can report a tapped row back to
 * onClick(int), which reads that position from leaguelistarray. The adapter gets this activity
 * both as a constructor argument and through setClickListener.
 */
public class CashContestActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Header back control; its listener calls onBackPressed, so a tap follows the same backbutton
     * routing as the system back key.
     */
    private LinearLayout act_back;

    /**
     * Vertical list of contests. The adapter that matches the stored sport is attached in
     * onCreate, and the empty-list branch of load notifies it through getAdapter().
     */
    private RecyclerView recyclerView;
    /**
     * Pull-to-refresh wrapper. Its listener reloads with the stored filter fields, and the
     * response, failure and offline paths of load each turn its spinner off again.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * matchstarttime shows the countdown that startTimer writes on every tick and "00:00:00" when
     * it ends. matchnametxt changes only when the response supplies a non-empty match name.
     */
    private TextView matchstarttime, matchnametxt;
    /**
     * Note banner, package-visible. shownote styles and fills it from the server note, and hides
     * it when the note text is missing or any parsing step throws.
     */
    TextView matchnotetext;
    /**
     * Tappable sort headers; each listener flips its column between descending and ascending, then
     * notifies the adapter for the stored sport.
     */
    private LinearLayout winningssortlay, winnerssortlay, teamssortlay, entrysortlay;
    /**
     * Column labels; each sort method colours its own label with R.color.regular and the other
     * three with R.color.grey.
     */
    private TextView winningssorttext, winnerssorttext, teamssorttext, entrysorttext;
    /**
     * Down and up arrows for the four columns. After any sort method runs, exactly one of the
     * eight is visible: down for descending, up for ascending.
     */
    private ImageView winningsdownarrow, winningsuparrow, winnersdownarrow, winnersuparrow, teamsdownarrow, teamsuparrow, entrydownarrow, entryuparrow;
    /**
     * conestheadertext and conestsubheadertext show the title and subtitle extras or their
     * defaults. load writes the contest count into contestcount, followed by "contests available".
     */
    private TextView conestheadertext, contestcount, conestsubheadertext;
    /**
     * Tapping it opens showcontestdialog, which offers join-by-code and create-contest.
     */
    private ImageView contestimage;

    /**
     * Single list shared with whichever adapter is built. load clears and refills it and the sort
     * methods reorder it, always in place, so the adapter sees the changes after
     * notifyDataSetChanged. Replacing the reference would detach the list from the adapter, and
     * onClick indexes this same list by adapter position.
     */
    private List<Contest> leaguelistarray;
    /**
     * Cricket adapter. Only the adapter for the sport stored at creation is built, so this field
     * is null when another sport is stored.
     */
    private MatchContestAdapter adapter;
    /**
     * Holds the stored sport, login token, unique id and base URL. getFavsport is read again at
     * every branch point, so the sport chosen can differ between calls if the preference is
     * written in between, as onclickHorizontal does.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * mainlay is hidden on an unsuccessful HTTP status or when offline. nocontentlay is shown on
     * an unsuccessful status, on a null body, and when the list ends up empty after a successful
     * response.
     */
    private RelativeLayout mainlay, nocontentlay;
    /**
     * Spinner turned off after a non-empty load, at the end of every response and on failure.
     */
    private ProgressBar progressBar;

    /**
     * Becomes true the first time any comparator runs and stays true. Together with
     * sortedparameter and sortedtype, it lets a header tap tell whether its column is already in
     * descending order.
     */
    private boolean sorted = false;
    /**
     * sortedparameter is one of "winnings", "winners", "teams" or "entryfee" once a sort has run,
     * and may start as the sorttype extra. sortedtype is "DSC" or "ASC" and stays empty until a
     * comparator runs.
     */
    private String sortedtype = "", sortedparameter = "";//ASC DSC
    /**
     * Set by the refresh gesture so that load skips the busy overlay while the pull spinner is
     * showing. No line shown sets it back to false, so later loads skip the overlay too.
     */
    private boolean swiperefresh = false;
    /**
     * matchid comes from the launching intent; it is sent with every request and passed to every
     * screen opened from here. matchname starts from the intent and is overwritten by a non-empty
     * name in the response.
     */
    private String matchid, matchname;
    /**
     * With backbutton equal to "set", back and the options menu go to UpcomingLeagueActivity
     * instead of popping. titleid is normalised to "all" in onCreate and cleared by Apply.
     * matchtime is the close time from the last response and is passed to the create screens.
     */
    private String backbutton, titleid = "", Contesttitle, subtitle, matchtime;//set

    /**
     * Nanosecond stamps taken at the start of load and on a successful response; their difference
     * is printed in milliseconds.
     */
    private long startTime,endTime;

    /**
     * Close time from the last successful response, passed to startTimer.
     */
    private String dateStart;

    /**
     * Opens WalletDialog as a fragment dialog.
     */
    private ImageView walletdetail;
    /**
     * Opens the filter sheet.
     */
    LinearLayout all_filters;
    /**
     * Range bounds kept as decimal strings. They are filled from the intent when filter is "yes",
     * or by Apply in the filter sheet, and pull-to-refresh reuses them; until one of those writes
     * them they are null. titletype becomes a comma-joined id list after Apply, and filter holds
     * "yes" or "no".
     */
    String maxwinners, minwinners, maxparticipants, minparticipants,
            maxentry, minentry, titletype = "", filter;
    /**
     * Chip selection state for the filter sheet. tv_e* feed minentry and maxentry, tv_n* the
     * participant bounds, tv_p* minwinners and maxwinners, and tv_c* pick contest title ids by
     * position. The state lives on the activity rather than the dialog, so toggles survive closing
     * and reopening the sheet even without Apply.
     */
    boolean tv_e1selected, tv_e2selected, tv_e3selected, tv_e4selected,
            tv_n1selected, tv_n2selected, tv_n3selected, tv_n4selected, tv_n5selected,
            tv_p1selected, tv_p2selected, tv_p3selected, tv_p4selected, tv_p5selected,
            tv_c1selected, tv_c2selected, tv_c3selected, tv_c4selected, tv_c5selected,
            tv_c6selected, tv_c7selected, tv_c8selected, tv_c9selected, tv_c10selected,
            tv_c11selected, tv_c12selected, tv_c13selected, tv_c14selected, tv_c15selected;

    /**
     * One Retrofit service per sport, all created against the "master" URL in onCreate; load picks
     * one by the stored sport.
     */
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /**
     * The football and kabaddi adapters share leaguelistarray with the cricket one; at most one of
     * the three is non-null.
     */
    private MatchContestAdapter footballadapter,kabaddiadapter;

    /**
     * Data area, shown after a non-empty load and hidden when the body is null.
     */
    LinearLayout datalay;
    /**
     * Title list from the last non-empty response. It is null until then, which leaves every tv_c
     * chip unwired in the filter sheet. Each non-empty load replaces it with a new list.
     */
    List<ContestTitles> contestTitles = null;
    /**
     * Running countdown. startTimer cancels the previous one before storing its replacement, and
     * onDestroy cancels it.
     */
    CountDownTimer timer = null;
    /**
     * Team count from the last response that carried a match name; 0 until then. showcontestdialog
     * uses it to choose between creating a contest and building a team first.
     */
    private int totalnoofteams = 0;
    /**
     * Opens FreeEntryActivity for this match.
     */
    LinearLayout freeentry_lay;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so that the views inflated from
        // R.layout.cashcontest pick it up.
        setTheme(R.style.BlackThemeNoAction);

        // Created before anything below reads the sport or the URL.
        userSharedPreferences = new UserSharedPreferences(this);

        setContentView(R.layout.cashcontest);

        all_filters = findViewById(R.id.filter);
        walletdetail = findViewById(R.id.walletdetail);

        final Intent intent = getIntent();
        // None of these extras is required. The null checks that follow give the title, subtitle,
        // titleid and sortedparameter their defaults.
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        backbutton = intent.getStringExtra("backbutton");
        titleid = intent.getStringExtra("titleid");
        // titletype copies the raw titleid extra before titleid is normalised, so it can stay null
        // or empty while titleid becomes "all". The first load sends titletype, not titleid.
        titletype = intent.getStringExtra("titleid");
        Contesttitle = intent.getStringExtra("title");
        subtitle = intent.getStringExtra("subtitle");
        // A sorttype extra is applied after each non-empty load; see the sort dispatch in load.
        sortedparameter = intent.getStringExtra("sorttype");
        filter = intent.getStringExtra("filter");
        // The sort-header listeners call sortedparameter.equalsIgnoreCase, which would throw on
        // null, so a missing extra becomes the empty string.
        if (sortedparameter == null) {
            sortedparameter = "";
        }
        // A missing, empty or "all" title id becomes "all", in any letter case; for example "ALL"
        // becomes "all".
        if (titleid == null || titleid.equalsIgnoreCase("") || titleid.equalsIgnoreCase("all")) {
            titleid = "all";
        }
        // Header defaults, used when the title or subtitle extra is missing, empty or "all".
        if (Contesttitle == null || Contesttitle.equalsIgnoreCase("") || Contesttitle.equalsIgnoreCase("all")) {
            Contesttitle = "All Contests";
        }
        if (subtitle == null || subtitle.equalsIgnoreCase("") || subtitle.equalsIgnoreCase("all")) {
            subtitle = "Play more win big";
        }

        // These lookups must follow setContentView, since findViewById searches the inflated
        // layout.
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        recyclerView = findViewById(R.id.upcomingrecycle);
        mainlay = findViewById(R.id.mainlay);
        nocontentlay = findViewById(R.id.nocontentlay);
        progressBar = findViewById(R.id.progressBar);
        matchnametxt = findViewById(R.id.matchname);
        matchstarttime = findViewById(R.id.matchstarttime);
        winningssortlay = findViewById(R.id.winningssortlay);
        winnerssortlay = findViewById(R.id.winnerssortlay);
        teamssortlay = findViewById(R.id.teamssortlay);
        entrysortlay = findViewById(R.id.entrysortlay);

        winningssorttext = findViewById(R.id.winningssorttext);
        winnerssorttext = findViewById(R.id.winnerssorttext);
        teamssorttext = findViewById(R.id.teamssorttext);
        entrysorttext = findViewById(R.id.entrysorttext);

        winningsdownarrow = findViewById(R.id.winningsdownarrow);
        winningsuparrow = findViewById(R.id.winningsuparrow);
        winnersdownarrow = findViewById(R.id.winnersdownarrow);
        winnersuparrow = findViewById(R.id.winnersuparrow);
        teamsdownarrow = findViewById(R.id.teamsdownarrow);
        teamsuparrow = findViewById(R.id.teamsuparrow);
        entrydownarrow = findViewById(R.id.entrydownarrow);
        entryuparrow = findViewById(R.id.entryuparrow);
        conestheadertext = findViewById(R.id.conestheadertext);
        datalay = findViewById(R.id.datalay);

        contestcount = findViewById(R.id.contestcount);
        conestsubheadertext = findViewById(R.id.conestsubheadertext);
        contestimage = findViewById(R.id.contestimage);
        matchnotetext = findViewById(R.id.matchnotetext);
        freeentry_lay = findViewById(R.id.freeentry_lay);

        conestheadertext.setText(Contesttitle + "");
        conestsubheadertext.setText(subtitle);
        // The list is created before any adapter so that every adapter receives this same
        // instance.
        leaguelistarray = new ArrayList<>();

        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size, so it
        // can skip relaying itself out on updates. setItemViewCacheSize(2) keeps two off-screen
        // rows ready for reuse without rebinding.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        recyclerView.setItemViewCacheSize(2);
        // Only the adapter for the stored sport is built and attached. With no sport or an unknown
        // one stored, the list has no adapter, and if the device is online the first load resets
        // the sport to CRICKET and restarts MainActivity.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            adapter = new MatchContestAdapter(this,leaguelistarray,matchid,getSupportFragmentManager(),matchname,this);
            recyclerView.setAdapter(adapter);
            adapter.setClickListener(this);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            footballadapter = new MatchContestAdapter(this,leaguelistarray,matchid,getSupportFragmentManager(),matchname,this);
            recyclerView.setAdapter(footballadapter);
            footballadapter.setClickListener(this);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            kabaddiadapter = new MatchContestAdapter(this,leaguelistarray,matchid,getSupportFragmentManager(),matchname,this);
            recyclerView.setAdapter(kabaddiadapter);
            kabaddiadapter.setClickListener(this);
        }

        // Any exception from creating or showing the wallet dialog is swallowed, so the tap then
        // does nothing.
        walletdetail.setOnClickListener(v -> {
            try {
                WalletDialog walletDialog = new WalletDialog();
                walletDialog.show(getSupportFragmentManager(), "Wallet_DialogueFragment");
            }catch (Exception e){}
        });

        // Both dialogs are built afresh on each tap.
        contestimage.setOnClickListener(view -> showcontestdialog());
        all_filters.setOnClickListener(v -> showfilterdialog());

        act_back = findViewById(R.id.act_back);
        // Routes through onBackPressed so that the backbutton extra is honoured.
        act_back.setOnClickListener(view -> onBackPressed());

        // All three services share the base URL stored under "master"; only the one matching the
        // sport is called.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));

        // The locals start empty so that an unfiltered first load sends empty bounds; titltype
        // starts as titletype either way.
        String minwinner = "", maxwinner = "", maxpartc = "", minpartc = "", maxen =
                "", minen = "",titltype = titletype;
        String fil = "no";
        // Case-insensitive check, so "YES" also restores the saved filter.
        if (filter != null && filter.equalsIgnoreCase("yes")) {
            fil = "yes";
            // Bounds come back from the extras that started this screen; any missing one stays
            // null.
            minwinners = intent.getStringExtra("minwinners");
            maxwinners = intent.getStringExtra("maxwinners");
            maxparticipants = intent.getStringExtra("maxparticipants");
            minparticipants = intent.getStringExtra("minparticipants");
            maxentry = intent.getStringExtra("maxentry");
            minentry = intent.getStringExtra("minentry");
            // Chip states are restored with false as the default, so the filter sheet opens
            // showing the same selection.
            tv_e1selected = intent.getBooleanExtra("tv_e1selected", false);
            tv_e2selected = intent.getBooleanExtra("tv_e2selected", false);
            tv_e3selected = intent.getBooleanExtra("tv_e3selected", false);
            tv_e4selected = intent.getBooleanExtra("tv_e4selected", false);
            tv_n1selected = intent.getBooleanExtra("tv_n1selected", false);
            tv_n2selected = intent.getBooleanExtra("tv_n2selected", false);
            tv_n3selected = intent.getBooleanExtra("tv_n3selected", false);
            tv_n4selected = intent.getBooleanExtra("tv_n4selected", false);
            tv_n5selected = intent.getBooleanExtra("tv_n5selected", false);
            tv_p1selected = intent.getBooleanExtra("tv_p1selected", false);
            tv_p2selected = intent.getBooleanExtra("tv_p2selected", false);
            tv_p3selected = intent.getBooleanExtra("tv_p3selected", false);
            tv_p4selected = intent.getBooleanExtra("tv_p4selected", false);
            tv_p5selected = intent.getBooleanExtra("tv_p5selected", false);
            tv_c1selected = intent.getBooleanExtra("tv_c1selected", false);
            tv_c2selected = intent.getBooleanExtra("tv_c2selected", false);
            tv_c3selected = intent.getBooleanExtra("tv_c3selected", false);
            tv_c4selected = intent.getBooleanExtra("tv_c4selected", false);
            tv_c5selected = intent.getBooleanExtra("tv_c5selected", false);
            tv_c6selected = intent.getBooleanExtra("tv_c6selected", false);
            tv_c7selected = intent.getBooleanExtra("tv_c7selected", false);
            tv_c8selected = intent.getBooleanExtra("tv_c8selected", false);
            tv_c9selected = intent.getBooleanExtra("tv_c9selected", false);
            tv_c10selected = intent.getBooleanExtra("tv_c10selected", false);
            tv_c11selected = intent.getBooleanExtra("tv_c11selected", false);
            tv_c12selected = intent.getBooleanExtra("tv_c12selected", false);
            tv_c13selected = intent.getBooleanExtra("tv_c13selected", false);
            tv_c14selected = intent.getBooleanExtra("tv_c14selected", false);
            tv_c15selected = intent.getBooleanExtra("tv_c15selected", false);
            // The locals mirror the fields so that the first load sends the restored filter.
            minwinner = minwinners;
            maxwinner = maxwinners;
            maxpartc = maxparticipants;
            minpartc = minparticipants;
            maxen = maxentry;
            minen = minentry;
            titltype = titletype;
        } else {
            // Any other value, including null, is normalised to "no".
            filter = "no";
        }
        // First request. fil is "yes" only when the filter extras were restored.
        load(minwinner, maxwinner, maxpartc, minpartc, maxen, minen, titltype, fil);

        // Toggle rule: unless the list is already sorted by winnings descending, sort descending;
        // otherwise sort ascending. A first tap gives DSC, a second ASC, a third DSC again, and a
        // tap after sorting another column starts at DSC.
        winningssortlay.setOnClickListener(view -> {
            if (!sorted || !sortedparameter.equalsIgnoreCase("winnings") || !sortedtype.equalsIgnoreCase("DSC")) {
                sortcontestdscwinnings();
            } else {
                sortcontestascwinnings();
            }
            // The sort reordered the shared list in place, so the adapter for the stored sport
            // must be told before the rows show the new order.
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                adapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                footballadapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                kabaddiadapter.notifyDataSetChanged();
            }
        });

        // The winners column uses the same toggle, keyed on "winners". load re-applies only
        // winnings, entryfee and teams after a reload, so on refresh a winners order gives way to
        // the server order.
        winnerssortlay.setOnClickListener(view -> {
            if (!sorted || !sortedparameter.equalsIgnoreCase("winners") || !sortedtype.equalsIgnoreCase("DSC")) {
                sortcontestdscwinners();
            } else {
                sortcontestascwinners();
            }
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                adapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                footballadapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                kabaddiadapter.notifyDataSetChanged();
            }
        });

        // The teams toggle compares getTotalparticipants values with their own compareTo.
        teamssortlay.setOnClickListener(view -> {
            if (!sorted || !sortedparameter.equalsIgnoreCase("teams") || !sortedtype.equalsIgnoreCase("DSC")) {
                sortcontestdscteams();
            } else {
                sortcontestascteams();
            }
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                adapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                footballadapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                kabaddiadapter.notifyDataSetChanged();
            }
        });

        // The entry-fee toggle compares getJoiningamount values. It is keyed on "entryfee", which
        // load also re-applies after a reload.
        entrysortlay.setOnClickListener(view -> {
            if (!sorted || !sortedparameter.equalsIgnoreCase("entryfee") || !sortedtype.equalsIgnoreCase("DSC")) {
                sortcontestdscentryfee();
            } else {
                sortcontestascentryfee();
            }
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                adapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                footballadapter.notifyDataSetChanged();
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                kabaddiadapter.notifyDataSetChanged();
            }
        });

        // Pull-to-refresh: swiperefresh suppresses the busy overlay. The request reuses whatever
        // bounds and titletype the fields hold, and the flag argument is fixed to "yes" even when
        // no bound is set.
        mSwipeRefreshLayout.setOnRefreshListener(
                () -> {
                    swiperefresh = true;
                    String filt = "yes";
                    load(minwinners, maxwinners, maxparticipants, minparticipants, maxentry, minentry, titletype, filt);
                });

        // The method reference works because handleFreeEntryClick takes a View, like
        // OnClickListener.onClick.
        freeentry_lay.setOnClickListener(this::handleFreeEntryClick);

    }

    /**
     * Blocking message dialog raised when the countdown ends; its only button leaves this screen
     * for the fantasy tab of MainActivity.
     */
    private void infodialog1(String msg) {
        final Dialog dialog = new Dialog(this);
        // FEATURE_NO_TITLE must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true), so neither the back
        // key nor an outside touch closes the dialog; the button is the only way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        info.setText(msg);
        Button gotit = dialog.findViewById(R.id.gotit);

        // CLEAR_TASK with NEW_TASK drops the whole back stack, so MainActivity becomes the only
        // screen, and this activity is finished as well.
        gotit.setOnClickListener(v -> {
            Intent intent = new Intent(CashContestActivity.this, MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            CashContestActivity.this.finish();

            if (!CashContestActivity.this.isFinishing()) {
                dialog.dismiss();
            }
        });

        // Showing a dialog on a finishing activity can fail, and onFinish can fire while the
        // screen is closing, so the show is guarded.
        if (!CashContestActivity.this.isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Opens FreeEntryActivity with only the match id.
     */
    private void handleFreeEntryClick(View v){
        Intent i = new Intent(CashContestActivity.this, FreeEntryActivity.class);
        i.putExtra("matchid", matchid);
        startActivity(i);
    }

    /**
     * Bottom-anchored filter sheet. Chip taps only change the tv_*selected fields and the chip
     * looks; nothing is requested until Apply.
     */
    private void showfilterdialog(){
        final Dialog dialogone = new Dialog(CashContestActivity.this,
                R.style.MY_DIALOGTWO);
        dialogone.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close the sheet; it closes through the close icon, Apply, or the
        // back key.
        dialogone.setCanceledOnTouchOutside(false);
        // Window attributes are written before show, so the animation and bottom gravity apply
        // when the sheet appears. The width is set to match the parent after the content view is
        // set.
        dialogone.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogone.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogone.setContentView(R.layout.activity_filter);
        dialogone.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        // Chip views are looked up in the dialog's own layout, not the activity's.
        final TextView tv_e1 = dialogone.findViewById(R.id.tv_e1);
        final TextView tv_e2 = dialogone.findViewById(R.id.tv_e2);
        final TextView tv_e3 = dialogone.findViewById(R.id.tv_e3);
        final TextView tv_e4 = dialogone.findViewById(R.id.tv_e4);
        final TextView tv_n1 = dialogone.findViewById(R.id.tv_n1);
        final TextView tv_n2 = dialogone.findViewById(R.id.tv_n2);
        final TextView tv_n3 = dialogone.findViewById(R.id.tv_n3);
        final TextView tv_n4 = dialogone.findViewById(R.id.tv_n4);
        final TextView tv_n5 = dialogone.findViewById(R.id.tv_n5);
        final TextView tv_p1 = dialogone.findViewById(R.id.tv_p1);
        final TextView tv_p2 = dialogone.findViewById(R.id.tv_p2);
        final TextView tv_p3 = dialogone.findViewById(R.id.tv_p3);
        final TextView tv_p4 = dialogone.findViewById(R.id.tv_p4);
        final TextView tv_p5 = dialogone.findViewById(R.id.tv_p5);
        final TextView tv_c1 = dialogone.findViewById(R.id.tv_c1);
        final TextView tv_c2 = dialogone.findViewById(R.id.tv_c2);
        final TextView tv_c3 = dialogone.findViewById(R.id.tv_c3);
        final TextView tv_c4 = dialogone.findViewById(R.id.tv_c4);
        final TextView tv_c5 = dialogone.findViewById(R.id.tv_c5);
        final TextView tv_c6 = dialogone.findViewById(R.id.tv_c6);
        final TextView tv_c7 = dialogone.findViewById(R.id.tv_c7);
        final TextView tv_c8 = dialogone.findViewById(R.id.tv_c8);
        final TextView tv_c9 = dialogone.findViewById(R.id.tv_c9);
        final TextView tv_c10 = dialogone.findViewById(R.id.tv_c10);
        final TextView tv_c11 = dialogone.findViewById(R.id.tv_c11);
        final TextView tv_c12 = dialogone.findViewById(R.id.tv_c12);
        final TextView tv_c13 = dialogone.findViewById(R.id.tv_c13);
        final TextView tv_c14 = dialogone.findViewById(R.id.tv_c14);
        final TextView tv_c15 = dialogone.findViewById(R.id.tv_c15);
        // Apply button, clear text and close icon.
        final Button applytext = dialogone.findViewById(R.id.apply_filter);
        final TextView cleartext = dialogone.findViewById(R.id.clear_text);
        ImageView closedialog = dialogone.findViewById(R.id.close_dialog);

        // Each chip is painted from its saved flag, so reopening the sheet shows the earlier
        // selection. Selected chips get fill_black with white text; the others get text_border
        // with black text. Each branch also writes back the flag value it just tested.
        if (tv_e1selected == false) {
            tv_e1selected = false;
            tv_e1.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_e1.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_e1selected = true;
            tv_e1.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_e1.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_e2selected == false) {
            tv_e2selected = false;
            tv_e2.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_e2.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_e2selected = true;
            tv_e2.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_e2.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_e3selected == false) {
            tv_e3selected = false;
            tv_e3.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_e3.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_e3selected = true;
            tv_e3.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_e3.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_e4selected == false) {
            tv_e4selected = false;
            tv_e4.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_e4.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_e4selected = true;
            tv_e4.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_e4.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        // Participant chips tv_n1 to tv_n5, painted the same way.
        if (tv_n1selected == false) {
            tv_n1selected = false;
            tv_n1.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_n1.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_n1selected = true;
            tv_n1.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_n1.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_n2selected == false) {
            tv_n2selected = false;
            tv_n2.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_n2.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_n2selected = true;
            tv_n2.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_n2.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_n3selected == false) {
            tv_n3selected = false;
            tv_n3.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_n3.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_n3selected = true;
            tv_n3.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_n3.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_n4selected == false) {
            tv_n4selected = false;
            tv_n4.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_n4.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_n4selected = true;
            tv_n4.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_n4.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_n5selected == false) {
            tv_n5selected = false;
            tv_n5.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_n5.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_n5selected = true;
            tv_n5.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_n5.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        // Chips tv_p1 to tv_p5, painted from their flags.
        if (tv_p1selected == false) {
            tv_p1selected = false;
            tv_p1.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_p1.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_p1selected = true;
            tv_p1.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_p1.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_p2selected == false) {
            tv_p2selected = false;
            tv_p2.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_p2.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_p2selected = true;
            tv_p2.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_p2.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_p3selected == false) {
            tv_p3selected = false;
            tv_p3.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_p3.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_p3selected = true;
            tv_p3.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_p3.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_p4selected == false) {
            tv_p4selected = false;
            tv_p4.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_p4.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_p4selected = true;
            tv_p4.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_p4.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_p5selected == false) {
            tv_p5selected = false;
            tv_p5.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_p5.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_p5selected = true;
            tv_p5.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_p5.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        // All fifteen title chips are painted here, including any that are not made visible below.
        if (tv_c1selected == false) {
            tv_c1selected = false;
            tv_c1.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c1.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c1selected = true;
            tv_c1.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c1.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c2selected == false) {
            tv_c2selected = false;
            tv_c2.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c2.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c2selected = true;
            tv_c2.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c2.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c3selected == false) {
            tv_c3selected = false;
            tv_c3.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c3.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c3selected = true;
            tv_c3.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c3.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c4selected == false) {
            tv_c4selected = false;
            tv_c4.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c4.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c4selected = true;
            tv_c4.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c4.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c5selected == false) {
            tv_c5selected = false;
            tv_c5.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c5.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c5selected = true;
            tv_c5.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c5.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c6selected == false) {
            tv_c6selected = false;
            tv_c6.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c6.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c6selected = true;
            tv_c6.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c6.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c7selected == false) {
            tv_c7selected = false;
            tv_c7.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c7.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c7selected = true;
            tv_c7.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c7.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c8selected == false) {
            tv_c8selected = false;
            tv_c8.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c8.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c8selected = true;
            tv_c8.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c8.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c9selected == false) {
            tv_c9selected = false;
            tv_c9.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c9.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c9selected = true;
            tv_c9.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c9.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c10selected == false) {
            tv_c10selected = false;
            tv_c10.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c10.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c10selected = true;
            tv_c10.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c10.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c11selected == false) {
            tv_c11selected = false;
            tv_c11.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c11.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c11selected = true;
            tv_c11.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c11.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c12selected == false) {
            tv_c12selected = false;
            tv_c12.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c12.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c12selected = true;
            tv_c12.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c12.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c13selected == false) {
            tv_c13selected = false;
            tv_c13.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c13.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c13selected = true;
            tv_c13.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c13.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c14selected == false) {
            tv_c14selected = false;
            tv_c14.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c14.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c14selected = true;
            tv_c14.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c14.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        if (tv_c15selected == false) {
            tv_c15selected = false;
            tv_c15.setBackground(getResources().getDrawable(R.drawable.text_border));
            tv_c15.setTextColor(getResources().getColor(R.color.black));
        } else {
            tv_c15selected = true;
            tv_c15.setBackground(getResources().getDrawable(R.drawable.fill_black));
            tv_c15.setTextColor(getResources().getColor(R.color.colorWhite));
        }

        // Each toggle flips its flag and repaints the chip at once. The flag is an activity field,
        // so closing without Apply still keeps the change for the next opening.
        tv_e1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_e1selected == true) {
                    tv_e1selected = false;
                    tv_e1.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_e1.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e1selected = true;
                    tv_e1.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_e1.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_e2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_e2selected == true) {
                    tv_e2selected = false;
                    tv_e2.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_e2.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e2selected = true;
                    tv_e2.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_e2.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_e3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_e3selected == true) {
                    tv_e3selected = false;
                    tv_e3.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_e3.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e3selected = true;
                    tv_e3.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_e3.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_e4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_e4selected == true) {
                    tv_e4selected = false;
                    tv_e4.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_e4.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e4selected = true;
                    tv_e4.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_e4.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        // Participant toggles. Several bands may be on at once; Apply merges them into one range.
        tv_n1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_n1selected == true) {
                    tv_n1selected = false;
                    tv_n1.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_n1.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n1selected = true;
                    tv_n1.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_n1.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_n2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_n2selected == true) {
                    tv_n2selected = false;
                    tv_n2.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_n2.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n2selected = true;
                    tv_n2.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_n2.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_n3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_n3selected == true) {
                    tv_n3selected = false;
                    tv_n3.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_n3.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n3selected = true;
                    tv_n3.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_n3.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_n4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_n4selected == true) {
                    tv_n4selected = false;
                    tv_n4.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_n4.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n4selected = true;
                    tv_n4.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_n4.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_n5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_n5selected == true) {
                    tv_n5selected = false;
                    tv_n5.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_n5.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n5selected = true;
                    tv_n5.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_n5.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        // Toggles for the tv_p bands, merged on Apply like the others.
        tv_p1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_p1selected == true) {
                    tv_p1selected = false;
                    tv_p1.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_p1.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p1selected = true;
                    tv_p1.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_p1.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_p2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_p2selected == true) {
                    tv_p2selected = false;
                    tv_p2.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_p2.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p2selected = true;
                    tv_p2.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_p2.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_p3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_p3selected == true) {
                    tv_p3selected = false;
                    tv_p3.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_p3.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p3selected = true;
                    tv_p3.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_p3.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_p4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_p4selected == true) {
                    tv_p4selected = false;
                    tv_p4.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_p4.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p4selected = true;
                    tv_p4.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_p4.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        tv_p5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tv_p5selected == true) {
                    tv_p5selected = false;
                    tv_p5.setBackground(getResources().getDrawable(R.drawable.text_border));
                    tv_p5.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p5selected = true;
                    tv_p5.setBackground(getResources().getDrawable(R.drawable.fill_black));
                    tv_p5.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });

        // Title chips are wired only after a load has stored contestTitles, and chip i gets the
        // title at index i. Only the first fifteen titles get a chip, so a sixteenth or later
        // title is not offered.
        if (contestTitles != null) {
            for (int i = 0; i < contestTitles.size(); i++) {
                // The index checks map i from 0 to 14 onto tv_c1 to tv_c15. With 4 titles, only
                // tv_c1 to tv_c4 become visible and clickable.
                if (i == 0) {
                    tv_c1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c1selected == true) {
                                tv_c1selected = false;
                                tv_c1.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c1.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c1selected = true;
                                tv_c1.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c1.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c1.setVisibility(View.VISIBLE);
                    tv_c1.setText(contestTitles.get(i).getTitle());
                }
                if (i == 1) {
                    tv_c2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c2selected == true) {
                                tv_c2selected = false;
                                tv_c2.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c2.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c2selected = true;
                                tv_c2.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c2.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c2.setVisibility(View.VISIBLE);
                    tv_c2.setText(contestTitles.get(i).getTitle());
                }
                if (i == 2) {
                    tv_c3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c3selected == true) {
                                tv_c3selected = false;
                                tv_c3.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c3.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c3selected = true;
                                tv_c3.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c3.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c3.setVisibility(View.VISIBLE);
                    tv_c3.setText(contestTitles.get(i).getTitle());
                }
                if (i == 3) {
                    tv_c4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c4selected == true) {
                                tv_c4selected = false;
                                tv_c4.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c4.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c4selected = true;
                                tv_c4.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c4.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c4.setVisibility(View.VISIBLE);
                    tv_c4.setText(contestTitles.get(i).getTitle());
                }
                if (i == 4) {
                    tv_c5.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c5selected == true) {
                                tv_c5selected = false;
                                tv_c5.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c5.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c5selected = true;
                                tv_c5.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c5.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c5.setVisibility(View.VISIBLE);
                    tv_c5.setText(contestTitles.get(i).getTitle());
                }
                if (i == 5) {
                    tv_c6.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c6selected == true) {
                                tv_c6selected = false;
                                tv_c6.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c6.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c6selected = true;
                                tv_c6.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c6.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c6.setVisibility(View.VISIBLE);
                    tv_c6.setText(contestTitles.get(i).getTitle());
                }

                if (i == 6) {
                    tv_c7.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c7selected == true) {
                                tv_c7selected = false;
                                tv_c7.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c7.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c7selected = true;
                                tv_c7.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c7.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c7.setVisibility(View.VISIBLE);
                    tv_c7.setText(contestTitles.get(i).getTitle());
                }

                if (i == 7) {
                    tv_c8.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c8selected == true) {
                                tv_c8selected = false;
                                tv_c8.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c8.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c8selected = true;
                                tv_c8.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c8.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c8.setVisibility(View.VISIBLE);
                    tv_c8.setText(contestTitles.get(i).getTitle());
                }

                if (i == 8) {
                    tv_c9.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c9selected == true) {
                                tv_c9selected = false;
                                tv_c9.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c9.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c9selected = true;
                                tv_c9.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c9.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c9.setVisibility(View.VISIBLE);
                    tv_c9.setText(contestTitles.get(i).getTitle());
                }

                if (i == 9) {
                    tv_c10.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c10selected == true) {
                                tv_c10selected = false;
                                tv_c10.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c10.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c10selected = true;
                                tv_c10.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c10.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c10.setVisibility(View.VISIBLE);
                    tv_c10.setText(contestTitles.get(i).getTitle());
                }

                if (i == 10) {
                    tv_c11.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c11selected == true) {
                                tv_c11selected = false;
                                tv_c11.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c11.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c11selected = true;
                                tv_c11.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c11.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c11.setVisibility(View.VISIBLE);
                    tv_c11.setText(contestTitles.get(i).getTitle());
                }

                if (i == 11) {
                    tv_c12.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c12selected == true) {
                                tv_c12selected = false;
                                tv_c12.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c12.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c12selected = true;
                                tv_c12.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c12.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c12.setVisibility(View.VISIBLE);
                    tv_c12.setText(contestTitles.get(i).getTitle());
                }

                if (i == 12) {
                    tv_c13.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c13selected == true) {
                                tv_c13selected = false;
                                tv_c13.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c13.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c13selected = true;
                                tv_c13.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c13.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c13.setVisibility(View.VISIBLE);
                    tv_c13.setText(contestTitles.get(i).getTitle());
                }

                if (i == 13) {
                    tv_c14.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c14selected == true) {
                                tv_c14selected = false;
                                tv_c14.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c14.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c14selected = true;
                                tv_c14.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c14.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c14.setVisibility(View.VISIBLE);
                    tv_c14.setText(contestTitles.get(i).getTitle());
                }

                // Index 14 is the last one mapped.
                if (i == 14) {
                    tv_c15.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (tv_c15selected == true) {
                                tv_c15selected = false;
                                tv_c15.setBackground(getResources().getDrawable(R.drawable.text_border));
                                tv_c15.setTextColor(getResources().getColor(R.color.black));
                            } else {
                                tv_c15selected = true;
                                tv_c15.setBackground(getResources().getDrawable(R.drawable.fill_black));
                                tv_c15.setTextColor(getResources().getColor(R.color.colorWhite));
                            }
                        }
                    });
                    tv_c15.setVisibility(View.VISIBLE);
                    tv_c15.setText(contestTitles.get(i).getTitle());
                }
            }
        }

        // Apply turns the chip flags into request values, closes the sheet and reloads.
        applytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // All bounds restart empty, so a group with nothing selected sends empty strings.
                maxentry = "";
                minentry = "";
                maxparticipants = "";
                minparticipants = "";
                minwinners = "";
                maxwinners = "";
                // filter becomes "yes" and titleid is cleared before the request is built.
                filter = "yes";
                titleid = "";

                // The maximum entry comes from the highest selected band, checked from tv_e4 down:
                // e4 leaves it empty, then 1000, 100, 50. For example, e2 and e3 selected give
                // maxentry "1000".
                if (tv_e4selected == true) {
                    maxentry = "";
                } else if (tv_e3selected == true) {
                    maxentry = "1000";
                } else if (tv_e2selected == true) {
                    maxentry = "100";
                } else if (tv_e1selected == true) {
                    maxentry = "50";
                }

                // The minimum entry comes from the lowest selected band, checked from tv_e1 up: 1,
                // 51, 101, 1001. With e2 and e3 selected, minentry is "51", so the two bands merge
                // into 51 to 1000. e1 with e3 gives 1 to 1000, which also takes in the e2 band.
                if (tv_e1selected == true) {
                    minentry = "1";
                } else if (tv_e2selected == true) {
                    minentry = "51";
                } else if (tv_e3selected == true) {
                    minentry = "101";
                } else if (tv_e4selected == true) {
                    minentry = "1001";
                }


                // Participants use the same merge. The highest band sets the maximum: empty for
                // n5, then 1000, 100, 10, 2.
                if (tv_n5selected == true) {
                    maxparticipants = "";
                } else if (tv_n4selected == true) {
                    maxparticipants = "1000";
                } else if (tv_n3selected == true) {
                    maxparticipants = "100";
                } else if (tv_n2selected == true) {
                    maxparticipants = "10";
                } else if (tv_n1selected == true) {
                    maxparticipants = "2";
                }

                // The lowest band sets the minimum: 2, 3, 11, 101, 1001. n2 with n4 gives 3 to
                // 1000; n1 alone gives 2 to 2.
                if (tv_n1selected == true) {
                    minparticipants = "2";
                } else if (tv_n2selected == true) {
                    minparticipants = "3";
                } else if (tv_n3selected == true) {
                    minparticipants = "11";
                } else if (tv_n4selected == true) {
                    minparticipants = "101";
                } else if (tv_n5selected == true) {
                    minparticipants = "1001";
                }


                // Same merge for winnings.
                if (tv_p5selected == true) {
                    // p5 leaves the maximum empty. Otherwise the highest of p4 down to p1 sets it
                    // to 2500000, 1000000, 100000 or 10000.
                    maxwinners = "";
                } else if (tv_p4selected) {
                    maxwinners = "2500000";
                } else if (tv_p3selected) {
                    maxwinners = "1000000";
                } else if (tv_p2selected) {
                    maxwinners = "100000";
                } else if (tv_p1selected) {
                    maxwinners = "10000";
                }

                // The lowest band sets the minimum: 1, 10000, 100000, 1000000, 2500000. p2 with p3
                // gives 10000 to 1000000.
                if (tv_p1selected) {
                    minwinners = "1";
                } else if (tv_p2selected) {
                    minwinners = "10000";
                } else if (tv_p3selected) {
                    minwinners = "100000";
                } else if (tv_p4selected) {
                    minwinners = "1000000";
                } else if (tv_p5selected) {
                    minwinners = "2500000";
                }

                // Selected title ids, collected in chip order.
                List<String> titlid = new ArrayList<>();

                // Reads the id at the chip's index, skipping a chip whose index is beyond the
                // current contestTitles.
                if (tv_c1selected && contestTitles != null && contestTitles.size() > 0) {
                    // The StringBuilder yields the id's text; a null id becomes the text "null".
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(0).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c2selected && contestTitles != null && contestTitles.size() > 1) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(1).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c3selected && contestTitles != null && contestTitles.size() > 2) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(2).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c4selected && contestTitles != null && contestTitles.size() > 3) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(3).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c5selected && contestTitles != null && contestTitles.size() > 4) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(4).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c6selected && contestTitles != null && contestTitles.size() > 5) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(5).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c7selected && contestTitles != null && contestTitles.size() > 6) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(6).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c8selected && contestTitles != null && contestTitles.size() > 7) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(7).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c9selected && contestTitles != null && contestTitles.size() > 8) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(8).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c10selected && contestTitles != null && contestTitles.size() > 9) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(9).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c11selected && contestTitles != null && contestTitles.size() > 10) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(10).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c12selected && contestTitles != null && contestTitles.size() > 11) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(11).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c13selected && contestTitles != null && contestTitles.size() > 12) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(12).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c14selected && contestTitles != null && contestTitles.size() > 13) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(13).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                if (tv_c15selected && contestTitles != null && contestTitles.size() > 14) {
                    StringBuilder titl = new StringBuilder();
                    String id = contestTitles.get(14).getId();
                    titl.append(id).append("");
                    titlid.add(titl.toString());
                }

                // List.toString gives "[7, 9]" for ids 7 and 9, and stripping brackets and spaces
                // leaves "7,9". No selection gives "". Spaces inside an id are removed as well.
                titletype = titlid.toString();
                titletype = titletype.replace("[", "");
                titletype = titletype.replace("]", "");
                titletype = titletype.replace(" ", "");

                // The sheet closes first; the request then runs with the values just computed,
                // passed as arguments.
                dialogone.dismiss();

                // The last argument is "no" only when all six bounds are empty, even if title
                // chips are selected; titletype is sent either way.
                if (minwinners.equalsIgnoreCase("") && maxwinners.equalsIgnoreCase("") && maxparticipants.equalsIgnoreCase("") && minparticipants.equalsIgnoreCase("") && minentry.equalsIgnoreCase("") && maxentry.equalsIgnoreCase("")) {
                    load(minwinners, maxwinners, maxparticipants, minparticipants, maxentry, minentry, titletype, "no");
                } else {
                    load(minwinners, maxwinners, maxparticipants, minparticipants, maxentry, minentry, titletype, "yes");
                }
            }

        });


        // Clear only resets the flags and chip looks. It neither reloads nor closes the sheet, so
        // the cleared state reaches the list only through Apply.
        cleartext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                tv_e1selected = false;
                tv_e1.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_e1.setTextColor(getResources().getColor(R.color.black));

                tv_e2selected = false;
                tv_e2.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_e2.setTextColor(getResources().getColor(R.color.black));

                tv_e3selected = false;
                tv_e3.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_e3.setTextColor(getResources().getColor(R.color.black));

                tv_e4selected = false;
                tv_e4.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_e4.setTextColor(getResources().getColor(R.color.black));

                tv_n1selected = false;
                tv_n1.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_n1.setTextColor(getResources().getColor(R.color.black));

                tv_n2selected = false;
                tv_n2.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_n2.setTextColor(getResources().getColor(R.color.black));

                tv_n3selected = false;
                tv_n3.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_n3.setTextColor(getResources().getColor(R.color.black));

                tv_n4selected = false;
                tv_n4.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_n4.setTextColor(getResources().getColor(R.color.black));

                tv_n5selected = false;
                tv_n5.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_n5.setTextColor(getResources().getColor(R.color.black));

                tv_p1selected = false;
                tv_p1.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_p1.setTextColor(getResources().getColor(R.color.black));

                tv_p2selected = false;
                tv_p2.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_p2.setTextColor(getResources().getColor(R.color.black));

                tv_p3selected = false;
                tv_p3.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_p3.setTextColor(getResources().getColor(R.color.black));

                tv_p4selected = false;
                tv_p4.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_p4.setTextColor(getResources().getColor(R.color.black));

                tv_p5selected = false;
                tv_p5.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_p5.setTextColor(getResources().getColor(R.color.black));

                tv_c1selected = false;
                tv_c1.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c1.setTextColor(getResources().getColor(R.color.black));

                tv_c2selected = false;
                tv_c2.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c2.setTextColor(getResources().getColor(R.color.black));

                tv_c3selected = false;
                tv_c3.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c3.setTextColor(getResources().getColor(R.color.black));

                tv_c4selected = false;
                tv_c4.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c4.setTextColor(getResources().getColor(R.color.black));

                tv_c5selected = false;
                tv_c5.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c5.setTextColor(getResources().getColor(R.color.black));

                tv_c6selected = false;
                tv_c6.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c6.setTextColor(getResources().getColor(R.color.black));

                tv_c7selected = false;
                tv_c7.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c7.setTextColor(getResources().getColor(R.color.black));

                tv_c8selected = false;
                tv_c8.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c8.setTextColor(getResources().getColor(R.color.black));

                tv_c9selected = false;
                tv_c9.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c9.setTextColor(getResources().getColor(R.color.black));

                tv_c10selected = false;
                tv_c10.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c10.setTextColor(getResources().getColor(R.color.black));

                tv_c11selected = false;
                tv_c11.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c11.setTextColor(getResources().getColor(R.color.black));

                tv_c12selected = false;
                tv_c12.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c12.setTextColor(getResources().getColor(R.color.black));

                tv_c13selected = false;
                tv_c13.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c13.setTextColor(getResources().getColor(R.color.black));

                tv_c14selected = false;
                tv_c14.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c14.setTextColor(getResources().getColor(R.color.black));

                tv_c15selected = false;
                tv_c15.setBackground(getResources().getDrawable(R.drawable.text_border));
                tv_c15.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Close dismisses without reloading; the toggled flags remain on the activity.
        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogone.dismiss();
            }
        });
        dialogone.show();

    }

    /**
     * Requests the contest list for matchid from the service of the stored sport, then applies the
     * response to the list, note, header, title list and countdown. The parameters shadow the
     * fields of the same names, so inside this method the bare names refer to the arguments.
     */
    private void load(String minwinners, String maxwinners, String maxparticipants, String
            minparticipants, String maxentry, String minentry, String titletype, String filter) {
        // Start stamp for the execution time printed on success.
        startTime = System.nanoTime();
        Call<UpcomingCashLeaguesModal> call = null;

        // During pull-to-refresh the swipe spinner already shows progress, so the busy overlay is
        // skipped.
        if (!swiperefresh) {
            ProgressDialogHandler.showBusyScreen(CashContestActivity.this);
        }

        // Offline skips the request entirely; see the branch at the end.
        if (Connectivity.isConnected(this)) {
            // The cricket and football requests carry the title ids, the winner, entry and
            // participant bounds, the unique id and the app version.
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                call = api.getcashleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, titletype, minwinners, maxwinners, minentry, maxentry, minparticipants, maxparticipants, this.filter, Constants.appversion);
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                call = footballapi.footballcashleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, titletype, minwinners, maxwinners, minentry, maxentry, minparticipants, maxparticipants, this.filter, Constants.appversion);
            }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                // The kabaddi request carries only the token, the filter argument, matchid and the
                // app version; no bounds or title ids are sent for that sport.
                call = kabaddiapi.kabaddicashleagues("application/json", "Bearer "+userSharedPreferences.getLogintoken(),filter,matchid,Constants.appversion);
            }

            // call is null only when the stored sport is none of the three; the else below handles
            // that case.
            if (call != null) {
                // enqueue runs the request off the main thread, and Retrofit on Android delivers
                // onResponse and onFailure on the main thread, so the callbacks can touch views
                // directly.
                call.enqueue(new Callback<UpcomingCashLeaguesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingCashLeaguesModal> call, Response<UpcomingCashLeaguesModal> response) {

                        // isSuccessful covers any 2xx status; any other status hides mainlay and
                        // shows the empty view.
                        if (response.isSuccessful()) {
                            mainlay.setVisibility(View.VISIBLE);

                            // Duration example: a start of 1,000,000,000 ns and an end of
                            // 1,350,000,000 ns print 350.
                            endTime = System.nanoTime();
                            long duration = TimeUnit.NANOSECONDS.toMillis(endTime - startTime);

                            System.out.println("getcashleagues Api Execution Time : " + duration);

                            if (response.body() != null) {
                                // An empty contest list clears the previous rows but leaves the note
                                // and title list as they were. The header and timer below are still updated.
                                if (!response.body().getMatchleagues().isEmpty()) {
                                    // Cleared before refilling, so rows from the previous load or
                                    // filter do not remain.
                                    leaguelistarray.clear();

                                    // Only a non-empty response refreshes the note; a null note
                                    // leaves the banner as it was.
                                    if (response.body().getNote() != null) {
                                        shownote(response.body().getNote());
                                    }

                                    // A new list each time, so the filter sheet maps its chips
                                    // onto the latest titles. Chip selections are kept by
                                    // position, so after the titles change a selected chip refers
                                    // to whatever title now sits at that index.
                                    contestTitles = new ArrayList<>();

                                    if (response.body().getContesttitles() != null && !response.body().getContesttitles().isEmpty()) {
                                        contestTitles.addAll(response.body().getContesttitles());
                                    }

                                    // Server order is the default; the optional sort below
                                    // reorders it.
                                    leaguelistarray.addAll(response.body().getMatchleagues());

                                    // Re-applies the remembered column in descending order. Only
                                    // "winnings", "entryfee" and "teams" are handled, so any other
                                    // value leaves the server order.
                                    if (sortedparameter != null && !sortedparameter.isEmpty()) {
                                        if (sortedparameter.equalsIgnoreCase("winnings")) {
                                            sortcontestdscwinnings();
                                        } else if (sortedparameter.equalsIgnoreCase("entryfee")) {
                                            sortcontestdscentryfee();
                                        } else if (sortedparameter.equalsIgnoreCase("teams")) {
                                            sortcontestdscteams();
                                        }
                                    }

                                    // Notifies the adapter for the stored sport once the list has
                                    // been refilled and sorted.
                                    if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                                        adapter.notifyDataSetChanged();
                                    }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                                        footballadapter.notifyDataSetChanged();
                                    }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                                        kabaddiadapter.notifyDataSetChanged();
                                    }

                                    // The spinner goes off and the data area comes on only in the
                                    // non-empty case.
                                    progressBar.setVisibility(View.GONE);
                                    datalay.setVisibility(View.VISIBLE);
                                } else {
                                    leaguelistarray.clear();
                                    if (recyclerView.getAdapter() != null) {
                                        recyclerView.getAdapter().notifyDataSetChanged();
                                    }
                                }

                                // Match name, close time and team count update together, and only
                                // when the name is non-empty.
                                if (response.body().getMatchname() != null && response.body().getMatchname().length() > 0) {
                                    matchname = response.body().getMatchname();
                                    matchnametxt.setText(response.body().getMatchname());
                                    matchtime = response.body().getFantasyclosetime();
                                    totalnoofteams = response.body().getMyteams();
                                }

                                // Shows how many contests getMatchleagues returned; 12 contests
                                // give "12 contests available". It is written only when
                                // getMyleagues is non-null.
                                if (response.body().getMyleagues() != null) {
                                    contestcount.setText(response.body().getMatchleagues().size()+" "+ "contests available");
                                }
                                // Every successful body restarts the countdown from the new close
                                // time; startTimer cancels the previous timer first.
                                dateStart = response.body().getFantasyclosetime();
                                startTimer(dateStart);
                                // Shown whenever the refreshed list ends up empty.
                                nocontentlay.setVisibility(leaguelistarray.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                // A successful status with no body hides the data area.
                                datalay.setVisibility(View.GONE);
                                nocontentlay.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-2xx status hides the whole main layout.
                            mainlay.setVisibility(View.GONE);
                            nocontentlay.setVisibility(View.VISIBLE);
                        }
                        // Reached on every response path, so the pull spinner, progress bar and
                        // busy overlay are always cleared after a response.
                        mSwipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<UpcomingCashLeaguesModal> call, Throwable t) {
                        // Network or conversion failure: the list and layouts stay as they were,
                        // and only the progress indicators stop.
                        Log.e("Ecomm", " Response Error11111 " + t.getMessage());
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            } else {
                // Unknown or missing sport: the preference is reset to CRICKET and the task
                // restarts at MainActivity's fantasy tab, with this screen finished.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(CashContestActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                CashContestActivity.this.startActivity(intent);
                CashContestActivity.this.finish();
            }
        } else {
            // Offline, the main layout is hidden and no request is made. The busy overlay shown
            // above is hidden here too.
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    @Override
    public void onClick(int position) {
        // position comes from the adapter and indexes the same shared list, so it matches the row
        // shown even after a sort.
        Contest upcomingmatches = leaguelistarray.get(position);
        // Opens the chosen contest with the match id, the match name and that contest's league id.
        Intent i = new Intent(CashContestActivity.this, CashSingleLeagueActivity.class);
        i.putExtra("matchid", matchid);
        i.putExtra("matchname", matchname);
        i.putExtra("leagueid", upcomingmatches.getLeagueid());
        startActivity(i);
    }

    /**
     * Styles and fills the note banner from a NoteModal. Any exception in the steps below lands in
     * the catch, which empties and hides the banner.
     */
    private void shownote(final NoteModal note) {
        try {
            if (note != null) {
                // The text n decides visibility: null or empty hides the banner.
                if (note.getN() != null && note.getN().length() > 0) {
                    // Colours apply only when sc, ec and tc are all non-empty; otherwise the
                    // banner keeps its previous background and text colour. Color.parseColor
                    // throws on a malformed value, which hides the banner through the catch.
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        // Left-to-right gradient from sc to ec, with square corners.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // Alignment a accepts left, center or right in any letter case; other values
                    // leave the gravity unchanged.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // style is a JSON object string. The keys p, m, sl, ts, mq, b and anim each
                    // have their own default when absent.
                    if (note.getStyle() != null && note.getStyle().length() > 0) {

                        // Parsing throws on malformed JSON, and getAsJsonObject throws when the
                        // root is not an object; both end in the catch.
                        JsonElement jelement = JsonParser.parseString(note.getStyle());
                        JsonObject jobject = jelement.getAsJsonObject();
                        if (jobject.get("p") != null && jobject.get("p").getAsString().length() > 0) {
                            int l, t, r, b;
                            // "p" holds four comma-separated numbers in the order left, top,
                            // right, bottom; an empty part takes its default. Example: "10,,10,"
                            // gives 10,5,10,5. Trailing empty parts are kept by the split.
                            String[] arrOfStr = jobject.get("p").getAsString().split(",", -1);
                            // A value with fewer than four parts throws
                            // ArrayIndexOutOfBoundsException at one of these index reads, and a
                            // non-numeric part throws NumberFormatException; either way the catch
                            // hides the banner.
                            if (arrOfStr[0] != null && arrOfStr[0].length() > 0) {
                                l = Integer.parseInt(arrOfStr[0]);
                            } else {
                                l = 15;
                            }

                            if (arrOfStr[1] != null && arrOfStr[1].length() > 0) {
                                t = Integer.parseInt(arrOfStr[1]);
                            } else {
                                t = 5;
                            }

                            if (arrOfStr[2] != null && arrOfStr[2].length() > 0) {
                                r = Integer.parseInt(arrOfStr[2]);
                            } else {
                                r = 15;
                            }


                            if (arrOfStr[3] != null && arrOfStr[3].length() > 0) {
                                b = Integer.parseInt(arrOfStr[3]);
                            } else {
                                b = 5;
                            }

                            // setPadding takes raw pixels.
                            matchnotetext.setPadding(l, t, r, b);
                        } else {
                            // With no p key, the padding is 15, 5, 15, 5 pixels.
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // m uses the same four-part layout with 0 as every default; "0,8,,8" gives
                        // margins 0, 8, 0, 8.
                        if (jobject.get("m") != null && jobject.get("m").getAsString().length() > 0) {
                            int l, t, r, b;
                            String[] arrOfStr1 = jobject.get("m").getAsString().split(",", -1);

                            if (arrOfStr1[0] != null && arrOfStr1[0].length() > 0) {
                                l = Integer.parseInt(arrOfStr1[0]);
                            } else {
                                l = 0;
                            }

                            if (arrOfStr1[1] != null && arrOfStr1[1].length() > 0) {
                                t = Integer.parseInt(arrOfStr1[1]);
                            } else {
                                t = 0;
                            }


                            if (arrOfStr1[2] != null && arrOfStr1[2].length() > 0) {
                                r = Integer.parseInt(arrOfStr1[2]);
                            } else {
                                r = 0;
                            }

                            if (arrOfStr1[3] != null && arrOfStr1[3].length() > 0) {
                                b = Integer.parseInt(arrOfStr1[3]);
                            } else {
                                b = 0;
                            }

                            // New LinearLayout params replace the banner's current ones: full
                            // width, wrapped height, and the parsed margins.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(l, t, r, b);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }

                        // sl equal to y, in any case, makes the banner single-line.
                        if (jobject.get("sl") != null && jobject.get("sl").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                        }

                        // ts is read as a float in scaled pixels, the unit that setTextSize(float)
                        // uses, with 12 as the default. A non-numeric ts throws into the catch.
                        if (jobject.get("ts") != null && jobject.get("ts").getAsString().length() > 0) {
                            matchnotetext.setTextSize(Float.parseFloat(jobject.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12f);
                        }

                        // mq runs after sl and sets single-line again, so the final single-line
                        // state follows mq; "sl":"y" without mq ends multi-line. Selecting the
                        // view is what lets a marquee ellipsis scroll.
                        if (jobject.get("mq") != null && jobject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // b equal to y gives bold; anything else gives normal weight.
                        if (jobject.get("b") != null && jobject.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty anim value starts an endless pulse from 30% to full
                        // opacity over 3 seconds, reversing each time.
                        if (jobject.get("anim") != null && jobject.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }

                    } else {
                        // With no style, the banner resets to default padding, multi-line, size
                        // 12, unselected and normal weight; margins and gravity are left as they
                        // were.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the banner tappable and names the action that
                    // onclickHorizontal dispatches.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        // Null or empty ids become "", which the action checks treat like a
                        // missing link.
                        final String matchid = (note.getMatch_id() != null && note.getMatch_id().length() > 0) ? note.getMatch_id() : "";
                        final String contestid = (note.getContestid() != null && note.getContestid().length() > 0) ? note.getContestid() : "";
                        matchnotetext.setOnClickListener(v -> handleNoteClick(note,matchid,contestid,v));
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // The text is set last, after styling, and the banner is made visible.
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
            // Any styling or parsing error hides the banner rather than showing it half-styled.
            matchnotetext.setText("");
            matchnotetext.setVisibility(View.GONE);
        }
    }

    private void handleNoteClick(NoteModal note,String matchid,String contestid,View v){
        // img_type is the action, the note's match id is the first link and its contest id the
        // second.
        onclickHorizontal(note.getImg_type(),matchid,contestid);
    }

    /**
     * Routes a note action name to a screen. The checks are separate ifs, but every name is a
     * distinct literal compared without case, so at most one runs; an unknown name or a null
     * action does nothing.
     */
    private void onclickHorizontal(String s_action, String s_action_link, String s_action_link1) {
        if (s_action != null) {

            // partner, freeentry and buypass open their screens without any link.
            if (s_action.equalsIgnoreCase("partner")) {
                startActivity(new Intent(CashContestActivity.this, PartnerWithUs.class));
            }

            if (s_action.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(CashContestActivity.this, FreeEntryActivity.class));
            }

            if (s_action.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(CashContestActivity.this, BuyPassActivity.class);
                intent.putExtra("to", "passtype");
                startActivity(intent);
            }

            // The fantasy actions write the sport preference before opening MainActivity, so the
            // new sport stays stored after this screen.
            if (s_action.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // rummy, refer and missions each pick a MainActivity tab through maintabindex.
            if (s_action.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Contest actions need a non-empty first link other than "notset", used as the match
            // id; otherwise nothing happens. The sport is written only when the screen actually
            // opens.
            if (s_action.equalsIgnoreCase("cricketcontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", s_action_link);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (s_action.equalsIgnoreCase("footballcontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", s_action_link);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (s_action.equalsIgnoreCase("kabaddicontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", s_action_link);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Single-contest actions need both links valid: the first is the match id, the second
            // the league id.
            if (s_action.equalsIgnoreCase("cricketsinglecontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset") &&
                        s_action_link1 != null && s_action_link1.length() > 0 && !s_action_link1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", s_action_link);
                    intent.putExtra("leagueid", s_action_link1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (s_action.equalsIgnoreCase("footballsinglecontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset") &&
                        s_action_link1 != null && s_action_link1.length() > 0 && !s_action_link1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", s_action_link);
                    intent.putExtra("leagueid", s_action_link1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (s_action.equalsIgnoreCase("kabaddisinglecontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset") &&
                        s_action_link1 != null && s_action_link1.length() > 0 && !s_action_link1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", s_action_link);
                    intent.putExtra("leagueid", s_action_link1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Game actions use the first link as gameid, plus the second as contestid in the
            // single-contest case; they leave the sport preference alone.
            if (s_action.equalsIgnoreCase("gamecontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", s_action_link);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (s_action.equalsIgnoreCase("gamesinglecontest")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset") &&
                        s_action_link1 != null && s_action_link1.length() > 0 && !s_action_link1.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", s_action_link);
                    intent.putExtra("contestid", s_action_link1);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // mainactivity, wallet, verifyaccount and offers open their screens with backbutton
            // set and no link.
            if (s_action.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // deposit always opens the add-cash screen. A numeric link is passed as a double
            // amount, so "250" becomes 250.0; a non-numeric link is ignored.
            if (s_action.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(s_action_link));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (s_action.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // InApp and Web open MainActivity in a cleared task, so the back stack, this screen
            // included, is dropped. InApp needs both links; Web needs only the first.
            if (s_action.equalsIgnoreCase("InApp")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset") && s_action_link1 != null && s_action_link1.length() > 0 && !s_action_link1.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(CashContestActivity.this, MainActivity.class);
                    intent.putExtra("weburl", s_action_link);
                    intent.putExtra("pagename", s_action_link1);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            if (s_action.equalsIgnoreCase("Web")) {
                if (s_action_link != null && s_action_link.length() > 0 && !s_action_link.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(CashContestActivity.this, MainActivity.class);
                    intent.putExtra("weburl", s_action_link);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }

    }

    /**
     * Starts a one-second countdown from now to the close time and shows it in matchstarttime; at
     * zero it shows "00:00:00" and raises the deadline dialog. A null or empty time does nothing
     * and leaves any running timer alone.
     */
    private void startTimer(String dateStart1) {
        if (dateStart1 != null && dateStart1.length() > 0) {
            Date today = new Date();
            // The close time must match yyyy-MM-dd HH:mm:ss and is read in the device's default
            // time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting now and parsing it back drops the milliseconds, so diff is a whole number
            // of seconds.
            String strt = dateFormat.format(today);
            Date formattedDate = null;
            try {
                formattedDate = dateFormat.parse(strt);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            Date date2 = null;
            try {
                date2 = dateFormat.parse(dateStart1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Example: now at 10:00:00 and a close time of 12:30:00 the same day give 9,000,000
            // ms. A close time already past gives a negative diff, and CountDownTimer then calls
            // onFinish straight away.
            long diff = date2.getTime() - formattedDate.getTime();

            if (!dateStart1.isEmpty()) {
                // More than 86,400,000 ms, one day, shows days; exactly one day or less shows only
                // hours, minutes and seconds.
                if (diff > 24 * 60 * 60 * 1000) {
                    // The field is tested here, before the local of the same name is declared, so
                    // it is the previous timer that gets cancelled.
                    if (timer != null) {
                        timer.cancel();
                    }
                    // Ticks every 1000 ms; onTick receives the time left.
                    CountDownTimer timer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each unit is the remainder after the larger one. 90,061,000 ms gives
                            // 1 day, 25 - 24 = 1 hour, 1501 - 1500 = 1 minute and 90061 - 90060 =
                            // 1 second, shown as "01d 01h 01m 01s".
                            String countdown = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(countdown);
                        }

                        @Override
                        public void onFinish() {
                            // Exceptions from showing the dialog are swallowed here.
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {

                            }
                        }
                    };
                    timer.start();
                    // this.timer is needed because the local shadows the field; it stores the new
                    // timer for the next cancel and for onDestroy.
                    this.timer = timer;
                } else {
                    if (timer != null) {
                        timer.cancel();
                    }
                    CountDownTimer timer = new CountDownTimer(diff, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Example: 3,725,000 ms gives 1 hour, 62 - 60 = 2 minutes and 3725 -
                            // 3720 = 5 seconds, shown as "01h 02m 05s".
                            String countdown = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(countdown);
                        }

                        @Override
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {

                            }
                        }
                    };
                    timer.start();
                    this.timer = timer;
                }
            } else {
                matchstarttime.setText("");
            }
        }
    }

    /**
     * Bottom sheet with two choices for this match: join a contest by code, or create a contest,
     * which first requires a team.
     */
    private void showcontestdialog() {
        final Dialog dialogone = new Dialog(CashContestActivity.this,
                R.style.MY_DIALOGTWO);
        dialogone.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the filter sheet, this one closes on an outside touch.
        dialogone.setCanceledOnTouchOutside(true);

        dialogone.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogone.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogone.setContentView(R.layout.create_contest_dialogue);
        dialogone.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        final View closedialog = dialogone.findViewById(R.id.closedialog);
        final LinearLayout createcontest = dialogone.findViewById(R.id.createcontestlay);
        final LinearLayout joincontestcode = dialogone.findViewById(R.id.joincontestcodelay);

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogone.dismiss();
            }
        });

        // Join by code passes the match id and name to ContestCodeJoinContestActivity.
        joincontestcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogone.dismiss();
                Intent i = new Intent(CashContestActivity.this, ContestCodeJoinContestActivity.class);
                i.putExtra("matchid", matchid);
                i.putExtra("matchname", matchname);
                startActivity(i);
            }
        });
        createcontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogone.dismiss();

                Intent intent = null;
                // With at least one team, go straight to contest creation with the close time.
                // With none, open the sport's team builder with createcontest set, so the user
                // makes a team first.
                if (totalnoofteams > 0) {
                    intent = new Intent(CashContestActivity.this, CreateContestActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("matchstarttime",matchtime);
                    intent.putExtra("matchname", matchname);
                    startActivity(intent);
                } else {
                    if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                        intent = new Intent(CashContestActivity.this, CreateTeamActivity.class);
                    }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                        intent = new Intent(CashContestActivity.this, FootballCreateTeamActivity.class);
                    }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                        intent = new Intent(CashContestActivity.this, KabaddiCreateTeamActivity.class);
                    }else{
                        userSharedPreferences.setFavsport("CRICKET");
                        Intent intent1 = new Intent(CashContestActivity.this, MainActivity.class);
                        intent1.putExtra("maintabindex", "fantasy");
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        CashContestActivity.this.startActivity(intent1);
                        CashContestActivity.this.finish();
                    }

                    // The team screen is not started once the activity is finishing.
                    if(intent!=null) {
                        if (!CashContestActivity.this.isFinishing()) {
                            intent.putExtra("matchid", matchid);
                            intent.putExtra("matchstarttime",matchtime);
                            intent.putExtra("matchname", matchname);
                            intent.putExtra("createcontest", "set");
                            startActivity(intent);
                        }
                    }
                }
            }

        });

        // Showing on a finishing activity can fail, so the show is guarded.
        if (!CashContestActivity.this.isFinishing()) {
            dialogone.show();
        }

    }

    /**
     * Sorts the shared list by getTotalwinnings, largest first. Collections.sort is stable, so
     * contests with equal values keep the server order.
     */
    private void sortcontestdscwinnings() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                // The sort state and header styling are set inside compare, so they run on each
                // comparison and only when the list has two or more contests. Sorting an empty or
                // one-item list leaves them unchanged.
                sorted = true;
                sortedparameter = "winnings";
                sortedtype = "DSC";
                winningssorttext.setTextColor(getResources().getColor(R.color.regular));
                winningsdownarrow.setVisibility(View.VISIBLE);
                winningsuparrow.setVisibility(View.GONE);
                winnerssorttext.setTextColor(getResources().getColor(R.color.grey));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.GONE);
                teamssorttext.setTextColor(getResources().getColor(R.color.grey));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.GONE);
                entrysorttext.setTextColor(getResources().getColor(R.color.grey));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                // Passing b before a gives descending order: values 500, 2000, 100 end up as 2000,
                // 500, 100.
                return Integer.valueOf(b.getTotalwinnings()).compareTo(Integer.valueOf(a.getTotalwinnings()));
            }
        });
    }

    /**
     * Ascending counterpart of the method above: 500, 2000, 100 become 100, 500, 2000.
     */
    private void sortcontestascwinnings() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "winnings";
                sortedtype = "ASC";
                winningssorttext.setTextColor(getResources().getColor(R.color.regular));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.VISIBLE);
                winnerssorttext.setTextColor(getResources().getColor(R.color.grey));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.GONE);
                teamssorttext.setTextColor(getResources().getColor(R.color.grey));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.GONE);
                entrysorttext.setTextColor(getResources().getColor(R.color.grey));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                return Integer.valueOf(a.getTotalwinnings()).compareTo(Integer.valueOf(b.getTotalwinnings()));
            }
        });
    }

    /**
     * Sorts by getTotalwinners, largest first, and marks the winners column in the header.
     */
    private void sortcontestdscwinners() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "winners";
                sortedtype = "DSC";
                winnerssorttext.setTextColor(getResources().getColor(R.color.regular));
                winnersdownarrow.setVisibility(View.VISIBLE);
                winnersuparrow.setVisibility(View.GONE);
                winningssorttext.setTextColor(getResources().getColor(R.color.grey));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.GONE);
                teamssorttext.setTextColor(getResources().getColor(R.color.grey));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.GONE);
                entrysorttext.setTextColor(getResources().getColor(R.color.grey));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                return Integer.valueOf(b.getTotalwinners()).compareTo(Integer.valueOf(a.getTotalwinners()));
            }
        });
    }

    /**
     * Sorts by getTotalwinners, smallest first.
     */
    private void sortcontestascwinners() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "winners";
                sortedtype = "ASC";
                winnerssorttext.setTextColor(getResources().getColor(R.color.regular));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.VISIBLE);
                winningssorttext.setTextColor(getResources().getColor(R.color.grey));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.GONE);
                teamssorttext.setTextColor(getResources().getColor(R.color.grey));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.GONE);
                entrysorttext.setTextColor(getResources().getColor(R.color.grey));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                return Integer.valueOf(a.getTotalwinners()).compareTo(Integer.valueOf(b.getTotalwinners()));
            }
        });
    }


    /**
     * Sorts by getTotalparticipants, largest first, using that value's own compareTo.
     */
    private void sortcontestdscteams() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "teams";
                sortedtype = "DSC";
                teamssorttext.setTextColor(getResources().getColor(R.color.regular));
                teamsdownarrow.setVisibility(View.VISIBLE);
                teamsuparrow.setVisibility(View.GONE);
                winnerssorttext.setTextColor(getResources().getColor(R.color.grey));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.GONE);
                winningssorttext.setTextColor(getResources().getColor(R.color.grey));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.GONE);
                entrysorttext.setTextColor(getResources().getColor(R.color.grey));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                // Passing b before a gives descending order.
                return (b.getTotalparticipants()).compareTo(a.getTotalparticipants());
            }
        });
    }

    /**
     * Sorts by getJoiningamount, largest first; load calls this for a remembered "entryfee" sort.
     */
    private void sortcontestdscentryfee() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "entryfee";
                sortedtype = "DSC";
                entrysorttext.setTextColor(getResources().getColor(R.color.regular));
                entrydownarrow.setVisibility(View.VISIBLE);
                entryuparrow.setVisibility(View.GONE);
                winningssorttext.setTextColor(getResources().getColor(R.color.grey));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.GONE);
                winnerssorttext.setTextColor(getResources().getColor(R.color.grey));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.GONE);
                teamssorttext.setTextColor(getResources().getColor(R.color.grey));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.GONE);
                return (b.getJoiningamount()).compareTo(a.getJoiningamount());
            }
        });
    }


    /**
     * Sorts by getTotalparticipants, smallest first.
     */
    private void sortcontestascteams() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "teams";
                sortedtype = "ASC";
                teamssorttext.setTextColor(getResources().getColor(R.color.regular));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.VISIBLE);
                winnerssorttext.setTextColor(getResources().getColor(R.color.grey));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.GONE);
                winningssorttext.setTextColor(getResources().getColor(R.color.grey));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.GONE);
                entrysorttext.setTextColor(getResources().getColor(R.color.grey));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.GONE);
                return (a.getTotalparticipants()).compareTo(b.getTotalparticipants());
            }
        });
    }

    /**
     * Sorts by getJoiningamount, smallest first.
     */
    private void sortcontestascentryfee() {
        Collections.sort(leaguelistarray, new Comparator<Contest>() {
            public int compare(Contest a, Contest b) {
                sorted = true;
                sortedparameter = "entryfee";
                sortedtype = "ASC";
                entrysorttext.setTextColor(getResources().getColor(R.color.regular));
                entrydownarrow.setVisibility(View.GONE);
                entryuparrow.setVisibility(View.VISIBLE);
                winningssorttext.setTextColor(getResources().getColor(R.color.grey));
                winningsdownarrow.setVisibility(View.GONE);
                winningsuparrow.setVisibility(View.GONE);
                winnerssorttext.setTextColor(getResources().getColor(R.color.grey));
                winnersdownarrow.setVisibility(View.GONE);
                winnersuparrow.setVisibility(View.GONE);
                teamssorttext.setTextColor(getResources().getColor(R.color.grey));
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.GONE);
                return (a.getJoiningamount()).compareTo(b.getJoiningamount());
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops ticks from writing to views and keeps onFinish from raising the dialog
        // after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, including the home arrow, counts as back here. With backbutton "set", the
        // user goes to UpcomingLeagueActivity for this match and this screen finishes.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", matchid);
            intent.putExtra("matchname", matchname);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        // super's result is returned after the navigation has already happened.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back goes to this match's UpcomingLeagueActivity when backbutton is "set", passing
        // backbutton on; otherwise the default back behaviour pops this screen.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", matchid);
            intent.putExtra("matchname", matchname);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    // entry point of the note dispatcher
    static void onNoteActionClick(CashContestActivity owner, NoteModal note, String matchid, String contestid, View view) {
        // Reaches the same private handler that the banner's own click listener uses, so both
        // paths dispatch the note's img_type the same way.
        owner.handleNoteClick(note, matchid, contestid, view);
    }
}
