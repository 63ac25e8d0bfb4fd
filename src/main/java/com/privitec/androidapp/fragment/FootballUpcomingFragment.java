/*
 * Shows upcoming football matches in a two-column grid. The first page loads when the view is
 * created or the user swipes to refresh, and more pages are appended when the adapter signals the
 * end. load replaces the list with page 0. loadMore appends a placeholder row, requests from the
 * current list size, then swaps the placeholder for the returned matches. A tap checks the minimum
 * app version, then the show statuses, then the start time, before opening UpcomingLeagueActivity
 * for the match.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.UpcomingLeagueActivity;
import com.privitec.androidapp.activity.UpdateAppActivity;
import com.privitec.androidapp.adapter.UpcomingAdapter;
import com.privitec.androidapp.modal.UpcominMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Football fixtures: the football counterpart of KabaddiUpcomingFragment. Lists the upcoming
 * football matches (pages appended as the user scrolls, swipe to reload) and opens a match's
 * contests when it is shown and its start time is still ahead; a match that needs a newer app
 * version asks for the update first.
 */
public class FootballUpcomingFragment extends Fragment implements ItemClickListener {

    /**
     * The adapter holds this same list, and both load paths change it and then notify the adapter.
     */
    private final List<UpcominMatchModal> matchlist = new ArrayList<>();
    private UpcomingAdapter adapter;
    private FootballApiClient api;
    private UserSharedPreferences userSharedPreferences;
    private Context context;
    private RecyclerView recyclerView;
    private RelativeLayout mainlay;
    private LinearLayout nocontentlay;
    private LinearLayout progressBar;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Cleared while a swipe refresh is in flight so the load-more callback does not page onto a
     * list that is about to be replaced. It is set again when load gets a response or finds no
     * connection.
     */
    private boolean loadmoredata = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.upcomingfragment, container, false);
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);
        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mainlay = view.findViewById(R.id.mainlay);
        progressBar = view.findViewById(R.id.progressBar);
        nocontentlay = view.findViewById(R.id.nocontentlay);

        adapter = new UpcomingAdapter(context, matchlist, userSharedPreferences);
        // The callback is posted to the RecyclerView so the list insert and notifyItemInserted run
        // after the current layout or bind pass. The index of the next page is the current list
        // size.
        adapter.setLoadMoreListener(() -> recyclerView.post(() -> {
            if (loadmoredata) {
                loadMore(matchlist.size());
            }
        }));
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);

        // The base URL is the entry stored under "matchlist" in the user preferences.
        api = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("matchlist"));
        load();
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            loadmoredata = false;
            load();
        });
        return view;
    }

    private Call<UpcomingMatchesModal> call(int index) {
        // index is the offset of the first match wanted, 0 for a fresh load and the list size for
        // the next page. The country and app version go with every request.
        return api.getfootballupcomingmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), index, userSharedPreferences.getUniqueId(), "india", Constants.appversion);
    }

    private void load() {
        // When offline, the main layout is hidden, the refresh spinner stops and paging is
        // re-enabled, with no request made.
        if (!Connectivity.isConnected(context)) {
            loadmoredata = true;
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            return;
        }
        // The full-screen progress appears only when the swipe gesture did not start the load,
        // since the gesture has its own spinner.
        if (!mSwipeRefreshLayout.isRefreshing()) {
            progressBar.setVisibility(View.VISIBLE);
        }
        call(0).enqueue(new Callback<UpcomingMatchesModal>() {
            @Override
            public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                // The isAdded check keeps a late reply from filling the list after the fragment is
                // detached. The flag and spinners below are reset whatever the reply.
                if (response.isSuccessful() && response.body() != null && isAdded()) {
                    List<UpcominMatchModal> matches = response.body().getUpcomingmatches();
                    matchlist.clear();
                    if (matches != null) {
                        matchlist.addAll(matches);
                    }
                    adapter.notifyDataChanged();
                    // Only an empty list shows the no-content view. A null list keeps the main
                    // layout visible with no rows.
                    boolean empty = matches != null && matches.isEmpty();
                    nocontentlay.setVisibility(empty ? View.VISIBLE : View.GONE);
                    mainlay.setVisibility(empty ? View.GONE : View.VISIBLE);
                }
                loadmoredata = true;
                mSwipeRefreshLayout.setRefreshing(false);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void loadMore(int index) {
        // A model built from "load" is appended as the placeholder row. List.remove later reports
        // whether it was still present.
        final UpcominMatchModal placeholder = new UpcominMatchModal("load");
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);
        call(index).enqueue(new Callback<UpcomingMatchesModal>() {
            @Override
            public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                // A reply that is unsuccessful or has no body takes the failure path, which
                // removes only the placeholder.
                if (!response.isSuccessful() || response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                // If the placeholder is gone, for example because a refresh cleared the list in
                // the meantime, the page is dropped instead of being appended to the new list.
                if (matchlist.remove(placeholder)) {
                    List<UpcominMatchModal> more = response.body().getUpcomingmatches();
                    if (more != null && more.size() > 0) {
                        matchlist.addAll(more);
                    } else {
                        // An empty or null page ends paging, because the adapter is told no more
                        // data is available.
                        adapter.setMoreDataAvailable(false);
                    }
                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                // Only the loading row goes: a full notify would bind the last row again, which
                // asks for this page again at once. A refresh pages on.
                if (matchlist.remove(placeholder)) {
                    // Once the placeholder is removed, its old index equals the new size. For
                    // example, 21 items with the placeholder at 20 become 20 items, and index 20
                    // is notified.
                    adapter.notifyItemRemoved(matchlist.size());
                }
            }
        });
    }

    /**
     * Returns the versionCode of the installed package, or -1 if the lookup fails, in which case
     * any minimum version of 0 or more blocks the match.
     */
    private int getVersionInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }

    /**
     * Parses the time as "yyyy-MM-dd HH:mm:ss" in the device's default time zone and is true once
     * that instant is now or past. A null or unparsable time counts as not started.
     */
    private static boolean started(String starttime) {
        try {
            Date start = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(starttime);
            return start.getTime() <= System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * With update true, the button's click goes to a ViewClickDispatcher for this fragment with
     * code 3, and this code does not dismiss the dialog. Otherwise the button only dismisses it.
     */
    private void infodialog(String text, boolean update) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.infodialogue);
        ((TextView) dialog.findViewById(R.id.info)).setText(text);
        Button gotit = dialog.findViewById(R.id.gotit);
        if (update) {
            gotit.setOnClickListener(new ViewClickDispatcher(this, 3));
        } else {
            gotit.setOnClickListener(v -> dialog.dismiss());
        }
        dialog.show();
    }

    /**
     * Static entry that starts UpdateAppActivity from the given fragment's context.
     */
    static void openUpdateApp(FootballUpcomingFragment fragment, View v) {
        fragment.startActivity(new Intent(fragment.getContext(), UpdateAppActivity.class));
    }

    @Override
    public void onClick(int position) {
        UpcominMatchModal modal = matchlist.get(position);
        // The first check that applies wins: a required version above the installed one, then
        // either status not "show", then a passed start time. For example, minversion 50 on
        // versionCode 48 shows the update dialog even after the deadline.
        if (modal.getMinversion() != null && getVersionInfo() < modal.getMinversion()) {
            infodialog("Please update the app to join contests for this match", true);
        } else if (!"show".equalsIgnoreCase(modal.getStatus()) || !"show".equalsIgnoreCase(modal.getFantasyshowstatus())) {
            Toast.makeText(context, "Fantasy team selection for this match will be available soon. Stay tuned.", Toast.LENGTH_SHORT).show();
        } else if (started(modal.getMatchstarttime())) {
            infodialog("OOPS!! Deadline has passed. Join contest for next match and win big", false);
        } else {
            Intent intent = new Intent(context, UpcomingLeagueActivity.class);
            intent.putExtra("matchid", modal.getMatchid());
            intent.putExtra("matchname", modal.getMatchname());
            startActivity(intent);
        }
    }
}
