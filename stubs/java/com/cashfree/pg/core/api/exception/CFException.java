// Stand-in for the Cashfree PG SDK's CFException (the SDK is not served by any registry).
// Written from the app's callers; not the vendor's code.
package com.cashfree.pg.core.api.exception;

public class CFException extends Exception {

    public CFException(String message) {
        super(message);
    }
}
