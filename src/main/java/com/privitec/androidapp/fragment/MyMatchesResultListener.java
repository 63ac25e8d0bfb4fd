/*
 * One object serves as both the adapter's load-more listener and the refresh listener for a
 * MyMatchesResultFragment, sending load-more to a recycler update and refresh to a reload of the
 * matches.
 */
package com.privitec.androidapp.fragment;

import com.privitec.androidapp.adapter.ResultAdapter;

public final class MyMatchesResultListener implements ResultAdapter.OnLoadMoreListener, refresh.RefreshListener {
    public final MyMatchesResultFragment owner;

    public MyMatchesResultListener(MyMatchesResultFragment myMatchesResultFragment) {
        this.owner = myMatchesResultFragment;
    }

    @Override
    public final void onLoadMore() {
        MyMatchesResultFragment.postRecyclerUpdate(this.owner);
    }

    @Override
    public final void onRefresh() {
        MyMatchesResultFragment.reloadMatches(this.owner);
    }
}
