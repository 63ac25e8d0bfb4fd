/*
 * Shows a horizontal row of card images from Image_Profile items, each loaded with Glide straight
 * from the item's URL. Tapping a card passes the item's type, match id and sport to
 * onclickHorizontal. That method then opens either the add-cash screen or the cash contest screen,
 * depending on the type.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.CashContestActivity;
import com.privitec.androidapp.modal.Image_Profile;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class HorizontalRecyclerViewAdapter extends RecyclerView.Adapter<HorizontalRecyclerViewAdapter.ViewHolder> {
    /**
     * Set on each onCreateViewHolder call, so it holds only the most recently inflated card.
     */
    private View view;
    private final ArrayList<Image_Profile> image_profiles;
    private final Context context;

    public HorizontalRecyclerViewAdapter(Context context, ArrayList<Image_Profile> image_profiles) {
        this.context = context;
        this.image_profiles = image_profiles;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageView;

        public ViewHolder(final View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.card_image);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        view = LayoutInflater.from(context).inflate(R.layout.horizontal_recycler_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The URL is loaded as given, with no placeholder or error image.
        Glide.with(context).load(image_profiles.get(position).getImg_url()).into(holder.imageView);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item is read when the tap happens, using the position captured at bind time.
                onclickHorizontal(image_profiles.get(position).getImg_type(), image_profiles.get(position).getMatch_id(), image_profiles.get(position).getSport());
            }
        });
    }

    /**
     * Types are matched ignoring case; a null type, an unrecognised type, or referearn starts
     * nothing.
     */
    private void onclickHorizontal(String img_type, String match_id, String sport) {
        if (img_type != null) {
            if (img_type.equalsIgnoreCase("firstdeposit")) {
                Intent intent = new Intent(context, AddCashWalletActivity.class);
                // The amount goes as a String extra made by concatenation, so a null match id
                // arrives as the text "null".
                intent.putExtra("amounttoaddd", match_id + "");
                context.startActivity(intent);
            } else if (img_type.equalsIgnoreCase("referearn")) {

            } else if (img_type.equalsIgnoreCase("match")) {
                Intent intent;
                if (sport != null && sport.equalsIgnoreCase("CRICKET"))
                    intent = new Intent(context, CashContestActivity.class);
                else
                    intent = new Intent(context, CashContestActivity.class);
                // The match id is also sent as a String, built the same way as the amount.
                intent.putExtra("matchid", match_id + "");
                context.startActivity(intent);
            } else if (img_type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(context, AddCashWalletActivity.class);
                intent.putExtra("amounttoaddd", match_id + "");
                context.startActivity(intent);
            }
        }
    }

    @Override
    public int getItemCount() {
        return image_profiles.size();
    }
}
