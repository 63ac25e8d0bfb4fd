// Stand-in for the Cashfree PG SDK's reconciliation poller (the SDK is not served by any registry;
// the checkout pieces name it recon.ReconPoller). Written from checkout.dialogs.UpiQrDialog, which
// only creates it: it holds the executor and the network check its polls would use.
package recon;

import com.cashfree.pg.network.e_2;

import java.util.concurrent.ExecutorService;

public final class ReconPoller {
    public final ExecutorService executor;
    public final e_2 network;

    public ReconPoller(ExecutorService executor, e_2 network) {
        this.executor = executor;
        this.network = network;
    }
}
