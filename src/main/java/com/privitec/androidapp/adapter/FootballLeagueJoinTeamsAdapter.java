/*
 * RecyclerView adapter that shows one row per MyTeamsModal in the list it is given: the team name,
 * the two sides' names and counts, per-position counts, the captain and vice-captain with images,
 * and a joined, temporary-selection or plain style. The constructor reads the image base URL from
 * UserSharedPreferences once, and onBindViewHolder builds player image URLs from that base plus a
 * folder picked by the stored favourite sport. A tap on a row passes its adapter position to
 * whichever of the two listeners have been set. The preview button opens
 * FootballUpcomingViewTeamDialog with this adapter's match id and the row's team id.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.FragmentManager;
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

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.FootballUpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ItemClickListenerSecond;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FootballLeagueJoinTeamsAdapter extends RecyclerView.Adapter<FootballLeagueJoinTeamsAdapter.MyViewHolder> {
    /**
     * The caller's list is stored as given, so getItemCount and binding both read whatever that
     * list holds at the moment they run.
     */
    private final ArrayList<MyTeamsModal> myteams;
    private ItemClickListener clickListener;
    private ItemClickListenerSecond clickListenerSecond;
    /**
     * Must be an Activity, because the preview click casts it to one to reach the platform
     * FragmentManager; the constructor's parameter type guarantees this.
     */
    private final Context context;
    private final String matchid;

    /**
     * Base prefix for player image URLs; stays empty until the constructor replaces it with the
     * stored "imageurl" value.
     */
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        // Declared final because the preview click listener below captures it to read the team id
        // when clicked.
        final MyTeamsModal movie = myteams.get(position);
        holder.teamname.setText(movie.getTeamname());

        holder.team1count.setText(movie.getTeam1count());
        holder.team2count.setText(movie.getTeam2count());

        holder.team1name.setText(movie.getTeam1name());
        holder.team2name.setText(movie.getTeam2name());


        // Each count goes into the holder view bound to it in MyViewHolder, whose view names don't
        // match these getter names, so change the two together.
        holder.noofbatsman.setText(movie.getDefcount());

        holder.noofwk.setText(movie.getGkcount());
        holder.noofalr.setText(movie.getFwdcount());
        holder.noofbowl.setText(movie.getMidcount());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());
        // Rows are recycled, so every visibility is set in both branches. The non-joined branch
        // leaves the background alone; the temporary-selection block below resets it.
        if(movie.isjoined()){
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.greenborderraduis));
            holder.teamselectedtext.setVisibility(View.VISIBLE);
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.selectedcircle.setVisibility(View.VISIBLE);
        }else{
            holder.unselectedcircle.setVisibility(View.VISIBLE);
            holder.selectedcircle.setVisibility(View.GONE);
            holder.teamselectedtext.setVisibility(View.GONE);
        }
        // The warning appears only when teamannounced equals "yes" in any case and notinteamcount
        // parses above zero: "3" shows "3 Players not announced in lineups", while "0", null or a
        // non-numeric value (NumberFormatException is caught) hides it.
        if(movie.getTeamannounced()!=null&&movie.getTeamannounced().equalsIgnoreCase("yes")){
            try {
                if(movie.getNotinteamcount()!=null&&(Integer.parseInt(movie.getNotinteamcount())>0)){
                    holder.sharecontestlay.setVisibility(View.VISIBLE);
                    holder.player_count.setText(movie.getNotinteamcount()+" Players not announced in lineups");
                }else{
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                holder.sharecontestlay.setVisibility(View.GONE);
            }
        }else {
            holder.sharecontestlay.setVisibility(View.GONE);
        }

        // The favourite sport is read at bind time: "football" in any case gives imgurl +
        // "footballplayerimage/" + file. Any other sport leaves url empty and falls to the
        // placeholder, where captainteam "team1" gives playerteamone and anything else, null
        // included, gives playerteamtwo.
        if(movie.getCaptainimage()!=null&&movie.getCaptainimage().length()>0){

            String url = "";
            if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                url = imgurl + "cricketplayerimage/" + movie.getCaptainimage();
            }else if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                url = imgurl + "footballplayerimage/" + movie.getCaptainimage();
            }
            if(url!=null&&url.length()>0) {
                Glide.with(context).load(url).into(holder.captainimage);
            }else {
                if(movie.getCaptainteam()!=null&&movie.getCaptainteam().equalsIgnoreCase("team1")){
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                }else{
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else {
            if(movie.getCaptainteam()!=null&&movie.getCaptainteam().equalsIgnoreCase("team1")){
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            }else{
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }


        // Same URL and placeholder rules as the captain image, using the vice-captain's file name
        // and team.
        if(movie.getVicecaptainimage()!=null&&movie.getVicecaptainimage().length()>0){

            String url = "";
            if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                url = imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            }else if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                url = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }
            if(url!=null&&url.length()>0) {
                Glide.with(context).load(url).into(holder.vicecaptainimage);
            }else {
                if(movie.getVicecaptainteam()!=null&&movie.getVicecaptainteam().equalsIgnoreCase("team1")){
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                }else{
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }else {
            if(movie.getVicecaptainteam()!=null&&movie.getVicecaptainteam().equalsIgnoreCase("team1")){
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            }else{
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // Runs after the joined block, so a row that is both joined and temporarily selected ends
        // with the orange border. A plain row gets its border reset to nobordercircle here, while
        // a joined row keeps the green one set above.
        if(movie.isTempselect()){
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.orangeborderradius));
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.tempcircle.setVisibility(View.VISIBLE);
        }else {
            if(!movie.isjoined()){
                holder.unselectedcircle.setVisibility(View.VISIBLE);
                holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.nobordercircle));
            }
            holder.tempcircle.setVisibility(View.GONE);
        }

        // Each click builds a new dialog carrying the match id from the constructor and this row's
        // team id. Any exception is swallowed, so a failure simply shows nothing.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    FragmentManager fm = ((Activity) context).getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    FootballUpcomingViewTeamDialog FullLeaderBoardDialogFragment = new FootballUpcomingViewTeamDialog();
                    Bundle myDataBundle = new Bundle();
                    myDataBundle.putString("matchid", matchid);
                    myDataBundle.putString("teamid", movie.getTeamid());
                    FullLeaderBoardDialogFragment.setArguments(myDataBundle);
                    FullLeaderBoardDialogFragment.show(transaction, "txn_tag");

                }catch (Exception e){

                }
            }
        });

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.football_myteams_selectedrow, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Keeps the Activity, list and match id, and fetches the image base URL once, so later changes
     * to the stored URL reach only adapters created afterwards.
     */
    public FootballLeagueJoinTeamsAdapter(Activity context, ArrayList<MyTeamsModal> data, androidx.fragment.app.FragmentManager fm, String teamtype, String matchid, String matchstatus, String fantasytype) {
        this.myteams = data;
        this.context = context;
        this.matchid = matchid;

        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

    @Override
    public int getItemCount() {
        return myteams.size();
    }

    /**
     * Looks up each row's views once per inflated layout and registers itself as the click handler
     * for the whole row.
     */
    public class MyViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView teamname;
        final TextView team1count;
        final TextView team2count;
        final TextView team1name;
        final TextView team2name;

        public TextView noofbatsman;
        public TextView noofwk;
        public TextView noofalr;
        public TextView noofbowl;

        final TextView captain;
        final TextView vicecaptain;
        final LinearLayout preview;
        final LinearLayout outerlinearlayout;
        final ImageView unselectedcircle;
        final ImageView selectedcircle;
        final TextView teamselectedtext;
        final ImageView tempcircle;
        final ImageView vicecaptainimage;
        final ImageView captainimage;
        public LinearLayout sharecontestlay;
        final TextView player_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            teamname = (TextView) itemView.findViewById(R.id.teamname);
            noofbatsman = (TextView) itemView.findViewById(R.id.noofbatsman);
            noofwk = (TextView) itemView.findViewById(R.id.noofwk);
            noofalr = (TextView) itemView.findViewById(R.id.noofalr);
            noofbowl = (TextView) itemView.findViewById(R.id.noofbowl);
            captain = itemView.findViewById(R.id.captain);
            vicecaptain = itemView.findViewById(R.id.vicecaptain);
            preview = itemView.findViewById(R.id.preview);
            outerlinearlayout = itemView.findViewById(R.id.outerlinearlayout);
            unselectedcircle = itemView.findViewById(R.id.unselectedcircle);
            selectedcircle = itemView.findViewById(R.id.selectedcircle);
            teamselectedtext = itemView.findViewById(R.id.teamselectedtext);
            tempcircle = itemView.findViewById(R.id.tempcircle);
            // The vice-captain and captain images are bound to the ids blrtwoimage and
            // blrthreeimage respectively.
            vicecaptainimage = itemView.findViewById(R.id.blrtwoimage);
            captainimage = itemView.findViewById(R.id.blrthreeimage);
            team1count = itemView.findViewById(R.id.team1count);
            team2count = itemView.findViewById(R.id.team2count);
            team1name = itemView.findViewById(R.id.team1name);
            team2name = itemView.findViewById(R.id.team2name);
            sharecontestlay = itemView.findViewById(R.id.sharecontestlay);
            player_count = itemView.findViewById(R.id.player_count);



            itemView.setOnClickListener(this);
        }

        /**
         * Calls the first listener and then the second with getBindingAdapterPosition, which the
         * RecyclerView library returns as NO_POSITION (-1) if the row is no longer bound;
         * listeners get that value unchecked. Each call has its own catch, so a failure in the
         * first doesn't stop the second.
         */
        @Override
        public void onClick(View view) {
            try {
                if (clickListener != null) {
                    try {
                        if (clickListener != null)
                            clickListener.onClick(getBindingAdapterPosition());
                    }catch (Exception ignored){

                    }
                }
                if (clickListenerSecond != null) {
                    try {
                        if (clickListenerSecond != null)
                            clickListenerSecond.onClickSecond(getBindingAdapterPosition());
                    }catch (Exception ignored){

                    }
                }
            }catch (Exception e){
                // Anything escaping the inner handlers is printed and also reported through
                // Constants.logfirebaseerror.
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }
    }

    /**
     * Read only when a row is clicked, so it can be set or replaced at any time; null turns this
     * callback off.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    /**
     * Independent of the first listener; both fire on the same click when both are set.
     */
    public void setClickListenerSecond(ItemClickListenerSecond itemClickListener) {
        this.clickListenerSecond = itemClickListener;
    }
}
