/*
 * Lets the user pick one of their unused teams to put in place of a team already entered in a
 * league, sends the swap, and then returns to the league screen. onCreate reads the match, league
 * and team ids from the launching intent and builds sport-specific adapters over two shared lists.
 * It then calls getteamlist, whose reply fills those lists, the match header, the banner note and
 * a countdown to the close time. Row taps arrive in onClick, which marks one team and stores its
 * id in newteamid; the swap button passes currentteamid and newteamid to swapteamsmethod, and
 * binddata acts on the returned status. When the countdown ends, or the swap reply has status
 * "failure", the same deadline dialog opens and leads back to the main screen, while a tap on the
 * banner note goes through onclickHorizontal to other screens.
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
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.FootballSwapMultipleTeamsAdater;
import com.privitec.androidapp.adapter.KabaddiSwapMultipleTeamsAdater;
import com.privitec.androidapp.adapter.SwapJoinedMultipleTeamsAdater;
import com.privitec.androidapp.adapter.SwapMultipleTeamsAdater;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.TeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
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

/**
 * Screen for swapping a team already entered in a league for one of the user's other teams in the
 * same match. The sport comes from the stored favourite sport, which is CRICKET, FOOTBALL or
 * KABADDI. It is read when the screen is created, and the adapters, API client and endpoint follow it.
 */
public class SwapMultipleTeamsActivity extends AppCompatActivity implements ItemClickListener {
    /**
     * The first list shows the unused teams the user can select; the second shows teams already in
     * the league.
     */
    private RecyclerView myteamslistrecycleview,joinedteamsrecycler;
    private LinearLayout noteamtextview,no_unused_teams;
    LinearLayout act_back;
    private Button swapteams;
    /**
     * Stays null when the team-list reply has no close time, which is why onDestroy checks it
     * before cancelling.
     */
    private CountDownTimer timer;
    /**
     * onCreate creates adapters for the stored sport only and leaves the rest null.
     * swapteamsmethod and onClick test these fields in order to find the sport again.
     */
    private SwapMultipleTeamsAdater cricketadapter;
    /**
     * Only the cricket branch of onCreate creates this adapter, so it is the only adapter ever
     * attached to the joined-teams list.
     */
    public SwapJoinedMultipleTeamsAdater cricketjoinedadapter;
    private FootballSwapMultipleTeamsAdater footballadapter;
    private KabaddiSwapMultipleTeamsAdater kabaddiadapter;
    /**
     * These clients are rebuilt on every request from the URL stored under "getcreatedteams", and
     * only the one for the current sport is used.
     */
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /**
     * Both lists go to the adapters once, in onCreate, and are later filled in place with addAll.
     * The adapters show the new rows after notifyDataSetChanged without being rebuilt.
     */
    private ArrayList<MyTeamsModal> myteams,myjoinedteams;
    private UserSharedPreferences userSharedPreferences;
    /**
     * currentteamid comes from the intent and newteamid stays empty until a row is tapped; the
     * swap button does nothing while either one is empty.
     */
    private String matchid = "",currentteamid="",newteamid="",leagueid="",teamname,matchnametxt;
    private TextView teamtoreplace,matchname,allreadyjoindeteams;
    private TextView matchstarttime;
    TextView matchnotetext;
    ImageView walletdetail;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the views inflated from the layout pick it
        // up.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences = new UserSharedPreferences(SwapMultipleTeamsActivity.this);
        setContentView(R.layout.activity_swap_multiple_teams);

        // Any extra missing from the intent comes back as null; the text below guards teamname and
        // matchnametxt for that.
        Intent i = getIntent();
        matchid = i.getStringExtra("matchid");
        leagueid = i.getStringExtra("leagueid");
        matchnametxt = i.getStringExtra("matchname");
        currentteamid = i.getStringExtra("teamid");
        teamname = i.getStringExtra("teamname");

        myteamslistrecycleview = findViewById(R.id.myteamsrecycler);
        joinedteamsrecycler = findViewById(R.id.joinedteamsrecycler);
        noteamtextview = findViewById(R.id.noteamtextview);
        swapteams = findViewById(R.id.swapteams);
        teamtoreplace= findViewById(R.id.teamtoreplace);
        no_unused_teams= findViewById(R.id.no_unused_teams);
        allreadyjoindeteams= findViewById(R.id.allreadyjoindeteams);
        walletdetail= findViewById(R.id.walletdetail);
        act_back = findViewById(R.id.act_back);
        matchname= findViewById(R.id.matchname);
        matchstarttime= findViewById(R.id.matchstarttime);
        matchnotetext= findViewById(R.id.matchnotetext);

