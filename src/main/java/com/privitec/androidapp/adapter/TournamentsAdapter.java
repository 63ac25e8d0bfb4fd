/*
 * Binds a list of tournament records (Datum) into tiles of a RecyclerView. Each tile shows names,
 * fee, player count, prize type, level points and server-styled ribbon notes, and its join
 * button's label and click action are chosen from the record's status code. Button taps are not
 * acted on here; they are forwarded as string commands such as "opendetail", "jointournament",
 * "withdrawtournament", "notifyme" and "openrummy" through the TournamentCallbackListener given to
 * setstringClickListener, which has to be set before any tile is tapped. Closing and start times
 * go through one shared date formatter and, in the last hour, drive a per-holder CountDownTimer
 * that is cancelled on recycle and before each new countdown. Ribbon and note-image taps go
 * through onclickHorizontal, which maps a menu name to an Activity launch.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import androidx.core.content.res.ResourcesCompat;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonSizeSpec;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.fragment.RummyTournamentFragment;
import com.privitec.androidapp.modal.Datum;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.TournamentCallbackListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps the caller's list by reference and never changes it. To change rows, the caller edits that
 * list and notifies the adapter, and getItemCount reads its size each time. All per-row work
 * happens in onBindViewHolder and the helpers it calls, on whatever holder RecyclerView hands
 * back, so every helper has to put back each view state a previous row may have left.
 */
public class TournamentsAdapter extends RecyclerView.Adapter<TournamentsAdapter.ViewHolder> {

    /**
     * The list passed to the constructor, read by position in onBindViewHolder; its size is the
     * item count.
     */
    private final ArrayList<Datum> tablesmodal;
    /**
     * Created in the constructor from the context. It supplies the image base URL and stores the
     * favourite sport before some launches in onclickHorizontal.
     */
    UserSharedPreferences userSharedPreferences;
    /**
     * Used as the Balloon builder's context and lifecycle owner, and checked with isFinishing
     * before the update dialog is shown.
     */
    Activity activity;

    /**
     * Called only from ViewHolder.onClick with the holder's adapter position; it stays null until
     * setClickListener is called.
     */
    private ItemClickListener clickListener;
    /**
     * Receives every command from tile, button and countdown taps. It stays null until
     * setstringClickListener is called, and any tap before that throws.
     */
    private TournamentCallbackListener stringClickListener;

    /**
     * Used for Glide, resources, toasts, dialogs and starting activities; inflation uses the
     * parent's context instead.
     */
    private final Context context;

    /**
     * Base URL read once at construction. Tile images append "rt1/" and a file name to it, while
     * note images in setnotedata read the preference again and append "noteimages/".
     */
    private final String imageurl;
    /**
     * Shared parser for closing, start and c_time strings in the form yyyy-MM-dd HH:mm:ss. English
     * locale keeps digit parsing stable, and since no zone is set, times are read in the device's
     * default time zone.
     */
    private final SimpleDateFormat format;

    /**
     * Reads the image URL from preferences once here, so a later change to that preference only
     * reaches note images, not tile images.
     */
    public TournamentsAdapter(Context context, ArrayList<Datum> tablesmodal , Activity act) {
        this.context = context;
        this.tablesmodal = tablesmodal;
        this.activity = act;
        userSharedPreferences= new UserSharedPreferences(context);
        imageurl = userSharedPreferences.getUrl("imageurl");
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // passed only so the tile's layout params are built for it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rummy_tournament_tile, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Fills every part of the tile for the record at this position, in a fixed order: text rows,
     * player counts, fee, the tile's click, the tile image, then the join button, prize line,
     * level points and notes. Holders are reused, so each block sets both the shown and the hidden
     * state of its views where it branches.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        // The lambdas and image callbacks below capture this record, so they act on this row even
        // if the holder is rebound before they run.
        Datum t = tablesmodal.get(position);

        // A second name line is shown only when it has text; null and "" both hide it.
        if(t.getName2()!=null && !t.getName2().isEmpty()){
            holder.tourneyname2.setText(t.getName2());
            holder.tourneyname2.setVisibility(View.VISIBLE);
            holder.tourneyname2lay.setVisibility(View.VISIBLE);
            holder.tourneyname2lay.setVisibility(View.VISIBLE);
        } else holder.tourneyname2.setVisibility(View.GONE);

        if(t.getName3()!=null && !t.getName3().isEmpty()){
            holder.bonusdiscounttxt.setText(t.getName3());
            holder.bonusdiscounttxt.setVisibility(View.VISIBLE);
        } else holder.bonusdiscounttxt.setVisibility(View.GONE);



        if(t.getName4()!=null && !t.getName4().isEmpty()){
            holder.dealroundtxt.setText(t.getName4());
            holder.dealroundlay.setVisibility(View.VISIBLE);
        } else{
            holder.dealroundlay.setVisibility(View.GONE);
        }

        // The start-time label is free text from the record and is not parsed here; the parsed
        // times drive the countdown in set_join_Button.
        if(t.getTournystarttimetxt()!=null && !t.getTournystarttimetxt().isEmpty()){
            holder.starttime.setText(t.getTournystarttimetxt());
            holder.starttime.setVisibility(View.VISIBLE);
        } else holder.starttime.setVisibility(View.GONE);

        // The count is a string and is shown as given with a suffix: "10" becomes "10 Winners".
        if(t.getWinners()!=null && !t.getWinners().isEmpty()){
            String tottext = t.getWinners() + " Winners";
            holder.winnerstxt.setText(tottext);
            holder.winnerslay.setVisibility(View.VISIBLE);
        } else {
            holder.winnerslay.setVisibility(View.GONE);
        }

        // With both counts known, the text caps the joined count at the total: 120 joined of 100
        // shows "100/100". The progress bar is given the raw count, and ProgressBar clamps
        // progress to its max, so it shows full either way.
        if(t.getTotalplayers()!=null && t.getcPlayers()!=null){
            int a = t.getcPlayers();
            if(a > t.getTotalplayers()) a= t.getTotalplayers();
            holder.participantstxt.setText(a + "/" + t.getTotalplayers());
            holder.participantstxt.setVisibility(View.VISIBLE);

            holder.circularProgressBar.setMax(t.getTotalplayers());
            holder.circularProgressBar.setProgress(t.getcPlayers());
            holder.circularProgressBar.setVisibility(View.VISIBLE);
        }  else
        {
            // With one count missing the ring is hidden. Only a total of 100 gives "0/100", and
            // only a joined count of 37 gives "37".
            if(t.getTotalplayers()!=null){

                holder.participantstxt.setText("0" + "/" + t.getTotalplayers());
                holder.participantstxt.setVisibility(View.VISIBLE);
            } else if(t.getcPlayers()!=null){
                holder.participantstxt.setText(t.getcPlayers() + "");
                holder.participantstxt.setVisibility(View.VISIBLE);
            } else {

                holder.participantstxt.setVisibility(View.GONE);
            }
            holder.circularProgressBar.setVisibility(View.GONE);
        }

        // The fee row is made visible first so that the last else below is the only place that
        // hides it.
        holder.entryfeelay.setVisibility(View.VISIBLE);
        // A discounted fee is drawn as HTML with the normal fee struck through: discounted "40"
        // and fee 50 give "40 ₹50" with the ₹50 struck. FROM_HTML_MODE_LEGACY needs API 24, so
        // older devices show only the discounted value.
        if(t.getDiscountedentryfee()!=null && !t.getDiscountedentryfee().isEmpty() && t.getEntryfee()!=null){
            String sentence = t.getDiscountedentryfee() + " <strike>₹" + t.getEntryfee() + "</strike> ";
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.entryfeetxt.setText(Html.fromHtml(sentence, Html.FROM_HTML_MODE_LEGACY));
            } else holder.entryfeetxt.setText(t.getDiscountedentryfee());
        } else if(t.getEntryfeestring()!=null && !t.getEntryfeestring().isEmpty()){
            holder.entryfeetxt.setText(t.getEntryfeestring());
        } else {
            holder.entryfeelay.setVisibility(View.GONE);
        }

