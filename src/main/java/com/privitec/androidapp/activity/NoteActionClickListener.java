/*
 * Routes a click on a note action to the static onNoteActionClick of the screen that built the
 * listener, passing that screen, a payload and two strings. One class covers many screens by
 * storing the owner and payload as Object and choosing the target from an integer code in onClick,
 * where each branch casts the stored values back to the types its handler takes. Types are
 * therefore checked only when the click happens, not when the listener is built, so a mismatch
 * surfaces as a ClassCastException at click time.
 */
package com.privitec.androidapp.activity;

import android.view.View;

import com.privitec.androidapp.modal.NoteModal;

public final class NoteActionClickListener implements View.OnClickListener {
    /**
     * Selects the target screen in onClick; being final, it never changes after construction.
     */
    public final int action;
    /**
     * The owning screen, held as Object; it must be an instance of the class that action selects,
     * or the cast in onClick throws ClassCastException.
     */
    public final Object context;
    public final String label;
    public final String detail;
    /**
     * A NoteModal for every code except 7, where it is a String; the second constructor stores a
     * NoteModal, so pairing it with code 7 makes the String cast in onClick throw.
     */
    public final Object payload;

    /**
     * Fixes the code at 7, the one branch whose handler takes a String payload, and ties the owner
     * type to CashSingleLeagueActivity at compile time.
     */
    public NoteActionClickListener(CashSingleLeagueActivity cashSingleLeagueActivity, String label, String detail, String payload) {
        this.action = 7;
        this.context = cashSingleLeagueActivity;
        this.label = label;
        this.detail = detail;
        this.payload = payload;
    }

    /**
     * General constructor for the other screens: the caller supplies the code, and since the owner
     * is only an Object its runtime class must match that code. The payload comes second here,
     * unlike in the first constructor where it comes last.
     */
    public NoteActionClickListener(Object owner, NoteModal noteModal, String label, String detail, int action) {
        this.action = action;
        this.context = owner;
        this.payload = noteModal;
        this.label = label;
        this.detail = detail;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case casts context to its screen class and payload to NoteModal before calling that
        // screen's static handler; for example code 13 with a CreateContestActivity owner reaches
        // CreateContestActivity.onNoteActionClick. Each branch ends with break, and nothing
        // follows the switch.
        switch (this.action) {
            case 1:
                LeagueJoinTeamsActivity.onNoteActionClick((LeagueJoinTeamsActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 2:
                PDFactivity.onNoteActionClick((PDFactivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 3:
                AddCashWalletActivity.onNoteActionClick((AddCashWalletActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 4:
                BonusDetails.onNoteActionClick((BonusDetails) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 5:
                CashContestActivity.onNoteActionClick((CashContestActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 6:
                CashFreeActivity.onNoteActionClick((CashFreeActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 7:
                // Unlike the other branches, the payload goes last and as a String, matching this
                // handler's argument order.
                CashSingleLeagueActivity.onNoteActionClick((CashSingleLeagueActivity) this.context, this.label, this.detail, (String) this.payload, view);
                break;
            case 8:
                ClonePreviewActivity.onNoteActionClick((ClonePreviewActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 9:
                CloneTeamActivity.onNoteActionClick((CloneTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 10:
                CompareTeams.onNoteActionClick((CompareTeams) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 11:
                ContestCodeJoinContestActivity.onNoteActionClick((ContestCodeJoinContestActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 12:
                ConvertActivity.onNoteActionClick((ConvertActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 13:
                CreateContestActivity.onNoteActionClick((CreateContestActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 14:
                CreateTeamActivity.onNoteActionClick((CreateTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 15:
                EditTeamActivity.onNoteActionClick((EditTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 16:
                EnterCouponcodeActivity.onNoteActionClick((EnterCouponcodeActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 17:
                EnterPartnerIdActivity.onNoteActionClick((EnterPartnerIdActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 18:
                FootballClonePreviewActivity.onNoteActionClick((FootballClonePreviewActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 19:
                FootballCloneTeamActivity.onNoteActionClick((FootballCloneTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 20:
                FootballCreateTeamActivity.onNoteActionClick((FootballCreateTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 21:
                FootballEditTeamActivity.onNoteActionClick((FootballEditTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 22:
                FootballSelectedPlayerActivity.onNoteActionClick((FootballSelectedPlayerActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 23:
                FootballUpdateTeamActivity.onNoteActionClick((FootballUpdateTeamActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 24:
                GstInvoiceActivity.onNoteActionClick((GstInvoiceActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 25:
                HelpDeskActivity.onNoteActionClick((HelpDeskActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 26:
                InstantDetails.onNoteActionClick((InstantDetails) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 27:
                LiveSingleLeagueActivity.onNoteActionClick((LiveSingleLeagueActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            case 28:
                PDFactivity.onNoteActionClick((PDFactivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
            default:
                // Catches 0, negative codes and anything above 28, so such a code is sent to
                // ProfileActivity and throws ClassCastException unless the owner is a
                // ProfileActivity.
                ProfileActivity.onNoteActionClick((ProfileActivity) this.context, (NoteModal) this.payload, this.label, this.detail, view);
                break;
        }
    }
}
