/*
 * Shows the user's instant transaction list fetched from the server, above an optional note banner
 * styled from note data stored in shared preferences. onCreate binds the RecyclerView to an
 * adapter over bonusList and starts the asynchronous fetch in getinstantlist. It then reads the
 * NoteModal stored under "id" and applies its colors, alignment, JSON style string and tap handler
 * to matchnotetext. The Retrofit callback refills bonusList in place and switches between the list
 * and an empty-state layout. A banner tap goes through navigateFromNote to onclickHorizontal,
 * which turns the note's img_type and two string arguments into an Intent for another screen.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.InstantDetailsAdapter;
import com.privitec.androidapp.modal.BonusDetailModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstantDetails extends AppCompatActivity {

    /**
     * Supplies the base URL, login token, unique id and stored note, and onclickHorizontal writes
     * the favourite sport into it before some navigations.
     */
    UserSharedPreferences userSharedPreferences;
    private RecyclerView bonus_lay;
    private LinearLayout no_bonus_lay;
    private InstantDetailsAdapter instantDetailsAdapter;
    /**
     * The adapter is built over this list, and the fetch callback clears and refills this same
     * object before notifying, so the field is never reassigned after onCreate.
     */
    private ArrayList<BonusDetailModal> bonusList;
    ProgressBar progressBar;
    ImageView act_back;
    /**
     * The note banner; it stays hidden (GONE) unless a stored note with non-empty text is found.
     */
    TextView matchnotetext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because every findViewById below looks up views in
        // it.
        setContentView(R.layout.activity_instantdetail);

        bonus_lay = findViewById(R.id.bonus_lay);
        // The up arrow enabled here is delivered to onOptionsItemSelected, which treats it as a
        // back press.
        ActionBar ab = getSupportActionBar();
        ab.show();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("Instant Details");
        no_bonus_lay = findViewById(R.id.no_bonus_lay);

        act_back = findViewById((R.id.act_back));
        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);
        // MULTIPLY tints the spinner's drawable toward the given color without changing the
        // layout.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);

        userSharedPreferences = new UserSharedPreferences(this);
        bonusList = new ArrayList<>();
        // The adapter is attached before getinstantlist runs, so the callback always has a bound
        // adapter to notify when data arrives.
        instantDetailsAdapter = new InstantDetailsAdapter(this, bonusList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bonus_lay.setHasFixedSize(true);
        bonus_lay.setLayoutManager(mLayoutManager);
        bonus_lay.setAdapter(instantDetailsAdapter);
        // The request is asynchronous, so the banner setup below runs before any response reaches
        // the list.
        getinstantlist();

        // A bad color string, malformed style JSON or non-numeric padding, margin or size throws
        // here; the catch logs it and leaves the banner in whatever state it had reached.
        try {
            if( userSharedPreferences.getnoteModal("id")!=null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("id");
                // A note without text hides the banner entirely, whatever styling or link it
                // carries.
                if( noteModal.getN()!=null &&noteModal.getN().length()>0) {
                    // The gradient and text color apply only when all three color strings are
                    // present; a partial set leaves the layout's default look.
                    if(noteModal.getSc()!=null && noteModal.getSc().length()>0
                            &&noteModal.getEc()!=null && noteModal.getEc().length()>0
                            &&noteModal.getTc()!=null && noteModal.getTc().length()>0) {
                        // Colors run horizontally from the start color sc on the left to the end
                        // color ec on the right, with square corners.
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                        gradientDrawable.setCornerRadius(0f);
                        matchnotetext.setBackground(gradientDrawable);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // Only "left", "center" or "right" (any case) change gravity; any other value
                    // keeps the layout's gravity.
                    if(noteModal.getA()!=null){
                        if(noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    // The style is a JSON object string whose optional keys are p (padding), m
                    // (margins), sl, ts, mq, b and anim.
                    if(noteModal.getStyle()!=null && noteModal.getStyle().length()>0){
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if(jsonObject.get("p")!=null && jsonObject.get("p").getAsString().length()>0) {
                            // Splitting with limit -1 keeps trailing empty fields, so "8,,8,"
                            // yields four entries and the empty ones take defaults: padding
                            // 8,5,8,5 in pixels.
                            String[] padding = jsonObject.get("p").getAsString().split(",", -1);
                            int left = padding[0] != null && padding[0].length() > 0 ? Integer.parseInt(padding[0]) : 15;
                            int top = padding[1] != null && padding[1].length() > 0 ? Integer.parseInt(padding[1]) : 5;
                            int right = padding[2] != null && padding[2].length() > 0 ? Integer.parseInt(padding[2]) : 15;
                            int bottom = padding[3]!=null && padding[3].length()>0 ? Integer.parseInt(padding[3]):5;
                            matchnotetext.setPadding(left,top,right,bottom);
                        }else{
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        if(jsonObject.get("m")!=null && jsonObject.get("m").getAsString().length()>0) {
                            // Same comma format as padding but every empty field defaults to 0;
                            // for example "0,4,,4" gives margins 0,4,0,4 in pixels.
                            String[] margin = jsonObject.get("m").getAsString().split(",", -1);
                            int left = margin[0] != null && margin[0].length() > 0 ? Integer.parseInt(margin[0]) : 0;
                            int top = margin[1] != null && margin[1].length() > 0 ? Integer.parseInt(margin[1]) : 0;
                            int right = margin[2] != null && margin[2].length() > 0 ? Integer.parseInt(margin[2]) : 0;
                            int bottom = margin[3]!=null && margin[3].length()>0 ? Integer.parseInt(margin[3]):0;
                            // Width fills the parent and height wraps the text; the margins ride
                            // on these new LinearLayout params.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(left,top,right,bottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        }else{
                            // Without an m key the margins are reset to zero, so no earlier margin
                            // survives.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(layoutParams);
                        }

                        // Single-line is on only when sl is "y" in any case.
                        matchnotetext.setSingleLine(jsonObject.get("sl")!=null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
                        // Text size is in sp; a ts of "14.5" gives 14.5sp, and a missing or empty
                        // ts gives 12sp.
                        matchnotetext.setTextSize(jsonObject.get("ts")!=null && jsonObject.get("ts").getAsString().length()>0?Float.parseFloat(jsonObject.get("ts").getAsString()):12);
                        // marquee needs a single line and the selected state
                        boolean marquee = jsonObject.get("mq")!=null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y");
                        // Because this call comes after the sl call, the single-line state that
                        // remains is the one mq decides.
                        matchnotetext.setSingleLine(marquee);
                        matchnotetext.setSelected(marquee);
                        // Bold only for b equal to "y" in any case; anything else sets the normal
                        // weight.
                        matchnotetext.setTypeface(null, jsonObject.get("b")!=null && jsonObject.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD:Typeface.NORMAL);

                        // Any non-empty anim value starts the same pulse, whatever the value says.
                        if(jsonObject.get("anim")!=null && jsonObject.get("anim").getAsString().length()>0){
                            // Alpha goes from 0.3 to 1.0 over 3000 ms and, with REVERSE and
                            // INFINITE, back again forever, so one full fade cycle takes 6 seconds
                            // after a 20 ms offset.
                            Animation startAnimation = new AlphaAnimation(0.3f, 1.0f);
                            startAnimation.setDuration(3000);
                            startAnimation.setStartOffset(20);
                            startAnimation.setRepeatMode(Animation.REVERSE);
                            startAnimation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(startAnimation);
                        }
                    }else{
                        // Without a style string the banner gets the same defaults the style path
                        // uses: padding 15,5,15,5, multi-line, 12sp, not selected, normal weight.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A tap action exists only when img_type is non-empty; otherwise the banner
                    // does not react to taps.
                    if( noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0){
                        matchnotetext.setClickable(true);
                        // A null or empty match id becomes "", which onclickHorizontal's length
                        // checks treat the same as absent.
                        String mid = noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0
                                ? noteModal.getMatch_id() : "";
                        String cid = noteModal.getContestid()!=null && noteModal.getContestid().length()>0
                                ? noteModal.getContestid() : "";

                        // The lambda captures this note and the normalized ids, so a tap uses the
                        // values read here, not a later stored note.
                        matchnotetext.setOnClickListener(view -> navigateFromNote(noteModal, mid, cid, view));
                    }else{
                        matchnotetext.setClickable(false);
                    }


                    // The text is set last, after all styling, and only then is the banner made
                    // visible.
                    matchnotetext.setText(noteModal.getN());
                    matchnotetext.setVisibility(View.VISIBLE);
                }else{
                    // An empty note text clears and collapses the banner so it takes no space.
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }
            else {
                matchnotetext.setText("");
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception e){
            // Errors are printed and also sent through Constants.logfirebaseerror; the activity
            // keeps running.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Shows the spinner, then asks the server for the user's instant transactions using the URL
     * stored under "master", the Bearer login token, the unique id and the app version as request
     * arguments.
     */
    private void getinstantlist() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));
        Call<List<BonusDetailModal>> call = apiService.getinstanttransaction("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);

        // Retrofit on Android delivers these callbacks on the main thread, which lets them touch
        // the views and the adapter directly.
        call.enqueue(new Callback<List<BonusDetailModal>>() {
            @Override
            public void onResponse(@NonNull Call<List<BonusDetailModal>> call, @NonNull Response<List<BonusDetailModal>> response) {
                // A non-2xx response only hides the spinner; the list and the empty-state layout
                // keep their earlier visibility.
                if (response.isSuccessful()) {
                    // A null or empty body counts as no data and shows the empty-state layout
                    // instead of the list.
                    if (response.body() != null && response.body().size() > 0) {
                        // Clearing before adding replaces old rows instead of appending, so a
                        // repeated fetch shows each record once.
                        bonusList.clear();
                        bonusList.addAll(response.body());
                        // The adapter is told the whole data set changed, since rows may have been
                        // added, removed or replaced.
                        instantDetailsAdapter.notifyDataSetChanged();
                        no_bonus_lay.setVisibility(View.GONE);
                        bonus_lay.setVisibility(View.VISIBLE);
                    } else {
                        bonus_lay.setVisibility(View.GONE);
                        no_bonus_lay.setVisibility(View.VISIBLE);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<BonusDetailModal>> call, @NonNull Throwable t) {
                // On a network or parsing failure only the spinner is hidden; neither the list nor
                // the empty state is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every selected menu item, including the up arrow, is handled as a back press before the
        // default handling runs.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Maps the note's img_type key, compared case-insensitively, to a target screen. matchId and
     * contestId carry ids, an amount or a URL depending on the key, and "notset" or "" count as
     * absent. Each key matches at most one branch. An unknown or null key does nothing.
     */
    private void onclickHorizontal(String imgType,String matchId,String contestId){
        if(imgType!=null){
            if(imgType.equalsIgnoreCase("partner")){
                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("freeentry")){
                Intent intent = new Intent(this, FreeEntryActivity.class);
                startActivity(intent);
            }if(imgType.equalsIgnoreCase("buypass")){
                Intent intent = new Intent(this, BuyPassActivity.class);
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("cricketfantasy")){
                // The favourite sport is written before MainActivity starts, and the intent asks
                // for the fantasy tab with a back button.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }if(imgType.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // Rummy, refer and missions use the same MainActivity pattern with a different
            // maintabindex and no sport change.
            if(imgType.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("refer")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("missions")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("cricketcontest")){
                // Contest links need a usable match id; when it is empty or "notset" the tap does
                // nothing and the favourite sport stays unchanged.
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("footballcontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("kabaddicontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("cricketsinglecontest")){
                // Single-contest links need both ids, and the contest id is sent under the key
                // leagueid.
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("footballsinglecontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if(imgType.equalsIgnoreCase("kabaddisinglecontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // For game links, matchId is sent as a game id rather than a match id.
            if(imgType.equalsIgnoreCase("gamecontest")){
                // Game links never change the favourite sport.
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // Unlike the sport single-contest branches, this sends the contest id under the key
            // contestid.
            if(imgType.equalsIgnoreCase("gamesinglecontest")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("contestid", contestId);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // Opens MainActivity with only the back-button extra, so no maintabindex is passed.
            if(imgType.equalsIgnoreCase("mainactivity")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // For deposit, matchId carries an optional prefill amount. The screen opens either way,
            // and no "backbutton" extra is added.
            if(imgType.equalsIgnoreCase("deposit")){
                // The intent is built first so that it starts whether or not an amount is added.
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    try {
                        // A numeric value such as "250" is sent as the double 250.0; a value like
                        // "abc" is logged and the screen opens without an amount.
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchId));
                    } catch (NumberFormatException e) {
                        Constants.logfirebaseerror(e);
                    }
                }
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(imgType.equalsIgnoreCase("offers")){
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // For InApp, matchId is the page URL and contestId the page name. Both are required.
            if(imgType.equalsIgnoreCase("InApp")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset") && contestId!=null && contestId.length()>0 && !contestId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("pagename", contestId);
                    intent.putExtra("maintabindex", "InApp");
                    // NEW_TASK with CLEAR_TASK clears the current task, including this screen, and
                    // makes MainActivity its root.
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // For Web, only the URL in matchId is required. It also clears the task.
            if(imgType.equalsIgnoreCase("Web")){
                if(matchId!=null && matchId.length()>0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }
    /**
     * Passes the note's img_type with the already normalized ids to onclickHorizontal; the view
     * argument is not used for navigation.
     */
    private void navigateFromNote(NoteModal noteModal, String mid, String cid, View view) {
        onclickHorizontal(noteModal.getImg_type(),mid,cid);
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(InstantDetails activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Goes through the same instance method as the banner's own listener, so both paths reach
        // onclickHorizontal with the same arguments.
        activity.navigateFromNote(note, matchid, contestid, view);
    }
}
