/*
 * Gson data holder that pairs a game id with its played count and a nested Gamedetail, which Gson
 * builds from the gamedetail JSON object. The accessors only read and write the fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Gamesplayed {
    @SerializedName("contestsplayed")
    @Expose
    private Integer contestsplayed;
    /**
     * Null when the gamedetail key is absent or null, so check it before calling its getters.
     */
    @SerializedName("gamedetail")
    @Expose
    private Gamedetail gamedetail;
    @SerializedName("gameid")
    @Expose
    private String gameid;

    public Integer getContestsplayed() {
        return this.contestsplayed;
    }

    public Gamedetail getGamedetail() {
        return this.gamedetail;
    }

    public String getGameid() {
        return this.gameid;
    }

    public void setContestsplayed(Integer num) {
        this.contestsplayed = num;
    }

    public void setGamedetail(Gamedetail gamedetail) {
        this.gamedetail = gamedetail;
    }

    public void setGameid(String str) {
        this.gameid = str;
    }
}
