/*
 * Shows one player's standing in a series leaderboard and the list of that player's teams. Header
 * text and image come straight from intent extras. The team list is fetched once in onCreate with
 * the stored login token and the series and user ids, and the reply replaces the contents of the
 * list the adapter was built on.
 */
package com.privitec.androidapp.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.LeaderBoardTeamAdapter;
import com.privitec.androidapp.modal.LeaderboardTeam;
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One player's teams in a series leaderboard (from LeaderBoardActivity): the player's rank and
 * points, and each team with its best points (getleaderboardteam). Extras: teamname, seriesname,
 * points, rank, profileimage, seriesid, uniqueid.
 */
public class LeaderboardTeamActivity extends AppCompatActivity {
    /**
     * Shared with LeaderBoardTeamAdapter, so it is refilled in place rather than replaced.
     */
    private final ArrayList<LeaderboardTeam> teams = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_states);
        // Header fields are filled from the extras as given: rank "12" and points "340" show as
        // "Rank #12" and "340 Points".
        UserSharedPreferences userSharedPreferences = new UserSharedPreferences(this);
        ((TextView) findViewById(R.id.team_name)).setText(getIntent().getStringExtra("teamname"));
        ((TextView) findViewById(R.id.series_name)).setText(getIntent().getStringExtra("seriesname"));
        ((TextView) findViewById(R.id.rank)).setText("Rank #" + getIntent().getStringExtra("rank"));
        ((TextView) findViewById(R.id.points)).setText(getIntent().getStringExtra("points") + " Points");
        String image = getIntent().getStringExtra("profileimage");
        ImageView profile = findViewById(R.id.profile_img);
        // Only values starting with "http" are loaded; anything else leaves the layout's own image
        // in place.
        if (image != null && image.startsWith("http")) {
            Glide.with(this).load(image).placeholder(R.drawable.userprofile).into(profile);
        }
        findViewById(R.id.act_back).setOnClickListener(v -> onBackPressed());

        RecyclerView teamlist = findViewById(R.id.teamlist);
        LeaderBoardTeamAdapter adapter = new LeaderBoardTeamAdapter(this, teams);
        teamlist.setLayoutManager(new LinearLayoutManager(this));
        teamlist.setAdapter(adapter);

        // The request is asynchronous and sends the token as a Bearer header; the list stays empty
        // until the reply arrives.
        ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("master"))
                .getleaderboardteam("application/json", "Bearer " + userSharedPreferences.getLogintoken(),
                        getIntent().getStringExtra("seriesid"), getIntent().getStringExtra("uniqueid"), Constants.appversion)
                .enqueue(new Callback<List<LeaderboardTeam>>() {
                    @Override
                    public void onResponse(Call<List<LeaderboardTeam>> call, Response<List<LeaderboardTeam>> response) {
                        // A missing body leaves the current list as it is.
                        if (response.body() == null) return;
                        // Clearing before adding keeps a repeated reply from doubling the rows.
                        teams.clear();
                        teams.addAll(response.body());
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<List<LeaderboardTeam>> call, Throwable t) {
                        // Failures are only logged; the screen keeps whatever list it had.
                        Constants.logfirebaseerror(t);
                    }
                });
    }
}
