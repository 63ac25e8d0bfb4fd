/*
 * Shows a list of bonus-cash entries, each giving the remaining amount, its expiry date and the
 * date it was added. Dates are displayed exactly as the model supplies them. A private helper
 * turns the time part of a date-time string into a 12-hour clock.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.BonusDetailModal;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

public class BonusDetailsAdapter extends RecyclerView.Adapter<BonusDetailsAdapter.ViewHolder> {

    Context context;
    ArrayList<BonusDetailModal> bonuslist;

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
         View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonus_item, parent, false);
        return new ViewHolder(view);
    }

    public BonusDetailsAdapter( Context context,ArrayList<BonusDetailModal> bonuslist) {
        this.bonuslist = bonuslist;
        this.context = context;
    }


    @Override
    public void onBindViewHolder( ViewHolder holder,final int position) {
        // Prefixes the Indian rupee sign, so a remaining amount of 50 shows "₹50 Bonus Cash".
        holder.amount.setText("\u20b9"+bonuslist.get(position).getRemainingamount()+" Bonus Cash");
        holder.ex_date.setText("Expires On "+bonuslist.get(position).getExpirydate());
        holder.added_date.setText(bonuslist.get(position).getAddeddate());
    }

    @Override
    public int getItemCount() {
        return bonuslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView amount;

        TextView ex_date;
        TextView added_date;
        public ViewHolder( View itemView) {
            super(itemView);
            amount=itemView.findViewById(R.id.amount);
            ex_date=itemView.findViewById(R.id.ex_date);
            added_date=itemView.findViewById(R.id.added_date);

        }
    }

    /**
     * Skips the first whitespace-separated token and parses the second as HH:mm:ss, so "X
     * 14:05:00" becomes "02:05 PM" (the AM/PM marker follows the default locale). If parsing
     * fails, it returns an empty string. Input with fewer than two tokens throws
     * NoSuchElementException.
     */
    private String getFormatedTime(String appointmentstart){
        StringTokenizer st1 = new StringTokenizer(appointmentstart);
        st1.nextToken();
        String time = st1.nextToken();
        DateFormat inputFormat = new SimpleDateFormat("HH:mm:ss");
        DateFormat outputFormat = new SimpleDateFormat("hh:mm a");
        Date date = null;
        String str = "";
        try {
            date = inputFormat.parse(time);
            str= outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
}
