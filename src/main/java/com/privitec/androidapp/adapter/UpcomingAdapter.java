/*
 * Adapter that lists upcoming matches in a RecyclerView. Rows whose type is "show" become match
 * cards; every other row becomes a plain loading row. Binding a card fills team names, flags,
 * status labels and optional parameter rows, then starts a countdown to the match start time. It
 * then lays out server-sent "notes" as coloured ribbons, cards, a gradient card background or a
 * tappable image. Taps on notes open screens through one shared routing method. Binding the last
 * row asks a listener for more data, and a loading flag stops repeat requests until the caller
 * calls notifyDataChanged or setMoreDataAvailable.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.ConvertActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The list is held by reference, so the caller appends to it and then calls notifyDataChanged;
 * getItemCount and the bind methods read it directly.
 */
public class UpcomingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Preferences built from the context in the constructor. They supply the image base URL and
     * store the favourite sport before some note taps open a screen.
     */
    UserSharedPreferences userSharedPreferences;
    private final Context context;
    /**
     * Backing list of rows. Its size is the item count and its elements are read on every bind.
     */
    private final List<UpcominMatchModal> coupons;
    /**
     * Receives the adapter position of a tapped card. It stays null until setClickListener is
     * called, and CouponHolder.onClick checks for that.
     */
    private ItemClickListener clickListener;

    /**
     * True from the moment a load-more request fires until notifyDataChanged or
     * setMoreDataAvailable resets it, so scrolling past the last row asks for more only once.
     */
    private boolean isLoading;

    /**
     * Starts true; once the caller passes false to setMoreDataAvailable, binding the last row no
     * longer asks for more data.
     */
    private boolean isMoreDataAvailable=true;

    /**
     * Optional callback asked for the next page when the last row is bound.
     */
    private OnLoadMoreListener loadMoreListener;

    /**
     * View type for match cards; every other row gets type 1 and a loading row.
     */
    private final int TYPE_MOVIE=0;

    /**
     * Stores the context and list, then reads the "imageurl" preference into imgurl from a
     * preferences object it builds from the context.
     */
    public UpcomingAdapter(Context context, List<UpcominMatchModal> coupons, UserSharedPreferences userSharedPreferences) {
        this.context = context;
        this.coupons = coupons;
        this.userSharedPreferences=new UserSharedPreferences(context);
        // This assignment runs after imgurl's field initializer, which sets it to an empty string,
        // so the stored URL wins. Every flag, note image and pass image URL is built by appending
        // a folder and file name to it.
        imgurl=this.userSharedPreferences.getUrl("imageurl");

    }

    @Override
    public int getItemCount() {
        // Counts loading rows as well, because they are ordinary elements of the same list.
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only an exact, case-sensitive "show" makes a card row. A row whose type field is null
        // throws here, so each element needs a type.
        if(coupons.get(position).type.equals("show"))
            return TYPE_MOVIE;
        else
            return 1;
    }


    /**
     * Call this after changing the list. It redraws everything and clears isLoading so the next
     * bind of the last row can ask for more.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Fires only when the last row is being bound, more data is expected, no request is
        // pending and a listener exists. Setting isLoading first stops a second bind of the same
        // row from firing twice. Example: with 20 rows, binding position 19 triggers one call, and
        // binding 19 again does nothing until isLoading is cleared.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows have nothing to bind; only card rows are cast, and the cast is safe because
        // onCreateViewHolder builds a CouponHolder for the same type.
        if(getItemViewType(position)==TYPE_MOVIE){
            CouponHolder couponHolder=(CouponHolder) holder;
            couponHolder.bindData(coupons.get(position));
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The literal 0 equals TYPE_MOVIE, so this branch builds card rows; any other type falls
        // through to the loading layout.
        if(viewType==0){
            return new CouponHolder(layoutInflater.inflate(R.layout.upcomingmatchrow, parent, false));
        }
        // Loading rows use a separate layout and need no binding.
        return new LoadHolder(layoutInflater.inflate(R.layout.row_load,parent,false));
    }

    /**
     * Holder for loading rows; it only wraps the inflated view.
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Replaces any earlier listener; cards already shown pick up the new one on their next tap,
     * because onClick reads the field each time.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Inner class, so it reads the adapter's context, imgurl, preferences and click listener
     * directly. Each holder owns its own countdown timer and pending pass-image request, so
     * recycling a holder must cancel or replace them; bindData and the attach listener do that.
     */
    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



        /**
         * Views looked up once in the constructor and reused for every match this holder shows.
         */
        final TextView seriesname,matchstatus,team1name,team2name,starttime,livestatus,team1fullname,team2fullname,starttime2;
    final ImageView team1flag,team2flag,bonus_img,popularimg,passImage;
        
        LinearLayout matchstatusllay;
        LinearLayout popularlay,upcomingcardoutlay,paramlay,param1lay,param2lay,param3lay,param4lay,param5lay;
        TextView param1text,param2text,param3text,param4text,param5text,winnerstxt,numberoftemas,populartxt;
        View serieslaylinie,paramlayline,rewardlayline;
        /**
         * Countdown for the match currently bound. It is null while the view is detached, and
         * settimer replaces it on each bind.
         */
        CountDownTimer timer;
        /**
         * Last start time passed to settimer, kept so the countdown can be rebuilt from the
         * current time when the view is attached again.
         */
        String lastStartTime;
        /**
         * Pending Glide request for the pass image, kept so DisableAllRibbons can clear it before
         * the holder shows another match; an old image then cannot land on a new row.
         */
        com.bumptech.glide.request.target.SimpleTarget<Bitmap> passTarget;

        /**
         * Six ribbon slots, each made of a text view and an end piece inside a container; notes of
         * types 1 to 5 and 12 fill them.
         */
        TextView  ribbontoplefttext,ribbontopleftend,ribbontoprighttext,ribbontoprightend,ribbonmidlefttext,ribbonmidleftend,
                ribbonmidrighttext,ribbonmidrightend,ribbonbottomlefttext,ribbonbottomleftend,ribbonbottomrighttext,ribbonbottomrightend;
        LinearLayout ribbontopleft,ribbontopright,ribbonmidleft,ribbonmidright,ribbonbottomleft,ribbonbottomright;
        /**
         * Six note text views. Notes of types 6 to 11 fill them, and the three cards below carry
         * their gradient backgrounds.
         */
        TextView paramtext1,paramtext2,paramtext3,paramtext4,paramtext5,paramtext6;
        CardView paramtext1card,paramtext2card,paramtext3card;

        /**
         * Overlay that a type 13 note sizes to the card and sweeps across in a loop.
         */
        View shine;

        /**
         * Looks up all views once, then registers the attach listener and the row click handler.
         */
        public CouponHolder(@NonNull View view) {
            super(view);
             seriesname = view.findViewById(R.id.seriesname);
             matchstatus = view.findViewById(R.id.matchstatus);
             team1name = view.findViewById(R.id.team1name);
             team2name = view.findViewById(R.id.team2name);
             team1flag = view.findViewById(R.id.team1flag);
             team2flag = view.findViewById(R.id.team2flag);
             starttime = view.findViewById(R.id.starttime);
             livestatus = view.findViewById(R.id.livestatus);
             team1fullname = view.findViewById(R.id.team1fullname);
             team2fullname = view.findViewById(R.id.team2fullname);

             matchstatusllay = view.findViewById(R.id.matchstatusllay);
             bonus_img = view.findViewById(R.id.bonus_img);
            popularlay = view.findViewById(R.id.popularlay);
            starttime2 = view.findViewById(R.id.starttime2);
            upcomingcardoutlay = view.findViewById(R.id.upcomingcardoutlay);
            paramlay = view.findViewById(R.id.paramlay);
            param1lay = view.findViewById(R.id.param1lay);
            param2lay = view.findViewById(R.id.param2lay);
            param3lay = view.findViewById(R.id.param3lay);
            param4lay = view.findViewById(R.id.param4lay);
            param5lay = view.findViewById(R.id.param5lay);
            param1text = view.findViewById(R.id.param1text);
            param2text = view.findViewById(R.id.param2text);
            param3text = view.findViewById(R.id.param3text);
            param4text = view.findViewById(R.id.param4text);
            param5text = view.findViewById(R.id.param5text);
            winnerstxt = view.findViewById(R.id.winnerstxt);
            numberoftemas = view.findViewById(R.id.teams);

            ribbontoplefttext = view.findViewById(R.id.ribbontoplefttext);
            ribbontopleftend = view.findViewById(R.id.ribbontopleftend);
            ribbontoprighttext = view.findViewById(R.id.ribbontoprighttext);
            ribbontoprightend = view.findViewById(R.id.ribbontoprightend);
            ribbonmidlefttext = view.findViewById(R.id.ribbonmidlefttext);
            ribbonmidleftend = view.findViewById(R.id.ribbonmidleftend);
            ribbonmidrighttext = view.findViewById(R.id.ribbonmidrighttext);
            ribbonmidrightend = view.findViewById(R.id.ribbonmidrightend);
            ribbonbottomlefttext = view.findViewById(R.id.ribbonbottomlefttext);
            ribbonbottomleftend = view.findViewById(R.id.ribbonbottomleftend);
            ribbonbottomrighttext = view.findViewById(R.id.ribbonbottomrighttext);
            ribbonbottomrightend = view.findViewById(R.id.ribbonbottomrightend);
            ribbontopleft = view.findViewById(R.id.ribbontopleft);
            ribbontopright = view.findViewById(R.id.ribbontopright);
            ribbonmidleft = view.findViewById(R.id.ribbonmidleft);
            ribbonmidright = view.findViewById(R.id.ribbonmidright);
            ribbonbottomleft = view.findViewById(R.id.ribbonbottomleft);
            ribbonbottomright = view.findViewById(R.id.ribbonbottomright);


            paramtext1 = view.findViewById(R.id.paramtext1);
            paramtext2 = view.findViewById(R.id.paramtext2);
            paramtext3 = view.findViewById(R.id.paramtext3);
            paramtext4 = view.findViewById(R.id.paramtext4);
            paramtext5 = view.findViewById(R.id.paramtext5);
            paramtext6 = view.findViewById(R.id.paramtext6);

            paramtext1card = view.findViewById(R.id.paramtext1card);
            paramtext2card = view.findViewById(R.id.paramtext2card);
            paramtext3card = view.findViewById(R.id.paramtext3card);

            serieslaylinie = view.findViewById(R.id.serieslaylinie);
            paramlayline = view.findViewById(R.id.paramlayline);
            rewardlayline = view.findViewById(R.id.rewardlayline);

            populartxt=view.findViewById(R.id.populartxt);
            popularimg=view.findViewById(R.id.popularimg);
            passImage=view.findViewById(R.id.passImage);

            shine = view.findViewById(R.id.shine);

            // Ties the countdown's life to the window: it stops when the row scrolls off and
            // restarts when it comes back, so detached rows do not keep ticking.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Rebuilds from lastStartTime, so the countdown is recomputed against the
                    // current clock and not resumed from where it stopped.
                    if(timer == null && lastStartTime != null)
                        settimer(lastStartTime);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // Cancelling and clearing the field lets the attach check above see null and
                    // start a fresh timer.
                    if(timer != null){
                        timer.cancel();
                        timer = null;
                    }
                }
            });

            // The whole card is the tap target; taps on notes that have an action use their own
            // listeners set in ChangeTextStyle.
            view.setOnClickListener(this);
        }

        /**
         * Fills the card in a fixed order: names, status, flags, divider lines, parameters,
         * line-up status, start text, popular badge, then the countdown and finally the notes. A
         * null match leaves the views showing whatever they held before.
         */
        public void bindData(UpcominMatchModal coupon) {
            if(coupon==null)
            {
                return;
            }
            // Any exception skips the rest of the bind without logging. An error early on, for
            // example in the flag code, also skips the countdown and notes, so the card can keep
            // values from a recycled row.
            try {
                seriesname.setText(coupon.getMatchnumber());
                team1name.setText(coupon.getTeam1shortname());
                team2name.setText(coupon.getTeam2shortname());

                // A missing, empty or "notset" status (any case) hides the whole status strip and
                // clears its text.
                if(coupon.getMatchstatus()!= null && !coupon.getMatchstatus().isEmpty() && !coupon.getMatchstatus().equalsIgnoreCase("notset"))
                {
                    matchstatus.setText(coupon.getMatchstatus());
                    matchstatusllay.setVisibility(View.VISIBLE);

                    // The bonus icon shows when the status contains "bonus" in any case, for
                    // example "Mega Bonus".
                    if(coupon.getMatchstatus().toLowerCase().contains("bonus")){
                        bonus_img.setVisibility(View.VISIBLE);
                    }else {
                        bonus_img.setVisibility(View.GONE);
                    }
                }else {
                    matchstatus.setText("");
                    matchstatusllay.setVisibility(View.GONE);
                }


                String team1url="";
                String team2url="";

                // A flag URL is built only for cricket and football, for example imgurl +
                // "cricketteamflags/" + "ind.png". Any other sport, or a missing sport or flag,
                // leaves the URL empty and the flag INVISIBLE, which keeps its space so the layout
                // does not shift.
                if(coupon.getTeam1flag() != null && !coupon.getTeam1flag().isEmpty())
                {
                    if(coupon.getSport()!= null && coupon.getSport().equalsIgnoreCase("cricket")){
                        team1url = imgurl + "cricketteamflags/" + coupon.getTeam1flag();
                    }else  if(coupon.getSport()!= null && coupon.getSport().equalsIgnoreCase("football")){
                        team1url = imgurl + "footballteamflags/" + coupon.getTeam1flag();
                    }

                    // Glide loads into the ImageView, which also replaces any earlier request on
                    // that view from a recycled row.
                    if(!team1url.isEmpty()){
                        Glide.with(context).load(team1url).into(team1flag);
                        team1flag.setVisibility(View.VISIBLE);
                    }else {
                        team1flag.setVisibility(View.INVISIBLE);
                    }
                }else {
                    team1flag.setVisibility(View.INVISIBLE);
                }

                // Same rules as team 1: only cricket and football flags load; all other cases hide
                // the view but keep its space.
                if(coupon.getTeam2flag() != null && !coupon.getTeam2flag().isEmpty())
                {
                    if(coupon.getSport()!= null && coupon.getSport().equalsIgnoreCase("cricket")){
                        team2url = imgurl + "cricketteamflags/" + coupon.getTeam2flag();
                    }else  if(coupon.getSport()!= null && coupon.getSport().equalsIgnoreCase("football")){
                        team2url = imgurl + "footballteamflags/" + coupon.getTeam2flag();
                    }

                    if(!team2url.isEmpty()){
                        Glide.with(context).load(team2url).into(team2flag);
                        team2flag.setVisibility(View.VISIBLE);
                    }else {
                        team2flag.setVisibility(View.INVISIBLE);
                    }
                }else {
                    team2flag.setVisibility(View.INVISIBLE);
                }

                //set data values
                if(coupon.getPopular()!=null && coupon.getPopular().equalsIgnoreCase("yes")){
                    // The popular strip is shown only for "yes" in any case.
                    popularlay.setVisibility(View.VISIBLE);
                }else {
                    popularlay.setVisibility(View.GONE);
                }
                // The three divider lines stay visible unless their flag says "no" in any case; a
                // null flag counts as visible.
                if(coupon.getL1()!=null && coupon.getL1().equalsIgnoreCase("no")){
                    serieslaylinie.setVisibility(View.GONE);
                }else {
                    serieslaylinie.setVisibility(View.VISIBLE);
                }
                if(coupon.getL2()!=null && coupon.getL2().equalsIgnoreCase("no")){
                    paramlayline.setVisibility(View.GONE);
                }else {
                    paramlayline.setVisibility(View.VISIBLE);
                }
                if(coupon.getL3()!=null && coupon.getL3().equalsIgnoreCase("no")){
                    rewardlayline.setVisibility(View.GONE);
                }else {
                    rewardlayline.setVisibility(View.VISIBLE);
                }

                // Full names are written only when present.
                if(coupon.getTeam1name()!= null && !coupon.getTeam1name().isEmpty())
                {
                    team1fullname.setText(coupon.getTeam1name());
                }
                if(coupon.getTeam2name()!= null && !coupon.getTeam2name().isEmpty())
                {
                    team2fullname.setText(coupon.getTeam2name());
                }
                // All parameter rows and their container are hidden first, then shown one by one
                // below. The container reappears if at least one parameter has text: for example,
                // with only P3 set, param3lay and paramlay show and the other four stay hidden.
                param1lay.setVisibility(View.GONE);
                param2lay.setVisibility(View.GONE);
                param3lay.setVisibility(View.GONE);
                param4lay.setVisibility(View.GONE);
                param5lay.setVisibility(View.GONE);
                paramlay.setVisibility(View.GONE);
                // Each parameter follows the same rule: non-empty text shows its row and the
                // shared container, and empty text keeps the row hidden.
                if(coupon.getP1()!= null && !coupon.getP1().isEmpty())
                {
                    param1text.setText(coupon.getP1());
                    param1lay.setVisibility(View.VISIBLE);
                    paramlay.setVisibility(View.VISIBLE);
                }else {
                    param1lay.setVisibility(View.GONE);
                }
                if(coupon.getP2()!= null && !coupon.getP2().isEmpty())
                {
                    param2text.setText(coupon.getP2());
                    param2lay.setVisibility(View.VISIBLE);
                    paramlay.setVisibility(View.VISIBLE);
                }else {
                    param2lay.setVisibility(View.GONE);
                }
                if(coupon.getP3()!= null && !coupon.getP3().isEmpty())
                {
                    param3text.setText(coupon.getP3());
                    param3lay.setVisibility(View.VISIBLE);
                    paramlay.setVisibility(View.VISIBLE);
                }else {
                    param3lay.setVisibility(View.GONE);
                }
                if(coupon.getP4()!= null && !coupon.getP4().isEmpty())
                {
                    param4text.setText(coupon.getP4());
                    param4lay.setVisibility(View.VISIBLE);
                    paramlay.setVisibility(View.VISIBLE);
                }else {
                    param4lay.setVisibility(View.GONE);
                }
                if(coupon.getP5()!= null && !coupon.getP5().isEmpty())
                {
                    param5text.setText(coupon.getP5());
                    param5lay.setVisibility(View.VISIBLE);
                    paramlay.setVisibility(View.VISIBLE);
                }else {
                    param5lay.setVisibility(View.GONE);
                }

                // The line-up label has three states matched in any case: "playing11" in green,
                // and "delayed" or "cancelled" in the primary colour. Any other value, including
                // null, hides it.
                if(coupon.getPlaying11()!= null && coupon.getPlaying11().equalsIgnoreCase("playing11")){
                    livestatus.setVisibility(View.VISIBLE);
                    livestatus.setText(R.string.line_up_annonced);
                    livestatus.setTextColor(context.getResources().getColor(R.color.green));
                } else if(coupon.getPlaying11()!= null && coupon.getPlaying11().equalsIgnoreCase("delayed")){
                    livestatus.setVisibility(View.VISIBLE);
                    livestatus.setText(R.string.delayed);
                    livestatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                } else if(coupon.getPlaying11()!= null && coupon.getPlaying11().equalsIgnoreCase("cancelled")){
                    livestatus.setVisibility(View.VISIBLE);
                    livestatus.setText(R.string.cancelled_capitalized);
                    livestatus.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }else {
                    livestatus.setVisibility(View.GONE);
                }

                // An empty second start-time label is both hidden and cleared so a recycled row
                // does not keep old text.
                if(coupon.getStarttimetext()!=null && !coupon.getStarttimetext().isEmpty()){
                    starttime2.setText(coupon.getStarttimetext());
                    starttime2.setVisibility(View.VISIBLE);
                }else {
                    starttime2.setVisibility(View.GONE);
                    starttime2.setText("");
                }

                // Popular text and icon are replaced only when the match supplies them.
                if(coupon.getPt()!=null && !coupon.getPt().isEmpty()){
                    populartxt.setText(coupon.getPt());
                }

                if(coupon.getPi()!=null && !coupon.getPi().isEmpty()){
                    Glide.with(context).load(coupon.getPi()).into(popularimg);
                }

                // Started before the notes, so a failure in the note code cannot stop the
                // countdown.
                settimer(coupon.getMatchstarttime());

                // Notes come last because DisableAllRibbons, run inside setnotedata, resets the
                // card background and popular strip colour that notes may restyle.
                setnotedata(coupon.getNote());
            }catch (Exception ignored){}
        }

        /**
         * Two passes over each note. First, when start, end and text colours are all present, it
         * colours the slot chosen by the type, or for types 13 and 14 restyles the card or loads
         * the pass image. Second, for types 1 to 12 it applies the style JSON, sets the text and
         * shows the slot. A null list leaves every slot hidden after the reset. Errors are printed
         * and logged, and later notes are skipped.
         */
        private void setnotedata(List<NoteModal> note) {
            try {
                // Resets every slot first, so a recycled holder shows only the notes of the match
                // now bound.
                DisableAllRibbons();
                System.out.println("note data 0");
                if(note!=null){
                    System.out.println("note data 1");
                    for (NoteModal notemodal:note) {

                        System.out.println("note data 2");
                        // A note needs non-empty text and a type; otherwise it is skipped in both
                        // passes.
                        if(notemodal.getN()!=null && !notemodal.getN().isEmpty() && notemodal.getT()!=null)
                        {
                            System.out.println("note data 3");
                            // Colours are all-or-nothing: if any of the three is missing or empty,
                            // the slot still shows in the second pass but keeps its default look.
                            if(notemodal.getSc() != null && !notemodal.getSc().isEmpty()
                                    && notemodal.getEc() != null && !notemodal.getEc().isEmpty() && notemodal.getTc() != null && !notemodal.getTc().isEmpty())
                            {
                                System.out.println("note data 4");
                                // Types are compared as strings: 1 to 5 and 12 are ribbons, 6 to
                                // 11 are cards, 13 is the card background and 14 is the pass
                                // image. A type outside that set does nothing in either pass.
                                if(notemodal.getT().equalsIgnoreCase("1")){
                                    changexmlcolor(ribbontoplefttext,ribbontopleftend,notemodal.getSc(),notemodal.getEc(),"left",notemodal.getTc());
                                }else if(notemodal.getT().equalsIgnoreCase("2")){
                                    changexmlcolor(ribbontoprighttext,ribbontoprightend,notemodal.getSc(),notemodal.getEc(),"right",notemodal.getTc());
                                }else if(notemodal.getT().equalsIgnoreCase("3")){
                                    changexmlcolor(ribbonmidlefttext,ribbonmidleftend,notemodal.getSc(),notemodal.getEc(),"left",notemodal.getTc());
                                }else if(notemodal.getT().equalsIgnoreCase("4")){
                                    changexmlcolor(ribbonbottomlefttext,ribbonbottomleftend,notemodal.getSc(),notemodal.getEc(),"left",notemodal.getTc());
                                }else if(notemodal.getT().equalsIgnoreCase("5")){
                                    changexmlcolor(ribbonbottomrighttext,ribbonbottomrightend,notemodal.getSc(),notemodal.getEc(),"right",notemodal.getTc());
                                }else if(notemodal.getT().equalsIgnoreCase("6")){
                                    changexmlcolorcard(paramtext1card,notemodal.getSc(),notemodal.getEc(),paramtext1,notemodal.getTc(),notemodal.getA());
                                }else if(notemodal.getT().equalsIgnoreCase("7")){
                                    changexmlcolorcard(paramtext2card,notemodal.getSc(),notemodal.getEc(),paramtext2,notemodal.getTc(),notemodal.getA());
                                }else if(notemodal.getT().equalsIgnoreCase("8")){
                                    changexmlcolorcard(paramtext3card,notemodal.getSc(),notemodal.getEc(),paramtext3,notemodal.getTc(),notemodal.getA());
                                }else if(notemodal.getT().equalsIgnoreCase("9")){
                                    changexmlcolorcard(paramtext1card,notemodal.getSc(),notemodal.getEc(),paramtext4,notemodal.getTc(),notemodal.getA());
                                }else if(notemodal.getT().equalsIgnoreCase("10")){
                                    changexmlcolorcard(paramtext2card,notemodal.getSc(),notemodal.getEc(),paramtext5,notemodal.getTc(),notemodal.getA());
                                }else if(notemodal.getT().equalsIgnoreCase("11")){
                                    changexmlcolorcard(paramtext3card,notemodal.getSc(),notemodal.getEc(),paramtext6,notemodal.getTc(),notemodal.getA());
                                }else if(notemodal.getT().equalsIgnoreCase("12")){
                                    changexmlcolor(ribbonmidrighttext,ribbonmidrightend,notemodal.getSc(),notemodal.getEc(),"right",notemodal.getTc());
                                }else if(notemodal.getT().equalsIgnoreCase("13")){
                                    // Type 13 paints the whole card with a square-cornered
                                    // left-to-right gradient, makes the popular strip transparent
                                    // so the gradient shows through, and starts the looping shine.
                                    GradientDrawable gd = new GradientDrawable(
                                            GradientDrawable.Orientation.LEFT_RIGHT,
                                            new int[]{Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())});
                                    gd.setCornerRadius(0f);
                                    upcomingcardoutlay.setBackground(gd);
                                    popularlay.setBackgroundColor(Color.TRANSPARENT);
                                    ChangeAnimation(shine,upcomingcardoutlay);
                                    shine.setVisibility(View.VISIBLE);
                                }else if(notemodal.getT().equalsIgnoreCase("14")){
                                    System.out.println("note data 5");
                                    // For type 14 the note text holds the image height in pixels.
                                    // Text that is not a number keeps 30 and logs the parse error;
                                    // for example, "120" sets a 120-pixel tall image.
                                    int height=30;
                                    try{
                                        height=Integer.parseInt(notemodal.getN());
                                    }catch (Exception e){
                                        e.printStackTrace();
                                        Constants.logfirebaseerror(e);
                                    }
                                    // Layout params are changed in place, so the new height takes
                                    // effect at the next layout pass.
                                    passImage.getLayoutParams().height=height;
                                    System.out.println("note height : "+height);
                                    if(notemodal.getImageUrl()!=null && notemodal.getImageUrl().length()>0){
                                        System.out.println("note data 6 + "+notemodal.getImageUrl());
                                        // The image name is appended to the base URL under
                                        // "noteimages/". Loading as a bitmap into a custom target
                                        // lets the view stay hidden until the image is ready.
                                        String imgUrl = imgurl + "noteimages/" + notemodal.getImageUrl();
                                        RequestBuilder<Bitmap> thumbnail = Glide.with(context).asBitmap().load(imgUrl);
                                        // The target is kept in passTarget so a later reset can
                                        // cancel it.
                                        passTarget = thumbnail.into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                                //called when image has been loaded
                                                passImage.setImageBitmap(bitmap);
                                                // The tap on the image uses the note's own action
                                                // fields, routed through the same method as ribbon
                                                // taps.
                                                passImage.setOnClickListener(view->{
                                                    onclickHorizontal(notemodal.getImg_type(),notemodal.getMatch_id(),notemodal.getContestid());
                                                });
                                                passImage.setVisibility(View.VISIBLE);
                                            }
                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                //called when image load fails
                                                passImage.setVisibility(View.GONE);
                                            }
                                        });
                                    }
                                }
                            }

                            // Empty defaults stand in for null fields, so ChangeTextStyle and the
                            // click routing never get null for these four values.
                            String style,img_type,match_id,contestid;
                            style="";
                            img_type="";
                            match_id="";
                            contestid="";

                            if(notemodal.getStyle()!=null && !notemodal.getStyle().isEmpty()){
                                style=notemodal.getStyle();
                            }

                            if(notemodal.getImg_type()!=null && !notemodal.getImg_type().isEmpty()){
                                img_type=notemodal.getImg_type();
                            }

                            if(notemodal.getMatch_id()!=null && !notemodal.getMatch_id().isEmpty()){
                                match_id=notemodal.getMatch_id();
                            }

                            if(notemodal.getContestid()!=null && !notemodal.getContestid().isEmpty()){
                                contestid=notemodal.getContestid();
                            }

                            // The second pass covers types 1 to 12 only. Ribbons pass "r" and
                            // cards pass "c" to ChangeTextStyle, which sets different default
                            // padding for each. Types 13 and 14 have no text slot, so nothing
                            // happens here for them.
                            if(notemodal.getT().equalsIgnoreCase("1")){
                                ChangeTextStyle(ribbontoplefttext,style,"r",img_type,match_id,contestid);
                                ribbontoplefttext.setText(notemodal.getN());
                                ribbontopleft.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("2")){
                                ChangeTextStyle(ribbontoprighttext,style,"r",img_type,match_id,contestid);
                                ribbontoprighttext.setText(notemodal.getN());
                                ribbontopright.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("3")){
                                ChangeTextStyle(ribbonmidlefttext,style,"r",img_type,match_id,contestid);
                                ribbonmidlefttext.setText(notemodal.getN());
                                 ribbonmidleft.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("4")){
                                ChangeTextStyle(ribbonbottomlefttext,style,"r",img_type,match_id,contestid);
                                ribbonbottomlefttext.setText(notemodal.getN());
                                ribbonbottomleft.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("5")){
                                ChangeTextStyle(ribbonbottomrighttext,style,"r",img_type,match_id,contestid);
                                ribbonbottomrighttext.setText(notemodal.getN());
                                ribbonbottomright.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("6")){
                                ChangeTextStyle(paramtext1,style,"c",img_type,match_id,contestid);
                                paramtext1.setText(notemodal.getN());
                                paramtext1.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("7")){
                                ChangeTextStyle(paramtext2,style,"c",img_type,match_id,contestid);
                                paramtext2.setText(notemodal.getN());
                                paramtext2.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("8")){
                                ChangeTextStyle(paramtext3,style,"c",img_type,match_id,contestid);
                                paramtext3.setText(notemodal.getN());
                                paramtext3.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("9")){
                                ChangeTextStyle(paramtext4,style,"c",img_type,match_id,contestid);
                                paramtext4.setText(notemodal.getN());
                                paramtext4.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("10")){
                                ChangeTextStyle(paramtext5,style,"c",img_type,match_id,contestid);
                                paramtext5.setText(notemodal.getN());
                                paramtext5.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("11")){
                                ChangeTextStyle(paramtext6,style,"c",img_type,match_id,contestid);
                                paramtext6.setText(notemodal.getN());
                                paramtext6.setVisibility(View.VISIBLE);
                            }else if(notemodal.getT().equalsIgnoreCase("12")){
                                ChangeTextStyle(ribbonmidrighttext,style,"r",img_type,match_id,contestid);
                                ribbonmidrighttext.setText(notemodal.getN());
                                ribbonmidright.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

        /**
         * Puts every note-driven view back to its hidden or default state. Each bind relies on
         * this because slots, the card background and the pass image are otherwise kept across
         * recycling. It also clears the pass image's listener and any pending load. Errors are
         * printed and logged.
         */
        private void DisableAllRibbons() {
            try {
                ribbontoplefttext.setText("");
                ribbontopleft.setVisibility(View.GONE);
                ribbontoprighttext.setText("");
                ribbontopright.setVisibility(View.GONE);
                ribbonmidlefttext.setText("");
                ribbonmidleft.setVisibility(View.GONE);
                ribbonbottomlefttext.setText("");
                ribbonmidrighttext.setText("");
                ribbonmidright.setVisibility(View.GONE);
                ribbonbottomleft.setVisibility(View.GONE);
                ribbonbottomrighttext.setText("");
                ribbonbottomright.setVisibility(View.GONE);
                paramtext1.setText("");
                paramtext1.setVisibility(View.GONE);
                paramtext2.setText("");
                paramtext2.setVisibility(View.GONE);
                paramtext3.setText("");
                paramtext3.setVisibility(View.GONE);
                paramtext4.setText("");
                paramtext4.setVisibility(View.GONE);
                paramtext5.setText("");
                paramtext5.setVisibility(View.GONE);
                paramtext6.setText("");
                paramtext6.setVisibility(View.GONE);
                // Cancelling the request before clearing the image stops a late response from the
                // previous match from filling this row.
                if(passTarget != null){
                    Glide.with(context).clear(passTarget);
                    passTarget = null;
                }
                passImage.setImageDrawable(null);
                passImage.setOnClickListener(null);
                passImage.setVisibility(View.GONE);
                // Restores the default white card and the popular strip's light colour that a type
                // 13 note replaces.
                upcomingcardoutlay.setBackgroundColor(context.getResources().getColor(R.color.white));
                popularlay.setBackgroundColor(Color.parseColor("#edfff2"));
                shine.setVisibility(View.GONE);
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

        /**
         * Waits for the first layout after the call, because the card's measured height is zero
         * until then. It stretches the shine view to that height and plays the left_right
         * animation endlessly by restarting it each time it ends. Errors are printed and logged.
         */
        private void ChangeAnimation(View shine,LinearLayout cardoutlay1) {
            try {

                ViewTreeObserver vto = cardoutlay1.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        // Removing the listener first makes this a one-shot callback; otherwise it
                        // would resize the shine and start another animation on every layout pass.
                        cardoutlay1.getViewTreeObserver().removeOnGlobalLayoutListener(this);


                        // Uses the measured card height both as the minimum and as the layout
                        // height, so the shine covers the full card. For example, a 240-pixel card
                        // gives a 240-pixel shine.
                        int cardheight=cardoutlay1.getMeasuredHeight();
                        shine.setMinimumHeight(cardheight);
                        ViewGroup.LayoutParams param = shine.getLayoutParams();
                        param.height = cardheight;
                        shine.setLayoutParams(param);

                        // One animation object is reused; when it ends the listener starts it
                        // again on the same view, which gives an endless loop.
                        final Animation myFadeOutAnimation = AnimationUtils.loadAnimation(context, R.anim.left_right);
                        shine.startAnimation(myFadeOutAnimation);
                        myFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The restart has no stop condition, so the loop runs until the
                                // view's animation is replaced or cleared.
                                shine.startAnimation(myFadeOutAnimation);
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                    }
                });

            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

        /**
         * Paints a ribbon's text view with a square-cornered left-to-right gradient from the start
         * colour to the end colour, tints the end piece, then sets the text colour. An unparsable
         * colour string throws, the exception is swallowed, and any steps after it are skipped.
         */
        private void changexmlcolor(TextView textView,TextView rightend,String statcolor,String endcolor,String side,String textcolor) {
            try {
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(statcolor), Color.parseColor(endcolor)});
                gd.setCornerRadius(0f);
                textView.setBackground(gd);
                // The end piece takes the colour at the gradient edge next to it: end colour for
                // "left" (any case), start colour for every other side. For example, a left ribbon
                // going from red to blue gets a blue end piece.
                if(side.equalsIgnoreCase("left")){
                    rightend.getBackground().setColorFilter(Color.parseColor(endcolor), PorterDuff.Mode.SRC_ATOP);
                }else {
                    rightend.getBackground().setColorFilter(Color.parseColor(statcolor), PorterDuff.Mode.SRC_ATOP);
                }
                textView.setTextColor(Color.parseColor(textcolor));
            }catch (Exception ignored){}
        }

        /**
         * Same gradient as the ribbons but with 10-pixel corners, applied to the card, and the
         * text colour goes on the separate text view. Bad colours are swallowed like in
         * changexmlcolor.
         */
        private void changexmlcolorcard(CardView cardview,String statcolor,String endcolor,TextView textView,String textcolor, String align) {
            try {
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(statcolor), Color.parseColor(endcolor)});
                gd.setCornerRadius(10f);
                cardview.setBackground(gd);
                textView.setTextColor(Color.parseColor(textcolor));
                // Alignment matches "left", "center" or "right" in any case. A null or unknown
                // value leaves the text view's gravity as it was.
                if(align!=null){
                    if(align.equalsIgnoreCase("left")){
                        textView.setGravity(Gravity.START);
                    }else if(align.equalsIgnoreCase("center")){
                        textView.setGravity(Gravity.CENTER);
                    }else if(align.equalsIgnoreCase("right")){
                        textView.setGravity(Gravity.END);
                    }else {
                        return;
                    }
                }
            }catch (Exception ignored){}
        }


        /**
         * Styles one note view from a compact JSON object whose keys are p (padding), m (margins),
         * sl and mq (single line and marquee), ts (text size), b (bold) and anim (blink). It then
         * wires the tap action. Missing JSON falls back to defaults: 5,0,5,0 padding for ribbons
         * ("r") and 3,3,3,3 for cards, size 12, normal weight. Any exception, such as bad JSON or
         * a non-numeric part, is printed and logged, and the remaining steps are skipped.
         */
        private void ChangeTextStyle(TextView textView,String stylejson,String lay,String actiontouch,String matchid,String contestid) {
            try{
                // Every key below is optional; an absent or empty key gets its default.
                if(stylejson!=null && !stylejson.isEmpty()){
                    JsonObject stylesjson=JsonParser.parseString(stylejson).getAsJsonObject();

                    if(stylesjson.get("p")!=null && !stylesjson.get("p").getAsString().isEmpty()){
                        // The -1 limit keeps trailing empty parts, so "8,,8," splits into four
                        // parts: "8", "", "8", "". Fewer than four parts throws out of bounds, and
                        // the outer catch then skips all later styling and the click setup.
                        String[] paddinStr = stylesjson.get("p").getAsString().split(",", -1);
                        int s,t,e,b,xl,xt,xe,xb;
                        s=3;
                        t=3;
                        e=3;
                        b=3;
                        xl=5;
                        xt=0;
                        xe=5;
                        xb=0;
                        // Defaults come from the slot kind; for "r" the ribbon defaults replace
                        // the card defaults.
                        if(lay.equalsIgnoreCase("r")){
                            s=xl;
                            t=xt;
                            e=xe;
                            b=xb;
                        }
                        // An empty part keeps its default. Example for a ribbon with "8,,8,":
                        // start 8, top 0, end 8, bottom 0.
                        if(paddinStr[0]!=null && !paddinStr[0].isEmpty())
                            s=Integer.parseInt(paddinStr[0]);

                        if(paddinStr[1]!=null && !paddinStr[1].isEmpty())
                            t=Integer.parseInt(paddinStr[1]);

                        if(paddinStr[2]!=null && !paddinStr[2].isEmpty())
                            e=Integer.parseInt(paddinStr[2]);

                        if(paddinStr[3]!=null && !paddinStr[3].isEmpty())
                            b=Integer.parseInt(paddinStr[3]);

                        textView.setPadding(s,t,e,b);
                    }else {
                        // A style object without "p" still resets padding to the slot's default,
                        // so a recycled view does not keep padding from an earlier note.
                        if(lay.equalsIgnoreCase("r")){
                            textView.setPadding(5,0,5,0);
                        }else {
                            textView.setPadding(3,3,3,3);
                        }
                    }

                    if(stylesjson.get("m")!=null && !stylesjson.get("m").getAsString().isEmpty()){
                        // Margins use the same four-part, keep-empty split, but each empty part
                        // means 0; for example "0,4,,4" gives left 0, top 4, right 0, bottom 4.
                        // Fewer than four parts throws like the padding case.
                        String[] marginStr = stylesjson.get("m").getAsString().split(",", -1);
                        int ml=0;
                        int mt=0;
                        int me=0;
                        int mb=0;
                        if(marginStr[0]!=null && !marginStr[0].isEmpty())
                            ml=Integer.parseInt(marginStr[0]);

                        if(marginStr[1]!=null && !marginStr[1].isEmpty())
                            mt=Integer.parseInt(marginStr[1]);

                        if(marginStr[2]!=null && !marginStr[2].isEmpty())
                            me=Integer.parseInt(marginStr[2]);

                        if(marginStr[3]!=null && !marginStr[3].isEmpty())
                            mb=Integer.parseInt(marginStr[3]);

                        // New LinearLayout params replace the view's existing ones: full width,
                        // wrap height, plus the margins. This assumes the parent lays out with
                        // those params.
                        ViewGroup.MarginLayoutParams llp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        llp.setMargins(ml,mt,me,mb);
                        textView.setLayoutParams(llp);
                    }else {
                        ViewGroup.MarginLayoutParams llp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        llp.setMargins(0,0,0,0);
                        textView.setLayoutParams(llp);
                    }

                    textView.setSingleLine(stylesjson.get("sl") != null && stylesjson.get("sl").getAsString().equalsIgnoreCase("y"));

                    // Text size is in scaled pixels, which is what the single-float setTextSize
                    // uses. Missing or empty "ts" gives 12, and a non-numeric value throws into
                    // the outer catch.
                    textView.setTextSize(stylesjson.get("ts") == null || stylesjson.get("ts").getAsString().isEmpty() ? 12 : Float.parseFloat(stylesjson.get("ts").getAsString()));

                    // "mq" = "y" (any case) makes the line single and selected; a TextView marquee
                    // scrolls only while selected. Any other value turns both off.
                    if(stylesjson.get("mq")!=null && stylesjson.get("mq").getAsString().equalsIgnoreCase("y")){
                        textView.setSingleLine(true);
                        textView.setSelected(true);
                    }else {
                        textView.setSingleLine(false);
                        textView.setSelected(false);
                    }

                    // "b" = "y" (any case) gives bold; anything else resets to normal, so weight
                    // from an earlier note does not carry over.
                    if(stylesjson.get("b")!=null && stylesjson.get("b").getAsString().equalsIgnoreCase("y")){
                        textView.setTypeface(null, Typeface.BOLD);
                    }else {
                        textView.setTypeface(null, Typeface.NORMAL);
                    }

                    // Any non-empty "anim" value starts the same endless blink: alpha from 0.3 to
                    // 1 over 3 seconds, then back, after a 20 ms delay.
                    if(stylesjson.get("anim")!=null && !stylesjson.get("anim").getAsString().isEmpty()){
                        Animation anim = new AlphaAnimation(0.3f, 1.0f);
                        anim.setDuration(3000); //You can manage the blinking time with this parameter
                        anim.setStartOffset(20);
                        anim.setRepeatMode(Animation.REVERSE);
                        anim.setRepeatCount(Animation.INFINITE);
                        textView.startAnimation(anim);
                    }

                }else {
                    // Without style JSON only padding, single line, size, selection and weight are
                    // reset; margins and any running animation stay as they were.
                    if(lay.equalsIgnoreCase("r")){
                        textView.setPadding(5,0,5,0);
                    }else {
                        textView.setPadding(3,3,3,3);
                    }
                    textView.setSingleLine(false);
                    textView.setTextSize(12);
                    textView.setSelected(false);
                    textView.setTypeface(null, Typeface.NORMAL);
                }

                // A note with an action becomes tappable and routes through onclickHorizontal with
                // its match and contest values; a note without one is only marked not clickable.
                if(actiontouch!=null && !actiontouch.isEmpty()){
                    textView.setClickable(true);
                    textView.setOnClickListener(view->{
                        onclickHorizontal(actiontouch, matchid, contestid);
                    });
                }else {
                    textView.setClickable(false);
                }
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

        /**
         * Maps an action name, matched in any case, to a screen. Every check is a separate if, but
         * the names all differ, so at most one screen opens. "notset" counts as absent for match
         * and contest values, and actions that need them do nothing without them. Several branches
         * store the favourite sport before opening the screen. A null action does nothing.
         */
        private void onclickHorizontal(String imgType,String matchId,String contestId) {
            if(imgType!=null){
                // Passes the match and contest values through unchecked, so either may be an empty
                // string here.
                if(imgType.equalsIgnoreCase("buypass")){
                    Intent intent = new Intent(context, BuyPassActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("convertamount")){
                    Intent intent = new Intent(context, ConvertActivity.class);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("partner")){
                    Intent intent = new Intent(context, PartnerWithUs.class);
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("freeentry")){
                    Intent intent = new Intent(context, FreeEntryActivity.class);
                    context.startActivity(intent);
                }
                // The three fantasy actions differ only in the sport they store; each opens the
                // main screen on its fantasy tab.
                if(imgType.equalsIgnoreCase("cricketfantasy")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("maintabindex", "fantasy");
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("footballfantasy")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("maintabindex", "fantasy");
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("kabaddifantasy")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("maintabindex", "fantasy");
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("rummy")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("maintabindex", "rummytab");
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("refer")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("maintabindex", "refer");
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("missions")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("maintabindex", "missions");
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                // Contest-list actions need a real match id; for example "footballcontest" with
                // match "123" stores FOOTBALL and opens the upcoming league list for match 123.
                if(imgType.equalsIgnoreCase("cricketcontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("footballcontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("kabaddicontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                // Single-contest actions need both ids, sent as "matchid" and "leagueid".
                if(imgType.equalsIgnoreCase("cricketsinglecontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset") && contestId!=null && !contestId.isEmpty() && !contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("footballsinglecontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset") && contestId!=null && !contestId.isEmpty() && !contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("kabaddisinglecontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset") && contestId!=null && !contestId.isEmpty() && !contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                // Game actions reuse the match value as a game id; the single-contest variant
                // sends the contest under "contestid", not "leagueid".
                if(imgType.equalsIgnoreCase("gamecontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(context, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("gamesinglecontest") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset") && contestId!=null && !contestId.isEmpty() && !contestId.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(context, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("contestid", contestId);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }

                if(imgType.equalsIgnoreCase("mainactivity")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }

                if(imgType.equalsIgnoreCase("wallet")){
                    Intent intent = new Intent(context, WalletActivity.class);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                // Here the match value carries an amount. For example "250" is sent as the double
                // 250.0, while text that is not a number sends no amount and the screen still
                // opens.
                if(imgType.equalsIgnoreCase("deposit")){
                    Intent intent = new Intent(context, AddCashWalletActivity.class);
                    if(matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")){
                        try {
                            intent.putExtra("amounttoaddd", Double.parseDouble(matchId));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("verifyaccount")){
                    Intent intent = new Intent(context, VerificationActivity.class);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                if(imgType.equalsIgnoreCase("offers")){
                    Intent intent = new Intent(context, CouponsActivity.class);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
                // For in-app pages the match value is the page URL and the contest value its name.
                // The flags clear the current task, so the main screen starts fresh at the root.
                if(imgType.equalsIgnoreCase("InApp") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")&& contestId!=null && !contestId.isEmpty() && !contestId.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("pagename", contestId);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
                // Web links need only the URL and open the main screen's Web tab in a cleared
                // task, like the in-app case.
                if(imgType.equalsIgnoreCase("Web") && matchId!=null && !matchId.isEmpty() && !matchId.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }
        }

        /**
         * Computes the time left until the match starts and runs a one-second countdown into
         * starttime. Both times are read in the pattern yyyy-MM-dd HH:mm:ss in the device time
         * zone. Text that does not parse, including null or empty, throws; the error is printed
         * and logged, and the label keeps its old text.
         */
        private void settimer(String matchstarttime) {
            // Saved before parsing so the attach listener can retry with the same value even when
            // this attempt fails.
            lastStartTime = matchstarttime;
            try {
                Date date = new Date();
                // Formatting now and parsing it back drops the milliseconds, so the difference is
                // in whole seconds. For example, start 2024-05-01 18:30:00 and now 2024-05-01
                // 16:00:00 give 9,000,000 ms.
                java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                String dateString = df.format(date);
                Date d1 = df.parse(dateString);
                Date d2 = df.parse(matchstarttime);
                if (d2 != null && d1 != null) {
                    // A start time in the past gives a zero or negative difference;
                    // CountDownTimer.start then calls onFinish at once, so the label shows
                    // registration closed.
                    long diff = d2.getTime() - d1.getTime();
                    if(!matchstarttime.isEmpty()){

                        // The old timer's onFinish writes the closed text and cancels the timer
                        // that the field still points to. The new timer then overwrites the text
                        // on its first tick.
                        if(timer != null){
                            timer.onFinish();
                        }

                        // Ticks once a second for the whole remaining time; the countdown always
                        // shows the current value, even on a recycled row.
                        timer = new CountDownTimer(diff, 1000) {

                            String hms = "";

                            public void onTick(long millisUntilFinished) {
                                // Over one hour shows days and hours, or hours and minutes; one
                                // hour or less shows minutes and seconds.
                                if(millisUntilFinished > 3600000) {
                                    hms = String.format(Locale.getDefault(), "%02dh  %02dm",
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));

                                    // Whole days left; the string built above is replaced below
                                    // whenever at least one day remains.
                                    int days = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    long hours = TimeUnit.DAYS.toHours(days);
                                    if(days>=1){

                                        // Hours left within the current day. Example: 2 days, 5
                                        // hours, 30 minutes gives days 2 and hours 5, shown as
                                        // "02d  05h".
                                        int hours1 = (int) TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                                        String hourStr1 = hours1+"";
                                            if(hours1<10)
                                             hourStr1="0"+hourStr1;


                                        String hourStr = days + "";
                                        if(days<10)
                                            hourStr="0"+hourStr;

                                        // When the hour part is 0, minutes stand in for hours, and
                                        // seconds stand in when minutes are 0 too. Example: 1 day,
                                        // 0 h, 12 m gives "01d  12m"; 1 day, 0 h, 0 m, 42 s gives
                                        // "01d  42s".
                                        if(hours1<1){
                                            int min = (int) TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                                            String minuteStr = min + "";
                                            if(min<10)
                                                minuteStr="0"+minuteStr;

                                            if(min<1){
                                                int sec = (int) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;
                                                String secondStr = sec + "";
                                                if(sec<10)
                                                    secondStr="0"+secondStr;

                                                hms=hourStr + "d  " + secondStr + "s";
                                            }else {
                                                hms=hourStr + "d  " + minuteStr + "m";
                                            }

                                        }else {
                                            hms=hourStr + "d  " + hourStr1 + "h";
                                        }

                                    }else {
                                        if(hours==24)
                                            hms = (24+Integer.parseInt(hms.substring(0,2))) + "h  ";
                                    }


                                    if(hms.substring(0,2).equalsIgnoreCase("00"))
                                        hms=hms.substring(3).trim();
                                } else {
                                    // At one hour or less the hour part is always 00, because for
                                    // example 45 min 12 s formats as "00h  45m  12s".
                                    hms = String.format(Locale.getDefault(), "%02dh  %02dm  %02ds",
                                            TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                    // Dropping the first three characters removes "00h", so the
                                    // example becomes "45m  12s". A single leading zero is kept,
                                    // as in "05m  09s".
                                    if(hms.substring(0,2).equalsIgnoreCase("00")){
                                        hms=hms.substring(3).trim();
                                    }else if(hms.substring(0,1).equalsIgnoreCase("0")){
                                        hms=hms.substring(1).trim();
                                    }

                                    if(hms.substring(0,1).equalsIgnoreCase(":")){
                                        hms=hms.substring(1).trim();
                                    }

                                }
                                starttime.setText("" + hms);//set text
                            }

                            // Shows the closed text. Cancelling through the field also stops
                            // whichever timer the field points to when this runs.
                            public void onFinish() {
                                starttime.setText(R.string.reg_closed);//On finish change timer text
                                if(timer != null)
                                    timer.cancel();
                            }
                        }.start();
                    }else {
                        starttime.setText("");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

        @Override
        public void onClick(View view) {
            try {
                // Sends the position the adapter sees now, which can be RecyclerView.NO_POSITION
                // (-1) when the row is being removed; the listener must handle that value.
                if (clickListener != null) {
                    clickListener.onClick(getBindingAdapterPosition());
                }

            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

        }
    }

    /**
     * One listener at a time; passing null turns load-more off, because onBindViewHolder checks
     * for null.
     */
    public void setLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.loadMoreListener = onLoadMoreListener;
    }

    /**
     * Clearing isLoading here too means the caller can end a pending request by reporting whether
     * more pages exist, without also calling notifyDataChanged.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
        isLoading=false;
        notifyItemRemoved(coupons.size());
    }

    /**
     * Called at most once per load cycle; the caller adds rows and then calls notifyDataChanged or
     * setMoreDataAvailable to allow the next call.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * Base URL for every image path built in this adapter; the constructor sets it from
     * preferences.
     */
    String imgurl="";
}
