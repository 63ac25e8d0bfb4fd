// Stand-in for the Cashfree PG SDK's EMI option of an order (a bank with its EMI plans; the SDK is
// not served by any registry). Written from the EMI pieces that read it; not the vendor's code.
package com.cashfree.pg.core.hidden.network.response.models.config;

import java.util.List;

public class EmiOption {
    private final String nick;
    private final String name;
    private final List<Scheme> schemes;

    public EmiOption(String nick, String name, List<Scheme> schemes) {
        this.nick = nick;
        this.name = name;
        this.schemes = schemes;
    }

    public String getNick() {
        return nick;
    }

    public String getName() {
        return name;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }
}
