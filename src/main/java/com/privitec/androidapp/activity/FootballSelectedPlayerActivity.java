/*
 * Shows a football squad that was picked on an earlier screen, lets the user name a captain and
 * vice-captain, saves the team over Retrofit, and then routes to the next screen chosen from the
 * intent extras. onCreate splits the incoming selectedplayerlist into goalkeeper, defender,
 * midfielder and forward lists. Those lists share their player objects with selectedplayerlist, so
 * captain and vice-captain flags set in onItemClick show up after the adapters refresh. captainid
 * and voicecaptainid hold indexes into selectedplayerlist, with 300 and 800 marking "none chosen".
 * A note banner is styled from a stored NoteModal, and a countdown to the match deadline runs
 * until onDestroy cancels it. A separate set of methods fetches join costs, shows a payment dialog
 * and joins cash or code contests.
 */
package com.privitec.androidapp.activity;

import com.google.android.material.snackbar.Snackbar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CricketSelectedPlayerAdapter;
import com.privitec.androidapp.modal.CashDetailToJoinModal;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.PlayerClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements PlayerClickListener. The position handed to onItemClick is treated as an index into
 * selectedplayerlist, which matches the pos that onCreate stamps on each player.
 */
public class FootballSelectedPlayerActivity extends AppCompatActivity implements PlayerClickListener {
    /**
     * Started by settimer and cancelled in onDestroy, so ticks and the deadline dialog stop once
     * the activity is destroyed.
     */
    private CountDownTimer countDownTimer;
    private RecyclerView defrecycler, midrecycler, fwdrecycler, gkrecycler;

    private CricketSelectedPlayerAdapter defadapter, fwdadapter, midadapter, gkadapter;

    /**
     * The four position lists hold the same Fantasyteamplayer references as selectedplayerlist,
     * not copies, so a flag set through selectedplayerlist is what the adapters draw after
     * notifyDataSetChanged.
     */
    private ArrayList<Fantasyteamplayer> deflist, fwdlist, midlist, gklist, selectedplayerlist;

    private Button saveteam;

    private UserSharedPreferences userSharedPreferences;

    /**
     * Rebuilt before every request. Its base URL comes from the preference key "master", or
     * "footballcreateteam" when saving a team.
     */
    private FootballApiClient savefantteam;

    /**
     * All of these are filled from intent extras in onCreate. leagueid, leaguetype and
     * createcontest decide where bindData2 goes after a successful save, and contestcode is sent
     * when joining by code.
     */
    private String matchname, matchid, leaguetype, leagueid, createcontest, contestcode, matchtime;

    String createteamtype, uniqueid;

    private TextView matchnametxt, matchstarttime;

    TextView matchnotetext;

    private LinearLayout act_back;

    /**
     * Set when the join dialog is built and read later by the dialog's add-cash button. Each new
     * dialog overwrites it.
     */
    private Double remainingamounttoadd = 0.0;

    private RelativeLayout mRelativeLayout;

    private final String offercodeid = "", type = "";

    /**
     * Indexes into selectedplayerlist of the current captain and vice-captain. onItemClick treats
     * 300 and 800 as "not chosen yet".
     */
    private int captainid, voicecaptainid;


    /**
     * Asks the server what joining a contest would cost and opens join_contes_dialog with the
     * answer. The busy screen is shown first and hidden in every callback path. The request is
     * only built when the stored favourite sport is FOOTBALL. Any other value, including null,
     * takes the fallback branch below.
     */
    private void getcreditdetailtojoinleague(final String Uniqueid, final String matchid, final String teamid, final String leagueid){
        ProgressDialogHandler.showBusyScreen(FootballSelectedPlayerActivity.this);
        savefantteam = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        Call<CashDetailToJoinModal> call = null;
        // The null check comes first, so a missing favourite sport leaves call null instead of
        // throwing.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = savefantteam.footballgetcashdetailtojoin("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Uniqueid, matchid, leagueid, Constants.appversion);
        }

