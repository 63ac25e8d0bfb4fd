/*
 * Tracks whether the whole app is in the foreground by watching activity pauses and resumes
 * through one registered lifecycle callback. A resume marks the app foreground at once. A pause
 * only schedules a main-thread check that declares background after CHECK_DELAY unless a resume
 * cancels it first. init, get(Application) or get(Context) must run before the no-argument get().
 */
package com.privitec.androidapp.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * This custom class is for being able to listen to foreground/background
 * switch in the entire application.
 */

public class Foreground implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = Foreground.class.getName();

    public interface Listener {
        void onBecameForeground();

        void onBecameBackground();
    }

    private static Foreground instance;

    /**
     * foreground starts false so that the first resume is reported as a move to the foreground.
     */
    private boolean foreground = false, paused = true;

    /**
     * Bound to the main looper, so the delayed check runs on the main thread, where the lifecycle
     * callbacks also arrive.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * Holds the last posted check so that a later pause or resume can cancel it with
     * removeCallbacks.
     */
    private Runnable check;

    /**
     * Copy-on-write lets a listener add or remove listeners during notification without a
     * ConcurrentModificationException.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Any exception is printed and passed to Constants.logfirebaseerror, then the instance is
     * returned anyway, which is null if creation failed.
     */
    public static Foreground get(Application application) {
        try{
            if (null == instance) {
                init(application);
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException when the application context is not an Application, since
     * registration needs one.
     */
    public static Foreground get(Context context) {
        if (null == instance) {
            Context appContext = context.getApplicationContext();
            if ( appContext instanceof  Application) {
                return init( ( (Application)appContext ) );
            }
            throw new IllegalStateException(
                    "Foreground is not initialised and " +
                            "cannot obtain the Application object"
            );
        }
        return instance;
    }

    public static Foreground get() {
        if (null == instance) {
            throw new IllegalStateException(
                    "Foreground is not initialised" +
                            " - invoke at " +
                            "least once with parameterised init/get");
        }
        return instance;
    }

    /**
     * Registers only when it creates the instance, so repeated calls add no second set of
     * callbacks.
     */
    public static Foreground init(Application application) {
        try{
            if (null == instance) {
                instance = new Foreground();
                application.registerActivityLifecycleCallbacks(instance);
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        return instance;
    }

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    public void onActivityDestroyed(Activity activity) {}

    /**
     * Each pause replaces any pending check. For example, if A pauses and B resumes 100 ms later,
     * the resume clears paused and removes the check, so no event fires. If nothing resumes within
     * 500 ms, listeners hear onBecameBackground.
     */
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (check != null)  handler.removeCallbacks(check);
        // Report going to background only if no activity resumes within the delay
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {

                if ((foreground && paused)) {
                    foreground = false;
                    Log.i(TAG, "Custom Tag for checking forgroundwent background");
                    for (Listener listener : listeners) {
                        try {
                            listener.onBecameBackground();
                        } catch (Exception exc) {
                            Log.e(TAG, "Custom Tag for checking forgroundListener threw exception!", exc);
                        }
                    }
                } else {
                    Log.i(TAG, "Custom Tag for checking forgroundstill foreground");
                }
            }
        }, CHECK_DELAY);
    }

    public static final long CHECK_DELAY = 500;

    /**
     * wasBackground is read before foreground is set, so onBecameForeground fires only on the
     * transition, not on every resume.
     */
    public void onActivityResumed(Activity activity) {
        paused = false;
        boolean wasBackground = !foreground;
        foreground = true;

        if (check != null)  handler.removeCallbacks(check);

        if (wasBackground) {
            Log.i(TAG, "Custom Tag for checking forgroundwent foreground");
            for (Listener l : listeners) {
                try {
                    l.onBecameForeground();
                } catch (Exception exc) {
                    Log.e(TAG, "Listener threw exception!", exc);
                }
            }
        } else {
            Log.i(TAG, "still foreground");
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}

    public void onActivityStarted(Activity activity) {}

    public void onActivityStopped(Activity activity) {}

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isForeground(){
        return foreground;
    }

    public boolean isBackground(){
        return !foreground;
    }

    public boolean isPaused(){
        return paused;
    }
}
