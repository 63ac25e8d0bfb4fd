/*
 * Links a match id and a player id to a total-points value as Gson binds them from JSON.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Pointdetail {

    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("playerid")
    @Expose
    private String playerid;
    /**
     * Kept as a String rather than a number, so any arithmetic or sorting needs the caller to
     * parse it and to handle a null or non-numeric value there.
     */
    @SerializedName("totalpoints")
    @Expose
    private String totalpoints;

    public String getMatchid() {
        return matchid;
    }

    public String getPlayerid() {
        return playerid;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }

}