        if (call != null){
            call.enqueue(new retrofit2.Callback<CashDetailToJoinModal>() {
                @Override
                public void onResponse(Call<CashDetailToJoinModal> call, Response<CashDetailToJoinModal> response) {
                    if (response.isSuccessful()) {
                        // The team id is carried through to the dialog, whose buttons pass it on
                        // to joinleague or to the wallet screen.
                        join_contes_dialog(response.body(), teamid);
                    }
                    // The busy screen is hidden on both 2xx and non-2xx responses. A non-2xx
                    // response shows nothing else to the user.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<CashDetailToJoinModal> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }else{
            // Fallback when no football call was built. It stores CRICKET as the favourite sport,
            // restarts MainActivity on its fantasy tab with a cleared task, and finishes this
            // screen.
            userSharedPreferences.setFavsport("CRICKET");
            Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
            mainActivity.putExtra("maintabindex", "fantasy");
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }

    /**
     * Builds a non-cancelable payment dialog from the cost breakdown. Nothing is shown unless the
     * status is "success" (case-insensitive). Which action button appears depends on amountstatus,
     * and the discount row appears only when a discount string is present.
     */
    private void join_contes_dialog(final CashDetailToJoinModal cashDetailToJoinModal, final String newteamid){
        if (cashDetailToJoinModal.getStatus() != null && cashDetailToJoinModal.getStatus().equalsIgnoreCase("success")) {
            final Dialog dialog = new Dialog(FootballSelectedPlayerActivity.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.activity_join_cash_league);
            final TextView availablecash = (TextView) dialog.findViewById(R.id.usablecash);
            TextView amount_to_pay = (TextView) dialog.findViewById(R.id.entryfee);
            ImageView closes = (ImageView) dialog.findViewById(R.id.close);
            TextView successtext = (TextView) dialog.findViewById(R.id.successtext);
            TextView errortext = (TextView) dialog.findViewById(R.id.errortext);
            TextView fromdeposite = (TextView) dialog.findViewById(R.id.fromcurrentbalance);
            TextView frombonus = (TextView) dialog.findViewById(R.id.frombonus);
            TextView availabletopay = (TextView) dialog.findViewById(R.id.availabletopay);
            TextView amounttoadd = (TextView) dialog.findViewById(R.id.remainingamounttoadd);
            TextView privatebonus = (TextView) dialog.findViewById(R.id.privatebonus);
            final TextView tvAllowStates = (TextView) dialog.findViewById(R.id.allow_states);
            Button joinleague = (Button) dialog.findViewById(R.id.joinleague);
            Button addamount = (Button) dialog.findViewById(R.id.addamount);
            LinearLayout cashdetail = (LinearLayout) dialog.findViewById(R.id.cash_detail);
            LinearLayout loading_skeleton = (LinearLayout) dialog.findViewById(R.id.loading_skeleton);
            LinearLayout discountlay = (LinearLayout) dialog.findViewById(R.id.discountlay);
            TextView discounttext = (TextView) dialog.findViewById(R.id.discountamount);
            TextView entryfeetitle = (TextView) dialog.findViewById(R.id.entryfeetitle);
            TextView discounttitle = (TextView) dialog.findViewById(R.id.discounttitle);

            // The banned-states text comes from preferences, so the wording changes without a new
            // layout.
            tvAllowStates.setText("By joining this contest, You accept FantasyArena T&C and confirm that you are not a resident of " + userSharedPreferences.getFantasybannedstatesdisplay() + ". I also agree to contacted by FantasyArena and their partners");
            if (cashDetailToJoinModal.getStatus().equalsIgnoreCase("success")){
                // Every amount uses "%.2f" with the default locale, so 49.5 shows as "₹49.50". The
                // decimal separator follows the device locale.
                String newfromdeposit = String.format("%.2f", cashDetailToJoinModal.getJoiningamount());
                amount_to_pay.setText("₹" + newfromdeposit);

                String newaviabblecash = String.format("%.2f", cashDetailToJoinModal.getAvailableamount());
                availablecash.setText("Deposit + Instant + Winnings = ₹" + newaviabblecash);

                String newbalance = String.format("%.2f", cashDetailToJoinModal.getFromcurrentbalance());
                fromdeposite.setText("₹" + newbalance);

                String newbonus = String.format("%.2f", cashDetailToJoinModal.getUsablebonus());
                frombonus.setText("₹" + newbonus);

                String newaviabbleamount = String.format("%.2f", cashDetailToJoinModal.getAvailabletopay());
                availabletopay.setText("₹" + newaviabbleamount);

                amounttoadd.setText("₹" + String.format("%.2f", cashDetailToJoinModal.getAmounttoadd()));
                // "sufficient" shows only the join button. Any other value shows only the add
                // button, whose label uses the raw value: an amount of 20.0 reads "Add ₹20.0",
                // while the row above reads "₹20.00".
                if (cashDetailToJoinModal.getAmountstatus().equalsIgnoreCase("sufficient")){
                    joinleague.setVisibility(View.VISIBLE);
                    addamount.setVisibility(View.GONE);
                } else {
                    joinleague.setVisibility(View.GONE);
                    addamount.setVisibility(View.VISIBLE);
                    addamount.setText("Add ₹" + cashDetailToJoinModal.getAmounttoadd());
                }

                // A non-empty discount string shows the discount row and greys out and strikes
                // through the entry fee under the title "Actual Entry Fee". Otherwise the fee
                // stays green under "Entry Fee" and the row is hidden.
                if (cashDetailToJoinModal.getDiscountamount() != null && cashDetailToJoinModal.getDiscountamount().length() > 0) {
                    discounttext.setText(cashDetailToJoinModal.getDiscountamount());
                    entryfeetitle.setText("Actual Entry Fee");
                    entryfeetitle.setTextColor(getResources().getColor(R.color.bar_gray));
                    amount_to_pay.setTextColor(getResources().getColor(R.color.bar_gray));
                    // OR-ing the strike-through flag onto the current paint flags keeps any flags
                    // the view already has.
                    amount_to_pay.setPaintFlags(amount_to_pay.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    discountlay.setVisibility(View.VISIBLE);
                } else {
                    entryfeetitle.setText("Entry Fee");
                    entryfeetitle.setTextColor(getResources().getColor(R.color.green));
                    amount_to_pay.setTextColor(getResources().getColor(R.color.green));
                    discounttext.setText("");
                    discountlay.setVisibility(View.GONE);
                }

                // Kept in a field because the add-cash click runs later and reads it from there.
                remainingamounttoadd = cashDetailToJoinModal.getAmounttoadd();

                // The skeleton is swapped for the details only after every field has been filled.
                loading_skeleton.setVisibility(View.GONE);
                cashdetail.setVisibility(View.VISIBLE);
            }

            closes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissal is skipped once the activity is finishing, when the dialog's
                    // window may already be going away.
                    if(!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });

            addamount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the wallet top-up screen with the shortfall under "amounttoaddd" and
                    // the match, league and team ids. The sport extra is "cricket" as written.
                    Intent intent = new Intent(FootballSelectedPlayerActivity.this, AddCashWalletActivity.class);
                    intent.putExtra("amounttoaddd", remainingamounttoadd);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", leagueid);
                    intent.putExtra("teamid", newteamid);
                    intent.putExtra("sport", "cricket");
                    startActivity(intent);
                    if(!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });

            joinleague.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the activity's matchid and leagueid fields together with the team id
                    // given to this dialog. The dialog is dismissed whether or not the join later
                    // succeeds.
                    joinleague(matchid, leagueid, newteamid);
                    if(!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });

            // The cost response can arrive after the user has left, so the dialog is only shown
            // while the activity is not finishing.
            if(!isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Joins a contest by the contestcode field through the football free-contest endpoint, with an
     * empty string in the slot before the code. The same football-only rule and CRICKET fallback
     * as the cost lookup apply.
     */
    private void joincontestcodeleague(String matchid, String leagueid, String team) {
        ProgressDialogHandler.showBusyScreen(FootballSelectedPlayerActivity.this);
        savefantteam = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        Call<SuccessResponse> call1 = null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call1 = savefantteam.footballjoinfreecontest("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, team, "", contestcode, Constants.appversion);
        }

        if (call1 != null) {
            call1.enqueue(new retrofit2.Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if (response.isSuccessful()) {
                        // bindData3 owns the result from here, including hiding the busy screen
                        // for the statuses it handles.
                        bindData3(response.body());
                    } else {
                        ProgressDialogHandler.hideBusyScreen();
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }else{
            userSharedPreferences.setFavsport("CRICKET");
            Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
            mainActivity.putExtra("maintabindex", "fantasy");
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }

    /**
     * Joins a cash contest with the given team. A 2xx body goes to bindData2, the same handler
     * used after saving a team, so a successful join routes the same way a save does.
     */
    private void joinleague(String matchid, String leagueid, String team) {
        ProgressDialogHandler.showBusyScreen(FootballSelectedPlayerActivity.this);
        savefantteam = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        Call<SuccessResponse> call1 = null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call1 = savefantteam.footballjoincashcontest("application/json","Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, team, "",  Constants.appversion);
        }

        if (call1 != null) {
            call1.enqueue(new retrofit2.Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    if (response.isSuccessful()) {
                        bindData2(response.body());
                    } else {
                        // On a 2xx response the busy screen is left for bindData2's path. This
                        // callback hides it only on a non-2xx response or a network failure.
                        ProgressDialogHandler.hideBusyScreen();
                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }else{
            userSharedPreferences.setFavsport("CRICKET");
            Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
            mainActivity.putExtra("maintabindex", "fantasy");
            mainActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mainActivity);
            finish();
        }
    }


    /**
     * Sends the chosen player ids, captain and vice-captain to the create-team endpoint. With a
     * null or empty uniqueid it returns at once, with no busy screen and no message.
     */
    private void savefantasyteam(final String uniqueid, String playerids, String captain, String vicecaptain, String matchid, String leagueid) {
        if (uniqueid != null && uniqueid.length() > 0) {
            ProgressDialogHandler.showBusyScreen(FootballSelectedPlayerActivity.this);
            savefantteam = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("footballcreateteam"));
            Call<SuccessResponse> callcouponavail = savefantteam.footballcreatefanatsyteam("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uniqueid, playerids, captain, vicecaptain, matchid, leagueid, Constants.appversion);
            if (callcouponavail != null) {
                callcouponavail.enqueue(new retrofit2.Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            // A 2xx body may still carry an error status. bindData2 turns that
                            // into a snackbar instead of navigating.
                            bindData2(response.body());
                        } else {
                            setSnackBar(mRelativeLayout, "Problem in creating team try again.");
                        }
                        // Hidden after either branch, so the overlay covers the time bindData2
                        // takes to start the next screen.
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the inflated layout uses
        // BlackThemeNoAction.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences = new UserSharedPreferences(FootballSelectedPlayerActivity.this);
        setContentView(R.layout.football_selected_player);
        act_back = (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        saveteam = ((Button) findViewById(R.id.saveteam));
        matchnametxt = ((TextView) findViewById(R.id.matchname));
        mRelativeLayout = (RelativeLayout) findViewById(R.id.activity_selected_player);
        matchstarttime = (TextView) findViewById(R.id.matchstarttime);

        // Start as "not chosen". The loop below overwrites them if an incoming player already
        // carries a captain or vice-captain flag.
        captainid = 300;
        voicecaptainid = 800;

        Intent intent = getIntent();
        matchid = intent.getStringExtra("matchid");
        matchname = intent.getStringExtra("matchname");
        leagueid = intent.getStringExtra("leagueid");
        leaguetype = intent.getStringExtra("leaguetype");
        createcontest = intent.getStringExtra("createcontest");
        contestcode = intent.getStringExtra("contestcode");
        matchtime = intent.getStringExtra("matchtime");
        matchnametxt.setText(matchname);

        // The countdown starts only when a match time was passed. settimer expects the form
        // "yyyy-MM-dd HH:mm:ss".
        if (matchtime != null && matchtime.length() > 0) {
            settimer(matchtime);
        }
        // Left null when the extra is missing. It is only read when bindData2 forwards it to
        // LeagueJoinTeamsActivity.
        if (intent.getStringExtra("createteamtype") != null)
            createteamtype = intent.getStringExtra("createteamtype");



        // The layout ids wk, batting, bowl and alr hold the GK, DEF, FWD and MID lists
        // respectively.
        gkrecycler = (RecyclerView) findViewById(R.id.wkrecycler);
        defrecycler = (RecyclerView) findViewById(R.id.battingrecycler);
        fwdrecycler = (RecyclerView) findViewById(R.id.bowlrecycler);
        midrecycler = (RecyclerView) findViewById(R.id.alrrecycler);
        matchnotetext = (TextView) findViewById(R.id.matchnotetext);


        // The loop below calls size() on this list, so the "selectedplayer" extra must be present.
        selectedplayerlist = intent.getParcelableArrayListExtra("selectedplayer");
        deflist = new ArrayList<>();
        gklist = new ArrayList<>();
        fwdlist = new ArrayList<>();
        midlist = new ArrayList<>();
        // p always equals i, so each player's pos is its index in selectedplayerlist. For example,
        // the third player gets pos 2, and onItemClick can index selectedplayerlist with it. A
        // player whose type is none of the four still gets a pos and is saved, but appears in no
        // list.
        int p = 0;
        for (int i = 0; i < selectedplayerlist.size(); i++) {
            if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                gklist.add(selectedplayerlist.get(i));
            } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                fwdlist.add(selectedplayerlist.get(i));
            } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                midlist.add(selectedplayerlist.get(i));
            } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                deflist.add(selectedplayerlist.get(i));
            }
            // If several players arrive flagged, the last one flagged wins. With none flagged, the
            // 300 and 800 markers stay.
            if (selectedplayerlist.get(i).isCaptain()) captainid = p;
            if (selectedplayerlist.get(i).isVicecaptain()) voicecaptainid = p;
            selectedplayerlist.get(i).setPos(p);
            p++;
        }

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time. The last adapter argument names the
        // position group.
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        defrecycler.setLayoutManager(layoutManager2);
        defadapter = new CricketSelectedPlayerAdapter(this, deflist, "", "", "DEF");
        defrecycler.setAdapter(defadapter);
        defrecycler.setHasFixedSize(true);
        defrecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        gkrecycler.setLayoutManager(layoutManager1);
        gkadapter = new CricketSelectedPlayerAdapter(this, gklist, "", "", "GK");
        gkrecycler.setAdapter(gkadapter);
        gkrecycler.setHasFixedSize(true);
        gkrecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        fwdrecycler.setLayoutManager(layoutManager3);
        fwdadapter = new CricketSelectedPlayerAdapter(this, fwdlist, "", "", "FWD");
        fwdrecycler.setAdapter(fwdadapter);
        fwdrecycler.setHasFixedSize(true);
        fwdrecycler.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager4 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        midrecycler.setLayoutManager(layoutManager4);
        midadapter = new CricketSelectedPlayerAdapter(this, midlist, "", "", "MID");
        midrecycler.setAdapter(midadapter);
        midrecycler.setHasFixedSize(true);
        midrecycler.setNestedScrollingEnabled(false);

        saveteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the captainid and voicecaptainid fields. They hold player
                // ids, not list positions.
                String batselectedplayerid = "", bowselectedplayerid = "", alrselectedplayerid = "", wkselectedplayerid = "";
                String captainid = "", voicecaptainid = "";
                String concatid = "";
                for (int i = 0; i < selectedplayerlist.size(); i++) {
                    // Ids are joined in list order with no leading comma. Players 11, 12 and 13
                    // give "11,12,13". The empty check relies on the first id itself being
                    // non-empty.
                    if (concatid.equals("")) {
                        concatid = selectedplayerlist.get(i).getPlayerid();
                    } else {
                        concatid = concatid + "," + selectedplayerlist.get(i).getPlayerid();
                    }
                    if (selectedplayerlist.get(i).isCaptain()) {
                        captainid = selectedplayerlist.get(i).getPlayerid();
                    }
                    if (selectedplayerlist.get(i).isVicecaptain()) {
                        voicecaptainid = selectedplayerlist.get(i).getPlayerid();
                    }
                    // Only the last goalkeeper's id is kept. The other groups are comma-joined the
                    // same way as concatid.
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                        wkselectedplayerid = selectedplayerlist.get(i).getPlayerid();
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                        if (batselectedplayerid.equals("")) {
                            batselectedplayerid = selectedplayerlist.get(i).getPlayerid();
                        } else {
                            batselectedplayerid = batselectedplayerid + "," + selectedplayerlist.get(i).getPlayerid();
                        }
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                        if (alrselectedplayerid.equals("")) {
                            alrselectedplayerid = selectedplayerlist.get(i).getPlayerid();
                        } else {
                            alrselectedplayerid = alrselectedplayerid + "," + selectedplayerlist.get(i).getPlayerid();
                        }
                    }
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                        if (bowselectedplayerid.equals("")) {
                            bowselectedplayerid = selectedplayerlist.get(i).getPlayerid();
                        } else {
                            bowselectedplayerid = bowselectedplayerid + "," + selectedplayerlist.get(i).getPlayerid();
                        }
                    }
                }

                // Both roles must be set before any request is sent. Otherwise only a snackbar
                // appears.
                if (captainid.equals("") || voicecaptainid.equals("")) {
                    setSnackBar(mRelativeLayout, "Select Captain And ViceCaptain");
                } else {
                    savefantasyteam(userSharedPreferences.getUniqueId(), concatid, captainid, voicecaptainid, matchid, leagueid);
                }



            }
        });

        // Any exception while styling the note is caught here, for example an unparseable colour,
        // a bad number or an unexpected JSON shape. Styling stops partway and the banner keeps
        // whatever was already applied.
        try{
            // The note is stored under the key "fspa". A missing note or empty text hides the
            // banner.
            if(userSharedPreferences.getnoteModal("fspa")!=null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("fspa");
                if (noteModal.getN()!=null && noteModal.getN().length()>0) {

                    // The left-to-right gradient and text colour are applied only when all three
                    // colours are present. Each goes through Color.parseColor, so a form like
                    // "#FF0000" is expected.
                    if (noteModal.getSc()!=null && noteModal.getSc().length()>0 && noteModal.getEc()!=null && noteModal.getEc().length()>0 && noteModal.getTc()!=null && noteModal.getTc().length()>0) {
                        int[] colors = {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // Only "left", "center" and "right" change the gravity. Any other value keeps
                    // the layout's own gravity.
                    if (noteModal.getA()!=null) {
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if (noteModal.getStyle()!=null && noteModal.getStyle().length()>0) {
                        // The style is a JSON object. It reads "p" for padding, "m" for margins,
                        // "sl" and "mq" for single-line and marquee, "ts" for text size, "b" for
                        // bold and "anim" for blinking.
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if (jsonObject.get("p")!=null && jsonObject.get("p").getAsString().length()>0) {
                            String pad = jsonObject.get("p").getAsString();
                            // The -1 limit keeps trailing empty parts. "10,,10," gives four parts,
                            // and the empty ones keep their defaults: left 10, top 5, right 10,
                            // bottom 5 pixels. Fewer than four parts makes the indexing throw,
                            // which the outer catch absorbs.
                            String[] values = pad.split(",", -1);
                            int left = 15, top = 5, right = 15, bottom = 5;
                            if (values[0]!=null && values[0].length()>0)
                                left = Integer.parseInt(values[0]);
                            if (values[1]!=null && values[1].length()>0)
                                top = Integer.parseInt(values[1]);
                            if (values[2]!=null && values[2].length()>0)
                                right = Integer.parseInt(values[2]);
                            if (values[3]!=null && values[3].length()>0)
                                bottom = Integer.parseInt(values[3]);
                            matchnotetext.setPadding(left, top, right, bottom);
                        } else {
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        // Margins follow the same four-part "left,top,right,bottom" form as
                        // padding, with 0 as the default for each empty part.
                        if (jsonObject.get("m")!=null && jsonObject.get("m").getAsString().length()>0) {
                            String pad = jsonObject.get("m").getAsString();
                            String[] values = pad.split(",", -1);
                            int left = 0, top = 0, right = 0, bottom = 0;
                            if (values[0]!=null && values[0].length()>0)
                                left = Integer.parseInt(values[0]);
                            if (values[1]!=null && values[1].length()>0)
                                top = Integer.parseInt(values[1]);
                            if (values[2]!=null && values[2].length()>0)
                                right = Integer.parseInt(values[2]);
                            if (values[3]!=null && values[3].length()>0)
                                bottom = Integer.parseInt(values[3]);
                            // Replaces the banner's layout params with full width and wrapped
                            // height. The else branch below resets the margins to zero.
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginLayoutParams.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        } else {
                            ViewGroup.MarginLayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginLayoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        }

                        // The marquee flag calls setSingleLine again two lines down, so "mq"
                        // decides the final single-line state.
                        matchnotetext.setSingleLine(jsonObject.get("sl")!=null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
                        // setTextSize(float) takes scaled pixels. A missing or empty "ts" gives
                        // 12.
                        matchnotetext.setTextSize(jsonObject.get("ts")!=null && jsonObject.get("ts").getAsString().length()>0?Float.parseFloat(jsonObject.get("ts").getAsString()):12);
                        boolean marquee = jsonObject.get("mq")!=null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(marquee);
                        // Selecting the view is what lets a single-line TextView with marquee
                        // ellipsizing scroll.
                        matchnotetext.setSelected(marquee);
                        matchnotetext.setTypeface(null, jsonObject.get("b")!=null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")? Typeface.BOLD:Typeface.NORMAL);
                        // Any non-empty "anim" value starts an endless fade from 0.3 to full
                        // opacity over 3 seconds, reversing each cycle, after a 20 ms offset.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length()>0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        // With no style JSON the banner falls back to the same padding and text
                        // size as the style defaults, on several lines and not bold.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the banner tappable. Missing match or contest ids
                    // become empty strings, which the link handlers' length checks then reject.
                    if (noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0) {
                        matchnotetext.setClickable(true);
                        String notematchid = noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0 ? noteModal.getMatch_id() : "";
                        String notecontestid = noteModal.getContestid()!=null && noteModal.getContestid().length()>0 ? noteModal.getContestid() : "";
                        // The lambda captures noteModal and the two ids at this moment. Later
                        // changes to the stored note do not affect this listener.
                        matchnotetext.setOnClickListener(v -> onNoteClick(noteModal, notematchid, notecontestid, v));
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Handles the create-team and cash-join responses. On "success" it logs an analytics event,
     * picks the next screen, starts it with a cleared task and finishes this one. On any other
     * status it stays here and shows a snackbar.
     */
    private void bindData2(SuccessResponse postdata){
        if (postdata.getStatus() != null && postdata.getStatus().equalsIgnoreCase("success")){
            try {
                // A failure while logging the event is swallowed, so it can never block the
                // navigation below.
                Constants.logEvents(FootballSelectedPlayerActivity.this, Constants.footballcreateteamid, "create_team_football", "create_team_football");
            } catch (Exception e){

            }
            String newteamid = postdata.getTeamid();

            // With a league id, LeagueJoinTeamsActivity is used only when a league type and the
            // new team id are both present; otherwise UpcomingLeagueActivity opens on its
            // "myteams" tab. Without a league id, createcontest "set" leads to
            // CreateContestActivity, and anything else leads to UpcomingLeagueActivity.
            if (leagueid != null && leagueid.length() > 0) {
                if (leaguetype != null && leaguetype.length() > 0 && newteamid != null && newteamid.length() > 0) {
                    Intent intent = new Intent(FootballSelectedPlayerActivity.this, LeagueJoinTeamsActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", leagueid);
                    intent.putExtra("teamid", newteamid);
                    intent.putExtra("contestcode", contestcode);
                    intent.putExtra("backbutton", "set");
                    intent.putExtra("createteamtype", createteamtype);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(FootballSelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("matchname", matchname);
                    intent.putExtra("tabindex", "myteams");
                    intent.putExtra("backbutton", "set");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            } else {
                if (createcontest != null && createcontest.equalsIgnoreCase("set")){
                    Intent intent = new Intent(FootballSelectedPlayerActivity.this, CreateContestActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    intent.putExtra("matchname", matchname);
                    intent.putExtra("matchstarttime", matchtime);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else{
                    Intent intent = new Intent(FootballSelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    intent.putExtra("matchname", matchname);
                    intent.putExtra("matchtime", matchtime);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            finish();
        } else {
            // The server's own text is shown only for status "error" with type "responsererror".
            // Every other failure gets the generic message.
            if (postdata.getStatus() != null && postdata.getStatus().equalsIgnoreCase("error") && postdata.getType() != null && postdata.getType().equalsIgnoreCase("responsererror")) {
                setSnackBar(mRelativeLayout, "" + postdata.getResponse());
            } else {
                setSnackBar(mRelativeLayout, "Something Went Wrong Try Again");
            }
        }
    }

    /**
     * Handles a join-by-code response. "success" opens the joined contest with a cleared task.
     * "noenoughcredits" and other statuses show an info dialog, using the server's text when the
     * type is "responsererror". "contestfull" shows a dialog that leads to the contest list.
     */
    private void bindData3(SuccessResponse postdata){
        if (postdata.getStatus() != null) {
            if (postdata.getStatus().equalsIgnoreCase("success")) {
                ProgressDialogHandler.hideBusyScreen();

                Intent intent = new Intent(FootballSelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                intent.putExtra("backtype", "joincontest");
                startActivity(intent);
                finish();
            } else if (postdata.getStatus().equalsIgnoreCase("noenoughcredits")){
                ProgressDialogHandler.hideBusyScreen();
                infodialog("You dont have enough cash to join this contest. Please try again");
            } else if (postdata.getStatus().equalsIgnoreCase("contestfull")) {
                infodialog2("OOPS! This contest is full. Join other exciting contest to win big!");
            } else {
                ProgressDialogHandler.hideBusyScreen();
                if (postdata.getType() != null && postdata.getType().equalsIgnoreCase("responsererror")) {
                    infodialog(postdata.getResponse());
                } else {
                    infodialog("Problem in joining Contest. Please try again");
                }
            }
        } else {
            infodialog("Problem in joining Contest. Please try again");
        }
    }

    /**
     * A plain message dialog that cannot be cancelled. Its button only closes it and the user
     * stays on this screen.
     */
    private void infodialog(String text){
        final Dialog dialog = new Dialog(FootballSelectedPlayerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView tv = (TextView) dialog.findViewById(R.id.info);
        tv.setText(text);
        Button b1 = (Button) dialog.findViewById(R.id.gotit);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Used when the deadline passes. Its button restarts MainActivity on the fantasy tab with a
     * cleared task and finishes this screen before dismissing.
     */
    private void infodialog1(String text){
        final Dialog dialog = new Dialog(FootballSelectedPlayerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView tv = (TextView) dialog.findViewById(R.id.info);
        tv.setText(text);
        Button b1 = (Button) dialog.findViewById(R.id.gotit);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent cricketintent = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                cricketintent.putExtra("maintabindex", "fantasy");
                cricketintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(cricketintent);
                finish();
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Shown when the contest is full. Its button opens CashContestActivity for the same match and
     * league with a cleared task, then finishes this screen.
     */
    private void infodialog2(String text){
        final Dialog dialog = new Dialog(FootballSelectedPlayerActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView tv = (TextView) dialog.findViewById(R.id.info);
        tv.setText(text);
        Button b1 = (Button) dialog.findViewById(R.id.gotit);
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(FootballSelectedPlayerActivity.this, CashContestActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.putExtra("matchid", matchid);
                i.putExtra("leagueid", leagueid);
                i.putExtra("backbutton", "set");
                startActivity(i);
                finish();
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });
        if(!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Passes only the note's img_type and the two captured ids on. The tapped view is not read.
     */
    private void onNoteClick(NoteModal noteModal, String matchid, String contestid, View v){
        String type = noteModal.getImg_type();
        onclickHorizontal(type, matchid, contestid);
    }

    /**
     * Maps a link type to a screen. Each branch is its own if, but the keys differ
     * case-insensitively, so at most one branch runs. An unknown type or a null type does nothing.
     * The value "notset" in an id counts the same as a missing id.
     */
    private void onclickHorizontal(String linktype, String match_id, String contestid){
        if (linktype != null) {
            if (linktype.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, PartnerWithUs.class);
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("freeentry")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, FreeEntryActivity.class);
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("buypass")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, BuyPassActivity.class);
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("cricketfantasy")){
                // The sport-switch links store the new favourite sport before opening
                // MainActivity, so that screen starts with the chosen sport.
                userSharedPreferences.setFavsport("CRICKET");
                Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("maintabindex", "fantasy");
                mainActivity.putExtra("backbutton", "set");
                startActivity(mainActivity);
            }
            if (linktype.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("maintabindex", "fantasy");
                mainActivity.putExtra("backbutton", "set");
                startActivity(mainActivity);
            }
            if (linktype.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("maintabindex", "fantasy");
                mainActivity.putExtra("backbutton", "set");
                startActivity(mainActivity);
            }
            if (linktype.equalsIgnoreCase("rummy")){
                Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("maintabindex", "rummytab");
                mainActivity.putExtra("backbutton", "set");
                startActivity(mainActivity);
            }
            if (linktype.equalsIgnoreCase("refer")){
                Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("maintabindex", "refer");
                mainActivity.putExtra("backbutton", "set");
                startActivity(mainActivity);
            }
            if (linktype.equalsIgnoreCase("missions")){
                Intent mainActivity = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                mainActivity.putExtra("maintabindex", "missions");
                mainActivity.putExtra("backbutton", "set");
                startActivity(mainActivity);
            }
            // Contest links need a real match id. The single-contest links below also need a
            // contest id, which is sent as "leagueid".
            if (linktype.equalsIgnoreCase("cricketcontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("footballcontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("kabaddicontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("cricketsinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")
                    && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("footballsinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")
                    && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("kabaddisinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")
                    && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Game links reuse the match-id slot as the game id, and the contest-id slot as the
            // game contest id.
            if (linktype.equalsIgnoreCase("gamecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("gamesinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")
                    && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, SingleLeagueActivity.class);
                intent.putExtra("gameid", match_id);
                intent.putExtra("contestid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, AddCashWalletActivity.class);
                // Here the match-id slot carries a deposit amount, passed as a Double under the
                // same key that the join dialog fills.
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset"))
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (linktype.equalsIgnoreCase("offers")){
                Intent intent = new Intent(FootballSelectedPlayerActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // For in-app pages the match-id slot carries the page URL and the contest-id slot
            // carries the page name. Like the "Web" link below, it restarts MainActivity with a
            // cleared task.
            if (linktype.equalsIgnoreCase("InApp") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent fulldetail = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                fulldetail.putExtra("weburl", match_id);
                fulldetail.putExtra("pagename", contestid);
                fulldetail.putExtra("maintabindex", "InApp");
                fulldetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(fulldetail);
            }
            if (linktype.equalsIgnoreCase("Web") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent fulldetail = new Intent(FootballSelectedPlayerActivity.this, MainActivity.class);
                fulldetail.putExtra("weburl", match_id);
                fulldetail.putExtra("maintabindex", "Web");
                fulldetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(fulldetail);
            }
        }
    }

    private void setSnackBar(View v, String text) {
        // Builds a short snackbar on v and restyles it after show(). The cast below expects the
        // snackbar's view to sit in a FrameLayout parent, which Snackbar.make finds by walking up
        // from v.
        final com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(v, text, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT);
        snackbar.show();
        View snackbarView = snackbar.getView();
        int textViewId = com.google.android.material.R.id.snackbar_text;
        TextView textView = (TextView) snackbarView.findViewById(textViewId);
        ViewGroup.LayoutParams layoutParams = snackbarView.getLayoutParams();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layoutParams;
        // Top gravity moves the bar to the top of its parent. The bar is centred and uses the
        // pending colour, and tapping it dismisses it early.
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);
        snackbarView.setBackgroundColor(ContextCompat.getColor(FootballSelectedPlayerActivity.this, R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, and the deadline dialog, from touching views after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Runs a countdown from now to endTime in the match-start label. When it ends, the label reads
     * "00:00:00" and the deadline dialog appears. Both times are read in the default time zone
     * with the same pattern. If endTime does not parse, endDate stays null and the subtraction
     * throws.
     */
    private void settimer(String endTime){
        if (endTime != null && !endTime.isEmpty()) {
            Date date = new Date();

            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting now and parsing it back drops the milliseconds, so both dates have
            // whole-second precision.
            String currentTime = formatter.format(date);

            Date currentDate = null;
            try {
                currentDate = formatter.parse(currentTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            Date endDate = null;
            try {
                endDate = formatter.parse(endTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // The remaining milliseconds. A deadline already in the past gives a value of zero or
            // less, and CountDownTimer then calls onFinish right away, which shows the deadline
            // dialog at once.
            long time = endDate.getTime() - currentDate.getTime();

            if (!endTime.isEmpty()){
                // More than one day (86,400,000 ms) shows days. For example, 90,061,000 ms shows
                // "01d 01h 01m 01s".
                if (time > 86400000){
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each unit subtracts the whole larger units already shown. Hours are
                            // total hours minus days×24, minutes are total minutes minus hours×60,
                            // and seconds are total seconds minus minutes×60.
                            String time = String.format("%02dd %02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) * 24),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60));
                            matchstarttime.setText(time);
                        }

                        @Override
                        public void onFinish() {
                            // Swallows exceptions from updating the label or showing the dialog
                            // when the timer ends.
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e){

                            }
                        }
                    }.start();
                } else {
                    // One day or less shows hours, minutes and seconds. For example, 3,725,000 ms
                    // shows "01h 02m 05s".
                    countDownTimer = new CountDownTimer(time, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String time = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (TimeUnit.MILLISECONDS.toDays(millisUntilFinished) * 24),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) * 60),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) * 60));
                            matchstarttime.setText(time);
                        }

                        @Override
                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e){

                            }

                        }
                    }.start();
                }

            } else {
                matchstarttime.setText("");
            }
        }
    }

    /**
     * Moves the captain or vice-captain role to the player at position. A player cannot hold both
     * roles, so taking one role clears the other from that player. The four lists are then rebuilt
     * and every adapter refreshed. An unknown ctype returns without refreshing.
     */
    @Override
    public void onItemClick(int position, String ctype) {
        if (ctype.equalsIgnoreCase("captain")) {
            if (captainid == 300) {
                // Taking the captaincy from the vice-captain leaves no vice-captain. The save
                // button then asks for one before sending.
                if (position == voicecaptainid) {
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid = 800;
                }
                selectedplayerlist.get(position).setCaptain(true);
                captainid = position;
                gklist.clear();
                fwdlist.clear();
                midlist.clear();
                deflist.clear();
                // The rebuild gives the same grouping and order as onCreate, because the lists
                // share player objects with selectedplayerlist. The refresh at the end is what
                // redraws the changed flags.
                for (int i = 0; i < selectedplayerlist.size(); i++) {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                        gklist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                        fwdlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                        midlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            } else {
                if (position == voicecaptainid) {
                    selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                    voicecaptainid = 800;
                }
                // The old captain's flag is cleared before the new one is set. If the same player
                // is tapped again, the flag is cleared and then set back, so that player stays
                // captain. For example, with the captain at 2 and the vice-captain at 5, tapping
                // captain on 5 leaves 5 as captain and no vice-captain.
                selectedplayerlist.get(captainid).setCaptain(false);
                captainid = position;
                selectedplayerlist.get(position).setCaptain(true);
                gklist.clear();
                fwdlist.clear();
                midlist.clear();
                deflist.clear();
                for (int i = 0; i < selectedplayerlist.size(); i++) {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                        gklist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                        fwdlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                        midlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            }
        } else if (ctype.equalsIgnoreCase("vicecaptain")) {
            // The vice-captain branch mirrors the captain branch. Choosing the current captain as
            // vice-captain clears the captaincy back to 300.
            if (voicecaptainid == 800) {
                if (position == captainid) {
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid = 300;
                }
                selectedplayerlist.get(position).setVicecaptain(true);
                voicecaptainid = position;
                gklist.clear();
                fwdlist.clear();
                midlist.clear();
                deflist.clear();
                for (int i = 0; i < selectedplayerlist.size(); i++) {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                        gklist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                        fwdlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                        midlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }
            } else {
                if (position == captainid) {
                    selectedplayerlist.get(captainid).setCaptain(false);
                    captainid = 300;
                }
                // The previous vice-captain is cleared before the new one is set, so at most one
                // player carries the flag.
                selectedplayerlist.get(voicecaptainid).setVicecaptain(false);
                voicecaptainid = position;
                selectedplayerlist.get(position).setVicecaptain(true);
                gklist.clear();
                fwdlist.clear();
                midlist.clear();
                deflist.clear();
                for (int i = 0; i < selectedplayerlist.size(); i++) {
                    if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("GK")) {
                        gklist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("FWD")) {
                        fwdlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("MID")) {
                        midlist.add(selectedplayerlist.get(i));
                    } else if (selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("DEF")) {
                        deflist.add(selectedplayerlist.get(i));
                    }
                }

            }
        } else {
            return;
        }
        // Reached only after one of the two roles changed. Every list is refreshed, because the
        // old and new holders can sit in different position groups.
        defadapter.notifyDataSetChanged();
        midadapter.notifyDataSetChanged();
        fwdadapter.notifyDataSetChanged();
        gkadapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home button goes straight to the default back handling.
        if (item.getItemId() == android.R.id.home) {
            super.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(FootballSelectedPlayerActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // Uses the same dispatcher as the banner's own click listener, so the same id checks and
        // "notset" rules apply.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
