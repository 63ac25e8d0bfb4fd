/*
 * Holds one contest record that Gson fills from JSON, with each private field bound to a key by
 * @SerializedName and flagged with @Expose. The getters return stored values unchanged, and the
 * setters store values unchanged. Several keys also appear in LeagueInfoModal with different Java
 * types here: currentparticipants is an Integer rather than a String, rank is a String rather than
 * an Integer, and winnerspercentage is a String rather than a Double. Every field is a reference
 * type, so a missing key always leaves null and nothing defaults to zero.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeagueModel {

    /**
     * "contestimage" and "contest_image_url" are separate keys filling separate fields. Neither
     * value is derived from the other, so either may be null on its own.
     */
    @SerializedName("contestimage")
    @Expose
    private String contestImage;
    @SerializedName("contest_image_url")
    @Expose
    private String contestImageUrl;
    /**
     * contestid is a String, while id further down is an Integer from its own key; they are
     * independent values.
     */
    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("contestcode")
    @Expose
    private String contestcode;
    @SerializedName("contestname")
    @Expose
    private String contestname;
    @SerializedName("typeofcontest")
    @Expose
    private String typeofcontest;
    /**
     * Integer, so a missing key leaves null, and a fractional JSON number such as 10.5 makes Gson
     * fail with a JsonSyntaxException instead of rounding.
     */
    @SerializedName("entryfee")
    @Expose
    private Integer entryfee;
    @SerializedName("participants")
    @Expose
    private Integer participants;
    /**
     * Integer here, while LeagueInfoModal keeps the same key as a String.
     */
    @SerializedName("currentparticipants")
    @Expose
    private Integer currentparticipants;
    @SerializedName("totalwinnings")
    @Expose
    private String totalwinnings;
    @SerializedName("totalwinners")
    @Expose
    private String totalwinners;
    /**
     * Filled from key "winnerspercentage" into a field spelled winnerpercentage, so the accessors
     * are getWinnerpercentage and setWinnerpercentage. The value stays a String, unlike the Double
     * in LeagueInfoModal.
     */
    @SerializedName("winnerspercentage")
    @Expose
    private String winnerpercentage;
    @SerializedName("windisttype")
    @Expose
    private String windisttype;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    @SerializedName("conteststatus")
    @Expose
    private String conteststatus;
    @SerializedName("starttime")
    @Expose
    private String starttime;
    @SerializedName("endtime")
    @Expose
    private String endtime;
    /**
     * Held as a String, so comparing ranks numerically needs a parse by the caller.
     */
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("createdby")
    @Expose
    private String createdby;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("featuredleague")
    @Expose
    private String featuredleague;
    /**
     * Integer, so a missing key gives null. Unboxing it, for example to sort contests, throws
     * NullPointerException for that record.
     */
    @SerializedName("priority")
    @Expose
    private Integer priority;
    @SerializedName("noofteamsjoined")
    @Expose
    private Integer noofteamsjoined;
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    @SerializedName("entryallowed")
    @Expose
    private String entryallowed;
    @SerializedName("amountwon")
    @Expose
    private String amountwon;
    /**
     * The amount and its display text come from separate keys. Nothing keeps them consistent, so
     * either one can be set while the other is null.
     */
    @SerializedName("bonusamount")
    @Expose
    private Double bonusamount;
    @SerializedName("bonusamounttext")
    @Expose
    private String bonusamounttext;

    /**
     * Like every accessor in this class, these store and return the field unchanged, with no null
     * or range checks.
     */
    public String getBonusamounttext() {
        return bonusamounttext;
    }

    public void setBonusamounttext(String bonusamounttext) {
        this.bonusamounttext = bonusamounttext;
    }

    public Double getBonusamount() {
        return bonusamount;
    }

    public void setBonusamount(Double bonusamount) {
        this.bonusamount = bonusamount;
    }

    public String getAmountwon() {
        return amountwon;
    }

    public void setAmountwon(String amountwon) {
        this.amountwon = amountwon;
    }

    public String getEntryallowed() {
        return entryallowed;
    }

    public void setEntryallowed(String entryallowed) {
        this.entryallowed = entryallowed;
    }

    public String getWinnerpercentage() {
        return winnerpercentage;
    }

    public void setWinnerpercentage(String winnerpercentage) {
        this.winnerpercentage = winnerpercentage;
    }

    public String getWindisttype() {
        return windisttype;
    }

    public void setWindisttype(String windisttype) {
        this.windisttype = windisttype;
    }

    public Integer getNoofteamsjoined() {
        return noofteamsjoined;
    }

    public void setNoofteamsjoined(Integer noofteamsjoined) {
        this.noofteamsjoined = noofteamsjoined;
    }

    public String getCurrencytype() {
        return currencytype;
    }

    public void setCurrencytype(String currencytype) {
        this.currencytype = currencytype;
    }

    public String getContestImage() {
        return contestImage;
    }

    public void setContestImage(String contestImage) {
        this.contestImage = contestImage;
    }

    public String getContestImageUrl() {
        return contestImageUrl;
    }

    public void setContestImageUrl(String contestImageUrl) {
        this.contestImageUrl = contestImageUrl;
    }

    public String getContestid() {
        return contestid;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public String getContestcode() {
        return contestcode;
    }

    public void setContestcode(String contestcode) {
        this.contestcode = contestcode;
    }

    public String getContestname() {
        return contestname;
    }

    public void setContestname(String contestname) {
        this.contestname = contestname;
    }

    public String getTypeofcontest() {
        return typeofcontest;
    }

    public void setTypeofcontest(String typeofcontest) {
        this.typeofcontest = typeofcontest;
    }

    /**
     * Returns null when "entryfee" was absent, not 0.
     */
    public Integer getEntryfee() {
        return entryfee;
    }

    public void setEntryfee(Integer entryfee) {
        this.entryfee = entryfee;
    }

    public Integer getParticipants() {
        return participants;
    }

    public void setParticipants(Integer participants) {
        this.participants = participants;
    }

    public Integer getCurrentparticipants() {
        return currentparticipants;
    }

    public void setCurrentparticipants(Integer currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    public String getTotalwinnings() {
        return totalwinnings;
    }

    public void setTotalwinnings(String totalwinnings) {
        this.totalwinnings = totalwinnings;
    }

    public String getTotalwinners() {
        return totalwinners;
    }

    public void setTotalwinners(String totalwinners) {
        this.totalwinners = totalwinners;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getConteststatus() {
        return conteststatus;
    }

    public void setConteststatus(String conteststatus) {
        this.conteststatus = conteststatus;
    }

    public String getStarttime() {
        return starttime;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public String getEndtime() {
        return endtime;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getCreatedby() {
        return createdby;
    }

    public void setCreatedby(String createdby) {
        this.createdby = createdby;
    }

    public Integer getId() {
        return id;
    }

    /**
     * Stores the given Integer as is, null included; id is not tied to contestid in any way.
     */
    public void setId(Integer id) {
        this.id = id;
    }

    public String getFeaturedleague() {
        return featuredleague;
    }

    public void setFeaturedleague(String featuredleague) {
        this.featuredleague = featuredleague;
    }

    /**
     * Returns null for a missing key, so code that unboxes the result needs a null check first.
     */
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }

}
