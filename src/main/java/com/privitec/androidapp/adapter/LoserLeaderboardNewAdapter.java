/*
 * Binds leaderboard entries to rows from the leaderboard_adapter layout, showing each entry's
 * name, rank and points, and an offer text and image when they are present. getItemViewType
 * returns TYPE_MOVIE for every position, so every row is a CouponHolder and the cast in
 * onBindViewHolder holds. Binding the last row asks the OnLoadMoreListener for another page, and
 * isLoading stays set until the caller calls notifyDataChanged; setMoreDataAvailable(false) ends
 * these requests. Entries whose getM is "y" are tinted populargreen and the others are white.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.LeaderboardNewModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.List;

public class LoserLeaderboardNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ApiClient api;
    private final Context context;
    private final List<LeaderboardNewModal> coupons;
    Activity activity;
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    private OnLoadMoreListener loadMoreListener;
    private boolean isLoading = false;
    private boolean isMoreDataAvailable = true;
    UserSharedPreferences userSharedPreferences;

    public LoserLeaderboardNewAdapter(Context context, List<LeaderboardNewModal> coupons,Activity activity) {
        this.context = context;
        this.coupons = coupons;
        this.activity = activity;
        // The preferences are built from the Activity argument, not from context.
        userSharedPreferences  = new UserSharedPreferences(activity);
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_MOVIE;
    }

    public void notifyDataChanged() {

        notifyDataSetChanged();
        // Clears isLoading after the redraw, so the next bind of the last row can request another
        // page.
        isLoading = false;
    }


    public class CouponHolder extends RecyclerView.ViewHolder  {

        final TextView name,rank,points,offertext;
        final ImageView offerimage;
        final LinearLayout cardview,leaderboard_card;
        final CardView cardview1;

        public CouponHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            rank = itemView.findViewById(R.id.rank);
            points = itemView.findViewById(R.id.points);
            offertext = itemView.findViewById(R.id.offertext);
            offerimage = itemView.findViewById(R.id.offerimage);
            cardview = itemView.findViewById(R.id.cardview);
            cardview1 = itemView.findViewById(R.id.cardview1);
            leaderboard_card = itemView.findViewById(R.id.leaderboard_card);
        }


        /**
         * Each text is set or cleared on every bind because holders are recycled; without the else
         * branches a reused row would keep the previous entry's values. Any exception is caught
         * and ignored, which ends the bind at that point.
         */
        public void bindData(LeaderboardNewModal coupon, int pos) {
            if (coupon != null) {
                try {

                    if(coupon.gettN()!=null && coupon.gettN().length()>0) {

                        name.setText(coupon.gettN());

                    }else{
                        name.setText("");
                    }

                    if(coupon.getRank()!=null && coupon.getRank().length()>0) {

                        rank.setText(coupon.getRank());

                    }else{
                        rank.setText("");
                    }

                    if(coupon.getPts()!=null && coupon.getPts().length()>0) {

                        points.setText(coupon.getPts());

                    }else{
                        points.setText("");
                    }

                    // offertext is shown only when getP is non-empty; otherwise it is cleared and
                    // set to GONE, so it takes no space.
                    if(coupon.getP()!=null && coupon.getP().length()>0) {

                        offertext.setText(coupon.getP());
                        offertext.setVisibility(View.VISIBLE);
                    }else{
                        offertext.setText("");
                        offertext.setVisibility(View.GONE);
                    }

                    // getpI is passed to Glide as the image address; when it is null or empty the
                    // image view is set to GONE.
                    if(coupon.getpI()!=null && coupon.getpI().length()>0) {

                        Glide.with(context)
                                .load(coupon.getpI())
                                .into(offerimage);

                        offerimage.setVisibility(View.VISIBLE);
                    }else{

                        offerimage.setVisibility(View.GONE);
                    }

                    // Only "y" in any case, such as "Y", tints the card populargreen; null and
                    // every other value give white, which also resets the tint on a recycled row.
                    if (coupon.getM()!= null && coupon.getM().equalsIgnoreCase("y")) {

                        cardview.setBackgroundColor(context.getResources().getColor(R.color.populargreen));
                    }else {
                        cardview.setBackgroundColor(Color.WHITE);
                    }

                }catch (Exception e){}

            }
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With 30 entries, binding position 29 calls onLoadMore when more data is available, no
        // request is pending and a listener is set; isLoading is set first, so repeated binds do
        // not send the request again.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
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
                View Vieworder = inflater.inflate(R.layout.leaderboard_adapter, parent, false);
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


    /**
     * Builds a dialog without a title from infodialogue and puts the message in its info view. The
     * back key can cancel the dialog but a touch outside cannot, and the gotit button dismisses it
     * only while the activity is not finishing.
     */
    private void infodialog3(String message) {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView textView = dialog.findViewById(R.id.info);
        textView.setText(message);
        Button btn = dialog.findViewById(R.id.gotit);

        btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(!activity.isFinishing()){
                    dialog.dismiss();
                }
            }
        });

        dialog.show();
    }


}
