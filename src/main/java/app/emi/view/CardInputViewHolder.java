/*
 * Holds the card entry row of the EMI list: name, number, expiry and CVV inputs with their
 * layouts, a card type icon, a collapsible body and a pay button. The constructor looks up the
 * views, resets the button, icon and errors, tints the fields from the theme color, and attaches
 * watchers and focus listeners that call back into this holder. Each edit runs refreshSubmitState,
 * which enables the button only when all four fields pass. Focusing a later field runs
 * showFieldErrors to flag the earlier ones.
 */
package app.emi.view;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.hidden.utils.CardUtil;
import com.cashfree.pg.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields are public so the watchers, listeners and adapter in this package can read and update
 * the views directly.
 */
public final class CardInputViewHolder extends RecyclerView.ViewHolder {

  public final TextInputLayout numberLayout;
  public final TextInputEditText numberInput;
  public final ImageView cardTypeIcon;
  public final LinearLayoutCompat bodyLayout;

  public final TextInputLayout holderLayout;
  public final TextInputEditText holderInput;

  public final TextInputLayout dateLayout;
  public final TextInputEditText dateInput;

  public final TextInputLayout cvvLayout;
  public final TextInputEditText cvvInput;

  public final MaterialButton payButton;

  public CardInputViewHolder(View itemView, CFTheme cfTheme) {
    super(itemView);

    bodyLayout = itemView.findViewById(R.id.ll_card_info_body);
    holderLayout = itemView.findViewById(R.id.til_card_holder);
    holderInput = itemView.findViewById(R.id.tie_card_holder);
    numberLayout = itemView.findViewById(R.id.til_card_number);
    numberInput = itemView.findViewById(R.id.tie_card_number);
    cardTypeIcon = itemView.findViewById(R.id.iv_card_type);
    dateLayout = itemView.findViewById(R.id.til_card_date);
    dateInput = itemView.findViewById(R.id.tie_card_date);
    cvvLayout = itemView.findViewById(R.id.til_card_cvv);
    cvvInput = itemView.findViewById(R.id.tie_card_cvv);
    payButton = itemView.findViewById(R.id.btn_card);

    // The button starts disabled until refreshSubmitState sees four valid fields. The icon stays
    // hidden until a typed number matches a card type.
    payButton.setEnabled(false);
    cardTypeIcon.setVisibility(View.GONE);
    holderLayout.setErrorEnabled(false);
    numberLayout.setErrorEnabled(false);
    dateLayout.setErrorEnabled(false);
    cvvLayout.setErrorEnabled(false);

    // Color.parseColor throws IllegalArgumentException if the theme color string cannot be parsed,
    // so holder creation fails at this point.
    int navigationBarBackgroundColor = Color.parseColor(cfTheme.getNavigationBarBackgroundColor());
    int disabledColor = Color.GRAY;

    // Order matters because ColorStateList uses the first matching entry: enabled fields get the
    // theme color and disabled ones gray.
    int[][] states = new int[2][];
    states[0] = new int[]{android.R.attr.state_enabled};
    states[1] = new int[]{-android.R.attr.state_enabled};

    int[] colors = new int[2];
    colors[0] = navigationBarBackgroundColor;
    colors[1] = disabledColor;

    ColorStateList colorStateList = new ColorStateList(states, colors);
    holderLayout.setBoxStrokeColor(navigationBarBackgroundColor);
    holderLayout.setHintTextColor(colorStateList);

    numberLayout.setBoxStrokeColor(navigationBarBackgroundColor);
    numberLayout.setHintTextColor(colorStateList);

    dateLayout.setBoxStrokeColor(navigationBarBackgroundColor);
    dateLayout.setHintTextColor(colorStateList);

    cvvLayout.setBoxStrokeColor(navigationBarBackgroundColor);
    cvvLayout.setHintTextColor(colorStateList);

    /* Register listeners */
    holderInput.addTextChangedListener(new CardFieldTextWatcher(this, 0));

    numberInput.addTextChangedListener(new CardNumberWatcher(this));

    // Single-slot array shared with the date watcher, which stores the text before each edit there
    // so it can tell typing from deleting.
    String[] previousDate = new String[1];
    dateInput.addTextChangedListener(new MaskedDateTextWatcher(0, this, previousDate));

    cvvInput.addTextChangedListener(new CardFieldTextWatcher(this, 1));

    // The name field gets no focus listener. Focusing the number, date or CVV flags errors for the
    // fields before it.
    numberInput.setOnFocusChangeListener(new CardFieldFocusListener(this, 0));
    dateInput.setOnFocusChangeListener(new CardFieldFocusListener(this, 1));
    cvvInput.setOnFocusChangeListener(new CardFieldFocusListener(this, 2));
  }

