// Stand-in for the Cashfree PG SDK's analytics store (R8 merged it into this name): the database
// (b), the executor its tasks run on (c) and the lookups of a payment event's linked rows.
package com.google.android.gms.internal.measurement;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;

import eventstore.AnalyticsDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public final class w4_2 {
    public final Object b;
    public final Object c;

    public w4_2(Context context, ExecutorService service) {
        this.b = new AnalyticsDatabase(context);
        this.c = service;
    }

    /** The user events stored under a payment event's id. */
    public List x(String id) {
        return rows("USER_EVENT", id);
    }

    /** The crash reports stored under a payment event's id. */
    public List y(String id) {
        return rows("USER_EXCEPTION", id);
    }

    private List rows(String table, String id) {
        List<ContentValues> rows = new ArrayList<>();
        Cursor cursor = ((AnalyticsDatabase) b).getReadableDatabase()
                .query(table, null, "_id = ?", new String[] {id}, null, null, "timestamp ASC");
        try {
            while (cursor.moveToNext()) {
                ContentValues row = new ContentValues();
                DatabaseUtils.cursorRowToContentValues(cursor, row);
                rows.add(row);
            }
        } finally {
            cursor.close();
        }
        return rows;
    }
}
