/*
 * Shows a list of GameProfile entries as game cards in a RecyclerView, one card per list element.
 * onCreateViewHolder inflates the game_cards layout, and ViewHolder looks up its child views once
 * so each bind only sets values. onBindViewHolder then sizes the icon and fills the image, title
 * and won text from the entry at that position. The list is kept by reference, so changes the
 * caller makes show only after the caller notifies the adapter.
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

import com.bumptech.glide.Glide;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.GameProfile;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.ArrayList;

public class ProfileGamesAdapter extends RecyclerView.Adapter<ProfileGamesAdapter.ViewHolder> {
    private final ArrayList<GameProfile> gameProfiles;
    private final Context context;
    private ItemClickListener clickListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView game_icon;
        final RelativeLayout new_game_lay;
        final TextView game_title;
        final TextView winnings;
        final TextView players_count;

        public ViewHolder(View itemView) {
            super(itemView);
            game_icon = itemView.findViewById(R.id.game_icon);
            new_game_lay = itemView.findViewById(R.id.new_game_lay);
            game_title = itemView.findViewById(R.id.game_title);
            winnings = itemView.findViewById(R.id.winnings);
            players_count = itemView.findViewById(R.id.players_count);
        }
    }

    public ProfileGamesAdapter(ArrayList<GameProfile> games_profile, Context mcontext) {
        this.gameProfiles = games_profile;
        this.context = mcontext;
    }

    @Override
    public ProfileGamesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.game_cards, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProfileGamesAdapter.ViewHolder holder, final int position) {
        // The icon width is 220dp halved, converted to pixels with the screen density. At density
        // 2.0 this gives (220 * 2) / 2 = 220 px, which is 110dp.
        holder.game_icon.getLayoutParams().width = (int) ((220 * holder.itemView.getResources().getDisplayMetrics().density) / 2);
        // Clips the loaded image to the outline that the view's background provides.
        holder.game_icon.setClipToOutline(true);

        // A null or empty image skips the Glide load, so the icon keeps whatever the view showed
        // before.
        if (gameProfiles.get(position).getImage() != null && gameProfiles.get(position).getImage().length() > 0) {
            Glide.with(context).load(gameProfiles.get(position).getImage()).into(holder.game_icon);
        }
        if (gameProfiles.get(position).getName() != null && gameProfiles.get(position).getName().length() > 0) {
            holder.game_title.setText(gameProfiles.get(position).getName());

        }
        // The won value is written to players_count. A null or empty value leaves that view's
        // current text unchanged.
        if (gameProfiles.get(position).getWon() != null && gameProfiles.get(position).getWon().length() > 0) {
            holder.players_count.setText(gameProfiles.get(position).getWon());
        }


    }


    // total number of cells
    @Override
    public int getItemCount() {
        return gameProfiles.size();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
