/*
 * Stops both timers of a UpiQrDialog on any dismissal so neither keeps firing after the dialog
 * closes; each timer is skipped if it was never created.
 */
package checkout.dialogs;

import android.content.DialogInterface;
import android.os.CountDownTimer;

public final class QrDismissListener implements DialogInterface.OnDismissListener {

    public final UpiQrDialog dialog;

    public QrDismissListener(UpiQrDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        UpiQrDialog dialog = this.dialog;
        CountDownTimer timer = dialog.reconTimer;
        if (timer != null) {
            timer.cancel();
        }

        timer = dialog.countdown;
        if (timer != null) {
            timer.cancel();
        }
    }
}
