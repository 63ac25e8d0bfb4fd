/*
 * Binds a list of Contest records to contest_card rows in a RecyclerView and turns taps on each
 * row into balloons, dialogs, network lookups or activity launches. onBindViewHolder reads the
 * contest's fields in a fixed order and sets each section's visibility. It ends with
 * disablesplprizelay and showsplprize for the special-prize block and show_note for ribbons, card
 * texts and the card background. A join tap passes through fantasy permission, KYC state and the
 * contest's join condition before joinbuttonclickmethod picks a team screen for the saved sport.
 * The context is cast to Activity, LifecycleOwner or FragmentActivity in different paths.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.ConvertActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.CreateTeamActivity;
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
import com.privitec.androidapp.activity.VerifyKycDetails;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.fragment.WinningBreakUpDialog;
import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.modal.Contest;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.denzcoskun.imageslider.ImageSlider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Rows are bound from my_teams by position, and the adapter keeps no per-row state beyond what it
 * writes into the holder's views. A section it shows for one contest therefore has to be hidden
 * again when the same holder is rebound to another.
 */
public class MatchContestAdapter extends RecyclerView.Adapter<MatchContestAdapter.MyViewHolder> {
    /**
     * Held by reference as passed in, and read directly by getItemCount and onBindViewHolder, so
     * the caller must notify the adapter after changing the list.
     */
    private final List<Contest> my_teams;
    private final Context context;
    /**
     * Created once from the constructor's context. Getters are called at use time, so a preference
     * changed elsewhere, such as a new KYC state or favourite sport, takes effect on the next bind
     * or tap.
     */
    private final UserSharedPreferences userSharedPreferences;
    /**
     * Null until setClickListener is called; MyViewHolder.onClick skips the call while it is null.
     */
    private ItemClickListener clickListener;
    /**
     * Sent as the "matchid" extra to the screens opened from a row, and used as the match in the
     * bonus-ladder request.
     */
    private final String match_id;
    private final String matchname;
    /**
     * Base URL read once from the "imageurl" preference. Special-prize images append
     * "prizeimages/" and a file name to it, so a later change to that preference is not seen by
     * this adapter instance.
     */
    private final String imageurl;
    /**
     * Used for the banned-state, rejection and discount dialogs, for isFinishing checks, for
     * finishing in the sport fallback and for the create-team and KYC launches; most other
     * launches go through context.
     */
    private final Activity activity;

    // data is passed into the constructor
    public MatchContestAdapter(Context context, List<Contest> myteams, String match_id, FragmentManager fragmentManager, String matchname, Activity activity) {
        this.my_teams = myteams;
        this.context = context;
        this.userSharedPreferences = new UserSharedPreferences(context);
        this.match_id = match_id;
        this.matchname = matchname;
        this.activity = activity;
        this.imageurl = userSharedPreferences.getUrl("imageurl");
    }

