// Stand-in for the Cashfree PG SDK's EMI row (a plan or the card entry; the SDK is not served by
// any registry). Written from EmiOptionAdapter, which reads it; not the vendor's code.
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public class EmiDetailInfo {
    private final EMIViewType emiViewType;
    private final IEmiInfo emiInfo;

    public EmiDetailInfo(EMIViewType emiViewType, IEmiInfo emiInfo) {
        this.emiViewType = emiViewType;
        this.emiInfo = emiInfo;
    }

    public EMIViewType getEmiViewType() {
        return emiViewType;
    }

    public IEmiInfo getEmiInfo() {
        return emiInfo;
    }
}
