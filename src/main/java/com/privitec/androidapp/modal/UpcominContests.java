/*
 * Holds the contests, contest titles and leagues of one match as Gson reads them from JSON,
 * together with two flag URL strings, several counters, the match id and name, a close-time string
 * and a single NoteModal. Each field is bound to the key in its @SerializedName, and the getters
 * and setters pass values through unchanged. Any key missing from the JSON leaves its field null,
 * so the lists arrive as null rather than empty and the counters as null Integer.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcominContests {


    /**
     * The explicit null is the same as the default; Gson only replaces it when the "eachcontests"
     * key is present, so callers must check for null before iterating.
     */
    @SerializedName("eachcontests")
    @Expose
    private List<Eachcontest> eachcontests = null;
    @SerializedName("contesttitles")
    @Expose
    private List<ContestTitles> contesttitles;
    @SerializedName("matchleagues")
    @Expose
    private List<UpcomingLeagueModal> matchleagues = null;
    @SerializedName("team1flagurl")
    @Expose
    private String team1flagurl;
    @SerializedName("team2flagurl")
    @Expose
    private String team2flagurl;
    /**
     * Filled from the short key "f_e", so the field can be renamed freely but the key must stay as
     * the server sends it.
     */
    @SerializedName("f_e")
    @Expose
    private Integer freeEntries;
    @SerializedName("totalleagues")
    @Expose
    private Integer totalleagues;
    @SerializedName("myleagues")
    @Expose
    private Integer myleagues;
    @SerializedName("maxteams")
    @Expose
    private Integer maxteams;
    @SerializedName("myteams")
    @Expose
    private Integer myteams;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("matchname")
    @Expose
    private String matchname;
    /**
     * Kept as the string sent by the server; no time parsing happens in this class.
     */
    @SerializedName("fantasyclosetime")
    @Expose
    private String fantasyclosetime;
    /**
     * Here "note" is bound to one object, while UpcominMatchModal binds the same key to a list; if
     * the server sends an array under this key, Gson fails the whole parse with a
     * JsonSyntaxException.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;



    public List<ContestTitles> getContesttitles() {
        return contesttitles;
    }

    public List<Eachcontest> getEachcontests() {
        return eachcontests;
    }

    public List<UpcomingLeagueModal> getMatchleagues() {
        return matchleagues;
    }

    public String getFantasyclosetime() {
        return fantasyclosetime;
    }


    public Integer getFreeEntries() {
        return freeEntries;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public Integer getMaxteams() {
        return maxteams;
    }

    public Integer getMyleagues() {
        return myleagues;
    }

    public Integer getMyteams() {
        return myteams;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getTeam1flagurl() {
        return team1flagurl;
    }

    public String getTeam2flagurl() {
        return team2flagurl;
    }

    public Integer getTotalleagues() {
        return totalleagues;
    }

    public void setContesttitles(List<ContestTitles> contesttitles) {
        this.contesttitles = contesttitles;
    }

    public void setEachcontests(List<Eachcontest> eachcontests) {
        this.eachcontests = eachcontests;
    }

    public void setMatchleagues(List<UpcomingLeagueModal> matchleagues) {
        this.matchleagues = matchleagues;
    }

    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }

    public void setFreeEntries(Integer freeEntries) {
        this.freeEntries = freeEntries;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setMaxteams(Integer maxteams) {
        this.maxteams = maxteams;
    }

    public void setMyleagues(Integer myleagues) {
        this.myleagues = myleagues;
    }

    public void setMyteams(Integer myteams) {
        this.myteams = myteams;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setTeam1flagurl(String team1flagurl) {
        this.team1flagurl = team1flagurl;
    }

    public void setTeam2flagurl(String team2flagurl) {
        this.team2flagurl = team2flagurl;
    }

    public void setTotalleagues(Integer totalleagues) {
        this.totalleagues = totalleagues;
    }
}
