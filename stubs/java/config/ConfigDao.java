// Stand-in for the Cashfree PG UI's order-config access (the SDK is not served by any registry; the
// checkout pieces name it config.ConfigDao). Written from checkout.PaymentCheckoutDependencies and
// checkout.UpiConfigCallback: the config is the order the gateway's server gives for the payment's
// session and the modes the payment asks for, worked out on the executor and handed to the listener on the main
// thread; offline, the listener gets onFailure.
package config;

import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.utils.CFUtil;
import com.cashfree.pg.core.api.utils.ThreadUtil;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.utils.CFPaymentModes;
import com.cashfree.pg.network.e_2;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class ConfigDao {
    private final ExecutorService executor;
    private final e_2 network;

    public ConfigDao(ExecutorService executor, e_2 network) {
        this.executor = executor;
        this.network = network;
    }

    public void getConfig(CFDropCheckoutPayment payment, ConfigResponseListener listener) {
        executor.execute(() -> {
            if (!network.isNetworkConnected()) {
                ThreadUtil.runOnUIThread(() -> listener.onFailure(
                        CFUtil.getResponseFromError(CFUtil.getFailedResponse("No internet connection."))));
                return;
            }
            List<CFPaymentComponent.CFPaymentModes> asked = payment.getPaymentComponent() == null
                    ? Arrays.asList(CFPaymentComponent.CFPaymentModes.values()) : payment.getPaymentComponent().getEnabledModes();
            ArrayList<CFPaymentModes> modes = new ArrayList<>();
            for (CFPaymentComponent.CFPaymentModes mode : asked)
                modes.add(CFPaymentModes.valueOf(mode.name()));
            OrderDetails order;
            try {
                order = CFCorePaymentGatewayService.fetchOrder(payment.getCfSession());
            } catch (IOException e) {
                ThreadUtil.runOnUIThread(() -> listener.onFailure(CFUtil.getResponseFromError(CFUtil.getFailedResponse(e.getMessage()))));
                return;
            }
            ConfigResponse response = new ConfigResponse(order,
                    new ConfigResponse.MerchantInfo(), new ConfigResponse.FeatureConfig(
                    new ConfigResponse.PaymentModeConfig(new ArrayList<>(), new ArrayList<>())));
            ThreadUtil.runOnUIThread(() -> listener.onConfigResponse(response, modes));
        });
    }
}
