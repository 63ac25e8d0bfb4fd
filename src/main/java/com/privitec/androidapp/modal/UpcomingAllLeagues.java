/*
 * Holds one match's upcoming-league data as Gson reads it from JSON. Each field is bound to a JSON
 * key by its @SerializedName, and the getters and setters only read and write those fields, with
 * no checks or conversion. Leagues come in parallel plain and safe-prefixed lists, next to three
 * close-time strings, ids, flag URLs and counts. Nothing is shared between instances and no call
 * order is needed. Any key that is absent from the JSON leaves its field null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingAllLeagues {

    @SerializedName("fantasyclosetime")
    @Expose
    private String fantasyclosetime;
    /**
     * The JSON key and the field name differ here: the key is safefantasyclosetime, while the
     * field and its accessors use fantasysafeclosetime.
     */
    @SerializedName("safefantasyclosetime")
    @Expose
    private String fantasysafeclosetime;
    @SerializedName("susafefantasyclosetime")
    @Expose
    private String fantasysusafeclosetime;

    /**
     * The explicit null initialiser only repeats the default. If the JSON lacks this key or sends
     * null, the getter returns null rather than an empty list, so callers must check before
     * iterating.
     */
    @SerializedName("matchcashleagues")
    @Expose
    private List<Matchcashleague> matchcashleagues = null;

    @SerializedName("headtoheadleagues")
    @Expose
    private List<Matchcashleague> headtoheadleagues = null;

    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("matchmegaleagues")
    @Expose
    private List<Matchcashleague> matchmegaleagues = null;
    @SerializedName("matchname")
    @Expose
    
    private String matchname;
    /**
     * This is a boxed Integer, so a missing key yields null, and unboxing it into an int without a
     * check throws NullPointerException.
     */
    @SerializedName("myleagues")
    @Expose
    private Integer myleagues;
    @SerializedName("myteams")
    @Expose
    private Integer myteams;

    @SerializedName("practicecontest")
    @Expose
    private List<Matchcashleague> practicecontest = null;

    @SerializedName("safematchcashleagues")
    @Expose
    private List<Matchcashleague> safematchcashleagues = null;

    @SerializedName("safeheadtoheadleagues")
    @Expose
    private List<Matchcashleague> safeheadtoheadleagues = null;

    /**
     * Gson picks the element class from this declared generic type, so entries here are parsed as
     * Matchmegaleague. Its non-safe counterpart matchmegaleagues holds Matchcashleague instead.
     */
    @SerializedName("safematchmegaleagues")
    @Expose
    private List<Matchmegaleague> safematchmegaleagues = null;

    @SerializedName("safepracticecontest")
    @Expose
    private List<Matchcashleague> safepracticecontest = null;


    @SerializedName("team1flagurl")
    @Expose
    private String team1flagurl;

    @SerializedName("team2flagurl")
    @Expose
    private String team2flagurl;

    @SerializedName("totalleagues")
    @Expose
    private Integer totalleagues;


    public String getFantasyclosetime() {
        return fantasyclosetime;
    }

    public String getFantasysafeclosetime() {
        return fantasysafeclosetime;
    }

    public String getFantasysusafeclosetime() {
        return fantasysusafeclosetime;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in this object.
     */
    public List<Matchcashleague> getHeadtoheadleagues() {
        return headtoheadleagues;
    }

    public List<Matchcashleague> getMatchcashleagues() {
        return matchcashleagues;
    }

    public String getMatchid() {
        return matchid;
    }

    public List<Matchcashleague> getMatchmegaleagues() {
        return matchmegaleagues;
    }

    public String getMatchname() {
        return matchname;
    }

    public Integer getMyleagues() {
        return myleagues;
    }

    public Integer getMyteams() {
        return myteams;
    }

    public List<Matchcashleague> getPracticecontest() {
        return practicecontest;
    }

    public List<Matchcashleague> getSafeheadtoheadleagues() {
        return safeheadtoheadleagues;
    }

    public List<Matchcashleague> getSafematchcashleagues() {
        return safematchcashleagues;
    }

    public List<Matchmegaleague> getSafematchmegaleagues() {
        return safematchmegaleagues;
    }

    public List<Matchcashleague> getSafepracticecontest() {
        return safepracticecontest;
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

    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }

    public void setFantasysafeclosetime(String fantasysafeclosetime) {
        this.fantasysafeclosetime = fantasysafeclosetime;
    }

    public void setFantasysusafeclosetime(String fantasysusafeclosetime) {
        this.fantasysusafeclosetime = fantasysusafeclosetime;
    }

    public void setHeadtoheadleagues(List<Matchcashleague> headtoheadleagues) {
        this.headtoheadleagues = headtoheadleagues;
    }

    public void setMatchcashleagues(List<Matchcashleague> matchcashleagues) {
        this.matchcashleagues = matchcashleagues;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchmegaleagues(List<Matchcashleague> matchmegaleagues) {
        this.matchmegaleagues = matchmegaleagues;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setMyleagues(Integer myleagues) {
        this.myleagues = myleagues;
    }

    public void setMyteams(Integer myteams) {
        this.myteams = myteams;
    }

    public void setPracticecontest(List<Matchcashleague> practicecontest) {
        this.practicecontest = practicecontest;
    }

    public void setSafeheadtoheadleagues(List<Matchcashleague> safeheadtoheadleagues) {
        this.safeheadtoheadleagues = safeheadtoheadleagues;
    }

    public void setSafematchcashleagues(List<Matchcashleague> safematchcashleagues) {
        this.safematchcashleagues = safematchcashleagues;
    }

    /**
     * Takes List<Matchmegaleague> to match its field, while the other league setters take
     * List<Matchcashleague>.
     */
    public void setSafematchmegaleagues(List<Matchmegaleague> safematchmegaleagues) {
        this.safematchmegaleagues = safematchmegaleagues;
    }

    public void setSafepracticecontest(List<Matchcashleague> safepracticecontest) {
        this.safepracticecontest = safepracticecontest;
    }

    public void setTeam1flagurl(String team1flagurl) {
        this.team1flagurl = team1flagurl;
    }

    public void setTeam2flagurl(String team2flagurl) {
        this.team2flagurl = team2flagurl;
    }

    /**
     * Stores the value as given; nothing here ties it to the sizes of the league lists.
     */
    public void setTotalleagues(Integer totalleagues) {
        this.totalleagues = totalleagues;
    }
}
