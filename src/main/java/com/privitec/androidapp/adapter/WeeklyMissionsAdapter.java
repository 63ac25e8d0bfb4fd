/*
 * Binds a list of Missions into mission_card rows for a RecyclerView, each showing a live expiry
 * countdown, reward points, task progress and either a play or a claim button. onBindViewHolder
 * fills a row and calls setTimer, which parses the row's end time with the shared format field and
 * measures it against currentDate, fixed when the adapter was built; the resulting CountDownTimer
 * is kept on the ViewHolder so the next bind of that holder can cancel it. A claim tap shows a
 * busy screen, disables the button and posts through claimreward; a usable response goes to
 * binddata, which opens showsuccessdialogue only when some reward is positive, and the dialog's
 * close button restarts MainActivity on its missions tab. Play taps, and taps on a completed card,
 * go to playfunction, which routes by redirect type to a MainActivity tab or another activity.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.Missions;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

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
 * Each row keeps at most one running CountDownTimer, stored on its holder, so a recycled holder
 * can stop the countdown of the row it showed before.
 */
public class WeeklyMissionsAdapter extends RecyclerView.Adapter<WeeklyMissionsAdapter.ViewHolder>{

    /**
     * Used for inflating dialogs, toasts and starting activities; playfunction casts it to
     * MainActivity and the dialog's close button casts it to Activity, so it must be an activity
     * of that kind for those paths.
     */
    private final Context context;
    /**
     * Held by reference, not copied, so every bind and getItemCount reads the caller's current
     * list; changes to it need a notify call on the adapter.
     */
    private final ArrayList<Missions> couponsAllOfferModals;
    /**
     * Only passed to the analytics logger in binddata.
     */
    Activity activity;

    /**
     * One pattern, "yyyy-MM-dd HH:mm:ss" in the default locale and time zone, used both to
     * truncate currentDate and to parse every mission end time, so both sides of the countdown
     * difference are read the same way.
     */
    private final SimpleDateFormat format;
    /**
     * Fixed reference instant for all countdowns; it is not refreshed on bind, so every row's
     * remaining time is measured from when the adapter was constructed.
     */
    private Date currentDate;
    /**
     * Source of the server URL, login token and unique id for claims, and the target of the
     * favourite-sport writes in playfunction.
     */
    UserSharedPreferences userSharedPreferences;


    /**
     * Caches the row's views once at creation so binds only set values, and carries the countdown
     * timer that currently writes into expire_time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView expire_time;
        final TextView offer_title;
        final Button claimreward;
        final Button play;
        final TextView points;
        final TextView offer_discription;
        final TextView tasklefttext;
        final TextView spot_filled;
        ProgressBar taskprogress;
        LinearLayout offer_card;
        LinearLayout expired_missions_lay;

        LinearLayout points_lay;

        /**
         * The timer driving expire_time for whatever row this holder currently shows; null when
         * the row has no end time.
         */
        private CountDownTimer timer;

        /**
         * Looks up each view from the mission_card layout; a view id missing from that layout
         * would leave its field null and fail on first use in onBindViewHolder.
         */
        public ViewHolder(View view) {
            super(view);

            expire_time = view.findViewById(R.id.expire_time);
            offer_title = view.findViewById(R.id.offer_title);
            claimreward = view.findViewById(R.id.claimreward);
            play = view.findViewById(R.id.play);
            points_lay = view.findViewById(R.id.points_lay);
            points = view.findViewById(R.id.points);
            offer_discription = view.findViewById(R.id.offer_discription);
            taskprogress = view.findViewById(R.id.taskprogress);
            tasklefttext = view.findViewById(R.id.tasklefttext);
            spot_filled = view.findViewById(R.id.spot_filled);

            offer_card = view.findViewById(R.id.offer_card);
            expired_missions_lay = view.findViewById(R.id.expired_missions_lay);
        }

        public CountDownTimer getTimer() {
            return timer;
        }

