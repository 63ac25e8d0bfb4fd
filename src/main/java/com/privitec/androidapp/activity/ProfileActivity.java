/*
 * Shows the signed-in user's profile, filled from one server request, and lets the user rename
 * their team. onCreate binds the views, sets up a three-column game grid backed by gameProfiles,
 * and calls fetchProfileDetail. Its Retrofit callback passes the parsed body to bindUserProfile,
 * which fills the team name, level progress, verification badges, summed winnings, the game grid
 * and an optional server-styled note. A team-name popup checks the input, calls submitTeamName,
 * and after a success status fetches the whole profile again so the new name appears.
 * userSharedPreferences supplies the URL, token and user id for every call, and stores the level,
 * points and referral code each response carries.
 */
package com.privitec.androidapp.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitec.androidapp.R;
import com.privitec.androidapp.adapter.ProfileGamesAdapter;
import com.privitec.androidapp.modal.GameProfile;
import com.privitec.androidapp.modal.Gamedetail;
import com.privitec.androidapp.modal.NoteModal;
import com.privitec.androidapp.modal.SuccessResponse;
import com.privitec.androidapp.modal.UserProfile;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.GeneralApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit's enqueue delivers its callbacks on Android's main thread, which is why the callbacks
 * below update views directly without posting to the UI thread.
 */
