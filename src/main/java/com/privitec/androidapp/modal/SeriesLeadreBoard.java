/*
 * Groups a decoded response into one Leaderboard entry, the current Serieslist, and lists of
 * Serieslist, Leaderboard and Winningdist items, with plain accessors over each. The explicit null
 * initializers match Java's default, so any list whose key is missing stays null rather than
 * empty.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeriesLeadreBoard {

    @SerializedName("myseriesdetail")
    @Expose
    private Leaderboard myseriesdetail;
    @SerializedName("serieslist")
    @Expose
    private List<Serieslist> serieslist = null;
    @SerializedName("currentseries")
    @Expose
    private Serieslist currentseries = null;
    /**
     * This key holds an array of Leaderboard, while myseriesdetail uses the same type for a single
     * object, so that key's JSON must be an object, not an array.
     */
    @SerializedName("leaderboard")
    @Expose
    private List<Leaderboard> leaderboard = null;
    @SerializedName("winningdist")
    @Expose
    private List<Winningdist> winningdist = null;

    public Serieslist getCurrentseries() {
        return currentseries;
    }

    public List<Leaderboard> getLeaderboard() {
        return leaderboard;
    }

    public Leaderboard getMyseriesdetail() {
        return myseriesdetail;
    }

    public List<Serieslist> getSerieslist() {
        return serieslist;
    }

    public List<Winningdist> getWinningdist() {
        return winningdist;
    }

    public void setCurrentseries(Serieslist currentseries) {
        this.currentseries = currentseries;
    }

    public void setLeaderboard(List<Leaderboard> leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setMyseriesdetail(Leaderboard myseriesdetail) {
        this.myseriesdetail = myseriesdetail;
    }

    public void setSerieslist(List<Serieslist> serieslist) {
        this.serieslist = serieslist;
    }

    public void setWinningdist(List<Winningdist> winningdist) {
        this.winningdist = winningdist;
    }

}
