/*
 * Lists a partner's referrals with paging. Each item whose type is "show" becomes a
 * partner_adapter card of names and amounts, and any other item becomes a row_load loading row.
 * Binding the last position asks the OnLoadMoreListener for more data, and isLoading stops that
 * request from repeating until the caller reports back through notifyDataChanged;
 * setMoreDataAvailable(false) stops further requests. Caption strings passed to the constructor
 * are shared by every card and replace the layout's own labels only when they are non-empty.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PartnerReferrals;

import java.text.SimpleDateFormat;
import java.util.List;

public class PartnerReferalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    int count = 0;
    private final int TYPE_MOVIE = 0;
    private final int TYPE_LOAD = 1;
    /**
     * isLoading is true from a load-more request until notifyDataChanged runs; isMoreDataAvailable
     * is turned off by the caller once paging is exhausted.
     */
    private boolean isLoading = false,isMoreDataAvailable = true;

    private final Context context;
    private final List<PartnerReferrals> coupons;
    private OnLoadMoreListener loadMoreListener;
    SimpleDateFormat format;

    /**
     * Captions for the deposit, withdrawal, commission, total profit and cashback labels, fixed at
     * construction.
     */
    String depostitext,withdrawaltextstring,commissiontextstring,totalprofittextstring,cashbacktextstring ;
    public PartnerReferalAdapter(Context context, List<PartnerReferrals> coupons, String depostitext, String withdrawaltextstring,
                                 String commissiontextstring,String totalprofittextstring,String cashbacktextstring) {
        this.context = context;
        this.coupons = coupons;
        this.depostitext = depostitext;
        this.withdrawaltextstring = withdrawaltextstring;
        this.commissiontextstring = commissiontextstring;
        this.totalprofittextstring = totalprofittextstring;
        this.cashbacktextstring = cashbacktextstring;
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * Maps "show" items to 0 (card) and all others to 1 (loading row); onCreateViewHolder and
     * onBindViewHolder both rely on these two values.
     */
    @Override
    public int getItemViewType(int position) {
        if (coupons.get(position).type.equals("show")) {
            return 0;
        } else {
            return 1;
        }

    }

    /**
     * Must be called after the load-more data has been appended, because it is the only place that
     * clears isLoading; without it onLoadMore never fires again.
     */
    public void notifyDataChanged(){
        notifyDataSetChanged();
        isLoading = false;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // With 20 items, binding position 19 satisfies 19 >= 19 and fires onLoadMore once; later
        // binds skip the call while isLoading stays true. The check runs for every view type, so a
        // loading row in last place also triggers it.
        if (position >= getItemCount() - 1 && isMoreDataAvailable && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.onLoadMore();
        }

        // Loading rows have nothing to bind.
        if(getItemViewType(position) ==0){
            ((CouponHolder)holder).bindData(coupons.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == 0) {
            return new CouponHolder(inflater.inflate(R.layout.partner_adapter, viewGroup, false));
        } else {
            return new LoadHolder(inflater.inflate(R.layout.row_load, viewGroup, false));
        }
    }

    /**
     * Without a listener, no load-more request is made.
     */
    public void setLoadMoreListener(OnLoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
    }

    public void setMoreDataAvailable(boolean moreDataAvailable) {
        isMoreDataAvailable = moreDataAvailable;
    }

    /* VIEW HOLDERS */
    public class CouponHolder extends RecyclerView.ViewHolder{

        final TextView referrername,depositamount,totalprofitamount,commissionamount,amountgot,withdrawalamount,deposittxt,withdrawaltext,
        totalprofittext,commissiontext,cashbacktext,cashbackamount;

        public CouponHolder(View view) {
            super(view);
            referrername= view.findViewById(R.id.referrername);
            amountgot= view.findViewById(R.id.amountgot);
            deposittxt= view.findViewById(R.id.deposittxt);
            depositamount = view.findViewById(R.id.depositamount);
            withdrawaltext= view.findViewById(R.id.withdrawaltext);
            withdrawalamount = view.findViewById(R.id.withdrawalamount);
            totalprofittext= view.findViewById(R.id.totalprofittext);
            totalprofitamount = view.findViewById(R.id.totalprofitamount);
            commissiontext= view.findViewById(R.id.commissiontext);
            commissionamount = view.findViewById(R.id.commissionamount);
            cashbacktext= view.findViewById(R.id.cashbacktext);
            cashbackamount = view.findViewById(R.id.cashbackamount);
        }

        public void bindData(PartnerReferrals tempValues) {
            if (null != tempValues) {
                // Any exception while filling the card is swallowed, and the remaining fields keep
                // whatever they showed before.
                try{

                    // A caption is only overwritten when it is non-empty; otherwise the layout's
                    // text stays.
                    if(depostitext!=null && depostitext.length()>0){
                        deposittxt.setText(depostitext);
                    }

                    if(withdrawaltextstring!=null && withdrawaltextstring.length()>0){
                        withdrawaltext.setText(withdrawaltextstring);
                    }

                    if(commissiontextstring!=null && commissiontextstring.length()>0){
                        commissiontext.setText(commissiontextstring);
                    }

                    if(totalprofittextstring!=null && totalprofittextstring.length()>0){
                        totalprofittext.setText(totalprofittextstring);
                    }

                    if(cashbacktextstring!=null && cashbacktextstring.length()>0){
                        cashbacktext.setText(cashbacktextstring);
                    }

                    System.out.println("tempValues.getDepositedamount() : "+ tempValues.getDepositedamount());

                    // Null or empty amounts show "0" and an empty name shows nothing, so every
                    // field is written on each bind and a recycled card never keeps the previous
                    // referral's values.
                    if(tempValues.getDepositedamount()!=null && tempValues.getDepositedamount().length() !=0){
                        depositamount.setText(tempValues.getDepositedamount());
                    }else{
                        depositamount.setText("0");
                    }

                    if(tempValues.getReferalname()!=null && tempValues.getReferalname().length() !=0){
                        referrername.setText(tempValues.getReferalname());
                    }else{
                        referrername.setText("");
                    }

                    if(tempValues.getWithdrawnamount()!=null && tempValues.getWithdrawnamount().length() !=0){
                        withdrawalamount.setText(tempValues.getWithdrawnamount());
                    }else{
                        withdrawalamount.setText("0");
                    }

                    if(tempValues.getTotalprofitamount()!=null && tempValues.getTotalprofitamount().length() !=0){
                        totalprofitamount.setText(tempValues.getTotalprofitamount());
                    }else{
                        totalprofitamount.setText("0");
                    }

                    if(tempValues.getCommissionamount()!=null && tempValues.getCommissionamount().length() !=0){
                        commissionamount.setText(tempValues.getCommissionamount());
                    }else{
                        commissionamount.setText("0");
                    }
                    if(tempValues.getTotalamount()!=null && tempValues.getTotalamount().length() !=0){
                        amountgot.setText(tempValues.getTotalamount());
                    }else{
                        amountgot.setText("0");
                    }


                }catch (Exception e){}
            }
        }
    }

    /**
     * Holder for the row_load layout; it has no fields and is never bound.
     */
    public static class LoadHolder extends RecyclerView.ViewHolder {
        public LoadHolder(View view) {
            super(view);
        }
    }

    /**
     * Implemented by the screen that fetches the next page; after appending items to the shared
     * list it should call notifyDataChanged, and call setMoreDataAvailable(false) when nothing
     * more is left.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
