/*
 * Runs once per listener: on the first attach to a window it unregisters itself, so later attaches
 * do nothing, loads the d1_2 holder and then calls p0_2.c on the view.
 */
package app.core2;

import android.view.View;

import androidx.core.view.d1_2;
import androidx.core.view.p0_2;

import java.util.WeakHashMap;

public final class AttachListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        // static read, which initializes the holder class
        WeakHashMap viewMap = d1_2.a;
        p0_2.c(view);
    }
    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
