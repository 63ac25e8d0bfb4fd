/*
 * Binds each MyTeamsModal in the caller's list to a myteamsselectrow card showing the team name,
 * captain and vice-captain, role counts and per-side player counts. Rows whose tempselect flag is
 * true get a green border and the filled circle. A tap anywhere on the card is reported as the
 * bound position to an ItemClickListener given through setClickListener. The adapter never changes
 * tempselect itself, so the caller flips the flag and notifies the adapter to redraw. A tap on the
 * preview area instead opens UpcomingViewTeamDialog for that team, and the image base URL is read
 * once while the favourite sport is read again on each bind.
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

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.UpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Works on the caller's list object, not a copy. Edits made outside the adapter need a notify call
 * so positions stay in step with getItemCount.
 */
public class SwapMultipleTeamsAdater extends RecyclerView.Adapter<SwapMultipleTeamsAdater.MyViewHolder> {

    private final ArrayList<MyTeamsModal> myteams;
    Context context;
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;
    FragmentManager supportmanager;

    String leagueid,matchid,leaguetype,contestcode,typeofcontest;
    ApiClient api;
    /**
     * Null until setClickListener runs, and while it is null card taps are ignored.
     */
    private ItemClickListener clickListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        public TextView teamname, captain, vicecaptain,noofbatsman,noofwk,noofalr,noofbowl;
        public TextView team1count,team2count,team1name,team2name,player_count;
        public ImageView vicecaptainimage,captainimage;
        public LinearLayout preview,outerlinearlayout,sharecontestlay;
        public ImageView unselectedcircle,selectedcircle,tempcircle;
        public TextView teamselectedtext;

        public MyViewHolder(View view) {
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
            // The photo view ids don't name their role, so this captain and vice-captain pairing
            // must match the layout.
            captainimage = view.findViewById(R.id.blrthreeimage);
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            sharecontestlay = view.findViewById(R.id.sharecontestlay);
            player_count = view.findViewById(R.id.player_count);

            // The whole card is the tap target. The preview area gets its own listener in
            // onBindViewHolder and handles its own taps.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            try {
                if (clickListener != null) {
                    clickListener.onClick(getBindingAdapterPosition());
                }
            }catch(Exception e){
            }
        }

    }

    public SwapMultipleTeamsAdater(Activity context, ArrayList<MyTeamsModal> mobileList, FragmentManager supportmanagerin,String leagueid,
                                   String matchid,String typeofcontest, String contestcode) {
        myteams = mobileList;
        this.context = context;
        supportmanager = supportmanagerin;
        this.leagueid = leagueid;
        this.matchid = matchid;
        this.leaguetype = leaguetype;
        this.typeofcontest = typeofcontest;
        this.contestcode = contestcode;
        userSharedPreferences = new UserSharedPreferences(context);
        // Fills the image base once, before any bind can run.
        imgurl = userSharedPreferences.getUrl("imageurl");
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myteamsselectrow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Indexes straight into myteams, so the position is valid only while the list matches the
        // size last reported by getItemCount.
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

        // Both branches set the background and both circles. Leaving either out would let a
        // recycled holder keep another row's selected look. For example, a row with tempselect
        // true gets the green border, the filled circle shown and the empty circle gone.
        // tempcircle and teamselectedtext are never changed here.
        if(movie.isTempselect()){
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.greenborderraduis));
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.selectedcircle.setVisibility(View.VISIBLE);
        }else{
            holder.outerlinearlayout.setBackgroundDrawable(ContextCompat.getDrawable(context,R.drawable.nobordercircle));
            holder.unselectedcircle.setVisibility(View.VISIBLE);
            holder.selectedcircle.setVisibility(View.GONE);
        }

        // Shows the banner only for an announced lineup with a positive parsed notinteamcount. "2"
        // shows "2 Players not announced in lineups", "0" or null hides it, and unparsable text
        // throws and is hidden by the catch.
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

        // The URL is imgurl, then a folder chosen by the current favourite sport, then the image
        // name. resource starts as "", so any sport other than cricket or football leaves it
        // empty, and the side drawable is used instead of Glide.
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
                // "team1" in any letter case picks playerteamone; any other value, including null,
                // picks playerteamtwo.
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

        // Captures this bind's movie, so each rebind points the preview at the row now shown.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               try {
                   // The constructor requires an Activity, so the cast holds. The dialog receives
                   // only the match id and team id as string arguments and is shown under the tag
                   // "txn_tag".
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

    /**
     * Replaces any earlier listener. Passing null stops card taps from being reported.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
