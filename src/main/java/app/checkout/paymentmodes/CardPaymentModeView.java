/*
 * Builds and drives the card payment section of the checkout list. The constructor inflates the
 * layout into the given container, themes it, and wires listeners onto the holder, number, expiry
 * and CVV inputs. Those listeners feed updateSubmitState, which rebuilds cardData from the inputs
 * and enables the pay button only when every field passes its check. showValidationErrors marks
 * fields in form order, clearFields resets everything, and updateNfcState shows or hides the NFC
 * area from the state passed in and the nfc flag captured at construction. expand opens the body
 * and reports the card mode to the host activity.
 */
package app.checkout.paymentmodes;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.view.ViewCompat;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.state.PaymentMode;
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.cashfree.pg.ui.R;
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.cashfree.pg.core.api.card.CFCard;
import app.emi.view.CardNumberWatcher;
import app.emi.view.MaskedDateTextWatcher;
import checkoutwidget.EmiButtonBinder;
import checkoutwidget.ExpandArrow;
import androidx.core.widget.ImageViewCompat;
import checkoutview.PaymentModeItem;
import androidx.core.widget.CompoundButtonCompat;

public final class CardPaymentModeView extends PaymentModeItem {
    public final ImageView cardTypeIcon;
    public final LinearLayoutCompat body;
    public final TextInputLayout cvvLayout;
    public final boolean nfcEnabled;
    public final View nfcLayout;
    public final MaterialButton payButton;
    public final TextInputEditText cvvInput;
    public final TextInputEditText expiryInput;
    public final TextInputEditText holderInput;
    public final TextInputEditText numberInput;
    public final ExpandArrow arrow;
    public final MaterialCheckBox saveCheckBox;
    public final TextView nfcWarning;
    public final TextInputLayout expiryLayout;
    public final PaymentModeHost host;
    /**
     * Replaced on every updateSubmitState call; it holds the entered details only when all checks
     * pass, otherwise it is left as a fresh, empty CFCard.
     */
    public CFCard cardData;


    public final TextInputLayout holderLayout;
    public final TextInputLayout numberLayout;

    public boolean isExpanded = false;

    @Override
    public boolean isExpanded() {
        return isExpanded;
    }

    /**
     * Disables the button first, then each guard returns early, so any failing field leaves the
     * button off and cardData empty; the fields are checked in the order holder, number, expiry,
     * CVV.
     */
    public static void updateSubmitState(CardPaymentModeView self) {
        self.cardData = new CFCard();

        self.payButton.setEnabled(false);

        // The name needs at least 3 characters after trimming, so "  Al " trims to "Al" and stops
        // here.
        if (self.holderInput.getText() == null || self.holderInput.getText().toString().trim().length() < 3) return;
        // Length is measured on the sanitised number, so at least 16 characters must remain after
        // CardUtil sanitises the typed text.
        if (self.numberInput.getText() == null || CardUtil.getCardNumberSanitised(self.numberInput.getText().toString()).length() < 16) return;

        if (self.expiryInput.getText() == null) return;
        String dateUnderReview = self.expiryInput.getText().toString();
        // Needs exactly five characters and a date CardUtil accepts as MM/YY; a four-character
        // entry such as 0827 stops here.
        if (dateUnderReview.length() != 5 || !CardUtil.isValidDateInMMYY(dateUnderReview)) return;

        // The trimmed CVV needs 3 or more characters; no upper bound is checked here.
        if (self.cvvInput.getText() == null || self.cvvInput.getText().toString().trim().length() < 3) return;

        // Holder name and CVV are stored untrimmed, unlike the trimmed values they were checked
        // with.
        self.cardData.cardHolderName = self.holderInput.getText().toString();
        self.cardData.cardNumber = CardUtil.getCardNumberSanitised(self.numberInput.getText().toString());

        // For an accepted value such as 08/27 the split gives "08" as the month and "27" as the
        // year.
        String[] array = self.expiryInput.getText().toString().split("/");

        self.cardData.month = array[0];
        self.cardData.year = array[1];
        self.cardData.cvv = self.cvvInput.getText().toString();

        // Reached only when every guard above has passed.
        self.payButton.setEnabled(true);
    }

