/*
 * Shows a discount ladder list for one match and league, plus an optional styled note banner that
 * can send the user to another screen when tapped. onCreateView binds the views, reads the match
 * and league ids from the host activity's intent, and wires an adapter to the shared ladderdetail
 * list. It then calls getbonusladderdetail, which picks the cricket, football or kabaddi service
 * from the stored favourite sport and refills that same list in place when the response arrives.
 * notemethod styles and shows the banner from the constructor-supplied NoteModal. A tap goes
 * through onNoteClick to onclickHorizontal, which maps the note's type string to an activity
 * launch.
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
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.privitec.androidapp.adapter.DiscountLadderAdapter;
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
 * Fragment whose ladder rows come from a network call started in onCreateView, and whose banner
 * content comes from a NoteModal passed to the constructor.
 */
public class DiscountLadderFragment extends Fragment{
    

    /**
     * Supplies the server URL, login token, unique id and favourite sport for requests;
     * onclickHorizontal also writes the favourite sport back to it.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Cricket service client, created in onCreateView before the first fetch uses it.
     */
    private ApiClient api;
    RecyclerView bonusladderrecycler;
    private DiscountLadderAdapter adapter;
    /**
     * The same list instance the adapter holds, so it is cleared and refilled in place rather than
     * replaced.
     */
    List<BonusLadder> ladderdetail;
    TextView matchnotetext;
    /**
     * Set only by the one-argument constructor; null when the fragment was built with the empty
     * constructor.
     */
    NoteModal note;
    private View rootView;
    LinearLayout ladderlay;
    private RelativeLayout relativeLayout;
    /**
     * Loading placeholder; it is hidden once any HTTP response arrives or once
     * showbonusladderdialogue finishes.
     */
    RelativeLayout skeletonlay;
    /**
     * Taken from the host activity's intent extras "matchid" and "leagueid"; either may be null if
     * the extra is absent.
     */
    private String matchid, leagueid;
    /**
     * Football and kabaddi clients are rebuilt on every fetch, from the same "master" URL as the
     * cricket client.
     */
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;

