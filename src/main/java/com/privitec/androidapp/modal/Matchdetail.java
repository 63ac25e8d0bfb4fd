/*
 * Holds one match's details as Gson maps them from JSON. Each private String field is filled from
 * the JSON key named in its @SerializedName, and the getters and setters only read and write those
 * fields. Nothing is computed or checked, so any key missing from the JSON leaves its field null
 * and callers must handle that. The team1 and team2 fields form two parallel sets of id, name,
 * short name and flag URL, one for each side.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Matchdetail {

    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    /**
     * Kept as the raw string from the JSON. Nothing here parses it into a time, so comparing or
     * formatting it is left to the caller.
     */
    @SerializedName("fantasyclosetime")
    @Expose
    private String fantasyclosetime;
    /**
     * Because the type is String, Gson also accepts a JSON number here and stores its literal
     * text, so 101 arrives as "101".
     */
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("matchname")
    @Expose
    private String matchname;
    @SerializedName("matchnumber")
    @Expose
    private String matchnumber;
    @SerializedName("matchtype")
    @Expose
    private String matchtype;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    @SerializedName("seriesname")
    @Expose
    private String seriesname;
    @SerializedName("sport")
    @Expose
    private String sport;
    /**
     * The four team1 fields (flag URL, id, name, short name) mirror the four team2 fields below. A
     * new per-team attribute needs adding to both sets and to both accessor groups.
     */
    @SerializedName("team1flagurl")
    @Expose
    private String team1flagurl;
    @SerializedName("team1id")
    @Expose
    private String team1id;
    @SerializedName("team1name")
    @Expose
    private String team1name;
    @SerializedName("team1shortname")
    @Expose
    private String team1shortname;
    @SerializedName("team2flagurl")
    @Expose
    private String team2flagurl;
    @SerializedName("team2id")
    @Expose
    private String team2id;
    @SerializedName("team2name")
    @Expose
    private String team2name;
    @SerializedName("team2shortname")
    @Expose
    private String team2shortname;

    public String getContestcode() {
        return contestcode;
    }

    public String getFantasyclosetime() {
        return fantasyclosetime;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public String getMatchnumber() {
        return matchnumber;
    }

    public String getMatchtype() {
        return matchtype;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getSport() {
        return sport;
    }

    public String getTeam1flagurl() {
        return team1flagurl;
    }

    public String getTeam1id() {
        return team1id;
    }

    public String getTeam1name() {
        return team1name;
    }

    public String getTeam1shortname() {
        return team1shortname;
    }

    public String getTeam2flagurl() {
        return team2flagurl;
    }

    public String getTeam2id() {
        return team2id;
    }

    public String getTeam2name() {
        return team2name;
    }

    public String getTeam2shortname() {
        return team2shortname;
    }

    /**
     * Setters assign the argument as is, with no null or format check, so setting null is allowed
     * and later getters then return null.
     */
    public void setContestcode(String contestcode) {
        this.contestcode = contestcode;
    }

    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setMatchnumber(String matchnumber) {
        this.matchnumber = matchnumber;
    }

    public void setMatchtype(String matchtype) {
        this.matchtype = matchtype;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public void setSeriesname(String seriesname) {
        this.seriesname = seriesname;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setTeam1flagurl(String team1flagurl) {
        this.team1flagurl = team1flagurl;
    }

    public void setTeam1id(String team1id) {
        this.team1id = team1id;
    }

    public void setTeam1name(String team1name) {
        this.team1name = team1name;
    }

    public void setTeam1shortname(String team1shortname) {
        this.team1shortname = team1shortname;
    }

    public void setTeam2flagurl(String team2flagurl) {
        this.team2flagurl = team2flagurl;
    }

    public void setTeam2id(String team2id) {
        this.team2id = team2id;
    }

    public void setTeam2name(String team2name) {
        this.team2name = team2name;
    }

    public void setTeam2shortname(String team2shortname) {
        this.team2shortname = team2shortname;
    }
}
