/*
 * Shows the user's withdrawal requests as a paged list, with a server-configured note banner above
 * it. onCreate wires the adapter and API client, fetches the first page through load, and styles
 * the banner from the stored note. After that, the adapter's load-more callback calls loadMore
 * with the current row count as the offset. Both fetches change the same list the adapter holds,
 * and each must notify the adapter afterwards. A tap on the banner, or a call to onMatchNoteClick,
 * goes through onclickHorizontal, which maps the note's type to an activity to start.
 */
package com.privitec.androidapp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.WithdrawlRequestAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WithdrawlRequestModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawlRequestActivity extends AppCompatActivity {
    String TAG = "MainActivity - ";
    private WithdrawlRequestAdapter adapter;
    /**
     * Same list instance the adapter renders, so every add or remove here must be followed by an
     * adapter notification for the rows to match.
     */
    private List<WithdrawlRequestModal> matchlist;
    private RecyclerView recyclerView;
    private LinearLayout notextlay;
    private Context context;
    ProgressBar progressBar;
    private GeneralApiClient api;
    private UserSharedPreferences userSharedPreferences;
    TextView matchnotetext;

    /**
     * Appends a placeholder row, asks the server for rows starting at offset last, then swaps the
     * placeholder for the new rows. For example, with 20 rows shown, last is 20 and the
     * placeholder sits at index 20 until the reply arrives.
     */
    private void loadMore(final int last, String uniqueid) {
        // The "load" row stays the last item while the request runs, which is why both callbacks
        // remove index size - 1.
        matchlist.add(new WithdrawlRequestModal("load"));
        // Notifying only the inserted position lets the placeholder animate in without rebinding
        // the rows already shown.
        adapter.notifyItemInserted(matchlist.size() - 1);
        Call<List<WithdrawlRequestModal>> call = api.getwalletrequests("application/json", "Bearer " + userSharedPreferences.getLogintoken(), last, uniqueid, Constants.appversion);

        call.enqueue(new Callback<List<WithdrawlRequestModal>>() {
            @Override
            public void onResponse(Call<List<WithdrawlRequestModal>> call, Response<List<WithdrawlRequestModal>> response) {
                if(response.isSuccessful()) {

                    //Remove loading item
                    matchlist.remove(matchlist.size() - 1);
                    List<WithdrawlRequestModal> result = response.body();
                    // An empty page is the end signal: it is passed to the adapter through
                    // setMoreDataAvailable(false) instead of adding rows.
                    if (result.size() > 0) {
                        matchlist.addAll(result);
                    } else {
                        adapter.setMoreDataAvailable(false);
                    }
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onFailure(Call<List<WithdrawlRequestModal>> call, Throwable t) {
                //Remove loading item so a later scroll can ask for the page again (a full
                //refresh would rebind the last row and ask again at once)
                matchlist.remove(matchlist.size() - 1);
                // After the remove, size() equals the placeholder's old index, so this notifies
                // exactly the position that was removed.
                adapter.notifyItemRemoved(matchlist.size());
                adapter.isLoading = false;
            }
        });
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // The layout has to be inflated before any findViewById call below can find its views.
        super.onCreate(savedInstanceState);setContentView(R.layout.activity_withdrawl_request);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        // Enables the up arrow; its tap is handled by onOptionsItemSelected.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Recent Withdrawls");
        recyclerView = findViewById(R.id.recyclerView);
        notextlay =  findViewById(R.id.notextlay);
        progressBar =  findViewById(R.id.progressBar);
        matchnotetext = (TextView)findViewById(R.id.matchnotetext);
        userSharedPreferences = new UserSharedPreferences(WithdrawlRequestActivity.this);
        matchlist = new ArrayList<>();

        adapter = new WithdrawlRequestAdapter(this, matchlist);
        // Posting to the RecyclerView runs loadMore, which inserts a row, on a later main-thread
        // turn rather than inside whatever adapter or scroll call raised the event. RecyclerView
        // rejects structural updates while it is computing a layout or scrolling. The current row
        // count doubles as the server offset.
        adapter.setLoadMoreListener(new WithdrawlRequestAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                                loadMore(matchlist.size(),userSharedPreferences.getUniqueId());
                    }
                });

            }
        });

        // Tells RecyclerView that adapter changes do not alter its own size, so inserts need no
        // full relayout of the view itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // The client must exist before load on the next line and before any loadMore, since both
        // build their calls from it.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class, userSharedPreferences.getUrl("master"));
        // Offset 0 asks for the first page.
        load(0,userSharedPreferences.getUniqueId());

        // Any exception while building the banner is caught and logged, such as a bad color
        // string, malformed style JSON or a non-numeric size. The banner then keeps whatever was
        // applied before the failure.
        try {
            // The note stored under "wra" is shown only when its text is non-empty. Otherwise the
            // else branch at the end clears and hides the banner.
            if(userSharedPreferences.getnoteModal("wra") != null && userSharedPreferences.getnoteModal("wra").getN() != null && userSharedPreferences.getnoteModal("wra").getN().length() > 0){
                NoteModal noteModal = userSharedPreferences.getnoteModal("wra");
                // Gradient and text color are applied only when all three colors are present; a
                // partial set leaves the layout's colors as they are.
                if(noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0){
                    GradientDrawable gd = new GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            new int[] {Color.parseColor(noteModal.getSc()),  Color.parseColor(noteModal.getEc())});
                    gd.setCornerRadius(0f);
                    matchnotetext.setBackground(gd);
                    matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                }
                if(noteModal.getA() != null) {
                    // Matching ignores case, and any other value keeps the layout's gravity.
                    if (noteModal.getA().equalsIgnoreCase("left")) {
                        matchnotetext.setGravity(Gravity.LEFT);
                    } else if (noteModal.getA().equalsIgnoreCase("center")) {
                        matchnotetext.setGravity(Gravity.CENTER);
                    } else if (noteModal.getA().equalsIgnoreCase("right")) {
                        matchnotetext.setGravity(Gravity.RIGHT);
                    }
                }
                if(noteModal.getStyle() != null && noteModal.getStyle().length() > 0){
                    // Style is a JSON object with short keys, and each key that is absent falls
                    // back to a fixed default below.
                    JsonObject style = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                    if(style.get("p") != null && style.get("p").getAsString().length() > 0){
                        // Limit -1 keeps trailing empty parts, so "10,,10," splits into four items
                        // and each empty slot takes its default. That string gives a padding of
                        // 10,5,10,5 pixels.
                        String[] padding = style.get("p").getAsString().split(",", -1);
                        int l = 15;
                        if(padding[0] != null && padding[0].length() > 0){
                            l = Integer.parseInt(padding[0]);
                        }
                        int t = 5;
                        if(padding[1] != null && padding[1].length() > 0){
                            t = Integer.parseInt(padding[1]);
                        }
                        int r = 15;
                        if(padding[2] != null && padding[2].length() > 0){
                            r = Integer.parseInt(padding[2]);
                        }
                        int b = 5;
                        if(padding[3] != null && padding[3].length() > 0){
                            b = Integer.parseInt(padding[3]);
                        }
                        matchnotetext.setPadding(l,t,r,b);
                    }else{
                        matchnotetext.setPadding(15,5,15,5);
                    }


                    if(style.get("m") != null && style.get("m").getAsString().length() > 0){
                        // Same comma format as padding, but empty slots default to 0. Margins are
                        // applied by replacing the banner's layout params with a full-width,
                        // wrap-height set.
                        String[] margins = style.get("m").getAsString().split(",", -1);
                        int l = 0;
                        if(margins[0] != null && margins[0].length() > 0){
                            l = Integer.parseInt(margins[0]);
                        }
                        int t = 0;
                        if(margins[1] != null && margins[1].length() > 0){
                            t = Integer.parseInt(margins[1]);
                        }
                        int r = 0;
                        if(margins[2] != null && margins[2].length() > 0){
                            r = Integer.parseInt(margins[2]);
                        }
                        int b = 0;
                        if(margins[3] != null && margins[3].length() > 0){
                            b = Integer.parseInt(margins[3]);
                        }
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(l,t,r,b);
                        matchnotetext.setLayoutParams(layoutParams);
                    }else{
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.setMargins(0,0,0,0);
                        matchnotetext.setLayoutParams(layoutParams);
                    }

                    // Only "y", in any case, makes the banner single-line; any other value or no
                    // value lets it wrap.
                    if(style.get("sl") != null && style.get("sl").getAsString().equalsIgnoreCase("y")){
                        matchnotetext.setSingleLine(true);
                    }else{
                        matchnotetext.setSingleLine(false);
                    }

                    if(style.get("ts") != null && style.get("ts").getAsString().length() > 0){
                        // setTextSize(float) reads the value as scaled pixels, so "14" means 14sp;
                        // without ts the size is 12sp.
                        matchnotetext.setTextSize(Float.parseFloat(style.get("ts").getAsString()));
                    }else{
                        matchnotetext.setTextSize(12);
                    }

                    // Putting a single-line TextView in the selected state is what lets a marquee
                    // ellipsize scroll, if the view has one set.
                    if(style.get("mq") != null && style.get("mq").getAsString().equalsIgnoreCase("y")){
                        matchnotetext.setSingleLine(true);
                        matchnotetext.setSelected(true);
                    }else{
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setSelected(false);
                    }

                    // A null typeface makes TextView use the default family in the requested
                    // style.
                    if(style.get("b") != null && style.get("b").getAsString().equalsIgnoreCase("y")){
                        matchnotetext.setTypeface(null, Typeface.BOLD);
                    }else{
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // Any non-empty anim value starts the same pulse: opacity goes from 0.3 to 1
                    // over 3 seconds, then back, repeating forever.
                    if(style.get("anim") != null && style.get("anim").getAsString().length() > 0){
                        Animation animation = new AlphaAnimation(0.3f, 1);
                        animation.setDuration(3000); //set duration
                        animation.setStartOffset(20); //set start time
                        animation.setRepeatMode(Animation.REVERSE); //set repeatMode
                        animation.setRepeatCount(Animation.INFINITE);//set repeatCount
                        matchnotetext.startAnimation(animation);
                    }

                }else{
                    // A note without style gets the same defaults the style branch uses for
                    // missing keys, except margins, which are not touched.
                    matchnotetext.setPadding(15,5,15,5);
                    matchnotetext.setSingleLine(false);
                    matchnotetext.setTextSize(12);
                    matchnotetext.setSelected(false);
                    matchnotetext.setTypeface(null, Typeface.NORMAL);
                }

                // A non-empty type turns the banner into a link. Missing ids are passed on as
                // empty strings, which the length checks in onclickHorizontal treat as absent.
                if(noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0){
                    matchnotetext.setClickable(true);
                    final String secondaryid = (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0) ? noteModal.getMatch_id() : "";
                    final String contestid = (noteModal.getContestid() != null && noteModal.getContestid().length() > 0) ? noteModal.getContestid() : "";
                    matchnotetext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // noteModal is captured as an effectively final local, so the tap uses
                            // the type of the note loaded here.
                            onclickHorizontal(noteModal.getImg_type(),secondaryid,contestid);
                        }
                    });
                }else{
                    matchnotetext.setClickable(false);
                }

                matchnotetext.setText(noteModal.getN());
                // Text is set only after styling, and the banner becomes visible at the same
                // point.
                matchnotetext.setVisibility(View.VISIBLE);
            }else{
                matchnotetext.setText("");
                // With no note text, the banner takes no space in the layout.
                matchnotetext.setVisibility(View.GONE);
            }
        }catch (Exception ex){
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }
    }

    /**
     * Starts the screen named by img_type, compared without regard to case. The checks are
     * separate ifs, but the type strings are distinct, so at most one branch runs; an unknown type
     * or null does nothing. Depending on the type, match_id and contestid carry ids, an amount or
     * a web address, and "notset" counts as absent just like an empty string.
     */
    private void onclickHorizontal(String img_type, String match_id, String contestid) {
        if(img_type != null){
            if(img_type.equalsIgnoreCase("partner")){
                Intent partnerintent = new Intent(WithdrawlRequestActivity.this, PartnerWithUs.class);
                startActivity(partnerintent);
            }
            if(img_type.equalsIgnoreCase("freeentry")){
                Intent freeentryintent = new Intent(WithdrawlRequestActivity.this, FreeEntryActivity.class);
                startActivity(freeentryintent);
            }
            if(img_type.equalsIgnoreCase("buypass")){
                Intent buypassintent = new Intent(WithdrawlRequestActivity.this, BuyPassActivity.class);
                startActivity(buypassintent);
            }
            if(img_type.equalsIgnoreCase("cricketfantasy")){
                // The favourite sport is stored before MainActivity starts, so it is already in
                // preferences when the fantasy tab opens.
                userSharedPreferences.setFavsport("CRICKET");
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex","fantasy");
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            if(img_type.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex","fantasy");
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            if(img_type.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex","fantasy");
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            if(img_type.equalsIgnoreCase("rummy")){
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex","rummytab");
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            if(img_type.equalsIgnoreCase("refer")){
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex","refer");
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            if(img_type.equalsIgnoreCase("missions")){
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("maintabindex","missions");
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            // Contest types open only with a real match id; without one the tap does nothing.
            if(img_type.equalsIgnoreCase("cricketcontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent upcomingleagueIntent = new Intent(WithdrawlRequestActivity.this, UpcomingLeagueActivity.class);
                    upcomingleagueIntent.putExtra("matchid",match_id);
                    upcomingleagueIntent.putExtra("backbutton","set");
                    startActivity(upcomingleagueIntent);
                }
            }
            if(img_type.equalsIgnoreCase("footballcontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent upcomingleagueIntent = new Intent(WithdrawlRequestActivity.this, UpcomingLeagueActivity.class);
                    upcomingleagueIntent.putExtra("matchid",match_id);
                    upcomingleagueIntent.putExtra("backbutton","set");
                    startActivity(upcomingleagueIntent);
                }
            }
            if(img_type.equalsIgnoreCase("kabaddicontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent upcomingleagueIntent = new Intent(WithdrawlRequestActivity.this, UpcomingLeagueActivity.class);
                    upcomingleagueIntent.putExtra("matchid",match_id);
                    upcomingleagueIntent.putExtra("backbutton","set");
                    startActivity(upcomingleagueIntent);
                }
            }
            // Single-contest types need both a match id and a contest id; if either is absent the
            // tap does nothing.
            if(img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent cashsinglefantasyIntent = new Intent(WithdrawlRequestActivity.this, CashSingleLeagueActivity.class);
                    cashsinglefantasyIntent.putExtra("matchid",match_id);
                    cashsinglefantasyIntent.putExtra("leagueid",contestid);
                    cashsinglefantasyIntent.putExtra("backbutton","set");
                    startActivity(cashsinglefantasyIntent);
                }
            }
            if(img_type.equalsIgnoreCase("footballsinglecontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent cashsinglefantasyIntent = new Intent(WithdrawlRequestActivity.this, CashSingleLeagueActivity.class);
                    cashsinglefantasyIntent.putExtra("matchid",match_id);
                    cashsinglefantasyIntent.putExtra("leagueid",contestid);
                    cashsinglefantasyIntent.putExtra("backbutton","set");
                    startActivity(cashsinglefantasyIntent);
                }
            }
            if(img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent cashsinglefantasyIntent = new Intent(WithdrawlRequestActivity.this, CashSingleLeagueActivity.class);
                    cashsinglefantasyIntent.putExtra("matchid",match_id);
                    cashsinglefantasyIntent.putExtra("leagueid",contestid);
                    cashsinglefantasyIntent.putExtra("backbutton","set");
                    startActivity(cashsinglefantasyIntent);
                }
            }
            // For game types the id travels under "gameid" instead of "matchid".
            if(img_type.equalsIgnoreCase("gamecontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")){
                    Intent upcomingleagueIntent = new Intent(WithdrawlRequestActivity.this, GamesUpcomingLeagueActivity.class);
                    upcomingleagueIntent.putExtra("gameid", match_id);
                    upcomingleagueIntent.putExtra("backbutton","set");
                    startActivity(upcomingleagueIntent);
                }
            }
            if(img_type.equalsIgnoreCase("gamesinglecontest")) {
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")){
                    Intent singleLeague = new Intent(WithdrawlRequestActivity.this, SingleLeagueActivity.class);
                    singleLeague.putExtra("gameid", match_id);
                    singleLeague.putExtra("contestid",contestid);
                    singleLeague.putExtra("backbutton","set");
                    startActivity(singleLeague);
                }
            }
            if(img_type.equalsIgnoreCase("mainactivity")) {
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("backbutton","set");
                startActivity(mainactivity);
            }
            if(img_type.equalsIgnoreCase("wallet")) {
                Intent walletactivity = new Intent(WithdrawlRequestActivity.this, WalletActivity.class);
                walletactivity.putExtra("backbutton","set");
                startActivity(walletactivity);
            }
            // Here match_id carries an amount, so "250" becomes 250.0 under the amounttoaddd
            // extra. A value that does not parse is dropped, and the add-cash screen still opens
            // without a preset amount.
            if(img_type.equalsIgnoreCase("deposit")) {
                Intent addcash = new Intent(WithdrawlRequestActivity.this, AddCashWalletActivity.class);
                if(match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")){
                    try {
                        addcash.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(addcash);
            }
            if(img_type.equalsIgnoreCase("verifyaccount")) {
                Intent verification = new Intent(WithdrawlRequestActivity.this, VerificationActivity.class);
                verification.putExtra("backbutton","set");
                startActivity(verification);
            }
            if(img_type.equalsIgnoreCase("offers")) {
                Intent offers = new Intent(WithdrawlRequestActivity.this, CouponsActivity.class);
                offers.putExtra("backbutton","set");
                startActivity(offers);
            }
            // InApp needs both a web address in match_id and a page name in contestid.
            if(img_type.equalsIgnoreCase("InApp") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("weburl", match_id);
                mainactivity.putExtra("pagename", contestid);
                mainactivity.putExtra("maintabindex","InApp");
                // NEW_TASK combined with CLEAR_TASK finishes every activity in the task, so
                // MainActivity becomes the only screen on the back stack.
                mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainactivity);
            }
            // Web needs only the address.
            if(img_type.equalsIgnoreCase("Web") && match_id != null && match_id.length() > 0 && !match_id.equalsIgnoreCase("notset")) {
                Intent mainactivity = new Intent(WithdrawlRequestActivity.this, MainActivity.class);
                mainactivity.putExtra("weburl", match_id);
                mainactivity.putExtra("maintabindex","Web");
                mainactivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(mainactivity);
            }
        }
    }

    /**
     * Every menu item, including the up arrow enabled in onCreate, acts as back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    /**
     * Fetches the first page. A non-empty body fills the list and shows it, while an empty or null
     * body shows the empty-state layout instead. An unsuccessful response leaves both views as
     * they are, and the spinner is hidden on every outcome, including a network failure.
     */
    private void load(int index, String uniqueid){
        //Defining the call
        Call<List<WithdrawlRequestModal>> call = api.getwalletrequests("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), index, uniqueid, Constants.appversion);

        call.enqueue(new Callback<List<WithdrawlRequestModal>>() {
            @Override
            public void onResponse(Call<List<WithdrawlRequestModal>> call, Response<List<WithdrawlRequestModal>> response) {
                if(response.isSuccessful()) {
                    if(response.body() != null && response.body().size() > 0) {
                        matchlist.addAll(response.body());
                        adapter.notifyDataChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        notextlay.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<List<WithdrawlRequestModal>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void onMatchNoteClick(WithdrawlRequestActivity a, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // The view argument is not used; the type comes from the note, but both ids come from the
        // caller.
        a.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
