/*
 * Fetches one cash transaction by the id in the intent and fills the detail views with its amount,
 * type and status, reason, match, time and id. When the transaction carries a note with text, the
 * note is shown as a tappable banner. onNoteClick maps a note's image type to the wallet screen it
 * opens. The up arrow finishes the screen.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WalletTransactionModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Detail of one cash transaction (extra "transactionid"), opened from the transactions list. */
public class TransactionResult extends AppCompatActivity {

    /**
     * Set in onCreate and supplies the server URL, login token and user id for the request.
     */
    private UserSharedPreferences userSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transaction_result);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Transaction");
        }
        userSharedPreferences = new UserSharedPreferences(this);
        String transactionid = getIntent().getStringExtra("transactionid");
        GeneralApiClient api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        // The request runs asynchronously, and the detail views keep their layout text until a
        // successful reply arrives.
        api.getcashtransactiondetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(), transactionid, Constants.appversion).enqueue(new Callback<WalletTransactionModal>() {
            @Override
            public void onResponse(@NonNull Call<WalletTransactionModal> call, @NonNull Response<WalletTransactionModal> response) {
                // An error status or empty body leaves the screen unfilled, with nothing shown to
                // the user.
                if (response.isSuccessful() && response.body() != null) {
                    show(response.body());
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletTransactionModal> call, @NonNull Throwable t) {
                Constants.logfirebaseerror(t);
            }
        });
    }

    /**
     * Runs from the response callback; for example amount 250 shows as "₹250", and type "credit"
     * with status "success" shows as "credit (success)".
     */
    private void show(WalletTransactionModal t) {
        ((TextView) findViewById(R.id.transactionamount)).setText("₹" + t.getAmount());
        ((TextView) findViewById(R.id.transactiontype)).setText(t.getTransactiontype() + " (" + t.getStatus() + ")");
        ((TextView) findViewById(R.id.transactionreason)).setText(t.getAmounttype());
        ((TextView) findViewById(R.id.transactionfrom)).setText(t.getMatchname() != null ? t.getMatchname() : "");
        ((TextView) findViewById(R.id.transactiontime)).setText(t.getTransactiondate());
        ((TextView) findViewById(R.id.transactionid)).setText("Transaction id: " + t.getTransactionid());
        NoteModal note = t.getNote();
        TextView matchnotetext = findViewById(R.id.matchnotetext);
        // The banner appears only for a note with non-empty text; otherwise it keeps its layout
        // visibility.
        if (note != null && note.getN() != null && note.getN().length() > 0) {
            matchnotetext.setText(note.getN());
            matchnotetext.setVisibility(View.VISIBLE);
            // Null match and contest ids become empty strings before they are handed to the
            // listener.
            matchnotetext.setOnClickListener(new ActivityClickListener(this, note,
                    note.getMatch_id() != null ? note.getMatch_id() : "", note.getContestid() != null ? note.getContestid() : "", 5));
        }
    }

    /** The note banner's tap: opens the wallet screen the note names. */
    static void onNoteClick(TransactionResult activity, NoteModal note, String matchid, String contestid, View view) {
        // A missing image type becomes empty, which matches none of the screens below.
        String type = note.getImg_type() != null ? note.getImg_type() : "";
        // Matching ignores case: "deposit" opens AddCashWalletActivity, "wallet" opens
        // WalletActivity and "offers" opens CouponsActivity; any other type makes the tap do
        // nothing.
        Class<?> target = type.equalsIgnoreCase("deposit") ? AddCashWalletActivity.class
                : type.equalsIgnoreCase("wallet") ? WalletActivity.class
                : type.equalsIgnoreCase("offers") ? CouponsActivity.class : null;
        if (target != null) {
            activity.startActivity(new Intent(activity, target));
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The action bar's up arrow closes this screen rather than navigating to a parent
        // activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
