/*
 * Shows a partner sign-up screen that, depending on server data, presents an application form, a
 * pending notice or an earnings summary. onCreate reads a stored flag and picks one of three
 * outcomes: a no-content panel, an update prompt, or the full flow. Only the full flow reads the
 * device id, wires the submit button and calls GetPartnerDetails. The response goes to binddata2,
 * which picks one panel, fills text views from server strings, styles a note banner and up to
 * three info rows from JSON style strings, and wires a video or link row through videolaymethod
 * and showpopup. A form submit goes through submitpartnerdetail and binddata3, which switches to
 * the pending panel. Tapping a styled banner or row goes to onclickHorizontal, which opens a
 * screen chosen by a type keyword.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.PartnerModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds all screen state in view fields bound once in onCreate. Both network callbacks write to
 * these views directly.
 */
public class PartnerWithUs extends AppCompatActivity {


    /**
     * With datalay, these are the three panels that binddata2 switches between. Every branch of
     * binddata2 sets all three, so exactly one of form, pending notice or earnings data is visible
     * after a detail response.
     */
    private LinearLayout formlay ,submittedlay;

    /**
     * Supplies the show flag, login token, unique id and base URLs for requests. It also stores
     * the favourite sport that onclickHorizontal writes before opening a sport screen.
     */
    UserSharedPreferences userSharedPreferences;

    /**
     * Rebuilt from the stored base URL at the start of each request, so every call uses the URL
     * stored at that moment.
     */
    ApiClient api;

    /**
     * deviceId is assigned only in the full-flow branch of onCreate, which is also the only branch
     * that sends requests. The other five hold the form values read at the most recent submit tap.
     */
    private String deviceId, nametext,counttext,phonenumbertext,emailidtext,channellinkstext;
    private ImageView act_back;
    /**
     * Title, optional sub-label and value views for each earnings row. binddata2 overwrites one
     * only when the matching server string is non-empty, so a missing value leaves the text from
     * the layout.
     */
    private TextView currentamounttext,currentamounttextsub, deposittext,deposittextsub, depositamount, referalstext,referalstextsub, referalno,
            totalwithdrawalamounttext,totalwithdrawalamounttextsub, totalwithdrawalwalletamount, currentwalletamount;
    private TextView totalprofittext,totalprofittextsub, totalprofitamount;
    private TextView gsttext, gstamount;
    private TextView profittext, profitamount,profittextsub;
    private TextView settlementtext, settlementamount,settlementtextsub;
    private TextView recentsettlementtext, recentsettlementamount,recentsettlementsub;
    /**
     * The three extra rows are optional: their container and divider are shown only when the
     * server sends a title for that row.
     */
    private TextView extra1text, extra1amount,extra1textsub;
    private TextView extra2text, extra2amount,extra2textsub;
    private TextView extra3text, extra3amount,extra3textsub;
    /**
     * Info rows are styled one by one through infotextstyle. Each row's layout is hidden when its
     * text is absent or styling fails.
     */
    private TextView infotext1, infotext2, infotext3;
    private LinearLayout infolay1,infolay2,infolay3;
    private LinearLayout extra1lay, extra2lay, extra3lay;
    /**
     * video_lay receives the click listener set in videolaymethod. It and videolay1 are shown or
     * hidden together there.
     */
    private LinearLayout video_lay,videolay1;
    private TextView videotext;
    private ImageView videoimg, linkimg;
    private TextView gsttextsub;
    Button viewdetail;
    private TextView earningdetailtxt;
    /**
     * Form inputs. They are read only when the submit button is tapped.
     */
    private EditText entername,emailid,phonenumber,referralcount,channellinks;
    /**
     * errortext shows submit failures, pendingtext shows the server's pending message, and
     * matchnotetext is the styled note banner.
     */
    private TextView errortext,pendingtext,matchnotetext;

    private LinearLayout submitbutton;

    private ImageView slide_image;

    private LinearLayout datalay;

    ProgressBar progressBar;

    Button updateapp;

    /**
     * Alternative panels chosen in onCreate by the stored show flag, instead of the partner flow.
     */
    LinearLayout updateapplay,nocontentlay;

    /**
     * Dividers for the three extra rows. They are only ever made visible, never hidden, by this
     * code.
     */
    View extra1view,extra2view,extra3view;

