/*
 * Carries one JSON reply of strings plus an Integer count, bound by Gson through each
 * @SerializedName and exposed by plain getters and setters with no logic.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckContestJoinedModal {
    /**
     * Kept as the raw string from the JSON; no date parsing or formatting happens in this type.
     */
    @SerializedName("contestendtime")
    @Expose
    private String contestendtime;
    @SerializedName("gameurl")
    @Expose
    private String gameurl;
    @SerializedName("playingid")
    @Expose
    private String playingid;
    /**
     * Integer rather than int, so a missing key gives null. Gson rejects a value with a fraction
     * such as 12.5, or one outside int range, with a JsonSyntaxException that fails the whole
     * parse.
     */
    @SerializedName("remainingtime")
    @Expose
    private Integer remainingtime;
    @SerializedName("response")
    @Expose
    private String response;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("teamname")
    @Expose
    private String teamname;

    public String getContestendtime() {
        return contestendtime;
    }

    public String getGameurl() {
        return gameurl;
    }

    public String getPlayingid() {
        return playingid;
    }

    public Integer getRemainingtime() {
        return remainingtime;
    }

    public String getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public String getTeamname() {
        return teamname;
    }

    public void setContestendtime(String contestendtime) {
        this.contestendtime = contestendtime;
    }

    public void setGameurl(String gameurl) {
        this.gameurl = gameurl;
    }

    public void setPlayingid(String playingid) {
        this.playingid = playingid;
    }

    public void setRemainingtime(Integer remainingtime) {
        this.remainingtime = remainingtime;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }
}
