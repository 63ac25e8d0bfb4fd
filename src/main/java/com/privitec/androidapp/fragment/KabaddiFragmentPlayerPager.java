/*
 * Supplies the tab pages for a kabaddi player-selection pager. The caller passes three player
 * lists and the match and contest details once, at construction. Every page is built from the same
 * data, and only the position code differs between tabs. The tab count comes from the caller
 * rather than from the number of positions.
 */
package com.privitec.androidapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.ArrayList;

public class KabaddiFragmentPlayerPager extends FragmentStatePagerAdapter {

    //number of tabs
    private final int mNOofTabs;


    //passed data
    private final ArrayList<Fantasyteamplayer> defenderarray, midarray, fwdarray;
    /**
     * Match, league, team, contest and timing details, handed unchanged to every page.
     */
    private final String matchid, leagueid, team1id, team2id, contestcode, matchname, matchtime, type;

    public KabaddiFragmentPlayerPager(
            ArrayList<Fantasyteamplayer> DEF,
            ArrayList<Fantasyteamplayer> MID,
            ArrayList<Fantasyteamplayer> FWD,
            FragmentManager fm,
            int TabCount, String matchid, String leagueid,
            String team1id, String team2id, String matchname,
            String contest_code, String matchstarttime, String type) {

        // FragmentStatePagerAdapter keeps saved state for pages but may drop page fragments that
        // are off screen and rebuild them through getItem.
        super(fm);

        //Pager Counter
        this.mNOofTabs = TabCount;

        this.defenderarray = DEF;
        this.midarray = MID;
        this.fwdarray = FWD;


        this.matchid = matchid;
        this.leagueid = leagueid;
        this.team1id = team1id;
        this.team2id = team2id;
        this.matchname = matchname;
        this.contestcode = contest_code;
        this.matchtime = matchstarttime;
        this.type = type;
    }


    @Override
    public int getCount() {
        // getItem builds pages only for indices 0 to 2, so this count is expected to be at most
        // three.
        return mNOofTabs;
    }
    @Override
    public Fragment getItem(int i) {
        String postionName;

        // Maps the tab index to a position code. For example, i = 1 gives "ALR", and an index of 3
        // or more returns null.
        switch (i) {
            case 0:
                postionName = "DEF";
                break;
            case 1:
                postionName = "ALR";
                break;
            case 2:
                postionName = "RAID";
                break;
            default:
                return null;
        }
        // Every page receives all three lists and the shared match details. The position code is
        // the only per-tab argument.
        return KabaddiPlayerFragmentView.newInstance(
                postionName,
                defenderarray,
                midarray,
                fwdarray,
                matchid,
                leagueid,
                team1id,
                team2id,
                matchname,
                contestcode,
                matchtime,
                type
        );
    }
}
