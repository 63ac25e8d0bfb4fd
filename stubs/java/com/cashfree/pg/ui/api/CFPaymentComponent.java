// Stand-in for the Cashfree PG SDK's CFPaymentComponent (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. The payment modes a checkout offers.
package com.cashfree.pg.ui.api;

import java.util.ArrayList;
import java.util.List;

public class CFPaymentComponent {

    public enum CFPaymentModes {
        CARD,
        UPI,
        NB,
        WALLET
    }

    private final List<CFPaymentModes> modes;

    private CFPaymentComponent(List<CFPaymentModes> modes) {
        this.modes = modes;
    }

    public List<CFPaymentModes> getEnabledModes() {
        return modes;
    }

    public static class CFPaymentComponentBuilder {
        private final List<CFPaymentModes> modes = new ArrayList<>();

        public CFPaymentComponentBuilder add(CFPaymentModes mode) {
            if (!modes.contains(mode))
                modes.add(mode);
            return this;
        }

        public CFPaymentComponent build() {
            return new CFPaymentComponent(new ArrayList<>(modes));
        }
    }
}
