/*
 * Shows a cashback ladder for the match and league named in the host activity's intent, above an
 * optional note banner. onCreateView wires the views and an adapter over the shared ladderdetail
 * list, then starts the ladder request and styles the banner. getbonusladderdetail picks the
 * cricket, football or kabaddi API client from the saved favourite sport; its callback refills the
 * list and hides the skeleton. notemethod builds the banner from the note's colour fields and a
 * JSON style string, and makes it tappable when the note has an image type. A tap goes through
 * onNoteClick to onclickHorizontal, which opens the screen that image type names.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.BonusLadderAdapter;
import com.privitec.androidapp.modal.BonusLadder;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashbackLadderFragment extends Fragment {

    /**
     * Row container that only showbonusladderdialogue fills, one inflated view per ladder entry.
     */
    LinearLayout ladderlay;
    /**
     * Loading placeholder, hidden once any HTTP response for the ladder arrives.
     */
    RelativeLayout skeletonlay;
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    RecyclerView bonusladderrecycler;
    private View rootView;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Both come from the host activity's intent extras and are null when those extras are absent.
     */
    private String leagueid, matchid;

    /**
     * List handed to the adapter; the request callback clears and refills this same object, then
     * notifies the adapter.
     */
    List<BonusLadder> ladderdetail;
    TextView matchnotetext;
    private RelativeLayout relativeLayout;
    private BonusLadderAdapter adapter;
    /**
     * May be null, in which case notemethod hides the banner.
     */
    NoteModal note;

    /**
     * Keeps the note only in this field; it is read once, by notemethod during onCreateView.
     */
    public CashbackLadderFragment(NoteModal note) {
        this.note = note;
    }

    /** The system uses this constructor when it recreates the fragment; the note is then null. */
    public CashbackLadderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.cashback_ladder, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        // The cricket client uses the "master" URL; the football and kabaddi clients are built
        // from the same URL in getbonusladderdetail.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        // Reads ids from the activity's intent rather than fragment arguments, so the hosting
        // activity must carry "leagueid" and "matchid" extras.
        Intent i = getActivity().getIntent();
        leagueid = i.getStringExtra("leagueid");
        matchid = i.getStringExtra("matchid");
        ladderlay = (LinearLayout) rootView.findViewById(R.id.ladderlay);
        skeletonlay = (RelativeLayout) rootView.findViewById(R.id.skeletonlay);
        matchnotetext = (TextView) rootView.findViewById(R.id.matchnotetext);
        bonusladderrecycler = (RecyclerView) rootView.findViewById(R.id.bonusladderrecycler);
        ladderdetail = new ArrayList<>();
        // The adapter is attached before the request starts, so the callback's
        // notifyDataSetChanged always has an adapter to refresh.
        adapter = new BonusLadderAdapter(getActivity(),ladderdetail);
        bonusladderrecycler.setVisibility(View.VISIBLE);
        bonusladderrecycler.setHasFixedSize(true);
        bonusladderrecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bonusladderrecycler.setNestedScrollingEnabled(true);
        bonusladderrecycler.setAdapter(adapter);
        // Retrofit delivers Android callbacks on the main thread, so notemethod below always runs
        // before the ladder response is handled.
        getbonusladderdetail(matchid,leagueid,"cashback");
        notemethod();
        return rootView;
    }

    /**
     * Styles matchnotetext from the note. Any parsing exception jumps to the catch, which skips
     * every later step, including setting the text and making the banner visible.
     */
    private void notemethod(){

        try {
            if (note != null) {

                // An empty or missing note text hides the banner, whatever its other fields hold.
                if (note.getN() != null && note.getN().length() > 0) {

                    // The gradient and text colour apply only when all three colour strings are
                    // present. Color.parseColor throws on an unknown colour string, which ends
                    // styling through the catch.
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // Any alignment value other than left, center or right leaves the gravity from
                    // the layout.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }

                    // Without a style string the else branch below applies fixed defaults instead.
                    if (note.getStyle() != null && note.getStyle().length() > 0) {
                        // Malformed JSON, or a style that is not an object, throws here and skips
                        // the rest of the banner setup.
                        JsonObject stylemod = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if (stylemod.get("p") != null && stylemod.get("p").getAsString().length() > 0) {
                            // The limit of -1 keeps trailing empty entries, so "10,5,," still
                            // yields four elements. For "10,,20,8" the result is left 10, top 5
                            // (default kept), right 20, bottom 8.
                            String[] paddingcolor = stylemod.get("p").getAsString().split(",", -1);
                            // Defaults used for any empty entry.
                            int left = 15, top = 5, right = 15, bottom = 5;

                            // All four indices are read, so fewer than four comma-separated
                            // entries throws ArrayIndexOutOfBoundsException, which the outer catch
                            // handles.
                            if (paddingcolor[0] != null && paddingcolor[0].length() > 0) {
                                left = Integer.parseInt(paddingcolor[0]);
                            }
                            if (paddingcolor[1] != null && paddingcolor[1].length() > 0) {
                                top = Integer.parseInt(paddingcolor[1]);
                            }
                            if (paddingcolor[2] != null && paddingcolor[2].length() > 0) {
                                right = Integer.parseInt(paddingcolor[2]);
                            }
                            if (paddingcolor[3] != null && paddingcolor[3].length() > 0) {
                                bottom = Integer.parseInt(paddingcolor[3]);
                            }
                            // setPadding takes raw pixels, so these numbers are not scaled for
                            // screen density.
                            matchnotetext.setPadding(left, top, right, bottom);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // Same four-entry rule as padding, but empty entries default to 0.
                        if (stylemod.get("m") != null && stylemod.get("m").getAsString().length() > 0) {
                            String[] paddingcolor = stylemod.get("m").getAsString().split(",", -1);
                            int left = 0, top = 0, right = 0, bottom = 0;

                            if (paddingcolor[0] != null && paddingcolor[0].length() > 0) {
                                left = Integer.parseInt(paddingcolor[0]);
                            }
                            if (paddingcolor[1] != null && paddingcolor[1].length() > 0) {
                                top = Integer.parseInt(paddingcolor[1]);
                            }
                            if (paddingcolor[2] != null && paddingcolor[2].length() > 0) {
                                right = Integer.parseInt(paddingcolor[2]);
                            }
                            if (paddingcolor[3] != null && paddingcolor[3].length() > 0) {
                                bottom = Integer.parseInt(paddingcolor[3]);
                            }
                            // Replaces the view's layout params with full width and wrapped
                            // height, carrying the margins.
                            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginLayoutParams.setMargins(left, top, right, bottom);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        } else {
                            // Params are replaced even with no margin entry, so any margins from
                            // the layout are reset to zero.
                            LinearLayout.LayoutParams marginLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            marginLayoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(marginLayoutParams);
                        }

                        // Single line only when "sl" is "y" in any case. The "mq" step below sets
                        // single-line again, so its result is what remains.
                        matchnotetext.setSingleLine(!(stylemod.get("sl") == null || !stylemod.get("sl").getAsString().equalsIgnoreCase("y")));

                        if (stylemod.get("ts") != null && stylemod.get("ts").getAsString().length() > 0) {
                            // setTextSize(float) uses sp units; a non-numeric value throws
                            // NumberFormatException into the catch.
                            matchnotetext.setTextSize(Float.parseFloat(stylemod.get("ts").getAsString()));
                        } else {
                            matchnotetext.setTextSize(12f);
                        }

                        // Selection is what lets a TextView with marquee ellipsizing scroll. When
                        // "mq" is absent the banner ends multi-line even if "sl" was "y".
                        if (stylemod.get("mq") != null && stylemod.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }

                        if (stylemod.get("b") != null && stylemod.get("b").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setTypeface(null, Typeface.BOLD);
                        } else {
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }

                        // Any non-empty "anim" value starts the same pulse: alpha goes from 0.3 to
                        // 1 over 3000 ms and reverses without end.
                        if (stylemod.get("anim") != null && stylemod.get("anim").getAsString().length() > 0) {
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000);
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }

                    } else {
                        // No style string: the same defaults the style branches use, except
                        // margins and layout params stay as the layout set them.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // Only notes with an image type react to taps; that value selects the
                    // destination in onclickHorizontal.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {
                        matchnotetext.setClickable(true);
                        // Shadows the field of the same name. An absent id stays empty, which the
                        // routing checks treat like a missing id.
                        String matchid = "";
                        String contestid = "";
                        if (note.getMatch_id() != null && note.getMatch_id().length() > 0) {
                            matchid = note.getMatch_id();
                        }
                        if (note.getContestid() != null && note.getContestid().length() > 0) {
                            contestid = note.getContestid();
                        }
                        // The lambda needs effectively final copies of the reassigned locals.
                        String finalMatchid = matchid;
                        String finalContestid = contestid;
                        matchnotetext.setOnClickListener(v -> {
                            onNoteClick(note, finalMatchid, finalContestid,v);
                        });
                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // Text and visibility are set last, so they take effect only if no earlier
                    // step threw.
                    matchnotetext.setText(note.getN());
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
            Constants.logfirebaseerror(e);
        }
    }

    /**
     * Passes only the note's image type and the two ids on; the view argument is not used.
     */
    private void onNoteClick(NoteModal note, String finalMatchid, String finalContestid,View v) {
        onclickHorizontal(note.getImg_type(),finalMatchid,finalContestid);
    }

    /**
     * Fetches the ladder of the given kind; onCreateView passes "cashback". All three sport
     * clients receive the same argument list.
     */
    private void getbonusladderdetail(String matchid,String leagueid,String ladderfor){
        // Both extra clients are rebuilt on every call, even when the chosen sport only needs the
        // cricket client.
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("master"));
        Call<List<BonusLadder>> registerCall=null;
        // Compared case-insensitively. A null or unknown sport leaves registerCall null, so no
        // request is made and the skeleton stays visible.
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            registerCall = api.getbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,ladderfor,Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            registerCall = footballapi.footballgetbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,ladderfor,Constants.appversion);
        }else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            registerCall = kabaddiapi.kabaddigetbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,leagueid,ladderfor,Constants.appversion);
        }
        if (registerCall != null)
            registerCall.enqueue(new Callback<List<BonusLadder>>() {
                @Override
                public void onResponse(Call<List<BonusLadder>> call, Response<List<BonusLadder>> response) {

                    // Only a successful response replaces the rows; an error status keeps the
                    // current list.
                    if(response.isSuccessful()){
                        ladderdetail.clear();
                        ladderdetail.addAll(response.body());
                        adapter.notifyDataSetChanged();
                    }
                    // Runs for any HTTP response, including error statuses.
                    skeletonlay.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<BonusLadder>> call, Throwable t) {
                }
            });
    }

    /**
     * Alternative rendering that adds one inflated row per entry to ladderlay instead of using the
     * RecyclerView. A null or empty body adds no rows but still swaps the skeleton for ladderlay,
     * and any exception is ignored.
     */
    private void showbonusladderdialogue(List<BonusLadder> body) {

        try{
            if (body != null && body.size()>0){
                // Clearing first keeps repeated calls from stacking duplicate rows.
                ladderlay.removeAllViews();
                for(int i=0;i<body.size();i++){
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    View view = inflater.inflate(R.layout.ladder_row_fragment, null, false);
                    TextView rank = (TextView) view.findViewById(R.id.rank);
                    TextView winningamt = (TextView) view.findViewById(R.id.winning_amount);
                    // A null rank or percent leaves that field as the row layout defines it.
                    if(body.get(i).getTeamno()!=null){
                    rank.setText(body.get(i).getTeamno());
                    }
                    if(body.get(i).getPercent()!=null){
                        winningamt.setText(body.get(i).getPercent());
                    }
                    ladderlay.addView(view);
                }
            }
            skeletonlay.setVisibility(View.GONE);
            ladderlay.setVisibility(View.VISIBLE);
        }catch(Exception ex){
        }
    }

    /**
     * Routes a note's image type to a screen. val is matched case-insensitively against
     * independent if blocks whose strings all differ, so at most one activity starts; a null or
     * unmatched value does nothing. matchid is reused per route as a match id, game id, amount or
     * URL.
     */
    private void onclickHorizontal(String val,String matchid,String contestid){
        if(val!=null) {
            if (val.equalsIgnoreCase("partner")) {
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if (val.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if (val.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // The fantasy and contest routes store the sport first, and that stored value later
            // decides which client getbonusladderdetail uses.
            if (val.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("maintabindex", "fantasy");
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("maintabindex", "fantasy");
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("maintabindex", "fantasy");
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("rummy")) {
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("maintabindex", "rummytab");
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("refer")) {
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("maintabindex", "refer");
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("missions")) {
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("maintabindex", "missions");
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            // Contest routes need a real match id: not null, not empty and not the "notset"
            // placeholder, in any case; otherwise nothing opens.
            if (val.equalsIgnoreCase("cricketcontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intenttab = new Intent(getContext(), UpcomingLeagueActivity.class);
                intenttab.putExtra("matchid", matchid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("footballcontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intenttab = new Intent(getContext(), UpcomingLeagueActivity.class);
                intenttab.putExtra("matchid", matchid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("kabaddicontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intenttab = new Intent(getContext(), UpcomingLeagueActivity.class);
                intenttab.putExtra("matchid", matchid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            // Single-contest routes also need a contestid under the same rules; it is sent as the
            // "leagueid" extra.
            if (val.equalsIgnoreCase("cricketsinglecontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!= null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intenttab = new Intent(getContext(), CashSingleLeagueActivity.class);
                intenttab.putExtra("matchid", matchid);
                intenttab.putExtra("leagueid", contestid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("footballsinglecontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!= null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intenttab = new Intent(getContext(), CashSingleLeagueActivity.class);
                intenttab.putExtra("matchid", matchid);
                intenttab.putExtra("leagueid", contestid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("kabaddisinglecontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!= null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intenttab = new Intent(getContext(), CashSingleLeagueActivity.class);
                intenttab.putExtra("matchid", matchid);
                intenttab.putExtra("leagueid", contestid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            // Game routes carry matchid as "gameid" and leave the saved sport unchanged.
            if (val.equalsIgnoreCase("gamecontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intenttab = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                intenttab.putExtra("gameid", matchid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("gamesinglecontest") && matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset") && contestid!= null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")) {
                Intent intenttab = new Intent(getContext(), SingleLeagueActivity.class);
                intenttab.putExtra("gameid", matchid);
                intenttab.putExtra("contestid", contestid);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("mainactivity")) {
                Intent intenttab = new Intent(getContext(), MainActivity.class);
                intenttab.putExtra("backbutton", "set");
                startActivity(intenttab);
            }
            if (val.equalsIgnoreCase("wallet")) {
                Intent i = new Intent(getContext(), WalletActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // Opens the wallet top-up screen, without the "backbutton" extra.
            if (val.equalsIgnoreCase("deposit")) {
                Intent i = new Intent(getContext(), AddCashWalletActivity.class);
                // matchid holds a preset amount here: "250" sends 250.0 under "amounttoaddd",
                // while "abc" fails to parse and opens the screen with no amount.
                if (matchid!= null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")){
                    try {
                        i.putExtra("amounttoaddd",Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(i);
            }

            if (val.equalsIgnoreCase("verifyaccount")) {
                Intent i = new Intent(getContext(), VerificationActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            if (val.equalsIgnoreCase("offers")) {
                Intent i = new Intent(getContext(), CouponsActivity.class);
                i.putExtra("backbutton", "set");
                startActivity(i);
            }
            // In-app page: matchid is the URL and contestid the page name, and both must be set.
            if(val.equalsIgnoreCase("InApp") && matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")  && contestid != null && contestid.length()>0 && !contestid.equalsIgnoreCase("notset")){
                Intent Apprenticeship = new Intent(getContext(), MainActivity.class);
                Apprenticeship.putExtra("weburl",matchid);
                Apprenticeship.putExtra("pagename",contestid);
                Apprenticeship.putExtra("maintabindex", "InApp");
                // NEW_TASK together with CLEAR_TASK clears the existing task, so back does not
                // return to this screen.
                Apprenticeship.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Apprenticeship);
            }
            // Web route needs only the URL in matchid.
            if(val.equalsIgnoreCase("Web") && matchid != null && matchid.length()>0 && !matchid.equalsIgnoreCase("notset")){
                Intent Apprenticeship = new Intent(getContext(), MainActivity.class);
                Apprenticeship.putExtra("weburl",matchid);
                Apprenticeship.putExtra("maintabindex", "Web");
                Apprenticeship.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(Apprenticeship);
            }
        }
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void handleNoteClick(CashbackLadderFragment a, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Forwards to the instance's private handler, so a tap through this path behaves exactly
        // like a tap on the banner.
        a.onNoteClick(note, matchid, contestid, view);
    }
}
