// Stand-in for the Cashfree PG UI's pay-button binder (the SDK is not served by any registry; the
// checkout pieces name it checkoutwidget/checkoutui/buttons.EmiButtonBinder). Written from its
// callers: themes the button and writes "Pay" with the amount.
package checkoutwidget;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;

public final class EmiButtonBinder {
    private EmiButtonBinder() {
    }

    public static void bind(MaterialButton button, OrderDetails order, CFTheme theme) {
        bind(button, order.getOrderCurrency(), order.getOrderAmount(), theme);
    }

    public static void bind(MaterialButton button, String currency, double amount, CFTheme theme) {
        int[][] states = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        button.setBackgroundTintList(new ColorStateList(states, new int[]{Color.parseColor(theme.getButtonBackgroundColor()), Color.GRAY}));
        button.setTextColor(Color.parseColor(theme.getButtonTextColor()));
        button.setText(String.format(Locale.ENGLISH, "Pay %s %.2f", "INR".equals(currency) ? "\u20B9" : currency, amount));
    }
}
