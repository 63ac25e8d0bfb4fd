/*
 * Shows one row per saved team of a match in a RecyclerView. Each row's role counts, captain and
 * vice-captain names and pictures, and per-side player counts are filled from a MyTeamsModal. The
 * constructor reads the image base URL once from UserSharedPreferences. Each bind joins that URL
 * with a sport-specific folder and the player's image name, or falls back to a placeholder
 * drawable chosen by the player's side. A row tap opens a preview dialog through previewteam with
 * the match and team ids, and the edit and clone buttons start their activities with those ids.
 * The clone button is shown only while the list holds fewer teams than the row's maximum.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.FootballCloneTeamActivity;
import com.privitec.androidapp.activity.FootballEditTeamActivity;
import com.privitec.androidapp.fragment.FootballUpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FootballMyTeamsListAdapter extends RecyclerView.Adapter<FootballMyTeamsListAdapter.MyViewHolder>{
    /**
     * Backing list, kept by reference, so the caller must notify the adapter after changing it.
     * Its size also decides whether cloning is offered on every row.
     */
    private final ArrayList<MyTeamsModal> myteams;
    /**
     * Used for Glide, for starting activities and, through a cast to Activity in previewteam, for
     * the dialog's fragment manager; the constructor only accepts an Activity.
     */
    Context context;
    FragmentManager supportmanager;
    /**
     * Image base URL read once in the constructor, so later changes to the stored value are not
     * seen by this adapter.
     */
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;
    LinearLayout.LayoutParams params;

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.football_myteamsrow, parent, false);

        return new MyViewHolder(itemView);
    }


    public FootballMyTeamsListAdapter(Activity context, ArrayList<MyTeamsModal> myteams, FragmentManager supportFragmentManager) {
        this.myteams = myteams;
        this.context = context;
        supportmanager = supportFragmentManager;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
        params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    // binds the list items to a view
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // The model is captured as final so the click listeners set below act on this row's team,
        // not on whatever the holder shows after recycling.
        final MyTeamsModal movie = myteams.get(position);
        holder.teamname.setText(movie.getTeamname());
        holder.noofbatsman.setText(movie.getGkcount());
        holder.noofwk.setText(movie.getDefcount());
        holder.noofalr.setText(movie.getFwdcount());
        holder.noofbowl.setText(movie.getMidcount());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());
        holder.team1count.setText(movie.getTeam1count());
        holder.team2count.setText(movie.getTeam2count());
        holder.team1name.setText(movie.getTeam1name());
        holder.team2name.setText(movie.getTeam2name());

        // Cloning adds a team, so it is offered only while the number of listed teams is below
        // getMaxteams. For example, with 3 teams and a maximum of 3 the disabled placeholder is
        // shown instead. Both branches set both views because recycled rows keep the previous
        // row's visibility.
        if(myteams.size() < movie.getMaxteams()){
            holder.clone.setVisibility(View.VISIBLE);
            holder.clonedisable.setVisibility(View.GONE);
        }
        else{
            holder.clone.setVisibility(View.GONE);
            holder.clonedisable.setVisibility(View.VISIBLE);
        }


        // The warning row appears only when the lineup is announced ("yes" in any case) and the
        // not-in-team count parses to a number above zero. A count of "0" hides it, and a
        // non-numeric value makes parseInt throw, so the catch hides it as well.
        try{
            if(movie.getTeamannounced() != null && movie.getTeamannounced().equalsIgnoreCase("yes")) {
                if (movie.getNotinteamcount() != null && Integer.parseInt(movie.getNotinteamcount()) > 0) {
                    holder.sharecontestlay.setVisibility(View.VISIBLE);
                    holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
                } else {
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            }else{
                holder.sharecontestlay.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            holder.sharecontestlay.setVisibility(View.GONE);
        }

        // Reused for both the captain and the vice-captain lookups below.
        String url;
        // When an image name exists, the folder depends on the preferred sport. With base B and
        // name p.png, cricket gives Bcricketplayerimage/p.png and football gives
        // Bfootballplayerimage/p.png. For any other or missing sport, url stays empty and the
        // placeholder branch runs.
        if(movie.getCaptainimage() != null && movie.getCaptainimage().length() > 0) {
            url = "";
            if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                url = imgurl + "cricketplayerimage/" + movie.getCaptainimage();
            }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                url = imgurl + "footballplayerimage/" + movie.getCaptainimage();
            }
            if (url != null && url.length() > 0) {
                Glide.with(context)
                        .load(url).into(holder.captainimage);
            } else {
                // The placeholder follows the captain's side: "team1" in any case gets the
                // team-one drawable, and anything else, including null, gets the team-two
                // drawable.
                if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else {
            if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // Same URL and placeholder rules as for the captain, applied to the vice-captain's image
        // name and side.
        if(movie.getVicecaptainimage() != null && movie.getVicecaptainimage().length() > 0) {
            url = "";
            if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                url = imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                url = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }
            if (url != null && url.length() > 0) {
                Glide.with(context)
                        .load(url).into(holder.vicecaptainimage);
            } else {
                if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else {
            if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // Edit and clone send identical extras (team id, team name, match id); only the target
        // activity differs.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, FootballEditTeamActivity.class);
                i.putExtra("teamid", movie.getTeamid());
                i.putExtra("teamname", movie.getTeamname());
                i.putExtra("matchid", movie.getMatchid());
                i.putExtra("teamid", movie.getTeamid());
                context.startActivity(i);
            }
        });

        // click to preview
        holder.myteamlay.setOnClickListener(view -> onTeamClick(movie, view));

        // Only the enabled clone view gets a listener; the clonedisable view shown at the limit
        // has none here.
        holder.clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(context, FootballCloneTeamActivity.class);
                i.putExtra("teamid", movie.getTeamid());
                i.putExtra("teamname", movie.getTeamname());
                i.putExtra("matchid", movie.getMatchid());
                i.putExtra("teamid", movie.getTeamid());
                context.startActivity(i);
            }
        });

    }

    /**
     * This class is to initialize the Views present
     * in the list items
     */
    public class MyViewHolder extends RecyclerView.ViewHolder{
        /**
         * The views are looked up once per holder so that binding does not search the layout for
         * every row.
         */
        public TextView teamname, noofbatsman, noofwk, noofalr, noofbowl, captain, vicecaptain,team1count, team2count, team1name, team2name;
        LinearLayout preview;
        public LinearLayout edit, clone;
        LinearLayout clonedisable;
        ImageView vicecaptainimage, captainimage;
        public LinearLayout sharecontestlay;
        public TextView player_count;
        LinearLayout myteamlay;

        public MyViewHolder(View view) {
            super(view);
            teamname = view.findViewById(R.id.teamname);
            noofbatsman = view.findViewById(R.id.noofbatsman);
            noofwk = view.findViewById(R.id.noofwk);
            noofalr = view.findViewById(R.id.noofalr);
            noofbowl = view.findViewById(R.id.noofbowl);
            captain = view.findViewById(R.id.captain);
            vicecaptain = view.findViewById(R.id.vicecaptain);
            preview = view.findViewById(R.id.preview);
            edit = view.findViewById(R.id.edit);
            clone = view.findViewById(R.id.clone);
            clonedisable = view.findViewById(R.id.clonedisable);
            team1count = view.findViewById(R.id.team1count);
            team2count = view.findViewById(R.id.team2count);
            team1name = view.findViewById(R.id.team1name);
            team2name = view.findViewById(R.id.team2name);
            // The vice-captain image comes from the blrtwoimage id and the captain image from
            // blrthreeimage.
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            captainimage = view.findViewById(R.id.blrthreeimage);
            sharecontestlay =  view.findViewById(R.id.sharecontestlay);
            player_count =  view.findViewById(R.id.player_count);
            myteamlay = view.findViewById(R.id.myteamlay);

        }
    }

    /**
     * The tapped view is not used; only the match and team ids go on to the preview.
     */
    void onTeamClick(MyTeamsModal item, View view) {
        previewteam(item.getMatchid(), item.getTeamid());
    }

    // return the size of the list
    @Override
    public int getItemCount() {
        return myteams.size();
    }

    /**
     * Shows FootballUpcomingViewTeamDialog through the platform FragmentManager of the Activity,
     * not through the stored AndroidX manager, and passes matchid and teamid as string arguments.
     * The cast needs the context to be an Activity. Any exception is caught, so a failed show
     * leaves the screen unchanged.
     */
    public void previewteam(String matchId, String teamId){
        try {
            android.app.FragmentManager fm = ((Activity) context).getFragmentManager();
            FootballUpcomingViewTeamDialog processorderdialog = new FootballUpcomingViewTeamDialog();
            FragmentTransaction ft = fm.beginTransaction();
            Bundle args = new Bundle();
            args.putString("matchid", matchId);
            args.putString("teamid", teamId);
            processorderdialog.setArguments(args);
            // Uses the same "txn_tag" tag as the preview in FootballSwapMultipleTeamsAdater.
            processorderdialog.show(ft, "txn_tag");
        } catch (Exception e){

        }
    }
}
