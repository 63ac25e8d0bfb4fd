package checkout.dialogs;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Focus listener whose behaviour is chosen by action, in the same way as DialogShowListener; the
 * target type must match the action.
 */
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

            // Gaining focus on the bank search field expands the sheet, so the list stays visible
            // above the keyboard.
            case 0: {
                NetBankingDialog dialog = (NetBankingDialog) target;

                if(hasViewFocus) {
                    FrameLayout bottomSheet = dialog.findViewById(
                            R.id.design_bottom_sheet
                    );
                    BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(3);
                } else {
                    dialog.getClass();
                }

                return;

            }

            default:
                return;
        }
    }

}
