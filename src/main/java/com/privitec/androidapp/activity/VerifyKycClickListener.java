/*
 * Dispatches clicks on the KYC details screen to one of eleven static handlers on
 * VerifyKycDetails, passing that screen and the clicked view.
 */
package com.privitec.androidapp.activity;

public final class VerifyKycClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 to 9 map to onOptionClick0 to onOptionClick9 one for one. Every other value, such as 10,
     * 11 or -1, goes to onOptionClick10. Because the field is final, an instance runs the same
     * handler on every click.
     */
    public final int actionId;
    public final VerifyKycDetails owner;

    public VerifyKycClickListener(
            VerifyKycDetails owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                VerifyKycDetails.onOptionClick0(owner, v);
                break;
            case 1:
                VerifyKycDetails.onOptionClick1(owner, v);
                break;
            case 2:
                VerifyKycDetails.onOptionClick2(owner, v);
                break;
            case 3:
                VerifyKycDetails.onOptionClick3(owner, v);
                break;
            case 4:
                VerifyKycDetails.onOptionClick4(owner, v);
                break;
            case 5:
                VerifyKycDetails.onOptionClick5(owner, v);
                break;
            case 6:
                VerifyKycDetails.onOptionClick6(owner, v);
                break;
            case 7:
                VerifyKycDetails.onOptionClick7(owner, v);
                break;
            case 8:
                VerifyKycDetails.onOptionClick8(owner, v);
                break;
            case 9:
                VerifyKycDetails.onOptionClick9(owner, v);
                break;
            default:
                VerifyKycDetails.onOptionClick10(owner, v);
                break;
        }
    }
}
