/*
 * Finds the views of one EMI bank row and switches the row between collapsed and expanded. The
 * constructor also prepares a divider drawable and a vertical decoration, which the adapter
 * attaches to the nested plan list when it expands the row.
 */
package app.emi.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.ui.R;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;

public final class EmiBankViewHolder extends RecyclerView.ViewHolder {

    public final CFTheme theme;

    public final RelativeLayout bankInfoLayout;

    public final LinearLayoutCompat emiDetailLayout;

    public final CFNetworkImageView bankImageView;

    public final TextView bankNameView;

    public final AppCompatImageView arrowView;

    public final RecyclerView emiDetailRecyclerView;

    /**
     * Created once per holder, so the adapter can remove and re-add this same instance on every
     * expanded bind.
     */
    public final DividerItemDecoration dividerDecoration;

    /**
     * This can be null if the resource lookup gives nothing; the adapter then skips setDrawable
     * and keeps the decoration's own divider.
     */
    public final Drawable dividerDrawable;

    public EmiBankViewHolder(View view, CFTheme theme) {
        super(view);
        this.theme = theme;
        this.bankInfoLayout = (RelativeLayout) view.findViewById(R.id.rl_emi_bank_info);
        this.emiDetailLayout = (LinearLayoutCompat) view.findViewById(R.id.ll_emi_detail);
        this.bankImageView = (CFNetworkImageView) view.findViewById(R.id.emi_bank_img);
        this.bankNameView = (TextView) view.findViewById(R.id.tv_emi_bank_name);
        this.arrowView = (AppCompatImageView) view.findViewById(R.id.iv_emi_detail_arrow);
        this.emiDetailRecyclerView = (RecyclerView) view.findViewById(R.id.emi_detail_rv);
        this.dividerDrawable = ResourcesCompat.getDrawable(view.getContext().getResources(), R.drawable.cf_emi_item_divider, view.getContext().getTheme());
        this.dividerDecoration = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
    }

    public final void setExpanded(boolean expanded) {
        this.itemView.setActivated(expanded);
        // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed row frees the plan list's space.
        // The activated state lets state-based drawables follow the expansion, and the arrow turns
        // to 180 degrees or back to 0 over 200 ms.
        this.emiDetailLayout.setVisibility(expanded ? 0 : 8);
        this.arrowView.animate().setDuration(200).rotation(expanded ? 180.0f : 0.0f);
    }
}
