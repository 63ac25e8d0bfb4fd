/*
 * Holds one promotion image entry parsed by Gson from fixed JSON keys, with plain accessors that
 * read or replace each value without checks; absent keys leave null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Promotionimage {

    @SerializedName("contestid")
    @Expose
    private String contestid;
    /**
     * height is a String, so any layout use needs Integer.parseInt or similar, which throws on
     * null, empty or non-numeric text.
     */
    @SerializedName("height")
    @Expose
    private String height;
    @SerializedName("imagetype")
    @Expose
    private String imagetype;
    /**
     * imageurl is stored as raw text with no URL checks.
     */
    @SerializedName("imageurl")
    @Expose
    private String imageurl;
    @SerializedName("matchid")
    @Expose
    private String matchid;
    /**
     * priority is text, so sorting entries by it is alphabetical: "10" comes before "9" unless the
     * values are parsed to numbers first.
     */
    @SerializedName("priority")
    @Expose
    private String priority;
    /**
     * showfreq and version are boxed Integers: null when absent, and a fractional JSON number
     * makes Gson fail the parse.
     */
    @SerializedName("showfreq")
    @Expose
    private Integer showfreq;
    @SerializedName("sport")
    @Expose
    private String sport;
    @SerializedName("version")
    @Expose
    private Integer version;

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
