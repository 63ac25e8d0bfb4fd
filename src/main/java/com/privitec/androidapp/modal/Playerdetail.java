/*
 * Describes a player within a match as Gson maps it from JSON: match and player ids, names, type,
 * pimage, team fields, sport and total points as Strings, with playerselby as Integer and
 * playercredit as Double. Every field carries @Expose, and a key the JSON lacks leaves its field
 * null. The class holds values only, with a getter and a setter per field.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Playerdetail {
    @Expose
    @SerializedName("matchid")
    private String matchid;

    @Expose
    @SerializedName("playerid")
    private String playerid;

    @Expose
    @SerializedName("playername")
    private String playername;

    @Expose
    @SerializedName("playerfullname")
    private String playerfullname;

    /**
     * Integer, unlike the Double playerselby in PlayerPointsModal and PlayerStatsModal. A JSON
     * value of 12.0 becomes 12, but 12.5 makes Gson throw while parsing.
     */
    @Expose
    @SerializedName("playerselby")
    private Integer playerselby;

    @Expose
    @SerializedName("playertype")
    private String playertype;

    @Expose
    @SerializedName("pimage")
    private String pimage;

    @Expose
    @SerializedName("teamtype")
    private String teamtype;

    @Expose
    @SerializedName("playerteam")
    private String playerteam;

    @Expose
    @SerializedName("teamid")
    private String teamid;

    /**
     * A String, so points arrive as text; for example, 45.5 becomes "45.5". Callers must parse it
     * before arithmetic and handle null or non-numeric text.
     */
    @Expose
    @SerializedName("totalpoints")
    private String totalpoints;

    @Expose
    @SerializedName("sport")
    private String sport;

    /**
     * Double, so a JSON credit of 9 is stored as 9.0.
     */
    @Expose
    @SerializedName("playercredit")
    private Double playercredit;


    public String getMatchid() {
        return matchid;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public String getPlayerid() {
        return playerid;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public String getPlayername() {
        return playername;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public String getPlayerfullname() {
        return playerfullname;
    }

    public void setPlayerfullname(String playerfullname) {
        this.playerfullname = playerfullname;
    }

    public Integer getPlayerselby() {
        return playerselby;
    }

    public void setPlayerselby(Integer playerselby) {
        this.playerselby = playerselby;
    }

    public String getPlayertype() {
        return playertype;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public String getPimage() {
        return pimage;
    }

    public void setPimage(String pimage) {
        this.pimage = pimage;
    }

    public String getTeamtype() {
        return teamtype;
    }

    public void setTeamtype(String teamtype) {
        this.teamtype = teamtype;
    }

    public String getPlayerteam() {
        return playerteam;
    }

    public void setPlayerteam(String playerteam) {
        this.playerteam = playerteam;
    }

    public String getTeamid() {
        return teamid;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    /**
     * Returns the text as read. Comparing two of these as Strings orders "9" after "45", so parse
     * them for numeric sorting.
     */
    public String getTotalpoints() {
        return totalpoints;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }

    public String getSport() {
        return sport;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public Double getPlayercredit() {
        return playercredit;
    }

    public void setPlayercredit(Double playercredit) {
        this.playercredit = playercredit;
    }
}
