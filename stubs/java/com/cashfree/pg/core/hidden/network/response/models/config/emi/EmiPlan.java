// Stand-in for the Cashfree PG SDK's EMI plan row content (the SDK is not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

import com.cashfree.pg.core.hidden.network.response.models.config.Scheme;

public class EmiPlan implements IEmiInfo {
    private final Scheme scheme;

    public EmiPlan(Scheme scheme) {
        this.scheme = scheme;
    }

    public Scheme getScheme() {
        return scheme;
    }
}