    public CardPaymentModeView(LinearLayoutCompat base, OrderDetails orderDetails, CFTheme theme, boolean isSaveMethodAllowed, boolean nfc, PaymentModeHost host) {
        // Inflating with base as the root attaches the layout to base and returns base, so the
        // lookups below search the whole container.
        View view = LayoutInflater.from(base.getContext()).inflate(R.layout.cf_item_payment_mode_card, base);

        this.host = host;
        RelativeLayout header = view.findViewById(R.id.rl_card_payment_mode);
        this.body = view.findViewById(R.id.ll_card_body);
        LinearLayoutCompat lay = view.findViewById(R.id.view_card_ic);
        AppCompatImageView ic = view.findViewById(R.id.iv_card_ic);
        TextView text = view.findViewById(R.id.tv_card);
        this.arrow = new ExpandArrow((AppCompatImageView) view.findViewById(R.id.iv_card_arrow), theme);
        this.holderLayout = view.findViewById(R.id.til_card_holder);
        this.holderInput = view.findViewById(R.id.tie_card_holder);
        this.numberLayout = view.findViewById(R.id.til_card_number);
        this.numberInput = view.findViewById(R.id.tie_card_number);
        this.cardTypeIcon = view.findViewById(R.id.iv_card_type);
        AppCompatImageView nfcIcon = view.findViewById(R.id.nfc_icon);
        TextView nfcText = view.findViewById(R.id.nfc_text);
        this.nfcWarning = view.findViewById(R.id.nfc_disabled_warning);
        this.nfcLayout = view.findViewById(R.id.nfc_layout);
        this.expiryLayout = view.findViewById(R.id.til_card_date);
        this.expiryInput = view.findViewById(R.id.tie_card_date);
        this.cvvLayout = view.findViewById(R.id.til_card_cvv);
        this.cvvInput = view.findViewById(R.id.tie_card_cvv);
        this.saveCheckBox = view.findViewById(R.id.cb_save_card);
        this.payButton = view.findViewById(R.id.btn_card);

        EmiButtonBinder.bind(this.payButton, orderDetails, theme);

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so the
        // theme must hold valid colour strings.
        int accentColor = Color.parseColor(theme.getNavigationBarBackgroundColor());
        int disabledColor = Color.GRAY;

        int primaryTextColor = Color.parseColor(theme.getPrimaryTextColor());

        // ColorStateList uses the first matching state set: enabled views get the accent colour
        // and disabled ones gray.
        int[][] checkedStates = {{android.R.attr.state_enabled}, {-android.R.attr.state_enabled}};
        int[] colors = new int[]{accentColor, disabledColor};
        ColorStateList checkedColorState = new ColorStateList(checkedStates, colors);
        // Built from the same states and colours as checkedColorState, so the hints and the
        // checkbox tint match.
        ColorStateList uncheckedColorState = new ColorStateList(checkedStates, colors);

        ViewCompat.setBackgroundTintList(lay, ColorStateList.valueOf(accentColor));

        ImageViewCompat.setImageTintList(ic, ColorStateList.valueOf(accentColor));
        ImageViewCompat.setImageTintList(nfcIcon, ColorStateList.valueOf(accentColor));


        this.holderLayout.setBoxStrokeColor(accentColor);
        this.holderLayout.setHintTextColor(checkedColorState);

        this.numberLayout.setBoxStrokeColor(accentColor);
        this.numberLayout.setHintTextColor(checkedColorState);

        this.expiryLayout.setBoxStrokeColor(accentColor);
        this.expiryLayout.setHintTextColor(checkedColorState);

        this.cvvLayout.setBoxStrokeColor(accentColor);
        this.cvvLayout.setHintTextColor(checkedColorState);

        text.setTextColor(primaryTextColor);

        CompoundButtonCompat.setButtonTintList(saveCheckBox, uncheckedColorState);

        // The form starts empty, so the button stays off until updateSubmitState enables it.
        this.payButton.setEnabled(false);

        this.cardTypeIcon.setVisibility(View.GONE);

        this.holderLayout.setErrorEnabled(false);
        this.numberLayout.setErrorEnabled(false);
        this.expiryLayout.setErrorEnabled(false);
        this.cvvLayout.setErrorEnabled(false);
        this.saveCheckBox.setChecked(false);

        // CardFocusListener tells the fields apart by the codes 0, 1 and 2, for number, expiry and
        // CVV.
        numberInput.setOnFocusChangeListener(new CardFocusListener(this, 0));
        expiryInput.setOnFocusChangeListener(new CardFocusListener(this, 1));
        cvvInput.setOnFocusChangeListener(new CardFocusListener(this, 2));

        // Mode 1 makes CardFieldWatcher clear holderLayout's error; the CVV field below uses mode
        // 0, which clears cvvLayout's.
        holderInput.addTextChangedListener(new CardFieldWatcher(this, 1));
        numberInput.addTextChangedListener(new CardNumberWatcher(this));
        // A single-slot array handed to the date watcher; because it is an array, its element can
        // be changed in place and seen again across calls.
        String[] previousText = new String[1];
        expiryInput.addTextChangedListener(new MaskedDateTextWatcher(1, this, previousText));
        cvvInput.addTextChangedListener(new CardFieldWatcher(this, 0));

        // PassActionClickListener codes: 0 for the pay button, 1 for the header.
        payButton.setOnClickListener(new PassActionClickListener(this, 0));
        header.setOnClickListener(new PassActionClickListener(this, 1));
        // When saving is not allowed the checkbox is hidden, but it stays unchecked from the reset
        // above.
        if (!isSaveMethodAllowed) {
            this.saveCheckBox.setVisibility(View.GONE);
        }
        // Captured once here; updateNfcState reads it on every call.
        this.nfcEnabled = nfc;
    }

