/*
 * Binds a list of rummy table entries to RecyclerView tiles. It fills in fee, bonus, level-point,
 * player and label fields, and hides each part whose data is empty. Each bind first resets all
 * note-driven views, then walks the entry's note list; each note's type string picks a ribbon, a
 * text card, the tile background or a tappable image, and the note's colour, style and navigation
 * fields restyle that view. Styled texts and note images send taps to onclickHorizontal, which
 * turns a destination keyword and up to two ids into an activity launch. Play-area taps go to the
 * listener from setClickListener, and level points open a timed balloon hint.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonSizeSpec;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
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
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.Rummysubpanel;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;

/**
 * Most rows set both their text and their visibility on every bind, because RecyclerView reuses
 * holders across positions and a row left alone would still show the previous table's data.
 */
public class RummyTablesAdapter extends RecyclerView.Adapter<RummyTablesAdapter.ViewHolder> {
    /**
     * The adapter keeps the list it was given rather than a copy, so getItemCount and
     * onBindViewHolder see any change the caller makes, and the caller must notify the adapter
     * after such changes.
     */
    private final ArrayList<Rummysubpanel> tablesmodal;
    private final Context context;
    /**
     * Assigned only by setClickListener and read by the ViewHolder on every play-area tap, so it
     * has to be set before the list can be tapped.
     */
    private ItemClickListener clickListener;
    /**
     * Supplies the base address for note images and stores the favourite sport chosen by the
     * sport-specific navigation keywords.
     */
    UserSharedPreferences userSharedPreferences;
    /**
     * Used only for the balloon builder, where it is also cast to LifecycleOwner; activity
     * launches go through context instead.
     */
    Activity activity;

    public RummyTablesAdapter(Context context, ArrayList<Rummysubpanel> tablesmodal, Activity activity) {
        this.context = context;
        this.tablesmodal = tablesmodal;
        this.activity = activity;
        // Built once from the constructor's context and kept for the adapter's whole lifetime.
        this.userSharedPreferences = new UserSharedPreferences(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rummy_tile, parent, false);
        return new ViewHolder(view);
    }

    // display data in recyclerview
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // position comes from RecyclerView and indexes the caller's list directly.
        Rummysubpanel rummysubpanel = tablesmodal.get(position);


        // A null or empty main game type takes the else branch, which shows an entry fee and no
        // deal count. Example: type "Point" with point value "0.25" gives header "Point Value" and
        // fee "₹0.25", while type "deal" shows the entry fee and makes the deal count visible.
        if (rummysubpanel.getMaingametype() != null && rummysubpanel.getMaingametype().length() != 0) {
            if (rummysubpanel.getMaingametype().equalsIgnoreCase("point")) {
                holder.pointvalueheader.setText("Point Value");
            } else {
                holder.pointvalueheader.setText("Entry Fee");
            }

            // Only the deal type shows the deal count. Every other path blanks it and hides its
            // row, so a recycled tile that last showed a deal table shows no stale count.
            if (rummysubpanel.getMaingametype().equalsIgnoreCase("deal")) {
                holder.dealscount.setText(rummysubpanel.getNoofdeals());
                holder.dealslay.setVisibility(View.VISIBLE);
            } else {
                holder.dealscount.setText("");
                holder.dealslay.setVisibility(View.GONE);
            }

            if (rummysubpanel.getMaingametype().equalsIgnoreCase("point")) {
                holder.entryfee.setText("₹" + rummysubpanel.getPointvalue());
            } else {
                holder.entryfee.setText("₹" + rummysubpanel.getEntryfee());
            }
        } else {
            holder.pointvalueheader.setText("Entry Fee");
            holder.dealscount.setText("");
            holder.dealslay.setVisibility(View.GONE);

            holder.entryfee.setText("₹" + rummysubpanel.getEntryfee());
        }


        // The bonus text prefers param1 over the extra bonus text, and the row is hidden when
        // neither is non-empty.
        if (rummysubpanel.getParam1() != null && rummysubpanel.getParam1().length() !=0) {
            holder.bonus.setText(rummysubpanel.getParam1());
            holder.bonuslay.setVisibility(View.VISIBLE);
        } else if (rummysubpanel.getBonustextextra() != null && rummysubpanel.getBonustextextra().length() !=0) {
            holder.bonus.setText(rummysubpanel.getBonustextextra());
            holder.bonuslay.setVisibility(View.VISIBLE);
        } else {
            holder.bonus.setText("");
            holder.bonuslay.setVisibility(View.GONE);
        }

        // param3 replaces the play button label and shrinks the font for longer labels. "JOIN NOW"
        // has 8 characters and gets 15sp, and a 12-character label gets 13sp. Without param3 the
        // label goes back to "PLAY" at 17sp.
        if (rummysubpanel.getParam3() != null && rummysubpanel.getParam3().length() > 0) {
            if (rummysubpanel.getParam3().length() > 7 && rummysubpanel.getParam3().length() < 10) {
                holder.playtext.setTextSize(15);
            }
            else if (rummysubpanel.getParam3().length() > 10) {
                holder.playtext.setTextSize(13);
            }
            holder.playtext.setText(rummysubpanel.getParam3());
        } else {
            holder.playtext.setTextSize(17);
            holder.playtext.setText("PLAY");
        }



