/*
 * Lists the user's upcoming kabaddi matches in a two-column grid, filled from the API client built
 * in onCreateView. The first load and each swipe-to-refresh call load(0), which replaces the whole
 * list. The adapter's load-more callback calls loadMore, which appends a placeholder row and then
 * the next page. The loadmoredata flag blocks paging while a refresh is pending. A tap on a match
 * checks its status fields, then checkTime decides whether to open the league screen or show the
 * deadline dialog; the one shared timer is cancelled on destroy.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.adapter.UpcomingAdapter;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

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
 * The adapter reports taps through ItemClickListener, so onClick(pos) receives positions into
 * matchlist.
 */
public class KabaddiMyMatchesUpcomingFragment extends Fragment implements ItemClickListener {

    private RecyclerView recyclerView;
    private UpcomingAdapter adapter;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mainlay;
    private ProgressBar progressBar;
    private Context context;
    private RelativeLayout mRelativeLayout;
    private LinearLayout nocontentlay;
    private UserSharedPreferences userSharedPreferences;
    private Date currentDate;
    /**
     * Holds at most one countdown: each checkTime cancels the previous timer before replacing it,
     * and onDestroy cancels the last one.
     */
    private CountDownTimer timer;

    private KabaddiApiClient api;

    private Button view_upcoming_matches;

    private PopupWindow mPopupWindow;

    /**
     * The same list instance is handed to the adapter, so every change made here must be followed
     * by a notify call. While a page is loading, its last entry is a placeholder built from
     * "load".
     */
    private List<UpcominMatchModal> matchlist;

    /**
     * checkTime parses match start times with this pattern (yyyy-MM-dd HH:mm:ss, device locale),
     * so start-time strings in any other shape fail to parse.
     */
    private SimpleDateFormat format;

    /**
     * Set false by a swipe and back to true by a successful first-page reply or the offline path,
     * so no page request is mixed into a refresh that is still running.
     */
    private Boolean loadmoredata = true;

    /**
     * swiperefresh is set by the first swipe and never cleared here, so after any swipe load() no
     * longer shows the centre spinner. time_out carries checkTime's result.
     */
    private boolean swiperefresh = false,time_out = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout and set up views.
        View v = inflater.inflate(R.layout.mymatchesupcomingfragment, container, false);

