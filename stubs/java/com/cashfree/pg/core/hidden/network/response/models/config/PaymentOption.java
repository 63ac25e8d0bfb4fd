// Stand-in for the Cashfree PG SDK's payment option (a bank of the net-banking list; the SDK is
// not served by any registry). Written from the checkout pieces that read it; not the vendor's code.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class PaymentOption {
    private final int code;
    private final String nick;
    private final String display;

    public PaymentOption(int code, String nick, String display) {
        this.code = code;
        this.nick = nick;
        this.display = display;
    }

    public int getCode() {
        return code;
    }

    public String getNick() {
        return nick;
    }

    public String getDisplay() {
        return display;
    }

    /** The display name without a trailing "Bank" word, as shown under a bank's logo. */
    public String getSanitizedName() {
        return display.replaceAll("(?i)\\s+bank$", "").trim();
    }
}
