/*
 * Renders one row per LeagueInfoModal from a caller-supplied list: onCreateViewHolder inflates the
 * row layout and onBindViewHolder fills the league names, up to two cash-type icons, the text
 * size, the amounts and a rank-change marker. A tap on a row goes through MyViewHolder to the
 * UserJoinedItem set with setClickListener. A tap on an icon opens a balloon tooltip through
 * setballon or showballon, which need the context to be a LifecycleOwner. getwinningbreakup picks
 * a cricket, football or kabaddi service from the saved favourite sport and requests a winning
 * breakup for a contest. binddata4 shows a winning list in CashWinningDistributionDialogue through
 * the FragmentManager given to the constructor.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserJoinedItem;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.skydoves.balloon.Balloon;

import com.skydoves.balloon.Balloon.Builder;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserJoinedLeaguesAdapter extends RecyclerView.Adapter<UserJoinedLeaguesAdapter.MyViewHolder> {

    /**
     * Used for resources, drawables, toasts and balloons; it is also cast to Activity in binddata4
     * and to LifecycleOwner in the balloon builders, so those paths only work when an Activity
     * that is a LifecycleOwner is passed in.
     */
    private final Context context;
    /**
     * Only used to show the winning distribution bottom sheet in binddata4.
     */
    private final FragmentManager supportmanager;

    /**
     * Stays null until setClickListener is called; MyViewHolder.onClick calls it on every row tap.
     */
    private UserJoinedItem clickListener;
    private final ArrayList<LeagueInfoModal> myteams;
    /**
     * Both service fields are assigned anew on each getwinningbreakup call, so they hold the
     * services built for the most recent request.
     */
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    /**
     * Supplies the favourite sport, the "master" base URL and the login token for requests, and
     * the sport check in row clicks.
     */
    private final UserSharedPreferences userSharedPreferences;



    public UserJoinedLeaguesAdapter(Context ct, ArrayList<LeagueInfoModal> teams, FragmentManager supportmanager) {
        // The list is kept by reference, so a caller that changes it must notify the adapter
        // before the RecyclerView redraws.
        myteams = teams;
        this.context = ct;
        this.supportmanager = supportmanager;
        userSharedPreferences = new UserSharedPreferences(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params from the XML are applied.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.userjoinedteams, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        LeagueInfoModal myTeam = myteams.get(position);


        // An empty or null league name clears the text, so a recycled row does not keep the
        // previous league name.
        if (myTeam.getLeaguename() != null && myTeam.getLeaguename().length() > 0) {
            holder.winnings.setText(myTeam.getLeaguename());
        } else {
            holder.winnings.setText("");
        }


        // if league name1 is not empty
        if (myTeam.getLeaguename1() != null && !myTeam.getLeaguename1().isEmpty()) {

            //if league name is not null plustext would be visible
            if (myTeam.getLeaguename() != null && !myTeam.getLeaguename().isEmpty()) {
                holder.plustext.setVisibility(View.VISIBLE);
            } else {
                holder.plustext.setVisibility(View.GONE);
            }

            //set league name1 in winning2 textview and let it visible
            holder.winnings2.setText(myTeam.getLeaguename1());
            holder.winnings2.setVisibility(View.VISIBLE);
        } else {

            //both text and winndings2 textview gone
            holder.plustext.setVisibility(View.GONE);
            holder.winnings2.setVisibility(View.GONE);
        }


        // The icon is made visible first because a recycled row may have hidden it for an earlier
        // league; an unknown keyword below hides it again.
        if (myTeam.getImg1() != null && !myTeam.getImg1().isEmpty()) {
            holder.winningcashimg1.setVisibility(View.VISIBLE);
            //customize size
            if (myTeam.getImg_s() != null && myTeam.getImg_s() > 0) {

                // Img_s is taken as dp and turned into pixels with the screen density; for example
                // 22 at density 2.0 gives 44 px, and the int cast drops fractions, so 3 at density
                // 1.5 gives 4 px instead of 4.5.
                int width = myTeam.getImg_s();
                int height = myTeam.getImg_s();

                float density = context.getResources().getDisplayMetrics().density;

                width = (int) (width * density);
                height = (int) (height * density);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

                // Unlike the size, these margins are raw pixels and are not scaled by density.
                params.setMargins(10, 5, 2, 0); // int left, int top, int right, int bottom
                holder.winningcashimg1.setLayoutParams(params);
            } else {
                // When no positive Img_s is given, the icon falls back to 22 dp square, for
                // example 66 px at density 3.0.
                int width = 22;
                int height = 22;

                float density = context.getResources().getDisplayMetrics().density;

                width = (int) (width * density);
                height = (int) (height * density);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

                params.setMargins(10, 5, 2, 0); // int left, int top, int right, int bottom
                holder.winningcashimg1.setLayoutParams(params);
            }

            // Keywords are matched ignoring case, so "Winning" and "WINNING" both choose the
            // winnings icon and its "Winnings Cash" tooltip.
            if (myTeam.getImg1().equalsIgnoreCase("winning")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));


                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Winnings Cash"));

            } else if (myTeam.getImg1().equalsIgnoreCase("instant")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));


                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Instant Cash"));

            } else if (myTeam.getImg1().equalsIgnoreCase("freecash")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));

                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Free Cash"));

            } else if (myTeam.getImg1().equalsIgnoreCase("bonus")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));


                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Bonus Cash"));

            } else {
                holder.winningcashimg1.setVisibility(View.GONE);
            }



            // A view holds one OnClickListener, so tooltip text replaces the listener set above.
            // Without tooltip text the icon is made not clickable, and taps on it are then not
            // delivered to the earlier listener. The lambda captures this row's model, so a
            // recycled row gets a fresh listener on each bind.
            if (myTeam.getImg1_t() != null && !myTeam.getImg1_t().isEmpty()) {
                // Enable clicking
                holder.winningcashimg1.setClickable(true);
                // Set tooltip listener
                holder.winningcashimg1.setOnClickListener(view -> showballon(myTeam.getImg1_t(), holder.winningcashimg1));
            } else {
                // Disable clicking
                holder.winningcashimg1.setClickable(false);
            }

        } else {
            //no first image, gone
            holder.winningcashimg1.setVisibility(View.GONE);
        }


        //img2
        if (myTeam.getImg2() != null && !myTeam.getImg2().isEmpty()) {
            //customize size
            if (myTeam.getImg_s() != null && myTeam.getImg_s() > 0) {

                // Same sizing rule as the first icon: Img_s dp scaled by density, or 22 dp when
                // Img_s is null or not positive.
                int width = myTeam.getImg_s();
                int height = myTeam.getImg_s();

                float density = context.getResources().getDisplayMetrics().density;

                width = (int) (width * density);
                height = (int) (height * density);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

                params.setMargins(10, 5, 2, 0); // int left, int top, int right, int bottom
                holder.winningcashimg2.setLayoutParams(params);
            } else {
                int width = 22;
                int height = 22;

                float density = context.getResources().getDisplayMetrics().density;

                width = (int) (width * density);
                height = (int) (height * density);


                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);

                params.setMargins(10, 5, 2, 0); // int left, int top, int right, int bottom
                holder.winningcashimg2.setLayoutParams(params);
            }

            // The second icon is made visible only after sizing; an unknown keyword below hides
            // it, but the click setup after the keyword checks still runs on the hidden view.
            holder.winningcashimg2.setVisibility(View.VISIBLE);
            if (myTeam.getImg2().equalsIgnoreCase("winning")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));

                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Winnings Cash"));

            } else if (myTeam.getImg2().equalsIgnoreCase("instant")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));

                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Instant Cash"));

            } else if (myTeam.getImg2().equalsIgnoreCase("freecash")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));


                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Free Cash"));

            } else if (myTeam.getImg2().equalsIgnoreCase("bonus")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));


                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Bonus Cash"));

            } else {
                holder.winningcashimg2.setVisibility(View.GONE);
            }


            // Same rule as the first icon: tooltip text replaces the keyword listener, and no
            // tooltip text leaves the icon not clickable.
            if (myTeam.getImg2_t() != null && !myTeam.getImg2_t().isEmpty()) {

                // Enable clicking and display info tooltip
                holder.winningcashimg2.setClickable(true);
                // Set click listener to show tooltip
                holder.winningcashimg2.setOnClickListener(view -> showballon(myTeam.getImg2_t(), holder.winningcashimg2));
            } else {
                // Disable clicking
                holder.winningcashimg2.setClickable(false);
            }

        } else {
            //gone image2
            holder.winningcashimg2.setVisibility(View.GONE);
        }


        // setTextSize(float) reads the value as scaled pixels (sp), so T_s follows the user's font
        // scale; both name views share one size, 20 sp by default.
        if (myTeam.getT_s() != null && myTeam.getT_s() > 0) {
            holder.winnings.setTextSize(myTeam.getT_s());
            holder.winnings2.setTextSize(myTeam.getT_s());
        } else {
            holder.winnings.setTextSize(20);
            holder.winnings2.setTextSize(20);
        }


        holder.joiningamount.setText("₹" + myTeam.getJoiningamount());
        // Appending an empty string turns the value into text, so a number is shown as is and not
        // taken as a string resource id by setText(int).
        holder.points.setText(myTeam.getPoints() + "");
        holder.rank.setText("#" + myTeam.getRank());


        // Only a count of exactly 1 gets the singular form; 0 shows "0 Teams".
        if (myTeam.getNoofteamsjoined() == 1) {
            holder.noofteamsjoined.setText(myTeam.getNoofteamsjoined() + " Team");
        } else {
            holder.noofteamsjoined.setText(myTeam.getNoofteamsjoined() + " Teams");
        }

        // Rank and previous rank go through string concatenation and Integer.parseInt, so a value
        // that is not a plain integer text (for example null, which becomes "null") throws
        // NumberFormatException here and stops the bind. An equal rank shows the no-change icon, a
        // worse (higher) one the down icon and a better (lower) one the up icon.
        if (Integer.parseInt(myTeam.getRank() + "") == Integer.parseInt(myTeam.getPreviousrank() + "")) {


            holder.rankupimage.setVisibility(View.GONE);
            holder.rankdownimage.setVisibility(View.GONE);
            holder.nochange.setVisibility(View.VISIBLE);


        } else if (Integer.parseInt(myTeam.getRank() + "") > Integer.parseInt(myTeam.getPreviousrank() + "")) {

            holder.rankupimage.setVisibility(View.GONE);
            holder.rankdownimage.setVisibility(View.VISIBLE);
            holder.nochange.setVisibility(View.GONE);

        } else {

            holder.rankupimage.setVisibility(View.VISIBLE);
            holder.rankdownimage.setVisibility(View.GONE);
            holder.nochange.setVisibility(View.GONE);

        }


    }

    @Override
    public int getItemCount() {
        // The count is read from the shared list each time, so it reflects any changes the caller
        // made to that list.
        return myteams.size();
    }


    /**
     * Must be called before rows are tapped, otherwise the tap handler hits a null listener and
     * the exception is caught and printed.
     */
    public void setClickListener(UserJoinedItem itemClickListener) {
        this.clickListener = itemClickListener;
    }


    /**
     * A non-static inner class, so each holder can reach the adapter's click listener and
     * preferences.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView winnings;
        /**
         * Unlike the other view fields these are not final, but they are only assigned in the
         * constructor.
         */
        ImageView winningcashimg1, winningcashimg2;
        final TextView joiningamount;
        final TextView noofteamsjoined;
        final TextView points;
        final TextView rank;
        final ImageView rankupimage;
        final ImageView rankdownimage, nochange;
        TextView winnings2, plustext;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            winnings2 = itemView.findViewById(R.id.winnings2);
            plustext = itemView.findViewById(R.id.plustext);
            winningcashimg1 = itemView.findViewById(R.id.winningcashimg1);
            winningcashimg2 = itemView.findViewById(R.id.winningcashimg2);

            winnings = itemView.findViewById(R.id.winnings);
            joiningamount = itemView.findViewById(R.id.joiningamount);
            noofteamsjoined = itemView.findViewById(R.id.noofteamsjoined);
            points = itemView.findViewById(R.id.points);
            rank = itemView.findViewById(R.id.rank);
            rankupimage = itemView.findViewById(R.id.rankupimage);
            rankdownimage = itemView.findViewById(R.id.rankdownimage);
            nochange = itemView.findViewById(R.id.nochange);
            // The whole row is the click target; the icons have their own listeners, which take
            // taps that land on them.
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // Both branches forward the same call with the holder's position. Any exception, such
            // as the NullPointerException when no listener was set, is caught and its stack trace
            // printed, so the tap is ignored and the app does not crash.
            try {
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    clickListener.onClick(view, getPosition());
                } else {
                    clickListener.onClick(view, getPosition());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }


        }


    }

    /**
     * Shows the busy screen first, then builds the three sport services against the "master" URL
     * and sends the Bearer login token, the contest id, the join amount and the app version. The
     * favourite sport, compared ignoring case, chooses CRICKET, FOOTBALL or KABADDI; any other or
     * null sport leaves the call null, and nothing is sent.
     */
    private void getwinningbreakup(String contestizd, String joinamt) {

        ProgressDialogHandler.showBusyScreen(context);
        final ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));

        Call<FantasyBreakup> breakupcall = null;

        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            breakupcall = apiService.getwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), contestizd, joinamt, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            breakupcall = footballapi.footballviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), contestizd, joinamt, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            breakupcall = kabaddiapi.kabaddiviewwinningbreakup("application/json", "Bearer " + userSharedPreferences.getLogintoken(), contestizd, joinamt, Constants.appversion);
        }


        if (breakupcall != null) {
            // enqueue runs the request off the main thread; Retrofit on Android delivers the
            // callbacks on the main thread, so hiding the busy screen from them is allowed.
            breakupcall.enqueue(new Callback<FantasyBreakup>() {
                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    if (response.isSuccessful()) {

                    }
                    // Hidden after every response, whether successful or not.
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable t) {

                    // Network or conversion failures also hide the busy screen, so it does not
                    // stay up after a failed request.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }


    /**
     * Passes the winning list to the dialog as a Bundle under "winningarray", which the dialog
     * must read with the same key. A null list shows a toast instead of an empty dialog.
     */
    private void binddata4(ArrayList<WinningBreakupModal> winningBreakupModal) {

        if (winningBreakupModal != null) {

            // getInstance is used as it stands, and setArguments is called on the returned dialog
            // before show.
            CashWinningDistributionDialogue cashWinningDistributionDialogue = CashWinningDistributionDialogue.getInstance();
            Bundle args = new Bundle();
            args.putParcelableArrayList("winningarray", winningBreakupModal);
            cashWinningDistributionDialogue.setArguments(args);
            // Skips showing the dialog while the activity is finishing, since a fragment
            // transaction then may fail or show nothing. The cast throws ClassCastException if the
            // context is not an Activity.
            if (!((Activity) context).isFinishing()) {
                cashWinningDistributionDialogue.show(supportmanager, "Custom Bottom Sheet");
            }
        } else {
            Toast.makeText(context, "There is some problem in getting winning distribution try again", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Builds a white-text balloon sized to its content, with 8 px padding and corners and an arrow
     * centred on the anchor (0.5). It is shown above the anchor, dismissed after 10000 ms or on a
     * touch outside, and tied to the context's lifecycle. Any exception, including a
     * ClassCastException when the context is not a LifecycleOwner, is swallowed, so the tap just
     * shows nothing.
     */
    private void showballon(String string, View view) {
        try {

            Balloon.Builder builder = new Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(string);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14.0F);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5F);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner((LifecycleOwner) context);
            Balloon balloon = builder.build();

            balloon.showAlignTop(view);

            balloon.dismissWithDelay(10000L);
            // dismiss when touched outside
            balloon.setOnBalloonOutsideTouchListener((View touchedView, MotionEvent event) -> balloon.dismiss());
        } catch (Exception e) {

        }
    }

    /**
     * Builds the same balloon as showballon but takes the anchor first and the text second; the
     * icon keyword listeners in onBindViewHolder call it with fixed labels such as "Bonus Cash".
     */
    public void setballon(View view, String string) {
        try {

            Balloon.Builder builder = new Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(string);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14.0F);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5F);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner((LifecycleOwner) context);
            Balloon balloon = builder.build();

            // Shown above the tapped icon, dismissed after 10 seconds or by an outside touch;
            // failures are swallowed as in showballon.
            balloon.showAlignTop(view);

            balloon.dismissWithDelay(10000L);
            // dismiss when touched outside
            balloon.setOnBalloonOutsideTouchListener((View touchedView, MotionEvent event) -> balloon.dismiss());
        } catch (Exception e) {

        }
    }

}
