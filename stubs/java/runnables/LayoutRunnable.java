// Stand-in for the Cashfree PG UI's layout pass of a dialog with a bottom bar (the SDK is not
// served by any registry). Written from DialogShowListener, its caller: once the bar is laid out,
// the content above it gets the bar's height as bottom padding, so nothing hides behind it.
package runnables;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class LayoutRunnable implements Runnable {
    public final CoordinatorLayout parent;
    public final View bar;
    public final FrameLayout container;
    public final int mode;

    public LayoutRunnable(CoordinatorLayout parent, View bar, FrameLayout container, int mode) {
        this.parent = parent;
        this.bar = bar;
        this.container = container;
        this.mode = mode;
    }

    @Override
    public void run() {
        container.setPadding(container.getPaddingLeft(), container.getPaddingTop(), container.getPaddingRight(), bar.getHeight());
    }
}
