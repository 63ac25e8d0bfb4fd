/*
 * Shows a series leaderboard with header totals, a series picker and a paged list of rows.
 * onCreate wires the list adapter and calls getleader_bord, whose reply goes to bindViews;
 * bindViews fills the header, the picker dialog and the first page. Picking a series calls
 * getseriesdatabyseriesid, which rebuilds the screen through bindViewsbyseriesid. When the
 * adapter's load-more listener fires, loadMore appends the next page at an offset taken from the
 * list size. These methods share seriesleaderoard, seriesid, myteam and apiClient; loadMore and
 * onClick read them as the last reply left them.
 */
package com.privitec.androidapp.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.SeriesPlayerAdapter;
import com.privitec.androidapp.modal.Leaderboard;
import com.privitec.androidapp.modal.SeriesLeadreBoard;
import com.privitec.androidapp.modal.Serieslist;
import com.privitec.androidapp.modal.Winningdist;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ItemClickListener;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements ItemClickListener so the adapter can report row taps to onClick by list position.
 */
public class LeaderBoardActivity extends AppCompatActivity implements ItemClickListener {

    LinearLayout selectserieslay;
    ImageView act_back;
    TextView winners, seriestxt, winnings;
    RecyclerView recyclerView;
    SeriesPlayerAdapter seriesPlayerAdapter;
    /**
     * Filled in step with serieslists, so index i here names serieslists entry i; the picker
     * dialog relies on that match.
     */
    ArrayList<String> seriesarray = new ArrayList<>();
    private UserSharedPreferences userSharedPreferences;
    /**
     * Rows shown by the adapter; index 0 may hold the user's own row, and a trailing "load"
     * placeholder is present while a page request runs.
     */
    List<Leaderboard> seriesleaderoard;
    String statestring,seriesid;
    List<Serieslist> serieslists;

    List<Winningdist> winningdists;
    private ArrayAdapter<String> stateAdapter;
    ApiClient apiClient;
    /**
     * True only while the user's own row sits at index 0; the load-more offset subtracts it.
     */
    boolean myteam = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        setContentView(R.layout.activity_leaderboard);
        selectserieslay = findViewById(R.id.selectserieslay);
        recyclerView = findViewById(R.id.recyc_leader);
        seriestxt = findViewById(R.id.seriestxt);
        winnings = findViewById(R.id.winnings);
        winners = findViewById(R.id.winners);
        act_back = findViewById(R.id.act_back);
        userSharedPreferences = new UserSharedPreferences(this);
        serieslists = new ArrayList<>();
        seriesleaderoard = new ArrayList<>();
        winningdists = new ArrayList<>();

