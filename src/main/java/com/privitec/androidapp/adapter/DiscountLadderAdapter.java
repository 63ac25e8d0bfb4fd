/*
 * Fills a RecyclerView with one discount_adapter row per BonusLadder entry, showing the entry
 * count, the actual amount struck through, and the entry amount. Each field is set only when its
 * value is not null, so a null field keeps whatever text the recycled row showed before. A null
 * entry leaves the whole row untouched.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.List;

public class DiscountLadderAdapter extends RecyclerView.Adapter<DiscountLadderAdapter.ViewHolder> {

    private final List<BonusLadder> couponsAllOfferModals;
    UserSharedPreferences userSharedPreferences;
    private final Context context;

    public DiscountLadderAdapter(Context context, List<BonusLadder> couponsAllOfferModals) {
        this.context = context;
        this.couponsAllOfferModals = couponsAllOfferModals;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView entries, actualamount, entryamount;

        public ViewHolder(View itemView) {
            super(itemView);

            entries = itemView.findViewById(R.id.entries);
            actualamount = itemView.findViewById(R.id.actualamount);
            entryamount = itemView.findViewById(R.id.entryamount);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.discount_adapter, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (couponsAllOfferModals.get(position) != null) {
            if (couponsAllOfferModals.get(position).getEntries() != null) {
                holder.entries.setText(couponsAllOfferModals.get(position).getEntries());
            }
            if (couponsAllOfferModals.get(position).getActualamount() != null) {
                holder.actualamount.setText(couponsAllOfferModals.get(position).getActualamount());
                // OR-ing keeps the view's other paint flags and adds strike-through; nothing here
                // removes the flag again, so it stays on a recycled view.
                holder.actualamount.setPaintFlags(holder.actualamount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (couponsAllOfferModals.get(position).getEntryamount() != null) {
                holder.entryamount.setText(couponsAllOfferModals.get(position).getEntryamount());
            }

        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; its size is the row count.
        return couponsAllOfferModals.size();
    }

}
