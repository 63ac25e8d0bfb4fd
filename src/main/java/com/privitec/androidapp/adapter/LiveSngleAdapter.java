/*
 * Shows a live league table of teams, each with rank, points and a rank-change arrow, and pages in
 * more rows as the end of the list is reached. Rows whose type is "show" use the liveteamlistrow
 * layout through CouponHolder; any other type gets a plain row_load row. Binding the last position
 * asks the OnLoadMoreListener for more data, guarded by isLoading until the caller calls
 * notifyDataChanged, and setMoreDataAvailable(false) ends these requests. The compare flag, set
 * through compareenabled, changes the colouring: the first row gets a shadow and a white
 * background, and the rest are tinted green.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LiveSIngleLeagueModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.List;

public class LiveSngleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<LiveSIngleLeagueModal> coupons;
    private ItemClickListener clickListener;
    /**
     * These view-type codes are returned by getItemViewType and switched on in onCreateViewHolder;
     * TYPE_LOAD rows get only the row_load layout and no data.
     */
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;

    private OnLoadMoreListener loadMoreListener;
    /**
     * Set just before onLoadMore is called and cleared only by notifyDataChanged, so this adapter
     * has at most one page request pending at a time.
     */
    private boolean isLoading = false;
    private boolean isMoreDataAvailable = true;
    /**
     * When true, bindData highlights position 0 and tints the other rows; compareenabled only
     * stores the flag and does not redraw rows already shown.
     */
    boolean compareenabled =false;

    public LiveSngleAdapter(Context context, List<LiveSIngleLeagueModal> coupons) {
        this.context = context;
        this.coupons = coupons;
    }


    public void compareenabled(boolean compareenabled){
        this.compareenabled = compareenabled;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than "show" is treated as a loading row.
        return coupons.get(position).type.equals("show") ? TYPE_MOVIE : TYPE_LOAD;
    }

    /**
     * Call this after a page has been added: it redraws all rows and clears isLoading, so the next
     * bind of the last row can request another page.
     */
    public void notifyDataChanged() {

        notifyDataSetChanged();
        isLoading = false;
    }


    public class CouponHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView teamname,rank,points;
        final LinearLayout teamlay;

        final ImageView up,down,same;
        final LinearLayout shadowlay;

        public CouponHolder(@NonNull View itemView) {
            super(itemView);

            teamname = itemView.findViewById(R.id.teamname);
            rank = itemView.findViewById(R.id.rank);
            points = itemView.findViewById(R.id.points);
            teamlay = itemView.findViewById(R.id.teamlay);
            up = itemView.findViewById(R.id.up);
            down = itemView.findViewById(R.id.down);
            same = itemView.findViewById(R.id.same);
            shadowlay = itemView.findViewById(R.id.shadowlay);

            itemView.setOnClickListener(this);
        }


        public void bindData(LiveSIngleLeagueModal coupon, int pos) {
            if (coupon != null) {
                try {

                    teamname.setText(coupon.getTeamname());
                    points.setText(coupon.getPoints());
                    rank.setText("#"+coupon.getRank());

                    // Ranks are compared as integers; a previous rank of 5 and a current rank of 3
                    // means the team moved up, so only the up arrow shows. A non-numeric rank
                    // throws, and the empty catch then skips the rest of this bind.
                    if(Integer.parseInt(""+coupon.getPreviousrank())==Integer.parseInt(""+coupon.getRank())){
                        same.setVisibility(View.VISIBLE);
                        up.setVisibility(View.GONE);
                        down.setVisibility(View.GONE);
                    }else if(Integer.parseInt(coupon.getPreviousrank())>Integer.parseInt(coupon.getRank())){
                        same.setVisibility(View.GONE);
                        up.setVisibility(View.VISIBLE);
                        down.setVisibility(View.GONE);
                    }else if(Integer.parseInt(coupon.getPreviousrank())<Integer.parseInt(coupon.getRank())){
                        same.setVisibility(View.GONE);
                        up.setVisibility(View.GONE);
                        down.setVisibility(View.VISIBLE);
                    }else{
                        same.setVisibility(View.GONE);
                        up.setVisibility(View.GONE);
                        down.setVisibility(View.GONE);
                    }

                    // In compare mode, position 0 gets a white background and a visible shadow and
                    // returns early, which skips the final hiding of shadowlay; every other
                    // position gets populargreen.
                    if(compareenabled) {
                        if (pos == 0) {
                            shadowlay.setVisibility(View.VISIBLE);

                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                            return;
                        } else {
                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.populargreen));
                        }
                    }else{
                        shadowlay.setVisibility(View.GONE);

                        // Outside compare mode the user's own team (myteam "yes", in any case)
                        // gets its own colour; other rows alternate, with even positions such as
                        // 0, 2 and 4 using list_odd_colortwo.
                        if(coupon.getMyteam()!=null && coupon.getMyteam().equalsIgnoreCase("yes")){
                            teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.my_team_colortwo));
                        }else{
                            if (pos % 2 == 0) {
                                shadowlay.setVisibility(View.GONE);
                                teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_odd_colortwo));
                            } else {
                                shadowlay.setVisibility(View.GONE);
                                teamlay.setBackgroundColor(ContextCompat.getColor(context, R.color.list_even_color));
                            }
                        }


                    }

                    // Every path reaches this line except the compare-mode first row, so shadowlay
                    // is hidden on all other rows even when a recycled view had it shown.
                    shadowlay.setVisibility(View.GONE);
                }catch (Exception e){}

            }
        }

        @Override
        public void onClick(View view) {

            try {
                // getBindingAdapterPosition gives the row's position in this adapter; an exception
                // from the listener is printed and passed to Constants.logfirebaseerror instead of
                // being thrown.
                clickListener.onClick(getBindingAdapterPosition());
            }catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The request fires when the last row is bound (position 19 for 20 items); isLoading is
        // set before the callback, so a bind that happens during the callback cannot request
        // again.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Loading rows have nothing to bind; the cast holds because onCreateViewHolder makes a
        // CouponHolder for TYPE_MOVIE.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position),position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_MOVIE:
                View Vieworder = inflater.inflate(R.layout.liveteamlistrow, parent, false);
                viewHolder = new CouponHolder(Vieworder);
                break;
            case TYPE_LOAD:
                View v1 = inflater.inflate(R.layout.row_load, parent, false);
                viewHolder = new LoadHolder(v1);
                break;
        }
        return viewHolder;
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

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
