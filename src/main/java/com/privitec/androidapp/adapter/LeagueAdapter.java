/*
 * Binds league models to contests_league_row rows showing the name, prize and winner count, filled
 * spots, and a join button labelled with the entry fee. The whole row and the join button both
 * send the same call to the ItemClickListener with the row's position, so the listener cannot tell
 * which was tapped.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LeagueModel;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.ArrayList;

/** The contests of a game (GamesUpcomingLeagueFragment): name, prize, spots and the entry fee on the join button. */
public class LeagueAdapter extends RecyclerView.Adapter<LeagueAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<LeagueModel> leagues;
    private ItemClickListener clickListener;

    public LeagueAdapter(Context context, ArrayList<LeagueModel> leagues) {
        this.context = context;
        this.leagues = leagues;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.contests_league_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LeagueModel league = leagues.get(position);
        holder.name.setText(league.getContestname());
        holder.prize.setText("Prize \u20B9" + league.getTotalwinnings() + " \u00B7 Winners " + league.getTotalwinners());
        holder.spots.setText(league.getCurrentparticipants() + "/" + league.getParticipants() + " spots");
        Integer fee = league.getEntryfee();
        // A null or 0 fee gives "Free". When the currency type is "token" in any case, fee 10
        // gives "10 Tokens", and otherwise it gives "₹10".
        holder.join.setText(fee == null || fee == 0 ? "Free" : "token".equalsIgnoreCase(league.getCurrencytype()) ? fee + " Tokens" : "\u20B9" + fee);
    }

    @Override
    public int getItemCount() {
        return leagues.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView name;
        final TextView prize;
        final TextView spots;
        final Button join;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.leaguerowname);
            prize = itemView.findViewById(R.id.leaguerowprize);
            spots = itemView.findViewById(R.id.leaguerowspots);
            join = itemView.findViewById(R.id.leaguerowjoin);
            itemView.setOnClickListener(this);
            join.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The listener receives getBindingAdapterPosition as it is, which is NO_POSITION when
            // the holder is not bound to an item.
            if (clickListener != null) clickListener.onClick(getBindingAdapterPosition());
        }
    }
}
