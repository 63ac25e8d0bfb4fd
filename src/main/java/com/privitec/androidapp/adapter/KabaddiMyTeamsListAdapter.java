/*
 * Fills each row of a RecyclerView list of saved kabaddi fantasy teams from MyTeamsModal entries:
 * team name, per-role counts, captain and vice captain names and photos, and per-side player
 * counts. The image base URL is read once from UserSharedPreferences in the constructor and reused
 * on every bind. The favourite sport is re-read on each bind to pick the image folder. Tapping a
 * row calls previewteam to open a view-team dialog, and the edit and clone buttons start
 * activities carrying the team and match ids.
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
import com.privitec.androidapp.activity.KabaddiCloneTeamActivity;
import com.privitec.androidapp.activity.KabaddiEditTeamActivity;
import com.privitec.androidapp.fragment.KabaddiUpcomingViewTeamDialog;
import com.privitec.androidapp.modal.MyTeamsModal;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class KabaddiMyTeamsListAdapter extends RecyclerView.Adapter<KabaddiMyTeamsListAdapter.MyViewHolder> {

    /**
     * Held by reference as passed in, not copied; its size is read both as the item count and as
     * the current number of teams when deciding whether cloning is allowed.
     */
    private final ArrayList<MyTeamsModal> myteams;
    /**
     * Base address set once in the constructor; each photo URL is this prefix plus a sport folder
     * plus the player's image name.
     */
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;
    Context context;
    LinearLayout.LayoutParams params;

    FragmentManager supportmanager;

    /**
     * Looks up every view of one inflated kabaddi_myteamsrow once, so binding a recycled row only
     * sets values instead of searching the view tree again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView teamname, noofbatsman, noofalr, noofbowl, captain, vicecaptain,team1count,team2count,team1name,
                team2name;
        public LinearLayout edit,clone,sharecontestlay;
        LinearLayout preview,clonedisable;

        ImageView vicecaptainimage,captainimage;

        public TextView player_count;

        LinearLayout myteamlay;

        public MyViewHolder(View view) {
            super(view);
            teamname = view.findViewById(R.id.teamname);
            noofbatsman = view.findViewById(R.id.noofbatsman);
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

            // The vice captain photo lives in blrtwoimage and the captain photo in blrthreeimage.
            vicecaptainimage = view.findViewById(R.id.blrtwoimage);
            captainimage = view.findViewById(R.id.blrthreeimage);
            sharecontestlay = view.findViewById(R.id.sharecontestlay);

            player_count = view.findViewById(R.id.player_count);

            myteamlay = view.findViewById(R.id.myteamlay);
        }
    }

    /**
     * The context must really be an Activity, because previewteam casts it to one to reach its
     * fragment manager; the image prefix is fixed here, so a later change to the stored preference
     * only shows in a new adapter.
     */
    public KabaddiMyTeamsListAdapter(Activity context, ArrayList<MyTeamsModal> myteams, FragmentManager supportmanager) {
        this.myteams = myteams;
        this.context = context;
        this.supportmanager = supportmanager;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
        params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.kabaddi_myteamsrow, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final MyTeamsModal movie = myteams.get(position);
        holder.teamname.setText(movie.getTeamname());

        // The views named noofbatsman and noofbowl show the defender and raider counts, and
        // noofalr shows the all-rounders.
        holder.noofbatsman.setText(movie.getDefcount());
        holder.noofalr.setText(movie.getAlrcount());
        holder.noofbowl.setText(movie.getRaidcount());
        holder.captain.setText(movie.getCaptain());
        holder.vicecaptain.setText(movie.getVicecaptain());

        holder.team1count.setText(movie.getTeam1count());
        holder.team2count.setText(movie.getTeam2count());
        holder.team1name.setText(movie.getTeam1name());
        holder.team2name.setText(movie.getTeam2name());

        //clone
        if (myteams.size() < movie.getMaxteams()) {
            holder.clone.setVisibility(View.VISIBLE);
            holder.clonedisable.setVisibility(View.GONE);
        } else {
            holder.clone.setVisibility(View.GONE);
            holder.clonedisable.setVisibility(View.VISIBLE);
        }

        //not in team count
        try {

            if (movie.getTeamannounced() != null && movie.getTeamannounced().equalsIgnoreCase("yes")) {
                if (movie.getNotinteamcount() != null && Integer.parseInt(movie.getNotinteamcount()) > 0) {
                    holder.sharecontestlay.setVisibility(View.VISIBLE);
                    holder.player_count.setText(movie.getNotinteamcount() + " Players not announced in lineups");
                } else {
                    // Each branch sets visibility explicitly, because a recycled holder may still
                    // show the banner from the team it displayed before.
                    holder.sharecontestlay.setVisibility(View.GONE);
                }
            } else {
                holder.sharecontestlay.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            holder.sharecontestlay.setVisibility(View.GONE);
        }

        //captain
        if (movie.getCaptainimage() != null && movie.getCaptainimage().length() > 0) {
            // A URL is built only when the favourite sport is cricket, football or kabaddi. For any
            // other sport the URL stays empty and the team drawable is used. Kabaddi photos are read
            // from the folder the kabaddi create-team rows use.
            String url = "";
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                url = imgurl + "cricketplayerimage/" + movie.getCaptainimage();
            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                url = imgurl + "footballplayerimage/" + movie.getCaptainimage();
            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                url = imgurl + "footballplayerimage/" + movie.getCaptainimage();
            }
            // An empty url means the sport matched none of the three names; a team-side drawable
            // is then shown instead: "team1" in any case gets playerteamone, and anything else,
            // null included, gets playerteamtwo.
            if (url != null && url.length() > 0) {
                Glide.with(context)
                        .load(url)
                        .into(holder.captainimage);
            } else {
                if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                    holder.captainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.captainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        } else {
            // With no image name at all, the same side-based drawable rule applies without trying
            // a network load.
            if (movie.getCaptainteam() != null && movie.getCaptainteam().equalsIgnoreCase("team1")) {
                holder.captainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.captainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }


        //vice captain
        if (movie.getVicecaptainimage() != null && movie.getVicecaptainimage().length() > 0) {
            String url = "";
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                url = imgurl + "cricketplayerimage/" + movie.getVicecaptainimage();
            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                url = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                url = imgurl + "footballplayerimage/" + movie.getVicecaptainimage();
            }
            if (url != null && url.length() > 0) {
                Glide.with(context)
                        .load(url)
                        .into(holder.vicecaptainimage);
            } else {
                if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
                }
            }
        } else {
            if (movie.getVicecaptainteam() != null && movie.getVicecaptainteam().equalsIgnoreCase("team1")) {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamone);
            } else {
                holder.vicecaptainimage.setImageResource(R.drawable.playerteamtwo);
            }
        }

        // A new listener is made on every bind and captures this row's model, so a recycled holder
        // always edits the team it currently shows.
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KabaddiEditTeamActivity.class);
                intent.putExtra("teamid", movie.getTeamid());
                intent.putExtra("teamname", movie.getTeamname());
                intent.putExtra("matchid", movie.getMatchid());
                intent.putExtra("teamid", movie.getTeamid());
                context.startActivity(intent);
            }
        });

        // Tapping anywhere on the row card opens the read-only team preview for this match and
        // team.
        holder.myteamlay.setOnClickListener(v -> previewteam(movie.getMatchid(), movie.getTeamid()));
        // The listener is attached even when cloning is over the limit, but the button is then
        // GONE and cannot receive taps, so only the placeholder is visible.
        holder.clone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, KabaddiCloneTeamActivity.class);
                intent.putExtra("teamid", movie.getTeamid());
                intent.putExtra("teamname", movie.getTeamname());
                intent.putExtra("matchid", movie.getMatchid());
                intent.putExtra("teamid", movie.getTeamid());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return myteams.size();
    }

    /**
     * Uses the Activity's platform fragment manager, not the supportmanager field; any failure,
     * such as a context that is not an Activity or a transaction refused after state is saved, is
     * caught so the tap simply does nothing.
     */
    public void previewteam(String matchid, String teamid) {
        try {
            FragmentTransaction ft = ((Activity) context).getFragmentManager().beginTransaction();
            KabaddiUpcomingViewTeamDialog viewTeam = new KabaddiUpcomingViewTeamDialog();
            Bundle bundle = new Bundle();
            // The dialog reads the match and team ids from these bundle arguments under the keys
            // "matchid" and "teamid".
            bundle.putString("matchid", matchid);
            bundle.putString("teamid", teamid);
            viewTeam.setArguments(bundle);
            viewTeam.show(ft, "txn_tag");
        } catch (Exception e) {
        }
    }
}
