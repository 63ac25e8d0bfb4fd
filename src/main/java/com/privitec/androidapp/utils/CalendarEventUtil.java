package com.privitec.androidapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Puts a tournament's start into the device calendar, asking for the calendar permission first
 * when it is missing. The tournament screens pass (id, name, start time, type); the game passes
 * (id, start time, text, title), so whichever of the two middle texts reads as a time is the start.
 */
public class CalendarEventUtil {

    /**
     * The hosting activity must pass results with this code on to onRequestPermissionsResult.
     */
    public static final int CALENDAR_PERMISSION_REQUEST = 4107;
    private static final long EVENT_MINUTES = 60;

    private final Activity activity;
    private final String id;
    private final String title;
    private final String time;
    private final String type;

    public CalendarEventUtil(Activity activity, String id, String name, String time, String type) {
        this.activity = activity;
        this.id = id;
        // Swaps only when time does not parse and name does, so the game's (id, time, text, title)
        // order still works; when both or neither parse, the order is kept.
        boolean swapped = parseTime(time) < 0 && parseTime(name) >= 0;
        this.time = swapped ? name : time;
        this.title = swapped ? time : name;
        this.type = type;
    }

    /** Adds the event when the calendar may be written, otherwise asks for the permission. */
    public void checkAndRequestCalendarPermission() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
            addEvent();
        } else {
            // Read is asked for as well, because the calendar id lookup queries the calendars.
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR}, CALENDAR_PERMISSION_REQUEST);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CALENDAR_PERMISSION_REQUEST) return;
        // Only a WRITE_CALENDAR grant adds the event, and a denial does nothing; the bounds cover
        // arrays of unequal length.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.WRITE_CALENDAR.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                addEvent();
                return;
            }
        }
    }

    /** The event's uri, or null when the start time can't be read. */
    Uri addEvent() {
        long start = parseTime(time);
        if (start < 0) return null;
        ContentResolver resolver = activity.getContentResolver();
        ContentValues values = new ContentValues();
        // The first calendar the provider lists; 1 when the query fails or finds none.
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId(resolver));
        values.put(CalendarContract.Events.TITLE, title);
        values.put(CalendarContract.Events.DESCRIPTION, ("join".equalsIgnoreCase(type) ? "Joined tournament " : "Tournament ") + id);
        values.put(CalendarContract.Events.DTSTART, start);
        // One-hour event: 60 minutes × 60,000 ms = 3,600,000 ms after the start.
        values.put(CalendarContract.Events.DTEND, start + EVENT_MINUTES * 60_000L);
        // The provider requires a time zone for timed events; the device zone matches the zone
        // parseTime used.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        return resolver.insert(CalendarContract.Events.CONTENT_URI, values);
    }

    private static long calendarId(ContentResolver resolver) {
        try (Cursor c = resolver.query(CalendarContract.Calendars.CONTENT_URI, new String[]{CalendarContract.Calendars._ID}, null, null, null)) {
            if (c != null && c.moveToFirst()) return c.getLong(0);
        } catch (RuntimeException ignored) {
        }
        return 1;
    }

    /** Epoch millis of "yyyy-MM-dd HH:mm:ss" or of a number (seconds or millis), else -1. */
    static long parseTime(String text) {
        if (text == null || text.trim().isEmpty()) return -1;
        String t = text.trim();
        if (t.matches("\\d+")) {
            long n = Long.parseLong(t);
            // Digit strings below 100,000,000,000 count as seconds and are scaled by 1000 (e.g.
            // 1,700,000,000 becomes 1,700,000,000,000 ms); larger ones are already millis.
            return n < 100_000_000_000L ? n * 1000 : n;
        }
        try {
            // Uses the device's default time zone; the parse is lenient, so out-of-range fields
            // roll over rather than fail.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(t).getTime();
        } catch (java.text.ParseException e) {
            return -1;
        }
    }
}
