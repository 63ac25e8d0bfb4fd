/*
 * Shows the user's wallet transactions as a paged list, with an optional styled note banner above
 * it. onCreate styles the banner from the note stored under "ta", sets up the RecyclerView, builds
 * the API client from the stored "master" URL, and then calls load(0) for the first page. When the
 * adapter asks for more rows, loadMore sends the current row count as the offset and shows a
 * loading row until the reply arrives. Replies either add rows or tell the adapter to stop asking.
 * Tapping the banner goes through handleNoteClick to onclickHorizontal, which opens a screen
 * picked by the note's image type.
 */
package com.privitec.androidapp.activity;

import android.annotation.SuppressLint;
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

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.WalletTransactionAdapter;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.WalletTransactionModal;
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

public class WalletTransactionActivity extends AppCompatActivity {
    String TAG = "MainActivity - ";
    private RecyclerView recyclerView;
    private LinearLayout notextlay;
    private WalletTransactionAdapter adapter;
    private GeneralApiClient api;
    /**
     * Rows in display order. Its size is the offset sent for the next page, and while a page is
     * being fetched its last item is the loading placeholder. Loads add to this list and then
     * notify the adapter.
     */
    private List<WalletTransactionModal> matchlist;
    private UserSharedPreferences userSharedPreferences;
    private Context context;
    ProgressBar progressBar;
    TextView matchnotetext;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userSharedPreferences = new UserSharedPreferences(this);
        // The theme is set before setContentView so the layout inflates with it.
        setTheme(R.style.RegularAppTheme);
        setContentView(R.layout.activity_wallet_transaction);

        ActionBar bar = getSupportActionBar();
        bar.show();
        bar.setDisplayHomeAsUpEnabled(true);
        bar.setTitle("Transactions");
        recyclerView = findViewById(R.id.recyclerView);
        notextlay = findViewById(R.id.notextlay);

        progressBar = findViewById(R.id.progressBar);
        matchnotetext = findViewById(R.id.matchnotetext);
        userSharedPreferences = new UserSharedPreferences(this);
        matchlist = new ArrayList<>();
        adapter = new WalletTransactionAdapter(this, (ArrayList<WalletTransactionModal>) matchlist);


