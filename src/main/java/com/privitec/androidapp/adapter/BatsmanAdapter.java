/*
 * Shows a list of Fantasyteamplayer entries as selectable player cards and reports taps back to
 * the hosting screen. Each card shows the player's name, team, credits, points, selection rate,
 * photo and playing-eleven status. The card's look follows the player's selected or disabled flag.
 * A tap flips the selected flag and then calls both the Communication callback and the
 * playerselected listener. Communication is taken from the context in onCreateViewHolder, so the
 * context must implement it. The playerselected listener must be set through
 * setplayerselecetedlistner before a selectable card is tapped.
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

/*
 Adapter class to populate the recyclerview for the batsman section
 */
public class BatsmanAdapter extends RecyclerView.Adapter<BatsmanAdapter.ViewHolder> {

    /**
     * The list is held by reference, so selection changes made on click are written into the
     * caller's own Fantasyteamplayer objects.
     */
    private final ArrayList<Fantasyteamplayer> playerProfiles;

    private final Context context;
    /**
     * Match id and sport are forwarded to the stats dialog, and sport also forms the middle
     * segment of each image URL.
     */
    String matchid, sport;
    /**
     * Assigned from the context on each onCreateViewHolder call, not in the constructor.
     */
    private Communication communication;
    UserSharedPreferences  userSharedPreferences;
    /**
     * Base image URL read from preferences under "imageurl", to which sport and the player's image
     * path are appended.
     */
    String imgurl ="";
    private playerselected playerselectedone;

