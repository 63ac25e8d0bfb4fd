/*
 * Holds the fields of one JSON object decoded by Gson. It combines match, league and team
 * identifiers, an entry fee and a type with response and status strings. It has no logic beyond
 * its getters and setters.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateContestModal {
    /**
     * teamcount is the only numeric field; matchid, leagueid, teamid and entryfee are strings. An
     * entry fee must therefore be parsed before any arithmetic, and a non-numeric value fails only
     * at that point.
     */
    @SerializedName("teamcount")
    @Expose
    private Integer teamcount;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("leagueid")
    @Expose
    private String leagueid;
    @SerializedName("teamid")
    @Expose
    private String teamid;
    @SerializedName("entryfee")
    @Expose
    private String entryfee;
    /**
     * response and status are kept as raw text, with no fixed set of values enforced here.
     */
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("status")
    @Expose
    private String status;

    public String getEntryfee() {
        return entryfee;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public Integer getTeamcount() {
        return teamcount;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getType() {
        return type;
    }

    public void setEntryfee(String entryfee) {
        this.entryfee = entryfee;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamcount(Integer teamcount) {
        this.teamcount = teamcount;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setType(String type) {
        this.type = type;
    }
}
