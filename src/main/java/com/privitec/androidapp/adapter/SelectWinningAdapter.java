/*
 * Lists the prize distribution options for a contest, one row per option. Each row shows the
 * number of winners, a "recommended" tag on the first row, a selected or unselected look driven by
 * the item's isselect flag, and a rank-by-rank breakup built during binding. A tap on a row passes
 * its position to the ItemClickListener, and the code that owns the listener handles the
 * selection. This adapter only reads the flags in the list to draw the rows.
 */
package com.privitec.androidapp.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Windist;
import com.privitec.androidapp.modal.Winningdistribution;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectWinningAdapter extends RecyclerView.Adapter<SelectWinningAdapter.MyViewHolder> {

    private ItemClickListener clickListener;
    FragmentManager supportmanager;
    private List<Windist> teamsarray;
    private final ArrayList<Winningdistribution> myteams;
    private final Context context;

    /**
     * The breakup is rebuilt from scratch on every bind, so its row count always matches this
     * item's Windist entries.
     */
    public void onBindViewHolder(SelectWinningAdapter.MyViewHolder myViewHolder, int i) {
        Winningdistribution selectwinningdata = myteams.get(i);
        myViewHolder.winnersname.setText(selectwinningdata.getWinners() + " Winners");
        // Position 0 is always tagged recommended, whatever the list contains.
        if (i == 0) {
            myViewHolder.recommendedtext.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.recommendedtext.setVisibility(View.GONE);
        }
        // Selection is read from the model rather than kept in the adapter. After changing
        // isselect, the caller must notify the adapter to redraw.
        if (selectwinningdata.getIsselect()) {
            myViewHolder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context, R.drawable.greenborderraduis));
            myViewHolder.unselectedcircle.setVisibility(View.GONE);
            myViewHolder.selectedcircle.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.unselectedcircle.setVisibility(View.VISIBLE);
            myViewHolder.outerlinearlayout.setBackground(ContextCompat.getDrawable(context, R.drawable.nobordercircle));
            myViewHolder.selectedcircle.setVisibility(View.GONE);
        }
        // Copies the Windist entries into a fresh list on each bind. The field only keeps the copy
        // for the last row bound.
        teamsarray = new ArrayList<>();
        teamsarray.addAll(selectwinningdata.getWindist());
        // Clears the rows added by an earlier bind, so a recycled holder does not build up
        // duplicate rows.
        myViewHolder.breakuprows.removeAllViews();
        for (int j = 0; j < teamsarray.size(); j++) {
            // Each breakup row shows the rank number, its percentage and the amount with a rupee
            // sign.
            View row = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.windisrow, null);
            TextView rankText = row.findViewById(R.id.rank);
            TextView percentageText = row.findViewById(R.id.percentage);
            TextView amountText = row.findViewById(R.id.amount);
            rankText.setText("Rank " + teamsarray.get(j).getWinningnumber());
            percentageText.setText(teamsarray.get(j).getWinningper() + "%");
            amountText.setText("₹" + teamsarray.get(j).getWinamount());
            myViewHolder.breakuprows.addView(row);
        }
    }

    public SelectWinningAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.selectwinnersdialogue, viewGroup, false));
    }

    public SelectWinningAdapter(Activity activity, ArrayList<Winningdistribution> myteams) {
        this.myteams = myteams;
        this.context = activity;
    }

    public int getItemCount() {
        return myteams.size();
    }

    /**
     * This must be set before any row is tapped, because onClick calls it with no null check.
     */
    public void setClickListener( ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
         final TextView winnersname;
         final TextView recommendedtext;
         final LinearLayout outerlinearlayout;
         final ImageView selectedcircle;
         final LinearLayout breakuprows;
         final ImageView unselectedcircle;

        public MyViewHolder(View view) {
            super(view);
            this.winnersname = view.findViewById(R.id.winnersname);
            this.recommendedtext = view.findViewById(R.id.recommendedtext);
            this.outerlinearlayout = view.findViewById(R.id.outerlinearlayout);
            this.selectedcircle = view.findViewById(R.id.selectedcircle);
            this.breakuprows = view.findViewById(R.id.breakuprows);
            this.unselectedcircle = view.findViewById(R.id.unselectedcircle);
            view.setOnClickListener(this);
        }

        /**
         * Passes the holder's current position rather than the position it was bound at.
         */
        public void onClick(View view) {
            clickListener.onClick(getPosition());
        }
    }
}
