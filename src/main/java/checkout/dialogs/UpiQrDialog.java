/*
 * Shows a UPI payment QR code and waits for confirmation. The constructor builds a
 * PaymentVerificationDAO and a ReconPoller, each on its own single-thread executor; onCreate
 * decodes the QR image, themes the timer, spinner and message, then starts reconciliation through
 * the DAO with a PollingCompleteListener alongside a five-minute QrCountDownTimer. Back and
 * outside taps do not close it, and QrDismissListener stops both timers on close.
 */
package checkout.dialogs;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import analytics.NetworkConnectivityCheck;

import app.common.BaseDialog;

import com.privitec.androidapp.utils.CloseDialogListener;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.ui.dialog.PVBottomSheetDialog;
import com.cashfree.pg.core.api.utils.CFQRUtil;
import com.cashfree.pg.core.hidden.dao.PaymentVerificationDAO;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;

import recon.ReconPoller;

import session.PaymentSessionHolder;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class UpiQrDialog extends BaseDialog {
    
    public final String qrBase64;
    public final CFTheme theme;
    /**
     * Receives onPVFailed when the countdown ends; the activity passed as listener fills this
     * role.
     */
    public final PVBottomSheetDialog.PaymentVerificationListener verificationListener;
    public final PaymentVerificationDAO verificationDao;
    public final ReconPoller pollingHelper;
    public CoordinatorLayout successLayout;
    public LinearLayoutCompat timerLayout;
    public AppCompatImageView qrImage;
    public TextView timerText;
    public TextView messageText;
    public MaterialButton cancelButton;
    public QrCountDownTimer countdown;
    public CountDownTimer reconTimer;
    public ProgressBar progressBar;
    public static final int defaultFlag = 0;

    public UpiQrDialog (CashfreeNativeCheckoutActivity context, String qrBase64, CFTheme theme, CashfreeNativeCheckoutActivity listener) {

        super(context, 0);
        this.qrBase64 = qrBase64;
        this.theme = theme;
        this.verificationListener = listener;

        this.verificationDao = new PaymentVerificationDAO(
                Executors.newSingleThreadExecutor(),
                new NetworkConnectivityCheck(context, 4)
        );
        this.pollingHelper = new ReconPoller(
                Executors.newSingleThreadExecutor(),
                new NetworkConnectivityCheck(context, 5)
        );

    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);

        this.setContentView(R.layout.cf_dialog_qr);
        this.qrImage = (AppCompatImageView)this.findViewById(R.id.iv_qr);
        this.cancelButton = (MaterialButton)this.findViewById(R.id.btn_cancel);
        this.progressBar = (ProgressBar)this.findViewById(R.id.pb_pv);
        this.timerText = (TextView)this.findViewById(R.id.tv_time);
        this.messageText = (TextView)this.findViewById(R.id.tv_message);
        this.timerLayout = (LinearLayoutCompat)this.findViewById(R.id.ll_timer);
        this.successLayout = (CoordinatorLayout)this.findViewById(R.id.cf_crcl_success);
        // Not cancellable, so the back key and taps outside leave the QR on screen while
        // verification runs.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setOnDismissListener(new QrDismissListener(this));
        this.qrImage.setImageBitmap(CFQRUtil.getBitmapFromBase64Icon(this.qrBase64));

        int accentColor = Color.parseColor(this.theme.getNavigationBarBackgroundColor());
        int disabledColor = Color.GRAY;
        int primaryTextColor = Color.parseColor(this.theme.getPrimaryTextColor());
        int[][] states = new int[][] {
                new int[]{ android.R.attr.state_enabled }
        };

        int[] colors = new int[]{ accentColor, disabledColor };
        ColorStateList colorStateList = new ColorStateList(states, colors);
        ViewCompat.setBackgroundTintList(this.timerLayout, colorStateList);
        // MULTIPLY blends the accent into the spinner's indeterminate drawable rather than
        // replacing its pixels, so its shading is kept.
        this.progressBar.getIndeterminateDrawable().setColorFilter(accentColor, PorterDuff.Mode.MULTIPLY);
        this.timerText.setTextColor(colorStateList);
        this.messageText.setTextColor(primaryTextColor);

        this.cancelButton.setOnClickListener(new CloseDialogListener(this, 2));
        this.pollingHelper.getClass();
        // The payment is read from the shared session holder, so one must be set before onCreate
        // runs; a null payment would throw NullPointerException at getCfSession.
        CFDropCheckoutPayment payment = PaymentSessionHolder.instance.getPayment();
        CFSession cfSession = payment.getCfSession();
        PollingCompleteListener pollingCompleteListener = new PollingCompleteListener(this, payment);

        // startRecon is given the session, the value 5 and the listener, and returns the timer
        // that drives reconciliation; it is kept in a field so QrDismissListener can cancel it.
        this.reconTimer = this.verificationDao.startRecon(cfSession, 5, pollingCompleteListener);
        // A 300000 ms countdown ticking every 1000 ms, so the label starts near 05:00 and steps
        // down about once a second.
        this.countdown = new QrCountDownTimer(this, TimeUnit.MINUTES.toMillis(5L), TimeUnit.SECONDS.toMillis(1L));
        // Both timers start only after all views and listeners are in place, since their callbacks
        // write to timerText and dismiss this dialog.
        this.reconTimer.start();
        this.countdown.start();

    }

}
