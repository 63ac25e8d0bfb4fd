/*
 * Lets a user edit an existing kabaddi fantasy team. onCreate wires the views and requests the
 * team from the server; bindData1 splits the returned players into defender, all-rounder and
 * raider lists, recounts the current picks, starts a deadline countdown and hands the lists to the
 * pager. Each pick or unpick arrives through the Communication callbacks: onPlayercardSelected
 * moves the shared counters (per category, per side, total, and spent credit) and the on-screen
 * counts, then updateui marks which unselected cards may no longer be chosen. The rules are 7
 * players, at most 5 from one side, 4 defenders, 2 all-rounders, 3 raiders and a 100-credit
 * budget. The counters and the isSelect flags on the player objects must stay in step, because the
 * limit checks read the counters while the preview button collects players by their flags.
 */
package com.privitec.androidapp.activity;

import android.app.Dialog;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.privitec.androidapp.R;
import com.privitec.androidapp.fragment.KabaddiFragmentPlayerPager;
import com.privitec.androidapp.modal.Fantasyteamplayer;
import com.privitec.androidapp.modal.GetPlayers;
import com.privitec.androidapp.modal.Matchdetail;
import com.privitec.androidapp.utils.Communication;
import com.privitec.androidapp.utils.Constants;
import com.privitec.androidapp.utils.KabaddiApiClient;
import com.privitec.androidapp.utils.ProgressDialogHandler;
import com.privitec.androidapp.utils.ServiceGeneratorNew;
import com.privitec.androidapp.utils.UserSharedPreferences;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class KabaddiEditTeamActivity extends AppCompatActivity implements Communication {
    /**
     * Held so onDestroy can cancel the countdown started in settimer.
     */
    private CountDownTimer timer;

    public ArrayList<Fantasyteamplayer> selectedplayers=null;
    /**
     * Rebuilt from scratch on every preview tap, holding the selected defenders, then
     * all-rounders, then raiders, in that order.
     */
    private ArrayList<Fantasyteamplayer> selectedplayers1=null;
    /**
     * generalarray keeps every player from the response; the other three are its DEF, RAID and ALR
     * subsets, built from the same player objects, so a flag set through one list is seen through
     * generalarray too.
     */
    private ArrayList<Fantasyteamplayer> generalarray, defsmanarray, raiderarray, allrounderarray;
    /**
     * Running counts of picked defenders, raiders, all-rounders and the whole team. bindData1
     * seeds them from the server's isSelect flags and onPlayercardSelected moves them by one per
     * pick or unpick. Their limits are 4, 3, 2 and 7.
     */
    private int defcount=0, raidcount=0,allrcount=0, teamcount=0;
    /**
     * mincredit is the credit already spent by the picked players against a budget of 100;
     * remainingcredit is only filled in to word the over-budget snackbar.
     */
    private double mincredit=0, remainingcredit=0;
    /**
     * The two team ids are compared case-insensitively with each player's team id to decide which
     * side count a pick moves; contestcode stays null unless the intent carries it.
     */
    private String team1id = "", team2id ="", matchname, contestcode;
    private Matchdetail matchdetailarray;
    /**
     * Picks per side, each capped at 5. A player whose team id matches neither side moves neither
     * count.
     */
    private int team1count=0, team2count=0;
    private TextView teamonename, teamtwoname, teamonecount, teamtwocount, totalteamcount, matchnameview;
    private String leagueid ="", teamid="";
    /**
     * button1 to button7 are the seven slot indicators shown filled or empty by switch_button;
     * team1flag and team2flag show the sides' flag images.
     */
    private ImageView button1, button2, button3, button4, button5, button6, button7, team1flag, team2flag;
    private LinearLayout act_back;
    private KabaddiApiClient playersapi;
    private UserSharedPreferences userSharedPreferences;
    private String matchid, matchtime;
    /**
     * Category-full and side-full flags. updateui sets and reads them to decide which cards to
     * disable, and onPlayercardSelected clears them all before each change.
     */
    Boolean allrselected=false, defselected=false, raidselected=false, team1selected=false, team2selected=false;
    private TextView remainingcredittv;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private RelativeLayout rl;
    private TextView matchstarttime;
    private Button previewteam;
    private TextView select_player_text;
    /**
     * Applies one pick or unpick to the counters and the views. It returns true in every case,
     * including after a swallowed exception. The player's isSelect value is read as the requested
     * state: true asks to add the player, false asks to remove. A refused add is undone by
     * clearing isSelect and showing a snackbar. For an add, the checks run in this order: side
     * limit, total of 7, category cap, then the 100-credit budget. Example: with 2 defenders
     * picked and side one at 3, a side-one defender passes every check, so defcount becomes 3 and
     * team1count 4.
     */
    @Override
    public boolean onPlayercardSelected(final Fantasyteamplayer player,int position) {
        try {
            // Cleared so that updateui, called at the end, rebuilds them from the counters after
            // this change; updateui itself only ever raises the side flags.
            allrselected=false;
            defselected=false;
            raidselected=false;
            team1selected=false;
            team2selected=false;
            // a player from neither team, or from a team that already has 5 picks, cannot be added
            boolean select=true;
            // Only additions are held to the 5-per-side cap. An unpick leaves select true, so a
            // player can still be dropped from a side that is full.
            if(player.getTeamid().equalsIgnoreCase(team1id)){
                if(player.isSelect()){
                    if(team1count<5){
                        select=true;
                    }else{
                        select=false;
                    }
                }
            }else if(player.getTeamid().equalsIgnoreCase(team2id)){
                if(player.isSelect()){
                    if(team2count<5){
                        select=true;
                    }else{
                        select=false;
                    }
                }
            }else{
                select=false;
            }
            // Below 7 players both adds and removals are handled here; at 7 the else branch
            // further down refuses any add and lets removals through.
            if (teamcount < 7) {
                if (select) {
                    // Each category branch has the same shape. Under the cap, an add is tried
                    // against the budget, and a remove is applied only if the count is above zero.
                    // At the cap, an add is refused, and a remove is applied without the zero
                    // check.
                    if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                        if (defcount < 4) {
                            // Writes the passed player back into the defender list at position, so
                            // position must index this player's slot in defsmanarray.
                            defsmanarray.set(position,player);
                            if (player.isSelect()) {
                                // The credit is added first and taken back if the total passes
                                // 100. Example: 92 spent plus a 9.5-credit player gives 101.5, so
                                // mincredit returns to 92 and the snackbar shows a remaining
                                // credit of 8.0.
                                mincredit += player.getPlayercredit();
                                if (mincredit <= 100) {
                                    defcount++;
                                    teamcount++;
                                    // Retitles the DEF tab, lights the slot numbered by the new
                                    // total, and shows 100 minus the spent credit as the credit
                                    // left.
                                    updatedefcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText((100 - mincredit) + "");

                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText("" + team2count);
                                    }
                                    player.setSelect(true);
                                } else {
                                    mincredit -= player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }

                            } else {
                                // The zero check keeps defcount from going negative when an unpick
                                // arrives with no defender counted.
                                if (defcount != 0) {
                                    defcount--;
                                    teamcount--;
                                    updatedefcount();
                                    switch_button(false, teamcount);
                                    mincredit -= player.getPlayercredit();
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText("" + team2count);
                                    }
                                    player.setSelect(false);
                                }
                            }
                        } else {
                            // Reaching here with isSelect true means a fifth defender was asked
                            // for; the flag is turned back off so the card stays unselected.
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 4 Defenders are allowed ");

                            } else {
                                // At the cap, an unpick is one of the four defenders already
                                // counted, so every counter and the credit are lowered without a
                                // zero check.
                                defcount--;
                                teamcount--;
                                updatedefcount();
                                switch_button(false, teamcount);
                                mincredit -= player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText("" + team2count);
                                }
                            }
                        }
                    } else if (player.getPlayertype().equalsIgnoreCase("RAID")) {
                        // Same rules as the defender branch, with a cap of 3 raiders.
                        if (raidcount < 3) {
                            if (player.isSelect()) {
                                mincredit += player.getPlayercredit();
                                if (mincredit <= 100) {
                                    raidcount++;
                                    teamcount++;
                                    updateraidcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText((100 - mincredit) + "");

                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText("" + team2count);
                                    }
                                    player.setSelect(true);
                                } else {
                                    mincredit -= player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }
                            } else {
                                if (raidcount != 0) {
                                    raidcount--;
                                    teamcount--;
                                    updateraidcount();
                                    switch_button(false, teamcount);
                                    mincredit -= player.getPlayercredit();
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText("" + team2count);
                                    }
                                }
                            }
                        } else {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 3 raiders are allowed ");

                            } else {
                                raidcount--;
                                teamcount--;
                                updateraidcount();
                                switch_button(false, teamcount);
                                mincredit -= player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText("" + team2count);
                                }
                            }
                        }
                    } else if (player.getPlayertype().equalsIgnoreCase("ALR")) {
                        // Same rules, with a cap of 2 all-rounders; the list slot at position is
                        // overwritten with the passed player, as for defenders.
                        if (allrcount < 2) {
                            allrounderarray.set(position,player);
                            if (player.isSelect()) {
                                mincredit += player.getPlayercredit();
                                if (mincredit <= 100) {
                                    allrcount++;
                                    teamcount++;
                                    updatealrcount();
                                    switch_button(true, teamcount);
                                    remainingcredittv.setText((100 - mincredit) + "");

                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count++;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count++;
                                        teamtwocount.setText("" + team2count);
                                    }
                                } else {
                                    mincredit -= player.getPlayercredit();
                                    remainingcredit = 100 - mincredit;
                                    player.setSelect(false);
                                    setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                }

                            } else {
                                if (allrcount != 0) {
                                    allrcount--;
                                    teamcount--;
                                    updatealrcount();
                                    switch_button(false, teamcount);
                                    mincredit -= player.getPlayercredit();
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText("" + team2count);
                                    }
                                }
                            }
                        } else {
                            if (player.isSelect()) {
                                player.setSelect(false);
                                setSnackBar(rl, "Maximum 2 allrounders are allowed ");

                            } else {
                                allrcount--;
                                teamcount--;
                                updatealrcount();
                                switch_button(false, teamcount);
                                mincredit -= player.getPlayercredit();
                                remainingcredittv.setText((100 - mincredit) + "");
                                if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                    team1count--;
                                    teamonecount.setText("" + team1count);
                                } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                    team2count--;
                                    teamtwocount.setText("" + team2count);
                                }
                            }
                        }
                    }
                } else {
                    // select is false here: the player is from neither side, or would be a sixth
                    // from one side, so the add is undone.
                    player.setSelect(false);
                    setSnackBar(rl, "Maximum 5 players are allowed from one team");
                }
            } else {
                // Seven players are already picked, so any add is reverted at once; any other
                // request is a removal and goes through the category branches below.
                if (player.isSelect()) {
                    player.setSelect(false);
                    setSnackBar(rl, "Max 7 players are allowed");
                } else {
                    // An unpick leaves select true for either side's player; a player from neither
                    // side gets the per-side message instead.
                    if (select) {
                        if (player.getPlayertype().equalsIgnoreCase("DEF")) {
                            if (defcount < 4) {
                                defsmanarray.set(position,player);
                                if (player.isSelect()) {
                                    mincredit += player.getPlayercredit();
                                    if (mincredit <= 100) {
                                        defcount++;
                                        teamcount++;
                                        updatedefcount();
                                        switch_button(true, teamcount);
                                        remainingcredittv.setText((100 - mincredit) + "");

                                        if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText("" + team2count);
                                        }
                                        player.setSelect(true);
                                    } else {
                                        mincredit -= player.getPlayercredit();
                                        remainingcredit = 100 - mincredit;
                                        player.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit " + remainingcredit);
                                    }

                                } else {
                                    if (defcount != 0) {
                                        defcount--;
                                        teamcount--;
                                        updatedefcount();
                                        switch_button(false, teamcount);
                                        mincredit -= player.getPlayercredit();
                                        remainingcredittv.setText((100 - mincredit) + "");
                                        if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count--;
                                            teamonecount.setText("" + team1count);
                                        } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count--;
                                            teamtwocount.setText("" + team2count);
                                        }
                                        player.setSelect(false);
                                    }
                                }
                            } else {
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 4 Defenders are allowed ");

                                } else {
                                    defcount--;
                                    teamcount--;
                                    updatedefcount();
                                    switch_button(false, teamcount);
                                    mincredit -= player.getPlayercredit();
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText("" + team2count);
                                    }
                                }
                            }
                        } else if (player.getPlayertype().equalsIgnoreCase("RAID")) {
                            if (raidcount < 3) {
                                if (player.isSelect()) {
                                    mincredit += player.getPlayercredit();
                                    if (mincredit <= 100) {
                                        raidcount++;
                                        teamcount++;
                                        updateraidcount();
                                        switch_button(true, teamcount);
                                        remainingcredittv.setText(mincredit + "/100");
                                        if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText("" + team2count);
                                        }
                                        player.setSelect(true);
                                    } else {
                                        mincredit -= player.getPlayercredit();
                                        remainingcredit = 100 - mincredit;
                                        player.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }
                                } else {
                                    if (raidcount != 0) {
                                        raidcount--;
                                        teamcount--;
                                        updateraidcount();
                                        switch_button(false, teamcount);
                                        mincredit -= player.getPlayercredit();
                                        remainingcredittv.setText((100 - mincredit) + "");
                                        if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count--;
                                            teamonecount.setText("" + team1count);
                                        } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count--;
                                            teamtwocount.setText("" + team2count);
                                        }
                                    }
                                }
                            } else {
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 3 raiders are allowed ");

                                } else {
                                    raidcount--;
                                    teamcount--;
                                    updateraidcount();
                                    switch_button(false, teamcount);
                                    mincredit -= player.getPlayercredit();
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText("" + team2count);
                                    }
                                }
                            }
                        } else if (player.getPlayertype().equalsIgnoreCase("ALR")) {
                            if (allrcount < 2) {
                                allrounderarray.set(position,player);
                                if (player.isSelect()) {
                                    mincredit += player.getPlayercredit();
                                    if (mincredit <= 100) {
                                        allrcount++;
                                        teamcount++;
                                        updatealrcount();
                                        switch_button(true, teamcount);
                                        remainingcredittv.setText((100 - mincredit) + "");

                                        if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count++;
                                            teamonecount.setText("" + team1count);
                                        } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count++;
                                            teamtwocount.setText("" + team2count);
                                        }
                                    } else {
                                        mincredit -= player.getPlayercredit();
                                        remainingcredit = 100 - mincredit;
                                        player.setSelect(false);
                                        setSnackBar(rl, "Remaining Credit" + remainingcredit);
                                    }

                                } else {
                                    if (allrcount != 0) {
                                        allrcount--;
                                        teamcount--;
                                        updatealrcount();
                                        switch_button(false, teamcount);
                                        mincredit -= player.getPlayercredit();
                                        remainingcredittv.setText(mincredit + "/100");
                                        if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                            team1count--;
                                            teamonecount.setText("" + team1count);
                                        } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                            team2count--;
                                            teamtwocount.setText("" + team2count);
                                        }
                                    }
                                }
                            } else {
                                if (player.isSelect()) {
                                    player.setSelect(false);
                                    setSnackBar(rl, "Maximum 2 allrounders are allowed ");

                                } else {
                                    allrcount--;
                                    teamcount--;
                                    updatealrcount();
                                    switch_button(false, teamcount);
                                    mincredit -= player.getPlayercredit();
                                    remainingcredittv.setText((100 - mincredit) + "");
                                    if (player.getTeamid().equalsIgnoreCase(team1id)) {
                                        team1count--;
                                        teamonecount.setText("" + team1count);
                                    } else if (player.getTeamid().equalsIgnoreCase(team2id)) {
                                        team2count--;
                                        teamtwocount.setText("" + team2count);
                                    }
                                }
                            }
                        }
                    } else {
                        player.setSelect(false);
                        setSnackBar(rl, "Maximum 5 players are allowed from one team");
                    }
                }
            }
            // Recomputes the disabled flag on every card from the new counters; it is skipped if
            // anything above threw.
            updateui();
        }catch (Exception e){

        }

        // Runs even after a swallowed exception, so the total label shows teamcount as it stands.
        totalteamcount.setText(teamcount + "/7");
        return true;
    }



    /**
     * Lights or clears one of the seven slot indicators after the total has changed by one. On an
     * add, count is the new total, and the slot with that number is lit. On a removal, count is
     * also the new total, so the slot one above it is cleared. Example: going from 4 to 3 players
     * calls switch_button(false, 3), which clears button4. Counts outside 1 to 7 for adds, or 0 to
     * 6 for removals, change nothing.
     */
    private void switch_button(boolean flag, int count)
    {
        if(flag)
        {
            if(count==1)
            {
                button1.setImageResource(R.drawable.selected);
            }
            else if(count==2)
            {
                button2.setImageResource(R.drawable.selected);
            }
            else if(count==3)
            {
                button3.setImageResource(R.drawable.selected);
            }
            else if(count==4)
            {
                button4.setImageResource(R.drawable.selected);
            }
            else if(count==5)
            {
                button5.setImageResource(R.drawable.selected);
            }
            else if(count==6)
            {
                button6.setImageResource(R.drawable.selected);
            }
            else if(count==7)
            {
                button7.setImageResource(R.drawable.selected);
            }

        }
        else
        {
            if(count==0)
            {
                button1.setImageResource(R.drawable.unselected);
            }
            else if(count==1)
            {
                button2.setImageResource(R.drawable.unselected);
            }
            else if(count==2)
            {
                button3.setImageResource(R.drawable.unselected);
            }
            else if(count==3)
            {
                button4.setImageResource(R.drawable.unselected);
            }
            else if(count==4)
            {
                button5.setImageResource(R.drawable.unselected);
            }
            else if(count==5)
            {
                button6.setImageResource(R.drawable.unselected);
            }
            else if(count==6)
            {
                button7.setImageResource(R.drawable.unselected);
            }
        }
    }

    /**
     * Shows all seven slots as filled when the screen opens, before the server's response is
     * bound; later removals clear slots one at a time through switch_button.
     */
    private void cloneinitselectview()
    {
        button1.setImageResource(R.drawable.selected);
        button2.setImageResource(R.drawable.selected);
        button3.setImageResource(R.drawable.selected);
        button4.setImageResource(R.drawable.selected);
        button5.setImageResource(R.drawable.selected);
        button6.setImageResource(R.drawable.selected);
        button7.setImageResource(R.drawable.selected);
    }


    /**
     * Shows the deadline message in a dialog whose only exit is its button. The button returns to
     * MainActivity on the fantasy tab in a fresh task and finishes this screen.
     */
    private void infodialog1(String msg) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        // Because this is applied after setCanceledOnTouchOutside, the dialog ends up not
        // cancelable, so neither back nor a touch outside closes it.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.infodialogue);
        TextView info = (TextView) dialog.findViewById(R.id.info);
        info.setText(msg);
        Button gotit = dialog.findViewById(R.id.gotit);

        gotit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(KabaddiEditTeamActivity.this, MainActivity.class );
                intent.putExtra("maintabindex", "fantasy");
                // Clearing the task drops this screen and everything under it, so back from
                // MainActivity cannot return to an edit screen whose deadline has passed.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
                if(!isFinishing())
                    dialog.dismiss();
            }
        });

        // The countdown can end while the screen is closing, and showing a dialog on a finishing
        // activity is avoided by this guard.
        if(!isFinishing())
            dialog.show();
    }




    /**
     * Binds a server response. It fills the lists, shows the match header, starts the countdown,
     * recounts the picks, and builds the pager and tab listener. The counters are added onto their
     * current values, so the totals match the response when this runs once, from the zeroed fields
     * of a new activity. A player whose type is not DEF, RAID or ALR stays only in generalarray
     * and is not counted. A picked player whose team id matches neither side counts toward
     * teamcount but toward neither side count.
     */
    private void bindData1(GetPlayers kabaddiGetPlayers) {

        generalarray.addAll(kabaddiGetPlayers.getFantasyteamplayers());
        int n=generalarray.size();
        matchdetailarray=kabaddiGetPlayers.getMatchdetail();
        team1id=matchdetailarray.getTeam1id();
        team2id=matchdetailarray.getTeam2id();

        matchname=matchdetailarray.getMatchname();
        matchnameview.setText(matchname);
        // Each side name gets a padding space on the side facing the other; a missing name leaves
        // the layout's text in place.
        if(matchdetailarray.getTeam1shortname()!=null){
            teamonename.setText(matchdetailarray.getTeam1shortname()+" ");
        }
        if(matchdetailarray.getTeam2shortname()!=null){
            teamtwoname.setText(" "+matchdetailarray.getTeam2shortname());
        }

        // The image load is skipped once the activity is finishing. A missing URL hides the flag
        // with INVISIBLE, which keeps its space in the layout.
        if(matchdetailarray.getTeam1flagurl()!=null){
            if(!isFinishing())
                Glide.with(this).load(matchdetailarray.getTeam1flagurl()).into(team1flag);
        }
        else{
            team1flag.setVisibility(View.INVISIBLE);
        }

        if(matchdetailarray.getTeam2flagurl()!=null){
            if(!isFinishing())
                Glide.with(this).load(matchdetailarray.getTeam2flagurl()).into(team2flag);
        }
        else{
            team2flag.setVisibility(View.INVISIBLE);
        }


        // The fantasy close time drives the countdown and must match the yyyy-MM-dd HH:mm:ss
        // pattern that settimer parses.
        matchtime=matchdetailarray.getFantasyclosetime();
        settimer(matchtime);

        // Each player goes into one category list by its type. The three checks are separate ifs,
        // but the type strings differ, so at most one matches.
        for(int i=0; i<n; i++)
        {
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("DEF"))
            {
                defsmanarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect()){
                    defcount++;
                    teamcount++;
                    mincredit+=generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }

            }
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("RAID"))
            {
                raiderarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect()){
                    raidcount++;
                    teamcount++;
                    mincredit+=generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }
            }
            if(generalarray.get(i).getPlayertype().equalsIgnoreCase("ALR"))
            {
                allrounderarray.add(generalarray.get(i));
                if(generalarray.get(i).isSelect()){
                    allrcount++;
                    teamcount++;
                    mincredit+=generalarray.get(i).getPlayercredit();
                    if(generalarray.get(i).getTeamid().equalsIgnoreCase(team1id)){
                        team1count++;
                    }else if(generalarray.get(i).getTeamid().equalsIgnoreCase(team2id)){
                        team2count++;
                    }
                }
            }
        }

        // Side counts, credit and total are shown only after the loop has finished counting.
        teamonecount.setText(""+team1count);
        teamtwocount.setText(""+team2count);

        remainingcredittv.setText(mincredit+"/100");
        totalteamcount.setText(teamcount+"/7");
        updatealrcount();
        updatedefcount();
        updateraidcount();
        // The pager receives the three category lists in DEF, ALR, RAID order along with the tab
        // count, so the tab layout must already hold its tabs; the last argument is "edit".
        KabaddiFragmentPlayerPager kabaddiFragmentPlayerPager=
                new KabaddiFragmentPlayerPager(defsmanarray, allrounderarray, raiderarray,
                        getSupportFragmentManager(), tabLayout.getTabCount(), matchid, leagueid, team1id, team2id, matchname, contestcode, matchtime, "edit");
        viewPager.setAdapter(kabaddiFragmentPlayerPager);
        // Keeps up to four pages on each side of the visible one alive, which covers all three
        // category pages.
        viewPager.setOffscreenPageLimit(4);
        // Swipes move the tab indicator, and tab taps move the pager; setTab also swaps the hint
        // text for the chosen category.
        viewPager.setOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                viewPager.setCurrentItem(tab.getPosition());
                setTab(tab.getPosition());
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        ProgressDialogHandler.hideBusyScreen();
        // Runs once the lists are filled, so cards that already break a limit start out disabled.
        updateui();
    }
    /**
     * Sets up the views, reads matchid, teamid, leagueid and contestcode from the intent, starts
     * the team request and wires the preview button. The lists are created before getplayers is
     * called, so the response callback has somewhere to put players.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView, so the inflated layout uses it.
        setTheme(R.style.BlackThemeNoAction);
        userSharedPreferences =new UserSharedPreferences(this);
        setContentView(R.layout.activity_kabaddi_create_team);
        defsmanarray =new ArrayList<>();
        raiderarray =new ArrayList<>();
        allrounderarray =new ArrayList<>();
        generalarray =new ArrayList<>();
        matchdetailarray=new Matchdetail();
        act_back= (LinearLayout) findViewById(R.id.act_back);
        act_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Intent intent = getIntent();
        teamid = intent.getStringExtra("teamid");
        // leagueid keeps its empty default when the intent lacks it.
        if(intent.getStringExtra("leagueid")!=null)
        {
            leagueid=intent.getStringExtra("leagueid");
        }
        if(intent.getStringExtra("contestcode")!=null)
        {
            contestcode=intent.getStringExtra("contestcode");
        }
        team1flag= findViewById(R.id.team1flag);
        team2flag= findViewById(R.id.team2flag);
        matchid=intent.getStringExtra("matchid");
        teamid = intent.getStringExtra("teamid");
        totalteamcount= findViewById(R.id.totalteamcount);
        matchnameview= findViewById(R.id.matchname);
        previewteam=(Button)findViewById(R.id.previewteam);
        remainingcredittv=findViewById(R.id.remaininigcredittv);
        matchstarttime=findViewById(R.id.matchstarttime);
        teamonecount= findViewById(R.id.teamonecount);
        teamonename= findViewById(R.id.teamonename);
        teamtwoname= findViewById(R.id.teamtwoname);
        teamtwocount=findViewById(R.id.teamtwocount);
        rl=findViewById(R.id.rl);
        button1=findViewById(R.id.btt1);
        button2=findViewById(R.id.btt2);
        button3=findViewById(R.id.btt3);
        button4=findViewById(R.id.btt4);
        button5=findViewById(R.id.btt5);
        button6=findViewById(R.id.btt6);
        button7=findViewById(R.id.btt7);

        tabLayout = (TabLayout) findViewById(R.id.tab);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        select_player_text= findViewById(R.id.player_text);
        // The request is asynchronous: bindData1 runs from its callback after onCreate returns, by
        // which time every view above has been found.
        getplayers(matchid, userSharedPreferences.getUniqueId(), teamid);


       previewteam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the picked players by their isSelect flags, defenders first, then
                // all-rounders, then raiders, and passes them to the preview dialog as a
                // serializable list along with both team ids.
                selectedplayers1 =new ArrayList<>();
                for(int i=0; i<defsmanarray.size(); i++)
                {
                    if(defsmanarray.get(i).isSelect())
                    {
                        selectedplayers1.add(defsmanarray.get(i));
                    }
                }

               for(int i=0; i< allrounderarray.size(); i++)
                {
                    if(allrounderarray.get(i).isSelect())
                    {
                        selectedplayers1.add(allrounderarray.get(i));
                    }
                }
                for(int i = 0; i< raiderarray.size(); i++)
                {
                    if(raiderarray.get(i).isSelect())
                    {
                        selectedplayers1.add(raiderarray.get(i));
                    }
                }
               // Any error while opening the preview is swallowed, so the tap then does nothing.
               try {
                   FragmentTransaction fts = getFragmentManager().beginTransaction();
                   KabaddiPreviewViewTeamDialog kabaddiPreviewViewTeamDialog=new KabaddiPreviewViewTeamDialog();
                   Bundle bundle=new Bundle();
                   bundle.putString("team1id",team1id);
                   bundle.putString("team2id",team2id);
                   bundle.putSerializable("selectedplayer", selectedplayers1);
                   kabaddiPreviewViewTeamDialog.setArguments(bundle);
                   kabaddiPreviewViewTeamDialog.show(fts, "txn_tag");
               }
               catch(Exception e){

               }

            }
        });

        cloneinitselectview();
    }

    /**
     * Stops the countdown so it no longer writes to matchstarttime or reaches onFinish after the
     * activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Starts a one-second countdown to matchtime, shown in matchstarttime. It includes a day field
     * when more than a day (86,400,000 ms) remains, and shows hours, minutes and seconds
     * otherwise. A null or empty time starts nothing. At the end, the deadline dialog opens.
     * CountDownTimer calls onFinish at once for a zero or negative span, so a deadline that has
     * already passed shows the dialog as soon as the data is bound.
     */
    private void settimer(String matchtime) {

        if(matchtime!=null && !matchtime.isEmpty()) {
            // Formatting now and parsing it back through the same pattern drops the milliseconds,
            // so both dates are whole seconds read in the same default time zone.
            java.util.Date now = new java.util.Date();
            java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            String currentTimeStamp = sdf.format(now);
            Date d1=null, d2 = null;
            try {
                d1 = sdf.parse(currentTimeStamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                d2 = sdf.parse(matchtime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Milliseconds left until the close time; negative once it has passed.
            long diff = d2.getTime() - d1.getTime();
            if(!matchtime.isEmpty()) {
                if (diff > 86400000) {
                    timer = new CountDownTimer(diff, 1000) {

                        public void onTick(long millisUntilFinished) {
                            // Each field is the total in that unit minus what the larger unit
                            // already holds. Example: 90,061,000 ms gives 1 day; 25 h minus 24
                            // leaves 1 h; 1501 min minus 1500 leaves 1 min; 90,061 s minus 90,060
                            // leaves 1 s. The result shows as 01d 01h 01m 01s.
                            String total = String.format("%02dd %02dh %02dm %02ds", TimeUnit.MILLISECONDS.toDays(millisUntilFinished),
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)), TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                            );
                            matchstarttime.setText(total);

                        }

                        public void onFinish() {
                            try {
                                matchstarttime.setText("00:00:00");
                                // The dialog checks isFinishing before showing, and the catch
                                // swallows anything else.
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {

                            }
                        }
                    }.start();
                } else {
                    timer = new CountDownTimer(diff, 1000) {
                        public void onTick(long millisUntilFinished) {
                            // Same arithmetic without the day field. Example: 3,723,000 ms is 1 h;
                            // 62 min minus 60 leaves 2 min; 3723 s minus 3720 leaves 3 s. The
                            // result shows as 01h 02m 03s.
                            String total = String.format("%02dh %02dm %02ds",
                                    TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                            matchstarttime.setText(total);

                        }

                        public void onFinish() {
                            try {
                                // Zeros replace the countdown text before the dialog that sends
                                // the user away from this screen.
                                matchstarttime.setText("00:00:00");
                                infodialog1("OOPS!! Deadline has passed. Join contest for next match and win big");
                            } catch (Exception e) {

                            }
                        }
                    }.start();
                }
            }
            else{
                matchstarttime.setText("");
            }
        }
    }


    /**
     * Tab indices 0, 1 and 2 are taken as DEF, ALR and RAID. This is the same order setTab uses
     * and the order in which the lists are passed to the pager. getTabAt returns null for an index
     * the layout does not have.
     */
    private void updatealrcount()
    {
        TabLayout.Tab tab = tabLayout.getTabAt(1);
        tab.setText("ALR("+allrcount+")");
    }

    private void updateraidcount()
    {
        TabLayout.Tab tab = tabLayout.getTabAt(2);
        tab.setText("RAID("+raidcount+")");
    }

    private void updatedefcount()
    {
        TabLayout.Tab tab = tabLayout.getTabAt(0);
        tab.setText("DEF("+defcount+")");
    }

    /**
     * Checks a tapped card against the team rules and only warns. Each failing rule shows one
     * snackbar and returns, and no counter or pick state changes here. Checks run from the
     * broadest: total of 7, then 5 per side, then the credit budget, then category mixes, then
     * each category's own cap. Example: with 95.5 spent, a 5-credit player would make 100.5, which
     * is over 100, so the credit message is shown.
     */
    @Override
    public void onClickedcardView(Fantasyteamplayer player,int position) {
        if(defcount>3){
            defselected=true;
        }
        else {
            defselected=false;
        }
        if(allrcount>1){
            allrselected=true;
        }
        else {
            allrselected=false;
        }
        if(raidcount>2){
            raidselected=true;
        }
        else {
            raidselected=false;
        }
        // Sums of two categories show when the rest of the team is forced. Under the 4, 2 and 3
        // caps, defenders plus all-rounders equal to 6 can only be 4 and 2, and all-rounders plus
        // raiders equal to 5 can only be 2 and 3.
        int tdaa=defcount+allrcount;
        int tdra=defcount+raidcount;
        int tara=allrcount+raidcount;

        if(teamcount>6)
        {
            setSnackBar(rl, "Max 7 Players can be selected");
            return;
        }
        else {
            if ((player.getTeamid().equalsIgnoreCase(team1id) && team1count > 4) || (player.getTeamid().equalsIgnoreCase(team2id) && team2count > 4)) {
                setSnackBar(rl, "Max 5 Players can be selected per team");
                return;
            } else {
                if (mincredit + player.getPlayercredit() > 100) {
                    setSnackBar(rl, "No enough credit to select this player");
                    return;
                }
                else{
                    // With 4 defenders and 2 all-rounders, the last slot has to be a raider, so
                    // further defender and all-rounder taps get the cap messages.
                    if(tdaa==6){
                        if(player.getPlayertype().equalsIgnoreCase("DEF") && defcount>3){
                            setSnackBar(rl, "You have already selected 4 Defenders");
                            return;
                        }
                        else if(player.getPlayertype().equalsIgnoreCase("ALR") && allrcount>1){
                            setSnackBar(rl, "You have already selected 2 All Rounders");
                            return;
                        }
                        else if(raidcount<1){
                            setSnackBar(rl, "Minimum 1 Raider should be selected");
                            return;
                        }
                    }
                    else if(tdra==6){
                        // Defenders plus raiders at 6 leaves one slot, which is kept for an
                        // all-rounder when none is picked yet.
                        if(player.getPlayertype().equalsIgnoreCase("DEF") && defcount>3){
                            setSnackBar(rl, "You have already selected 4 Defenders");
                            return;
                        }
                        else if(player.getPlayertype().equalsIgnoreCase("RAID") && raidcount>2){
                            setSnackBar(rl, "You have already selected 3 Raiders");
                            return;
                        }
                        else if(allrcount<1){
                            setSnackBar(rl, "Minimum 1 All Rounder should be selected");
                            return;
                        }
                    }
                    else if(tara==5){
                        // 2 all-rounders and 3 raiders leave two slots, and only defenders can
                        // fill them.
                        if(player.getPlayertype().equalsIgnoreCase("ALR") && allrcount>1){
                            setSnackBar(rl, "You have already selected 2 All Rounders");
                            return;
                        }
                        else if(player.getPlayertype().equalsIgnoreCase("RAID") && raidcount>2){
                            setSnackBar(rl, "You have already selected 3 Raiders");
                            return;
                        }
                        else if(defcount<2){
                            setSnackBar(rl, "Minimum 3 Defenders should be selected");
                            return;
                        }
                    }

                    // The plain category caps are checked even when none of the mixes above
                    // matched.
                    if(player.getPlayertype().equalsIgnoreCase("DEF")){
                        if(defcount>3){
                            setSnackBar(rl, "You have already selected 4 Defenders");
                            return;
                        }
                    }
                    else if(player.getPlayertype().equalsIgnoreCase("ALR")){
                        if(allrcount>1){
                            setSnackBar(rl, "You have already selected 2 All Rounders");
                            return;
                        }
                    }
                    else if(player.getPlayertype().equalsIgnoreCase("RAID")){
                        if(raidcount>2){
                            setSnackBar(rl, "You have already selected 3 Raiders");
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * Any menu item leaves the screen the same way back does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        super.onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the team to edit, using matchid, the user's unique id and teamid, with the login
     * token as a bearer header plus the app version. The base URL is the stored URL for
     * getplayerstocreateteam. The busy screen is shown first and hidden on both success and
     * failure; a failure leaves the screen empty with no message.
     */
    private void getplayers(String matchid, String uniqueId, String teamid)
    {
        ProgressDialogHandler.showBusyScreen(this);
        playersapi = ServiceGeneratorNew.createService(KabaddiApiClient.class, userSharedPreferences.getUrl("getplayerstocreateteam"));
        Call<GetPlayers> call = playersapi.kabaddigetteamtoedit("application/json", "Bearer "+userSharedPreferences.getLogintoken(), matchid, uniqueId, teamid, Constants.appversion);
        if(call!=null) {
            call.enqueue(new Callback<GetPlayers>() {
                @Override
                public void onResponse(Call<GetPlayers> call, Response<GetPlayers> response) {
                    // A response is bound only when it has a body with a non-empty status.
                    // Retrofit on Android runs this callback on the main thread, so bindData1 can
                    // touch views directly.
                    if (response.body() != null && response.body().getStatus().length() > 0) {
                        bindData1(response.body());
                    }
                    ProgressDialogHandler.hideBusyScreen();
                }

                @Override
                public void onFailure(Call<GetPlayers> call, Throwable t) {
                    ProgressDialogHandler.hideBusyScreen();
                }
            });
        }
    }

    /**
     * Sets the disabled flag on every card from the current counters. Each card is first enabled,
     * then disabled only if it is unpicked and either its category is closed, its side has 5, or
     * its credit exceeds what is left. Picked cards are never disabled, so they can always be
     * removed. The flags are written on the objects in the three category lists, the same list
     * objects given to the pager.
     */
    public void updateui() {
        if(defcount>3){
            defselected=true;
        }
        else {
            defselected=false;
        }
        if(allrcount>1){
            allrselected=true;
        }
        else {
            allrselected=false;
        }
        if(raidcount>2){
            raidselected=true;
        }
        else {
            raidselected=false;
        }
        // A category is closed either at its own cap or when a pair of categories fills the slots
        // another one needs. Example: 3 defenders and 3 raiders make tdra 6, so defenders are
        // closed at 3 even though their cap is 4, and only an all-rounder can fill the seventh
        // slot.
        int tdaa=defcount+allrcount;
        int tdra=defcount+raidcount;
        int toollroundereselected=defcount+raidcount+allrcount;
        int tara=allrcount+raidcount;

        if(tdaa==6){
            defselected=true;
            allrselected=true;
        }
        if(tdra==6){
            defselected=true;
            raidselected=true;
        }
        if(tara==5){
            allrselected=true;
            raidselected=true;
        }

        // With all 7 picked, every unpicked card in every category is closed.
        if(toollroundereselected==7){
            defselected=true;
            allrselected=true;
            raidselected=true;
        }
        // Side flags are only raised here; they are lowered at the top of onPlayercardSelected.
        if(team1count>4){
            team1selected=true;
        }
        if(team2count>4){
            team2selected=true;
        }
        //update defenders
        for(int i=0; i<defsmanarray.size(); i++) {
        defsmanarray.get(i).setDisabled(false);
            if (defselected) {
                if (!defsmanarray.get(i).isSelect()) {
                    defsmanarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (defsmanarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!defsmanarray.get(i).isSelect()) {
                        defsmanarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (defsmanarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!defsmanarray.get(i).isSelect()) {
                        defsmanarray.get(i).setDisabled(true);
                    }
                }
            }
            // Example: with 91.5 spent, 8.5 credit is left, so an unpicked 9-credit defender is
            // disabled while an 8.5-credit one stays open.
            if (defsmanarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!defsmanarray.get(i).isSelect()) {
                    defsmanarray.get(i).setDisabled(true);
                }
            }
        }

        //update allrounder view
        for(int i=0; i<allrounderarray.size(); i++) {
            // The all-rounder and raider loops below apply the same four rules as the defender
            // loop.
            allrounderarray.get(i).setDisabled(false);
            if (allrselected) {
                if (!allrounderarray.get(i).isSelect()) {
                    allrounderarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (allrounderarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!allrounderarray.get(i).isSelect()) {
                        allrounderarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (allrounderarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!allrounderarray.get(i).isSelect()) {
                        allrounderarray.get(i).setDisabled(true);
                    }
                }
            }
            if (allrounderarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!allrounderarray.get(i).isSelect()) {
                    allrounderarray.get(i).setDisabled(true);
                }
            }
        }

        //update raid player view
        for(int i=0; i< raiderarray.size(); i++) {
            raiderarray.get(i).setDisabled(false);
            if (raidselected) {
                if (!raiderarray.get(i).isSelect()) {
                    raiderarray.get(i).setDisabled(true);
                }
            }
            if (team1selected) {
                if (raiderarray.get(i).getTeamid().equalsIgnoreCase(team1id)) {
                    if (!raiderarray.get(i).isSelect()) {
                        raiderarray.get(i).setDisabled(true);
                    }
                }
            }
            if (team2selected) {
                if (raiderarray.get(i).getTeamid().equalsIgnoreCase(team2id)) {
                    if (!raiderarray.get(i).isSelect()) {
                        raiderarray.get(i).setDisabled(true);
                    }
                }
            }
            if (raiderarray.get(i).getPlayercredit() > 100 - mincredit) {
                if (!raiderarray.get(i).isSelect()) {
                    raiderarray.get(i).setDisabled(true);
                }
            }
        }
    }
    /**
     * Shows a short message at the top of the screen, centred, on the pending colour; a tap on it
     * dismisses it early. The cast assumes the bar's parent gives it FrameLayout layout params; a
     * CoordinatorLayout parent uses a different params type.
     */
    private void setSnackBar(View v, String message) {
        final Snackbar snackbar = Snackbar.make(v , message , Snackbar.LENGTH_SHORT);
        snackbar.show();
        int snackbarTextId = com.google.android.material.R.id.snackbar_text;
        View snackbarLayout = snackbar.getView();
        TextView textView = (TextView)snackbarLayout.findViewById(snackbarTextId);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
        params.gravity = Gravity.TOP;
        snackbarLayout.setLayoutParams(params);
        snackbarLayout.setBackgroundColor( ContextCompat.getColor(this ,R.color.pending_color));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        snackbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                snackbar.dismiss();
            }
        });
    }


    /**
     * Sets the hint for the tab at position: 1 is all-rounders, 2 is raiders, and 0 or any other
     * value falls to the defender text, since case 0 shares the default label.
     */
    private void setTab(int position) {
        switch (position){
            case 1: select_player_text.setText("Select 1 - 2 All-Rounders"); break;
            case 0: default: select_player_text.setText("Select 1 - 4 Defenders"); break;
            case 2: select_player_text.setText("Select 1 - 3 Raiders"); break;
        }
    }
}
