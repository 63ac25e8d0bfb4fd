/*
 * Shows the top three scores of a contest round with optional prize amounts and a countdown to the
 * contest's end, and lets the player play again or go back to the league screen. onCreate reads
 * the scores JSON, the prize distribution JSON and the end time from the launching intent, picks
 * which rank and currency views are visible, and starts the countdown. bindViews then parses the
 * scores into per-place fields that binddata writes into the views, using amountforrank to match
 * each rank against the distribution's rank ranges. Play again checks with the server through
 * Retrofit whether the contest can be joined and opens GameOverIntermediate on success. Back,
 * close and an empty score list all go to SingleLeagueActivity.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.CheckContestJoinedModal;
import com.privitec.androidapp.modal.GameWinningDistribution;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.GameProgressHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;

import com.google.android.material.snackbar.Snackbar;
import androidx.core.content.ContextCompat;
import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewScoreCardsActivity extends AppCompatActivity {

    /**
     * Name and score views are always filled; the winner_rank and amount_won views are filled only
     * when a prize distribution exists, and the plain place_N_rank views only when it does not,
     * matching the layouts onCreate shows.
     */
    private TextView place_2_winner_name,place_2_winner_rank,place_2_winner_amount_won,place_2_winner_score,place_2_rank;
    private TextView place_3_winner_name,place_3_winner_rank,place_3_winner_amount_won,place_3_winner_score,place_3_rank;
    private TextView place_1_winner_name,place_1_winner_amount_won,place_1_winner_rank,place_1_winner_score,place_1_rank;
    private TextView stop_time;

    private FrameLayout close;
    private String gamename = "";
    /**
     * Values copied from the launching intent in onCreate; several are passed on unchanged to
     * SingleLeagueActivity or GameOverIntermediate.
     */
    private String contest_id,playingid,uniqueid,teamname,starttime,endtime,score,jsondata,game_id,currencytype,contesttype,timingtype,completeendtime,serverapiurl;
    /**
     * Number of entries in the scores array; binddata leaves for SingleLeagueActivity when it is
     * 0, and uses it to decide which of the three places are real.
     */
    private int jsonlength = 0;
    /**
     * Replaced in onCreate by the Gson result, which is null when no distribution JSON was passed,
     * so every reader checks for null first.
     */
    private ArrayList<GameWinningDistribution> winningdistarray;
    private LinearLayout view_leaderBoard_lay,join_lay,contest_close_lay;
    private GameApiClient gameApiClient;
    private UserSharedPreferences userSharedPreferences;
    private Button play_again_btn;
    /**
     * The running countdown; kept in a field so a new countdown can reset the old one and
     * onDestroy can cancel it.
     */
    private CountDownTimer timer;
    private RelativeLayout rootLayout;
    /**
     * Holds the first three score entries, filled in by bindViews and read by binddata; a slot
     * stays null when the array is shorter than its place.
     */
    private String uniqueid1,uniqueid2,uniqueid3,teamname1,teamname2,teamname3,rank1,rank2,rank3,score1,score2,score3,winningdistarrayjson;
    private final String winningamount1 = "0",winningamount2 ="0", winningamount3 = "0";
    private ImageView rank_1_chip,rank_2_chip,rank_3_chip,rank_1_cash,rank_2_cash,rank_3_cash;
    private LinearLayout rank_1_lay,rank_2_lay,rank_3_lay;
    private LinearLayout currency_ranklay_1,currency_ranklay_2,currency_ranklay_3;
    /**
     * Decides between the prize layout and the plain rank layout; set in onCreate and recomputed
     * in binddata from the same distribution.
     */
    private Boolean winningamountavailable = false;
    private SimpleDateFormat format;
    /**
     * Current time, truncated by onCreate, that setTimer subtracts from the end time; it stays
     * null if that parse fails.
     */
    private Date now;
    /**
     * Game server URL handed to GameOverIntermediate; it stays empty unless the join check returns
     * a non-empty one.
     */
    private String gameurl = "";


    /**
     * Expects a JSON array of objects with id, teamname, rank and score and reads only the first
     * three. A null or empty string makes no call to binddata, so the views keep their layout
     * text. optString gives "" for a missing key.
     */
    private void bindViews(String json) {
        try {
            if (json!= null && json.length() >0) {
                JSONArray jsonArrayForScores = new JSONArray(json);
                // Set before any element is read so that, if parsing fails later, binddata still
                // sees the real count; if the array itself fails to parse it stays 0 and binddata
                // leaves the screen.
                jsonlength = jsonArrayForScores.length();
                if (jsonArrayForScores.length() > 0) {
                    // The lone call throws JSONException when the element is not an object, before
                    // any field of this place is assigned.
                    jsonArrayForScores.getJSONObject(0);
                    uniqueid1 = jsonArrayForScores.getJSONObject(0).optString("id","");
                    teamname1 = jsonArrayForScores.getJSONObject(0).optString("teamname","");
                    rank1 = jsonArrayForScores.getJSONObject(0).optString("rank","");
                    score1 = jsonArrayForScores.getJSONObject(0).optString("score","");
                }
                if (jsonArrayForScores.length() > 1) {
                    jsonArrayForScores.getJSONObject(1);
                    uniqueid2 = jsonArrayForScores.getJSONObject(1).optString("id","");
                    teamname2 = jsonArrayForScores.getJSONObject(1).optString("teamname","");
                    rank2 = jsonArrayForScores.getJSONObject(1).optString("rank","");
                    score2 = jsonArrayForScores.getJSONObject(1).optString("score","");
                }
                if (jsonArrayForScores.length() > 2) {
                    jsonArrayForScores.getJSONObject(2);
                    uniqueid3 = jsonArrayForScores.getJSONObject(2).optString("id","");
                    teamname3 = jsonArrayForScores.getJSONObject(2).optString("teamname","");
                    rank3 = jsonArrayForScores.getJSONObject(2).optString("rank","");
                    score3 = jsonArrayForScores.getJSONObject(2).optString("score","");
                }
                binddata();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            binddata();
        }
    }

    /**
     * Returns the prize of the first distribution entry whose range holds the rank, or "0" when
     * none does. An entry with rankend 0 matches only its rankstart. Example: entries {1, 0,
     * "100"} and {2, 5, "20"} give "100" for rank 1, "20" for rank 3 and "0" for rank 7. The
     * caller must make sure winningdistarray is non-null; binddata does this through
     * winningamountavailable.
     */
    private String calculateamount(int rank) {
        Log.d("Unity","Winning amount rank : " +rank);

        String amount = "0";
        for (int i = 0; i < winningdistarray.size(); i++) {
            GameWinningDistribution mo = winningdistarray.get(i);
            int rankstartint = mo.getRankstart();
            int rankendint = mo.getRankend();
            if (rankendint != 0) {
                if (rank >= rankstartint && rank <= rankendint) {
                    amount = mo.getPrizeint();
                    return amount;
                }
            } else {
                if (rank == rankstartint) {
                    amount = mo.getPrizeint();
                    return amount;
                }
            }
        }

        return amount;
    }

    /**
     * Turns the rank text from the scores JSON into a number; text that is not an integer, such as
     * "" from a missing rank key, shows prize "0".
     */
    private String amountforrank(String rank) {
        try {
            return calculateamount(Integer.parseInt(rank.trim()));
        } catch (NumberFormatException e) {
            return "0";
        }
    }

    /**
     * Shows the busy screen, builds a client against the "master" URL and sends the bearer token,
     * the user's unique id, the game and contest ids and the app version. The busy screen is
     * hidden on every outcome. A failed HTTP status or a network failure shows no message.
     */
    private void checkcontestjoined(){
        GameProgressHandler.showBusyScreen(ViewScoreCardsActivity.this);
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));
        Call<CheckContestJoinedModal> call = gameApiClient.checkcontestjoined("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),game_id,contest_id,Constants.appversion);
        if(call!=null) {
            call.enqueue(new Callback<CheckContestJoinedModal>() {
                @Override
                public void onResponse(Call<CheckContestJoinedModal> call, Response<CheckContestJoinedModal> response) {
                    if (response.isSuccessful()) {
                        bindplayingdetaildata(response.body());
                    }
                    GameProgressHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<CheckContestJoinedModal> call, Throwable t) {
                    GameProgressHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * A body with status "success" starts the game, using the returned game URL if it is
     * non-empty. A "failure" status with a non-empty response message shows that message in the
     * green snackbar. Anything else, including a null body, a missing status or a failure without
     * a message, falls through to the generic snackbar.
     */
    private void bindplayingdetaildata(CheckContestJoinedModal checkcontestjoined){
        if(checkcontestjoined!=null) {
            if(checkcontestjoined.getStatus()!=null && checkcontestjoined.getStatus().equalsIgnoreCase("success")) {
                String getgameurl = checkcontestjoined.getGameurl();
                if(getgameurl!= null && getgameurl.length() >0){
                    gameurl = checkcontestjoined.getGameurl();
                }
                startgame(gamename,checkcontestjoined.getPlayingid(), checkcontestjoined.getContestendtime(),checkcontestjoined.getTeamname(),currencytype,contesttype,timingtype);
                return;
            } else if(checkcontestjoined.getStatus()!=null && checkcontestjoined.getStatus().equalsIgnoreCase("failure")) {
                if(checkcontestjoined.getResponse()!=null && checkcontestjoined.getResponse().length() >0) {
                    setSuccessSnackBar(rootLayout,checkcontestjoined.getResponse());
                    return;
                }
            }
        }
        setSnackBar(rootLayout,"Problem in starting the contest please try again");
    }

    /**
     * Runs after bindViews; with at least one score it fills place 1 from the first entry and
     * fills places 2 and 3 either from their entries or with "UNKNOWN" and zeros. Example: with
     * two entries, place 2 shows the second team and place 3 shows "UNKNOWN" with score "0".
     */
    private void binddata() {
        try{
            if (jsonlength > 0) {
                place_1_winner_score.setText(score1);
                // Preset to "0"; the branches below overwrite them when the second or third entry
                // exists.
                place_2_winner_score.setText("0");
                place_3_winner_score.setText("0");

                // winningamountavailable follows the winning distribution, as in onCreate, so the
                // currency rank labels and prize amounts are written below when one is present.
                winningamountavailable = winningdistarray != null && winningdistarray.size() > 0;

                if (jsonlength > 0) {
                    place_1_winner_name.setText(teamname1);
                    place_1_winner_score.setText(score1);

                    if(winningamountavailable){
                        place_1_winner_rank.setText("# " + rank1);
                        place_1_winner_amount_won.setText(amountforrank(rank1));
                    } else {
                        place_1_rank.setText("# " + rank1);
                    }
                }


                if (jsonlength > 1) {
                    place_2_winner_name.setText(teamname2);
                    place_2_winner_score.setText(score2);
                    if(winningamountavailable){
                        place_2_winner_rank.setText("# " + rank2);
                        place_2_winner_amount_won.setText(amountforrank(rank2));
                    } else {
                        place_2_rank.setText("# " + rank2);
                    }
                } else {
                    place_2_winner_name.setText("UNKNOWN");
                    place_2_winner_score.setText("0");
                    if(winningamountavailable){
                        place_2_winner_rank.setText("0");
                        place_2_winner_amount_won.setText("0");
                    } else {
                        place_2_rank.setText("");
                    }
                }

                if (jsonlength > 2) {
                    place_3_winner_name.setText(teamname3);
                    place_3_winner_score.setText(score3);
                    if(winningamountavailable){
                        place_3_winner_rank.setText("# " + rank3);
                        place_3_winner_amount_won.setText(amountforrank(rank3));
                    } else {
                        place_3_rank.setText("# " + rank3);
                    }
                } else {
                    place_3_winner_name.setText("UNKNOWN");
                    place_3_winner_score.setText("0");
                    if(winningamountavailable){
                        place_3_winner_rank.setText("0");
                        place_3_winner_amount_won.setText("0");
                    } else {
                        place_3_rank.setText("");
                    }
                }
            } else {
                // With no scores there is nothing to show, so the user is sent back to the league
                // screen.
                sendtosingleleagueactivity();
            }
        } catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * NEW_TASK together with CLEAR_TASK clears the current task, so SingleLeagueActivity becomes
     * its root and back cannot return here; finish() also ends this screen. The extra keys here
     * ("contestid", "gameid") differ from the ones onCreate reads ("contest_id", "game_id").
     */
    private void sendtosingleleagueactivity() {
        Intent intent = new Intent(ViewScoreCardsActivity.this, SingleLeagueActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("game_name", gamename);
        intent.putExtra("contestid", contest_id);
        intent.putExtra("gameid", game_id);
        intent.putExtra("playingid", playingid);
        intent.putExtra("uniqueid", uniqueid);
        intent.putExtra("teamname", teamname);
        intent.putExtra("starttime", starttime);
        intent.putExtra("endtime", endtime);
        // score is passed on as the String made in onCreate from the integer extra.
        intent.putExtra("score", score);
        intent.putExtra("backbutton", "set");
        startActivity(intent);
        finish();
    }


    /**
     * Shows a short snackbar moved to the top with centred text and the pending colour; a tap on
     * it dismisses it early. It is restyled right after show().
     */
    private void setSnackBar(View view, String snackTitle) {

        final Snackbar snackbar = Snackbar.make(view, snackTitle, Snackbar.LENGTH_SHORT);

        snackbar.show();
        View sv = snackbar.getView();
        TextView tv = (TextView) sv.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sv.getLayoutParams();
        params.gravity = Gravity.TOP;
        sv.setLayoutParams(params);
        sv.setBackgroundColor(ContextCompat.getColor(ViewScoreCardsActivity.this, R.color.pending_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        sv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Same as setSnackBar except for the green background.
     */
    private void setSuccessSnackBar(View view, String snackTitle) {

        final Snackbar snackbar = Snackbar.make(view, snackTitle, Snackbar.LENGTH_SHORT);

        snackbar.show();
        View sb = snackbar.getView();
        TextView tv = (TextView) sb.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) sb.getLayoutParams();
        params.gravity = Gravity.TOP;
        sb.setLayoutParams(params);
        sb.setBackgroundColor(ContextCompat.getColor(ViewScoreCardsActivity.this, R.color.green));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        sb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Back never simply closes this screen; it always goes through the league screen redirect.
     */
    @Override
    public void onBackPressed() {
        sendtosingleleagueactivity();
    }

    /**
     * Cancels the countdown so its ticks stop writing to stop_time once the activity is gone.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try{
            super.onCreate(savedInstanceState);

            // The theme is applied before setContentView so the layout is inflated with it.
            setTheme(R.style.BlackThemeNoAction);
            setContentView(R.layout.view_score_layout);

            close = (FrameLayout) findViewById(R.id.close);

            userSharedPreferences = new UserSharedPreferences(ViewScoreCardsActivity.this);

            winningdistarray = new ArrayList<GameWinningDistribution>();

            view_leaderBoard_lay = findViewById(R.id.view_leaderBoard_lay);
            join_lay = findViewById(R.id.join_lay);
            play_again_btn = findViewById(R.id.play_again_btn);
            stop_time = findViewById(R.id.stop_time);
            contest_close_lay = findViewById(R.id.contest_close_lay);
            rootLayout = (RelativeLayout) findViewById(R.id.rl);

            Date date = new Date();
            // The same pattern and default locale are used by setTimer to parse the end time, so
            // both times are read the same way.
            format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String datestring = format.format(date);
            try {
                now = format.parse(datestring);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            place_2_winner_name = (TextView) findViewById(R.id.place_2_winner_name);
            place_2_winner_rank = (TextView) findViewById(R.id.place_2_winner_rank);
            place_2_winner_amount_won = (TextView) findViewById(R.id.place_2_winner_amount_won);
            place_2_winner_score = (TextView) findViewById(R.id.place_2_winner_score);
            place_2_rank = (TextView) findViewById(R.id.place_2_rank);

            rank_2_chip = findViewById(R.id.rank_2_chip);
            rank_2_cash = findViewById(R.id.rank_2_cash);
            rank_2_lay = findViewById(R.id.rank_2_lay);
            currency_ranklay_2 = findViewById(R.id.currency_ranklay_2);

            place_3_winner_name = (TextView) findViewById(R.id.place_3_winner_name);
            place_3_winner_rank = (TextView) findViewById(R.id.place_3_winner_rank);
            place_3_winner_amount_won = (TextView) findViewById(R.id.place_3_winner_amount_won);
            place_3_winner_score = (TextView) findViewById(R.id.place_3_winner_score);
            place_3_rank = (TextView) findViewById(R.id.place_3_rank);

            rank_3_chip = findViewById(R.id.rank_3_chip);
            rank_3_cash = findViewById(R.id.rank_3_cash);
            rank_3_lay = findViewById(R.id.rank_3_lay);
            currency_ranklay_3 = findViewById(R.id.currency_ranklay_3);

            place_1_winner_name = (TextView) findViewById(R.id.place_1_winner_name);
            place_1_winner_amount_won = (TextView) findViewById(R.id.place_1_winner_amount_won);
            place_1_winner_rank = (TextView) findViewById(R.id.place_1_winner_rank);
            place_1_winner_score = (TextView) findViewById(R.id.place_1_winner_score);
            place_1_rank = (TextView) findViewById(R.id.place_1_rank);

            rank_1_chip = findViewById(R.id.rank_1_chip);
            rank_1_cash = findViewById(R.id.rank_1_cash);
            rank_1_lay = findViewById(R.id.rank_1_lay);
            currency_ranklay_1 = findViewById(R.id.currency_ranklay_1);


            Intent intent = getIntent();
            if (intent != null) {
                contest_id = intent.getStringExtra("contest_id");
                gamename = intent.getStringExtra("game_name");
                playingid = intent.getStringExtra("playingid");
                uniqueid = intent.getStringExtra("uniqueid");
                teamname = intent.getStringExtra("teamname");
                starttime = intent.getStringExtra("starttime");
                endtime = intent.getStringExtra("endtime");
                // The score arrives as an int extra, 0 when missing, and is stored as text.
                score = intent.getIntExtra("score", 0) + "";
                jsondata = intent.getStringExtra("jsondata");
                game_id = intent.getStringExtra("game_id");
                currencytype = intent.getStringExtra("currencytype");
                contesttype = intent.getStringExtra("contesttype");
                timingtype = intent.getStringExtra("timingtype");
                winningdistarrayjson = intent.getStringExtra("winningdistarrayjson");
                completeendtime = intent.getStringExtra("completeendtime");
                serverapiurl = intent.getStringExtra("serverapiurl");

                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<GameWinningDistribution>>() {
                }.getType();
                // Gson returns null for a null JSON string, which is why the check below tests for
                // null as well as for size.
                winningdistarray = gson.fromJson(winningdistarrayjson, type);

                // Runs after format and now are set above, since setTimer needs both.
                setTimer(completeendtime);
            }

            // A non-empty distribution shows the currency rank layouts with prize amounts and
            // hides the plain rank layouts; otherwise the reverse. binddata picks which TextViews
            // to fill by the same rule.
            if(winningdistarray!=null && winningdistarray.size() > 0){
                winningamountavailable = true;
                currency_ranklay_1.setVisibility(View.VISIBLE);
                currency_ranklay_2.setVisibility(View.VISIBLE);
                currency_ranklay_3.setVisibility(View.VISIBLE);

                rank_1_lay.setVisibility(View.GONE);
                rank_2_lay.setVisibility(View.GONE);
                rank_3_lay.setVisibility(View.GONE);
            } else {
                winningamountavailable = false;
                currency_ranklay_1.setVisibility(View.GONE);
                currency_ranklay_2.setVisibility(View.GONE);
                currency_ranklay_3.setVisibility(View.GONE);

                rank_1_lay.setVisibility(View.VISIBLE);
                rank_2_lay.setVisibility(View.VISIBLE);
                rank_3_lay.setVisibility(View.VISIBLE);

            }

            // Matching is case-insensitive: "cash" shows the cash icons, "token" shows the chip
            // icons, and any other value or null hides both.
            if (currencytype != null && currencytype.equalsIgnoreCase("cash")) {
                rank_1_chip.setVisibility(View.GONE);
                rank_2_chip.setVisibility(View.GONE);
                rank_3_chip.setVisibility(View.GONE);

                rank_1_cash.setVisibility(View.VISIBLE);
                rank_2_cash.setVisibility(View.VISIBLE);
                rank_3_cash.setVisibility(View.VISIBLE);
            } else if (currencytype != null && currencytype.equalsIgnoreCase("token")) {
                rank_1_chip.setVisibility(View.VISIBLE);
                rank_2_chip.setVisibility(View.VISIBLE);
                rank_3_chip.setVisibility(View.VISIBLE);

                rank_1_cash.setVisibility(View.GONE);
                rank_2_cash.setVisibility(View.GONE);
                rank_3_cash.setVisibility(View.GONE);
            } else {
                rank_1_chip.setVisibility(View.GONE);
                rank_2_chip.setVisibility(View.GONE);
                rank_3_chip.setVisibility(View.GONE);

                rank_1_cash.setVisibility(View.GONE);
                rank_2_cash.setVisibility(View.GONE);
                rank_3_cash.setVisibility(View.GONE);
            }

            // Scores are bound only after the visibility choices above, so binddata fills views
            // that are already shown or hidden.
            if (intent != null) {
                bindViews(jsondata);
            }

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sendtosingleleagueactivity();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }

        // Registered after the try block, so an exception thrown after the button lookup does not
        // stop play again from being wired up.
        play_again_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkcontestjoined();
            }
        });

    }

    /**
     * Starts a one-second countdown from now to the given end time and writes the remaining time
     * into stop_time. Two variants are built, one when more than a day remains and one otherwise;
     * they differ in how they show 2 to 3 days left and in onFinish.
     */
    private void setTimer(String endTime){
        Date endDate = null;
        try {
            endDate = format.parse(endTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The end time is parsed with the same "yyyy-MM-dd HH:mm:ss" pattern as now, so both sides
        // of the difference share the default locale and time zone; now is truncated to whole
        // seconds by the format-and-parse round trip in onCreate.
        // An empty end time (the "endgame" pass carries none) has no difference and clears the label below.
        long diff = endTime.isEmpty() ? 0 : endDate.getTime() - now.getTime();

        if(!endTime.isEmpty()){
            // more than one day left
            if(diff > 86400000L){
                if (timer != null) {
                    // The previous timer's onFinish is invoked directly, which writes "0s left",
                    // before the field is replaced.
                    timer.onFinish();
                }
                timer = new CountDownTimer(diff, 1000) {
                    String hms = "";
                    @Override
                    public void onTick(long l) {
                        // more than 30 minutes left: show without seconds
                        if(l > 1800000L){
                            // The hour part is hours within the day (total hours minus whole days)
                            // and the minute part is minutes within the hour; the third argument
                            // is not used by this two-field pattern.
                            hms = String.format("%02dh %02dm", TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                    TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                            // days is the whole days left and hours is those days in hours, so
                            // hours > 24 with days < 3 means exactly two days and hours == 24
                            // means exactly one day.
                            int days = (int) TimeUnit.MILLISECONDS.toDays(l);
                            int hours = (int) TimeUnit.DAYS.toHours(days);
                            if (days >= 3) {
                                hms = days + " days";
                            } else if (days < 3 && hours > 24) {
                                // Adds the hour part to the 48 hours of two whole days. Example: 2
                                // days 5h 10m left gives "05h 10m", then 5 + 48 = "53 hours".
                                hms = "" + (Integer.parseInt(hms.substring(0, 2)) + hours) + " hours";
                            } else if ( hours == 24) {
                                // One whole day plus the hour part. Example: 1 day 3h left gives 3
                                // + 24 = "27 hours".
                                hms = "" + (Integer.parseInt(hms.substring(0, 2)) + hours) + " hours";
                            }

                            // Trims leading zeros: "05h 10m" becomes "5h 10m", and a zero hour
                            // part is dropped, so "00h 45m" becomes "45m". Text such as "53 hours"
                            // or "3 days" passes through unchanged.
                            if(!hms.substring(0,2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    hms = hms.substring(1).trim();
                                }
                            } else {
                                hms = hms.substring(3).trim();
                            }
                        } else if(l <= 1800000L){
                            // At 30 minutes or less the hour part is always "00", so the else
                            // branch below cuts it off. Example: 125000 ms gives "00h 02m 05s",
                            // shown as "02m 05s left".
                            hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                    TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                            if(!hms.substring(0,2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    hms = hms.substring(1).trim();
                                }
                            } else {
                                hms = hms.substring(3).trim();
                            }

                        }

                        stop_time.setText(hms+" left");

                    }

                    @Override
                    public void onFinish() {
                        stop_time.setText("0s left");
                        timer.cancel();
                    }
                };

                // start() returns the same timer, so the field keeps the running instance that
                // onDestroy cancels.
                timer = timer.start();
            } else{
                if (timer != null) {
                    timer.onFinish();
                }
                // A zero or negative difference, meaning the end time has already passed, makes
                // CountDownTimer call onFinish at once, so the label shows "0s left".
                timer = new CountDownTimer(diff, 1000) {
                    String hms = "";

                    @Override
                    public void onTick(long l) {
                        // more than 30 minutes left: show without seconds
                        if(l > 1800000L){
                            hms = String.format("%02dh %02dm", TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                    TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                            int days = (int) TimeUnit.MILLISECONDS.toDays(l);
                            int hours = (int) TimeUnit.DAYS.toHours(days);
                            if (days >= 3) {
                                hms = days + " days";
                            } else if (days < 3 && hours > 24) {
                                // Unlike the longer variant, two whole days show as "48 hours"
                                // with no hour part added; this case arises only if the remaining
                                // time goes past a day after the check above.
                                hms = hours + " hours";
                            } else if ( hours == 24) {
                                hms = "" + (Integer.parseInt(hms.substring(0, 2)) + hours) + " hours";
                            }

                            if(!hms.substring(0,2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    hms = hms.substring(1).trim();
                                }
                            } else {
                                hms = hms.substring(3).trim();
                            }
                        } else if(l <= 1800000L){
                            hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                    TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                                    TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l)));

                            if(!hms.substring(0,2).equalsIgnoreCase("00")) {
                                if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                    hms = hms.substring(1).trim();
                                }
                            } else {
                                hms = hms.substring(3).trim();
                            }

                        }

                        stop_time.setText(hms+" left");

                    }

                    @Override
                    public void onFinish() {
                        stop_time.setText("0s left");
                    }
                };

                timer = timer.start();
            }
        } else {
            stop_time.setText("");
        }
    }

    /**
     * Opens GameOverIntermediate only when the game name, playing id and end time are all
     * non-empty; otherwise it shows the generic snackbar and stays here. The unique id comes from
     * preferences rather than the intent, and serverapiurl carries gameurl instead of the
     * serverapiurl read in onCreate. This activity is not finished, so it stays on the back stack.
     */
    private void startgame(String gamename, String playingid, String completeendtime1, String completeteamname,String currencytype,String contesttype,String timingtype){
        Intent intent = new Intent(ViewScoreCardsActivity.this, GameOverIntermediate.class);
        if (gamename!= null && !gamename.equalsIgnoreCase("") && playingid!= null && !playingid.equalsIgnoreCase("") && completeendtime1!= null && !completeendtime1.equalsIgnoreCase("") ){
            intent.putExtra("callingtype", "gamestart");
            intent.putExtra("gamename", gamename);
            intent.putExtra("gameid", game_id);
            intent.putExtra("contestid",contest_id);
            intent.putExtra("playingid",playingid);
            intent.putExtra("uniqueid", userSharedPreferences.getUniqueId());
            intent.putExtra("completeendtime",completeendtime1);
            intent.putExtra("teamname",completeteamname);
            intent.putExtra("arguments",0);
            intent.putExtra("currencytype",currencytype);
            intent.putExtra("contesttype",contesttype);
            intent.putExtra("timingtype",timingtype);
            // playtime and arguments are fixed values sent with every start.
            intent.putExtra("playtime", 3);
            intent.putExtra("serverapiurl",gameurl);
            intent.putExtra("pingfromandroid",userSharedPreferences.getUrl("internetcheck"));
            intent.putExtra("winningdistarrayjson",winningdistarrayjson);
            startActivity(intent);
        } else {
            setSnackBar(rootLayout,"Something went wrong. Please try again");
        }

    }

    /**
     * Drops the first whitespace-separated token and reads the second as a 24-hour HH:mm:ss time,
     * returning it as 12-hour time with an AM/PM marker in the default locale. Example: "x
     * 18:30:00" gives "06:30 PM" in an English locale. Input with fewer than two tokens throws
     * NoSuchElementException, and a second token that is not a time returns "".
     */
    public String getFormatedTime(String time){
        StringTokenizer st=new StringTokenizer(time);
        st.nextToken();
        String givenTime = st.nextToken();
        String convertedTime = "";

        SimpleDateFormat displayFormat = new SimpleDateFormat(
                "HH:mm:ss");
        SimpleDateFormat parseFormat = new SimpleDateFormat(
                "hh:mm a");
        try {
            // displayFormat reads the HH:mm:ss token and parseFormat writes the hh:mm a result, as
            // the names stand.
            Date date = displayFormat.parse(givenTime);
            convertedTime = parseFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return convertedTime;
    }

}
