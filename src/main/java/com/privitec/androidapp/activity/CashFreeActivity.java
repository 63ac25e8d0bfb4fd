/*
 * Lets the user pick a deposit method, asks the server to create an order for the amount passed in
 * by intent, and hands that order to whichever gateway the server names: a Cashfree UPI intent,
 * the Cashfree drop checkout, or the Razorpay checkout. A tile click runs startGenerateToken,
 * generatepaymenttokenmethod and bindCreateOrderData in turn. The gateway's outcome then comes
 * back through onPaymentVerify, onPaymentFailure, onActivityResult, onPaymentSuccess or
 * onPaymentError, each of which posts it to the server. A reply goes through bindSuccessResponse
 * and bindData to a dialog whose button calls redirect, which picks the next screen from the
 * intent extras and finishes this activity. The fields offer_code, generalorderid and razororderid
 * are written while the order is created and read when results are submitted, so order creation
 * must come before any result is reported.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PaytmCheckSumModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.cashfree.pg.core.api.CFCorePaymentGatewayService;
import com.cashfree.pg.core.api.CFSession;
import com.cashfree.pg.core.api.CFTheme;
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback;
import com.cashfree.pg.core.api.exception.CFException;
import com.cashfree.pg.core.api.upi.CFUPI;
import com.cashfree.pg.core.api.upi.CFUPIPayment;
import com.cashfree.pg.core.api.utils.CFErrorResponse;
import com.cashfree.pg.core.api.utils.CFUPIApp;
import com.cashfree.pg.core.api.utils.CFUPIUtil;
import com.cashfree.pg.ui.api.CFDropCheckoutPayment;
import com.cashfree.pg.ui.api.CFPaymentComponent;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.cashfree.pg.api.CFPaymentGatewayService;
import com.razorpay.Checkout;
import com.razorpay.PaymentData;
import com.razorpay.PaymentResultWithDataListener;

import org.json.JSONObject;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both the Razorpay result listener and the Cashfree checkout callback, so whichever
 * gateway the server chooses in bindCreateOrderData reports back to this same instance and can
 * read its order fields. The static helpers near the end forward to private members and fields,
 * and are what the click lambdas in onCreate call.
 */
public class CashFreeActivity extends AppCompatActivity implements PaymentResultWithDataListener, CFCheckoutResponseCallback {
    /**
     * paymentmodes holds the raw comma-separated extra that decides which tiles stay visible;
     * mainpanelid is only read from the intent and logged.
     */
    String paymentmodes = "", mainpanelid;
    TextView matchnotetext;
    private ApiClient api;
    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Starts empty and is replaced by a fixed-size Arrays.asList view of the split paymentmodes;
     * it is only used for contains checks, and adding to that view would throw
     * UnsupportedOperationException.
     */
    List<String> modeslist = new ArrayList<>();
    /**
     * Both session builders, in processpayment and initiatePayment, read this value, so changing
     * it moves the drop checkout and the UPI intent payments to another environment together.
     */
    CFSession.Environment cfEnvironment = CFSession.Environment.PRODUCTION;
    /**
     * orderamount is the string form of amountdoub that is shown on screen and sent with the order
     * request. matchid, leagueid, teamid, tournamentid and passfrom stay null unless a non-empty
     * extra was passed; redirect reads them to choose the next screen.
     */
    private String orderamount = "", matchid, leagueid, passfrom, teamid, tournamentid;
    private double amountdoub = 0.0;
    /**
     * offer_code travels with the order request and with every result submitted to the server,
     * sent as an empty string when unset. razororderid keeps the Razorpay order id from order
     * creation so the result callbacks still have one when PaymentData carries none.
     */
    private String offer_code = "", razororderid = "";
    /**
     * These start false and are set true only in onLoaded, once the installed UPI app list
     * arrives; the three app-specific tiles refuse to start a payment while their flag is false.
     */
    private boolean ispaytminstalled = false, isgpayinstalled,  isphonepeinstalled;
    /**
     * tableid is only read from the intent and logged. from names the calling screen and, in
     * redirect, chooses where the user lands after a deposit.
     */
    String tableid = "", from = "";
    /**
     * Server order id from the latest successful order creation; every result submission sends it,
     * or an empty string when no order was created yet.
     */
    private String generalorderid="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cash_free_contest_add_money);
        try {
            CFPaymentGatewayService gatewayService;
            // fails when the gateway has not been initialized yet
            synchronized (CFPaymentGatewayService.class) {
                gatewayService = CFPaymentGatewayService.instance;
                if (gatewayService == null) {
                    throw new CFException("CFPaymentGatewayService is not initialized. Please call CFPaymentGatewayService.initialize(context) to initialize the SDK.");
                }
            }
            // Registers this activity, whose onPaymentVerify and onPaymentFailure implement
            // CFCheckoutResponseCallback, with the gateway instance. When the instance is null the
            // exception is only printed and the rest of onCreate still runs.
            gatewayService.setCheckoutCallback(this);

        } catch (CFException e) {
            e.printStackTrace();

        }

