/*
 * Binds a list of live matches to rows inflated from the upcomingmatchrow layout, one row per
 * LiveMatchModal. The constructor reads a base image address once from UserSharedPreferences, and
 * onBindViewHolder joins it with a sport-specific folder and each team's flag name before handing
 * the address to Glide. Each row shows short and full team names, the match number, a status text
 * and a "Review" or "In Progress" label. A tap on a row is passed to the ItemClickListener as the
 * row's position, so setClickListener has to be called before rows can be tapped.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LiveMatchModal;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.List;

public class LiveAdapter extends RecyclerView.Adapter<LiveAdapter.MyViewHolder>  {

    private final Context context;
    /**
     * The list is kept by reference, and getItemCount and onBindViewHolder read it directly, so
     * the caller must notify the adapter after changing it.
     */
    private final List<LiveMatchModal> myteams;


    private ItemClickListener clickListener;


    UserSharedPreferences userSharedPreferences;
    /**
     * Base address for flag images, read once in the constructor under the "imageurl" key; a later
     * change to the stored value is not seen by an adapter that is already built.
     */
    String imgurl = "";

    public LiveAdapter(Context context, List<LiveMatchModal> myteams) {
        this.myteams = myteams;
        this.context = context;

        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

//..........................ViewHolder................................//

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {



        final TextView seriesname,team1fullname,team2fullname,starttime,team1name,
                team2name,matchstatus;
        final ImageView team1flag,team2flag;
        LinearLayout matchstatusllay,popularlay;

        public MyViewHolder(View view) {
            super(view);

            this.seriesname = view.findViewById(R.id.seriesname);
            this.team1flag = view.findViewById(R.id.team1flag);
            this.team2flag = view.findViewById(R.id.team2flag);
            this.starttime = view.findViewById(R.id.starttime);
            this.matchstatus = view.findViewById(R.id.matchstatus);
            this.team1name = view.findViewById(R.id.team1name);
            this.team2name = view.findViewById(R.id.team2name);
            this.team1fullname = view.findViewById(R.id.team1fullname);
            this.team2fullname = view.findViewById(R.id.team2fullname);

            this.matchstatusllay = view.findViewById(R.id.matchstatusllay);
            this.popularlay = view.findViewById(R.id.popularlay);
            // popularlay is hidden once, when the holder is made, and onBindViewHolder never shows
            // it, so it stays hidden when the holder is recycled.
            this.popularlay.setVisibility(View.GONE);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getPosition gives the row's position at the moment of the tap, and that position is
            // what the listener receives.
            clickListener.onClick(getPosition());
        }

    }


//...........................onCreateViewHolder............................//

    @NonNull
    @Override
    public LiveAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upcomingmatchrow, parent, false);

        return new LiveAdapter.MyViewHolder(itemView);
    }

//...............................onBindViewHolder...............................//

    @Override
    public void onBindViewHolder(@NonNull LiveAdapter.MyViewHolder holder, int position) {


        LiveMatchModal modal = myteams.get(position);

        // Every view is set on each branch below because holders are recycled; a branch that left
        // a view untouched would keep showing the previous match's data.
        holder.team1name.setText(modal.getTeam1shortname());
        holder.team2name.setText(modal.getTeam2shortname());

       // A null, empty or "notset" status (in any case) clears the text instead of showing that
       // placeholder.
       if(modal.getMatchstatus()!=null && modal.getMatchstatus().length()>0 && !modal.getMatchstatus().equalsIgnoreCase("notset")){
           holder.matchstatus.setText(modal.getMatchstatus());
        }else{
            holder.matchstatus.setText("");
        }
       // matchstatusllay is hidden on every bind, whatever the status text is.
       holder.matchstatusllay.setVisibility(View.GONE);

        holder.seriesname.setText(modal.getMatchnumber());

        // Each full name falls back to the team's short name when it is null or empty.
        if(modal.getTeam1name()!=null && modal.getTeam1name().length()>0){
            holder.team1fullname.setText(modal.getTeam1name());
        }else{
            holder.team1fullname.setText(modal.getTeam1shortname());
        }

        if(modal.getTeam2name()!=null && modal.getTeam2name().length()>0){
            holder.team2fullname.setText(modal.getTeam2name());
        }else{
            holder.team2fullname.setText(modal.getTeam2shortname());
        }


        if(modal.getTeam1flag()!=null && modal.getTeam1flag().length()>0) {

            String team1="";
            // The folder depends on the sport: with sport "cricket" and flag "abc.png" the address
            // is imgurl + "cricketteamflags/abc.png"; any sport other than cricket or football
            // leaves team1 empty, so the flag is hidden.
            if(modal.getSport()!=null && modal.getSport().equalsIgnoreCase("cricket")){
                team1 = imgurl+"cricketteamflags/" + modal.getTeam1flag();
            }else if(modal.getSport()!=null && modal.getSport().equalsIgnoreCase("football")){
                team1 = imgurl+"footballteamflags/" + modal.getTeam1flag();
            }


            if (team1 != null && team1.length() > 0) {

                Glide.with(context)
                        .load(team1)
                        .into(holder.team1flag);
                holder.team1flag.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the flag's space, so the row keeps the same
                // layout whether or not a flag is shown.
                holder.team1flag.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.team1flag.setVisibility(View.INVISIBLE);
        }

        // Team 2's flag follows the same sport and visibility rules as team 1's.
        if(modal.getTeam2flag()!=null && modal.getTeam2flag().length()>0) {

            String team2="";
            if(modal.getSport()!=null && modal.getSport().equalsIgnoreCase("cricket")){
                team2 = imgurl+"cricketteamflags/" + modal.getTeam2flag();
            }else if(modal.getSport()!=null && modal.getSport().equalsIgnoreCase("football")){
                team2 = imgurl+"footballteamflags/" + modal.getTeam2flag();
            }


            if (team2 != null && team2.length() > 0) {
                Glide.with(context)
                        .load(team2)
                        .into(holder.team2flag);
                holder.team2flag.setVisibility(View.VISIBLE);
            } else {
                holder.team2flag.setVisibility(View.INVISIBLE);
            }
        }else{
            holder.team2flag.setVisibility(View.INVISIBLE);
        }


        // Only a status equal to "review" (in any case) shows "Review"; a null status or any other
        // value shows "In Progress".
        if (modal.getStatus()!=null && modal.getStatus().equalsIgnoreCase("review")) {
            holder.starttime.setText("Review");
        } else {
            holder.starttime.setText("In Progress");
        }
    }


//..............................ItemCount............................//

    @Override
    public int getItemCount() {
        return myteams.size();
    }


//....................................onClickListener...................//

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

}
