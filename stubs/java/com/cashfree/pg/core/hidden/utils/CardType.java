// Stand-in for the Cashfree PG SDK's card brand (the SDK is not served by any registry). Written
// from CardNumberWatcher, its caller; not the vendor's code. Brands are told by their leading digits.
package com.cashfree.pg.core.hidden.utils;

import com.cashfree.pg.ui.R;

public enum CardType {
    VISA("^4", R.drawable.cf_ic_card_brand),
    MASTERCARD("^(5[1-5]|2[2-7])", R.drawable.cf_ic_card_brand),
    AMEX("^3[47]", R.drawable.cf_ic_card_brand),
    RUPAY("^(60|65|81|82|508)", R.drawable.cf_ic_card_brand),
    UNKNOWN(null, null);

    private final String prefix;
    private final Integer frontResource;

    CardType(String prefix, Integer frontResource) {
        this.prefix = prefix;
        this.frontResource = frontResource;
    }

    /** The brand's icon, or null when the number matches no brand. */
    public Integer getFrontResource() {
        return frontResource;
    }

    static CardType of(String digits) {
        for (CardType t : values())
            if (t.prefix != null && java.util.regex.Pattern.compile(t.prefix).matcher(digits).find())
                return t;
        return UNKNOWN;
    }
}
