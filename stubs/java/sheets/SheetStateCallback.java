// Stand-in for the Cashfree PG UI's state callback of a SheetHost (the SDK is not served by any
// registry). Written from DialogShowListener, its caller; it reacts to no state.
package sheets;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetStateCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final SheetHost host;
    public final int mode;

    public SheetStateCallback(SheetHost host, int mode) {
        this.host = host;
        this.mode = mode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SheetStateCallback && ((SheetStateCallback) o).host == host && ((SheetStateCallback) o).mode == mode;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(host) * 31 + mode;
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
    }

    @Override
    public void onSlide(@NonNull View sheet, float offset) {
    }
}
