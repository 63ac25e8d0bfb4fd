// Stand-in for the Cashfree PG SDK's CFErrorResponse (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code. Carries why a payment did not complete.
package com.cashfree.pg.core.api.utils;

public class CFErrorResponse {
    private final String status;
    private final String message;

    public CFErrorResponse(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return status + ": " + message;
    }
}
