/*
 * Feeds a RecyclerView with league result rows. Items whose type is "show" become full team rows
 * in CouponHolder, and every other item becomes a plain loading row. Binding the last position
 * asks an OnLoadMoreListener for more data once, then waits until notifyDataChanged clears the
 * loading flag. Each team row shows name, points and rank, and takes its background from compare
 * mode or the my-team flag. It then hides every prize view and shows only those its prize format
 * needs. Tapping a currency icon shows a short-lived tooltip, and tapping a row reports its
 * position.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ResultSinglLeagueModal;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;

import java.util.List;

/**
 * Keeps the caller's list by reference, so getItemCount always reads its current size. Items the
 * caller adds only appear on screen after it calls notifyDataChanged or another notify method.
 */
public class ResultCashSingleLeagueAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, resolve colours and drawables, start Glide loads, and, through a cast,
     * to own the tooltip balloons. For balloons to show it must therefore be an Activity or other
     * LifecycleOwner.
     */
    private final Context context;
    /**
     * Every element needs a non-null type, because getItemViewType calls equals on it for each
     * position.
     */
    private final List<ResultSinglLeagueModal> coupons;
    /**
     * View type codes returned by getItemViewType and compared in both onCreateViewHolder and
     * onBindViewHolder; the two values must stay distinct.
     */
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    int count = 0;
    /**
     * Set to true when a load-more request fires, and cleared only by notifyDataChanged. This
     * stops the request from repeating each time the last row is bound again.
     */
    private boolean isLoading = false;
    /**
     * Callers set this to false once no further pages exist; while it is false, reaching the last
     * row requests nothing.
     */
    private boolean isMoreDataAvailable = true;
    /**
     * Must be set through setClickListener before any row can be tapped, since onClick calls it
     * without a null check.
     */
    private ItemClickListener clickListener;
    /**
     * Optional; while it is null, reaching the end of the list triggers no request.
     */
    private OnLoadMoreListener loadMoreListener;
    /**
     * Switches row colouring to compare mode. It is read at bind time, so rows already on screen
     * change only when they are bound again.
     */
    boolean compareenabled=false;
    UserSharedPreferences userSharedPreferences;
    /**
     * Base address read once in the constructor; prize images load from this value followed by
     * "prizeimages/" and the file name from the prize data.
     */
    String imageurl="";

    /**
     * Only stores the flag and notifies nothing; the caller must refresh the list for visible rows
     * to change.
     */
    public void compareenabled(boolean enabled){
        this.compareenabled=enabled;
    }

    /**
     * The image base address is read from preferences here only, so a later change to the stored
     * value does not reach an existing adapter.
     */
    public ResultCashSingleLeagueAdapter(Context context, List<ResultSinglLeagueModal> coupons) {
        this.context = context;
        this.coupons = coupons;
        userSharedPreferences=new UserSharedPreferences(context);
        imageurl = userSharedPreferences.getUrl("imageurl");


    }


    /**
     * Registers the callback that onBindViewHolder fires when the last position is bound; passing
     * null turns paging off.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Passing false stops further load-more requests; passing true again allows them once the
     * loading flag is clear.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {

        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Rebinds all rows and then clears isLoading, so the next bind of the last row can request
     * another page. A plain notifyDataSetChanged would leave the flag set and paging would stop.
     */
    public void notifyDataChanged() {

        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact and case-sensitive: only "show" gives a team row, and anything else,
        // including an empty string, gives a loading row. A null type throws here.
        if (coupons.get(position).type.equals("show"))
            return TYPE_MOVIE;
        else return TYPE_LOAD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with parent and attachToRoot false, so the row keeps its layout params but
        // RecyclerView does the attaching.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(layoutInflater.inflate(R.layout.resultcashteamlistrow, parent, false));

        } else {
            return new LoadHolder(layoutInflater.inflate(R.layout.row_load, parent, false));
        }
    }

    /**
     * Supplies the listener that every CouponHolder calls with its adapter position on tap.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Ignores the view and event and simply dismisses the given balloon.
     */
    private static void dismissBalloon(Balloon balloon, View view, MotionEvent event) {
        balloon.dismiss();

    }

    /**
     * Static entry point used as the outside-touch callback in showballon; it forwards to
     * dismissBalloon.
     */
    public static void onBalloonTouch(Balloon balloon, View view, MotionEvent event) {
        dismissBalloon(balloon, view, event);
    }

    /**
     * Builds a wrap-sized tooltip showing the given text and anchors it above v. It has 14sp white
     * text on colorPrimaryDark, 8-unit padding and corner radius, and an arrow centred on the
     * anchor. Any failure while building or showing, such as the context not being a
     * LifecycleOwner, is swallowed, and no balloon appears.
     */
    private void showballon(String balloontext, View v) {

        try {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(balloontext);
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
            // The cast throws ClassCastException for a context that is not a LifecycleOwner; the
            // catch below then ends the method before anything is shown.
            builder.setLifecycleOwner((LifecycleOwner) context);
            Balloon balloon = builder.build();
            balloon.showAlignTop(v);
            // 10000 ms, so an untouched tooltip closes after ten seconds.
            balloon.dismissWithDelay(10000L);
            // a touch outside the balloon dismisses it
            balloon.setOnBalloonOutsideTouchListener((view, event) -> onBalloonTouch(balloon, view, event));
        } catch (Exception e) {

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The request fires while the last item is bound. With 20 items, binding position 19 sets
        // isLoading and calls onLoadMore once. Later binds of position 19 do nothing until
        // notifyDataChanged resets the flag or more items make 19 no longer last.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Only team rows need binding; loading rows keep their inflated layout as is.
        switch (getItemViewType(position)) {

            case TYPE_MOVIE:

                CouponHolder resultHolder = (CouponHolder) holder;
                // The position is passed on because the row colours depend on it: the first row in
                // compare mode, and odd or even rows otherwise.
                resultHolder.bindData(coupons.get(position),position);
                break;

        }
    }

    /**
     * Loading rows are counted too, because they are ordinary items in the same list.
     */
    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Holds the loading row; it has no views to bind.
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Fired from onBindViewHolder when the last item is bound. The implementation should add items
     * and then call notifyDataChanged, or call setMoreDataAvailable(false), or the loading flag
     * stays set.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Binds one team result row. It is an inner class so it can read the adapter's context,
     * compare flag and image base address, and so it can call showballon.
     */
    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView teamname;
        final TextView rank;
        final TextView points;
        final TextView amountearned;
        final LinearLayout teamlay;
        final LinearLayout shadowlay;
        /**
         * Java runs these field initializers after super(itemView) returns, so itemView is already
         * set when findViewById runs. The final fields are assigned later, in the constructor
         * body.
         */
        TextView winnings2=itemView.findViewById(R.id.winning_amount1);
        TextView plustext=itemView.findViewById(R.id.plustext);
        ImageView winningcashimg1=itemView.findViewById(R.id.winningcashimg1);
        ImageView winningcashimg2=itemView.findViewById(R.id.winningcashimg2);

        //        Prize image
        ImageView pize_img1=itemView.findViewById(R.id.pize_img1);
        /**
         * Prize picture slots 1 to 4. The cash_json format fills only the first; img_json fills
         * one slot per array element.
         */
        ImageView pize_img2=itemView.findViewById(R.id.pize_img2);
        ImageView pize_img3=itemView.findViewById(R.id.pize_img3);
        ImageView pize_img4=itemView.findViewById(R.id.pize_img4);

        //        Prize text
        TextView plustext2=itemView.findViewById(R.id.plustext2);
        /**
         * plustext2 to plustext4 mark slots 2 to 4 with a plus. prize2 to prize4 hold those slots'
         * text, and c_img2 to c_img4 their currency icons.
         */
        TextView plustext3=itemView.findViewById(R.id.plustext3);
        TextView plustext4=itemView.findViewById(R.id.plustext4);
        TextView prize2=itemView.findViewById(R.id.prize2);
        ImageView c_img2=itemView.findViewById(R.id.c_img2);
        ImageView c_img3=itemView.findViewById(R.id.c_img3);
        ImageView c_img4=itemView.findViewById(R.id.c_img4);
        TextView prize3=itemView.findViewById(R.id.prize3);
        TextView prize4=itemView.findViewById(R.id.prize4);

        //        Prize
        LinearLayout prize_lay1=itemView.findViewById(R.id.prize_lay1);
        /**
         * Container for each prize slot; a slot's contents are only seen while its container is
         * visible.
         */
        LinearLayout prize_lay2=itemView.findViewById(R.id.prize_lay2);
        LinearLayout prize_lay3=itemView.findViewById(R.id.prize_lay3);
        LinearLayout prize_lay4=itemView.findViewById(R.id.prize_lay4);

        /**
         * The holder is its own row click listener, so a tap anywhere on the row goes to onClick.
         */
        public CouponHolder(View itemView) {
            super(itemView);
            teamname = itemView.findViewById(R.id.teamname);
            rank = itemView.findViewById(R.id.rank);
            points = itemView.findViewById(R.id.points);
            amountearned = itemView.findViewById(R.id.amountearned);
            teamlay = itemView.findViewById(R.id.teamlay);
            shadowlay = itemView.findViewById(R.id.shadowlay);
            itemView.setOnClickListener(this);

        }

        /**
         * Fills the row in three stages: text fields, then background colours, then the prize
         * area. A null item changes nothing, so a recycled row keeps what it showed before.
         * Exceptions are caught at each stage, so a bad field leaves the row partly bound instead
         * of crashing the list.
         */
        public void bindData(ResultSinglLeagueModal resultInMatches,int posn) {
            if (resultInMatches != null) {
                try {
                    teamname.setText(resultInMatches.getTeamname());
                    // The value is joined to a fixed suffix; a model value of 120 reads "120
                    // Points", and a rank of 3 reads "#3".
                    points.setText(resultInMatches.getPoints() + " Points");
                    rank.setText("#" + resultInMatches.getRank());
                    // In compare mode only the first position is highlighted; otherwise the
                    // my-team flag and then the row's parity choose the colour.
                    if(compareenabled){
                        // Position 0 gets the shadow and a white background, while every other row
                        // is populopulargreen with no shadow.
                        if(posn==0){
                            shadowlay.setVisibility(View.VISIBLE);
                            teamlay.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,R.color.white));
                        }else{
                            teamlay.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context,R.color.populargreen));
                            shadowlay.setVisibility(View.GONE);
                        }
                    }else {
                        // my team
                        if (resultInMatches.getMyteam() != null && resultInMatches.getMyteam().equalsIgnoreCase("yes")) {
                            // A case-insensitive "yes" marks the user's own team; null or any
                            // other value falls through to alternating colours.
                            shadowlay.setVisibility(View.GONE);
                            teamlay.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.my_team_colortwo));

                        } else {
                            // Even positions 0, 2, 4 use list_odd_colortwo, and odd positions 1, 3
                            // use list_even_color.
                            if (posn % 2 == 0) {
                                teamlay.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.list_odd_colortwo));

                            } else {
                                teamlay.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.list_even_color));

                            }
                            shadowlay.setVisibility(View.GONE);

                        }
                        // Outside compare mode the shadow is hidden on every row, whichever colour
                        // branch ran.
                        shadowlay.setVisibility(View.GONE);
                    }

                    try {


                        // Recycled holders may still show slots from an earlier item, so every
                        // prize view is hidden first and each branch below reveals only what it
                        // uses. Texts, images and click listeners are not reset here, only
                        // visibility.
                        amountearned.setVisibility(View.GONE);
                        winnings2.setVisibility(View.GONE);
                        plustext.setVisibility(View.GONE);
                        winningcashimg1.setVisibility(View.GONE);
                        winningcashimg2.setVisibility(View.GONE);

                        pize_img1.setVisibility(View.GONE);
                        pize_img2.setVisibility(View.GONE);
                        pize_img3.setVisibility(View.GONE);
                        pize_img4.setVisibility(View.GONE);

                        plustext2.setVisibility(View.GONE);
                        plustext3.setVisibility(View.GONE);
                        plustext4.setVisibility(View.GONE);
                        prize2.setVisibility(View.GONE);
                        c_img2.setVisibility(View.GONE);
                        c_img3.setVisibility(View.GONE);
                        c_img4.setVisibility(View.GONE);
                        prize3.setVisibility(View.GONE);
                        prize4.setVisibility(View.GONE);

                        prize_lay1.setVisibility(View.GONE);
                        prize_lay2.setVisibility(View.GONE);
                        prize_lay3.setVisibility(View.GONE);
                        prize_lay4.setVisibility(View.GONE);

                        // The checks run in order: empty prize text first, then a missing prize
                        // type, then the type names, compared case-insensitively. A type that
                        // matches none of them leaves the whole prize area hidden.
                        if(resultInMatches.getPrize_s()==null || resultInMatches.getPrize_s().isEmpty()){
                            // A value of "25" parses to 25.0 and shows "Won ₹25", while "0" or a
                            // negative value stays hidden. A non-numeric value throws
                            // NumberFormatException, and the catch for the prize area then hides
                            // amountearned.
                            if(resultInMatches.getAmountearned()!=null && Double.parseDouble(resultInMatches.getAmountearned())>0) {
                                amountearned.setText("Won ₹" + resultInMatches.getAmountearned());
                                amountearned.setVisibility(View.VISIBLE);
                                prize_lay1.setVisibility(View.VISIBLE);
                            }
                            else {
                                amountearned.setText("");
                                amountearned.setVisibility(View.GONE);
                                prize_lay1.setVisibility(View.GONE);
                            }

                        }else if(resultInMatches.getPrize_type()==null || resultInMatches.getPrize_type().isEmpty()){
                            // Same amount rule as above, except that prize_lay1 is not made
                            // visible here and stays hidden from the reset.
                            if(resultInMatches.getAmountearned()!=null && Double.parseDouble(resultInMatches.getAmountearned())>0) {
                                amountearned.setText("Won ₹" + resultInMatches.getAmountearned());
                                amountearned.setVisibility(View.VISIBLE);
                            }
                            else {
                                amountearned.setText("");
                                amountearned.setVisibility(View.GONE);
                            }

                        }else if(resultInMatches.getPrize_type().equalsIgnoreCase("text")){
                            // The prize text is shown as given, with no icon.
                            amountearned.setText(resultInMatches.getPrize_s());
                            amountearned.setVisibility(View.VISIBLE);
                            prize_lay1.setVisibility(View.VISIBLE);

                        }else if(resultInMatches.getPrize_type().equalsIgnoreCase("text_img")) {
                            // Currency names match case-insensitively. Cash, ICash, BCash and
                            // FCash map to the winnings, instant, bonus and free icons, and each
                            // icon gets a tap handler that names that cash. A null or unknown
                            // currency shows the text with no icon.
                            if (resultInMatches.getCurrency_type() != null) {

                                if (resultInMatches.getCurrency_type().equalsIgnoreCase("Cash")) {
                                    amountearned.setText(resultInMatches.getPrize_s());
                                    winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                    winningcashimg1.setVisibility(View.VISIBLE);
                                    winningcashimg1.setOnClickListener(this::showWinningsCashSlot1);
                                }
                                else if (resultInMatches.getCurrency_type().equalsIgnoreCase("ICash")) {
                                    amountearned.setText(resultInMatches.getPrize_s());
                                    winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                    winningcashimg1.setVisibility(View.VISIBLE);
                                    winningcashimg1.setOnClickListener(this::showInstantCashSlot1);
                                }
                                else if (resultInMatches.getCurrency_type().equalsIgnoreCase("BCash")) {
                                    amountearned.setText(resultInMatches.getPrize_s());
                                    winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                    winningcashimg1.setVisibility(View.VISIBLE);
                                    winningcashimg1.setOnClickListener(this::showBonusCashSlot1);
                                }
                                else if (resultInMatches.getCurrency_type().equalsIgnoreCase("FCash")) {
                                    amountearned.setText(resultInMatches.getPrize_s());
                                    winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                    winningcashimg1.setVisibility(View.VISIBLE);
                                    winningcashimg1.setOnClickListener(this::showFreeCashSlot1);
                                } else {
                                    amountearned.setText(resultInMatches.getPrize_s());
                                    winningcashimg1.setVisibility(View.GONE);
                                }
                            }else{
                                amountearned.setText(resultInMatches.getPrize_s());
                                winningcashimg1.setVisibility(View.GONE);
                            }


                            // Shown in every text_img case, whichever currency branch ran.
                            amountearned.setVisibility(View.VISIBLE);
                            prize_lay1.setVisibility(View.VISIBLE);

                        }else if(resultInMatches.getPrize_type().equalsIgnoreCase("cash_json")){
                            // prize_s must hold a JSON object. t1 and t2 are the two amounts, t1_t
                            // and t2_t their currency letters, and p_i a prize picture file name;
                            // a missing or empty key leaves its value as "".
                            try{
                                JsonObject cashObject = JsonParser.parseString(resultInMatches.getPrize_s()).getAsJsonObject();
                                // Shown as soon as parsing succeeds, even if every key then turns
                                // out empty.
                                prize_lay1.setVisibility(View.VISIBLE);
                                String totalText="";
                                String curr1="";
                                String text2="";
                                String curr2="";
                                String piz="";
                                // get returns null for an absent key. A member that is not a JSON
                                // primitive makes getAsString throw, and the empty catch below
                                // then drops the rest of this row's prize binding.
                                if(cashObject.get("t1")!=null && !cashObject.get("t1").getAsString().isEmpty()){
                                    totalText=cashObject.get("t1").getAsString();
                                }
                                if(cashObject.get("t2")!=null && !cashObject.get("t2").getAsString().isEmpty()){
                                    text2=cashObject.get("t2").getAsString();
                                }
                                if(cashObject.get("t1_t")!=null && !cashObject.get("t1_t").getAsString().isEmpty()){
                                    curr1=cashObject.get("t1_t").getAsString();
                                }
                                if(cashObject.get("t2_t")!=null && !cashObject.get("t2_t").getAsString().isEmpty()){
                                    curr2=cashObject.get("t2_t").getAsString();
                                }
                                if(cashObject.get("p_i")!=null && !cashObject.get("p_i").getAsString().isEmpty()){
                                    piz=cashObject.get("p_i").getAsString();
                                }
                                ///image
                                try{
                                    // The picture loads only when a file name was given; a Glide
                                    // failure at request time hides the slot.
                                    if(!piz.isEmpty()){
                                        Glide.with(context)
                                                .load(imageurl+"prizeimages/"+piz)
                                                .into(pize_img1);
                                        pize_img1.setVisibility(View.VISIBLE);

                                    }else{
                                        pize_img1.setVisibility(View.GONE);
                                    }
                                }catch(Exception e){
                                    pize_img1.setVisibility(View.GONE);
                                }
                                //text
                                if(!totalText.isEmpty()){
                                    // Currency letters W, I, B and F choose the winnings, instant,
                                    // bonus and free icons; any other letter, or none, hides the
                                    // icon. No tap handler is set in this format, so the icon
                                    // keeps any handler from an earlier bind of the recycled
                                    // holder.
                                    amountearned.setText(totalText);
                                    amountearned.setVisibility(View.VISIBLE);
                                    if (curr1 != null && !curr1.isEmpty()) {
                                        winningcashimg1.setVisibility(View.VISIBLE);
                                        if (curr1.equalsIgnoreCase("W")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                        }else if(curr1.equalsIgnoreCase("I")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                        }else if(curr1.equalsIgnoreCase("B")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                        }else if(curr1.equalsIgnoreCase("F")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                        }else{
                                            winningcashimg1.setVisibility(View.GONE);
                                        }
                                    }else {
                                        winningcashimg1.setVisibility(View.GONE);
                                    }
                                }else{
                                    amountearned.setVisibility(View.GONE);
                                    winningcashimg1.setVisibility(View.GONE);
                                }
                                // The second amount follows the same letter rules, using winnings2
                                // and winningcashimg2.
                                if(!text2.isEmpty()){
                                    winnings2.setText(text2);
                                    winnings2.setVisibility(View.VISIBLE);
                                    if (curr2 != null && !curr2.isEmpty()) {
                                        winningcashimg2.setVisibility(View.VISIBLE);
                                        if (curr2.equalsIgnoreCase("W")) {
                                            winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                        }else if(curr2.equalsIgnoreCase("I")) {
                                            winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                        }else if(curr2.equalsIgnoreCase("B")) {
                                            winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                        }else if(curr2.equalsIgnoreCase("F")) {
                                            winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                        }else{
                                            winningcashimg2.setVisibility(View.GONE);
                                        }
                                    }else {
                                        winningcashimg2.setVisibility(View.GONE);
                                    }
                                }else{
                                    winnings2.setVisibility(View.GONE);
                                    winningcashimg2.setVisibility(View.GONE);
                                }
                                // The plus marker appears only between two amounts; if just t1 or
                                // just t2 is non-empty, it stays hidden.
                                if(!totalText.isEmpty() && !text2.isEmpty()){
                                    plustext.setVisibility(View.VISIBLE);
                                }else{
                                    plustext.setVisibility(View.GONE);
                                }


                            }catch (Exception e){

                            }

                        }else if(resultInMatches.getPrize_type().equalsIgnoreCase("img_json")){
                            // prize_s must hold a JSON array of objects, and element i fills slot
                            // i+1. Elements after the fourth are read but shown nowhere, and an
                            // empty array leaves every slot hidden.
                            try{
                                org.json.JSONArray prizeList = new org.json.JSONArray(resultInMatches.getPrize_s());
                                String text="";
                                String currency="";
                                String img="";
                                String plus="";
                                // Each key falls back to a default when absent, so values never
                                // carry over from the previous element. The text, currency and
                                // picture default to "", and the plus flag to "n".
                                for (int i = 0; i < prizeList.length(); i++) {
                                    org.json.JSONObject jsonNode = prizeList.getJSONObject(i);
                                    if (jsonNode.has("t")) {
                                        text = jsonNode.getString("t");
                                    } else {
                                        text="";
                                    }
                                    if (jsonNode.has("t_t")) {
                                        currency = jsonNode.getString("t_t");
                                    } else {
                                        currency="";
                                    }
                                    if (jsonNode.has("t_wi")) {
                                        img = jsonNode.getString("t_wi");
                                    } else {
                                        img="";
                                    }
                                    if (jsonNode.has("p")) {
                                        plus = jsonNode.getString("p");
                                    } else {
                                        plus="n";
                                    }
                                    // Slot 1 reuses the single-prize views, amountearned,
                                    // winningcashimg1 and pize_img1. It has no plus marker, and
                                    // its icon gets no tap handler.
                                    if(i==0){
                                        prize_lay1.setVisibility(View.VISIBLE);
                                        if(!text.isEmpty()){
                                            amountearned.setText(text);
                                            amountearned.setVisibility(View.VISIBLE);
                                        }else{
                                            amountearned.setVisibility(View.GONE);
                                        }
                                        // The icon is shown first and hidden again only if the
                                        // currency letter is unknown, so an empty letter also ends
                                        // hidden.
                                        winningcashimg1.setVisibility(View.VISIBLE);
                                        if (currency.equalsIgnoreCase("W")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                        }else if(currency.equalsIgnoreCase("I")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                        }else if(currency.equalsIgnoreCase("B")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                        }else if(currency.equalsIgnoreCase("F")) {
                                            winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                        }else{
                                            winningcashimg1.setVisibility(View.GONE);
                                        }
                                        try{
                                            if(img.isEmpty()){
                                                pize_img1.setVisibility(View.GONE);
                                            }else{
                                                Glide.with(context)
                                                        .load(imageurl+"prizeimages/"+img)
                                                        .into(pize_img1);
                                                pize_img1.setVisibility(View.VISIBLE);
                                            }

                                        }catch (Exception e){
                                            pize_img1.setVisibility(View.GONE);
                                        }

                                    }
                                    else if(i==1){
                                        // Slot 2 shows its text, its currency icon with a tooltip
                                        // on tap, and its picture. The plus marker appears only
                                        // when p equals "y", ignoring case.
                                        prize_lay2.setVisibility(View.VISIBLE);
                                        if(!text.isEmpty()){
                                            prize2.setText(text);
                                            prize2.setVisibility(View.VISIBLE);
                                        }else{
                                            prize2.setVisibility(View.GONE);
                                        }
                                        c_img2.setVisibility(View.VISIBLE);
                                        if (currency.equalsIgnoreCase("W")) {
                                            c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                            c_img2.setOnClickListener(this::showWinningsCashSlot2);
                                        }else if(currency.equalsIgnoreCase("I")) {
                                            c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                            c_img2.setOnClickListener(this::showInstantCashSlot2);
                                        }else if(currency.equalsIgnoreCase("B")) {
                                            c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                            c_img2.setOnClickListener(this::showBonusCashSlot2);
                                        }else if(currency.equalsIgnoreCase("F")) {
                                            c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                            c_img2.setOnClickListener(this::showFreeCashSlot2);
                                        }else{
                                            c_img2.setVisibility(View.GONE);
                                        }
                                        try{
                                            if(img.isEmpty()){
                                                pize_img2.setVisibility(View.GONE);
                                            }else{
                                                Glide.with(context)
                                                        .load(imageurl+"prizeimages/"+img)
                                                        .into(pize_img2);
                                                pize_img2.setVisibility(View.VISIBLE);
                                            }

                                        }catch (Exception e){
                                            pize_img2.setVisibility(View.GONE);
                                        }
                                        if(plus.equalsIgnoreCase("y")){
                                            plustext2.setVisibility(View.VISIBLE);
                                        }else{
                                            plustext2.setVisibility(View.GONE);
                                        }

                                    } else if(i==2){
                                        // Slot 3 follows the same rules as slot 2, using its own
                                        // views and tooltip handlers.
                                        prize_lay3.setVisibility(View.VISIBLE);
                                        if(!text.isEmpty()){
                                            prize3.setText(text);
                                            prize3.setVisibility(View.VISIBLE);
                                        }else{
                                            prize3.setVisibility(View.GONE);
                                        }
                                        c_img3.setVisibility(View.VISIBLE);
                                        if (currency.equalsIgnoreCase("W")) {
                                            c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                            c_img3.setOnClickListener(this::showWinningsCashSlot3);
                                        }else if(currency.equalsIgnoreCase("I")) {
                                            c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                            c_img3.setOnClickListener(this::showInstantCashSlot3);
                                        }
                                        else if(currency.equalsIgnoreCase("B")) {
                                            c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                            c_img3.setOnClickListener(this::showBonusCashSlot3);
                                        }
                                        else if(currency.equalsIgnoreCase("F")) {
                                            c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                            c_img3.setOnClickListener(this::showFreeCashSlot3);
                                        }
                                        else{
                                            c_img3.setVisibility(View.GONE);
                                        }
                                        try{
                                            if(img.isEmpty()){
                                                pize_img3.setVisibility(View.GONE);
                                            }else{
                                                Glide.with(context)
                                                        .load(imageurl+"prizeimages/"+img)
                                                        .into(pize_img3);
                                                pize_img3.setVisibility(View.VISIBLE);
                                            }

                                        }catch (Exception e){
                                            pize_img3.setVisibility(View.GONE);
                                        }
                                        if(plus.equalsIgnoreCase("y")){
                                            plustext3.setVisibility(View.VISIBLE);
                                        }else{
                                            plustext3.setVisibility(View.GONE);
                                        }
                                    }else if(i==3){
                                        // Slot 4 follows the same rules, and is the last slot the
                                        // layout provides.
                                        prize_lay4.setVisibility(View.VISIBLE);
                                        if(!text.isEmpty()){
                                            prize4.setText(text);
                                            prize4.setVisibility(View.VISIBLE);
                                        }else{
                                            prize4.setVisibility(View.GONE);
                                        }
                                        c_img4.setVisibility(View.VISIBLE);
                                        if (currency.equalsIgnoreCase("W")) {
                                            c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_winnings, null));
                                            c_img4.setOnClickListener(this::showWinningsCashSlot4);
                                        }else if(currency.equalsIgnoreCase("I")) {
                                            c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                                            c_img4.setOnClickListener(this::showInstantCashSlot4);
                                        }else if(currency.equalsIgnoreCase("B")) {
                                            c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_bonus, null));
                                            c_img4.setOnClickListener(this::showBonusCashSlot4);
                                        }else if(currency.equalsIgnoreCase("F")) {
                                            c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                                            c_img4.setOnClickListener(this::showFreeCashSlot4);
                                        }else{
                                            c_img4.setVisibility(View.GONE);
                                        }
                                        try{
                                            if(img.isEmpty()){
                                                pize_img4.setVisibility(View.GONE);
                                            }else{
                                                Glide.with(context)
                                                        .load(imageurl+"prizeimages/"+img)
                                                        .into(pize_img4);
                                                pize_img4.setVisibility(View.VISIBLE);
                                            }

                                        }catch (Exception e){
                                            pize_img4.setVisibility(View.GONE);
                                        }
                                        if(plus.equalsIgnoreCase("y")){
                                            plustext4.setVisibility(View.VISIBLE);
                                        }else{
                                            plustext4.setVisibility(View.GONE);
                                        }
                                    }

                                }
                            }catch (org.json.JSONException e){
                                // Thrown for an unparseable array or an element that is not an
                                // object. Slots filled before the failure stay visible.
                                e.printStackTrace();
                            }
                        }
                    }catch (Exception e){
                        // Any other failure in the prize area, such as a non-numeric amount, hides
                        // only the main amount text. Other prize views keep whatever state the
                        // reset or a partial bind left.
                        amountearned.setVisibility(View.GONE);
                    }
                } catch (Exception e) {

                }

            }
        }

        /**
         * Reports the holder's current adapter position. During a pending update this can be
         * RecyclerView.NO_POSITION, which is -1, so the listener should check for it.
         */
        @Override
        public void onClick(View v) {

            clickListener.onClick(getBindingAdapterPosition());


        }

        /**
         * Each tooltip handler ignores the tapped view and anchors to a fixed icon field. Slot 1
         * handlers use winningcashimg1, and slot 2 to 4 handlers use c_img2 to c_img4.
         */
        private void showWinningsCashSlot1(View v) {
            showballon("Winnings Cash", winningcashimg1);

        }

        /**
         * Set by the ICash case of text_img; not used by the JSON formats, where slot 1 gets no
         * handler.
         */
        private void showInstantCashSlot1(View v) {
            showballon("Instant Cash", winningcashimg1);
        }

        /**
         * Set for slot 3 when its currency letter is I.
         */
        private void showInstantCashSlot3(View v) {
            showballon("Instant Cash", c_img3);
        }

        /**
         * Set for slot 3 when its currency letter is B.
         */
        private void showBonusCashSlot3(View v) {
            showballon("Bonus Cash", c_img3);
        }

        /**
         * Set for slot 3 when its currency letter is F.
         */
        private void showFreeCashSlot3(View v) {
            showballon("Free Cash", c_img3);
        }

        /**
         * Set for slot 4 when its currency letter is W.
         */
        private void showWinningsCashSlot4(View v) {
            showballon("Winnings Cash", c_img4);
        }

        private void showInstantCashSlot4(View v) {
            showballon("Instant Cash", c_img4);
        }

        private void showBonusCashSlot4(View v) {
            showballon("Bonus Cash", c_img4);
        }

        private void showFreeCashSlot4(View v) {
            showballon("Free Cash", c_img4);
        }

        /**
         * Set by the BCash case of text_img, anchored to the first slot's icon.
         */
        private void showBonusCashSlot1(View v) {
            showballon("Bonus Cash", winningcashimg1);
        }

        /**
         * Set by the FCash case of text_img, anchored to the first slot's icon.
         */
        private void showFreeCashSlot1(View v) {
            showballon("Free Cash", winningcashimg1);
        }

        /**
         * Set for slot 2 when its currency letter is W, anchored to c_img2.
         */
        private void showWinningsCashSlot2(View v) {
            showballon("Winnings Cash", c_img2);
        }

        private void showInstantCashSlot2(View v) {
            showballon("Instant Cash", c_img2);
        }

        private void showBonusCashSlot2(View v) {
            showballon("Bonus Cash", c_img2);
        }

        private void showFreeCashSlot2(View v) {
            showballon("Free Cash", c_img2);
        }

        /**
         * Set for slot 3 when its currency letter is W, anchored to c_img3.
         */
        private void showWinningsCashSlot3(View v) {
            showballon("Winnings Cash", c_img3);
        }
    }
}
