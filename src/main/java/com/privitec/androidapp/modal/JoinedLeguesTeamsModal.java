/*
 * Maps one joined team entry from JSON: cancel reason, team id, rank, team name and total points.
 * All five are kept as strings, so rank and points must be parsed before any numeric sort or sum.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The class has no public modifier, so only code in com.privitec.androidapp.modal can name this
 * type, even though its constructor and accessors are public.
 */
class JoinedLeguesTeamsModal
{
    @Expose
    @SerializedName("cancelreason")
    private String cancelreason;
    @Expose
    @SerializedName("leagueteamid")
    private String leagueteamid;
    @Expose
    @SerializedName("rank")
    private String rank;
    @Expose
    @SerializedName("teamname")
    private String teamname;
    @Expose
    @SerializedName("totalpoints")
    private String totalpoints;

    /**
     * Gson uses this no-argument constructor when it builds instances, so every field stays null
     * until a matching key is read.
     */
    public JoinedLeguesTeamsModal(){
        super();
    }


    public String getCancelreason() {
        return cancelreason;
    }

    public String getLeagueteamid() {
        return leagueteamid;
    }

    public String getRank() {
        return rank;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public void setLeagueteamid(String leagueteamid) {
        this.leagueteamid = leagueteamid;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }
}