        // The up arrow shown here is handled by onOptionsItemSelected, which treats any selected
        // menu item as back.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle("Select Payment Method");
        }
        userSharedPreferences = new UserSharedPreferences(this);
        mRelativeLayout = findViewById(R.id.rl);
        TextView amounttobepaid = findViewById(R.id.amounttobepaid);
        // Each tile is tied to one token of the modes extra, checked further down, and sends its
        // own payment-type tag when tapped.
        LinearLayout paytmlnr_ = findViewById(R.id.paytm), net_bankinglnr_ = findViewById(R.id.net_banking),
                debit_cardlnr_ = findViewById(R.id.debit_card),
                phone_paylnr_ = findViewById(R.id.phone_pay),
                creditcardlnr_ = findViewById(R.id.credit_card),
                wallets_ = findViewById(R.id.wallets), phone_paylnr_1_ = findViewById(R.id.phone_pay1),
                google_paylnr_ = findViewById(R.id.google_pay),
                paytm_upilnr_ = findViewById(R.id.paytm_upi);
        matchnotetext = findViewById(R.id.matchnotetext);

        // onLoaded, reached through onUpiAppsLoaded, is the only place the three installed flags
        // are set, so a tap on an app tile before it runs answers with a not installed toast.
        CFUPIUtil.getInstalledUPIApps(this,new CashFreeAppsCallback(CashFreeActivity.this));

        Intent resultintent = getIntent();
        // A missing amount extra falls back to Constants.MIN_AMOUNT, which still passes the tile
        // checks because they compare with >=.
        amountdoub = resultintent.getDoubleExtra("amount", Constants.MIN_AMOUNT);
        // Unlike the extras below, an empty offer code string is accepted as is; either way
        // offer_code never becomes null here.
        if (resultintent.getStringExtra("offercode") != null)
            offer_code = resultintent.getStringExtra("offercode");
        // Each optional extra is copied only when present and non-empty, so an empty extra leaves
        // the field at its default: an empty string for from and tableid, null for the ids and
        // passfrom.
        if (resultintent.getStringExtra("from") != null && !resultintent.getStringExtra("from").isEmpty())
            from = resultintent.getStringExtra("from");

        if (resultintent.getStringExtra("mainpanelid") != null && !resultintent.getStringExtra("mainpanelid").isEmpty())
            mainpanelid = resultintent.getStringExtra("mainpanelid");

        if (resultintent.getStringExtra("tableid") != null && !resultintent.getStringExtra("tableid").isEmpty())
            tableid = resultintent.getStringExtra("tableid");

        if (resultintent.getStringExtra("matchid") != null && !resultintent.getStringExtra("matchid").isEmpty())
            matchid = resultintent.getStringExtra("matchid");
        if (resultintent.getStringExtra("leagueid") != null && !resultintent.getStringExtra("leagueid").isEmpty())
            leagueid = resultintent.getStringExtra("leagueid");
        if (resultintent.getStringExtra("teamid") != null && !resultintent.getStringExtra("teamid").isEmpty())
            teamid = resultintent.getStringExtra("teamid");

        if (resultintent.getStringExtra("tournamentid") != null && !resultintent.getStringExtra("tournamentid").isEmpty())
            tournamentid = resultintent.getStringExtra("tournamentid");

        if (resultintent.getStringExtra("passfrom") != null && !resultintent.getStringExtra("passfrom").isEmpty()) {
            passfrom = resultintent.getStringExtra("passfrom");
        }

        // The modes extra is split on commas and each tile shows only when its exact tag is in the
        // list. Matching is case-sensitive and does not trim, so 'upi, netbanking' shows the upi
        // tile but hides net banking, because the second token is ' netbanking'. For
        // 'upi,netbanking' both show and the other seven are hidden. Without the extra every tile
        // keeps the visibility set in the layout.
        if (resultintent.getStringExtra("paymentmodes") != null && !resultintent.getStringExtra("paymentmodes").isEmpty()) {
            paymentmodes = resultintent.getStringExtra("paymentmodes");
            modeslist = Arrays.asList(paymentmodes.split(","));
            if (modeslist.contains("phonepe")) {
                phone_paylnr_1_.setVisibility(View.VISIBLE);
            } else {
                phone_paylnr_1_.setVisibility(View.GONE);
            }
            if (modeslist.contains("paytmwallet")) {
                paytmlnr_.setVisibility(View.VISIBLE);
            } else {
                paytmlnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("googlepay")) {
                google_paylnr_.setVisibility(View.VISIBLE);
            } else {
                google_paylnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("paytmupi")) {
                paytm_upilnr_.setVisibility(View.VISIBLE);
            } else {
                paytm_upilnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("upi")) {
                phone_paylnr_.setVisibility(View.VISIBLE);
            } else {
                phone_paylnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("netbanking")) {
                net_bankinglnr_.setVisibility(View.VISIBLE);
            } else {
                net_bankinglnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("debitcard")) {
                debit_cardlnr_.setVisibility(View.VISIBLE);
            } else {
                debit_cardlnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("creditcard")) {
                creditcardlnr_.setVisibility(View.VISIBLE);
            } else {
                creditcardlnr_.setVisibility(View.GONE);
            }
            if (modeslist.contains("wallets")) {
                wallets_.setVisibility(View.VISIBLE);
            } else {
                wallets_.setVisibility(View.GONE);
            }
        }
        // Prints the resolved extras to standard output, which on Android is routed to the system
        // log.
        System.out.println("CashFreeActivity usedoffercode : " + offer_code);
        System.out.println("CashFreeActivity from : " + from);
        System.out.println("CashFreeActivity mainpanelid : " + mainpanelid);
        System.out.println("CashFreeActivity tableid : " + tableid);
        System.out.println("CashFreeActivity matchid : " + matchid);
        System.out.println("CashFreeActivity leagueid : " + leagueid);
        System.out.println("CashFreeActivity teamid : " + teamid);
        System.out.println("CashFreeActivity passfrom : " + passfrom);
        System.out.println("CashFreeActivity tournamentid : " + tournamentid);
        System.out.println("CashFreeActivity paymentmodes : " + paymentmodes);
        // Concatenation uses Double.toString, so an amount of 250 becomes '250.0'; that exact
        // string is displayed after the rupee sign and sent as the order amount.
        orderamount = amountdoub + "";
        amounttobepaid.setText("₹" + orderamount);
        // Every tile follows the same pattern: re-check the amount against MIN_AMOUNT, then start
        // order creation with the tile's tag. The tag chosen here flows on to bindCreateOrderData,
        // processpayment and getpayment, which each branch on it.
        net_bankinglnr_.setOnClickListener(v -> {
            if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT) {
                startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "netbanking");
            } else {
                Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
            }
        });
        debit_cardlnr_.setOnClickListener(v -> {
            if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT) {
                startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "debitcard");
            } else {
                Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
            }
        });
        // The wallets tile sends 'otherwallet', which processpayment maps to the WALLET mode and
        // getpayment to the wallet method.
        wallets_.setOnClickListener(v -> {
            if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT) {
                startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "otherwallet");
            } else {
                Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
            }
        });

        // This tile sends 'otherupi', which matches none of the specific branches in
        // processpayment or getpayment, so it opens the drop checkout with all four modes, or the
        // Razorpay form with no method prefilled.
        phone_paylnr_.setOnClickListener(v -> {
            if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT)
                startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "otherupi");
            else
                Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
        });
        creditcardlnr_.setOnClickListener(v -> {
            if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT)
                startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "creditcard");
            else
                Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
        });
        // 'paytmwallet' likewise falls to the catch-all branches of processpayment and getpayment.
        paytmlnr_.setOnClickListener(v -> {
            if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT)
                startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "paytmwallet");
            else
                Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
        });
        // The three app tiles check the installed flag before the amount; their tags select the
        // UPI intent path in bindCreateOrderData when the server's gateway is cashfree.
        paytm_upilnr_.setOnClickListener(v -> {
            if (isPaytmInstalled(CashFreeActivity.this)) {
                if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT)
                    startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "paytmupi");
                else
                    Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CashFreeActivity.this, "PayTM app is not installed", Toast.LENGTH_SHORT).show();
            }

        });
        phone_paylnr_1_.setOnClickListener(v -> {
            if (isPhonepeInstalled(CashFreeActivity.this)) {
                if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT)
                    startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "phonepeupi");
                else
                    Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CashFreeActivity.this, "PhonePe app is not installed", Toast.LENGTH_SHORT).show();
            }

        });
        google_paylnr_.setOnClickListener(v -> {
            if (isGpayInstalled(CashFreeActivity.this)) {
                if (getAmount(CashFreeActivity.this) >= Constants.MIN_AMOUNT)
                    startGenerateToken(CashFreeActivity.this, getOrderAmount(CashFreeActivity.this), "googlepayupi");
                else
                    Toast.makeText(CashFreeActivity.this, "Please add more than Rs." + Constants.MIN_AMOUNT, Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(CashFreeActivity.this, "Google pay app is not installed", Toast.LENGTH_SHORT).show();
            }
        });
        // Styles the note banner from the note stored under 'cfa'. Any parse failure inside, such
        // as a bad colour string, a padding list with fewer than four parts or a non-numeric size,
        // is caught at the end, leaving the banner with whatever was applied up to that point.
        try {
            if (userSharedPreferences.getnoteModal("cfa") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("cfa");
                if (noteModal.getN() != null && !noteModal.getN().isEmpty()) {
                    // The gradient and text colour are applied only when the start, end and text
                    // colours are all non-empty; if any is missing, the layout's colours stay.
                    if (noteModal.getSc() != null && !noteModal.getSc().isEmpty() && noteModal.getEc() != null && !noteModal.getEc().isEmpty() && noteModal.getTc() != null && !noteModal.getTc().isEmpty()) {
                        GradientDrawable gradient1;
                        gradient1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gradient1.setCornerRadius(0f);

                        matchnotetext.setBackground(gradient1);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }
                    // Alignment is compared case-insensitively and only left, center and right
                    // change gravity; any other value keeps the layout's gravity.
                    if (noteModal.getA() != null) {
                        if (noteModal.getA().equalsIgnoreCase("left"))
                            matchnotetext.setGravity(Gravity.START);
                        else if (noteModal.getA().equalsIgnoreCase("center"))
                            matchnotetext.setGravity(Gravity.CENTER);
                        else if (noteModal.getA().equalsIgnoreCase("right"))
                            matchnotetext.setGravity(Gravity.END);
                    }
                    if (noteModal.getStyle() != null && !noteModal.getStyle().isEmpty()) {
                        // The style string is a JSON object whose keys p, m, sl, ts, mq, b and
                        // anim each set one aspect of the banner, most of them with a default
                        // applied when the key is absent.
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                        if (jsonObject.get("p") != null && !jsonObject.get("p").getAsString().isEmpty()) {
                            // Padding must have four comma-separated parts, in the order left,
                            // top, right, bottom. Empty parts keep the defaults: "20,,20,8" gives
                            // 20, 5, 20, 8, and "10,5,10," gives 10, 5, 10, 5.
                            String[] pds = jsonObject.get("p").getAsString().split(",", -1);
                            int paddingleft = 15, paddingtop = 5, paddingright = 15, paddingbottom = 5;
                            if (pds[0] != null && !pds[0].isEmpty())
                                paddingleft = Integer.parseInt(pds[0]);
                            if (pds[1] != null && !pds[1].isEmpty())
                                paddingtop = Integer.parseInt(pds[1]);
                            if (pds[2] != null && !pds[2].isEmpty())
                                paddingright = Integer.parseInt(pds[2]);
                            if (pds[3] != null && !pds[3].isEmpty())
                                paddingbottom = Integer.parseInt(pds[3]);
                            matchnotetext.setPadding(paddingleft, paddingtop, paddingright, paddingbottom);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        // Margins use the same four-part left, top, right, bottom format with 0 as
                        // the default for empty parts, so '8,,8,' gives 8, 0, 8, 0. Either branch
                        // gives the banner new MATCH_PARENT by WRAP_CONTENT layout params.
                        if (jsonObject.get("m") != null && !jsonObject.get("m").getAsString().isEmpty()) {
                            String[] pds = jsonObject.get("m").getAsString().split(",", -1);
                            int marginleft = 0, margintop = 0, marginright = 0, marginbottom = 0;
                            if (pds[0] != null && !pds[0].isEmpty())
                                marginleft = Integer.parseInt(pds[0]);
                            if (pds[1] != null && !pds[1].isEmpty())
                                margintop = Integer.parseInt(pds[1]);
                            if (pds[2] != null && !pds[2].isEmpty())
                                marginright = Integer.parseInt(pds[2]);
                            if (pds[3] != null && !pds[3].isEmpty())
                                marginbottom = Integer.parseInt(pds[3]);
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(marginleft, margintop, marginright, marginbottom);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }
                        // The mq check below runs afterwards and sets single-line mode in both of
                        // its branches, so the final line mode follows mq: sl 'y' with mq absent
                        // ends as multi-line.
                        if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"))
                            matchnotetext.setSingleLine(true);
                        else
                            matchnotetext.setSingleLine(false);
                        // ts is parsed as a float in the TextView's default unit, scaled pixels,
                        // so '14' gives 14sp; without it the size is 12.
                        if (jsonObject.get("ts") != null && !jsonObject.get("ts").getAsString().isEmpty())
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        else
                            matchnotetext.setTextSize(12f);
                        // Marquee needs single-line mode and a selected view; setSelected(true) is
                        // what lets a marquee TextView scroll without holding focus.
                        if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine();
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        // Any non-empty anim value starts the same endless pulse: alpha from 0.3
                        // to 1 over 3000 ms, reversing each time, after a 20 ms offset.
                        if (jsonObject.get("anim") != null && !jsonObject.get("anim").getAsString().isEmpty()) {
                            Animation animation = new AlphaAnimation(0.3f, 1.0f);
                            animation.setDuration(3000);
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation);
                        }
                    } else {
                        // Without a style string the banner falls back to the same defaults the
                        // style branch uses: padding 15, 5, 15, 5, multi-line, size 12, not
                        // selected, normal weight. Margins are not touched here.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }
                    // A non-empty img_type makes the banner tappable. The match id and contest id
                    // are copied into effectively final locals for the lambda, defaulting to empty
                    // strings, which onclickHorizontal treats like missing values.
                    if (noteModal.getImg_type() != null && !noteModal.getImg_type().isEmpty()) {
                        matchnotetext.setClickable(true);
                        String match_id = "";
                        String contestid = "";
                        if (noteModal.getMatch_id() != null && !noteModal.getMatch_id().isEmpty())
                            match_id = noteModal.getMatch_id();
                        if (noteModal.getContestid() != null && !noteModal.getContestid().isEmpty())
                            contestid = noteModal.getContestid();
                        String finalMatch_id = match_id;
                        String finalContestid = contestid;
                        matchnotetext.setOnClickListener(view -> onclickHorizontal(noteModal.getImg_type(), finalMatch_id, finalContestid));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // The text is set after all styling, and the banner is made visible only when
                    // the note text is non-empty.
                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    // An empty note text hides the banner entirely, even when style data is
                    // present.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the Razorpay checkout for a server-created order. The amount is the server's string,
     * passed as given; the prefill carries email and phone, and a method is added only when type,
     * email and phone are all non-empty. The result arrives in onPaymentSuccess or onPaymentError.
     */
    private void getpayment(String emailid, String phoneno, String orderId, String amount,
                            String paymenttype) {
        // Kept so the result callbacks can fall back to it when PaymentData has no order id.
        razororderid = orderId;
        final Checkout co = new Checkout();
        co.setKeyID(Constants.razorpayid);
        co.setImage(R.drawable.logo);
        // preloads the checkout page in a fresh WebView
        Checkout.preload(getApplicationContext());
        try {
            JSONObject options = new JSONObject();
            options.put("order_id", orderId);
            options.put("name", "99Battles");
            options.put("description", "Deposit Cash");
            options.put("send_sms_hash", true);
            options.put("allow_rotation", false);
            options.put("currency", "INR");
            options.put("amount", amount);
            JSONObject prefillJson = new JSONObject();
            prefillJson.put("email", emailid);
            prefillJson.put("contact", phoneno);
            if (paymenttype != null && !paymenttype.isEmpty() && emailid != null && !emailid.isEmpty() && phoneno != null && !phoneno.isEmpty()) {
                // Tag to method: netbanking to netbanking, debitcard and creditcard to card,
                // otherwallet to wallet, upi and the three app tags to upi; otherupi and
                // paytmwallet match nothing and leave the method unset.
                if (paymenttype.equalsIgnoreCase("netbanking")) {
                    prefillJson.put("method", "netbanking");
                } else if (paymenttype.equalsIgnoreCase("debitcard")) {
                    prefillJson.put("method", "card");
                } else if (paymenttype.equalsIgnoreCase("otherwallet")) {
                    prefillJson.put("method", "wallet");
                } else if (paymenttype.equalsIgnoreCase("upi")) {
                    prefillJson.put("method", "upi");
                } else if (paymenttype.equalsIgnoreCase("creditcard")) {
                    prefillJson.put("method", "card");
                } else if (paymenttype.equalsIgnoreCase("paytmupi") || paymenttype.equalsIgnoreCase("phonepeupi") ||
                        paymenttype.equalsIgnoreCase("googlepayupi")) {
                    prefillJson.put("method", "upi");
                }
            }
            options.put("prefill", prefillJson);

            // The notes object repeats the user's unique id, email and phone alongside the order.
            JSONObject notes = new JSONObject();
            notes.put("uniqueid", userSharedPreferences.getUniqueId());
            notes.put("emailid", emailid);
            notes.put("phoneno", phoneno);
            options.put("notes", notes);
            // The busy screen from generatepaymenttokenmethod is hidden right before the checkout
            // opens over this activity.
            ProgressDialogHandler.hideBusyScreen();
            co.open(CashFreeActivity.this, options);
        } catch (Exception e) {
            // Exceptions from building the options or from open are printed and reported through
            // logfirebaseerror; nothing is shown to the user.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }


    @Override
    public void onPaymentSuccess(String razorpayPaymentId, PaymentData paymentData) {
        Map<String, String> map = new HashMap<>();
        if (paymentData.getOrderId() != null) {
            razororderid = paymentData.getOrderId();
        }
        map.put("orderid", razororderid);
        map.put("uniqueid", userSharedPreferences.getUniqueId());
        map.put("paymenttype", "razorpay");
        map.put("razorpayPaymentID", razorpayPaymentId);
        map.put("signature", paymentData.getSignature());
        map.put("offercode", offer_code != null && !offer_code.isEmpty() ? offer_code : "");
        submitrazarpaysuccesstransaction(map);
    }

    @Override
    public void onPaymentError(int code, String response, PaymentData paymentData) {
        Map<String, String> map = new HashMap<>();
        if (paymentData.getOrderId() != null) {
            razororderid = paymentData.getOrderId();
        }
        map.put("orderId", razororderid);
        map.put("uniqueid", userSharedPreferences.getUniqueId());
        map.put("paymenttype", "razorpay");
        // paymentData.getData() is dereferenced directly, and a null there would throw inside this
        // callback. Only the submit call below is wrapped in try.
        map.put("data", paymentData.getData().toString());
        map.put("paymentId", paymentData.getPaymentId());
        map.put("signature", paymentData.getSignature());
        map.put("externalWallet", paymentData.getExternalWallet());
        map.put("code", String.valueOf(code));
        try{
            submitrazarpayfailedtransaction(map);
        }
        catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Posts a successful Razorpay payment to the server. It shows the busy screen, rebuilds the
     * ApiClient for the 'razorpay' URL, adds generalorderid, and on a non-null success reply hands
     * the body to bindData through bindSuccessResponse, which picks the success dialog or the
     * problem popup. The busy screen is hidden on every reply and on network failure.
     */
    private void submitrazarpaysuccesstransaction(Map<String, String> map) {
        ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("razorpay"));
        Log.e("signin", "addmoneytowallet : " + userSharedPreferences.getUniqueId());

        // generalorderid links this gateway payment to the order the server created in
        // generatepaymenttokenmethod; it is empty when none was created.
        map.put("generalorderid",generalorderid!=null&&!generalorderid.isEmpty()?generalorderid:"");

        api.submitrazarpaysuccess("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), map, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                Log.e("signin", "response.body()emailid : " + response.body());
                if (response.isSuccessful() && response.body() != null) {
                    bindSuccessResponse(CashFreeActivity.this,response.body());
                } else {
                    Log.e("signin", "response.body()emailid errormessage: " + response.message() + " code : " + response.code());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                t.printStackTrace();
                Constants.logfirebaseerror(t);
                Log.e("battles99", "battles9911111error : " + t);
            }
        });
    }

    /**
     * Posts a failed Razorpay payment; a successful reply only shows a 'payment Failed' toast, and
     * the user stays on this screen to pick another method.
     */
    private void submitrazarpayfailedtransaction(Map<String, String> map) {
        ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("razorpay"));
        Log.e("signin", "addmoneytowallet : " + userSharedPreferences.getUniqueId());
        map.put("generalorderid",generalorderid!=null&&!generalorderid.isEmpty()?generalorderid:"");

        api.submitrazarpayfailure("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), map, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                Log.e("signin", "response.body()emailid : " + response.body());
                if (response.isSuccessful()) {
                    Toast.makeText(CashFreeActivity.this, "payment Failed", Toast.LENGTH_SHORT).show();
                } else {
                    Log.e("signin", "response.body()emailid errormessage: " + response.message() + " code : " + response.code());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                Log.e("battles99", "battles9911111error : " + t);
            }
        });
    }

    @Override
    public void onPaymentFailure(CFErrorResponse cfErrorResponse, String orderID) {
        ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("addamount"));
        Map<String, String> map = new HashMap<>();
        map.put("uniqueid", userSharedPreferences.getUniqueId());
        map.put("paymenttype", "cashfree");
        if (offer_code != null && !offer_code.isEmpty())
            map.put("offercode", offer_code);
        else
            map.put("offercode", "");
        if (generalorderid != null && !generalorderid.isEmpty())
            map.put("generalorderid", generalorderid);
        else
            map.put("generalorderid", "");
        Log.e("signin", "addmoneytowallet : " + map);
        api.addcashfreemoneytowallet("application/json", "Bearer " + userSharedPreferences.getLogintoken(), map, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                Log.e("signin", "response.body() : " + response.body());
                if (response.isSuccessful())
                    bindSuccessResponse(CashFreeActivity.this, response.body());
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                Log.e("battles99", "battles9911111error : " + t);
            }
        });
    }

    @Override
    public void onPaymentVerify(String orderId) {
        ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("addamount"));
        Map<String, String> map = new HashMap<>();
        map.put("uniqueid", userSharedPreferences.getUniqueId());
        map.put("paymenttype", "cashfree");
        map.put("order_id", orderId);
        if (offer_code != null && !offer_code.isEmpty())
            map.put("offercode", offer_code);
        else
            map.put("offercode", "");
        if (generalorderid != null && !generalorderid.isEmpty())
            map.put("generalorderid", generalorderid);
        else
            map.put("generalorderid", "");
        Log.e("signin", "addmoneytowallet : " + map);
        api.addcashfreemoneytowallet("application/json", "Bearer " + userSharedPreferences.getLogintoken(), map, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                Log.e("signin", "response.body() : " + response.body());
                if (response.isSuccessful() && response.body() != null)
                    bindSuccessResponse(CashFreeActivity.this, response.body());
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
                Log.e("battles99", "battles9911111error : " + t);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (data != null) {
            Map<String, String> map = new HashMap<>();
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                for (String key : bundle.keySet()) {
                    if (bundle.getString(key) != null)
                        map.put(key, bundle.getString(key));
                }
                ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
                api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("addamount"));
                map.put("uniqueid", userSharedPreferences.getUniqueId());
                map.put("paymenttype", "cashfree");
                if (offer_code != null && !offer_code.isEmpty())
                    map.put("offercode", offer_code);
                else
                    map.put("offercode", "");
                if (generalorderid != null && !generalorderid.isEmpty())
                    map.put("generalorderid", generalorderid);
                else
                    map.put("generalorderid", "");
                Log.e("signin", "addmoneytowallet : " + map);
                api.addcashfreemoneytowallet("application/json", "Bearer " + userSharedPreferences.getLogintoken(), map, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
                    @Override
                    public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                        Log.e("signin", "response.body() : " + response.body());
                        if (response.isSuccessful() && response.body() != null)
                            bindSuccessResponse(CashFreeActivity.this, response.body());
                        ProgressDialogHandler.hideBusyScreen();
                    }

                    @Override
                    public void onFailure(Call<SuccessResponse> call, Throwable t) {
                        ProgressDialogHandler.hideBusyScreen();
                        Constants.logfirebaseerror(t);
                    }
                });

            }

        }
        // Runs for every result, including a null intent or one with no extras, so neither of
        // those paths leaves a busy screen up.
        ProgressDialogHandler.hideBusyScreen();
    }

    /**
     * Shows the server's error text, or the generic string when it is empty. The close button
     * dismisses only when errortype is 'close'; any other type, null included, leaves the screen
     * through onBackPressed. The failure event is logged first and a logging failure is only
     * reported.
     */
    private void showfailuredialog(String errortype, String error) {
        try {
            Constants.logEvents(CashFreeActivity.this,Constants.paymentfailure, "payment_failure", "payment_failure");
        }
        catch (Exception e){
            Constants.logfirebaseerror(e);
        }
        Dialog mBottomSheetDialog = new Dialog(CashFreeActivity.this, R.style.MY_DIALOGTWOPADDING);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        // Content and show happen only when the dialog has a window, so without one nothing is
        // displayed.
        if (mBottomSheetDialog.getWindow() != null) {
            mBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            mBottomSheetDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            mBottomSheetDialog.setContentView(R.layout.emailverificationpopup);
            mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView verifymsg_ = (TextView) mBottomSheetDialog.findViewById(R.id.statusmsgtxt);
            TextView verifyclose_ = (TextView) mBottomSheetDialog.findViewById(R.id.emailverifyclose);
            if (error != null && !error.isEmpty()) {
                verifymsg_.setText(error);
            } else {
                verifymsg_.setText(R.string.something_went_wrong_please_try_again);
            }
            verifyclose_.setOnClickListener(view -> {
                if (errortype != null && errortype.equalsIgnoreCase("close"))
                    mBottomSheetDialog.dismiss();
                else
                    onBackPressed();
            });
            mBottomSheetDialog.show();
        }
    }

    /**
     * Shows the plain deposit-success dialog used when the reply has no bonus, instant cash or
     * scratch cards. setCancelable(false) comes last, so back does not cancel it and its button,
     * which calls redirect through onGotItClick, is the way on.
     */
    private void paymentsuccess(String message) {
        try {
            Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccess, message, "payment_success");
        }
        catch (Exception e){
            Constants.logfirebaseerror(e);
        }
        Dialog dialog = new Dialog(CashFreeActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.deposit_success_dialogue);
        TextView amountadded = dialog.findViewById(R.id.amountadded);
        amountadded.setText(message);
        Button gotitbtn = dialog.findViewById(R.id.gotit);
        gotitbtn.setOnClickListener(v -> {
            onGotItClick(dialog, message, v);
        });
        // A dialog is only shown while this activity is not finishing, since showing one on a
        // closing activity can fail.
        if (!isFinishing())
            dialog.show();
    }

    /**
     * Dismisses only while the activity is alive, then redirects in every case, which starts the
     * next screen and finishes this one.
     */
    private void onGotItClick(Dialog dialog, String message, View v) {
        if (!isFinishing())
            dialog.dismiss();
        redirect(message);
    }

    /**
     * Chooses the next screen from the intent extras, checking in a fixed order: a match with a
     * league, a match with from 'createcontest', then from values unity, rummytournamentdetail,
     * rummytournament, androidrummy and pass, and finally the wallet. The first match wins, so
     * with matchid and leagueid set, from 'unity' still leads to LeagueJoinTeamsActivity. Each
     * branch logs its own event with message, and every branch ends in startActivity and finish.
     */
    public void redirect(String message) {
        Intent intent = null;
        if (matchid != null && !matchid.isEmpty() && leagueid != null && !leagueid.isEmpty()) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccesscontest, message, "payment_success_contestnew");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            // NEW_TASK with CLEAR_TASK drops the whole back stack, so back from the next screen
            // returns neither here nor to the screens before it.
            intent = new Intent(CashFreeActivity.this, LeagueJoinTeamsActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
            intent.putExtra("matchid", matchid);
            intent.putExtra("leagueid", leagueid);
            intent.putExtra("leaguetype", "cash");
            intent.putExtra("teamid", teamid);
            intent.putExtra("from", from);
        } else if (matchid != null && !matchid.isEmpty() && from != null && from.equalsIgnoreCase("createcontest")) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccesscontest, message, "payment_success_contestnew");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            intent = new Intent(CashFreeActivity.this, UpcomingLeagueActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
            intent.putExtra("matchid", matchid);
        } else if (from != null && from.equalsIgnoreCase("unity")) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccessrummyunity, message, "payment_success_rummy_unity");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            // The unity branch alone sets REORDER_TO_FRONT instead of clearing the task, so an
            // existing UnityPlayerActivity is brought forward with the fresh extras below rather
            // than started on an empty stack.
            intent = new Intent(CashFreeActivity.this, UnityPlayerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("backbutton","set");
            intent.putExtra("uniqueid", userSharedPreferences.getUniqueId());
            intent.putExtra("appid", Constants.APP_ID);
            // The login token is passed with the Bearer prefix already attached, together with the
            // stored tournament notify, joined and waitlist values.
            intent.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
            intent.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
            intent.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
            intent.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
        } else if (from != null && from.equalsIgnoreCase("rummytournamentdetail")) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccessrummytourneyandroid, message, "payment_success_rummy_tourney_android");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            // With a tournament id the user returns to its detail screen, otherwise to the
            // tournament sub-tab of the rummy tab; t_id is put in both cases and is null when none
            // was passed.
            if (tournamentid != null && !tournamentid.isEmpty()) {
                intent = new Intent(CashFreeActivity.this, Rummy_Tourney_detail.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("backbutton","set");
            } else {
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("backbutton","set");
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("subindex", "tournament");
            }
            intent.putExtra("t_id", tournamentid);
        } else if (from != null && from.equalsIgnoreCase("rummytournament")) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccessrummytourneyandroid, message, "payment_success_rummy_tourney_android");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            intent = new Intent(CashFreeActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
            intent.putExtra("maintabindex", "rummytab");
            intent.putExtra("subindex", "tournament");
        } else if (from != null && from.equalsIgnoreCase("androidrummy")) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccessrummyandroid, message, "payment_success_rummy_android");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            intent = new Intent(CashFreeActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
            intent.putExtra("maintabindex", "rummytab");
            intent.putExtra("t_id", tournamentid);
        } else if (from != null && from.equalsIgnoreCase("pass")) {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccessbuypass, message, "payment_success_buy_pass");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            intent = new Intent(CashFreeActivity.this, BuyPassActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
            intent.putExtra("passfrom", passfrom);
        } else {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccessother, message, "payment_success_general");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            intent = new Intent(CashFreeActivity.this, WalletActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton","set");
        }
        startActivity(intent);
        finish();
    }


    /**
     * Asks the addamount service to create an order for the amount string, payment-type tag and
     * offer code. The busy screen shown here stays up through a successful reply, because
     * bindCreateOrderData decides when to hide it. A non-success reply or a network failure only
     * logs a gateway-failure event and hides the busy screen, with no message to the user.
     */
    private void generatepaymenttokenmethod(String orderamountfulfilled,
                                            String paymenttype) {
        ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
        // The ApiClient is rebuilt on every call with the base URL stored under 'addamount', and
        // the shared api field is overwritten each time.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("addamount"));
        Log.e("signin", "orderamount " + orderamountfulfilled);
        api.generatepaytmtoken("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(),
                userSharedPreferences.getUniqueId(),
                orderamountfulfilled,
                paymenttype,
                offer_code, Constants.appversion).enqueue(new Callback<PaytmCheckSumModal>() {
            @Override
            public void onResponse(@NonNull Call<PaytmCheckSumModal> call, @NonNull Response<PaytmCheckSumModal> response) {
                if (response.isSuccessful() && response.body() != null) {
                    bindCreateOrderData(response.body(),paymenttype);
                } else {
                    try {
                        Constants.logEvents(CashFreeActivity.this,Constants.paymentgatewayfailure, "payment_gateway_failure", "payment_gateway_failure");
                    }
                    catch (Exception e){
                        Constants.logfirebaseerror(e);
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }
            }

            @Override
            public void onFailure(@NonNull Call<PaytmCheckSumModal> call, @NonNull Throwable t) {
                try {
                    Constants.logEvents(CashFreeActivity.this,Constants.paymentgatewayfailure, "payment_gateway_failure", "payment_gateway_failure");
                }
                catch (Exception e){
                    Constants.logfirebaseerror(e);
                }
                ProgressDialogHandler.hideBusyScreen();
                Log.e("battles99", "battles99error : " + t);
            }
        });
    }


    /**
     * Opens the screen a note banner points to. type is compared case-insensitively in independent
     * if blocks whose values all differ, so at most one screen starts per tap. data is a match id,
     * game id, amount or URL depending on type, and leagueid here is the parameter, a contest id
     * or page name, not the field.
     */
    private void onclickHorizontal(String type, String data, String leagueid) {
        Intent intent;
        if (type != null) {
            if (type.equalsIgnoreCase("partner")) {
                startActivity(new Intent(CashFreeActivity.this, PartnerWithUs.class));
            }
            if (type.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(CashFreeActivity.this, FreeEntryActivity.class));
            }
            if (type.equalsIgnoreCase("buypass")) {
                intent = new Intent(CashFreeActivity.this, BuyPassActivity.class);
                intent.putExtra("to", "passtype");
                startActivity(intent);
            }
            // The fantasy types store the favourite sport in preferences before opening the
            // fantasy tab of MainActivity.
            if (type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("rummy")) {
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("refer")) {
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("missions")) {
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // Contest types need a usable match id; 'notset' or an empty value skips them. The
            // single-contest types below need a usable league id as well, or the tap does nothing.
            if (type.equalsIgnoreCase("cricketcontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(CashFreeActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballcontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(CashFreeActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddicontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(CashFreeActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("cricketsinglecontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(CashFreeActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballsinglecontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(CashFreeActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddisinglecontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(CashFreeActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("gamecontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset")) {
                intent = new Intent(CashFreeActivity.this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", data);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("gamesinglecontest") &&
                    data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset") &&
                    leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                intent = new Intent(CashFreeActivity.this, SingleLeagueActivity.class);
                intent.putExtra("gameid", data);
                intent.putExtra("contestid", leagueid);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("mainactivity")) {
                intent = new Intent(CashFreeActivity.this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("wallet")) {
                intent = new Intent(CashFreeActivity.this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // An amount that fails to parse is ignored and the deposit screen opens without it;
            // 'notset' or empty data also opens it without an amount. This branch adds no
            // backbutton extra.
            if (type.equalsIgnoreCase("deposit")) {
                intent = new Intent(CashFreeActivity.this, AddCashWalletActivity.class);
                if (data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset"))
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(data));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("verifyaccount")) {
                intent = new Intent(CashFreeActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("offers")) {
                intent = new Intent(CashFreeActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // In-app pages need both a URL in data and a page name in the third argument; both web
            // types clear the task the way redirect does.
            if (type.equalsIgnoreCase("InApp")) {
                if (data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset") &&
                        leagueid != null && !leagueid.isEmpty() && !leagueid.equalsIgnoreCase("notset")) {
                    intent = new Intent(CashFreeActivity.this, MainActivity.class);
                    intent.putExtra("weburl", data);
                    intent.putExtra("pagename", leagueid);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            if (type.equalsIgnoreCase("Web")) {
                if (data != null && !data.isEmpty() && !data.equalsIgnoreCase("notset")) {
                    intent = new Intent(CashFreeActivity.this, MainActivity.class);
                    intent.putExtra("weburl", data);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Applies a server reply about a deposit. On status 'Success', in any case, it stores the new
     * cash and token balances when given, logs deposit-count and high-deposit events, and picks a
     * dialog; any other status, null included, shows the problem popup instead.
     */
    private void bindData(SuccessResponse successResponse) {
        if (successResponse.getStatus() != null && successResponse.getStatus().equalsIgnoreCase("Success")) {
            if (successResponse.getAvailableamount() != null && !successResponse.getAvailableamount().isEmpty()) {
                userSharedPreferences.setAvailablecash(successResponse.getAvailableamount());
            }
            if (successResponse.getAvailabletoken() != null && !successResponse.getAvailabletoken().isEmpty()) {
                userSharedPreferences.setAvailabletokens(successResponse.getAvailabletoken());
            }
            if (successResponse.getDc() != null && !successResponse.getDc().isEmpty())
            {
                try {
                    // The deposit count is appended to the event name, so a count of 3 logs
                    // Constants.depositcount followed by 3, with 'deposit_count_3' as the last
                    // argument.
                    Constants.logEvents(CashFreeActivity.this, Constants.depositcount + successResponse.getDc(), successResponse.getDc(), "deposit_count_" + successResponse.getDc());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (successResponse.getHd() != null && !successResponse.getHd().isEmpty())
            {
                try {
                    Constants.logEvents(CashFreeActivity.this, Constants.highdeposit, successResponse.getHd(), "high_deposit_" + successResponse.getHd());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The reward dialog appears when bonus, instant cash or scratch cards is above zero;
            // otherwise the plain success dialog shows the deposited amount. Each reward is turned
            // into a whole-number string with intValue, and a null becomes '0', which
            // showsuccessdialogue then hides.
            if ((successResponse.getBonusamount() != null && successResponse.getBonusamount() > 0) ||
                    (successResponse.getInstantamount() != null && successResponse.getInstantamount() > 0) ||
                    (successResponse.getScratchcards() != null && successResponse.getScratchcards() > 0))
                showsuccessdialogue(successResponse.getBonusamount() != null ? "" + successResponse.getBonusamount().intValue() : "0", successResponse.getInstantamount() != null ? "" + successResponse.getInstantamount().intValue() : "0",
                        successResponse.getScratchcards() != null ? "" + successResponse.getScratchcards().intValue() : "0", successResponse.getDipositedamount(), successResponse.getFreeentries());
            else
                paymentsuccess("₹" + successResponse.getDipositedamount());
        } else {
            showpopup();
        }
    }

    /**
     * Shows the reward dialog. Each row starts hidden and is shown only when its value is present
     * and, for the numeric ones, above zero; those strings come from intValue in bindData, so
     * Integer.parseInt gets plain digits. The close button calls redirect with the raw amount, and
     * an outside touch does not close the dialog.
     */
    private void showsuccessdialogue(String bonus, String instant, String scratchcard, String amount, String freeentries) {
        try {
            Constants.logEvents(CashFreeActivity.this,Constants.paymentsuccess, amount, "payment_success");
        }
        catch (Exception e){
            Constants.logfirebaseerror(e);
        }
        Dialog mBottomSheetDialog = new Dialog(CashFreeActivity.this, R.style.MY_DIALOGTWOPADDING);
        mBottomSheetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        mBottomSheetDialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        mBottomSheetDialog.setContentView(R.layout.payment_success);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout scrach_card_lay = mBottomSheetDialog.findViewById(R.id.scrach_card_lay),
                bonus_lay = mBottomSheetDialog.findViewById(R.id.bonus_lay), instant_lay = mBottomSheetDialog.findViewById(R.id.instant_lay),
                freeentry_lay = mBottomSheetDialog.findViewById(R.id.freeentry_lay);
        TextView scrach_count = mBottomSheetDialog.findViewById(R.id.scrach_count),
                bonus_text = mBottomSheetDialog.findViewById(R.id.bonus_text), instant_text = mBottomSheetDialog.findViewById(R.id.instant_text),
                dispoted_orawded_amount = mBottomSheetDialog.findViewById(R.id.amount),
                freeentry_text = mBottomSheetDialog.findViewById(R.id.freeentry_text);
        ImageView offer_img = mBottomSheetDialog.findViewById(R.id.offer_img);

        Button close = mBottomSheetDialog.findViewById(R.id.close);
        int amountVisibility = View.GONE, bonusVisibility = View.GONE, freeEntryVisibility = View.GONE, instantVisibility = View.GONE;
        if (amount != null && !amount.isEmpty()) {
            dispoted_orawded_amount.setText("For Depositing ₹" + amount + " to your Wallet");
            amountVisibility = View.VISIBLE;
        }
        dispoted_orawded_amount.setVisibility(amountVisibility);
        if (bonus != null && !bonus.isEmpty() && Integer.parseInt(bonus) > 0) {
            bonus_text.setText("₹ " + bonus + " Bonus Cash");
            bonusVisibility = View.VISIBLE;
        }
        bonus_lay.setVisibility(bonusVisibility);
        try {
            // Free entries are shown as the server's text; any failure in this block hides the row
            // instead.
            if (freeentries != null && !freeentries.isEmpty()) {
                freeentry_text.setText(freeentries);
                freeEntryVisibility = View.VISIBLE;
            }
            freeentry_lay.setVisibility(freeEntryVisibility);
        } catch (Exception ex) {
            freeentry_lay.setVisibility(View.GONE);
        }
        if (instant != null && !instant.isEmpty() && Integer.parseInt(instant) > 0) {
            instant_text.setText("₹" + instant + " Instant Cash");
            instantVisibility = View.VISIBLE;
        }
        instant_lay.setVisibility(instantVisibility);
        if (scratchcard != null && !scratchcard.isEmpty() && Integer.parseInt(scratchcard) > 0) {
            // A count of exactly '1' gets the singular label, '1 Scratch Card ', while 3 gives '3
            // Scratch Cards '.
            if (scratchcard.equalsIgnoreCase("1"))
                scrach_count.setText(scratchcard.concat(" Scratch Card "));
            else
                scrach_count.setText(scratchcard.concat(" Scratch Cards "));
            scrach_card_lay.setVisibility(View.VISIBLE);
        } else {
            scrach_card_lay.setVisibility(View.GONE);
        }
        close.setOnClickListener(v -> {
            onCloseClick(amount, v);
        });
        mBottomSheetDialog.show();
    }


    /**
     * The amount arrives as message, so redirect logs the bare amount here, while paymentsuccess
     * passes it with the rupee sign.
     */
    private void onCloseClick(String message, View v) {
        redirect(message);
    }

    /**
     * Shows a full-screen popup saying the deposit could not be confirmed, centred on the root
     * layout. Its button only dismisses, leaving the user on this screen, and it is shown and
     * dismissed only while the activity is not finishing. The popup is kept in mPopupWindow, so a
     * later call replaces the reference.
     */
    private void showpopup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.emailverificationpopup, null);
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);
        TextView verifymsg_ = (TextView) customView.findViewById(R.id.statusmsgtxt);
        Button verifyclose_ = (Button) customView.findViewById(R.id.emailverifyclose);
        // The message asks the user to wait two to three hours before writing to support with
        // proof of the deduction.
        verifymsg_.setText("Problem in adding money to your Wallet. If Money has been deducted from your account and not credited to your wallet within 2 to 3 hours. please mail us at support@gameapp.example with proof");
        verifyclose_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isFinishing())
                    mPopupWindow.dismiss();
            }
        });
        if (!isFinishing())
            mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

    /**
     * Static accessors over instance state; the click lambdas in onCreate read the amount, order
     * amount and installed flags through them.
     */
    public static PopupWindow getPopupWindow(CashFreeActivity completerazarpayactivity) {
        return completerazarpayactivity.mPopupWindow;
    }

    public static double getAmount(CashFreeActivity completerazarpayactivity) {
        return completerazarpayactivity.amountdoub;
    }

    public static String getOrderAmount(CashFreeActivity completerazarpayactivity) {
        return completerazarpayactivity.orderamount;
    }

    public static boolean isPaytmInstalled(CashFreeActivity completerazarpayactivity) {
        return completerazarpayactivity.ispaytminstalled;
    }

    public static boolean isGpayInstalled(CashFreeActivity completerazarpayactivity) {
        return completerazarpayactivity.isgpayinstalled;
    }

    public static boolean isPhonepeInstalled(CashFreeActivity completerazarpayactivity) {
        return completerazarpayactivity.isphonepeinstalled;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Entry point every result submission uses to hand a server reply to bindData.
     */
    public static void bindSuccessResponse(CashFreeActivity cashFreeActivity, SuccessResponse body) {
        cashFreeActivity.bindData(body);
    }

    /**
     * Entry point the tile clicks use to start order creation.
     */
    public static void startGenerateToken(CashFreeActivity cashFreeActivity, String orderamountfulfilled,
                                          String paymenttype) {
        cashFreeActivity.generatepaymenttokenmethod(orderamountfulfilled, paymenttype);
    }

    /**
     * Forwards an order reply to bindCreateOrderData, the step generatepaymenttokenmethod runs on
     * a successful reply.
     */
    public static void handleCreateOrderResponse(CashFreeActivity cashFreeActivity, PaytmCheckSumModal body,
                                                 String paymenttype) {
        cashFreeActivity.bindCreateOrderData(body,paymenttype);
    }

    /**
     * Routes a created order to a gateway. On status 'success' it records generalorderid, then for
     * gateway cashfree sends the three app tags to a UPI intent and every other tag to the drop
     * checkout, and for razorpay opens the Razorpay form. Any other gateway, or an empty tag,
     * falls through to the failure dialog with the server's error type and text. A non-success
     * status shows a fixed message with type 'close', so its button only dismisses.
     */
    private void bindCreateOrderData(PaytmCheckSumModal body, String paymenttype) {
        if (body.getStatus().equalsIgnoreCase("success")){
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.createorderidsuccess, "create_order_id_success", "create_order_id_success");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            if (body.getOrderid()!=null&&body.getOrderid().length()>0) {
                // Only a non-empty order id replaces generalorderid, so an empty one leaves the
                // previous order's id in place for later submissions.
                generalorderid = body.getOrderid();
            }
            if (paymenttype != null && !paymenttype.isEmpty()) {
                if (body.getPaymentgateway().equalsIgnoreCase("cashfree")) {
                    if (paymenttype.equalsIgnoreCase("paytmupi")) {
                        ProgressDialogHandler.hideBusyScreen();
                        // The busy screen is hidden before each UPI intent, and initiatePayment
                        // shows it again while the payment starts. The string passed is the target
                        // app's package id, the same one onLoaded looks for.
                        initiatePayment(CFUPI.Mode.INTENT, "net.one97.paytm", body.getOrderid(), body.getToken());
                    }
                    else if (paymenttype.equalsIgnoreCase("phonepeupi")) {
                        ProgressDialogHandler.hideBusyScreen();
                        initiatePayment(CFUPI.Mode.INTENT, "com.phonepe.app", body.getOrderid(), body.getToken());
                    } else if (paymenttype.equalsIgnoreCase("googlepayupi")) {
                        ProgressDialogHandler.hideBusyScreen();
                        initiatePayment(CFUPI.Mode.INTENT, "com.google.android.apps.nbu.paisa.user", body.getOrderid(), body.getToken());
                    }
                    else {
                        // The drop checkout path keeps the busy screen until processpayment hides
                        // it just before doPayment.
                        processpayment(paymenttype, body.getOrderid(), body.getToken());

                    }
                    // Returning here skips the failure dialog below, which only unmatched gateways
                    // and empty tags reach.
                    return;
                } else if (body.getPaymentgateway().equalsIgnoreCase("razorpay")) {
                    razororderid = body.getOrderid();
                    getpayment(body.getEmail(), body.getPhoneno(), body.getOrderid(), body.getOrderamount(),paymenttype);
                    return;
                }
            }
            ProgressDialogHandler.hideBusyScreen();
            showfailuredialog(body.getErrortype(), body.getResponse());
            }
        else {
            try {
                Constants.logEvents(CashFreeActivity.this,Constants.createorderidfailure, "create_order_id_failure", "create_order_id_failure");
            }
            catch (Exception e){
                Constants.logfirebaseerror(e);
            }
            ProgressDialogHandler.hideBusyScreen();
            showfailuredialog("close", "Something went wrong try again");
        }
    }

    /**
     * Starts the Cashfree drop checkout for the order, using the server's token as the payment
     * session id. The tag narrows the modes shown: netbanking to NB, debitcard and creditcard both
     * to CARD, otherwallet to WALLET, upi to UPI, and any other tag, such as otherupi or
     * paytmwallet, to all four.
     */
    private void processpayment(String paymenttype, String orderId, String token) {
        try {
            CFSession cfSession = new CFSession.CFSessionBuilder()
                    .setEnvironment(cfEnvironment)
                    .setPaymentSessionID(token)
                    .setOrderId(orderId)
                    .build();
            CFPaymentComponent cfPaymentComponent;
            if (paymenttype != null && paymenttype.equalsIgnoreCase("netbanking"))
                cfPaymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder()
                        .add(CFPaymentComponent.CFPaymentModes.NB)
                        .build();
            else if (paymenttype != null && paymenttype.equalsIgnoreCase("debitcard"))
                cfPaymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder()
                        .add(CFPaymentComponent.CFPaymentModes.CARD)
                        .build();
            else if (paymenttype != null && paymenttype.equalsIgnoreCase("otherwallet"))
                cfPaymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder()
                        .add(CFPaymentComponent.CFPaymentModes.WALLET)
                        .build();
            else if (paymenttype != null && paymenttype.equalsIgnoreCase("upi"))
                cfPaymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder()
                        .add(CFPaymentComponent.CFPaymentModes.UPI)
                        .build();
            else if (paymenttype != null && paymenttype.equalsIgnoreCase("creditcard"))
                cfPaymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder()
                        .add(CFPaymentComponent.CFPaymentModes.CARD)
                        .build();
            else
                cfPaymentComponent = new CFPaymentComponent.CFPaymentComponentBuilder()
                        .add(CFPaymentComponent.CFPaymentModes.NB)
                        .add(CFPaymentComponent.CFPaymentModes.CARD)
                        .add(CFPaymentComponent.CFPaymentModes.WALLET)
                        .add(CFPaymentComponent.CFPaymentModes.UPI)
                        .build();

            // Fixed colours for the checkout's navigation bar, buttons, text and background.
            CFTheme cfTheme = new CFTheme.CFThemeBuilder()
                    .setNavigationBarBackgroundColor("#3A0A2E")
                    .setNavigationBarTextColor("#ffffff")
                    .setButtonBackgroundColor("#fc2678")
                    .setButtonTextColor("#ffffff")
                    .setPrimaryTextColor("#000000")
                    .setSecondaryTextColor("#000000")
                    .setBackgroundColor("#4A0D3A")
                    .build();

            CFDropCheckoutPayment cfDropCheckoutPayment = new CFDropCheckoutPayment.CFDropCheckoutPaymentBuilder()
                    .setSession(cfSession)
                    .setCFUIPaymentModes(cfPaymentComponent)
                    .setCFNativeCheckoutUITheme(cfTheme)
                    .build();

            // The same null check as in onCreate guards doPayment; an uninitialised gateway ends
            // in the catch below with only a printed stack trace.
            CFPaymentGatewayService gatewayService;
            // fails when the gateway has not been initialized yet
            synchronized (CFPaymentGatewayService.class) {
                gatewayService = CFPaymentGatewayService.instance;
                if (gatewayService == null) {
                    throw new CFException("CFPaymentGatewayService is not initialized. Please call CFPaymentGatewayService.initialize(context) to initialize the SDK.");
                }
            }
            ProgressDialogHandler.hideBusyScreen();
            gatewayService.doPayment(CashFreeActivity.this, cfDropCheckoutPayment);

        } catch (CFException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a Cashfree UPI payment directly in one app. The mode is INTENT and the app's package
     * id is passed as the UPI id, with the order id and server token in the session. The busy
     * screen is shown again here and is hidden in this method only if building the payment throws.
     */
    private void initiatePayment(CFUPI.Mode myUpiMode, String appId, String orderId, String upiSessionID) {

        ProgressDialogHandler.showBusyScreen(CashFreeActivity.this);
        try {
            //Creates a CFSession object by passing params
            CFSession cfSession = new CFSession.CFSessionBuilder()
                    .setEnvironment(cfEnvironment)
                    .setPaymentSessionID(upiSessionID)
                    .setOrderId(orderId)
                    .build();

            CFUPI cfupi = new CFUPI.CFUPIBuilder()
                    .setMode(myUpiMode)
                    .setUPIID(appId)
                    .build();

            CFUPIPayment cfUPIPayment = new CFUPIPayment.CFUPIPaymentBuilder()
                    .setSession(cfSession)
                    .setCfUPI(cfupi)
                    .build();
            // This uses the core gateway singleton, not the CFPaymentGatewayService instance
            // checked in onCreate and processpayment.
            CFCorePaymentGatewayService gatewayService = CFCorePaymentGatewayService.getInstance();
            gatewayService.doPayment(this, cfUPIPayment);

        } catch (CFException e) {
            e.printStackTrace();
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    /**
     * Static entry for delivering the installed UPI app list to onLoaded.
     */
    public static void onUpiAppsLoaded(CashFreeActivity activity, ArrayList<CFUPIApp> upiApps) {
        activity.onLoaded(upiApps);
    }

    /**
     * Sets an installed flag for each of the three UPI app package ids found in the list, compared
     * case-insensitively. Flags are only ever set true, never cleared, so a second delivery can
     * add apps but not remove them. The ids match those bindCreateOrderData passes to
     * initiatePayment.
     */
    private void onLoaded(ArrayList<CFUPIApp> cfupiApps) {
        for (CFUPIApp app : cfupiApps) {

            if (app.getAppId().equalsIgnoreCase("com.google.android.apps.nbu.paisa.user")) {
                isgpayinstalled=true;
            }
            if (app.getAppId().equalsIgnoreCase("com.phonepe.app")) {
                isphonepeinstalled=true;
            }
            if(app.getAppId().equalsIgnoreCase("net.one97.paytm")){
                ispaytminstalled=true;
            }
        }
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(CashFreeActivity activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // The view argument is not used; the note supplies img_type while the ids come from the
        // caller.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }

    /** The deposit-success dialog's button, as MultiActionClickListener calls it. */
    static void onDialogActionClick(CashFreeActivity activity, Dialog dialog, String message, View v) {
        // Delegates to onGotItClick, which dismisses the dialog if the activity is alive and then
        // redirects.
        activity.onGotItClick(dialog, message, v);
    }
}
