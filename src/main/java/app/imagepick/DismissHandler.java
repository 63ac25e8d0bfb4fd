/*
 * Dialog dismiss callback that keeps a DismissListener reference but takes no action itself when
 * the dialog is dismissed.
 */
package app.imagepick;

import android.content.DialogInterface;

import app.listener.DismissListener;

public final class DismissHandler implements DialogInterface.OnDismissListener {
    public final DismissListener listener;

    public DismissHandler(DismissListener listener) {
        this.listener = listener;
    }

    @Override
	public final void onDismiss(DialogInterface dialogInterface) {
        // Dismissing the dialog needs no further action.
    }
}
