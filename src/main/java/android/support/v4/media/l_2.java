/*
 * Picks one of three implementations by SDK level at construction and keeps it in a, while b
 * records once whether debug logging is on for the MediaBrowserCompat tag.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import callbacks.ConnectionCallback;

public final class l_2 {

    public static final boolean b;
    public final d_2 a;

    static {
        // Level 3 is Log.DEBUG; the check runs once, when the class loads.
        b = Log.isLoggable("MediaBrowserCompat", 3);
    }

    public l_2(final Context context, final ComponentName componentName, final ConnectionCallback connectionCallback) {
        final int sdk_INT = Build.VERSION.SDK_INT;
        d_2 impl;
        // Newest level first: API 26 and up gets f_2, 23 to 25 gets e_2, and older levels d_2, all
        // built with the same three arguments.
        if (sdk_INT >= 26) {
            impl = new f_2(context, componentName, connectionCallback);
        }
        else if (sdk_INT >= 23) {
            impl = new e_2(context, componentName, connectionCallback);
        }
        else {
            impl = new d_2(context, componentName, connectionCallback);
        }
        this.a = impl;
    }
}
