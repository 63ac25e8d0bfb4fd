/*
 * Binds a list of completed contests to cards inflated from completed_contest_cards and reports
 * taps by adapter position. onBindViewHolder turns each nullable model field into display text,
 * putting a default in place of any null. When the contest's status type is cancelled, it swaps
 * the rank and winnings text for fixed labels. A caller registers an ItemClickListener through
 * setClickListener, and until then taps are ignored.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Completedcontest;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.ArrayList;

/**
 * One card per completed game contest: name, entry, players, the user's rank and winnings, or the
 * cancelled state. Taps are reported by position through an ItemClickListener.
 */
public class GameCompletedLeagueAdapter extends RecyclerView.Adapter<GameCompletedLeagueAdapter.ViewHolder> {

    private final Context context;
    /**
     * Only the reference is kept, so a caller that changes this list must notify the adapter
     * afterwards.
     */
    private final ArrayList<Completedcontest> contests;
    private ItemClickListener clickListener;

    public GameCompletedLeagueAdapter(Context context, ArrayList<Completedcontest> contests) {
        this.context = context;
        this.contests = contests;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView contestname, entryfee, players_count, rank, amountwon, conteststatus;

        public ViewHolder(View itemView) {
            super(itemView);
            contestname = itemView.findViewById(R.id.contestname);
            entryfee = itemView.findViewById(R.id.entryfee);
            players_count = itemView.findViewById(R.id.players_count);
            rank = itemView.findViewById(R.id.rank);
            amountwon = itemView.findViewById(R.id.amountwon);
            conteststatus = itemView.findViewById(R.id.conteststatus);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition returns NO_POSITION while the holder is not bound to an
            // item, so that value never reaches the listener.
            int position = getBindingAdapterPosition();
            if (clickListener != null && position != RecyclerView.NO_POSITION) clickListener.onClick(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.completed_contest_cards, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Completedcontest contest = contests.get(position);
        holder.contestname.setText(contest.getContestname() != null ? contest.getContestname() : "");
        // A null or zero fee shows as FREE. For example, fee 0 gives "Entry FREE" and fee 25 gives
        // "Entry 25".
        String fee = contest.getEntryfee() == null || contest.getEntryfee() == 0 ? "FREE" : String.valueOf(contest.getEntryfee());
        holder.entryfee.setText("Entry " + fee);
        holder.players_count.setText((contest.getCurrentparticipants() != null ? contest.getCurrentparticipants() : 0)
                + "/" + (contest.getParticipants() != null ? contest.getParticipants() : 0) + " Players");
        // Calling equalsIgnoreCase on the literal means a null status type does not throw and is
        // shown as Completed.
        boolean cancelled = "cancelled".equalsIgnoreCase(contest.getGamestatustype());
        holder.conteststatus.setText(cancelled ? "Cancelled" : "Completed");
        // A cancelled contest shows "-" for rank and "Refunded" for winnings whatever the stored
        // values are. Otherwise rank 3 shows "#3", and a null rank shows "-".
        holder.rank.setText(cancelled || contest.getRank() == null ? "-" : "#" + contest.getRank());
        holder.amountwon.setText(cancelled ? "Refunded" : "Won " + (contest.getAmountwon() != null ? contest.getAmountwon() : "0"));
    }

    @Override
    public int getItemCount() {
        return contests.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
