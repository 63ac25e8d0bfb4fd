// Stand-in for the Cashfree PG SDK's response helpers (the SDK is not served by any registry).
// Written from its callers: builds a failed response (status, message) and turns it into the
// CFErrorResponse the app's callback gets.
package com.cashfree.pg.core.api.utils;

import org.json.JSONException;
import org.json.JSONObject;

public final class CFUtil {
    private CFUtil() {
    }

    public static JSONObject getFailedResponse(String message) {
        JSONObject response = new JSONObject();
        try {
            response.put("status", "FAILED");
            response.put("message", message);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return response;
    }

    public static JSONObject getExpiredResponse() {
        return getFailedResponse("The order has expired.");
    }

    public static CFErrorResponse getResponseFromError(JSONObject response) {
        return new CFErrorResponse(response.optString("status"), response.optString("message"));
    }
}
