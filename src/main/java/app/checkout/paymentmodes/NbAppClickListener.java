/*
 * Handles a tap on one bank card in the net banking grid. It clears the outline on the other
 * cards, outlines this one in the theme accent, logs a selection event, and stores the bank on the
 * pay button before enabling it.
 */
package app.checkout.paymentmodes;

import android.graphics.Color;
import android.view.View;

import com.cashfree.pg.core.api.utils.AnalyticsUtil;
import com.cashfree.pg.core.hidden.analytics.UserEvents;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.google.android.material.card.MaterialCardView;

import checkout.payment.PaymentEventParams;

public final class NbAppClickListener implements View.OnClickListener {
    public final BankAppInfo info;
    public final MaterialCardView card;
    public final NetBankingPaymentModeView owner;
    public final PaymentOption paymentOption;

    public NbAppClickListener(final NetBankingPaymentModeView netBankingPaymentModeView, final BankAppInfo bankAppInfo, final MaterialCardView materialCardView, final PaymentOption paymentOption) {
        this.owner = netBankingPaymentModeView;
        this.info = bankAppInfo;
        this.card = materialCardView;
        this.paymentOption = paymentOption;
    }

    @Override
    public void onClick(final View view) {
        // selectOption only resets cards whose code differs, so this card's stroke is set right
        // after.
        this.owner.selectOption(this.info.code);
        this.card.setStrokeColor(Color.parseColor(this.owner.theme.getNavigationBarBackgroundColor()));
        AnalyticsUtil.addEvent(UserEvents.cfevent_payment_method_select, new PaymentEventParams(this.paymentOption));
        // PaymentModeClickListener reads this tag when the pay button is pressed, so it is set
        // before the button is enabled.
        this.owner.payButton.setTag(this.info);
        this.owner.payButton.setEnabled(true);
    }
}
