/*
 * Accessibility delegate that reports a grid of itemCount entries. Items whose adapter view type
 * is 2 or 3 are not counted, and the report also carries the selectable flag and the view's
 * current selected state.
 */
package app.core2;

import android.view.View;

public final class GridAccessibilityDelegate extends androidx.core.view.c_2 {
    public final IndexedClickListener owner;
    public final boolean selectable;
    public final int itemCount;
    public GridAccessibilityDelegate(IndexedClickListener parent, int count, boolean selectable) {
        this.owner = parent;
        this.itemCount = count;
        this.selectable = selectable;
    }
    @Override
    public final void d(View view, q0.AccessibilityNodeInfoWrapper info) {
        // Runs the wrapped delegate's default setup first, then passes the reduced count through
        // o_2.g into info.h. For example, itemCount 6 with one type-3 item reports 5.
        super.a.onInitializeAccessibilityNodeInfo(view, info.a);
        int count = this.itemCount;
        // item view types 2 and 3 are not counted as grid items
        for (int i = 0; i < this.itemCount; i++) {
            if (this.owner.d.e.getItemViewType(i) == 2 || this.owner.d.e.getItemViewType(i) == 3) {
                count--;
            }
        }
        info.h(androidx.media.o_2.g(count, 1, 1, 1, this.selectable, view.isSelected()));
    }
}
