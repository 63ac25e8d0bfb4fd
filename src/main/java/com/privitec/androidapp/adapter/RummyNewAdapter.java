/*
 * Shows a list of strings, one per row, each in the item_text TextView of the
 * rummy_players_capacity layout. onCreateViewHolder inflates a row, and onBindViewHolder passes
 * the string at that position to ViewHolder.bind, which sets the text.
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

import java.util.ArrayList;

public class RummyNewAdapter extends RecyclerView.Adapter<RummyNewAdapter.ViewHolder>{

    private final Context context;
    private final ArrayList<String> items;
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView textView;
        public ViewHolder(View view) {
            super(view);
            textView = view.findViewById(R.id.item_text);
        }

        public void bind(String item) {
            textView.setText(item);
        }
    }

    public RummyNewAdapter( Context context, ArrayList<String> items) {
        this.context = context;
        // The list is kept by reference, so the caller must notify the adapter after changing it.
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rummy_players_capacity, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
          // A null string simply clears the row's text.
          holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
