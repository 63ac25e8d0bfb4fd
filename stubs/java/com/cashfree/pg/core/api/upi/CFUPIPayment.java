// Stand-in for the Cashfree PG SDK's CFUPIPayment (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. A UPI payment for one session.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFException;

public class CFUPIPayment extends CFPayment {
    private final CFUPI cfUPI;

    private CFUPIPayment(CFSession session, CFUPI cfUPI) {
        super(session);
        this.cfUPI = cfUPI;
    }

    public static class CFUPIPaymentBuilder {
        private CFSession session;
        private CFUPI cfUPI;

        public CFUPIPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFUPIPaymentBuilder setCfUPI(CFUPI cfUPI) {
            this.cfUPI = cfUPI;
            return this;
        }

        public CFUPIPayment build() throws CFException {
            if (session == null)
                throw new CFException("session is missing");
            if (cfUPI == null)
                throw new CFException("UPI details are missing");
            return new CFUPIPayment(session, cfUPI);
        }
    }
}
