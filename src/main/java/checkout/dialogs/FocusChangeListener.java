/*
 * Dispatches focus changes for several unrelated views through one class, chosen by the action
 * code given with the target. Action 0 expands a NetBankingDialog's sheet on focus gain; action 1
 * switches a UpiAppsPresenter to VPA mode on gain or hides the keyboard on loss, then rechecks the
 * VPA; action 2 reapplies a ToggleHandler's current state; any other code records the focus on a
 * FocusStateHandler and refreshes it.
 */
package checkout.dialogs;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import app.checkout.paymentmodes.UpiAppsPresenter;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import inputs.FocusStateHandler;
import inputs.ToggleHandler;

import validation.VpaValidator;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int action;
    public final Object target;

    public FocusChangeListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasViewFocus) {

        switch(action) {

            case 0: {
                NetBankingDialog dialog = (NetBankingDialog) target;

                if(hasViewFocus) {
                    // Only focus gain changes the sheet; losing focus leaves it in whatever state
                    // it was.
                    FrameLayout bottomSheet = dialog.findViewById(
                            R.id.design_bottom_sheet
                    );
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    dialog.getClass();
                }

                return;

            }

            case 1: {
                UpiAppsPresenter presenter = (UpiAppsPresenter) target;

                if (!hasViewFocus) {
                    presenter.getClass();
                    // hideSoftInputFromWindow needs the token of the window that owns the view;
                    // flag 0 requests no extra hide options.
                    InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                } else {
                    presenter.setMode("vpa");
                }

                // Runs on both focus gain and focus loss. A VPA that passes validation enables
                // the pay button.
                String vpa = presenter.vpaInput.getText().toString();
                boolean isValid = VpaValidator.isValid(vpa);
                if (isValid) {
                    presenter.payButton.setEnabled(true);
                }

                return;
            }

            case 2: {
                ToggleHandler handler = (ToggleHandler)target;

                // The focus flag itself is ignored here; the handler recomputes and applies its
                // own state.
                handler.applyState(handler.currentState());
                return;
            }

            default:{
                FocusStateHandler handler = (FocusStateHandler)target;

                // focused is set before refresh runs; on loss, the handler is then also disabled
                // and lastFocused cleared, so both reset every time focus leaves.
                handler.focused = hasViewFocus;

                handler.refresh();

                if(!hasViewFocus) {
                    handler.setEnabled(false);
                    handler.lastFocused = false;
                }
                return;
            }
        }
    }

}
