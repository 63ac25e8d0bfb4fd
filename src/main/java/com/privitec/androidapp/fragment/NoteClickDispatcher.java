/*
 * Shared click listener that routes a click to one static note or dialog handler on one of many
 * fragments, chosen by the integer kind fixed at construction. The target, the second argument and
 * the amount are stored as Object and cast to the types the chosen handler expects, so the kind
 * must match what was passed in or the cast throws ClassCastException. The typed constructor
 * always sets kind 18 and a Double amount. The general constructor stores a String amount for
 * whatever kind it is given.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.view.View;

import com.privitec.androidapp.modal.NoteModal;

public final class NoteClickDispatcher implements View.OnClickListener {

    /**
     * The fragment or callback whose static handler receives the click; its runtime class must
     * match the kind.
     */
    public final Object target;
    /**
     * A NoteModal for most kinds, and a Dialog for kinds 17 and 18.
     */
    public final Object dialogOrNote;
    public final String text;
    /**
     * Typed Object so it can carry a String, or the Double that kind 18 needs.
     */
    public final Object amount;
    public final int kind;

    /**
     * For kind 18 use the other constructor: onClick casts that kind's amount to Double, and a
     * String stored here would throw ClassCastException.
     */
    public NoteClickDispatcher(Object target, Object dialogOrNote, String text, String amount, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialogOrNote = dialogOrNote;
        this.text = text;
        this.amount = amount;
    }

    /**
     * Fixes kind 18 and keeps the amount as a Double, matching the parameter of
     * runInfoDialogAddCash.
     */
    public NoteClickDispatcher(RummyTournamentFragment target, Dialog dialog, Double amount, String text) {
        this.kind = 18;
        this.target = target;
        this.dialogOrNote = dialog;
        this.amount = amount;
        this.text = text;
    }

    @Override
    public final void onClick(View v) {
        String text = this.text;
        Object dialogOrNote = this.dialogOrNote;
        Object target = this.target;
        Object amount = this.amount;
        // Each case hands the target, the captured second argument, the text, the amount and the
        // clicked view to a single static handler.
        switch (this.kind) {
            case 0: {
                CompletedLeaguedFragment.handleNoteClick((CompletedLeaguedFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 1: {
                ExpertteamsFragment.ExpertTeamsCallback.onNoteClick((ExpertteamsFragment.ExpertTeamsCallback) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 2: {
                LiveApprovedFragment.invokeNoteClick((LiveApprovedFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 4: {
                MyteamsFragment.invokeLambdaOnResponse((MyteamsFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 5: {
                ReferralDetailTab.onNoteClick((ReferralDetailTab) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 6: {
                ActiveMissions.onMatchNoteClick((ActiveMissions) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 7: {
                BonusLadderFragment.dispatchNoteClick((BonusLadderFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 8: {
                CashbackLadderFragment.handleNoteClick((CashbackLadderFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 9: {
                CompletedMissions.onNoteClick((CompletedMissions) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 10: {
                DiscountLadderFragment.handleNoteClick((DiscountLadderFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 11: {
                FragmentTwo.handleNoteClick((FragmentTwo) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 12: {
                LeagueFragment.onNoteClick((LeagueFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 13: {
                LivePlyersStatsFragment.handleNoteClick((LivePlyersStatsFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 14: {
                LoserLeaderboard.handleNoteClick((LoserLeaderboard) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 15: {
                ReferEarnTab.onNoteClick((ReferEarnTab) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 16: {
                RummyFragment.onNoteClicked((RummyFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            // Kinds 17 and 18 are the Dialog-based cases, and both go to RummyTournamentFragment.
            case 17: {
                RummyTournamentFragment.openAddCashFromBuyDialog((RummyTournamentFragment) target, (Dialog) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 18: {
                // The argument order differs here: the Double amount comes before the text.
                RummyTournamentFragment.runInfoDialogAddCash((RummyTournamentFragment) target, (Dialog) dialogOrNote, (Double) amount, text, v);
                break;
            }
            case 19: {
                SeriesLeaderboard.onNoteClick((SeriesLeaderboard) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 20: {
                TeamList.handleNoteClick((TeamList) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            case 21: {
                WalletFragment.onNoteClick((WalletFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
            // Any kind without its own case lands here and needs a WinningBreakUpFragment target;
            // this includes negative values and values above 21.
            default: {
                WinningBreakUpFragment.handleNoteClick((WinningBreakUpFragment) target, (NoteModal) dialogOrNote, text, (String) amount, v);
                break;
            }
        }
    }
}
