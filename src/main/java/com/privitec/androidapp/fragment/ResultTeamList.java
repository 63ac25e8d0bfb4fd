/*
 * Shows the teams of a completed league as a paged list, where a tap opens that team's lineup or
 * compares it with the first row. onCreateView reads the league and match ids from the host
 * activity's intent and builds three API clients on the same "completedleaderboard" URL. It then
 * calls load for the first page at offset 0. Further pages come through loadMore, whose offset is
 * the current row count. The favourite sport stored in UserSharedPreferences picks the client for
 * each request and the dialog a tap opens. A missing or unknown sport resets it to cricket and
 * restarts MainActivity. The Retrofit callbacks reach the list, adapter and progress bar through
 * the static getters at the end.
 */
package com.privitec.androidapp.fragment;

import android.app.DialogFragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.CompareTeams;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.activity.ResultCashSingleLeagueActivity;
import com.privitec.androidapp.adapter.ResultCashSingleLeagueAdapter;
import com.privitec.androidapp.modal.ResultSinglLeagueModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.CricketApiClient;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.FragmentCommunicator;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Receives row taps from the adapter through ItemClickListener.onClick, registered at the end of
 * onCreateView.
 */
public class ResultTeamList extends Fragment implements ItemClickListener {
    private RecyclerView recyclerView;
    /**
     * Same list instance the adapter was built with, so rows are changed here and the adapter is
     * then notified; while a page is being fetched it also holds one placeholder row at its end.
     */
    private List<ResultSinglLeagueModal> matchlist;

    private KabaddiApiClient kabaddiapi;
    private FootballApiClient footballapi;
    private CricketApiClient api;
    /**
     * Taken from the activity intent and sent unchanged with every page request and with the
     * compare intent; either is null if the extra is missing.
     */
    private String matchid, leagueid;
    private ResultCashSingleLeagueAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ProgressBar progressBar;

    private UserSharedPreferences userSharedPreferences;