    /**
     * Binds every view first, so each branch below can use any of them. Views not touched by the
     * chosen branch keep their layout defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_with_us);
        userSharedPreferences = new UserSharedPreferences(this);
        formlay = findViewById(R.id.formlay);
        submittedlay = findViewById(R.id.submittedlay);
        submitbutton = findViewById(R.id.submitbutton);
        entername = findViewById(R.id.entername);
        phonenumber = findViewById(R.id.phonenumber);
        emailid = findViewById(R.id.emailid);
        errortext = findViewById(R.id.errortext);
        pendingtext = findViewById(R.id.pendingtext);
        referralcount = findViewById(R.id.referralcount);
        channellinks = findViewById(R.id.channellinks);
        matchnotetext = findViewById(R.id.matchnotetext);

        datalay = findViewById(R.id.datalay);
        slide_image = findViewById(R.id.slide_image);
        act_back = findViewById(R.id.act_back);
        deposittext = findViewById(R.id.deposittext);
        depositamount = findViewById(R.id.depositamount);
        currentamounttext = findViewById(R.id.currentamounttext);
        currentwalletamount = findViewById(R.id.currentwalletamount);
        progressBar = findViewById(R.id.progressBar);
        extra1lay = findViewById(R.id.extra1lay);
        extra2lay = findViewById(R.id.extra2lay);
        extra3lay = findViewById(R.id.extra3lay);

        infolay1 = findViewById(R.id.infolay1);
        infolay2 = findViewById(R.id.infolay2);
        infolay3 = findViewById(R.id.infolay3);

        infotext1 = findViewById(R.id.infotext1);
        infotext2 = findViewById(R.id.infotext2);
        infotext3 = findViewById(R.id.infotext3);

        currentamounttextsub = findViewById(R.id.currentamounttextsub);
        deposittextsub = findViewById(R.id.deposittextsub);
        totalprofittext = findViewById(R.id.totalprofittext);
        totalprofittextsub = findViewById(R.id.totalprofittextsub);
        totalprofitamount = findViewById(R.id.totalprofitamount);
        gsttext = findViewById(R.id.gsttext);
        gsttextsub = findViewById(R.id.gsttextsub);
        gstamount = findViewById(R.id.gstamount);
        profittext = findViewById(R.id.profittext);
        profittextsub = findViewById(R.id.profittextsub);
        profitamount = findViewById(R.id.profitamount);
        settlementtext = findViewById(R.id.settlementtext);
        settlementtextsub = findViewById(R.id.settlementtextsub);
        settlementamount = findViewById(R.id.settlementamount);
        recentsettlementtext = findViewById(R.id.recentsettlementtext);
        recentsettlementsub = findViewById(R.id.recentsettlementsub);
        recentsettlementamount = findViewById(R.id.recentsettlementamount);
        extra1text = findViewById(R.id.extra1text);
        extra1textsub = findViewById(R.id.extra1textsub);
        extra1amount = findViewById(R.id.extra1amount);
        extra2text = findViewById(R.id.extra2text);
        extra2textsub = findViewById(R.id.extra2textsub);
        extra2amount = findViewById(R.id.extra2amount);
        extra3text = findViewById(R.id.extra3text);
        extra3textsub = findViewById(R.id.extra3textsub);
        extra3amount = findViewById(R.id.extra3amount);

        extra1view = findViewById(R.id.extra1view);
        extra2view = findViewById(R.id.extra2view);
        extra3view = findViewById(R.id.extra3view);

        video_lay = (LinearLayout) findViewById(R.id.video_lay);
        videolay1 = (LinearLayout) findViewById(R.id.videolay1);
        videotext = findViewById(R.id.videotext);

        referalstext = findViewById(R.id.referalstext);
        referalstextsub = findViewById(R.id.referalstextsub);
        referalno = findViewById(R.id.referalno);
        totalwithdrawalamounttext = findViewById(R.id.totalwithdrawalamounttext);
        totalwithdrawalamounttextsub = findViewById(R.id.totalwithdrawalamounttextsub);
        totalwithdrawalwalletamount = findViewById(R.id.totalwithdrawalwalletamount);

        earningdetailtxt = findViewById(R.id.earningdetailtxt);

        linkimg = findViewById(R.id.linkimg);
        videoimg = findViewById(R.id.videoimg);

        viewdetail = findViewById(R.id.viewdetail);
        nocontentlay = findViewById(R.id.nocontentlay);

        updateapplay = findViewById(R.id.updateapplay);
        updateapp = findViewById(R.id.updateapp);

        // The back arrow behaves like the system back button.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The flag is compared case-insensitively after a null check. A missing flag falls through
        // to the final branch, so the partner flow runs by default.
        if(userSharedPreferences.getShowpartnerwithus()!=null &&
                userSharedPreferences.getShowpartnerwithus().equalsIgnoreCase("no")){
            nocontentlay.setVisibility(View.VISIBLE);
            updateapplay.setVisibility(View.GONE);
        }else if(userSharedPreferences.getShowpartnerwithus()!=null &&
                userSharedPreferences.getShowpartnerwithus().equalsIgnoreCase("update")) {
            nocontentlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.VISIBLE);

            // The update button gets its listener only in this branch, so in the other branches it
            // has no listener even if the layout shows it.
            updateapp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    System.out.println("Partner With Us Update app clicked");
                    startActivity(new Intent(PartnerWithUs.this, UpdateAppActivity.class));
                }
            });

        }else{
            nocontentlay.setVisibility(View.GONE);
            updateapplay.setVisibility(View.GONE);
            // Read before GetPartnerDetails is called; both request methods send this value.
            deviceId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

            // Hidden at start; only the submit callbacks and binddata3 make it visible.
            errortext.setVisibility(View.GONE);

            submitbutton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Values are stored in fields and passed on as typed. Nothing is trimmed, so a
                    // field holding only spaces counts as filled.
                    nametext = entername.getText().toString();
                    emailidtext = emailid.getText().toString();
                    phonenumbertext = phonenumber.getText().toString();
                    counttext = referralcount.getText().toString();
                    channellinkstext = channellinks.getText().toString();

                    // All five fields must be non-empty; if any is empty the tap does nothing and
                    // no message appears. Email, phone and count formats are not checked here. For
                    // example, a count of "abc" is sent as is.
                    if(!nametext.isEmpty() && !emailidtext.isEmpty() && !phonenumbertext.isEmpty() &&
                            !counttext.isEmpty() && !channellinkstext.isEmpty()){
                        submitpartnerdetail(nametext,emailidtext,phonenumbertext,counttext,channellinkstext);
                    }
                }
            });

            // Runs once per onCreate, so a recreated activity fetches the details again.
            GetPartnerDetails();
        }
    }


    /**
     * Shows the busy screen, builds a client for the stored master URL, and sends the token as a
     * Bearer header along with the unique id, device id, app source and version. Retrofit's
     * enqueue runs the call off the main thread and, on Android, delivers the callback on it, so
     * binddata2 can touch views directly.
     */
    public void GetPartnerDetails() {
        ProgressDialogHandler.showBusyScreen(PartnerWithUs.this);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<PartnerModal> getpartnerdata = api.getpartnerdetails("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),
                deviceId,Constants.appsource,Constants.appversion);
        getpartnerdata.enqueue(new Callback<PartnerModal>() {

            // On a network failure only the busy screen is hidden. Panels stay at their layout
            // defaults with no message and no retry.
            @Override
            public void onFailure(Call<PartnerModal> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onResponse(Call<PartnerModal> call, Response<PartnerModal> response) {
                System.out.println("partnerresponse success");
                // A non-2xx status or a null body skips binding. The hide call comes after both
                // checks, so the busy screen is dismissed in every response case.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        binddata2(response.body());
                    }
                }
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Works in a fixed order: banner image, then panel choice, then the note banner. Panel choice:
     * a status other than "success", an empty or missing submit status, "no", or any unrecognised
     * submit status shows the form. "pending" shows the submitted panel, and "approved" shows and
     * fills the earnings panel. Every path calls videolaymethod exactly once.
     */
    private void binddata2(PartnerModal body){
        // The image path from the body is appended to this base by plain concatenation, so a
        // separating slash must come from one of the two strings.
        String imgurl = userSharedPreferences.getUrl("imageurl");

        System.out.println("response success getI_url "+body.getI_url());

        // Shows the image only for a non-empty path. The isFinishing check skips the Glide load
        // when the response arrives after the user has left. In that case the image's visibility
        // is left as it was.
        if(body.getI_url()!=null && body.getI_url().length()>0){
            if (!PartnerWithUs.this.isFinishing()) {
                Glide.with(PartnerWithUs.this).load(imgurl+body.getI_url()).into(slide_image);
                slide_image.setVisibility(View.VISIBLE);
            }
        }else{
            slide_image.setVisibility(View.GONE);
        }

        // Status is compared case-insensitively. Any other value, including null, falls to the
        // final else and shows the form.
        if(body.getStatus()!=null && body.getStatus().equalsIgnoreCase("success")) {

            if(body.getSubmitstatus()!=null && body.getSubmitstatus().length()>0){

                // Submit status "no" shows the empty form, so the user can apply.
                if(body.getSubmitstatus().equalsIgnoreCase("no")){
                    datalay.setVisibility(View.GONE);
                    submittedlay.setVisibility(View.GONE);
                    formlay.setVisibility(View.VISIBLE);

                    videolaymethod(body);
                }else if(body.getSubmitstatus().equalsIgnoreCase("pending")){
                    datalay.setVisibility(View.GONE);
                    submittedlay.setVisibility(View.VISIBLE);

                    // The pending panel hides the banner image even if it was loaded just above.
                    // This relies on the image step running first.
                    slide_image.setVisibility(View.GONE);

                    // With an empty server message, pendingtext keeps its layout text.
                    if(body.getResponse()!=null && body.getResponse().length()>0)
                        pendingtext.setText(body.getResponse());

                    formlay.setVisibility(View.GONE);

                    videolaymethod(body);
                }else {
                    // Only "approved" fills the earnings views. Other unrecognised submit statuses
                    // reach the else below and show the form.
                    if(body.getSubmitstatus().equalsIgnoreCase("approved")){
                        datalay.setVisibility(View.VISIBLE);
                        submittedlay.setVisibility(View.GONE);
                        formlay.setVisibility(View.GONE);

                        // The detail button, the earnings-detail text and the video container are
                        // shown only for approved partners.
                        viewdetail.setVisibility(View.VISIBLE);
                        earningdetailtxt.setVisibility(View.VISIBLE);
                        videolay1.setVisibility(View.VISIBLE);

                        // The listener captures this response's body, so the five label texts it
                        // passes are the ones from the most recent approved response.
                        viewdetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(PartnerWithUs.this, PartnerEarningDetailsActivity.class);
                                intent.putExtra("deposittext",body.getDepostitext());
                                intent.putExtra("withdrawaltext",body.getWithdrawaltext());
                                intent.putExtra("commissiontext",body.getCommissiontext());
                                intent.putExtra("totalprofittext",body.getTotalprofitrecyclertxt());
                                intent.putExtra("cashbacktext",body.getCashbacktext());
                                startActivity(intent);
                            }
                        });

                        // Each earnings row follows the same rule. The title and amount are set
                        // only when non-empty. The sub-label is set and made visible only when
                        // non-empty, and it is never hidden again here, so a sub-label shown once
                        // stays visible.
                        if(body.getReferalstext()!=null && body.getReferalstext().length()>0)
                            referalstext.setText(body.getReferalstext());
                        if(body.getReferalstextsub()!=null && body.getReferalstextsub().length()>0){
                            referalstextsub.setText(body.getReferalstextsub());
                            referalstextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getReferalno()!=null && body.getReferalno().length()>0)
                            referalno.setText(body.getReferalno());
                        if(body.getDeposittext()!=null && body.getDeposittext().length()>0)
                            deposittext.setText(body.getDeposittext());
                        if(body.getDeposittextsub()!=null && body.getDeposittextsub().length()>0){
                            deposittextsub.setText(body.getDeposittextsub());
                            deposittextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getDepositamount()!=null && body.getDepositamount().length()>0)
                            depositamount.setText(body.getDepositamount());
                        if(body.getTotalwithdrawalamounttext()!=null && body.getTotalwithdrawalamounttext().length()>0)
                            totalwithdrawalamounttext.setText(body.getTotalwithdrawalamounttext());
                        if(body.getTotalwithdrawalamounttextsub()!=null && body.getTotalwithdrawalamounttextsub().length()>0){
                            totalwithdrawalamounttextsub.setText(body.getTotalwithdrawalamounttextsub());
                            totalwithdrawalamounttextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getTotalwithdrawalwalletamount()!=null && body.getTotalwithdrawalwalletamount().length()>0)
                            totalwithdrawalwalletamount.setText(body.getTotalwithdrawalwalletamount());
                        if(body.getCurrentamounttext()!=null && body.getCurrentamounttext().length()>0)
                            currentamounttext.setText(body.getCurrentamounttext());
                        if(body.getCurrentamounttextsub()!=null && body.getCurrentamounttextsub().length()>0){
                            currentamounttextsub.setText(body.getCurrentamounttextsub());
                            currentamounttextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getCurrentwalletamount()!=null && body.getCurrentwalletamount().length()>0)
                            currentwalletamount.setText(body.getCurrentwalletamount());
                        if(body.getTotalprofittext()!=null && body.getTotalprofittext().length()>0)
                            totalprofittext.setText(body.getTotalprofittext());
                        if(body.getTotalprofittextsub()!=null && body.getTotalprofittextsub().length()>0){
                            totalprofittextsub.setText(body.getTotalprofittextsub());
                            totalprofittextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getTotalprofitamount()!=null && body.getTotalprofitamount().length()>0)
                            totalprofitamount.setText(body.getTotalprofitamount());
                        if(body.getGsttext()!=null && body.getGsttext().length()>0)
                            gsttext.setText(body.getGsttext());
                        if(body.getGsttextsub()!=null && body.getGsttextsub().length()>0){
                            gsttextsub.setText(body.getGsttextsub());
                            gsttextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getGstamount()!=null && body.getGstamount().length()>0)
                            gstamount.setText(body.getGstamount());
                        if(body.getProfittext()!=null && body.getProfittext().length()>0)
                            profittext.setText(body.getProfittext());
                        if(body.getProfittextsub()!=null && body.getProfittextsub().length()>0){
                            profittextsub.setText(body.getProfittextsub());
                            profittextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getProfitamount()!=null && body.getProfitamount().length()>0)
                            profitamount.setText(body.getProfitamount());
                        if(body.getSettlementtext()!=null && body.getSettlementtext().length()>0)
                            settlementtext.setText(body.getSettlementtext());
                        if(body.getSettlementtextsub()!=null && body.getSettlementtextsub().length()>0){
                            settlementtextsub.setText(body.getSettlementtextsub());
                            settlementtextsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getSettlementamount()!=null && body.getSettlementamount().length()>0)
                            settlementamount.setText(body.getSettlementamount());
                        if(body.getRecentsettlementtext()!=null && body.getRecentsettlementtext().length()>0)
                            recentsettlementtext.setText(body.getRecentsettlementtext());
                        if(body.getRecentsettlementsub()!=null && body.getRecentsettlementsub().length()>0){
                            recentsettlementsub.setText(body.getRecentsettlementsub());
                            recentsettlementsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getRecentsettlementamount()!=null && body.getRecentsettlementamount().length()>0)
                            recentsettlementamount.setText(body.getRecentsettlementamount());

                        // The title alone decides whether an extra row is visible. Its sub-label
                        // and amount are still filled when the row is hidden. The divider is only
                        // made visible, so with an empty title it keeps its layout visibility.
                        if(body.getExtra1text()!=null && body.getExtra1text().length()>0){
                            extra1text.setText(body.getExtra1text());
                            extra1lay.setVisibility(View.VISIBLE);
                            extra1view.setVisibility(View.VISIBLE);
                        }else{
                            extra1lay.setVisibility(View.GONE);
                        }
                        if(body.getExtra1textsub()!=null && body.getExtra1textsub().length()>0){
                            extra1textsub.setText(body.getExtra1textsub());
                            extra1textsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getExtra1amount()!=null && body.getExtra1amount().length()>0)
                            extra1amount.setText(body.getExtra1amount());

                        if(body.getExtra2text()!=null && body.getExtra2text().length()>0){
                            extra2text.setText(body.getExtra2text());
                            extra2lay.setVisibility(View.VISIBLE);
                            extra2view.setVisibility(View.VISIBLE);
                        }else{
                            extra2lay.setVisibility(View.GONE);
                        }
                        if(body.getExtra2textsub()!=null && body.getExtra2textsub().length()>0){
                            extra2textsub.setText(body.getExtra2textsub());
                            extra2textsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getExtra2amount()!=null && body.getExtra2amount().length()>0)
                            extra2amount.setText(body.getExtra2amount());

                        if(body.getExtra3text()!=null && body.getExtra3text().length()>0){
                            extra3text.setText(body.getExtra3text());
                            extra3lay.setVisibility(View.VISIBLE);
                            extra3view.setVisibility(View.VISIBLE);
                        }else{
                            extra3lay.setVisibility(View.GONE);
                        }
                        if(body.getExtra3textsub()!=null && body.getExtra3textsub().length()>0){
                            extra3textsub.setText(body.getExtra3textsub());
                            extra3textsub.setVisibility(View.VISIBLE);
                        }
                        if(body.getExtra3amount()!=null && body.getExtra3amount().length()>0)
                            extra3amount.setText(body.getExtra3amount());

                        // An info row is styled only when its note and text exist. Otherwise its
                        // text is cleared and the row hidden, so no stale text remains.
                        if(body.getInfotext1()!=null && body.getInfotext1().getN()!=null && !body.getInfotext1().getN().isEmpty()){
                            infotextstyle(infotext1,infolay1,body.getInfotext1());
                        }else{
                            infotext1.setText("");
                            infolay1.setVisibility(View.GONE);
                        }

                        if(body.getInfotext2()!=null && body.getInfotext2().getN()!=null && !body.getInfotext2().getN().isEmpty()){
                            infotextstyle(infotext2,infolay2,body.getInfotext2());
                        }else{
                            infotext2.setText("");
                            infolay2.setVisibility(View.GONE);
                        }

                        // Same test as the two rows above: a length above zero is equivalent to
                        // not empty.
                        if(body.getInfotext3()!=null && body.getInfotext3().getN()!=null && body.getInfotext3().getN().length()>0){
                            infotextstyle(infotext3,infolay3,body.getInfotext3());
                        }else{
                            infotext3.setText("");
                            infolay3.setVisibility(View.GONE);
                        }

                        // "intvid" reveals the video icon. Any other value, including "inttext"
                        // and null, reveals the link icon. Neither icon is hidden here, so each
                        // keeps its layout visibility unless revealed.
                        if(body.getLinktype()!=null && body.getLinktype().equalsIgnoreCase("intvid")){
                            videoimg.setVisibility(View.VISIBLE);
                        }else if(body.getLinktype()!=null && body.getLinktype().equalsIgnoreCase("inttext")){
                            linkimg.setVisibility(View.VISIBLE);
                        }else{
                            linkimg.setVisibility(View.VISIBLE);
                        }
                    }else {
                        // An unrecognised submit status such as "rejected" falls back to the form.
                        datalay.setVisibility(View.GONE);
                        submittedlay.setVisibility(View.GONE);
                        formlay.setVisibility(View.VISIBLE);
                    }
                    // Reached for both the approved panel and the unrecognised-status fallback.
                    videolaymethod(body);
                }
            }else{
                datalay.setVisibility(View.GONE);
                submittedlay.setVisibility(View.GONE);
                formlay.setVisibility(View.VISIBLE);

                videolaymethod(body);
            }
        }else{
            datalay.setVisibility(View.GONE);
            submittedlay.setVisibility(View.GONE);
            formlay.setVisibility(View.VISIBLE);

            videolaymethod(body);
        }

        // Wrapped in try because Color.parseColor throws IllegalArgumentException on an unknown
        // colour, and Gson, Integer.parseInt and Float.parseFloat throw on malformed style input.
        // The catch only logs, so the banner keeps its previous text and visibility: setText and
        // setVisibility come last and are skipped.
        try{
            if(body.getNote()!=null){
                NoteModal note = body.getNote();
                if(note.getN()!=null && note.getN().length()>0){

                    // All three colours are needed. A missing one skips both the gradient and the
                    // text colour, and the layout's background stays. The gradient runs left to
                    // right from the start colour to the end colour with square corners.
                    if(note.getSc()!=null && note.getSc().length()>0 &&
                            note.getEc()!=null && note.getEc().length()>0 &&
                            note.getTc()!=null && note.getTc().length()>0){
                        int sc=Color.parseColor(note.getSc());
                        int ec=Color.parseColor(note.getEc());
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[] {sc,ec});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);

                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // Only "left", "center" or "right" (any case) change the alignment. Any other
                    // value keeps the current gravity.
                    if(note.getA()!=null){
                        if(note.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(note.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(note.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    //style
                    if(note.getStyle()!=null && note.getStyle().length()>0) {
                        // The style string must be a JSON object. Keys read: p padding, m margin,
                        // sl single line, ts text size, mq marquee, b bold, anim pulse. A
                        // non-object string makes getAsJsonObject throw into the catch.
                        JsonObject jobject = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if (jobject.get("p") != null && jobject.get("p").getAsString().length() > 0) {
                            String padvalues = jobject.get("p").getAsString();
                            // "p" must hold four comma-separated numbers in left,top,right,bottom
                            // order, in pixels. An empty slot takes the default, as in ",8,,8" giving
                            // 15,8,15,8. Fewer than four slots throws ArrayIndexOutOfBoundsException.
                            // The null checks never fire, since split never yields null.
                            String[] pararray = padvalues.split(",", -1);
                            int pleft = pararray[0] != null && pararray[0].length() > 0 ? Integer.parseInt(pararray[0]) : 15;
                            int ptop = pararray[1] != null && pararray[1].length() > 0 ? Integer.parseInt(pararray[1]) : 5;
                            int pright = pararray[2] != null && pararray[2].length() > 0 ? Integer.parseInt(pararray[2]) : 15;
                            int pbottom = pararray[3] != null && pararray[3].length() > 0 ? Integer.parseInt(pararray[3]) : 5;
                            matchnotetext.setPadding(pleft,ptop,pright,pbottom);
                        } else {
                            // With no "p" key, padding falls back to 15,5,15,5 pixels, the same
                            // defaults used for empty slots.
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // Margins use the same four-slot left,top,right,bottom format as padding,
                        // but empty slots default to 0. For example, "10,,10," gives 10,0,10,0.
                        // New full-width, wrap-height params replace the view's existing ones in
                        // both branches.
                        if (jobject.get("m") != null && jobject.get("m").getAsString().length() > 0) {
                            String marvalues = jobject.get("m").getAsString();
                            String[] marray = marvalues.split(",", -1);
                            int mleft = marray[0] != null && marray[0].length() > 0 ? Integer.parseInt(marray[0]) : 0;
                            int mtop = marray[1] != null && marray[1].length() > 0 ? Integer.parseInt(marray[1]) : 0;
                            int mright = marray[2] != null && marray[2].length() > 0 ? Integer.parseInt(marray[2]) : 0;
                            int mbottom = marray[3] != null && marray[3].length() > 0 ? Integer.parseInt(marray[3]) : 0;

                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams1.setMargins(mleft,mtop,mright,mbottom);
                            matchnotetext.setLayoutParams(layoutParams1);
                        } else{
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(layoutParams);

                        }

                        // Only "y" in any case gives true. The result is overridden below, because
                        // the marquee step calls setSingleLine either way, so the final line mode
                        // follows "mq".
                        boolean singleline = jobject.get("sl") != null && jobject.get("sl").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(singleline);

                        // The size is in scaled pixels. A "ts" of "14" gives 14sp, a missing key
                        // gives 12sp, and a non-numeric value throws into the catch.
                        float textsize = 0f;
                        if (jobject.get("ts") != null && jobject.get("ts").getAsString().length() > 0) {
                            textsize = Float.parseFloat(jobject.get("ts").getAsString());

                            matchnotetext.setTextSize(textsize);
                        } else matchnotetext.setTextSize(12);

                        // Selecting the view is what lets a TextView scroll when its ellipsize is
                        // marquee. That ellipsize setting is not made here, so it must come from
                        // the layout.
                        boolean marquee = jobject.get("mq") != null && jobject.get("mq").getAsString().equalsIgnoreCase("y");
                        if (marquee) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        // Bold only for "y" in any case. Any other value resets the typeface to
                        // normal, clearing an earlier bold.
                        boolean bold = jobject.get("b") != null && jobject.get("b").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);

                        //animation
                        if(jobject.get("anim")!=null && jobject.get("anim").getAsString().length()>0){
                            // Any non-empty "anim" value enables the pulse; the value itself is
                            // not read. Alpha rises from 0.3 to 1 over 3000 ms and then reverses,
                            // so one full fade in and out takes 6000 ms and repeats forever after
                            // a 20 ms start offset.
                            Animation animation = new AlphaAnimation(0.3f, 1f);

                            //set the duration in milliseconds.
                            animation.setDuration(3000);

                            animation.setStartOffset(20);

                            //repeat the animation indefinitely
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);

                            //Finally start the animation.
                            matchnotetext.startAnimation(animation);
                        }

                    }else{
                        // Without a style string, the text settings go back to defaults. Margins
                        // and layout params are left as they were.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty image type makes the banner tappable. The match id and contest
                    // id are passed as data and data1, with empty strings when absent, which
                    // onclickHorizontal treats the same as missing.
                    if(note.getImg_type()!=null && note.getImg_type().length()>0){
                        matchnotetext.setClickable(true);
                        String fragname;
                        if(note.getMatch_id()!=null && note.getMatch_id().length()>0){
                            fragname = note.getMatch_id();
                        }else{
                            fragname = "";
                        }
                        String dataval;
                        if(note.getContestid()!=null && note.getContestid().length()>0){
                            dataval = note.getContestid();
                        }else{
                            dataval = "";
                        }
                        // The lambda keeps a reference to this note, so a later tap uses the type
                        // from this response.
                        matchnotetext.setOnClickListener(v -> onclickHorizontal(note.getImg_type(),fragname,dataval));
                    }else{
                        matchnotetext.setClickable(false);
                    }

                    // Text and visibility are set last, so a parse failure above leaves the banner
                    // as it was.
                    matchnotetext.setText(note.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
                    // An absent or empty note text clears and hides the banner.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }else{
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Sends the same headers and ids as the detail request, plus the five form values exactly as
     * typed. The busy screen is shown before the call and hidden in every callback path.
     */
    private void submitpartnerdetail(String name,String email,String phone,String noofref,String chn){
        ProgressDialogHandler.showBusyScreen(PartnerWithUs.this);
        api = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("lambdmasteraurl"));
        Call<SuccessResponse> updatepartnerdata = api.submitpartnerdetail("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),
                name,email,phone,noofref,chn, deviceId,Constants.appsource,Constants.appversion);
        updatepartnerdata.enqueue(new Callback<SuccessResponse>() {

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // A network failure shows a retry message and leaves the form in place with its
                // values.
                errortext.setText("Exception while submitting data. Please try again");
                errortext.setVisibility(View.VISIBLE);
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // A non-2xx response, a null body, or a status other than "success" all show the
                // same message. Only a success status reaches binddata3.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus()!=null && response.body().getStatus().equalsIgnoreCase("success")) {
                        binddata3(response.body());
                    } else {
                        errortext.setText("Something went wrong while submitting data. Please try again");
                        errortext.setVisibility(View.VISIBLE);
                    }
                }else{
                    errortext.setText("Something went wrong while submitting data. Please try again");
                    errortext.setVisibility(View.VISIBLE);
                }
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Null-safe on the response and its status. On success it logs an analytics event, hides the
     * form and shows the pending panel with the server text when one is sent. Otherwise it shows
     * the server text, or a generic message, in errortext.
     */
    private void binddata3(SuccessResponse response){
        if(response!=null && response.getStatus()!=null) {
            String resp = response.getResponse();
            if(response.getStatus().length()>0 && response.getStatus().equalsIgnoreCase("success")) {
                // The analytics call has its own try, so a logging failure cannot stop the switch
                // to the pending panel.
                try{
                    Constants.logEvents(PartnerWithUs.this,Constants.partnersubmitid,"partner_submit",
                            "partner_submit");
                }catch (Exception e){
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                }
                formlay.setVisibility(View.GONE);
                submittedlay.setVisibility(View.VISIBLE);
                if(resp!=null && resp.length()>0)
                    pendingtext.setText(resp);
            }else{
                if(resp!=null && resp.length()>0){
                    errortext.setText(resp);
                }else{
                    errortext.setText("Something went wrong after submitting data. Please try again");
                }
                errortext.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Applies the same colour, alignment, JSON style and click rules as the note banner to one
     * info row, with the same keys and defaults. Unlike the banner, it hides the row's layout
     * instead of the text view itself.
     */
    private void infotextstyle(TextView txtview, LinearLayout laypar, NoteModal note){
        try{
            if(note!=null){
                if(note.getN()!=null && note.getN().length()>0){

                    if(note.getSc()!=null && note.getSc().length()>0 &&
                            note.getEc()!=null && note.getEc().length()>0 &&
                            note.getTc()!=null && note.getTc().length()>0){
                        int sc=Color.parseColor(note.getSc());
                        int ec=Color.parseColor(note.getEc());
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[] {sc,ec});
                        gd.setCornerRadius(0f);

                        txtview.setBackground(gd);

                        txtview.setTextColor(Color.parseColor(note.getTc()));
                    }

                    if(note.getA()!=null){
                        if(note.getA().equalsIgnoreCase("left")){
                            txtview.setGravity(Gravity.LEFT);
                        }else if(note.getA().equalsIgnoreCase("center")){
                            txtview.setGravity(Gravity.CENTER);
                        }else if(note.getA().equalsIgnoreCase("right")){
                            txtview.setGravity(Gravity.RIGHT);
                        }
                    }

                    //style
                    if(note.getStyle()!=null && note.getStyle().length()>0) {
                        JsonObject jobject = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if (jobject.get("p") != null && jobject.get("p").getAsString().length() > 0) {
                            String padvalues = jobject.get("p").getAsString();
                            String[] pararray = padvalues.split(",", -1);
                            int pleft = pararray[0] != null && pararray[0].length() > 0 ? Integer.parseInt(pararray[0]) : 15;
                            int ptop = pararray[1] != null && pararray[1].length() > 0 ? Integer.parseInt(pararray[1]) : 5;
                            int pright = pararray[2] != null && pararray[2].length() > 0 ? Integer.parseInt(pararray[2]) : 15;
                            int pbottom = pararray[3] != null && pararray[3].length() > 0 ? Integer.parseInt(pararray[3]) : 5;
                            txtview.setPadding(pleft, ptop, pright, pbottom);
                        } else {
                            txtview.setPadding(15, 5, 15, 5);
                        }

                        if (jobject.get("m") != null && jobject.get("m").getAsString().length() > 0) {
                            String marvalues = jobject.get("m").getAsString();
                            String[] marray = marvalues.split(",", -1);
                            int mleft = marray[0] != null && marray[0].length() > 0 ? Integer.parseInt(marray[0]) : 0;
                            int mtop = marray[1] != null && marray[1].length() > 0 ? Integer.parseInt(marray[1]) : 0;
                            int mright = marray[2] != null && marray[2].length() > 0 ? Integer.parseInt(marray[2]) : 0;
                            int mbottom = marray[3] != null && marray[3].length() > 0 ? Integer.parseInt(marray[3]) : 0;

                            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams1.setMargins(mleft, mtop, mright, mbottom);
                            txtview.setLayoutParams(layoutParams1);
                        } else {
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            txtview.setLayoutParams(layoutParams);

                        }

                        boolean singleline = jobject.get("sl") != null && jobject.get("sl").getAsString().equalsIgnoreCase("y");
                        txtview.setSingleLine(singleline);

                        float textsize = 0f;
                        if (jobject.get("ts") != null && jobject.get("ts").getAsString().length() > 0) {
                            textsize = Float.parseFloat(jobject.get("ts").getAsString());
                            txtview.setTextSize(textsize);
                        } else txtview.setTextSize(12);

                        boolean marquee = jobject.get("mq") != null && jobject.get("mq").getAsString().equalsIgnoreCase("y");
                        if (marquee) {
                            txtview.setSingleLine(true);
                            txtview.setSelected(true);
                        } else {
                            txtview.setSingleLine(false);
                            txtview.setSelected(false);
                        }

                        boolean bold = jobject.get("b") != null && jobject.get("b").getAsString().equalsIgnoreCase("y");
                        txtview.setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL);

                        //animation
                        if (jobject.get("anim") != null && jobject.get("anim").getAsString().length() > 0) {
                            Animation animation = new AlphaAnimation(0.3f, 1f);

                            //set the duration in milliseconds.
                            animation.setDuration(3000);

                            animation.setStartOffset(20);

                            //repeat the animation indefinitely
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);

                            //Finally start the animation.
                            txtview.startAnimation(animation);
                        }

                    }else{
                        txtview.setPadding(15,5,15,5);
                        txtview.setSingleLine(false);
                        txtview.setTextSize(12);
                        txtview.setSelected(false);
                        txtview.setTypeface(null, Typeface.NORMAL);
                    }

                    if(note.getImg_type()!=null && note.getImg_type().length()>0){
                        txtview.setClickable(true);
                        String fragname;
                        if(note.getMatch_id()!=null && note.getMatch_id().length()>0){
                            fragname = note.getMatch_id();
                        }else{
                            fragname = "";
                        }
                        String dataval;
                        if(note.getContestid()!=null && note.getContestid().length()>0){
                            dataval = note.getContestid();
                        }else{
                            dataval = "";
                        }
                        txtview.setOnClickListener(v -> onclickHorizontal(note.getImg_type(),fragname,dataval));
                    }else{
                        txtview.setClickable(false);
                    }

                    txtview.setText(note.getN());
                    laypar.setVisibility(View.VISIBLE);
                }else{
                    txtview.setText("");
                    laypar.setVisibility(View.GONE);
                }
            }else{
                txtview.setText("");
                laypar.setVisibility(View.GONE);
            }
        }catch (Exception e){
            txtview.setText("");
            laypar.setVisibility(View.GONE);
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Maps a type keyword to a screen. Each check is a separate if against a different literal, so
     * at most one matches, and an unknown or null type does nothing. data and data1 are treated as
     * absent when null, empty or "notset" in any case.
     */
    private void onclickHorizontal(String imgtype,String data,String data1){
        if(imgtype!=null) {
            if (imgtype.equalsIgnoreCase("partner")) {
                // Opens a new instance of this same screen on top of the current one.
                startActivity(new Intent(this, PartnerWithUs.class));
            }
            if (imgtype.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(this, FreeEntryActivity.class));
            }
            if (imgtype.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(this, BuyPassActivity.class));
            }
            // The sport preference is stored before MainActivity starts, so it is already saved
            // when that screen opens on its fantasy tab.
            if (imgtype.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Contest types need a match id in data. Without one the tap does nothing, while the
            // sport preference is left unchanged.
            if (imgtype.equalsIgnoreCase("cricketcontest") && data!=null && data.length()>0 && !data.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("footballcontest")&& data!=null && data.length()>0 && !data.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("kabaddicontest")&& data!=null && data.length()>0 && !data.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Single-contest types need both ids. For example, data "m1" with data1 "notset" opens
            // nothing.
            if (imgtype.equalsIgnoreCase("cricketsinglecontest") && data!=null && data.length()>0 && !data.equalsIgnoreCase("notset") &&
                    data1!=null && data1.length()>0 && !data1.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("leagueid", data1);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("footballsinglecontest") && data!=null && data.length()>0 && !data.equalsIgnoreCase("notset") &&
                    data1!=null && data1.length()>0 && !data1.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("leagueid", data1);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("kabaddisinglecontest") && data!=null && data.length()>0 && !data.equalsIgnoreCase("notset") &&
                    data1!=null && data1.length()>0 && !data1.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", data);
                intent.putExtra("leagueid", data1);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Game routes pass data as the game id, and also data1 as the contest id for a single
            // contest.
            if (imgtype.equalsIgnoreCase("gamecontest")&& data!=null && data.length()>0 && !data.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", data);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("gamesinglecontest") && data!=null && data.length()>0 && !data.equalsIgnoreCase("notset") &&
                    data1!=null && data1.length()>0 && !data1.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid", data);
                intent.putExtra("contestid", data1);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgtype.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // The amount is parsed as a double. "250" sends 250.0, while "abc" is ignored by the
            // catch, and the screen still opens without an amount. This route and "partner" add no
            // back-button extra.
            if (imgtype.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if(data!=null && data.length()>0 && !data.equalsIgnoreCase("notset"))
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(data));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Here data carries the web URL and data1 the page name, both taken from the note's
            // match id and contest id. The NEW_TASK and CLEAR_TASK flags replace the whole back
            // stack with MainActivity, so back does not return here.
            if (imgtype.equalsIgnoreCase("InApp") && data!=null && data.length()>0 &&
                    !data.equalsIgnoreCase("notset") && data1!=null && data1.length()>0 && !data1.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl",data);
                intent.putExtra("pagename",data1);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            // Needs only the URL in data, and clears the task the same way as "InApp".
            if (imgtype.equalsIgnoreCase("Web") && data!=null && data.length()>0 &&
                    !data.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl",data);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Opens a small dialog offering two languages for the video or link. Each choice opens the
     * matching URL using the same in-app or external rule as videolaymethod.
     */
    private void showpopup(String videolinkenglish,String videolinkhindi,String linktype) {
        try {
            final Dialog dialog = new Dialog(PartnerWithUs.this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A tap outside does not close the dialog, but the back button does.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.select_langauage_dailog);

            ImageView cancel = dialog.findViewById(R.id.cancelexit);
            TextView hindi = dialog.findViewById(R.id.hindi);
            TextView english = dialog.findViewById(R.id.english);

            hindi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // "intvid" and "intlink" open the URL inside the app with an empty page name.
                    // Any other type hands it to whatever app handles ACTION_VIEW. Only the
                    // external branch dismisses the dialog, so it is still showing after the
                    // in-app page closes.
                    if(linktype!=null && linktype.equalsIgnoreCase("intvid") || (linktype!=null && linktype.equalsIgnoreCase("intlink"))) {
                        Intent intent = new Intent(PartnerWithUs.this, FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkhindi);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videolinkhindi));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }
            });

            // Mirrors the Hindi handler, using the English link.
            english.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(linktype!=null && linktype.equalsIgnoreCase("intvid") || (linktype!=null && linktype.equalsIgnoreCase("intlink"))) {
                        Intent intent = new Intent(PartnerWithUs.this, FaqWeburlActivity.class);
                        intent.putExtra("pagename", "");
                        intent.putExtra("weburl", videolinkenglish);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(videolinkenglish));
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }
            });

            // Dismisses only while the activity is not finishing.
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!PartnerWithUs.this.isFinishing())
                        dialog.dismiss();
                }
            });

            // Showing a dialog on a finishing activity can fail with a window error, so this check
            // skips it.
            if (!PartnerWithUs.this.isFinishing())
                dialog.show();
        } catch (Exception e) {
            // Setup errors are only printed here, not sent to the error logger used elsewhere.
            e.printStackTrace();
        }
    }

    /**
     * Shows the video row only when its text is non-empty. The click behaviour depends on which
     * links exist: both open the language dialog, and exactly one opens that link directly. With
     * neither, no listener is attached in this call.
     */
    private void videolaymethod(PartnerModal body){
        if(body.getVideotext()!=null && body.getVideotext().length()>0){
            videotext.setText(body.getVideotext());
            video_lay.setVisibility(View.VISIBLE);
            videolay1.setVisibility(View.VISIBLE);

            // Both links must be non-empty to offer a choice. For example, an empty Hindi link
            // falls to the English-only branch.
            if(body.getVideolinkenglish()!=null && body.getVideolinkenglish().length()>0 && body.getVideolinkhindi()!=null && body.getVideolinkhindi().length()>0) {
                video_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showpopup(body.getVideolinkenglish(),body.getVideolinkhindi(), body.getLinktype());
                    }
                });
            }else if(body.getVideolinkenglish()!=null && body.getVideolinkenglish().length()>0){
                video_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Same routing as the dialog: the "intvid" and "intlink" types open in the
                        // app, and anything else, including null, goes to an external viewer.
                        if(body.getLinktype()!=null && body.getLinktype().equalsIgnoreCase("intvid") || (body.getLinktype()!=null && body.getLinktype().equalsIgnoreCase("intlink"))) {
                            intent = new Intent(PartnerWithUs.this, FaqWeburlActivity.class);
                            intent.putExtra("pagename", "");
                            intent.putExtra("weburl", body.getVideolinkenglish());
                        }else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getVideolinkenglish()));
                        }
                        startActivity(intent);
                    }
                });
            }else if(body.getVideolinkhindi()!=null && body.getVideolinkhindi().length()>0){
                video_lay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent;
                        // Same routing rule as the English-only branch, using the Hindi link.
                        if(body.getLinktype()!=null && body.getLinktype().equalsIgnoreCase("intvid") || (body.getLinktype()!=null && body.getLinktype().equalsIgnoreCase("intlink"))) {
                            intent = new Intent(PartnerWithUs.this, FaqWeburlActivity.class);
                            intent.putExtra("pagename", "");
                            intent.putExtra("weburl", body.getVideolinkhindi());
                        }else {
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(body.getVideolinkhindi()));
                        }
                        startActivity(intent);
                    }
                });
            }
        }else{
            // Without video text, both containers are hidden, whatever links the response carries.
            video_lay.setVisibility(View.GONE);
            videolay1.setVisibility(View.GONE);
        }
    }
}
