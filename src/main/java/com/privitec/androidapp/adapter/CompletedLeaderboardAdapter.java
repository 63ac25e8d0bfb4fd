/*
 * Renders a finished game's leaderboard, one game_completed_leaderboard row per
 * GameCompletedLeaderBoard entry, showing team name, score, "#"-prefixed rank and the amount won.
 * The row whose unique id matches the signed-in user's id from UserSharedPreferences gets "You
 * won" wording and a highlight colour. Every other row alternates between two background colours
 * by position.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.GameCompletedLeaderBoard;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

public class CompletedLeaderboardAdapter extends RecyclerView.Adapter<CompletedLeaderboardAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<GameCompletedLeaderBoard> leaderBoardModals;
    private final UserSharedPreferences userSharedPreferences;

    // Constructor
    public CompletedLeaderboardAdapter(Context context, ArrayList<GameCompletedLeaderBoard> leaderBoardModalList) {
        this.leaderBoardModals = leaderBoardModalList;
        this.context = context;
        userSharedPreferences = new UserSharedPreferences(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.game_completed_leaderboard, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GameCompletedLeaderBoard modal = leaderBoardModals.get(position);
        // A null entry binds nothing, leaving the holder as it was.
        if (modal != null) {
            holder.teamname.setText(modal.getTeamname());
            holder.score.setText(modal.getScore());
            holder.rank.setText("#"+modal.getRank());
            // The id comparison ignores case. An entry with a null unique id always takes the
            // non-user branch.
            if ((modal.getUniqueid() != null) && modal.getUniqueid().equalsIgnoreCase(userSharedPreferences.getUniqueId())) {
                holder.amountearned.setText("You won ₹" + modal.getAmountwon());
                // The background is set in every branch so that a recycled row never keeps another
                // row's highlight.
                holder.teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.my_team_colortwo));

            } else {
                holder.amountearned.setText("Won ₹" + modal.getAmountwon());
                // Even positions get list_odd_colortwo and odd positions get list_even_color. For
                // example, positions 0 and 2 share one colour and positions 1 and 3 share the
                // other. The user's own row breaks this pattern because it takes the highlight
                // instead.
                if (position % 2 == 0) {
                    holder.teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));

                } else {
                    holder.teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_even_color));

                }
            }

        }
    }

    @Override
    public int getItemCount() {
        // return the size of leaderboardlist size
        return leaderBoardModals.size();
    }

    // View holder for a leaderboard row
    public class ViewHolder extends RecyclerView.ViewHolder {

        final TextView teamname;
        final TextView rank;
        final TextView score;
        final TextView amountearned;

        final LinearLayout teamlay;

        public ViewHolder(View itemView) {
            super(itemView);
            teamname = itemView.findViewById(R.id.teamname);
            rank = itemView.findViewById(R.id.rank);
            score = itemView.findViewById(R.id.score);
            amountearned = itemView.findViewById(R.id.amountearned);
            teamlay = itemView.findViewById(R.id.teamlay);

        }
    }

}
