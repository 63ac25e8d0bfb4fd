/*
 * Loads the contests for one match and shows them as grouped sections, with a countdown to the
 * close time, a styled note banner and a bottom filter dialog. onCreateView reads the match id
 * from the host activity's intent and calls getupcominglegues, whose Retrofit callback hands the
 * response to bindData4. bindData4 reports counts and the close time to the host, starts the
 * countdown, builds one section per group through Inflate_contests, and styles notes through
 * setnote and setnotedata. Note taps, sort rows, view-all links and the filter dialog all end in
 * startActivity calls, most of them for CashContestActivity. The countdown timer and the
 * swiperefresh flag are shared between loads and reset in onDestroyView.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.AddCashWalletActivity;
import com.privitec.androidapp.activity.BuyPassActivity;
import com.privitec.androidapp.activity.CashContestActivity;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.activity.ConvertActivity;
import com.privitec.androidapp.activity.CouponsActivity;
import com.privitec.androidapp.activity.CreateTeamActivity;
import com.privitec.androidapp.activity.FootballCreateTeamActivity;
import com.privitec.androidapp.activity.FreeEntryActivity;
import com.privitec.androidapp.activity.GamesUpcomingLeagueActivity;
import com.privitec.androidapp.activity.KabaddiCreateTeamActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.PartnerWithUs;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.VerificationActivity;
import com.privitec.androidapp.activity.WalletActivity;
import com.privitec.androidapp.adapter.MatchContestAdapter;
import com.privitec.androidapp.modal.ContestTitles;
import com.privitec.androidapp.modal.Eachcontest;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.UpcominContests;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.StringClickListener;
import com.privitec.androidapp.utils.TimeCommunication;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The host activity must implement TimeCommunication, which onCreateView casts without a guard. It
 * should also implement StringClickListener; a failed cast to that interface is only logged.
 */
public class LeagueFragment extends Fragment implements ItemClickListener {

    private UserSharedPreferences userSharedPreferences;
    private String matchid;
    private String matchname;
    private TextView nooftotalcontests;
    /**
     * Container for the inflated group sections; bindData4 empties it before each fill, so it
     * holds only the sections of the latest response.
     */
    private LinearLayout contestslay;
    /**
     * Loading view shown from onCreateView until the first request callback, on success or
     * failure, hides it.
     */
    private LinearLayout fetchcontestlay;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayout viewallcontestslay;
    Button createteambtn;
    LinearLayout all_filters;
    TextView matchnotetext;
    private LinearLayout nocontestlay;
    private LinearLayout datalay;
    /**
     * Free entry count from the last response. It starts at 0 and keeps its previous value when a
     * response leaves it out. Every countdown tick forwards it to the host.
     */
    private int freeEntriesCount = 0;
    private boolean swiperefresh = false;
    /**
     * At most one timer is held: bindData4 cancels the previous one before starting another, and
     * onDestroyView cancels and clears it.
     */
    private CountDownTimer countDownTimer;
    StringClickListener stringClickListener;
    private TimeCommunication timeCommunication;
    /**
     * Filter bounds are kept as strings and sent as intent extras. The open-ended chips and
     * unselected groups leave them as empty strings. Chip taps overwrite them, and the apply
     * button recomputes all six from the chip states.
     */
    String minentry = "0";
    String maxentry = "0";
    String minparticipants = "0";
    String maxparticipants = "0";
    String minwinners = "0";
    String maxwinners = "0";
    /**
     * Once apply runs, this holds the comma-joined ids of the selected contest-type chips, for
     * example "3,7", or "" when none is selected.
     */
    String titleid = "0";

    /**
     * Contest-type titles from the latest response. The filter dialog builds one chip per entry,
     * up to 15. Until a response arrives it is the empty list set in onCreateView, so no type chip
     * appears.
     */
    List<ContestTitles> contestTitles = null;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Because the root is null, the layout_ attributes on the XML root are not applied during
        // inflation.
        View view = inflater.inflate(R.layout.league_recyclers, null);

        viewallcontestslay = view.findViewById(R.id.viewallcontestslay);
        nooftotalcontests = view.findViewById(R.id.nooftotalcontests);
        // This cast is unguarded, so a host that lacks TimeCommunication fails here. The interface
        // receives every countdown tick.
        timeCommunication = (TimeCommunication) getActivity();

        userSharedPreferences = new UserSharedPreferences(getActivity());
        // The match id comes from the host activity's intent, not from fragment arguments. Every
        // request and every screen started here therefore uses the "matchid" extra the activity
        // was launched with.
        matchid = getActivity().getIntent().getStringExtra("matchid");
        String match_name_temp = getActivity().getIntent().getStringExtra("matchname");
        // A null or empty "matchname" extra leaves matchname null until bindData4 replaces it with
        // the name from the response.
        if (match_name_temp != null && !match_name_temp.isEmpty()) {
            matchname = match_name_temp;
        }

        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        contestslay = view.findViewById(R.id.contestslay);
        fetchcontestlay = view.findViewById(R.id.fetchcontestlay);
        createteambtn = view.findViewById(R.id.createteambtn);
        final LinearLayout winnings_sort_lay = view.findViewById(R.id.winningssortlay);
        final LinearLayout contest_size_sort_lay = view.findViewById(R.id.contestsizesortlay);
        final LinearLayout entryfee_sort_lay = view.findViewById(R.id.entryfeesortlay);
        nocontestlay = view.findViewById(R.id.nocontestlay);
        datalay = view.findViewById(R.id.datalay);
        all_filters = view.findViewById(R.id.filter);
        matchnotetext = view.findViewById(R.id.matchnotetext);

        // The loading view stays visible until the request callback hides it, whether the request
        // succeeds or fails.
        fetchcontestlay.setVisibility(View.VISIBLE);

