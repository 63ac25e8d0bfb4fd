/*
 * Shows the game's levels as cards in a RecyclerView. Each card's labels and layout depend on how
 * the level's number compares with the static ShowLevelActivity.Currentleveltxt. Levels below the
 * current one show the winlay card, and the rest show the wonlay card. Levels up to one above the
 * current one show their name and next-level label, and higher ones show their extra name with no
 * level label.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.ShowLevelActivity;
import com.privitec.androidapp.modal.Level;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

public class ShowLevelAdapter extends RecyclerView.Adapter<ShowLevelAdapter.ViewHolder>{
    private final ArrayList<Level> levelmodals;
    private final Context context;
    private final UserSharedPreferences userSharedPreferences;
    private final int currentlevel;

    @Override
    public int getItemCount() {
        return levelmodals.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView levelrewardwon,levelwon,leveltextwon,levelreward;
        final CardView winlay,wonlay;
        final TextView leveltext,level;
        final ImageView img_leveltext;
        public ViewHolder(View view) {
            super(view);
            levelrewardwon=view.findViewById(R.id.levelrewardwon);
            levelwon=view.findViewById(R.id.levelwon);
            leveltextwon=view.findViewById(R.id.leveltextwon);
            wonlay = view.findViewById(R.id.wonlay);
            winlay = view.findViewById(R.id.winlay);
            leveltext=view.findViewById(R.id.leveltext);
            level=view.findViewById(R.id.level);
            levelreward=view.findViewById(R.id.levelreward);
            img_leveltext=view.findViewById(R.id.img_leveltext);
        }
    }
    public ShowLevelAdapter(Context context, ArrayList<Level> levelmodals, int currentlevel) {
        this.levelmodals = levelmodals;
        this.context = context;
        this.currentlevel=currentlevel;
        userSharedPreferences=new UserSharedPreferences(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every position uses the same level_card layout, so no view types are needed.
        View mview = LayoutInflater.from(context).inflate(R.layout.level_card,parent,false);
        return new ViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // For example, with Currentleveltxt 3, levels up to 4 pass (3+2 > 4) and show their name
        // and next level. Level 5 fails (5 > 5 is false) and shows its extra name with a blank
        // level label.
        if( ShowLevelActivity.Currentleveltxt+2 > levelmodals.get(position).getLevel()) {
            holder.leveltext.setText(levelmodals.get(position).getName() + " ");
            holder.level.setText("Level "+levelmodals.get(position).getNextlevel());
        }
        else {
            holder.leveltext.setText(levelmodals.get(position).getExtraname() + " ");
            holder.level.setText("");
        }
        // The won-card labels are filled for every row, whichever card ends up visible.
        holder.levelwon.setText("Level "+levelmodals.get(position).getNextlevel());
        holder.levelreward.setText(levelmodals.get(position).getReward());
        holder.levelrewardwon.setText(levelmodals.get(position).getReward()+"");
        // The test is strict. With a current level of 3, level 2 shows winlay and hides wonlay,
        // while level 3 and above show wonlay.
        if(ShowLevelActivity.Currentleveltxt>levelmodals.get(position).getLevel()){
            holder.winlay.setVisibility(View.VISIBLE);
            holder.wonlay.setVisibility(View.GONE);
        }else {
            holder.winlay.setVisibility(View.GONE);
            holder.wonlay.setVisibility(View.VISIBLE);
        }
        holder.leveltextwon.setText(levelmodals.get(position).getName());
    }
}
