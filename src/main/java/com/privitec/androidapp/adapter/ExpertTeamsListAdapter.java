/*
 * Binds a list of MyTeamsModal team records to RecyclerView rows, one row per record, filling text
 * views with the team name, role counts, captain and vice-captain names, per-side counts and a
 * pick count. Captain and vice-captain pictures are loaded with Glide from a base URL read once in
 * the constructor plus a folder chosen by the stored favourite sport; otherwise a local drawable
 * is chosen by the player's side. Tapping a row calls previewteam, which opens
 * ExpertViewTeamDialog with the team's ids. Tapping the clone view starts CloneTeamActivity. The
 * constructor's context must be an Activity, because previewteam casts it back.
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
import com.privitec.androidapp.activity.CloneTeamActivity;
import com.privitec.androidapp.fragment.ExpertViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.RoundedImageView;
import com.privitec.androidapp.utils.UserSharedPreferences;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ExpertTeamsListAdapter extends RecyclerView.Adapter<com.privitec.androidapp.adapter.ExpertTeamsListAdapter.MyViewHolder> {

    /**
     * The caller's list is stored by reference, not copied, so getItemCount and onBindViewHolder
     * always read its current contents and order.
     */
    private final ArrayList<MyTeamsModal> myteams;

    LinearLayout.LayoutParams params;
    Context context;FragmentManager supportmanager;
    UserSharedPreferences userSharedPreferences;
    /**
     * Base image URL, read once from preferences in the constructor. Changing the stored value
     * later has no effect on an adapter that already exists.
     */
    String imgurl="";

    /**
     * The context is typed as Activity here but kept as a Context. previewteam relies on it being
     * an Activity when it casts it back.
     */
    public ExpertTeamsListAdapter(Activity context,
                                  ArrayList<MyTeamsModal> myteams, FragmentManager supportmanager) {

        this.myteams = myteams;
        this.context = context;


        this.supportmanager=supportmanager;


        userSharedPreferences=new UserSharedPreferences(context);
        // Later image URLs are built by appending a sport folder and a file name to this value, so
        // it is expected to end with a path separator.
        imgurl= userSharedPreferences.getUrl("imageurl");



        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * Looks up every row view once when a holder is created, so rebinding a recycled row skips
     * findViewById.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView teamname;
        public TextView noofbatsman;
        public TextView noofwk;
        public TextView noofalr;
        public TextView noofbowl;

        public TextView captain;
        public TextView vicecaptain;
        public LinearLayout preview;
        public LinearLayout clone;

        public LinearLayout clonedisable;
        public TextView team1count;
        public TextView team2count;
        public TextView team1name;
        public TextView team2name;
        public ImageView captainimage;
        public ImageView vicecaptainimage;

        public LinearLayout myteamlay;
        public TextView pickcount;
        public RoundedImageView experticon;

        public LinearLayout sharecontestlay;
        public TextView player_count;

        public MyViewHolder(View view) {
            super(view);
            teamname = view.findViewById(R.id.teamname);
            noofbatsman = view.findViewById(R.id.noofbatsman);
            noofwk = view.findViewById(R.id.noofwk);
            noofalr = view.findViewById(R.id.noofalr);
            noofbowl = view.findViewById(R.id.noofbowl);
            captain = view.findViewById(R.id.captain);
            vicecaptain = view.findViewById(R.id.vicecaptain);
            preview=view.findViewById(R.id.preview);
            clone=view.findViewById(R.id.clone);
            clonedisable=view.findViewById(R.id.clonedisable);
            team1count = view.findViewById(R.id.team1count);
            team2count = view.findViewById(R.id.team2count);
            team1name = view.findViewById(R.id.team1name);
            team2name = view.findViewById(R.id.team2name);
            captainimage = view.findViewById(R.id.captainimage);
            vicecaptainimage = view.findViewById(R.id.vicecaptainimage);

            myteamlay = view.findViewById(R.id.myteamlay);

            sharecontestlay=view.findViewById(R.id.sharecontestlay);
            player_count = view.findViewById(R.id.player_count);
            experticon=view.findViewById(R.id.experticon);
            pickcount=view.findViewById(R.id.pickcount);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed so the row's XML layout params resolve against it. attachToRoot is
        // false because RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.expertteamsrow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        // The whole bind runs inside this try. If a step throws, the remaining steps are skipped
        // and that recycled row keeps whatever the earlier team put into those views.
        try {
            final MyTeamsModal movie = myteams.get(position);

            holder.teamname.setText(movie.getTeamname());
            holder.noofbatsman.setText(movie.getBatcount());
            holder.noofwk.setText(movie.getWkcount());
            holder.noofalr.setText(movie.getAlrcount());
            holder.noofbowl.setText(movie.getBowlcount());
            holder.captain.setText(movie.getCaptain());
            holder.vicecaptain.setText(movie.getVicecaptain());

            holder.team1count.setText(movie.getTeam1count());
            holder.team2count.setText(movie.getTeam2count());
            holder.team1name.setText(movie.getTeam1name());
            holder.team2name.setText(movie.getTeam2name());

            // The empty-string branch is needed because holders are recycled. Without it, a team
            // with no pick count would show the count of the team last bound to this row.
            if (movie.getPickcount()!=null && movie.getPickcount().length()>0){
                holder.pickcount.setText(movie.getPickcount());
            }else{
                holder.pickcount.setText("");

            }

            // For example, with base B, favourite sport "Cricket" (the match ignores case) and
            // image "p7.png", the URL is B + "cricketplayerimage/p7.png". For any sport other than
            // cricket or football, imagurl stays empty and the drawable fallback below is used.
            if (movie.getCaptainimage()!=null && movie.getCaptainimage().length()>0){
                String imagurl="";
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {

                   imagurl=imgurl + "cricketplayerimage/" + movie.getCaptainimage();
                } else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                  imagurl=  imgurl + "footballplayerimage/" + movie.getCaptainimage();
                }

                if (imagurl!=null && imagurl.length()>0){
                    Glide.with(context)
                            .load(imagurl) // image url
                            .into(holder.captainimage);  // imageview object
                }else{
                    // The side is matched against "team1" ignoring case. Any other value,
                    // including null, gets the second side's drawable.
                    if (movie.getCaptainteam()!=null && movie.getCaptainteam().equalsIgnoreCase("team1")){
                        holder.captainimage.setImageResource(R.drawable.playerteamone);

                    }else{
                        holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                    }
                }


            }else{

                if (movie.getCaptainteam()!=null && movie.getCaptainteam().equalsIgnoreCase("team1")){
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                }else{
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }

            }


            // Same URL rule as for the captain, applied to the vice-captain's image and side.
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


            // The listener is set again on every bind and replaces the previous one, so a recycled
            // row opens the team now at this position, which the lambda captures as movie.
            holder.myteamlay.setOnClickListener(

                    v -> {

                        previewteam(movie.getMatchid(),movie.getTeamid(),movie.getTeamname(),movie.getPickcount(),movie.getUniqueid());
                    }
            );

            // Starts CloneTeamActivity with the extras teamid, teamname and matchid, plus the
            // record's uniqueid under the key "uniqueidprevious".
            holder.clone.setOnClickListener(

                    v -> {
                        Intent intent = new Intent(context, CloneTeamActivity.class);

                        intent.putExtra("teamid", movie.getTeamid());
                        intent.putExtra("teamname", movie.getTeamname());
                        intent.putExtra("matchid", movie.getMatchid());

                        intent.putExtra("teamid", movie.getTeamid());
                        intent.putExtra("uniqueidprevious", movie.getUniqueid());
                        context.startActivity(intent);
                    }
            );

        }catch(Exception e){
            // The stack trace is printed and the exception is also passed to
            // Constants.logfirebaseerror for remote logging.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }


    @Override
    public int getItemCount() {
        return myteams.size();
    }


    /**
     * Shows the dialog through the Activity's android.app fragment manager, with the five values
     * as string arguments. If anything throws, for example the cast when the context is not an
     * Activity, the exception is swallowed and no dialog appears.
     */
    public void previewteam(String matchid, String teamid, String teamname,String pickcount,String uniqueid) {
        try{

        Activity myact=(Activity)context;

        FragmentTransaction ft = myact.getFragmentManager().beginTransaction();

        ExpertViewTeamDialog playermyteamdailog = new ExpertViewTeamDialog();

        Bundle bundle = new Bundle();
        bundle.putString("matchid",matchid);
        bundle.putString("teamid",teamid);
        bundle.putString("teamname",teamname);
        bundle.putString("pickcount",pickcount);
        bundle.putString("uniqueid",uniqueid);

        playermyteamdailog.setArguments(bundle);
        playermyteamdailog.show(ft, "txn_tag");
        }catch(Exception e){}
    }
}
