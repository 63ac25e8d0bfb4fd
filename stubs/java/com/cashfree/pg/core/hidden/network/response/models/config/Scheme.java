// Stand-in for the Cashfree PG SDK's EMI plan of a bank (the SDK is not served by any registry).
// Not the vendor's code: the monthly instalment is worked out from the amount, the tenure and the
// yearly interest rate with the usual reducing-balance formula.
package com.cashfree.pg.core.hidden.network.response.models.config;

public class Scheme {
    private final int months;
    private final double interest;
    private final double emiAmount;

    public Scheme(int months, double interest, double amount) {
        this.months = months;
        this.interest = interest;
        double r = interest / 1200;
        double emi = r == 0 ? amount / months : amount * r * Math.pow(1 + r, months) / (Math.pow(1 + r, months) - 1);
        this.emiAmount = Math.round(emi * 100) / 100.0;
    }

    public int getMonths() {
        return months;
    }

    public double getInterest() {
        return interest;
    }

    public double getEmiAmount() {
        return emiAmount;
    }

    public double getTotalAmount() {
        return Math.round(emiAmount * months * 100) / 100.0;
    }
}
