package com.privitec.androidapp.adapter;

import android.view.View;

/** Click on a sub-pass row of CustomSubPassDialog: selects the pass at position. */
public final class PassItemClickListener implements View.OnClickListener {

    private final int position;
    private final int kind;
    private final CustomSubPassDialog dialog;

    public PassItemClickListener(int position, int kind, CustomSubPassDialog dialog) {
        this.position = position;
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // position is fixed when the listener is built. Only the dialog, position and view are
        // passed on.
        CustomSubPassDialog.onItemClicked(dialog, position, v);
    }
}
