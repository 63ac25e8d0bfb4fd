/*
 * Serves as one click listener type for several activities and fragments. It holds a host, a
 * string argument and a target, and dispatches by actionId to a static handler on the host's
 * class. The fields are typed Object so the target can be a dialog, an edit text or a button, and
 * each case casts them back to the types its handler takes. Values 0 to 8 are handled here; any
 * other value goes with all fields to the checkout handler.
 */
package com.privitec.androidapp.activity;

import com.privitec.androidapp.fragment.BuyPassFragment;
import com.privitec.androidapp.fragment.CashRummyFragment;
import com.privitec.androidapp.fragment.LoserLeaderboard;
import com.privitec.androidapp.fragment.SeriesLeaderboard;

public final class MultiActionClickListener
        implements android.view.View.OnClickListener {

    public final int actionId;
    /**
     * Cast in each case to the class that case names, so a host of any other class throws
     * ClassCastException on click.
     */
    public final Object host;
    public final Object arg;
    /**
     * A Dialog in most cases, but an EditText for case 2 and a Button for case 5.
     */
    public final Object target;

    /**
     * Accepts only an AppCompatActivity host and a Dialog target, so it fits only the activity
     * cases with a dialog. Fragment hosts and non-dialog targets need the Object constructor.
     */
    public MultiActionClickListener(
            androidx.appcompat.app.AppCompatActivity host,
            java.lang.String arg,
            android.app.Dialog target,
            int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.arg = arg;
        this.target = target;
    }

    @Override
    public final void onClick(android.view.View v) {
        // The handlers disagree on argument order, some taking the string before the dialog and
        // some after, so each call must match its handler's signature.
        switch (actionId) {
            case 0:
                CashFreeActivity.onDialogActionClick((CashFreeActivity) host, (android.app.Dialog) target, (java.lang.String) arg, v);
                break;
            case 1:
                LeagueJoinTeamsActivity.onDialogActionClick((LeagueJoinTeamsActivity) host, (java.lang.String) arg, (android.app.Dialog) target, v);
                break;
            case 2:
                LoginNew.onInputActionClick((LoginNew) host, (android.widget.EditText) target, (java.lang.String) arg, v);
                break;
            case 3:
                Rummy_Tourney_detail.onDialogActionClick((Rummy_Tourney_detail) host, (android.app.Dialog) target, (java.lang.String) arg, v);
                break;
            case 4:
                SelectTeamplateActivity.onDialogActionClick((SelectTeamplateActivity) host, (java.lang.String) arg, (android.app.Dialog) target, v);
                break;
            case 5:
                BuyPassFragment.onButtonActionClick((BuyPassFragment) host, (android.widget.Button) target, (java.lang.String) arg, v);
                break;
            case 6:
                CashRummyFragment.onDialogActionClick((CashRummyFragment) host, (android.app.Dialog) target, (java.lang.String) arg, v);
                break;
            case 7:
                LoserLeaderboard.onDialogActionClick((LoserLeaderboard) host, (android.app.Dialog) target, (java.lang.String) arg, v);
                break;
            case 8:
                SeriesLeaderboard.onDialogActionClick((SeriesLeaderboard) host, (android.app.Dialog) target, (java.lang.String) arg, v);
                break;
            // Case 9 and the default branch belong to the payment SDK's checkout (EMI adapter and UPI
            // presenter), which creates them itself; they stand in checkout/CheckoutActionClicks.java.
            default:
                checkout.CheckoutActionClicks.onClick(actionId, host, target, arg, v);
                break;
        }
    }

    /**
     * Takes target before arg, the reverse of the typed constructor. A swap at a call site still
     * compiles, because both are Object, but fails with ClassCastException in onClick.
     */
    public MultiActionClickListener(
            Object host,
            Object target,
            Object arg,
            int actionId) {
        this.actionId = actionId;
        this.host = host;
        this.target = target;
        this.arg = arg;
    }
}
