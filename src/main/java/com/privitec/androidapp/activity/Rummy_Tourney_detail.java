/*
 * Shows one rummy tournament, fetched by the id in the launching intent, and drives joining,
 * withdrawing, reminders and game entry from a single action button. onCreate binds the views and
 * calls gettournamentdetail, whose Retrofit callback passes a "success" body to binddata. binddata
 * fills the header, fee, player count and image, then calls setjoinButton, setwinningtype, either
 * showwinners or setwinningbreakup, and finally showlevelpoints. Join and withdraw replies call
 * gettournamentdetail again, so the screen is redrawn from server state. Joined and notify-me ids
 * are kept as comma-separated strings in UserSharedPreferences, and a CountDownTimer shows the
 * time left once under an hour remains.
 */
package com.privitec.androidapp.activity;

import android.annotation.SuppressLint;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonSizeSpec;
import com.skydoves.balloon.Balloon;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.Datum;
import com.privitec.androidapp.modal.Detail;
import com.privitec.androidapp.modal.Rounddetail;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.Tdetail;
import com.privitec.androidapp.utils.BreakDialogue;
import com.privitec.androidapp.utils.CalendarEventUtil;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.NotificationScheduler;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.messaging.FirebaseMessaging;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds views bound once in onCreate, plus state shared between the network callbacks, the click
 * handlers and the countdown timer.
 */
public class Rummy_Tourney_detail extends AppCompatActivity {
    TextView tourneyname1 , rupeetxt1 ,tourneyname2 , starttime,  bonusdiscounttxt ,winnerstxt , dealroundtxt  , entryfeetxt , default_text ,
            registrationsendtxt , registrationsendtime ,lptext,buypasstext,freeentrytxt , participantstxt,plustext,tourneyname1_2;
    ProgressBar progressBar , circularProgressBar;
    ImageView tourneyimg , tourneyname1_img , tourneyname2_img , name2icon , ticket_icon_first, ticket_icon;
    LinearLayout winnerslay , entryfeelay, starttimelay , outlay ,bottom_lay , dealroundlay,lplay, winningdetils_header,prize_row , tourneyname2lay ,
         rounddetails_header;
    Button joinbtn;
    LinearLayout act_back;
    RelativeLayout img_lay;
    /**
     * Both are set by binddata and passed to insertnotification after a successful join. name1
     * changes only when the server sends a non-empty name. tourneytarttime takes C_time, and only
     * when a start time string is present, so otherwise it keeps its earlier value or stays null.
     */
    private String tourneytarttime ,name1;
    /**
     * Tournament id from the intent's t_id extra, sent with every detail, join and withdraw
     * request and passed on to the add-cash screen.
     */
    private String t_id;
    UserSharedPreferences userSharedPreferences;
    /**
     * Maps a round id to that round's prize rows. It is rebuilt by setwinningbreakup and read by
     * setRoundRow; if two rounds share an id, only the later round's rows are kept.
     */
    Map<String, List<Detail>> rounddetailsmap;
    /**
     * Round buttons in creation order, so onRoundButtonClick can restyle all of them when one is
     * picked.
     */
    List<Button> roundbutonslist;
    /**
     * Base address read from preferences in onCreate; image addresses are built as imageurl +
     * "rt2/" + the file name.
     */
    String imageurl = "";
    String tourneyimageurl = "";
    /**
     * Re-entry guard for redirecttorumy; it is also reset in checkcanplay's KYC-failure branch.
     */
    private boolean redirected = false;
    /**
     * Tournament ids the user asked to be reminded about. addnotifiedtourney parses it in onCreate
     * and addnotifymetourney replaces it. If parsing fails it stays null, and setjoinButton's
     * status "1" branch then lands in its catch and shows the upcoming label.
     */
    List<String> notifytourneylist;
    /**
     * Withdrawable flag from the last detail. A successful join reads it to pick the Joined label
     * (for "no") or the Withdraw label.
     */
    private String withdrawable;
    /**
     * Set from the intent's backbutton extra. The value "set" makes onBackPressed restart
     * MainActivity on the tournament tab instead of just closing.
     */
    String backbutton;
    /**
     * Parses server times in the yyyy-MM-dd HH:mm:ss form, using the device's default time zone.
     * Shared by calculatetimediffrence and gettimediffrence.
     */
    private SimpleDateFormat format;
    /**
     * The current countdown. calculatetimediffrence cancels it before it may start another, so two
     * timers never write the same text.
     */
    CountDownTimer countDownTimer;
    /**
     * Kept so onRequestPermissionsResult can forward the calendar permission result to the helper
     * made by the latest insertnotification call.
     */
    private CalendarEventUtil calendarEventUtil;

