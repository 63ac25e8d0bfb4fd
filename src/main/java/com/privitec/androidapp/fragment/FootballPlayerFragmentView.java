/*
 * Shows one position's players (DEF, MID, FWD or GK, chosen by the filter tab argument) in a
 * RecyclerView, lets the user sort and preview them, and moves on once the selection is valid.
 * newInstance packs four Parcelable player lists and match details into arguments, onCreate
 * unpacks them, and onCreateView binds the sort header, picks one adapter and runs a first credits
 * sort. Header taps go to five sort handlers, which read the shared fields sorted,
 * sortedparameter, sortedtype and sortedplayertype to choose a direction. The compare...Impl
 * comparators rewrite those fields and redraw the header while they compare. The next button runs
 * selectedplayer, which counts selections across all four lists before starting the next activity.
 */
package com.privitec.androidapp.fragment;

import com.google.android.material.snackbar.Snackbar;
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
import com.privitec.androidapp.activity.FootballClonePreviewActivity;
import com.privitec.androidapp.activity.FootballPreviewViewTeamDialog;
import com.privitec.androidapp.activity.FootballSelectedPlayerActivity;
import com.privitec.androidapp.activity.FootballUpdateTeamActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.adapter.AllRounderAdapter;
import com.privitec.androidapp.adapter.BatsmanAdapter;
import com.privitec.androidapp.adapter.BowlerAdapter;
import com.privitec.androidapp.adapter.WicketKeeperAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.androidapp.utils.playerselected;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements playerselected so the adapter built in onCreateView, after setplayerselecetedlistner,
 * can call onplayerselected back on this fragment.
 */
public class FootballPlayerFragmentView extends Fragment implements playerselected {


    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them. Each
     * number is tied to one argument, for example ARG_PARAM4 to the FWD list and ARG_PARAM5 to the
     * GK list, so both methods must keep the same pairing.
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
    private static final String ARG_PARAM12="param12";
    private static final String ARG_PARAM13="param13";
    private static final String ARG_PARAM14="param14";
    /**
     * As newInstance writes them, keys ARG_PARAM14 to ARG_PARAM19 hold the max counts, ARG_PARAM20
     * to ARG_PARAM25 the min counts and ARG_PARAM26 the total player count.
     */
    private static final String ARG_PARAM15="param15";
    private static final String ARG_PARAM16="param16";
    private static final String ARG_PARAM17="param17";
    private static final String ARG_PARAM18="param18";
    private static final String ARG_PARAM19="param19";
    private static final String ARG_PARAM20="param20";
    private static final String ARG_PARAM21="param21";
    private static final String ARG_PARAM22="param22";
    private static final String ARG_PARAM23="param23";
    private static final String ARG_PARAM24="param24";
    private static final String ARG_PARAM25="param25";
    private static final String ARG_PARAM26="param26";

    /**
     * team1id and team2id come from the arguments and go to the preview dialog. type comes from
     * ARG_PARAM13 and picks the next activity in selectedplayer: create, edit, clone, or any other
     * value including null.
     */
    String team1id = "",team2id = "" ,type = "" ;


    /**
     * Set true by selectedplayer as soon as exactly 11 players are selected, whether or not the
     * position checks that follow pass.
     */
    boolean finalteamcountbool = false;
    /**
     * leagueid starts from the arguments and is replaced in onCreateView by the intent's leagueid
     * when that extra is present. leaguetype is only ever set from the intent.
     */
    String leagueid = "",leaguetype = "";

    /**
     * Holds the one adapter chosen for this fragment's filter tab.
     */
    RecyclerView verticalrecycler;
    View rootView;

    /**
     * Header labels. setsortlay colours the active one and resets the others to opaque_black.
     */
    TextView teamssorttext, selbysortedtext  ,pointssortedtext;
    TextView playersorttext ,creditssorttext;

    /**
     * Each sort header has an up and a down arrow. setsortlay shows the up arrow for any order
     * other than DSC, shows the down arrow for DSC, and hides both on inactive headers.
     */
    ImageView teamsdownarrow, teamsuparrow ;


    ImageView creditsdownarrow ;


    ImageView creditsuparrow ;


    ImageView selbyuparraow ;
    ImageView selbydownarrow ;

    ImageView pointsuparrow ;
    ImageView pointsdownarrow ;

    ImageView playerdownarrow ;
    ImageView playeruparrow ;

    /**
     * Tappable header areas. onCreateView wires each one to its sort handler.
     */
    LinearLayout teamssortlay;
    LinearLayout playerssortlay;
    LinearLayout creditssortlay;

    LinearLayout selbylay;
    LinearLayout pointslay;

    RelativeLayout rootLayout;

    /**
     * nextbtn runs the team-size check and navigation in selectedplayer. previewteam gathers the
     * current selection into the preview dialog.
     */
    Button nextbtn;
    Button previewteam;

    /**
     * Sort state read by the five handlers to pick a direction and the list and adapter to act on.
     * onCreateView seeds sortedparameter with credits and sortedplayertype with the filter tab.
     * Every compare...Impl call then overwrites all three fields and sets sorted.
     */
    String sortedtype = "";
    String sortedparameter = "";
    String sortedplayertype = "";

    /**
     * selectedplayers is rebuilt by selectedplayer on every next tap and sent to the next
     * activity. selectedplayers1 is rebuilt by the preview button on every tap.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    public ArrayList<Fantasyteamplayer> selectedplayers1 = null;

    /**
     * Stays false until some compare...Impl runs. While it is false, each handler uses its
     * first-tap direction: descending for credits, points and selby, ascending for teams and
     * players.
     */
    private boolean sorted = false ;
    /**
     * Results of the position checks from the last selectedplayer run. Navigation happens only
     * when all four are true in that same run.
     */
    private boolean finaldefbool = false;
    private boolean finalmidbool = false;
    private boolean finalgktbool = false;
    private boolean finalfwdbool = false;
    /**
     * Static, so every instance of this fragment shares them. Each instance assigns only the
     * adapter for its own filter tab. The sort handlers and onplayerselected use whichever adapter
     * object is stored in each field when they run.
     */
    public static BatsmanAdapter defadapter;
    public static BowlerAdapter miderAdapter;
    public static WicketKeeperAdapter goalKeeperAdapter;
    public static AllRounderAdapter forwardAdapter;

    /**
     * Holds the instance most recently built by newInstance. Each call replaces it.
     */
    static FootballPlayerFragmentView fragment;
    /**
     * The four position lists taken from the arguments. The sort helpers reorder them, and the
     * static getters such as getDefsmanArray hand out these same list references.
     */
    private ArrayList<Fantasyteamplayer> miderarray, gkarray, defsmanarray ,forwardarray  ;

    public ArrayList<Fantasyteamplayer> generalarray;

    private int totalplayerscount , maxteam1count , maxteam2count , maxdefcount
        , maxgktcount , maxforwardcount, maxmidcount , mindefcount , mingktcount , minforwardcount
        , minmidcount  , minteam1count , minteam2count ;



    /**
     * Filter tab from ARG_PARAM1. It picks the adapter and seeds sortedplayertype. onCreateView
     * calls equalsIgnoreCase on it, so it must be non-null by then.
     */
    String filterTabonsaved;
    /**
     * Created in onCreate, and only when arguments are present.
     */
    UserSharedPreferences userSharedPreferences;

