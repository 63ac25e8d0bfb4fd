/*
 * Sends an image tap in Rummy_Tourney_detail to one of four static handlers, along with the
 * ImageView captured when the listener was made, which may differ from the clicked view passed
 * beside it.
 */
package com.privitec.androidapp.activity;

import android.view.View;
import android.widget.ImageView;

public final class RummyTourneyImageClickListener implements View.OnClickListener {
    public final int action;
    public final Rummy_Tourney_detail activity;
    public final ImageView imageView;

    public RummyTourneyImageClickListener(Rummy_Tourney_detail activity, ImageView imageView, int action) {
        this.action = action;
        this.activity = activity;
        this.imageView = imageView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ImageView imageView = this.imageView;
        Rummy_Tourney_detail rummy_Tourney_detail = this.activity;
        // 0 expands, 1 shows info and 2 toggles; any other value runs the arrow handler.
        switch (i) {
            case 0:
                Rummy_Tourney_detail.onExpandImageClick(rummy_Tourney_detail, imageView, view);
                return;
            case 1:
                Rummy_Tourney_detail.onInfoImageClick(rummy_Tourney_detail, imageView, view);
                return;
            case 2:
                Rummy_Tourney_detail.onToggleImageClick(rummy_Tourney_detail, imageView, view);
                return;
            default:
                Rummy_Tourney_detail.onArrowImageClick(rummy_Tourney_detail, imageView, view);
                return;
        }
    }
}
