/*
 * Holds one JSON object that Gson maps into a match name, three lists, two Integer counts, a
 * close-time string, a NoteModal and a status string. The lists are set to null explicitly, which
 * matches what Gson leaves for an absent key, so callers must check for null before iterating.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamsModal {

    @SerializedName("matchname")
    @Expose
    private String matchname;
    /**
     * The key "MyTeamsModal" is capitalised, and matching is case-sensitive, so "myteamsmodal" in
     * a reply would leave this null.
     */
    @SerializedName("MyTeamsModal")
    @Expose
    private List<MyTeamsModal> myTeamsModal = null;
    /**
     * Same element type as the list above but a separate key, so the two lists are filled
     * independently.
     */
    @SerializedName("joinedteams")
    @Expose
    private List<MyTeamsModal> joinedteams = null;
    @SerializedName("playerlist")
    @Expose
    private List<PlayerStatsModal> playerlist = null;
    @SerializedName("maxteams")
    @Expose
    private Integer maxteams;
    /**
     * Nothing here ties this count to the size of joinedteams. A count of 2 with a three-element
     * list is kept exactly as sent.
     */
    @SerializedName("joinedteamscount")
    @Expose
    private Integer joinedteamscount;

    /**
     * Kept as text, so it must be parsed before comparing times.
     */
    @SerializedName("fantasyclosetime")
    @Expose
    private String fantasyclosetime;
    @SerializedName("note")
    @Expose
    private NoteModal note;

    public String getFantasyclosetime() {
        return fantasyclosetime;
    }

    public List<MyTeamsModal> getJoinedteams() {
        return joinedteams;
    }

    public Integer getJoinedteamscount() {
        return joinedteamscount;
    }

    public String getMatchname() {
        return matchname;
    }

    public Integer getMaxteams() {
        return maxteams;
    }

    public List<MyTeamsModal> getMyTeamsModal() {
        return myTeamsModal;
    }

    public NoteModal getNote() {
        return note;
    }

    public List<PlayerStatsModal> getPlayerlist() {
        return playerlist;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Declared below its getter. Neither Java nor Gson depends on field order, so it is parsed
     * like the other fields.
     */
    @SerializedName("status")
    @Expose
    private String status;


    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }

    public void setJoinedteams(List<MyTeamsModal> joinedteams) {
        this.joinedteams = joinedteams;
    }

    public void setJoinedteamscount(Integer joinedteamscount) {
        this.joinedteamscount = joinedteamscount;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setMaxteams(Integer maxteams) {
        this.maxteams = maxteams;
    }

    public void setMyTeamsModal(List<MyTeamsModal> myTeamsModal) {
        this.myTeamsModal = myTeamsModal;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setPlayerlist(List<PlayerStatsModal> playerlist) {
        this.playerlist = playerlist;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