    @Override
    public void expand() {
        // The host must be a CashfreeNativeCheckoutActivity, or the cast after arrow.expand throws
        // ClassCastException.
        body.setVisibility(View.VISIBLE);
        isExpanded = true;
        arrow.expand();
        ((CashfreeNativeCheckoutActivity)this.host).o(PaymentMode.CARD);
    }


    /**
     * Setting each text to empty fires the attached text watchers, so updateSubmitState runs
     * during the reset. Each error is cleared after its setText, and the last lines force the
     * button off and the checkbox unchecked.
     */
    public void clearFields() {
        this.cardData = new CFCard();
        this.holderInput.setText("");
        this.holderLayout.setErrorEnabled(false);
        this.numberInput.setText("");
        this.numberLayout.setErrorEnabled(false);
        this.expiryInput.setText("");
        this.expiryLayout.setErrorEnabled(false);
        this.cvvInput.setText("");
        this.cvvLayout.setErrorEnabled(false);
        this.payButton.setEnabled(false);
        this.saveCheckBox.setChecked(false);
    }



    /**
     * With the nfc flag off, both the layout and the warning are hidden. NFC_DISABLED shows both,
     * NFC_ENABLED shows the layout and hides the warning, and NFC_UNAVAILABLE hides the layout and
     * leaves the warning as it was.
     */
    public void updateNfcState(NfcState state) {
        if (nfcEnabled) {
            switch (state) {
                case NFC_DISABLED:
                    nfcLayout.setVisibility(View.VISIBLE);
                    nfcWarning.setVisibility(View.VISIBLE);
                    // Returns before the last line, so the warning stays visible.
                    return;
                case NFC_UNAVAILABLE:
                    nfcLayout.setVisibility(View.GONE);
                    // Returns early, so this method leaves the warning's visibility unchanged in
                    // this case.
                    return;
                default:
                    nfcLayout.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            nfcLayout.setVisibility(View.GONE);
        }
        nfcWarning.setVisibility(View.GONE);
    }

    /**
     * maxValidField sets how far to check, in form order. 1 marks nothing, 2 only the holder, 3
     * the holder and number, and any other value the holder, number and expiry. Errors are only
     * switched on here, never off.
     */
    public void showValidationErrors(int maxValidField) {
        if (maxValidField == 1) return;

        if (this.holderInput.getText() == null || this.holderInput.getText().toString().trim().length() < 3) {
            this.holderLayout.setError("Enter card holder's name.");
            this.holderLayout.setErrorEnabled(true);
        }

        if (maxValidField == 2) return;

        // Uses the same 16-character sanitised test as updateSubmitState.
        if (this.numberInput.getText() == null || CardUtil.getCardNumberSanitised(this.numberInput.getText().toString()).length() < 16) {
            this.numberLayout.setError("Enter a valid card number.");
            this.numberLayout.setErrorEnabled(true);
        }

        if (maxValidField == 3) return;

        // A 5-char invalid date gets the MM/YY error, any other length the "Expiry in MM/YY."
        // error.
        boolean hasFullLength = false;
        if (this.expiryInput.getText() != null) {
            String s = this.expiryInput.getText().toString();
            if (s.length() == 5) {
                hasFullLength = true;
                if (!CardUtil.isValidDateInMMYY(s)) {
                    this.expiryLayout.setError("Enter valid date in MM/YY.");
                    this.expiryLayout.setErrorEnabled(true);
                }
            }
        }

        // Covers null text and any length other than five; a valid five-character date such as
        // 08/27 sets neither error.
        if (!hasFullLength) {
            this.expiryLayout.setError("Expiry in MM/YY.");
            this.expiryLayout.setErrorEnabled(true);
        }
    }

}
