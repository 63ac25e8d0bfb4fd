package com.privitec.androidapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.privitec.androidapp.activity.SplashNew;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command (README): plays the host's part. It starts the backend stand-in, builds the launcher
 * activity SplashNew, follows each activity it starts, and for each screen prints its class and visible
 * texts and writes target/screens/NN-Class.png. Not named *Test, so the test suite leaves it out; run it
 * with: mvn -B -o test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    /**
     * Static, so numbering runs across every show call in the JVM; the first file is 01.
     */
    private static int shot;

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in at " + StandIn.server().baseUrl());
        Activity activity = Robolectric.buildActivity(SplashNew.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // At most six screens. The walk also stops when a screen starts nothing within 8 s.
        for (int screen = 0; screen < 6 && activity != null; screen++) {
            Intent next = settle(activity, 8000);
            show(activity);
            // An intent with no component cannot be built as an activity here, so it ends the
            // walk.
            if (next == null || next.getComponent() == null) break;
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Runs the main looper (Retrofit answers arrive on OkHttp threads) until the activity starts another or the time is up. */
    public static Intent settle(Activity activity, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // idle runs the tasks queued on the main looper, including callbacks posted there from
            // OkHttp threads.
            shadowOf(Looper.getMainLooper()).idle();
            // getNextStartedActivity takes the intent off the queue, so each started activity is
            // returned once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            // The pause gives background threads time to post their answers.
            Thread.sleep(20);
        }
        return null;
    }

    /** Prints the screen's class and visible texts (and those of a showing dialog), and writes its PNG. */
    public static void show(Activity activity) throws Exception {
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.println("   " + String.join(" | ", texts(activity.getWindow().getDecorView())));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog: " + String.join(" | ", texts(dialog.getWindow().getDecorView())));
        }
        View root = activity.getWindow().getDecorView();
        // A decor view that was never laid out has zero size, and Bitmap.createBitmap throws for a
        // zero width or height.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // %02d pads the counter: the third shot of SplashNew is 03-SplashNew.png.
            File out = new File(String.format("target/screens/%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            }
            System.out.println("   " + out);
        }
    }

    /** The texts of the visible TextViews (buttons included) under the view. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // Anything but VISIBLE (INVISIBLE or GONE) drops the whole subtree, including its
        // children.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(texts(group.getChildAt(i)));
        }
        return out;
    }
}
