/*
 * Aggregates a profile response: Gson builds each nested object (playing details, level detail,
 * user detail, note) and the list of played games from the matching keys in one pass. Any of them
 * is null when its key is missing, so each getter's result needs a null check before use.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserProfile {
    @SerializedName("playingdetails")
    @Expose
    private Playingdetails playingdetails;
    @SerializedName("leveldetail")
    @Expose
    private Leveldetail leveldetail;
    @SerializedName("userdetail")
    @Expose
    private ProfileModal userdetail;
    @SerializedName("gamesplayed")
    @Expose
    private List<Gamedetail> gamesplayed = null;
    @SerializedName("note")
    @Expose
    private NoteModal note;

    public Playingdetails getPlayingdetails() {
        return playingdetails;
    }

    public void setPlayingdetails(Playingdetails playingdetails) {
        this.playingdetails = playingdetails;
    }

    public Leveldetail getLeveldetail() {
        return leveldetail;
    }

    public void setLeveldetail(Leveldetail leveldetail) {
        this.leveldetail = leveldetail;
    }

    public ProfileModal getUserdetail() {
        return userdetail;
    }

    public void setUserdetail(ProfileModal userdetail) {
        this.userdetail = userdetail;
    }

    public List<Gamedetail> getGamesplayed() {
        return gamesplayed;
    }

    public void setGamesplayed(List<Gamedetail> gamesplayed) {
        this.gamesplayed = gamesplayed;
    }

    public void setNote(NoteModal note) {
        this.note = note;
    }

    public NoteModal getNote() {
        return note;
    }
}