    /**
     * Set by the host activity through the FragmentCommunicator; when true, a tap compares the
     * tapped team with the first row instead of opening a lineup dialog.
     */
    boolean iscompareenabled = false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.teamlist_fragment, container, false);

        FragmentActivity context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);

        recyclerView = v.findViewById(R.id.teamlist);
        progressBar = v.findViewById(R.id.progressBar);
        matchlist = new ArrayList<>();

        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        // Pull-to-refresh stays disabled and not spinning; the progress bar shows loading instead.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setRefreshing(false);

        Intent intent = getActivity().getIntent();
        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");

        // The adapter keeps this same matchlist, which is why later code edits matchlist and only
        // calls the adapter's notify methods.
        adapter = new ResultCashSingleLeagueAdapter(
                getActivity(),matchlist);

        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        recyclerView.setAdapter(adapter);

        // All three clients point at one URL; load and loadMore choose one per request from the
        // favourite sport.
        api = ServiceGeneratorNew.createService(CricketApiClient.class, userSharedPreferences.getUrl("completedleaderboard"));
        footballapi = ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("completedleaderboard"));
        kabaddiapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("completedleaderboard"));

        // The reply arrives asynchronously, so the view is returned with an empty list and rows
        // appear when onResponse runs.
        load(userSharedPreferences.getUniqueId(), matchid, leagueid);

        adapter.setLoadMoreListener(new TournamentResultListener(this));

        // The cast throws ClassCastException if the host is not ResultCashSingleLeagueActivity;
        // the catch logs it and the list still works, only without compare mode.
        try {
            ((ResultCashSingleLeagueActivity) getActivity()).passVal(new FragmentCommunicator() {
                @Override
                public void passData(boolean enable) {
                    // The toggle is ignored while no rows are loaded, so compare mode cannot be
                    // switched before the first page arrives.
                    if (getMatchlist(ResultTeamList.this).size() > 0) {
                        iscompareenabled = enable;
                        ((ResultSinglLeagueModal) getMatchlist(ResultTeamList.this).get(0)).getUniqueid();
                        getAdapter(ResultTeamList.this).compareenabled(enable);
                        getAdapter(ResultTeamList.this).notifyDataChanged();
                    }
                }
            });
        } catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }

        adapter.setClickListener(this);

        return v;
    }

    /**
     * Fetches the first page at offset 0 and appends it to matchlist. The progress bar is shown
     * until either callback runs. An unsuccessful reply or a failure leaves the list as it was,
     * with no message.
     */
    private void load(String uniqueid, String matchid, String leagueid) {

        progressBar.setVisibility(View.VISIBLE);

        Call<List<ResultSinglLeagueModal>> call;
        // Sport matching ignores case, so "cricket" and "CRICKET" select the same client; a null
        // sport falls through to the reset branch.
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call =  api.getresultleagueteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), 0, uniqueid, matchid, leagueid, Constants.appversion);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call =  footballapi.footballgetresultleagueteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), 0, uniqueid, matchid, leagueid, Constants.appversion);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call =  kabaddiapi.kabaddigetresultleagueteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), 0, uniqueid, matchid, leagueid, Constants.appversion);
        }else {
            call = null;
        }
        if (call != null) {
            call.enqueue(new Callback<List<ResultSinglLeagueModal>>() {
                @Override
                public void onResponse(Call<List<ResultSinglLeagueModal>> call, Response<List<ResultSinglLeagueModal>> response) {

                    if (response.isSuccessful()) {

                        // Appends the whole page to the list the adapter already holds rather than
                        // replacing it.
                        getMatchlist(ResultTeamList.this).addAll(response.body());
                        getAdapter(ResultTeamList.this).notifyDataChanged();
                    }

                    // The spinner is hidden whether or not the reply was successful.
                    getProgressBar(ResultTeamList.this).setVisibility(View.GONE);

                }

                @Override
                public void onFailure(Call<List<ResultSinglLeagueModal>> call, Throwable t) {

                    getProgressBar(ResultTeamList.this).setVisibility(View.GONE);

                }


            });
        }else {
            // No known sport: store CRICKET so the next screen has a valid sport, then start
            // MainActivity on its fantasy tab with the old task cleared and close this screen.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        getView().getContext();

    }


    /**
     * The static wrappers let code outside the class drive the private methods when it holds a
     * fragment reference.
     */
    public static void postRecyclerAction(ResultTeamList fragment) {
        fragment.postRecyclerActionInternal();
    }
    private void postRecyclerActionInternal(){

        // post queues the runnable on the UI thread to run after the RecyclerView's pending work,
        // not inside the current call.
        recyclerView.post(new ResultTeamRunnable(this, 1));

    }

    /**
     * Fetches the next page starting at cSize, the number of rows already shown. Example: with 20
     * teams loaded, loadNextPage passes 20, a placeholder is added at index 20, and the server is
     * asked for rows from offset 20 onward.
     */
    private void loadMore(int cSize, String uniqueid, String matchid, String leagueid) {

        // show loading view
        final ResultSinglLeagueModal placeholder = new ResultSinglLeagueModal("load");
        // The placeholder is added after the offset was taken, so it is not counted; the callbacks
        // remove this exact object, not the last row.
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);

        Call<List<ResultSinglLeagueModal>> call;
        if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
            call =  api.getresultleagueteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), cSize, uniqueid, matchid, leagueid, Constants.appversion);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
            call =  footballapi.footballgetresultleagueteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), cSize, uniqueid, matchid, leagueid, Constants.appversion);
        }else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
            call =  kabaddiapi.kabaddigetresultleagueteams("application/json", "Bearer " + userSharedPreferences.getLogintoken(), cSize, uniqueid, matchid, leagueid, Constants.appversion);
        }else {
            call = null;
        }
        if (call != null) {
            call.enqueue(new Callback<List<ResultSinglLeagueModal>>() {
                @Override
                public void onResponse(Call<List<ResultSinglLeagueModal>> call, Response<List<ResultSinglLeagueModal>> response) {

                    // No placeholder left means a reload replaced the list: the reply is stale.
                    if (!getMatchlist(ResultTeamList.this).remove(placeholder)) return;
                    if (response.isSuccessful()) {

                        List<ResultSinglLeagueModal> result = response.body();

                        // An empty page stops further load-more requests through
                        // setMoreDataAvailable(false); a non-empty page is appended where the
                        // placeholder was.
                        if (result.size() > 0) {
                            getMatchlist(ResultTeamList.this).addAll(result);
                        } else {
                            // set some flag for no more data
                            getAdapter(ResultTeamList.this).setMoreDataAvailable(false);
                        }

                        getAdapter(ResultTeamList.this).notifyDataChanged();

                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once.
                        getAdapter(ResultTeamList.this).notifyItemRemoved(getMatchlist(ResultTeamList.this).size());
                    }

                }

                // On failure the placeholder row is removed and no flag changes.
                @Override
                public void onFailure(Call<List<ResultSinglLeagueModal>> call, Throwable t) {

                    // After removal, the list size equals the index the placeholder held: with 20
                    // teams it sat at 20, and the size is 20 again once it is gone. The adapter is
                    // notified only when the placeholder was still present, so a late reply after
                    // a reload touches no row.
                    if (getMatchlist(ResultTeamList.this).remove(placeholder))
                        getAdapter(ResultTeamList.this).notifyItemRemoved(getMatchlist(ResultTeamList.this).size());

                }


            });
        }else {
            // Same reset as in load when no known sport is stored.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("maintabindex", "fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }
    /**
     * Offset is the row count at call time, read before loadMore adds its placeholder.
     */
    public static void loadNextPage(ResultTeamList fragment) {
        fragment.loadNextPageInternal();
    }
    private void loadNextPageInternal(){
        loadMore(matchlist.size(), userSharedPreferences.getUniqueId(), matchid, leagueid);
    }

    /**
     * Shows a short snackbar moved to the top of its parent, with the pending colour and centred
     * text; a tap on it dismisses it early. The cast to FrameLayout.LayoutParams requires the
     * snackbar's parent to give it FrameLayout params, or a ClassCastException is thrown.
     */
    public void setSnackBar(View linearLayout, String message) {
        Snackbar snackbar = Snackbar.make(linearLayout, message, Snackbar.LENGTH_SHORT);
        snackbar.show();

        int snackbarId = com.google.android.material.R.id.snackbar_text;
        View snackbarLayout = snackbar.getView();
        TextView tv = (TextView) snackbarLayout.findViewById(snackbarId);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();

        params.gravity = Gravity.TOP;

        snackbarLayout.setLayoutParams(params);

        snackbarLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                snackbar.dismiss();
            }
        });
    }


    /**
     * In compare mode, a tap on a row whose team id differs from the first row's opens
     * CompareTeams with both teams. Otherwise a sport-specific lineup dialog opens for the tapped
     * team. Any exception, for example from a position out of range, ends the tap with no effect.
     */
    @Override
    public void onClick(int position) {
        try {
            ResultSinglLeagueModal modal = matchlist.get(position);

            if (iscompareenabled) {
                // The ids are compared ignoring case: with "T1" first, tapping "T2" opens the
                // comparison, while tapping "t1" or a row with a null team id does nothing.
                if ((matchlist.get(0).getTeamid() != null) && (modal.getTeamid() != null) && (!matchlist.get(0).getTeamid().equalsIgnoreCase(modal.getTeamid()))) {
                    Intent intent = new Intent(getActivity(), CompareTeams.class);
                    intent.putExtra("uniqueid", matchlist.get(0).getUniqueid());
                    intent.putExtra("uniqueid1", modal.getUniqueid());
                    intent.putExtra("teamid1", matchlist.get(0).getTeamid());
                    intent.putExtra("teamid2", modal.getTeamid());
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", leagueid);
                    intent.putExtra("from", "completed");
                    startActivity(intent);
                }
            } else {
                // The platform FragmentManager is used because the lineup dialogs are shown as
                // android.app.DialogFragment.
                FragmentTransaction fragmentTransaction = getActivity().getFragmentManager().beginTransaction();
                DialogFragment dialogFragment = null;
                Bundle bundle = null;

                if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")) {
                    dialogFragment = new LiveViewTeamDialog();
                    bundle = new Bundle();
                    bundle.putString("matchid", matchid);
                    bundle.putString("teamid", modal.getTeamid());
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")) {
                    dialogFragment = new FootballLiveViewTeamDialog();
                    bundle = new Bundle();
                    bundle.putString("matchid", matchid);
                    bundle.putString("teamid", modal.getTeamid());
                } else if (userSharedPreferences.getFavsport() != null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")) {
                    dialogFragment = new KabaddiLiveViewTeamDialog();
                    bundle = new Bundle();
                    bundle.putString("matchid", matchid);
                    bundle.putString("teamid", modal.getTeamid());
                }


                // Each sport branch sets both the dialog and its bundle, so both stay null only
                // for an unknown sport and nothing is shown.
                if (bundle != null) {
                    dialogFragment.setArguments(bundle);
                }
                if (dialogFragment != null) {
                    dialogFragment.show(fragmentTransaction, "txn_tag");
                }
            }
        }catch (Exception e){
            
        }

    }

    /**
     * These return the live fields rather than copies, so the callbacks that use them change the
     * fragment's own list, adapter and spinner.
     */
    public static ResultCashSingleLeagueAdapter getAdapter(ResultTeamList fragment) {
        return fragment.adapter;
    }

    public static ProgressBar getProgressBar(ResultTeamList fragment) {
        return fragment.progressBar;
    }
    public static List getMatchlist(ResultTeamList fragment) {
        return fragment.matchlist;
    }


}
