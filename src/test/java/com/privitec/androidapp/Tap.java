package com.privitec.androidapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** A user's tap: the control must be shown, laid out with a size, and carry a word or an image, as the screen lays it out. */
public final class Tap {
    private Tap() {}

    /** Taps the control as laid out; fails when a user couldn't see it or tell what it does. */
    public static void tap(View control) {
        laidOut(control);
        control.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Fails unless the view is shown with a width and a height on the screen, after a scroll to it where a scrolling
     * parent has it below the window, and shows a word or an image.
     */
    public static View laidOut(View view) {
        // An off-screen view gets one scroll request, with its rect in its own coordinates. true
        // asks for an immediate scroll with no animation.
        if (!view.getGlobalVisibleRect(new Rect())) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The name used in failure messages: the id's resource entry name, or the class name when
        // the view has none.
        String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
        // Rechecked after the scroll. A view still clipped away, hidden by an ancestor or sized
        // zero fails here.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0 || !view.getGlobalVisibleRect(new Rect())) {
            fail(name + " is not shown with a size (" + view.getWidth() + "x" + view.getHeight() + ")");
        }
        if (!showsSomething(view)) fail(name + " shows no word or image");
        return view;
    }

    private static boolean showsSomething(View view) {
        // Hidden or zero-size descendants count for nothing, even if they hold text.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) return false;
        // Trimmed, so whitespace-only text is not a word.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) return true;
        // An ImageView without a drawable is not an image.
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }
}
