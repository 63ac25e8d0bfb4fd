/*
 * Shows one kabaddi player's scoring breakdown for one match. onCreate reads the match and player
 * ids from the launching Intent and looks up every view, then singleplayerstats requests the stats
 * asynchronously through Retrofit. When the response is successful and its status is "success",
 * bindData2 writes each stat into its row and the data layout is shown; any other response shows
 * the no-data layout instead. The shared busy screen is hidden whether the call returns a response
 * or fails.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.modal.KabaddiPlayerPointsModel;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Each scoring category has an "actual" view for the player's recorded value, a "points" view for
 * the points it earned, and a row layout that bindData2 can hide.
 */
public class KabaddiSinglePlayerStatsActivity extends AppCompatActivity {
    private TextView red_cardactual;
    private TextView red_cardpoints;
    private TextView yellow_cardactual;
    private TextView yellow_cardpoints;
    /**
     * Exactly one of these two layouts is left visible after a response arrives; a network failure
     * changes neither.
     */
    private LinearLayout datalay;
    private LinearLayout nodatalay;
    /**
     * Both ids come from the "matchid" and "playerid" Intent extras and are passed to the request
     * unchanged, null included.
     */
    private String matchid;
    private String playerid;
    private UserSharedPreferences userSharedPreferences;
    private TextView playertype;
    private TextView playername;
    private TextView playerteam;
    private TextView playercredits;
    private TextView playertotalpoints;
    private TextView startingactual;
    private TextView startingpoints;
    private TextView substituteactual;
    private TextView substitutepoints;
    private TextView raid_touchactual;
    private TextView raid_touchpoints;
    private TextView raid_bonusactual;
    private TextView raid_bonuspoints;
    private TextView successfull_tackelactual;
    private TextView successfull_tackelpoints;
    private TextView super_tackleactual;
    private TextView super_tacklepoints;
    private TextView pushing_all_outactual;
    private TextView pushing_all_outpoints;
    private TextView getting_all_outactual;
    private TextView getting_all_outpoints;
    private TextView unsuccessful_raidactual;
    private TextView unsuccessful_raidpoints;
    private TextView green_cardactual;
    private TextView green_cardpoints;
    private TextView totalpoints;
    /**
     * Of these row layouts, bindData2 only changes the visibility of super tackle, pushing all
     * out, getting all out, yellow card and red card; the rest keep whatever the layout file
     * defines.
     */
    private LinearLayout startinglay;
    private LinearLayout substitutelay;
    private LinearLayout raid_touchlay;
    private LinearLayout raid_bonuslay;
    private LinearLayout successfull_tackellay;
    private LinearLayout super_tacklelay;
    private LinearLayout pushing_all_outlay;
    private LinearLayout getting_all_outlay;
    private LinearLayout unsuccessful_raidlay;
    private LinearLayout green_cardlay;
    private LinearLayout yellow_cardlay;
    private LinearLayout red_cardlay;
    private LinearLayout totalpointslay;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the request because singleplayerstats reads the base URL, login token and
        // unique id from it.
        userSharedPreferences = new UserSharedPreferences(this);
        setContentView(R.layout.activity_kabaddi_singlelayer_stats);
        ActionBar actionBar = getSupportActionBar();
        actionBar.show();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Player Stats");
        actionBar.setElevation(0.0F);
        Intent i = getIntent();
        matchid = i.getStringExtra("matchid");
        playerid = i.getStringExtra("playerid");
        playertype = findViewById(R.id.playertype);
        playername = findViewById(R.id.playername);
        playerteam = findViewById(R.id.playerteam);
        playercredits = findViewById(R.id.playercredits);
        playertotalpoints = findViewById(R.id.playertotalpoints);
        startingactual = findViewById(R.id.startingactual);
        startingpoints = findViewById(R.id.startingpoints);
        substituteactual = findViewById(R.id.substituteactual);
        substitutepoints = findViewById(R.id.substitutepoints);
        raid_touchactual = findViewById(R.id.raid_touchactual);
        raid_touchpoints = findViewById(R.id.raid_touchpoints);
        raid_bonusactual = findViewById(R.id.raid_bonusactual);
        raid_bonuspoints = findViewById(R.id.raid_bonuspoints);
        successfull_tackelactual = findViewById(R.id.successfull_tackelactual);
        successfull_tackelpoints = findViewById(R.id.successfull_tackelpoints);
        super_tackleactual = findViewById(R.id.super_tackleactual);
        super_tacklepoints = findViewById(R.id.super_tacklepoints);
        pushing_all_outactual = findViewById(R.id.pushing_all_outactual);
        pushing_all_outpoints = findViewById(R.id.pushing_all_outpoints);
        getting_all_outactual = findViewById(R.id.getting_all_outactual);
        getting_all_outpoints = findViewById(R.id.getting_all_outpoints);
        unsuccessful_raidactual = findViewById(R.id.unsuccessful_raidactual);
        unsuccessful_raidpoints = findViewById(R.id.unsuccessful_raidpoints);
        green_cardactual = findViewById(R.id.green_cardactual);
        green_cardpoints = findViewById(R.id.green_cardpoints);
        totalpoints = findViewById(R.id.totalpoints);
        startinglay = findViewById(R.id.startinglay);
        substitutelay = findViewById(R.id.substitutelay);
        raid_touchlay = findViewById(R.id.raid_touchlay);
        raid_bonuslay = findViewById(R.id.raid_bonuslay);
        successfull_tackellay = findViewById(R.id.successfull_tackellay);
        super_tacklelay = findViewById(R.id.super_tacklelay);
        pushing_all_outlay = findViewById(R.id.pushing_all_outlay);
        getting_all_outlay = findViewById(R.id.getting_all_outlay);
        unsuccessful_raidlay = findViewById(R.id.unsuccessful_raidlay);
        green_cardlay = findViewById(R.id.green_cardlay);
        yellow_cardactual = findViewById(R.id.yellow_cardactual);
        yellow_cardpoints = findViewById(R.id.yellow_cardpoints);
        red_cardactual = findViewById(R.id.red_cardactual);
        red_cardpoints = findViewById(R.id.red_cardpoints);
        yellow_cardlay = findViewById(R.id.yellow_cardlay);
        red_cardlay = findViewById(R.id.red_cardlay);
        totalpointslay = findViewById(R.id.totalpointslay);
        datalay = findViewById(R.id.datalay);
        nodatalay = findViewById(R.id.nodatalay);
        // Started only after every view is looked up, because the callback writes into those
        // fields and would hit null references otherwise.
        singleplayerstats(matchid, playerid);

    }
    private void singleplayerstats(String matchid, String player_id){
        // The base URL is looked up under the key "playerstats", and a fresh service is built on
        // each call.
        KabaddiApiClient apiClient = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("playerstats"));
        // Arguments go in the interface's order: content type, bearer token, device unique id,
        // match id, player id, app version.
        Call<KabaddiPlayerPointsModel> call = apiClient.kabaddigetsingleplayerstats("application/json","Bearer " +userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(), matchid, player_id, Constants.appversion);
        call.enqueue(new Callback<KabaddiPlayerPointsModel>() {
            @Override
            public void onResponse(Call<KabaddiPlayerPointsModel> call, Response<KabaddiPlayerPointsModel> response) {
                // The null check on the body runs before getStatus, so an empty body takes the
                // no-data branch. The status match ignores case: a 200 response with "Success"
                // binds data, while a 200 response with "failed" shows the no-data layout.
                if (response.isSuccessful() && response.body()!=null && response.body().getStatus().equalsIgnoreCase("success")){
                    bindData2(response.body());
                    datalay.setVisibility(View.VISIBLE);
                    nodatalay.setVisibility(View.GONE);
                }else{
                    datalay.setVisibility(View.GONE);
                    nodatalay.setVisibility(View.VISIBLE);
                }
                // Runs after either branch, so the busy screen clears for both accepted and
                // rejected responses.
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<KabaddiPlayerPointsModel> call, Throwable t) {
                // Only the busy screen is cleared here; datalay and nodatalay keep their
                // layout-defined visibility.
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }

    /**
     * Most fields are written only when non-null, so a missing field leaves that view's text as
     * the layout set it.
     */
    private void bindData2(KabaddiPlayerPointsModel response) {
        if (response.getPlayertype()!=null){
            this.playertype.setText(response.getPlayertype());
        }
        // The full name wins unless it is null or the placeholder "notset" (any case); then the
        // short name is used. For example, full name "notset" with short name "R Singh" shows "R
        // Singh".
        if(response.getPlayerfullname()!=null && !response.getPlayerfullname().equalsIgnoreCase("notset")){
            this.playername.setText(response.getPlayerfullname()+"");
        }else if (response.getPlayername()!=null){
            this.playername.setText(response.getPlayername()+"");
        }
        // Concatenating with an empty string makes the value a String, so the CharSequence
        // overload of setText is chosen rather than the int resource-id overload.
        if (response.getPlayercredit()!=null){
            this.playercredits.setText(""+response.getPlayercredit());
        }
        // The same total fills both the header figure and the total row at the bottom.
        if (response.getTotalpoints()!=null){
            this.playertotalpoints.setText(""+response.getTotalpoints());
            this.totalpoints.setText(""+response.getTotalpoints());
         }
        // Unlike most rows, this one is always written: a positive value shows "Yes", while null,
        // zero or a negative value shows "No". Its points come from the separate starting-eleven
        // points field.
        if (response.getStartingseven()!=null && response.getStartingseven()>0){
            this.startingactual.setText("Yes");
        }else{
            this.startingactual.setText("No");
        }
        if (response.getStartingelevenpoints()!=null){
            this.startingpoints.setText(""+response.getStartingelevenpoints());
        }
        // Substitute, raid touch and raid bonus show the raw value rather than Yes/No.
        if (response.getSubstitute()!=null){
            this.substituteactual.setText(""+response.getSubstitute());
        }
        if (response.getSubstitutepoints()!=null){
            this.substitutepoints.setText(""+response.getSubstitutepoints());
        }
        if (response.getRaidtouch()!=null){
            this.raid_touchactual.setText(""+response.getRaidtouch());
        }
        if (response.getRaidtouchpoints()!=null){
            this.raid_touchpoints.setText(""+response.getRaidtouchpoints());
        }
        if (response.getRaidbonus()!=null){
            this.raid_bonusactual.setText(""+response.getRaidbonus());
        }
        if (response.getRaidbonuspoints()!=null){
            this.raid_bonuspoints.setText(""+response.getRaidbonuspoints());
        }
        // A positive count shows "Yes" with its points and makes the row visible; null or zero
        // hides the whole row. A super tackle count of 2 still displays "Yes", not 2.
        if (response.getSupertackle()!=null && response.getSupertackle()>0){
            this.super_tackleactual.setText("Yes");
            this.super_tacklepoints.setText(""+response.getSupertacklepoints());
            this.super_tacklelay.setVisibility(View.VISIBLE);
        }else{
            this.super_tacklelay.setVisibility(View.GONE);
         }
        // Same Yes/show, hide-otherwise rule as super tackle.
        if (response.getPushingallout()!=null && response.getPushingallout()>0){
            this.pushing_all_outactual.setText("Yes");
            this.pushing_all_outpoints.setText(""+response.getPushingalloutpoints());
            this.pushing_all_outlay.setVisibility(View.VISIBLE);
        }else{
            this.pushing_all_outlay.setVisibility(View.GONE);
        }
        // A positive value writes "Yes" and the points but leaves the row's visibility as it was;
        // null or zero hides the row.
        if (response.getGettingallout()!=null && response.getGettingallout()>0){
            this.getting_all_outactual.setText("Yes");
            this.getting_all_outpoints.setText(""+response.getGettingalloutpoints());
        }else{
            this.getting_all_outlay.setVisibility(View.GONE);
        }
        // Unsuccessful raid, green card and tackle rows show their raw values, each written only
        // when non-null.
        if (response.getUnsuccessfulraid()!=null){
            this.unsuccessful_raidactual.setText(""+response.getUnsuccessfulraid());
        }
        if (response.getUnsuccessfulraidpoints()!=null){
            this.unsuccessful_raidpoints.setText(""+response.getUnsuccessfulraidpoints());
        }
        if (response.getGreencard()!=null){
            this.green_cardactual.setText(""+response.getGreencard());
        }
        if (response.getGreencardpoints()!=null){
            this.green_cardpoints.setText(""+response.getGreencardpoints());
        }
        if (response.getTackle()!=null){
            this.successfull_tackelactual.setText(""+response.getTackle());
        }
        if (response.getTacklepoints()!=null){
            this.successfull_tackelpoints.setText(""+response.getTacklepoints());
        }
        // Yellow and red cards follow the super tackle rule: a positive count shows "Yes" with
        // points, otherwise the row is hidden.
        if (response.getYellowcard()!=null && response.getYellowcard()>0){
            this.yellow_cardpoints.setText(""+response.getYellowcardpoints());
            this.yellow_cardactual.setText("Yes");
            this.yellow_cardlay.setVisibility(View.VISIBLE);
        }else{
            this.yellow_cardlay.setVisibility(View.GONE);
        }
        if (response.getRedcard()!=null && response.getRedcard()>0){
            this.red_cardpoints.setText(""+response.getRedcardpoints());
            this.red_cardactual.setText("Yes");
            this.red_cardlay.setVisibility(View.VISIBLE);
        }else{
            this.red_cardlay.setVisibility(View.GONE);
        }
    }

    /**
     * Every menu item, including the action-bar up arrow enabled in onCreate, navigates back
     * before the superclass result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
