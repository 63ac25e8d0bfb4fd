/*
 * Groups a list of Contest objects with several header strings and a list of NoteModal notes, all
 * filled by Gson from JSON through the @SerializedName keys. Gson parses each element of contests
 * with Contest's own mappings, so this class only holds the resulting list. Absent keys leave
 * fields null, including both lists.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Eachcontest {
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("titleid")
    @Expose
    private String titleid;
    @SerializedName("rt")
    @Expose
    private String rt;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    @SerializedName("st1")
    @Expose
    private String st1;
    @SerializedName("st2")
    @Expose
    private String st2;
    @SerializedName("st3")
    @Expose
    private String st3;
    @SerializedName("rtsc")
    @Expose
    private String rtsc;
    @SerializedName("rtec")
    @Expose
    private String rtec;
    /**
     * The null initializer gives the same unset state that note has without one. Both lists are
     * null, not empty, when their key is missing, so callers must null-check them before looping.
     */
    @SerializedName("contests")
    @Expose
    private List<Contest> contests = null;
    @SerializedName("note")
    @Expose
    private List<NoteModal> note;

    /**
     * Returns the stored list itself, so a caller that sorts or filters it in place also changes
     * this object's contests.
     */
    public List<Contest> getContests() {
        return contests;
    }

    public String getImg() {
        return img;
    }

    public List<NoteModal> getNote() {
        return note;
    }

    public String getRt() {
        return rt;
    }

    public String getRtec() {
        return rtec;
    }

    public String getRtsc() {
        return rtsc;
    }

    public String getSt1() {
        return st1;
    }

    public String getSt2() {
        return st2;
    }

    public String getSt3() {
        return st3;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleid() {
        return titleid;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setContests(List<Contest> contests) {
        this.contests = contests;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNote(List<NoteModal> note) {
        this.note = note;
    }

    public void setRt(String rt) {
        this.rt = rt;
    }

    public void setRtec(String rtec) {
        this.rtec = rtec;
    }

    public void setRtsc(String rtsc) {
        this.rtsc = rtsc;
    }

    public void setSt1(String st1) {
        this.st1 = st1;
    }

    public void setSt2(String st2) {
        this.st2 = st2;
    }

    public void setSt3(String st3) {
        this.st3 = st3;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleid(String titleid) {
        this.titleid = titleid;
    }
}
