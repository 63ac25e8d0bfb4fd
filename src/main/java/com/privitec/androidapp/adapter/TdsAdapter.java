/*
 * Binds a list of TdsModal entries to RecyclerView rows inflated from tds_item. Each row gets the
 * won amount with a label and rupee sign, the TDS amount with a rupee sign, and the status text.
 * The adapter reads the caller's list directly, so its row count is whatever that list holds when
 * RecyclerView asks.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.TdsModal;

import java.util.ArrayList;

public class TdsAdapter extends RecyclerView.Adapter<TdsAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied, so items the caller adds or removes show up only after the
     * caller notifies the adapter.
     */
    ArrayList<TdsModal> tdslist;
    Context context;

    public TdsAdapter(Context ctx,ArrayList<TdsModal> arrayList){

        this.tdslist=arrayList;
        this.context=ctx;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tds_item,parent,false);

        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // For example, an entry whose won amount is 500 renders as "Amount Won: ₹500".
        holder.amount_won.setText("Amount Won: ₹"+tdslist.get(position).getAmountwon());

        // The TDS amount is written into the view with the id gstonplatformfee, prefixed only with
        // the rupee sign.
        holder.gstonplatformfee.setText("₹"+tdslist.get(position).getTdsamount());
        holder.status.setText(tdslist.get(position).getStatus());
    }

    private void downloadprofress(ProgressBar progressBar, TextView txtProgress, String progress) {
    }

    @Override
    public int getItemCount() {
        // Read from the live list on every call, so it always matches the list's current size.
        return tdslist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        ProgressBar progressBar;
        TextView amount_won,gstonplatformfee,platform_fee,txtProgress,status;
        RelativeLayout progress_lay;
        ImageView img_download;

        public ViewHolder(View itemView) {
            super(itemView);

            // These lookups run once per holder; RecyclerView then reuses the holder for many
            // positions, and onBindViewHolder only overwrites text.
            progressBar = itemView.findViewById(R.id.progressBar);
            amount_won = itemView.findViewById(R.id.amount_won);
            gstonplatformfee = itemView.findViewById(R.id.gstonplatformfee);
            status = itemView.findViewById(R.id.status);
            progress_lay = itemView.findViewById(R.id.progress_lay);
            img_download = itemView.findViewById(R.id.img_download);
            txtProgress = itemView.findViewById(R.id.txtProgress);
            platform_fee = itemView.findViewById(R.id.platform_fee);
        }
    }
}
