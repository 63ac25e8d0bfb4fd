/*
 * Shows the user's completed matches for the sport stored as their favourite, in a two-column grid
 * with pull-to-refresh and paging. onCreateView wires the views, builds one Retrofit service per
 * sport from the same stored URL and calls load(0). load replaces the whole list, while the
 * adapter's load-more callback goes through postRecyclerUpdate and loadNextPage to loadMore, which
 * appends a page behind a placeholder row. matchlist is the state every path shares: load and
 * reloadMatches clear or replace it, loadMore appends to it, and onClick reads it by adapter
 * position. A favourite sport that is null or not cricket, football or kabaddi is reset to cricket
 * and MainActivity is restarted.
 */
package com.privitec.androidapp.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.CompletedLeagueActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.ResultAdapter;
import com.privitec.androidapp.modal.ResultMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyMatchesResultFragment extends Fragment implements ItemClickListener {
    private RecyclerView recyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RelativeLayout mainlay;
    private LinearLayout nocontentlay;
    private ProgressBar progressBar;
    private Button view_upcoming_matches;
    private ResultAdapter adapter;
    /**
     * Rows the adapter draws; each change made to it here is followed by an adapter notify call.
     * While loadMore waits for a reply, it holds one ResultMatchModal("load") placeholder at its
     * end.
     */
    private List<ResultMatchModal> matchlist;
    private Context context;
    private UserSharedPreferences userSharedPreferences;
    private RelativeLayout mRelativeLayout;
    private PopupWindow mPopupWindow;
    private ApiClient api;
    private FootballApiClient footballapi;
    private KabaddiApiClient kabaddiapi;
    /**
     * When true, load skips the centre progress bar because the swipe spinner is already showing.
     * reloadMatches sets it and nothing in this class sets it back to false, so later calls to
     * load also leave the bar hidden.
     */
    private boolean swiperefresh=false;
    public MyMatchesResultFragment(){}
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
    Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.resultfragment, container, false);
        context=getActivity();
        recyclerView=view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout=view.findViewById(R.id.swipeRefreshLayout);
        mainlay=view.findViewById(R.id.mainlay);
        progressBar=view.findViewById(R.id.progressBar);
        nocontentlay=view.findViewById(R.id.nocontentlay);
        view_upcoming_matches=view.findViewById(R.id.view_upcoming_matches);
        mRelativeLayout=view.findViewById(R.id.rl);
        userSharedPreferences=new UserSharedPreferences(context);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), android.graphics.PorterDuff.Mode.MULTIPLY);
        matchlist=new ArrayList<>();
        adapter = new ResultAdapter(context,matchlist);
        // The adapter's load-more callback goes through postRecyclerUpdate rather than calling
        // loadMore directly; see that method for why.
        adapter.setLoadMoreListener(() -> postRecyclerUpdate());
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        recyclerView.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);
        adapter.setClickListener(this);
        // All three sport services use the base URL stored under "matchlist". load and loadMore
        // pick one of them by favourite sport on each request, so a sport change needs no new
        // service.
        api= ServiceGeneratorNew.createService(ApiClient.class,userSharedPreferences.getUrl("matchlist"));
        footballapi=ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("matchlist"));
        kabaddiapi=ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("matchlist"));
        // Offset 0 fetches the first page, and load's response replaces matchlist wholesale.
        load(0);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadMatches();
            }
        });
        view_upcoming_matches.setOnClickListener(v -> openFantasyTab(v));

        // Forces a font scale of 1.0, so the system font-size setting does not change this
        // screen's text size; see adjustFontScale.
        adjustFontScale(context.getResources().getConfiguration(),1.0f);
        return  view;
    }

    /**
     * Static forwarder to the private instance method, for callers that hold only the fragment.
     */
    static void loadNextPage(MyMatchesResultFragment fragment) {
        fragment.loadNextPage();
    }

    private void loadNextPage(){
        // The current row count is sent as the page argument, not a page number: with 10 matches
        // shown, loadMore(10) sends 10. It is read before loadMore adds its placeholder, so the
        // placeholder is not counted.
        int currentsize=matchlist.size();
        loadMore(currentsize);
    }

    private void postRecyclerUpdate(){
        // the next page is requested outside of the scroll callback
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                loadNextPage();
            }
        });
    }
    private void reloadMatches(){
        // Clearing before the new request also drops any pending loadMore placeholder, so that
        // reply fails its remove check and is discarded instead of being appended to the fresh
        // list.
        matchlist.clear();
        adapter.notifyDataChanged();
        swiperefresh=true;
        int currentsize=0;
        load(currentsize);
    }
    /**
     * Static forwarder to the private instance method, like loadNextPage above.
     */
    static void openFantasyTab(MyMatchesResultFragment fragment, View v) {
        fragment.openFantasyTab(v);
    }

    /**
     * Requires the host activity to be MainActivity, because the cast throws otherwise. The view
     * argument is not used.
     */
    private void openFantasyTab(View v) {
        ((MainActivity)getActivity()).selectTab();
    }
    private void load(int nextpage){
        // When offline, no request is sent: the list is hidden and the swipe spinner stopped,
        // while nocontentlay keeps whatever visibility it had.
        if(Connectivity.isConnected(context)){
            if(!swiperefresh){
                progressBar.setVisibility(View.VISIBLE);
            }
            Call<UpcomingMatchesModal> call=null;
            // The favourite sport is matched case-insensitively. Each branch sends the same
            // arguments: JSON content type, bearer token, offset, device unique id and app
            // version.
            if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
                call = api.getmycompletedmatches("application/json","Bearer "+userSharedPreferences.getLogintoken(),nextpage,userSharedPreferences.getUniqueId(),Constants.appversion);
            }
            else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
                call = footballapi.footballgetmycompletedmatches("application/json","Bearer "+userSharedPreferences.getLogintoken(),nextpage,userSharedPreferences.getUniqueId(),Constants.appversion);
            }
            else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
                call = kabaddiapi.kabaddigetmycompletedmatches("application/json","Bearer "+userSharedPreferences.getLogintoken(),nextpage,userSharedPreferences.getUniqueId(),Constants.appversion);
            }
            // call stays null when the sport is null or is none of the three names.
            if(call!=null){
                call.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        // The list is replaced only when the status is "success" and at least one
                        // match came back. An empty or failed reply leaves the old rows in place.
                        if(response.isSuccessful() && response.body()!=null && response.body().getStatus()!=null && response.body().getStatus().equalsIgnoreCase("success")){
                            if(response.body().getCompletedmatches()!=null && response.body().getCompletedmatches().size()>0){
                                matchlist.clear();
                                matchlist.addAll(response.body().getCompletedmatches());
                                adapter.notifyDataChanged();
                            }
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                        // Visibility is decided from the body alone, without the success checks
                        // above. A body with matches but a non-success status shows mainlay with
                        // the earlier rows. An error response, whose Retrofit body is null, shows
                        // the no-content layout.
                        if(response.body()!=null && response.body().getCompletedmatches()!=null && response.body().getCompletedmatches().size()>0) {
                            nocontentlay.setVisibility(View.GONE);
                            mainlay.setVisibility(View.VISIBLE);
                        }
                        else{
                            nocontentlay.setVisibility(View.VISIBLE);
                            mainlay.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        // A network failure stops both spinners but leaves the list and the
                        // content and no-content layouts as they were.
                        mSwipeRefreshLayout.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);
                    }
                });
            }
            else{
                // Unknown or missing sport: cricket becomes the favourite, and MainActivity starts
                // in a cleared task on the fantasy tab, replacing this one.
                userSharedPreferences.setFavsport("CRICKET");
                Intent selectfav = new Intent(getActivity(), MainActivity.class);
                selectfav.putExtra("maintabindex","fantasy");
                selectfav.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(selectfav);
                getActivity().finish();
            }
        }
        else{
            mainlay.setVisibility(View.GONE);
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    private void loadMore(int nextpage) {
        // A ResultMatchModal built with "load" is appended as a placeholder row before the request
        // starts; the handlers remove it again, and a reply whose placeholder a refresh already
        // cleared is dropped.
        final ResultMatchModal placeholder = new ResultMatchModal("load");
        // Example: with 10 matches shown, the placeholder goes to index 10 and the size becomes
        // 11.
        matchlist.add(placeholder);
        adapter.notifyItemInserted(matchlist.size() - 1);
        Call<UpcomingMatchesModal> call=null;
        if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET")){
            call = api.getmycompletedmatches("application/json","Bearer "+userSharedPreferences.getLogintoken(),nextpage,userSharedPreferences.getUniqueId(),Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL")){
            call = footballapi.footballgetmycompletedmatches("application/json","Bearer "+userSharedPreferences.getLogintoken(),nextpage,userSharedPreferences.getUniqueId(),Constants.appversion);
        }
        else if(userSharedPreferences.getFavsport()!=null && userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI")){
            call = kabaddiapi.kabaddigetmycompletedmatches("application/json","Bearer "+userSharedPreferences.getLogintoken(),nextpage,userSharedPreferences.getUniqueId(),Constants.appversion);
        }
        if(call!=null){
            call.enqueue(new Callback<UpcomingMatchesModal>() {
                @Override
                public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                    // scrolling progress remove
                    if (!matchlist.remove(placeholder)) return;
                    // After the remove, matchlist.size() equals the placeholder's former index. In
                    // the example above the size drops from 11 to 10, so the error branch below
                    // reports index 10 as removed.
                    if(response.isSuccessful()) {
                        List<ResultMatchModal> result = response.body() != null ? response.body().getCompletedmatches() : null;
                        // A null body, a null completed-match list or an empty list stops
                        // further paging through setMoreDataAvailable(false).
                        if (result != null && result.size() > 0) {
                            matchlist.addAll(result);
                        } else {
                            adapter.setMoreDataAvailable(false);
                        }
                        adapter.notifyDataChanged();
                    } else {
                        // Only the loading row goes: a full notify would bind the last row again,
                        // which asks for this page again at once. A refresh pages on.
                        adapter.notifyItemRemoved(matchlist.size());
                    }
                }

                @Override
                public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                    // Unlike an empty reply, a failure leaves the adapter's more-data state
                    // untouched, and only the placeholder row is taken away.
                    if (matchlist.remove(placeholder)) adapter.notifyItemRemoved(matchlist.size());
                }
            });
        }
        else{
            // Same sport reset as in load. The placeholder added above stays in matchlist because
            // the activity is finishing.
            userSharedPreferences.setFavsport("CRICKET");
            Intent selectfav = new Intent(getActivity(), MainActivity.class);
            selectfav.putExtra("maintabindex","fantasy");
            selectfav.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(selectfav);
            getActivity().finish();
        }

    }

    /**
     * Called from onClick for cancelled or abandoned matches. Each call builds a new full-screen
     * popup and stores it in mPopupWindow, which the close button dismisses.
     */
    private void showpopup(String message){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate the custom layout/view
        View customView = inflater.inflate(R.layout.emailverificationpopup,null);
        // Initialize a new instance of popup window
        mPopupWindow = new PopupWindow(
                customView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mPopupWindow.setOutsideTouchable(true);
        // Focusable lets the back key dismiss the popup as well as the close button.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);

        TextView statusmsgtxt=customView.findViewById(R.id.statusmsgtxt);
        statusmsgtxt.setText(message);

        Button close_button =  customView.findViewById(R.id.emailverifyclose);
        close_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!getActivity().isFinishing()){
                    mPopupWindow.dismiss();
                }
            }
        });
        // mRelativeLayout supplies the window to attach to; Gravity.CENTER with zero offsets
        // centres the popup on screen.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER,0,0);
    }

    public void adjustFontScale(Configuration configuration, float scale)
    {
        // configuration is changed in place and then applied to the context's resources. Any
        // exception is caught and ignored, which keeps whatever fields were already set.
        try {
            configuration.fontScale = scale;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            // scaledDensity drives sp units. With scale 1.0 it equals density, so a density of
            // 2.75 gives a scaledDensity of 2.75 whatever the user's font setting.
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            // densityDpi becomes the rounded mean of the physical x and y dpi: 400.5 and 401.5
            // average to 401.
            configuration.densityDpi=Math.round((metrics.xdpi + metrics.ydpi) / 2);
            context.getResources().updateConfiguration(configuration, metrics);
        }catch (Exception e){

        }
    }

    @Override
    public void onClick(int position) {
        // position indexes matchlist directly, so it must be the adapter position of a match row.
        ResultMatchModal resultMatchModal=matchlist.get(position);
        String status="";
        // A missing or empty status is treated like any completed match.
        if(resultMatchModal.getStatus()!=null && resultMatchModal.getStatus().length()>0){
            status=resultMatchModal.getStatus();
        }
        if(status!=null && (status.equalsIgnoreCase("cancelled") || status.equalsIgnoreCase("abandoned"))){
            String statusmsg="This Match has been cancelled. Amount will be refunded to your account If you have joined any contest.";
            // A completedmatchstatus from the server replaces the default message, unless it is
            // empty or the literal "notset".
            if(resultMatchModal.getCompletedmatchstatus()!=null && !resultMatchModal.getCompletedmatchstatus().equalsIgnoreCase("notset") && resultMatchModal.getCompletedmatchstatus().length()>0){
                statusmsg=resultMatchModal.getCompletedmatchstatus();
            }
            showpopup(statusmsg);
        }
        else{
            // Any other status opens the league results for this match, passing its id and name as
            // extras.
            Intent newintent = new Intent(context, CompletedLeagueActivity.class);
            newintent.putExtra("matchid",resultMatchModal.getMatchid());
            newintent.putExtra("matchname",resultMatchModal.getMatchname());
            startActivity(newintent);

        }
    }
}
