/*
 * Groups one player's detail record, a list of per-match stat records of the same
 * Fantasyteamplayer type, and a list of Strings under incurrentteams, as Gson maps them from JSON.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerStat {

    @Expose
    @SerializedName("playerdetail")
    private Fantasyteamplayer playerdetail;

    /**
     * The null initializer only restates the default. A missing playerstats key leaves the list
     * null, so callers must check before iterating.
     */
    @Expose
    @SerializedName("playerstats")
    private List<Fantasyteamplayer> playerstats = null;

    @Expose
    @SerializedName("incurrentteams")
    private List<String> incurrentteams;

    public Fantasyteamplayer getPlayerdetail() {
        return playerdetail;
    }

    public void setPlayerdetail(Fantasyteamplayer playerdetail) {
        this.playerdetail = playerdetail;
    }

    public List<Fantasyteamplayer> getPlayerstats() {
        return playerstats;
    }

    public void setPlayerstats(List<Fantasyteamplayer> playerstats) {
        this.playerstats = playerstats;
    }

    public List<String> getIncurrentteams() {
        return incurrentteams;
    }

    public void setIncurrentteams(List<String> incurrentteams) {
        this.incurrentteams = incurrentteams;
    }
}
