/*
 * Shows a finished match's contests for the signed-in user: the contests they joined, the ones
 * that were cancelled, and a server-driven note banner above them. onCreateView binds three
 * RecyclerViews to adapters over lists held in fields, then calls getUserJoinedLeagues once. That
 * method picks a sport-specific Retrofit client from the saved favourite sport and refills those
 * lists in place when the reply arrives. The same reply styles the note from its colour, alignment
 * and JSON style fields, and a tap on the note goes through onclickHorizontal, which maps a type
 * string to a screen. Row taps come back through onClick for joined contests and onClickSecond for
 * cancelled ones, and each indexes the list the response filled.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.snackbar.Snackbar;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.ResultCashSingleLeagueActivity;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.CancelledContestAdapter;
import com.privitec.androidapp.adapter.CancelledLiveAdapter;
import com.privitec.androidapp.adapter.CompletedLeagueAdapter;
import com.privitec.androidapp.modal.LeagueInfoModal;
import com.privitec.androidapp.modal.LiveJoinedLeaguesModal;
import com.privitec.androidapp.modal.LiveMatchModal;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ItemClickListenerSecond;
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
 * Registers itself with every adapter through setClickListener, so the positions passed to onClick
 * and onClickSecond come from adapter code; onClick reads myteams and onClickSecond reads
 * cancelledleagues, so each position must be valid for its list.
 */
public class CompletedLeaguedFragment extends Fragment implements ItemClickListener, ItemClickListenerSecond {

    /**
     * Lists joined contests from myteams; hidden whenever a success reply carries no joined
     * contests.
     */
    private RecyclerView myteamslistrecycleview;
    /**
     * Two-column grid bound to matchlist; hidden whenever a success reply carries cancelled
     * contests.
     */
    private RecyclerView recyclerView;
    /**
     * Lists cancelled contests from cancelledleagues; hidden when a success reply has none.
     */
    private RecyclerView cancelled_myteamsrecycler;
    /**
     * Backing list of joined contests, handed to CompletedLeagueAdapter and refilled in place by
     * clear then addAll, followed by notifyDataSetChanged; onClick indexes it by position.
     */
    private ArrayList<LeagueInfoModal> myteams;
    /**
     * Backing list of cancelled contests, refilled in place the same way as myteams; onClickSecond
     * indexes it by position.
     */
    private ArrayList<LeagueInfoModal> cancelledleagues;
    private CompletedLeagueAdapter adapter;
    private CancelledContestAdapter cancelledContestAdapter;
    /**
     * Rebuilt on every getUserJoinedLeagues call, as are the football and kabaddi clients below,
     * all against the base URL stored under the completedcontest key; only the client matching the
     * favourite sport sends a request.
     */
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private CancelledLiveAdapter upcomingadapter;
    private List<LiveMatchModal> matchlist;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Match whose results are shown, read from the host activity's intent extra matchid; sent with
     * the request and forwarded by onClick to the result screen.
     */
    private String matchid;

    /**
     * Set to the host activity in onCreateView and used for adapters, preferences and intents.
     */
    private Context context;

    /**
     * General empty-state layout, shown on a success reply with both lists empty and on a reply
     * whose body is null or whose status is not success.
     */
    private LinearLayout nojoinedcontestlay;
    /**
     * Shown only when a success reply has both lists empty.
     */
    private LinearLayout nojoinedapprovedcontestlay;
    private LinearLayout my_team_lay;
    private LinearLayout cancelled_my_teams_lay;
    private final boolean swipeRefresh = false;
    /**
     * Visible from the start of a request until onResponse or onFailure runs.
     */
    ProgressBar progressBar;
    /**
     * Banner whose text, colours, alignment, spacing and tap target all come from the reply's
     * note; hidden when there is no note text or when reading the note throws.
     */
    TextView matchnotetext;