    // inflates the row layout from xml when needed
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the card layout params from
        // the RecyclerView while leaving attachment to RecyclerView itself.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.contest_card, parent, false);
        return new MyViewHolder(view);
    }


    // binds the data to each row
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Holders are recycled, so most blocks below set both the shown and the hidden state, so
        // that a row does not keep a section left by the contest previously bound to the same
        // holder.
        Contest myteam = my_teams.get(position);

        // The withdraw balloon is wired only when withdrawinfo has text; the withdraw block
        // further down decides whether withdrawoutlay is visible at all.
        if (myteam.getWithdrawinfo() != null && !myteam.getWithdrawinfo().isEmpty()) {
            holder.withdrawoutlay.setOnClickListener(view -> showballon(myteam.getWithdrawinfo(), holder.withdrawoutlay));
        }

        // entryallowed picks the button state: "no" shows the joined button, "full" hides join,
        // joined and the share layout, and any other value shows join. It is read here without a
        // null check, so it must be set.
        if (myteam.getEntryallowed().equalsIgnoreCase("no")) {
            holder.join.setVisibility(View.GONE);
            holder.joined.setVisibility(View.VISIBLE);

        } else if (myteam.getEntryallowed().equalsIgnoreCase("full")) {
            holder.join.setVisibility(View.GONE);
            holder.joined.setVisibility(View.GONE);
            holder.sharecontestlay.setVisibility(View.GONE);
        } else {
            // When cm is "no" the join button gets the gray background. The tap still reaches the
            // join handler, which then shows the condition balloon instead of joining.
            if (myteam.getCm()!=null &&
                    myteam.getCm().equalsIgnoreCase("no")){
                holder.join.setBackground(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.green_btn_gray));
            }else {
                holder.join.setBackground(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.green_btn));
            }
            holder.join.setVisibility(View.VISIBLE);
            holder.joined.setVisibility(View.GONE);
        }


        // titleid 9 shows pricticetext and hides the prize-pool and winner-count layouts; any
        // other value shows them with a winner label.
        if (myteam.getTitleid() != 9) {
            holder.pricticetext.setVisibility(View.GONE);
            holder.prizepoollay.setVisibility(View.VISIBLE);
            String winnerstotal = null;

            // A positive winnerspercentage is used only for the "dynamic" distribution type; 45.7
            // becomes "45% Winners" because intValue truncates.
            if (myteam.getWinnerspercentage() != null && myteam.getWinnerspercentage() > 0 &&
                    (myteam.getWindisttype() != null && myteam.getWindisttype().equalsIgnoreCase("dynamic"))) {
                winnerstotal = myteam.getWinnerspercentage().intValue() + "% Winners";
            } else {
                // Otherwise totalwinners must parse as an integer, because a NumberFormatException
                // here is not caught. "5" gives "5 Winners", and "1" or "0" gives the singular
                // "Winner".
                if (Integer.parseInt(myteam.getTotalwinners()) > 1) {
                    winnerstotal = myteam.getTotalwinners() + " Winners";
                } else {
                    winnerstotal = myteam.getTotalwinners() + " Winner";
                }
            }

            holder.winnerstxt.setText(winnerstotal);
            holder.windistlay.setVisibility(View.VISIBLE);

        } else {
            holder.pricticetext.setVisibility(View.VISIBLE);
            holder.prizepoollay.setVisibility(View.GONE);
            holder.windistlay.setVisibility(View.GONE);
        }
        // The bar's maximum is the total participants and its progress the current count, so 37 of
        // 50 fills 74 percent of it.
        holder.teamprogress.setMax(myteam.getTotalparticipants());
        holder.teamprogress.setProgress(myteam.getCurrentparticipants());
        holder.numberoftemas.setText(myteam.getTotalparticipants() + " Teams");


        // winnings holds leaguename and winnings2 holds leaguename1. plustext appears only when
        // both are present, so a lone leaguename1 is shown on its own.
        if (myteam.getLeaguename() != null && !myteam.getLeaguename().isEmpty()) {
            holder.winnings.setText(myteam.getLeaguename());
            holder.winnings.setVisibility(View.VISIBLE);
        } else {
            holder.winnings.setVisibility(View.GONE);
        }

        if (myteam.getLeaguename1() != null && !myteam.getLeaguename1().isEmpty()) {
            if (myteam.getLeaguename() != null && !myteam.getLeaguename().isEmpty()) {
                holder.plustext.setVisibility(View.VISIBLE);
            } else {
                holder.plustext.setVisibility(View.GONE);
            }
            holder.winnings2.setText(myteam.getLeaguename1());
            holder.winnings2.setVisibility(View.VISIBLE);
        } else {
            holder.plustext.setVisibility(View.GONE);
            holder.winnings2.setVisibility(View.GONE);
        }

        // winningcashimg1 is shown only for a non-empty img1, and it is hidden again below if img1
        // is none of the four known kinds.
        if (myteam.getImg1() != null && !myteam.getImg1().isEmpty()) {
            holder.winningcashimg1.setVisibility(View.VISIBLE);

            // img_s gives the icon's width and height in dp, converted to pixels with the screen
            // density: 30 at density 2.0 gives 60 by 60 pixels. Without a positive img_s the size
            // is 22 dp. The margins are raw pixels.
            if (myteam.getImg_s() != null && myteam.getImg_s() > 0) {
                int paddingdp = myteam.getImg_s();
                float density = context.getResources().getDisplayMetrics().density;
                int paddingpixel = (int) (paddingdp * density);
                int paddingdp2 = myteam.getImg_s();
                float density2 = context.getResources().getDisplayMetrics().density;
                int paddingpixel2 = (int) (paddingdp2 * density2);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paddingpixel, paddingpixel2);
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg1.setLayoutParams(layoutParams);
            } else {
                int paddingdp = 22;
                float density = context.getResources().getDisplayMetrics().density;
                int paddingpixel = (int) (paddingdp * density);
                int paddingdp2 = 22;
                float density2 = context.getResources().getDisplayMetrics().density;
                int paddingpixel2 = (int) (paddingdp2 * density2);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paddingpixel, paddingpixel2);
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg1.setLayoutParams(layoutParams);
            }

            // The first chain picks the icon and a fixed balloon label for each kind; an unknown
            // kind hides the icon.
            if (myteam.getImg1().equalsIgnoreCase("winning")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Winnings Cash"));
            } else if (myteam.getImg1().equalsIgnoreCase("instant")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Instant Cash"));
            } else if (myteam.getImg1().equalsIgnoreCase("freecash")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Free Cash"));

            } else if (myteam.getImg1().equalsIgnoreCase("bonus")) {
                holder.winningcashimg1.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Bonus Cash"));
            } else {
                holder.winningcashimg1.setVisibility(View.GONE);
            }


            // The second chain sets the final tap action. A non-empty img1_t replaces the fixed
            // label with that text; otherwise the same fixed label is set again, and an unknown
            // kind is made non-clickable.
            if (myteam.getImg1_t() != null && !myteam.getImg1_t().isEmpty()) {
                holder.winningcashimg1.setClickable(true);
                holder.winningcashimg1.setOnClickListener(view -> showballon(myteam.getImg1_t(), holder.winningcashimg1));
            } else if (myteam.getImg1().equalsIgnoreCase("winning")) {
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Winnings Cash"));
            } else if (myteam.getImg1().equalsIgnoreCase("instant")) {
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Instant Cash"));
            } else if (myteam.getImg1().equalsIgnoreCase("freecash")) {
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Free Cash"));
            } else if (myteam.getImg1().equalsIgnoreCase("bonus")) {
                holder.winningcashimg1.setOnClickListener(view -> setballon(holder.winningcashimg1, "Bonus Cash"));
            } else {
                holder.winningcashimg1.setClickable(false);
            }
        } else {
            holder.winningcashimg1.setVisibility(View.GONE);
        }

        // The second icon also needs leaguename1, so it is hidden whenever the second name is
        // missing. Its size follows the same img_s rule as the first icon.
        if (myteam.getImg2() != null && !myteam.getImg2().isEmpty() &&
                myteam.getLeaguename1() != null && !myteam.getLeaguename1().isEmpty()) {
            if (myteam.getImg_s() != null && myteam.getImg_s() > 0) {
                int paddingdp = myteam.getImg_s();
                float density = context.getResources().getDisplayMetrics().density;
                int paddingpixel = (int) (paddingdp * density);
                int paddingdp2 = myteam.getImg_s();
                float density2 = context.getResources().getDisplayMetrics().density;
                int paddingpixel2 = (int) (paddingdp2 * density2);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paddingpixel, paddingpixel2);
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg2.setLayoutParams(layoutParams);
            } else {
                int paddingdp = 22;
                float density = context.getResources().getDisplayMetrics().density;
                int paddingpixel = (int) (paddingdp * density);
                int paddingdp2 = 22;
                float density2 = context.getResources().getDisplayMetrics().density;
                int paddingpixel2 = (int) (paddingdp2 * density2);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(paddingpixel, paddingpixel2);
                layoutParams.setMargins(10, 5, 2, 0);
                holder.winningcashimg2.setLayoutParams(layoutParams);
            }
            holder.winningcashimg2.setVisibility(View.VISIBLE);

            // In this chain freecash and bonus get an icon but no listener; the chain below gives
            // them one unless img2_t overrides it.
            if (myteam.getImg2().equalsIgnoreCase("winning")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_winnings));
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Winnings Cash"));
            } else if (myteam.getImg2().equalsIgnoreCase("instant")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_instant));
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Instant Cash"));
            } else if (myteam.getImg2().equalsIgnoreCase("freecash")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_free));
            } else if (myteam.getImg2().equalsIgnoreCase("bonus")) {
                holder.winningcashimg2.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.icon_cash_bonus));
            } else {
                holder.winningcashimg2.setVisibility(View.GONE);
            }

            if (myteam.getImg2_t() != null && !myteam.getImg2_t().isEmpty()) {
                holder.winningcashimg2.setClickable(true);
                holder.winningcashimg2.setOnClickListener(view -> showballon(myteam.getImg2_t(), holder.winningcashimg2));
            } else if (myteam.getImg2().equalsIgnoreCase("winning")) {
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Winnings Cash"));
            } else if (myteam.getImg2().equalsIgnoreCase("instant")) {
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Instant Cash"));
            } else if (myteam.getImg2().equalsIgnoreCase("bonus")) {
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Bonus Cash"));
            } else if (myteam.getImg2().equalsIgnoreCase("freecash")) {
                holder.winningcashimg2.setOnClickListener(view -> setballon(holder.winningcashimg2, "Free Cash"));
            } else {
                holder.winningcashimg2.setClickable(false);
            }
        } else {
            holder.winningcashimg2.setVisibility(View.GONE);
        }

        // TextView.setTextSize(float) takes sp, so a t_s of 16 sets both names to 16 sp; otherwise
        // both use 20 sp.
        if (myteam.getT_s() != null && myteam.getT_s() > 0) {
            holder.winnings.setTextSize(myteam.getT_s());
            holder.winnings2.setTextSize(myteam.getT_s());
        } else {
            holder.winnings.setTextSize(20);
            holder.winnings2.setTextSize(20);
        }


        // Titles other than 9 show the rupee fee and its label, while titleid 9 shows "JOIN"
        // instead. The discount block further down may replace both texts.
        if (myteam.getTitleid() != 9) {
            holder.enrtyfee_txt.setVisibility(View.VISIBLE);
            holder.entry_fee.setText("₹" + myteam.getJoiningamount());
        } else {
            holder.enrtyfee_txt.setVisibility(View.GONE);
            holder.entry_fee.setText("JOIN");
        }


        // db "yes" shows the discount layout. Tapping it fetches the ladder with type "discount",
        // which getbonusladderdetail routes to showdiscountlist.
        if (myteam.getDb() != null && myteam.getDb().equalsIgnoreCase("yes")) {
            holder.discountlay.setVisibility(View.VISIBLE);
            holder.discountlay.setOnClickListener(view -> getbonusladderdetail(myteam.getLeagueid(), "discount"));
        } else {
            holder.discountlay.setVisibility(View.GONE);
        }

        String bandiscount = "no";

        // Only "ladderpercent" or "ladderamount" shows the bonus-ladder layout, whose tap requests
        // type "bonus". Either kind sets bandiscount to "yes", and the joining-bonus check below
        // can turn it back to "no".
        if (myteam.getUsablebonustype() != null && (myteam.getUsablebonustype().equalsIgnoreCase("ladderpercent") ||
                myteam.getUsablebonustype().equalsIgnoreCase("ladderamount"))) {
            holder.bonusladderlay.setOnClickListener(view -> getbonusladderdetail(myteam.getLeagueid(), "bonus"));
            holder.bonusladderlay.setVisibility(View.VISIBLE);
            bandiscount = "yes";
        } else {
            holder.bonusladderlay.setVisibility(View.GONE);
        }

        // Prefixing the empty string turns the count into text, so TextView does not treat the
        // number as a resource id.
        holder.spot_filled.setText("" + myteam.getCurrentparticipants());

        // The joining bonus is shown for any non-empty status except "none" and "notset", compared
        // case-insensitively. The status text itself becomes the reward label.
        if (myteam.getJoiningbonusstatus() != null && !myteam.getJoiningbonusstatus().isEmpty() &&
                !myteam.getJoiningbonusstatus().equalsIgnoreCase("none") &&
                !myteam.getJoiningbonusstatus().equalsIgnoreCase("notset")) {

            holder.rewardlay.setVisibility(View.VISIBLE);
            holder.rewardslay.setVisibility(View.VISIBLE);
            holder.reward.setText(myteam.getJoiningbonusstatus());
            holder.reward.setVisibility(View.VISIBLE);
            holder.bonus_img.setVisibility(View.VISIBLE);
            holder.reward.setTextColor(context.getResources().getColor(R.color.black));
            // Clearing only the underline bit with a bitwise AND keeps any other paint flags the
            // reward view already carries.
            holder.reward.setPaintFlags(holder.reward.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        } else {
            holder.reward.setClickable(false);
            holder.reward.setText("");
            holder.rewardslay.setVisibility(View.GONE);
            holder.reward.setVisibility(View.GONE);
            holder.bonus_img.setVisibility(View.INVISIBLE);
            // the bonus ladder flag is only passed on when the joining bonus is shown
            bandiscount = "no";
        }


        // The share-code button appears once noofteamsjoined is above zero; a null or zero count
        // hides it.
        if (myteam.getNoofteamsjoined() != null && myteam.getNoofteamsjoined() > 0) {
            holder.sharecontestcode.setVisibility(View.VISIBLE);
        } else {
            holder.sharecontestcode.setVisibility(View.GONE);
        }

        // A dynamic distribution shows flexioutlay and hides guaranteeoutlay, so the two badges
        // are never shown together. guaranteeoutlay also needs confirmedlegue to be "yes".
        if (myteam.getWindisttype() != null && myteam.getWindisttype().equalsIgnoreCase("dynamic")) {
            holder.flexioutlay.setOnClickListener(view -> showballon("Takes place when at least 2 teams have joined and the prize pool will depend on number of teams joined",
                    holder.flexioutlay));
            holder.flexioutlay.setVisibility(View.VISIBLE);
            holder.guaranteeoutlay.setVisibility(View.GONE);
        } else {
            holder.flexioutlay.setVisibility(View.GONE);
            if (myteam.getConfirmedlegue() != null && !myteam.getConfirmedlegue().isEmpty() &&
                    myteam.getConfirmedlegue().equalsIgnoreCase("yes")) {

                holder.guaranteeoutlay.setOnClickListener(view -> showballon("Guaranteed to take place regardless of number of teams joined", holder.guaranteeoutlay));
                holder.guaranteeoutlay.setVisibility(View.VISIBLE);
            } else {
                holder.guaranteeoutlay.setVisibility(View.GONE);
            }
        }

        // A teamstojoin of 1 reads "Single Team" and 3 reads "Upto 3 Teams". The balloon repeats
        // the limit as "Max 3 Teams per user in this contest".
        if (myteam.getTeamstojoin() != null && myteam.getTeamstojoin() > 0) {
            holder.maxoutlay.setVisibility(View.VISIBLE);

            String teamstopay = "";

            if (myteam.getTeamstojoin() == 1) {
                teamstopay = "Single Team";
            } else {
                teamstopay = "Upto " + myteam.getTeamstojoin() + " Teams";
            }

            holder.maxteamstxt.setText(teamstopay);

            holder.maxoutlay.setOnClickListener(view -> showballon("Max " + myteam.getTeamstojoin() + " Teams per user in this contest", holder.maxoutlay));

        } else {
            // Without a positive limit, both the teamstojoin text and the max-teams badge are
            // hidden.
            holder.teamstojoin.setVisibility(View.GONE);
            holder.maxoutlay.setVisibility(View.GONE);
        }

        // spotsleft first shows the total participants and is overwritten with "Unlimited" when
        // inf is "yes".
        holder.spotsleft.setText(myteam.getTotalparticipants() + "");

        if (myteam.getInf() != null && myteam.getInf().equalsIgnoreCase("yes")) {
            holder.spotsleft.setText("Unlimited");
            holder.infinityoutlay.setOnClickListener(view -> showballon("Contest size and total winning amount will keep increasing as more teams join",
                    holder.infinityoutlay));
            holder.infinityoutlay.setVisibility(View.VISIBLE);
        } else {
            holder.infinityoutlay.setVisibility(View.GONE);
        }

        // The withdraw and first-prize badges are each filled only when their text is non-empty;
        // otherwise the text is cleared, so a recycled row does not show an old value.
        if (myteam.getWithdraw() != null && !myteam.getWithdraw().isEmpty()) {
            holder.withdrawtxt.setText(myteam.getWithdraw());
            holder.withdrawoutlay.setVisibility(View.VISIBLE);
        } else {
            holder.withdrawtxt.setText("");
            holder.withdrawoutlay.setVisibility(View.GONE);
        }

        if (myteam.getFirstprize() != null && !myteam.getFirstprize().isEmpty()) {
            holder.firsttxt.setText(myteam.getFirstprize());
            // firstprize is also the balloon text, so a tap repeats the badge's own words above
            // it.
            holder.firstoutlay.setOnClickListener(view -> showballon(myteam.getFirstprize(), holder.firstoutlay));
            holder.firstoutlay.setVisibility(View.VISIBLE);
        } else {
            holder.firsttxt.setText("");
            holder.firstoutlay.setVisibility(View.GONE);
        }

        // Effectively final, so the click lambdas below can capture it.
        final String leagueid = myteam.getLeagueid();

        // The share-code button and the joined button both open ShareContestActivity with the same
        // four extras; invitefriends builds the joined button's intent.
        holder.sharecontestcode.setOnClickListener(view -> {
            Intent intent = new Intent(context, ShareContestActivity.class);
            intent.putExtra("contestcode", myteam.getContestcode());
            intent.putExtra("matchid", match_id);
            intent.putExtra("leagueid", leagueid);
            intent.putExtra("matchname", matchname);
            context.startActivity(intent);
        });
        // winningslay opens the winnings breakdown dialog for this match and league.
        holder.winningslay.setOnClickListener(view -> getwinningbreakup(match_id, leagueid));
        holder.joined.setOnClickListener(view -> invitefriends(match_id, myteam.getLeagueid(), myteam.getContestcode()));

        holder.join.setOnClickListener(view -> {
            // The join tap re-reads preferences when it runs and checks in order. Fantasy not
            // allowed shows the banned-state dialog; next comes the KYC redirect, then the
            // contest's join condition, and only then joinbuttonclickmethod.
            if (userSharedPreferences.getFantasyallowed()) {
                // Java binds && before ||, so the last clause reads: KYC is not "submitted", or
                // neither PAN nor KYC verification is "submitted". With KYC "pending" and both
                // verifications "none", every clause holds and the user is redirected. With KYC
                // "submitted" and PAN "submitted", the last clause fails and the tap moves on. KYC
                // "no", or either verification "verified", also skips the redirect.
                if (!userSharedPreferences.getKYC().equalsIgnoreCase("no")
                        && !userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                        && !userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                        && (!userSharedPreferences.getKYC().equalsIgnoreCase("submitted")
                        || !userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")
                        && !userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))) {
                    // A rejected KYC verification shows a fixed explanation built from the
                    // banned-state text instead of opening the KYC screen.
                    if (userSharedPreferences.getKycverified() != null
                            && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                        infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "
                                + userSharedPreferences.getBannedstatedisplay()
                                + ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@contests.example to complete your kyc verification");
                    } else {
                        GoToKYC();
                    }
                } else if (myteam.getCm() != null && myteam.getCm().equalsIgnoreCase("no")) {
                    // cds supplies the balloon text when it is set. The join condition type and
                    // minimum amount decide whether tapping the balloon opens the add-cash screen.
                    String conditiontext = myteam.getCds() != null && !myteam.getCds().isEmpty() ? myteam.getCds()
                            : "You Are not allowed play this contest";
                    System.out.println("joincondition : " + myteam.getJoinConditionType() + " - " + myteam.getMinAmount());
                    showballonConditions(conditiontext, holder.join, myteam.getMinAmount(), myteam.getJoinConditionType());
                } else {
                    joinbuttonclickmethod(myteam);
                }
            } else {
                showbannedstates(userSharedPreferences.getStatetoshow());
            }
        });

        // bandiscount is reassigned above, so this effectively final copy is what the lambda is
        // allowed to capture.
        String finalBandiscount = bandiscount;
        // The rest of the card opens the contest detail screen with the bonus-ladder flag;
        // rewardlay opens the reward dialog for the same contest.
        holder.cashleaguerowtoclick.setOnClickListener(view -> {
            Intent intent = new Intent(context, CashSingleLeagueActivity.class);
            intent.putExtra("matchid", match_id);
            intent.putExtra("leagueid", leagueid);
            intent.putExtra("bonusladder", finalBandiscount);
            context.startActivity(intent);
        });
        holder.rewardlay.setOnClickListener(view -> infodialog1(myteam));

        // With discountavailable "yes" and entry allowed, actualentry_fee shows the original fee
        // and entry_fee the discounted one. With joiningamount 50 and discountedentryfee 39.9, the
        // two read ₹50 and ₹39, because intValue truncates.
        if (myteam.getDiscountavailable() != null && myteam.getDiscountavailable().equalsIgnoreCase("yes")) {
            if (myteam.getEntryallowed() != null && myteam.getEntryallowed().equalsIgnoreCase("yes")) {
                try {
                    String joiningamount = "₹" + myteam.getJoiningamount();
                    holder.actualentry_fee.setText(joiningamount);
                    holder.actualentry_fee.setVisibility(View.VISIBLE);
                    holder.enrtyfee_txt.setText("Entry Fee");
                    holder.discountrellay.setVisibility(View.VISIBLE);
                    String dentry = "₹" + myteam.getDiscountedentryfee().intValue();
                    holder.entry_fee.setText(dentry);
                    // measure(0, 0) passes UNSPECIFIED specs, so getMeasuredWidth gives the text's
                    // natural width. discountedline's layout params get that width plus 5 pixels,
                    // so 60 becomes 65.
                    holder.actualentry_fee.measure(0, 0);
                    int textWidth = holder.actualentry_fee.getMeasuredWidth();

                    ViewGroup.LayoutParams params = holder.discountedline.getLayoutParams();
                    params.width = textWidth + 5;
                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
            } else {
                // When entry is not allowed, the fee moves into the label as "Entry Fee : ₹50" and
                // actualentry_fee is hidden; the no-discount branch below does the same.
                holder.actualentry_fee.setVisibility(View.GONE);
                String enyry = "Entry Fee : ₹" + myteam.getJoiningamount();
                holder.enrtyfee_txt.setText(enyry);
                holder.discountrellay.setVisibility(View.GONE);
            }
        } else {
            holder.discountrellay.setVisibility(View.GONE);
            if (myteam.getEntryallowed() != null && myteam.getEntryallowed().equalsIgnoreCase("yes")) {
                holder.actualentry_fee.setVisibility(View.GONE);
                holder.enrtyfee_txt.setText("Entry Fee");
            } else {
                holder.actualentry_fee.setVisibility(View.GONE);
                String enyry = "Entry Fee : ₹" + myteam.getJoiningamount();
                holder.enrtyfee_txt.setText(enyry);
            }
        }
        System.out.println("getSpl_prize : "); System.out.println(myteam.getSpl_prize());

        // disablesplprizelay runs before showsplprize because showsplprize only turns parts
        // visible; the reset clears whatever a previous contest left on a recycled holder.
        if (myteam.getSpl_prize() != null && !myteam.getSpl_prize().isEmpty()) {
            disablesplprizelay(holder);
            showsplprize(myteam.getSpl_prize(), holder);
        } else {
            disablesplprizelay(holder);
        }
        // show_note also starts from a reset of every ribbon, card text and the card background
        // before applying this contest's notes.
        show_note(holder, myteam);

    }

    /**
     * Hides every special-prize part, including the outer layout, which is the starting state
     * showsplprize builds on. A failure is logged and binding carries on.
     */
    private void disablesplprizelay(MyViewHolder holder) {
        try {
            holder.spcl_prize_lay.setVisibility(View.GONE);
            holder.splay1.setVisibility(View.GONE);
            holder.splay2.setVisibility(View.GONE);
            holder.sp_prize_image1.setVisibility(View.GONE);
            holder.sp_prize_image2.setVisibility(View.GONE);
            holder.text1.setVisibility(View.GONE);
            holder.text2.setVisibility(View.GONE);
            holder.text3.setVisibility(View.GONE);
            holder.text4.setVisibility(View.GONE);
            holder.imageSlider1.setVisibility(View.GONE);
            holder.imageSlider2.setVisibility(View.GONE);
            holder.left_rank.setVisibility(View.GONE);
            holder.right_rank.setVisibility(View.GONE);
            holder.middlelinelay.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * sp_prize is a JSON object: sp_1 and sp_2 choose "text", "image" or "slide" for the two
     * halves, r1 and r2 choose rank badges, and optString reads missing keys as empty.
     * {"sp_1":"text","t1":"A","sp_2":"image","i2":"x.png","r1":"1st"} shows text1, the second
     * image and the first-rank badge on the left.
     */
    private void showsplprize(String sp_prize, MyViewHolder holder) {
        try {

            boolean splay1shown = false;
            boolean splay2shown = false;
            // Malformed JSON throws here, before anything is made visible. The catch then hides
            // spcl_prize_lay, so nothing of the block shows.
            org.json.JSONObject jsonObject = new org.json.JSONObject(sp_prize);


            String sp_1 = jsonObject.optString("sp_1", "");
            String sp_2 = jsonObject.optString("sp_2", "");

            String r1 = jsonObject.optString("r1", "");
            String r2 = jsonObject.optString("r2", "");


            if (sp_1.equalsIgnoreCase("text")) {
                String t1 = jsonObject.optString("t1", "");
                String t2 = jsonObject.optString("t2", "");
                if (t1 != null && !t1.isEmpty()) {
                    holder.text1.setText(t1);
                    holder.text1.setVisibility(View.VISIBLE);
                }

                if (t2 != null && !t2.isEmpty()) {
                    holder.text2.setText(t2);
                    holder.text2.setVisibility(View.VISIBLE);
                }

                // A text half counts as shown only if at least one of its two texts is non-empty;
                // the two flags later decide the divider.
                if (t1.isEmpty() && t2.isEmpty()) {
                    splay1shown = false;
                } else {
                    holder.splay1.setVisibility(View.VISIBLE);
                    splay1shown = true;
                }
            } else if (sp_1.equalsIgnoreCase("image")) {
                String i1 = jsonObject.optString("i1", "");
                if (i1 == null || i1.isEmpty()) {
                    splay1shown = false;
                } else {
                    // Glide loads asynchronously, so the image view and its half become visible at
                    // once, before the download finishes.
                    Glide
                            .with(context)
                            .load(imageurl + "prizeimages/" + i1)
                            .into(holder.sp_prize_image1);

                    holder.sp_prize_image1.setVisibility(View.VISIBLE);
                    holder.splay1.setVisibility(View.VISIBLE);
                    splay1shown = true;
                }
            } else if (sp_1.equalsIgnoreCase("slide")) {
                org.json.JSONArray vi1 = jsonObject.optJSONArray("vi1");
                ArrayList<com.denzcoskun.imageslider.models.SlideModel> remoteImages = new ArrayList<>();
                // optJSONArray gives null for a missing or non-array vi1. Empty names are skipped,
                // and a list with no usable names leaves the half hidden.
                if (vi1 == null) {
                    splay1shown = false;
                } else {
                    for (int i = 0; i < vi1.length(); i++) {
                        String image = vi1.optString(i);
                        if (!image.isEmpty()) {
                            remoteImages.add(new com.denzcoskun.imageslider.models.SlideModel(imageurl + "prizeimages/" + image, com.denzcoskun.imageslider.constants.ScaleTypes.CENTER_INSIDE));
                        }
                    }
                    if (remoteImages.isEmpty()) {
                        splay1shown = false;
                    } else {
                        holder.imageSlider1.setImageList(remoteImages);
                        holder.imageSlider1.setVisibility(View.VISIBLE);
                        holder.splay1.setVisibility(View.VISIBLE);
                        splay1shown = true;
                    }

                }
            }


            // The second half follows the same three kinds with t3/t4, i2 and vi2, filling
            // text3/text4, the second image and the second slider.
            if (sp_2.equalsIgnoreCase("text")) {
                String t3 = jsonObject.optString("t3", "");
                String t4 = jsonObject.optString("t4", "");
                if (t3 != null && !t3.isEmpty()) {
                    holder.text3.setText(t3);
                    holder.text3.setVisibility(View.VISIBLE);
                }

                if (t4 != null && !t4.isEmpty()) {
                    holder.text4.setText(t4);
                    holder.text4.setVisibility(View.VISIBLE);
                }

                if (t3.isEmpty() && t4.isEmpty()) {
                    splay2shown = false;
                } else {
                    holder.splay2.setVisibility(View.VISIBLE);
                    splay2shown = true;
                }
            } else if (sp_2.equalsIgnoreCase("image")) {
                String i2 = jsonObject.optString("i2", "");
                if (i2 == null || i2.isEmpty()) {
                    splay2shown = false;
                } else {
                    Glide
                            .with(context)
                            .load(imageurl + "prizeimages/" + i2)
                            .into(holder.sp_prize_image2);
                    holder.sp_prize_image2.setVisibility(View.VISIBLE);
                    holder.splay2.setVisibility(View.VISIBLE);
                    splay2shown = true;
                }
            } else if (sp_2.equalsIgnoreCase("slide")) {
                org.json.JSONArray vi2 = jsonObject.optJSONArray("vi2");
                ArrayList<com.denzcoskun.imageslider.models.SlideModel> remoteImages2 = new ArrayList<>();
                if (vi2 == null) {
                    splay2shown = false;
                } else {
                    for (int i = 0; i < vi2.length(); i++) {
                        String image2 = vi2.optString(i);
                        if (!image2.isEmpty()) {
                            remoteImages2.add(new com.denzcoskun.imageslider.models.SlideModel(imageurl + "prizeimages/" + image2, com.denzcoskun.imageslider.constants.ScaleTypes.CENTER_INSIDE));
                        }
                    }
                    if (remoteImages2.isEmpty()) {
                        splay2shown = false;
                    } else {
                        holder.imageSlider2.setImageList(remoteImages2);
                        holder.imageSlider2.setVisibility(View.VISIBLE);
                        holder.splay2.setVisibility(View.VISIBLE);
                        splay2shown = true;
                    }

                }
            }

            // Both badges are hidden first, so an r1 or r2 other than "1st", "2nd" or "3rd" leaves
            // that side without a badge.
            holder.left_rank.setVisibility(View.GONE);
            holder.right_rank.setVisibility(View.GONE);

            if (r1.equalsIgnoreCase("1st")) {
                holder.left_rank.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pp_first));
                holder.left_rank.setVisibility(View.VISIBLE);
            } else if (r1.equalsIgnoreCase("2nd")) {
                holder.left_rank.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pp_second));
                holder.left_rank.setVisibility(View.VISIBLE);
            } else if (r1.equalsIgnoreCase("3rd")) {
                holder.left_rank.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pp_third));
                holder.left_rank.setVisibility(View.VISIBLE);
            }

            if (r2.equalsIgnoreCase("1st")) {
                holder.right_rank.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pp_first));
                holder.right_rank.setVisibility(View.VISIBLE);
            } else if (r2.equalsIgnoreCase("2nd")) {
                holder.right_rank.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pp_second));
                holder.right_rank.setVisibility(View.VISIBLE);
            } else if (r2.equalsIgnoreCase("3rd")) {
                holder.right_rank.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_pp_third));
                holder.right_rank.setVisibility(View.VISIBLE);
            }

            System.out.println("splay1 is shown : "+splay1shown);
            System.out.println("splay2 is shown : "+splay2shown);

            // The divider appears only when both halves are shown.
            if (splay1shown && splay2shown) {
                holder.middlelinelay.setVisibility(View.VISIBLE);
            }

            // The outer layout is shown whenever the JSON parsed, even if neither half had
            // content.
            holder.spcl_prize_lay.setVisibility(View.VISIBLE);

        } catch (Exception e) {
            holder.spcl_prize_lay.setVisibility(View.GONE);
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Builds a wrap-sized balloon with text s above the anchor, dismissed after 10000 ms (10
     * seconds) or on a touch outside it. The cast of context to LifecycleOwner throws for any
     * other kind of context; the catch logs it and no balloon appears.
     */
    private void showballon(String s, View join) {
        try {
            com.skydoves.balloon.BalloonAnimation animationStyle = com.skydoves.balloon.BalloonAnimation.ELASTIC;
            // text, text size, arrow position and lifecycle owner are builder fields
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(s);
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
            builder.setBalloonAnimation(animationStyle);
            builder.setLifecycleOwner((LifecycleOwner) context);
            com.skydoves.balloon.Balloon balloon = builder.build();

            balloon.showAlignTop(join);
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((view, event) -> balloon.dismiss());

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);

        }
    }

    /**
     * Same balloon as showballon, plus a tap action. When joincondition is "addcash" in any case,
     * tapping the balloon opens AddCashWalletActivity with minAmount as the double extra
     * "amounttoaddd"; a null or other condition leaves the balloon with no tap action.
     */
    private void showballonConditions(String s, View join, double minAmount, String joincondition) {
        try {
            com.skydoves.balloon.BalloonAnimation animationStyle = com.skydoves.balloon.BalloonAnimation.ELASTIC;
            // text, text size, arrow position and lifecycle owner are builder fields
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(s);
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
            builder.setBalloonAnimation(animationStyle);
            builder.setLifecycleOwner((LifecycleOwner) context);
            com.skydoves.balloon.Balloon balloon = builder.build();

            balloon.showAlignTop(join);
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((view, event) -> balloon.dismiss());
            System.out.println("inside joincondition 0 : "+joincondition);
            if (joincondition!=null) {
                if (joincondition.equalsIgnoreCase("addcash")) {
                    System.out.println("inside joincondition 1");
                    balloon.setOnBalloonClickListener(new com.skydoves.balloon.OnBalloonClickListener() {
                        @Override
                        public void onBalloonClick(View view) {
                            System.out.println("inside joincondition 2");
                            Intent intent = new Intent(context, AddCashWalletActivity.class);
                            intent.putExtra("amounttoaddd", minAmount);
                            context.startActivity(intent);
                        }
                    });
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);

        }
    }

    /**
     * Records the current time as the last banned-state display time, then shows the blocked-state
     * popup with statetoshow as its message. Back and outside touches cannot cancel it; only close
     * dismisses it, and only while the activity is not finishing.
     */
    private void showbannedstates(String statetoshow) {
        long currentTimeMillis = System.currentTimeMillis();
        userSharedPreferences.setLastbanneddisplaytime(currentTimeMillis);
        Dialog dialog = new Dialog(activity, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);
        TextView enableLocation = (TextView) dialog.findViewById(R.id.enable_location);
        TextView close = (TextView) dialog.findViewById(R.id.close);
        ((TextView) dialog.findViewById(R.id.close2)).setVisibility(View.GONE);
        close.setText("Close");
        enableLocation.setText(statetoshow);
        close.setOnClickListener(view -> {
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * noofteamsjoined and myteamscount must both be set, since intValue is called on each. With 1
     * joined and 3 created, the user chooses among existing teams in LeagueJoinTeamsActivity; with
     * 2 and 2, a create-team screen for the saved sport opens with cash-contest extras.
     */
    private void joinbuttonclickmethod(Contest myteam) {
        if (myteam.getNoofteamsjoined().intValue() < myteam.getMyteamscount().intValue()) {
            Intent intent = new Intent(context, LeagueJoinTeamsActivity.class);
            intent.putExtra("matchid", match_id);
            intent.putExtra("matchname", matchname);
            intent.putExtra("leagueid", myteam.getLeagueid());
            context.startActivity(intent);
        } else {
            Intent intent;
            if (userSharedPreferences.getFavsport() != null
                    && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                intent = new Intent(context, CreateTeamActivity.class);
            } else if (userSharedPreferences.getFavsport() != null
                    && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                intent = new Intent(context, FootballCreateTeamActivity.class);
            } else if (userSharedPreferences.getFavsport() != null
                    && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                intent = new Intent(context, KabaddiCreateTeamActivity.class);
            } else {
                userSharedPreferences.setFavsport("CRICKET");
                Intent mainIntent = new Intent(context, MainActivity.class);
                mainIntent.putExtra("maintabindex", "fantasy");
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(mainIntent);
                activity.finish();
                intent = null;
            }
            // The create-team launch goes through activity and is skipped if that activity is
            // already finishing.
            if (intent != null && !activity.isFinishing()) {
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", myteam.getLeagueid());
                intent.putExtra("matchname", matchname);
                intent.putExtra("leaguetype", "cash");
                intent.putExtra("createteamtype", "cashcontest");
                activity.startActivity(intent);
            }
        }
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Counts the list as it is now, with no copy kept; see my_teams.
        return my_teams.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout middlelinelay;
        ImageView left_rank, right_rank;
        ImageSlider imageSlider1, imageSlider2;
        LinearLayout spcl_prize_lay;
        RelativeLayout splay1, splay2;
        ImageView sp_prize_image1, sp_prize_image2;
        TextView text1, text2, text3, text4;
        TextView winnings2, plustext;
        ImageView winningcashimg1, winningcashimg2;
        final TextView winnings, joiningamount, spotsleft;

        final LinearLayout join;
        final TextView entry_fee;
        final Button joined;
        final LinearLayout cashleaguerowtoclick, winningslay;
        final ProgressBar teamprogress;
        final TextView reward, bonus, spot_filled;
        final LinearLayout rewardlay;
        final ImageView bonus_img;
        final TextView multiplyentry, confirmcontest, teamstojoin, dynamicbreakup, pricticetext;
        final LinearLayout prizepoollay;
        LinearLayout sharecontestcode;
        final LinearLayout sharecontestlay;
        final TextView enrtyfee_txt;
        final RelativeLayout discountrellay;
        final TextView actualentry_fee;
        View discountedline;
        TextView withdrawtxt, maxteamstxt;
        LinearLayout withdrawoutlay, maxoutlay;
        TextView infinitytxt;
        LinearLayout infinityoutlay, firstoutlay;
        TextView firsttxt;
        final LinearLayout windistlay;
        final TextView winnerstxt, numberoftemas;
        LinearLayout flexioutlay, guaranteeoutlay, rewardslay;
        TextView ribbontoplefttext, ribbontopleftend, ribbontoprighttext, ribbontoprightend,
                ribbonmidlefttext, ribbonmidleftend, ribbonbottomlefttext, ribbonbottomleftend, ribbonbottomrighttext, ribbonbottomrightend;
        LinearLayout ribbontopleft, ribbontopright, ribbonmidleft, ribbonbottomleft, ribbonbottomright;
        TextView paramtext1, paramtext2, paramtext3, paramtext4, paramtext5, paramtext6;
        CardView paramtext1card, paramtext2card, paramtext3card;
        LinearLayout cardoutlay, discountlay, bonusladderlay, cardbottomlay;
        View shine;
        LinearLayout maxteamslay;
        ImageView passImage;
        Drawable cardoutlaybg;

        public MyViewHolder(View itemView) {
            super(itemView);
            middlelinelay = itemView.findViewById(R.id.middlelinelay);
            left_rank = itemView.findViewById(R.id.left_rank);
            right_rank = itemView.findViewById(R.id.right_rank);
            imageSlider1 = itemView.findViewById(R.id.image_slider1);
            imageSlider2 = itemView.findViewById(R.id.image_slider2);
            spcl_prize_lay = itemView.findViewById(R.id.spcl_prize_lay);
            splay1 = itemView.findViewById(R.id.splay1);
            splay2 = itemView.findViewById(R.id.splay2);
            sp_prize_image1 = itemView.findViewById(R.id.sp_prize_image1);
            sp_prize_image2 = itemView.findViewById(R.id.sp_prize_image2);
            text1 = itemView.findViewById(R.id.text1);
            text2 = itemView.findViewById(R.id.text2);
            text3 = itemView.findViewById(R.id.text3);
            text4 = itemView.findViewById(R.id.text4);
            winnings2 = itemView.findViewById(R.id.winnings2);
            plustext = itemView.findViewById(R.id.plustext);
            winningcashimg1 = itemView.findViewById(R.id.winningcashimg1);
            winningcashimg2 = itemView.findViewById(R.id.winningcashimg2);
            winnings = itemView.findViewById(R.id.winnings);
            joiningamount = itemView.findViewById(R.id.joiningamount);
            spotsleft = itemView.findViewById(R.id.spotsleft);
            join = itemView.findViewById(R.id.join);
            entry_fee = itemView.findViewById(R.id.entry_fee);
            joined = itemView.findViewById(R.id.joined);
            cashleaguerowtoclick = itemView.findViewById(R.id.cashleaguerowtoclick);
            winningslay = itemView.findViewById(R.id.winningslay);
            teamprogress = itemView.findViewById(R.id.teamprogress);
            reward = itemView.findViewById(R.id.reward);
            bonus = itemView.findViewById(R.id.B);
            spot_filled = itemView.findViewById(R.id.spot_filled);
            rewardlay = itemView.findViewById(R.id.rewardlay);
            bonus_img = itemView.findViewById(R.id.bonus_img);
            multiplyentry = itemView.findViewById(R.id.M);
            confirmcontest = itemView.findViewById(R.id.C);
            teamstojoin = itemView.findViewById(R.id.T);
            dynamicbreakup = itemView.findViewById(R.id.D);
            pricticetext = itemView.findViewById(R.id.pricticetext);
            prizepoollay = itemView.findViewById(R.id.prizepoollay);
            sharecontestcode = itemView.findViewById(R.id.sharecontestcode);
            sharecontestlay = itemView.findViewById(R.id.sharecontestlay);
            enrtyfee_txt = itemView.findViewById(R.id.enrtyfee_txt);
            discountrellay = itemView.findViewById(R.id.discountrellay);
            actualentry_fee = itemView.findViewById(R.id.actualentry_fee);
            discountedline = itemView.findViewById(R.id.discountedline);
            withdrawtxt = itemView.findViewById(R.id.withdrawtxt);
            maxteamstxt = itemView.findViewById(R.id.maxteamstxt);
            withdrawoutlay = itemView.findViewById(R.id.withdrawoutlay);
            maxoutlay = itemView.findViewById(R.id.maxoutlay);
            infinitytxt = itemView.findViewById(R.id.infinitytxt);
            infinityoutlay = itemView.findViewById(R.id.infinityoutlay);
            firstoutlay = itemView.findViewById(R.id.firstoutlay);
            firsttxt = itemView.findViewById(R.id.firsttxt);
            windistlay = itemView.findViewById(R.id.windistlay);
            winnerstxt = itemView.findViewById(R.id.winnerstxt);
            numberoftemas = itemView.findViewById(R.id.teams);
            flexioutlay = itemView.findViewById(R.id.flexioutlay);
            guaranteeoutlay = itemView.findViewById(R.id.guaranteeoutlay);
            rewardslay = itemView.findViewById(R.id.rewardslay);
            ribbontoplefttext = itemView.findViewById(R.id.ribbontoplefttext);
            ribbontopleftend = itemView.findViewById(R.id.ribbontopleftend);
            ribbontoprighttext = itemView.findViewById(R.id.ribbontoprighttext);
            ribbontoprightend = itemView.findViewById(R.id.ribbontoprightend);
            ribbonmidlefttext = itemView.findViewById(R.id.ribbonmidlefttext);
            ribbonmidleftend = itemView.findViewById(R.id.ribbonmidleftend);
            ribbonbottomlefttext = itemView.findViewById(R.id.ribbonbottomlefttext);
            ribbonbottomleftend = itemView.findViewById(R.id.ribbonbottomleftend);
            ribbonbottomrighttext = itemView.findViewById(R.id.ribbonbottomrighttext);
            ribbonbottomrightend = itemView.findViewById(R.id.ribbonbottomrightend);
            ribbontopleft = itemView.findViewById(R.id.ribbontopleft);
            ribbontopright = itemView.findViewById(R.id.ribbontopright);
            ribbonmidleft = itemView.findViewById(R.id.ribbonmidleft);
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
            cardoutlay = itemView.findViewById(R.id.cardoutlay);
            discountlay = itemView.findViewById(R.id.discountlay);
            bonusladderlay = itemView.findViewById(R.id.bonusladderlay);
            cardbottomlay = itemView.findViewById(R.id.cardbottomlay);
            shine = itemView.findViewById(R.id.shine);
            maxteamslay = itemView.findViewById(R.id.maxteamslay);
            passImage = itemView.findViewById(R.id.passImage);
            // The card's original background is saved before any note can replace it, so
            // DisableAllRibbons can restore it when a holder that had note type 12 is rebound.
            cardoutlaybg = cardoutlay.getBackground();
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {
            try {
                // getBindingAdapterPosition can return RecyclerView.NO_POSITION (-1) while an
                // update is pending, and that value reaches the listener unchanged.
                if (clickListener != null) clickListener.onClick(getBindingAdapterPosition());
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Replaces any earlier listener; passing null turns row taps off.
        this.clickListener = itemClickListener;
    }


    /**
     * Same balloon as showballon with the anchor first; it backs the fixed labels of the cash-kind
     * icons.
     */
    public void setballon(View view, String string) {

        try {
            com.skydoves.balloon.BalloonAnimation animationStyle = com.skydoves.balloon.BalloonAnimation.ELASTIC;
            // text, text size, arrow position and lifecycle owner are builder fields
            com.skydoves.balloon.Balloon.Builder builder = new com.skydoves.balloon.Balloon.Builder(context);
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
            builder.setBalloonAnimation(animationStyle);
            builder.setLifecycleOwner((LifecycleOwner) context);
            com.skydoves.balloon.Balloon balloon = builder.build();

            balloon.showAlignTop(view);
            balloon.dismissWithDelay(10000L);
            balloon.setOnBalloonOutsideTouchListener((views, event) -> balloon.dismiss());

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    /**
     * Applies the contest's NoteModal entries in list order after DisableAllRibbons clears the
     * card. A note needs a non-empty getN() and a non-null getT(). getT() values 1 to 5 drive the
     * ribbons, 6 to 11 the card texts, 12 the card background and 14 the pass image. A later note
     * with the same getT() overwrites an earlier one.
     */
    public void show_note(MyViewHolder holder, Contest myteam) {
        try {

            // Reset comes first, so only the notes in this contest's list reappear on a recycled
            // holder.
            DisableAllRibbons(holder);

            if (myteam.getNote() != null) {
                for (NoteModal cashitem : myteam.getNote()) {
                    if (cashitem.getN() != null && !cashitem.getN().isEmpty() && cashitem.getT() != null) {
                        // Colors need all three of getSc, getEc and getTc. A note missing any of
                        // them still gets its text and style below with no color change, while
                        // types 12 and 14 then do nothing at all.
                        if (cashitem.getSc() != null && !cashitem.getSc().isEmpty() && cashitem.getEc() != null && !cashitem.getEc().isEmpty() && cashitem.getTc() != null && !cashitem.getTc().isEmpty()) {
                            if (cashitem.getT().equalsIgnoreCase("1")) {
                                changexmlcolor(holder.ribbontoplefttext, holder.ribbontopleftend, cashitem.getSc(), cashitem.getEc(), "left", cashitem.getTc());
                            } else if (cashitem.getT().equalsIgnoreCase("2")) {
                                changexmlcolor(holder.ribbontoprighttext, holder.ribbontoprightend, cashitem.getSc(), cashitem.getEc(), "right", cashitem.getTc());
                            } else if (cashitem.getT().equalsIgnoreCase("3")) {
                                changexmlcolor(holder.ribbonmidlefttext, holder.ribbonmidleftend, cashitem.getSc(), cashitem.getEc(), "left", cashitem.getTc());
                            } else if (cashitem.getT().equalsIgnoreCase("4")) {
                                changexmlcolor(holder.ribbonbottomlefttext, holder.ribbonbottomleftend, cashitem.getSc(), cashitem.getEc(), "left", cashitem.getTc());
                            } else if (cashitem.getT().equalsIgnoreCase("5")) {
                                changexmlcolor(holder.ribbonbottomrighttext, holder.ribbonbottomrightend, cashitem.getSc(), cashitem.getEc(), "right", cashitem.getTc());
                            } else if (cashitem.getT().equalsIgnoreCase("6")) {
                                changexmlcolorcard(holder.paramtext1card, cashitem.getSc(), cashitem.getEc(), holder.paramtext1, cashitem.getTc(), cashitem.getA());
                            } else if (cashitem.getT().equalsIgnoreCase("7")) {
                                changexmlcolorcard(holder.paramtext2card, cashitem.getSc(), cashitem.getEc(), holder.paramtext2, cashitem.getTc(), cashitem.getA());
                            } else if (cashitem.getT().equalsIgnoreCase("8")) {
                                changexmlcolorcard(holder.paramtext3card, cashitem.getSc(), cashitem.getEc(), holder.paramtext3, cashitem.getTc(), cashitem.getA());
                            } else if (cashitem.getT().equalsIgnoreCase("9")) {
                                // Types 9 to 11 put their text in paramtext4 to paramtext6 but
                                // color the same three cards as types 6 to 8, so whichever note of
                                // such a pair comes later sets the shared card's colors.
                                changexmlcolorcard(holder.paramtext1card, cashitem.getSc(), cashitem.getEc(), holder.paramtext4, cashitem.getTc(), cashitem.getA());
                            } else if (cashitem.getT().equalsIgnoreCase("10")) {
                                changexmlcolorcard(holder.paramtext2card, cashitem.getSc(), cashitem.getEc(), holder.paramtext5, cashitem.getTc(), cashitem.getA());
                            } else if (cashitem.getT().equalsIgnoreCase("11")) {
                                changexmlcolorcard(holder.paramtext3card, cashitem.getSc(), cashitem.getEc(), holder.paramtext6, cashitem.getTc(), cashitem.getA());
                            } else if (cashitem.getT().equalsIgnoreCase("12")) {

                                // Type 12 paints the whole card with a left-to-right gradient and
                                // clears the bottom and max-teams backgrounds so the gradient
                                // shows through, then starts the shine. A bad color string throws
                                // here inside show_note's own try, so the remaining notes in the
                                // list are skipped.
                                GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                        new int[]{Color.parseColor(cashitem.getSc()), Color.parseColor(cashitem.getEc())});
                                gd2.setCornerRadius(0f);
                                holder.cardoutlay.setBackground(gd2);
                                holder.cardbottomlay.setBackground(null);
                                holder.maxteamslay.setBackground(null);
                                ChangeAnimation(holder.shine, holder.cardoutlay);
                                holder.shine.setVisibility(View.VISIBLE);
                            } else if (cashitem.getT().equalsIgnoreCase("14")) {

                                // Type 14 takes the pass image height in pixels from getN(): "120"
                                // gives 120, while a non-numeric value is logged and the default
                                // 30 is kept.
                                int height = 30;

                                try {
                                    height = Integer.parseInt(cashitem.getN());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Constants.logfirebaseerror(e);
                                }

                                holder.passImage.getLayoutParams().height = height;
                                System.out.println("note height : " + height);

                                // The pass image stays hidden after the reset until Glide hands
                                // the drawable to the custom target, so a failed load leaves it
                                // hidden. The base URL is read from preferences again here, with
                                // "noteimages/" appended.
                                if (cashitem.getImageUrl() != null && cashitem.getImageUrl().length() > 0) {
                                    String url = userSharedPreferences.getUrl("imageurl") + "noteimages/" + cashitem.getImageUrl();

                                    RequestBuilder<Drawable> requestBuilder = Glide.with(context).asDrawable().load(url);
                                    requestBuilder.into(
                                            new CustomTarget<Drawable>() {
                                                @Override
                                                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                                    holder.passImage.setImageDrawable(resource);
                                                    holder.passImage.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onLoadCleared(Drawable placeholder) {
                                                }
                                            }
                                    );

                                }
                            }


                        }

                        // Missing or empty style fields become empty strings, which
                        // ChangeTextStyle treats as default styling and no tap action.
                        String style = "";
                        String imgtype = "";
                        String matchid = "";
                        String contestid = "";


                        if (cashitem.getStyle() != null && !cashitem.getStyle().isEmpty()) {
                            style = cashitem.getStyle();
                        }

                        if (cashitem.getImg_type() != null && !cashitem.getImg_type().isEmpty()) {
                            imgtype = cashitem.getImg_type();
                        }

                        if (cashitem.getMatch_id() != null && !cashitem.getMatch_id().isEmpty()) {
                            matchid = cashitem.getMatch_id();
                        }

                        if (cashitem.getContestid() != null && !cashitem.getContestid().isEmpty()) {
                            contestid = cashitem.getContestid();
                        }

                        // Ribbons (1 to 5) are styled as kind "r" and card texts (6 to 11) as kind
                        // "c", which picks their default padding. Types 12 and 14 have no branch
                        // here, so their getN() never becomes visible text.
                        if (cashitem.getT().equalsIgnoreCase("1")) {
                            ChangeTextStyle(holder.ribbontoplefttext, style, "r", imgtype, matchid, contestid);
                            holder.ribbontoplefttext.setText(cashitem.getN());
                            holder.ribbontopleft.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("2")) {
                            ChangeTextStyle(holder.ribbontoprighttext, style, "r", imgtype, matchid, contestid);
                            holder.ribbontoprighttext.setText(cashitem.getN());
                            holder.ribbontopright.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("3")) {
                            ChangeTextStyle(holder.ribbonmidlefttext, style, "r", imgtype, matchid, contestid);
                            holder.ribbonmidlefttext.setText(cashitem.getN());
                            holder.ribbonmidleft.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("4")) {
                            ChangeTextStyle(holder.ribbonbottomlefttext, style, "r", imgtype, matchid, contestid);
                            holder.ribbonbottomlefttext.setText(cashitem.getN());
                            holder.ribbonbottomleft.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("5")) {
                            ChangeTextStyle(holder.ribbonbottomrighttext, style, "r", imgtype, matchid, contestid);
                            holder.ribbonbottomrighttext.setText(cashitem.getN());
                            holder.ribbonbottomright.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("6")) {
                            ChangeTextStyle(holder.paramtext1, style, "c", imgtype, matchid, contestid);
                            holder.paramtext1.setText(cashitem.getN());
                            holder.paramtext1.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("7")) {
                            ChangeTextStyle(holder.paramtext2, style, "c", imgtype, matchid, contestid);
                            holder.paramtext2.setText(cashitem.getN());
                            holder.paramtext2.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("8")) {
                            ChangeTextStyle(holder.paramtext3, style, "c", imgtype, matchid, contestid);
                            holder.paramtext3.setText(cashitem.getN());
                            holder.paramtext3.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("9")) {
                            ChangeTextStyle(holder.paramtext4, style, "c", imgtype, matchid, contestid);
                            holder.paramtext4.setText(cashitem.getN());
                            holder.paramtext4.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("10")) {
                            ChangeTextStyle(holder.paramtext5, style, "c", imgtype, matchid, contestid);
                            holder.paramtext5.setText(cashitem.getN());
                            holder.paramtext5.setVisibility(View.VISIBLE);
                        } else if (cashitem.getT().equalsIgnoreCase("11")) {
                            ChangeTextStyle(holder.paramtext6, style, "c", imgtype, matchid, contestid);
                            holder.paramtext6.setText(cashitem.getN());
                            holder.paramtext6.setVisibility(View.VISIBLE);
                        }

                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    /**
     * Puts the card into its note-free state. Ribbon containers and card texts are hidden with
     * empty text, and the pass image and shine are hidden. The bottom layout gets a solid #F8F6F6
     * (a gradient whose two colors are equal), the max-teams layout the radiusborderone drawable,
     * and the card its saved background.
     */
    private void DisableAllRibbons(MyViewHolder holder) {
        try {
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
            holder.passImage.setVisibility(View.GONE);
            holder.shine.setVisibility(View.GONE);

            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor("#F8F6F6"), Color.parseColor("#F8F6F6")});

            holder.cardbottomlay.setBackground(gd2);
            holder.maxteamslay.setBackground(androidx.core.content.ContextCompat.getDrawable(context,R.drawable.radiusborderone));
            holder.cardoutlay.setBackground(holder.cardoutlaybg);
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Gives the ribbon text a square-cornered gradient from the first color to the second and sets
     * its text color from the third. The end piece is tinted with the second color for "left" and
     * the first color otherwise; SRC_ATOP paints only where the end's drawable is opaque, so its
     * shape is kept. A bad color is caught here and stops only this method.
     */
    private void changexmlcolor(TextView ribbontoplefttext, TextView ribbontopleftend, String seriesCount, String entryCount, String s, String teamCount) {
        try {
            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(seriesCount), Color.parseColor(entryCount)});
            gd2.setCornerRadius(0f);
            ribbontoplefttext.setBackground(gd2);
            if (s.equalsIgnoreCase("left")) {
                ribbontopleftend.getBackground().setColorFilter(Color.parseColor(entryCount), PorterDuff.Mode.SRC_ATOP);
            } else {
                ribbontopleftend.getBackground().setColorFilter(Color.parseColor(seriesCount), PorterDuff.Mode.SRC_ATOP);
            }
            ribbontoplefttext.setTextColor(Color.parseColor(teamCount));
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Gives the card a gradient with 10-pixel corners, colors its text from teamCount and sets the
     * text gravity from align. A null or unrecognized align leaves the current gravity in place.
     */
    private void changexmlcolorcard(CardView ribbontoplefttext, String seriesCount, String entryCount, TextView ribbontopleftend, String teamCount, String align) {
        try {
            GradientDrawable gd2 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    new int[]{Color.parseColor(seriesCount), Color.parseColor(entryCount)});
            gd2.setCornerRadius(10f);

            ribbontoplefttext.setBackground(gd2);

            ribbontopleftend.setTextColor(Color.parseColor(teamCount));

            if (align != null) {
                if (align.equalsIgnoreCase("left")) {
                    ribbontopleftend.setGravity(Gravity.START);
                } else if (align.equalsIgnoreCase("center")) {
                    ribbontopleftend.setGravity(Gravity.CENTER);
                } else if (align.equalsIgnoreCase("right")) {
                    ribbontopleftend.setGravity(Gravity.END);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Applies style string o to one ribbon or card text: p sets padding, m margins, sl and mq the
     * single-line state, b bold, anim blinking and ts the text size, while s is "r" for ribbons
     * and "c" for cards. A non-empty type then makes the text tappable. Any parse failure jumps to
     * the catch, skipping the rest of the styling and the tap setup.
     */
    private void ChangeTextStyle(TextView ribbontopleft, String o, String s, String type, String matchid, String contestid) {
        try {
            if (o != null && !o.isEmpty()) {
                // o must be a JSON object. {"p":"4,2,4,2","b":"y","ts":"11"} gives 4, 2, 4 and 2
                // pixels of padding, bold weight and 11 sp text.
                JsonObject jsonObject = JsonParser.parseString(o).getAsJsonObject();

                if (jsonObject.get("p") != null && !jsonObject.get("p").getAsString().isEmpty()) {
                    // "p" must hold four comma-separated values: start, top, end, bottom.
                    // "4,2,4,2" sets all four, and an empty slot such as "4,,4,2" keeps that
                    // side's default. Trailing empty parts are kept, so "4,2,4," has four parts.
                    String[] parts = jsonObject.get("p").getAsString().split(",", -1);

                    // empty parts fall back to the default padding of the ribbon or card text
                    int padding_start = s.equalsIgnoreCase("r") ? 5 : 3;
                    int padding_top = s.equalsIgnoreCase("r") ? 0 : 3;
                    int padding_end = s.equalsIgnoreCase("r") ? 5 : 3;
                    int padding_bottom = s.equalsIgnoreCase("r") ? 0 : 3;

                    // A value with fewer than four parts, such as "4,2", throws
                    // ArrayIndexOutOfBoundsException at the first missing slot and ends the method
                    // through the catch.
                    if (parts[0] != null && !parts[0].isEmpty()) {
                        padding_start = Integer.parseInt(parts[0]);
                    }
                    if (parts[1] != null && !parts[1].isEmpty()) {
                        padding_top = Integer.parseInt(parts[1]);
                    }
                    if (parts[2] != null && !parts[2].isEmpty()) {
                        padding_end = Integer.parseInt(parts[2]);
                    }
                    if (parts[3] != null && !parts[3].isEmpty()) {
                        padding_bottom = Integer.parseInt(parts[3]);
                    }
                    ribbontopleft.setPadding(padding_start, padding_top, padding_end, padding_bottom);
                } else {
                    if (s.equalsIgnoreCase("r")) {
                        ribbontopleft.setPadding(5, 0, 5, 0);
                    } else {
                        ribbontopleft.setPadding(3, 3, 3, 3);
                    }
                }

                int margin_start = 0;
                int margin_top = 0;
                int margin_end = 0;
                int margin_bottom = 0;
                boolean chm = false;

                if (jsonObject.get("m") != null && !jsonObject.get("m").getAsString().isEmpty()) {
                    // Margins use the same four-slot format in pixels, with 0 for an empty slot,
                    // and fail the same way with fewer than four parts.
                    String[] partsm = jsonObject.get("m").getAsString().split(",", -1);

                    if (partsm[0] != null && !partsm[0].isEmpty()) {
                        margin_start = Integer.parseInt(partsm[0]);
                    }
                    if (partsm[1] != null && !partsm[1].isEmpty()) {
                        margin_top = Integer.parseInt(partsm[1]);
                    }
                    if (partsm[2] != null && !partsm[2].isEmpty()) {
                        margin_end = Integer.parseInt(partsm[2]);
                    }
                    if (partsm[3] != null && !partsm[3].isEmpty()) {
                        margin_bottom = Integer.parseInt(partsm[3]);
                    }
                    chm = true;
                }

                // Layout params are replaced on every styled call with match-parent width and
                // wrap-content height, so margins left by an earlier style go back to 0 when m is
                // absent.
                if (chm) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(margin_start, margin_top, margin_end, margin_bottom);
                    ribbontopleft.setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0, 0, 0, 0);
                    ribbontopleft.setLayoutParams(params);
                }

                boolean singleline = false;
                // sl, mq and b count as on only for "y", compared case-insensitively, while anim
                // counts as on for any non-empty value.
                if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y")) {
                    singleline = true;
                }

                boolean split = false;
                if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                    split = true;
                }

                boolean bold = false;
                if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                    bold = true;
                }

                boolean animation = false;
                if (jsonObject.get("anim") != null && !jsonObject.get("anim").getAsString().isEmpty()) {
                    animation = true;
                }

                float textsize = 12;
                if (jsonObject.get("ts") != null && !jsonObject.get("ts").getAsString().isEmpty()) {
                    // ts is parsed as a float in sp; a non-numeric value throws
                    // NumberFormatException and ends the method through the catch.
                    textsize = Float.parseFloat(jsonObject.get("ts").getAsString());
                }


                // setSingleLine is called again in the mq branch, so mq decides the final state.
                // "y" gives one line and a selected view; anything else gives multiple lines and
                // an unselected view.
                ribbontopleft.setSingleLine(singleline);
                ribbontopleft.setTextSize(textsize);
                if (split) {
                    ribbontopleft.setSingleLine(true);
                    ribbontopleft.setSelected(true);
                } else {
                    ribbontopleft.setSingleLine(false);
                    ribbontopleft.setSelected(false);
                }

                if (bold) {
                    ribbontopleft.setTypeface(null, Typeface.BOLD);
                } else {
                    ribbontopleft.setTypeface(null, Typeface.NORMAL);
                }


                if (animation) {
                    // The blink fades from 30 percent to full opacity over 3000 ms and then
                    // reverses, repeating forever, so each full pulse takes 6 seconds.
                    Animation anim = new AlphaAnimation(0.3f, 1.0f);
                    anim.setDuration(3000); //You can manage the time of the blink with this parameter
                    anim.setStartOffset(20);
                    anim.setRepeatMode(Animation.REVERSE);
                    anim.setRepeatCount(Animation.INFINITE);
                    ribbontopleft.startAnimation(anim);
                }
            } else {
                // With no style string, the view returns to its kind's default padding, multiple
                // lines, 12 sp, unselected and normal weight; its layout params and margins are
                // left as they were.
                if (s.equalsIgnoreCase("r")) {
                    ribbontopleft.setPadding(5, 0, 5, 0);
                } else {
                    ribbontopleft.setPadding(3, 3, 3, 3);
                }

                ribbontopleft.setSingleLine(false);
                ribbontopleft.setTextSize(12);
                ribbontopleft.setSelected(false);
                ribbontopleft.setTypeface(null, Typeface.NORMAL);
            }


            // matchid and contestid travel with the tap unchanged, and onclickHorizontal decides
            // how to read them for each type.
            if (type != null && !type.isEmpty()) {
                ribbontopleft.setClickable(true);
                ribbontopleft.setOnClickListener(view -> onclickHorizontal(type, matchid, contestid));
            } else {
                ribbontopleft.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Waits for the card's next layout pass, because its measured height is zero until then. The
     * listener removes itself the first time it runs, gives the shine the card's measured height,
     * and starts left_right. onAnimationEnd restarts it, so the sweep repeats.
     */
    private void ChangeAnimation(View shine, LinearLayout cardoutlay) {
        try {
            ViewTreeObserver vto = cardoutlay.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    cardoutlay.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = cardoutlay.getMeasuredHeight();
                    shine.setMinimumHeight(width);
                    ViewGroup.LayoutParams params = shine.getLayoutParams();
                    params.height = width;
                    shine.setLayoutParams(params);
                    Animation anim = AnimationUtils.loadAnimation(activity, R.anim.left_right);
                    shine.startAnimation(anim);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            shine.startAnimation(anim);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Opens WinningBreakUpDialog with the match and league ids as string arguments under tag
     * "txn_tag1". context must be a FragmentActivity, or the cast throws and the catch logs it
     * with no dialog shown.
     */
    private void getwinningbreakup(String matchid, String leagueid) {
        try {
            FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
            WinningBreakUpDialog fragment = new WinningBreakUpDialog();
            Bundle bundle = new Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("leagueid", leagueid);
            fragment.setArguments(bundle);
            fragment.show(fm, "txn_tag1");
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    /**
     * NEW_TASK together with CLEAR_TASK clears the existing task, so back from VerifyKycDetails
     * does not return to the contest list.
     */
    public void GoToKYC() {
        Intent intent = new Intent(activity, VerifyKycDetails.class);
        intent.putExtra("backbutton", "set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    /**
     * Shows the busy screen, builds one client per sport against the "master" URL, and sends the
     * ladder request for the saved sport. The request carries a Bearer token, the unique id, this
     * adapter's match id, the league id, type and the app version. With no recognized sport no
     * call is made and the busy screen is hidden at once.
     */
    private void getbonusladderdetail(String leagueid, String type) {
        //type => bonus , discount
        ProgressDialogHandler.showBusyScreen(context);
        ApiClient apiService =
                ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        FootballApiClient footballApiClient =
                ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        KabaddiApiClient kabaddiApiClient =
                ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        Call<List<BonusLadder>> callckt = null;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            callckt = apiService.getbonusladder("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    userSharedPreferences.getUniqueId(),
                    match_id,
                    leagueid,
                    type,
                    Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            callckt = footballApiClient.footballgetbonusladder("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    userSharedPreferences.getUniqueId(),
                    match_id,
                    leagueid,
                    type,
                    Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            callckt = kabaddiApiClient.kabaddigetbonusladder("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(),
                    userSharedPreferences.getUniqueId(),
                    match_id,
                    leagueid,
                    type,
                    Constants.appversion);
        }

        if (callckt != null) {
            callckt.enqueue(new Callback<List<BonusLadder>>() {
                @Override
                public void onResponse(Call<List<BonusLadder>> call, Response<List<BonusLadder>> response) {
                    // A successful response sends "bonus" to the ladder dialog and anything else
                    // to the discount list, and both ignore a null or empty body. The busy screen
                    // is hidden afterwards for success and error responses alike.
                    if (response.isSuccessful()) {
                        if (type.equalsIgnoreCase("bonus")) {
                            showbonusladderdialogue(response.body());
                        } else {
                            showdiscountlist(response.body());
                        }
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<List<BonusLadder>> call, Throwable t) {
                    // A network failure only hides the busy screen; no message is shown.
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        } else {
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    /**
     * Fills a full-screen, cancelable dialog with one ladder_row per entry, in list order; a null
     * or empty body shows nothing.
     */
    private void showbonusladderdialogue(List<BonusLadder> body) {
        try {
            if (body != null && body.size() > 0) {
                Dialog wdialog = new Dialog(context, R.style.MY_DIALOGTWOPADDING
                );
                wdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                wdialog.setCanceledOnTouchOutside(true);
                wdialog.setCancelable(true);
                wdialog.setContentView(R.layout.bonus_ladder_dialogue);
                wdialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                wdialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                LinearLayout ladderlay = (LinearLayout) wdialog.findViewById(R.id.ladderlay);
                ImageView closebtn = (ImageView) wdialog.findViewById(R.id.close);

                // removeAllViews drops any rows the layout file itself contains, so only the
                // response rows remain.
                ladderlay.removeAllViews();

                for (int i = 0; i < body.size(); i++) {
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null root drops the row root's layout_ attributes, and the
                    // LinearLayout gives each row default params when it is added.
                    View addView = inflater.inflate(R.layout.ladder_row, null);
                    TextView rank = (TextView) addView.findViewById(R.id.rank);
                    TextView winning_amount = (TextView) addView.findViewById(R.id.winning_amount);

                    if (body.get(i).getTeamno() != null) {
                        // rank shows getTeamno when present and otherwise keeps the layout's own
                        // text.
                        rank.setText(body.get(i).getTeamno());
                    }

                    if (body.get(i).getPercent() != null) {
                        winning_amount.setText(body.get(i).getPercent());
                        // Rows 0, 2 and 4 get color_20 and rows 1, 3 and 5 white. The stripe is
                        // set only when getPercent is non-null, but the index still advances for
                        // rows without it.
                        if (i % 2 == 0) {
                            addView.setBackgroundColor(context.getResources().getColor(R.color.color_20));
                        } else {
                            addView.setBackgroundColor(context.getResources().getColor(R.color.white));
                        }
                    }

                    ladderlay.addView(addView);
                }
                closebtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        wdialog.dismiss();
                    }
                });
                wdialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Builds a bottom-anchored, cancelable dialog on activity with the DialogAnimation window
     * style and one discount_adapter row per entry. A null or empty field shows as blank text.
     */
    private void showdiscountlist(List<BonusLadder> body) {
        try {
            if (body != null && !body.isEmpty()) {
                final Dialog wdialg = new Dialog(activity, R.style.MY_DIALOGTWOPADDING);
                wdialg.requestWindowFeature(Window.FEATURE_NO_TITLE);
                wdialg.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                wdialg.getWindow().getAttributes().gravity = Gravity.BOTTOM;
                wdialg.setCancelable(true);
                wdialg.setContentView(R.layout.discount_dialog);
                wdialg.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                LinearLayout ladderlay = (LinearLayout) wdialg.findViewById(R.id.ladderlay);
                ImageView closebtn = (ImageView) wdialg.findViewById(R.id.close);

                ladderlay.removeAllViews();

                for (int i = 0; i < body.size(); i++) {
                    LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View addView = inflater.inflate(R.layout.discount_adapter, null);

                    TextView entries = (TextView) addView.findViewById(R.id.entries);
                    TextView actualamount = (TextView) addView.findViewById(R.id.actualamount);
                    TextView entryamount = (TextView) addView.findViewById(R.id.entryamount);

                    if (body.get(i).getEntries()!=null && !body.get(i).getEntries().isEmpty()) {
                        entries.setText(body.get(i).getEntries());
                    } else {
                        entries.setText("");
                    }

                    if (body.get(i).getActualamount()!=null &&  !body.get(i).getActualamount().isEmpty()) {
                        actualamount.setText(body.get(i).getActualamount());
                        // The actual amount is struck through by adding STRIKE_THRU_TEXT_FLAG to
                        // its existing paint flags.
                        actualamount.setPaintFlags(actualamount.getPaintFlags()
                                | Paint.STRIKE_THRU_TEXT_FLAG);
                    } else {
                        actualamount.setText("");
                    }


                    if (body.get(i).getEntryamount()!=null && !body.get(i).getEntryamount().isEmpty()) {
                        entryamount.setText(body.get(i).getEntryamount());
                    } else {
                        entryamount.setText("");
                    }

                    ladderlay.addView(addView);
                }

                closebtn.setOnClickListener(view -> wdialg.dismiss());
                wdialg.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Maps a note's type string, compared case-insensitively, to a destination; the literals are
     * all distinct, so at most one branch launches. matchid and leagueid are read differently by
     * type: as a match or game id, a deposit amount, a web URL or a page name. "notset" counts the
     * same as empty for the types that need them.
     */
    private void onclickHorizontal(String text, String matchid, String leagueid) {
        if (text != null) {
            if (text.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(context, BuyPassActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }


            if (text.equalsIgnoreCase("convertamount")) {
                Intent intent = new Intent(context, ConvertActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(context, PartnerWithUs.class);
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(context, FreeEntryActivity.class);
                context.startActivity(intent);
            }

            // The sport-switching types save the sport before opening MainActivity's fantasy tab,
            // so later screens and ladder requests use that sport.
            if (text.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }


            if (text.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (matchid != null && !matchid.isEmpty()) {
                if (matchid.equalsIgnoreCase("notset")) {

                }
            }


            // Contest types need a usable matchid, and single-contest types also need a usable
            // leagueid. Each saves its sport before opening the screen.
            if (text.equalsIgnoreCase("cricketcontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("footballcontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("kabaddicontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }


            if (text.equalsIgnoreCase("cricketsinglecontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("footballsinglecontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("kabaddisinglecontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }


            // Game types pass matchid as "gameid" and, for a single contest, leagueid as
            // "contestid".
            if (text.equalsIgnoreCase("gamecontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(context, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("gamesinglecontest") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(context, SingleLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("contestid", leagueid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if (text.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(context, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            // matchid is read as the amount to add, so "250" gives 250.0. A non-numeric value is
            // ignored and the screen opens without an amount.
            if (text.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(context, AddCashWalletActivity.class);

                if (matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }

                context.startActivity(intent);
            }
            if (text.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(context, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(context, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }

            // InApp passes matchid as "weburl" and leagueid as "pagename". InApp and Web both
            // restart MainActivity in a cleared task.
            if (text.equalsIgnoreCase("InApp") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("pagename", leagueid);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

            if (text.equalsIgnoreCase("Web") && matchid != null && !matchid.isEmpty() && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

        }
    }

    /**
     * Builds the same ShareContestActivity intent as the share-code button, here for the joined
     * button.
     */
    private void invitefriends(String matchid, String leagueid, String contestcode) {

        Intent intent = new Intent(context, ShareContestActivity.class);
        intent.putExtra("contestcode", contestcode);
        intent.putExtra("matchid", matchid);
        intent.putExtra("leagueid", leagueid);
        intent.putExtra("matchname", matchname);
        context.startActivity(intent);
    }

    /**
     * Shows info in the infodialogue layout. Back cannot cancel it, and gotit dismisses it only
     * while the activity is not finishing.
     */
    private void infodialog3(String info) {
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);


        TextView infotext = (TextView) dialog.findViewById(R.id.info);
        infotext.setText(info);

        Button gotit = (Button) dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(view -> {
            if (!activity.isFinishing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Summarizes the contest in reward_detail with a teams line, a confirmed line, a joining-bonus
     * line and a dynamic line, each shown only when its field qualifies. Unlike the row's check,
     * any non-empty joiningbonusstatus, even "none", shows the bonus line here. The dialog cannot
     * be cancelled, and ok dismisses it.
     */
    private void infodialog1(Contest myteam) {
        Dialog infodialog = new Dialog(context);
        infodialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        infodialog.setCanceledOnTouchOutside(false);
        infodialog.setCancelable(false);
        infodialog.setContentView(R.layout.reward_detail);
        Button okbtn = (Button) infodialog.findViewById(R.id.ok);
        LinearLayout teamslay = (LinearLayout) infodialog.findViewById(R.id.teamslay);
        LinearLayout confirmedlay = (LinearLayout) infodialog.findViewById(R.id.confirmedlay);
        LinearLayout bonuslay = (LinearLayout) infodialog.findViewById(R.id.bonuslay);
        LinearLayout dynamiclay = (LinearLayout) infodialog.findViewById(R.id.dynamiclay);
        TextView bonustext = (TextView) infodialog.findViewById(R.id.bonustext);
        TextView teamstext = (TextView) infodialog.findViewById(R.id.teamstext);

        // A null teamstojoin hides the teams line, as the row's own check does. getConfirmedlegue()
        // is dereferenced without a null check and must be set.
        if (myteam.getTeamstojoin() != null && myteam.getTeamstojoin() > 0) {
            teamslay.setVisibility(View.VISIBLE);

            // A teamstojoin of 1 reads "Join with 1 Team" and 4 reads "Join with 4 Teams".
            if (myteam.getTeamstojoin() > 1) {
                teamstext.setText("Join with " + myteam.getTeamstojoin() + " Teams");
            } else {
                teamstext.setText("Join with " + myteam.getTeamstojoin() + " Team");
            }
        } else {
            teamslay.setVisibility(View.GONE);
        }

        if (myteam.getConfirmedlegue().equalsIgnoreCase("yes")) {
            confirmedlay.setVisibility(View.VISIBLE);
        } else {
            confirmedlay.setVisibility(View.GONE);
        }

        if (myteam.getJoiningbonusstatus() != null && myteam.getJoiningbonusstatus().length() > 0) {
            bonuslay.setVisibility(View.VISIBLE);
            bonustext.setText(myteam.getJoiningbonusstatus());
        } else {
            bonuslay.setVisibility(View.GONE);
        }

        if (myteam.getWindisttype() != null && myteam.getWindisttype().equalsIgnoreCase("dynamic")) {
            dynamiclay.setVisibility(View.VISIBLE);
        } else {
            dynamiclay.setVisibility(View.GONE);
        }
        okbtn.setOnClickListener(view -> {
            if (!((Activity) context).isFinishing()) {
                infodialog.dismiss();
            }
        });


        // context is cast to Activity here and in the ok handler with no catch, so the adapter
        // must be built with an Activity. The dialog is not shown once that activity is finishing.
        if (!((Activity) context).isFinishing()) {
            //show dialog
            infodialog.show();
        }

    }

    // entry point of DialogClickListener's mode 0: the discount dialog's close icon
    static void onDiscountDialogDismissClick(android.app.Dialog dialog, View v) {
        // Dismisses directly, without the isFinishing check that the adapter's own dismiss
        // handlers use.
        dialog.dismiss();
    }
}
