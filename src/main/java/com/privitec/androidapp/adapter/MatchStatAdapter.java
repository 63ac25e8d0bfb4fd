/*
 * Binds a list of Fantasyteamplayer records into RecyclerView rows, one per record, each showing
 * match name, match close date, selection share, credits and total points. onCreateViewHolder
 * inflates a row, and the ViewHolder looks up its views once. onBindViewHolder then fills them
 * from the record at that position, reformatting the close time through getMonth. A tap on a row
 * passes its adapter position to the ItemClickListener given to setClickListener.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.utils.ItemClickListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class MatchStatAdapter extends RecyclerView.Adapter<MatchStatAdapter.ViewHolder> {

    /**
     * Assigned straight from the constructor argument, so later changes to that list show only
     * after the owner notifies the adapter.
     */
    private final ArrayList<Fantasyteamplayer> playerProfiles;
    private final Context context;

    /**
     * Stays null until setClickListener is called; ViewHolder.onClick calls it without a null
     * check, so it must be set before any row can be tapped.
     */
    private ItemClickListener clickListener;

    public MatchStatAdapter(ArrayList<Fantasyteamplayer> playerProfiles,
                            Activity context){
        this.playerProfiles = playerProfiles;
        this.context = context;
        // The ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
    }


    @Override
    public MatchStatAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Passing the parent with attachToRoot false gives the row layout params from the parent
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.match_stats_row, parent, false);
        return new MatchStatAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(MatchStatAdapter.ViewHolder holder, int position) {

        // Each field is set only when present; every view is cleared first so a recycled row
        // whose new item lacks a field shows it blank.
        holder.matchname.setText("");
        holder.matchdate.setText("");
        holder.selectedby.setText("");
        holder.credits.setText("");
        holder.points.setText("");
        // Name and date both live under the match detail, so a missing detail leaves both views
        // blank from the clearing above.
        if(playerProfiles.get(position).getMatchdetail()!=null){
            if(playerProfiles.get(position).getMatchdetail().getMatchname()!=null){
                holder.matchname.setText(playerProfiles.get(position).getMatchdetail().getMatchname());
            }
            if(playerProfiles.get(position).getMatchdetail().getFantasyclosetime()!=null){
                try {
                    // A close time that fails to parse is logged and skipped, leaving the date
                    // view blank rather than crashing the bind.
                    holder.matchdate.setText(getMonth(playerProfiles.get(position).getMatchdetail().getFantasyclosetime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }

        if(playerProfiles.get(position).getPlayerselby()!=null){
            // The share is shown with a percent sign, e.g. a value of 45 becomes "45%".
            holder.selectedby.setText(playerProfiles.get(position).getPlayerselby()+"%");
        }
        if(playerProfiles.get(position).getPlayercredit()!=null){
            // Concatenating with an empty string turns the credit value into text.
            holder.credits.setText(playerProfiles.get(position).getPlayercredit()+"");
        }
        if(playerProfiles.get(position).getPontdetail()!=null){
            if(playerProfiles.get(position).getPontdetail().getTotalpoints()!=null){
                holder.points.setText(playerProfiles.get(position).getPontdetail().getTotalpoints()+"");
            }
        }


    }

    /**
     * Parses a close time in the pattern yyyy-MM-dd HH:mm:ss and returns it as an abbreviated
     * month name, two-digit day and four-digit year. Both formatters use the device's default
     * locale and time zone, so the month abbreviation follows the device language. It throws
     * ParseException when the text can't be parsed with the input pattern, and onBindViewHolder
     * catches it.
     */
    private String getMonth(String date) throws ParseException {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date1 =  df.parse(date);
        // The Calendar round trip keeps the same instant, so the result is just the parsed date in
        // the second pattern.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date1);
        SimpleDateFormat df2 = new SimpleDateFormat("MMM dd, yyyy");
        return  df2.format(cal.getTime());
    }


    @Override
    public int getItemCount() {
        // Row count follows the list size directly, so an empty list shows no rows.
        return playerProfiles.size();
    }


    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView uparrow;
        final ImageView downarrow;
        final TextView matchdate;
        final TextView matchname;
        final TextView selectedby;
        final TextView credits;
        final TextView points;
        /**
         * Looks up each row view once so later binds reuse them, and makes the whole row the click
         * target.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            uparrow = itemView.findViewById(R.id.uparrow);
            downarrow = itemView.findViewById(R.id.downarrow);
            matchname = itemView.findViewById(R.id.matchname);
            matchdate = itemView.findViewById(R.id.matchdate);
            selectedby = itemView.findViewById(R.id.selectedby);
            points = itemView.findViewById(R.id.points);
            credits = itemView.findViewById(R.id.credits);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition can be NO_POSITION (-1) while a row is being removed or
            // rebound, and that value is passed on unchanged.
            clickListener.onClick(getBindingAdapterPosition());
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

}
