// Stand-in for the Cashfree PG SDK's stored payment event (one PAYMENT_EVENT row with its linked
// user events and crash reports); written from its callers.
package eventstore;

import java.util.List;

public final class AnalyticsEvent {
    public final String id;
    public final String environment;
    public final String sdkVersion;
    public final String source;
    public final String requestId;
    public final String releaseVersion;
    public final String contexts;
    public final long timestamp;
    public List linkedData;
    public List linkedExtras;

    public AnalyticsEvent(String id, String environment, String sdkVersion, String source, String requestId,
            String releaseVersion, String contexts, long timestamp, List linkedData) {
        this.id = id;
        this.environment = environment;
        this.sdkVersion = sdkVersion;
        this.source = source;
        this.requestId = requestId;
        this.releaseVersion = releaseVersion;
        this.contexts = contexts;
        this.timestamp = timestamp;
        this.linkedData = linkedData;
    }
}
