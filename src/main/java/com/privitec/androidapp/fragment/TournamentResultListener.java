/*
 * One class implements three callback interfaces, but each callback casts owner to a different
 * fragment type: activity results to RummyTournamentFragment, load-more to ResultTeamList and
 * refresh to MyContestsFragment.
 */
package com.privitec.androidapp.fragment;

import androidx.fragment.app.Fragment;

import com.privitec.androidapp.adapter.ResultCashSingleLeagueAdapter;

// Each callback assumes the owner is the fragment type that registered it.
public final class TournamentResultListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, ResultCashSingleLeagueAdapter.OnLoadMoreListener, androidx.activity.result.ActivityResultCallback<Object> {

    public final Fragment owner;

    public TournamentResultListener(Fragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is cast to Boolean, so this callback fits only a launcher whose contract
        // yields a Boolean; anything else throws ClassCastException.
        RummyTournamentFragment.forwardPermissionResult((RummyTournamentFragment) this.owner, (Boolean) result);
    }

    @Override
    public final void onLoadMore() {
        ResultTeamList.postRecyclerAction((ResultTeamList) this.owner);
    }

    @Override
    public final void onRefresh() {
        MyContestsFragment.onSwipeRefresh((MyContestsFragment) this.owner);
    }
}
