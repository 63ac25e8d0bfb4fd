/*
 * Holds one record of round, position, rank, team and winnings strings plus a player count, read
 * from JSON by Gson through the @SerializedName keys, with no logic beyond plain accessors.
 * Missing keys leave fields null, including the boxed Integer players, so unboxing it needs a null
 * check.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The keys "t_id" and "w_type" also appear in Datum, but nothing links the two classes. Each is
 * parsed on its own from whatever JSON it is given.
 */
public class Detail {
    @SerializedName("roundid")
    @Expose
    private String roundid;
    @SerializedName("t_id")
    @Expose
    private String tId;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("rank")
    @Expose
    private String rank;
    @SerializedName("roundname")
    @Expose
    private String roundname;
    @SerializedName("winnings")
    @Expose
    private String winnings;
    @SerializedName("players")
    @Expose
    private Integer players;
    @SerializedName("ticketid")
    @Expose
    private String ticketid;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    @SerializedName("w_type")
    @Expose
    private String w_type;
    /**
     * Key "p_status" maps to pStatus, whose accessors are getpStatus and setpStatus. Renaming the
     * field leaves parsing intact as long as the annotation string stays the same.
     */
    @SerializedName("p_status")
    @Expose
    private String pStatus;

    public Integer getPlayers() {
        return players;
    }

    public String getPosition() {
        return position;
    }

    public String getRank() {
        return rank;
    }

    public String getRoundid() {
        return roundid;
    }

    public String getRoundname() {
        return roundname;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getTicketid() {
        return ticketid;
    }

    public String getW_type() {
        return w_type;
    }

    public String getWinnings() {
        return winnings;
    }

    public String getpStatus() {
        return pStatus;
    }

    public String gettId() {
        return tId;
    }

    public void setPlayers(Integer players) {
        this.players = players;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setRoundid(String roundid) {
        this.roundid = roundid;
    }

    public void setRoundname(String roundname) {
        this.roundname = roundname;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setTicketid(String ticketid) {
        this.ticketid = ticketid;
    }

    public void setW_type(String w_type) {
        this.w_type = w_type;
    }

    public void setWinnings(String winnings) {
        this.winnings = winnings;
    }

    public void setpStatus(String pStatus) {
        this.pStatus = pStatus;
    }

    public void settId(String tId) {
        this.tId = tId;
    }

}
