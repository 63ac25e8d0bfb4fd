/*
 * Forwards a click, together with the note, label and detail captured at construction, to one of
 * two static note handlers on CashSingleLeagueActivity.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.NoteModal;

public final class CashSingleLeagueNoteClickListener
        implements android.view.View.OnClickListener {

    /**
     * Only 0 selects onNoteActionClick0; any other value, not just 1, selects onNoteActionClick1.
     */
    public final int actionId;
    public final CashSingleLeagueActivity owner;
    /**
     * Kept by reference, so every click hands the handler the same note object.
     */
    public final NoteModal note;
    public final String label;
    public final String detail;

    public CashSingleLeagueNoteClickListener(
            CashSingleLeagueActivity owner,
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
                CashSingleLeagueActivity.onNoteActionClick0(owner, note, label, detail, v);
                break;
            default:
                CashSingleLeagueActivity.onNoteActionClick1(owner, note, label, detail, v);
                break;
        }
    }
}
