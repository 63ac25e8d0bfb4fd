// Stand-in for the Cashfree PG SDK's EMI row kinds (the SDK is not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public enum EMIViewType {
    EMIPlan, EMICard
}
