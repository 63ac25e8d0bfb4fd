/*
 * Builds the net banking section: a header that toggles a body holding a grid of up to six bank
 * cards, a show-more link, a save checkbox and a pay button. Each card carries a BankAppInfo tag
 * and an NbAppClickListener. Choosing a card outlines it and arms the pay button, while
 * PaymentModeClickListener instances handle pay, show-more and header taps using the fields kept
 * here. The save checkbox writes saveMethod through CheckedChangeDispatcher, and selectOption
 * removes the outline from cards other than the chosen code.
 */
package app.checkout.paymentmodes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;
import androidx.gridlayout.widget.GridLayout;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.api.view.CFNetworkImageView;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.network.response.models.config.PaymentOption;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;

import java.util.ArrayList;
import java.util.List;

import checkoutwidget.EmiButtonBinder;
import checkoutwidget.ExpandArrow;
import androidx.core.widget.ImageViewCompat;
import androidx.core.content.ContextCompat;
import checkoutview.PaymentModeItem;
import images.ImageUrlProvider;
import androidx.core.widget.CompoundButtonCompat;

public final class NetBankingPaymentModeView extends PaymentModeItem {
    public final OrderDetails orderDetails;
    public final LinearLayoutCompat body;
    public final RelativeLayout header;
    public final TextView showMore;
    public final ExpandArrow arrow;
    public final MaterialCheckBox saveCheckBox;
    public final MaterialButton payButton;
    public final List paymentOptions;


    public final PaymentModeClickListener payClickListener;
    public final PaymentModeClickListener showMoreClickListener;
    public final PaymentModeClickListener headerClickListener;
    public boolean expanded = false;

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Clears the stroke on every card whose tagged code differs from code; a matching card is left
     * as it is and the caller colours it. With -1, every card whose code is not -1 is reset and
     * pay is also disabled.
     */
    public void selectOption(int code) {
        for (MaterialCardView v : (ArrayList<MaterialCardView>) this.appCards) {
            // Every card gets a BankAppInfo tag in the constructor before it is added to appCards,
            // so this cast holds.
            if (code != ((BankAppInfo) v.getTag()).code) {
                v.setStrokeColor(ContextCompat.getColor(v.getContext(), android.R.color.transparent));
            }
        }

        // -1 clears the selection
        if (code == -1) {
            payButton.setEnabled(false);
        }

    }

    @Override
    public void expand() {
        // Same steps as the open branch of the header toggle in PaymentModeClickListener, but
        // without clearing the selection first.
        this.body.setVisibility(View.VISIBLE);
        this.expanded = true;
        this.arrow.expand();
        ((CashfreeNativeCheckoutActivity)this.callback).o(PaymentMode.NET_BANKING);
    }


    /**
     * Starts true and then follows the save checkbox through CheckedChangeDispatcher mode 0; it is
     * read when pay is pressed.
     */
    public boolean saveMethod = true;
    public final CFTheme theme;
    /**
     * Must be a CashfreeNativeCheckoutActivity, since expand and the click listeners cast it.
     */
    public final PaymentModeHost callback;

