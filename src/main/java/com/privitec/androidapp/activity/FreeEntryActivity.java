/*
 * Lists the free entries available to the user, optionally for one match. onCreate binds the
 * views, tints the spinner, and attaches a vertical RecyclerView to bonusList. It then calls
 * getbonuslist, which fetches entries from the URL stored under "lambdmasteraurl". The reply
 * decides which panel shows: the entry list, an update prompt, or the empty-state panel. The
 * buttons and the pass row lead to the pass-purchase and app-update screens. Two non-cancelable
 * dialogs reuse the same info layout.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.FreeEntryAdapter;
import com.privitec.androidapp.modal.FreeEntries;
import com.privitec.androidapp.modal.FreeEntryModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FreeEntryActivity extends AppCompatActivity  {

    /**
     * Stays empty unless the intent carries a non-empty "matchid", so the request still goes out,
     * with an empty id, when none was given.
     */
    String matchid = "";
    LinearLayout mainlay;
    UserSharedPreferences userSharedPreferences;
    ProgressBar progressBar;
    TextView matchnotetext, textView105, freecreditstext, freeentriescreditstext;
    LinearLayout freecreditslay;
    Button generatefreeentry, buypasses;
    LinearLayout act_back, buy_pass_lay;
    LinearLayout updateapplay;
    Button updateapp;
    private Double freecredits = 0.0;
    private RecyclerView bonus_lay;
    private LinearLayout no_bonus_lay;
    /**
     * Handed to the adapter at creation; binddata refills this same list in place and then
     * notifies the adapter.
     */
    private ArrayList<FreeEntries> bonusList;
    private FreeEntryAdapter bonusDetailsAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.free_entry_lay);
        Intent i1 = getIntent();
        if (i1.getStringExtra("matchid") != null && !i1.getStringExtra("matchid").isEmpty()) {
            matchid = i1.getStringExtra("matchid");
        }

        mainlay = findViewById(R.id.mainlay);
        updateapplay = findViewById(R.id.updateapplay);
        updateapp = findViewById(R.id.updateapp);
        bonus_lay = findViewById(R.id.bonus_lay);
        no_bonus_lay = findViewById(R.id.no_bonus_lay);
        act_back = findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);
        textView105 = findViewById(R.id.textView105);
        freecreditstext = findViewById(R.id.freecreditstext);
        freeentriescreditstext = findViewById(R.id.freeentriescreditstext);
        freecreditslay = findViewById(R.id.freecreditslay);
        generatefreeentry = findViewById(R.id.generatefreeentry);
        buypasses = findViewById(R.id.buypasses);
        buy_pass_lay = findViewById(R.id.buy_pass_lay);
        //set the color of the spinning progress bar
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);
        // Must exist before getbonuslist runs, because the request reads the URL, token and unique
        // id from it.
        userSharedPreferences = new UserSharedPreferences(this);

        bonusList = new ArrayList<FreeEntries>();
        bonusDetailsAdapter = new FreeEntryAdapter(this,bonusList);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        // A fixed size lets the RecyclerView skip measuring itself again when its items change.
        bonus_lay.setHasFixedSize(true);
        bonus_lay.setLayoutManager(mLayoutManager);
        bonus_lay.setAdapter(bonusDetailsAdapter);


        // The button and the pass row both open the pass screen, without the "to" extra that
        // infodialog adds.
        buypasses.setOnClickListener(this::onBuyPassClick);
        buy_pass_lay.setOnClickListener(this::onBuyPassLayClick);
        updateapp.setOnClickListener(this::onUpdateAppClick);
        act_back.setOnClickListener(this::onBackClick);


        // Called last, after the adapter and listeners are in place, because its callback fills
        // the list and toggles these panels.
        getbonuslist();

    }


    /**
     * Shows a blocking message whose button, relabeled "Buy Credits", dismisses it and opens the
     * pass screen with "to" set to "freeentry". Back presses and outside taps cannot close it. The
     * isFinishing checks stop it from being shown or acted on while the activity is closing.
     */
    private void infodialog(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView messageinfo = dialog.findViewById(R.id.info);
        messageinfo.setText(msg);
        Button Gotit = dialog.findViewById(R.id.gotit);
        Gotit.setText("Buy Credits");
        Gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    dialog.dismiss();
                    Intent buypassactivity =
                            new Intent(FreeEntryActivity.this, BuyPassActivity.class);
                    buypassactivity.putExtra("to", "freeentry");
                    startActivity(buypassactivity);
                }
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * Uses the same info layout and button label as infodialog, but its button only dismisses the
     * dialog.
     */
    private void generatefeeentrydilog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        TextView messageinfo = dialog.findViewById(R.id.info);
        Button Gotit = dialog.findViewById(R.id.gotit);
        Gotit.setText("Buy Credits");
        Gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        if (!isFinishing()) {
            dialog.show();
        }
    }


    private void getbonuslist() {
        // The spinner shows while the request runs and is hidden in both onResponse and onFailure.
        progressBar.setVisibility(View.VISIBLE);
        ApiClient apiClient =
                ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<FreeEntryModal> call = apiClient.getfreeentries("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, Constants.appversion);

        call.enqueue(new Callback<FreeEntryModal>() {
            @Override
            public void onResponse(Call<FreeEntryModal> call, Response<FreeEntryModal> response) {
                // A response outside the 2xx range changes no panel; only the spinner is hidden.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        binddata(response.body());
                    } else if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("update")) {
                        mainlay.setVisibility(View.GONE);
                        updateapplay.setVisibility(View.VISIBLE);
                    } else {
                        // Any other status, or a missing body or status, shows the empty-state
                        // panel.
                        bonus_lay.setVisibility(View.GONE);
                        no_bonus_lay.setVisibility(View.VISIBLE);
                        updateapplay.setVisibility(View.GONE);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<FreeEntryModal> call, Throwable call1) {
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Checks the success status again before binding, so a body with any other status leaves the
     * panels as they are. A null or empty entry list shows the empty-state panel. Otherwise the
     * list contents are replaced with the new entries.
     */
    private void binddata(FreeEntryModal body) {
        System.out.println("Free Entry status  : " + body.getStatus());
        if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {
            // Logs 0 when the entry list is null.
            System.out.println("Free Entry Get size " + (body.getFreeentries() != null ? body.getFreeentries().size() : 0));
            if (body.getFreeentries() != null && !body.getFreeentries().isEmpty()) {
                no_bonus_lay.setVisibility(View.GONE);
                bonus_lay.setVisibility(View.VISIBLE);

                bonusList.clear();
                bonusList.addAll(body.getFreeentries());
                bonusDetailsAdapter.notifyDataSetChanged();

            } else {
                no_bonus_lay.setVisibility(View.VISIBLE);
                bonus_lay.setVisibility(View.GONE);
            }
        }
    }

    private void onBuyPassClick(View v) {
        startActivity(new Intent(FreeEntryActivity.this, BuyPassActivity.class));
    }

    private void onBuyPassLayClick(View v) {
        startActivity(new Intent(FreeEntryActivity.this, BuyPassActivity.class));
    }

    private void onUpdateAppClick(View v) {
        startActivity(new Intent(FreeEntryActivity.this, UpdateAppActivity.class));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // close this activity when a menu item is pressed
        onBackPressed();
        // The back action runs for every menu item before the superclass handles it.
        return super.onOptionsItemSelected(item);
    }


}