        // A non-empty param2 is shown as given. Otherwise levelpoints gets an "LP" suffix, so "25"
        // becomes "25LP", and tapping the row opens the hint from showLevelPointsBalloon. Only
        // that middle branch attaches the tap handler.
        if (rummysubpanel.getParam2() != null && rummysubpanel.getParam2().length() > 0) {
            holder.lptext.setText(rummysubpanel.getParam2());
            holder.lplay.setVisibility(View.VISIBLE);
        } else if (rummysubpanel.getLevelpoints() != null && rummysubpanel.getLevelpoints().length() != 0) {
            holder.lptext.setText(rummysubpanel.getLevelpoints() + "LP");

            holder.lplay.setOnClickListener(view -> showLevelPointsBalloon(rummysubpanel, holder));
            holder.lplay.setVisibility(View.VISIBLE);
        } else {
            holder.lptext.setText("");
            holder.lplay.setVisibility(View.GONE);
        }



        // Player capacity gets a "P" suffix, so "6" shows as "6P".
        if (rummysubpanel.getPlayercapacity() != null && rummysubpanel.getPlayercapacity().length() !=0) {
            holder.playerscount.setText(rummysubpanel.getPlayercapacity()+"P");
            holder.playerscountlay.setVisibility(View.VISIBLE);
        }else{
            holder.playerscount.setText("");
            holder.playerscountlay.setVisibility(View.GONE);
        }


        // Online players prefer param4 over the onlplayers value, following the same priority
        // pattern as the bonus and level-point rows.
        if (rummysubpanel.getParam4() != null && rummysubpanel.getParam4().length() > 0) {
            holder.onlplayerscount.setText(rummysubpanel.getParam4());
            holder.onlplayerslay.setVisibility(View.VISIBLE);
        }
        else if (rummysubpanel.getOnlplayers() != null && rummysubpanel.getOnlplayers().length() !=0) {
            holder.onlplayerscount.setText(rummysubpanel.getOnlplayers());
            holder.onlplayerslay.setVisibility(View.VISIBLE);
        }else{
            holder.onlplayerscount.setText("");
            holder.onlplayerslay.setVisibility(View.GONE);
        }


        // param5 and param6 are plain texts that are shown only when non-empty and hidden
        // otherwise.
        if (rummysubpanel.getParam5() != null && rummysubpanel.getParam5().length() > 0) {
            holder.param5api.setText(rummysubpanel.getParam5());
            holder.param5api.setVisibility(View.VISIBLE);
        }else{
            holder.param5api.setText("");
            holder.param5api.setVisibility(View.GONE);
        }

        if (rummysubpanel.getParam6() != null && rummysubpanel.getParam6().length() > 0) {
            holder.param6api.setText(rummysubpanel.getParam6());
            holder.param6api.setVisibility(View.VISIBLE);
        }else{
            holder.param6api.setText("");
            holder.param6api.setVisibility(View.GONE);
        }


        // The popular badge shows only for "yes" in any letter case; null or any other value hides
        // it.
        if (rummysubpanel.getPopular() != null && rummysubpanel.getPopular().equalsIgnoreCase("yes")) {
            holder.popularlayrummy.setVisibility(View.VISIBLE);
        }else{
            holder.popularlayrummy.setVisibility(View.GONE);
        }



