/*
 * Top-level Gson model for a levels response, holding the full list of Level entries, a level
 * number, points and the current level as a nested Level parsed with the same field mapping.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LevelsModal {

    /**
     * Stays null, not empty, when the levels key is absent, so callers must null-check it before
     * iterating.
     */
    @SerializedName("levels")
    @Expose
    private ArrayList<Level> levels = null;
    @SerializedName("level")
    @Expose
    private Integer level;
    @SerializedName("points")
    @Expose
    private Integer points;
    @SerializedName("currentlevel")
    @Expose
    private Level currentlevel;

    public Level getCurrentlevel() {
        return currentlevel;
    }

    public Integer getLevel() {
        return level;
    }

    public ArrayList<Level> getLevels() {
        return levels;
    }

    public Integer getPoints() {
        return points;
    }

    public void setCurrentlevel(Level currentlevel) {
        this.currentlevel = currentlevel;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setLevels(ArrayList<Level> levels) {
        this.levels = levels;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }
}
