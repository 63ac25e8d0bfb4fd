/*
 * Shows the user's winning balance, lets them enter an amount no larger than it, and asks the
 * server to convert that amount, returning to the wallet screen on success. onCreate binds the
 * views, links a horizontal list of conversion-rate options to a shared list, and starts
 * getconvertdetail. bindData2 spreads that response over the balance label, two text lines, the
 * option list and an optional note banner. The balance it stores in winningamount caps what the
 * convert button will pass to convertamount. addnote styles the banner from server fields, and a
 * tap on it goes through handleNoteClick to onclickHorizontal, which opens another screen chosen
 * by note type.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.ConvertOptionAdapter;
import com.privitec.androidapp.modal.CRate;
import com.privitec.androidapp.modal.Convertamount;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConvertActivity extends AppCompatActivity {

    /**
     * Errortext shows validation messages from the convert button; text1 and text2 keep their
     * layout text unless the detail response supplies non-empty replacements.
     */
    TextView avalableamount,Errortext,text1,text2;
    ProgressBar progressBar;
    EditText enteramounttxt;
    Button convert;
    LinearLayout amountlay;

    /**
     * Upper limit for a conversion, filled from the detail response; it stays 0.0 until a response
     * with a balance arrives, so before then any positive entry is rejected.
     */
    Double winningamount=0.0;

    RecyclerView optionrecycler;
    private ConvertOptionAdapter adapter;
    /**
     * This is the same list instance the adapter was built with, so bindData2 appends into it and
     * then only needs notifyDataSetChanged.
     */
    private ArrayList<CRate> ConvertListOptions;
    UserSharedPreferences userSharedPreferences;
    /**
     * Holds the backbutton intent extra; "set" makes back and the up arrow start MainActivity in a
     * cleared task instead of simply closing this screen.
     */
    private String backbutton;
    /**
     * Note banner filled and styled by addnote.
     */
    TextView matchnotetext;

    /**
     * Sends the amount to the convert endpoint on the server whose base URL is stored under the
     * "rummy" key. The call carries the login token as a bearer header, the unique id and
     * Constants.appversion. A busy screen covers the UI until a reply or failure arrives, and
     * every path through both callbacks hides it again.
     */
    private void convertamount(Double amount){

        ProgressDialogHandler.showBusyScreen(this);
        GeneralApiClient generalApiClient=ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("rummy"));
        Call<SuccessResponse> responseCall=generalApiClient.convertamount("application/json", "Bearer "+userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), amount, Constants.appversion);
        responseCall.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                Toast toast;
                // Only a 2xx reply with a body and a non-null status counts as an answer; anything
                // else, including an error code, gets the generic toast.
                if(response.isSuccessful() && response.body()!=null && response.body().getS()!=null){
                    if(response.body().getS().equalsIgnoreCase("success")){
                        // On success the wallet screen replaces the whole task (clear task plus
                        // new task) and this activity finishes, so it is not left in the back
                        // stack.
                        Intent intent=new Intent(ConvertActivity.this, WalletActivity.class);
                        intent.putExtra("backbutton","set");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else if (response.body().getResponse()!=null && response.body().getResponse().length()>0) {
                        toast = Toast.makeText(ConvertActivity.this, response.body().getResponse(), Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }else{
                    toast = Toast.makeText(ConvertActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT);
                    toast.show();
                }
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                // Network or conversion errors end here; the entered amount stays in the field for
                // another try.
                ProgressDialogHandler.hideBusyScreen();
                Toast.makeText(ConvertActivity.this, "Something went wrong. Please try again", Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the balance, text lines, conversion options and note, showing the progress bar
     * meanwhile. The amount layout is made visible in both callbacks, even on failure or an error
     * code, so the form appears but winningamount keeps its last value (0.0 on first load).
     */
    private void getconvertdetail(){
        progressBar.setVisibility(View.VISIBLE);

        GeneralApiClient generalApiClient=ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("rummy"));
        Call<Convertamount> responseCall=generalApiClient.getconvertdetail("application/json", "Bearer "+userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        responseCall.enqueue(new Callback<Convertamount>() {
            @Override
            public void onResponse(Call<Convertamount> call, Response<Convertamount> response) {

                // A non-2xx reply skips binding entirely; bindData2 itself accepts a null body and
                // does nothing with it.
                if (response.isSuccessful()) {
                    bindData2(response.body());
                }

                amountlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<Convertamount> call, Throwable t) {
                amountlay.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();
            }
        });
    }

    /**
     * Applies a detail response only when its status is "success", ignoring case. Example: a
     * winning amount of 1234.5 is shown as ₹1234.50 through %.2f and becomes the new cap; a null
     * amount shows ₹0.00 and leaves winningamount unchanged.
     */
    private void bindData2(Convertamount convertamount){
        if(convertamount!=null) {
            if(convertamount.getStatus().equalsIgnoreCase("success")){
                if(convertamount.getWinningamount()!=null) {
                    avalableamount.setText("₹" +String.format("%.2f", convertamount.getWinningamount()));
                    winningamount=convertamount.getWinningamount();
                }else{
                    avalableamount.setText("₹0.00");
                }

                if(convertamount.getText1()!=null && !convertamount.getText1().isEmpty()) text1.setText(convertamount.getText1());
                if(convertamount.getText2()!=null && !convertamount.getText2().isEmpty()) text2.setText(convertamount.getText2());

                // Options are appended, not replaced, so calling this twice would list each option
                // twice; onCreate triggers the load once per creation.
                if (convertamount.getcRate() != null && convertamount.getcRate().size() > 0) {
                    ConvertListOptions.addAll(convertamount.getcRate());
                    adapter.notifyDataSetChanged();
                }

                // A null note leaves the banner as laid out; addnote itself hides the banner when
                // the note text is empty.
                if(convertamount.getNote()!=null){
                    addnote(convertamount.getNote());
                }
            }
        }
    }

    /**
     * Passes the note's img_type with the ids prepared in addnote; the tapped view is not used.
     */
    private void handleNoteClick(NoteModal noteModal, String matchId, String contestId, View view) {
        onclickHorizontal(noteModal.getImg_type(), matchId, contestId);
    }
    /**
     * Opens the screen named by imgType, compared ignoring case. The checks are separate ifs, but
     * the literals all differ even ignoring case, so at most one branch runs, and a null or
     * unknown type does nothing. Routes that need ids skip silently when matchId, or contestId
     * where required, is null, empty or "notset". Most targets receive the extra backbutton="set".
     */
    private void onclickHorizontal(String imgType, String matchId, String contestId) {
        if (imgType != null) {
            if (imgType.equalsIgnoreCase("partner")) {
                startActivity(new Intent(ConvertActivity.this, PartnerWithUs.class));
            }

            if (imgType.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(ConvertActivity.this, FreeEntryActivity.class));
            }

            if (imgType.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(ConvertActivity.this, BuyPassActivity.class));
            }

            // The three fantasy types store the preferred sport before opening MainActivity on its
            // fantasy tab; they differ only in the sport value.
            if (imgType.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent =new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent =new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent =new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("refer")) {
                Intent intent =new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("missions")) {
                Intent intent =new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // Contest types store the sport and open the upcoming list for the match in matchId;
            // the single-contest types below also need contestId, passed as leagueid.
            if (imgType.equalsIgnoreCase("cricketcontest")) {
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(ConvertActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("footballcontest")) {
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(ConvertActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("kabaddicontest")) {
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent =new Intent(ConvertActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid",matchId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("cricketsinglecontest")) {
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent =new Intent(ConvertActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid",matchId);
                    intent.putExtra("leagueid",contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("footballsinglecontest")) {
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent =new Intent(ConvertActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid",matchId);
                    intent.putExtra("leagueid",contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("kabaddisinglecontest")) {
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent =new Intent(ConvertActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid",matchId);
                    intent.putExtra("leagueid",contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            // Game routes reuse matchId as the game id; the single game contest passes contestId
            // under contestid instead of leagueid.
            if (imgType.equalsIgnoreCase("gamecontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")){
                    Intent intent=new Intent(ConvertActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid",matchId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("gamesinglecontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")){
                    Intent intent=new Intent(ConvertActivity.this, SingleLeagueActivity.class);
                    intent.putExtra("gameid",matchId);
                    intent.putExtra("contestid",contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("mainactivity")) {
                Intent intent =new Intent(ConvertActivity.this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("wallet")) {
                Intent intent =new Intent(ConvertActivity.this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // Here matchId carries an amount to prefill. For example, "250" becomes 250.0 under
            // amounttoaddd, while "abc" is dropped by the ignored NumberFormatException and the
            // screen opens without it. This route sets no backbutton extra.
            if (imgType.equalsIgnoreCase("deposit")) {
                Intent intent =new Intent(ConvertActivity.this, AddCashWalletActivity.class);
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")){
                    try {
                        intent.putExtra("amounttoaddd",Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("verifyaccount")) {
                Intent intent =new Intent(ConvertActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("offers")) {
                Intent intent =new Intent(ConvertActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // InApp and Web reuse matchId as a URL, and InApp also uses contestId as a page name.
            // Both restart MainActivity in a cleared new task, which removes this screen.
            if (imgType.equalsIgnoreCase("InApp")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")){
                    Intent intent=new Intent(ConvertActivity.this, MainActivity.class);
                    intent.putExtra("weburl",matchId);
                    intent.putExtra("pagename",contestId);
                    intent.putExtra("maintabindex","InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

            if (imgType.equalsIgnoreCase("Web")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")){
                    Intent intent=new Intent(ConvertActivity.this, MainActivity.class);
                    intent.putExtra("weburl",matchId);
                    intent.putExtra("maintabindex","Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }

        }
    }

    /**
     * Fills and styles the banner from a note: text n, gradient colors sc and ec, text color tc,
     * alignment a, a JSON style string, and a tap target img_type. An exception anywhere, such as
     * a bad color string or number, is printed and passed to Constants.logfirebaseerror, and any
     * styling already applied stays.
     */
    public void addnote(NoteModal note){
        try{
            if(note!=null){
                if(note.getN()!=null && note.getN().length()>0){
                    // The gradient and text color are set only when all three colors are
                    // non-empty; otherwise the layout's background and color remain. The gradient
                    // runs left to right with square corners.
                    if(note.getSc()!=null && note.getSc().length()>0 && note.getEc()!=null && note.getEc().length()>0 && note.getTc()!=null && note.getTc().length()>0) {
                        int[] gradientColors = {Color.parseColor(note.getSc()), Color.parseColor(note.getEc())};
                        android.graphics.drawable.GradientDrawable gradientDrawable = new android.graphics.drawable.GradientDrawable(android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                                gradientColors);
                        gradientDrawable.setCornerRadius(0f);
                        matchnotetext.setBackground(gradientDrawable);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }
                    // Values other than left, center or right leave the gravity unchanged.
                    if(note.getA()!=null){
                        if(note.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    // Style is a JSON object of string values; each key that is missing or empty
                    // falls back to a default.
                    if(note.getStyle()!=null && note.getStyle().length()>0){
                        JsonObject styleobj= JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if(styleobj.get("p")!=null && styleobj.get("p").getAsString().length()>0){
                            // p is "left,top,right,bottom" in pixels; splitting with limit -1
                            // keeps trailing empty parts, so any position can be left blank.
                            // Example: "20,,20," gives padding 20,5,20,5, since blank top and
                            // bottom take their defaults.
                            String[] p=styleobj.get("p").getAsString().split(",", -1);
                            int left=p[0]!=null && p[0].length()>0?Integer.parseInt(p[0]):15;
                            int top=p[1]!=null && p[1].length()>0?Integer.parseInt(p[1]):5;
                            int right=p[2]!=null && p[2].length()>0?Integer.parseInt(p[2]):15;
                            int bottom=p[3]!=null && p[3].length()>0?Integer.parseInt(p[3]):5;
                            matchnotetext.setPadding(left,top,right,bottom);
                        }else{
                            matchnotetext.setPadding(15,5,15,5);
                        }
                        if(styleobj.get("m")!=null && styleobj.get("m").getAsString().length()>0) {
                            // m uses the same four-part form for margins, with 0 as every default;
                            // for example, "0,8,0,8" gives 8 above and below. Both branches
                            // replace the layout params with full width and wrap-content height.
                            String[] m = styleobj.get("m").getAsString().split(",", -1);
                            int left = m[0] != null && m[0].length() > 0 ? Integer.parseInt(m[0]) : 0;
                            int top = m[1] != null && m[1].length() > 0 ? Integer.parseInt(m[1]) : 0;
                            int right = m[2] != null && m[2].length() > 0 ? Integer.parseInt(m[2]) : 0;
                            int bottom = m[3] != null && m[3].length() > 0 ? Integer.parseInt(m[3]) : 0;
                            ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            p.setMargins(left,top,right,bottom);
                            matchnotetext.setLayoutParams(p);
                        }else{
                            ViewGroup.MarginLayoutParams p = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            p.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(p);
                        }
                        // sl turns single-line on only for "y", but the mq branch below always
                        // calls setSingleLine again, so mq decides the final single-line state.
                        matchnotetext.setSingleLine(styleobj.get("sl") != null && styleobj.get("sl").getAsString().equalsIgnoreCase("y"));
                        // ts is a text size in sp, parsed as a float; it is 12 when absent or
                        // empty.
                        matchnotetext.setTextSize(styleobj.get("ts")!=null && styleobj.get("ts").getAsString().length()>0?Float.parseFloat(styleobj.get("ts").getAsString()):12);
                        // With mq "y" the banner becomes single-line and selected, the state a
                        // TextView needs for a marquee to scroll.
                        if(styleobj.get("mq")!=null && styleobj.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        // b "y" picks style 1 (bold); anything else picks 0 (normal).
                        matchnotetext.setTypeface(null,styleobj.get("b")!=null && styleobj.get("b").getAsString().equalsIgnoreCase("y")?1:0);

                        // Any non-empty anim value starts an endless fade between 30% and full
                        // opacity, reversing each cycle, after a 20 ms start offset.
                        if(styleobj.get("anim")!=null && styleobj.get("anim").getAsString().length()>0){
                            Animation anim = new AlphaAnimation(0.3f, 1f);
                            anim.setDuration(3000); //You can manage the blinking time with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    }else{
                        // Without a style string, the text returns to the same defaults the style
                        // branch uses; margins, gravity and colors stay as they were.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null,0);
                    }
                    // Only notes with an img_type get a tap listener; null or empty ids become "",
                    // so the length checks in onclickHorizontal skip routes that need them.
                    if(note.getImg_type()!=null && note.getImg_type().length()>0){
                        matchnotetext.setClickable(true);
                        final String matchId = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                        final String contestId = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";
                        matchnotetext.setOnClickListener(v -> handleNoteClick(note, matchId, contestId, v));
                    }else{
                        matchnotetext.setClickable(false);
                    }
                    matchnotetext.setText(note.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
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
     * When backbutton is "set", back starts MainActivity in a cleared new task and finishes this
     * one; otherwise the default back action runs.
     */
    @Override
    public void onBackPressed() {
        if(backbutton!=null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(ConvertActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Views and the shared option list must be ready before getconvertdetail, because its
     * callbacks write to them; the option list scrolls horizontally.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_convert);

        ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Convert Cash");

        text1=findViewById(R.id.text1);
        text2=findViewById(R.id.text2);
        avalableamount=findViewById(R.id.avalableamount);
        Errortext=findViewById(R.id.Errortext);
        enteramounttxt=findViewById(R.id.enteramounttxt);
        convert=findViewById(R.id.convert);
        progressBar=findViewById(R.id.progressBar);
        amountlay=findViewById(R.id.amountlay);
        optionrecycler=findViewById(R.id.optionrecycler);
        matchnotetext=findViewById(R.id.matchnotetext);


        userSharedPreferences=new UserSharedPreferences(ConvertActivity.this);
        ConvertListOptions=new ArrayList<>();
        LinearLayoutManager layoutManager =new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        optionrecycler.setLayoutManager(layoutManager);
        adapter = new ConvertOptionAdapter(this,ConvertListOptions);
        optionrecycler.setAdapter(adapter);

        // Read once here; onBackPressed and onOptionsItemSelected both branch on it.
        backbutton = getIntent().getStringExtra("backbutton");

        getconvertdetail();

        // Checks the entry before calling convertamount. With winningamount 150.50, "100" sends
        // 100.0 and "200" shows the greater-than message. "abc" fails to parse, is logged, and
        // shows the valid-amount message, as does an empty field. Errortext is hidden at the start
        // of each tap, so only the newest message shows.
        convert.setOnClickListener(v -> {
            Errortext.setVisibility(View.GONE);
            String amount=enteramounttxt.getText().toString();
            if(amount.length()>0){
                Boolean isValid=false;
                Double parsedAmount=0.0;
                try {
                    parsedAmount = Double.parseDouble(amount);
                    isValid = true;
                }catch(Exception e) {
                    e.printStackTrace();
                    Constants.logfirebaseerror(e);
                    isValid = false;
                }

                if(isValid){
                    // The cap is inclusive, so converting the whole balance is allowed.
                    if(parsedAmount<=winningamount){
                        convertamount(parsedAmount);
                    }else{
                        Errortext.setText("Amount cannot be greater than winning amount.");
                        Errortext.setVisibility(View.VISIBLE);
                    }
                }else{
                    Errortext.setText("Please enter valid amount to Convert");
                    Errortext.setVisibility(View.VISIBLE);
                }
            }else{
                Errortext.setText("Please enter valid amount to Convert");
                Errortext.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any options item, including the up arrow, is handled like back here: either MainActivity
        // restarts in a cleared task or the default back action runs, and the item is still passed
        // to the superclass.
        if(backbutton!=null && backbutton.equalsIgnoreCase("set")) {
            Intent intent = new Intent(ConvertActivity.this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        }else{
            super.onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(ConvertActivity activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Static, package-visible entry into the same routing a banner tap uses, with the activity
        // passed in explicitly.
        activity.handleNoteClick(note, matchid, contestid, view);
    }
}
