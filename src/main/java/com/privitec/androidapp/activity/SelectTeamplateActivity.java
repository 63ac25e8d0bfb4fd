/*
 * Lets the user pick a prize-distribution template for a contest they are creating, choose one of
 * their teams, and submit the contest to the server. onCreate reads the match and contest details
 * from the launching intent, shows them, starts a countdown to match start and loads the templates
 * into a list. Tapping a row records the choice, and the create button turns that template's
 * Windist entries into JSON. loadTeamList then fetches the user's teams and leads to
 * showInfoDialog, either directly or through a team picker. On a successful submit,
 * invokeSaveContest sends the user on to the match's contest list. The sport stored in preferences
 * decides which cricket, football or kabaddi client and adapter are used at every step.
 */
package com.privitec.androidapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.FootballLeagueJoinTeamsAdapter;
import com.privitec.androidapp.adapter.KabaddiLeagueJoinTeamsAdapter;
import com.privitec.androidapp.adapter.LeagueJoinTeamsAdapter;
import com.privitec.androidapp.adapter.SelectWinningAdapter;
import com.privitec.androidapp.fragment.WalletDialog;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.CreateContestModal;
import com.privitec.androidapp.modal.CreateTemplateModal;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.modal.Windist;
import com.privitec.androidapp.modal.Winningdistribution;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ItemClickListenerSecond;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Two click interfaces are implemented: onClick(int) receives taps on template rows from
 * SelectWinningAdapter, and onClickSecond(int) receives taps on team rows from whichever team
 * adapter showSelectTeamDialog creates.
 */
public class SelectTeamplateActivity extends AppCompatActivity implements ItemClickListener, ItemClickListenerSecond {

