/*
 * Focus listener for the card number, date and CVV inputs. When a field gains focus, it asks the
 * holder to flag errors on the fields that come before it.
 */
package app.emi.view;

import android.view.View;

public final class CardFieldFocusListener implements View.OnFocusChangeListener {

  public final int mode;
  public final CardInputViewHolder holder;

  public CardFieldFocusListener(CardInputViewHolder holder, int mode) {
    this.mode = mode;
    this.holder = holder;
  }

  @Override
  public final void onFocusChange(View v, boolean hasFocus) {
    // Mode 0 maps to level 2 (name only), mode 1 to level 3 (name and number), and any other mode
    // to level 4 (name, number and date). Losing focus does nothing.
    switch (mode) {
      case 0: {
        if (hasFocus) {
          this.holder.showFieldErrors(2);
        }
        break;
      }

      case 1: {
        if (hasFocus) {
          this.holder.showFieldErrors(3);
        }
        break;
      }

      default: {
        if (hasFocus) {
          this.holder.showFieldErrors(4);
        }
      }
    }
  }
}
