/*
 * Holds one series leaderboard entry parsed from JSON: rank, points, team, reward and payment
 * state, plus a public type tag outside the annotated mapping. Two constructors set the tag: one
 * takes it from the caller, and the other fixes it to "movie". Gson uses the no-argument
 * constructor when one exists, so parsed entries start with type "movie" unless the JSON itself
 * sets type and that field is included.
 */
package com.privitec.androidapp.modal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Leaderboard {

    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * The points field is a Double while rank and id are Integers. All three are boxed and stay
     * null when their keys are absent.
     */
    @SerializedName("points")
    @Expose
    private Double points;
    @SerializedName("profileimage")
    @Expose
    private String profileimage;
    @SerializedName("rank")
    @Expose
    private Integer rank;
    @SerializedName("reward")
    @Expose
    private String reward;
    /**
     * The reward and rewardpaid values are kept as strings, and no amount or boolean is parsed
     * from them here.
     */
    @SerializedName("rewardpaid")
    @Expose
    private String rewardpaid;
    @SerializedName("seriesid")
    @Expose
    private String seriesid;
    @SerializedName("teamname")
    @Expose
    private String teamname;
    @SerializedName("uniqueid")
    @Expose
    private String uniqueid;
    public String type;

    public Leaderboard(String type) {
        this.type = type;
    }

    public Leaderboard() {
        this.type = "movie";
    }

    public Integer getId() {
        return id;
    }

    public Double getPoints() {
        return points;
    }

    public String getProfileimage() {
        return profileimage;
    }

    public Integer getRank() {
        return rank;
    }

    public String getReward() {
        return reward;
    }

    public String getRewardpaid() {
        return rewardpaid;
    }

    public String getSeriesid() {
        return seriesid;
    }

    public String getTeamname() {
        return teamname;
    }

    public String getUniqueid() {
        return uniqueid;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPoints(Double points) {
        this.points = points;
    }

    public void setProfileimage(String profileimage) {
        this.profileimage = profileimage;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setRewardpaid(String rewardpaid) {
        this.rewardpaid = rewardpaid;
    }

    public void setSeriesid(String seriesid) {
        this.seriesid = seriesid;
    }

    public void setTeamname(String teamname) {
        this.teamname = teamname;
    }

    public void setUniqueid(String uniqueid) {
        this.uniqueid = uniqueid;
    }
}
