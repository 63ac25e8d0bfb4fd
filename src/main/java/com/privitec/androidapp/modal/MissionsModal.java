/*
 * Groups missions into three Gson-mapped lists (daily, weekly and all-time) plus a NoteModal.
 * Plain accessors return and replace the live lists.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MissionsModal {

    /**
     * The explicit null initializers mean a list key absent from the JSON leaves its getter
     * returning null rather than an empty list, so callers must null-check before iterating.
     */
    @SerializedName("alltime")
    @Expose
    private List<Missions> alltime = null;
    @SerializedName("daily")
    @Expose
    private List<Missions> daily = null;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("weekly")
    @Expose
    private List<Missions> weekly = null;

    public List<Missions> getAlltime() {
        return alltime;
    }

    public List<Missions> getDaily() {
        return daily;
    }

    public NoteModal getNote() {
        return note;
    }

    public List<Missions> getWeekly() {
        return weekly;
    }

    public void setAlltime(List<Missions> alltime) {
        this.alltime = alltime;
    }

    public void setDaily(List<Missions> daily) {
        this.daily = daily;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setWeekly(List<Missions> weekly) {
        this.weekly = weekly;
    }
}
