/*
 * Forwards a click, with the stored activity and profile, to one of two WithdrawalActivity
 * handlers: index 0 calls onVideoPopupClick and any other value calls onVideoLinkClick.
 */
package com.privitec.androidapp.activity;

import android.view.View;

import com.privitec.androidapp.modal.ProfileModal;

public final class WithdrawalClickListener implements View.OnClickListener {

    public final WithdrawalActivity activity;
    public final ProfileModal profile;

    /**
     * Only zero is singled out; every nonzero value behaves the same.
     */
    public final int caseIndex;

    public WithdrawalClickListener(WithdrawalActivity activity, ProfileModal profile, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.profile = profile;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                WithdrawalActivity.onVideoPopupClick(activity, profile, view);
                break;
            default:
                WithdrawalActivity.onVideoLinkClick(activity, profile, view);
                break;
        }
    }
}
