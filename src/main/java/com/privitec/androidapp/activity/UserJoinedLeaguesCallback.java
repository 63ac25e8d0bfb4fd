/*
 * Retrofit callback that fills a UserJoinedLeaguesActivity with the user's joined leagues. A
 * non-empty body is appended to the activity's list and the adapter is refreshed. A null or empty
 * body hides the contest panel and list and shows the join-contest layout. Both the response path
 * and the failure path hide the busy screen.
 */
package com.privitec.androidapp.activity;

import android.view.View;

import com.privitec.androidapp.modal.UpcomingLeagueModal;
import com.privitec.androidapp.utils.ProgressDialogHandler;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class UserJoinedLeaguesCallback implements Callback<List<UpcomingLeagueModal>> {

    final UserJoinedLeaguesActivity activity;
    public UserJoinedLeaguesCallback(UserJoinedLeaguesActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<List<UpcomingLeagueModal>> call, Response<List<UpcomingLeagueModal>> response) {
        // A null body covers non-2xx responses and empty payloads; both are treated as "no joined
        // leagues".
        if (response.body() != null && response.body().size() > 0) {
            // The items are appended rather than replacing the list, so a repeated call would add
            // duplicates.
            UserJoinedLeaguesActivity.getMyTeams(activity).addAll(response.body());
            UserJoinedLeaguesActivity.getAdapter(activity).notifyDataSetChanged();
        } else {
            UserJoinedLeaguesActivity.getContestLinearLayout(activity).setVisibility(View.GONE);
            UserJoinedLeaguesActivity.getMyTeamsRecyclerView(activity).setVisibility(View.GONE);
            UserJoinedLeaguesActivity.getJoinContestLayout(activity).setVisibility(View.VISIBLE);
        }
        ProgressDialogHandler.hideBusyScreen();
    }
    @Override
    public void onFailure(Call<List<UpcomingLeagueModal>> call, Throwable t) {
        // A network or conversion failure only hides the busy screen; the list and views keep
        // their current state.
        ProgressDialogHandler.hideBusyScreen();
    }
}