        // If the host does not implement StringClickListener, the exception is printed and logged
        // through Constants.logfirebaseerror, and the field stays null.
        try {
            stringClickListener = (StringClickListener) getActivity();
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        // The view-all row and the three sort rows all open CashContestActivity with the same
        // match id and name. Each sort row adds a "sorttype" extra of "winnings", "entryfee" or
        // "teams".
        viewallcontestslay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent listinglegues = new Intent(getActivity(), CashContestActivity.class);
                listinglegues.putExtra("matchid", matchid);
                listinglegues.putExtra("matchname", matchname);
                startActivity(listinglegues);
            }
        });
        winnings_sort_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent listinglegues = new Intent(getActivity(), CashContestActivity.class);
                listinglegues.putExtra("matchid", matchid);
                listinglegues.putExtra("matchname", matchname);
                listinglegues.putExtra("sorttype", "winnings");
                startActivity(listinglegues);
            }
        });

        entryfee_sort_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent listinglegues = new Intent(getActivity(), CashContestActivity.class);
                listinglegues.putExtra("matchid", matchid);
                listinglegues.putExtra("matchname", matchname);
                listinglegues.putExtra("sorttype", "entryfee");
                startActivity(listinglegues);
            }
        });

        // The filter row opens the bottom dialog. The dialog reads contestTitles as the last
        // bindData4 left it.
        all_filters.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showfilterdialog();
            }
        });
        contest_size_sort_lay.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent listinglegues = new Intent(getActivity(), CashContestActivity.class);
                listinglegues.putExtra("matchid", matchid);
                listinglegues.putExtra("matchname", matchname);
                listinglegues.putExtra("sorttype", "teams");
                startActivity(listinglegues);
            }
        });

        // The list is set before the first request, so the filter dialog finds an empty list
        // rather than null until a response arrives.
        contestTitles = new ArrayList<>();
        // The first load runs with swiperefresh still false, so its response starts the countdown.
        getupcominglegues(matchid, userSharedPreferences.getUniqueId());

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The view-all row is hidden while a refresh runs. bindData4 shows it again only
                // if the new response has contest groups.
                viewallcontestslay.setVisibility(View.GONE);
                // This flag stays true until the view is destroyed, so refreshed data never
                // restarts the countdown.
                swiperefresh = true;
                getupcominglegues(matchid, userSharedPreferences.getUniqueId());
            }
        });
        return view;
    }

    /**
     * Picks the API client for the sport stored in preferences, compared without regard to case
     * against CRICKET, FOOTBALL and KABADDI. The request carries the match id, the unique id, a
     * bearer token and Constants.appversion. A stored sport that is null or matches none of the
     * three leaves call null, and the fallback branch runs instead of a request.
     */
    private void getupcominglegues(String match_id_at, String uniqueiD) {

        // All three clients are built on the same base URL from the "upcomingcontests" preference
        // key; only the one that matches the sport sends a request.
        ApiClient service = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("upcomingcontests"));
        FootballApiClient footballapiservice = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("upcomingcontests"));
        KabaddiApiClient kabaddiapiservice = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("upcomingcontests"));
        Call<UpcominContests> call = null;

        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call = service.getupcomingmatchlegues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), match_id_at, uniqueiD, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call = footballapiservice.footballupcomingmatchleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), match_id_at, uniqueiD, Constants.appversion);
        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call = kabaddiapiservice.kabaddiupcomingmatchleagues("application/json", "Bearer " + userSharedPreferences.getLogintoken(), match_id_at, uniqueiD, Constants.appversion);
        }

        if (call != null) {
            // On Android, Retrofit delivers enqueue callbacks on the main thread, so both
            // callbacks can touch views directly.
            call.enqueue(new Callback<UpcominContests>() {
                @Override
                public void onResponse(Call<UpcominContests> call, Response<UpcominContests> response) {
                    // An unsuccessful HTTP status skips binding but still stops the refresh
                    // spinner and hides the loading view, so the previous contents stay on screen.
                    if (response.isSuccessful()) {
                        bindData4(response.body());
                    }
                    mSwipeRefreshLayout.setRefreshing(false);
                    fetchcontestlay.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<UpcominContests> call, Throwable t) {
                    // A network failure clears both indicators the same way and shows no message
                    // to the user.
                    mSwipeRefreshLayout.setRefreshing(false);
                    fetchcontestlay.setVisibility(View.GONE);
                }
            });
        } else {
            // Unknown sport: fall back to cricket and restart the main screen
            userSharedPreferences.setFavsport("CRICKET");
            // FLAG_ACTIVITY_CLEAR_TASK together with NEW_TASK drops every activity in the task, so
            // back does not return here. The explicit finish closes the current activity if it is
            // still alive.
            Intent mintent = new Intent(getActivity(), MainActivity.class);
            mintent.putExtra("maintabindex", "fantasy");
            mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(mintent);
            if (getActivity() != null && !getActivity().isFinishing()) {
                getActivity().finish();
            }
        }
    }

    /**
     * Either countdown's onFinish shows this dialog. Back closes it, which only dismisses it, but
     * a touch outside does not. The got-it button dismisses it and sends the user to
     * MainActivity's fantasy tab on a cleared task.
     */
    private void infodialog1() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.infodialogue);

            TextView info = dialog.findViewById(R.id.info);
            info.setText(R.string.match_deadline_text);

            Button gotit = dialog.findViewById(R.id.gotit);
            gotit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The finishing check keeps dismiss from running against an activity that is
                    // already going away.
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        dialog.dismiss();
                    }
                    Intent mintent = new Intent(getActivity(), MainActivity.class);
                    mintent.putExtra("maintabindex", "fantasy");
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mintent);
                    getActivity().finish();
                }
            });
            // The dialog is shown only while the activity is alive, because showing a window on a
            // finishing activity throws.
            if (getActivity() != null && !getActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

    /**
     * Applies one response in this order: header counts, the create-team button, the countdown,
     * the contest sections and the match note. A null body, which a successful response with no
     * content can give, changes nothing on screen.
     */
    private void bindData4(UpcominContests allcontests) {
        if (allcontests != null) {
            String timer_time = allcontests.getFantasyclosetime();
            // matchname is replaced with the response's name on every load, even when that name is
            // null. The countdown reads the field at each tick, so later ticks show the newest
            // value.
            matchname = allcontests.getMatchname();
            if (allcontests.getFreeEntries() != null) {
                freeEntriesCount = allcontests.getFreeEntries();
            }
            // A null or non-positive total shows "0"; any other total is shown as its number, so
            // 12 displays as "12".
            nooftotalcontests.setText(allcontests.getTotalleagues() != null && allcontests.getTotalleagues() > 0 ? "" + allcontests.getTotalleagues() : "0");
            // The host receives the team count, the joined-contest count and the raw close-time
            // string under these keys. These calls are not null-checked, so the host must
            // implement StringClickListener for a response to bind.
            stringClickListener.sentstringintdata("myteamscount", allcontests.getMyteams());
            stringClickListener.sentstringintdata("contestcount", allcontests.getMyleagues());
            stringClickListener.sendstringstringdata("matchtime", timer_time);

            // A fresh list replaces the old one on each load, so the filter dialog never shows
            // titles from an earlier response. A null or empty title list gives no type chips.
            contestTitles = new ArrayList<>();
            if (allcontests.getContesttitles() != null && !allcontests.getContesttitles().isEmpty()) {
                contestTitles.addAll(allcontests.getContesttitles());
            }

            // The create-team button appears only when both counts are present and the user has
            // fewer teams than the maximum. For example, 2 of 6 shows it, while 6 of 6 or a
            // missing count hides it.
            if (allcontests.getMyteams() != null && allcontests.getMaxteams() != null && allcontests.getMyteams() < allcontests.getMaxteams()) {
                createteambtn.setVisibility(View.VISIBLE);

                createteambtn.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = null;

                        // The sport is read again at tap time, so the screen opened follows the
                        // current preference. An unknown sport makes the tap do nothing.
                        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                            intent = new Intent(getActivity(), CreateTeamActivity.class);
                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                            intent = new Intent(getActivity(), FootballCreateTeamActivity.class);
                        } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                            intent = new Intent(getActivity(), KabaddiCreateTeamActivity.class);
                        } else {
                            return;
                        }

                        intent.putExtra("matchid", matchid);
                        intent.putExtra("matchname", matchname);
                        startActivity(intent);
                    }
                });
            } else {
                createteambtn.setVisibility(View.GONE);
            }


            // The countdown starts only on the first load. A swipe refresh sets swiperefresh,
            // which is cleared only when the view is destroyed, so later loads do not start a
            // second timer that would tick alongside the first.
            if (!swiperefresh && timer_time != null && !timer_time.isEmpty()) {
                // A timer from an earlier load is cancelled, so only one timer sends ticks to the
                // host.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }

                Date currentTime = new Date();
                String currentTimeString;
                Date futureTime;
                // The close time is parsed with the pattern yyyy-MM-dd HH:mm:ss in the device's
                // default time zone.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                // Formatting and then re-parsing the current time drops its milliseconds, so diff
                // is a whole number of seconds whenever the close time is.
                currentTimeString = dateFormat.format(currentTime);
                try {
                    futureTime = dateFormat.parse(timer_time);
                    currentTime = dateFormat.parse(currentTimeString);

                    // Example: a close time 26 hours ahead gives diff 93,600,000 ms, and 90
                    // minutes ahead gives 5,400,000 ms. A close time already past gives diff at or
                    // below zero; CountDownTimer then calls onFinish as soon as it starts, which
                    // opens the deadline dialog.
                    final long diff = futureTime.getTime() - currentTime.getTime();

                    // Show days only when more than a day remains
                    if (diff > 24 * 60 * 60 * 1000) {
                        // The timer ticks every second. With 93,600,000 ms left, days is 1, hours
                        // is 26 minus 24 = 2, minutes is 1,560 minus 1,560 = 0 and seconds is 0,
                        // giving "01d 02h 00m 00s".
                        countDownTimer = new CountDownTimer(diff, 1000) {
                            public void onTick(long millisUntilFinished) {
                                String time = String.format(Locale.getDefault(), "%02dd %02dh %02dm %02ds",
                                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                // Each tick pushes the formatted text, the current match name and
                                // the free entry count to the host activity.
                                timeCommunication.matchTime(time, matchname, freeEntriesCount);
                            }

                            public void onFinish() {
                                try {
                                    // At zero the host receives "00:00:00" and the deadline dialog
                                    // opens. An exception from either call is caught and dropped.
                                    timeCommunication.matchTime("00:00:00", matchname, freeEntriesCount);
                                    infodialog1();
                                } catch (Exception e) {
                                }
                            }
                        }.start();
                    } else {
                        // Same tick without the day field. With 5,400,000 ms left, hours is 1,
                        // minutes is 90 minus 60 = 30 and seconds is 0, giving "01h 30m 00s".
                        countDownTimer = new CountDownTimer(diff, 1000) {
                            public void onTick(long millisUntilFinished) {
                                String time = String.format(Locale.getDefault(), "%02dh %02dm %02ds",
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                                                TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                timeCommunication.matchTime(time, matchname, freeEntriesCount);
                            }

                            public void onFinish() {
                                try {
                                    timeCommunication.matchTime("00:00:00", matchname, freeEntriesCount);
                                    infodialog1();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    }
                } catch (ParseException e) {
                    // A close time that does not match the pattern throws ParseException, which is
                    // printed. No countdown starts, and the rest of the response is still bound.
                    e.printStackTrace();
                }
            }

            if (allcontests.getEachcontests() != null && !allcontests.getEachcontests().isEmpty()) {
                // Old sections are removed before inflating, so a refresh replaces them instead of
                // stacking a second copy.
                contestslay.removeAllViews();
                datalay.setVisibility(View.VISIBLE);
                nocontestlay.setVisibility(View.GONE);

                // Sections are added in response order, one inflated layout per group.
                for (int m_1 = 0; m_1 < allcontests.getEachcontests().size(); m_1++) {
                    Inflate_contests(allcontests.getEachcontests().get(m_1));
                }
                if (!allcontests.getEachcontests().isEmpty()) {
                    if (viewallcontestslay != null) {
                        viewallcontestslay.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                // With no groups, the empty-state view replaces the data view. The create-team
                // button is also hidden, even when the team count would allow more teams.
                datalay.setVisibility(View.GONE);
                nocontestlay.setVisibility(View.VISIBLE);
                createteambtn.setVisibility(View.GONE);
            }
            // The match note is applied whether or not there are groups; a null note hides the
            // note text.
            setnotedata(allcontests.getNote());
        }
    }


    /**
     * Builds one section view for a contest group: header texts, group image, up to three subtitle
     * lines, corner ribbons and a vertical list of its contests. It then appends the section to
     * contestslay. When the fragment is no longer attached to a context, for example after a late
     * response, nothing is built.
     */
    private void Inflate_contests(final Eachcontest contests) {
        if (getContext() != null) {
            final LayoutInflater inflater_contests = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating against the fragment's root with attach false gives the section layout
            // params from that parent without adding it; addView adds it at the end.
            View layout_contest = inflater_contests.inflate(R.layout.recycler_contest_lay, (ViewGroup) getView(), false);
            RecyclerView contestrecyclerview = (RecyclerView) layout_contest.findViewById(R.id.megacontestrecyclerview);
            ImageView groupimage = (ImageView) layout_contest.findViewById(R.id.contestgroupimage);
            TextView contestgrouptitle = (TextView) layout_contest.findViewById(R.id.contestgrouptitle);
            TextView contestgroupsubtitle = (TextView) layout_contest.findViewById(R.id.contestgroupsubtitle);
            TextView contestgroupsubtitle1 = (TextView) layout_contest.findViewById(R.id.contestgroupsubtitle1);
            TextView contestgroupsubtitle2 = (TextView) layout_contest.findViewById(R.id.contestgroupsubtitle2);
            TextView contestgroupsubtitle3 = (TextView) layout_contest.findViewById(R.id.contestgroupsubtitle3);
            TextView viewall = (TextView) layout_contest.findViewById(R.id.textviewall);

            contestrecyclerview.setClipToPadding(false);


            contestgroupsubtitle.setText(contests.getSubtitle());
            contestgrouptitle.setText(contests.getTitle());
            // An image name of two or more characters is loaded from the "imageurl" preference
            // value + "extraimages/" + the name. A null, empty or one-character name shows the
            // bundled megacontest drawable. Glide.with(this) ties the load to this fragment's
            // lifecycle.
            if (contests.getImg() != null && contests.getImg().length() > 1) {
                String url = userSharedPreferences.getUrl("imageurl");
                Glide.with(this).load(url + "extraimages/" + contests.getImg()).into(groupimage);
            } else {
                groupimage.setImageResource(R.drawable.megacontest);
            }


            // Each extra subtitle needs at least two characters to show. Otherwise it is cleared
            // and set to GONE, so it takes no space in the header.
            if (contests.getSt1() != null && contests.getSt1().length() > 1) {
                contestgroupsubtitle1.setText(contests.getSt1());
                contestgroupsubtitle1.setVisibility(View.VISIBLE);
            } else {
                contestgroupsubtitle1.setText("");
                contestgroupsubtitle1.setVisibility(View.GONE);
            }
            if (contests.getSt2() != null && contests.getSt2().length() > 1) {
                contestgroupsubtitle2.setText(contests.getSt2());
                contestgroupsubtitle2.setVisibility(View.VISIBLE);
            } else {
                contestgroupsubtitle2.setText("");
                contestgroupsubtitle2.setVisibility(View.GONE);
            }
            if (contests.getSt3() != null && contests.getSt3().length() > 1) {
                contestgroupsubtitle3.setText(contests.getSt3());
                contestgroupsubtitle3.setVisibility(View.VISIBLE);
            } else {
                contestgroupsubtitle3.setText("");
                contestgroupsubtitle3.setVisibility(View.GONE);
            }

            // The section's ribbons come from the group's own note list, separate from the
            // match-wide note that setnotedata handles.
            setnote(contests.getNote(), layout_contest);

            // View all on a section opens the contest list for that group's title id, title and
            // subtitle.
            viewall.setOnClickListener(v -> openContestDetails(contests, v));

            // Each section gets its own adapter over the group's contests, built with the match id
            // and name as the fields hold them at this moment.
            MatchContestAdapter contestAdapter = new MatchContestAdapter(getActivity(), contests.getContests(), this.matchid,  getFragmentManager(),  this.matchname,  getActivity());
            contestrecyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
            contestrecyclerview.setAdapter(contestAdapter);
            contestrecyclerview.setHasFixedSize(true);
            // Nested scrolling is off, so the inner list scrolls with the outer page instead of on
            // its own.
            contestrecyclerview.setNestedScrollingEnabled(false);

            contestAdapter.notifyDataSetChanged();

            // The section is appended after its list is filled, so it appears complete at the end
            // of the container.
            contestslay.addView(layout_contest);
        }
    }

    /**
     * Paints a ribbon text with a left-to-right gradient from color1 to color2, tints its end
     * piece and sets the text colour. With place "left" the end piece takes color2; with any other
     * place it takes color1. Colour strings go through Color.parseColor, which throws on a bad
     * value. Any exception is swallowed, and the steps before the failing one stay applied: a bad
     * textcolor, for example, leaves the gradient and tint in place.
     */
    private void changexmlcolor(TextView v, TextView vrightcircle, String color1, String color2, String place, String textcolor) {
        try {
            GradientDrawable gradient1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(color1), Color.parseColor(color2)});
            // A corner radius of 0 keeps the ribbon's corners square.
            gradient1.setCornerRadius(0f);
            v.setBackground(gradient1);

            if (place.equalsIgnoreCase("left")) {
                vrightcircle.getBackground().setColorFilter(Color.parseColor(color2), PorterDuff.Mode.SRC_ATOP);
            } else {
                vrightcircle.getBackground().setColorFilter(Color.parseColor(color1), PorterDuff.Mode.SRC_ATOP);
            }

            v.setTextColor(Color.parseColor(textcolor));
        } catch (Exception e) {

        }
    }

    /**
     * Opens CashContestActivity for one group with its title id, title and subtitle; the tapped
     * view is not used.
     */
    private void openContestDetails(Eachcontest contest, View v) {
        Intent details = new Intent(getActivity(), CashContestActivity.class);
        details.putExtra("matchid", matchid);
        details.putExtra("matchname", matchname);
        details.putExtra("titleid", contest.getTitleid());
        details.putExtra("title", contest.getTitle());
        details.putExtra("subtitle", contest.getSubtitle());
        startActivity(details);
    }

    /**
     * Shared by the match note and onNoteClick. Only the note's image type chooses the target, and
     * both ids are passed on unchanged; the view is not used.
     */
    private void handleNoteAction(NoteModal bannerModal, String matchid, String leageid, View v) {
        onclickHorizontal(bannerModal.getImg_type(), matchid, leageid);
    }

    /**
     * Maps an action type to a screen. The checks are separate if statements on distinct names
     * compared without regard to case, so at most one fires, and a null or unknown type does
     * nothing. An id or id1 that is null, empty or "notset" blocks any action that needs it.
     */
    private void onclickHorizontal(String img_type, String id, String id1) {
        if (img_type != null) {
            // Pass purchase sends id as the match and id1 as the league, and opens even when both
            // are empty.
            if (img_type.equalsIgnoreCase("buypass")) {
                Intent buypass = new Intent(getActivity(), BuyPassActivity.class);
                buypass.putExtra("matchid", id);
                buypass.putExtra("leagueid", id1);
                buypass.putExtra("backbutton", "set");
                getActivity().startActivity(buypass);
            }
            if (img_type.equalsIgnoreCase("convertamount")) {
                Intent buypass = new Intent(getActivity(), ConvertActivity.class);
                buypass.putExtra("backbutton", "set");
                getActivity().startActivity(buypass);
            }
            if (img_type.equalsIgnoreCase("partner")) {
                Intent buypass = new Intent(getContext(), PartnerWithUs.class);
                startActivity(buypass);
            }
            if (img_type.equalsIgnoreCase("freeentry")) {
                Intent buypass = new Intent(getContext(), FreeEntryActivity.class);
                startActivity(buypass);
            }
            // The fantasy shortcuts store the chosen sport in preferences before opening
            // MainActivity on the fantasy tab. The next contest load then uses that sport's client
            // in getupcominglegues.
            if (img_type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("maintabindex", "fantasy");
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("maintabindex", "fantasy");
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("maintabindex", "fantasy");
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            // The tab shortcuts open MainActivity with "maintabindex" set to rummytab, refer or
            // missions, and change no preference.
            if (img_type.equalsIgnoreCase("rummy")) {
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("maintabindex", "rummytab");
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("refer")) {
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("maintabindex", "refer");
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("missions")) {
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("maintabindex", "missions");
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            // A contest shortcut needs a usable match id. The sport goes to preferences, and only
            // the match id goes into the intent.
            if (img_type.equalsIgnoreCase("cricketcontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent upcomingcontestinstead = new Intent(getContext(), UpcomingLeagueActivity.class);
                    upcomingcontestinstead.putExtra("matchid", id);
                    upcomingcontestinstead.putExtra("backbutton", "set");
                    startActivity(upcomingcontestinstead);
                }
            }
            if (img_type.equalsIgnoreCase("footballcontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent upcomingcontestinstead = new Intent(getContext(), UpcomingLeagueActivity.class);
                    upcomingcontestinstead.putExtra("matchid", id);
                    upcomingcontestinstead.putExtra("backbutton", "set");
                    startActivity(upcomingcontestinstead);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddicontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent upcomingcontestinstead = new Intent(getContext(), UpcomingLeagueActivity.class);
                    upcomingcontestinstead.putExtra("matchid", id);
                    upcomingcontestinstead.putExtra("backbutton", "set");
                    startActivity(upcomingcontestinstead);
                }
            }

            // A single-contest shortcut needs both ids usable: "55" with "901" opens the screen,
            // while "55" with "notset" opens nothing.
            if (img_type.equalsIgnoreCase("cricketsinglecontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset") && id1 != null && !id1.isEmpty() && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent cashleague = new Intent(getContext(), CashSingleLeagueActivity.class);
                    cashleague.putExtra("matchid", id);
                    cashleague.putExtra("leagueid", id1);
                    cashleague.putExtra("backbutton", "set");
                    startActivity(cashleague);
                }
            }
            if (img_type.equalsIgnoreCase("footballsinglecontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset") && id1 != null && !id1.isEmpty() && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent cashleague = new Intent(getContext(), CashSingleLeagueActivity.class);
                    cashleague.putExtra("matchid", id);
                    cashleague.putExtra("leagueid", id1);
                    cashleague.putExtra("backbutton", "set");
                    startActivity(cashleague);
                }
            }
            if (img_type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset") && id1 != null && !id1.isEmpty() && !id1.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent cashleague = new Intent(getContext(), CashSingleLeagueActivity.class);
                    cashleague.putExtra("matchid", id);
                    cashleague.putExtra("leagueid", id1);
                    cashleague.putExtra("backbutton", "set");
                    startActivity(cashleague);
                }
            }

            // The game shortcuts send the ids as gameid and contestid and leave the sport
            // preference unchanged.
            if (img_type.equalsIgnoreCase("gamecontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset")) {
                    Intent upcomingcontestinstead = new Intent(getContext(), GamesUpcomingLeagueActivity.class);
                    upcomingcontestinstead.putExtra("gameid", id);
                    upcomingcontestinstead.putExtra("backbutton", "set");
                    startActivity(upcomingcontestinstead);
                }
            }
            if (img_type.equalsIgnoreCase("gamesinglecontest")) {
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset") && id1 != null && !id1.isEmpty() && !id1.equalsIgnoreCase("notset")) {
                    Intent singleleague = new Intent(getContext(), SingleLeagueActivity.class);
                    singleleague.putExtra("gameid", id);
                    singleleague.putExtra("contestid", id1);
                    singleleague.putExtra("backbutton", "set");
                    startActivity(singleleague);
                }
            }
            // mainactivity opens MainActivity without a tab extra.
            if (img_type.equalsIgnoreCase("mainactivity")) {
                Intent upcomingcontestinstead = new Intent(getContext(), MainActivity.class);
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("wallet")) {
                Intent upcomingcontestinstead = new Intent(getContext(), WalletActivity.class);
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            // Deposit opens the add-cash screen even without an amount. A numeric id such as "250"
            // becomes the double 250.0 under "amounttoaddd", and a non-numeric id is ignored.
            // Unlike the other screens, no backbutton extra is set.
            if (img_type.equalsIgnoreCase("deposit")) {
                Intent upcomingcontestinstead = new Intent(getContext(), AddCashWalletActivity.class);
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset")) {
                    try {
                        upcomingcontestinstead.putExtra("amounttoaddd", Double.parseDouble(id));
                    } catch (NumberFormatException ignored) {
                    }
                }
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("verifyaccount")) {
                Intent upcomingcontestinstead = new Intent(getContext(), VerificationActivity.class);
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            if (img_type.equalsIgnoreCase("offers")) {
                Intent upcomingcontestinstead = new Intent(getContext(), CouponsActivity.class);
                upcomingcontestinstead.putExtra("backbutton", "set");
                startActivity(upcomingcontestinstead);
            }
            // InApp needs both ids: id goes out as "weburl" and id1 as "pagename". Like Web, it
            // clears the task, so the current screens are removed.
            if (img_type.equalsIgnoreCase("InApp")) {
                //In App Link
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset") && id1 != null && !id1.isEmpty() && !id1.equalsIgnoreCase("notset")) {
                    Intent mintent = new Intent(getContext(), MainActivity.class);
                    mintent.putExtra("weburl", id);
                    mintent.putExtra("pagename", id1);
                    mintent.putExtra("maintabindex", "InApp");
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mintent);
                }
            }
            // Web needs only id, which is sent as "weburl" with the Web tab index.
            if (img_type.equalsIgnoreCase("Web")) {
                //Web link
                if (id != null && !id.isEmpty() && !id.equalsIgnoreCase("notset")) {
                    Intent mintent = new Intent(getContext(), MainActivity.class);
                    mintent.putExtra("weburl", id);
                    mintent.putExtra("maintabindex", "Web");
                    mintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(mintent);
                }
            }
        }
    }

    /**
     * Fills the three corner ribbons of one section from its note list. Each ribbon is cleared and
     * hidden first, so a null list, or entries that fail the checks, leave all three hidden. An
     * entry counts only when getN is non-empty and getA is non-null. getA selects left, right or
     * center; other values are skipped. Colours apply only when getSc, getEc and getTc are all
     * non-empty; otherwise the layout's own colours stay. A later entry with the same alignment
     * overwrites an earlier one.
     */
    private void setnote(List<NoteModal> note, View v) {
        LinearLayout bannerlayleft = v.findViewById(R.id.ribbontopleft);
        TextView ribbontoplefttext = v.findViewById(R.id.ribbontoplefttext);
        TextView ribbontopleftend = v.findViewById(R.id.ribbontopleftend);
        LinearLayout bannerlayright = v.findViewById(R.id.ribbontopright);
        TextView ribbontoprighttext = v.findViewById(R.id.ribbontoprighttext);
        TextView ribbontoprightend = v.findViewById(R.id.ribbontoprightend);
        LinearLayout bannerlaymid = v.findViewById(R.id.ribbontopmid);
        TextView ribbontopmidtext = v.findViewById(R.id.ribbontopmidtext);
        TextView ribbontopmidleftend = v.findViewById(R.id.ribbontopmidleftend);
        TextView ribbontopmidrightend = v.findViewById(R.id.ribbontopmidrightend);

        ribbontoplefttext.setText("");
        bannerlayleft.setVisibility(View.GONE);
        ribbontoprighttext.setText("");
        bannerlayright.setVisibility(View.GONE);
        ribbontopmidtext.setText("");
        bannerlaymid.setVisibility(View.GONE);

        if (note != null) {
            try {
                for (int i = 0; i < note.size(); i++) {
                    if (note.get(i).getN() != null && !note.get(i).getN().isEmpty() && note.get(i).getA() != null) {
                        if (note.get(i).getSc() != null && !note.get(i).getSc().isEmpty() && note.get(i).getEc() != null && !note.get(i).getEc().isEmpty() && note.get(i).getTc() != null && !note.get(i).getTc().isEmpty()) {
                            if (note.get(i).getA().equalsIgnoreCase("left")) {
                                changexmlcolor(ribbontoplefttext, ribbontopleftend, note.get(i).getSc(), note.get(i).getEc(), "left", note.get(i).getTc());
                            } else if (note.get(i).getA().equalsIgnoreCase("right")) {
                                changexmlcolor(ribbontoprighttext, ribbontoprightend, note.get(i).getSc(), note.get(i).getEc(), "right", note.get(i).getTc());
                            } else if (note.get(i).getA().equalsIgnoreCase("center")) {
                                // The centre ribbon has two end pieces. The right one is tinted
                                // here with getEc, and changexmlcolor with place "left" tints the
                                // left one with getEc as well. This parseColor sits outside
                                // changexmlcolor's own catch, so a bad colour here jumps to the
                                // outer catch and stops the loop, leaving later entries unapplied.
                                ribbontopmidrightend.getBackground().setColorFilter(Color.parseColor(note.get(i).getEc()), PorterDuff.Mode.SRC_ATOP);
                                changexmlcolor(ribbontopmidtext, ribbontopmidleftend, note.get(i).getSc(), note.get(i).getEc(), "left", note.get(i).getTc());
                            }
                        }

                        // Text and visibility are set even when colours were skipped, so a note
                        // without colour strings still shows, in the layout's default colours.
                        if (note.get(i).getA().equalsIgnoreCase("left")) {
                            ribbontoplefttext.setText(note.get(i).getN());
                            bannerlayleft.setVisibility(View.VISIBLE);
                        } else if (note.get(i).getA().equalsIgnoreCase("right")) {
                            ribbontoprighttext.setText(note.get(i).getN());
                            bannerlayright.setVisibility(View.VISIBLE);
                        } else if (note.get(i).getA().equalsIgnoreCase("center")) {
                            ribbontopmidtext.setText(note.get(i).getN());
                            bannerlaymid.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a bad colour, ends the whole loop here; ribbons already
                // filled stay visible.
                Constants.logfirebaseerror(e);
            }
        }
    }

    /**
     * Styles and shows the match-wide note text. A null note, or one whose getN is null or empty,
     * hides the text. Colours, alignment, style JSON and tap action apply in that order, and then
     * the text is set and shown. An exception at any step is logged and skips the remaining steps.
     */
    private void setnotedata(NoteModal note) {
        // Prints the note object to standard output on every load.
        System.out.println("setnotedata : " + note);
        try {
            if (note != null) {
                if (note.getN() != null && !note.getN().isEmpty()) {

                    // The gradient and text colour apply only when all three colour strings are
                    // non-empty; otherwise the view keeps whatever colours it already had.
                    if (note.getSc() != null && !note.getSc().isEmpty() && note.getEc() != null && !note.getEc().isEmpty() && note.getTc() != null && !note.getTc().isEmpty()) {
                        GradientDrawable gradient1 = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{Color.parseColor(note.getSc()), Color.parseColor(note.getEc())});
                        gradient1.setCornerRadius(0f);
                        matchnotetext.setBackground(gradient1);
                        matchnotetext.setTextColor(Color.parseColor(note.getTc()));
                    }

                    // getA values other than left, center or right leave the gravity unchanged.
                    if (note.getA() != null) {
                        if (note.getA().equalsIgnoreCase("left")) {
                            matchnotetext.setGravity(Gravity.START);
                        } else if (note.getA().equalsIgnoreCase("center")) {
                            matchnotetext.setGravity(Gravity.CENTER);
                        } else if (note.getA().equalsIgnoreCase("right")) {
                            matchnotetext.setGravity(Gravity.END);
                        }
                    }

                    // Style is a JSON object: p = padding, m = margins, sl = single line, ts = text size,
                    // mq = marquee, b = bold, anim = blinking animation
                    if (note.getStyle() != null && !note.getStyle().isEmpty()) {
                        // The style string must parse as a JSON object. Malformed JSON or a
                        // non-object value throws, and the outer catch logs it.
                        JsonObject json_nested_object = JsonParser.parseString(note.getStyle()).getAsJsonObject();
                        if (json_nested_object.get("p") != null && !json_nested_object.get("p").getAsString().isEmpty()) {
                            // Splitting with limit -1 keeps trailing empty parts, so "10,,10,"
                            // gives four parts, and the defaults fill the blanks to give padding
                            // 10, 5, 10, 5 in raw pixels. Fewer than four parts throws
                            // ArrayIndexOutOfBoundsException, and the outer catch handles it.
                            String[] split_padding = json_nested_object.get("p").getAsString().split(",", -1);
                            matchnotetext.setPadding(split_padding[0] != null && !split_padding[0].isEmpty() ? Integer.parseInt(split_padding[0])
                                            : 15,
                                    split_padding[1] != null && !split_padding[1].isEmpty() ? Integer.parseInt(split_padding[1])
                                            : 5,
                                    split_padding[2] != null && !split_padding[2].isEmpty() ? Integer.parseInt(split_padding[2])
                                            : 15,
                                    split_padding[3] != null && !split_padding[3].isEmpty() ? Integer.parseInt(split_padding[3])
                                            : 5);
                        } else {
                            // A missing or empty p key gets the default padding 15, 5, 15, 5.
                            matchnotetext.setPadding(15, 5, 15, 5);
                        }


                        if (json_nested_object.get("m") != null && !json_nested_object.get("m").getAsString().isEmpty()) {
                            // Margins follow the same four-part rule, with 0 for blanks, in
                            // pixels, on new params with full width and wrapping height. For
                            // example, "8,,8," gives margins 8, 0, 8, 0.
                            String[] split_margin = json_nested_object.get("m").getAsString().split(",", -1);

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(split_margin[0] != null && !split_margin[0].isEmpty() ? Integer.parseInt(split_margin[0])
                                            : 0,
                                    split_margin[1] != null && !split_margin[1].isEmpty() ? Integer.parseInt(split_margin[1])
                                            : 0,
                                    split_margin[2] != null && !split_margin[2].isEmpty() ? Integer.parseInt(split_margin[2])
                                            : 0,
                                    split_margin[3] != null && !split_margin[3].isEmpty() ? Integer.parseInt(split_margin[3])
                                            : 0);
                            matchnotetext.setLayoutParams(params);
                        } else {
                            // Without m, the params are reset to zero margins, which replaces any
                            // margins set by an earlier note.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            params.setMargins(0, 0, 0, 0);
                            matchnotetext.setLayoutParams(params);
                        }


                        matchnotetext.setSingleLine(json_nested_object.get("sl") != null && json_nested_object.get("sl").getAsString().equalsIgnoreCase("y"));
                        // ts is parsed as a float, and setTextSize(float) treats it as scaled
                        // pixels; a missing or empty ts gives 12. A non-numeric ts throws, and the
                        // outer catch skips the remaining steps.
                        matchnotetext.setTextSize((json_nested_object.get("ts") != null && !json_nested_object.get("ts").getAsString().isEmpty()) ? Float.parseFloat(json_nested_object.get("ts").getAsString()) : 12f);
                        // mq equal to "y", in any case, makes the text single-line and selected;
                        // any other value clears both.
                        if (json_nested_object.get("mq") != null && json_nested_object.get("mq").getAsString().equalsIgnoreCase("y")) {
                            matchnotetext.setSingleLine(true);
                            matchnotetext.setSelected(true);
                        } else {
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setSelected(false);
                        }
                        // b equal to "y", in any case, gives bold; anything else gives normal
                        // weight.
                        matchnotetext.setTypeface(null, json_nested_object.get("b") != null && json_nested_object.get("b").getAsString().equalsIgnoreCase("y") ? Typeface.BOLD : Typeface.NORMAL);

                        // Any non-empty anim value starts an alpha pulse from 0.3 to 1.0 over 3000
                        // ms after a 20 ms offset, reversing and repeating without end.
                        if (json_nested_object.get("anim") != null && !json_nested_object.get("anim").getAsString().isEmpty()) {
                            Animation startAnimation = new AlphaAnimation(0.3f, 1.0f);
                            startAnimation.setDuration(3000);
                            startAnimation.setStartOffset(20);
                            startAnimation.setRepeatMode(Animation.REVERSE);
                            startAnimation.setRepeatCount(Animation.INFINITE);
                            matchnotetext.startAnimation(startAnimation);
                        }
                    } else {
                        // With no style string, padding, line mode, text size, selection and
                        // weight return to their defaults; margins are left as they were.
                        matchnotetext.setPadding(15, 5, 15, 5);
                        matchnotetext.setSingleLine(false);
                        matchnotetext.setTextSize(12f);
                        matchnotetext.setSelected(false);
                        matchnotetext.setTypeface(null, Typeface.NORMAL);
                    }


                    // A non-empty getImg_type makes the note tappable. A tap goes through
                    // handleNoteAction with the note's match id and contest id, each defaulting to
                    // "" when missing; onclickHorizontal treats "" as unusable.
                    if (note.getImg_type() != null && !note.getImg_type().isEmpty()) {
                        matchnotetext.setClickable(true);

                        String id = "";
                        String id2 = "";
                        if (note.getMatch_id() != null && !note.getMatch_id().isEmpty()) {
                            id = note.getMatch_id();
                        }
                        if (note.getContestid() != null && !note.getContestid().isEmpty()) {
                            id2 = note.getContestid();
                        }
                        // The ids are copied into effectively final locals so the lambda can
                        // capture them.
                        String finalId = id;
                        String finalId1 = id2;
                        matchnotetext.setOnClickListener(v -> handleNoteAction(note, finalId, finalId1, v));
                    } else {
                        matchnotetext.setClickable(false);
                    }
                    // Text and visibility come last, so an exception in the styling steps above
                    // leaves the note without new text.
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
        } catch (Exception e) {
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

    }


    /**
     * Builds a bottom-anchored filter sheet with four chip groups: e1–e4 for minentry and
     * maxentry, n1–n5 for participants, p1–p5 for winners, and c1–c15 for contest types. Each tap
     * toggles a chip's flag and look. Apply turns the flags into bounds and ids and opens
     * CashContestActivity with them; clear resets every chip; close dismisses. The flags are local
     * to this call, so each opening starts with nothing selected.
     */
    private void showfilterdialog() {
        final Dialog dialogone = new Dialog(getActivity(), R.style.MY_DIALOGTWO);
        dialogone.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogone.setCanceledOnTouchOutside(false);
        // Window animations and gravity are set on the window attributes; BOTTOM anchors the sheet
        // to the screen's bottom edge, and setLayout then makes it full width.
        dialogone.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogone.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialogone.setContentView(R.layout.activity_filter);
        dialogone.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Single-element arrays hold each chip's toggle state so the listeners can change it
        final Boolean[] tv_e1selected = {false};
        final Boolean[] tv_e2selected = {false};
        final Boolean[] tv_e3selected = {false};
        final Boolean[] tv_e4selected = {false};
        final Boolean[] tv_n1selected = {false};
        final Boolean[] tv_n2selected = {false};
        final Boolean[] tv_n3selected = {false};
        final Boolean[] tv_n4selected = {false};
        final Boolean[] tv_n5selected = {false};
        final Boolean[] tv_p1selected = {false};
        final Boolean[] tv_p2selected = {false};
        final Boolean[] tv_p3selected = {false};
        final Boolean[] tv_p4selected = {false};
        final Boolean[] tv_p5selected = {false};
        final Boolean[] tv_c1selected = {false};
        final Boolean[] tv_c2selected = {false};
        final Boolean[] tv_c3selected = {false};
        final Boolean[] tv_c4selected = {false};
        final Boolean[] tv_c5selected = {false};
        final Boolean[] tv_c6selected = {false};
        final Boolean[] tv_c7selected = {false};
        final Boolean[] tv_c8selected = {false};
        final Boolean[] tv_c9selected = {false};
        final Boolean[] tv_c10selected = {false};
        final Boolean[] tv_c11selected = {false};
        final Boolean[] tv_c12selected = {false};
        final Boolean[] tv_c13selected = {false};
        final Boolean[] tv_c14selected = {false};
        final Boolean[] tv_c15selected = {false};

        final TextView tv_e1 = dialogone.findViewById(R.id.tv_e1);
        final TextView tv_e2 = dialogone.findViewById(R.id.tv_e2);
        final TextView tv_e3 = dialogone.findViewById(R.id.tv_e3);
        final TextView tv_e4 = dialogone.findViewById(R.id.tv_e4);
        final TextView tv_n1 = dialogone.findViewById(R.id.tv_n1);
        final TextView tv_n2 = dialogone.findViewById(R.id.tv_n2);
        final TextView tv_n3 = dialogone.findViewById(R.id.tv_n3);
        final TextView tv_n4 = dialogone.findViewById(R.id.tv_n4);
        final TextView tv_n5 = dialogone.findViewById(R.id.tv_n5);
        final TextView tv_p1 = dialogone.findViewById(R.id.tv_p1);
        final TextView tv_p2 = dialogone.findViewById(R.id.tv_p2);
        final TextView tv_p3 = dialogone.findViewById(R.id.tv_p3);
        final TextView tv_p4 = dialogone.findViewById(R.id.tv_p4);
        final TextView tv_p5 = dialogone.findViewById(R.id.tv_p5);

        final TextView tv_c1 = dialogone.findViewById(R.id.tv_c1);
        final TextView tv_c2 = dialogone.findViewById(R.id.tv_c2);
        final TextView tv_c3 = dialogone.findViewById(R.id.tv_c3);
        final TextView tv_c4 = dialogone.findViewById(R.id.tv_c4);
        final TextView tv_c5 = dialogone.findViewById(R.id.tv_c5);
        final TextView tv_c6 = dialogone.findViewById(R.id.tv_c6);
        final TextView tv_c7 = dialogone.findViewById(R.id.tv_c7);
        final TextView tv_c8 = dialogone.findViewById(R.id.tv_c8);
        final TextView tv_c9 = dialogone.findViewById(R.id.tv_c9);
        final TextView tv_c10 = dialogone.findViewById(R.id.tv_c10);
        final TextView tv_c11 = dialogone.findViewById(R.id.tv_c11);
        final TextView tv_c12 = dialogone.findViewById(R.id.tv_c12);
        final TextView tv_c13 = dialogone.findViewById(R.id.tv_c13);
        final TextView tv_c14 = dialogone.findViewById(R.id.tv_c14);
        final TextView tv_c15 = dialogone.findViewById(R.id.tv_c15);

        Button apply = dialogone.findViewById(R.id.apply_filter);
        TextView clr = dialogone.findViewById(R.id.clear_text);
        ImageView close = dialogone.findViewById(R.id.close_dialog);
        tv_e1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each entry chip writes its own range into the fields on every tap, including a
                // tap that deselects it: e1 is 1–50, e2 51–100, e3 101–1000 and e4 1001 with an
                // empty max. Selected chips use fill_black with white text; unselected ones use
                // text_border with black text.
                minentry = "1";
                maxentry = "50";
                if (tv_e1selected[0]) {
                    tv_e1selected[0] = false;
                    tv_e1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_e1.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e1selected[0] = true;
                    tv_e1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_e1.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_e2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minentry = "51";
                maxentry = "100";
                if (tv_e2selected[0]) {
                    tv_e2selected[0] = false;
                    tv_e2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_e2.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e2selected[0] = true;
                    tv_e2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_e2.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_e3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minentry = "101";
                maxentry = "1000";
                if (tv_e3selected[0]) {
                    tv_e3selected[0] = false;
                    tv_e3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_e3.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e3selected[0] = true;
                    tv_e3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_e3.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_e4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minentry = "1001";
                maxentry = "";
                if (tv_e4selected[0]) {
                    tv_e4selected[0] = false;
                    tv_e4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_e4.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_e4selected[0] = true;
                    tv_e4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_e4.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_n1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Participant chips: n1 is 0–2, n2 3–10, n3 11–100, n4 101–1000 and n5 1001 with
                // an empty max.
                minparticipants = "0";
                maxparticipants = "2";
                if (tv_n1selected[0]) {
                    tv_n1selected[0] = false;
                    tv_n1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_n1.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n1selected[0] = true;
                    tv_n1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_n1.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_n2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minparticipants = "3";
                maxparticipants = "10";
                if (tv_n2selected[0]) {
                    tv_n2selected[0] = false;
                    tv_n2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_n2.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n2selected[0] = true;
                    tv_n2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_n2.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_n3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minparticipants = "11";
                maxparticipants = "100";
                if (tv_n3selected[0]) {
                    tv_n3selected[0] = false;
                    tv_n3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_n3.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n3selected[0] = true;
                    tv_n3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_n3.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_n4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minparticipants = "101";
                maxparticipants = "1000";
                if (tv_n4selected[0]) {
                    tv_n4selected[0] = false;
                    tv_n4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_n4.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n4selected[0] = true;
                    tv_n4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_n4.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_n5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minparticipants = "1001";
                maxparticipants = "";
                if (tv_n5selected[0]) {
                    tv_n5selected[0] = false;
                    tv_n5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_n5.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_n5selected[0] = true;
                    tv_n5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_n5.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_p1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Winner chips: p1 is 1–10000, p2 10000–100000, p3 100000–1000000, p4
                // 1000000–2500000 and p5 2500000 with an empty max. Neighbouring ranges share
                // their edge values.
                minwinners = "1";
                maxwinners = "10000";
                if (tv_p1selected[0]) {
                    tv_p1selected[0] = false;
                    tv_p1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_p1.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p1selected[0] = true;
                    tv_p1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_p1.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_p2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minwinners = "10000";
                maxwinners = "100000";
                if (tv_p2selected[0]) {
                    tv_p2selected[0] = false;
                    tv_p2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_p2.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p2selected[0] = true;
                    tv_p2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_p2.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_p3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minwinners = "100000";
                maxwinners = "1000000";
                if (tv_p3selected[0]) {
                    tv_p3selected[0] = false;
                    tv_p3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_p3.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p3selected[0] = true;
                    tv_p3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_p3.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_p4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minwinners = "1000000";
                maxwinners = "2500000";
                if (tv_p4selected[0]) {
                    tv_p4selected[0] = false;
                    tv_p4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_p4.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p4selected[0] = true;
                    tv_p4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_p4.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });
        tv_p5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                minwinners = "2500000";
                maxwinners = "";
                if (tv_p5selected[0]) {
                    tv_p5selected[0] = false;
                    tv_p5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                    tv_p5.setTextColor(getResources().getColor(R.color.black));
                } else {
                    tv_p5selected[0] = true;
                    tv_p5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                    tv_p5.setTextColor(getResources().getColor(R.color.colorWhite));
                }
            }
        });


        // Only as many type chips as there are titles get a listener, text and VISIBLE, up to 15.
        // Index m_1 drives chip c(m_1+1), so 3 titles fill c1 to c3, and titles past the fifteenth
        // get no chip.
        for (int m_1 = 0; m_1 < contestTitles.size(); m_1++) {
            // finalM copies the loop index for the listener. Each tap also writes that title's id
            // to titleid, which apply later replaces with the joined list.
            final int finalM = m_1;
            if (m_1 == 0) {
                tv_c1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c1selected[0]) {
                            tv_c1selected[0] = false;
                            tv_c1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c1.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c1selected[0] = true;
                            tv_c1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c1.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c1.setVisibility(View.VISIBLE);
                tv_c1.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 1) {
                tv_c2.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c2selected[0]) {
                            tv_c2selected[0] = false;
                            tv_c2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c2.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c2selected[0] = true;
                            tv_c2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c2.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c2.setVisibility(View.VISIBLE);
                tv_c2.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 2) {
                tv_c3.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c3selected[0]) {
                            tv_c3selected[0] = false;
                            tv_c3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c3.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c3selected[0] = true;
                            tv_c3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c3.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c3.setVisibility(View.VISIBLE);
                tv_c3.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 3) {
                tv_c4.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c4selected[0]) {
                            tv_c4selected[0] = false;
                            tv_c4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c4.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c4selected[0] = true;
                            tv_c4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c4.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c4.setVisibility(View.VISIBLE);
                tv_c4.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 4) {
                tv_c5.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c5selected[0]) {
                            tv_c5selected[0] = false;
                            tv_c5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c5.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c5selected[0] = true;
                            tv_c5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c5.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c5.setVisibility(View.VISIBLE);
                tv_c5.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 5) {
                tv_c6.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c6selected[0]) {
                            tv_c6selected[0] = false;
                            tv_c6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c6.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c6selected[0] = true;
                            tv_c6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c6.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c6.setVisibility(View.VISIBLE);
                tv_c6.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 6) {
                tv_c7.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c7selected[0]) {
                            tv_c7selected[0] = false;
                            tv_c7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c7.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c7selected[0] = true;
                            tv_c7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c7.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c7.setVisibility(View.VISIBLE);
                tv_c7.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 7) {
                tv_c8.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c8selected[0]) {
                            tv_c8selected[0] = false;
                            tv_c8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c8.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c8selected[0] = true;
                            tv_c8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c8.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c8.setVisibility(View.VISIBLE);
                tv_c8.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 8) {
                tv_c9.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c9selected[0]) {
                            tv_c9selected[0] = false;
                            tv_c9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c9.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c9selected[0] = true;
                            tv_c9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c9.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c9.setVisibility(View.VISIBLE);
                tv_c9.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 9) {
                tv_c10.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c10selected[0]) {
                            tv_c10selected[0] = false;
                            tv_c10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c10.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c10selected[0] = true;
                            tv_c10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c10.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c10.setVisibility(View.VISIBLE);
                tv_c10.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 10) {
                tv_c11.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c11selected[0]) {
                            tv_c11selected[0] = false;
                            tv_c11.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c11.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c11selected[0] = true;
                            tv_c11.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c11.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c11.setVisibility(View.VISIBLE);
                tv_c11.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 11) {
                tv_c12.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c12selected[0]) {
                            tv_c12selected[0] = false;
                            tv_c12.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c12.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c12selected[0] = true;
                            tv_c12.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c12.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c12.setVisibility(View.VISIBLE);
                tv_c12.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 12) {
                tv_c13.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c13selected[0]) {
                            tv_c13selected[0] = false;
                            tv_c13.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c13.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c13selected[0] = true;
                            tv_c13.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c13.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c13.setVisibility(View.VISIBLE);
                tv_c13.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 13) {
                tv_c14.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c14selected[0]) {
                            tv_c14selected[0] = false;
                            tv_c14.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c14.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c14selected[0] = true;
                            tv_c14.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c14.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c14.setVisibility(View.VISIBLE);
                tv_c14.setText(contestTitles.get(m_1).getTitle());
            }
            if (m_1 == 14) {
                tv_c15.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        titleid = "" + contestTitles.get(finalM).getId();

                        if (tv_c15selected[0]) {
                            tv_c15selected[0] = false;
                            tv_c15.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                            tv_c15.setTextColor(getResources().getColor(R.color.black));
                        } else {
                            tv_c15selected[0] = true;
                            tv_c15.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.fill_black, null));
                            tv_c15.setTextColor(getResources().getColor(R.color.colorWhite));
                        }
                    }
                });
                tv_c15.setVisibility(View.VISIBLE);
                tv_c15.setText(contestTitles.get(m_1).getTitle());
            }
        }

        apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The apply step recomputes each bound from the toggle flags instead of trusting
                // the fields. The chip listeners overwrite minentry/maxentry on every tap, even
                // when the tap deselects, so the fields alone hold only the last tapped chip. The
                // max chain checks the highest chip first and the min chain checks the lowest
                // first. With several chips selected this yields the widest span: for example, e1
                // and e3 selected give minentry "1" and maxentry "1000". Every apply starts from
                // empty ranges, so a group with no chip selected sends no bound.
                maxentry = "";
                minentry = "";
                maxparticipants = "";
                minparticipants = "";
                minwinners = "";
                maxwinners = "";
                // A selected e4 makes maxentry empty whatever lower chips are also selected, while
                // minentry still takes the lowest selected chip.
                if (tv_e4selected[0]) {
                    maxentry = "";
                } else if (tv_e3selected[0]) {
                    maxentry = "1000";
                } else if (tv_e2selected[0]) {
                    maxentry = "100";
                } else if (tv_e1selected[0]) {
                    maxentry = "50";
                }

                if (tv_e1selected[0]) {
                    minentry = "1";
                } else if (tv_e2selected[0]) {
                    minentry = "51";
                } else if (tv_e3selected[0]) {
                    minentry = "101";
                } else if (tv_e4selected[0]) {
                    minentry = "1001";
                }

                // Participants follow the same widest-span rule: n2 and n4 selected give
                // minparticipants "3" and maxparticipants "1000", and a selected n5 makes the max
                // empty.
                if (tv_n5selected[0]) {
                    maxparticipants = "";
                } else if (tv_n4selected[0]) {
                    maxparticipants = "1000";
                } else if (tv_n3selected[0]) {
                    maxparticipants = "100";
                } else if (tv_n2selected[0]) {
                    maxparticipants = "10";
                } else if (tv_n1selected[0]) {
                    maxparticipants = "2";
                }

                // One value here differs from the chip listeners. Chip n1 sets minparticipants to
                // "0", but this sets "2". Chip n5 sets "1001", and this sets the same. The values
                // written here are the ones sent to the next screen.
                if (tv_n1selected[0]) {
                    minparticipants = "2";
                } else if (tv_n2selected[0]) {
                    minparticipants = "3";
                } else if (tv_n3selected[0]) {
                    minparticipants = "11";
                } else if (tv_n4selected[0]) {
                    minparticipants = "101";
                } else if (tv_n5selected[0]) {
                    minparticipants = "1001";
                }

                // Winners follow the same rule: p2 and p4 selected give minwinners "10000" and
                // maxwinners "2500000".
                if (tv_p5selected[0]) {
                    maxwinners = "";
                } else if (tv_p4selected[0]) {
                    maxwinners = "2500000";
                } else if (tv_p3selected[0]) {
                    maxwinners = "1000000";
                } else if (tv_p2selected[0]) {
                    maxwinners = "100000";
                } else if (tv_p1selected[0]) {
                    maxwinners = "10000";
                }

                if (tv_p1selected[0]) {
                    minwinners = "1";
                } else if (tv_p2selected[0]) {
                    minwinners = "10000";
                } else if (tv_p3selected[0]) {
                    minwinners = "100000";
                } else if (tv_p4selected[0]) {
                    minwinners = "1000000";
                } else if (tv_p5selected[0]) {
                    minwinners = "2500000";
                }

                // Type ids are gathered in chip order, c1 to c15. A chip can be selected only if
                // its title exists, so each index used here is within the list.
                ArrayList<String> list = new ArrayList<String>();
                if (tv_c1selected[0]) {
                    list.add("" + contestTitles.get(0).getId());
                }
                if (tv_c2selected[0]) {
                    list.add("" + contestTitles.get(1).getId());
                }
                if (tv_c3selected[0]) {
                    list.add("" + contestTitles.get(2).getId());
                }
                if (tv_c4selected[0]) {
                    list.add("" + contestTitles.get(3).getId());
                }
                if (tv_c5selected[0]) {
                    list.add("" + contestTitles.get(4).getId());
                }
                if (tv_c6selected[0]) {
                    list.add("" + contestTitles.get(5).getId());
                }
                if (tv_c7selected[0]) {
                    list.add("" + contestTitles.get(6).getId());
                }
                if (tv_c8selected[0]) {
                    list.add("" + contestTitles.get(7).getId());
                }
                if (tv_c9selected[0]) {
                    list.add("" + contestTitles.get(8).getId());
                }
                if (tv_c10selected[0]) {
                    list.add("" + contestTitles.get(9).getId());
                }
                if (tv_c11selected[0]) {
                    list.add("" + contestTitles.get(10).getId());
                }
                if (tv_c12selected[0]) {
                    list.add("" + contestTitles.get(11).getId());
                }
                if (tv_c13selected[0]) {
                    list.add("" + contestTitles.get(12).getId());
                }
                if (tv_c14selected[0]) {
                    list.add("" + contestTitles.get(13).getId());
                }
                if (tv_c15selected[0]) {
                    list.add("" + contestTitles.get(14).getId());
                }


                // list.toString gives "[3, 7]"; removing the brackets and spaces leaves "3,7".
                // With no type selected the result is "".
                titleid = list.toString();
                titleid = titleid.replace("[", "");
                titleid = titleid.replace("]", "");
                titleid = titleid.replace(" ", "");

                // The dialog closes before the next screen starts.
                dialogone.dismiss();
                Intent intent = new Intent(getActivity(), CashContestActivity.class);
                // "filter" set to "yes" marks this launch as filtered; the view-all and sort rows
                // do not send it.
                intent.putExtra("filter", "yes");
                intent.putExtra("titleid", titleid);
                intent.putExtra("minwinners", minwinners);
                intent.putExtra("maxwinners", maxwinners);
                intent.putExtra("maxparticipants", maxparticipants);
                intent.putExtra("minparticipants", minparticipants);
                intent.putExtra("minentry", minentry);
                intent.putExtra("maxentry", maxentry);

                // All 29 chip states are sent as booleans under their variable names, next to the
                // computed bounds and type ids.
                intent.putExtra("tv_e1selected", tv_e1selected[0]);
                intent.putExtra("tv_e2selected", tv_e2selected[0]);
                intent.putExtra("tv_e3selected", tv_e3selected[0]);
                intent.putExtra("tv_e4selected", tv_e4selected[0]);
                intent.putExtra("tv_n1selected", tv_n1selected[0]);
                intent.putExtra("tv_n2selected", tv_n2selected[0]);
                intent.putExtra("tv_n3selected", tv_n3selected[0]);
                intent.putExtra("tv_n4selected", tv_n4selected[0]);
                intent.putExtra("tv_n5selected", tv_n5selected[0]);
                intent.putExtra("tv_p1selected", tv_p1selected[0]);
                intent.putExtra("tv_p2selected", tv_p2selected[0]);
                intent.putExtra("tv_p3selected", tv_p3selected[0]);
                intent.putExtra("tv_p4selected", tv_p4selected[0]);
                intent.putExtra("tv_p5selected", tv_p5selected[0]);
                intent.putExtra("tv_c1selected", tv_c1selected[0]);
                intent.putExtra("tv_c2selected", tv_c2selected[0]);
                intent.putExtra("tv_c3selected", tv_c3selected[0]);
                intent.putExtra("tv_c4selected", tv_c4selected[0]);
                intent.putExtra("tv_c5selected", tv_c5selected[0]);
                intent.putExtra("tv_c6selected", tv_c6selected[0]);
                intent.putExtra("tv_c7selected", tv_c7selected[0]);
                intent.putExtra("tv_c8selected", tv_c8selected[0]);
                intent.putExtra("tv_c9selected", tv_c9selected[0]);
                intent.putExtra("tv_c10selected", tv_c10selected[0]);
                intent.putExtra("tv_c11selected", tv_c11selected[0]);
                intent.putExtra("tv_c12selected", tv_c12selected[0]);
                intent.putExtra("tv_c13selected", tv_c13selected[0]);
                intent.putExtra("tv_c14selected", tv_c14selected[0]);
                intent.putExtra("tv_c15selected", tv_c15selected[0]);

                intent.putExtra("matchid", matchid);
                intent.putExtra("matchname", matchname);
                startActivity(intent);
            }
        });

        clr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear resets every flag and chip look but leaves the dialog open and the bound
                // fields unchanged. Apply recomputes the fields from the flags, so after a clear
                // it sends empty bounds.
                tv_e1selected[0] = false;
                tv_e1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_e1.setTextColor(getResources().getColor(R.color.black));

                tv_e2selected[0] = false;
                tv_e2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_e2.setTextColor(getResources().getColor(R.color.black));

                tv_e3selected[0] = false;
                tv_e3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_e3.setTextColor(getResources().getColor(R.color.black));

                tv_e4selected[0] = false;
                tv_e4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_e4.setTextColor(getResources().getColor(R.color.black));

                tv_n1selected[0] = false;
                tv_n1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_n1.setTextColor(getResources().getColor(R.color.black));

                tv_n2selected[0] = false;
                tv_n2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_n2.setTextColor(getResources().getColor(R.color.black));

                tv_n3selected[0] = false;
                tv_n3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_n3.setTextColor(getResources().getColor(R.color.black));

                tv_n4selected[0] = false;
                tv_n4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_n4.setTextColor(getResources().getColor(R.color.black));

                tv_n5selected[0] = false;
                tv_n5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_n5.setTextColor(getResources().getColor(R.color.black));

                tv_p1selected[0] = false;
                tv_p1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_p1.setTextColor(getResources().getColor(R.color.black));

                tv_p2selected[0] = false;
                tv_p2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_p2.setTextColor(getResources().getColor(R.color.black));

                tv_p3selected[0] = false;
                tv_p3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_p3.setTextColor(getResources().getColor(R.color.black));

                tv_p4selected[0] = false;
                tv_p4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_p4.setTextColor(getResources().getColor(R.color.black));

                tv_p5selected[0] = false;
                tv_p5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_p5.setTextColor(getResources().getColor(R.color.black));

                tv_c1selected[0] = false;
                tv_c1.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c1.setTextColor(getResources().getColor(R.color.black));

                tv_c2selected[0] = false;
                tv_c2.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c2.setTextColor(getResources().getColor(R.color.black));

                tv_c3selected[0] = false;
                tv_c3.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c3.setTextColor(getResources().getColor(R.color.black));

                tv_c4selected[0] = false;
                tv_c4.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c4.setTextColor(getResources().getColor(R.color.black));

                tv_c5selected[0] = false;
                tv_c5.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c5.setTextColor(getResources().getColor(R.color.black));

                tv_c6selected[0] = false;
                tv_c6.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c6.setTextColor(getResources().getColor(R.color.black));

                tv_c7selected[0] = false;
                tv_c7.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c7.setTextColor(getResources().getColor(R.color.black));

                tv_c8selected[0] = false;
                tv_c8.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c8.setTextColor(getResources().getColor(R.color.black));

                tv_c9selected[0] = false;
                tv_c9.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c9.setTextColor(getResources().getColor(R.color.black));

                tv_c10selected[0] = false;
                tv_c10.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c10.setTextColor(getResources().getColor(R.color.black));

                tv_c11selected[0] = false;
                tv_c11.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c11.setTextColor(getResources().getColor(R.color.black));

                tv_c12selected[0] = false;
                tv_c12.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c12.setTextColor(getResources().getColor(R.color.black));

                tv_c13selected[0] = false;
                tv_c13.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c13.setTextColor(getResources().getColor(R.color.black));

                tv_c14selected[0] = false;
                tv_c14.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c14.setTextColor(getResources().getColor(R.color.black));

                tv_c15selected[0] = false;
                tv_c15.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.text_border, null));
                tv_c15.setTextColor(getResources().getColor(R.color.black));
            }
        });

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Close dismisses without applying anything. Because the flags are local to this
                // call, reopening the dialog starts with no chip selected.
                dialogone.dismiss();
            }
        });
        dialogone.show();
    }


    @Override
    public void onDestroyView() {
        // Cancelling stops ticks that would otherwise keep calling the host after the view is
        // gone. Resetting swiperefresh lets the first load of a recreated view start a countdown
        // again.
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        swiperefresh = false;
    }

    /**
     * This is the ItemClickListener callback; position taps do nothing in this fragment.
     */
    @Override
    public void onClick(int position) {
    }

    // entry point of the note dispatcher
    static void onNoteClick(LeagueFragment owner, NoteModal note, String matchid, String contestid, View view) {
        // Callers in the same package that hold this fragment get the same navigation as tapping
        // the match note; owner must be non-null.
        owner.handleNoteAction(note, matchid, contestid, view);
    }
}
