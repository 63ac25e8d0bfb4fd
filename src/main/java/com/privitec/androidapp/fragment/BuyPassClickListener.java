/*
 * Click listener that forwards a click to one of two static handlers on BuyPassFragment, passing
 * the note, key and label captured at construction. Kind 0 selects dispatchNoteClick, and every
 * other kind selects dispatchInfoTextClick.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

import com.privitec.androidapp.modal.NoteModal;

public final class BuyPassClickListener implements View.OnClickListener {

    public final BuyPassFragment buyPassFragment;
    public final NoteModal note;
    public final String key;
    public final String label;
    public final int kind;

    public BuyPassClickListener(BuyPassFragment buyPassFragment, NoteModal note, String key, String label, int kind) {
        this.kind = kind;
        this.buyPassFragment = buyPassFragment;
        this.note = note;
        this.key = key;
        this.label = label;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0: {
                // The captured values go through unchanged, with the clicked view as the last
                // argument.
                BuyPassFragment.dispatchNoteClick(this.buyPassFragment, this.note, this.key, this.label, v);
                break;
            }
            default: {
                BuyPassFragment.dispatchInfoTextClick(this.buyPassFragment, this.note, this.key, this.label, v);
                break;
            }
        }
    }
}
