/*
 * Lists the user's completed kabaddi matches in a two-column grid with paged loading, and on tap
 * opens a match's finished contests or a cancellation notice. onCreateView wires the views and the
 * adapter, then calls load(0) for the first page, and a swipe clears the list and calls load(0)
 * again. load appends one page and chooses between the grid and the empty-state layout. loadMore,
 * driven by the adapter's load-more callback, appends later pages behind a temporary placeholder
 * row. All three share matchlist, which the adapter also reads, so each change is followed by an
 * adapter notify.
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
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the adapter's click listener, and onClick receives a row position into matchlist.
 */
public class KabaddiMyMatchesResultFragment extends Fragment implements ItemClickListener
{
    private Context context;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Set once a swipe refresh starts so that load leaves the centre progress bar hidden under the
     * swipe spinner.
     */
    private boolean swiperefresh = false;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView recyclerView;
    private List<ResultMatchModal> matchlist;
    private ResultAdapter adapter;
    private ProgressBar progressBar;
    private KabaddiApiClient api;
    private LinearLayout nocontentlay;
    private RelativeLayout mainlay, mRelativeLayout;
    private Button view_upcoming_matches;
    /**
     * Holds the latest popup so its close button can dismiss it; each showpopup call replaces it.
     */
    private PopupWindow mPopupWindow;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.resultfragment, container, false);
        context = getActivity();
        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mainlay = view.findViewById(R.id.mainlay);
        progressBar = view.findViewById(R.id.progressBar);
        view_upcoming_matches = view.findViewById(R.id.view_upcoming_matches);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        mRelativeLayout = view.findViewById(R.id.rl);
        userSharedPreferences = new UserSharedPreferences(context);
        // Tints the indeterminate spinner light grey by multiplying its drawable.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);
        matchlist = new ArrayList<>();
        adapter = new ResultAdapter(context,matchlist);
        // loadMore runs in a posted Runnable, so its row insertion happens after the RecyclerView
        // finishes its current layout or scroll pass, during which adapter changes are rejected.
        adapter.setLoadMoreListener(new ResultAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The current row count becomes the skip value: with 10 matches shown, the
                        // next request passes 10.
                        int index = matchlist.size();
                        loadMore(index);
                    }
                });
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        api = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("matchlist"));
        // The first page is requested as soon as the view exists, and because the list is still
        // empty, load's append leaves exactly that page.
        load(0);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                swiperefresh = true;
                // load appends rather than replaces, so the list must be emptied here or the first
                // page would appear twice.
                matchlist.clear();
                adapter.notifyDataChanged();
                load(0);
            }
        });
        view_upcoming_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab();
            }
        });

        return view;
    }

    /**
     * Adds the reply's matches to matchlist without clearing it, so callers must start from an
     * empty list.
     */
    private void load(int skipMatch)
    {
        if(Connectivity.isConnected(context))
        {
            if(!swiperefresh)
                progressBar.setVisibility(View.VISIBLE);
            Call<UpcomingMatchesModal> tokenCall = api.kabaddigetmycompletedmatches("application/json","Bearer " + userSharedPreferences.getLogintoken(),skipMatch,userSharedPreferences.getUniqueId(), Constants.appversion);
            if(tokenCall != null)
                tokenCall.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        if(response.isSuccessful())
                        {
                            // A null list adds nothing. An empty list also adds nothing, but it
                            // turns on the empty-state layout below.
                            if (response.body().getCompletedmatches() != null) {
                                matchlist.addAll(response.body().getCompletedmatches());
                            }
                            adapter.notifyDataChanged();
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        // On an unsuccessful response Retrofit's body() is null, which falls
                        // through to the else branch, as does a null match list, and shows the
                        // main layout.
                        if(response.body() != null && response.body().getCompletedmatches() != null && response.body().getCompletedmatches().isEmpty()){
                            // Reached only when a successful reply carries an explicitly empty
                            // match list.
                            nocontentlay.setVisibility(View.VISIBLE);
                            mainlay.setVisibility(View.GONE);
                        }
                        else{
                            nocontentlay.setVisibility(View.GONE);
                            mainlay.setVisibility(View.VISIBLE);
                        }
                        progressBar.setVisibility(View.GONE);
                    }

                    // A failure only stops the indicators, and layout visibility stays as it was.
                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
        }
        else{
            // When offline, the grid is hidden, the spinner stops and no request is sent.
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Appends the next page after a placeholder row, which every reply removes before adding the
     * new matches; a reply whose placeholder a refresh already cleared is dropped.
     */
    private void loadMore(int skipMatch)
    {
        // placeholder row shown while the next page loads
        final ResultMatchModal placeholder = new ResultMatchModal("load");
        matchlist.add(placeholder);
        // Notifies only the new last position: with 10 matches, the placeholder sits at index 10.
        adapter.notifyItemInserted(matchlist.size()-1);
        // Uses the same endpoint as load, with skipMatch giving this page's offset.
        Call<UpcomingMatchesModal> tokenCall = api.kabaddigetmycompletedmatches("application/json","Bearer " + userSharedPreferences.getLogintoken(),skipMatch,userSharedPreferences.getUniqueId(),  Constants.appversion);
        if(tokenCall != null)
            tokenCall.enqueue(new Callback<UpcomingMatchesModal>() {
                @Override
                public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                    // The placeholder is removed before anything is added, so it never ends up
                    // between two pages of matches.
                    if (!matchlist.remove(placeholder)) return;
                    if(response.isSuccessful())
                    {
                        List<ResultMatchModal> matches = response.body().getCompletedmatches();
                        if(matches != null && matches.size() > 0){
                            matchlist.addAll(matches);
                        }
                        else {
                            // A missing or empty page tells the adapter there is nothing more, so
                            // it stops asking for further pages.
                            adapter.setMoreDataAvailable(false);
                        }
                        adapter.notifyDataChanged();
                    }
                    else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }

                @Override
                public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                    // After the removal the list size equals the placeholder's old index: 10
                    // matches plus the placeholder at 10 gives notifyItemRemoved(10).
                    if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
            });
    }

    @Override
    public void onClick(int position)
    {
        // Compared ignoring case, so "cancelled" or "CANCELLED" match as well.
        String abandonedstatus = "Cancelled";
        ResultMatchModal resultMatchModal = matchlist.get(position);

        String inningstatus = "";

        // A null or empty status leaves inningstatus empty, which matches neither cancellation
        // word, so the tap opens the completed-league screen.
        if(resultMatchModal.getStatus() != null && resultMatchModal.getStatus().length() > 0)
            inningstatus = resultMatchModal.getStatus();


        if (inningstatus != null && ((inningstatus.equalsIgnoreCase(abandonedstatus)) || inningstatus.equalsIgnoreCase("abandoned"))) {

            // Shows the server's message unless it is null, empty or "notset" in any case; those
            // fall back to the fixed refund message below.
            if((resultMatchModal.getCompletedmatchstatus()) != null && !((resultMatchModal.getCompletedmatchstatus()).equalsIgnoreCase("notset"))&& !((resultMatchModal.getCompletedmatchstatus()).length() <= 0)){
                showpopup(resultMatchModal.getCompletedmatchstatus());
            }
            else
                showpopup("This Match has been cancelled. Amount will be refunded to your account If you have joined any contest.");
        } else {
            // Passes the match id and name as the "matchid" and "matchname" extras.
            Intent intent = new Intent(context, CompletedLeagueActivity.class);
            intent.putExtra("matchid",resultMatchModal.getMatchid());
            intent.putExtra("matchname",resultMatchModal.getMatchname());
            startActivity(intent);
        }
    }

    /**
     * Shows s in a full-screen popup built from the popup layout, creating a new window on each
     * call.
     */
    private void showpopup(String s) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The parent is null because the popup window, not a view tree, hosts this view, so no
        // parent layout params are applied.
        View customView = inflater.inflate(R.layout.emailverificationpopup, null);

        // Initialize a new instance of popup window
        mPopupWindow = new PopupWindow(
                customView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
        );

        // Set an elevation value for popup window
        mPopupWindow.setElevation(5.0f);

        // Together with setFocusable below, lets the back key and touches outside the content
        // dismiss the popup.
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setFocusable(true);

        // Get references for the message text and the close button
        TextView msg = customView.findViewById(R.id.statusmsgtxt);

        // The close button is the popup's only dismiss control inside the layout.
        Button closeButton = customView.findViewById(R.id.emailverifyclose);

        msg.setText(s);


        // Set a click listener for the popup window close button
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the popup window
                if (!getActivity().isFinishing())
                mPopupWindow.dismiss();
            }
        });
        // Centred over the fragment's rl layout, which must be attached to a window for
        // showAtLocation to work.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }

}
