// Stand-in for the Cashfree PG UI's callback of the net-banking list dialog (the SDK is not served
// by any registry); CashfreeNativeCheckoutActivity implements it. Written from NetBankingDialog,
// whose pay button hands it the chosen bank.
package app.checkout.paymentmodes;

import com.cashfree.pg.core.api.ui.PaymentInitiationData;

public interface NetBankingListener {
    void onNetBankingPay(PaymentInitiationData data);
}
