/*
 * Shows the rummy tables as tappable rows, each with the table name over one of five background
 * drawables. The background is chosen by position, and repeats every five rows. A tap passes the
 * row's adapter position to the ItemClickListener given through setClickListener.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.RummyTables;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.ArrayList;

public class RummyTableAdapter extends RecyclerView.Adapter<RummyTableAdapter.ViewHolder> {
    ArrayList<RummyTables> playerProfiles;
    Context context;
    private ItemClickListener clickListener;
    private final ArrayList<Integer> rummyicons;
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tb_name,table_values,players,bonus_usage;
        LinearLayout background_bg;
        ImageView tb_image;
        public ViewHolder(View itemView) {
            super(itemView);
            tb_name = itemView.findViewById(R.id.tb_name);
            background_bg = itemView.findViewById(R.id.background_bg);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getBindingAdapterPosition returns NO_POSITION (-1) if the row is tapped while its
            // item is being removed, and the listener then receives -1.
            clickListener.onClick(getBindingAdapterPosition());
        }
    }

    public RummyTableAdapter(Context context, ArrayList<RummyTables> playerProfiles) {
        this.playerProfiles = playerProfiles;
        this.context = context;

        // The order of these five drawables is the order they repeat in, and onBindViewHolder
        // expects exactly five of them.
        rummyicons = new ArrayList<>();
        rummyicons.add(R.drawable.rummy_icon_1);
        rummyicons.add(R.drawable.rummy_icon_2);
        rummyicons.add(R.drawable.rummy_icon_3);
        rummyicons.add(R.drawable.rummy_icon_4);
        rummyicons.add(R.drawable.rummy_icon_5);
    }

    @NonNull
    @Override
    public RummyTableAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.rummy_table_items, parent, false);
        return new ViewHolder(view);
    }

    /**
     * For example, position 7 gives 7 % 5 = 2, which selects rummy_icon_3. The modulus must match
     * rummyicons.size(), or get() fails.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // cycle through the five table backgrounds
        holder.background_bg.setBackgroundResource(rummyicons.get(position % 5));
        // An empty or null table name leaves whatever text the recycled row already showed.
        if(playerProfiles.get(position).getTablename() != null && playerProfiles.get(position).getTablename().length() > 0){
            holder.tb_name.setText(playerProfiles.get(position).getTablename());
        }

    }

    @Override
    public int getItemCount() {
        return playerProfiles.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Replaces any earlier listener. The listener must be set before rows are tapped, because
     * onClick calls it directly.
     */
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
