/*
 * Football counterpart of the expert team list adapter. It binds MyTeamsModal records to rows of
 * football_expertteamsrow and fills the four count views from the gk, def, fwd and mid counts. It
 * also shows a lineup notice when the team is announced and some picked players are missing.
 * Captain and vice-captain images follow the same rule: base URL from preferences, a folder chosen
 * by favourite sport, and a side-based drawable fallback. A row tap opens
 * FootballExpertViewTeamDialog and the clone view starts FootballCloneTeamActivity. Unlike the
 * cricket adapter, binding is not wrapped in a try, and uniqueid is not passed on.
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
import com.privitec.androidapp.fragment.FootballExpertViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.UserSharedPreferences;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FootballExpertTeamsListAdapter extends RecyclerView.Adapter<com.privitec.androidapp.adapter.FootballExpertTeamsListAdapter.MyViewHolder> {

    private final ArrayList<MyTeamsModal> myteams;

    LinearLayout.LayoutParams params;
    Context context;
    FragmentManager supportmanager;
    UserSharedPreferences userSharedPreferences;
    /**
     * Base image URL, read once in the constructor. Every captain and vice-captain URL starts with
     * this prefix.
     */
    String imgurl = "";

    /**
     * The context must be an Activity for previewteam's cast to succeed. The base URL is read from
     * preferences here, once.
     */
    public FootballExpertTeamsListAdapter(Activity context,
                                          ArrayList<MyTeamsModal> myteams, FragmentManager supportmanager) {

        this.myteams = myteams;
        this.context = context;


        this.supportmanager = supportmanager;


        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");


        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the inflated row to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.football_expertteamsrow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // Binding has no surrounding try, so an exception thrown by a getter here reaches
        // RecyclerView's layout pass.
        final MyTeamsModal movie = myteams.get(position);

        holder.teamname.setText(movie.getTeamname());
        // The views keep their cricket-style names but receive football counts: noofbatsman gets
        // gk, noofwk gets def, noofalr gets fwd and noofbowl gets mid.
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


        // The notice appears only when teamannounced equals "yes" (ignoring case) and
        // notinteamcount parses to a positive number. For example, "3" shows "3 Players not
        // announced in lineups". Null, "0" or "abc" (a caught NumberFormatException) hide it.
        // Every branch sets visibility, so recycled rows never keep a stale notice.
        if (movie.getTeamannounced()!=null && movie.getTeamannounced().equalsIgnoreCase("yes")) {
        try {
            if (movie.getNotinteamcount() != null && Integer.parseInt(movie.getNotinteamcount()) > 0) {
                holder.sharecontestlay.setVisibility(View.VISIBLE);

                holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
            } else {
                holder.sharecontestlay.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            holder.sharecontestlay.setVisibility(View.GONE);

        }

    }else{
            holder.sharecontestlay.setVisibility(View.GONE);

        }

        // The folder still follows the stored favourite sport, not this adapter. With "cricket"
        // stored, the URL uses "cricketplayerimage/". With a sport other than cricket or football,
        // the drawable fallback is used.
        if (movie.getCaptainimage()!=null && movie.getCaptainimage().length()>0){
            String imagurl="";

            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {

                imagurl=   imgurl + "cricketplayerimage/" + movie.getCaptainimage();
            } else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
               imagurl= imgurl + "footballplayerimage/" + movie.getCaptainimage();
            }

            if (imagurl!=null && imagurl.length()>0){
                Glide.with(context)
                        .load(imagurl) // image url
                        .into(holder.captainimage);  // imageview object
            }else{
                if (movie.getCaptainteam()!=null && movie.getCaptainteam().equalsIgnoreCase("team1")){
                    holder.captainimage.setImageResource(R.drawable.playerteamone);

                }else{
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }


        }else{

            // Without an image name, the side decides the drawable. Only "team1" (ignoring case)
            // selects the first side; null or anything else selects the second.
            if (movie.getCaptainteam()!=null && movie.getCaptainteam().equalsIgnoreCase("team1")){
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            }else{
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }

        }


        // Same URL and fallback rule as the captain, using the vice-captain's image and side.
        if (movie.getVicecaptainimage()!=null && movie.getVicecaptainimage().length()>0){
            String imagurl="";

            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {

                imagurl=  imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            } else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                imagurl=imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }

            if (imagurl!=null && imagurl.length()>0){
                Glide.with(context)
                        .load(imagurl) // image url
                        .into(holder.vicecaptainimage);  // imageview object
            }else{
                if (movie.getVicecaptainteam()!=null && movie.getVicecaptainteam().equalsIgnoreCase("team1")){
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);

                }else{
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }


        }else{

            if (movie.getVicecaptainteam()!=null && movie.getVicecaptainteam().equalsIgnoreCase("team1")){
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            }else{
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }

        }

        // Replaced on each bind, so the recycled row previews the team currently captured as
        // movie.
        holder.myteamlay.setOnClickListener(

                v -> {

                    previewteam(movie.getMatchid(), movie.getTeamid(), movie.getTeamname(), movie.getPickcount());
                }
        );

        // Starts FootballCloneTeamActivity with the extras teamid, teamname and matchid. Unlike
        // the cricket adapter, no uniqueidprevious extra is added.
        holder.clone.setOnClickListener(




                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FootballCloneTeamActivity.class);

                        intent.putExtra("teamid", movie.getTeamid());
                        intent.putExtra("teamname", movie.getTeamname());
                        intent.putExtra("matchid", movie.getMatchid());
                        intent.putExtra("teamid", movie.getTeamid());
                        context.startActivity(intent);
                    }
                }
        );

    }


    @Override
    public int getItemCount() {
        return myteams.size();
    }

    /**
     * Shows FootballExpertViewTeamDialog through the Activity's android.app fragment manager, with
     * four string arguments and the tag "txn_tag". Any exception, including a failed cast of the
     * context, is swallowed and no dialog is shown.
     */
    public void previewteam(String matchid, String teamid, String teamname, String pickcount) {
        try {

            Activity myact = (Activity) context;

            FragmentTransaction ft = myact.getFragmentManager().beginTransaction();

            FootballExpertViewTeamDialog playermyteamdailog = new FootballExpertViewTeamDialog();

            Bundle bundle = new Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("teamid", teamid);
            bundle.putString("teamname", teamname);
            bundle.putString("pickcount", pickcount);

            playermyteamdailog.setArguments(bundle);
            playermyteamdailog.show(ft, "txn_tag");
        } catch (Exception e) {
        }
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter. Unlike the
     * cricket holder, it has no pickcount or experticon views.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView teamname;
        public TextView noofbatsman;
        public TextView noofwk;
        public TextView noofalr;
        public TextView noofbowl;

        public TextView captain;
        public TextView vicecaptain;
        LinearLayout preview;
        public LinearLayout clone;

        LinearLayout clonedisable;
        public TextView team1count;
        public TextView team2count;
        public TextView team1name;
        public TextView team2name;
        ImageView vicecaptainimage;
        ImageView captainimage;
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
            clone = view.findViewById(R.id.clone);
            clonedisable = view.findViewById(R.id.clonedisable);
            team1count = view.findViewById(R.id.team1count);
            team2count = view.findViewById(R.id.team2count);
            team1name = view.findViewById(R.id.team1name);
            team2name = view.findViewById(R.id.team2name);

            // In this layout the vice-captain image is R.id.blrtwoimage and the captain image is
            // R.id.blrthreeimage. Both must exist in football_expertteamsrow for image binding to
            // work.
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            captainimage = view.findViewById(R.id.blrthreeimage);
            sharecontestlay=view.findViewById(R.id.sharecontestlay);
            player_count = view.findViewById(R.id.player_count);
            myteamlay = view.findViewById(R.id.myteamlay);
        }
    }
}
