/*
 * Holds one contest record as decoded from JSON by Gson, with each field bound to the JSON key
 * named in its SerializedName annotation rather than to the Java field name. Data enters through
 * Gson reflection or the setters and leaves through the matching getters, and no method reads or
 * changes any field but its own. Every field is a boxed type or String, so a key missing from the
 * JSON leaves the field null, and callers that unbox numbers must check for that first.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Declares no constructor, so Gson creates instances through the implicit no-argument one before
 * writing fields by reflection; if a constructor with parameters is added, keep a no-argument one
 * as well.
 */
public class Completedcontest {
    /**
     * The Expose annotation takes effect only when the Gson instance is built with
     * excludeFieldsWithoutExposeAnnotation; in that case a new field added without it is skipped
     * both when reading and when writing JSON.
     */
    @SerializedName("bonustype")
    @Expose
    private String bonustype;
    @SerializedName("dynamicwindistid")
    @Expose
    private String dynamicwindistid;
    @SerializedName("windisttype")
    @Expose
    private String windisttype;
    @SerializedName("typeofcontest")
    @Expose
    private String typeofcontest;
    /**
     * Declared Double, so Gson accepts whole and fractional JSON numbers alike here: 5 becomes 5.0
     * and 2.5 stays 2.5.
     */
    @SerializedName("bonusamount")
    @Expose
    private Double bonusamount;
    /**
     * Gson reads an Integer from a JSON number or a quoted numeric string, but a fractional value
     * such as 10.5 makes the whole parse fail with a JsonSyntaxException, so this key must carry a
     * whole number.
     */
    @SerializedName("entryfee")
    @Expose
    private Integer entryfee;
    /**
     * Start and end times are kept as the raw JSON strings; nothing in this class parses,
     * validates or compares them.
     */
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    /**
     * id is numeric while contestid is a String, so the two cannot be compared directly, and a
     * JSON value for id that is not a whole number fails the parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("participants")
    @Expose
    private Integer participants;
    @SerializedName("conteststatus")
    @Expose
    private String conteststatus;
    /**
     * Unlike bonusamount, the values amountwon, totalwinners and totalwinnings are Strings; Gson's
     * String handling also accepts a bare JSON number and keeps its text, so 150 arrives as "150"
     * and any arithmetic needs an explicit parse.
     */
    @SerializedName("amountwon")
    @Expose
    private String amountwon;
    @SerializedName("contestimage")
    @Expose
    private String contestimage;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * rank stays null rather than 0 when the key is absent, so a check for zero alone cannot
     * detect a missing rank.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("winnerspercentage")
    @Expose
    private String winnerspercentage;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    @SerializedName("gamestatustype")
    @Expose
    private String gamestatustype;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("contestname")
    @Expose
    private String contestname;
    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    @SerializedName("bonusamounttext")
    @Expose
    private String bonusamounttext;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("timingtype")
    @Expose
    private String timingtype;
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    @SerializedName("winningscurrencytype")
    @Expose
    private String winningscurrencytype;
    /**
     * Getters return the stored reference as is, including null for any key the JSON omitted.
     */
    public String getAmountwon() {
        return amountwon;
    }

    /**
     * Returns a boxed Double; assigning it to a primitive double throws NullPointerException when
     * bonusamount was absent from the JSON.
     */
    public Double getBonusamount() {
        return bonusamount;
    }

    public String getBonusamounttext() {
        return bonusamounttext;
    }

    public String getBonustype() {
        return bonustype;
    }

    public String getContestcode() {
        return contestcode;
    }

    public String getContestid() {
        return contestid;
    }

    public String getContestimage() {
        return contestimage;
    }

    public String getContestname() {
        return contestname;
    }

    public String getConteststatus() {
        return conteststatus;
    }

    public String getCreatedby() {
        return createdby;
    }

    public String getCurrencytype() {
        return currencytype;
    }

    /**
     * currentparticipants and participants are two separate counts filled independently, and
     * nothing here keeps one no larger than the other.
     */
    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public String getDynamicwindistid() {
        return dynamicwindistid;
    }

    public String getEndtime() {
        return endtime;
    }

    public Integer getEntryfee() {
        return entryfee;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public String getGameid() {
        return gameid;
    }

    public String getGamestatustype() {
        return gamestatustype;
    }

    public Integer getId() {
        return id;
    }

    public Integer getParticipants() {
        return participants;
    }

    public Integer getPriority() {
        return priority;
    }

    public Integer getRank() {
        return rank;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStatus() {
        return status;
    }

    public String getTimingtype() {
        return timingtype;
    }

    public String getTotalwinners() {
        return totalwinners;
    }

    public String getTotalwinnings() {
        return totalwinnings;
    }

    public String getTypeofcontest() {
        return typeofcontest;
    }

    public String getWindisttype() {
        return windisttype;
    }

    public String getWinnerspercentage() {
        return winnerspercentage;
    }

    public String getWinningscurrencytype() {
        return winningscurrencytype;
    }

    /**
     * No setter checks its argument, so null, negative or empty values are stored exactly as
     * given.
     */
    public void setAmountwon(String amountwon) {
        this.amountwon = amountwon;
    }

    public void setBonusamount(Double bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setBonusamounttext(String bonusamounttext) {
        this.bonusamounttext = bonusamounttext;
    }

    public void setBonustype(String bonustype) {
        this.bonustype = bonustype;
    }

    public void setContestcode(String contestcode) {
        this.contestcode = contestcode;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setContestimage(String contestimage) {
        this.contestimage = contestimage;
    }

    public void setContestname(String contestname) {
        this.contestname = contestname;
    }

    public void setConteststatus(String conteststatus) {
        this.conteststatus = conteststatus;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public void setCurrencytype(String currencytype) {
        this.currencytype = currencytype;
    }

    public void setCurrentparticipants(Integer currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public void setDynamicwindistid(String dynamicwindistid) {
        this.dynamicwindistid = dynamicwindistid;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setEntryfee(Integer entryfee) {
        this.entryfee = entryfee;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setGamestatustype(String gamestatustype) {
        this.gamestatustype = gamestatustype;
    }

    /**
     * Changing id leaves contestid and every other field untouched, because the fields are stored
     * independently.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimingtype(String timingtype) {
        this.timingtype = timingtype;
    }

    public void setTotalwinners(String totalwinners) {
        this.totalwinners = totalwinners;
    }

    public void setTotalwinnings(String totalwinnings) {
        this.totalwinnings = totalwinnings;
    }

    public void setTypeofcontest(String typeofcontest) {
        this.typeofcontest = typeofcontest;
    }

    public void setWindisttype(String windisttype) {
        this.windisttype = windisttype;
    }

    public void setWinnerspercentage(String winnerspercentage) {
        this.winnerspercentage = winnerspercentage;
    }

    /**
     * Nothing ties winningscurrencytype to currencytype; like every setter, this one changes only
     * its own field.
     */
    public void setWinningscurrencytype(String winningscurrencytype) {
        this.winningscurrencytype = winningscurrencytype;
    }
}
