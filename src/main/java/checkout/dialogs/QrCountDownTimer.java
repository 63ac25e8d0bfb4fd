/*
 * Drives the QR dialog's countdown label, writing the remaining time as mm:ss on each tick; when
 * time runs out it shows 00:00, reports failure to the verification listener and dismisses the
 * dialog.
 */
package checkout.dialogs;

import android.os.CountDownTimer;

import java.util.Locale;

public final class QrCountDownTimer extends CountDownTimer {

    public final UpiQrDialog dialog;

    public QrCountDownTimer(UpiQrDialog dialog, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.dialog = dialog;
    }

    @Override
    public final void onFinish() {
        this.dialog.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", 0, 0));
        this.dialog.verificationListener.onPVFailed();
        this.dialog.dismiss();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // Example: 299500 ms gives 299 s, so minutes 4 and seconds 59, shown as 04:59.
        long totalSeconds = millisUntilFinished / 1000L;
        int minutes = (int) (totalSeconds / 60);
        int seconds = (int) (totalSeconds % 60);

        this.dialog.timerText.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
    }
}
