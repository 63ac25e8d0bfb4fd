/*
 * Binds each MyTeamsModal in the caller's list to an inflated myteamsselectrow card. The card
 * shows the team name, captain and vice-captain, the counts of each player role and the player
 * count from each side, with all selection circles hidden so the row is display-only. The
 * constructor reads the image base URL once from UserSharedPreferences, while the favourite sport
 * is read again on every bind to pick the player-image folder. Each bind sets every view whose
 * state varies by row, because RecyclerView reuses holders across positions. Tapping a row's
 * preview area opens UpcomingViewTeamDialog for that team's match id and team id.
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

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.UpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Holds the caller's list object itself, not a copy. Adding or removing entries outside the
 * adapter needs the matching notify call before the next layout, or getItemCount and the bound
 * positions disagree.
 */
public class SwapJoinedMultipleTeamsAdater extends RecyclerView.Adapter<SwapJoinedMultipleTeamsAdater.MyViewHolderone> {

    private final ArrayList<MyTeamsModal> myteams;
    Context context;
    /**
     * Base for player image URLs, filled once in the constructor, so a value stored in preferences
     * later is not seen by this adapter.
     */
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;
    FragmentManager supportmanager;

    String leagueid,matchid,leaguetype,contestcode,typeofcontest;

    public class MyViewHolderone extends RecyclerView.ViewHolder {
        public TextView teamname, captain, vicecaptain,noofbatsman,noofwk,noofalr,noofbowl;
        public TextView team1count,team2count,team1name,team2name,player_count;
        ImageView vicecaptainimage,captainimage;
        public LinearLayout preview,outerlinearlayout,sharecontestlay;
        public ImageView unselectedcircle,selectedcircle,tempcircle;
        public TextView teamselectedtext;

        public MyViewHolderone(View view) {
            super(view);
            teamname = view.findViewById(R.id.teamname);
            captain =  view.findViewById(R.id.captain);
            vicecaptain =  view.findViewById(R.id.vicecaptain);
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
            // The captain and vice-captain photo views have ids that don't name their role, so
            // this pairing must match the layout.
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            captainimage = view.findViewById(R.id.blrthreeimage);
            sharecontestlay = view.findViewById(R.id.sharecontestlay);
            player_count = view.findViewById(R.id.player_count);
        }
    }

    public SwapJoinedMultipleTeamsAdater(Activity context, ArrayList<MyTeamsModal> mobileList, FragmentManager supportmanagerin,String leagueid,
                                         String matchid,String typeofcontest, String contestcode) {
        myteams = mobileList;
        this.context = context;
        supportmanager = supportmanagerin;
        this.leagueid = leagueid;
        this.matchid = matchid;
        this.leaguetype = leaguetype;
        this.typeofcontest = typeofcontest;
        this.contestcode = contestcode;
        // Preferences are built from the activity, and imgurl is filled before any bind can run.
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
    }


    @Override
    public SwapJoinedMultipleTeamsAdater.MyViewHolderone onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myteamsselectrow, parent, false);

        return new SwapJoinedMultipleTeamsAdater.MyViewHolderone(itemView);
    }

    @Override
    public void onBindViewHolder(SwapJoinedMultipleTeamsAdater.MyViewHolderone holder, int position) {

        // The position from RecyclerView indexes straight into myteams, so it is only valid while
        // the list size matches what getItemCount last reported.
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

        // All three circles are hidden on every bind, so rows from this adapter never show a
        // selected or unselected marker.
        holder.unselectedcircle.setVisibility(View.GONE);
        holder.selectedcircle.setVisibility(View.GONE);
        holder.tempcircle.setVisibility(View.GONE);

        // Shows the lineup banner only when teamannounced equals "yes" ignoring case and
        // notinteamcount parses to a positive int. For example, "3" shows "3 Players not announced
        // in lineups", while "0" or null hides it. "abc" makes parseInt throw, and the catch hides
        // the banner. Every path sets visibility, so a recycled holder never keeps another row's
        // banner.
        try {
            if (movie.getTeamannounced() != null
                    && movie.getTeamannounced().equalsIgnoreCase("yes")) {
                if (movie.getNotinteamcount() != null && Integer.parseInt(movie.getNotinteamcount()) > 0) {
                    holder.sharecontestlay.setVisibility(View.VISIBLE);
                    holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
                }else {
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            } else {
                holder.sharecontestlay.setVisibility(View.GONE);
            }
        }catch (Exception e) {
            holder.sharecontestlay.setVisibility(View.GONE);
        }



        // With a non-empty image name, the URL is imgurl plus a sport folder plus the name. For
        // example, base "B/", name "p.png" and sport cricket give "B/cricketplayerimage/p.png".
        // resource starts as "", so any sport other than cricket or football leaves it empty and
        // falls through to the side drawable.
        if(movie.getCaptainimage() != null && movie.getCaptainimage().length() > 0) {
            String resource="";
            if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                resource = imgurl + "cricketplayerimage/" + movie.getCaptainimage();
            }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                resource = imgurl + "footballplayerimage/" + movie.getCaptainimage();
            }
            if(resource != null && resource.length() > 0){
               Glide.with(context).load(resource).into(holder.captainimage);
            }else{
                // "team1" in any letter case gives playerteamone; anything else, including null,
                // gives playerteamtwo.
                if(movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                }else{
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else{
            if(movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            }else{
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // Follows the same rules as the captain photo, using the vice-captain's image name and
        // side.
        if(movie.getVicecaptainimage() != null && movie.getVicecaptainimage().length() > 0) {
            String resource="";
            if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                resource = imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            }else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                resource = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }
            if(resource != null && resource.length() > 0){
               Glide.with(context).load(resource).into(holder.vicecaptainimage);
            }else{
                if(movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                }else{
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else{
            if(movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            }else{
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // The listener captures this bind's movie, so rebinding a recycled holder replaces it with
        // the new row's team.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The constructor takes an Activity, so this cast holds. The dialog goes
                    // through the activity's platform fragment manager under the tag "txn_tag".
                    FragmentTransaction transaction = ((Activity) context).getFragmentManager().beginTransaction();
                    UpcomingViewTeamDialog editnameDialogFrag = new UpcomingViewTeamDialog();
                    Bundle b1 = new Bundle();
                    b1.putString("matchid", movie.getMatchid());
                    b1.putString("teamid", movie.getTeamid());
                    editnameDialogFrag.setArguments(b1);
                    editnameDialogFrag.show(transaction, "txn_tag");
                }catch(Exception e){
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return myteams.size();
    }
}
