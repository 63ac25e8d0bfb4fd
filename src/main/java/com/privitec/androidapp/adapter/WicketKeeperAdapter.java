/*
 * Lists fantasy team players in a RecyclerView as selectable cards showing name, team, credit,
 * points, selection share, picture and playing-eleven status. Tapping a card flips the player's
 * select flag in place and reports it to the hosting context through Communication and to the
 * playerselected listener. Taps on disabled cards go only to Communication.onClickedcardView.
 * Tapping the picture opens ViewStatsDialog for that player with the match, team type and sport.
 * The context must be an Activity implementing Communication, and setplayerselecetedlistner must
 * be called before any card is selected or deselected.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.ViewStatsDialog;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.androidapp.utils.playerselected;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * it is for showing all the wicketkeeper
 */
public class WicketKeeperAdapter extends RecyclerView.Adapter<WicketKeeperAdapter.ViewHolder> {
    /**
     * Only the reference is stored; card taps change the select flag of these entries in place.
     */
    private final ArrayList<Fantasyteamplayer> playerProfiles;
    /**
     * Assigned in onCreateViewHolder by casting context, so it is null until the first holder is
     * created.
     */
    private Communication communication;
    private playerselected playerselectedone;
    private final Context context;
    private final String matchid;
    /**
     * Base address read from preferences; a player picture URL is this value, then sport, then the
     * player's image path, joined with no separator.
     */
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;
    String sport;
    public WicketKeeperAdapter(ArrayList<Fantasyteamplayer> playerProfiles, Activity context, String matchid, String sport) {
        this.playerProfiles = playerProfiles;
        this.context = context;
        this.matchid = matchid;
        this.sport = sport;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
        // Item ids are the positions themselves (see getItemId), so an id stays tied to one player
        // only while the list order does not change.
        setHasStableIds(true);
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout cardView;
        final ImageView plus;
        final ImageView clear;
        final TextView player_name;
        final TextView player_team;
        final TextView credit;
        final ImageView playerimage;
        final FrameLayout plus_frame;
        final FrameLayout minus_frame;
        final LinearLayout playing11;
        final TextView playerpoints;
        final TextView selby;
        final RelativeLayout player_image;
        final LinearLayout shadowlay;
        final TextView plstatus;
        final ImageView imageView23;

        public ViewHolder(View itemView) {
            super(itemView);

            cardView = itemView.findViewById(R.id.player_card);
            plus = itemView.findViewById(R.id.plus_image);
            clear = itemView.findViewById(R.id.cross);
            player_name = itemView.findViewById(R.id.playername);
            player_team = itemView.findViewById(R.id.playercountry);
            credit = itemView.findViewById(R.id.playercredits);
            playerimage=itemView.findViewById(R.id.playerimage);
            plus_frame=itemView.findViewById(R.id.plus_frame);
            minus_frame=itemView.findViewById(R.id.minus_frame);
            playing11 = itemView.findViewById(R.id.playing11);
            playerpoints = itemView.findViewById(R.id.playerpoints);
            selby = itemView.findViewById(R.id.selby);

            player_image = itemView.findViewById(R.id.player_image);
            shadowlay = itemView.findViewById(R.id.shadowlay);
            plstatus = itemView.findViewById(R.id.plstatus);
            imageView23 = itemView.findViewById(R.id.imageView23);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_card, parent, false);
        // Throws ClassCastException unless the context implements Communication.
        communication = (Communication) context;
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The short name is preferred; a null or empty short name falls back to the full name.
        if(playerProfiles.get(position).getPlayershortname()!=null && playerProfiles.get(position).getPlayershortname().length()>0){
            holder.player_name.setText(playerProfiles.get(position).getPlayershortname());
        }
        else{
            holder.player_name.setText(playerProfiles.get(position).getPlayername());
        }

        holder.player_team.setText(playerProfiles.get(position).getTeamshortname());
        holder.credit.setText("" + playerProfiles.get(position).getPlayercredit());

        if(playerProfiles.get(position).getPlayerpoints()!=null){
            holder.playerpoints.setText("" + playerProfiles.get(position).getPlayerpoints());
        }
        else{
            holder.playerpoints.setText("");
        }

        if(playerProfiles.get(position).getPlayerselby()!=null){
            holder.selby.setText("Sel by " + playerProfiles.get(position).getPlayerselby()+"%");
        }
        else{
            holder.selby.setText("");
        }

        // Cancels any image load still running on a recycled view, so an earlier player's picture
        // cannot land after this bind.
        Glide.with(context).clear(holder.playerimage);
        if(playerProfiles.get(position).getPlayerimage()!=null && playerProfiles.get(position).getPlayerimage().length()>0){
            // A remote picture loads only when both an image path and a sport are present;
            // otherwise a "team1" player gets the first placeholder drawable and any other team
            // type the second.
            if(sport!=null && sport.length()>0){
                String url=imgurl+this.sport+playerProfiles.get(position).getPlayerimage();
                Glide
                        .with(context)
                        .load(url)
                        .into(holder.playerimage);
            }
            else{
                if( playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1")){
                    holder.playerimage.setBackgroundResource(R.drawable.playerimage);
                }
                else{
                    holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);

                }

            }
        }
        else{
            if( playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1")){
                holder.playerimage.setBackgroundResource(R.drawable.playerimage);
            }
            else{
                holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);

            }

        }

        // A non-empty status shows the playing-eleven row; a colour code of "r", in any letter
        // case, shows it in red with the red dot, and anything else shows it in dark green with
        // the plain dot.
        if(playerProfiles.get(position).getPlaying11status()!=null && playerProfiles.get(position).getPlaying11status().length()>0){
            holder.plstatus.setText(""+playerProfiles.get(position).getPlaying11status());
            if(playerProfiles.get(position).getClr()!=null && playerProfiles.get(position).getClr().length()>0 && playerProfiles.get(position).getClr().equalsIgnoreCase("r")){
                holder.plstatus.setTextColor(context.getResources().getColor(R.color.md_red_200));
                holder.imageView23.setImageResource(R.drawable.red_dot1);

            }
            else{
                holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.imageView23.setImageResource(R.drawable.dot);

            }

            holder.playing11.setVisibility(View.VISIBLE);
        }
        else{
            // The text, colour and dot are reset so a recycled view keeps nothing from its last
            // player, and INVISIBLE keeps the row's space in the layout.
            holder.plstatus.setText("");
            holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.imageView23.setImageResource(R.drawable.dot);

            holder.playing11.setVisibility(View.INVISIBLE);
        }

        final Fantasyteamplayer singleplayer = playerProfiles.get(position);
        // Selected wins over disabled, so a player flagged as both shows as selected. The disabled
        // result is fixed here and read later by the click listener, while the select flag is read
        // again at click time.
        boolean finalIsplayerdisabled;
        if (singleplayer.isSelect()) {
            finalIsplayerdisabled=false;
            holder.minus_frame.setVisibility(View.VISIBLE);
            holder.plus_frame.setVisibility(View.GONE);
            holder.plus.setVisibility(View.GONE);
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.player_card_background));
            holder.clear.setVisibility(View.VISIBLE);
            holder.shadowlay.setVisibility(View.GONE);

        } else if (singleplayer.isDisabled()) {
             finalIsplayerdisabled=true;
            holder.minus_frame.setVisibility(View.GONE);
            holder.plus_frame.setVisibility(View.VISIBLE);
            holder.clear.setVisibility(View.GONE);
            holder.plus.setVisibility(View.VISIBLE);
            // Disabled and plain cards look the same except for the shadow overlay.
            holder.cardView.setBackgroundColor(holder.cardView.getSolidColor());
            holder.shadowlay.setVisibility(View.VISIBLE);

        } else {
            finalIsplayerdisabled=false;
            holder.minus_frame.setVisibility(View.GONE);
            holder.plus_frame.setVisibility(View.VISIBLE);
            holder.clear.setVisibility(View.GONE);
            holder.plus.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundColor(holder.cardView.getSolidColor());
            holder.shadowlay.setVisibility(View.GONE);

        }
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A selected card is deselected, a disabled one only reports the click, and any
                // other card is selected. Both toggles notify Communication first and the
                // playerselected listener after.
                if (singleplayer.isSelect()) {
                    singleplayer.setSelect(false);
                    communication.onPlayercardSelected(playerProfiles.get(position), position);
                    playerselectedone.onplayerselected();
                } else if (finalIsplayerdisabled) {
                    communication.onClickedcardView(playerProfiles.get(position), position);
                } else {
                    singleplayer.setSelect(true);
                    communication.onPlayercardSelected(playerProfiles.get(position), position);

                    playerselectedone.onplayerselected();

                }
            }

        });

        // Tapping the picture opens stats for this row's player instead of changing the selection.
        holder.player_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showplayerstats(playerProfiles.get(position).getPlayerid(),playerProfiles.get(position).getTeamtype());

            }
        });

    }
    /**
     * Uses the platform fragment manager, so context must be an Activity. Any exception, including
     * a failed cast, is caught and ignored, and no dialog appears.
     */
    private void showplayerstats(String playerid, String teamtype) {
        try {
            android.app.FragmentTransaction ft = ((Activity)context).getFragmentManager().beginTransaction();
            ViewStatsDialog viewstatsDialog = new ViewStatsDialog();
            android.os.Bundle bundle = new android.os.Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("playerid", playerid);
            bundle.putString("teamtype", teamtype);
            bundle.putString("sport", sport);

            viewstatsDialog.setArguments(bundle);
            viewstatsDialog.show(ft, "txn_tag");
        } catch (Exception ex) {

        }
    }
    @Override
    public int getItemCount() {
        return playerProfiles.size();
    }
    @Override
    public long getItemId(int position) {
        // With stable ids turned on, RecyclerView uses this value to match views to items across
        // data changes.
        return position;
    }

    /**
     * Must be called before the first select or deselect tap, because the card click listener
     * calls this listener without a null check.
     */
    public void setplayerselecetedlistner(playerselected playerselectedone){
        this.playerselectedone = playerselectedone;
    }
}
