/*
 * Shows two teams' players side by side, one compare_tile row per ComparePlayerList entry, with
 * the left half for team one and the right half for team two. The constructor reads the image base
 * URL from UserSharedPreferences once. Each bind decides which halves are visible from the row's
 * type, fills the text fields, and builds each player's photo URL from that base plus a folder
 * chosen by the favourite sport. It loads the photo with Glide or falls back to a team drawable.
 * Tapping either photo calls showplayerstats, which opens a ViewCricketPLayerStat dialog for this
 * adapter's match id and that player's id.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.ViewCricketPLayerStat;
import com.privitec.androidapp.modal.ComparePlayerList;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class CompareTeamsAdapter extends RecyclerView.Adapter<CompareTeamsAdapter.MyViewHolder> {
    /**
     * Base URL read from preferences in the constructor; photo URLs are this value followed by a
     * sport folder and the file name.
     */
    String imgurl="";

    private final ArrayList<ComparePlayerList> compareteamslist;
    UserSharedPreferences userSharedPreferences;
    private final Activity activity;
    /**
     * Match id passed to every stats dialog opened from this list.
     */
    String matchid;
    /**
     * Holds the views of one row: the t1 fields belong to the left tile and the t2 fields to the
     * right tile.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        final TextView t1playername;
        final TextView t1playerdetail;
        final TextView t1playerpoints;
        final TextView t1playerpointsdetails;

        final TextView t2playername;
        final TextView t2playerdetail;
        final TextView t2playerpoints;
        final TextView t2playerpointsdetails;

        final LinearLayout t1tile;
        final LinearLayout t2tile;

        final ImageView t1image;
        final ImageView t2image;


        public MyViewHolder(View view) {
            super(view);

            t1playername=(TextView)view.findViewById(R.id.t1playername);
            t1playerdetail=(TextView)view.findViewById(R.id.t1playerdetail);
            t1playerpoints=(TextView)view.findViewById(R.id.t1playerpoints);
            t1playerpointsdetails=(TextView)view.findViewById(R.id.t1playerpointsdetails);
            t2playername=(TextView)view.findViewById(R.id.t2playername);
            t2playerdetail=(TextView)view.findViewById(R.id.t2playerdetail);
            t2playerpoints=(TextView)view.findViewById(R.id.t2playerpoints);
            t2playerpointsdetails=(TextView)view.findViewById(R.id.t2playerpointsdetails);
            t1tile=(LinearLayout) view.findViewById(R.id.t1tile);
            t2tile=(LinearLayout) view.findViewById(R.id.t2tile);

            t1image=(ImageView)view.findViewById(R.id.t1image);
            t2image=(ImageView)view.findViewById(R.id.t2image);


        }

        @Override
        public void onClick(View view) {
            // Forwards the row's position to the listener stored by setClickListener.
            clickListener.onClick(getPosition());
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false attaches nothing now; RecyclerView adds the row to its parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.compare_tile, parent, false);
        return new MyViewHolder(itemView);
    }

    /**
     * The list is kept by reference, not copied, so the row count and contents follow the caller's
     * list.
     */
    public CompareTeamsAdapter(ArrayList<ComparePlayerList> clist, String matchid, Activity activity) {
        this.compareteamslist = clist;
        this.userSharedPreferences=new UserSharedPreferences(activity);
        this.activity=activity;
        this.matchid=matchid;
        this.imgurl=userSharedPreferences.getUrl("imageurl");
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        ComparePlayerList movie = compareteamslist.get(position);
        // A row whose type is null is skipped entirely.
        if(movie.gettType() !=null) {
            // Both tiles are hidden first so that a recycled holder does not keep the previous
            // row's visibility. INVISIBLE keeps the space, so a single visible tile stays on its
            // own side. For example, type "t2" shows only the right tile, and an unknown type
            // leaves both hidden.
            holder.t1tile.setVisibility(View.INVISIBLE);
            holder.t2tile.setVisibility(View.INVISIBLE);

            if (movie.gettType().equalsIgnoreCase("bothteam")) {
                holder.t1tile.setVisibility(View.VISIBLE);
                holder.t2tile.setVisibility(View.VISIBLE);
            } else if (movie.gettType().equalsIgnoreCase("t1")) {
                holder.t1tile.setVisibility(View.VISIBLE);
            } else if (movie.gettType().equalsIgnoreCase("t2")) {
                holder.t2tile.setVisibility(View.VISIBLE);
            }


            if (movie.getpN1() != null) {
                holder.t1playername.setText(movie.getpN1());
            }
            if (movie.getpN2() != null) {
                holder.t2playername.setText(movie.getpN2());
            }
            // For the detail, points and sub-points fields, null clears the text so that a
            // recycled row does not show another player's values.
            if (movie.getpT1() != null) {
                holder.t1playerdetail.setText(movie.getpT1());
            }else {
                holder.t1playerdetail.setText("");
            }
            if (movie.getpT2() != null) {
                holder.t2playerdetail.setText(movie.getpT2());
            }else {
                holder.t2playerdetail.setText("");
            }
            if (movie.getShowpoints1() != null) {
                holder.t1playerpoints.setText(movie.getShowpoints1());
            }else {
                holder.t1playerpoints.setText("");
            }
            if (movie.getShowpoints2() != null) {
                holder.t2playerpoints.setText(movie.getShowpoints2());
            }else {
                holder.t2playerpoints.setText("");
            }
            if (movie.getSubpoints1() != null) {
                holder.t1playerpointsdetails.setText(movie.getSubpoints1());
            }else {
                holder.t1playerpointsdetails.setText("");
            }
            if (movie.getSubpoints2() != null) {
                holder.t2playerpointsdetails.setText(movie.getSubpoints2());
            }else {
                holder.t2playerpointsdetails.setText("");
            }

            // The URL is built only when the row has a file name and the favourite sport matches
            // CRICKET or FOOTBALL, ignoring case. For example, sport "cricket" and file "a.png"
            // give base + "cricketplayerimage/a.png". Any other sport leaves the string empty,
            // which selects the drawable fallback below.
            String imgurl1 = "";
            if (movie.getP_img1() != null && movie.getP_img1().length() > 0) {
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    imgurl1 = imgurl+"cricketplayerimage/" + movie.getP_img1();
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    imgurl1 = imgurl+"footballplayerimage/" + movie.getP_img1();
                }

            }
            if (imgurl1 != null && imgurl1.length() > 0) {
                Glide.with(activity).load(imgurl1).into(holder.t1image);
            } else {
               // The fallback drawable depends on the player's team: "t1" gets playerteamone, and
               // any other value, including null, gets playerteamtwo.
               if (movie.getTeam_type1() != null && movie.getTeam_type1().equalsIgnoreCase("t1")) {
                    holder.t1image.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.t1image.setImageResource(R.drawable.playerteamtwo);
                }
            }
            // Same URL and fallback rules as the left photo, using the second player's fields.
            String imgurl2 = "";
            if (movie.getP_img2() != null && movie.getP_img2().length() > 0) {
                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    imgurl2 = imgurl+"cricketplayerimage/" + movie.getP_img2();
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    imgurl2 = imgurl+"footballplayerimage/" + movie.getP_img2();
                }

            }
            if (imgurl2 != null && imgurl2.length() > 0) {
                Glide.with(activity).load(imgurl2).into(holder.t2image);
            } else {
                if (movie.getTeam_type2() != null && movie.getTeam_type2().equalsIgnoreCase("t1")) {
                    holder.t2image.setImageResource(R.drawable.playerteamone);
                } else {
                    holder.t2image.setImageResource(R.drawable.playerteamtwo);
                }
            }

            // Listeners are replaced on every bind, so a recycled holder opens the stats of the
            // row now shown, not of the row it first displayed.
            holder.t1image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showplayerstats(movie.getpId1());

                }
            });
            holder.t2image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showplayerstats(movie.getpId2());

                }
            });


        }

    }

    @Override
    public int getItemCount() {
        // Counts every entry, including rows whose null type leaves them unbound.
        return compareteamslist.size();
    }
    /**
     * Set through setClickListener and read by the holder's onClick.
     */
    private ItemClickListener clickListener;
    //item click listener
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    } //item click listener end


    /**
     * Opens the stats dialog through the activity's android.app fragment manager. The dialog's
     * show commits the transaction under the tag "txn_tag". The dialog reads "matchid" and
     * "playerid" from its arguments. Any exception while building or showing the dialog is caught,
     * and the tap then has no effect.
     */
    public void showplayerstats(String playerid) {
        try {
            FragmentTransaction fragmentTransaction = activity.getFragmentManager().beginTransaction();
            ViewCricketPLayerStat newFragment = new
                    ViewCricketPLayerStat();
            Bundle args = new Bundle();
            args.putString("matchid", matchid);
            args.putString("playerid", playerid);
            newFragment.setArguments(args);
            newFragment.show(fragmentTransaction, "txn_tag");

        }catch (Exception e){
        }

    }

}
