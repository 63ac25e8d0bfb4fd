/*
 * Runs the withdrawal screen. onCreate binds views and starts getwithdrawaldetail, and bindData2
 * turns that response into limits, deduction rates, selectable payout methods and server-styled
 * notes. While the user types, the text watcher previews the deduction, the credited sum and the
 * cashback from those same fields. The withdraw button checks the amount against them before
 * withdraw posts it, and bindData4 picks a dialog or an error from the reply. Linking a UPI ID or
 * verifying a phone by OTP happens in dialogs that call getwithdrawaldetail again on success, so
 * the screen rebinds with the new state.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.ProfileModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Server-supplied limits and rates live in mutable fields that start at built-in values. bindData2
 * overwrites them, and both the amount preview and the withdraw check read them. A check made
 * before the first fetch returns therefore uses the built-in limits and an available balance of
 * zero.
 */
public class WithdrawalActivity extends AppCompatActivity {

    LinearLayout video_lay,datalay,cashbacklay,rewardlay,rewardlayone,videolay1;
    LinearLayout upilay,paytmlay,bankaccountlay;
    /**
     * Each shadow view belongs to one payout method. bindData2 shows it when the server's mode
     * list lacks that method's key, and tapping it only shows a not-available toast.
     */
    LinearLayout shadowlayupi,shadowlaybank,shadowlaypaytm;
    /**
     * These sections are shown only when the matching server flag is "yes". tdscalcutelay follows
     * getShowtdsdata and extradetailslay follows getShowdetaildata.
     */
    CardView tdscalcutelay,extradetailslay;
    private LinearLayout convertlay;
    private LinearLayout infolay1,infolay2,infolay3;
    private TextView infotext1,infotext2,infotext3;
    EditText enteramounttxt;
    TextView upiid,accountnumber,paytmnumber;
    TextView amounttobecredited,paytmlinktxt;
    private TextView extracashtextclaim;
    TextView Errortext,tdsdeduction,tdstxt,tocredittext,matchnotetext,withdrawaltxt,withdrawamount;
    TextView cashbacktext,linkupitext,linkbankaccountxt,rewardtext,totaldepositamounttext,rewardtexttwo;
    TextView allreadywithdrawanatxt,carryforwardamount,totaldepositamount,withdrawamountwithoutdtdsamount;
    TextView allreadywithdrawanamount,carryforwardamounttxt,withdrawamountwithoutdtdstxt,extratitle,availablewithdrwaltext,availablewithdrwalamount;
    Button withdraw,extracashclaim;
    ProgressBar progressBar;
    RadioButton upiradio,bankaccountradio,paytmradiobutton;
    TextView avalableamount,cashbackstring,videotext;
    ImageView linkimg,videoimg;

    /**
     * Balance that the withdraw click compares against. It stays 0.00 until a response carries
     * getAvailableamount, so before that any positive amount is rejected with the max-available
     * message.
     */
    Double availableamounttowithdraw = 0.00;

    /**
     * Fallback limits. bindData2 replaces each one only with a positive server value, so a null,
     * zero or negative value keeps whatever was stored before, which after an earlier fetch may
     * not be these defaults.
     */
    Double minwithdrawamount = 150.00;
    Double paytmmaxwithdrawamount = 4000.00;
    Double upimaxwithdrawamount = 10000.00;
    Double bankmaxwithdrawamount = 1000000.00;
    /**
     * Percentage taken from the part of the amount above withouttdsamount. bindData2 sets it to 30
     * whenever the server sends none.
     */
    Double tdspercent = 0.0;
    /**
     * Amount that can be withdrawn with no deduction. The text watcher charges only the excess
     * over this threshold.
     */
    private Double withouttdsamount = 0.0;

