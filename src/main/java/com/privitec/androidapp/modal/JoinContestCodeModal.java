/*
 * Carries the result of joining a contest by code, as parsed from JSON. Gson fills each private
 * field from the key named in its @SerializedName, and the getters return the values unchanged. No
 * field is checked or derived here, and a key absent from the JSON leaves its field null. The
 * @Expose marks matter only when Gson is built with excludeFieldsWithoutExposeAnnotation, and
 * because all ten fields carry one, all ten are read either way.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class JoinContestCodeModal
{

    @SerializedName("contesttype")
    @Expose
    private String contesttype;
    @SerializedName("leagueid")
    @Expose
    private String leagueid;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("sport")
    @Expose
    private String sport;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The count is boxed, so a missing teamcount key stays null, and unboxing getTeamcount() into
     * an int then throws NullPointerException.
     */
    @SerializedName("teamcount")
    @Expose
    private Integer teamcount;
    @SerializedName("teamid")
    @Expose
    private String teamid;
    /**
     * The type and contesttype keys hold separate values, and nothing here ties one to the other.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeofcontestcode")
    @Expose
    private String typeofcontestcode;

    public String getContesttype() {
        return contesttype;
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

    public String getSport() {
        return sport;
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

    public String getTypeofcontestcode() {
        return typeofcontestcode;
    }

    public void setContesttype(String contesttype) {
        this.contesttype = contesttype;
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

    public void setSport(String sport) {
        this.sport = sport;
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

    public void setTypeofcontestcode(String typeofcontestcode) {
        this.typeofcontestcode = typeofcontestcode;
    }
}
