/*
 * Holds one match's contest data as Gson parses it from JSON, with each field bound to a key by
 * @SerializedName and plain getters and setters around them. Contests arrive as one matchleagues
 * list of Contest, together with a ContestTitles list and a NoteModal. Alongside them come the
 * same three close-time strings, match id, name and counts that UpcomingAllLeagues carries. Absent
 * keys leave fields null.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpcomingCashLeaguesModal {

    @SerializedName("fantasyclosetime")
    @Expose
    private String fantasyclosetime;
    /**
     * The key safefantasyclosetime is stored in the field fantasysafeclosetime, so keep the
     * annotation string if the field is renamed.
     */
    @SerializedName("safefantasyclosetime")
    @Expose
    private String fantasysafeclosetime;
    @SerializedName("susafefantasyclosetime")
    @Expose
    private String fantasysusafeclosetime;
    /**
     * A nested JSON object is parsed into NoteModal here; the field is null when the key is
     * missing.
     */
    @SerializedName("note")
    @Expose
    private NoteModal note;

    /**
     * This field has no initialiser, unlike matchleagues, but both end up null when the key is
     * absent, so check each before iterating.
     */
    @SerializedName("contesttitles")
    @Expose
    private List<ContestTitles> contesttitles;

    @SerializedName("matchleagues")
    @Expose
    private List<Contest> matchleagues = null;

    @SerializedName("matchid")
    @Expose
    private String matchid;
    @SerializedName("matchname")
    @Expose
    private String matchname;
    /**
     * This is a boxed Integer, so a missing key gives null, which throws if auto-unboxed.
     */
    @SerializedName("myleagues")
    @Expose
    private Integer myleagues;
    @SerializedName("myteams")
    @Expose
    private Integer myteams;

    public String getFantasyclosetime() {
        return fantasyclosetime;
    }

    public String getFantasysafeclosetime() {
        return fantasysafeclosetime;
    }

    public String getFantasysusafeclosetime() {
        return fantasysusafeclosetime;
    }

    public NoteModal getNote() {
        return note;
    }

    public List<ContestTitles> getContesttitles() {
        return contesttitles;
    }

    /**
     * Returns the stored list itself rather than a copy, so caller edits change this object.
     */
    public List<Contest> getMatchleagues() {
        return matchleagues;
    }

    public String getMatchid() {
        return matchid;
    }

    public String getMatchname() {
        return matchname;
    }

    public Integer getMyleagues() {
        return myleagues;
    }

    public Integer getMyteams() {
        return myteams;
    }

    public void setFantasyclosetime(String fantasyclosetime) {
        this.fantasyclosetime = fantasyclosetime;
    }

    public void setFantasysafeclosetime(String fantasysafeclosetime) {
        this.fantasysafeclosetime = fantasysafeclosetime;
    }

    public void setFantasysusafeclosetime(String fantasysusafeclosetime) {
        this.fantasysusafeclosetime = fantasysusafeclosetime;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public void setContesttitles(List<ContestTitles> contesttitles) {
        this.contesttitles = contesttitles;
    }

    public void setMatchleagues(List<Contest> matchleagues) {
        this.matchleagues = matchleagues;
    }

    public void setMatchid(String matchid) {
        this.matchid = matchid;
    }

    public void setMatchname(String matchname) {
        this.matchname = matchname;
    }

    public void setMyleagues(Integer myleagues) {
        this.myleagues = myleagues;
    }

    public void setMyteams(Integer myteams) {
        this.myteams = myteams;
    }
}