        // The activity context must be set before UserSharedPreferences and the adapter are built
        // from it.
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);

        recyclerView = (RecyclerView) v.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        mainlay = v.findViewById(R.id.mainlay);
        progressBar = v.findViewById(R.id.progressBar);
        view_upcoming_matches = (Button) v.findViewById(R.id.view_upcoming_matches);
        mRelativeLayout = (RelativeLayout) v.findViewById(R.id.rl);
        nocontentlay = v.findViewById(R.id.nocontentlay);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"),
                PorterDuff.Mode.MULTIPLY);

        // The clock is read once here to set currentDate; checkTime reads the clock again at the
        // moment of the tap.
        Date c = new Date();

        String datetime = "yyyy-MM-dd HH:mm:ss";

        format = new SimpleDateFormat(datetime, Locale.getDefault());
        String strDate = format.format(c);

        try {

            // Formatting and then parsing again drops the milliseconds, leaving a value in whole
            // seconds.
            this.currentDate = format.parse(strDate);
        } catch (ParseException e) {

            // On a parse failure currentDate stays null.
            e.printStackTrace();
        }

        matchlist = new ArrayList<>();

        adapter = new UpcomingAdapter(context, matchlist, userSharedPreferences);

        adapter.setLoadMoreListener(new UpcomingAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // Posting moves the list change and notifyItemInserted past the current layout
                // pass, because RecyclerView rejects adapter changes while it is computing layout.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {

                        // The page value is an offset equal to the number of rows already held.
                        // For example, 20 matches give page 20.
                        int page = matchlist.size();

                        if (loadmoredata)
                            loadMore(page, userSharedPreferences.getUniqueId());
                    }
                });

            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        // Two columns. With the item animator removed, the frequent full notifies redraw without
        // animations.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);

        // The service must exist before load() runs. Its base URL is the one stored under
        // "master".
        api = ServiceGeneratorNew.createService(KabaddiApiClient.class,
                userSharedPreferences.getUrl("master"));
        load(0, userSharedPreferences.getUniqueId());

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Paging is blocked until the refreshed first page arrives.
                loadmoredata = false;

                swiperefresh = true;

                loadFirstPage(userSharedPreferences.getUniqueId());
            }
        });

        view_upcoming_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this fragment in fragment_container, so this view and its timer go away
                // once the transaction runs.
                MainTabFragment ldf = new MainTabFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.fragment_container, ldf);
                transaction.commit();

            }
        });

        return v;
    }


    /**
     * Fetches one page and replaces the whole list with it. The callbacks run on the main thread,
     * so they may touch views directly.
     */
    private void load(int page, String uniqueid) {

        if (Connectivity.isConnected(context)) {

            // A swipe already shows its own indicator, so the centre spinner is only for loads not
            // started by a swipe.
            if (!swiperefresh)
                progressBar.setVisibility(View.VISIBLE);

            Call<List<UpcominMatchModal>> call = api.getkabaddimyupcomingmatches("application/json",
                    "Bearer " + userSharedPreferences.getLogintoken(), page,
                    uniqueid, Constants.appversion);
            if (call != null) {
                call.enqueue(new Callback<List<UpcominMatchModal>>() {
                    @Override
                    public void onResponse(Call<List<UpcominMatchModal>> call,
                                           final Response<List<UpcominMatchModal>> response) {

                        if (response.isSuccessful()) {
                            matchlist.clear();
                            matchlist.addAll(response.body());
                            adapter.notifyDataChanged();

                        }

                        mSwipeRefreshLayout.setRefreshing(false);

                        // Only a non-null empty body shows the no-content layout. A null body, as
                        // from a failed response, falls into the else branch and shows the grid
                        // with whatever it already held.
                        if (response.body() != null && response.body().isEmpty()) {

                            nocontentlay.setVisibility(View.VISIBLE);
                            mainlay.setVisibility(View.GONE);
                        } else {

                            nocontentlay.setVisibility(View.GONE);
                            mainlay.setVisibility(View.VISIBLE);
                        }


                        // Re-enables paging once a reply has come back, whether or not it
                        // succeeded.
                        loadmoredata = true;

                        mSwipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<List<UpcominMatchModal>> call, Throwable t) {

                        // loadmoredata is not restored here, so a failed refresh keeps paging
                        // blocked until a later load gets a reply.
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }
                });
            }
        } else {

            // Offline: paging is re-enabled and the grid is hidden, but the no-content layout is
            // not shown and the spinner is left as it was.
            loadmoredata = true;


            mainlay.setVisibility(View.GONE);

            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void loadMore(int page, String uniqueid) {
        // The adapter shows this entry as a loading row at the end of the grid until the reply
        // removes it.
        final UpcominMatchModal loadItem = new UpcominMatchModal("load");
        matchlist.add(loadItem);
        adapter.notifyItemInserted(matchlist.size() - 1);

        Call<List<UpcominMatchModal>> call = api.getkabaddimyupcomingmatches("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), page,
                uniqueid, Constants.appversion);
        if (call != null) {
            call.enqueue(new Callback<List<UpcominMatchModal>>() {
                @Override
                public void onResponse(Call<List<UpcominMatchModal>> call,
                                       Response<List<UpcominMatchModal>> response) {
                    // No placeholder left means a refresh replaced the list: the reply is stale.
                    if (!matchlist.remove(loadItem)) return;
                    if (response.isSuccessful()) {
                        List<UpcominMatchModal> pagewalletlist = response.body();

                        // An empty page tells the adapter there is nothing more, so it stops
                        // calling onLoadMore.
                        if (pagewalletlist.size() > 0) {
                            matchlist.addAll(pagewalletlist);
                        } else {
                            adapter.setMoreDataAvailable(false);
                        }

                        // A full notify covers both the removed placeholder and the appended rows.
                        adapter.notifyDataChanged();
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }

                @Override
                public void onFailure(Call<List<UpcominMatchModal>> call, Throwable t) {
                    // Removing the placeholder first makes the list size equal its old index. For
                    // example, 21 rows with the placeholder at 20 leave size 20, so position 20 is
                    // the one reported. Paging stays enabled, so scrolling retries.
                    if (matchlist.remove(loadItem)) {
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }
            });
        }
    }

    private void loadFirstPage(String uniqueid) {
        load(0, uniqueid);
    }

    /**
     * Returns true only when the match start time has already passed, and starts a countdown to
     * that start time either way.
     */
    private boolean checkTime(UpcominMatchModal upcominMatchModal) {

        // The flag is cleared on every call, so an earlier timer's finish never carries over into
        // this answer.
        time_out = false;

        if (upcominMatchModal != null) {

            try {

                String dateStart = "";

                if(userSharedPreferences!=null)
                    dateStart = upcominMatchModal.getMatchstarttime();

                // An empty or malformed start time throws here. The catch below swallows the
                // exception and the method returns false, which lets the tap open the league
                // screen.
                Date d2 = format.parse(dateStart);


                // Milliseconds until kickoff, measured from the time of the tap. It is negative
                // once the start time has passed.
                long timeRemaining = d2.getTime() - new Date().getTime();


                if (!dateStart.isEmpty()) {

                    // The threshold is 86,400,000 ms, one day. Both branches start the same kind
                    // of timer, and only the text built in onTick differs.
                    if (timeRemaining > 24 * 60 * 60 * 1000) {

                        if (this.timer != null) {

                            this.timer.cancel();
                        }

                        // Counts down to the start time with one-second ticks.
                        this.timer = new CountDownTimer(timeRemaining, 1000) {

                            public void onTick(long millisUntilFinished) {

                                String s = String.format("%02dh %02dm",
                                        TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                int day = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                int hours = (int) (TimeUnit.DAYS.toHours(day));
                                if (day >= 3) {

                                    s = day + " days";
                                } else if (day < 3) {

                                    if (hours >= 24) {

                                        s = hours + " hours";
                                    }
                                }
                                if (s.substring(0, 2).equalsIgnoreCase("00")) {

                                    s = s.substring(3);
                                } else if (s.substring(0, 1).equalsIgnoreCase("0")) {

                                    s = s.substring(1);
                                } else {
                                    return;
                                }

                            }

                            public void onFinish() {

                                // This is read by checkTime only when start() runs onFinish
                                // straight away for a start time already passed.
                                time_out = true;
                            }

                        };
                        this.timer.start();

                    } else {

                        if (this.timer != null) {
                            this.timer.cancel();

                        }
                        // Same countdown as above, for matches less than a day away or already
                        // started.
                        this.timer = new CountDownTimer(timeRemaining, 1000) {

                            public void onTick(long millisUntilFinished) {

                                String s = String.format("%02dh %02dm",
                                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(
                                                TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                                                TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                                int day = (int) TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                int hours = (int) (TimeUnit.DAYS.toHours(day));
                                if (day >= 3) {

                                    s = day + " days";
                                } else if (day < 3) {

                                    if (hours >= 24) {

                                        s = hours + " hours";
                                    }
                                }

                                if (s.substring(0, 2).equalsIgnoreCase("00")) {

                                    s = s.substring(3);
                                } else if (s.substring(0, 1).equalsIgnoreCase("0")) {

                                    s = s.substring(1);
                                } else {
                                    return;
                                }

                            }

                            public void onFinish() {

                                time_out = true;

                            }

                        };
                        this.timer.start();
                    }


                }

            } catch (Exception ignored) {

            }
        }

        // The flag is true here only if start() has already run onFinish during this call.
        return time_out;
    }

    @Override
    public void onClick(int pos) {

        // pos comes from the adapter and indexes matchlist directly.
        UpcominMatchModal upcominMatchModal = matchlist.get(pos);

        String matchstatus = "", totalstatus = "";

        matchstatus = upcominMatchModal.getStatus();

        totalstatus = upcominMatchModal.getFantasyshowstatus();

        // If either status string is null or empty, the tap does nothing.
        if (matchstatus != null && matchstatus.length() > 0) {

            if (totalstatus != null && totalstatus.length() > 0) {

                // Both fields must equal "show", ignoring case. Any other pair of non-empty values
                // leads to the "available soon" popup.
                if (matchstatus.equalsIgnoreCase("show") && totalstatus.equalsIgnoreCase("show")) {

                    boolean open = checkTime(upcominMatchModal);

                    if (!open) {


                        Intent i = new Intent(context, UpcomingLeagueActivity.class);
                        // UpcomingLeagueActivity receives the match id and name as extras.
                        i.putExtra("matchid", upcominMatchModal.getMatchid());
                        i.putExtra("matchname", upcominMatchModal.getMatchname());
                        startActivity(i);
                    } else {
                        infodialog1(
                                "OOPS!! Deadline has passed. Join contest for next match and win big");
                    }
                } else {

                    showpopup("Fantasy team selection for this match will be available soon. Stay " +
                            "tuned.");
                }

            }

        }

    }

    /**
     * Shows msg in a full-screen popup centred over mRelativeLayout. Each call builds a new window
     * and stores it in mPopupWindow, so the close button dismisses the newest one.
     */
    private void showpopup(String msg) {

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.emailverificationpopup, null);

        mPopupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);


        mPopupWindow.setOutsideTouchable(true);
        // Being focusable and outside-touchable lets the popup be dismissed by the back key or a
        // touch outside it, as well as by its button.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);

        TextView statusmsgtxt = (TextView) view.findViewById(R.id.statusmsgtxt);

        statusmsgtxt.setText(msg);

        Button popupclosenewbtn = (Button) view.findViewById(R.id.emailverifyclose);

        popupclosenewbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dismiss is skipped while the activity is finishing.
                if (!getActivity().isFinishing())
                    mPopupWindow.dismiss();
            }
        });

        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);

    }

    private void infodialog1(String msg) {

        // A title-less dialog that the back key can cancel but a touch outside cannot.
        final Dialog d = new Dialog(getContext());
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setCancelable(true);
        d.setCanceledOnTouchOutside(false);
        d.setContentView(R.layout.infodialogue);
        TextView infotext = (TextView) d.findViewById(R.id.info);
        infotext.setText(msg);

        Button gotit = (Button) d.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(!getActivity().isFinishing())
                    d.dismiss();
            }
        });

        // The dialog is shown only while the activity is not finishing.
        if(!getActivity().isFinishing())
            d.show();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending onFinish from running after the fragment is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
