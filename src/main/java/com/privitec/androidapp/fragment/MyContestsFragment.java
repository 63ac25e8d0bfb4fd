/*
 * Lists the contests the user has joined in one match, with matchid and matchname read from the
 * host activity's intent. loaddata chooses the football API or the default API by the stored
 * favourite sport. It then replaces the list with the reply and shows the empty view when no
 * contest came back. It runs on every onResume and on swipe refresh, and tapping a row opens
 * CashSingleLeagueActivity for that league.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.CashSingleLeagueActivity;
import com.privitec.androidapp.adapter.UserLeaguesJoinedAdapter;
import com.privitec.androidapp.modal.UpcominContests;
import com.privitec.androidapp.modal.UpcomingLeagueModal;
import com.privitec.androidapp.utils.ApiClient;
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

/** "My Contests" tab of UpcomingLeagueActivity: the contests the user joined in this match. */
public class MyContestsFragment extends Fragment implements ItemClickListener {

    /**
     * UserLeaguesJoinedAdapter holds this same list, and loaddata clears and refills it before
     * notifying.
     */
    private final List<UpcomingLeagueModal> joined = new ArrayList<>();
    private UserLeaguesJoinedAdapter adapter;
    private SwipeRefreshLayout swipe;
    private ProgressBar progressBar;
    private TextView empty;
    private UserSharedPreferences userSharedPreferences;
    private String matchid;
    private String matchname;

    public MyContestsFragment() {
    }

    /** Pull-to-refresh (TournamentResultListener.onRefresh). */
    public static void onSwipeRefresh(MyContestsFragment fragment) {
        // Static entry for the same reload the swipe gesture runs. It needs onCreateView to have
        // run first, because loaddata uses the preferences and views set there.
        fragment.loaddata();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_contests, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        // Needs a host activity whose intent may carry these extras. A missing extra leaves the
        // field null, and it is passed to the request as null.
        matchid = getActivity().getIntent().getStringExtra("matchid");
        matchname = getActivity().getIntent().getStringExtra("matchname");
        swipe = view.findViewById(R.id.mycontestsswipe);
        progressBar = view.findViewById(R.id.mycontestsprogress);
        empty = view.findViewById(R.id.mycontestsempty);
        RecyclerView recycler = view.findViewById(R.id.mycontestsrecycler);
        recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new UserLeaguesJoinedAdapter(getActivity(), joined, matchid, getChildFragmentManager(), matchname, getActivity());
        adapter.setClickListener(this);
        recycler.setAdapter(adapter);
        swipe.setOnRefreshListener(this::loaddata);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the list current after coming back from
        // CashSingleLeagueActivity or any other screen.
        loaddata();
    }

    void loaddata() {
        String auth = "Bearer " + userSharedPreferences.getLogintoken();
        // Both APIs are built on the base URL stored under "master", and a new service is created
        // for each load.
        String url = userSharedPreferences.getUrl("master");
        Call<UpcominContests> call;
        // Only FOOTBALL selects the football endpoint. Cricket, kabaddi or an unset sport all go
        // through ApiClient.
        if ("FOOTBALL".equalsIgnoreCase(userSharedPreferences.getFavsport())) {
            call = ServiceGeneratorNew.createService(FootballApiClient.class, url)
                    .footballgetjoinedleagues("application/json", auth, userSharedPreferences.getUniqueId(), matchid, Constants.appversion);
        } else {
            call = ServiceGeneratorNew.createService(ApiClient.class, url)
                    .getuserleaguesjoined("application/json", auth, userSharedPreferences.getUniqueId(), matchid, Constants.appversion);
        }
        call.enqueue(new Callback<UpcominContests>() {
            @Override
            public void onResponse(Call<UpcominContests> call, Response<UpcominContests> response) {
                // A reply that arrives after the fragment is detached is dropped before any view
                // is touched.
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                swipe.setRefreshing(false);
                joined.clear();
                // Every reply clears the list, including an unsuccessful one whose Retrofit body
                // is null, so an error reply shows the empty view.
                if (response.body() != null && response.body().getMatchleagues() != null) {
                    joined.addAll(response.body().getMatchleagues());
                }
                adapter.notifyDataSetChanged();
                empty.setVisibility(joined.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<UpcominContests> call, Throwable t) {
                if (!isAdded()) return;
                progressBar.setVisibility(View.GONE);
                // A network failure keeps the current rows and leaves the empty view as it was.
                swipe.setRefreshing(false);
            }
        });
    }

    @Override
    public void onClick(int currentpos) {
        Intent intent = new Intent(getContext(), CashSingleLeagueActivity.class);
        intent.putExtra("matchid", matchid);
        // currentpos indexes joined directly, so it must be a valid position in the current list.
        intent.putExtra("leagueid", joined.get(currentpos).getLeagueid());
        intent.putExtra("matchname", matchname);
        intent.putExtra("backbutton", "set");
        startActivity(intent);
    }
}
