/*
 * Lists the user's teams for a match as selectable rows. Each bind shows the team name, the
 * captain and the vice-captain with their pictures, labels an already joined team as the current
 * one, and draws a selected or unselected state from the model's temporary selection flag. Taps on
 * a row go, as the row's adapter position, to the ItemClickListener given through
 * setClickListener. The preview area instead opens the team preview dialog. The adapter only reads
 * the selection flag, so the listener's owner must update the models and refresh the list.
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
import com.privitec.androidapp.fragment.FootballUpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class FootballSwapMultipleTeamsAdater extends RecyclerView.Adapter<FootballSwapMultipleTeamsAdater.MyViewHolder> {
    /**
     * Backing list, kept by reference; getItemCount and binding read it directly, so changes need
     * an adapter notification.
     */
    private final ArrayList<MyTeamsModal> myteams;
    private final Context context;
    ApiClient api;
    private final FragmentManager supportmanager;
    private final String leagueid, matchid, leaguetype, typeofcontest, contestcode;
    private final UserSharedPreferences userSharedPreferences;
    /**
     * Image base URL, filled once in the constructor and joined with a sport folder while binding.
     */
    String imgurl = "";



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.myteamsselectrow, parent, false);

        return new MyViewHolder(itemView);
    }


    public FootballSwapMultipleTeamsAdater(Activity context, ArrayList<MyTeamsModal> myteams, FragmentManager supportFragmentManager, String leagueid, String matchid, String leaguetype, String typeofcontest, String contestcode) {
        this.myteams = myteams;
        this.context = context;
        supportmanager = supportFragmentManager;
        this.leagueid = leagueid;
        this.matchid = matchid;
        this.leaguetype = leaguetype;
        this.typeofcontest = typeofcontest;
        this.contestcode = contestcode;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

    // binds the list items to a view
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Captured as final so the preview listener below uses this row's match and team ids.
        final MyTeamsModal movie = myteams.get(position);
        holder.teamname.setText(movie.getTeamname());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());
        // A joined team gets a "(Current Team)" label in the pending colour. The else branch hides
        // the label again because recycled rows keep their earlier visibility.
        if(movie.isjoined()){
            holder.teamselectedtext.setVisibility(View.VISIBLE);
            holder.teamselectedtext.setText("(Current Team)");
            holder.teamselectedtext.setTextColor(context.getResources().getColor(R.color.pending_color));
        }else {
            holder.teamselectedtext.setVisibility(View.GONE);
        }

        // Same rule as in FootballMyTeamsListAdapter: the warning row shows only for an announced
        // lineup with a not-in-team count above zero. A zero or unparsable count hides it.
        try{
            if(movie.getTeamannounced() != null && movie.getTeamannounced().equalsIgnoreCase("yes")) {
                if (movie.getNotinteamcount() != null && Integer.parseInt(movie.getNotinteamcount()) > 0) {
                    holder.sharecontestlay.setVisibility(View.VISIBLE);
                    holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
                }else{
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            }else{
                holder.sharecontestlay.setVisibility(View.GONE);
            }
        } catch (Exception ex){
            holder.sharecontestlay.setVisibility(View.GONE);
        }

        String url;
        // The URL is built only for an image name on a cricket or football preference. For
        // example, base B with name p.png and football gives Bfootballplayerimage/p.png. Otherwise
        // the placeholder for the captain's side is used, team one for "team1" and team two for
        // anything else.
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

        // Same URL and placeholder rules, applied to the vice-captain's image name and side.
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

        // Selected rows get the green bordered background and the filled circle, and unselected
        // rows get the borderless background and the empty circle. Both circles are set each time
        // so a recycled row cannot keep the wrong state.
        if(movie.isTempselect()){
            holder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context, R.drawable.greenborderraduis));
            holder.unselectedcircle.setVisibility(View.GONE);
            holder.selectedcircle.setVisibility(View.VISIBLE);
        }else{
            holder.outerlinearlayout.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.nobordercircle));
            holder.unselectedcircle.setVisibility(View.VISIBLE);
            holder.selectedcircle.setVisibility(View.GONE);
        }

        // The preview view has its own listener. A tap handled there is consumed by that child and
        // does not also reach the row listener.
        holder.preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Needs the context to be an Activity to reach its platform fragment manager.
                    // Any failure while building or showing the dialog is caught, so the tap then
                    // does nothing.
                    android.app.FragmentManager fm =(((Activity)context).getFragmentManager());
                    FootballUpcomingViewTeamDialog processorderdialog = new FootballUpcomingViewTeamDialog();
                    FragmentTransaction ft = fm.beginTransaction();
                    Bundle args = new Bundle();
                    args.putString("matchid", movie.getMatchid());
                    args.putString("teamid", movie.getTeamid());
                    processorderdialog.setArguments(args);
                    processorderdialog.show(ft, "txn_tag");
                } catch (Exception e){

                }
            }
        });
    }

    /**
     * This class is to initialize the Views present
     * in the list items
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
        ImageView vicecaptainimage, captainimage;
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
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            captainimage = view.findViewById(R.id.blrthreeimage);
            sharecontestlay =  view.findViewById(R.id.sharecontestlay);
            player_count =  view.findViewById(R.id.player_count);
            // The whole row reports taps through the onClick method below.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            try {
                if (clickListener != null)
                    clickListener.onClick(getBindingAdapterPosition());
            } catch (Exception e) {
            }
        }
    }

    // return the size of the list
    @Override
    public int getItemCount() {
        return myteams.size();
    }
    /**
     * Null until setClickListener is called, and row taps are ignored until then.
     */
    private ItemClickListener clickListener;

    /**
     * Can be called before or after the list is shown, because onClick reads the field at tap
     * time.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


}
