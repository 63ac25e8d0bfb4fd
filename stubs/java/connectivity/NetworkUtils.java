// Stand-in for the Cashfree PG SDK's connectivity helper (the SDK is not served by any registry; the
// checkout pieces name it connectivity.NetworkUtils). Written from its callers: asks the system
// whether the active network is connected.
package connectivity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
