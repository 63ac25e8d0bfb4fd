/*
 * RecyclerView adapter for a fantasy-team player picker. Each card shows a player's name, team,
 * credit, points, selection share, playing-XI status and photo, and toggles the player's select
 * flag when tapped. The host activity must implement Communication, which is told of every
 * selection change and every tap on a disabled card. A playerselected listener is notified after
 * each selection change. Tapping the photo opens a ViewStatsDialog for the match, player, team
 * type and sport.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.ViewStatsDialog;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.privitec.androidapp.utils.playerselected;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class AllRounderAdapter extends RecyclerView.Adapter<AllRounderAdapter.ViewHolder> {

    /**
     * Shared with the caller, and the adapter flips each player's select flag in place.
     */
    private final ArrayList<Fantasyteamplayer> playerProfiles;
    private final Context context;
    String matchid;
    String sport;
    UserSharedPreferences userSharedPreferences;
    String imgurl="";

    public AllRounderAdapter(ArrayList<Fantasyteamplayer> playerProfiles, Activity context, String matchid, String sport) {
        this.playerProfiles = playerProfiles;
        this.context = context;
        this.matchid = matchid;
        this.sport = sport;
        userSharedPreferences=new UserSharedPreferences(context);
        // Read once at construction, so later changes to the preference are not seen by this
        // adapter.
        imgurl=userSharedPreferences.getUrl("imageurl");

        // Ids are the positions themselves (see getItemId), so an id follows a slot, not a player.
        // Inserting or removing items changes which player an id refers to.
        setHasStableIds(true);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        final RelativeLayout cardView,player_image;
        final ImageView plus, clear,playerimage,imageView23;
        final TextView player_name, player_team, credit, playerpoints,selby,plstatus;
        final FrameLayout plus_frame, minus_frame;
        final LinearLayout playing11, shadowlay;

        public ViewHolder(View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.player_card);
            plus = itemView.findViewById(R.id.plus_image);
            clear = itemView.findViewById(R.id.cross);
            player_name = itemView.findViewById(R.id.playername);
            player_team = itemView.findViewById(R.id.playercountry);
            credit = itemView.findViewById(R.id.playercredits);
            playerimage = itemView.findViewById(R.id.playerimage);
            plus_frame = itemView.findViewById(R.id.plus_frame);
            minus_frame = itemView.findViewById(R.id.minus_frame);
            playing11 = itemView.findViewById(R.id.playing11);
            playerpoints = itemView.findViewById(R.id.playerpoints);
            selby = itemView.findViewById(R.id.selby);
            player_image = itemView.findViewById(R.id.player_image);
            shadowlay = itemView.findViewById(R.id.shadowlay);
            plstatus = itemView.findViewById(R.id.plstatus);
            imageView23 = itemView.findViewById(R.id.imageView23);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.player_card, parent, false);
        // Casts the context each time a holder is created, and throws ClassCastException if the
        // host does not implement Communication. The click listeners rely on this field being set
        // before any tap.
        communication = (Communication) context;
        return new ViewHolder(v);
    }

    public void onBindViewHolder(ViewHolder holder, final int position) {


        // Prefers the short name and falls back to the full name.
        if (playerProfiles.get(position).getPlayershortname() != null && !playerProfiles.get(position).getPlayershortname().isEmpty()) {
            holder.player_name.setText(playerProfiles.get(position).getPlayershortname());
        } else {
            holder.player_name.setText(playerProfiles.get(position).getPlayername());
        }

        holder.player_team.setText(playerProfiles.get(position).getTeamshortname());

        // Concatenating with an empty string ensures setText gets text, not an int that would be
        // read as a resource id.
        holder.credit.setText(playerProfiles.get(position).getPlayercredit() + "");

        if(playerProfiles.get(position).getPlayerpoints() != null)
            holder.playerpoints.setText(playerProfiles.get(position).getPlayerpoints() + "");
        else
            holder.playerpoints.setText("");

        // A selby value of 12.5 shows as "Sel by 12.5%".
        if(playerProfiles.get(position).getPlayerselby()!=null)
            holder.selby.setText("Sel by " + playerProfiles.get(position).getPlayerselby() + "%");
        else
            holder.selby.setText("");

            // Clearing first cancels any pending Glide load for this recycled view, so an earlier
            // request cannot put another player's photo in this card.
            Glide.with(context).clear(holder.playerimage);
            if(playerProfiles.get(position).getPlayerimage()!=null && playerProfiles.get(position).getPlayerimage().length() > 0){

                if(sport != null && sport.length() > 0){
                    // Plain concatenation with no separators, so base B, sport cricket and image
                    // p.png give Bcricketp.png.
                    String playerimgurl=imgurl+sport+playerProfiles.get(position).getPlayerimage();
                    Glide.with(context).load(playerimgurl).into(holder.playerimage);
                }else{
                    // Without a sport or an image, the placeholder is chosen by team: team1 in any
                    // case gets playerimage and any other team type gets playerimagetwo. A null
                    // team type throws NullPointerException here.
                    if(!playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1")){
                        holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                    } else {
                        holder.playerimage.setBackgroundResource(R.drawable.playerimage);
                    }
                }
            } else {
                if(!playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1")){
                    holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                } else {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimage);
            }
        }

        if((playerProfiles.get(position).getPlaying11status()!=null) && (playerProfiles.get(position).getPlaying11status().length() > 0)){
            holder.plstatus.setText(playerProfiles.get(position).getPlaying11status());
            // Only a clr of r, in any case, gives red text with a red dot; any other or missing
            // clr gives dark green.
            if(playerProfiles.get(position).getClr()!=null && playerProfiles.get(position).getClr().length()>0 && playerProfiles.get(position).getClr().equalsIgnoreCase("r")){
                holder.plstatus.setTextColor(context.getResources().getColor(R.color.md_red_200));
                holder.imageView23.setImageResource(R.drawable.red_dot1);
            } else {
                holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.imageView23.setImageResource(R.drawable.dot);

            }
            holder.playing11.setVisibility(View.VISIBLE);
        } else {
            // Resets everything the other branch sets, because holders are reused. INVISIBLE keeps
            // the row's space, so cards keep the same height.
            holder.plstatus.setText("");
            holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.imageView23.setImageResource(R.drawable.dot);
            holder.playing11.setVisibility(View.INVISIBLE);
        }

        /*------ Enable and disable Players ------*/

        boolean isplayerdisabled=false;

        // The three states are exclusive and checked in order, so a player flagged both selected
        // and disabled is drawn as selected and a tap deselects it.
        Fantasyteamplayer singleplayer = playerProfiles.get(position);
        if (singleplayer.isSelect()) {
            holder.minus_frame.setVisibility(View.VISIBLE);
            holder.plus_frame.setVisibility(View.GONE);
            holder.plus.setVisibility(View.GONE);
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.player_card_background));
            holder.clear.setVisibility(View.VISIBLE);
            holder.shadowlay.setVisibility(View.GONE);
        } else if (singleplayer.isDisabled()) {
            holder.minus_frame.setVisibility(View.GONE);
            holder.plus_frame.setVisibility(View.VISIBLE);
            holder.clear.setVisibility(View.GONE);
            holder.plus.setVisibility(View.VISIBLE);
            // getSolidColor returns 0, which is transparent, for views that do not override it.
            holder.cardView.setBackgroundColor(holder.cardView.getSolidColor());
            holder.shadowlay.setVisibility(View.VISIBLE);
            isplayerdisabled = true;
        } else {
            holder.cardView.setClickable(true);
            holder.minus_frame.setVisibility(View.GONE);
            holder.plus_frame.setVisibility(View.VISIBLE);
            holder.clear.setVisibility(View.GONE);
            holder.plus.setVisibility(View.VISIBLE);
            holder.cardView.setBackgroundColor(holder.cardView.getSolidColor());
            holder.shadowlay.setVisibility(View.GONE);
        }

        // The anonymous listener can only capture effectively final locals, and isplayerdisabled
        // is reassigned above.
        final boolean finalIsplayerdisabled = isplayerdisabled;
        // Captures position and singleplayer as they were at this bind, so the adapter must be
        // notified after list changes for a fresh listener to be set.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(singleplayer.isSelect()){
                    singleplayer.setSelect(false);
                } else if (finalIsplayerdisabled) {
                    communication.onClickedcardView(playerProfiles.get(position),position);
                    return;
                } else {
                    singleplayer.setSelect(true);
                }
                // The host is called after the flag flips, so it sees the new state.
                // playerselectedone must be set before the first tap on an enabled card, or this
                // throws NullPointerException.
                communication.onPlayercardSelected((playerProfiles.get(position)),position);
                playerselectedone.onplayerselected();
            }
        });



        holder.player_image.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showplayerstats(playerProfiles.get(position).getPlayerid(),playerProfiles.get(position).getTeamtype());
            }

        });

    }

    /**
     * Passes matchid, playerid, teamtype and sport as string arguments and shows the dialog
     * through the platform FragmentManager, which requires the context to be an Activity. Any
     * exception here is caught and ignored, and the tap then has no visible effect.
     */
    private void showplayerstats(String playerid, String teamtype) {

        try {
            FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
            ViewStatsDialog playerinfodialog = new ViewStatsDialog();
            Bundle b = new Bundle();
            b.putString("matchid", matchid);
            b.putString("playerid", playerid);
            b.putString("teamtype", teamtype);
            b.putString("sport", sport);
            playerinfodialog.setArguments(b);

            playerinfodialog.show(ft, "txn_tag");
        } catch (Exception e) {
        }
    }

    @Override
    public int getItemCount() {
        return playerProfiles.size();
    }



    /**
     * Assigned in onCreateViewHolder rather than in the constructor.
     */
    private Communication communication;
    private playerselected playerselectedone;

    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * Sets the listener notified after each selection toggle. Passing null makes the next toggle
     * throw.
     */
    public void setplayerselecetedlistner(playerselected playerselectedone) {
        this.playerselectedone = playerselectedone;
    }
}
