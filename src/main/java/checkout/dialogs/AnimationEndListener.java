/*
 * Waits for an animation to finish on a QR dialog, then posts a QrSuccessTask carrying the payment
 * onto the dialog's success layout with a one-second delay, so the task runs on the UI thread
 * after the animation has ended.
 */
package checkout.dialogs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.cashfree.pg.ui.api.CFDropCheckoutPayment;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final UpiQrDialog dialog;
    public final CFDropCheckoutPayment payment;
    public static final int initialValue = 0;

    public AnimationEndListener(UpiQrDialog dialog, CFDropCheckoutPayment payment) {

        super();
        this.dialog = dialog;
        this.payment = payment;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        dialog.successLayout.postDelayed(
                new QrSuccessTask(this, 21, this.payment),
                1000L
        );
    }
}
