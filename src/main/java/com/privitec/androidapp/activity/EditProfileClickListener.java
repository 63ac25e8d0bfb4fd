/*
 * Routes a click to one of two static handlers on EditProfileActivity, chosen by the action code
 * fixed at construction, so one listener class serves both the save and back buttons.
 */
package com.privitec.androidapp.activity;

import android.view.View;

public final class EditProfileClickListener implements View.OnClickListener {
    public final int action;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EditProfileActivity editProfileActivity = this.activity;
        // Only 0 saves; every other code, unexpected ones included, goes to the back handler.
        switch (i) {
            case 0:
                EditProfileActivity.onSaveClick(editProfileActivity, view);
                return;
            default:
                EditProfileActivity.onBackClick(editProfileActivity, view);
                return;
        }
    }
}
