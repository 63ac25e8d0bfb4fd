/*
 * Translates PaymentMode ordinals into case numbers 1 to 5 that switch statements can branch on.
 * Modes not listed, such as CARD, keep 0. Each assignment catches NoSuchFieldError, so if the enum
 * lacks a constant, that slot stays 0 and class loading does not fail.
 */
package checkout;

import com.cashfree.pg.core.api.state.PaymentMode;

public abstract class PaymentModeSwitchMap {
    public static final int[] $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode = new int[PaymentMode.values().length];

    static {
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_COLLECT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.UPI_INTENT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.NET_BANKING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.WALLET.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$cashfree$pg$core$api$state$PaymentMode[PaymentMode.PAY_LATER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
