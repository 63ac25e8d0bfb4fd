/*
 * A string map of event parameters whose contents depend on the constructor used and an integer
 * selector. The int-only form builds either an error payload or a fixed payment mode. The
 * initiation-data form records mode and method, and its default case forces NET_BANKING with the
 * method's name. The activity form records the order id and the activity's payment mode, plus
 * either a callback channel or an ended status.
 */
package checkout;

import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.ui.PaymentInitiationData;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;

import java.util.HashMap;

public final class PaymentParamsMap extends HashMap<String, String> {
	public PaymentParamsMap(int i) {
		switch (i) {
			case 1:
				put("error_code", "native_checkout_missing");
				put("error_message", "CFNativeCheckoutPayment object is null");
				return;
			case 2:
				put("payment_mode", "UPI");
				return;
			case 3:
				put("payment_mode", PaymentMode.CARD.name());
				return;
			// Any selector other than 1 or 2, including 3, yields the card mode.
			default:
				put("payment_mode", PaymentMode.CARD.name());
		}
	}

	public PaymentParamsMap(PaymentInitiationData paymentInitiationData, int i) {
		switch (i) {
			case 1:
				put("payment_mode", paymentInitiationData.getPaymentMode().name());
				put("payment_method", paymentInitiationData.getId());
				return;
			case 2:
				put("payment_mode", paymentInitiationData.getPaymentMode().name());
				put("payment_method", paymentInitiationData.getId());
				return;
			default:
				put("payment_mode", PaymentMode.NET_BANKING.name());
				// Concatenating with an empty string stores a null name as the text "null" rather
				// than as a null value.
				put("payment_method", "" + paymentInitiationData.getName());
		}
	}

	public PaymentParamsMap(CashfreeNativeCheckoutActivity cashfreeNativeCheckoutActivity, String str, int i) {
		switch (i) {
			case 1:
				put("order_id", str);
				put("payment_method", cashfreeNativeCheckoutActivity.y.getPaymentMode().name());
				put("channel", "verify_callback");
				return;
			// Any selector other than 1 records the ended attempt status instead of the channel.
			default:
				put("order_id", str);
				put("payment_method", cashfreeNativeCheckoutActivity.y.getPaymentMode().name());
				put("payment_attempt_status", "ended");
		}
	}

	public PaymentParamsMap() {}
}
