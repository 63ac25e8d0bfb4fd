// Stand-in for the Cashfree PG SDK's EMI card (the SDK is not served by any registry). Written from
// the EMI pay click, its caller; not the vendor's code. The builder rejects a missing field.
package com.cashfree.pg.core.api.emicard;

import com.cashfree.pg.core.api.exception.CFInvalidArgumentException;

public final class CFEMICard {
    public final String cardHolderName, cardNumber, month, year, cvv, bankName;
    public final int tenure;

    private CFEMICard(CFEMICardBuilder b) {
        cardHolderName = b.cardHolderName;
        cardNumber = b.cardNumber;
        month = b.month;
        year = b.year;
        cvv = b.cvv;
        bankName = b.bankName;
        tenure = b.tenure;
    }

    public static final class CFEMICardBuilder {
        private String cardHolderName, cardNumber, month, year, cvv, bankName;
        private int tenure;

        public CFEMICardBuilder setCardHolderName(String v) { cardHolderName = v; return this; }
        public CFEMICardBuilder setCardNumber(String v) { cardNumber = v; return this; }
        public CFEMICardBuilder setCardExpiryMonth(String v) { month = v; return this; }
        public CFEMICardBuilder setCardExpiryYear(String v) { year = v; return this; }
        public CFEMICardBuilder setCVV(String v) { cvv = v; return this; }
        public CFEMICardBuilder setBankName(String v) { bankName = v; return this; }
        public CFEMICardBuilder setEMITenure(int v) { tenure = v; return this; }

        public CFEMICard build() throws CFInvalidArgumentException {
            String[][] fields = {{cardHolderName, "card holder name"}, {cardNumber, "card number"}, {month, "expiry month"},
                    {year, "expiry year"}, {cvv, "cvv"}, {bankName, "bank name"}};
            for (String[] f : fields)
                if (f[0] == null || f[0].isEmpty())
                    throw new CFInvalidArgumentException(f[1] + " is missing");
            if (tenure <= 0)
                throw new CFInvalidArgumentException("emi tenure is missing");
            return new CFEMICard(this);
        }
    }
}
