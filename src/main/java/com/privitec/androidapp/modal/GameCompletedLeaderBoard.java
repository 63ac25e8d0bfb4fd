/*
 * Gson data holder for one row of a finished contest's standings: the entry's ids, team name,
 * rank, score and its money-related fields. Each field is filled from the JSON key in its
 * @SerializedName, and the accessors only read and write those fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameCompletedLeaderBoard {
    /**
     * addedmoneytowallet and moneyaddedstatus are kept as raw strings, and nothing here parses or
     * checks their values.
     */
    @SerializedName("addedmoneytowallet")
    @Expose
    private String addedmoneytowallet;
    /**
     * amountpaid is an Integer while amountwon and referamount are Strings, so any sum across them
     * needs amountwon parsed first and amountpaid checked for null.
     */
    @SerializedName("amountpaid")
    @Expose
    private Integer amountpaid;
    @SerializedName("amountwon")
    @Expose
    private String amountwon;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    /**
     * Numeric id, separate from the string contestid, gameid and uniqueid. It is null when the
     * JSON omits it.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("moneyaddedstatus")
    @Expose
    private String moneyaddedstatus;
    /**
     * rank is boxed, so a missing rank reads as null, and sorting or comparing rows by getRank()
     * must handle null before unboxing.
     */
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("referamount")
    @Expose
    private String referamount;
    /**
     * score stays the string that was sent. Comparing two scores as strings orders them by
     * character, so "9" sorts after "10"; numeric order needs parsing first.
     */
    @SerializedName("score")
    @Expose
    private String score;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    /**
     * The currency label arrives as free text, and the class enforces no fixed set of allowed
     * values.
     */
    @SerializedName("winningscurrencytype")
    @Expose
    private String winningscurrencytype;

    public String getAddedmoneytowallet() {
        return this.addedmoneytowallet;
    }

    public Integer getAmountpaid() {
        return this.amountpaid;
    }

    public String getAmountwon() {
        return this.amountwon;
    }

    public String getContestid() {
        return this.contestid;
    }

    public String getGameid() {
        return this.gameid;
    }

    public Integer getId() {
        return this.id;
    }

    public String getMoneyaddedstatus() {
        return this.moneyaddedstatus;
    }

    public Integer getRank() {
        return this.rank;
    }

    public String getReferamount() {
        return this.referamount;
    }

    public String getScore() {
        return this.score;
    }

    public String getTeamname() {
        return this.teamname;
    }

    public String getUniqueid() {
        return this.uniqueid;
    }

    public String getWinningscurrencytype() {
        return this.winningscurrencytype;
    }

    public void setAddedmoneytowallet(String str) {
        this.addedmoneytowallet = str;
    }

    public void setAmountpaid(Integer num) {
        this.amountpaid = num;
    }

    public void setAmountwon(String str) {
        this.amountwon = str;
    }

    public void setContestid(String str) {
        this.contestid = str;
    }

    public void setGameid(String str) {
        this.gameid = str;
    }

    public void setId(Integer num) {
        this.id = num;
    }

    public void setMoneyaddedstatus(String str) {
        this.moneyaddedstatus = str;
    }

    public void setRank(Integer num) {
        this.rank = num;
    }

    public void setReferamount(String str) {
        this.referamount = str;
    }

    public void setScore(String str) {
        this.score = str;
    }

    public void setTeamname(String str) {
        this.teamname = str;
    }

    public void setUniqueid(String str) {
        this.uniqueid = str;
    }

    public void setWinningscurrencytype(String str) {
        this.winningscurrencytype = str;
    }
}
