package com.privitec.androidapp.utils;

import android.app.Application;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * The manifest's Application: starts Firebase with the options from the string resources, the
 * payment gateway service (CashFreeActivity needs it initialised) and the foreground tracker, whose
 * state the messaging service reads through isinfrground.
 */
public class AFApplication extends Application implements Foreground.Listener {

    public static boolean isinfrground = false;

    @Override
    public void onCreate() {
        super.onCreate();
        if (FirebaseApp.getApps(this).isEmpty()) {
            FirebaseOptions options = FirebaseOptions.fromResource(this);
            if (options != null) {
                FirebaseApp.initializeApp(this, options);
            }
        }
        CFPaymentGatewayService.initialize(this);
        Foreground.init(this).addListener(this);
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
