/*
 * Shows offer coupons in a RecyclerView, one card per Offerdetial, with a time-left label worked
 * out from the offer's end time. Expired offers get a grey card with the code and both buttons
 * hidden. Live offers let the user copy the code to the clipboard or open AddCashWalletActivity
 * with the code passed as an extra. The adapter keeps the item view of the most recently created
 * holder in a shared field and uses it for the Context needed for clipboard access and for
 * inflating the offer info rows.
 */
package com.privitec.androidapp.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.modal.Offerdetial;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class CouponsAdapter extends RecyclerView.Adapter<CouponsAdapter.ViewHolder> {

    private final ArrayList<Offerdetial> couponsAllOfferModals;
    private final Context context;

    public CouponsAdapter(Context context,ArrayList<Offerdetial> couponsAllOfferModals1) {
        this.context = context;
        couponsAllOfferModals = couponsAllOfferModals1;
    }

    /**
     * Set by every ViewHolder constructor, so it holds the most recently created item view;
     * copycode and the offer info rows use it only for its Context and as the inflation parent.
     */
    private View view;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_cards, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception, such as an end time that does not parse, is caught here and stops the
        // rest of the binding for this row.
        try{
            // Marks an offer whose end time has already passed, which switches the card to its
            // grey, buttonless form further down.
            boolean isnull = false;
            // The offer end time is used first; the generic end time replaces it only when it is
            // null, not when it is empty.
            String expire_date = couponsAllOfferModals.get(position).getOfferendtime();
            if(expire_date == null){
                expire_date = couponsAllOfferModals.get(position).getEnd_time();
            }
            String timeLeft = "";
            if(expire_date != null && expire_date.length()>0){
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                Date endDate = dateFormat.parse(expire_date);
                long millis_of_end_time = endDate.getTime();

                long millis_of_cur_time = System.currentTimeMillis();
                if(millis_of_cur_time > millis_of_end_time){
                    isnull = true;
                    timeLeft = "Expired";
                }else{
                    long diff = millis_of_end_time -  millis_of_cur_time;
                    // The days, hours and minutes are each whole totals of the same difference,
                    // not parts of it, so hours and minutes are read only when the larger units
                    // are zero.
                    int days = (int) TimeUnit.MILLISECONDS.toDays(diff);
                    int hours = (int) TimeUnit.MILLISECONDS.toHours(diff);
                    int mins = (int) TimeUnit.MILLISECONDS.toMinutes(diff);
                    if(days > 0){
                        // Months are counted as 30-day blocks, so 75 days left gives 75/30 = 2 and
                        // the label "2months", with no space between number and unit.
                        if(days > 30){
                            int months = days/30;
                            if(months>0){
                                if(months>1) {
                                    timeLeft = months + "months";
                                }else{
                                    timeLeft = months + "month";
                                }
                            }
                        }else{
                            if(days>1) {
                                timeLeft = days + "days";
                            }else{
                                timeLeft = days + "day";
                            }
                        }
                    }else if(hours>0){
                        if(hours>1) {
                            timeLeft = hours + "hours";
                        }else{
                            timeLeft = hours + "hour";
                        }
                    }else if(mins > 0) {
                        if(mins>1) {
                            timeLeft = mins + "minutes";
                        }else{
                            timeLeft = mins + "minute";
                        }
                    }else{
                        // Less than one minute left is labelled "Expired", but isnull stays false,
                        // so the card is still shown as a live offer.
                        timeLeft = "Expired";
                    }
                }
            }


            // The listener reads the code from the TextView at click time, so it copies whatever
            // text the row shows then.
            holder.copy_code.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copycode(holder.offer_code.getText().toString());
                }
            });

            // The position captured at bind time is used later to look up the offer code for the
            // intent.
            holder.use_code.setOnClickListener(v -> startUseCodeActivity(position, v));

            if(couponsAllOfferModals.get(position)  != null && couponsAllOfferModals.get(position).getOffercode() != null && couponsAllOfferModals.get(position).getOffercode().length()>0) {
                holder.offer_code.setText(couponsAllOfferModals.get(position).getOffercode());
            }

            if(couponsAllOfferModals.get(position)  != null && couponsAllOfferModals.get(position).getOffertitle() != null && couponsAllOfferModals.get(position).getOffertitle().length()>0) {
                holder.offer_title.setText(couponsAllOfferModals.get(position).getOffertitle());
            }

            if(couponsAllOfferModals.get(position)  != null){
                // A claimed date of "notset", compared case-insensitively, is treated the same as
                // no date and hides the claimed date row.
                if(couponsAllOfferModals.get(position).getClaimeddate() != null && couponsAllOfferModals.get(position).getClaimeddate().length()>0 && !couponsAllOfferModals.get(position).getClaimeddate().equalsIgnoreCase("notset")) {
                    holder.claimeddate.setText(couponsAllOfferModals.get(position).getClaimeddate());
                    holder.claimeddatelay.setVisibility(View.VISIBLE);
                }else{
                    holder.claimeddatelay.setVisibility(View.GONE);
                }
            }else{
                holder.claimeddatelay.setVisibility(View.GONE);
            }

            if(couponsAllOfferModals.get(position)  != null && couponsAllOfferModals.get(position).getOfferinfo() != null && couponsAllOfferModals.get(position).getOfferinfo().length()>0){
                String offerinfo = couponsAllOfferModals.get(position).getOfferinfo();
                // offer info points are joined with this separator
                String[] dbArr = offerinfo.split("abcdefgh");
                // Rows from an earlier bind are removed first so that rebinding a holder does not
                // add the points twice.
                holder.inflate_offer_text_rows.removeAllViews();
                for(int i=0;i<dbArr.length;i++){
                    LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // The shared item view is passed as the parent only to supply layout
                    // parameters, since attachToRoot is false; the cast requires that view to be a
                    // ViewGroup, and the outer catch handles it if it is not.
                    View inflate_view = inflater.inflate(R.layout.all_offers_points_lay,(ViewGroup) view,false);
                    TextView offer_info_text = inflate_view.findViewById(R.id.offer_info_text);
                    offer_info_text.setText(dbArr[i]);
                    holder.inflate_offer_text_rows.addView(inflate_view);
                }

            }

            // Both branches set every widget they touch, because holders are recycled here and
            // would otherwise keep the look of the offer they showed before.
            if(isnull){
                holder.expire_time.setText(timeLeft);
                holder.use_code.setVisibility(View.GONE);
                holder.copy_code.setVisibility(View.GONE);
                holder.offer_card.setCardBackgroundColor(Color.LTGRAY);
                holder.valid_offer_code_lay.setBackgroundColor(Color.LTGRAY);
                holder.expiredintxt.setVisibility(View.GONE);
                holder.offer_code.setVisibility(View.GONE);
            }else{
                holder.expire_time.setText(timeLeft);
                holder.use_code.setVisibility(View.VISIBLE);
                holder.copy_code.setVisibility(View.VISIBLE);
                holder.offer_card.setCardBackgroundColor(Color.WHITE);
                holder.valid_offer_code_lay.setBackgroundColor(Color.WHITE);
                holder.expiredintxt.setVisibility(View.VISIBLE);
                holder.offer_code.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the shared item view's Context to reach the clipboard service and show the confirmation
     * toast.
     */
    private void copycode(String str){
        //copy to clipboard
        ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("label", str);
        clipboardManager.setPrimaryClip(clipData);

        Toast.makeText(view.getContext(),"Contest code successfully copied to your clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * Puts the offer code at the given position into the intent under "offercode" and starts
     * AddCashWalletActivity from the adapter's Context.
     */
    private void startUseCodeActivity(int position,View view){
        Intent intent = new Intent(context, AddCashWalletActivity.class);
        intent.putExtra("offercode",couponsAllOfferModals.get(position).getOffercode());
        context.startActivity(intent);
    }

    private void setTimer(String timer,ViewHolder holder){

    }

    @Override
    public int getItemCount() {
        return couponsAllOfferModals.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        final TextView expire_time;
        final TextView offer_title;
        final Button copy_code;
        final Button use_code;
        final TextView offer_code;
        final TextView offer_subtitle;
        CountDownTimer timer;
        final LinearLayout valid_btn_lay;
        final LinearLayout vaild_offer;
        final LinearLayout valid_offer_code_lay;
        final CardView offer_card;
        final LinearLayout inflate_offer_text_rows;
        final TextView claimeddate;
        final LinearLayout claimeddatelay;
        final TextView expiredintxt;

        public ViewHolder(View view) {
            super(view);
            expire_time = view.findViewById(R.id.expire_time);
            offer_title = view.findViewById(R.id.offer_title);
            copy_code = view.findViewById(R.id.copy_code);
            use_code = view.findViewById(R.id.use_code);
            offer_code = view.findViewById(R.id.offer_code);
            offer_subtitle = view.findViewById(R.id.offer_subtitle);
            valid_btn_lay = view.findViewById(R.id.valid_btn_lay);
            vaild_offer = view.findViewById(R.id.vaild_offer);
            valid_offer_code_lay = view.findViewById(R.id.valid_offer_code_lay);
            offer_card = view.findViewById(R.id.offer_card);
            inflate_offer_text_rows = view.findViewById(R.id.inflate_offer_text_rows);
            claimeddate = view.findViewById(R.id.claimeddate);
            claimeddatelay = view.findViewById(R.id.claimeddatelay);
            expiredintxt = view.findViewById(R.id.expiredintxt);
            // Every new holder overwrites the adapter's shared view with its own item view.
            CouponsAdapter.this.view = view;
        }
    }
}
