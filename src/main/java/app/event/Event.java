/*
 * Analytics event that snapshots device state when it is constructed: wall-clock time, available
 * memory and network type are read once from the Context, alongside a name, an origin and an
 * extras map. toJSON and toMap then write the same fixed fields and flatten each extras entry into
 * the top level after them, so an extras key such as "name" replaces the fixed value.
 */
package app.event;

import android.app.ActivityManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.cashfree.pg.base.d_2;

import logging.Logger;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class Event implements d_2 {

    public final String name;

    public final SimpleDateFormat dateFormat;

    public String memoryAvailable;

    public long timeStamp;

    public String networkType;

    public String origin;

    public Map extras;

    public Event(String name, Map extras, String origin, Context context) {
        super();
        this.name = name;
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm:ss:SSS", Locale.getDefault());
        this.timeStamp = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);
        // Bytes are divided by 1048576 (2^20), e.g. 524288000 bytes becomes "500.0 MB".
        this.memoryAvailable = String.valueOf(mi.availMem / 1048576.0) + " MB";
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
        // No active network gives "NOT CONNECTED"; TYPE_MOBILE gives "Mobile" and every other type
        // gives "Wifi".
        this.networkType = (activeNetwork == null ? "NOT CONNECTED" : (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE ? "Mobile" : "Wifi"));
        this.origin = origin;
        // A null argument is replaced by an empty map, so construction never leaves extras null.
        if (extras != null) {
            this.extras = extras;
        } else {
            this.extras = new HashMap();
        }

    }

    @Override
    public final JSONObject toJSON() {
        JSONObject event = new JSONObject();
        try {
            event.put("name", this.name);
            event.put("timeStampFormatted", this.dateFormat.format(this.timeStamp));
            // Milliseconds become fractional seconds as a double, e.g. 1500 ms gives 1.5.
            event.put("timeStamp", this.timeStamp / 1000.0);
            if (this.networkType != null) {
                event.put("networkType", this.networkType);
            }
            if (this.memoryAvailable != null) {
                event.put("memoryAvailable", this.memoryAvailable);
            }
            if (this.extras != null) {
                for (Object obj : this.extras.keySet()) {
                    // Extras keys must be Strings; any other key type throws ClassCastException,
                    // which the JSONException catch below does not handle.
                    String key = (String) obj;
                    event.put(key, this.extras.get(key));
                }
            }
        } catch (JSONException e) {
            // On a JSON error the message is logged and the object built so far is returned, so
            // later keys may be missing.
            Logger.getInstance().log("CFEvent", e.getMessage());
        }
        return event;
    }

    @Override
    public final Map toMap() {
        Map<String, Object> eventMap = new HashMap<>();
        eventMap.put("name", this.name);
        eventMap.put("timeStampFormatted", this.dateFormat.format(this.timeStamp));
        // Unlike toJSON, the seconds are computed in float and stored as text.
        eventMap.put("timeStamp", String.valueOf(this.timeStamp / 1000.0f));
        if (this.networkType != null) {
            eventMap.put("networkType", this.networkType);
        }
        if (this.memoryAvailable != null) {
            eventMap.put("memoryAvailable", this.memoryAvailable);
        }
        if (this.extras != null) {
            eventMap.putAll(this.extras);
        }
        return eventMap;
    }
}
