/*
 * Adapter for the EMI list: plan rows for the schemes and, once a plan is picked, a card entry row
 * appended at the end. Each item's EmiDetailInfo decides the row type, reported as the EMIViewType
 * ordinal, which onCreateViewHolder maps back to a plan or card holder. selectedPosition, set by
 * EmiOptionClickListener, marks the chosen plan. The card row reads it to price the pay button,
 * and payload updates carrying a Double refresh only that price.
 */
package app.emi.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EMIViewType;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPlan;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.IEmiInfo;
import com.cashfree.pg.ui.R;

import checkoutwidget.EmiButtonBinder;

import java.util.ArrayList;
import java.util.List;

public final class EmiOptionAdapter extends RecyclerView.Adapter {

  public final CFTheme theme;
  public final String currency;
  /**
   * Assigned from outside. The plan click listener reads its option, list and adapter to decide
   * whether to append the card row or update it.
   */
  public EmiSelectionState selectionState;
  public final List items;
  public final EmiOption emiOption;
  /**
   * A value of -1 means no plan is chosen. The value indexes both the item list and the option's
   * schemes, so plan rows sit first and in scheme order.
   */
  public int selectedPosition = -1;

  public EmiOptionAdapter(CFTheme theme, EmiOption emiOption, ArrayList emiDetailInfos, String currency) {
    super();
    this.theme = theme;
    this.emiOption = emiOption;
    items = emiDetailInfos;
    this.currency = currency;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    EmiDetailInfo info = (EmiDetailInfo) items.get(position);
    // Any view type other than these two cases falls back to the plan layout.
    switch (info.getEmiViewType()) {
      case EMIPlan:
        return EMIViewType.EMIPlan.ordinal();
      case EMICard:
        return EMIViewType.EMICard.ordinal();
    }
    return EMIViewType.EMIPlan.ordinal();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    EMIViewType emiViewType = ((EmiDetailInfo) items.get(holder.getAdapterPosition())).getEmiViewType();
    IEmiInfo emiInfo = ((EmiDetailInfo) items.get(holder.getAdapterPosition())).getEmiInfo();

    switch (emiViewType) {
      case EMICard:
        CardInputViewHolder cardHolder = (CardInputViewHolder) holder;
        // Before a plan is chosen, the card row binds nothing. Once one is, the body is expanded
        // if hidden, and the button shows that scheme's total.
        if (selectedPosition > -1) {
          if (cardHolder.bodyLayout.getVisibility() != View.VISIBLE) {
            cardHolder.itemView.setActivated(true);
            cardHolder.bodyLayout.setVisibility(View.VISIBLE);
          }
          Scheme emiPlan = emiOption.getSchemes().get(selectedPosition);
          EmiButtonBinder.bind(cardHolder.payButton, currency, emiPlan.getTotalAmount(), theme);
          // The click handler receives this adapter, the card holder and the chosen scheme, with 9
          // as its mode.
          cardHolder.payButton.setOnClickListener(new com.privitec.androidapp.activity.MultiActionClickListener(
            this,
            cardHolder,
            emiPlan,
            9
          ));
        }
        break;

      case EMIPlan:
        EmiPlanViewHolder planHolder = (EmiPlanViewHolder) holder;
        EmiPlan plan = (EmiPlan) emiInfo;
        Scheme scheme = plan.getScheme();

        // Each value is shown through its string form, with no currency symbol or rounding applied
        // here.
        String emi = String.format("%s", scheme.getEmiAmount());
        planHolder.planText.setText(emi);

        String months = String.format("%s", scheme.getMonths());
        planHolder.monthText.setText(months);

        String interest = String.format("%s", scheme.getInterest());
        planHolder.interestText.setText(interest);

        String total = String.format("%s", scheme.getTotalAmount());
        planHolder.costText.setText(total);

        // Only the row at selectedPosition shows a checked radio. The click listener rebinds the
        // old and new rows so the previous check is cleared.
        boolean isSelected = holder.getAdapterPosition() == selectedPosition;
        planHolder.selectedRadio.setChecked(isSelected);
        planHolder.selectedRadio.setOnClickListener(
          new EmiOptionClickListener(
            this,
            planHolder.getAdapterPosition(),
            0
          ));
        break;
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Any type other than the plan ordinal inflates the card layout.
    if (viewType == EMIViewType.EMIPlan.ordinal()) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_dialog_item_emi_option_info,
        parent,
        false);
      return new EmiPlanViewHolder(view, theme);
    } else {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cf_item_payment_mode_card_emi,
        parent,
        false);
      return new CardInputViewHolder(view, theme);
    }
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
    // Empty payloads, or any holder other than the card row, go through the full bind path.
    if (payloads.isEmpty() || !(holder instanceof CardInputViewHolder)) {
      super.onBindViewHolder(holder, position, payloads);
      return;
    }

    // Only the first payload is read. A payload that is not a Double leaves the holder unchanged.
    CardInputViewHolder cardHolder = null;
    Object payload = payloads.get(0);

    // A Double payload carries the new total amount for the pay button
    if (payload instanceof Double) {
      cardHolder = (CardInputViewHolder) holder;
      double total = (Double) payloads.get(0);
      EmiButtonBinder.bind(cardHolder.payButton, currency, total, theme);
    }
  }
}
