/*
 * Shows a bonus ladder as rows that pair a team number with a percentage, one row per BonusLadder
 * entry. Binding copies the two strings into the row's rank and amount views.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.List;

public class BonusLadderAdapter extends RecyclerView.Adapter<BonusLadderAdapter.ViewHolder> {
    private final Context context;
    /**
     * Each element may be null. The list itself must not be null, because getItemCount calls
     * size() on it.
     */
    private final List<BonusLadder> couponsAllOfferModals;
    UserSharedPreferences userSharedPreferences;

    @Override
    public BonusLadderAdapter.ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ladder_row_fragment, parent, false);

        return new ViewHolder(view);
    }

    public BonusLadderAdapter(Context context, List<BonusLadder> couponModalArrayList) {
        this.context = context;
        this.couponsAllOfferModals = couponModalArrayList;
    }

    @Override
    public void onBindViewHolder( ViewHolder viewHolder, final int position) {
        // A null entry leaves both views unchanged. A null team number or percent leaves its own
        // view unchanged, so it keeps the layout's default or the text from a recycled row.
        if (couponsAllOfferModals.get(position) != null) {
            if(couponsAllOfferModals.get(position).getTeamno() != null) {
                final String rank = couponsAllOfferModals.get(position).getTeamno();
                viewHolder.rank.setText(rank);
            }
            if(couponsAllOfferModals.get(position).getPercent() != null)
                viewHolder.winning_amount.setText(couponsAllOfferModals.get(position).getPercent());
        }
    }

    @Override
    public int getItemCount() {
        return couponsAllOfferModals.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView rank;
        TextView winning_amount;

        public ViewHolder(View view) {
            super(view);
            rank = view.findViewById(R.id.rank);
            winning_amount = view.findViewById(R.id.winning_amount);
        }
    }
}
