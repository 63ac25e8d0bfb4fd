/*
 * Lists the user's live matches in a two-column grid. The server client is chosen by the stored
 * favourite sport: cricket, football or kabaddi. load runs whenever the fragment's menu becomes
 * visible, on a pull in either refresh layout, and after a tap on a match that cannot be opened
 * yet. A refresh or tap sets the shared swiperefresh flag, and it stays set, so later loads show
 * no progress bar. A load while offline resets the sport to cricket and restarts MainActivity in a
 * cleared task. Taps open LiveJoinedLeaguesActivity only for matches whose status allows it.
 */
package com.privitec.androidapp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privitec.androidapp.R;
import com.privitec.androidapp.activity.LiveJoinedLeaguesActivity;
import com.privitec.androidapp.activity.MainActivity;
import com.privitec.androidapp.adapter.LiveAdapter;
import com.privitec.androidapp.modal.LiveMatchModal;
import com.privitec.androidapp.modal.UpcomingMatchesModal;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Connectivity;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyMatchesLiveFragment extends Fragment implements ItemClickListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout,mSwipeRefreshLayout1;
    /**
     * Starts false and is only ever set true, so only loads made before the first refresh or tap
     * show the progress bar.
     */
    boolean swiperefresh = false;
    RelativeLayout mainlay,nocontentlay,mRelativeLayout;
    LinearLayout nomatchlay;
    Button view_upcoming_matches;
    private PopupWindow mPopupWindow;
    ProgressBar progressBar;
    Context context;

    LiveAdapter adapter;
    ApiClient api;
    KabaddiApiClient kabaddiapi;
    FootballApiClient footballapi;
    UserSharedPreferences userSharedPreferences;

    /**
     * The same list instance backs the adapter and is always cleared and refilled in place, so
     * notifyDataSetChanged sees the new contents.
     */
    List<LiveMatchModal> matchlist ;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.livefragment,container,false);
        context = getActivity();
        userSharedPreferences = new UserSharedPreferences(context);

        recyclerView = view.findViewById(R.id.upcomingrecycle);
        mSwipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout1 = view.findViewById(R.id.swipeRefreshLayout1);
        mainlay = view.findViewById(R.id.mainlay);
        nocontentlay = view.findViewById(R.id.nocontentlay);
        progressBar = view.findViewById(R.id.progressBar);
        view_upcoming_matches= view.findViewById(R.id.view_upcoming_matches);
        nomatchlay= view.findViewById(R.id.nomatchlay);
        mRelativeLayout= view.findViewById(R.id.rl);



        // Tints the spinner's indeterminate drawable with a MULTIPLY filter over its own colours.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#c9c9c9"), PorterDuff.Mode.MULTIPLY);
        matchlist = new ArrayList<>();
        adapter = new LiveAdapter(context, matchlist);
        adapter.setClickListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        recyclerView.setAdapter(adapter);

        // All three clients share the base URL stored under "matchlist"; each load uses only one
        // of them.
        api = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("matchlist"));
        footballapi= ServiceGeneratorNew.createService(FootballApiClient.class, userSharedPreferences.getUrl("matchlist"));
        kabaddiapi= ServiceGeneratorNew.createService(KabaddiApiClient.class,userSharedPreferences.getUrl("matchlist"));

        // This layout keeps the current list visible until a successful response replaces it.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swiperefresh = true;
                load(0);
            }
        });

        // Unlike the first layout, this one empties the grid and hides the no-match layout before
        // reloading, so the old rows disappear at once.
        mSwipeRefreshLayout1.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                matchlist.clear();
                adapter.notifyDataSetChanged();
                swiperefresh = true;
                nomatchlay.setVisibility(View.GONE);
                load(0);
            }
        });

        // Casts the host to MainActivity, so this button only works when the fragment sits in that
        // activity.
        view_upcoming_matches.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MainTabFragment mainTabFragment = new MainTabFragment();
                ((MainActivity) getActivity()).selectTab();
            }
        });

        // Forcing a scale of 1 makes text use its default size whatever font size the system is
        // set to.
        adjustFontScale(context.getResources().getConfiguration(),1f);

        return view;
    }

    /**
     * The dialog ignores the back key and outside touches, so only the gotit button closes it.
     */
    private void infodialog1(String str){
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.infodialogue);

        TextView info = (TextView)dialog.findViewById(R.id.info);
        info.setText(str);
        info.setVisibility(View.VISIBLE);

        Button gotit = (Button)dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(v -> dismissDialog(dialog, v));

        // Showing or dismissing a dialog on an activity that is closing can fail, so both steps
        // check isFinishing first.
        if (!getActivity().isFinishing() && !getActivity().isFinishing()){
            dialog.show();
        }

    }

    private void dismissDialog(Dialog dialog, View view){


        if (!getActivity().isFinishing() && !getActivity().isFinishing()){
            dialog.dismiss();
        }

    }

    public void adjustFontScale(Configuration configuration, float val) {
        try {
            configuration.fontScale = val;
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            wm.getDefaultDisplay().getMetrics(metrics);
            metrics.scaledDensity = configuration.fontScale * metrics.density;
            configuration.densityDpi = Math.round((metrics.xdpi + metrics.ydpi) / 2);
            context.getResources().updateConfiguration(configuration, metrics);


        } catch (Exception e) {

        }
    }

    /**
     * Opens the match when its status is "live" or "review", or when it is "closed" and its
     * conteststatus is "show". Example: status "closed" with conteststatus "hide" falls to the
     * else branch. A null status takes that branch too. A bad position, or a null conteststatus on
     * a closed match, throws, and the catch does the same thing as the else branch.
     */
    @Override
    public void onClick(int position) {
        try {
            LiveMatchModal liveMatchModal = matchlist.get(position);
            String status=liveMatchModal.getStatus();
            String fantasyshowstatus=liveMatchModal.getFantasyshowstatus();
            if(status!=null&&(status.equalsIgnoreCase("live")||(status.equalsIgnoreCase("closed")&&liveMatchModal.getConteststatus().equalsIgnoreCase("show"))||status.equalsIgnoreCase("review"))){
                Intent in= new Intent(context, LiveJoinedLeaguesActivity.class);
                in.putExtra("matchid",liveMatchModal.getMatchid());
                in.putExtra("matchname",liveMatchModal.getMatchname());
                context.startActivity(in);
            }
            else{
                // Besides the notice, the grid is emptied and reloaded so the tapped match's
                // status is fetched again.
                infodialog1("Contests will be live soon");
                matchlist.clear();
                adapter.notifyDataSetChanged();
                swiperefresh=true;
                load(0);
            }
        }
        catch (Exception e){
            infodialog1("Contests will be live soon");
            matchlist.clear();
            adapter.notifyDataSetChanged();
            swiperefresh=true;
            load(0);
        }
    }

    @Override
    public void setMenuVisibility(boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            load(0);
        }
    }

    /**
     * The deviceid is passed straight through as a request argument; every caller here passes 0.
     */
    private void load(int deviceid) {

        if (Connectivity.isConnected(context)) {

            if (!swiperefresh) {
                progressBar.setVisibility(View.VISIBLE);
            }

            Call<UpcomingMatchesModal> call =null;
            // The sport is compared ignoring case. A null favourite sport, or one that is none of
            // the three, leaves call null.
            if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("CRICKET"))
             call = api.getmylivematches("application/json","Bearer " + userSharedPreferences.getLogintoken(), deviceid,userSharedPreferences.getUniqueId(), Constants.appversion);
            else if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("FOOTBALL"))
             call = footballapi.footballgetmylivematches("application/json","Bearer " + userSharedPreferences.getLogintoken(), deviceid,userSharedPreferences.getUniqueId(), Constants.appversion);
            else if(userSharedPreferences.getFavsport()!=null&&userSharedPreferences.getFavsport().equalsIgnoreCase("KABADDI"))
             call =kabaddiapi.kabaddigetmylivematches("application/json","Bearer " + userSharedPreferences.getLogintoken(), deviceid,userSharedPreferences.getUniqueId(), Constants.appversion);

            if(call!=null) {
                call.enqueue(new Callback<UpcomingMatchesModal>() {
                    @Override
                    public void onResponse(Call<UpcomingMatchesModal> call, Response<UpcomingMatchesModal> response) {
                        // Fires on any response, success or error. The progress bar is shown here
                        // and then hidden further down the same callback.
                        if (!swiperefresh) {
                            progressBar.setVisibility(View.VISIBLE);
                        }

                        if (response.isSuccessful()) {

                            // An empty or missing list only swaps the layouts. matchlist is not
                            // cleared, so the adapter keeps its old rows behind the hidden
                            // mainlay.
                            if (response.body().getLivematches() == null || response.body().getLivematches().size() <= 0) {
                                mSwipeRefreshLayout.setRefreshing(false);

                                mainlay.setVisibility(View.GONE);
                                nomatchlay.setVisibility(View.VISIBLE);


                            } else {
                                matchlist.clear();
                                matchlist.addAll(response.body().getLivematches());
                                adapter.notifyDataSetChanged();
                                mSwipeRefreshLayout.setRefreshing(false);
                                nomatchlay.setVisibility(View.GONE);
                                mainlay.setVisibility(View.VISIBLE);


                            }
                        } else {
                            Log.e("Ecomm", " Response Error " + response.code());
                            mSwipeRefreshLayout.setRefreshing(false);
                            mainlay.setVisibility(View.GONE);
                            nomatchlay.setVisibility(View.VISIBLE);

                            mSwipeRefreshLayout1.setRefreshing(false);

                        }
                        // Runs after both branches above, so every response ends with the spinner
                        // hidden and the second refresh layout stopped.
                        progressBar.setVisibility(View.GONE);
                        mSwipeRefreshLayout1.setRefreshing(false);


                    }

                    @Override
                    public void onFailure(Call<UpcomingMatchesModal> call, Throwable t) {
                        Log.e("Ecomm", " Response Error " + t.getMessage());
                        mSwipeRefreshLayout.setRefreshing(false);
                        mSwipeRefreshLayout1.setRefreshing(false);
                        progressBar.setVisibility(View.GONE);


                    }
                });
            }
            else{

                // With no matching sport client there is no request, so only the main layout is
                // hidden and the refresh spinners are stopped.
                mainlay.setVisibility(View.GONE);
                mSwipeRefreshLayout.setRefreshing(false);
                mSwipeRefreshLayout1.setRefreshing(false);

            }

        } else {
            // Offline: the sport is reset to CRICKET and MainActivity starts in a new task that
            // clears the back stack, opening on the "fantasy" tab. The current activity then
            // finishes.
            userSharedPreferences.setFavsport("CRICKET");
            Intent intent=new Intent(getActivity(),MainActivity.class);
            intent.putExtra("maintabindex","fantasy");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }


    /**
     * The changes are made after show() on the snackbar's own view, so they apply to the bar
     * already on screen.
     */
    public void setSnackBar(View coordinatorLayout, String text){
        final Snackbar snackbar = Snackbar.make(coordinatorLayout, text, Snackbar.LENGTH_LONG);

        snackbar.show();

        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);

        ViewGroup.LayoutParams params = sbView.getLayoutParams();
        // The cast needs the snackbar's parent to use FrameLayout layout params; any other kind
        // throws ClassCastException. The cast is needed to set gravity to TOP.
        FrameLayout.LayoutParams params1 = (FrameLayout.LayoutParams) params;
        params1.gravity = Gravity.TOP;
        sbView.setLayoutParams(params1);
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.pending_color));

        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        // Tapping anywhere on the bar closes it before its long timeout ends.
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });
    }

}
