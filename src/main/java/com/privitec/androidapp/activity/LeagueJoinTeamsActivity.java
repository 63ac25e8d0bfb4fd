/*
 * Shows the user's saved teams for one match contest, lets them pick a single team or up to a
 * server-given number of teams, and carries that choice through to a paid contest join. onCreate
 * reads the ids from the intent, binds the list adapter for the favourite sport, and then either
 * joins straight away (when it is reopened from the cash flow) or loads the team list. Selections
 * are kept in shared state: the temp-select flag on each team, selectedteamid for single mode and
 * selectedteamidArray for multiple mode. A join first passes the KYC, break and stored-region
 * checks. If the stored region cannot clear it, the join is parked in locationjointeamid and
 * locationjoincount while the flow runs permission, then location settings, then the fused
 * location, the geocoder and the banned-state check, and then resumes. The cash-detail response
 * opens a fee dialog whose button sends the join request, and bindData2 routes the result to the
 * contest screen or to an info dialog.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.NoteModal;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.FootballLeagueJoinTeamsAdapter;
import com.privitec.androidapp.adapter.KabaddiLeagueJoinTeamsAdapter;
import com.privitec.androidapp.adapter.LeagueJoinTeamsAdapter;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.MyTeamsDetailModal;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;

import org.json.JSONObject;
import org.json.JSONException;

import org.jetbrains.annotations.NotNull;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ItemClickListener so that whichever sport adapter is bound can report a tapped row to
 * onClick by its position in myteams.
 */
public class LeagueJoinTeamsActivity extends AppCompatActivity implements ItemClickListener {

    /**
     * Holds the favourite sport, login token, KYC and break flags, stored region and banned-state
     * list. Every check reads these values fresh through it, so a value changed on another screen
     * takes effect on the next call.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * matchid and leagueid identify the contest. They are sent with every request and put on every
     * intent that leaves this screen, so they must be set from the intent before any request
     * starts.
     */
    private String matchid;
    private String leagueid;
    /**
     * Only the value "cashcontest", together with a teamid, makes onCreate join at once. Any
     * non-null value also makes the fee dialog's close button always reload the list.
     */
    private String createteamtype;
    /**
     * The team id or ids handed in by the intent. Multiple ids arrive comma-joined, for example
     * "t1,t2".
     */
    private String teamid;
    /**
     * Starts as the intent's type and is overwritten by the server's type after each successful
     * list load. The value "contestcodefree" forces the single-team join request in the fee
     * dialog.
     */
    private String type;
    /**
     * Sent with both cash-detail requests. It must be non-empty for the join button to be shown in
     * multiple mode, and on the direct-join path a non-empty code sends even a comma list through
     * the single join.
     */
    private  String contestcode;
    private final String offercodeid = "";
    /**
     * Set to "showcashdialogue" by a caller that wants an immediate join. It is cleared to "" when
     * the fee dialog is closed, so a later close does not reload for the same reason.
     */
    String from = "";

    ImageView act_back;

    private RecyclerView myteamslistrecycleview;
    private Button createteam, joincontest;
    private LinearLayoutManager selectedmanager;
    /**
     * The single-mode selection, where "" means nothing is picked. It is only read when joincount
     * is 1.
     */
    private String selectedteamid = "";
    /**
     * Filled by mLocationCallback. Once both coordinates are set, getuserlocation geocodes them
     * directly instead of asking for new updates.
     */
    private Double latitude;
    private Double longitude;


    TextView matchstarttime, matchname, matchnotetext;
    /**
     * Copied from the last cash-detail response. It is passed to the wallet screen by both the
     * add-amount button and onDialogActionClick.
     */
    private Double remainingamounttoadd = 0.0;



    private LinearLayout noteamtextview, no_teams_lay, normal_no_teams_lay;


    LinearLayout walletlay, selectallteams_lay;

    private ImageView sport_image;
    ImageView selectallteams_img, deselectallteams_img;

    TextView selectallteams_txt;

    private RelativeLayout rl;

    /**
     * The team rows given to the bound adapter. They are refilled in place with clear and addAll,
     * and onClick indexes this list with the adapter's position.
     */
    private ArrayList<MyTeamsModal> myteams;
    /**
     * The multiple-mode selection in the order the teams were tapped. onClick and select-all both
     * stop adding once its size reaches joincount, and the join button sends it comma-joined.
     */
    private ArrayList<String> selectedteamidArray;
    /**
     * The team ids and team count of the join waiting on the location check. A count of 0 marks a
     * single-team join.
     */
    private String locationjointeamid;
    private int locationjoincount = 0;


    /**
     * These clients are rebuilt before every request from a URL looked up by key in the
     * preferences, so a changed endpoint applies to the next call.
     */
    private ApiClient matchapi,api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    /**
     * The value "set" makes back navigation open UpcomingLeagueActivity for the match instead of
     * returning to the previous screen.
     */
    private String backbutton;
    private LeagueJoinTeamsAdapter adapter;
    private FootballLeagueJoinTeamsAdapter footballadapter;
    private KabaddiLeagueJoinTeamsAdapter kabaddiadapter;

