/*
 * Shows a prize-breakup list: each row gives a rank or rank range and the prize for it, drawn from
 * a list of WinningBreakupModal items. onBindViewHolder first hides every optional prize view,
 * sets the rank, then picks a layout from the prize string and prize type: plain text, text with
 * one currency icon, a JSON object with up to two amounts, or a JSON array filling up to four
 * prize slots. With no prize string or no type, it shows the numeric prize. Tapping a currency
 * icon calls a small tip method, which passes a label and the tapped icon to showballon.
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

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.TeamViewHelpers;
import com.privitec.androidapp.modal.WinningBreakupModal;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONException;

import java.util.ArrayList;

public class WinningBreakupAdapter extends RecyclerView.Adapter<WinningBreakupAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor and never copied, so getItemCount and
     * onBindViewHolder always read the caller's current list.
     */
    private final ArrayList<WinningBreakupModal> matchlist;
    Context context;
    UserSharedPreferences userSharedPreferences;
    /**
     * Base for prize pictures; onBindViewHolder appends "prizeimages/" and the file name with no
     * separator added, so the stored value must already end where that path can follow.
     */
    String imageurl="";

    /**
     * Reads the image base URL once here, so later changes to the stored preference reach only
     * adapters built afterwards.
     */
    public WinningBreakupAdapter(Context context,ArrayList<WinningBreakupModal> matchlist) {
        this.context = context;
        this.matchlist = matchlist;

        userSharedPreferences = new UserSharedPreferences(context);
        imageurl = userSharedPreferences.getUrl("imageurl");
    }

    /**
     * Inflates one row per holder; RecyclerView reuses these holders for other positions, which is
     * why onBindViewHolder resets views before filling them.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is passed so the row's layout params resolve against it, while attachToRoot
        // is false because RecyclerView attaches the view itself.
        View mview=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fantasywinningbreakuprow,viewGroup,false);
        return new ViewHolder(mview);
    }
    /**
     * Fills one row in three stages: hide every optional view, set the rank, then choose one prize
     * branch. Every branch only switches on the views it uses, so the reset is what keeps one
     * row's prize from showing on a recycled row.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        WinningBreakupModal list=matchlist.get(i);
        // A reused holder still has the visibility of the last row it showed; without this block a
        // plain-text row could keep a second amount, plus signs or images from an img_json row.
        holder.amount.setVisibility(View.GONE);
        holder.winnings2.setVisibility(View.GONE);
        holder.plustext.setVisibility(View.GONE);
        holder.winningcashimg1.setVisibility(View.GONE);
        holder.winningcashimg2.setVisibility(View.GONE);
        holder.pize_img1.setVisibility(View.GONE);
        holder.pize_img2.setVisibility(View.GONE);
        holder.pize_img3.setVisibility(View.GONE);
        holder.pize_img4.setVisibility(View.GONE);
        holder.plustext2.setVisibility(View.GONE);
        holder.plustext3.setVisibility(View.GONE);
        holder.plustext4.setVisibility(View.GONE);
        holder.prize2.setVisibility(View.GONE);
        holder.c_img2.setVisibility(View.GONE);
        holder.c_img3.setVisibility(View.GONE);
        holder.c_img4.setVisibility(View.GONE);
        holder.prize3.setVisibility(View.GONE);
        holder.prize4.setVisibility(View.GONE);
        holder.prize_lay1.setVisibility(View.GONE);
        holder.prize_lay2.setVisibility(View.GONE);
        holder.prize_lay3.setVisibility(View.GONE);
        holder.prize_lay4.setVisibility(View.GONE);

        String rankString="";
        // The prize branch is chosen in this order: an empty or null prize string goes to the
        // numeric prize; a non-empty string with an empty type also goes to the numeric prize;
        // otherwise the type, compared ignoring case, picks text, text_img, cash_json or img_json.
        // Any other type leaves all prize views hidden, so the row shows only its rank.
        String amountString="";

        //set rank
        if(list.getRanktext() != null && (!list.getRanktext().isEmpty())) {
            // A non-empty rank text takes precedence over the numeric start and end, which are
            // then not read at all.
            holder.rank.setText(list.getRanktext());
        } else {
            //add rank
            int rankStart=matchlist.get(i).getRankstart();
            // Both values come from the same item as list; zero is treated as "not set" for each
            // end of the range.
            int rankEnd=matchlist.get(i).getRankend();
            // With both ends set, the range is joined with a hyphen, e.g. start 4 and end 10 give
            // "4-10"; start 1 and end 1 still give "1-1" rather than a single number.
            if(rankStart!=0 && rankEnd!=0){
                rankString=rankStart+"-"+rankEnd;
            }
            else if(rankStart!=0){
                // Only the start is known here, so the rank is built from rankStart alone through
                // TeamViewHolders' helper with an empty suffix.
                rankString= TeamViewHelpers.concatIntString(rankStart,"");
            }

            // When rankStart is 0 neither branch runs and rankString stays "", so the rank view is
            // cleared even if rankEnd is set.
            holder.rank.setText(rankString);
        }

        //prize given as a string
        if(list.getPrize_s()!=null && (!list.getPrize_s().isEmpty())){

            //prize
            if(list.getPrize_type()!=null && (!list.getPrize_type().isEmpty())){

                //type=text
                if(list.getPrize_type().equalsIgnoreCase("text")){

                    // The text type shows the prize string as it is, with no currency icon.
                    amountString=list.getPrize_s();
                    holder.amount.setText(amountString);
                    holder.amount.setVisibility(View.VISIBLE);
                    holder.prize_lay1.setVisibility(View.VISIBLE);

                }
                //type=text_img
                else if(list.getPrize_type().equalsIgnoreCase("text_img")){

                    //for currency type
                    if(list.getCurrency_type()!=null){

                        // Currency codes are matched ignoring case: Cash, ICash, BCash and FCash
                        // each pick their icon and a tip that labels it as winnings, instant,
                        // bonus or free cash.
                        if(list.getCurrency_type().equalsIgnoreCase("Cash")){
                            holder.amount.setText(list.getPrize_s());

                            holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));
                            holder.winningcashimg1.setVisibility(View.VISIBLE);
                            // The listener is set on each bind; a recycled holder's old listener
                            // on this view is replaced, so the tip always matches the icon shown.
                            holder.winningcashimg1.setOnClickListener(view -> showWinningsCashTipFirst(holder,view));
                        }
                        else if(list.getCurrency_type().equalsIgnoreCase("ICash")){
                            holder.amount.setText(list.getPrize_s());

                            holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));
                            holder.winningcashimg1.setVisibility(View.VISIBLE);
                            holder.winningcashimg1.setOnClickListener(view -> showInstantCashTipFirst(holder,view));
                        }
                        else if(list.getCurrency_type().equalsIgnoreCase("BCash")){
                            holder.amount.setText(list.getPrize_s());

                            holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));
                            holder.winningcashimg1.setVisibility(View.VISIBLE);
                            holder.winningcashimg1.setOnClickListener(view -> showBonusCashTipFirst(holder,view));
                        }
                        else if(list.getCurrency_type().equalsIgnoreCase("FCash")){
                            holder.amount.setText(list.getPrize_s());

                            holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));
                            holder.winningcashimg1.setVisibility(View.VISIBLE);
                            holder.winningcashimg1.setOnClickListener(view -> showFreeCashTipFirst(holder,view));
                        }
                        else{
                            // An unknown currency code still shows the prize text, just without an
                            // icon.
                            holder.amount.setText(list.getPrize_s());
                            holder.winningcashimg1.setVisibility(View.GONE);
                        }
                    }
                    else{
                        // A null currency type is handled like an unknown one: text only.
                        holder.amount.setText(list.getPrize_s());
                        holder.winningcashimg1.setVisibility(View.GONE);
                    }

                    // Shared by all currency cases, so the amount and its container show whatever
                    // the currency value is.
                    holder.amount.setVisibility(View.VISIBLE);
                    holder.prize_lay1.setVisibility(View.VISIBLE);

                }
                //type=cash_json
                else if(list.getPrize_type().equalsIgnoreCase("cash_json")){

                    // Any exception from parsing or reading fields ends this branch early and is
                    // swallowed; views changed before the throw keep their new state and the rest
                    // stay hidden from the reset. A non-object JSON or a field whose value isn't a
                    // primitive can make the Gson accessors throw here.
                    try {

                        // The prize string must be a JSON object; an array or plain string makes
                        // getAsJsonObject throw into the catch below.
                        JsonObject jsonObject = JsonParser.parseString(list.getPrize_s()).getAsJsonObject();

                        // The first prize container is shown as soon as parsing succeeds, even if
                        // neither amount turns out to be present.
                        holder.prize_lay1.setVisibility(View.VISIBLE);

                        // Fields read below: t1 and t2 are the two amounts, t1_t and t2_t their
                        // currency codes (W, I, B or F), and p_i a picture file name. A missing or
                        // empty key leaves its variable as "", which the later checks treat as
                        // absent.
                        String t1 ="";
                        String t2 ="";
                        String t1T ="";
                        String t2T ="";
                        String picName ="";

                        if(jsonObject.get("t1")!=null && ! jsonObject.get("t1").getAsString().isEmpty())
                            t1 = jsonObject.get("t1").getAsString();
                        if(jsonObject.get("t2")!=null && ! jsonObject.get("t2").getAsString().isEmpty())
                            t2 = jsonObject.get("t2").getAsString();
                        if(jsonObject.get("t1_t")!=null && ! jsonObject.get("t1_t").getAsString().isEmpty())
                            t1T = jsonObject.get("t1_t").getAsString();
                        if(jsonObject.get("t2_t")!=null && ! jsonObject.get("t2_t").getAsString().isEmpty())
                            t2T = jsonObject.get("t2_t").getAsString();
                        if(jsonObject.get("p_i")!=null && ! jsonObject.get("p_i").getAsString().isEmpty())
                            picName = jsonObject.get("p_i").getAsString();

                        // The picture goes in the first image slot only; the second amount never
                        // has its own picture.
                        if(!picName.isEmpty()){
                            try {
                                // The catch covers only exceptions thrown while starting the Glide
                                // request; Glide loads in the background, so a download that fails
                                // later leaves the view visible.
                                Glide.with(context).load(imageurl+"prizeimages/"+picName).into(holder.pize_img1);
                                holder.pize_img1.setVisibility(View.VISIBLE);
                            }
                            catch (Exception e){
                                holder.pize_img1.setVisibility(View.GONE);
                            }
                        }
                        else{
                            holder.pize_img1.setVisibility(View.GONE);
                        }

                        //if t1 not empty
                        if(!t1.isEmpty()){

                            // For example {"t1":"100","t1_t":"W","t2":"50","t2_t":"B"} shows "100"
                            // with the winnings icon, then a plus sign, then "50" with the bonus
                            // icon.
                            holder.amount.setText(t1);
                            holder.amount.setVisibility(View.VISIBLE);

                            if(t1T!=null && (!t1T.isEmpty())){
                                // The icon is made visible before the code is checked, and the
                                // else below hides it again when the code isn't W, I, B or F.
                                holder.winningcashimg1.setVisibility(View.VISIBLE);

                                //Winnings
                                if(t1T.equalsIgnoreCase("W")){
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showWinningsCashTipFirstAlt(holder,view));
                                }
                                //Instant
                                else if(t1T.equalsIgnoreCase("I")){
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showInstantCashTipFirstAlt(holder,view));
                                }
                                //Bonus
                                else if(t1T.equalsIgnoreCase("B")){
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showBonusCashTipFirstAlt(holder,view));
                                }
                                //Free
                                else if(t1T.equalsIgnoreCase("F")){
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showFreeCashTipFirstAlt(holder,view));
                                }
                                else{
                                    holder.winningcashimg1.setVisibility(View.GONE);
                                }
                            }
                            else{
                                holder.winningcashimg1.setVisibility(View.GONE);
                            }

                        }
                        else{
                            // Without t1 the first amount and its icon stay hidden, but t2 can
                            // still show on its own, and with no plus sign.
                            holder.amount.setVisibility(View.GONE);
                            holder.winningcashimg1.setVisibility(View.GONE);
                        }

                        //if t2 not empty
                        if(!t2.isEmpty()){

                            //setting amount
                            holder.winnings2.setText(t2);
                            // The second amount uses its own text and icon views, so it is
                            // independent of whether t1 was shown.
                            holder.winnings2.setVisibility(View.VISIBLE);

                            // Same code mapping as t1, but the tips point at the second icon so
                            // the balloon appears over the one tapped.
                            if(t2T!=null && (!t2T.isEmpty())){
                                holder.winningcashimg2.setVisibility(View.VISIBLE);
                                //Winnings
                                if(t2T.equalsIgnoreCase("W")){
                                    holder.winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));

                                    holder.winningcashimg2.setOnClickListener(view -> showWinningsCashTipSecondAmount(holder,view));
                                }
                                //Instant
                                else if(t2T.equalsIgnoreCase("I")){
                                    holder.winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));

                                    holder.winningcashimg2.setOnClickListener(view -> showInstantCashTipSecondAmount(holder,view));
                                }
                                //Bonus
                                else if(t2T.equalsIgnoreCase("B")){
                                    holder.winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));

                                    holder.winningcashimg2.setOnClickListener(view -> showBonusCashTipSecondAmount(holder,view));
                                }
                                //Free
                                else if(t2T.equalsIgnoreCase("F")){
                                    holder.winningcashimg2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));

                                    holder.winningcashimg2.setOnClickListener(view -> showFreeCashTipSecondAmount(holder,view));
                                }
                                else{
                                    holder.winningcashimg2.setVisibility(View.GONE);
                                }
                            }
                            else{
                                holder.winningcashimg2.setVisibility(View.GONE);
                            }

                        }
                        else{
                            holder.winnings2.setVisibility(View.GONE);
                            holder.winningcashimg2.setVisibility(View.GONE);

                        }

                        //show plus sign
                        if(!t1.isEmpty() && !t2.isEmpty()){
                            // The plus sign is shown only when both amounts are present, so "100"
                            // alone or "50" alone shows no plus.
                            holder.plustext.setVisibility(View.VISIBLE);

                        }else{
                            holder.plustext.setVisibility(View.GONE);
                        }

                    }
                    catch (Exception jsonParseException){
                        //malformed prize data is ignored
                    }

                }
                //type=img_json
                else if(list.getPrize_type().equalsIgnoreCase("img_json")){

                    // Only JSONException is caught here; views already filled for earlier array
                    // entries stay visible when a later entry fails.
                    try {
                        // The prize string must be a JSON array of objects, one per prize slot,
                        // each with optional keys t (text), t_t (currency code), t_wi (picture
                        // name) and p ("y" to show a plus sign before that slot).
                        JSONArray jsonArray=new JSONArray(list.getPrize_s());

                        // Only indexes 0 to 3 have a slot; later entries are still read but match
                        // no branch, so they are not shown. An empty array leaves every prize view
                        // hidden.
                        for(int i1=0;i1<jsonArray.length();i1++){

                            // A non-object entry makes getJSONObject throw, which stops the loop
                            // at that entry.
                            JSONObject jsonObject=jsonArray.getJSONObject(i1);

                            String t1 ="";
                            String t1T ="";
                            String picName ="";
                            // hasPlus defaults to "n", so a slot shows its plus sign only when p
                            // is present and equals "y" ignoring case.
                            String hasPlus ="n";

                            if(jsonObject.has("t")){
                                t1 = jsonObject.getString("t");
                            }
                            if(jsonObject.has("t_t")){
                                t1T = jsonObject.getString("t_t");
                            }
                            if(jsonObject.has("t_wi")){
                                picName = jsonObject.getString("t_wi");
                            }
                            if(jsonObject.has("p")){
                                hasPlus = jsonObject.getString("p");
                            }

                            //for setting prize 1

                            if(i1==0) {

                                // Slot 0 reuses the same amount, icon and image views as the other
                                // prize types and never shows a plus sign, because nothing
                                // precedes it.
                                holder.prize_lay1.setVisibility(View.VISIBLE);

                                if (!t1.isEmpty()) {
                                    holder.amount.setText(t1);
                                    holder.amount.setVisibility(View.VISIBLE);
                                } else {
                                    holder.amount.setVisibility(View.GONE);
                                }

                                // Shown first and hidden again below when t_t is missing or not W,
                                // I, B or F, so an entry without a code gets no icon.
                                holder.winningcashimg1.setVisibility(View.VISIBLE);
                                //Winnings
                                if (t1T.equalsIgnoreCase("W")) {
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));
                                    holder.winningcashimg1.setOnClickListener(view -> showWinningsCashTipThird(holder,view));
                                }
                                //Instant
                                else if (t1T.equalsIgnoreCase("I")) {
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showInstantCashTipThird(holder,view));
                                }
                                //Bonus
                                else if (t1T.equalsIgnoreCase("B")) {
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showBonusCashTipThirdAlt(holder,view));
                                }
                                //Free
                                else if (t1T.equalsIgnoreCase("F")) {
                                    holder.winningcashimg1.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));

                                    holder.winningcashimg1.setOnClickListener(view -> showFreeCashTipThirdAlt(holder,view));
                                }
                                else {
                                    holder.winningcashimg1.setVisibility(View.GONE);
                                }

                                // Same picture rule as cash_json: an empty name hides the image,
                                // otherwise Glide loads imageurl + "prizeimages/" + name.
                                if (!picName.isEmpty()) {
                                    try {
                                        Glide.with(context).load(imageurl + "prizeimages/" + picName).into(holder.pize_img1);
                                        holder.pize_img1.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        holder.pize_img1.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.pize_img1.setVisibility(View.GONE);
                                }

                            }
                            //for setting prize 2
                            if(i1==1) {

                                // For example
                                // [{"t":"100","t_t":"W"},{"t":"Bike","t_wi":"a.png","p":"y"}]
                                // shows "100" with the winnings icon in slot 0, then a plus sign,
                                // "Bike", no icon and the loaded picture in slot 1.
                                holder.prize_lay2.setVisibility(View.VISIBLE);

                                //setting amount
                                if (!t1.isEmpty()){
                                    holder.prize2.setText(t1);
                                    holder.prize2.setVisibility(View.VISIBLE);
                                }
                                else{
                                    holder.prize2.setVisibility(View.GONE);
                                }

                                // Each of slots 1 to 3 has its own icon view and tip methods, so
                                // the balloon anchors on the icon of that slot.
                                holder.c_img2.setVisibility(View.VISIBLE);

                                //Winnings
                                if (t1T.equalsIgnoreCase("W")) {
                                    holder.c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));
                                    holder.c_img2.setOnClickListener(view -> showWinningsCashTipSecondImg(holder,view));
                                }
                                //Instant
                                else if (t1T.equalsIgnoreCase("I")) {
                                    holder.c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));
                                    holder.c_img2.setOnClickListener(view -> showInstantCashTipSecondImg(holder,view));
                                }
                                //Bonus
                                else if (t1T.equalsIgnoreCase("B")) {
                                    holder.c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));
                                    holder.c_img2.setOnClickListener(view -> showBonusCashTipSecondImg(holder,view));
                                }
                                //Free
                                else if (t1T.equalsIgnoreCase("F")) {
                                    holder.c_img2.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));
                                    holder.c_img2.setOnClickListener(view -> showFreeCashTipSecondImg(holder,view));
                                }
                                else {
                                    holder.c_img2.setVisibility(View.GONE);
                                }

                                if (!picName.isEmpty()) {
                                    try {
                                        Glide.with(context).load(imageurl + "prizeimages/" + picName).into(holder.pize_img2);
                                        holder.pize_img2.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        holder.pize_img2.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.pize_img2.setVisibility(View.GONE);
                                }

                                //show plus sign
                                if (hasPlus.equalsIgnoreCase("y")) {
                                    // The plus sign sits before this slot, so it is read from this
                                    // entry's own p flag, not from the previous entry.
                                    holder.plustext2.setVisibility(View.VISIBLE);
                                } else {
                                    holder.plustext2.setVisibility(View.GONE);
                                }

                            }
                            //for setting prize 3
                            if(i1==2) {

                                // Slot 2 follows the same rules as slot 1, using the prize3,
                                // c_img3, pize_img3 and plustext3 views.
                                holder.prize_lay3.setVisibility(View.VISIBLE);

                                //setting amount
                                if (!t1.isEmpty()){
                                    holder.prize3.setText(t1);
                                    holder.prize3.setVisibility(View.VISIBLE);
                                }
                                else{
                                    holder.prize3.setVisibility(View.GONE);
                                }

                                holder.c_img3.setVisibility(View.VISIBLE);

                                //Winnings
                                if (t1T.equalsIgnoreCase("W")) {
                                    holder.c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));
                                    holder.c_img3.setOnClickListener(view -> showWinningsCashTipThirdImg(holder,view));
                                }
                                //Instant
                                else if (t1T.equalsIgnoreCase("I")) {
                                    holder.c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));
                                    holder.c_img3.setOnClickListener(view -> showInstantCashTipThirdImg(holder,view));
                                }
                                //Bonus
                                else if (t1T.equalsIgnoreCase("B")) {
                                    holder.c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));
                                    holder.c_img3.setOnClickListener(view -> showBonusCashTipThirdImg(holder,view));
                                }
                                //Free
                                else if (t1T.equalsIgnoreCase("F")) {
                                    holder.c_img3.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));
                                    holder.c_img3.setOnClickListener(view -> showFreeCashTipThirdImg(holder,view));
                                }
                                else {
                                    holder.c_img3.setVisibility(View.GONE);
                                }

                                if (!picName.isEmpty()) {
                                    try {
                                        Glide.with(context).load(imageurl + "prizeimages/" + picName).into(holder.pize_img3);
                                        holder.pize_img3.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        holder.pize_img3.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.pize_img3.setVisibility(View.GONE);
                                }

                                //show plus sign
                                if (hasPlus.equalsIgnoreCase("y")) {
                                    holder.plustext3.setVisibility(View.VISIBLE);
                                } else {
                                    holder.plustext3.setVisibility(View.GONE);
                                }

                            }
                            //for setting prize 4
                            if(i1==3) {

                                // Slot 3 is the last slot; it uses the prize4, c_img4, pize_img4
                                // and plustext4 views.
                                holder.prize_lay4.setVisibility(View.VISIBLE);

                                //setting amount
                                if (!t1.isEmpty()){
                                    holder.prize4.setText(t1);
                                    holder.prize4.setVisibility(View.VISIBLE);
                                }
                                else{
                                    holder.prize4.setVisibility(View.GONE);
                                }

                                holder.c_img4.setVisibility(View.VISIBLE);

                                //Winnings
                                if (t1T.equalsIgnoreCase("W")) {
                                    holder.c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_winnings, null));
                                    holder.c_img4.setOnClickListener(view -> showWinningsCashTipFourthImg(holder,view));
                                }
                                //Instant
                                else if (t1T.equalsIgnoreCase("I")) {
                                    holder.c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_instant, null));
                                    holder.c_img4.setOnClickListener(view -> showInstantCashTipFourthImg(holder,view));
                                }
                                //Bonus
                                else if (t1T.equalsIgnoreCase("B")) {
                                    holder.c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_bonus, null));
                                    holder.c_img4.setOnClickListener(view -> showBonusCashTipFourthImg(holder,view));
                                }
                                //Free
                                else if (t1T.equalsIgnoreCase("F")) {
                                    holder.c_img4.setImageDrawable(androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(),R.drawable.icon_cash_free, null));
                                    holder.c_img4.setOnClickListener(view -> showFreeCashTipFourthImg(holder,view));
                                }
                                else {
                                    holder.c_img4.setVisibility(View.GONE);
                                }

                                if (!picName.isEmpty()) {
                                    try {
                                        Glide.with(context).load(imageurl + "prizeimages/" + picName).into(holder.pize_img4);
                                        holder.pize_img4.setVisibility(View.VISIBLE);
                                    } catch (Exception e) {
                                        holder.pize_img4.setVisibility(View.GONE);
                                    }
                                } else {
                                    holder.pize_img4.setVisibility(View.GONE);
                                }

                                //show plus sign
                                if (hasPlus.equalsIgnoreCase("y")) {
                                    holder.plustext4.setVisibility(View.VISIBLE);
                                } else {
                                    holder.plustext4.setVisibility(View.GONE);
                                }

                            }

                        }
                    }
                    catch (JSONException jsonParseException){

                        // Only the stack trace is printed; the row keeps whatever slots were
                        // filled before the error.
                        jsonParseException.printStackTrace();
                    }

                }

            }
            //if prize type is empty
            else{
                // A prize string with no type is not shown; the numeric prize is used instead, in
                // the same format as the branch below.
                Double prizeint2=matchlist.get(i).getPrizeint();
                amountString="\u20B9"+prizeint2;
                holder.amount.setText(amountString);
                holder.amount.setVisibility(View.VISIBLE);
                holder.prize_lay1.setVisibility(View.VISIBLE);
            }


        }
        //no prize string: show the numeric prize
        else{
            // The Double is joined to the currency sign as Java prints it, so 500.0 shows as the
            // sign followed by "500.0", with the ".0" kept.
            Double prizeint =matchlist.get(i).getPrizeint();
            amountString="\u20B9"+prizeint;
            holder.amount.setText(amountString);
            holder.amount.setVisibility(View.VISIBLE);
            holder.prize_lay1.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Counts the shared list directly; after the caller changes it, RecyclerView only redraws once
     * one of the adapter's notify methods is called.
     */
    @Override
    public int getItemCount() {
        return matchlist.size();
    }

    /**
     * Looks up every row view once at inflation so binds don't repeat findViewById; the fields are
     * not private because the adapter and its tip methods read them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * rank and amount are the only views whose text is set on every path that shows them; the
         * rest are optional and reset on each bind.
         */
        final TextView rank,amount;
        TextView winnings2,plustext;
        ImageView winningcashimg1,winningcashimg2,pize_img1,pize_img2,pize_img3,pize_img4;
        TextView plustext2,plustext3,plustext4,prize2,prize3,prize4;
        ImageView c_img2,c_img3,c_img4;
        LinearLayout prize_lay1,prize_lay2,prize_lay3,prize_lay4;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each id must exist in the row layout; a missing id returns null and the first
            // setVisibility call in onBindViewHolder would fail.
            rank=itemView.findViewById(R.id.rank);
            amount=itemView.findViewById(R.id.winning_amount);
            winnings2=itemView.findViewById(R.id.winning_amount1);
            plustext=itemView.findViewById(R.id.plustext);

            winningcashimg1=itemView.findViewById(R.id.winningcashimg1);
            winningcashimg2=itemView.findViewById(R.id.winningcashimg2);

            pize_img1=itemView.findViewById(R.id.pize_img1);
            pize_img2=itemView.findViewById(R.id.pize_img2);
            pize_img3=itemView.findViewById(R.id.pize_img3);
            pize_img4=itemView.findViewById(R.id.pize_img4);
            plustext2=itemView.findViewById(R.id.plustext2);
            plustext3=itemView.findViewById(R.id.plustext3);
            plustext4=itemView.findViewById(R.id.plustext4);
            prize2=itemView.findViewById(R.id.prize2);
            c_img2=itemView.findViewById(R.id.c_img2);
            c_img3=itemView.findViewById(R.id.c_img3);
            c_img4=itemView.findViewById(R.id.c_img4);
            prize3=itemView.findViewById(R.id.prize3);
            prize4=itemView.findViewById(R.id.prize4);
            prize_lay1=itemView.findViewById(R.id.prize_lay1);
            prize_lay2=itemView.findViewById(R.id.prize_lay2);
            prize_lay3=itemView.findViewById(R.id.prize_lay3);
            prize_lay4=itemView.findViewById(R.id.prize_lay4);


        }
    }

    //generate ballon on pic click
    private void showballon(String text, View anchor){
        // Builds and shows a balloon with text above the anchor view; it closes after ten seconds
        // or on a touch outside it.
        System.out.println("winningbreakupadapter Show ballon called");
        try {
            // Every builder call is inside the try, so any failure while building or showing is
            // printed and no balloon appears.
            Balloon.Builder builder = new Balloon.Builder(context);
            builder.setWidth(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
            builder.setText(text);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14.0f);
            builder.setArrowPositionRules(com.skydoves.balloon.ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(BalloonAnimation.ELASTIC);
            // The adapter's context must also be a LifecycleOwner; otherwise this cast throws, the
            // catch below handles it, and no tip is shown.
            builder.setLifecycleOwner((LifecycleOwner) context);

            Balloon balloon = builder.build();

            // showAlignTop places the balloon above the anchor, and the centred arrow (position
            // 0.5 with ALIGN_ANCHOR) points at the icon that was tapped.
            balloon.showAlignTop(anchor);
            // The delay is in milliseconds, so an untouched balloon closes after ten seconds.
            balloon.dismissWithDelay(10000L);
            //hide the balloon on an outside touch
            balloon.setOnBalloonOutsideTouchListener((view, event) -> hideBalloon(balloon, view, event));

        }catch (Exception e) {
            // Errors are only printed, so a failed tip never crashes the row.
            e.printStackTrace();
        }

    }
    /**
     * Static because it needs only the balloon it is given; the touched view and event are
     * ignored.
     */
    private static void hideBalloon(Balloon balloon, View view, MotionEvent event) {
        balloon.dismiss();
    }

    //tips for the first cash icon of a text_img prize
    private void showWinningsCashTipFirst(ViewHolder winningsViewHolder, View view){
        // All tip methods below ignore their view argument and use the holder's icon field as the
        // anchor, which is the same view the listener was set on.
        showballon("Winnings Cash",winningsViewHolder.winningcashimg1);
    }
    //tips for the first cash icon of a cash_json prize
    private void showWinningsCashTipFirstAlt(ViewHolder winningsViewHolder, View view){
        // Same text and anchor as the text_img version; only the cash_json branch calls this one.
        showballon("Winnings Cash",winningsViewHolder.winningcashimg1);
    }

    /**
     * Tip for the instant-cash icon in the first amount position: the text_img branch calls this
     * one and the cash_json branch calls the Alt one.
     */
    private void showInstantCashTipFirst(ViewHolder instantHolder, View view){
        showballon("Instant Cash",instantHolder.winningcashimg1);
    }
    private void showInstantCashTipFirstAlt(ViewHolder instantHolder, View view){
        showballon("Instant Cash",instantHolder.winningcashimg1);
    }

    /**
     * Tip for the bonus-cash icon in the first amount position, for text_img and cash_json (Alt)
     * rows.
     */
    private void showBonusCashTipFirst(ViewHolder bonusHolder, View view){
        showballon("Bonus Cash",bonusHolder.winningcashimg1);
    }
    /**
     * Also called by the img_json branch for slot 0 through showBonusCashTipThirdAlt's sibling
     * wiring; it shows the same text on the same icon.
     */
    private void showBonusCashTipFirstAlt(ViewHolder bonusHolder, View view){
        showballon("Bonus Cash",bonusHolder.winningcashimg1);
    }

    /**
     * Tip for the free-cash icon in the first amount position; the img_json branch uses the Third
     * variants below instead.
     */
    private void showFreeCashTipFirst(ViewHolder bonusHolder, View view){
        showballon("Free Cash",bonusHolder.winningcashimg1);
    }
    private void showFreeCashTipFirstAlt(ViewHolder bonusHolder, View view){
        showballon("Free Cash",bonusHolder.winningcashimg1);
    }

    //tips for the second cash icon of a cash_json prize
    private void showWinningsCashTipSecondAmount(ViewHolder bonusHolder, View view){
        // These four anchor on the second amount's icon, used only by cash_json rows when t2 has a
        // currency code.
        showballon("Winnings Cash",bonusHolder.winningcashimg2);
    }
    private void showInstantCashTipSecondAmount(ViewHolder winningsViewHolder, View view){
        showballon("Instant Cash",winningsViewHolder.winningcashimg2);
    }
    private void showBonusCashTipSecondAmount(ViewHolder instantHolder, View view){
        showballon("Bonus Cash",instantHolder.winningcashimg2);
    }
    private void showFreeCashTipSecondAmount(ViewHolder winningsViewHolder, View view){
        showballon("Free Cash",winningsViewHolder.winningcashimg2);
    }

    //tips for the cash icon of the second img_json prize
    private void showInstantCashTipSecondImg(ViewHolder bonusHolder, View view){
        // These four anchor on slot 1's icon in img_json rows, one per currency code.
        showballon("Instant Cash",bonusHolder.c_img2);
    }
    private void showWinningsCashTipSecondImg(ViewHolder bonusHolder, View view){
        showballon("Winnings Cash",bonusHolder.c_img2);
    }
    private void showBonusCashTipSecondImg(ViewHolder instantHolder, View view){
        showballon("Bonus Cash",instantHolder.c_img2);
    }
    private void showFreeCashTipSecondImg(ViewHolder winningsViewHolder, View view){
        showballon("Free Cash",winningsViewHolder.c_img2);
    }

    //tips for the cash icon of the first img_json prize
    private void showWinningsCashTipThird(ViewHolder bonusHolder, View view){
        // These four anchor on the first icon but are wired by the img_json branch for slot 0, so
        // they share that icon with the text_img and cash_json tips.
        showballon("Winnings Cash",bonusHolder.winningcashimg1);
    }
    private void showInstantCashTipThird(ViewHolder winningsViewHolder, View view){
        showballon("Instant Cash",winningsViewHolder.winningcashimg1);
    }
    private void showBonusCashTipThirdAlt(ViewHolder instantHolder, View view){
        showballon("Bonus Cash",instantHolder.winningcashimg1);
    }
    private void showFreeCashTipThirdAlt(ViewHolder instantHolder, View view){
        showballon("Free Cash",instantHolder.winningcashimg1);
    }

    //tips for the cash icon of the third img_json prize
    private void showWinningsCashTipThirdImg(ViewHolder bonusHolder, View view){
        // These four anchor on slot 2's icon in img_json rows.
        showballon("Winnings Cash",bonusHolder.c_img3);
    }
    private void showInstantCashTipThirdImg(ViewHolder winningsViewHolder, View view){
        showballon("Instant Cash",winningsViewHolder.c_img3);
    }
    private void showBonusCashTipThirdImg(ViewHolder instantHolder, View view){
        showballon("Bonus Cash",instantHolder.c_img3);
    }
    private void showFreeCashTipThirdImg(ViewHolder winningsViewHolder, View view){
        showballon("Free Cash",winningsViewHolder.c_img3);
    }

    //tips for the cash icon of the fourth img_json prize
    private void showWinningsCashTipFourthImg(ViewHolder bonusHolder, View view){
        // These four anchor on slot 3's icon, the last img_json slot.
        showballon("Winnings Cash",bonusHolder.c_img4);
    }
    private void showInstantCashTipFourthImg(ViewHolder winningsViewHolder, View view){
        showballon("Instant Cash",winningsViewHolder.c_img4);
    }
    private void showBonusCashTipFourthImg(ViewHolder instantHolder, View view){
        showballon("Bonus Cash",instantHolder.c_img4);
    }
    private void showFreeCashTipFourthImg(ViewHolder winningsViewHolder, View view){
        showballon("Free Cash",winningsViewHolder.c_img4);
    }

}