  /**
   * Disables the button first and then returns at the first failing check, so the button ends up
   * enabled only when every check passes. Example: a name of " Al " is 2 characters after trim, so
   * the method returns before the number is even read.
   */
  public static void refreshSubmitState(CardInputViewHolder cardInputViewHolder) {
    cardInputViewHolder.payButton.setEnabled(false);

    /* Require 3+ symbols/ numbers for name */
    if (cardInputViewHolder.holderInput.getText() == null
      || cardInputViewHolder.holderInput.getText().toString().trim().length() < 3) {
      return;
    }

    /* If number is not null and have 16+ digits */
    if (cardInputViewHolder.numberInput.getText() == null) {
      return;
    }
    // Length is counted on CardUtil's sanitised form of the number, not on the raw text with its
    // formatting.
    String card = CardUtil.getCardNumberSanitised(cardInputViewHolder.numberInput.getText().toString());
    if (card.length() < 16) {
      return;
    }

    /* If date text is exactly 5 characters */
    if ((cardInputViewHolder.dateInput.getText()) == null) {
      return;
    }
    String input = cardInputViewHolder.dateInput.getText().toString();
    // Five characters fits two month digits, a slash and two year digits. Shorter partial input
    // returns before CardUtil validates it.
    if (input.length() != 5) {
      return;
    }
    /* Validate correct entry of MM/YY */
    if (!CardUtil.isValidDateInMMYY(input)) {
      return;
    }

    /* Require 3+ characters for cvv */
    if (cardInputViewHolder.cvvInput.getText() == null
      || cardInputViewHolder.cvvInput.getText().toString().trim().length() < 3) {
      return;
    }

    cardInputViewHolder.payButton.setEnabled(true);
  }

  /**
   * Errors are only set here, never cleared. The text watchers clear them when a field is edited.
   * The CVV is not checked at any level.
   */
  public final void showFieldErrors(int field) {
    /* Shows errors of the fields before the focused one:
     * 2 checks the name, 3 also the number, 4 also the date.
     * 1 shows nothing. */

    /* Make errors visible on focus change */
    if (field == 1) return;

    /* Require 3+ symbols/ numbers for name */
    if (holderInput.getText() == null || holderInput.getText().toString().trim().length() < 3) {
      holderLayout.setError("Enter card holder's name.");
      holderLayout.setErrorEnabled(true);
    }

    if (field == 2) return;

    /* If number is null or has fewer than 16 digits */
    if (numberInput.getText() == null || CardUtil.getCardNumberSanitised(numberInput.getText().toString()).length() < 16) {
      numberLayout.setError("Enter a valid card number.");
      numberLayout.setErrorEnabled(true);
    }

    if (field == 3) return;

    /* If date text has 5 characters, check that it is valid */
    if (dateInput.getText() != null && dateInput.getText().toString().length() == 5) {
      /* Validate correct entry */
      if (!CardUtil.isValidDateInMMYY(dateInput.getText().toString())) {
        dateLayout.setError("Enter valid date in MM/YY.");
        dateLayout.setErrorEnabled(true);
      }
    } else {
      dateLayout.setError("Expiry in MM/YY.");
      dateLayout.setErrorEnabled(true);
    }
  }
}
