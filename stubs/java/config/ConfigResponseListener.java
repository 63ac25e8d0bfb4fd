// Stand-in for the Cashfree PG UI's order-config callback (the SDK is not served by any registry;
// the checkout pieces name it config.ConfigResponseListener). Written from checkout.UpiConfigCallback.
package config;

import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.hidden.network.response.models.ConfigResponse;

import java.util.ArrayList;

public interface ConfigResponseListener {
    void onConfigResponse(ConfigResponse response, ArrayList paymentModes);

    void onFailure(CFErrorResponse errorResponse);
}
