/*
 * Holds a single mutable name string and has no behaviour of its own.
 */
package analytics;

public final class AnalyticsConfig {

    public String name;
}
