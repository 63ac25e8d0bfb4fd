/*
 * Forwards a click on the dialog's close view to the static CustomSubPassDialog.onCloseClicked,
 * passing the dialog given at construction together with the clicked view.
 */
package com.privitec.androidapp.adapter;

import android.view.View;

/** Close button of CustomSubPassDialog. */
public final class CloseClickListener implements View.OnClickListener {

    private final CustomSubPassDialog dialog;
    private final int kind;

    public CloseClickListener(CustomSubPassDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        CustomSubPassDialog.onCloseClicked(dialog, v);
    }
}
