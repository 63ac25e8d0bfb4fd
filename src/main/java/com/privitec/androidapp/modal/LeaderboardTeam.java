/*
 * Holds one team's leaderboard entry from JSON: series, match, team and unique ids, with the team
 * name and maximum points. Each field uses the JSON key of the same name, and every value is a
 * String that stays null when its key is absent.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderboardTeam
{
    @SerializedName("matchid")
    @Expose
    private String matchid;
    /**
     * The maxpoints value arrives as a String, so comparing teams by it needs parsing: as text,
     * "99.5" sorts after "100".
     */
    @SerializedName("maxpoints")
    @Expose
    private String maxpoints;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    @SerializedName("teamid")
    @Expose
    private String teamid;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    /**
     * No equals or hashCode is defined, so two instances with identical ids are treated as
     * distinct in sets and as map keys.
     */
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;

    public String getMatchid() {
        return matchid;
    }

    public String getMaxpoints() {
        return maxpoints;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMaxpoints(String maxpoints) {
        this.maxpoints = maxpoints;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
