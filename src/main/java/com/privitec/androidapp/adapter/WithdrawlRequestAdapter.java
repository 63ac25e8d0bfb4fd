/*
 * Shows a paged list of withdrawal requests in a RecyclerView and asks a listener for more rows
 * when the last row is bound. Each item's type field picks the row kind. Items typed "show" use a
 * CouponHolder inflated from withdrawlerequestrow; any other value gets a bare LoadHolder from
 * row_load that binds nothing. The caller adds to the list it passed in, then calls
 * notifyDataChanged, which refreshes the view and clears isLoading so the next page can be
 * requested. Calling setMoreDataAvailable(false) stops further requests until it is set back to
 * true.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.WithdrawlRequestModal;

import java.util.List;

public class WithdrawlRequestAdapter extends RecyclerView.Adapter {

    /**
     * View type for data rows. The only other value getItemViewType returns is 1, the loading row.
     */
    private final int TYPE_MOVIE = 0;
    private final Context context;
    /**
     * Stored by reference, so items the caller adds to its own list appear after
     * notifyDataChanged. It is read on every count, type and bind call.
     */
    private final List<WithdrawlRequestModal> coupons;
    /**
     * Public, so code outside the adapter can also reset it. While it is true, binding the last
     * row starts no new load.
     */
    public boolean isLoading = false;
    private OnLoadMoreListener loadMoreListener;
    /**
     * Starts true, so the first bind of the last row requests a load as long as a listener is set.
     */
    private boolean isMoreDataAvailable = true;

    public WithdrawlRequestAdapter(Context context, List<WithdrawlRequestModal> coupons) {
        this.context = context;
        this.coupons = coupons;
    }

    @Override
    public int getItemCount() {
        // Counts loading rows too, because they sit in the same list as data rows.
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The comparison is exact and case-sensitive, so "Show" or any other value gives the
        // loading type 1. An item whose type is null throws NullPointerException here.
        if (coupons.get(position).type.equals("show")) {
            return TYPE_MOVIE;
        } else {
            return 1;
        }
    }

    public void notifyDataChanged() {
        // Clears isLoading only after the refresh is requested. This is the usual way to release
        // the one-load-at-a-time guard in onBindViewHolder.
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding the last position starts at most one load at a time. isLoading stays true until
        // notifyDataChanged runs or a page fails. For example, with 20 items, binding position 19
        // calls onLoadMore once. Rebinding 19 does nothing until the reset.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            // Set before calling out, so a bind triggered from inside onLoadMore sees the flag and
            // does not request again.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows get no data. Only data rows are cast to CouponHolder, which matches
        // onCreateViewHolder creating that holder for type 0.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // View type 0 gets the data layout; 1, or any other value, gets the loading row.
        if (viewType == TYPE_MOVIE) {
            return new CouponHolder(inflater.inflate(R.layout.withdrawlerequestrow, parent, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.row_load, parent, false));
        }
    }

    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    /**
     * With false, the end-of-list check in onBindViewHolder never fires, whatever isLoading holds.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /**
     * Called from onBindViewHolder, so it runs on the thread that binds rows. The flag set before
     * the call stays true until notifyDataChanged runs or isLoading is reset directly.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View v) {
            super(v);
        }
    }

    /**
     * Declared inner rather than static so bindData can read the adapter's context for colours.
     * Views are looked up once per inflated row and reused across rebinds.
     */
    public class CouponHolder extends RecyclerView.ViewHolder {
        final TextView amount, requesttype, requesteddate, transactionid, tdsamount, transferredamount;
        final TextView exp1key, exp1value, exp2key, exp2value, exp3key, exp3value, paidstatus, rejectedstatus;
        final LinearLayout tdsdecuctionlay, exp1lay, exp2lay, exp3lay;
        final View exp1layv, exp2layv, exp3layv;

        public CouponHolder(View v) {
            super(v);
            amount = v.findViewById(R.id.amount);
            requesttype = v.findViewById(R.id.requesttype);
            requesteddate = v.findViewById(R.id.requesteddate);
            transactionid = v.findViewById(R.id.transactionid);
            paidstatus = v.findViewById(R.id.paidstatus);
            rejectedstatus = v.findViewById(R.id.rejectedstatus);
            tdsamount = v.findViewById(R.id.tdsamount);
            transferredamount = v.findViewById(R.id.transferredamount);
            tdsdecuctionlay = v.findViewById(R.id.tdsdecuctionlay);
            exp1lay = v.findViewById(R.id.exp1lay);
            exp2lay = v.findViewById(R.id.exp2lay);
            exp3lay = v.findViewById(R.id.exp3lay);
            exp1layv = v.findViewById(R.id.exp1layv);
            exp2layv = v.findViewById(R.id.exp2layv);
            exp3layv = v.findViewById(R.id.exp3layv);
            exp1key = v.findViewById(R.id.exp1key);
            exp2key = v.findViewById(R.id.exp2key);
            exp3key = v.findViewById(R.id.exp3key);
            exp1value = v.findViewById(R.id.exp1value);
            exp2value = v.findViewById(R.id.exp2value);
            exp3value = v.findViewById(R.id.exp3value);

        }

        /**
         * Holders are recycled, so every optional section must be reset when its data is absent.
         * Fields that are set when present (date, transaction id, type, withdraw amount) are
         * cleared when absent. Any exception during binding is swallowed and leaves the row
         * partly bound.
         */
        public void bindData(WithdrawlRequestModal modal) {
            // A null item binds nothing, so the recycled holder keeps the previous row's content.
            if (modal != null) {
                try {
                    // The rupee sign is added to whatever getAmount returns, with no empty check,
                    // unlike the other text fields.
                    amount.setText("₹" + modal.getAmount());
                    // Hidden first, so it starts hidden for every status. The cancel-reason check
                    // below then decides its final state.
                    rejectedstatus.setVisibility(View.GONE);
                    // Status matching ignores case, so "PAID" and "paid" both read Paid. Only
                    // "rejected" turns both status views red; every other status, including
                    // unknown ones, is green.
                    if(modal.getStatus() != null && modal.getStatus().equalsIgnoreCase("paid")){
                        paidstatus.setTextColor(context.getResources().getColor(R.color.green));
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.green));
                        paidstatus.setText("Paid");
                    }else if(modal.getStatus() != null && modal.getStatus().equalsIgnoreCase("pending")){
                        paidstatus.setTextColor(context.getResources().getColor(R.color.green));
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.green));
                        paidstatus.setText("Pending for Review");
                    }else if(modal.getStatus() != null && modal.getStatus().equalsIgnoreCase("processing")){
                        paidstatus.setTextColor(context.getResources().getColor(R.color.green));
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.green));
                        paidstatus.setText("Processing");
                    }else if(modal.getStatus() != null && modal.getStatus().equalsIgnoreCase("approved")){
                        paidstatus.setTextColor(context.getResources().getColor(R.color.green));
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.green));
                        paidstatus.setText("Approved");
                    } else if (modal.getStatus() != null && modal.getStatus().equalsIgnoreCase("rejected")) {
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.red));
                        paidstatus.setTextColor(context.getResources().getColor(R.color.red));
                        paidstatus.setText("Rejected");
                    } else if (modal.getStatus() != null && modal.getStatus().equalsIgnoreCase("reverted")) {
                        paidstatus.setTextColor(context.getResources().getColor(R.color.green));
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.green));
                        paidstatus.setText("Reverted To Wallet");
                    } else {
                        paidstatus.setTextColor(context.getResources().getColor(R.color.green));
                        rejectedstatus.setTextColor(context.getResources().getColor(R.color.green));
                        // An unknown or null status is shown as it is. For example, "on hold"
                        // displays as on hold.
                        paidstatus.setText(modal.getStatus());
                    }

                // "notset", in any case, counts as no reason, so the reason view is hidden just as
                // it is for null or empty.
                if(modal.getCancelreason() != null && !modal.getCancelreason().isEmpty() && !modal.getCancelreason().equalsIgnoreCase("notset")){
                    rejectedstatus.setText(modal.getCancelreason());
                    rejectedstatus.setVisibility(View.VISIBLE);
                }else{
                    rejectedstatus.setVisibility(View.GONE);
                }
                if(modal.getRequestdate() != null && !modal.getRequestdate().isEmpty()){
                    requesteddate.setText(modal.getRequestdate());
                }else{
                    requesteddate.setText("");
                }
                if(modal.getTransactionid() != null && !modal.getTransactionid().isEmpty()){
                    transactionid.setText(modal.getTransactionid());
                }else{
                    transactionid.setText("");
                }
                if(modal.getRequesttype() != null && !modal.getRequesttype().isEmpty()){
                    requesttype.setText(modal.getRequesttype());
                }else{
                    requesttype.setText("");
                }
                // When the TDS value is absent, only the whole TDS section is hidden. The
                // tdsamount text keeps its previous value but is not visible.
                if(modal.getTdsamount() != null && !modal.getTdsamount().isEmpty()){
                    tdsamount.setText("-₹" + modal.getTdsamount());
                    tdsdecuctionlay.setVisibility(View.VISIBLE);
                }else{
                    tdsdecuctionlay.setVisibility(View.GONE);
                }
                if(modal.getWithdrawamount() != null && !modal.getWithdrawamount().isEmpty()){
                    transferredamount.setText("₹" + modal.getWithdrawamount());
                }else{
                    transferredamount.setText("");
                }

                // A key/value pair shows only when both halves are non-empty, so a key with an
                // empty value hides the section. The row and its companion exp1layv view are shown
                // or hidden together, and both texts are cleared when hidden.
                if(modal.getP1k() != null && !modal.getP1k().isEmpty() && modal.getP1v() != null && modal.getP1v().length() > 0){
                    exp1key.setText(modal.getP1k());
                    exp1value.setText(modal.getP1v());
                    exp1lay.setVisibility(View.VISIBLE);
                    exp1layv.setVisibility(View.VISIBLE);
                }else{
                    exp1key.setText("");
                    exp1value.setText("");
                    exp1lay.setVisibility(View.GONE);
                    exp1layv.setVisibility(View.GONE);
                }

                // Same rule as the first pair, applied to the exp2 views.
                if(modal.getP2k() != null && !modal.getP2k().isEmpty() && modal.getP2v() != null && modal.getP2v().length() > 0){
                    exp2key.setText(modal.getP2k());
                    exp2value.setText(modal.getP2v());
                    exp2lay.setVisibility(View.VISIBLE);
                    exp2layv.setVisibility(View.VISIBLE);
                }else{
                    exp2key.setText("");
                    exp2value.setText("");
                    exp2lay.setVisibility(View.GONE);
                    exp2layv.setVisibility(View.GONE);
                }

                // Same rule again, for the third pair.
                if(modal.getP3k() != null && !modal.getP3k().isEmpty() && modal.getP3v() != null && modal.getP3v().length() > 0){
                    exp3key.setText(modal.getP3k());
                    exp3value.setText(modal.getP3v());
                    exp3lay.setVisibility(View.VISIBLE);
                    exp3layv.setVisibility(View.VISIBLE);
                }else{
                    exp3key.setText("");
                    exp3value.setText("");
                    exp3lay.setVisibility(View.GONE);
                    exp3layv.setVisibility(View.GONE);
                }
                }catch (Exception e){

                }
            }
        }


    }
}
