/*
 * Runs one read against the local event database, on whichever thread executes it, and passes the
 * result to a listener. Mode 0 reports whether the PAYMENT_EVENT table holds any row. Every other
 * mode loads up to 20 of the oldest rows as AnalyticsEvent objects. For each loaded row, two
 * further values are looked up through the same holder, keyed by the row's id.
 */
package analytics;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.provider.BaseColumns;

import com.google.android.gms.internal.measurement.w4_2;

import logging.Logger;

import eventstore.AnalyticsDatabase;
import eventstore.AnalyticsEvent;

import java.util.ArrayList;
import java.util.List;

public final class EventQueryTask implements Runnable {
    /**
     * 0 selects the emptiness check; any other value selects the event load.
     */
    public final int mode;
    public final w4_2 dbHolder;
    public final com.cashfree.pg.base.c_2 listener;

    public EventQueryTask(w4_2 dbHolder, com.cashfree.pg.base.c_2 listener, int type) {
        this.mode = type;
        this.dbHolder = dbHolder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        w4_2 dbHolder = this.dbHolder;
        com.cashfree.pg.base.c_2 listener = this.listener;
        switch (this.mode) {
            // queryNumEntries counts rows, and any count above zero gives true. An empty table
            // therefore gives false.
            case 0:
                // Reports whether any events are stored.
                listener.a(
                        DatabaseUtils.queryNumEntries(
                                        ((AnalyticsDatabase) dbHolder.b).getReadableDatabase(),
                                        "PAYMENT_EVENT")
                                > 0L);
                return;
            // Rows are ordered by timestamp ascending and limited to 20. The oldest events come
            // first, and any rows beyond the twentieth are left for a later run.
            default:
                // Loads the oldest stored events.
                Cursor cursor =
                        ((AnalyticsDatabase) dbHolder.b)
                                .getReadableDatabase()
                                .query(
                                        "PAYMENT_EVENT",
                                        null,
                                        null,
                                        null,
                                        null,
                                        null,
                                        "timestamp ASC",
                                        " 20");
                List<AnalyticsEvent> storedEvents = new ArrayList<>();

                // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing.
                // The loop then stops, the message is logged, and the rows already read are still
                // delivered.
                try {
                    while (cursor.moveToNext()) {
                        String id =
                                cursor.getString(
                                        cursor.getColumnIndexOrThrow(BaseColumns._ID));
                        AnalyticsEvent storedEvent =
                                new AnalyticsEvent(
                                        id,
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        "environment")),
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        "sdk_version")),
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow("source")),
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow("request_id")),
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow(
                                                        "release_version")),
                                        cursor.getString(
                                                cursor.getColumnIndexOrThrow("contexts")),
                                        cursor.getLong(
                                                cursor.getColumnIndexOrThrow("timestamp")),
                                        null);
                        // Each row triggers two more lookups through the holder, keyed by the same
                        // id that was read above.
                        storedEvent.linkedData = dbHolder.x(id);
                        storedEvent.linkedExtras = dbHolder.y(id);
                        storedEvents.add(storedEvent);
                    }
                } catch (IllegalArgumentException e) {
                    Logger.getInstance()
                            .log(
                                    "CFAnalyticsDatabase",
                                    "Handled Gracefully, message: " + e.getMessage());
                } finally {
                    // Closing in finally releases the cursor even when a column lookup throws.
                    cursor.close();
                }
                // Runs after the cursor is closed. The list is empty if the table has no rows or
                // the first row fails.
                listener.a(storedEvents);
        }
    }
}
