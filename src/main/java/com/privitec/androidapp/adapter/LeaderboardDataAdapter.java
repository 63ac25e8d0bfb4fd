/*
 * Shows one row for each entry of a list the caller owns, with a match name, a date and points,
 * all in one row layout. Clicks on the leaderboard_data_card view open UpcomingViewTeamDialog for
 * that row's match id and team id through the activity's fragment manager. Clicks that reach the
 * row view itself go to the ItemClickListener with the holder position. Binding the last row calls
 * the load-more listener once until notifyDataChanged clears isLoading, and
 * setMoreDataAvailable(false) stops further calls.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.UpcomingViewTeamDialog;
import com.privitec.androidapp.modal.SingleLeaderboardAdapterModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.List;

public class LeaderboardDataAdapter extends RecyclerView.Adapter {
    private final Context context;
    private final int TYPE_MOVIE = 0;
    private StringClickListener stringClickListener;
    private final int TYPE_LOAD = 1;
    /**
     * Held by reference; rows the caller appends appear after notifyDataChanged.
     */
    private final List<SingleLeaderboardAdapterModal> coupons;
    private ItemClickListener clickListener;
    private OnLoadMoreListener loadMoreListener;
    ApiClient api ;
    Activity activity;
    /**
     * isLoading blocks repeat load requests until notifyDataChanged, and isMoreDataAvailable
     * switches the trigger off.
     */
    private boolean isLoading=false, isMoreDataAvailable=true;
    UserSharedPreferences userSharedPreferences;
    public LeaderboardDataAdapter(Context context, List<SingleLeaderboardAdapterModal> coupons, Activity activity)
    {
        this.context=context;
        this.coupons = coupons;
        this.activity = activity;
        this.userSharedPreferences = new UserSharedPreferences(activity);
    }
    /**
     * Casts context, not the activity field, so context has to be an Activity. The dialog reads
     * the ids from the "matchid" and "teamid" argument keys. Any exception, such as a context that
     * is not an Activity, is caught and no dialog is shown.
     */
    private void PreviewTeam(String matchid,String teamid) {
        try{
            Activity activity = (Activity) context;
            FragmentManager fm = activity.getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            UpcomingViewTeamDialog alertDialogFragment = new UpcomingViewTeamDialog();
            Bundle args = new Bundle();
            args.putString("matchid", matchid);
            args.putString("teamid", teamid);
            alertDialogFragment.setArguments(args);

            // DialogFragment.show commits the given transaction itself and adds the dialog under
            // the tag "txn_tag".
            alertDialogFragment.show(ft, "txn_tag");
        } catch (Exception e) {
        }
    }
    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position uses the data row layout, whatever its content.
        return TYPE_MOVIE;

    }

    /**
     * Call after appending the rows asked for by onLoadMore; clearing isLoading lets the next bind
     * of the new last row request another page.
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
            // Set before the callback, so binding the last position again while a load is pending
            // does not call onLoadMore a second time.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position),position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(inflater.inflate(R.layout.leaderboard_data_adapter, parent, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.row_load, parent, false));
        }
    }

    /**
     * The holder registers itself as the row view's click listener; clicks on the card view are
     * handled by a separate listener set in bindData.
     */
    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView matchname,date,points;
        final LinearLayout leaderboard_data_card;
        public CouponHolder(View itemView) {
            super(itemView);
            matchname=itemView.findViewById(R.id.matchname);
            date=itemView.findViewById(R.id.date);
            points=itemView.findViewById(R.id.points);
            leaderboard_data_card = itemView.findViewById(R.id.leaderboard_data_card);
            itemView.setOnClickListener(this);

        }
        /**
         * Receives the model captured at bind time, so the dialog opens for the row that was shown
         * when the card was tapped.
         */
        void handleCardClick(SingleLeaderboardAdapterModal ic, View view) {
            PreviewTeam(ic.getMid(), ic.getTid());
        }
        public void bindData(final SingleLeaderboardAdapterModal ic, int position){

            if(ic != null) {
                try {

                    // Each field is shown only when it is non-null and non-empty, and is cleared
                    // otherwise, so a recycled view never keeps the previous row's text.
                    if(ic.getMn() != null && ic.getMn().length() > 0) {
                        matchname.setText(ic.getMn());
                    } else {
                        matchname.setText("");
                    }
                    if(ic.getMt() != null && ic.getMt().length() > 0) {
                        date.setText(ic.getMt());
                    } else {
                        date.setText("");
                    }
                    if(ic.getP() != null && ic.getP().length() > 0){
                        points.setText(ic.getP());
                    } else {
                        points.setText("");
                    }
                    // Set again on every bind, so the lambda captures this row's model rather than
                    // the one a recycled holder showed before.
                    leaderboard_data_card.setOnClickListener(view -> handleCardClick(ic, view));

                } catch(Exception e) {
                }
            }
        }

        @Override
        public void onClick(View v) {
            // setClickListener has to be called before rows are tapped; the listener receives
            // getPosition(), the holder's current position in the list.
            clickListener.onClick(getPosition());
        }
    }


    public static class LoadHolder extends RecyclerView.ViewHolder {

        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setStringClickListener(StringClickListener stringClickListener) {
        this.stringClickListener = stringClickListener;
    }

    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