    @SuppressLint({"WrongViewCast", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rummy_tournament_detail);
        rupeetxt1 = findViewById(R.id.rupeetxt1);
        tourneyname1_img = findViewById(R.id.tourneyname1_img);
        tourneyname1 = findViewById(R.id.tourneyname1);
        plustext = findViewById(R.id.plustext);
        tourneyname2_img = findViewById(R.id.tourneyname2_img);
        tourneyname1_2 = findViewById(R.id.tourneyname1_2);
        ticket_icon_first = findViewById(R.id.ticket_icon_first);
        ticket_icon = findViewById(R.id.ticket_icon);
        tourneyimg = findViewById(R.id.tourneyimg);
        tourneyname2lay = findViewById(R.id. tourneyname2lay);
        joinbtn = findViewById(R.id.joinbtn);
        tourneyname2 = findViewById(R.id.tourneyname2);
        starttime = findViewById(R.id.starttime);
        starttimelay = findViewById(R.id.starttimelay);
        freeentrytxt = findViewById(R.id.freeentrytxt);
        entryfeetxt = findViewById(R.id.entryfeetxt);
        winnerstxt = findViewById(R.id.winnerstxt);
        dealroundtxt = findViewById(R.id.dealroundtxt);
        participantstxt = findViewById(R.id.participantstxt);
        progressBar = findViewById(R.id.progressBar);
        registrationsendtxt = findViewById(R.id.registrationsendtxt);
        circularProgressBar = findViewById(R.id.circularProgressBar);
        bonusdiscounttxt = findViewById(R.id.bonusdiscounttxt);
        registrationsendtime = findViewById(R.id.registrationsendtime);
        dealroundlay = findViewById(R.id.dealroundlay);
        winnerslay = findViewById(R.id.winnerslay);
        entryfeelay = findViewById(R.id.entryfeelay);
        lptext = findViewById(R.id.lptext);
        lplay = findViewById(R.id.lplay);
        outlay = findViewById(R.id.outlay);
        bottom_lay = findViewById(R.id.bottom_lay);
        prize_row = findViewById(R.id.prize_row);
        default_text = findViewById(R.id.default_text);
        name2icon = findViewById(R.id.name2icon);
        act_back = findViewById(R.id.act_back);
        img_lay = findViewById(R.id.img_lay);
        buypasstext = findViewById(R.id.buypasstext);
        rounddetails_header = findViewById(R.id.rounddetails_header);
        winningdetils_header = findViewById(R.id.winningdetils_header);
        userSharedPreferences = new UserSharedPreferences(this);
        // Read before either image load; both the intent image and binddata's server image are
        // built from this base.
        imageurl = userSharedPreferences.getUrl("imageurl");
        Intent intent = getIntent();
        t_id = intent.getStringExtra("t_id");
        // Only overwritten when the extra exists, so the field stays null otherwise and
        // onBackPressed uses the default behaviour.
        if(intent.getStringExtra("backbutton") != null){
            backbutton = intent.getStringExtra("backbutton");
        }
        // Cleared on entry and set to true after a successful join or withdraw, as a static flag
        // kept in Constants.
        Constants.reloadtournament = false;
        // An image name in the intent is shown before the detail arrives; binddata then loads the
        // server's image over it. On load failure the default drawable and its default_text
        // overlay appear instead.
        if(intent.getStringExtra("img") != null && !intent.getStringExtra("img").isEmpty()){
            tourneyimageurl = intent.getStringExtra("img");
            Glide.with(this).asBitmap().load(imageurl +"rt2/" + tourneyimageurl)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            tourneyimg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.tourney_default_img, null));
                            default_text.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            tourneyimg.setImageBitmap(resource);
                            default_text.setVisibility(View.GONE);
                        }
                    });
        }
        // Created before the request starts. The response handler's time parsing depends on it.
        format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        gettournamentdetail();

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // setjoinButton reads this list inside the detail callback, which runs on the main thread
        // after onCreate returns, so the list is loaded by then.
        addnotifiedtourney();

    }



    /**
     * Shows a tooltip balloon above the given view with the given text. It is tied to this
     * activity's lifecycle, so it goes away with the activity. It hides itself after 10000 ms (ten
     * seconds) or on a touch outside it. Any exception while building or showing it is printed and
     * ignored.
     */
    @SuppressLint("SetTextI18n")
    public void setballon(View view, String value) {
        try {
            Balloon.Builder builder = new Balloon.Builder(this);
            builder.setWidth(BalloonSizeSpec.WRAP);
            builder.setHeight(BalloonSizeSpec.WRAP);
            builder.setText(value);
            builder.setTextColorResource(R.color.white);
            builder.setTextSize(14f);
            // ALIGN_ANCHOR with position 0.5f points the arrow at the centre of the anchor view
            // rather than the centre of the balloon.
            builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
            builder.setArrowSize(10);
            builder.setArrowPosition(0.5f);
            builder.setPaddingLeft(8);
            builder.setPaddingTop(8);
            builder.setPaddingRight(8);
            builder.setPaddingBottom(8);
            builder.setCornerRadius(8f);
            builder.setBackgroundColorResource(R.color.colorPrimaryDark);
            builder.setBalloonAnimation(BalloonAnimation.ELASTIC);
            builder.setLifecycleOwner(this);
            Balloon balloon = builder.build();
            balloon.showAlignTop(view);
            balloon.dismissWithDelay(10000L);
            // dismiss the balloon when it is touched
            balloon.setOnBalloonOutsideTouchListener((touchedView, motionEvent) -> balloon.dismiss());
        }catch (Exception ignored){
            ignored.printStackTrace();
        }
    }

    /**
     * Draws the headline prize: the winning amount in tourneyname1 and a second prize, P_ticket,
     * in tourneyname1_2, with icons chosen by W_type. The names, icons, ticket icons and plus sign
     * are hidden first, so a refresh shows only what this datum supports.
     */
    public void setwinningtype(Datum datum){
        tourneyname1_img.setVisibility(View.GONE);
        tourneyname2_img.setVisibility(View.GONE);
        tourneyname1.setVisibility(View.GONE);
        tourneyname1_2.setVisibility(View.GONE);
        ticket_icon.setVisibility(View.GONE);
        ticket_icon_first.setVisibility(View.GONE);
        plustext.setVisibility(View.GONE);
        System.out.println("Winning Amount :"+datum.getWinningamount()+ "check tourneyname : "+datum.getName1());
        // With a W_type, the part before the underscore picks the first prize's icon and the part
        // after picks the second's. Example: ICash_FCash puts the instant-cash icon beside the
        // amount and the free-cash icon beside P_ticket. Ticket_Ticket shows the ticket icon
        // first, hides the rupee text, and shows the ticket icon for the second prize.
        if(datum.getW_type() != null && !datum.getW_type().isEmpty()) {
            if (datum.getWinningamount() != null && !datum.getWinningamount().isEmpty()) {
                tourneyname1.setText(datum.getWinningamount());
                tourneyname1.setVisibility(View.VISIBLE);
                if (datum.getW_type().equalsIgnoreCase("ICash") || datum.getW_type().equalsIgnoreCase("ICash_Ticket") || datum.getW_type().equalsIgnoreCase("ICash_FCash")) {
                    tourneyname1_img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_instant, null));
                    tourneyname1_img.setVisibility(View.VISIBLE);
                    // The method reference ignores the clicked view and anchors the balloon to
                    // tourneyname1_img.
                    tourneyname1_img.setOnClickListener(this::showInstantCashWinningBalloon);
                } else if (datum.getW_type().equalsIgnoreCase("FCash") || datum.getW_type().equalsIgnoreCase("FCash_Ticket")) {
                    tourneyname1_img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_free, null));
                    tourneyname1_img.setVisibility(View.VISIBLE);
                    tourneyname1_img.setOnClickListener(this::showFreeCashWinningBalloon);
                } else if (datum.getW_type().equalsIgnoreCase("Ticket_Ticket")){
                    ticket_icon_first.setVisibility(View.VISIBLE);
                    rupeetxt1.setVisibility(View.GONE);
                } else{
                    rupeetxt1.setVisibility(View.VISIBLE);
                    tourneyname1_img.setVisibility(View.GONE);
                }
            }
            // The second prize appears only when P_ticket is non-empty. W_type still chooses its
            // icon even when there is no winning amount.
            if (datum.getP_ticket() != null && !datum.getP_ticket().isEmpty()) {
                tourneyname1_2.setText(datum.getP_ticket());
                tourneyname1_2.setVisibility(View.VISIBLE);
                if (datum.getW_type().equalsIgnoreCase("Cash_ICash")) {
                    tourneyname2_img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_instant, null));
                    tourneyname2_img.setVisibility(View.VISIBLE);
                    tourneyname2_img.setOnClickListener(this::showInstantCashSecondaryBalloon);
                } else if (datum.getW_type().equalsIgnoreCase("Cash_FCash") || datum.getW_type().equalsIgnoreCase("ICash_FCash")) {
                    tourneyname2_img.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_free, null));
                    tourneyname2_img.setVisibility(View.VISIBLE);
                    tourneyname2_img.setOnClickListener(this::showFreeCashTicketBalloon);
                } else {
                    ticket_icon.setVisibility(View.VISIBLE);
                }
            }
            // The plus sign between the two prizes appears only when both the amount and P_ticket
            // are present.
            if((datum.getWinningamount() != null && !datum.getWinningamount().isEmpty()) && (datum.getP_ticket() != null && !datum.getP_ticket().isEmpty())){
                System.out.println("Winning Amount enabling plus :"+datum.getWinningamount()+ "check tourneyname : "+datum.getName1());
                plustext.setVisibility(View.VISIBLE);
            }
        }else{
            // No W_type: the amount shows with the rupee text and no icon, or both are hidden when
            // there is no amount.
            if (datum.getWinningamount() != null && !datum.getWinningamount().isEmpty()) {
                tourneyname1.setText(datum.getWinningamount());
                rupeetxt1.setVisibility(View.VISIBLE);
                tourneyname1.setVisibility(View.VISIBLE);
            }else{
                tourneyname1.setVisibility(View.GONE);
                rupeetxt1.setVisibility(View.GONE);
            }
            tourneyname1_img.setVisibility(View.GONE);
        }
        // Runs after both branches. A W_type of exactly "ticket", in any case, hides the rupee
        // text even if a branch above showed it.
        if(datum.getW_type() != null && datum.getW_type().equalsIgnoreCase("ticket")){
            rupeetxt1.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the wallet-shortfall dialog for an "insufficient" join reply, with the entry fee,
     * wallet balance, bonus and amount still to add. Any exception is printed, logged through
     * Constants.logfirebaseerror, and the busy screen is hidden so it cannot stay on screen.
     */
    private void InsufficientCashDialogue(String passcost , String walletamount , String bonusamount , String amounttoadd) {
        try {
            Dialog buypassdialogue = new Dialog(this);
            buypassdialogue.requestWindowFeature(Window.FEATURE_NO_TITLE);
            buypassdialogue.setCanceledOnTouchOutside(true);
            // This comes after setCanceledOnTouchOutside(true), which turns cancelling back on;
            // this call turns it off again. The close image and the add button are therefore what
            // dismiss the dialog.
            buypassdialogue.setCancelable(false);
            buypassdialogue.setContentView(R.layout.rummy_tourney_buy_dialogue);

            TextView passcosttxt = buypassdialogue.findViewById(R.id.passcost);
            TextView walletamounttxt = buypassdialogue.findViewById(R.id.walletamount);
            TextView amounttoaddtxt = buypassdialogue.findViewById(R.id.amounttoadd);
            TextView bonustxt = buypassdialogue.findViewById(R.id.bonusamount);
            LinearLayout amounttoaddlay = buypassdialogue.findViewById(R.id.amounttoaddlay);
            Button buypass = buypassdialogue.findViewById(R.id.buybutton);
            ImageView close = buypassdialogue.findViewById(R.id.close);

            if(passcosttxt != null && passcosttxt.length() > 0){
                passcosttxt.setText(passcost);
            }else{
                passcosttxt.setText("");
            }

            // A missing wallet amount shows as blank, while a missing bonus shows as "0".
            if(walletamount != null && !walletamount.isEmpty()){
                walletamounttxt.setText(walletamount);
            }else{
                walletamounttxt.setText("");
            }

            if(bonusamount != null && !bonusamount.isEmpty()){
                bonustxt.setText(bonusamount);
            }else{
                bonustxt.setText("0");
            }


            // This is a text comparison with "0", so a value such as "0.00" still shows the add
            // row. A null amount throws here and the catch below handles it, so no dialog appears.
            // With "0", the buy button keeps its layout text and gets no listener.
            if(!amounttoadd.equalsIgnoreCase("0")){
                amounttoaddtxt.setText(amounttoadd);
                buypass.setText("ADD "+ amounttoadd);
                amounttoaddlay.setVisibility(View.VISIBLE);
                buypass.setOnClickListener(v -> onAddCashClick(buypassdialogue, amounttoadd));
            }else{
                amounttoaddlay.setVisibility(View.GONE);
            }

            close.setOnClickListener(v -> {
                if (!isFinishing()) {
                    buypassdialogue.dismiss();
                }
            });
            // The dialog is shown only while the activity is still alive. The busy screen from
            // jointournament is hidden once the dialog takes over.
            if(!isFinishing()){
                buypassdialogue.show();
                ProgressDialogHandler.hideBusyScreen();
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            ProgressDialogHandler.hideBusyScreen();
        }
    }

    /**
     * Requests the detail for t_id from the base URL stored under "rummy", sending the bearer
     * token, unique id, app id and app version. Only a successful HTTP reply with status "success"
     * reaches binddata. Any completed reply, even a failed one, hides the spinner and reveals the
     * content and bottom layouts. A network failure only hides the spinner, so the content stays
     * hidden.
     */
    private void gettournamentdetail() {
        progressBar.setVisibility(View.VISIBLE);
        System.out.println("getrummytables url "+userSharedPreferences.getUrl("rummytournament"));
        GeneralApiClient service = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("rummy"));
        Call<Tdetail> call = service.gettournamentdetail("application/json", "Bearer "+userSharedPreferences.getLogintoken() , userSharedPreferences.getUniqueId() , t_id , Constants.APP_ID , Constants.appversion);
        call.enqueue(new Callback<Tdetail>() {
            @Override
            public void onResponse(Call<Tdetail> call, Response<Tdetail> response) {
                if (response.isSuccessful()) {
                    // Each part is null-checked in turn, so a body without a status is treated as
                    // not successful and skipped quietly.
                    if(response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")){
                        binddata(response.body());
                    }
                } else {
                    System.out.println("getrummytables failure " + response.message());
                    System.out.println("getrummytables failure " + response);
                }
                // Runs even when binddata was skipped, so a non-success reply reveals whatever the
                // views already held.
                progressBar.setVisibility(View.GONE);
                outlay.setVisibility(View.VISIBLE);
                bottom_lay.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<Tdetail> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /**
     * Copies one Datum and its round or winner lists onto the screen. Each optional text is shown
     * when non-empty and its row hidden otherwise, so a second call after a refresh hides rows
     * that have gone. Everything is inside one try, so an exception, such as a null Datum, stops
     * binding at that point and leaves later views unchanged.
     */
    private void binddata(Tdetail response) {
        try {
            Datum datum = response.getTdetail();

            if (datum.getName1() != null && !datum.getName1().isEmpty()) {
                name1 = datum.getName1();
            }

            // The buy-pass text is underlined over its whole length. Tapping it opens
            // BuyPassActivity with gametype "tournament" and this tournament's id.
            if (datum.getBuypasstext() != null && !datum.getBuypasstext().isEmpty()) {
                buypasstext.setVisibility(View.VISIBLE);
                SpannableString content = new SpannableString(datum.getBuypasstext());
                content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
                buypasstext.setText(content);
                buypasstext.setOnClickListener(v -> {
                    Intent intent = new Intent(this, BuyPassActivity.class);
                    intent.putExtra("gametype", "tournament");
                    intent.putExtra("tournamentid", datum.gettId());
                    startActivity(intent);
                });
            } else {
                buypasstext.setVisibility(View.GONE);
            }

            if (datum.getName2() != null && !datum.getName2().isEmpty()) {
                tourneyname2.setText(datum.getName2());
                tourneyname2.setVisibility(View.VISIBLE);
                name2icon.setVisibility(View.VISIBLE);
                tourneyname2lay.setVisibility(View.VISIBLE);
            } else {
                tourneyname2.setVisibility(View.GONE);
                name2icon.setVisibility(View.GONE);
                tourneyname2lay.setVisibility(View.GONE);
            }

            // Stored for jointournament's callback, which picks the label after a join from this
            // value.
            withdrawable = datum.getWithdrawable();

            if (datum.getName3() != null && !datum.getName3().isEmpty()) {
                bonusdiscounttxt.setText(datum.getName3());
                bonusdiscounttxt.setVisibility(View.VISIBLE);
            } else {
                bonusdiscounttxt.setVisibility(View.GONE);
            }

            if (datum.getName4() != null && !datum.getName4().isEmpty()) {
                dealroundtxt.setText(datum.getName4());
                dealroundlay.setVisibility(View.VISIBLE);
            } else {
                dealroundlay.setVisibility(View.GONE);
            }

            if (datum.getTournystarttimetxt() != null && !datum.getTournystarttimetxt().isEmpty()) {
                starttime.setText(datum.getTournystarttimetxt());
                starttimelay.setVisibility(View.VISIBLE);
            } else {
                starttime.setVisibility(View.GONE);
                starttimelay.setVisibility(View.GONE);
            }

            // The presence of the start time string decides whether the notification time is
            // saved, but the saved value comes from C_time.
            if (datum.getTournystarttime() != null && !datum.getTournystarttime().isEmpty()) {
                tourneytarttime = datum.getC_time();
            }

            // A winners value of 3 shows as "3 Winners".
            if (datum.getWinners() != null && !datum.getWinners().isEmpty()) {
                String winnersTxt = datum.getWinners() + " Winners";
                winnerstxt.setText(winnersTxt);
                winnerslay.setVisibility(View.VISIBLE);
            } else {
                winnerslay.setVisibility(View.GONE);
            }

            // With both counts, the text is capped at the total; for example 105 joined of 100
            // shows "100/100". The progress ring gets the raw 105, and ProgressBar limits progress
            // to its max.
            if (datum.getTotalplayers() != null && datum.getcPlayers() != null) {
                int players = datum.getcPlayers();
                if (datum.getcPlayers() > datum.getTotalplayers()) {
                    players = datum.getTotalplayers();
                }
                String participantsTxt = players + "/" + datum.getTotalplayers();
                participantstxt.setText(participantsTxt);
                participantstxt.setVisibility(View.VISIBLE);
                circularProgressBar.setMax(datum.getTotalplayers());
                circularProgressBar.setProgress(datum.getcPlayers());
                circularProgressBar.setVisibility(View.VISIBLE);
            } else {
                // With only a total the text reads like "0/100"; with only a current count it is
                // the bare number. In both cases the ring is hidden.
                if (datum.getTotalplayers() != null) {
                    String participantsTxt = "0/" + datum.getTotalplayers();
                    participantstxt.setText(participantsTxt);
                    participantstxt.setVisibility(View.VISIBLE);
                    circularProgressBar.setVisibility(View.GONE);
                } else if (datum.getcPlayers() != null) {
                    String participantsTxt = "" + datum.getcPlayers();
                    participantstxt.setText(participantsTxt);
                    participantstxt.setVisibility(View.VISIBLE);
                    circularProgressBar.setVisibility(View.GONE);
                } else {
                    participantstxt.setVisibility(View.GONE);
                    circularProgressBar.setVisibility(View.GONE);
                }
            }

            // The fee row is visible by default and is hidden only when there is neither a
            // discounted fee nor a fee string.
            entryfeelay.setVisibility(View.VISIBLE);
            // With a discounted fee, the HTML shows the discount followed by the full fee struck
            // through with a currency sign. For example, discount 50 and fee 100 render as 50 then
            // a crossed-out 100. Below Android N (API 24), where this fromHtml overload is
            // missing, only the discounted figure is shown.
            if (datum.getDiscountedentryfee() != null && !datum.getDiscountedentryfee().isEmpty() && datum.getEntryfee() != null) {
                String s = datum.getDiscountedentryfee() + " <strike>\u20B9" + datum.getEntryfee() + "</strike> ";
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    entryfeetxt.setText(Html.fromHtml(s, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    entryfeetxt.setText(datum.getDiscountedentryfee());
                }
            } else if (datum.getEntryfeestring() != null && !datum.getEntryfeestring().isEmpty()) {
                entryfeetxt.setText(datum.getEntryfeestring());
            } else {
                entryfeelay.setVisibility(View.GONE);
            }

            // A tType of "free" replaces the fee text with the free-entry label; any other or
            // missing type shows the fee.
            if (datum.gettType() != null && !datum.gettType().isEmpty()) {
                if (datum.gettType().equalsIgnoreCase("free")) {
                    freeentrytxt.setVisibility(View.VISIBLE);
                    entryfeetxt.setVisibility(View.GONE);
                } else {
                    freeentrytxt.setVisibility(View.GONE);
                    entryfeetxt.setVisibility(View.VISIBLE);
                }
            } else {
                freeentrytxt.setVisibility(View.GONE);
                entryfeetxt.setVisibility(View.VISIBLE);
            }

            // tournament image loading
            System.out.println("Tournament detail Imageurl : "+ datum.gettImageurl());
            // Glide is skipped once the activity is finishing or destroyed, because Glide.with
            // rejects a destroyed activity. The default image is shown then, and also when there
            // is no image name.
            if (datum.gettImageurl() != null && !datum.gettImageurl().isEmpty() && !isFinishing() && !isDestroyed()) {
                System.out.println("Tournament detail Imageurl1 : " + imageurl+"rt2/"+ datum.gettImageurl());
                Glide.with(this).asBitmap().load(imageurl+"rt2/"+ datum.gettImageurl())
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                tourneyimg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.tourney_default_img, null));
                                default_text.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                tourneyimg.setImageBitmap(resource);
                                default_text.setVisibility(View.GONE);
                            }
                        });
            } else {
                tourneyimg.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.tourney_default_img, null));
                default_text.setVisibility(View.VISIBLE);
            }

            // The join button is set before the prize header. Neither call depends on the other's
            // output.
            setjoinButton(datum);
            setwinningtype(datum);

            // A non-empty showwinning flag together with winner rows replaces the per-round
            // breakup with the final standings. The flag's actual text is not checked. Otherwise
            // the round buttons and the first round's prize table are built.
            if (response.getShowwinning() != null && !response.getShowwinning().isEmpty() && response.getWinningdetails() != null && !response.getWinningdetails().isEmpty()) {
                winningdetils_header.setVisibility(View.VISIBLE);
                rounddetails_header.setVisibility(View.GONE);
                showwinners(response.getWinningdetails());
            } else {
                winningdetils_header.setVisibility(View.GONE);
                rounddetails_header.setVisibility(View.VISIBLE);
                setwinningbreakup(response);
            }

            showlevelpoints(datum);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one button per round, fills rounddetailsmap and roundbutonslist, and opens the first
     * round with its button highlighted. Old buttons are removed first, so a refresh does not
     * duplicate them. A null round list throws, and binddata's catch absorbs it. An empty list
     * leaves prize_row with whatever it held.
     */
    @SuppressLint("SetTextI18n")
    private void setwinningbreakup(Tdetail response) {
        List<Rounddetail> rounddetails = response.getRounddetails();
        LinearLayout roundnamesbtnlay = findViewById(R.id.roundnamesbtnlay);
        roundnamesbtnlay.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(this);
        rounddetailsmap = new HashMap<>();
        roundbutonslist = new ArrayList<>();
        for(int i=0; i<rounddetails.size(); i++){
            // Inflated against the container with attachToRoot false, so the button keeps its
            // layout parameters but is added by the explicit addView below.
            Button roundbutton = (Button)inflater.inflate(R.layout.tourney_round_button_lay, roundnamesbtnlay, false);
            roundbutton.setText(rounddetails.get(i).getRoundname());
            rounddetailsmap.put(rounddetails.get(i).getRoundid(), rounddetails.get(i).getDetails());
            roundbutonslist.add(roundbutton);
            // Copied into an effectively final local so each lambda captures its own round index.
            int position = i;
            roundbutton.setOnClickListener(v -> onRoundButtonClick(rounddetails, position, roundbutton));
            roundnamesbtnlay.addView(roundbutton);
            // Only the first round gets the white selected style here; the others keep the
            // layout's default style until a click restyles them.
            if(i == 0){
                setRoundRow(rounddetails.get(i).getRoundid());
                roundbutton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.whit_btn_radius, null));
                roundbutton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

    /**
     * Closes the shortfall dialog and opens AddCashWalletActivity. The extra amounttoaddd carries
     * the amount parsed as a double, so "150" becomes 150.0, along with this tournament id and a
     * from marker naming this screen. Nothing happens while the activity is finishing.
     */
    private void onAddCashClick(Dialog buypassdialogue, String amounttoadd) {
                    if (!isFinishing()) {
                        buypassdialogue.dismiss();
                        Intent intent = new Intent(this, AddCashWalletActivity.class);
                        if (amounttoadd != null) {
                            intent.putExtra("amounttoaddd", Double.parseDouble(amounttoadd));
                            intent.putExtra("tournamentid", t_id);
                            intent.putExtra("from", "rummytournamentdetail");
                        }
                        startActivity(intent);
                    }
    }

    /**
     * Static bridge that forwards to the activity's onAddCashClick. The view argument is not read.
     */
    public static void onDialogActionClick(Rummy_Tourney_detail activity, Dialog dialog, String amounttoadd, View v) {
        activity.onAddCashClick(dialog, amounttoadd);
    }

    /**
     * Static bridge that forwards to onRoundButtonClick with the same round list, index and
     * button.
     */
    public static void onListButtonClick(Rummy_Tourney_detail activity, List<Rounddetail> rounddetails, int position, Button selectedbutton, View v) {
        activity.onRoundButtonClick(rounddetails, position, selectedbutton);
    }

    /**
     * Static helper that dismisses the balloon it is given. The view and event are not read.
     */
    public static void onBalloonOutsideTouch(Balloon balloon, View v, android.view.MotionEvent event) {
        balloon.dismiss();
    }

    // shows the selected round's prizes and highlights its button
    private void onRoundButtonClick(List<Rounddetail> rounddetails, int position, Button selectedbutton) {
        setRoundRow(rounddetails.get(position).getRoundid());
        // Buttons are compared by identity, so exactly the clicked button gets the white style and
        // every other round button gets the grey border with white text.
        for (Button roundbutton : roundbutonslist) {
            if (roundbutton == selectedbutton) {
                roundbutton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.whit_btn_radius, null));
                roundbutton.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            } else {
                roundbutton.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.grey_rounded_border_1, null));
                roundbutton.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * Replaces prize_row's contents with the prize rows of one round from rounddetailsmap. Each
     * row shows position, player count and the prize cell from setprizerow. A one-unit divider
     * goes between rows but not after the last one. An unknown round id leaves the table empty.
     */
    private void setRoundRow(String roundid) {
        List<Detail> rounddetails = rounddetailsmap.get(roundid);
        prize_row.removeAllViews();
        if (rounddetails != null) {
            for (int i = 0; i < rounddetails.size(); i++) {
                System.out.println("Rounddetail i : " + i + ", players : " + rounddetails.get(i).getPlayers());
                // Inflated with no parent, so the root's layout attributes in
                // rummy_tourney_prize_row are not applied when it is added.
                View convertView = LayoutInflater.from(Rummy_Tourney_detail.this).inflate(R.layout.rummy_tourney_prize_row, null);
                TextView rank = convertView.findViewById(R.id.rank);
                TextView players= convertView.findViewById(R.id.players);
                LinearLayout sub_prize_lay = convertView.findViewById(R.id.sub_prize_lay);

                rank.setText(rounddetails.get(i).getPosition());
                // Appending "" turns the player count into a string, whatever type getPlayers
                // returns.
                players.setText(rounddetails.get(i).getPlayers() + "");
                setprizerow(sub_prize_lay, rounddetails.get(i));
                prize_row.addView(convertView);
                if (i != rounddetails.size() - 1) {
                    View view = createHorizontalDivider(1, R.color.opaque_black);
                    prize_row.addView(view);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void showwinners(List<Detail> winningdetails) {
        prize_row.removeAllViews();
        if (winningdetails != null) {
            for (int i = 0; i < winningdetails.size(); i++) {
                System.out.println("Rounddetail i : " + i + ", players : " + winningdetails.get(i).getPlayers());
                View convertView = LayoutInflater.from(Rummy_Tourney_detail.this).inflate(R.layout.winner_prize_row, null);
                TextView rank = convertView.findViewById(R.id.rank);
                TextView players= convertView.findViewById(R.id.teamname);
                LinearLayout sub_prize_lay = convertView.findViewById(R.id.sub_prize_lay);

                players.setText(winningdetails.get(i).getTeamname());
                rank.setText(winningdetails.get(i).getRank()+"");
                setprizerow(sub_prize_lay, winningdetails.get(i));
                prize_row.addView(convertView);
                if (i != winningdetails.size() - 1) {
                    View view = createHorizontalDivider(1, R.color.opaque_black);
                    prize_row.addView(view);
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void setprizerow(LinearLayout sub_prize_lay, Detail winningdetail) {
        sub_prize_lay.removeAllViews();
        LayoutInflater prizeinflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View view = prizeinflater.inflate(R.layout.prizelay_column, null);

        TextView winning_amount = view.findViewById(R.id.winning_amount);
        TextView winning_amount1 = view.findViewById(R.id.winning_amount1);
        TextView plustxt = view.findViewById(R.id.plustext);
        ImageView winningcashimg1 = view.findViewById(R.id.winningcashimg1);
        ImageView winningcashimg2 = view.findViewById(R.id.winningcashimg2);

        if(winningdetail.getpStatus() != null && !winningdetail.getpStatus().isEmpty()){
            winning_amount.setText(winningdetail.getpStatus());
            System.out.println("W_type : " + winningdetail.getW_type()+", position : "+winningdetail.getPosition()+", roundid : "+winningdetail.getRoundid());
            // While finishing or destroyed, the icon branch is skipped and the first icon keeps
            // the layout's default visibility.
            if (winningdetail.getW_type() != null && !winningdetail.getW_type().isEmpty() && !isFinishing() && !isDestroyed()) {
                if (winningdetail.getW_type().equalsIgnoreCase("ICash") || winningdetail.getW_type().equalsIgnoreCase("ICash_Ticket") || winningdetail.getW_type().equalsIgnoreCase("ICash_FCash")) {
                    System.out.println("Setting Icash Icon");
                    winningcashimg1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_instant, null));
                    winningcashimg1.setVisibility(View.VISIBLE);
                    winningcashimg1.setOnClickListener(v -> showInstantCashPrizeBalloon(winningcashimg1, v));
                } else if (winningdetail.getW_type().equalsIgnoreCase("FCash") || winningdetail.getW_type().equalsIgnoreCase("FCash_Ticket")) {
                    winningcashimg1.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_free, null));
                    winningcashimg1.setVisibility(View.VISIBLE);
                    winningcashimg1.setOnClickListener(v -> showFreeCashPrizeBalloon(winningcashimg1, v));
                } else{
                    winningcashimg1.setVisibility(View.GONE);
                }
            }
        }else{
            winning_amount.setVisibility(View.GONE);
            winningcashimg1.setVisibility(View.GONE);
        }

        // A Ticketid that contains the text "null" anywhere, such as the literal string "null",
        // counts as no second prize.
        if(winningdetail.getTicketid() != null && !winningdetail.getTicketid().contains("null") && !winningdetail.getTicketid().isEmpty()){
            if(winningdetail.getpStatus() != null && !winningdetail.getpStatus().isEmpty()){
                plustxt.setVisibility(View.VISIBLE);
            }else{
                plustxt.setVisibility(View.GONE);
            }

            winning_amount1.setText(winningdetail.getTicketid());
            winning_amount1.setVisibility(View.VISIBLE);
            // The constant comes first so a null W_type just fails the comparison instead of
            // throwing.
            if("Cash_ICash".equalsIgnoreCase(winningdetail.getW_type()) && !isFinishing() && !isDestroyed()){
                winningcashimg2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_instant, null));
                winningcashimg2.setOnClickListener(v -> showInstantCashPrizeBalloon(winningcashimg2, v));
            }else if(("Cash_FCash".equalsIgnoreCase(winningdetail.getW_type()) || "ICash_FCash".equalsIgnoreCase(winningdetail.getW_type())) && !isFinishing() && !isDestroyed()){
                winningcashimg2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_free, null));
                winningcashimg2.setOnClickListener(v -> showFreeCashPrizeBalloon(winningcashimg2, v));
            }else{
                winningcashimg2.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.icon_cash_ticket, null));
            }
            winningcashimg2.setVisibility(View.VISIBLE);
        }else{
            winning_amount1.setVisibility(View.GONE);
            plustxt.setVisibility(View.GONE);
            winningcashimg2.setVisibility(View.GONE);
        }
        sub_prize_lay.addView(view);
    }

    @SuppressLint("SetTextI18n")
    private void setjoinButton(Datum datum) {
        joinbtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.backgroundbtn, null));
        joinbtn.setClickable(false);
        joinbtn.setVisibility(View.VISIBLE);
        registrationsendtxt.setTextColor(getResources().getColor(R.color.white));

        if (datum.getStatus() == null) {
            return;
        }

        // Name5 is the caption shown before the countdown time; without it the caption is cleared.
        if(datum.getName5() != null && !datum.getName5().isEmpty()){
            registrationsendtxt.setText(datum.getName5());
        }else{
            registrationsendtxt.setText("");
        }

        String status = datum.getStatus();

        // The countdown starts only when a closing time exists and the status is not "7". It runs
        // before the status branches, so their label shows first. When a running countdown ends,
        // onFinish calls it again, and that later call can switch the button to Reg Closed.
        if ((datum.getClosingtime() != null && !datum.getClosingtime().isEmpty() && !datum.getStatus().equalsIgnoreCase("7"))) {
            calculatetimediffrence(datum, Boolean.TRUE);
        } else {
            registrationsendtime.setText("");
        }


        // Status "1": the button shows Notify Me unless the id is already on the local notify list
        // or the server says notifyme is "yes". A tap switches the label to Upcoming, saves the id
        // and schedules a reminder for the joining start time. Any exception, such as a null list,
        // falls back to Upcoming.
        if (status.equalsIgnoreCase("1")) {
            try {
                if (notifytourneylist.contains(datum.gettId()) || (datum.getNotifyme() != null && datum.getNotifyme().equalsIgnoreCase("yes"))) {
                    joinbtn.setText(R.string.upcoming);
                } else {
                    joinbtn.setText(R.string.notify_me);
                    joinbtn.setClickable(true);
                    joinbtn.setOnClickListener(v -> {
                        joinbtn.setText(R.string.upcoming);
                        checknotifymetourney(datum.gettId());
                        insertnotification(datum.gettId(), datum.getName1(), datum.getJoiningstarttime(), "notify");
                    });
                }
            } catch (Exception e) {
                joinbtn.setText(R.string.upcoming);
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        } else if (status.equalsIgnoreCase("2")) {
            // setOnClickListener also makes the view clickable, so this toast fires even though
            // the button began non-clickable.
            joinbtn.setText(R.string.upcoming);
            joinbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(Rummy_Tourney_detail.this, "We wil notify you once tournament open for registration.", Toast.LENGTH_SHORT).show();
                }
            });
        } else if (status.equalsIgnoreCase("3")) {
            // Registration open
            if (datum.getCanjoin() != null && datum.getCanjoin().equalsIgnoreCase("yes")) {
                // Label priority is waitlist, then tickets, then Join Now. All three share one
                // click action.
                if (datum.getWaitlist() != null && datum.getWaitlist().equalsIgnoreCase("yes")) {
                    joinbtn.setText(R.string.waitlist);
                } else if (datum.getTickets() != null && !datum.getTickets().isEmpty()) {
                    joinbtn.setText(R.string.join_via_ticket);
                } else {
                    joinbtn.setText(R.string.join_now);
                }
                joinbtn.setClickable(true);
                joinbtn.setOnClickListener(v -> {
                    // The label is saved so it can be restored when checkcanplay refuses.
                    // Clickability is turned off first so a second tap cannot start another join.
                    CharSequence label = joinbtn.getText();
                    joinbtn.setClickable(false);
                    joinbtn.setText(R.string.joining);
                    if (checkcanplay()) {
                        jointournament();
                    } else {
                        joinbtn.setClickable(true);
                        joinbtn.setText(label);
                    }
                });
            } else {
                // Cannot join currently
                if (datum.getAlreadyjoined() != null && datum.getAlreadyjoined().equalsIgnoreCase("yes")) {
                    // Already joined: Reg Closed once C_time has passed (difference at or below 0,
                    // which includes an unparsable time). Otherwise Joined when withdrawable is
                    // "no", and Withdraw in all other cases.
                    if (datum.getC_time() != null && !datum.getC_time().isEmpty() && gettimediffrence(datum.getC_time()) <= 0) {
                        joinbtn.setText(R.string.reg_closed);
                    } else if (datum.getWithdrawable() != null && datum.getWithdrawable().equalsIgnoreCase("no")) {
                        joinbtn.setText(R.string.joined);
                    } else {
                        joinbtn.setText(R.string.withdraw);
                        joinbtn.setClickable(true);
                        joinbtn.setOnClickListener(v -> {
                            joinbtn.setClickable(false);
                            joinbtn.setText(R.string.withdrawing);
                            withdrawtournament();
                        });
                    }
                } else if (datum.getAlreadyjoined() != null && datum.getAlreadyjoined().equalsIgnoreCase("no")) {
                    // Both player counts are unboxed only when both are present; a missing count
                    // is not treated as filled.
                    if (datum.getcPlayers() != null && datum.getMaxPlayers() != null && datum.getcPlayers() >= datum.getMaxPlayers()) {
                        joinbtn.setText(R.string.filled);
                    } else if (datum.getConditions() != null && !datum.getConditions().isEmpty()) {
                        joinbtn.setClickable(true);
                        joinbtn.setText(R.string.join_now);
                        joinbtn.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.golden_disabled_background, null));
                        joinbtn.setOnClickListener(v -> showConditionsBalloon(datum, v));
                    } else if (datum.getC_time() == null || datum.getC_time().isEmpty() || gettimediffrence(datum.getC_time()) > 0) {
                        joinbtn.setText(R.string.reg_closed);
                        System.out.println("Tournaments Adapter6 : t_id: " + datum.gettId() + ", status : " + datum.getStatus() + ", name : " + datum.getName1());
                    } else {
                        System.out.println("Tournaments Adapter5 : t_id: " + datum.gettId() + ", status : " + datum.getStatus() + ", name : " + datum.getName1());
                        joinbtn.setText(R.string.reg_closed);
                    }
                } else {
                    joinbtn.setText(R.string.reg_closed);
                    System.out.println("Tournaments Adapter7 : t_id: " + datum.gettId() + ", status : " + datum.getStatus() + ", name : " + datum.getName1());
                }
            }
        } else if (status.equalsIgnoreCase("4")) {
            // Status "4" shows Processing; "5" shows Reg Closed. Neither adds an action.
            joinbtn.setText(R.string.processing);
        } else if (status.equalsIgnoreCase("5")) {
            System.out.println("Tournaments Adapter1 : t_id: "+datum.gettId()+", status : "+datum.getStatus()+", name : "+datum.getName1());
            joinbtn.setText(R.string.reg_closed);
        } else if (status.equalsIgnoreCase("6")) {
            // Status "6" is the only state with an Enter action, taken when the substatus is
            // "joined"; it leads to redirecttorumy. The substatus "emliminated" is matched with
            // that exact spelling and shows Eliminated; anything else shows Live.
            if (datum.getSubstatus() != null && !datum.getSubstatus().isEmpty()) {
                if (datum.getSubstatus().equalsIgnoreCase("joined")) {
                    joinbtn.setText(R.string.enter);
                    joinbtn.setClickable(true);
                    joinbtn.setOnClickListener(v -> redirecttorumy());
                } else if (datum.getSubstatus().equalsIgnoreCase("notjoined")) {
                    joinbtn.setText(R.string.live);
                } else if (datum.getSubstatus().equalsIgnoreCase("emliminated")) {
                    joinbtn.setText(R.string.eliminated);
                } else {
                    joinbtn.setText(R.string.live);
                }
            } else {
                joinbtn.setText(R.string.live);
            }
        } else if (status.equalsIgnoreCase("7")) {
            // Status "7": the substatuses "viewwinners" and "emliminated" both show View Winners
            // and anything else shows Completed. The button is made non-clickable.
            if (datum.getSubstatus() != null && !datum.getSubstatus().isEmpty()) {
                if (datum.getSubstatus().equalsIgnoreCase("viewwinners")) {
                    joinbtn.setText(R.string.view_winners);
                } else if (datum.getSubstatus().equalsIgnoreCase("notjoined")) {
                    joinbtn.setText(R.string.completed);
                } else if (datum.getSubstatus().equalsIgnoreCase("emliminated")) {
                    joinbtn.setText(R.string.view_winners);
                } else {
                    joinbtn.setText(R.string.completed);
                }
            } else {
                joinbtn.setText(R.string.completed);
            }
            joinbtn.setClickable(false);
        } else if (status.equalsIgnoreCase("8")) {
            // Statuses "8" and "9" show Cancelled and Refunded with the button made non-clickable.
            joinbtn.setText(R.string.cancelled);
            joinbtn.setClickable(false);
        } else if (status.equalsIgnoreCase("9")) {
            joinbtn.setText(R.string.refunded);
            joinbtn.setClickable(false);
        }
    }

    /**
     * Subscribes to the RummyTournament messaging topic, shows the busy screen and posts the join.
     * Success sets Joined or Withdraw from the stored withdrawable flag, raises the reload flag,
     * schedules a reminder, records the id and reloads the detail. Other statuses restore Join
     * Now. Full, closed and alreadyjoined reload and show the server message or a default.
     * Insufficient opens the shortfall dialog, and anything else shows the message or a generic
     * error. The busy screen is hidden on every reply and on failure.
     */
    private void jointournament() {
        // The topic subscription happens before the request, whatever its outcome.
        FirebaseMessaging.getInstance().subscribeToTopic("RummyTournament");
        ProgressDialogHandler.showBusyScreen(this);
        GeneralApiClient service = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("rummy"));
        Call<SuccessResponse> call = service.jointournament("application/json", "Bearer "+userSharedPreferences.getLogintoken() , userSharedPreferences.getUniqueId() , t_id , Constants.APP_ID , Constants.appversion);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // Each status branch only builds a toast, and it is shown once below; the
                // insufficient branch builds none.
                Toast toast = null;
                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        if(withdrawable != null && withdrawable.equalsIgnoreCase("no")){
                            joinbtn.setText(R.string.joined);
                        }else{
                            joinbtn.setText(R.string.withdraw);
                        }
                        Constants.reloadtournament = true;
                        insertnotification(t_id , name1 , tourneytarttime , "join");
                        addjoinedtourney(t_id);
                        gettournamentdetail();
                    }else{ // status is not success
                        // Restored before the status checks, so the button is usable again even
                        // while the shortfall dialog is open.
                        joinbtn.setClickable(true);
                        joinbtn.setText(R.string.join_now);
                        if(response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("full")){
                            gettournamentdetail();
                            if(response.body().getMsg() == null || response.body().getMsg().isEmpty()){
                                toast = Toast.makeText(Rummy_Tourney_detail.this, "Tournament is full please join another Tournament", Toast.LENGTH_SHORT);
                            }else{
                                toast = Toast.makeText(Rummy_Tourney_detail.this, response.body().getMsg(), Toast.LENGTH_SHORT);
                            }
                        }else if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("closed")){
                            gettournamentdetail();
                            if(response.body().getMsg() == null || response.body().getMsg().isEmpty()){
                                toast = Toast.makeText(Rummy_Tourney_detail.this, "Tournament is closed please join another Tournament", Toast.LENGTH_SHORT);
                            }else{
                                toast = Toast.makeText(Rummy_Tourney_detail.this, response.body().getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                        else if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("alreadyjoined")){
                            gettournamentdetail();
                            if(response.body().getMsg() == null || response.body().getMsg().isEmpty()){
                                toast = Toast.makeText(Rummy_Tourney_detail.this, "You have already joined this tournament", Toast.LENGTH_SHORT);
                            }else{
                                toast = Toast.makeText(Rummy_Tourney_detail.this, response.body().getMsg(), Toast.LENGTH_SHORT);
                            }
                        }
                        else if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("insufficient")){
                            InsufficientCashDialogue(response.body().getE_fee() , response.body().getA_amount() , response.body().getB_amount() , response.body().getA_add());
                        }else{
                            if(response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("failure")){
                                if(response.body().getMsg() == null || response.body().getMsg().isEmpty()){
                                    toast = Toast.makeText(Rummy_Tourney_detail.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT);
                                }else{
                                    toast = Toast.makeText(Rummy_Tourney_detail.this, response.body().getMsg(), Toast.LENGTH_SHORT);
                                }
                            }else{
                                if(response.body().getMsg() == null || response.body().getMsg().isEmpty()){
                                    toast = Toast.makeText(Rummy_Tourney_detail.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT);
                                }else{
                                    toast = Toast.makeText(Rummy_Tourney_detail.this, response.body().getMsg(), Toast.LENGTH_SHORT);
                                }
                            }
                        }
                        if (toast != null) {
                            toast.show();
                        }
                    }
                } else {
                    // An HTTP error or empty body only makes the button clickable again and shows
                    // a generic toast; the detail is not reloaded.
                    joinbtn.setClickable(true);
                    Toast.makeText(Rummy_Tourney_detail.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                joinbtn.setClickable(true);
                Toast.makeText(Rummy_Tourney_detail.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
                t.printStackTrace();
                ProgressDialogHandler.hideBusyScreen();
            }
        });

    }

    /**
     * Posts the withdrawal. Success removes the id from the joined list, unsubscribes from its
     * topic, sets Join Now and raises the reload flag. Any other status makes the button clickable
     * again and shows a toast. Every reply and every network failure ends with a fresh detail
     * request, so the button is redrawn from server state.
     */
    private void withdrawtournament() {
        ProgressDialogHandler.showBusyScreen(this);
        GeneralApiClient service = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("rummy"));
        Call<SuccessResponse> call = service.withdrawtournament("application/json", "Bearer "+userSharedPreferences.getLogintoken() , userSharedPreferences.getUniqueId() , t_id , Constants.APP_ID , Constants.appversion);
        call.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {

                if (response.isSuccessful() && response.body() != null) {
                    if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                        withdrawtourney(t_id);
                        joinbtn.setText(R.string.join_now);
                        Constants.reloadtournament = true;
                    }else{
                        joinbtn.setClickable(true);
                        Toast.makeText(Rummy_Tourney_detail.this, "Something went Wrong Please Try Again", Toast.LENGTH_SHORT).show();
                    }
                }
                else{
                    joinbtn.setClickable(true);
                    Toast.makeText(Rummy_Tourney_detail.this, "Something went Wrong Please Try Again", Toast.LENGTH_SHORT).show();
                }

                ProgressDialogHandler.hideBusyScreen();
                gettournamentdetail();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                joinbtn.setClickable(true);
                Toast.makeText(Rummy_Tourney_detail.this, "Something went wrong please try again", Toast.LENGTH_SHORT).show();
                ProgressDialogHandler.hideBusyScreen();
                t.printStackTrace();
                gettournamentdetail();
            }
        });
    }

    /**
     * Starts a one-second countdown only when less than an hour remains; 3600000 ms is 60 × 60 ×
     * 1000. For example, 90 seconds left shows 00:01:30 and ticks down. An hour or more, or a
     * non-positive value, clears both the caption and the time.
     */
    private void setTimer(long timediffrence, Datum datum, Boolean isTournyRegOpen) {
        try {
            if(timediffrence < 3600000 && timediffrence > 0) {
                countDownTimer = new CountDownTimer(timediffrence, 1000) {
                    @SuppressLint("SetTextI18n")
                    public void onTick(long milisUntilFinished) {
                        registrationsendtime.setText(formatTime(milisUntilFinished));
                    }

                    @SuppressLint("SetTextI18n")
                    public void onFinish() {
                        registrationsendtime.setText("");
                        // Only the first countdown, begun while registration is open, recomputes
                        // at expiry. That recomputation passes FALSE, so when its own countdown
                        // ends nothing is recomputed again.
                        if(isTournyRegOpen){
                            calculatetimediffrence(datum , Boolean.FALSE);
                        }
                    }
                }.start();
            }else{
                registrationsendtime.setText("");
                registrationsendtxt.setText("");
            }
        }catch (Exception ex){
            registrationsendtime.setText("");
            registrationsendtxt.setText("");
        }
    }

    /**
     * Computes the milliseconds until the closing time. Once closing has passed, it switches to
     * the start time: Name6 or the game-starts text while the start is ahead, or Name7 or
     * "Tournament Has Started" once it is past. Either way the button becomes non-clickable Reg
     * Closed. A positive remaining time from either date goes to setTimer. A parse error clears
     * both texts and starts no timer.
     */
    public void calculatetimediffrence(Datum datum ,Boolean isTournyRegOpen){
        long timediff = 0;
        try{
            long currenttime =  System.currentTimeMillis();
            Date closingdate = format.parse(datum.getClosingtime());
            timediff = closingdate != null ? closingdate.getTime() - currenttime : 0;
            // Any earlier countdown is stopped before a new one may start, so a refresh does not
            // leave two timers updating the same text.
            if(countDownTimer != null){
                countDownTimer.cancel();
            }
            if(timediff <= 0){
                // Without a start time, closingdate still holds the closing date, so the
                // difference stays at or below 0 and the started branch runs.
                if(datum.getTournystarttime() != null && !datum.getTournystarttime().isEmpty()){
                    closingdate = format.parse(datum.getTournystarttime());
                }
                // Example: closing 10:00, start 10:30, now 10:10. Closing gives minus 10 minutes,
                // start gives plus 20 minutes, so the start caption shows and a 20-minute
                // countdown follows.
                timediff = closingdate != null ? closingdate.getTime() - currenttime : 0;
                if(timediff > 0){
                    if(datum.getName6() != null && !datum.getName6().isEmpty()){
                        registrationsendtxt.setText(datum.getName6());
                    }else {
                        String s = getString(R.string.game_starts_in);
                        System.out.println(" game starts in: " + s);
                        registrationsendtxt.setText(s + " ");
                    }
                } else {
                    if(datum.getName7() != null && !datum.getName7().isEmpty()){
                        registrationsendtxt.setText(datum.getName7());
                    }else{
                        registrationsendtxt.setText("Tournament Has Started");
                        joinbtn.setClickable(false);
                        joinbtn.setText(R.string.reg_closed);
                        System.out.println("Tournaments Adapter2 : t_id: "+datum.gettId()+", status : "+datum.getStatus()+", name : "+datum.getName1());
                    }
                    registrationsendtime.setText("");
                }
                // Runs in both the before-start and after-start cases, overriding any label
                // setjoinButton gave earlier.
                joinbtn.setClickable(false);
                joinbtn.setText(R.string.reg_closed);
                System.out.println("Tournaments Adapter3 : t_id: "+datum.gettId()+", status : "+datum.getStatus()+", name : "+datum.getName1());
            }
        }catch (Exception e){
            System.out.println("Exception happened in calculatetimediffrence" + e);
            registrationsendtime.setText("");
            registrationsendtxt.setText("");
        }
        if(timediff > 0){
            setTimer(timediff ,datum , isTournyRegOpen);
        }
    }

    /**
     * Turns milliseconds into HH:MM:SS using integer division. For example, 3725000 ms is 3725 s,
     * which gives 01:02:05. Leftover milliseconds are dropped, so 999 ms shows 00:00:00.
     */
    private String formatTime(long timeout) {
        long timediff = timeout / 1000;
        long hours = timediff / 3600;
        long minutes = (timediff % 3600) / 60;
        long seconds = (timediff % 60);
        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
    }

    /**
     * Opens KYC verification in a new task, which clears this task and its back stack. It passes
     * backbutton "set" to the next screen.
     */
    public void GoToKYC(){
        Intent i = new Intent(Rummy_Tourney_detail.this, VerifyKycDetails.class);
        i.putExtra("backbutton" , "set");
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
    }

    /**
     * One-button message dialog. Because setCancelable(false) comes last, only the got-it button
     * closes it. It is shown without checking isFinishing.
     */
    private void infodialog3(String msg) {
        Dialog k_veri = new Dialog(this);
        k_veri.requestWindowFeature(Window.FEATURE_NO_TITLE);
        k_veri.setCanceledOnTouchOutside(true);
        k_veri.setCancelable(false);
        k_veri.setContentView(R.layout.infodialogue);
        TextView info =  k_veri.findViewById(R.id.info);
        info.setText(msg);
        Button gotit =  k_veri.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    k_veri.dismiss();
                }
            }
        });

        k_veri.show();
    }

    /**
     * Gate run before joining. The KYC test passes when KYC is "no", PAN or KYC is verified, or
     * KYC is submitted with PAN or KYC also submitted. If it passes, the method returns true
     * unless an active break shows the break dialog or a rejected KYC shows the info dialog. If it
     * fails, it shows the rejection text or opens KYC. An exception is logged and returns true.
     */
    private boolean checkcanplay() {
        try{
            System.out.println("location : redirect to rummy");
            // && binds tighter than ||, so the last clause means KYC submitted and, in addition,
            // PAN or KYC submitted.
            if(userSharedPreferences.getKYC().equalsIgnoreCase("no") || userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                    || userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                    || userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted"))) {
                boolean redirect = true;
                if (userSharedPreferences.getIsbraketaken()) {
                    long currenttimemillis = System.currentTimeMillis();
                    // A break counts only while its stored end time is positive and still later
                    // than the current time.
                    if (userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currenttimemillis) {
                        BreakDialogue newFragment = new BreakDialogue();
                        newFragment.show(getSupportFragmentManager(), "break_DialogueFragment");
                        redirect = false;
                    }
                }
                if ((redirect && userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected"))) {
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside in "+userSharedPreferences.getBannedstatedisplay()+". We will notify you once the law of your state changes. If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification");
                }
                else if (redirect) {
                    return true;
                }
            }
            else{
                // Cleared here as well as in redirecttorumy; a join that is refused for KYC then
                // does not block a later Enter tap.
                redirected = false;
                if(userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")){
                    infodialog4("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+userSharedPreferences.getRummybannedstatesdisplay()+". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification");
                }else{
                    GoToKYC();
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
            return true;
        }
        return false;
    }

    /**
     * The clicked view is ignored; the balloon is anchored to tourneyname1_img.
     */
    private void showInstantCashWinningBalloon(View view) {
        setballon(tourneyname1_img, "Instant Cash");
    }

    /**
     * Anchored to tourneyname1_img, the same as the instant-cash balloon, but with the free-cash
     * text.
     */
    private void showFreeCashWinningBalloon(View view) {
        setballon(tourneyname1_img, "Free Cash");
    }

    /**
     * Anchored to the second prize's icon, tourneyname2_img.
     */
    private void showInstantCashSecondaryBalloon(View view) {
        setballon(tourneyname2_img, "Instant Cash");
    }

    /**
     * Anchored to tourneyname2_img and used for the free-cash second prize.
     */
    private void showFreeCashTicketBalloon(View view) {
        setballon(tourneyname2_img, "Free Cash");
    }

    /**
     * Anchors to the captured prize icon in the row rather than the view passed by the click.
     */
    private void showInstantCashPrizeBalloon(ImageView cashImageView, View ballonDummy) {
        setballon(cashImageView, "Instant Cash");
    }

    /**
     * Like the instant-cash prize balloon, anchored to the icon in that prize row.
     */
    private void showFreeCashPrizeBalloon(ImageView cashImageView, View ballonDummy) {
        setballon(cashImageView, "Free Cash");
    }

    /**
     * Anchored to the whole level-points row; 25 points read "Earn 25 Level Points".
     */
    private void showLevelPointsBalloon(Datum datum, View ballonDummy) {
        setballon(lplay, "Earn " + datum.getLevelpoints() + " Level Points");
    }

    /**
     * Shows the server's conditions text above the join button when joining is blocked by them.
     */
    private void showConditionsBalloon(Datum datum, View ballonDummy) {
        setballon(joinbtn, datum.getConditions());
    }

    /**
     * A value of 25 shows as "25LP", and tapping the row opens its balloon. Null or zero clears
     * the text and hides the row.
     */
    public void showlevelpoints(Datum datum){
        if(datum.getLevelpoints() != null && datum.getLevelpoints() != 0){
            lptext.setText(datum.getLevelpoints() + "LP");
            lplay.setOnClickListener(v -> showLevelPointsBalloon(datum, v));
            lplay.setVisibility(View.VISIBLE);
        }else{
            lptext.setText("");
            lplay.setVisibility(View.GONE);
        }
    }

    /**
     * Creates a calendar helper for this event, asks for calendar permission through it, and
     * schedules a local tournament notification. The helper is kept in the field so the permission
     * result can reach it. datetext is the joining start time for notify-me and the saved C_time
     * after a join. Any exception is printed and ignored.
     */
    public void insertnotification(String t_id , String tname , String datetext , String type){
        try {
            calendarEventUtil = new CalendarEventUtil(Rummy_Tourney_detail.this,t_id,tname,datetext,type);
            calendarEventUtil.checkAndRequestCalendarPermission();
            NotificationScheduler.setTournamentNotification(this , t_id , tname , datetext , type);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Returns a full-width view whose height is heightInDp used directly as pixels, filled with a
     * colour resource.
     */
    public View createHorizontalDivider(int heightInDp, int color_id) {
        View view = new View(this);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, heightInDp));
        view.setBackgroundColor(getResources().getColor(color_id));
        return view;
    }

    /**
     * Handles the Enter button for a live tournament. The redirected flag stops a second run while
     * this one is active. Failing the same KYC test as checkcanplay leads to the rejection text or
     * to KYC. Otherwise an active break or a rejected KYC blocks entry, and in all other cases the
     * game activity opens with the user, app, token and tournament-list extras.
     */
    private void redirecttorumy() {
        if (!redirected) {
            redirected = true;
            if (!userSharedPreferences.getKYC().equalsIgnoreCase("no") && !userSharedPreferences.getPanverified().equalsIgnoreCase("verified") && !userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                    && !(userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {
                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in " + userSharedPreferences.getRummybannedstatesdisplay() + ". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@company.example to complete your kyc verification");
                } else {
                    GoToKYC();
                }
            } else {
                boolean redirect = true;
                if (userSharedPreferences.getIsbraketaken()) {
                    long currenttimemillis = System.currentTimeMillis();
                    if (userSharedPreferences.getBreakendtime() > 0 && userSharedPreferences.getBreakendtime() > currenttimemillis) {
                        BreakDialogue newFragment = new BreakDialogue();
                        newFragment.show(getSupportFragmentManager(), "break_DialogueFragment");
                        redirect = false;
                    }
                }
                if ((redirect && userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected"))) {
                    infodialog3(getString(R.string.kyc_one) + " " + userSharedPreferences.getBannedstatedisplay() + ". " + getString(R.string.kyc_second) + " support@company.example " + getString(R.string.kyc_four));
                } else if (redirect) {
                    Intent intent = new Intent(this, UnityPlayerActivity.class);
                    // REORDER_TO_FRONT brings an existing game activity forward instead of
                    // stacking another copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.putExtra("gameid", "22");
                    intent.putExtra("uniqueid", userSharedPreferences.getUniqueId());
                    intent.putExtra("appid", Constants.APP_ID);
                    // The game gets the notify-me, joined and waitlisted id lists exactly as
                    // stored, as comma-separated strings.
                    intent.putExtra("trn_notify_list", userSharedPreferences.getNotifymetourney());
                    intent.putExtra("joinedtrn", userSharedPreferences.getJoinedtourney());
                    intent.putExtra("wltrn", userSharedPreferences.getJoinedtourneywaitlist());
                    intent.putExtra("token", "Bearer " + userSharedPreferences.getLogintoken());
                    startActivity(intent);
                }
            }
            // startActivity returns at once, so the flag clears right after the attempt and a
            // later tap can enter again.
            redirected = false;
        }
    }

    /**
     * Adds the id to the comma-separated joined list in preferences, splitting on commas with any
     * surrounding whitespace. "11, 12" plus 13 is saved as "11,12,13", and an id already present
     * is not added again. An empty stored string splits into one empty element, so the result
     * becomes ",13". Exceptions are ignored.
     */
    private void addjoinedtourney(String t_id) {
        try{
            List<String> tourneyIds = new ArrayList<>(Arrays.asList(userSharedPreferences.getJoinedtourney().split("\\s*,\\s*")));
            if (t_id != null && !t_id.isEmpty() && !tourneyIds.contains(t_id)) {
                tourneyIds.add(t_id);
            }
            if(!tourneyIds.isEmpty()){
                String s = android.text.TextUtils.join(",",tourneyIds);
                userSharedPreferences.setjoinedmtourney(s);
            }else{
                userSharedPreferences.setjoinedmtourney("");
            }
        }catch (Exception ignore){
        }
    }

    /**
     * Arrays.asList gives a fixed-size list, which is only read until addnotifymetourney replaces
     * it with a growable copy.
     */
    private void addnotifiedtourney() {
        try{
            notifytourneylist = Arrays.asList(userSharedPreferences.getNotifymetourney().split("\\s*,\\s*"));
        }catch (Exception ignore){

        }
    }

    private void checknotifymetourney(String t_id) {
        // Starts from an empty growable list, so if reading the stored string fails the new id is
        // still saved on its own.
        List<String> tourneyIds = new ArrayList<>();
        try{
            tourneyIds = new ArrayList<>(Arrays.asList(userSharedPreferences.getNotifymetourney().split("\\s*,\\s*")));
        }catch (Exception ignore){

        }
        addnotifymetourney(tourneyIds , t_id);
    }

    /**
     * Adds the id if it is new, stores the list in the field so setjoinButton sees it on the next
     * refresh, and saves it joined by commas.
     */
    private void addnotifymetourney(List<String> tourneyIds, String t_id) {
        try{
            if (t_id != null && !t_id.isEmpty() && !tourneyIds.contains(t_id)) {
                tourneyIds.add(t_id);
            }
            notifytourneylist = tourneyIds;
            if(!tourneyIds.isEmpty()){
                String s = android.text.TextUtils.join(",",tourneyIds);
                userSharedPreferences.setNotifymetourney(s);
            }else{
                userSharedPreferences.setNotifymetourney("");
            }
        }catch (Exception ignore){
        }
    }

    /**
     * Removes the id from the joined list and unsubscribes from its messaging topic. The two steps
     * have separate try blocks, so a failure in the first still lets the unsubscribe run. Because
     * the id is a String, remove(Object) is used and deletes the first match only.
     */
    private void withdrawtourney(String t_id) {
        try{
            List<String> tourneyIds = new ArrayList<>(Arrays.asList(userSharedPreferences.getJoinedtourney().split("\\s*,\\s*")));
            if (t_id != null && !t_id.isEmpty() && tourneyIds.contains(t_id)) {
                tourneyIds.remove(t_id);
            }
            if(!tourneyIds.isEmpty()){
                String s = android.text.TextUtils.join(",",tourneyIds);
                userSharedPreferences.setjoinedmtourney(s);
            }else{
                userSharedPreferences.setjoinedmtourney("");
            }
        }catch (Exception ignore){

        }
        try{
            Constants.unsubscribefromtopic(t_id);
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Same got-it dialog as infodialog3, used for the KYC-failure branch of checkcanplay.
     */
    private void infodialog4(String msg) {
        Dialog k_veri = new Dialog(this);
        k_veri.requestWindowFeature(Window.FEATURE_NO_TITLE);
        k_veri.setCanceledOnTouchOutside(true);
        k_veri.setCancelable(false);
        k_veri.setContentView(R.layout.infodialogue);
        TextView info =  k_veri.findViewById(R.id.info);
        info.setText(msg);
        Button gotit =  k_veri.findViewById(R.id.gotit);

        gotit.setOnClickListener(v -> {
            if (!isFinishing()) {
                k_veri.dismiss();
            }
        });

        k_veri.show();
    }

    /**
     * Milliseconds from now until endDate, negative once it has passed. An unparsable date returns
     * 0, which callers treat as already passed: the joined branch tests at or below 0, and the
     * not-joined branch needs above 0.
     */
    public long gettimediffrence(String endDate ){
        long timediff = 0;
        try{
            long currenttime = System.currentTimeMillis();
            Date closingdate = format.parse(endDate);
            timediff = closingdate != null ? closingdate.getTime() - currenttime : 0;
        }catch (Exception ignored){
        }
        return timediff;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if(calendarEventUtil != null){
                calendarEventUtil.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }catch (Exception ignored){
        }

    }

    @Override
    public void onBackPressed() {
        if(backbutton != null && backbutton.equalsIgnoreCase("set")){
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton" , "set");
            intent.putExtra("maintabindex" , "rummytab");
            intent.putExtra("subindex" , "tournament");
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
    }

}
