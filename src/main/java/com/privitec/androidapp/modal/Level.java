/*
 * Holds one level entry parsed by Gson from JSON, each field filled from the key named in its
 * @SerializedName, with plain getters and setters and no logic or checks between fields. The same
 * type is used both for the items of the levels list and for the current level in LevelsModal.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Level {

    /**
     * Numeric fields are boxed Integer, so a key that is missing from the JSON or sent as null
     * leaves them null, and unboxing any such getter result into an int throws
     * NullPointerException.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("reward")
    @Expose
    private String reward;
    /**
     * nextlevel and nextlevelpoints are stored as sent, and nothing here checks them against level
     * or points.
     */
    @SerializedName("nextlevel")
    @Expose
    private Integer nextlevel;
    @SerializedName("nextlevelpoints")
    @Expose
    private Integer nextlevelpoints;
    @SerializedName("extraname")
    @Expose
    private String extraname;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("rewardtext")
    @Expose
    private String rewardtext;

    public String getExtraname() {
        return extraname;
    }

    public Integer getId() {
        return id;
    }

    public Integer getLevel() {
        return level;
    }

    public String getName() {
        return name;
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

    public String getRewardtext() {
        return rewardtext;
    }

    public void setExtraname(String extraname) {
        this.extraname = extraname;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setName(String name) {
        this.name = name;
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

    public void setRewardtext(String rewardtext) {
        this.rewardtext = rewardtext;
    }
}
