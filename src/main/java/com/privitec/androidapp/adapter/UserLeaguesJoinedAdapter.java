/*
 * Binds a RecyclerView of contests the user has joined for one match, turning each
 * UpcomingLeagueModal into a card showing prize, entry fee, capacity, badges and server-driven
 * ribbons. onBindViewHolder first resets the recycled card, then sets every section from the model
 * and wires taps to Balloon tooltips, dialogs or other screens. Two Retrofit requests, one for the
 * winning breakup and one for bonus or discount ladders, pick the cricket, football or kabaddi API
 * by the favourite sport stored in UserSharedPreferences. Each request shows
 * ProgressDialogHandler's busy screen before it starts and hides it when it ends. The context
 * passed to the constructor is cast to Activity and to LifecycleOwner in several places, so it
 * must be both.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.CreateTeamActivity;
import com.privitec.androidapp.activity.FaqActivity;
import com.privitec.androidapp.activity.FootballCreateTeamActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.KabaddiCreateTeamActivity;
import com.privitec.androidapp.activity.LeagueJoinTeamsActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.ShareContestActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.modal.FantasyBreakup;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.UpcomingLeagueModal;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.CashWinningDistributionDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * There is one row per model in myteams, and every row uses the same layout and holder type. The
 * caller's list is held by reference, so changes to it only appear after the caller notifies the
 * adapter.
 */
public class UserLeaguesJoinedAdapter extends RecyclerView.Adapter<UserLeaguesJoinedAdapter.MyViewHolder> {

    /**
     * The caller's list. It is read by position on every bind and in getItemCount, and is never
     * modified here.
     */
    private final List<UpcomingLeagueModal> myteams;

    /**
     * These two clients are rebuilt by every ladder or breakup request. They are only used when
     * the stored sport is football or kabaddi; cricket uses a local ApiClient instead.
     */
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /**
     * Set through setClickListener and read only when a row is tapped. While it is null,
     * MyViewHolder.onClick does nothing.
     */
    private ItemClickListener clickListener;
    /**
     * Used for inflating, drawables, dialogs and starting screens. It is cast to Activity for
     * isFinishing checks and to LifecycleOwner for balloons, so it must be an Activity that also
     * implements LifecycleOwner.
     */
    private final Context context;
    /**
     * Provides the favourite sport, login token, unique id and master URL. The sport decides which
     * API and which create-team screen are used, and several taps overwrite it before they
     * navigate.
     */
    private final UserSharedPreferences userSharedPreferences;
    /**
     * The match shared by every row. It is sent as an extra to each contest screen opened from a
     * row and is part of both server requests.
     */
    private final String matchid;
    /**
     * Used only by binddata4, to show the winning-distribution bottom sheet.
     */
    private final FragmentManager supportmanager;
    /**
     * Passed as an extra to the share, join-teams and create-team screens so they can show the
     * match title.
     */
    private final String matchname;
    /**
     * Finished when the join tap has to reset an unknown sport. It is checked with isFinishing
     * before create-team screens start, and provides the context for team chips, the discount
     * dialog and the shine animation.
     */
    private final Activity activity;