    private Button createcontest;
    private ImageView walletdetail;
    private LinearLayout act_back, main_lay;
    /**
     * All are raw string extras from the launching intent. winningamount, entryfees and
     * participants are later parsed with Integer.parseInt or Double.parseDouble when the contest
     * is submitted, so they must hold numeric text by then.
     */
    private String matchid,matchname,matchstarttime,winningamount,entryfees,participants,contestype,multipleentry,showpartnercontest;
    /**
     * Stays empty until a template row is tapped. The create button refuses to continue while it
     * is empty.
     */
    String templateid = "";
    private RelativeLayout rl;
    private RecyclerView winningdistributinrecycler;
    /**
     * The same list instance is given to SelectWinningAdapter. getwinningtemplates appends to it
     * and onClick flips its isselect flags, so the adapter only needs notifyDataSetChanged and
     * never a new list.
     */
    private ArrayList<Winningdistribution> winningdistributions;
    private TextView winnings,contestsize,joiningamount,matchstarttimeview,matchnameview;
    private ArrayList<String> winnersarraylist;
    private SelectWinningAdapter adapter;
    /**
     * -1 means no template is chosen. Any other value is an index into winningdistributions, set
     * only by onClick.
     */
    private int selectedtemplate = -1;
    ProgressBar progressBar;
    private UserSharedPreferences userSharedPreferences;
    /**
     * availableamount comes from the template response and is compared with the entry fee in
     * showInfoDialog. remainingamounttoadd is set by join_contes_dialog and forwarded to the
     * add-cash screen.
     */
    private Double availableamount=0.0,remainingamounttoadd;
    /**
     * -1 until a template is chosen. It then holds that template's winner count, which is sent
     * with the contest.
     */
    private int totalwinners = -1;
    private ApiClient matchapi;
    /**
     * Assigned only when the server returns more than one team. onClickSecond indexes into it by
     * adapter position.
     */
    private ArrayList<MyTeamsModal> myteams;
    /**
     * teamid is the team the contest will be joined with, set from a single returned team or by
     * onClickSecond. winningtemstr is the chosen template's Windist list as JSON.
     */
    private String teamid,winningtemstr;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    int teamcount=0;
    /**
     * Root layout of the team-selection dialog, captured each time that dialog is built.
     */
    private RelativeLayout rlpopup;
    /**
     * At most one of these three is created per picker, matching the sport, and onClickSecond
     * refreshes the same one.
     */
    private LeagueJoinTeamsAdapter cricketadapter;
    private FootballLeagueJoinTeamsAdapter footballadapter;
    private KabaddiLeagueJoinTeamsAdapter kabaddiadapter;
    /**
     * Kept so onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(R.style.BlackThemeNoAction);
        // Created before any network call, because every request reads its base URL, login token,
        // unique id and sport from here.
        userSharedPreferences = new UserSharedPreferences(SelectTeamplateActivity.this);
        setContentView(R.layout.activity_select_teamplate);

        progressBar = findViewById(R.id.progressBar);
        // Tints the indeterminate spinner. MULTIPLY blends the color into the existing drawable
        // instead of replacing it.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), android.graphics.PorterDuff.Mode.MULTIPLY);


        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        winnings = findViewById(R.id.winnings);
        contestsize = findViewById(R.id.contestsize);
        joiningamount = findViewById(R.id.joiningamount);
        matchstarttimeview = findViewById(R.id.matchstarttime);
        matchnameview = findViewById(R.id.matchname);
        createcontest = findViewById(R.id.createcontest);
        walletdetail = findViewById(R.id.walletdetail);
        main_lay = findViewById(R.id.main_lay);
        rl = findViewById(R.id.rl);
        winningdistributinrecycler = findViewById(R.id.winningdistributinrecycler);

        // Every extra is optional. A null value leaves the matching view with its layout text,
        // except where the value is later parsed.
        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        matchstarttime = intent.getStringExtra("matchstarttime");
        winningamount = intent.getStringExtra("winningamount");
        entryfees = intent.getStringExtra("entryfees");
        participants = intent.getStringExtra("participants");
        contestype = intent.getStringExtra("contestype");
        multipleentry = intent.getStringExtra("multipleentry");
        showpartnercontest = intent.getStringExtra("showpartnercontest");

        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (matchname != null && !matchname.isEmpty()) {
            matchnameview.setText(matchname);
        }

        if(winningamount !=null){
            // The rupee sign is prefixed to the raw string, so an extra of "500" shows as ₹500.
            winnings.setText("\u20b9"+winningamount);
        }

        if(participants != null){
            contestsize.setText(participants);
        }

        // The countdown starts only for a non-empty start time. Otherwise the start-time view
        // keeps its layout text.
        if(matchstarttime != null && !matchstarttime.isEmpty()){

            settimer(matchstarttime);
        }

        if(entryfees != null){
            joiningamount.setText("\u20b9"+entryfees);
        }

        walletdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while showing the wallet dialog is swallowed, so the screen simply
                // stays as it is.
                try{
                    WalletDialog walletDialog = new WalletDialog();
                    walletDialog.show(getSupportFragmentManager(),"Wallet_DialogueFragment");
                }catch (Exception e){
                    //ignored
                }
            }
        });

        winnersarraylist = new ArrayList<>();

        winningdistributions = new ArrayList<>();

        // A vertical, non-reversed list. Because the adapter wraps winningdistributions directly,
        // later additions show up after notifyDataSetChanged.
        LinearLayoutManager llm = new LinearLayoutManager(SelectTeamplateActivity.this, LinearLayoutManager.VERTICAL, false);
        winningdistributinrecycler.setLayoutManager(llm);
        adapter = new SelectWinningAdapter(SelectTeamplateActivity.this, winningdistributions);
        winningdistributinrecycler.setAdapter(adapter);
        // Row taps come back to this activity's onClick(int), which keeps at most one template
        // selected.
        adapter.setClickListener(this);

        // Templates are requested at once, using the prize pool and size from the intent. main_lay
        // only becomes visible once that request succeeds.
        getwinningtemplates(winningamount,participants);

        createcontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first check guards the list lookup. Gson then turns the chosen template's
                // Windist list into a JSON array string, which is sent unchanged as winningtemstr
                // when the contest is created.
                if(selectedtemplate !=-1){
                    List<Windist> windists = winningdistributions.get(selectedtemplate).getWindist();
                    Gson gson = new Gson();
                    winningtemstr = gson.toJson(windists);
                    Log.e("signin","winningtemstr : "+winningtemstr);
                    // Both the winner count and a non-empty template id, also set by onClick, are
                    // required before the user's teams are fetched. An empty team id is passed to
                    // the teams request.
                    if (selectedtemplate != -1 && totalwinners != -1 && templateid != null && templateid.length() > 0) {
                        loadTeamList(userSharedPreferences.getUniqueId(), matchid, "");
                    }else{
                        showSnackBar(rl,"Please Select Winners");
                    }
                }else{
                    showSnackBar(rl,"Please Select Winners");
                }
            }
        });
    }

    /**
     * Fetches the user's teams for this match and decides the next step. An empty list or an error
     * response ends silently. A single team skips the picker and goes straight to the confirmation
     * dialog, and several teams open the picker dialog.
     */
    private void loadTeamList(String uniqueid,String matchid,String teamid) {

        // The busy screen goes up first. Every outcome takes it down again: no matching sport, any
        // response, or a failure.
        ProgressDialogHandler.showBusyScreen(SelectTeamplateActivity.this);

        Call<List<MyTeamsModal>> getallteamstojoinleague = null;
        // All three clients are built from the same "getcreatedteams" URL, but only the one
        // matching the sport is used below.
        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("getcreatedteams"));
        this.footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("getcreatedteams"));
        this.kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("getcreatedteams"));

        // The sport is compared case-insensitively. If the sport is none of the three, no call is
        // made and the busy screen is hidden.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            getallteamstojoinleague = matchapi.getallteamstojoinleague("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid,matchid,teamid,Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            getallteamstojoinleague = footballapi.footballgetallteamstojoinleague("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid,matchid,teamid,Constants.appversion);
        }  else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            getallteamstojoinleague = kabaddiapi.kabaddigetallteamstojoinleague("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid,matchid,teamid,Constants.appversion);
        }

        if(getallteamstojoinleague != null){
            getallteamstojoinleague.enqueue(new Callback<List<MyTeamsModal>>() {
                @Override
                public void onResponse(Call<List<MyTeamsModal>> call, Response<List<MyTeamsModal>> response) {
                    // Only a successful reply with a non-null, non-empty list is acted on. Other
                    // replies just drop the busy screen with no message.
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body() != null && response.body().size() > 0) {
                            // With exactly one team the user is not asked to choose. That team's
                            // id must be non-empty before the confirmation dialog opens.
                            if(response.body().size() == 1){
                                SelectTeamplateActivity.this.teamid = response.body().get(0).getTeamid();
                                if(SelectTeamplateActivity.this.teamid != null && SelectTeamplateActivity.this.teamid.length() > 0){
                                    showInfoDialog();
                                }else{
                                    showSnackBar(rl,"Please select at least one team to join");
                                }
                            }else {
                                // A fresh list is filled so the picker adapter and onClickSecond
                                // share one list whose tempselect flags they both see.
                                myteams = new ArrayList<MyTeamsModal>();
                                myteams.addAll(response.body());
                                showSelectTeamDialog(myteams);
                            }
                        }
                    }
                    // This runs after every branch above, including unsuccessful responses.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<List<MyTeamsModal>> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        } else {
            ProgressDialogHandler.hideBusyScreen();
        }

    }

    /**
     * Requests the templates that fit this prize pool, contest size, contest type and match. On a
     * "success" status it fills the shared list, stores the user's available amount and reveals
     * the main layout.
     */
    private void getwinningtemplates(String winningamount, String participants) {

        // The spinner stays visible until the request finishes either way.
        progressBar.setVisibility(View.VISIBLE);
        GeneralApiClient create = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        Call<CreateTemplateModal> getwinningtemplates = create.getwinningtemplates("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), winningamount, participants,contestype,matchid,Constants.appversion);

        getwinningtemplates.enqueue(new Callback<CreateTemplateModal>() {
            @Override
            public void onResponse(Call<CreateTemplateModal> call, Response<CreateTemplateModal> response) {
                // A status of "success" in any letter case counts. The templates are appended to
                // the existing list, so each further call would add another copy of the rows.
                if (response.isSuccessful() && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    winningdistributions.addAll(response.body().getWinningdistribution());
                    // This is the balance showInfoDialog later compares against the entry fee.
                    availableamount = response.body().getAvailableamount();
                    adapter.notifyDataSetChanged();
                    teamcount = response.body().getTeamcount();
                    main_lay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
                // The spinner is hidden for every response. A non-success status leaves main_lay
                // hidden, so no templates are shown.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<CreateTemplateModal> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Keeps a single selection: every isselect flag is cleared first, then only the tapped row is
     * set. For example, tapping row 2 after row 0 leaves only row 2 marked, sets selectedtemplate
     * to 2, and copies that row's winner count and template id for the create button.
     */
    @Override
    public void onClick(int position) {
        for(Winningdistribution winningdistribution : winningdistributions){
            winningdistribution.setIsselect(false);
        }
        Winningdistribution winningdistribution = winningdistributions.get(position);
        winningdistribution.setIsselect(true);
        selectedtemplate = position;
        totalwinners = winningdistribution.getWinners();
        templateid = winningdistribution.getTemplateid();
        adapter.notifyDataSetChanged();
    }

    /**
     * Toggles the tapped team in the picker. Teams already joined are refused with a message.
     * Tapping an unselected team clears every other flag and makes it the only selection with its
     * id in teamid. Tapping the selected team clears all flags and empties teamid, so the join
     * button then asks for a team.
     */
    @Override
    public void onClickSecond(int position) {
        MyTeamsModal mp = myteams.get(position);
        if(!mp.isjoined()){
            if(!mp.isTempselect()){
                for(MyTeamsModal p : myteams){
                    p.setTempselect(false);
                }
                mp.setTempselect(true);
                teamid = mp.getTeamid();
            }else{
                for(MyTeamsModal p : myteams){
                    p.setTempselect(false);
                }
                teamid = "";
            }
            // Only the adapter built for the current sport exists, so the refresh goes through the
            // same sport check used when the picker was created.
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                cricketadapter.notifyDataSetChanged();
            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                footballadapter.notifyDataSetChanged();
            }  else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                kabaddiadapter.notifyDataSetChanged();
            }else{
                adapter.notifyDataSetChanged();
            }

        }else{
            showSnackBar(rl,"You have already joined with this team");
        }
    }

    /**
     * Builds the cash-breakdown dialog for joining from a CashDetailToJoinModal, and only when its
     * status is "success". editteamid is carried into both the add-cash screen and the contest
     * submit.
     */
    private void join_contes_dialog(CashDetailToJoinModal body,String editteamid) {

        if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {

            Dialog dialogth = new Dialog(SelectTeamplateActivity.this);
            dialogth.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Touching outside or pressing back cannot close the dialog. Only the close, join or
            // add-cash buttons do.
            dialogth.setCanceledOnTouchOutside(false);
            dialogth.setCancelable(false);
            dialogth.setContentView(R.layout.activity_join_cash_league);

            TextView usablecash = dialogth.findViewById(R.id.usablecash);
            TextView entryfee = dialogth.findViewById(R.id.entryfee);
            ImageView close = dialogth.findViewById(R.id.close);
            TextView successtext = dialogth.findViewById(R.id.successtext);
            TextView errortext = dialogth.findViewById(R.id.errortext);
            TextView fromcurrentbalance = dialogth.findViewById(R.id.fromcurrentbalance);
            TextView frombonus = dialogth.findViewById(R.id.frombonus);
            TextView availabletopay = dialogth.findViewById(R.id.availabletopay);
            TextView remainingamounttoaddd = dialogth.findViewById(R.id.remainingamounttoadd);
            TextView privatebonus = dialogth.findViewById(R.id.privatebonus);
            TextView allow_states = dialogth.findViewById(R.id.allow_states);
            Button joinleague = dialogth.findViewById(R.id.joinleague);
            Button addamount = dialogth.findViewById(R.id.addamount);
            LinearLayout cash_detail = dialogth.findViewById(R.id.cash_detail);
            LinearLayout loading_skeleton = dialogth.findViewById(R.id.loading_skeleton);
            LinearLayout discountlay = dialogth.findViewById(R.id.discountlay);
            TextView discountamount = dialogth.findViewById(R.id.discountamount);
            TextView entryfeetitle = dialogth.findViewById(R.id.entryfeetitle);
            TextView discounttitle = dialogth.findViewById(R.id.discounttitle);

            // The consent text is filled in with the display list of restricted states kept in
            // preferences.
            allow_states.setText("By joining this contest, You accept 99Battles T&C and confirm that you are not a resident of "+userSharedPreferences.getFantasybannedstatesdisplay() +". " + "I also agree to contacted by 99Battles and their partners");

            if (body.getStatus().equalsIgnoreCase("success")) {

                // Amounts are shown with two decimals using the default locale, so a joining
                // amount of 49.5 shows as ₹49.50.
                entryfee.setText("\u20b9" + String.format("%.2f", body.getJoiningamount()));
                usablecash.setText("Deposit + Instant + Winnings = \u20b9" + String.format("%.2f", body.getAvailableamount()));
                fromcurrentbalance.setText("\u20b9" + String.format("%.2f", body.getFromcurrentbalance()));
                frombonus.setText("\u20b9" + String.format("%.2f", body.getUsablebonus()));
                availabletopay.setText("\u20b9" + String.format("%.2f", body.getAvailabletopay()));
                remainingamounttoaddd.setText("\u20b9" + String.format("%.2f", body.getAmounttoadd()));

                // Only an amountstatus of "sufficient", in any case, shows the join button. Any
                // other value shows the add-cash button instead, labelled with the raw double, so
                // 20.0 reads "Add ₹20.0".
                if (body.getAmountstatus().equalsIgnoreCase("sufficient")) {
                    joinleague.setVisibility(View.VISIBLE);
                    addamount.setVisibility(View.GONE);
                } else {
                    joinleague.setVisibility(View.GONE);
                    addamount.setVisibility(View.VISIBLE);
                    addamount.setText("Add \u20b9" + body.getAmounttoadd());
                }

                // A non-empty discount strikes through the entry fee in gray, renames it "Actual
                // Entry Fee" and shows the discount row. Without one, the fee is plain green and
                // the discount row is hidden.
                if (body.getDiscountamount() != null && body.getDiscountamount().length() > 0) {
                    discountamount.setText(body.getDiscountamount());
                    entryfeetitle.setText("Actual Entry Fee");
                    entryfeetitle.setTextColor(getResources().getColor(R.color.bar_gray));
                    entryfee.setTextColor(getResources().getColor(R.color.bar_gray));
                    entryfee.setPaintFlags(entryfee.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountlay.setVisibility(View.VISIBLE);
                } else {
                    entryfeetitle.setText("Entry Fee");
                    entryfeetitle.setTextColor(getResources().getColor(R.color.green));
                    entryfee.setTextColor(getResources().getColor(R.color.green));
                    discountamount.setText("");
                    discountlay.setVisibility(View.GONE);
                }

                // Saved in the field so onAddCashClicked can pass it to the wallet screen.
                remainingamounttoadd = body.getAmounttoadd();
                // The loading skeleton gives way to the filled-in details only after every value
                // has been set.
                loading_skeleton.setVisibility(View.GONE);
                cash_detail.setVisibility(View.VISIBLE);
            }

            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Dismissing or showing is skipped once the activity is finishing, since its
                    // window is being torn down.
                    if (!isFinishing()) {
                        dialogth.dismiss();
                    }
                }
            });

            // The add-cash path passes along the same team id the join path would have used.
            addamount.setOnClickListener(view -> onAddCashClicked(editteamid, dialogth, view));
            joinleague.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The intent strings are parsed here. A non-numeric participants value makes
                    // Integer.parseInt throw NumberFormatException, and a null fee or prize makes
                    // Double.parseDouble throw NullPointerException. The contest name is sent
                    // empty.
                    invokeSaveContest(Integer.parseInt(participants),
                            Double.parseDouble(winningamount),
                            Double.parseDouble(entryfees),
                            "",
                            multipleentry,
                            contestype,
                            winningtemstr,
                            totalwinners, editteamid
                    );
                    if (!isFinishing()) {
                        dialogth.dismiss();
                    }
                }
            });
            if (!isFinishing()) {
                dialogth.show();
            }
        }
    }

    /**
     * Sends the new contest, built from the template, entry and team choices, to the create
     * endpoint for the current sport on the "master" URL. The reply is handed to
     * bindCreateContestResult.
     */
    private void invokeSaveContest(int participants, double winningamount, double entryfees, String contestname, String multipleentry, String contestype, String winningtemstr, int totalwinners, String teamid) {
        // Logs every parameter being sent, at error level, under the "signin" tag.
        Log.e("signin","participants : "+participants+" winningamount : "+winningamount+" entryfees : "+entryfees+" name : "+contestname+" multipleentry : "+multipleentry+" contesttype : "+contestype+" winningtemstr : "+winningtemstr+" totalwinners : "+totalwinners+" UniqueId "+userSharedPreferences.getUniqueId()+" teamid : "+teamid+" templateid : "+templateid);
        progressBar.setVisibility(View.VISIBLE);
        Call<CreateContestModal> contest = null;
        // All three clients are built from the "master" URL here. The sport check below picks
        // which one makes the call.
        ApiClient createcomtestapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        this.footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        this.kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            contest = createcomtestapi.createcontest("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), participants, winningamount, entryfees, contestname, multipleentry, matchid, contestype, winningtemstr, totalwinners, teamid, templateid,showpartnercontest,Constants.appversion);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            contest = footballapi.footballcreatecontest("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), participants, winningamount, entryfees, contestname, multipleentry, matchid, contestype, winningtemstr, totalwinners, teamid, templateid,showpartnercontest,Constants.appversion);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            contest = kabaddiapi.kabaddicreatecontest("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), participants, winningamount, entryfees, contestname, multipleentry, matchid, contestype, winningtemstr, totalwinners, teamid, templateid,showpartnercontest,Constants.appversion);
        }

        if(contest !=null) {
            contest.enqueue(new Callback<CreateContestModal>() {
                @Override
                public void onResponse(Call<CreateContestModal> call, Response<CreateContestModal> response) {
                    // Only a successful HTTP reply is handed on for its status to be checked.
                    // Other replies just hide the spinner.
                    if (response.isSuccessful()) {
                        Log.e("signin", "response.body() : " + response.body().getStatus()+" response : "+response.body().getResponse());
                        bindCreateContestResult(response.body());
                        progressBar.setVisibility(View.GONE);
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<CreateContestModal> call, Throwable t) {
                    // A network failure only hides the spinner and logs the throwable, with no
                    // message to the user.
                    progressBar.setVisibility(View.GONE);
                    Log.e("battles99", "battles99error : " + t);
                }
            });
        }
    }

    /**
     * Turns the create-contest reply into one of three outcomes. Success opens the match's
     * contests. A "responseerror" type shows the server's message when there is one. Anything else
     * shows a generic retry message.
     */
    private void bindCreateContestResult(CreateContestModal body) {

        if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {
            Intent intent = new Intent(SelectTeamplateActivity.this, UpcomingLeagueActivity.class);
            // NEW_TASK with CLEAR_TASK empties the back stack, so pressing back on the contests
            // screen does not return here. The extras open it on its "mycontests" tab.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("matchid",matchid);
            intent.putExtra("matchname",matchname);
            intent.putExtra("backbutton","set");
            intent.putExtra("tabindex", "mycontests");
            startActivity(intent);
            finish();
        }else if(body.getType() != null && body.getType().equalsIgnoreCase("responseerror")){
            // An empty or missing server message falls back to the generic text.
            if(body.getResponse() !=null && body.getResponse().length() > 0){
                showSnackBar(rl,body.getResponse());
            }else{
                showSnackBar(rl,"Problem in creating contest try again1.");
            }
        } else{
            showSnackBar(rl,"Problem in creating contest try again2.");
        }
    }

    /**
     * Shows a confirmation dialog with the user's available amount and the entry fee. Pressing
     * join submits the contest only when the balance covers the fee.
     */
    private void showInfoDialog() {
        final Dialog dialog = new Dialog(SelectTeamplateActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.createcontestjoiningdialogue);
        // The window animation is set through the window attributes, before the dialog is shown.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;

        ImageView close = (ImageView) dialog.findViewById(R.id.close);
        TextView availableamountview = (TextView) dialog.findViewById(R.id.availableamount);
        TextView entryfeeview = (TextView) dialog.findViewById(R.id.entryfee);
        Button joinleague = (Button) dialog.findViewById(R.id.joinleague);

        // availableamount is a Double, so it is printed as, for example, ₹150.0. The entry fee is
        // printed exactly as the intent string.
        availableamountview.setText("\u20b9" + availableamount);
        entryfeeview.setText("\u20b9" + entryfees);

        joinleague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fee is parsed on every press. For example, with availableamount 100.0, a fee
                // of "50" submits and closes the dialog, while a fee of "150" shows the
                // insufficient-funds message and leaves the dialog open.
                Double leagueprice = Double.parseDouble(entryfees);

                if (availableamount >= leagueprice) {
                    invokeSaveContest(Integer.parseInt(participants),
                            Double.parseDouble(winningamount),
                            Double.parseDouble(entryfees),
                            "",
                            multipleentry,
                            contestype,
                            winningtemstr,
                            totalwinners,
                            teamid
                    );
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                } else {
                    showSnackBar(rlpopup,"You don't have sufficient amount to join the contest");
                }
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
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
     * Shows a message that cannot be dismissed with back. Its button restarts the task at
     * MainActivity on the "fantasy" tab and finishes this activity. settimer uses it when the
     * deadline passes.
     */
    private void showMessageDialog(String message) {
        final Dialog dialogth = new Dialog(SelectTeamplateActivity.this);
        dialogth.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogth.setCanceledOnTouchOutside(true);
        dialogth.setCancelable(false);
        dialogth.setContentView(R.layout.infodialogue);

        TextView info = dialogth.findViewById(R.id.info);
        Button gotit = dialogth.findViewById(R.id.gotit);

        info.setText(message);

        gotit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(SelectTeamplateActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                // Clearing the task means the user cannot navigate back to this expired contest
                // screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

                if (!isFinishing()) {
                    dialogth.dismiss();
                }
            }
        });

        if (!isFinishing()) {
            dialogth.show();
        }
    }

    /**
     * Opens the wallet top-up screen with the shortfall, match id, team id and sport, then closes
     * the given dialog. This activity stays in the back stack beneath it.
     */
    private void onAddCashClicked(String editteamid,Dialog dialog,View view) {
        Intent intent = new Intent(SelectTeamplateActivity.this, AddCashWalletActivity.class);
        intent.putExtra("amounttoaddd", remainingamounttoadd);
        intent.putExtra("matchid", matchid);
        intent.putExtra("teamid", editteamid);
        intent.putExtra("sport", userSharedPreferences.getFavsport());
        startActivity(intent);
        if (!isFinishing()) {
            dialog.dismiss();
        }
    }

    /**
     * Shows a short message attached to the activity's content view, moved to the top of the
     * screen, centred, tinted with the pending color, and dismissed early when tapped.
     */
    private void showSnackBar(View v,String msg) {
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), msg, Snackbar.LENGTH_SHORT);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View snackbarLayout = snackbar.getView();
        TextView textView = snackbarLayout.findViewById(snackbarTextId);
        // Snackbars normally sit at the bottom. Changing the gravity of the layout params to TOP
        // moves this one to the top.
        FrameLayout.LayoutParams parentParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        parentParams.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(parentParams);
        snackbarLayout.setBackgroundColor(ContextCompat.getColor(SelectTeamplateActivity.this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Tapping the bar closes it before its short timeout runs out.
        snackbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Works out how long remains until match start and runs a one-second countdown in the
     * start-time view. At zero it shows the deadline-passed dialog.
     */
    private void settimer(String matchstarttime) {
        if(matchstarttime != null && !matchstarttime.isEmpty()) {
            long milliseconds = 0;
            Date date = new Date();
            // The current time is formatted and parsed with the same pattern and default time zone
            // as the start time. Both values are then read alike, and the current time loses its
            // milliseconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String StringCurrentDate = format.format(date);
            Date currentdate = null;
            Date matchstartdate = null;
            try {
                currentdate = format.parse(StringCurrentDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                matchstartdate = format.parse(matchstarttime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The gap in milliseconds. A start time in the past gives zero or less, so the
            // CountDownTimer finishes at once and the deadline dialog appears straight away.
            milliseconds = matchstartdate.getTime() - currentdate.getTime();

            if (!matchstarttime.isEmpty()) {
                // more than one day left: include days in the countdown
                if(milliseconds > 86400000L){
                    countDownTimer = new CountDownTimer(milliseconds, 1000) {
                        public void onTick(long millisUntilFinished) {

                            // Each field is what remains after subtracting the larger units. For
                            // example, 90061000 ms gives 1 day, 25 − 24 = 1 hour, 1501 − 1500 = 1
                            // minute and 90061 − 90060 = 1 second, shown as "01d 01h 01m 01s".
                            @SuppressLint("DefaultLocale") String hms = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttimeview.setText(hms);
                        }

                        public void onFinish() {
                            try {
                                // Errors while updating the view or showing the dialog are
                                // swallowed, so the timer's end never crashes the screen.
                                matchstarttimeview.setText("00:00:00");
                                showMessageDialog("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {
                                //ignored
                            }
                        }
                    }.start();
                }else{
                    countDownTimer = new CountDownTimer(milliseconds, 1000) {
                        public void onTick(long millisUntilFinished) {

                            // For gaps of a day or less the day count is usually zero, so the
                            // hours field is the whole hours. For example, 3723000 ms shows "01h
                            // 02m 03s".
                            @SuppressLint("DefaultLocale") String hms = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttimeview.setText(hms);
                        }

                        public void onFinish() {
                            try {
                                matchstarttimeview.setText("00:00:00");
                                showMessageDialog("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {
                                //ignored
                            }
                        }
                    }.start();
                }
            } else {
                matchstarttimeview.setText("");
            }
        }
    }

    /**
     * Opens a full-width dialog at the bottom of the screen listing the user's teams, using the
     * adapter for the current sport. Its join button goes on to the confirmation dialog only once
     * teamid is set.
     */
    private void showSelectTeamDialog(final ArrayList<MyTeamsModal> myteams) {
        final Dialog dialogone = new Dialog(SelectTeamplateActivity.this,R.style.MY_DIALOG);
        dialogone.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogone.setCanceledOnTouchOutside(false);
        // The slide animation and bottom gravity are set on the window attributes. The width is
        // forced to match the parent after the content is set.
        dialogone.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogone.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogone.setContentView(R.layout.team_select_dialogue);
        dialogone.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        RecyclerView teamlistrecycler = dialogone.findViewById(R.id.teamlistrecycler);
        ImageView closedialog = dialogone.findViewById(R.id.closedialog);
        Button joincontest = dialogone.findViewById(R.id.joincontest);
        // The field is overwritten each time the picker is built, so it always points at the
        // newest dialog's root.
        rlpopup = dialogone.findViewById(R.id.dialogrl);

        joincontest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The teamid field is read here. onClickSecond sets it and clears it, and the
                // picker dialog stays open when the confirmation dialog is shown.
                if(teamid !=null && teamid.length() > 0){
                    showInfoDialog();
                }else{
                    showSnackBar(rlpopup,"Please select at least one team to join");
                }
            }
        });

        teamlistrecycler.setPadding(0, 0, 0, 0);
        teamlistrecycler.setClipToPadding(false);
        // Fixed size lets RecyclerView skip re-measuring itself when the team rows change.
        teamlistrecycler.setHasFixedSize(true);
        teamlistrecycler.setLayoutManager(new LinearLayoutManager(SelectTeamplateActivity.this, LinearLayoutManager.VERTICAL, false));

        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // Each sport's adapter is given the same myteams list that onClickSecond updates, with
            // this activity as its second click listener.
            cricketadapter = new LeagueJoinTeamsAdapter(SelectTeamplateActivity.this, myteams, getSupportFragmentManager(), "", matchid,"","");
            teamlistrecycler.setAdapter(cricketadapter);
            cricketadapter.setClickListenerSecond(this);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            footballadapter = new FootballLeagueJoinTeamsAdapter(SelectTeamplateActivity.this, myteams, getSupportFragmentManager(), "", matchid,"","");
            teamlistrecycler.setAdapter(footballadapter);
            footballadapter.setClickListenerSecond(this);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            kabaddiadapter = new KabaddiLeagueJoinTeamsAdapter(SelectTeamplateActivity.this, myteams, getSupportFragmentManager(), "", matchid,"","");
            teamlistrecycler.setAdapter(kabaddiadapter);
            kabaddiadapter.setClickListenerSecond(this);
        }

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing the picker keeps whatever team is in teamid.
                dialogone.dismiss();
            }
        });
        dialogone.show();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any later tick or finish callback from writing to views or opening the
        // deadline dialog once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /** MultiActionClickListener's entry (kind 4): the add-cash button of the low-balance dialog. */
    public static void onDialogActionClick(SelectTeamplateActivity activity, String editteamid, Dialog dialog, View view) {
        // Forwards to the private onAddCashClicked, so code outside this class can start the same
        // add-cash navigation on the given activity.
        activity.onAddCashClicked(editteamid, dialog, view);
    }
}
