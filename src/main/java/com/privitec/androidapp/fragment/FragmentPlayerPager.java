/*
 * Pager adapter for a player-selection screen: it stores four role lists of Fantasyteamplayer, the
 * match and contest identifiers and the per-role and per-team minimum and maximum counts. For
 * positions 0 to 3 getItem builds a PlayerFragmentView through newInstance with a role tag of
 * "WK", "BAT", "ALR" or "BOWL" and the same stored arguments; getCount reports the tab count the
 * caller supplies.
 */
package com.privitec.androidapp.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.privitec.androidapp.modal.Fantasyteamplayer;

import java.util.ArrayList;

public class FragmentPlayerPager extends FragmentStatePagerAdapter {

    // Count number of tabs//

    int mNOofTabs;
    /**
     * The same list references go to every page this adapter creates, so each page receives the
     * same four lists.
     */
    ArrayList<Fantasyteamplayer> batmenarray,bowlerarray,allrarray, wkarray;
    String  matchid,leagueid,team1id,team2id,matchname,contestcode,matchtime,type,sap11;
    /**
     * Role and team limits are forwarded unchanged to each page; this class never checks them.
     */
    int maxnowk,minnowk,maxbat,minbat,maxalr,minalr,maxbowl,minbowl,maxteam1count,minteam1count,maxteam2count,minteam2count,totalplayerscount;


    /**
     * Only stores the arguments; newInstance takes them in a different order, with the role tag
     * first.
     */
    public FragmentPlayerPager(ArrayList<Fantasyteamplayer> batmenarrays,ArrayList<Fantasyteamplayer> bowlerarrays, ArrayList<Fantasyteamplayer> allrarrays,ArrayList<Fantasyteamplayer> wkarrays, FragmentManager fm, int NumOfTabs,
                               String  matchids, String leagueids, String team1ids, String team2ids,String  matchnames,String  contestcodes, String matchtimes, String  types,
                               int  maxnowks,
                               int  minnowks,
                               int  maxbats,
                               int  minbats,
                               int  maxalrs,
                               int  minalrs,
                               int  maxbowls,
                               int  minbowls,
                               int maxteam1counts,
                               int minteam1counts,
                               int  maxteam2counts,
                               int minteam2counts,
                               int  totalplayerscounts,
                               String  sap11s) {
        super(fm);

        this.mNOofTabs = NumOfTabs;
        this.batmenarray=batmenarrays;
        this.bowlerarray=bowlerarrays;
        this.allrarray=allrarrays;
        this.wkarray=wkarrays;
        this.matchid=matchids;
        this.leagueid=leagueids;
        this.team1id=team1ids;
        this.team2id=team2ids;
        this.matchname=matchnames;
        this.contestcode=contestcodes;
        this.matchtime=matchtimes;
        this.type=types;
        this.maxnowk=maxnowks;
        this.minnowk=minnowks;
        this.maxbat=maxbats;
        this.minbat=minbats;
        this.maxalr=maxalrs;
        this.minalr=minalrs;
        this.maxbowl=maxbowls;
        this.minbowl=minbowls;
        this.maxteam1count=maxteam1counts;
        this.minteam1count=minteam1counts;
        this.maxteam2count=maxteam2counts;
        this.minteam2count=minteam2counts;
        this.totalplayerscount=totalplayerscounts;
        this.sap11=sap11s;


    }


    @Override
    public Fragment getItem(int position) {

        // Position sets the role tag, so the tab titles supplied elsewhere must follow the order
        // WK, BAT, ALR, BOWL.
        switch (position) {

            case 0:
                String WK = "WK";
                return PlayerFragmentView.newInstance(WK,batmenarray, bowlerarray, allrarray, wkarray,  matchid,  leagueid,  team1id,  team2id,  matchname,  contestcode,  matchtime,  type,  maxnowk,  minnowk, maxbat,  minbat,  maxalr,  minalr,  maxbowl,  minbowl,  maxteam1count,  minteam1count,  maxteam2count,  minteam2count, totalplayerscount,  sap11);
            case 1:
                String BAT = "BAT";
                return PlayerFragmentView.newInstance(BAT,batmenarray, bowlerarray, allrarray, wkarray,  matchid,  leagueid,  team1id,  team2id,  matchname,  contestcode,  matchtime,  type,  maxnowk,  minnowk, maxbat,  minbat,  maxalr,  minalr,  maxbowl,  minbowl,  maxteam1count,  minteam1count,  maxteam2count,  minteam2count, totalplayerscount,  sap11);
            case 2:
                String  ALL = "ALR";
                return PlayerFragmentView.newInstance(ALL,batmenarray, bowlerarray, allrarray, wkarray,  matchid,  leagueid,  team1id,  team2id,  matchname,  contestcode,  matchtime,  type,  maxnowk,  minnowk, maxbat,  minbat,  maxalr,  minalr,  maxbowl,  minbowl,  maxteam1count,  minteam1count,  maxteam2count,  minteam2count, totalplayerscount,  sap11);
            case 3:
                String  BOWL = "BOWL";
                return PlayerFragmentView.newInstance(BOWL,batmenarray, bowlerarray, allrarray, wkarray,  matchid,  leagueid,  team1id,  team2id,  matchname,  contestcode,  matchtime,  type,  maxnowk,  minnowk, maxbat,  minbat,  maxalr,  minalr,  maxbowl,  minbowl,  maxteam1count,  minteam1count,  maxteam2count,  minteam2count, totalplayerscount,  sap11);
            // Any position outside 0 to 3 yields null, so a NumOfTabs above 4 would make the pager
            // ask for a page this method cannot build.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        // The pager asks getItem for every position below this count.
        return mNOofTabs;
    }
}