    public BatsmanAdapter(ArrayList<Fantasyteamplayer> franchises, Activity context, String matchid, String sportt) {
        this.playerProfiles = franchises;
        this.context = context;
        this.matchid=matchid;
        this.sport=sportt;
        userSharedPreferences= new UserSharedPreferences(context);
        this.imgurl= userSharedPreferences.getUrl("imageurl");
        // Stable ids are enabled, but getItemId returns the position, so an id stays with its
        // position rather than with a player if the list is reordered.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return playerProfiles.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        // Playername : if player_short name is not there then show player name
        if(playerProfiles.get(position).getPlayershortname() != null && playerProfiles.get(position).getPlayershortname().length()>0){
            // The short name is used only when it is non-null and non-empty; otherwise the full
            // name is shown.
            viewHolder.player_name.setText(playerProfiles.get(position).getPlayershortname());
        }
        else
            viewHolder.player_name.setText(playerProfiles.get(position).getPlayername());
        //set team name
        viewHolder.player_team.setText(playerProfiles.get(position).getTeamshortname());

        // setting credit points

        viewHolder.credit.setText(playerProfiles.get(position).getPlayercredit()+"");

        //setting playerpoints if present
        if(playerProfiles.get(position).getPlayerpoints()!=null)
        {
            // Appending "" turns the value into a String, so setText shows it as text; an int
            // passed alone would be read as a resource id.
            viewHolder.playerpoints.setText(playerProfiles.get(position).getPlayerpoints()+"");
        }
        else
            viewHolder.playerpoints.setText("");

        // selected by value if present

        if(playerProfiles.get(position).getPlayerselby()!=null)
            viewHolder.selby.setText("Sel by "+playerProfiles.get(position).getPlayerselby() + "%");
        else
            viewHolder.selby.setText("");

        // Cancels any image load still running for this recycled holder, so a previous row's photo
        // cannot land in this row.
        Glide.with(context).clear(viewHolder.playerimage);
        if(playerProfiles.get(position).getPlayerimage()!=null && playerProfiles.get(position).getPlayerimage().length()>0)
        {
            if(sport!=null && sport.length()>0)
            {
                // The parts are joined with no separator: base "B", sport "S" and image "P" give
                // "BSP".
                String imgurlpath = imgurl+sport+playerProfiles.get(position).getPlayerimage();
                Glide.with(context).load(imgurlpath).into(viewHolder.playerimage);
            }
            else
            {
                // Without a sport, the image is not loaded and a placeholder is picked by team:
                // "team1", in any letter case, gets playerimage, and every other team type gets
                // playerimagetwo.
                if(!playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1"))
                    viewHolder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                else
                    viewHolder.playerimage.setBackgroundResource(R.drawable.playerimage);
            }

        }
        else
        {
            if(!playerProfiles.get(position).getTeamtype().equalsIgnoreCase("team1"))
                viewHolder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
            else
                viewHolder.playerimage.setBackgroundResource(R.drawable.playerimage);
        }
        // playing11 statuses and colour
        if(playerProfiles.get(position).getPlaying11status()!=null && playerProfiles.get(position).getPlaying11status().length()>0)
        {
            viewHolder.plstatus.setText(playerProfiles.get(position).getPlaying11status());
            // Only a colour code of "r", in either case, gives red text and a red dot; any other
            // value, or none, gives green text and the plain dot.
            if (playerProfiles.get(position).getClr()!=null && playerProfiles.get(position).getClr().length()>0 && playerProfiles.get(position).getClr().equalsIgnoreCase("r")) {
                viewHolder.plstatus.setTextColor(context.getResources().getColor(R.color.md_red_200));
                viewHolder.imageView23.setImageResource(R.drawable.red_dot1);
            } else {
                viewHolder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
                viewHolder.imageView23.setImageResource(R.drawable.dot);
            }
            // The status row is made INVISIBLE rather than GONE when there is no status, so it
            // keeps its space and cards line up.
            viewHolder.playing11.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.plstatus.setText("");
            viewHolder.plstatus.setTextColor(context.getResources().getColor(R.color.dark_green));
            viewHolder.imageView23.setImageResource(R.drawable.dot);
            viewHolder.playing11.setVisibility(View.INVISIBLE);
        }

        // Selected takes priority over disabled: a player flagged as both is drawn and handled as
        // selected.
        boolean isPlayerDisabled =false;
        final Fantasyteamplayer singleplayer = playerProfiles.get(position);

        // setting plus image or clear image depending on selected / disabled state
        if(singleplayer.isSelect())
        {
            viewHolder.minus_frame.setVisibility(View.VISIBLE);
            viewHolder.plus_frame.setVisibility(View.GONE);
            viewHolder.plus.setVisibility(View.GONE);
            viewHolder.cardView.setBackground(context.getResources().getDrawable(R.drawable.player_card_background));
            viewHolder.clear.setVisibility(View.VISIBLE);
            viewHolder.shadowlay.setVisibility(View.GONE);
        }
        else if(singleplayer.isDisabled())
        {
            viewHolder.minus_frame.setVisibility(View.GONE);
            viewHolder.plus_frame.setVisibility(View.VISIBLE);
            viewHolder.clear.setVisibility(View.GONE);
            viewHolder.plus.setVisibility(View.VISIBLE);
            // Each branch sets every toggled view, because a recycled holder may still carry
            // another player's state.
            viewHolder.cardView.setBackgroundColor(viewHolder.cardView.getSolidColor());
            viewHolder.shadowlay.setVisibility(View.VISIBLE);
            isPlayerDisabled = true;
        }
        else{
            viewHolder.cardView.setClickable(true);
            viewHolder.minus_frame.setVisibility(View.GONE);
            viewHolder.plus_frame.setVisibility(View.VISIBLE);
            viewHolder.clear.setVisibility(View.GONE);
            viewHolder.plus.setVisibility(View.VISIBLE);
            viewHolder.cardView.setBackgroundColor(viewHolder.cardView.getSolidColor());
            viewHolder.shadowlay.setVisibility(View.GONE);
        }

        // for clickaction
        final boolean disabled = isPlayerDisabled;
        // The listener uses the position and player captured at bind time, and the disabled state
        // as it was during that bind.
        viewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // if card view is already selected
                // need to unselect it and notify event
                if(singleplayer.isSelect()) {
                    singleplayer.setSelect(false);
                    // Sends the same player and position as in the select branch; receivers must
                    // read isSelect() to tell selecting from unselecting.
                    communication.onPlayercardSelected(playerProfiles.get(position),position);
                    playerselectedone.onplayerselected();
                }
                else if(disabled) {
                    // A disabled card keeps its state and only reports the tap, leaving the
                    // response to the Communication receiver.
                    communication.onClickedcardView(playerProfiles.get(position),position);
                }

                else {
                    // need to select the card view
                    // and notify event
                    singleplayer.setSelect(true);
                    communication.onPlayercardSelected(playerProfiles.get(position),position);
                    playerselectedone.onplayerselected();
                }

            }
        });

        // player image click shows the player's stats

        viewHolder.player_image.setOnClickListener(view -> showplayerstats(playerProfiles.get(position).getPlayerid(),playerProfiles.get(position).getTeamtype(),playerProfiles.get(position).getPlayerimage()));


    }

    /**
     * Opens ViewStatsDialog with the match, player, team type, sport and image passed as string
     * arguments. Any exception is caught, including a ClassCastException when the context is not
     * an Activity; in that case no dialog appears and nothing is logged.
     */
    private void showplayerstats(String playerid, String teamtype, String playerimage) {
        try {
            FragmentTransaction fragmentTransaction = ((Activity) context).getFragmentManager().beginTransaction();
            ViewStatsDialog dialogFragment = new ViewStatsDialog();
            Bundle bundl = new Bundle();
            bundl.putString("matchid",this.matchid);
            bundl.putString("playerid",playerid);
            bundl.putString("teamtype",teamtype);
            bundl.putString("sport",sport);
            bundl.putString("playerimg",playerimage);
            dialogFragment.setArguments(bundl);
            dialogFragment.show(fragmentTransaction, "txn_tag");
        }
        catch (Exception e)
        {

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.player_card, parent, false);

        // Casting here throws ClassCastException if the context passed to the constructor does not
        // implement Communication.
        communication = (Communication)context;
        return new ViewHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{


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

        public ViewHolder(@NonNull View itemView) {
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

    /**
     * Supplies the listener that is called after every select or unselect. Until it is set,
     * tapping a selectable card fails on a null reference.
     */
    public void setplayerselecetedlistner(playerselected playerselecetedlistner) {
        this.playerselectedone = playerselecetedlistner;
    }
}
