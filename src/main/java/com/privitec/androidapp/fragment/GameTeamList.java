/*
 * Shows a contest leaderboard with refresh and paging. onCreateView reads the ids from the intent,
 * attaches LeaderboardAdapter to the shared leaderBoardModals list and registers a refresh
 * callback with the host SingleLeagueActivity. It then loads the first page and installs a
 * load-more listener. load clears the list and fetches the first page, and loadMore appends a
 * "load" placeholder row and fetches the next page starting at the list's size. Every fetched row
 * is tagged "show" so that it can be told apart from placeholders.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.adapter.LeaderboardAdapter;
import com.privitec.androidapp.modal.LeaderBoardModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameTeamList extends Fragment{

    private String contest_id = "";
    private String game_id = "";
    private View v;
    private RecyclerView recyclerView;
    private LeaderboardAdapter adapter;
    /**
     * Shared with the adapter. It holds rows tagged "show" and, while a page is being fetched,
     * "load" placeholder rows.
     */
    private ArrayList<LeaderBoardModal> leaderBoardModals;
    private RelativeLayout joincontest;
    private GameApiClient gameApiClient;
    private UserSharedPreferences userSharedPreferences;
    private LinearLayout team_header;
    private ProgressBar progressBar;

    /**
     * Clears the list before the request so that old rows disappear during a refresh. The clear
     * also removes a pending "load" placeholder.
     */
    private void load(int offset){
        progressBar.setVisibility(View.VISIBLE);
        leaderBoardModals.clear();
        adapter.notifyDataChanged();
        gameApiClient.getleaderboardlist("application/json","Bearer "+userSharedPreferences.getLogintoken(),contest_id,userSharedPreferences.getUniqueId(),game_id,Constants.appversion).enqueue(new Callback<ArrayList<LeaderBoardModal>>() {
            @Override
            public void onResponse(Call<ArrayList<LeaderBoardModal>> call, Response<ArrayList<LeaderBoardModal>> response) {
                if(response.isSuccessful()){
                    // For a non-empty first page, each row is tagged "show" and the list is
                    // refilled. The header and list are shown and the empty view is hidden.
                    if(!response.body().isEmpty() && response.body().size() > 0) {
                        for(int i = 0; i < response.body().size(); i++){
                            response.body().get(i).setType("show");
                        }
                        leaderBoardModals.clear();
                        leaderBoardModals.addAll(response.body());
                        adapter.notifyDataChanged();
                        recyclerView.setVisibility(View.VISIBLE);
                        joincontest.setVisibility(View.GONE);
                        team_header.setVisibility(View.VISIBLE);
                        // Paging is enabled only when the first page has more than 20 rows. For
                        // example, 21 rows allow load-more, while exactly 20 rows do not.
                        adapter.setMoreDataAvailable(leaderBoardModals.size() > 20);
                    }else{
                        // For an empty first page, the list is hidden and the joincontest view is
                        // shown, and paging is turned off. team_header keeps its current
                        // visibility.
                        recyclerView.setVisibility(View.GONE);
                        joincontest.setVisibility(View.VISIBLE);
                        adapter.setMoreDataAvailable(false);
                    }
                }else {
                    // An unsuccessful response shows the list and hides the empty view. The list
                    // was already cleared when load started.
                    recyclerView.setVisibility(View.VISIBLE);
                    joincontest.setVisibility(View.GONE);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ArrayList<LeaderBoardModal>> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * offset is sent to the load-more request. From the listener, it is the list size before the
     * placeholder is added, so with 25 rows the request asks from offset 25 and the placeholder
     * sits at index 25.
     */
    private void loadMore(int offset) {

        // Appends a "load" placeholder row while the next page is fetched. A successful response
        // removes this placeholder; the page is dropped if a refresh has already cleared it.
        final LeaderBoardModal placeholder = new LeaderBoardModal("load");
        leaderBoardModals.add(placeholder);
        adapter.notifyItemInserted(leaderBoardModals.size() - 1);
        gameApiClient.getleaderboardlistloadmore("application/json","Bearer "+userSharedPreferences.getLogintoken(),contest_id,userSharedPreferences.getUniqueId(),game_id,offset,Constants.appversion).enqueue(new Callback<ArrayList<LeaderBoardModal>>() {
            @Override
            public void onResponse(Call<ArrayList<LeaderBoardModal>> call, Response<ArrayList<LeaderBoardModal>> response) {
                if(response.isSuccessful() && leaderBoardModals.remove(placeholder)){
                    ArrayList<LeaderBoardModal> res = response.body();
                    // An empty page turns off the more-data flag so that the adapter stops asking
                    // for pages. A non-empty page is tagged "show" and appended after the
                    // placeholder is removed.
                    if (res.size()>0) {
                        for(int i = 0; i < res.size(); i++){
                            res.get(i).setType("show");
                        }
                        leaderBoardModals.addAll(res);
                    }else{
                        adapter.setMoreDataAvailable(false);
                    }
                    // A single full notify covers both the placeholder removal and the appended
                    // rows.
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onFailure(Call<ArrayList<LeaderBoardModal>> call, Throwable t) {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.game_leaderboard_teamlist, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        Intent i = getActivity().getIntent();
        if(i != null){
            contest_id = i.getStringExtra("contestid");
            game_id = i.getStringExtra("gameid");
        }

        recyclerView = v.findViewById(R.id.teamlist);
        joincontest = v.findViewById(R.id.joincontest);
        progressBar = v.findViewById(R.id.progressBar);
        team_header = v.findViewById(R.id.team_header);
        leaderBoardModals = new ArrayList<>();
        adapter = new LeaderboardAdapter(getActivity(),leaderBoardModals);

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class,userSharedPreferences.getUrl("master"));
        ((SingleLeagueActivity)getActivity()).setFragmentRefreshListener(new SingleLeagueActivity.FragmentRefreshListener() {
            @Override
            public void onRefresh() {
                joincontest.setVisibility(View.GONE);
                load(0);
            }
        });

        load(0);
        adapter.setLoadMoreListener(new LeaderboardAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posting runs loadMore after the current callback returns, so the list and its
                // insert notification change outside the RecyclerView's current pass.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Read before loadMore adds the placeholder, so it counts only the rows
                        // loaded so far.
                        int index = leaderBoardModals.size();
                        loadMore(index);
                    }
                });
            }
        });

        return v;
    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        if (this.isVisible() && getFragmentManager() != null) {
            FragmentManager fragmentManager = getFragmentManager();
            // Detach and re-attach to rebuild the fragment's view
            fragmentManager.beginTransaction().detach(this).attach(this).commit();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getView().getContext();
    }

    /**
     * Same top-anchored snackbar as GameCompletedTeamList, with a short duration, the pending
     * colour background, centred text and tap-to-dismiss.
     */
    public void setSnackBar(View view, String snack_str) {
        final Snackbar snackbar = Snackbar.make(view, snack_str, Snackbar.LENGTH_SHORT);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }
}
