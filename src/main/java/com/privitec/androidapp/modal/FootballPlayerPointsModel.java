/*
 * Carries one football player's match statistics as Gson reads them from JSON: raw counts such as
 * goals, assists or cards next to the points each one earned, plus identifiers and a total. The
 * class does no scoring arithmetic itself; every count, points value and the total come from the
 * server and are only stored and handed back through getters and setters. Numbers are boxed Double
 * or Integer, so any key missing from the JSON leaves that field null, and callers that unbox a
 * getter's result must allow for that.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FootballPlayerPointsModel {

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
     * Stored as Double even for whole numbers, so a JSON value of 4 is read as 4.0.
     */
    @Expose
    @SerializedName("playingpoints")
    private Double playingpoints;
    /**
     * Each statistic comes in a pair: the count, such as goals, and its points, such as
     * goalspoints. The two are independent fields, so setting one never updates the other.
     */
    @Expose
    @SerializedName("goals")
    private Double goals;
    @Expose
    @SerializedName("goalspoints")
    private Double goalspoints;
    @Expose
    @SerializedName("assists")
    private Double assists;
    @Expose
    @SerializedName("assistpoints")
    private Double assistpoints;
    @Expose
    @SerializedName("redcard")
    private Double redcard;
    @Expose
    @SerializedName("redcardpoints")
    private Double redcardpoints;
    @Expose
    @SerializedName("yellowcard")
    private Double yellowcard;
    @Expose
    @SerializedName("yellowcardpoints")
    private Double yellowcardpoints;
    /**
     * The key is spelled "goalsconcided" on the wire, and the annotation must keep that spelling
     * for the value to be read.
     */
    @Expose
    @SerializedName("goalsconcided")
    private Double goalsconcided;
    @Expose
    @SerializedName("goalsconcidedpoints")
    private Double goalsconcidedpoints;
    @Expose
    @SerializedName("owngoals")
    private Double owngoals;
    @Expose
    @SerializedName("owngoalpoints")
    private Double owngoalpoints;
    /**
     * Kept as a raw String; this class neither checks nor restricts its values.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("cleansheet")
    private Double cleansheet;
    @Expose
    @SerializedName("cleansheetpoints")
    private Double cleansheetpoints;
    @Expose
    @SerializedName("shotspoints")
    private Double shotspoints;
    @Expose
    @SerializedName("shotsontarget")
    private Double shotsontarget;
    /**
     * Held as a Double like the other counts, so a value sent as text rather than a number is not
     * expected here.
     */
    @Expose
    @SerializedName("minutesplayed")
    private Double minutesplayed;
    @Expose
    @SerializedName("passes")
    private Double passes;
    @Expose
    @SerializedName("passespoints")
    private Double passespoints;
    @Expose
    @SerializedName("tackles")
    private Double tackles;
    @Expose
    @SerializedName("tacklespoints")
    private Double tacklespoints;
    /**
     * Boxed, so null when absent; it is independent of the points fields and does not feed into
     * totalpoints here.
     */
    @Expose
    @SerializedName("playercredit")
    private Double playercredit;
    @Expose
    @SerializedName("teamid")
    private String teamid;
    /**
     * The key "shaotsavedpoints" must stay spelled as the server sends it; it is paired with
     * shotssaved below.
     */
    @Expose
    @SerializedName("shaotsavedpoints")
    private Double shaotsavedpoints;
    @Expose
    @SerializedName("shotssaved")
    private Double shotssaved;
    @Expose
    @SerializedName("penaltymissedpoints")
    private Double penaltymissedpoints;
    @Expose
    @SerializedName("penaltysavedpoints")
    private Double penaltysavedpoints;
    @Expose
    @SerializedName("penaltymissed")
    private Double penaltymissed;
    @Expose
    @SerializedName("penaltysaved")
    private Double penaltysaved;
    /**
     * Integer rather than String, unlike playerid and matchid, so a non-numeric "id" in the JSON
     * would make Gson fail to parse the record.
     */
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("matchid")
    private String matchid;
    /**
     * Taken as sent by the server; it is not summed from the per-statistic points fields, so it
     * can differ from their sum without this class noticing.
     */
    @Expose
    @SerializedName("totalpoints")
    private Double totalpoints;
    /**
     * Free-form String, compared, if at all, by callers rather than here.
     */
    @Expose
    @SerializedName("playertype")
    private String playertype;
    @Expose
    @SerializedName("matchtype")
    private String matchtype;
    /**
     * A String flag copied from the JSON without interpretation.
     */
    @Expose
    @SerializedName("playing11status")
    private String playing11status;

    /**
     * Getters return the stored boxed value directly, so each returns null when its key was absent
     * from the JSON.
     */
    public Double getAssistpoints() {
        return assistpoints;
    }

    public Double getAssists() {
        return assists;
    }

    public Double getCleansheet() {
        return cleansheet;
    }

    public Double getCleansheetpoints() {
        return cleansheetpoints;
    }

    public Double getGoals() {
        return goals;
    }

    public Double getGoalsconcided() {
        return goalsconcided;
    }

    public Double getGoalsconcidedpoints() {
        return goalsconcidedpoints;
    }

    public Double getGoalspoints() {
        return goalspoints;
    }

    /**
     * Returns the boxed Integer; assigning it straight to an int throws NullPointerException when
     * the JSON had no "id".
     */
    public Integer getId() {
        return id;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public Double getMinutesplayed() {
        return minutesplayed;
    }

    public Double getOwngoalpoints() {
        return owngoalpoints;
    }

    public Double getOwngoals() {
        return owngoals;
    }

    public Double getPasses() {
        return passes;
    }

    public Double getPassespoints() {
        return passespoints;
    }

    public Double getPenaltymissed() {
        return penaltymissed;
    }

    public Double getPenaltymissedpoints() {
        return penaltymissedpoints;
    }

    public Double getPenaltysaved() {
        return penaltysaved;
    }

    public Double getPenaltysavedpoints() {
        return penaltysavedpoints;
    }

    public Double getPlayercredit() {
        return playercredit;
    }

    public String getPlayerfullname() {
        return playerfullname;
    }

    public String getPlayerid() {
        return playerid;
    }

    public String getPlayername() {
        return playername;
    }

    public String getPlayertype() {
        return playertype;
    }

    public String getPlaying11status() {
        return playing11status;
    }

    public Double getPlayingpoints() {
        return playingpoints;
    }

    public Double getRedcard() {
        return redcard;
    }

    public Double getRedcardpoints() {
        return redcardpoints;
    }

    public Double getShaotsavedpoints() {
        return shaotsavedpoints;
    }

    public Double getShotsontarget() {
        return shotsontarget;
    }

    public Double getShotspoints() {
        return shotspoints;
    }

    public Double getShotssaved() {
        return shotssaved;
    }

    public String getStatus() {
        return status;
    }

    public Double getTackles() {
        return tackles;
    }

    public Double getTacklespoints() {
        return tacklespoints;
    }

    public String getTeamid() {
        return teamid;
    }

    /**
     * Returns the server's total as is, including null when it was not sent.
     */
    public Double getTotalpoints() {
        return totalpoints;
    }

    public Double getYellowcard() {
        return yellowcard;
    }

    public Double getYellowcardpoints() {
        return yellowcardpoints;
    }

    /**
     * Setters only replace one field each; none recalculates a paired points value or the total.
     */
    public void setAssistpoints(Double assistpoints) {
        this.assistpoints = assistpoints;
    }

    public void setAssists(Double assists) {
        this.assists = assists;
    }

    public void setCleansheet(Double cleansheet) {
        this.cleansheet = cleansheet;
    }

    public void setCleansheetpoints(Double cleansheetpoints) {
        this.cleansheetpoints = cleansheetpoints;
    }

    public void setGoals(Double goals) {
        this.goals = goals;
    }

    public void setGoalsconcided(Double goalsconcided) {
        this.goalsconcided = goalsconcided;
    }

    public void setGoalsconcidedpoints(Double goalsconcidedpoints) {
        this.goalsconcidedpoints = goalsconcidedpoints;
    }

    public void setGoalspoints(Double goalspoints) {
        this.goalspoints = goalspoints;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public void setMinutesplayed(Double minutesplayed) {
        this.minutesplayed = minutesplayed;
    }

    public void setOwngoalpoints(Double owngoalpoints) {
        this.owngoalpoints = owngoalpoints;
    }

    public void setOwngoals(Double owngoals) {
        this.owngoals = owngoals;
    }

    public void setPasses(Double passes) {
        this.passes = passes;
    }

    public void setPassespoints(Double passespoints) {
        this.passespoints = passespoints;
    }

    public void setPenaltymissed(Double penaltymissed) {
        this.penaltymissed = penaltymissed;
    }

    public void setPenaltymissedpoints(Double penaltymissedpoints) {
        this.penaltymissedpoints = penaltymissedpoints;
    }

    public void setPenaltysaved(Double penaltysaved) {
        this.penaltysaved = penaltysaved;
    }

    public void setPenaltysavedpoints(Double penaltysavedpoints) {
        this.penaltysavedpoints = penaltysavedpoints;
    }

    public void setPlayercredit(Double playercredit) {
        this.playercredit = playercredit;
    }

    public void setPlayerfullname(String playerfullname) {
        this.playerfullname = playerfullname;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setPlaying11status(String playing11status) {
        this.playing11status = playing11status;
    }

    public void setPlayingpoints(Double playingpoints) {
        this.playingpoints = playingpoints;
    }

    public void setRedcard(Double redcard) {
        this.redcard = redcard;
    }

    public void setRedcardpoints(Double redcardpoints) {
        this.redcardpoints = redcardpoints;
    }

    public void setShaotsavedpoints(Double shaotsavedpoints) {
        this.shaotsavedpoints = shaotsavedpoints;
    }

    public void setShotsontarget(Double shotsontarget) {
        this.shotsontarget = shotsontarget;
    }

    public void setShotspoints(Double shotspoints) {
        this.shotspoints = shotspoints;
    }

    public void setShotssaved(Double shotssaved) {
        this.shotssaved = shotssaved;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTackles(Double tackles) {
        this.tackles = tackles;
    }

    public void setTacklespoints(Double tacklespoints) {
        this.tacklespoints = tacklespoints;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    /**
     * Changing the total does not touch any per-statistic field, so keeping them consistent is the
     * caller's job.
     */
    public void setTotalpoints(Double totalpoints) {
        this.totalpoints = totalpoints;
    }

    public void setYellowcard(Double yellowcard) {
        this.yellowcard = yellowcard;
    }

    public void setYellowcardpoints(Double yellowcardpoints) {
        this.yellowcardpoints = yellowcardpoints;
    }
}
