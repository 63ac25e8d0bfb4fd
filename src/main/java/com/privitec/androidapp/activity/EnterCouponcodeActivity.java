/*
 * Lets the user type a coupon or offer code, checks it against the server, and then either opens
 * the add-cash screen, shows a result dialog or shows an inline error. A tap on submit runs
 * validatecouponcode, which makes an asynchronous Retrofit call; its callback routes the response
 * by status and card type, and binddata builds the dialog for coupon results. onCreate also builds
 * a promotional banner from a NoteModal stored in UserSharedPreferences, styled from that note's
 * colour, alignment and JSON style fields. A tap on the banner goes through onNoteClick to
 * onclickHorizontal, which picks the screen to open from the note's image type.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.AllModal;
import com.privitec.androidapp.modal.Alloffer;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen state lives in these fields: errortext is shared by the local empty-input check, the
 * server response handler and binddata, so whichever of them runs last decides what the error line
 * shows.
 */
public class EnterCouponcodeActivity extends AppCompatActivity {
    private EditText enter_couponcode;
    private Button submit;
    private TextView errortext;
    /**
     * Holds the text from the most recent submit tap; it is read from the field again on every
     * tap.
     */
    private String entercoupancode;

    /**
     * Both values come from the launching intent; only contestcodetxt is read here, to prefill the
     * code field.
     */
    private String backbutton,contestcodetxt;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Assigned again on every validation call, so the base URL stored in preferences is read at
     * the moment of each request.
     */
    private GeneralApiClient generalapi;
    private TextInputLayout couponcode;
    /**
     * Banner view. It is styled and shown only when a stored note with non-empty text exists;
     * otherwise it is blanked and set to GONE.
     */
    TextView matchnotetext;

