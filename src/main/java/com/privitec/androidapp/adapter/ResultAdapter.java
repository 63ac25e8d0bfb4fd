/*
 * Shows a paged list of finished matches, using the same load-row pattern as the other paging
 * adapters. Entries typed "show" become match rows through CouponHolder, and other entries become
 * plain loading rows. Binding the last row asks OnLoadMoreListener for more once, until
 * notifyDataChanged clears isLoading. Each match row shows short and full team names, the match
 * number, an optional result message, a status label, and flag images whose URLs are built from a
 * stored image base URL plus a folder for each sport. Tapping a row passes its position to the
 * ItemClickListener.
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

import com.bumptech.glide.Glide;
import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ResultMatchModal;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ResultAdapter extends RecyclerView.Adapter {
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    private final Context context;
    private final List<ResultMatchModal> coupons;
    private ItemClickListener clickListener;
    private final SimpleDateFormat format;
    private Date d2;
    private OnLoadMoreListener loadMoreListener;
    int count = 0;
    private boolean isLoading = false, isMoreDataAvailable = true;
    String imgurl = "";
    UserSharedPreferences userSharedPreferences;

    public ResultAdapter(Context context, List<ResultMatchModal> coupons) {
        this.context = context;
        this.coupons = coupons;
        Date d = new Date();
        // The current time is formatted with this pattern and parsed back, so d2 holds the current
        // time truncated to whole seconds. A parse failure is only printed, leaving d2 null.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String c = format.format(d);

        try {
            d2 = format.parse(c);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        userSharedPreferences = new UserSharedPreferences(context);
        // The image base URL is read once, under the key "imageurl". Each flag path is appended to
        // it in bindData.
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

    @Override
    public int getItemCount() {
        return this.coupons.size();
    }

    /**
     * Only an exact, case-sensitive "show" yields a match row. Every other type yields a loading
     * row.
     */
    @Override
    public int getItemViewType(int position) {
        //you can specify diff views for diff position
        if (coupons.get(position).type.equals("show")) {
            return TYPE_MOVIE;
        } else {
            return TYPE_LOAD;
        }
    }

    public void notifyDataChanged() {
        //Refresh
        notifyDataSetChanged();
        // The flag is cleared after the refresh so that binding the new last row can request the
        // next page.
        isLoading = false;
    }

    /**
     * Passing false stops onLoadMore calls for good until it is set back to true.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 15 items, binding position 14 fires onLoadMore once. isLoading then stays true
        // until notifyDataChanged runs.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows carry no data and are left unbound.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(inflater.inflate(R.layout.upcomingmatchrow, parent, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.row_load, parent, false));
        }

    }

    /**
     * The listener should be set before any row is tapped, because CouponHolder.onClick calls it
     * directly.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView seriesname;
        final ImageView team1flag;
        final ImageView team2flag;
        final TextView starttime;
        final TextView matchstatus;
        final TextView team1name;
        final TextView team2name;
        final TextView team1fullname;
        final TextView team2fullname;
        LinearLayout matchstatusllay, popularlay;

        public CouponHolder(View itemView) {
            super(itemView);
            seriesname = itemView.findViewById(R.id.seriesname);
            team1flag = itemView.findViewById(R.id.team1flag);
            team2flag = itemView.findViewById(R.id.team2flag);
            starttime = itemView.findViewById(R.id.starttime);
            matchstatus = itemView.findViewById(R.id.matchstatus);
            team1name = itemView.findViewById(R.id.team1name);
            team2name = itemView.findViewById(R.id.team2name);
            team1fullname = itemView.findViewById(R.id.team1fullname);
            team2fullname = itemView.findViewById(R.id.team2fullname);
            matchstatusllay = itemView.findViewById(R.id.matchstatusllay);
            popularlay = itemView.findViewById(R.id.popularlay);
            // The popular badge is hidden for every result row when the holder is created, not on
            // each bind.
            popularlay.setVisibility(View.GONE);
            // The holder itself handles taps on the whole row view.
            itemView.setOnClickListener(this);
        }

        /**
         * A null entry leaves the row as it was. Every step runs inside one try block whose
         * exception is ignored, so if one step throws, the views after it keep their previous
         * values.
         */
        public void bindData(ResultMatchModal upcomingMatchModal) {
            String team1_fetched_flag = "";
            String team2_fetched_flag = "";

            if (upcomingMatchModal != null) {
                try {
                    team1name.setText(upcomingMatchModal.getTeam1shortname());
                    team2name.setText(upcomingMatchModal.getTeam2shortname());

                    //status of match for display message "MI won by 4 runs"
                    if (upcomingMatchModal.getCompletedmatchstatus() != null && upcomingMatchModal.getCompletedmatchstatus().length() > 0 &&
                            !upcomingMatchModal.getCompletedmatchstatus().equalsIgnoreCase("notset")) {
                        matchstatus.setText(upcomingMatchModal.getCompletedmatchstatus());
                        matchstatusllay.setVisibility(View.VISIBLE);
                    } else {
                        matchstatus.setText("");
                        matchstatusllay.setVisibility(View.GONE);
                    }

                    // Full names are written only when non-empty. An empty name leaves whatever
                    // text the view already had.
                    if (upcomingMatchModal.getTeam1name() != null && upcomingMatchModal.getTeam1name().length() > 0) {
                        team1fullname.setText(upcomingMatchModal.getTeam1name());
                    }
                    if (upcomingMatchModal.getTeam2name() != null && upcomingMatchModal.getTeam2name().length() > 0) {
                        team2fullname.setText(upcomingMatchModal.getTeam2name());
                    }

                    // The match number is what fills the seriesname view.
                    seriesname.setText(upcomingMatchModal.getMatchnumber());

                    // The flag URL is imgurl + "cricketteamflags/" + flag for cricket, or imgurl +
                    // "footballteamflags/" + flag for football. For example, a cricket flag
                    // "abc.png" becomes imgurl + "cricketteamflags/abc.png". Any other sport
                    // leaves the URL empty.
                    if (upcomingMatchModal.getTeam1flag() != null && upcomingMatchModal.getTeam1flag().length() > 0) {
                        if (upcomingMatchModal.getSport() != null && upcomingMatchModal.getSport().equalsIgnoreCase("cricket")) {
                            team1_fetched_flag = imgurl + "cricketteamflags/" + upcomingMatchModal.getTeam1flag();
                        } else if (upcomingMatchModal.getSport() != null && upcomingMatchModal.getSport().equalsIgnoreCase("football")) {
                            team1_fetched_flag = imgurl + "footballteamflags/" + upcomingMatchModal.getTeam1flag();
                        }

                        // An empty URL means the sport matched neither case. INVISIBLE hides the
                        // flag but keeps its space, so the row layout does not shift.
                        if (team1_fetched_flag != null && team1_fetched_flag.length() > 0) {
                            Glide.with(context).load(team1_fetched_flag).into(team1flag);
                            team1flag.setVisibility(View.VISIBLE);
                        } else {
                            team1flag.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        team1flag.setVisibility(View.INVISIBLE);
                    }
                    // Team 2 follows the same sport-to-folder rules as team 1.
                    if (upcomingMatchModal.getTeam2flag() != null && upcomingMatchModal.getTeam2flag().length() > 0) {
                        if (upcomingMatchModal.getSport() != null && upcomingMatchModal.getSport().equalsIgnoreCase("cricket")) {
                            team2_fetched_flag = imgurl + "cricketteamflags/" + upcomingMatchModal.getTeam2flag();
                        } else if (upcomingMatchModal.getSport() != null && upcomingMatchModal.getSport().equalsIgnoreCase("football")) {
                            team2_fetched_flag = imgurl + "footballteamflags/" + upcomingMatchModal.getTeam2flag();
                        }

                        if (team2_fetched_flag != null && team2_fetched_flag.length() > 0) {
                            Glide.with(context).load(team2_fetched_flag).into(team2flag);
                            team2flag.setVisibility(View.VISIBLE);
                        } else {
                            team2flag.setVisibility(View.INVISIBLE);

                        }
                    } else {
                        team2flag.setVisibility(View.INVISIBLE);
                    }

                    if (upcomingMatchModal.getStatus() != null && upcomingMatchModal.getStatus().length() > 0) {
                        // Only the first letter is upper-cased, so "abandoned" becomes
                        // "Abandoned". A missing or empty status shows "Completed".
                        String s = upcomingMatchModal.getStatus().substring(0, 1).toUpperCase() + upcomingMatchModal.getStatus().substring(1);
                        starttime.setText(s);
                    } else {
                        starttime.setText("Completed");
                    }

                } catch (Exception e) {
                }
            }
        }

        @Override
        public void onClick(View view) {
            // Forwards this row's position to the listener stored by setClickListener.
            clickListener.onClick(getPosition());
        }
    }

    /**
     * Holds the row_load view for loading rows, which are never bound with data.
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {

        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called when the last row is bound while more data is available and no page is already
     * loading.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
