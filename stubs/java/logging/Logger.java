// Stand-in for the Cashfree PG SDK's logger; written from its callers: writes to the Android log.
package logging;

import android.util.Log;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }
}
