/*
 * Binds a list of missions into RecyclerView cards, each showing a title, description, level
 * points, a task progress bar and a live countdown to the mission's end time. Binding chooses
 * between two buttons. The play button routes through playfunction to the screen named by the
 * mission's redirect type. The claim button appears for missions whose completed tasks reach the
 * task count. A claim disables the button, shows a busy screen and posts the mission id to the
 * server, and the response goes to binddata, which may open a reward dialog whose close button
 * restarts MainActivity on the missions tab. Each ViewHolder registers itself in holders and keeps
 * its own CountDownTimer, so a rebind replaces a card's timer and cancelTimers can stop them all.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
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

public class DailyMissionsAdapter extends RecyclerView.Adapter<DailyMissionsAdapter.ViewHolder> {

    /**
     * Used for inflating dialogs, toasts, preferences and starting screens. Several paths cast it
     * to MainActivity or Activity, and those casts need the context to be that type.
     */
    private final Context context;
    /**
     * The caller's list is kept as passed, not copied; each bind and click reads the mission at
     * its position from it.
     */
    private final ArrayList<Missions> CouponsAllOfferModals;
    /**
     * Set only in the constructor, so each countdown's length is the end time minus the moment the
     * adapter was built, not the moment the card is bound.
     */
    private Date currentDate;
    /**
     * Shared parser for end times with the pattern "yyyy-MM-dd HH:mm:ss" in the default locale and
     * time zone. An end time in another shape may fail to parse.
     */
    private final SimpleDateFormat df;
    /**
     * Each ViewHolder adds itself here in its constructor, which is how cancelTimers reaches cards
     * that are off screen or recycled.
     */
    private final ArrayList<ViewHolder> holders = new ArrayList<>();
    /**
     * Used only as the activity argument when logging the claim event.
     */
    Activity activity;

    UserSharedPreferences userSharedPreferences;

    public DailyMissionsAdapter(Context context, ArrayList<Missions> CouponsAllOfferModals, Activity activity) {
        this.context = context;
        this.CouponsAllOfferModals = CouponsAllOfferModals;
        this.activity = activity;

        // Formatting the current time and parsing it back with the same pattern drops the
        // milliseconds. For example, 10:15:30.742 becomes 10:15:30.000, so currentDate is on the
        // same whole-second scale as the parsed end times. If the parse fails, the unrounded time
        // is kept.
        currentDate = new Date();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = df1.format(currentDate);
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            currentDate = df.parse(formattedDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        userSharedPreferences = new UserSharedPreferences(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mission_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The countdown starts only when an end time is present. A card with no end time stops
        // its recycled holder's countdown and clears its text.
        if (CouponsAllOfferModals.get(position).getEndtime() != null && CouponsAllOfferModals.get(position).getEndtime().length() > 0) {
            setTimer(CouponsAllOfferModals.get(position).getEndtime(), holder);
        } else {
            if (holder.getTimer() != null) holder.getTimer().cancel();
            holder.expire_time.setText("");
        }

        // A null mission skips only the content and play setup below; the claim listener after
        // this block is set for every position.
        if (CouponsAllOfferModals.get(position) != null) {
            // Title and description are set only when non-empty, so an empty value leaves whatever
            // text the recycled holder last showed.
            if (CouponsAllOfferModals.get(position).getTitle() != null && CouponsAllOfferModals.get(position).getTitle().length() > 0) {
                holder.offer_title.setText(CouponsAllOfferModals.get(position).getTitle());
            }
            if (CouponsAllOfferModals.get(position).getDiscription() != null && CouponsAllOfferModals.get(position).getDiscription().length() > 0) {
                holder.offer_discription.setText(CouponsAllOfferModals.get(position).getDiscription());
            }

            // The points row is hidden for null or zero points; 50 points shows "50 Level Points".
            if (CouponsAllOfferModals.get(position).getPoints() != null && CouponsAllOfferModals.get(position).getPoints() > 0) {
                holder.points_lay.setVisibility(View.VISIBLE);
                holder.points.setText(CouponsAllOfferModals.get(position).getPoints() + " Level Points");
            } else {
                holder.points_lay.setVisibility(View.GONE);
            }

            // Progress runs the completed count against numberoftasks. For 3 of 5 it sets max 5,
            // progress 3 and the label "3/5", and 5 or more of 5 shows "Completed".
            if (CouponsAllOfferModals.get(position).getTaskcompleted() != null && CouponsAllOfferModals.get(position).getTaskcompleted()>0 && CouponsAllOfferModals.get(position).getNumberoftasks() != null) {
                holder.taskprogress.setMax(CouponsAllOfferModals.get(position).getNumberoftasks());
                holder.taskprogress.setProgress(CouponsAllOfferModals.get(position).getTaskcompleted().intValue());
                if(CouponsAllOfferModals.get(position).getTaskcompleted()>=CouponsAllOfferModals.get(position).getNumberoftasks()){
                    holder.spot_filled.setText("Completed");
                }else{
                    holder.spot_filled.setText(CouponsAllOfferModals.get(position).getTaskcompleted().intValue() + "/" + CouponsAllOfferModals.get(position).getNumberoftasks() + "" );
                }

            } else {
                // With no completed tasks the bar is reset to zero against the task count, or
                // against a max of 0 when the count is null. The label joins "0/" with the count,
                // e.g. "0/5".
                holder.taskprogress.setMax(CouponsAllOfferModals.get(position).getNumberoftasks() != null ? CouponsAllOfferModals.get(position).getNumberoftasks() : 0);
                holder.taskprogress.setProgress(0);
                holder.spot_filled.setText( "0/" + CouponsAllOfferModals.get(position).getNumberoftasks() + "" );
            }

            //set button
            if(CouponsAllOfferModals.get(position).getButtonname()!=null && CouponsAllOfferModals.get(position).getButtonname().length()>0) {
                holder.play.setText(CouponsAllOfferModals.get(position).getButtonname());
                holder.play.setVisibility(View.VISIBLE);
            }else{
                holder.play.setVisibility(View.GONE);
            }


            // This runs after the button name check and sets play's visibility again, so its
            // result wins. A finished mission always hides play and shows claim, with the whole
            // card starting the redirect. An unfinished one always shows play, even when
            // buttonname is empty.
            if(CouponsAllOfferModals.get(position).getTaskcompleted()!=null && CouponsAllOfferModals.get(position).getNumberoftasks()!=null && CouponsAllOfferModals.get(position).getTaskcompleted()>=CouponsAllOfferModals.get(position).getNumberoftasks() ){
                holder.claimreward.setVisibility(View.VISIBLE);
                holder.play.setVisibility(View.GONE);

                holder.offer_card.setOnClickListener(view -> onOfferCardClicked(position, view));

            }else {
                holder.play.setVisibility(View.VISIBLE);
                holder.claimreward.setVisibility(View.GONE);
                // Clearing the listener keeps a recycled holder from carrying over the card click
                // set for a finished mission at another position.
                holder.offer_card.setOnClickListener(null);
            }

           // position is captured at bind time, so a tap acts on the mission that sat at that
           // index when the card was bound.
           holder.play.setOnClickListener(view -> onPlayButtonClicked(position, view));
        }

        holder.claimreward.setOnClickListener(view -> onClaimClicked(holder, position, view));



    }

    private void onOfferCardClicked(int position, View view) {
        playfunction(CouponsAllOfferModals.get(position));
    }

    private void onPlayButtonClicked(int position, View view) {
        playfunction(CouponsAllOfferModals.get(position));
    }

    private void onClaimClicked(ViewHolder holder, int position, View view) {
        // The busy screen stays up and the claim button stays disabled until claimreward's
        // callback hides the one and re-enables the other, so repeat taps cannot send the same
        // claim twice meanwhile.
        ProgressDialogHandler.showBusyScreen(context);
        holder.claimreward.setClickable(false);
        claimreward(CouponsAllOfferModals.get(position).getMissionid(), holder.claimreward);
    }

    @Override
    public int getItemCount() {
        return CouponsAllOfferModals.size();
    }

    /** Stops every card's countdown; the missions screen calls this when its view is destroyed. */
    public void cancelTimers() {
        // Cancelling stops further onTick calls without calling onFinish, so each card keeps the
        // text it last showed.
        for (ViewHolder holder : holders) {
            if (holder.getTimer() != null) holder.getTimer().cancel();
        }
    }

    /**
     * Holds the card's views and the CountDownTimer currently driving expire_time. Keeping the
     * timer here lets a rebind end the previous countdown before starting a new one, and
     * cancelTimers end them all.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView expire_time;
        final TextView offer_title;
        final Button claimreward;
        final Button play;
        LinearLayout points_lay;
        final TextView points;
        final TextView offer_discription;
        ProgressBar taskprogress;
        final TextView tasklefttext;
        final TextView spot_filled;

        LinearLayout offer_card;
        LinearLayout expired_missions_lay;

        /**
         * The timer last started for this card, or null before the first timed bind. Each timed
         * bind stores a new one here rather than reusing the old.
         */
        private CountDownTimer timer;

        public ViewHolder(View itemView) {
            super(itemView);

            expire_time = itemView.findViewById(R.id.expire_time);
            offer_title = itemView.findViewById(R.id.offer_title);
            claimreward = itemView.findViewById(R.id.claimreward);
            play = itemView.findViewById(R.id.play);
            points_lay = itemView.findViewById(R.id.points_lay);
            points = itemView.findViewById(R.id.points);
            offer_discription = itemView.findViewById(R.id.offer_discription);
            taskprogress = itemView.findViewById(R.id.taskprogress);
            tasklefttext =itemView.findViewById(R.id.tasklefttext);
            spot_filled =itemView.findViewById(R.id.spot_filled);
            offer_card = itemView.findViewById(R.id.offer_card);
            expired_missions_lay = itemView.findViewById(R.id.expired_missions_lay);
            holders.add(this);
        }

        CountDownTimer getTimer() {
            return timer;
        }

        void setTimer(CountDownTimer timer) {
            this.timer = timer;
        }
    }



    // Missions ending more than a day from now show "Expires in ...", the rest "... left".
    @SuppressLint("SetTextI18n")
    private void setTimer(String endtime, ViewHolder holder) {
        // diff is the end time minus currentDate in milliseconds. An end time 90,000,000 ms later
        // (one day and one hour) takes the "Expires in" branch, and one 3,600,000 ms later takes
        // the "left" branch; exactly 86,400,000 ms still counts as "left".
        Date d1 = null;
        try {
            d1 = df.parse(endtime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long diff = d1.getTime() - currentDate.getTime();

        if(endtime.isEmpty()) {
            holder.expire_time.setText("");
        } else if (diff > 86400000) {
            // Calling the old timer's onFinish writes its finish text and cancels it through the
            // holder, whose timer is still the old one at this point. Only the new timer then
            // updates this card, and its first onTick replaces that finish text.
            if(holder.getTimer() != null) holder.getTimer().onFinish();
            // The wording branch is picked once here. A timer started with more than a day left
            // keeps the "Expires in" prefix after less than a day remains. The 1000 ms interval
            // gives one onTick per second.
            holder.setTimer(new CountDownTimer(diff, 1000) {
                String hms = "";
                @SuppressLint({"SetTextI18n", "DefaultLocale"})
                public void onTick(long millisUntilFinished) {
                    // Above 30 minutes only hours and minutes show; the seconds value has no slot
                    // in the format and is ignored. Hours are taken within the current day, so 5 h
                    // 7 m 40 s gives "05h 07m", which the trim below turns into "5h 07m".
                    if (millisUntilFinished > 1800000) {
                        hms = String.format("%02dh %02dm",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        // Whole days override the hours text. For example, 4 days 2 hours gives "4
                        // days", and 2 days 5 hours gives "53 hours", the whole hours left.
                        if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)>=3){
                            hms = (int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + " days";
                        }else if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)<3 && (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) > 24){
                            hms = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) + " hours";
                        }else if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)<3 && (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) == 24){
                            // One whole day is left here, so the hour digits of the formatted text
                            // are added to 24. For example, 1 day 5 h 12 m formats as "05h 12m",
                            // and 5 + 24 gives "29 hours". The two ints are added before the join
                            // with the string.
                            hms = Integer.parseInt(hms.substring(0, 2)) + 24 + " hours";
                        }

                        // Strips leading zeros: "00h 45m" becomes "45m" and "08h 30m" becomes "8h
                        // 30m". Texts such as "4 days" or "29 hours" begin with a non-zero digit
                        // and stay as they are.
                        if(hms.substring(0, 2).equalsIgnoreCase("00")){
                            hms = hms.substring(3);
                            hms=hms.trim();
                        } else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                            hms= hms.substring(1);
                            hms=hms.trim();
                        }

                    } else  if (millisUntilFinished <= 1800000) {
                        // At 30 minutes or less, seconds are added. 25 m 10 s formats as "00h 25m
                        // 10s", which the trim below turns into "25m 10s". Only the hour part is
                        // dropped, so minutes keep their zero, as in "05m 03s".
                        hms = String.format("%02dh %02dm %02ds",
                                (int) (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)>=3){
                            hms = (int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + " days";
                        }else if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)<3 && (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) >= 24){
                            hms = (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) + " hours";
                        }

                        if(hms.substring(0, 2).equalsIgnoreCase("00")){
                            hms = hms.substring(3);
                            hms=hms.trim();
                        } else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                            hms= hms.substring(1);
                            hms=hms.trim();
                        }
                    }
                    holder.expire_time.setText("Expires in " + hms );
                }

                // Writes the final text and cancels through the holder; a rebind also calls it
                // directly when it replaces this timer.
                public void onFinish() {
                    holder.expire_time.setText("0s left");
                    holder.getTimer().cancel();
                }
            }.start());
        } else {
            // Same replacement of any running timer as above. This path's onFinish sets
            // "Expired" and cancels the timer through the holder.
            if(holder.getTimer() != null) holder.getTimer().onFinish();
            holder.setTimer(new CountDownTimer(diff, 1000) {
                String hms = "";
                @SuppressLint({"DefaultLocale", "SetTextI18n"})
                public void onTick(long millisUntilFinished) {
                    // Uses the same formatting as the "Expires in" timer. For example, 45 m 20 s
                    // formats as "00h 45m", is trimmed to "45m" and shows as "45m left".
                    if (millisUntilFinished > 1800000) {
                        hms = String.format("%02dh %02dm",
                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                        if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)>=3){
                            hms = (int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + " days";
                        }else if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)<3 && (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) > 24){
                            hms = (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) + " hours";
                        }else if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)<3 && (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) == 24){
                            hms = Integer.parseInt(hms.substring(0, 2)) + 24 + " hours";
                        }

                        if(hms.substring(0, 2).equalsIgnoreCase("00")){
                            hms = hms.substring(3);
                            hms=hms.trim();
                        } else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                            hms= hms.substring(1);
                            hms=hms.trim();
                        }

                    } else  if (millisUntilFinished <= 1800000) {
                        hms = String.format("%02dh %02dm %02ds",
                                (int) (TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - (TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)))),
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));


                        if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)>=3){
                            hms = (int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + " days";
                        }else if((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)<3 && (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) >= 24){
                            hms = (int)TimeUnit.DAYS.toHours((int)TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) + " hours";
                        }

                        if(hms.substring(0, 2).equalsIgnoreCase("00")){
                            hms = hms.substring(3);
                            hms=hms.trim();
                        } else if (hms.substring(0, 1).equalsIgnoreCase("0")) {
                            hms= hms.substring(1);
                            hms=hms.trim();
                        }
                    }
                    // Suffix form of the same text, e.g. "3h 20m left" or "12m 05s left".
                    holder.expire_time.setText(hms + " left");

                }

                public void onFinish() {
                    holder.expire_time.setText("Expired");
                    holder.getTimer().cancel();
                }
            }.start());
        }

    }

    /**
     * The request goes to the base URL stored under "master". It carries a JSON content type, the
     * saved login token as a bearer header, the unique id, the mission id and the app version.
     * enqueue runs it in the background, and Retrofit on Android delivers both callbacks on the
     * main thread, where the views and toasts can be touched.
     */
    private void claimreward(String missionid, Button claimreward) {

        ApiClient apiService =
                ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));
        Call<SuccessResponse> call;

        call = apiService.claimmissionreward("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),missionid,Constants.appversion);

        if (call != null)
            call.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(@NonNull Call<SuccessResponse> call,
                                       @NonNull Response<SuccessResponse> response) {

                    // A body with a success code goes to binddata before the busy screen is
                    // hidden. Any other code shows the generic error toast. Both paths re-enable
                    // the claim button.
                    if (response.isSuccessful() && response.body() != null) {
                        SuccessResponse modal = response.body();
                        binddata(modal);
                        ProgressDialogHandler.hideBusyScreen();
                    } else {
                        ProgressDialogHandler.hideBusyScreen();
                        Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    }
                    claimreward.setClickable(true);
                }

                @Override
                public void onFailure(@NonNull Call<SuccessResponse> call, @NonNull Throwable t) {
                    // Network or conversion failures get the same busy screen hiding, toast and
                    // re-enabling as an error response.
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    claimreward.setClickable(true);
                }
            });
    }

    private void binddata(SuccessResponse modal) {
        // A non-empty status means the claim was handled. Because && binds tighter than ||, the
        // dialog opens when any one of bonus, instant cash or scratch cards is above zero; with
        // all three null or zero nothing is shown. Amounts are cut to whole numbers with intValue,
        // e.g. 12.75 shows as 12. A null or empty status gives the error toast.
        if(modal.getStatus()!=null && modal.getStatus().length()>0) {
            if(modal.getBonusamount()!=null && modal.getBonusamount()>0.0 || modal.getInstantamount()!=null && modal.getInstantamount()>0.0 || modal.getScratchcards()!=null && modal.getScratchcards()>0.0) {
                try {
                    // Errors from event logging are caught and reported, so they cannot stop the
                    // dialog from opening.
                    Constants.logEvents(activity, Constants.claimmissionid, "daily", "claim_mission");
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
                // A missing amount is passed as "0", so its row stays hidden in the dialog.
                showsuccessdialogue(modal.getBonusamount()!=null ? modal.getBonusamount().intValue() + "" : "0", modal.getInstantamount()!=null ? modal.getInstantamount().intValue() + "" : "0", modal.getScratchcards()!=null ? modal.getScratchcards().intValue() + "" : "0", modal.getDipositedamount());
            }
        }else{
            Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    private void showsuccessdialogue(String bonusamount, String instantamount , String scratchcards, String dipositedamount) {

        // The dialog has no title and uses a custom style and animation. Outside touches do not
        // close it, and it spans the screen width.
        Dialog paymentsuccess = new Dialog(context, R.style.MY_DIALOGTWOPADDING);
        paymentsuccess.requestWindowFeature(Window.FEATURE_NO_TITLE);
        paymentsuccess.setCanceledOnTouchOutside(false);
        paymentsuccess.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        paymentsuccess.getWindow().getAttributes().gravity = Gravity.CENTER;
        paymentsuccess.setContentView(R.layout.payment_success);
        paymentsuccess.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout scratch_card_lay = paymentsuccess.findViewById(R.id.scrach_card_lay);
        LinearLayout bonus_lay = paymentsuccess.findViewById(R.id.bonus_lay);
        LinearLayout instant_lay = paymentsuccess.findViewById(R.id.instant_lay);

        TextView scrach_count = paymentsuccess.findViewById(R.id.scrach_count);
        TextView bonus_text = paymentsuccess.findViewById(R.id.bonus_text);
        TextView instant_text = paymentsuccess.findViewById(R.id.instant_text);

        TextView amount = paymentsuccess.findViewById(R.id.amount);

        Button closepaymentsuccess =  paymentsuccess.findViewById(R.id.close);

        // Each row appears only when its value parses to a whole number above zero, so the "0"
        // passed for a missing amount hides it. dipositedamount is taken straight from the
        // response and shown as given, e.g. "50" shows the deposit line with 50.
        if(dipositedamount!=null && dipositedamount.length()>0 && Integer.parseInt(dipositedamount)>0){
            amount.setText("For Depositing \u20B9" + dipositedamount + " to your Wallet");
            amount.setVisibility(View.VISIBLE);
        }else{
            amount.setVisibility(View.GONE);
        }

        if(bonusamount!=null && bonusamount.length()>0 && Integer.parseInt(bonusamount)>0){
            bonus_text.setText(
                    "\u20B9 " + bonusamount+ " Bonus Cash");
            bonus_lay.setVisibility(View.VISIBLE);
        }else{
            bonus_lay.setVisibility(View.GONE);
        }

        if(instantamount!=null && instantamount.length()>0 && Integer.parseInt(instantamount)>0){
            instant_text.setText("\u20B9" +instantamount + " Instant Cash");
            instant_lay.setVisibility(View.VISIBLE);
        }else{
            instant_lay.setVisibility(View.GONE);
        }

        if(scratchcards!=null && scratchcards.length()>0 && Integer.parseInt(scratchcards)>0){
            // The label is singular only for exactly "1": 1 gives "1 Scratch Card " and 3 gives "3
            // Scratch Cards ".
            scrach_count.setText(scratchcards.concat(scratchcards.equalsIgnoreCase("1") ? " Scratch Card ":" Scratch Cards "));
            scratch_card_lay.setVisibility(View.VISIBLE);
        }else{
            scratch_card_lay.setVisibility(View.GONE);
        }

        closepaymentsuccess.setOnClickListener(view -> onSuccessDialogClosed(view));

        paymentsuccess.show();
    }

    private void onSuccessDialogClosed(View view) {
        // A new MainActivity starts in a cleared task on the missions tab, replacing the whole
        // back stack. The cast needs context to be an Activity so the current screen can be
        // finished.
        Intent i = new Intent(context, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.putExtra("maintabindex","missions");
        context.startActivity(i);
        ((Activity)context).finish();
    }

    public void playfunction(Missions item) {
        // Each redirect type is compared without case. The branches are separate ifs, but their
        // type strings all differ, so at most one runs; a null or unknown type does nothing. The
        // fantasy types save the sport to preferences before switching MainActivity's tab.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("cricketfantasy")){
            userSharedPreferences.setFavsport("CRICKET");
            ((MainActivity)context).selectTab();
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("footballfantasy")){
            userSharedPreferences.setFavsport("FOOTBALL");
            ((MainActivity)context).selectTab();
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("kabaddifantasy")){
            userSharedPreferences.setFavsport("KABADDI");
            ((MainActivity)context).selectTab();
        }

        // rummy and refer only switch MainActivity's tab, with nothing saved first.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("rummy")){
            ((MainActivity)context).selectrummytab();
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("refer")){
            ((MainActivity)context).selectrefertab();
        }

        // Contest redirects need a game id that is non-empty and not "notset"; otherwise the tap
        // does nothing. Cricket and football pass it under "matchid".
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("cricketcontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset")){
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(context, UpcomingLeagueActivity.class);
            intent1.putExtra("matchid",item.getGameid());
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("footballcontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset")){
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent intent1 = new Intent(context, UpcomingLeagueActivity.class);
            intent1.putExtra("matchid",item.getGameid());
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        // Kabaddi opens the same screen as the two branches above but passes the id under "gameid"
        // instead of "matchid".
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("kabaddicontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset")){
            userSharedPreferences.setFavsport("KABADDI");
            Intent intent1 = new Intent(context, UpcomingLeagueActivity.class);
            intent1.putExtra("gameid",item.getGameid());
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        // Single contest redirects also need a contest id under the same rules, passed as
        // "leagueid" beside "matchid".
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("cricketsinglecontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset") && item.getContestid()!=null && item.getContestid().length()>0 && !item.getContestid().equalsIgnoreCase("notset")){
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid",item.getGameid());
            intent.putExtra("leagueid",item.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("footballsinglecontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset") && item.getContestid()!=null && item.getContestid().length()>0 && !item.getContestid().equalsIgnoreCase("notset")){
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid",item.getGameid());
            intent.putExtra("leagueid",item.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("kabaddisinglecontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset") && item.getContestid()!=null && item.getContestid().length()>0 && !item.getContestid().equalsIgnoreCase("notset")){
            userSharedPreferences.setFavsport("KABADDI");
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid",item.getGameid());
            intent.putExtra("leagueid",item.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }


        // Games screens take "gameid" and "contestid" as keys, not the "matchid" and "leagueid"
        // used by the sport contest screens.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("gamecontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset")){

            Intent intent = new Intent(context, GamesUpcomingLeagueActivity.class);
            intent.putExtra("gameid",item.getGameid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("gamesinglecontest") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset") && item.getContestid()!=null && item.getContestid().length()>0 && !item.getContestid().equalsIgnoreCase("notset")){

            Intent intent1 = new Intent(context, SingleLeagueActivity.class);
            intent1.putExtra("gameid",item.getGameid());
            intent1.putExtra("contestid",item.getContestid());
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        // Opens another MainActivity on top of the current task, whereas the InApp and Web
        // branches clear it.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("mainactivity")){
            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("fantasy")){
            ((MainActivity)context).selectTab();
        }

        // wallet, verifyaccount and offers each open their screen with only "backbutton" set and
        // need no ids.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("wallet")){
            Intent intent1 = new Intent(context, WalletActivity.class);
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        // For deposit the gameid field carries the amount, which is handed over as "amounttoaddd".
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("deposit") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset")){
            Intent intent1 = new Intent(context, AddCashWalletActivity.class);
            intent1.putExtra("backbutton","set");
            intent1.putExtra("amounttoaddd",item.getGameid());
            context.startActivity(intent1);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("verifyaccount")){
            Intent intent1 = new Intent(context, VerificationActivity.class);
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("offers")){
            Intent intent1 = new Intent(context, CouponsActivity.class);
            intent1.putExtra("backbutton","set");
            context.startActivity(intent1);
        }

        // InApp opens only when contestid is set and not "notset". gameid is passed as the web URL and
        // contestid as the page name. The task is cleared so MainActivity starts fresh on that
        // tab.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("InApp") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset") && item.getContestid() !=null && item.getContestid().length()>0 && !item.getContestid().equalsIgnoreCase("notset")){

            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.putExtra("weburl",item.getGameid());
            intent1.putExtra("pagename",item.getContestid());
            intent1.putExtra("maintabindex","InApp");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent1);
        }

        // Web needs only gameid, used as the URL, and opens MainActivity on the Web tab in a
        // cleared task.
        if(item.getRedirecttype()!=null && item.getRedirecttype().equalsIgnoreCase("Web") && item.getGameid()!=null && item.getGameid().length()>0 && !item.getGameid().equalsIgnoreCase("notset")){

            Intent intent1 = new Intent(context, MainActivity.class);
            intent1.putExtra("weburl",item.getGameid());
            intent1.putExtra("maintabindex","Web");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent1);
        }


    }


}
