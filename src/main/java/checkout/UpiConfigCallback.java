/*
 * Handles the configuration response for the seamless UPI screen. On success it copies the order
 * details, merchant info, and the UPI priority and blacklisted app lists onto the activity. It
 * continues only if UPI is among the allowed payment modes. When UPI is not allowed, or the
 * request fails, an error response goes to the activity instead.
 */
package checkout;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;

import config.ConfigResponseListener;

import seamless.SeamlessCheckoutCallbacks;

import java.util.ArrayList;

public final class UpiConfigCallback implements ConfigResponseListener {
    public final PaymentCheckoutDependencies host;

    public UpiConfigCallback(PaymentCheckoutDependencies host) {
        this.host = host;
    }

    @Override
    public final void onConfigResponse(ConfigResponse response, ArrayList paymentModes) {
        CFDropSeamlessActivity activity = (CFDropSeamlessActivity) this.host.activity;
        activity.getClass();
        activity.j = response.getOrderDetails();
        activity.k = response.getMerchantInfo();
        activity.m = response.getFeatureConfig().getPaymentModeConfig().getUpiPriorityApps();
        activity.n = response.getFeatureConfig().getPaymentModeConfig().getUpiBlacklistedApps();

        // If the activity's e field is null, installed UPI apps are queried first with a callback
        // bound to the activity. Otherwise its k method is called directly.
        if (paymentModes.contains(CFPaymentModes.UPI)) {
            if (activity.e == null) {
                CFUPIUtil.getInstalledUPIApps(activity, new SeamlessCheckoutCallbacks(activity));
            } else {
                activity.k();
            }
        } else {
            // The error text is fixed, and it is sent through the same activity call used for a
            // failed request.
            CFErrorResponse errorResponse = CFUtil.getResponseFromError(
                    CFUtil.getFailedResponse("UPI is not enabled for this order."));
            activity.j(errorResponse);
        }
    }

    @Override
    public final void onFailure(CFErrorResponse errorResponse) {
        ((CFDropSeamlessActivity) this.host.activity).j(errorResponse);
    }
}
