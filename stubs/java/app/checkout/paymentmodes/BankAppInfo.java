// Stand-in for the Cashfree PG UI's chosen-bank value (the SDK is not served by any registry),
// written from its callers: the code, logo URL and name of the bank a pay button carries.
package app.checkout.paymentmodes;

public final class BankAppInfo {
    public final int code;
    public final String imageUrl;
    public final String name;

    public BankAppInfo(int code, String imageUrl, String name) {
        this.code = code;
        this.imageUrl = imageUrl;
        this.name = name;
    }
}
