/*
 * Forwards a click, along with the note, label and detail captured at construction, to one of two
 * static note handlers on WithdrawalActivity.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.NoteModal;

public final class WithdrawalNoteClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 picks onNoteActionClick0; every other value picks onNoteActionClick1.
     */
    public final int actionId;
    public final WithdrawalActivity owner;
    /**
     * Stored by reference and passed on each click, so the handler sees the same note object every
     * time.
     */
    public final NoteModal note;
    public final String label;
    public final String detail;

    public WithdrawalNoteClickListener(
            WithdrawalActivity owner,
            NoteModal note,
            String label,
            String detail,
            int actionId) {
        this.actionId = actionId;
        this.owner = owner;
        this.note = note;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final void onClick(android.view.View v) {
        switch (actionId) {
            case 0:
                WithdrawalActivity.onNoteActionClick0(owner, note, label, detail, v);
                break;
            default:
                WithdrawalActivity.onNoteActionClick1(owner, note, label, detail, v);
                break;
        }
    }
}
