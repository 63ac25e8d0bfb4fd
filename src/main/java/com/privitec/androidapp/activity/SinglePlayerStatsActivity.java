/*
 * Shows one player's stats for one match. onCreate reads the match and player ids from the
 * launching Intent, finds the views and calls singleplayerstats, which fetches a PlayerStatModal
 * over Retrofit. On a "success" status it hands the body to bindData2, which fills the header
 * views and adds one inflated row per points entry. The image base URL is read from preferences
 * into imgurl before the request starts, and bindData2 adds a sport folder to it. A non-success
 * reply switches to the no-data layout, while a network failure only hides the progress bar.
 */
package com.privitec.androidapp.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.privitec.androidapp.utils.ApiClient;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SinglePlayerStatsActivity extends AppCompatActivity {

    private LinearLayout act_back, totalpointslay, statlay;
    private String matchid, playerid;
    ProgressBar progressBar;

    TextView totalpoints;
    LinearLayout no_datalay;
    CardView data_lay;

    TextView playername, playersselectedby, playertotalpoints, playercredits, playerteam, playertype;

    ImageView playerimage;


    private UserSharedPreferences userSharedPreferences;

    /**
     * Base for player image URLs, read from the "imageurl" preference in onCreate before the
     * request starts, so bindData2 always sees the stored value.
     */
    String imgurl = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before setContentView so the layout is inflated with this theme.
        setTheme(R.style.BlackThemeNoAction);

        userSharedPreferences = new UserSharedPreferences(this);
        imgurl = userSharedPreferences.getUrl("imageurl");

        setContentView(R.layout.activity_singlelayer_stats);

        Intent intent = getIntent();
        // Both ids go unchanged into the request; a missing extra arrives as null.
        matchid = intent.getStringExtra("matchid");
        playerid = intent.getStringExtra("playerid");

        statlay = findViewById(R.id.statlay);
        totalpointslay = findViewById(R.id.totalpointslay);
        act_back = findViewById(R.id.act_back);
        progressBar = findViewById(R.id.progressBar);

        totalpoints = findViewById(R.id.totalpoints);
        playercredits = findViewById(R.id.playercredits);
        playertotalpoints = findViewById(R.id.playertotalpoints);
        playersselectedby  =  findViewById(R.id.playersselectedby);
        playername = findViewById(R.id.playername);
        no_datalay = findViewById(R.id.no_datalay);
        data_lay = findViewById(R.id.data_lay);

        playerteam = findViewById(R.id.playerteam);
        playertype = findViewById(R.id.playertype);
        playerimage = findViewById(R.id.playerimage);

        // The custom back row behaves exactly like the system back key.
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SinglePlayerStatsActivity.this.onBackPressed();
            }
        });

        // Started last, after every view field is assigned, because the callbacks and bindData2
        // write to those views.
        singleplayerstats(matchid, playerid);
    }

    /**
     * Each header field is set only when its value is non-null, and text fields equal to "notset"
     * (any case) are skipped, so the layout's default text stays. A null player detail skips the
     * whole header, but the points rows are still built.
     */
    private void bindData2(PlayerStatModal body) {
        if(body.getPlayerdetail() != null){
            if(body.getPlayerdetail().getPlayercredit() != null){
                playercredits.setText(""+body.getPlayerdetail().getPlayercredit());
            }

            if(body.getPlayerdetail().getTotalpoints() != null){
                playertotalpoints.setText(body.getPlayerdetail().getTotalpoints());
                totalpoints.setText(body.getPlayerdetail().getTotalpoints());
            }

            if(body.getPlayerdetail().getPlayerselby() != null){
                playersselectedby.setText(""+body.getPlayerdetail().getPlayerselby());
            }

            // Full name wins and short name is the fallback; e.g. full name "NOTSET" with name
            // "Ravi" shows "Ravi".
            if(body.getPlayerdetail().getPlayerfullname() != null && !body.getPlayerdetail().getPlayerfullname().equalsIgnoreCase("notset")){
                playername.setText(body.getPlayerdetail().getPlayerfullname()+"");
            }else if(body.getPlayerdetail().getPlayername() != null && !body.getPlayerdetail().getPlayername().equalsIgnoreCase("notset")){
                playername.setText(body.getPlayerdetail().getPlayername()+"");
            }

            if(body.getPlayerdetail().getPlayerteam() != null && !body.getPlayerdetail().getPlayerteam().equalsIgnoreCase("notset")){
                playerteam.setText(""+body.getPlayerdetail().getPlayerteam());
            }

            if(body.getPlayerdetail().getPlayertype() != null && !body.getPlayerdetail().getPlayertype().equalsIgnoreCase("notset")){
                playertype.setText(""+body.getPlayerdetail().getPlayertype());
            }

            // A URL is built only when both the image name and the sport are non-empty; otherwise
            // a team placeholder is used. E.g. imgurl "base/", sport "Cricket", image "p1.png"
            // gives "base/cricketplayerimage/p1.png". Any other sport leaves followup empty, so
            // the image loads straight from imgurl.
            if(body.getPlayerdetail().getPimage() != null && body.getPlayerdetail().getPimage().length() > 0){
                String strurl = "";
                String followup = "";
                if(body.getPlayerdetail().getSport() != null && body.getPlayerdetail().getSport().length() > 0){
                    if(body.getPlayerdetail().getSport().equalsIgnoreCase("cricket")){
                        followup = "cricketplayerimage/";
                    }else if(body.getPlayerdetail().getSport().equalsIgnoreCase("football")){
                        followup = "footballplayerimage/";
                    }
                    strurl = imgurl + followup + body.getPlayerdetail().getPimage();
                    // Load the player image from the sport specific folder
                    com.bumptech.glide.Glide.with(this).load(strurl).into(playerimage);
                }else{
                    // Only a team type of "team1" (any case) gets the team-one drawable; null or
                    // any other value gets team two.
                    if(body.getPlayerdetail().getTeamtype() != null && body.getPlayerdetail().getTeamtype().equalsIgnoreCase("team1")){
                        playerimage.setImageResource(R.drawable.playerteamone);
                    }else{
                        playerimage.setImageResource(R.drawable.playerteamtwo);
                    }
                }

            }else{
                if(body.getPlayerdetail().getTeamtype() != null && body.getPlayerdetail().getTeamtype().equalsIgnoreCase("team1")){
                    playerimage.setImageResource(R.drawable.playerteamone);
                }else{
                    playerimage.setImageResource(R.drawable.playerteamtwo);
                }
            }

        }

        if(body.getPlayerpoints() != null){
            // Cleared first so binding again replaces the rows instead of appending a second set.
            statlay.removeAllViews();
            for(int i=0; i< body.getPlayerpoints().size(); i++){
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated with no parent, so the row's root layout attributes are not applied and
                // addView gives it the LinearLayout's default params.
                View statslayout = vi.inflate(R.layout.statsrow, null);

                TextView param = statslayout.findViewById(R.id.param);
                TextView actual = statslayout.findViewById(R.id.actual);
                TextView points = statslayout.findViewById(R.id.points);

                if(body.getPlayerpoints().get(i).getName() != null){
                    param.setText(""+body.getPlayerpoints().get(i).getName());
                }

                if(body.getPlayerpoints().get(i).getActual() != null){
                    actual.setText(""+body.getPlayerpoints().get(i).getActual());
                }

                if(body.getPlayerpoints().get(i).getPoints() != null){
                    points.setText(""+body.getPlayerpoints().get(i).getPoints());
                }

                statlay.addView(statslayout);
            }
        }

    }


    /**
     * Builds the service for the base URL stored under "playerstats" and sends the content type,
     * bearer login token, unique id, both ids and the app version. Retrofit runs the callbacks on
     * the Android main thread, so they can touch views directly.
     */
    private void singleplayerstats(String matchid, String playerid) {
        progressBar.setVisibility(View.VISIBLE);
        ApiClient apiClient = ServiceGeneratorNew.createService(ApiClient.class, userSharedPreferences.getUrl("playerstats"));
        Call<PlayerStatModal> call = apiClient.getsinglegetplayerstats("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),matchid,playerid, Constants.appversion);

        call.enqueue(new Callback<PlayerStatModal>() {
            @Override
            public void onResponse(Call<PlayerStatModal> call, Response<PlayerStatModal> response) {
                // Data is shown only for a 2xx reply with a body whose status equals "success"
                // ignoring case; anything else shows the no-data layout.
                if(response.isSuccessful() && response.body() != null && response.body().getStatus().equalsIgnoreCase("success")){
                    bindData2(response.body());
                    progressBar.setVisibility(View.GONE);
                    data_lay.setVisibility(View.VISIBLE);
                    no_datalay.setVisibility(View.GONE);
                }else{
                    data_lay.setVisibility(View.GONE);
                    no_datalay.setVisibility(View.VISIBLE);
                }
                // Runs on both branches, so the bar is hidden for every response.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<PlayerStatModal> call, Throwable t) {
                // Only logs and hides the bar; neither the data nor the no-data layout changes
                // visibility here.
                Log.e("battles99",""+t );
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Any menu item, the toolbar home button included, triggers back before the default handling
     * runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

}
