/*
 * Lists a user's teams for a match, one row per MyTeamsModal. Each row shows role counts, the
 * captain and vice-captain with their pictures, and player counts per side. onBindViewHolder fills
 * each row, decides from the list size and the team limit whether cloning is still offered, and
 * flags teams holding players left out of announced lineups. Tapping a row opens a preview dialog
 * through previewteam, while the edit and clone buttons start EditTeamActivity or
 * CloneTeamActivity with the team's ids. The image base URL is read from preferences once, in the
 * constructor, and every picture loaded afterwards uses that value.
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
import com.privitec.androidapp.activity.EditTeamActivity;
import com.privitec.androidapp.fragment.UpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyTeamsListAdapter extends RecyclerView.Adapter<MyTeamsListAdapter.MyViewHolder> {

    private final ArrayList<MyTeamsModal> myteams;
    Context context;
    UserSharedPreferences userSharedPreferences;
    /**
     * Base URL for player pictures, fixed in the constructor; onBindViewHolder appends a sport
     * folder and a file name to it.
     */
    String imgurl = "";
    LinearLayout.LayoutParams params;
    FragmentManager supportmanager;
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView teamname, noofbatsman, noofwk, noofalr, noofbowl, captain, vicecaptain, team1count, team2count;
        public TextView team1name, team2name;
        public ImageView captainimage, vicecaptainimage;
        public LinearLayout preview, edit, clone, myteamlay, sharecontestlay;
        public LinearLayout view1, clonedisable;
        public TextView player_count;
        public MyViewHolder(View v) {
            super(v);
            teamname = v.findViewById(R.id.teamname);
            noofbatsman = v.findViewById(R.id.noofbatsman);
            noofwk = v.findViewById(R.id.noofwk);
            noofalr = v.findViewById(R.id.noofalr);
            noofbowl = v.findViewById(R.id.noofbowl);
            captain = v.findViewById(R.id.captain);
            vicecaptain = v.findViewById(R.id.vicecaptain);
            preview = v.findViewById(R.id.preview);
            edit = v.findViewById(R.id.edit);
            clone = v.findViewById(R.id.clone);
            view1 = v.findViewById(R.id.view);
            clonedisable = v.findViewById(R.id.clonedisable);
            team1count = v.findViewById(R.id.team1count);
            team2count = v.findViewById(R.id.team2count);
            team1name = v.findViewById(R.id.team1name);
            team2name = v.findViewById(R.id.team2name);
            captainimage = v.findViewById(R.id.captainimage);
            vicecaptainimage = v.findViewById(R.id.vicecaptainimage);
            myteamlay = v.findViewById(R.id.myteamlay);
            sharecontestlay = v.findViewById(R.id.sharecontestlay);
            player_count = v.findViewById(R.id.player_count);
        }
    }

    /**
     * Requires an Activity because previewteam casts context back to Activity to reach its
     * fragment manager.
     */
    public MyTeamsListAdapter(Activity context, ArrayList<MyTeamsModal> myteams,
                              FragmentManager mysupportmanager) {
        this.myteams = myteams;
        this.context = context;
        this.supportmanager = mysupportmanager;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
        params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.myteamsrow, parent, false);
        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        try {
            MyTeamsModal myteamsmodal = myteams.get(position);
            holder.teamname.setText(myteamsmodal.getTeamname());
            holder.noofbatsman.setText(myteamsmodal.getBatcount());
            holder.noofwk.setText(myteamsmodal.getWkcount());
            holder.noofalr.setText(myteamsmodal.getAlrcount());
            holder.noofbowl.setText(myteamsmodal.getBowlcount());
            holder.captain.setText(myteamsmodal.getCaptain());
            holder.vicecaptain.setText(myteamsmodal.getVicecaptain());
            holder.team1count.setText(myteamsmodal.getTeam1count());
            holder.team2count.setText(myteamsmodal.getTeam2count());
            holder.team1name.setText(myteamsmodal.getTeam1name());
            holder.team2name.setText(myteamsmodal.getTeam2name());

            // Cloning adds a team, so it is offered only while the list holds fewer teams than the
            // limit. With a limit of 6, five teams show the clone button and six show the disabled
            // view. The whole list's size is compared, so every row with the same limit gets the
            // same choice.
            if(myteams.size()<myteamsmodal.getMaxteams()){
                holder.clone.setVisibility(View.VISIBLE);
                holder.clonedisable.setVisibility(View.GONE);
            }else{
                holder.clone.setVisibility(View.GONE);
                holder.clonedisable.setVisibility(View.VISIBLE);
            }

            try {
                // The warning applies only once lineups are announced ("yes", in any case) and the
                // team has at least one player not in them; e.g. "2" gives "2 Players not
                // announced in lineups".
                if (myteamsmodal.getTeamannounced() != null && myteamsmodal
                        .getTeamannounced().equalsIgnoreCase("yes")) {
                    if ((myteamsmodal.getNotinteamcount() != null) && (Integer.parseInt(myteamsmodal.getNotinteamcount()) > 0)) {
                        holder.sharecontestlay.setVisibility(View.VISIBLE);
                        holder.player_count.setText(myteamsmodal.getNotinteamcount()+ " Players not announced in lineups");
                    } else {
                        holder.sharecontestlay.setVisibility(View.GONE);
                    }
                } else {
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.sharecontestlay.setVisibility(View.GONE);
            }

            // The picture path depends on the sport stored in preferences, with cricket and
            // football each using their own folder under the base URL. For any other or missing
            // sport the path stays empty, and the team placeholder is used instead.
            if (myteamsmodal.getCaptainimage()!=null && myteamsmodal.getCaptainimage().length()>0) {
                String captainimage = "";
                if((userSharedPreferences.getFavsport() != null) && ((userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")))){
                    captainimage = imgurl + "cricketplayerimage/"+myteamsmodal.getCaptainimage();
                }else if((userSharedPreferences.getFavsport() != null) && ((userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")))){
                    captainimage = imgurl + "footballplayerimage/"+myteamsmodal.getCaptainimage();
                }
                if (captainimage!=null && captainimage.length() > 0) {
                    Glide.with(context).load(captainimage).into(holder.captainimage);
                } else {
                    // Placeholder choice: the team-one drawable when the captain's team is "team1"
                    // in any case, and the team-two drawable for any other or missing value.
                    if (myteamsmodal.getCaptainteam() != null && myteamsmodal.getCaptainteam().equalsIgnoreCase("team1")) {
                        holder.captainimage.setImageResource(R.drawable.playerteamone);
                    } else {
                        holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                    }
                }

            } else {
                if (myteamsmodal.getCaptainteam() != null && myteamsmodal.getCaptainteam().equalsIgnoreCase("team1")) {
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }

            // The same sport folder and placeholder rules as for the captain, applied to the
            // vice-captain.
            if (myteamsmodal.getVicecaptainimage()!=null && myteamsmodal.getVicecaptainimage().length()>0) {
                String vicecaptainimage = "";
                if( userSharedPreferences.getFavsport()!= null && (userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))){
                    vicecaptainimage = imgurl + "cricketplayerimage/"+myteamsmodal.getVicecaptainimage();
                }else if( userSharedPreferences.getFavsport()!= null && (userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))){
                    vicecaptainimage = imgurl + "footballplayerimage/"+myteamsmodal.getVicecaptainimage();
                }
                if (vicecaptainimage!=null && vicecaptainimage.length() > 0) {
                    Glide.with(context).load(vicecaptainimage).into(holder.vicecaptainimage);
                } else {
                    if (myteamsmodal.getVicecaptainteam() != null && myteamsmodal.getVicecaptainteam().equalsIgnoreCase("team1")) {
                        holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                    } else {
                        holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                    }
                }

            } else {
                if (myteamsmodal.getVicecaptainteam() != null && myteamsmodal.getVicecaptainteam().equalsIgnoreCase("team1")) {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }

            // Each listener captures this row's model, so a tap acts on the team that was shown at
            // bind time.
            holder.edit.setOnClickListener(v -> openEditTeam(myteamsmodal, v));
            holder.myteamlay.setOnClickListener(v -> openPreviewTeam(myteamsmodal, v));
            holder.clone.setOnClickListener(v -> openCloneTeam(myteamsmodal, v));
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Opens the editor for this team, passing its team id, team name and match id as extras.
     */
    void openEditTeam(final MyTeamsModal myteamsmodal, View v) {
        Intent i = new Intent(context, EditTeamActivity.class);
        i.putExtra("teamid", myteamsmodal.getTeamid());
        i.putExtra("teamname", myteamsmodal.getTeamname());
        i.putExtra("matchid", myteamsmodal.getMatchid());
        i.putExtra("teamid", myteamsmodal.getTeamid());
        context.startActivity(i);
    }

    /**
     * Previews go through previewteam with only the match and team ids.
     */
    void openPreviewTeam(MyTeamsModal myteamsmodal, View v) {
        previewteam(myteamsmodal.getMatchid(), myteamsmodal.getTeamid());
    }

    /**
     * Opens the clone screen with the same three extras the editor gets.
     */
    void openCloneTeam(MyTeamsModal myteamsmodal, View v){
        Intent i = new Intent(context, CloneTeamActivity.class);
        i.putExtra("teamid", myteamsmodal.getTeamid());
        i.putExtra("teamname", myteamsmodal.getTeamname());
        i.putExtra("matchid", myteamsmodal.getMatchid());
        i.putExtra("teamid", myteamsmodal.getTeamid());
        context.startActivity(i);
    }
    @Override
    public int getItemCount() {
        // The same list size that onBindViewHolder compares against each team's limit.
        return myteams.size();
    }

    /**
     * Shows UpcomingViewTeamDialog with matchid and teamid as arguments, using the Activity's
     * framework fragment manager rather than supportmanager. Any exception while building or
     * showing it is ignored, so a failed preview simply shows nothing.
     */
    public void previewteam(String matchid, String teamid) {
        try {
            // The cast holds because the constructor only accepts an Activity.
            FragmentTransaction ft = ((Activity)context).getFragmentManager().beginTransaction();
            UpcomingViewTeamDialog dialogFragment = new UpcomingViewTeamDialog();
            Bundle bundle = new Bundle();
            bundle.putString("matchid", matchid);
            bundle.putString("teamid", teamid);
            dialogFragment.setArguments(bundle);

            dialogFragment.show(ft, "txn_tag");
        } catch (Exception ignored) {

        }
    }

}
