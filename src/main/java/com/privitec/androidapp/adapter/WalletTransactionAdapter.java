/*
 * Feeds a RecyclerView with wallet transactions. Entries whose type is "show" get a transaction
 * row, and all others get a loading row. Each transaction row shows a signed rupee amount coloured
 * by debit or credit, a reason, a status and a date label measured from the moment the adapter was
 * built. Tapping a row opens TransactionResult with the transaction id. Binding the last position
 * asks the registered OnLoadMoreListener for more data once, and notifyDataChanged refreshes the
 * rows and re-arms that trigger.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.TransactionResult;
import com.privitec.androidapp.modal.WalletTransactionModal;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class WalletTransactionAdapter extends RecyclerView.Adapter {

    /**
     * Only the reference is stored, so changes made to this list by its owner show up here after a
     * notify call.
     */
    private final List<WalletTransactionModal> coupons;
    private final Context context;
    /**
     * View type for transaction rows, while TYPE_LOAD marks loading rows; getItemViewType picks
     * one and onCreateViewHolder inflates the matching layout.
     */
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    /**
     * True from the moment onLoadMore is called until notifyDataChanged runs, so rebinding the
     * last row while a load is pending does not request again.
     */
    private boolean isLoading;
    /**
     * Starts true; passing false to setMoreDataAvailable stops any further load requests.
     */
    private boolean isMoreDataAvailable = true;
    private OnLoadMoreListener loadMoreListener;
    int count=0;
    /**
     * Shared by the constructor and bindData, so transaction dates must use this same
     * year-month-day hour:minute:second pattern or parsing throws and the row falls into the catch
     * block.
     */
    SimpleDateFormat format;
    private Date currentDate;


    public WalletTransactionAdapter(Context context, List<WalletTransactionModal> coupons) {
        this.context = context;
        this.coupons = coupons;
        isLoading = false;

        // Formatting now and parsing it back drops the milliseconds, giving currentDate the same
        // one-second precision as parsed transaction dates. It is fixed for the adapter's life, so
        // labels are measured from creation time, not bind time.
        Date currentDates = new Date();
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String dateformat = format.format(currentDates);
        try{
            currentDate = format.parse(dateformat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
    public class CouponHolder extends RecyclerView.ViewHolder {

        final TextView amount;
        final TextView date;
        final LinearLayout mainlay;
        final TextView cashbalance;
        final TextView transactionreason;

        public CouponHolder(@NonNull View itemView) {
            super(itemView);

            amount = itemView.findViewById(R.id.amount);
            date = itemView.findViewById(R.id.date);
            mainlay = itemView.findViewById(R.id.mainlay);
            cashbalance = itemView.findViewById(R.id.cashbalance);

            transactionreason = itemView.findViewById(R.id.transactionreason);
        }

        /**
         * binds a wallet transaction to this row
         * @param tempValues -> data to be binded
         */
        public void bindData(WalletTransactionModal tempValues) {
            try {
                if (tempValues != null) {

                    // Only a type equal to "Debit", in any letter case, gets the minus sign and
                    // red; every other value is shown as a credit.
                    if(tempValues.getTransactiontype().equalsIgnoreCase("Debit")){
                        amount.setText("-\u20B9"+tempValues.getAmount().trim());
                        amount.setTextColor(context.getResources().getColor(R.color.red));
                    }
                    else{
                        amount.setText("+\u20B9"+tempValues.getAmount().trim());
                        amount.setTextColor(context.getResources().getColor(R.color.green));

                    }

                    transactionreason.setText(tempValues.getAmounttype().trim());

                    // A null or empty date hides the date view instead of being parsed.
                    if (tempValues.getTransactiondate() != null && tempValues.getTransactiondate().length() > 0) {
                        Date date1 = format.parse(tempValues.getTransactiondate());
                        // The day count is truncated, not rounded: 30 hours before currentDate
                        // gives 1 and shows "Yesterday", while 23 hours gives 0 and shows the
                        // clock time. Dates after currentDate give negative counts and also show
                        // the clock time.
                        long mills = currentDate.getTime() - date1.getTime();
                        long days = TimeUnit.DAYS.convert(mills, TimeUnit.MILLISECONDS);
                        if (days < 1) {
                            SimpleDateFormat format1 = new SimpleDateFormat("h:mm aa");
                            String date = format1.format(date1);
                            this.date.setText(date.trim());
                        } else if (days == 1) {
                            this.date.setText("Yesterday");
                        } else if (days > 1 && days < 365) {
                            SimpleDateFormat format1 = new SimpleDateFormat("d MMM");
                            String date = format1.format(date1);
                            this.date.setText(date.trim());
                        } else if (days < 365) {
                            this.date.setVisibility(View.GONE);
                        } else {
                            SimpleDateFormat format1 = new SimpleDateFormat("d MMM yyyy");
                            String date = format1.format(date1);
                            this.date.setText(date.trim());
                        }
                    } else {
                        this.date.setVisibility(View.GONE);
                    }

                    if(tempValues.getStatus()!=null){
                        cashbalance.setText(tempValues.getStatus().trim());
                    }


                    mainlay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sendactivitymethod(tempValues.getTransactionid());

                        }
                    });

                }
            } catch (Exception e) {
                // Any exception above, such as an unparseable date, leaves the row partly filled;
                // the status text is cleared and a tap still opens the transaction.
                e.printStackTrace();
                cashbalance.setText("");
                mainlay.setOnClickListener(v -> sendactivitymethod(tempValues.getTransactionid()));
            }
        }
    }



    /**
     * Starts TransactionResult from the adapter's context, passing the id under the extra key
     * "transactionid".
     */
    private void sendactivitymethod(String transactionid) {
        Intent intent=new Intent(context,TransactionResult.class);
        intent.putExtra("transactionid",transactionid);
        context.startActivity(intent);
    }




    @Override
    public int getItemCount() {
        return coupons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the exact, case-sensitive type "show" yields a transaction row; any other value
        // yields the loading row.
        if (coupons.get(position).type.equals("show"))
            return TYPE_MOVIE;
        return TYPE_LOAD;
    }

    /**
     * to notify if the transaction list is changed
     */
    public void notifyDataChanged() {
        // isLoading is cleared after the refresh so the next bind of the last position may request
        // another page.
        notifyDataSetChanged();
        isLoading = false;
    }

    /**
     * to bind the transaction list
     * @param holder -> view holder
     * @param position -> list position
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        //check for load more
        if (!isLoading && isMoreDataAvailable && loadMoreListener != null && (position >= getItemCount() - 1)) {
            // Fires when the last position is bound; with 10 items that is position 9. isLoading
            // is set before the call so a rebind during the load does not call again.
            isLoading = true;
            loadMoreListener.onLoadMore();
        }
        // Loading rows carry no data, so only transaction rows are bound.
        if (getItemViewType(position) == TYPE_MOVIE) {
            ((CouponHolder) holder).bindData(coupons.get(position));
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return viewType == TYPE_MOVIE
                ? new CouponHolder(inflater.inflate(R.layout.wallettransactionrow, parent, false))
                : new LoadHolder(inflater.inflate(R.layout.row_load, parent, false));
    }

    /**
     * Load holder for the loading row
     * shown while more items are loaded
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }
    /**
     * With false, the last-row check in onBindViewHolder no longer calls the load listener.
     */
    public void setMoreDataAvailable(boolean moreDataAvailable) {

        isMoreDataAvailable = moreDataAvailable;
    }
}
