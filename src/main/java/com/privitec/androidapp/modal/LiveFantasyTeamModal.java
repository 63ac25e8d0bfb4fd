/*
 * Gson model for one player entry of a fantasy team, holding team and player ids, name, type,
 * total points and a show type, with every field kept as a String.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveFantasyTeamModal {

    @SerializedName("teamid")
    @Expose
    private String teamid;
    @SerializedName("playername")
    @Expose
    private String playername;
    @SerializedName("playertype")
    @Expose
    private String playertype;
    /**
     * Kept as a String even when the value is a number, because Gson's String adapter also accepts
     * a JSON number and stores its text; callers must parse it before summing or comparing.
     */
    @SerializedName("totalpoints")
    @Expose
    private String totalpoints;
    @SerializedName("showtype")
    @Expose
    private String showtype;
    /**
     * Absent keys leave these fields null, since the class sets no defaults.
     */
    @SerializedName("playerid")
    @Expose
    private String playerid;

    public String getPlayerid() {
        return playerid;
    }

    public String getPlayername() {
        return playername;
    }

    public String getPlayertype() {
        return playertype;
    }

    public String getShowtype() {
        return showtype;
    }

    public String getTeamid() {
        return teamid;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    public void setPlayerid(String playerid) {
        this.playerid = playerid;
    }

    public void setPlayername(String playername) {
        this.playername = playername;
    }

    public void setPlayertype(String playertype) {
        this.playertype = playertype;
    }

    public void setShowtype(String showtype) {
        this.showtype = showtype;
    }

    public void setTeamid(String teamid) {
        this.teamid = teamid;
    }

    public void setTotalpoints(String totalpoints) {
        this.totalpoints = totalpoints;
    }
}
