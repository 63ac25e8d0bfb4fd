/*
 * Carries one series record decoded by Gson, with id, winners and noofteams as boxed Integers,
 * winnings as a Double, and the remaining nine values as Strings. Getters and setters only read
 * and replace fields, and no value is validated or derived. A key missing from the JSON leaves its
 * field null, so the numeric getters can return null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Serieslist {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    @SerializedName("seriesname")
    @Expose
    private String seriesname;
    @SerializedName("serieshortname")
    @Expose
    private String serieshortname;
    @SerializedName("seriestype")
    @Expose
    private String seriestype;
    /**
     * In this class "leaderboard" is a single String, unlike the List of Leaderboard bound to the
     * same key in SeriesLeadreBoard. A JSON array here would fail to decode.
     */
    @SerializedName("leaderboard")
    @Expose
    private String leaderboard;
    /**
     * As an Integer, this field rejects a fractional JSON number such as 2.5 with an exception,
     * while a quoted "2" is read as 2.
     */
    @SerializedName("winners")
    @Expose
    private Integer winners;
    @SerializedName("noofteams")
    @Expose
    private Integer noofteams;
    /**
     * A decimal amount such as 0.1 is stored as the nearest double, so sums of several winnings
     * can drift by a tiny fraction before formatting.
     */
    @SerializedName("winnings")
    @Expose
    private Double winnings;
    @SerializedName("seriesreward")
    @Expose
    private String seriesreward;
    @SerializedName("showstatus")
    @Expose
    private String showstatus;
    /**
     * Kept as raw text, with no date parsing here.
     */
    @SerializedName("seriesdate")
    @Expose
    private String seriesdate;
    @SerializedName("status")
    @Expose
    private String status;

    public Integer getId() {
        return id;
    }

    public String getLeaderboard() {
        return leaderboard;
    }

    /**
     * Returns null when "noofteams" was absent, and unboxing that null into an int throws
     * NullPointerException.
     */
    public Integer getNoofteams() {
        return noofteams;
    }

    public String getSeriesdate() {
        return seriesdate;
    }

    public String getSerieshortname() {
        return serieshortname;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public String getSeriesname() {
        return seriesname;
    }

    public String getSeriesreward() {
        return seriesreward;
    }

    public String getSeriestype() {
        return seriestype;
    }

    public String getShowstatus() {
        return showstatus;
    }

    public String getStatus() {
        return status;
    }

    public Integer getWinners() {
        return winners;
    }

    public Double getWinnings() {
        return winnings;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLeaderboard(String leaderboard) {
        this.leaderboard = leaderboard;
    }

    public void setNoofteams(Integer noofteams) {
        this.noofteams = noofteams;
    }

    public void setSeriesdate(String seriesdate) {
        this.seriesdate = seriesdate;
    }

    public void setSerieshortname(String serieshortname) {
        this.serieshortname = serieshortname;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public void setSeriesname(String seriesname) {
        this.seriesname = seriesname;
    }

    public void setSeriesreward(String seriesreward) {
        this.seriesreward = seriesreward;
    }

    public void setSeriestype(String seriestype) {
        this.seriestype = seriestype;
    }

    public void setShowstatus(String showstatus) {
        this.showstatus = showstatus;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWinners(Integer winners) {
        this.winners = winners;
    }

    public void setWinnings(Double winnings) {
        this.winnings = winnings;
    }

}
