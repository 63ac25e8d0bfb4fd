/*
 * Gson data holder for one game's completed contests: the game's id, name, image, status and extra
 * data strings, a league count and a list of Completedcontest entries. Each field is filled from
 * the JSON key in its @SerializedName. The getters and setters only read and write the fields,
 * with no checks or conversion.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GameCompletedContestModal {
    /**
     * Starts as null and stays null when the response has no completedcontests key, so callers
     * must check before iterating. The setter stores the caller's list reference itself, so later
     * changes to that list show through the getter.
     */
    @SerializedName("completedcontests")
    @Expose
    private List<Completedcontest> completedcontests = null;
    @SerializedName("gamedata")
    @Expose
    private String gamedata;
    @SerializedName("gameid")
    @Expose
    private String gameid;
    @SerializedName("gameimage")
    @Expose
    private String gameimage;
    @SerializedName("gamename")
    @Expose
    private String gamename;
    @SerializedName("gamestatus")
    @Expose
    private String gamestatus;
    /**
     * Boxed Integer, so a missing totalleagues key reads back as null, and unboxing that null into
     * an int throws NullPointerException.
     */
    @SerializedName("totalleagues")
    @Expose
    private Integer totalleagues;

    public List<Completedcontest> getCompletedcontests() {
        return this.completedcontests;
    }

    public String getGamedata() {
        return this.gamedata;
    }

    public String getGameid() {
        return this.gameid;
    }

    public String getGameimage() {
        return this.gameimage;
    }

    public String getGamename() {
        return this.gamename;
    }

    public String getGamestatus() {
        return this.gamestatus;
    }

    public Integer getTotalleagues() {
        return this.totalleagues;
    }

    public void setCompletedcontests(List<Completedcontest> list) {
        this.completedcontests = list;
    }

    public void setGamedata(String str) {
        this.gamedata = str;
    }

    public void setGameid(String str) {
        this.gameid = str;
    }

    public void setGameimage(String str) {
        this.gameimage = str;
    }

    public void setGamename(String str) {
        this.gamename = str;
    }

    public void setGamestatus(String str) {
        this.gamestatus = str;
    }

    public void setTotalleagues(Integer num) {
        this.totalleagues = num;
    }
}
