/*
 * RecyclerView adapter that shows game profiles as cards and loads each icon with Glide from a
 * base images URL stored in UserSharedPreferences. A tap on a card reports the card's adapter
 * position to an optional ItemClickListener. The caller owns the list and must notify the adapter
 * after changing it.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.GameProfile;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AllGamesAdapter extends RecyclerView.Adapter<AllGamesAdapter.ViewHolder> {

    /**
     * Held by reference rather than copied, so the caller's later changes show up on the next
     * bind.
     */
    private final ArrayList<GameProfile> gameProfiles;
    /**
     * Null until setClickListener is called, and clicks made before then are dropped.
     */
    private ItemClickListener clickListener;
    private final Context context;
    private final UserSharedPreferences userSharedPreferences;

    public AllGamesAdapter(ArrayList<GameProfile> gameProfiles, Context context) {
        this.gameProfiles = gameProfiles;
        this.context = context;
        userSharedPreferences = new UserSharedPreferences(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final ImageView game_icon;
        final RelativeLayout new_game_lay;
        final TextView game_title, winnings, players_count;

        public ViewHolder(View itemView) {
            super(itemView);
            game_icon = itemView.findViewById(R.id.game_icon);
            new_game_lay = itemView.findViewById(R.id.new_game_lay);
            game_title = itemView.findViewById(R.id.game_title);
            winnings = itemView.findViewById(R.id.winnings);
            players_count = itemView.findViewById(R.id.players_count);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                // getBindingAdapterPosition returns NO_POSITION (-1) while an item is being
                // removed, and the listener still receives that value. Any exception the listener
                // throws is caught and ignored here.
                if(clickListener!=null) clickListener.onClick(getBindingAdapterPosition());
            } catch (Exception ignored){

            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.game_cards, parent,false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Built before the checks below, but only used once both the base and the image name are
        // non-empty. A base B and image i.png give B/gameimages/i.png.
        String imageurl = userSharedPreferences.getUrl("imagesurl")+"/gameimages/"+gameProfiles.get(position).getImage();

        float scale = holder.itemView.getResources().getDisplayMetrics().density;
        // Sets the width to 110dp in pixels; at density 2.0 this is 2.0*220/2 = 220 px.
        holder.game_icon.getLayoutParams().width=(int) (scale*220/2);
        holder.game_icon.setClipToOutline(true);

        // A null or empty image name, or a missing base URL, skips the load and leaves the
        // recycled view as it was.
        if(gameProfiles.get(position).getImage()!=null && gameProfiles.get(position).getImage().length()>0){
            if(userSharedPreferences.getUrl("imagesurl")!=null && userSharedPreferences.getUrl("imagesurl").length()>0) {
                Glide.with(context).load(imageurl).into(holder.game_icon);
            }
        }

        // Null or empty names and won values leave the holder's earlier text in place.
        if(gameProfiles.get(position).getName()!=null && gameProfiles.get(position).getName().length()>0){
            holder.game_title.setText(gameProfiles.get(position).getName());
        }

        if(gameProfiles.get(position).getWon()!=null && gameProfiles.get(position).getWon().length()>0){
            // The won value goes into players_count; this adapter never sets the winnings view.
            holder.players_count.setText(gameProfiles.get(position).getWon());
        }
    }

    @Override
    public int getItemCount() {
        return gameProfiles.size();
    }

    /**
     * May be replaced, or cleared with null, at any time, because each ViewHolder reads the field
     * when it is clicked.
     */
    public void setClickListener(ItemClickListener itemClickListener){
        this.clickListener = itemClickListener;
    }
}
