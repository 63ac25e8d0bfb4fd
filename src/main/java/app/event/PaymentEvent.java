/*
 * Envelope that batches Event and CrashReport entries with request metadata (environment, token,
 * release, dist, source, request id and a contexts JSON string) for upload. Callers add to the
 * public events and exceptions lists, then call toJSON for a nested JSON object or toMap for flat
 * string parameters, where the nested parts are carried as JSON text. Both serialisers write the
 * constant platform "java".
 */
package app.event;

import com.cashfree.pg.base.d_2;

import logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import crash.CrashReport;

import android.text.TextUtils;

public final class PaymentEvent implements d_2 {

    public final String environment;

    public final String token;

    public final String release;

    public final String dist;

    public final String source;

    public final String requestId;

    public final String contexts;

    public final long createdAt;

    /**
     * Must hold only Event objects; both serialisers cast each element and throw
     * ClassCastException otherwise.
     */
    public List events;

    /**
     * Must hold only CrashReport objects, for the same reason.
     */
    public List exceptions;

    public PaymentEvent(String environment, String token, String release, String dist, String source, String requestId, String contexts, long createdAt) {
        this.environment = environment;
        this.token = token;
        this.release = release;
        this.dist = dist;
        this.source = source;
        this.requestId = requestId;
        this.contexts = contexts;
        this.createdAt = createdAt;
        // Both lists start empty, and both serialisers iterate them.
        this.events = new ArrayList();
        this.exceptions = new ArrayList();
    }

    @Override
    public final JSONObject toJSON() {
        JSONObject paymentEvent = new JSONObject();
        try {
            paymentEvent.put("environment", this.environment);
            paymentEvent.put("platform", "java");
            paymentEvent.put("dist", this.dist);
            paymentEvent.put("release", this.release);
            paymentEvent.put("source", this.source);
            // The request id travels under the key "x-request-id".
            paymentEvent.put("x-request-id", this.requestId);
            JSONArray eventsArray = new JSONArray();
            for (Event event : (List<Event>) this.events) {
                eventsArray.put(event.toJSON());
            }
            // Empty arrays are left out, so the key is present only when at least one event was
            // added.
            if (eventsArray.length() > 0) {
                paymentEvent.put("events", eventsArray);
            }
            paymentEvent.put("token", this.token);
            // contexts must be JSON object text; otherwise JSONException jumps to the catch, and
            // the returned object keeps every key written above but lacks contexts and exceptions.
            paymentEvent.put("contexts", new JSONObject(this.contexts));
            JSONArray exceptionsArray = new JSONArray();
            for (CrashReport exception : (List<CrashReport>) this.exceptions) {
                exceptionsArray.put(exception.toJSON());
            }
            if (exceptionsArray.length() > 0) {
                paymentEvent.put("exceptions", exceptionsArray);
            }
        } catch (JSONException e) {
            // Failures are logged, not thrown, so callers always get an object back.
            Logger.getInstance().log("CFPaymentEvent", e.getMessage());
        }
        return paymentEvent;
    }

    @Override
    public final Map toMap() {
        Map<String, String> postParams = new HashMap<>();
        postParams.put("environment", this.environment);
        postParams.put("platform", "java");
        postParams.put("dist", this.dist);
        postParams.put("release", this.release);
        postParams.put("source", this.source);
        postParams.put("x-request-id", this.requestId);
        JSONArray eventsArray = new JSONArray();
        for (Event event : (List<Event>) this.events) {
            eventsArray.put(event.toJSON());
        }
        // The array goes into the string map as JSON text, e.g. "[{...}]".
        String events = eventsArray.toString();
        if (!TextUtils.isEmpty(events)) {
            postParams.put("events", events);
        }
        postParams.put("token", this.token);
        // Here contexts is passed through as the raw string, not parsed.
        postParams.put("contexts", this.contexts);
        JSONArray exceptionsArray = new JSONArray();
        for (CrashReport exception : (List<CrashReport>) this.exceptions) {
            exceptionsArray.put(exception.toJSON());
        }
        String exceptions = exceptionsArray.toString();
        if (!TextUtils.isEmpty(exceptions)) {
            postParams.put("exceptions", exceptions);
        }
        return postParams;
    }
}
