// Stand-in for the Cashfree PG SDK's CFDropCheckoutPayment (the SDK is not served by any
// registry). Written from the app's callers; not the vendor's code. A drop-checkout payment: the
// session, the modes offered and the theme.
package com.cashfree.pg.ui.api;

import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.exception.CFException;

public class CFDropCheckoutPayment extends CFPayment {
    private final CFPaymentComponent paymentComponent;
    private final CFTheme theme;

    private CFDropCheckoutPayment(CFSession session, CFPaymentComponent paymentComponent, CFTheme theme) {
        super(session);
        this.paymentComponent = paymentComponent;
        this.theme = theme;
    }

    public CFPaymentComponent getPaymentComponent() {
        return paymentComponent;
    }

    public CFTheme getTheme() {
        return theme;
    }

    public CFSession getCfSession() {
        return getSession();
    }

    public static class CFDropCheckoutPaymentBuilder {
        private CFSession session;
        private CFPaymentComponent paymentComponent;
        private CFTheme theme;

        public CFDropCheckoutPaymentBuilder setSession(CFSession session) {
            this.session = session;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFUIPaymentModes(CFPaymentComponent paymentComponent) {
            this.paymentComponent = paymentComponent;
            return this;
        }

        public CFDropCheckoutPaymentBuilder setCFNativeCheckoutUITheme(CFTheme theme) {
            this.theme = theme;
            return this;
        }

        public CFDropCheckoutPayment build() throws CFException {
            if (session == null)
                throw new CFException("session is missing");
            return new CFDropCheckoutPayment(session, paymentComponent, theme);
        }
    }
}
