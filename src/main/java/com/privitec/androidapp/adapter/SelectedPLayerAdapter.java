/*
 * Shows the players picked for a fantasy team in a RecyclerView and lets the user tap small
 * circles to choose one captain and one vice-captain. onBindViewHolder draws each row from the
 * captain and vice-captain flags on its model and records the positions of the flagged rows in
 * captainid and voicecaptainid. The two click handlers use those positions to clear the old
 * holder's flag, set the tapped row's flag and update the field. They then call
 * notifyDataSetChanged, so every row is bound again and the fields are set anew from the flags.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.ArrayList;

public class SelectedPLayerAdapter extends RecyclerView.Adapter<SelectedPLayerAdapter.ViewHolder>  {

    /**
     * The caller's own list, kept by reference, so the captain and vice-captain flags the click
     * handlers set are seen by whoever shares it.
     */
    private final ArrayList<Fantasyteamplayer> countries;
    private final LayoutInflater mLayoutInflate;
    /**
     * Used to build the inflater and to look up the default circle text color when a row is not
     * flagged.
     */
    private Context mContext;
    // 300 and 800 mean that no captain / vice-captain is chosen yet
    private int captainid=300,voicecaptainid=800;


    @Override
    public int getItemCount() {
        // A null list gives an empty RecyclerView rather than an exception.
        if (countries != null) {
            return countries.size();
        }
        return 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public int position;
        final TextView playername,playercountry,captain,vicecaptain,player_type;
        final ImageView playerimage,cimage,vcimage;

        final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            playername = view.findViewById(R.id.playername);
            playercountry = view.findViewById(R.id.playercountry);
            playerimage = view.findViewById(R.id.playerimage);
            captain = view.findViewById(R.id.captain);
            vicecaptain = view.findViewById(R.id.vicecaptain);
            cimage = view.findViewById(R.id.cimage);
            vcimage = view.findViewById(R.id.vcimage);
            player_type = view.findViewById(R.id.player_type);
        }
    }

    public SelectedPLayerAdapter(Context context, ArrayList<Fantasyteamplayer> countries, String matchid, String teamid) {
        mContext = context;
        mLayoutInflate = LayoutInflater.from(mContext);
        this.countries = countries;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        View view = mLayoutInflate.inflate(R.layout.selectedplayers, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        try {
            Fantasyteamplayer model = countries.get(position);
            if (model != null) {

                holder.playername.setText(model.getPlayername());
                holder.playercountry.setText(model.getTeamshortname());
                holder.player_type.setText(model.getPlayertype());
                // equalsIgnoreCase means "TEAM1" also gets the first image, and any other value
                // gets the second.
                if (model.getTeamtype().equalsIgnoreCase("team1")) {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimage);
                } else {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                }
                if (model.isCaptain()) {
                    holder.captain.setBackgroundResource(R.drawable.captain_circle1);
                    // The label text is hidden while the filled captain circle shows.
                    holder.captain.setTextColor(Color.TRANSPARENT);
                    // Each bind of a flagged row overwrites this, so after a full rebind it holds
                    // the position of the flagged row that was bound last.
                    captainid = holder.getBindingAdapterPosition();
                    holder.cimage.setVisibility(View.VISIBLE);
                } else {
                    holder.captain.setBackgroundResource(R.drawable.circle);
                    holder.captain.setTextColor(mContext.getResources().getColor(R.color.my_team_color));
                    holder.cimage.setVisibility(View.GONE);
                }
                if (model.isVicecaptain()) {
                    holder.vicecaptain.setBackgroundResource(R.drawable.vc_circle1);
                    holder.vicecaptain.setTextColor(Color.TRANSPARENT);
                    voicecaptainid = holder.getBindingAdapterPosition();
                    holder.vcimage.setVisibility(View.VISIBLE);
                } else {
                    holder.vicecaptain.setBackgroundResource(R.drawable.circle);
                    holder.vicecaptain.setTextColor(mContext.getResources().getColor(R.color.my_team_color));
                    holder.vcimage.setVisibility(View.GONE);
                }
            }
            // Taken at bind time and captured by both listeners; the notifyDataSetChanged at the
            // end of each handler rebinds the row, which refreshes it.
            int pos = holder.getBindingAdapterPosition();
            holder.captain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no captain row recorded yet, any captain flag already in the data is cleared.
                    if (captainid == 300) {
                        // A player cannot hold both roles. For example, if row 2 is vice-captain
                        // and its captain circle is tapped, the vice flag is cleared,
                        // voicecaptainid goes back to 800 and row 2 becomes captain.
                        if (pos == voicecaptainid) {
                            countries.get(voicecaptainid).setVicecaptain(false);
                            voicecaptainid = 800;
                        }
                        for (Fantasyteamplayer player : countries) {
                            if (player != null) {
                                player.setCaptain(false);
                            }
                        }
                        countries.get(pos).setCaptain(true);
                        captainid = pos;
                    } else {
                        if (pos == voicecaptainid) {
                            countries.get(voicecaptainid).setVicecaptain(false);
                            voicecaptainid = 800;
                        }
                        // Only the recorded captain row is cleared. For example, with captainid 1
                        // and a tap on row 4, row 1 loses the flag and row 4 gains it. Tapping the
                        // current captain clears the flag and sets it again, so nothing changes.
                        countries.get(captainid).setCaptain(false);
                        captainid = pos;
                        countries.get(pos).setCaptain(true);
                    }
                    // Rebinding every row swaps the circle backgrounds, text colors and C/VC
                    // images to match the new flags.
                    notifyDataSetChanged();
                }
            });
            holder.vicecaptain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the captain handler. If the tapped row is the captain, its captain
                    // flag is dropped and captainid returns to 300 before the row becomes
                    // vice-captain.
                    if (voicecaptainid == 800) {
                        if (pos == captainid) {
                            countries.get(captainid).setCaptain(false);
                            captainid = 300;
                        }
                        countries.get(pos).setVicecaptain(true);
                        voicecaptainid = pos;
                    } else {
                        if (pos == captainid) {
                            countries.get(captainid).setCaptain(false);
                            captainid = 300;
                        }
                        // The previous vice-captain is cleared by its recorded position before the
                        // tapped row is flagged. For example, with voicecaptainid 3 and a tap on
                        // row 6, row 3 loses the flag and row 6 gains it.
                        countries.get(voicecaptainid).setVicecaptain(false);
                        voicecaptainid = pos;
                        countries.get(pos).setVicecaptain(true);
                    }
                    notifyDataSetChanged();
                }
            });
        }catch (Exception e) {
        }

    }
}
