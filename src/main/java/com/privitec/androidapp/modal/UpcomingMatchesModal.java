/*
 * Wraps one JSON response as read by Gson: a status string plus three lists of matches split into
 * upcoming, live and completed, each bound by @SerializedName to its key. Getters return, and
 * setters store, the lists by reference, not copies.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingMatchesModal {

    @SerializedName("status")
    @Expose
    private String status;

    /**
     * Each list stays null when its key is missing from the response, and an empty JSON array
     * gives an empty list, so callers should check for both.
     */
    @SerializedName("upcomingmatches")
    @Expose
    private List<UpcominMatchModal> upcomingmatches = null;

    @SerializedName("livematches")
    @Expose
    private List<LiveMatchModal> livematches = null;

    @SerializedName("completedmatches")
    @Expose
    private List<ResultMatchModal> completedmatches = null;

    public List<ResultMatchModal> getCompletedmatches() {
        return completedmatches;
    }

    public List<LiveMatchModal> getLivematches() {
        return livematches;
    }

    public String getStatus() {
        return status;
    }

    public List<UpcominMatchModal> getUpcomingmatches() {
        return upcomingmatches;
    }

    public void setCompletedmatches(List<ResultMatchModal> completedmatches) {
        this.completedmatches = completedmatches;
    }

    public void setLivematches(List<LiveMatchModal> livematches) {
        this.livematches = livematches;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpcomingmatches(List<UpcominMatchModal> upcomingmatches) {
        this.upcomingmatches = upcomingmatches;
    }
}
