package com.privitec.androidapp.utils;

import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import com.privitec.androidapp.R;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The manifest's Application: starts Firebase with the options from the string resources, the
 * payment gateway service (CashFreeActivity needs it initialised) and the foreground tracker, whose
 * state the messaging service reads through isinfrground. It also registers the notification channels
 * that MyFirebaseMessagingService posts to by channeltype (Android 8+ drops posts to unknown channels).
 */
public class AFApplication extends Application implements Foreground.Listener {

    /**
     * Set only by the Foreground callbacks below; false until the first switch to the foreground.
     */
    public static boolean isinfrground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs only when no FirebaseApp exists, because initialising the default app twice throws.
        // fromResource gives null when the resources lack the values, and Firebase then stays
        // uninitialised.
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseOptions options = FirebaseOptions.fromResource(this);
            if (options != null) {
                FirebaseApp.initializeApp(this, options);
            }
        }
        CFPaymentGatewayService.initialize(this);
        Foreground.init(this).addListener(this);
        createChannels();
    }

    private void createChannels() {
        // Channels exist only from Android 8 (API 26); earlier versions post without them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return;
        NotificationManager manager = getSystemService(NotificationManager.class);
        String[] names = {"General", "Important", "Matches And Games", "Matches", "Games", "Rummy", "Promotion", "Offers", "Silent"};
        // ids and names are paired by index, so both arrays must keep the same length and order.
        int[] ids = {R.string.CHANNEL_1_ID, R.string.CHANNEL_2_ID, R.string.CHANNEL_3_ID, R.string.CHANNEL_4_ID, R.string.CHANNEL_5_ID,
                R.string.CHANNEL_6_ID, R.string.CHANNEL_7_ID, R.string.CHANNEL_8_ID, R.string.CHANNEL_9_ID};
        for (int i = 0; i < ids.length; i++) {
            // Only "Silent" gets low importance; the others are high. Creating an id that already
            // exists does not reset what the user chose for that channel.
            manager.createNotificationChannel(new NotificationChannel(getString(ids[i]), names[i],
                    names[i].equals("Silent") ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH));
        }
    }

    @Override
    public void onBecameForeground() {
        isinfrground = true;
    }

    @Override
    public void onBecameBackground() {
        isinfrground = false;
    }
}
