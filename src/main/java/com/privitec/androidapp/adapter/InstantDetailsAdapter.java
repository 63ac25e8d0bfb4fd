/*
 * Lists bonus cash entries, one BonusDetailModal per row, showing the remaining amount, the expiry
 * text and the added date as strings taken from the model.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.BonusDetailModal;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.StringTokenizer;

public class InstantDetailsAdapter extends RecyclerView.Adapter<InstantDetailsAdapter.ViewHolder> {

    ArrayList<BonusDetailModal> bonuslist;
    Context context;

    public InstantDetailsAdapter(Context context, ArrayList<BonusDetailModal> bonuslist) {
        this.bonuslist = bonuslist;
        this.context = context;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView amount, ex_date, added_date;

        public ViewHolder(View view) {
            super(view);
            amount = view.findViewById(R.id.amount);
            ex_date = view.findViewById(R.id.ex_date);
            added_date = view.findViewById(R.id.added_date);
        }
    }

    @NonNull
    @Override
    public InstantDetailsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bonus_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final InstantDetailsAdapter.ViewHolder holder, final int i) {
        // The amount gets a rupee sign in front and " Bonus Cash" after it; e.g. a remaining
        // amount of 50 shows as "₹50 Bonus Cash".
        holder.amount.setText("₹" + bonuslist.get(i).getRemainingamount()+" Bonus Cash");
        holder.ex_date.setText("Expires On " + bonuslist.get(i).getExpirydate());
        // The added date is shown exactly as the model returns it, with no reformatting.
        holder.added_date.setText(bonuslist.get(i).getAddeddate());
    }

    @Override
    public int getItemCount() {
        return bonuslist.size();
    }

    /**
     * Takes the second whitespace-separated token as a 24-hour time and rewrites it in 12-hour
     * form with an AM/PM marker; e.g. "day 14:30:00" gives "02:30 PM" in an English locale. Input
     * with fewer than two tokens throws NoSuchElementException, and a time that fails to parse
     * gives an empty string.
     */
    private String getFormatedTime(String creation_date) {
        StringTokenizer st2 = new StringTokenizer(creation_date);
        st2.nextToken();
        String time = st2.nextToken();
        // Both formats use the device's default locale, so the AM/PM text follows it.
        DateFormat inFormat = new SimpleDateFormat("HH:mm:ss");
        DateFormat outFormat = new SimpleDateFormat("hh:mm a");
        String final_time = "";
        try {
            final_time = outFormat.format(inFormat.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return final_time;
    }
}