        seriesPlayerAdapter = new SeriesPlayerAdapter(this,seriesleaderoard);
        seriesPlayerAdapter.setClickListener(this);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(seriesPlayerAdapter);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The offset is computed inside a posted Runnable, so the list is read and loadMore is
        // started on a later UI pass.
        seriesPlayerAdapter.setLoadMoreListener(new SeriesPlayerAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Example: 20 server rows plus the user's own row give size 21 and myteam
                        // true, so the next page is requested from offset 20.
                        int index = seriesleaderoard.size();
                        // the user's own entry at the top is not part of the paged list
                        if(myteam){
                            index = index - 1;
                        }
                        loadMore(index);
                    }
                });

            }
        });

        getleader_bord();
    }
    private void getleader_bord() {
        // The client built here is kept in apiClient and reused by loadMore, so this must run
        // before any page is loaded.
        apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        String bearer_token = "Bearer " + userSharedPreferences.getLogintoken();
        Call<SeriesLeadreBoard> leadreBoardCall = apiClient.getseriesleaderboard("application/json", bearer_token, userSharedPreferences.getUniqueId(),Constants.appversion);



        if (leadreBoardCall != null) {
            leadreBoardCall.enqueue(new Callback<SeriesLeadreBoard>() {
                @Override
                public void onResponse(Call<SeriesLeadreBoard> call, Response<SeriesLeadreBoard> response) {
                    // A non-success reply or a null body leaves the screen as it is; failures are
                    // only logged.
                    if (response.isSuccessful()) {
                        if(response.body() != null){

                            bindViews(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SeriesLeadreBoard> call, Throwable t) {
                    Log.e("GameUpcoming", "api Failure" + t.getMessage());
                }
            });
        }
    }

    /**
     * Same request shape as getleader_bord, plus the chosen series id. The reply replaces the list
     * through bindViewsbyseriesid.
     */
    private void getseriesdatabyseriesid(String seriesid) {
        apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"));
        String bearer_token = "Bearer " + userSharedPreferences.getLogintoken();
        Call<SeriesLeadreBoard> leadreBoardCall = apiClient.getsingleseriesleaderboard("application/json", bearer_token, userSharedPreferences.getUniqueId(),seriesid,Constants.appversion);
        if (leadreBoardCall != null) {
            leadreBoardCall.enqueue(new Callback<SeriesLeadreBoard>() {
                @Override
                public void onResponse(Call<SeriesLeadreBoard> call, Response<SeriesLeadreBoard> response) {
                    if (response.isSuccessful()) {
                        if(response.body() != null){
                            bindViewsbyseriesid(response.body());
                        }
                    }
                }

                @Override
                public void onFailure(Call<SeriesLeadreBoard> call, Throwable t) {
                    Log.e("GameUpcoming", "api Failure" + t.getMessage());
                }
            });
        }
    }



    /**
     * Binds the first reply: the series picker, header totals, current seriesid, the first page
     * with the optional own row, and winning distribution. Each part is skipped when its field is
     * null or empty.
     */
    private void bindViews(SeriesLeadreBoard seriesLeadreBoard) {
        if (seriesLeadreBoard != null) {
            try {

                myteam = false;
                if (seriesLeadreBoard.getSerieslist() != null && seriesLeadreBoard.getSerieslist().size() > 0) {
                    // Appends to serieslists and seriesarray, so both keep growing with each bind.
                    serieslists.addAll(seriesLeadreBoard.getSerieslist());
                    for(int i=0;i < serieslists.size();i++){
                        seriesarray.add(serieslists.get(i).getSeriesname());
                    }
                    // Each name is shown in the team_level view of the seriesselectrow layout.
                    stateAdapter = new ArrayAdapter<>(LeaderBoardActivity.this, R.layout.seriesselectrow, R.id.team_level);
                    stateAdapter.addAll(seriesarray);
                    selectserieslay.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            final TextView textView = new TextView(LeaderBoardActivity.this);
                            textView.setTextSize(10);
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(LeaderBoardActivity.this);

                            alertDialogBuilder.setCustomTitle(textView);
                            alertDialogBuilder.setTitle("Select Series");
                            alertDialogBuilder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (!isFinishing())
                                        dialog.dismiss();
                                }
                            });

                            // which is the tapped row index. It selects the name from the adapter
                            // and the id from serieslists at the same position.
                            alertDialogBuilder.setAdapter(stateAdapter, (dialog, which) -> {
                                statestring = stateAdapter.getItem(which);
                                seriestxt.setText(statestring);
                                seriesid = serieslists.get(which).getSeriesid();
                                getseriesdatabyseriesid(seriesid);
                            });

                            alertDialogBuilder.show();
                        }
                    });
                }

                if(seriesLeadreBoard.getCurrentseries() != null){
                    if(seriesLeadreBoard.getCurrentseries().getSeriesname() != null && seriesLeadreBoard.getCurrentseries().getSeriesname().length()>0){
                        seriestxt.setText(seriesLeadreBoard.getCurrentseries().getSeriesname());
                    }
                    if(seriesLeadreBoard.getCurrentseries().getWinners() != null){
                        winners.setText(""+seriesLeadreBoard.getCurrentseries().getWinners());
                    }
                    if(seriesLeadreBoard.getCurrentseries().getWinnings() != null){
                        // intValue drops any fraction. For example, a value of 1500.75 shows as
                        // 1500.
                        int  winamount = seriesLeadreBoard.getCurrentseries().getWinnings().intValue();
                        winnings.setText(""+winamount);
                    }
                    if(seriesLeadreBoard.getCurrentseries().getSeriesid() != null && seriesLeadreBoard.getCurrentseries().getSeriesid().length()>0){
                        // Stored for loadMore requests and for the extra passed on a row tap.
                        seriesid = seriesLeadreBoard.getCurrentseries().getSeriesid();
                    }
                }

                // An empty or null page leaves the previous rows and the more-data flag untouched.
                if(seriesLeadreBoard.getLeaderboard() != null && seriesLeadreBoard.getLeaderboard().size()>0){
                    seriesPlayerAdapter.setMoreDataAvailable(true);
                    seriesleaderoard.clear();
                    seriesleaderoard.addAll(seriesLeadreBoard.getLeaderboard());
                    if(seriesLeadreBoard.getMyseriesdetail() != null){
                        myteam = true;
                        // The own row is placed ahead of the page, which is why the load-more
                        // offset subtracts one when myteam is set.
                        seriesleaderoard.add(0,seriesLeadreBoard.getMyseriesdetail());
                    }
                    seriesPlayerAdapter.notifyDataChanged();
                }

                if(seriesLeadreBoard.getWinningdist() != null && seriesLeadreBoard.getWinningdist().size()>0){
                    winningdists.addAll(seriesLeadreBoard.getWinningdist());
                }
            } catch (Exception e) {
                // Any exception stops the remaining steps, so the screen may be only partly
                // updated.
                Log.e("Leaderboard", "Exception : " + e);
            }
        }
    }

    /**
     * Rebuilds the screen for a picked series. It does not touch the picker, and it keeps seriesid
     * as set by the dialog rather than reading it from the reply.
     */
    private void bindViewsbyseriesid(SeriesLeadreBoard seriesLeadreBoard) {
        if (seriesLeadreBoard != null) {
            try {

                // The adapter is refreshed right after the clear, so an empty reply leaves an
                // empty list on screen.
                seriesleaderoard.clear();
                winningdists.clear();
                myteam = false;
                seriesPlayerAdapter.notifyDataChanged();

                if(seriesLeadreBoard.getCurrentseries() != null){
                    if(seriesLeadreBoard.getCurrentseries().getSeriesname() != null && seriesLeadreBoard.getCurrentseries().getSeriesname().length()>0){
                        seriestxt.setText(seriesLeadreBoard.getCurrentseries().getSeriesname());
                    }
                    if(seriesLeadreBoard.getCurrentseries().getWinners() != null){
                        winners.setText(""+seriesLeadreBoard.getCurrentseries().getWinners());
                    }
                    if(seriesLeadreBoard.getCurrentseries().getWinnings() != null){
                        int  winamount = seriesLeadreBoard.getCurrentseries().getWinnings().intValue();
                        winnings.setText(""+winamount);
                    }
                }

                // When the reply has no rows, the list stays empty and the more-data flag keeps
                // its last value.
                if(seriesLeadreBoard.getLeaderboard() != null && seriesLeadreBoard.getLeaderboard().size()>0){
                    seriesPlayerAdapter.setMoreDataAvailable(true);
                    seriesleaderoard.addAll(seriesLeadreBoard.getLeaderboard());
                    if(seriesLeadreBoard.getMyseriesdetail() != null){
                        myteam = true;
                        seriesleaderoard.add(0,seriesLeadreBoard.getMyseriesdetail());
                    }
                    seriesPlayerAdapter.notifyDataChanged();
                }

                if(seriesLeadreBoard.getWinningdist() != null && seriesLeadreBoard.getWinningdist().size()>0){
                    winningdists.addAll(seriesLeadreBoard.getWinningdist());
                }
            } catch (Exception e) {
                Log.e("Leaderboard", "Exception : " + e);
            }
        }
    }

    /**
     * totalItemCount is the server offset, which counts rows already loaded and excludes the own
     * row.
     */
    private void loadMore(int totalItemCount){

        // placeholder row shown while the next page is loading
        final Leaderboard placeholder = new Leaderboard("load");
        // The placeholder row lets the adapter show a loading row. It is removed by identity in
        // both callbacks.
        seriesleaderoard.add(placeholder);
        seriesPlayerAdapter.notifyItemInserted(seriesleaderoard.size() - 1);

        // Uses apiClient from the last full request and the current seriesid, so the page belongs
        // to the series now selected.
        Call<List<Leaderboard>> call1 = apiClient.seriesleaderboardloadmore("application/json", "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(),seriesid,totalItemCount,Constants.appversion);
        call1.enqueue(new Callback<List<Leaderboard>>() {
            @Override
            public void onResponse(Call<List<Leaderboard>> call, Response<List<Leaderboard>> response) {
                // The placeholder is already gone if the list was rebuilt for another series
                // while the request ran; the page is then dropped.
                boolean placeholderRemoved = seriesleaderoard.remove(placeholder);
                if (response.isSuccessful() && placeholderRemoved) {

                    List<Leaderboard> result = response.body();

                    // An empty page turns the more-data flag off, so later scrolling stops asking
                    // for pages.
                    if (result.size() > 0) {
                        seriesleaderoard.addAll(result);
                    } else {
                        seriesPlayerAdapter.setMoreDataAvailable(false);
                    }

                    seriesPlayerAdapter.notifyDataChanged();
                } else if (placeholderRemoved) {
                    // Only the loading row goes: a full notify would bind the last row again,
                    // which asks for this page again at once.
                    seriesPlayerAdapter.notifyItemRemoved(seriesleaderoard.size());
                }
            }

            @Override
            public void onFailure(Call<List<Leaderboard>> call, Throwable t) {
                // Removes only this request's placeholder. If the list was rebuilt meanwhile,
                // there is nothing to remove and no notify.
                if (seriesleaderoard.remove(placeholder)) {
                    seriesPlayerAdapter.notifyItemRemoved(seriesleaderoard.size());
                }
            }
        });
    }

    String seriesname ="";
    String teamname ="";
    @Override
    public void onClick(int position) {
        // position indexes seriesleaderoard directly, so position 0 is the user's own row when
        // myteam is set.
        Leaderboard leaderboard = seriesleaderoard.get(position);
        teamname = leaderboard.getTeamname();
        Intent loserintent = new Intent(LeaderBoardActivity.this, LeaderboardTeamActivity.class);
        loserintent.putExtra("teamname", teamname);
        loserintent.putExtra("seriesname", seriesname);
        loserintent.putExtra("points", ""+leaderboard.getPoints());
        loserintent.putExtra("rank", ""+leaderboard.getRank());
        loserintent.putExtra("profileimage", ""+leaderboard.getProfileimage());
        // The current seriesid goes with the tapped row's uniqueid to identify the team in the
        // next screen.
        loserintent.putExtra("seriesid", seriesid);
        loserintent.putExtra("uniqueid", leaderboard.getUniqueid());
        startActivity(loserintent);
    }


}