    public NetBankingPaymentModeView(LinearLayoutCompat base, List paymentOptions, OrderDetails orderDetails, CFTheme theme, PaymentModeHost callback) {
        // The three listeners are built once and reused; each mode number selects its action in
        // PaymentModeClickListener.
        this.payClickListener = new PaymentModeClickListener(this, 0);
        // Set here because the final field is declared below the constructor and must exist before
        // the loop fills it.
        this.appCards = new ArrayList();
        this.showMoreClickListener = new PaymentModeClickListener(this, 1);
        this.headerClickListener = new PaymentModeClickListener(this, 2);
        View view = LayoutInflater.from(base.getContext()).inflate(R.layout.cf_item_payment_mode_nb, base);
        this.theme = theme;
        this.paymentOptions = paymentOptions;
        this.callback = callback;
        this.orderDetails = orderDetails;

        TextView text = view.findViewById(R.id.tv_nb);
        LinearLayoutCompat lay = view.findViewById(R.id.view_nb_ic);
        AppCompatImageView ic = view.findViewById(R.id.iv_nb_ic);
        this.header = view.findViewById(R.id.rl_nb_payment_mode);
        this.body = view.findViewById(R.id.ll_nb_body);
        GridLayout l_gv_banks = view.findViewById(R.id.gl_cf_nb_apps);

        arrow = new ExpandArrow((AppCompatImageView) view.findViewById(R.id.iv_nb_arrow), theme);
        this.showMore = view.findViewById(R.id.tv_show_more_nb);
        this.payButton = view.findViewById(R.id.btn_nb);
        this.saveCheckBox = view.findViewById(R.id.cb_nb_save);

        EmiButtonBinder.bind(this.payButton, orderDetails, theme);

        final int accentColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int disabledColor = Color.GRAY;

        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        int[][] checkedStates = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        int[] colors = new int[]{accentColor, disabledColor};

        ViewCompat.setBackgroundTintList(lay, ColorStateList.valueOf(accentColor));
        ImageViewCompat.setImageTintList(ic, ColorStateList.valueOf(accentColor));
        this.showMore.setTextColor(accentColor);

        text.setTextColor(primaryTextColor);
        CompoundButtonCompat.setButtonTintList(this.saveCheckBox, new ColorStateList(checkedStates, colors));

        // A 3 by 2 grid fits the six cards shown at most.
        l_gv_banks.setColumnCount(3);
        l_gv_banks.setRowCount(2);

        this.payButton.setEnabled(false);

        this.appCards.clear();
        LayoutInflater inflater = LayoutInflater.from(view.getContext());
        // Only the first six banks are shown in the grid
        final List visibleOptions = paymentOptions.subList(0, Math.min(paymentOptions.size(), 6));

        for (PaymentOption option : (List<PaymentOption>) visibleOptions) {
            // Inflated without a parent, so the GridLayout params set below are the ones used when
            // addView attaches it.
            View itemView = inflater.inflate(R.layout.cf_item_nb_option, null);
            MaterialCardView card = itemView.findViewById(R.id.cv_app);
            String imageUrl = ImageUrlProvider.getUrlFromKey(option.getNick(), "128/");
            TextView nameView = itemView.findViewById(R.id.tv_name);
            CFNetworkImageView iv_cf_nb_app = itemView.findViewById(R.id.iv_cf_nb_app);

            String sanitizedName = option.getSanitizedName();
            // The same BankAppInfo instance is the card's tag, read by selectOption, and the
            // listener's info, later put on the pay button.
            BankAppInfo bankAppInfo = new BankAppInfo(option.getCode(), imageUrl, sanitizedName);
            card.setTag(bankAppInfo);
            card.setOnClickListener(new NbAppClickListener(this, bankAppInfo, card, option));
            nameView.setText(sanitizedName);
            this.appCards.add(card);
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.height = GridLayout.LayoutParams.WRAP_CONTENT;
            params.width = GridLayout.LayoutParams.WRAP_CONTENT;
            params.topMargin = 8;
            // Integer.MIN_VALUE is GridLayout.UNDEFINED, so each card takes the next free cell,
            // and a weight of 1 spreads the three columns evenly.
            params.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1, GridLayout.FILL, 1.0F);
            itemView.setLayoutParams(params);
            l_gv_banks.addView(itemView);
            iv_cf_nb_app.loadUrl(imageUrl, R.drawable.cf_ic_bank_placeholder);
        }


        // Example: ten options show six cards and the link, four options show four cards and hide
        // it, and an empty list shows no cards.
        if (paymentOptions.size() > 6) {
            this.showMore.setVisibility(View.VISIBLE);
        } else {
            this.showMore.setVisibility(View.GONE);
        }

        header.setOnClickListener(this.headerClickListener);
        this.showMore.setOnClickListener(this.showMoreClickListener);
        this.payButton.setOnClickListener(this.payClickListener);
        // The dispatcher is attached before setChecked, so saveMethod follows the box from its
        // first change.
        this.saveCheckBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(this, 0));
        this.saveCheckBox.setChecked(true);
    }
    /**
     * Holds the cards for the shown options only, in grid order; selectOption walks it.
     */
    public final ArrayList appCards;
}
