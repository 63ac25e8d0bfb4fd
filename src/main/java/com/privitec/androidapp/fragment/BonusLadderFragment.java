/*
 * Shows a bonus ladder list for one match and league, with an optional styled note banner above
 * it. On view creation it reads "leagueid" and "matchid" from the host activity's intent and binds
 * an empty list to a RecyclerView. It then starts a Retrofit request on the client for the saved
 * favourite sport and refills that same list when the response arrives. A NoteModal given to the
 * constructor drives the banner's text, colours, layout, animation and tap target, and a tap opens
 * an activity chosen by the note's img_type. Both the fetch and the banner need the views and
 * preferences that onCreateView sets first.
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

/**
 * Needs to be hosted by an activity whose intent carries the ids. The note banner only appears
 * when the one-argument constructor supplied a note.
 */
public class BonusLadderFragment extends Fragment {

    RecyclerView bonusladderrecycler;
    /**
     * This one list instance is shared with the adapter. Responses clear and refill it in place so
     * the adapter, which holds this reference, sees the new rows.
     */
    List<BonusLadder> ladderdetail;
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private UserSharedPreferences userSharedPreferences;
    private BonusLadderAdapter adapter;
    /**
     * Taken from the host activity's intent extras and passed unchanged to the ladder request, so
     * a missing extra is sent as null.
     */
    private String leagueid, matchid;
    LinearLayout ladderlay;
    /**
     * Placeholder layout that is visible until a ladder response arrives. It is hidden even when
     * the response has an error status.
     */
    RelativeLayout skeletonlay;
    private RelativeLayout rootLayout;
    private View rootView;
    TextView matchnotetext;
    /**
     * Set only by the one-argument constructor. It is null after the no-argument constructor, and
     * notemethod then hides the banner.
     */
    NoteModal note;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState ){

        rootView = inflater.inflate(R.layout.bonus_ladder, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        // Only the cricket client is built here. The football and kabaddi clients are created
        // inside getbonusladderdetail each time it runs, all against the "master" URL.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        // getActivity() must be non-null here, which holds while onCreateView runs for an attached
        // fragment.
        Intent intent = getActivity().getIntent();
        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");
        ladderlay = rootView.findViewById(R.id.ladderlay);
        skeletonlay = rootView.findViewById(R.id.skeletonlay);
        matchnotetext = rootView.findViewById(R.id.matchnotetext);
        bonusladderrecycler = rootView.findViewById(R.id.bonusladderrecycler);

        // The list is created before the adapter so both hold the same reference. Replacing this
        // field later would detach it from the adapter.
        ladderdetail = new ArrayList<>();
        adapter = new BonusLadderAdapter(getActivity(), ladderdetail);
        bonusladderrecycler.setVisibility(View.VISIBLE);
        bonusladderrecycler.setHasFixedSize(true);
        bonusladderrecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        bonusladderrecycler.setItemViewCacheSize(2);
        bonusladderrecycler.setAdapter(adapter);
        // The request runs asynchronously and its callback updates the list on the main thread
        // later. notemethod below styles the banner straight away without waiting for it.
        getbonusladderdetail(matchid,leagueid,"bonus");
        notemethod();

        return rootView;
    }

    /**
     * Stores the banner data used by notemethod. Android recreates fragments through the
     * no-argument constructor, so a recreated instance has no note and shows no banner.
     */
    public BonusLadderFragment(NoteModal notemdl){
        note = notemdl;
    }

    public BonusLadderFragment(){
    }

    /**
     * Applies the note in a fixed order: colours, alignment, style JSON (or the default style),
     * click target, then text and visibility. The whole body is in one try block, so any parse
     * error skips every later step. The banner then keeps whatever styling was already applied,
     * and its text and visibility are left unchanged.
     */
    private void notemethod(){
        try {
            if (note != null) {
                if (note.getN() != null && note.getN().length() > 0) {
                    // Colours are applied only when all three strings are non-empty.
                    // Color.parseColor throws on a format it does not accept, and that lands in
                    // the catch below.
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        int startcolor = Color.parseColor(note.getSc());
                        int endcolor = Color.parseColor(note.getEc());
                        int textcol = Color.parseColor(note.getTc());

                        // Horizontal gradient from the start colour on the left to the end colour
                        // on the right, with square corners.
                        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                new int[]{startcolor, endcolor});
                        gd.setCornerRadius(0f);
                        matchnotetext.setBackground(gd);
                        matchnotetext.setTextColor(textcol);
                    }
                    // Only "left", "center" or "right" (any case) change the gravity. Any other
                    // value keeps the layout's gravity.
                    if(note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }
                    }
                    if(note.getStyle() != null && note.getStyle() != null && note.getStyle().length() > 0){
                        // The style string must be a JSON object. Anything else throws and skips
                        // the rest of the banner setup.
                        JsonObject paramobj = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if(paramobj.get("p") != null && paramobj.get("p").getAsString().length() > 0){
                            String paddingstr = paramobj.get("p").getAsString();
                            // "p" is four comma-separated pixel values: left, top, right, bottom.
                            // The -1 limit keeps trailing empty slots, so "10,,10," gives
                            // ["10","","10",""] and padding 10,5,10,5, with each empty slot taking
                            // its default. Fewer than four parts throws out of range and the outer
                            // catch handles it.
                            String[] paddingstrarr = paddingstr.split(",", -1);
                            int left = paddingstrarr[0] != null && paddingstrarr[0].length() > 0 ? Integer.parseInt(paddingstrarr[0]) : 15;
                            int top = paddingstrarr[1] != null && paddingstrarr[1].length() > 0 ? Integer.parseInt(paddingstrarr[1]) : 5;
                            int right = paddingstrarr[2] != null && paddingstrarr[2].length() > 0 ? Integer.parseInt(paddingstrarr[2]) : 15;
                            int bottom = paddingstrarr[3] != null && paddingstrarr[3].length() > 0 ? Integer.parseInt(paddingstrarr[3]) : 5;

                            matchnotetext.setPadding(left,top,right,bottom);
                        } else {
                            // Padding used when the style has no "p" key. The no-style branch
                            // below uses the same values.
                            matchnotetext.setPadding(15,5,15,5);
                        }
                        if(paramobj.get("m") != null && paramobj.get("m").getAsString().length() > 0){
                            String marginstr = paramobj.get("m").getAsString();
                            // "m" uses the same four-slot form for margins, with 0 as the default
                            // for each empty slot. For example "0,8,0,8" puts 8 px above and below
                            // a full-width, wrap-height banner.
                            String[] marginstrarr = marginstr.split(",", -1);
                            int left = marginstrarr[0] != null && marginstrarr[0].length() > 0 ? Integer.parseInt(marginstrarr[0]) : 0;
                            int top = marginstrarr[1] != null && marginstrarr[1].length() > 0 ? Integer.parseInt(marginstrarr[1]) : 0;
                            int right = marginstrarr[2] != null && marginstrarr[2].length() > 0 ? Integer.parseInt(marginstrarr[2]) : 0;
                            int bottom = marginstrarr[3] != null && marginstrarr[3].length() > 0 ? Integer.parseInt(marginstrarr[3]) : 0;
                            LinearLayout.LayoutParams prms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                            prms.setMargins(left,top,right,bottom);
                            matchnotetext.setLayoutParams(prms);
                        } else {
                            // Without "m" the banner still gets fresh full-width params with zero
                            // margins, replacing the layout's own params.
                            LinearLayout.LayoutParams prms = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                            prms.setMargins(0,0,0,0);
                            matchnotetext.setLayoutParams(prms);
                        }

                        // The "mq" call below also sets single-line, and the later call decides
                        // the final state. The selected flag follows "mq" too.
                        matchnotetext.setSingleLine(paramobj.get("sl") != null && paramobj.get("sl").getAsString().equalsIgnoreCase("y"));
                        // "ts" is a float in scaled pixels (setTextSize(float) uses SP). A missing
                        // or empty value gives 12, and a non-numeric value throws into the catch.
                        matchnotetext.setTextSize(paramobj.get("ts") != null && paramobj.get("ts").getAsString().length() > 0 ? Float.parseFloat(paramobj.get("ts").getAsString()) : 12);
                        matchnotetext.setSingleLine(paramobj.get("mq") != null && paramobj.get("mq").getAsString().equalsIgnoreCase("y")); matchnotetext.setSelected(paramobj.get("mq") != null && paramobj.get("mq").getAsString().equalsIgnoreCase("y"));
                        matchnotetext.setTypeface(null,paramobj.get("b") != null && paramobj.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);
                        // Any non-empty "anim" value starts a blink. Alpha goes from 0.3 to 1.0
                        // over 3000 ms and then reverses forever, so one full fade cycle lasts 6
                        // seconds.
                        if(paramobj.get("anim") != null && paramobj.get("anim").getAsString().length() > 0){
                            Animation anim = new AlphaAnimation(0.3f, 1.0f);
                            anim.setDuration(3000); //You can manage the blinking time with this parameter
                            anim.setStartOffset(20);
                            anim.setRepeatMode(Animation.REVERSE);
                            anim.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(anim);
                        }
                    } else {
                        // Defaults used when the note has no style string. Margins and gravity are
                        // left as they are.
                        matchnotetext.setPadding(15,5,15,5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null,Typeface.NORMAL);
                    }
                    // The banner is tappable only when img_type is non-empty. Null or empty match
                    // and contest ids are passed on as "".
                    if(note.getImg_type() != null && note.getImg_type().length() > 0){
                        matchnotetext.setClickable(true);
                        String matchdetail = note.getMatch_id() != null && note.getMatch_id().length() > 0 ? note.getMatch_id() : "";
                        String league_id = note.getContestid() != null && note.getContestid().length() > 0 ? note.getContestid() : "";
                        // The lambda keeps the note and the two id strings captured at this point.
                        // Later changes to the note's fields do not change where a tap goes.
                        matchnotetext.setOnClickListener(v -> handleNoteClick(note,matchdetail,league_id,v));
                    } else {
                        matchnotetext.setClickable(false);
                    }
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
        } catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
    }
    private void handleNoteClick(NoteModal mdl,String matchdetail,String league_id,View view) {
        // Routing uses only the note's img_type and the two ids captured when the listener was
        // set.
        onclickHorizontal(mdl.getImg_type(),matchdetail,league_id);
    }
    /**
     * Every type check is a separate if, but the type names differ even ignoring case, so at most
     * one activity starts. An unknown or null type does nothing. The value "notset" for an id
     * counts as absent, and a branch that needs that id is skipped.
     */
    private void onclickHorizontal(String type,String matchdetail, String league_id) {
        Intent in;
        if(type != null) {
            if(type.equalsIgnoreCase("partner")){
                in = new Intent(getContext(), PartnerWithUs.class);
                startActivity(in);
            }
            if(type.equalsIgnoreCase("freeentry")){
                in = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(in);
            }
            if(type.equalsIgnoreCase("buypass")){
                in = new Intent(getContext(), BuyPassActivity.class);
                startActivity(in);
            }
            if (type.equalsIgnoreCase("cricketfantasy")) {
                // The fantasy and contest branches save the sport before launching. This saved
                // sport also picks the client in any later getbonusladderdetail call.
                userSharedPreferences.setFavsport("CRICKET");
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "fantasy");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("rummy")) {
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "rummytab");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("refer")) {
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "refer");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("missions")) {
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("maintabindex", "missions");
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            // Contest branches need a usable match id. For example, type "footballcontest" with
            // match id "notset" starts nothing.
            if (type.equalsIgnoreCase("cricketcontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                in = new Intent(getContext(), UpcomingLeagueActivity.class);
                in.putExtra("matchid", matchdetail);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("footballcontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                in = new Intent(getContext(), UpcomingLeagueActivity.class);
                in.putExtra("matchid", matchdetail);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("kabaddicontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                in = new Intent(getContext(), UpcomingLeagueActivity.class);
                in.putExtra("matchid", matchdetail);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            // Single-contest branches need both ids. The contest id is sent as "leagueid" here but
            // as "contestid" for the game variant below.
            if (type.equalsIgnoreCase("cricketsinglecontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                in = new Intent(getContext(), CashSingleLeagueActivity.class);
                in.putExtra("matchid", matchdetail);
                in.putExtra("leagueid", league_id);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("footballsinglecontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                in = new Intent(getContext(), CashSingleLeagueActivity.class);
                in.putExtra("matchid", matchdetail);
                in.putExtra("leagueid", league_id);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("kabaddisinglecontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                in = new Intent(getContext(), CashSingleLeagueActivity.class);
                in.putExtra("matchid", matchdetail);
                in.putExtra("leagueid", league_id);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("gamecontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset")) {
                in = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                in.putExtra("gameid", matchdetail);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("gamesinglecontest") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset")) {
                in = new Intent(getContext(), SingleLeagueActivity.class);
                in.putExtra("gameid", matchdetail);
                in.putExtra("contestid", league_id);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("mainactivity")) {
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("wallet")) {
                in = new Intent(getContext(), WalletActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("deposit")) {
                in = new Intent(getContext(), AddCashWalletActivity.class);
                // For deposits the match id field holds an amount. For example "250" adds the
                // extra 250.0, while a non-numeric value skips the extra and the wallet screen
                // still opens.
                if (matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset")) {
                    try {
                        in.putExtra("amounttoaddd", Double.parseDouble(matchdetail));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(in);
            }
            if (type.equalsIgnoreCase("verifyaccount")) {
                in = new Intent(getContext(), VerificationActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            if (type.equalsIgnoreCase("offers")) {
                in = new Intent(getContext(), CouponsActivity.class);
                in.putExtra("backbutton", "set");
                startActivity(in);
            }
            // InApp uses the match id as the URL and the contest id as the page name. NEW_TASK
            // together with CLEAR_TASK replaces the existing task with a fresh MainActivity, so
            // Back does not return here.
            if (type.equalsIgnoreCase("InApp") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset") && league_id != null && league_id.length() > 0 && !league_id.equalsIgnoreCase("notset")) {
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("weburl", matchdetail);
                in.putExtra("pagename", league_id);
                in.putExtra("maintabindex", "InApp");
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
            if (type.equalsIgnoreCase("Web") && matchdetail != null && matchdetail.length() > 0 && !matchdetail.equalsIgnoreCase("notset")) {
                in = new Intent(getContext(), MainActivity.class);
                in.putExtra("weburl", matchdetail);
                in.putExtra("maintabindex", "Web");
                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(in);
            }
        }
    }

    /**
     * Builds one request for the saved sport. If the saved sport is null or not one of the three
     * names, call stays null and nothing is sent, so the skeleton stays visible.
     */
    private void getbonusladderdetail(String matchid, String leagueid,String commercial){
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));

        Call<List<BonusLadder>> call = null;
        if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // The bearer token and unique id come from stored preferences. The commercial argument
            // is "bonus" from onCreateView.
            call = api.getbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, commercial, Constants.appversion);
        } else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballgetbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, commercial, Constants.appversion);
        } else if(userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddigetbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, commercial, Constants.appversion);
        }
        if(call != null){
            call.enqueue(new Callback<List<BonusLadder>>() {
                @Override
                public void onResponse(Call<List<BonusLadder>> call, Response<List<BonusLadder>> response) {
                    // Only a successful response replaces the rows. A non-success status leaves
                    // the list as it was but still hides the skeleton.
                    if (response.isSuccessful()) {
                        ladderdetail.clear();
                        ladderdetail.addAll(response.body());
                        adapter.notifyDataSetChanged();
                    }
                    skeletonlay.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<BonusLadder>> call, Throwable t) {
                }
            });
        }
    }
    /**
     * Builds rows into ladderlay by hand instead of through the adapter. Each row shows getTeamno
     * as the rank and getPercent as the amount. A null or empty list adds no rows but still hides
     * the skeleton and shows ladderlay.
     */
    private void showbonusladderdialogue(List<BonusLadder> ladderdetail) {
        try {
            if (ladderdetail != null) {
                if (ladderdetail.size() > 0) {
                    // Old rows are removed first so that calling this again does not duplicate
                    // them.
                    ladderlay.removeAllViews();

                    for(int value = 0; value < ladderdetail.size(); value++){
                        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Rows are inflated without a parent and then attached by addView. Null
                        // fields leave the row's layout text as it is.
                        View bonusview = inflater.inflate(R.layout.ladder_row_fragment, null);

                        TextView rankTxt = bonusview.findViewById(R.id.rank);
                        TextView winamtTxt = bonusview.findViewById(R.id.winning_amount);

                        if (ladderdetail.get(value).getTeamno() != null) {
                            rankTxt.setText(ladderdetail.get(value).getTeamno());
                        }

                        if (ladderdetail.get(value).getPercent() != null) {
                            winamtTxt.setText(ladderdetail.get(value).getPercent());
                        }

                        ladderlay.addView(bonusview);
                    }
                }
            }
            skeletonlay.setVisibility(View.GONE);
            ladderlay.setVisibility(View.VISIBLE);

        } catch (Exception e) {
        }
    }

    /** The note banner's tap, as the shared note listeners call it. */
    static void dispatchNoteClick(BonusLadderFragment a, com.privitec.androidapp.modal.NoteModal note, String matchid, String contestid, android.view.View view) {
        // Runs the same img_type routing as a direct tap on the banner of the given fragment.
        a.handleNoteClick(note, matchid, contestid, view);
    }
}
