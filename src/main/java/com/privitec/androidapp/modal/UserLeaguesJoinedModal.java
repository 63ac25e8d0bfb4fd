/*
 * Holds one league the user has joined as Gson reads it: name, id, cancel reason, credits,
 * participant count and league type, plus a nested list of JoinedLeguesTeamsModal objects. Credits
 * and participant counts arrive as strings, so any arithmetic on them needs parsing first, e.g.
 * Integer.parseInt("25") for a count.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserLeaguesJoinedModal {

    @SerializedName("leaguename")
    @Expose
    private String leaguename;

    @SerializedName("leagueid")
    @Expose
    private String leagueid;

    @SerializedName("cancelreason")
    @Expose
    private String cancelreason;

    @SerializedName("credits")
    @Expose
    private String credits;

    @SerializedName("currentparticipants")
    @Expose
    private String currentparticipants;

    @SerializedName("typeofleague")
    @Expose
    private String typeofleague;

    /**
     * Unlike the other keys, this one is capitalised. Gson matches keys case-sensitively, so a
     * response using "joinedleguesteamsmodal" would leave this list null.
     */
    @SerializedName("JoinedLeguesTeamsModal")
    @Expose
    private List<JoinedLeguesTeamsModal> joinedLeguesTeamsModal;

    public String getCancelreason() {
        return cancelreason;
    }

    public void setCancelreason(String cancelreason) {
        this.cancelreason = cancelreason;
    }

    public String getCredits() {
        return credits;
    }

    public void setCredits(String credits) {
        this.credits = credits;
    }

    public String getCurrentparticipants() {
        return currentparticipants;
    }

    public void setCurrentparticipants(String currentparticipants) {
        this.currentparticipants = currentparticipants;
    }

    /**
     * Returns the list Gson built, not a copy; it is null when the key was absent from the
     * response.
     */
    public List<JoinedLeguesTeamsModal> getJoinedLeguesTeamsModal() {
        return joinedLeguesTeamsModal;
    }

    public void setJoinedLeguesTeamsModal(List<JoinedLeguesTeamsModal> joinedLeguesTeamsModal) {
        this.joinedLeguesTeamsModal = joinedLeguesTeamsModal;
    }

    public String getLeagueid() {
        return leagueid;
    }

    public void setLeagueid(String leagueid) {
        this.leagueid = leagueid;
    }

    public String getLeaguename() {
        return leaguename;
    }

    public void setLeaguename(String leaguename) {
        this.leaguename = leaguename;
    }

    public String getTypeofleague() {
        return typeofleague;
    }

    public void setTypeofleague(String typeofleague) {
        this.typeofleague = typeofleague;
    }
}
