package app.emi.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.cashfree.pg.core.hidden.utils.CardType;
import com.cashfree.pg.core.hidden.utils.CardUtil;

/**
 * Formats the card number as it is typed and updates the card brand icon.
 */
public final class CardNumberWatcher implements TextWatcher {
  public final CardInputViewHolder holder;

  @Override
  public final void afterTextChanged(Editable s) {
    String newNumber = s.toString();
    // The cursor position is passed so the formatter can return a matching cursor after inserting
    // separators.
    int newCursorPosition = this.holder.numberInput.getSelectionStart();

    /* Get formatted card number */
    CardUtil.CardFormatResult cardFormatResult =
      CardUtil.getCardNumberFormatted(newNumber, newCursorPosition);

    /* Set card type icon */
    CardType cardType = CardUtil.getCardType(s.toString());
    if (cardType.getFrontResource() == null) {
      this.holder.cardTypeIcon.setVisibility(View.GONE);
    } else {
      this.holder.cardTypeIcon.setImageResource(cardType.getFrontResource());
      this.holder.cardTypeIcon.setVisibility(View.VISIBLE);
    }

    // setText fires this watcher again with the formatted text; the submit state is checked on
    // that pass, when the result is not updated.
    if (cardFormatResult.isUpdated()) {
      this.holder.numberInput.setText(cardFormatResult.getFormattedNumber());
      this.holder.numberInput.setSelection(cardFormatResult.getCursorPosition());
    } else {
      /* Re-check whether the pay button can be enabled */
      CardInputViewHolder.refreshSubmitState(this.holder);
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Any edit clears the error shown on focus until the next focus check.
    this.holder.numberLayout.setErrorEnabled(false);
  }

  public CardNumberWatcher(CardInputViewHolder cardInputViewHolder) {
    this.holder = cardInputViewHolder;
  }
}
