/*
 * Shared constants for the notification package: a topic name, two string keys, two notification
 * ids, a preferences file name, and one mutable static string.
 */
package com.privitec.androidapp.notification;

class Config {
    public static final String TOPIC_GLOBAL = "global";

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String PUSH_NOTIFICATION = "pushNotification";

    public static String NotificationString="";

    // id to handle the notification in the notification tray
    public static final int NOTIFICATION_ID = 100;
    public static final int NOTIFICATION_ID_BIG_IMAGE = 101;

    public static final String SHARED_PREF = "ah_firebase";

    public Config() {}
}
