/*
 * Lists leaderboard teams, one team_state_items row per LeaderboardTeam, showing each team's name
 * and maximum points. Stable ids are switched on, with the row position used as the id.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LeaderboardTeam;

import java.util.ArrayList;

public class LeaderBoardTeamAdapter extends RecyclerView.Adapter<LeaderBoardTeamAdapter.ViewHolder> {

    ArrayList<LeaderboardTeam> playerProfiles;
    Context context;
    String teamtype;


    /**
     * setHasStableIds must run before the adapter is attached to a RecyclerView, as RecyclerView
     * throws IllegalStateException once observers are registered.
     */
    public LeaderBoardTeamAdapter(Activity context, ArrayList<LeaderboardTeam> sendfriends) {
        this.playerProfiles = sendfriends;
        this.context = context;
        this.teamtype = teamtype;
        setHasStableIds(true);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.team_state_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.team_name.setText(playerProfiles.get(position).getTeamname());
        holder.team_points.setText(playerProfiles.get(position).getMaxpoints());
    }

    @Override
    public int getItemCount() {
        return playerProfiles.size();
    }

    /**
     * Because the id is the position, an id names a slot rather than a team: after reordering, a
     * team shown at position 2 gets id 2 whatever id it had before.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView team_name,team_points;

        public ViewHolder(View itemView) {
            super(itemView);

            team_name = itemView.findViewById(R.id.team_name);
            team_points = itemView.findViewById(R.id.team_points);
        }
    }
}
