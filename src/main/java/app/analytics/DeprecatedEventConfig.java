/*
 * Plain holder pairing an event name with its deprecated parameter list.
 */
package app.analytics;

import java.util.List;

public final class DeprecatedEventConfig {
    public String eventName;
    public List deprecatedParams;
}
