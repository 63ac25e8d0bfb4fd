/*
 * Runs one of two steps of the QR dialog's success sequence, chosen by kind, casting target and
 * arg to the listener and payment that step needs. Kind 22 plays a circular reveal on the success
 * view and attaches an AnimationEndListener carrying the dialog and payment. That listener type is
 * what kind 21 expects as its target. Kind 21 marks the transaction successful, reports the order
 * ID and dismisses the dialog; any other kind does nothing.
 */
package checkout.dialogs;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

import com.cashfree.pg.core.api.base.CFPayment;
import com.cashfree.pg.core.api.persistence.CFPersistence;
import com.cashfree.pg.core.api.state.TxnState;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

/**
 * The QR dialog's success steps (kind 22: reveal the success view once polling completes; kind
 * 21: report the verified order after the reveal).
 */
public final class QrSuccessTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public QrSuccessTask(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object arg = this.arg;
        Object target = this.target;
        switch (this.kind) {
            case 21: {
                AnimationEndListener listener = (AnimationEndListener) target;
                // Cast to the drop-checkout type but used only through CFPayment's session getter.
                CFPayment payment = (CFDropCheckoutPayment) arg;
                // The SUCCESS status is written before the verification listener is told of the
                // order.
                CFPersistence.getInstance().setStatus(TxnState.SUCCESS);
                UpiQrDialog dialog = listener.dialog;
                dialog.verificationListener.onPVVerified(payment.getCfSession().getOrderId());
                dialog.dismiss();
                return;
            }
            case 22: {
                PollingCompleteListener listener = (PollingCompleteListener) target;
                CFDropCheckoutPayment payment = (CFDropCheckoutPayment) arg;
                UpiQrDialog dialog = listener.dialog;
                // When the dialog is no longer showing, no reveal runs and no AnimationEndListener
                // is created.
                if (dialog.isShowing()) {
                    int left = dialog.successLayout.getLeft();
                    int centerX = (dialog.successLayout.getRight() + left) / 2;
                    int top = dialog.successLayout.getTop();
                    int centerY = (dialog.successLayout.getBottom() + top) / 2;
                    // The end radius is the larger side of the view; a 300 by 500 layout gives
                    // 500.
                    int max = Math.max(dialog.successLayout.getWidth(), dialog.successLayout.getHeight());
                    Animator animator = ViewAnimationUtils.createCircularReveal(dialog.successLayout, centerX, centerY, 0, max);
                    animator.setDuration(500L);
                    animator.addListener(new AnimationEndListener(dialog, payment));
                    // The view must be shown before the reveal starts.
                    dialog.successLayout.setVisibility(View.VISIBLE);
                    animator.start();
                }
                return;
            }
        }
    }
}
