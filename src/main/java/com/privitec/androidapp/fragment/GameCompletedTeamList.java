/*
 * Loads the leaderboard of a completed contest in a single request when the view is created.
 * onCreateView reads the ids from the activity intent, attaches CompletedLeaderboardAdapter to the
 * shared leaderBoardModals list and builds the API client, then calls load. load appends the
 * returned rows and switches between the list and the joincontest view. setSnackBar provides the
 * same top-anchored snackbar style as the other fragments, with a short duration.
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
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.CompletedLeaderboardAdapter;
import com.privitec.androidapp.modal.GameCompletedLeaderBoard;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the leaderboard of a completed contest, identified by the "contestid" and "gameid"
 * intent extras.
 */
public class GameCompletedTeamList extends Fragment{

    private String contest_id = "";
    private String game_id = "";
    private View v;
    private RecyclerView recyclerView;
    private CompletedLeaderboardAdapter adapter;
    /**
     * Backing list shared with the adapter. It is only appended to, so each call to load adds to
     * the rows already present.
     */
    private ArrayList<GameCompletedLeaderBoard> leaderBoardModals;
    private LinearLayout joincontest;
    private GameApiClient gameApiClient;
    private UserSharedPreferences userSharedPreferences;
    private ProgressBar progressBar;

    /**
     * Shows the progress bar and enqueues the leaderboard request for contest_id and game_id with
     * the token, unique id and app version. gameApiClient must already be created before this
     * runs.
     */
    private void load(int offset){
        progressBar.setVisibility(View.VISIBLE);
        gameApiClient.getcompletedleadeboardlist("application/json","Bearer "+userSharedPreferences.getLogintoken(),contest_id,userSharedPreferences.getUniqueId(),game_id,Constants.appversion).enqueue(new Callback<ArrayList<GameCompletedLeaderBoard>>() {
            @Override
            public void onResponse(Call<ArrayList<GameCompletedLeaderBoard>> call, Response<ArrayList<GameCompletedLeaderBoard>> response) {
                if(response.isSuccessful()){
                    // A successful response is appended and not swapped in, then the adapter is
                    // told that everything changed.
                    leaderBoardModals.addAll(response.body());
                    adapter.notifyDataSetChanged();
                    // An empty result hides the list and shows the joincontest view instead.
                    if(leaderBoardModals.isEmpty() || leaderBoardModals.size() <=0){
                        recyclerView.setVisibility(View.GONE);
                        joincontest.setVisibility(View.VISIBLE);
                    }else{
                        recyclerView.setVisibility(View.VISIBLE);
                        joincontest.setVisibility(View.GONE);
                    }
                }else {
                    // An unsuccessful response keeps the list visible and hides the joincontest
                    // view, whatever rows the list already holds.
                    recyclerView.setVisibility(View.VISIBLE);
                    joincontest.setVisibility(View.GONE);
                }
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<ArrayList<GameCompletedLeaderBoard>> call, Throwable t) {
                // On failure, only the progress bar changes, and both views keep their current
                // visibility.
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.teamlistfragment, container, false);
        userSharedPreferences = new UserSharedPreferences(getActivity());
        Intent i = getActivity().getIntent();
        if(i != null){
            // Either extra is null if the intent lacks it, and that value is passed to the request
            // as is.
            contest_id = i.getStringExtra("contestid");
            game_id = i.getStringExtra("gameid");
        }

        recyclerView = v.findViewById(R.id.teamlist);
        joincontest = v.findViewById(R.id.joincontest);
        progressBar = v.findViewById(R.id.progressBar);
        leaderBoardModals = new ArrayList<>();
        adapter = new CompletedLeaderboardAdapter(getActivity(),leaderBoardModals);

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // OVER_SCROLL_NEVER removes the overscroll glow at the ends of the list.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        recyclerView.setAdapter(adapter);
        // The client is created before load(0) because load uses gameApiClient directly.
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class,userSharedPreferences.getUrl("master"));
        load(0);

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getView().getContext();
    }

    public void setSnackBar(View view, String snack_str) {
        final Snackbar snackbar = Snackbar.make(view, snack_str, Snackbar.LENGTH_SHORT);
        snackbar.show();
        // Uses the Material library's id for the snackbar's text view, because the imported R here
        // is the app's own.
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
