/*
 * Collects a deposit amount from the user and hands it to the payment activity, after showing
 * offers, scratch-card slabs, coupons and a tax breakup for that amount. onCreate reads the
 * caller's extras, rounds any requested amount up to at least Constants.MIN_AMOUNT and asks the
 * offers service for data on that amount. binddata fills the screen from the reply and overwrites
 * the shared static Constants.MIN_AMOUNT and MAX_AMOUNT that the add-cash click checks later.
 * Offer taps, the coupon dialog and the remove control all read or write the same usedoffercode,
 * offers list and amount field. The add-cash click checks KYC state, an active break and the
 * limits before it starts the payment activity.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.OffersAdapterAddCash;
import com.privitec.androidapp.modal.AllModal;
import com.privitec.androidapp.modal.AllOfferModal;
import com.privitec.androidapp.modal.Alloffer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.Scartchcardsdatum;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The adapter calls back through ItemClickListener.onClick(int) when an offer cell is tapped, so
 * this activity keeps a single selection across the offers list.
 */
public class AddCashWalletActivity extends AppCompatActivity implements ItemClickListener {


    private Button addcash;
    private EditText amounttoadd;
    /**
     * Amount parsed from the input field on the add-cash click, rounded up with Math.ceil, so 99.2
     * becomes 100.0 before the limit check and is passed on as a double extra.
     */
    private Double amounttt = 0.0;
    ProgressBar progressBar;
    LinearLayout otherdatalay;
    LinearLayout cashlay;
    LinearLayout enter_coupan;
    LinearLayout remove_offerlay;
    LinearLayout offer_lay;
    TextView offer_code;
    TextView cash_back;
    ImageView slide_image;
    /**
     * Amount sent to the offers service. It stays 100.0 unless the caller passed a positive
     * "amounttoaddd" extra.
     */
    private Double amounttoaddcheck = 100.0;
    private List<Alloffer> offers;
    private RecyclerView recyclerView;
    /**
     * Amount requested by the caller. 0.0 means none, and binddata then takes the server's initial
     * deposit or a preselected offer's minimum instead.
     */
    private Double amountfromprevious = 0.0;
    TextView scrachcard_count;
    private OffersAdapterAddCash adapter;
    TextView matchnotetext;
    LinearLayout get_scratchcard;
    private FlexboxLayout flexboxlayout;
    /**
     * Slab list that getscratchcards and the slab row listeners read; binddata appends the
     * server's slabs to it.
     */
    private List<Scartchcardsdatum> scartchcardsdata = null;
    private UserSharedPreferences userSharedPreferences;
    private String entercoupancode;
    private GeneralApiClient generalapi;
    private String backbutton;
    /**
     * Offer code forwarded to the payment activity; it is set by an incoming extra, an offer tap
     * or a validated offer code, and cleared back to "" by the remove control.
     */
    String usedoffercode = "";
    /**
     * Payment modes string from the offers reply, forwarded unchanged to the payment activity; it
     * stays "" if the reply has none.
     */
    String paymentmodes = "";
    /**
     * Percent used for the tax line of the breakup until binddata receives a positive gstpercent
     * from the server.
     */
    Double gstpercent = 21.88;
    /**
     * At 100.0 the breakup shows the cashback equal to the tax amount; any other positive value
     * makes it that percent of the amount.
     */
    Double cashbackpercent = 100.0;
    /**
     * These five labels are defaults for the breakup dialog; binddata replaces each one only with
     * a non-empty server value.
     */
    String deposittexttxt = "Depositing Amount";
    String cashbacktexttxt = "Instant Cash";
    String gsttxttxt = "GST Deduction(28%)";
    String tocredittexttxt = "Total Deposit Amount";
    String rewardtexttxt = "";
    TextView gstbreakup;
    /**
     * Caller context values, read from extras only when non-empty and forwarded as they are to the
     * payment activity; unset ones stay null.
     */
    String from = "";
    private String mainpanelid, tableid, matchid, leagueid, teamid, passfrom, tournamentid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before the findViewById calls below, or they return null.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_cash_wallet);

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is dereferenced without a check, so the activity's theme must
        // provide an action bar.
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Add Cash");


        userSharedPreferences = new UserSharedPreferences(this);

        amounttoadd = findViewById(R.id.amounttoadd);
        enter_coupan = findViewById(R.id.enter_coupan);
        remove_offerlay = findViewById(R.id.remove_offerlay);
        slide_image = findViewById(R.id.slide_image);
        scrachcard_count = findViewById(R.id.scrachcard_count);
        cash_back = findViewById(R.id.cash_back);
        offer_code = findViewById(R.id.offer_code);
        get_scratchcard = findViewById(R.id.get_scratchcard);
        offer_lay = findViewById(R.id.offer_lay);
        flexboxlayout = findViewById(R.id.flexboxlayout);
        addcash = findViewById(R.id.addcash);
        progressBar = findViewById(R.id.progressBar);
        cashlay = findViewById(R.id.cashlay);
        otherdatalay = findViewById(R.id.otherdatalay);
        matchnotetext = findViewById(R.id.matchnotetext);
        gstbreakup = findViewById(R.id.gstbreakup);

        scartchcardsdata = new ArrayList<>();

        offers = new ArrayList<>();

        recyclerView = findViewById(R.id.offersrecycle);

        // The adapter holds the same offers list object, so binddata's addAll followed by
        // notifyDataSetChanged is enough to show the offers.
        adapter = new OffersAdapterAddCash(this, offers);


        recyclerView.setHasFixedSize(true);
        recyclerView.setPadding(0, 0, 0, 0);
        // Two offer cards per row; nested scrolling is off so the grid scrolls with the outer
        // layout.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setClipToPadding(false);
        recyclerView.setAdapter(adapter);


        // Routes cell taps to onClick(int) below.
        adapter.setClickListener(this);


        Intent intent = getIntent();
        // A missing extra gives 0.0, which later code treats as "no amount requested".
        amountfromprevious = intent.getDoubleExtra("amounttoaddd", 0.0);

        backbutton = intent.getStringExtra("backbutton");

        // Each extra is copied only when present and non-empty, so the field defaults ("" or null)
        // survive otherwise.
        if (intent.getStringExtra("offercode") != null && intent.getStringExtra("offercode").length() > 0) {
            usedoffercode = intent.getStringExtra("offercode");
        }
        if (intent.getStringExtra("from") != null && !intent.getStringExtra("from").isEmpty()) {
            from = intent.getStringExtra("from");
        }
        if (intent.getStringExtra("mainpanelid") != null && !intent.getStringExtra("mainpanelid").isEmpty()) {
            mainpanelid = intent.getStringExtra("mainpanelid");
        }
        if (intent.getStringExtra("tableid") != null && !intent.getStringExtra("tableid").isEmpty()) {
            tableid = intent.getStringExtra("tableid");
        }
        if (intent.getStringExtra("matchid") != null && !intent.getStringExtra("matchid").isEmpty()) {
            matchid = intent.getStringExtra("matchid");
        }
        if (intent.getStringExtra("leagueid") != null && !intent.getStringExtra("leagueid").isEmpty()) {
            leagueid = intent.getStringExtra("leagueid");
        }
        if (intent.getStringExtra("teamid") != null && !intent.getStringExtra("teamid").isEmpty()) {
            teamid = intent.getStringExtra("teamid");
        }
        if (intent.getStringExtra("passfrom") != null && !intent.getStringExtra("passfrom").isEmpty()) {
            passfrom = intent.getStringExtra("passfrom");
        }
        if (intent.getStringExtra("tournamentid") != null && !intent.getStringExtra("tournamentid").isEmpty()) {
            tournamentid = intent.getStringExtra("tournamentid");
        }

        System.out.println("AddCashWalletActivity usedoffercode : " + usedoffercode);
        System.out.println("AddCashWalletActivity from : " + from);
        System.out.println("AddCashWalletActivity mainpanelid : " + mainpanelid);
        System.out.println("AddCashWalletActivity tableid : " + tableid);
        System.out.println("AddCashWalletActivity matchid : " + matchid);
        System.out.println("AddCashWalletActivity leagueid : " + leagueid);
        System.out.println("AddCashWalletActivity teamid : " + teamid);
        System.out.println("AddCashWalletActivity passfrom : " + passfrom);
        System.out.println("AddCashWalletActivity tournamentid : " + tournamentid);

        // Worked case: 49.2 stays 49.2 when it is above MIN_AMOUNT and is rounded up to 50.0. With
        // MIN_AMOUNT at 100, a request of 37.5 becomes 100.0. The result is both the amount
        // queried here and the value later written into the field.
        if (amountfromprevious != null && amountfromprevious > 0.0) {
            double amountdoble = amountfromprevious;
            // MIN_AMOUNT is a shared static that binddata overwrites, so this check sees whatever
            // an earlier screen's reply stored there, or its initial value.
            if(amountdoble< Constants.MIN_AMOUNT){
                amountdoble = Constants.MIN_AMOUNT;
            }
            amounttoaddcheck = Math.ceil(amountdoble);
        }

        // Starts the asynchronous offers request. Everything that depends on the reply (limits,
        // offers, slabs, note, initial amount) is filled in later by binddata.
        getoffers(amounttoaddcheck);


        enter_coupan.setOnClickListener(view -> onEnterCouponClick(view));

        remove_offerlay.setOnClickListener(view -> onRemoveOfferClick(view));


        addcash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-string test and the length test are the same check. An empty field
                // goes straight to the "valid amount" toast below.
                if (amounttoadd != null && !amounttoadd.getText().toString().equalsIgnoreCase("") && amounttoadd.getText().toString().length() > 0) {
                    try {
                        // A non-numeric entry throws here, and the catch shows a toast and returns
                        // before any KYC or limit check runs.
                        amounttt = Double.parseDouble(amounttoadd.getText().toString());
                        amounttt = Math.ceil(amounttt);

                    } catch (Exception e) {
                        Toast.makeText(AddCashWalletActivity.this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // The deposit path opens when KYC is "no", when PAN or KYC is "verified", or
                    // when KYC is "submitted" together with a "submitted" PAN or KYC flag. Any
                    // other state falls to the branches below, which send the user to KYC unless
                    // KYC is "rejected".
                    if (userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                            || userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                            || (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {
                        boolean checkbreak = true;
                        // A break counts only while its stored end time is positive and still in
                        // the future. In that case the break dialog is shown and no payment is
                        // started.
                        if (userSharedPreferences.getIsbraketaken()) {
                            long time = System.currentTimeMillis();
                            if (userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > time) {
                                checkbreak = false;
                                BreakDialogue breakDialogue = new BreakDialogue();
                                breakDialogue.show(getSupportFragmentManager(), "break_DialogueFragment");
                            }
                        }

                        // When a break is active this condition is true, but the inner checkbreak
                        // test then skips everything, so the user sees only the break dialog.
                        // Without a break, a "rejected" KYC flag leads to the rejection dialog.
                        if (!checkbreak || userSharedPreferences.getKycverified() == null || !userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                            if (checkbreak) {
                                // Both limits are inclusive. With MIN 10 and MAX 10000, 10 and
                                // 10000 pass and 9 or 10001 show the toast.
                                if (amounttt >= Constants.MIN_AMOUNT && amounttt <= Constants.MAX_AMOUNT) {

                                    // The amount goes out as a double extra named "amount", and
                                    // the context IDs travel with it so the payment flow can
                                    // return to the originating screen.
                                    Intent intent = new Intent(AddCashWalletActivity.this, CashFreeActivity.class);
                                    intent.putExtra("amount", amounttt);
                                    intent.putExtra("offercode", usedoffercode);
                                    intent.putExtra("paymentmodes", paymentmodes);
                                    intent.putExtra("from", from);
                                    intent.putExtra("mainpanelid", mainpanelid);
                                    intent.putExtra("tableid", tableid);
                                    intent.putExtra("matchid", matchid);
                                    intent.putExtra("leagueid", leagueid);
                                    intent.putExtra("teamid", teamid);
                                    intent.putExtra("tournamentid", tournamentid);
                                    intent.putExtra("passfrom", passfrom);

                                    startActivity(intent);
                                } else {
                                    Toast.makeText(AddCashWalletActivity.this, "Minimum ₹" + Constants.MIN_AMOUNT + " and Maximum ₹" + Constants.MAX_AMOUNT + " has to be added", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                        else {
                            infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in " + userSharedPreferences.getBannedstatedisplay() + ". We will notify you once the law of your state changes. If you think this is a mistake, Please contact us at support@gamingapp.example to complete your kyc verification");
                        }


                    } else if (userSharedPreferences.getKycverified() == null || !userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                        // Not verified and not rejected, so the user is sent to finish
                        // verification.
                        GoToKYC();
                    } else {
                        infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in " + userSharedPreferences.getBannedstatedisplay() + ". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@gamingapp.example to complete your kyc verification");

                    }

                } else {
                    Toast.makeText(AddCashWalletActivity.this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
                }
            }
        });

        try {
            // Logged once at creation with the field's text as it stands then, before the offers
            // reply has filled the field.
            Constants.logEvents(this, Constants.addcashwalletattemptid, amounttoadd.getText().toString(), "add_cash_wallet_attempt");
        } catch (Exception e) {
            Constants.logfirebaseerror(e);
        }


        // Underlines the whole label by spanning from index 0 to its length.
        SpannableString content = new SpannableString("GST BREAKUP");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        gstbreakup.setText(content);
        gstbreakup.setOnClickListener(view -> onGstBreakupClick(view));

    }

    /**
     * Builds one tappable chip per slab in the flexbox, clearing old chips first so a second call
     * does not duplicate them.
     */
    private void addsrachcardamount(List<Scartchcardsdatum> scartchcardsdata) {
        flexboxlayout.removeAllViews();
        for (int i = 0; i < scartchcardsdata.size(); i++) {
            LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null root means the row's own layout params are not applied; the
            // flexbox gives it defaults when it is added.
            View v2 = layoutInflater.inflate(R.layout.scratch_flex_row, null);
            TextView amount = v2.findViewById(R.id.amount);
            TextView card_count = v2.findViewById(R.id.card_count);
            amount.setText("₹" + scartchcardsdata.get(i).getAmount() + " ");
            card_count.setText(scartchcardsdata.get(i).getScartchcards() + "");
            LinearLayout flex_lay = v2.findViewById(R.id.flex_lay);
            flexboxlayout.addView(v2);

            final int finalI = i;
            flex_lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the activity's list instead of the method parameter.
                    // binddata appends the same slabs to that list before calling here, and the
                    // list starts empty, so the index finalI points to the same slab in both.
                    List<Scartchcardsdatum> cards = AddCashWalletActivity.this.scartchcardsdata;
                    // intValue truncates before Math.ceil runs, so a slab amount of 99.9 fills the
                    // field with 99.
                    amounttoadd.setText((int) Math.ceil(cards.get(finalI).getAmount().intValue()) + "");
                    // A slab with zero cards hides the scratch-card row with INVISIBLE, which
                    // keeps its space in the layout.
                    if (cards.get(finalI).getScartchcards() > 0) {
                        scrachcard_count.setText(cards.get(finalI).getScartchcards() + " Scratch Cards");
                        get_scratchcard.setVisibility(View.VISIBLE);
                    } else {
                        get_scratchcard.setVisibility(View.INVISIBLE);
                    }

                }
            });
        }
    }

    // Highest scratch card count among the slabs that the amount reaches
    private int getscratchcards(Double amt) {
        // Worked case with slabs {100: 1 card, 500: 3 cards}: an amount of 600 reaches both and
        // returns 3, 300 returns 1, and 50 or a null amount returns 0. Slab amounts are truncated
        // to int first, so a slab of 99.9 is reached by 99.5.
        int scratchcards = 0;
        if (amt != null && scartchcardsdata != null && scartchcardsdata.size() > 0) {
            for (int i = 0; i < scartchcardsdata.size(); i++) {
                if (amt >= scartchcardsdata.get(i).getAmount().intValue()) {
                    if (scartchcardsdata.get(i).getScartchcards() > scratchcards) {
                        scratchcards = scartchcardsdata.get(i).getScartchcards();
                    }
                }
            }
        }
        return scratchcards;
    }


    /**
     * Shows a one-button message dialog used for KYC rejection text.
     */
    private void infodialog3(String info) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after setCanceledOnTouchOutside(true) and turns off
        // outside-touch cancelling again, so only the gotit button closes the dialog.
        dialog.setCancelable(false);

        dialog.setContentView(R.layout.infodialogue);
        ((TextView) dialog.findViewById(R.id.info)).setText(info);
        dialog.findViewById(R.id.gotit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing after the activity has begun finishing is skipped.
                if(!isFinishing()) {
                    dialog.dismiss();
                }
            }
        });

        dialog.show();


    }

    /**
     * Opens the coupon entry dialog. Submit validates the code on the offers service, and the
     * reply either applies an offer and closes, or switches the dialog to one of two result
     * panels, or shows an error line.
     */
    private void entercouponcodedialog() {
        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.enter_coupon_popup);
        // The window attributes are changed after setContentView so that the centred, full-width
        // layout applies to the inflated popup.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final Button submit = dialog.findViewById(R.id.submit);
        final Button no_btn = dialog.findViewById(R.id.offer_couponclose);
        final ImageView close = dialog.findViewById(R.id.coupon_close);
        final Button offer_close = dialog.findViewById(R.id.offer_close);
        final TextView offer_coupon_txt = dialog.findViewById(R.id.offer_coupon_txt);
        final TextView offer_scratch_count = dialog.findViewById(R.id.offer_scratch_count);

        final EditText enter_coupan_code = dialog.findViewById(R.id.enter_coupan_code);
        final LinearLayout coupon_code_lay = dialog.findViewById(R.id.coupon_code_lay);
        final LinearLayout offer_code_lay = dialog.findViewById(R.id.offer_code_lay);
        final LinearLayout offer_couponcode_lay = dialog.findViewById(R.id.offer_couponcode_lay);
        final TextView errortext = dialog.findViewById(R.id.errortext);

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The error line is hidden before each new attempt so an old message does not stay
                // up while the request runs.
                errortext.setVisibility(View.GONE);
                // Stored in a field, though only this listener reads it. trim() means an input of
                // spaces counts as empty and reaches the "provide valid code" branch.
                entercoupancode = enter_coupan_code.getText().toString().trim();
                if (entercoupancode != null && entercoupancode.length() > 0) {
                    // The button text acts as the busy indicator and is reset to "Submit" on every
                    // response and failure path.
                    submit.setText("Please wait...");

                    // A fresh client is created for each submit, using the stored "offers" base
                    // URL.
                    generalapi = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("offers"));
                    Call<AllModal> call = generalapi.validateoffercode("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), entercoupancode, Constants.appversion);
                    call.enqueue(new Callback<AllModal>() {
                        @Override
                        public void onResponse(final Call<AllModal> call, final Response<AllModal> response) {
                            if (response.isSuccessful() && response.body() != null) {
                                // The server can answer 200 with a non-success status. Its
                                // "response" text, when present, becomes the error shown in the
                                // else branch below.
                                if (response.body().getStatus().equalsIgnoreCase("success")) {
                                    // An offer code is applied the same way as tapping that offer
                                    // in the grid: code, title and amount are filled in and the
                                    // dialog closes. The grid's selection flags are not changed
                                    // here.
                                    if (response.body().getCardtype() != null && response.body().getCardtype().equalsIgnoreCase("offercode")) {

                                        offer_code.setText(response.body().getAlloffer().getOffercode());

                                        cash_back.setText(response.body().getAlloffer().getOffertitle());
                                        Double vpoints = response.body().getAlloffer().getAmount();

                                        usedoffercode = response.body().getAlloffer().getOffercode();

                                        // The card count is based on the offer's amount, and the
                                        // text is only updated when that count is positive.
                                        int scratchcards = getscratchcards(vpoints);

                                        // A null or non-positive offer amount hides the
                                        // applied-offer bar even though usedoffercode has already
                                        // been set.
                                        if (response.body().getAlloffer().getAmount() != null && response.body().getAlloffer().getAmount() > 0.0) {
                                            amounttoadd.setText((int) Math.ceil(response.body().getAlloffer().getAmount()) + "");
                                            offer_lay.setVisibility(View.VISIBLE);
                                        } else {
                                            offer_lay.setVisibility(View.GONE);
                                        }
                                        if (scratchcards > 0) {
                                            scrachcard_count.setText(scratchcards + " Scratch Cards + " + response.body().getAlloffer().getOffertitle());

                                        }

                                        dialog.dismiss();


                                    }
                                    else if (response.body().getCardtype() != null && response.body().getCardtype().equalsIgnoreCase("couponcode")) {

                                        if(response.body().getCouponDetail() != null ){
                                            // A cash bonus shows the server's response text, if
                                            // there is one, in its own panel.
                                            if(response.body().getCouponDetail().getCoupontype() != null && response.body().getCouponDetail().getCoupontype().equalsIgnoreCase("cashbonus")){
                                                offer_code_lay.setVisibility(View.GONE);
                                                offer_couponcode_lay.setVisibility(View.VISIBLE);
                                                coupon_code_lay.setVisibility(View.GONE);
                                                if(response.body().getCouponDetail().getResponsetext() != null && response.body().getCouponDetail().getResponsetext().length() > 0) {
                                                    offer_coupon_txt.setText(response.body().getCouponDetail().getResponsetext());
                                                }

                                            }
                                            else if(response.body().getCouponDetail().getCoupontype() != null && response.body().getCouponDetail().getCoupontype().equalsIgnoreCase("instantcash")){
                                                offer_code_lay.setVisibility(View.VISIBLE);
                                                offer_couponcode_lay.setVisibility(View.GONE);
                                                coupon_code_lay.setVisibility(View.GONE);
                                                if(response.body().getCouponDetail().getResponsetext() != null && response.body().getCouponDetail().getResponsetext().length() > 0) {
                                                    offer_scratch_count.setText(String.valueOf(response.body().getCouponDetail().getScratchcards().intValue()));
                                                }
                                            }
                                            else if(response.body().getCouponDetail().getCoupontype() != null && response.body().getCouponDetail().getCoupontype().equalsIgnoreCase("scratchcards")){
                                                offer_code_lay.setVisibility(View.VISIBLE);
                                                offer_couponcode_lay.setVisibility(View.GONE);
                                                coupon_code_lay.setVisibility(View.GONE);

                                                if(response.body().getCouponDetail().getResponsetext() != null && response.body().getCouponDetail().getResponsetext().length() > 0) {
                                                    offer_scratch_count.setText(String.valueOf(response.body().getCouponDetail().getScratchcards().intValue()));
                                                }
                                            }
                                            else {
                                                errortext.setText("Invalid Coupon/Offer Code");
                                                errortext.setVisibility(View.VISIBLE);
                                            }



                                        }
                                        else {
                                            errortext.setText("Something Went Wrong please try again");
                                            errortext.setVisibility(View.VISIBLE);
                                        }

                                    }
                                    else {
                                        errortext.setText("Invalid Coupon/Offer Code");
                                        errortext.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    if (response.body().getResponse() != null && response.body().getResponse().length() > 0) {
                                        errortext.setText(response.body().getResponse());
                                    } else {
                                        errortext.setText("Invalid Coupon/Offer Code");

                                    }
                                    errortext.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // An HTTP error or an empty body gives the generic retry message.
                                errortext.setText("Something Went Wrong please try again");
                                errortext.setVisibility(View.VISIBLE);
                            }

                            submit.setText("Submit");

                        }

                        @Override
                        public void onFailure(final Call<AllModal> call, final Throwable t) {
                            // A network failure restores the button but shows no error text in the
                            // dialog.
                            ProgressDialogHandler.hideBusyScreen();
                            submit.setText("Submit");
                        }
                    });
                } else {
                    errortext.setText("Please provide valid offer/coupon code");
                    errortext.setVisibility(View.VISIBLE);
                }
            }
        });

        // The close icon just dismisses; no offer state is changed.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // Both buttons on the result panels open the wallet screen and leave this dialog and
        // activity in place.
        offer_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCashWalletActivity.this, WalletActivity.class);
                startActivity(intent);
            }
        });


        no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddCashWalletActivity.this, WalletActivity.class);
                startActivity(intent);
            }
        });


        dialog.show();
    }

    /**
     * Fetches the offers data for the given amount. On any outcome the spinner is hidden and the
     * add-cash controls are shown, so the user can deposit even when the request fails.
     */
    private void getoffers(double amounttoaddcheck) {
        generalapi = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("offers"));
        Call<AllOfferModal> call = generalapi.getaddcashoffer("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), amounttoaddcheck, Constants.appversion);
        call.enqueue(new Callback<AllOfferModal>() {
            @Override
            public void onResponse(final Call<AllOfferModal> call, final Response<AllOfferModal> response) {
                // Only a successful reply fills the screen. binddata also accepts a null body and
                // then does nothing.
                if (response.isSuccessful()) {
                    binddata(response.body());
                    progressBar.setVisibility(View.GONE);
                    addcash.setVisibility(View.VISIBLE);
                    cashlay.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.GONE);
                    addcash.setVisibility(View.VISIBLE);
                    cashlay.setVisibility(View.VISIBLE);
                    // On an error reply or a failure the offer, slab and note section is hidden.
                    otherdatalay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(final Call<AllOfferModal> call, final Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                progressBar.setVisibility(View.GONE);
                addcash.setVisibility(View.VISIBLE);
                cashlay.setVisibility(View.VISIBLE);
                otherdatalay.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Copies the offers reply onto the screen and into shared state. It changes limits, texts and
     * percents first, then offers and slabs, then the starting amount and scratch-card count, then
     * the image and the note banner. The starting amount uses both offers and slabs, so they must
     * be loaded before it.
     */
    private void binddata(AllOfferModal body) {

        if (body != null) {

            try {
                // Limits are global statics, so a positive server value here governs every later
                // add-cash check, including those on later screens. If MAX fails to parse, an
                // already-updated MIN is kept.
                if (body.getMinadd() != null && Double.parseDouble(body.getMinadd()) > 0.0) {
                    Constants.MIN_AMOUNT = Double.parseDouble(body.getMinadd());
                }

                if (body.getMaxadd() != null && Double.parseDouble(body.getMaxadd()) > 0) {
                    Constants.MAX_AMOUNT = Double.parseDouble(body.getMaxadd());
                }
            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

            try {
                if (body.getPaymentmodes() != null && body.getPaymentmodes().length() > 0) {
                    paymentmodes = body.getPaymentmodes();

                }

            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }


            // The GST BREAKUP link is shown only when showgst is "yes", ignoring case.
            if (body.getShowgst() != null && body.getShowgst().equalsIgnoreCase("yes")) {
                gstbreakup.setVisibility(View.VISIBLE);
            } else {
                gstbreakup.setVisibility(View.GONE);
            }

            if (body.getDeposittext() != null && body.getDeposittext().length() > 0) {
                deposittexttxt = body.getDeposittext();
            }
            if (body.getCashbacktext() != null && body.getCashbacktext().length() > 0) {
                cashbacktexttxt = body.getCashbacktext();
            }
            if (body.getGsttxt() != null && body.getGsttxt().length() > 0) {
                gsttxttxt = body.getGsttxt();
            }
            if (body.getTocredittext() != null && body.getTocredittext().length() > 0) {
                tocredittexttxt = body.getTocredittext();
            }
            if (body.getRewardtext() != null && body.getRewardtext().length() > 0) {
                rewardtexttxt = body.getRewardtext();
            }

            if (body.getGstpercent() != null && body.getGstpercent() > 0.0) {
                gstpercent = body.getGstpercent();
            }
            if (body.getCashbackpercent() != null && body.getCashbackpercent() > 0.0) {
                cashbackpercent = body.getCashbackpercent();
            }


            // Tracks whether the caller's offer code matched, so the initial deposit below does
            // not overwrite the offer's minimum amount.
            boolean offerapplied = false;
            if (body.getAlloffers() != null && body.getAlloffers().size() > 0) {
                // Offers are appended. getoffers runs once per onCreate and the list starts empty,
                // so each cell appears once.
                offers.addAll(body.getAlloffers());
                for (int i = 0; i < offers.size(); i++) {
                    // Preselection needs a non-empty code that matches usedoffercode ignoring
                    // case, and applies only when the caller passed no amount. Every non-matching
                    // offer is explicitly unselected.
                    if (offers.get(i).getOffercode() != null && usedoffercode != null && offers.get(i).getOffercode().length() > 0 && usedoffercode.length() > 0 && offers.get(i).getOffercode().equalsIgnoreCase(usedoffercode) && amountfromprevious == 0) {
                        offers.get(i).setIsselected(true);
                        offer_code.setText(offers.get(i).getOffercode());
                        cash_back.setText(offers.get(i).getOffertitle());
                        offer_lay.setVisibility(View.VISIBLE);
                        offerapplied = true;

                        // Worked case: a matched offer with minamount 249.5 puts 250 in the field.
                        amounttoadd.setText((int) Math.ceil(offers.get(i).getMinamount()) + "");

                    } else {
                        offers.get(i).setIsselected(false);
                    }

                }

                adapter.notifyDataSetChanged();
            }


            if (body.getScartchcardsdata() != null && body.getScartchcardsdata().size() > 0) {
                // The same slab items go into the field list and into the chip builder, which
                // keeps the chip listeners' indexes valid.
                scartchcardsdata.addAll(body.getScartchcardsdata());
                addsrachcardamount(body.getScartchcardsdata());
            }

            // Without a caller amount, the server's initial deposit fills the field unless an
            // offer was preselected, and the card count is based on that initial deposit.
            if (amountfromprevious == 0) {
                if (body.getInitialamountdeposit() != null && body.getInitialamountdeposit() > 0.0 && !offerapplied) {
                    amounttoadd.setText((int) Math.ceil(body.getInitialamountdeposit()) + "");
                }

                int scratchcards = getscratchcards(body.getInitialamountdeposit());
                // Zero cards hides the row with INVISIBLE, so the layout keeps its height.
                if (scratchcards <= 0) {
                    get_scratchcard.setVisibility(View.INVISIBLE);
                } else {
                    scrachcard_count.setText(scratchcards + " Scratch Cards");
                    get_scratchcard.setVisibility(View.VISIBLE);
                }
            } else {


                // amounttoaddcheck is a Double, so the field shows text such as "50.0". The card
                // count below uses the unrounded caller amount.
                amounttoadd.setText(amounttoaddcheck + "");

                int scratchcards = getscratchcards(amountfromprevious);
                if (scratchcards <= 0) {
                    get_scratchcard.setVisibility(View.INVISIBLE);
                } else {
                    scrachcard_count.setText(scratchcards + " Scratch Cards");
                    get_scratchcard.setVisibility(View.VISIBLE);
                }
            }


            if (body.getOfferimageurl() != null && body.getOfferimageurl().length() > 0) {
                // The banner URL is the stored image base URL, then "extraimages/", then the file
                // name from the reply.
                String urlofimage = userSharedPreferences.getUrl("imageurl");

                // Glide.with is skipped once the activity is finishing, and the banner stays
                // hidden in that case.
                if (!isFinishing()) {
                    Glide.with(this).load(new StringBuilder(urlofimage).append("extraimages/").append(body.getOfferimageurl()).toString()).into(slide_image);
                    slide_image.setVisibility(View.VISIBLE);
                }
            } else {
                slide_image.setVisibility(View.GONE);
            }


            try {
                // The banner is shown only when the note has non-empty text "n". Colours,
                // alignment and style are optional. Any parse error, for a colour, JSON or number,
                // is caught by the outer catch and logged, and the styling already applied up to
                // that point stays.
                if (body.getNote() != null) {
                    NoteModal noteModal = body.getNote();
                    if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                        // The gradient is used only when all three colours (start, end, text) are
                        // present. Color.parseColor throws on an unrecognised colour string.
                        if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                            GradientDrawable gradient = new GradientDrawable(
                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                            gradient.setCornerRadius(0f);
                            matchnotetext.setBackground(gradient);
                            matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                        }


                        // Alignment values other than left, center or right leave the current
                        // gravity unchanged.
                        if (noteModal.getA() != null) {
                            if (noteModal.getA().equalsIgnoreCase("left")) {
                                matchnotetext.setGravity(Gravity.LEFT);
                            } else if (noteModal.getA().equalsIgnoreCase("center")) {
                                matchnotetext.setGravity(Gravity.CENTER);
                            } else if (noteModal.getA().equalsIgnoreCase("right")) {
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }

                        }


                        if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                            // Style is a JSON object in a string, with keys p (padding), m
                            // (margins), sl (single line), ts (text size), mq (marquee), b (bold)
                            // and anim.
                            JsonObject styleObj = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                            if (styleObj.get("p") != null && styleObj.get("p").getAsString().length() > 0) {
                                // Padding is "left,top,right,bottom" in pixels. An empty part
                                // keeps its default of 15, 5, 15 or 5; for example ",8,,8" gives
                                // 15, 8, 15, 8.
                                String[] padding = styleObj.get("p").getAsString().split(",", -1);
                                int paddingsdouble0 = 15;
                                int paddingsdouble1 = 5;

                                int paddingsdouble2 = 15;
                                int paddingsdouble3 = 5;
                                if (padding[0] != null && padding[0].length() > 0) {
                                    paddingsdouble0 = Integer.parseInt(padding[0]);
                                }
                                if (padding[1] != null && padding[1].length() > 0) {
                                    paddingsdouble1 = Integer.parseInt(padding[1]);
                                }
                                if (padding[2] != null && padding[2].length() > 0) {
                                    paddingsdouble2 = Integer.parseInt(padding[2]);
                                }
                                if (padding[3] != null && padding[3].length() > 0) {
                                    paddingsdouble3 = Integer.parseInt(padding[3]);
                                }
                                matchnotetext.setPadding(paddingsdouble0, paddingsdouble1, paddingsdouble2, paddingsdouble3);


                            } else {
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }

                            if (styleObj.get("m") != null && styleObj.get("m").getAsString().length() > 0) {
                                // Arrays.copyOf pads to four entries with nulls, so "4,2" gives
                                // margins 4, 2, 0, 0. The new params replace any layout params the
                                // banner had.
                                String[] margin = Arrays.copyOf(styleObj.get("m").getAsString().split(",", -1), 4);
                                int marginsdouble0 = 0;
                                int marginsdouble1 = 0;
                                int marginsdouble2 = 0;
                                int marginsdouble3 = 0;
                                if (margin[0] != null && margin[0].length() > 0) {
                                    marginsdouble0 = Integer.parseInt(margin[0]);
                                }
                                if (margin[1] != null && margin[1].length() > 0) {
                                    marginsdouble1 = Integer.parseInt(margin[1]);
                                }
                                if (margin[2] != null && margin[2].length() > 0) {
                                    marginsdouble2 = Integer.parseInt(margin[2]);
                                }
                                if (margin[3] != null && margin[3].length() > 0) {
                                    marginsdouble3 = Integer.parseInt(margin[3]);
                                }
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(marginsdouble0, marginsdouble1, marginsdouble2, marginsdouble3);
                                matchnotetext.setLayoutParams(params);

                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(params);
                            }

                            // sl is applied first and mq below sets single-line again, so when mq
                            // is not "y" single-line ends up off whatever sl says.
                            if (styleObj.get("sl") != null && styleObj.get("sl").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                            } else {
                                matchnotetext.setSingleLine(false);
                            }


                            if (styleObj.get("ts") != null && styleObj.get("ts").getAsString().length() > 0) {
                                // Text size is in scaled pixels, parsed as a float; 12 sp is used
                                // when ts is absent.
                                matchnotetext.setTextSize(Float.parseFloat(styleObj.get("ts").getAsString()));
                            } else {
                                matchnotetext.setTextSize(12f);
                            }

                            if (styleObj.get("mq") != null && styleObj.get("mq").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                                // setSelected(true) is what lets a single-line TextView scroll as
                                // a marquee.
                                matchnotetext.setSelected(true);
                            } else {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }


                            if (styleObj.get("b") != null && styleObj.get("b").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            } else {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            // Any non-empty anim value starts a fade from 0.3 to full opacity over
                            // 3000 ms, reversing and repeating for as long as the view shows it.
                            if (styleObj.get("anim") != null && styleObj.get("anim").getAsString().length() > 0) {
                                Animation animation = new AlphaAnimation(0.3f, 1.0f);
                                animation.setDuration(300 * 10);
                                animation.setStartOffset(20);
                                animation.setRepeatMode(Animation.REVERSE);
                                animation.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(animation);
                            }


                        } else {
                            // A note without a style string gets the same defaults the style
                            // branches would use when a key is missing.
                            matchnotetext.setPadding(15, 5, 15, 5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12f);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // A banner with an img_type becomes tappable and routes through
                        // onclickHorizontal. Missing IDs are passed as "", which the routes that
                        // need IDs reject.
                        if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                            matchnotetext.setClickable(true);
                            String match_id = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";
                            String contest_id = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";
                            matchnotetext.setOnClickListener(view -> onNoteClick(noteModal, match_id, contest_id, view));
                        } else {
                            matchnotetext.setClickable(false);
                        }

                        matchnotetext.setText(noteModal.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    } else {
                        // With no text or no note the banner is cleared and collapsed with GONE.
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }

                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }

            } catch (Exception e) {
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }

        }
    }

    /**
     * Kept as a separate method so the lambda and the static entry point below share one path.
     */
    private void onNoteClick(NoteModal noteModal, String match_id, String contest_id, View view) {
        onclickHorizontal(noteModal.getImg_type(), match_id, contest_id);
    }

    private void onEnterCouponClick(View view) {
        entercouponcodedialog();
    }

    /**
     * Clears the offer selection and the code that would be sent to payment, but leaves the amount
     * field as it is.
     */
    private void onRemoveOfferClick(View view) {
        offer_lay.setVisibility(View.GONE);
        for (int i = 0; i < offers.size(); i++) {
            offers.get(i).setIsselected(false);
        }
        adapter.notifyDataSetChanged();
        usedoffercode = "";
    }

    /**
     * An empty field does nothing. Otherwise the amount is rounded up and shown with the current
     * percents and labels in the GstDialogue fragment, for example 99.4 shown as 100.
     */
    private void onGstBreakupClick(View view) {
        if (!amounttoadd.getText().toString().isEmpty()) {
            try {
                double amount = Double.parseDouble(amounttoadd.getText().toString());
                amount = Math.ceil(amount);
                GstDialogue gstDialogue = new GstDialogue();
                Bundle bundle = new Bundle();
                bundle.putDouble("amountdouble", amount);
                bundle.putDouble("gstpercent", gstpercent);
                bundle.putDouble("cashbackpercent", cashbackpercent);
                bundle.putString("deposittexttxt", deposittexttxt);
                bundle.putString("gsttxttxt", gsttxttxt);
                bundle.putString("cashbacktexttxt", cashbacktexttxt);
                bundle.putString("tocredittexttxt", tocredittexttxt);
                bundle.putString("rewardtexttxt", rewardtexttxt);
                gstDialogue.setArguments(bundle);
                gstDialogue.show(getSupportFragmentManager(), "txn_tag");

            } catch (Exception e) {
                // A non-numeric amount shows the toast instead of opening the dialog.
                Toast.makeText(this, "Please enter a valid amount", Toast.LENGTH_SHORT).show();
            }


        }
    }

    /**
     * Maps a banner's img_type to a screen. The type is compared ignoring case, and the two ID
     * strings are reused as match, game, contest, page or URL values depending on the route. The
     * checks are separate ifs, but the type strings differ, so at most one route starts.
     */
    private void onclickHorizontal(String img_type, String match_id, String contest_id) {
        if (img_type != null) {
            //partner
            if (img_type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);
            }
            //freeentry
            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(this, FreeEntryActivity.class);
                startActivity(intent);

            }
            //buypass
            if (img_type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(this, BuyPassActivity.class);
                intent.putExtra("to", "passtype");
                startActivity(intent);
            }
            //CRICKET FANTASY
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                // The fantasy routes store the chosen sport in preferences before opening the main
                // screen on its fantasy tab.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            //FOOTBALL FANTASY
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            //KABADDI FANTASY
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            //RUMMY LOUNGE
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            //REFER AND EARN
            if (img_type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            //missions
            if (img_type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            //CRICKET CONTEST
            if (img_type.equalsIgnoreCase("cricketcontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            //FOOTBALL CONTEST
            if (img_type.equalsIgnoreCase("footballcontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            //KABADDI CONTEST
            if (img_type.equalsIgnoreCase("kabaddicontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");

                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            //CRICKET SINGLE CONTEST
            if (img_type.equalsIgnoreCase("cricketsinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            //FOOTBALL SINGLE CONTEST
            if (img_type.equalsIgnoreCase("footballsinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            //KABADDI SINGLE CONTEST
            if (img_type.equalsIgnoreCase("kabaddisinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_id);
                intent.putExtra("leagueid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }
            //game CONTEST
            if (img_type.equalsIgnoreCase("gamecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", match_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            //game SINGLE CONTEST
            if (img_type.equalsIgnoreCase("gamesinglecontest") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid", match_id);
                intent.putExtra("contestid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            //other
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            //wallet
            if (img_type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            //deposit
            if (img_type.equalsIgnoreCase("deposit")) {
                // Reopens this activity with match_id read as an amount. A value that does not
                // parse sends no extra, so the new screen behaves as if no amount was given.
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (match_id != null && !match_id.isEmpty() && !match_id.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }

                startActivity(intent);
            }


            //verifyaccount
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            //offers
            if (img_type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            //InApp url
            if (img_type.equalsIgnoreCase("InApp") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contest_id != null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {
                // InApp and Web clear the task, so the main screen opening the URL becomes the
                // only screen in the back stack.
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", match_id);
                intent.putExtra("pagename", contest_id);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            //Web url
            if (img_type.equalsIgnoreCase("Web") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", match_id);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Builds a bottom-sheet breakup from the current percents and labels. Any error while building
     * it is caught and logged.
     */
    private void showgstbreakupdialog(double amount) {
        try {

            final Dialog dialog = new Dialog(this, R.style.MY_DIALOGONE);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setContentView(R.layout.gst_breakup_dialog);


            final TextView deposittext = dialog.findViewById(R.id.deposittext);
            final TextView depositvalue = dialog.findViewById(R.id.depositvalue);
            final TextView gsttxt = dialog.findViewById(R.id.gsttxt);
            final TextView gstdeduction = dialog.findViewById(R.id.gstdeduction);
            final TextView tocredittext = dialog.findViewById(R.id.tocredittext);
            final TextView amounttobecredited = dialog.findViewById(R.id.amounttobecredited);
            final TextView cashbacktext = dialog.findViewById(R.id.cashbacktext);
            final TextView cashbackstring = dialog.findViewById(R.id.cashbackstring);
            final TextView rewardtext = dialog.findViewById(R.id.rewardtext);

            final LinearLayout rewardlay = dialog.findViewById(R.id.rewardlay);

            DecimalFormat formatter = new DecimalFormat("#.##");

            // Worked case: amount 100 with gstpercent 21.88 gives tax 21.88 and a depositing value
            // of 78.12. The credited line shows the full 100, and "#.##" drops trailing zeros, so
            // 100.0 prints as "100".
            double gst = gstpercent * amount / 100;
            double depositingamt = amount - gst;

            String deposittxt = formatter.format(depositingamt) + "";
            String gstrr = formatter.format(gst) + "";

            // By default the cashback shown equals the GST amount. When cashbackpercent is positive
            // and not 100, it is that percent of the amount instead.
            String cashbackstr = gstrr;
            // With cashbackpercent 50 and amount 100 the cashback line shows 50. At 100, zero, or
            // a null percent it repeats the tax figure, 21.88 in the case above.
            if (cashbackpercent != null && cashbackpercent > 0.0 && amount > 0.0 && cashbackpercent != 100.0) {
                double cashback = cashbackpercent / 100.0 * amount;
                cashbackstr = formatter.format(cashback) + "";
            }


            String amounddn = formatter.format(amount) + "";


            deposittext.setText(deposittexttxt);
            gsttxt.setText(gsttxttxt);
            cashbacktext.setText(cashbacktexttxt);
            tocredittext.setText(tocredittexttxt);

            depositvalue.setText("₹" + deposittxt);
            gstdeduction.setText("₹" + gstrr);
            cashbackstring.setText("₹" + cashbackstr);
            amounttobecredited.setText("₹" + amounddn);

            ImageView closedialog = dialog.findViewById(R.id.closedialog);

            // The reward row appears only when the server sent a non-empty reward text.
            if (rewardtexttxt != null && rewardtexttxt.length() > 0) {
                rewardtext.setText(rewardtexttxt);
                rewardlay.setVisibility(View.VISIBLE);
            } else {
                rewardlay.setVisibility(View.GONE);
            }


            closedialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isFinishing()) {
                        dialog.dismiss();
                    }
                }
            });


            dialog.show();


        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    /**
     * Clears the task, so backing out of verification does not return here.
     */
    public void GoToKYC() {
        Intent intent = new Intent(this, VerifyKycDetails.class);
        intent.putExtra("backbutton", "set");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // When the caller passed backbutton "set", back rebuilds the main screen as a new task
        // instead of returning to whatever launched this one.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(int pos) {
        // The offer is read before the flags change. The loop clears every other selection so only
        // one cell stays highlighted.
        Alloffer alloffer = offers.get(pos);
        for (int i = 0; i < offers.size(); i++) {
            offers.get(i).setIsselected(false);
        }
        offers.get(pos).setIsselected(true);
        adapter.notifyDataSetChanged();

        // A null or non-positive offer amount keeps the user's amount, but the offer code is still
        // applied.
        if (alloffer.getAmount() != null && alloffer.getAmount() > 0.0) {
            amounttoadd.setText((int) Math.ceil(alloffer.getAmount()) + "");
        }
        offer_code.setText(alloffer.getOffercode());

        cash_back.setText(alloffer.getOffertitle());

        Double vpoints = alloffer.getAmount();

        usedoffercode = alloffer.getOffercode();

        // Worked case: an offer of 500 with slabs {100: 1, 500: 3} shows "3 Scratch Cards". An
        // offer of 50 hides the row with GONE, unlike the INVISIBLE used elsewhere.
        int scratchcards = getscratchcards(vpoints);


        offer_lay.setVisibility(View.VISIBLE);

        if (scratchcards > 0) {
            scrachcard_count.setText(scratchcards + " Scratch Cards");
            get_scratchcard.setVisibility(View.VISIBLE);
        } else {
            get_scratchcard.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Every menu item is handled as up navigation: it opens the main screen when the caller
        // set backbutton, and otherwise goes back.
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();

        } else {
            super.onBackPressed();

        }
        return super.onOptionsItemSelected(item);
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(AddCashWalletActivity activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Lets note listeners outside this class run the same banner routing as a tap on this
        // screen's banner.
        activity.onNoteClick(note, matchid, contestid, view);
    }
}
