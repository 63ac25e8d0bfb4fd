/*
 * Sends a click on a PartnerWithUs option to one of three static handlers there, chosen by
 * actionId.
 */
package com.privitec.androidapp.activity;

public final class PartnerWithUsOptionsClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 and 1 pick onOptionClick0 and onOptionClick1; any other value, negative ones included,
     * picks onOptionClick2.
     */
    public final int actionId;
    public final PartnerWithUs owner;

    public PartnerWithUsOptionsClickListener(
            PartnerWithUs owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                PartnerWithUs.onOptionClick0(owner, v);
                break;
            case 1:
                PartnerWithUs.onOptionClick1(owner, v);
                break;
            default:
                PartnerWithUs.onOptionClick2(owner, v);
                break;
        }
    }
}
