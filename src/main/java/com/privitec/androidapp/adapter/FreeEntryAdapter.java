/*
 * Fills each row of a free-entry list from a FreeEntries item, and shows or hides each optional
 * section depending on whether its text field is non-null and non-empty. The item's claim status
 * decides how the claim button looks and what a click on it does. A claimable item opens a league
 * or match screen. Claimed, expired and upcoming items show a tooltip balloon through setballon. A
 * separate upgrade link opens the pass purchase screen. The constructor's context starts
 * activities and loads resources, and it must also be a LifecycleOwner for balloons to appear,
 * because setballon casts it.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.modal.FreeEntries;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.skydoves.balloon.Balloon;

import java.util.ArrayList;

import android.text.Html;

// used to create free entry adapter
public class FreeEntryAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read by position on every bind and every click. The constructor stores this
     * reference as given, so later changes to the same list appear only after the adapter is
     * notified.
     */
    ArrayList<FreeEntries> bonuslist;
    /**
     * Used for string and drawable lookups and for starting activities. setballon also casts it to
     * LifecycleOwner.
     */
    Context context;


    public FreeEntryAdapter(Context context, ArrayList<FreeEntries> bonuslist) {
        this.bonuslist = bonuslist;
        this.context = context;
    }

    //Creating view of the adapter
    @NonNull
    @Override
    public FreeEntryAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.free_entry_adapter,parent,false);
        return new FreeEntryAdapter.ViewHolder(v);
    }

    //binding view holder
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The raw-typed adapter receives a plain RecyclerView.ViewHolder. This cast routes it to
        // the typed overload below, which does all the binding.
        onBindViewHolder((FreeEntryAdapter.ViewHolder)holder, position);
    }

    //Setting up the view and click action
    public void onBindViewHolder(@NonNull final FreeEntryAdapter.ViewHolder holder, final int position) {

        System.out.println("Free Entry getMatchname  : " + bonuslist.get(position).getMatchname());

        //match name
        if(bonuslist.get(position).getMatchname() != null && !bonuslist.get(position).getMatchname().isEmpty())
            holder.matchname.setText(bonuslist.get(position).getMatchname());
        else
            holder.matchname.setText("");

        //Description
        if(bonuslist.get(position).getDiscription() != null && !bonuslist.get(position).getDiscription().isEmpty()) {
            // A non-empty description fills the text and reveals its container. An empty or null
            // description clears the text and removes the container from layout.
            holder.discription.setText(bonuslist.get(position).getDiscription());
            holder.disc_lay.setVisibility(View.VISIBLE);
        } else {
            holder.discription.setText("");
            holder.disc_lay.setVisibility(View.GONE);
        }

        //Entry fee text
        if(bonuslist.get(position).getJoiningamount() != null && !bonuslist.get(position).getJoiningamount().isEmpty()){
            // Builds HTML such as "Entry Fee : 49 <strike>₹99</strike>", so the discount amount
            // appears next to the struck-through joining amount. Only the joining amount is
            // checked before building it.
            String enterytxt = "Entry Fee" + " : " + bonuslist.get(position).getDiscountamount() + " " + "<strike>" + "\u20B9" + bonuslist.get(position).getJoiningamount() + "</strike> ";
            // Html.FROM_HTML_MODE_LEGACY needs API 24 (N). On older versions the fee line is left
            // blank.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                holder.enrtyfee_txt.setText(Html.fromHtml(enterytxt, Html.FROM_HTML_MODE_LEGACY));
            }
            else {
                holder.enrtyfee_txt.setText("");
            }
        }
        else
            holder.enrtyfee_txt.setText("");
        // The comparison ignores case, so "YES" or "Yes" also show the upgrade link. Any other
        // value, or null, hides it.
        if (bonuslist.get(position).getUpgradepass() != null && bonuslist.get(position).getUpgradepass().equalsIgnoreCase("yes")) {
            holder.upgrade.setVisibility(View.VISIBLE);
            String upgrade = null;
            // If the string lookup or the HTML parse throws, the exception is passed to
            // Constants.logfirebaseerror. The link then stays visible with its earlier text and
            // still gets the click listener below.
            try {
                upgrade = context.getString(R.string.upgrade_pass_underline);
                holder.upgrade.setText(Html.fromHtml(upgrade));
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
            // The lambda captures this bind's position. Every bind on a recycled row replaces the
            // listener, so a click always refers to the item currently shown.
            holder.upgrade.setOnClickListener(v -> buyPassUpgrade(position,v));
        } else
            holder.upgrade.setVisibility(View.GONE);

        // An empty or null league name clears the text but leaves the view's visibility as it was.
        if(bonuslist.get(position).getLeaguename() != null && !bonuslist.get(position).getLeaguename().isEmpty()) {
            holder.leaguename.setText(bonuslist.get(position).getLeaguename());
            holder.leaguename.setVisibility(View.VISIBLE);
        }
        else
            holder.leaguename.setText("");

        // The series name goes into the matchnumber view. An empty or null value clears the text
        // without changing visibility.
        if(bonuslist.get(position).getSeriesname() != null  && !bonuslist.get(position).getSeriesname().isEmpty()) {
            holder.matchnumber.setText(bonuslist.get(position).getSeriesname());
            holder.matchnumber.setVisibility(View.VISIBLE);
        }
        else
            holder.matchnumber.setText("");

        // With no discount only the container is hidden, and disc_text keeps whatever text it had.
        if(bonuslist.get(position).getDiscount() != null && !bonuslist.get(position).getDiscount().isEmpty()) {
            holder.disc_text.setText(bonuslist.get(position).getDiscount());
            holder.discount_lay.setVisibility(View.VISIBLE);
        } else {
            holder.discount_lay.setVisibility(View.GONE);
        }

        // The ticket count is shown as given. An empty or null value hides the whole free-entry
        // container.
        if(bonuslist.get(position).getTickets() != null && !bonuslist.get(position).getTickets().isEmpty()) {
            holder.ticketcounts.setText(bonuslist.get(position).getTickets());
            holder.free_entry_lay.setVisibility(View.VISIBLE);
        }
        else
            holder.free_entry_lay.setVisibility(View.GONE);

        // The raw status is written first. It is then replaced by a string resource when it
        // matches one of five known values, ignoring case. An unrecognised status keeps the raw
        // text, and the button keeps the background and listener it already had.
        if(bonuslist.get(position).getClaimstatus() != null) {
            holder.claimtext.setText(bonuslist.get(position).getClaimstatus());
            if (bonuslist.get(position).getClaimstatus().equalsIgnoreCase("claim")) {
                holder.claimtext.setText(R.string.claim);
                holder.claimbutton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.green_btn,null));
                // The claim state is the only one that navigates away; it goes through LeagueName.
                holder.claimbutton.setOnClickListener(view -> LeagueName(position,view));
            } else if (bonuslist.get(position).getClaimstatus().equalsIgnoreCase("claimed")) {
                holder.claimtext.setText(R.string.claimed);
                holder.claimbutton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.golden_disabled_background,null));
                holder.claimbutton.setOnClickListener(view -> message_claimed(holder,view));
            } else if (bonuslist.get(position).getClaimstatus().equalsIgnoreCase("expired")) {
                holder.claimtext.setText(R.string.expired);
                holder.claimbutton.setOnClickListener(view -> message_expired(holder,view));
                holder.claimbutton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.green_btn_gray,null));
            } else if (bonuslist.get(position).getClaimstatus().equalsIgnoreCase("upcoming")) {
                holder.claimtext.setText(R.string.upcoming);
                holder.claimbutton.setOnClickListener(view -> message_upcoming(holder,view));
                holder.claimbutton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.backgroundbtndark,null));
            } else if (bonuslist.get(position).getClaimstatus().equalsIgnoreCase("upgrade")) {
                holder.claimtext.setText(R.string.upgrade_pass);
                // In the upgrade state the button accepts clicks but does nothing.
                holder.claimbutton.setOnClickListener(view -> ignoreClick(view));
                holder.claimbutton.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.backgroundbtndark,null));
            }
        }
    }
    /**
     * Anchors the balloon to the row's claim button. The clicked view passed in is not used.
     */
    private void message_upcoming(@NonNull final FreeEntryAdapter.ViewHolder holder,View view) {
        setballon(holder.claimbutton,"This Free Entry will be available soon to use");
    }

    private void message_expired(@NonNull final FreeEntryAdapter.ViewHolder holder, View view) {
        setballon(holder.claimbutton,"This Free Entry is expired");
    }
    /**
     * setballon already catches its own exceptions, so this extra catch only wraps the call.
     */
    private void message_claimed(@NonNull final FreeEntryAdapter.ViewHolder holder,View view) {
        try {
            setballon(holder.claimbutton, "You have already claimed this Free Entry");
        } catch(Exception e){}
    }

    private static void ignoreClick(View view) {
    }

    /**
     * Stores "cricket" as the favourite sport, then opens a screen for a claimable entry. A
     * leagueormatch of "l" (any case) opens the single-league screen with the match and league
     * ids. Any other value, or null, opens the upcoming-league screen on its fantasy tab with only
     * the match id, and clears the existing task so that screen becomes its root.
     */
    private void LeagueName(int position,View view) {
        new UserSharedPreferences(context).setFavsport("cricket");
        if(bonuslist.get(position).getLeagueormatch() != null) {
            if (bonuslist.get(position).getLeagueormatch().equalsIgnoreCase("l")) {
                Intent i = new Intent(context, CashSingleLeagueActivity.class);
                i.putExtra("matchid", bonuslist.get(position).getMatchid());
                i.putExtra("leagueid", bonuslist.get(position).getLeagueid());
                i.putExtra("backbutton","set");
                context.startActivity(i);
            } else {
                Intent i = new Intent(context, UpcomingLeagueActivity.class);
                i.putExtra("maintabindex", "fantasy");
                i.putExtra("matchid", bonuslist.get(position).getMatchid());
                i.putExtra("backbutton","set");
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(i);
            }
        } else {
            Intent i = new Intent(context, UpcomingLeagueActivity.class);
            i.putExtra("maintabindex", "fantasy");
            i.putExtra("matchid", bonuslist.get(position).getMatchid());
            i.putExtra("backbutton","set");
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(i);
        }
    }

    /**
     * Opens the pass purchase screen in upgrade mode. It passes both ids and "freeentry" under the
     * "to" key.
     */
    private void buyPassUpgrade(int position, View view) {
        Intent i = new Intent(context, BuyPassActivity.class);
        i.putExtra("matchid", bonuslist.get(position).getMatchid());
        i.putExtra("leagueid", bonuslist.get(position).getLeagueid());
        i.putExtra("buytype","upgrade");
        i.putExtra("to","freeentry");
        context.startActivity(i);
    }
    // shows a tooltip balloon on the given view that dismisses itself after a delay or on an outside touch
    private void setballon(View view,String txt) {
        // Any exception, including a ClassCastException when the context is not a LifecycleOwner,
        // is caught and ignored, and no balloon appears.
        try {
            Balloon.Builder builder = new Balloon.Builder(context);
            builder.setArrowSize(10);
            builder.setWidthRatio(0.8f);
            builder.setText(txt);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            // 0.5 places the arrow at the middle of the balloon edge, and ALIGN_ANCHOR points it
            // at the anchor view.
            builder.setArrowPosition(0.5f);
            builder.setPadding(8);
            builder.setCornerRadius(8f);
            builder.setAlpha(0.9f);
            builder.setIsVisibleArrow(true);
            builder.setDismissWhenClicked(true);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(com.skydoves.balloon.BalloonAnimation.ELASTIC);
            // Binding the balloon to the host's lifecycle lets the library dismiss it when the
            // host is destroyed.
            builder.setLifecycleOwner((LifecycleOwner) context);
            Balloon b = builder.build();

            b.showAlignBottom(view);
            // 10000 ms means the balloon closes after ten seconds unless it is clicked or touched
            // outside first.
            b.dismissWithDelay(10000L);
            b.setOnBalloonOutsideTouchListener((com.skydoves.balloon.OnBalloonOutsideTouchListener) (view1, event) -> b.dismiss());
        } catch (Exception e) {}

    }
    //size of the list
    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor; a null list would throw here.
        return bonuslist.size();
    }

    //view holder
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Child views are looked up once per inflated row, so binding and recycling avoid repeated
         * findViewById calls.
         */
        TextView matchname,leaguename,claimtext,disc_text,ticketcounts,matchnumber,upgrade,enrtyfee_txt,discription;
        LinearLayout claimbutton,discount_lay,free_entry_lay,disc_lay;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            matchname = (TextView)itemView.findViewById(R.id.matchname);
            leaguename = (TextView)itemView.findViewById(R.id.leaguename);
            claimtext = (TextView)itemView.findViewById(R.id.claimtext);
            claimbutton = (LinearLayout)itemView.findViewById(R.id.claimbutton);
            disc_text = (TextView)itemView.findViewById(R.id.disc_text);
            ticketcounts = (TextView)itemView.findViewById(R.id.ticketcounts);
            discount_lay = (LinearLayout) itemView.findViewById(R.id.discount_lay);
            free_entry_lay = (LinearLayout) itemView.findViewById(R.id.free_entry_lay);

            matchnumber = (TextView) itemView.findViewById(R.id.matchnumber);
            enrtyfee_txt = (TextView) itemView.findViewById(R.id.enrtyfee_txt);
            upgrade = (TextView) itemView.findViewById(R.id.upgrade);
            discription = (TextView) itemView.findViewById(R.id.discription);
            disc_lay = (LinearLayout) itemView.findViewById(R.id.disc_lay);
        }
    }
}
