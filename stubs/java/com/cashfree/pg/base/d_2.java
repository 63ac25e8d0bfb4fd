// Stand-in for the Cashfree PG SDK's serialisable model type (events, crash reports); written
// from its implementers, not the vendor's code.
package com.cashfree.pg.base;

import org.json.JSONObject;

import java.util.Map;

public interface d_2 {
    JSONObject toJSON();

    Map toMap();
}
