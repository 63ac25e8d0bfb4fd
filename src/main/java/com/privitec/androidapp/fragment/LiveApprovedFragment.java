/*
 * Shows the user's joined and cancelled contests for one live match, fetched from a cricket,
 * football or kabaddi endpoint chosen by the stored favourite sport. If the user has neither kind
 * of contest, it shows upcoming matches instead. onCreateView binds the views and builds three
 * adapters over lists that the fragment owns, then starts getUserJoinedLeagues; a pull-to-refresh
 * calls it again. The reply callback refills those lists in place, toggles which sections are
 * visible, and sets showingtype, which the click handlers read to decide whether a tap navigates.
 * The same reply can carry a note banner whose colours, layout and style come from the server;
 * tapping it routes through onclickHorizontal, which maps a type string to a destination screen.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.LiveSingleLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.CancelledContestAdapter;
import com.privitec.androidapp.adapter.CancelledLiveAdapter;
import com.privitec.androidapp.adapter.UserJoinedLeaguesAdapter;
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
import com.privitec.androidapp.utils.UserJoinedItem;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveApprovedFragment extends Fragment implements UserJoinedItem, ItemClickListener, ItemClickListenerSecond {

    /**
     * Set to the hosting activity in onCreateView and used as the context for adapters, layout
     * managers and intents.
     */
    private Context context;
    private RecyclerView recyclerView, myteamslistrecycleview, cancelled_myteamsrecycler;
    /**
     * Upcoming matches shown only when the reply has neither joined nor cancelled contests;
     * onClick(int) indexes into it.
     */
    private List<LiveMatchModal> matchlist;
    private LinearLayout nojoinedcontestlay, my_team_lay, cancelled_my_teams_lay, nojoinedapprovedcontestlay;
    /**
     * Read from the hosting activity's intent extra "matchid", so it is null when the activity was
     * started without that extra.
     */
    private String matchid;
    /**
     * All three sport clients are rebuilt on every load from base URLs held in preferences; only
     * the one matching the favourite sport is used.
     */
    private ApiClient matchapi;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    private UserSharedPreferences userSharedPreferences;
    private UserJoinedLeaguesAdapter adapter;

    /**
     * Despite its type, this adapter is bound to matchlist and drives the upcoming-matches list,
     * not the cancelled contests.
     */
    private CancelledLiveAdapter upcomingadapter;
    /**
     * Both lists are created once and handed by reference to their adapters, so replies must clear
     * and refill them in place rather than replace them, or the adapters would keep showing the
     * old lists.
     */
    private ArrayList<LeagueInfoModal> myteams, cancelledleagues;
    /**
     * Stays empty until a successful reply with data arrives, so taps before then fall through
     * both onClick handlers without navigating.
     */
    private String showingtype = "";
    private CancelledContestAdapter cancelledContestAdapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Set to true on the first pull-to-refresh and not set back in the shown code, so every later
     * load also skips the centre progress bar.
     */
    private boolean swipeRefresh = false;
    TextView matchnotetext;
    ProgressBar progressBar;
    RelativeLayout rl;


    /**
     * token is the user's unique id from preferences and goes in as the request's own parameter,
     * separate from the bearer login token in the auth header.
     */
    private void getUserJoinedLeagues(String token, String matchid){
        // The centre spinner is only for loads that were not started by a pull, since
        // SwipeRefreshLayout draws its own indicator.
        if(!swipeRefresh) {
            progressBar.setVisibility(View.VISIBLE);
        }
        matchapi = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("livecricketapprovedcontest"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("livefootballapprovedcontest"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("livekabaddiapprovedcontest"));

        // Stays null when the favourite sport is missing or unrecognised, which skips the request
        // entirely.
        Call<LiveJoinedLeaguesModal> call = null;
        // Sport names are matched case-insensitively, so a stored "cricket" or "Cricket" both pick
        // the cricket endpoint.
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = matchapi.getlivejoinedleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), token, matchid, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapi.footballgetlivejoinedleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), token, matchid, Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapi.kabaddigetlivejoinedleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), token, matchid, Constants.appversion);
        }
        else{
            // With no usable sport, the preference is reset to cricket and the app restarts at
            // MainActivity's fantasy tab in a cleared task. The fragment's activity is finished
            // and no request is sent.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }

        if(call!=null) {
            call.enqueue(new Callback<LiveJoinedLeaguesModal>() {
                @Override
                public void onResponse(Call<LiveJoinedLeaguesModal> call, Response<LiveJoinedLeaguesModal> response) {

                    // A non-2xx HTTP reply skips every list and visibility change, but still falls
                    // through to the indicator cleanup below.
                    if (response.isSuccessful()) {

                        // A body status other than "success", compared case-insensitively, leads
                        // to the else branch at the end, which hides the contest sections and
                        // shows the empty state.
                        if (response.body() != null && response.body().getStatus() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                            if (response.body().getLeaguedetailarray() != null && response.body().getLeaguedetailarray().size() > 0) {
                                // In-place refill: the adapter holds this same list, so
                                // notifyDataSetChanged is enough to redraw it.
                                myteams.clear();
                                myteams.addAll(response.body().getLeaguedetailarray());
                                adapter.notifyDataSetChanged();
                                my_team_lay.setVisibility(View.VISIBLE);
                                myteamslistrecycleview.setVisibility(View.VISIBLE);
                                showingtype = "contests";
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                            }
                            // The cancelled section is filled independently of the joined one, so
                            // both sections can be visible at once.
                            if (response.body().getCancelledleagues() != null && response.body().getCancelledleagues().size() > 0) {
                                cancelledleagues.clear();
                                cancelledleagues.addAll(response.body().getCancelledleagues());
                                cancelledContestAdapter.notifyDataSetChanged();
                                cancelled_my_teams_lay.setVisibility(View.VISIBLE);
                                cancelled_myteamsrecycler.setVisibility(View.VISIBLE);
                                showingtype = "contests";
                                nojoinedcontestlay.setVisibility(View.GONE);
                                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                                // Having cancelled contests hides the upcoming-matches fallback
                                // list, since the user has contests for this match.
                                recyclerView.setVisibility(View.GONE);
                            }

                            // Cancelled contests but no active ones: the "my teams" header stays
                            // visible with its list hidden, and the no-approved-contests message
                            // is shown in its place.
                            if (response.body().getCancelledleagues() != null && response.body().getCancelledleagues().size() > 0 && (response.body().getLeaguedetailarray() == null ||
                                    response.body().getLeaguedetailarray().size() < 1)) {
                                myteamslistrecycleview.setVisibility(View.GONE);
                                my_team_lay.setVisibility(View.VISIBLE);
                                nojoinedapprovedcontestlay.setVisibility(View.VISIBLE);
                            } else if (response.body().getLeaguedetailarray() != null && response.body().getLeaguedetailarray().size() > 0
                                    && response.body().getCancelledleagues() != null) {
                                response.body().getCancelledleagues().size();
                            }

                            // Neither list has entries: fall back to upcoming matches if any were
                            // sent, otherwise show only the no-joined-contest layout.
                            if ((response.body().getCancelledleagues() == null || response.body().getCancelledleagues().size() < 1) && (response.body().getLeaguedetailarray() == null || response.body().getLeaguedetailarray().size() < 1)) {
                                if (response.body().getUpcomingmatches() != null && response.body().getUpcomingmatches().size() > 0) {
                                    nojoinedcontestlay.setVisibility(View.VISIBLE);
                                    matchlist.clear();
                                    matchlist.addAll(response.body().getUpcomingmatches());
                                    upcomingadapter.notifyDataSetChanged();
                                    showingtype = "upcomingmatches";
                                    // Pull-to-refresh is turned off while the fallback list is
                                    // shown, and the shown code never turns it back on.
                                    mSwipeRefreshLayout.setEnabled(false);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    nojoinedcontestlay.setVisibility(View.VISIBLE);
                                }
                                cancelled_my_teams_lay.setVisibility(View.GONE);
                                my_team_lay.setVisibility(View.GONE);
                            }

                            // Any exception while styling the note hides the banner. That covers a
                            // bad colour string, malformed style JSON, a non-numeric padding or
                            // size, or a spacing value with fewer than four comma parts.
                            try {
                                if (response.body().getNote() != null) {
                                    NoteModal notemodal = response.body().getNote();
                                    if (notemodal.getN() != null && notemodal.getN().length() > 0) {
                                        // The gradient and text colour are applied only when all
                                        // three colour strings are present. Color.parseColor
                                        // throws on an unparseable value, which the catch above
                                        // turns into a hidden banner.
                                        if (notemodal.getSc() != null && notemodal.getSc().length() > 0 && notemodal.getEc() != null && notemodal.getEc().length() > 0 && notemodal.getTc() != null && notemodal.getTc().length() > 0) {
                                            GradientDrawable gradientDrawable = new GradientDrawable(
                                                    GradientDrawable.Orientation.LEFT_RIGHT,
                                                    new int[] {
                                                            Color.parseColor(notemodal.getSc()), Color.parseColor(notemodal.getEc())
                                                    });
                                            gradientDrawable.setCornerRadius(0f);
                                            matchnotetext.setBackground(gradientDrawable);
                                            matchnotetext.setTextColor(Color.parseColor(notemodal.getTc()));
                                        }
                                        // Alignment values other than left, center or right leave
                                        // the TextView's current gravity unchanged.
                                        if (notemodal.getA() != null) {
                                            if (notemodal.getA().equalsIgnoreCase("left")) {
                                                matchnotetext.setGravity(Gravity.LEFT);
                                            } else if (notemodal.getA().equalsIgnoreCase("center")) {
                                                matchnotetext.setGravity(Gravity.CENTER);
                                            } else if (notemodal.getA().equalsIgnoreCase("right")) {
                                                matchnotetext.setGravity(Gravity.RIGHT);
                                            }
                                        }
                                        // The style string is a JSON object. Its keys p (padding),
                                        // m (margins), sl (single line), ts (text size), mq
                                        // (marquee), b (bold) and anim are each optional and fall
                                        // back to defaults.
                                        if (notemodal.getStyle() != null && notemodal.getStyle().length() > 0) {
                                            JsonObject jsonObject = JsonParser.parseString(notemodal.getStyle()).getAsJsonObject();
                                            if (jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0) {
                                                // The -1 limit keeps trailing empty parts. For
                                                // example "10,,10," splits into four parts, and the
                                                // empty ones keep their defaults, giving padding
                                                // 10,5,10,5 in pixels. Fewer than four parts throws
                                                // when a missing index is read.
                                                String[] padding = jsonObject.get("p").getAsString().split(",", -1);
                                                int left = 15, top = 5, right = 15, bottom = 5;
                                                if (padding[0] != null && padding[0].length() > 0) {
                                                    left = Integer.parseInt(padding[0]);
                                                }
                                                if (padding[1] != null && padding[1].length() > 0) {
                                                    top = Integer.parseInt(padding[1]);
                                                }
                                                if (padding[2] != null && padding[2].length() > 0) {
                                                    right = Integer.parseInt(padding[2]);
                                                }
                                                if (padding[3] != null && padding[3].length() > 0) {
                                                    bottom = Integer.parseInt(padding[3]);
                                                }
                                                matchnotetext.setPadding(left, top, right, bottom);
                                            } else {
                                                matchnotetext.setPadding(15, 5, 15, 5);
                                            }
                                            if (jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0) {
                                                // Margins are parsed the same way as padding but
                                                // default to 0. New MATCH_PARENT by WRAP_CONTENT
                                                // params are set each time, replacing whatever
                                                // params the view had.
                                                String[] padding = jsonObject.get("m").getAsString().split(",", -1);
                                                int left = 0, top = 0, right = 0, bottom = 0;
                                                if (padding[0] != null && padding[0].length() > 0) {
                                                    left = Integer.parseInt(padding[0]);
                                                }
                                                if (padding[1] != null && padding[1].length() > 0) {
                                                    top = Integer.parseInt(padding[1]);
                                                }
                                                if (padding[2] != null && padding[2].length() > 0) {
                                                    right = Integer.parseInt(padding[2]);
                                                }
                                                if (padding[3] != null && padding[3].length() > 0) {
                                                    bottom = Integer.parseInt(padding[3]);
                                                }
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                params.setMargins(left, top, right, bottom);
                                                matchnotetext.setLayoutParams(params);
                                            } else {
                                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                                params.setMargins(0, 0, 0, 0);
                                                matchnotetext.setLayoutParams(params);
                                            }
                                            // This step's result is overridden by the mq step
                                            // below, whose else branch turns single-line off, so
                                            // the note only ends up on one line when mq is y.
                                            if (jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y")) {
                                                matchnotetext.setSingleLine(true);
                                            } else {
                                                matchnotetext.setSingleLine(false);
                                            }
                                            if (jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0) {
                                                // The value is taken in sp, for example "14" gives
                                                // 14sp. Without the key the size is 12sp.
                                                matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                                            } else {
                                                matchnotetext.setTextSize(12);
                                            }
                                            // Marquee scrolling needs both a single line and the
                                            // selected state, so both are set together here and
                                            // both are cleared when mq is not y.
                                            if (jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")) {
                                                matchnotetext.setSingleLine(true);
                                                matchnotetext.setSelected(true);
                                            } else {
                                                matchnotetext.setSingleLine(false);
                                                matchnotetext.setSelected(false);
                                            }
                                            if (jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")) {
                                                matchnotetext.setTypeface(null, Typeface.BOLD);
                                            } else {
                                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                                            }
                                            // Any non-empty anim value starts the same pulse:
                                            // alpha goes from 0.3 to 1 over 3 seconds, then
                                            // reverses, repeating forever.
                                            if (jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0) {
                                                Animation anim = new AlphaAnimation(0.3f, 1.0f);
                                                anim.setDuration(3000);
                                                anim.setStartOffset(20);
                                                anim.setRepeatMode(Animation.REVERSE);
                                                anim.setRepeatCount(Animation.INFINITE);
                                                matchnotetext.startAnimation(anim);
                                            }
                                        } else {
                                            // With no style JSON, padding, size, single-line,
                                            // selection and typeface go back to defaults; margins
                                            // and any running animation are left as they were.
                                            matchnotetext.setPadding(15, 5, 15, 5);
                                            matchnotetext.setSingleLine(false);
                                            matchnotetext.setTextSize(12);
                                            matchnotetext.setSelected(false);
                                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                                        }
                                        // A non-empty img_type makes the banner tappable. Missing
                                        // ids become empty strings, which the length checks in
                                        // onclickHorizontal reject for the types that need them.
                                        if (notemodal.getImg_type() != null && notemodal.getImg_type().length() > 0) {
                                            matchnotetext.setClickable(true);
                                            // This local shadows the field, so the banner
                                            // navigates with the note's own match id, not the
                                            // match shown on this screen.
                                            String matchid = notemodal.getMatch_id() != null && notemodal.getMatch_id().length() > 0
                                                    ? notemodal.getMatch_id() : "";
                                            String contestid = notemodal.getContestid() != null && notemodal.getContestid().length() > 0
                                                    ? notemodal.getContestid() : "";
                                            matchnotetext.setOnClickListener(view -> onclickHorizontal(notemodal.getImg_type(), matchid, contestid));
                                        } else {
                                            matchnotetext.setClickable(false);
                                        }
                                        // The text is set only after styling, so a styling
                                        // exception leaves the banner hidden and empty instead of
                                        // half-styled.
                                        matchnotetext.setText(notemodal.getN());
                                        matchnotetext.setVisibility(View.VISIBLE);
                                    } else {
                                        // A note with empty text counts as no note.
                                        matchnotetext.setText("");
                                        matchnotetext.setVisibility(View.GONE);
                                    }
                                } else {
                                    matchnotetext.setText("");
                                    matchnotetext.setVisibility(View.GONE);
                                }
                            }catch(Exception e){
                                matchnotetext.setText("");
                                matchnotetext.setVisibility(View.GONE);
                            }
                        } else {
                            // Reached for a body with a non-success status or no body at all; the
                            // previously shown lists are hidden even though their data is kept.
                            myteamslistrecycleview.setVisibility(View.GONE);
                            my_team_lay.setVisibility(View.GONE);
                            cancelled_my_teams_lay.setVisibility(View.GONE);
                            nojoinedcontestlay.setVisibility(View.VISIBLE);
                        }
                    }
                    // The spinner and the refresh indicator are cleared for every reply.
                    mSwipeRefreshLayout.setRefreshing(false);

                    // The click listener is removed at the start of a pull-to-refresh so taps
                    // cannot hit a list being replaced, and is restored here once the reply is in.
                    adapter.setClickListener(LiveApprovedFragment.this);
                    // The centre spinner is hidden on every reply, including HTTP errors, so a
                    // failed status never leaves it spinning.
                    progressBar.setVisibility(View.GONE);
                }

                // A network failure leaves the lists and visibility untouched, so the last loaded
                // data stays on screen; only the indicators and the click listener are reset.
                @Override
                public void onFailure(Call<LiveJoinedLeaguesModal> call, Throwable t) {
                    progressBar.setVisibility(View.GONE);
                    adapter.setClickListener(LiveApprovedFragment.this);
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            });
        }
    }

    @Override
    public void onClick(int position) {
        // position is used as an index into matchlist, and only while the fallback list is what is
        // showing.
        if (showingtype != null && showingtype.equalsIgnoreCase("upcomingmatches")) {
            LiveMatchModal modal = matchlist.get(position);
            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
            intent.putExtra("matchname", modal.getMatchname());
            intent.putExtra("matchid", modal.getMatchid());
            intent.putExtra("backbutton", "set");
            startActivity(intent);
        }
    }

    /**
     * The view is built and its adapters are wired before the first load starts, because the reply
     * callback writes straight into these lists and adapters.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.activity_live_joined_leagues, container, false);
        context = getActivity();
        // The cast requires the host to be a FragmentActivity, which AndroidX fragments always
        // have.
        userSharedPreferences = new UserSharedPreferences((FragmentActivity) context);
        matchid = getActivity().getIntent().getStringExtra("matchid");

        myteamslistrecycleview = view.findViewById(R.id.myteamsrecycler);
        recyclerView = view.findViewById(R.id.upcomingrecycler);
        cancelled_myteamsrecycler = view.findViewById(R.id.cancelled_myteamsrecycler);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        nojoinedcontestlay = view.findViewById(R.id.nojoinedcontestlay);
        nojoinedapprovedcontestlay = view.findViewById(R.id.nojoinedapprovedcontestlay);
        my_team_lay = view.findViewById(R.id.my_team_lay);
        cancelled_my_teams_lay = view.findViewById(R.id.cancelled_my_teams_lay);
        progressBar = view.findViewById(R.id.progressBar);
        matchnotetext = view.findViewById(R.id.matchnotetext);

        // The lists must exist before the adapters are built, because each adapter is handed the
        // same list reference that the callback later refills.
        myteams = new ArrayList<>();
        cancelledleagues = new ArrayList<>();
        LinearLayoutManager lin = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        myteamslistrecycleview.setLayoutManager(lin);
        adapter = new UserJoinedLeaguesAdapter(context, myteams, getActivity().getSupportFragmentManager());
        adapter.setClickListener(this);
        myteamslistrecycleview.setAdapter(adapter);

        LinearLayoutManager lin4 = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        cancelled_myteamsrecycler.setLayoutManager(lin4);
        cancelledContestAdapter = new CancelledContestAdapter(context, cancelledleagues, getActivity().getSupportFragmentManager());
        cancelledContestAdapter.setClickListener(this);
        cancelled_myteamsrecycler.setAdapter(cancelledContestAdapter);

        matchlist = new ArrayList<>();
        upcomingadapter = new CancelledLiveAdapter(context, matchlist);
        // Fixed size lets RecyclerView skip re-measuring itself when the upcoming list's contents
        // change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(upcomingadapter);
        upcomingadapter.setClickListener(this);
        // First load, with the centre spinner shown because swipeRefresh is still false here.
        getUserJoinedLeagues(userSharedPreferences.getUniqueId(), matchid);

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        adapter.setClickListener(null);
                        // Marks this and every later load as refresh-driven, so
                        // getUserJoinedLeagues stops showing the centre spinner.
                        swipeRefresh = true;
                        getUserJoinedLeagues(userSharedPreferences.getUniqueId(), matchid);
                    }
                }
        );
        return view;
    }

    @Override
    public void onClick(View view, int position) {

        // Acts only when joined or cancelled contests are showing; with upcoming matches or before
        // any reply, taps do nothing.
        if(showingtype.equalsIgnoreCase("contests")) {
            LeagueInfoModal l = new LeagueInfoModal();
            // For cricket, the tapped item is used only if its league type is non-empty. Otherwise
            // l stays a fresh LeagueInfoModal and its league id is sent on. Other sports always
            // use the tapped item.
            if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().length() > 0 && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                if (myteams != null && myteams.get(position).getTypeofleague().length() > 0) {
                    l = myteams.get(position);
                }
            } else {
                l = myteams.get(position);
            }
            Intent intent = new Intent(context, LiveSingleLeagueActivity.class);
            // The screen's own match id is passed, not one from the tapped item, so every contest
            // opens under the current match.
            intent.putExtra("matchid", matchid);
            intent.putExtra("leagueid", l.getLeagueid());
            startActivity(intent);
        }
    }
    /**
     * Each type string is tested in its own if and compared case-insensitively; since no two names
     * match the same text, at most one destination opens. The string "notset" counts as an absent
     * id. match_id carries whatever the type needs: a match id, a game id, a deposit amount, or a
     * URL.
     */
    private void onclickHorizontal(String imgtype, String match_id, String league_id){
        if(imgtype!=null){
            if(imgtype.equalsIgnoreCase("partner")){
                startActivity(new Intent(getContext(), PartnerWithUs.class));
            }
            if(imgtype.equalsIgnoreCase("freeentry")){
                startActivity(new Intent(getContext(), FreeEntryActivity.class));
            }
            if(imgtype.equalsIgnoreCase("buypass")){
                startActivity(new Intent(getContext(), BuyPassActivity.class));
            }
            // Changing the favourite sport before opening the fantasy tab decides which sport's
            // data the app loads next, since loaders such as getUserJoinedLeagues pick their
            // endpoint from this preference.
            if(imgtype.equalsIgnoreCase("cricketfantasy")){
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("footballfantasy")){
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("kabaddifantasy")){
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "fantasy");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("rummy")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "rummytab");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("refer")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "refer");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            if(imgtype.equalsIgnoreCase("missions")){
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("maintabindex", "missions");
                intent.putExtra("backbutton", "set");
                startActivity(intent);
            }
            // The contest types need a usable match id; without one the tap does nothing and the
            // stored sport is not changed.
            if(imgtype.equalsIgnoreCase("cricketcontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent a = new Intent(getContext(), UpcomingLeagueActivity.class);
                    a.putExtra("matchid", match_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }
            if(imgtype.equalsIgnoreCase("footballcontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent a = new Intent(getContext(), UpcomingLeagueActivity.class);
                    a.putExtra("matchid", match_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }
            if(imgtype.equalsIgnoreCase("kabaddicontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent a = new Intent(getContext(), UpcomingLeagueActivity.class);
                    a.putExtra("matchid", match_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }

            // Single-contest types need both a match id and a league id; if either is empty or
            // "notset", nothing opens.
            if(imgtype.equalsIgnoreCase("cricketsinglecontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && league_id!=null && league_id.length()>0 && !league_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent a = new Intent(getContext(), CashSingleLeagueActivity.class);
                    a.putExtra("matchid", match_id);
                    a.putExtra("leagueid", league_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }

            if(imgtype.equalsIgnoreCase("footballsinglecontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && league_id!=null && league_id.length()>0 && !league_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent a = new Intent(getContext(), CashSingleLeagueActivity.class);
                    a.putExtra("matchid", match_id);
                    a.putExtra("leagueid", league_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }

            if(imgtype.equalsIgnoreCase("kabaddisinglecontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && league_id!=null && league_id.length()>0 && !league_id.equalsIgnoreCase("notset")){
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent a = new Intent(getContext(), CashSingleLeagueActivity.class);
                    a.putExtra("matchid", match_id);
                    a.putExtra("leagueid", league_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }

            // For games, match_id is passed on as the game id.
            if(imgtype.equalsIgnoreCase("gamecontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    Intent a = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    a.putExtra("gameid", match_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }

            // For a single game contest, league_id is passed on as the contest id.
            if(imgtype.equalsIgnoreCase("gamesinglecontest")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && league_id!=null && league_id.length()>0 && !league_id.equalsIgnoreCase("notset")){
                    Intent a = new Intent(getContext(), SingleLeagueActivity.class);
                    a.putExtra("gameid", match_id);
                    a.putExtra("contestid", league_id);
                    a.putExtra("backbutton", "set");
                    startActivity(a);
                }
            }

            if(imgtype.equalsIgnoreCase("mainactivity")){
                Intent a = new Intent(getContext(), MainActivity.class);
                a.putExtra("backbutton", "set");
                startActivity(a);
            }

            if(imgtype.equalsIgnoreCase("wallet")){
                Intent a = new Intent(getContext(), WalletActivity.class);
                a.putExtra("backbutton", "set");
                startActivity(a);
            }
            // match_id is read as an amount here, for example "250" becomes 250.0 under the
            // "amounttoaddd" extra. The deposit screen opens even with no valid amount.
            if(imgtype.equalsIgnoreCase("deposit")){
                Intent a = new Intent(getContext(), AddCashWalletActivity.class);
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    try {
                        a.putExtra("amounttoaddd", Double.parseDouble(match_id));
                    } catch (NumberFormatException e) {
                        // A non-numeric amount opens the screen without a pre-filled value.
                    }
                }
                startActivity(a);
            }
            if(imgtype.equalsIgnoreCase("verifyaccount")){
                Intent a = new Intent(getContext(), VerificationActivity.class);
                a.putExtra("backbutton", "set");
                startActivity(a);
            }
            if(imgtype.equalsIgnoreCase("offers")){
                Intent a = new Intent(getContext(), CouponsActivity.class);
                a.putExtra("backbutton", "set");
                startActivity(a);
            }
            // match_id is the page URL and league_id the page name. The flags clear the task, so
            // MainActivity becomes the only screen and back does not return here.
            if(imgtype.equalsIgnoreCase("InApp")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset") && league_id!=null && league_id.length()>0 && !league_id.equalsIgnoreCase("notset")){
                    Intent a = new Intent(getContext(), MainActivity.class);
                    a.putExtra("weburl", match_id);
                    a.putExtra("pagename", league_id);
                    a.putExtra("maintabindex", "InApp");
                    a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(a);
                }
            }
            // Only a URL is needed here; it also restarts MainActivity in a fresh task.
            if(imgtype.equalsIgnoreCase("Web")){
                if(match_id!=null && match_id.length()>0 && !match_id.equalsIgnoreCase("notset")){
                    Intent a = new Intent(getContext(), MainActivity.class);
                    a.putExtra("weburl", match_id);
                    a.putExtra("maintabindex", "Web");
                    a.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(a);
                }
            }
        }
    }
    /**
     * Shows a long snackbar, then moves it to the top of its parent by setting TOP gravity on its
     * FrameLayout params. It is recoloured with the pending colour and its text centred. Tapping
     * it dismisses it early.
     */
    private void setSnackBar(View view, String msg){
        Snackbar snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        View layout = snackbar.getView();
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) layout.getLayoutParams();
        p.gravity = Gravity.TOP;
        layout.setLayoutParams(p);
        layout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }
    /**
     * position indexes cancelledleagues. A refund value of "yes" (any case) gives the refunded
     * message; any other value, or none, gives the pending-refund message.
     */
    @Override
    public void onClickSecond(int position) {
        LeagueInfoModal l = new LeagueInfoModal();
        l = cancelledleagues.get(position);
        if(l!=null && l.getRefund()!=null && l.getRefund().equalsIgnoreCase("yes")){
            // The snackbar is anchored to the activity's view with id rl, not to this fragment's
            // own layout.
            setSnackBar(getActivity().findViewById(R.id.rl), "Contest has been cancelled. Amount has been refunded to your account.");
        }else{
            setSnackBar(getActivity().findViewById(R.id.rl), "Contest has been cancelled. Amount will be refunded to your account.");
        }
    }

    // entry point of the note dispatcher
    static void invokeNoteClick(LiveApprovedFragment owner, NoteModal note, String matchid, String contestid, View view) {
        // Forwards the given ids, not the note's own match and contest ids, so the caller decides
        // which match and contest the banner's action uses.
        owner.onclickHorizontal(note.getImg_type(), matchid, contestid);
    }
}
