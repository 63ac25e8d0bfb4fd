/*
 * Lists PdfList items as pdf_tile rows, putting each item's P_n into the title, its P_d into an
 * optional second title and its P_s into the size label. Only the download area is clickable, and
 * a tap hands the row position to the ItemClickListener set through setClickListener. The
 * constructor also reads the stored imageurl value from UserSharedPreferences.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PdfList;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.MyViewHolder> {

    private final ArrayList<PdfList> pdflist;
    private final Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView pdftitle,pdftitle2;
        public TextView pdfsize;
        final LinearLayout pdfdownload;
        public MyViewHolder(View view) {
            super(view);
            pdftitle = view.findViewById(R.id.pdftitle);
            pdftitle2 = view.findViewById(R.id.pdftitle2);
            pdfsize = view.findViewById(R.id.pdfsize);
            pdfdownload = view.findViewById(R.id.pdfdownload);
            // The click handler sits on the download area, not the whole row, so taps elsewhere on
            // the tile do nothing.
            pdfdownload.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener is invoked without a null check, so setClickListener has to be called
            // before the first tap.
            clickListener.onClick(getPosition());
        }
    }

    String sport="",imgurl ="";
    UserSharedPreferences userSharedPreferences;
    private ItemClickListener clickListener;

    @Override
    public int getItemCount() {
        return pdflist.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final PdfList movie = pdflist.get(position);


        holder.pdftitle.setText(movie.getP_n());
        // A null or empty P_d is cleared and hidden with GONE so the tile collapses to title and
        // size, and a recycled tile drops an older second title.
        if(movie.getP_d()!=null && movie.getP_d().length()>0){
            holder.pdftitle2.setText(movie.getP_d());
            holder.pdftitle2.setVisibility(View.VISIBLE);
        }else{
            holder.pdftitle2.setText("");
            holder.pdftitle2.setVisibility(View.GONE);
        }
        holder.pdfsize.setText(movie.getP_s());

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pdf_tile, parent, false);

        return new MyViewHolder(itemView);
    }

    public PdfListAdapter(Activity context, ArrayList<PdfList> pdflist, FragmentManager fragmentManager)
    {
        // The list is held by reference, so later changes to it are shown once the adapter is
        // notified.
        this.pdflist = pdflist;
        this.context = context;
        userSharedPreferences = new UserSharedPreferences(context);
        imgurl = userSharedPreferences.getUrl("imageurl");
    }

    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

}
