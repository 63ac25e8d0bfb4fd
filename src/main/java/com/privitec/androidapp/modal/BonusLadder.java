/*
 * Describes one row under a ladder id as Gson reads it, with an id, a percent, entry and actual
 * amounts, an entry count, a team number and a bonus amount. Everything except id is a String, so
 * any math on these values is done by callers after parsing.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BonusLadder {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("ladderid")
    @Expose
    private String ladderid;
    @SerializedName("percent")
    @Expose
    private String percent;
    /**
     * The short keys ea, aa and e map to entryamount, actualamount and entries. For example,
     * {"ea":"50","aa":"40"} gives the strings "50" and "40", and no difference or percent is
     * computed here.
     */
    @SerializedName("ea")
    @Expose
    private String entryamount;
    @SerializedName("aa")
    @Expose
    private String actualamount;
    @SerializedName("e")
    @Expose
    private String entries;
    @SerializedName("teamno")
    @Expose
    private String teamno;
    @SerializedName("bonusamount")
    @Expose
    private String bonusamount;

    public String getActualamount() {
        return actualamount;
    }

    public String getBonusamount() {
        return bonusamount;
    }

    public String getEntries() {
        return entries;
    }

    public String getEntryamount() {
        return entryamount;
    }

    public Integer getId() {
        return id;
    }

    public String getLadderid() {
        return ladderid;
    }

    public String getPercent() {
        return percent;
    }

    public String getTeamno() {
        return teamno;
    }

    public void setActualamount(String actualamount) {
        this.actualamount = actualamount;
    }

    public void setBonusamount(String bonusamount) {
        this.bonusamount = bonusamount;
    }

    public void setEntries(String entries) {
        this.entries = entries;
    }

    public void setEntryamount(String entryamount) {
        this.entryamount = entryamount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLadderid(String ladderid) {
        this.ladderid = ladderid;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public void setTeamno(String teamno) {
        this.teamno = teamno;
    }
}
