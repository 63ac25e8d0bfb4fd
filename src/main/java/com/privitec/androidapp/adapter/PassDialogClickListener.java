/*
 * Forwards a sub-pass dialog click to one of three static selection handlers on PassAdapter. It
 * passes the stored adapter, position, list, index, button and dialog, plus the clicked view. It
 * carries the same values as PassButtonClickListener except the text string. Kind 0 reaches the
 * third-only handler, kind 1 the alternate-only one, and any other kind the plain select-only one.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import java.util.List;

/**
 * Click listener shared by several sub-pass buttons; {@code kind} selects the handler.
 */
public final class PassDialogClickListener implements View.OnClickListener {
    public final int kind;

    public final PassAdapter adapter;
    public final int position;
    public final List items;
    public final int index;
    public final Button button;
    public final Dialog dialog;

    public PassDialogClickListener(PassAdapter adapter, int position, List items, int index, Button button, Dialog dialog, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.items = items;
        this.index = index;
        this.button = button;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PassAdapter.selectSubPassThirdOnly(this.adapter, this.position, this.items, this.index, this.button, this.dialog, v);
                return;
            case 1:
                PassAdapter.selectSubPassAltOnly(this.adapter, this.position, this.items, this.index, this.button, this.dialog, v);
                return;
            // Kind 2 and above, and negative kinds, all land here.
            default:
                PassAdapter.selectSubPassOnly(this.adapter, this.position, this.items, this.index, this.button, this.dialog, v);
                return;
        }
    }
}
