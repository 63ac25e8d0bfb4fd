/*
 * Binds a click to one of two MyPassFragment handlers, passing the fragment, a NoteModal and two
 * strings captured when the listener was built.
 */
package com.privitec.androidapp.fragment;

import android.view.View;

import com.privitec.androidapp.modal.NoteModal;

// kind selects which of the fragment's click handlers is called.
public final class MyPassClickListener implements View.OnClickListener {

    public final int kind;
    public final MyPassFragment owner;
    public final NoteModal model;
    /**
     * label and tag reach the handler in that order, label first; swapping them at construction
     * swaps them for the handler.
     */
    public final String label;
    public final String tag;

    public MyPassClickListener(MyPassFragment myPassFragment, NoteModal noteModal, String label, String tag, int kind) {
        this.kind = kind;
        this.owner = myPassFragment;
        this.model = noteModal;
        this.label = label;
        this.tag = tag;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NoteModal model = this.model;
        MyPassFragment owner = this.owner;
        String tag = this.tag;
        String label = this.label;
        switch (this.kind) {
            case 0:
                MyPassFragment.onInfoTextClick(owner, model, label, tag, view);
                return;
            // Every kind except 0 goes to the bind-data handler.
            default:
                MyPassFragment.onBindDataClick(owner, model, label, tag, view);
                return;
        }
    }
}
