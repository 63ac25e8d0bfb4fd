/*
 * Text watcher for the card holder name (mode 0) and CVV (any other mode) inputs. Each edit clears
 * that field's error while typing and then re-checks whether the pay button may be enabled.
 */
package app.emi.view;

import android.text.Editable;
import android.text.TextWatcher;

public final class CardFieldTextWatcher implements TextWatcher {

  public final int mode;
  public final CardInputViewHolder holder;

  public CardFieldTextWatcher(CardInputViewHolder holder, int mode) {
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // Both branches do the same thing. The submit check reads all four fields, so an edit here can
    // enable the button or disable it again.
    switch (mode) {
      case 0: {
        /* Update pay button state */
        CardInputViewHolder.refreshSubmitState(this.holder);
        break;
      }

      default: {
        /* Update pay button state */
        CardInputViewHolder.refreshSubmitState(this.holder);
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    // Clearing the error while typing hides a message set by showFieldErrors until a later focus
    // change sets it again.
    switch (mode) {
      case 0: {
        this.holder.holderLayout.setErrorEnabled(false);
        break;
      }

      default: {
        this.holder.cvvLayout.setErrorEnabled(false);
      }
    }
  }
}
