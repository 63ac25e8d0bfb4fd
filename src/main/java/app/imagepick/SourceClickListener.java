package app.imagepick;

import android.view.View;

import app.common.BaseDialog;
import app.common.PickerDialog;
import app.listener.DismissListener;
import app.model.ImageSource;

/**
 * Click handler for one source button in the picker dialog; the fixed index picks the source.
 */
public final class SourceClickListener implements View.OnClickListener {
    // 0 selects the camera, any other value the gallery
    public final int which;
    public final DismissListener listener;
    public final PickerDialog dialog;

    public SourceClickListener(DismissListener onListener, PickerDialog bottomsheetdialog, int which) {
        this.which = which;
        this.listener = onListener;
        this.dialog = bottomsheetdialog;
    }

    @Override
	public final void onClick(View view) {
        int which = this.which;
        BaseDialog dialog = this.dialog;
        DismissListener dismissListener = this.listener;
        // The listener is told the source before the dialog is dismissed, so it is notified first.
        switch (which) {
            case 0:
                dismissListener.onSourceSelected(ImageSource.CAMERA);
                dialog.dismiss();
                return;
            default:
                dismissListener.onSourceSelected(ImageSource.GALLERY);
                dialog.dismiss();
                return;
        }
    }
}