        public void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }

    /**
     * Stores the inputs, captures the reference time for countdowns and opens the user
     * preferences; nothing is bound until RecyclerView asks.
     */
    public WeeklyMissionsAdapter(final Context context, final ArrayList<Missions> couponsAllOfferModals, Activity activity) {

        this.context = context;
        this.couponsAllOfferModals = couponsAllOfferModals;
        this.activity = activity;

        // Formatting the current time and parsing it back drops the milliseconds, so a time of
        // 10:15:30.742 becomes 10:15:30.000, matching the whole-second precision of the end time
        // strings.
        Date date = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String s = format.format(date);
        try {
            currentDate = format.parse(s);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        userSharedPreferences = new UserSharedPreferences(context);
    }

    /**
     * Fills one row from couponsAllOfferModals at position: countdown, title, description, points,
     * progress, then button visibility and click handlers; every view whose state differs between
     * rows is set on both sides of its condition so values left by a recycled holder are
     * overwritten.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.mission_card, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A non-empty end time starts a countdown; setTimer itself cancels any timer left on the
        // holder.
        if (couponsAllOfferModals.get(position).getEndtime()!=null && couponsAllOfferModals.get(position).getEndtime().length()>0){
            setTimer(couponsAllOfferModals.get(position).getEndtime(), holder);
        }else {
            // Without an end time the holder may still own a running timer from an earlier row, so
            // it is cancelled and cleared before the label is emptied.
            if (holder.getTimer() != null) {
                holder.getTimer().cancel();
                holder.setTimer(null);
            }
            holder.expire_time.setText("");
        }

        if (couponsAllOfferModals.get(position)!=null){

            // Title and description are only written when non-empty; an empty value leaves
            // whatever text the holder already showed.
            if (couponsAllOfferModals.get(position).getTitle()!=null && couponsAllOfferModals.get(position).getTitle().length()>0)
                holder.offer_title.setText(couponsAllOfferModals.get(position).getTitle());

            if (couponsAllOfferModals.get(position).getDiscription()!=null && couponsAllOfferModals.get(position).getDiscription().length()>0){
                holder.offer_discription.setText(couponsAllOfferModals.get(position).getDiscription());
            }

            // A missing points value hides the whole points block rather than showing a blank
            // number.
            if (couponsAllOfferModals.get(position).getPoints()!=null){
                holder.points_lay.setVisibility(View.VISIBLE);
                // intValue shows the points as a whole number, dropping any fractional part.
                holder.points.setText(String.valueOf(couponsAllOfferModals.get(position).getPoints().intValue()));
            }else {
                holder.points_lay.setVisibility(View.GONE);
            }

            // Progress is filled from the counts only when at least one task is done and a total
            // exists; for 3 done of 5 the bar is 3 of max 5 and the label reads "3/5", for 5 of 5
            // it reads "Completed".
            if (couponsAllOfferModals.get(position).getTaskcompleted()!=null && couponsAllOfferModals.get(position).getTaskcompleted()>0 && couponsAllOfferModals.get(position).getNumberoftasks()!=null){

                holder.taskprogress.setMax(couponsAllOfferModals.get(position).getNumberoftasks());
                holder.taskprogress.setProgress(couponsAllOfferModals.get(position).getTaskcompleted().intValue());

                if (couponsAllOfferModals.get(position).getTaskcompleted()>=couponsAllOfferModals.get(position).getNumberoftasks()){
                    holder.spot_filled.setText("Completed");
                }else {
                    holder.spot_filled.setText(couponsAllOfferModals.get(position).getTaskcompleted() + "/" + couponsAllOfferModals.get(position).getNumberoftasks() + "");
                }

            }else {
                // With nothing done the bar is reset to zero, with the total as its max or 0 when
                // the total is missing, and the label reads "0/5" for a total of 5.
                holder.taskprogress.setMax(couponsAllOfferModals.get(position).getNumberoftasks()!=null ? couponsAllOfferModals.get(position).getNumberoftasks() : 0);
                holder.taskprogress.setProgress(0);

                holder.spot_filled.setText("0" + "/" + couponsAllOfferModals.get(position).getNumberoftasks() + "");
            }

            // The button label comes from buttonname; the completion check below runs after this
            // and sets the final visibility of play.
            if (couponsAllOfferModals.get(position).getButtonname()!=null && couponsAllOfferModals.get(position).getButtonname().length()>0){
                holder.play.setText(couponsAllOfferModals.get(position).getButtonname());
                holder.play.setVisibility(View.VISIBLE);
            }else {
                holder.play.setVisibility(View.GONE);
            }

            // A mission counts as complete only when both counts exist and completed reaches the
            // total; then claim replaces play and tapping anywhere on the card runs playfunction
            // for this mission.
            if (couponsAllOfferModals.get(position).getTaskcompleted()!=null && couponsAllOfferModals.get(position).getNumberoftasks()!=null && couponsAllOfferModals.get(position).getTaskcompleted()>=couponsAllOfferModals.get(position).getNumberoftasks()){
                holder.claimreward.setVisibility(View.VISIBLE);
                holder.play.setVisibility(View.GONE);
                holder.offer_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        playfunction(couponsAllOfferModals.get(position));
                    }
                });
            }else {
                // An incomplete mission always shows play and hides claim, overriding the
                // visibility chosen from buttonname above.
                holder.play.setVisibility(View.VISIBLE);
                holder.claimreward.setVisibility(View.GONE);
                // Clears a card listener left by a completed row this holder showed before.
                holder.offer_card.setOnClickListener(null);
            }



            // Attached in every row with a mission, including rows where play is hidden; position
            // is the one captured at this bind.
            holder.play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playfunction(couponsAllOfferModals.get(position));
                }
            });

        }

        // The claim handler is attached on every bind, whatever the completion state, using the
        // mission id at the bound position.
        holder.claimreward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The busy screen and the disabled button together stop a second claim request
                // while the first is in flight; claimreward's callbacks restore both.
                ProgressDialogHandler.showBusyScreen(context);
                holder.claimreward.setClickable(false);
                claimreward(couponsAllOfferModals.get(position).getMissionid(), holder.claimreward);

            }
        });
    }

    /**
     * Sends one claim request for missionid and re-enables the given button when the request ends
     * in any way.
     */
    private void claimreward(String missionid, Button claimreward) {
        // A Retrofit client is built per call against the server URL stored under "master" in the
        // preferences.
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        // The request carries a JSON content type, the login token as a Bearer header, the device
        // unique id, the mission id and the app version.
        Call<SuccessResponse> call = apiClient.claimmissionreward("application/json", "Bearer "+userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), missionid, Constants.appversion);

        if (call != null) {
            // Retrofit on Android runs the request off the main thread and delivers both callbacks
            // on the main thread, so the views and toasts below can be touched directly.
            call.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                    // Only a 2xx response with a parsed body reaches binddata; an error status or
                    // empty body gets the generic retry toast.
                    if (response.isSuccessful() && response.body() != null) {
                        binddata(response.body());

                        ProgressDialogHandler.hideBusyScreen();
                    }else {
                        ProgressDialogHandler.hideBusyScreen();
                        Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    }
                    // Runs after both outcomes of onResponse, so the claim button is usable again
                    // whether or not the claim worked.
                    claimreward.setClickable(true);
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    claimreward.setClickable(true);
                }
            });
        }
    }

    /**
     * Decides what the user sees after a claim reply: a missing or empty status means failure, and
     * a present status shows the reward dialog only when some reward is positive.
     */
    private void binddata(SuccessResponse successResponse) {

        if (successResponse.getStatus()!=null && successResponse.getStatus().length()>0){

            // With a status but bonus, instant cash and scratch cards all null or zero, neither
            // the dialog nor a toast appears.
            if ((successResponse.getBonusamount() != null && successResponse.getBonusamount() > 0) || (successResponse.getInstantamount() != null && successResponse.getInstantamount() > 0) || (successResponse.getScratchcards() != null && successResponse.getScratchcards() > 0)) {

                // Logging sits in its own try so an analytics exception is reported but does not
                // stop the success dialog from opening.
                try {
                    Constants.logEvents(activity, Constants.claimmissionid, "weekly", "claim_mission");
                } catch (Exception ex){
                    ex.printStackTrace();
                    Constants.logfirebaseerror(ex);
                }
                
                // A null amount is passed as "0", so its section stays hidden in the dialog.
                showsuccessdialogue(successResponse.getBonusamount() != null ? "" + successResponse.getBonusamount().intValue() : "0", successResponse.getInstantamount() != null ? "" + successResponse.getInstantamount().intValue() : "0", successResponse.getScratchcards() != null ? "" + successResponse.getScratchcards().intValue() : "0", successResponse.getDipositedamount());
            }

        }else {
            // Reached only when the status is null or empty, not when the rewards are all zero.
            Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts a countdown in viewHolder.expire_time toward the end time updateat; the label wording
     * depends on whether more than 24 hours remained when the adapter was built.
     */
    private void setTimer(String updateat, final ViewHolder viewHolder) {

        Date msDate = null;
        try {
            // The end time must follow the same pattern as format; a string that fails to parse
            // leaves msDate null.
            msDate = format.parse(updateat);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Both instants are epoch milliseconds, so the difference is the time left; an end time
        // two hours after currentDate gives 7,200,000.
        long serverUptimeMSecond = msDate.getTime();
        long currentUptimeMSecond = currentDate.getTime();
        long diff = serverUptimeMSecond-currentUptimeMSecond;

        if (!updateat.isEmpty()) {
            // More than one day left (86,400,000 ms) selects labels of the form "Expired in ...";
            // a day or less selects "... left", so three days away uses this branch and five hours
            // away the other.
            if (diff > 24 * 60 * 60 * 1000) {

                // A recycled holder may still own a running timer from its previous row; cancelling
                // it first keeps the old countdown from writing into this row's label.
                if (viewHolder.getTimer() != null) {
                    viewHolder.getTimer().cancel();
                }

                // Ticks every 1000 ms for diff milliseconds; l in onTick is the time still left on
                // that tick.
                viewHolder.setTimer(new CountDownTimer(diff, 1000) {

                    // Kept on the timer object and rewritten each tick; the one-day path below
                    // reads the two hour digits this tick just formatted.
                    String hms = "";

                    @Override
                    public void onTick(long l) {
                        // Above 30 minutes only hours and minutes are shown; the hour count is
                        // hours within the current day, for example 1 for 25 hours left.
                        if (l > 30 * 60 * 1000) {
                            hms = String.format("%02dh %02dm",
                                    TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                    TeamViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)));

                            // days counts whole days left and hours is that count in hours, always
                            // a multiple of 24; for 50 hours left, days is 2 and the label reads
                            // "50 hours".
                            int days = (int) TimeUnit.MILLISECONDS.toDays(l);
                            int hours = (int) TimeUnit.DAYS.toHours(days);
                            // Three or more whole days left, meaning at least 72 hours, replaces
                            // the label with a day count built by TeamViewHelpers.concatIntString.
                            if (days >= 3){
                                 hms = TeamViewHelpers.concatIntString(days, " days");
                            }else if (days < 3 && hours > 24){
                                hms = TeamViewHelpers.concatIntString((int) TimeUnit.MILLISECONDS.toHours(l), " hours");
                            }else {
                                // With exactly one whole day left the formatted hours are
                                // within-day hours, so adding 24 gives the total; for 25 hours
                                // left "01h 00m" becomes "25 hours".
                                if (hours == 24){
                                    hms = (Integer.parseInt(hms.substring(0, 2)) + 24) + " hours";
                                }

                            }

                            // Leading zeros are trimmed from the hours form: a label such as "00h
                            // 45m" loses the hour part and becomes "45m", and "05h 10m" becomes
                            // "5h 10m"; day and hour counts are left as they are.
                            if (hms.substring(0, 2).equalsIgnoreCase("00")) {
                                hms = hms.substring(3);
                                hms = hms.trim();
                            }else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                hms = hms.substring(1);
                                hms = hms.trim();
                            }

                        } else if (l <= 30 * 60 * 1000) {
                            // Within the last 30 minutes seconds are added, so a label such as
                            // "00h 25m 30s" is trimmed below to "25m 30s".
                            hms = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                    TeamViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)),
                                    TeamViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l)));

                            int days = (int) TimeUnit.MILLISECONDS.toDays(l);
                            int hours = (int) TimeUnit.DAYS.toHours(days);
                            if (days >= 3){
                                hms = TeamViewHelpers.concatIntString(days, " days");
                            }else if (days < 3 && hours >= 24){
                                hms = TeamViewHelpers.concatIntString(hours, " hours");
                            }

                            if (hms.substring(0, 2).equalsIgnoreCase("00")){
                                hms = hms.substring(3);
                                hms = hms.trim();
                            }else if (hms.substring(0, 1).equalsIgnoreCase("0")){
                                hms = hms.substring(1);
                                hms = hms.trim();
                            }
                        }
                        // Written once per tick; the prefix makes a label such as "Expired in 5h
                        // 10m".
                        viewHolder.expire_time.setText("Expired in " + hms);
                    }

                    @Override
                    public void onFinish() {
                        // At the end the label shows zero time and the timer held by the holder is
                        // cancelled.
                        viewHolder.expire_time.setText("0s left");
                        viewHolder.getTimer().cancel();
                    }
                });
                // start() returns the same timer instance, so the holder keeps the now-running
                // timer for the next bind to cancel.
                viewHolder.setTimer(viewHolder.getTimer().start());
            } else {

                // As in the first branch, any timer left on a recycled holder is cancelled before a
                // new one is attached.
                if (viewHolder.getTimer() != null) {
                    viewHolder.getTimer().cancel();
                }
                // Covers a day or less left, including an end time already past; Android's
                // CountDownTimer calls onFinish at once when started with zero or negative time,
                // so such rows show "Expired" immediately.
                viewHolder.setTimer(new CountDownTimer(diff, 1000) {

                    String hms = "";

                    @Override
                    public void onTick(long l) {
                        // Same hour-and-minute format and zero trimming as the first branch, so
                        // five hours ten minutes left reads "5h 10m left".
                        if (l > 30 * 60 * 1000) {
                            hms =
                                    String.format("%02dh %02dm",
                                            TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                            TeamViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)));

                            int days = (int) TimeUnit.MILLISECONDS.toDays(l);
                            int hours = (int) TimeUnit.DAYS.toHours(days);
                            if (days >= 3){
                                hms = TeamViewHelpers.concatIntString(days, " days");
                            }else if (days < 3 && hours > 24){
                                hms = TeamViewHelpers.concatIntString(hours, " hours");
                            }else {
                                if (hours == 24){
                                    hms = (Integer.parseInt(hms.substring(0, 2)) + 24) + " hours";
                                }

                            }

                            if (hms.substring(0, 2).equalsIgnoreCase("00")) {
                                hms = hms.substring(3);
                                hms = hms.trim();
                            }else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                                hms = hms.substring(1);
                                hms = hms.trim();
                            }

                        } else if (l <= 30 * 60 * 1000) {
                            // Under 30 minutes the seconds appear, for example "25m 30s left"
                            // after trimming.
                            hms =
                                    String.format("%02dh %02dm %02ds",
                                            TimeUnit.MILLISECONDS.toHours(l) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(l)),
                                            TeamViewHelpers.remainingMinutes(TimeUnit.MILLISECONDS, l, TimeUnit.HOURS, TimeUnit.MILLISECONDS.toMinutes(l)),
                                            TeamViewHelpers.remainingSeconds(TimeUnit.MILLISECONDS, l, TimeUnit.MINUTES, TimeUnit.MILLISECONDS.toSeconds(l)));

                            int days = (int) TimeUnit.MILLISECONDS.toDays(l);
                            int hours = (int) TimeUnit.DAYS.toHours(days);
                            if (days >= 3){
                                hms = TeamViewHelpers.concatIntString(days, " days");
                            }else if (days < 3 && hours >= 24){
                                hms = TeamViewHelpers.concatIntString(hours, " hours");
                            }

                            if (hms.substring(0, 2).equalsIgnoreCase("00")){
                                hms = hms.substring(3);
                                hms = hms.trim();
                            }else if (hms.substring(0, 1).equalsIgnoreCase("0")){
                                hms = hms.substring(1);
                                hms = hms.trim();
                            }
                        }
                        // The suffix form distinguishes this branch from the "Expired in" labels
                        // of the first.
                        viewHolder.expire_time.setText(hms + " left");
                    }

                    @Override
                    public void onFinish() {
                        // Unlike the first branch, this onFinish does not cancel the timer; a
                        // rebind cancels it.
                        viewHolder.expire_time.setText("Expired");
                    }

                });
                // As in the first branch, the started timer is stored back on the holder.
                viewHolder.setTimer(viewHolder.getTimer().start());
            }
        }else {
            // Reached only when updateat is empty, leaving the label blank.
            viewHolder.expire_time.setText("");
        }
    }

    /**
     * Builds and shows the reward dialog; each amount arrives as an integer string, and each
     * section appears only when its value is above zero.
     */
    private void showsuccessdialogue(String bonusamount, String instantamount, String scratchcardscount, String dipositedamount) {

        // The dialog uses the adapter's context, which must be an activity for the window to be
        // shown.
        final Dialog paymentsuccess = new Dialog(context, R.style.MY_DIALOGTWOPADDING);
        paymentsuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Taps outside do not dismiss it, so the close button's restart is the way out.
        paymentsuccess.setCanceledOnTouchOutside(false);
        // Animation and gravity are set on the window's live attributes before the content is set.
        paymentsuccess.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        paymentsuccess.getWindow().getAttributes().gravity = Gravity.CENTER;

        paymentsuccess.setContentView(R.layout.payment_success);
        // Set after setContentView so the dialog spans the screen width and wraps its content
        // height.
        paymentsuccess.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        LinearLayout scrach_card_lay = paymentsuccess.findViewById(R.id.scrach_card_lay);
        LinearLayout bonus_lay = paymentsuccess.findViewById(R.id.bonus_lay);
        LinearLayout instant_lay = paymentsuccess.findViewById(R.id.instant_lay);

        TextView scrach_count = paymentsuccess.findViewById(R.id.scrach_count);
        TextView bonus_text = paymentsuccess.findViewById(R.id.bonus_text);
        TextView instant_text = paymentsuccess.findViewById(R.id.instant_text);

        TextView amount = paymentsuccess.findViewById(R.id.amount);

        Button close = paymentsuccess.findViewById(R.id.close);

        // The deposited amount is parsed with Integer.parseInt, so it is expected as a plain
        // integer string; null, empty or zero hides the deposit line.
        if (dipositedamount != null && dipositedamount.length()>0 && Integer.parseInt(dipositedamount)>0){
            amount.setVisibility(View.VISIBLE);
            amount.setText("For Depositing \u20B9"+dipositedamount+" to your Wallet");
        }else {
            amount.setVisibility(View.GONE);
        }

        // Bonus and instant amounts come from binddata as intValue strings or "0", so a null
        // amount hides its section.
        if (bonusamount != null && bonusamount.length()>0 && Integer.parseInt(bonusamount)>0){
            bonus_text.setText("\u20B9 "+bonusamount+" Bonus Cash");
            bonus_lay.setVisibility(View.VISIBLE);
        }else {
            bonus_lay.setVisibility(View.GONE);
        }

        if (instantamount != null && instantamount.length()>0 && Integer.parseInt(instantamount)>0){
            instant_text.setText("\u20B9"+instantamount + " Instant Cash");
            instant_lay.setVisibility(View.VISIBLE);
        }else {
            instant_lay.setVisibility(View.GONE);
        }

        // The scratch card count uses the same positive check as the cash amounts.
        if (scratchcardscount != null && scratchcardscount.length()>0 && Integer.parseInt(scratchcardscount)>0){
            // The singular is chosen only for exactly "1": "1" gives "1 Scratch Card " and "4"
            // gives "4 Scratch Cards ".
            scrach_count.setText(scratchcardscount.concat(scratchcardscount.equalsIgnoreCase("1") ? " Scratch Card " : " Scratch Cards "));
            scrach_card_lay.setVisibility(View.VISIBLE);
        }else {
            scrach_card_lay.setVisibility(View.GONE);
        }

        // Closing does not just dismiss the dialog; it relaunches the main screen so it reflects
        // the claimed rewards.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, MainActivity.class);
                // NEW_TASK with CLEAR_TASK replaces the whole task, so MainActivity starts fresh
                // rather than returning to an existing instance.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // MainActivity reads this extra to open on its missions tab.
                intent.putExtra("maintabindex", "missions");
                // The current activity is finished after the launch, which requires the adapter's
                // context to be an Activity.
                context.startActivity(intent);
                ((Activity) context).finish();

            }
        });

        // Shown last, after every section's visibility and text has been set.
        paymentsuccess.show();
    }

    /**
     * One row per list entry, read from the caller's list at call time.
     */
    @Override
    public int getItemCount() {
        return couponsAllOfferModals.size();
    }

    // Opens the screen that the mission's redirect type points to; "notset" marks an empty id.
    public void playfunction(Missions missions){
        // Each redirect type has its own independent check, compared without case; because the
        // constants differ, at most one branch runs for a mission, and an unknown or null type
        // does nothing.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("cricketfantasy")){
            // The fantasy types store the favourite sport before switching tabs so MainActivity
            // can show that sport; the cast requires the context to be MainActivity.
            userSharedPreferences.setFavsport("CRICKET");
            ((MainActivity) context).selectTab();
        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("footballfantasy")){
            userSharedPreferences.setFavsport("FOOTBALL");
            ((MainActivity) context).selectTab();
        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("kabaddifantasy")){
            userSharedPreferences.setFavsport("KABADDI");
            ((MainActivity) context).selectTab();
        }

        // Rummy and refer only switch tabs in MainActivity and store no sport.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("rummy")){
            ((MainActivity) context).selectrummytab();
        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("refer")){
            ((MainActivity) context).selectrefertab();
        }

        // Contest types need a game id that is neither empty nor "notset"; without one the tap
        // does nothing. Cricket and football send the id under the key "matchid".
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("cricketcontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset"))){
            userSharedPreferences.setFavsport("CRICKET");
            Intent contest = new Intent(context, UpcomingLeagueActivity.class);
            contest.putExtra("matchid", missions.getGameid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("footballcontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset"))){
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent contest = new Intent(context, UpcomingLeagueActivity.class);
            contest.putExtra("matchid", missions.getGameid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        // The kabaddi contest screen receives the id under the key "gameid" instead of "matchid".
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("kabaddicontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset"))){
            userSharedPreferences.setFavsport("KABADDI");
            Intent contest = new Intent(context, UpcomingLeagueActivity.class);
            contest.putExtra("gameid", missions.getGameid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        // Single-contest types need both ids usable; the contest id is passed as "leagueid" to
        // CashSingleLeagueActivity.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("cricketsinglecontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset")) &&
        (missions.getContestid()!=null && missions.getContestid().length()>0 && !missions.getContestid().equalsIgnoreCase("notset"))){
            userSharedPreferences.setFavsport("CRICKET");
            Intent contest = new Intent(context, CashSingleLeagueActivity.class);
            contest.putExtra("matchid", missions.getGameid());
            contest.putExtra("leagueid", missions.getContestid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("footballsinglecontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset")) &&
                (missions.getContestid()!=null && missions.getContestid().length()>0 && !missions.getContestid().equalsIgnoreCase("notset"))){
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent contest = new Intent(context, CashSingleLeagueActivity.class);
            contest.putExtra("matchid", missions.getGameid());
            contest.putExtra("leagueid", missions.getContestid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("kabaddisinglecontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset")) &&
                (missions.getContestid()!=null && missions.getContestid().length()>0 && !missions.getContestid().equalsIgnoreCase("notset"))){

            userSharedPreferences.setFavsport("KABADDI");
            Intent contest = new Intent(context, CashSingleLeagueActivity.class);
            contest.putExtra("matchid", missions.getGameid());
            contest.putExtra("leagueid", missions.getContestid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        // Game contests set no favourite sport and open GamesUpcomingLeagueActivity with the game
        // id.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("gamecontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset"))){
            Intent contest = new Intent(context, GamesUpcomingLeagueActivity.class);
            contest.putExtra("gameid", missions.getGameid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);
        }

        // Game single contests pass both ids under "gameid" and "contestid" to
        // SingleLeagueActivity.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("gamesinglecontest") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset")) &&
                (missions.getContestid()!=null && missions.getContestid().length()>0 && !missions.getContestid().equalsIgnoreCase("notset"))){

            Intent contest = new Intent(context, SingleLeagueActivity.class);
            contest.putExtra("gameid", missions.getGameid());
            contest.putExtra("contestid", missions.getContestid());
            contest.putExtra("backbutton", "set");
            context.startActivity(contest);

        }

        // These screen redirects need no ids; each passes only the "backbutton" extra.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("mainactivity")){
            Intent activity = new Intent(context, MainActivity.class);
            activity.putExtra("backbutton", "set");
            context.startActivity(activity);
        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("wallet")){
            Intent activity = new Intent(context, WalletActivity.class);
            activity.putExtra("backbutton", "set");
            context.startActivity(activity);
        }

        // For deposits the game id field carries the amount to prefill, passed as "amounttoaddd".
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("deposit")&& (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset"))){
            Intent activity = new Intent(context, AddCashWalletActivity.class);
            activity.putExtra("backbutton", "set");
            activity.putExtra("amounttoaddd", missions.getGameid());
            context.startActivity(activity);
        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("verifyaccount")){
            Intent activity = new Intent(context, VerificationActivity.class);
            activity.putExtra("backbutton", "set");
            context.startActivity(activity);
        }

        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("offers")){
            Intent activity = new Intent(context, CouponsActivity.class);
            activity.putExtra("backbutton", "set");
            context.startActivity(activity);
        }


        // InApp reuses the two id fields as a web address and a page name, and clears the task so
        // MainActivity opens fresh on that page.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("InApp") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset")) &&
                (missions.getContestid()!=null && missions.getContestid().length()>0 && !missions.getContestid().equalsIgnoreCase("notset"))){
            Intent mainactivity = new Intent(context, MainActivity.class);
            mainactivity.putExtra("weburl", missions.getGameid());
            mainactivity.putExtra("pagename", missions.getContestid());
            mainactivity.putExtra("maintabindex", "InApp");
            mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(mainactivity);
        }

        // Web needs only the address in the game id field, opened through MainActivity with the
        // task cleared.
        if (missions.getRedirecttype() !=null && missions.getRedirecttype().equalsIgnoreCase("Web") && (missions.getGameid()!=null && missions.getGameid().length()>0 && !missions.getGameid().equalsIgnoreCase("notset"))){
            Intent mainactivity = new Intent(context, MainActivity.class);
            mainactivity.putExtra("weburl", missions.getGameid());
            mainactivity.putExtra("maintabindex", "Web");
            mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(mainactivity);
        }
    }
}
