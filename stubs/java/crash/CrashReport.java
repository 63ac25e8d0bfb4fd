// Stand-in for the Cashfree PG SDK's crash report (a batch's "exceptions" entry); written from its
// callers: built as the SDK's crash handler builds it, serialised for the batch.
package crash;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CrashReport {
    public final String token;
    public final String values;
    public final String level;
    public final String culprit;
    public final long timestamp;

    public CrashReport(String token, String values, String level, String culprit, long timestamp) {
        this.token = token;
        this.values = values;
        this.level = level;
        this.culprit = culprit;
        this.timestamp = timestamp;
    }

    public JSONObject toJSON() {
        JSONObject report = new JSONObject();
        try {
            report.put("level", level);
            report.put("culprit", culprit);
            report.put("timestamp", timestamp);
            report.put("values", new JSONArray(values));
        } catch (JSONException e) {
            logging.Logger.getInstance().log("CFCrashReport", e.getMessage());
        }
        return report;
    }
}
