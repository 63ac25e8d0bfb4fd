/*
 * Shows the user's wallet: it fetches balances from a remote endpoint, fills the amount views and
 * caches some totals in UserSharedPreferences, and renders an optional server-styled note banner.
 * onCreate binds the views and starts getwalletinfo("start"), which hides the content behind a
 * spinner; bindData2 runs on the response, fills the views and reveals wallet_lay. The
 * onclickbutton callback re-runs the fetch with "update", which leaves the content visible. The
 * response also sets the fields read later by the withdraw check (winningamountd) and the info
 * balloons (expiry texts). Tap handlers gate adding cash and withdrawing on the stored KYC and PAN
 * states, and onclickHorizontal routes note taps to other screens. A "backbutton" extra of "set"
 * makes every back path restart MainActivity in a cleared task.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WalletInfoModal;
import com.privitec.androidapp.utils.CommunicationInterface;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.skydoves.balloon.Balloon;

import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.OnBalloonOutsideTouchListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity implements CommunicationInterface {

    private TextView totalamount, addedamount, bonusamount, winningamount, addcash, withdrawamount;
    private LinearLayout earmorebonuslay,earmoretokenslay,viewalloffers,wallettransaction,
            coupons_lay, scratchcards_lay, spinwheellayy, earmoreinstant,earnmorefreecash,
            recent_withdraw_lay,bonus_detail_lay,instant_detail_lay,wallet_history_lay,tds_lay,gst_lay;
    LinearLayout tds_gst_lay;
    private Button addcashbtn;
    private TextView avalibletokens, unclockedcards,instantamount,bonusdetails,freecashamount;
    /**
     * Winnings from the latest successful response; it stays 0.0 until one arrives, so an early
     * withdraw tap always gets the minimum-amount snackbar.
     */
    private Double winningamountd = 0.0;
    private UserSharedPreferences userSharedPreferences;
    private GeneralApiClient api;
    /**
     * Only ever switched to true in bindData2; a later refresh never clears them back to false.
     */
    private boolean kycstatus = false,bankverificationstatus = false;
    RelativeLayout rl;
    ImageView act_back;
    /**
     * Read from the launching intent in onCreate and may be null when the extra is absent, which
     * is why every check on it tests for null first.
     */
    String backbutton = "";
    ScrollView wallet_lay;
    ProgressBar progressBar;
    private ImageView instantinfo,bonusinfo,freecashinfo,depositinfo;
    /**
     * Balloon texts filled from the wallet response; the bonus and instant texts fall back to
     * defaults from Constants, while freecashtext stays empty until the server sends one, and an
     * empty value suppresses its balloon.
     */
    String instantexpiretext = "";
    String freecashtext = "";
    String bonusexpiretext = "";
    /**
     * Note banner whose text, colours, gravity, spacing, animation and tap target all come from
     * the response's note object.
     */
    TextView matchnotetext;

    /**
     * Fetches wallet info asynchronously. With "start" the content is hidden and the spinner shown
     * first; any other value, such as "update", keeps the current figures on screen while the call
     * runs. Only a successful HTTP response reaches bindData2; a failure or error code just hides
     * the spinner, so after a "start" load the content stays hidden.
     */
    private void getwalletinfo(String type) {
        if (type.equalsIgnoreCase("start")){
            wallet_lay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        }
        // The client is rebuilt on every call against the base URL stored under the "walletinfo"
        // key, so a changed stored URL takes effect on the next refresh.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("walletinfo"));
        // Sends the stored login token as a Bearer authorization header, plus the device's unique
        // id and the app version.
        Call<WalletInfoModal> call = api.getwalletinfo("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        call.enqueue(new Callback<WalletInfoModal>() {
            @Override
            public void onResponse(@NonNull Call<WalletInfoModal> call, @NonNull Response<WalletInfoModal> response) {
                if (response.isSuccessful()) {
                    // The spinner is hidden after binding, so the figures are in place by the time
                    // it goes away.
                    bindData2(response.body());
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(@NonNull Call<WalletInfoModal> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Shows a tooltip balloon under the anchor view with the given text, 80% of the screen wide,
     * with its arrow centred on the anchor. It closes by itself after 2000 ms or sooner on any
     * touch outside it, and binding it to this activity's lifecycle ties its dismissal to the
     * activity being destroyed.
     */
    private void setballoon(View v, String string) {
        Balloon.Builder builder = new Balloon.Builder(this);
        builder.setArrowSize(10);
        builder.setWidthRatio(0.8f);
        builder.setText(string);
        builder.setTextColorResource(R.color.white);
        builder.setTextSize(18.0f);
        builder.setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR);
        builder.setHeight(com.skydoves.balloon.BalloonSizeSpec.WRAP);
        builder.setArrowPosition(0.5f);
        builder.setPadding(8);
        builder.setCornerRadius(8f);
        builder.setAlpha(0.9f);
        builder.setBackgroundColorResource(R.color.colorPrimaryDark);
        builder.setBalloonAnimation(BalloonAnimation.ELASTIC);
        builder.setLifecycleOwner(this);
        Balloon balloon = builder.build();
        balloon.showAlignBottom(v);
        balloon.dismissWithDelay(2000L);

        balloon.setOnBalloonOutsideTouchListener((OnBalloonOutsideTouchListener) (view,event) -> balloon.dismiss());
    }

    /** Outside-touch handler that BalloonTouchListener hands unmatched ids to: it closes the balloon. */
    static void onBalloonOutsideTouch(Balloon balloon, View view, android.view.MotionEvent event) {
        // The view and event are not consulted; any outside touch simply closes it.
        balloon.dismiss();
    }

    /**
     * Shows the blocked-region popup with the given state name in its message slot and records the
     * current time in preferences as the last time it was shown.
     */
    private void showbannedstates(String stateName) {
        long currentTime = System.currentTimeMillis();
        userSharedPreferences.setLastbanneddisplaytime(currentTime);

        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        // The helper applies the no-title feature and the two false flags to the dialog's window,
        // and the layout params it returns are given centre gravity so the popup sits mid-screen.
        TeamViewHelpers.setupDialogWindow(dialog, Window.FEATURE_NO_TITLE, false, false).gravity = Gravity.CENTER;
        dialog.setContentView(R.layout.blocked_state_popup);

        TextView enable_location = dialog.findViewById(R.id.enable_location);
        TextView close = dialog.findViewById(R.id.close);
        TextView close2 = dialog.findViewById(R.id.close2);
        // The layout's second close control is hidden, leaving one "Close" button.
        close2.setVisibility(View.GONE);
        close.setText("Close");
        enable_location.setText(stateName);

        close.setOnClickListener(v -> {
            // Dismissing is skipped once the activity is finishing and its window is going away.
            if (!isFinishing()){
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Fills the wallet views from a response whose status is "success" (any case); for any other
     * or missing status the views keep their old values, but wallet_lay is still made visible at
     * the end.
     */
    private void bindData2(WalletInfoModal body) {
        if (body.getStatus() != null && body.getStatus().equalsIgnoreCase("success")) {
            Double.parseDouble(userSharedPreferences.getActualcash());
            // Amounts use two decimals with a rupee prefix, e.g. 1234.5 becomes "₹1234.50".
            totalamount.setText("₹" + String.format("%.2f", body.getAvailableamonut()));
            addedamount.setText("₹"+String.format("%.2f",body.getAmountadded()));
            bonusamount.setText("₹"+String.format("%.2f",body.getBonusamount()));
            winningamount.setText("₹"+String.format("%.2f",body.getWinningamount()));

            // A null or empty server text falls back to the default from Constants, so the bonus
            // and instant balloons always have something to show.
            bonusexpiretext = (body.getBonusexpiretext() != null && body.getBonusexpiretext().length() > 0)? body.getBonusexpiretext():Constants.bonusdetailtext;
            instantexpiretext = (body.getInstantexpiretext() != null && body.getInstantexpiretext().length() > 0)? body.getInstantexpiretext():Constants.instanttext;
            if (body.getFreecashinfo() != null && body.getFreecashinfo().length() > 0){
                freecashtext = body.getFreecashinfo();
            }
            // A missing token count is treated as 0, and that same value is both displayed and
            // cached below.
            int availableTokens = body.getAvailabletoken() != null ? body.getAvailabletoken().intValue() : 0;
            avalibletokens.setText("" + availableTokens);

            // A missing instant or free-cash balance shows as "₹0.00" instead of leaving the
            // previous text.
            if (body.getInstantcash() != null) {
                instantamount.setText("₹" + String.format("%.2f", body.getInstantcash()));
            }else{
                instantamount.setText("₹0.00");
            }

            if (body.getFreecash() != null) {
                freecashamount.setText("₹" + String.format("%.2f", body.getFreecash()));
            }else{
                freecashamount.setText("₹0.00");
            }
            // Kept for the withdraw tap, which compares it with Constants.MIN_WITHDRAW_AMOUNT.
            winningamountd = body.getWinningamount();
            totalamount.setVisibility(View.VISIBLE);
            // Totals are cached as strings for other screens. Actual cash is winnings plus added
            // money with bonus left out, e.g. 100.0 winnings and 50.5 added are stored as "150.5".
            userSharedPreferences.setAvailablecash(""+body.getAvailableamonut());
            userSharedPreferences.setAvailabletokens(""+availableTokens);
            userSharedPreferences.setActualcash(""+(body.getWinningamount()+body.getAmountadded()));
            // Shows e.g. "3 unlocked", or "0 unlocked" when the count is missing.
            unclockedcards.setText(body.getUnlokedcards() != null
                    ? body.getUnlokedcards() + " unlocked"
                    : "0 unlocked");

            if (body.getKycverification() != null && body.getKycverification().equalsIgnoreCase("verified")) {
                kycstatus = true;
            }

            if (body.getAccountverification() != null && body.getAccountverification().equalsIgnoreCase("verified")) {
                bankverificationstatus = true;
            }
            // The TDS/GST row is shown only when both flags are "yes"; nothing here hides it again
            // on a later refresh.
            if (body.getTds() != null && body.getTds().length()>0 && body.getTds().equalsIgnoreCase("yes")
                && body.getGst() != null && body.getGst().length()>0 && body.getGst().equalsIgnoreCase("yes")){
                tds_gst_lay.setVisibility(View.VISIBLE);
            }
            // Everything in the note rendering that can throw (a bad colour string, malformed
            // style JSON, a non-numeric size or spacing) lands in this catch, which logs it; the
            // wallet figures above are already set, but the remaining note steps, including
            // setting its text, are skipped.
            try {
                if (body.getNote() != null) {
                    NoteModal noteData = body.getNote();
                    // The banner shows only when the note text is non-empty; otherwise it is
                    // cleared and hidden.
                    if (noteData.getN() != null && noteData.getN().length() > 0) {
                        // Colours apply only when start, end and text colours are all present;
                        // they feed a left-to-right two-stop gradient background. Color.parseColor
                        // throws on an unrecognised string, which the outer catch handles.
                        if (noteData.getSc() != null && noteData.getSc().length() > 0 && noteData.getEc() != null && noteData.getEc().length() > 0 && noteData.getTc() != null && noteData.getTc().length() > 0) {
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(noteData.getSc()), Color.parseColor(noteData.getEc())});
                            gradientDrawable.setCornerRadius(0f);
                            matchnotetext.setBackground(gradientDrawable);
                            matchnotetext.setTextColor(Color.parseColor(noteData.getTc()));
                        }
                        // Alignment accepts "left", "center" or "right" in any case; any other
                        // value leaves the current gravity untouched.
                        if (noteData.getA() != null) {
                            if (noteData.getA().equalsIgnoreCase("left")) {
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if (noteData.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            } else if (noteData.getA().equalsIgnoreCase("right")) {
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }
                        // Style JSON keys: p padding, m margin, sl single line, ts text size, mq marquee, b bold, anim blink
                        if (noteData.getStyle() != null && noteData.getStyle().length() > 0) {
                            // The style string must be a JSON object; anything else throws into
                            // the outer catch.
                            JsonObject styleObject = JsonParser.parseString(noteData.getStyle()).getAsJsonObject();

                            if (styleObject.get("p") != null && styleObject.get("p").getAsString().length() > 0) {
                                // Padding is four comma-separated pixel values: left, top, right,
                                // bottom. The -1 limit keeps trailing empty slots, so "10,,10,"
                                // gives 10, 5, 10, 5 with the blanks taking defaults. Fewer than
                                // four parts throws when a missing slot is indexed.
                                String[] padding = styleObject.get("p").getAsString().split(",", -1);
                                int pl = (padding[0] != null && padding[0].length() > 0) ? Integer.parseInt(padding[0]) : 15;
                                int pt = (padding[1] != null && padding[1].length() > 0) ? Integer.parseInt(padding[1]) : 5;
                                int pr = (padding[2] != null && padding[2].length() > 0) ? Integer.parseInt(padding[2]) : 15;
                                int pb = (padding[3] != null && padding[3].length() > 0) ? Integer.parseInt(padding[3]) : 5;
                                // The key missing or empty resets padding to 15, 5, 15, 5 so
                                // values from an earlier refresh do not linger.
                                matchnotetext.setPadding(pl, pt, pr, pb);
                            } else {
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }

                            if (styleObject.get("m") != null && styleObject.get("m").getAsString().length() > 0) {
                                // Margins use the same four-slot format in pixels, with 0 for any
                                // blank slot.
                                String[] margin = styleObject.get("m").getAsString().split(",", -1);
                                int lm = (margin[0] != null && margin[0].length() > 0) ? Integer.parseInt(margin[0]) : 0;
                                int tm = (margin[1] != null && margin[1].length() > 0) ? Integer.parseInt(margin[1]) : 0;
                                int rm = (margin[2] != null && margin[2].length() > 0) ? Integer.parseInt(margin[2]) : 0;
                                int bm = (margin[3] != null && margin[3].length() > 0) ? Integer.parseInt(margin[3]) : 0;

                                // New LinearLayout params are built each time, full width and
                                // wrapping height, so the banner's sizing is replaced along with
                                // its margins.
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                params.setMargins(lm, tm, rm, bm);
                                matchnotetext.setLayoutParams(params);
                            } else {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                        LinearLayout.LayoutParams.MATCH_PARENT,
                                        LinearLayout.LayoutParams.WRAP_CONTENT
                                );
                                params.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(params);
                            }

                            // Single-line is on only for "y" in any case; any other value or a
                            // missing key turns it off.
                            boolean singleline = styleObject.get("sl") != null && styleObject.get("sl").getAsString().equalsIgnoreCase("y");
                            matchnotetext.setSingleLine(singleline);

                            // Text size is in scaled pixels, defaulting to 12 when the key is
                            // missing or empty, e.g. "14.5" gives 14.5sp.
                            float textsize = (styleObject.get("ts") != null && styleObject.get("ts").getAsString().length() > 0) ? Float.parseFloat(styleObject.get("ts").getAsString()) : 12;
                            matchnotetext.setTextSize(textsize);

                            // This step runs after the "sl" step and decides the final single-line
                            // state: without mq set to "y" the banner ends up multi-line even when
                            // sl is "y". Selecting the view is what lets a marquee-ellipsized
                            // TextView scroll.
                            if (styleObject.get("mq") != null && styleObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            } else {
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }

                            if (styleObject.get("b") != null && styleObject.get("b").getAsString().equalsIgnoreCase("y")) {
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            } else {
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }

                            // Any non-empty "anim" value starts the effect.
                            if (styleObject.get("anim") != null && styleObject.get("anim").getAsString().length() > 0) {
                                // Fades between 30% and full opacity over 3000 ms, reversing
                                // forever, so one dim-bright-dim cycle takes 6 seconds.
                                Animation shiningAnimation = new AlphaAnimation(0.3f, 1.0f);
                                shiningAnimation.setDuration(3000);
                                shiningAnimation.setStartOffset(20);
                                shiningAnimation.setRepeatMode(Animation.REVERSE);
                                shiningAnimation.setRepeatCount(Animation.INFINITE);

                                matchnotetext.startAnimation(shiningAnimation);
                            }
                        } else {
                            // With no style string every style attribute returns to its default,
                            // so a style from an earlier note does not carry over. Margins and
                            // animation are not reset here.
                            matchnotetext.setPadding(15, 5, 15, 5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // A non-empty image type makes the banner tappable and routes taps through
                        // onclickHorizontal; missing ids become empty strings, which the router
                        // treats like absent ones.
                        if (noteData.getImg_type() != null && noteData.getImg_type().length() > 0) {
                            matchnotetext.setClickable(true);
                            String matchid = "";
                            if (noteData.getMatch_id() != null && noteData.getMatch_id().length() > 0){
                                matchid = noteData.getMatch_id();
                            }
                            String contestid = "";
                            if (noteData.getContestid() != null && noteData.getContestid().length() > 0){
                                contestid = noteData.getContestid();
                            }
                            // Effectively final copies are needed for capture by the click lambda.
                            String finalMatchid = matchid;
                            String finalContestid = contestid;
                            matchnotetext.setOnClickListener(v->{
                                onclickHorizontal(noteData.getImg_type(), finalMatchid, finalContestid);
                            });
                        } else {
                            matchnotetext.setClickable(false);
                        }
                        matchnotetext.setText(noteData.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    } else {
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
        // Runs whatever the status, so the content reappears after the spinner even when the
        // response did not report success.
        wallet_lay.setVisibility(View.VISIBLE);
    }

    /**
     * Info dialog whose button closes it and then opens VerificationActivity.
     */
    private void infodialog2(String dialogmessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // This call leaves the dialog cancelable, and the setCancelable(false) after it turns that
        // back off, so neither the back key nor an outside touch closes it; only the button does.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        final TextView infoo = (TextView) dialog.findViewById(R.id.info);
        final Button gotit = (Button) dialog.findViewById(R.id.gotit);

        infoo.setText(dialogmessage);

        // The navigation is skipped along with the dismiss when the activity is finishing.
        gotit.setOnClickListener(v -> {
            if (!isFinishing()) {
                dialog.dismiss();
                Intent intent = new Intent(WalletActivity.this, VerificationActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * Info dialog whose button only closes it; used for the PAN-submitted and KYC-rejected
     * messages.
     */
    private void infodialog3(String dialogmessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        final TextView infoo = (TextView) dialog.findViewById(R.id.info);
        final Button gotit = (Button) dialog.findViewById(R.id.gotit);

        infoo.setText(dialogmessage);

        gotit.setOnClickListener(v -> {
            if (!isFinishing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Same layout and behaviour as infodialog3: the button only closes the dialog.
     */
    private void infodialog4(String dialogmessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        final TextView infoo = (TextView) dialog.findViewById(R.id.info);
        final Button gotit = (Button) dialog.findViewById(R.id.gotit);

        infoo.setText(dialogmessage);

        gotit.setOnClickListener(v -> {
            if (!isFinishing()) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Info dialog whose button closes it and then opens VerifyKycDetails; used when KYC still has
     * to be done.
     */
    private void infodialog5(String dialogmessage) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);

        final TextView infoo = (TextView) dialog.findViewById(R.id.info);
        final Button gotit = (Button) dialog.findViewById(R.id.gotit);

        infoo.setText(dialogmessage);

        gotit.setOnClickListener(v -> {
            if (!isFinishing()) {
                dialog.dismiss();
                Intent intent = new Intent(WalletActivity.this, VerifyKycDetails.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    private void showSpinnerDialogue() {
    }

    /**
     * With backbutton "set" this starts MainActivity in a fresh task, clearing the back stack and
     * passing "set" on, and finishes; otherwise it is the normal back behaviour.
     */
    @Override
    public void onBackPressed() {
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after setContentView, and userSharedPreferences must exist
        // before getwalletinfo reads the URL and token from it.
        setContentView(R.layout.wallet_fragment);
        userSharedPreferences = new UserSharedPreferences(this);


        // May be null when the launcher passed no such extra.
        backbutton = getIntent().getStringExtra("backbutton");

        totalamount = findViewById(R.id.totalamount);
        addedamount = findViewById(R.id.addedamount);
        bonusamount = findViewById(R.id.bonusamount);
        winningamount = findViewById(R.id.winningamount);
        viewalloffers = findViewById(R.id.viewalloffers);
        addcashbtn = findViewById(R.id.addcashbtn);
        addcash = findViewById(R.id.addcash);
        withdrawamount = findViewById(R.id.withdrawamount);
        wallettransaction = findViewById(R.id.wallettransaction);
        avalibletokens = findViewById(R.id.availabletokens);

        coupons_lay = findViewById(R.id.coupons_lay);
        scratchcards_lay = findViewById(R.id.scratchcards_lay);
        unclockedcards = findViewById(R.id.unclockedcards);
        spinwheellayy = findViewById(R.id.spinwheellayy);
        wallet_lay = findViewById(R.id.wallet_lay);
        instantamount = findViewById(R.id.instantamount);
        freecashamount = findViewById(R.id.freecashamount);

        act_back = findViewById(R.id.act_back);

        earmoretokenslay = findViewById(R.id.earmoretokenslay);

        earmorebonuslay = findViewById(R.id.earmorebonuslay);
        earmoretokenslay = findViewById(R.id.earmoretokenslay);

        earmoreinstant = findViewById(R.id.earmoreinstant);
        earnmorefreecash = findViewById(R.id.earnmorefreecash);
        instantinfo = findViewById(R.id.instantinfo);
        bonusinfo = findViewById(R.id.bonusinfo);
        freecashinfo = findViewById(R.id.freecashinfo);
        recent_withdraw_lay = findViewById(R.id.recent_withdraw_lay);
        bonus_detail_lay = findViewById(R.id.bonus_detail_lay);
        instant_detail_lay = findViewById(R.id.instant_detail_lay);
        wallet_history_lay = findViewById(R.id.wallet_history_lay);
        tds_lay = findViewById(R.id.tds_lay);
        gst_lay = findViewById(R.id.gst_lay);
        tds_gst_lay = findViewById(R.id.tds_gst_lay);
        matchnotetext = findViewById(R.id.matchnotetext);
        rl = findViewById(R.id.rl);
        progressBar = findViewById(R.id.progressBar);
        // Tints the spinner's indeterminate drawable by multiplying it with a fixed colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);
        // The request is asynchronous, so its response is handled after onCreate returns and the
        // listeners below are already in place.
        getwalletinfo("start");

        wallet_lay.setPadding(0,0,0,0);

        bonus_detail_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, BonusDetails.class);
            startActivity(intent);
        });

        instant_detail_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, InstantDetails.class);
            startActivity(intent);
        });

        wallet_history_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, WalletTransactionActivity.class);
            startActivity(intent);
        });

        tds_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, TdsActivity.class);
            startActivity(intent);
        });

        gst_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, GstInvoiceActivity.class);
            startActivity(intent);
        });

        instantinfo.setOnClickListener(v -> {
            showInstantInfoBalloon(v);
        });

        freecashinfo.setOnClickListener(v -> {
            showFreecashInfoBalloon(v);
        });

        bonusinfo.setOnClickListener(v -> {
            setballoon(bonusinfo,bonusexpiretext);
        });


        // The earn-more sections all open MainActivity on its "missions" tab, without the
        // "backbutton" extra.
        earmoreinstant.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, MainActivity.class);
            intent.putExtra("maintabindex", "missions");
            startActivity(intent);
        });

        earmorebonuslay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, MainActivity.class);
            intent.putExtra("maintabindex", "missions");
            startActivity(intent);
        });

        earmoretokenslay.setOnClickListener(v -> {

            Intent intent = new Intent(WalletActivity.this, MainActivity.class);
            intent.putExtra("maintabindex", "missions");
            startActivity(intent);
        });

        // Mirrors onBackPressed: "set" restarts MainActivity in a cleared task, otherwise it
        // defers to onBackPressed, which checks the same flag again.
        act_back.setOnClickListener(v -> {
            if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
                finish();
            } else {
                onBackPressed();
            }
        });

        // Withdrawal is allowed only with a "verified" PAN and winnings of at least
        // Constants.MIN_WITHDRAW_AMOUNT. A "submitted" PAN gets a wait message, and any other
        // state gets a prompt that leads to VerificationActivity.
        withdrawamount.setOnClickListener(v -> {
            if (userSharedPreferences.getPanverified().equalsIgnoreCase("verified")) {
                if (winningamountd >= Constants.MIN_WITHDRAW_AMOUNT) {
                    Intent intent = new Intent(WalletActivity.this, WithdrawalActivity.class);
                    startActivity(intent);
                } else {
                    setSnackBar(rl, "You have to have minimum ₹" + Constants.MIN_WITHDRAW_AMOUNT + " winnings amount to withdraw");
                }
            } else if (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted")) {
                infodialog3("You have successfully submitted your PAN details. Sit back and relax!!! we will notify you once your PAN details are verified, it may take up to 24 hours to verify your PAN details.");
            } else {
                infodialog2("Please verify your PAN card details to withdraw your winnings.");
            }
        });

        spinwheellayy.setOnClickListener(v -> {
            // Only a daily-reward flag of exactly "no" (any case) goes on to the spinner; null or
            // any other value shows the snackbar.
            if (userSharedPreferences.getDailyrewardclaimed() != null && userSharedPreferences.getDailyrewardclaimed().equalsIgnoreCase("no")) {
                showSpinnerDialogue();
            } else {
                setSnackBar(rl, "You have already recieved rewards from todays speen wheel");
            }
        });

        // Adding cash passes the gate when the KYC requirement is "no", PAN or KYC is verified, or
        // KYC is "submitted" and either PAN or KYC is also "submitted". Past the gate it still
        // needs rummy or fantasy to be allowed, else the blocked-region popup shows the stored
        // state name or "Unknown Territory". Failing the gate, a "rejected" KYC gets a close-only
        // message and anything else gets the KYC prompt.
        addcash.setOnClickListener(v -> {
            if (userSharedPreferences.getKYC().equalsIgnoreCase("no")
                    ||  userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                    ||  userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                    ||  (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {
                if (userSharedPreferences.getRummyallowed() || userSharedPreferences.getFantasyallowed()){
                    Intent intent = new Intent(WalletActivity.this, AddCashWalletActivity.class);
                    startActivity(intent);
                }else {
                    String statetoshow = "Unknown Territory";
                    if (userSharedPreferences.getStatetoshow() != null && userSharedPreferences.getStatetoshow().length() > 0){
                        statetoshow = userSharedPreferences.getStatetoshow();
                    }
                    showbannedstates(statetoshow);
                }
            } else {
                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+ userSharedPreferences.getBannedstatedisplay() +". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@playzone.example to complete your kyc verification");
                } else {
                    infodialog5("Since PlayZone involves money related transactions, It is mandatory for us to verify your KYC details to confirm you are above 18 years and not a resident of "+ userSharedPreferences.getBannedstatedisplay()+" or outside India");
                }
            }
        });

        // Same verification gate and messages as addcash, but a pass opens AddCashWalletActivity
        // directly, without the rummy or fantasy check.
        addcashbtn.setOnClickListener(v -> {
            if (userSharedPreferences.getKYC().equalsIgnoreCase("no")
                    ||  userSharedPreferences.getPanverified().equalsIgnoreCase("verified")
                    ||  userSharedPreferences.getKycverified().equalsIgnoreCase("verified")
                    ||  (userSharedPreferences.getKYC().equalsIgnoreCase("submitted") && (userSharedPreferences.getPanverified().equalsIgnoreCase("submitted") || userSharedPreferences.getKycverified().equalsIgnoreCase("submitted")))) {
                Intent intent = new Intent(WalletActivity.this, AddCashWalletActivity.class);
                startActivity(intent);
            } else {
                if (userSharedPreferences.getKycverified() != null && userSharedPreferences.getKycverified().equalsIgnoreCase("rejected")) {
                    infodialog3("Your KYC is rejected due to either you are younger than 18 years or you reside outside India or in "+ userSharedPreferences.getBannedstatedisplay() +". If you are older than 18 years and you do not belong to the previously mentioned states, contact us at support@playzone.example to complete your kyc verification");
                } else {
                    infodialog5("Since PlayZone involves money related transactions, It is mandatory for us to verify your KYC details to confirm you are above 18 years and not a resident of "+ userSharedPreferences.getBannedstatedisplay()+" or outside India");
                }
            }
        });

        wallettransaction.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, WalletTransactionActivity.class);
            startActivity(intent);
        });

        recent_withdraw_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, WithdrawlRequestActivity.class);
            startActivity(intent);
        });

        viewalloffers.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, CouponsActivity.class);
            startActivity(intent);
        });

        coupons_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, CouponsActivity.class);
            startActivity(intent);
        });

        // Opens the coupons screen with the "tabtype" extra set to "scatchcards", a value that
        // screen must match exactly.
        scratchcards_lay.setOnClickListener(v -> {
            Intent intent = new Intent(WalletActivity.this, CouponsActivity.class);
            intent.putExtra("tabtype", "scatchcards");
            startActivity(intent);
        });
    }

    /**
     * Any menu item, including the toolbar home button, is handled as a back action; the
     * superclass result is still returned.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (backbutton != null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("backbutton", "set");
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Callback from CommunicationInterface; only "updatewallet" (any case) acts, refreshing the
     * figures in the background without hiding them.
     */
    @Override
    public void onclickbutton(String s) {
        if (s != null && s.equalsIgnoreCase("updatewallet")) {
            getwalletinfo("update");
        }
    }

    /**
     * Routes a note tap by type, ignoring case. Every check is a separate if, but all the type
     * strings differ, so at most one branch starts a screen, and an unknown or null type does
     * nothing. The matchid slot carries a match id, game id, deposit amount or web URL depending
     * on the type, and leagueid carries a league id, contest id or page name. Empty values and
     * "notset" both count as absent.
     */
    private void onclickHorizontal(String type, String matchid, String leagueid) {
        if (type != null) {
            if (type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(WalletActivity.this, PartnerWithUs.class);
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(WalletActivity.this, FreeEntryActivity.class);
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(WalletActivity.this, BuyPassActivity.class);
                startActivity(intent);
            }

            // The fantasy types store the chosen sport before opening the fantasy tab, so
            // MainActivity opens on that sport.
            if (type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Contest types need a usable matchid; without one the tap does nothing.
            if (type.equalsIgnoreCase("cricketcontest")
                    && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(WalletActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballcontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(WalletActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddicontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(WalletActivity.this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Single-contest types need both ids; if either is missing or "notset" nothing opens.
            if (type.equalsIgnoreCase("cricketsinglecontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
              && (leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset"))) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(WalletActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballsinglecontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
              && (leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset"))) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(WalletActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddisinglecontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
              && (leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset"))) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(WalletActivity.this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", leagueid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // For games the matchid slot is passed on as the game id.
            if (type.equalsIgnoreCase("gamecontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))) {
                Intent intent = new Intent(WalletActivity.this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("gamesinglecontest")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
              && (leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset"))) {
                Intent intent = new Intent(WalletActivity.this, SingleLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("contestid", leagueid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Opens a new wallet screen with "set", so its back actions restart MainActivity in a
            // cleared task.
            if (type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(WalletActivity.this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Here the first slot is the amount to prefill. It is passed as a double only when
            // present.
            if (type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(WalletActivity.this, AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    // Unparseable text such as "abc" is dropped and the screen opens with no
                    // amount; "250" is passed as 250.0.
                    try {
                        intent.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(WalletActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(WalletActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The in-app and web types reset the task so MainActivity is the only screen left;
            // "InApp" needs both the URL and a page name, while "Web" needs only the URL.
            if (type.equalsIgnoreCase("InApp")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))
              && (leagueid != null && leagueid.length() > 0 && !leagueid.equalsIgnoreCase("notset"))) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("pagename", leagueid);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("Web")
              && (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset"))) {
                Intent intent = new Intent(WalletActivity.this, MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows a short snackbar (duration -1 is LENGTH_SHORT) pinned to the top of the screen with
     * centred text; tapping it dismisses it early.
     */
    private void setSnackBar(View rl,String message){
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar
                .make(rl,message, -1);
        snackbar.show();
        int snackbartextId = com.google.android.material.R.id.snackbar_text;
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(snackbartextId);

        // The cast relies on the snackbar's parent supplying FrameLayout params; top gravity is
        // what moves it up from the bottom.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        layoutParams.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(layoutParams);

        snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(this,R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(v -> {
            snackbar.dismiss();
        });
    }

    private void showInstantInfoBalloon(View v) {

        // Anchors on the instantinfo field, the same view whose tap calls this, and the text
        // always has a value because bindData2 supplies a default.
        setballoon(instantinfo,instantexpiretext);
    }

    private void showFreecashInfoBalloon(View v) {
        // Nothing shows until the server has sent a non-empty free-cash text, since this text has
        // no default.
        if (freecashtext != null && !freecashtext.isEmpty()) {
            setballoon(freecashinfo,freecashtext);
        }
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void handleNoteClick(WalletActivity a, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // The type comes from the note while the ids come from the caller, and the same router as
        // the banner's own listener is used, so a null or unknown type opens nothing.
        a.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
