/*
 * A view holder adding nothing beyond BaseViewHolder's view constructor.
 */
package app.core2;

import android.view.View;

public final class ViewItemHolder extends BaseViewHolder {
    public ViewItemHolder(View view) {
        super(view);
    }
}
