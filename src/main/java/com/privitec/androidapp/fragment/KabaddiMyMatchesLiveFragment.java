/*
 * Shows the user's live kabaddi matches in a two-column grid and sends taps to the match's joined
 * contests. onCreateView builds the views, the adapter over the shared matchlist and the API
 * client, and must run before load, which uses all of them. Each time the fragment becomes
 * visible, setMenuVisibility calls load(0), and both swipe-to-refresh layouts do the same. load
 * replaces the list with the server's live matches and switches between the grid layout and the
 * no-match layout. A tap opens the joined-leagues screen for matches in a viewable state and
 * otherwise shows a notice at the top of the screen.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.LiveJoinedLeaguesActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.LiveAdapter;
import com.privitec.androidapp.modal.LiveMatchModal;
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

public class KabaddiMyMatchesLiveFragment extends Fragment implements ItemClickListener
{
    private Context context;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Both refresh layouts start the same reload, and load turns off both spinners whether the
     * reply succeeds, fails or the device is offline.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout,mSwipeRefreshLayout1;
    private RecyclerView recyclerView;
    private List<LiveMatchModal> matchlist;
    private LiveAdapter adapter;
    private ProgressBar progressBar;
    private KabaddiApiClient api;
    private RelativeLayout nocontentlay, mainlay, mRelativeLayout;
    private Button view_upcoming_matches;
    private LinearLayout nomatchlay;
    /**
     * Set by either pull-to-refresh so that load keeps the centre progress bar hidden while a
     * swipe spinner is already showing.
     */
    private boolean swiperefresh = false;

    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.livefragment, container, false);
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);
        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout1 = view.findViewById(R.id.swipeRefreshLayout1);
        mainlay = view.findViewById(R.id.mainlay);
        nomatchlay = view.findViewById(R.id.nomatchlay);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        progressBar = view.findViewById(R.id.progressBar);
        view_upcoming_matches = view.findViewById(R.id.view_upcoming_matches);
        mRelativeLayout = view.findViewById(R.id.rl);
        // Multiplies the spinner's indeterminate drawable by light grey, which tints it.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);
        // The adapter holds this same list object, so load changes it in place and then notifies
        // the adapter rather than handing over a new list.
        matchlist = new ArrayList<>();
        adapter = new LiveAdapter(context,matchlist);
        adapter.setClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Lays out two match cards per row.
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        // The base URL is read from stored preferences under the "matchlist" key each time the
        // view is created.
        api = ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("matchlist"));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                swiperefresh = true;
                load(0);
            }
        });

        mSwipeRefreshLayout1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener()
        {
            @Override
            public void onRefresh()
            {
                matchlist.clear();
                // Hides the empty-state layout while the reload runs; load shows it again if the
                // reply is still empty.
                nomatchlay.setVisibility(View.GONE);
                swiperefresh = true;
                load(0);
            }
        });
        view_upcoming_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires the host activity to be MainActivity, otherwise it throws
                // ClassCastException; selectTab then switches the host's tab.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab();
            }
        });
        return view;
    }

    /**
     * skipMatch is sent unchanged with the request, and every caller here passes 0.
     */
    private void load(int skipMatch)
    {
        if(Connectivity.isConnected(context))
        {
            if(!swiperefresh)
                progressBar.setVisibility(View.VISIBLE);
            // The request carries the stored login token prefixed with "Bearer ", the stored
            // unique id and the app version.
            Call<UpcomingMatchesModal> tokenCall = api.kabaddigetmylivematches("application/json","Bearer " + userSharedPreferences.getLogintoken(),skipMatch,userSharedPreferences.getUniqueId(), Constants.appversion);
            // Retrofit on Android delivers these callbacks on the main thread, so they can update
            // views directly.
            if(tokenCall != null)
                tokenCall.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        if(response.isSuccessful())
                        {
                            if(response.body().getLivematches().size() > 0){
                                // Clearing first makes each reply replace the list instead of
                                // appending to it, so repeated load(0) calls from visibility
                                // changes never duplicate rows.
                                matchlist.clear();
                                matchlist.addAll(response.body().getLivematches());
                                adapter.notifyDataSetChanged();
                                mSwipeRefreshLayout.setRefreshing(false);
                                mainlay.setVisibility(View.VISIBLE);
                                nomatchlay.setVisibility(View.GONE);
                            }
                            else {
                                // An empty list is handled like the error reply below: the grid is
                                // swapped for the no-match layout.
                                mSwipeRefreshLayout.setRefreshing(false);
                                mainlay.setVisibility(View.GONE);
                                nomatchlay.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            mSwipeRefreshLayout.setRefreshing(false);
                            mainlay.setVisibility(View.GONE);
                            nomatchlay.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout1.setRefreshing(false);
                        }
                        // Runs after every HTTP reply, so the centre progress bar and the second
                        // spinner always stop here.
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout1.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        // A network failure only stops the indicators, and the layouts keep
                        // whatever the previous load showed.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout1.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
        }
        else{
            // When offline, no request is sent and the grid is hidden, while the no-match layout
            // keeps its current visibility.
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout1.setRefreshing(false);
        }
    }

    private void setSnackBar(View view, String message)
    {
        // The bar is shown first and restyled afterwards, so the changes below apply to the
        // visible view.
        final Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(snackbarTextId);
        // The cast requires the bar's view to carry FrameLayout layout params; the top gravity
        // moves the bar to the top of its parent.
        FrameLayout.LayoutParams params =(FrameLayout.LayoutParams)snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Tapping anywhere on the bar dismisses it before its long duration runs out.
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

    @Override
    public void onClick(int position)
    {
        // The position indexes matchlist directly, and it matches the adapter's rows because the
        // adapter shares this list.
        LiveMatchModal liveMatchModal = matchlist.get(position);
        String status = liveMatchModal.getStatus();
        liveMatchModal.getFantasyshowstatus();
        // Live and review matches open the contests screen, and closed ones do so only when the
        // contest status is "show". For example, status "Closed" with contest status "hide", or a
        // null status, shows the snackbar instead.
        if(status != null && (status.equalsIgnoreCase("live") || (status.equalsIgnoreCase("closed") && liveMatchModal.getConteststatus().equalsIgnoreCase("show")) || status.equalsIgnoreCase("review")))
        {
            Intent intent = new Intent(context, LiveJoinedLeaguesActivity.class);
            intent.putExtra("matchid",liveMatchModal.getMatchid());
            intent.putExtra("matchname",liveMatchModal.getMatchname());
            context.startActivity(intent);
        }
        else {
            // The snackbar is anchored to the rl view found through the host activity rather than
            // through this fragment's own layout.
            setSnackBar(getActivity().findViewById(R.id.rl),"Contests will be shown soon");    }
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // Reloads each time the host marks this fragment's menu visible, so the list is fetched
        // again every time it is shown.
        if(menuVisible) {
            load(0);
        }
    }
}
