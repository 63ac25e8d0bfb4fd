/*
 * Lets a signed-in user submit a partner id to the server and shows a server-configured note
 * banner above the form. onCreate binds the views and prefills the id from the "offercode" extra.
 * It shows either the entry card or the success text, based on a stored partnered flag, and styles
 * the note from the NoteModal stored under "epid". A submit tap runs validatecouponcode, whose
 * Retrofit callback passes a "success" reply to binddata; binddata shows a dialog and saves the
 * partnered flag. A note tap goes through onNoteClick to onclickHorizontal, which opens a screen
 * chosen by the note's img_type.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.AllModal;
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
 * The view fields are assigned only in onCreate, so validatecouponcode, binddata and the click
 * handlers need onCreate to have run first.
 */
public class EnterPartnerIdActivity extends AppCompatActivity {

    private String backbutton;


    /**
     * Layout whose inner edit text gets the "offercode" prefill in onCreate.
     */
    private TextInputLayout couponcode;
    private TextView errortext;
    /**
     * Text read from enter_couponcode on each submit tap, replacing the previous value.
     */
    private String entercoupancode;
    private EditText enter_couponcode;
    private Button submit;
    ImageView act_back;
    TextView matchnotetext;

    /**
     * Rebuilt on every submit from the stored base URL, so a changed URL applies to the next
     * request.
     */
    private GeneralApiClient generalapi;
    private UserSharedPreferences userSharedPreferences;

