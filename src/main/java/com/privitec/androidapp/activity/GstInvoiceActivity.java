/*
 * Shows a list of GST records fetched from the server in a vertical RecyclerView, with a styled
 * note banner above it. onCreate builds the views, attaches the adapter to the shared gstList,
 * starts the asynchronous fetch, and then styles the banner from a NoteModal stored in user
 * preferences under the key "ga". The Retrofit callback refills gstList in place and switches
 * between the list layout and the empty layout. Tapping the banner passes the note's img_type and
 * ids through onNoteClick to onclickHorizontal, which maps that type to a screen to launch.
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

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.GstAdapter;
import com.privitec.androidapp.modal.GstModal;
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

@SuppressWarnings("ALL")
public class GstInvoiceActivity extends AppCompatActivity {

    /**
     * List view whose adapter reads gstList; it gets a vertical LinearLayoutManager and a
     * fixed-size hint in onCreate.
     */
    private RecyclerView gst_recycler;
    /**
     * Backing list shared by reference with gstAdapter; the fetch callback changes it in place and
     * then notifies, so it must not be reassigned once the adapter exists.
     */
    private ArrayList<GstModal> gstList;
    /**
     * Built once in onCreate over gstList, before the fetch starts.
     */
    private GstAdapter gstAdapter;
    /**
     * Shown when the fetch starts and hidden again on both success and failure.
     */
    ProgressBar progressBar;
    /**
     * Made visible only when a successful response holds at least one record.
     */
    private LinearLayout gst_lay;
    /**
     * Made visible when a response is successful but its body is null or empty.
     */
    private LinearLayout no_bonus_lay;
    ImageView act_back;
    /**
     * Supplies the stored note, the server base URL, the login token and the unique id, and is
     * written by onclickHorizontal when a sport type is tapped.
     */
    UserSharedPreferences userSharedPreferences;
    /**
     * Note banner; hidden with GONE when no note text is stored.
     */
    TextView matchnotetext;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gst_invoice);
        gstList = new ArrayList<>();
        gst_recycler = findViewById(R.id.gst_recycler);
        gst_lay = findViewById(R.id.gst_lay);
        ActionBar ab = getSupportActionBar();
        ab.show();
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setTitle("GST");
        no_bonus_lay = findViewById(R.id.no_bonus_lay);
        act_back = findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);
        userSharedPreferences = new UserSharedPreferences(GstInvoiceActivity.this);
        gstAdapter = new GstAdapter(this, gstList);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        gst_recycler.setHasFixedSize(true);
        gst_recycler.setLayoutManager(mLayoutManager);
        gst_recycler.setAdapter(gstAdapter);
        // Asynchronous: it returns at once, so the banner styling below runs before any results
        // arrive.
        getgstlist();
        try {
            // With no stored note, or a note with empty text, the banner is cleared and set to
            // GONE so it takes no space.
            if (userSharedPreferences.getnoteModal("ga") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("ga");
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                    // Gradient and text colour are applied only when all three colour strings are
                    // non-empty; otherwise the layout's colours stay. Color.parseColor throws
                    // IllegalArgumentException on a malformed string, which the outer catch
                    // handles.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        int[] colors2 = {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors2);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }

                    // The alignment is matched without regard to case; any value other than left,
                    // center or right leaves the gravity unchanged.
                    if(noteModal.getA() != null)
                    {
                        if(noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }
                        else if(noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }
                        else if(noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // The style is a JSON object held as a string. Without one, the else branch
                    // resets padding, single-line mode, text size, selection and typeface to
                    // defaults, but leaves the margins as they are.
                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        String jsonString = noteModal.getStyle();
                        // parseString throws on malformed JSON and getAsJsonObject throws when the
                        // root is not an object; both end in the outer catch.
                        JsonObject jsnobject = JsonParser.parseString(jsonString).getAsJsonObject();
                        if (jsnobject.get("p") != null && jsnobject.get("p").getAsString().length() > 0) {
                            String pstring = jsnobject.get("p").getAsString();
                            // A limit of -1 keeps trailing empty strings, so "10,,10," yields four
                            // entries and the empty ones take defaults: padding 10, 5, 10, 5. A
                            // string with fewer than four comma-separated parts throws
                            // ArrayIndexOutOfBoundsException and skips the remaining styling.
                            String parr[] = pstring.split(",", -1);
                            // Entries are read in left, top, right, bottom order and passed to
                            // setPadding, which takes pixels.
                            int leftp = parr[0] != null && parr[0].length() > 0 ? Integer.parseInt(parr[0]) : 15;
                            int topp = parr[1] != null && parr[1].length() > 0 ? Integer.parseInt(parr[1]) : 5;
                            int rightp = parr[2] != null && parr[2].length() > 0 ? Integer.parseInt(parr[2]) : 15;
                            int bottomp = parr[3] != null && parr[3].length() > 0 ? Integer.parseInt(parr[3]) : 5;
                            matchnotetext.setPadding(leftp, topp, rightp, bottomp);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        // Margins are parsed the same way, with 0 as the default for each empty
                        // entry. In both branches a new MATCH_PARENT by WRAP_CONTENT
                        // LinearLayout.LayoutParams replaces the view's current params.
                        if (jsnobject.get("m") != null && jsnobject.get("m").getAsString().length() > 0) {
                            String mstring = jsnobject.get("m").getAsString();
                            String marr[] = mstring.split(",", -1);
                            int leftm = marr[0] != null && marr[0].length() > 0 ? Integer.parseInt(marr[0]) : 0;
                            int topm = marr[1] != null && marr[1].length() > 0 ? Integer.parseInt(marr[1]) : 0;
                            int rightm = marr[2] != null && marr[2].length() > 0 ? Integer.parseInt(marr[2]) : 0;
                            int bottomm = marr[3] != null && marr[3].length() > 0 ? Integer.parseInt(marr[3]) : 0;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(leftm, topm, rightm, bottomm);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }
                        matchnotetext.setSingleLine(jsnobject.get("sl") != null && jsnobject.get("sl").getAsString().equalsIgnoreCase("y"));
                        // setTextSize(float) uses sp units. The default is 12 when "ts" is absent
                        // or empty, and a non-numeric value throws NumberFormatException.
                        matchnotetext.setTextSize(jsnobject.get("ts") != null && jsnobject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jsnobject.get("ts").getAsString()) : 12);
                        // marquee needs a single line and a selected view
                        boolean marquee = jsnobject.get("mq") != null && jsnobject.get("mq").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(marquee);
                        matchnotetext.setSelected(marquee);
                        // A null typeface keeps the current font family and applies only the
                        // style: bold when "b" is "y" in any case, normal otherwise.
                        matchnotetext.setTypeface(null, jsnobject.get("b") != null && jsnobject.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);
                        // Any non-empty "anim" value starts the blink, and the value itself is
                        // never read. Alpha runs from 0.3 to 1.0 over 3000 ms and then back again
                        // after a 20 ms offset, so one full fade cycle takes 6000 ms and repeats
                        // without end.
                        if (jsnobject.get("anim") != null && jsnobject.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the time of the blink with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }
                    // The banner is tappable only when img_type is non-empty. Otherwise it is set
                    // unclickable and no listener is attached here.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        // Missing ids become empty strings, which the length checks in
                        // onclickHorizontal treat as absent.
                        String contestid = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";
                        String matchid = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";

                        // The lambda captures noteModal and both ids, so a tap routes with the
                        // values read when the screen was created.
                        matchnotetext.setOnClickListener(view -> onNoteClick(noteModal, matchid, contestid, view));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // Text and visibility are set last, after styling, so the banner only appears
                    // once it is configured.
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
            // The error is printed and reported through Constants.logfirebaseerror; the activity
            // carries on with the list, and the banner stays as far as it was styled.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * The view argument is not used; only the note's img_type and the two ids go on to routing.
     */
    private void onNoteClick(NoteModal noteModal, String matchidd, String contestidd, View view) {
        String img_type = noteModal.getImg_type();
        onclickHorizontal(img_type, matchidd, contestidd);
    }

    /**
     * Each type is tested in its own if statement, ignoring case. The strings differ, so at most
     * one branch runs, and a null or unknown type does nothing. Types that need an id require it
     * to be non-empty and not "notset" in any case; when that check fails, nothing launches. Most
     * targets get the extra "backbutton" set to "set".
     */
    private void onclickHorizontal(String typee, String matchidd, String contestidd) {
        if (typee != null) {
            if (typee.equalsIgnoreCase("partner")) {
                startActivity(new Intent(GstInvoiceActivity.this, PartnerWithUs.class));
            }
            if (typee.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(GstInvoiceActivity.this, FreeEntryActivity.class));
            }
            if (typee.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(GstInvoiceActivity.this, BuyPassActivity.class));
            }
            // The fantasy types store the sport in preferences before opening the main screen on
            // the "fantasy" tab, so the preference is written before the activity starts.
            if (typee.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("maintabindex", "fantasy");
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("maintabindex", "fantasy");
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("maintabindex", "fantasy");
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("rummy")) {
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("maintabindex", "rummytab");
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("refer")) {
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("maintabindex", "refer");
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("missions")) {
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("maintabindex", "missions");
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            // Example: type "FootballContest" with match id "123" stores FOOTBALL and opens
            // UpcomingLeagueActivity with matchid "123". With match id "notset" nothing happens.
            if (typee.equalsIgnoreCase("cricketcontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent ii = new Intent(GstInvoiceActivity.this, UpcomingLeagueActivity.class);
                    ii.putExtra("matchid", matchidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            if (typee.equalsIgnoreCase("footballcontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent ii = new Intent(GstInvoiceActivity.this, UpcomingLeagueActivity.class);
                    ii.putExtra("matchid", matchidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            if (typee.equalsIgnoreCase("kabaddicontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent ii = new Intent(GstInvoiceActivity.this, UpcomingLeagueActivity.class);
                    ii.putExtra("matchid", matchidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            // Single-contest types need both ids; the contest id travels under the extra
            // "leagueid".
            if (typee.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset") && contestidd != null && contestidd.length() > 0 && !contestidd.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent ii = new Intent(GstInvoiceActivity.this, CashSingleLeagueActivity.class);
                    ii.putExtra("matchid", matchidd);
                    ii.putExtra("leagueid", contestidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            if (typee.equalsIgnoreCase("footballsinglecontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset") && contestidd != null && contestidd.length() > 0 && !contestidd.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent ii = new Intent(GstInvoiceActivity.this, CashSingleLeagueActivity.class);
                    ii.putExtra("matchid", matchidd);
                    ii.putExtra("leagueid", contestidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            if (typee.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset") && contestidd != null && contestidd.length() > 0 && !contestidd.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent ii = new Intent(GstInvoiceActivity.this, CashSingleLeagueActivity.class);
                    ii.putExtra("matchid", matchidd);
                    ii.putExtra("leagueid", contestidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            // The game types carry the match id under "gameid" and the contest id under
            // "contestid" rather than "matchid" and "leagueid", and they store no sport.
            if (typee.equalsIgnoreCase("gamecontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset")) {
                    Intent ii = new Intent(GstInvoiceActivity.this, GamesUpcomingLeagueActivity.class);
                    ii.putExtra("gameid", matchidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            if (typee.equalsIgnoreCase("gamesinglecontest")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset") && contestidd != null && contestidd.length() > 0 && !contestidd.equalsIgnoreCase("notset")) {
                    Intent ii = new Intent(GstInvoiceActivity.this, SingleLeagueActivity.class);
                    ii.putExtra("gameid", matchidd);
                    ii.putExtra("contestid", contestidd);
                    ii.putExtra("backbutton", "set");
                    startActivity(ii);
                }
            }
            if (typee.equalsIgnoreCase("mainactivity")) {
                Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("wallet")) {
                Intent ii = new Intent(GstInvoiceActivity.this, WalletActivity.class);
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            // Deposit reuses the match id as an amount: "250" becomes 250.0 under "amounttoaddd".
            // A non-numeric value is dropped and the screen opens without an amount. This branch
            // adds no "backbutton" extra.
            if (typee.equalsIgnoreCase("deposit")) {
                Intent ii = new Intent(GstInvoiceActivity.this, AddCashWalletActivity.class);
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset")) {
                    try {
                        ii.putExtra("amounttoaddd", Double.parseDouble(matchidd));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("verifyaccount")) {
                Intent ii = new Intent(GstInvoiceActivity.this, VerificationActivity.class);
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            if (typee.equalsIgnoreCase("offers")) {
                Intent ii = new Intent(GstInvoiceActivity.this, CouponsActivity.class);
                ii.putExtra("backbutton", "set");
                startActivity(ii);
            }
            // InApp reuses the match id as a URL and the contest id as a page name. NEW_TASK with
            // CLEAR_TASK clears the current task, including this activity, so the main screen
            // opens as a fresh root.
            if (typee.equalsIgnoreCase("InApp")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset") && contestidd != null && contestidd.length() > 0 && !contestidd.equalsIgnoreCase("notset")) {
                    Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                    ii.putExtra("weburl", matchidd);
                    ii.putExtra("pagename", contestidd);
                    ii.putExtra("maintabindex", "InApp");
                    ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ii);
                }
            }
            // Web needs only the URL in the match id field. It clears the task the same way as
            // InApp.
            if (typee.equalsIgnoreCase("Web")) {
                if (matchidd != null && matchidd.length() > 0 && !matchidd.equalsIgnoreCase("notset")) {
                    Intent ii = new Intent(GstInvoiceActivity.this, MainActivity.class);
                    ii.putExtra("weburl", matchidd);
                    ii.putExtra("maintabindex", "Web");
                    ii.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(ii);
                }
            }
        }
    }

    /**
     * Builds a Retrofit service for the base URL stored under "master" and sends the JSON content
     * type, a bearer token, the unique id and the app version. enqueue runs the call off the main
     * thread and, on Android, delivers the callbacks on the main thread, so the views can be
     * touched there.
     */
    private void getgstlist() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient apiService = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        Call<List<GstModal>> call = apiService.getgstdetails("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), Constants.appversion);
        call.enqueue(new Callback<List<GstModal>>() {
            @Override
            public void onResponse(Call<List<GstModal>> call, Response<List<GstModal>> response) {
                // A non-2xx response changes neither layout; only the progress bar is hidden.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().size() > 0) {
                        // The list is cleared before the new records are added, so a repeated
                        // fetch replaces the rows instead of appending to them.
                        gstList.clear();
                        gstList.addAll(response.body());
                        gstAdapter.notifyDataSetChanged();
                        no_bonus_lay.setVisibility(View.GONE);
                        gst_lay.setVisibility(View.VISIBLE);
                    } else {
                        gst_lay.setVisibility(View.GONE);
                        no_bonus_lay.setVisibility(View.VISIBLE);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<GstModal>> call, Throwable t) {
                // On a network or conversion failure both layouts keep their current visibility,
                // and no message is shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Every menu item, including the up arrow enabled in onCreate, triggers back navigation; the
     * superclass result is then returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onNoteActionClick(GstInvoiceActivity activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // A static entry that lets code holding an activity reference reach the private
        // onNoteClick; it routes a tap the same way the banner's own listener does.
        activity.onNoteClick(note, matchid, contestid, view);
    }
}
