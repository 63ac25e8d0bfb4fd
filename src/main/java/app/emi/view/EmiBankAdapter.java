/*
 * Lists the EMI-capable banks of an order in a RecyclerView, one row per payment option. Each bind
 * shows the bank's cleaned name and logo, then works on the row's nested plan list. If the option
 * is expanded, the bind builds that list with its own adapter and a shared selection state; if
 * not, it empties the list. Expansion is read from the option on every bind, so a row changes only
 * when the option's flag changes and the row is rebound. Each bind gives the row a fresh click
 * listener that carries this adapter and the row's position.
 */
package app.emi.view;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.checkout.paymentmodes.CheckoutCallback;
import app.checkout.paymentmodes.CheckoutSessionHolder;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;
import com.cashfree.pg.ui.R;
import androidx.recyclerview.widget.LinearLayoutManager;

import images.ImageUrlProvider;

import java.util.ArrayList;

public final class EmiBankAdapter extends RecyclerView.Adapter {

    /**
     * Adapter-owned copy of the options passed in; later changes to the caller's list do not show
     * here.
     */
    public final ArrayList items;

    /**
     * Replaced on every expanded bind, so it holds the plan list of whichever expanded row was
     * bound last.
     */
    public ArrayList emiDetails;

    public final CFTheme theme;

    public final OrderDetails orderDetails;

    public CheckoutSessionHolder checkoutSessionHolder;

    public CheckoutCallback checkoutCallback;

    public EmiBankAdapter(CFTheme theme, OrderDetails orderDetails, ArrayList options, CheckoutSessionHolder checkoutSessionHolder, CheckoutCallback checkoutCallback) {
        ArrayList itemList = new ArrayList();
        this.items = itemList;
        this.emiDetails = new ArrayList();
        this.theme = theme;
        this.orderDetails = orderDetails;
        itemList.clear();
        itemList.addAll(options);
        this.checkoutSessionHolder = checkoutSessionHolder;
        this.checkoutCallback = checkoutCallback;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        ArrayList details;
        EmiBankViewHolder emiBankViewHolder = (EmiBankViewHolder) holder;
        // The position is taken from the holder, not from the i argument.
        int adapterPosition = emiBankViewHolder.getAdapterPosition();
        EmiPaymentOption emiPaymentOption = (EmiPaymentOption) this.items.get(adapterPosition);
        // The option's nick is lowercased before it is passed with "128/" to build the logo URL.
        String urlFromKey = ImageUrlProvider.getUrlFromKey(emiPaymentOption.getEmiOption().getNick().toLowerCase(), "128/");
        String name = emiPaymentOption.getEmiOption().getName();
        if (name != null) {
            // Hyphens go first, then each space followed by "emi" in any case: "Some Bank - EMI"
            // becomes "Some Bank  EMI", then "Some Bank ".
            emiBankViewHolder.bankNameView.setText(name.replace("-", "").replaceAll(" [eE][mM][iI]", ""));
        }
        emiBankViewHolder.bankImageView.loadUrl(urlFromKey, R.drawable.cf_ic_bank_placeholder);
        // This flag reset runs on every bind, expanded or collapsed.
        emiPaymentOption.resetEmiCardDetailViewAddedFlag();
        boolean isEmiPlanViewExpanded = emiPaymentOption.isEmiPlanViewExpanded();
        RecyclerView recyclerView = emiBankViewHolder.emiDetailRecyclerView;
        if (isEmiPlanViewExpanded) {
            emiBankViewHolder.setExpanded(true);
            // A copy, so clearing it on collapse leaves the option's own plan data intact.
            ArrayList arrayList = new ArrayList(emiPaymentOption.getEmiDetailInfo());
            this.emiDetails = arrayList;
            String orderCurrency = this.orderDetails.getOrderCurrency();
            // The plan adapter uses the holder's theme and the order's currency.
            EmiOptionAdapter emiOptionAdapter = new EmiOptionAdapter(emiBankViewHolder.theme, emiPaymentOption.getEmiOption(), arrayList, orderCurrency);
            // Holds the checkout session holder, the option, the plan list, the plan adapter and
            // this row's holder.
            EmiSelectionState selectionState = new EmiSelectionState();
            selectionState.holder = emiBankViewHolder;
            selectionState.sessionHolder = this.checkoutSessionHolder;
            selectionState.option = emiPaymentOption;
            selectionState.detailInfos = arrayList;
            selectionState.adapter = emiOptionAdapter;
            emiOptionAdapter.selectionState = selectionState;
            // A new vertical layout manager and adapter are set on every expanded bind, replacing
            // those from any earlier bind of this holder.
            recyclerView.setLayoutManager(new LinearLayoutManager(emiBankViewHolder.itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.setAdapter(emiOptionAdapter);
            if (emiBankViewHolder.dividerDecoration != null) {
                // The nested RecyclerView is reused across binds and added decorations stack, so
                // the divider is removed before it is added again; otherwise every rebind would
                // draw one more divider.
                recyclerView.removeItemDecoration(emiBankViewHolder.dividerDecoration);
                Drawable drawable = emiBankViewHolder.dividerDrawable;
                if (drawable != null) {
                    emiBankViewHolder.dividerDecoration.setDrawable(drawable);
                }
                recyclerView.addItemDecoration(emiBankViewHolder.dividerDecoration);
            }
        } else {
            // Only this row's own plan list is emptied. Size is read before the clear, so the
            // removal notice covers the rows that were shown: six plans give range 0 to 5.
            emiBankViewHolder.setExpanded(false);
            // The nested list's adapter is whatever an earlier expanded bind on this holder set; a
            // holder that was never expanded has none that matches, and nothing is cleared.
            RecyclerView.Adapter planAdapter = recyclerView.getAdapter();
            if (planAdapter instanceof EmiOptionAdapter && ((EmiOptionAdapter) planAdapter).selectionState != null
                    && (details = (ArrayList) ((EmiOptionAdapter) planAdapter).selectionState.detailInfos) != null) {
                int size = details.size();
                details.clear();
                planAdapter.notifyItemRangeRemoved(0, size);
            }
        }
        emiBankViewHolder.bankInfoLayout.setOnClickListener(new EmiOptionClickListener(this, adapterPosition, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        return new EmiBankViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cf_dialog_item_emi_bank, viewGroup, false), this.theme);
    }
}
