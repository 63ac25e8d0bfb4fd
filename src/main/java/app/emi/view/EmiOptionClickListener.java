/*
 * Click handler with two roles chosen by mode. Mode 0 selects a plan in EmiOptionAdapter: it moves
 * selectedPosition, appends the card row on first selection or pushes the new total to it, and
 * then rebinds the old and new plan rows. Other modes toggle one bank option in the bottom sheet's
 * list, log a selection event, and collapse any other expanded option so at most one stays open.
 */
package app.emi.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiDetailInfo;
import com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption;

import checkout.dialogs.EmiBottomSheet;
import checkout.payment.PaymentEventParams;

import java.util.List;

public final class EmiOptionClickListener implements View.OnClickListener {

  public final int mode;
  public final RecyclerView.Adapter target;
  public final int position;

  public EmiOptionClickListener(RecyclerView.Adapter target, int position, int mode) {
    this.mode = mode;
    this.target = target;
    this.position = position;
  }

  @Override
  public final void onClick(View view) {
    switch (mode) {
      case 0: {
        EmiOptionAdapter adapter = (EmiOptionAdapter) this.target;
        // Saved before it is overwritten so the previously checked row can be rebound and shown
        // unchecked.
        int previousSelectedPosition = adapter.selectedPosition;
        adapter.selectedPosition = position;
        EmiSelectionState state = adapter.selectionState;
        // Whether the card row exists is read from the option's flag. If it does not, the card
        // row's info is appended and announced at the new last index.
        if (!((EmiPaymentOption) state.option).isEmiCardDetailViewAdded()) {
          EmiDetailInfo emiDetailInfoForCard = ((EmiPaymentOption) state.option).getEmiDetailInfoForCard();
          ((List) state.detailInfos).add(emiDetailInfoForCard);
          ((EmiOptionAdapter) state.adapter).notifyItemInserted(((List) state.detailInfos).size() - 1);
        } else {
          Scheme selectedScheme = adapter.emiOption.getSchemes().get(position);
          double totalAmount = selectedScheme.getTotalAmount();
          ((EmiOptionAdapter) state.adapter).notifyItemChanged(((List) state.detailInfos).size() - 1, totalAmount);
        }
        adapter.notifyItemChanged(previousSelectedPosition);
        adapter.notifyItemChanged(adapter.selectedPosition);
        break;
      }

      default: {
        // Any mode other than 0 expects target to be an EmiBankAdapter whose callback is an
        // EmiBottomSheet.
        EmiBottomSheet emiBottomSheet = (EmiBottomSheet) ((EmiBankAdapter) this.target).checkoutCallback;
        EmiPaymentOption option = (EmiPaymentOption) emiBottomSheet.selectedOptions.get(position);

        /* Analytics - payment_method_select */
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new PaymentEventParams(option));

        // The option is toggled first and the loop below skips the clicked position. Clicking an
        // open option therefore closes it, while clicking a closed one opens it and closes the
        // rest.
        option.setEmiPlanViewExpanded(!option.isEmiPlanViewExpanded());
        emiBottomSheet.adapter.notifyItemChanged(position);

        // Collapse every other expanded option
        for (int i = 0; i < emiBottomSheet.selectedOptions.size(); i++) {
          EmiPaymentOption currOption = (EmiPaymentOption) emiBottomSheet.selectedOptions.get(i);
          if (currOption.isEmiPlanViewExpanded() && i != position) {
            currOption.setEmiPlanViewExpanded(!currOption.isEmiPlanViewExpanded());
            emiBottomSheet.adapter.notifyItemChanged(i);
          }
        }
      }
    }
  }
}
