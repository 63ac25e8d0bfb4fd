/*
 * Routes a checked-state change to the toggleBreakupLayouts static helper of either LeagueAdapter
 * or UserLeaguesJoinedAdapter, chosen by mode. Both helpers get the same two layouts, the title
 * view, the button and the new state. The listener holds only the views, and the layout logic
 * lives in the adapters.
 */
package com.privitec.androidapp.adapter;

import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Forwards check changes to the adapter handler selected by {@code mode}. */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    /**
     * Views captured when the listener is built and passed to the helper on every change.
     */
    public final LinearLayout expandedLayout, detailLayout;
    public final TextView titleView;

    public ToggleCheckListener(LinearLayout expandedLayout, LinearLayout detailLayout, TextView titleView, int mode) {
        this.mode = mode;
        this.expandedLayout = expandedLayout;
        this.detailLayout = detailLayout;
        this.titleView = titleView;
    }

    @Override
    public final void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        switch (mode) {
            case 0:
                LeagueAdapter.toggleBreakupLayouts(this.expandedLayout, this.detailLayout, this.titleView, checkBox, isChecked);
                break;
            // Any mode but 0 uses the UserLeaguesJoinedAdapter version.
            default:
                UserLeaguesJoinedAdapter.toggleBreakupLayouts(this.expandedLayout, this.detailLayout, this.titleView, checkBox, isChecked);
                break;
        }
    }
}
