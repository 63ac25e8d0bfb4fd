/*
 * Handles both buttons of an ExitDialog through one class: action 0 only dismisses the dialog,
 * while any other action first notifies the dialog's exit listener and then dismisses it.
 */
package checkout.dialogs;

import android.view.View;

public final class DialogClickListener implements View.OnClickListener {

    public final int action;
    public final ExitDialog dialog;

    public DialogClickListener(ExitDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        switch(this.action) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.listener.onExit();
                dialog.dismiss();
            }
        }

    }
}
