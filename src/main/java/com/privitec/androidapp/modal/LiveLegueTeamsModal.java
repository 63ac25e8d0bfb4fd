/*
 * Package-private Gson model for one team row in a league table, holding rank, previous rank, team
 * name, total points and a league team id.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class LiveLegueTeamsModal {
    /**
     * rank and previousrank are primitive int, so a missing or null key leaves 0 instead of null,
     * and that 0 cannot be told apart from a zero the JSON actually sent.
     */
    @SerializedName("rank")
    @Expose
    private int rank;
    @SerializedName("previousrank")
    @Expose
    private int previousrank;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    @SerializedName("totalpoints")
    @Expose
    private String totalpoints;
    @SerializedName("leagueteamid")
    @Expose
    private String leagueteamid;

    /**
     * This explicit no-argument constructor lets Gson create instances through it.
     */
    public LiveLegueTeamsModal() {}

    public String getLeagueteamid() {
        return leagueteamid;
    }

    public int getPreviousrank() {
        return previousrank;
    }

    public int getRank() {
        return rank;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    public void setLeagueteamid(String leagueteamid) {
        this.leagueteamid = leagueteamid;
    }

    public void setPreviousrank(int previousrank) {
        this.previousrank = previousrank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }
}
