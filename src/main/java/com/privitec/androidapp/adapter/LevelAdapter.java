/*
 * Shows a list of levels as cards. Each card shows "Level N", "Win" plus the points, and the
 * reward. Each card holds two layouts, and which one is visible depends on how the card's level
 * compares with the user's current level, fixed at construction.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Level;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

public class LevelAdapter extends RecyclerView.Adapter<LevelAdapter.ViewHolder> {
    private final ArrayList<Level> levelmodals;

    private final Context context;
    /**
     * Set once in the constructor, so showing a new current level needs a new adapter.
     */
    private final int currentlevel;

    private final UserSharedPreferences userSharedPreferences;

    public LevelAdapter(Context context, ArrayList<Level> levelmodals, int intValue) {
        this.levelmodals = levelmodals;
        this.context = context;
        this.currentlevel = intValue;
        userSharedPreferences = new UserSharedPreferences(context);
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        final TextView levelrewardwon;
        final TextView levelwon;
        final TextView leveltextwon;
        final CardView wonlay;
        final CardView winlay;
        final TextView leveltext;
        final TextView level;
        final TextView levelreward;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            levelrewardwon = itemView.findViewById(R.id.levelrewardwon);
            levelwon = itemView.findViewById(R.id.levelwon);
            leveltextwon = itemView.findViewById(R.id.leveltextwon);
            wonlay = itemView.findViewById(R.id.winlay);
            winlay = itemView.findViewById(R.id.wonlay);
            leveltext = itemView.findViewById(R.id.leveltext);
            level = itemView.findViewById(R.id.level);
            levelreward = itemView.findViewById(R.id.levelreward);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each value is written only when it is non-null. A missing value leaves a recycled card
        // showing the previous level's text.
        if(levelmodals.get(position).getPoints() != null){
            holder.leveltext.setText("Win " + levelmodals.get(position).getPoints() );
            holder.leveltextwon.setText("Win " + levelmodals.get(position).getPoints() );
        }

        if(levelmodals.get(position).getReward() != null){
            // Prefixing an empty string turns the reward into text whatever its type.
            holder.levelrewardwon.setText(""+levelmodals.get(position).getReward());
            holder.levelreward.setText(""+levelmodals.get(position).getReward());
        }
        if(levelmodals.get(position).getLevel() != null) {
            holder.levelwon.setText("Level " + levelmodals.get(position).getLevel());
            holder.level.setText("Level " + levelmodals.get(position).getLevel());
            // The level is a boxed number, unboxed for this comparison. With a current level of 3
            // and levels 1 to 5, levels 1 to 3 show winlay and levels 4 and 5 show wonlay. A null
            // level leaves both visibilities unchanged.
            if (currentlevel >= levelmodals.get(position).getLevel()) {
                holder.winlay.setVisibility(View.VISIBLE);
                holder.wonlay.setVisibility(View.GONE);
            } else {
                holder.winlay.setVisibility(View.GONE);
                holder.wonlay.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context rather than the parent's.
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.level_card, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return levelmodals.size();
    }
}
