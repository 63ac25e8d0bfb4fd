/*
 * Lists referral entries as rows with a progress bar and loads more entries a page at a time. Each
 * entry's type chooses its view: "show" entries use the referaldetailsrow layout bound through
 * CouponHolder, and any other type gets the plain row_load layout. When the last position is
 * bound, the adapter calls OnLoadMoreListener once and sets isLoading. The caller then appends to
 * the shared list and calls notifyDataChanged, which refreshes the rows and clears the flag.
 * Calling setMoreDataAvailable(false) stops further requests.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.ReferalDetailsModal;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.List;

public class ReferalDetailsAdapter extends  RecyclerView.Adapter{
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    private final Context context;
    private final List<ReferalDetailsModal> mFilteredList;
    private OnLoadMoreListener loadMoreListener;
    int count=0;
    /**
     * isLoading blocks repeated onLoadMore calls while a page is being fetched.
     * isMoreDataAvailable turns paging off once the caller reports that no data is left.
     */
    private boolean isLoading = false,isMoreDataAvailable=true;
    private final UserSharedPreferences userSharedPreferences;
    private String uniqueid = "";

    public ReferalDetailsAdapter(Context context, List<ReferalDetailsModal> mFilteredList){
        this.context = context;
        this.mFilteredList = mFilteredList;
        userSharedPreferences = new UserSharedPreferences(context);
        uniqueid = userSharedPreferences.getUniqueId();
    }
    @Override
    public int getItemCount() {
        return this.mFilteredList.size();
    }

    /**
     * The match is case-sensitive and exact, so any type other than "show" is treated as a loading
     * row. A null type throws.
     */
    @Override
    public int getItemViewType(int position) {
        //you can specify diff views for diff position
        if(mFilteredList.get(position).type.equals("show")) {
            return TYPE_MOVIE;
        } else {
            return TYPE_LOAD;
        }
    }
    public void notifyDataChanged(){
        //Refresh
        notifyDataSetChanged();
        // The flag is cleared only here, so a new page request can happen only after the caller
        // has delivered the previous page through this method.
        isLoading = false;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only the last row triggers paging. With 20 items, binding position 19 calls onLoadMore,
        // and later binds are ignored until isLoading is cleared.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows need no data, so only "show" rows are bound.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData( mFilteredList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType comes from getItemViewType, so the holder class always matches the cast in
        // onBindViewHolder.
        if(viewType==TYPE_MOVIE){
            return new CouponHolder(inflater.inflate(R.layout.referaldetailsrow, parent, false));
        }else{
            return new LoadHolder(inflater.inflate(R.layout.row_load, parent, false));
        }

    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setClickListener(ItemClickListener itemClickListener) {
    }

    public class CouponHolder extends RecyclerView.ViewHolder {
        final TextView teamname;
        final TextView amountearned;
        final ProgressBar referalprogress;
        final TextView totalamount;

        public CouponHolder(View itemView) {
            super(itemView);
            teamname = itemView.findViewById(R.id.teamname);
            amountearned = itemView.findViewById(R.id.amountearned);
            referalprogress = itemView.findViewById(R.id.referalprogress);
            totalamount = itemView.findViewById(R.id.totalamount);
        }
        /**
         * The bar's maximum is fixed at 100, and its progress is step4amount rounded to an int.
         * For example, 37.6 gives progress 38 out of 100, and the text reads "Recieved : ₹37.6". A
         * null amount throws when it is unboxed. Values above 100 are clamped by ProgressBar at
         * its maximum.
         */
        public void bindData(ReferalDetailsModal referalDetailsModal){
            int progressgive = 0;
           Double amountgiven2 =  referalDetailsModal.getStep4amount();
            progressgive = (int) Math.round(amountgiven2);
            teamname.setText(referalDetailsModal.getUsername());
            totalamount.setText("₹100");
            referalprogress.setMax(100);
            referalprogress.setProgress(progressgive);

            amountearned.setText("Recieved : ₹"+ amountgiven2);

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
}
