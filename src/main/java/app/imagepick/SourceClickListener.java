/*
 * Click handler for one option of a bottom-sheet image picker that reports the chosen
 * ImageProvider to a DismissListener and then closes the sheet, with the which value fixed at
 * construction deciding the source.
 */
package app.imagepick;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.github.dhaval2404.imagepicker.constant.ImageProvider;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.listener.DismissListener;

public final class SourceClickListener implements View.OnClickListener {
    // 0 selects the camera, any other value the gallery
    public final int which;
    public final DismissListener listener;
    public final BottomSheetDialog dialog;

    public SourceClickListener(DismissListener onListener, BottomSheetDialog bottomsheetdialog, int which) {
        this.which = which;
        this.listener = onListener;
        this.dialog = bottomsheetdialog;
    }

    @Override
	public final void onClick(View view) {
        AppCompatDialog dialog = this.dialog;
        DismissListener dismissListener = this.listener;
        // Each branch reports the source first and only then dismisses the sheet, so the listener
        // receives the choice before the dialog closes.
        switch (this.which) {
            case 0:
                dismissListener.onSourceSelected(ImageProvider.CAMERA);
                dialog.dismiss();
                return;
            default:
                dismissListener.onSourceSelected(ImageProvider.GALLERY);
                dialog.dismiss();
                return;
        }
    }
}
