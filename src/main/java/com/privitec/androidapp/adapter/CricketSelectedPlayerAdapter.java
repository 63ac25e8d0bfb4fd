/*
 * Binds a list of Fantasyteamplayer entries into rows, each showing a display name, whole-number
 * points, captain and vice-captain pick percentages, an image chosen by the player's side, and
 * captain and vice-captain toggles. The Context must implement PlayerClickListener, since it is
 * cast to one. Taps on the toggles go to that host as the player's stored pos plus "captain" or
 * "vicecaptain". The adapter never changes roles or the list itself, so the host has to update the
 * data and rebind for a choice to show.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.PlayerClickListener;

import java.util.ArrayList;

public class CricketSelectedPlayerAdapter extends RecyclerView.Adapter<CricketSelectedPlayerAdapter.ViewHolder> {

    private Context mContext;
    private final LayoutInflater mLayoutInflate;
    private final PlayerClickListener playerClickListener;
    private final ArrayList<Fantasyteamplayer> countries;
    public CricketSelectedPlayerAdapter(Context mContext, ArrayList<Fantasyteamplayer> countries
            , String contestid, String matchkey, String title) {
        this.mContext = mContext;
        this.mLayoutInflate = LayoutInflater.from(mContext);
        this.countries = countries;
        // The Context must implement PlayerClickListener, or this cast throws ClassCastException
        // when the adapter is built.
        playerClickListener = (PlayerClickListener) mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflate.inflate(R.layout.selectedplayers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is caught and dropped, so a row keeps only the fields set
        // before the failure.
        try {

            Fantasyteamplayer currentCountry = countries.get(position);
            if (currentCountry != null) {

                // The short name is used when it has at least one character; a null or empty short
                // name falls back to the full name.
                if (currentCountry.getPlayershortname() != null && currentCountry.getPlayershortname().length()>0)
                    holder.playername.setText(currentCountry.getPlayershortname());
                else
                    holder.playername.setText(currentCountry.getPlayername());

                // Points are cut to a whole number by intValue, so 47.5 shows as "47 Points";
                // missing points show "0 Points".
                if (currentCountry.getPlayerpoints() != null)
                    holder.playercountry.setText(currentCountry.getPlayerpoints().intValue() + " Points");
                else
                    holder.playercountry.setText("0 Points");

                // The value is appended as given, so 12.5 gives "Sel by 12.5%"; when it is null
                // the view is not touched and keeps its earlier text.
                if (currentCountry.getCaptainselby() != null) {
                    holder.capselby.setText("Sel by "+ currentCountry.getCaptainselby() + "%");
                }

                if (currentCountry.getVicecaptainselby() != null) {
                    holder.vicecapselby.setText("Sel by " + currentCountry.getVicecaptainselby() + "%");
                }

                // Only a team type equal to "team1", ignoring case, gets the first image; any
                // other value gets the second. A null team type throws here.
                if (currentCountry.getTeamtype().equalsIgnoreCase("team1")) {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimage);
                } else {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                }

                // A selected captain shows the badge drawable with transparent text so only the
                // drawable shows; otherwise a plain circle with text in my_team_color.
                if (currentCountry.isCaptain()) {
                    holder.captain.setBackgroundResource(R.drawable.captain_circle);
                    holder.captain.setTextColor(Color.TRANSPARENT);
                } else {
                    holder.captain.setBackgroundResource(R.drawable.circle);
                    holder.captain.setTextColor(mContext.getResources().getColor(R.color.my_team_color));
                }

                if (currentCountry.isVicecaptain()) {
                    holder.vicecaptain.setBackgroundResource(R.drawable.vc_circle);
                    holder.vicecaptain.setTextColor(Color.TRANSPARENT);
                } else {
                    holder.vicecaptain.setBackgroundResource(R.drawable.circle);
                    holder.vicecaptain.setTextColor(mContext.getResources().getColor(R.color.my_team_color));
                }

            }

            // The listener receives the pos stored on the player, not the adapter position, so it
            // must match the index the host uses to find the player.
            final int pos = currentCountry.getPos();

            holder.captain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectcpatainid(pos);
                }
            });

            holder.vicecaptain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectvicecpatainid(pos);
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (countries != null)
            return countries.size();
        else
            return 0;
    }

    /**
     * Looks up the row's views once per inflated row so binding can reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        final View view;
        public int position;
        final TextView playername;
        final TextView playercountry;
        final ImageView playerimage;
        final TextView captain;
        final TextView vicecaptain;
        final TextView capselby;
        final TextView vicecapselby;
        final TextView player_type;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            playername = (TextView) view.findViewById(R.id.playername);
            playercountry = (TextView) view.findViewById(R.id.playercountry);
            playerimage = (ImageView) view.findViewById(R.id.playerimage);
            captain = (TextView) view.findViewById(R.id.captain);
            vicecaptain = (TextView) view.findViewById(R.id.vicecaptain);
            player_type = (TextView) view.findViewById(R.id.player_type);
            capselby = (TextView) view.findViewById(R.id.capselby);
            vicecapselby = (TextView) view.findViewById(R.id.vicecapselby);
        }
    }

    /**
     * Reports a captain pick for the given pos to the host through onItemClick;
     * selectvicecpatainid does the same with "vicecaptain".
     */
    public void selectcpatainid(int position) {
        playerClickListener.onItemClick(position,"captain");
    }

    public void selectvicecpatainid(int position) {
        playerClickListener.onItemClick(position,"vicecaptain");
    }

}
