/*
 * A Gson-mapped holder for one league or contest record. Each private field is bound to a JSON key
 * of the same spelling through @SerializedName. All fields are boxed types, strings or a nested
 * object, so a key missing from the payload leaves that field null. Every getter returns its field
 * unchanged except getEntryfee, which turns the stored Double fee into a whole number and falls
 * back to 0. Setters only assign, so no call order is required.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeagueDetailModal {

    /**
     * Kept as Double so fractional bonus values survive parsing. It is null when the key is
     * absent.
     */
    @SerializedName("bonusamount")
    @Expose
    private Double bonusamount;
    @SerializedName("bonusamounttext")
    @Expose
    private String bonusamounttext;
    @SerializedName("bonustype")
    @Expose
    private String bonustype;
    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("contestimage")
    @Expose
    private String contestimage;
    @SerializedName("contestname")
    @Expose
    private String contestname;
    @SerializedName("conteststatus")
    @Expose
    private String conteststatus;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    /**
     * Boxed Integer, so a caller that unboxes it after a payload without this key gets a
     * NullPointerException.
     */
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("dynamicwindistid")
    @Expose
    private String dynamicwindistid;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;
    /**
     * Stored with its fraction, but the getter hands out only the truncated whole part.
     */
    @SerializedName("entryfee")
    @Expose
    private Double entryfee;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    /**
     * Gson fills this nested object recursively from the JSON object under "gamedetail". It stays
     * null if the key is missing.
     */
    @SerializedName("gamedetail")
    @Expose
    private Gamedetail gamedetail;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    /**
     * Unlike contestid and gameid, which are strings, this identifier is numeric and nullable.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("leaguestatus")
    @Expose
    private String leaguestatus;
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;
    @SerializedName("participants")
    @Expose
    private Integer participants;
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("timingtype")
    @Expose
    private String timingtype;
    /**
     * Winner count, winnings and percentage are held as raw strings, so any arithmetic on them
     * needs parsing by the caller first.
     */
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("typeofcontest")
    @Expose
    private String typeofcontest;
    @SerializedName("windisttype")
    @Expose
    private String windisttype;
    @SerializedName("winnerspercentage")
    @Expose
    private String winnerspercentage;
    @SerializedName("winningscurrencytype")
    @Expose
    private String winningscurrencytype;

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

    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public String getDynamicwindistid() {
        return dynamicwindistid;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    /**
     * Returns the fee truncated toward zero, so 49.99 becomes 49 and -2.7 becomes -2. A null fee
     * gives 0, which means a missing fee and a zero fee look the same to callers.
     */
    public Integer getEntryfee() {
        // Starts at the fallback value so the method has a result even if the conversion throws.
        int fee = 0;
        try{
            // Unboxing a null entryfee throws a NullPointerException here, and the catch below
            // absorbs it.
            fee=   entryfee.intValue();
        }catch (Exception e){
            // Any exception during conversion, not only a null field, ends in a fee of 0.
            fee = 0;
        }
        return fee;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public Gamedetail getGamedetail() {
        return gamedetail;
    }

    public String getGameid() {
        return gameid;
    }

    public Integer getId() {
        return id;
    }

    public String getLeaguestatus() {
        return leaguestatus;
    }

    /**
     * Counted separately from currentparticipants and participants. Nothing in this class keeps
     * the three counts consistent.
     */
    public Integer getNoofteamsjoined() {
        return noofteamsjoined;
    }

    public Integer getParticipants() {
        return participants;
    }

    public Integer getPriority() {
        return priority;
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
     * Setters accept null and store the value without checks. A null here makes getBonusamount
     * return null.
     */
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

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    /**
     * Takes a Double while getEntryfee returns an Integer, so a round trip loses the fraction:
     * setting 12.5 and reading it back gives 12.
     */
    public void setEntryfee(Double entryfee) {
        this.entryfee = entryfee;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    /**
     * Stores the given reference itself, so later changes to that Gamedetail object are visible
     * through this record.
     */
    public void setGamedetail(Gamedetail gamedetail) {
        this.gamedetail = gamedetail;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    /**
     * Overwrites the numeric identifier directly. Equality and hashing are not overridden, so two
     * records with the same id are still different objects.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeaguestatus(String leaguestatus) {
        this.leaguestatus = leaguestatus;
    }

    public void setNoofteamsjoined(Integer noofteamsjoined) {
        this.noofteamsjoined = noofteamsjoined;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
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
     * Stored separately from currencytype, so the entry currency and the winnings currency can
     * differ.
     */
    public void setWinningscurrencytype(String winningscurrencytype) {
        this.winningscurrencytype = winningscurrencytype;
    }
}