    @Override
    public View onCreateView
            (LayoutInflater inflater, ViewGroup container,
             Bundle savedInstanceState) {
        // The layout must contain every id looked up below, or findViewById returns null and a
        // later call on that view throws.
        View view = inflater.inflate(R.layout.activity_completed, container, false);
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);
        // onCreateView runs while the fragment is attached, so getActivity() is non-null here; a
        // missing extra leaves matchid null, and it is passed to the request as is.
        matchid = getActivity().getIntent().getStringExtra("matchid");
        myteamslistrecycleview = view.findViewById(R.id.myteamsrecycler);
        recyclerView = view.findViewById(R.id.upcomingrecycler);
        cancelled_myteamsrecycler = view.findViewById(R.id.cancelled_myteamsrecycler);
        nojoinedcontestlay = view.findViewById(R.id.nojoinedcontestlay);
        nojoinedapprovedcontestlay = view.findViewById(R.id.nojoinedapprovedcontestlay);
        my_team_lay = view.findViewById(R.id.my_team_lay);
        cancelled_my_teams_lay = view.findViewById(R.id.cancelled_my_teams_lay);
        progressBar = view.findViewById(R.id.progressBar);
        matchnotetext = view.findViewById(R.id.matchnotetext);


        //My Teams

        myteams = new ArrayList<>();
        // Lists are created before the adapters so each adapter gets the same list object that
        // onResponse later refills.
        cancelledleagues = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        myteamslistrecycleview.setLayoutManager(linearLayoutManager);
        // Joined contests use a plain vertical list; the fragment manager comes from the host
        // activity.
        adapter = new CompletedLeagueAdapter(getActivity(), myteams, getActivity().getSupportFragmentManager());
        adapter.setClickListener(this);
        myteamslistrecycleview.setAdapter(adapter);

        //Cancelled
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        cancelled_myteamsrecycler.setLayoutManager(linearLayoutManager1);
        cancelledContestAdapter = new CancelledContestAdapter(context, cancelledleagues, getActivity().getSupportFragmentManager());
        // Cancelled rows report taps to this same fragment; onClickSecond treats the position as
        // an index into cancelledleagues.
        cancelledContestAdapter.setClickListener(this);
        cancelled_myteamsrecycler.setAdapter(cancelledContestAdapter);

