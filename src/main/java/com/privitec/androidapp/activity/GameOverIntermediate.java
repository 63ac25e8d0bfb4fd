/*
 * Relays between the game launcher, the game screen and the score screen, choosing its path from
 * the "callingtype" extra. With "gamestart" it copies contest data from the intent, works out
 * whether this is the player's first play of that game id, and starts UnityPlayerActivity for a
 * result. With "endgame" it stores a played flag for the game id and then opens either the main
 * screen's rummy tab or ViewScoreCardsActivity. Any result coming back from the game screen sends
 * the user to MainActivity with a cleared task. The played flags in UserSharedPreferences connect
 * the two branches.
 */
package com.privitec.androidapp.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privitec.androidapp.R;
import com.privitec.androidapp.utils.UserSharedPreferences;

public class GameOverIntermediate extends AppCompatActivity {
    /**
     * Holds the per-game played flags, which the "gamestart" branch reads and the "endgame" branch
     * sets, and also supplies the unique id, login token and the internet-check url passed to the
     * game.
     */
    private UserSharedPreferences userSharedPreferences;

    /**
     * These fields are filled from the intent, but the two branches read different keys for the
     * same data, for example "contestid" and "gameid" on start against "contest_id" and "game_id"
     * on end.
     */
    private String contest_id="";
    private String gamename="";
    private String playingid="";
    private String uniqueid="";
    private String score="";
    private String teamname="";
    private String starttime="";
    private String endtime="";

    private String completeendtime="";
    private String jsondata="";
    private String game_id="";
    private String currencytype="";
    private String contesttype="";
    private String timingtype="";
    private String winningdistarrayjson = "";
    private String rummytype = "";
    private String serverapiurl = "";
    private String n_mainpanelid,tablied,appid;

    String callingtype="";
    boolean gamestarted=false;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent i=new Intent(this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("maintabindex","rummytab");
        i.putExtra("updatewallet","yes");
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.BlackThemeNoAction);
        setContentView(R.layout.activity_game_over_intermediate);

        userSharedPreferences = new UserSharedPreferences(this);

        Intent intent = getIntent();

        callingtype = intent.getStringExtra("callingtype");

