// Stand-in for the Cashfree PG SDK's rejection of a payment builder's input (the SDK is not served
// by any registry).
package com.cashfree.pg.core.api.exception;

public class CFInvalidArgumentException extends CFException {
    public CFInvalidArgumentException(String message) {
        super(message);
    }
}
