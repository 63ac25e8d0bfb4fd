// Stand-in for the Cashfree PG SDK's content of an EMI row (the SDK is not served by any registry).
package com.cashfree.pg.core.hidden.network.response.models.config.emi;

public interface IEmiInfo {
}
