/*
 * Shows a team of players received through the intent, lets the user pick a captain and
 * vice-captain, and posts the team to a create-team endpoint. On success it logs a "clone_team"
 * event and opens the league screen on its "myteams" tab. onCreate sorts the players into four
 * role lists (WK, ALR, BOWL, BAT), each shown by its own adapter, and stores each player's index
 * as its pos. onItemClick then moves the captain and vice-captain flags using those indexes and
 * refills the role lists. The save button reads the same flags to build the request. A countdown
 * to the match start shows the deadline dialog when it ends, and an optional note banner, styled
 * from stored preferences, routes taps through onclickHorizontal.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CricketSelectedPlayerAdapter;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.PlayerClickListener;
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
 * As the PlayerClickListener, the activity receives the captain and vice-captain taps in
 * onItemClick, which edits the shared player list and refreshes all four adapters.
 */
public class ClonePreviewActivity extends AppCompatActivity implements PlayerClickListener {
    /**
     * Held in a field so onDestroy can cancel it. Otherwise ticks would keep writing to the views,
     * and onFinish could open the deadline dialog after the screen is gone.
     */
    private CountDownTimer timer;
    private String matchid;
    private UserSharedPreferences userSharedPreferences;
    private Button saveteam;
    private TextView matchnametxt,matchstarttime;
    private RelativeLayout rl;
    private RecyclerView battingrecycler,bowlrecycler,alrrecycler,wkrecycler;
    private String batcount,bowlcount,wkcount,alrcount;
    private CricketSelectedPlayerAdapter battingadapter;
    private CricketSelectedPlayerAdapter bowladapter;
    private CricketSelectedPlayerAdapter alradapter;
    private CricketSelectedPlayerAdapter wkadapter;
    private ArrayList<Fantasyteamplayer> battinglist;
    private ArrayList<Fantasyteamplayer> bowllist;
    private ArrayList<Fantasyteamplayer> alrlist;
    private ArrayList<Fantasyteamplayer> wklist;
    /**
     * Every player in the order the intent delivered them. The four role lists hold these same
     * objects, so a flag set here shows in whichever role list holds that player.
     */
    private ArrayList<Fantasyteamplayer> selectedplayerlist;
    private ApiClient savefantteam;
    private String matchname,teamid,captain = "",vicecaptain = "";
    // 300 and 800 mean that no captain / vice-captain is selected
    private int captainid = 300,voicecaptainid = 800;
    TextView matchnotetext;
    private LinearLayout act_back;
    private String matchtime;

    /**
     * Routes a tap on the note banner through onclickHorizontal, using the note's getImg_type() as
     * the link type and the two ids prepared in onCreate; the view argument is not read.
     */
    public static void handleNoteClick(ClonePreviewActivity activity, NoteModal noteModal, String matchId, String contestId, View view) {
        activity.onclickHorizontal(noteModal.getImg_type(), matchId, contestId);
    }

    public static void handleBackClick(ClonePreviewActivity activity, View view) {
        activity.onBackPressed();
    }

    public static String getMatchId(ClonePreviewActivity activity) {
        return activity.matchid;
    }

    public static TextView getMatchStartTime(ClonePreviewActivity clonePreviewActivity) {
        return clonePreviewActivity.matchstarttime;
    }

    public static RelativeLayout getRootLayout(ClonePreviewActivity clonePreviewActivity) {
        return clonePreviewActivity.rl;
    }

    /**
     * Returns the raw list type, so callers such as the save listener cast each element to
     * Fantasyteamplayer.
     */
    public static ArrayList getSelectedPlayerList(ClonePreviewActivity clonePreviewActivity) {
        return clonePreviewActivity.selectedplayerlist;
    }

    public static UserSharedPreferences getUserSharedPreferences(ClonePreviewActivity clonePreviewActivity) {
        return clonePreviewActivity.userSharedPreferences;
    }

    public static void bindSaveResponse(ClonePreviewActivity clonePreviewActivity, SuccessResponse successResponse) {
        clonePreviewActivity.bindData2(successResponse);
    }

    /**
     * Both countdown variants call this from onFinish, so the dialog appears when the remaining
     * time reaches zero, or at once if the start time has already passed.
     */
    public static void showDeadlineExpired(ClonePreviewActivity activity) {
        activity.infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
    }

    /**
     * Reached from the save button only after both a captain id and a vice-captain id were found
     * among the player flags.
     */
    public static void submitFantasyTeam(ClonePreviewActivity clonePreviewActivity, String uniqueId, String playerIds, String captainId, String viceCaptainId, String matchId) {
        clonePreviewActivity.savefantasyteam(uniqueId, playerIds, captainId, viceCaptainId, matchId);
    }

