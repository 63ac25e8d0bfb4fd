// Stand-in for the Cashfree PG SDK's one-result callback (database queries hand their result to
// it); written from its callers, not the vendor's code.
package com.cashfree.pg.base;

public interface c_2 {
    void a(Object result);
}
