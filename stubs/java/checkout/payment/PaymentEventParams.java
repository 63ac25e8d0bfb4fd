// Stand-in for the Cashfree PG UI's parameters of a payment-method event (the SDK is not served by
// any registry; the checkout pieces name it checkout.payment.PaymentEventParams and
// events.PaymentEventParamsGenerator). Written from its callers: the chosen option's code and name.
package checkout.payment;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentEventParams {
    public final Map<String, String> params = new LinkedHashMap<>();

    public PaymentEventParams(PaymentOption option) {
        params.put("payment_method", "net_banking");
        params.put("code", String.valueOf(option.getCode()));
        params.put("name", option.getDisplay());
    }

    public PaymentEventParams(com.cashfree.pg.core.hidden.network.response.models.config.emi.EmiPaymentOption option) {
        params.put("payment_method", "emi");
        params.put("name", option.getEmiOption().getName());
    }

    public PaymentEventParams(app.checkout.paymentmodes.CardFormState form) {
        params.put("payment_method", "emi");
        params.put("name", String.valueOf(form.extra));
        params.put("tenure", String.valueOf(form.count));
    }

    public PaymentEventParams(com.cashfree.pg.core.api.utils.CFUPIApp app) {
        params.put("payment_method", "upi");
        params.put("name", app.getAppId());
    }

    @Override
    public String toString() {
        return params.toString();
    }
}
