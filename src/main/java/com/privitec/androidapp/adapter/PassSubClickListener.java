/*
 * Forwards a click on a pass row to one of four static handlers on PassAdapter$1, each given the
 * adapter, the stored position and the clicked view. Kind 0 reaches the know-more handler, kind 1
 * the detail fetch and kind 2 the first-sub-pass fetch. Any other value reaches the alternate
 * detail handler.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/**
 * Click listener for pass rows; {@code kind} selects the handler.
 */
public final class PassSubClickListener implements View.OnClickListener {
    public final int kind;

    public final PassAdapter$1 adapter;
    public final int position;

    public PassSubClickListener(PassAdapter$1 adapter, int position, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        int position = this.position;
        PassAdapter$1 adapter = this.adapter;
        switch (i) {
            case 0:
                PassAdapter$1.openKnowMoreUrl(adapter, position, v);
                return;
            case 1:
                PassAdapter$1.fetchPassDetailClick(adapter, position, v);
                return;
            case 2:
                PassAdapter$1.fetchFirstSubPassClick(adapter, position, v);
                return;
            default:
                PassAdapter$1.fetchPassDetailAltClick(adapter, position, v);
                return;
        }
    }
}
