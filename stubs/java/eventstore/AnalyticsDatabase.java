// Stand-in for the Cashfree PG SDK's analytics database; written from its callers: the payment
// events, their user events and the crash reports, in the tables and columns those callers use.
package eventstore;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class AnalyticsDatabase extends SQLiteOpenHelper {
    public AnalyticsDatabase(Context context) {
        super(context, "cf_analytics.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE PAYMENT_EVENT (_id TEXT PRIMARY KEY, environment TEXT, sdk_version TEXT,"
                + " release_version TEXT, source TEXT, request_id TEXT, contexts TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EVENT (_id TEXT, name TEXT, network_type TEXT, free_ram TEXT,"
                + " extra_params TEXT, timestamp INTEGER)");
        db.execSQL("CREATE TABLE USER_EXCEPTION (_id TEXT, exception_level TEXT, exception_culprit TEXT,"
                + " timestamp INTEGER, exception_values TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
