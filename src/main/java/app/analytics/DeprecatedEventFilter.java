/*
 * Drops deprecated analytics events using rules loaded from app settings. loadConfig parses the
 * settings' event-config JSON. Names of wholly deprecated events go into a shared static set.
 * Every other event gets a record of which of its parameters are deprecated.
 * removeDeprecatedEvents then strips events whose name is in that set from a caller's list, but
 * only while enabled is true. Both paths do nothing when CrashGuard reports them disabled, and
 * they hand caught throwables to it.
 */
package app.analytics;

import common.AppEvent;

import internal.ArgumentChecks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import json.JsonList;
import json.JsonNode;

import safety.CrashGuard;

import sdk.SdkConfig;

import settings.AppSettings;
import settings.AppSettingsManager;
import settings.ParcelMapReader;

public final class DeprecatedEventFilter {
    public static final DeprecatedEventFilter INSTANCE = new DeprecatedEventFilter();
    /**
     * Cleared and rebuilt on each load that finds non-empty config JSON, with one entry per event
     * not flagged as deprecated.
     */
    public static final ArrayList<DeprecatedEventConfig> deprecatedParamConfigs = new ArrayList();
    /**
     * loadConfig only adds names here, and removal matches event names against it exactly.
     */
    public static final HashSet<String> deprecatedEvents = new HashSet();
    public static boolean enabled;

    public static final void removeDeprecatedEvents(ArrayList<AppEvent> events) {
        if (!CrashGuard.isDisabled(DeprecatedEventFilter.class)) {
            try {
                ArgumentChecks.checkParameter(events, "events");
                if (enabled) {
                    // Removal goes through the iterator so the list can shrink mid-loop without a
                    // ConcurrentModificationException; the caller's own list is changed in place.
                    Iterator<AppEvent> iterator = events.iterator();
                    while (iterator.hasNext()) {
                        AppEvent appEvent = iterator.next();
                        if (deprecatedEvents.contains(appEvent.name)) {
                            iterator.remove();
                        }
                    }
                }
            } catch (Throwable th) {
                CrashGuard.report(DeprecatedEventFilter.class, th);
            }
        }
    }

    public final synchronized void loadConfig() {
        if (!CrashGuard.isDisabled(this)) {
            try {
                AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                AppSettings settings = AppSettingsManager.querySettings(SdkConfig.getApplicationId(), false);
                if (settings != null) {
                    String eventConfigJson = settings.eventConfigJson;
                    if (eventConfigJson != null && eventConfigJson.length() > 0) {
                        // The JSON is an object keyed by event name: for
                        // {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, "a"
                        // joins deprecatedEvents and "b" gets a config listing "x".
                        JsonNode eventConfigs = new JsonNode(eventConfigJson);
                        deprecatedParamConfigs.clear();
                        Iterator keys = eventConfigs.keys();
                        while (keys.hasNext()) {
                            String key = (String) keys.next();
                            JsonNode eventConfig = eventConfigs.getObject(key);
                            // A missing or unreadable flag counts as "not deprecated".
                            boolean isDeprecatedEvent;
                            try {
                                isDeprecatedEvent = eventConfig.getBoolean("is_deprecated_event");
                            } catch (Exception unused) {
                                isDeprecatedEvent = false;
                            }
                            if (isDeprecatedEvent) {
                                HashSet<String> events = deprecatedEvents;
                                ArgumentChecks.checkValue(key, "key");
                                events.add(key);
                                // Deprecated events get no parameter config at all.
                                continue;
                            }
                            JsonList params = eventConfig.optArray("deprecated_param");
                            ArgumentChecks.checkValue(key, "key");
                            ArrayList list = new ArrayList();
                            DeprecatedEventConfig deprecatedEventConfig = new DeprecatedEventConfig();
                            deprecatedEventConfig.eventName = key;
                            deprecatedEventConfig.deprecatedParams = list;
                            // With no deprecated_param array the entry keeps its empty list, so
                            // every non-deprecated event still gets a config.
                            if (params != null) {
                                deprecatedEventConfig.deprecatedParams = ParcelMapReader.toList(params);
                            }
                            deprecatedParamConfigs.add(deprecatedEventConfig);
                        }
                    }
                }
            } catch (Exception unused2) {
            } catch (Throwable th) {
                // A parsing Exception is swallowed by the catch above, keeping whatever was loaded
                // before it; only other throwables reach CrashGuard.
                CrashGuard.report(this, th);
            }
        }
    }
}
