/*
 * Schedules and delivers a one-off reminder for a tournament. setTournamentNotification turns its
 * arguments into a start time and sets an alarm five minutes before it. onReceive runs on the
 * alarm's broadcast and builds the channel and notification from the extras the alarm intent
 * carried. Both methods key their PendingIntents and the notification on the hash of the
 * tournament id, so scheduling the same id again replaces its alarm, and a second delivery
 * replaces the notification shown.
 */
package com.privitec.androidapp.utils;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.Rummy_Tourney_detail;

/**
 * A local reminder shortly before a rummy tournament starts: setTournamentNotification sets an
 * alarm, and this receiver posts the notification when it goes off. Arguments come as
 * (id, name, start time, type) from the tournament screens and (id, start time, text, title) from
 * the game; whichever middle text reads as a time is the start.
 */
public class NotificationScheduler extends BroadcastReceiver {

    /**
     * Lead time: 5 × 60,000 ms = 300,000 ms, five minutes.
     */
    static final long REMIND_BEFORE_MS = 5 * 60_000L;
    private static final String CHANNEL = "rummy_tournament";

    public static void setTournamentNotification(Context context, String id, String name, String time, String type) {
        // A negative parse result counts as "not a time". The arguments swap only when the time
        // slot fails and the name slot parses, as in the game's order; the start then comes from
        // name and the title text from time.
        boolean swapped = CalendarEventUtil.parseTime(time) < 0 && CalendarEventUtil.parseTime(name) >= 0;
        long start = CalendarEventUtil.parseTime(swapped ? name : time);
        String text = swapped ? time : name;
        long now = System.currentTimeMillis();
        // An unparseable start is negative, so it is always below now and sets no alarm either.
        if (start <= now) return;
        Intent intent = new Intent(context, NotificationScheduler.class);
        intent.putExtra("t_id", id);
        intent.putExtra("text", text);
        intent.putExtra("type", type);
        // String.valueOf turns a null id into "null", so hashCode cannot throw here.
        PendingIntent pi = PendingIntent.getBroadcast(context, String.valueOf(id).hashCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // With a start less than five minutes away, e.g. now + 120,000 ms, start − 300,000 is now
        // − 180,000; max picks now and the alarm goes off at once.
        alarms.set(AlarmManager.RTC_WAKEUP, Math.max(now, start - REMIND_BEFORE_MS), pi);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8; creating one that already exists again
        // on each delivery does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Tournaments", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(context, Rummy_Tourney_detail.class);
        open.putExtra("t_id", intent.getStringExtra("t_id"));
        open.putExtra("backbutton", "set");
        // Starting an activity from a receiver's context, outside any activity, needs a new task.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent pi = PendingIntent.getActivity(context, String.valueOf(intent.getStringExtra("t_id")).hashCode(), open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String text = intent.getStringExtra("text");
        // The title falls back to "Tournament" when the text extra is missing or empty.
        manager.notify(String.valueOf(intent.getStringExtra("t_id")).hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(R.mipmap.appiconnew)
                .setContentTitle(text == null || text.isEmpty() ? "Tournament" : text)
                .setContentText("Your rummy tournament starts soon")
                .setContentIntent(pi)
                .setAutoCancel(true)
                .build());
    }
}
