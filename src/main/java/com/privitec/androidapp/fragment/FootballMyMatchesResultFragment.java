/*
 * Shows the user's completed football matches in a paged list that can be pulled to refresh,
 * fetched from a remote API. onCreateView wires the list, adapter and listeners, then fetches
 * offset 0. A pull to refresh clears the list and fetches offset 0 again, while the adapter's
 * load-more callback fetches the next page using the current list size as offset. Both fetches
 * share matchlist, which the adapter renders, so each change to it is followed by an adapter
 * notify. Tapping a row shows a popup for cancelled or abandoned matches and opens the
 * completed-match screen otherwise.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.CompletedLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.ResultAdapter;
import com.privitec.androidapp.modal.ResultMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registered as the adapter's click listener, so onClick receives a row position that indexes
 * matchlist directly.
 */
public class FootballMyMatchesResultFragment extends Fragment implements ItemClickListener {

    String TAG = "MainActivity - ";
    private RecyclerView recyclerView;
    private ResultAdapter adapter;
    /**
     * The same list instance is handed to ResultAdapter, so it is cleared and refilled in place
     * rather than reassigned; during paging it may briefly end with a placeholder row.
     */
    private List<ResultMatchModal> matchlist;
    private FootballApiClient api;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mainlay, mRelativeLayout;
    private ProgressBar progressBar;
    private LinearLayout nocontentlay;
    private Context context;
    private Button view_upcoming_matches;
    private PopupWindow mPopupWindow;
    /**
     * Set on the first pull to refresh and never cleared in this class, so from then on load shows
     * only the swipe spinner and not progressBar.
     */
    private boolean swiperefresh = false;
    private UserSharedPreferences userSharedPreferences;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resultfragment, container, false);
        context = getActivity();

        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mainlay = view.findViewById(R.id.mainlay);
        progressBar = view.findViewById(R.id.progressBar);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        mRelativeLayout = view.findViewById(R.id.rl);
        view_upcoming_matches = view.findViewById(R.id.view_upcoming_matches);

        userSharedPreferences = new UserSharedPreferences(context);

        // Tints the indeterminate spinner grey by multiplying its drawable colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        matchlist = new ArrayList<>();
        adapter = new ResultAdapter(context, matchlist);

        adapter.setLoadMoreListener(new ResultAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The adapter asks for more while binding rows, and RecyclerView does not accept
                // structural changes during a layout pass, so the placeholder insert in loadMore
                // is deferred with post.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The offset is the number of rows already held: with 10 results loaded
                        // the request asks for offset 10. It is read before loadMore appends its
                        // placeholder, so the placeholder is not counted.
                        int index = matchlist.size();
                        loadMore(index);
                    }
                });
            }
        });

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);

        // The base URL comes from stored preferences under the key "matchlist"; api must be built
        // here before load(0) uses it.
        api = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("matchlist"));
        load(0);

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiperefresh = true;
                // Empties the adapter at once so stale rows vanish while the first page is fetched
                // again.
                matchlist.clear();
                adapter.notifyDataChanged();
                load(0);
            }
        });

        // The cast requires this fragment to be hosted by MainActivity; any other host would throw
        // ClassCastException on tap.
        view_upcoming_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).selectTab();
            }
        });

        return view;
    }

    /**
     * Fetches one page and replaces the whole list with it, so it suits only the first page at
     * offset 0. Without connectivity it makes no request, hides mainlay and stops the swipe
     * spinner, leaving nocontentlay as it was.
     */
    private void load(final int offset) {
        if (Connectivity.isConnected(context)) {
            if (!swiperefresh){
                progressBar.setVisibility(View.VISIBLE);
            }
            // Sends the stored login token as a Bearer header, together with the device unique id
            // and the app version.
            Call<UpcomingMatchesModal> call = api.footballgetmycompletedmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), offset, userSharedPreferences.getUniqueId(), Constants.appversion);
            if (call != null) {
                call.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        if (response.isSuccessful()) {
                            // Clearing only inside the success branch keeps the old rows when the
                            // server replies with an error.
                            matchlist.clear();
                            if (response.body().getCompletedmatches() != null) {
                                matchlist.addAll(response.body().getCompletedmatches());
                            }
                            adapter.notifyDataChanged();
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Visibility is decided even on a non-success reply: an absent or empty
                        // match list, for example a reply with 0 matches, hides mainlay and shows
                        // the no-content layout.
                        if (response.body() != null && response.body().getCompletedmatches() != null && response.body().getCompletedmatches().size() > 0){
                            nocontentlay.setVisibility(View.GONE);
                            mainlay.setVisibility(View.VISIBLE);
                        }else {
                            nocontentlay.setVisibility(View.VISIBLE);
                            mainlay.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Appends the page starting at index, with no connectivity check of its own; an empty or
     * absent page tells the adapter to stop asking for more.
     */
    private void loadMore(int index) {
        // A placeholder row built from "load" is appended so the adapter can show a loading row;
        // each reply or failure below removes it, and a reply whose placeholder a refresh already
        // cleared is dropped.
        final ResultMatchModal placeholder = new ResultMatchModal("load");
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);

        Call<UpcomingMatchesModal> call = api.footballgetmycompletedmatches("application/json", "Bearer " + userSharedPreferences.getLogintoken(), index, userSharedPreferences.getUniqueId(), Constants.appversion);
        if (call != null) {
            call.enqueue(new Callback<UpcomingMatchesModal>() {
                @Override
                public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                    if (!matchlist.remove(placeholder)) return;
                    if (response.isSuccessful()) {
                        // The body is read only after isSuccessful, so error replies never reach
                        // it.
                        List<ResultMatchModal> addlist = response.body().getCompletedmatches();
                        if (addlist != null && addlist.size() > 0) {
                            matchlist.addAll(addlist);
                        } else {
                            adapter.setMoreDataAvailable(false);
                        }
                        adapter.notifyDataChanged();
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }

                @Override
                public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                    // After the remove, size equals the placeholder's former position: 11 rows
                    // with the placeholder at 10 become 10 rows, and position 10 is reported
                    // removed.
                    if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
            });
        }
    }

    /**
     * Each call builds a new full-screen PopupWindow centred over mRelativeLayout and stores it in
     * mPopupWindow, which the close button then dismisses.
     */
    private void showpopup(String statusmsg) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View customView = inflater.inflate(R.layout.emailverificationpopup, null);

        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mPopupWindow.setElevation(5.0f);

        mPopupWindow.setOutsideTouchable(true);
        // Focusable lets the popup take key input, so it can be closed with back as well as the
        // close button.
        mPopupWindow.setFocusable(true);
        TextView mailmsg = customView.findViewById(R.id.statusmsgtxt);
        mailmsg.setText(statusmsg);
        Button closepopup = customView.findViewById(R.id.emailverifyclose);
        closepopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!getActivity().isFinishing()) {
                    mPopupWindow.dismiss();
                }
            }
        });
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(int position) {
        String status = "";
        ResultMatchModal list = matchlist.get(position);
        // A null or empty status stays "", which matches neither cancelled nor abandoned and so
        // opens CompletedLeagueActivity.
        if (list.getStatus() != null && list.getStatus().length() > 0){
            status = list.getStatus();
        }
        if (status != null && (status.equalsIgnoreCase("cancelled") || status.equalsIgnoreCase("abandoned"))){
            String msg;
            // The server's message is used unless it is null, empty or the literal "notset"; in
            // those cases the fixed refund text is shown.
            if (list.getCompletedmatchstatus() != null && !list.getCompletedmatchstatus().equalsIgnoreCase("notset") && list.getCompletedmatchstatus().length() > 0){
                msg = list.getCompletedmatchstatus();
            }else {
                msg = "This Match has been cancelled. Amount will be refunded to your account If you have joined any contest.";
            }
            showpopup(msg);
        }else {
            // Only matchid and matchname are passed to the next screen.
            Intent myIntent = new Intent(context, CompletedLeagueActivity.class);
            myIntent.putExtra("matchid", list.getMatchid());
            myIntent.putExtra("matchname", list.getMatchname());
            startActivity(myIntent);
        }
    }
}