    /**
     * The constructor only stores references. UserSharedPreferences is created once here and
     * reused by every bind and request.
     */
    public UserLeaguesJoinedAdapter(Context context, List<UpcomingLeagueModal> myteams, String matchid, FragmentManager supportmanager, String matchname,Activity activity) {
        this.myteams = myteams;
        this.context=context;
        userSharedPreferences = new UserSharedPreferences(context);
        this.matchid = matchid;
        this.supportmanager = supportmanager;
        this.matchname = matchname;
        this.activity=activity;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params. RecyclerView adds the row itself later.
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.userjoinedleaguesrow, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Rewrites every part of a recycled card from the model at this position. The steps run in a
     * fixed order because later ones overwrite earlier ones: the winner text, spotsleft and ribbon
     * styling are each rewritten further down. Listeners are captured per bind, so each tap acts
     * on the contest bound at that moment.
     */
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final UpcomingLeagueModal movieModel = myteams.get(position);

        if(position == 3)
        {
            holder.getItemViewType();
        }

        // The entry state picks the action button: "no" shows the joined button, "full" hides both
        // buttons, and any other value shows join. getEntryallowed must be non-null here because
        // it is dereferenced without a check.
        if(movieModel.getEntryallowed().equalsIgnoreCase("no"))
        {
            holder.join.setVisibility(View.GONE);
            holder.joined.setVisibility(View.VISIBLE);
        }
        else if(movieModel.getEntryallowed().equalsIgnoreCase("full")){
            holder.join.setVisibility(View.GONE);
            holder.joined.setVisibility(View.GONE);
        }
        else
        {
            // A cm of "no" only greys the join button. Its tap then shows a balloon explaining the
            // block instead of joining.
            if(movieModel.getCm()!=null && movieModel.getCm().equalsIgnoreCase("no"))
            {
                holder.join.setBackground(context.getDrawable(R.drawable.green_btn_gray));
            }
            else{
                holder.join.setBackground(context.getDrawable(R.drawable.green_btn));
            }
            holder.join.setVisibility(View.VISIBLE);
            holder.joined.setVisibility(View.GONE);
        }


        // The text is made visible first so that a row previously bound with zero winners can show
        // again.
        holder.winnerstxt.setVisibility(View.VISIBLE);
        // The count decides the plural: 5 gives "5 Winners", 1 gives "1 Winner", and 0 hides both
        // the text and the distribution layout.
        if(movieModel.getTotalwinners() > 1)
        {
            holder.winnerstxt.setText(movieModel.getTotalwinners()+" Winners");
            holder.windistlay.setVisibility(View.VISIBLE);
        }
        else if(movieModel.getTotalwinners() == 0)
        {
            holder.winnerstxt.setVisibility(View.GONE);
            holder.windistlay.setVisibility(View.GONE);
        }
        else
        {
            holder.winnerstxt.setText(movieModel.getTotalwinners()+" Winner");
            holder.windistlay.setVisibility(View.VISIBLE);
        }

        // This overwrites the text set above. A dynamic contest with a positive percentage shows
        // the percentage truncated, so 45.8 gives "45% Winners"; otherwise the count is written
        // again. Visibility is left as set above, so a zero-winner row keeps winnerstxt hidden.
        if(movieModel.getWinnerspercentage()!= null && movieModel.getWinnerspercentage() > 0 && movieModel.getWindisttype() !=null && movieModel.getWindisttype().equalsIgnoreCase("dynamic"))
        {
            holder.winnerstxt.setText(movieModel.getWinnerspercentage().intValue()+"% Winners");
        }
        else
        {
            if(movieModel.getTotalwinners() > 1)
            {
                holder.winnerstxt.setText(movieModel.getTotalwinners()+" Winners");
            }
            else
            {
                holder.winnerstxt.setText(movieModel.getTotalwinners() +" Winner");
            }
        }
        // Whatever the winner count, the distribution layout ends up visible for every row.
        holder.windistlay.setVisibility(View.VISIBLE);

        // At most one contest-type badge shows: flexi for dynamic distribution, otherwise the
        // guaranteed badge when the contest is confirmed, otherwise neither.
        if(movieModel.getWindisttype() !=null && movieModel.getWindisttype().equalsIgnoreCase("dynamic"))
        {
            holder.flexioutlay.setOnClickListener(view -> runFlexiInfo(holder,view));
            holder.flexioutlay.setVisibility(View.VISIBLE);
            holder.guaranteeoutlay.setVisibility(View.GONE);
        }
        else
        {
            holder.flexioutlay.setVisibility(View.GONE);
            // Here getConfirmedlegue is null-checked before use, so a missing value simply hides
            // the guaranteed badge.
            if(movieModel.getConfirmedlegue()!=null && !movieModel.getConfirmedlegue().isEmpty() && movieModel.getConfirmedlegue().equalsIgnoreCase("yes"))
            {
                holder.guaranteeoutlay.setOnClickListener(view -> runGuaranteedInfo(holder,view));
                holder.guaranteeoutlay.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.guaranteeoutlay.setVisibility(View.GONE);
            }
        }




        // Progress is current teams out of total. For example, 38 of 50 fills 76 percent, and
        // ProgressBar clamps any count above the maximum.
        holder.teamprogress.setMax(movieModel.getTotalparticipants());
        holder.teamprogress.setProgress(movieModel.getCurrentparticipants());

        holder.numberoftemas.setText(movieModel.getTotalparticipants()+" Teams");

        // winnings holds the first league name. The second name is shown only when it is
        // non-empty, and the plus sign only when both names are present.
        holder.winnings.setText(movieModel.getLeaguename());

        if(movieModel.getLeaguename1()!= null && !movieModel.getLeaguename1().isEmpty())
        {
            if(movieModel.getLeaguename()!= null && !movieModel.getLeaguename().isEmpty())
            {
                holder.plustext.setVisibility(View.VISIBLE);
            }
            else
            {
                holder.plustext.setVisibility(View.GONE);
            }
            holder.winnings2.setText(movieModel.getLeaguename1());
            holder.winnings2.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.plustext.setVisibility(View.GONE);
            holder.winnings2.setVisibility(View.GONE);
        }

        // Icon 1 is shown only for a known type. Its side is img_s dp, or 22 dp when img_s is
        // unset, multiplied by screen density; 22 at density 2.0 gives 44 px. The margins are raw
        // pixels and are not scaled.
        if(movieModel.getImg1()!= null && !movieModel.getImg1().isEmpty())
        {
            holder.winningcashimg1.setVisibility(View.VISIBLE);

            if(movieModel.getImg_s()!=null && movieModel.getImg_s()>0)
            {
                int width1 = movieModel.getImg_s();
                int height1 = movieModel.getImg_s();
                float density =  context.getResources().getDisplayMetrics().density;
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams((int)(width1 * density), (int)(height1 * density));
                layoutParams2.setMargins(10,5,2,0);
                holder.winningcashimg1.setLayoutParams(layoutParams2);
            }
            else
            {
                int size = 22;
                float density =  context.getResources().getDisplayMetrics().density;
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams((int)(size * density), (int)(size * density));
                layoutParams2.setMargins(10,5,2,0);
                holder.winningcashimg1.setLayoutParams(layoutParams2);
            }



            // The type picks both the icon and its tooltip label. An unrecognised type hides the
            // icon, although its size has already been set.
            if(movieModel.getImg1().equalsIgnoreCase("winning"))
            {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));
                holder.winningcashimg1.setOnClickListener(view -> runWinningsCashInfo1(holder,view));
            }
            else if(movieModel.getImg1().equalsIgnoreCase("instant"))
            {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));
                holder.winningcashimg1.setOnClickListener(view -> runInstantCashInfo1(holder,view));
            }
            else if(movieModel.getImg1().equalsIgnoreCase("freecash"))
            {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));
                holder.winningcashimg1.setOnClickListener(view -> runFreeCashInfo1(holder,view));
            }
            else if(movieModel.getImg1().equalsIgnoreCase("bonus"))
            {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));
                holder.winningcashimg1.setOnClickListener(view -> runBonusCashInfo1(holder,view));
            }
            else
            {
                holder.winningcashimg1.setVisibility(View.GONE);
            }

            // A non-empty img1_t replaces the type tooltip with the model's own text. Without it,
            // the icon is made non-clickable.
            if(movieModel.getImg1_t()!=null && !movieModel.getImg1_t().isEmpty())
            {
                holder.winningcashimg1.setClickable(true);
                holder.winningcashimg1.setOnClickListener(view -> runImg1Info(movieModel,holder,view));
            }
            else
            {
                holder.winningcashimg1.setClickable(false);
            }
        }
        else
        {
            holder.winningcashimg1.setVisibility(View.GONE);
        }

        // Icon 2 follows the same sizing and type rules as icon 1, using img2 and img2_t.
        // Visibility is set after sizing here, with the same result.
        if(movieModel.getImg2()!= null && !movieModel.getImg2().isEmpty())
        {
            if(movieModel.getImg_s()!=null && movieModel.getImg_s()>0)
            {
                int width1 = movieModel.getImg_s();
                int height1 = movieModel.getImg_s();
                float density =  context.getResources().getDisplayMetrics().density;
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams((int)(width1 * density), (int)(height1 * density));
                layoutParams2.setMargins(10,5,2,0);
                holder.winningcashimg2.setLayoutParams(layoutParams2);
            }
            else
            {
                int size = 22;
                float density =  context.getResources().getDisplayMetrics().density;
                ViewGroup.MarginLayoutParams layoutParams2 = new LinearLayout.LayoutParams((int)(size * density), (int)(size * density));
                layoutParams2.setMargins(10,5,2,0);
                holder.winningcashimg2.setLayoutParams(layoutParams2);
            }

            // The icon is shown before the type check so that the unknown-type branch below can
            // hide it again.
            holder.winningcashimg2.setVisibility(View.VISIBLE);

            if(movieModel.getImg2().equalsIgnoreCase("winning"))
            {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));
                holder.winningcashimg2.setOnClickListener(view -> runWinningsCashInfo2(holder,view));
            }
            else if(movieModel.getImg2().equalsIgnoreCase("instant"))
            {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));
                holder.winningcashimg2.setOnClickListener(view -> runInstantCashInfo2(holder,view));
            }
            else if(movieModel.getImg2().equalsIgnoreCase("freecash"))
            {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));
                holder.winningcashimg2.setOnClickListener(view -> runFreeCashInfo2(holder,view));
            }
            else if(movieModel.getImg2().equalsIgnoreCase("bonus"))
            {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));
                holder.winningcashimg2.setOnClickListener(view -> runBonusCashInfo2(holder,view));
            }
            else
            {
                holder.winningcashimg2.setVisibility(View.GONE);
            }

            if(movieModel.getImg2_t()!=null && !movieModel.getImg2_t().isEmpty())
            {
                holder.winningcashimg2.setClickable(true);
                holder.winningcashimg2.setOnClickListener(view -> runImg2Info(movieModel,holder,view));
            }
            else
            {
                holder.winningcashimg2.setClickable(false);
            }
        }
        else
        {
            holder.winningcashimg2.setVisibility(View.GONE);
        }

        // The title and subtitle share t_s as their text size in sp, or 20 sp when it is unset.
        // Setting the size on every bind stops a recycled row keeping another contest's size.
        if(movieModel.getT_s()!=null && movieModel.getT_s()>0)
        {
            holder.winnings.setTextSize(movieModel.getT_s());
            holder.winnings2.setTextSize(movieModel.getT_s());
        }
        else
        {
            holder.winnings.setTextSize(20);
            holder.winnings2.setTextSize(20);
        }


        // spotsleft gets the total and spot_filled the current count. An unlimited contest
        // overwrites spotsleft with "Unlimited" further down.
        holder.entry_fee.setText("₹" +movieModel.getJoiningamount());
        holder.spotsleft.setText(""+movieModel.getTotalparticipants());
        holder.spot_filled.setText(""+movieModel.getCurrentparticipants());

        // A null count leaves joineteamcountxt as the recycled row had it. A count of 1 reads
        // "Joined with 1 team" and 3 reads "Joined with 3 teams".
        if(movieModel.getNoofteamsjoined()!=null)
        {
            if(movieModel.getNoofteamsjoined() == 1)
            {
                holder.joineteamcountxt.setText("Joined with " + movieModel.getNoofteamsjoined() +" team");
            }
            else
            {
                holder.joineteamcountxt.setText("Joined with " + movieModel.getNoofteamsjoined() +" teams");
            }
        }

        // A full contest hides the share layout: 50 of 50 or more hides it, while 49 of 50 shows
        // it.
        if(movieModel.getCurrentparticipants() >= movieModel.getTotalparticipants())
        {
            holder.sharecontestlay.setVisibility(View.GONE);
        }
        else
        {
            holder.sharecontestlay.setVisibility(View.VISIBLE);
        }

        // Each joined team's name becomes a chip. addteamviews clears the flexbox first, so
        // rebinding doesn't stack old chips.
        if(movieModel.getJoinedteams()!=null && movieModel.getJoinedteams().size() > 0)
        {
            addteamviews(movieModel.getJoinedteams(),holder.flexboxlayout);
            holder.flexboxlayout.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.flexboxlayout.setVisibility(View.GONE);
        }
        // The discount and bonus ladders share getbonusladderdetail. The type string, "discount"
        // or "bonus", picks which dialog opens when the response arrives.
        if(movieModel.getDb()!=null && movieModel.getDb().equalsIgnoreCase("yes"))
        {
            holder.discountlay.setVisibility(View.VISIBLE);
            holder.discountlay.setOnClickListener(view -> runDiscountLadder(movieModel, view));
        }
        else
        {
            holder.discountlay.setVisibility(View.GONE);
        }

        // Only the two ladder bonus types, compared case-insensitively, give the bonus ladder
        // badge; any other or null type hides it.
        if(movieModel.getUsablebonustype()!=null && (movieModel.getUsablebonustype().equalsIgnoreCase("ladderpercent") || movieModel.getUsablebonustype().equalsIgnoreCase("ladderamount")))
        {
            holder.bonusladderlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getbonusladderdetail(movieModel.getLeagueid(),"bonus");
                }
            });
            holder.bonusladderlay.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.bonusladderlay.setVisibility(View.GONE);
        }




        // A reward shows only for a non-empty status other than "none" or "notset". The text is
        // reset to black with the underline flag cleared on every bind.
        if(movieModel.getJoiningbonusstatus()!=null && movieModel.getJoiningbonusstatus().length() > 0 && !movieModel.getJoiningbonusstatus().equalsIgnoreCase("none") && !movieModel.getJoiningbonusstatus().equalsIgnoreCase("notset"))
        {
            holder.rewardlay.setVisibility(View.VISIBLE);
            holder.rewardslay.setVisibility(View.VISIBLE);
            holder.reward.setText(movieModel.getJoiningbonusstatus());
            holder.reward.setVisibility(View.VISIBLE);
            holder.bonus_img.setVisibility(View.VISIBLE);
            holder.reward.setTextColor(context.getResources().getColor(R.color.black));
            holder.reward.setPaintFlags(holder.reward.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
        else
        {
            // The reward text is emptied and made non-clickable, so no stale reward is left on a
            // recycled card.
            holder.reward.setClickable(false);
            holder.reward.setText("");
            holder.rewardslay.setVisibility(View.GONE);
            holder.reward.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the icon keeps its space in the card.
            holder.bonus_img.setVisibility(View.INVISIBLE);
        }

        movieModel.getMultipleentry().equalsIgnoreCase("no");

        // These two checks only hide views; nothing in this method shows confirmcontest or
        // dynamicbreakup again. getConfirmedlegue and getWindisttype must be non-null here, unlike
        // their null-checked uses above.
        if(!movieModel.getConfirmedlegue().equalsIgnoreCase("yes"))
        {
            holder.confirmcontest.setVisibility(View.GONE);
        }

        if(!movieModel.getWindisttype().equalsIgnoreCase("dynamic"))
        {
            holder.dynamicbreakup.setVisibility(View.GONE);
        }

        // A limit of 1 reads "Single Team" and 4 reads "Upto 4 Teams". A null or zero limit hides
        // both the teamstojoin text and the max badge.
        if(movieModel.getTeamstojoin()!=null && movieModel.getTeamstojoin()>0)
        {
            holder.maxoutlay.setVisibility(View.VISIBLE);
            if(movieModel.getTeamstojoin()==1)
            {
                holder.maxteamstxt.setText("Single Team");
            }
            else
            {
                holder.maxteamstxt.setText("Upto "+ movieModel.getTeamstojoin()+" Teams");
            }
            // The balloon repeats the limit with a per-user wording, for example "Max 4 Teams per
            // user in this contest".
            holder.maxoutlay.setOnClickListener(view -> runMaxTeamsInfo(movieModel,holder,view));
        }
        else
        {
            holder.teamstojoin.setVisibility(View.GONE);
            holder.maxoutlay.setVisibility(View.GONE);
        }

        // The withdraw tooltip is attached only when there is info text. The badge's visibility
        // follows the separate withdraw text below.
        if(movieModel.getWithdrawinfo()!= null && !movieModel.getWithdrawinfo().isEmpty())
        {
            holder.withdrawoutlay.setOnClickListener(view -> runWithdrawInfo(movieModel,holder,view));
        }

        if(movieModel.getWithdraw()!=null && !movieModel.getWithdraw().isEmpty())
        {
            holder.withdrawtxt.setText(movieModel.getWithdraw());
            holder.withdrawoutlay.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.withdrawtxt.setText("");
            holder.withdrawoutlay.setVisibility(View.GONE);
        }

        // This must run after spotsleft received the total, because "Unlimited" replaces it.
        if(movieModel.getInf()!=null && movieModel.getInf().equalsIgnoreCase("yes"))
        {
            holder.spotsleft.setText("Unlimited");
            holder.infinityoutlay.setOnClickListener(view -> runInfinityInfo(holder,view));
            holder.infinityoutlay.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.infinityoutlay.setVisibility(View.GONE);
        }

        // The first-prize badge and its balloon both show the model's first-prize text.
        if(movieModel.getFirstprize()!= null && !movieModel.getFirstprize().isEmpty())
        {
            holder.firsttxt.setText(""+movieModel.getFirstprize());
            holder.firstoutlay.setOnClickListener(view -> runFirstPrizeInfo(movieModel,holder,view));
            holder.firstoutlay.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.firsttxt.setText("");
            holder.firstoutlay.setVisibility(View.GONE);
        }


        // Captured once for the listeners below, which fire later with this row's contest.
        String leagueid = movieModel.getLeagueid();

        // Tapping the prize area fetches the breakup for this match and league and, on success,
        // shows it through binddata5.
        holder.winningslay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getwinningbreakup(matchid,leagueid);
            }
        });

        // The joined button and the share-code layout open the same share screen with the same
        // four extras.
        holder.joined.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShareContestActivity.class);
                intent.putExtra("contestcode",movieModel.getContestcode());
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",leagueid);
                intent.putExtra("matchname",matchname);
                context.startActivity(intent);
            }
        });

        holder.sharecontestcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ShareContestActivity.class);
                intent.putExtra("contestcode",movieModel.getContestcode());
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",leagueid);
                intent.putExtra("matchname",matchname);
                context.startActivity(intent);
            }
        });



        holder.join.setOnClickListener(view -> {
            // A blocked contest only explains itself: the balloon uses cds from the model, or a
            // fixed default text when cds is null or empty.
            if(movieModel.getCm()!=null && movieModel.getCm().equalsIgnoreCase("no"))
            {
                String message = "You have to add ₹99 today to join this contest";
                if(movieModel.getCds()!=null && movieModel.getCds().length()>0) {
                    message = movieModel.getCds();
                }
                showballon(message,holder.join);
            }
            else
            {
                // If the user owns more teams than they have entered in this contest, they are
                // sent to pick from existing teams. Otherwise a new team must be created first.
                // A null Noofteamsjoined is read as no teams joined.
                if((movieModel.getNoofteamsjoined() == null ? 0 : movieModel.getNoofteamsjoined()) < movieModel.getMyteamscount())
                {
                    Intent intent = new Intent(context, LeagueJoinTeamsActivity.class);
                    intent.putExtra("matchid",matchid);
                    intent.putExtra("matchname",matchname);
                    intent.putExtra("leagueid",movieModel.getLeagueid());
                    context.startActivity(intent);
                }
                else
                {
                    // With no spare team, a new one is made on the create-team screen for the
                    // stored sport. A null or unknown sport is reset to CRICKET and MainActivity
                    // restarts on its fantasy tab in a cleared task. This activity is then
                    // finished and intent left null, so nothing else opens.
                    Intent intent = null;
                    if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
                    {
                        intent = new Intent(context, CreateTeamActivity.class);
                    }
                    else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
                    {
                        intent = new Intent(context, FootballCreateTeamActivity.class);
                    }
                    else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
                    {
                        intent = new Intent(context, KabaddiCreateTeamActivity.class);
                    }
                    else
                    {
                        userSharedPreferences.setFavsport("CRICKET");
                        intent = new Intent(context, MainActivity.class);
                        intent.putExtra("maintabindex","fantasy");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(intent);
                        activity.finish();
                        intent = null;
                    }

                    // The create-team screen starts only while the host activity is not finishing.
                    // Its extras mark the team as one for a cash contest in this match and league.
                    if(intent!=null)
                    {
                        if(!activity.isFinishing())
                        {
                            intent.putExtra("matchid",matchid);
                            intent.putExtra("leagueid",movieModel.getLeagueid());
                            intent.putExtra("matchname",matchname);
                            intent.putExtra("leaguetype","cash");
                            intent.putExtra("createteamtype","cashcontest");
                            activity.startActivity(intent);
                        }
                    }

                }
            }
        });

        // The share-code entry appears only after at least one team has joined; a null count
        // counts as none.
        if(movieModel.getNoofteamsjoined() !=null && movieModel.getNoofteamsjoined() > 0)
        {
            holder.sharecontestcode.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.sharecontestcode.setVisibility(View.GONE);
        }


        // Any other tap on the card body opens the single-contest screen for this match and
        // league.
        holder.cashleaguerowtoclick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                intent.putExtra("matchid",matchid);
                intent.putExtra("leagueid",leagueid);
                context.startActivity(intent);
            }
        });

        // Tapping the reward area opens the reward detail dialog built from this row's model.
        holder.rewardlay.setOnClickListener(view -> infodialog1(movieModel));

        // Only "yes" shows the plain label. "no", "full" and null show the fee in bold instead,
        // for example "Entry Fee : ₹49".
        if(movieModel.getEntryallowed()!=null && movieModel.getEntryallowed().equalsIgnoreCase("yes"))
        {
            holder.enrtyfee_txt.setText("Entry Fee");
            holder.enrtyfee_txt.setTypeface(null, Typeface.NORMAL);
        }
        else
        {
            holder.enrtyfee_txt.setText("Entry Fee : ₹" + movieModel.getJoiningamount());
            holder.enrtyfee_txt.setTypeface(null, Typeface.BOLD);
        }

        // Ribbons and note texts are reset first, then each note is applied in list order, so a
        // later note of the same type wins. An exception stops the remaining notes but keeps those
        // already applied, and it is logged.
        try {
            DisableAllRibbons(holder);

            if(movieModel.getNote()!=null)
            {
                for(NoteModal item : movieModel.getNote())
                {
                    // A note needs text n and a non-null type t. Its colors sc, ec and tc are
                    // applied only when all three are present, while its text and style are
                    // applied either way.
                    if(item.getN()!=null && item.getN().length()>0 && item.getT()!=null)
                    {
                        if(item.getSc()!=null && item.getSc().length()>0 && item.getEc()!=null && item.getEc().length()>0 && item.getTc()!=null && item.getTc().length()>0)
                        {
                            if(item.getT().equalsIgnoreCase("1"))
                            {
                                //top left ribbon
                                changexmlcolor(holder.ribbontoplefttext,holder.ribbontopleftend,item.getSc(),item.getEc(),"left",item.getTc());
                            }
                            else if(item.getT().equalsIgnoreCase("2"))
                            {
                                //top right ribbon
                                changexmlcolor(holder.ribbontoprighttext,holder.ribbontoprightend,item.getSc(),item.getEc(),"right",item.getTc());
                            }
                            else if(item.getT().equalsIgnoreCase("3"))
                            {
                                //mid left ribbon
                                changexmlcolor(holder.ribbonmidlefttext,holder.ribbonmidleftend,item.getSc(),item.getEc(),"left",item.getTc());
                            }
                            else if(item.getT().equalsIgnoreCase("4"))
                            {
                                //bottom left ribbon
                                changexmlcolor(holder.ribbonbottomlefttext,holder.ribbonbottomleftend,item.getSc(),item.getEc(),"left",item.getTc());
                            }
                            else if(item.getT().equalsIgnoreCase("5"))
                            {
                                //bottom right ribbon
                                changexmlcolor(holder.ribbonbottomrighttext,holder.ribbonbottomrightend,item.getSc(),item.getEc(),"right",item.getTc());
                            }
                            else if(item.getT().equalsIgnoreCase("6"))
                            {
                                // Types 6 to 8 color cards 1 to 3 along with their own texts.
                                // Types 9 to 11 color the same three cards but set the text color
                                // on texts 4 to 6.
                                changexmlcolorcard(holder.paramtext1card,item.getSc(),item.getEc(),holder.paramtext1,item.getTc(),item.getA());
                            }
                            else if(item.getT().equalsIgnoreCase("7"))
                            {
                                changexmlcolorcard(holder.paramtext2card,item.getSc(),item.getEc(),holder.paramtext2,item.getTc(),item.getA());
                            }
                            else if(item.getT().equalsIgnoreCase("8"))
                            {
                                changexmlcolorcard(holder.paramtext3card,item.getSc(),item.getEc(),holder.paramtext3,item.getTc(),item.getA());
                            }
                            else if(item.getT().equalsIgnoreCase("9"))
                            {
                                changexmlcolorcard(holder.paramtext1card,item.getSc(),item.getEc(),holder.paramtext4,item.getTc(),item.getA());
                            }
                            else if(item.getT().equalsIgnoreCase("10"))
                            {
                                changexmlcolorcard(holder.paramtext2card,item.getSc(),item.getEc(),holder.paramtext5,item.getTc(),item.getA());
                            }
                            else if(item.getT().equalsIgnoreCase("11"))
                            {
                                changexmlcolorcard(holder.paramtext3card,item.getSc(),item.getEc(),holder.paramtext6,item.getTc(),item.getA());
                            }
                            else if(item.getT().equalsIgnoreCase("12"))
                            {
                                // Type 12 recolors the whole card, clears the bottom and max-teams
                                // backgrounds so the gradient shows through, and starts the
                                // looping shine. A bad color string here has no local catch, so it
                                // ends note processing through the outer catch.
                                GradientDrawable shapeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(item.getSc()), Color.parseColor(item.getEc())});
                                shapeDrawable.setCornerRadius(0f);
                                holder.cardoutlay.setBackground(shapeDrawable);
                                holder.cardbottomlay.setBackground(null);
                                holder.maxteamslay.setBackground(null);
                                ChangeAnimation(holder.shine,holder.cardoutlay);
                                holder.shine.setVisibility(View.VISIBLE);
                            }
                        }

                        // Missing optional fields become empty strings. ChangeTextStyle then uses
                        // default styling and leaves the text non-clickable.
                        String style = "";
                        String img_type = "";
                        String match_id = "";
                        String contestid = "";

                        if(item.getStyle()!=null && item.getStyle().length()>0)
                        {
                            style = item.getStyle();
                        }

                        if(item.getImg_type()!=null && item.getImg_type().length()>0)
                        {
                            img_type = item.getImg_type();
                        }

                        if(item.getMatch_id()!=null && item.getMatch_id().length()>0)
                        {
                            match_id = item.getMatch_id();
                        }

                        if(item.getContestid()!=null && item.getContestid().length()>0)
                        {
                            contestid = item.getContestid();
                        }


                        // Ribbon types 1 to 5 use ribbon padding "r" and show their container
                        // layout. Types 6 to 11 use card padding "c" and show the text view
                        // itself. Type 12 has no text slot, so its n is not displayed.
                        if(item.getT().equalsIgnoreCase("1"))
                        {
                            ChangeTextStyle(holder.ribbontoplefttext, style ,"r",img_type,match_id,contestid);
                            holder.ribbontoplefttext.setText(item.getN());
                            holder.ribbontopleft.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("2"))
                        {
                            ChangeTextStyle(holder.ribbontoprighttext,style ,"r",img_type,match_id,contestid);
                            holder.ribbontoprighttext.setText(item.getN());
                            holder.ribbontopright.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("3"))
                        {
                            ChangeTextStyle(holder.ribbonmidlefttext, style ,"r",img_type,match_id,contestid);
                            holder.ribbonmidlefttext.setText(item.getN());
                            holder.ribbonmidleft.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("4"))
                        {
                            ChangeTextStyle(holder.ribbonbottomlefttext, style ,"r",img_type,match_id,contestid);
                            holder.ribbonbottomlefttext.setText(item.getN());
                            holder.ribbonbottomleft.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("5"))
                        {
                            ChangeTextStyle(holder.ribbonbottomrighttext, style ,"r",img_type,match_id,contestid);
                            holder.ribbonbottomrighttext.setText(item.getN());
                            holder.ribbonbottomright.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("6"))
                        {
                            ChangeTextStyle(holder.paramtext1, style,"c",img_type,match_id,contestid);
                            holder.paramtext1.setText(item.getN());
                            holder.paramtext1.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("7"))
                        {
                            ChangeTextStyle(holder.paramtext2, style,"c",img_type,match_id,contestid);
                            holder.paramtext2.setText(item.getN());
                            holder.paramtext2.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("8"))
                        {
                            ChangeTextStyle(holder.paramtext3, style,"c",img_type,match_id,contestid);
                            holder.paramtext3.setText(item.getN());
                            holder.paramtext3.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("9"))
                        {
                            ChangeTextStyle(holder.paramtext4, style,"c",img_type,match_id,contestid);
                            holder.paramtext4.setText(item.getN());
                            holder.paramtext4.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("10"))
                        {
                            ChangeTextStyle(holder.paramtext5, style,"c",img_type,match_id,contestid);
                            holder.paramtext5.setText(item.getN());
                            holder.paramtext5.setVisibility(View.VISIBLE);
                        }
                        else if(item.getT().equalsIgnoreCase("11"))
                        {
                            ChangeTextStyle(holder.paramtext6, style,"c",img_type,match_id,contestid);
                            holder.paramtext6.setText(item.getN());
                            holder.paramtext6.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }
        }
        catch (Exception ex)
        {
            // The stack trace is printed and the exception is also passed to
            // Constants.logfirebaseerror.
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }

    }

    @Override
    public int getItemCount() {
        // Reads the list live, so the list must only change on the main thread, followed by a
        // notify call.
        return myteams.size();
    }

    /**
     * The listener receives the adapter position of taps on a whole row. It can be set after
     * binding because it is read only when a row is tapped.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    // Formats a number string with Indian digit grouping (e.g. 1,23,456)
    public static String rupeeFormat(String value)
    {
        // Works from right to left. The last digit is held back, and the remaining digits are
        // prepended one by one with a comma after every second one. For "1234567", "7" is held,
        // the loop builds "12,34,56", and the result is "12,34,567". Existing commas are stripped
        // first, so already formatted input is regrouped.
        String result = "";
        String digits = value.replace(",", "");
        // Empty input throws StringIndexOutOfBoundsException here, and a null value throws on
        // replace. A single digit is returned unchanged.
        char lastDigit = digits.charAt(digits.length() - 1);
        int count = 0;
        for (int i = digits.length() - 2; i >= 0; i--) {
            result = digits.charAt(i) + result;
            count++;
            // The i > 0 check keeps a comma off the front when the count of leading digits is
            // even. For "1000" the loop builds ",00" then "1,00", giving "1,000".
            if (count % 2 == 0 && i > 0) {
                result = "," + result;
            }
        }
        return result + lastDigit;
    }

    private void addteamviews(List<String> list, FlexboxLayout flexboxLayout)
    {
        // Clears chips left from an earlier bind of this recycled holder.
        flexboxLayout.removeAllViews();

        // One params object is shared by every chip. The margins and padding are raw pixels.
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(10, 10, 10, 10);
        for (int i = 0; i < list.size(); i++) {

            String item = list.get(i);
            // Chips are built with the activity as context, so they take its theme.
            TextView textView = new TextView(this.activity);
            textView.setPadding(10,5,10,5);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setLayoutParams(layoutParams);
            textView.setTextSize(12.0f);
            textView.setBackground(context.getResources().getDrawable(R.drawable.light_grey_rounded));
            textView.setText(item);
            flexboxLayout.addView(textView);
        }
    }

    /**
     * Applies a server-sent JSON style to a ribbon or card text. Keys: p padding and m margin as
     * "left,top,right,bottom", sl single line, ts text size, mq marquee, b bold, anim pulse.
     * paddingtype "r" gives default padding 5,0,5,0, anything else 3,3,3,3. Any exception, such as
     * bad JSON or a short list, is swallowed and skips the remaining steps, including the click
     * wiring at the end.
     */
    private void ChangeTextStyle(TextView textview, String jsonstring ,String paddingtype,String img_type,String match_id,String contestid)
    {
        try {
            if(jsonstring!=null && jsonstring.length() >0)
            {
                // Input that is not a JSON object throws here, which ends styling through the
                // catch.
                JsonObject jobject = JsonParser.parseString(jsonstring).getAsJsonObject();

                if(jobject.get("p")!=null && jobject.get("p").getAsString().length()>0)
                {
                    int left =5;
                    int top = 0;
                    int right = 5;
                    int bottom = 0;

                    if(paddingtype.equalsIgnoreCase("r"))
                    {
                        left = 5;
                        top = 0;
                        right = 5;
                        bottom = 0;
                    }
                    else
                    {
                        left = 3;
                        top = 3;
                        right = 3;
                        bottom = 3;
                    }

                    String padding = jobject.get("p").getAsString();
                    // The -1 limit keeps trailing empty parts. Without it, "8,,8," would split
                    // into only three parts and reading the fourth would throw.
                    String[] textpart = padding.split(",", -1);
                    // The padding string must contain at least four comma-separated integers, in
                    // the order left, top, right, bottom. An empty part keeps the default for that
                    // side, so "8,,8," keeps the defaults for top and bottom. Values are raw
                    // pixels.
                    left = (textpart[0] != null && textpart[0].length() > 0) ? Integer.parseInt(textpart[0]) : left;
                    top = (textpart[1] != null && textpart[1].length() > 0) ? Integer.parseInt(textpart[1]) : top;
                    right = (textpart[2] != null && textpart[2].length() > 0) ? Integer.parseInt(textpart[2]) : right;
                    bottom = (textpart[3] != null && textpart[3].length() > 0) ? Integer.parseInt(textpart[3]) : bottom;
                    // Padding values are raw pixels, not dp, so they look smaller on denser
                    // screens.
                    textview.setPadding(left,top,right,bottom);
                }
                else
                {
                    if(paddingtype.equalsIgnoreCase("r"))
                    {
                        textview.setPadding(5,0,5,0);
                    }
                    else
                    {
                        textview.setPadding(3,3,3,3);
                    }
                }

                if(jobject.get("m")!=null && jobject.get("m").getAsString().length()>0)
                {
                    int left =0;
                    int top = 0;
                    int right = 0;
                    int bottom = 0;

                    // The margin uses the same four-part format as padding but defaults to 0 on
                    // every side. For example, "0,4,,0" gives a top margin of 4.
                    String padding = jobject.get("m").getAsString();
                    String[] textpart = padding.split(",", -1);
                    left = (textpart[0] != null && textpart[0].length() > 0) ? Integer.parseInt(textpart[0]) : left;
                    top = (textpart[1] != null && textpart[1].length() > 0) ? Integer.parseInt(textpart[1]) : top;
                    right = (textpart[2] != null && textpart[2].length() > 0) ? Integer.parseInt(textpart[2]) : right;
                    bottom = (textpart[3] != null && textpart[3].length() > 0) ? Integer.parseInt(textpart[3]) : bottom;

                    // New LinearLayout params replace the view's own on every call, with full
                    // width and wrapped height.
                    ViewGroup.MarginLayoutParams params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(left, top, right, bottom);
                    textview.setLayoutParams(params1);


                }
                else
                {
                    // Without a margin key the margins are reset to zero, so a recycled text
                    // doesn't keep margins from an earlier note.
                    ViewGroup.MarginLayoutParams params2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params2.setMargins(0, 0, 0, 0);
                    textview.setLayoutParams(params2);
                }

                // Only "y", in any case, turns single line on. The mq check below sets single line
                // again, so mq's value is the one that stays.
                boolean padding_sl = (jobject.get("sl")!=null && jobject.get("sl").getAsString().equalsIgnoreCase("y")) ? true : false;
                textview.setSingleLine(padding_sl);

                // ts is in sp and defaults to 12. A non-numeric value throws and skips the rest of
                // the styling.
                float padding_ts = (jobject.get("ts")!=null && jobject.get("ts").getAsString().length()>0) ? Float.parseFloat(jobject.get("ts").getAsString()) : 12;
                textview.setTextSize(padding_ts);

                // A TextView only runs a marquee while it is selected, so "y" selects the text and
                // any other value deselects it.
                if(jobject.get("mq")!=null && jobject.get("mq").getAsString().equalsIgnoreCase("y"))
                {
                    textview.setSingleLine(true);
                    textview.setSelected(true);
                }
                else
                {
                    textview.setSingleLine(false);
                    textview.setSelected(false);

                }

                if(jobject.get("b")!=null && jobject.get("b").getAsString().equalsIgnoreCase("y"))
                {
                    textview.setTypeface(null, Typeface.BOLD);
                }
                else
                {
                    textview.setTypeface(null, Typeface.NORMAL);
                }

                // Any non-empty anim value starts the same endless pulse; the value itself is not
                // read any further.
                String padding_anim = (jobject.get("anim")!=null && jobject.get("anim").getAsString().length()>0) ? jobject.get("anim").getAsString() : "";

                if(padding_anim!=null && padding_anim.length() > 0)
                {
                    Animation animation = new AlphaAnimation(0.3f, 1.0f); // Fade from partly transparent to fully visible
                    animation.setDuration(3000); // duration - three seconds
                    animation.setStartOffset(20); // start animation after 20 milliseconds
                    animation.setRepeatMode(Animation.REVERSE); // Reverse animation at the end so the text fades back
                    animation.setRepeatCount(Animation.INFINITE); // animation repeat count
                    textview.startAnimation(animation);
                }
            }
            else
            {
                    // Without a style, the same defaults as the JSON path apply: padding by type,
                    // multi-line, 12 sp, unselected and normal weight.
                    if(paddingtype.equalsIgnoreCase("r"))
                    {
                        textview.setPadding(5,0,5,0);
                    }
                    else
                    {
                        textview.setPadding(3,3,3,3);
                    }

                boolean padding_sl = false;
                textview.setSingleLine(padding_sl);

                float padding_ts = 12;
                textview.setTextSize(padding_ts);

                textview.setSelected(false);
                textview.setTypeface(null, Typeface.NORMAL);
            }

            // This runs only if nothing above threw. A non-empty img_type turns the text into a
            // link handled by onclickHorizontal, with match_id and contestid as its two values.
            if(img_type!=null && img_type.length() > 0)
            {
                textview.setClickable(true);
                textview.setOnClickListener(view -> runHorizontalClick(img_type, match_id, contestid, view));
            }
            else
            {
                textview.setClickable(false);
            }

        } catch (Exception ex)
        {
        }
    }

    /**
     * Paints a ribbon. The text view gets a left-to-right gradient from scolor to ecolor plus the
     * text color. The tail's existing background is tinted with SRC_ATOP, using ecolor for "left"
     * or scolor otherwise, so the tail matches one end of the gradient. A color that
     * Color.parseColor rejects, or a tail with no background, throws and is swallowed, leaving the
     * colors partly applied.
     */
    private void changexmlcolor(TextView start, TextView tail,String scolor, String ecolor, String direction, String textcolor)
    {
        try {
            GradientDrawable shapeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(scolor), Color.parseColor(ecolor)});
            shapeDrawable.setCornerRadius(0f);
            start.setBackground(shapeDrawable);

            if(direction.equalsIgnoreCase("left"))
            {
                tail.getBackground().setColorFilter(Color.parseColor(ecolor), PorterDuff.Mode.SRC_ATOP);
            }
            else{
                tail.getBackground().setColorFilter(Color.parseColor(scolor), PorterDuff.Mode.SRC_ATOP);
            }
            // The text color is set last, so a failure on either background leaves the previous
            // text color in place.
            start.setTextColor(Color.parseColor(textcolor));

        } catch (Exception ex)
        {
        }
    }

    /**
     * Paints a parameter card with a gradient background with 10 px corners, sets the text color,
     * and sets gravity for "left", "center" or "right". A null or other align value leaves the
     * gravity from the earlier bind. Exceptions are swallowed.
     */
    private void changexmlcolorcard(CardView start,String scolor, String ecolor, TextView paramtext, String textcolor , String align)
    {
        try {
            GradientDrawable shapeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(scolor), Color.parseColor(ecolor)});
            shapeDrawable.setCornerRadius(10f);
            start.setBackground(shapeDrawable);
            paramtext.setTextColor(Color.parseColor(textcolor));

            if(align!=null){
                if(align.equalsIgnoreCase("left"))
                {
                    paramtext.setGravity(Gravity.LEFT);
                }
                else if(align.equalsIgnoreCase("center"))
                {
                    paramtext.setGravity(Gravity.CENTER);
                }
                else if(align.equalsIgnoreCase("right"))
                {
                    paramtext.setGravity(Gravity.RIGHT);
                }
            }


        } catch (Exception ex)
        {
        }
    }

    /**
     * Resets every optional decoration before notes are applied: white card, ribbon and note texts
     * emptied and hidden, shine hidden, and the default bottom and max-teams backgrounds that type
     * 12 clears. It must run before the note loop, or a recycled card would keep another contest's
     * ribbons.
     */
    private void DisableAllRibbons(UserLeaguesJoinedAdapter.MyViewHolder holder)
    {
        try {
            GradientDrawable shapeDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor("#ffffff"), Color.parseColor("#ffffff")});
            shapeDrawable.setCornerRadius(0f);
            holder.cardoutlay.setBackground(shapeDrawable);

            holder.ribbontoplefttext.setText("");
            holder.ribbontopleft.setVisibility(View.GONE);
            holder.ribbontoprighttext.setText("");
            holder.ribbontopright.setVisibility(View.GONE);
            holder.ribbonmidlefttext.setText("");
            holder.ribbonmidleft.setVisibility(View.GONE);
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

            holder.shine.setVisibility(View.GONE);

            // This restores the grey bottom strip that a type 12 note replaces with no background.
            GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor("#F8F6F6"), Color.parseColor("#F8F6F6")});
            holder.cardbottomlay.setBackground(drawable);
            holder.maxteamslay.setBackground(activity.getResources().getDrawable(R.drawable.radiusborderone));

        } catch (Exception ex)
        {
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }
    }

    /**
     * Opens the FAQ screen on the terms page. The View parameter exists only so the method fits a
     * click-listener reference.
     */
    private void openTermsPage(View v) {

        Intent myintent = new Intent(context, FaqActivity.class);
        myintent.putExtra("pagename", "Terms and Conditions");
        myintent.putExtra("weburl", "termsconditions");
        context.startActivity(myintent);

    }

    /**
     * Adapts a view click to onclickHorizontal; the view itself is not used.
     */
    private void runHorizontalClick(String type, String value, String value2, View view)
    {
        onclickHorizontal(type,value,value2);
    }

    /**
     * The tooltip handlers below each show a balloon over the badge that was tapped, with model
     * text or a fixed explanation. Their View argument is not used.
     */
    private void runFirstPrizeInfo(UpcomingLeagueModal movieModel, UserLeaguesJoinedAdapter.MyViewHolder holder, View v) {
        showballon(movieModel.getFirstprize(),holder.firstoutlay);
    }

    private void runGuaranteedInfo(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        showballon("Guaranteed to take place regardless of number of teams joined", holder.guaranteeoutlay);
    }

    private void runFlexiInfo(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        showballon("Takes place when atleast 2 teams have joined and the prize pool will depend on number of teams joined", holder.flexioutlay);
    }

    private void runMaxTeamsInfo(UpcomingLeagueModal movieModel, UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        showballon("Max "+ movieModel.getTeamstojoin() +" Teams per user in this contest", holder.maxoutlay);
    }

    /**
     * Cash-type tooltips go through setballon, which logs failures, and show the label for the
     * icon in slot 1 or 2.
     */
    private void runBonusCashInfo1(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg1, "Bonus Cash");
    }

    private void runBonusCashInfo2(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg2, "Bonus Cash");
    }

    private void runWinningsCashInfo1(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg1, "Winnings Cash");
    }

    private void runWinningsCashInfo2(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg2, "Winnings Cash");
    }

    private void runInstantCashInfo1(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg1, "Instant Cash");
    }

    private void runInstantCashInfo2(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg2, "Instant Cash");
    }

    private void runFreeCashInfo1(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg1, "Free Cash");
    }

    private void runFreeCashInfo2(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        setballon(holder.winningcashimg2, "Free Cash");
    }

    /**
     * When img1_t or img2_t is set, this shows the model's text in place of the type label.
     */
    private void runImg1Info(UpcomingLeagueModal movieModel, UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        showballon(movieModel.getImg1_t(), holder.winningcashimg1);
    }

    private void runImg2Info(UpcomingLeagueModal movieModel, UserLeaguesJoinedAdapter.MyViewHolder holder, View v)
    {
        showballon(movieModel.getImg2_t(), holder.winningcashimg2);
    }

    /**
     * The discount badge uses the same ladder request as the bonus badge; only the type string
     * differs.
     */
    private void runDiscountLadder(UpcomingLeagueModal movieModel, View v)
    {
        getbonusladderdetail(movieModel.getLeagueid(),"discount");
    }

    private void runInfinityInfo(UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        showballon("Contest size and total winning amount will keep increasing as more teams join", holder.infinityoutlay);
    }

    private void runWithdrawInfo(UpcomingLeagueModal movieModel ,UserLeaguesJoinedAdapter.MyViewHolder holder,View v)
    {
        showballon(movieModel.getWithdrawinfo(), holder.withdrawoutlay);
    }

    /**
     * Routes a server-defined link type, matched case-insensitively, to a screen. The checks are
     * separate ifs, but their literals all differ, so at most one matches; null or an unknown type
     * does nothing. Types that use v1 or v2 need them non-empty and not "notset", otherwise the
     * tap is ignored. Sport-specific types store the sport first so the opened screen uses it.
     */
    private void onclickHorizontal(String type, String v1, String v2) {
        if(type!=null)
        {
            if(type.equalsIgnoreCase("partner"))
            {
                Intent myintent = new Intent(context, PartnerWithUs.class);
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("freeentry"))
            {
                Intent myintent = new Intent(context, FreeEntryActivity.class);
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("buypass"))
            {
                Intent myintent = new Intent(context, BuyPassActivity.class);
                context.startActivity(myintent);
            }

            // Each sport tab sets the favourite sport and reopens MainActivity on its fantasy tab
            // with a back button.
            if(type.equalsIgnoreCase("cricketfantasy"))
            {
                userSharedPreferences.setFavsport("CRICKET");

                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("maintabindex","fantasy");
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("footballfantasy"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");

                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("maintabindex","fantasy");
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("kabaddifantasy"))
            {
                userSharedPreferences.setFavsport("KABADDI");

                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("maintabindex","fantasy");
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            // The rummy, refer and missions links open MainActivity on the matching tab without
            // changing the stored sport.
            if(type.equalsIgnoreCase("rummy"))
            {
                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("maintabindex","rummytab");
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("refer"))
            {
                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("maintabindex","refer");
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("missions"))
            {
                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("maintabindex","missions");
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            // Contest lists take the match id from v1. Single-contest links also need the league
            // id in v2.
            if(type.equalsIgnoreCase("cricketcontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("CRICKET");

                Intent myintent=new Intent(context, UpcomingLeagueActivity.class);
                myintent.putExtra("matchid", v1);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("footballcontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");

                Intent myintent=new Intent(context, UpcomingLeagueActivity.class);
                myintent.putExtra("matchid", v1);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("kabaddicontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("KABADDI");

                Intent myintent=new Intent(context, UpcomingLeagueActivity.class);
                myintent.putExtra("matchid", v1);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("cricketsinglecontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset") && v2!=null && v2.length() >0 && !v2.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("CRICKET");

                Intent myintent=new Intent(context, CashSingleLeagueActivity.class);
                myintent.putExtra("matchid", v1);
                myintent.putExtra("leagueid", v2);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("footballsinglecontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset") && v2!=null && v2.length() >0 && !v2.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("FOOTBALL");

                Intent myintent=new Intent(context, CashSingleLeagueActivity.class);
                myintent.putExtra("matchid", v1);
                myintent.putExtra("leagueid", v2);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("kabaddisinglecontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset") && v2!=null && v2.length() >0 && !v2.equalsIgnoreCase("notset"))
            {
                userSharedPreferences.setFavsport("KABADDI");

                Intent myintent=new Intent(context, CashSingleLeagueActivity.class);
                myintent.putExtra("matchid", v1);
                myintent.putExtra("leagueid", v2);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            // Game links pass v1 as gameid and v2 as contestid, and they leave the stored sport
            // unchanged.
            if(type.equalsIgnoreCase("gamecontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset"))
            {
                Intent myintent=new Intent(context, GamesUpcomingLeagueActivity.class);
                myintent.putExtra("gameid", v1);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("gamesinglecontest") && v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset") && v2!=null && v2.length() >0 && !v2.equalsIgnoreCase("notset"))
            {
                Intent myintent=new Intent(context, SingleLeagueActivity.class);
                myintent.putExtra("gameid", v1);
                myintent.putExtra("contestid", v2);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }


            if(type.equalsIgnoreCase("mainactivity"))
            {
                Intent myintent=new Intent(context,MainActivity.class);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("wallet"))
            {
                Intent myintent=new Intent(context,WalletActivity.class);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            // The deposit screen opens even when v1 is missing or not a number. Only a v1 that
            // parses, such as "100" becoming 100.0, is passed as the amount.
            if(type.equalsIgnoreCase("deposit"))
            {
                Intent myintent=new Intent(context,AddCashWalletActivity.class);
                if(v1!=null && v1.length() >0 && !v1.equalsIgnoreCase("notset")){
                    try {
                        myintent.putExtra("amounttoaddd",Double.parseDouble(v1));
                    } catch (NumberFormatException ignored) {
                    }
                }

                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("verifyaccount"))
            {
                Intent myintent=new Intent(context,VerificationActivity.class);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            if(type.equalsIgnoreCase("offers"))
            {
                Intent myintent=new Intent(context,CouponsActivity.class);
                myintent.putExtra("backbutton","set");
                context.startActivity(myintent);
            }

            // InApp needs both a URL in v1 and a page name in v2. InApp and Web both restart
            // MainActivity in a new, cleared task.
            if(type.equalsIgnoreCase("InApp") && v1!=null && v1.length() > 0 && !v1.equalsIgnoreCase("notset") && v2!=null && v2.length() > 0 && !v2.equalsIgnoreCase("notset")){
                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("weburl", v1);
                myintent.putExtra("pagename", v2);
                myintent.putExtra("maintabindex", "InApp");
                myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(myintent);// now open the MainActivity
            }

            if(type.equalsIgnoreCase("Web") && v1!=null && v1.length() > 0 && !v1.equalsIgnoreCase("notset")){
                Intent myintent=new Intent(context, MainActivity.class);
                myintent.putExtra("weburl", v1);
                myintent.putExtra("maintabindex", "Web");
                myintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(myintent);// now open the MainActivity
            }
        }

    }

    /**
     * Shows a white-on-primary tooltip above the target, with 14 sp text, 8 px padding and a 10 px
     * arrow centred on the anchor. It closes after 10 seconds or on a touch outside it. Failures,
     * including a context that is not a LifecycleOwner, are logged.
     */
    public void setballon(View targetview, String value)
    {
        try
        {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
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
            // Ties the balloon to the host's lifecycle. The cast throws ClassCastException when
            // the context is not a LifecycleOwner.
            builder.setLifecycleOwner((LifecycleOwner) context);
            Balloon ballon = builder.build();
            ballon.showAlignTop(targetview);
            ballon.dismissWithDelay(10000L);
            ballon.setOnBalloonOutsideTouchListener((view, event) -> dismissSetBalloon(ballon, view, event));
        } catch (Exception ex)
        {
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }
    }

    /**
     * Builds the same balloon as setballon, with the arguments in the other order. Here failures
     * are swallowed without logging.
     */
    private void showballon(String description, View targetview)
    {
        try
        {
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(description);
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
            builder.setLifecycleOwner((LifecycleOwner) context);
            Balloon ballon = builder.build();
            ballon.showAlignTop(targetview);
            ballon.dismissWithDelay(10000L);
            ballon.setOnBalloonOutsideTouchListener((view, event) -> dismissShownBalloon(ballon, view, event));
        } catch (Exception ex)
        {
        }
    }


    /**
     * Outside-touch handlers that dismiss the balloon; their view and event arguments are not
     * used.
     */
    private static void dismissSetBalloon(Balloon balloon, View v, MotionEvent m)
    {
        balloon.dismiss();
    }

    private static void dismissShownBalloon(Balloon balloon, View v, MotionEvent m)
    {
        balloon.dismiss();
    }

    /**
     * Sizes the shine to the card and loops its animation. The card's measured height only exists
     * after layout, so the work waits for the next global layout pass. The listener is removed
     * first so it runs once. Restarting in onAnimationEnd makes the left_right animation repeat
     * without end.
     */
    private void ChangeAnimation(View shine, LinearLayout cardoutlay)
    {
        try {
            ViewTreeObserver vto = cardoutlay.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cardoutlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width  = cardoutlay.getMeasuredWidth();
                    int height = cardoutlay.getMeasuredHeight();
                    // Both the minimum height and the layout params height are set, so the shine
                    // stretches to cover the whole card.
                    shine.setMinimumHeight(height);
                    ViewGroup.LayoutParams params = shine.getLayoutParams();
                    params.height = height;
                    shine.setLayoutParams(params);

                    final Animation anim = AnimationUtils.loadAnimation(activity, R.anim.left_right);
                    shine.startAnimation(anim);
                    anim.setAnimationListener(new Animation.AnimationListener() {

                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Start animating the image here
                            shine.startAnimation(anim);
                        }});
                }
            });

        } catch (Exception ex)
        {
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }
    }

    /**
     * Caches the row's views so binding doesn't search the view tree again, and forwards taps on
     * the whole row to the adapter's listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView winnings2;
        TextView plustext;
        ImageView winningcashimg1;
        ImageView winningcashimg2;

        final TextView winnerstxt,numberoftemas,winnings,joiningamount,spotsleft;
        LinearLayout sharecontestlay,sharecontestcode;
        FlexboxLayout flexboxlayout;
        final TextView joineteamcountxt,enrtyfee_txt;

        final LinearLayout join;
        final TextView entry_fee;
        final Button joined;
        final LinearLayout cashleaguerowtoclick,winningslay;
        final ProgressBar teamprogress;
        final TextView reward,bonus;
        final TextView spot_filled;
        final LinearLayout rewardlay,windistlay;
        final ImageView bonus_img;
        final TextView multiplyentry,confirmcontest,dynamicbreakup,teamstojoin;
        LinearLayout withdrawoutlay,infinityoutlay,maxoutlay,firstoutlay,rewardslay,flexioutlay,guaranteeoutlay,cardoutlay,discountlay,bonusladderlay;
        public View divider;
        TextView withdrawtxt,infinitytxt,maxteamstxt,firsttxt;

        TextView ribbontoplefttext,ribbontopleftend;
        TextView ribbontoprighttext,ribbontoprightend;
        TextView ribbonmidlefttext,ribbonmidleftend;
        TextView ribbonbottomlefttext,ribbonbottomleftend;
        TextView ribbonbottomrighttext,ribbonbottomrightend;
        LinearLayout ribbontopleft,ribbontopright,ribbonmidleft,ribbonbottomleft,ribbonbottomright;
        TextView paramtext1,paramtext2,paramtext3,paramtext4,paramtext5,paramtext6;

        CardView paramtext1card, paramtext2card, paramtext3card;

        LinearLayout cardbottomlay,maxteamslay;
        View shine;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            winnings2 = (TextView) itemView.findViewById(R.id.winnings2);
            plustext = (TextView) itemView.findViewById(R.id.plustext);
            winningcashimg1 = (ImageView) itemView.findViewById(R.id.winningcashimg1);
            winningcashimg2 = (ImageView) itemView.findViewById(R.id.winningcashimg2);

            winnerstxt= itemView.findViewById(R.id.winnerstxt);
            numberoftemas=itemView.findViewById(R.id.teams);
            winnings =itemView.findViewById(R.id.winnings);
            joiningamount=itemView.findViewById(R.id.joiningamount);
            spotsleft = itemView.findViewById(R.id.spotsleft);
            join =itemView.findViewById(R.id.join);
            entry_fee=itemView.findViewById(R.id.entry_fee);
            joined = itemView.findViewById(R.id.joined);
            cashleaguerowtoclick=itemView.findViewById(R.id.cashleaguerowtoclick);
            winningslay=itemView.findViewById(R.id.winningslay);
            teamprogress=itemView.findViewById(R.id.teamprogress);
            reward=itemView.findViewById(R.id.reward);
            bonus=itemView.findViewById(R.id.B);
            spot_filled=itemView.findViewById(R.id.spot_filled);
            rewardlay =itemView.findViewById(R.id.rewardlay );
            bonus_img=itemView.findViewById(R.id.bonus_img);
            multiplyentry=itemView.findViewById(R.id.M);
            confirmcontest=itemView.findViewById(R.id.C);
            teamstojoin=itemView.findViewById(R.id.T);
            dynamicbreakup=itemView.findViewById(R.id.D);
            sharecontestlay=itemView.findViewById(R.id.sharecontestlay);
            sharecontestcode=itemView.findViewById(R.id.sharecontestcode);
            flexboxlayout = itemView.findViewById(R.id.flexboxlayout);
            joineteamcountxt=itemView.findViewById(R.id.joineteamcountxt);
            enrtyfee_txt = itemView.findViewById(R.id.enrtyfee_txt);
            windistlay = itemView.findViewById(R.id.windistlay);

            withdrawtxt=itemView.findViewById(R.id.withdrawtxt);
            infinitytxt=itemView.findViewById(R.id.infinitytxt);
            maxteamstxt=itemView.findViewById(R.id.maxteamstxt);
            firsttxt=itemView.findViewById(R.id.firsttxt);

            withdrawoutlay = (LinearLayout) itemView.findViewById(R.id.withdrawoutlay);
            infinityoutlay = (LinearLayout) itemView.findViewById(R.id.infinityoutlay);
            maxoutlay = (LinearLayout) itemView.findViewById(R.id.maxoutlay);
            firstoutlay = (LinearLayout) itemView.findViewById(R.id.firstoutlay);
            rewardslay = (LinearLayout) itemView.findViewById(R.id.rewardslay);

            flexioutlay = (LinearLayout) itemView.findViewById(R.id.flexioutlay);
            guaranteeoutlay = (LinearLayout) itemView.findViewById(R.id.guaranteeoutlay);

            ribbontoplefttext = (TextView) itemView.findViewById(R.id.ribbontoplefttext);
            ribbontopleftend = (TextView) itemView.findViewById(R.id.ribbontopleftend);

            ribbontoprighttext = (TextView) itemView.findViewById(R.id.ribbontoprighttext);
            ribbontoprightend = (TextView) itemView.findViewById(R.id.ribbontoprightend);

            ribbonmidlefttext = (TextView) itemView.findViewById(R.id.ribbonmidlefttext);
            ribbonmidleftend = (TextView) itemView.findViewById(R.id.ribbonmidleftend);

            ribbonbottomlefttext = (TextView) itemView.findViewById(R.id.ribbonbottomlefttext);
            ribbonbottomleftend = (TextView) itemView.findViewById(R.id.ribbonbottomleftend);

            ribbonbottomrighttext = (TextView) itemView.findViewById(R.id.ribbonbottomrighttext);
            ribbonbottomrightend = (TextView) itemView.findViewById(R.id.ribbonbottomrightend);

            ribbontopleft = (LinearLayout) itemView.findViewById(R.id.ribbontopleft);
            ribbontopright = (LinearLayout) itemView.findViewById(R.id.ribbontopright);

            ribbonmidleft = (LinearLayout) itemView.findViewById(R.id.ribbonmidleft);

            ribbonbottomleft = (LinearLayout) itemView.findViewById(R.id.ribbonbottomleft);
            ribbonbottomright = (LinearLayout) itemView.findViewById(R.id.ribbonbottomright);

            paramtext1 = (TextView) itemView.findViewById(R.id.paramtext1);
            paramtext2 = (TextView) itemView.findViewById(R.id.paramtext2);
            paramtext3 = (TextView) itemView.findViewById(R.id.paramtext3);
            paramtext4 = (TextView) itemView.findViewById(R.id.paramtext4);
            paramtext5 = (TextView) itemView.findViewById(R.id.paramtext5);
            paramtext6 = (TextView) itemView.findViewById(R.id.paramtext6);

            paramtext1card = (CardView) itemView.findViewById(R.id.paramtext1card);
            paramtext2card = (CardView) itemView.findViewById(R.id.paramtext2card);
            paramtext3card = (CardView) itemView.findViewById(R.id.paramtext3card);

            cardoutlay = (LinearLayout) itemView.findViewById(R.id.cardoutlay);

            discountlay = (LinearLayout) itemView.findViewById(R.id.discountlay);
            bonusladderlay = (LinearLayout) itemView.findViewById(R.id.bonusladderlay);

            cardbottomlay = (LinearLayout) itemView.findViewById(R.id.cardbottomlay);

            shine = itemView.findViewById(R.id.shine);

            maxteamslay = (LinearLayout) itemView.findViewById(R.id.maxteamslay);


            // Child views with their own listeners handle their own taps; only taps landing on the
            // row itself reach onClick.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try
            {
                // getBindingAdapterPosition can be NO_POSITION (-1) while an update is pending,
                // and it is passed on unchanged. Any exception from the listener is swallowed.
                if (clickListener != null) {
                    clickListener.onClick(getBindingAdapterPosition());
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Shows the winning distribution bottom sheet for the list, but skips it when the activity is
     * finishing. A null list shows a retry toast instead.
     */
    private void binddata4(ArrayList<WinningBreakupModal> list)
    {
        if(list!=null)
        {
            CashWinningDistributionDialogue bottomsheet = CashWinningDistributionDialogue.getInstance();
            Bundle args = new Bundle();
            args.putParcelableArrayList("winningarray", list);
            bottomsheet.setArguments(args);
            if(!((Activity) this.context).isFinishing())
            {
                bottomsheet.show(supportmanager,"Custom Bottom Sheet");
            }

        }
        else{
            Toast.makeText(this.context,"There is some problem in getting winning distribution try again",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the reward detail dialog from the model. Back and outside touches can't cancel it, so
     * OK is the only way to close it. Its bonus line shows for any non-empty status, while the row
     * also hides "none" and "notset".
     */
    private void infodialog1(UpcomingLeagueModal modal)
    {
        final Dialog dialog1 = new Dialog(this.context);
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCancelable(false);
        dialog1.setContentView(R.layout.reward_detail);
        final Button ok = dialog1.findViewById(R.id.ok);
        final LinearLayout teamslay = (LinearLayout) dialog1.findViewById(R.id.teamslay);
        final LinearLayout confirmedlay = (LinearLayout) dialog1.findViewById(R.id.confirmedlay);
        final LinearLayout bonuslay = (LinearLayout) dialog1.findViewById(R.id.bonuslay);
        final LinearLayout multipleentrylay = (LinearLayout) dialog1.findViewById(R.id.multipleentrylay);
        final LinearLayout dynamiclay = (LinearLayout) dialog1.findViewById(R.id.dynamiclay);

        final TextView bonustext = (TextView) dialog1.findViewById(R.id.bonustext);
        final TextView teamstext = (TextView) dialog1.findViewById(R.id.teamstext);
        final TextView multipleentrytext = (TextView) dialog1.findViewById(R.id.multipleentrytext);
        final TextView confirmedtext = (TextView) dialog1.findViewById(R.id.confirmedtext);
        final TextView dynamicbreakuptext = (TextView) dialog1.findViewById(R.id.dynamicbreakuptext);

        // A null teamstojoin hides the teams line, as the row's own check does.
        if(modal.getTeamstojoin()!=null && modal.getTeamstojoin() > 0)
        {
            teamslay.setVisibility(View.VISIBLE);
            if(modal.getTeamstojoin() > 1)
            {
                teamstext.setText("Join with "+modal.getTeamstojoin() + " Teams");
            }
            else
            {
                teamstext.setText("Join with "+modal.getTeamstojoin() + " Team");
            }

        }
        else
        {
            teamslay.setVisibility(View.GONE);
        }

        // getConfirmedlegue must be non-null here because it is dereferenced without a check.
        if(!modal.getConfirmedlegue().equalsIgnoreCase("yes"))
        {
            confirmedlay.setVisibility(View.GONE);
        }
        else
        {
            confirmedlay.setVisibility(View.VISIBLE);
        }

        if(modal.getJoiningbonusstatus()!=null && modal.getJoiningbonusstatus().length() > 0)
        {
            bonuslay.setVisibility(View.VISIBLE);
            bonustext.setText(modal.getJoiningbonusstatus());
        }else{
            bonuslay.setVisibility(View.GONE);
        }

        // A null type counts as not dynamic, so the dynamic line is hidden.
        if(modal.getWindisttype() == null || !modal.getWindisttype().equalsIgnoreCase("dynamic"))
        {
            dynamiclay.setVisibility(View.GONE);

        }else{
            dynamiclay.setVisibility(View.VISIBLE);
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The dialog is dismissed, and later shown, only while the activity is not
                // finishing.
                if(!((Activity) context).isFinishing())
                {
                    dialog1.dismiss();
                }

            }

        });



        if(!((Activity) context).isFinishing())
        {
            dialog1.show();
        }

    }

    /**
     * Shows the discount ladder as a bottom-aligned, full-screen dialog with one row per entry:
     * the entry count, the original amount struck through, and the discounted amount. A null or
     * empty list shows nothing. Exceptions are swallowed.
     */
    private void showdiscountlist(List<BonusLadder> list)
    {
        try {
            if(list!=null && list.size() > 0)
            {
                final Dialog dialog = new Dialog(activity,R.style.MY_DIALOGTWOPADDING);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.discount_dialog);
                // The window size is set after the content view, so the dialog fills the screen
                // and its own style doesn't shrink it to the content.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                LinearLayout ladderlay =(LinearLayout) dialog.findViewById(R.id.ladderlay);

                ImageView close = (ImageView) dialog.findViewById(R.id.close);

                ladderlay.removeAllViews();
                for(int i =0; i< list.size();i++)
                {
                    LayoutInflater mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // With a null parent, the row layout's root layout params are dropped, and
                    // ladderlay's defaults apply when the row is added.
                    View myrow = mInflater.inflate(R.layout.discount_adapter, null);

                    TextView entries = (TextView) myrow.findViewById(R.id.entries);
                    TextView actualamount = (TextView) myrow.findViewById(R.id.actualamount);
                    TextView entryamount = (TextView) myrow.findViewById(R.id.entryamount);

                    // Empty strings are written explicitly, so every column shows something even
                    // when the server omits a value.
                    if(list.get(i).getEntries()!=null && list.get(i).getEntries().length() >0)
                    {
                        entries.setText(list.get(i).getEntries());
                    }
                    else
                    {
                        entries.setText("");
                    }

                    if(list.get(i).getActualamount()!=null && list.get(i).getActualamount().length() >0)
                    {
                        actualamount.setText(list.get(i).getActualamount());
                        actualamount.setPaintFlags(actualamount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }
                    else
                    {
                        actualamount.setText("");
                    }

                    if(list.get(i).getEntryamount()!=null && list.get(i).getEntryamount().length() >0)
                    {
                        entryamount.setText(list.get(i).getEntryamount());
                    }
                    else
                    {
                        entryamount.setText("");
                    }

                    ladderlay.addView(myrow);
                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        } catch (Exception ex)
        {
        }
    }

    /**
     * Requests the bonus or discount ladder for this match and league. The busy screen is shown
     * first and hidden on every path: failure, any response, or no request when the sport is null
     * or unknown. Only a successful response opens a dialog, chosen by type. The call is
     * asynchronous, so the dialog appears after this method has returned.
     */
    private void getbonusladderdetail(String leagueid,String type)
    {
        ProgressDialogHandler.showBusyScreen(this.context);
        // All three services are built on the master URL from preferences, but only the one for
        // the stored sport is called.
        ApiClient auth = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));

        Call<List<BonusLadder>> call = null;

        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
        {
            call = auth.getbonusladder("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    userSharedPreferences.getUniqueId(), matchid, leagueid,type, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
        {
            call = footballapi.footballgetbonusladder("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    userSharedPreferences.getUniqueId(), matchid, leagueid,type, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
        {
            call = kabaddiapi.kabaddigetbonusladder("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    userSharedPreferences.getUniqueId(), matchid, leagueid,type, Constants.appversion);
        }



        if(call!=null)
        {
            call.enqueue(new Callback<List<BonusLadder>>() {
                @Override
                public void onFailure(Call<List<BonusLadder>> call, Throwable throwable) {
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onResponse(Call<List<BonusLadder>> call, Response<List<BonusLadder>> response) {
                    if (response.isSuccessful()) {

                        // Any type other than "bonus" is treated as a discount request.
                        if(type.equalsIgnoreCase("bonus"))
                        {
                            showbonusladderdialogue(response.body());
                        }
                        else
                        {
                            showdiscountlist(response.body());
                        }

                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
        else
        {
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    private void showbonusladderdialogue(List<BonusLadder> list)
    {
        try {
            if(list!=null && list.size() > 0)
            {
                // The bonus ladder dialog can be closed by back, by an outside touch or by the
                // close icon.
                final Dialog dialog = new Dialog(this.context,R.style.MY_DIALOGTWOPADDING);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.bonus_ladder_dialogue);
                LinearLayout ladderlay =(LinearLayout) dialog.findViewById(R.id.ladderlay);

                ImageView close = (ImageView) dialog.findViewById(R.id.close);

                ladderlay.removeAllViews();
                for(int i =0; i< list.size();i++)
                {
                    LayoutInflater mInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View myrow = mInflater.inflate(R.layout.ladder_row, null);

                    TextView rank = (TextView) myrow.findViewById(R.id.rank);
                    TextView winning_amount = (TextView) myrow.findViewById(R.id.winning_amount);

                    // Rows without teamno or percent keep the inflated defaults. The stripe,
                    // color_20 on even rows and white on odd rows, is set only when percent is
                    // present.
                    if(list.get(i).getTeamno()!=null)
                    {
                        rank.setText(list.get(i).getTeamno());
                    }
                    if(list.get(i).getPercent()!=null)
                    {
                        winning_amount.setText(list.get(i).getPercent());
                        if (i % 2 == 0) {
                            myrow.setBackgroundColor(context.getResources().getColor(R.color.color_20));
                        } else {
                            myrow.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    }

                    ladderlay.addView(myrow);
                }

                close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();

            }
        } catch (Exception ex)
        {
        }
    }

    /**
     * Fills the static breakup with one row per rank band. A rankend of 0 means a single rank:
     * start 1 with end 0 shows "1", while start 2 with end 5 shows "2 - 5". The prize is
     * truncated, so 99.9 shows "₹99". A null or empty list hides the layout, and an exception
     * keeps the rows added so far.
     */
    private void bindstaticwinningbreakup(LinearLayout sbll, List<WinningBreakupModal> list)
    {
        try {
            if(list!=null && list.size() > 0)
            {
                sbll.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                    View myrow = mInflater.inflate(R.layout.fantasywinningbreakuprow, null);

                    TextView rank  = (TextView) myrow.findViewById(R.id.rank);
                    TextView winning_amount = (TextView) myrow.findViewById(R.id.winning_amount);
                    if (list.get(i).getRankend() != 0) {
                        rank.setText("" + list.get(i).getRankstart() + " - " + list.get(i).getRankend());
                    } else {
                        rank.setText("" + list.get(i).getRankstart());
                    }

                    winning_amount.setText("₹" +list.get(i).getPrizeint().intValue());


                    if (i % 2 == 0) {
                        myrow.setBackgroundColor(context.getResources().getColor(R.color.color_20));
                    } else {
                        myrow.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    sbll.addView(myrow);
                }
            }
            else
            {
                sbll.setVisibility(View.GONE);
            }


        } catch (Exception ex)
        {
        }
    }

    /**
     * Works like the static version but always shows "start - end", for example "1 - 3". rankend
     * and prizeint must be non-null.
     */
    private void binddynamicwinningbreakup(LinearLayout sbll, List<WinningBreakupModal> list)
    {
        try {
            if(list!=null && list.size() > 0)
            {
                sbll.removeAllViews();
                for (int i = 0; i < list.size(); i++) {
                    LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
                    View myrow = mInflater.inflate(R.layout.fantasywinningbreakuprow, null);

                    TextView rank  = (TextView) myrow.findViewById(R.id.rank);
                    TextView winning_amount = (TextView) myrow.findViewById(R.id.winning_amount);
                    rank.setText(list.get(i).getRankstart() + " - " + list.get(i).getRankend().intValue());
                    winning_amount.setText("₹" +list.get(i).getPrizeint().intValue());


                    if (i % 2 == 0) {
                        myrow.setBackgroundColor(context.getResources().getColor(R.color.color_20));
                    } else {
                        myrow.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }
                    sbll.addView(myrow);
                }
            }
            else
            {
                sbll.setVisibility(View.GONE);
            }


        } catch (Exception ex)
        {
        }
    }

    /**
     * Shows the winning breakup dialog from the server response, which must be non-null. A dynamic
     * contest gets a switch between the maximum (static) and current (dynamic) tables, with a
     * no-teams message when there is no dynamic data. Other contests show only the static table.
     * Back and outside touches can't cancel the dialog; only the close icon and OK dismiss it.
     */
    private void binddata5(FantasyBreakup response)
    {

        final Dialog dialog = new Dialog(this.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.winningbreakupdialogue);

        View ok = (Button) dialog.findViewById(R.id.ok);
        Switch windistswitch = dialog.findViewById(R.id.wintypeswitch);
        LinearLayout maxprizeslay = (LinearLayout) dialog.findViewById(R.id.maxprizeslay);
        LinearLayout currentprizeslay = (LinearLayout) dialog.findViewById(R.id.currentprizeslay);
        LinearLayout switchlay = (LinearLayout) dialog.findViewById(R.id.switchlay);
        TextView windisttypetext = (TextView) dialog.findViewById(R.id.windisttypetext);
        TextView noteamsjoinedtext = (TextView) dialog.findViewById(R.id.noteamsjoinedtext);
        TextView taxpagelink = (TextView) dialog.findViewById(R.id.taxpagelink);
        TextView dynamicbreakupnote = (TextView) dialog.findViewById(R.id.dynamicbreakupnote);
        ImageView closedialog = (ImageView) dialog.findViewById(R.id.closedialog);

        if(response.getBreakuptype()!= null && response.getBreakuptype().equalsIgnoreCase("dynamic"))
        {
            switchlay.setVisibility(View.VISIBLE);
            dynamicbreakupnote.setVisibility(View.VISIBLE);
            // The static table always fills the maximum layout, so the switch's unchecked side has
            // content even without dynamic data.
            bindstaticwinningbreakup(maxprizeslay,response.getStaticbreakup());
            if(response.getDynamicbreakup()!=null && response.getDynamicbreakup().size() >0)
            {
                binddynamicwinningbreakup(currentprizeslay,response.getDynamicbreakup());
            }
            else
            {
                noteamsjoinedtext.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            switchlay.setVisibility(View.GONE);
            bindstaticwinningbreakup(maxprizeslay,response.getStaticbreakup());
            dynamicbreakupnote.setVisibility(View.GONE);
        }

        // The tax link opens the terms page through openTermsPage.
        taxpagelink.setOnClickListener(this::openTermsPage);

        // The switch only swaps which table is visible; both tables were filled before the dialog
        // opened.
        windistswitch.setOnCheckedChangeListener((buttonView, isChecked) -> toggleBreakupLayouts(maxprizeslay, currentprizeslay, windisttypetext, buttonView, isChecked));

        closedialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!((Activity) context).isFinishing())
                {
                    dialog.dismiss();
                }
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!((Activity) context).isFinishing())
                {
                    dialog.dismiss();
                }
            }
        });
        if(!((Activity) context).isFinishing())
        {
            dialog.show();
        }
    }


    /**
     * Checked shows the current table and labels it CURRENT; unchecked shows the maximum table and
     * labels it MAXIMUM. The CompoundButton argument is not used.
     */
    private static void toggleBreakupLayouts(LinearLayout maxLay, LinearLayout currentLay, TextView switchText, CompoundButton toggleSwitch, boolean isChecked) {
        if (isChecked) {
            maxLay.setVisibility(View.GONE);
            currentLay.setVisibility(View.VISIBLE);
            switchText.setText("CURRENT");
        } else {
            maxLay.setVisibility(View.VISIBLE);
            currentLay.setVisibility(View.GONE);
            switchText.setText("MAXIMUM");
        }
    }


    /**
     * Fetches the winning breakup for one contest with the same sport selection and busy-screen
     * handling as getbonusladderdetail. The matchid parameter shadows the field, and the caller
     * passes the field's value.
     */
    private void getwinningbreakup(String matchid, String leagueid)
    {
        ProgressDialogHandler.showBusyScreen(this.context);
        ApiClient auth = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));

        Call<FantasyBreakup> call = null;

        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
        {
            call = auth.getwinningbreakup("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    matchid, leagueid, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
        {
            call = footballapi.footballviewwinningbreakup("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    matchid, leagueid, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
        {
            call = kabaddiapi.kabaddiviewwinningbreakup("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    matchid, leagueid, Constants.appversion);
        }



        if(call!=null)
        {
            call.enqueue(new Callback<FantasyBreakup>() {
                @Override
                public void onFailure(Call<FantasyBreakup> call, Throwable throwable) {
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onResponse(Call<FantasyBreakup> call, Response<FantasyBreakup> response) {
                    // Only a successful response opens the dialog; the busy screen is hidden after
                    // either outcome.
                    if (response.isSuccessful()) {
                        binddata5(response.body());
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
        else
        {
            ProgressDialogHandler.hideBusyScreen();
        }
    }

}
