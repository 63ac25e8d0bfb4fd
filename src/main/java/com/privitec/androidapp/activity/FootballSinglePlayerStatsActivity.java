/*
 * Shows one football player's scoring breakdown for a match. onCreate reads the match and player
 * ids from the launching intent, binds the views, and then calls singleplayerstats, which sends an
 * authenticated request built from stored preferences. A reply with status "success" goes to
 * bindData2. bindData2 fills the header views and builds one inflated row per scoring entry. Any
 * other reply swaps the data card for the no-data panel. The views must be bound before the
 * request is sent, because the callback writes to them.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.PlayerStatModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.FootballApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FootballSinglePlayerStatsActivity extends AppCompatActivity {


    private LinearLayout statlay;
    private LinearLayout act_back;
    ProgressBar progressBar;
    TextView totalpoints;
    TextView playertotalpoints,playercredits,playersselectedby;
    TextView playername,playerteam,playertype;
    ImageView playerimage;
    LinearLayout no_datalay;
    CardView data_lay;
    /**
     * Both come from intent extras and are null if the launcher did not supply them; they are
     * passed to the request unchanged.
     */
    private String matchid,playerid;
    private LinearLayout yellow_cardlay;
    private UserSharedPreferences userSharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so the inflated layout picks it up.
        setTheme(R.style.BlackThemeNoAction);
        // Created before the request, which reads the base URL, login token and unique id from it.
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_football_singlelayer_stats);
        Intent i1 = getIntent();
        matchid = i1.getStringExtra("matchid");
        playerid = i1.getStringExtra("playerid");
        statlay = findViewById(R.id.statlay);
        act_back= findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);
        totalpoints = findViewById(R.id.totalpoints);
        playercredits = findViewById(R.id.playercredits);
        playertotalpoints= findViewById(R.id.playertotalpoints);
        playersselectedby = findViewById(R.id.playersselectedby);
        playername = findViewById(R.id.playername);
        no_datalay = findViewById(R.id.no_datalay);
        data_lay = findViewById(R.id.data_lay);
        playerteam = findViewById(R.id.playerteam);
        playertype = findViewById(R.id.playertype);
        playerimage = findViewById(R.id.playerimage);

        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Runs after every findViewById above, since the callback writes straight to these views.
        singleplayerstats(matchid,playerid);




    }

    /**
     * Builds the service against the URL stored under the "playerstats" key. It sends the token as
     * a Bearer header, together with the unique id, both ids and the app version. enqueue runs the
     * call asynchronously, and on Android the callback arrives on the main thread, so it can touch
     * views.
     */
    private void singleplayerstats(String matchid , String playerid) {
        FootballApiClient footballApiClient =
                ServiceGeneratorNew.createService(FootballApiClient.class,userSharedPreferences.getUrl("playerstats"));
        Call<PlayerStatModal> call = footballApiClient.footballgetsingleplayerstats("application/json",
                "Bearer " + userSharedPreferences.getLogintoken(), userSharedPreferences.getUniqueId(), matchid,playerid, Constants.appversion);

        call.enqueue(new Callback<PlayerStatModal>() {
            @Override
            public void onResponse(Call<PlayerStatModal> call, Response<PlayerStatModal> response) {
                // All three checks must pass, and the status match ignores case, so "SUCCESS" also
                // counts. A reply that fails any check shows the no-data panel instead of the
                // card.
                if (response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")) {
                    FootballSinglePlayerStatsActivity.this.bindData2(response.body());
                    data_lay.setVisibility(View.VISIBLE);
                    no_datalay.setVisibility(View.GONE);
                } else {
                    data_lay.setVisibility(View.GONE);
                    no_datalay.setVisibility(View.VISIBLE);
                }
                // Called on both branches, so the busy screen is cleared after any reply.
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<PlayerStatModal> call, Throwable call1) {
                // A network failure only clears the busy screen and leaves both panels at their
                // layout defaults.
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }


    /**
     * Each field is written only when present, so a missing value leaves whatever text the view
     * already holds.
     */
    private void bindData2(PlayerStatModal playerStatModal) {

        // set Detail
        if (playerStatModal.getPlayerdetail() != null) {

            if (playerStatModal.getPlayerdetail().getPlayercredit() != null) {
                playercredits.setText(playerStatModal.getPlayerdetail().getPlayercredit() + "");
            }
            if (playerStatModal.getPlayerdetail().getTotalpoints() != null) {
                playertotalpoints.setText(playerStatModal.getPlayerdetail().getTotalpoints());
                // The same total is shown both in the header and in the player summary.
                totalpoints.setText(playerStatModal.getPlayerdetail().getTotalpoints());
            }
            if (playerStatModal.getPlayerdetail().getPlayerselby() != null) {
                playersselectedby.setText(playerStatModal.getPlayerdetail().getPlayerselby() + "");
            }
            // The literal "notset" is treated like a missing value, and the full name takes
            // priority. For example, a full name of "notset" with a name of "Sam" displays "Sam".
            // If both are missing or "notset", the name view is left unchanged.
            if (playerStatModal.getPlayerdetail().getPlayerfullname()!= null && !playerStatModal.getPlayerdetail().getPlayerfullname().equalsIgnoreCase("notset")) {
                playername.setText(playerStatModal.getPlayerdetail().getPlayerfullname() + "");
            } else if (playerStatModal.getPlayerdetail().getPlayername()!= null && !playerStatModal.getPlayerdetail().getPlayername().equalsIgnoreCase("notset")){
                playername.setText(playerStatModal.getPlayerdetail().getPlayername() + "");
            }
            if (playerStatModal.getPlayerdetail().getPlayerteam()!= null && !playerStatModal.getPlayerdetail().getPlayerteam().equalsIgnoreCase("notset")) {
                playerteam.setText(playerStatModal.getPlayerdetail().getPlayerteam() + "");
            }
            if (playerStatModal.getPlayerdetail().getPlayertype()!= null && !playerStatModal.getPlayerdetail().getPlayertype().equalsIgnoreCase("notset")) {
                playertype.setText(playerStatModal.getPlayerdetail().getPlayertype() + "");
            }
            // Only a team type equal to "team1", ignoring case, gets the first team's image; null
            // or any other value gets the second.
            if (playerStatModal.getPlayerdetail().getTeamtype() != null && playerStatModal.getPlayerdetail().getTeamtype().equalsIgnoreCase("team1")) {
                playerimage.setImageResource(R.drawable.playerteamone);
            } else {
                playerimage.setImageResource(R.drawable.playerteamtwo);
            }
        }
//        set detail end

        if (playerStatModal.getPlayerpoints() != null) {
            // Clearing first keeps a repeated bind from adding a second set of rows.
            statlay.removeAllViews();
            for (int i = 0; i < playerStatModal.getPlayerpoints().size(); i++) {

                LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
                // Each scoring entry gets a fresh row showing its name, actual value and points,
                // and rows are added in list order.
                View view = inflater.inflate(R.layout.statsrow, null);


                TextView param = view.findViewById(R.id.param);
                TextView actual = view.findViewById(R.id.actual);
                TextView points = view.findViewById(R.id.points);


                if (playerStatModal.getPlayerpoints().get(i).getName() != null) {
                    param.setText(playerStatModal.getPlayerpoints().get(i).getName() + "");
                }
                if (playerStatModal.getPlayerpoints().get(i).getActual() != null) {
                    actual.setText(playerStatModal.getPlayerpoints().get(i).getActual() + "");
                }
                if (playerStatModal.getPlayerpoints().get(i).getPoints() != null) {
                    points.setText(playerStatModal.getPlayerpoints().get(i).getPoints() + "");
                }

                statlay.addView(view);
            }
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // close this activity when a menu item is pressed
        super.onBackPressed();
        // Any menu item triggers the back action first, and the superclass result is still
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
