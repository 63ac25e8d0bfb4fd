/*
 * Lists the upcoming leagues of one game and opens a league when one is tapped. onCreateView reads
 * the game id from the activity intent, binds the RecyclerView to an adapter over leagueModels,
 * and requests the leagues. bindViews handles the response: it refills leagueModels in place,
 * switches between the list and the empty-state text, and passes the game name and image to the
 * host activity through TimeCommunication. Item taps come back through onClick, which starts
 * SingleLeagueActivity with the tapped league's game and contest ids.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.SingleLeagueActivity;
import com.privitec.androidapp.adapter.LeagueAdapter;
import com.privitec.androidapp.modal.GameContestModal;
import com.privitec.androidapp.modal.LeagueModel;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.TimeCommunication;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GamesUpcomingLeagueFragment extends Fragment implements ItemClickListener {

    private TextView nocontesttext;
    private LinearLayout contestview;
    private RecyclerView league_recycler;
    private ArrayList<LeagueModel> leagueModels;
    private LeagueAdapter leagueAdapter;
    ProgressBar progressBar;

    private com.privitec.androidapp.utils.TimeCommunication timeCommunication;

    private String game_id = "";
    private String game_img_url = "";
    private String game_name = "";

    private Intent intent;
    private UserSharedPreferences userSharedPreferences;

    private GameApiClient gameApiClient;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        // The view is inflated with the container's context, so this code needs a non-null
        // container.
        View v =LayoutInflater.from(container.getContext())
                .inflate(R.layout.game_upcoming_fragment, container, false);

        intent = getActivity().getIntent();

        // If the extra is missing, game_id becomes null; getUpcoming_leagues checks for null as
        // well as for an empty string.
        if( intent != null) {
            game_id = intent.getStringExtra("gameid");
        }

        userSharedPreferences=new UserSharedPreferences(getActivity());

        contestview = (LinearLayout) v.findViewById(R.id.contestview);
        nocontesttext = (TextView) v.findViewById(R.id.nocontesttext);
        progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        nocontesttext.setVisibility(View.GONE);

        // The cast throws ClassCastException unless the host activity implements
        // TimeCommunication.
        timeCommunication = (TimeCommunication) getActivity();

        leagueModels = new ArrayList<LeagueModel>();
        league_recycler = (RecyclerView) v.findViewById(R.id.league_recycler);
        league_recycler.setClipToPadding(false);
        league_recycler.setHasFixedSize(true);
        league_recycler.setNestedScrollingEnabled(false);
        leagueAdapter = new LeagueAdapter(getActivity(), leagueModels);
        league_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Registering this fragment as the click listener routes adapter item taps to
        // onClick(position).
        leagueAdapter.setClickListener(this);
        league_recycler.setAdapter(leagueAdapter);

        getUpcoming_leagues();

        return v;
    }

    // Making a network call to get upcoming leagues
    private void getUpcoming_leagues() {
        // A new client is built on each call from the URL stored under "master".
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class, userSharedPreferences.getUrl("master"));

        // Without a game id, no request is made and this method never hides the progress bar.
        if(game_id != null && game_id.length() > 0 ) {

            StringBuilder builder = new StringBuilder("Bearer ");
            Call<GameContestModal> call = gameApiClient.getupcomingleagues("application/json",
                    builder.append(userSharedPreferences.getLogintoken()).toString()
                    , userSharedPreferences.getUniqueId(),game_id
                    , Constants.appversion);

            if(call != null) {
                call.enqueue(new Callback<GameContestModal>() {
                    @Override
                    public void onResponse(Call<GameContestModal> call, Response<GameContestModal> response) {
                        if(response.isSuccessful()) {
                            if(response.body() != null) {
                                bindViews(response.body());
                            }
                        }
                        // The progress bar is hidden for both success and HTTP errors. An error
                        // status or a null body leaves the list empty, and nocontesttext stays
                        // hidden as set in onCreateView.
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<GameContestModal> call, Throwable t) {
                        Log.e("GameUpcoming" , "api Failure" +t.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }

    }

    // setting the leagues
    private void bindViews(GameContestModal matchLeagues) {

        if(matchLeagues != null) {
            // The response's own game id replaces the value taken from the intent.
            game_id = matchLeagues.getGameid();
            game_name = matchLeagues.getGamename();
            game_img_url = matchLeagues.getGameimage();
            timeCommunication.matchTime(game_name, game_img_url,10);

            // A null league list and an empty one are both treated as no contests: the empty text
            // is shown and the list container is hidden.
            if (matchLeagues.getMatchleagues() != null && matchLeagues.getMatchleagues().size() > 0) {
                nocontesttext.setVisibility(View.GONE);
                contestview.setVisibility(View.VISIBLE);
                leagueModels.clear();
                leagueModels.addAll(matchLeagues.getMatchleagues());
                leagueAdapter.notifyDataSetChanged();
            } else {
                nocontesttext.setVisibility(View.VISIBLE);
                contestview.setVisibility(View.GONE);
            }
        }else {
            nocontesttext.setVisibility(View.VISIBLE);
            contestview.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.GONE);
    }

    // clicking on a league opens its page
    @Override
    public void onClick(int position) {
        Intent i = new Intent(getActivity(), SingleLeagueActivity.class);
        i.putExtra("gameid", leagueModels.get(position).getGameid());
        i.putExtra("contestid", leagueModels.get(position).getContestid());
        startActivity(i);
    }
}
