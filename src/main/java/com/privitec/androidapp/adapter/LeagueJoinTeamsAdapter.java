/*
 * Shows the user's teams as selectable rows when joining a league. Each row shows the team name,
 * captain and vice-captain, counts per role and per side, and a joined or temporarily-selected
 * state. It also shows a warning when some of the team's players are missing from announced
 * lineups. A tap on a row goes by position to up to two listeners. A tap on the preview area opens
 * UpcomingViewTeamDialog for that team. The base image URL is read once in the constructor. The
 * favourite sport is read from preferences on every bind and picks the folder for captain and
 * vice-captain images.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.UpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ItemClickListenerSecond;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LeagueJoinTeamsAdapter extends RecyclerView.Adapter<LeagueJoinTeamsAdapter.MyViewHolder> {

   private final Context context;
    private final ArrayList<MyTeamsModal> myteams;
    UserSharedPreferences userSharedPreferences;
    /**
     * Receives the adapter position of a tapped row. It may be null, in which case it is skipped.
     */
    private ItemClickListener clickListener;

    /**
     * A second listener that gets the same position after the first. Both may be set at once.
     */
    private ItemClickListenerSecond clickListenerSecond;

    private final String matchid;
    /**
     * Base prefix for player image URLs, filled from preferences in the constructor.
     */
    String imgurl = "";

    /**
     * The whole row view is the click target. The preview area has its own listener, set in
     * onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView teamname;
        final TextView captain;
        final TextView vicecaptain;
        final LinearLayout preview;
        final LinearLayout outerlinearlayout;
        final ImageView unselectedcircle;
        final ImageView selectedcircle;
        final TextView teamselectedtext;
        final ImageView tempcircle;
        public TextView noofbatsman;
        public TextView noofwk;
        public TextView noofalr;
        public TextView noofbowl;
        final TextView team1count;
        final TextView team2count;
        final TextView team1name;
        final TextView team2name;
        public ImageView captainimage;
        public ImageView vicecaptainimage;
        public LinearLayout sharecontestlay;
        final TextView player_count;

        public MyViewHolder(View view) {
            super(view);
            teamname = view.findViewById(R.id.teamname);
            captain = view.findViewById(R.id.captain);
            vicecaptain = view.findViewById(R.id.vicecaptain);
            preview = view.findViewById(R.id.preview);
            outerlinearlayout = view.findViewById(R.id.outerlinearlayout);
            unselectedcircle = view.findViewById(R.id.unselectedcircle);
            selectedcircle = view.findViewById(R.id.selectedcircle);
            teamselectedtext = view.findViewById(R.id.teamselectedtext);
            tempcircle = view.findViewById(R.id.tempcircle);
            noofbatsman = view.findViewById(R.id.noofbatsman);
            noofwk = view.findViewById(R.id.noofwk);
            noofalr = view.findViewById(R.id.noofalr);
            noofbowl = view.findViewById(R.id.noofbowl);
            team1count = view.findViewById(R.id.team1count);
            team2count = view.findViewById(R.id.team2count);
            team1name = view.findViewById(R.id.team1name);
            team2name = view.findViewById(R.id.team2name);
            captainimage = view.findViewById(R.id.blrthreeimage);
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            sharecontestlay = view.findViewById(R.id.sharecontestlay);
            player_count = view.findViewById(R.id.player_count);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                if (clickListener != null) {
                    try {
                        if (clickListener != null) {
                            clickListener.onClick(getBindingAdapterPosition());

                        }
                    } catch (Exception ignored) {

                    }
                }


                if (clickListenerSecond != null) {

                    try {
                        if (clickListenerSecond != null) {

                            clickListenerSecond.onClickSecond(getBindingAdapterPosition());
                        }
                    } catch (Exception ignored) {
                    }


                }
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }
    }

    /**
     * The context must be an Activity, because the preview click casts it to get a fragment
     * manager. The image base URL is read here only, so later changes to that preference do not
     * reach this adapter.
     */
    public LeagueJoinTeamsAdapter(Activity context, ArrayList<MyTeamsModal> filterlist,
                                  FragmentManager fm, String oldLeagueJoin, String matchid,
                                  String pointsystem, String crplayers) {
        this.myteams = filterlist;
        this.context = context;
        this.matchid = matchid;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myteamsselectrow, parent, false);
        return new MyViewHolder(itemView);
    }

    /** onBindViewHolder - Called by Android to bind data to a ViewHolder in the RecyclerView */
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyTeamsModal movie = myteams.get(position);

        holder.teamname.setText(movie.getTeamname());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());



        holder.noofbatsman.setText(movie.getBatcount());
        holder.noofwk.setText(movie.getWkcount());
        holder.noofalr.setText(movie.getAlrcount());
        holder.noofbowl.setText(movie.getBowlcount());
        holder.team1count.setText(movie.getTeam1count());
        holder.team2count.setText(movie.getTeam2count());
        holder.team1name.setText(movie.getTeam1name());
        holder.team2name.setText(movie.getTeam2name());


        // Joined teams get the green border, the selected circle and the selected label. The
        // temporary-selection block further down may still override the border.
        if (movie.isjoined()) {

            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.greenborderraduis));
            holder.teamselectedtext.setVisibility(View.VISIBLE);

            holder.unselectedcircle.setVisibility(View.GONE);
            holder.selectedcircle.setVisibility(View.VISIBLE);

        } else {

            holder.unselectedcircle.setVisibility(View.VISIBLE);
            holder.selectedcircle.setVisibility(View.GONE);
            holder.teamselectedtext.setVisibility(View.GONE);
        }

        try {

            // The warning shows only when the lineup is announced ("yes", any case) and the
            // not-in-team count parses above zero. For example, "3" gives "3 Players not announced
            // in lineups". A non-numeric count throws NumberFormatException, which the catch turns
            // into a hidden warning.
            if (movie.getTeamannounced() != null && movie.getTeamannounced().equalsIgnoreCase("yes")) {
        if (movie.getNotinteamcount() != null && Integer.parseInt(movie.getNotinteamcount()) > 0) {
            holder.sharecontestlay.setVisibility(View.VISIBLE);
            holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
        } else {
            holder.sharecontestlay.setVisibility(View.GONE);
        }
            } else {
        holder.sharecontestlay.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.sharecontestlay.setVisibility(View.GONE);
        }


        // The URL is built as base + sport folder + file name. With the sport CRICKET and the file
        // "p.png", that gives imgurl + "cricketplayerimage/p.png". Any sport other than cricket or
        // football leaves the URL empty, so the team placeholder is used.
        if(movie.getCaptainimage() !=null && movie.getCaptainimage().length()>0) {
            String imageurl ="";
            if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
                imageurl = imgurl + "cricketplayerimage/" + movie.getCaptainimage();
            }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                imageurl = imgurl + "footballplayerimage/" + movie.getCaptainimage();
            }

            // imageurl is never null here. Only the length check matters, and it separates a built
            // URL from the empty one left by an unknown sport.
            if (imageurl != null && imageurl.length() > 0) {
                Glide.with(context)
                        .load(imageurl)
                        .into(holder.captainimage);
            } else {
                // A side of "team1", in any case, gets the first team's placeholder. Every other
                // value, null included, gets the second.
                if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }

        }else{
            if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }

        }
        // Same choice as for the captain: image URL by sport, else a placeholder picked by the
        // vice-captain's team.
        if(movie.getVicecaptainimage() !=null && movie.getVicecaptainimage().length()>0 ) {
            String imageurl ="";
            if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
                imageurl = imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                imageurl = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }
            if (imageurl != null && imageurl.length() > 0) {
                Glide.with(context)
                        .load(imageurl)
                        .into(holder.vicecaptainimage);
            } else {
                if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else{
            if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // Runs after the joined styling, so a temporarily selected row always shows the orange
        // border and the temporary circle, even when it is joined.
        if(movie.isTempselect()){
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.orangeborderradius));

            holder.unselectedcircle.setVisibility(View.GONE);
            holder.tempcircle.setVisibility(View.VISIBLE);
        }else{
            // Only rows that are not joined are reset to no border, so joined rows keep the green
            // border set above.
            if(!movie.isjoined()){
                holder.unselectedcircle.setVisibility(View.VISIBLE);

                holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.nobordercircle));
            }

            holder.tempcircle.setVisibility(View.GONE);
        }

        // Opens the team preview through the platform fragment manager of the activity, not the
        // FragmentManager passed to the constructor. The match and team ids go to the dialog as
        // arguments.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {

                    FragmentTransaction ft = ( (Activity) context).getFragmentManager().beginTransaction();
                    UpcomingViewTeamDialog newFragment = new UpcomingViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", movie.getTeamid());
                    newFragment.setArguments(args);

                    // Any failure here, such as a context that is not an Activity, is swallowed,
                    // so the tap simply does nothing.
                    newFragment.show(ft, "txn_tag");


                } catch (Exception ignored) {

                }


            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return myteams.size();
    }


    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setClickListenerSecond(ItemClickListenerSecond clickListenerSecond) {
        this.clickListenerSecond = clickListenerSecond;
    }

}
