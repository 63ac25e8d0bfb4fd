/*
 * Shows a list of missions as RecyclerView cards, each with a title, description, points, a task
 * progress bar and a live countdown to the mission's end time. onBindViewHolder fills a card and
 * wires its clicks: the play button, and the whole card once all tasks are done, go through
 * playfunction to a screen picked by the mission's redirect type, while the claim button posts the
 * mission id with Retrofit. A successful claim flows through binddata into showsuccessdialogue,
 * whose close button restarts MainActivity on the missions tab. Every countdown is measured from
 * one timestamp taken in the constructor and parsed with one shared date format, and each
 * ViewHolder keeps its running CountDownTimer so setTimer can stop it when the holder is reused.
 * The context passed in has to be an Activity, and a MainActivity for the tab-switching redirects.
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
import android.view.WindowManager;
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

public class AllMissionsAdapter extends RecyclerView.Adapter<AllMissionsAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; items are read by adapter position at bind time and again at
     * click time, so changes to this list need the matching RecyclerView notify call.
     */
    private final ArrayList<Missions> couponsAllOfferModals;
    /**
     * Used only as the target for the analytics event logged on a successful claim; dialogs,
     * toasts and navigation go through context instead.
     */
    Activity activity;
    UserSharedPreferences userSharedPreferences;
    /**
     * Taken once in the constructor; each countdown is an end time minus this instant, so a card
     * bound minutes later still measures from when the adapter was built.
     */
    private Date currentDate;
    /**
     * Shared by the constructor and setTimer: end times have to match yyyy-MM-dd HH:mm:ss and are
     * read in the device's default time zone.
     */
    private final SimpleDateFormat format;
    /**
     * Has to be an Activity: openMissionsTab casts it to Activity, and the tab redirects in
     * playfunction cast it to MainActivity.
     */
    private final Context context;
    /**
     * Looks up the card's views once per inflated row so that each rebind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout points_lay, offer_card, expired_missions_lay;
        final TextView tasklefttext, points, spot_filled, offer_title, offer_discription, expire_time;
        final Button play, claimreward;
        /**
         * Countdown currently writing expire_time; it outlives recycling, so each bind either
         * replaces it through setTimer or cancels it.
         */
        private CountDownTimer timer;
        ProgressBar taskprogress;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            expire_time = itemView.findViewById(R.id.expire_time);
            offer_title = itemView.findViewById(R.id.offer_title);
            claimreward = itemView.findViewById(R.id.claimreward);
            play = itemView.findViewById(R.id.play);
            points_lay = itemView.findViewById(R.id.points_lay);
            points = itemView.findViewById(R.id.points);
            offer_discription = itemView.findViewById(R.id.offer_discription);
            taskprogress = itemView.findViewById(R.id.taskprogress);
            tasklefttext = itemView.findViewById(R.id.tasklefttext);
            spot_filled = itemView.findViewById(R.id.spot_filled);
            offer_card = itemView.findViewById(R.id.offer_card);
            expired_missions_lay = itemView.findViewById(R.id.expired_missions_lay);
        }
    }

    /**
     * Formatting and then parsing the current time drops its milliseconds, so currentDate is in
     * whole seconds, the same precision as a parsed end time.
     */
    public AllMissionsAdapter(Context context, ArrayList<Missions> couponsAllOfferModals, Activity activity) {
        this.context = context;
        this.couponsAllOfferModals = couponsAllOfferModals;
        this.activity = activity;
        Date c = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String formattedDate = format.format(c);
        try
        {
            currentDate = format.parse(formattedDate);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // Supplies the server URL, login token and unique id for claims, and stores the favourite
        // sport when a mission redirects.
        userSharedPreferences = new UserSharedPreferences(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mission_card, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        // The countdown is handled first on every bind; a non-empty end time goes to setTimer,
        // which also stops whatever timer the recycled holder is still running.
        if (couponsAllOfferModals.get(position).getEndtime() != null && couponsAllOfferModals.get(position).getEndtime().length() > 0)
            setTimer(couponsAllOfferModals.get(position).getEndtime(),viewHolder);
        else {
            // Without this cancel, a timer left from the holder's previous mission would keep
            // overwriting the cleared label every second.
            if (viewHolder.timer != null) viewHolder.timer.cancel();
            viewHolder.expire_time.setText("");
        }

        if (couponsAllOfferModals.get(position) != null) {
            // A null or empty title or description leaves the TextView's current text as it is.
            if (couponsAllOfferModals.get(position).getTitle() != null && couponsAllOfferModals.get(position).getTitle().length() > 0)
                viewHolder.offer_title.setText(couponsAllOfferModals.get(position).getTitle());

            if (couponsAllOfferModals.get(position).getDiscription() != null && couponsAllOfferModals.get(position).getDiscription().length() > 0)
                viewHolder.offer_discription.setText(couponsAllOfferModals.get(position).getDiscription());

            // A null points value hides the whole points row; otherwise the value is shown as its
            // intValue.
            if (couponsAllOfferModals.get(position).getPoints() != null) {
                viewHolder.points_lay.setVisibility(View.VISIBLE);
                viewHolder.points.setText(String.valueOf(couponsAllOfferModals.get(position).getPoints().intValue()));
            }else {
                viewHolder.points_lay.setVisibility(View.GONE);
            }

            // A null or zero taskcompleted count shows the bar as 0 out of numberoftasks. A null
            // numberoftasks leaves the bar with a max of 0.
            if (couponsAllOfferModals.get(position).getTaskcompleted() != null && couponsAllOfferModals.get(position).getTaskcompleted() > 0 && couponsAllOfferModals.get(position).getNumberoftasks() != null) {

                viewHolder.taskprogress.setMax(couponsAllOfferModals.get(position).getNumberoftasks());
                viewHolder.taskprogress.setProgress(couponsAllOfferModals.get(position).getTaskcompleted().intValue());

                // Example: 2 completed of 5 shows 2/5; 5 of 5, or 6 of 5, shows Completed.
                if (couponsAllOfferModals.get(position).getTaskcompleted() < couponsAllOfferModals.get(position).getNumberoftasks())
                    viewHolder.spot_filled.setText(couponsAllOfferModals.get(position).getTaskcompleted() + "" + "/" + couponsAllOfferModals.get(position).getNumberoftasks() + "");
                else
                    viewHolder.spot_filled.setText("Completed");
            } else {
                viewHolder.taskprogress.setMax(couponsAllOfferModals.get(position).getNumberoftasks() != null ? couponsAllOfferModals.get(position).getNumberoftasks() : 0);
                viewHolder.taskprogress.setProgress(0);

                // Example: 0 completed with 5 tasks shows 0/5 on an empty bar.
                viewHolder.spot_filled.setText(0 + "" + "/" + couponsAllOfferModals.get(position).getNumberoftasks() + "");
            }

            // The label comes from the mission; the completion check below then decides the play
            // button's final visibility.
            if (couponsAllOfferModals.get(position).getButtonname() != null && couponsAllOfferModals.get(position).getButtonname().length() > 0) {
                viewHolder.play.setText(couponsAllOfferModals.get(position).getButtonname());
                viewHolder.play.setVisibility(View.VISIBLE);
            }else{
                viewHolder.play.setVisibility(View.GONE);
            }

            // Once completed reaches the total, the card itself also opens the mission. On a
            // recycled holder, that click listener is cleared for incomplete missions.
            if (couponsAllOfferModals.get(position).getTaskcompleted() != null && couponsAllOfferModals.get(position).getNumberoftasks() != null && couponsAllOfferModals.get(position).getTaskcompleted() >= couponsAllOfferModals.get(position).getNumberoftasks()) {
                // A completed mission shows the claim button in place of play.
                viewHolder.claimreward.setVisibility(View.VISIBLE);
                viewHolder.play.setVisibility(View.GONE);
                viewHolder.offer_card.setOnClickListener(v -> onOfferCardClick(position, v));
            } else {
                viewHolder.offer_card.setOnClickListener(null);

                viewHolder.play.setVisibility(View.VISIBLE);
                viewHolder.claimreward.setVisibility(View.GONE);
            }

            // Listeners capture the bind-time position; the mission itself is looked up from the
            // list again when clicked.
            viewHolder.play.setOnClickListener(v -> onPlayClick(position, v));
        }

        // Set on every bind, so a recycled holder's claim button always refers to its current
        // position.
        viewHolder.claimreward.setOnClickListener(v -> onClaimClick(viewHolder, position, v));
    }

    @SuppressLint("SetTextI18n")
    private void setTimer(String endtime, ViewHolder viewHolder) {
        Date formattedDate2 = null;
        try
        {
            formattedDate2 = format.parse(endtime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }

        // Example: an end time 2 days 3 hours after currentDate gives diff2 = 172,800,000 +
        // 10,800,000 = 183,600,000 ms, which takes the long branch.
        long diff2 = formattedDate2.getTime() - currentDate.getTime();

        if (!endtime.isEmpty()) {
            // More than one day left
            if (diff2 > 24 * 60 * 60 * 1000) {
                // A recycled holder may still be running a timer from its previous mission.
                // Calling onFinish runs that timer's finish code, which writes its final text and
                // cancels the old timer.
                if(viewHolder.timer != null)
                    viewHolder.timer.onFinish();

                // Counts down diff2 ms in 1000 ms steps; hms lives in the timer object and is
                // rebuilt on each tick.
                CountDownTimer timer2 = new CountDownTimer(diff2, 1000) {
                    String hms = "";
                    public void onTick(long millisUntilFinished) {
                        // Above 30 minutes (1,800,000 ms) seconds are dropped; the third argument
                        // to String.format is ignored because the pattern has only two fields.
                        if(millisUntilFinished > 30 * 60 * 1000) {

                            // Hours are the remainder after whole days and minutes the remainder
                            // after whole hours, e.g. 50h 15m left formats as 02h 15m before the
                            // day rules below replace it.
                            hms = String.format("%02dh %02dm", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));


                            int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            // This is whole days times 24, not the hours left: 0 days gives 0, 1
                            // day gives 24, 2 days give 48.
                            int hours = (int) TimeUnit.DAYS.toHours(days);

                            // From 3 days up, only whole days are shown, e.g. "4 days". Between 1
                            // and 3 days, hours is 48 (over 24), so this shows the exact total
                            // hours left. At exactly 1 day, the next branch adds 24 to
                            // the two-digit hour field instead.
                            if (days >= 3) {
                                hms = days +" days";
                            } else if (days < 3 && hours > 24){
                                hms = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) +" hours";
                            }else if(hours == 24){
                                // Example: 26h 5m left formats as 02h 05m with days at 1, so the
                                // first two characters parse to 2, and adding 24 gives 26 hours.
                                hms =  "" + (Integer.parseInt(hms.substring(0, 2)) + 24) +" hours";
                            }

                            // Leading zeros are trimmed: 00h 45m becomes 45m and 05h 20m becomes
                            // 5h 20m, while 4 days or 26 hours pass unchanged.
                            if (hms.substring(0,2).equalsIgnoreCase("00")){
                                hms = hms.substring(3).trim();
                            }else if (hms.substring(0,1).equalsIgnoreCase("0")){
                                hms = hms.substring(1).trim();
                            }


                        }else if(millisUntilFinished <= 30 * 60 * 1000){
                            // At 30 minutes or less seconds are added; days is 0 in this range, so
                            // only the trim below changes hms, e.g. 00h 29m 59s becomes 29m 59s.
                            hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));


                            int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            int hours = (int) TimeUnit.DAYS.toHours(days);

                            if (days >= 3) {
                                hms = days +" days";
                            } else if (days < 3 && hours >= 24){
                                hms = hours +" hours";
                            }

                            if (hms.substring(0,2).equalsIgnoreCase("00")){
                                hms = hms.substring(3).trim();
                            }else if (hms.substring(0,1).equalsIgnoreCase("0")){
                                hms = hms.substring(1).trim();
                            }
                        }

                        // The long branch prefixes the text, e.g. Expired in 50 hours.
                        viewHolder.expire_time.setText("Expired in " + hms);
                    }
                    // Runs when the count reaches zero and also when setTimer calls it directly on
                    // a recycled holder; in both cases it cancels whatever viewHolder.timer refers
                    // to at that moment.
                    public void onFinish() {
                        viewHolder.expire_time.setText("0s left");
                        viewHolder.timer.cancel();
                    }
                };

                // start returns this same timer, so the holder keeps a reference to the running
                // countdown for the next bind to stop.
                viewHolder.timer = timer2.start();

            } else {

                // Timers from the short branch also cancel themselves in onFinish, so after
                // recycling an older one stops before this holder's new timer starts.
                if(viewHolder.timer != null)
                    viewHolder.timer.onFinish();

                // Used for one day or less left, including end times that have already passed.
                CountDownTimer timer1 = new CountDownTimer(diff2, 1000) {
                    String hms = "";

                    public void onTick(long millisUntilFinished) {
                        if(millisUntilFinished > 30 * 60 * 1000) {
                            // Same formatting and trimming as the long branch, e.g. 5 h 20 min
                            // left formats as 05h 20m and shows as 5h 20m left.
                            hms = String.format("%02dh %02dm", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            int hours = (int) TimeUnit.DAYS.toHours(days);

                            if (days >= 3) {
                                hms = days +" days";
                            } else if (days < 3 && hours > 24){
                                hms = hours +" hours";
                            }else if(hours == 24){
                                hms =  "" + (Integer.parseInt(hms.substring(0, 2)) + 24) +" hours";
                            }

                            if (hms.substring(0,2).equalsIgnoreCase("00")){
                                hms = hms.substring(3).trim();
                            }else if (hms.substring(0,1).equalsIgnoreCase("0")){
                                hms = hms.substring(1).trim();
                            }
                        }else if(millisUntilFinished <= 30 * 60 * 1000){
                            // Example: 10 min 5 s left formats as 00h 10m 05s and shows as 10m 05s
                            // left.
                            hms = String.format("%02dh %02dm %02ds", TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                            int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            int hours = (int) TimeUnit.DAYS.toHours(days);

                            if (days >= 3) {
                                hms = days +" days";
                            } else if (days < 3 && hours >= 24){
                                hms = hours +" hours";
                            }

                            if (hms.substring(0,2).equalsIgnoreCase("00")){
                                hms = hms.substring(3).trim();
                            }else if (hms.substring(0,1).equalsIgnoreCase("0")){
                                hms = hms.substring(1).trim();
                            }
                        }

                        // The short branch suffixes the text, unlike the long branch's Expired in
                        // prefix.
                        viewHolder.expire_time.setText(hms + " left");
                    }

                    // Reached when the count ends, or at once from start when diff2 is zero or
                    // negative.
                    public void onFinish() {
                        viewHolder.expire_time.setText("Expired");
                        cancel();
                    }
                };
                viewHolder.timer = timer1.start();

            }
        }else {
            viewHolder.expire_time.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return couponsAllOfferModals.size();
    }

    @SuppressLint("SetTextI18n")
    private void showsuccessdialogue(String bonuscash,String instantcash,String scratchcards,String depositamount) {
        final Dialog dialog = new Dialog(context, R.style.MY_DIALOGTWOPADDING);
        // requestWindowFeature has to run before setContentView, which Android enforces.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A tap outside does not dismiss the dialog; the close button leads on from it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.payment_success);
        // Full width is applied after the content is set; the height wraps the visible rows.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        LinearLayout scrach_card_lay = dialog.findViewById(R.id.scrach_card_lay);
        LinearLayout bonus_lay = dialog.findViewById(R.id.bonus_lay);
        LinearLayout instant_lay = dialog.findViewById(R.id.instant_lay);
        TextView scrach_count = dialog.findViewById(R.id.scrach_count);
        TextView bonus_text = dialog.findViewById(R.id.bonus_text);
        TextView instant_text = dialog.findViewById(R.id.instant_text);
        TextView amount = dialog.findViewById(R.id.amount);
        Button close = dialog.findViewById(R.id.close);

        int depositamountt = 0;
        if (depositamount !=null && depositamount.length() > 0){
            // depositamount arrives from the server response as text; e.g. 500 shows For
            // Depositing ₹500 to your Wallet.
            depositamountt = Integer.parseInt(depositamount);
            if (depositamountt > 0) {
                amount.setText("For Depositing ₹" + depositamount + " to your Wallet");
                amount.setVisibility( View.VISIBLE);
            } else {
                amount.setVisibility(View.GONE);
            }
        }else{
            amount.setVisibility(View.GONE);
        }

        int bonuscashhh = 0;
        if (bonuscash !=null && bonuscash.length() > 0){
            bonuscashhh = Integer.parseInt(bonuscash);
            if (bonuscashhh > 0) {
                bonus_text.setText( "₹ " + bonuscash + " Bonus Cash");
                bonus_lay.setVisibility( View.VISIBLE);
            } else {
                bonus_lay.setVisibility(View.GONE);
            }
        }else
            bonus_lay.setVisibility(View.GONE);

        int instantcashhh = 0;
        if (instantcash !=null && instantcash.length() > 0){
            instantcashhh = Integer.parseInt(instantcash);
            if (instantcashhh > 0) {
                instant_text.setText("₹" + instantcash + " Instant Cash");
                instant_lay.setVisibility( View.VISIBLE);
            } else {
                instant_lay.setVisibility(View.GONE);
            }
        }else
            instant_lay.setVisibility(View.GONE);

        if (scratchcards !=null && scratchcards.length() > 0){
            int scratchcardsss = Integer.parseInt(scratchcards);
            if (scratchcardsss > 0) {
                // Exactly 1 gives the singular, e.g. 1 Scratch Card versus 3 Scratch Cards.
                scrach_count.setText(scratchcards + (scratchcards.equalsIgnoreCase("1") ? " Scratch Card " : " Scratch Cards "));
                scrach_card_lay.setVisibility( View.VISIBLE);
            } else {
                scrach_card_lay.setVisibility(View.GONE);
            }
        }else
            scrach_card_lay.setVisibility(View.GONE);

        // Closing restarts MainActivity on the missions tab instead of only dismissing the dialog.
        close.setOnClickListener(v -> openMissionsTab(v));

        dialog.show();
    }

    /**
     * Sends the claim for missionid to the server stored under master. The caller has already
     * shown the busy screen and disabled claimreward; each callback hides the busy screen and
     * makes the button clickable again.
     */
    private void claimreward(String missionid, final Button claimreward) {

        ApiClient apiService2 = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        // Arguments in order: content type, bearer login token, unique id, mission id and app
        // version.
        final Call<SuccessResponse> resultCall =  apiService2.claimmissionreward("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), missionid, Constants.appversion);

        if(resultCall != null) {
            // Retrofit delivers these callbacks on the Android main thread, so they can update
            // views and show toasts.
            resultCall.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(@NonNull Call<SuccessResponse> call, @NonNull Response<SuccessResponse> response) {
                    // A successful HTTP status with no body is handled as a failure.
                    if (response.isSuccessful() && response.body() != null) {
                        binddata(response.body());
                        ProgressDialogHandler.hideBusyScreen();
                    } else {
                        ProgressDialogHandler.hideBusyScreen();
                        Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    }
                    claimreward.setClickable(true);
                }
                @Override
                public void onFailure(@NonNull Call<SuccessResponse> call, @NonNull Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                    Toast.makeText(context,"Something went wrong. Please try again",Toast.LENGTH_SHORT).show();
                    claimreward.setClickable(true);
                }
            });
        }
    }

    /**
     * Needs a non-empty status, otherwise it shows an error toast. With a status, the success
     * dialog only appears when at least one of bonus, instant cash or scratch cards is above 0, so
     * a claim with no reward ends without any message.
     */
    private void binddata(SuccessResponse body) {
        if (body.getStatus() !=null && body.getStatus().length() > 0){
            if ((body.getBonusamount() != null && body.getBonusamount() > 0) || (body.getInstantamount() != null && body.getInstantamount() > 0) || (body.getScratchcards() != null  && body.getScratchcards() > 0)){
                // Analytics errors are caught and reported so that they do not stop the dialog
                // from showing.
                try {
                    Constants.logEvents(activity, Constants.claimmissionid,"all","claim_mission");
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
                // A null reward field is passed as 0.
                showsuccessdialogue(""+(body.getBonusamount() != null ? body.getBonusamount().intValue() : 0),""+(body.getInstantamount() != null ? body.getInstantamount().intValue() : 0),""+(body.getScratchcards() != null ? body.getScratchcards().intValue() : 0),body.getDipositedamount());
            }
        }else{
            Toast.makeText(context,"Something went wrong. Please try again",Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks the mission up at click time, using the position captured when the card was bound.
     */
    private void onOfferCardClick(int position, View v) {
        playfunction(couponsAllOfferModals.get(position));
    }

    private void onPlayClick(int position, View v) {
        playfunction(couponsAllOfferModals.get(position));
    }

    /**
     * The busy screen and the disabled button come first to block repeat taps while the request
     * runs; claimreward re-enables the button when it finishes.
     */
    private void onClaimClick(ViewHolder viewHolder, int position, View v) {
        ProgressDialogHandler.showBusyScreen(context);
        viewHolder.claimreward.setClickable(false);
        claimreward(couponsAllOfferModals.get(position).getMissionid(),viewHolder.claimreward);
    }

    private void openMissionsTab(View v) {
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK with CLEAR_TASK empties the back stack, so MainActivity starts fresh and reads
        // maintabindex; the finish below needs context to be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("maintabindex","missions");
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Routes a mission by its redirect type, compared ignoring case. The checks are separate ifs,
     * but the type strings all differ, so at most one runs, and a null or unknown type does
     * nothing. Contest, deposit and link types also need gameid, and single contests and InApp
     * also need contestid, to be non-empty and not notset, or nothing happens.
     */
    public void playfunction(Missions modal){

        // Fantasy types store the sport in preferences, then switch tabs on the hosting
        // MainActivity, so context has to be that activity.
        if(modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("cricketfantasy")){
            userSharedPreferences.setFavsport("CRICKET");
            ((MainActivity) context).selectTab();
        }

        if(modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("footballfantasy")){
            userSharedPreferences.setFavsport("FOOTBALL");
            ((MainActivity) context).selectTab();
        }

        if(modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("kabaddifantasy")){
            userSharedPreferences.setFavsport("KABADDI");
            ((MainActivity) context).selectTab();
        }

        // Rummy and refer only switch tabs, and also need context to be a MainActivity.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("rummy"))
            ((MainActivity) context).selectrummytab();

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("refer"))
            ((MainActivity) context).selectrefertab();

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("cricketcontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", modal.getGameid());
            // backbutton set is passed to every screen opened from here except the InApp and Web
            // cases.
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("footballcontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", modal.getGameid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        // Unlike the cricket and football contest cases above, the id is passed under the gameid
        // key.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("kabaddicontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("KABADDI");
            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
            intent.putExtra("gameid", modal.getGameid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        // Single contests need both ids, sent as matchid and leagueid.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("cricketsinglecontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset") && modal.getContestid() != null && modal.getContestid().length() > 0 && !modal.getContestid().equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid", modal.getGameid());
            intent.putExtra("leagueid", modal.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("footballsinglecontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset") && modal.getContestid() != null && modal.getContestid().length() > 0 && !modal.getContestid().equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("FOOTBALL");
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid", modal.getGameid());
            intent.putExtra("leagueid", modal.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("kabaddisinglecontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset") && modal.getContestid() != null && modal.getContestid().length() > 0 && !modal.getContestid().equalsIgnoreCase("notset")) {
            userSharedPreferences.setFavsport("KABADDI");
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid", modal.getGameid());
            intent.putExtra("leagueid", modal.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("gamecontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset")) {
            Intent intent = new Intent(context, GamesUpcomingLeagueActivity.class);
            intent.putExtra("gameid", modal.getGameid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        // The game single contest sends its ids under the gameid and contestid keys.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("gamesinglecontest") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset") && modal.getContestid() != null && modal.getContestid().length() > 0 && !modal.getContestid().equalsIgnoreCase("notset")) {
            Intent intent = new Intent(context, SingleLeagueActivity.class);
            intent.putExtra("gameid", modal.getGameid());
            intent.putExtra("contestid", modal.getContestid());
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("mainactivity")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("wallet")) {
            Intent intent = new Intent(context, WalletActivity.class);
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        // For deposit, gameid carries the amount, passed on as amounttoaddd.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("deposit") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset")) {
            Intent intent = new Intent(context, AddCashWalletActivity.class);
            intent.putExtra("backbutton","set");
            intent.putExtra("amounttoaddd",modal.getGameid());
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("verifyaccount")) {
            Intent intent = new Intent(context, VerificationActivity.class);
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("offers")) {
            Intent intent = new Intent(context, CouponsActivity.class);
            intent.putExtra("backbutton","set");
            context.startActivity(intent);
        }

        // InApp reuses gameid as the web url and contestid as the page name, and restarts
        // MainActivity in a cleared task with maintabindex set to InApp.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("InApp") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset") && modal.getContestid() != null && modal.getContestid().length() > 0 && !modal.getContestid().equalsIgnoreCase("notset")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("weburl",modal.getGameid());
            intent.putExtra("pagename",modal.getContestid());
            intent.putExtra("maintabindex","InApp");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }

        // Web needs only gameid, used as the url, and also restarts MainActivity in a cleared
        // task.
        if (modal.getRedirecttype() != null && modal.getRedirecttype().equalsIgnoreCase("Web") && modal.getGameid() != null && modal.getGameid().length() > 0 && !modal.getGameid().equalsIgnoreCase("notset")) {
            Intent intent = new Intent(context, MainActivity.class);
            intent.putExtra("weburl",modal.getGameid());
            intent.putExtra("maintabindex","Web");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

}