    /**
     * Builds the fragment together with its argument Bundle. The lists go in through
     * putParcelableArrayList, so Fantasyteamplayer must be Parcelable. Keeping everything in
     * arguments lets onCreate rebuild the fields when the framework recreates the fragment with
     * the empty constructor.
     */
    public static FootballPlayerFragmentView newInstance(String filterTab ,
            ArrayList<Fantasyteamplayer> defsmanArray,
            ArrayList<Fantasyteamplayer> miderArray,
            ArrayList<Fantasyteamplayer>forwardArray,
            ArrayList<Fantasyteamplayer> gkArray,
            String matchId,
            String leagueId,
            String team1Id,
            String team2Id,
            String matchName,
            String contestCode,
            String matchTime ,
            String typeOfContest,
            int maxDefCount,
            int maxForwardCount,
            int maxGkCount,
            int maxMidCount,
            int maxTeam1Count,
            int maxTeam2Count,
            int minDefCount,
            int minForwardCount,
            int minGkCount,
            int minMidCount,
            int minTeam1Count,
            int minTeam2Count,
            int totalPlayersCount
    ) {




        // Also stored in the static field fragment, replacing any instance built before.
        fragment = new FootballPlayerFragmentView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, filterTab);
        args.putParcelableArrayList(ARG_PARAM2, defsmanArray);
        args.putParcelableArrayList(ARG_PARAM3, miderArray);
        args.putParcelableArrayList(ARG_PARAM4, forwardArray);
        args.putParcelableArrayList(ARG_PARAM5, gkArray);
        args.putString(ARG_PARAM6, matchId);
        args.putString(ARG_PARAM7, leagueId);
        args.putString(ARG_PARAM8, team1Id);
        args.putString(ARG_PARAM9, team2Id);
        args.putString(ARG_PARAM10, matchName);
        args.putString(ARG_PARAM11, contestCode);
        args.putString(ARG_PARAM12, matchTime);
        args.putString(ARG_PARAM13, typeOfContest);
        // The int limits are written under keys 14 to 26 in the order max counts, min counts, then
        // the total.
        args.putInt(ARG_PARAM14, maxDefCount);
        args.putInt(ARG_PARAM15, maxForwardCount);
        args.putInt(ARG_PARAM16, maxGkCount);
        args.putInt(ARG_PARAM17, maxMidCount);
        args.putInt(ARG_PARAM18, maxTeam1Count);
        args.putInt(ARG_PARAM19, maxTeam2Count);


        args.putInt(ARG_PARAM20, minDefCount);
        args.putInt(ARG_PARAM21, minForwardCount);
        args.putInt(ARG_PARAM22, minGkCount);
        args.putInt(ARG_PARAM23, minMidCount);
        args.putInt(ARG_PARAM24, minTeam1Count);
        args.putInt(ARG_PARAM25, minTeam2Count);

        args.putInt(ARG_PARAM26, totalPlayersCount);
        // The Bundle must be attached before the fragment is added. onCreate reads it back through
        // getArguments.
        fragment.setArguments(args);