    /**
     * Value of the "offercode" intent extra; null when the extra is absent.
     */
    private String contestcodetxt;
    /**
     * partnertxt, partnerlay and partnerscuccesstext are toggled as a set: either the entry label
     * and card show, or only the success text.
     */
    private TextView partnertxt, partnerscuccesstext;
    CardView partnerlay;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_enter_partner_id);

        userSharedPreferences=new UserSharedPreferences(EnterPartnerIdActivity.this);

        submit = (Button) findViewById(R.id.get_offers);
        errortext = (TextView) findViewById(R.id.errortext);
        enter_couponcode = (EditText) findViewById(R.id.enter_couponcode);
        act_back = findViewById(R.id.act_back);

        act_back.setOnClickListener(c -> onBackClick(c));

        Intent intent = getIntent();
        this.backbutton = intent.getStringExtra("backbutton");
        this.contestcodetxt =intent.getStringExtra("offercode");
        couponcode=findViewById(R.id.couponcode);
        matchnotetext=findViewById(R.id.matchnotetext);
        partnerlay=findViewById(R.id.partnerlay);
        partnertxt=findViewById(R.id.partnertxt);
        partnerscuccesstext=findViewById(R.id.partnerscuccesstext);

        // getText().toString() gives a string here, so an empty field reaches the else branch,
        // shows the error and sends no request.
        submit.setOnClickListener(v -> {
            entercoupancode=enter_couponcode.getText().toString();

            if(entercoupancode!=null&&entercoupancode.length()>0){
                validatecouponcode(entercoupancode);
            }else{
                errortext.setText("Please provide valid Partner Id");
                errortext.setVisibility(View.VISIBLE);
            }

        });

        // The prefill applies only to a non-empty offer code; otherwise the field keeps its layout
        // default.
        if(this.contestcodetxt!=null&&this.contestcodetxt.length()>0){
            couponcode.getEditText().setText(this.contestcodetxt);
        }

        // The flag is written by binddata, so after a successful submit, later visits open
        // straight to the success text.
        if(userSharedPreferences.getIspartneredwithothers()){
            partnerscuccesstext.setVisibility(View.VISIBLE);
            partnertxt.setVisibility(View.GONE);
            partnerlay.setVisibility(View.GONE);
        }else{
            partnerscuccesstext.setVisibility(View.GONE);
            partnertxt.setVisibility(View.VISIBLE);
            partnerlay.setVisibility(View.VISIBLE);
        }

        //setnote
        try {
            // The note stored under key "epid" drives the banner; with no note, or a note with
            // empty text, the banner is cleared and hidden.
            if (userSharedPreferences.getnoteModal("epid") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("epid");
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                    // The gradient and text colour apply only when all three colour strings are
                    // present. Color.parseColor throws on a bad string, which skips the rest of
                    // this setup via the catch below.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        GradientDrawable gd = new GradientDrawable(
                                GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});

                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);

                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // Only "left", "center" and "right" match, in any case; any other value keeps
                    // the gravity from the layout.
                    if(noteModal.getA()!=null){
                        if(noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    ViewGroup.MarginLayoutParams params;
                    // Style is a JSON object of optional keys. With no style string, the else
                    // branch below applies fixed defaults instead.
                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                            // "p" holds left,top,right,bottom in pixels. Split with -1 keeps empty
                            // fields, so "10,,20,8" gives left 10, top 5 (default), right 20,
                            // bottom 8. Fewer than four fields throws, and the catch ends the note
                            // setup.
                            String[] p = jsonObject.get("p").getAsString().split(",", -1);
                            int right = 15, top = 5, left = 15, bottom = 5;
                            if (p[0] != null && p[0].length() > 0) {
                                left = Integer.parseInt(p[0]);
                            }
                            if (p[1] != null && p[1].length() > 0) {
                                top = Integer.parseInt(p[1]);
                            }
                            if (p[2] != null && p[2].length() > 0) {
                                right = Integer.parseInt(p[2]);
                            }
                            if (p[3] != null && p[3].length() > 0) {
                                bottom = Integer.parseInt(p[3]);
                            }
                            matchnotetext.setPadding(left,top,right,bottom);
                        } else {
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        // "m" holds left,top,right,bottom margins in pixels, read like "p". For
                        // example, "0,8,0,4" gives only top 8 and bottom 4.
                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                            String[] m = jsonObject.get("m").getAsString().split(",", -1);
                            int margintop = 0, marginright = 0, marginleft = 0, marginbottom = 0;
                            if (m[0] != null && m[0].length() > 0) {
                                marginleft = Integer.parseInt(m[0]);
                            }
                            if (m[1] != null && m[1].length() > 0) {
                                margintop = Integer.parseInt(m[1]);
                            }
                            if (m[2] != null && m[2].length() > 0) {
                                marginright = Integer.parseInt(m[2]);
                            }
                            if (m[3] != null && m[3].length() > 0) {
                                marginbottom = Integer.parseInt(m[3]);
                            }
                            // New LinearLayout params replace the existing ones, setting width to
                            // match parent and height to wrap content.
                            params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);

                            params.setMargins(marginleft, margintop, marginright, marginbottom);
                            matchnotetext.setLayoutParams(params);
                        }else{
                            params = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0,0);
                            matchnotetext.setLayoutParams(params);
                        }

                        // The "mq" check below runs after this and sets single-line again, so its
                        // branch decides the final single-line state.
                        if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                        }

                        // setTextSize(float) uses sp, so "ts" of "14.5" gives 14.5sp. A missing or
                        // empty value gives 12sp, and a non-numeric one throws into the catch.
                        if (jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        }else{
                            matchnotetext.setTextSize(12);
                        }

                        // Selection is the state a TextView needs to scroll its single line as a
                        // marquee; "y" in any case turns both on.
                        if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        }else{
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty "anim" value starts a pulse: alpha goes from 0.3 to 1.0
                        // over 3000 ms, then reverses, repeating without end.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }

                    }else{
                        // Note has text but no style: fixed padding 15,5,15,5, multi-line, 12sp,
                        // normal weight.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The note is tappable only when img_type is set. Null ids become "", and
                    // onclickHorizontal treats "" as unset, so branches that need an id do
                    // nothing.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length()>0) {
                        matchnotetext.setClickable(true);

                        String match_id = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0
                                ? noteModal.getMatch_id() : "";
                        String contestid = noteModal.getContestid() != null && noteModal.getContestid().length() > 0
                                ? noteModal.getContestid() : "";
                        matchnotetext.setOnClickListener(v -> onNoteClick(noteModal,match_id,contestid,v));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // Text is set and shown only after all styling, so a throw earlier leaves the
                    // banner at its layout state.
                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);

                } else {
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            } else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Sends the partner id and reports the outcome. The busy screen shown here is hidden in both
     * callback paths, and each submit tap makes one request.
     */
    private void validatecouponcode(String code) {

        ProgressDialogHandler.showBusyScreen(EnterPartnerIdActivity.this);
        errortext.setVisibility(View.GONE);
        // The base URL comes from preferences under "lambdmasteraurl", and the service is created
        // anew each call.
        generalapi = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("lambdmasteraurl"));
        // Sends a JSON content type, a bearer login token, the device's unique id, the entered
        // code and the app version constant. Retrofit on Android runs these callbacks on the main
        // thread, so views can be updated directly.
        generalapi.submitpartnerid("application/json", "Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), code, Constants.appversion).enqueue(new Callback<AllModal>() {
            @Override
            public void onResponse(Call<AllModal> call, Response<AllModal> response) {

               // A 2xx reply with a null body does nothing visible besides hiding the busy screen.
               if(response.isSuccessful()) {
                   if(response.body() != null) {

                       if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                           binddata(response.body());
                       } else {

                           // A "failure" status with a non-empty response shows the server's text.
                           // Any other non-success reply shows the fixed "Invalid Partner Code".
                           if (response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("failure") && response.body().getResponse() != null && response.body().getResponse().length() > 0) {
                               errortext.setText(response.body().getResponse());
                           } else {
                               errortext.setText("Invalid Partner Code");
                           }
                           errortext.setVisibility(View.VISIBLE);
                       }

                   }
               }else{
                   // A non-2xx reply is only logged; the error text stays hidden from the step
                   // before the request.
                   Log.e("signin", "response.body(): " + response.message()+" code : "+response.code());
               }

                // Runs after every onResponse path, so the busy screen never stays up after a
                // reply.
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<AllModal> call, Throwable t) {
                // Network or conversion failure: the busy screen is hidden and the user sees no
                // message.
                ProgressDialogHandler.hideBusyScreen();
                Log.e("gameapp","gameapp11111error : "+t);
            }
        });

    }

    /**
     * Runs only for a "success" status. It shows the server's response text in a dialog, switches
     * to the success views and saves the partnered flag.
     */
    private void binddata(AllModal modal) {

        String input=modal.getResponse();
        errortext.setVisibility(View.GONE);

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // setCancelable(false) comes after the touch-outside setting, and the OK button below
        // dismisses the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView infotext=dialog.findViewById(R.id.info);
        infotext.setText(input);

        Button okbutton=dialog.findViewById(R.id.gotit);

        // Same toggle as the partnered branch in onCreate, so the screen matches what a later
        // visit will show.
        partnerscuccesstext.setVisibility(View.VISIBLE);
        partnertxt.setVisibility(View.GONE);
        partnerlay.setVisibility(View.GONE);

        // Saved before the dialog is shown, so the flag stays set even if the dialog is never
        // dismissed.
        userSharedPreferences.setIspartneredwithothers(true);

        // The isFinishing check keeps dismiss from running while the activity is finishing.
        okbutton.setOnClickListener(v -> {
            if(!EnterPartnerIdActivity.this.isFinishing()){
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    /**
     * Back arrow tap, same as the system back action.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Forwards the note's img_type with the ids captured in onCreate; the tapped view plays no
     * part in the routing.
     */
    private void onNoteClick(NoteModal noteModal, String match_id, String contestid, View v) {

        onclickHorizontal(noteModal.getImg_type(),match_id,contestid);

    }

    /**
     * Here matchId is the match, game, URL or amount value, and contestId is the contest id or page
     * name, depending on type. Each branch is a separate if on a case-insensitive match. "notset",
     * empty or null values make the id-based branches do nothing.
     */
    private void onclickHorizontal(String type,String matchId,String contestId){
        // A null type opens nothing; a type that matches no branch also opens nothing.
        if(type!=null){
            if(type.equalsIgnoreCase("partner")){
                Intent i = new Intent(EnterPartnerIdActivity.this, PartnerWithUs.class);
                startActivity(i);
            }

            if(type.equalsIgnoreCase("freeentry")){
                Intent i = new Intent(EnterPartnerIdActivity.this, FreeEntryActivity.class);
                startActivity(i);
            }

            if(type.equalsIgnoreCase("buypass")){
                Intent i = new Intent(EnterPartnerIdActivity.this, BuyPassActivity.class);
                startActivity(i);
            }

            // The three fantasy branches store the favourite sport before opening the main screen
            // on its fantasy tab.
            if(type.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("maintabindex","fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("maintabindex","fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("maintabindex","fantasy");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("rummy")){
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("maintabindex","rummytab");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("refer")){
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("maintabindex","refer");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("missions")){
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("maintabindex","missions");
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            // Contest-list branches need a matchId that is non-empty and not "notset"; otherwise
            // the tap does nothing.
            if(type.equalsIgnoreCase("cricketcontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(EnterPartnerIdActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid",matchId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("footballcontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(EnterPartnerIdActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid",matchId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("kabaddicontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(EnterPartnerIdActivity.this, UpcomingLeagueActivity.class);
                    i.putExtra("matchid",matchId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            // Single-contest branches need both ids to be valid; matchId is sent as "matchid" and
            // contestId as "leagueid".
            if(type.equalsIgnoreCase("cricketsinglecontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")&&contestId!=null&&contestId.length()>0&&!contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent i = new Intent(EnterPartnerIdActivity.this, CashSingleLeagueActivity.class);
                    i.putExtra("matchid",matchId);
                    i.putExtra("leagueid",contestId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("footballsinglecontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")&&contestId!=null&&contestId.length()>0&&!contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent i = new Intent(EnterPartnerIdActivity.this, CashSingleLeagueActivity.class);
                    i.putExtra("matchid",matchId);
                    i.putExtra("leagueid",contestId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("kabaddisinglecontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")&&contestId!=null&&contestId.length()>0&&!contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent i = new Intent(EnterPartnerIdActivity.this, CashSingleLeagueActivity.class);
                    i.putExtra("matchid",matchId);
                    i.putExtra("leagueid",contestId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            // Game branches send matchId under "gameid" rather than "matchid".
            if(type.equalsIgnoreCase("gamecontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")){
                    Intent i = new Intent(EnterPartnerIdActivity.this, GamesUpcomingLeagueActivity.class);
                    i.putExtra("gameid",matchId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("gamesinglecontest")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")&&contestId!=null&&contestId.length()>0&&!contestId.equalsIgnoreCase("notset")){
                    Intent i = new Intent(EnterPartnerIdActivity.this, SingleLeagueActivity.class);
                    i.putExtra("gameid",matchId);
                    i.putExtra("contestid",contestId);
                    i.putExtra("backbutton", "set");
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("mainactivity")){
                Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("wallet")){
                Intent i = new Intent(EnterPartnerIdActivity.this, WalletActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            // The deposit screen opens even without an amount. For example, "250" sends 250.0 as
            // "amounttoaddd", while "abc" fails to parse and sends no extra.
            if(type.equalsIgnoreCase("deposit")){
                Intent i = new Intent(EnterPartnerIdActivity.this, AddCashWalletActivity.class);
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")){
                    try {
                        i.putExtra("amounttoaddd",Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i);
            }

            if(type.equalsIgnoreCase("verifyaccount")){
                Intent i = new Intent(EnterPartnerIdActivity.this, VerificationActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            if(type.equalsIgnoreCase("offers")){
                Intent i = new Intent(EnterPartnerIdActivity.this, CouponsActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }

            // InApp and Web clear the current task and start the main screen in a new one, so back
            // does not return here.
            if(type.equalsIgnoreCase("InApp")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")&&contestId!=null&&contestId.length()>0&&!contestId.equalsIgnoreCase("notset")){
                    Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                    i.putExtra("weburl",matchId);
                    i.putExtra("pagename",contestId);
                    i.putExtra("maintabindex","InApp");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }

            if(type.equalsIgnoreCase("Web")){
                if(matchId!=null&&matchId.length()>0&&!matchId.equalsIgnoreCase("notset")){
                    Intent i = new Intent(EnterPartnerIdActivity.this, MainActivity.class);
                    i.putExtra("weburl",matchId);
                    i.putExtra("maintabindex","Web");
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }

        }
    }

    /**
     * Any menu item first runs back navigation, then the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        super.onBackPressed();

        return super.onOptionsItemSelected(item);
    }

    /** Entry point for NoteActionClickListener: the note tap handled by onNoteClick. */
    static void onNoteActionClick(EnterPartnerIdActivity activity, NoteModal noteModal, String matchId, String contestId, View view) {
        activity.onNoteClick(noteModal, matchId, contestId, view);
    }
}
