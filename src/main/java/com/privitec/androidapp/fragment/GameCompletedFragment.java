/*
 * Fetches the completed contests of one game and lists them in a RecyclerView. onCreateView binds
 * the views and wires leagueAdapter to the shared leagueModels list, with this fragment as the
 * click listener, then calls getUpcoming_leagues. That method enqueues a Retrofit call, and on a
 * successful response bindViews refills the list in place and chooses between the list and the
 * no-contest text. Row taps go to onClick, which either shows a top snackbar for cancelled
 * contests or starts the detail activity. The progress bar is shown when a request starts and
 * hidden by both callbacks.
 */
package com.privitec.androidapp.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.activity.GameCompletedSingleActivity;
import com.privitec.androidapp.adapter.GameCompletedLeagueAdapter;
import com.privitec.androidapp.modal.Completedcontest;
import com.privitec.androidapp.modal.GameCompletedContestModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GameApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the completed contests of one game, read from the "gameid" extra of the hosting
 * activity's intent, and opens a detail screen for each contest that was not cancelled.
 */
public class GameCompletedFragment extends Fragment implements ItemClickListener {

    /**
     * Starts empty and is replaced by the intent extra in onCreateView, which can be null if the
     * extra is absent. bindViews later overwrites it with the game id from the response.
     */
    private String game_id = "";
    private RecyclerView league_recycler;
    /**
     * Backing list shared with leagueAdapter. It is changed in place with clear and addAll, never
     * reassigned, so the adapter keeps reading the same instance, and onClick indexes into it by
     * adapter position.
     */
    private ArrayList<Completedcontest> leagueModels;
    private GameCompletedLeagueAdapter leagueAdapter;
    private GameApiClient gameApiClient;
    private UserSharedPreferences userSharedPreferences;
    private NestedScrollView contestview;
    private TextView nocontesttext;
    ProgressBar progressBar;

    /**
     * Builds a new API client for the "master" URL on each call. It then requests the completed
     * contests with the bearer login token, unique id, game id and app version. A null or empty
     * game id sends no request and only logs.
     */
    private void getUpcoming_leagues(){

        progressBar.setVisibility(View.VISIBLE);
        gameApiClient = ServiceGeneratorNew.createService(GameApiClient.class,userSharedPreferences.getUrl("master"));
        if(game_id != null && game_id.length()>0){
            Call<GameCompletedContestModal> call = gameApiClient
                    .getgamecompletedcontests("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),game_id,Constants.appversion);
            if(call!=null){
                call.enqueue(new Callback<GameCompletedContestModal>() {
                    @Override
                    public void onResponse(Call<GameCompletedContestModal> call, Response<GameCompletedContestModal> response) {
                        // An unsuccessful response or a null body leaves the list as it was. The
                        // hide that follows this block runs for every response.
                        if (response.isSuccessful()) {
                            if(response.body()!=null){
                                bindViews(response.body());
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<GameCompletedContestModal> call, Throwable t){
                        Log.e("GameHist","api Failure" + t.getMessage());
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        }else Log.e("GameHist","null game id");

    }

    private void bindViews(GameCompletedContestModal gameCompletedContestModal){
         if(gameCompletedContestModal!=null){
                game_id = gameCompletedContestModal.getGameid();
                // A null or empty contest list shows the no-contest text and hides the scroll
                // view. Any rows already in leagueModels stay in the list but are not visible.
                if(gameCompletedContestModal.getCompletedcontests()!=null && gameCompletedContestModal.getCompletedcontests().size()>0){
                nocontesttext.setVisibility(View.GONE);
                contestview.setVisibility(View.VISIBLE);
                // The clear, addAll and full notify sequence replaces the whole list. Without the
                // notify, the adapter would keep drawing the old rows.
                leagueModels.clear();
                leagueModels.addAll(gameCompletedContestModal.getCompletedcontests());
                leagueAdapter.notifyDataSetChanged();
            }else{
                nocontesttext.setVisibility(View.VISIBLE);
                contestview.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a long snackbar moved to the top of its parent, with the app's pending colour as
     * background and centred text, and a tap dismisses it. The cast needs the snackbar view's
     * layout params to be FrameLayout.LayoutParams.
     */
    private void setSnackBar(View view, String snack_str) {
        final Snackbar snackbar = Snackbar.make(view, snack_str, Snackbar.LENGTH_LONG);
        snackbar.show();
        // R in this file is the Material library's R, so this is the library's snackbar text id.
        // The app's own resources are written fully qualified.
        int snackbarTextId = R.id.snackbar_text;
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), com.privitec.androidapp.R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null here.
        View view = LayoutInflater.from(container.getContext())
                .inflate(com.privitec.androidapp.R.layout.activity_game_history, container, false);

        Intent intent = getActivity().getIntent();
        if (intent != null) {
            game_id = intent.getStringExtra("gameid");
        }
        userSharedPreferences = new UserSharedPreferences(getActivity());
        contestview = (NestedScrollView) view.findViewById((com.privitec.androidapp.R.id.contestview));
        nocontesttext = (TextView) view.findViewById((com.privitec.androidapp.R.id.nocontesttext));
        progressBar = (ProgressBar) view.findViewById(com.privitec.androidapp.R.id.progressBar);
        // MULTIPLY tints the indeterminate spinner drawable with a light grey.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"),
                PorterDuff.Mode.MULTIPLY);

        // The list is shown by default until a response decides between the list and the empty
        // text.
        nocontesttext.setVisibility(View.GONE);
        contestview.setVisibility(View.VISIBLE);

        leagueModels = new ArrayList<>();
        league_recycler = (RecyclerView) view.findViewById(com.privitec.androidapp.R.id.league_recycler);
        league_recycler.setClipToPadding(false);
        league_recycler.setHasFixedSize(true);
        // Nested scrolling is turned off so that the enclosing NestedScrollView does the
        // scrolling.
        league_recycler.setNestedScrollingEnabled(false);
        leagueAdapter = new GameCompletedLeagueAdapter(getActivity(), leagueModels);
        league_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        leagueAdapter.setClickListener(this);
        league_recycler.setAdapter(leagueAdapter);
        // The request starts only after the adapter is attached, so the notify in bindViews
        // reaches a bound adapter.
        getUpcoming_leagues();
        return view;
    }

    @Override
    public void onClick(int position) {
        // Status is compared without case, so "Cancelled" and "CANCELLED" also show the refund
        // snackbar, anchored to the activity's view with id rl.
        if(leagueModels.get(position).getGamestatustype().equalsIgnoreCase("cancelled")){
            setSnackBar(getActivity().findViewById(com.privitec.androidapp.R.id.rl), "This contest has been cancelled. amount is refunded to your account.");
        }else{
            // Forwards the tapped contest's own gameid and contestid as extras, which
            // GameCompletedTeamList and GameTeamList read from their hosting activity's intent.
            Intent intent_single = new Intent(getActivity(), GameCompletedSingleActivity.class);
            intent_single.putExtra("gameid", leagueModels.get(position).getGameid());
            intent_single.putExtra("contestid", leagueModels.get(position).getContestid());
            startActivity(intent_single);
        }
    }
}
