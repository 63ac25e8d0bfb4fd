/*
 * Shows a RecyclerView list of missions as claimed, ready-to-claim or expired cards, and runs the
 * claim flow for ready ones. Binding picks each card's state from its Missions item. Tapping claim
 * shows a busy screen, disables the button and enqueues a Retrofit call built from values in
 * UserSharedPreferences. A successful response with a positive reward goes to binddata, which logs
 * an event and opens a reward dialog. Closing that dialog restarts MainActivity on its missions
 * tab and finishes the current activity.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.modal.Missions;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are inflated from completed_mission_card. context serves toasts, the busy screen, the
 * dialog and the restart intent, while activity is only handed to the event logger.
 */
public class CompletedMissionsAdapter extends RecyclerView.Adapter<CompletedMissionsAdapter.ViewHolder> {

    /**
     * Backing list, kept by reference rather than copied, so edits the caller makes to it appear
     * after a notify call; getItemCount reads its size.
     */
    private final ArrayList<Missions> couponsAllOfferModals;
    Activity activity;

    private final Context context;
    UserSharedPreferences userSharedPreferences;

    /**
     * Posts the claim for one mission to the stored master URL with a bearer login token, the
     * stored unique id, the mission id and the app version. The click handler disabled the button
     * before this call, and each callback below hides the busy screen and re-enables the button so
     * the user can tap it again.
     */
    private void claimreward(String missionid, final Button claimreward) {
        ApiClient apiInterface = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        Call<SuccessResponse> call = apiInterface.claimmissionreward("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), missionid, Constants.appversion);
        // When the service returns no call, nothing is enqueued and no callback runs.
        if (call != null) {
            call.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(@NonNull Call<SuccessResponse> call, @NonNull Response<SuccessResponse> response) {
                    // Only a successful HTTP status with a parsed body counts as success. binddata
                    // runs before the busy screen is hidden, so any reward dialog or toast is
                    // issued while the overlay is still up.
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
                    Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                    claimreward.setClickable(true);
                }
            });
        }
    }

    /**
     * One UserSharedPreferences instance is created here and reused by every claim request for the
     * URL, token and unique id.
     */
    public CompletedMissionsAdapter(Context context, ArrayList<Missions> couponsAllOfferModals, Activity activity) {
        this.context = context;
        this.couponsAllOfferModals = couponsAllOfferModals;
        this.activity = activity;
        this.userSharedPreferences = new UserSharedPreferences(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.completed_mission_card, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Expects at least two whitespace-separated tokens, a yyyy-MM-dd date and an HH:mm:ss time;
     * both are read before the try block, so shorter input throws here. The parts are rewritten as
     * day, full month name and year, and as 12-hour time with an AM/PM marker, joined by a space.
     * For example, a time part of 18:30:00 becomes 06:30 PM. The month name and marker follow the
     * device's default locale.
     */
    private String getFormatedTime(String date) {

        StringTokenizer stringTokenizer = new StringTokenizer(date);
        String dateStr = stringTokenizer.nextToken();
        String timeStr = stringTokenizer.nextToken();
        String finaltime = "";

        DateFormat originalformat = new SimpleDateFormat("HH:mm:ss");
        DateFormat targetFormat = new SimpleDateFormat("hh:mm a");

        DateFormat originalformat1 = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat targetFormat2 = new SimpleDateFormat("dd MMMM yyyy");
        String finalDate = "";
        System.out.println("date date : "+dateStr);

        // Date and time share one try block, so a bad date also skips the time. Each failed part
        // stays empty: both failing gives a single space, and only the time failing leaves the
        // date followed by a space.
        try {

            finalDate = targetFormat2.format(originalformat1.parse(dateStr));
            finaltime = targetFormat.format(originalformat.parse(timeStr));
        } catch (Exception e) {

            e.printStackTrace();
        }

        return finalDate+" "+finaltime;
    }

    /**
     * Chooses the card state in a fixed order. A non-null completed-missions record means claimed.
     * Otherwise, completed tasks at least equal to required tasks means ready to claim. Anything
     * else, including a missing count, is drawn as expired. Title and description are set only
     * when non-empty.
     */
    @SuppressLint({"NonConstantResourceId", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {

        // A null item is skipped, and the row keeps whatever its earlier binding set.
        final Missions couponsAllOfferModal = couponsAllOfferModals.get(position);
        if (couponsAllOfferModal != null) {
            if (couponsAllOfferModal.getTitle() != null && couponsAllOfferModal.getTitle().length() > 0){
                holder.offer_title.setText(couponsAllOfferModal.getTitle());
            }if (couponsAllOfferModal.getDiscription() != null && couponsAllOfferModal.getDiscription().length() > 0){
                holder.offer_discription.setText(couponsAllOfferModal.getDiscription());
            }
            if (couponsAllOfferModal.getCompletedMissions() != null){
                // The claimed date is reformatted through getFormatedTime, and only when the
                // stored text is non-empty.
                if (couponsAllOfferModal.getCompletedMissions().getCompleteddate() != null && couponsAllOfferModal.getCompletedMissions().getCompleteddate().length() > 0){
                    holder.claimeddate.setText(getFormatedTime(couponsAllOfferModal.getCompletedMissions().getCompleteddate()));
                }if (couponsAllOfferModal.getCompletedMissions().getRewardtext() != null && couponsAllOfferModal.getCompletedMissions().getRewardtext().length() > 0){
                    holder.rewarddetail.setText(couponsAllOfferModal.getCompletedMissions().getRewardtext());
                    holder.reward_lay.setVisibility(View.VISIBLE);
                }else{
                    holder.reward_lay.setVisibility(View.GONE);
                }if (couponsAllOfferModal.getCompletedMissions().getPoints() != null && couponsAllOfferModal.getCompletedMissions().getPoints() > 0){
                    holder.levelpoints.setText("Recieved "+couponsAllOfferModal.getCompletedMissions().getPoints()+" Level Points");
                    holder.levelpoints.setVisibility(View.VISIBLE);
                    holder.points_lay.setVisibility(View.VISIBLE);
                }else{
                    holder.levelpoints.setVisibility(View.INVISIBLE);
                    holder.points_lay.setVisibility(View.INVISIBLE);
                }
                holder.claimed_lay.setVisibility(View.VISIBLE);
                holder.unclaimed_lay.setVisibility(View.GONE);
                holder.offer_card.setCardBackgroundColor(Color.WHITE);
                holder.claimed_date_lay.setVisibility(View.VISIBLE);
                holder.missions_expire_lay.setVisibility(View.GONE);
                holder.missionimage.setImageResource(R.drawable.mission_new);
            }else if (couponsAllOfferModal.getTaskcompleted() != null && couponsAllOfferModal.getNumberoftasks() != null && couponsAllOfferModal.getTaskcompleted() >= couponsAllOfferModal.getNumberoftasks()){
                holder.claimreward.setVisibility(View.VISIBLE);
                holder.taskprogress.setMax(couponsAllOfferModal.getNumberoftasks());
                holder.taskprogress.setProgress(couponsAllOfferModal.getTaskcompleted().intValue());
                holder.spot_filled.setText("Completed");
                holder.missions_expire_lay.setVisibility(View.GONE);
                holder.claimed_lay.setVisibility(View.GONE);
                holder.unclaimed_lay.setVisibility(View.VISIBLE);
                holder.offer_card.setCardBackgroundColor(Color.WHITE);
                // The listener is replaced on every bind so it captures this item's mission id.
                // Disabling the button before the request stops repeated taps from sending
                // duplicate claims until a callback re-enables it.
                holder.claimreward.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ProgressDialogHandler.showBusyScreen(context);
                        holder.claimreward.setClickable(false);
                        claimreward(couponsAllOfferModal.getMissionid(),holder.claimreward);
                    }
                });
                holder.missionimage.setImageResource(R.drawable.mission_new);
            }else {
                holder.claimreward.setVisibility(View.GONE);
                holder.claimed_lay.setVisibility(View.GONE);
                holder.unclaimed_lay.setVisibility(View.GONE);
                holder.offer_card.setCardBackgroundColor(Color.parseColor("#DBDBDB"));
                holder.reward_lay.setVisibility(View.GONE);
                holder.levelpoints.setVisibility(View.GONE);
                holder.claimed_date_lay.setVisibility(View.GONE);
                holder.missions_expire_lay.setVisibility(View.VISIBLE);
                holder.missionimage.setImageResource(R.drawable.expired_mission);
            }

        }
    }

    @Override
    public int getItemCount() {
        // Null entries still count as rows; onBindViewHolder skips them.
        return couponsAllOfferModals.size();
    }

    /**
     * Looks up the card's views once per holder so each rebind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{

        final TextView offer_title,offer_discription,rewarddetail,claimeddate,tasklefttext,spot_filled,levelpoints;

        final LinearLayout claimed_lay,unclaimed_lay,reward_lay,claimed_date_lay,missions_expire_lay,points_lay;
        final Button claimreward;
        final CardView offer_card;
        ProgressBar taskprogress;
        View view_img;
        final ImageView missionimage;

        public ViewHolder(View itemView) {
            super(itemView);

            rewarddetail  = itemView.findViewById(R.id.rewarddetail);
            offer_title  = itemView.findViewById(R.id.offer_title);
            claimeddate = itemView.findViewById(R.id.claimeddate);
            offer_discription = itemView.findViewById(R.id.offer_discription);
            claimed_lay = itemView.findViewById(R.id.claimed_lay);
            unclaimed_lay = itemView.findViewById(R.id.unclaimed_lay);
            taskprogress = itemView.findViewById(R.id.taskprogress);
            tasklefttext = itemView.findViewById(R.id.tasklefttext);
            spot_filled = itemView.findViewById(R.id.spot_filled);
            claimreward = itemView.findViewById(R.id.claimreward);
            offer_card = itemView.findViewById(R.id.offer_card);
            reward_lay = itemView.findViewById(R.id.reward_lay);
            claimed_date_lay = itemView.findViewById(R.id.claimed_date_lay);
            levelpoints = itemView.findViewById(R.id.levelpoints);
            view_img = itemView.findViewById(R.id.view_img);
            missions_expire_lay = itemView.findViewById(R.id.missions_expire_lay);
            missionimage = itemView.findViewById(R.id.missionimage);
            points_lay = itemView.findViewById(R.id.points_lay);

        }
    }

    /**
     * Starts MainActivity in a fresh task, clearing the back stack, and asks for the missions tab
     * through the maintabindex extra. It then finishes the current screen, a cast that requires
     * the adapter's context to be an Activity.
     */
    private void closeAndOpenMissions(View v){
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("maintabindex", "missions");
        context.startActivity(intent);
        ((Activity) context).finish();
    }

    /**
     * Acts only when the response has a non-empty status. It then logs a claim event and opens the
     * reward dialog if at least one of bonus, instant amount or scratch-card count is positive. A
     * non-empty status with every reward zero or missing shows nothing. An empty or missing status
     * shows the generic error toast.
     */
    private void binddata(SuccessResponse successresponse){
        if (successresponse.getStatus() != null && successresponse.getStatus().length() > 0){
            if (successresponse.getBonusamount() != null && successresponse.getBonusamount() >0
                    || successresponse.getInstantamount() != null && successresponse.getInstantamount() > 0
                    || successresponse.getScratchcards() != null && successresponse.getScratchcards() > 0){
                // Logging errors are caught and reported, so they cannot stop the reward dialog
                // from opening.
                try {
                    Constants.logEvents(activity, Constants.claimmissionid, "completed", "claim_mission");
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
                // Any reward amount may be missing; a missing one counts as zero
                showsuccessdialogue(""+(successresponse.getBonusamount() != null ? successresponse.getBonusamount().intValue() : 0),
                        ""+(successresponse.getInstantamount() != null ? successresponse.getInstantamount().intValue() : 0),
                        ""+(successresponse.getScratchcards() != null ? successresponse.getScratchcards().intValue() : 0),
                        successresponse.getDipositedamount());
            }
        }else {
            Toast.makeText(context, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds a full-width, centred reward dialog that a tap outside will not close. Each row is
     * shown only when its text is non-empty and parses to a number above zero, which is why
     * binddata passes "0" for absent rewards. Integer.parseInt needs plain integer text, and that
     * includes the deposit value taken straight from the response.
     */
    @SuppressLint("SetTextI18n")
    private void showsuccessdialogue(String bonusamount, String instantamount,String scratchcards,String deposit){
        final Dialog mprogressdialog = new Dialog(context, R.style.MY_DIALOGTWOPADDING);
        mprogressdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mprogressdialog.setCanceledOnTouchOutside(false);
        // Window attributes are edited in place before the content is set, and the animation style
        // and centre gravity take effect when the dialog is shown.
        mprogressdialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        mprogressdialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        mprogressdialog.setContentView(R.layout.payment_success);
        mprogressdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        LinearLayout scrach_card_lay  = mprogressdialog.findViewById(R.id.scrach_card_lay);
        LinearLayout bonus_lay  = mprogressdialog.findViewById(R.id.bonus_lay);
        LinearLayout instant_lay  = mprogressdialog.findViewById(R.id.instant_lay);
        TextView scrach_count  = mprogressdialog.findViewById(R.id.scrach_count);
        TextView bonus_text  = mprogressdialog.findViewById(R.id.bonus_text);
        TextView instant_text = mprogressdialog.findViewById(R.id.instant_text);
        TextView amount = mprogressdialog.findViewById(R.id.amount);
        Button close = mprogressdialog.findViewById(R.id.close);

        // The deposit line appears only for a positive amount; empty or missing text hides it like
        // zero does.
        if (deposit != null && deposit.length() > 0){
            if (Integer.parseInt(deposit) > 0){
                amount.setText("For Depositing ₹"+deposit+" to your Wallet");
                amount.setVisibility(View.VISIBLE);
            }else{
                amount.setVisibility(View.GONE);
            }
        }else{
            amount.setVisibility(View.GONE);
        }

        if (bonusamount != null && bonusamount.length() > 0){
            if (Integer.parseInt(bonusamount) > 0){
                bonus_text.setText("₹ "+bonusamount+" Bonus Cash");
                bonus_lay.setVisibility(View.VISIBLE);
            }else{
                bonus_lay.setVisibility(View.GONE);
            }
        }else{
            bonus_lay.setVisibility(View.GONE);
        }
        if (instantamount != null && instantamount.length() > 0){
            if (Integer.parseInt(instantamount) > 0){
                instant_text.setText("₹"+instantamount+" Instant Cash");
                instant_lay.setVisibility(View.VISIBLE);
            }else{
                instant_lay.setVisibility(View.GONE);
            }
        }else{
            instant_lay.setVisibility(View.GONE);
        }
        if (scratchcards != null && scratchcards.length() > 0){
            if (Integer.parseInt(scratchcards) > 0){
                // Singular wording is used only for exactly "1"; for example, "3" gives the plural
                // scratch-cards text.
                scrach_count.setText(scratchcards+(scratchcards.equalsIgnoreCase("1")?" Scratch Card ":" Scratch Cards "));
                scrach_card_lay.setVisibility(View.VISIBLE);
            }else{
                scrach_card_lay.setVisibility(View.GONE);
            }
        }else{
            scrach_card_lay.setVisibility(View.GONE);
        }

        // Close goes straight to closeAndOpenMissions rather than only dismissing, so the user
        // always ends on the missions tab of a restarted MainActivity.
        close.setOnClickListener(v -> closeAndOpenMissions(v));

        mprogressdialog.show();
    }

}
