/*
 * Describes one image entry as Gson parses it, with a sport, contest and match ids, an image type,
 * an image URL, a height, a priority, a display frequency and a version number. It holds data
 * only; getters and setters pass values through unchanged.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Bn {

    @SerializedName("sport")
    @Expose
    private String sport;
    @SerializedName("imagetype")
    @Expose
    private String imagetype;
    /**
     * version and showfreq are boxed Integers, so an absent key gives null, and unboxing without a
     * check throws.
     */
    @SerializedName("version")
    @Expose
    private Integer version;
    @SerializedName("contestid")
    @Expose
    private String contestid;
    @SerializedName("matchid")
    @Expose
    private String matchid;

    @SerializedName("showfreq")
    @Expose
    private Integer showfreq;
    /**
     * Unlike the priority in Alloffer, this one is a String, so ordering by it compares text,
     * where "10" sorts before "9", unless the caller parses it first.
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * Height is also text; turning it into a number is left to the caller.
     */
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("imageurl")
    @Expose
    private String imageurl;

    public String getContestid() {
        return contestid;
    }

    public String getHeight() {
        return height;
    }

    public String getImagetype() {
        return imagetype;
    }

    public String getImageurl() {
        return imageurl;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getPriority() {
        return priority;
    }

    public Integer getShowfreq() {
        return showfreq;
    }

    public String getSport() {
        return sport;
    }

    public Integer getVersion() {
        return version;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setImagetype(String imagetype) {
        this.imagetype = imagetype;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setShowfreq(Integer showfreq) {
        this.showfreq = showfreq;
    }

    public void setSport(String sport) {
        this.sport = sport;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
