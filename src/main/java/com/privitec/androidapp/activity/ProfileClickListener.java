/*
 * Dispatches a click on the profile screen to one of four static handlers on ProfileActivity,
 * passing the activity and the clicked view.
 */
package com.privitec.androidapp.activity;

public final class ProfileClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 to 2 select onOptionClick0 to onOptionClick2; any other value, such as 3, 7 or -1, selects
     * onOptionClick3.
     */
    public final int actionId;
    public final ProfileActivity owner;

    public ProfileClickListener(
            ProfileActivity owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                ProfileActivity.onOptionClick0(owner, v);
                break;
            case 1:
                ProfileActivity.onOptionClick1(owner, v);
                break;
            case 2:
                ProfileActivity.onOptionClick2(owner, v);
                break;
            default:
                ProfileActivity.onOptionClick3(owner, v);
                break;
        }
    }
}
