/*
 * Shows a series leaderboard that loads more entries as the user scrolls. Entries whose type is
 * "show" are drawn as team rows, and any other entry is drawn as a loading row. When the last item
 * is bound, the adapter sets isLoading and asks the OnLoadMoreListener for more data. The caller
 * is expected to append to the shared list and then call notifyDataChanged, which clears isLoading
 * so a later bind of the last item can ask again. Calling setMoreDataAvailable(false) stops
 * further requests. Taps on team rows are passed to the ItemClickListener with the row's adapter
 * position.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Leaderboard;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import androidx.core.content.ContextCompat;

import java.util.List;

public class SeriesPlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType: 0 for a leaderboard row, 1 for the loading row.
     */
    public final int TYPE_MOVIE = 0;
    public final int TYPE_LOAD = 1;
    UserSharedPreferences userSharedPreferences;
    int count = 0;
    boolean isMoreDataAvailable = true;
    boolean isLoading = false;
    Context context;
    List<Leaderboard> coupons;
    OnLoadMoreListener loadMoreListener;
    private ItemClickListener clickListener;

    public SeriesPlayerAdapter(Context context, List<Leaderboard> couponModals) {
        this.context = context;
        this.coupons = couponModals;
        userSharedPreferences = new UserSharedPreferences(context);
    }

    @Override
    public int getItemCount() {
        // The list must not be null, since its size is read directly.
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The match is exact and case-sensitive, so any other value, even "Show", gets the loading
        // layout.
        if (coupons.get(position).type.equals("show")) {
            return TYPE_MOVIE;
        } else {
            return TYPE_LOAD;
        }
    }

    /**
     * Rebinding happens first and isLoading is cleared after it, so the binds triggered here
     * cannot start another load.
     */
    public void notifyDataChanged(){
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // For example, with 20 items, binding position 19 meets the test and calls onLoadMore
        // once. isLoading then blocks repeat calls from rebinds of that row until
        // notifyDataChanged runs.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        int viewType = getItemViewType(position);
        // Loading rows carry no data, so only team rows are bound.
        if (viewType == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position), position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(mInflater.inflate(R.layout.seriesleaderboardrow, parent, false));
        } else {
            return new LoadHolder(mInflater.inflate(R.layout.row_load, parent, false));
        }
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }


    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener{


        ImageView playerimage;
        public LinearLayout teamlay;
        public TextView teamname,rank,points,amountearned;


        public CouponHolder(View itemView) {
            super(itemView);
            teamname = itemView.findViewById(R.id.teamname);
            rank = itemView.findViewById(R.id.rank);
            points = itemView.findViewById(R.id.points);
            amountearned = itemView.findViewById(R.id.amountearned);
            teamlay = itemView.findViewById(R.id.teamlay);
            playerimage = itemView.findViewById(R.id.playerimage);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

            try {
                // The position is read at tap time. RecyclerView returns NO_POSITION (-1) if the
                // row is no longer bound to an item, and that value is passed on as it is.
                if (clickListener != null) clickListener.onClick(getBindingAdapterPosition());
            }catch (Exception e){
            }
        }

        public void bindData(Leaderboard couponModal, int position) {
            if (couponModal != null){
                try {
                    teamname.setText(couponModal.getTeamname());
                    // Appending "" turns the value into text before it is set.
                    points.setText(couponModal.getPoints()+"");
                    rank.setText("#"+couponModal.getRank());
                    // The escape is the Indian rupee sign placed before the reward amount.
                    amountearned.setText("\u20B9"+couponModal.getReward());

                    // The signed-in user's own team is highlighted regardless of position. Other
                    // rows alternate, with even positions using list_odd_colortwo and odd
                    // positions using list_even_color.
                    if (couponModal.getUniqueid()!=null && couponModal.getUniqueid().equalsIgnoreCase(userSharedPreferences.getUniqueId())){
                        teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.my_team_colortwo));
                    }else if (position % 2 == 0) {
                        teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));
                    } else {
                        teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_even_color));
                    }

                    // A null, empty or "notset" (any case) image value falls back to the bundled
                    // profile drawable. A real URI still shows that drawable as a placeholder
                    // while it loads.
                    if (couponModal.getProfileimage()!=null && couponModal.getProfileimage().length()>0 && !couponModal.getProfileimage().equalsIgnoreCase("notset")) {
                        Glide.with(context).load(Uri.parse(couponModal.getProfileimage())).placeholder(R.drawable.userprofile).into(playerimage);
                    }else {
                        Glide.with(context).load(Integer.valueOf(R.drawable.userprofile)).into(playerimage);
                    }

                }catch (Exception e){
                }
            }
        }
    }


    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