    public static void showSelectCaptainSnackBar(ClonePreviewActivity activity, RelativeLayout layout) {
        activity.setSnackBar(layout, "Select Captain And ViceCaptain");
    }

    /**
     * Sends the team as comma-separated player ids plus the captain's and vice-captain's player
     * ids. The busy screen is shown before the call and hidden in both callbacks. On an HTTP
     * success, the body is handed to bindData2, which decides between navigating on and showing an
     * error.
     */
    private void savefantasyteam(String uniqueId, String playerIds, String captainId, String viceCaptainId, String matchId) {
        // With a null or empty unique id, no request is made, no busy screen appears and the user
        // gets no message.
        if (uniqueId != null && uniqueId.length() > 0) {
            ProgressDialogHandler.showBusyScreen(this);
            // The base URL is read from preferences under the "cricketcreateteam" key, so the
            // service is built again on each save rather than once per activity.
            this.savefantteam = ServiceGeneratorNew.createService(ApiClient.class, this.userSharedPreferences.getUrl("cricketcreateteam"));
            // The arguments supply the JSON content type, the stored login token as a Bearer
            // credential, the team data, an empty string and the app version from Constants.
            Call<SuccessResponse> call = this.savefantteam.savefantasyplayers("application/json", "Bearer " + this.userSharedPreferences.getLogintoken(), uniqueId, playerIds, captainId, viceCaptainId, matchId, "", Constants.appversion);
            if (call != null) {
                call.enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        // A network or parsing failure only removes the busy screen; nothing tells
                        // the user, and they can tap save again.
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        // A non-2xx response skips bindData2, so the body is not read and no
                        // message is shown.
                        if (response.isSuccessful()) {
                            ClonePreviewActivity.bindSaveResponse(ClonePreviewActivity.this, response.body());
                        }

                        // This runs after bindData2, which may already have started the next
                        // activity and finished this one.
                        ProgressDialogHandler.hideBusyScreen();
                    }
                });
            }
        }

    }

    /**
     * Acts on the status text of a successful HTTP reply, ignoring case: "success" navigates away,
     * and "error" shows a snackbar. Any other status leaves the screen unchanged with no message.
     */
    private void bindData2(SuccessResponse response) {
        if (response.getStatus().equalsIgnoreCase("success")) {
            // The analytics call sits in its own try so that a failure there is only logged and
            // navigation still happens.
            try {
                Constants.logEvents(this, Constants.cloneteamid, "clone_team", "clone_team");
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            // Opens the league screen for the same match and name, on its "myteams" tab, so the
            // saved team can be seen there.
            Intent intent = new Intent(this, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", this.matchid);
            intent.putExtra("matchname", this.matchname);
            intent.putExtra("pagename", "selctedplayeractivity");
            intent.putExtra("tabindex", "myteams");
            intent.putExtra("backbutton", "set");
            // The clear-task flags empty the back stack, so Back cannot return to this preview and
            // save the same team twice.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.startActivity(intent);
            this.finish();
        } else if (response.getStatus().equalsIgnoreCase("error")) {
            // Only the "responsererror" type shows the server's own text; any other error type
            // falls back to a fixed message.
            if (response.getType().equalsIgnoreCase("responsererror")) {
                // Concatenating with "" turns whatever getResponse() returns into a string,
                // including null, which becomes the text "null".
                this.setSnackBar(this.rl, "" + response.getResponse());
            } else {
                this.setSnackBar(this.rl, "Something Went Wrong Try Again");
            }
        }

    }

    /**
     * Builds a title-less dialog from the infodialogue layout that shows the given message, with a
     * "gotit" button that leaves this screen for the main screen.
     */
    private void infodialog1(String message) {
        Dialog dialog = new Dialog(this);
        // It must be requested before setContentView, or the framework throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Not cancelable, so Back does not close the dialog; the "gotit" button is the intended
        // way out.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        ((TextView)dialog.findViewById(R.id.info)).setText(message);
        ((Button)dialog.findViewById(R.id.gotit)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns to the main screen's fantasy tab and clears the task, so Back cannot
                // return to a preview whose deadline has passed.
                Intent intent = new Intent(ClonePreviewActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                ClonePreviewActivity.this.startActivity(intent);
                ClonePreviewActivity.this.finish();
                if (!ClonePreviewActivity.this.isFinishing()) {
                    dialog.dismiss();
                }

            }
        });
        // The countdown can finish while the activity is closing, and a dialog should not be shown
        // on a window that is going away.
        if (!this.isFinishing()) {
            dialog.show();
        }

    }

    /**
     * Maps a link type, compared ignoring case, to a screen. Types that open a specific match,
     * contest, game or page also need primaryId, and for single contests and InApp secondaryId as
     * well. Unknown types do nothing.
     */
    private void onclickHorizontal(String type, String primaryId, String secondaryId) {
        // A null type opens nothing.
        if (type != null) {
            // Each check is a separate if rather than an else-if, but all the type names differ
            // even ignoring case, so at most one branch starts an activity.
            if (type.equalsIgnoreCase("partner")) {
                this.startActivity(new Intent(this, PartnerWithUs.class));
            }

            if (type.equalsIgnoreCase("freeentry")) {
                this.startActivity(new Intent(this, FreeEntryActivity.class));
            }

            // One Intent variable is reused by each branch below; a branch that matches builds a
            // fresh Intent before using it.
            Intent intent;
            if (type.equalsIgnoreCase("buypass")) {
                intent = new Intent(this, BuyPassActivity.class);
                intent.putExtra("to", "passtype");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("cricketfantasy")) {
                // The favourite sport is stored before the main screen's fantasy tab is opened.
                this.userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballfantasy")) {
                this.userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddifantasy")) {
                this.userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("rummy")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("refer")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("missions")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            // A match id counts only when it is non-null, non-empty and not "notset". The note
            // banner passes "" when it has no match id, so such a note opens nothing for these
            // types.
            if (type.equalsIgnoreCase("cricketcontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset")) {
                this.userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", primaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballcontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset")) {
                this.userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", primaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddicontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset")) {
                this.userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", primaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            // Single-contest links need both ids; for example, a match id with an empty contest id
            // fails the check and opens nothing.
            if (type.equalsIgnoreCase("cricketsinglecontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset") && secondaryId != null && secondaryId.length() > 0 && !secondaryId.equalsIgnoreCase("notset")) {
                this.userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", primaryId);
                intent.putExtra("leagueid", secondaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballsinglecontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset") && secondaryId != null && secondaryId.length() > 0 && !secondaryId.equalsIgnoreCase("notset")) {
                this.userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", primaryId);
                intent.putExtra("leagueid", secondaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddisinglecontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset") && secondaryId != null && secondaryId.length() > 0 && !secondaryId.equalsIgnoreCase("notset")) {
                this.userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", primaryId);
                intent.putExtra("leagueid", secondaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            // Game links carry primaryId under the "gameid" key, and single game contests carry
            // secondaryId under "contestid".
            if (type.equalsIgnoreCase("gamecontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset")) {
                intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", primaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("gamesinglecontest") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset") && secondaryId != null && secondaryId.length() > 0 && !secondaryId.equalsIgnoreCase("notset")) {
                intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid", primaryId);
                intent.putExtra("contestid", secondaryId);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("mainactivity")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("wallet")) {
                intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            // This is the one branch that sets no "backbutton" extra, and the screen opens even
            // without an amount.
            if (type.equalsIgnoreCase("deposit")) {
                intent = new Intent(this, AddCashWalletActivity.class);
                if (primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset")) {
                    try {
                        // For example, "250" is passed as 250.0, while "abc" throws
                        // NumberFormatException, which is ignored, so the screen opens with no
                        // amount extra.
                        intent.putExtra("amounttoaddd", Double.parseDouble(primaryId));
                    } catch (NumberFormatException ignored) {
                    }
                }

                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("verifyaccount")) {
                intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            if (type.equalsIgnoreCase("offers")) {
                intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                this.startActivity(intent);
            }

            // primaryId is passed as the web URL and secondaryId as the page name. The task is
            // cleared, so the main screen replaces the whole back stack.
            if (type.equalsIgnoreCase("InApp") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset") && secondaryId != null && secondaryId.length() > 0 && !secondaryId.equalsIgnoreCase("notset")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", primaryId);
                intent.putExtra("pagename", secondaryId);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
            }

            // Needs only primaryId, used as the URL; like InApp, it clears the task.
            if (type.equalsIgnoreCase("Web") && primaryId != null && primaryId.length() > 0 && !primaryId.equalsIgnoreCase("notset")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", primaryId);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                this.startActivity(intent);
            }

        }
    }

    /**
     * Shows a short snackbar anchored to the given view, moved to the top of its parent, tinted
     * with pending_color, with its text centred and a tap anywhere on the bar dismissing it.
     */
    private void setSnackBar(View v, String str) {
        Snackbar snackbar = Snackbar.make(v, str, Snackbar.LENGTH_SHORT);
        snackbar.show();
        View snackbarView = snackbar.getView();
        // The message TextView is found by the Material library's snackbar_text id so that it can
        // be centred.
        TextView snackbarText = (TextView)snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        // Top gravity on the snackbar's own layout params moves it from its usual place at the
        // bottom to the top of the screen.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);
        snackbarView.setBackgroundColor(ContextCompat.getColor(this, R.color.pending_color));
        snackbarText.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further onTick and onFinish calls for this activity.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starts a one-second countdown from now to matchTime. matchTime must be in "yyyy-MM-dd
     * HH:mm:ss" form and is read in the device's default time zone. With more than a day left the
     * text includes days; otherwise it shows hours, minutes and seconds.
     */
    private void settimer(String matchTime) {
        if (matchTime != null && matchTime.length() > 0) {
            Date now = new Date();
            // Both the current time and the match time are parsed with this one format, so both
            // are read in the same default time zone.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // Formatting now and parsing it back drops the milliseconds. For example, 10:00:00.750
            // becomes 10:00:00, so the difference below is counted in whole seconds.
            String nowText = format.format(now);
            Date matchDate = null;

            Date currentDate;
            try {
                currentDate = format.parse(nowText);
            } catch (ParseException pe) {
                pe.printStackTrace();
                currentDate = null;
            }

            try {
                matchDate = format.parse(matchTime);
            } catch (ParseException pe) {
                pe.printStackTrace();
            }

            // Remaining milliseconds until the start. Zero or a negative value means the start has
            // passed; CountDownTimer then calls onFinish as soon as it starts, without any ticks.
            long remaining = matchDate.getTime() - currentDate.getTime();
            if (!matchTime.isEmpty()) {
                // 86400000 ms is one day. With exactly one day or less left, the shorter format
                // without days is used.
                if (remaining > 86400000L) {
                    // The timer is stored in the field before starting, so onDestroy can cancel
                    // it.
                    timer = new CountDownTimer(remaining, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Each unit is the total in that unit minus what the larger unit
                            // already covers. For example, 90061000 ms gives 1 day, 25 − 24 = 1
                            // hour, 1501 − 1500 = 1 minute and 90061 − 90060 = 1 second, shown as
                            // "01d 01h 01m 01s".
                            String text = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished), TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            ClonePreviewActivity.getMatchStartTime(ClonePreviewActivity.this).setText(text);
                        }

                        @Override
                        public void onFinish() {
                            try {
                                ClonePreviewActivity.getMatchStartTime(ClonePreviewActivity.this).setText("00:00:00");
                                ClonePreviewActivity.showDeadlineExpired(ClonePreviewActivity.this);
                            } catch (Exception e) {
                            }

                        }
                    };
                } else {
                    timer = new CountDownTimer(remaining, 1000L) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            // Under a day, toDays is 0, so the hour term is the plain hour count.
                            // For example, 3723000 ms shows as "01h 02m 03s".
                            String hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(hms);

                        }

                        @Override
                        public void onFinish() {
                            try {
                                // The text is reset before the deadline dialog opens; the dialog's
                                // button then sends the user to the main screen.
                                matchstarttime.setText("00:00:00");
                                ClonePreviewActivity.showDeadlineExpired(ClonePreviewActivity.this);
                            } catch (Exception e) {
                            }
                        }
                    };
                }

                timer.start();
            } else {
                // This line only runs with an empty matchTime; onCreate calls settimer only when
                // matchtime is non-empty.
                this.matchstarttime.setText("");
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is applied before setContentView so that the layout is inflated with it.
        super.onCreate(savedInstanceState);
        this.setTheme(R.style.BlackThemeNoAction);
        this.userSharedPreferences = new UserSharedPreferences(this);
        this.setContentView(R.layout.activity_selected_player);
        this.saveteam = (Button)this.findViewById(R.id.saveteam);
        this.matchnametxt = (TextView)this.findViewById(R.id.matchname);
        this.rl = (RelativeLayout)this.findViewById(R.id.activity_selected_player);
        this.matchstarttime = (TextView)this.findViewById(R.id.matchstarttime);
        Intent intent = this.getIntent();
        // All values come from intent extras. The match id and name are later used in the save
        // request and the success navigation, and matchtime drives the countdown.
        this.matchid = intent.getStringExtra("matchid");
        this.matchname = intent.getStringExtra("matchname");
        this.teamid = intent.getStringExtra("teamid");
        this.batcount = intent.getStringExtra("batcount");
        this.bowlcount = intent.getStringExtra("bowlcount");
        this.wkcount = intent.getStringExtra("wkcount");
        this.alrcount = intent.getStringExtra("alrcount");
        this.captain = intent.getStringExtra("captain");
        this.vicecaptain = intent.getStringExtra("vicecaptain");
        this.matchtime = intent.getStringExtra("matchtime");
        this.matchnametxt.setText(this.matchname);
        // Without a match time no timer is created, the start-time view keeps its layout text, and
        // onDestroy finds a null timer.
        if (this.matchtime != null && this.matchtime.length() > 0) {
            this.settimer(this.matchtime);
        }

        this.battingrecycler = (RecyclerView)this.findViewById(R.id.battingrecycler);
        this.bowlrecycler = (RecyclerView)this.findViewById(R.id.bowlrecycler);
        this.alrrecycler = (RecyclerView)this.findViewById(R.id.alrrecycler);
        this.wkrecycler = (RecyclerView)this.findViewById(R.id.wkrecycler);
        this.matchnotetext = (TextView)this.findViewById(R.id.matchnotetext);
        this.act_back = (LinearLayout)this.findViewById(R.id.act_back);
        // The custom back view behaves like the system Back key.
        this.act_back.setOnClickListener(view -> ClonePreviewActivity.handleBackClick(this, view));
        // The intent must carry this list, because the loop below reads its size with no null
        // check.
        this.selectedplayerlist = intent.getParcelableArrayListExtra("selectedplayer");
        this.battinglist = new ArrayList();
        this.wklist = new ArrayList();
        this.alrlist = new ArrayList();
        this.bowllist = new ArrayList();
        int pos = 0;

        // A single pass fills the role lists in team order and sets each player's pos. A player
        // whose type is none of the four gets a pos but appears in no role list.
        for(int i = 0; i < this.selectedplayerlist.size(); ++i) {
            if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK")) {
                this.wklist.add(this.selectedplayerlist.get(i));
            } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")) {
                this.alrlist.add(this.selectedplayerlist.get(i));
            } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL")) {
                this.bowllist.add(this.selectedplayerlist.get(i));
            } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT")) {
                this.battinglist.add(this.selectedplayerlist.get(i));
            }

            // pos grows by one each turn, so it always equals i. This is why onItemClick can use a
            // tapped player's position as an index into selectedplayerlist.
            this.selectedplayerlist.get(i).setPos(pos);
            // If several players arrive flagged as captain or vice-captain, the last one in the
            // list decides the stored index, while the others keep their flags.
            if (this.selectedplayerlist.get(i).isCaptain()) {
                this.captainid = pos;
            }

            if (this.selectedplayerlist.get(i).isVicecaptain()) {
                this.voicecaptainid = pos;
            }

            ++pos;
        }

        LinearLayoutManager battingManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.battingrecycler.setLayoutManager(battingManager);
        // Each role gets its own adapter over its own list, tagged with the role name, and all
        // four report taps back to onItemClick.
        this.battingadapter = new CricketSelectedPlayerAdapter(this, this.battinglist, "", "", "BAT");
        this.battingrecycler.setAdapter(this.battingadapter);
        this.battingrecycler.setHasFixedSize(true);
        LinearLayoutManager wkManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.wkrecycler.setLayoutManager(wkManager);
        this.wkadapter = new CricketSelectedPlayerAdapter(this, this.wklist, "", "", "WK");
        this.wkrecycler.setAdapter(this.wkadapter);
        this.wkrecycler.setHasFixedSize(true);
        LinearLayoutManager alrManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.alrrecycler.setLayoutManager(alrManager);
        this.alradapter = new CricketSelectedPlayerAdapter(this, this.alrlist, "", "", "ALR");
        this.alrrecycler.setAdapter(this.alradapter);
        this.alrrecycler.setHasFixedSize(true);
        LinearLayoutManager bowlManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        this.bowlrecycler.setLayoutManager(bowlManager);
        this.bowladapter = new CricketSelectedPlayerAdapter(this, this.bowllist, "", "", "BOWL");
        this.bowlrecycler.setAdapter(this.bowladapter);
        this.bowlrecycler.setHasFixedSize(true);
        // Builds the request from the current flags rather than from captainid and voicecaptainid,
        // so whatever onItemClick last set is what gets saved.
        this.saveteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String batIds = "";
                String bowlIds = "";
                String playerIds = "";
                String captainId = "";
                String viceCaptainId = "";
                String alrIds = "";

                for(int i = 0; i < ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).size(); ++i) {
                    if (playerIds.equals("")) {
                        // Ids are joined in list order with commas and no spaces. For example,
                        // players 11, 12 and 13 give "11,12,13".
                        playerIds = ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                    } else {
                        playerIds = playerIds + "," + ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                    }

                    // If more than one player is flagged, the last flagged player's id is the one
                    // sent.
                    if (((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).isCaptain()) {
                        captainId = ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                    }

                    if (((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).isVicecaptain()) {
                        viceCaptainId = ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                    }

                    if (((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayertype().equalsIgnoreCase("WK")) {
                        ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                    }

                    if (((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayertype().equalsIgnoreCase("BAT")) {
                        if (batIds.equals("")) {
                            batIds = ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                        } else {
                            batIds = batIds + "," + ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                        }
                    }

                    if (((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayertype().equalsIgnoreCase("BOWL")) {
                        if (bowlIds.equals("")) {
                            bowlIds = ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                        } else {
                            bowlIds = bowlIds + "," + ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                        }
                    }

                    if (((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayertype().equalsIgnoreCase("ALR")) {
                        if (alrIds.equals("")) {
                            alrIds = ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                        } else {
                            alrIds = alrIds + "," + ((Fantasyteamplayer)ClonePreviewActivity.getSelectedPlayerList(ClonePreviewActivity.this).get(i)).getPlayerid();
                        }
                    }
                }

                // Both roles must be held before anything is sent. For example, after a captain
                // tap that took over the current vice-captain, the vice-captain id is empty and
                // the user only sees the snackbar.
                if (!captainId.equals("") && !viceCaptainId.equals("")) {
                    ClonePreviewActivity activity = ClonePreviewActivity.this;
                    ClonePreviewActivity.submitFantasyTeam(activity, ClonePreviewActivity.getUserSharedPreferences(activity).getUniqueId(), playerIds, captainId, viceCaptainId, ClonePreviewActivity.getMatchId(ClonePreviewActivity.this));
                } else {
                    ClonePreviewActivity activity = ClonePreviewActivity.this;
                    ClonePreviewActivity.showSelectCaptainSnackBar(activity, ClonePreviewActivity.getRootLayout(activity));
                }

            }
        });

        // Styles the optional note banner from the note saved in preferences under "cpa". Any
        // exception thrown below, such as bad JSON, an unparsable colour or number, or too few
        // style values, is caught and logged, leaving the banner as far as it had been set up.
        try {
            if (this.userSharedPreferences.getnoteModal("cpa") != null) {
                NoteModal noteModal = this.userSharedPreferences.getnoteModal("cpa");
                // The banner is shown only when getN() has text; otherwise it is cleared and
                // hidden.
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                    // The gradient and text colour apply only when getSc(), getEc() and getTc()
                    // are all non-empty; Color.parseColor throws on a string it cannot read, which
                    // the outer catch handles.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        // getSc() and getEc() become the left and right ends of a horizontal
                        // gradient with square corners.
                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        drawable.setCornerRadius(0.0F);
                        this.matchnotetext.setBackground(drawable);
                        this.matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    if (noteModal.getA() != null) {
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            // Any other value keeps the layout's gravity.
                            this.matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")) {
                            this.matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")) {
                            this.matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        // The style string must be a JSON object. Each key below is read as a
                        // string, and a missing key takes a default.
                        JsonObject styleJson = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                        String[] values;
                        int left;
                        int top;
                        int right;
                        int bottom;
                        if (styleJson.get("p") != null && styleJson.get("p").getAsString().length() > 0) {
                            // The -1 limit keeps empty trailing fields, so "10,,10," gives four
                            // entries and each empty one keeps its default, producing padding 10,
                            // 5, 10, 5. Fewer than four entries throw, and the outer catch handles
                            // it.
                            values = styleJson.get("p").getAsString().split(",", -1);
                            left = 15;
                            if (values[0] != null && values[0].length() > 0) {
                                left = Integer.parseInt(values[0]);
                            }

                            top = 5;
                            if (values[1] != null && values[1].length() > 0) {
                                top = Integer.parseInt(values[1]);
                            }

                            right = 15;
                            if (values[2] != null && values[2].length() > 0) {
                                right = Integer.parseInt(values[2]);
                            }

                            bottom = 5;
                            if (values[3] != null && values[3].length() > 0) {
                                bottom = Integer.parseInt(values[3]);
                            }

                            // setPadding takes raw pixels, so these numbers are not scaled by
                            // screen density.
                            this.matchnotetext.setPadding(left, top, right, bottom);
                        } else {
                            this.matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        if (styleJson.get("m") != null && styleJson.get("m").getAsString().length() > 0) {
                            // Margins follow the same four-field rule as padding, but default to
                            // 0.
                            values = styleJson.get("m").getAsString().split(",", -1);
                            left = 0;
                            if (values[0] != null && values[0].length() > 0) {
                                left = Integer.parseInt(values[0]);
                            }

                            top = 0;
                            if (values[1] != null && values[1].length() > 0) {
                                top = Integer.parseInt(values[1]);
                            }

                            right = 0;
                            if (values[2] != null && values[2].length() > 0) {
                                right = Integer.parseInt(values[2]);
                            }

                            bottom = 0;
                            if (values[3] != null && values[3].length() > 0) {
                                bottom = Integer.parseInt(values[3]);
                            }

                            // The new params replace the view's current ones: full width, height
                            // wrapping the text, with the margins given in pixels.
                            LinearLayout.LayoutParams marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            marginParams.setMargins(left, top, right, bottom);
                            this.matchnotetext.setLayoutParams(marginParams);
                        } else {
                            LinearLayout.LayoutParams defaultParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            defaultParams.setMargins(0, 0, 0, 0);
                            this.matchnotetext.setLayoutParams(defaultParams);
                        }

                        boolean singleLine = false;
                        TextView noteText;
                        // Only "y", ignoring case, turns on single line; noteText is the banner
                        // view in both branches.
                        if (styleJson.get("sl") != null && styleJson.get("sl").getAsString().equalsIgnoreCase("y")) {
                            noteText = this.matchnotetext;
                            singleLine = true;
                        } else {
                            noteText = this.matchnotetext;
                        }

                        noteText.setSingleLine(singleLine);
                        // setTextSize with one float argument is in scaled pixels; without "ts"
                        // the size is 12.
                        if (styleJson.get("ts") != null && styleJson.get("ts").getAsString().length() > 0) {
                            noteText = this.matchnotetext;
                            float textSize = Float.parseFloat(styleJson.get("ts").getAsString());
                            noteText.setTextSize(textSize);
                        } else {
                            this.matchnotetext.setTextSize(12.0F);
                        }

                        // This runs after "sl" and sets single line again either way, so "mq"
                        // decides the final mode. For example, "sl":"y" without "mq":"y" ends up
                        // multi-line. Selecting the view is what lets a TextView marquee scroll,
                        // if its ellipsizing is set to marquee.
                        if (styleJson.get("mq") != null && styleJson.get("mq").getAsString().equalsIgnoreCase("y")) {
                            this.matchnotetext.setSingleLine(true);
                            this.matchnotetext.setSelected(true);
                        } else {
                            this.matchnotetext.setSingleLine(false);
                            this.matchnotetext.setSelected(false);
                        }

                        // Only "y", ignoring case, makes the text bold; anything else sets it back
                        // to normal.
                        if (styleJson.get("b") != null && styleJson.get("b").getAsString().equalsIgnoreCase("y")) {
                            // The null family keeps the default font.
                            this.matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            this.matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty "anim" value starts the same pulse. The alpha fades
                        // between 0.3 and 1 over 3 s, and the reverse repeat with an infinite
                        // count makes it run forever.
                        if (styleJson.get("anim") != null && styleJson.get("anim").getAsString().length() > 0) {
                            Animation animation = new AlphaAnimation(0.3F, 1.0F);
                            animation.setDuration(3000L);
                            animation.setStartOffset(20L);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            this.matchnotetext.startAnimation(animation);
                        }
                    } else {
                        // Without a style string, padding, line mode, size, selection and weight
                        // go back to their defaults, but the margins and alignment are left as
                        // they were.
                        this.matchnotetext.setPadding(15, 5, 15, 5);
                        this.matchnotetext.setSingleLine(false);
                        this.matchnotetext.setTextSize(12.0F);
                        this.matchnotetext.setSelected(false);
                        this.matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The banner reacts to taps only when the note names a link type; otherwise it
                    // is made unclickable.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                        this.matchnotetext.setClickable(true);
                        String matchId;
                        // Missing ids become "", which onclickHorizontal treats as absent, so link
                        // types that need an id do nothing.
                        if (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0) {
                            matchId = noteModal.getMatch_id();
                        } else {
                            matchId = "";
                        }

                        String contestId;
                        if (noteModal.getContestid() != null && noteModal.getContestid().length() > 0) {
                            contestId = noteModal.getContestid();
                        } else {
                            contestId = "";
                        }

                        // The lambda captures the note and the two ids as they are now, so a later
                        // change to the stored note does not affect this listener.
                        this.matchnotetext.setOnClickListener(view -> ClonePreviewActivity.handleNoteClick(this, noteModal, matchId, contestId, view));
                    } else {
                        this.matchnotetext.setClickable(false);
                    }

                    this.matchnotetext.setText(noteModal.getN());
                    this.matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    // A stored note with empty text hides the banner, just as no stored note does.
                    this.matchnotetext.setText("");
                    this.matchnotetext.setVisibility(View.GONE);
                }
            } else {
                this.matchnotetext.setText("");
                this.matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // The exception is reported to the app's error logging and onCreate carries on, so a
            // bad note never stops the screen from opening.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    @Override
    public void onItemClick(int position, String type) {
        if (type.equalsIgnoreCase("captain")) {
            // 300 means there is no captain yet, so there is no previous captain flag to clear.
            if (this.captainid == 300) {
                // Tapping captain on the current vice-captain moves that player from vice-captain
                // to captain and leaves no vice-captain.
                if (position == this.voicecaptainid) {
                    this.selectedplayerlist.get(this.voicecaptainid).setVicecaptain(false);
                    this.voicecaptainid = 800;
                }

                // The role lists are refilled from selectedplayerlist in team order, the same way
                // onCreate first built them.
                this.selectedplayerlist.get(position).setCaptain(true);
                this.captainid = position;
                this.wklist.clear();
                this.alrlist.clear();
                this.bowllist.clear();
                this.battinglist.clear();

                for(int i = 0; i < this.selectedplayerlist.size(); ++i) {
                    if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK")) {
                        this.wklist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")) {
                        this.alrlist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL")) {
                        this.bowllist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT")) {
                        this.battinglist.add(this.selectedplayerlist.get(i));
                    }
                }
            } else {
                if (position == this.voicecaptainid) {
                    this.selectedplayerlist.get(this.voicecaptainid).setVicecaptain(false);
                    this.voicecaptainid = 800;
                }

                // For example, with captain 3 and vice-captain 5, a captain tap on 5 clears 5's
                // vice flag and sets voicecaptainid to 800. It then clears 3's captain flag and
                // makes 5 captain, so saving is blocked until a vice-captain is chosen.
                this.selectedplayerlist.get(this.captainid).setCaptain(false);
                this.captainid = position;
                this.selectedplayerlist.get(position).setCaptain(true);
                this.wklist.clear();
                this.alrlist.clear();
                this.bowllist.clear();
                this.battinglist.clear();

                for(int i = 0; i < this.selectedplayerlist.size(); ++i) {
                    if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK")) {
                        this.wklist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")) {
                        this.alrlist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL")) {
                        this.bowllist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT")) {
                        this.battinglist.add(this.selectedplayerlist.get(i));
                    }
                }
            }
        } else if (type.equalsIgnoreCase("vicecaptain")) {
            // This mirrors the captain case: 800 means no vice-captain yet, and a tap on the
            // current captain removes the captain role from that player.
            if (this.voicecaptainid == 800) {
                if (position == this.captainid) {
                    this.selectedplayerlist.get(this.captainid).setCaptain(false);
                    this.captainid = 300;
                }

                this.selectedplayerlist.get(position).setVicecaptain(true);
                this.voicecaptainid = position;
                this.wklist.clear();
                this.alrlist.clear();
                this.bowllist.clear();
                this.battinglist.clear();

                for(int i = 0; i < this.selectedplayerlist.size(); ++i) {
                    if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK")) {
                        this.wklist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")) {
                        this.alrlist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL")) {
                        this.bowllist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT")) {
                        this.battinglist.add(this.selectedplayerlist.get(i));
                    }
                }
            } else {
                if (position == this.captainid) {
                    this.selectedplayerlist.get(this.captainid).setCaptain(false);
                    this.captainid = 300;
                }

                // The previous vice-captain loses the flag before the new one gets it. Tapping the
                // same player again clears the flag and then sets it, so that player stays
                // vice-captain.
                this.selectedplayerlist.get(this.voicecaptainid).setVicecaptain(false);
                this.voicecaptainid = position;
                this.selectedplayerlist.get(position).setVicecaptain(true);
                this.wklist.clear();
                this.alrlist.clear();
                this.bowllist.clear();
                this.battinglist.clear();

                for(int i = 0; i < this.selectedplayerlist.size(); ++i) {
                    if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("WK")) {
                        this.wklist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("ALR")) {
                        this.alrlist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BOWL")) {
                        this.bowllist.add(this.selectedplayerlist.get(i));
                    } else if (this.selectedplayerlist.get(i).getPlayertype().equalsIgnoreCase("BAT")) {
                        this.battinglist.add(this.selectedplayerlist.get(i));
                    }
                }
            }
        } else {
            // An unknown type skips the adapter refresh below.
            return;
        }

        // A change can move flags between players in different roles, so all four adapters are
        // refreshed rather than only the one that was tapped.
        this.battingadapter.notifyDataSetChanged();
        this.bowladapter.notifyDataSetChanged();
        this.alradapter.notifyDataSetChanged();
        this.wkadapter.notifyDataSetChanged();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like Back.
        if (id == android.R.id.home) {
            super.onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /** NoteActionClickListener's entry: a tap on the match note follows the note's link. */
    public static void onNoteActionClick(ClonePreviewActivity activity, NoteModal note, String matchid, String contestid, View view) {
        // The ids are passed through unchanged, so empty strings here leave id-based link types
        // without a destination.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