    /**
     * Builds the screen in order: preferences first, because both the banner and later API calls
     * read them; then the views, the action bar, the intent extras, the submit handler, the
     * prefill and finally the banner.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_copons);
        userSharedPreferences = new UserSharedPreferences(this);
        submit = findViewById(R.id.get_offers);
        errortext = findViewById(R.id.errortext);
        enter_couponcode = findViewById(R.id.enter_couponcode);

        // The up arrow shown here is handled in onOptionsItemSelected, which goes back.
        ActionBar actionbar = getSupportActionBar();
        actionbar.show();
        actionbar.setDisplayHomeAsUpEnabled(true);
        actionbar.setTitle("Coupon Code");

        // The "offercode" extra lets another screen open this one with a code already filled in;
        // the user still has to tap submit.
        Intent i = getIntent();
        backbutton = i.getStringExtra("backbutton");
        contestcodetxt = i.getStringExtra("offercode");

        couponcode = findViewById(R.id.couponcode);
        matchnotetext = findViewById(R.id.matchnotetext);

        // An empty field never reaches the network and only shows the local error. Any non-empty
        // text, including plain spaces, is sent as typed.
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                entercoupancode = enter_couponcode.getText().toString();
                if (entercoupancode != null && entercoupancode.length() > 0) {
                    validatecouponcode(entercoupancode);
                } else {
                    errortext.setText("Please provide valid coupon code");
                    errortext.setVisibility(View.VISIBLE);
                }
            }
        });

        // The prefill goes through the TextInputLayout's inner EditText and only happens when the
        // extra is present and non-empty.
        if (contestcodetxt != null && contestcodetxt.length() > 0) {
            couponcode.getEditText().setText(contestcodetxt);
        }

        // The whole banner setup sits in one try block, so a bad colour string, malformed style
        // JSON or non-numeric padding is logged and reported through Constants.logfirebaseerror
        // instead of crashing onCreate. Styling applied before the failure stays on the banner.
        try {
            if (userSharedPreferences.getnoteModal("ecca") != null) {
                NoteModal horizontalnotemodal = userSharedPreferences.getnoteModal("ecca");
                if (horizontalnotemodal.getN() != null && horizontalnotemodal.getN().length() > 0) {
                    //background
                    if (horizontalnotemodal.getSc() != null && horizontalnotemodal.getSc().length() > 0
                            && horizontalnotemodal.getEc() != null && horizontalnotemodal.getEc().length() > 0
                            && horizontalnotemodal.getTc() != null && horizontalnotemodal.getTc().length() > 0) {
                        // The gradient and text colour are applied only when all three of start,
                        // end and text colour are non-empty. If any is missing, none of them is
                        // set and the layout's own look remains. Color.parseColor throws on a
                        // malformed value, which ends in the catch below.
                        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                                Color.parseColor(horizontalnotemodal.getSc()),
                                Color.parseColor(horizontalnotemodal.getEc())});
                        drawable.setCornerRadius(0f);
                        matchnotetext.setBackground(drawable);
                        //textcolor
                        matchnotetext.setTextColor(Color.parseColor(horizontalnotemodal.getTc()));
                    } //background

                    //align
                    if (horizontalnotemodal.getA() != null) {
                        // Matching ignores case; any other value leaves the banner's gravity
                        // unchanged.
                        if (horizontalnotemodal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (horizontalnotemodal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (horizontalnotemodal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    } //align

                    // The style field is a JSON object string read by short keys: p padding, m
                    // margin, sl single line, ts text size, mq marquee, b bold and anim pulsing.
                    if (horizontalnotemodal.getStyle() != null && horizontalnotemodal.getStyle().length() > 0) {
                        JsonObject responseObject = JsonParser.parseString(horizontalnotemodal.getStyle()).getAsJsonObject();
                        if (responseObject.get("p") != null && responseObject.get("p").getAsString().length() > 0) {
                            // The limit of -1 keeps trailing empty entries, so "10,,10," splits
                            // into four items and empty ones take defaults: left 10, top 5, right
                            // 10, bottom 5. The values go to setPadding, which takes pixels.
                            String[] ppadding = responseObject.get("p").getAsString().split(",", -1);
                            int left = ppadding[0] != null && ppadding[0].length() > 0 ? Integer.parseInt(ppadding[0]) : 15;
                            int top = ppadding[1] != null && ppadding[1].length() > 0 ? Integer.parseInt(ppadding[1]) : 5;
                            int right = ppadding[2] != null && ppadding[2].length() > 0 ? Integer.parseInt(ppadding[2]) : 15;
                            int bottom = ppadding[3] != null && ppadding[3].length() > 0 ? Integer.parseInt(ppadding[3]) : 5;
                            matchnotetext.setPadding(left, top, right, bottom);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        if (responseObject.get("m") != null && responseObject.get("m").getAsString().length() > 0) {
                            String[] mmargin = responseObject.get("m").getAsString().split(",", -1);
                            // Margins default to 0 each. For example "0,8,0,8" gives top and
                            // bottom margins of 8 pixels. The new LinearLayout params replace the
                            // view's existing ones with full width and wrapped height.
                            int left = mmargin[0] != null && mmargin[0].length() > 0 ? Integer.parseInt(mmargin[0]) : 0;
                            int top = mmargin[1] != null && mmargin[1].length() > 0 ? Integer.parseInt(mmargin[1]) : 0;
                            int right = mmargin[2] != null && mmargin[2].length() > 0 ? Integer.parseInt(mmargin[2]) : 0;
                            int bottom = mmargin[3] != null && mmargin[3].length() > 0 ? Integer.parseInt(mmargin[3]) : 0;
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        } else {
                            // Without "m", the params are still replaced, with zero margins and
                            // the same full-width, wrapped-height size.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(layoutParams);
                        }
                        // Only a value of "y" (any case) turns on single line; any other value or
                        // a missing key gives multi-line.
                        if (responseObject.get("sl") != null && responseObject.get("sl").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                        }
                        // The number is parsed as a float and passed to setTextSize(float), which
                        // uses scaled pixels; the fallback is 12.
                        if (responseObject.get("ts") != null && responseObject.get("ts").getAsString().length() > 0) {
                            matchnotetext.setTextSize(Float.parseFloat(responseObject.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12.0f);
                        }
                        // Runs after the "sl" step and sets single line again, so "mq" wins: sl
                        // "y" with mq missing ends up multi-line. Selecting the view lets a
                        // marquee ellipsize scroll without focus; the ellipsize itself is not set
                        // here.
                        if (responseObject.get("mq") != null && responseObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        // Passing a null typeface keeps the current font family and changes only
                        // its style.
                        if (responseObject.get("b") != null && responseObject.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, android.graphics.Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // Any non-empty "anim" value starts the same pulse: alpha from 0.3 to 1.0
                        // over 3000 ms, then reversed, repeating forever after a 20 ms start
                        // offset. One full fade in and out therefore takes 6000 ms.
                        if (responseObject.get("anim") != null && responseObject.get("anim").getAsString().length() > 0) {
                            //create animation
                            Animation alphaAnim2 = new AlphaAnimation(0.3f, 1.0f);
                            alphaAnim2.setDuration(3000);
                            alphaAnim2.setStartOffset(20);
                            alphaAnim2.setRepeatMode(Animation.REVERSE);
                            alphaAnim2.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(alphaAnim2);
                        }
                    } else {
                        // With no style JSON these defaults match the fallbacks above, but
                        // margins, gravity and animation are left as they are.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12.0f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }
                    // Only a note with an image type becomes tappable. Missing match and contest
                    // ids become empty strings, which onclickHorizontal treats as absent.
                    if (horizontalnotemodal.getImg_type() != null && horizontalnotemodal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchid = "", contestid = "";
                        if (horizontalnotemodal.getMatch_id() != null && horizontalnotemodal.getMatch_id().length() > 0) {
                            matchid = horizontalnotemodal.getMatch_id();
                        }
                        if (horizontalnotemodal.getContestid() != null && horizontalnotemodal.getContestid().length() > 0) {
                            contestid = horizontalnotemodal.getContestid();
                        }
                        // The lambda needs effectively final locals, and matchid and contestid are
                        // reassigned above, so final copies are captured instead.
                        String finalMatchid = matchid;
                        String finalContestid = contestid;
                        matchnotetext.setOnClickListener(view -> onNoteClick(horizontalnotemodal, finalMatchid, finalContestid, view));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // The text is set after all styling, and the banner is made visible last.
                    matchnotetext.setText(horizontalnotemodal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                } else {
                    // A stored note with empty text hides the banner, the same way a missing note
                    // does below.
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

    /**
     * Every menu item, not only the up arrow, triggers a back press first and then passes through
     * to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds and shows the result dialog for a validated coupon. The dialog has three content
     * blocks, and the coupon type picks which one is visible: cashbonus shows offer_couponcode_lay
     * with the server's response text, while instantcash and scratchcards show offer_code_lay with
     * the scratch card count. For an unknown coupon type, or a card type other than "couponcode",
     * all three blocks keep their layout defaults.
     */
    private void binddata(final AllModal mdata) {
        errortext.setVisibility(View.GONE);
        // The dialog can be closed with back but not by a touch outside it.
        final Dialog dialog = new Dialog(this, R.style.MY_DIALOGTWOPADDING);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.enter_coupon_popup);
        // The dialog is centred and stretched to full width, with height wrapped to its content.
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final Button submit = dialog.findViewById(R.id.submit);
        final Button offer_couponclose = dialog.findViewById(R.id.offer_couponclose);
        final ImageView coupon_close = dialog.findViewById(R.id.coupon_close);
        final Button offer_close = dialog.findViewById(R.id.offer_close);
        final TextView offer_coupon_txt = dialog.findViewById(R.id.offer_coupon_txt);
        final TextView offer_scrtach_count = dialog.findViewById(R.id.offer_scratch_count);
        final LinearLayout coupon_code_lay = dialog.findViewById(R.id.coupon_code_lay);
        final LinearLayout offer_code_lay = dialog.findViewById(R.id.offer_code_lay);
        final LinearLayout offer_couponcode_lay = dialog.findViewById(R.id.offer_couponcode_lay);

