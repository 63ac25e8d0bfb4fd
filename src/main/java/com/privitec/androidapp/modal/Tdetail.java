/*
 * Wraps one JSON object that Gson maps into a status string, a nested Datum, an Integer count and
 * two lists, one of Detail and one of Rounddetail. An absent key leaves its field null, the lists
 * included.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Tdetail {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("tdetail")
    @Expose
    private Datum tdetail;
    /**
     * Key "c_players" fills cPlayers. It is an Integer, so it is null when absent, and the getter
     * is spelled getcPlayers with a lowercase c.
     */
    @SerializedName("c_players")
    @Expose
    private Integer cPlayers;

    /**
     * The field starts with a capital W, but the annotation still fixes the key "w_details". Its
     * setter assigns without "this" because the parameter name differs only in case.
     */
    @SerializedName("w_details")
    @Expose
    private List<Detail> Winningdetails;

    @SerializedName("rounddetails")
    @Expose
    private List<Rounddetail> rounddetails;
    @SerializedName("showwinning")
    @Expose
    private String showwinning;


    public List<Rounddetail> getRounddetails() {
        return rounddetails;
    }

    public String getShowwinning() {
        return showwinning;
    }

    public String getStatus() {
        return status;
    }

    public Datum getTdetail() {
        return tdetail;
    }

    public List<Detail> getWinningdetails() {
        return Winningdetails;
    }

    public Integer getcPlayers() {
        return cPlayers;
    }

    public void setRounddetails(List<Rounddetail> rounddetails) {
        this.rounddetails = rounddetails;
    }

    public void setShowwinning(String showwinning) {
        this.showwinning = showwinning;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTdetail(Datum tdetail) {
        this.tdetail = tdetail;
    }

    public void setWinningdetails(List<Detail> winningdetails) {
        Winningdetails = winningdetails;
    }

    public void setcPlayers(Integer cPlayers) {
        this.cPlayers = cPlayers;
    }
}
