// Stand-in for the Cashfree PG SDK's CFUPI (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. Names the UPI mode and the UPI app.
package com.cashfree.pg.core.api.upi;

import com.cashfree.pg.core.api.exception.CFException;

public class CFUPI {

    public enum Mode {
        INTENT
    }

    private final Mode mode;
    private final String upiId;

    private CFUPI(Mode mode, String upiId) {
        this.mode = mode;
        this.upiId = upiId;
    }

    public static class CFUPIBuilder {
        private Mode mode;
        private String upiId;

        public CFUPIBuilder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public CFUPIBuilder setUPIID(String upiId) {
            this.upiId = upiId;
            return this;
        }

        public CFUPI build() throws CFException {
            if (mode == null)
                throw new CFException("UPI mode is missing");
            if (upiId == null || upiId.isEmpty())
                throw new CFException("UPI id is missing");
            return new CFUPI(mode, upiId);
        }
    }
}