    /**
     * Chooses the service by a case-insensitive match on the stored favourite sport and sends the
     * match id, league id and ladder type, with a bearer token, the unique id and
     * Constants.appversion. If the sport is null or matches none of the three names, no request is
     * made and the skeleton stays visible.
     */
    private void getbonusladderdetail(String matchid, String leagueid, String ladderType) {

        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("master"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("master"));
        Call<List<BonusLadder>> bonusladdercall = null;

        // The null check must come first because equalsIgnoreCase is called on the stored value;
        // for example, a stored "football" skips this branch and matches the next one.
        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {


            bonusladdercall = api.getbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, ladderType, Constants.appversion);
        } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {


            bonusladdercall = footballapi.footballgetbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, ladderType, Constants.appversion);
        } else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {


            bonusladdercall = kabaddiapi.kabaddigetbonusladder("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid, leagueid, ladderType, Constants.appversion);
        }

        // bonusladdercall is still null here when no sport branch matched, so nothing is enqueued.
        if (bonusladdercall != null) {
            bonusladdercall.enqueue(new Callback<List<BonusLadder>>() {
                @Override
                public void onResponse(Call<List<BonusLadder>> call, Response<List<BonusLadder>> response) {
                    // On a non-success status the list keeps its previous rows, but the skeleton
                    // below is hidden anyway.
                    if (response.isSuccessful()) {

                        // Clearing and adding to the existing list keeps the adapter's reference
                        // valid; assigning a new list would leave the adapter showing stale data.
                        ladderdetail.clear();
                        ladderdetail.addAll(response.body());
                        // A full data-set change is signalled because every row may have changed.
                        adapter.notifyDataSetChanged();
                    }
                    // Runs for both success and error statuses, so the placeholder goes away
                    // whenever the server answers at all.
                    skeletonlay.setVisibility(View.GONE);
                }

                // A transport failure changes nothing, so the skeleton and any earlier rows stay
                // as they were.
                @Override
                public void onFailure(Call<List<BonusLadder>> call, Throwable t) {

                }
            });
        }
    }


    /**
     * The order matters: preferences must exist before any client is built, and the list and
     * adapter must exist before the fetch, because the callback mutates them. The banner view must
     * be bound before notemethod runs.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.discount_ladder, container, false);

        userSharedPreferences = new UserSharedPreferences(getActivity());
        // The cricket client points at the URL stored under "master", the same base the other two
        // clients use.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));

        // The ids come from the activity's intent, not from fragment arguments, so every fragment
        // in that activity sees the same match and league.
        Intent intent = getActivity().getIntent();
        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");



        ladderlay = rootView.findViewById(R.id.ladderlay);
        skeletonlay = rootView.findViewById(R.id.skeletonlay);
        bonusladderrecycler = rootView.findViewById(R.id.bonusladderrecycler);
        matchnotetext = rootView.findViewById(R.id.matchnotetext);

        // Rebuilt on each view creation, and the new adapter below receives this exact instance.
        ladderdetail = new ArrayList<>();

        adapter = new DiscountLadderAdapter(getActivity(), ladderdetail);

        bonusladderrecycler.setVisibility(View.VISIBLE);
        // Fixed size tells RecyclerView that content changes will not resize the view itself,
        // which lets it skip some relayout work.
        bonusladderrecycler.setHasFixedSize(true);
        bonusladderrecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Draws a vertical-list divider between consecutive ladder rows.
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(bonusladderrecycler.getContext(), DividerItemDecoration.VERTICAL);
        bonusladderrecycler.addItemDecoration(itemDecoration);
        bonusladderrecycler.setAdapter(adapter);


        //Loading Bonus detail value
        getbonusladderdetail(matchid, leagueid, "discount");

        // Runs after the fetch is queued but does not wait for it; the banner and the list are
        // filled independently.
        notemethod();

        return rootView;
    }

    /**
     * The fragment takes its note through the constructor; the system recreates it from the empty
     * constructor, so the note does not survive recreation.
     */
    public DiscountLadderFragment() {
    }

    /**
     * Stores the reference as given; notemethod reads it later, when the view is created.
     */
    public DiscountLadderFragment(NoteModal note) {
        this.note = note;

    }

    /**
     * Forwards the note's img_type, with matchId as the first target and leagueId as the second,
     * to the shared routing method.
     */
    private void onNoteClick(NoteModal note, String matchId, String leagueId, View view) {

        onclickHorizontal(note.getImg_type(), matchId, leagueId);

    }

    /**
     * Hides and clears the banner when there is no note or its text is null or empty. Otherwise it
     * applies colours, alignment and a JSON style before showing the text. Any exception from
     * colour, JSON or number parsing jumps to the catch at the end, so the steps after the failing
     * one, including setting the text, are skipped.
     */
    private void notemethod() {
        try {
            if (note != null) {

                if (note.getN() != null && note.getN().length() > 0) {

                    // Colours are applied only when all three strings (start, end, text) are
                    // non-empty; otherwise the layout's own colours stay.
                    if (note.getSc() != null && note.getSc().length() > 0 && note.getEc() != null && note.getEc().length() > 0 && note.getTc() != null && note.getTc().length() > 0) {
                        // Left-to-right gradient from the start colour to the end colour;
                        // Color.parseColor throws IllegalArgumentException for an unrecognised
                        // format, which lands in the outer catch.
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gradientDrawable.setCornerRadius(0f);
                        matchnotetext.setBackground(gradientDrawable);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }


                    // Only "left", "center" and "right" (any case) change the gravity; any other
                    // value keeps the current gravity.
                    if (note.getA() != null) {

                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.LEFT);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.RIGHT);
                        }

                    }


                    if (note.getStyle() != null && note.getStyle().length() > 0) {

                        // The style string must be a JSON object; malformed JSON or a non-object
                        // throws and is caught at the end of the method.
                        JsonObject jsonObject = JsonParser.parseString(note.getStyle()).getAsJsonObject();

                        // "p" is padding in pixels as "left,top,right,bottom" and needs four
                        // comma-separated parts. The -1 limit keeps trailing empty parts, so
                        // "20,,20," yields four entries, and empty entries fall back to 15, 5, 15,
                        // 5; for example "20,,20,8" gives 20, 5, 20, 8.
                        if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {

                            String padding = jsonObject.get("p").getAsString();
                            String[] stringWidth = padding.split(",", -1);
                            int paddingLeft = (stringWidth[0] != null && stringWidth[0].length() > 0) ? Integer.parseInt(stringWidth[0]) : 15;
                            int paddingTop = (stringWidth[1] != null && stringWidth[1].length() > 0) ? Integer.parseInt(stringWidth[1]) : 5;
                            int paddingRigth = (stringWidth[2] != null && stringWidth[2].length() > 0) ? Integer.parseInt(stringWidth[2]) : 15;
                            int paddingBottom = (stringWidth[3] != null && stringWidth[3].length() > 0) ? Integer.parseInt(stringWidth[3]) : 5;
                            matchnotetext.setPadding(paddingLeft, paddingTop, paddingRigth, paddingBottom);
                        } else {
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }

                        // "m" uses the same four-part format for margins, with empty parts
                        // defaulting to 0; for example ",4,,4" gives margins 0, 4, 0, 4.
                        if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {

                            String padding = jsonObject.get("m").getAsString();
                            String[] stringWidth = padding.split(",", -1);
                            int paddingLeft = (stringWidth[0] != null && stringWidth[0].length() > 0) ? Integer.parseInt(stringWidth[0]) : 0;
                            int paddingTop = (stringWidth[1] != null && stringWidth[1].length() > 0) ? Integer.parseInt(stringWidth[1]) : 0;
                            int paddingRigth = (stringWidth[2] != null && stringWidth[2].length() > 0) ? Integer.parseInt(stringWidth[2]) : 0;
                            int paddingBottom = (stringWidth[3] != null && stringWidth[3].length() > 0) ? Integer.parseInt(stringWidth[3]) : 0;
                            // New LinearLayout params replace the view's current ones, with full
                            // parent width, wrapping height, and only the parsed margins.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(paddingLeft, paddingTop, paddingRigth, paddingBottom);
                            matchnotetext.setLayoutParams(layoutParams);

                        } else {
                            // With no "m" key the params are still replaced, so any margins from
                            // the XML layout are reset to zero.
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(layoutParams);
                        }

                        // The call from "mq" two lines below runs later and overrides this one, so
                        // the final single-line state follows "mq".
                        matchnotetext.setSingleLine(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y"));


                        // setTextSize(float) is in scaled pixels; "ts":"14" gives 14sp, and a
                        // missing or empty value gives 12sp. A non-numeric value throws
                        // NumberFormatException into the outer catch.
                        matchnotetext.setTextSize((jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) ? Float.parseFloat(jsonObject.get("ts").getAsString()) : 12f);
                        matchnotetext.setSingleLine((jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) ? true : false);
                        // A TextView only scrolls a marquee ellipsis while selected, so "mq":"y"
                        // sets single-line and selected together.
                        matchnotetext.setSelected((jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) ? true : false);
                        // Passing a null typeface keeps the current family and changes only the
                        // style, bold when "b" is "y".
                        matchnotetext.setTypeface(null, (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty "anim" value starts the same effect: alpha fading between
                        // 0.3 and 1.0 over 3 seconds, reversing, forever.
                        if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {

                            Animation blink = new AlphaAnimation(0.3f, 1.0f);
                            blink.setDuration(3000);
                            blink.setStartOffset(20);
                            blink.setRepeatMode(Animation.REVERSE);
                            blink.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(blink);

                        }

                    } else {
                        // With no style string, the padding, line mode, size, selection and
                        // typeface go back to the defaults used above; margins and colours are
                        // left unchanged.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }

                    // The banner is clickable only when img_type is non-empty; otherwise any
                    // earlier listener stays set, but the view is marked not clickable.
                    if (note.getImg_type() != null && note.getImg_type().length() > 0) {

                        matchnotetext.setClickable(true);
                        // Missing ids become empty strings, which fail the non-empty checks in
                        // onclickHorizontal, so types that need a target do nothing.
                        String macthId = (note.getMatch_id() != null && note.getMatch_id().length() > 0) ? note.getMatch_id() : "";
                        String contestId = (note.getContestid() != null && note.getContestid().length() > 0) ? note.getContestid() : "";
                        matchnotetext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Routes with the note's own match_id and contestid, not the match
                                // and league ids from the activity's intent.
                                onNoteClick(note, macthId, contestId, view);
                            }
                        });

                    } else {
                        matchnotetext.setClickable(false);
                    }

                    // Text and visibility are set last, so an exception in any earlier styling
                    // step leaves the banner without this text.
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
        } catch (Exception ex) {
            ex.printStackTrace();
            Constants.logfirebaseerror(ex);
        }

    }

    /**
     * A chain of independent ifs with case-insensitive matches on distinct type names, so at most
     * one branch launches an activity. A null or unknown type does nothing. imgClick is the first
     * target (a match id, game id, deposit amount or URL) and imgClick2 is the second (a league
     * id, contest id or page name).
     */
    private void onclickHorizontal(String imgType, String imgClick, String imgClick2) {

        if (imgType != null) {
            // Plain routes with no target open their screen directly, without the "backbutton"
            // extra.
            if (imgType.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(getContext(), PartnerWithUs.class);
                startActivity(intent);

            }
            if (imgType.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(getContext(), BuyPassActivity.class);
                startActivity(intent);
            }

            //Mainactivity Reroute Starts

            if (imgType.equalsIgnoreCase("cricketfantasy")) {
                // The fantasy routes save the sport before launching, which also changes which
                // service later getbonusladderdetail calls use.
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Unlike the fantasy routes, this one leaves the stored sport unchanged.
            if (imgType.equalsIgnoreCase("rummy")) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("missions")) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }


            //Mainactivity Reroute Ends

            if (imgType.equalsIgnoreCase("cricketcontest") && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid", imgClick);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("footballcontest") && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid", imgClick);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("kabaddicontest") && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid", imgClick);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Single-contest routes need both targets to be present and not "notset", passed as
            // "matchid" and "leagueid".
            if (imgType.equalsIgnoreCase("cricketsinglecontest")
                    && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")
                    && imgClick2 != null && imgClick2.length() > 0 && !imgClick2.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid", imgClick);
                intent.putExtra("leagueid", imgClick2);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("footballsinglecontest")
                    && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")
                    && imgClick2 != null && imgClick2.length() > 0 && !imgClick2.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid", imgClick);
                intent.putExtra("leagueid", imgClick2);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("kabaddisinglecontest")
                    && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")
                    && imgClick2 != null && imgClick2.length() > 0 && !imgClick2.equalsIgnoreCase("notset")) {

                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid", imgClick);
                intent.putExtra("leagueid", imgClick2);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Game routes send the first target as "gameid" rather than "matchid".
            if (imgType.equalsIgnoreCase("gamecontest") && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")) {

                Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", imgClick);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The game single-contest route sends the second target as "contestid", to
            // SingleLeagueActivity instead of CashSingleLeagueActivity.
            if (imgType.equalsIgnoreCase("gamesinglecontest")
                    && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")
                    && imgClick2 != null && imgClick2.length() > 0 && !imgClick2.equalsIgnoreCase("notset")) {

                Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                intent.putExtra("gameid", imgClick);
                intent.putExtra("contestid", imgClick2);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("mainactivity")) {

                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("wallet")) {

                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // The deposit screen opens even without an amount; "250" becomes the double 250.0
            // under the key "amounttoaddd", and an unparsable value is dropped without an error.
            if (imgType.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if (imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(imgClick));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("verifyaccount")) {

                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (imgType.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // NEW_TASK together with CLEAR_TASK discards the current task's back stack, so
            // MainActivity becomes the only screen; the URL goes in "weburl" and the page name in
            // "pagename".
            if (imgType.equalsIgnoreCase("InApp")
                    && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")
                    && imgClick2 != null && imgClick2.length() > 0 && !imgClick2.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", imgClick);
                intent.putExtra("pagename", imgClick2);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

            // Same task-clearing launch as InApp, but only a URL is needed.
            if (imgType.equalsIgnoreCase("Web") && imgClick != null && imgClick.length() > 0 && !imgClick.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", imgClick);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        }
    }

    /**
     * Builds rows directly into ladderlay, one inflated row per entry, showing the team number and
     * percent. A null field leaves that row's text as laid out, and a null or empty list changes
     * only visibility. Exceptions are swallowed without logging.
     */
    private void showbonusladderdialogue(List<BonusLadder> ladder) {


        try {
            if (ladder != null && ladder.size() > 0) {
                String rankholder, amountholder;

                // Clearing first means a repeated call replaces the rows instead of appending
                // duplicates.
                ladderlay.removeAllViews();
                for (int i = 0; i < ladder.size(); i++) {
                    LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Inflating with a null parent means the row root's layout_ attributes are not
                    // applied when it is added below.
                    View layout = inflater.inflate(R.layout.ladder_row_fragment, null);

                    TextView rankr = (TextView) layout.findViewById(R.id.rank);
                    TextView priced = (TextView) layout.findViewById(R.id.winning_amount);

                    if (ladder.get(i).getTeamno() != null) {
                        rankholder = ladder.get(i).getTeamno();
                        rankr.setText(rankholder);
                    }

                    if (ladder.get(i).getPercent() != null) {
                        amountholder = ladder.get(i).getPercent();
                        priced.setText(amountholder);
                    }


                    ladderlay.addView(layout);

                }

            }

            // Runs even for an empty list, so the placeholder is swapped for the (possibly empty)
            // row container.
            skeletonlay.setVisibility(View.GONE);
            ladderlay.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
    }

    /**
     * Gives code outside the class a way to run the private note routing on a given instance, with
     * its ids.
     */
    public static void handleNoteClick(DiscountLadderFragment discountLadderFragment, NoteModal note, String matchId, String leagueId, View v) {
        discountLadderFragment.onNoteClick(note, matchId, leagueId, v);
    }
    /**
     * Returns the fragment's adapter, which is null until onCreateView has run on that instance.
     */
    public static DiscountLadderAdapter getAdapter(DiscountLadderFragment discountLadderFragment) {
        return discountLadderFragment.adapter;
    }
}
