// Stand-in for the Cashfree PG UI's type of a bank row of a selection list (the SDK is not served
// by any registry). Written from NetBankingViewHolder, which implements it.
package checkout.dialogs;

public interface BankOptionHolder {
}
