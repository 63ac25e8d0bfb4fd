/*
 * Builds a football fantasy team for one match: it requests the match's players and selection
 * rules from the server, sorts the players into goalkeeper, defender, midfielder and forward
 * lists, and gives those same list objects to a four-tab pager. Card taps arrive through the
 * Communication callbacks. onClickedcardView reports blocking rules as messages, while
 * onPlayercardSelected commits or undoes a toggle on the shared role, team, total and credit
 * counters and then lets updateui mark which unselected cards are disabled. The select flags on
 * the player objects decide what the preview button gathers into its dialog. A countdown started
 * from the match detail shows the time left and, when it ends, puts up a dialog that sends the
 * user back to the main screen, while a server-styled note above the lists can open other screens
 * through onclickHorizontal.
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
import android.widget.ProgressBar;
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

public class FootballCreateTeamActivity extends AppCompatActivity implements Communication {

    /**
     * Role lists filled by bindData1 from generalarray according to each player's type. The same
     * list objects go to the pager, and both updateui and the preview button read and write the
     * select and disabled flags on their entries.
     */
    private ArrayList<Fantasyteamplayer> defsmanarray;
    private ArrayList<Fantasyteamplayer> midarray;
    private ArrayList<Fantasyteamplayer> forwardarray;
    private ArrayList<Fantasyteamplayer> gkarray;
    /**
     * Every player from every response bound so far. bindData1 appends to it and then splits the
     * whole list into the four role lists.
     */
    private ArrayList<Fantasyteamplayer> generalarray;
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    /**
     * Snapshot of the selected players, rebuilt in role order each time the preview button is
     * tapped and replaceable through setSelectedplayers1. It stays null until one of those
     * happens.
     */
    private ArrayList<Fantasyteamplayer> selectedplayers1 = null;

    /**
     * Fantasy close time taken from the match detail. It is passed both to settimer and to the
     * pager.
     */
    private String matchtime;

    /**
     * Selected players per role and in total. onPlayercardSelected moves each one up or down
     * together with teamcount, so teamcount stays the sum of the four role counts.
     */
    private int defcount = 0;
    private int midcount = 0;
    private int gktcount = 0;
    private int forwardcount = 0;
    private int teamcount = 0;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView team1flag;
    private ImageView team2flag;
    private Button previewteam;
    /**
     * Running total of the credits of the selected players, measured against a fixed budget of
     * 100. The remaining budget is shown as 100 minus this value. remainingcredit is only
     * refreshed when an add is rolled back, and only for the message text.
     */
    private double mincredit = 0.0;
    private double remainingcredit = 0.0;
    private TextView remainingcredittv;
    private TextView totalteamcount;
    private String contestcode;
    private Matchdetail matchdetailarray;


    private TextView teamonecount, teamtwocount, teamonename, teamtwoname;
    /**
     * Team ids of the match. Every selected player is attributed to team1count or team2count by
     * comparing its team id with these, ignoring case.
     */
    private String team1id = "";
    private String team2id = "";
    /**
     * Selected players per team, compared against maxteam1count and maxteam2count both when a card
     * is toggled and in updateui.
     */
    private int team1count = 0, team2count = 0;
    /**
     * Eleven progress dots that switch_button lights in order as teamcount rises and clears from
     * the top as it falls.
     */
    private ImageView button1, button2, button3, button4, button5, button6, button7, button8, button9, button10, button11;
    /**
     * Anchor view for every snackbar message on this screen.
     */
    private RelativeLayout rl;
    private LinearLayout act_back;
    private final String leagueid = "";
    /**
     * Set to ASC, credits and DEF in bindData1 whenever a defender is found while splitting the
     * players.
     */
    String sortedtype = "";
    String sortedparameter = "";
    String sortedplayertype = "";
    private FootballApiClient playersapi;
    private TextView matchnameview;
    private String matchname;
    private TextView matchstarttime;
    private String matchid;
    private TextView select_player_text;
    TextView matchnotetext;
    ProgressBar progressBar;

    /**
     * Role lock flags recomputed by updateui. While a flag is true, the unselected cards of that
     * role are disabled. onPlayercardSelected resets all of them to false before applying a
     * change.
     */
    Boolean gkselected = false;
    Boolean defselected = false;
    Boolean fwdselected = false;
    Boolean midselected = false;
    /**
     * Team lock flags. A flag becomes true once that team's selected count reaches its maximum,
     * which disables the team's unselected cards.
     */
    Boolean team1selected = false;
    Boolean team2selected = false;

    /**
     * Selection limits. The defaults here (minimum 0, maximum 11, total 11) apply only until
     * bindData1 copies in the server's values. The same values are handed to the pager and used by
     * setTab for the hint line.
     */
    private int mindefcount = 0;
    private int maxdefcount = 11;
    private int minmidcount = 0;
    private int maxmidcount = 11;
    private int mingktcount = 0;
    private int maxgktcount = 11;
    private int minforwardcount = 0;
    private int maxforwardcount = 11;
    private int totalplayerscount = 11;
    private int minteam1count = 0;
    private int maxteam1count = 11;
    private int minteam2count = 0;
    private int maxteam2count = 11;

    String imgurl = "";
    private UserSharedPreferences userSharedPreferences;
    /**
     * Countdown to the fantasy close time, kept in a field so onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Sets up the screen: theme, view references and intent extras. It then starts the player
     * request and wires the preview button. The request is asynchronous, so everything that
     * depends on match data happens later in bindData1.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick up its
        // attributes.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_football_create_team);

        act_back = findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);

        // Base address for team flag images. bindData1 appends a sport folder and the flag file
        // name to it.
        imgurl = userSharedPreferences.getUrl("imageurl");

        // The custom back control behaves exactly like the system back key.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        // The lists start empty so that the preview button and updateui can iterate them safely
        // before any response arrives.
        defsmanarray = new ArrayList<Fantasyteamplayer>();
        midarray = new ArrayList<Fantasyteamplayer>();
        forwardarray = new ArrayList<Fantasyteamplayer>();
        gkarray = new ArrayList<Fantasyteamplayer>();
        generalarray = new ArrayList<Fantasyteamplayer>();
        matchdetailarray = new Matchdetail();

        Intent intent = getIntent();
        // matchid is null if the extra is missing and is sent to the server as it is. contestcode
        // keeps its null value unless the extra is present.
        matchid = intent.getStringExtra("matchid");
        if (intent.getStringExtra("contestcode") != null) {
            contestcode = intent.getStringExtra("contestcode");
        }

        team1flag = findViewById(R.id.team1flag);
        team2flag = findViewById(R.id.team2flag);
        totalteamcount = findViewById(R.id.totalteamcount);
        matchnameview = findViewById(R.id.matchname);
        remainingcredittv = findViewById(R.id.remaininigcredittv);
        previewteam = findViewById(R.id.previewteam);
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
        button8 = findViewById(R.id.btt8);
        button9 = findViewById(R.id.btt9);
        button10 = findViewById(R.id.btt10);
        button11 = findViewById(R.id.btt11);

        tabLayout = findViewById(R.id.tab);
        viewPager = findViewById(R.id.viewPager);
        select_player_text = findViewById(R.id.player_text);
        matchnotetext = findViewById(R.id.matchnotetext);


        // The request starts only after every view is bound, because the response handler writes
        // to those views.
        getplayers(matchid);

        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a fresh list on every tap from the current select flags, in the order
                // defenders, goalkeepers, forwards, midfielders. An empty team gives an empty
                // list, and the dialog still opens.
                selectedplayers1 = new ArrayList<>();
                for (int j = 0; j < defsmanarray.size(); j++) {
                    if (defsmanarray.get(j).isSelect()) {
                        selectedplayers1.add(defsmanarray.get(j));
                    }
                }

                for (int j = 0; j < gkarray.size(); j++) {
                    if (gkarray.get(j).isSelect()) {
                        selectedplayers1.add(gkarray.get(j));
                    }
                }


                for (int j = 0; j < forwardarray.size(); j++) {
                    if (forwardarray.get(j).isSelect()) {
                        selectedplayers1.add(forwardarray.get(j));
                    }
                }

                for (int j = 0; j < midarray.size(); j++) {
                    if (midarray.get(j).isSelect()) {
                        selectedplayers1.add(midarray.get(j));
                    }
                }


                // Any exception while creating or showing the dialog is caught and dropped, so in
                // that case the tap has no visible effect.
                try {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    FootballPreviewViewTeamDialog fragment = new FootballPreviewViewTeamDialog();
                    Bundle b = new Bundle();
                    b.putString("team1id", team1id);
                    b.putString("team2id", team2id);
                    // The list goes into the arguments as a Serializable, together with both team
                    // ids.
                    b.putSerializable("selectedplayer", selectedplayers1);
                    fragment.setArguments(b);
                    fragment.show(ft, "txn_tag");
                } catch (Exception e) {

                }

            }
        });


        // With teamcount still 0, this call resets the first progress dot to its unselected image.
        switch_button(false, teamcount);


    }

    /**
     * Any menu item, including the toolbar's up arrow, leaves the screen. super.onBackPressed()
     * runs first, then the default handling's result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches the players, selection rules and match details for matchid. The service base address
     * and the bearer token come from UserSharedPreferences, and the progress bar stays visible
     * until one of the callbacks runs.
     */
    private void getplayers(String matchid) {

        progressBar.setVisibility(View.VISIBLE);

        playersapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("getplayerstocreateteam"));

        // Sends a JSON content type, the stored login token as a bearer token, the match id and
        // the app version constant.
        Call<GetPlayers> repos = playersapi.footballgetfantasyteamplayers("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, Constants.appversion);

        // Retrofit delivers these callbacks on the main thread on Android, so they can touch views
        // directly.
        repos.enqueue(new Callback<GetPlayers>() {
            @Override
            public void onFailure(Call<GetPlayers> call, Throwable t) {
                // On a network or conversion failure only the spinner is hidden. No message is
                // shown and bindData1 never runs, so the pager is never given an adapter and no
                // players appear.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {
                // A non-success HTTP status also skips binding; only the spinner is hidden.
                if (response.isSuccessful()) {
                    bindData1(response.body());
                }
                // The spinner is hidden after binding, so it stays up while the lists and pager
                // are built.
                progressBar.setVisibility(View.GONE);

            }
        });

    }


    /**
     * Applies one server response to the screen: match header, flags, selection limits, countdown,
     * role lists, pager, tab listener and the styled note. It is also reachable through
     * bindPlayersData. Because generalarray keeps earlier players, a second call splits those
     * earlier players into the role lists again, next to the new ones.
     */
    private void bindData1(GetPlayers getplayers) {
        generalarray.addAll(getplayers.getFantasyteamplayers());
        // ind is read after appending, so the split loop below covers every player held, including
        // those from earlier calls.
        int ind = generalarray.size();
        matchdetailarray = getplayers.getMatchdetail();
        team1id = matchdetailarray.getTeam1id();
        team2id = matchdetailarray.getTeam2id();
        matchname = matchdetailarray.getMatchname();
        matchnameview.setText(matchname);
        if (matchdetailarray.getTeam1shortname() != null)
            teamonename.setText(matchdetailarray.getTeam1shortname() + " ");
        if (matchdetailarray.getTeam2shortname() != null) {
            teamtwoname.setText(" " + matchdetailarray.getTeam2shortname());
        }

        // The flag folder depends on the sport. Cricket and football each pick their own folder,
        // compared without case. Any other or missing sport leaves path empty, which hides the
        // flag. Example: sport FOOTBALL with flag file x.png gives imgurl +
        // footballteamflags/x.png.
        String path = "";
        if (matchdetailarray.getTeam1flagurl() != null && matchdetailarray.getTeam1flagurl().length() > 0) {
            if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                path = imgurl + "cricketteamflags/" + matchdetailarray.getTeam1flagurl();
            } else if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                path = imgurl + "footballteamflags/" + matchdetailarray.getTeam1flagurl();
            }

            // Glide is not started for an activity that is finishing. In that case, or with an
            // empty path, the flag is made INVISIBLE rather than GONE, so it keeps its space in
            // the header.
            if (!isFinishing() && path != null && path.length() > 0) {
                com.bumptech.glide.Glide.with(this).load(path).into(team1flag);
                team1flag.setVisibility(View.VISIBLE);
            } else {
                team1flag.setVisibility(View.INVISIBLE);
            }
        } else {
            team1flag.setVisibility(View.INVISIBLE);
        }
        // path is reset here so that team 1's path cannot carry over to team 2 when the sport
        // matches neither case.
        path = "";
        if (matchdetailarray.getTeam2flagurl() != null && matchdetailarray.getTeam2flagurl().length() > 0) {
            if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("cricket")) {
                path = imgurl + "cricketteamflags/" + matchdetailarray.getTeam2flagurl();
            } else if (matchdetailarray.getSport() != null && matchdetailarray.getSport().equalsIgnoreCase("football")) {
                path = imgurl + "footballteamflags/" + matchdetailarray.getTeam2flagurl();
            }

            if (!isFinishing() && path != null && path.length() > 0) {
                com.bumptech.glide.Glide.with(this).load(path).into(team2flag);
                team2flag.setVisibility(View.VISIBLE);
            } else {
                team2flag.setVisibility(View.INVISIBLE);
            }
        } else {
            team2flag.setVisibility(View.INVISIBLE);
        }


        // The server limits overwrite the defaults here, before the pager is built, because the
        // pager receives them as plain int values. onPlayercardSelected, onClickedcardView and
        // updateui read these same fields on every tap.
        mindefcount = getplayers.getMnd();
        maxdefcount = getplayers.getMxd();
        minmidcount = getplayers.getMnm();
        maxmidcount = getplayers.getMxm();
        mingktcount = getplayers.getMng();
        maxgktcount = getplayers.getMxg();
        minforwardcount = getplayers.getMnf();
        maxforwardcount = getplayers.getMxf();
        totalplayerscount = getplayers.getTpc();
        minteam1count = getplayers.getMnt1c();
        maxteam1count = getplayers.getMxt1c();
        minteam2count = getplayers.getMnt2c();
        maxteam2count = getplayers.getMxt2c();
        // Starts the countdown from this response's close time. settimer stores the new timer in
        // countDownTimer.
        matchtime = matchdetailarray.getFantasyclosetime();
        settimer(matchtime);

        // Players are sorted by their type, compared without case: DEF, MID, FWD and GK. A player
        // of any other type stays only in generalarray and appears in no tab. Each player lands in
        // at most one list, because the four type strings differ.
        for (int i = 0; i < ind; i++) {
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                defsmanarray.add(generalarray.get(i));
                sortedtype = "ASC";
                sortedparameter = "credits";
                sortedplayertype = "DEF";
            }
            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                midarray.add(generalarray.get(i));
            }

            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                forwardarray.add(generalarray.get(i));
            }

            if (generalarray.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                gkarray.add(generalarray.get(i));
            }
        }


        // The pager receives the very list objects held here, the tab count from the layout, the
        // match and team ids, every limit, and the mode string create.
        FootballFragmentPlayerPager pagerAdapter = new FootballFragmentPlayerPager(this.defsmanarray, this.midarray, this.forwardarray, this.gkarray, getSupportFragmentManager(), tabLayout.getTabCount(), matchid, leagueid, team1id, team2id, matchname, contestcode, matchtime, "create", mindefcount, maxdefcount, minmidcount, maxmidcount, mingktcount, maxgktcount, minforwardcount, maxforwardcount, totalplayerscount, minteam1count, maxteam1count, minteam2count, maxteam2count);


        viewPager.setAdapter(pagerAdapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive, so with four
        // tabs every role page stays loaded while the user switches between them.
        viewPager.setOffscreenPageLimit(4);
        // Swiping the pager moves the tab indicator. The tab listener below does the reverse, so
        // the two stay in step in both directions.
        viewPager.addOnPageChangeListener(new com.google.android.material.tabs.TabLayout.TabLayoutOnPageChangeListener(tabLayout));

        tabLayout.addOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                // Selecting a tab moves the pager and also refreshes the hint line with that
                // role's minimum and maximum through setTab.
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

        // for notes
        try {
            // The whole note block runs inside one try. If a colour string cannot be parsed, the
            // style is not valid JSON, or a padding or margin value has fewer than four parts, the
            // stack trace is printed and the steps after the failure are skipped. The note's text
            // and visibility are only set at the very end.
            if (getplayers.getNote() != null) {
                NoteModal m = getplayers.getNote();
                // A null or empty note string clears the text and hides the note view entirely.
                if (m.getN() != null && m.getN().length() > 0) {
                    // The gradient's two colours and the text colour are applied only when all
                    // three strings are present and non-empty. Color.parseColor accepts forms such
                    // as #RRGGBB and #AARRGGBB and throws on anything it cannot read.
                    if (m.getSc() != null && m.getSc().length() > 0 && m.getEc() != null && m.getEc().length() > 0 && m.getTc() != null && m.getTc().length() > 0) {
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(m.getSc()), Color.parseColor(m.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(m.getTc()));
                    }
                    // Alignment is matched without case. Any value other than left, center or
                    // right keeps the gravity the view already has.
                    if (m.getA() != null) {
                        if (m.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (m.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (m.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // The style string is parsed as a JSON object. Without one, the fallback in
                    // the else branch below applies.
                    if (m.getStyle() != null && m.getStyle().length() > 0) {
                        JsonObject jsonObject = JsonParser.parseString(m.getStyle()).getAsJsonObject();
                        if (!(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0)) {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        } else {
                            // split with a limit of -1 keeps trailing empty parts, so a value of
                            // 10,,20, still gives four entries. The empty parts keep their
                            // defaults, giving left 10, top 5, right 20 and bottom 5. A value with
                            // fewer than four parts throws when a missing index is read.
                            String[] p = jsonObject.get("p").getAsString().split(",", -1);

                            // These defaults match the padding used when there is no style.
                            // setPadding takes raw pixels, not density-independent units.
                            int pl = 15, pt = 5, pr = 15, pb = 5;
                            if (p[0] != null && p[0].length() > 0) {
                                pl = Integer.parseInt(p[0]);
                            }
                            if (p[1] != null && p[1].length() > 0) {
                                pt = Integer.parseInt(p[1]);
                            }
                            if (p[2] != null && p[2].length() > 0) {
                                pr = Integer.parseInt(p[2]);
                            }
                            if (p[3] != null && p[3].length() > 0) {
                                pb = Integer.parseInt(p[3]);
                            }

                            matchnotetext.setPadding(pl, pt, pr, pb);
                        }
                        // Both branches replace the view's layout params with full width, wrapped
                        // height and the given margins in pixels. A missing or empty m gives zero
                        // margins.
                        if (!(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0)) {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(layoutParams);
                        } else {
                            // Same four-part rule as the padding, with 0 for empty parts. For
                            // example, 0,8,0,8 gives top and bottom margins of 8 and no side
                            // margins.
                            String[] p = jsonObject.get("m").getAsString().split(",", -1);
                            int ml = 0, mt = 0, mr = 0, mb = 0;
                            if (p[0] != null && p[0].length() > 0) {
                                ml = Integer.parseInt(p[0]);
                            }
                            if (p[1] != null && p[1].length() > 0) {
                                mt = Integer.parseInt(p[1]);
                            }
                            if (p[2] != null && p[2].length() > 0) {
                                mr = Integer.parseInt(p[2]);
                            }
                            if (p[3] != null && p[3].length() > 0) {
                                mb = Integer.parseInt(p[3]);
                            }

                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(ml, mt, mr, mb);
                            matchnotetext.setLayoutParams(layoutParams);
                        }


                        // Only y, in any case, turns single-line mode on. The mq check below calls
                        // setSingleLine again on both of its branches, so that later call decides
                        // the final mode.
                        boolean isSl = jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(isSl);

                        // setTextSize(float) uses scaled pixels. An empty or missing ts gives 12,
                        // and a non-numeric value throws into the catch below.
                        matchnotetext.setTextSize(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jsonObject.get("ts").getAsString()) : 12);

                        // When mq is y, the view is made single-line and selected; otherwise it is
                        // multi-line and not selected.
                        boolean isMq = jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y");
                        if (isMq) {
                            matchnotetext.setSingleLine(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                        }
                        matchnotetext.setSelected(isMq);
                        boolean isB = jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y");
                        // A null typeface keeps the default font family; only the style switches
                        // between bold and normal.
                        matchnotetext.setTypeface(null, isB ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty anim value starts the same pulse, whatever the value is:
                        // alpha from 0.3 to 1 over three seconds, reversing and repeating forever
                        // after a 20 ms offset.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            // Set up the animation.
                            Animation a = new AlphaAnimation(0.3f, 1.0f);
                            a.setDuration(3000);
                            a.setStartOffset(20);
                            a.setRepeatMode(Animation.REVERSE);
                            a.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(a);

                        }

                    } else {
                        // Without a style string, the note falls back to 15 and 5 pixel padding,
                        // multi-line text, size 12, not selected and normal weight. Margins and
                        // any gradient applied above are left as they are.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty link type makes the note tappable and routes taps to
                    // onclickHorizontal. A missing match or contest id becomes an empty string,
                    // which the length checks in onclickHorizontal treat as absent.
                    if (m.getImg_type() != null && m.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchId = "";
                        String contestId = "";
                        if (m.getMatch_id() != null && m.getMatch_id().length() > 0) {
                            matchId = m.getMatch_id();
                        }
                        if (m.getContestid() != null && m.getContestid().length() > 0) {
                            contestId = m.getContestid();
                        }
                        // Copies into final locals because the anonymous listener can only capture
                        // effectively final variables. m is captured the same way, and its link
                        // type is read again at tap time.
                        String finalMatchId = matchId;
                        String finalContestId = contestId;
                        matchnotetext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onclickHorizontal(m.getImg_type(), finalMatchId, finalContestId);
                            }
                        });
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // Text and visibility are set last, so they only take effect if every styling
                    // step above succeeded.
                    matchnotetext.setText(m.getN());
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
        // for notes

        ProgressDialogHandler.hideBusyScreen();
    }

    /**
     * Opens the screen named by type. The comparison ignores case. The checks are independent ifs,
     * so each type string matches at most one of them. A null type does nothing. "notset" counts
     * as missing for matchId and contestId, and an entry that needs a missing value opens nothing.
     */
    private void onclickHorizontal(String type, String matchId, String contestId) {
        if (type != null) {
            // These first three entries open their screens with no extras at all.
            if (type.equalsIgnoreCase("partner")) {
                startActivity(new Intent(this, PartnerWithUs.class));
            }

            if (type.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(this, FreeEntryActivity.class));
            }

            if (type.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(this, BuyPassActivity.class));
            }

            // The fantasy entries store their sport in preferences before opening the main screen
            // on its fantasy tab.
            if (type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("maintabindex", "fantasy");
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("maintabindex", "fantasy");
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("maintabindex", "fantasy");
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            // These entries open the main screen on a named tab without changing the stored sport.
            if (type.equalsIgnoreCase("rummy")) {
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("maintabindex", "rummytab");
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("refer")) {
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("maintabindex", "refer");
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("missions")) {
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("maintabindex", "missions");
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            // Contest entries need a usable match id: non-null, non-empty and not notset.
            // Otherwise the tap opens nothing. Each stores its sport before opening the league
            // list for that match.
            if (type.equalsIgnoreCase("cricketcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i1 = new Intent(this, UpcomingLeagueActivity.class);
                    i1.putExtra("matchid", matchId);
                    i1.putExtra("backbutton", "set");
                    startActivity(i1);
                }
            }

            if (type.equalsIgnoreCase("footballcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i1 = new Intent(this, UpcomingLeagueActivity.class);
                    i1.putExtra("matchid", matchId);
                    i1.putExtra("backbutton", "set");
                    startActivity(i1);
                }
            }


            if (type.equalsIgnoreCase("kabaddicontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i1 = new Intent(this, UpcomingLeagueActivity.class);
                    i1.putExtra("matchid", matchId);
                    i1.putExtra("backbutton", "set");
                    startActivity(i1);
                }
            }

            // Single-contest entries need both ids. The contest id travels under the extra name
            // leagueid.
            if (type.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("CRICKET");
                        Intent i1 = new Intent(this, CashSingleLeagueActivity.class);
                        i1.putExtra("matchid", matchId);
                        i1.putExtra("leagueid", contestId);
                        i1.putExtra("backbutton", "set");
                        startActivity(i1);
                    }
                }
            }

            if (type.equalsIgnoreCase("footballsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("FOOTBALL");
                        Intent i1 = new Intent(this, CashSingleLeagueActivity.class);
                        i1.putExtra("matchid", matchId);
                        i1.putExtra("leagueid", contestId);
                        i1.putExtra("backbutton", "set");
                        startActivity(i1);
                    }
                }
            }

            if (type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("KABADDI");
                        Intent i1 = new Intent(this, CashSingleLeagueActivity.class);
                        i1.putExtra("matchid", matchId);
                        i1.putExtra("leagueid", contestId);
                        i1.putExtra("backbutton", "set");
                        startActivity(i1);
                    }
                }
            }

            // Game entries pass matchId as the game id, and for a single contest pass contestId
            // under contestid. No sport is stored for them.
            if (type.equalsIgnoreCase("gamecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent i1 = new Intent(this, GamesUpcomingLeagueActivity.class);
                    i1.putExtra("gameid", matchId);
                    i1.putExtra("backbutton", "set");
                    startActivity(i1);
                }
            }

            if (type.equalsIgnoreCase("gamesinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        Intent i1 = new Intent(this, SingleLeagueActivity.class);
                        i1.putExtra("gameid", matchId);
                        i1.putExtra("contestid", contestId);
                        i1.putExtra("backbutton", "set");
                        startActivity(i1);
                    }
                }
            }

            // These entries open their screens with only the backbutton extra.
            if (type.equalsIgnoreCase("mainactivity")) {
                Intent i1 = new Intent(this, MainActivity.class);
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("wallet")) {
                Intent i1 = new Intent(this, WalletActivity.class);
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            // Deposit opens even without a match id, and here matchId carries an amount. A value
            // of 250 is sent as the double 250.0 under amounttoaddd. A non-numeric value is
            // dropped and the screen opens without an amount. Unlike most entries, this one adds
            // no backbutton extra.
            if (type.equalsIgnoreCase("deposit")) {
                Intent i1 = new Intent(this, AddCashWalletActivity.class);
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    try {
                        i1.putExtra("amounttoaddd", Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("verifyaccount")) {
                Intent i1 = new Intent(this, VerificationActivity.class);
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            if (type.equalsIgnoreCase("offers")) {
                Intent i1 = new Intent(this, CouponsActivity.class);
                i1.putExtra("backbutton", "set");
                startActivity(i1);
            }

            // Here matchId carries the web address and contestId the page name, and both are
            // required. NEW_TASK together with CLEAR_TASK clears the current task, so this screen
            // and its unsaved selection are gone afterwards.
            if (type.equalsIgnoreCase("InApp")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    if (contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                        //open weburl inapp
                        Intent i = new Intent(this, MainActivity.class);
                        i.putExtra("weburl", matchId);
                        i.putExtra("pagename", contestId);
                        i.putExtra("maintabindex", "InApp");
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                    }
                }
            }

            // Web needs only the address in matchId, and it uses the same task-clearing flags.
            if (type.equalsIgnoreCase("Web")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent i = new Intent(this, MainActivity.class);
                    i.putExtra("weburl", matchId);
                    i.putExtra("maintabindex", "Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        }
    }


    // Only explains why a card cannot be picked; the selection itself happens in onPlayercardSelected
    @Override
    public void onClickedcardView(final Fantasyteamplayer player, int position) {
        // Sums of the current role counts for every two-role and three-role combination. Each sum
        // is compared with totalplayerscount minus the minimums of the roles left out, to detect
        // when the remaining slots are reserved for those other roles.
        int gkdef = gktcount + defcount;
        int gkforward = gktcount + forwardcount;
        int gkmid = gktcount + midcount;
        int gkdefforward = gktcount + defcount + forwardcount;
        int gkmiddef = gktcount + midcount + defcount;
        int gkmidforward = gktcount + forwardcount + midcount;
        int defmidforward = defcount + forwardcount + midcount;
        int defmid = defcount + midcount;
        int defforward = defcount + forwardcount;
        int midforward = forwardcount + midcount;

        // The checks run from broad to narrow: team full, then team 1 cap, team 2 cap, credit, and
        // finally role limits. Only the first failing check among the first four shows a message.
        if (teamcount < totalplayerscount) {

            // Passes when the player is not from team 1 or team 1 is still below its maximum. The
            // next line applies the same test to team 2.
            if (!player.getTeamid().equalsIgnoreCase(team1id) || team1count < maxteam1count) {
                if (!player.getTeamid().equalsIgnoreCase(team2id) || team2count < maxteam2count) {
                    // Uses the credit total before this player is added. Example: 92.5 spent plus
                    // a card of 8.0 gives 100.5, which is over the budget of 100, so the credit
                    // message shows.
                    if (mincredit + player.getPlayercredit() > 100) {
                        setSnackBar(rl, "No enough credit to select this player");
                    } else {

                        // First group: three roles together have taken every slot except those the
                        // fourth role's minimum needs. Example with 11 players and a midfield
                        // minimum of 3: goalkeepers, defenders and forwards totalling 8 leave the
                        // last 3 slots for midfielders. A per-role maximum message comes first.
                        // Otherwise the reminder for the short role shows, whatever the tapped
                        // player's role.
                        if (gkdefforward == totalplayerscount - minmidcount) {
                            if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                                setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                            } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                                setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                            } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                                setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                            } else if (midcount < minmidcount) {
                                setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                            }
                        } else if (gkmiddef == totalplayerscount - minforwardcount) {
                            if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                                setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                            } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                                setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                            } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                                setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                            } else if (forwardcount < minforwardcount) {
                                setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                            }
                        } else if (gkmidforward == totalplayerscount - mindefcount) {
                            if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                                setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                            } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                                setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                            } else if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                                setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                            } else if (defcount < mindefcount) {
                                setSnackBar(rl, "Minimum " + mindefcount + " Defenders should be selected");
                            }
                        } else if (defmidforward == totalplayerscount - mingktcount) {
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

                        // Second group, checked separately from the first, so one tap can call
                        // setSnackBar twice. Here two roles together have reached the total minus
                        // the minimums of the other two. Example with 11 players and minimums of 1
                        // forward and 3 midfielders: 7 goalkeepers and defenders combined leave 4
                        // slots. When no pair matches, the final else only reports a role that is
                        // already at its maximum.
                        if (gkdef == totalplayerscount - (minforwardcount + minmidcount)) {
                            if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                                setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                            } else if (player.getPlayertype().equalsIgnoreCase("GK") && gktcount >= maxgktcount) {
                                setSnackBar(rl, "You have already selected " + maxgktcount + " Goal Keeper");
                            } else if (forwardcount < minforwardcount) {
                                setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                            } else if (midcount < minmidcount) {
                                setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                            }
                        } else if (gkforward == totalplayerscount - (mindefcount + minmidcount)) {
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
                        } else if (defmid == totalplayerscount - (minforwardcount + mingktcount)) {
                            if (player.getPlayertype().equalsIgnoreCase("MID") && midcount >= maxmidcount) {
                                setSnackBar(rl, "You have already selected " + maxmidcount + " Mid Fielders");
                            } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                                setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                            } else if (gktcount < mingktcount) {
                                setSnackBar(rl, "Minimum " + mingktcount + " Goal Keeper should be selected");
                            } else if (forwardcount < minforwardcount) {
                                setSnackBar(rl, "Minimum " + minforwardcount + " Forward should be selected");
                            }
                        } else if (defforward == totalplayerscount - (mingktcount + minmidcount)) {
                            if (player.getPlayertype().equalsIgnoreCase("FWD") && forwardcount >= maxforwardcount) {
                                setSnackBar(rl, "You have already selected " + maxforwardcount + " Forwards");
                            } else if (player.getPlayertype().equalsIgnoreCase("DEF") && defcount >= maxdefcount) {
                                setSnackBar(rl, "You have already selected " + maxdefcount + " Defenders");
                            } else if (gktcount < mingktcount) {
                                setSnackBar(rl, "Minimum " + mingktcount + " Goal Keeper should be selected");
                            } else if (midcount < minmidcount) {
                                setSnackBar(rl, "Minimum " + minmidcount + " Mid-Fielders should be selected");
                            }
                        } else if (midforward == totalplayerscount - (mingktcount + mindefcount)) {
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
                } else {
                    setSnackBar(rl, "Max " + maxteam2count + " Players can be selected per team");
                }
            } else {
                setSnackBar(rl, "Max " + maxteam1count + " Players can be selected per team");
            }
        } else {
            setSnackBar(rl, "Max " + totalplayerscount + " Players can be selected");
        }
    }

    /**
     * Applies one card toggle to the counters. On entry the player's select flag already holds the
     * requested state: true means the player is being added, false means removed. Each path either
     * commits the change to the role, team and total counts, the credit and the dots, or resets
     * the flag and shows a reason. updateui then recomputes the disabled cards. iscreditmaxed
     * starts true and nothing below changes it.
     */
    @Override
    public boolean onPlayercardSelected(Fantasyteamplayer player, int position) {
        boolean iscreditmaxed = true;
        try {
            // The lock flags start false here. updateui, at the end of the try, sets them again
            // from the new counts.
            gkselected = false;
            defselected = false;
            fwdselected = false;
            midselected = false;

            team1selected = false;
            team2selected = false;

            // For a deselection of a player from either team, this check passes. For a selection,
            // it passes while that team is below its maximum. A player whose team id matches
            // neither team leaves it false and is rejected, so that player is never counted.
            boolean isteamselctable = false;

            if (player.getTeamid().equalsIgnoreCase(team1id)) {
                if (!player.isSelect()) {
                    isteamselctable = true;
                } else if (team1count < maxteam1count) {
                    isteamselctable = true;
                }
            } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                if (!player.isSelect()) {
                    isteamselctable = true;
                } else if (team2count < maxteam2count) {
                    isteamselctable = true;
                }
            }

            // When the team is full, an add is refused and its flag reset. A removal falls through
            // to the role branches below.
            if (teamcount >= totalplayerscount) {
                if (player.isSelect()) {
                    player.setSelect(false);
                    setSnackBar(rl, "Max 11 players are allowed");
                } else {
                    if (!isteamselctable) {
                        player.setSelect(false);
                        setSnackBar(rl, "Maximum 7 players are allowed from one team");
                    } else {
                        // Only deselections reach this point, so player.isSelect() is false in
                        // every role branch of this block and only the removal arms run.
                        if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                            if (defcount < maxdefcount) {
                                if (player.isSelect()) {
                                    mincredit = mincredit + player.getPlayercredit();
                                    if (mincredit <= 100) {
                                        defcount++;
                                        teamcount++;
                                        updatedefcount();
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
                                        setSnackBar(rl, "Remaining Credit " + remainingcredit);
                                    }
                                } else {
                                    // The non-zero guard keeps the role count from going below
                                    // zero when a deselect arrives while that role's count is
                                    // already zero.
                                    if (defcount != 0) {
                                        defcount = defcount - 1;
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
                                        player.setSelect(false);
                                    }
                                }
                            } else {
                                // The role is already at its maximum. A new pick is refused, but a
                                // removal still goes through; this arm has no zero guard, since
                                // the count is at its maximum.
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 5 Defenders are allowed ");
                                } else {
                                    defcount = defcount - 1;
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
                            // The midfield, forward and goalkeeper branches repeat the defender
                            // logic with their own counter, tab label and messages.
                            if (midcount < maxmidcount) {
                                if (player.isSelect()) {
                                    mincredit = mincredit + player.getPlayercredit();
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
                                } else {
                                    // This removal arm does not call setSelect(false), since the
                                    // flag is already false on entry.
                                    if (midcount != 0) {
                                        midcount = midcount - 1;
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
                            } else {
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 5 Mid-Fielders are allowed ");
                                } else {
                                    midcount = midcount - 1;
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
                        } else if (player.getPlayertype().equalsIgnoreCase("FWD")) {
                            // The forward and goalkeeper add paths do not call
                            // player.setSelect(true). They rely on the flag the caller already set.
                            if (forwardcount < maxforwardcount) {
                                if (player.isSelect()) {
                                    mincredit = mincredit + player.getPlayercredit();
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
                                        // When the added credit overflows, the forward's flag is
                                        // reset to false here.
                                        mincredit = mincredit - player.getPlayercredit();
                                        remainingcredit = 100 - mincredit;
                                        player.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }
                                } else {
                                    if (forwardcount != 0) {
                                        forwardcount = forwardcount - 1;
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
                            } else {
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 3 Forwards are allowed ");
                                } else {
                                    forwardcount = forwardcount - 1;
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
                        } else if (player.getPlayertype().equalsIgnoreCase("GK")) {
                            // Goalkeepers follow the forward pattern: a committed add leaves the
                            // flag as it arrived.
                            if (gktcount < maxgktcount) {
                                if (player.isSelect()) {
                                    mincredit = mincredit + player.getPlayercredit();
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
                                } else {
                                    if (gktcount != 0) {
                                        gktcount = gktcount - 1;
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
                            } else {
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 1 Goal-Keeper is allowed ");
                                } else {
                                    gktcount = gktcount - 1;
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
                }
            } else {

                // The team has room here, so both the add and the remove arms of each role branch
                // can run.
                if (!isteamselctable) {
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum 7 players are allowed from one team");
                } else {
                    if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                        if (defcount < maxdefcount) {
                            if (player.isSelect()) {
                                // The credit is added before the check and taken back if the total
                                // goes over 100. Example: 95 spent plus a card of 6 gives 101, so
                                // the total returns to 95 and the message reads Remaining Credit
                                // 5.0.
                                mincredit = mincredit + player.getPlayercredit();
                                if (mincredit <= 100) {
                                    defcount++;
                                    teamcount++;
                                    updatedefcount();
                                    // Lights the dot for the new total: going from 4 to 5 players
                                    // sets button5 to the selected image.
                                    switch_button(true, teamcount);
                                    // Shown as a double, so 8.5 spent displays 91.5, and nothing
                                    // spent displays 100.0.
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    // The team counter follows the player's team id. Because
                                    // isteamselctable rejected players matching neither id, one of
                                    // these two branches applies here.
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText(team1count + "");
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText(team2count + "");
                                    }

                                    // Sets again the flag that is already true on this path.
                                    player.setSelect(true);

                                } else {
                                    mincredit = mincredit - player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            } else {
                                if (defcount != 0) {
                                    defcount = defcount - 1;
                                    teamcount--;
                                    updatedefcount();
                                    // Clears the dot just above the new total: dropping from 5 to
                                    // 4 players calls switch_button(false, 4), which resets
                                    // button5.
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
                                    player.setSelect(false);
                                }
                            }
                        } else {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 5 Defenders are allowed ");
                            } else {
                                // A removal while the role is at its maximum lowers the counts and
                                // credit exactly as the guarded removal arm does.
                                defcount = defcount - 1;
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
                        // Same structure as the defender branch, using midcount, updatemidcount
                        // and the midfielder messages.
                        if (midcount < maxmidcount) {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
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
                            } else {
                                if (midcount != 0) {

                                    midcount = midcount - 1;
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
                        } else {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 5 Mid-Fielders are allowed ");
                            } else {
                                midcount = midcount - 1;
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
                    } else if (player.getPlayertype().equalsIgnoreCase("FWD")) {
                        // Same structure again for forwards, using forwardcount and
                        // updatefwdcount.
                        if (forwardcount < maxforwardcount) {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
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
                            } else {
                                if (forwardcount != 0) {
                                    forwardcount = forwardcount - 1;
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
                        } else {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 3 Forwards are allowed ");
                            } else {
                                forwardcount = forwardcount - 1;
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
                    } else if (player.getPlayertype().equalsIgnoreCase("GK")) {
                        // Same structure for goalkeepers, using gktcount and updategkcount.
                        if (gktcount < maxgktcount) {
                            if (player.isSelect()) {
                                mincredit = mincredit + player.getPlayercredit();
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
                            } else {
                                if (gktcount != 0) {
                                    gktcount = gktcount - 1;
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
                        } else {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 1 Goal-Keeper is allowed ");
                            } else {
                                gktcount = gktcount - 1;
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
            }
            // Runs only if nothing in the try threw. An exception skips it silently, so the card
            // flags keep the state from the previous update.
            updateui();
        } catch (Exception e) {

        }
        // Placed after the try, so the total label updates even when the try stopped part-way.
        totalteamcount.setText(teamcount + "/11");
        return iscreditmaxed;
    }

    // Disables the cards that can no longer be picked with the current selection
    public void updateui() {
        // Each lock starts true only when a role count is already above its maximum. The
        // reservation checks below can only add locks, never remove them.
        gkselected = gktcount > maxgktcount;
        defselected = defcount > maxdefcount;
        fwdselected = forwardcount > maxforwardcount;
        midselected = midcount > maxmidcount;

        int gkdef = gktcount + defcount;
        int gkforward = gktcount + forwardcount;
        int gkmid = gktcount + midcount;

        int gkdefforward = gktcount + defcount + forwardcount;
        int gkmiddef = gktcount + midcount + defcount;
        int gkmidforward = gktcount + forwardcount + midcount;

        // Total of all four role counts, compared with the full team size.
        int allfour = gktcount + defcount + forwardcount + midcount;

        int defmidforward = defcount + forwardcount + midcount;
        int defmid = defcount + midcount;
        int defforward = defcount + forwardcount;
        int midforward = forwardcount + midcount;

        // Each check locks the roles in a combination that has filled every slot not reserved for
        // the other roles' minimums. Example with 11 players and minimums of 1 forward and 3
        // midfielders: 7 goalkeepers and defenders together lock both of those roles, leaving 4
        // slots for midfielders and forwards.
        if (gkdef == totalplayerscount - (minforwardcount + minmidcount)) {
            gkselected = true;
            defselected = true;
        }
        if (gkforward == totalplayerscount - (mindefcount + minmidcount)) {
            fwdselected = true;
            gkselected = true;
        }
        if (gkmid == totalplayerscount - (mindefcount + minforwardcount)) {
            midselected = true;
            gkselected = true;
        }
        if (gkdefforward == totalplayerscount - minmidcount) {
            gkselected = true;
            defselected = true;
            fwdselected = true;
        }
        if (gkmiddef == totalplayerscount - minforwardcount) {
            gkselected = true;
            defselected = true;
            midselected = true;
        }
        if (gkmidforward == totalplayerscount - mindefcount) {
            gkselected = true;
            fwdselected = true;
            midselected = true;
        }
        // When the four counts fill the whole team, every role locks, so only selected cards stay
        // enabled.
        if (allfour == totalplayerscount) {
            gkselected = true;
            defselected = true;
            fwdselected = true;
            midselected = true;
        }
        if (defmidforward == totalplayerscount - mingktcount) {
            defselected = true;
            fwdselected = true;
            midselected = true;
        }
        if (defmid == totalplayerscount - (minforwardcount + mingktcount)) {
            defselected = true;
            midselected = true;
        }
        if (defforward == totalplayerscount - (minmidcount + mingktcount)) {
            defselected = true;
            fwdselected = true;
        }
        if (midforward == totalplayerscount - (mingktcount + mindefcount)) {
            midselected = true;
            fwdselected = true;
        }

        // A team lock applies as soon as the team's selected count equals or passes its maximum.
        if (team1count >= maxteam1count) {
            team1selected = true;
        }

        if (team2count >= maxteam2count) {
            team2selected = true;
        }


        // Each card is first re-enabled, then disabled if it is unselected and any rule applies:
        // its role is locked, its team is locked, or its credit exceeds the budget left. Example:
        // 93 spent leaves 7, so an unselected card of 7.5 is disabled while one of 7.0 stays
        // enabled. This pass never disables a selected card.
        for (int c = 0; c < gkarray.size(); c++) {
            gkarray.get(c).setDisabled(false);
            if (gkselected && !gkarray.get(c).isSelect())
                gkarray.get(c).setDisabled(true);

            if (team1selected && gkarray.get(c).getTeamid().equalsIgnoreCase(team1id) && !gkarray.get(c).isSelect())
                gkarray.get(c).setDisabled(true);

            if (team2selected && gkarray.get(c).getTeamid().equalsIgnoreCase(team2id) && !gkarray.get(c).isSelect())
                gkarray.get(c).setDisabled(true);

            // The budget test uses the same running total as the add path and disables a card only
            // when its credit is strictly greater than what remains.
            if (gkarray.get(c).getPlayercredit() > 100 - mincredit && !gkarray.get(c).isSelect())
                gkarray.get(c).setDisabled(true);
        }


        // Defenders, forwards and midfielders below get the same four rules; only the role lock
        // flag differs per list.
        for (int c = 0; c < defsmanarray.size(); c++) {
            defsmanarray.get(c).setDisabled(false);
            if (defselected && !defsmanarray.get(c).isSelect())
                defsmanarray.get(c).setDisabled(true);
            if (team1selected && defsmanarray.get(c).getTeamid().equalsIgnoreCase(team1id) && !defsmanarray.get(c).isSelect())
                defsmanarray.get(c).setDisabled(true);

            if (team2selected && defsmanarray.get(c).getTeamid().equalsIgnoreCase(team2id) && !defsmanarray.get(c).isSelect())
                defsmanarray.get(c).setDisabled(true);

            if (defsmanarray.get(c).getPlayercredit() > 100 - mincredit && !defsmanarray.get(c).isSelect())
                defsmanarray.get(c).setDisabled(true);
        }


        for (int c = 0; c < forwardarray.size(); c++) {
            forwardarray.get(c).setDisabled(false);
            if (fwdselected && !forwardarray.get(c).isSelect())
                forwardarray.get(c).setDisabled(true);
            if (team1selected && forwardarray.get(c).getTeamid().equalsIgnoreCase(team1id) && !forwardarray.get(c).isSelect())
                forwardarray.get(c).setDisabled(true);

            if (team2selected && forwardarray.get(c).getTeamid().equalsIgnoreCase(team2id) && !forwardarray.get(c).isSelect())
                forwardarray.get(c).setDisabled(true);

            if (forwardarray.get(c).getPlayercredit() > 100 - mincredit && !forwardarray.get(c).isSelect())
                forwardarray.get(c).setDisabled(true);
        }

        for (int c = 0; c < midarray.size(); c++) {
            midarray.get(c).setDisabled(false);
            if (midselected && !midarray.get(c).isSelect())
                midarray.get(c).setDisabled(true);
            if (team1selected && midarray.get(c).getTeamid().equalsIgnoreCase(team1id) && !midarray.get(c).isSelect())
                midarray.get(c).setDisabled(true);

            if (team2selected && midarray.get(c).getTeamid().equalsIgnoreCase(team2id) && !midarray.get(c).isSelect())
                midarray.get(c).setDisabled(true);

            if (midarray.get(c).getPlayercredit() > 100 - mincredit && !midarray.get(c).isSelect())
                midarray.get(c).setDisabled(true);
        }

    }

    /**
     * Tab positions are fixed: 0 for goalkeepers, 1 for defenders, 2 for midfielders, 3 for
     * forwards. Each update passes ViewTextHelper the role prefix, the current count and a closing
     * bracket for its tab.
     */
    private void updategkcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(0);
        ViewTextHelper.setTabText(new StringBuilder("GK("), gktcount, ")", tab);
    }

    private void updatedefcount() {

        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(1);
        ViewTextHelper.setTabText(new StringBuilder("DEF("), defcount, ")", tab);


    }

    private void updatemidcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(2);
        ViewTextHelper.setTabText(new StringBuilder("MID("), midcount, ")", tab);


    }

    private void updatefwdcount() {
        com.google.android.material.tabs.TabLayout.Tab tab = tabLayout.getTabAt(3);
        // Forwards carry the ST prefix on their tab, while setTab's hint line calls them Forwards.
        ViewTextHelper.setTabText(new StringBuilder("ST("), forwardcount, ")", tab);


    }

    /**
     * Builds a blocking dialog that neither the back key nor an outside touch can dismiss. Its
     * only button restarts the main screen on the fantasy tab in a cleared task and finishes this
     * screen.
     */
    private void infodialog1(String message) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = dialog.findViewById(R.id.info);
        info.setText(message);

        Button gotit = dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in1 = new Intent(FootballCreateTeamActivity.this, MainActivity.class);
                in1.putExtra("maintabindex", "fantasy");
                in1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in1);
                finish();
                if (!isFinishing())
                    dialog.dismiss();
            }
        });
        // A finishing activity cannot host a new dialog window, so the dialog is shown only while
        // this screen is still alive.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Sets the hint line for a tab position: 1 for defenders, 2 for midfielders, 3 for forwards,
     * and any other position, including 0, for goalkeepers. Example: with a defender range of 3 to
     * 5, tab 1 reads Select 3 - 5 Defenders.
     */
    private void setTab(int position) {

        if (position == 1) {

            select_player_text.setText("Select " + mindefcount + " - " + maxdefcount + " Defenders");
        } else if (position == 2) {

            select_player_text.setText("Select " + minmidcount + " - " + maxmidcount + " Mid-Fielders");
        } else if (position == 3) {

            select_player_text.setText("Select " + minforwardcount + " - " + maxforwardcount + " Forwards");
        } else {

            select_player_text.setText("Select " + mingktcount + " - " + maxgktcount + " Goal-Keepers");
        }


    }

    /**
     * Static access points that take the activity explicitly and reach its private state and
     * methods. The getters return the live lists and views rather than copies, so changes made
     * through them affect this screen directly.
     */
    public static void setSelectedplayers1(FootballCreateTeamActivity activity, ArrayList selectedplayers1) {
        activity.selectedplayers1 = selectedplayers1;
    }

    /**
     * Runs the full binding for a response obtained some other way. The same accumulation into
     * generalarray applies.
     */
    public static void bindPlayersData(FootballCreateTeamActivity activity, GetPlayers getplayers) {
        activity.bindData1(getplayers);
    }

    /**
     * Shows the blocking deadline dialog. Both countdown onFinish handlers go through here.
     */
    public static void showDeadlinePassed(FootballCreateTeamActivity activity) {
        activity.infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
    }

    public static ViewPager getViewPager(FootballCreateTeamActivity activity) {
        return activity.viewPager;
    }

    public static TextView getMatchstarttime(FootballCreateTeamActivity activity) {
        return activity.matchstarttime;
    }

    public static String getTeam1id3(FootballCreateTeamActivity activity) {
        return activity.team1id;
    }

    public static String getTeam2id(FootballCreateTeamActivity activity) {
        return activity.team2id;
    }

    /**
     * Returns the last preview snapshot, which is null until the preview button is first tapped or
     * a list is set.
     */
    public static ArrayList getSelectedplayers1(FootballCreateTeamActivity activity) {
        return activity.selectedplayers1;
    }

    public static ArrayList getDefsmanarray(FootballCreateTeamActivity activity) {
        return activity.defsmanarray;
    }

    public static ArrayList getGkarray(FootballCreateTeamActivity activity) {
        return activity.gkarray;
    }

    public static ArrayList getForwardarray(FootballCreateTeamActivity activity) {
        return activity.forwardarray;
    }

    public static ArrayList getMidarray(FootballCreateTeamActivity activity) {
        return activity.midarray;
    }

    public static void applyTab(FootballCreateTeamActivity activity, int position) {
        activity.setTab(position);
    }

    /**
     * Routes a note tap through handleNoteClick to onclickHorizontal, using the note's link type.
     */
    public static void onNoteClicked(FootballCreateTeamActivity activity, NoteModal note, String matchId, String contestId, View v) {
        activity.handleNoteClick(note, matchId, contestId, v);
    }

    /**
     * The view argument is not read; only the note's link type and the two ids matter.
     */
    private void handleNoteClick(NoteModal note, String matchId, String contestId, View v) {
        onclickHorizontal(note.getImg_type(), matchId, contestId);
    }

    /**
     * Shows a short message anchored to the given view, then moves it to the top, gives it the
     * pending colour and centred text, and lets a tap dismiss it early. The layout params cast
     * requires the snackbar's view to have FrameLayout params.
     */
    private void setSnackBar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);

        snackbar.show();

        // The message text view is found through the Material library's own id for the snackbar
        // text.
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);


        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbar.getView().setLayoutParams(params);

        int color = androidx.core.content.ContextCompat.getColor(this, R.color.pending_color);

        snackbar.getView().setBackgroundColor(color);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Counts down to the fantasy close time, updating matchstarttime every second and showing the
     * deadline dialog at zero. The close time has to be in yyyy-MM-dd HH:mm:ss form, and it is
     * read in the device's default time zone.
     */
    private void settimer(String matchstarttime) {
        if (matchstarttime == null || matchstarttime.isEmpty()) return;

        Date date = new Date();
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Formatting and then re-parsing the current time drops its milliseconds, so the
        // difference below is counted from a whole second.
        String strdate = formatter.format(date);
        Date currentdate = null;
        Date requiredtime = null;
        try {
            currentdate = formatter.parse(strdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            requiredtime = formatter.parse(matchstarttime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Milliseconds from now until the close time. A close time in the past gives a negative
        // value.
        long diff = requiredtime.getTime() - currentdate.getTime();

        if (!matchstarttime.isEmpty()) {
            // Up to one day, 86,400,000 ms, the text shows hours, minutes and seconds; beyond that
            // a day field is added. A zero or negative diff also lands in this branch, and
            // CountDownTimer then calls onFinish straight away, so the deadline dialog appears
            // right after binding.
            if (diff <= 86400000) {
                countDownTimer = new CountDownTimer(diff, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Each field is the remainder after the larger unit. 3,723,000 ms gives 1
                        // hour, 62 minus 60 = 2 minutes and 3723 minus 3720 = 3 seconds, shown as
                        // 01h 02m 03s. The hour field drops whole days, so exactly one day shows
                        // 00h.
                        String hms = String.format("%02dh %02dm %02ds",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        );
                        getMatchstarttime(FootballCreateTeamActivity.this).setText(hms);
                    }

                    public void onFinish() {
                        // Any exception while updating the text or showing the dialog is caught
                        // and dropped.
                        try {
                            getMatchstarttime(FootballCreateTeamActivity.this).setText("00:00:00");
                            showDeadlinePassed(FootballCreateTeamActivity.this);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            } else {
                countDownTimer = new CountDownTimer(diff, 1000) {
                    public void onTick(long millisUntilFinished) {
                        // Adds whole days in front: 90,061,000 ms shows 01d 01h 01m 01s.
                        String hms = String.format("%02dd %02dh %02dm %02ds",
                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                        );
                        getMatchstarttime(FootballCreateTeamActivity.this).setText(hms);
                    }

                    public void onFinish() {
                        try {
                            getMatchstarttime(FootballCreateTeamActivity.this).setText("00:00:00");
                            showDeadlinePassed(FootballCreateTeamActivity.this);
                        } catch (Exception e) {
                        }
                    }
                }.start();

            }
        } else {
            this.matchstarttime.setText("");
        }


    }

    /**
     * Updates one progress dot. With color true, n is the new total and dot n is lit. With color
     * false, n is the total after a removal and dot n + 1 is cleared. Values outside 1 to 11 when
     * lighting, or 0 to 10 when clearing, change no dot.
     */
    private void switch_button(boolean color, int n) {
        if (color) {
            if (n == 1) {
                button1.setImageResource(R.drawable.selected);

            } else if (n == 2) {
                button2.setImageResource(R.drawable.selected);

            } else if (n == 3) {
                button3.setImageResource(R.drawable.selected);

            } else if (n == 4) {
                button4.setImageResource(R.drawable.selected);

            } else if (n == 5) {
                button5.setImageResource(R.drawable.selected);

            } else if (n == 6) {
                button6.setImageResource(R.drawable.selected);

            } else if (n == 7) {
                button7.setImageResource(R.drawable.selected);

            } else if (n == 8) {
                button8.setImageResource(R.drawable.selected);

            } else if (n == 9) {
                button9.setImageResource(R.drawable.selected);

            } else if (n == 10) {
                button10.setImageResource(R.drawable.selected);

            } else if (n == 11) {
                button11.setImageResource(R.drawable.selected);

            }

        } else {
            if (n == 0) {
                button1.setImageResource(R.drawable.unselected);

            } else if (n == 1) {
                button2.setImageResource(R.drawable.unselected);

            } else if (n == 2) {
                button3.setImageResource(R.drawable.unselected);

            } else if (n == 3) {
                button4.setImageResource(R.drawable.unselected);

            } else if (n == 4) {
                button5.setImageResource(R.drawable.unselected);

            } else if (n == 5) {
                button6.setImageResource(R.drawable.unselected);

            } else if (n == 6) {
                button7.setImageResource(R.drawable.unselected);

            } else if (n == 7) {
                button8.setImageResource(R.drawable.unselected);

            } else if (n == 8) {
                button9.setImageResource(R.drawable.unselected);

            } else if (n == 9) {
                button10.setImageResource(R.drawable.unselected);

            } else if (n == 10) {
                button11.setImageResource(R.drawable.unselected);

            }
        }


    }

    @Override
    protected void onDestroy() {
        // Cancelling the countdown stops onFinish from opening the deadline dialog after this
        // screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(FootballCreateTeamActivity activity, NoteModal note, String matchid, String contestid, View view) {
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
