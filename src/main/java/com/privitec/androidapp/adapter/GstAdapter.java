/*
 * Shows each GstModal as a row with the amount won, the platform fee, the GST on that fee and a
 * status. The three amounts are prefixed with the rupee sign. Binding copies the model values into
 * text views as they are. getFormatedTime turns the time part of a date-time string into 12-hour
 * form.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.GstModal;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.StringTokenizer;

public class GstAdapter extends RecyclerView.Adapter {

    ArrayList<GstModal> gstlist;
    Context context;
    public GstAdapter(Context context, ArrayList<GstModal> gstlist) {
        this.gstlist = gstlist;
        this.context = context;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The raw-typed adapter receives a plain RecyclerView.ViewHolder. This cast routes it to
        // the typed overload, which does the binding.
        onBindViewHolder((ViewHolder)holder, position);
    }

    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // String concatenation writes each value as given. For example, 1500 becomes "Amount Won:
        // ₹1500".
        holder.amount.setText("Amount Won: \u20B9"+gstlist.get(position).getAmountwon());
        holder.gstonplatformfee.setText("\u20B9" + gstlist.get(position).getGstamount());


        holder.platform_fee.setText("\u20B9"+gstlist.get(position).getPlatformfee());
        holder.status.setText(gstlist.get(position).getStatus());

    }

    @NonNull
    @Override
    public GstAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.gst_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list passed to the constructor, which is held as the same
        // reference.
        return gstlist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ProgressBar progressBar;
        TextView amount,gstonplatformfee,status,platform_fee,txtProgress;

        ImageView img_download;
        RelativeLayout progress_lay;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar);
            amount = (TextView)itemView.findViewById(R.id.amount);
            gstonplatformfee = (TextView)itemView.findViewById(R.id.gstonplatformfee);
            status = (TextView)itemView.findViewById(R.id.status);

            progress_lay = (RelativeLayout) itemView.findViewById(R.id.progress_lay);
            img_download = (ImageView) itemView.findViewById(R.id.img_download);

            txtProgress = (TextView) itemView.findViewById(R.id.txtProgress);
            platform_fee = (TextView)itemView.findViewById(R.id.platform_fee);
        }
    }
    private void downloadprogress(RelativeLayout txnid,String string) {

    }
    /**
     * Skips the first whitespace-separated token and parses the second one as 24-hour HH:mm:ss.
     * For example, "x 14:05:00" gives "02:05 PM", with the AM/PM marker depending on the default
     * locale. Input with fewer than two tokens makes nextToken throw NoSuchElementException, which
     * is not caught here.
     */
    private String getFormatedTime(String time) {
        StringTokenizer tokenizer = new StringTokenizer(time);

        tokenizer.nextToken(); // date //Not required here
        String timeToken = tokenizer.nextToken();


        //Format of the date defined in the input String
        DateFormat df = new SimpleDateFormat("HH:mm:ss");
        //Desired format: 12 hour format: Change the pattern as per the need
        DateFormat outputformat = new SimpleDateFormat("hh:mm a");
        // Stays empty if parsing fails. After a ParseException the stack trace is printed and the
        // caller gets "".
        Date date = null;
        String output = "";

        try {

            //Converting the input String to Date
            date = df.parse(timeToken);
            //Changing the format of date and storing it in String
            output = outputformat.format(date);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return output;
    }
}
