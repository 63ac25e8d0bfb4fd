/*
 * Card number watcher used either by the EMI card row holder or by the card payment view. Exactly
 * one of holder and view is set, and view is used when present. After each edit it asks CardUtil
 * for a formatted number and the card type, shows or hides the type icon, and then either rewrites
 * the text with an adjusted cursor or re-checks the submit state.
 */
package app.emi.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;

import android.widget.ImageView;
import com.google.android.material.textfield.TextInputEditText;

import app.checkout.paymentmodes.CardPaymentModeView;

public final class CardNumberWatcher implements TextWatcher {
  public final CardInputViewHolder holder;
  /** Set instead of holder when the watcher serves the card section. */
  public final CardPaymentModeView view;

  @Override
  public final void afterTextChanged(Editable s) {
    String newNumber = s.toString();
    TextInputEditText numberInput = view != null ? view.numberInput : this.holder.numberInput;
    ImageView cardTypeIcon = view != null ? view.cardTypeIcon : this.holder.cardTypeIcon;
    // The cursor is read before formatting so CardUtil can return where it should land in the
    // rewritten text.
    int newCursorPosition = numberInput.getSelectionStart();

    /* Get formatted card number */
    CardUtil.CardFormatResult cardFormatResult =
      CardUtil.getCardNumberFormatted(newNumber, newCursorPosition);

    /* Set card type icon */
    CardType cardType = CardUtil.getCardType(s.toString());
    if (cardType.getFrontResource() == null) {
      cardTypeIcon.setVisibility(View.GONE);
    } else {
      cardTypeIcon.setImageResource(cardType.getFrontResource());
      cardTypeIcon.setVisibility(View.VISIBLE);
    }

    // The submit check runs only when no rewrite is needed. A rewrite calls setText, which
    // re-enters this watcher with the new text.
    if (cardFormatResult.isUpdated()) {
      numberInput.setText(cardFormatResult.getFormattedNumber());
      numberInput.setSelection(cardFormatResult.getCursorPosition());
    } else {
      /* Re-check whether the pay button can be enabled */
      if (view != null) CardPaymentModeView.updateSubmitState(view);
      else CardInputViewHolder.refreshSubmitState(this.holder);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    (view != null ? view.numberLayout : this.holder.numberLayout).setErrorEnabled(false);
  }

  public CardNumberWatcher(CardInputViewHolder cardInputViewHolder) {
    this.holder = cardInputViewHolder;
    this.view = null;
  }

  public CardNumberWatcher(CardPaymentModeView cardPaymentModeView) {
    this.holder = null;
    this.view = cardPaymentModeView;
  }
}
