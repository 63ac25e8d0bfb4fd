/*
 * Shows the user's live football matches in a two-column grid fetched through a Retrofit service,
 * and opens the joined-contests screen when a match is tapped. The list held here is shared with
 * LiveAdapter by reference; load's callback clears and refills it in place, then notifies the
 * adapter. load runs whenever the fragment's menu becomes visible and on a pull of either refresh
 * layout, and the response decides between the match layout and the empty-state layout.
 * onCreateView sets the api, views and preferences that load and its callbacks use.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import com.privitec.androidapp.activity.TeamViewHelpers;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.LiveJoinedLeaguesActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.LiveAdapter;
import com.privitec.androidapp.modal.LiveMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballMyMatchesLiveFragment extends Fragment implements ItemClickListener {

    private RecyclerView recyclerView;
    private LiveAdapter adapter;
    /**
     * Owned here and passed to LiveAdapter, so it must be changed in place, not replaced, for the
     * adapter to see updates.
     */
    private List<LiveMatchModal> matchlist;

    private RelativeLayout mainlay;
    private LinearLayout nomatchlay;
    private Button view_upcoming_matches;

    private ProgressBar progressBar;

    private Context context;
    private FootballApiClient api;

    private PopupWindow mPopupWindow;

    private UserSharedPreferences userSharedPreferences;

    /**
     * Set true by either refresh listener after it calls load and never reset here, so from the
     * second pull onward load skips the progress bar.
     */
    private boolean swiperefresh = false;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Each refresh layout has its own listener; the load callbacks stop the spinner on both,
     * whichever started the reload.
     */
    private SwipeRefreshLayout mSwipeRefreshLayout1;
    private RelativeLayout nocontentlay;
    private RelativeLayout mRelativeLayout;

    public FootballMyMatchesLiveFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.livefragment, container, false);

        // Kept for the adapter, the connectivity check, dialogs and starting activities.
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences((getActivity()));

        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout1 = view.findViewById(R.id.swipeRefreshLayout1);
        mainlay = view.findViewById(R.id.mainlay);
        view_upcoming_matches = view.findViewById(R.id.view_upcoming_matches);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        nomatchlay = view.findViewById(R.id.nomatchlay);
        progressBar = view.findViewById(R.id.progressBar);
        mRelativeLayout = view.findViewById(R.id.rl);

        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);

        matchlist = new ArrayList<>();

        adapter = new LiveAdapter(context, matchlist);
        adapter.setClickListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), 2));

        recyclerView.setAdapter(adapter);

        // Base URL comes from the stored "matchlist" entry; every load call goes through this
        // service.
        api = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("matchlist"));

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set after load has already checked it, so the first pull still shows
                // the progress bar next to the refresh spinner.
                load(0, userSharedPreferences.getUniqueId());
                swiperefresh = true;
            }
        });

        mSwipeRefreshLayout1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Empties the list and hides the empty state before reloading, leaving the
                // response to choose which layout shows.
                matchlist.clear();
                nomatchlay.setVisibility(View.GONE);
                load(0, userSharedPreferences.getUniqueId());
                swiperefresh = true;
            }
        });

        view_upcoming_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).selectTab();
            }
        });

        return view;
    }

    /**
     * Offline, it hides the match layout and stops both spinners without showing the empty state
     * or issuing any request.
     */
    private void load(int page, String uniqueid) {
        if (Connectivity.isConnected(context)) {
            if (!swiperefresh)
                progressBar.setVisibility(View.VISIBLE);
            StringBuilder builder = new StringBuilder("Bearer ");
            // The Authorization value is "Bearer " plus the stored login token; the page, unique
            // id and app version travel with it.
            Call<UpcomingMatchesModal> call = api.footballgetmylivematches("application/json", builder + userSharedPreferences.getLogintoken(), page, userSharedPreferences.getUniqueId(), Constants.appversion);
            if (call != null) {
                // Asynchronous; on Android, Retrofit runs these callbacks on the main thread, so
                // they can touch views directly.
                call.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        if (response.isSuccessful()) {
                            // A non-empty result replaces the contents. For example, 3 live
                            // matches clear the list, add 3 items and show the grid. An empty
                            // result shows the empty state and keeps the old items hidden.
                            if (response.body().getLivematches().size() > 0) {
                                matchlist.clear();
                                matchlist.addAll(response.body().getLivematches());
                                adapter.notifyDataSetChanged();
                                mSwipeRefreshLayout.setRefreshing(false);

                                mainlay.setVisibility(View.VISIBLE);
                                nomatchlay.setVisibility(View.GONE);
                            } else {
                                mSwipeRefreshLayout.setRefreshing(false);

                                mainlay.setVisibility(View.GONE);
                                nomatchlay.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-successful HTTP response is treated like an empty result.
                            mSwipeRefreshLayout.setRefreshing(false);
                            mainlay.setVisibility(View.GONE);
                            nomatchlay.setVisibility(View.VISIBLE);
                            mSwipeRefreshLayout1.setRefreshing(false);
                        }
                        // Runs on every response path, so the progress bar and the second spinner
                        // always stop.
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout1.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        // A failed call stops the spinners but leaves both layouts as they were.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout1.setRefreshing(false);

                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
            mSwipeRefreshLayout1.setRefreshing(false);
        }
    }

    private void setSnackBar(View v, String msg) {
        final Snackbar snackbar = Snackbar.make(v, msg, Snackbar.LENGTH_LONG);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        TextView textView = snackbar.getView().findViewById(snackbarTextId);
        // The cast assumes the snackbar view sits in a FrameLayout; the gravity change moves it to
        // the top of the screen.
        final FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbar.getView().getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbar.getView().setLayoutParams(params);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Tapping anywhere on the snackbar dismisses it early.
        snackbar.getView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });

    }

    @Override
    public void onClick(int position) {
        LiveMatchModal matchModal = matchlist.get(position);
        String matchtype = matchModal.getStatus();
        String fantasyshow = matchModal.getFantasyshowstatus();
        boolean conteststatus = false;
        // The comparisons ignore case, a null status always falls to the dialog, and the contest
        // status is only read when the status is "closed".
        if (matchtype != null && (matchtype.equalsIgnoreCase("live") || (matchtype.equalsIgnoreCase("closed") && matchModal.getConteststatus().equalsIgnoreCase("show")) || matchtype.equalsIgnoreCase("review"))) {
            conteststatus = true;
        }
        if (conteststatus) {
            Intent intent = new Intent(context, LiveJoinedLeaguesActivity.class);
            // The target activity receives only the match name and match id as extras.
            intent.putExtra("matchname", matchModal.getMatchname());
            intent.putExtra("matchid", matchModal.getMatchid());
            context.startActivity(intent);
        } else {
            String msg = "Contests will be shown soon";
            infodialog1(msg);
        }
    }

    private void infodialog1(String msg) {
        final Dialog dialog = new Dialog(context);
        TeamViewHelpers.setupDialogWindow(dialog,Window.FEATURE_NO_TITLE,false,false);
        // The content view is set after the window setup, and the info text is then forced visible
        // with the given message.
        dialog.setContentView(R.layout.infodialogue);
        final TextView info = dialog.findViewById(R.id.info);
        info.setText(msg);
        info.setVisibility(View.VISIBLE);
        Button gotit = dialog.findViewById(R.id.gotit);
        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissInfoDialog(dialog, view);
            }
        });
        // The dialog is shown only while the host activity is not finishing.
        if(!getActivity().isFinishing()) {
            if(!getActivity().isFinishing()) {
                dialog.show();
            }
        }
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // Called when this fragment becomes or stops being the visible page; each time it becomes
        // visible, page 0 is fetched again.
        if (visible) {
            // reload whenever the fragment becomes visible
            load(0, userSharedPreferences.getUniqueId());
        }
    }


    private void dismissInfoDialog(Dialog dialog, View view) {
        // Dismisses the dialog only while the host activity is not finishing.
        if (!getActivity().isFinishing()) {
            if(!getActivity().isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}
