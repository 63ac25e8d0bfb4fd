/*
 * Shows a list of update-note strings, one per row, in the update_text view of rows inflated from
 * update_items.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;

import java.util.ArrayList;

public class UpdateAppAdapter extends RecyclerView.Adapter<UpdateAppAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference; getItemCount reads its size directly, so the row count
     * follows the list.
     */
    ArrayList<String> updatelist;
    Context context;

    public UpdateAppAdapter(Context context,ArrayList<String> valuesList){
        this.updatelist=valuesList;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View version= LayoutInflater.from(parent.getContext())
                   .inflate(R.layout.update_items,parent,false);

        return new ViewHolder(version);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    // Only non-null, non-empty strings are written. For a null or empty entry, the view's text
    // stays as it was.
    if(updatelist.get(position)!=null && !updatelist.get(position).isEmpty()){
        holder.update_text.setText(updatelist.get(position));
    }

    }

    @Override
    public int getItemCount() {
        return updatelist.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        TextView update_text;

        public ViewHolder(View itemView) {
            super(itemView);

            // Looked up once per holder and reused each time the holder is bound to a new
            // position.
            update_text=itemView.findViewById(R.id.update_text);
        }
    }
}