        //Others
        matchlist = new ArrayList<>();
        // matchlist is handed to this adapter empty and shown in a two-column grid.
        upcomingadapter = new CancelledLiveAdapter(context, matchlist);
        // setHasFixedSize tells RecyclerView that adapter changes do not change the grid's own
        // size, so it can skip a layout pass of its parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Two columns stacked vertically; a staggered grid lets items of uneven height pack
        // without row gaps.
        StaggeredGridLayoutManager layoutManager_users = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager_users);
        recyclerView.setAdapter(upcomingadapter);
        upcomingadapter.setClickListener(this);

        // Runs on every view creation, so a recreated view fetches again; it must come after all
        // adapters are set, since onResponse notifies them.
        getUserJoinedLeagues(userSharedPreferences.getUniqueId(), matchid);

        return view;

    }


    /**
     * Fetches the user's completed and cancelled contests for match_id and updates the views from
     * the reply; Retrofit on Android delivers enqueue callbacks on the main thread, so the
     * callbacks touch views directly.
     */
    private void getUserJoinedLeagues(String uid, String match_id) {
        progressBar.setVisibility(View.VISIBLE);
        Call<LiveJoinedLeaguesModal> call = null;
        // All three clients share one base URL; the sport decides only which interface method is
        // called.
        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("completedcontest"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("completedcontest"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("completedcontest"));
        // The sport match ignores case, so cricket and CRICKET pick the same client; a null or
        // unknown sport leaves call null.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            // Every sport passes the same arguments in the same order: content type, bearer token,
            // user id, match id and app version.
            call = matchapi.getresultleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uid, match_id, Constants.appversion);

        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballgetresultleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uid, match_id, Constants.appversion);

        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddigetresultleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), uid, match_id, Constants.appversion);

        }
        // A null call sends the user back to MainActivity with cricket as the sport, in the else
        // branch below.
        if (call != null) {
            call.enqueue(new Callback<LiveJoinedLeaguesModal>() {
                @Override
                public void onResponse(@NonNull Call<LiveJoinedLeaguesModal> call, @NonNull Response<LiveJoinedLeaguesModal> response) {
                    // A non-2xx reply skips all view updates and leaves the lists and layouts as
                    // they were; only the progress bar is hidden.
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            // Joined contests replace the list only when the array is present and
                            // non-empty; an empty array hides the section without clearing the
                            // list.
                            if (response.body().getLeaguedetailarray() != null && response.body().getLeaguedetailarray().size() > 0) {
                                myteams.clear();
                                myteams.addAll(response.body().getLeaguedetailarray());
                                adapter.notifyDataSetChanged();
                                my_team_lay.setVisibility(View.VISIBLE);
                                myteamslistrecycleview.setVisibility(View.VISIBLE);
                                nojoinedcontestlay.setVisibility(View.GONE);
                            } else {
                                my_team_lay.setVisibility(View.GONE);
                                myteamslistrecycleview.setVisibility(View.GONE);
                            }
                            // Cancelled contests also hide the grid and the general empty layout
                            // when present.
                            if (response.body().getCancelledleagues() != null && response.body().getCancelledleagues().size() > 0) {
                                cancelledleagues.clear();
                                cancelledleagues.addAll(response.body().getCancelledleagues());
                                cancelledContestAdapter.notifyDataSetChanged();
                                cancelled_my_teams_lay.setVisibility(View.VISIBLE);
                                cancelled_myteamsrecycler.setVisibility(View.VISIBLE);
                                nojoinedcontestlay.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.GONE);
                            } else {
                                cancelled_my_teams_lay.setVisibility(View.GONE);
                                cancelled_myteamsrecycler.setVisibility(View.GONE);
                            }
                            // Both lists empty, with null counted as empty, hides both sections
                            // and shows both empty-state layouts. Example: leaguedetailarray []
                            // with cancelledleagues null matches here, while one joined contest
                            // with no cancelled ones does not.
                            if ((response.body().getCancelledleagues() == null || response.body().getCancelledleagues().size() < 1) && (response.body().getLeaguedetailarray() == null || response.body().getLeaguedetailarray().size() < 1)) {
                                myteamslistrecycleview.setVisibility(View.GONE);
                                my_team_lay.setVisibility(View.GONE);
                                cancelled_my_teams_lay.setVisibility(View.GONE);
                                nojoinedapprovedcontestlay.setVisibility(View.VISIBLE);
                                nojoinedcontestlay.setVisibility(View.VISIBLE);
                            }
                            // Any exception while reading the note, such as a bad colour string,
                            // an unparseable number or malformed style JSON, clears and hides the
                            // banner instead of ending onResponse early.
                            try{
                                if (response.body().getNote() != null) {
                                    NoteModal noteModal = response.body().getNote();
                                    // The banner is shown only when n is non-empty; otherwise it
                                    // is cleared and hidden.
                                    if (noteModal.getN() != null && noteModal.getN().length() > 0) {
                                        // Gradient and text colour are applied only when start,
                                        // end and text colours are all non-empty; if any is
                                        // missing, the banner keeps its current colours.
                                        if (noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0) {
                                            // Color.parseColor accepts forms such as #RRGGBB or
                                            // #AARRGGBB and throws IllegalArgumentException
                                            // otherwise, which the catch below turns into a hidden
                                            // banner.
                                            int[] colors = {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())};
                                            // Left-to-right gradient from sc to ec, with square
                                            // corners.
                                            GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
                                            gd.setCornerRadius(0f);
                                            matchnotetext.setBackground(gd);

                                            matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                                        }
                                        // Only left, center and right change alignment, in any
                                        // case; any other value keeps the current gravity.
                                        if (noteModal.getA() != null) {
                                            if (noteModal.getA().equalsIgnoreCase("left")) {
                                                matchnotetext.setGravity(Gravity.LEFT);
                                            } else if (noteModal.getA().equalsIgnoreCase("center")) {
                                                matchnotetext.setGravity(Gravity.CENTER);
                                            } else if (noteModal.getA().equalsIgnoreCase("right")) {
                                                matchnotetext.setGravity(Gravity.RIGHT);
                                            }
                                        }
                                        // Style keys: padding, margin, single line, text size, marquee, bold, blink
                                        if (noteModal.getStyle() != null && noteModal.getStyle().length() > 0) {
                                            // style holds a JSON object encoded as a string;
                                            // parseString throws on malformed text and
                                            // getAsJsonObject throws on a non-object, and both are
                                            // caught below.
                                            JsonObject obj = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();

                                            // p is four comma-separated pixel values in left, top,
                                            // right, bottom order; each empty slot falls back to
                                            // 15, 5, 15 or 5. Example: "10,,10," gives padding 10,
                                            // 5, 10, 5.
                                            if (obj.get("p") != null && obj.get("p").getAsString().length() > 0) {
                                                // A limit of -1 keeps trailing empty strings, so
                                                // "10,,10," still yields four entries; with fewer
                                                // than four entries an index below throws and the
                                                // catch hides the banner.
                                                String[] paddings = obj.get("p").getAsString().split(",", -1);
                                                int l = 15;
                                                if (paddings[0] != null && paddings[0].length() > 0) {
                                                    l = Integer.parseInt(paddings[0]);
                                                }
                                                int t = 5;
                                                if (paddings[1] != null && paddings[1].length() > 0) {
                                                    t = Integer.parseInt(paddings[1]);
                                                }
                                                int r = 15;
                                                if (paddings[2] != null && paddings[2].length() > 0) {
                                                    r = Integer.parseInt(paddings[2]);
                                                }
                                                int b = 5;
                                                if (paddings[3] != null && paddings[3].length() > 0) {
                                                    b = Integer.parseInt(paddings[3]);
                                                }
                                                // setPadding takes raw pixels, not dp.
                                                matchnotetext.setPadding(l, t, r, b);
                                            } else {
                                                // A missing or empty p restores the default padding.
                                                matchnotetext.setPadding(15, 5, 15, 5);
                                            }
                                            // m uses the same four-slot order as p, but each empty
                                            // slot defaults to 0. Example: ",8,,8" gives margins
                                            // 0, 8, 0, 8.
                                            if (obj.get("m") != null && obj.get("m").getAsString().length() > 0) {
                                                String[] margins = obj.get("m").getAsString().split(",", -1);
                                                int l = 0;
                                                if (margins[0] != null && margins[0].length() > 0) {
                                                    l = Integer.parseInt(margins[0]);
                                                }
                                                int t = 0;
                                                if (margins[1] != null && margins[1].length() > 0) {
                                                    t = Integer.parseInt(margins[1]);
                                                }
                                                int r = 0;
                                                if (margins[2] != null && margins[2].length() > 0) {
                                                    r = Integer.parseInt(margins[2]);
                                                }
                                                int b = 0;
                                                if (margins[3] != null && margins[3].length() > 0) {
                                                    b = Integer.parseInt(margins[3]);
                                                }

                                                // New LinearLayout params replace the banner's
                                                // current ones, with full width and wrapped height.
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                params.setMargins(l, t, r, b);
                                                matchnotetext.setLayoutParams(params);
                                            } else {
                                                // Without m, margins go to zero with the same width
                                                // and height as above.
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                                params.setMargins(0, 0, 0, 0);
                                                matchnotetext.setLayoutParams(params);
                                            }
                                            matchnotetext.setSingleLine(obj.get("sl") != null && obj.get("sl").getAsString().equalsIgnoreCase("y"));
                                            // ts is a size in scaled pixels, since
                                            // setTextSize(float) uses sp; a non-numeric value
                                            // throws NumberFormatException, caught below. The
                                            // default is 12.
                                            if (obj.get("ts") != null && obj.get("ts").getAsString().length() > 0) {
                                                matchnotetext.setTextSize(Float.parseFloat(obj.get("ts").getAsString()));
                                            } else {
                                                matchnotetext.setTextSize(12.0f);
                                            }
                                            // mq set to y makes the banner single-line and
                                            // selected; a TextView scrolls as a marquee only while
                                            // selected and when its ellipsize is set to marquee.
                                            matchnotetext.setSingleLine(obj.get("mq") != null && obj.get("mq").getAsString().equalsIgnoreCase("y"));

                                            matchnotetext.setSelected(obj.get("mq") != null && obj.get("mq").getAsString().equalsIgnoreCase("y"));

                                            // b set to y, in any case, makes the text bold; any
                                            // other value, or no b key, keeps it normal.
                                            matchnotetext.setTypeface(null, obj.get("b") != null && obj.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                                            // Any non-empty anim value starts the same pulse; the
                                            // value itself is not read.
                                            if (obj.get("anim") != null && obj.get("anim").getAsString().length() > 0) {
                                                // Fades from 30% to full opacity over 3000 ms after
                                                // a 20 ms delay, then reverses, repeating until the
                                                // animation is cleared from the view.
                                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                                anim.setDuration(3000);
                                                anim.setStartOffset(20);
                                                anim.setRepeatMode(Animation.REVERSE);
                                                anim.setRepeatCount(Animation.INFINITE);

                                                matchnotetext.startAnimation(anim);
                                            }

                                        } else {
                                            // Without a style string each style attribute returns
                                            // to its default: 15, 5, 15, 5 padding, wrapping text,
                                            // 12 sp, not selected and normal weight.
                                            matchnotetext.setPadding(15, 5, 15, 5);
                                            matchnotetext.setSingleLine(false);
                                            matchnotetext.setTextSize(12.0f);

                                            matchnotetext.setSelected(false);

                                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                                        }

                                        // A non-empty img_type turns the banner into a link;
                                        // onclickHorizontal maps the type to its target screen.
                                        if (noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0) {
                                            matchnotetext.setClickable(true);
                                            // Missing ids become empty strings, which fail the
                                            // length checks in onclickHorizontal, so id-based
                                            // types do nothing on tap.
                                            final String matchid = noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0 ? noteModal.getMatch_id() : "";
                                            final String contestid = noteModal.getContestid() != null && noteModal.getContestid().length() > 0 ? noteModal.getContestid() : "";

                                            matchnotetext.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // The listener keeps this response's note and ids,
                                                    // so a tap uses the values from the reply that set
                                                    // it.
                                                    onclickHorizontal(noteModal.getImg_type(), matchid, contestid);
                                                }
                                            });
                                        } else {
                                            matchnotetext.setClickable(false);
                                        }

                                        // Text is set after all styling, and the banner becomes
                                        // visible only on this path.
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
                           }catch (Exception e){
                                matchnotetext.setText("");
                                matchnotetext.setVisibility(View.GONE);
                            }

                        } else {
                            // A null body or a status other than success hides both sections and
                            // shows only the general empty layout.
                            myteamslistrecycleview.setVisibility(View.GONE);
                            my_team_lay.setVisibility(View.GONE);
                            cancelled_my_teams_lay.setVisibility(View.GONE);
                            nojoinedcontestlay.setVisibility(View.VISIBLE);
                        }
                        // Sets this fragment on the joined-contests adapter again after every
                        // successful HTTP reply, whatever its status.
                        adapter.setClickListener(CompletedLeaguedFragment.this);
                    }
                    // Runs for every HTTP reply, successful or not, so the spinner always stops.
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(@NonNull Call<LiveJoinedLeaguesModal> call, @NonNull Throwable t) {
                    // A network or conversion failure only hides the progress bar; no message is
                    // shown and the lists keep what they showed before.
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // No usable sport: cricket is saved as the favourite and MainActivity restarts on its
            // fantasy tab; NEW_TASK with CLEAR_TASK removes every activity in the task, and
            // finish() also closes the host at once.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    /**
     * Maps a note type, compared without case, to a screen and starts it. The checks are separate
     * ifs, but the type names differ in more than case, so at most one matches; a null or unknown
     * type does nothing. matchid carries a match id, a game id, a deposit amount or a web address
     * depending on type, and contestid carries a contest id or, for InApp, a page name.
     */
    private void onclickHorizontal(String type, String matchid, String contestid) {
        if (type != null) {
            if (type.equalsIgnoreCase("partner")) {
                // Partner, free entry and buy-pass screens open with no extras.
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if (type.equalsIgnoreCase("freeentry")) {
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if (type.equalsIgnoreCase("buypass")) {
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // Sport types save the favourite sport before starting, so MainActivity reads the new
            // sport when it starts; backbutton set is passed along.
            if (type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Rummy, refer and missions only pick a MainActivity tab and leave the saved sport
            // unchanged.
            if (type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("refer")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("missions")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Contest types need a match id that is non-empty and not the placeholder notset;
            // otherwise the tap does nothing.
            if (type.equalsIgnoreCase("cricketcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballcontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddicontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), UpcomingLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Single-contest types need both ids valid, and the contest id is sent under the key
            // leagueid.
            if (type.equalsIgnoreCase("cricketsinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("footballsinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("kabaddisinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
                intent.putExtra("matchid", matchid);
                intent.putExtra("leagueid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            // Game types send the id under gameid, not matchid, and set no sport.
            if (type.equalsIgnoreCase("gamecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("gamesinglecontest") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                // The single game contest sends its contest id under contestid, unlike the sport
                // single-contest types, which use leagueid.
                Intent intent = new Intent(getContext(), SingleLeagueActivity.class);
                intent.putExtra("gameid", matchid);
                intent.putExtra("contestid", contestid);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }

            if (type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("wallet")) {
                Intent intent = new Intent(getContext(), WalletActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // Deposit reads matchid as an amount: "250" puts 250.0 under amounttoaddd, while a
            // non-numeric value opens the top-up screen with no amount. No backbutton extra is
            // added here.
            if (type.equalsIgnoreCase("deposit")) {
                Intent intent = new Intent(getContext(), AddCashWalletActivity.class);
                if (matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                    try {
                        intent.putExtra("amounttoaddd", Double.parseDouble(matchid));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("verifyaccount")) {
                Intent intent = new Intent(getContext(), VerificationActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("offers")) {
                Intent intent = new Intent(getContext(), CouponsActivity.class);
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // InApp opens MainActivity with matchid as weburl and contestid as pagename after
            // clearing the task; Web below needs only the address.
            if (type.equalsIgnoreCase("InApp") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset") && contestid != null && contestid.length() > 0 && !contestid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("pagename", contestid);
                intent.putExtra("maintabindex", "InApp");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
            if (type.equalsIgnoreCase("Web") && matchid != null && matchid.length() > 0 && !matchid.equalsIgnoreCase("notset")) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("weburl", matchid);
                intent.putExtra("maintabindex", "Web");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        }
    }

    /**
     * Shows a long snackbar found from view, then moves it to the top, centres its text, colours
     * it with pending_color and dismisses it on tap. Changes after show() still apply because they
     * act on the same view object. The cast below needs the snackbar view's layout params to be
     * FrameLayout.LayoutParams, or it throws ClassCastException.
     */
    private void setSnackBar(View view, String span) {
        Snackbar snackbar = Snackbar.make(view, span, Snackbar.LENGTH_LONG);
        snackbar.show();

        View mView = snackbar.getView();
        // The message TextView is found by the Material library's snackbar_text id so its text can
        // be centred.
        int mTextId = com.google.android.material.R.id.snackbar_text;
        TextView mTextView = mView.findViewById(mTextId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mView.getLayoutParams();
        // Top gravity moves the snackbar from its default bottom edge to the top of its parent.
        params.gravity = Gravity.TOP;
        mView.setLayoutParams(params);
        mView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        mTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        mView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    /**
     * Opens the result screen for the joined contest at position, sending the fragment's matchid
     * and that row's league id; position must be a valid index into myteams.
     */
    @Override
    public void onClick(int position) {
        LeagueInfoModal model = new LeagueInfoModal();
        model = myteams.get(position);
        Intent intent = new Intent(context, ResultCashSingleLeagueActivity.class);
        intent.putExtra("matchid", matchid);
        intent.putExtra("leagueid", model.getLeagueid());
        startActivity(intent);
    }

    /**
     * Shows a cancellation snackbar for the cancelled contest at position. A refund value of yes,
     * in any case, switches the message from will be refunded to has been refunded. Both branches
     * anchor it to the host activity's rl view, so that view must exist in the activity layout.
     */
    @Override
    public void onClickSecond(int position) {
        LeagueInfoModal model = new LeagueInfoModal();
        model = cancelledleagues.get(position);
        String changetext = "Contest has been cancelled. Amount will be refunded to your account.";
        View rl;
        if (model != null && model.getRefund() != null && model.getRefund().equalsIgnoreCase("yes")) {
            rl = getActivity().findViewById(R.id.rl);
            changetext = "Contest has been cancelled. Amount has been refunded to your account.";
        } else {
            rl = getActivity().findViewById(R.id.rl);
        }
        setSnackBar(rl, changetext);
    }

    // entry point of the note dispatcher
    static void handleNoteClick(CompletedLeaguedFragment owner, NoteModal note, String matchid, String contestid, View view) {
        // Forwards the note's img_type with caller-chosen ids to owner's onclickHorizontal; note
        // must be non-null, and owner must be attached to an activity, since the target screen is
        // started through the fragment.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
