/*
 * Supplies the pages of a player-selection pager, one fragment per position category (GK, DEF,
 * MID, FWD), each built by FootballPlayerFragmentView.newInstance. Every page receives the same
 * four player lists, match and contest identifiers and min/max selection limits, and only the
 * category string differs. getItem builds pages for positions 0 to 3 and returns null for any
 * other position, so the tab count passed in is what bounds the requested positions.
 */
package com.privitec.androidapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.ArrayList;

public class FootballFragmentPlayerPager extends FragmentStatePagerAdapter {

    /**
     * Returned as-is by getCount and not checked against the four categories that getItem maps.
     */
    private final int mNOofTabs;
    /**
     * The four position lists are held by reference and handed to every page, so each page sees
     * the same list objects.
     */
    private final ArrayList<Fantasyteamplayer> defenderarray;
    private final ArrayList<Fantasyteamplayer> midarray;
    private final ArrayList<Fantasyteamplayer> fwdarray;
    private final ArrayList<Fantasyteamplayer> gkarray;
    private final String matchid;
    private final String leagueid;
    private final String team1id;
    private final String team2id;
    private final String matchname;
    private final String contestcode;
    private final String matchtime;
    private final String type;
    /**
     * Per-category and per-team min/max counts plus the total are stored only to be forwarded to
     * each page; the adapter reads none of them itself.
     */
    private final int mindefcount;
    private final int maxdefcount;
    private final int minmidcount;
    private final int maxmidcount;
    private final int mingktcount;
    private final int maxgktcount;
    private final int minforwardcount;
    private final int maxforwardcount;
    private final int totalplayerscount;
    private final int minteam1count;
    private final int maxteam1count;
    private final int minteam2count;
    private final int maxteam2count;

    public FootballFragmentPlayerPager(final ArrayList<Fantasyteamplayer> defenderarray, final ArrayList<Fantasyteamplayer> midarray, final ArrayList<Fantasyteamplayer> fwdarray, final ArrayList<Fantasyteamplayer> gkarray, final FragmentManager fm, final int NumOfTabs, final String matchid, final String leagueid, final String team1id, final String team2id, final String matchname, final String contestcode, final String matchtime, final String type, final int mindefcount, final int maxdefcount, final int minmidcount, final int maxmidcount, final int mingktcount, final int maxgktcount, final int minforwardcount, final int maxforwardcount, final int totalplayerscount, final int minteam1count, final int maxteam1count, final int minteam2count, final int maxteam2count) {
        // FragmentStatePagerAdapter may destroy off-screen pages and keep their saved state, so
        // getItem can be called again for a position that was built before.
        super(fm);
        this.mNOofTabs = NumOfTabs;
        this.defenderarray = defenderarray;
        this.midarray = midarray;
        this.fwdarray = fwdarray;
        this.gkarray = gkarray;
        this.matchid = matchid;
        this.leagueid = leagueid;
        this.team1id = team1id;
        this.team2id = team2id;
        this.matchname = matchname;
        this.contestcode = contestcode;
        this.matchtime = matchtime;
        this.type = type;
        this.mindefcount = mindefcount;
        this.maxdefcount = maxdefcount;
        this.minmidcount = minmidcount;
        this.maxmidcount = maxmidcount;
        this.mingktcount = mingktcount;
        this.maxgktcount = maxgktcount;
        this.minforwardcount = minforwardcount;
        this.maxforwardcount = maxforwardcount;
        this.totalplayerscount = totalplayerscount;
        this.minteam1count = minteam1count;
        this.maxteam1count = maxteam1count;
        this.minteam2count = minteam2count;
        this.maxteam2count = maxteam2count;
    }

    @Override
    public Fragment getItem(final int position) {
        String string = null;
        // Position picks the category, for example position 2 yields "MID" and position 0 yields
        // "GK".
        switch (position) {
            case 0:
                string = "GK";
                break;

            case 1:
                string = "DEF";
                break;

            case 2:
                string = "MID";
                break;

            case 3:
                string = "FWD";
                break;

            // Any position outside 0 to 3 produces no page at all.
            default:
                return null;
        }
        // The category string is the only argument that varies by page; every other argument is
        // the same set of shared fields.
        return FootballPlayerFragmentView.newInstance(string, defenderarray, midarray, fwdarray, gkarray, matchid, leagueid, team1id, team2id, matchname, contestcode, matchtime, type, mindefcount, maxdefcount, minmidcount, maxmidcount, mingktcount, maxgktcount, minforwardcount, maxforwardcount, totalplayerscount, minteam1count, maxteam1count, minteam2count, maxteam2count);
    }

    @Override
    public int getCount() {
        return mNOofTabs;
    }

}
