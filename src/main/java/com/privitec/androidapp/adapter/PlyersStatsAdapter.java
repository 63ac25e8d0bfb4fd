/*
 * Lists player statistics as playerstatscard rows showing short name, short team name, total
 * points, a selection percentage and a photo. The photo URL is joined from three parts: the
 * imageurl base read from UserSharedPreferences in the constructor, a sport-specific folder and
 * the player's image name. Glide then loads it. When the image name or sport is missing, a
 * placeholder drawable chosen by team side is used instead. Row taps pass the position to the
 * ItemClickListener set through setClickListener.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PlayerStatsModal;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PlyersStatsAdapter extends RecyclerView.Adapter<PlyersStatsAdapter.MyViewHolder> {

    private final ArrayList<PlayerStatsModal> myteams;
    private final Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView playername,playercountry,playerpoints,playerselby;
        final ImageView playerimage;
        public TextView playertype;
        final LinearLayout playerlay;
        public MyViewHolder(View view) {
            super(view);
            playername = view.findViewById(R.id.playername);
            playercountry = view.findViewById(R.id.playercountry);
            playerpoints = view.findViewById(R.id.playerpoints);
            playerselby  = view.findViewById(R.id.playerselby);
            playerimage = view.findViewById(R.id.playerimage);
            playerlay = view.findViewById(R.id.playerlay);
            // The whole card is the click target.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is called without a null check, so setClickListener must run before the
            // first tap.
            clickListener.onClick(getPosition());
        }
    }

    String sport="",imgurl ="";
    UserSharedPreferences userSharedPreferences;
    private ItemClickListener clickListener;

    @Override
    public int getItemCount() {
        return myteams.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final PlayerStatsModal movie = myteams.get(position);
        holder.playername.setText(movie.getPlayershortname());
        holder.playercountry.setText(movie.getTeamnameshort());
        // Appending an empty string turns the points value into text, so setText receives a
        // CharSequence.
        holder.playerpoints.setText(movie.getTotalpoints()+"");
        // Clearing first cancels any load still pending for a recycled view, so an earlier
        // player's photo cannot land on this card.
        Glide.with(context).clear(holder.playerimage);
        if(movie.getPimage()!=null && movie.getPimage().length()>0){
            if(movie.getSport()!=null && movie.getSport().length()>0){
                String sporturl = "";
                // Example: with base B, sport "Cricket" and image "p1.png" the URL is B +
                // "cricketplayerimage/p1.png"; "football" uses the footballplayerimage/ folder,
                // and any other sport adds no folder, giving B + "p1.png".
                if(movie.getSport().equalsIgnoreCase("cricket")){
                    sporturl = "cricketplayerimage/";
                }else if(movie.getSport().equalsIgnoreCase("football")){
                    sporturl = "footballplayerimage/";
                }
                 String imageUrl = imgurl+sporturl+movie.getPimage();
                Glide.with(context)
                        .load(imageUrl)
                        .into(holder.playerimage);

            }else{
                // Without a sport the photo path cannot be built, so the team1 side gets the
                // playerimage drawable and every other side gets playerimagetwo, set as the view's
                // background.
                if (!movie.getTeamtype().equalsIgnoreCase("team1")) {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
                } else {
                    holder.playerimage.setBackgroundResource(R.drawable.playerimage);
                }
            }
        }else{
            // Same team-side placeholder as above, used when the player has no image name.
            if(!movie.getTeamtype().equalsIgnoreCase("team1")){
                holder.playerimage.setBackgroundResource(R.drawable.playerimagetwo);
            }else{
                holder.playerimage.setBackgroundResource(R.drawable.playerimage);
            }
        }
        // When the value is null the text is cleared, so a recycled card shows no old percentage.
        if(movie.getPlayerselby()!=null){
            holder.playerselby.setText(movie.getPlayerselby()+"%");
        }else{
            holder.playerselby.setText("");
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.playerstatscard, parent, false);

        return new MyViewHolder(itemView);
    }

    public PlyersStatsAdapter(Activity context, ArrayList<PlayerStatsModal> myteams, FragmentManager fragmentManager)
    {
        this.myteams = myteams;
        this.context = context;
        userSharedPreferences = new UserSharedPreferences(context);
        // The base URL is read once here, so a change to the stored value reaches only adapters
        // created afterwards.
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
