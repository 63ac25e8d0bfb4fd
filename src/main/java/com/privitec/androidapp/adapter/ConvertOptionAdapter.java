/*
 * Shows a list of CRate entries in a RecyclerView, inflating one convert option card per entry and
 * filling its two title TextViews from the entry's two titles.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.CRate;

import java.util.ArrayList;

public class ConvertOptionAdapter extends RecyclerView.Adapter<ConvertOptionAdapter.ViewHolder> {

    private final ArrayList<CRate> Convertoptions;
    private final Context context;

    /**
     * The filtered list is held by reference, so changes the caller makes to it show up after the
     * adapter is notified.
     */
    public ConvertOptionAdapter( Context context,ArrayList<CRate> filteredList) {
        this.context = context;
        Convertoptions = filteredList;
    }

    private View view;
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.convert_option_card, parent, false);
        return new ViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (Convertoptions.get(position).getTitle1() != null && !Convertoptions.get(position).getTitle1().isEmpty()) {
            holder.title1.setText(Convertoptions.get(position).getTitle1());
        }

        if (Convertoptions.get(position).getTitle2() != null && !Convertoptions.get(position).getTitle2().isEmpty()) {
            holder.title2.setText(Convertoptions.get(position).getTitle2());
        }
    }

    @Override
    public int getItemCount() {
        return Convertoptions.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        final TextView title1;
        final TextView title2;

        public ViewHolder(View view) {
            super(view);

            title1 = view.findViewById(R.id.title1);
            title2 = view.findViewById(R.id.title2);
        }
    }
}
