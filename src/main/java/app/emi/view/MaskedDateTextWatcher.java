/*
 * Expiry date watcher shared by two screens: mode 0 drives the EMI card row holder, and any other
 * mode drives the card payment view, with target cast to match. It records the text before each
 * edit, clears the field error during the edit, and afterwards inserts a slash once two characters
 * have been typed. Otherwise it re-checks the pay button.
 */
package app.emi.view;

import android.text.Editable;
import android.text.TextWatcher;

import app.checkout.paymentmodes.CardPaymentModeView;

public final class MaskedDateTextWatcher implements TextWatcher {
  public final int mode;
  public final Object target;
  /**
   * Single-slot buffer written in beforeTextChanged and read in afterTextChanged of the same edit.
   */
  public final String[] previousText;

  @Override
  public final void afterTextChanged(Editable s) {
    switch (mode) {
      case 0: {
        // Only growth to exactly two characters adds the slash. For example, "1" to "12" becomes
        // "12/" with the cursor at 3, while deleting "12/" back to "12" does not add it again. The
        // setText call re-enters this watcher at length 3, which then takes the else branch and
        // runs the submit check.
        if (previousText[0].length() < s.length() && s.length() == 2) {
          CardInputViewHolder holder = (CardInputViewHolder) this.target;
          holder.dateInput.setText(s + "/");
          holder.dateInput.setSelection(3);
        } else {
          CardInputViewHolder.refreshSubmitState((CardInputViewHolder) this.target);
        }
        break;
      }

      default: {
        if (previousText[0].length() < s.length() && s.length() == 2) {
          CardPaymentModeView view = (CardPaymentModeView) this.target;
          view.expiryInput.setText(s + "/");
          view.expiryInput.setSelection(3);
        } else {
          CardPaymentModeView.updateSubmitState((CardPaymentModeView) this.target);
        }
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int before, int count) {
    switch (mode) {
      case 0: {
        // Captured before the edit is applied so afterTextChanged can compare lengths.
        previousText[0] = s.toString();
        break;
      }

      default: {
        previousText[0] = s.toString();
      }
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
    switch (mode) {
      case 0: {
        ((CardInputViewHolder) this.target).dateLayout.setErrorEnabled(false);
        break;
      }

      default: {
        ((CardPaymentModeView) this.target).expiryLayout.setErrorEnabled(false);
      }
    }
  }

  public MaskedDateTextWatcher(int mode, Object target, String[] previousText) {
    this.mode = mode;
    this.target = target;
    this.previousText = previousText;
  }
}