        // The callback defers through post so the loading row is inserted after the RecyclerView
        // finishes its current pass, not during the adapter call that fired it. It uses api, which
        // is assigned further down in onCreate before any rows are bound.
        adapter.setLoadMoreListener(() -> recyclerView.post(() -> {

            // The size is read before loadMore appends its placeholder, so the offset counts only
            // real rows. For example, after 20 rows the next request asks for offset 20.
            int start = matchlist.size();


            loadMore(start,userSharedPreferences.getUniqueId() );
        }));
        try {
            // Without a stored note, or when getN is null or empty, the banner's text is cleared
            // and the banner is hidden.
            if (userSharedPreferences.getnoteModal("ta") != null) {
                NoteModal noteModal = userSharedPreferences.getnoteModal("ta");
                if (noteModal.getN() != null && noteModal.getN().length() > 0) {

                    // Colours are applied only when all three strings are non-empty. Otherwise the
                    // banner keeps its layout colours.
                    if (noteModal.getSc() != null && noteModal.getSc().length() > 0
                            && noteModal.getEc() != null && noteModal.getEc().length() > 0
                            && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                        // Draws a left-to-right gradient between the two parsed colours. A string
                        // that Color.parseColor rejects throws, and the catch at the end of this
                        // block absorbs it.
                        int[] colors = {Color.parseColor(noteModal.getSc())
                                , Color.parseColor(noteModal.getEc())};
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                    }
                    // Only "left", "center" or "right" change the gravity, ignoring case. Any
                    // other value keeps the current gravity.
                    if (noteModal.getA() != null) {
                        if (noteModal.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (noteModal.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (noteModal.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    // The style string must parse as a JSON object. Each key is optional, and a
                    // missing key falls back to the default written beside it.
                    if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                        JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                            // "p" holds four comma-separated pixel values in left, top, right,
                            // bottom order, e.g. "10,4,10,4". An empty piece keeps its default, so
                            // ",8,,8" gives 15, 8, 15, 8 and "10,,," gives 10, 5, 15, 5.
                            String[] paddings = jsonObject.get("p").getAsString().split(",", -1);
                            int left = 15, top = 5, right = 15, bottom = 5;
                            // Indexes 0 to 3 are read with no length check, so the value needs all
                            // four comma-separated pieces. "10,4" throws here, the catch skips all
                            // later styling, and the text and visibility are never set.
                            if (paddings[0] != null && paddings[0].length() > 0) {
                                left = Integer.parseInt(paddings[0]);
                            }
                            if (paddings[1] != null && paddings[1].length() > 0) {
                                top = Integer.parseInt(paddings[1]);
                            }
                            if (paddings[2] != null && paddings[2].length() > 0) {
                                right = Integer.parseInt(paddings[2]);
                            }
                            if (paddings[3] != null && paddings[3].length() > 0) {
                                bottom = Integer.parseInt(paddings[3]);
                            }
                            matchnotetext.setPadding(left, top, right, bottom);

                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }
                        // Margins use the same four-piece left, top, right, bottom format but
                        // default to 0. For example, "0,8,0,0" gives only an 8 px top margin. A
                        // new LayoutParams with full width and wrapped height replaces the current
                        // one.
                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                            String[] margins = jsonObject.get("m").getAsString().split(",", -1);
                            int left = 0, top = 0, right = 0, bottom = 0;
                            if (margins[0] != null && margins[0].length() > 0) {
                                left = Integer.parseInt(margins[0]);
                            }
                            if (margins[1] != null && margins[1].length() > 0) {
                                top = Integer.parseInt(margins[1]);
                            }
                            if (margins[2] != null && margins[2].length() > 0) {
                                right = Integer.parseInt(margins[2]);
                            }
                            if (margins[3] != null && margins[3].length() > 0) {
                                bottom = Integer.parseInt(margins[3]);
                            }
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(lp);
                        } else {
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(lp);
                        }
                        matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));

                        // setTextSize(float) takes scaled pixels. A "ts" of "14.5" gives 14.5 sp,
                        // and a missing or empty value gives 12 sp.
                        matchnotetext.setTextSize(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0 ? Float.parseFloat(jsonObject.get("ts").getAsString()) : 12f);

                        // marquee needs a single line and the selected state
                        boolean marquee = jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y");
                        matchnotetext.setSingleLine(marquee);
                        matchnotetext.setSelected(marquee);
                        // Only "y", ignoring case, makes the text bold. Any other value or a
                        // missing key gives normal weight.
                        matchnotetext.setTypeface(null, jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty "anim" value starts the blink. Alpha goes from 0.3 to 1
                        // over 3 s and then reverses forever, so one full fade cycle takes 6 s.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the blinking time with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }
                    // The banner is clickable only when an image type is set. Missing ids become
                    // empty strings, which the destinations that need ids treat as absent, so
                    // those taps open nothing.
                    if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        String matchid = "", contestid = "";
                        if (noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0) {
                            matchid = noteModal.getMatch_id();
                        }
                        if (noteModal.getContestid() != null && noteModal.getContestid().length() > 0) {
                            contestid = noteModal.getContestid();
                        }

                        // Final copies are made so the click lambda can capture the chosen ids.
                        final String noteMatchid = matchid;
                        final String noteContestid = contestid;
                        matchnotetext.setOnClickListener(view -> handleNoteClick(noteModal, noteMatchid, noteContestid, view));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // Text and visibility are set last, after all styling has succeeded.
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
        }
        catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        // The list is vertical, and fixed size tells the RecyclerView that its own size does not
        // change with the adapter's contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setAdapter(adapter);


        // The client is built once from the stored "master" URL. Both load and loadMore reuse it.
        api = ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));

        // The first page starts at offset 0. Later pages come from the adapter's load-more
        // callback.
        load(0,userSharedPreferences.getUniqueId() );
    }

