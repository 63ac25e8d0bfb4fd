/*
 * Gson data holder for one prize band of a contest: the rank range it covers, the prize as text,
 * its currency and contest type, and the ids linking it to a contest and game. Fields come from
 * the JSON keys in each @SerializedName, and the accessors add no logic.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameWinningDistribution {
    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("contesttype")
    @Expose
    private String contesttype;
    @SerializedName("currencytype")
    @Expose
    private String currencytype;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    /**
     * Numeric row id, distinct from the string contestid and gameid.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * prizeint is held as a String, so any sum or comparison of prizes needs parsing first.
     */
    @SerializedName("prizeint")
    @Expose
    private String prizeint;
    /**
     * rankend and rankstart are boxed Integers that read as null when absent. The class does not
     * check that rankstart is at most rankend, so a band spanning 1 to 3 depends on the JSON
     * supplying rankstart 1 and rankend 3.
     */
    @SerializedName("rankend")
    @Expose
    private Integer rankend;
    @SerializedName("rankstart")
    @Expose
    private Integer rankstart;

    public String getContestid() {
        return this.contestid;
    }

    public String getContesttype() {
        return this.contesttype;
    }

    public String getCurrencytype() {
        return this.currencytype;
    }

    public String getGameid() {
        return this.gameid;
    }

    public Integer getId() {
        return this.id;
    }

    public String getPrizeint() {
        return this.prizeint;
    }

    public Integer getRankend() {
        return this.rankend;
    }

    public Integer getRankstart() {
        return this.rankstart;
    }

    public void setContestid(String str) {
        this.contestid = str;
    }

    public void setContesttype(String str) {
        this.contesttype = str;
    }

    public void setCurrencytype(String str) {
        this.currencytype = str;
    }

    public void setGameid(String str) {
        this.gameid = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setPrizeint(String str) {
        this.prizeint = str;
    }

    public void setRankend(Integer num) {
        this.rankend = num;
    }

    public void setRankstart(Integer num) {
        this.rankstart = num;
    }
}
