/*
 * Binds a list of fantasy-team bowler entries into player cards in a RecyclerView, showing name,
 * team, credit, points, selection percentage, photo and playing-eleven status. The hosting
 * Activity is cast to Communication in onCreateViewHolder and receives every card tap. A
 * playerselected listener, set through setplayerselecetedlistner, is told after each select or
 * deselect. Selection state lives on the Fantasyteamplayer objects in the list passed in, so
 * toggling isSelect here changes the caller's list too. Tapping the photo area opens
 * ViewStatsDialog for that player.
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

public class BowlerAdapter extends RecyclerView.Adapter<BowlerAdapter.ViewHolder> {
    /**
     * Base image address read once from shared preferences in the constructor; sport and the
     * player's image name are appended to it with no separator added.
     */
    String imgurl = "";
    ArrayList<Fantasyteamplayer> playerProfiles;
    Context context;
    String matchid;
    String sport;
    /**
     * Assigned in onCreateViewHolder, so it stays null until the first holder is created; the card
     * click handler depends on it.
     */
    Communication communication;
    /**
     * Must be set through setplayerselecetedlistner before any tap that selects or deselects a
     * card, because the click handler calls it directly.
     */
    private playerselected playerselectedone;

    UserSharedPreferences userSharedPreferences;



    /**
     * Caches the views of one inflated player_card layout so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout cardView;
        ImageView plus,clear;
        TextView player_name,player_team,credit;
        ImageView playerimage;
        final TextView playerpoints,selby;
        final RelativeLayout player_image;
        LinearLayout playing11,shadowlay;
        FrameLayout plus_frame,minus_frame;
        final TextView plstatus;
        ImageView imageView23;

        public ViewHolder(View v) {
            super(v);
            cardView=(RelativeLayout) v.findViewById(R.id.player_card);
            plus=(ImageView) v.findViewById(R.id.plus_image);
            clear=(ImageView)v.findViewById(R.id.cross);
            player_name=(TextView)v.findViewById(R.id.playername);
            player_team=(TextView)v.findViewById(R.id.playercountry);
            credit=(TextView)v.findViewById(R.id.playercredits);
            playerimage=(ImageView)v.findViewById(R.id.playerimage);
            plus_frame=(FrameLayout)v.findViewById(R.id.plus_frame);
            minus_frame=(FrameLayout)v.findViewById(R.id.minus_frame);
            playing11=(LinearLayout) v.findViewById(R.id.playing11);
            playerpoints=(TextView) v.findViewById(R.id.playerpoints);
            selby=(TextView) v.findViewById(R.id.selby);
            player_image=(RelativeLayout)v.findViewById(R.id.player_image);
            shadowlay= (LinearLayout) v.findViewById(R.id.shadowlay);
            plstatus=(TextView)v.findViewById(R.id.plstatus);
            imageView23=(ImageView) v.findViewById(R.id.imageView23);

        }
    }

    /**
     * The Activity passed here must also implement Communication, since onCreateViewHolder casts
     * it, and it must be an Activity for showplayerstats to reach its FragmentManager.
     */
    public BowlerAdapter(ArrayList<Fantasyteamplayer> moviesList, Activity context, String matchid, String sport) {
        this.playerProfiles = moviesList;
        this.context = context;
        this.matchid=matchid;
        this.sport=sport;
        userSharedPreferences=new UserSharedPreferences(context);
        imgurl=userSharedPreferences.getUrl("imageurl");
        // Stable ids come from getItemId, which returns the position, so an item's id changes if
        // the list is reordered.
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Prefers the short name and falls back to the full name when the short name is null or
        // empty.
        if(playerProfiles.get(position).getPlayershortname()!=null && playerProfiles.get(position).getPlayershortname().length()>0)
        {
            holder.player_name.setText(playerProfiles.get(position).getPlayershortname());
        }
        else
        {
            holder.player_name.setText(playerProfiles.get(position).getPlayername());
        }
        holder.player_team.setText(playerProfiles.get(position).getTeamshortname());
        holder.credit.setText(""+playerProfiles.get(position).getPlayercredit());

        // Points and "Sel by" text are set only when present. Null values clear the text, so a
        // recycled holder does not keep the previous player's text.
        if(playerProfiles.get(position).getPlayerpoints()!=null)
        {
            holder.playerpoints.setText("" + playerProfiles.get(position).getPlayerpoints());
        }
        else
        {
            holder.playerpoints.setText("");
        }

        if(playerProfiles.get(position).getPlayerselby()!=null)
        {
            // For a value of 45 this shows "Sel by 45%".
            holder.selby.setText("Sel by "+playerProfiles.get(position).getPlayerselby()+"%");
        }
        else
        {
            holder.selby.setText("");
        }

        // A photo is loaded only when both an image name and a sport are present; otherwise a team
        // placeholder background is used.
        if(playerProfiles.get(position).getPlayerimage()!=null && playerProfiles.get(position).getPlayerimage().length()>0)
        {
            if(sport!=null && sport.length()>0){
                // Plain concatenation, so any path separators must already be part of imgurl,
                // sport or the image name.
                String url= imgurl+sport+playerProfiles.get(position).getPlayerimage();
                Glide.with(context)
                        .load(url)
                        .into(holder.playerimage);
            }else {
                // Team type "team1" in any case gets the playerimage placeholder, and every other
                // value gets playerimagetwo; getTeamtype must not be null here.
                if (!playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1")) {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                } else {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimage);
                }
            }
        }
        else
        {
            // Removes any image Glide loaded into this recycled view earlier, so the placeholder
            // background becomes visible.
            holder.playerimage.setImageDrawable(null);
            if (!playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1")) {
                holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
            } else {
                holder.playerimage.setBackgroundResource(R.drawable.playerimage);
            }
        }

/*******set play status*****/
        if(playerProfiles.get(position).getPlaying11status()!=null && playerProfiles.get(position).getPlaying11status().length()>0){
            holder.plstatus.setText(playerProfiles.get(position).getPlaying11status());
            // A clr of "r" in any case shows the status in red with the red dot; any other value,
            // or none, uses dark green with the plain dot.
            if(playerProfiles.get(position).getClr()!=null && playerProfiles.get(position).getClr().length()>0){
                if(playerProfiles.get(position).getClr().equalsIgnoreCase("r")) {
                    holder.plstatus.setTextColor(context.getResources().getColor(R.color.md_red_200));
                    holder.imageView23.setImageResource(R.drawable.red_dot1);
                }
                else{
                    holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
                    holder.imageView23.setImageResource(R.drawable.dot);
                }
            }
            else{
                holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
                holder.imageView23.setImageResource(R.drawable.dot);
            }

            holder.playing11.setVisibility(View.VISIBLE);
        }else{
            // Resets text, colour and dot to defaults for recycled holders; INVISIBLE rather than
            // GONE keeps the row's space in the layout.
            holder.plstatus.setText("");
            holder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
            holder.imageView23.setImageResource(R.drawable.dot);
            holder.playing11.setVisibility(View.INVISIBLE);
        }


        // Captured as final so the click listener below can read and toggle the same object.
        final Fantasyteamplayer singleplayer =playerProfiles.get(position);
        final boolean finalIsplayerdisabled;
        //Player is already selected and click on plus_frame to remove him
        if (singleplayer.isSelect()) {
            // A selected player is never treated as disabled, so tapping always deselects.
            finalIsplayerdisabled = false;
            holder.minus_frame.setVisibility(View.VISIBLE);
            holder.plus_frame.setVisibility(View.GONE);
            holder.plus.setVisibility(View.GONE);
            holder.cardView.setBackground(context.getResources().getDrawable(R.drawable.player_card_background));
            holder.clear.setVisibility(View.VISIBLE);
            holder.shadowlay.setVisibility(View.GONE);
        } else {
            //Player is not select. User want to add now
            if (singleplayer.isDisabled()) {
                //Player is disabled
                finalIsplayerdisabled = true;
                // A disabled, unselected card keeps the plus icon but shows the shadow overlay.
                holder.minus_frame.setVisibility(View.GONE);
                holder.plus_frame.setVisibility(View.VISIBLE);
                holder.clear.setVisibility(View.GONE);
                holder.plus.setVisibility(View.VISIBLE);

                // Resets the background drawable left by a previously selected card to the view's
                // solid colour.
                holder.cardView.setBackgroundColor(holder.cardView.getSolidColor());
                holder.shadowlay.setVisibility(View.VISIBLE);

            } else {
                finalIsplayerdisabled = false;
                holder.cardView.setClickable(true);
                holder.minus_frame.setVisibility(View.GONE);
                holder.plus_frame.setVisibility(View.VISIBLE);
                holder.clear.setVisibility(View.GONE);
                holder.plus.setVisibility(View.VISIBLE);
                holder.cardView.setBackgroundColor(holder.cardView.getSolidColor());
                holder.shadowlay.setVisibility(View.GONE);
            }
        }
        // On tap, a selected player is deselected; a disabled unselected player only triggers
        // onClickedcardView and returns without notifying the listener; any other player is
        // selected. The position is the one captured at bind time.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleplayer.isSelect()){
                    singleplayer.setSelect(false);
                }else {
                    if (finalIsplayerdisabled) {
                        communication.onClickedcardView(playerProfiles.get(position),position);
                        return;
                    }
                    singleplayer.setSelect(true);
                }
                // Runs after the selection flag has changed, so the Activity and the listener both
                // see the new state.
                communication.onPlayercardSelected(playerProfiles.get(position), position);
                getPlayerSelected(BowlerAdapter.this).onplayerselected();
            }
        });

        holder.player_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the player id and team type to the stats dialog along with the adapter's
                // match id and sport.
                showplayerstats(playerProfiles.get(position).getPlayerid(),playerProfiles.get(position).getTeamtype());
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.player_card, parent, false);
        // Repeated on every holder creation; a ClassCastException follows if the context does not
        // implement Communication.
        communication= (Communication) context;
        return new BowlerAdapter.ViewHolder(itemView);
    }

    /**
     * Builds ViewStatsDialog with match id, player id, team type and sport as arguments and shows
     * it through the Activity's framework FragmentManager. Any exception is caught and ignored, so
     * the dialog just does not appear.
     */
    private void showplayerstats(String playerid, String teamtype) {
        try {
            FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
            ViewStatsDialog newFragment = new ViewStatsDialog();
            Bundle args = new Bundle();
            args.putString("matchid", matchid);
            args.putString("playerid", playerid);
            args.putString("teamtype", teamtype);
            args.putString("sport", sport);
            newFragment.setArguments(args);
            newFragment.show(ft, "txn_tag");
        }catch (Exception e){

        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list each time, so external additions show after a notify
        // call.
        return playerProfiles.size();
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the stable id required by setHasStableIds.
        return position;
    }

    /**
     * Static accessor used by the click handler to reach the listener of the given adapter
     * instance.
     */
    public static playerselected getPlayerSelected(BowlerAdapter matchadapter) {
        return matchadapter.playerselectedone;
    }

    /**
     * Replaces any previous listener; only one is kept at a time.
     */
    public void setplayerselecetedlistner(playerselected playerselectedone) {
        this.playerselectedone = playerselectedone;
    }
}
