/*
 * Shows one role's list of kabaddi players (defenders, raiders or all-rounders, picked by the role
 * code in the arguments) in a RecyclerView. The user can reorder that list by team, player name,
 * credits, selby or points, and can then check the chosen seven before moving on. Lists and match
 * data come in through newInstance's Bundle and the hosting activity's Intent. Header taps call
 * toggle methods that hand a selector and a role list to TeamViewHelpers.sortKabaddiPlayers. The
 * private comparators, reachable through the static compare* methods, record the active column,
 * direction and role in shared fields and repaint the header arrows. The three adapters are
 * static, so all instances share them, and the next button counts selections across all three
 * lists before starting the following activity.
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
import com.privitec.androidapp.activity.KabaddiClonePreviewActivity;
import com.privitec.androidapp.activity.KabaddiPreviewViewTeamDialog;
import com.privitec.androidapp.activity.KabaddiSelectedPlayerActivity;
import com.privitec.androidapp.activity.KabaddiUpdateTeamActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.adapter.AllRounderAdapter;
import com.privitec.androidapp.adapter.BatsmanAdapter;
import com.privitec.androidapp.adapter.BowlerAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.androidapp.utils.playerselected;

import java.util.ArrayList;

public class KabaddiPlayerFragmentView extends Fragment implements
        playerselected {


    /**
     * Root view inflated in onCreateView; every view lookup in this class goes through it.
     */
    View v;
    /**
     * Static, so every instance of this fragment shares these three adapters. Each instance
     * assigns only the one for its own role code in onCreateView. This field holds an
     * AllRounderAdapter over raiderarray, defadapter a BatsmanAdapter over defsmanarray, and
     * allrounderAdapter a BowlerAdapter over allrounderarray.
     */
    public static AllRounderAdapter raiderAdapter;
    public static BatsmanAdapter defadapter;
    public static BowlerAdapter allrounderAdapter;
    /**
     * Sort header labels whose colour setsortlay switches between an active and an inactive
     * colour.
     */
    TextView teamssorttext, playersorttext, creditssorttext,
            selbysortedtext, pointssortedtext;
    /**
     * Up/down arrow pairs per sort column; setsortlay keeps at most one arrow of each pair
     * visible, and hides both for columns that are not active.
     */
    ImageView teamsdownarrow, teamsuparrow, playerdownarrow, playeruparrow,
            creditsdownarrow, creditsuparrow, selbyuparraow,
            selbydownarrow, pointsuparrow, pointsdownarrow;

    /**
     * Clickable header containers, each wired in onCreateView to one of the toggle methods.
     */
    LinearLayout teamssortlay, playerssortlay,
            creditssortlay, selbylay, pointslay;
    Button nextbtn, previewteam;
    /**
     * Bundle keys that newInstance writes and onCreate reads; each value must use the same key on
     * both sides or onCreate gets null.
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

    // Reference of RecyclerView.
    RecyclerView verticalrecycler;

    /**
     * Role code from param1, compared case-insensitively with "DEF", "ALR" and "RAID"; it chooses
     * the list and adapter shown and seeds sortedplayertype.
     */
    String filterTabonsaved;
    UserSharedPreferences userSharedPreferences;
    String matchid;
    String leagueid = "";
    String team1id = "";
    String team2id = "";
    /**
     * type comes from the arguments and chooses the next activity in selectedplayer, while
     * typeofcontestcode comes from the intent's "type" extra and is forwarded under that key.
     */
    String matchname, contestcode, matchtime, type = "";
    String typeofcontestcode;
    /**
     * Both are read from the hosting activity's intent and only forwarded to the next activity.
     */
    String createcontest, createteamtype;
    /**
     * Set to true in selectedplayer whenever exactly seven players are selected.
     */
    boolean finalteamcountbool = false;

    String leaguetype = "";
    /**
     * Sort state the toggle methods read to pick the next direction: sortedtype is "ASC" or "DSC",
     * sortedparameter a column name, and sortedplayertype the role whose list is sorted. Every
     * comparator overwrites all three.
     */
    String sortedtype = "";
    String sortedparameter = "";
    String sortedplayertype = "";
    /**
     * selectedplayers is rebuilt on each next tap and selectedplayers1 on each preview tap; both
     * are filled in the order defenders, raiders, all-rounders.
     */
    public ArrayList<Fantasyteamplayer> selectedplayers = null;
    public ArrayList<Fantasyteamplayer> selectedplayers1 = null;
    /**
     * Stays false until some comparator has run. While false, each toggle takes its first-tap
     * direction whatever sortedparameter says.
     */
    private boolean sorted = false;
    /**
     * The three role lists from the arguments. The toggles sort them and then notify the matching
     * adapter, and isSelect() on their entries is what selectedplayer and the preview count.
     */
    private ArrayList<Fantasyteamplayer> defsmanarray;
    private ArrayList<Fantasyteamplayer> raiderarray;
    private ArrayList<Fantasyteamplayer> allrounderarray;
    /**
     * Results of the per-role range checks in selectedplayer; all three must be true before the
     * next activity is started.
     */
    private boolean finaldefbool = false;
    private boolean finalalrbool = false;
    private boolean finalraidbool = false;
    /**
     * Holds the instance most recently built by newInstance; each call replaces it.
     */
    private static KabaddiPlayerFragmentView fragment;
    /**
     * Taken from the intent's "teamid" extra and forwarded to the next activity.
     */
    String teamid = "";
    public ArrayList<Fantasyteamplayer> generalarray;
    /**
     * Anchor view for every snackbar that selectedplayer raises.
     */
    RelativeLayout rl;

    /**
     * These static compare* methods forward to the private comparators of the given fragment, so
     * code outside this class can sort with them. Each comparison also updates that fragment's
     * sort fields and header arrows as a side effect.
     */
    public static int compareDefPlayersDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defPlayersDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrCreditsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrCreditsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrPlayersDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrPlayersDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefTeamsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defTeamsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidTeamsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidTeamsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidPlayersDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidPlayersDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrPointsDesc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrPointsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidCreditsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidCreditsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrPlayersAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrPlayersAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrSelbyAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrSelbyAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrPointsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrPointsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefSelbyAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defSelbyAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidPointsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidPointsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefPointsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defPointsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefCreditsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defCreditsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefTeamsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defTeamsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrTeamsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrTeamsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefSelbyDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defSelbyDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrSelbyDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrSelbyDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefCreditsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return  kabaddiPlayerFragmentView.defCreditsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrTeamsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrTeamsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareAlrCreditsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.alrCreditsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidTeamsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidTeamsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefPointsAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defPointsAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidCreditsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidCreditsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareDefPlayersAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.defPlayersAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidPlayersAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidPlayersAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidSelbyDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
     return   kabaddiPlayerFragmentView.raidSelbyDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidSelbyAsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
    return    kabaddiPlayerFragmentView.raidSelbyAscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    public static int compareRaidPointsDsc(KabaddiPlayerFragmentView kabaddiPlayerFragmentView, Fantasyteamplayer fantasyteamplayer, Fantasyteamplayer fantasyteamplayer1) {
        return kabaddiPlayerFragmentView.raidPointsDscComparator(fantasyteamplayer,fantasyteamplayer1);
    }

    /**
     * The framework re-creates fragments through this public no-argument constructor, which is why
     * newInstance passes data via setArguments rather than constructor parameters.
     */
    public KabaddiPlayerFragmentView() {

    }

    /**
     * Packs the role code, the three lists and the match data into the fragment's arguments.
     * onCreate reads param2 as defsmanarray, param3 as allrounderarray and param4 as raiderarray.
     * So the list passed as fwdarray becomes the all-rounder list and alrarray becomes the raider
     * list.
     */
    public static KabaddiPlayerFragmentView newInstance(String param1, ArrayList<Fantasyteamplayer> defarray,
                                                      ArrayList<Fantasyteamplayer> fwdarray,
                                                        ArrayList<Fantasyteamplayer> alrarray,
                                                        String matchid,
                                                      String leagueid, String team1id, String team2id,
                                                      String matchname, String contestcode,
                                                      String matchtime, String type) {
        // Also kept in the static field, replacing any earlier instance.
        fragment = new KabaddiPlayerFragmentView();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putParcelableArrayList(ARG_PARAM2, defarray);
        args.putParcelableArrayList(ARG_PARAM3, fwdarray);
        args.putParcelableArrayList(ARG_PARAM4, alrarray);
        args.putString(ARG_PARAM6, matchid);
        args.putString(ARG_PARAM7, leagueid);
        args.putString(ARG_PARAM8, team1id);
        args.putString(ARG_PARAM9, team2id);
        args.putString(ARG_PARAM10, matchname);
        args.putString(ARG_PARAM11, contestcode);
        args.putString(ARG_PARAM12, matchtime);
        args.putString(ARG_PARAM13, type);

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Unpacks what newInstance stored and reads createteamtype from the hosting activity's intent.
     * setRetainInstance(true) keeps this instance, and with it the loaded lists and sort state,
     * when the activity is re-created after a configuration change.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
        if (getArguments() != null) {
            filterTabonsaved = getArguments().getString(ARG_PARAM1);
            defsmanarray = getArguments().getParcelableArrayList(ARG_PARAM2);
            allrounderarray = getArguments().getParcelableArrayList(ARG_PARAM3);
            raiderarray = getArguments().getParcelableArrayList(ARG_PARAM4);
            // Created only when arguments exist; with no arguments every field here keeps its
            // default.
            userSharedPreferences = new UserSharedPreferences(getActivity());
            matchid = getArguments().getString(ARG_PARAM6);
            leagueid = getArguments().getString(ARG_PARAM7);
            team1id = getArguments().getString(ARG_PARAM8);
            team2id = getArguments().getString(ARG_PARAM9);
            matchname = getArguments().getString(ARG_PARAM10);
            contestcode = getArguments().getString(ARG_PARAM11);
            matchtime = getArguments().getString(ARG_PARAM12);
            type = getArguments().getString(ARG_PARAM13);

            // createteamtype is overwritten only when the extra is present, so an absent extra
            // leaves it null.
            Intent intent = getActivity().getIntent();
            if (intent.getStringExtra("createteamtype") != null) {
                createteamtype = intent.getStringExtra("createteamtype");
            }
        }

    }

    /**
     * Inflates the list layout and looks up the header views and buttons. It then overlays match
     * data from the activity's intent, wires the clicks, attaches the adapter for this role and
     * applies the initial credits sort. It runs on each view rebuild, so the static adapter for
     * this role is reassigned every time.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        v = inflater.inflate(R.layout.fragment_layout, container, false);
        // Getting reference of recyclerView
        verticalrecycler = (RecyclerView) v.findViewById(R.id.verticalrecyclerview);

        // Setting the layout as linear layout for vertical orientation
        verticalrecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that adapter changes do not alter its own size, so the
        // notifyDataSetChanged calls below do not force it to re-measure.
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


        // Initial state ASC with a lower-case "credits"; the equalsIgnoreCase checks still match
        // it. While sorted is false the first creditsortmethod ignores these values and sorts
        // descending anyway.
        sortedtype = "ASC";
        sortedparameter = "credits";
        // Starting from the role code makes every toggle act on this fragment's own list until a
        // comparator overwrites it.
        sortedplayertype = filterTabonsaved;
        Intent intent = getActivity().getIntent();
        // Unlike the extras below, matchid is replaced by the intent's value even when that extra
        // is absent, which leaves it null. The adapters created below receive this value.
        matchid = intent.getStringExtra("matchid");
        createcontest = intent.getStringExtra("createcontest");
        // These extras replace the argument or default values only when the activity supplied
        // them.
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


        // Each header tap runs one toggle; the toggles decide the direction from the sort fields,
        // so repeated taps on one header alternate.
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


        // filterTabonsaved must be non-null here because equalsIgnoreCase is called on it. Any
        // code other than the three falls back to the defender list, but the toggles then find no
        // matching role and sort nothing. Registering this fragment as listener lets the adapter
        // call onplayerselected.
        if (filterTabonsaved.equalsIgnoreCase("DEF")) {
            defadapter = new BatsmanAdapter(defsmanarray, getActivity(), matchid, "footballplayerimage/");
            verticalrecycler.setAdapter(defadapter);
            defadapter.setplayerselecetedlistner(this);
        } else if (filterTabonsaved.equalsIgnoreCase("ALR")) {
            allrounderAdapter = new BowlerAdapter(allrounderarray, getActivity(), matchid, "footballplayerimage/");
            verticalrecycler.setAdapter(allrounderAdapter);
            allrounderAdapter.setplayerselecetedlistner(this);
        } else if (filterTabonsaved.equalsIgnoreCase("RAID")) {
            raiderAdapter = new AllRounderAdapter(raiderarray, getActivity(), matchid, "footballplayerimage/");
            verticalrecycler.setAdapter(raiderAdapter);
            raiderAdapter.setplayerselecetedlistner(this);
        } else {
            defadapter = new BatsmanAdapter(defsmanarray, getActivity(), matchid, "footballplayerimage/");
            verticalrecycler.setAdapter(defadapter);
            defadapter.setplayerselecetedlistner(this);
        }


        // The next button validates the selection and moves on only when every role count is
        // within range.
        nextbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedplayer();
            }
        });

        // The preview gathers selected players from all three role lists, not only the visible
        // one, so it shows the whole team chosen so far.
        previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedplayers1 = new ArrayList<>();
                for (int i = 0; i < defsmanarray.size(); i++) {
                    if (defsmanarray.get(i).isSelect())
                        selectedplayers1.add(defsmanarray.get(i));
                }
                for (int i = 0; i < raiderarray.size(); i++) {
                    if (raiderarray.get(i).isSelect())
                        selectedplayers1.add(raiderarray.get(i));
                }
                for (int i = 0; i < allrounderarray.size(); i++) {
                    if (allrounderarray.get(i).isSelect())
                        selectedplayers1.add(allrounderarray.get(i));
                }
                // Uses the activity's android.app FragmentManager. Any exception while building or
                // showing the dialog is caught, and the tap then has no visible result.
                try {
                    FragmentTransaction transaction = getActivity().getFragmentManager().beginTransaction();
                    KabaddiPreviewViewTeamDialog dialogFragment = new KabaddiPreviewViewTeamDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("team1id", team1id);
                    bundle.putString("team2id", team2id);
                    bundle.putSerializable("selectedplayer", selectedplayers1);
                    dialogFragment.setArguments(bundle);
                    dialogFragment.show(transaction, "txn_tag");

                } catch (Exception e) {

                }
            }
        });
        // Applies the initial sort. With sorted still false and sortedplayertype "DEF", for
        // example, this runs sortdefcreditsdsc and then notifies defadapter.
        creditsortmethod();
        return v;
    }

    /**
     * Toggles team ordering for the current role. The very first sort, or a tap after another
     * column was active, gives ascending; a tap while teams is active and not DSC gives
     * descending; a tap while teams is DSC gives ascending again. Example: credits DSC is active,
     * a tap sorts teams ascending, a second tap sees TEAMS/ASC and sorts descending. A busy screen
     * covers the sort and the refresh.
     */
    private void teamssortmethod() {
        ProgressDialogHandler.showBusyScreen(getActivity());
        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("DEF")) {
                sortdefteamsasc();
            } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                sortfwdteamsasc();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrteamsasc();
            }
        } else {
            if (sortedparameter.equalsIgnoreCase("TEAMS")) {
                if (!sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortdefteamsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortfwdteamsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrteamsdsc();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortdefteamsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortfwdteamsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrteamsasc();
                    }

                }
            } else {
                if (sortedplayertype.equalsIgnoreCase("DEF")) {
                    sortdefteamsasc();
                } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                    sortfwdteamsasc();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrteamsasc();
                }

            }
        }
        // Only the adapter of the sorted role is notified, keyed by sortedplayertype, which the
        // comparator may just have rewritten.
        if (sortedplayertype.equalsIgnoreCase("DEF")) {
            defadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
            raiderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {

            allrounderAdapter.notifyDataSetChanged();
        }
        ProgressDialogHandler.hideBusyScreen();
    }


    /**
     * Toggles selby ordering with no busy screen. The first sort, or a tap after another column,
     * runs the descending-named variant. A tap while selby is DSC runs the ascending-named one,
     * and a tap while selby is ASC runs the descending-named one. The stored parameter "SELBY"
     * matches "selby" here because the check ignores case.
     */
    public void selbysortmethod() {
        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("DEF")) {
                sortbatselbydescending();
            } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                sortbowlselbydescending();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrselbydescending();
            }


        } else {
            if (sortedparameter.equalsIgnoreCase("selby")) {
                if (sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortbatselbyascending();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortbowlselbyascending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrselbyascending();
                    }

                } else {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortbatselbydescending();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortbowlselbydescending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrselbydescending();
                    }
                }
            } else {
                if (sortedplayertype.equalsIgnoreCase("DEF")) {
                    sortbatselbydescending();
                } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                    sortbowlselbydescending();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrselbydescending();
                }
            }
        }
        if (sortedplayertype.equalsIgnoreCase("DEF")) {
            defadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
            raiderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allrounderAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Called by the adapters when a selection changes. It redraws all three static adapters, not
     * only this fragment's, so every role list reflects the change. The full refresh needs all
     * three adapters to have been assigned by onCreateView calls for their roles.
     */
    @Override
    public void onplayerselected() {
        defadapter.notifyDataSetChanged();
        allrounderAdapter.notifyDataSetChanged();
        raiderAdapter.notifyDataSetChanged();
    }


    /**
     * Same toggle pattern as selbysortmethod but on points. For example, points DSC is active and
     * a tap runs the ascending-named points sort, which records ASC, so the next tap goes back to
     * the descending-named one.
     */
    public void pointssortmethod() {
        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("DEF")) {
                sortbatpointsdescending();
            } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                sortbowlpointsdescending();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrpointsdescending();
            }


        } else {
            if (sortedparameter.equalsIgnoreCase("POINTS")) {
                if (sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortbatpointsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortbowlpointsascending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrpointsascending();
                    }

                } else {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortbatpointsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortbowlpointsdescending();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrpointsdescending();
                    }
                }
            } else {
                if (sortedplayertype.equalsIgnoreCase("DEF")) {
                    sortbatpointsdescending();
                } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                    sortbowlpointsdescending();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrpointsdescending();
                }
            }
        }
        if (sortedplayertype.equalsIgnoreCase("DEF")) {
            defadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
            raiderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allrounderAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same toggle pattern as teamssortmethod but on player names, inside a busy screen. The first
     * tap gives ascending, a repeat while not DSC gives descending, and a repeat while DSC gives
     * ascending.
     */
    private void playerssortmethod() {
        ProgressDialogHandler.showBusyScreen(getActivity());
        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("DEF")) {
                sortdefplayersasc();
            } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                sortfwdplayersasc();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrplayersasc();
            }
        } else {
            if (sortedparameter.equalsIgnoreCase("PLAYERS")) {
                if (!sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortdefplayersdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortfwdplayersdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrplayersdsc();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortdefplayersasc();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortfwdplayersasc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrplayersasc();
                    }
                }
            } else {
                if (sortedplayertype.equalsIgnoreCase("DEF")) {
                    sortdefplayersasc();
                } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                    sortfwdplayersasc();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrplayersasc();
                }
            }
        }
        if (sortedplayertype.equalsIgnoreCase("DEF")) {
            defadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
            raiderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allrounderAdapter.notifyDataSetChanged();
        }
        ProgressDialogHandler.hideBusyScreen();

    }

    /**
     * Toggles credits ordering inside a busy screen. The first sort, or a tap after another
     * column, gives descending. A tap while credits is DSC gives ascending, and a tap while
     * credits is ASC gives descending. onCreateView calls this once to set the opening order.
     */
    private void creditsortmethod() {
        ProgressDialogHandler.showBusyScreen(getActivity());
        if (!sorted) {
            if (sortedplayertype.equalsIgnoreCase("DEF")) {
                sortdefcreditsdsc();
            } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                sortfwdcreditsdsc();
            } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                sortalrcreditsdsc();
            }
        } else {
            if (sortedparameter.equalsIgnoreCase("CREDITS")) {
                if (sortedtype.equalsIgnoreCase("DSC")) {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortdefcreditsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortfwdcreditsasc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrcreditsasc();
                    }
                } else {
                    if (sortedplayertype.equalsIgnoreCase("DEF")) {
                        sortdefcreditsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                        sortfwdcreditsdsc();
                    } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                        sortalrcreditsdsc();
                    }
                }
            } else {
                if (sortedplayertype.equalsIgnoreCase("DEF")) {
                    sortdefcreditsdsc();
                } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
                    sortfwdcreditsdsc();
                } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
                    sortalrcreditsdsc();
                }
            }
        }
        if (sortedplayertype.equalsIgnoreCase("DEF")) {
            defadapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("RAID")) {
            raiderAdapter.notifyDataSetChanged();
        } else if (sortedplayertype.equalsIgnoreCase("ALR")) {
            allrounderAdapter.notifyDataSetChanged();
        }
        ProgressDialogHandler.hideBusyScreen();


    }

    /**
     * Each of these helpers pairs one role list with one selector code for
     * TeamViewHelpers.sortKabaddiPlayers. The list passed must match the role the caller notifies
     * afterwards: the fwd* and bowl* helpers sort raiderarray, the bat* helpers defsmanarray, and
     * the alr* helpers allrounderarray.
     */
    private void sortdefteamsasc() {
        TeamViewHelpers.sortKabaddiPlayers(this, 2, defsmanarray);
    }

    private void sortdefteamsdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this, 1, defsmanarray);
    }

    private void sortdefplayersasc() {

        TeamViewHelpers.sortKabaddiPlayers(this, 11, defsmanarray);

    }

    private void sortdefplayersdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this, 18,defsmanarray);
    }

    private void sortdefcreditsasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,24,defsmanarray);
    }

    private void sortdefcreditsdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,19,defsmanarray);
    }

    /**
     * Despite the fwd prefix, these helpers work on raiderarray, matching the "RAID" branch in the
     * toggles.
     */
    private void sortfwdcreditsdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,28,raiderarray);
    }

    private void sortfwdcreditsasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,8,raiderarray);
    }

    private void sortfwdplayersdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,16,raiderarray);
    }

    private void sortfwdplayersasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,12,raiderarray);
    }

    private void sortfwdteamsdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,27,raiderarray);
    }

    private void sortfwdteamsasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,25,raiderarray);
    }

    private void sortalrcreditsdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,10,allrounderarray);
    }

    private void sortalrcreditsasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,14,allrounderarray);
    }

    private void sortalrplayersdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,9,allrounderarray);
    }

    private void sortalrplayersasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,5,allrounderarray);
    }

    private void sortalrteamsdsc() {
        TeamViewHelpers.sortKabaddiPlayers(this,17,allrounderarray);
    }

    private void sortalrteamsasc() {
        TeamViewHelpers.sortKabaddiPlayers(this,21,allrounderarray);
    }

    /**
     * The bowl* helpers sort raiderarray and back the "RAID" branch of the selby and points
     * toggles.
     */
    private void sortbowlselbydescending() {
        TeamViewHelpers.sortKabaddiPlayers(this,0,raiderarray);
    }

    private void sortbowlpointsdescending() {
        TeamViewHelpers.sortKabaddiPlayers(this,15,raiderarray);
    }

    /**
     * The bat* helpers sort defsmanarray and back the "DEF" branch of the selby and points
     * toggles.
     */
    private void sortbatselbydescending() {
        TeamViewHelpers.sortKabaddiPlayers(this, 13, defsmanarray);
    }

    private void sortbatpointsdescending() {
        TeamViewHelpers.sortKabaddiPlayers(this, 4, defsmanarray);
    }

    private void sortalrselbydescending() {
        TeamViewHelpers.sortKabaddiPlayers(this,23,allrounderarray);
    }

    private void sortalrpointsdescending() {
        TeamViewHelpers.sortKabaddiPlayers(this,7,allrounderarray);
    }

    private void sortbowlselbyascending() {
        TeamViewHelpers.sortKabaddiPlayers(this,26,raiderarray);
    }

    private void sortbowlpointsascending() {
        TeamViewHelpers.sortKabaddiPlayers(this,3,raiderarray);
    }

    private void sortbatselbyascending() {
        TeamViewHelpers.sortKabaddiPlayers(this,22,defsmanarray);
    }

    private void sortbatpointsascending() {
        TeamViewHelpers.sortKabaddiPlayers(this,6,defsmanarray);
    }

    private void sortalrselbyascending() {
        TeamViewHelpers.sortKabaddiPlayers(this,20,allrounderarray);
    }

    private void sortalrpointsascending() {
        TeamViewHelpers.sortKabaddiPlayers(this,29,allrounderarray);
    }


    //sorting
    private int alrCreditsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        // Every comparator first records column, direction and role in the shared sort fields and
        // repaints the header through setsortlay, and only then compares. This happens on each
        // comparison, so sorted becomes true only once a comparison has actually run. Credits
        // descending compares s2 to s1: for credits 7 and 9, compare(7, 9) is positive, so 9 is
        // placed first.
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("CREDITS", "DSC");
        return s2.getPlayercredit().compareTo(s1.getPlayercredit());
    }

    /**
     * Same credits-descending order, but it records role RAID, so later toggles and the notify
     * target raiderAdapter.
     */
    private int raidCreditsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "RAID";
        setsortlay("CREDITS", "DSC");
        return s2.getPlayercredit().compareTo(s1.getPlayercredit());
    }

    /**
     * Same credits-descending order, recording role DEF so later toggles act on defsmanarray.
     */
    private int defCreditsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("CREDITS", "DSC");
        return s2.getPlayercredit().compareTo(s1.getPlayercredit());
    }


    /**
     * Recorded as ASC but compares s2 to s1, so higher points come first. pointssortmethod reads
     * the recorded ASC to choose the descending-named variant on the next tap.
     */
    private int alrPointsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("POINTS", "ASC");
        return s2.getPlayerpoints().compareTo(s1.getPlayerpoints());
    }

    /**
     * Raider version of the points order above: higher points first, recorded as ASC with role
     * RAID.
     */
    private int raidPointsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "RAID";
        setsortlay("POINTS", "ASC");
        return s2.getPlayerpoints().compareTo(s1.getPlayerpoints());
    }

    /**
     * Defender version: higher points first, recorded as ASC with role DEF.
     */
    private int defPointsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("POINTS", "ASC");
        return s2.getPlayerpoints().compareTo(s1.getPlayerpoints());
    }


    /**
     * Compares s1 to s2, so lower credits come first: for 9 and 7, compare(9, 7) is positive and 7
     * is placed first.
     */
    private int alrCreditsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("CREDITS", "ASC");
        return s1.getPlayercredit().compareTo(s2.getPlayercredit());
    }

    /**
     * Raider version of ascending credits; recording role RAID steers the next credits tap to the
     * raider list.
     */
    private int raidCreditsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "RAID";
        setsortlay("CREDITS", "ASC");
        return s1.getPlayercredit().compareTo(s2.getPlayercredit());
    }

    /**
     * Defender version of ascending credits; recording DEF and ASC makes the next credits tap sort
     * defenders descending.
     */
    private int defCreditsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "CREDITS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("CREDITS", "ASC");
        return s1.getPlayercredit().compareTo(s2.getPlayercredit());
    }

    /**
     * Recorded as DSC but compares s1 to s2, so smaller getPlayerselby values come first; the next
     * selby tap then runs the ascending-named variant.
     */
    private int alrSelbyDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("SELBY", "DSC");
        return s1.getPlayerselby().compareTo(s2.getPlayerselby());
    }

    /**
     * Raider version of the selby order above: smaller values first, recorded as DSC.
     */
    private int raidSelbyDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "RAID";
        setsortlay("SELBY", "DSC");
        return s1.getPlayerselby().compareTo(s2.getPlayerselby());
    }

    /**
     * Defender version: smaller selby values first, recorded as DSC with role DEF.
     */
    private int defSelbyDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("SELBY", "DSC");
        return s1.getPlayerselby().compareTo(s2.getPlayerselby());
    }

    /**
     * Recorded as DSC but compares s1 to s2, so lower points come first; pointssortmethod then
     * flips to the ascending-named variant.
     */
    private int alrPointsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("POINTS", "DSC");
        return s1.getPlayerpoints().compareTo(s2.getPlayerpoints());
    }

    /**
     * Raider version of the points order above: lower points first, recorded as DSC.
     */
    private int raidPointsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "RAID";
        setsortlay("POINTS", "DSC");
        return s1.getPlayerpoints().compareTo(s2.getPlayerpoints());
    }

    /**
     * Defender version: lower points first, recorded as DSC with role DEF.
     */
    private int defPointsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "POINTS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("POINTS", "DSC");
        return s1.getPlayerpoints().compareTo(s2.getPlayerpoints());
    }

    /**
     * Recorded as ASC but compares s2 to s1, so larger getPlayerselby values come first.
     */
    private int alrSelbyAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("SELBY", "ASC");
        return s2.getPlayerselby().compareTo(s1.getPlayerselby());
    }

    /**
     * Raider version of the selby order above: larger values first, recorded as ASC.
     */
    private int raidSelbyAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "RAID";
        setsortlay("SELBY", "ASC");
        return s2.getPlayerselby().compareTo(s1.getPlayerselby());
    }

    /**
     * Defender version: larger selby values first, recorded as ASC with role DEF.
     */
    private int defSelbyAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "SELBY";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("SELBY", "ASC");
        return s2.getPlayerselby().compareTo(s1.getPlayerselby());
    }

    /**
     * Reverse name order by compareTo on s2 against s1, so a name starting with "Z" is placed
     * before one starting with "A".
     */
    private int alrPlayersDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("PLAYERS", "DSC");
        return s2.getPlayername().compareTo(s1.getPlayername());
    }

    /**
     * Raider version of reverse name order; recording DSC makes the next player tap sort
     * ascending.
     */
    private int raidPlayersDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "RAID";
        setsortlay("PLAYERS", "DSC");
        return s2.getPlayername().compareTo(s1.getPlayername());
    }

    /**
     * Defender version of reverse name order, recorded as DSC with role DEF.
     */
    private int defPlayersDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("PLAYERS", "DSC");
        return s2.getPlayername().compareTo(s1.getPlayername());
    }


    /**
     * Reverse team order by compareTo on s2 against s1; recording DSC makes the next team tap
     * return to ascending.
     */
    private int alrTeamsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "ALR";
        setsortlay("TEAMS", "DSC");
        return s2.getPlayerteam().compareTo(s1.getPlayerteam());
    }

    /**
     * Raider version of reverse team order, recorded as DSC with role RAID.
     */
    private int raidTeamsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "RAID";
        setsortlay("TEAMS", "DSC");
        return s2.getPlayerteam().compareTo(s1.getPlayerteam());
    }

    /**
     * Defender version of reverse team order, recorded as DSC with role DEF.
     */
    private int defTeamsDscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "DSC";
        sortedplayertype = "DEF";
        setsortlay("TEAMS", "DSC");
        return s2.getPlayerteam().compareTo(s1.getPlayerteam());
    }


    /**
     * Natural name order, s1 against s2; recording ASC makes the next player tap run the
     * descending variant.
     */
    private int alrPlayersAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("PLAYERS", "ASC");
        return s1.getPlayername().compareTo(s2.getPlayername());
    }

    /**
     * Raider version of natural name order, recorded as ASC with role RAID.
     */
    private int raidPlayersAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "RAID";
        setsortlay("PLAYERS", "ASC");
        return s1.getPlayername().compareTo(s2.getPlayername());
    }

    /**
     * Defender version of natural name order, recorded as ASC with role DEF.
     */
    private int defPlayersAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "PLAYERS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("PLAYERS", "ASC");
        return s1.getPlayername().compareTo(s2.getPlayername());
    }


    /**
     * Natural team order, s1 against s2; recording ASC makes the next team tap sort descending.
     */
    private int alrTeamsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "ALR";
        setsortlay("TEAMS", "ASC");
        return s1.getPlayerteam().compareTo(s2.getPlayerteam());
    }

    /**
     * Raider version of natural team order, recorded as ASC with role RAID.
     */
    private int raidTeamsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "RAID";
        setsortlay("TEAMS", "ASC");
        return s1.getPlayerteam().compareTo(s2.getPlayerteam());
    }

    /**
     * Defender version of natural team order, recorded as ASC with role DEF.
     */
    private int defTeamsAscComparator(Fantasyteamplayer s1, Fantasyteamplayer s2) {
        sorted = true;
        sortedparameter = "TEAMS";
        sortedtype = "ASC";
        sortedplayertype = "DEF";
        setsortlay("TEAMS", "ASC");
        return s1.getPlayerteam().compareTo(s2.getPlayerteam());
    }

    /**
     * Collects every selected entry from all three role lists, in the order defenders, raiders,
     * all-rounders, and counts each role. The team passes only with exactly seven in total, 2 to 4
     * defenders, 1 to 3 raiders and 1 to 2 all-rounders. Example: 3 defenders, 2 raiders and 2
     * all-rounders pass; 5, 1 and 1 also make seven but fail the defender range.
     */
    private void selectedplayer() {
        selectedplayers = new ArrayList<>();
        int defcount = 0, alrcount = 0, raidcount = 0;
        for (int i = 0; i < defsmanarray.size(); i++) {
            if (defsmanarray.get(i).isSelect()) {
                selectedplayers.add(defsmanarray.get(i));
                defcount++;
            }
        }
        for (int i = 0; i < raiderarray.size(); i++) {
            if (raiderarray.get(i).isSelect()) {
                selectedplayers.add(raiderarray.get(i));
                raidcount++;
            }
        }
        for (int i = 0; i < allrounderarray.size(); i++) {
            if (allrounderarray.get(i).isSelect()) {
                selectedplayers.add(allrounderarray.get(i));
                alrcount++;
            }
        }
        // Six or eight selected players skip the role checks and only get the count message.
        if ((defcount + alrcount + raidcount) == 7) {


            // The message names only the lower bound, but five or more defenders also fail here.
            // Each failing check shows its own snackbar, so one bad team can raise several
            // messages in turn.
            if (defcount < 2 || defcount > 4) {
                finaldefbool = false;
                setSnackBar(rl, "Minimum 2 Defenders should be selected");
            } else {
                finaldefbool = true;
            }
            if (raidcount < 1 || raidcount > 3) {
                finalraidbool = false;
                setSnackBar(rl, "Minimum 1 Raider should be selected");
            } else {
                finalraidbool = true;
            }

            if (alrcount < 1 || alrcount > 2) {
                finalalrbool = false;
                setSnackBar(rl, "Minimum 1 Allrounder should be selected");
            } else {
                finalalrbool = true;
            }
            // Only when all three range checks pass does the code go on to build the intent.
            finalteamcountbool = true;

            if (finaldefbool && finalalrbool && finalraidbool) {
                Intent intent=null;
                // A null type, "create" or any unlisted value leads to
                // KabaddiSelectedPlayerActivity; "edit" and "clone" each have their own activity.
                if (type != null && type.equalsIgnoreCase("create")) {
                    intent = new Intent(getActivity(), KabaddiSelectedPlayerActivity.class);
                } else if (type != null && type.equalsIgnoreCase("edit")) {

                    intent = new Intent(getActivity(), KabaddiUpdateTeamActivity.class);
                } else if (type != null && type.equalsIgnoreCase("clone")) {
                    intent = new Intent(getActivity(), KabaddiClonePreviewActivity.class);
                }
                else{
                    intent = new Intent(getActivity(), KabaddiSelectedPlayerActivity.class);
                }
                // Counts travel as strings, and gkcount is always "0" because kabaddi teams here
                // have no such role.
                intent.putExtra("matchid", matchid);
                intent.putExtra("teamid", teamid);
                intent.putExtra("matchname", matchname);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("leaguetype", leaguetype);
                intent.putExtra("defcount", defcount + "");
                intent.putExtra("alrcount", alrcount + "");
                intent.putExtra("gkcount", "0");
                intent.putExtra("raidcount", raidcount + "");
                intent.putExtra("createcontest", createcontest);
                // The "type" extra carries typeofcontestcode from the activity's intent, not the
                // type argument that chose the destination above.
                intent.putExtra("type", typeofcontestcode);
                intent.putExtra("contestcode", contestcode);
                intent.putExtra("matchtime", matchtime);
                intent.putExtra("createteamtype", createteamtype);
                // The list is written under "selectedplayer" twice; putExtras merges the bundle
                // into the extras, so the key ends up holding the same list either way.
                intent.putExtra("selectedplayer", selectedplayers);
                Bundle args = new Bundle();
                args.putSerializable("selectedplayer", selectedplayers);
                intent.putExtras(args);
                startActivity(intent);
            }
        } else {
            setSnackBar(rl, "Minimum 7 players has to be selected");
        }
    }

    /**
     * Shows a short snackbar on the given view, then restyles it: top gravity, pending_color
     * background, horizontally centred text, and dismissal on tap. The cast to
     * FrameLayout.LayoutParams needs the snackbar view's layout params to be of that type.
     */
    private void setSnackBar(View view, String title) {


        final Snackbar snackbar = Snackbar.make(view, title, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View sbView = null;
        TextView tv = null;
        // The Material library's own id for the snackbar's message TextView, used to centre the
        // text.
        int snackbar_text_id = com.google.android.material.R.id.snackbar_text;
        sbView = snackbar.getView();
        tv = (TextView) sbView.findViewById(snackbar_text_id);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sbView.getLayoutParams();
        params.gravity = Gravity.TOP;
        sbView.setLayoutParams(params);
        sbView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getActivity(), R.color.pending_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);

        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();

            }
        });

    }

    /**
     * Highlights one sort column and hides the arrows of all the others. name is matched
     * case-insensitively against TEAMS, POINTS, SELBY, PLAYERS and CREDITS; sorttype "DSC" shows
     * the down arrow and any other value the up arrow. Teams and players switch between
     * pending_color and unsortedcolor, while the other three switch between black and
     * opaque_black.
     */
    private void setsortlay(String name, String sorttype) {
        if (name.equalsIgnoreCase("TEAMS")) {

            teamssorttext.setTextColor(getResources().getColor(R.color.pending_color));
            if (sorttype.equalsIgnoreCase("DSC")) {
                teamsdownarrow.setVisibility(View.VISIBLE);
                teamsuparrow.setVisibility(View.GONE);
            } else {
                teamsdownarrow.setVisibility(View.GONE);
                teamsuparrow.setVisibility(View.VISIBLE);

            }
        } else {
            teamssorttext.setTextColor(getResources().getColor(R.color.unsortedcolor));
            teamsdownarrow.setVisibility(View.GONE);
            teamsuparrow.setVisibility(View.GONE);
        }
        if (name.equalsIgnoreCase("POINTS")) {

            pointssortedtext.setTextColor(getResources().getColor(R.color.black));
            if (sorttype.equalsIgnoreCase("DSC")) {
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
        if (name.equalsIgnoreCase("SELBY")) {
            selbysortedtext.setTextColor(getResources().getColor(R.color.black));
            if (sorttype.equalsIgnoreCase("DSC")) {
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
        if (name.equalsIgnoreCase("PLAYERS")) {

            playersorttext.setTextColor(getResources().getColor(R.color.pending_color));
            if (sorttype.equalsIgnoreCase("DSC")) {
                playerdownarrow.setVisibility(View.VISIBLE);
                playeruparrow.setVisibility(View.GONE);
            } else {
                playerdownarrow.setVisibility(View.GONE);
                playeruparrow.setVisibility(View.VISIBLE);

            }
        } else {
            playersorttext.setTextColor(getResources().getColor(R.color.unsortedcolor));
            playerdownarrow.setVisibility(View.GONE);
            playeruparrow.setVisibility(View.GONE);
        }
        // Credits treats its up arrow differently. Ascending shows it and returns early, skipping
        // the last line; every other path reaches the last line, which hides it. Example:
        // ("CREDITS", "DSC") shows the down arrow and hides the up one, and ("POINTS", "ASC")
        // hides both credits arrows.
        if (name.equalsIgnoreCase("CREDITS")) {
            creditssorttext.setTextColor(getResources().getColor(R.color.black));
            if (sorttype.equalsIgnoreCase("DSC")) {
                creditsdownarrow.setVisibility(View.VISIBLE);
            } else {
                creditsdownarrow.setVisibility(View.GONE);
                creditsuparrow.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            creditssorttext.setTextColor(getResources().getColor(R.color.opaque_black));
            creditsdownarrow.setVisibility(View.GONE);
        }
        creditsuparrow.setVisibility(View.GONE);
    }
}
