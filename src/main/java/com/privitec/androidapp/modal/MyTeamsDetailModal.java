/*
 * Wraps a Gson-mapped response holding created teams, a join count, a NoteModal and several status
 * strings. getTeams and getMyTeamsModal both read the one createdteams list: the first returns a
 * copy, the second the live list. entryfeesstatus, matchnote, type and response have getters but
 * no setters, so only deserialization fills them.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyTeamsDetailModal {

    @SerializedName("createdteams")
    @Expose
    private List<MyTeamsModal> myTeamsModal = null;
    @SerializedName("joincount")
    @Expose
    private Integer joincount;
    @SerializedName("note")
    @Expose
    private NoteModal note;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("entryfeesstatus")
    @Expose
    private String entryfeesstatus;
    @SerializedName("matchnote")
    @Expose
    private String matchnote;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("response")
    @Expose
    private String response;

    /**
     * Copies into a new ArrayList so callers can add or remove entries without touching the stored
     * list, though the MyTeamsModal elements themselves are shared. The null check avoids the
     * NullPointerException the ArrayList copy constructor would throw when createdteams was
     * absent.
     */
    public ArrayList<MyTeamsModal> getTeams() {
        return myTeamsModal == null ? null : new ArrayList<>(myTeamsModal);
    }

    public String getEntryfeesstatus() {
        return entryfeesstatus;
    }

    public String getMatchnote() {
        return matchnote;
    }

    public String getType() {
        return type;
    }

    public String getResponse() {
        return response;
    }

    public Integer getJoincount() {
        return joincount;
    }

    public List<MyTeamsModal> getMyTeamsModal() {
        return myTeamsModal;
    }

    public NoteModal getNote() {
        return note;
    }

    public String getStatus() {
        return status;
    }

    public void setJoincount(Integer joincount) {
        this.joincount = joincount;
    }

    public void setMyTeamsModal(List<MyTeamsModal> myTeamsModal) {
        this.myTeamsModal = myTeamsModal;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
