/*
 * Shows the paged list of teams in one live league: onCreateView reads leagueid and matchid from
 * the host activity's intent, binds a RecyclerView to a LiveSngleAdapter over matchlist, and calls
 * load for the first page. The favourite sport stored in preferences picks the leaderboard base
 * URL and endpoint; when it is none of cricket, football or kabaddi, the preference is reset to
 * cricket and the app restarts at MainActivity. load replaces the list and sets the api field that
 * loadMore reuses for later pages, so load must have picked a sport before any loadMore runs.
 * Swipe-to-refresh reloads page zero, and a row tap opens either a compare screen or a
 * sport-specific team dialog.
 */
package com.privitec.androidapp.fragment;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.CompareTeams;
import com.privitec.androidapp.activity.LiveSingleLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.LiveSngleAdapter;
import com.privitec.androidapp.modal.LiveSIngleLeagueModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FragmentCommunicator;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.LeaderBoardApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LiveTeamList extends Fragment implements ItemClickListener {

    private View v;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LiveSngleAdapter adapter;
    /**
     * Passed to the adapter at construction; every change here is followed by an adapter notify
     * call. While a further page is being fetched, its last entry is a placeholder row.
     */
    private List<LiveSIngleLeagueModal> matchlist;
    private ProgressBar progressBar;
    private UserSharedPreferences userSharedPreferences;
    /**
     * Set only by load; loadMore reuses it, so it always holds the client for the sport chosen by
     * the latest load.
     */
    private LeaderBoardApiClient api;
    LinearLayout joincontest,headerlay;
    private String leagueid,matchid;
    /**
     * Set by the first refresh and never cleared afterwards, so every later load keeps the
     * progress bar hidden and relies on the swipe spinner.
     */
    private boolean swipeRefresh = false;
    /**
     * Set by the host activity through the FragmentCommunicator; it decides what a row tap does in
     * onClick.
     */
    boolean iscompareenabled = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v = inflater.inflate(R.layout.teamlist_fragment,container,false);
        final FragmentActivity activity = getActivity();
        userSharedPreferences = new UserSharedPreferences(activity);

        recyclerView = v.findViewById(R.id.teamlist);
        progressBar = v.findViewById(R.id.progressBar);
        joincontest = v.findViewById(R.id.joincontest);
        headerlay = v.findViewById(R.id.headerlay);
        mSwipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);

        matchlist = new ArrayList<>();

        // Both ids come from the hosting activity's intent, not from fragment arguments, and are
        // passed unchanged to every request and to the screens opened on tap.
        Intent intent = getActivity().getIntent();
        leagueid = intent.getStringExtra("leagueid");
        matchid = intent.getStringExtra("matchid");

        adapter = new LiveSngleAdapter(getActivity(),matchlist);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(adapter);

        // Index 0 is the first page; index is the row offset sent to the endpoint.
        load(0, userSharedPreferences.getUniqueId(),matchid,leagueid);

        adapter.setLoadMoreListener(new LiveSngleAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Posted rather than run at once, so the list is not changed during the bind that
                // triggered the load-more callback.
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // The next offset is the current row count, read before loadMore appends
                        // its placeholder; with 20 rows loaded, the request asks for rows from
                        // index 20.
                        int index = matchlist.size();
                        loadMore(index, userSharedPreferences.getUniqueId(),matchid,leagueid);
                    }
                });
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        enableSwipeRefresh();
                        // Row taps stay off until the refreshed page or its failure arrives; both
                        // reply paths in load set the listener back.
                        adapter.setClickListener(null);
                        reloadFirstPage(userSharedPreferences.getUniqueId(),matchid,leagueid);

                    }
                }
        );
        // The cast fails when the host is not a LiveSingleLeagueActivity; the exception is logged
        // and compare mode then never turns on.
        try {
            ((LiveSingleLeagueActivity)getActivity()).passVal(new FragmentCommunicator() {
                @Override
                public void passData(boolean enable) {
                    iscompareenabled=enable;
                    adapter.compareenabled(enable);
                    adapter.notifyDataChanged();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
            Constants.logfirebaseerror(e);
        }
        adapter.setClickListener(LiveTeamList.this);

        return v;
    }

    private void enableSwipeRefresh(){
        swipeRefresh=true;
    }

    /**
     * Same as load at offset 0; because load clears the list, a loadMore still in flight finds its
     * placeholder gone and drops its reply.
     */
    private void reloadFirstPage(String uniqueid,String matchId,String leagueid)
    {
        load(0, uniqueid,matchId,leagueid);
    }

    private void load(int index, String uniqueid,String matchid,String leagueid)
    {

        if (!swipeRefresh)
            progressBar.setVisibility(View.VISIBLE);

        Call<List<LiveSIngleLeagueModal>> call = null;
        // Each branch builds a new client on the sport's base URL from preferences; the endpoint
        // takes content type, bearer token, offset, unique id, match id and league id.
        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){

            api = ServiceGeneratorNew.createService(LeaderBoardApiClient.class,userSharedPreferences.getUrl("cricketliveleaderboard"));

            call = api.getliveleagueteams("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,uniqueid,matchid,leagueid);

        }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){

            api = ServiceGeneratorNew.createService(LeaderBoardApiClient.class,userSharedPreferences.getUrl("footballliveleaderboard"));

            call = api.footballgetsingleleaguetemsrank("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,uniqueid,matchid,leagueid);

        }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){

            api = ServiceGeneratorNew.createService(LeaderBoardApiClient.class,userSharedPreferences.getUrl("kabaddiliveleaderboard"));

            call = api.kabaddigetsingleleaguetemsrank("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,uniqueid,matchid,leagueid);

        }


        // call stays null only when the favourite sport is missing or is not one of the three
        // handled.
        if (call!=null) {
            call.enqueue(new Callback<List<LiveSIngleLeagueModal>>() {
                @Override
                public void onResponse(Call<List<LiveSIngleLeagueModal>> call, Response<List<LiveSIngleLeagueModal>> response) {

                    // Only a successful, non-empty page replaces the list; an empty or failed
                    // reply shows joincontest and hides the list, while the old rows stay in
                    // matchlist.
                    if (response.isSuccessful() && response.body().size() > 0) {

                        // Clearing first makes a first-page result replace rather than append, and
                        // it also removes any pending loadMore placeholder.
                        matchlist.clear();
                        matchlist.addAll(response.body());

                        adapter.notifyDataChanged();

                        recyclerView.setVisibility(View.VISIBLE);
                        headerlay.setVisibility(View.VISIBLE);
                        joincontest.setVisibility(View.GONE);


                    } else {

                        joincontest.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                    progressBar.setVisibility(View.GONE);

                    mSwipeRefreshLayout.setRefreshing(false);
                    // Restores the taps that onRefresh turned off; the failure path does the same.
                    adapter.setClickListener(LiveTeamList.this);
                }

                @Override
                public void onFailure(Call<List<LiveSIngleLeagueModal>> call, Throwable t) {

                    Log.e("Ecomm", " Response Error " + t.getMessage());
                    progressBar.setVisibility(View.GONE);

                    mSwipeRefreshLayout.setRefreshing(false);
                    joincontest.setVisibility(View.VISIBLE);
                    adapter.setClickListener(LiveTeamList.this);
                }
            });
        }
        else {
            // Unknown sport: the preference is reset to cricket, MainActivity opens on its fantasy
            // tab in a fresh task that replaces the current one, and this activity ends.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(getActivity(), MainActivity.class);
            intent1.putExtra("maintabindex","fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            getActivity().finish();
        }
    }

    /**
     * Appends the page at offset index; the placeholder row both shows a loading item and marks
     * this request as still current.
     */
    private void loadMore(final int index, String uniqueid,String matchid,String leagueid){

        //add loading progress view
        final LiveSIngleLeagueModal placeholder = new LiveSIngleLeagueModal("load");
        // Added before the request, so the adapter shows a loading row at the end straight away.
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size()-1);

        Call<List<LiveSIngleLeagueModal>> call = null;
        // Same sport choice as load, but the calls go through the client load built; no new client
        // is created here.
        if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){

            call = api.getliveleagueteams("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,uniqueid,matchid,leagueid);

        }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){

            call = api.footballgetsingleleaguetemsrank("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,uniqueid,matchid,leagueid);

        }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){

            call = api.kabaddigetsingleleaguetemsrank("application/json","Bearer " + userSharedPreferences.getLogintoken(),index,uniqueid,matchid,leagueid);

        }


        if (call!=null) {

            call.enqueue(new Callback<List<LiveSIngleLeagueModal>>() {
                @Override
                public void onResponse(Call<List<LiveSIngleLeagueModal>> call, Response<List<LiveSIngleLeagueModal>> response) {
                    // No placeholder left means a refresh replaced the list: the reply is stale.
                    if (!matchlist.remove(placeholder)) return;
                    if (response.isSuccessful()) {

                        try {
                            List<LiveSIngleLeagueModal> result = response.body();
                            if (result.size() > 0) {
                                matchlist.addAll(result);
                            } else {//result size 0 means there is no more data available at server
                                // An empty page tells the adapter there is nothing further, so it
                                // stops asking for more.
                                adapter.setMoreDataAvailable(false);
                            }
                            adapter.notifyDataChanged();
                            //should call the custom method adapter.notifyDataChanged here to get the correct loading status
                        } catch (Exception e) {

                        }
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }

                @Override
                public void onFailure(Call<List<LiveSIngleLeagueModal>> call, Throwable t) {
                    // If a refresh already dropped the placeholder, nothing is notified;
                    // otherwise, with 21 entries and the placeholder at 20, the removal leaves
                    // size 20, which is the removed position.
                    if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
            });
        }
        else {
            // Same restart as in load when the sport is not recognised.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent1 = new Intent(getActivity(), MainActivity.class);
            intent1.putExtra("maintabindex","fantasy");
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Context context = getView().getContext();


    }

    /**
     * Shows msg in a short snackbar moved to the top of its frame, tinted with pending_color and
     * with centred text; tapping the bar dismisses it. The cast expects the snackbar's parent to
     * give it FrameLayout params.
     */
    public void setSnackBar(View v,String msg){
        final Snackbar s = Snackbar.make(v,msg,Snackbar.LENGTH_SHORT);
        s.show();
        View snackbarView = s.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarView.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarView.setLayoutParams(params);
        snackbarView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                s.dismiss();
            }
        });
    }

    @Override
    public void onClick(int pos) {
        try {
            LiveSIngleLeagueModal teamInfoModal = matchlist.get(pos);
            if (iscompareenabled) {
                // Nothing opens if either team id is null or the two match ignoring case; row 0
                // compared with itself, or team ids "A" and "a", both count as the same team.
                if (matchlist.get(0).getTeamid() != null && teamInfoModal.getTeamid() != null
                        && !matchlist.get(0).getTeamid().equalsIgnoreCase(teamInfoModal.getTeamid())) {
                    Intent intent = new Intent(getActivity(), CompareTeams.class);
                    intent.putExtra("uniqueid", "");
                    intent.putExtra("uniqueid1", "");
                    intent.putExtra("teamid1", matchlist.get(0).getTeamid());
                    intent.putExtra("teamid2", teamInfoModal.getTeamid());
                    intent.putExtra("matchid", matchid);
                    intent.putExtra("leagueid", leagueid);
                    intent.putExtra("from", "live");
                    startActivity(intent);
                }
            } else {
                // The dialogs use android.app transactions, so they go through the activity's
                // platform fragment manager rather than this fragment's support manager.
                FragmentManager manager = getActivity().getFragmentManager();
                FragmentTransaction transaction = manager.beginTransaction();
                // Each dialog gets matchid and the tapped team's id; an unrecognised sport shows
                // no dialog.
                if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
                    LiveViewTeamDialog viewTeamDialog = new LiveViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", teamInfoModal.getTeamid());
                    viewTeamDialog.setArguments(args);
                    viewTeamDialog.show(transaction, "txn_tag");
                }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                    FootballLiveViewTeamDialog viewTeamDialog = new FootballLiveViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", teamInfoModal.getTeamid());
                    viewTeamDialog.setArguments(args);
                    viewTeamDialog.show(transaction, "txn_tag");
                }else if (userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
                    KabaddiLiveViewTeamDialog viewTeamDialog = new KabaddiLiveViewTeamDialog();
                    Bundle args = new Bundle();
                    args.putString("matchid", matchid);
                    args.putString("teamid", teamInfoModal.getTeamid());
                    viewTeamDialog.setArguments(args);
                    viewTeamDialog.show(transaction, "txn_tag");
                }
            }

        }catch (Exception e){}
    }
}
