/*
 * Forwards a view click to one of sixteen static handlers on different activities, chosen by an
 * index fixed at construction. The activity and three untyped arguments are stored as given and
 * cast only when the click arrives. A mismatch between the index and the argument types therefore
 * shows up as a ClassCastException at click time, not when the listener is built.
 */
package com.privitec.androidapp.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.modal.NoteModal;

public final class ActivityClickListener implements View.OnClickListener {

    public final AppCompatActivity activity;
    /**
     * Untyped so that one listener class can carry either a NoteModal and two strings or, for
     * index 9, a timer array and two text views.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Values 0 to 14 each select a named branch; every other value, including 15 and negatives,
     * reaches the default branch.
     */
    public final int caseIndex;

    public ActivityClickListener(AppCompatActivity activity, Object first, Object second, Object third, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ResultCashSingleLeagueActivity.onNoteClick((ResultCashSingleLeagueActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 1:
                SelectedPlayerActivity.runNoteClick((SelectedPlayerActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 2:
                SingleLeaderboardData.onNoteClick((SingleLeaderboardData) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 3:
                SwapMultipleTeamsActivity.invokeNoteClick((SwapMultipleTeamsActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 4:
                TdsActivity.forwardNoteClick((TdsActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 5:
                TransactionResult.onNoteClick((TransactionResult) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 6:
                UpcomingLeagueActivity.handleNoteClick((UpcomingLeagueActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 7:
                UpdateTeamActivity.onNoteClick((UpdateTeamActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 8:
                VerificationActivity.onNoteClick((VerificationActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            // The one branch with a different argument layout: first must be a CountDownTimer
            // array, and second and third must be TextViews, so passing a NoteModal here fails the
            // cast.
            case 9:
                VerificationActivity.resendEmailOtp((VerificationActivity) activity, (CountDownTimer[]) first, (TextView) second, (TextView) third, view);
                break;
            case 10:
                VerifyBankDetailActivity.handleNoteClick((VerifyBankDetailActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 11:
                VerifyKycDetails.invokeNoteClick((VerifyKycDetails) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 12:
                VerifyPanDetailActivity.invokeBinddata1Click((VerifyPanDetailActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 13:
                WalletActivity.handleNoteClick((WalletActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            case 14:
                WalletTransactionActivity.handleNoteClick((WalletTransactionActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
            // Catch-all: an out-of-range index does not fail but is treated as
            // WithdrawlRequestActivity, so the activity passed must be of that type.
            default:
                WithdrawlRequestActivity.onMatchNoteClick((WithdrawlRequestActivity) activity, (NoteModal) first, (String) second, (String) third, view);
                break;
        }
    }
}