    String casbacktype;
    String cashbacktextstring = "Cashback";
    private UserSharedPreferences userSharedPreferences;
    /**
     * Reassigned before every request with the base URL for that request's key. Each caller builds
     * and enqueues its Call at once, so a later reassignment does not affect a request already in
     * flight.
     */
    private GeneralApiClient api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdrawal);

        ActionBar actionBar= getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Withdraw");

        enteramounttxt = findViewById(R.id.enteramounttxt);
        upilay = findViewById(R.id.upilay);
        paytmlay = findViewById(R.id.paytmlay);
        bankaccountlay = findViewById(R.id.bankaccountlay);

        shadowlayupi = findViewById(R.id.shadowlayupi);
        shadowlaybank = findViewById(R.id.shadowlaybank);
        shadowlaypaytm = findViewById(R.id.shadowlaypaytm);


        upiid = findViewById(R.id.upiid);
        linkupitext = findViewById(R.id.linkupitext);
        accountnumber = findViewById(R.id.accountnumber);
        linkbankaccountxt = findViewById(R.id.linkbankaccountxt);
        paytmlinktxt = findViewById(R.id.paytmlinktxt);
        paytmnumber = findViewById(R.id.paytmnumber);
        upiradio = findViewById(R.id.upiradio);
        bankaccountradio = findViewById(R.id.bankaccountradio);
        paytmradiobutton = findViewById(R.id.paytmradiobutton);
        withdraw = findViewById(R.id.withdraw);
        Errortext = findViewById(R.id.Errortext);
        avalableamount = findViewById(R.id.avalableamount);
        datalay = findViewById(R.id.datalay);
        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);
        withdrawaltxt = findViewById(R.id.withdrawaltxt);
        withdrawamount = findViewById(R.id.withdrawamount);
        tdstxt = findViewById(R.id.tdstxt);
        tdsdeduction = findViewById(R.id.tdsdeduction);
        amounttobecredited = findViewById(R.id.amounttobecredited);
        tocredittext = findViewById(R.id.tocredittext);
        rewardtext = findViewById(R.id.rewardtext);
        rewardlay = findViewById(R.id.rewardlay);
        cashbacklay = findViewById(R.id.cashbacklay);
        cashbacktext = findViewById(R.id.cashbacktext);
        cashbackstring = findViewById(R.id.cashbackstring);
        extratitle = findViewById(R.id.extratitle);
        availablewithdrwaltext = findViewById(R.id.availablewithdrwaltext);
        availablewithdrwalamount = findViewById(R.id.availablewithdrwalamount);
        totaldepositamounttext = findViewById(R.id.totaldepositamounttext);
        allreadywithdrawanatxt = findViewById(R.id.allreadywithdrawanatxt);
        allreadywithdrawanamount = findViewById(R.id.allreadywithdrawanamount);
        carryforwardamounttxt = findViewById(R.id.carryforwardamounttxt);
        carryforwardamount = findViewById(R.id.carryforwardamount);
        withdrawamountwithoutdtdstxt = findViewById(R.id.withdrawamountwithoutdtdstxt);
        withdrawamountwithoutdtdsamount = findViewById(R.id.withdrawamountwithoutdtdsamount);
        totaldepositamount = findViewById(R.id.totaldepositamount);
        rewardtexttwo = findViewById(R.id.rewardtexttwo);
        rewardlayone = findViewById(R.id.rewardlayone);
        extradetailslay = findViewById(R.id.extradetailslay);
        tdscalcutelay = findViewById(R.id.tdscalcutelay);

        video_lay = findViewById(R.id.video_lay);
        videolay1 = findViewById(R.id.videolay1);
        videotext = findViewById(R.id.videotext);
        linkimg = findViewById(R.id.linkimg);
        videoimg = findViewById(R.id.videoimg);

        infolay1 = findViewById(R.id.infolay1);
        infolay2 = findViewById(R.id.infolay2);
        infolay3 = findViewById(R.id.infolay3);
        infotext1 = findViewById(R.id.infotext1);
        infotext2 = findViewById(R.id.infotext2);
        infotext3 = findViewById(R.id.infotext3);
        extracashclaim = findViewById(R.id.extracashclaim);
        extracashtextclaim = findViewById(R.id.extracashtextclaim);

        convertlay = findViewById(R.id.convertlay);

        // Preferences must exist before getwithdrawaldetail, which reads the URL, token and unique
        // id from them. The fetch is asynchronous and Retrofit delivers its callback on the main
        // thread, so the listeners below are attached before bindData2 can run.
        userSharedPreferences = new UserSharedPreferences(this);
        getwithdrawaldetail();

        // Shown only while the paytm mode is not enabled; it answers a tap with a toast and never
        // reaches the radio underneath.
        shadowlaypaytm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(WithdrawalActivity.this, "Currently Paytm withdrawal is not available. Please try another withdrawal method", Toast.LENGTH_LONG).show();

            }
        });

        // Opens ConvertActivity. bindData2 shows convertlay only when getShow_c_amount is "yes"
        // and the convert text is non-empty.
        extracashclaim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(WithdrawalActivity.this, ConvertActivity.class);
                WithdrawalActivity.this.startActivity(intent);

            }
        });

        shadowlaybank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(WithdrawalActivity.this, "Currently Bank withdrawal is not available. Please try another withdrawal method", Toast.LENGTH_LONG).show();

            }
        });

        shadowlayupi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Toast.makeText(WithdrawalActivity.this, "Currently Upi withdrawal is not available. Please try another withdrawal method", Toast.LENGTH_LONG).show();

            }
        });


        // The three radio buttons are kept mutually exclusive by hand: checking one unchecks the
        // other two. Those setChecked(false) calls fire the other listeners with isChecked false,
        // which do nothing, so the chain stops after one step. Any new check also hides an error
        // left from an earlier attempt.
        upiradio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){

                    Errortext.setVisibility(View.GONE);
                    bankaccountradio.setChecked(false);
                    paytmradiobutton.setChecked(false);

                }

            }
        });

        bankaccountradio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){

                    Errortext.setVisibility(View.GONE);
                    upiradio.setChecked(false);
                    paytmradiobutton.setChecked(false);

                }

            }
        });

        paytmradiobutton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked){

                    Errortext.setVisibility(View.GONE);
                    bankaccountradio.setChecked(false);
                    upiradio.setChecked(false);

                }

            }
        });

        // Live preview of the withdrawal. It only writes text views and changes none of the fields
        // that the withdraw check reads.
        enteramounttxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                try {

                    // Reads the field instead of s; during onTextChanged both hold the same new
                    // text.
                    String amountstring = enteramounttxt.getText().toString();
                    System.out.println("Withdrawal activity amountstring1 : "+amountstring);

                    // Inputs shorter than three characters are ignored. For example "15", or a
                    // cleared field, leaves the previous preview figures on screen.
                    if (amountstring.length()>2) {

                        System.out.println("Withdrawal activity amountstring2 : "+amountstring);
                        withdrawamount.setText(amountstring);

                        boolean isvalidamount = true;
                        double amount = 0.0;

                        // Non-numeric input such as "12a" fails to parse and skips the whole
                        // preview, so the old figures stay as they were.
                        try{

                            amount = Double.parseDouble(amountstring);

                        }
                        catch (Exception e){

                            isvalidamount = false;
                            System.out.println("Withdrawal activity amountstring3 : "+e);

                        }

                        System.out.println("Withdrawal activity isvalidamount : "+isvalidamount);
                        System.out.println("Withdrawal activity amount : "+amount);
                        System.out.println("Withdrawal activity withouttdsamount : "+withouttdsamount);

                        if (isvalidamount) {

                            double tdsamount = 0.0;
                            double amounttocredit = amount;
                            // Only the part above withouttdsamount is charged. Example: amount
                            // 1000, withouttdsamount 400 and tdspercent 30 give depositlessamount
                            // 600, tdsamount 180 and amounttocredit 820. With amount 300 the
                            // difference is negative, so tdsamount stays 0 and all 300 is shown as
                            // credited.
                            double depositlessamount = amount - withouttdsamount;

                            System.out.println("Withdrawal activity tdspercent : "+tdspercent);
                            System.out.println("Withdrawal activity depositlessamount : "+depositlessamount);
                            System.out.println("Withdrawal activity amount : "+amount);

                            if (depositlessamount>0) {

                                tdsamount = (amount-withouttdsamount) * tdspercent / 100.0;
                                System.out.println("Withdrawal activity tdsamount : "+tdsamount);
                                amounttocredit = amount - tdsamount;

                            }

                            System.out.println("Withdrawal activity tdspercent : "+tdspercent);
                            System.out.println("Withdrawal activity tdsamount : "+tdsamount);
                            System.out.println("Withdrawal activity amounttocredit : "+amounttocredit);

                            // Shown as the raw double text with a minus prefix, for example
                            // "-180.0". No rounding is applied, so fractional results show every
                            // digit that Java prints.
                            tdsdeduction.setText("-"+tdsamount);
                            amounttobecredited.setText(""+amounttocredit);

                            // Cashback is a percentage of the deduction, not of the amount.
                            // Continuing the example, tdsamount 180 with bonuspercent 10 and
                            // InstantPercent 5 gives 18 and 9, so cashbackstring shows 27.0. A
                            // rate left at 0 adds nothing, and with no deduction there is no
                            // cashback.
                            double bonuscashback = 0.0;
                            double instantcashback = 0.0;

                            if (bonuspercent>0) {
                                bonuscashback = (bonuspercent * tdsamount) / 100.0;
                            }

                            if (InstantPercent>0) {
                                instantcashback = (tdsamount * InstantPercent) / 100.0;
                            }

                            if (InstantPercent>0) {
                                instantcashback = (tdsamount * InstantPercent) / 100.0;
                            }

                            System.out.println("Withdrawal activity instantcashback : "+instantcashback);
                            System.out.println("Withdrawal activity bonuscashback : "+bonuscashback);

                            Double cashbackamount =  bonuscashback +  instantcashback;
                            cashbackstring.setText(""+cashbackamount);

                        }
                    }
                }
                catch (Exception e) {

                    // Any unexpected failure in the preview is printed and reported through
                    // Constants.logfirebaseerror, and the screen keeps its last figures.
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // The checks run in a fixed order: parse, available balance, minimum, chosen method, then
        // that method's maximum. The first failure sets the error text. Example with available 500
        // and minimum 150: 600 shows the max-available message, 100 shows the minimum message, and
        // 300 with no radio checked asks for a method.
        withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Hidden first so that a message from an earlier attempt does not stay visible
                // when this click goes through.
                Errortext.setVisibility(View.GONE);
                String enteramounttexttoadd = enteramounttxt.getText().toString();

                // An empty field and an unparsable one end with the same "enter valid amount"
                // message.
                if (!enteramounttexttoadd.isEmpty()){

                    boolean isvalid = true;
                    Double amounttowithdraw = 0.00;

                    try {
                        amounttowithdraw = Double.parseDouble(enteramounttexttoadd);
                    }
                    catch (Exception e){
                        isvalid = false;
                        e.printStackTrace();
                        Constants.logfirebaseerror(e);
                    }

                    if (isvalid){

                        // Uses the latest server balance. Both bounds are inclusive, so an amount
                        // exactly equal to the available balance or to the minimum passes.
                        if ((amounttowithdraw) <= availableamounttowithdraw) {

                            if ((amounttowithdraw) >= minwithdrawamount) {

                                // Radios are tested in the order upi, paytm, bank, and the
                                // listeners above keep at most one checked. With none checked the
                                // string stays empty and falls through to the select-method
                                // message.
                                String methodselected = "";

                                if (upiradio.isChecked()) {
                                    methodselected = "upi";
                                } else if (paytmradiobutton.isChecked()) {
                                    methodselected = "paytm";
                                } else if (bankaccountradio.isChecked()) {
                                    methodselected = "bank";
                                }

                                if (methodselected.equalsIgnoreCase("upi")) {

                                    if ((amounttowithdraw) <= upimaxwithdrawamount) {

                                        // Returning here keeps the error text hidden on the path
                                        // that sends a request. Every other path falls through to
                                        // the setVisibility call at the end of the handler.
                                        withdraw(amounttowithdraw, methodselected);
                                        return;

                                    }
                                    else {

                                        Errortext.setText("Max withdrawal amount to upi is ₹" + upimaxwithdrawamount);

                                    }

                                } else if (methodselected.equalsIgnoreCase("paytm")) {

                                    if ((amounttowithdraw) <= paytmmaxwithdrawamount) {

                                        withdraw(amounttowithdraw, methodselected);
                                        return;

                                    }
                                    else {

                                        Errortext.setText("Max withdrawal amount to Paytm is ₹" + paytmmaxwithdrawamount);

                                    }

                                } else if (methodselected.equalsIgnoreCase("bank")) {

                                    if ((amounttowithdraw) <= bankmaxwithdrawamount) {

                                        withdraw(amounttowithdraw, methodselected);
                                        return;

                                    }
                                    else {

                                        Errortext.setText("Max withdrawal amount to Bank account is ₹" + bankmaxwithdrawamount);

                                    }

                                } else {

                                    Errortext.setText("Please select withdrawal method");

                                }

                            } else {

                                Errortext.setText("Minimum Withdrawal amount should be more than ₹" + minwithdrawamount);

                            }

                        } else {

                            Errortext.setText("Max available amount to withdraw is ₹" + availableamounttowithdraw);

                        }

                    }
                    else{

                        Errortext.setText("Please enter valid amount to withdraw");

                    }

                }
                else {

                    Errortext.setText("Please enter valid amount to withdraw");

                }

                // Reached only after a failed check, because each path that calls withdraw returns
                // first.
                Errortext.setVisibility(View.VISIBLE);

            }
        });

    }


    /**
     * Any selected item, including the up arrow enabled in onCreate, is handled as back, and the
     * item is still passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the withdrawal settings and hands them to bindData2. It runs from onCreate and again
     * after a UPI ID is saved or a phone is verified, so bindData2 must cope with running more
     * than once: it reattaches listeners and overwrites limits only with positive values. The
     * spinner is hidden on every outcome.
     */
    private void getwithdrawaldetail() {

        progressBar.setVisibility(View.VISIBLE);


        // The base URL is looked up by key, so this fetch and the withdraw request can go to
        // different hosts.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("withdrawal"));
        api.getwithdrwalinfo("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<ProfileModal>() {
            @Override
            public void onResponse(Call<ProfileModal> call, Response<ProfileModal> response) {

                // datalay becomes visible only for a successful HTTP status. A successful status
                // can still carry a null body, which bindData2 sends to its something-went-wrong
                // toast.
                if (response.isSuccessful()){

                    bindData2(response.body());
                    progressBar.setVisibility(View.GONE);
                    datalay.setVisibility(View.VISIBLE);

                }

                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<ProfileModal> call, Throwable t) {

                progressBar.setVisibility(View.GONE);

            }
        });

    }

    /**
     * Posts the amount and the method key ("upi", "paytm" or "bank") and keeps the busy screen up
     * until one of the callbacks runs. A non-2xx status or an empty body shows a toast. Anything
     * else goes to bindData4, which chooses between success and the server's refusal reasons.
     */
    private void withdraw(Double amounttowithdraw, String methodselected) {

        ProgressDialogHandler.showBusyScreen(this);

        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("withdraw"));
        api.withdrawamount("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), amounttowithdraw, methodselected, Constants.appversion).enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                if (response.isSuccessful() && response.body()!=null){

                    // The event label uses Double's string form, so 500 becomes "500.0" and is
                    // logged as "Rs_500.0".
                    bindData4(response.body(), ""+String.valueOf(amounttowithdraw));

                }
                else {
                    Toast.makeText(WithdrawalActivity.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                }

                ProgressDialogHandler.hideBusyScreen();


            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {

                ProgressDialogHandler.hideBusyScreen();
                Toast.makeText(WithdrawalActivity.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();

            }
        });

    }

    /**
     * Shown when the app is below the server's minimum version, or when the status is "update".
     * The user must pick update or cancel. Any exception while building the dialog is swallowed,
     * and then no dialog appears.
     */
    private void ShowUpadateDailogue() {

        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(true);
            // setCanceledOnTouchOutside(true) also turns cancelable on, and this later call turns
            // it back off. As a result neither the back key nor an outside tap closes the dialog.
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.uppdate_app_dialogue);

            Button gotit = dialog.findViewById(R.id.gotit);
            Button cancelexit = dialog.findViewById(R.id.cancelexit);

            gotit.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    onUpdateDialogGotIt(dialog, v);
                }
            });

            cancelexit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onUpdateDialogCancel(dialog, v);
                }
            });

            // Showing a dialog from an activity that is finishing can fail with a window error, so
            // the show is skipped in that case.
            if (!this.isFinishing()) {

                dialog.show();
            }

        }
        catch (Exception e){



        }
    }

    /**
     * Cashback rates read by the text watcher. They start at 0, and bindData2 replaces them only
     * with a positive value, so a later fetch that sends 0 or nothing keeps the earlier rate.
     */
    private double bonuspercent;
    private double InstantPercent;

    /**
     * Applies one settings response. Numeric limits go into fields, method rows are toggled by
     * verification flags, and the link texts get listeners that capture this response. Shadows
     * follow the mode list. Display strings and notes are filled only when present, so an absent
     * string keeps the text the layout already shows.
     */
    private void bindData2(final ProfileModal profileModal) {

        // Only a "success" status binds anything. getVersionInfo returns -1 when the package
        // lookup fails, so the version gate then fails for any non-negative minimum and the update
        // dialog is shown. A null minimum also leads to that dialog.
        if (profileModal!=null && profileModal.getStatus() !=null && profileModal.getStatus().equalsIgnoreCase("success") ) {

////////////////////////////////////version check /////////////////////////////////

            if (profileModal.getWithdrwalminversion() != null && getVersionInfo() >= profileModal.getWithdrwalminversion()) {

                // The mode string is split on commas without trimming. "upi,bank" enables both
                // methods, but "upi, bank" yields " bank", which no check below matches. A null or
                // empty string leaves the list empty, and then every shadow is visible.
                String withdrawalmode = profileModal.getWithdrawalmode();
                List<String> itemsList2 = new ArrayList<String>();
                if (withdrawalmode != null && !withdrawalmode.isEmpty()) {
                    itemsList2 = new ArrayList<>(Arrays.asList(withdrawalmode.split(",")));
                }

                System.out.println("Show extracash lay check : " + profileModal.getShow_c_amount());

                // All three conditions are needed for the convert row: the flag is "yes" in any
                // case and the convert text is non-empty. Otherwise the row is hidden.
                if (profileModal.getShow_c_amount() != null && profileModal.getShow_c_amount().equalsIgnoreCase("yes") && profileModal.getConverttext() != null && profileModal.getConverttext().length() > 0) {

                    convertlay.setVisibility(View.VISIBLE);
                    extracashtextclaim.setText(profileModal.getConverttext());

                } else {

                    convertlay.setVisibility(View.GONE);

                }

                // Only positive rates are stored. See the rate fields for what happens on a later
                // fetch.
                if (profileModal.getCashbackbonuspercent() != null && profileModal.getCashbackbonuspercent() > 0) {
                    bonuspercent = profileModal.getCashbackbonuspercent();
                }

                System.out.println("Show getCashbackinstantpercent lay check : " + profileModal.getCashbackinstantpercent());
                System.out.println("Show getCashbackbonuspercent lay check : " + profileModal.getCashbackbonuspercent());

                if (profileModal.getCashbackinstantpercent() != null && profileModal.getCashbackinstantpercent() > 0) {
                    InstantPercent = profileModal.getCashbackinstantpercent();
                }

                // The paytm row needs KYC verified, the paytm number verified and a number of at
                // least ten characters; otherwise its radio is hidden and the link text is offered
                // instead. The pancard and UPI branch below runs the same test again when both are
                // verified, with the same outcome.
                if (profileModal.getKycverification() != null && profileModal.getKycverification().equalsIgnoreCase("verified")) {

                    if (profileModal.getPaytmnoverification() != null && profileModal.getPaytmnoverification().equalsIgnoreCase("verified") && profileModal.getPaytmnumber() != null && profileModal.getPaytmnumber().length() >= 10) {

                        paytmlinktxt.setVisibility(View.GONE);
                        paytmradiobutton.setVisibility(View.VISIBLE);
                        paytmnumber.setText("+91 " + profileModal.getPaytmnumber());

                    } else {

                        paytmlinktxt.setVisibility(View.VISIBLE);
                        paytmradiobutton.setVisibility(View.GONE);

                    }

                } else {

                    paytmnumber.setText("Please verify your kyc for paytm withdrawal");
                    paytmlinktxt.setVisibility(View.VISIBLE);
                    paytmradiobutton.setVisibility(View.GONE);

                }


                // A null available amount leaves both the label and availableamounttowithdraw as
                // they were, which on the first fetch means 0.00.
                if (profileModal.getAvailableamount() != null) {

                    avalableamount.setText("₹" + profileModal.getAvailableamount());
                    availableamounttowithdraw = profileModal.getAvailableamount();

                }

                // Each limit changes only for a positive value. For example, a paytm maximum of 0
                // from the server keeps the earlier 4000 default or the last positive value.
                if (profileModal.getMinwithdrawal() != null && profileModal.getMinwithdrawal() > 0) {
                    minwithdrawamount = profileModal.getMinwithdrawal();
                }
                if (profileModal.getPaytmmax() != null && profileModal.getPaytmmax() > 0) {
                    paytmmaxwithdrawamount = profileModal.getPaytmmax();
                }
                if (profileModal.getUpimax() != null && profileModal.getUpimax() > 0) {
                    upimaxwithdrawamount = profileModal.getUpimax();
                }
                if (profileModal.getBankmax() != null && profileModal.getBankmax() > 0) {
                    bankmaxwithdrawamount = profileModal.getBankmax();
                }


                // The UPI radio appears only when pancard and UPI are both verified and the ID is
                // non-empty and is not the literal "notset". Every other case shows linkupitext
                // instead, and an unverified pancard also replaces the ID text with a prompt.
                if (profileModal.getPancardverification() != null && profileModal.getPancardverification().equalsIgnoreCase("verified")) {

                    if (profileModal.getUpiverification() != null && profileModal.getUpiverification().equalsIgnoreCase("verified")) {

                        if (profileModal.getUpiid() != null && !profileModal.getUpiid().equalsIgnoreCase("notset") && profileModal.getUpiid().length() > 0) {

                            linkupitext.setVisibility(View.GONE);
                            upiradio.setVisibility(View.VISIBLE);
                            upiid.setText(profileModal.getUpiid());

                        } else {

                            linkupitext.setVisibility(View.VISIBLE);
                            upiradio.setVisibility(View.GONE);

                        }

                        if (profileModal.getPaytmnoverification() != null && profileModal.getPaytmnoverification().equalsIgnoreCase("verified") && profileModal.getPaytmnumber() != null && profileModal.getPaytmnumber().length() >= 10) {

                            paytmlinktxt.setVisibility(View.GONE);
                            paytmradiobutton.setVisibility(View.VISIBLE);
                            paytmnumber.setText("+91 " + profileModal.getPaytmnumber());

                        } else {

                            paytmlinktxt.setVisibility(View.VISIBLE);
                            paytmradiobutton.setVisibility(View.GONE);

                        }

                    } else {

                        linkupitext.setVisibility(View.VISIBLE);
                        upiradio.setVisibility(View.GONE);

                    }

                } else {

                    linkupitext.setVisibility(View.VISIBLE);
                    upiradio.setVisibility(View.GONE);
                    upiid.setText("Please verify your pancard details for upi withdrawal");

                }

                // The bank radio needs getBankaccount to be "verified" and an account number that
                // is non-empty and not "notset". An unverified account also replaces the number
                // text with a prompt.
                if (profileModal.getBankaccount() != null && profileModal.getBankaccount().equalsIgnoreCase("verified")) {

                    if (profileModal.getAccountnumber() != null && !profileModal.getAccountnumber().equalsIgnoreCase("notset") && profileModal.getAccountnumber().length() > 0) {

                        linkbankaccountxt.setVisibility(View.GONE);
                        bankaccountradio.setVisibility(View.VISIBLE);
                        accountnumber.setText(profileModal.getAccountnumber());

                    } else {

                        linkbankaccountxt.setVisibility(View.VISIBLE);
                        bankaccountradio.setVisibility(View.GONE);

                    }

                } else {

                    linkbankaccountxt.setVisibility(View.VISIBLE);
                    bankaccountradio.setVisibility(View.GONE);
                    accountnumber.setText("Please verify your Bank details");

                }

                // Captures this response, so the decision reflects the state at bind time until
                // the next fetch rebinds it. Without KYC the tap opens VerificationActivity. With
                // KYC but an unverified number it opens the OTP dialog seeded with the trimmed
                // profile phone. If the number is already verified the tap does nothing.
                paytmlinktxt.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        if (profileModal.getKycverification() != null && profileModal.getKycverification().equalsIgnoreCase("verified")) {

                            if (profileModal.getPaytmnoverification() != null && profileModal.getPaytmnoverification().equalsIgnoreCase("verified") && profileModal.getPaytmnumber() != null && profileModal.getPaytmnumber().length() >= 10) {


                            } else {
                                showpaytmverificationpopup(profileModal.getPhoneno().trim());

                            }

                        } else {

                            Intent intent = new Intent(WithdrawalActivity.this, VerificationActivity.class);
                            WithdrawalActivity.this.startActivity(intent);

                        }

                    }

                });

                // Checks getBankstatus, which is a different field from the getBankaccount flag
                // that set visibility above. When it is not "verified" the tap opens
                // VerificationActivity; otherwise the tap does nothing.
                linkbankaccountxt.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        if (profileModal.getBankstatus() != null && profileModal.getBankstatus().equalsIgnoreCase("verified")) {

                        } else {

                            Intent intent = new Intent(WithdrawalActivity.this, VerificationActivity.class);
                            WithdrawalActivity.this.startActivity(intent);

                        }

                    }

                });

                // Without pancard verification the tap goes to VerificationActivity. With it, the
                // UPI entry dialog opens unless UPI is verified and a real ID is set, in which
                // case the tap does nothing.
                linkupitext.setOnClickListener(new View.OnClickListener() {

                    public void onClick(View v) {

                        if (profileModal.getPancardverification() != null && profileModal.getPancardverification().equalsIgnoreCase("verified")) {


                            if (profileModal.getUpiverification() != null && profileModal.getUpiverification().equalsIgnoreCase("verified")) {

                                if (profileModal.getUpiid() != null && !profileModal.getUpiid().equalsIgnoreCase("notset") && profileModal.getUpiid().length() > 0) {


                                } else {
                                    showupipopup();
                                }

                            } else {
                                showupipopup();
                            }

                        } else {

                            Intent intent = new Intent(WithdrawalActivity.this, VerificationActivity.class);
                            WithdrawalActivity.this.startActivity(intent);

                        }

                    }

                });

                // A shadow is hidden only when its key is in the list. The keys matched are
                // "paytm1", "upi" and "bank", so modes "upi,bank" hide those two shadows and leave
                // the paytm one visible.
                if (itemsList2.contains("paytm1")) {
                    shadowlaypaytm.setVisibility(View.GONE);
                } else {
                    shadowlaypaytm.setVisibility(View.VISIBLE);
                }

                if (itemsList2.contains("upi")) {
                    shadowlayupi.setVisibility(View.GONE);
                } else {
                    shadowlayupi.setVisibility(View.VISIBLE);
                }

                if (itemsList2.contains("bank")) {
                    shadowlaybank.setVisibility(View.GONE);
                } else {
                    shadowlaybank.setVisibility(View.VISIBLE);
                }

                // Each section appears only for the exact value "yes" in any case. Any other
                // value, or null, hides it on every fetch.
                if (profileModal.getShowdetaildata() != null && profileModal.getShowdetaildata().equalsIgnoreCase("yes")) {

                    extradetailslay.setVisibility(View.VISIBLE);

                } else {

                    extradetailslay.setVisibility(View.GONE);

                }

                if (profileModal.getShowcashbackdata() != null && profileModal.getShowcashbackdata().equalsIgnoreCase("yes")) {

                    cashbacklay.setVisibility(View.VISIBLE);

                } else {

                    cashbacklay.setVisibility(View.GONE);

                }

                if (profileModal.getShowtdsdata() != null && profileModal.getShowtdsdata().equalsIgnoreCase("yes")) {

                    tdscalcutelay.setVisibility(View.VISIBLE);

                } else {

                    tdscalcutelay.setVisibility(View.GONE);

                }


                // Each caption is replaced only when the server sends a non-empty value, so
                // otherwise the layout's own text stays.
                if (profileModal.getWithdrawtext() != null && !profileModal.getWithdrawtext().isEmpty()) {
                    withdrawaltxt.setText(profileModal.getWithdrawtext());
                }
                if (profileModal.getTdstext() != null && !profileModal.getTdstext().isEmpty()) {
                    tdstxt.setText(profileModal.getTdstext());
                }
                if (profileModal.getRemainingamounttowithdrawtext() != null && !profileModal.getRemainingamounttowithdrawtext().isEmpty()) {
                    tocredittext.setText(profileModal.getRemainingamounttowithdrawtext());
                }
                if (profileModal.getCahbactext() != null && !profileModal.getCahbactext().isEmpty()) {
                    cashbacktext.setText(profileModal.getCahbactext());
                }

                // Unlike the limits, a null rate resets to 30 on every fetch, while a value that
                // is sent is used as is. A value of 0 makes the preview show no deduction at all.
                if (profileModal.getTdspercent() != null) {
                    tdspercent = profileModal.getTdspercent();
                } else {
                    tdspercent = 30.00;
                }

                if (profileModal.getCashbackdata() != null && !profileModal.getCashbackdata().isEmpty()) {
                    cashbacktextstring = profileModal.getCashbackdata();
                } else {
                    cashbacktextstring = "";
                }

                // Both reward rows are shown only with non-empty text and hidden otherwise, so a
                // row shown by one fetch disappears when a later fetch omits its text.
                if (profileModal.getRewardtext() != null && !profileModal.getRewardtext().isEmpty()) {
                    rewardtext.setText(profileModal.getRewardtext());
                    rewardlay.setVisibility(View.VISIBLE);
                } else {
                    rewardlay.setVisibility(View.GONE);
                }

                // A null value keeps the previous threshold. On the first fetch that is 0.0, in
                // which case the whole amount is charged.
                if (profileModal.getWithdrawaamountwithouttds() != null) {

                    withouttdsamount = profileModal.getWithdrawaamountwithouttds();

                }

                if (profileModal.getTitletext() != null && !profileModal.getTitletext().isEmpty()) {
                    extratitle.setText(profileModal.getTitletext());
                }

                if (profileModal.getAvailablewithdrwaltext() != null && profileModal.getAvailablewithdrwaltext().length() > 0) {

                    availablewithdrwaltext.setText(profileModal.getAvailablewithdrwaltext());

                }

                // Shows the same balance as avalableamount, without the rupee prefix.
                if (profileModal.getAvailableamount() != null) {

                    availablewithdrwalamount.setText("" + profileModal.getAvailableamount());

                }

                if (profileModal.getDepositsumtxt() != null && profileModal.getDepositsumtxt().length() > 0) {

                    totaldepositamounttext.setText(profileModal.getDepositsumtxt());

                }

                if (profileModal.getDepositsum() != null && profileModal.getDepositsum().length() > 0) {

                    totaldepositamount.setText(profileModal.getDepositsum());

                }

                if (profileModal.getWithdrawalsumtext() != null && !profileModal.getWithdrawalsumtext().isEmpty()) {
                    allreadywithdrawanatxt.setText(profileModal.getWithdrawalsumtext());
                }

                if (profileModal.getWithdrawalsum() != null && !profileModal.getWithdrawalsum().isEmpty()) {
                    allreadywithdrawanamount.setText(profileModal.getWithdrawalsum());
                }

                if (profileModal.getCarryforwardamounttxt() != null && !profileModal.getCarryforwardamounttxt().isEmpty()) {
                    carryforwardamounttxt.setText(profileModal.getCarryforwardamounttxt());
                }

                if (profileModal.getCarryforwardamount() != null && !profileModal.getCarryforwardamount().isEmpty()) {
                    carryforwardamount.setText(profileModal.getCarryforwardamount());
                }
                if (profileModal.getWithdrawaamountwithouttdstxt() != null && !profileModal.getWithdrawaamountwithouttdstxt().isEmpty()) {
                    withdrawamountwithoutdtdstxt.setText(profileModal.getWithdrawaamountwithouttdstxt());
                }
                if (profileModal.getWithdrawaamountwithouttds() != null) {
                    withdrawamountwithoutdtdsamount.setText("" + profileModal.getWithdrawaamountwithouttds());
                }

                if (profileModal.getRewardtwo() != null && !profileModal.getRewardtwo().isEmpty()) {
                    rewardtexttwo.setText(profileModal.getRewardtwo());
                    rewardlayone.setVisibility(View.VISIBLE);
                } else {
                    rewardlayone.setVisibility(View.GONE);
                }

                // An "intvid" link type shows videoimg, and every other value, including null,
                // shows linkimg.
                if (profileModal.getLinktype() != null && profileModal.getLinktype().equalsIgnoreCase("intvid")) {
                    videoimg.setVisibility(View.VISIBLE);
                } else {
                    if (profileModal.getLinktype() != null && profileModal.getLinktype().equalsIgnoreCase("inttext")) {
                        linkimg.setVisibility(View.VISIBLE);
                    } else {
                        linkimg.setVisibility(View.VISIBLE);
                    }
                }

                // The video row and its click exist only when videotext is non-empty. With both
                // language links the tap opens a language chooser, and with only the English link
                // it opens that link. With only the Hindi link the inline listener below does the
                // same for the Hindi link, and with neither link no click is attached.
                if (profileModal.getVideotext() != null && !profileModal.getVideotext().isEmpty()) {
                    videotext.setText(profileModal.getVideotext());
                    videolay1.setVisibility(View.VISIBLE);

                    if (profileModal.getVideolinkenglish() != null && !profileModal.getVideolinkenglish().isEmpty() && profileModal.getVideolinkhindi() != null && profileModal.getVideolinkhindi().length() > 0) {

                        video_lay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onVideoPopupClick(profileModal, v);
                            }
                        });
                    } else {
                        if (profileModal.getVideolinkenglish() != null && !profileModal.getVideolinkenglish().isEmpty()) {
                            video_lay.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onVideoLinkClick(profileModal, v);
                                }
                            });
                        } else {
                            if (profileModal.getVideolinkhindi() != null && !profileModal.getVideolinkhindi().isEmpty()) {
                                video_lay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent intent;

                                        // && binds tighter than ||, so this reads as (non-null and
                                        // "intvid") or (non-null and "intlink"). Those types open
                                        // the link inside FaqWeburlActivity. Any other type,
                                        // including null, hands the URL to an external viewer
                                        // through ACTION_VIEW.
                                        if (profileModal.getLinktype() != null && profileModal.getLinktype().equalsIgnoreCase("intvid") || profileModal.getLinktype() != null && profileModal.getLinktype().equalsIgnoreCase("intlink")) {
                                            intent = new Intent(WithdrawalActivity.this, FaqWeburlActivity.class);
                                            intent.putExtra("pagename", "");
                                            intent.putExtra("weburl", profileModal.getVideolinkhindi());
                                        } else {
                                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileModal.getVideolinkhindi()));
                                        }
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    }
                }

                // Each of the three slots is styled only when its note has non-empty text.
                // Otherwise the slot is cleared and hidden, so a slot filled by an earlier fetch
                // disappears when a later fetch omits it.
                if (profileModal.getInfotext1() != null && profileModal.getInfotext1().getN() != null && !profileModal.getInfotext1().getN().isEmpty()) {
                    infotextstyle(infotext1, infolay1, profileModal.getInfotext1());

                } else {

                    infotext1.setText("");
                    infolay1.setVisibility(View.GONE);
                }

                if (profileModal.getInfotext2() != null && profileModal.getInfotext2().getN() != null && !profileModal.getInfotext2().getN().isEmpty()) {
                    infotextstyle(infotext2, infolay2, profileModal.getInfotext2());
                } else {

                    infotext2.setText("");
                    infolay2.setVisibility(View.GONE);
                }

                if (profileModal.getInfotext3() != null && profileModal.getInfotext3().getN() != null && !profileModal.getInfotext3().getN().isEmpty()) {
                    infotextstyle(infotext3, infolay3, profileModal.getInfotext3());
                } else {

                    infotext3.setText("");
                    infolay3.setVisibility(View.GONE);
                }

                // The match note is styled by setnotedata, which accepts null and then hides the
                // note.
                setnotedata(profileModal.getNote());

            } else {
                ShowUpadateDailogue();
            }

        } else if (profileModal == null || profileModal.getStatus() == null || !profileModal.getStatus().equalsIgnoreCase("update")) {
            // Reached for a null body, a null status, or any status other than "success" and
            // "update". Only an exact "update" in any case falls through to the update dialog in
            // the last branch.
            Toast.makeText(WithdrawalActivity.this, "Something went wrong. Please try again after some time", Toast.LENGTH_SHORT).show();

        } else {
            ShowUpadateDailogue();
        }
    }

    /**
     * Turns the withdraw reply into a reaction. "success" leads to the success dialog,
     * "dailylimit" to a plain info dialog, and "mindeposit" and "updataapp" to the dialog with a
     * deposit button. Any other status shows the server's text, or a generic message, inline in
     * Errortext. A null body does nothing, but withdraw never passes one.
     */
    private void bindData4(SuccessResponse body, String amounttowithdrawtoshowevent) {

        if (body != null) {

            if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {

                // Stores the new balance in preferences only when the server sends one. This
                // screen's availableamounttowithdraw is not changed, because the success dialog
                // then leaves the screen.
                if (body.getAvailableamount() != null && !body.getAvailableamount().isEmpty()) {
                    userSharedPreferences.setAvailablecash(body.getAvailableamount());
                }

                // Logging is wrapped on its own so that a failure here cannot stop the success
                // dialog from appearing.
                try {
                    Constants.logEvents(this, Constants.withdrawamountid, "Rs_" + amounttowithdrawtoshowevent, "withdraw_request");

                } catch (Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }

                infodialog1();

            } else if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("dailylimit")) {

                // The built-in text is used only when the server sends no non-empty response text;
                // the same rule applies to the two branches below.
                String responsetext = "You have reached daily withdrawal limit. Please come back tomorrow";

                if (body.getResponse() != null && !body.getResponse().isEmpty()) {
                    responsetext = body.getResponse();
                }

                infodialog(responsetext);

            } else if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("mindeposit")) {

                // infodialog2 relabels its button to deposit now and opens AddCashWalletActivity,
                // and it is used here and for the "updataapp" status.
                String responsetext = "You need to make minimum one time deposit to make withdrawal. This step is necessary for verification.";

                if (body.getResponse() != null && !body.getResponse().isEmpty()) {
                    responsetext = body.getResponse();
                }

                infodialog2(responsetext);

            } else if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("updataapp")) {

                String responsetext = "Update app to make withdrawal";

                if (body.getResponse() != null && !body.getResponse().isEmpty()) {
                    responsetext = body.getResponse();
                }

                infodialog2(responsetext);

            } else if (body.getResponse() != null && !body.getResponse().isEmpty()) {

                // Inline error in place of a dialog, so the user can change the amount and try
                // again.
                Errortext.setText(body.getResponse());
                Errortext.setVisibility(View.VISIBLE);

            } else {

                Errortext.setText(R.string.something_went_wrong_please_try_again);
                Errortext.setVisibility(View.VISIBLE);

            }

        }

    }

    /**
     * Returns the installed versionCode, or -1 if the package lookup throws. bindData2 compares
     * that value with the server's minimum withdrawal version.
     */
    private int getVersionInfo() {

        int appVersion = -1;

        try {

            appVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();

        }

        return appVersion;

    }

    /**
     * Generic message dialog that only its button closes. The isFinishing checks avoid showing or
     * dismissing windows of an activity that is being torn down.
     */
    private void infodialog(String responsetext) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Comes after setCanceledOnTouchOutside(true) and switches cancelable back off, so back
        // and outside taps are both ignored. The same order is used in the other dialogs here.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        info.setText(responsetext);

        Button gotit = dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(!WithdrawalActivity.this.isFinishing()){

                    dialog.dismiss();

                }

            }
        });

        if(!this.isFinishing()){

            dialog.show();

        }

    }

    /**
     * Success dialog. Its button starts MainActivity as the root of a cleared task and then
     * finishes this activity, so back cannot return to the withdrawal form.
     */
    private void infodialog1() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        info.setText("Successfully submitted for withdrawal");

        Button gotit = dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if(!WithdrawalActivity.this.isFinishing()){

                    dialog.dismiss();

                }

                // Runs even when the activity is already finishing, so the move to MainActivity
                // happens after every tap.
                Intent intent = new Intent(WithdrawalActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();

            }
        });

        if(!this.isFinishing()){

            dialog.show();

        }

    }

    /**
     * Same layout as infodialog, but the button label and action are switched to deposit, leading
     * to AddCashWalletActivity.
     */
    private void infodialog2(String responsetext) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = dialog.findViewById(R.id.info);
        info.setText(responsetext);

        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setText(R.string.deposit_now);

        gotit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                onDepositNowClick (dialog, v);

            }
        });

        if(!this.isFinishing()){

            dialog.show();

        }

    }

    /**
     * Applies a server-described look to one info row and then shows it. Colors come from sc and
     * ec, the left and right gradient colors, and tc, the text color; all three are needed
     * together, otherwise the existing background and color stay. a sets the alignment, and style
     * is a JSON object. Any parse failure, from a bad color, bad JSON or a short padding list,
     * lands in the catch, which clears and hides the row.
     */
    private void infotextstyle(TextView textView, LinearLayout linearLayout, NoteModal note) {

        try {
            if (note != null) {

                if (note.getN() != null && !note.getN().isEmpty()) {

                    // Color.parseColor throws on an unrecognised color string, which sends the
                    // whole row to the catch.
                    if ((note.getSc() != null && !(note.getSc().isEmpty() ))
                            && (note.getEc() != null && !note.getEc().isEmpty())
                            && (note.getTc() != null && !note.getTc().isEmpty())) {
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[] {Color.parseColor(note.getSc()),Color.parseColor(note.getEc())});

                        gd.setCornerRadius(0f);
                        textView.setBackground(gd);
                        textView.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // Values other than left, center and right leave the gravity as it was.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            textView.setGravity(Gravity.START);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            textView.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            textView.setGravity(Gravity.END);
                        }
                    }

                    // The style JSON must be an object. A JSON array or a bare value makes
                    // getAsJsonObject throw, and the catch then hides the row.
                    if (note.getStyle() != null && !note.getStyle().isEmpty()) {
                        // Style keys: p padding and m margin as "left,top,right,bottom", sl single line,
                        // ts text size, mq marquee (forces single line), b bold, anim fade animation

                        JsonObject parsedData = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                        if (parsedData.get("p")!=null && !parsedData.get("p").getAsString().isEmpty()) {
                            // split with limit -1 keeps empty trailing parts. So "10,,10," gives
                            // four items, and the blanks take the defaults 15,5,15,5, which yields
                            // padding 10,5,10,5 in raw pixels. A value with fewer than four parts
                            // throws when a missing index is read, and the catch turns that into a
                            // hidden row.
                            String[] itemslist = (parsedData.get("p").getAsString()).split(",", -1);

                            int firstnumber = 15;
                            if (itemslist[0]!= null && !itemslist[0].isEmpty()) {
                                firstnumber = Integer.parseInt(itemslist[0]);
                            }
                            int secondnumber = 5;
                            if (itemslist[1]!= null && !itemslist[1].isEmpty()) {
                                secondnumber = Integer.parseInt(itemslist[1]);
                            }
                            int thirdnumber = 15;
                            if (itemslist[2]!= null && !itemslist[2].isEmpty()) {
                                thirdnumber = Integer.parseInt(itemslist[2]);
                            }
                            int fourthnumber = 5;
                            if (itemslist[3]!= null && !itemslist[3].isEmpty()) {
                                fourthnumber = Integer.parseInt(itemslist[3]);
                            }

                            textView.setPadding(firstnumber, secondnumber, thirdnumber, fourthnumber);
                        } else {
                            textView.setPadding(15, 5, 15, 5);
                        }


                        if (parsedData.get("m")!=null && !parsedData.get("m").getAsString().isEmpty()) {

                            // Same four-part rule as padding, except that blank parts default to
                            // 0. Non-integer parts such as "4.5" throw into the catch.
                            String[] itemslist = (parsedData.get("m").getAsString()).split(",", -1);

                            int firstnumber = 0;
                            if (itemslist[0]!= null && !itemslist[0].isEmpty()) {
                                firstnumber = Integer.parseInt(itemslist[0]);
                            }
                            int secondnumber = 0;
                            if (itemslist[1]!= null && !itemslist[1].isEmpty()) {
                                secondnumber = Integer.parseInt(itemslist[1]);
                            }
                            int thirdnumber = 0;
                            if (itemslist[2]!= null && !itemslist[2].isEmpty()) {
                                thirdnumber = Integer.parseInt(itemslist[2]);
                            }
                            int fourthnumber = 0;
                            if (itemslist[3]!= null && !itemslist[3].isEmpty()) {
                                fourthnumber = Integer.parseInt(itemslist[3]);
                            }

                            // New params with match-parent width replace whatever the layout set.
                            // The margins are in pixels.
                            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutparams.setMargins(firstnumber,secondnumber,thirdnumber,fourthnumber);
                            textView.setLayoutParams(layoutparams);
                        }
                        else{

                            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutparams.setMargins(0,0,0,0);
                            textView.setLayoutParams(layoutparams);

                        }

                        textView.setSingleLine(parsedData.get("sl") != null && parsedData.get("sl").getAsString().equalsIgnoreCase("y"));
                        // setTextSize(float) uses scaled pixels, and the size is 12 when ts is
                        // absent or empty. A non-numeric ts throws into the catch.
                        textView.setTextSize(parsedData.get("ts") != null && parsedData.get("ts").getAsString().length() > 0 ? Float.parseFloat(parsedData.get("ts").getAsString()) : 12.0F);

                        // Runs after sl and sets single-line again from mq alone.
                        // setSelected(true) marks the view as selected, which a marquee-ellipsized
                        // TextView needs before it scrolls.
                        if (parsedData.get("mq") != null && parsedData.get("mq").getAsString().equalsIgnoreCase("y")) {
                            textView.setSingleLine(true);
                            textView.setSelected(true);
                        } else {
                            textView.setSingleLine(false);
                            textView.setSelected(false);
                        }

                        if (parsedData.get("b") != null && parsedData.get("b").getAsString().equalsIgnoreCase("y")) {
                            textView.setTypeface(null, Typeface.BOLD);
                        } else {
                            textView.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty anim value starts a pulse: alpha goes from 0.3 to 1.0 over
                        // 3000 ms, then back, repeating forever.
                        if (parsedData.get("anim") != null && parsedData.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            textView.startAnimation(anim);
                        }

                    } else {
                        // Without a style string the row gets the same padding, size, line and
                        // weight defaults that the style path falls back to, but its layout params
                        // stay as they were.
                        textView.setPadding(15, 5, 15, 5);
                        textView.setSingleLine(false);
                        textView.setTextSize(12.0F);
                        textView.setSelected(false);
                        textView.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the row tappable and routes taps to
                    // onclickHorizontal with the note's ids, using "" for ids that are absent.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {

                        textView.setClickable(true);

                        String match_id = "";
                        if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                            match_id = note.getMatch_id();
                        }

                        String contest_id = "";
                        if (note.getContestid() != null && note.getContestid().length() > 0) {
                            contest_id = note.getContestid();
                        }

                        // Final copies are needed because the anonymous listener can only capture
                        // effectively final locals.
                        final String finalmatch_id = match_id;
                        final String finalcontest_id = contest_id;

                        textView.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                onInfoTextClick(note, finalmatch_id, finalcontest_id, v);
                            }
                        });

                    } else {

                        textView.setClickable(false);

                    }

                    // Text and visibility are set last, so a failure above is caught before the
                    // row is shown half-styled.
                    textView.setText(note.getN());
                    linearLayout.setVisibility(View.VISIBLE);

                } else {

                    textView.setText("");
                    linearLayout.setVisibility(View.GONE);

                }

            } else {

                textView.setText("");
                linearLayout.setVisibility(View.GONE);

            }
        }
        catch (Exception e){
            // Any failure clears and hides the row, so a bad style from the server removes the
            // slot.
            textView.setText("");
            linearLayout.setVisibility(View.GONE);
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    /**
     * Closes the update dialog and opens UpdateAppActivity as the root of a cleared task, with the
     * "backbutton" extra set.
     */
    private void onUpdateDialogGotIt(Dialog dialog, View v) {
        if(!this.isFinishing()){

            dialog.dismiss();

            Intent intent = new Intent(this, UpdateAppActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton", "set");
            startActivity(intent);

        }
    }

    /**
     * Goes back first, then closes the dialog. Neither step runs while the activity is already
     * finishing.
     */
    private void onUpdateDialogCancel(Dialog dialog, View v) {
        if(!this.isFinishing()){
            onBackPressed();
            dialog.dismiss();
        }
    }

    /**
     * Lets the user pick between the two language links, passing the link type on so the chooser
     * can decide between in-app and external viewing.
     */
    private void onVideoPopupClick(ProfileModal profileModal, View v) {
        showpopup(profileModal.getVideolinkenglish(), profileModal.getVideolinkhindi(), profileModal.getLinktype());
    }

    /**
     * Same routing as the inline Hindi handler in bindData2, but for the English link.
     */
    private void onVideoLinkClick(ProfileModal profileModal, View v) {
        Intent intent;
        if (profileModal.getLinktype() != null && profileModal.getLinktype().equalsIgnoreCase("intvid") || profileModal.getLinktype() != null && profileModal.getLinktype().equalsIgnoreCase("intlink")) {
            intent = new Intent(this, FaqWeburlActivity.class);
            intent.putExtra("pagename", "");
            intent.putExtra("weburl", profileModal.getVideolinkenglish());
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(profileModal.getVideolinkenglish()));
        }
        startActivity(intent);
    }

    /**
     * Closes the dialog and opens the deposit screen. It does nothing while the activity is
     * finishing.
     */
    private void onDepositNowClick(Dialog dialog, View v) {
        if(!this.isFinishing()){

            dialog.dismiss();
            startActivity(new Intent(this, AddCashWalletActivity.class));

        }
    }

    /**
     * Info rows and the match note share one destination table through onclickHorizontal.
     */
    private void onInfoTextClick(NoteModal note, String match_id, String contest_id, View v) {
        onclickHorizontal(note.getImg_type(), match_id, contest_id);
    }

    private void onNoteClick(NoteModal note, String match_id, String contest_id, View v) {
        onclickHorizontal(note.getImg_type(), match_id, contest_id);
    }


    /**
     * Maps a note's img_type key to a destination. Each test is a separate if, but the keys are
     * distinct, so at most one fires. Keys that need an id require match_ids to be non-empty and
     * not "notset", and the single-contest keys need contest_id too; otherwise the tap does
     * nothing. Example: "cricketsinglecontest" with match_id "notset" opens nothing.
     */
    private void onclickHorizontal(String IMG_CHECK, String match_ids, String contest_id) {

        if(IMG_CHECK!=null){


            if (IMG_CHECK.equalsIgnoreCase("partner")) {

                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("freeentry")) {

                Intent intent = new Intent(this, FreeEntryActivity.class);
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("buypass")) {

                Intent intent = new Intent(this, BuyPassActivity.class);
                startActivity(intent);

            }

            // Sport keys first save the sport with setFavsport, then open MainActivity on the
            // fantasy tab.
            if (IMG_CHECK.equalsIgnoreCase("cricketfantasy")) {

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("footballfantasy")) {

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("kabaddifantasy")) {

                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("rummy")) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("refer")) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("missions")) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            // The contest keys pass the id on as matchid, after saving the sport the same way as
            // the fantasy keys.
            if (IMG_CHECK.equalsIgnoreCase("cricketcontest") && match_ids!=null && !match_ids.isEmpty() && !match_ids.equalsIgnoreCase("notset") ) {

                userSharedPreferences.setFavsport("CRICKET");

                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_ids);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("footballcontest") && match_ids!=null && !match_ids.isEmpty() && !match_ids.equalsIgnoreCase("notset") ) {

                userSharedPreferences.setFavsport("FOOTBALL");

                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_ids);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("kabaddicontest") && match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset") ) {

                userSharedPreferences.setFavsport("KABADDI");

                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", match_ids);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            // Single-contest keys need both ids and send contest_id as leagueid.
            if (IMG_CHECK.equalsIgnoreCase("cricketsinglecontest") && match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset") && contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset") ) {

                userSharedPreferences.setFavsport("CRICKET");

                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_ids);
                intent.putExtra("leagueid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("footballsinglecontest") && match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset") && contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset") ) {

                userSharedPreferences.setFavsport("FOOTBALL");

                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_ids);
                intent.putExtra("leagueid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("kabaddisinglecontest") && match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset") && contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset") ) {

                userSharedPreferences.setFavsport("KABADDI");

                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", match_ids);
                intent.putExtra("leagueid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            // For game keys, match_ids carries the game id and is sent as gameid.
            if (IMG_CHECK.equalsIgnoreCase("gamecontest") && match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset") ) {

                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", match_ids);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("gamesinglecontest") && match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset") && contest_id!=null && contest_id.length()>0 && !contest_id.equalsIgnoreCase("notset")) {

                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid", match_ids);
                intent.putExtra("contestid", contest_id);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("mainactivity")) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("wallet")) {

                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            // Here match_ids serves as a preset amount. "250" is passed as 250.0 under
            // amounttoaddd, while a non-numeric value is ignored and the deposit screen opens
            // without an amount.
            if (IMG_CHECK.equalsIgnoreCase("deposit")) {

                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (match_ids!=null && match_ids.length()>0 && !match_ids.equalsIgnoreCase("notset")){

                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_ids));
                    } catch (NumberFormatException ignored) {
                    }

                }
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("verifyaccount")) {

                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("offers")) {

                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            // These keys replace the whole task with MainActivity, passing match_ids as the URL
            // and, for InApp, contest_id as the page name.
            if (IMG_CHECK.equalsIgnoreCase("InApp") && match_ids!=null && match_ids.length() > 0 && !match_ids.equalsIgnoreCase("notset") && contest_id!=null && contest_id.length() > 0 && !contest_id.equalsIgnoreCase("notset")) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", match_ids);
                intent.putExtra("pagename", contest_id);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }

            if (IMG_CHECK.equalsIgnoreCase("Web") && match_ids!=null && match_ids.length() > 0 && !match_ids.equalsIgnoreCase("notset")) {

                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", match_ids);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

            }


        }

    }

    /**
     * Uses the same styling rules as infotextstyle, applied to matchnotetext. The difference is in
     * the catch: it only logs, so a failure partway leaves the note as the steps before it set it
     * and does not hide it.
     */
    private void setnotedata(NoteModal note) {

        try {
            if (note != null) {

                if (note.getN() != null && !note.getN().isEmpty()) {

                    if ((note.getSc() != null && !note.getSc().isEmpty())
                            && (note.getEc() != null && !note.getEc().isEmpty())
                            && (note.getTc() != null && !note.getTc().isEmpty())) {
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});

                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.START);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.END);
                        }
                    }

                    if (note.getStyle() != null && !note.getStyle().isEmpty()) {
                        // Style keys: p padding and m margin as "left,top,right,bottom", sl single line,
                        // ts text size, mq marquee (forces single line), b bold, anim fade animation

                        JsonObject parsedData = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                        if (parsedData.get("p") != null && !parsedData.get("p").getAsString().isEmpty()) {
                            String[] itemslist = (parsedData.get("p").getAsString()).split(",", -1);

                            int firstnumber = 15;
                            if (itemslist[0]!= null && !itemslist[0].isEmpty()) {
                                firstnumber = Integer.parseInt(itemslist[0]);
                            }
                            int secondnumber = 5;
                            if (itemslist[1]!= null && !itemslist[1].isEmpty()) {
                                secondnumber = Integer.parseInt(itemslist[1]);
                            }
                            int thirdnumber = 15;
                            if (itemslist[2]!= null && !itemslist[2].isEmpty()) {
                                thirdnumber = Integer.parseInt(itemslist[2]);
                            }
                            int fourthnumber = 5;
                            if (itemslist[3]!= null && !itemslist[3].isEmpty()) {
                                fourthnumber = Integer.parseInt(itemslist[3]);
                            }

                            matchnotetext.setPadding(firstnumber, secondnumber, thirdnumber, fourthnumber);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }


                        if (parsedData.get("m") != null && !parsedData.get("m").getAsString().isEmpty()) {

                            String[] itemslist = (parsedData.get("m").getAsString()).split(",", -1);

                            int firstnumber = 0;
                            if (itemslist[0]!= null && !itemslist[0].isEmpty()) {
                                firstnumber = Integer.parseInt(itemslist[0]);
                            }
                            int secondnumber = 0;
                            if (itemslist[1]!= null && !itemslist[1].isEmpty()) {
                                secondnumber = Integer.parseInt(itemslist[1]);
                            }
                            int thirdnumber = 0;
                            if (itemslist[2]!= null && !itemslist[2].isEmpty()) {
                                thirdnumber = Integer.parseInt(itemslist[2]);
                            }
                            int fourthnumber = 0;
                            if (itemslist[3]!= null && !itemslist[3].isEmpty()) {
                                fourthnumber = Integer.parseInt(itemslist[3]);
                            }

                            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutparams.setMargins(firstnumber,secondnumber,thirdnumber,fourthnumber);
                            matchnotetext.setLayoutParams(layoutparams);
                        }
                        else{

                            LinearLayout.LayoutParams layoutparams = new LinearLayout.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutparams.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(layoutparams);

                        }

                        matchnotetext.setSingleLine(parsedData.get("sl") != null && parsedData.get("sl").getAsString().equalsIgnoreCase("y"));
                        matchnotetext.setTextSize(parsedData.get("ts") != null && !parsedData.get("ts").getAsString().isEmpty() ? Float.parseFloat(parsedData.get("ts").getAsString()) : 12.0F);

                        if (parsedData.get("mq") != null && parsedData.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        if (parsedData.get("b") != null && parsedData.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        if (parsedData.get("anim") != null && !parsedData.get("anim").getAsString().isEmpty()) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }

                    } else {
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12.0F);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    if (note.getImg_type() != null && !note.getImg_type().isEmpty()) {

                        matchnotetext.setClickable(true);

                        String match_id = "";
                        if (note.getMatch_id() != null && !note.getMatch_id().isEmpty()) {
                            match_id = note.getMatch_id();
                        }

                        String contest_id = "";
                        if (note.getContestid() != null && !note.getContestid().isEmpty()) {
                            contest_id = note.getContestid();
                        }

                        final String finalmatch_id = match_id;
                        final String finalcontest_id = contest_id;
                        matchnotetext.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                onNoteClick(note, finalmatch_id, finalcontest_id, v);
                            }
                        });

                    } else {

                        matchnotetext.setClickable(false);

                    }

                    matchnotetext.setText(note.getN());
                    matchnotetext.setVisibility(View.VISIBLE);

                } else {

                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);

                }

            } else {

                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);

            }
        }
        catch (Exception e){
            // No clearing or hiding here, unlike infotextstyle, so the previous text and
            // visibility stay.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }

    /**
     * Two-step phone verification dialog. The phone step sends an OTP through onSubmitPhoneClick,
     * the OTP step checks it, and resend asks for a new code. phone is the profile number and only
     * decides which step shows first in some handlers; the number actually sent is always the one
     * typed in phoneno. A verified result closes the dialog after one second and fetches the
     * settings again.
     */
    private void showpaytmverificationpopup(String phone) {

        Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the close icon dismisses the dialog from outside its flow, because outside taps are
        // disabled here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.phone_verification_dialogue);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout phonenolay = dialog.findViewById(R.id.phonenolay);
        LinearLayout otplay = dialog.findViewById(R.id.otplay);

        EditText phoneno = dialog.findViewById(R.id.phoneno);
        EditText enterotp = dialog.findViewById(R.id.enterotp);
        Button submitphoneno = dialog.findViewById(R.id.submitphoneno);
        Button submitotp = dialog.findViewById(R.id.submitotp);
        TextView Errortext = dialog.findViewById(R.id.Errortext);
        LinearLayout successlay = dialog.findViewById(R.id.successlay);
        LinearLayout main_lay = dialog.findViewById(R.id.main_lay);
        TextView otpsenttxt = dialog.findViewById(R.id.otpsenttxt);
        TextView editmobilenumber = dialog.findViewById(R.id.editmobilenumber);
        TextView resendotp = dialog.findViewById(R.id.resendotp);
        TextView otptimer = dialog.findViewById(R.id.otptimer);

        TextView dialoguetiitle = dialog.findViewById(R.id.dialoguetiitle);
        dialoguetiitle.setText("Paytm number verification");

        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

            }
        });

        // The dialog opens on the phone step with the OTP step, success view and spinner hidden.
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        otplay.setVisibility(View.GONE);
        phonenolay.setVisibility(View.VISIBLE);
        successlay.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Returns to the phone step so a different number can be entered; the typed OTP is kept.
        editmobilenumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Errortext.setVisibility(View.GONE);
                otplay.setVisibility(View.GONE);
                phonenolay.setVisibility(View.VISIBLE);
                successlay.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

            }
        });

        // The views are handed to onSubmitPhoneClick so its callbacks can switch steps in this
        // dialog.
        submitphoneno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitPhoneClick(Errortext, phone, phonenolay, progressBar, otplay, phoneno, otpsenttxt, otptimer, resendotp, successlay, dialog, v);
            }
        });

        submitotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Errortext.setVisibility(View.GONE);
                String phonenotext = phoneno.getText().toString();
                String otptext = enterotp.getText().toString();

                // Codes of four or more characters are sent. Shorter ones, including an empty
                // field, show "OTP cannot be empty" and return to the phone step.
                if (otptext!=null && otptext.length() > 3) {

                    // The typed phone is sent along with the code, so editing the number after the
                    // OTP arrives changes which number is checked.
                    api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                    Call<SuccessResponse> call = api.verifypaytmotp("application/json", "Bearer " + userSharedPreferences.getLogintoken(), otptext, userSharedPreferences.getUniqueId(), phonenotext, Constants.appversion);
                    call.enqueue(new Callback<SuccessResponse>() {
                        @Override
                        public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {

                                    progressBar.setVisibility(View.GONE);
                                    otplay.setVisibility(View.GONE);
                                    phonenolay.setVisibility(View.GONE);
                                    successlay.setVisibility(View.VISIBLE);

                                    // A one-shot one-second timer lets the success view show
                                    // before the dialog closes. getwithdrawaldetail then rebinds,
                                    // which shows the paytm radio if the server now marks the
                                    // number verified.
                                    CountDownTimer cTimer = new CountDownTimer(1000, 1000) {
                                        public void onTick(long millisUntilFinished) {

                                        }

                                        public void onFinish() {

                                            dialog.dismiss();
                                            getwithdrawaldetail();
                                        }
                                    };

                                    cTimer.start();

                                } else {

                                    // Only "error" reopens the OTP step. Other non-success
                                    // statuses hide the phone step and leave the OTP step's
                                    // visibility as it was while showing the message.
                                    if (response.body().getStatus().equalsIgnoreCase("error")) {
                                        otplay.setVisibility(View.VISIBLE);
                                    }
                                    phonenolay.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    successlay.setVisibility(View.GONE);

                                    if (response.body().getResponse() != null && response.body().getResponse().length() > 0) {

                                        Errortext.setText(response.body().getResponse());

                                    } else {

                                        Errortext.setText("Wrong OTP");

                                    }
                                    Errortext.setVisibility(View.VISIBLE);

                                }

                            } else {

                                // A non-2xx status or an empty body keeps the user on the OTP
                                // step, so they can retry the same code.
                                otplay.setVisibility(View.VISIBLE);
                                phonenolay.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                                Errortext.setText("Something went wrong please try again1");
                                Errortext.setVisibility(View.VISIBLE);

                            }
                        }

                        @Override
                        public void onFailure(Call<SuccessResponse> call, Throwable t) {

                            Log.e("Login", "Login Exception 1" + t);
                            otplay.setVisibility(View.GONE);
                            phonenolay.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            Errortext.setText("Something went wrong please try again2");
                            Errortext.setVisibility(View.VISIBLE);
                        }
                    });

                } else {

                    otplay.setVisibility(View.GONE);
                    phonenolay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    successlay.setVisibility(View.GONE);
                    Errortext.setText("OTP cannot be empty");
                    Errortext.setVisibility(View.VISIBLE);

                }

            }
        });

        // First adjusts the view by the profile number, then validates the typed one, sending
        // numbers of ten or more characters. On success the OTP step shows, and a new 60-second
        // countdown keeps resend disabled until it ends.
        resendotp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Errortext.setVisibility(View.GONE);
                // The profile number only decides which step is hidden before the request; it is
                // replaced by the typed number right after.
                String phonenotext = phone;

                if (phonenotext != null && phonenotext.length() > 9) {
                    otplay.setVisibility(View.GONE);
                } else {
                    phonenolay.setVisibility(View.GONE);
                }

                phonenotext = phoneno.getText().toString();
                if (phonenotext != null && phonenotext.length() > 9) {

                    api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                    Call<SuccessResponse> call = api.resendpaytmotp("application/json", "Bearer " + userSharedPreferences.getLogintoken(), phonenotext, userSharedPreferences.getUniqueId(), Constants.appversion);
                    call.enqueue(new Callback<SuccessResponse>() {
                        @Override
                        public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                            if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null) {
                                if (response.body().getStatus().equalsIgnoreCase("success")) {

                                    progressBar.setVisibility(View.GONE);
                                    otplay.setVisibility(View.VISIBLE);
                                    phonenolay.setVisibility(View.GONE);

                                    CountDownTimer cTimer = new CountDownTimer(60000, 1000) {
                                        public void onTick(long millisUntilFinished) {
                                            // At the first tick of 60000 ms, toMinutes gives 1 and
                                            // the seconds term is 60 - 60 = 0, so it prints "01m
                                            // 00s". At 45000 ms it prints "00m 45s". Subtracting
                                            // the larger unit keeps each field within its range.
                                            String millis = String.format("%02dm %02ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                            otptimer.setText(millis);
                                            otptimer.setVisibility(View.VISIBLE);
                                            resendotp.setClickable(false);
                                        }

                                        public void onFinish() {

                                            otptimer.setVisibility(View.GONE);
                                            resendotp.setClickable(true);

                                        }
                                    };

                                    cTimer.start();

                                } else {

                                    otplay.setVisibility(View.GONE);
                                    phonenolay.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    Errortext.setText("Something went wrong please try again");
                                    Errortext.setVisibility(View.VISIBLE);

                                }

                            } else {

                                otplay.setVisibility(View.GONE);
                                phonenolay.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.GONE);
                                Errortext.setText("Something went wrong please try again");
                                Errortext.setVisibility(View.VISIBLE);

                            }
                        }

                        @Override
                        public void onFailure(Call<SuccessResponse> call, Throwable t) {

                            otplay.setVisibility(View.GONE);
                            phonenolay.setVisibility(View.VISIBLE);
                            progressBar.setVisibility(View.GONE);
                            Errortext.setText("Something went wrong please try again");
                            Errortext.setVisibility(View.VISIBLE);
                        }
                    });

                } else {

                    otplay.setVisibility(View.GONE);
                    phonenolay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Errortext.setText("Please provide 10 digit mobile number");
                    Errortext.setVisibility(View.VISIBLE);

                }

            }
        });

        dialog.show();

    }

    /**
     * Sends the first OTP for the typed number and moves the dialog between steps by the reply.
     * "success" shows the OTP step with a 60-second resend lock, "verified" skips the code and
     * closes after one second, and "failure" shows the server's text. Anything else, or a network
     * failure, returns to the phone step with a generic message.
     */
    private void onSubmitPhoneClick(TextView Errortext, String phone, LinearLayout phonenolay, ProgressBar progressBar, LinearLayout otplay, EditText phoneno, TextView otpsenttxt, TextView otptimer, TextView resendotp, LinearLayout successlay, Dialog dialog, View v) {

        Errortext.setVisibility(View.GONE);

        // The profile number decides whether the phone step is hidden behind the spinner right
        // away. The validation below uses only the typed number.
        if (phone != null && phone.length() == 10) {
            phonenolay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } else {
            phonenolay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
        }
        otplay.setVisibility(View.GONE);

        String phonenotext = phoneno.getText().toString().trim();

        // Exactly ten characters are required after trimming. Only the ends are trimmed, so "12345
        // 67890" keeps its inner space, counts eleven and is rejected.
        if (phonenotext != null && phonenotext.length() == 10) {

            api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
            Call<SuccessResponse> call = api.sendpaytmotp("application/json", "Bearer " + userSharedPreferences.getLogintoken(), phonenotext, userSharedPreferences.getUniqueId(), Constants.appversion);
            call.enqueue(new Callback<SuccessResponse>() {
                @Override
                public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                    // The statuses are tested in the order success, verified, failure, each with
                    // the same successful-body guard, so a non-2xx reply or an empty body reaches
                    // the final else.
                    if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {

                        progressBar.setVisibility(View.GONE);
                        otplay.setVisibility(View.VISIBLE);
                        phonenolay.setVisibility(View.GONE);
                        otpsenttxt.setText("OTP successully sent to " + phonenotext);

                        CountDownTimer cTimer = new CountDownTimer(60000, 1000) {
                            public void onTick(long millisUntilFinished) {
                                String millis = String.format("%02dm %02ds", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                                otptimer.setText(millis);
                                otptimer.setVisibility(View.VISIBLE);
                                resendotp.setClickable(false);
                            }

                            public void onFinish() {

                                otptimer.setVisibility(View.GONE);
                                resendotp.setClickable(true);

                            }
                        };

                        cTimer.start();

                    } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("verified")) {

                        progressBar.setVisibility(View.GONE);
                        otplay.setVisibility(View.GONE);
                        phonenolay.setVisibility(View.GONE);
                        successlay.setVisibility(View.VISIBLE);

                        CountDownTimer cTimer = new CountDownTimer(1000, 1000) {
                            public void onTick(long millisUntilFinished) {

                            }

                            public void onFinish() {

                                dialog.dismiss();
                                getwithdrawaldetail();
                            }
                        };

                        cTimer.start();

                    } else if (response.isSuccessful() && response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("failure")) {

                        // Back to the phone step with the server's reason, or a generic text when
                        // none is sent.
                        otplay.setVisibility(View.GONE);
                        phonenolay.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);

                        if (response.body().getResponse() != null && response.body().getResponse().length() > 0) {

                            Errortext.setText(response.body().getResponse());

                        } else {

                            Errortext.setText("Something went wrong please check your mobile number and try again1");

                        }
                        Errortext.setVisibility(View.VISIBLE);

                    } else {

                        otplay.setVisibility(View.GONE);
                        phonenolay.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        Errortext.setText("Something went wrong please check your mobile number and try again2");
                        Errortext.setVisibility(View.VISIBLE);

                    }
                }

                @Override
                public void onFailure(Call<SuccessResponse> call, Throwable t) {

                    Log.e("Login", "Login Exception 1" + t);
                    otplay.setVisibility(View.GONE);
                    phonenolay.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    Errortext.setText("Something went wrong please check your mobile number and try again3");
                    Errortext.setVisibility(View.VISIBLE);
                }
            });

        } else {

            otplay.setVisibility(View.GONE);
            phonenolay.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            Errortext.setText("Please provide 10 digit mobile number");
            Errortext.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Language chooser for the video links. In-app link types open FaqWeburlActivity and leave the
     * chooser open behind it, while other types hand the URL to an external viewer and close the
     * chooser. Any exception while building the dialog is only printed.
     */
    private void showpopup(String videolinkenglish, String videolinkhindi, String linktype) {

        try {
            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.select_langauage_dailog);


            ImageView cancelexit = dialog.findViewById(R.id.cancelexit);
            TextView hindi = dialog.findViewById(R.id.hindi);
            TextView english = dialog.findViewById(R.id.english);

            hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // && binds tighter than ||, so the test is (non-null and "intvid") or
                    // (non-null and "intlink"), the same as in bindData2.
                    if (linktype != null && linktype.equalsIgnoreCase("intvid") || linktype != null && linktype.equalsIgnoreCase("intlink")) {

                        Intent intent = new Intent(WithdrawalActivity.this, FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkhindi);
                        WithdrawalActivity.this.startActivity(intent);

                    } else {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videolinkhindi));
                        WithdrawalActivity.this.startActivity(intent);
                        dialog.dismiss();

                    }


                }
            });

            english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (linktype != null && linktype.equalsIgnoreCase("intvid") || linktype != null && linktype.equalsIgnoreCase("intlink")) {

                        Intent intent = new Intent(WithdrawalActivity.this, FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkenglish);
                        WithdrawalActivity.this.startActivity(intent);

                    } else {

                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videolinkenglish));
                        WithdrawalActivity.this.startActivity(intent);
                        dialog.dismiss();

                    }

                }
            });

            cancelexit.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {

                    if(!WithdrawalActivity.this.isFinishing()){

                        dialog.dismiss();
                    }
                }
            });

            if(!this.isFinishing()){

                dialog.show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * UPI entry dialog that can be closed only by its close icon. Submit requires both fields,
     * requires them to match, and then posts the ID. On success the dialog closes and
     * getwithdrawaldetail rebinds, which shows the UPI radio if the server now reports a verified
     * ID.
     */
    private void showupipopup() {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.upi_dialodue);

        EditText submitupi = dialog.findViewById(R.id.upiid);
        EditText confirmupi = dialog.findViewById(R.id.confirmupiid);
        TextView Errortext = dialog.findViewById(R.id.Errortext);
        Button submitbutton = dialog.findViewById(R.id.submitupi);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);

        ImageView close = dialog.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        submitbutton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // An empty first field shows an error. An empty confirm field returns with no
                // message, leaving any earlier error as it was.
                if (submitupi.getText().toString() != null && submitupi.getText().toString().length() > 0) {
                    Errortext.setVisibility(View.GONE);
                } else {
                    Errortext.setText("Fields Cannot be left blank");
                    Errortext.setVisibility(View.VISIBLE);
                    return;
                }

                if (confirmupi.getText().toString() != null && confirmupi.getText().toString().length() > 0) {

                } else {
                    return;
                }

                // The comparison trims both fields and ignores case, so "Name@Bank " matches
                // "name@bank". The untrimmed first field is what gets sent.
                if (submitupi.getText().toString().trim().equalsIgnoreCase(confirmupi.getText().toString().trim())) {

                    api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
                    Call<ProfileModal> call = api.submitupidetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), submitupi.getText().toString(), Constants.appversion);
                    call.enqueue(new Callback<ProfileModal>() {
                        @Override
                        public void onResponse(Call<ProfileModal> call, Response<ProfileModal> response) {
                            if (response.isSuccessful()) {
                                if (response.body() != null) {

                                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {

                                        // Closing before the refetch means the rebind happens on
                                        // the main screen while its spinner runs.
                                        dialog.dismiss();

                                        getwithdrawaldetail();

                                    } else {

                                        if (response.body().getResponse() != null && response.body().getResponse().length() > 0) {

                                            Errortext.setText(response.body().getResponse());

                                        } else {

                                            Errortext.setText("Something went wrong please try again2.");

                                        }
                                        Errortext.setVisibility(View.VISIBLE);

                                    }

                                }
                            } else {

                                Errortext.setText("Something went wrong please try again1.");
                                Errortext.setVisibility(View.VISIBLE);
                            }

                            ProgressDialogHandler.hideBusyScreen();
                        }

                        @Override
                        public void onFailure(Call<ProfileModal> call, Throwable t) {

                            ProgressDialogHandler.hideBusyScreen();
                            Errortext.setText("Something went wrong please try again3 .");
                            Errortext.setVisibility(View.VISIBLE);
                        }
                    });

                } else {
                    Errortext.setText("UPI ID and confirm UPI ID does not match");
                    Errortext.setVisibility(View.VISIBLE);
                }

            }
        });

        // The dialog is shown only while the activity is still running, as with the other dialogs.
        if(!this.isFinishing()){

            dialog.show();

        }
    }
}