        // A "free" type, in any case, hides the fee text set above and shows the free-entry label
        // instead. The fee row's own visibility is left as decided above.
        if(t.gettType()!=null && !t.gettType().isEmpty() && t.gettType().equalsIgnoreCase("free")){
            holder.freeentrytxt.setVisibility(View.VISIBLE);
            holder.entryfeetxt.setVisibility(View.GONE);
        } else {
            holder.freeentrytxt.setVisibility(View.GONE);
            holder.entryfeetxt.setVisibility(View.VISIBLE);
        }

        // A tap anywhere on the tile opens the detail view through the listener, unless the record
        // needs a newer app. For example, min_v 45 with app version 40 shows the update dialog and
        // stops. If either value is null or not positive, the check is skipped and detail opens.
        holder.outlay.setOnClickListener(view -> {
            System.out.println("Min_version : " + t.getMin_v());
            if(t.getMin_v()!=null && t.getMin_v()>0
                    && Constants.appversionint!=null && Constants.appversionint>0
                    && t.getMin_v()>Constants.appversionint)
            {
                infodialog1("Update app to play this Tournament");
                return;
            }
            stringClickListener.sendstringstringdata("opendetail", t.gettId());
        });


        // The record is stored as the image view's tag before loading, so the callbacks below can
        // tell whether the holder still shows this record.
        holder.tourneyimg.setTag(t);
        if(t.gettImageurl()!=null && !t.gettImageurl().isEmpty())
        {
            // The image is loaded as a bitmap into a custom target, and it stays hidden if the
            // load fails. A late result for a holder that has since been reused is ignored.
            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .load(imageurl + "rt1/" + t.gettImageurl());
            // Each bind creates a new target, so a request from an earlier bind of this holder can
            // still finish later. The URL is the stored base, then "rt1/", then the record's image
            // name.
            builder.into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    // Reference comparison: only the very Datum instance bound here passes, not an
                    // equal copy.
                    if(holder.tourneyimg.getTag() != t) return;
                    holder.tourneyimg.setImageBitmap(resource);
                    holder.tourneyimg.setVisibility(View.VISIBLE);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    if(holder.tourneyimg.getTag() != t) return;
                    holder.tourneyimg.setVisibility(View.GONE);
                }
            });
        } else holder.tourneyimg.setVisibility(View.GONE);

        // Runs after the text blocks, and may start a countdown that keeps writing into this
        // holder's registration texts and button.
        set_join_Button(holder, t);

        setwinningtype(holder, t);

        showlevelpoints(holder, t);

        // Called last; it resets every ribbon, the shine and the pass image before applying this
        // record's notes.
        setnotedata(holder, t);
    }

    @Override
    public int getItemCount() {
        return tablesmodal.size();
    }


    /**
     * Stops a running countdown so it cannot write "reg closed" or a time into the row this holder
     * shows next. The field keeps the stopped timer, and cancelling it again later does nothing.
     */
    @Override
    public void onViewRecycled(@NonNull ViewHolder holder) {
        if(holder.countDownTimer!=null) {
            holder.countDownTimer.cancel();
        }
    }

    /**
     * Caches the tile's views once per inflation and owns the countdown timer for whichever record
     * it currently shows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {

        /**
         * Text views of the tile. Name lines, fee, counts and the registration pair are filled in
         * bind, and lptext shows level points.
         */
        TextView winnerstxt, starttime, tourneyname2, bonusdiscounttxt, dealroundtxt,
                registrationsendtxt, registrationsendtime, participantstxt, entryfeetxt, freeentrytxt, joinbtntxt,
                rupeetxt1, tourneyname1, tourneyname1_2, plustext, lptext;

        /**
         * tourneyimg shows the tile image; the other two hold the cash-type icons for the first
         * and second prize values.
         */
        ImageView tourneyimg , tourneyname1_img, tourneyname2_img;
        ProgressBar circularProgressBar;

        /**
         * Containers whose visibility stands for a whole row. joinbtn is the clickable button
         * around joinbtntxt, and outlay is the whole tile, which also gets the type 13 gradient.
         */
        LinearLayout tourneyname2lay, winnerslay, dealroundlay, entryfeelay,
                joinbtn, lplay, outlay;

        /**
         * Ticket icons shown for ticket prizes: ticket_icon_first before the first prize value,
         * ticket_icon before the second.
         */
        ImageView ticket_icon, ticket_icon_first;

        /**
         * At most one live timer per holder: calculatetimediffrence cancels the old one before
         * starting a new one, and onViewRecycled cancels it too.
         */
        CountDownTimer countDownTimer;

        /**
         * Ribbon text slots filled by note types 6 to 11, one slot per type, in order.
         */
        TextView paramtext1,paramtext2,paramtext3,paramtext4,paramtext5, paramtext6;
        /**
         * Gradient backgrounds for the ribbons. Note types 6 and 9 color the first card, 7 and 10
         * the second, 8 and 11 the third.
         */
        CardView paramtext1card,paramtext2card,paramtext3card;

        /**
         * Overlay that sweeps across the tile in a loop when a type 13 note is present.
         */
        View shine;

        /**
         * Image filled by a type 14 note. Its tag holds that note while a load is pending, so late
         * results can be matched.
         */
        ImageView passImage;

        /**
         * Every lookup runs once here, so binding never searches the view tree; every id has to
         * exist in rummy_tournament_tile or the field stays null.
         */
        public ViewHolder(View v)
        {
            super(v);
            rupeetxt1 = v.findViewById(R.id.rupeetxt1);
            ticket_icon = v.findViewById(R.id.ticket_icon);
            ticket_icon_first = v.findViewById(R.id.ticket_icon_first);
            tourneyname1_img = v.findViewById(R.id.tourneyname1_img);
            tourneyname2_img = v.findViewById(R.id.tourneyname2_img);
            tourneyname1 = v.findViewById(R.id.tourneyname1);
            tourneyname1_2 = v.findViewById(R.id.tourneyname1_2);
            plustext = v.findViewById(R.id.plustext);
            tourneyname2 = v.findViewById(R.id.tourneyname2);
            tourneyimg = v.findViewById(R.id.tourneyimg);
            tourneyname2lay = v.findViewById(R.id.tourneyname2lay);
            joinbtn = v.findViewById(R.id.joinbtn);
            tourneyname2 = v.findViewById(R.id.tourneyname2);
            starttime = v.findViewById(R.id.starttime);
            freeentrytxt= v.findViewById(R.id.freeentrytxt);
            entryfeetxt= v.findViewById(R.id.entryfeetxt);
            winnerstxt= v.findViewById(R.id.winnerstxt);
            dealroundtxt= v.findViewById(R.id.dealroundtxt);
            participantstxt= v.findViewById(R.id.participantstxt);
            joinbtntxt= v.findViewById(R.id.joinbtntxt);
            registrationsendtxt = v.findViewById(R.id.registrationsendtxt);
            circularProgressBar = v.findViewById(R.id.circularProgressBar);
            bonusdiscounttxt= v.findViewById(R.id.bonusdiscounttxt);
            registrationsendtime= v.findViewById(R.id.registrationsendtime);
            dealroundlay = v.findViewById(R.id.dealroundlay);
            winnerslay= v.findViewById(R.id.winnerslay);
            entryfeelay = v.findViewById(R.id.entryfeelay);
            lptext = v.findViewById(R.id.lptext);
            lplay = v.findViewById(R.id.lplay);

            paramtext1 = v.findViewById(R.id.paramtext1);
            paramtext2 = v.findViewById(R.id.paramtext2);
            paramtext3 = v.findViewById(R.id.paramtext3);
            paramtext4 = v.findViewById(R.id.paramtext4);
            paramtext5 = v.findViewById(R.id.paramtext5);

            paramtext6 = v.findViewById(R.id.paramtext6);

            paramtext1card = v.findViewById(R.id.paramtext1card);
            paramtext2card = v.findViewById(R.id.paramtext2card);
            paramtext3card = v.findViewById(R.id.paramtext3card);

            shine = v.findViewById(R.id.shine);

            outlay= v.findViewById(R.id.outlay);

            passImage= v.findViewById(R.id.passImage);

        }

        /**
         * Passes the current adapter position to clickListener. getBindingAdapterPosition can be
         * NO_POSITION (-1) while the holder is being detached, and clickListener has to be set
         * before any tap.
         */
        @Override
        public void onClick(View v)
        {
            clickListener.onClick(getBindingAdapterPosition());
        }
    }


    /**
     * Waits for a layout pass so the tile's measured height is known, stretches the shine overlay
     * to that height, then plays the left_right animation in an endless loop. Each call adds its
     * own one-time layout listener.
     */
    private void ChangeAnimation(View shine, LinearLayout cardoutlay1)
    {
        cardoutlay1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver
                .OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first thing, so later layout passes of the same tile do not start a
                // second animation.
                cardoutlay1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int height = cardoutlay1.getMeasuredHeight();
                // A minimum height is used instead of a fixed height, so the overlay can still
                // grow with its own layout params.
                shine.setMinimumHeight(height);

                ViewGroup.LayoutParams layoutParams = shine.getLayoutParams();
                // Passing the same params object back calls requestLayout, which makes the new
                // minimum height take effect.
                shine.setLayoutParams(layoutParams);

                Animation anim = AnimationUtils.loadAnimation(context, R.anim.left_right);
                shine.startAnimation(anim);
                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    // Restarting the same Animation when it ends gives an endless loop without a
                    // repeat count in the resource.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        shine.startAnimation(anim);
                    }
                });
            }
        });
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Stores the listener that receives every command string from taps on tiles and buttons.
     */
    public void setstringClickListener(TournamentCallbackListener stringClickListener) {
        this.stringClickListener = stringClickListener;
    }


    /**
     * Decides the join button's label, background and action for one record. It first resets the
     * background and the text's listener, then applies the version gate, then fills the
     * registration label and countdown from name5 and closing time, and only then branches on the
     * status string "1" to "8". The status branches run after calculatetimediffrence, so their
     * label wins at bind time, while a running timer can change it later.
     */
    private void set_join_Button(ViewHolder holder, Datum t)
    {
        Resources rs = context.getResources();
        final Drawable backgroundbtn = ResourcesCompat.getDrawable(rs, R.drawable.backgroundbtn, null);
        holder.joinbtn.setBackground(backgroundbtn);
        // The status "1" and "2" branches put a toast listener on the inner text. Clearing it here
        // keeps a reused holder from showing that toast for another status.
        holder.joinbtntxt.setOnClickListener(null);
        holder.joinbtntxt.setClickable(false);
        // Same version rule as the tile tap: the button shows the update text and opens the update
        // dialog whenever the record's min_v is above the app version.
        if(t.getMin_v()!=null && t.getMin_v()>0
                && Constants.appversionint!=null && Constants.appversionint>0
                && t.getMin_v()>Constants.appversionint)
        {
            holder.joinbtntxt.setText(R.string.update_app_allCaps);
            holder.joinbtn.setClickable(true);
            holder.joinbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    infodialog1("Update app to play this Tournament");
                }
            });
            return;
        }

        // Off by default. Each branch that offers an action turns it back on itself, either by
        // calling setClickable or through setOnClickListener, which makes a view clickable.
        holder.joinbtn.setClickable(false);

        holder.registrationsendtxt.setTextColor(context.getResources().getColor(R.color.white));
        String sts = t.getStatus();

        // With no status the method stops before any label or countdown is set for this bind.
        if(sts==null)
        {
            return;
        }
        // The registration caption comes from name5. The countdown below may replace it with
        // name6, name7 or a default text.
        if(t.getName5() !=null && !t.getName5().isEmpty())
        {
            holder.registrationsendtxt.setText(t.getName5());
        }else {
            holder.registrationsendtxt.setText("");
        }

        // Starts or updates the closing-time display. Passing true lets the closing timer, when it
        // ends, run the check again for the start time.
        if(t.getClosingtime() !=null && !t.getClosingtime().isEmpty())
        {
            calculatetimediffrence(t, holder, true);
        }
        else {
            holder.registrationsendtime.setText("");
        }

        // Status "1": the tournament is not yet open. The tournament is treated as already
        // followed when its id is in the fragment's shared static notify list or the record says
        // notifyme "yes". Any exception while checking, for example from that list, falls back to
        // the "upcoming" label.
        if(t.getStatus().equalsIgnoreCase("1"))//not open but soon
        {
            try {
                if(RummyTournamentFragment.notifytourneylist.contains(t.gettId()) || (t.getNotifyme()!=null && t.getNotifyme().equalsIgnoreCase("yes")))
                {
                    holder.joinbtntxt.setText(R.string.upcoming);
                }else {
                    holder.joinbtntxt.setText(R.string.notify_me);
                    holder.joinbtn.setClickable(true);

                    // One tap switches the label at once and sends two messages: a "notifyme"
                    // command and an insert callback with the joining start time and kind
                    // "notify". Later taps on the text only show a toast.
                    holder.joinbtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            holder.joinbtntxt.setText(R.string.upcoming);
                            stringClickListener.sendstringstringdata("notifyme", t.gettId());
                            stringClickListener.sendinsertcallback(t.gettId(), t.getName1(), t.getJoiningstarttime(), "notify");
                            holder.joinbtntxt.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Toast.makeText(context, "We wil notify you once tournament open for registration.", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    });
                }
            }
            catch (Exception e)
            {
                holder.joinbtntxt.setText(R.string.upcoming);
            }
        } else if(t.getStatus().equalsIgnoreCase("2")) //not open
        {
            holder.joinbtntxt.setText(R.string.upcoming);
            holder.joinbtntxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(context, "We wil notify you once tournament open for registration.", Toast.LENGTH_SHORT).show();
                }
            });
        } else if(t.getStatus().equalsIgnoreCase("3"))//join / joined
        {
            // For a joinable record, waitlist takes priority over ticket entry, which takes
            // priority over a plain join.
            if(t.getCanjoin()!=null && t.getCanjoin().equalsIgnoreCase("yes"))//can join
            {
                if(t.getWaitlist()!=null && t.getWaitlist().equalsIgnoreCase("yes"))
                {
                    holder.joinbtntxt.setText(R.string.waitlist);
                }
                else if(t.getTickets()!=null && !t.getTickets().isEmpty())
                {
                    holder.joinbtntxt.setText(R.string.join_via_ticket);
                }
                else holder.joinbtntxt.setText(R.string.join_now);

                holder.joinbtn.setClickable(true);

                holder.joinbtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // The topic is subscribed on every join tap, before the server answers.
                        // The button is disabled and shows "joining" so a second tap cannot send a
                        // second join; onJoinResult decides the final state.
                        FirebaseMessaging.getInstance().subscribeToTopic("RummyTournament");
                        holder.joinbtn.setClickable(false);
                        holder.joinbtntxt.setText(R.string.joining);
                        stringClickListener.sendstringstringdatacallback("jointournament", t.gettId(), callbackData -> onJoinResult(t, holder, callbackData));
                    }
                });


            }
            else if(t.getAlreadyjoined()!=null && t.getAlreadyjoined().equalsIgnoreCase("yes"))
            { if(t.getC_time() !=null && !t.getC_time().isEmpty())
                {
                    if(gettimediffrence(t.getC_time())<=0)
                    {
                        holder.joinbtntxt.setText(R.string.reg_closed);
                        return;
                    }
                }
                // withdrawable "no" locks the entry at "joined"; any other value, null included,
                // offers withdrawal.
                if(t.getWithdrawable()!=null && t.getWithdrawable().equalsIgnoreCase("no"))
                {
                    holder.joinbtntxt.setText(R.string.joined);
                }else {
                    holder.joinbtntxt.setText(R.string.withdraw);
                    holder.joinbtn.setClickable(true);
                    holder.joinbtn.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View view)
                        {
                            // While the request is pending, the button is disabled with a
                            // "withdrawing" label. On success it shows "join now" and stays
                            // disabled until the next bind; on any other answer it goes back to
                            // "withdraw".
                            holder.joinbtn.setClickable(false);
                            holder.joinbtntxt.setText(R.string.withdrawing);
                            stringClickListener.sendstringstringdatacallback("withdrawtournament", t.gettId(), callbackData -> {
                                if(callbackData.equalsIgnoreCase("success")){
                                    holder.joinbtntxt.setText(R.string.join_now);
                                } else {
                                    holder.joinbtn.setClickable(true);
                                    holder.joinbtntxt.setText(R.string.withdraw);
                                }
                            });
                        }
                    });
                }

            } else if(t.getAlreadyjoined()!=null && t.getAlreadyjoined().equalsIgnoreCase("no"))
            {
                // Unboxes both counts only when both are present; a missing count is not treated
                // as filled.
                if(t.getcPlayers()!=null && t.getMaxPlayers()!=null && t.getcPlayers() >= t.getMaxPlayers())
                    holder.joinbtntxt.setText(R.string.filled);
                else {
                    // Entry conditions take priority. The button gets the golden disabled
                    // background and is tappable, but a tap only shows the conditions in a balloon
                    // and never joins.
                    if(t.getConditions()!=null && !t.getConditions().isEmpty())
                    {
                        holder.joinbtn.setClickable(true);
                        holder.joinbtntxt.setText(R.string.join_now);
                        holder.joinbtn.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.golden_disabled_background, null));
                        holder.joinbtn.setOnClickListener(view -> setballon(holder.joinbtn, t.getConditions()));
                        return;
                    }
                    // Whether or not c_time has passed, this branch ends on the "registration
                    // closed" label; the two paths differ only in their log line.
                    if(t.getC_time() !=null && !t.getC_time().isEmpty())
                    {
                        if(gettimediffrence(t.getC_time())<=0)
                        {
                            System.out.println("Tournaments Adapter5 : t_id: " +t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());
                            holder.joinbtntxt.setText(R.string.reg_closed);
                            return;
                        }
                    }

                    holder.joinbtntxt.setText(R.string.reg_closed);
                    System.out.println("Tournaments Adapter6 : t_id: " +t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());
                }
            } else
            {
                holder.joinbtntxt.setText(R.string.reg_closed);
                System.out.println("Tournaments Adapter7 : t_id: " +t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());
            }
        } else if(t.getStatus().equalsIgnoreCase("4")){
            holder.joinbtntxt.setText(R.string.processing);

        } else if(t.getStatus().equalsIgnoreCase("5"))//reg closed
        {
            holder.joinbtntxt.setText(R.string.reg_closed);
            System.out.println("Tournaments Adapter1 : t_id: " +t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());

        } else if(t.getStatus().equalsIgnoreCase("6"))//live
        {
            if(t.getSubstatus()!=null && !t.getSubstatus().isEmpty())
            {
                if(t.getSubstatus().equalsIgnoreCase("joined"))
                {
                    holder.joinbtntxt.setText(R.string.enter);
                    holder.joinbtn.setClickable(true);
                    holder.joinbtn.setOnClickListener(view -> stringClickListener.sendstringstringdata("openrummy", t.gettId()) );
                }
                else if(t.getSubstatus().equalsIgnoreCase("notjoined")) //Not Joined
                {
                    holder.joinbtntxt.setText(R.string.live);
                    holder.joinbtn.setClickable(true);
                    holder.joinbtn.setOnClickListener(view -> stringClickListener.sendstringstringdata("opendetail", t.gettId()) );
                }
                else if(t.getSubstatus().equalsIgnoreCase("emliminated"))
                {
                    holder.joinbtntxt.setText(R.string.eliminated);
                    holder.joinbtn.setClickable(true);
                    holder.joinbtn.setOnClickListener(view -> stringClickListener.sendstringstringdata("opendetail", t.gettId()) );
                } else {
                    holder.joinbtntxt.setText(R.string.live);
                    holder.joinbtn.setClickable(true);
                    holder.joinbtn.setOnClickListener(view -> stringClickListener.sendstringstringdata("opendetail", t.gettId()) );
                }
            } else {
                holder.joinbtntxt.setText(R.string.live);
                holder.joinbtn.setClickable(true);
                holder.joinbtn.setOnClickListener(view -> stringClickListener.sendstringstringdata("opendetail", t.gettId()) );
            }
        } else if(t.getStatus().equalsIgnoreCase("7")) // completed
        {
            if(t.getSubstatus()!=null && !t.getSubstatus().isEmpty())
            {
                if(t.getSubstatus().equalsIgnoreCase("viewwinners"))
                {
                    holder.joinbtntxt.setText(R.string.view_winners);
                } else if(t.getSubstatus().equalsIgnoreCase("notjoined")) //Not Joined
                {
                    holder.joinbtntxt.setText(R.string.completed);
                } else if(t.getSubstatus().equalsIgnoreCase("emliminated"))// eliminated
                {
                    holder.joinbtntxt.setText(R.string.view_winners);
                } else
                {
                    holder.joinbtntxt.setText(R.string.completed);
                }
            } else {
                holder.joinbtntxt.setText(R.string.completed);
            }
            holder.joinbtn.setClickable(true);
            holder.joinbtn.setOnClickListener(view -> stringClickListener.sendstringstringdata("opendetail", t.gettId()) );

        } else if(t.getStatus().equalsIgnoreCase("8")){ //cancelled
            holder.joinbtntxt.setText(R.string.cancelled);
            holder.joinbtn.setOnClickListener(view -> setballon(holder.joinbtn, "This Tournament is cancelled amount has been refunded to your wallet") );

        }
    }

    /**
     * Runs a one-second countdown only when the time left is under one hour (3,600,000 ms) and
     * positive. For example, 2,700,000 ms shows "00:45:00" and counts down; two hours or a past
     * time clear both registration texts. called tells whether this countdown is for closing time
     * (true) or start time (false).
     */
    private void setTimer(long remainingMillis, ViewHolder holder, Datum t, Boolean called)
    {

        try {
            if(remainingMillis<3600000 && remainingMillis>0)
            {

                holder.countDownTimer = new CountDownTimer(remainingMillis, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Writes into the holder, not the record's row, which is why the timer is
                        // cancelled on recycle and before each new countdown.
                        holder.registrationsendtime.setText(formatTime(millisUntilFinished));
                    }

                    @Override
                    public void onFinish() {

                        // At zero, closing is over, so both texts are cleared and the button locks
                        // as "registration closed" before the next step is chosen.
                        holder.registrationsendtxt.setText("");
                        holder.registrationsendtime.setText("");
                        holder.joinbtn.setClickable(false);
                        holder.joinbtntxt.setText(R.string.reg_closed);
                        System.out.println("Tournaments Adapter4 : t_id: "+t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());
                        if(called){
                            // For a closing countdown, the time check is run again with false; it
                            // now finds closing passed and may start a start-time countdown.
                            // Because false is passed, that second timer does not chain a third.
                            calculatetimediffrence(t, holder, false);
                        }else{
                            // When the start countdown ends, a joined user gets an ENTER button
                            // that sends "openrummy". Others keep "registration closed".
                            if(t.getAlreadyjoined()!=null && t.getAlreadyjoined().equalsIgnoreCase("yes")){
                                holder.joinbtntxt.setText("ENTER");
                                holder.joinbtn.setClickable(true);
                                // the first click opens the game
                                holder.joinbtn.setOnClickListener(enterView -> stringClickListener.sendstringstringdata("openrummy", t.gettId()));
                            }
                            // The caption becomes name7 when present, otherwise a fixed "started"
                            // text.
                            if(t.getName7() !=null && !t.getName7().isEmpty())
                            {
                                holder.registrationsendtxt.setText(t.getName7());
                            }else {
                                holder.registrationsendtxt.setText("Tournament Started");
                            }
                        }
                    }
                }.start();
            } else {
                holder.registrationsendtime.setText("");
                holder.registrationsendtxt.setText("");
            }
        }catch (Exception e)
        {
            holder.registrationsendtime.setText("");
            holder.registrationsendtxt.setText("");
        }

    }

    /**
     * Measures the time left before closing and, if closing has passed, before the start. It sets
     * the registration caption and, at the end, hands any positive time left to setTimer. Example:
     * closing 10:00, start 10:30, now 10:05. Closing is 300,000 ms past, the start is 1,500,000 ms
     * away, so the caption reads "game starts in" and a 25-minute countdown runs toward the start.
     */
    public void calculatetimediffrence(Datum t, ViewHolder holder, Boolean called)
    {
        // Stays 0 if parsing the closing time fails, so no timer starts after the catch.
        long remainingMillis = 0;
        try {
            long millis = System.currentTimeMillis();
            Date mDate = format.parse(t.getClosingtime());
            long timeInMilliseconds = 0;
            if (mDate != null) {
                timeInMilliseconds = mDate.getTime();
            }
            remainingMillis = timeInMilliseconds - millis;
            // Any earlier timer of this holder is stopped before a new decision, so a rebind never
            // leaves two timers writing into one row.
            if(holder.countDownTimer!= null) holder.countDownTimer.cancel();
            if(remainingMillis <=0)
            {
                // If the start time is missing, mDate still holds the closing time, so remainingMillis
                // stays non-positive and the row is treated as already started.
                if(t.getTournystarttime() != null && !t.getTournystarttime().isEmpty())
                {
                    // When the start time cannot be parsed, the exception skips to the catch and
                    // remainingMillis keeps the negative closing value, so no timer starts.
                    mDate = format.parse(t.getTournystarttime());
                }

                if (mDate != null) {
                    timeInMilliseconds = mDate.getTime();
                }
                remainingMillis =  timeInMilliseconds - millis;
                if (remainingMillis > 0)
                {
                    // name6 is used as the caption before the start; otherwise the caption comes
                    // from a string resource plus a trailing space, with the countdown next to it.
                    if(t.getName6() != null && !t.getName6().isEmpty())
                    {
                        holder.registrationsendtxt.setText(t.getName6());
                    }
                    else {
                        String temp = context.getString(R.string.game_starts_in);
                        System.out.println(" game starts in: " + temp);
                        holder.registrationsendtxt.setText(temp + " ");
                    }
                }
                else {
                    // Both the closing and start times have passed. The caption is name7 or a
                    // fixed "started" text, and the time display is cleared.
                    if(t.getName7() !=null && !t.getName7().isEmpty())
                    {
                        holder.registrationsendtxt.setText(t.getName7());
                    }else {
                        holder.registrationsendtxt.setText("Tournament Has Started");
                        holder.joinbtn.setClickable(false);
                        holder.joinbtntxt.setText(R.string.reg_closed);
                        System.out.println("Tournaments Adapter2 : t_id: " +t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());
                    }
                    holder.registrationsendtime.setText("");
                }

                // Whenever closing has passed, the button ends here as disabled "registration
                // closed". At bind time the status branches in set_join_Button then set its label
                // again.
                holder.joinbtn.setClickable(false);
                holder.joinbtntxt.setText(R.string.reg_closed);
                System.out.println("Tournaments Adapter3 : t_id: " +t.gettId()+", status : "+t.getStatus()+", name : "+t.getName1());
            }
        }
        catch (Exception e) {
            System.out.println("Exception happened in calculatetimediffrence" + e);
            holder.registrationsendtime.setText("");
            holder.registrationsendtxt.setText("");
        }

        // Started only after all parsing, so the timer uses either the closing time or the start
        // time, whichever this method settled on.
        if (remainingMillis > 0) {
            setTimer(remainingMillis, holder, t, called);
        }

    }


    /**
     * Returns the milliseconds from now until the given time, negative once it has passed. Any
     * parse failure, including a null string, returns 0, which callers treat as already passed
     * because they test for "less than or equal to 0".
     */
    public long gettimediffrence(String timeactual)
    {

        long remainingMillis = 0;
        try
        {
            long millis = System.currentTimeMillis();

            Date mDate = format.parse(timeactual);
            long timeInMilliseconds = 0;
            if (mDate != null) {
                timeInMilliseconds = mDate.getTime();
            }
            remainingMillis = timeInMilliseconds - millis;
        }
        catch (Exception e) {
        }
        return remainingMillis;
    }

    /**
     * Shows the level-point badge for any non-zero value: 25 gives "25LP", and a tap shows "Earn
     * 25 Level Points" in a balloon. Null or 0 clears the text and hides the badge.
     */
    public void showlevelpoints(ViewHolder holder, Datum t)
    {
        if(t.getLevelpoints() !=null && !(t.getLevelpoints() ==0))
        {
            String temp = t.getLevelpoints() + "LP";
            holder.lptext.setText(temp);
            holder.lplay.setVisibility(View.VISIBLE);
            holder.lplay.setOnClickListener(view -> {
                try {
                    setballon(holder.lplay, "Earn " + t.getLevelpoints() + " Level Points");
                } catch (Exception e) {
                }
            });
        } else {
            holder.lptext.setText("");
            holder.lplay.setVisibility(View.GONE);
        }
    }

    /**
     * Splits milliseconds into hours, minutes and seconds, dropping the leftover milliseconds. For
     * example, 3,599,999 ms is 3,599 s, which shows as "00:59:59". Every field has at least two
     * digits.
     */
    private String formatTime(long millis) {
        long seconds = millis / 1000;
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, secs);
    }

    /**
     * Builds the prize line of up to two values: winningamount with an icon or currency symbol
     * chosen by w_type, an optional "+", and p_ticket with its own icon. Example: w_type
     * "ICash_FCash", amount "500" and p_ticket "100" give the instant-cash icon, "500", "+", the
     * free-cash icon and "100".
     */
    public void setwinningtype(ViewHolder holder, Datum t){



        // Every prize view is hidden first, so a reused holder starts from an empty line and only
        // what this record needs is shown again.
        holder.tourneyname1_img.setVisibility(View.GONE);
        holder.tourneyname2_img.setVisibility(View.GONE);
        holder.tourneyname1.setVisibility(View.GONE);
        holder.tourneyname1_2.setVisibility(View.GONE);
        holder.ticket_icon.setVisibility(View.GONE);
        holder.ticket_icon_first.setVisibility(View.GONE);
        holder.plustext.setVisibility(View.GONE);
        System.out.println("Winning Amount :"+t.getWinningamount()+"check tourneyname : "+t.getName1());

        if(t.getW_type()!=null && !t.getW_type().isEmpty()){

            if(t.getWinningamount()!=null && !t.getWinningamount().isEmpty()){
                holder.tourneyname1.setText(t.getWinningamount());
                holder.tourneyname1.setVisibility(View.VISIBLE);
                // The first value's marker comes from w_type: the ICash group gets the instant
                // icon, the FCash group the free icon, and Ticket_Ticket a ticket in place of the
                // currency symbol. Any other type shows the currency symbol without an icon.
                if(t.getW_type().equalsIgnoreCase("ICash") || t.getW_type().equalsIgnoreCase("ICash_Ticket") || t.getW_type().equalsIgnoreCase("ICash_FCash")) {
                holder.tourneyname1_img.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                holder.tourneyname1_img.setVisibility(View.VISIBLE); }
                else if(t.getW_type().equalsIgnoreCase("FCash") || t.getW_type().equalsIgnoreCase("FCash_Ticket")) {
                    holder.tourneyname1_img.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                    holder.tourneyname1_img.setVisibility(View.VISIBLE); }
                else if(t.getW_type().equalsIgnoreCase("Ticket_Ticket")){
                    holder.ticket_icon_first.setVisibility(View.VISIBLE);
                    holder.rupeetxt1.setVisibility(View.GONE);
                } else{
                    holder.rupeetxt1.setVisibility(View.VISIBLE);
                    holder.tourneyname1_img.setVisibility(View.GONE);
                }
            }
            if(t.getP_ticket()!=null && !t.getP_ticket().isEmpty()){
                holder.tourneyname1_2.setText(t.getP_ticket());
                holder.tourneyname1_2.setVisibility(View.VISIBLE);
                // The second value's icon comes from w_type: Cash_ICash gets the instant icon,
                // Cash_FCash or ICash_FCash the free icon, and any other type the ticket icon.
                if(t.getW_type().equalsIgnoreCase("Cash_ICash")) {
                    holder.tourneyname2_img.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_instant, null));
                    holder.tourneyname2_img.setVisibility(View.VISIBLE);
                }
                else if(t.getW_type().equalsIgnoreCase("Cash_FCash") || t.getW_type().equalsIgnoreCase("ICash_FCash")) {
                    holder.tourneyname2_img.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.icon_cash_free, null));
                    holder.tourneyname2_img.setVisibility(View.VISIBLE);
                }
                else holder.ticket_icon.setVisibility(View.VISIBLE);


            }
            // The "+" appears only when both values have text.
            if(t.getWinningamount()!=null && !t.getWinningamount().isEmpty() && t.getP_ticket()!=null && !t.getP_ticket().isEmpty()){
                System.out.println("Winning Amount enabling plus :"+t.getWinningamount()+"check tourneyname : "+t.getName1());
                holder.plustext.setVisibility(View.VISIBLE); }
        }
        else {
            // Without a w_type, the amount shows with the currency symbol, or both are hidden when
            // there is no amount.
            if(t.getWinningamount()!=null && !t.getWinningamount().isEmpty()){
                holder.tourneyname1.setText(t.getWinningamount());
                holder.rupeetxt1.setVisibility(View.VISIBLE);
                holder.tourneyname1.setVisibility(View.VISIBLE);}
            else {
                holder.tourneyname1.setVisibility(View.GONE);
                holder.rupeetxt1.setVisibility(View.GONE);
            }

            holder.tourneyname1_img.setVisibility(View.GONE);
        }

        // A w_type of exactly "ticket", in any case, hides the currency symbol after every branch
        // above.
        if(t.getW_type()!=null && t.getW_type().equalsIgnoreCase("ticket")){
            holder.rupeetxt1.setVisibility(View.GONE);
        }
    }

    /**
     * Paints a card with a left-to-right gradient from sc to ec with 10 px corners, and colors and
     * aligns its text. Colors use Color.parseColor forms such as "#FF8800"; a bad color throws,
     * the exception is swallowed, and anything not yet applied is skipped. A null alignment leaves
     * gravity alone, and a value other than left, center or right returns without changing it.
     */
    private void changexmlcolorcard(CardView paramtext1card, String sc, String ec, TextView paramtext1, String tc, String a) {
        try {
            GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(sc), Color.parseColor(ec)});
            gd1.setCornerRadius(10f);

            paramtext1card.setBackground(gd1);

            paramtext1.setTextColor(Color.parseColor(tc));

            if (a != null) {
                int alignmentmode = 0;

                if (a.equalsIgnoreCase("left"))
                    alignmentmode = Gravity.START;
                else if (a.equalsIgnoreCase("center"))
                    alignmentmode = Gravity.CENTER;
                else if (a.equalsIgnoreCase("right"))
                    alignmentmode = Gravity.END;
                else
                    return;

                paramtext1.setGravity(alignmentmode);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Shows a tooltip above the given view with the message; it closes after 10,000 ms or on a
     * touch outside it. It is tied to the activity's lifecycle by casting the activity to
     * LifecycleOwner. If that cast or any other step throws, nothing is shown and the tap has no
     * visible effect.
     */
    public void setballon(View triggerView, String message) {
        try {
            Balloon.Builder balloonBuilder = new Balloon.Builder(activity);
            balloonBuilder.setWidth(BalloonSizeSpec.WRAP);
            balloonBuilder.setHeight(BalloonSizeSpec.WRAP);
            balloonBuilder.setText(message);
            balloonBuilder.setTextColorResource(R.color.white);
            balloonBuilder.setTextSize(14f);
            balloonBuilder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
            balloonBuilder.setArrowSize(10);
            balloonBuilder.setArrowPosition(0.5f);
            balloonBuilder.setPaddingLeft(8);
            balloonBuilder.setPaddingTop(8);
            balloonBuilder.setPaddingRight(8);
            balloonBuilder.setPaddingBottom(8);
            balloonBuilder.setCornerRadius(8f);
            balloonBuilder.setBackgroundColorResource(R.color.colorPrimaryDark);
            balloonBuilder.setBalloonAnimation(BalloonAnimation.ELASTIC);
            balloonBuilder.setLifecycleOwner((LifecycleOwner) activity);
            Balloon balloon = balloonBuilder.build();

            balloon.showAlignTop(triggerView);
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((view, event) -> balloon.dismiss());
        } catch (Exception ignored) {

        }
    }

    /**
     * Maps a menu name, compared ignoring case, to an Activity launch; unknown or null names do
     * nothing. a1 and a2 count as given only when non-empty and not "notset". Routes that need an
     * id launch nothing when it is absent: contest routes need a1 as the match or game id, and
     * single-contest routes need a2 as well. The names are distinct, so at most one branch
     * matches.
     */
    private void onclickHorizontal(String menuname, String a1, String a2)
    {

        boolean a1b=false, a2b=false;
        if(a1!=null && !a1.isEmpty() && !a1.equalsIgnoreCase("notset")) a1b = true;
        if(a2!=null && !a2.isEmpty()&& !a2.equalsIgnoreCase("notset")) a2b = true;
        if(menuname!=null)
        {
            if(menuname.equalsIgnoreCase("partner"))
            {
                Intent in = new Intent(context, PartnerWithUs.class);
                context.startActivity(in);
            }

            if(menuname.equalsIgnoreCase("freeentry"))
            {
                Intent in = new Intent(context, FreeEntryActivity.class);
                context.startActivity(in);
            }
            if(menuname.equalsIgnoreCase("buypass"))
            {

                Intent in = new Intent(context, BuyPassActivity.class);
                in.putExtra("to","mainrummy");
                context.startActivity(in);
            }

            // Each fantasy route stores the chosen sport in preferences, then opens the main
            // screen on its fantasy tab with a back-button extra.
            if(menuname.equalsIgnoreCase("cricketfantasy"))
            {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if(menuname.equalsIgnoreCase("footballfantasy"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if(menuname.equalsIgnoreCase("kabaddifantasy"))
            {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if(menuname.equalsIgnoreCase("rummy"))
            {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if(menuname.equalsIgnoreCase("refer"))
            {

                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if(menuname.equalsIgnoreCase("missions"))
            {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            // Match contest routes store the sport and open the upcoming-league screen for match
            // id a1.
            if(menuname.equalsIgnoreCase("cricketcontest"))
            {
                if(a1b) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", a1);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
            }
            if(menuname.equalsIgnoreCase("footballcontest"))
            {
                if(a1b) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", a1);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
            }
            if(menuname.equalsIgnoreCase("kabaddicontest"))
            {
                if(a1b) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", a1);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
            }

                //Single Contests
            if(menuname.equalsIgnoreCase("cricketsinglecontest"))
            {
                if(a1b && a2b) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", a1);
                    intent.putExtra("leagueid", a2);

                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
            }
            if(menuname.equalsIgnoreCase("footballsinglecontest"))
            {
                if(a1b && a2b) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", a1);
                    intent.putExtra("leagueid", a2);

                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
            }
            if(menuname.equalsIgnoreCase("kabaddisinglecontest"))
            {
                if(a1b && a2b) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", a1);
                    intent.putExtra("leagueid", a2);

                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                }
            }
            if(menuname.equalsIgnoreCase("gamecontest"))
            {
                if(a1b) {

                    Intent in = new Intent(context, GamesUpcomingLeagueActivity.class);
                    in.putExtra("gameid", a1);

                    in.putExtra("backbutton", "set");
                    context.startActivity(in);
                }
            }
            if(menuname.equalsIgnoreCase("gamesinglecontest"))
            {
                if(a1b && a2b) {
                    Intent in = new Intent(context, SingleLeagueActivity.class);
                    in.putExtra("gameid", a1);
                    in.putExtra("contestid", a2);

                    in.putExtra("backbutton", "set");
                    context.startActivity(in);
                }
            }
            if(menuname.equalsIgnoreCase("mainactivity"))
            {
                Intent in = new Intent(context, MainActivity.class);
                in.putExtra("backbutton", "set");
                context.startActivity(in);

            }
            if(menuname.equalsIgnoreCase("wallet"))
            {
                Intent in = new Intent(context, WalletActivity.class);
                in.putExtra("backbutton", "set");
                context.startActivity(in);
            }
            // A deposit amount in a1 is passed as a double: "250" becomes 250.0. A value that is
            // not a number is dropped, and the wallet screen still opens.
            if(menuname.equalsIgnoreCase("deposit"))
            {

                Intent in = new Intent(context, AddCashWalletActivity.class);
                if(a1b)
                {
                    try {
                        in.putExtra("amounttoaddd", Double.parseDouble(a1));
                    } catch (NumberFormatException ignored) {
                    }
                }
                context.startActivity(in);
            }
            if(menuname.equalsIgnoreCase("verifyaccount"))
            {
                Intent in = new Intent(context, VerificationActivity.class);
                in.putExtra("backbutton", "set");
                context.startActivity(in);
            }
            if(menuname.equalsIgnoreCase("offers"))
            {
                Intent in = new Intent(context, CouponsActivity.class);
                in.putExtra("backbutton", "set");
                context.startActivity(in);
            }

            // Web routes open the main screen with a1 as the URL; the in-app route also needs a2
            // as the page name. The two flags replace the whole existing task with this screen.
            if(menuname.equalsIgnoreCase("InApp"))
            {
                if(a1b && a2b) {
                    Intent in = new Intent(context, MainActivity.class);
                    in.putExtra("weburl", a1);
                    in.putExtra("pagename", a2);
                    in.putExtra("maintabindex", "InApp");
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(in);
                }
            }
            if(menuname.equalsIgnoreCase("Web"))
            {
                if(a1b ){
                Intent in = new Intent(context, MainActivity.class);
                in.putExtra("weburl", a1);
                in.putExtra("maintabindex","Web");
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(in);
                }
            }

        }
    }

    /**
     * Applies a record's note list to the tile's ribbons, the tile background and the pass image.
     * Every ribbon is reset first. Each note needs text n and a type t. When start, end and text
     * colors are all present, its colors are applied by type; its style and text then go to the
     * slot for types 6 to 11. Type 13 colors the whole tile and starts the shine. Type 14 sizes
     * and loads the pass image. A later note of the same type overwrites an earlier one.
     */
    public void setnotedata(ViewHolder holder, Datum t){
        DisableAllRibbons(holder);
        // Clearing the tag makes a pass-image load from the previous bind fail its identity check
        // and leave this row alone.
        holder.passImage.setTag(null);
        // The whole loop runs inside one try, so an exception from any note, such as a bad color
        // in a type 13 note, skips every note after it.
        try{if(t.getNote()!=null){
            for (NoteModal note: t.getNote()) {
                if(note.getN()!=null && !note.getN().isEmpty() && note.getT()!=null){

                    if(note.getSc()!=null && !note.getSc().isEmpty() && note.getEc()!=null && !note.getEc().isEmpty() && note.getTc()!=null && !note.getTc().isEmpty()){

                        if(note.getT().equalsIgnoreCase("6")){
                            changexmlcolorcard(holder.paramtext1card, note.getSc(), note.getEc(), holder.paramtext1, note.getTc(),note.getA());
                        } else if(note.getT().equalsIgnoreCase("7")){
                            changexmlcolorcard(holder.paramtext2card, note.getSc(), note.getEc(), holder.paramtext2, note.getTc(),note.getA());
                        } else if(note.getT().equalsIgnoreCase("8")){
                            changexmlcolorcard(holder.paramtext3card, note.getSc(), note.getEc(), holder.paramtext3, note.getTc(),note.getA());
                        } else if(note.getT().equalsIgnoreCase("9")){
                            changexmlcolorcard(holder.paramtext1card, note.getSc(), note.getEc(), holder.paramtext4, note.getTc(),note.getA());
                        }else if(note.getT().equalsIgnoreCase("10")){
                            changexmlcolorcard(holder.paramtext2card, note.getSc(), note.getEc(), holder.paramtext5, note.getTc(),note.getA());

                        }else if(note.getT().equalsIgnoreCase("11")){
                            changexmlcolorcard(holder.paramtext3card, note.getSc(), note.getEc(), holder.paramtext6, note.getTc(),note.getA());

                        }else if(note.getT().equalsIgnoreCase("13")){ //at normal view
                            // The type 13 gradient has square corners and replaces the tile's
                            // background. DisableAllRibbons does not restore it, so it stays until
                            // something else sets the background.
                            GradientDrawable gd1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                            gd1.setCornerRadius(0f);

                            holder.outlay.setBackground(gd1);
                            ChangeAnimation(holder.shine, holder.outlay);
                            holder.shine.setVisibility(View.VISIBLE);
                        }else if(note.getT().equalsIgnoreCase("14")){
                            // The image height in pixels comes from the note's text, with 30 used
                            // when the text is not an integer: "120" gives 120. The failure is
                            // also reported to the project's error logger.
                            int height = 30;
                            System.out.println("note data 5");
                            try {
                                height = Integer.parseInt(note.getN());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Constants.logfirebaseerror(e);
                            }
                            // The params object is changed in place, and the new height takes
                            // effect at the next layout of the image.
                            ViewGroup.LayoutParams params = holder.passImage.getLayoutParams();
                            params.height = height;

                            System.out.println("note height : "+height);

                            if(note.getImageUrl()!=null && !note.getImageUrl().isEmpty()){
                                System.out.println("note data 6 + "+note.getImageUrl());
                                String finalurl = userSharedPreferences.getUrl("imageurl") + "noteimages/" + note.getImageUrl();
                                // The note itself becomes the tag, and the callbacks compare
                                // against it by reference to ignore results that arrive after a
                                // rebind.
                                holder.passImage.setTag(note);
                                RequestBuilder<Bitmap> builder = Glide.with(context)
                                        .asBitmap()
                                        .load(finalurl);
                                builder.into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                                        if(holder.passImage.getTag() != note) return;
                                        holder.passImage.setImageBitmap(resource);
                                        // The tap action is attached only once the image has
                                        // loaded, so a failed or stale load leaves no route on
                                        // this bind.
                                        holder.passImage.setOnClickListener(view -> onclickHorizontal(note.getImg_type(), note.getMatch_id(), note.getContestid()) );
                                        holder.passImage.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                        if(holder.passImage.getTag() != note) return;
                                        holder.passImage.setVisibility(View.GONE);
                                    }
                                });
                            }
                        }
                    }

                    // Empty strings stand for "not set", so ChangeTextStyle and onclickHorizontal
                    // never receive null from here.
                    String styleee="";
                    String img_type="";
                    String matchid="";
                    String contestid= "";
                    //Set Styling
                    if(note.getStyle()!=null && !note.getStyle().isEmpty()) styleee=note.getStyle();
                    if(note.getImg_type()!=null && !note.getImg_type().isEmpty()) img_type=note.getImg_type();
                    if(note.getMatch_id()!=null && !note.getMatch_id().isEmpty()) matchid=note.getMatch_id();
                    if(note.getContestid()!=null && !note.getContestid().isEmpty()) contestid=note.getContestid();

                    // Only types 6 to 11 carry visible text. Types 13 and 14 match none of these
                    // branches, so their n is never shown as text.
                    if(note.getT().equalsIgnoreCase("6")){
                        ChangeTextStyle(holder.paramtext1, styleee, "c", img_type, matchid, contestid);
                        holder.paramtext1.setText(note.getN());
                        holder.paramtext1.setVisibility(View.VISIBLE);
                    } else if(note.getT().equalsIgnoreCase("7")){
                        ChangeTextStyle(holder.paramtext2, styleee, "c", img_type, matchid, contestid);
                        holder.paramtext2.setText(note.getN());
                        holder.paramtext2.setVisibility(View.VISIBLE);
                    } else if(note.getT().equalsIgnoreCase("8")){
                        ChangeTextStyle(holder.paramtext3, styleee, "c", img_type, matchid, contestid);
                        holder.paramtext3.setText(note.getN());
                        holder.paramtext3.setVisibility(View.VISIBLE);
                    } else if(note.getT().equalsIgnoreCase("9")){
                        ChangeTextStyle(holder.paramtext4, styleee, "c", img_type, matchid, contestid);
                        holder.paramtext4.setText(note.getN());
                        holder.paramtext4.setVisibility(View.VISIBLE);
                    }else if(note.getT().equalsIgnoreCase("10")){
                        ChangeTextStyle(holder.paramtext5, styleee, "c", img_type, matchid, contestid);
                        holder.paramtext5.setText(note.getN());
                        holder.paramtext5.setVisibility(View.VISIBLE);
                    }else if(note.getT().equalsIgnoreCase("11")){
                        ChangeTextStyle(holder.paramtext6, styleee, "c", img_type, matchid, contestid);
                        holder.paramtext6.setText(note.getN());
                        holder.paramtext6.setVisibility(View.VISIBLE);
                    }

                }
            }}
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Styles one ribbon from a small JSON object. "p" and "m" are padding and margin as
     * "left,top,right,bottom"; "sl" and "mq" control single line and marquee; "ts" is the text
     * size; "b" makes bold; any non-empty "anim" adds pulsing. Example:
     * {"p":"4,2,4,2","ts":"14","b":"y"} gives 4/2/4/2 padding, 14sp bold text. lp "r" switches the
     * default padding to 5,0,5,0, and every caller here passes "c", which uses 3 on all sides. An
     * empty style only resets padding, size, single line, selection and typeface.
     */
    private void ChangeTextStyle(TextView tv, String styleee, String lp, String img_type, String matchid, String contestid) {
        try
        {
            if(styleee!=null && !styleee.isEmpty()){
                JsonObject myObject = JsonParser.parseString(styleee).getAsJsonObject();
                //Padding
                if(myObject.get("p")!=null && !myObject.get("p").getAsString().isEmpty()) {
                    // The limit -1 keeps empty fields, so "4,,4," yields four entries and the
                    // empty ones keep their defaults. Fewer than four fields throws, and the catch
                    // then skips the rest of the styling and the tap setup.
                    String[] s_padding = myObject.get("p").getAsString().split(",", -1);
                    int t = 3;
                    int l = 3;
                    int r = 3;
                    int b = 3;
                    if(lp.equalsIgnoreCase("r")){
                        t = 0;
                        l = 5;
                        r = 5;
                        b = 0;
                    }

                    if(s_padding[0]!=null && !s_padding[0].isEmpty()){
                        l = Integer.parseInt(s_padding[0]);
                    }
                    if(s_padding[1]!=null && !s_padding[1].isEmpty()){
                        t= Integer.parseInt(s_padding[1]);
                    }
                    if(s_padding[2]!=null && !s_padding[2].isEmpty()){
                        r= Integer.parseInt(s_padding[2]);
                    }
                    if(s_padding[3]!=null && !s_padding[3].isEmpty()){
                        b= Integer.parseInt(s_padding[3]);
                    }

                    tv.setPadding(l,t,r,b);

                } else {
                    if(lp.equalsIgnoreCase("r")){
                        tv.setPadding(5,0,5,0);
                    } else {
                        tv.setPadding(3,3,3,3);
                    }

                }

                //Margin
                if(myObject.get("m")!=null && !myObject.get("m").getAsString().isEmpty()) {
                    String[] s_padding = myObject.get("m").getAsString().split(",", -1);
                    int t = 0;
                    int l = 0;
                    int r = 0;
                    int b = 0;

                    if(s_padding[0]!=null && !s_padding[0].isEmpty()){
                        l = Integer.parseInt(s_padding[0]);
                    }
                    if(s_padding[1]!=null && !s_padding[1].isEmpty()){
                        t= Integer.parseInt(s_padding[1]);
                    }
                    if(s_padding[2]!=null && !s_padding[2].isEmpty()){
                        r= Integer.parseInt(s_padding[2]);
                    }
                    if(s_padding[3]!=null && !s_padding[3].isEmpty()){
                        b= Integer.parseInt(s_padding[3]);
                    }

                    // Margins are applied through fresh LinearLayout params that fill the width
                    // and wrap the height, so the ribbon's parent has to accept LinearLayout
                    // params.
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(l, t, r, b);
                    tv.setLayoutParams(layoutParams);

                } else {

                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.setMargins(0, 0, 0, 0);
                    tv.setLayoutParams(layoutParams);
                }

                //singleline
                boolean sing= false;
                if(myObject.get("sl")!=null && myObject.get("sl").getAsString().equalsIgnoreCase("y")) sing=true;
                tv.setSingleLine(sing);
                //TextSize
                float ts = 12f;
                if(myObject.get("ts")!=null && !myObject.get("ts").getAsString().isEmpty() ) {
                    ts = Float.parseFloat(myObject.get("ts").getAsString());
                }
                // setTextSize with a float is in scaled pixels, so "14" means 14sp and the default
                // is 12sp.
                tv.setTextSize(ts);

                //MarqueeEffect
                if(myObject.get("mq")!=null && myObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                    // A TextView with marquee ellipsizing scrolls only while it is single-line and
                    // selected, which is why both are set together.
                    tv.setSingleLine(true);
                    tv.setSelected(true);
                }else {
                    tv.setSingleLine(false);
                    tv.setSelected(false);
                }

                //Bold
                if(myObject.get("b")!=null && myObject.get("b").getAsString().equalsIgnoreCase("y")) {
                    tv.setTypeface(null, Typeface.BOLD);
                }else {
                    tv.setTypeface(null, Typeface.NORMAL);
                }

                //Animation
                if(myObject.get("anim")!=null && !myObject.get("anim").getAsString().isEmpty()) {
                    // Fades the text between 30% and full opacity over 3 seconds, reversing
                    // forever. Only the key's presence matters, not its value.
                    Animation animation = new AlphaAnimation(0.3f, 1.0f);
                    animation.setDuration(3000);
                    animation.setStartOffset(20);
                    animation.setRepeatMode(Animation.REVERSE);
                    animation.setRepeatCount(Animation.INFINITE);
                    tv.startAnimation(animation);
                }


            } else {
                if(lp.equalsIgnoreCase("r")){
                    tv.setPadding(5,0,5,0);
                } else {
                    tv.setPadding(3,3,3,3);
                }

                tv.setSingleLine(false);

                tv.setTextSize(12f);
                tv.setSelected(false);

                tv.setTypeface(null, Typeface.NORMAL);
            }



            // A non-empty img_type makes the ribbon a link: the tap runs onclickHorizontal with
            // the note's match and contest ids.
            if(img_type!=null && !img_type.isEmpty()){
                tv.setClickable(true);
                tv.setOnClickListener(view -> onclickHorizontal(img_type, matchid, contestid) );
            } else {
                tv.setClickable(false);
            }

        }catch (Exception e){

        }

    }
    /**
     * Empties and hides all six ribbon texts and hides the shine and pass image. Card gradients
     * and the tile background are not reset here.
     */
    private void DisableAllRibbons(ViewHolder holder) {
        holder.paramtext1.setText("");
        holder.paramtext1.setVisibility(View.GONE);
        holder.paramtext2.setText("");
        holder.paramtext2.setVisibility(View.GONE);
        holder.paramtext3.setText("");
        holder.paramtext3.setVisibility(View.GONE);
        holder.paramtext4.setText("");
        holder.paramtext4.setVisibility(View.GONE);
        holder.paramtext5.setText("");
        holder.paramtext5.setVisibility(View.GONE);

        holder.paramtext6.setText("");
        holder.paramtext6.setVisibility(View.GONE);

        holder.shine.setVisibility(View.GONE);
        holder.passImage.setVisibility(View.GONE);

    }

    /**
     * Shows an untitled dialog with the given message and an "update now" button that closes it
     * and opens UpdateAppActivity. Nothing is shown when the activity is missing or finishing. Any
     * exception while building it is printed and no dialog appears.
     */
    private void infodialog1(String infomsg)
    {
        try {
            if(activity==null || activity.isFinishing()) return;

            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.infodialogue);
            TextView t = dialog.findViewById(R.id.info);
            t.setText(infomsg);
            Button gotit = dialog.findViewById(R.id.gotit);
            gotit.setText(R.string.update_now_allcaps);
            gotit.setOnClickListener(view -> {
                // The activity is checked again at tap time, since the dialog can outlive the
                // moment it was shown.
                if(!activity.isFinishing()){
                    dialog.dismiss();
                    Intent intent = new Intent(context, UpdateAppActivity.class);
                    context.startActivity(intent);
                }
            });

            if(!activity.isFinishing()){
                dialog.show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }



    /**
     * Handles the server's answer to a join. "success", in any case, records the join through the
     * insert callback with the c_time and kind "join", then labels the button "joined" or
     * "withdraw" by withdrawable while leaving it disabled until the next bind. Any other answer
     * re-enables the button as "join now". A null answer throws.
     */
    private void onJoinResult(Datum t, ViewHolder holder, String callbackData) {
        if(callbackData.equalsIgnoreCase("success")){
            stringClickListener.sendinsertcallback(t.gettId(), t.getName1(), t.getC_time(), "join");
            if(t.getWithdrawable()!=null && t.getWithdrawable().equalsIgnoreCase("no"))
                holder.joinbtntxt.setText(R.string.joined);
            else
                holder.joinbtntxt.setText(R.string.withdraw);
        } else {
            holder.joinbtn.setClickable(true);
            holder.joinbtntxt.setText(R.string.join_now);
        }
    }
}