    /**
     * Fetches one page starting at index for the given user and shows the progress bar while the
     * request runs. A non-empty page is added to matchlist. An empty successful page swaps the
     * list for the empty-state layout.
     */
    private void load(final int index, String userid) {
       progressBar.setVisibility(View.VISIBLE);
        // Each request sends a JSON content type, the stored login token as a bearer token, the
        // offset, the user id and the app version.
        api.getCashtransaction("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,userid, Constants.appversion).enqueue(new Callback<List<WalletTransactionModal>>() {
            @Override
            public void onResponse(@NonNull Call<List<WalletTransactionModal>> call, @NonNull Response<List<WalletTransactionModal>> response) {
                if (response.isSuccessful()) {
                    // An empty or missing body on the first page shows notextlay and hides the
                    // RecyclerView.
                    if (response.body() != null && response.body().size() > 0) {

                        matchlist.addAll(response.body());

                        progressBar.setVisibility(View.GONE);
                        adapter.notifyDataChanged();
                    } else {
                        notextlay.setVisibility(View.VISIBLE);

                        recyclerView.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                    }
                }
                // The progress bar is hidden after every response, including unsuccessful ones. In
                // that case the list stays as it was.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(@NonNull Call<List<WalletTransactionModal>> call, @NonNull Throwable t)
            {
                // A failed request only hides the progress bar, so no rows or empty state are
                // shown.
                progressBar.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Loads the next page at offset currentCouponCount. A placeholder row marked "load" stays at
     * the end of matchlist until the reply arrives, and the callbacks find it again by identity.
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadMore(int currentCouponCount, String userId) {


        //add loading progress view
        final WalletTransactionModal placeholder = new WalletTransactionModal("load");
        // The placeholder is tracked by reference, so the callbacks remove this exact object even
        // if other rows were added meanwhile.
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);


        // Uses the same request as load. The offset was taken before the placeholder was added, so
        // it matches the number of real rows.
        api.getCashtransaction("application/json","Bearer " + userSharedPreferences.getLogintoken(),currentCouponCount,userId, Constants.appversion).enqueue(new Callback<List<WalletTransactionModal>>() {
            @Override
            public void onResponse(@NonNull Call<List<WalletTransactionModal>> call, @NonNull Response<List<WalletTransactionModal>> response) {
                //remove loading view; a reply without it is stale
                if (!matchlist.remove(placeholder)) return;
                if (response.isSuccessful()) {


                    List<WalletTransactionModal> result = response.body();
                    // A successful empty page means the server has no more rows. The adapter is
                    // told to stop calling the load-more listener.
                    if (result.size() > 0) {
                        //add loaded data
                        matchlist.addAll(result);
                    } else {//result size 0 means there is no more data available at server
                        adapter.setMoreDataAvailable(false);
                        //telling adapter to stop calling load more as no more server data available
                    }
                    // A single notify covers both the removed placeholder and any appended rows.
                    adapter.notifyDataChanged();
                } else {
                    // Only the loading row goes: a full notify would bind the last row again,
                    // which asks for this page again at once.
                    adapter.notifyItemRemoved(matchlist.size());
                }
            }

            @Override
            public void onFailure(@NonNull Call<List<WalletTransactionModal>> call, @NonNull Throwable t) {
                // After the remove, the list size equals the placeholder's old position. With 20
                // rows plus the placeholder at index 20, the call is notifyItemRemoved(20).
                if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
            }
        });


    }

    /**
     * Passes the note's image type and the ids captured in onCreate to onclickHorizontal. The view
     * argument is not used.
     */
    private void handleNoteClick(NoteModal modal, String matchId, String contestId, View view)
    {
        onclickHorizontal(modal.getImg_type(), matchId, contestId);
    }
    /**
     * Starts one screen chosen by imgtype, ignoring case. Every literal is distinct, so at most
     * one branch matches, and an unknown or null type does nothing. "notset" or an empty id counts
     * as missing, and a branch that needs a missing id opens nothing.
     */
    private void onclickHorizontal(String imgtype, String matchid, String contestid)
    {

        if (imgtype != null) {
            // These first three types open their screen without any ids.
            if (imgtype.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(this, PartnerWithUs.class);
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(this, FreeEntryActivity.class);
                startActivity(intent);

            }
            if (imgtype.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(this, BuyPassActivity.class);
                startActivity(intent);

            }
            // The fantasy types save the favourite sport before opening MainActivity on its
            // "fantasy" tab, so the sport must be stored before the intent starts.
            if (imgtype.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent games = new Intent(this, MainActivity.class);
                games.putExtra("maintabindex", "fantasy");
                games.putExtra("backbutton", "set");
                startActivity(games);

            }
            if (imgtype.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent games = new Intent(this, MainActivity.class);
                games.putExtra("maintabindex", "fantasy");
                games.putExtra("backbutton", "set");
                startActivity(games);
            }
            if (imgtype.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent games = new Intent(this, MainActivity.class);
                games.putExtra("maintabindex", "fantasy");
                games.putExtra("backbutton", "set");
                startActivity(games);
            }
            if (imgtype.equalsIgnoreCase("rummy")) {
                Intent games = new Intent(this, MainActivity.class);
                games.putExtra("maintabindex", "rummytab");
                games.putExtra("backbutton", "set");
                startActivity(games);
            }
            if (imgtype.equalsIgnoreCase("refer")) {
                Intent games = new Intent(this, MainActivity.class);
                games.putExtra("maintabindex", "refer");
                games.putExtra("backbutton", "set");
                startActivity(games);
            }
            if (imgtype.equalsIgnoreCase("missions")) {
                Intent games = new Intent(this, MainActivity.class);
                games.putExtra("maintabindex", "missions");
                games.putExtra("backbutton", "set");
                startActivity(games);
            }
            // The contest types need only a match id. Each one saves its sport and opens
            // UpcomingLeagueActivity for that match.
            if (imgtype.equalsIgnoreCase("cricketcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("footballcontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddicontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // The single-contest types need both ids. The contest id is sent as "leagueid" to
            // CashSingleLeagueActivity.
            if (imgtype.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("footballsinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            // The game types reuse matchid as the game id, sent as "gameid".
            if (imgtype.equalsIgnoreCase("gamecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("gamesinglecontest")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") &&
                        contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchid);
                    intent.putExtra("contestid", contestid);
                    intent.putExtra("backbutton", "set");
                    startActivity(intent);
                }
            }
            if (imgtype.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(this, WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(this, AddCashWalletActivity.class);

                // For deposit, matchid carries an amount. "250" sends 250.0 as "amounttoaddd",
                // while "abc" fails to parse and the screen opens with no amount. A missing id
                // still opens the screen.
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(this, VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (imgtype.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(this, CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // InApp needs both a URL, taken from matchid, and a page name, taken from contestid.
            // NEW_TASK with CLEAR_TASK drops the current back stack, so MainActivity starts as the
            // only activity in a new task.
            if (imgtype.equalsIgnoreCase("InApp")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")
                        && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchid);
                    intent.putExtra("pagename", contestid);
                    intent.putExtra("maintabindex", "InApp");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
            // Web needs only the URL in matchid and clears the back stack in the same way.
            if (imgtype.equalsIgnoreCase("Web")) {
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.putExtra("weburl", matchid);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }

    }
    /**
     * Any menu item, including the Up arrow enabled in onCreate, runs the back action before the
     * default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void handleNoteClick(WalletTransactionActivity a, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Forwards to the private instance method, so package code holding only an activity
        // reference can trigger the banner's tap behaviour.
        a.handleNoteClick(note, matchid, contestid, view);
    }
}
