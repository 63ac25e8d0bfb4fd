/*
 * Immutable record of campaign, message, settings, locale, region, platform and version data. The
 * constructor only copies its nine arguments into public final fields and does no validation, so
 * nulls pass straight through.
 */
package cache;

import ta.SettingsData;
import ta.SettingsDataImpl;

public final class SettingsRecord {
    public final String campaignId;
    public final String campaignName;
    public final String messageId;
    public final String messageType;
    public final SettingsData settingsData;
    public final String locale;
    public final String region;
    public final String platform;
    public final int version;

    /**
     * Takes the concrete SettingsDataImpl but stores it in a field typed as the SettingsData
     * interface, so callers must build the implementation while readers see only the interface.
     */
    public SettingsRecord(
            String campaignId,
            String campaignName,
            String messageId,
            String messageType,
            SettingsDataImpl settingsData,
            String locale,
            String region,
            String platform,
            int version) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.messageId = messageId;
        this.messageType = messageType;
        this.settingsData = settingsData;
        this.locale = locale;
        this.region = region;
        this.platform = platform;
        this.version = version;
    }
}
