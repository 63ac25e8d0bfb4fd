/*
 * Gson model for a level summary that holds current points, next-level points and a reward text;
 * it only stores what the JSON carries and exposes it through getters and setters.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leveldetail {

    @SerializedName("level")
    @Expose
    private Integer level;
    /**
     * The Java field is named reward but is read from the JSON key rewardtext, so getReward and
     * setReward work on that key's value.
     */
    @SerializedName("rewardtext")
    @Expose
    private String reward;
    /**
     * All counters are Integer, so a missing key gives null rather than 0; check for null before
     * arithmetic such as nextlevelpoints minus currentpoints.
     */
    @SerializedName("currentpoints")
    @Expose
    private Integer currentpoints;
    @SerializedName("nextlevelpoints")
    @Expose
    private Integer nextlevelpoints;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("nextlevel")
    @Expose
    private Integer nextlevel;

    public Integer getCurrentpoints() {
        return currentpoints;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getNextlevel() {
        return nextlevel;
    }

    public Integer getNextlevelpoints() {
        return nextlevelpoints;
    }

    public Integer getPoints() {
        return points;
    }

    public String getReward() {
        return reward;
    }

    public void setCurrentpoints(Integer currentpoints) {
        this.currentpoints = currentpoints;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setNextlevel(Integer nextlevel) {
        this.nextlevel = nextlevel;
    }

    public void setNextlevelpoints(Integer nextlevelpoints) {
        this.nextlevelpoints = nextlevelpoints;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

}
