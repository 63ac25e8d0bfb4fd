/*
 * Forwards a click, with the note, label and detail captured at construction, to one of two static
 * note handlers on PartnerWithUs.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.modal.NoteModal;

public final class PartnerWithUsNoteClickListener
        implements android.view.View.OnClickListener {

    /**
     * 0 runs onNoteActionClick0; every other value runs onNoteActionClick1.
     */
    public final int actionId;
    public final PartnerWithUs owner;
    /**
     * Passed on as given, with no check, so a null note reaches the handler unchanged.
     */
    public final NoteModal note;
    public final String label;
    public final String detail;

    public PartnerWithUsNoteClickListener(
            PartnerWithUs owner,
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
                PartnerWithUs.onNoteActionClick0(owner, note, label, detail, v);
                break;
            default:
                PartnerWithUs.onNoteActionClick1(owner, note, label, detail, v);
                break;
        }
    }
}
