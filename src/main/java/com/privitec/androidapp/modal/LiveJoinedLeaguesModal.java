package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**Modal catering to the joined leagues of a user*/
public class LiveJoinedLeaguesModal {

    /**The status*/
    @SerializedName("status")
    @Expose
    private String status;
    /**The note*/
    @SerializedName("note")
    @Expose
    private NoteModal note;
    /**
     * The annotations sit before this Javadoc, so Javadoc tools may not attach it to the field.
     */
    @SerializedName("leaguedetailarray")
    @Expose
    /**List of leagues detail*/
    private List<LeagueInfoModal> leaguedetailarray = null;
    /**List of upcoming matches*/
    @SerializedName("upcomingmatches")
    @Expose
    private List<LiveMatchModal> upcomingmatches = null;
    /**A list of my teams*/
    @SerializedName("myliveteams")
    @Expose
    private List<MyTeamsModal> myliveteams = null;
    /**
     * This Javadoc also follows the annotations, so tools may not attach it to the field.
     */
    @SerializedName("cancelledleagues")
    @Expose
    /**List of cancelled leagues*/
    private List<LeagueInfoModal> cancelledleagues = null;

    /**
     * Returns the list held by this object, and changes made through it show up here too.
     */
    public List<LeagueInfoModal> getCancelledleagues() {
        return cancelledleagues;
    }

    /**
     * Null when the response omits the key, so callers must check before iterating.
     */
    public List<LeagueInfoModal> getLeaguedetailarray() {
        return leaguedetailarray;
    }
    /**getter used to retrieve a list of myteams joined this leagues*/
    public List<MyTeamsModal> getMyliveteams() {
        return myliveteams;
    }
    /**getter used to retrieve the note*/
    public NoteModal getNote() {
        return note;
    }
    /**getter used to retrieve the status*/
    public String getStatus() {
        return status;
    }
    /**getter used to retrieve a list of upcoming matches*/
    public List<LiveMatchModal> getUpcomingmatches() {
        return upcomingmatches;
    }
    /**setter used to set a list of cancelled leagues*/
    public void setCancelledleagues(List<LeagueInfoModal> cancelledleagues) {
        this.cancelledleagues = cancelledleagues;
    }
    /**setter used to set a list of leagues detail*/
    public void setLeaguedetailarray(List<LeagueInfoModal> leaguedetailarray) {
        this.leaguedetailarray = leaguedetailarray;
    }
    /**setter used to set a list of joined myteams*/
    public void setMyliveteams(List<MyTeamsModal> myliveteams) {
        this.myliveteams = myliveteams;
    }
    /**setter used to set the note*/
    public void setNote(NoteModal note) {
        this.note = note;
    }
    /**setter used to set the status*/
    public void setStatus(String status) {
        this.status = status;
    }
    /**setter used to set a list of upcoming matches*/
    public void setUpcomingmatches(List<LiveMatchModal> upcomingmatches) {
        this.upcomingmatches = upcomingmatches;
    }
}