        // Must run before the note loop, because notes only switch views on. Without this reset, a
        // recycled holder would keep the ribbons, image and background of the table it showed
        // before.
        DisableAllRibbons(holder);
        try {
            // With no note list the method ends here, leaving every note-driven view in the reset
            // state.
            if(rummysubpanel.getNote() == null){
                return;
            }
            // Notes are applied in list order, so a later note with the same type overwrites an
            // earlier note's text and colours on the same view.
            for (NoteModal modal : rummysubpanel.getNote()) {
                try {
                    // A note does anything only when it has a non-empty text N and a type T.
                    // Colours are applied only when the start, end and text colours are all
                    // non-empty; otherwise only the text and style steps further down change the
                    // view.
                    if (modal.getN() != null && modal.getN().length() > 0 && modal.getT() != null) {
                        if (modal.getSc() != null && modal.getSc().length() > 0 && modal.getEc() != null && modal.getEc().length() > 0 &&
                                modal.getTc() != null && modal.getTc().length() > 0) {
                            // Types 1, 2, 4 and 5 are the four corner ribbons. Left ribbons pass
                            // "left" and right ribbons pass "right", which decides which gradient
                            // colour tints the end piece in changexmlcolor.
                            if (modal.getT().equalsIgnoreCase("1")) {
                                changexmlcolor(holder.ribbontoplefttext, holder.ribbontopleftend, modal.getSc(), modal.getEc(), "left", modal.getTc());
                            } else if (modal.getT().equalsIgnoreCase("2")) {
                                changexmlcolor(holder.ribbontoprighttext, holder.ribbontoprightend, modal.getSc(), modal.getEc(), "right", modal.getTc());
                            } else if (modal.getT().equalsIgnoreCase("4")) {
                                changexmlcolor(holder.ribbonbottomlefttext, holder.ribbonbottomleftend, modal.getSc(), modal.getEc(), "left", modal.getTc());
                            } else if (modal.getT().equalsIgnoreCase("5")) {
                                changexmlcolor(holder.ribbonbottomrighttext, holder.ribbonbottomrightend, modal.getSc(), modal.getEc(), "right", modal.getTc());
                            } else if (modal.getT().equalsIgnoreCase("6")) {
                                // Types 6 to 8 colour cards 1 to 3 together with their own texts 1
                                // to 3. Types 9 to 11 recolour the same three cards but set the
                                // text colour and gravity of texts 4 to 6.
                                changexmlcolorcard(holder.paramtext1card, modal.getSc(), modal.getEc(), holder.paramtext1, modal.getTc(), modal.getA());
                            } else if (modal.getT().equalsIgnoreCase("7")) {
                                changexmlcolorcard(holder.paramtext2card, modal.getSc(), modal.getEc(), holder.paramtext2, modal.getTc(), modal.getA());
                            } else if (modal.getT().equalsIgnoreCase("8")) {
                                changexmlcolorcard(holder.paramtext3card, modal.getSc(), modal.getEc(), holder.paramtext3, modal.getTc(), modal.getA());
                            } else if (modal.getT().equalsIgnoreCase("9")) {
                                changexmlcolorcard(holder.paramtext1card, modal.getSc(), modal.getEc(), holder.paramtext4, modal.getTc(), modal.getA());
                            } else if (modal.getT().equalsIgnoreCase("10")) {
                                changexmlcolorcard(holder.paramtext2card, modal.getSc(), modal.getEc(), holder.paramtext5, modal.getTc(), modal.getA());
                            }  else if (modal.getT().equalsIgnoreCase("11")) {
                                changexmlcolorcard(holder.paramtext3card, modal.getSc(), modal.getEc(), holder.paramtext6, modal.getTc(), modal.getA());
                            }  else if(modal.getT().equalsIgnoreCase("13")){

                                // Type 13 replaces the whole tile background with an unrounded
                                // left-to-right gradient from sc to ec, which DisableAllRibbons
                                // undoes on the next bind. A malformed colour throws here and is
                                // caught below, which stops all remaining notes.
                                GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[]{ Color.parseColor(modal.getSc()),
                                                Color.parseColor(modal.getEc())});

                                gd.setCornerRadius(0f);
                                holder.outlay.setBackground(gd);

                                // The shine is shown right after the layout listener is
                                // registered, and the sweep starts once the next layout pass has
                                // measured the tile.
                                ChangeAnimation(holder.shine, holder.outlay);
                                holder.shine.setVisibility(View.VISIBLE);
                            }else if(modal.getT().equalsIgnoreCase("14")){
                                // Type 14 reads the note text N as the image height in pixels. For
                                // example, "120" gives 120, while a non-numeric value such as
                                // "big" falls back to 30 and the error is logged.
                                int height=30;

                                try{
                                    height=Integer.parseInt(modal.getN());
                                }catch(Exception e){
                                    height=30;
                                    e.printStackTrace();
                                    Constants.logfirebaseerror(e);
                                }
                                holder.passImage.getLayoutParams().height = height;
                                System.out.println("note height : "+height);

                                if(modal.getImageUrl()!=null&&modal.getImageUrl().length()>0){
                                    System.out.println("note data 6 + "+modal.getImageUrl());
                                    // The address is the stored "imageurl" base followed by
                                    // "noteimages/" and the note's file name, joined with no
                                    // separator added.
                                    String imageurl = userSharedPreferences.getUrl("imageurl")+
                                            "noteimages/"+modal.getImageUrl();
                                    RequestBuilder<Bitmap> requestBuilderlaybg = Glide.with(context)
                                            .asBitmap()
                                            .load(imageurl);
                                    // The target is kept on the holder so DisableAllRibbons can
                                    // clear it on the next bind. This cancels a pending load, so a
                                    // slow image from an earlier table cannot land in a reused
                                    // tile.
                                    requestBuilderlaybg.into(holder.passTarget = new SimpleTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                            holder.passImage.setImageBitmap(resource);

                                            // The tap handler is attached only after the image has
                                            // loaded, and it passes the note's navigation fields
                                            // unchanged; onclickHorizontal does nothing for a null
                                            // keyword.
                                            holder.passImage.setOnClickListener(view -> onclickHorizontal(
                                                    modal.getImg_type(), modal.getMatch_id(), modal.getContestid()));

                                            holder.passImage.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onLoadFailed(Drawable errorDrawable) {
                                            // On failure the image stays hidden, as
                                            // DisableAllRibbons left it.
                                            holder.passImage.setVisibility(View.GONE);
                                        }
                                    });
                                }

                            }

                        }

                        // Null fields become empty strings before they reach ChangeTextStyle.
                        // There, an empty style means default settings and an empty keyword means
                        // the text is not clickable.
                        String style="";
                        if (modal.getStyle() != null && modal.getStyle().length() > 0) {
                            style = modal.getStyle();
                        }

                        String navigateurl="";
                        if (modal.getImg_type() != null && modal.getImg_type().length() > 0) {
                            navigateurl = modal.getImg_type();
                        }
                        String navigateidfirst="";
                        if (modal.getMatch_id() != null && modal.getMatch_id().length() > 0) {
                            navigateidfirst = modal.getMatch_id();
                        }
                        String navigateidsecond="";
                        if (modal.getContestid() != null && modal.getContestid().length() > 0) {
                            navigateidsecond = modal.getContestid();
                        }

                        // This second pass over the type sets style, text and visibility for the
                        // text-bearing types. Ribbons pass style kind "r" and cards pass "c",
                        // which select different default paddings. Types 13 and 14 match no branch
                        // here, so their N text is never displayed.
                        if (modal.getT().equalsIgnoreCase("1")){
                            ChangeTextStyle(holder.ribbontoplefttext, style, "r", navigateurl, navigateidfirst, navigateidsecond);
                            holder.ribbontoplefttext.setText(modal.getN());
                            holder.ribbontopleft.setVisibility(View.VISIBLE);}
                        else if (modal.getT().equalsIgnoreCase("2")) {
                            ChangeTextStyle(holder.ribbontoprighttext, style, "r", navigateurl, navigateidfirst, navigateidsecond);
                            holder.ribbontoprighttext.setText(modal.getN());
                            holder.ribbontopright.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("4")) {
                            ChangeTextStyle(holder.ribbonbottomlefttext, style, "r", navigateurl, navigateidfirst, navigateidsecond);
                            holder.ribbonbottomlefttext.setText(modal.getN());
                            holder.ribbonbottomleft.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("5")) {
                            ChangeTextStyle(holder.ribbonbottomrighttext, style, "r", navigateurl, navigateidfirst, navigateidsecond);
                            holder.ribbonbottomrighttext.setText(modal.getN());
                            holder.ribbonbottomright.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("6")) {
                            // For card types only the text view is made visible; the card itself
                            // keeps its visibility from the layout.
                            ChangeTextStyle(holder.paramtext1, style, "c", navigateurl, navigateidfirst, navigateidsecond);
                            holder.paramtext1.setText(modal.getN());
                            holder.paramtext1.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("7")) {
                            ChangeTextStyle(holder.paramtext2, style, "c", navigateurl, navigateidfirst, navigateidsecond);
                            holder.paramtext2.setText(modal.getN());
                            holder.paramtext2.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("8")) {
                            ChangeTextStyle(holder.paramtext3, style, "c", navigateurl, navigateidfirst, navigateidsecond);
                            holder.paramtext3.setText(modal.getN());
                            holder.paramtext3.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("9")) {
                            ChangeTextStyle(holder.paramtext4, style, "c", navigateurl, navigateidfirst, navigateidsecond);
                            holder.paramtext4.setText(modal.getN());
                            holder.paramtext4.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("10")) {
                            ChangeTextStyle(holder.paramtext5, style, "c", navigateurl, navigateidfirst, navigateidsecond);
                            holder.paramtext5.setText(modal.getN());
                            holder.paramtext5.setVisibility(View.VISIBLE);
                        } else if (modal.getT().equalsIgnoreCase("11")) {
                            ChangeTextStyle(holder.paramtext6, style, "c", navigateurl, navigateidfirst, navigateidsecond);
                            holder.paramtext6.setText(modal.getN());
                            holder.paramtext6.setVisibility(View.VISIBLE);
                        }
                    }
                }
                catch (Exception e) {
                    // An exception from any note ends the loop, so notes after a bad one are
                    // skipped while the notes before it stay applied.
                    break;
                }
            }
        }
        catch (Exception e) {
        }

    }

    /**
     * Defers the work until the tile has been laid out, because measured sizes are zero before the
     * first layout pass.
     */
    private void ChangeAnimation(View shine, LinearLayout cardoutlay1) {
        cardoutlay1.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed first so it runs once per call; otherwise every later
                // layout pass would resize the shine and restart the animation.
                cardoutlay1.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int width = cardoutlay1.getMeasuredWidth();
                int height = cardoutlay1.getMeasuredHeight();

                // Stretches the shine to the tile's measured height so the sweep covers the whole
                // tile.
                shine.setMinimumHeight(height);

                ViewGroup.LayoutParams params = shine.getLayoutParams();
                params.height = height;
                shine.setLayoutParams(params);

                // Starting the same Animation again from onAnimationEnd makes the left_right sweep
                // repeat indefinitely.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.left_right);
                shine.startAnimation(anim);

                anim.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Start the animation again when it reaches the end
                        shine.startAnimation(anim);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });

            }
        });
    }

    /**
     * Applies a style written as a JSON object string whose keys are all optional: "p" padding,
     * "m" margins, "sl" single line, "ts" text size, "mq" marquee, "b" bold and "anim" blink. It
     * then makes the view clickable when a navigation keyword is present. A type of "r" picks the
     * ribbon default padding, and any other type picks the card default. Any parse or number error
     * is swallowed and skips every step after it, including the click setup.
     */
    private void ChangeTextStyle(TextView paramtext, String input,String type, String navigateurl, String navigateidfirst, String navigateidsecond) {
        try {
            if(input != null && input.length() > 0){
                // Throws if the string is not a JSON object, for example a bare word. The catch
                // then leaves padding, text settings and click state exactly as they were.
                JsonObject jsonObject = JsonParser.parseString(input).getAsJsonObject();
                if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                    // "p" is "left,top,right,bottom" in pixels, and an empty part keeps the
                    // default. For an "r" ribbon, "10,,10,2" gives 10,0,10,2. Fewer than four
                    // parts throws at the missing index and ends the method there. Trailing empty
                    // parts are kept, so "8,,8," counts as four parts.
                    String[] parts = jsonObject.get("p").getAsString().split(",", -1);

                    int left;
                    int top;
                    int right;
                    int bottom;

                    // The ribbon defaults are 5,0,5,0 and the card defaults are 3,3,3,3. Parts of
                    // "p" left empty fall back to these, as does a missing "p".
                    if(type.equalsIgnoreCase("r")){
                        left = 5;
                        top = 0;
                        right = 5;
                        bottom =0;
                    }else {
                        left = 3;
                        top = 3;
                        right = 3;
                        bottom =3;
                    }

                    if (parts[0] != null && parts[0].length() > 0)
                        left = Integer.parseInt(parts[0]);
                    if (parts[1] != null && parts[1].length() > 0)
                        top = Integer.parseInt(parts[1]);
                    if (parts[2] != null && parts[2].length() > 0)
                        right = Integer.parseInt(parts[2]);
                    if (parts[3] != null && parts[3].length() > 0)
                        bottom = Integer.parseInt(parts[3]);

                    paramtext.setPadding(left, top, right, bottom);
                }else{
                    if(type.equalsIgnoreCase("r")) {
                        paramtext.setPadding(5, 0, 5, 0);
                    }else{
                        paramtext.setPadding(3, 3, 3, 3);
                    }
                }

                if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                    // Same four-part format as "p", but an empty part means 0, so "0,4,,0" gives
                    // margins 0,4,0,0.
                    String[] parts = jsonObject.get("m").getAsString().split(",", -1);

                    int left = 0;
                    int top = 0;
                    int right = 0;
                    int bottom =0;

                    if (parts[0] != null && parts[0].length() > 0)
                        left = Integer.parseInt(parts[0]);
                    if (parts[1] != null && parts[1].length() > 0)
                        top = Integer.parseInt(parts[1]);
                    if (parts[2] != null && parts[2].length() > 0)
                        right = Integer.parseInt(parts[2]);
                    if (parts[3] != null && parts[3].length() > 0)
                        bottom = Integer.parseInt(parts[3]);

                    // A new LinearLayout.LayoutParams replaces the view's existing params, so the
                    // text becomes full width with wrapped height whether or not "m" is present.
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    params.setMargins(left, top, right, bottom);
                    paramtext.setLayoutParams(params);
                }else{
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

                    params.setMargins(0, 0, 0, 0);
                    paramtext.setLayoutParams(params);
                }

                // Single line is switched on only for "y" in any case; absence or any other value
                // switches it off.
                if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y")) {
                    paramtext.setSingleLine(true);
                }else{
                    paramtext.setSingleLine(false);
                }

                // "ts" is a float size in sp, for example "10.5", and a missing value gives 12. A
                // non-numeric value throws and ends the method before the bold, blink and click
                // steps.
                if (jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                    float fontsize=Float.parseFloat(jsonObject.get("ts").getAsString());
                    paramtext.setTextSize(fontsize);
                }else{
                    paramtext.setTextSize(12);
                }

                // This runs after the "sl" step, so its setSingleLine call decides the final
                // single-line state. A "y" value sets the view single-line and selected, and any
                // other value clears both.
                if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                    paramtext.setSingleLine(true);
                    paramtext.setSelected(true);
                }else{
                    paramtext.setSingleLine(false);
                    paramtext.setSelected(false);
                }

                if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                    paramtext.setTypeface(null, Typeface.BOLD);
                }else{
                    paramtext.setTypeface(null, Typeface.NORMAL);
                }

                // Any non-empty "anim" value starts the same blink: alpha from 0.3 to 1.0 over
                // 3000 ms, reversing and repeating forever after a 20 ms start offset.
                if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                    float startAlpha = 0.3f;
                    float endAlpha = 1.0f;
                    long duration = 3000;
                    long delay = 20;

                    AlphaAnimation blinkanimation = new AlphaAnimation(startAlpha, endAlpha);
                    blinkanimation.setDuration(duration);
                    blinkanimation.setStartOffset(delay);
                    blinkanimation.setRepeatMode(Animation.REVERSE);
                    blinkanimation.setRepeatCount(Animation.INFINITE);
                    paramtext.startAnimation(blinkanimation);
                }

            }else{
                // Without a style, the view gets the default padding for its kind, 12sp normal
                // multi-line text, and is deselected.
                if(type.equalsIgnoreCase("r")) {
                    paramtext.setPadding(5, 0, 5, 0);
                }else{
                    paramtext.setPadding(3, 3, 3, 3);
                }
                paramtext.setSingleLine(false);
                paramtext.setTextSize(12);
                paramtext.setSelected(false);
                paramtext.setTypeface(null, Typeface.NORMAL);
            }



            // The view is clickable only when a keyword is present. The lambda captures the three
            // strings, so a tap uses the values from this bind.
            if(navigateurl != null && navigateurl.length() > 0){
                paramtext.setClickable(true);
                paramtext.setOnClickListener(view -> handleTextClick(navigateurl, navigateidfirst,
                        navigateidsecond, view));
            }
            else{
                paramtext.setClickable(false);
            }

        }catch(Exception e){
        }
    }

    /**
     * The tapped view is not used; the destination comes only from the captured keyword and ids.
     */
    private void handleTextClick(String navigateurl, String navigateidfirst, String navigateidsecond, View view) {
        onclickHorizontal(navigateurl, navigateidfirst, navigateidsecond);
    }

    /**
     * Hides and blanks every note-driven view so each bind starts from a known state. The outlay
     * background is restored to its inflated drawable. The card colours are not reset here.
     */
    private void DisableAllRibbons(ViewHolder holder) {
        holder.ribbontoplefttext.setText("");
        holder.ribbontopleft.setVisibility(View.GONE);
        holder.ribbontoprighttext.setText("");
        holder.ribbontopright.setVisibility(View.GONE);
        holder.ribbonbottomlefttext.setText("");
        holder.ribbonbottomleft.setVisibility(View.GONE);
        holder.ribbonbottomrighttext.setText("");
        holder.ribbonbottomright.setVisibility(View.GONE);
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

        // Clearing the stored Glide target cancels any load still running for the previous item
        // and releases its resource. The field is then nulled so the next bind starts with no
        // target.
        if (holder.passTarget != null) {
            Glide.with(context).clear(holder.passTarget);
            holder.passTarget = null;
        }
        holder.passImage.setVisibility(View.GONE);
        holder.shine.setVisibility(View.GONE);
        // outlaybg was captured when the holder was built, so this undoes any type 13 gradient.
        holder.outlay.setBackground(holder.outlaybg);
    }

    /**
     * Paints a ribbon: a gradient from sc to ec behind the text, a colour filter on the end
     * piece's existing background, and the text colour tc. Colours go through Color.parseColor. A
     * value it cannot parse throws and is caught, and every later step is skipped; for example, a
     * bad tc keeps the gradient but not the text colour.
     */
    private void changexmlcolor(TextView ribbontext, TextView ribbonend, String sc, String ec,
                                String ribbontype, String tc) {
        try {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{ Color.parseColor(sc),
                            Color.parseColor(ec)});

            gd.setCornerRadius(0f);
            ribbontext.setBackground(gd);
            // A left ribbon's end piece takes ec and a right ribbon's takes sc. SRC_ATOP tints
            // only the drawable's existing pixels, so the end piece keeps its shape.
            if (ribbontype.equalsIgnoreCase("left")) {
                ribbonend.getBackground().setColorFilter(Color.parseColor(ec), PorterDuff.Mode.SRC_ATOP);
            } else {
                ribbonend.getBackground().setColorFilter(Color.parseColor(sc), PorterDuff.Mode.SRC_ATOP);
            }

            ribbontext.setTextColor(Color.parseColor(tc));

        } catch (Exception e) {
        }

    }

    /**
     * Same gradient scheme for a text card, with corners rounded to a 10-pixel radius, plus the
     * text colour and gravity of the card's text view.
     */
    private void changexmlcolorcard(CardView ribbontext, String sc, String ec,
                                    TextView textView, String tc, String gravityparam) {
        try {
            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{ Color.parseColor(sc),
                            Color.parseColor(ec)});

            float radius = 10;

            gd.setCornerRadius(radius);
            ribbontext.setBackground(gd);

            textView.setTextColor(Color.parseColor(tc));

            // Gravity accepts "left", "center" or "right" in any case. Null or any other value
            // keeps the current gravity, which a reused holder may carry over from an earlier
            // table.
            if(gravityparam != null){
                if(gravityparam.equalsIgnoreCase("left")){
                    textView.setGravity(Gravity.LEFT);
                }else if(gravityparam.equalsIgnoreCase("center")){
                    textView.setGravity(Gravity.CENTER);
                }
                else if(gravityparam.equalsIgnoreCase("right")){
                    textView.setGravity(Gravity.RIGHT);
                }
            }

        } catch (Exception e) {
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list at the moment RecyclerView asks.
        return tablesmodal.size();
    }

    /**
     * Holds every view the bind touches, looked up once when the holder is created; taps on
     * playlay are forwarded to the adapter's click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final LinearLayout popularlayrummy;
        final TextView bonus;
        final TextView playtext;
        final TextView lptext;

        final TextView param5api;
        final TextView param6api;

        final TextView entryfee;
        final TextView dealscount;
        final TextView playerscount;
        final TextView onlplayerscount;

        final TextView pointvalueheader;
        LinearLayout onlplayerslay;
        LinearLayout playlay;
        LinearLayout bonuslay;
        LinearLayout dealslay;
        LinearLayout playerscountlay;
        LinearLayout addcashlay;
        LinearLayout lplay;

        TextView ribbontoplefttext;
        TextView ribbontopleftend;
        TextView ribbontoprighttext;
        TextView ribbontoprightend;
        TextView ribbonbottomlefttext;
        TextView ribbonbottomleftend;
        TextView ribbonbottomrighttext;
        TextView ribbonbottomrightend;

        LinearLayout ribbontopleft;
        LinearLayout ribbontopright;
        LinearLayout ribbonbottomleft;
        LinearLayout ribbonbottomright;

        TextView paramtext1;
        TextView paramtext2;
        TextView paramtext3;
        TextView paramtext4;
        TextView paramtext5;
        TextView paramtext6;

        CardView paramtext1card;
        CardView paramtext2card;
        CardView paramtext3card;

        LinearLayout outlay;
        /**
         * The background outlay had after inflation, kept so a later bind can restore it after a
         * note replaced it.
         */
        Drawable outlaybg;
        View shine;
        /**
         * The Glide target of this holder's note image load, whether in flight or finished, or
         * null when there is none.
         */
        SimpleTarget<Bitmap> passTarget;

        ImageView passImage;

        public ViewHolder(View itemView) {
            super(itemView);
            pointvalueheader = itemView.findViewById(R.id.pointvalueheader);

            bonus =itemView.findViewById(R.id.bonus);
            lptext =itemView.findViewById(R.id.lptext);
            entryfee =itemView.findViewById(R.id.entryfee);
            playtext =itemView.findViewById(R.id.playtext);

            param5api = itemView.findViewById(R.id.param5api);
            param6api = itemView.findViewById(R.id.param6api);

            dealscount =itemView.findViewById(R.id.dealscount);
            playerscount =itemView.findViewById(R.id.playerscount);
            onlplayerscount =itemView.findViewById(R.id.onlplayerscount);

            lplay =itemView.findViewById(R.id.lplay);

            bonuslay =itemView.findViewById(R.id.bonuslay);
            dealslay =itemView.findViewById(R.id.dealslay);
            onlplayerslay =itemView.findViewById(R.id.onlplayerslay);

            addcashlay =itemView.findViewById(R.id.addcashlay);
            playlay =itemView.findViewById(R.id.playlay);
            playerscountlay =itemView.findViewById(R.id.playerscountlay);

            popularlayrummy = itemView.findViewById(R.id.popularlayrummy);

            ribbontoplefttext = itemView.findViewById(R.id.ribbontoplefttext);
            ribbontopleftend = itemView.findViewById(R.id.ribbontopleftend);
            ribbontoprighttext = itemView.findViewById(R.id.ribbontoprighttext);
            ribbontoprightend = itemView.findViewById(R.id.ribbontoprightend);

            ribbonbottomlefttext = itemView.findViewById(R.id.ribbonbottomlefttext);
            ribbonbottomleftend = itemView.findViewById(R.id.ribbonbottomleftend);
            ribbonbottomrighttext = itemView.findViewById(R.id.ribbonbottomrighttext);
            ribbonbottomrightend = itemView.findViewById(R.id.ribbonbottomrightend);

            ribbontopleft = itemView.findViewById(R.id.ribbontopleft);
            ribbontopright = itemView.findViewById(R.id.ribbontopright);
            ribbonbottomleft = itemView.findViewById(R.id.ribbonbottomleft);
            ribbonbottomright = itemView.findViewById(R.id.ribbonbottomright);

            paramtext1 = itemView.findViewById(R.id.paramtext1);
            paramtext2 = itemView.findViewById(R.id.paramtext2);
            paramtext3 = itemView.findViewById(R.id.paramtext3);

            paramtext4 = itemView.findViewById(R.id.paramtext4);
            paramtext5 = itemView.findViewById(R.id.paramtext5);
            paramtext6 = itemView.findViewById(R.id.paramtext6);

            paramtext1card = itemView.findViewById(R.id.paramtext1card);
            paramtext2card = itemView.findViewById(R.id.paramtext2card);
            paramtext3card = itemView.findViewById(R.id.paramtext3card);

            shine=itemView.findViewById(R.id.shine);
            outlay = itemView.findViewById(R.id.outlay);
            // Read before any bind happens, so it is the layout's own background and not a note
            // gradient.
            outlaybg = outlay.getBackground();

            passImage = itemView.findViewById(R.id.passImage);

            playlay.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is
            // not currently bound, so the listener can receive -1 while the list is updating.
            clickListener.onClick(getBindingAdapterPosition());
        }
    }

    /**
     * Dismisses the balloon on any outside touch; the view and event are not used.
     */
    private static void dismissBalloonOnTouch(Balloon balloon, android.view.View view, android.view.MotionEvent motionEvent) {
        balloon.dismiss();
    }

    /**
     * Builds a balloon whose text comes from the entry's level points, so "25" gives "Earn 25
     * Level Points", and shows it above the level-point row. Any error, including a
     * ClassCastException when activity is not a LifecycleOwner, is swallowed and no balloon
     * appears.
     */
    private void showLevelPointsBalloon(Rummysubpanel rummysubpanel, ViewHolder holder) {
        try{
            Balloon.Builder builder = new Balloon.Builder(activity);

            builder.setWidth(BalloonSizeSpec.WRAP);

            builder.setHeight(BalloonSizeSpec.WRAP);

            String levelpoint = "Earn "+rummysubpanel.getLevelpoints()+" Level Points";

            builder.setText(levelpoint);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14);
            builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(BalloonAnimation.ELASTIC);
            // Tying the balloon to the activity's lifecycle lets the library dismiss it when the
            // activity is destroyed.
            builder.setLifecycleOwner((LifecycleOwner) activity);
            Balloon balloon = builder.build();
            // Shown first, then scheduled to close after 10000 ms; an outside touch closes it
            // sooner.
            balloon.showAlignTop(holder.lplay);
            balloon.dismissWithDelay(10000);

            balloon.setOnBalloonOutsideTouchListener((view, motionEvent) -> dismissBalloonOnTouch(balloon, view, motionEvent));
        }
        catch(Exception ex)
        {

        }


    }

    /**
     * Turns a destination keyword into an activity launch. Keywords are compared ignoring case,
     * and all of them differ, so at most one block runs even though each is a separate if. Blocks
     * that need ids launch only when those ids are non-empty and not "notset". An unknown keyword
     * does nothing.
     */
    private void onclickHorizontal(String navigateurl, String navigateidfirst,
                                   String navigateidsecond) {
        if (navigateurl != null){

            if (navigateurl.equalsIgnoreCase("partner")){
                // The partner and free-entry keywords open their screens with no extras; the
                // buy-pass keyword adds "passfrom" set to "mainrummy".
                Intent i= new Intent(context, PartnerWithUs.class);
                context.startActivity(i);
            }

            if (navigateurl.equalsIgnoreCase("freeentry")){
                Intent i= new Intent(context, FreeEntryActivity.class);
                context.startActivity(i);
            }

            if (navigateurl.equalsIgnoreCase("buypass")){
                Intent i= new Intent(context, BuyPassActivity.class);
                i.putExtra("passfrom","mainrummy");
                context.startActivity(i);
            }

            // Each sport keyword stores the favourite sport in preferences, then opens
            // MainActivity on its "fantasy" tab with "backbutton" set.
            if (navigateurl.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            // The rummy, refer and missions keywords open MainActivity on the tab named in
            // "maintabindex" without storing a sport.
            if(navigateurl.equalsIgnoreCase("rummy")){
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("maintabindex", "rummytab");
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("refer")){
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("maintabindex", "refer");
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("missions")){
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("maintabindex", "missions");
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            // Contest keywords need a match id in the first id. Single-contest keywords also need
            // the league id in the second, and a missing one means nothing is launched.
            if(navigateurl.equalsIgnoreCase("cricketcontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(context, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", navigateidfirst);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            if(navigateurl.equalsIgnoreCase("footballcontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(context, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", navigateidfirst);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            if(navigateurl.equalsIgnoreCase("kabaddicontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(context, UpcomingLeagueActivity.class);
                    i.putExtra("matchid", navigateidfirst);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            if(navigateurl.equalsIgnoreCase("cricketsinglecontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset") &&
                        navigateidsecond != null && navigateidsecond.length() > 0 && !navigateidsecond.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(context, CashSingleLeagueActivity.class);
                    i.putExtra("matchid", navigateidfirst);
                    i.putExtra("leagueid", navigateidsecond);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            if(navigateurl.equalsIgnoreCase("footballsinglecontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset") &&
                        navigateidsecond != null && navigateidsecond.length() > 0 && !navigateidsecond.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(context, CashSingleLeagueActivity.class);
                    i.putExtra("matchid", navigateidfirst);
                    i.putExtra("leagueid", navigateidsecond);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            if(navigateurl.equalsIgnoreCase("kabaddisinglecontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset") &&
                        navigateidsecond != null && navigateidsecond.length() > 0 && !navigateidsecond.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(context, CashSingleLeagueActivity.class);
                    i.putExtra("matchid", navigateidfirst);
                    i.putExtra("leagueid", navigateidsecond);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            // Game keywords pass the first id as "gameid" and, for a single contest, the second as
            // "contestid"; no sport is stored.
            if(navigateurl.equalsIgnoreCase("gamecontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset")){

                    Intent i = new Intent(context, GamesUpcomingLeagueActivity.class);
                    i.putExtra("gameid", navigateidfirst);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            if(navigateurl.equalsIgnoreCase("gamesinglecontest")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset") &&
                        navigateidsecond != null && navigateidsecond.length() > 0 && !navigateidsecond.equalsIgnoreCase("notset")){
                    Intent i = new Intent(context, SingleLeagueActivity.class);
                    i.putExtra("gameid", navigateidfirst);
                    i.putExtra("contestid", navigateidsecond);
                    i.putExtra("backbutton", "set");
                    context.startActivity(i);
                }
            }

            // The "mainactivity" keyword opens MainActivity with no tab extra.
            if(navigateurl.equalsIgnoreCase("mainactivity")){
                Intent i = new Intent(context, MainActivity.class);
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("wallet")){
                Intent i = new Intent(context, WalletActivity.class);
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            // Deposit opens the add-cash screen and prefills the amount when the first id parses
            // as a number, so "500" gives 500.0. An unparseable amount is dropped and the screen
            // still opens.
            if(navigateurl.equalsIgnoreCase("deposit")){
                Intent i = new Intent(context, AddCashWalletActivity.class);
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset")){
                    try {
                        i.putExtra("amounttoaddd", Double.parseDouble(navigateidfirst));
                    } catch (NumberFormatException ignored) {
                    }
                }
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("verifyaccount")){
                Intent i = new Intent(context, VerificationActivity.class);
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            if(navigateurl.equalsIgnoreCase("offers")){
                Intent i = new Intent(context, CouponsActivity.class);
                i.putExtra("backbutton", "set");
                context.startActivity(i);
            }

            // InApp needs both a page address and a page name. InApp and Web start MainActivity
            // with NEW_TASK and CLEAR_TASK, which replaces the current task rather than stacking
            // on top of it.
            if(navigateurl.equalsIgnoreCase("InApp")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset") &&
                        navigateidsecond != null && navigateidsecond.length() > 0 && !navigateidsecond.equalsIgnoreCase("notset")){
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("weburl", navigateidfirst);
                    intent.putExtra("pagename", navigateidsecond);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }

            if(navigateurl.equalsIgnoreCase("Web")){
                if(navigateidfirst != null && navigateidfirst.length() > 0 && !navigateidfirst.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("weburl", navigateidfirst);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }
            }

        }
    }


    //Method to support clicks
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener. ViewHolder reads this field at tap time, so setting it
        // after holders exist still takes effect.
        this.clickListener = itemClickListener;
    }
    
}
