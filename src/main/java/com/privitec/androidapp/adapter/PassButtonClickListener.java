/*
 * Forwards a sub-pass button click to one of three static selection handlers on PassAdapter. It
 * passes all seven stored values plus the clicked view. Kind 0 selects the first-fetch handler,
 * kind 1 the alternate-fetch one, and any other kind the plain select-and-fetch one.
 */
package com.privitec.androidapp.adapter;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

import java.util.List;

/**
 * Click listener shared by several sub-pass buttons; {@code kind} selects the handler.
 */
public final class PassButtonClickListener implements View.OnClickListener {
    public final int kind;

    public final PassAdapter adapter;
    public final int position;
    public final List items;
    public final int index;
    public final Button button;
    public final Dialog dialog;
    public final String text;

    /**
     * Only kind is placed differently from the field order, coming last. All the other values are
     * stored as given and are read only when the click happens.
     */
    public PassButtonClickListener(PassAdapter adapter, int position, List items, int index, Button button, Dialog dialog, String text, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.items = items;
        this.index = index;
        this.button = button;
        this.dialog = dialog;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PassAdapter.selectSubPassFirstFetch(this.adapter, this.position, this.items, this.index, this.button, this.dialog, this.text, v);
                return;
            case 1:
                PassAdapter.selectSubPassAltFetch(this.adapter, this.position, this.items, this.index, this.button, this.dialog, this.text, v);
                return;
            default:
                PassAdapter.selectSubPassAndFetch(this.adapter, this.position, this.items, this.index, this.button, this.dialog, this.text, v);
                return;
        }
    }
}
