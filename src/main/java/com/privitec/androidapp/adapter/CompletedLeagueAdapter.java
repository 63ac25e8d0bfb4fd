/*
 * Fills a RecyclerView with one resultleaguerow row per LeagueInfoModal in the list given to the
 * constructor, for leagues whose results are out. onBindViewHolder copies each model's prize text,
 * up to two cash-type icons sized from the model, text sizes, winner count, entry fee, points,
 * rank, team count and an optional total-winnings line into the row's views. Tapping an icon shows
 * a tooltip balloon above it through setballon or showballon, and both use the constructor's
 * Activity as context and lifecycle owner. Row taps are passed by adapter position to the
 * ItemClickListener given to setClickListener, which has to be set before rows are tapped.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.Balloon.Builder;

import java.util.ArrayList;

public class CompletedLeagueAdapter extends RecyclerView.Adapter<CompletedLeagueAdapter.MyViewHolder> {


    /**
     * Kept by reference, not copied, so getItemCount and binding follow the caller's list; a
     * caller that changes it must notify the adapter, or positions can point past the end.
     */
    private final ArrayList<LeagueInfoModal> myteams;
    private ItemClickListener clickListener;
    private final Context context;
    private final FragmentManager supportmanager;
    private final UserSharedPreferences userSharedPreferences;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    /**
     * The Activity is the Context for resources, drawables and balloons; setballon and showballon
     * also cast it to LifecycleOwner, so tooltips only appear when the Activity implements that
     * interface.
     */
    public CompletedLeagueAdapter(Activity context, ArrayList<LeagueInfoModal> myteams, FragmentManager supportFragmentManager) {
        this.myteams = myteams;
        this.context = context;
        supportmanager = supportFragmentManager;
        userSharedPreferences=new UserSharedPreferences(context);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still lets the root's layout attributes resolve against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.resultleaguerow, parent, false);
        return new MyViewHolder(view);
    }

    // binds the data to the textview in each row
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are reused across positions, so every view changed below is set in both branches
        // of its condition; a branch that only showed a view would leave it visible for later rows
        // that lack the data.
        LeagueInfoModal amyTeam = myteams.get(position);

        holder.winnings.setText("₹"+amyTeam.getTotalwinnings());

        // winnings2 shows leaguename1, and the plus sign between it and the amount appears only
        // when leaguename is also present; for example leaguename1 "Gift" with an empty leaguename
        // shows "Gift" with no plus sign.
        if(amyTeam.getLeaguename1()!=null&&!amyTeam.getLeaguename1().isEmpty())
        {
            if(amyTeam.getLeaguename()!=null&&!amyTeam.getLeaguename().isEmpty()) {
                holder.plustext.setVisibility(View.VISIBLE);
            } else {
                holder.plustext.setVisibility(View.GONE);
            }

            holder.winnings2.setText(amyTeam.getLeaguename1());
            holder.winnings2.setVisibility(View.VISIBLE);
        } else {
            holder.plustext.setVisibility(View.GONE);
            holder.winnings2.setVisibility(View.GONE);
        }
        // The first icon appears only for a non-empty img1; its size is img_s in dp when positive,
        // else 22 dp.
        if(amyTeam.getImg1()!=null&&!amyTeam.getImg1().isEmpty()){
            holder.winningcashimg1.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams params;
            if (amyTeam.getImg_s() != null && amyTeam.getImg_s() > 0) {
                // Image size from the model, in dp
                int imgSizeWidth = amyTeam.getImg_s();
                int imgSizeHeight = amyTeam.getImg_s();

                // Convert dp to pixels based on the screen density
                float density = context.getResources().getDisplayMetrics().density;
                // The cast drops the fraction, so img_s 30 at density 2.75 gives 82.5, stored as
                // 82 pixels for both width and height.
                int sizeInPxWidth = (int) (imgSizeWidth * density);
                int sizeInPxHeight = (int) (imgSizeHeight * density);

                // Set width and height in LinearLayout.LayoutParams
                params = new LinearLayout.LayoutParams(sizeInPxWidth, sizeInPxHeight);
                // setMargins takes raw pixels, not dp, so these margins look smaller on dense
                // screens while the icon itself scales.
                params.setMargins(10, 5, 2, 0);
                holder.winningcashimg1.setLayoutParams(params);
            } else {
                // Default size if imgSize is not provided or <= 0
                int defaultSize = 22; // default size in dp
                float density = context.getResources().getDisplayMetrics().density;
                // At density 3.0 the default 22 dp becomes 66 pixels square.
                int sizeInPx = (int) (defaultSize * density);

                // Set default width and height
                params = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
                params.setMargins(10, 5, 2, 0);
                holder.winningcashimg1.setLayoutParams(params);
            }

            // The img1 keyword is matched ignoring case, so "Winning" and "WINNING" both pick the
            // winnings icon; any keyword outside these four hides the icon again even though it
            // was just made visible.
            if (amyTeam.getImg1().equalsIgnoreCase("winning")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Winnings Cash"));
            } else if (amyTeam.getImg1().equalsIgnoreCase("instant")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Instant Cash"));

            } else if (amyTeam.getImg1().equalsIgnoreCase("freecash")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Free Cash"));
            } else if (amyTeam.getImg1().equalsIgnoreCase("bonus")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Bonus Cash"));
            } else {
                holder.winningcashimg1.setVisibility(View.GONE);
            }
            // A custom tooltip text in img1_t takes over the click: setOnClickListener replaces
            // the listener set in the keyword branch, so the balloon shows img1_t instead of the
            // fixed label.
            if(amyTeam.getImg1_t()!=null&& !amyTeam.getImg1_t().isEmpty()) {
                holder.winningcashimg1.setClickable(true);
                holder.winningcashimg1.setOnClickListener(view -> showballon(amyTeam.getImg1_t(), holder.winningcashimg1));
            } else {
                holder.winningcashimg1.setClickable(false);
            }
        } else {
            holder.winningcashimg1.setVisibility(View.GONE);
        }
        // The second icon follows the same rules as the first, using img2 and img2_t but the same
        // img_s size, so both icons in a row are always the same size.
        if(amyTeam.getImg2()!=null&& !amyTeam.getImg2().isEmpty()) {
            LinearLayout.LayoutParams params;
            if (amyTeam.getImg_s() != null && amyTeam.getImg_s() > 0) {
                // Image size from the model, in dp
                int imgSizeWidth = amyTeam.getImg_s();
                int imgSizeHeight = amyTeam.getImg_s();

                // Convert dp to pixels based on the screen density
                float density = context.getResources().getDisplayMetrics().density;
                int sizeInPxWidth = (int) (imgSizeWidth * density);
                int sizeInPxHeight = (int) (imgSizeHeight * density);

                // Set width and height in LinearLayout.LayoutParams
                params = new LinearLayout.LayoutParams(sizeInPxWidth, sizeInPxHeight);
                params.setMargins(10, 5, 2, 0);
                holder.winningcashimg2.setLayoutParams(params);
            } else {
                // Default size if imgSize is not provided or <= 0
                int defaultSize = 22; // default size in dp
                float density = context.getResources().getDisplayMetrics().density;
                int sizeInPx = (int) (defaultSize * density);

                // Set default width and height
                params = new LinearLayout.LayoutParams(sizeInPx, sizeInPx);
                params.setMargins(10, 5, 2, 0);
                holder.winningcashimg2.setLayoutParams(params);
            }
            // Visibility is set before the keyword match here, so an unknown img2 keyword still
            // ends with the icon hidden by the last else branch.
            holder.winningcashimg2.setVisibility(View.VISIBLE);
            if (amyTeam.getImg2().equalsIgnoreCase("winning")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Winnings Cash"));
            } else if (amyTeam.getImg2().equalsIgnoreCase("instant")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Instant Cash"));
            } else if (amyTeam.getImg2().equalsIgnoreCase("freecash")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Free Cash"));
            } else if (amyTeam.getImg2().equalsIgnoreCase("bonus")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Bonus Cash"));
            } else {
                holder.winningcashimg2.setVisibility(View.GONE);
            }
            // As with the first icon, a non-empty img2_t replaces the fixed-label listener with
            // one showing that text.
            if(amyTeam.getImg2_t()!=null&& !amyTeam.getImg2_t().isEmpty()) {
                holder.winningcashimg2.setClickable(true);
                holder.winningcashimg2.setOnClickListener(view -> showballon(amyTeam.getImg2_t(), holder.winningcashimg2));
            } else {
                holder.winningcashimg2.setClickable(false);
            }
        } else {
            holder.winningcashimg2.setVisibility(View.GONE);
        }

        // setTextSize with a single argument reads the value as scaled sp, so t_s 16 gives 16sp
        // text; a null or non-positive t_s falls back to 20sp for both amount views.
        if(amyTeam.getT_s()!=null && amyTeam.getT_s() > 0) {
            int sizeInPx = amyTeam.getT_s(); // Use the size from the model
            holder.winnings.setTextSize(sizeInPx);
            holder.winnings2.setTextSize(sizeInPx);
        } else {
            holder.winnings.setTextSize(20f); // Default size
            holder.winnings2.setTextSize(20f); // Default size
        }

        // Concatenating with an empty string turns the number into its text form for setText.
        holder.winnerstxt.setText(""+amyTeam.getTotalwinners());
        holder.joiningamount.setText("₹"+amyTeam.getJoiningamount());
        holder.points.setText(""+amyTeam.getPoints());
        holder.rank.setText("#"+amyTeam.getRank());

        // Only a count of exactly one is singular: 1 shows "1 Team", while 0 or 3 show "0 Teams"
        // or "3 Teams".
        if(amyTeam.getNoofteamsjoined()==1){
            holder.noofteamsjoined.setText(amyTeam.getNoofteamsjoined()+" Team");
        } else{
            holder.noofteamsjoined.setText(amyTeam.getNoofteamsjoined()+" Teams");
        }
        // The ready-made string mytotalwinnings_s wins over the number; without it, a
        // mytotalwinnings of 150 shows "Your Total Winnings : ₹150", and a null or zero amount
        // hides the whole line.
        if(amyTeam.getMytotalwinnings_s()!=null&&!amyTeam.getMytotalwinnings_s().isEmpty()){
            holder.total_winningslay.setVisibility(View.VISIBLE);
            holder.totalwinnings.setText(amyTeam.getMytotalwinnings_s());
        }else if(amyTeam.getMytotalwinnings()!=null&&amyTeam.getMytotalwinnings()>0)
        {
            holder.total_winningslay.setVisibility(View.VISIBLE);
            holder.totalwinnings.setText("Your Total Winnings : ₹"+amyTeam.getMytotalwinnings());
        }
        else{
            holder.total_winningslay.setVisibility(View.GONE);
        }

    }


    /**
     * Builds a balloon with a wrap-sized box, white 14-point text, 8-pixel padding and corners,
     * and a 10-pixel arrow centred on the anchor, then shows it above img; any exception is
     * printed and passed to Constants.logfirebaseerror instead of crashing the bind or click.
     */
    public void setballon(View img, String value) {
        try {
            Balloon.Builder builder = new Balloon.Builder(this.context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(value);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            // Tying the balloon to the Activity's lifecycle lets the library dismiss it when that
            // owner is destroyed; the cast throws if the Activity is not a LifecycleOwner, which
            // lands in the catch below.
            builder.setLifecycleOwner((LifecycleOwner) this.context);
            Balloon balloon = builder.build();

            balloon.showAlignTop(img);

            // The balloon closes itself after 10 000 milliseconds, that is 10 seconds, even
            // without any touch.
            balloon.dismissWithDelay(10000L);

            // dismiss the balloon when the user touches outside of it
            balloon.setOnBalloonOutsideTouchListener((view, event) -> balloon.dismiss());


        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }




    /**
     * Same balloon setup as setballon but with the arguments in the opposite order (text first,
     * anchor second), and any exception is swallowed without printing or logging, so a failure
     * simply shows no tooltip.
     */
    private void showballon(String value, View img) {
        try {
            Balloon.Builder builder = new Balloon.Builder(this.context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(value);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner((LifecycleOwner) this.context);
            Balloon balloon = builder.build();

            balloon.showAlignTop(img);

            balloon.dismissWithDelay(10000L);

            // dismiss the balloon when the user touches outside of it
            balloon.setOnBalloonOutsideTouchListener((view, event) -> balloon.dismiss());


        } catch (Exception ignored) {
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // RecyclerView asks for this to know how many positions to bind, from 0 to size minus one.
        return myteams.size();
    }


    /**
     * Looks up each row's views once when the holder is created, so onBindViewHolder can fill them
     * without searching the layout each time it rebinds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        // init the item view's
        TextView winnings2, plustext;
        ImageView winningcashimg1, winningcashimg2;
        final TextView winnings, totalwinnings, winnerstxt, joiningamount,noofteamsjoined, points, rank;
        final LinearLayout winningslay,total_winningslay;

        public MyViewHolder(View view) {
            super(view);
            // get the reference of item view's
            winnings2 = (TextView) view.findViewById(R.id.winnings2);
            plustext = (TextView) view.findViewById(R.id.plustext);
            winningcashimg1 = (ImageView) view.findViewById(R.id.winningcashimg1);
            winningcashimg2 = (ImageView) view.findViewById(R.id.winningcashimg2);
            winnings = (TextView) view.findViewById(R.id.winnings);
            winnerstxt = (TextView) view.findViewById(R.id.winnerstxt);
            joiningamount = (TextView) view.findViewById(R.id.joiningamount);
            noofteamsjoined = (TextView) view.findViewById(R.id.noofteamsjoined);
            points = (TextView) view.findViewById(R.id.points);
            rank = (TextView) view.findViewById(R.id.rank);
            winningslay = (LinearLayout) view.findViewById(R.id.winningslay);
            totalwinnings = (TextView) view.findViewById(R.id.totalwinnings);
            total_winningslay = (LinearLayout) view.findViewById(R.id.total_winningslay);
            // The holder listens for taps on the whole row and forwards them through onClick
            // below.
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View v) {
            try {
                // getBindingAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when
                // the holder is no longer bound, and the listener receives that value as is; if
                // setClickListener was never called, the null listener throws and the catch only
                // prints the trace, so the tap does nothing.
                clickListener.onClick(getBindingAdapterPosition());


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener; every holder reads this field at tap time, so rows that
        // are already on screen use the new listener too.
        this.clickListener = itemClickListener;
    }

}
