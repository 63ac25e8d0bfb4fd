/*
 * Shows the user's scratch cards in a two-column grid with four reward totals, plus a deposit
 * button that opens AddCashWalletActivity. onCreateView binds the views and calls getScratchCard,
 * which fetches MyScratchCards from the "alloffers" URL. bindViews then fills the grid and the
 * totals from the reply. The totals are also kept in four Integer fields, so sendstringstringdata,
 * registered with the adapter through StringClickListener, can add a scratched card's value and
 * redraw the matching total.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.adapter.ScratchCardAdapter;
import com.privitec.androidapp.modal.MyScratchCards;
import com.privitec.androidapp.modal.ScratchCardModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ScratchCardFragment extends Fragment implements ItemClickListener, StringClickListener {
    /**
     * Same list the adapter holds; bindViews clears and refills it in place so the adapter sees
     * the new cards.
     */
    private ArrayList<ScratchCardModal> scratchCards;
    private ScratchCardAdapter scratchCardAdapter;
    private RecyclerView scratch_card_recycler;
    private UserSharedPreferences userSharedPreferences;
    private GameApiClient gameApiClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.scratchcard_lay, container, false);
        userSharedPreferences = new UserSharedPreferences(getContext());

        scratchCards = new ArrayList<>();
        scratchCardAdapter = new ScratchCardAdapter(getActivity(), scratchCards);
        scratch_card_recycler = v.findViewById(R.id.scratch_card_recycler);
        // Only the string listener is registered with the adapter here; it carries the reward
        // updates.
        scratchCardAdapter.setStringClickListener(this);


        progressBar = v.findViewById(R.id.progressBar);
        nodatalay = v.findViewById(R.id.nodatalay);
        datalay = v.findViewById(R.id.datalay);
        winningscash = v.findViewById(R.id.winningscash);
        instantcash = v.findViewById(R.id.instantcash);
        bonuscash = v.findViewById(R.id.bonuscash);
        scratchrewardlay = v.findViewById(R.id.scratchrewardlay);
        tokens = v.findViewById(R.id.tokens);
        deposit = v.findViewById(R.id.deposit);
        scratch_card_recycler.setLayoutManager(new GridLayoutManager(getContext(), 2));
        scratch_card_recycler.setAdapter(scratchCardAdapter);
        deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                startActivity(intent);
            }
        });
        // Tints the indeterminate spinner by multiplying it with a fixed colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);
        getScratchCard();
        return v;
    }
    ProgressBar progressBar;
    LinearLayout nodatalay,datalay,scratchrewardlay;
    TextView winningscash,instantcash,bonuscash,tokens;
    Button deposit;
    /**
     * Creates the client on each call and fetches the cards once. The spinner is hidden on every
     * outcome. An unsuccessful reply, a null body or a failure leaves the views as inflated.
     */
    private void getScratchCard() {
        progressBar.setVisibility(View.VISIBLE);
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("alloffers"));
        Call<MyScratchCards> call = gameApiClient.getmyscratchcards("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), Constants.appversion);
        if (call != null) {
            call.enqueue(new Callback<MyScratchCards>() {
                @Override
                public void onResponse(Call<MyScratchCards> call, Response<MyScratchCards> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            bindViews(response.body());
                        }
                    }
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<MyScratchCards> call, Throwable t) {
                    t.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    private void bindViews(MyScratchCards body) {
        if (body != null) {
            // A reply with no cards shows the empty layout, but the reward totals below are still
            // filled in.
            if (body.getScratchcards() != null && body.getScratchcards().size() > 0) {
                scratchCards.clear();
                scratchCards.addAll(body.getScratchcards());
                scratchCardAdapter.notifyDataSetChanged();
                nodatalay.setVisibility(View.GONE);
                datalay.setVisibility(View.VISIBLE);
                scratchrewardlay.setVisibility(View.VISIBLE);
            } else {
                datalay.setVisibility(View.GONE);
                scratchrewardlay.setVisibility(View.VISIBLE);
                nodatalay.setVisibility(View.VISIBLE);
            }
            // Each missing total shows ₹0 while its stored amount keeps its earlier value, which
            // is 0 on the first load.
            if (body.getBonuscash() != null) {
                bonuscash.setText("₹" + body.getBonuscash());
                bonuscashamt = body.getBonuscash();
            } else {
                bonuscash.setText("₹" + 0);
            }
            if (body.getInstantcash() != null) {
                instantcash.setText("₹"+body.getInstantcash());
                instantcashamt = body.getInstantcash();
            } else {
                instantcash.setText("₹"+0);
            }
            if (body.getWinningcash() != null) {
                winningscash.setText("₹" + body.getWinningcash());
                winningscashamt = body.getWinningcash();
            } else {
                winningscash.setText("₹"+0);
            }
            if (body.getTokens() != null) {
                tokensamt = body.getTokens();
                tokens.setText("₹"+body.getTokens());
            } else {
                tokens.setText("₹"+0);
            }
        } else {
            datalay.setVisibility(View.GONE);
            scratchrewardlay.setVisibility(View.VISIBLE);
            nodatalay.setVisibility(View.VISIBLE);
        }
    }

    private void showcartchcardmodal() {

    }

    /**
     * Running totals that later reward updates add to; they start at 0 so an update that arrives
     * before any data still has a base.
     */
    Integer bonuscashamt=0 , instantcashamt=0, tokensamt=0,winningscashamt=0;

    @Override
    public void onClick(int position) {
        showcartchcardmodal();
    }

    @Override
    public void sentstringintdata(String field, int updatedvalue) {

    }

    /**
     * Adds updatedvalue to the total named by field and redraws it. Example: bonuscashamt 50 with
     * ("cashbonus", "25") gives 75 and shows ₹75. Field names differ from the reply's getters:
     * "cashbonus" maps to bonus cash and "cashwinnings" to winnings. An unknown field is ignored.
     * A non-integer value or a null field throws, which the catch logs, and the total stays
     * unchanged.
     */
    @Override
    public void sendstringstringdata(String field, String updatedvalue) {
        try {
            if (field.equalsIgnoreCase("cashbonus")) {
                bonuscashamt = bonuscashamt + Integer.parseInt(updatedvalue);
                bonuscash.setText("₹"+bonuscashamt);
            } else if (field.equalsIgnoreCase("instantcash")) {
                instantcashamt = instantcashamt + Integer.parseInt(updatedvalue);
                instantcash.setText("₹"+ instantcashamt);
            } else if (field.equalsIgnoreCase("cashwinnings")) {
                winningscashamt = winningscashamt + Integer.parseInt(updatedvalue);
                winningscash.setText("₹" + winningscashamt);
            } else if (field.equalsIgnoreCase("tokens")) {
                tokensamt = tokensamt + Integer.parseInt(updatedvalue);
                tokens.setText("₹" + tokensamt);
            }
        } catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }
}
