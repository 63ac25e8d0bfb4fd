/*
 * Holds one saved team as Gson reads it from a JSON object, with one field per key named in its
 * @SerializedName annotation and a plain getter and setter for each. Nothing here computes or
 * checks values: per-position counts, team counts, points and rank all arrive as strings, so any
 * code that compares or adds them must parse them first. Keys missing from the JSON leave String
 * and Integer fields null and the two boolean fields false, since Gson only writes fields whose
 * keys it finds. @Expose matters only when the Gson instance is built to skip unannotated fields,
 * and every field here carries it.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * There is no explicit constructor, so Java supplies the no-argument one that Gson can use when it
 * creates instances.
 */
public class MyTeamsModal {

    /**
     * Each position count is kept as a String rather than a number, so a value like "4" must be
     * parsed before use, and a missing key gives null rather than 0.
     */
    @SerializedName("alrcount")
    @Expose
    private String alrcount;
    @SerializedName("batcount")
    @Expose
    private String batcount;
    @SerializedName("bowlcount")
    @Expose
    private String bowlcount;
    @SerializedName("captain")
    @Expose
    private String captain;
    @SerializedName("captainimage")
    @Expose
    private String captainimage;
    @SerializedName("captainteam")
    @Expose
    private String captainteam;
    @SerializedName("centercount")
    @Expose
    private String centercount;
    @SerializedName("currenteteamcount")
    @Expose
    private String currenteteamcount;
    @SerializedName("defcount")
    @Expose
    private String defcount;
    /**
     * The Java name differs from the JSON key "ei": renaming the field leaves parsing unchanged,
     * but reading a different key means editing the annotation.
     */
    @SerializedName("ei")
    @Expose
    private String experticon;
    @SerializedName("fwdcount")
    @Expose
    private String fwdcount;
    @SerializedName("gkcount")
    @Expose
    private String gkcount;
    /**
     * A primitive boolean, so an absent key reads as false and cannot be told apart from an
     * explicit false.
     */
    @SerializedName("isjoined")
    @Expose
    private boolean isjoined;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    /**
     * The only numeric field in the class; being a boxed Integer, it is null when the key is
     * absent, and unboxing it to int then throws NullPointerException.
     */
    @SerializedName("maxteams")
    @Expose
    private Integer maxteams;
    @SerializedName("midcount")
    @Expose
    private String midcount;
    @SerializedName("notinteamcount")
    @Expose
    private String notinteamcount;

    @SerializedName("pfcount")
    @Expose
    private String pfcount;

    @SerializedName("pgcount")
    @Expose
    private String pgcount;

    /**
     * Filled from key "pc", not from a key matching the field name, so the annotation alone
     * decides where the value comes from.
     */
    @SerializedName("pc")
    @Expose
    private String pickcount;
    @SerializedName("points")
    @Expose
    private String points;
    @SerializedName("raidcount")
    @Expose
    private String raidcount;
    @SerializedName("rank")
    @Expose
    private String rank;

    @SerializedName("sfcount")
    @Expose
    private String sfcount;

    @SerializedName("sgcount")
    @Expose
    private String sgcount;

    /**
     * team1count and team2count come from their own keys and are stored as given; nothing here
     * ties them to currenteteamcount or any other count.
     */
    @SerializedName("team1count")
    @Expose
    private String team1count;
    @SerializedName("team1name")
    @Expose
    private String team1name;
    @SerializedName("team2count")
    @Expose
    private String team2count;
    @SerializedName("team2name")
    @Expose
    private String team2name;
    @SerializedName("teamannounced")
    @Expose
    private String teamannounced;

    @SerializedName("teamid")
    @Expose
    private String teamid;
    @SerializedName("teamname")
    @Expose
    private String teamname;

    /**
     * Like isjoined, defaults to false when the key is missing; the setter changes it after
     * parsing without touching any other field.
     */
    @SerializedName("tempselect")
    @Expose
    private boolean tempselect;

    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    @SerializedName("vicecaptain")
    @Expose
    private String vicecaptain;

    @SerializedName("vicecaptainimage")
    @Expose
    private String vicecaptainimage;



    @SerializedName("vicecaptainteam")
    @Expose
    private String vicecaptainteam;
    @SerializedName("wkcount")
    @Expose
    private String wkcount;

    /**
     * Count getters return the raw string; on a null result, Integer.parseInt throws
     * NumberFormatException, as it also does on text such as "".
     */
    public String getAlrcount() { return alrcount; }

    public String getBatcount() {
        return batcount;
    }

    public String getBowlcount() {
        return bowlcount;
    }

    public String getCaptain() {
        return captain;
    }

    public String getCaptainimage() {
        return captainimage;
    }

