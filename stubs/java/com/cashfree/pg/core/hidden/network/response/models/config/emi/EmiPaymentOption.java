// Stand-in for the Cashfree PG SDK's EMI bank row state (the SDK is not served by any registry).
// Written from the EMI sheet's pieces that read it; not the vendor's code: whether the row shows
// its plans, and whether the card entry row was added under them.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.EmiOption;
import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;

import java.util.ArrayList;
import java.util.List;

public class EmiPaymentOption {
    private final EmiOption emiOption;
    private boolean emiPlanViewExpanded;
    private boolean emiCardDetailViewAdded;

    public EmiPaymentOption(EmiOption emiOption, boolean emiPlanViewExpanded) {
        this.emiOption = emiOption;
        this.emiPlanViewExpanded = emiPlanViewExpanded;
    }

    public EmiOption getEmiOption() {
        return emiOption;
    }

    public boolean isEmiPlanViewExpanded() {
        return emiPlanViewExpanded;
    }

    public void setEmiPlanViewExpanded(boolean expanded) {
        emiPlanViewExpanded = expanded;
    }

    /** One plan row per scheme of the bank, in the schemes' order. */
    public List<EmiDetailInfo> getEmiDetailInfo() {
        List<EmiDetailInfo> rows = new ArrayList<>();
        for (Scheme scheme : emiOption.getSchemes())
            rows.add(new EmiDetailInfo(EMIViewType.EMIPlan, new EmiPlan(scheme)));
        return rows;
    }

    public boolean isEmiCardDetailViewAdded() {
        return emiCardDetailViewAdded;
    }

    public void resetEmiCardDetailViewAddedFlag() {
        emiCardDetailViewAdded = false;
    }

    /** The card entry row; handing it out marks it added. */
    public EmiDetailInfo getEmiDetailInfoForCard() {
        emiCardDetailViewAdded = true;
        return new EmiDetailInfo(EMIViewType.EMICard, null);
    }
}
