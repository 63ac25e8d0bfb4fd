/*
 * Binds one list of LeagueInfoModal entries into rows of the userjoinedteams layout, showing each
 * entry's name text, optional cash-type icons, joining amount, points, rank, team count and refund
 * status. onBindViewHolder reads each entry and sets every view's visibility and content, while
 * icon taps open Balloon tooltips built by showballon or setballon, anchored above the tapped
 * icon. A tap on a row is passed to an optional ItemClickListenerSecond with the row's adapter
 * position. A winning-breakup request helper picks a sport-specific Retrofit service from stored
 * preferences, and a second helper opens a bottom sheet built from a given breakup list.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.CashWinningDistributionDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListenerSecond;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CancelledContestAdapter extends RecyclerView.Adapter<CancelledContestAdapter.MyViewHolder> {
    @Override
    public CancelledContestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself; attaching here
        // would add it to the parent twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userjoinedteams, parent, false);
        return new CancelledContestAdapter.MyViewHolder(view);
    }

    /**
     * Optional; while it is null, ViewHolder.onClick does nothing, so row taps are ignored until
     * setClickListener is called.
     */
    private ItemClickListenerSecond clickListener;

    /**
     * Must be an Activity that is also a LifecycleOwner: binddata4 casts it to Activity and both
     * balloon methods cast it to LifecycleOwner. A failed cast there is caught, silently in
     * showballon and logged in setballon.
     */
    private final Context context;

    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder see whatever the caller
     * has put in this list since construction.
     */
    private final ArrayList<LeagueInfoModal> myteams;
    /**
     * Used only to show the winning-distribution bottom sheet in binddata4.
     */
    private final FragmentManager supportmanager;
    private final UserSharedPreferences userSharedPreferences;
    /**
     * Rebuilt on every getwinningbreakup call against the stored "master" URL.
     */
    private KabaddiApiClient kabaddiapi;
    private FootballApiClient footballapi;

    public CancelledContestAdapter(Context context, ArrayList<LeagueInfoModal> myteams, FragmentManager supportmanager) {
        this.myteams = myteams;
        this.context = context;
        this.supportmanager = supportmanager;
        this.userSharedPreferences = new UserSharedPreferences(context);
    }

    /**
     * Shows the shared CashWinningDistributionDialogue with the list stored under the
     * "winningarray" key, but only while the activity is not finishing. Showing a dialog on a
     * finishing activity can throw. A null list shows a toast instead of an empty sheet.
     */
    private void binddata4(ArrayList<WinningBreakupModal> list) {
        if (list != null) {
            CashWinningDistributionDialogue active = CashWinningDistributionDialogue.getInstance();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("winningarray", list);
            active.setArguments(bundle);
            if (!((Activity) this.context).isFinishing())
                if (!((Activity) this.context).isFinishing())
                    active.show(this.supportmanager, "Custom Bottom Sheet");
        } else {
            Toast.makeText(this.context, "There is some problem in getting winning distribution try again", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows the busy screen, then builds the cricket, football and kabaddi clients against the
     * same "master" URL and picks one by the stored favourite sport, compared without regard to
     * case. With a null or unmatched sport, call stays null and no request is sent.
     */
    private void getwinningbreakup(String matchid, String league) {
        ProgressDialogHandler.showBusyScreen(context);
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        Call<FantasyBreakup> call = null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // Each endpoint takes the same arguments: JSON content type, a Bearer header made from
            // the stored login token, the match id, the league and the app version.
            call = apiClient.getwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, league, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, league, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddiviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), matchid, league, Constants.appversion);
        }
        if (call != null) {
            call.enqueue(new Callback<FantasyBreakup>() {
                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable throwable) {
                    // The busy screen is hidden on failure as well as on response, so the progress
                    // overlay closes whatever the network outcome.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    // The busy screen is hidden here whether or not the HTTP status was a success.
                    response.isSuccessful();
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Every branch below sets visibility explicitly because holders are recycled. A view left
        // hidden or shown by an earlier row would otherwise carry over.
        LeagueInfoModal leagueInfoModal = this.myteams.get(position);
        holder.winnings.setText(leagueInfoModal.getLeaguename());
        // Three cases. If leaguename and leaguename1 are both non-empty, winnings2 and the plus
        // text both show. If only leaguename1 is set, winnings2 shows without the plus. If
        // leaguename1 is null or empty, both are hidden.
        if (leagueInfoModal.getLeaguename1() != null && !leagueInfoModal.getLeaguename1().isEmpty()) {
            if (leagueInfoModal.getLeaguename() != null && !leagueInfoModal.getLeaguename().isEmpty()) {
                holder.plustext.setVisibility(View.VISIBLE);
            } else {
                holder.plustext.setVisibility(View.GONE);
            }
            holder.winnings2.setText(leagueInfoModal.getLeaguename1());
            holder.winnings2.setVisibility(View.VISIBLE);
        } else {
            holder.plustext.setVisibility(View.GONE);
            holder.winnings2.setVisibility(View.GONE);
        }
        if (leagueInfoModal.getImg1() != null && !leagueInfoModal.getImg1().isEmpty()) {
            holder.winningcashimg1.setVisibility(View.VISIBLE);
            // img_s is in dp and is turned into a square pixel size. For example, img_s 18 at
            // density 2.0 gives 36 px. The margins are raw pixels and are not scaled.
            if (leagueInfoModal.getImg_s() != null && leagueInfoModal.getImg_s() > 0) {
                float density = this.context.getResources().getDisplayMetrics().density;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((leagueInfoModal.getImg_s()) * density), (int) ((leagueInfoModal.getImg_s()) * density));
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg1.setLayoutParams(layoutParams);
            } else {
                float density = this.context.getResources().getDisplayMetrics().density;
                // Fallback size of 22 dp; at density 3.0, 22 * 3.0 gives 66 px.
                int sizeInPx = (int) (22 * density);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg1.setLayoutParams(layoutParams);
            }
            // The type string, matched without regard to case, picks both the drawable and the
            // balloon label. Any other value hides the icon and overrides the VISIBLE set above.
            if (leagueInfoModal.getImg1().equalsIgnoreCase("winning")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_winnings));
                holder.winningcashimg1.setOnClickListener(v -> onImg1WinningsClick(holder, v));
            } else if (leagueInfoModal.getImg1().equalsIgnoreCase("instant")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_instant));
                holder.winningcashimg1.setOnClickListener(v -> onImg1InstantClick(holder, v));
            }else if (leagueInfoModal.getImg1().equalsIgnoreCase("freecash")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_free));
                holder.winningcashimg1.setOnClickListener(v -> onImg1FreeClick(holder, v));
            } else if (leagueInfoModal.getImg1().equalsIgnoreCase("bonus")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_bonus));
                holder.winningcashimg1.setOnClickListener(v -> onImg1BonusClick(holder, v));
            } else {
                holder.winningcashimg1.setVisibility(View.GONE);
            }
            // A non-empty img1_t replaces the type-label listener set above, so a tap shows that
            // text instead. Otherwise the icon is made non-clickable, because setOnClickListener
            // had turned clickable on.
            if (leagueInfoModal.getImg1_t() != null && !leagueInfoModal.getImg1_t().isEmpty()) {
                holder.winningcashimg1.setClickable(true);
                holder.winningcashimg1.setOnClickListener(v -> showImg1InfoClick(leagueInfoModal, holder, v));
            } else {
                holder.winningcashimg1.setClickable(false);
            }
        } else {
            holder.winningcashimg1.setVisibility(View.GONE);
        }
        // Same logic as the first icon, except that visibility is set after sizing rather than
        // before.
        if (leagueInfoModal.getImg2() != null && !leagueInfoModal.getImg2().isEmpty()) {
            if (leagueInfoModal.getImg_s() != null && leagueInfoModal.getImg_s() > 0) {
                float density = this.context.getResources().getDisplayMetrics().density;
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams((int) ((leagueInfoModal.getImg_s()) * density), (int) ((leagueInfoModal.getImg_s()) * density));
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg2.setLayoutParams(layoutParams);
            } else {
                float density = this.context.getResources().getDisplayMetrics().density;
                int sizeInPx = (int) (22 * density);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg2.setLayoutParams(layoutParams);
            }
            // Set before the type check so an unknown type string can still hide it again.
            holder.winningcashimg2.setVisibility(View.VISIBLE);
            if (leagueInfoModal.getImg2().equalsIgnoreCase("winning")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_winnings));
                holder.winningcashimg2.setOnClickListener(v -> onImg2WinningsClick(holder, v));
            } else if (leagueInfoModal.getImg2().equalsIgnoreCase("instant")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_instant));
                holder.winningcashimg2.setOnClickListener(v -> onImg2InstantClick(holder, v));
            } else if (leagueInfoModal.getImg2().equalsIgnoreCase("freecash")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_free));
                holder.winningcashimg2.setOnClickListener(v -> onImg2FreeClick(holder, v));
            } else if (leagueInfoModal.getImg2().equalsIgnoreCase("bonus")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this.context, R.drawable.icon_cash_bonus));
                holder.winningcashimg2.setOnClickListener(v -> onImg2BonusClick(holder, v));
            } else {
                holder.winningcashimg2.setVisibility(View.GONE);
            }
            // As with the first icon, img2_t overrides the type listener, and an empty value
            // disables clicks.
            if (leagueInfoModal.getImg2_t() != null && !leagueInfoModal.getImg2_t().isEmpty()) {
                holder.winningcashimg2.setClickable(true);
                holder.winningcashimg2.setOnClickListener(v -> showImg2InfoClick(leagueInfoModal, holder, v));
            } else {
                holder.winningcashimg2.setClickable(false);
            }
        } else {
            holder.winningcashimg2.setVisibility(View.GONE);
        }
        // TextView.setTextSize(float) uses sp units, so t_s is read as sp. A null or non-positive
        // t_s falls back to 20 sp for both name views.
        if(leagueInfoModal.getT_s() != null && leagueInfoModal.getT_s() > 0) {
            holder.winnings.setTextSize(leagueInfoModal.getT_s());
            holder.winnings2.setTextSize(leagueInfoModal.getT_s());
        }else{
            holder.winnings.setTextSize(20);
            holder.winnings2.setTextSize(20);
        }
        holder.joiningamount.setText("₹" + leagueInfoModal.getJoiningamount());
        holder.points.setText("" + leagueInfoModal.getPoints());
        holder.rank.setText("#" + leagueInfoModal.getRank());
        // Singular only for exactly 1; 0 and 2 both read as "Teams".
        if (leagueInfoModal.getNoofteamsjoined() == 1) {
            holder.noofteamsjoined.setText(leagueInfoModal.getNoofteamsjoined() + " Team");
        } else {
            holder.noofteamsjoined.setText(leagueInfoModal.getNoofteamsjoined() + " Teams");
        }
        // A null refund hides the line. "yes", in any case, shows green refunded text, and any
        // other non-null value shows red not-refunded text.
        if (leagueInfoModal.getRefund() != null) {
            if (leagueInfoModal.getRefund().equalsIgnoreCase("yes")) {
                holder.refundtext.setText("Contest joining amount refunded");
                holder.refundtext.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.refundtext.setText("Joining amount not refunded");
                holder.refundtext.setTextColor(context.getResources().getColor(R.color.red));
            }
            holder.refundtext.setVisibility(View.VISIBLE);
        } else {
            holder.refundtext.setVisibility(View.GONE);
        }
    }

    /**
     * Each type-click helper anchors a balloon with a fixed label on the holder's icon; these
     * helpers run only while that icon's listener has not been replaced by the text listener.
     */
    private void onImg1WinningsClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg1, "Winnings Cash");
    }

    private void onImg1InstantClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg1, "Instant Cash");
    }

    private void onImg1FreeClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg1, "Free Cash");
    }

    private void onImg1BonusClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg1, "Bonus Cash");
    }

    /**
     * Reads img1_t from the entry captured at bind time, so the text shown matches the row as it
     * was last bound.
     */
    private void showImg1InfoClick(LeagueInfoModal leagueInfoModal, CancelledContestAdapter.MyViewHolder holder, View view) {
        showballon(leagueInfoModal.getImg1_t(), holder.winningcashimg1);
    }


    private void onImg2WinningsClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg2, "Winnings Cash");
    }

    private void onImg2InstantClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg2, "Instant Cash");
    }

    private void onImg2FreeClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg2, "Free Cash");
    }

    private void onImg2BonusClick(CancelledContestAdapter.MyViewHolder holder, View view) {
        setballon(holder.winningcashimg2, "Bonus Cash");
    }

    /**
     * Same as the first icon's handler, but reads img2_t and anchors on the second icon.
     */
    private void showImg2InfoClick(LeagueInfoModal leagueInfoModal, CancelledContestAdapter.MyViewHolder holder, View view) {
        showballon(leagueInfoModal.getImg2_t(), holder.winningcashimg2);
    }

    /**
     * Builds a wrap-sized tooltip with a centred arrow, shows it above the anchor and dismisses it
     * after 10000 ms (10 s) or on a touch outside it. The lifecycle owner lets the library tie the
     * balloon to the activity. Any exception, such as a failed LifecycleOwner cast, is swallowed
     * and no tooltip appears.
     */
    private void showballon(String text, View view) {
        try {
            Balloon.Builder balloonBuilder = new Balloon.Builder(this.context);
            balloonBuilder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            balloonBuilder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            balloonBuilder.setText(text);
            balloonBuilder.setTextColorResource(R.color.white);
            balloonBuilder.setTextSize(14.0F);
            balloonBuilder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            balloonBuilder.setArrowSize(10);
            balloonBuilder.setArrowPosition(0.5F);
            balloonBuilder.setPaddingLeft(8);
            balloonBuilder.setPaddingTop(8);
            balloonBuilder.setPaddingRight(8);
            balloonBuilder.setPaddingBottom(8);
            balloonBuilder.setCornerRadius(8f);
            balloonBuilder.setBackgroundColorResource(R.color.colorPrimaryDark);
            balloonBuilder.setBalloonAnimation(BalloonAnimation.ELASTIC);
            balloonBuilder.setLifecycleOwner((LifecycleOwner) this.context);
            Balloon balloon = balloonBuilder.build();
            balloon.showAlignTop(view);
            balloon.dismissWithDelay(10000L);
            // a touch outside the balloon closes it
            balloon.setOnBalloonOutsideTouchListener((touchedView, event) -> balloon.dismiss());
        } catch (Exception exception) {
        }
    }

    /**
     * Builds the same tooltip as showballon, but is public and reports exceptions by printing the
     * stack trace and passing them to Constants.logfirebaseerror.
     */
    public void setballon(View view, String text) {
        try {
            Balloon.Builder balloonBuilder = new Balloon.Builder(this.context);
            balloonBuilder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            balloonBuilder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            balloonBuilder.setText(text);
            balloonBuilder.setTextColorResource(R.color.white);
            balloonBuilder.setTextSize(14.0F);
            balloonBuilder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            balloonBuilder.setArrowSize(10);
            balloonBuilder.setArrowPosition(0.5F);
            balloonBuilder.setPaddingLeft(8);
            balloonBuilder.setPaddingTop(8);
            balloonBuilder.setPaddingRight(8);
            balloonBuilder.setPaddingBottom(8);
            balloonBuilder.setCornerRadius(8f);
            balloonBuilder.setBackgroundColorResource(R.color.colorPrimaryDark);
            balloonBuilder.setBalloonAnimation(BalloonAnimation.ELASTIC);
            balloonBuilder.setLifecycleOwner((LifecycleOwner) this.context);
            Balloon balloon = balloonBuilder.build();
            balloon.showAlignTop(view);
            balloon.dismissWithDelay(10000L);
            // a touch outside the balloon closes it
            balloon.setOnBalloonOutsideTouchListener((touchedView, event) -> balloon.dismiss());
        } catch (Exception exception) {
            exception.printStackTrace();
            Constants.logfirebaseerror(exception);
        }
    }

    @Override
    public int getItemCount() {
        // Read live from the shared list, so the caller must notify the adapter after changing
        // that list.
        return this.myteams.size();
    }

    /**
     * Replaces any earlier listener, and passing null turns row taps off again.
     */
    public void setClickListener(ItemClickListenerSecond clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Inner (non-static) class, so onClick can reach the adapter's current clickListener rather
     * than a copy taken at creation.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView joiningamount;

        final TextView noofteamsjoined;

        final TextView points;

        final TextView rank;

        final TextView refundtext;
        TextView winnings2;

        final TextView winnings;

        TextView plustext;

        ImageView winningcashimg1;
        ImageView winningcashimg2;
        /**
         * The view lookups run once per holder and are reused for every row it is recycled into.
         * The whole row view is the tap target for onClick.
         */
        public MyViewHolder(View view) {
            super(view);
            this.winnings2 = view.findViewById(R.id.winnings2);
            this.plustext = view.findViewById(R.id.plustext);
            this.winningcashimg1 = view.findViewById(R.id.winningcashimg1);
            this.winningcashimg2 = view.findViewById(R.id.winningcashimg2);
            this.winnings = view.findViewById(R.id.winnings);
            this.joiningamount = view.findViewById(R.id.joiningamount);
            this.noofteamsjoined = view.findViewById(R.id.noofteamsjoined);
            this.points = view.findViewById(R.id.points);
            this.rank = view.findViewById(R.id.rank);
            this.refundtext = view.findViewById(R.id.refundtext);
            view.setOnClickListener(this);
        }

        /**
         * getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while an item is
         * being removed, and that value is passed on unchanged. Exceptions thrown by the listener
         * are caught and dropped.
         */
        @Override
        public void onClick(View view) {
            try {
                if (CancelledContestAdapter.this.clickListener != null)
                    CancelledContestAdapter.this.clickListener.onClickSecond(getBindingAdapterPosition());
            } catch (Exception exception) {
            }
        }
    }
}
