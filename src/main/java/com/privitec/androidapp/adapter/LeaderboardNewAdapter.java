/*
 * Turns a list of leaderboard entries into RecyclerView cards and asks for more entries when the
 * user scrolls to the end. Each card shows a name, rank and points, plus optional offer text and
 * an offer image. The background turns green when the entry's M flag is "y". Tapping a card opens
 * SingleLeaderboardData for that entry. Paging runs as a loop with the caller: binding the last
 * row sets isLoading and calls onLoadMore. The caller then appends to the same list it passed in
 * and calls notifyDataChanged, which clears isLoading. Calling setMoreDataAvailable(false) stops
 * any further requests.
 */
package com.privitec.androidapp.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.privitec.androidapp.activity.SingleLeaderboardData;
import com.privitec.androidapp.modal.LeaderboardNewModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import java.util.List;

public class LeaderboardNewAdapter extends RecyclerView.Adapter {

    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    private final Context context;
    private final List<LeaderboardNewModal> coupons;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Set from the moment onLoadMore fires until notifyDataChanged runs, so the last row binding
     * again during a scroll does not ask for the same page twice.
     */
    private boolean isLoading = false;
    /**
     * Starts true. The caller sets it to false through setMoreDataAvailable once the source has
     * nothing more to give.
     */
    private boolean isMoreDataAvailable = true;
    ApiClient api;
    Activity activity;
    UserSharedPreferences userSharedPreferences;
    /**
     * Shows a title-less dialog holding the given text. It is built on the activity, not on the
     * context.
     */
    private void infodialog3(String buttontext) {

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);

        info.setText(buttontext);
        final Button dialogButton = dialog.findViewById(R.id.gotit);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only while the activity is still alive, because dismissing a dialog on
                // a finishing activity can fail.
                if (!activity.isFinishing()) {
                    dialog.dismiss();

                }
            }
        });

        dialog.show();

    }

    public LeaderboardNewAdapter(Context mContext, List<LeaderboardNewModal> request, Activity activity) {
        this.context = mContext;
        // The list is kept by reference and not copied, so items the caller appends are counted
        // and bound after the next notify call.
        this.coupons = request;
        this.activity = activity;
        userSharedPreferences = new UserSharedPreferences(activity);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type, so onCreateViewHolder always inflates the
        // leaderboard row and the cast in onBindViewHolder holds.
        return TYPE_MOVIE;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Call this after appending a loaded page. It refreshes all rows and then allows the next
     * load-more request.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // True only for the last row: with 20 entries, binding position 19 triggers it. An empty
        // list binds nothing, so it never asks for more.
        if (position >= getItemCount() - 1) {
            if (isMoreDataAvailable && !isLoading && loadMoreListener != null) {
                isLoading = true;
                loadMoreListener.onLoadMore();
            }
        }

        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position), position);
        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // The view type chooses the layout; a loading row gets a LoadHolder with no bound data.
        return (viewType == TYPE_MOVIE) ? new CouponHolder(layoutInflater.inflate(R.layout.leaderboard_adapter, parent, false))
                : new LoadHolder(layoutInflater.inflate(R.layout.row_load, parent, false));
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public class CouponHolder extends RecyclerView.ViewHolder {

        final TextView name, rank, points, offertext;
        final ImageView offerimage;
        final LinearLayout cardview,leaderboard_card;
        final CardView cardview1;

        public CouponHolder(View itemView) {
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


        @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
        public void bindData(final LeaderboardNewModal current, final int pos) {
            // A null entry leaves the recycled row showing whatever it held before.
            if (current != null) {
                try {


                    // Each text is cleared when its value is missing, so a recycled row never
                    // keeps the previous entry's name, rank or points.
                    if (current.gettN() != null && current.gettN().length()> 0) {
                        name.setText(current.gettN());
                    } else {
                        name.setText("");
                    }

                    if (current.getRank() != null && current.getRank().length() > 0) {

                        rank.setText(current.getRank());

                    } else {
                        rank.setText("");

                    }
                    if (current.getPts() != null && current.getPts().length()>0) {

                        points.setText(current.getPts());
                    } else {
                        points.setText("");
                    }

                    // Offer text is shown only when present; otherwise it is hidden with GONE so
                    // it takes no space.
                    if (current.getP() != null && current.getP().length() > 0) {
                      offertext.setText(current.getP());
                        offertext.setVisibility(View.VISIBLE);
                    }  else {
                        offertext.setText("");
                        offertext.setVisibility(View.GONE);
                    }
                    // The image is loaded by Glide from the entry's URL string. When that is
                    // missing, the view is hidden rather than cleared.
                    if (current.getpI() != null && current.getpI().length()> 0) {
                        Glide.with(context).load(current.getpI()).into(offerimage);
                        offerimage.setVisibility(View.VISIBLE);
                    } else {
                        offerimage.setVisibility(View.GONE);
                    }
                    // The M flag is compared case-insensitively: "y" or "Y" gives the green
                    // background, and anything else, null included, resets it to white.
                    if (current.getM()!= null && current.getM().equalsIgnoreCase("y")) {
                        cardview.setBackgroundColor(context.getResources().getColor(R.color.populargreen));


                    } else {
                        cardview.setBackgroundColor(Color.WHITE);
                    }

                    // The listener is replaced on each bind and captures this entry, so a recycled
                    // card opens the entry it currently shows.
                    leaderboard_card.setOnClickListener(v -> {
                        Intent intent = new Intent(activity, SingleLeaderboardData.class);
                        intent.putExtra("seriesid",current.getsId());
                        intent.putExtra("uniqueid",current.getUid());
                        activity.startActivity(intent);
                    });

                } catch (Exception ignored) {



                }

            }

        }
    }


    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * Implemented by the screen that fetches the next page. It is called at most once per page,
     * while isLoading is false.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }
}
