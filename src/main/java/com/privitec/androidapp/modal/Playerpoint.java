/*
 * Holds one player's points entry as Gson binds it from the JSON keys actual, name and points;
 * each field stays null when its key is absent.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Playerpoint {

    @SerializedName("actual")
    @Expose
    private String actual;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("points")
    @Expose
    private Integer points;

    public String getActual() {
        return actual;
    }

    public String getName() {
        return name;
    }

    public Integer getPoints() {
        return points;
    }

    public void setActual(String actual) {
        this.actual = actual;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPoints(Integer points) {
        this.points = points;
    }

}
