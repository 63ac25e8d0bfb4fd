/*
 * Adapter that shows a list of saved kabaddi teams as rows in a RecyclerView, one row for each
 * MyTeamsModal in the list it was given. The constructor keeps that list by reference and reads
 * the image base URL once. Each bind fills a recycled row with team counts, names, captain and
 * vice-captain photos or placeholders, the joined or tentative-selection look, and a lineup
 * warning. Tapping a row's preview area opens a team dialog for the match. Tapping anywhere else
 * on the row sends the position to whichever click listeners were set.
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
import com.privitec.androidapp.fragment.KabaddiUpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ItemClickListenerSecond;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class KabaddiLeagueJoinTeamsAdapter extends RecyclerView.Adapter<KabaddiLeagueJoinTeamsAdapter.MyViewHolder>{

    private final ArrayList<MyTeamsModal> myteams;
    private final Context context;
    /**
     * Base URL for player photos, set in the constructor from the "imageurl" preference; a sport
     * folder and the image file name are appended to it at bind time.
     */
    String imgurl="";
    /**
     * Optional row-tap callbacks; when both are set, this one runs before clickListenerSecond.
     */
    private ItemClickListener clickListener;
    private ItemClickListenerSecond clickListenerSecond;
    /**
     * Match id that every row's preview dialog receives.
     */
    private final String matchid;
    UserSharedPreferences userSharedPreferences;


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // only used to resolve layout params.
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.kabaddi_myteams_selectedrow,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        MyTeamsModal movie = myteams.get(position);
        holder.teamname.setText(movie.getTeamname());
        holder.team1count.setText(movie.getTeam1count());
        holder.team2count.setText(movie.getTeam2count());

        holder.team1name.setText(movie.getTeam1name());
        holder.team2name.setText(movie.getTeam2name());
        // The defender, all-rounder and raider counts go into the views named noofbatsman, noofalr
        // and noofbowl.
        holder.noofbatsman.setText(movie.getDefcount());
        holder.noofalr.setText(movie.getAlrcount());
        holder.noofbowl.setText(movie.getRaidcount());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());

        // Rows are recycled, so each visibility must be set in both branches. The background is
        // only set for joined rows here; the tentative-selection block below sets or resets it for
        // the other cases.
        if(movie.isjoined()) {
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context, R.drawable.greenborderraduis));
            holder.teamselectedtext.setVisibility(View.VISIBLE);
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.selectedcircle.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.unselectedcircle.setVisibility(View.VISIBLE);
            holder.selectedcircle.setVisibility(View.GONE);
            holder.teamselectedtext.setVisibility(View.GONE);
        }

        // Integer.parseInt throws on a non-numeric count, and the catch then hides the banner.
        // Examples: "2" shows "2 Players not announced in lineups", while "0", null or "abc" hide
        // it. The banner only appears when the lineup is marked announced ("yes", any case).
        try
        {

            if(movie.getTeamannounced()!=null && movie.getTeamannounced().equalsIgnoreCase("yes"))
            {

                if(movie.getNotinteamcount()!=null && Integer.parseInt(movie.getNotinteamcount())>0) {
                    holder.sharecontestlay.setVisibility(View.VISIBLE);
                    holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
                }else
                {
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            }else
            {
                holder.sharecontestlay.setVisibility(View.GONE);
            }
        }catch (Exception e)
        {
            holder.sharecontestlay.setVisibility(View.GONE);
        }




        // Photo URL is base + sport folder + file name. For example, with sport CRICKET and image
        // "p.png" it becomes imgurl + "cricketplayerimage/p.png". The favourite sport is read from
        // preferences on every bind.
        if(movie.getCaptainimage()!=null && (movie.getCaptainimage().length()>0)) {
            String finalurl="";
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            finalurl = imgurl + "cricketplayerimage/" + movie.getCaptainimage();
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            finalurl = imgurl + "footballplayerimage/" + movie.getCaptainimage();
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            finalurl = imgurl + "footballplayerimage/" + movie.getCaptainimage();
        }

            // finalurl stays empty when the favourite sport is not CRICKET, FOOTBALL or KABADDI (whose
            // photos stand in the football folder), or is null. In that case the team placeholder is
            // used instead of a network load.
            if (finalurl != null && finalurl.length() > 0) {
                // Glide's request is tied to the adapter's context, and the load fills the
                // recycled ImageView.
                Glide.with(context).load(finalurl).into(holder.captainimage);
            }
            else {
                // Placeholder choice: a captain team of "team1" (any case) gets playerteamone;
                // anything else, including null, gets playerteamtwo.
                if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }
        else
        {
            // With no image name, the same team-based placeholder rule applies.
            if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // The vice-captain photo uses the same URL and placeholder scheme as the captain, keyed on
        // the vice-captain's image and team.
        if(movie.getVicecaptainimage()!=null && (movie.getVicecaptainimage().length()>0)) {
            String finalurl="";
            if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                finalurl = imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            }
            else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                finalurl = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }
            else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                finalurl = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }


            if (finalurl != null && finalurl.length() > 0) {
                Glide.with(context).load(finalurl).into(holder.vicecaptainimage);
            }
            else {
                if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        }
        else
        {
            if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }



        // Runs after the joined block, so a tentative selection wins. A row that is both joined
        // and tentatively selected gets the orange border while its selected circle stays visible.
        if(movie.isTempselect()) {
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.orangeborderradius));
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.tempcircle.setVisibility(View.VISIBLE);
        }
        else
        {
            // Joined rows keep the green border set above. Only rows that are neither joined nor
            // tentative are reset to the plain background, which clears any border left over from
            // a recycled row.
            if(!movie.isjoined()){
                holder.unselectedcircle.setVisibility(View.VISIBLE);
                holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context,R.drawable.nobordercircle));
            }

            holder.tempcircle.setVisibility(View.GONE);

        }



        // The listener captures this bind's model, and each rebind replaces it, so a recycled row
        // always previews its current team.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The cast holds because the constructor only accepts an Activity. The dialog
                    // goes through the platform fragment manager of that activity. Any exception
                    // while building or showing it is caught, and the tap then has no effect.
                    FragmentTransaction mFragmentTransaction = ((Activity) context).getFragmentManager().beginTransaction();
                    KabaddiUpcomingViewTeamDialog mFragment = new KabaddiUpcomingViewTeamDialog();
                    Bundle mBundle = new Bundle();

                    // The dialog gets the adapter's match id and this row's team id under the keys
                    // "matchid" and "teamid".
                    mBundle.putString("matchid", matchid);
                    mBundle.putString("teamid", movie.getTeamid());
                    mFragment.setArguments(mBundle);
                    mFragment.show(mFragmentTransaction, "txn_tag");

                } catch (Exception e) {
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // The list is shared with the caller, so the caller must notify the adapter after changing
        // it for the count and rows to stay in step.
        return myteams.size();
    }

    /**
     * The image base URL is read only here, so a later change to that preference needs a new
     * adapter. startdate, format, contestname and fragmentManager are not stored.
     */
    public KabaddiLeagueJoinTeamsAdapter(Activity context, ArrayList<MyTeamsModal> myteams, FragmentManager fragmentManager, String startdate, String matchid, String format, String contestname)
    {
        this.myteams=myteams;
        this.context=context;
        this.matchid=matchid;
        userSharedPreferences=new UserSharedPreferences(context);
        imgurl=userSharedPreferences.getUrl("imageurl");
    }

    /**
     * Caches the row's child views once per inflated row and handles taps on the whole row.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        final TextView teamname;
        public TextView noofbatsman,noofalr,noofbowl;
        final TextView captain;
        final TextView vicecaptain;
        final LinearLayout preview;
        final LinearLayout outerlinearlayout;
        final ImageView unselectedcircle;
        final ImageView selectedcircle;
        final TextView teamselectedtext;
        final ImageView tempcircle;
        final ImageView vicecaptainimage,captainimage;
        final TextView team1count,team2count;
        final TextView team1name,team2name;
        UserSharedPreferences userSharedPreferences;
        public LinearLayout sharecontestlay;
        final TextView player_count;


        public MyViewHolder(View itemView) {
            super(itemView);
            teamname=(TextView) itemView.findViewById(R.id.teamname);
            noofbatsman=(TextView) itemView.findViewById(R.id.noofbatsman);
            noofalr=(TextView) itemView.findViewById(R.id.noofalr);
            noofbowl=(TextView) itemView.findViewById(R.id.noofbowl);
            captain=(TextView) itemView.findViewById(R.id.captain);
            vicecaptain=(TextView) itemView.findViewById(R.id.vicecaptain);
            preview=(LinearLayout) itemView.findViewById(R.id.preview);
            outerlinearlayout=(LinearLayout) itemView.findViewById(R.id.outerlinearlayout);
            unselectedcircle=(ImageView)itemView.findViewById(R.id.unselectedcircle);
            selectedcircle=(ImageView)itemView.findViewById(R.id.selectedcircle);
            teamselectedtext=(TextView) itemView.findViewById(R.id.teamselectedtext);
            tempcircle=(ImageView)itemView.findViewById(R.id.tempcircle);
            // The vice-captain and captain photos live in the views with ids blrtwoimage and
            // blrthreeimage.
            vicecaptainimage=(ImageView)itemView.findViewById(R.id.blrtwoimage);
            captainimage=(ImageView)itemView.findViewById(R.id.blrthreeimage);
            team1count=(TextView) itemView.findViewById(R.id.team1count);
            team2count=(TextView) itemView.findViewById(R.id.team2count);
            team1name=(TextView) itemView.findViewById(R.id.team1name);
            team2name=(TextView) itemView.findViewById(R.id.team2name);
            sharecontestlay=itemView.findViewById(R.id.sharecontestlay);
            player_count=itemView.findViewById(R.id.player_count);
            // Taps on the row itself, outside the preview area, which has its own listener, arrive
            // at onClick below.
            itemView.setOnClickListener(this);

        }




        @Override
        public void onClick(View view) {
            try
            {
                if (clickListener != null) {

                try{
                    if(clickListener != null) clickListener.onClick(getBindingAdapterPosition());
                }catch (Exception e){}

                }

                if (clickListenerSecond != null) {
                    if (clickListenerSecond != null) clickListenerSecond.onClickSecond(getBindingAdapterPosition());
                }
            }catch (Exception e){}
        }
    }

    /**
     * May be called at any time, because onClick reads the field on each tap; passing null turns
     * this callback off.
     */
    public void setClickListenerSecond(ItemClickListenerSecond itemClickListenerSecond) {
        this.clickListenerSecond = itemClickListenerSecond;
    }
    /**
     * Same as the setter above, for the first callback, which runs before the second on each tap.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
            this.clickListener = itemClickListener;
    }
}