public class ProfileActivity extends AppCompatActivity {
    private TextView teamname;
    private TextView updateprofile;
    /**
     * Holds the most recent team-name popup. showEditTeamNameDialog creates a new one on each
     * open, and applyEditTeamNameResult dismisses it after a successful rename, so it is only
     * non-null once the popup has been opened at least once.
     */
    private PopupWindow mPopupWindow;
    private RelativeLayout mRelativeLayout;
    /**
     * Rebuilt before every request from the stored "master" URL rather than created once, so each
     * call uses whatever URL the preferences hold at that moment.
     */
    private GeneralApiClient api;
    /**
     * Source of the login token, unique user id and server URL sent with each request, and the
     * store that bindUserProfile writes level, points and referral code into.
     */
    private UserSharedPreferences userSharedPreferences;
    /**
     * Shows "Level N" from the user detail block, unlike leveltext, which shows the sentence built
     * from the level detail block.
     */
    TextView leveltxt;
    private ImageView user_pro;
    TextView woncontests;
    TextView contestsplayed;
    TextView matchesplayed;
    TextView matchnotetext;
    TextView seriesplayed;
    TextView fantasywinnings;
    TextView gamewinnings;
    TextView totalwinnings;
    LinearLayout unverifiedphone;
    LinearLayout verifiedphone;
    LinearLayout unverifiedemail;
    LinearLayout verifiedemail;
    LinearLayout verifiedbankdetails;
    LinearLayout unverifiedbankdetails;
    LinearLayout verifiedkyc;
    LinearLayout unverifiedkyc;
    RecyclerView games_recycler_infate;
    TextView gamesplayed;
    TextView gamecontestsplayed;
    TextView gamecontestswon;
    ProgressBar progressBar;
    LinearLayout profilelay;
    LinearLayout viewlevel;
    LinearLayout verifylay;
    LinearLayout teamnamelay;
    /**
     * The same list instance is handed to allGamesAdapter in onCreate. inflateGamesViews clears
     * and refills it in place, so assigning a new list to this field would leave the adapter
     * showing the old rows.
     */
    ArrayList<GameProfile> gameProfiles = new ArrayList<>();
    private ProfileGamesAdapter allGamesAdapter;
    TextView accountverified;
    TextView accountunverified;
    /**
     * Filled with "You are at Level N" from the level detail block in bindUserProfile.
     */
    TextView leveltext;
    TextView currentlevel;
    TextView nextlevel;
    TextView currentlevelpoints;
    TextView nextlevelpoints;
    /**
     * Its max and progress are offsets from the current level's starting points, not raw point
     * totals; see bindUserProfile for the arithmetic.
     */
    ProgressBar levelprogress;
    TextView earn_points;
    TextView howtoearn;
    TextView nextlevelreward;
    /**
     * Tapping this card opens ShowLevelActivity through onShowLevelClick.
     */
    CardView level_card;
    /**
     * Binds every view, prepares the game grid, loads a cached profile image and starts the
     * profile request. The click listeners are attached after the request is enqueued, which works
     * because the callback cannot run until onCreate has returned to the main thread's loop.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiles);
        // getSupportActionBar returns null when the theme has no action bar, so this screen needs
        // a theme that provides one for the next calls to work.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        // Shows the up arrow. Its tap reaches onOptionsItemSelected, which handles every menu item
        // as a back press.
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setTitle("Profile");

        userSharedPreferences=new UserSharedPreferences(this);
        teamname = (TextView) findViewById(R.id.teamnametxt);
        updateprofile = (TextView) findViewById(R.id.editprofile);
        editteamname = (ImageView) findViewById(R.id.editteamname);
        mRelativeLayout = (RelativeLayout) findViewById(R.id.rl);
        leveltxt=(TextView)findViewById(R.id.leveltxt);
        user_pro=(ImageView)findViewById(R.id.userimage);
        fantasywinnings=(TextView)findViewById(R.id.fantasywinnings);
        gamewinnings=(TextView)findViewById(R.id.gamewinnings);
        totalwinnings=(TextView)findViewById(R.id.totalwinnings);
        viewlevel=(LinearLayout)findViewById(R.id.viewlevel);
        verifylay=(LinearLayout)findViewById(R.id.verifylay);
        unverifiedphone=(LinearLayout)findViewById(R.id.unverifiedphone);
        verifiedphone=(LinearLayout)findViewById(R.id.verifiedphone);
        unverifiedemail=(LinearLayout)findViewById(R.id.unverifiedemail);
        verifiedemail=(LinearLayout)findViewById(R.id.verifiedemail);
        unverifiedkyc=(LinearLayout)findViewById(R.id.unverifiedkyc);
        verifiedkyc=(LinearLayout)findViewById(R.id.verifiedkyc);
        unverifiedbankdetails=(LinearLayout)findViewById(R.id.unverifiedbankdetails);
        verifiedbankdetails=(LinearLayout)findViewById(R.id.verifiedbankdetails);
        games_recycler_infate = findViewById(R.id.games_recycler_infate);
        contestsplayed=(TextView)findViewById(R.id.contestsplayed);
        matchesplayed=(TextView)findViewById(R.id.matchesplayed);
        seriesplayed=(TextView)findViewById(R.id.seriesplayed);
        woncontests=(TextView)findViewById(R.id.woncontests);
        gamesplayed=(TextView)findViewById(R.id.gamesplayed);
        gamecontestsplayed=(TextView)findViewById(R.id.gamecontestsplayed);
        gamecontestswon=(TextView)findViewById(R.id.gamecontestswon);
        progressBar = findViewById(R.id.progressBar);
        profilelay = findViewById(R.id.profilelay);
        accountverified=findViewById(R.id.accountverified);
        accountunverified=findViewById(R.id.accountunverified);
        leveltext=findViewById(R.id.leveltext);
        currentlevel=findViewById(R.id.currentlevel);
        nextlevel=findViewById(R.id.nextlevel);
        currentlevelpoints=findViewById(R.id.currentlevelpoints);
        nextlevelpoints=findViewById(R.id.nextlevelpoints);
        levelprogress=findViewById(R.id.levelprogress);
        earn_points=findViewById(R.id.earn_points);
        howtoearn=findViewById(R.id.howtoearn);
        nextlevelreward=findViewById(R.id.nextlevelreward);
        level_card=findViewById(R.id.level_card);
        teamnamelay=findViewById(R.id.teamnamelay);
        matchnotetext=findViewById(R.id.matchnotetext);
        // Tints the indeterminate spinner; MULTIPLY blends the given color with the drawable's own
        // pixels rather than replacing them.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#4A0D3A"), PorterDuff.Mode.MULTIPLY);
        games_recycler_infate.setPadding(0, 0, 0, 0);
        // The grid's size does not depend on its contents, which lets RecyclerView skip a relayout
        // of itself when items change.
        games_recycler_infate.setHasFixedSize(true);
        // Three columns: each GameProfile takes one cell, so seven games fill rows of 3, 3 and 1.
        GridLayoutManager layoutManager = new GridLayoutManager(ProfileActivity.this, 3);
        games_recycler_infate.setLayoutManager(layoutManager);
        // Turned off so the grid does not scroll on its own and instead moves with the surrounding
        // content.
        games_recycler_infate.setNestedScrollingEnabled(false);
        games_recycler_infate.setClipToPadding(false);
        // The adapter keeps a reference to gameProfiles; later changes to that list show after
        // notifyDataSetChanged.
        allGamesAdapter = new ProfileGamesAdapter(gameProfiles, ProfileActivity.this);
        games_recycler_infate.setAdapter(allGamesAdapter);

        // The cached image is used only when it is non-null, non-empty and not the "notset"
        // marker; otherwise the view keeps whatever the layout gives it until a new image is set.
        if(userSharedPreferences.getProfileimage()!=null && userSharedPreferences.getProfileimage().length()>0 && !userSharedPreferences.getProfileimage().equalsIgnoreCase("notset"))
        {
            // Glide ties the load to this activity's lifecycle, so the load is skipped once the
            // activity is finishing.
            if(!isFinishing())
            {
                Glide.with(ProfileActivity.this).load(userSharedPreferences.getProfileimage()).placeholder(R.drawable.ic_account_circle_black_24dp).into(user_pro);
            }

        }
        // Starts the network request; the screen stays behind the progress spinner until
        // bindUserProfile or an error path hides it.
        fetchProfileDetail();

        // The whole team-name row, not just the edit icon, opens the rename popup.
        teamnamelay.setOnClickListener(v->{

            onTeamNameClick(v);

        });
        updateprofile.setOnClickListener(v->{
            onEditProfileClick(v);
        });
        level_card.setOnClickListener(v->{
            onShowLevelClick(v);
        });
        // The verification block opens VerificationActivity without the "backbutton" extra that
        // the note's "verifyaccount" route adds.
        verifylay.setOnClickListener(v -> {
            onVerificationClick(v);
        });
        // Opens the bottom sheet built by displayEarnDialog.
        howtoearn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                displayEarnDialog();
            }
        });
    }
    /**
     * Sends the new team name to the server. It is only called from the popup's change button, so
     * mPopupWindow and editteamnameerror already point at the open popup when the response
     * arrives.
     */
    private void submitTeamName(String name){
        api= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        ProgressDialogHandler.showBusyScreen(ProfileActivity.this);
        // Arguments are the content type, a Bearer header built from the stored login token, the
        // user's unique id, the new name and the app version constant.
        Call<SuccessResponse> calls=api.editteamname("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),name,Constants.appversion);
        calls.enqueue(new Callback<SuccessResponse>() {
            @Override
            public void onResponse(Call<SuccessResponse> call, Response<SuccessResponse> response) {
                // A non-2xx response passes nothing to applyEditTeamNameResult, so the popup stays
                // open with no message and only the busy screen is removed.
                if(response.isSuccessful()) {
                    SuccessResponse success = response.body();
                    applyEditTeamNameResult(success);
                }
                // Hidden on both the response and failure paths so the busy overlay never outlives
                // the request.
                ProgressDialogHandler.hideBusyScreen();
            }

            @Override
            public void onFailure(Call<SuccessResponse> call, Throwable t) {
                ProgressDialogHandler.hideBusyScreen();
            }
        });
    }
    /**
     * Requests the full profile and passes a successful body to bindUserProfile. Besides onCreate,
     * it is called again by applyEditTeamNameResult after a rename, so it must tolerate repeated
     * runs: bindUserProfile overwrites views and inflateGamesViews clears the list first.
     */
    private void fetchProfileDetail(){
        api= ServiceGeneratorNew.createService(GeneralApiClient.class,userSharedPreferences.getUrl("master"));
        // Shown before the call is enqueued. bindUserProfile hides it after filling the screen,
        // and the error and failure paths below hide it without filling anything.
        progressBar.setVisibility(View.VISIBLE);
        Call<UserProfile> calls=api.getprofiledetail("application/json","Bearer "+userSharedPreferences.getLogintoken(),userSharedPreferences.getUniqueId(),Constants.appversion);
        calls.enqueue(new Callback<UserProfile>() {
            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                if(response.isSuccessful()) {
                    UserProfile userProfile = response.body();
                    bindUserProfile(userProfile);
                }
                else {
                    // The server answered with an error status: the spinner is removed, but
                    // profilelay is not made visible here.
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                // Network or parsing failure: the throwable's own message is shown as a long
                // toast.
                Toast.makeText(ProfileActivity.this,t.getMessage(),Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Fills every profile section from one response. Each block is guarded by its own null checks,
     * so a response missing a section leaves that section's views as they were. A null body
     * changes nothing, not even the spinner's visibility.
     */
    private void bindUserProfile(com.privitec.androidapp.modal.UserProfile userProfile) {
        if(userProfile!=null){
            if(userProfile.getUserdetail()!=null){
                // Written without a null check; a null team name simply clears the text.
                teamname.setText(userProfile.getUserdetail().getTeamname());
                if(userProfile.getUserdetail().getLevel()!=null){
                    // Level is both displayed and written to preferences, so other screens reading
                    // the stored level see the latest value after this screen loads.
                    leveltxt.setText("Level "+userProfile.getUserdetail().getLevel());
                    userSharedPreferences.setLevel(userProfile.getUserdetail().getLevel());
                }
                if(userProfile.getUserdetail().getPoints()!=null){
                    userSharedPreferences.setPoints(userProfile.getUserdetail().getPoints());
                }
                // Each verification pair keeps exactly one of its two views visible. Only the
                // string "verified", in any letter case, counts as verified; null or any other
                // value shows the unverified view.
                if(userProfile.getUserdetail().getPhoneverifed()!=null && userProfile.getUserdetail().getPhoneverifed().equalsIgnoreCase("verified")){
                    verifiedphone.setVisibility(View.VISIBLE);
                    unverifiedphone.setVisibility(View.GONE);

                }
                else{
                    verifiedphone.setVisibility(View.GONE);
                    unverifiedphone.setVisibility(View.VISIBLE);
                }
                // The pan card verification value drives the KYC view pair.
                if(userProfile.getUserdetail().getPancardverification()!=null && userProfile.getUserdetail().getPancardverification().equalsIgnoreCase("verified")){
                    verifiedkyc.setVisibility(View.VISIBLE);
                    unverifiedkyc.setVisibility(View.GONE);
                }
                else{
                    verifiedkyc.setVisibility(View.GONE);
                    unverifiedkyc.setVisibility(View.VISIBLE);
                }
                // The bank account value drives the bank details view pair.
                if(userProfile.getUserdetail().getBankaccount()!=null && userProfile.getUserdetail().getBankaccount().equalsIgnoreCase("verified")){
                    verifiedbankdetails.setVisibility(View.VISIBLE);
                    unverifiedbankdetails.setVisibility(View.GONE);
                }
                else{
                    verifiedbankdetails.setVisibility(View.GONE);
                    unverifiedbankdetails.setVisibility(View.VISIBLE);
                }
                // The account verification value drives the accountverified and accountunverified
                // text pair.
                if(userProfile.getUserdetail().getAccountverification()!=null && userProfile.getUserdetail().getAccountverification().equalsIgnoreCase("verified")){
                    accountverified.setVisibility(View.VISIBLE);
                    accountunverified.setVisibility(View.GONE);
                }
                else{
                    accountverified.setVisibility(View.GONE);
                    accountunverified.setVisibility(View.VISIBLE);
                }
                if(userProfile.getUserdetail().getAccountverification()!=null && userProfile.getUserdetail().getAccountverification().equalsIgnoreCase("verified")){
                    accountverified.setVisibility(View.VISIBLE);
                    accountunverified.setVisibility(View.GONE);
                }
            }
            // The level block runs only when a level is present, and points, nextlevelpoints and
            // currentpoints are then unboxed with intValue without null checks, so the server must
            // send all three alongside the level.
            if(userProfile.getLeveldetail()!=null && userProfile.getLeveldetail().getLevel()!=null){
                currentlevelpoints.setText(""+userProfile.getLeveldetail().getPoints());
                nextlevelpoints.setText(""+userProfile.getLeveldetail().getNextlevelpoints());
                // The bar spans only the current level's band. With points 100, next level points
                // 250 and current points 160, max is 150 and progress is 60, so the bar is 40
                // percent full.
                levelprogress.setMax(userProfile.getLeveldetail().getNextlevelpoints().intValue()-userProfile.getLeveldetail().getPoints().intValue());
                levelprogress.setProgress(userProfile.getLeveldetail().getCurrentpoints().intValue()-userProfile.getLeveldetail().getPoints().intValue());
                leveltext.setText("You are at Level "+userProfile.getLeveldetail().getLevel());
                currentlevel.setText(""+userProfile.getLeveldetail().getLevel());
                nextlevel.setText(""+userProfile.getLeveldetail().getNextlevel());
                // Shows the user's raw current point total, not the offset used for the bar.
                earn_points.setText(userProfile.getLeveldetail().getCurrentpoints()+" Points");
                // When no reward is sent, the reward text keeps its previous or layout value
                // rather than being cleared.
                if(userProfile.getLeveldetail().getReward()!=null){
                    nextlevelreward.setText(userProfile.getLeveldetail().getReward());
                }
            }
            // Winnings and counts start at zero and add only the non-null figures, so a missing
            // field counts as zero instead of failing.
            Double fantasyamount=0.0,gameamount=0.0;
            int seriescount=0,leaguecount=0,matchcount=0,contestwon=0;
            if(userProfile.getPlayingdetails()!=null) {
                if (userProfile.getPlayingdetails().getAmountwon() != null) {
                    // Fantasy winnings add three figures: the unprefixed amount plus the football
                    // and kabaddi amounts.
                    fantasyamount = fantasyamount + userProfile.getPlayingdetails().getAmountwon();
                }
                if (userProfile.getPlayingdetails().getFootballamountwon() != null) {
                    fantasyamount = fantasyamount + userProfile.getPlayingdetails().getFootballamountwon();
                }
                if (userProfile.getPlayingdetails().getKabaddiamountwon() != null) {
                    fantasyamount = fantasyamount + userProfile.getPlayingdetails().getKabaddiamountwon();
                }
                if (userProfile.getPlayingdetails().getGameamountwon() != null) {
                    // Game winnings come from a single figure and are kept apart from fantasy
                    // winnings.
                    gameamount=gameamount+userProfile.getPlayingdetails().getGameamountwon();
                }
                if(userProfile.getPlayingdetails().getSeriescount()!=null)
                    seriescount = seriescount+userProfile.getPlayingdetails().getSeriescount();

                if(userProfile.getPlayingdetails().getFootballseriescount()!=null)
                    seriescount = seriescount+userProfile.getPlayingdetails().getFootballseriescount();

                if(userProfile.getPlayingdetails().getKabaddiseriescount()!=null)
                    seriescount = seriescount+userProfile.getPlayingdetails().getKabaddiseriescount();

                if(userProfile.getPlayingdetails().getMatchcount()!=null)
                    matchcount=matchcount+userProfile.getPlayingdetails().getMatchcount();

                if(userProfile.getPlayingdetails().getFootballmatchcount()!=null)
                    matchcount=matchcount+userProfile.getPlayingdetails().getFootballmatchcount();

                if(userProfile.getPlayingdetails().getKabaddimatchcount()!=null)
                    matchcount=matchcount+userProfile.getPlayingdetails().getKabaddimatchcount();

                if(userProfile.getPlayingdetails().getLeaguecount()!=null)
                    leaguecount = leaguecount+userProfile.getPlayingdetails().getLeaguecount();

                if(userProfile.getPlayingdetails().getFootballleaguecount()!=null)
                    leaguecount = leaguecount+userProfile.getPlayingdetails().getFootballleaguecount();

                if(userProfile.getPlayingdetails().getKabaddileaguecount()!=null)
                    leaguecount = leaguecount+userProfile.getPlayingdetails().getKabaddileaguecount();

                if(userProfile.getPlayingdetails().getContestwon()!=null)
                    contestwon=contestwon+userProfile.getPlayingdetails().getContestwon();

                if(userProfile.getPlayingdetails().getFootballcontestwon()!=null)
                    contestwon=contestwon+userProfile.getPlayingdetails().getFootballcontestwon();

                if(userProfile.getPlayingdetails().getKabaddicontestwon()!=null)
                    contestwon=contestwon+userProfile.getPlayingdetails().getKabaddicontestwon();

                // intValue drops the fraction rather than rounding: fantasy figures of 120.75,
                // 30.5 and null sum to 151.25 and display as ₹151.
                fantasywinnings.setText("₹"+fantasyamount.intValue());

                gamewinnings.setText("₹"+gameamount.intValue());

                // The total adds the already truncated parts, so fantasy 151.25 and game 10.9 give
                // 151 + 10 = ₹161, not the ₹162 that the rounded sum 162.15 would give.
                int total=fantasyamount.intValue()+gameamount.intValue();

                totalwinnings.setText("₹"+total);
                // The summed league count is what the screen labels as contests played.
                contestsplayed.setText(""+leaguecount+"");
                seriesplayed.setText(""+seriescount+"");
                matchesplayed.setText(""+matchcount+"");
                woncontests.setText(""+contestwon+"");
                // Game counts are shown as sent, without summing. A null count leaves the previous
                // text in place instead of writing zero.
                if(userProfile.getPlayingdetails().getGamecount() != null)
                    gamesplayed.setText(""+userProfile.getPlayingdetails().getGamecount());
                if(userProfile.getPlayingdetails().getGamecontestcount()!=null)
                    gamecontestsplayed.setText(""+userProfile.getPlayingdetails().getGamecontestcount());
                if(userProfile.getPlayingdetails().getGamewoncount()!=null)
                    gamecontestswon.setText(""+userProfile.getPlayingdetails().getGamewoncount());
            }
            // The referral code is stored only when it is non-empty, so an empty value never
            // overwrites a stored one.
            if(userProfile.getUserdetail()!=null && userProfile.getUserdetail().getReferalcode()!=null && userProfile.getUserdetail().getReferalcode().length()>0)
                userSharedPreferences.setReferralcode(userProfile.getUserdetail().getReferalcode());
            // The rows replace the contents of gameProfiles; the list is cleared before adding.
            if(userProfile.getGamesplayed()!=null)
                inflateGamesViews(userProfile.getGamesplayed());
            // The profile becomes visible before the note is styled, so an exception in the note
            // block below cannot keep the screen hidden behind the spinner.
            progressBar.setVisibility(View.GONE);
            profilelay.setVisibility(View.VISIBLE);
            // Color, JSON and number parsing below can throw. Any exception is printed, passed to
            // Constants.logfirebaseerror, and the remaining note steps, including setting its text
            // and visibility, are skipped.
            try {
                if(userProfile.getNote()!=null){
                    final NoteModal noteModal = userProfile.getNote();
                    // The note is shown only when its text is non-empty; otherwise it is cleared
                    // and hidden further down.
                    if(noteModal.getN() != null && noteModal.getN().length() > 0){
                        // The gradient and text color are applied only when all three color
                        // strings are non-empty. Color.parseColor accepts forms like "#RRGGBB" or
                        // "#AARRGGBB" and throws IllegalArgumentException on anything it cannot
                        // parse.
                        if(noteModal.getSc() != null && noteModal.getSc().length() > 0 && noteModal.getEc() != null && noteModal.getEc().length() > 0 && noteModal.getTc() != null && noteModal.getTc().length() > 0){
                            GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                                    new int[] {Color.parseColor(noteModal.getSc()), Color.parseColor(noteModal.getEc())});
                            gradient.setCornerRadius(0f);
                            matchnotetext.setBackground(gradient);
                            matchnotetext.setTextColor(Color.parseColor(noteModal.getTc()));
                        }
                        // Only "left", "center" and "right", in any case, change the alignment;
                        // any other value keeps the current gravity.
                        if(noteModal.getA() != null){
                            if(noteModal.getA().equalsIgnoreCase("left")){
                                matchnotetext.setGravity(Gravity.LEFT);
                            }else if(noteModal.getA().equalsIgnoreCase("center")){
                                matchnotetext.setGravity(Gravity.CENTER);
                            }else if(noteModal.getA().equalsIgnoreCase("right")){
                                matchnotetext.setGravity(Gravity.RIGHT);
                            }
                        }
                        // The style string is parsed as a JSON object whose keys each control one
                        // text setting; a string that is not a JSON object throws and ends the
                        // note setup through the catch below.
                        if(noteModal.getStyle() != null && noteModal.getStyle().length() > 0){
                            JsonObject jsonObject = JsonParser.parseString(noteModal.getStyle()).getAsJsonObject();
                            if(jsonObject.get("p") != null && jsonObject.get("p").getAsString().length() > 0){
                                String s = jsonObject.get("p").getAsString();
                                // The -1 limit keeps trailing empty entries, so "20,,20," splits
                                // into four entries, and the empty ones keep their defaults,
                                // giving padding 20, 5, 20, 5. Four entries are expected in that
                                // order: left, top, right, bottom.
                                String[] res = s.split(",", -1);
                                // Defaults match the no-style branch; setPadding takes raw pixels,
                                // not dp.
                                int pl = 15, pt = 5, pr = 15, pb = 5;
                                if(res[0] != null && res[0].length() > 0){
                                    pl = Integer.parseInt(res[0]);
                                }
                                if(res[1] != null && res[1].length() > 0){
                                    pt = Integer.parseInt(res[1]);
                                }
                                if(res[2] != null && res[2].length() > 0){
                                    pr = Integer.parseInt(res[2]);
                                }
                                if(res[3] != null && res[3].length() > 0){
                                    pb = Integer.parseInt(res[3]);
                                }
                                matchnotetext.setPadding(pl, pt, pr, pb);
                            }else{
                                // An absent or empty "p" resets padding to the defaults so an
                                // earlier style does not linger.
                                matchnotetext.setPadding(15, 5, 15, 5);
                            }
                            // "m" uses the same four-entry comma format as "p" but sets margins,
                            // which default to zero.
                            if(jsonObject.get("m") != null && jsonObject.get("m").getAsString().length() > 0){
                                String s = jsonObject.get("m").getAsString();
                                String[] res = s.split(",", -1);
                                int pl = 0, pt = 0, pr = 0, pb = 0;
                                if(res[0] != null && res[0].length() > 0){
                                    pl = Integer.parseInt(res[0]);
                                }
                                if(res[1] != null && res[1].length() > 0){
                                    pt = Integer.parseInt(res[1]);
                                }
                                if(res[2] != null && res[2].length() > 0){
                                    pr = Integer.parseInt(res[2]);
                                }
                                if(res[3] != null && res[3].length() > 0){
                                    pb = Integer.parseInt(res[3]);
                                }
                                // New LinearLayout params replace the note's existing ones, so
                                // these margins only apply while the note's parent is a
                                // LinearLayout. Width fills the parent and height wraps the text.
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(pl, pt, pr, pb);
                                matchnotetext.setLayoutParams(layoutParams);
                            }else{
                                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                layoutParams.setMargins(0, 0, 0, 0);
                                matchnotetext.setLayoutParams(layoutParams);
                            }
                            // Single-line mode is set from "sl" here, but the "mq" branch below
                            // runs afterwards and sets it again.
                            if(jsonObject.get("sl") != null && jsonObject.get("sl").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                            }
                            // The size is read as a float; TextView.setTextSize(float) treats it
                            // as scaled pixels. With no value, 12 is used.
                            if(jsonObject.get("ts") != null && jsonObject.get("ts").getAsString().length() > 0){
                                matchnotetext.setTextSize(Float.parseFloat(jsonObject.get("ts").getAsString()));
                            }else{
                                matchnotetext.setTextSize(12f);
                            }
                            // A marquee only scrolls while its TextView is selected, hence
                            // setSelected. This else branch turns single-line mode off again, so
                            // "sl" set to y has no lasting effect unless "mq" is also y.
                            if(jsonObject.get("mq") != null && jsonObject.get("mq").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setSingleLine(true);
                                matchnotetext.setSelected(true);
                            }else{
                                matchnotetext.setSingleLine(false);
                                matchnotetext.setSelected(false);
                            }
                            // Passing a null typeface with a style applies that style to the
                            // default font family.
                            if(jsonObject.get("b") != null && jsonObject.get("b").getAsString().equalsIgnoreCase("y")){
                                matchnotetext.setTypeface(null, Typeface.BOLD);
                            }else{
                                matchnotetext.setTypeface(null, Typeface.NORMAL);
                            }
                            // Any non-empty "anim" value starts the same pulse: alpha from 0.3 to
                            // 1.0 over 3000 ms, reversing and repeating forever after a 20 ms
                            // offset.
                            if(jsonObject.get("anim") != null && jsonObject.get("anim").getAsString().length() > 0){
                                Animation animation = new AlphaAnimation(0.3f, 1.0f);
                                animation.setDuration(3000);
                                animation.setStartOffset(20);
                                animation.setRepeatMode(Animation.REVERSE);
                                animation.setRepeatCount(Animation.INFINITE);
                                matchnotetext.startAnimation(animation);
                            }
                        }else{
                            matchnotetext.setPadding(15, 5, 15, 5);
                            matchnotetext.setSingleLine(false);
                            matchnotetext.setTextSize(12f);
                            matchnotetext.setSelected(false);
                            matchnotetext.setTypeface(null, Typeface.NORMAL);
                        }
                        // A non-empty image type makes the note tappable and routes the tap
                        // through onNoteClick to onHorizontalClick; without one, clicks are turned
                        // off, though a listener set by an earlier bind stays attached.
                        if(noteModal.getImg_type() != null && noteModal.getImg_type().length() > 0){
                            matchnotetext.setClickable(true);
                            // Missing ids become empty strings, which onHorizontalClick rejects
                            // with its length checks for every type that needs an id.
                            String matchId = "", contestId = "";
                            if(noteModal.getMatch_id() != null && noteModal.getMatch_id().length() > 0){
                                matchId = noteModal.getMatch_id();
                            }
                            if(noteModal.getContestid() != null && noteModal.getContestid().length() > 0){
                                contestId = noteModal.getContestid();
                            }
                            // Java lambdas may capture only effectively final locals, hence these
                            // copies of the reassigned ids.
                            String finalMatchId = matchId;
                            String finalContestId = contestId;
                            matchnotetext.setOnClickListener(v -> {
                                onNoteClick(noteModal, finalMatchId, finalContestId, v);
                            });
                        }else{
                            matchnotetext.setClickable(false);
                        }
                        // The text is set last, after all styling has been applied.
                        matchnotetext.setText(noteModal.getN());
                        matchnotetext.setVisibility(View.VISIBLE);
                    }else{
                        matchnotetext.setText("");
                        matchnotetext.setVisibility(View.GONE);
                    }
                }else{
                    matchnotetext.setText("");
                    matchnotetext.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
                Constants.logfirebaseerror(e);
            }
        }


    }
    /**
     * Handles the rename response body. On a success status, in any case, it closes the popup and
     * fetches the profile again; otherwise it only reports errors whose type is "responseerror",
     * and other failures leave the popup unchanged and silent.
     */
    private void applyEditTeamNameResult(SuccessResponse successdata) {
        if(successdata.getStatus()!=null && successdata.getStatus().equalsIgnoreCase("success")){
            // Dismissing a popup whose activity is finishing can fail, so the dismiss is skipped
            // then, while the refetch still runs.
            if(!isFinishing())
                mPopupWindow.dismiss();
            fetchProfileDetail();
        }else{
            if(successdata.getType()!=null && successdata.getType().equalsIgnoreCase("responseerror")){
                if(successdata.getResponse()!=null && successdata.getResponse().length()>0){
                    // The server's own message is preferred; a fixed message is used when it is
                    // missing or empty.
                    editteamnameerror.setText(successdata.getResponse());
                }else{
                    editteamnameerror.setText("Problem in editing Edit Team name try again");
                }
                editteamnameerror.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Reassigned on each popup open, so it always points at the error text of the newest popup.
     */
    private TextView editteamnameerror;
    private ImageView editteamname;
    /**
     * Builds and shows a fresh full-screen rename popup each time it is called. Input passes
     * through a character filter first, and the change button checks length and spaces before
     * calling submitTeamName.
     */
    private void showEditTeamNameDialog(){
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflating with a null root ignores the layout root's own size settings; the popup's size
        // comes from the PopupWindow constructor below.
        View customView = inflater.inflate(R.layout.editteamnamepopup, null);
        mPopupWindow = new PopupWindow(
                customView,
                ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        // Focus is what lets the popup's EditText take keyboard input; together with
        // outside-touchable, a touch outside the popup dismisses it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setElevation(5.0f);
        final EditText teamNameInput=(EditText) customView.findViewById(R.id.teamname);
        editteamnameerror=(TextView)customView.findViewById(R.id.errortext);
        Button closeBtn = (Button) customView.findViewById(R.id.close);
        Button changeTeamNamebtn=(Button) customView.findViewById(R.id.changeteamname);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same finishing guard as in applyEditTeamNameResult.
                if(!isFinishing())
                    mPopupWindow.dismiss();
            }
        });
        changeTeamNamebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Valid names are 5 to 15 characters with no spaces: "ab_12" (5) passes, "abcd"
                // (4) gets the minimum message and a 16-character name the maximum message.
                if(teamNameInput.getText().toString().length()>4){
                    if(teamNameInput.getText().toString().length()<=15){
                        // The input filter can still let a space through after the first letter or
                        // digit, so this check is what keeps spaces out of submitted names.
                        if(!teamNameInput.getText().toString().contains(" ")){
                            submitTeamName(teamNameInput.getText().toString());
                        }else{
                            editteamnameerror.setText("Spaces not allowed");
                            editteamnameerror.setVisibility(View.VISIBLE);
                        }

                    }else{
                        editteamnameerror.setText("Team name cannot be more than 15 characters");
                        editteamnameerror.setVisibility(View.VISIBLE);
                    }
                }else{
                    // An empty field gets a prompt to enter a name, while 1 to 4 characters get
                    // the minimum-length message.
                    if(teamNameInput.getText().toString().length()>0) {
                        editteamnameerror.setText("Team name should contain minimum 5 characters");
                        editteamnameerror.setVisibility(View.VISIBLE);
                    }else{
                        editteamnameerror.setText("Please enter team name");
                        editteamnameerror.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        // Drops unwanted characters as they are typed or pasted, before they reach the field.
        teamNameInput.setFilters(new InputFilter[]{
                new InputFilter() {
                    // State kept across calls for the life of this popup; it turns true once a
                    // letter, digit or underscore has been accepted and resets only when the field
                    // is empty.
                    boolean canEnterSpace = false;

                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        StringBuilder filteredStringBuilder = new StringBuilder();

                        // The filter runs before the edit is applied, so this reads the text as it
                        // was; typing a space into an empty field resets the flag and the space is
                        // dropped.
                        if (teamNameInput.getText().toString().equals("")) {
                            canEnterSpace = false;
                        }
                        // Each character of the incoming range is kept or dropped on its own;
                        // pasting "a-b c" into an empty field keeps "ab c", since the hyphen is
                        // dropped and the space follows an accepted letter.
                        for (int i = start; i < end; i++) {
                            char currentChar = source.charAt(i);

                            if (Character.isLetterOrDigit(currentChar) || currentChar == '_') {
                                filteredStringBuilder.append(currentChar);
                                canEnterSpace = true;
                            }

                            if (Character.isWhitespace(currentChar) && canEnterSpace) {
                                filteredStringBuilder.append(currentChar);
                            }
                        }

                        // The returned text replaces the incoming range, so dropped characters
                        // never appear in the field.
                        return filteredStringBuilder.toString();
                    }
                }
        });
        // Anchored to the root relative layout and centered with no offset.
        mPopupWindow.showAtLocation(mRelativeLayout, Gravity.CENTER, 0, 0);
    }
    /**
     * Every menu item, including the up arrow enabled in onCreate, acts as a back press before the
     * default handling runs.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }
    /**
     * Turns each played game into one grid row, keeping its image and name, with a label such as
     * "7 Contests Played".
     */
    private void inflateGamesViews(List<Gamedetail> gamesplayed){
        gameProfiles.clear();
        for(int i = 0; i < gamesplayed.size(); i++){
            GameProfile gameProfile = new GameProfile();
            gameProfile.setImage(gamesplayed.get(i).getGameimage());
            gameProfile.setName(gamesplayed.get(i).getGamename());
            gameProfile.setWon(gamesplayed.get(i).getContestsplayed() + " Contests Played");
            gameProfiles.add(gameProfile);
        }
        // A full refresh is signalled because the whole list may have changed.
        allGamesAdapter.notifyDataSetChanged();
    }
    /**
     * Forwards the note's image type and the resolved ids; the note itself and the view are not
     * read beyond that.
     */
    private void onNoteClick(NoteModal noteModal, String matchId, String contestId, View v) {
        onHorizontalClick(noteModal.getImg_type(), matchId, contestId);
    }

    /**
     * Opens a new rename popup on every tap of the team-name row.
     */
    private void onTeamNameClick(View v) {
        showEditTeamNameDialog();
    }

    /**
     * Opens the profile editing screen on top of this one.
     */
    private void onEditProfileClick(View v) {
        Intent intent = new Intent(ProfileActivity.this, EditProfileActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the level detail screen on top of this one.
     */
    private void onShowLevelClick(View v) {
        Intent intent = new Intent(ProfileActivity.this, ShowLevelActivity.class);
        startActivity(intent);
    }

    /**
     * Opens the verification screen on top of this one.
     */
    private void onVerificationClick(View v) {
        Intent intent = new Intent(ProfileActivity.this, VerificationActivity.class);
        startActivity(intent);
    }

    /**
     * Routes a tap by its type string, compared case-insensitively. The checks are separate ifs,
     * but the strings differ, so at most one matches and an unknown type or null does nothing.
     * matchId and contestId carry whatever id the chosen route needs, and "notset" counts as
     * absent everywhere.
     */
    private void onHorizontalClick(String type, String matchId, String contestId) {
        if(type!=null){
            if(type.equalsIgnoreCase("partner")) {
                Intent intent = new Intent(ProfileActivity.this, PartnerWithUs.class);
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("freeentry")) {
                Intent intent = new Intent(ProfileActivity.this, FreeEntryActivity.class);
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("buypass")) {
                Intent intent = new Intent(ProfileActivity.this, BuyPassActivity.class);
                startActivity(intent);
            }
            // The fantasy types store the favourite sport before opening MainActivity, so the
            // fantasy tab opens on that sport.
            if(type.equalsIgnoreCase("cricketfantasy")) {
                userSharedPreferences.setFavsport("CRICKET");
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("footballfantasy")) {
                userSharedPreferences.setFavsport("FOOTBALL");
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("kabaddifantasy")) {
                userSharedPreferences.setFavsport("KABADDI");
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","fantasy");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // The rummy, refer and missions routes pick a MainActivity tab by name and do not
            // change the stored sport.
            if(type.equalsIgnoreCase("rummy")) {
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","rummytab");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("refer")){
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","refer");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("missions")){
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("maintabindex","missions");
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // The contest list routes need a usable matchId; without one the tap does nothing. The
            // sport is stored first, as in the fantasy routes.
            if(type.equalsIgnoreCase("cricketcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(ProfileActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("footballcontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(ProfileActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("kabaddicontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(ProfileActivity.this, UpcomingLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            // The single-contest routes need both ids; contestId is sent as "leagueid" to
            // CashSingleLeagueActivity.
            if(type.equalsIgnoreCase("cricketsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("CRICKET");
                    Intent intent = new Intent(ProfileActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("footballsinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("FOOTBALL");
                    Intent intent = new Intent(ProfileActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("kabaddisinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    userSharedPreferences.setFavsport("KABADDI");
                    Intent intent = new Intent(ProfileActivity.this, CashSingleLeagueActivity.class);
                    intent.putExtra("matchid", matchId);
                    intent.putExtra("leagueid", contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            // For game routes, matchId carries the game id and is sent under "gameid".
            if(type.equalsIgnoreCase("gamecontest")){
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(ProfileActivity.this, GamesUpcomingLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("gamesinglecontest")) {
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    // contestId goes out as "contestid" here, unlike the "leagueid" key the
                    // fantasy single-contest routes use.
                    Intent intent = new Intent(ProfileActivity.this, SingleLeagueActivity.class);
                    intent.putExtra("gameid", matchId);
                    intent.putExtra("contestid", contestId);
                    intent.putExtra("backbutton","set");
                    startActivity(intent);
                }
            }
            if(type.equalsIgnoreCase("mainactivity")) {
                Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("wallet")){
                Intent intent = new Intent(ProfileActivity.this, WalletActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }
            // matchId carries an optional amount here: "250" becomes the extra 250.0, while text
            // that is not a number is ignored and the screen opens without an amount.
            if(type.equalsIgnoreCase("deposit")){
                Intent intent = new Intent(ProfileActivity.this, AddCashWalletActivity.class);
                if(matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset"))
                    try {
                        intent.putExtra("amounttoaddd",Double.parseDouble(matchId));
                    } catch (NumberFormatException ignored) {
                    }
                startActivity(intent);
            }
            if(type.equalsIgnoreCase("verifyaccount")){
                Intent intent = new Intent(ProfileActivity.this, VerificationActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            if(type.equalsIgnoreCase("offers")){
                Intent intent = new Intent(ProfileActivity.this, CouponsActivity.class);
                intent.putExtra("backbutton","set");
                startActivity(intent);
            }

            // matchId carries the page URL and contestId the page name here; both must be present.
            if(type.equalsIgnoreCase("InApp")){
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset") && contestId != null && contestId.length() > 0 && !contestId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("pagename", contestId);
                    intent.putExtra("maintabindex", "InApp");
                    // These flags start MainActivity in a fresh task and clear the old one, so
                    // this screen and everything beneath it are gone and back does not return
                    // here.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

            }

            // Only the URL is needed here, so contestId is not checked; the same task-clearing
            // flags apply.
            if(type.equalsIgnoreCase("Web")){
                if (matchId != null && matchId.length() > 0 && !matchId.equalsIgnoreCase("notset")) {
                    Intent intent = new Intent(ProfileActivity.this, MainActivity.class);
                    intent.putExtra("weburl", matchId);
                    intent.putExtra("maintabindex", "Web");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }

            }
        }
    }
    /**
     * Shows the earning guide as a dialog anchored to the bottom of the screen with its own
     * animation style. Outside touches do not close it; the close icon dismisses it.
     */
    private void displayEarnDialog(){
        final Dialog dialog = new Dialog(ProfileActivity.this, R.style.MY_DIALOGTWO);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The window attributes are changed before the dialog is shown so the animation and bottom
        // gravity apply to its first appearance.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM;
        dialog.setContentView(R.layout.activity_how_to_earn);
        // The sheet is full width and only as tall as its content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView close = (ImageView) dialog.findViewById(R.id.close_dialog);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is local to this method, so each tap builds and shows a new one.
        dialog.show();
    }

    /** Entry point for NoteActionClickListener: the note tap handled by onNoteClick. */
    static void onNoteActionClick(ProfileActivity activity, NoteModal noteModal, String matchId, String contestId, View view) {
        // Static form of the note tap for callers holding an activity reference; it only delegates
        // to onNoteClick on that activity.
        activity.onNoteClick(noteModal, matchId, contestId, view);
    }
}
