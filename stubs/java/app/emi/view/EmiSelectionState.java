// Stand-in for the Cashfree PG UI's state of one expanded EMI bank (the SDK is not served by any
// registry; the first commit's EmiSessionHolder holds this role among unrelated ones and can't
// compile). Written from EmiBankAdapter, which fills it, and its readers.
package app.emi.view;

import app.checkout.paymentmodes.CheckoutSessionHolder;

public final class EmiSelectionState {
    public CheckoutSessionHolder sessionHolder;
    public Object option;
    public Object detailInfos;
    public Object adapter;
    public EmiBankViewHolder holder;
}