    private FusedLocationProviderClient mFusedLocationClient;
    private LocationManager locationManager;
    private LocationRequest locationRequestone;
    /**
     * Counts how many times a denied permission was requested again. Below 3 it asks again; at 3
     * it shows the settings dialog. The dialogs reset it to 2, so a later denial asks one more
     * time (2 to 3) before the settings dialog appears again.
     */
    private int locationaskcount = 0;
    private ActivityResultLauncher<String[]> permissionlauncher;
    /**
     * activityResultLauncherone returns from the app settings screen and runs checkpermissions
     * again. enablelocationlauncher returns from the system location-settings prompt.
     */
    private ActivityResultLauncher activityResultLauncherone, enablelocationlauncher;
    /**
     * The largest number of teams allowed in one join. It comes from the server, defaults to 1 and
     * is capped to the number of loaded teams. Any value above 1 switches taps, select-all and the
     * join button into multiple mode.
     */
    Integer joincount = 1;
    /**
     * isallteamseleted tracks which select-all icon is showing. loadteams is false only on the
     * direct cash-contest join, so that onResume does not load the list behind the fee dialog.
     */
    boolean isallteamseleted = false, loadteams = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme has to be applied before setContentView inflates the layout, or the views
        // would be built with the manifest theme.
        setTheme(R.style.BlackThemeNoAction);

        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_league_join_teams);
        Intent intent = getIntent();

        // Any of these extras may be null. Later checks test for null or empty before using them.
        matchid = intent.getStringExtra("matchid");
        leagueid = intent.getStringExtra("leagueid");
        type = intent.getStringExtra("type");
        contestcode = intent.getStringExtra("contestcode");
        backbutton = intent.getStringExtra("backbutton");

        walletlay = findViewById(R.id.walletlay);
        act_back = findViewById(R.id.act_back);
        selectallteams_txt = findViewById(R.id.selectallteams_txt);
        selectallteams_lay = findViewById(R.id.selectallteams_lay);
        deselectallteams_img = findViewById(R.id.deselectallteams_img);
        selectallteams_img = findViewById(R.id.selectallteams_img);

        matchnotetext = findViewById(R.id.matchnotetext);
        // createteamtype, teamid and from are only overwritten when their extra is present, so
        // from keeps its "" default when the extra is absent.
        if(intent.getStringExtra("createteamtype") != null)
            createteamtype = intent.getStringExtra("createteamtype");

        if(intent.getStringExtra("teamid") != null)
            teamid = intent.getStringExtra("teamid");

        if(intent.getStringExtra("from") != null)
            from = intent.getStringExtra("from");

        myteamslistrecycleview = findViewById(R.id.myteamsrecycler);
        noteamtextview = findViewById(R.id.noteamtextview);
        no_teams_lay = findViewById(R.id.no_teams_lay);
        normal_no_teams_lay = findViewById(R.id.normal_no_teams_lay);
        createteam =  findViewById(R.id.createteam);
        joincontest = findViewById(R.id.joincontest);
        rl = findViewById(R.id.rl);


        myteams= new ArrayList<>();
        selectedteamidArray= new ArrayList<>();

        // Exactly one of the three adapters is created, chosen by the favourite sport, and the
        // other two stay null. Every later notify must therefore branch on the same preference.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            selectedmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            myteamslistrecycleview.setLayoutManager(selectedmanager);
            adapter = new LeagueJoinTeamsAdapter(this, myteams, getSupportFragmentManager(), leagueid, matchid,type,contestcode);
            myteamslistrecycleview.setAdapter(adapter);
            adapter.setClickListener(this);

        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            selectedmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            myteamslistrecycleview.setLayoutManager(selectedmanager);
            footballadapter = new FootballLeagueJoinTeamsAdapter(this, myteams, getSupportFragmentManager(), leagueid, matchid,type,contestcode);
            myteamslistrecycleview.setAdapter(footballadapter);
            footballadapter.setClickListener(this);

        }  else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            selectedmanager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            myteamslistrecycleview.setLayoutManager(selectedmanager);
            kabaddiadapter = new KabaddiLeagueJoinTeamsAdapter(this, myteams, getSupportFragmentManager(), leagueid, matchid,type,contestcode);
            myteamslistrecycleview.setAdapter(kabaddiadapter);
            kabaddiadapter.setClickListener(this);

        } else {
            // A missing or unknown sport is reset to cricket and the user is sent to the main
            // fantasy tab. finish() only marks the activity, so the code after this block still
            // runs.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("maintabindex", "fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }


        // Chooses one of three entry modes. "cashcontest" with a teamid joins that team with no
        // list load. "showcashdialogue" with non-empty ids joins again. Anything else loads the
        // list. For example, teamid "t1,t2,t3" with an empty contestcode becomes a list of 3 ids
        // and a multiple join with count 3.
        if(createteamtype != null && createteamtype.equalsIgnoreCase("cashcontest") && teamid != null){
            loadteams = false;
            joinleague(matchid, leagueid, teamid);
        }else if(from != null && from.equalsIgnoreCase("showcashdialogue") && matchid != null && !matchid.isEmpty() && leagueid != null && !leagueid.isEmpty() && teamid != null && !teamid.isEmpty()){
            if(teamid.contains(",")){
                if(contestcode == null || contestcode.isEmpty()){
                    // The ids are split on bare commas with no trimming, so "t1, t2" gives " t2"
                    // with a leading space.
                    selectedteamidArray = new ArrayList<String>(Arrays.asList(teamid.split(",")));
                    joinleaguemultipleteams(matchid, leagueid, teamid, selectedteamidArray.size());
                }else{
                    joinleague(matchid, leagueid, teamid);
                }
            }else{
                joinleague(matchid, leagueid, teamid);
            }
        }else {
            getteamlist(userSharedPreferences.getUniqueId(), matchid, leagueid);
        }


        // Toggles select-all. Turning it on clears the current picks and then takes the first
        // not-yet-joined teams in list order, up to joincount. For example, with joincount 3 and
        // teams [A joined, B, C, D, E], it selects B, C and D.
        selectallteams_lay.setOnClickListener(v -> {

            // Turning it off clears every flag and empties the selection array, which goes back to
            // the state right after a load.
            if(isallteamseleted){
                isallteamseleted = false;
                for(MyTeamsModal myteamsModal : myteams){
                    myteamsModal.setTempselect(false);
                    selectallteams_img.setVisibility(View.VISIBLE);
                    deselectallteams_img.setVisibility(View.GONE);
                }
                selectedteamidArray.clear();
            }else{
                selectedteamidArray.clear();
                for(MyTeamsModal myteamsModal : myteams){
                    myteamsModal.setTempselect(false);
                }
                // This writes the capped value back into the field, so later taps and the join
                // button use the smaller limit too.
                if(joincount > myteams.size()){
                    joincount = myteams.size();
                }
                // Joined teams are skipped, so fewer than joincount teams are picked when not
                // enough unjoined teams remain.
                for(int i = 0; i < myteams.size() && selectedteamidArray.size() < joincount; i++){
                    if(myteams.get(i).isjoined())
                        continue;
                    myteams.get(i).setTempselect(true);
                    selectedteamidArray.add(myteams.get(i).getTeamid());
                }
                selectallteams_img.setVisibility(View.GONE);
                deselectallteams_img.setVisibility(View.VISIBLE);
                isallteamseleted = true;
            }
            // The adapter bound for the favourite sport is refreshed.
            myteamslistrecycleview.getAdapter().notifyDataSetChanged();

        });


        // Opens the create-team screen for the favourite sport with the match and contest ids.
        // When the user returns, onResume loads the list only if it is still empty.
        createteam.setOnClickListener(v -> {


            Intent intent1 = null;
            /*Intent to open Create team for the favourite sport*/
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                intent1 = new Intent(this, CreateTeamActivity.class);
            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                intent1 = new Intent(this, FootballCreateTeamActivity.class);
            }  else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                intent1 = new Intent(this, KabaddiCreateTeamActivity.class);
            } else {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent11 = new Intent(this, MainActivity.class);
                intent11.putExtra("maintabindex", "fantasy");
                intent11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent11);
                finish();
            }

            // In the unknown-sport branch intent1 stays null and finish() has already run. This
            // isFinishing test is what keeps that null intent from being used.
            if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                intent1.putExtra("matchid", matchid);
                intent1.putExtra("leagueid", leagueid);
                startActivity(intent1);
            }
        });



        act_back.setOnClickListener(view -> onBackPressed());
        // Failures while showing the wallet dialog are swallowed, so a tap that cannot show it
        // does nothing.
        walletlay.setOnClickListener(view -> {
            try {
                WalletDialog walletDialog = new WalletDialog();
                walletDialog.show(getSupportFragmentManager(),"Wallet_DialogueFragment");
            }catch (Exception ignored){

            }
        });

        // In multiple mode it sends the selected ids comma-joined, so ["12","15"] becomes "12,15"
        // with a count of 2. In single mode it sends selectedteamid. An empty selection in either
        // mode only shows a snackbar.
        joincontest.setOnClickListener(v -> {
            if(joincount > 1){
                if(selectedteamidArray != null && selectedteamidArray.size() > 0){
                    String selectedteamsids = TextUtils.join(",", selectedteamidArray);
                    joinleaguemultipleteams(matchid, leagueid, selectedteamsids, selectedteamidArray.size());
                }else{
                    setSnackBar(rl, "Please select at least one team to join");
                }
            }else{

                if(selectedteamid != null && selectedteamid.length() > 0){
                    joinleague(matchid, leagueid, selectedteamid);
                }else{
                    setSnackBar(rl, "Please select at least one team to join");
                }
            }
        });


        // Runs after the location permission prompt, but only the coarse permission is examined.
        // If a rationale should be shown, it explains the request. If the permission is granted,
        // it continues to the location check. Otherwise it either asks again or, after three
        // repeats, offers the app settings.
        permissionlauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {

                // Below Android 6 there are no runtime permissions, and this callback does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String permission = Manifest.permission.ACCESS_COARSE_LOCATION;
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        deniedpermissiondialogue();
                        Log.e("denied", permission);
                    } else {
                        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                            checklocation();
                            Log.e("allowed", permission);
                        } else {

                            if (locationaskcount < 3) {
                                locationaskcount += 1;
                                checkpermissions();
                            }else {
                                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
                                alertDialogBuilder.setTitle("Location Permission");
                                alertDialogBuilder
                                        .setCancelable(false)
                                        .setMessage("This app needs Location permission to verify your current location. Please go to setting and Allow Location permission at [Settings] --> [Permissions] --> [Location] --> [Allow only while using the app]")
                                        .setPositiveButton("Grant",
                                                (dialog, i) -> {
                                                    dialog.cancel();
                                                    // Resetting the counter to 2 means the next denial
                                                    // is requested only once more before this dialog
                                                    // comes back.
                                                    locationaskcount = 2;
                                                    /*Intent to open the app settings*/
                                                    Intent intent12 = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                                    intent12.setData(uri);
                                                    // activityResultLauncherone is assigned after this
                                                    // callback is registered, but it is only read when
                                                    // the button is tapped, by which time onCreate has
                                                    // finished.
                                                    activityResultLauncherone.launch(intent12);
                                                    Toast.makeText(LeagueJoinTeamsActivity.this, "Go to Permissions to Grant Location Permission", Toast.LENGTH_LONG).show();
                                                });
                                // Cancel does not end the flow; it asks for the permission again
                                // with the counter at 2.
                                alertDialogBuilder.setNegativeButton("Cancel", (dialog, i) -> {
                                    dialog.cancel();
                                    locationaskcount = 2;
                                    checkpermissions();
                                });

                                AlertDialog alertDialog = alertDialogBuilder.create();
                                alertDialog.show();
                                Log.e("set to never ask again", permission);

                            }
                        }
                    }
                }

        });


        // Activity result launchers must be registered before the activity reaches STARTED, which
        // is why all three are registered here in onCreate.
        activityResultLauncherone = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> checkpermissions()
        );

        // The result code is ignored. The providers are checked again, and the user either goes on
        // to the location lookup or sees the explanation dialog once more.
        enablelocationlauncher = registerForActivityResult(
            new ActivityResultContracts.StartIntentSenderForResult(),
            result -> {
                if(isLocationEnabled()){
                    getuserlocation();
                }else {
                    showlocationpermission();
                }
            }
        );

    }


    /*onclick on any MyTeamslist*/
    @Override
    public void onClick(int position) {

        // Handles a tap on a team row. Joined teams are refused with a message. In multiple mode a
        // tap adds or removes the team up to joincount, and in single mode the list behaves like a
        // radio group. Afterwards the adapter for the current sport is refreshed.
        MyTeamsModal team = myteams.get(position);
        if(!team.isjoined()){
            if(joincount > 1){
                if(!team.isTempselect()){
                    // When the limit is already reached, the tap is refused. For example, with
                    // joincount 2 and two teams picked, a third tap only shows the maximum-teams
                    // message.
                    if(selectedteamidArray.size() < joincount){
                        team.setTempselect(true);
                        selectedteamidArray.add(team.getTeamid());
                    }else{
                        setSnackBar(rl, "You can join with maximum "+joincount+" teams");
                    }
                    // This runs after both the add and the refused add, so the icon shows
                    // "deselect all" whenever the selection is exactly full.
                    if(selectedteamidArray.size() == joincount){
                        selectallteams_img.setVisibility(View.GONE);
                        deselectallteams_img.setVisibility(View.VISIBLE);
                        isallteamseleted = true;
                    }else{
                        selectallteams_img.setVisibility(View.VISIBLE);
                        deselectallteams_img.setVisibility(View.GONE);
                        isallteamseleted = false;
                    }
                }else{
                    team.setTempselect(false);
                    // remove(Object) drops the first id equal to this team's id, and the icon goes
                    // back to "select all" because the selection is no longer full.
                    selectedteamidArray.remove(team.getTeamid());
                    selectallteams_img.setVisibility(View.VISIBLE);
                    deselectallteams_img.setVisibility(View.GONE);
                    isallteamseleted = false;
                }
            }else{
                // Single mode clears every flag before setting one, so at most one team is ever
                // marked. Tapping the marked team again clears it and empties selectedteamid.
                if (!team.isTempselect()) {
                    for (MyTeamsModal item: myteams) {
                        item.setTempselect(false);
                    }
                    team.setTempselect(true);
                    selectedteamid = team.getTeamid();
                } else {
                    for (MyTeamsModal item: myteams) {
                        item.setTempselect(false);
                    }
                    selectedteamid = "";
                }
            }

            // Refreshes the adapter that onCreate bound for the same sport. The final branch falls
            // back to the cricket adapter.
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                adapter.notifyDataSetChanged();

            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                footballadapter.notifyDataSetChanged();

            }   else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                kabaddiadapter.notifyDataSetChanged();
            } else {
                adapter.notifyDataSetChanged();
            }
        }else {
            setSnackBar(rl, "You have already joined with this team");
        }




    }



    /**
     * Loads the teams for this match and contest while the busy screen is shown, using the client
     * for the favourite sport. From the response it sets joincount, the button and select-all
     * visibility, the note text and the list contents, or it shows one of the no-team layouts or
     * an error dialog. With no matching sport, the user is sent to the main screen.
     */
    private void getteamlist(String uniqueid, String matchid, String leagueid) {
        System.out.println("getteamlistcalled");
        ProgressDialogHandler.showBusyScreen(LeagueJoinTeamsActivity.this);
        // All three clients point at the same URL key, and only the one matching the sport issues
        // a call.
        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("getcreatedteams"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("getcreatedteams"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("getcreatedteams"));


        Call<MyTeamsDetailModal> call=null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = matchapi.getmyteamstojoinleague("application/json", "Bearer " + userSharedPreferences.getLogintoken(),uniqueid,matchid,leagueid, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballgetteamstojoinleague("application/json", "Bearer " + userSharedPreferences.getLogintoken(),uniqueid,matchid,leagueid, Constants.appversion);
        }   else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddigetteamstojoinleague("application/json", "Bearer " + userSharedPreferences.getLogintoken(),uniqueid,matchid,leagueid, Constants.appversion);
        }

        if(call != null){
            call.enqueue(new Callback<MyTeamsDetailModal>() {
                @Override
                public void onResponse(@NotNull Call<MyTeamsDetailModal> call, @NotNull Response<MyTeamsDetailModal> response) {

                    ProgressDialogHandler.hideBusyScreen();
                    String status;

                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            MyTeamsDetailModal myTeamsDetailsModal = response.body();
                            if (myTeamsDetailsModal.getStatus() != null) {

                                ArrayList<MyTeamsModal> teamList = myTeamsDetailsModal.getTeams();

                                // The join count defaults to 1 when it is absent.
                                joincount = myTeamsDetailsModal.getJoincount() != null ? myTeamsDetailsModal.getJoincount() : 1;
                                // contestcode comes from an intent extra that the contest list
                                // does not send. When joincount > 1 and contestcode is empty, the
                                // button's visibility is left unchanged.
                                if(joincount > 1 && contestcode != null && !contestcode.isEmpty()){
                                    joincontest.setVisibility(View.VISIBLE);
                                }else if(joincount == 1){
                                    joincontest.setVisibility(View.GONE);
                                }

                                // The join count is capped to the number of returned teams, for
                                // example a server count of 5 with 3 teams gives 3.
                                if(teamList != null && joincount > teamList.size()){
                                    joincount = teamList.size();
                                }

                                // The check uses the capped count. For example, a server count of
                                // 4 with a single team caps to 1, and select-all stays hidden.
                                if(teamList != null && teamList.size() != 0 && joincount > 1){
                                    selectallteams_lay.setVisibility(View.VISIBLE);
                                }else {
                                    selectallteams_lay.setVisibility(View.GONE);
                                }

                                // A missing or empty status counts as "getall". Any other value
                                // labels the toggle with the capped count, for example "Select Top
                                // 3 Teams".
                                String entryfeesstatus = myTeamsDetailsModal.getEntryfeesstatus() != null && !myTeamsDetailsModal.getEntryfeesstatus().isEmpty() ? myTeamsDetailsModal.getEntryfeesstatus() : "getall";
                                if(entryfeesstatus.equalsIgnoreCase("getall")){
                                    selectallteams_txt.setText("Select All Teams");
                                }else {
                                    selectallteams_txt.setText("Select Top "+ joincount +" Teams");
                                }

                                // The server's match note is shown only when it is non-empty.
                                // Otherwise the view is cleared and hidden, so a note from an
                                // earlier load does not remain.
                                String matchnote = myTeamsDetailsModal.getMatchnote() != null && !myTeamsDetailsModal.getMatchnote().isEmpty() ? myTeamsDetailsModal.getMatchnote() : "";
                                if(!matchnote.isEmpty()){
                                    matchnotetext.setVisibility(View.VISIBLE);
                                    matchnotetext.setText(matchnote);
                                }else {
                                    matchnotetext.setVisibility(View.GONE);
                                    matchnotetext.setText("");
                                }

                                // This branch needs a non-empty team list. The overall status then
                                // decides between showing the list and showing the no-team
                                // layouts.
                                if (teamList != null && teamList.size() != 0) {
                                    status = myTeamsDetailsModal.getStatus();
                                    // This overwrites the type from the intent, and the fee dialog
                                    // later uses this server value to choose between the single
                                    // and multiple join.
                                    type = myTeamsDetailsModal.getType();
                                    if (status.equalsIgnoreCase("success")) {
                                        noteamtextview.setVisibility(View.GONE);
                                        myteamslistrecycleview.setVisibility(View.VISIBLE);
                                        normal_no_teams_lay.setVisibility(View.GONE);
                                        no_teams_lay.setVisibility(View.GONE);
                                        // The shared list is refilled in place rather than
                                        // replaced, and the adapter is notified afterwards.
                                        myteams.clear();
                                        myteams.addAll(teamList);
                                        // Every team is reset to unselected, so the array ends up
                                        // empty after each load and any earlier multiple selection
                                        // is dropped.
                                        selectedteamidArray.clear();
                                        for (MyTeamsModal item: myteams) {
                                            item.setTempselect(false);
                                            if(item.isTempselect())
                                                selectedteamidArray.add(item.getTeamid());
                                        }

                                        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                                            adapter.notifyDataSetChanged();
                                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                                            footballadapter.notifyDataSetChanged();
                                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                                            kabaddiadapter.notifyDataSetChanged();
                                        }

                                    } else {
                                        // On a non-success status the server's type chooses the
                                        // message. "nomatchavailable" and "teamnotcreated" show
                                        // the no-teams layout; any other type shows the server's
                                        // message, or a default, in a dialog.
                                        status = myTeamsDetailsModal.getType() != null && !myTeamsDetailsModal.getType().isEmpty() ? myTeamsDetailsModal.getType() : "";
                                        if(status.equalsIgnoreCase("nomatchavailable") || status.equalsIgnoreCase("teamnotcreated")){
                                            no_teams_lay.setVisibility(View.VISIBLE);

                                            if (status.equalsIgnoreCase("nomatchavailable")) {
                                                // When there is no match, the create-team button is
                                                // disabled here, and the static
                                                // MainActivity.createbtnbg is set to "disabled" for
                                                // other screens to read.
                                                createteam.setEnabled(false);
                                                createteam.setBackgroundResource(R.color.colorBackground2);
                                                MainActivity.createbtnbg = "disabled";
                                            }
                                        }else{
                                            String msg = myTeamsDetailsModal.getResponse() != null && !myTeamsDetailsModal.getResponse().isEmpty() ? myTeamsDetailsModal.getResponse() : "Error while loading teams";
                                            normal_no_teams_lay.setVisibility(View.VISIBLE);
                                            infodialog(msg);
                                        }
                                        // Both failure kinds hide the list and show the
                                        // empty-state view.
                                        noteamtextview.setVisibility(View.VISIBLE);
                                        myteamslistrecycleview.setVisibility(View.GONE);

                                        // The empty-state picture follows the sport. An unknown
                                        // sport again resets the preference to cricket and leaves
                                        // for the main screen.
                                        sport_image = findViewById(R.id.sport_image);
                                        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                                            sport_image.setImageResource(R.drawable.imagecricket);
                                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                                            sport_image.setImageResource(R.drawable.imagefootball);

                                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                                            sport_image.setImageResource(R.drawable.imagekabaddi);

                                        } else {
                                            sport_image.setImageResource(R.drawable.imagecricket);
                                            userSharedPreferences.setFavsport("CRICKET");
                                            Intent intent1 = new Intent(LeagueJoinTeamsActivity.this, MainActivity.class);
                                            intent1.putExtra("maintabindex", "fantasy");
                                            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent1);
                                            finish();
                                        }

                                    }

                                } else {

                                    // A null or empty team list shows the normal no-teams layout
                                    // whatever the status says.
                                    noteamtextview.setVisibility(View.VISIBLE);
                                    normal_no_teams_lay.setVisibility(View.VISIBLE);
                                    myteamslistrecycleview.setVisibility(View.GONE);

                                    sport_image = findViewById(R.id.sport_image);
                                    if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                                        sport_image.setImageResource(R.drawable.imagecricket);
                                    } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                                        sport_image.setImageResource(R.drawable.imagefootball);

                                    } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                                        sport_image.setImageResource(R.drawable.imagekabaddi);

                                    } else {
                                        sport_image.setImageResource(R.drawable.imagecricket);
                                        userSharedPreferences.setFavsport("CRICKET");
                                        Intent intent1 = new Intent(LeagueJoinTeamsActivity.this, MainActivity.class);
                                        intent1.putExtra("maintabindex", "fantasy");
                                        intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent1);
                                        finish();
                                    }
                                }
                            }else {
                                // A null status is treated the same way as a failed HTTP response
                                // or an empty body: the same retry message is shown.
                                ProgressDialogHandler.hideBusyScreen();
                                infodialog("There was some error in getting detail of this league. Please try again after sometime");
                            }
                        }else{
                            ProgressDialogHandler.hideBusyScreen();
                            infodialog("There was some error in getting detail of this league. Please try again after sometime");
                        }
                    }else{
                        ProgressDialogHandler.hideBusyScreen();
                        infodialog("There was some error in getting detail of this league. Please try again after sometime");
                    }
                }

                @Override
                public void onFailure(@NotNull Call<MyTeamsDetailModal> call, Throwable t) {
                    // On a network failure the busy screen is hidden, the error is logged and the
                    // same retry message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                    Log.e("playarena", "playarenaerror : " + t);
                    infodialog("There was some error in getting detail of this league. Please try again after sometime");
                }
            });
        }else{
            // No call was built because the sport is unknown, so the preference is reset to
            // cricket and the user is returned to the main screen.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("maintabindex", "fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }

    }

    /**
     * Asks the server for the fee breakdown of a single-team join and opens join_contes_dialog
     * with it. On a non-2xx response the busy screen is hidden and no message is shown; on a
     * network failure the error is only logged.
     */
    private void getcreditdetailtojoinleague(String matchid,String leagueid,String teamid,String contestcode){
        ProgressDialogHandler.showBusyScreen(LeagueJoinTeamsActivity.this);

        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        Call<CashDetailToJoinModal> Getcashdetailtojoin = null;

        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // The cricket request uses getcashdetail while the other sports use their
            // cash-detail-to-join methods. All of them send the contest code, which may be null or
            // empty.
            Getcashdetailtojoin = api.getcashdetail("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,contestcode,Constants.appversion);
        } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            Getcashdetailtojoin = footballapi.footballgetcashdetailtojoin("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,contestcode,Constants.appversion);
        }  else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            Getcashdetailtojoin = kabaddiapi.kabaddigetcashdetailtojoin("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,contestcode,Constants.appversion);
        }

        if(Getcashdetailtojoin != null){
            Log.e("signin", "Uniqueid " + userSharedPreferences.getUniqueId() + " Matchid : " + matchid + " leagueid : " + leagueid);
            Getcashdetailtojoin.enqueue(new Callback<CashDetailToJoinModal>() {
                @Override
                public void onResponse(@NotNull Call<CashDetailToJoinModal> call, @NotNull Response<CashDetailToJoinModal> response) {
                    if (response.isSuccessful()) {

                        CashDetailToJoinModal cashDetailToJoinModal = response.body();
                        // The team id is passed through unchanged so that the dialog's join button
                        // and add-amount button send the same team.
                        join_contes_dialog(cashDetailToJoinModal, teamid);


                    }
                    ProgressDialogHandler.hideBusyScreen();
                }


                @Override
                public void onFailure(@NotNull Call<CashDetailToJoinModal> Call, Throwable error) {

                    ProgressDialogHandler.hideBusyScreen();
                    Log.e("playarena", "playarenaerror : " + error);
                }
            });
        }else{
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("maintabindex", "fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }

    }

    /**
     * The multiple-team form of the fee request. It also sends joinagain, the number of selected
     * teams, so the server's breakdown covers that many entries, for example 3 for "t1,t2,t3".
     */
    private void getcreditdetailtojoinleagueMultiple(String matchid,String leagueid,String teamid,String contestcode,int joinagain){
        ProgressDialogHandler.showBusyScreen(LeagueJoinTeamsActivity.this);

        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("getleaguedetail"));
        Call<CashDetailToJoinModal> Getcashdetailtojoin = null;

        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            Getcashdetailtojoin = api.getcashdetailtojoinmulti("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,contestcode,joinagain,Constants.appversion);
        } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            Getcashdetailtojoin = footballapi.footballgetcashdetailtojoinmulti("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,contestcode,joinagain,Constants.appversion);
        }  else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            Getcashdetailtojoin = kabaddiapi.kabaddigetcashdetailtojoinmulti("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,contestcode,joinagain,Constants.appversion);
        }

        if(Getcashdetailtojoin != null){
            Log.e("signin", "Uniqueid " + userSharedPreferences.getUniqueId() + " Matchid : " + matchid + " leagueid : " + leagueid);
            Getcashdetailtojoin.enqueue(new Callback<CashDetailToJoinModal>() {
                @Override
                public void onResponse(@NotNull Call<CashDetailToJoinModal> call, @NotNull Response<CashDetailToJoinModal> response) {
                    if (response.isSuccessful()) {

                        CashDetailToJoinModal cashDetailToJoinModal = response.body();
                        // The same fee dialog is reused. Its join button chooses between the
                        // multiple and single request from type and joincount, not from which fee
                        // request was made.
                        join_contes_dialog(cashDetailToJoinModal, teamid);


                    }
                    ProgressDialogHandler.hideBusyScreen();
                }


                @Override
                public void onFailure(@NotNull Call<CashDetailToJoinModal> Call, Throwable error) {

                    ProgressDialogHandler.hideBusyScreen();
                    Log.e("playarena", "playarenaerror : " + error);
                }
            });
        }else{
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("maintabindex", "fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }

    }



    /**
     * Any menu item, including home, goes straight to the framework's back behaviour, so the
     * backbutton routing in onBackPressed is not applied here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * When the options menu closes, the same backbutton routing as onBackPressed is applied,
     * followed by the framework's own close handling.
     */
    @Override
    public void onOptionsMenuClosed(@NotNull Menu menu) {

        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", matchid);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();

        }
        else
            super.onBackPressed();
        super.onOptionsMenuClosed(menu);
    }

    /**
     * With backbutton "set", going back opens the match's contest list and finishes this screen.
     * Otherwise the default back behaviour is used.
     */
    @Override
    public void onBackPressed() {

        /* If back Button pressed from LeagueJoinTeamsActivity to UpcomingLeagueActivity*/
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", matchid);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();

        }
        else
            super.onBackPressed();
    }

    /**
     * A new provider client is fetched here because getuserlocation may have cleared
     * mFusedLocationClient. Removing updates by the same callback instance stops them either way.
     */
    @Override
    protected void onDestroy() {
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);
        super.onDestroy();
    }

    /**
     * Loads the list when it is still empty, for example after coming back from team creation with
     * no teams before. The direct cash-contest join sets loadteams to false to prevent this.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
                if(myteams == null || (myteams != null && myteams.isEmpty())){
                    if(loadteams){
                        getteamlist(userSharedPreferences.getUniqueId(), matchid, leagueid);
                    }
                }
        } catch (Exception e) {
            // Any exception is printed and reported through Constants.logfirebaseerror instead of
            // stopping the resume.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }




    /*Throws info Dialog */
    private void infodialog(String msg) {
        // A message dialog that only its button can close. It is shown only while the activity is
        // not finishing, because showing a dialog on a finishing activity can throw a
        // BadTokenException.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = dialog.findViewById(R.id.info);

        info.setText(msg);



        /*ok button on info dialog*/
        Button cancel = dialog.findViewById(R.id.gotit);
        cancel.setOnClickListener(v -> {

            if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                dialog.dismiss();

            }




        });

        if (!LeagueJoinTeamsActivity.this.isFinishing()) {
            dialog.show();
        }



    }



    /*Info Dialog that goes back to the contest list when the contest is full*/
    private void infodialog1(String msg) {
        // A message dialog used when the contest is full. Its button opens CashContestActivity for
        // the same match and contest as a cleared task, with backbutton "set", and finishes this
        // screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = dialog.findViewById(R.id.info);

        info.setText(msg);



        /*ok button on info dialog*/
        Button cancel = dialog.findViewById(R.id.gotit);
        cancel.setOnClickListener(v -> {

            Intent intent = new Intent(LeagueJoinTeamsActivity.this, CashContestActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("matchid", matchid);
            intent.putExtra("leagueid", leagueid);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();

            if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                dialog.dismiss();
            }


        });

        if (!LeagueJoinTeamsActivity.this.isFinishing()) {
            dialog.show();
        }



    }


    /* Snackbar shown at the top of the screen */
    private void setSnackBar(View view, String message) {
        // The snackbar is shown first and its view adjusted afterwards. The cast requires the
        // parent layout params to be FrameLayout.LayoutParams, which pins the bar to the top with
        // its text centred.
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        int snackbar_text_id = com.google.android.material.R.id.snackbar_text;
        View snackbarView = snackbar.getView();

        TextView textView = snackbarView.findViewById(snackbar_text_id);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);

        // Tapping the bar dismisses it before its long timeout ends.
        snackbarView.setOnClickListener(v -> snackbar.dismiss());

    }





    /**
     * Checks whether a multiple-team join may proceed, then either fetches the fee breakdown for
     * teamid (a comma list) and joincount teams, or parks the join and starts the location check.
     * A user who fails the KYC check sees the rejection dialog or is sent to KYC verification.
     */
    private void joinleaguemultipleteams(String matchid, String leagueid, String teamid, int joincount) {

        System.out.println("JOIN CONTEST joinleaguemultipleteams");

        // Because && binds tighter than ||, a user passes when any one of these holds: KYC is
        // "no", PAN is verified, KYC is verified, or KYC is "submitted" while PAN or KYC
        // verification is "submitted". For example, KYC "submitted" with KYC verification
        // "submitted" passes.
        if(userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                || userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))){
            boolean runnable = true;
            // An active break, one whose end time is still in the future, shows BreakDialogue and
            // stops the join. A break that has already ended does not block it.
            if(userSharedPreferences.getIsbraketaken()){
                long currenttimestamp = System.currentTimeMillis();
                if(userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currenttimestamp) {
                    runnable = false;
                    BreakDialogue breakDialogue = new BreakDialogue();
                    breakDialogue.show(getSupportFragmentManager(), "break_DialogueFragment");
                }
            }

            // A rejected KYC is reported only when no break blocked the join. During a break
            // nothing else happens.
            if(runnable && userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@playarena-in.example to complete your kyc verification");
            }else{
                if(runnable){
                    if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().length()>0 && !userSharedPreferences.getFavsport().equalsIgnoreCase("")) {

                        // Location is skipped when the check is "no", when location requests are
                        // disabled, or when the stored region is non-empty, the country is "IN"
                        // and the region is not in the banned list. The list is split on commas
                        // with surrounding spaces, so "StateA, StateB" gives two entries, and the
                        // match is case-sensitive.
                        if(userSharedPreferences.getLocationcheck() != null && userSharedPreferences.getLocationcheck().equalsIgnoreCase("no") || !userSharedPreferences.getislocationrequestenabled() || (userSharedPreferences.getAdminarea() != null && userSharedPreferences.getAdminarea().length()>0
                                && userSharedPreferences.getAdmincountry() != null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN") && !Arrays.asList(userSharedPreferences.getFantasybannedstatescheck().split("\\s*,\\s*")).contains(userSharedPreferences.getAdminarea()))
                                && userSharedPreferences.getAdmincountry() !=null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN")){
                            getcreditdetailtojoinleagueMultiple(matchid, leagueid, teamid, contestcode, joincount);
                        }else {
                            // The parked ids and count let getlocationdetail resume this same
                            // multiple join once the geocoded state passes.
                            locationjointeamid = teamid;
                            locationjoincount = joincount;
                            checkpermissions();
                        }

                    }
                    else
                        Toast.makeText(this, "There is some problem joining contest. Try again if problem persist mail us at support@playarena.example",Toast.LENGTH_SHORT).show();

                }
            }

        }else{

            // A user who fails the KYC check is either told about the rejection or sent to the KYC
            // screen. This activity stays open underneath.
            if(userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@playarena-in.example to complete your kyc verification");
            }else{
                GoToKYC();
            }
        }

    }



    /**
     * The single-team form of joinleaguemultipleteams. It uses the same KYC, break and region
     * checks, and it also refuses an empty teamid with a snackbar. A non-null teamid is required,
     * because isEmpty is called on it directly.
     */
    private void joinleague(String matchid, String leagueid, String teamid) {

        if(userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified") || userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                || userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))){
            boolean runnable = true;
            if(userSharedPreferences.getIsbraketaken()){
                long currenttimestamp = System.currentTimeMillis();
                if(userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currenttimestamp) {
                    runnable = false;
                    BreakDialogue breakDialogue = new BreakDialogue();
                    breakDialogue.show(getSupportFragmentManager(), "break_DialogueFragment");
                }
            }

            if(runnable && userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@playarena-in.example to complete your kyc verification");
            }else{
                if(runnable){
                    if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().length()>0 && !userSharedPreferences.getFavsport().equalsIgnoreCase("")) {

                        if(!teamid.isEmpty()){

                                if(userSharedPreferences.getLocationcheck() != null && userSharedPreferences.getLocationcheck().equalsIgnoreCase("no") || !userSharedPreferences.getislocationrequestenabled() || (userSharedPreferences.getAdminarea() != null && userSharedPreferences.getAdminarea().length()>0
                                        && userSharedPreferences.getAdmincountry() != null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN") && !Arrays.asList(userSharedPreferences.getFantasybannedstatescheck().split("\\s*,\\s*")).contains(userSharedPreferences.getAdminarea()))
                                        && userSharedPreferences.getAdmincountry() !=null && userSharedPreferences.getAdmincountry().equalsIgnoreCase("IN")){
                                    getcreditdetailtojoinleague(matchid, leagueid, teamid, contestcode);
                                }else {
                                    locationjointeamid = teamid;
                                    // A parked count of 0 tells getlocationdetail to resume with
                                    // the single-team fee request.
                                    locationjoincount = 0;
                                    checkpermissions();
                                }


                        }else
                            setSnackBar(rl,"Please select atleast one team to join contest");

                    }
                    else
                        Toast.makeText(this, "There is some problem joining contest. Try again if problem persist mail us at support@playarena.example",Toast.LENGTH_SHORT).show();

                }
            }

        }else{

            if(userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@playarena-in.example to complete your kyc verification");
            }else{
                GoToKYC();
            }
        }

    }





    /*Info Dialog that opens KYC verification*/
    private void infodialog2(String msg) {
        // A message dialog whose button closes it, opens VerifyKycDetails as a cleared task and
        // finishes this screen.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = dialog.findViewById(R.id.info);

        info.setText(msg);



        /*ok button on info dialog*/
        Button cancel = dialog.findViewById(R.id.gotit);
        cancel.setOnClickListener(v -> {


            if (!LeagueJoinTeamsActivity.this.isFinishing()) {

                dialog.dismiss();

                Intent intent = new Intent(LeagueJoinTeamsActivity.this, VerifyKycDetails.class);
                intent.putExtra("backbutton","set");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                    finish();
            }

        });

        dialog.show();




    }



    /**
     * A plain message dialog, used for the KYC rejection text. Its button only closes it.
     */
    private void infodialog3(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = dialog.findViewById(R.id.info);

        info.setText(msg);



        /*ok button on info dialog*/
        Button cancel = dialog.findViewById(R.id.gotit);
        cancel.setOnClickListener(v -> {

            if (!LeagueJoinTeamsActivity.this.isFinishing()) {

                dialog.dismiss();

            }

        });

        dialog.show();




    }


    /**
     * Same behaviour as infodialog3: a plain message with a button that only closes the dialog.
     */
    private void infodialog4(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView info = dialog.findViewById(R.id.info);

        info.setText(msg);



        /*ok button on info dialog*/
        Button cancel = dialog.findViewById(R.id.gotit);
        cancel.setOnClickListener(v -> {

            if (!LeagueJoinTeamsActivity.this.isFinishing()) {

                dialog.dismiss();
            }

        });

        dialog.show();




    }



    //join contes dialog alert-

    private void join_contes_dialog(CashDetailToJoinModal cashDetailToJoinModal, String teamid) {

        // Builds the fee dialog only when the cash-detail status is "success". Any other status,
        // or a null one, shows nothing, and the caller has already hidden the busy screen.
        if(cashDetailToJoinModal.getStatus() != null && cashDetailToJoinModal.getStatus().equalsIgnoreCase("success")){

            Dialog joinmyleague_dialog = new Dialog(this);
            joinmyleague_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            joinmyleague_dialog.setCanceledOnTouchOutside(false);
            joinmyleague_dialog.setCancelable(false);
            joinmyleague_dialog.setContentView(R.layout.activity_join_cash_league);

            TextView usablecash = joinmyleague_dialog.findViewById(R.id.usablecash);
            TextView entryfee = joinmyleague_dialog.findViewById(R.id.entryfee);

            ImageView close = joinmyleague_dialog.findViewById(R.id.close);
            TextView successtext = joinmyleague_dialog.findViewById(R.id.successtext);
            TextView errortext = joinmyleague_dialog.findViewById(R.id.errortext);

            TextView fromcurrentbalance = joinmyleague_dialog.findViewById(R.id.fromcurrentbalance);
            TextView frombonus = joinmyleague_dialog.findViewById(R.id.frombonus);
            TextView availabletopay = joinmyleague_dialog.findViewById(R.id.availabletopay);
            TextView remainingamountstopay = joinmyleague_dialog.findViewById(R.id.remainingamounttoadd);
            TextView privatebonus = joinmyleague_dialog.findViewById(R.id.privatebonus);
            TextView allow_states = joinmyleague_dialog.findViewById(R.id.allow_states);
            Button joinleague = joinmyleague_dialog.findViewById(R.id.joinleague);
            Button addamount = joinmyleague_dialog.findViewById(R.id.addamount);

            LinearLayout cash_detail = joinmyleague_dialog.findViewById(R.id.cash_detail);
            LinearLayout loading_skeleton = joinmyleague_dialog.findViewById(R.id.loading_skeleton);

            LinearLayout discountlay = joinmyleague_dialog.findViewById(R.id.discountlay);
            TextView discountamount = joinmyleague_dialog.findViewById(R.id.discountamount);
            TextView entryfeetitle = joinmyleague_dialog.findViewById(R.id.entryfeetitle);
            TextView discounttitle = joinmyleague_dialog.findViewById(R.id.discounttitle);

            // The consent line names the banned states from the preferences, so the text changes
            // whenever that list changes.
            allow_states.setText("By joining this contest, You accept PlayArena T&C and confirm that you are not a resident of "+userSharedPreferences.getFantasybannedstatesdisplay()+". I also agree to contacted by PlayArena and their partners");

            if(cashDetailToJoinModal.getStatus().equalsIgnoreCase("success")){
                // Each amount is formatted to two decimals in the default locale, so 49.5 becomes
                // "49.50" where the locale uses a dot.
                String entryfeestr = "\u20B9"+String.format("%.2f", cashDetailToJoinModal.getJoiningamount());
                entryfee.setText(entryfeestr);
                String usabletring ="Deposit + Instant + Winnings = \u20B9"+String.format("%.2f",cashDetailToJoinModal.getAvailableamount());
                usablecash.setText(usabletring);
                String fromcurrentbalancestring ="\u20B9"+String.format("%.2f",cashDetailToJoinModal.getFromcurrentbalance());
                fromcurrentbalance.setText(fromcurrentbalancestring);
                String bonustext ="\u20B9"+String.format("%.2f",cashDetailToJoinModal.getUsablebonus());
                frombonus.setText(bonustext);
                String availabletopaystring ="\u20B9"+String.format("%.2f",cashDetailToJoinModal.getAvailabletopay());
                availabletopay.setText(availabletopaystring);
                remainingamountstopay.setText("\u20B9" + String.format("%.2f",cashDetailToJoinModal.getAmounttoadd()));

                // Only "sufficient" shows the join button. Any other status shows an add-amount
                // button instead, labelled with the currency sign followed by the unformatted
                // amount, so 20.0 reads "20.0" rather than "20.00".
                if(cashDetailToJoinModal.getAmountstatus().equalsIgnoreCase("sufficient")){
                    joinleague.setVisibility(View.VISIBLE);
                    addamount.setVisibility(View.GONE);
                }else{
                    joinleague.setVisibility(View.GONE);
                    addamount.setVisibility(View.VISIBLE);
                    String addamtstr = "Add "+"\u20B9"+cashDetailToJoinModal.getAmounttoadd();
                    addamount.setText(addamtstr);
                }


                // With a discount, the full fee is struck through in grey and the discount row is
                // shown. Without one, the fee is green and the discount row is hidden and cleared.
                if(cashDetailToJoinModal.getDiscountamount() != null && cashDetailToJoinModal.getDiscountamount().length() >0){
                    discountamount.setText(cashDetailToJoinModal.getDiscountamount());
                    entryfeetitle.setText("Actual Entry Fee");
                    entryfeetitle.setTextColor(getResources().getColor(R.color.bar_gray));
                    entryfee.setTextColor(getResources().getColor(R.color.bar_gray));
                    entryfee.setPaintFlags(entryfee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountlay.setVisibility(View.VISIBLE);
                }else{
                    entryfeetitle.setText("Entry Fee");
                    entryfeetitle.setTextColor(getResources().getColor(R.color.green));
                    entryfee.setTextColor(getResources().getColor(R.color.green));
                    discountamount.setText("");
                    discountlay.setVisibility(View.GONE);
                }


                // The amount is kept on the activity so that the add-amount handlers can pass it
                // to the wallet screen after this method returns.
                remainingamounttoadd = cashDetailToJoinModal.getAmounttoadd();
                // The loading skeleton is swapped for the real figures only inside the success
                // branch.
                loading_skeleton.setVisibility(View.GONE);
                cash_detail.setVisibility(View.VISIBLE);


            }

            // With createteamtype null, the list is reloaded only when the user arrived through
            // the "showcashdialogue" or "joincontest" direct join, which skipped the list load.
            // Otherwise, for example a "cashcontest" arrival, the list is always reloaded. from is
            // cleared first.
            close.setOnClickListener(view -> {
                if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                    // reload the team list when this dialog was opened directly instead of from the list
                    if (createteamtype == null) {
                        if (from != null && (from.equalsIgnoreCase("showcashdialogue") || from.equalsIgnoreCase("joincontest"))) {
                            from = "";
                            getteamlist(userSharedPreferences.getUniqueId(), matchid, leagueid);
                        }
                    } else {
                        from = "";
                        getteamlist(userSharedPreferences.getUniqueId(), matchid, leagueid);
                    }
                    joinmyleague_dialog.dismiss();
                }
            });

            // Opens the wallet top-up screen with the shortfall and the same ids and from value
            // that onCreate reads for its direct join. from becomes "showcashdialogue" only when
            // exactly one team is loaded, and the sport extra is always "cricket".
            addamount.setOnClickListener(view -> {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                String from = "joincontest";
                if(myteams != null && myteams.size() == 1) {
                    from = "showcashdialogue";
                }
                intent.putExtra("amounttoaddd", remainingamounttoadd);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("teamid", teamid);
                intent.putExtra("from", from);
                intent.putExtra("sport", "cricket");

                startActivity(intent);

                if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                    joinmyleague_dialog.dismiss();
                }
            });

            //joins with the selected team or teams
            joinleague.setOnClickListener(v -> {

                // The multiple request is used only when the type is not "contestcodefree" and
                // joincount is above 1. For example, type "contestcodefree" with joincount 3 sends
                // the team string through the single request.
                if((type == null || !type.equalsIgnoreCase("contestcodefree")) && joincount > 1){
                    joincontestMultiple(matchid, leagueid, teamid);
                }else{
                    joincontest(matchid, leagueid, teamid);
                }

                // The dialog closes right after the request is started. Its result arrives later
                // in bindData2.
                if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                    joinmyleague_dialog.dismiss();

                }


            });


            if (!LeagueJoinTeamsActivity.this.isFinishing()) {
                joinmyleague_dialog.show();
            }
        }

    }

    // joins the contest with a single team
    private void joincontest(String matchid, String leagueid, String teamid) {

        // Sends the single-team join request for the favourite sport, each sport using its own URL
        // key. A 2xx response is handed to bindData2, which hides the busy screen; an error
        // response or a network failure only hides it.
        System.out.println("JOIN CONTEST joincontest single");

        ProgressDialogHandler.showBusyScreen(LeagueJoinTeamsActivity.this);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("cricketjoincontest"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("footballjoincontest"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("kabaddijoincontest"));
        Call<SuccessResponse> signsucccess = null;

        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // The empty string in every sport's call is sent in the same argument position as the
            // join requests in joincontestMultiple.
            signsucccess = api.joinleague("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,teamid,"",Constants.appversion);
        } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            signsucccess = footballapi.footballjoincashcontest("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,teamid,"",Constants.appversion);
        }   else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            signsucccess = kabaddiapi.kabaddijoincashcontest("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,teamid,"",Constants.appversion);
        }

        if(signsucccess != null){
            signsucccess.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(@NotNull Call<SuccessResponse> call, @NotNull Response<SuccessResponse> response) {
                    System.out.println("JOIN CONTEST joincontest single response1");
                    if (response.isSuccessful()) {
                        System.out.println("JOIN CONTEST joincontest single response2");

                        SuccessResponse successresponse = response.body();
                        bindData2(successresponse, "single");
                    }else{
                        System.out.println("JOIN CONTEST joincontest single response3");
                        ProgressDialogHandler.hideBusyScreen();
                    }
                }

                @Override
                public void onFailure(@NotNull Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                    System.out.println("JOIN CONTEST joincontest single response4");
                }
            });
        }else {
            System.out.println("JOIN CONTEST joincontest single response5");
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("maintabindex", "fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }
    }

    // joins the contest with several teams
    private void joincontestMultiple(String matchid, String leagueid, String teamid) {

        // Sends the multiple-team join with teamid as a comma list, for example "12,15". The flow
        // matches joincontest, except that the result is tagged "multiple" for analytics and
        // failures are logged.
        System.out.println("JOIN CONTEST joincontestMultiple");

        ProgressDialogHandler.showBusyScreen(LeagueJoinTeamsActivity.this);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("cricketjoincontest"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("footballjoincontest"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("kabaddijoincontest"));
        Call<SuccessResponse> signsucccess = null;

        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            signsucccess = api.joincashcontestmultiteams("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,teamid,"",Constants.appversion);
        } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            signsucccess = footballapi.footballjoincashcontestmultiteams("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,teamid,"",Constants.appversion);
        }  else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            signsucccess = kabaddiapi.kabaddijoincashcontestmultiteams("application/json", "Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,teamid,"",Constants.appversion);
        }

        if(signsucccess != null){
            signsucccess.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(@NotNull Call<SuccessResponse> call, @NotNull Response<SuccessResponse> response) {
                    System.out.println("JOIN CONTEST joincontestMultiple1");
                    if (response.isSuccessful()) {

                        SuccessResponse successresponse = response.body();
                        bindData2(successresponse, "multiple");
                        System.out.println("JOIN CONTEST joincontestMultiple2");
                    }else{
                        ProgressDialogHandler.hideBusyScreen();
                        Log.e("send","hange1: " + response);
                        System.out.println("JOIN CONTEST joincontestMultiple3");
                    }
                }

                @Override
                public void onFailure(@NotNull Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                    System.out.println("JOIN CONTEST joincontestMultiple4");
                    Log.e("send","hange2: " + t);
                }
            });
        }else {
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(this, MainActivity.class);
            intent1.putExtra("maintabindex", "fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            finish();
        }
    }


    /**
     * Routes a join result. On "success" it logs analytics events, stores the returned balances,
     * opens the contest list as a cleared task and finishes. "noenoughcredits" and other errors
     * show an info dialog, "contestfull" offers a return to the contest list, and a null status
     * shows a generic error.
     */
    private void bindData2(SuccessResponse successresponse, String type) {

        if(successresponse.getStatus() != null) {
            if (successresponse.getStatus().equalsIgnoreCase("success")) {

                ProgressDialogHandler.hideBusyScreen();

                try {
                    // The type argument only picks the analytics event. "single" logs the
                    // single-join event, and any other value logs the multiple-join event.
                    if(type.equalsIgnoreCase("single")){
                        Constants.logEvents(this, Constants.joinsingleteamid,"single_contest_join","single_contest_join");
                    }else{
                        Constants.logEvents(this, Constants.joinmultipleteamid,"multiple_contest_join","multiple_contest_join");
                    }

                    // An extra add-cash event is logged only when the server's cjac flag is "yes".
                    // Any analytics error is reported and does not stop navigation.
                    if(successresponse.getCjac() != null && successresponse.getCjac().equalsIgnoreCase("yes")) {
                        Constants.logEvents(this, Constants.joincontestaddcashid,"contest_join_add_cash","contest_join_add_cash");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }

                // Stored balances are overwritten only by non-empty values, so a missing field
                // keeps the previous amount.
                if (successresponse.getAvailableamount() != null && successresponse.getAvailableamount().length() > 0)
                    userSharedPreferences.setAvailablecash(successresponse.getAvailableamount());
                if (successresponse.getAvailabletoken() != null && successresponse.getAvailabletoken().length() > 0)
                    userSharedPreferences.setAvailabletokens(successresponse.getAvailabletoken());

                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                intent.putExtra("backtype", "joincontest");
                startActivity(intent);
                finish();

            }else if(successresponse.getStatus().equalsIgnoreCase("noenoughcredits")){
                ProgressDialogHandler.hideBusyScreen();
                infodialog("You dont have enough cash to join this contest. Please try again");
            }else if(successresponse.getStatus().equalsIgnoreCase("contestfull")){
                infodialog1("OOPS! This contest is full. Join other exciting contest to win big!");
            }else {
                ProgressDialogHandler.hideBusyScreen();
                // Only the "responsererror" type shows the server's own text; every other failure
                // gets the fixed retry message.
                if(successresponse.getType() != null && successresponse.getType().equalsIgnoreCase("responsererror")){
                    infodialog(successresponse.getResponse());
                }else{
                    infodialog("Problem in joining Contest. Please try again");
                }
            }
        }else{
            infodialog("Problem in joining Contest. Please try again");
        }



    }

    /**
     * Continues to the location check when coarse location is already granted. Otherwise it
     * requests both coarse and fine location, and the answer comes back in permissionlauncher's
     * callback. Below Android 6 nothing happens and the parked join does not continue.
     */
    public void checkpermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String permission=Manifest.permission.ACCESS_COARSE_LOCATION;
            if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
                checklocation();
            }else {

                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    permissionlauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
                }else{
                    permissionlauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
                }
            }
        }

    }

    /**
     * Explains why location is needed when the providers are off. Its enable button opens the
     * system location-settings prompt, and its close button leaves the parked join waiting.
     */
    private void showlocationpermission() {

        Dialog pincodedialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        pincodedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pincodedialog.setCanceledOnTouchOutside(false);
        pincodedialog.setCancelable(false);
        // The gravity is set on the window's own attributes object, which centres the dialog on
        // screen.
        WindowManager.LayoutParams wlmp = pincodedialog.getWindow().getAttributes();

        wlmp.gravity = Gravity.CENTER;
        pincodedialog.setContentView(R.layout.location_permission);

        TextView allowlocation = pincodedialog.findViewById(R.id.enable_location);
        TextView allow_location = pincodedialog.findViewById(R.id.allow_location);
        ImageView close = pincodedialog.findViewById(R.id.close);

        String safetext = "Players from "+userSharedPreferences.getFantasybannedstatesdisplay()+" are not allowed to play, so it is important to read user location, without enabling the permission you are not allowed to play cash contest, please enable location permission";
        allow_location.setText(safetext);

        allowlocation.setOnClickListener(v -> {

            pincodedialog.cancel();

            enableLocationSettings();
        });


        close.setOnClickListener(v -> pincodedialog.cancel());


        pincodedialog.show();
    }

    /**
     * Clears the cached location objects and reports true when either the GPS or the network
     * provider is enabled.
     */
    private boolean isLocationEnabled() {
        locationManager = null;
        locationRequestone = null;
        mFusedLocationClient = null;

        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * The only path into the location lookup. Without permission it goes back to checkpermissions;
     * with providers off it shows the explanation dialog.
     */
    public void checklocation(){
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if(isLocationEnabled()){
                getuserlocation();
            }else{
                showlocationpermission();
            }
        }else{
            checkpermissions();
        }
    }

    private void getuserlocation() {
        locationRequestone = null;
        mFusedLocationClient = null;
        locationManager = null;

        // A high-accuracy request built fresh on each call. It is used for the live updates only
        // when no coordinates are cached yet.
        LocationRequest mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // Coordinates from an earlier update are geocoded again directly, without starting new
            // updates.
            if(latitude != null && longitude != null){
                getlocationdetail(latitude, longitude);
            }else{
                mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
                // Updates are delivered on the calling thread's looper to mLocationCallback, and
                // they keep coming until getlocationdetail or onDestroy removes them.
                mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                        mLocationCallback,
                        Looper.myLooper());
                // A non-null last location is ignored here, and the first live update from
                // mLocationCallback drives the check instead. Only a null last location falls back
                // to the saved coordinates.
                mFusedLocationClient.getLastLocation().addOnSuccessListener(location -> {
                    // without a last known location fall back to the saved one
                    if (location == null) {
                        // The saved coordinates are used only when both are present and
                        // non-empty.
                        if (userSharedPreferences.getLatitude() != null && userSharedPreferences.getLongitude() != null
                                && userSharedPreferences.getLatitude().length() > 0
                                && userSharedPreferences.getLongitude().length() > 0) {
                            // The saved values must parse as doubles, because parseDouble throws
                            // on any other text.
                            getlocationdetail(Double.parseDouble(userSharedPreferences.getLatitude()),
                                    Double.parseDouble(userSharedPreferences.getLongitude()));
                        } else {
                            // With no location available at all, the live-update callback
                            // decides.
                            setSnackBar(rl,"Fetching your location, please wait");
                        }
                    }
                });
            }


        }else{
            // Reached when neither location permission is held. The request goes back through
            // permissionlauncher's callback.
            permissionlauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }



    /**
     * Reverse-geocodes the coordinates into one address. If the state is allowed and the country
     * code is "IN", it resumes the parked join; otherwise it shows the banned-state dialog. An
     * IOException, no address or an empty state ends the flow with no message.
     */
    public void getlocationdetail(Double latitude, Double longitude) {

        Geocoder geocoder = null;
        List<Address> addresses = null;

        geocoder = new Geocoder(this, Locale.getDefault());

        try {
            // At most one address is requested. An IOException leaves addresses null, and then
            // only the location updates are removed.
            addresses = geocoder.getFromLocation(latitude, longitude, 1);
        } catch (IOException e) {
            e.printStackTrace();
        }

            if (addresses != null && addresses.size() > 0){
                String address = addresses.get(0).getAddressLine(0);
                String address2 = addresses.get(0).getAddressLine(1);
                // Each address field defaults to "" when it is null or empty, so the code below
                // never sees a null part.
                String city = "";
                if(addresses.get(0).getLocality() != null && addresses.get(0).getLocality().length()>0){
                    city = addresses.get(0).getLocality();
                }
                String userState = "";
                if(addresses.get(0).getAdminArea() != null && addresses.get(0).getAdminArea().length()>0){
                    userState = addresses.get(0).getAdminArea();
                }
                String countrycode = "";
                if(addresses.get(0).getCountryCode() != null && addresses.get(0).getCountryCode().length()>0){
                    countrycode = addresses.get(0).getCountryCode();
                }
                String countryname = "";
                if(addresses.get(0).getCountryName() != null && addresses.get(0).getCountryName().length()>0){
                    countryname = addresses.get(0).getCountryName();
                }
                String phone = "";
                if(addresses.get(0).getPhone() != null && addresses.get(0).getPhone().length()>0){
                    phone = addresses.get(0).getPhone();
                }
                String featurename =  "";
                if(addresses.get(0).getFeatureName() != null && addresses.get(0).getFeatureName().length()>0){
                    featurename = addresses.get(0).getFeatureName();
                }

                String postcode =  "";
                if(addresses.get(0).getPostalCode() != null && addresses.get(0).getPostalCode().length()>0){
                    postcode = addresses.get(0).getPostalCode();
                }

                String address1 = "";
                if(addresses.get(0).getPremises() != null && addresses.get(0).getPremises().length()>0){
                    address1 = addresses.get(0).getPremises();
                }

                String sublocation = "";
                if(addresses.get(0).getSubLocality() != null && addresses.get(0).getSubLocality().length()>0){
                    sublocation = addresses.get(0).getSubLocality();
                }

                String subthoroughfare = "";
                if(addresses.get(0).getSubThoroughfare() != null && addresses.get(0).getSubThoroughfare().length()>0){
                    subthoroughfare = addresses.get(0).getSubThoroughfare();
                }

                String thoroughfare = "";
                if(addresses.get(0).getThoroughfare() != null && addresses.get(0).getThoroughfare().length()>0){
                    thoroughfare = addresses.get(0).getThoroughfare();
                }

                String describecontents = String.valueOf(addresses.get(0).describeContents());

                String locale = "";
                if(addresses.get(0).getLocale() != null){
                    locale = String.valueOf(addresses.get(0).getLocale());
                }

                String addresslineadd1 = "";
                if (address != null && address.length()>0)
                    addresslineadd1 = address;

                String addresslineadd2 = "";
                if (address2 != null && address2.length()>0)
                    addresslineadd2 = address2;

                JSONObject jsonNode = new JSONObject();

                try {
                    jsonNode.put("locality", city);
                    jsonNode.put("state", userState);
                    jsonNode.put("countrycode", countrycode);
                    jsonNode.put("countryname", countryname);
                    jsonNode.put("phone", phone);
                    jsonNode.put("pincode", postcode);
                    jsonNode.put("featurename", featurename);
                    jsonNode.put("address", address1);
                    jsonNode.put("sublocation", sublocation);
                    jsonNode.put("SubThoroughfare", subthoroughfare);
                    jsonNode.put("Thoroughfare", thoroughfare);
                    jsonNode.put("describeContents", describecontents);
                    jsonNode.put("Locale", locale);
                    jsonNode.put("langtitude", longitude);
                    jsonNode.put("latitude", latitude);
                    jsonNode.put("locality", city);
                    jsonNode.put("locality", city);
                    jsonNode.put("locality", city);
                    jsonNode.put("addressline", addresslineadd1);
                    jsonNode.put("addressline2", addresslineadd2);

                } catch (JSONException e) {
                    e.printStackTrace();
                }


                Map<String, String> nodeData = new HashMap<String, String>();
                nodeData.put("latitude", String.valueOf(latitude));
                nodeData.put("latitude", String.valueOf(latitude));
                nodeData.put("pincode", postcode);
                nodeData.put("state", userState);

                // An empty state cannot be checked, so the parked join is left waiting.
                if(userState != null && userState.length()>0){

                    // The banned list is split on commas with surrounding spaces, the same way as
                    // in the join checks.
                    List<String> myList = Arrays.asList(userSharedPreferences.getFantasybannedstatescheck().split("\\s*,\\s*"));

                    // The state is tried as-is, in lower case and in upper case. For example,
                    // "StateX" matches an entry "statex", but not "StAtEx". A country code other
                    // than "IN" counts as blocked.
                    if(!myList.contains(userState) && !myList.contains(userState.toLowerCase()) && !myList.contains(userState.toUpperCase()) && countrycode != null && countrycode.equalsIgnoreCase("IN")){
                        // A parked count above 0 resumes the multiple join, for example "12,15"
                        // with a count of 2; a count of 0 resumes the single join.
                        if(locationjoincount > 0){
                            getcreditdetailtojoinleagueMultiple(matchid, leagueid, locationjointeamid, contestcode, locationjoincount);
                        }else{
                            getcreditdetailtojoinleague(matchid, leagueid, locationjointeamid, contestcode);
                        }
                    }else{
                        // The dialog shows the state followed by the country name in brackets.
                        showbannedstates(userState+"("+countryname+")");
                    }
                }



            }

            // Location updates are removed after every lookup, whether or not an address was found.
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(mLocationCallback);


    }

    /**
     * A field rather than a lambda, so that the same instance can be passed to
     * removeLocationUpdates. Each update stores the coordinates and geocodes them.
     */
    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location location = locationResult.getLastLocation();

            latitude = location.getLatitude();
            longitude = location.getLongitude();

            if(latitude != null && longitude != null){
                getlocationdetail(latitude, longitude);
            }

        }
    };

    /**
     * Asks Play services whether the device settings meet a high-accuracy request. If they do not,
     * the failure listener launches the system prompt through enablelocationlauncher.
     */
    public void enableLocationSettings() {
        locationManager = null;
        locationRequestone = null;

        LocationRequest mLocationRequest = null;
        mLocationRequest = LocationRequest.create();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequestone = mLocationRequest;

        List locationlist = new ArrayList();

        if (locationRequestone != null) {
            locationlist.add(locationRequestone);
        }

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addAllLocationRequests(locationlist);

        // On success nothing further happens here; the result launcher only runs when the
        // resolution prompt is shown.
        Task<LocationSettingsResponse> task = LocationServices.getSettingsClient(this).checkLocationSettings(builder.build());
        task.addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                // All location settings are satisfied.
            }
        });

        task.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // Location settings are not satisfied; ask the user to turn them on.
                try {
                    // The failure is cast to ResolvableApiException. Any other exception type
                    // fails the cast and is only printed and reported, so no prompt is shown.
                    IntentSenderRequest isr = new IntentSenderRequest.Builder(((ResolvableApiException) e).getResolution()).build();
                    enablelocationlauncher.launch(isr);
                } catch (Exception sendEx) {
                    sendEx.printStackTrace();
                    Constants.logfirebaseerror(sendEx);
                }
            }
        });

    }
    /**
     * Shown when Android reports that a rationale is due. Grant resets the counter to 2 and asks
     * again; close resets it to 2 and stops there.
     */
    private void deniedpermissiondialogue() {

        Dialog pincodedialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        pincodedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pincodedialog.setCanceledOnTouchOutside(false);
        pincodedialog.setCancelable(false);
        WindowManager.LayoutParams wlmp = pincodedialog.getWindow().getAttributes();

        wlmp.gravity = Gravity.CENTER;
        pincodedialog.setContentView(R.layout.accept_permission_popup);

        TextView allowlocation = pincodedialog.findViewById(R.id.enable_location);
        ImageView close = pincodedialog.findViewById(R.id.close);
        Button grantpermission = pincodedialog.findViewById(R.id.grant_permission);

        String safetext = "Cash Contests are not allowed to play in "+userSharedPreferences.getFantasybannedstatesdisplay()+" states";
        allowlocation.setText(safetext);
        grantpermission.setOnClickListener(view -> {
            pincodedialog.cancel();
            locationaskcount = 2;
            checkpermissions();
        });

        close.setOnClickListener(v -> {
            pincodedialog.cancel();
            locationaskcount = 2;
        });


        pincodedialog.show();
    }

    /**
     * Shows the blocked state and country with a single "Close" button; the second button is
     * hidden.
     */
    private void showbannedstates(String userState) {

        Dialog pincodedialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        pincodedialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        pincodedialog.setCanceledOnTouchOutside(false);
        pincodedialog.setCancelable(false);
        WindowManager.LayoutParams wlmp = pincodedialog.getWindow().getAttributes();

        wlmp.gravity = Gravity.CENTER;
        pincodedialog.setContentView(R.layout.blocked_state_popup);

        TextView allowlocation = pincodedialog.findViewById(R.id.enable_location);
        TextView enable = pincodedialog.findViewById(R.id.close);
        TextView wallet = pincodedialog.findViewById(R.id.close2);
        wallet.setVisibility(View.GONE);
        enable.setText("Close");

        allowlocation.setText(userState);
        enable.setOnClickListener(v -> {
            if (!isFinishing() && !isFinishing() && pincodedialog != null) {
                pincodedialog.dismiss();
            }
        });

        if (!LeagueJoinTeamsActivity.this.isFinishing()) {
            pincodedialog.show();
            // If the dialog did not appear, the same block is reported in a snackbar instead.
            if (!pincodedialog.isShowing()){

                setSnackBar(rl, "The law in your state does not allow you to play cash games");

            }

        }
    }

    /**
     * Clears every stored preference value, confirms with a toast, and restarts at SplashNew as a
     * cleared task.
     */
    private void logoutmethod() {
        userSharedPreferences.clearAllData();
        Toast.makeText(this, "Successfully Logged Out", Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(this, SplashNew.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens the screen named by the action string, using path as a match id, game id, URL or
     * amount, and leagueid as a contest id or page name. Each test is a separate case-insensitive
     * if, but the strings differ, so at most one branch runs. "notset" marks an absent value.
     */
    private void onclickHorizontal(String from, String path, String leagueid) {


        if (from != null) {




            // These routes need no ids and open the screen directly.
            if (from.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);
            }




            if (from.equalsIgnoreCase("freeentry")) {
                Intent webpage = new Intent(this, FreeEntryActivity.class);
                startActivity(webpage);
            }


            if (from.equalsIgnoreCase("buypass")) {
                Intent webpage = new Intent(this, BuyPassActivity.class);
                startActivity(webpage);
            }

            if (from.equalsIgnoreCase("cricketfantasy")) {
                // The sport routes store the favourite sport before opening the main fantasy tab
                // with backbutton "set".
                userSharedPreferences.setFavsport("CRICKET");
                Intent fantasyintent = new Intent(this, MainActivity.class);
                fantasyintent.putExtra("maintabindex", "fantasy");
                fantasyintent.putExtra("backbutton", "set");
                startActivity(fantasyintent);
            }


            if (from.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent fantasyintent = new Intent(this, MainActivity.class);
                fantasyintent.putExtra("maintabindex", "fantasy");
                fantasyintent.putExtra("backbutton", "set");
                startActivity(fantasyintent);
            }


            if (from.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent fantasyintent = new Intent(this, MainActivity.class);
                fantasyintent.putExtra("maintabindex", "fantasy");
                fantasyintent.putExtra("backbutton", "set");
                startActivity(fantasyintent);
            }

            // The remaining main-screen routes differ only in the maintabindex extra they pass.
            if (from.equalsIgnoreCase("rummy")) {
                Intent fantasyintent = new Intent(this, MainActivity.class);
                fantasyintent.putExtra("maintabindex", "rummytab");
                fantasyintent.putExtra("backbutton", "set");
                startActivity(fantasyintent);
            }

            if (from.equalsIgnoreCase("refer")) {
                Intent fantasyintent = new Intent(this, MainActivity.class);
                fantasyintent.putExtra("maintabindex", "refer");
                fantasyintent.putExtra("backbutton", "set");
                startActivity(fantasyintent);
            }
            if (from.equalsIgnoreCase("missions")) {
                Intent fantasyintent = new Intent(this, MainActivity.class);
                fantasyintent.putExtra("maintabindex", "missions");
                fantasyintent.putExtra("backbutton", "set");
                startActivity(fantasyintent);
            }


            if (from.equalsIgnoreCase("cricketcontest")) {

                // The match routes need a real match id in path. Without one, for example
                // "notset", nothing opens.
                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("matchid", path);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }


            if (from.equalsIgnoreCase("footballcontest")) {

                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("matchid", path);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }


            if (from.equalsIgnoreCase("kabaddicontest")) {

                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("matchid", path);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }

            if (from.equalsIgnoreCase("cricketsinglecontest")) {

                // The single-contest routes need both a match id in path and a contest id in
                // leagueid before the sport is changed and the screen opened.
                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset") && leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("matchid", path);
                    webpage.putExtra("leagueid", leagueid);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }


            if (from.equalsIgnoreCase("footballsinglecontest")) {

                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset") && leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("matchid", path);
                    webpage.putExtra("leagueid", leagueid);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }


            if (from.equalsIgnoreCase("kabaddisinglecontest")) {

                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset") && leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("matchid", path);
                    webpage.putExtra("leagueid", leagueid);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }


            if (from.equalsIgnoreCase("gamecontest")) {
                // Game routes send the id as gameid and leave the favourite sport unchanged.
                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset")) {
                    Intent webpage = new Intent(this, UpcomingLeagueActivity.class);
                    webpage.putExtra("gameid", path);
                    webpage.putExtra("backbutton", "set");
                    startActivity(webpage);

                }
            }



            if (from.equalsIgnoreCase("gamesinglecontest")) {

                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset") && leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset")) {
                    // A single game contest opens SingleLeagueActivity, with the contest id sent
                    // as contestid.
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", path);
                    intent.putExtra("contestid", leagueid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }

            }

            if (from.equalsIgnoreCase("mainactivity")) {
                Intent mainactivity = new Intent(this, MainActivity.class);
                mainactivity.putExtra("backbutton", "set");
                startActivity(mainactivity);
            }

            if (from.equalsIgnoreCase("wallet")) {
                Intent walletactivity = new Intent(this, WalletActivity.class);
                walletactivity.putExtra("backbutton", "set");
                startActivity(walletactivity);
            }

            if (from.equalsIgnoreCase("deposit")) {
                Intent walletactivity = new Intent(this, AddCashWalletActivity.class);
                // The amount is attached only when path parses. For example, "150" adds 150.0,
                // while "abc" is ignored and the wallet opens with no amount.
                if(path != null && path.length() > 0 && !path.equalsIgnoreCase("notset"))
                    try {
                        walletactivity.putExtra("amounttoaddd",Double.parseDouble(path));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(walletactivity);
            }

            if (from.equalsIgnoreCase("verifyaccount")) {
                Intent verifyactivity = new Intent(this, VerificationActivity.class);
                verifyactivity.putExtra("backbutton", "set");
                startActivity(verifyactivity);
            }

            if (from.equalsIgnoreCase("offers")) {
                Intent verifyactivity = new Intent(this, CouponsActivity.class);
                verifyactivity.putExtra("backbutton", "set");
                startActivity(verifyactivity);
            }




            if (from.equalsIgnoreCase("InApp")) {

                // InApp needs both the URL in path and a page name in leagueid. It opens the main
                // screen as a cleared task.
                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset") && leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset")) {
                    Intent webpage = new Intent(this, MainActivity.class);
                    webpage.putExtra("weburl",path );
                    webpage.putExtra("pagename", leagueid);
                    webpage.putExtra("maintabindex", "InApp");
                    webpage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(webpage);
                }
            }


            if (from.equalsIgnoreCase("Web")) {

                // Web needs only the URL in path and also opens the main screen as a cleared task.
                if (path != null && path.length() > 0 && !path.equalsIgnoreCase("notset")) {

                    Intent webpage = new Intent(this, MainActivity.class);
                    webpage.putExtra("weburl", path );
                    webpage.putExtra("maintabindex","Web");
                    webpage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(webpage);

                }
            }



        }


    }

    public void GoToKYC() {

        // Opens KYC verification as a cleared task, but unlike infodialog2 it does not finish this
        // screen.
        Intent intent = new Intent(this, VerifyKycDetails.class);
        intent.putExtra("backbutton","set");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    // entry point of the note dispatcher
    static void onNoteActionClick(LeagueJoinTeamsActivity owner, NoteModal note, String matchid, String contestid, View view) {
        // Runs a note's action by passing its img_type as the route, the match id as path and the
        // contest id as leagueid. For example, "cricketsinglecontest" with both ids opens that
        // contest.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }

    // entry point of MultiActionClickListener's case 1: add cash for the chosen team, as the join dialog does
    static void onDialogActionClick(LeagueJoinTeamsActivity activity, String teamid, android.app.Dialog dialog, View view) {
        // Reads the activity's private shortfall and ids. from is always "joincontest" here,
        // unlike the dialog's own add-amount button, which switches to "showcashdialogue" for a
        // single loaded team.
        Intent intent = new Intent(activity, AddCashWalletActivity.class);
        intent.putExtra("amounttoaddd", activity.remainingamounttoadd);
        intent.putExtra("matchid", activity.matchid);
        intent.putExtra("leagueid", activity.leagueid);
        intent.putExtra("teamid", teamid);
        intent.putExtra("from", "joincontest");
        activity.startActivity(intent);
        if (!activity.isFinishing()) {
            dialog.dismiss();
        }
    }
}
