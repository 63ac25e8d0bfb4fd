/*
 * Forwards a checked-state change to one of four static handlers, casting the stored fragment to
 * the type that kind names and passing the button and its new state.
 */
package com.privitec.androidapp.fragment;

import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

// kind selects which winning break-up screen the owner is.
public final class WinningBreakUpCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final int kind;
    public final Fragment owner;

    public WinningBreakUpCheckedListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // kind and owner must agree: 0 needs a GameWinningBreakUpFragment, 1 a
        // LiveWinningBreakUpFragment, 2 a WinningBreakUpDialog and any other value a
        // WinningBreakUpFragment, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                GameWinningBreakUpFragment.onWinTypeToggled((GameWinningBreakUpFragment) this.owner, compoundButton, isChecked);
                return;
            case 1:
                LiveWinningBreakUpFragment.onWinTypeToggled((LiveWinningBreakUpFragment) this.owner, compoundButton, isChecked);
                return;
            case 2:
                WinningBreakUpDialog.onSwitchChanged((WinningBreakUpDialog) this.owner, compoundButton, isChecked);
                return;
            default:
                WinningBreakUpFragment.onWinTypeToggled((WinningBreakUpFragment) this.owner, compoundButton, isChecked);
                return;
        }
    }
}
