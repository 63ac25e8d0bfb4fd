// Stand-in for the Cashfree PG UI's ordering of payment options (the SDK is not served by any
// registry). Written from its caller, the net-banking show-more list: mode 1 orders banks by name.
package sorting;

import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;

import java.util.Comparator;

public final class OptionComparator implements Comparator<PaymentOption> {
    private final int mode;

    public OptionComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(PaymentOption a, PaymentOption b) {
        return mode == 1 ? a.getDisplay().compareToIgnoreCase(b.getDisplay()) : Integer.compare(a.getCode(), b.getCode());
    }
}
