/*
 * Row model for a single league's leaderboard that combines Gson-mapped team fields with a public
 * type tag, which callers set through the constructor.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveSIngleLeagueModal {

    /**
     * Because the class has no no-argument constructor, Gson allocates instances without running
     * this constructor, so type is null on parsed objects and only instances built in code carry a
     * type.
     */
    public LiveSIngleLeagueModal(String type) {
        this.type = type;
    }

    public String type;

    @SerializedName("teamname")
    @Expose
    private String teamname;
    @SerializedName("myteam")
    @Expose
    private String myteam;
    /**
     * rank, previousrank and points are Strings here, so they must be parsed before ordering;
     * compared as text, "10" sorts before "9".
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("previousrank")
    @Expose
    private String previousrank;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("teamid")
    @Expose
    private String teamid;

    public String getMyteam() {
        return myteam;
    }

    public String getPoints() {
        return points;
    }

    public String getPreviousrank() {
        return previousrank;
    }

    public String getRank() {
        return rank;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setMyteam(String myteam) {
        this.myteam = myteam;
    }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setPreviousrank(String previousrank) {
        this.previousrank = previousrank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

}
