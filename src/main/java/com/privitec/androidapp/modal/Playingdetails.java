/*
 * Carries a user's winnings and participation tallies as Gson reads them from one JSON object,
 * with each field bound to the key named in its SerializedName annotation. Amounts are Double and
 * counts Integer, grouped under football, kabaddi and game prefixes plus an unprefixed set. The
 * getters and setters only read or replace one field, with no checks and no totals computed across
 * fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Playingdetails {

    /**
     * Amounts use boxed Double, so a missing or null key leaves the field null rather than 0.0,
     * and callers must check before arithmetic or formatting. Expose matters only when the Gson
     * instance is built with excludeFieldsWithoutExposeAnnotation; every field here carries it, so
     * all are read and written either way.
     */
    @SerializedName("amountwon")
    @Expose
    private Double amountwon;
    /**
     * Counts are boxed Integer for the same reason: an absent key yields null, and auto-unboxing
     * it into an int throws NullPointerException.
     */
    @SerializedName("contestwon")
    @Expose
    private Integer contestwon;
    /**
     * The football fields mirror the unprefixed amountwon, contestwon and league, match and series
     * counts; nothing here derives one group from another, so each value is exactly what the JSON
     * held.
     */
    @SerializedName("footballamountwon")
    @Expose
    private Double footballamountwon;
    @SerializedName("footballcontestwon")
    @Expose
    private Integer footballcontestwon;
    @SerializedName("footballleaguecount")
    @Expose
    private Integer footballleaguecount;
    @SerializedName("footballmatchcount")
    @Expose
    private Integer footballmatchcount;
    @SerializedName("footballseriescount")
    @Expose
    private Integer footballseriescount;
    /**
     * The game group differs from the others: it holds an amount plus contest, game and won counts
     * rather than league, match and series counts.
     */
    @SerializedName("gameamountwon")
    @Expose
    private Double gameamountwon;
    @SerializedName("gamecontestcount")
    @Expose
    private Integer gamecontestcount;
    @SerializedName("gamecount")
    @Expose
    private Integer gamecount;
    @SerializedName("gamewoncount")
    @Expose
    private Integer gamewoncount;
    /**
     * The kabaddi fields follow the same six-key pattern as the football ones.
     */
    @SerializedName("kabaddiamountwon")
    @Expose
    private Double kabaddiamountwon;
    @SerializedName("kabaddicontestwon")
    @Expose
    private Integer kabaddicontestwon;
    @SerializedName("kabaddileaguecount")
    @Expose
    private Integer kabaddileaguecount;
    @SerializedName("kabaddimatchcount")
    @Expose
    private Integer kabaddimatchcount;
    @SerializedName("kabaddiseriescount")
    @Expose
    private Integer kabaddiseriescount;
    /**
     * No code here sums the football and kabaddi counts into these unprefixed counts, so any total
     * must come from the server or the caller.
     */
    @SerializedName("leaguecount")
    @Expose
    private Integer leaguecount;
    @SerializedName("matchcount")
    @Expose
    private Integer matchcount;
    @SerializedName("seriescount")
    @Expose
    private Integer seriescount;

    /**
     * Getters return the stored reference unchanged, including null; no default is substituted.
     */
    public Double getAmountwon() {
        return amountwon;
    }

    public Integer getContestwon() {
        return contestwon;
    }

    public Double getFootballamountwon() {
        return footballamountwon;
    }

    public Integer getFootballcontestwon() {
        return footballcontestwon;
    }

    public Integer getFootballleaguecount() {
        return footballleaguecount;
    }

    public Integer getFootballmatchcount() {
        return footballmatchcount;
    }

    public Integer getFootballseriescount() {
        return footballseriescount;
    }

    public Double getGameamountwon() {
        return gameamountwon;
    }

    public Integer getGamecontestcount() {
        return gamecontestcount;
    }

    public Integer getGamecount() {
        return gamecount;
    }

    public Integer getGamewoncount() {
        return gamewoncount;
    }

    public Double getKabaddiamountwon() {
        return kabaddiamountwon;
    }

    public Integer getKabaddicontestwon() {
        return kabaddicontestwon;
    }

    public Integer getKabaddileaguecount() {
        return kabaddileaguecount;
    }

    public Integer getKabaddimatchcount() {
        return kabaddimatchcount;
    }

    public Integer getKabaddiseriescount() {
        return kabaddiseriescount;
    }

    public Integer getLeaguecount() {
        return leaguecount;
    }

    public Integer getMatchcount() {
        return matchcount;
    }

    public Integer getSeriescount() {
        return seriescount;
    }

    /**
     * Setters accept null and overwrite without validation, so a negative amount or count is
     * stored as given.
     */
    public void setAmountwon(Double amountwon) {
        this.amountwon = amountwon;
    }

    public void setContestwon(Integer contestwon) {
        this.contestwon = contestwon;
    }

    public void setFootballamountwon(Double footballamountwon) {
        this.footballamountwon = footballamountwon;
    }

    public void setFootballcontestwon(Integer footballcontestwon) {
        this.footballcontestwon = footballcontestwon;
    }

    public void setFootballleaguecount(Integer footballleaguecount) {
        this.footballleaguecount = footballleaguecount;
    }

    public void setFootballmatchcount(Integer footballmatchcount) {
        this.footballmatchcount = footballmatchcount;
    }

    public void setFootballseriescount(Integer footballseriescount) {
        this.footballseriescount = footballseriescount;
    }

    public void setGameamountwon(Double gameamountwon) {
        this.gameamountwon = gameamountwon;
    }

    public void setGamecontestcount(Integer gamecontestcount) {
        this.gamecontestcount = gamecontestcount;
    }

    public void setGamecount(Integer gamecount) {
        this.gamecount = gamecount;
    }

    public void setGamewoncount(Integer gamewoncount) {
        this.gamewoncount = gamewoncount;
    }

    public void setKabaddiamountwon(Double kabaddiamountwon) {
        this.kabaddiamountwon = kabaddiamountwon;
    }

    public void setKabaddicontestwon(Integer kabaddicontestwon) {
        this.kabaddicontestwon = kabaddicontestwon;
    }

    public void setKabaddileaguecount(Integer kabaddileaguecount) {
        this.kabaddileaguecount = kabaddileaguecount;
    }

    public void setKabaddimatchcount(Integer kabaddimatchcount) {
        this.kabaddimatchcount = kabaddimatchcount;
    }

    public void setKabaddiseriescount(Integer kabaddiseriescount) {
        this.kabaddiseriescount = kabaddiseriescount;
    }

    public void setLeaguecount(Integer leaguecount) {
        this.leaguecount = leaguecount;
    }

    public void setMatchcount(Integer matchcount) {
        this.matchcount = matchcount;
    }

    public void setSeriescount(Integer seriescount) {
        this.seriescount = seriescount;
    }
}
