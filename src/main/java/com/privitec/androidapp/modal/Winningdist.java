/*
 * Holds one rankstart-to-rankend range and its prize from JSON, along with a row id and a series
 * id. Every number is boxed, so an absent key gives null rather than 0.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Winningdist {

    @SerializedName("rankstart")
    @Expose
    private Integer rankstart;
    @SerializedName("rankend")
    @Expose
    private Integer rankend;
    /**
     * prizeint is an Integer here, so Gson rejects a JSON value with a fractional part, such as
     * 10.5, instead of rounding it.
     */
    @SerializedName("prizeint")
    @Expose
    private Integer prizeint;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;

    public Integer getId() {
        return id;
    }

    public Integer getPrizeint() {
        return prizeint;
    }

    public Integer getRankend() {
        return rankend;
    }

    public Integer getRankstart() {
        return rankstart;
    }


    public String getSeriesid() {
        return seriesid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPrizeint(Integer prizeint) {
        this.prizeint = prizeint;
    }

    public void setRankend(Integer rankend) {
        this.rankend = rankend;
    }

    public void setRankstart(Integer rankstart) {
        this.rankstart = rankstart;
    }


    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }


}
