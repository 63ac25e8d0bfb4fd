/*
 * Wraps a Playerdetail, a list of Playerpoint entries and a status String, which Gson reads from
 * the keys playerdetail, playerpoints and status.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PlayerStatModal {
    @Expose
    @SerializedName("playerdetail")
    private Playerdetail playerdetail;

    /**
     * Stays null, not empty, when the JSON omits playerpoints. A JSON null under the key gives
     * null too.
     */
    @Expose
    @SerializedName("playerpoints")
    private List<Playerpoint> playerpoints = null;

    @Expose
    @SerializedName("status")
    private String status;

    public Playerdetail getPlayerdetail() {
        return playerdetail;
    }

    public void setPlayerdetail(Playerdetail playerdetail) {
        this.playerdetail = playerdetail;
    }

    public List<Playerpoint> getPlayerpoints() {
        return playerpoints;
    }

    public void setPlayerpoints(List<Playerpoint> playerpoints) {
        this.playerpoints = playerpoints;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