        // For a teamname of "T2" the label reads "Select team to replace with T2". A null or empty
        // name leaves the prompt without a team name.
        if(teamname != null && teamname.length()>0){
            teamtoreplace.setText("Select team to replace with "+teamname);
        }else{
            teamtoreplace.setText("Select team to replace ");
        }

        // This is the intent's match name, shown at once; a non-empty name in the server reply
        // replaces it later.
        if(matchnametxt != null && matchnametxt.length()>0){
            matchname.setText(matchnametxt);
        }

        userSharedPreferences = new UserSharedPreferences(SwapMultipleTeamsActivity.this);
        myteams = new ArrayList<>();
        myjoinedteams = new ArrayList<>();
        // Each RecyclerView needs its own LinearLayoutManager, because one manager can be attached
        // to only one RecyclerView at a time.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(SwapMultipleTeamsActivity.this,
                LinearLayoutManager.VERTICAL, false);

        final LinearLayoutManager layoutManager1 = new LinearLayoutManager(SwapMultipleTeamsActivity.this,
                LinearLayoutManager.VERTICAL, false);
        myteamslistrecycleview.setLayoutManager(layoutManager);
        joinedteamsrecycler.setLayoutManager(layoutManager1);

        // Matching ignores case, so a stored "cricket" also selects this branch. If no sport
        // matches, no adapter is created here and getteamlist sends the user back to the main
        // screen.
        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            // setClickListener(this) sends taps on unused-team rows to onClick(int), which records
            // the selection.
            cricketadapter = new SwapMultipleTeamsAdater(SwapMultipleTeamsActivity.this,myteams,getSupportFragmentManager(),leagueid,matchid,
                    "","");
            myteamslistrecycleview.setAdapter(cricketadapter);
            cricketadapter.setClickListener(this);

            // No click listener is set on the joined-teams adapter here, so joined rows never
            // change newteamid.
            cricketjoinedadapter = new SwapJoinedMultipleTeamsAdater(SwapMultipleTeamsActivity.this,myjoinedteams,
                    getSupportFragmentManager(),leagueid,matchid,"","");
            joinedteamsrecycler.setAdapter(cricketjoinedadapter);

        }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            footballadapter = new FootballSwapMultipleTeamsAdater(SwapMultipleTeamsActivity.this,myteams,getSupportFragmentManager(),leagueid,matchid,
                    "","","");
            myteamslistrecycleview.setAdapter(footballadapter);
            footballadapter.setClickListener(this);
        }
        else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            kabaddiadapter = new KabaddiSwapMultipleTeamsAdater(SwapMultipleTeamsActivity.this,myteams,getSupportFragmentManager(),leagueid,matchid,
                    "","","");
            myteamslistrecycleview.setAdapter(kabaddiadapter);
            kabaddiadapter.setClickListener(this);
        }
        // This runs after the adapters exist, because the reply handler calls notifyDataSetChanged
        // on them.
        getteamlist(userSharedPreferences.getUniqueId(), matchid, leagueid);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Any exception raised while showing the wallet dialog, such as showing it after the state
        // has been saved, is caught and dropped, so the tap then does nothing.
        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    WalletDialog flxDialogFragment =
                            new WalletDialog();
                    flxDialogFragment.show(getSupportFragmentManager(), "Wallet_DialogueFragment");
                }catch (Exception e){
                }
            }
        });
        swapteams.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ids must be non-empty. Tapping before any row is selected sends nothing and
                // shows no message.
                if(currentteamid != null && currentteamid.length()>0
                        && newteamid != null && newteamid.length()>0
                ){
                    swapteamsmethod(currentteamid, newteamid);
                }
            }
        });
    }

    /**
     * Sends the swap of currentteamid for newteamid through the client for the sport whose adapter
     * exists. On a successful HTTP reply it hands the body to binddata, or to bindView when the
     * body is null.
     */
    private void swapteamsmethod(String currentteamid, String newteamid) {
        Call<SuccessResponse> call = null;
        // The busy screen is hidden in both Retrofit callbacks below.
        ProgressDialogHandler.showBusyScreen(SwapMultipleTeamsActivity.this);
        // All three clients are built from the same stored URL key; the adapter checks below
        // choose which one sends the request.
        matchapi = ServiceGeneratorNew.createService(ApiClient.class
                , userSharedPreferences.getUrl("getcreatedteams"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class
                , userSharedPreferences.getUrl("getcreatedteams"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class
                , userSharedPreferences.getUrl("getcreatedteams"));
        // onCreate creates adapters for at most one sport, so at most one of these branches can
        // apply, and the cricket, football, kabaddi order matters only as a fallback.
        if(cricketadapter != null){
            call = matchapi.swapteams("application/json"
                    ,"Bearer "+userSharedPreferences.getLogintoken()
                    ,userSharedPreferences.getUniqueId(),matchid,leagueid,currentteamid,newteamid,Constants.appversion);

        }else if(footballadapter != null){
            call = footballapi.footballswapteams("application/json"
                    ,"Bearer "+userSharedPreferences.getLogintoken()
                    ,userSharedPreferences.getUniqueId(),matchid,leagueid,currentteamid,newteamid,Constants.appversion);

        }
        else if(kabaddiadapter != null){
            call = kabaddiapi.kabaddiswapteams("application/json"
                    ,"Bearer "+userSharedPreferences.getLogintoken()
                    ,userSharedPreferences.getUniqueId(),matchid,leagueid,currentteamid,newteamid,Constants.appversion);

        }else{
            // With no adapter the sport is unknown, so the stored sport is reset to CRICKET and
            // the main screen opens on the fantasy tab. call stays null, and no request is
            // enqueued.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            // NEW_TASK together with CLEAR_TASK removes every activity in the task, so Back cannot
            // return to this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
        if (call!=null){
        // Retrofit on Android delivers these callbacks on the main thread, which lets them touch
        // views directly.
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, final Response<SuccessResponse> response) {
                // For a non-2xx reply only the busy screen is hidden; the lists and the button
                // stay as they were.
                if (response.isSuccessful()) {
                    SuccessResponse response_data = response.body();
                    if (response_data != null) {
                        binddata(response_data);
                    } else {
                        bindView();
                    }
                }
                ProgressDialogHandler.hideBusyScreen();

            }
            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // A network or conversion failure is only logged; the user stays on the screen
                // with the current selection.
                Log.e("fantasyapp", "fantasyapperror : " + t);
                ProgressDialogHandler.hideBusyScreen();

            }
        }); }
    }

    /**
     * Puts the screen into its empty state: the swap button and the unused-team list are hidden
     * and the no-team view is shown. This happens for a null swap body and for any team-list reply
     * that is not a success.
     */
    private void bindView() {
        swapteams.setVisibility(View.GONE);
        myteamslistrecycleview.setVisibility(View.GONE);
        noteamtextview.setVisibility(View.VISIBLE);
    }

    /**
     * Acts on the swap status, compared without regard to case. "failure" opens the deadline
     * dialog and stays here; "success", any other value and a null status all open the league
     * screen in a fresh task.
     */
    private void binddata(SuccessResponse response_data) {
        if(response_data != null){
            String status = response_data.getStatus();
        }

        Intent intent=null;
        // For example, "SUCCESS" and "pending" both reach the league screen; only "failure" in any
        // case stops here.
        if(response_data.getStatus() != null && response_data.getStatus().equalsIgnoreCase("success")){
            intent = new Intent(SwapMultipleTeamsActivity.this, CashSingleLeagueActivity.class);
        }else if(response_data.getStatus() != null && response_data.getStatus().equalsIgnoreCase("failure")){
            infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
            return;
        }else{
            intent = new Intent(SwapMultipleTeamsActivity.this, CashSingleLeagueActivity.class);
        }
        // The cleared task makes the league screen the only activity. It receives this screen's
        // matchid and leagueid, plus backbutton "set" and backtype "swapteam".
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("matchid",matchid);
        intent.putExtra("leagueid",leagueid);
        intent.putExtra("backbutton","set");
        intent.putExtra("backtype","swapteam");
        startActivity(intent);
        // finish() closes this activity explicitly in addition to the task being cleared.
        finish();
    }

    /**
     * Loads the user's unused teams and already-joined teams for this match and league. It also
     * loads the match name, close time and optional banner note. It dispatches on the stored sport
     * and uses the same unknown-sport reset as swapteamsmethod.
     */
    private void getteamlist(String uniqueid,String matchid,String leagueid){

        // The busy screen stays up until one of the callbacks below hides it.
        ProgressDialogHandler.showBusyScreen(SwapMultipleTeamsActivity.this);
        matchapi = ServiceGeneratorNew.createService(ApiClient.class,
                userSharedPreferences.getUrl("getcreatedteams"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,
                userSharedPreferences.getUrl("getcreatedteams"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,
                userSharedPreferences.getUrl("getcreatedteams"));
        // call stays null in the unknown-sport branch, and the null check further down then skips
        // the request.
        Call<TeamsModal> call= null;
        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            call = matchapi.swapgetmultipleteams("application/json"
                    ,"Bearer "+userSharedPreferences.getLogintoken(),
                    uniqueid,matchid,leagueid,Constants.appversion);
        }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            call = footballapi.footballswapgetmultipleteams("application/json"
                    ,"Bearer "+userSharedPreferences.getLogintoken(),
                    uniqueid,matchid,leagueid,Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            call = kabaddiapi.kabaddiswapgetmultipleteams("application/json"
                    ,"Bearer "+userSharedPreferences.getLogintoken(),
                    uniqueid,matchid,leagueid,Constants.appversion);
        }else{
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            // finish() does not return early, so the method continues to the null check, which
            // skips the enqueue.
            finish();
        }
        if(call != null){
            call.enqueue(new Callback<TeamsModal>() {
                @Override
                public void onResponse(Call<TeamsModal> call, final Response<TeamsModal> response) {
                    // A reply counts as loaded only with a non-null body whose status is "success"
                    // in any case. A non-2xx reply has a null body and so ends in bindView.
                    if (response.body()!=null && response.body().getStatus().equalsIgnoreCase("success")) {
                        // binddata2 puts the raw close-time string into matchstarttime first; the
                        // timer started below overwrites it from its first tick on.
                        binddata2(response.body());
                        // An empty or null unused-team list shows the placeholder and hides the
                        // list. The swap button stays visible, but with no row to tap newteamid
                        // stays empty and the button does nothing.
                        if(response.body().getMyTeamsModal() != null && response.body().getMyTeamsModal().size()>0 ) {
                            // The lists are appended to, not cleared, so each call adds the
                            // server's rows again; onCreate calls this method only once.
                            myteams.addAll(response.body().getMyTeamsModal());
                            no_unused_teams.setVisibility(View.GONE);
                        }else{
                            no_unused_teams.setVisibility(View.VISIBLE);
                            myteamslistrecycleview.setVisibility(View.GONE);
                        }
                        myjoinedteams.addAll(response.body().getJoinedteams());
                        // The count comes from the server's field, not from the list size; a count
                        // of 3 shows "Already joined teams(3)".
                        allreadyjoindeteams.setText("Already joined teams("+response.body().getJoinedteamscount()+")");
                        // Only the cricket branch refreshes the joined list, since it is the only
                        // sport with a joined-teams adapter.
                        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
                            cricketjoinedadapter.notifyDataSetChanged();
                            cricketadapter.notifyDataSetChanged();
                        }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                            footballadapter.notifyDataSetChanged();
                        }
                        else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
                            kabaddiadapter.notifyDataSetChanged();
                        }
                        if(response.body().getMatchname() != null && response.body().getMatchname().length()>0){
                            matchname.setText(response.body().getMatchname());
                        }
                        // settimer expects the close time as "yyyy-MM-dd HH:mm:ss" in the device's
                        // time zone.
                        if(response.body().getFantasyclosetime() != null && response.body().getFantasyclosetime().length()>0){
                            settimer(response.body().getFantasyclosetime());
                        }
                    }else{
                        bindView();
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
                @Override
                public void onFailure(Call<TeamsModal> call, Throwable t) {
                    // On failure the lists stay empty and no countdown starts; the error is only
                    // logged.
                    Log.e("fantasyapp", "fantasyapperror : " + t);
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Fills the close-time text, the match name and the banner note from a team-list reply. The
     * banner's text, colours, alignment, spacing, size, weight, animation and tap target all come
     * from the reply's note object.
     */
    private void binddata2(TeamsModal body) {
        if(body.getStatus().equalsIgnoreCase("success")){
            // Shows the raw close-time string until settimer's first tick replaces it with the
            // remaining time.
            if(body.getFantasyclosetime() != null && body.getFantasyclosetime().length()>0){
                matchstarttime.setText( body.getFantasyclosetime() );
            }
            if(body.getMatchname() != null && body.getMatchname().length()>0){
                matchname.setText( body.getMatchname() );
            }
            // Everything that parses server data sits inside this try. An invalid colour
            // (Color.parseColor throws IllegalArgumentException), style JSON that is not an
            // object, a non-numeric size or spacing, or a spacing list with fewer than four items
            // all end in the catch, which hides the note.
            try {
                if(body.getNote() != null){
                    final NoteModal note =  body.getNote();
                    // The note shows only when getN returns non-empty text; otherwise the else at
                    // the end hides it.
                    if(note.getN() != null && note.getN().length()>0){
                        // The gradient and text colour are applied only when all three colour
                        // strings are present; if any one is missing, the view keeps its current
                        // background and text colour.
                        if(note.getSc() != null && note.getSc().length()>0
                                && note.getEc() != null && note.getEc().length()>0
                                && note.getTc() != null && note.getTc().length()>0){
                            int startcolor = Color.parseColor(note.getSc());
                            int endcolor = Color.parseColor(note.getEc());
                            int textcolor = Color.parseColor(note.getTc());
                            // The gradient runs left to right from the getSc colour to the getEc
                            // colour, with square corners.
                            GradientDrawable gd = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[] {startcolor, endcolor});
                            gd.setCornerRadius(0f);
                            matchnotetext.setBackground(gd);
                            matchnotetext.setTextColor(textcolor);
                        }
                        // Only "left", "center" or "right" (any case) change the alignment; other
                        // values leave the current gravity.
                        if(note.getA() != null){
                            if(note.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if(note.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            }else if(note.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }

                        // The style is a JSON object in a string. Each key below is read only if
                        // present; p and m default when absent, and sl, mq and b reset to off.
                        if(note.getStyle() != null && note.getStyle().length()>0){
                            JsonObject convertedObject =  JsonParser.parseString(note.getStyle()).getAsJsonObject();
                            int left =0 ,top = 0,right = 0,bottom =0;
                            // The padding string is "left,top,right,bottom" in pixels, and an
                            // empty slot takes its default. "10,,10," splits with limit -1 into
                            // ["10","","10",""], giving 10,5,10,5. "10,5" has only two items, so
                            // items[2] throws and the catch hides the note.
                            if(convertedObject.get("p") != null && convertedObject.get("p").getAsString().length()>0){
                                String str = convertedObject.get("p").getAsString();
                                String items[] = str.split(",", -1);
                                if(items[0] != null && items[0].length()>0) left = Integer.parseInt(items[0]); else left = 15;
                                if(items[1] != null && items[1].length()>0) top = Integer.parseInt(items[1]); else top = 5;
                                if(items[2] != null && items[2].length()>0) right = Integer.parseInt(items[2]); else right = 15;
                                if(items[3] != null && items[3].length()>0) bottom = Integer.parseInt(items[3]); else bottom = 5;
                                 matchnotetext.setPadding(left, top, right, bottom);
                            }else{
                                // Without a p key the padding falls back to 15,5,15,5, the same
                                // defaults used for empty slots.
                                matchnotetext.setPadding(15,5,15,5);
                            }
                           // p .. padding px  m ..margin px
                            if(convertedObject.get("m") != null && convertedObject.get("m").getAsString().length()>0){
                                // Margins use the same four-slot format, with 0 for an empty slot.
                                // "8,,8,4" gives 8,0,8,4.
                                String str = convertedObject.get("m").getAsString();
                                String items[] = str.split(",", -1);
                                if(items[0] != null && items[0].length()>0) left = Integer.parseInt(items[0]); else left = 0;
                                if(items[1] != null && items[1].length()>0) top = Integer.parseInt(items[1]); else top = 0;
                                if(items[2] != null && items[2].length()>0) right = Integer.parseInt(items[2]); else right = 0;
                                if(items[3] != null && items[3].length()>0) bottom = Integer.parseInt(items[3]); else bottom = 0;
                                // New layout params replace the old ones entirely, so the note is
                                // set to full width and wrapped height whatever the layout
                                // declared.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(left, top, right, bottom);
                                matchnotetext.setLayoutParams(layoutParams);
                            }else{
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0,0,0,0);
                                matchnotetext.setLayoutParams(layoutParams);
                            }


                            // sl of "y" makes the text a single line, but the mq step below sets
                            // single-line again and so overrides this.
                            if(convertedObject.get("sl") != null && convertedObject.get("sl").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                            }


                            // setTextSize(float) takes scaled pixels, so "14" gives 14sp. Without
                            // ts the size is 12sp.
                            if(convertedObject.get("ts") != null && convertedObject.get("ts").getAsString().length()>0){
                                 matchnotetext.setTextSize(Float.parseFloat(convertedObject.get("ts").getAsString()));
                             }else{
                                matchnotetext.setTextSize(12f);
                             }


                            // This runs after the sl step, so any mq other than "y" turns
                            // single-line off even when sl was "y". With "y" it sets single-line
                            // and selects the view.
                            if(convertedObject.get("mq") != null && convertedObject.get("mq").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }


                            if(convertedObject.get("b") != null && convertedObject.get("b").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else{
                                // A note that was bold earlier loses its bold.
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            // Any non-empty anim value starts the same blink: alpha goes from 0.3
                            // to 1.0 over 3000 ms, then reverses, and repeats without end.
                            if(convertedObject.get("anim") != null && convertedObject.get("anim").getAsString().length()>0) {
                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                anim.setDuration(3000); //You can manage the blinking time with this parameter
                                anim.setStartOffset(20);
                                anim.setRepeatMode(Animation.REVERSE);
                                anim.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(anim);
                            }
                        }else{
                            // With no style string these calls reset padding, line mode, size,
                            // selection and weight to the defaults, so values left from an earlier
                            // note do not stay. Margins and alignment are not reset here.
                            matchnotetext.setPadding(15,5,15,5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12f);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // A non-empty getImg_type makes the note tappable, and the tap goes to
                        // onclickHorizontal with that type.
                        if(note.getImg_type() != null && note.getImg_type().length()>0){
                            matchnotetext.setClickable(true);
                            // This local matchid is the note's own id, empty by default, and hides
                            // the activity's matchid field for the rest of this block.
                            String matchid = "" , contestid = "" ;
                            if(note.getMatch_id() != null && note.getMatch_id().length()>0){
                                matchid = note.getMatch_id();
                            }
                            if(note.getContestid() != null && note.getContestid().length()>0){
                                contestid = note.getContestid();
                            }
                            // The final copies are needed because matchid and contestid are
                            // reassigned above, and the anonymous listener can only capture
                            // effectively final locals.
                            String finalContestid = contestid;
                            String finalMatchid = matchid;
                            matchnotetext.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    onNoteClick(note, finalMatchid, finalContestid,view);
                                }
                            });
                        }else{
                            matchnotetext.setClickable(false);
                        }
                        // The text is set only after styling, and the view is made visible last.
                        matchnotetext.setText(note.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }else{
                        // Text that is null or empty hides the note and clears any earlier text.
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }catch (Exception e){
                // On any parsing error the note is hidden and the exception is logged through
                // Constants.logfirebaseerror; the rest of the screen still loads.
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }
    }

    /**
     * Shows a modal message with a single button that clears the task and opens the main screen on
     * the fantasy tab. binddata and both countdown onFinish handlers use it for the deadline
     * message.
     */
    private void infodialog1(String deadline_pass) {
        final Dialog sweetAlertDialog = new Dialog(this);
        sweetAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        sweetAlertDialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) runs after setCanceledOnTouchOutside(true), so neither Back nor a
        // tap outside closes the dialog; the button is the only way out.
        sweetAlertDialog.setCancelable(false);
        sweetAlertDialog.setContentView(R.layout.infodialogue);
        TextView title= sweetAlertDialog.findViewById(R.id.info);
        title.setText(deadline_pass);
        Button gotit = sweetAlertDialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog sends the user to the main fantasy tab in a fresh task whatever
                // screen came before.
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                if (!SwapMultipleTeamsActivity.this.isFinishing())
                { sweetAlertDialog.dismiss();
                }
            }
        });
        // The dialog is not shown once the activity is finishing, because showing it then has no
        // valid window to attach to.
        if (!isFinishing()) {
            sweetAlertDialog.show();
        }

    }

    /**
     * Passes the note's link type together with the match and contest ids captured when the note
     * was bound. view is passed in but not used.
     */
    private void onNoteClick(NoteModal note, String match_id, String contestid,View view) {
        onclickHorizontal(note.getImg_type(),match_id,contestid);
    }

    /**
     * Maps a link type, compared without regard to case, to a screen; a null type does nothing.
     * Each check is a separate if, but no two type names are equal ignoring case, so at most one
     * branch runs. value carries a match id, game id, amount or URL, and value2 a contest id or
     * page name; empty or "notset" counts as absent.
     */
    private void onclickHorizontal(String type, String value, String value2) {
        if(type != null ){
            if(type.equalsIgnoreCase("partner")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, PartnerWithUs.class);
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("freeentry")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, FreeEntryActivity.class);
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("buypass")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, BuyPassActivity.class);
                startActivity(intent);
            }
            // The three sport links store their sport before opening the main fantasy tab. This
            // activity is neither finished nor cleared, so Back returns here.
            if(type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }
            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }
            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);

            }
            if(type.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("refer")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("missions")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // Contest links need a match id in value; without one the tap does nothing and the
            // stored sport is left unchanged.
            if(type.equalsIgnoreCase("cricketcontest")){
                if(value != null && value.length()>0 && !value.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",value);
                intent.putExtra("backbutton","set");
                startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("footballcontest")){
                if(value != null && value.length()>0 && !value.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",value);
                intent.putExtra("backbutton","set");
                startActivity(intent);
                }
            }

            if(type.equalsIgnoreCase("kabaddicontest")){
                if(value != null && value.length()>0 && !value.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid",value);
                intent.putExtra("backbutton","set");
                startActivity(intent);
                }
            }


            // Single-contest links need both ids, and value2, the note's contest id, is passed as
            // the "leagueid" extra.
            if(type.equalsIgnoreCase("cricketsinglecontest")){
                if(value != null && value.length()>0  && !value.equalsIgnoreCase("notset")
                        && value2 != null && value2.length()>0&& !value2.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",value);
                intent.putExtra("leagueid",value2);
                intent.putExtra("backbutton","set");
                startActivity(intent);}
            }
            if(type.equalsIgnoreCase("footballsinglecontest")){
                if(value != null && value.length()>0 && !value.equalsIgnoreCase("notset")
                        && value2 != null && value2.length()>0&& !value2.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",value);
                intent.putExtra("leagueid",value2);
                intent.putExtra("backbutton","set");
                startActivity(intent);
                }
            }

            if(type.equalsIgnoreCase("kabaddisinglecontest")){
                if(value != null && value.length()>0  && !value.equalsIgnoreCase("notset")
                        && value2 != null && value2.length()>0 && !value2.equalsIgnoreCase("notset")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",value);
                intent.putExtra("leagueid",value2);
                intent.putExtra("backbutton","set");
                startActivity(intent);}
            }


            // Game links send value as "gameid" rather than as a match id and do not touch the
            // stored sport.
            if(type.equalsIgnoreCase("gamecontest")){
                if(value != null && value.length()>0 && !value.equalsIgnoreCase("notset")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid",value);
                intent.putExtra("backbutton","set");
                startActivity(intent);}
            }


            if(type.equalsIgnoreCase("gamesinglecontest")){
                if(value != null && value.length()>0  && !value.equalsIgnoreCase("notset")
                        && value2 != null && value2.length()>0 && !value2.equalsIgnoreCase("notset")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, SingleLeagueActivity.class);
                intent.putExtra("gameid",value);
                intent.putExtra("contestid",value2);
                intent.putExtra("backbutton","set");
                startActivity(intent);}
            }

            if(type.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // The deposit screen opens even without an amount. "250" is sent as 250.0 under
            // "amounttoaddd"; an unparsable value such as "abc" is dropped and the screen opens
            // without it.
            if(type.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, com.privitec.androidapp.activity.AddCashWalletActivity.class);
                if (value != null && value.length()>0&& !value.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(value));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("offers")){
                Intent intent = new Intent(SwapMultipleTeamsActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // InApp needs both a URL (value) and a page name (value2), and it clears the task as
            // it opens the main screen.
            if(type.equalsIgnoreCase("InApp")){
                if(value != null && value.length()>0&& !value.equalsIgnoreCase("notset")
                        && value2 != null && value2.length()>0 && !value2.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                    intent.putExtra("weburl", value);
                    intent.putExtra("pagename", value2 );
                    intent.putExtra("maintabindex","InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }

            // Web needs only the URL, and it also clears the task.
            if(type.equalsIgnoreCase("Web")){
                if(value != null && value.length()>0&& !value.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(SwapMultipleTeamsActivity.this, MainActivity.class);
                    intent.putExtra("weburl", value);
                    intent.putExtra("maintabindex","Web" );
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Shows a long snackbar for msg, moved to the top and tinted with the pending colour, and a
     * tap on it closes it. The cast requires the snackbar view's layout params to be
     * FrameLayout.LayoutParams.
     */
    private void setSnackBar(View view, String msg){

        final Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbar.getView().setLayoutParams(params);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(SwapMultipleTeamsActivity.this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbar.getView()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        snackbar.dismiss();
                    }
                });
    }

    /**
     * Tap callback from the unused-team adapter. It clears the temporary mark on every team, marks
     * the tapped one and stores its id in newteamid, so exactly one row is marked. Tapping
     * position 2 after position 0 unmarks 0 and marks 2.
     */
    @Override
    public void onClick(int position) {

        MyTeamsModal nid = myteams.get(position);
        for(MyTeamsModal item:myteams){
            item.setTempselect(false);
        }
        myteams.get(position).setTempselect(true);
        newteamid=myteams.get(position).getTeamid();

        // Only the adapter that exists for the current sport is redrawn, so the mark change shows
        // up.
        if(cricketadapter != null){
            cricketadapter.notifyDataSetChanged();
        }else if(footballadapter != null){
            footballadapter.notifyDataSetChanged();
        }
        else if(kabaddiadapter != null){
            kabaddiadapter.notifyDataSetChanged();
        }
    }

    /**
     * Every menu item, the Up arrow included, acts as Back; the parent handler still runs after
     * the back navigation.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Parses the close time, starts a countdown on matchstarttime that ticks once a second, and at
     * the end shows "00:00:00" and the deadline dialog. The format includes days only when more
     * than 24 hours remain.
     */
    public void settimer(String matchdatetime){
        Date currentTime = new Date();
        Date matktime = null;
        Date c= null;
        if(matchdatetime != null && !matchdatetime.isEmpty()) {
            // Both the current time and the close time are read in the device's default time zone,
            // so they are compared on the same basis.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting the current time and parsing it back drops the milliseconds: 10:00:00.750
            // becomes 10:00:00.000, so diff comes out in whole seconds.
            String formattedDate = df.format(currentTime);
            {
                try {
                    c = df.parse(formattedDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            {
                try {
                    matktime = df.parse(matchdatetime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            long startDate = c.getTime();
            long endDate = matktime.getTime();
            // A close time 1h30m ahead gives a diff of 5,400,000 ms. A close time already past
            // gives a diff of 0 or less, and CountDownTimer then calls onFinish at once, which
            // opens the deadline dialog.
            long diff = endDate - startDate;
            if (!matchdatetime.isEmpty()) {

                // more than one day left: show days as well
                if (diff > 86400000L) {
                    // Example: 90,061,000 ms is shown as "01d 01h 01m 01s". Each field is the
                    // total in its unit minus the whole larger units already shown.
                    timer = new CountDownTimer(diff, 1000) {
                               public void onTick(long millisUntilFinished) {
                                   String fromDateString = String.format("%02dd %02dh %02dm %02ds",
                                           TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                           TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                                   TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                           TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                   TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                           TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                   TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                   matchstarttime.setText(fromDateString);

                               }
                               // Any exception from updating the text or opening the dialog is
                               // caught here and dropped.
                               public void onFinish() {
                                   try {
                                       matchstarttime.setText("00:00:00");
                                       infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                                   }catch (Exception e){

                                   }
                               }
                           };
                }else{
                    // Same countdown without the days field. 5,400,000 ms is shown as "01h 30m
                    // 00s".
                    timer = new CountDownTimer(diff, 1000) {
                        public void onTick(long millisUntilFinished) {
                            String fromDateString = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                            TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                            TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                            TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(fromDateString);

                        }
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            }catch (Exception e){
                            }
                        }
                    };
                }

                // The timer is kept in a field and cancelled when the activity is destroyed. It
                // ticks once per second until diff has passed.
                timer.start();
            } else {
                matchstarttime.setText("");
            }
        }
    }

    /**
     * The countdown is cancelled before the activity is torn down, so a pending tick or onFinish
     * cannot update views or open the dialog on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /** ActivityClickListener's entry: a tap on the match note follows the note's link. */
    public static void invokeNoteClick(SwapMultipleTeamsActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Lets code outside the class reach the private onNoteClick, and so follows the same route
        // as a tap on the note.
        activity.onNoteClick(note, matchid, contestid, view);
    }
}
