/*
 * Feeds a RecyclerView with leaderboard rows from a list the caller owns, and picks for each row
 * either the team row layout or the loading row layout. When the row at or past the last position
 * is bound, the load-more listener is called once. isLoading then stays set until the caller
 * appends rows and calls notifyDataChanged, and setMoreDataAvailable(false) stops any further
 * requests. Team rows are shaded by even or odd position and by whether the row id matches the
 * stored unique id of the current user.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LeaderBoardModal;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

public class LeaderboardAdapter extends RecyclerView.Adapter {
    private final Context context;
    /**
     * View type for rows whose type is null or "show"; these rows inflate game_leaderboard and
     * bind through CouponHolder.
     */
    private final int TYPE_MOVIE = 0;

    private final int TYPE_LOAD = 1;
    /**
     * Held by reference, so rows the caller adds to this list appear only after notifyDataChanged.
     */
    private final ArrayList<LeaderBoardModal> leaderBoardModals;

    private OnLoadMoreListener loadMoreListener;
    /**
     * isLoading blocks repeat load requests while one is pending, and isMoreDataAvailable turns
     * the trigger off once the caller has no more pages.
     */
    private boolean isLoading=false, isMoreDataAvailable=true;

    UserSharedPreferences userSharedPreferences;

    public LeaderboardAdapter(Context context, ArrayList<LeaderBoardModal> leaderBoardModals)
    {
        this.context=context;
        this.leaderBoardModals = leaderBoardModals;
        userSharedPreferences = new UserSharedPreferences(context);
    }
    @Override
    public int getItemCount() {
        return leaderBoardModals.size();
    }

    @Override
    public int getItemViewType(int position) {

        // The comparison is case-sensitive: a null type or "show" gives TYPE_MOVIE, while any
        // other string, including "Show", gives TYPE_LOAD.
        return (leaderBoardModals.get(position).type != null && !leaderBoardModals.get(position).type.equals("show")) ? TYPE_LOAD : TYPE_MOVIE;

    }



    /**
     * Call this after appending the rows asked for by onLoadMore; clearing isLoading re-arms the
     * trigger, so binding the new last row can request the next page.
     */
    public void notifyDataChanged(){
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //To make load process automatic, i.e when user reaches at end automatically new content should be loaded.
        // If user is at end than its position will be more than or equal to list.size()-1;
        //isMoreDataAvailable is to check if new data is available or not.
        //isLoading is to check if anyone process of loading is already running. If it is then further events of loading should be ignored.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            // Set before the callback, so the request fires only once. With 20 rows, binding
            // position 19 calls onLoadMore; binding 19 again before notifyDataChanged does
            // nothing.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows bind nothing, because LoadHolder holds no views.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(leaderBoardModals.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(inflater.inflate(R.layout.game_leaderboard, parent, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.row_load, parent, false));
        }
    }

    public class CouponHolder extends RecyclerView.ViewHolder {

        final TextView teamname,score,rank;
        final LinearLayout teamlay;
        public CouponHolder(View itemView) {
            super(itemView);
            teamname=itemView.findViewById(R.id.teamname);
            teamlay=itemView.findViewById(R.id.teamlay);
            score=itemView.findViewById(R.id.score);
            rank=itemView.findViewById(R.id.rank);

        }

        public void bindData(LeaderBoardModal ic, int position){

            if(ic != null) {
                try {
                    teamname.setText(ic.getTeamname());

                    // A case-insensitive match of the row id against the stored unique id marks
                    // the current user's own row.
                    if(ic.getId() != null && ic.getId().equalsIgnoreCase(userSharedPreferences.getUniqueId())) {
                        // Own row: even positions get my_team_colortwo and odd positions get
                        // list_odd_colortwo. Other rows: even positions get list_odd_colortwo and
                        // odd positions get list_even_color. So an own row at position 3 has the
                        // same color as another team's row at position 2.
                        if(position % 2 == 0) {
                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.my_team_colortwo));
                        } else {
                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));
                        }
                    } else {
                        if(position % 2 == 0) {
                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));
                        } else {
                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_even_color));
                        }
                    }

                    // Score and rank are set when present and cleared otherwise, so a recycled
                    // view never shows the previous row's text.
                    if(ic.getScore() != null) {
                        // Score and rank are turned into text by concatenating with an empty
                        // string.
                        score.setText(ic.getScore()+"");
                    } else {
                        score.setText("");
                    }


                    // A null rank, or one of zero or less, shows as blank.
                    if(ic.getRank() != null && ic.getRank() > 0) {
                        rank.setText(ic.getRank()+"");
                    } else {
                        rank.setText("");
                    }
                } catch(Exception e) {
                }
            }
        }

    }

    public static class LoadHolder extends RecyclerView.ViewHolder {

        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called from onBindViewHolder when the last row is bound; the implementer appends rows to the
     * list and then calls notifyDataChanged.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * Passing false stops onLoadMore calls whatever isLoading holds.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