    public String getCaptainteam() { return captainteam; }

    public String getCentercount() {
        return centercount;
    }

    public String getCurrenteteamcount() { return currenteteamcount; }

    public String getDefcount() { return defcount; }

    public String getExperticon() {
        return experticon;
    }

    public String getFwdcount() {
        return fwdcount;
    }

    public String getGkcount() {
        return gkcount;
    }

    public String getMatchid() {
        return matchid;
    }

    /**
     * Returns the boxed value, possibly null; check for null before unboxing, and compare two
     * Integers with equals rather than ==.
     */
    public Integer getMaxteams() {
        return maxteams;
    }

    public String getMidcount() { return midcount; }

    public String getNotinteamcount() { return notinteamcount; }

    public String getPfcount() { return pfcount; }

    public String getPgcount() { return pgcount; }

    public String getPickcount() { return pickcount; }

    public String getPoints() {
        return points;
    }

    public String getRaidcount() { return raidcount; }

    public String getRank() {
        return rank;
    }

    public String getSfcount() { return sfcount; }

    public String getSgcount() { return sgcount; }

    public String getTeam1count() { return team1count; }

    public String getTeam1name() {
        return team1name;
    }

    public String getTeam2count() {
        return team2count;
    }

    public String getTeam2name() {
        return team2name;
    }

    public String getTeamannounced() {
        return teamannounced;
    }

    public String getTeamid() { return teamid; }

    public String getTeamname() {
        return teamname;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public String getVicecaptain() {
        return vicecaptain;
    }

    public String getVicecaptainimage() {
        return vicecaptainimage;
    }

    public String getVicecaptainteam() { return vicecaptainteam; }

    public String getWkcount() {
        return wkcount;
    }

    /**
     * isIsjoined and isjoined both return the same field, so they always agree, and setIsjoined
     * changes what both report.
     */
    public boolean isIsjoined() { return isjoined; }

    public boolean isTempselect() { return tempselect; }

    public boolean isjoined() {
        return isjoined;
    }

    public void setAlrcount(String alrcount) {
        this.alrcount = alrcount;
    }

    public void setBatcount(String batcount) {
        this.batcount = batcount;
    }

    public void setBowlcount(String bowlcount) {
        this.bowlcount = bowlcount;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }

    public void setCaptainimage(String captainimage) {
        this.captainimage = captainimage;
    }

    public void setCaptainteam(String captainteam) {
        this.captainteam = captainteam;
    }

    public void setCentercount(String centercount) {
        this.centercount = centercount;
    }

    public void setCurrenteteamcount(String currenteteamcount) { this.currenteteamcount = currenteteamcount; }

    public void setDefcount(String defcount) { this.defcount = defcount; }

    public void setExperticon(String experticon) {
        this.experticon = experticon;
    }

    public void setFwdcount(String fwdcount) {
        this.fwdcount = fwdcount;
    }

    public void setGkcount(String gkcount) {
        this.gkcount = gkcount;
    }

    /**
     * Setters only assign and do no validation, so null or non-numeric text is accepted as readily
     * as a number.
     */
    public void setIsjoined(boolean isjoined) { this.isjoined = isjoined; }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMaxteams(Integer maxteams) {
        this.maxteams = maxteams;
    }

    public void setMidcount(String midcount) { this.midcount = midcount; }

    public void setNotinteamcount(String notinteamcount) { this.notinteamcount = notinteamcount; }

    public void setPfcount(String pfcount) { this.pfcount = pfcount; }

    public void setPgcount(String pgcount) { this.pgcount = pgcount; }

    public void setPickcount(String pickcount) { this.pickcount = pickcount; }

    public void setPoints(String points) {
        this.points = points;
    }

    public void setRaidcount(String raidcount) {
        this.raidcount = raidcount;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSfcount(String sfcount) { this.sfcount = sfcount; }

    public void setSgcount(String sgcount) {
        this.sgcount = sgcount;
    }

    public void setTeam1count(String team1count) { this.team1count = team1count; }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public void setTeam2count(String team2count) { this.team2count = team2count; }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    public void setTeamannounced(String teamannounced) { this.teamannounced = teamannounced; }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTempselect(boolean tempselect) {
        this.tempselect = tempselect;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }

    public void setVicecaptain(String vicecaptain) {this.vicecaptain = vicecaptain; }

    public void setVicecaptainimage(String vicecaptainimage) {
        this.vicecaptainimage = vicecaptainimage;
    }

    public void setVicecaptainteam(String vicecaptainteam) { this.vicecaptainteam = vicecaptainteam; }

    public void setWkcount(String wkcount) { this.wkcount = wkcount; }
}
