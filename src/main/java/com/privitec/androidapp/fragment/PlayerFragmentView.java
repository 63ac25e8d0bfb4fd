/*
 * Shows one role's player list (batsman, bowler, all-rounder or wicket-keeper) in a RecyclerView,
 * lets the user reorder it by team, name, credits, points or selby, and checks the chosen squad
 * before opening the next screen. newInstance packs the four role lists, match data and selection
 * limits into arguments, and onCreate unpacks them; onCreateView then binds the adapter for the
 * role named by the first argument and applies the initial sort. Each header tap calls a sort
 * method that reads the shared sort state (sorted, sortedparameter, sortedtype, sortedplayertype)
 * to pick a helper, sorts the list in place and refreshes that role's adapter. The private
 * comparators write that state back and redraw the header arrows, so the direction of the next tap
 * depends on the last comparator that ran. The Next button counts the selected players across all
 * four lists, checks role and per-team limits, and starts the create, edit or clone activity.
 */
package com.privitec.androidapp.fragment;

import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.ClonePreviewActivity;
import com.privitec.androidapp.activity.PreviewViewTeamDialog;
import com.privitec.androidapp.activity.SelectedPlayerActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.activity.UpdateTeamActivity;
import com.privitec.androidapp.adapter.AllRounderAdapter;
import com.privitec.androidapp.adapter.BatsmanAdapter;
import com.privitec.androidapp.adapter.BowlerAdapter;
import com.privitec.androidapp.adapter.WicketKeeperAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.androidapp.utils.playerselected;

import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Fragment class displays the players of one role and lets them be sorted
 * and selected.
 */

public class PlayerFragmentView extends Fragment implements playerselected {
    /**
     * Holds the instance most recently built by newInstance; being static, it is shared by every
     * PlayerFragmentView and is replaced on each newInstance call.
     */
    static PlayerFragmentView fragment;
    /**
     * Argument keys param1 to param27, written by newInstance and read back by onCreate under the
     * same names; the key, not the field order, decides which field each value feeds.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final String ARG_PARAM4 = "param4";
    private static final String ARG_PARAM5 = "param5";
    private static final String ARG_PARAM6 = "param6";
    private static final String ARG_PARAM7 = "param7";
    private static final String ARG_PARAM8 = "param8";
    private static final String ARG_PARAM9 = "param9";
    private static final String ARG_PARAM10 = "param10";
    private static final String ARG_PARAM11 = "param11";
    private static final String ARG_PARAM12 = "param12";
    private static final String ARG_PARAM13 = "param13";
    private static final String ARG_PARAM14 = "param14";
    private static final String ARG_PARAM15 = "param15";
    private static final String ARG_PARAM16 = "param16";
    private static final String ARG_PARAM17 = "param17";
    private static final String ARG_PARAM18 = "param18";
    private static final String ARG_PARAM19 = "param19";
    private static final String ARG_PARAM20 = "param20";
    private static final String ARG_PARAM21 = "param21";
    private static final String ARG_PARAM22 = "param22";
    private static final String ARG_PARAM23 = "param23";
    private static final String ARG_PARAM24 = "param24";
    private static final String ARG_PARAM25 = "param25";
    private static final String ARG_PARAM26 = "param26";
    private static final String ARG_PARAM27 = "param27";
    /**
     * The four adapters are static, so the last fragment created for each role owns each field.
     * onplayerselected refreshes all four and the sort methods refresh the one for
     * sortedplayertype, so the matching field must already have been set by some fragment's
     * onCreateView.
     */
    public static BowlerAdapter bowlerAdapter;
    public static BatsmanAdapter batadapter;
    public static AllRounderAdapter allRounderAdapter;
    public static WicketKeeperAdapter wicketKeeperAdapter;
    /**
     * Role lists unpacked from the arguments; the adapters display these same list objects, so
     * in-place sorting and the isSelect flags on their elements are both what the screen shows and
     * what selectedplayer and the preview button count.
     */
    public ArrayList<Fantasyteamplayer> batsmanarray;
    public ArrayList<Fantasyteamplayer> bowlerarray;
    public ArrayList<Fantasyteamplayer> wkarray;
    public ArrayList<Fantasyteamplayer> allrounderarray;
    public ArrayList<Fantasyteamplayer> generalarray;
    /**
     * Set first from argument param11, then replaced in onCreateView by the activity intent's
     * contestcode extra when that extra is present.
     */
    String contestcode;
    RecyclerView verticalrecycler;
    View v;
    /**
     * Team ids from param8 and param9; in the shown code they are only passed on to the preview
     * dialog.
     */
    String team1id = "";
    String team2id = "";
    Button nextbtn;
    UserSharedPreferences userSharedPreferences;
    TextView teamssorttext, playersorttext, creditssorttext, pointssortedtext, selbysortedtext;
    ImageView teamsdownarrow, teamsuparrow, playerdownarrow, playeruparrow,
            creditsdownarrow, creditsuparrow, selbyuparraow, selbydownarrow, pointsuparrow, pointsdownarrow;
    LinearLayout teamssortlay, playerssortlay, creditssortlay, selbylay, pointslay;
    /**
     * Per-role limits read from the int arguments; selectedplayer accepts a role count c only when
     * min <= c <= max, so both ends are inclusive.
     */
    int minbat, maxbat, minbowl, maxbowl, maxnowk, minnowk, maxalr, minalr;
    /**
     * Per-team limits from param22 to param25; only the two maxima take part in validation, and
     * both must be above zero for any squad to pass.
     */
    int minteam1count, maxteam1count, minteam2count, maxteam2count;
    Button previewteam;
    RelativeLayout rl;
    /**
     * Mode from param13; selectedplayer compares it case-insensitively with create, edit and clone
     * to choose the activity to open.
     */
    String type = "";
    /**
     * Results of the latest validation; each is recomputed on every Next tap that gets past the
     * total check, then all five are combined.
     */
    boolean finalbatbool = false;
    boolean finalbowlbool = false;
    boolean finalwktbool = false;
    boolean finalalrbool = false;
    boolean finalteamcountbool = false;
    String matchname, matchid, leagueid = "", leaguetype = "", matchtime;
    /**
     * Role code from param1, one of BAT, BOWL, ALR or WK, that decides which list and adapter this
     * fragment shows; onCreateView calls equalsIgnoreCase on it, so it must be non-null.
     */
    String filterTabonsaved;
    /**
     * Exact number of selected players required across all four lists; any other total stops
     * validation before the role checks run.
     */
    int totalplayerscount;
    /**
     * Sort state shared by the sort methods and the comparators: sortedtype holds ASC or DSC,
     * sortedparameter the header name of the last sort, and sortedplayertype the role whose list
     * and adapter are used.
     */
    String sortedtype = "", sortedparameter = "", sortedplayertype = "";
    /**
     * selectedplayers is rebuilt by each Next tap and selectedplayers1 by each Preview tap; both
     * are null until the first such tap.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    public ArrayList<Fantasyteamplayer> selectedplayers1 = null;
    /**
     * False until a comparator first runs; while false, every sort method takes its first-sort
     * branch whatever sortedparameter and sortedtype hold.
     */
    private boolean sorted = false;
    /**
     * typeofcontestcode and createcontest come from activity intent extras and are forwarded by
     * selectedplayer; sorttype is param27 and picks the initial sort in onCreateView.
     */
    String typeofcontestcode, createcontest, sorttype;
    String createteamtype;
    /**
     * Set from the activity intent's teamid extra in onCreateView and forwarded to the next
     * activity.
     */
    String teamid = "";


