// Stand-in for the Cashfree PG SDK's CFSession (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. Holds the order and payment session that
// the app's server created.
package com.cashfree.pg.core.api;

import com.cashfree.pg.core.api.exception.CFException;

public class CFSession {

    public enum Environment {
        SANDBOX,
        PRODUCTION
    }

    private final Environment environment;
    private final String paymentSessionID;
    private final String orderId;

    private CFSession(Environment environment, String paymentSessionID, String orderId) {
        this.environment = environment;
        this.paymentSessionID = paymentSessionID;
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentSessionID() {
        return paymentSessionID;
    }

    public static class CFSessionBuilder {
        private Environment environment = Environment.PRODUCTION;
        private String paymentSessionID;
        private String orderId;

        public CFSessionBuilder setEnvironment(Environment environment) {
            this.environment = environment;
            return this;
        }

        public CFSessionBuilder setPaymentSessionID(String paymentSessionID) {
            this.paymentSessionID = paymentSessionID;
            return this;
        }

        public CFSessionBuilder setOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public CFSession build() throws CFException {
            if (paymentSessionID == null || paymentSessionID.isEmpty())
                throw new CFException("payment_session_id is missing");
            if (orderId == null || orderId.isEmpty())
                throw new CFException("order_id is missing");
            if (environment == null)
                throw new CFException("environment is missing");
            return new CFSession(environment, paymentSessionID, orderId);
        }
    }
}
