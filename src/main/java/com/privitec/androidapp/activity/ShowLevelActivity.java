/*
 * Shows the user's level progress screen. onCreate wires the views, builds a two-column grid bound
 * to the shared levels list, and starts getlevels, which fetches a LevelsModal asynchronously. A
 * successful response passes through populateLevels into showlevelsdialogue, which fills the grid
 * and sets the progress bar, labels and reward text. A "how to earn" link opens a bottom dialog
 * that is closed with its close icon.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.ShowLevelAdapter;
import com.privitec.androidapp.modal.Level;
import com.privitec.androidapp.modal.LevelsModal;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShowLevelActivity extends AppCompatActivity{

    RecyclerView level_recycler;
    TextView leveltext,currentlevel,nextlevel,currentlevelpoints,nextlevelpoints,earn_points,howtoearn,levelrewardtext;
    ProgressBar progressBar,progressBar1;
    ArrayList<Level> levels;
    /**
     * Static, so it keeps its value across instances of this screen until the next successful load
     * overwrites it.
     */
    public static int Currentleveltxt;
    ShowLevelAdapter adapter;
    private UserSharedPreferences userSharedPreferences;
    private GeneralApiClient api;
    CardView level_card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_show_level);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Levels");

        this.userSharedPreferences = new UserSharedPreferences(this);

        this.level_recycler = (RecyclerView) findViewById(R.id.level_recycler);
        this.leveltext =  findViewById(R.id.leveltext);
        this.currentlevel =  findViewById(R.id.currentlevel);
        this.nextlevel =  findViewById(R.id.nextlevel);
        this.currentlevelpoints =  findViewById(R.id.currentlevelpoints);
        this.nextlevelpoints =  findViewById(R.id.nextlevelpoints);
        this.progressBar =  findViewById(R.id.levelprogress);
        this.progressBar1 =  findViewById(R.id.progressBar);
        this.earn_points = findViewById(R.id.earn_points);
        this.howtoearn = findViewById(R.id.howtoearn);
        this.levelrewardtext = findViewById(R.id.levelrewardtext);
        this.level_card = findViewById(R.id.level_card);

        this.howtoearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchEarnDialog(ShowLevelActivity.this);
            }
        });

        this.levels = new ArrayList<>();
        // The int is passed by value, so the adapter gets whatever Currentleveltxt holds now,
        // before the request returns: 0 on the first load, or the level from an earlier load.
        this.adapter = new ShowLevelAdapter(this, this.levels, Currentleveltxt);

        this.level_recycler.setHasFixedSize(true);
        this.level_recycler.setItemAnimator(new DefaultItemAnimator());
        // Two columns, so levels appear in pairs per row.
        this.level_recycler.setLayoutManager(new GridLayoutManager(this, 2));
        this.level_recycler.setAdapter(this.adapter);

        // Runs last so every view the callback touches is already bound.
        this.getlevels();

    }

    /**
     * Static forwarder; the click listener reaches the instance method through it.
     */
    public static void launchEarnDialog(ShowLevelActivity showLevelActivity){
        showLevelActivity.showearndialog();
    }

    /**
     * Static forwarder used by the network callback to hand the response body to the instance.
     */
    public static void populateLevels(ShowLevelActivity showLevelActivity, LevelsModal levelsModal){
        showLevelActivity.showlevelsdialogue(levelsModal);
    }

    private void showearndialog() {
        final Dialog dialogone = new Dialog(this,R.style.MY_DIALOGTWO);
        dialogone.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touching outside does not dismiss it, so the close icon is the on-screen way out.
        dialogone.setCanceledOnTouchOutside(false);
        dialogone.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialogone.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        // Window attributes above are set before the content, while the layout size below is
        // applied after setContentView.
        dialogone.setContentView(R.layout.activity_how_to_earn);
        dialogone.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        ImageView close_dialog = (ImageView) dialogone.findViewById(R.id.close_dialog);
        close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogone.dismiss();
            }
        });

        dialogone.show();
    }

    private void showlevelsdialogue(LevelsModal data) {

        // Currentleveltxt is static; the adapter reads it when it binds the rows added below.
        Currentleveltxt = data.getCurrentlevel().getLevel();
        // Appends rather than replaces, so entries from any earlier call to this method stay in
        // the list.
        this.levels.addAll(data.getLevels());
        adapter.notifyDataSetChanged();

        // The bar spans only the current level's band. With a level starting at 100 points, the
        // next at 250 and the user at 180, the max is 150 and the progress is 80.
        progressBar.setMax(data.getCurrentlevel().getNextlevelpoints() - data.getCurrentlevel().getPoints());

        this.currentlevelpoints.setText(data.getCurrentlevel().getPoints()+"");
        this.nextlevelpoints.setText(data.getCurrentlevel().getNextlevelpoints()+"");
        this.progressBar.setProgress(data.getPoints() - data.getCurrentlevel().getPoints());
        this.leveltext.setText("You are at Level "+data.getCurrentlevel().getLevel());
        this.currentlevel.setText(data.getCurrentlevel().getLevel()+"");
        this.nextlevel.setText(data.getCurrentlevel().getNextlevel()+"");
        this.earn_points.setText(data.getPoints()+" Points ");
        // The reward label is changed only for non-empty text; otherwise it keeps its layout text.
        if(data.getCurrentlevel().getRewardtext() != null && data.getCurrentlevel().getRewardtext().length() > 0){
            this.levelrewardtext.setText(data.getCurrentlevel().getRewardtext());
        }
    }

    //API call. call for getlevels
    private void getlevels() {
        // The base URL comes from the stored "master" entry, and a new service is built on every
        // call.
        this.api = ServiceGeneratorNew.createService(GeneralApiClient.class,this.userSharedPreferences.getUrl("master"));
        progressBar1.setVisibility(View.VISIBLE);
        api.getlevels(
                "application/json",
                "Bearer " + this.userSharedPreferences.getLogintoken(),
                this.userSharedPreferences.getUniqueId(), Constants.appversion).enqueue(new Callback<LevelsModal>() {
            @Override
            public void onResponse(Call<LevelsModal> call, Response<LevelsModal> response) {
                // A non-2xx response skips populating, but the spinner is still hidden and the
                // card still shown with its unfilled values.
                if(response.isSuccessful()){
                    ShowLevelActivity.populateLevels(ShowLevelActivity.this, response.body());
                    progressBar1.setVisibility(View.GONE);
                }
                progressBar1.setVisibility(View.GONE);
                level_card.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<LevelsModal> call, Throwable t) {
                // On a network failure the card is not made visible here.
                progressBar1.setVisibility(View.GONE);
            }
        });
    }

    //Action bar
    @Override
    public  boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item, not just the home arrow, triggers back navigation.
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
