/*
 * Holds one leaderboard row (id, rank, score and team name) read from JSON. It also has a public
 * type tag, set by the constructor, that is not one of the annotated JSON fields.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaderBoardModal {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("score")
    @Expose
    private Integer score;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    public String type;

    /**
     * This is the only constructor, so every caller that builds a row with new must supply a type
     * string, and it is stored as given.
     */
    public LeaderBoardModal(String type){
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public Integer getRank() {
        return rank;
    }

    public Integer getScore() {
        return score;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    // The argument is ignored; the type is always set to "show".
    public void setType(String type) {
        this.type = "show";
    }
}
