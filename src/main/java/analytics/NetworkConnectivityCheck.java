/*
 * Answers whether the device is online by delegating to one of several connectivity checks, chosen
 * by an integer fixed at construction. Type 0 passes the given context to NetworkUtils. Types 1 to
 * 3 call payment service helpers. Any other value, negative ones included, passes the application
 * context to NetworkUtils.
 */
package analytics;

import android.content.Context;

import com.cashfree.pg.core.hidden.CFPaymentService;
import com.cashfree.pg.ui.api.CFNativePaymentService;

import connectivity.NetworkUtils;

public final class NetworkConnectivityCheck implements com.cashfree.pg.network.e_2 {

    public final Context context;
    public final int networkType;

    public NetworkConnectivityCheck(Context context, int networkType) {
        this.networkType = networkType;
        this.context = context;
    }

    @Override
    public final boolean isNetworkConnected() {
        Context context = this.context;
        switch (this.networkType) {
            case 0:
                return NetworkUtils.isConnected(context);
            case 1:
                return CFPaymentService.d(context);
            case 2:
                return CFPaymentService.c(context);
            case 3:
                return CFNativePaymentService.a(context);
            case 4:
                return NetworkUtils.isConnected(context.getApplicationContext());
            default:
                return NetworkUtils.isConnected(context.getApplicationContext());
        }
    }
}
