/*
 * Holds one player's summary row as Gson reads it: team id and short name, sport, player id, team,
 * names, type, pimage and playing11status as Strings, plus playerselby and totalpoints as Double.
 * All fields carry @Expose and are only stored. The class computes nothing and needs no order of
 * calls.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlayerStatsModal {

    @Expose
    @SerializedName("teamid")
    private String teamid;

    @Expose
    @SerializedName("teamnameshort")
    private String teamnameshort;

    @Expose
    @SerializedName("sport")
    private String sport;

    @Expose
    @SerializedName("playerid")
    private String playerid;

    @Expose
    @SerializedName("playerteam")
    private String playerteam;

    @Expose
    @SerializedName("playername")
    private String playername;

    @Expose
    @SerializedName("teamtype")
    private String teamtype;

    @Expose
    @SerializedName("playershortname")
    private String playershortname;

    @Expose
    @SerializedName("playertype")
    private String playertype;

    /**
     * pimage is kept as the raw String from the JSON. Nothing here checks it or builds a path or
     * URL from it.
     */
    @Expose
    @SerializedName("pimage")
    private String pimage;

    @Expose
    @SerializedName("playing11status")
    private String playing11status;

    /**
     * The JSON key is selby, not playerselby as in PlayerPointsModal and Playerdetail, so a
     * response using the longer key leaves this field null.
     */
    @Expose
    @SerializedName("selby")
    private Double playerselby;

    /**
     * Double here but String in Playerdetail. Code that moves a value between the two must parse
     * or format it, for example 45.5 here versus "45.5" there.
     */
    @Expose
    @SerializedName("totalpoints")
    private Double totalpoints;

    public String getTeamid() {
        return teamid;
    }

    public String getTeamnameshort() {
        return teamnameshort;
    }

    public String getSport() {
        return sport;
    }

    public String getPlayerid() {
        return playerid;
    }

    public String getPlayerteam() {
        return playerteam;
    }

    public String getPlayername() {
        return playername;
    }

    public String getTeamtype() {
        return teamtype;
    }

    public String getPlayershortname() {
        return playershortname;
    }

    public String getPlayertype() {
        return playertype;
    }

    public String getPimage() {
        return pimage;
    }

    public String getPlaying11status() {
        return playing11status;
    }

    /**
     * May return null when selby was absent, and unboxing that into a double throws
     * NullPointerException.
     */
    public Double getPlayerselby() {
        return playerselby;
    }

    public Double getTotalpoints() {
        return totalpoints;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamnameshort(String teamnameshort) {
        this.teamnameshort = teamnameshort;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setPlayerteam(String playerteam) {
        this.playerteam = playerteam;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setTeamtype(String teamtype) {
        this.teamtype = teamtype;
    }

    public void setPlayershortname(String playershortname) {
        this.playershortname = playershortname;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setPimage(String pimage) {
        this.pimage = pimage;
    }

    public void setPlaying11status(String playing11status) {
        this.playing11status = playing11status;
    }

    /**
     * Setters just replace values. None of them keeps totalpoints or any other field in step.
     */
    public void setPlayerselby(Double playerselby) {
        this.playerselby = playerselby;
    }

    public void setTotalpoints(Double totalpoints) {
        this.totalpoints = totalpoints;
    }
}