    /**
     * Fragment initialization of arguments.
     *
     * @return the fragment to bind.
     */
    public static PlayerFragmentView newInstance(String param1, ArrayList<Fantasyteamplayer> param2,
                                                 ArrayList<Fantasyteamplayer> param3, ArrayList<Fantasyteamplayer> param4,
                                                 ArrayList<Fantasyteamplayer> param5, String param6,
                                                 String param7, String param8, String param9,
                                                 String param10, String param11, String param12,
                                                 String param13, int param14,
                                                 int param15, int param16,
                                                 int param17, int param18,
                                                 int param19, int param20,
                                                 int param21, int param22,
                                                 int param23, int param24,
                                                 int param25, int param26, String param27) {
        // Also stores the new instance in the static fragment field. Order as onCreate reads it:
        // param1 role tab, param2 batsmen, param3 bowlers, param4 all-rounders, param5
        // wicket-keepers, param6 match id, param7 league id, param8 and param9 team ids, param10
        // match name, param11 contest code, param12 match time, param13 mode, param14/15
        // wicket-keeper max/min, param16/17 batsman max/min, param18/19 all-rounder max/min,
        // param20/21 bowler max/min, param22/23 first-team max/min, param24/25 second-team
        // max/min, param26 required total, param27 initial sort.
        fragment = new PlayerFragmentView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        // The lists go in through putParcelableArrayList, which only accepts lists of Parcelable
        // elements, so Fantasyteamplayer has to be Parcelable for these calls to compile.
        args.putParcelableArrayList(ARG_PARAM2, param2);
        args.putParcelableArrayList(ARG_PARAM3, param3);
        args.putParcelableArrayList(ARG_PARAM4, param4);
        args.putParcelableArrayList(ARG_PARAM5, param5);
        args.putString(ARG_PARAM6, param6);
        args.putString(ARG_PARAM7, param7);
        args.putString(ARG_PARAM8, param8);
        args.putString(ARG_PARAM9, param9);
        args.putString(ARG_PARAM10, param10);
        args.putString(ARG_PARAM11, param11);
        args.putString(ARG_PARAM12, param12);
        args.putString(ARG_PARAM13, param13);
        args.putInt(ARG_PARAM14, param14);
        args.putInt(ARG_PARAM15, param15);
        args.putInt(ARG_PARAM16, param16);
        args.putInt(ARG_PARAM17, param17);
        args.putInt(ARG_PARAM18, param18);
        args.putInt(ARG_PARAM19, param19);
        args.putInt(ARG_PARAM20, param20);
        args.putInt(ARG_PARAM21, param21);
        args.putInt(ARG_PARAM22, param22);
        args.putInt(ARG_PARAM23, param23);
        args.putInt(ARG_PARAM24, param24);
        args.putInt(ARG_PARAM25, param25);
        args.putInt(ARG_PARAM26, param26);
        args.putString(ARG_PARAM27, param27);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Validates the current selection and, when every check passes, opens the next activity with
     * it; the Next button and runSelectedPlayer call it. The total must equal totalplayerscount
     * first; only then are the four role counts and the team split tested, each failing test
     * showing its own snackbar, and the activity starts only if all five flags are true.
     */
    private void selectedplayer() {
        // Collects selected players in the fixed order batsmen, wicket-keepers, all-rounders,
        // bowlers; the preview button uses the same order, and the first element found here
        // becomes the reference team for the team-count check.
        selectedplayers = new ArrayList<Fantasyteamplayer>();
        int batcount = 0;
        for (int i = 0; i < batsmanarray.size(); i++) {
            if (batsmanarray.get(i).isSelect()) {
                batcount = batcount + 1;
                selectedplayers.add(batsmanarray.get(i));
            }
        }
        int wkcount = 0;
        for (int i = 0; i < wkarray.size(); i++) {
            if (wkarray.get(i).isSelect()) {
                wkcount = wkcount + 1;
                selectedplayers.add(wkarray.get(i));
            }
        }
        int alrcount = 0;
        for (int i = 0; i < allrounderarray.size(); i++) {

            if (allrounderarray.get(i).isSelect()) {
                alrcount = alrcount + 1;

                selectedplayers.add(allrounderarray.get(i));
            }
        }
        int bowlcount = 0;
        for (int i = 0; i < bowlerarray.size(); i++) {
            if (bowlerarray.get(i).isSelect()) {
                bowlcount = bowlcount + 1;
                selectedplayers.add(bowlerarray.get(i));
            }
        }
        // Example: 4 batsmen, 1 wicket-keeper, 2 all-rounders and 4 bowlers give 11; with
        // totalplayerscount 11 the role checks run, while 10 selected players end the method after
        // the snackbar.
        int totalplayer = wkcount + alrcount + bowlcount + batcount;
        // On a mismatch no flag is recomputed and no activity starts, because everything else in
        // the method sits in the else branch.
        if (totalplayer != totalplayerscount) {



            setSnackBar(rl, "Minimum 11 players has to be selected");

        } else {

            // All four range checks run even after one fails, so a single tap can request several
            // snackbars. Example: with minbat 3 and maxbat 6, a batcount of 3 or 6 passes and 2 or
            // 7 fails.
            if (batcount >= minbat && batcount <= maxbat) {
                finalbatbool = true;
            } else {
                finalbatbool = false;
                setSnackBar(rl, "Minimum " + minbat + " batsman should be selected");
            }

            if (bowlcount >= minbowl && bowlcount <= maxbowl) {
                finalbowlbool = true;
            } else {
                finalbowlbool = false;
                setSnackBar(rl, "Minimum " + minbowl + " bowler should be selected");
            }

            if (alrcount >= minalr && alrcount <= maxalr) {
                finalalrbool = true;

            } else {
                finalalrbool = false;
                setSnackBar(rl, "Minimum " + minalr + " allrounder should be selected");
            }
            if (wkcount >= minnowk && wkcount <= maxnowk) {
                finalwktbool = true;
            } else {
                finalwktbool = false;
                setSnackBar(rl, "Minimum " + minnowk + " wicketkeeper should be selected");
            }
            // Counts the selected players from the first selected player's team and from the
            // other team, and checks both counts against the team maxima.
            int team1count = 0;
            // When selectedplayers is empty the loop body never runs, so get(0) is never evaluated
            // and both team counts stay 0.
            for (int i = 0; i < selectedplayers.size(); i++) {
                if (selectedplayers.get(i).getPlayerteam().equals(selectedplayers.get(0).getPlayerteam())) {
                    team1count = team1count + 1;
                }
            }
            // Everyone not on the first selected player's team is counted as the second team, so
            // this split is only meaningful when the selection comes from two teams.
            int team2count = totalplayer - team1count;
            // The split passes if it fits the limits either way round, because the first selected
            // player's team may be either side. Example with maxteam1count 7 and maxteam2count 4:
            // a 6/5 split fails both ways (5 > 4, 6 > 4), while 4/7 passes when swapped (4 <= 4, 7
            // <= 7). If either maximum is 0 the check always fails.
            if (maxteam1count > 0 && maxteam2count > 0
                    && ((team1count <= maxteam1count && team2count <= maxteam2count)
                    || (team1count <= maxteam2count && team2count <= maxteam1count))) {
                finalteamcountbool = true;
            } else {
                finalteamcountbool = false;
                setSnackBar(rl, " Maximum " + maxteam1count + " players are allowed from one team is allowed");
            }

            // Reached only after the total check passed, so all five flags were just recomputed in
            // this call and no stale value from an earlier tap can count.
            if (finalbatbool && finalbowlbool && finalwktbool && finalalrbool && finalteamcountbool) {

                Intent i = null;
                // The mode match is case-insensitive; null, empty or any unrecognised mode falls
                // through to SelectedPlayerActivity, the same screen create uses.
                if (type != null && type.length() > 0 && type.equalsIgnoreCase("create")) {
                    i = new Intent(getActivity(), SelectedPlayerActivity.class);
                } else if (type != null && type.length() > 0 && type.equalsIgnoreCase("edit")) {
                    i = new Intent(getActivity(), UpdateTeamActivity.class);

                } else if (type != null && type.length() > 0 && type.equalsIgnoreCase("clone")) {
                    i = new Intent(getActivity(), ClonePreviewActivity.class);


                } else {
                    i = new Intent(getActivity(), SelectedPlayerActivity.class);
                }


                i.putExtra("matchid", matchid);
                i.putExtra("teamid", teamid);
                i.putExtra("matchname", matchname);
                i.putExtra("leagueid", leagueid);
                i.putExtra("leaguetype", leaguetype);
                // Counts are sent as strings by concatenating with an empty string, so 4 becomes
                // "4" and the receiving activity has to read them with getStringExtra.
                i.putExtra("batcount", batcount + "");
                i.putExtra("bowlcount", bowlcount + "");
                i.putExtra("wkcount", wkcount + "");
                i.putExtra("alrcount", alrcount + "");
                i.putExtra("createcontest",    createcontest);
                // The extra named type carries typeofcontestcode from the activity intent, not
                // this fragment's own type field.
                i.putExtra("type", typeofcontestcode);
                i.putExtra("contestcode", contestcode);
                i.putExtra("matchtime", matchtime);
                i.putExtra("createteamtype", createteamtype);
                // ArrayList is Serializable, so this resolves to the Serializable overload of
                // putExtra; putExtras below then writes the same key again, and its entry replaces
                // this one.
                i.putExtra("selectedplayer", selectedplayers);

                Bundle args = new Bundle();
                args.putSerializable("selectedplayer", selectedplayers);
                i.putExtras(args);
                startActivity(i);
            }

        }


    }

    /**
     * Mandatory constructor for instantiating the fragment.
     */
    public PlayerFragmentView() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance and its fields across activity recreation; a retained fragment does
        // not run onCreate again then, so these arguments are read only once.
        setRetainInstance(true);

        // Arguments are required: without them filterTabonsaved stays null and onCreateView cannot
        // choose a list.
        if (getArguments() != null) {
            filterTabonsaved = getArguments().getString(ARG_PARAM1);
            batsmanarray = getArguments().getParcelableArrayList(ARG_PARAM2);
            bowlerarray = getArguments().getParcelableArrayList(ARG_PARAM3);
            // Note the keys: param5 holds the wicket-keeper list and param4 the all-rounder list,
            // so callers must pass all-rounders fourth and wicket-keepers fifth.
            wkarray = getArguments().getParcelableArrayList(ARG_PARAM5);
            allrounderarray = getArguments().getParcelableArrayList(ARG_PARAM4);
            userSharedPreferences = new UserSharedPreferences(getActivity());
            matchid = getArguments().getString(ARG_PARAM6);
            leagueid = getArguments().getString(ARG_PARAM7);
            team1id = getArguments().getString(ARG_PARAM8);
            team2id = getArguments().getString(ARG_PARAM9);
            matchname = getArguments().getString(ARG_PARAM10);
            contestcode = getArguments().getString(ARG_PARAM11);
            matchtime = getArguments().getString(ARG_PARAM12);
            type = getArguments().getString(ARG_PARAM13);
            // Each limit pair is read maximum first, then minimum: param14 is the wicket-keeper
            // maximum and param15 its minimum, and the same pattern runs up to param25.
            maxnowk = getArguments().getInt(ARG_PARAM14);
            minnowk = getArguments().getInt(ARG_PARAM15);
            maxbat = getArguments().getInt(ARG_PARAM16);
            minbat = getArguments().getInt(ARG_PARAM17);
            maxalr = getArguments().getInt(ARG_PARAM18);
            minalr = getArguments().getInt(ARG_PARAM19);
            maxbowl = getArguments().getInt(ARG_PARAM20);
            minbowl = getArguments().getInt(ARG_PARAM21);
            maxteam1count = getArguments().getInt(ARG_PARAM22);
            minteam1count = getArguments().getInt(ARG_PARAM23);
            maxteam2count = getArguments().getInt(ARG_PARAM24);
            minteam2count = getArguments().getInt(ARG_PARAM25);
            totalplayerscount = getArguments().getInt(ARG_PARAM26);
            sorttype = getArguments().getString(ARG_PARAM27);

            // createteamtype comes from the hosting activity's intent rather than the arguments,
            // and stays null when that extra is missing.
            Intent intent = getActivity().getIntent();
            if (intent.getStringExtra("createteamtype") != null) {
                createteamtype = intent.getStringExtra("createteamtype");
            }

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        v = inflater.inflate(R.layout.fragment_layout, container, false);
        verticalrecycler = (RecyclerView) v.findViewById(R.id.verticalrecyclerview);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        verticalrecycler.setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip re-measuring itself when the adapter's contents
        // change, which suits the in-place sorts below.
        verticalrecycler.setHasFixedSize(true);

        teamssorttext = (TextView) v.findViewById(R.id.teamssorttext);
        playersorttext = (TextView) v.findViewById(R.id.playersorttext);
        creditssorttext = (TextView) v.findViewById(R.id.creditssorttext);
        selbysortedtext = (TextView) v.findViewById(R.id.selbysortedtext);
        pointssortedtext = (TextView) v.findViewById(R.id.pointssortedtext);

        teamsdownarrow = (ImageView) v.findViewById(R.id.teamsdownarrow);
        teamsuparrow = (ImageView) v.findViewById(R.id.teamsuparrow);
        playerdownarrow = (ImageView) v.findViewById(R.id.playerdownarrow);
        playeruparrow = (ImageView) v.findViewById(R.id.playeruparrow);
        creditsdownarrow = (ImageView) v.findViewById(R.id.creditsdownarrow);
        creditsuparrow = (ImageView) v.findViewById(R.id.creditsuparrow);
        selbyuparraow = (ImageView) v.findViewById(R.id.selbyuparraow);
        selbydownarrow = (ImageView) v.findViewById(R.id.selbydownarrow);

        pointsuparrow = (ImageView) v.findViewById(R.id.pointsuparrow);
        pointsdownarrow = (ImageView) v.findViewById(R.id.pointsdownarrow);


        teamssortlay = (LinearLayout) v.findViewById(R.id.teamssortlay);
        playerssortlay = (LinearLayout) v.findViewById(R.id.playerssortlay);
        creditssortlay = (LinearLayout) v.findViewById(R.id.creditssortlay);
        selbylay = (LinearLayout) v.findViewById(R.id.selbylay);
        pointslay = (LinearLayout) v.findViewById(R.id.pointslay);

        nextbtn = (Button) v.findViewById(R.id.nextbtn);
        previewteam = (Button) v.findViewById(R.id.previewteam);
        rl = (RelativeLayout) v.findViewById(R.id.rl);
        // Intent extras override values read in onCreate. matchid is assigned unconditionally, so
        // a missing extra makes it null; leagueid, leaguetype, typeofcontestcode and contestcode
        // change only when their extra is present.
        Intent intent = getActivity().getIntent();
        matchid = intent.getStringExtra("matchid");
        createcontest = intent.getStringExtra("createcontest");
        if (intent.getStringExtra("leagueid") != null) {
            leagueid = intent.getStringExtra("leagueid");
        }
        if (intent.getStringExtra("leaguetype") != null) {
            leaguetype = intent.getStringExtra("leaguetype");
        }
        if (intent.getStringExtra("type") != null) {
            typeofcontestcode = intent.getStringExtra("type");
        }

        if (intent.getStringExtra("contestcode") != null) {
            contestcode = intent.getStringExtra("contestcode");
        }


        if (getActivity().getIntent() != null) {
            teamid = intent.getStringExtra("teamid");
        }


        // Each header row calls the sort method for its column; that method decides the direction
        // from the current sort state, not from the row itself.
        teamssortlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teamssortmethod();

            }
        });


        selbylay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selbysortmethod();
            }
        });


        pointslay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pointssortmethod();
            }
        });


        playerssortlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerssortmethod();

            }
        });

        creditssortlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                creditsortmethod();

            }
        });


        // Picks the list and adapter for this fragment's role and publishes the adapter in its
        // static field. The fragment registers itself as the adapter's selection listener, so the
        // adapter can call onplayerselected.
        if (filterTabonsaved.equalsIgnoreCase("BAT")) {
            BatsmanAdapter adapter = new BatsmanAdapter(batsmanarray, getActivity(), matchid, "cricketplayerimage/");

            batadapter = adapter;

            verticalrecycler.setAdapter(adapter);
            adapter.setplayerselecetedlistner(this);


        } else if (filterTabonsaved.equalsIgnoreCase("BOWL")) {

            BowlerAdapter adapter = new BowlerAdapter(bowlerarray, getActivity(), matchid, "cricketplayerimage/");
            bowlerAdapter = adapter;
            verticalrecycler.setAdapter(adapter);
            adapter.setplayerselecetedlistner(this);


        } else if (filterTabonsaved.equalsIgnoreCase("ALR")) {

            AllRounderAdapter adapter = new AllRounderAdapter(allrounderarray, getActivity(), matchid, "cricketplayerimage/");
            allRounderAdapter = adapter;
            verticalrecycler.setAdapter(adapter);
            adapter.setplayerselecetedlistner(this);


        } else if (filterTabonsaved.equalsIgnoreCase("WK")) {
            WicketKeeperAdapter wicketKeeperAdapter1 = new WicketKeeperAdapter(wkarray, getActivity(), matchid, "cricketplayerimage/");
            wicketKeeperAdapter = wicketKeeperAdapter1;
            verticalrecycler.setAdapter(wicketKeeperAdapter1);
            wicketKeeperAdapter.setplayerselecetedlistner(this);


        } else {
            // Fallback for a role code other than the four: the batsman list is shown, but
            // sortedplayertype then matches none of the sort methods' branches, so no sort or
            // refresh runs for it.
            BatsmanAdapter adapter = new BatsmanAdapter(batsmanarray, getActivity(), matchid, "cricketplayerimage/");
            batadapter = adapter;
            verticalrecycler.setAdapter(adapter);
            adapter.setplayerselecetedlistner(this);

        }

        // Next runs the full validation; on failure the only visible result is the snackbars.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectedplayer();


            }
        });

        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview gathers the selected players from all four lists with no count or limit
                // checks, so a partial team can be previewed.
                selectedplayers1 = new ArrayList<Fantasyteamplayer>();

                for (int i = 0; i < batsmanarray.size(); i++) {

                    if (batsmanarray.get(i).isSelect()) {

                        selectedplayers1.add(batsmanarray.get(i));
                    }

                }

                for (int i = 0; i < wkarray.size(); i++) {
                    if (wkarray.get(i).isSelect()) {
                        selectedplayers1.add(wkarray.get(i));
                    }
                }

                for (int i = 0; i < allrounderarray.size(); i++) {

                    if (allrounderarray.get(i).isSelect()) {

                        selectedplayers1.add(allrounderarray.get(i));
                    }
                }

                for (int i = 0; i < bowlerarray.size(); i++) {
                    if (bowlerarray.get(i).isSelect()) {

                        selectedplayers1.add(bowlerarray.get(i));
                    }
                }
                try {

                    // Uses the host activity's android.app FragmentManager, matching the platform
                    // FragmentTransaction type imported here, rather than this AndroidX fragment's
                    // own manager.
                    FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();
                    PreviewViewTeamDialog dialog = new PreviewViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("team1id", team1id);
                    args.putString("team2id", team2id);

                    // The dialog receives the list as a Serializable under selectedplayer,
                    // together with both team ids.
                    args.putSerializable("selectedplayer", selectedplayers1);
                    // set Fragmentclass Arguments
                    dialog.setArguments(args);
                    dialog.show(ft, "txn_tag");
                } catch (Exception e) {

                }

            }
        });

        // Initial sort from param27: null, empty, credits or any unknown value sort by credits,
        // and CUSTOM records DSC without sorting. Each branch seeds sortedplayertype with this
        // fragment's role so the sort method acts on its own list.
        if (sorttype == null || sorttype.length() <= 0 || sorttype.equalsIgnoreCase("credits")) {
            sortedtype = "ASC";
            sortedparameter = "credits";
            sortedplayertype = filterTabonsaved;
            creditsortmethod();



        } else if (sorttype.equalsIgnoreCase("TEAMS")) {

            sortedtype = "ASC";
            sortedparameter = "TEAMS";
            sortedplayertype = filterTabonsaved;
            teamssortmethod();


        } else if (sorttype.equalsIgnoreCase("POINTS")) {
            sortedtype = "ASC";
            sortedparameter = "POINTS";
            sortedplayertype = filterTabonsaved;
            pointssortmethod();
        } else if (sorttype.equalsIgnoreCase("selby")) {
            sortedtype = "ASC";
            sortedparameter = "selby";
            sortedplayertype = filterTabonsaved;
            selbysortmethod();


        } else if (sorttype.equalsIgnoreCase("PLAYERS")) {
            sortedtype = "ASC";
            sortedparameter = "PLAYERS";
            sortedplayertype = filterTabonsaved;
            playerssortmethod();


        } else if (sorttype.equalsIgnoreCase("CUSTOM")) {
            // CUSTOM leaves sortedparameter unchanged, empty on a fresh instance, so no header is
            // highlighted until a sort runs.
            sortedtype = "DSC";
            sortedplayertype = filterTabonsaved;
        } else {
            sortedtype = "ASC";
            sortedparameter = "credits";
            sortedplayertype = filterTabonsaved;
            creditsortmethod();


        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Refreshes every role's adapter after a selection change, so all four static fields must
     * already hold adapters, which requires a fragment of each role to have passed through
     * onCreateView.
     */
    @Override
    public void onplayerselected() {
        batadapter.notifyDataSetChanged();
        allRounderAdapter.notifyDataSetChanged();

        wicketKeeperAdapter.notifyDataSetChanged();
        bowlerAdapter.notifyDataSetChanged();


    }


    /**
     * Sorts this role's list by player name. On the first sort ever, after a sort on another
     * column, or after a PLAYERS sort recorded as ASC, it calls the role's players-descending
     * helper; only a PLAYERS sort recorded as DSC leads to the players-ascending helper. The busy
     * screen wraps both the sort and the adapter refresh.
     */
    public void playerssortmethod() {
        ProgressDialogHandler.showBusyScreen(getActivity());

        if (!sorted) {


            if (sortedplayertype.equalsIgnoreCase("BAT")) {
                sortbatplayersdescending();
            } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                sortwkplayersdescending();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrplayersdescending();
            } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {

                sortbowlplayersdescending();
            }
        } else {
            if (sortedparameter.equalsIgnoreCase("PLAYERS")) {
                if (sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatplayersascending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkplayersascending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrplayersascending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlplayersascending();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {

                        sortbatplayersdescending();

                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkplayersdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrplayersdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlplayersdescending();
                    }


                }

            } else {
                if (sortedplayertype.equalsIgnoreCase("BAT")) {
                    sortbatplayersdescending();

                } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                    sortwkplayersdescending();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrplayersdescending();
                } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                    sortbowlplayersdescending();
                }
            }
        }

        // Only the adapter for sortedplayertype is refreshed, read after the sort, when any
        // comparator that ran has already updated it.
        if (sortedplayertype.equalsIgnoreCase("BAT")) {

            batadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("WK")) {
            wicketKeeperAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allRounderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
            bowlerAdapter.notifyDataSetChanged();
        }
        ProgressDialogHandler.hideBusyScreen();
    }

    /**
     * Sorts by points. The first sort, a switch from another column, and a repeat after a DSC
     * points sort call the points-ascending helpers; a repeat after a points sort recorded as
     * anything but DSC calls the points-descending ones. No busy screen is shown here.
     */
    public void pointssortmethod() {

        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("BAT")) {
                sortbatpointsascending();
            } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                //sort wk by points
                sortwkpointsascending();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                //sort alr by points
                sortalrpointsascending();
            } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                sortbowlpointsascending();
            }


        } else {
            // Example: last state POINTS with ASC gives the descending helper; POINTS with DSC
            // gives the ascending one.
            if (sortedparameter.equalsIgnoreCase("POINTS")) {
                if (!sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatpointsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkpointsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrpointsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlpointsdescending();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatpointsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkpointsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrpointsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlpointsascending();
                    }


                }

            } else {
                if (sortedplayertype.equalsIgnoreCase("BAT")) {
                    sortbatpointsascending();

                } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                    sortwkpointsascending();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrpointsascending();
                } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                    sortbowlpointsascending();
                }
            }
        }

        if (sortedplayertype.equalsIgnoreCase("BAT")) {
            batadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("WK")) {
            wicketKeeperAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allRounderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
            bowlerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggling as pointssortmethod for the selby column: first sort or a switch from another
     * column uses the selby-ascending helpers, and a repeat tap switches to selby-descending
     * unless the last direction was DSC.
     */
    public void selbysortmethod() {



        if (!sorted) {


            if (sortedplayertype.equalsIgnoreCase("BAT")) {
                sortbatselbyascending();
            } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                sortwkselbyascending();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrselbyascending();
            } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                sortbowlselbyascending();
            }
        } else {
            // The comparators write SELBY in upper case; the case-insensitive compare lets it
            // match the lower-case selby tested here.
            if (sortedparameter.equalsIgnoreCase("selby")) {
                if (!sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatselbydescending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkselbydescending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrselbydescending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlselbydescending();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatselbyascending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkselbyascending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrselbyascending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlselbyascending();
                    }


                }

            } else {
                if (sortedplayertype.equalsIgnoreCase("BAT")) {
                    sortbatselbyascending();

                } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                    sortwkselbyascending();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrselbyascending();
                } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                    sortbowlselbyascending();
                }
            }
        }

        if (sortedplayertype.equalsIgnoreCase("BAT")) {
            batadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("WK")) {
            wicketKeeperAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {

            allRounderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
            bowlerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sorts by team, mirroring playerssortmethod: the first sort, a switch from another column, or
     * a repeat after an ASC team sort calls the teams-descending helpers, and only a repeat after
     * DSC calls teams-ascending.
     */
    public void teamssortmethod() {

        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("BAT")) {
                sortbatteamsdescending();
            } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                sortwkteamsdescending();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrteamsdescending();
            } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                sortbowlteamsdescending();
            }
        } else {
            if (sortedparameter.equalsIgnoreCase("TEAMS")) {
                if (sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatteamsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkteamsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrteamsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlteamsascending();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatteamsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkteamsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrteamsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlteamsdescending();
                    }
                }

            } else {
                if (sortedplayertype.equalsIgnoreCase("BAT")) {
                    sortbatteamsdescending();
                } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                    sortwkteamsdescending();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrteamsdescending();
                } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                    sortbowlteamsdescending();
                }
            }
        }

        if (sortedplayertype.equalsIgnoreCase("BAT")) {
            batadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("WK")) {
            wicketKeeperAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allRounderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
            bowlerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a short snackbar over the given view, then restyles it in place: moved to the top,
     * given the pending color background, text centred, and dismissed on tap. The cast needs the
     * snackbar view to carry FrameLayout.LayoutParams.
     */
    public void setSnackBar(View view, String message) {


        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        // The message TextView is looked up by the Material library's own snackbar_text id.
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View snackbarView = snackbar.getView();

        TextView textView = (TextView) snackbarView.findViewById(snackbarTextId);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);
        // getActivity() must be non-null here, so the snackbar can only be styled while the
        // fragment is attached to an activity.
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);


        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });


    }

    /**
     * Highlights one sort header and resets the other four. The active label turns black and shows
     * the down arrow for DSC, or the up arrow for any other type; every other label turns
     * opaque_black with both arrows hidden. Names match case-insensitively. The parameter type
     * hides the field of the same name.
     */
    public void setsortlay(String selectedlayname, String type) {


        if (selectedlayname.equalsIgnoreCase("TEAMS")) {
            teamssorttext.setTextColor(getResources().getColor(R.color.black));

            if (type.equalsIgnoreCase("DSC")) {
                teamsdownarrow.setVisibility(View.VISIBLE);
                teamsuparrow.setVisibility(View.GONE);
            } else {
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.VISIBLE);
            }

        } else {
            teamssorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            teamsdownarrow.setVisibility(View.GONE);
            teamsuparrow.setVisibility(View.GONE);
        }

        if (selectedlayname.equalsIgnoreCase("POINTS")) {
            pointssortedtext.setTextColor(getResources().getColor(R.color.black));
            if (type.equalsIgnoreCase("DSC")) {
                pointsdownarrow.setVisibility(View.VISIBLE);
                pointsuparrow.setVisibility(View.GONE);
            } else {
                pointsdownarrow.setVisibility(View.GONE);
                pointsuparrow.setVisibility(View.VISIBLE);
            }

        } else {
            pointssortedtext.setTextColor(getResources().getColor(R.color.opaque_black));
            pointsdownarrow.setVisibility(View.GONE);
            pointsuparrow.setVisibility(View.GONE);
        }

        if (selectedlayname.equalsIgnoreCase("SELBY")) {
            selbysortedtext.setTextColor(getResources().getColor(R.color.black));
            if (type.equalsIgnoreCase("DSC")) {
                selbydownarrow.setVisibility(View.VISIBLE);
                selbyuparraow.setVisibility(View.GONE);
            } else {
                selbydownarrow.setVisibility(View.GONE);
                selbyuparraow.setVisibility(View.VISIBLE);
            }

        } else {
            selbysortedtext.setTextColor(getResources().getColor(R.color.opaque_black));
            selbydownarrow.setVisibility(View.GONE);
            selbyuparraow.setVisibility(View.GONE);
        }

        if (selectedlayname.equalsIgnoreCase("PLAYERS")) {
            playersorttext.setTextColor(getResources().getColor(R.color.black));
            if (type.equalsIgnoreCase("DSC")) {
                playerdownarrow.setVisibility(View.VISIBLE);
                playeruparrow.setVisibility(View.GONE);
            } else {
                playerdownarrow.setVisibility(View.GONE);
                playeruparrow.setVisibility(View.VISIBLE);
            }

        } else {
            playersorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            playerdownarrow.setVisibility(View.GONE);
            playeruparrow.setVisibility(View.GONE);
        }

        if (selectedlayname.equalsIgnoreCase("CREDITS")) {
            creditssorttext.setTextColor(getResources().getColor(R.color.black));
            if (type.equalsIgnoreCase("DSC")) {
                creditsdownarrow.setVisibility(View.VISIBLE);
                creditsuparrow.setVisibility(View.GONE);
            } else {
                creditsdownarrow.setVisibility(View.GONE);
                creditsuparrow.setVisibility(View.VISIBLE);
            }

        } else {
            creditssorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            creditsdownarrow.setVisibility(View.GONE);
            creditsuparrow.setVisibility(View.GONE);
        }


    }

    /**
     * Sorts by credits with a busy screen. On the first sort, after another column, or after a
     * credits sort recorded as ASC it calls the credits-dsc helpers; only a repeat after a credits
     * sort recorded as DSC calls credits-asc. The default initial sort in onCreateView therefore
     * runs the dsc helper for the role.
     */
    public void creditsortmethod() {
        ProgressDialogHandler.showBusyScreen(getActivity());
        if (sorted) {


            // sortedparameter may still hold the lower-case credits seeded by onCreateView, which
            // equalsIgnoreCase matches as well as the upper-case value the comparators write.
            if (sortedparameter.equalsIgnoreCase("CREDITS")) {
                if (sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatcreditsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {

                        sortwkcreditsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrcreditsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlcreditsasc();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("BAT")) {
                        sortbatcreditsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                        sortwkcreditsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrcreditsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                        sortbowlcreditsdsc();
                    }


                }

            } else {
                if (sortedplayertype.equalsIgnoreCase("BAT")) {
                    sortbatcreditsdsc();
                } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                    sortwkcreditsdsc();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrcreditsdsc();
                } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                    sortbowlcreditsdsc();
                }
            }


        } else {

            if (sortedplayertype.equalsIgnoreCase("BAT")) {
                sortbatcreditsdsc();
            } else if (sortedplayertype.equalsIgnoreCase("WK")) {
                sortwkcreditsdsc();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrcreditsdsc();
            } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
                sortbowlcreditsdsc();
            }
        }

        if (sortedplayertype.equalsIgnoreCase("BAT")) {
            batadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("WK")) {
            wicketKeeperAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allRounderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("BOWL")) {
            bowlerAdapter.notifyDataSetChanged();
        }
        ProgressDialogHandler.hideBusyScreen();
    }



    /**
     * Each compare method follows one pattern: it marks sorted, records column, direction and
     * role, redraws the header through setsortlay, and returns a comparison. The state is written
     * on every comparison, and a sort that makes none, as with fewer than two players, leaves it
     * untouched. This one keeps getPlayerselby's natural order (o1 against o2) for all-rounders
     * while recording DSC.
     */
    private int compareAlrSelbyDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("SELBY", "DSC");
        return o1.getPlayerselby().compareTo(o2.getPlayerselby());
    }

    /**
     * Compares o2 with o1, so bowlers end in reverse natural order of points while the state
     * records ASC.
     */
    private int compareBowlPointsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "BOWL";
        setsortlay("POINTS", "ASC");
        return o2.getPlayerpoints().compareTo(o1.getPlayerpoints());
    }

    /**
     * Reverse natural order of selby for bowlers, recorded as ASC; a later selbysortmethod call
     * then picks its descending helpers.
     */
    private int compareBowlSelbyAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "BOWL";
        setsortlay("SELBY", "ASC");
        return o2.getPlayerselby().compareTo(o1.getPlayerselby());
    }

    /**
     * The credits comparators run the other way from the rest: the Asc ones compare o1 with o2, so
     * wicket-keepers end in the natural order of getPlayercredit.
     */
    private int compareWkCreditsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "WK";
        setsortlay("CREDITS", "ASC");
        return o1.getPlayercredit().compareTo(o2.getPlayercredit());
    }

    /**
     * Natural selby order for bowlers, recorded as DSC, so the next selby tap picks the ascending
     * helpers.
     */
    private int compareBowlSelbyDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "BOWL";
        setsortlay("SELBY", "DSC");
        return o1.getPlayerselby().compareTo(o2.getPlayerselby());
    }

    /**
     * Reverse natural team order for wicket-keepers, recorded as ASC; players with equal team
     * values end next to each other in either direction.
     */
    private int compareWkTeamsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "WK";
        setsortlay("TEAMS", "ASC");
        return o2.getPlayerteam().compareTo(o1.getPlayerteam());
    }

    /**
     * Compares o2 with o1, so wicket-keepers end in reverse natural credit order, recorded as DSC.
     */
    private int compareWkCreditsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "WK";
        setsortlay("CREDITS", "DSC");
        return o2.getPlayercredit().compareTo(o1.getPlayercredit());
    }

    /**
     * Reverse natural name order for wicket-keepers, recorded as ASC.
     */
    private int compareWkPlayersAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "WK";
        setsortlay("PLAYERS", "ASC");
        return o2.getPlayername().compareTo(o1.getPlayername());
    }

    /**
     * Natural name order for wicket-keepers, recorded as DSC; a following playerssortmethod call
     * that sees PLAYERS with DSC takes its ascending branch.
     */
    private int compareWkPlayersDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "WK";
        setsortlay("PLAYERS", "DSC");
        return o1.getPlayername().compareTo(o2.getPlayername());
    }

    /**
     * Reverse natural points order for wicket-keepers, recorded as ASC.
     */
    private int compareWkPointsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "WK";
        setsortlay("POINTS", "ASC");
        return o2.getPlayerpoints().compareTo(o1.getPlayerpoints());
    }

    /**
     * Natural points order for wicket-keepers, recorded as DSC, which makes the next points tap
     * choose its ascending helpers.
     */
    private int compareWkPointsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "WK";
        setsortlay("POINTS", "DSC");
        return o1.getPlayerpoints().compareTo(o2.getPlayerpoints());
    }

    /**
     * Reverse natural selby order for wicket-keepers, recorded as ASC.
     */
    private int compareWkSelbyAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "WK";
        setsortlay("SELBY", "ASC");
        return o2.getPlayerselby().compareTo(o1.getPlayerselby());
    }

    /**
     * Natural selby order for wicket-keepers, recorded as DSC.
     */
    private int compareWkSelbyDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "WK";
        setsortlay("SELBY", "DSC");
        return o1.getPlayerselby().compareTo(o2.getPlayerselby());
    }

    /**
     * Natural team order for wicket-keepers, recorded as DSC, so the next teams tap chooses the
     * ascending helpers.
     */
    private int compareWkTeamsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "WK";
        setsortlay("TEAMS", "DSC");
        return o1.getPlayerteam().compareTo(o2.getPlayerteam());
    }

    /**
     * Reverse natural team order for all-rounders, recorded as ASC.
     */
    private int compareAlrTeamsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("TEAMS", "ASC");
        return o2.getPlayerteam().compareTo(o1.getPlayerteam());
    }

    /**
     * Natural team order for all-rounders, recorded as DSC.
     */
    private int compareAlrTeamsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("TEAMS", "DSC");
        return o1.getPlayerteam().compareTo(o2.getPlayerteam());
    }

    /**
     * Reverse natural points order for all-rounders, recorded as ASC.
     */
    private int compareAlrPointsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("POINTS", "ASC");
        return o2.getPlayerpoints().compareTo(o1.getPlayerpoints());
    }

    /**
     * Natural points order for all-rounders, recorded as DSC.
     */
    private int compareAlrPointsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("POINTS", "DSC");
        return o1.getPlayerpoints().compareTo(o2.getPlayerpoints());
    }

    /**
     * Reverse natural selby order for all-rounders, recorded as ASC.
     */
    private int compareAlrSelbyAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("SELBY", "ASC");
        return o2.getPlayerselby().compareTo(o1.getPlayerselby());
    }

    /**
     * Reverse natural team order for bowlers, recorded as ASC.
     */
    private int compareBowlTeamsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "BOWL";
        setsortlay("TEAMS", "ASC");
        return o2.getPlayerteam().compareTo(o1.getPlayerteam());
    }

    /**
     * Natural team order for bowlers, recorded as DSC.
     */
    private int compareBowlTeamsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "BOWL";
        setsortlay("TEAMS", "DSC");
        return o1.getPlayerteam().compareTo(o2.getPlayerteam());
    }

    /**
     * Reverse natural name order for bowlers, recorded as ASC.
     */
    private int compareBowlPlayersAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "BOWL";
        setsortlay("PLAYERS", "ASC");
        return o2.getPlayername().compareTo(o1.getPlayername());
    }

    /**
     * Natural name order for bowlers, recorded as DSC.
     */
    private int compareBowlPlayersDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "BOWL";
        setsortlay("PLAYERS", "DSC");
        return o1.getPlayername().compareTo(o2.getPlayername());
    }

    /**
     * Reverse natural name order for all-rounders, recorded as ASC.
     */
    private int compareAlrPlayersAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("PLAYERS", "ASC");
        return o2.getPlayername().compareTo(o1.getPlayername());
    }

    /**
     * Natural name order for all-rounders, recorded as DSC.
     */
    private int compareAlrPlayersDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("PLAYERS", "DSC");
        return o1.getPlayername().compareTo(o2.getPlayername());
    }

    /**
     * Natural points order for bowlers, recorded as DSC.
     */
    private int compareBowlPointsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "BOWL";
        setsortlay("POINTS", "DSC");
        return o1.getPlayerpoints().compareTo(o2.getPlayerpoints());
    }

    /**
     * Natural points order for batsmen, recorded as DSC; because setsortlay changes views, any
     * sort using these comparators has to run on the main thread.
     */
    private int compareBatPointsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "BAT";
        setsortlay("POINTS", "DSC");
        return o1.getPlayerpoints().compareTo(o2.getPlayerpoints());
    }

    /**
     * Natural selby order for batsmen, recorded as DSC.
     */
    private int compareBatSelbyDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "BAT";
        setsortlay("SELBY", "DSC");
        return o1.getPlayerselby().compareTo(o2.getPlayerselby());
    }

    /**
     * Reverse natural team order for batsmen, recorded as ASC.
     */
    private int compareBatTeamsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "BAT";
        setsortlay("TEAMS", "ASC");
        return o2.getPlayerteam().compareTo(o1.getPlayerteam());
    }

    /**
     * Natural team order for batsmen, recorded as DSC.
     */
    private int compareBatTeamsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "BAT";
        setsortlay("TEAMS", "DSC");
        return o1.getPlayerteam().compareTo(o2.getPlayerteam());
    }

    /**
     * Reverse natural name order for batsmen, recorded as ASC.
     */
    private int compareBatPlayersAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "BAT";
        setsortlay("PLAYERS", "ASC");
        return o2.getPlayername().compareTo(o1.getPlayername());
    }

    /**
     * Natural name order for batsmen, recorded as DSC.
     */
    private int compareBatPlayersDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "BAT";
        setsortlay("PLAYERS", "DSC");
        return o1.getPlayername().compareTo(o2.getPlayername());
    }


    /**
     * Reverse natural points order for batsmen, recorded as ASC.
     */
    private int compareBatPointsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "BAT";
        setsortlay("POINTS", "ASC");
        return o2.getPlayerpoints().compareTo(o1.getPlayerpoints());
    }

    /**
     * Reverse natural selby order for batsmen, recorded as ASC.
     */
    private int compareBatSelbyAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "BAT";
        setsortlay("SELBY", "ASC");
        return o2.getPlayerselby().compareTo(o1.getPlayerselby());
    }

    /**
     * Natural credit order for bowlers, recorded as ASC.
     */
    private int compareBowlCreditsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "BOWL";
        setsortlay("CREDITS", "ASC");
        return o1.getPlayercredit().compareTo(o2.getPlayercredit());
    }

    /**
     * Reverse natural credit order for bowlers, recorded as DSC.
     */
    private int compareBowlCreditsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "BOWL";
        setsortlay("CREDITS", "DSC");
        return o2.getPlayercredit().compareTo(o1.getPlayercredit());
    }

    /**
     * Natural credit order for batsmen, recorded as ASC.
     */
    private int compareBatCreditsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "BAT";
        setsortlay("CREDITS", "ASC");
        return o1.getPlayercredit().compareTo(o2.getPlayercredit());
    }

    /**
     * Reverse natural credit order for batsmen, recorded as DSC.
     */
    private int compareBatCreditsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "BAT";
        setsortlay("CREDITS", "DSC");
        return o2.getPlayercredit().compareTo(o1.getPlayercredit());
    }

    /**
     * Natural credit order for all-rounders, recorded as ASC.
     */
    private int compareAlrCreditsAsc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("CREDITS", "ASC");
        return o1.getPlayercredit().compareTo(o2.getPlayercredit());
    }

    /**
     * Reverse natural credit order for all-rounders, recorded as DSC.
     */
    private int compareAlrCreditsDesc(Fantasyteamplayer o1, Fantasyteamplayer o2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("CREDITS", "DSC");
        return o2.getPlayercredit().compareTo(o1.getPlayercredit());
    }

    /**
     * Each helper below sorts one role list in place, either through TeamViewHelpers.sortPlayers
     * or a PlayerFragmentSecondaryComparator, both given this fragment and a selector number. The
     * list passed decides which role is reordered, and the screen changes only once the calling
     * sort method notifies the adapter.
     */
    private void sortalrteamsascending() {
        TeamViewHelpers.sortPlayers(this, 23, allrounderarray);
    }

    /**
     * Reorders the all-rounder list through TeamViewHelpers with selector 4.
     */
    private void sortalrteamsdescending() {
        TeamViewHelpers.sortPlayers(this, 4, allrounderarray);
    }

    /**
     * Reorders the all-rounder list through TeamViewHelpers with selector 27.
     */
    private void sortalrpointsascending() {
        TeamViewHelpers.sortPlayers(this, 27, allrounderarray);
    }

    /**
     * Sorts the all-rounder list with a PlayerFragmentSecondaryComparator holding this fragment
     * and index 2.
     */
    private void sortalrpointsdescending() {
        Collections.sort(allrounderarray, new PlayerFragmentSecondaryComparator(this, 2));
    }

    /**
     * Sorts the all-rounder list with a PlayerFragmentSecondaryComparator holding index 6.
     */
    private void sortalrselbyascending() {
        Collections.sort(allrounderarray, new PlayerFragmentSecondaryComparator(this, 6));
    }

    /**
     * Reorders the all-rounder list through TeamViewHelpers with selector 15.
     */
    private void sortalrselbydescending() {
        TeamViewHelpers.sortPlayers(this, 15, allrounderarray);
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 19.
     */
    private void sortbowlteamsascending() {
        TeamViewHelpers.sortPlayers(this, 19, bowlerarray);
    }

    /**
     * Sorts the bowler list with a PlayerFragmentSecondaryComparator holding index 7.
     */
    private void sortbowlteamsdescending() {
        Collections.sort(bowlerarray, new PlayerFragmentSecondaryComparator(this, 7));
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 18.
     */
    private void sortbowlpointsascending() {
        TeamViewHelpers.sortPlayers(this, 18, bowlerarray);
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 20.
     */
    private void sortbowlpointsdescending() {
        TeamViewHelpers.sortPlayers(this, 20, bowlerarray);
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 7.
     */
    private void sortbowlselbyascending() {
        TeamViewHelpers.sortPlayers(this, 7, bowlerarray);
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 26.
     */
    private void sortbowlselbydescending() {
        TeamViewHelpers.sortPlayers(this, 26, bowlerarray);
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 25.
     */
    private void sortwkteamsascending() {
        TeamViewHelpers.sortPlayers(this, 25, wkarray);
    }

    /**
     * Sorts the wicket-keeper list with a PlayerFragmentSecondaryComparator holding index 3.
     */
    private void sortwkteamsdescending() {
        Collections.sort(wkarray, new PlayerFragmentSecondaryComparator(this, 3));
    }

    /**
     * Sorts the wicket-keeper list with a PlayerFragmentSecondaryComparator holding index 0.
     */
    private void sortwkpointsascending() {
        Collections.sort(wkarray, new PlayerFragmentSecondaryComparator(this, 0));
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 11.
     */
    private void sortwkpointsdescending() {
        TeamViewHelpers.sortPlayers(this, 11, wkarray);
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 28.
     */
    private void sortwkselbyascending() {
        TeamViewHelpers.sortPlayers(this, 28, wkarray);
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 0.
     */
    private void sortwkselbydescending() {
        TeamViewHelpers.sortPlayers(this, 0, wkarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 13.
     */
    private void sortbatteamsascending() {
        TeamViewHelpers.sortPlayers(this, 13, batsmanarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 17.
     */
    private void sortbatteamsdescending() {
        TeamViewHelpers.sortPlayers(this, 17, batsmanarray);
    }

    /**
     * Sorts the batsman list with a PlayerFragmentSecondaryComparator holding index 5.
     */
    private void sortbatpointsascending() {
        Collections.sort(batsmanarray, new PlayerFragmentSecondaryComparator(this, 5));
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 10.
     */
    private void sortbatpointsdescending() {
        TeamViewHelpers.sortPlayers(this, 10, batsmanarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 22.
     */
    private void sortbatselbyascending() {
        TeamViewHelpers.sortPlayers(this, 22, batsmanarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 24.
     */
    private void sortbatselbydescending() {
        TeamViewHelpers.sortPlayers(this, 24, batsmanarray);
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 2.
     */
    private void sortbowlplayersascending() {
        TeamViewHelpers.sortPlayers(this, 2, bowlerarray);
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 6.
     */
    private void sortbowlplayersdescending() {
        TeamViewHelpers.sortPlayers(this, 6, bowlerarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 9.
     */
    private void sortbatplayersdescending() {
        TeamViewHelpers.sortPlayers(this, 9, batsmanarray);
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 14.
     */
    private void sortwkplayersascending() {
        TeamViewHelpers.sortPlayers(this, 14, wkarray);
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 8.
     */
    private void sortwkplayersdescending() {
        TeamViewHelpers.sortPlayers(this, 8, wkarray);
    }

    /**
     * Reorders the all-rounder list through TeamViewHelpers with selector 5.
     */
    private void sortalrplayersascending() {
        TeamViewHelpers.sortPlayers(this, 5, allrounderarray);
    }

    /**
     * Reorders the all-rounder list through TeamViewHelpers with selector 3.
     */
    private void sortalrplayersdescending() {
        TeamViewHelpers.sortPlayers(this, 3, allrounderarray);
    }

    /**
     * Sorts the batsman list with a PlayerFragmentSecondaryComparator holding index 8.
     */
    private void sortbatplayersascending() {
        Collections.sort(batsmanarray, new PlayerFragmentSecondaryComparator(this, 8));
    }

    /**
     * Sorts the all-rounder list with a PlayerFragmentSecondaryComparator holding index 9.
     */
    private void sortalrcreditsasc() {
        Collections.sort(allrounderarray, new PlayerFragmentSecondaryComparator(this, 9));
    }

    /**
     * Reorders the all-rounder list through TeamViewHelpers with selector 21.
     */
    private void sortalrcreditsdsc() {
        TeamViewHelpers.sortPlayers(this, 21, allrounderarray);
    }

    /**
     * Sorts the bowler list with a PlayerFragmentSecondaryComparator holding index 4.
     */
    private void sortbowlcreditsdsc() {
        Collections.sort(bowlerarray, new PlayerFragmentSecondaryComparator(this, 4));
    }

    /**
     * Reorders the bowler list through TeamViewHelpers with selector 29.
     */
    private void sortbowlcreditsasc() {
        TeamViewHelpers.sortPlayers(this, 29, bowlerarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 16.
     */
    private void sortbatcreditsasc() {
        TeamViewHelpers.sortPlayers(this, 16, batsmanarray);
    }

    /**
     * Reorders the batsman list through TeamViewHelpers with selector 1; with the default credits
     * start this is the first sort a batsman tab runs.
     */
    private void sortbatcreditsdsc() {
        TeamViewHelpers.sortPlayers(this, 1, batsmanarray);
    }

    /**
     * Sorts the wicket-keeper list with a PlayerFragmentSecondaryComparator holding index 1.
     */
    private void sortwkcreditsasc() {
        Collections.sort(wkarray, new PlayerFragmentSecondaryComparator(this, 1));
    }

    /**
     * Reorders the wicket-keeper list through TeamViewHelpers with selector 12.
     */
    private void sortwkcreditsdsc() {
        TeamViewHelpers.sortPlayers(this, 12, wkarray);
    }

    // Static entry points used by the sorting helper classes.

    public static int compareWkTeamsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Each forwarder calls the private comparator of the same name on the fragment it is
        // given, so the sort state and header of that fragment, not any other, are the ones
        // updated during the comparison.
        return playerfragmentview.compareWkTeamsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrPlayersDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Forwards to the instance name comparator for all-rounders, which records PLAYERS with
        // DSC on the given fragment.
        return playerfragmentview.compareAlrPlayersDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatCreditsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Forwards to the instance credit comparator for batsmen, which keeps natural credit order
        // and records ASC.
        return playerfragmentview.compareBatCreditsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatTeamsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatTeamsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrTeamsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrTeamsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlSelbyAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Forwards to the instance selby comparator for bowlers, which reverses natural order and
        // records ASC.
        return playerfragmentview.compareBowlSelbyAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrCreditsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrCreditsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrPointsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrPointsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlPointsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlPointsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrSelbyDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrSelbyDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlPointsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Forwards to the instance points comparator for bowlers; the given fragment's header is
        // redrawn on every call.
        return playerfragmentview.compareBowlPointsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatPointsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatPointsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlPlayersAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlPlayersAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrSelbyAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrSelbyAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkTeamsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkTeamsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlSelbyDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlSelbyDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkCreditsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Forwards to the instance credit comparator for wicket-keepers, which keeps natural
        // credit order and records ASC.
        return playerfragmentview.compareWkCreditsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkPointsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkPointsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatSelbyDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatSelbyDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkSelbyAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkSelbyAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatPlayersAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatPlayersAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatPlayersDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatPlayersDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatSelbyAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatSelbyAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkPointsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkPointsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkCreditsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        // Forwards to the instance credit comparator for wicket-keepers, which reverses natural
        // credit order and records DSC.
        return playerfragmentview.compareWkCreditsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkPlayersDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkPlayersDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlTeamsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlTeamsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrPlayersAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrPlayersAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkPlayersAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkPlayersAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatPointsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatPointsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlCreditsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlCreditsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlTeamsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlTeamsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatTeamsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatTeamsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrCreditsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrCreditsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrPointsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrPointsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareWkSelbyDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareWkSelbyDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBatCreditsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBatCreditsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlCreditsAsc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlCreditsAsc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareBowlPlayersDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareBowlPlayersDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static int compareAlrTeamsDesc(PlayerFragmentView playerfragmentview, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1)
    {
        return playerfragmentview.compareAlrTeamsDesc(fantasyteamplayer, fantasyteamplayer1);
    }

    public static void runSelectedPlayer(PlayerFragmentView playerfragmentview)
    {
        // Lets outside code start, on the given fragment, the same validation and navigation that
        // the Next button triggers.
        playerfragmentview.selectedplayer();
    }


}
