/*
 * Shows the signed-in user's TDS records in a vertical list and, above it, an optional note banner
 * whose text, colors, layout and tap target come from a note stored in shared preferences under
 * "wta". onCreate connects the list to an adapter over tds_list, starts the asynchronous fetch in
 * gettdslist, then styles the banner. The fetch fills tds_list later and switches between the list
 * layout and the empty layout. A tap on the banner goes through onclickHorizontal, which maps the
 * note's image type to a screen and passes the note's ids as extras. Any exception while styling
 * the banner is printed and logged instead of being raised.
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
import com.privitec.androidapp.adapter.TdsAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.TdsModal;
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

public class TdsActivity extends AppCompatActivity {

    /**
     * Backing list for tdsAdapter. gettdslist refills this same object in place, so the adapter
     * built over it in onCreate shows the new rows once notifyDataSetChanged is called.
     */
    private ArrayList<TdsModal> tds_list;
    private TdsAdapter tdsAdapter;
    private RecyclerView tds_recycler;
    /**
     * tds_lay holds the list and no_bonus_lay is the empty-state layout; after a successful
     * response gettdslist shows exactly one of them.
     */
    private LinearLayout tds_lay, no_bonus_lay;
    /**
     * Source of the note, login token, unique id and server url, and the store where
     * onclickHorizontal saves the chosen sport before opening a sport screen.
     */
    UserSharedPreferences userSharedPreferences;
    ProgressBar progressBar;
    ImageView act_back;
    /**
     * The note banner; it ends VISIBLE with text only when the stored note has non-empty text and
     * no step before setText throws.
     */
    TextView matchnotetext;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tds);
        tds_recycler=findViewById(R.id.tds_recycler);
        tds_lay=findViewById(R.id.tds_lay);


        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.show();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle("TDS");

        no_bonus_lay=findViewById(R.id.no_bonus_lay);
        act_back=findViewById(R.id.act_back);

        progressBar=findViewById(R.id.progressBar);
        matchnotetext=findViewById(R.id.matchnotetext);
        // Tints the loading spinner by multiplying a fixed color over its indeterminate drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);


        userSharedPreferences=new UserSharedPreferences(this);

        tds_list=new ArrayList<>();
        // The adapter starts with the empty list; rows appear only after gettdslist's callback
        // fills it.
        tdsAdapter=new TdsAdapter(this,tds_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        // Fixed size lets the RecyclerView skip re-measuring itself when its adapter contents
        // change.
        tds_recycler.setHasFixedSize(true);
        tds_recycler.setLayoutManager(layoutManager);
        tds_recycler.setAdapter(tdsAdapter);

        // The request is enqueued and the call returns at once, so the banner setup below runs
        // before any list data arrives.
        gettdslist();

        try {
            // With no stored note the final else clears and hides the banner; the note is read
            // twice, once to test and once to use.
            if(userSharedPreferences.getnoteModal("wta")!=null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("wta");
                // Null or empty note text clears and hides the banner, whatever else the note
                // holds.
                if(noteModal.getN()!=null && noteModal.getN().length()>0){
                    // The gradient and text color are applied only when all three color strings
                    // are non-empty; otherwise the banner keeps its layout colors.
                    // Color.parseColor throws on a malformed string, and that lands in the outer
                    // catch.
                    if(noteModal.getSc()!=null && noteModal.getSc().length()>0 && noteModal.getEc()!=null && noteModal.getEc().length()>0 && noteModal.getTc()!=null && noteModal.getTc().length()>0) {
                        // Sc gives the left end and Ec the right end of the horizontal gradient.
                        int[] colorsCustom = {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,colorsCustom);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);

                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }
                    // Alignment accepts left, center or right in any letter case; any other value
                    // leaves the current gravity unchanged.
                    if(noteModal.getA()!=null){
                        if(noteModal.getA().equalsIgnoreCase("left")){
                            matchnotetext.setGravity(Gravity.LEFT);
                        }else if(noteModal.getA().equalsIgnoreCase("center")){
                            matchnotetext.setGravity(Gravity.CENTER);
                        }else if(noteModal.getA().equalsIgnoreCase("right")){
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    // style is a JSON object: p = padding, m = margins, sl = single line, ts = text size,
                    // mq = marquee, b = bold, anim = blinking animation
                    if(noteModal.getStyle()!=null && noteModal.getStyle().length()>0) {
                        // Malformed JSON or a non-object throws here and skips the rest of the
                        // setup, so the setText and visibility lines at the end never run.
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                        if(jsonObject.get("p")!=null && jsonObject.get("p").getAsString().length()>0) {
                            String paddingsides = jsonObject.get("p").getAsString();
                            // Limit -1 keeps trailing empty parts, so "20,,20," still yields four
                            // entries. Without it the trailing blanks would be dropped and the
                            // reads of pvals[2] and pvals[3] would go out of range. The value
                            // needs at least four comma-separated parts, or the read of pvals[3]
                            // throws into the outer catch.
                            String[] pvals = paddingsides.split(",", -1);
                            // These defaults apply to each empty part. For "20,,20,8" the result
                            // is left 20, top 5, right 20, bottom 8.
                            int left = 15, top = 5, right = 15, bottom = 5;
                            if(pvals[0]!=null && pvals[0].length()>0){
                                // A non-numeric part throws NumberFormatException into the outer
                                // catch; the same holds for each part below.
                                left = Integer.parseInt(pvals[0]);
                            }
                            if(pvals[1]!=null && pvals[1].length()>0){
                                top = Integer.parseInt(pvals[1]);
                            }
                            if(pvals[2]!=null && pvals[2].length()>0){
                                right = Integer.parseInt(pvals[2]);
                            }
                            if(pvals[3]!=null && pvals[3].length()>0){
                                bottom = Integer.parseInt(pvals[3]);
                            }
                            // setPadding takes raw pixels, so these numbers are not scaled for
                            // screen density.
                            matchnotetext.setPadding(left, top, right, bottom);
                        }else{
                            // A style without p falls back to the same padding a note with no
                            // style gets.
                            matchnotetext.setPadding(15,5,15,5);
                        }
                        if(jsonObject.get("m")!=null && jsonObject.get("m").getAsString().length()>0) {
                            String margins = jsonObject.get("m").getAsString();
                            String[] mvals = margins.split(",", -1);
                            // Margins default to zero for each empty part, so "8,,8," gives 8, 0,
                            // 8, 0; the same four-part rule as for padding applies.
                            int left = 0, top = 0, right = 0, bottom = 0;
                            if(mvals[0]!=null && mvals[0].length()>0){
                                left = Integer.parseInt(mvals[0]);
                            }
                            if(mvals[1]!=null && mvals[1].length()>0){
                                top = Integer.parseInt(mvals[1]);
                            }
                            if(mvals[2]!=null && mvals[2].length()>0){
                                right = Integer.parseInt(mvals[2]);
                            }
                            if(mvals[3]!=null && mvals[3].length()>0){
                                bottom = Integer.parseInt(mvals[3]);
                            }

                            // The new LinearLayout params replace the view's current ones, setting
                            // full parent width and wrapped height along with the margins.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(left,top,right,bottom);
                            matchnotetext.setLayoutParams(layoutParams);
                        }else{
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(layoutParams);
                        }
                        // Single line only when sl is "y" in any letter case.
                        matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));
                        if(jsonObject.get("ts")!=null && jsonObject.get("ts").getAsString().length()>0) {
                            // setTextSize(float) reads the number as scaled pixels (sp);
                            // non-numeric text throws into the outer catch.
                            matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                        }else{
                            matchnotetext.setTextSize(12f);
                        }
                        // This runs after the sl step, so its setSingleLine call sets the final
                        // single-line state. Selecting the view is what makes a TextView with
                        // marquee ellipsizing scroll.
                        if(jsonObject.get("mq")!=null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")){
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        }else{
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        // Bold only when b is "y"; a null typeface keeps the default family with
                        // the chosen style.
                        matchnotetext.setTypeface(null,(jsonObject.get("b")!=null && jsonObject.get("b").getAsString().equalsIgnoreCase("y"))?Typeface.BOLD:Typeface.NORMAL);
                        // Any non-empty anim value turns on the same blink; the value itself is
                        // not read further.
                        if(jsonObject.get("anim")!=null && jsonObject.get("anim").getAsString().length()>0){

                            // Alpha goes from 0.3 to full over 3000 ms and then back, repeating
                            // forever, so one full fade cycle takes 6000 ms.
                            Animation animation   =   new AlphaAnimation(0.3f, 1.0f);
                            animation.setDuration(3000);
                            animation.setStartOffset(20);
                            animation.setRepeatMode(Animation.REVERSE);
                            animation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(animation);

                        }
                    }else{
                        // Defaults for a note with no style; margins keep their layout values and
                        // gravity keeps whatever the alignment step set.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null,Typeface.NORMAL);
                    }
                    // Only a note with an image type gets a tap action; all other notes make the
                    // banner non-clickable.
                    if(noteModal.getImg_type()!=null && noteModal.getImg_type().length()>0){
                        matchnotetext.setClickable(true);
                        // A null or empty id becomes "", which onclickHorizontal treats as missing
                        // for the types that need an id.
                        String matchid = noteModal.getMatch_id()!=null && noteModal.getMatch_id().length()>0 ? noteModal.getMatch_id() : "";
                        String contestid = noteModal.getContestid()!=null && noteModal.getContestid().length()>0 ? noteModal.getContestid() : "";
                        // The lambda captures noteModal and the two id strings now; the image type
                        // is read from that same note object when the tap happens.
                        matchnotetext.setOnClickListener(view -> onclickHorizontal(noteModal.getImg_type(), matchid, contestid));
                    }else{
                        matchnotetext.setClickable(false);
                    }
                    // Text and visibility are set last, so an exception in any earlier step leaves
                    // the banner without this text.
                    matchnotetext.setText(noteModal.getN());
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
            // Catches every exception from the banner setup, so a bad stored note cannot stop the
            // screen; the TDS request has already been enqueued by this point.
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }

    // Opens the screen named by the note's image type; value and extraValue carry ids, amounts or urls
    private void onclickHorizontal(String type, String value, String extraValue) {
        // A null type does nothing. Each check below is a separate if rather than else-if, but the
        // type strings all differ, so at most one branch runs for a given type.
        if (type != null) {
            if (type.equalsIgnoreCase("partner")) {
                startActivity(new Intent(this, PartnerWithUs.class));
            }
            if (type.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(this, FreeEntryActivity.class));
            }
            if (type.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(this, BuyPassActivity.class));
            }
            if (type.equalsIgnoreCase("cricketfantasy")) {
                // The sport is saved before MainActivity is started with the fantasy tab extra;
                // the football and kabaddi branches differ only in the sport saved.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Contest types need a non-empty match id other than the sentinel "notset"; without
            // one the tap is ignored.
            if (type.equalsIgnoreCase("cricketcontest") && value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", value);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballcontest") && value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", value);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddicontest") && value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                intent.putExtra("matchid", value);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Single-contest types need both ids: value is sent as matchid and extraValue as
            // leagueid. For example, ("cricketsinglecontest", "m1", "c9") opens
            // CashSingleLeagueActivity with matchid m1 and leagueid c9.
            if (type.equalsIgnoreCase("cricketsinglecontest") && value != null && value.length() > 0
                    && !value.equalsIgnoreCase("notset") && extraValue != null && extraValue.length() > 0 && !extraValue.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", value);
                intent.putExtra("leagueid", extraValue);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballsinglecontest") && value != null && value.length() > 0
                    && !value.equalsIgnoreCase("notset") && extraValue != null && extraValue.length() > 0 && !extraValue.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", value);
                intent.putExtra("leagueid", extraValue);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddisinglecontest") && value != null && value.length() > 0
                    && !value.equalsIgnoreCase("notset") && extraValue != null && extraValue.length() > 0 && !extraValue.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                intent.putExtra("matchid", value);
                intent.putExtra("leagueid", extraValue);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // For game types, value carries a game id rather than a match id, and the
            // single-contest variant sends extraValue as contestid.
            if (type.equalsIgnoreCase("gamecontest") && value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", value);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("gamesinglecontest") && value != null && value.length() > 0
                    && !value.equalsIgnoreCase("notset") && extraValue != null && extraValue.length() > 0 && !extraValue.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, SingleLeagueActivity.class);
                intent.putExtra("gameid", value);
                intent.putExtra("contestid", extraValue);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Deposit opens even without an amount. A value of "250" is sent as the double 250.0
            // under amounttoaddd, while "notset", empty or non-numeric text adds no extra. This
            // branch sends no backbutton extra.
            if (type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);
                if (value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(value));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // InApp needs both a url in value and a page name in extraValue.
            if (type.equalsIgnoreCase("InApp") && value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")
                    && extraValue != null && extraValue.length() > 0 && !extraValue.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", value);
                intent.putExtra("pagename", extraValue);
                intent.putExtra("maintabindex", "InApp");
                // NEW_TASK together with CLEAR_TASK removes the current task's activities,
                // including this one, so back does not return here.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("Web") && value != null && value.length() > 0 && !value.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("weburl", value);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }


    /**
     * Shows the spinner, builds a service for the url stored under "master", and enqueues the TDS
     * request with the bearer token, unique id and app version. Retrofit on Android runs the
     * callbacks on the main thread, so they can change views directly.
     */
    private void gettdslist() {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient getResponse= ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("master"));
        Call<List<TdsModal>> call=getResponse.gettdsdetails("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), Constants.appversion);
        call.enqueue(new Callback<List<TdsModal>>() {
            @Override
            public void onResponse(Call<List<TdsModal>> call, Response<List<TdsModal>> response) {
                // An unsuccessful status changes neither layout; only the spinner is hidden.
                if(response.isSuccessful()){
                    if(response.body()!=null && response.body().size()>0){
                        // Clearing before addAll makes a repeated call replace the rows instead of
                        // appending to them.
                        tds_list.clear();
                        tds_list.addAll(response.body());
                        tdsAdapter.notifyDataSetChanged();
                        no_bonus_lay.setVisibility(View.GONE);
                        tds_lay.setVisibility(View.VISIBLE);
                    }else{
                        // An empty or null body shows the empty-state layout instead of the list.
                        tds_lay.setVisibility(View.GONE);
                        no_bonus_lay.setVisibility(View.VISIBLE);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<TdsModal>> call, Throwable t) {
                // A network or conversion failure only hides the spinner; both layouts keep their
                // current visibility.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, including the up arrow, acts as back.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void forwardNoteClick(TdsActivity activity, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Uses the same routing as the banner's own listener in onCreate, but the ids come from
        // the caller instead of the note.
        activity.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
