/*
 * Supplies the data-binding framework with its mapper list: collectMappers returns a one-element
 * list holding the base-adapters library mapper, and the layout lookup table starts empty.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.BonusDetailsAdapter;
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

public class BonusDetails extends AppCompatActivity {
    ImageView act_back;
    ProgressBar progressBar;
    TextView matchnotetext;
    UserSharedPreferences userSharedPreferences;
    /**
     * Created once in onCreate and handed by reference to bonusDetailsAdapter, so updates must
     * change this list in place rather than assign a new one.
     */
    private ArrayList<BonusDetailModal> bonusList;
    private BonusDetailsAdapter bonusDetailsAdapter;
    private RecyclerView bonus_lay;
    /**
     * Empty-state view, shown instead of bonus_lay when the fetch returns no entries.
     */
    private LinearLayout no_bonus_lay;


    /**
     * Fetches the bonus entries and shows either the list or the empty-state layout; call it only
     * after onCreate has set up preferences, views and the adapter.
     */
    private void getbonuslist() {

        progressBar.setVisibility(View.VISIBLE);

        // The service is built on each call against the base URL stored under "master"; the
        // request carries the stored login token as a Bearer header, the device unique id and the
        // app version.
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        String token = "Bearer " + userSharedPreferences.getLogintoken();
        Call<List<BonusDetailModal>> call = apiClient.getbonusdetails("application/json",token,userSharedPreferences.getUniqueId(),Constants.appversion);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers both
        // callbacks on the main thread, so they can touch views directly.
        call.enqueue(new Callback<List<BonusDetailModal>>() {
            @Override
            public void onResponse(Call<List<BonusDetailModal>> call, Response<List<BonusDetailModal>> response) {

                // A non-2xx response changes neither the list nor which layout shows; only the
                // spinner is hidden below.
                if (response.isSuccessful()) {
                    // A null or empty body counts as no bonuses, e.g. a body of [] shows
                    // no_bonus_lay.
                    if (response.body() != null && response.body().size() > 0) {
                        // Clearing first replaces the entries rather than appending them, so a
                        // repeat call does not duplicate rows; the adapter then redraws every row.
                        bonusList.clear();
                        bonusList.addAll(response.body());
                        bonusDetailsAdapter.notifyDataSetChanged();
                        no_bonus_lay.setVisibility(View.GONE);
                        bonus_lay.setVisibility(View.VISIBLE);

                    } else {
                        bonus_lay.setVisibility(View.GONE);
                        no_bonus_lay.setVisibility(View.VISIBLE);
                    }

                }

                // Hidden on every completed response, successful or not.
                progressBar.setVisibility(View.GONE);

            }

            @Override
            public void onFailure(Call<List<BonusDetailModal>> call, Throwable t) {
                // On a network or conversion failure the spinner is hidden and the views keep
                // their current state, with no message and no retry.
                progressBar.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bonusdetail);

        bonus_lay = findViewById(R.id.bonus_lay);

        ActionBar myActionBar = getSupportActionBar();
        myActionBar.show();
        // The up arrow enabled here is handled by onOptionsItemSelected.
        myActionBar.setDisplayHomeAsUpEnabled(true);
        myActionBar.setTitle("Bonus Details");

        no_bonus_lay = findViewById(R.id.no_bonus_lay);


        act_back = findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);


        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);


        // Created before the note styling and the fetch, because both read from it.
        userSharedPreferences = new UserSharedPreferences(BonusDetails.this);

        bonusList = new ArrayList<>();
        // The adapter gets the same list object that getbonuslist later refills.
        bonusDetailsAdapter = new BonusDetailsAdapter(BonusDetails.this, bonusList);

        LinearLayoutManager ll = new LinearLayoutManager(getApplicationContext());
        ll.setOrientation(RecyclerView.VERTICAL);
        // Lets RecyclerView skip re-measuring its own size when the item set changes.
        bonus_lay.setHasFixedSize(true);
        bonus_lay.setLayoutManager(ll);
        bonus_lay.setAdapter(bonusDetailsAdapter);

        // Any exception from the note styling below, such as a bad colour string or a non-numeric
        // size, jumps to the catch, which logs it and leaves the banner styled as far as it got;
        // the list still loads afterwards.
        try {


            // The note is read from preferences under key "bd"; a missing note or empty note text
            // hides the banner.
            if (userSharedPreferences.getnoteModal("bd") != null) {
                final NoteModal noteModal = userSharedPreferences.getnoteModal("bd");
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                    // The gradient and text colour apply only when the start, end and text colours
                    // are all non-empty; each goes through Color.parseColor, so "#1E88E5" works
                    // and an unparsable value throws into the catch.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        // Start colour on the left fades to end colour on the right, with square
                        // corners.
                        int[] colors = new int[]{Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // Any alignment other than left, center or right (matched case-insensitively)
                    // leaves the layout's gravity unchanged.
                    if(noteModal.getA() != null){
                        if(noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if(noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if(noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    if(noteModal.getStyle() != null && noteModal.getStyle().length() > 0){

                        // The style field is a JSON object of short keys: p padding, m margins, sl
                        // single line, ts text size, mq marquee, b bold, anim blink. Malformed
                        // JSON or a value that is not an object throws into the catch.
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        // "p" is "left,top,right,bottom" in pixels, e.g. "20,8,20,8". Empty parts
                        // fall back to 15,5,15,5 (",,," too), but fewer than four parts throws
                        // ArrayIndexOutOfBounds.
                        if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0){
                            String paddingval =  jsonObject.get("p").getAsString();
                            String[] paddins = paddingval.split(",", -1);
                            int paddL = paddins[0] != null && paddins[0].length() > 0 ? Integer.parseInt(paddins[0]) : 15;
                            int paddT = paddins[1] != null && paddins[1].length() > 0 ? Integer.parseInt(paddins[1]) : 5;
                            int paddR = paddins[2] != null && paddins[2].length() > 0 ? Integer.parseInt(paddins[2]) : 15;
                            int paddB = paddins[3] != null && paddins[3].length() > 0 ? Integer.parseInt(paddins[3]) : 5;
                            matchnotetext.setPadding(paddL,paddT,paddR,paddB);
                        } else {
                            // A missing or empty p resets padding to 15,5,15,5 px.
                            matchnotetext.setPadding(15,5,15,5);
                        }

                        // Margins use the same four-part, comma-separated pixel format as p, but
                        // empty parts default to 0, e.g. ",10,,10" gives 0,10,0,10.
                        if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0){
                            String marginval =  jsonObject.get("m").getAsString();
                            String[] marginins = marginval.split(",", -1);
                            int marL = marginins[0] != null && marginins[0].length() > 0 ? Integer.parseInt(marginins[0]) : 0;
                            int marT = marginins[1] != null && marginins[1].length() > 0 ? Integer.parseInt(marginins[1]) : 0;
                            int marR = marginins[2] != null && marginins[2].length() > 0 ? Integer.parseInt(marginins[2]) : 0;
                            int marB = marginins[3] != null && marginins[3].length() > 0 ? Integer.parseInt(marginins[3]) : 0;

                            // In both branches, new MATCH_PARENT by WRAP_CONTENT params replace
                            // the view's own, so the banner spans the full width either way.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(marL,marT,marR,marB);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(params);
                        }

                        // Only "y", in any case, turns these flags on; any other value or a
                        // missing key turns them off.
                        if(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"))
                            matchnotetext.setSingleLine(true);
                        else
                            matchnotetext.setSingleLine(false);

                        // setTextSize(float) works in scaled pixels, so "ts":"14" gives 14sp; an
                        // absent or empty value falls back to 12sp, and non-numeric text throws
                        // into the catch.
                        if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0)
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        else
                            matchnotetext.setTextSize(12f);

                        // This runs after the sl check, so its setSingleLine value is the one left
                        // on the view; selecting the view is what lets single-line marquee text
                        // start scrolling.
                        if(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }
                        else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        if(jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y"))
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        else
                            matchnotetext.setTypeface(null, Typeface.NORMAL);

                        // Any non-empty anim value starts the same blink: after a 20 ms offset,
                        // alpha goes from 0.3 to 1.0 over 3000 ms and back again, forever, so one
                        // full pulse takes 6 s.
                        if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0){
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);

                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        // With no style JSON, the defaults above apply: 15,5,15,5 px padding,
                        // wrapping text at 12sp, normal weight and no marquee; margins and
                        // animation keep whatever the layout set.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // A non-empty img_type makes the banner tappable; missing match and contest
                    // ids become "", which the id-checked targets in onclickHorizontal treat as
                    // absent.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String match_id = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";
                        String contestid = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";
                        // The lambda captures this note and the two ids once, at setup time.
                        matchnotetext.setOnClickListener(view -> onNoteClick(noteModal,match_id,contestid));

                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // The text is set last, after styling, and the banner is shown only on this
                    // path.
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
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        getbonuslist();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Lets both the banner listener and onNoteActionClick open the note's target the same way.
     */
    private void onNoteClick(NoteModal noteModal,String match_id,String contestid){

        onclickHorizontal(noteModal.getImg_type(),match_id,contestid);

    }

    /**
     * Maps a case-insensitive target type to a screen. Each check is a separate if, but no two
     * type strings match each other, so at most one screen opens; an unknown or null type does
     * nothing.
     */
    private void onclickHorizontal(String image_type, String match_id, String contestid) {

        Intent intent = null;

        if (image_type != null) {

            if (image_type.equalsIgnoreCase("partner")) {
                intent = new Intent(BonusDetails.this, PartnerWithUs.class);
                startActivity(intent);

            }

            if (image_type.equalsIgnoreCase("freeentry")) {
                intent = new Intent(BonusDetails.this, FreeEntryActivity.class);
                startActivity(intent);

            }

            // buypass passes to=passtype and sets no backbutton extra.
            if (image_type.equalsIgnoreCase("buypass")) {
                intent = new Intent(BonusDetails.this, BuyPassActivity.class);
                intent.putExtra("to", "passtype");
                startActivity(intent);
            }

            // Fantasy targets save the sport as the favourite before MainActivity opens on its
            // fantasy tab, e.g. footballfantasy saves FOOTBALL.
            if (image_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                intent = new Intent(BonusDetails.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);

            }

            if (image_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                intent = new Intent(BonusDetails.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (image_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                intent = new Intent(BonusDetails.this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // rummy, refer and missions open MainActivity on the tab named by maintabindex,
            // without changing the favourite sport.
            if (image_type.equalsIgnoreCase("rummy")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (image_type.equalsIgnoreCase("refer")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (image_type.equalsIgnoreCase("missions")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Contest targets need a real match id, meaning non-empty and not the literal
            // "notset"; otherwise the tap does nothing. The sport is saved before the league
            // screen opens.
            if (image_type.equalsIgnoreCase("cricketcontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    intent = new Intent(BonusDetails.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (image_type.equalsIgnoreCase("footballcontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    intent = new Intent(BonusDetails.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (image_type.equalsIgnoreCase("kabaddicontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    intent = new Intent(BonusDetails.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            // Single-contest targets need both a match id and a contest id, each non-empty and not
            // "notset", and pass the contest id as leagueid.
            if (image_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("CRICKET");
                        intent = new Intent(BonusDetails.this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", match_id);
                        intent.putExtra("leagueid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            if (image_type.equalsIgnoreCase("footballsinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("FOOTBALL");
                        intent = new Intent(BonusDetails.this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", match_id);
                        intent.putExtra("leagueid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            if (image_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                        userSharedPreferences.setFavsport("KABADDI");
                        intent = new Intent(BonusDetails.this, CashSingleLeagueActivity.class);
                        intent.putExtra("matchid", match_id);
                        intent.putExtra("leagueid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }

            // For game targets, the match id field carries the game id.
            if (image_type.equalsIgnoreCase("gamecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {

                    intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", match_id);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }

            if (image_type.equalsIgnoreCase("gamesinglecontest")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                        intent = new Intent(this, SingleLeagueActivity.class);
                        intent.putExtra("gameid", match_id);
                        intent.putExtra("contestid", contestid);
                        intent.putExtra("backbutton", "set");
                        startActivity(intent);
                    }
                }
            }


            // mainactivity opens MainActivity with no tab extra; wallet, verifyaccount and offers
            // open their screens with only the backbutton extra.
            if (image_type.equalsIgnoreCase("mainactivity")) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (image_type.equalsIgnoreCase("wallet")) {
                intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // deposit opens the add-cash screen even without an amount. A usable match id is read
            // as the preset amount, e.g. "250" sends 250.0 as amounttoaddd, and a non-numeric one
            // is skipped silently. No backbutton extra is set here.
            if (image_type.equalsIgnoreCase("deposit")) {
                intent = new Intent(this, AddCashWalletActivity.class);
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (image_type.equalsIgnoreCase("verifyaccount")) {
                intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (image_type.equalsIgnoreCase("offers")) {
                intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // InApp uses the match id as a web URL and the contest id as a page name; NEW_TASK
            // with CLEAR_TASK drops the current task, this screen included, so MainActivity starts
            // as the new root.
            if (image_type.equalsIgnoreCase("InApp")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    if (contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                        intent = new Intent(BonusDetails.this, MainActivity.class);
                        intent.putExtra("weburl", match_id);
                        intent.putExtra("pagename", contestid);
                        intent.putExtra("maintabindex", "InApp");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }
            }

            // Web needs only the URL in the match id and clears the task the same way.
            if (image_type.equalsIgnoreCase("Web")) {
                if (match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                    intent = new Intent(BonusDetails.this, MainActivity.class);
                    intent.putExtra("weburl", match_id);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }

    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(BonusDetails activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Goes through the instance's onNoteClick, so the note's img_type picks the screen just as
        // a direct banner tap does.
        activity.onNoteClick(note, matchid, contestid);
    }
}
