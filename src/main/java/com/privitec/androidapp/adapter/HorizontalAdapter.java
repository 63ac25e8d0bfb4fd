/*
 * Shows a horizontal row of promo banners, one ContestLink per item, and turns a tap on a banner
 * into navigation. Each bind loads the banner image through Glide from a base URL kept in
 * UserSharedPreferences, then attaches a click listener. The listener passes the item's type,
 * match id and contest id to onclickHorizontal. That method compares the type, ignoring case,
 * against a fixed set of keywords. It then either starts an activity with extras or calls a
 * tab-selection method on the hosting MainActivity, sometimes after storing a favourite sport in
 * the same preferences.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.ConvertActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.modal.ContestLink;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;


public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {
    private final Context context;
    private final UserSharedPreferences userSharedPreferences;
    /**
     * The caller's list, held by reference; the item count and every bind read it, so a change to
     * it must be followed by a notify call on this adapter.
     */
    private final ArrayList<ContestLink> sliding_images;

    public HorizontalAdapter(ArrayList<ContestLink> contest, Context context) {
        this.sliding_images = contest;
        this.context = context;
        // Built from the same context as the adapter; binding reads the image base URL from it and
        // click handling writes the favourite sport to it.
        userSharedPreferences = new UserSharedPreferences(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView slidingimage;

        public ViewHolder(View itemview) {
            super(itemview);
            slidingimage = (ImageView) itemview.findViewById(R.id.slidingimage);
        }
    }


    @NonNull
    @Override
    public HorizontalAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent supplies the layout params while RecyclerView adds
        // the view itself.
        return new HorizontalAdapter.ViewHolder((LayoutInflater.from(parent.getContext())).inflate(R.layout.promo_card_half, parent, false));

    }

    @Override
    public void onBindViewHolder(final HorizontalAdapter.ViewHolder holder, final int position) {
        // The full address is the stored base URL, then "slidingimages/", then the item's url;
        // e.g. a base of "B/" and an item url of "a.png" give "B/slidingimages/a.png". It is built
        // before the null check but only used when the item url is non-null.
        String Image_url = userSharedPreferences.getUrl("imageurl") + "slidingimages/" + sliding_images.get(position).getUrl();
        // With a null url no load starts, so a recycled holder keeps whatever image it showed for
        // an earlier position.
        if (sliding_images.get(position).getUrl() != null) {
            try {
                // Any exception from the image load is swallowed so one bad banner cannot break
                // binding; the same drawable is the placeholder and the error image, and the view then keeps
                // whatever it showed before.
                Glide.with(context).load(Image_url).fitCenter().placeholder(R.drawable.contest_no_background).error(R.drawable.contest_no_background).into(holder.slidingimage);
            } catch (Exception ignored) {
            }
        }

        // A new listener is set on every bind, replacing the one left from the holder's previous
        // position.
        holder.slidingimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read when the tap happens, using the position captured at bind time.
                onclickHorizontal(sliding_images.get(position).getType(), sliding_images.get(position).getMatchid(), sliding_images.get(position).getContestid());
            }
        });
    }
    /**
     * Each keyword check is a separate if, but the keywords all differ even ignoring case, so at
     * most one branch runs per tap; a null or unknown type does nothing. Branches that need an id
     * skip silently when it is null, empty or "notset" in any case. Most activities started here
     * get the extra backbutton=set.
     */
    private void onclickHorizontal(String type, String matchid, String contestid) {
        if (type != null) {
            // Here the contest id travels under the leagueid key.
            if (type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(context, BuyPassActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if (type.equalsIgnoreCase("convertamount")) {
                Intent intent = new Intent(context, ConvertActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
            }
            if (type.equalsIgnoreCase("cricketfantasy")) {
                // The sport is saved before selectTab runs, so it is already stored when the tab
                // switches. This branch and the other tab branches cast the context, so they need
                // the adapter built with a MainActivity; any other context throws
                // ClassCastException.
                userSharedPreferences.setFavsport("CRICKET");
                ((MainActivity) context).selectTab();
                // cricket fantasy
            }
            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                ((MainActivity) context).selectTab();
                // football fantasy
            }
            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                ((MainActivity) context).selectTab();
                // kabaddi fantasy
            }
            if (type.equalsIgnoreCase("rummy")) {
                ((MainActivity) context).selectrummytab();
                // rummy
            }
            if (type.equalsIgnoreCase("refer")) {
                ((MainActivity) context).selectrefertab();
                // refer
            }
            // Opens the match's contest list; the three contest branches differ only in the sport
            // they store, and each needs a usable match id.
            if (type.equalsIgnoreCase("cricketcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // cricket contests of a match (pass match id)
            }
            if (type.equalsIgnoreCase("footballcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // football contests of a match (pass match id)
            }
            if (type.equalsIgnoreCase("kabaddicontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(context, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // kabaddi contests of a match (pass match id)
            }
            // Single-contest branches need both ids to be usable; if only the match id is usable,
            // the tap does nothing.
            if (type.equalsIgnoreCase("cricketsinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {

                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                    // cricket single contest (pass match id as well as leagueid)
                }
            }
            if (type.equalsIgnoreCase("footballsinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                    // football single contest (pass match id as well as leagueid)
                }
            }
            if (type.equalsIgnoreCase("kabaddisinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(context, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                    // kabaddi single contest (pass match id as well as leagueid)
                }
            }
            if (type.equalsIgnoreCase("gamecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                // For games the match id field carries the game id, which is sent under the gameid
                // key.
                Intent intent = new Intent(context, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // game contests (pass game id)
            }
            if (type.equalsIgnoreCase("gamesinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    // The contest id keeps its contestid key here, unlike the sport single-contest
                    // branches, which send it as leagueid.
                    Intent intent = new Intent(context, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchid);
                    intent.putExtra("contestid", contestid);
                    intent.putExtra("backbutton", "set");
                    context.startActivity(intent);
                    // game single contest (pass game id as well as contest id)
                }
            }

            // Starts MainActivity without the task-clearing flags used by the InApp and Web
            // branches.
            if (type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // mainactivity new intent
            }
            if (type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(context, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // wallet section new intent
            }
            // The match id field carries the amount to add. A value such as "500" is sent as the
            // double 500.0; text that does not parse leaves the extra out, but the add-cash screen
            // still opens.
            if (type.equalsIgnoreCase("deposit") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(context, AddCashWalletActivity.class);
                intent.putExtra("backbutton", "set");
                try {
                    intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                } catch (NumberFormatException ignored) {
                }
                context.startActivity(intent);
                // add cash
            }
            if (type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(context, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // verification_screen
            }
            if (type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(context, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                context.startActivity(intent);
                // offers
            }
            if (type.equalsIgnoreCase("missions")) {
                ((MainActivity) context).selectMissionsTab();
                // missions
            }
            // The match id field is the web address and the contest id is the page name; both must
            // be usable.
            if (type.equalsIgnoreCase("InApp") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(context, MainActivity.class);
                    intent.putExtra("weburl", matchid);
                    intent.putExtra("pagename", contestid);
                    intent.putExtra("maintabindex", "InApp");
                    // NEW_TASK with CLEAR_TASK ends the activities in the current task so
                    // MainActivity starts fresh as the only one; unlike the other branches, it
                    // gets no backbutton extra.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    context.startActivity(intent);
                }

            }
            // Same as InApp, but only the address is required and no page name is sent.
            if (type.equalsIgnoreCase("Web") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(context, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(intent);
            }

        }
    }


    @Override
    public int getItemCount() {
        return sliding_images.size();
    }

}
