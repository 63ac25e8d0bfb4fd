// Stand-in for the Cashfree PG UI's callbacks of the seamless checkout (the SDK is not served by any
// registry; the checkout pieces name it seamless.SeamlessCheckoutCallbacks). Written from its
// callers: it hands the installed UPI apps to the screen, which then shows them, and is the network
// check of the screen's config and verification calls.
package seamless;

import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.network.e_2;
import com.cashfree.pg.ui.hidden.seamless.CFDropSeamlessActivity;

import java.util.ArrayList;

import connectivity.NetworkUtils;

public final class SeamlessCheckoutCallbacks implements CFUPIUtil.UPIAppsCallback, e_2 {
    public final CFDropSeamlessActivity activity;

    public SeamlessCheckoutCallbacks(CFDropSeamlessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUPIAppsFetched(ArrayList<CFUPIApp> upiApps) {
        activity.e = upiApps;
        activity.k();
    }

    @Override
    public boolean isNetworkConnected() {
        return NetworkUtils.isConnected(activity);
    }
}
