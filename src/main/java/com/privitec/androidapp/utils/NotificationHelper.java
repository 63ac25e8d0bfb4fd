/*
 * Gathers one-line static wrappers around notification, channel, view and canvas calls so callers
 * can invoke them through one class. The fallback channel lookup and the channel creation use the
 * same channel id, so a channel made by createFcmFallbackChannel and then registered is the one
 * getFcmFallbackChannel finds.
 */
package com.privitec.androidapp.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;

/**
 * Abstract and holding only static methods, so it serves as a namespace and is not instantiated.
 */
public abstract class NotificationHelper {
    public static Notification.Builder clearShortcut(Notification.Builder builder) {
        return builder.setShortcutId(null);
    }

    public static void clearCapturedPointerListener(View view) {
        view.setOnCapturedPointerListener(null);
    }

    public static Notification.Builder clearSettingsText(Notification.Builder builder) {
        return builder.setSettingsText(null);
    }

    public static Notification.Builder createNotificationBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }

    /**
     * Returns null when no channel with this id has been registered yet.
     */
    public static NotificationChannel getFcmFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }

    /**
     * The channel starts at default importance and only takes effect after it is passed to the
     * NotificationManager for registration.
     */
    public static NotificationChannel createFcmFallbackChannel(String channelName) {
        return new NotificationChannel("fcm_fallback_notification_channel", channelName,
                NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setGroupAlertAll(Notification.Builder builder) {
        builder.setGroupAlertBehavior(Notification.GROUP_ALERT_ALL);
    }

    public static void setOffersDescription(NotificationChannel offerChannel) {
        offerChannel.setDescription("This is Offers");
    }

    public static void clipCanvasOutRect(Canvas canvas, RectF layerBounds) {
        canvas.clipOutRect(layerBounds);
    }
}
