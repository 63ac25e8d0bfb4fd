/*
 * Wraps a response made of a status string and the array under "teams", from which Gson builds one
 * UpcomingTeamListModal per element.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingTeamsModal {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("teams")
    @Expose
    private List<UpcomingTeamListModal> upcomingteams = null;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<UpcomingTeamListModal> getUpcomingteams() {
        return upcomingteams;
    }

    public void setUpcomingteams(List<UpcomingTeamListModal> upcomingteams) {
        this.upcomingteams = upcomingteams;
    }
}
