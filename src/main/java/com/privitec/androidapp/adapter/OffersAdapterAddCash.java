/*
 * Shows a list of Alloffer offers as rows of the alloffersrow layout: onCreateViewHolder inflates
 * a row, MyViewHolder looks up its views once, and onBindViewHolder fills them from the Alloffer
 * at that position. Each optional text is shown only when it is non-empty, and the row background
 * follows the offer's selected flag. When both csc and cec are present, a two-colour gradient
 * built from them replaces that background. Row taps go to the ItemClickListener set through
 * setClickListener; each tap reads the field afresh, so the listener can be set or replaced at any
 * time.
 */
package com.privitec.androidapp.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Alloffer;
import com.privitec.androidapp.utils.ItemClickListener;

import java.util.List;

public class OffersAdapterAddCash extends RecyclerView.Adapter<OffersAdapterAddCash.MyViewHolder> {

    /**
     * Backing list, held by reference, so items the caller adds or changes appear once the adapter
     * is notified.
     */
    private final List<Alloffer> myteams;
    private final Context context;

    /**
     * Caches the row's views so binding does not repeat the findViewById lookups; the whole row
     * view is the click target.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        final TextView offertitle,sub_title,sub_title1,sub_title2,sub_title3,sub_title4,claimedtext;
        final LinearLayout layout_bg;

        public MyViewHolder(View view) {
            super(view);
            offertitle = view.findViewById(R.id.offertitle);
            sub_title = view.findViewById(R.id.sub_title);
            sub_title1 = view.findViewById(R.id.sub_title1);
            sub_title2 = view.findViewById(R.id.sub_title2);
            sub_title3 = view.findViewById(R.id.sub_title3);
            sub_title4 = view.findViewById(R.id.sub_title4);
            layout_bg = view.findViewById(R.id.layout_bg);
            claimedtext = view.findViewById(R.id.claimedtext);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener receives getBindingAdapterPosition(), which is RecyclerView.NO_POSITION
            // (-1) while the holder is not bound to an item; anything the listener throws is
            // discarded here.
            try{
                if (clickListener != null)
                    clickListener.onClick(getBindingAdapterPosition());
            }catch (Exception e){}
        }
    }

    /**
     * Null until setClickListener is called; taps are ignored while it is null.
     */
    private ItemClickListener clickListener;
    @Override
    public int getItemCount() {
        return myteams.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        final Alloffer movie = myteams.get(position);

        // Each optional label is set VISIBLE again in the non-empty branch because holders are
        // recycled and an earlier bind may have hidden it; GONE rather than INVISIBLE lets the row
        // shrink when the text is missing.
        if(movie.getAddcashtitle() != null && movie.getAddcashtitle().length()>0){
            holder.offertitle.setVisibility(View.VISIBLE);
            holder.offertitle.setText(movie.getAddcashtitle());
        }else{
            holder.offertitle.setVisibility(View.GONE);
        }


        if(movie.getSubtitle() != null && movie.getSubtitle().length()>0){
            holder.sub_title.setVisibility(View.VISIBLE);
            holder.sub_title.setText(movie.getSubtitle());
        }else{
            holder.sub_title.setVisibility(View.GONE);
        }


        if(movie.getSubtitle1() != null && movie.getSubtitle1().length()>0){
            holder.sub_title1.setVisibility(View.VISIBLE);
            holder.sub_title1.setText(movie.getSubtitle1());
        }else{
            holder.sub_title1.setVisibility(View.GONE);
        }


        if(movie.getSubtitle2() != null && movie.getSubtitle2().length()>0){
            holder.sub_title2.setVisibility(View.VISIBLE);
            holder.sub_title2.setText(movie.getSubtitle2());
        }else{
            holder.sub_title2.setVisibility(View.GONE);
        }


        if(movie.getSubtitle3() != null && movie.getSubtitle3().length()>0){
            holder.sub_title3.setVisibility(View.VISIBLE);
            holder.sub_title3.setText(movie.getSubtitle3());
        }else{
            holder.sub_title3.setVisibility(View.GONE);
        }


        if(movie.getSubtitle4() != null && movie.getSubtitle4().length()>0){
            holder.sub_title4.setVisibility(View.VISIBLE);
            holder.sub_title4.setText(movie.getSubtitle4());
        }else{
            holder.sub_title4.setVisibility(View.GONE);
        }


        // The selected flag recolours the title and the first two subtitles and switches between
        // the coupon_bg and nobordercircle drawables; the other subtitles keep their layout
        // colour.
        if(movie.isIsselected()){
            holder.offertitle.setTextColor(Color.WHITE);
            holder.sub_title.setTextColor(Color.WHITE);
            holder.sub_title1.setTextColor(Color.WHITE);
            holder.layout_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.coupon_bg));
        }else{
            holder.offertitle.setTextColor(Color.BLACK);
            holder.sub_title.setTextColor(Color.BLACK);
            holder.sub_title1.setTextColor(Color.BLACK);
            holder.layout_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.nobordercircle));
        }


        if(movie.getClaimedtext() != null && movie.getClaimedtext().length()>0){
            holder.claimedtext.setText(movie.getClaimedtext());
            holder.claimedtext.setVisibility(View.VISIBLE);
        }else{
            // The text is cleared as well as hidden, so a recycled row carries no claimed message
            // over.
            holder.claimedtext.setText("");
            holder.claimedtext.setVisibility(View.GONE);
        }
        // Runs after the selection block so that its gradient wins; for example csc "#FF0000" and
        // cec "#0000FF" paint red on the left fading to blue on the right, with square corners.
        if(movie.getCsc() != null && movie.getCsc().length()>0 && movie.getCec() != null && movie.getCec().length()>0) {
            try {
                GradientDrawable gd = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT,
                        new int[]{Color.parseColor(movie.getCsc()), Color.parseColor(movie.getCec()) });
                gd.setCornerRadius(0f);
                holder.layout_bg.setBackground(gd);
            } catch (IllegalArgumentException ignored) {
                // an unparseable colour keeps the selection background set above
            }
        }

    }

    @NonNull
    @Override
    public OffersAdapterAddCash.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.alloffersrow, parent, false);

        return new OffersAdapterAddCash.MyViewHolder(itemView);
    }

    public OffersAdapterAddCash(Context context, List<Alloffer> myteams)
    {
        this.myteams = myteams;
        this.context = context;
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}