        // The comparison ignores case, so "GameStart" also takes this branch; a null or empty
        // callingtype matches neither branch and the screen only shows its layout.
        if (callingtype != null && callingtype.length() > 0 && callingtype.equalsIgnoreCase("gamestart")) {
            contest_id = intent.getStringExtra("contestid");
            gamename = intent.getStringExtra("gamename");
            playingid = intent.getStringExtra("playingid");
            uniqueid = intent.getStringExtra("uniqueid");
            teamname = intent.getStringExtra("teamname");
            endtime = intent.getStringExtra("completeendtime");
            game_id = intent.getStringExtra("gameid");
            currencytype = intent.getStringExtra("currencytype");
            contesttype = intent.getStringExtra("contesttype");
            timingtype = intent.getStringExtra("timingtype");
            completeendtime = intent.getStringExtra("completeendtime");
            winningdistarrayjson = intent.getStringExtra("winningdistarrayjson");
            rummytype = intent.getStringExtra("rummytype");
            serverapiurl = intent.getStringExtra("serverapiurl");
            n_mainpanelid = intent.getStringExtra("mainpanelid");
            tablied = intent.getStringExtra("tableid");
            appid = intent.getStringExtra("appid");

            // Blanks callingtype on the intent this activity holds, so any later read of
            // getIntent() in this instance no longer matches "gamestart" and does not start the
            // game a second time.
            getIntent().removeExtra("callingtype");
            intent.putExtra("callingtype", "");

            // Starts at "true" and only turns "false" when the check for this game id finds its
            // stored played flag; ids 14, 15 and 16 share one flag. For example game_id "18" with
            // getMathchallenge() true gives "false", while an id with no check here, such as "5",
            // always stays "true".
            String isfirsttime = "true";
            if((game_id.equalsIgnoreCase("14")||game_id.equalsIgnoreCase("15")||game_id.equalsIgnoreCase("16"))
                    && userSharedPreferences.getFruitgamesplayed()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("22") && userSharedPreferences.getRummygamesplayed()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("17") && userSharedPreferences.getColorswitch()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("18") && userSharedPreferences.getMathchallenge()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("21") && userSharedPreferences.getSpacecube()){
                isfirsttime = "false";
            }
            // This branch assigns "false", so for game 20 isfirsttime falls to "false" once its
            // played flag is stored.
            if(game_id.equalsIgnoreCase("20") && userSharedPreferences.getTwozero()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("2") && userSharedPreferences.getFloppyfish()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("19") && userSharedPreferences.getTetrobuild()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("7") && userSharedPreferences.getZigzag()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("8") && userSharedPreferences.getStackbuild()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("11") && userSharedPreferences.getCarrace()){
                isfirsttime = "false";
            }
            if(game_id.equalsIgnoreCase("13") && userSharedPreferences.getGunclimber()){
                isfirsttime = "false";
            }

            // REORDER_TO_FRONT brings a UnityPlayerActivity already in the task to the front
            // instead of stacking a second copy.
            Intent i = new Intent(this, UnityPlayerActivity.class);
            i.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.putExtra("gamename", gamename);
            i.putExtra("gameid", game_id);
            i.putExtra("contestid", contest_id);
            i.putExtra("playingid", playingid);
            // The unique id sent to the game comes from preferences, not from the "uniqueid" extra
            // read above.
            i.putExtra("uniqueid", userSharedPreferences.getUniqueId());
            // endtime was read from the "completeendtime" extra, so it carries the same value as
            // completeendtime.
            i.putExtra("completeendtime", endtime);
            i.putExtra("teamname",teamname);
            i.putExtra("arguments", 0);
            i.putExtra("currencytype", currencytype);
            i.putExtra("contesttype", contesttype);
            i.putExtra("timingtype", timingtype);
            i.putExtra("playtime", "03:00");
            i.putExtra("serverapiurl",serverapiurl);
            i.putExtra("pingfromandroid",userSharedPreferences.getUrl("internetcheck"));
            i.putExtra("winningdistarrayjson",winningdistarrayjson);
            // The game receives the stored login token with the "Bearer " prefix already added.
            i.putExtra("token", "Bearer "+userSharedPreferences.getLogintoken());
            i.putExtra("rummytype",rummytype);
            i.putExtra("isfirsttime",isfirsttime);
            i.putExtra("scoresend","true");
            i.putExtra("mainpanelid",n_mainpanelid);
            i.putExtra("tableid",tablied);
            i.putExtra("appid",appid);
            gamestarted = true;
            // Request code 101 has no effect on the outcome, because onActivityResult handles
            // every return in the same way.
            startActivityForResult(i, 101);
        }else if (callingtype != null && callingtype.length() > 0 && callingtype.equalsIgnoreCase("endgame")) {
            contest_id = intent.getStringExtra("contest_id");
            gamename = intent.getStringExtra("game_name");
            playingid = intent.getStringExtra("playingid");
            uniqueid = intent.getStringExtra("uniqueid");
            teamname = intent.getStringExtra("teamname");
            starttime = intent.getStringExtra("starttime");
            endtime = intent.getStringExtra("endtime");
            // The int score becomes a string here and is parsed back when the score screen is
            // opened. For example, 250 becomes "250" and then 250 again; a missing extra gives 0.
            score = "" + intent.getIntExtra("score", 0);
            jsondata = intent.getStringExtra("jsondata");
            game_id = intent.getStringExtra("game_id");
            currencytype = intent.getStringExtra("currencytype");
            contesttype = intent.getStringExtra("contesttype");
            timingtype = intent.getStringExtra("timingtype");

            // These setters mirror the checks in the "gamestart" branch, so once an end is
            // recorded here for an id, the next start of that id sends isfirsttime "false".
            if (game_id.equalsIgnoreCase("14") || game_id.equalsIgnoreCase("15") || game_id.equalsIgnoreCase("16")) {
                userSharedPreferences.setFruitgamesplayed(true);
            }
            if (game_id.equalsIgnoreCase("22")) {
                userSharedPreferences.setRummygamesplayed(true);
            }
            if (game_id.equalsIgnoreCase("17")) {
                userSharedPreferences.setColorswitch(true);
            }
            if (game_id.equalsIgnoreCase("18")) {
                userSharedPreferences.setMathchallenge(true);
            }
            if (game_id.equalsIgnoreCase("21")) {
                userSharedPreferences.setSpacecube(true);
            }
            if (game_id.equalsIgnoreCase("20")) {
                userSharedPreferences.setTwozero(true);
            }

            if (game_id.equalsIgnoreCase("2")) {
                userSharedPreferences.setFloppyfish(true);
            }

            if (game_id.equalsIgnoreCase("19")) {
                userSharedPreferences.setTetrobuild(true);
            }

            if (game_id.equalsIgnoreCase("7")) {
                userSharedPreferences.setZigzag(true);
            }

            if (game_id.equalsIgnoreCase("8")) {
                userSharedPreferences.setStackbuild(true);
            }

            if (game_id.equalsIgnoreCase("11")) {
                userSharedPreferences.setCarrace(true);
            }

            if (game_id.equalsIgnoreCase("13")) {
                userSharedPreferences.setGunclimber(true);
            }

            // Game 22 goes straight back to the main screen's rummy tab and finishes this screen.
            // Every other id opens the score card screen, and this activity is not finished.
            if(game_id!=null && game_id.equalsIgnoreCase("22")){
                Intent j = new Intent(GameOverIntermediate.this, MainActivity.class);
                j.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                j.putExtra("maintabindex","rummytab");
                startActivity(j);
                finish();
            }else{
                Intent dialogIntent = new Intent(this, ViewScoreCardsActivity.class);
                dialogIntent.putExtra("game_name", gamename);
                dialogIntent.putExtra("contest_id", contest_id);
                dialogIntent.putExtra("playingid", playingid);
                dialogIntent.putExtra("uniqueid", uniqueid);
                dialogIntent.putExtra("teamname", teamname);
                dialogIntent.putExtra("starttime", starttime);
                dialogIntent.putExtra("endtime", endtime);
                dialogIntent.putExtra("score", Integer.parseInt(score));
                dialogIntent.putExtra("game_id", game_id);
                dialogIntent.putExtra("jsondata", jsondata);
                dialogIntent.putExtra("currencytype", currencytype);
                dialogIntent.putExtra("contesttype", contesttype);
                dialogIntent.putExtra("timingtype",timingtype);
                // winningdistarrayjson and completeendtime are not read in this branch, so they
                // pass on the field values, which are empty strings in a new instance.
                dialogIntent.putExtra("winningdistarrayjson",winningdistarrayjson);
                dialogIntent.putExtra("completeendtime", completeendtime);

                startActivity(dialogIntent);
            }
        }
    }

}