        if (mdata != null) {
            String status = mdata.getStatus();
            if (status.equalsIgnoreCase("success")) {
                if (mdata.getCardtype() != null && mdata.getCardtype().equalsIgnoreCase("couponcode")) {
                    if (mdata.getCouponDetail() != null) {
                        if (mdata.getCouponDetail().getCoupontype() != null && mdata.getCouponDetail().getCoupontype().equalsIgnoreCase("cashbonus")) {
                            offer_code_lay.setVisibility(View.GONE);
                            offer_couponcode_lay.setVisibility(View.VISIBLE);
                            coupon_code_lay.setVisibility(View.GONE);
                            if (mdata.getCouponDetail().getResponsetext() != null && mdata.getCouponDetail().getResponsetext().length() > 0) {
                                offer_coupon_txt.setText(mdata.getCouponDetail().getResponsetext());
                            }
                        } else if (mdata.getCouponDetail().getCoupontype() != null && mdata.getCouponDetail().getCoupontype().equalsIgnoreCase("instantcash")) {
                            offer_code_lay.setVisibility(View.VISIBLE);
                            offer_couponcode_lay.setVisibility(View.GONE);
                            coupon_code_lay.setVisibility(View.GONE);
                            if (mdata.getCouponDetail().getResponsetext() != null && mdata.getCouponDetail().getResponsetext().length() > 0) {
                                // The scratch card count is written only when response text is
                                // present, even though the text itself is not shown in this block.
                                offer_scrtach_count.setText(String.valueOf(mdata.getCouponDetail().getScratchcards()));
                            }
                        } else if (mdata.getCouponDetail().getCoupontype() != null && mdata.getCouponDetail().getCoupontype().equalsIgnoreCase("scratchcards")) {
                            offer_code_lay.setVisibility(View.VISIBLE);
                            offer_couponcode_lay.setVisibility(View.GONE);
                            coupon_code_lay.setVisibility(View.GONE);
                            if (mdata.getCouponDetail().getResponsetext() != null && mdata.getCouponDetail().getResponsetext().length() > 0) {
                                offer_scrtach_count.setText(String.valueOf(mdata.getCouponDetail().getScratchcards()));
                            }
                        }
                    }
                }
            } else if (status != null && status.equalsIgnoreCase("failure")) {
                if (mdata.getResponse() != null && mdata.getResponse().length() > 0) {
                    errortext.setVisibility(View.VISIBLE);
                    errortext.setText("please provide coupon code");
                }
            }
        }

        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The close icon only dismisses the dialog.
        coupon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Both close buttons open the wallet screen while leaving the dialog open.
        offer_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnterCouponcodeActivity.this, WalletActivity.class);
                startActivity(intent);
            }
        });
        offer_couponclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EnterCouponcodeActivity.this, WalletActivity.class);
                startActivity(intent);
            }
        });
        dialog.show();
    }

    /**
     * you can check the validity of the add cash payment coupon code and offers
     * <p>
     * this method is used for the hit the Validate Offer Code/Coupon Code api
     *
     * @param code
     */
    private void validatecouponcode(String code) {
        // The busy screen is shown before the request and hidden in both onResponse and onFailure.
        // The error line is hidden first so a stale message does not stay next to a new result.
        ProgressDialogHandler.showBusyScreen(this);
        errortext.setVisibility(View.GONE);
        // A fresh service is built for each call, against the base URL stored under the "master"
        // key.
        generalapi =
                ServiceGeneratorNew.createService(GeneralApiClient.class,
                        userSharedPreferences.getUrl("master"));
        // The stored login token is sent as a bearer token in the authorization header.
        String auth = "Bearer " + userSharedPreferences.getLogintoken();
        // Sends the content type, the auth header, the device's unique id, the code as typed and
        // the app version.
        Call<AllModal> call = generalapi.validateoffercode("application/json", auth,
                userSharedPreferences.getUniqueId(), code, Constants.appversion);
        // The callback runs after the activity may have changed state. Retrofit on Android
        // delivers it on the main thread, so the UI calls inside it are made on that thread.
        call.enqueue(new Callback<AllModal>() {
            @Override
            public void onResponse(Call<AllModal> call, Response<AllModal> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // Routing: a success with card type "offercode" opens the add-cash screen
                        // with the offer code as an extra. Any other successful card type goes to
                        // binddata's dialog. A non-success status shows the server's response text
                        // when the status is "failure" and the text is non-empty, and otherwise a
                        // generic invalid-code message.
                        if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            if (response.body().getCardtype() != null && response.body().getCardtype().equalsIgnoreCase("offercode")) {
                                Alloffer alloffer = new Alloffer();
                                alloffer = response.body().getAlloffer();
                                Intent intent = new Intent(EnterCouponcodeActivity.this, AddCashWalletActivity.class);
                                intent.putExtra("offercode", alloffer.getOffercode());
                                startActivity(intent);
                            } else {
                                binddata(response.body());
                            }
                        } else {
                            if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("failure")
                                    && response.body().getResponse() != null && response.body().getResponse().length() > 0) {
                                errortext.setText(response.body().getResponse());
                            } else {
                                errortext.setText("Invalid Offer Code/Coupon Code");
                            }
                            errortext.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // An HTTP error is only logged, and a successful response with no body shows
                    // nothing, so in both cases the user sees no message once the busy screen is
                    // gone.
                    Log.e("signin", "response.body(): " + response.message() + " code : " + response.code());
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<AllModal> call, Throwable t) {
                // A network failure hides the busy screen and logs the error; the error line stays
                // hidden.
                ProgressDialogHandler.hideBusyScreen();
                Log.e("gameapp", "gameapp11111error : " + t);
            }
        });
    }

    /**
     * The view argument is not used; only the note's image type and the two ids steer the routing.
     */
    private void onNoteClick(NoteModal horizontalnotemodal, String matchid, String contestid, View view) {
        onclickHorizontal(horizontalnotemodal.getImg_type(), matchid, contestid);
    }

    /**
     * Each type is checked with its own if instead of else-if. The type values are all distinct
     * and matched ignoring case, so at most one branch runs, and an unknown type does nothing. For
     * ids, an empty string or "notset" (any case) counts as absent, and a branch whose required id
     * is absent opens nothing.
     */
    private void onclickHorizontal(String imgType, String matchid, String contestid) {
        if (imgType != null) {
            if (imgType.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(this, FreeEntryActivity.class);
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(this, BuyPassActivity.class);
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("cricketfantasy")) {
                // The sport is saved to preferences as the favourite before MainActivity opens on
                // its fantasy tab, presumably so that tab shows the sport that was stored.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Contest types need only a match id; the single-contest types further down need both
            // a match id and a contest id.
            if (imgType.equalsIgnoreCase("cricketcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("footballcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("kabaddicontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("footballsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // For games, the match id slot carries the game id, and for a single game contest the
            // contest id goes in the "contestid" extra instead of "leagueid".
            if (imgType.equalsIgnoreCase("gamecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("gamesinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchid);
                    intent.putExtra("contestid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgType.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // For deposit, the match id slot carries an amount. For example, "250" adds 250.0
            // under "amounttoaddd", while a non-numeric value is ignored and the screen opens
            // without an amount. No backbutton extra is added here.
            if (imgType.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgType.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // For InApp, the match id carries a URL and the contest id a page name. The new-task
            // and clear-task flags clear the existing back stack, so MainActivity opens as the
            // only screen.
            if (imgType.equalsIgnoreCase("InApp")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchid);
                    intent.putExtra("pagename", contestid);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // For Web, only the URL in the match id slot is required, and the back stack is
            // cleared in the same way.
            if (imgType.equalsIgnoreCase("Web")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchid);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(EnterCouponcodeActivity activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Static, package-visible entry point that reaches the private onNoteClick on a given
        // instance, so the same routing as a banner tap can be triggered from outside the
        // instance.
        activity.onNoteClick(note, matchid, contestid, view);
    }
}