        return fragment;
    }



    /**
     * Public no-argument constructor for the framework to recreate the fragment. State then comes
     * back from the arguments set by newInstance.
     */
    public FootballPlayerFragmentView() {

    }


    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps this instance across activity recreation on configuration changes, so fields such
        // as the sort state and the lists outlive a rotation.
        setRetainInstance(true);
        // With no arguments, every field keeps its default. The lists, filterTabonsaved and
        // userSharedPreferences all stay null.
        if (getArguments() != null) {
            filterTabonsaved = getArguments().getString(ARG_PARAM1);
            // The lists are read in a different order than they were written, but with the same
            // key for each position: ARG_PARAM4 for FWD and ARG_PARAM5 for GK.
            defsmanarray = getArguments().getParcelableArrayList(ARG_PARAM2);
            miderarray = getArguments().getParcelableArrayList(ARG_PARAM3);
            gkarray = getArguments().getParcelableArrayList(ARG_PARAM5);
            forwardarray = getArguments().getParcelableArrayList(ARG_PARAM4);
            userSharedPreferences= new UserSharedPreferences(getActivity());




            // These argument values are read first. onCreateView later replaces matchid from the
            // intent and may replace leagueid and contestcode.
            matchid = getArguments().getString(ARG_PARAM6);
            leagueid = getArguments().getString(ARG_PARAM7);
            team1id = getArguments().getString((ARG_PARAM8));
            team2id = getArguments().getString(ARG_PARAM9);
            matchname = getArguments().getString(ARG_PARAM10);
            contestcode = getArguments().getString(ARG_PARAM11);
            matchtime = getArguments().getString((ARG_PARAM12)) ;
            type = getArguments().getString((ARG_PARAM13)) ;





            // The host activity's intent can supply createteamtype. If the extra is missing, the
            // field keeps its earlier value, null by default. selectedplayer forwards it to the
            // next activity.
            Intent intent = getActivity().getIntent();
            if(intent.getStringExtra("createteamtype") != null)
                createteamtype = intent.getStringExtra("createteamtype");



        }

    }


    /**
     * Inflates the layout, binds the header and buttons, reads the host intent, chooses the
     * adapter for the filter tab, wires the click listeners and runs the first sort. The first
     * sort runs last, because it needs the header views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment




        rootView = inflater.inflate(R.layout.fragment_layout, container, false);




        verticalrecycler = (RecyclerView) rootView.findViewById(R.id.verticalrecyclerview);
        verticalrecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that changes to the adapter's contents do not change the list view's
        // own size.
        verticalrecycler.setHasFixedSize(true);

        teamssorttext = (TextView) rootView.findViewById(R.id.teamssorttext);
        playersorttext = (TextView) rootView.findViewById(R.id.playersorttext);
        creditssorttext = (TextView) rootView.findViewById(R.id.creditssorttext);
        selbysortedtext = (TextView) rootView.findViewById(R.id.selbysortedtext);
        pointssortedtext = (TextView) rootView.findViewById(R.id.pointssortedtext);

        teamsdownarrow = (ImageView) rootView.findViewById(R.id.teamsdownarrow);
        teamsuparrow = (ImageView) rootView.findViewById(R.id.teamsuparrow);
        playerdownarrow = (ImageView) rootView.findViewById(R.id.playerdownarrow);
        playeruparrow = (ImageView) rootView.findViewById(R.id.playeruparrow);
        creditsdownarrow = (ImageView) rootView.findViewById(R.id.creditsdownarrow);
        creditsuparrow = (ImageView) rootView.findViewById(R.id.creditsuparrow);

        selbyuparraow = (ImageView) rootView.findViewById(R.id.selbyuparraow);
        selbydownarrow = (ImageView) rootView.findViewById(R.id.selbydownarrow);

        pointsuparrow = (ImageView) rootView.findViewById(R.id.pointsuparrow);
        pointsdownarrow = (ImageView) rootView.findViewById(R.id.pointsdownarrow);

        teamssortlay = (LinearLayout) rootView.findViewById(R.id.teamssortlay);
        playerssortlay = (LinearLayout) rootView.findViewById(R.id.playerssortlay);
        creditssortlay = (LinearLayout) rootView.findViewById(R.id.creditssortlay);
        selbylay = (LinearLayout)rootView.findViewById(R.id.selbylay);
        pointslay = (LinearLayout)rootView.findViewById(R.id.pointslay);

        nextbtn = (Button) rootView.findViewById(R.id.nextbtn);
        previewteam = (Button) rootView.findViewById(R.id.previewteam);
        rootLayout = (RelativeLayout)rootView.findViewById(R.id.rl);


        // These are only seeds. sorted is still false, so the creditsortmethod call at the end of
        // this method ignores sortedtype and sortedparameter and sorts descending. The lowercase
        // credits would still match later, because the handlers compare ignoring case.
        sortedtype = "ASC";
        sortedparameter = "credits";
        sortedplayertype = filterTabonsaved;

        Intent intent = getActivity().getIntent();




        // The intent value replaces the argument value without a null check. This value is the one
        // handed to the adapters below.
        matchid = intent.getStringExtra("matchid");

        // createcontest is taken as-is from the intent and forwarded by selectedplayer.
        createcontest = intent.getStringExtra("createcontest");
        if(intent.getStringExtra("leagueid") != null)
            leagueid = intent.getStringExtra("leagueid");
        if(intent.getStringExtra("leaguetype")!=null)
            leaguetype = intent.getStringExtra("leaguetype");
        // The intent's type extra goes to typeofcontestcode, not to type. type keeps the argument
        // value and picks the next activity, while typeofcontestcode is forwarded under the type
        // key.
        if(intent.getStringExtra("type")!=null)
            typeofcontestcode = intent.getStringExtra("type");
        if(intent.getStringExtra("contestcode")!=null)
            contestcode = intent.getStringExtra("contestcode");

        if(getActivity().getIntent()!=null)
        {
            // teamid is taken from the intent and forwarded by selectedplayer.
            teamid = intent.getStringExtra("teamid");

        }
        // The teams, players and credits headers go through the static invoke... wrappers. The
        // selby and points headers call their handlers directly.
        teamssortlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeTeamsSort(FootballPlayerFragmentView.this);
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
                invokePlayerSort(FootballPlayerFragmentView.this);
            }
        });

        creditssortlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invokeCreditSort(FootballPlayerFragmentView.this);
            }
        });



        // Only the adapter for this tab is created, over that tab's list, and this fragment
        // registers as its listener. The other three static adapter fields keep what other
        // instances stored. A tab matching none of the four falls back to the DEF list, but the
        // sort handlers match nothing for such a tab and sort nothing.
        if(filterTabonsaved.equalsIgnoreCase("DEF")){
            defadapter = new BatsmanAdapter(defsmanarray, getActivity(), matchid ,"footballplayerimage/");
            verticalrecycler.setAdapter(defadapter);
            defadapter.setplayerselecetedlistner(FootballPlayerFragmentView.this);
        }else if(filterTabonsaved.equalsIgnoreCase("MID")){
            miderAdapter = new BowlerAdapter(miderarray, getActivity(), matchid ,"footballplayerimage/");
            verticalrecycler.setAdapter(miderAdapter);
            miderAdapter.setplayerselecetedlistner(FootballPlayerFragmentView.this);
        }else if(filterTabonsaved.equalsIgnoreCase("FWD")){
            forwardAdapter = new AllRounderAdapter(forwardarray, getActivity(), matchid ,"footballplayerimage/");
            verticalrecycler.setAdapter(forwardAdapter);
            forwardAdapter.setplayerselecetedlistner(FootballPlayerFragmentView.this);
        }else if(filterTabonsaved.equalsIgnoreCase("GK")){
            goalKeeperAdapter = new WicketKeeperAdapter(gkarray, getActivity(), matchid ,"footballplayerimage/");
            verticalrecycler.setAdapter(goalKeeperAdapter);
            goalKeeperAdapter.setplayerselecetedlistner(FootballPlayerFragmentView.this);
        }else{
            defadapter = new BatsmanAdapter(defsmanarray, getActivity(), matchid ,"footballplayerimage/");
            verticalrecycler.setAdapter(defadapter);
            defadapter.setplayerselecetedlistner(FootballPlayerFragmentView.this);
        }


        // nextbtn
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Runs selectedplayer through its static wrapper. Every tap recounts the selection
                // from scratch.
                invokeSelectedPlayer(FootballPlayerFragmentView.this);


            }
        });
        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A fresh list on each tap. It is filled from the four lists in DEF, GK, FWD, MID
                // order with the players whose isSelect is true, so the preview lists players in
                // that order.
                selectedplayers1 = new ArrayList<>();




                // The static getters return raw ArrayList, so each element is cast back to
                // Fantasyteamplayer before isSelect is read.
                for(int i = 0 ; i<getDefsmanArray(FootballPlayerFragmentView.this).size(); i++)
                {

                    if(((Fantasyteamplayer) getDefsmanArray(FootballPlayerFragmentView.this).get(i)).isSelect())
                    {

                        selectedplayers1.add((Fantasyteamplayer) getDefsmanArray(FootballPlayerFragmentView.this).get(i) );

                    }
                }
                for(int i = 0 ; i<getGkArray(FootballPlayerFragmentView.this).size(); i++)
                {

                    if(((Fantasyteamplayer) getGkArray(FootballPlayerFragmentView.this).get(i)).isSelect())
                    {

                        selectedplayers1.add((Fantasyteamplayer) getGkArray(FootballPlayerFragmentView.this).get(i) );

                    }
                }
                for(int i = 0 ; i<getForwardArray(FootballPlayerFragmentView.this).size(); i++)
                {

                    if(((Fantasyteamplayer) getForwardArray(FootballPlayerFragmentView.this).get(i)).isSelect())
                    {

                        selectedplayers1.add((Fantasyteamplayer) getForwardArray(FootballPlayerFragmentView.this).get(i) );

                    }
                }
                for(int i = 0 ; i<getMiderArray(FootballPlayerFragmentView.this).size(); i++)
                {

                    if(((Fantasyteamplayer) getMiderArray(FootballPlayerFragmentView.this).get(i)).isSelect())
                    {

                        selectedplayers1.add((Fantasyteamplayer) getMiderArray(FootballPlayerFragmentView.this).get(i) );

                    }
                }

                // Any exception from building or showing the dialog is caught and dropped, so a
                // failure here shows nothing to the user.
                try {
                    // Uses the activity's android.app FragmentManager, matching the
                    // android.app.FragmentTransaction import, which the dialog's show call
                    // receives.
                    FragmentTransaction ft = getActivity().getFragmentManager().beginTransaction();

                    FootballPreviewViewTeamDialog playerViewFragment = new FootballPreviewViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("team1id",team1id);
                    args.putString("team2id",team2id);
                    // The dialog gets both team ids and the selected players, the list passed as a
                    // Serializable under selectedplayer.
                    args.putSerializable("selectedplayer" ,selectedplayers1);
                    playerViewFragment.setArguments(args);
                    playerViewFragment.show(ft, "txn_tag");
                } catch (Exception ignored) {
                }


            }
        });


        // First sort of the tab's list. It runs after every header view is bound, because
        // comparators reached from it call setsortlay, which writes to those views. With sorted
        // false, it takes the descending credits branch for sortedplayertype.
        creditsortmethod();



        return rootView;
    }
    /**
     * Static entry points to the private compare...Impl methods of the given instance, so code
     * outside this class can run them as comparisons. Each call also rewrites that instance's sort
     * fields and header.
     */
    public static int compareGkCreditsDsc(FootballPlayerFragmentView footballPlayerFragmentView
            , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkCreditsDscImpl(t1, t2);
    }

    public static int compareDefTeamsDsc(FootballPlayerFragmentView footballPlayerFragmentView,
            Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefTeamsDscImpl(t1, t2);
    }

    public static int compareFwdPointsAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdPointsAscImpl(t1, t2);
    }

    public static int compareMidTeamsAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidTeamsAscImpl(t1, t2);
    }

    public static int compareFwdSelbyAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdSelbyAscImpl(t1, t2);
    }

    public static int compareMidCreditsDsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidCreditsDscImpl(t1, t2);
    }

    public static int compareDefTeamsAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefTeamsAscImpl(t1, t2);
    }

    public static int compareFwdTeamsDsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdTeamsDscImpl(t1, t2);
    }

    public static int compareFwdPointsDsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdPointsDscImpl(t1, t2);
    }

    public static int compareDefSelbyAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefSelbyAscImpl(t1, t2);
    }

    public static int compareMidCreditsAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidCreditsAscImpl(t1, t2);
    }

    public static int compareDefPointsAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefPointsAscImpl(t1, t2);
    }

    public static int compareMidPointsDsc(FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidPointsDscImpl(t1, t2);
    }

    public static int compareMidPointsAsc(FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidPointsAscImpl(t1, t2);
    }

    public static int compareGkSelbyDsc(FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkSelbyDscImpl(t1, t2);
    }

    public static int compareGkPointsAsc
            (FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {return footballPlayerFragmentView.compareGkPointsAscImpl(t1, t2);}



    public static int compareGkPlayersAsc(FootballPlayerFragmentView footballPlayerFragmentView, Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkPlayersAscImpl(t1, t2);
    }

    public static int compareGkPlayersDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkPlayersDscImpl(t1, t2);
    }

    public static int compareMidPlayersAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidPlayersAscImpl(t1, t2);
    }

    public static int compareFwdTeamsAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdTeamsAscImpl(t1, t2);
    }

    public static int compareGkTeamsDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkTeamsDscImpl(t1, t2);
    }

    public static int compareFwdPlayersDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdPlayersDscImpl(t1, t2);
    }

    public static int compareGkTeamsAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkTeamsAscImpl(t1, t2);
    }

    public static int compareMidPlayersDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidPlayersDscImpl(t1, t2);
    }

    public static int compareDefPlayersAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefPlayersAscImpl(t1, t2);
    }

    public static int compareDefPlayersDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefPlayersDscImpl(t1, t2);
    }

    public static int compareDefCreditsDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefCreditsDscImpl(t1, t2);
    }

    public static int compareDefPointsDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefPointsDscImpl(t1, t2);
    }

    public static int compareDefCreditsAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefCreditsAscImpl(t1, t2);
    }

    public static int compareFwdCreditsDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdCreditsDscImpl(t1, t2);
    }

    public static int compareGkSelbyAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkSelbyAscImpl(t1, t2);
    }

    public static int compareGkPointsDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2){return footballPlayerFragmentView.compareGkPointsDscImpl(t1, t2);}

    public static int compareDefSelbyDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareDefSelbyDscImpl(t1, t2);
    }

    public static int compareMidSelbyDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidSelbyDscImpl(t1, t2);
    }

    public static int compareFwdCreditsAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdCreditsAscImpl(t1, t2);
    }

    public static int compareMidTeamsDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidTeamsDscImpl(t1, t2);
    }

    public static int compareMidSelbyAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareMidSelbyAscImpl(t1, t2);
    }

    public static int compareFwdPlayersAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdPlayersAscImpl(t1, t2);
    }

    public static int compareGkCreditsAsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareGkCreditsAscImpl(t1, t2);
    }

    /**
     * Static wrappers used by the header listeners. Each runs the matching private handler on the
     * given instance.
     */
    public static void invokeTeamsSort(FootballPlayerFragmentView footballPlayerFragmentView)
    {
        footballPlayerFragmentView.teamssortmethod();
    }

    public static void invokePlayerSort(FootballPlayerFragmentView footballPlayerFragmentView)
    {
        footballPlayerFragmentView.playerssortmethod();
    }

    public static void invokeCreditSort(FootballPlayerFragmentView footballPlayerFragmentView)
    {
        footballPlayerFragmentView.creditsortmethod();

    }

    public static int compareFwdSelbyDsc(FootballPlayerFragmentView footballPlayerFragmentView , Fantasyteamplayer t1, Fantasyteamplayer t2) {
        return footballPlayerFragmentView.compareFwdSelbyDscImpl(t1, t2);
    }

    /**
     * Static wrapper for the next button. It runs the private selectedplayer on the given
     * instance.
     */
    public static void invokeSelectedPlayer(FootballPlayerFragmentView footballPlayerFragmentView)
    {
        footballPlayerFragmentView.selectedplayer();
    }

    // Comparators that also record the active sort and update the sort header.
    private int compareFwdPointsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        // Every comparison writes the four sort fields and redraws the header, not just the first
        // one, so this runs once per comparison. If a sort never compares, for example a java.util
        // sort of fewer than two players, sorted and the header stay as they were.
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "FWD";
        setsortlay("POINTS", "ASC");
        // The POINTS comparators order by getPlayerpoints. The ASC variant puts t2 before t1 and
        // the DSC variant puts t1 before t2, the reverse of the CREDITS, PLAYERS and TEAMS pairs.
        return t2.getPlayerpoints().compareTo(t1.getPlayerpoints());
    }

    /**
     * Returns t1 compared with t2, so a negative result places t1 first. This is the same
     * direction the ASC credits, players and teams comparators use.
     */
    private int compareFwdPointsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "FWD";
        setsortlay("POINTS", "DSC");
        return t1.getPlayerpoints().compareTo(t2.getPlayerpoints());
    }

    /**
     * Orders by getPlayerselby with the same shape as the POINTS pair: ASC compares t2 with t1,
     * DSC compares t1 with t2.
     */
    private int compareFwdSelbyAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "FWD";
        setsortlay("SELBY", "ASC");
        return t2.getPlayerselby().compareTo(t1.getPlayerselby());
    }

    private int compareFwdSelbyDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "FWD";
        setsortlay("SELBY", "DSC");
        return t1.getPlayerselby().compareTo(t2.getPlayerselby());
    }

    /**
     * The DEF points comparators match the FWD ones except for the player type they record.
     */
    private int compareDefPointsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        // Writing sortedplayertype here means the next header tap sorts and refreshes the DEF list
        // and adapter, whichever list this comparator was actually applied to.
        sortedplayertype = "DEF";
        setsortlay("POINTS", "ASC");
        return t2.getPlayerpoints().compareTo(t1.getPlayerpoints());
    }

    private int compareDefPointsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("POINTS", "DSC");
        return t1.getPlayerpoints().compareTo(t2.getPlayerpoints());
    }

    private int compareDefSelbyAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("SELBY", "ASC");
        return t2.getPlayerselby().compareTo(t1.getPlayerselby());
    }

    private int compareDefSelbyDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("SELBY", "DSC");
        return t1.getPlayerselby().compareTo(t2.getPlayerselby());
    }

    /**
     * The MID points pair records MID as the player type, so later taps act on miderarray and
     * miderAdapter.
     */
    private int compareMidPointsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "MID";
        setsortlay("POINTS", "ASC");
        return t2.getPlayerpoints().compareTo(t1.getPlayerpoints());
    }

    private int compareMidPointsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "MID";
        setsortlay("POINTS", "DSC");
        return t1.getPlayerpoints().compareTo(t2.getPlayerpoints());
    }

    /**
     * The MID selby pair. selbysortmethod matches the SELBY stored here against its own lowercase
     * selby, because it compares ignoring case.
     */
    private int compareMidSelbyAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "MID";
        setsortlay("SELBY", "ASC");
        return t2.getPlayerselby().compareTo(t1.getPlayerselby());
    }

    private int compareMidSelbyDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "MID";
        setsortlay("SELBY", "DSC");
        return t1.getPlayerselby().compareTo(t2.getPlayerselby());
    }

    /**
     * CREDITS ASC keeps the natural order of getPlayercredit, t1 compared with t2. The DSC twin
     * below swaps the operands to reverse it.
     */
    private int compareDefCreditsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("CREDITS", "ASC");
        return t1.getPlayercredit().compareTo(t2.getPlayercredit());
    }

    /**
     * Recording CREDITS with DSC makes the next credits tap take the ascending branch of
     * creditsortmethod.
     */
    private int compareDefCreditsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("CREDITS", "DSC");
        return t2.getPlayercredit().compareTo(t1.getPlayercredit());
    }

    /**
     * Orders by getPlayername through its own compareTo. ASC compares t1 with t2 and DSC swaps
     * them.
     */
    private int compareDefPlayersAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("PLAYERS", "ASC");
        return t1.getPlayername().compareTo(t2.getPlayername());
    }

    private int compareDefPlayersDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("PLAYERS", "DSC");
        return t2.getPlayername().compareTo(t1.getPlayername());
    }

    /**
     * Orders by getPlayerteam. Only the TEAMS comparators store TEAMS in sortedparameter, which
     * teamssortmethod checks on the next tap.
     */
    private int compareDefTeamsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("TEAMS", "ASC");
        return t1.getPlayerteam().compareTo(t2.getPlayerteam());
    }

    private int compareDefTeamsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("TEAMS", "DSC");
        return t2.getPlayerteam().compareTo(t1.getPlayerteam());
    }

    /**
     * FWD credits pair: same operand order as the DEF credits pair, recording FWD as the player
     * type.
     */
    private int compareFwdCreditsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "FWD";
        setsortlay("CREDITS", "ASC");
        return t1.getPlayercredit().compareTo(t2.getPlayercredit());
    }

    private int compareFwdCreditsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "FWD";
        setsortlay("CREDITS", "DSC");
        return t2.getPlayercredit().compareTo(t1.getPlayercredit());
    }

    /**
     * FWD players pair, ordered by getPlayername. It records FWD, so a later tap refreshes
     * forwardAdapter.
     */
    private int compareFwdPlayersAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "FWD";
        setsortlay("PLAYERS", "ASC");
        return t1.getPlayername().compareTo(t2.getPlayername());
    }

    private int compareFwdPlayersDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "FWD";
        setsortlay("PLAYERS", "DSC");
        return t2.getPlayername().compareTo(t1.getPlayername());
    }

    private int compareFwdTeamsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "FWD";
        setsortlay("TEAMS", "ASC");
        return t1.getPlayerteam().compareTo(t2.getPlayerteam());
    }

    private int compareFwdTeamsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "FWD";
        setsortlay("TEAMS", "DSC");
        return t2.getPlayerteam().compareTo(t1.getPlayerteam());
    }

    /**
     * GK credits pair. After it runs, the handlers act on gkarray and goalKeeperAdapter.
     */
    private int compareGkCreditsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "GK";
        setsortlay("CREDITS", "ASC");
        return t1.getPlayercredit().compareTo(t2.getPlayercredit());
    }

    private int compareGkCreditsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "GK";
        setsortlay("CREDITS", "DSC");
        return t2.getPlayercredit().compareTo(t1.getPlayercredit());
    }

    /**
     * GK players pair, ordered by getPlayername, ascending with t1 first.
     */
    private int compareGkPlayersAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "GK";
        setsortlay("PLAYERS", "ASC");
        return t1.getPlayername().compareTo(t2.getPlayername());
    }

    private int compareGkPlayersDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "GK";
        setsortlay("PLAYERS", "DSC");
        return t2.getPlayername().compareTo(t1.getPlayername());
    }

    private int compareGkTeamsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "GK";
        setsortlay("TEAMS", "ASC");
        return t1.getPlayerteam().compareTo(t2.getPlayerteam());
    }

    private int compareGkTeamsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "GK";
        setsortlay("TEAMS", "DSC");
        return t2.getPlayerteam().compareTo(t1.getPlayerteam());
    }

    /**
     * MID credits pair: natural order for ASC and swapped operands for DSC, as in the other
     * positions.
     */
    private int compareMidCreditsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "MID";
        setsortlay("CREDITS", "ASC");
        return t1.getPlayercredit().compareTo(t2.getPlayercredit());
    }

    private int compareMidCreditsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "MID";
        setsortlay("CREDITS", "DSC");
        return t2.getPlayercredit().compareTo(t1.getPlayercredit());
    }

    /**
     * MID players pair, ordered by getPlayername.
     */
    private int compareMidPlayersAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "MID";
        setsortlay("PLAYERS", "ASC");
        return t1.getPlayername().compareTo(t2.getPlayername());
    }

    private int compareMidPlayersDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "MID";
        setsortlay("PLAYERS", "DSC");
        return t2.getPlayername().compareTo(t1.getPlayername());
    }

    /**
     * MID teams pair, ordered by getPlayerteam.
     */
    private int compareMidTeamsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "MID";
        setsortlay("TEAMS", "ASC");
        return t1.getPlayerteam().compareTo(t2.getPlayerteam());
    }

    private int compareMidTeamsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "MID";
        setsortlay("TEAMS", "DSC");
        return t2.getPlayerteam().compareTo(t1.getPlayerteam());
    }

    /**
     * GK points pair, with the same operand order as the other POINTS pairs.
     */
    private int compareGkPointsAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "GK";
        setsortlay("POINTS", "ASC");
        return t2.getPlayerpoints().compareTo(t1.getPlayerpoints());
    }

    private int compareGkPointsDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "GK";
        setsortlay("POINTS", "DSC");
        return t1.getPlayerpoints().compareTo(t2.getPlayerpoints());
    }

    /**
     * GK selby pair. Like every compare...Impl, it also calls setsortlay, so the SELBY header
     * arrows change during the sort.
     */
    private int compareGkSelbyAscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "GK";
        setsortlay("SELBY", "ASC");
        return t2.getPlayerselby().compareTo(t1.getPlayerselby());
    }

    private int compareGkSelbyDscImpl(Fantasyteamplayer t1, Fantasyteamplayer t2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "GK";
        setsortlay("SELBY", "DSC");
        return t1.getPlayerselby().compareTo(t2.getPlayerselby());
    }

    /**
     * Picks the team sort for the list named by sortedplayertype, then refreshes that list's
     * adapter. The first sort is ascending. After that, a DSC team order is sorted descending
     * again and any other state ascending, so a repeat tap keeps the current direction.
     */
    private void teamssortmethod()
    {
        // A busy screen covers the sort and the refresh and is hidden at the end of the method.
        ProgressDialogHandler.showBusyScreen(getActivity());


        // Before any comparator has run, this falls back to the ascending team sort for the tab's
        // position.
        if(!sorted)
        {   if(sortedplayertype.equalsIgnoreCase("DEF") )
            sortdefteamsasc();
        else if(sortedplayertype.equalsIgnoreCase("GK"))
            sortgkteamsasc();
        else if(sortedplayertype.equalsIgnoreCase("FWD"))
            sortfwdteamsasc();
        else if(sortedplayertype.equalsIgnoreCase("MID"))
            sortmidteamsasc();

        }
        else if(sortedparameter.equalsIgnoreCase("TEAMS") )
        {   if(sortedtype.equalsIgnoreCase("DSC")){
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortdefteamsdsc() ;
            else if(sortedplayertype.equalsIgnoreCase("GK") )
                sortgkteamsdsc();
            else if(sortedplayertype.equalsIgnoreCase("FWD") )
                sortfwdteamsdsc();
            else if(sortedplayertype.equalsIgnoreCase("MID") )
                sortmidteamsdsc();
        }
            else {
            // Reached when the team order is ASC or any value other than DSC.
            if (sortedplayertype.equalsIgnoreCase("DEF"))
                sortdefteamsasc();
            else if (sortedplayertype.equalsIgnoreCase("GK"))
                sortgkteamsasc();
            else if (sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdteamsasc();
            else if (sortedplayertype.equalsIgnoreCase("MID"))
                sortmidteamsasc();

        }

        }
        else
        {
            // The last sort was on another column, such as credits, so teams start again
            // ascending.
            if(sortedplayertype.equalsIgnoreCase("DEF"))
                sortdefteamsasc() ;
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortgkteamsasc();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdteamsasc();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortmidteamsasc();

        }



        // Refreshes only the adapter for sortedplayertype. It is read after the sort, so it
        // reflects what the comparators wrote during it. A value matching no position refreshes
        // nothing.
        if(sortedplayertype.equalsIgnoreCase("DEF") )
            defadapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("GK") )
            goalKeeperAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("FWD") )
            forwardAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("MID") )
            miderAdapter.notifyDataSetChanged();



            // Hidden unconditionally. Nothing between show and hide catches exceptions, so a throw
            // from a sort or notify skips this line.
            ProgressDialogHandler.hideBusyScreen();
    }


    /**
     * Player-name counterpart of teamssortmethod, with the same branch shape: ascending on the
     * first tap, descending only while the stored order is PLAYERS with DSC, otherwise ascending.
     */
    private void playerssortmethod()
    {

        ProgressDialogHandler.showBusyScreen(getActivity());

        // No comparator has run yet, so the tab's list is sorted by name ascending.
        if(!sorted)
        {
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortdefplayersasc();
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortgkplayersasc();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdplayersasc();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortmidplayersasc();

        }
        else if(sortedparameter.equalsIgnoreCase("PLAYERS") )
        {   if(sortedtype.equalsIgnoreCase("DSC")){
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortdefplayersdsc() ;
            else if(sortedplayertype.equalsIgnoreCase("GK") )
                sortgkplayersdsc();
            else if(sortedplayertype.equalsIgnoreCase("FWD") )
                sortfwdplayersdsc();
            else if(sortedplayertype.equalsIgnoreCase("MID") )
                sortmidplayersdsc();

        }
        else {
            if (sortedplayertype.equalsIgnoreCase("DEF"))
                sortdefplayersasc();
            else if (sortedplayertype.equalsIgnoreCase("GK"))
                sortgkplayersasc();
            else if (sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdplayersasc();
            else if (sortedplayertype.equalsIgnoreCase("MID"))
                sortmidplayersasc();
        }

        }
        else
        {
            if(sortedplayertype.equalsIgnoreCase("DEF"))
                sortdefplayersasc() ;
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortgkplayersasc();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdplayersasc();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortmidplayersasc();

        }
        // Notifies the adapter for the position recorded by the last comparator.
        if(sortedplayertype.equalsIgnoreCase("DEF") )
            defadapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("GK") )
            goalKeeperAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("FWD") )
            forwardAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("MID") )
            miderAdapter.notifyDataSetChanged();


        ProgressDialogHandler.hideBusyScreen();
    }

    /**
     * Credits handler, and the only one that onCreateView also calls. It flips direction on each
     * tap. Tap 1, with sorted false, runs the descending sort. If that leaves CREDITS and DSC, tap
     * 2 runs the ascending sort, and if that leaves ASC, tap 3 runs descending again. After any
     * other column, it starts over descending.
     */
    private void creditsortmethod()
    {
        ProgressDialogHandler.showBusyScreen(getActivity());


        if(!sorted)
        {
            // First-ever sort: descending credits for the tab's position.
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortdefcreditsdsc();
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortgkcreditsdsc();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdcreditsdsc();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortmidcreditsdsc();

        }
        else if(sortedparameter.equalsIgnoreCase("CREDITS") )
        {   if(sortedtype.equalsIgnoreCase("DSC")){
            // The stored order is DSC, so this tap switches to ascending.
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortdefcreditsasc() ;
            else if(sortedplayertype.equalsIgnoreCase("GK") )
                sortgkcreditsasc();
            else if(sortedplayertype.equalsIgnoreCase("FWD") )
                sortfwdcreditsasc();
            else if(sortedplayertype.equalsIgnoreCase("MID") )
                sortmidcreditsasc();
        }
        else {
            if (sortedplayertype.equalsIgnoreCase("DEF"))
                sortdefcreditsdsc();
            else if (sortedplayertype.equalsIgnoreCase("GK"))
                sortgkcreditsdsc();
            else if (sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdcreditsdsc();
            else if (sortedplayertype.equalsIgnoreCase("MID"))
                sortmidcreditsdsc();
        }

        }
        else
        {
            if(sortedplayertype.equalsIgnoreCase("DEF"))
                sortdefcreditsdsc() ;
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortgkcreditsdsc();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortfwdcreditsdsc();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortmidcreditsdsc();

        }



        if(sortedplayertype.equalsIgnoreCase("DEF") )
            defadapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("GK") )
            goalKeeperAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("FWD") )
            forwardAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("MID") )
            miderAdapter.notifyDataSetChanged();




        ProgressDialogHandler.hideBusyScreen();
    }

    /**
     * Called back by the adapter when a player is picked, and refreshes all four static adapters.
     * This relies on all four fields already holding adapters, and this class fills each one only
     * from the instance whose tab matches.
     */
    @Override
    public void onplayerselected() {
        defadapter.notifyDataSetChanged();
        forwardAdapter.notifyDataSetChanged();
        goalKeeperAdapter.notifyDataSetChanged();
        miderAdapter.notifyDataSetChanged();

    }

    /**
     * Match and contest details, filled in onCreate and onCreateView from the arguments and the
     * host intent, and forwarded as extras by selectedplayer.
     */
    String matchid , createcontest, typeofcontestcode, contestcode, matchtime ,matchname , createteamtype , teamid;

    /**
     * Returns this instance's own list, not a copy, as a raw ArrayList. Callers that reorder or
     * change it change the list this fragment shows.
     */
    public static ArrayList getDefsmanArray(FootballPlayerFragmentView footballPlayerFragmentView){


        return footballPlayerFragmentView.defsmanarray;


    }
    public static ArrayList getForwardArray(FootballPlayerFragmentView footballPlayerFragmentView){


        return footballPlayerFragmentView.forwardarray;


    }
    public static ArrayList getMiderArray(FootballPlayerFragmentView footballPlayerFragmentView){


        return footballPlayerFragmentView.miderarray;


    }

    public static ArrayList getGkArray(FootballPlayerFragmentView footballPlayerFragmentView){


        return footballPlayerFragmentView.gkarray;


    }



    /**
     * Shows a short message at the top of the screen in pending_color, with centred text. Tapping
     * the message dismisses it.
     */
    public void setSnackBar(View view, String message){
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_SHORT);
        snackbar.show();
        // Finds the Material snackbar_text view inside the snackbar so its text can be centred.
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View layout = snackbar.getView();
        TextView textView = (TextView) layout.findViewById(snackbarTextId);

        // The cast holds only when the snackbar view's layout params are FrameLayout.LayoutParams,
        // which depends on the parent Snackbar.make picked from the given view. Setting TOP
        // gravity then moves the bar to the top of that parent.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout.getLayoutParams();
        params.gravity = Gravity.TOP;

        layout.setLayoutParams(params);

        // getActivity must be non-null here, because ContextCompat.getColor needs a context.
        layout.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });


    }

    /**
     * Counts the selected players per position across all four lists and builds selectedplayers.
     * When the total is exactly 11 and every position check passes, it starts the next activity.
     * Otherwise it only shows snackbars.
     */
    private void selectedplayer()
    {


        // Rebuilt on every tap, so unselected players drop out of it. The players are added in
        // DEF, GK, FWD, MID order.
        selectedplayers = new ArrayList<>();
        int defcount = 0 ;
        int gktcount = 0 ;
        int forwardcount = 0 ;
        int midercount = 0 ;



        // All four lists must be non-null here. They come from the arguments read in onCreate.
        for(int i = 0 ; i<defsmanarray.size(); i++)
        {
            if(defsmanarray.get(i).isSelect())
            {
                defcount =defcount+1;
                selectedplayers.add(defsmanarray.get(i) );

            }
        }
        for(int i = 0 ; i <gkarray.size(); i++)
        {
            if(gkarray.get(i).isSelect())
            {
                gktcount =gktcount +1;
                selectedplayers.add(gkarray.get(i) );

            }
        }
        for(int i = 0 ; i<forwardarray.size(); i++)
        {
            if(forwardarray.get(i).isSelect())
            {
                forwardcount =forwardcount +1;
                selectedplayers.add(forwardarray.get(i) );

            }
        }
        for(int i = 0 ; i<miderarray.size(); i++)
        {
            if(miderarray.get(i).isSelect())
            {
                midercount =midercount+1;
                selectedplayers.add(miderarray.get(i) );

            }
        }


        // Checks the total first. For example, 4 DEF, 4 MID, 2 FWD and 1 GK make 11 and go on to
        // the position checks. 12 selections skip the checks and take the else branch.
        if(defcount+gktcount+forwardcount+midercount == 11 ) {


            // DEF must be 3 to 5. The message names only the minimum, but a count of 6 fails this
            // same check.
            if(defcount >=3 && defcount <=5 )
                finaldefbool = true;
            else
            {
                finaldefbool = false;
                setSnackBar(rootLayout, "Minimum 3 Defenders should be selected");

            }

            // MID must be 3 to 5.
            if(midercount >=3 && midercount <= 5 )
                finalmidbool = true;
            else
            {
                finalmidbool = false;
                setSnackBar(rootLayout, "Minimum 3 Mid-Fielders should be selected");

            }

            // FWD must be 1 to 5.
            if(forwardcount >=1 && forwardcount <= 5 )
                finalfwdbool = true;
            else
            {
                finalfwdbool = false;
                setSnackBar(rootLayout, "Minimum 1 Forward should be selected");

            }

            // GK must be exactly 1. Since the total is 11, two keepers fail here even when the
            // other ranges hold.
            if(gktcount ==1 )
                finalgktbool = true;
            else
            {
                finalgktbool = false;
                setSnackBar(rootLayout, "Minimum 1 Goalkeeper should be selected");

            }






            // Records only that the count of 11 was met. The position flags decide whether
            // navigation happens.
            finalteamcountbool = true;


            // Every check from this run must pass. For example, 3 DEF, 5 MID, 2 FWD and 1 GK
            // navigate, while 2 DEF, 5 MID, 3 FWD and 1 GK stop with the defenders message.
            if(finaldefbool && finalmidbool && finalgktbool && finalfwdbool) {


                Intent i ;


                // create and any unmatched or null type go to FootballSelectedPlayerActivity, edit
                // goes to FootballUpdateTeamActivity, and clone goes to
                // FootballClonePreviewActivity.
                if(type != null && type.equalsIgnoreCase("create")){
                    i = new Intent(getActivity(), FootballSelectedPlayerActivity.class);
                }
                else if(type != null && type.equalsIgnoreCase("edit"))
                    i = new Intent(getActivity(), FootballUpdateTeamActivity.class);
                else if(type != null && type.equalsIgnoreCase("clone"))
                    i = new Intent(getActivity(), FootballClonePreviewActivity.class);
                else
                    i = new Intent(getActivity(), FootballSelectedPlayerActivity.class);

                i.putExtra("matchid", matchid);
                i.putExtra("teamid", teamid);
                i.putExtra("matchname",matchname);
                i.putExtra("leagueid",leagueid);
                i.putExtra("leaguetype",leaguetype);
                // The counts are sent as strings: 4 defenders become the extra "4".
                i.putExtra("defcount",""+defcount);
                i.putExtra("midcount",""+midercount);
                i.putExtra("gkcount",""+gktcount);
                i.putExtra("fwdcount",""+forwardcount);
                i.putExtra("createcontest", createcontest);
                i.putExtra("type",typeofcontestcode);
                i.putExtra("contestcode",contestcode);
                i.putExtra("matchtime",matchtime);
                i.putExtra("createteamtype",createteamtype);

                // putExtra with an ArrayList uses the Serializable overload. The Bundle below
                // writes the same key again, and putExtras merges it over, so the key ends up
                // holding this same list.
                i.putExtra("selectedplayer", selectedplayers);

                Bundle args = new Bundle();
                args.putSerializable("selectedplayer", selectedplayers);
                i.putExtras(args);


                // Starts the next screen. This fragment and its selections stay as they are
                // underneath.
                startActivity(i);








            }
        }
        else
        {
            // Shown for any total other than 11, including totals above it such as 12.
            setSnackBar(rootLayout, "Minimum 11 players has to be selected");
        }


    }




    /**
     * Redraws the whole sort header for one active column and order. Each comparator calls this on
     * every comparison, so the header follows whatever comparator ran last.
     */
    private void setsortlay(String sorttype, String sortorder)
    {
        // The teams label uses pending_color when active, while the other active labels turn
        // black.
        if(sorttype.equalsIgnoreCase("TEAMS"))
        {  teamssorttext.setTextColor(getResources().getColor(R.color.pending_color));
            // Any order other than DSC counts as ascending and shows the up arrow.
            if(!sortorder.equalsIgnoreCase("DSC"))
            {
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.VISIBLE);

            }
            else
            {
                teamsdownarrow.setVisibility(View.VISIBLE);
                teamsuparrow.setVisibility(View.GONE);
            }
        }
        else
        {
            teamssorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            teamsdownarrow.setVisibility(View.GONE);
            teamsuparrow.setVisibility(View.GONE);
        }
        if(sorttype.equalsIgnoreCase("POINTS"))
        {
            pointssortedtext.setTextColor(getResources().getColor(R.color.black));
            if(!sortorder.equalsIgnoreCase("DSC"))
            {
                pointsdownarrow.setVisibility(View.GONE);
                pointsuparrow.setVisibility(View.VISIBLE);

            }
            else
            {
                pointsdownarrow.setVisibility(View.VISIBLE);
                pointsuparrow.setVisibility(View.GONE);
            }
        }
        else
        {
            pointssortedtext.setTextColor(getResources().getColor(R.color.opaque_black));
            pointsdownarrow.setVisibility(View.GONE);
            pointsuparrow.setVisibility(View.GONE);
        }
        if(sorttype.equalsIgnoreCase("SELBY"))
        {
            selbysortedtext.setTextColor(getResources().getColor(R.color.black));
            if(!sortorder.equalsIgnoreCase("DSC"))
            {
                selbydownarrow.setVisibility(View.GONE);
                selbyuparraow.setVisibility(View.VISIBLE);

            }
            else
            {
                selbydownarrow.setVisibility(View.VISIBLE);
                selbyuparraow.setVisibility(View.GONE);
            }
        }
        else
        {
            selbysortedtext.setTextColor(getResources().getColor(R.color.opaque_black));
            selbydownarrow.setVisibility(View.GONE);
            selbyuparraow.setVisibility(View.GONE);
        }
        if(sorttype.equalsIgnoreCase("PLAYERS"))
        {
            playersorttext.setTextColor(getResources().getColor(R.color.black));
            if(!sortorder.equalsIgnoreCase("DSC"))
            {
                playerdownarrow.setVisibility(View.GONE);
                playeruparrow.setVisibility(View.VISIBLE);

            }
            else
            {
                playerdownarrow.setVisibility(View.VISIBLE);
                playeruparrow.setVisibility(View.GONE);
            }
        }
        else
        {
            playersorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            playerdownarrow.setVisibility(View.GONE);
            playeruparrow.setVisibility(View.GONE);
        }
        if(sorttype.equalsIgnoreCase("CREDITS"))
        {
            creditssorttext.setTextColor(getResources().getColor(R.color.black));
            if(!sortorder.equalsIgnoreCase("DSC"))
            {
                creditsdownarrow.setVisibility(View.GONE);
                creditsuparrow.setVisibility(View.VISIBLE);
                // Returns early so the up arrow just shown is not hidden by the last line of the
                // method.
                return;
            }
            else
            {
                creditsdownarrow.setVisibility(View.VISIBLE);
                creditsuparrow.setVisibility(View.GONE);
            }
        }
        else
        {
            creditssorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            creditsdownarrow.setVisibility(View.GONE);

        }
        // Reached on every path except CREDITS with a non-DSC order, so the credits up arrow is
        // hidden for every other column and for credits DSC.
        creditsuparrow.setVisibility(View.GONE);
    }


    /**
     * Each sort helper hands one position list to TeamViewHelpers.sortPlayers with a mode number,
     * or sorts it with Collections.sort and a FootballPlayerComparator. The handlers refresh the
     * adapter afterwards, so the helpers only reorder.
     */
    private void sortdefcreditsasc()
    {
        TeamViewHelpers.sortPlayers(this , 27, defsmanarray);

    }



    private void sortdefcreditsdsc()
    {
        TeamViewHelpers.sortPlayers(this , 9, defsmanarray);

    }

    private void sortdefplayersasc()
    {
        TeamViewHelpers.sortPlayers(this , 21, defsmanarray);

    }



    private void sortdefplayersdsc()
    {
        // Collections.sort reorders defsmanarray in place and is stable, so players that compare
        // equal keep their current relative order.
        Collections.sort(defsmanarray,new FootballPlayerComparator(this , 5));

    }

    private void sortdefteamsasc()
    {
        TeamViewHelpers.sortPlayers(this , 24, defsmanarray);

    }



    private void sortdefteamsdsc()
    {
        TeamViewHelpers.sortPlayers(this , 2, defsmanarray);

    }

    /**
     * The MID helpers all act on miderarray. teamssortmethod, playerssortmethod and
     * creditsortmethod choose among them when sortedplayertype is MID.
     */
    private void sortmidcreditsasc()
    {
        TeamViewHelpers.sortPlayers(this , 16, miderarray);

    }



    private void sortmidcreditsdsc()
    {
        TeamViewHelpers.sortPlayers(this , 18, miderarray);

    }

    private void sortmidplayersasc()
    {
        Collections.sort(miderarray,new FootballPlayerComparator(this , 2));

    }



    private void sortmidplayersdsc()
    {
        TeamViewHelpers.sortPlayers(this , 26, miderarray);
    }

    private void sortmidteamsasc()
    {
        TeamViewHelpers.sortPlayers(this , 14, miderarray);

    }



    private void sortmidteamsdsc()
    {
        Collections.sort(miderarray,new FootballPlayerComparator(this , 7));

    }

    /**
     * The GK helpers all act on gkarray. Three of them use FootballPlayerComparator directly and
     * the rest go through TeamViewHelpers.sortPlayers.
     */
    private void sortgkcreditsasc()
    {
        Collections.sort(gkarray,new FootballPlayerComparator(this , 4));

    }



    private void sortgkcreditsdsc()
    {
        Collections.sort(gkarray,new FootballPlayerComparator(this , 0));

    }

    private void sortgkplayersasc()
    {
        Collections.sort(gkarray,new FootballPlayerComparator(this , 1));

    }



    private void sortgkplayersdsc()
    {
        TeamViewHelpers.sortPlayers(this , 15, gkarray);

    }

    private void sortgkteamsasc()
    {
        TeamViewHelpers.sortPlayers(this , 17, gkarray);

    }



    private void sortgkteamsdsc()
    {
        TeamViewHelpers.sortPlayers(this , 23, gkarray);

    }

    /**
     * The FWD helpers all act on forwardarray.
     */
    private void sortfwdcreditsasc()
    {
        TeamViewHelpers.sortPlayers(this , 11, forwardarray);

    }



    private void sortfwdcreditsdsc()
    {
        TeamViewHelpers.sortPlayers(this , 19, forwardarray);

    }

    private void sortfwdplayersasc()
    {
        TeamViewHelpers.sortPlayers(this , 5, forwardarray);

    }



    private void sortfwdplayersdsc()
    {
        TeamViewHelpers.sortPlayers(this , 0, forwardarray);

    }

    private void sortfwdteamsasc()
    {
        TeamViewHelpers.sortPlayers(this , 1, forwardarray);

    }



    private void sortfwdteamsdsc()
    {
        Collections.sort(forwardarray,new FootballPlayerComparator(this , 3));

    }

   /**
    * The points and selby helpers named bat, bowl, wk and alr act on defsmanarray, miderarray,
    * gkarray and forwardarray respectively. pointssortmethod and selbysortmethod choose among them
    * by sortedplayertype.
    */
   private void sortwkpointsascending() {
        TeamViewHelpers.sortPlayers(this , 10, gkarray);

    }

    private void sortalrpointsdescending()
    {
        TeamViewHelpers.sortPlayers(this , 25, forwardarray);
    }

    private void sortalrselbyascending()
    {
        TeamViewHelpers.sortPlayers(this , 6, forwardarray);
    }

    private void sortalrselbydescending()
    {
        TeamViewHelpers.sortPlayers(this , 3, forwardarray);
    }

    private void sortalrpointsascending()
    {
        TeamViewHelpers.sortPlayers(this , 20, forwardarray);
    }
    /**
     * bat helpers sort defsmanarray. pointssortmethod uses this one on a first tap and after any
     * other column.
     */
    private void sortbatpointsdescending()
    {
        TeamViewHelpers.sortPlayers(this , 7, defsmanarray);
    }

    private void sortbatselbyascending()
    {
        TeamViewHelpers.sortPlayers(this , 29, defsmanarray);

    }

    private void sortbatselbydescending()
    {
        TeamViewHelpers.sortPlayers(this , 12, defsmanarray);
    }

    private void sortbatpointsascending()
    {
        TeamViewHelpers.sortPlayers(this , 8, defsmanarray);

    }

    /**
     * bowl helpers sort miderarray. This one uses Collections.sort, so the ordering is stable.
     */
    private void sortbowlpointsascending()
    {
        Collections.sort(miderarray,new FootballPlayerComparator(this , 9));
    }

    private void sortbowlpointsdescending()
    {
        TeamViewHelpers.sortPlayers(this , 22, miderarray);
    }

    private void sortbowlselbyascending()
    {
        TeamViewHelpers.sortPlayers(this , 28, miderarray);
    }

    private void sortbowlselbydescending(){
        Collections.sort(miderarray,new FootballPlayerComparator(this , 8));
    }

    private void sortwkselbyascending()
    {
        TeamViewHelpers.sortPlayers(this , 13, gkarray);
    }

    private void sortwkselbydescending()
    {
        Collections.sort(gkarray,new FootballPlayerComparator(this , 6));
    }

    private void sortwkpointsdescending()
    {
        TeamViewHelpers.sortPlayers(this , 4, gkarray);
    }

    /**
     * Points handler with the same flip as creditsortmethod, starting descending. Tap 1 runs the
     * descending sort. If that leaves POINTS and DSC, tap 2 runs the ascending sort. After another
     * column such as credits, it starts over descending. Unlike the credits, teams and players
     * handlers, it shows no busy screen.
     */
    public void pointssortmethod()
    {

        if(!sorted)
        {
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortbatpointsdescending();
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortwkpointsdescending();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortalrpointsdescending();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortbowlpointsdescending();

        }
        else if(sortedparameter.equalsIgnoreCase("POINTS") )
        {   if(sortedtype.equalsIgnoreCase("DSC")){
            // The stored order is DSC, so this tap switches to ascending points.
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortbatpointsascending() ;
            else if(sortedplayertype.equalsIgnoreCase("GK") )
                sortwkpointsascending();
            else if(sortedplayertype.equalsIgnoreCase("FWD") )
                sortalrpointsascending();
            else if(sortedplayertype.equalsIgnoreCase("MID") )
                sortbowlpointsascending();
        }
        else {
            if (sortedplayertype.equalsIgnoreCase("DEF"))
                sortbatpointsdescending();
            else if (sortedplayertype.equalsIgnoreCase("GK"))
                sortwkpointsdescending();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortalrpointsdescending();
           else if (sortedplayertype.equalsIgnoreCase("MID"))
                sortbowlpointsdescending();
        }

        }
        else
        {
            if(sortedplayertype.equalsIgnoreCase("DEF"))
                sortbatpointsdescending() ;
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortwkpointsdescending();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortalrpointsdescending();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortbowlpointsdescending();

        }



        // Refreshes the adapter for the position recorded by the comparators during the sort just
        // run.
        if(sortedplayertype.equalsIgnoreCase("DEF") )
            defadapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("GK") )
            goalKeeperAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("FWD") )
            forwardAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("MID") )
            miderAdapter.notifyDataSetChanged();
    }

    /**
     * Selby handler, with the same flip and first-tap direction as pointssortmethod. Its check
     * against lowercase selby matches the SELBY the comparators store, because it compares
     * ignoring case. It shows no busy screen either.
     */
    public void selbysortmethod()
    {

        if(!sorted)
        {
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortbatselbydescending();
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortwkselbydescending();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortalrselbydescending();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortbowlselbydescending();

        }
        else if(sortedparameter.equalsIgnoreCase("selby") )
        {   if(sortedtype.equalsIgnoreCase("DSC"))
        {
            // The stored order is DSC, so this tap switches to ascending selby.
            if(sortedplayertype.equalsIgnoreCase("DEF") )
                sortbatselbyascending() ;
            else if(sortedplayertype.equalsIgnoreCase("GK") )
                sortwkselbyascending();
            else if(sortedplayertype.equalsIgnoreCase("FWD") )
                sortalrselbyascending();
            else if(sortedplayertype.equalsIgnoreCase("MID") )
                sortbowlselbyascending();
        }
        else {
            if (sortedplayertype.equalsIgnoreCase("DEF"))
                sortbatselbydescending();
            else if (sortedplayertype.equalsIgnoreCase("GK"))
                sortwkselbydescending();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortalrselbydescending();
            else if (sortedplayertype.equalsIgnoreCase("MID"))
                sortbowlselbydescending();
        }

        }
        else
        {
            if(sortedplayertype.equalsIgnoreCase("DEF"))
                sortbatselbydescending() ;
            else if(sortedplayertype.equalsIgnoreCase("GK"))
                sortwkselbydescending();
            else if(sortedplayertype.equalsIgnoreCase("FWD"))
                sortalrselbydescending();
            else if(sortedplayertype.equalsIgnoreCase("MID"))
                sortbowlselbydescending();

        }

        // Notifies only the adapter for sortedplayertype. A value matching no position refreshes
        // nothing.
        if(sortedplayertype.equalsIgnoreCase("DEF") )
            defadapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("GK") )
            goalKeeperAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("FWD") )
            forwardAdapter.notifyDataSetChanged();
        else if(sortedplayertype.equalsIgnoreCase("MID") )
            miderAdapter.notifyDataSetChanged();
    }

    // Sort modes of PlayerComparator (TeamViewHelpers), as the sort buttons of this screen pick them.
    public static int compareBySortOption0(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdPlayersDsc(owner, a, b); }
    /**
     * The option numbers are not grouped by position or key. Option 1 is FWD teams ascending while
     * option 2 is DEF teams descending, so each number has to be looked up in this list.
     */
    public static int compareBySortOption1(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdTeamsAsc(owner, a, b); }
    public static int compareBySortOption2(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefTeamsDsc(owner, a, b); }
    public static int compareBySortOption3(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdSelbyDsc(owner, a, b); }
    public static int compareBySortOption4(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareGkPointsDsc(owner, a, b); }
    public static int compareBySortOption5(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdPlayersAsc(owner, a, b); }
    public static int compareBySortOption6(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdSelbyAsc(owner, a, b); }
    public static int compareBySortOption7(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefPointsDsc(owner, a, b); }
    /**
     * Options 7 and 8 are the DEF points pair, descending and ascending.
     */
    public static int compareBySortOption8(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefPointsAsc(owner, a, b); }
    public static int compareBySortOption9(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefCreditsDsc(owner, a, b); }
    public static int compareBySortOption10(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareGkPointsAsc(owner, a, b); }
    public static int compareBySortOption11(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdCreditsAsc(owner, a, b); }
    public static int compareBySortOption12(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefSelbyDsc(owner, a, b); }
    public static int compareBySortOption13(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareGkSelbyAsc(owner, a, b); }
    public static int compareBySortOption14(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareMidTeamsAsc(owner, a, b); }
    public static int compareBySortOption15(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareGkPlayersDsc(owner, a, b); }
    public static int compareBySortOption16(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareMidCreditsAsc(owner, a, b); }
    /**
     * Option 17 is GK teams ascending and option 23 below is its descending twin.
     */
    public static int compareBySortOption17(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareGkTeamsAsc(owner, a, b); }
    public static int compareBySortOption18(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareMidCreditsDsc(owner, a, b); }
    public static int compareBySortOption19(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdCreditsDsc(owner, a, b); }
    public static int compareBySortOption20(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdPointsAsc(owner, a, b); }
    public static int compareBySortOption21(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefPlayersAsc(owner, a, b); }
    public static int compareBySortOption22(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareMidPointsDsc(owner, a, b); }
    public static int compareBySortOption23(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareGkTeamsDsc(owner, a, b); }
    public static int compareBySortOption24(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefTeamsAsc(owner, a, b); }
    public static int compareBySortOption25(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareFwdPointsDsc(owner, a, b); }
    public static int compareBySortOption26(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareMidPlayersDsc(owner, a, b); }
    public static int compareBySortOption27(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefCreditsAsc(owner, a, b); }
    public static int compareBySortOption28(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareMidSelbyAsc(owner, a, b); }
    /**
     * Option 29, DEF selby ascending, is the highest-numbered option.
     */
    public static int compareBySortOption29(FootballPlayerFragmentView owner, Fantasyteamplayer a, Fantasyteamplayer b) { return compareDefSelbyAsc(owner, a, b); }
}
